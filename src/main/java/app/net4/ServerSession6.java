/*
 * Runs a polling loop that, while the static done flag is true, waits, opens a socket, writes a
 * handshake line and compares the server's first reply with an expected string. On a match it
 * reads a news block, an item table and a pending list, fills the parallel MainMidlet arrays,
 * NewsBoard.entries and pending, then saves, refreshes the screens and clears done so the loop
 * ends. Every literal it needs (keys, host, delimiters, messages) is rebuilt at each use from byte
 * arrays whose indices and values come from constantTable, through StringCrypt.decodeChars and
 * StringCrypt.decryptBlowfish. The static initializer fills constantTable and creates pending, and
 * clears() resets every static, so cinitclone must run again before the constructor or runClient
 * is used after a clear.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances only carry the slots array; all of the network and parsing state is static and shared
 * by every caller of runClient.
 */
public final class ServerSession6 {
   /**
    * Length is chosen by the constructor from the mode; it stays null when the mode matches none
    * of the four checked values.
    */
   public SyncClient7[] slots;
   /**
    * Filled once by initConstants with 124 entries and read everywhere for indices, lengths, byte
    * values, flags and the port; clears() sets it to null, after which any use throws until
    * cinitclone runs again.
    */
   private static int[] constantTable;
   /**
    * Controls the loop in runClient, which keeps going only while this is true; it starts false,
    * and runClient sets it false after a fully parsed reply, so some caller must set it true
    * first.
    */
   public static boolean done;
   /**
    * Reset to false at the start of each connection and then set to whether the server's first
    * line equals the expected reply; it decides between the data branch and the status-message
    * branch.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed entries of the pending line through addElement; created by cinitclone
    * and set to null by clears().
    */
   public static ChatClient pending;
   /**
    * Starts false, so runClient shows the quit prompt on each pass until a handshake line has been
    * written once; after that it stays true until clears() runs.
    */
   public static boolean handshakeSent;

   static {
      // Called with 91 before cinitclone, so that registration happens before constantTable and
      // pending exist.
      Static.regClass(91);
      // Puts the class into its working state as soon as it loads: constant table first, then the
      // pending container.
      cinitclone();
   }

   /**
    * Public so that, after clears() has nulled the statics, the same setup can be run again; it
    * builds a fresh constantTable and a new, empty pending, discarding any earlier entries.
    */
   public static void cinitclone() {
      // Must come before anything that reads constantTable, including the constructor and every
      // string built in runClient.
      initConstants();
      // Replaces pending on every call, so entries added by an earlier runClient are lost if this
      // is run again.
      pending = new ChatClient();
   }

   // The number of slots depends on the session mode (0 to 3).
   public ServerSession6(int mode) {
      // Each mode is tested by its own if, not else-if, and the constants are distinct, so at most
      // one assignment runs. Mode 0 gives constantTable[0] = 1 << 3 = 8 slots.
      if(isZero(mode)) {
         slots = new SyncClient7[constantTable[0]];
      }
      // Mode constantTable[1] = 1 gives constantTable[2] slots: 125 + 82 - 195 + 195 = 207, XOR
      // (0x71 ^ 0x12) << 1 = 198 gives 9, shifted left once gives 18.
      if(intEquals(mode, constantTable[1])) {
         slots = new SyncClient7[constantTable[2]];
      }
      // Mode constantTable[3] = 2 gives constantTable[4] slots: 139 XOR 142 = 5, shifted left once
      // gives 10.
      if(intEquals(mode, constantTable[3])) {
         slots = new SyncClient7[constantTable[4]];
      }
      // Mode constantTable[5] = 3 reuses constantTable[3], so it gets 2 slots; any other mode,
      // including negatives, leaves slots null.
      if(intEquals(mode, constantTable[5])) {
         slots = new SyncClient7[constantTable[3]];
      }
   }

   // Polls the server while the flag is set; stops after the item list was loaded.
   public static void runClient() {
      // isZero(done ? 1 : 0) is true when done is false, so the negation keeps looping exactly
      // while done is true.
      while(!isZero(done? 1 : 0)) {
         try {
            // Shown before every sleep until the first handshake line has been written in some
            // pass, because handshakeSent is set only after that write.
            if(isZero(handshakeSent? 1 : 0)) {
               GameCanvas.showQuitPrompt();
            }

            // Each pass, including the first, waits 3120 ms before connecting; an
            // InterruptedException here skips to the outermost catch and the loop checks done
            // again.
            Thread.sleep(3120L);
            // Key arrays have constantTable[6] = 1 << (1 << (1 << 1)) = 16 elements, and the
            // sixteen writes use the indices 0 through 15 as computed by initConstants, so each
            // element is set once.
            byte[] hostKeyBytes = new byte[constantTable[6]];
            hostKeyBytes[constantTable[7]] = (byte) constantTable[7];
            hostKeyBytes[constantTable[1]] = (byte) constantTable[8];
            hostKeyBytes[constantTable[3]] = (byte) constantTable[7];
            hostKeyBytes[constantTable[5]] = (byte) constantTable[9];
            hostKeyBytes[constantTable[10]] = (byte) constantTable[7];
            hostKeyBytes[constantTable[11]] = (byte) constantTable[8];
            hostKeyBytes[constantTable[12]] = (byte) constantTable[7];
            hostKeyBytes[constantTable[13]] = (byte) constantTable[14];
            hostKeyBytes[constantTable[0]] = (byte) constantTable[7];
            hostKeyBytes[constantTable[15]] = (byte) constantTable[16];
            hostKeyBytes[constantTable[4]] = (byte) constantTable[7];
            hostKeyBytes[constantTable[17]] = (byte) constantTable[18];
            hostKeyBytes[constantTable[19]] = (byte) constantTable[7];
            hostKeyBytes[constantTable[20]] = (byte) constantTable[21];
            hostKeyBytes[constantTable[22]] = (byte) constantTable[7];
            hostKeyBytes[constantTable[23]] = (byte) constantTable[9];
            // The decoded key string is combined with the host bytes below; both are rebuilt on
            // every pass instead of being cached.
            String hostKey = StringCrypt.decodeChars(hostKeyBytes);
            // Sized by constantTable[24] = 3 << 4 = 48, and the writes below use every index from
            // 0 to 47.
            byte[] hostBytes = new byte[constantTable[24]];
            hostBytes[constantTable[7]] = (byte) constantTable[7];
            hostBytes[constantTable[1]] = (byte) constantTable[25];
            hostBytes[constantTable[3]] = (byte) constantTable[7];
            hostBytes[constantTable[5]] = (byte) constantTable[26];
            hostBytes[constantTable[10]] = (byte) constantTable[7];
            hostBytes[constantTable[11]] = (byte) constantTable[27];
            hostBytes[constantTable[12]] = (byte) constantTable[7];
            hostBytes[constantTable[13]] = (byte) constantTable[28];
            hostBytes[constantTable[0]] = (byte) constantTable[7];
            hostBytes[constantTable[15]] = (byte) constantTable[29];
            hostBytes[constantTable[4]] = (byte) constantTable[7];
            hostBytes[constantTable[17]] = (byte) constantTable[25];
            hostBytes[constantTable[19]] = (byte) constantTable[7];
            hostBytes[constantTable[20]] = (byte) constantTable[30];
            hostBytes[constantTable[22]] = (byte) constantTable[7];
            hostBytes[constantTable[23]] = (byte) constantTable[31];
            hostBytes[constantTable[6]] = (byte) constantTable[7];
            hostBytes[constantTable[32]] = (byte) constantTable[33];
            hostBytes[constantTable[2]] = (byte) constantTable[7];
            hostBytes[constantTable[34]] = (byte) constantTable[35];
            hostBytes[constantTable[36]] = (byte) constantTable[7];
            hostBytes[constantTable[37]] = (byte) constantTable[28];
            hostBytes[constantTable[38]] = (byte) constantTable[7];
            hostBytes[constantTable[39]] = (byte) constantTable[8];
            hostBytes[constantTable[40]] = (byte) constantTable[7];
            hostBytes[constantTable[41]] = (byte) constantTable[42];
            hostBytes[constantTable[43]] = (byte) constantTable[7];
            hostBytes[constantTable[44]] = (byte) constantTable[45];
            hostBytes[constantTable[46]] = (byte) constantTable[7];
            hostBytes[constantTable[47]] = (byte) constantTable[48];
            hostBytes[constantTable[49]] = (byte) constantTable[7];
            hostBytes[constantTable[50]] = (byte) constantTable[51];
            hostBytes[constantTable[52]] = (byte) constantTable[7];
            hostBytes[constantTable[53]] = (byte) constantTable[28];
            hostBytes[constantTable[54]] = (byte) constantTable[7];
            hostBytes[constantTable[55]] = (byte) constantTable[56];
            hostBytes[constantTable[57]] = (byte) constantTable[7];
            hostBytes[constantTable[58]] = (byte) constantTable[59];
            hostBytes[constantTable[60]] = (byte) constantTable[7];
            hostBytes[constantTable[61]] = (byte) constantTable[62];
            hostBytes[constantTable[63]] = (byte) constantTable[7];
            hostBytes[constantTable[64]] = (byte) constantTable[65];
            hostBytes[constantTable[66]] = (byte) constantTable[7];
            hostBytes[constantTable[67]] = (byte) constantTable[28];
            hostBytes[constantTable[68]] = (byte) constantTable[7];
            hostBytes[constantTable[69]] = (byte) constantTable[70];
            hostBytes[constantTable[71]] = (byte) constantTable[7];
            hostBytes[constantTable[72]] = (byte) constantTable[70];
            // The host string exists only as the result of StringCrypt.decryptBlowfish for this
            // key and these decoded bytes; an exception here is not inside the connection try, so
            // it reaches the outermost catch with no status message.
            String host = StringCrypt.decryptBlowfish(hostKey, StringCrypt.decodeChars(hostBytes));
            // Computed in initConstants as a sum shifted left once; it is the same on every pass.
            int port = constantTable[73];

            try {
               // The try-with-resources closes the socket at the end of each pass, on success and
               // on failure, so every pass starts a new connection.
               try (Socket socket = SocketFactory.open(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // Autoflush is on because constantTable[1] is 1, so println pushes the handshake
                  // out at once; without it the line could sit in the buffer while readLine below
                  // waits for a reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constantTable[1] != 0);
                  InputStream inputStream = socket.getInputStream();
                  // Both directions use UTF-8, so the handshake and every line read are encoded
                  // the same way regardless of platform default.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // The handshake is written only while authenticated is false.
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = constantTable[7] != 0;
                  if(isZero(authenticated? 1 : 0)) {
                     writer.println(GameScreen.handshake);
                     // Set to true only after the handshake has been written, which stops the quit
                     // prompt on later passes; it is not reset when a pass fails.
                     handshakeSent = constantTable[1] != 0;
                  }

                  // A closed connection makes readLine return null, and trim then throws a
                  // NullPointerException, which the connection catch turns into the failure status
                  // message. Surrounding whitespace is removed before the comparison.
                  String reply = reader.readLine().trim();
                  // Same 16-element layout as the host key, filled from a different set of table
                  // values.
                  byte[] replyKeyBytes = new byte[constantTable[6]];
                  replyKeyBytes[constantTable[7]] = (byte) constantTable[7];
                  replyKeyBytes[constantTable[1]] = (byte) constantTable[21];
                  replyKeyBytes[constantTable[3]] = (byte) constantTable[7];
                  replyKeyBytes[constantTable[5]] = (byte) constantTable[74];
                  replyKeyBytes[constantTable[10]] = (byte) constantTable[7];
                  replyKeyBytes[constantTable[11]] = (byte) constantTable[65];
                  replyKeyBytes[constantTable[12]] = (byte) constantTable[7];
                  replyKeyBytes[constantTable[13]] = (byte) constantTable[21];
                  replyKeyBytes[constantTable[0]] = (byte) constantTable[7];
                  replyKeyBytes[constantTable[15]] = (byte) constantTable[74];
                  replyKeyBytes[constantTable[4]] = (byte) constantTable[7];
                  replyKeyBytes[constantTable[17]] = (byte) constantTable[9];
                  replyKeyBytes[constantTable[19]] = (byte) constantTable[7];
                  replyKeyBytes[constantTable[20]] = (byte) constantTable[8];
                  replyKeyBytes[constantTable[22]] = (byte) constantTable[7];
                  replyKeyBytes[constantTable[23]] = (byte) constantTable[18];
                  String replyKey = StringCrypt.decodeChars(replyKeyBytes);
                  // Sized by constantTable[40] = 3 << 3 = 24, and the writes cover indices 0 to
                  // 23.
                  byte[] replyBytes = new byte[constantTable[40]];
                  replyBytes[constantTable[7]] = (byte) constantTable[7];
                  replyBytes[constantTable[1]] = (byte) constantTable[42];
                  replyBytes[constantTable[3]] = (byte) constantTable[7];
                  replyBytes[constantTable[5]] = (byte) constantTable[75];
                  replyBytes[constantTable[10]] = (byte) constantTable[7];
                  replyBytes[constantTable[11]] = (byte) constantTable[76];
                  replyBytes[constantTable[12]] = (byte) constantTable[7];
                  replyBytes[constantTable[13]] = (byte) constantTable[77];
                  replyBytes[constantTable[0]] = (byte) constantTable[7];
                  replyBytes[constantTable[15]] = (byte) constantTable[76];
                  replyBytes[constantTable[4]] = (byte) constantTable[7];
                  replyBytes[constantTable[17]] = (byte) constantTable[78];
                  replyBytes[constantTable[19]] = (byte) constantTable[7];
                  replyBytes[constantTable[20]] = (byte) constantTable[79];
                  replyBytes[constantTable[22]] = (byte) constantTable[7];
                  replyBytes[constantTable[23]] = (byte) constantTable[80];
                  replyBytes[constantTable[6]] = (byte) constantTable[7];
                  replyBytes[constantTable[32]] = (byte) constantTable[81];
                  replyBytes[constantTable[2]] = (byte) constantTable[7];
                  replyBytes[constantTable[34]] = (byte) constantTable[28];
                  replyBytes[constantTable[36]] = (byte) constantTable[7];
                  replyBytes[constantTable[37]] = (byte) constantTable[62];
                  replyBytes[constantTable[38]] = (byte) constantTable[7];
                  replyBytes[constantTable[39]] = (byte) constantTable[70];
                  // String.equals is exact and case-sensitive, so the trimmed reply must match the
                  // derived string character for character; any other reply sends control to the
                  // else branch that shows the server's next line.
                  authenticated = reply.equals(StringCrypt.decryptBlowfish(replyKey, StringCrypt.decodeChars(replyBytes)));
                  if (isNonZero(authenticated? 1 : 0)) {
                     // The protocol after a matching reply is fixed: header line, count line, that
                     // many body lines, footer, item line, pending line, read in exactly this
                     // order.
                     String header = reader.readLine();
                     // A count line that is not a decimal int, or a null line, throws outside the
                     // parse try, so the connection catch shows the failure message instead of the
                     // parse message.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Collects the body lines with a separator after each one; it becomes a
                     // single NewsBoard entry.
                     StringBuffer body = new StringBuffer();

                     // Runs while lineIndex < lineCount, so a count of 0 or a negative count reads
                     // no body lines and leaves body empty.
                     for(int lineIndex = constantTable[7]; !isAtLeast(lineIndex, lineCount); ++lineIndex) {
                        // append returns the same StringBuffer, so appended and body are one
                        // object and the suffix below lands in body. A null line is appended as
                        // the text null.
                        StringBuffer appended = body.append(reader.readLine());
                        // The suffix key and bytes are rebuilt on every loop pass, so a count of n
                        // runs this derivation n times.
                        byte[] suffixKeyBytes = new byte[constantTable[6]];
                        suffixKeyBytes[constantTable[7]] = (byte) constantTable[7];
                        suffixKeyBytes[constantTable[1]] = (byte) constantTable[24];
                        suffixKeyBytes[constantTable[3]] = (byte) constantTable[7];
                        suffixKeyBytes[constantTable[5]] = (byte) constantTable[82];
                        suffixKeyBytes[constantTable[10]] = (byte) constantTable[7];
                        suffixKeyBytes[constantTable[11]] = (byte) constantTable[74];
                        suffixKeyBytes[constantTable[12]] = (byte) constantTable[7];
                        suffixKeyBytes[constantTable[13]] = (byte) constantTable[83];
                        suffixKeyBytes[constantTable[0]] = (byte) constantTable[7];
                        suffixKeyBytes[constantTable[15]] = (byte) constantTable[51];
                        suffixKeyBytes[constantTable[4]] = (byte) constantTable[7];
                        suffixKeyBytes[constantTable[17]] = (byte) constantTable[8];
                        suffixKeyBytes[constantTable[19]] = (byte) constantTable[7];
                        suffixKeyBytes[constantTable[20]] = (byte) constantTable[82];
                        suffixKeyBytes[constantTable[22]] = (byte) constantTable[7];
                        suffixKeyBytes[constantTable[23]] = (byte) constantTable[84];
                        String suffixKey = StringCrypt.decodeChars(suffixKeyBytes);
                        byte[] suffixBytes = new byte[constantTable[40]];
                        suffixBytes[constantTable[7]] = (byte) constantTable[7];
                        suffixBytes[constantTable[1]] = (byte) constantTable[85];
                        suffixBytes[constantTable[3]] = (byte) constantTable[7];
                        suffixBytes[constantTable[5]] = (byte) constantTable[86];
                        suffixBytes[constantTable[10]] = (byte) constantTable[7];
                        suffixBytes[constantTable[11]] = (byte) constantTable[16];
                        suffixBytes[constantTable[12]] = (byte) constantTable[7];
                        suffixBytes[constantTable[13]] = (byte) constantTable[87];
                        suffixBytes[constantTable[0]] = (byte) constantTable[7];
                        suffixBytes[constantTable[15]] = (byte) constantTable[8];
                        suffixBytes[constantTable[4]] = (byte) constantTable[7];
                        suffixBytes[constantTable[17]] = (byte) constantTable[56];
                        suffixBytes[constantTable[19]] = (byte) constantTable[7];
                        suffixBytes[constantTable[20]] = (byte) constantTable[48];
                        suffixBytes[constantTable[22]] = (byte) constantTable[7];
                        suffixBytes[constantTable[23]] = (byte) constantTable[29];
                        suffixBytes[constantTable[6]] = (byte) constantTable[7];
                        suffixBytes[constantTable[32]] = (byte) constantTable[88];
                        suffixBytes[constantTable[2]] = (byte) constantTable[7];
                        suffixBytes[constantTable[34]] = (byte) constantTable[9];
                        suffixBytes[constantTable[36]] = (byte) constantTable[7];
                        suffixBytes[constantTable[37]] = (byte) constantTable[89];
                        suffixBytes[constantTable[38]] = (byte) constantTable[7];
                        suffixBytes[constantTable[39]] = (byte) constantTable[70];
                        // With a count of 2 and lines a and b, body ends up as a, then the suffix,
                        // then b, then the suffix again, so each line is followed by one copy.
                        appended.append(StringCrypt.decryptBlowfish(suffixKey, StringCrypt.decodeChars(suffixBytes)));
                     }

                     // Read after the body loop, so a wrong count shifts every later line: footer,
                     // item line and pending line would all come from the wrong positions.
                     String footer = reader.readLine();
                     String itemLine = reader.readLine();
                     // Split below with the same delimiter as the item line; a null pending line
                     // leads to whatever splitString does with null, outside the parse try.
                     String pendingLine = reader.readLine();
                     // These key and cipher bytes use the same table entries as the item delimiter
                     // built inside the try, so both lines are split on the same string.
                     byte[] delimiterKeyBytes = new byte[constantTable[6]];
                     delimiterKeyBytes[constantTable[7]] = (byte) constantTable[7];
                     delimiterKeyBytes[constantTable[1]] = (byte) constantTable[16];
                     delimiterKeyBytes[constantTable[3]] = (byte) constantTable[7];
                     delimiterKeyBytes[constantTable[5]] = (byte) constantTable[24];
                     delimiterKeyBytes[constantTable[10]] = (byte) constantTable[7];
                     delimiterKeyBytes[constantTable[11]] = (byte) constantTable[18];
                     delimiterKeyBytes[constantTable[12]] = (byte) constantTable[7];
                     delimiterKeyBytes[constantTable[13]] = (byte) constantTable[90];
                     delimiterKeyBytes[constantTable[0]] = (byte) constantTable[7];
                     delimiterKeyBytes[constantTable[15]] = (byte) constantTable[24];
                     delimiterKeyBytes[constantTable[4]] = (byte) constantTable[7];
                     delimiterKeyBytes[constantTable[17]] = (byte) constantTable[9];
                     delimiterKeyBytes[constantTable[19]] = (byte) constantTable[7];
                     delimiterKeyBytes[constantTable[20]] = (byte) constantTable[91];
                     delimiterKeyBytes[constantTable[22]] = (byte) constantTable[7];
                     delimiterKeyBytes[constantTable[23]] = (byte) constantTable[51];
                     String delimiterKey = StringCrypt.decodeChars(delimiterKeyBytes);
                     byte[] delimiterBytes = new byte[constantTable[40]];
                     delimiterBytes[constantTable[7]] = (byte) constantTable[7];
                     delimiterBytes[constantTable[1]] = (byte) constantTable[18];
                     delimiterBytes[constantTable[3]] = (byte) constantTable[7];
                     delimiterBytes[constantTable[5]] = (byte) constantTable[42];
                     delimiterBytes[constantTable[10]] = (byte) constantTable[7];
                     delimiterBytes[constantTable[11]] = (byte) constantTable[92];
                     delimiterBytes[constantTable[12]] = (byte) constantTable[7];
                     delimiterBytes[constantTable[13]] = (byte) constantTable[29];
                     delimiterBytes[constantTable[0]] = (byte) constantTable[7];
                     delimiterBytes[constantTable[15]] = (byte) constantTable[33];
                     delimiterBytes[constantTable[4]] = (byte) constantTable[7];
                     delimiterBytes[constantTable[17]] = (byte) constantTable[18];
                     delimiterBytes[constantTable[19]] = (byte) constantTable[7];
                     delimiterBytes[constantTable[20]] = (byte) constantTable[25];
                     delimiterBytes[constantTable[22]] = (byte) constantTable[7];
                     delimiterBytes[constantTable[23]] = (byte) constantTable[31];
                     delimiterBytes[constantTable[6]] = (byte) constantTable[7];
                     delimiterBytes[constantTable[32]] = (byte) constantTable[90];
                     delimiterBytes[constantTable[2]] = (byte) constantTable[7];
                     delimiterBytes[constantTable[34]] = (byte) constantTable[85];
                     delimiterBytes[constantTable[36]] = (byte) constantTable[7];
                     delimiterBytes[constantTable[37]] = (byte) constantTable[62];
                     delimiterBytes[constantTable[38]] = (byte) constantTable[7];
                     delimiterBytes[constantTable[39]] = (byte) constantTable[70];
                     // Split before the parse try, so a failure here is reported by the connection
                     // catch, not the parse catch.
                     String[] pendingEntries = ClientState.splitString(pendingLine, StringCrypt.decryptBlowfish(delimiterKey, StringCrypt.decodeChars(delimiterBytes)));

                     // Cleared before parsing starts, so the active dialog is gone even when the
                     // parse below fails and the loop retries.
                     GameCanvas.activeDialog = null;

                     // Only exceptions thrown from here to the end of the block take the
                     // parse-failure path; earlier reads and splits fail through the outer
                     // connection catch.
                     try {
                        byte[] itemKeyBytes = new byte[constantTable[6]];
                        itemKeyBytes[constantTable[7]] = (byte) constantTable[7];
                        itemKeyBytes[constantTable[1]] = (byte) constantTable[16];
                        itemKeyBytes[constantTable[3]] = (byte) constantTable[7];
                        itemKeyBytes[constantTable[5]] = (byte) constantTable[24];
                        itemKeyBytes[constantTable[10]] = (byte) constantTable[7];
                        itemKeyBytes[constantTable[11]] = (byte) constantTable[18];
                        itemKeyBytes[constantTable[12]] = (byte) constantTable[7];
                        itemKeyBytes[constantTable[13]] = (byte) constantTable[90];
                        itemKeyBytes[constantTable[0]] = (byte) constantTable[7];
                        itemKeyBytes[constantTable[15]] = (byte) constantTable[24];
                        itemKeyBytes[constantTable[4]] = (byte) constantTable[7];
                        itemKeyBytes[constantTable[17]] = (byte) constantTable[9];
                        itemKeyBytes[constantTable[19]] = (byte) constantTable[7];
                        itemKeyBytes[constantTable[20]] = (byte) constantTable[91];
                        itemKeyBytes[constantTable[22]] = (byte) constantTable[7];
                        itemKeyBytes[constantTable[23]] = (byte) constantTable[51];
                        // Rebuilds the same key and delimiter as the pending split, from identical
                        // table entries, rather than reusing that result.
                        String itemKey = StringCrypt.decodeChars(itemKeyBytes);
                        byte[] itemDelimiterBytes = new byte[constantTable[40]];
                        itemDelimiterBytes[constantTable[7]] = (byte) constantTable[7];
                        itemDelimiterBytes[constantTable[1]] = (byte) constantTable[18];
                        itemDelimiterBytes[constantTable[3]] = (byte) constantTable[7];
                        itemDelimiterBytes[constantTable[5]] = (byte) constantTable[42];
                        itemDelimiterBytes[constantTable[10]] = (byte) constantTable[7];
                        itemDelimiterBytes[constantTable[11]] = (byte) constantTable[92];
                        itemDelimiterBytes[constantTable[12]] = (byte) constantTable[7];
                        itemDelimiterBytes[constantTable[13]] = (byte) constantTable[29];
                        itemDelimiterBytes[constantTable[0]] = (byte) constantTable[7];
                        itemDelimiterBytes[constantTable[15]] = (byte) constantTable[33];
                        itemDelimiterBytes[constantTable[4]] = (byte) constantTable[7];
                        itemDelimiterBytes[constantTable[17]] = (byte) constantTable[18];
                        itemDelimiterBytes[constantTable[19]] = (byte) constantTable[7];
                        itemDelimiterBytes[constantTable[20]] = (byte) constantTable[25];
                        itemDelimiterBytes[constantTable[22]] = (byte) constantTable[7];
                        itemDelimiterBytes[constantTable[23]] = (byte) constantTable[31];
                        itemDelimiterBytes[constantTable[6]] = (byte) constantTable[7];
                        itemDelimiterBytes[constantTable[32]] = (byte) constantTable[90];
                        itemDelimiterBytes[constantTable[2]] = (byte) constantTable[7];
                        itemDelimiterBytes[constantTable[34]] = (byte) constantTable[85];
                        itemDelimiterBytes[constantTable[36]] = (byte) constantTable[7];
                        itemDelimiterBytes[constantTable[37]] = (byte) constantTable[62];
                        itemDelimiterBytes[constantTable[38]] = (byte) constantTable[7];
                        itemDelimiterBytes[constantTable[39]] = (byte) constantTable[70];
                        // Each element of items becomes one row of the five parallel MainMidlet
                        // arrays, in the same order.
                        String[] items = ClientState.splitString(itemLine, StringCrypt.decryptBlowfish(itemKey, StringCrypt.decodeChars(itemDelimiterBytes)));
                        // The five arrays are replaced before any field is parsed, so if a row
                        // fails partway the arrays hold the rows parsed so far and defaults after
                        // them.
                        MainMidlet.names = new String[items.length];
                        MainMidlet.values = new String[items.length];
                        MainMidlet.sizes = new short[items.length];
                        MainMidlet.kinds = new byte[items.length];
                        MainMidlet.ids = new int[items.length];

                        // Index i of every MainMidlet array refers to the same item, and the loop
                        // writes them together for each index.
                        for(int itemIndex = constantTable[7]; !isAtLeast(itemIndex, items.length); ++itemIndex) {
                           // Trimmed before splitting, so whitespace around the whole item does
                           // not reach the first or last field; fields themselves are not trimmed.
                           String item = items[itemIndex].trim();
                           // The field key and delimiter are derived again for every item, so
                           // their cost grows with the item count.
                           byte[] fieldKeyBytes = new byte[constantTable[6]];
                           fieldKeyBytes[constantTable[7]] = (byte) constantTable[7];
                           fieldKeyBytes[constantTable[1]] = (byte) constantTable[93];
                           fieldKeyBytes[constantTable[3]] = (byte) constantTable[7];
                           fieldKeyBytes[constantTable[5]] = (byte) constantTable[8];
                           fieldKeyBytes[constantTable[10]] = (byte) constantTable[7];
                           fieldKeyBytes[constantTable[11]] = (byte) constantTable[83];
                           fieldKeyBytes[constantTable[12]] = (byte) constantTable[7];
                           fieldKeyBytes[constantTable[13]] = (byte) constantTable[91];
                           fieldKeyBytes[constantTable[0]] = (byte) constantTable[7];
                           fieldKeyBytes[constantTable[15]] = (byte) constantTable[24];
                           fieldKeyBytes[constantTable[4]] = (byte) constantTable[7];
                           fieldKeyBytes[constantTable[17]] = (byte) constantTable[8];
                           fieldKeyBytes[constantTable[19]] = (byte) constantTable[7];
                           fieldKeyBytes[constantTable[20]] = (byte) constantTable[65];
                           fieldKeyBytes[constantTable[22]] = (byte) constantTable[7];
                           fieldKeyBytes[constantTable[23]] = (byte) constantTable[21];
                           String fieldKey = StringCrypt.decodeChars(fieldKeyBytes);
                           byte[] fieldBytes = new byte[constantTable[40]];
                           fieldBytes[constantTable[7]] = (byte) constantTable[7];
                           fieldBytes[constantTable[1]] = (byte) constantTable[51];
                           fieldBytes[constantTable[3]] = (byte) constantTable[7];
                           fieldBytes[constantTable[5]] = (byte) constantTable[94];
                           fieldBytes[constantTable[10]] = (byte) constantTable[7];
                           fieldBytes[constantTable[11]] = (byte) constantTable[75];
                           fieldBytes[constantTable[12]] = (byte) constantTable[7];
                           fieldBytes[constantTable[13]] = (byte) constantTable[21];
                           fieldBytes[constantTable[0]] = (byte) constantTable[7];
                           fieldBytes[constantTable[15]] = (byte) constantTable[24];
                           fieldBytes[constantTable[4]] = (byte) constantTable[7];
                           fieldBytes[constantTable[17]] = (byte) constantTable[18];
                           fieldBytes[constantTable[19]] = (byte) constantTable[7];
                           fieldBytes[constantTable[20]] = (byte) constantTable[95];
                           fieldBytes[constantTable[22]] = (byte) constantTable[7];
                           fieldBytes[constantTable[23]] = (byte) constantTable[96];
                           fieldBytes[constantTable[6]] = (byte) constantTable[7];
                           fieldBytes[constantTable[32]] = (byte) constantTable[97];
                           fieldBytes[constantTable[2]] = (byte) constantTable[7];
                           fieldBytes[constantTable[34]] = (byte) constantTable[81];
                           fieldBytes[constantTable[36]] = (byte) constantTable[7];
                           fieldBytes[constantTable[37]] = (byte) constantTable[24];
                           fieldBytes[constantTable[38]] = (byte) constantTable[7];
                           fieldBytes[constantTable[39]] = (byte) constantTable[70];
                           // Fewer than four fields makes one of the reads below throw
                           // ArrayIndexOutOfBoundsException, which takes the parse-failure path;
                           // extra fields are ignored.
                           String[] fields = ClientState.splitString(item, StringCrypt.decryptBlowfish(fieldKey, StringCrypt.decodeChars(fieldBytes)));
                           // Given four fields A, B, 12 and 3 for the item at position 5, the row
                           // becomes name A, value B, size 12, kind 3 and id 5.
                           MainMidlet.names[itemIndex] = fields[constantTable[7]];
                           MainMidlet.values[itemIndex] = fields[constantTable[1]];
                           // Short.parseShort accepts only -32768 to 32767, and leading or
                           // trailing spaces in the field are not allowed, so either case throws
                           // NumberFormatException into the parse catch.
                           MainMidlet.sizes[itemIndex] = Short.parseShort(fields[constantTable[3]]);
                           // Byte.parseByte accepts only -128 to 127; a value such as 200 throws
                           // and takes the parse-failure path.
                           MainMidlet.kinds[itemIndex] = Byte.parseByte(fields[constantTable[5]]);
                           // The id is just the row position, so ids run 0, 1, 2 and so on, with
                           // no value taken from the server.
                           MainMidlet.ids[itemIndex] = itemIndex;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // News entries are added once the item list has been parsed.
                        NewsBoard.entries.addElement(header);
                        // Stored as a String snapshot, so the entry holds the header, body and
                        // footer in that order as three separate elements.
                        NewsBoard.entries.addElement(body.toString());
                        NewsBoard.entries.addElement(footer);

                        // Runs while entryIndex is below the number of split entries, adding each
                        // trimmed entry in order; an empty split result adds nothing.
                        for(int entryIndex = constantTable[7]; !isAtLeast(entryIndex, pendingEntries.length); ++entryIndex) {
                           pending.addElement(pendingEntries[entryIndex].trim());
                        }

                        // Saving runs only after the arrays and entries are filled, so it stores
                        // the data read in this pass.
                        MainMidlet.saveData();
                        // These calls run in this order after the save; an exception from any of
                        // them still lands in the parse catch and leaves done true, so the pass is
                        // repeated.
                        RecordStorage.printMessages();
                        GameCanvas.initScreens();
                        // Refreshes the menu panel after the screens are initialised, so it reads
                        // the new item arrays.
                        GameCanvas.menuPanel.refresh();
                        // constantTable[7] computes to 0, so this sets done false and the loop
                        // ends after this pass; it is the only place that stops runClient.
                        done = constantTable[7] != 0;
                     } catch (Exception parseError) {
                        // On a parse failure done stays true, so the loop reconnects, and that
                        // next pass writes the handshake again.
                        byte[] errorKeyBytes = new byte[constantTable[6]];
                        // Same 16-element key layout as the others; the result keys the
                        // parse-failure message below.
                        errorKeyBytes[constantTable[7]] = (byte) constantTable[7];
                        errorKeyBytes[constantTable[1]] = (byte) constantTable[90];
                        errorKeyBytes[constantTable[3]] = (byte) constantTable[7];
                        errorKeyBytes[constantTable[5]] = (byte) constantTable[84];
                        errorKeyBytes[constantTable[10]] = (byte) constantTable[7];
                        errorKeyBytes[constantTable[11]] = (byte) constantTable[65];
                        errorKeyBytes[constantTable[12]] = (byte) constantTable[7];
                        errorKeyBytes[constantTable[13]] = (byte) constantTable[84];
                        errorKeyBytes[constantTable[0]] = (byte) constantTable[7];
                        errorKeyBytes[constantTable[15]] = (byte) constantTable[90];
                        errorKeyBytes[constantTable[4]] = (byte) constantTable[7];
                        errorKeyBytes[constantTable[17]] = (byte) constantTable[65];
                        errorKeyBytes[constantTable[19]] = (byte) constantTable[7];
                        errorKeyBytes[constantTable[20]] = (byte) constantTable[91];
                        errorKeyBytes[constantTable[22]] = (byte) constantTable[7];
                        errorKeyBytes[constantTable[23]] = (byte) constantTable[16];
                        String errorKey = StringCrypt.decodeChars(errorKeyBytes);
                        // Sized by constantTable[98] = 11 << 3 = 88, enough for the largest index
                        // written below.
                        byte[] errorBytes = new byte[constantTable[98]];
                        errorBytes[constantTable[7]] = (byte) constantTable[7];
                        errorBytes[constantTable[1]] = (byte) constantTable[99];
                        errorBytes[constantTable[3]] = (byte) constantTable[7];
                        errorBytes[constantTable[5]] = (byte) constantTable[35];
                        errorBytes[constantTable[10]] = (byte) constantTable[7];
                        errorBytes[constantTable[11]] = (byte) constantTable[91];
                        errorBytes[constantTable[12]] = (byte) constantTable[7];
                        errorBytes[constantTable[13]] = (byte) constantTable[82];
                        errorBytes[constantTable[0]] = (byte) constantTable[7];
                        errorBytes[constantTable[15]] = (byte) constantTable[100];
                        errorBytes[constantTable[4]] = (byte) constantTable[7];
                        errorBytes[constantTable[17]] = (byte) constantTable[67];
                        errorBytes[constantTable[19]] = (byte) constantTable[7];
                        errorBytes[constantTable[20]] = (byte) constantTable[45];
                        errorBytes[constantTable[22]] = (byte) constantTable[7];
                        errorBytes[constantTable[23]] = (byte) constantTable[101];
                        errorBytes[constantTable[6]] = (byte) constantTable[7];
                        errorBytes[constantTable[32]] = (byte) constantTable[48];
                        errorBytes[constantTable[2]] = (byte) constantTable[7];
                        errorBytes[constantTable[34]] = (byte) constantTable[102];
                        errorBytes[constantTable[36]] = (byte) constantTable[7];
                        errorBytes[constantTable[37]] = (byte) constantTable[91];
                        errorBytes[constantTable[38]] = (byte) constantTable[7];
                        errorBytes[constantTable[39]] = (byte) constantTable[77];
                        errorBytes[constantTable[40]] = (byte) constantTable[7];
                        errorBytes[constantTable[41]] = (byte) constantTable[103];
                        errorBytes[constantTable[43]] = (byte) constantTable[7];
                        errorBytes[constantTable[44]] = (byte) constantTable[9];
                        errorBytes[constantTable[46]] = (byte) constantTable[7];
                        errorBytes[constantTable[47]] = (byte) constantTable[9];
                        errorBytes[constantTable[49]] = (byte) constantTable[7];
                        errorBytes[constantTable[50]] = (byte) constantTable[51];
                        errorBytes[constantTable[52]] = (byte) constantTable[7];
                        errorBytes[constantTable[53]] = (byte) constantTable[9];
                        errorBytes[constantTable[54]] = (byte) constantTable[7];
                        errorBytes[constantTable[55]] = (byte) constantTable[62];
                        errorBytes[constantTable[57]] = (byte) constantTable[7];
                        errorBytes[constantTable[58]] = (byte) constantTable[67];
                        errorBytes[constantTable[60]] = (byte) constantTable[7];
                        errorBytes[constantTable[61]] = (byte) constantTable[76];
                        errorBytes[constantTable[63]] = (byte) constantTable[7];
                        errorBytes[constantTable[64]] = (byte) constantTable[104];
                        errorBytes[constantTable[66]] = (byte) constantTable[7];
                        errorBytes[constantTable[67]] = (byte) constantTable[85];
                        errorBytes[constantTable[68]] = (byte) constantTable[7];
                        errorBytes[constantTable[69]] = (byte) constantTable[33];
                        errorBytes[constantTable[71]] = (byte) constantTable[7];
                        errorBytes[constantTable[72]] = (byte) constantTable[100];
                        errorBytes[constantTable[24]] = (byte) constantTable[7];
                        errorBytes[constantTable[82]] = (byte) constantTable[31];
                        errorBytes[constantTable[9]] = (byte) constantTable[7];
                        errorBytes[constantTable[18]] = (byte) constantTable[78];
                        errorBytes[constantTable[51]] = (byte) constantTable[7];
                        errorBytes[constantTable[90]] = (byte) constantTable[24];
                        errorBytes[constantTable[21]] = (byte) constantTable[7];
                        errorBytes[constantTable[8]] = (byte) constantTable[93];
                        errorBytes[constantTable[65]] = (byte) constantTable[7];
                        errorBytes[constantTable[84]] = (byte) constantTable[42];
                        errorBytes[constantTable[105]] = (byte) constantTable[7];
                        errorBytes[constantTable[106]] = (byte) constantTable[95];
                        errorBytes[constantTable[107]] = (byte) constantTable[7];
                        errorBytes[constantTable[70]] = (byte) constantTable[48];
                        errorBytes[constantTable[108]] = (byte) constantTable[7];
                        errorBytes[constantTable[109]] = (byte) constantTable[33];
                        errorBytes[constantTable[110]] = (byte) constantTable[7];
                        errorBytes[constantTable[96]] = (byte) constantTable[101];
                        errorBytes[constantTable[103]] = (byte) constantTable[7];
                        errorBytes[constantTable[94]] = (byte) constantTable[102];
                        errorBytes[constantTable[111]] = (byte) constantTable[7];
                        errorBytes[constantTable[112]] = (byte) constantTable[9];
                        errorBytes[constantTable[113]] = (byte) constantTable[7];
                        errorBytes[constantTable[35]] = (byte) constantTable[80];
                        errorBytes[constantTable[75]] = (byte) constantTable[7];
                        errorBytes[constantTable[26]] = (byte) constantTable[45];
                        errorBytes[constantTable[114]] = (byte) constantTable[7];
                        errorBytes[constantTable[27]] = (byte) constantTable[82];
                        errorBytes[constantTable[115]] = (byte) constantTable[7];
                        errorBytes[constantTable[77]] = (byte) constantTable[45];
                        errorBytes[constantTable[88]] = (byte) constantTable[7];
                        errorBytes[constantTable[81]] = (byte) constantTable[100];
                        errorBytes[constantTable[29]] = (byte) constantTable[7];
                        errorBytes[constantTable[80]] = (byte) constantTable[104];
                        errorBytes[constantTable[116]] = (byte) constantTable[7];
                        errorBytes[constantTable[25]] = (byte) constantTable[27];
                        errorBytes[constantTable[33]] = (byte) constantTable[7];
                        errorBytes[constantTable[89]] = (byte) constantTable[77];
                        errorBytes[constantTable[86]] = (byte) constantTable[7];
                        errorBytes[constantTable[101]] = (byte) constantTable[70];
                        // Shows the derived message through the status line; nothing else is
                        // undone, so whatever was already stored before the failure stays.
                        GameCanvas.showStatus(StringCrypt.decryptBlowfish(errorKey, StringCrypt.decodeChars(errorBytes)));
                     }
                  } else {
                     // A reply that does not match is followed by a line the server sends for
                     // display; that line is shown as is and done stays true, so the next pass
                     // retries after the sleep.
                     GameCanvas.showStatus(reader.readLine());
                  }
               }
            } catch (Exception connectError) {
               // Prints the stack trace and then shows a fixed failure message, whether the socket
               // could not be opened or a read, count or split failed.
               connectError.printStackTrace();
               byte[] failKeyBytes = new byte[constantTable[6]];
               failKeyBytes[constantTable[7]] = (byte) constantTable[7];
               failKeyBytes[constantTable[1]] = (byte) constantTable[24];
               failKeyBytes[constantTable[3]] = (byte) constantTable[7];
               failKeyBytes[constantTable[5]] = (byte) constantTable[16];
               failKeyBytes[constantTable[10]] = (byte) constantTable[7];
               failKeyBytes[constantTable[11]] = (byte) constantTable[91];
               failKeyBytes[constantTable[12]] = (byte) constantTable[7];
               failKeyBytes[constantTable[13]] = (byte) constantTable[14];
               failKeyBytes[constantTable[0]] = (byte) constantTable[7];
               failKeyBytes[constantTable[15]] = (byte) constantTable[82];
               failKeyBytes[constantTable[4]] = (byte) constantTable[7];
               failKeyBytes[constantTable[17]] = (byte) constantTable[21];
               failKeyBytes[constantTable[19]] = (byte) constantTable[7];
               failKeyBytes[constantTable[20]] = (byte) constantTable[8];
               failKeyBytes[constantTable[22]] = (byte) constantTable[7];
               failKeyBytes[constantTable[23]] = (byte) constantTable[16];
               // Built the same way as the other keys; used only for the connection-failure
               // message.
               String failKey = StringCrypt.decodeChars(failKeyBytes);
               // Sized by constantTable[117] = 7 << 4 = 112, since (3 << 5) XOR 103 = 96 XOR 103 =
               // 7.
               byte[] failBytes = new byte[constantTable[117]];
               failBytes[constantTable[7]] = (byte) constantTable[7];
               failBytes[constantTable[1]] = (byte) constantTable[25];
               failBytes[constantTable[3]] = (byte) constantTable[7];
               failBytes[constantTable[5]] = (byte) constantTable[102];
               failBytes[constantTable[10]] = (byte) constantTable[7];
               failBytes[constantTable[11]] = (byte) constantTable[96];
               failBytes[constantTable[12]] = (byte) constantTable[7];
               failBytes[constantTable[13]] = (byte) constantTable[117];
               failBytes[constantTable[0]] = (byte) constantTable[7];
               failBytes[constantTable[15]] = (byte) constantTable[35];
               failBytes[constantTable[4]] = (byte) constantTable[7];
               failBytes[constantTable[17]] = (byte) constantTable[96];
               failBytes[constantTable[19]] = (byte) constantTable[7];
               failBytes[constantTable[20]] = (byte) constantTable[92];
               failBytes[constantTable[22]] = (byte) constantTable[7];
               failBytes[constantTable[23]] = (byte) constantTable[93];
               failBytes[constantTable[6]] = (byte) constantTable[7];
               failBytes[constantTable[32]] = (byte) constantTable[81];
               failBytes[constantTable[2]] = (byte) constantTable[7];
               failBytes[constantTable[34]] = (byte) constantTable[99];
               failBytes[constantTable[36]] = (byte) constantTable[7];
               failBytes[constantTable[37]] = (byte) constantTable[90];
               failBytes[constantTable[38]] = (byte) constantTable[7];
               failBytes[constantTable[39]] = (byte) constantTable[28];
               failBytes[constantTable[40]] = (byte) constantTable[7];
               failBytes[constantTable[41]] = (byte) constantTable[16];
               failBytes[constantTable[43]] = (byte) constantTable[7];
               failBytes[constantTable[44]] = (byte) constantTable[91];
               failBytes[constantTable[46]] = (byte) constantTable[7];
               failBytes[constantTable[47]] = (byte) constantTable[116];
               failBytes[constantTable[49]] = (byte) constantTable[7];
               failBytes[constantTable[50]] = (byte) constantTable[28];
               failBytes[constantTable[52]] = (byte) constantTable[7];
               failBytes[constantTable[53]] = (byte) constantTable[82];
               failBytes[constantTable[54]] = (byte) constantTable[7];
               failBytes[constantTable[55]] = (byte) constantTable[14];
               failBytes[constantTable[57]] = (byte) constantTable[7];
               failBytes[constantTable[58]] = (byte) constantTable[101];
               failBytes[constantTable[60]] = (byte) constantTable[7];
               failBytes[constantTable[61]] = (byte) constantTable[89];
               failBytes[constantTable[63]] = (byte) constantTable[7];
               failBytes[constantTable[64]] = (byte) constantTable[113];
               failBytes[constantTable[66]] = (byte) constantTable[7];
               failBytes[constantTable[67]] = (byte) constantTable[103];
               failBytes[constantTable[68]] = (byte) constantTable[7];
               failBytes[constantTable[69]] = (byte) constantTable[88];
               failBytes[constantTable[71]] = (byte) constantTable[7];
               failBytes[constantTable[72]] = (byte) constantTable[67];
               failBytes[constantTable[24]] = (byte) constantTable[7];
               failBytes[constantTable[82]] = (byte) constantTable[87];
               failBytes[constantTable[9]] = (byte) constantTable[7];
               failBytes[constantTable[18]] = (byte) constantTable[88];
               failBytes[constantTable[51]] = (byte) constantTable[7];
               failBytes[constantTable[90]] = (byte) constantTable[76];
               failBytes[constantTable[21]] = (byte) constantTable[7];
               failBytes[constantTable[8]] = (byte) constantTable[113];
               failBytes[constantTable[65]] = (byte) constantTable[7];
               failBytes[constantTable[84]] = (byte) constantTable[84];
               failBytes[constantTable[105]] = (byte) constantTable[7];
               failBytes[constantTable[106]] = (byte) constantTable[45];
               failBytes[constantTable[107]] = (byte) constantTable[7];
               failBytes[constantTable[70]] = (byte) constantTable[113];
               failBytes[constantTable[108]] = (byte) constantTable[7];
               failBytes[constantTable[109]] = (byte) constantTable[81];
               failBytes[constantTable[110]] = (byte) constantTable[7];
               failBytes[constantTable[96]] = (byte) constantTable[51];
               failBytes[constantTable[103]] = (byte) constantTable[7];
               failBytes[constantTable[94]] = (byte) constantTable[29];
               failBytes[constantTable[111]] = (byte) constantTable[7];
               failBytes[constantTable[112]] = (byte) constantTable[72];
               failBytes[constantTable[113]] = (byte) constantTable[7];
               failBytes[constantTable[35]] = (byte) constantTable[31];
               failBytes[constantTable[75]] = (byte) constantTable[7];
               failBytes[constantTable[26]] = (byte) constantTable[101];
               failBytes[constantTable[114]] = (byte) constantTable[7];
               failBytes[constantTable[27]] = (byte) constantTable[51];
               failBytes[constantTable[115]] = (byte) constantTable[7];
               failBytes[constantTable[77]] = (byte) constantTable[18];
               failBytes[constantTable[88]] = (byte) constantTable[7];
               failBytes[constantTable[81]] = (byte) constantTable[78];
               failBytes[constantTable[29]] = (byte) constantTable[7];
               failBytes[constantTable[80]] = (byte) constantTable[29];
               failBytes[constantTable[116]] = (byte) constantTable[7];
               failBytes[constantTable[25]] = (byte) constantTable[99];
               failBytes[constantTable[33]] = (byte) constantTable[7];
               failBytes[constantTable[89]] = (byte) constantTable[9];
               failBytes[constantTable[86]] = (byte) constantTable[7];
               failBytes[constantTable[101]] = (byte) constantTable[33];
               failBytes[constantTable[98]] = (byte) constantTable[7];
               failBytes[constantTable[100]] = (byte) constantTable[114];
               failBytes[constantTable[79]] = (byte) constantTable[7];
               failBytes[constantTable[118]] = (byte) constantTable[48];
               failBytes[constantTable[119]] = (byte) constantTable[7];
               failBytes[constantTable[120]] = (byte) constantTable[62];
               failBytes[constantTable[121]] = (byte) constantTable[7];
               failBytes[constantTable[122]] = (byte) constantTable[80];
               failBytes[constantTable[123]] = (byte) constantTable[7];
               failBytes[constantTable[83]] = (byte) constantTable[74];
               failBytes[constantTable[74]] = (byte) constantTable[7];
               failBytes[constantTable[91]] = (byte) constantTable[116];
               failBytes[constantTable[16]] = (byte) constantTable[7];
               failBytes[constantTable[93]] = (byte) constantTable[93];
               failBytes[constantTable[14]] = (byte) constantTable[7];
               failBytes[constantTable[62]] = (byte) constantTable[88];
               failBytes[constantTable[85]] = (byte) constantTable[7];
               failBytes[constantTable[99]] = (byte) constantTable[16];
               failBytes[constantTable[31]] = (byte) constantTable[7];
               failBytes[constantTable[59]] = (byte) constantTable[62];
               failBytes[constantTable[42]] = (byte) constantTable[7];
               failBytes[constantTable[48]] = (byte) constantTable[70];
               failBytes[constantTable[30]] = (byte) constantTable[7];
               failBytes[constantTable[56]] = (byte) constantTable[70];
               // After this message the pass ends and the outer loop, with done still true, sleeps
               // and reconnects.
               GameCanvas.showStatus(StringCrypt.decryptBlowfish(failKey, StringCrypt.decodeChars(failBytes)));
            }
         } catch (Exception ignored) {
            // the next pass retries
         }
      }
   }

   /**
    * Fills constantTable with int expressions evaluated in Java precedence: + and - first, then
    * shifts, then &, then ^; so 139 ^ 35 << 2 is 139 XOR 140, not (139 XOR 35) shifted.
    */
   private static void initConstants() {
      // 124 entries, indices 0 to 123; every use in this class indexes within that range.
      constantTable = new int[124];
      // 1 << 3 = 8, used both as a slot count and as index 8 in every byte array.
      constantTable[0] = 1 << 3;
      constantTable[1] = 1;
      constantTable[2] = (125 + 82 - 195 + 195 ^ (0x71 ^ 0x12) << 1) << 1;
      constantTable[3] = 1 << 1;
      constantTable[4] = (131 + 87 - 171 + 92 ^ (0xf ^ 0x48) << 1) << 1;
      constantTable[5] = 3;
      // Nested shifts: 1 << 1 = 2, 1 << 2 = 4, 1 << 4 = 16, the length of every key array.
      constantTable[6] = 1 << (1 << (1 << 1));
      // Both sides compute to 62: 63 << 1 = 126 XOR 97 = 31, shifted to 62; 82 XOR 77 = 31,
      // shifted to 62. Then 62 & (62 ^ -1) = 62 & ~62 = 0, so this entry is 0, used as index 0 and
      // as false.
      constantTable[7] = ((0x7e ^ 0x41) << 1 ^ (0xd1 ^ 0xb0)) << 1
              & (((0x53 ^ 0x7a) << 1 ^ (0xcd ^ 0x80)) << 1 ^ -1);
      constantTable[8] = (0x9a ^ 0x97) << (1 << 1) ^ 3;
      constantTable[9] = (0x9c ^ 0x85) << 1;
      constantTable[10] = 1 << (1 << 1);
      constantTable[11] = 0x89 ^ 0x8c;
      constantTable[12] = 3 << 1;
      // 44 + 79 - 16 + 32 = 139 and (0x2d ^ 0xe) << 2 = 35 << 2 = 140, and 139 XOR 140 = 7, so
      // this entry is index 7.
      constantTable[13] = 44 + 79 - 16 + 32 ^ (0x2d ^ 0xe) << (1 << 1);
      constantTable[14] = (0x84 ^ 0xb7) << 1;
      constantTable[15] = 61 + 109 - 135 + 116 ^ (0x13 ^ 0x5c) << 1;
      constantTable[16] = (0x75 ^ 0x6c) << (1 << 1);
      constantTable[17] = 0x87 ^ 0x8c;
      constantTable[18] = 0xc5 ^ 0xb0 ^ (0x71 ^ 0x52) << 1;
      constantTable[19] = 3 << (1 << 1);
      constantTable[20] = (0x22 ^ 0x6d) << 1 ^ 124 + 89 - 83 + 17;
      constantTable[21] = ((0x73 ^ 0x66) << 3 ^ 137 + 66 - 134 + 110) << 1;
      constantTable[22] = (0x9e ^ 0x99) << 1;
      constantTable[23] = 0x26 ^ 0x6b ^ (0x17 ^ 0x36) << 1;
      // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the host byte array.
      constantTable[24] = 3 << (1 << (1 << 1));
      constantTable[25] = 0x36 ^ 0x65;
      constantTable[26] = 0xeb ^ 0x9c ^ (0 ^ 0x1f) << 1;
      constantTable[27] = 3 << (1 << 1) ^ (0x27 ^ 0x60);
      constantTable[28] = 0x4b ^ 0x3c;
      constantTable[29] = ((0xb1 ^ 0x9a) << 1 ^ (0xeb ^ 0xb8)) << (1 << (1 << 1));
      constantTable[30] = (0x5e ^ 0x69) << 1;
      constantTable[31] = (0xf7 ^ 0xc2) << 1;
      constantTable[32] = 0x1a ^ 0xb;
      constantTable[33] = (0x34 ^ 0x21) << (1 << 1);
      constantTable[34] = 29 + 144 - 11 + 3 ^ (0xec ^ 0xb7) << 1;
      constantTable[35] = 0x33 ^ 0x26 ^ (0xc ^ 0x25) << 1;
      constantTable[36] = ((0x20 ^ 0x7b) << 1 ^ 20 + 53 - -82 + 24) << (1 << 1);
      constantTable[37] = 0x1b ^ 0xe;
      constantTable[38] = ((0x9b ^ 0xb2) << 1 ^ (0x19 ^ 0x40)) << 1;
      constantTable[39] = (0x90 ^ 0x95) << 3 ^ (3 ^ 0x3c);
      // 3 << 3 = 24, the length of the reply, suffix, delimiter and field byte arrays.
      constantTable[40] = 3 << 3;
      constantTable[41] = 0x2e ^ 0x37;
      constantTable[42] = (0x11 ^ 0xa) << (1 << 1);
      constantTable[43] = ((9 ^ 2) << (1 << (1 << 1)) ^ 13 + 77 - -94 + 5) << 1;
      constantTable[44] = 3 << (1 << 1) ^ (0x41 ^ 0x56);
      constantTable[45] = (0x2d ^ 0x30) << (1 << 1);
      constantTable[46] = ((0xc8 ^ 0x8b) << 1 ^ 67 + 102 - 58 + 18) << (1 << 1);
      constantTable[47] = 0x62 ^ 0x7f;
      constantTable[48] = (0x30 ^ 0x2b) << (1 << 1) ^ 1;
      constantTable[49] = (0x3f ^ 0x30) << 1;
      constantTable[50] = 0x2d ^ 0x32;
      constantTable[51] = (29 + 63 - 7 + 48 ^ (0x30 ^ 0x21) << 3) << (1 << 1);
      constantTable[52] = 1 << (0x28 ^ 0x5b ^ (0x85 ^ 0xbe) << 1);
      constantTable[53] = 1 << (0x63 ^ 0x64) ^ 69 + 62 - 10 + 40;
      constantTable[54] = (0x12 ^ 3) << 1;
      constantTable[55] = 171 + 0 - 35 + 41 ^ (0x53 ^ 0x1a) << 1;
      constantTable[56] = 0x20 ^ 0x4f;
      constantTable[57] = (107 + 117 - 107 + 68 ^ (0x89 ^ 0x82) << (1 << (1 << 1))) << (1 << 1);
      constantTable[58] = 0xe2 ^ 0xc7;
      constantTable[59] = 0x37 ^ 0x5c;
      constantTable[60] = ((0x5c ^ 0x53) << (1 << 1) ^ (0xb0 ^ 0x9f)) << 1;
      constantTable[61] = 104 + 5 - 72 + 192 ^ (7 ^ 0x66) << 1;
      constantTable[62] = 1 << (1 << 1) ^ (0x55 ^ 0x36);
      constantTable[63] = (0xb ^ 0xe) << 3;
      constantTable[64] = 0x5d ^ 0x68 ^ (0x52 ^ 0x55) << (1 << 1);
      constantTable[65] = (0x44 ^ 0x49 ^ (0xc0 ^ 0xc5) << 1) << 3;
      constantTable[66] = (159 + 119 - 205 + 90 ^ (0xe8 ^ 0xb3) << 1) << 1;
      constantTable[67] = 0x70 ^ 0x5b;
      constantTable[68] = ((0xab ^ 0xbc) << 1 ^ (0x89 ^ 0xac)) << (1 << 1);
      constantTable[69] = 0xb2 ^ 0x9f;
      constantTable[70] = 0x73 ^ 0x4e;
      constantTable[71] = (0x13 ^ 4) << 1;
      constantTable[72] = 0x49 ^ 0x66;
      // The sum is computed first and the whole result then shifted left once, because + binds
      // tighter than <<.
      constantTable[73] = 1665 + 1991 - 3646 + 3323 << 1;
      constantTable[74] = (0x19 ^ 0x28) << 1;
      constantTable[75] = (29 + 169 - 122 + 127 ^ (0xe1 ^ 0x80) << 1) << 3;
      constantTable[76] = 0xf0 ^ 0x83;
      constantTable[77] = 0x5c ^ 0x6b ^ (0x87 ^ 0xba) << 1;
      constantTable[78] = 0x5d ^ 0x28;
      constantTable[79] = ((0x27 ^ 0xc) << 1 ^ (0x34 ^ 0x4f)) << 1;
      constantTable[80] = 0xcd ^ 0x9c;
      constantTable[81] = 0x88 ^ 0x95 ^ (0xa6 ^ 0x8f) << 1;
      constantTable[82] = (0x94 ^ 0x8d) << 1 ^ 3;
      constantTable[83] = 0x72 ^ 0x13;
      constantTable[84] = 0x5c ^ 0x1b ^ (0x1c ^ 0x23) << 1;
      constantTable[85] = (0x7c ^ 0x71) << 3;
      constantTable[86] = (0x5c ^ 0x77) << 1;
      constantTable[87] = 1 << (1 << (1 << 1)) ^ (0xdd ^ 0xb4);
      constantTable[88] = (5 ^ 0x22) << 1;
      constantTable[89] = (0x9d ^ 0x86) << (1 << 1) ^ (4 ^ 0x3d);
      constantTable[90] = 0x88 ^ 0xbd;
      constantTable[91] = (0xa7 ^ 0xba) << 1 ^ (0x11 ^ 0x48);
      constantTable[92] = (0x2a ^ 0x59 ^ (0x90 ^ 0xb5) << 1) << 1;
      constantTable[93] = 82 + 100 - 35 + 72 ^ (0x34 ^ 0x6b) << 1;
      constantTable[94] = 17 + 99 - 31 + 154 ^ (0x9a ^ 0xb1) << (1 << 1);
      constantTable[95] = 0x34 ^ 0x45;
      constantTable[96] = (0x26 ^ 0x11) & ~(0x23 ^ 0x14) ^ (0x6e ^ 0x2f);
      constantTable[97] = (0xea ^ 0x8f ^ (0xbc ^ 0x89) << 1) << 3;
      // 0x57 ^ 0x5c = 11, and 11 << 3 = 88, the length of the parse-failure message array.
      constantTable[98] = (0x57 ^ 0x5c) << 3;
      constantTable[99] = (0x77 ^ 0x4a) << (1 << 1) ^ 68 + 63 - 55 + 81;
      constantTable[100] = 0x9f ^ 0xc6;
      constantTable[101] = 0x28 ^ 0xd ^ (0xe ^ 0x37) << 1;
      constantTable[102] = (0x89 ^ 0xb4) << 1;
      constantTable[103] = (0xaf ^ 0x8e) << 1;
      constantTable[104] = (0x73 ^ 0x48) << 1;
      constantTable[105] = ((0x2d ^ 0x74) << 1 ^ 98 + 36 - -20 + 21) << 1;
      constantTable[106] = 0xf2 ^ 0xa7 ^ (0x9b ^ 0xac) << 1;
      constantTable[107] = (0xa ^ 5) << (1 << 1);
      constantTable[108] = (0x43 ^ 0x5c) << 1;
      constantTable[109] = (0x6d ^ 0x4c) << 1 ^ (0xeb ^ 0x96);
      constantTable[110] = 1 << (3 << 1);
      constantTable[111] = (0x24 ^ 0x35) << (1 << 1);
      constantTable[112] = (0x3a ^ 0x3d) << 1 ^ (0x14 ^ 0x5f);
      constantTable[113] = (0x3f ^ 0x1c) << 1;
      constantTable[114] = (0x3b ^ 0x1e) << 1;
      constantTable[115] = ((0x22 ^ 0x7f) << 1 ^ 31 + 64 - -70 + 4) << (1 << 1);
      constantTable[116] = ((0xa0 ^ 0xab) << 1 ^ (0xbf ^ 0x80)) << 1;
      constantTable[117] = (3 << (0x46 ^ 0x43) ^ (0x49 ^ 0x2e)) << (1 << (1 << 1));
      constantTable[118] = 0xc6 ^ 0x9d;
      constantTable[119] = (0x72 ^ 0x65) << (1 << 1);
      constantTable[120] = 0xcb ^ 0x96;
      constantTable[121] = (0x23 ^ 0xc) << 1;
      constantTable[122] = 0x58 ^ 0x63 ^ (0xbe ^ 0xa7) << (1 << 1);
      // The inner sum 129 + 110 - 226 + 184 is XORed with 3 << 6 before it is used as the shift
      // count for 3.
      constantTable[123] = 3 << (129 + 110 - 226 + 184 ^ 3 << (3 << 1));
   }

   /**
    * Plain == on ints; used only by the constructor to match the mode.
    */
   private static boolean intEquals(int var0, int var1) {
      return var0 == var1;
   }

   /**
    * Used as !isAtLeast(i, n) in every loop, which means i < n.
    */
   private static boolean isAtLeast(int var0, int var1) {
      return var0 >= var1;
   }

   /**
    * Used only to test authenticated after the reply check.
    */
   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   /**
    * Used for the mode-0 test and for the done and handshakeSent flags converted to 0 or 1.
    */
   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   /**
    * Puts every static back to its zero value, including the constant table, so cinitclone must
    * run before runClient or the constructor is used again; pending entries are dropped with the
    * container.
    */
   public static void clears() {
      done = false;
      authenticated = false;
      pending = null;
      handshakeSent = false;
      constantTable = null;
   }
}
