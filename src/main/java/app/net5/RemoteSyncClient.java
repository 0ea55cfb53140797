/*
 * Polls a remote server in a loop and, after a successful exchange, fills static state that other
 * classes read. runLoop sleeps, builds the host, greeting and message texts from table entries
 * through StringDecoder, and opens a socket. It sends the request line while authenticated is
 * false and compares the server's first line with a locally decrypted greeting. On a match it
 * reads a title, a counted body, a footer, an entry block and a payload line. Payload parts go
 * into resultList, and the entry block fills the parallel AppMidlet arrays before the data is
 * saved and the session starts. Every step reads lookupTable, so cinitclone must have run since
 * the last clears.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances carry only the five fields below. All network work is static, so every caller of
 * runLoop shares one connection state, one resultList and one table.
 */
public final class RemoteSyncClient {
   public int slot;
   public int savedSlot;
   /**
    * Starts as lookupTable[0], which initLookupTable sets to 3, so every new instance begins with
    * flags 3.
    */
   public int flags;
   public int limit;
   /**
    * Depends only on whether table entry 1 is nonzero, not on any constructor argument.
    */
   public boolean enabled;
   /**
    * runLoop keeps polling while this is true. Inside that method it is written only after a full
    * entry load has finished.
    */
   public static boolean stopped;
   /**
    * Holds the result of the most recent greeting check. Each new connection clears it and sends
    * the request line.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed parts of each payload line. runLoop only appends to it, so parts from
    * every successful pass build up until cinitclone replaces it or clears sets it to null.
    */
   public static ServerLink5 resultList;
   /**
    * Becomes true once the request line has been written, because lookupTable[3] is 1. While it is
    * false, each pass calls GameCanvas.showRetry before sleeping. Only clears sets it back to
    * false.
    */
   public static boolean helloSent;
   /**
    * Built by initLookupTable. Each entry is used both as an array index and as a byte value when
    * the keys in runLoop are built. Editing one entry therefore changes several strings at once
    * and can push a write outside an array's bounds.
    */
   private static int[] lookupTable;

   /**
    * Reads lookupTable, so constructing an instance after clears and before cinitclone throws
    * NullPointerException. Example: new RemoteSyncClient(4, 10) gives slot 4, limit 10 and flags
    * 3.
    */
   public RemoteSyncClient(int slot, int limit) {
      this.flags = lookupTable[0];
      this.slot = slot;
      this.limit = limit;
      this.savedSlot = limit;
      this.enabled = lookupTable[1] != 0;
   }

   /**
    * Rebuilds the table and replaces resultList with a new ServerLink5. The static initializer
    * calls it once, and it is the way back to a usable state after clears.
    */
   public static void cinitclone() {
      // The table must exist before anything else here runs, because every key, index and the port
      // in runLoop come from it.
      initLookupTable();
      resultList = new ServerLink5();
   }

   // Polls the server while the flag is set; a fully loaded session clears it.
   public static void runLoop() {
      // The flag is tested once per pass, at the top. A change made elsewhere during a pass is
      // seen only after that pass's sleep and connection have finished.
      while(!isZero(stopped ? 1 : 0)) {
         try {
            // Until the request line has been sent once, each pass first asks GameCanvas to show
            // its retry state. After that helloSent stays true and this call is skipped.
            if (isZero(helloSent ? 1 : 0)) {
               GameCanvas.showRetry();
            }

            // The 3120 ms pause comes before every connection attempt, including the first, so the
            // first exchange starts at least 3.12 seconds after runLoop is called. An
            // InterruptedException from here lands in the outermost catch, which continues the
            // loop. Because sleep clears the interrupt status when it throws, an interrupt does
            // not end polling.
            Thread.sleep(3120L);
            // The host input is assembled from table entries. Its slots alternate between
            // lookupTable[1] and a varying entry, and its length comes from lookupTable[2]. Every
            // key array below uses the same alternating layout.
            byte[] endpoint = new byte[lookupTable[2]];
            endpoint[lookupTable[1]] = (byte)lookupTable[1];
            endpoint[lookupTable[3]] = (byte)lookupTable[4];
            endpoint[lookupTable[5]] = (byte)lookupTable[1];
            endpoint[lookupTable[0]] = (byte)lookupTable[6];
            endpoint[lookupTable[7]] = (byte)lookupTable[1];
            endpoint[lookupTable[8]] = (byte)lookupTable[4];
            endpoint[lookupTable[9]] = (byte)lookupTable[1];
            endpoint[lookupTable[10]] = (byte)lookupTable[11];
            endpoint[lookupTable[12]] = (byte)lookupTable[1];
            endpoint[lookupTable[13]] = (byte)lookupTable[14];
            endpoint[lookupTable[15]] = (byte)lookupTable[1];
            endpoint[lookupTable[16]] = (byte)lookupTable[17];
            endpoint[lookupTable[18]] = (byte)lookupTable[1];
            endpoint[lookupTable[19]] = (byte)lookupTable[20];
            endpoint[lookupTable[21]] = (byte)lookupTable[1];
            endpoint[lookupTable[22]] = (byte)lookupTable[6];
            // bytesToChars turns the assembled bytes into the first argument for decryptBlowfish.
            // The host given to the socket is the decrypted result, not this intermediate string.
            String endpointKey = StringDecoder.bytesToChars(endpoint);
            // Second input for the same decryption, built the same alternating way into an array
            // sized by lookupTable[23].
            byte[] blowChars = new byte[lookupTable[23]];
            blowChars[lookupTable[1]] = (byte)lookupTable[1];
            blowChars[lookupTable[3]] = (byte)lookupTable[24];
            blowChars[lookupTable[5]] = (byte)lookupTable[1];
            blowChars[lookupTable[0]] = (byte)lookupTable[25];
            blowChars[lookupTable[7]] = (byte)lookupTable[1];
            blowChars[lookupTable[8]] = (byte)lookupTable[26];
            blowChars[lookupTable[9]] = (byte)lookupTable[1];
            blowChars[lookupTable[10]] = (byte)lookupTable[27];
            blowChars[lookupTable[12]] = (byte)lookupTable[1];
            blowChars[lookupTable[13]] = (byte)lookupTable[28];
            blowChars[lookupTable[15]] = (byte)lookupTable[1];
            blowChars[lookupTable[16]] = (byte)lookupTable[24];
            blowChars[lookupTable[18]] = (byte)lookupTable[1];
            blowChars[lookupTable[19]] = (byte)lookupTable[29];
            blowChars[lookupTable[21]] = (byte)lookupTable[1];
            blowChars[lookupTable[22]] = (byte)lookupTable[30];
            blowChars[lookupTable[2]] = (byte)lookupTable[1];
            blowChars[lookupTable[31]] = (byte)lookupTable[32];
            blowChars[lookupTable[33]] = (byte)lookupTable[1];
            blowChars[lookupTable[34]] = (byte)lookupTable[35];
            blowChars[lookupTable[36]] = (byte)lookupTable[1];
            blowChars[lookupTable[37]] = (byte)lookupTable[27];
            blowChars[lookupTable[38]] = (byte)lookupTable[1];
            blowChars[lookupTable[39]] = (byte)lookupTable[4];
            blowChars[lookupTable[40]] = (byte)lookupTable[1];
            blowChars[lookupTable[41]] = (byte)lookupTable[42];
            blowChars[lookupTable[43]] = (byte)lookupTable[1];
            blowChars[lookupTable[44]] = (byte)lookupTable[45];
            blowChars[lookupTable[46]] = (byte)lookupTable[1];
            blowChars[lookupTable[47]] = (byte)lookupTable[48];
            blowChars[lookupTable[49]] = (byte)lookupTable[1];
            blowChars[lookupTable[50]] = (byte)lookupTable[51];
            blowChars[lookupTable[52]] = (byte)lookupTable[1];
            blowChars[lookupTable[53]] = (byte)lookupTable[27];
            blowChars[lookupTable[54]] = (byte)lookupTable[1];
            blowChars[lookupTable[55]] = (byte)lookupTable[56];
            blowChars[lookupTable[57]] = (byte)lookupTable[1];
            blowChars[lookupTable[58]] = (byte)lookupTable[59];
            blowChars[lookupTable[60]] = (byte)lookupTable[1];
            blowChars[lookupTable[61]] = (byte)lookupTable[62];
            blowChars[lookupTable[63]] = (byte)lookupTable[1];
            blowChars[lookupTable[64]] = (byte)lookupTable[65];
            blowChars[lookupTable[66]] = (byte)lookupTable[1];
            blowChars[lookupTable[67]] = (byte)lookupTable[27];
            blowChars[lookupTable[68]] = (byte)lookupTable[1];
            blowChars[lookupTable[69]] = (byte)lookupTable[70];
            blowChars[lookupTable[71]] = (byte)lookupTable[1];
            blowChars[lookupTable[72]] = (byte)lookupTable[70];
            String blowfishKey = StringDecoder.bytesToChars(blowChars);
            // The decrypted value is the host name passed to SocketFactory.connect. Both inputs
            // come only from the table, so it is the same on every pass.
            String key = StringDecoder.decryptBlowfish(endpointKey, blowfishKey);
            // The port comes straight from table entry 73 and does not change between passes.
            int port = lookupTable[73];

            // try-with-resources closes the socket when the block ends, whether normally, through
            // break label669 or by an exception. An exception is handled by the catch below after
            // the socket is closed.
            try (Socket socket = SocketFactory.connect(key, port)) {
               // The label lets the entry-load path leave with break. That skips the final
               // showMessage, which is meant for a greeting that did not match.
               label669: {
                  // The streams come from the open socket and are not closed separately; closing
                  // the socket at the end of the try closes them.
                  OutputStream os = socket.getOutputStream();
                  // The second argument is true because lookupTable[3] is 1, so each println
                  // flushes at once. Without autoflush the request line could stay buffered while
                  // readLine waits for a reply, and the pass would block.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), lookupTable[3] != 0);
                  InputStream is = socket.getInputStream();
                  // Both directions name UTF-8 explicitly, so the text exchanged does not depend
                  // on the platform's default charset.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                  // The request line is sent only while not authenticated.
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = lookupTable[1] != 0;
                  // The test runs right after the reset above. Whether the request line goes out
                  // therefore depends on that table entry, not on the previous pass's greeting
                  // result.
                  if (isZero(authenticated ? 1 : 0)) {
                     // MainCanvas.requestLine is read at send time, so a change made elsewhere
                     // before a pass is what the server receives on that pass.
                     writer.println(MainCanvas.requestLine);
                     // Once set, it stays true until clears runs, which turns off the showRetry
                     // call at the top of the loop.
                     helloSent = lookupTable[3] != 0;
                  }

                  // If the server closes the connection before sending a line, readLine returns
                  // null and trim throws NullPointerException; the per-connection catch then shows
                  // its message. trim also drops leading and trailing whitespace so padding does
                  // not break the equality test.
                  String serverHello = reader.readLine().trim();
                  // The expected greeting is never sent over the wire. It is rebuilt locally from
                  // two table-built strings and decrypted the same way as the host.
                  byte[] greetingKeyChars = new byte[lookupTable[2]];
                  greetingKeyChars[lookupTable[1]] = (byte)lookupTable[1];
                  greetingKeyChars[lookupTable[3]] = (byte)lookupTable[20];
                  greetingKeyChars[lookupTable[5]] = (byte)lookupTable[1];
                  greetingKeyChars[lookupTable[0]] = (byte)lookupTable[74];
                  greetingKeyChars[lookupTable[7]] = (byte)lookupTable[1];
                  greetingKeyChars[lookupTable[8]] = (byte)lookupTable[65];
                  greetingKeyChars[lookupTable[9]] = (byte)lookupTable[1];
                  greetingKeyChars[lookupTable[10]] = (byte)lookupTable[20];
                  greetingKeyChars[lookupTable[12]] = (byte)lookupTable[1];
                  greetingKeyChars[lookupTable[13]] = (byte)lookupTable[74];
                  greetingKeyChars[lookupTable[15]] = (byte)lookupTable[1];
                  greetingKeyChars[lookupTable[16]] = (byte)lookupTable[6];
                  greetingKeyChars[lookupTable[18]] = (byte)lookupTable[1];
                  greetingKeyChars[lookupTable[19]] = (byte)lookupTable[4];
                  greetingKeyChars[lookupTable[21]] = (byte)lookupTable[1];
                  greetingKeyChars[lookupTable[22]] = (byte)lookupTable[17];
                  String greetingKey = StringDecoder.bytesToChars(greetingKeyChars);
                  byte[] expectedHelloChars = new byte[lookupTable[40]];
                  expectedHelloChars[lookupTable[1]] = (byte)lookupTable[1];
                  expectedHelloChars[lookupTable[3]] = (byte)lookupTable[42];
                  expectedHelloChars[lookupTable[5]] = (byte)lookupTable[1];
                  expectedHelloChars[lookupTable[0]] = (byte)lookupTable[75];
                  expectedHelloChars[lookupTable[7]] = (byte)lookupTable[1];
                  expectedHelloChars[lookupTable[8]] = (byte)lookupTable[76];
                  expectedHelloChars[lookupTable[9]] = (byte)lookupTable[1];
                  expectedHelloChars[lookupTable[10]] = (byte)lookupTable[77];
                  expectedHelloChars[lookupTable[12]] = (byte)lookupTable[1];
                  expectedHelloChars[lookupTable[13]] = (byte)lookupTable[76];
                  expectedHelloChars[lookupTable[15]] = (byte)lookupTable[1];
                  expectedHelloChars[lookupTable[16]] = (byte)lookupTable[78];
                  expectedHelloChars[lookupTable[18]] = (byte)lookupTable[1];
                  expectedHelloChars[lookupTable[19]] = (byte)lookupTable[79];
                  expectedHelloChars[lookupTable[21]] = (byte)lookupTable[1];
                  expectedHelloChars[lookupTable[22]] = (byte)lookupTable[80];
                  expectedHelloChars[lookupTable[2]] = (byte)lookupTable[1];
                  expectedHelloChars[lookupTable[31]] = (byte)lookupTable[81];
                  expectedHelloChars[lookupTable[33]] = (byte)lookupTable[1];
                  expectedHelloChars[lookupTable[34]] = (byte)lookupTable[27];
                  expectedHelloChars[lookupTable[36]] = (byte)lookupTable[1];
                  expectedHelloChars[lookupTable[37]] = (byte)lookupTable[62];
                  expectedHelloChars[lookupTable[38]] = (byte)lookupTable[1];
                  expectedHelloChars[lookupTable[39]] = (byte)lookupTable[70];
                  // Second input for the greeting. Its array is sized by lookupTable[40], while
                  // the first input's array is sized by lookupTable[2].
                  String expectedHelloKey = StringDecoder.bytesToChars(expectedHelloChars);
                  String expectedHello = StringDecoder.decryptBlowfish(greetingKey, expectedHelloKey);
                  // An exact, case-sensitive match is required. Any other first line leaves
                  // authenticated false, and the code goes straight to showing the server's next
                  // line as a message.
                  authenticated = serverHello.equals(expectedHello);
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // The success path reads lines in a fixed order: title, line count, that many
                     // body lines, footer, entry block, payload. A missing or extra line shifts
                     // every later field.
                     String title = reader.readLine();
                     String countRaw = reader.readLine();
                     // parseInt does not trim, so a count such as "2 " with a trailing space, a
                     // null or non-numeric text throws NumberFormatException. The per-connection
                     // catch handles it before any shared state has changed.
                     int lineCount = Integer.parseInt(countRaw);
                     // Collects the body. A count of zero or less skips the loop below and leaves
                     // the body empty.
                     StringBuffer descBuf = new StringBuffer();

                     // Starts at table entry 1 and stops once i reaches lineCount.
                     for(int i = lookupTable[1]; !isAtOrAbove(i, lineCount); ++i) {
                        // A null line from an ended stream is not rejected:
                        // StringBuffer.append(String) writes it as the four characters null.
                        descBuf.append(reader.readLine());
                        // Both chunk inputs are rebuilt on every iteration from the same entries,
                        // so every iteration appends the same decrypted text.
                        byte[] bodyKeyChars = new byte[lookupTable[2]];
                        bodyKeyChars[lookupTable[1]] = (byte)lookupTable[1];
                        bodyKeyChars[lookupTable[3]] = (byte)lookupTable[23];
                        bodyKeyChars[lookupTable[5]] = (byte)lookupTable[1];
                        bodyKeyChars[lookupTable[0]] = (byte)lookupTable[82];
                        bodyKeyChars[lookupTable[7]] = (byte)lookupTable[1];
                        bodyKeyChars[lookupTable[8]] = (byte)lookupTable[74];
                        bodyKeyChars[lookupTable[9]] = (byte)lookupTable[1];
                        bodyKeyChars[lookupTable[10]] = (byte)lookupTable[83];
                        bodyKeyChars[lookupTable[12]] = (byte)lookupTable[1];
                        bodyKeyChars[lookupTable[13]] = (byte)lookupTable[51];
                        bodyKeyChars[lookupTable[15]] = (byte)lookupTable[1];
                        bodyKeyChars[lookupTable[16]] = (byte)lookupTable[4];
                        bodyKeyChars[lookupTable[18]] = (byte)lookupTable[1];
                        bodyKeyChars[lookupTable[19]] = (byte)lookupTable[82];
                        bodyKeyChars[lookupTable[21]] = (byte)lookupTable[1];
                        bodyKeyChars[lookupTable[22]] = (byte)lookupTable[84];
                        String bodyKey = StringDecoder.bytesToChars(bodyKeyChars);
                        byte[] bodyBlowChars = new byte[lookupTable[40]];
                        bodyBlowChars[lookupTable[1]] = (byte)lookupTable[1];
                        bodyBlowChars[lookupTable[3]] = (byte)lookupTable[85];
                        bodyBlowChars[lookupTable[5]] = (byte)lookupTable[1];
                        bodyBlowChars[lookupTable[0]] = (byte)lookupTable[86];
                        bodyBlowChars[lookupTable[7]] = (byte)lookupTable[1];
                        bodyBlowChars[lookupTable[8]] = (byte)lookupTable[14];
                        bodyBlowChars[lookupTable[9]] = (byte)lookupTable[1];
                        bodyBlowChars[lookupTable[10]] = (byte)lookupTable[87];
                        bodyBlowChars[lookupTable[12]] = (byte)lookupTable[1];
                        bodyBlowChars[lookupTable[13]] = (byte)lookupTable[4];
                        bodyBlowChars[lookupTable[15]] = (byte)lookupTable[1];
                        bodyBlowChars[lookupTable[16]] = (byte)lookupTable[56];
                        bodyBlowChars[lookupTable[18]] = (byte)lookupTable[1];
                        bodyBlowChars[lookupTable[19]] = (byte)lookupTable[48];
                        bodyBlowChars[lookupTable[21]] = (byte)lookupTable[1];
                        bodyBlowChars[lookupTable[22]] = (byte)lookupTable[28];
                        bodyBlowChars[lookupTable[2]] = (byte)lookupTable[1];
                        bodyBlowChars[lookupTable[31]] = (byte)lookupTable[88];
                        bodyBlowChars[lookupTable[33]] = (byte)lookupTable[1];
                        bodyBlowChars[lookupTable[34]] = (byte)lookupTable[6];
                        bodyBlowChars[lookupTable[36]] = (byte)lookupTable[1];
                        bodyBlowChars[lookupTable[37]] = (byte)lookupTable[89];
                        bodyBlowChars[lookupTable[38]] = (byte)lookupTable[1];
                        bodyBlowChars[lookupTable[39]] = (byte)lookupTable[70];
                        String bodyBlowKey = StringDecoder.bytesToChars(bodyBlowChars);
                        // Decrypted from constant inputs only, so it does not depend on the body
                        // line just read.
                        String bodyChunk = StringDecoder.decryptBlowfish(bodyKey, bodyBlowKey);
                        // Each body line is followed by that chunk. With a count of 2 the buffer
                        // holds line1, chunk, line2, chunk, with nothing else in between.
                        descBuf.append(bodyChunk);
                     }

                     // The footer is only stored, so a null footer reaches reportLines unchanged.
                     // The next two lines are read before either is split, so the rest of the
                     // response is consumed before shared state changes.
                     String footer = reader.readLine();
                     String threadsRaw = reader.readLine();
                     String payloadLine = reader.readLine();
                     // The separator for payloadLine is decrypted from table-built inputs, like
                     // the other texts.
                     byte[] splitKeyChars = new byte[lookupTable[2]];
                     splitKeyChars[lookupTable[1]] = (byte)lookupTable[1];
                     splitKeyChars[lookupTable[3]] = (byte)lookupTable[14];
                     splitKeyChars[lookupTable[5]] = (byte)lookupTable[1];
                     splitKeyChars[lookupTable[0]] = (byte)lookupTable[23];
                     splitKeyChars[lookupTable[7]] = (byte)lookupTable[1];
                     splitKeyChars[lookupTable[8]] = (byte)lookupTable[17];
                     splitKeyChars[lookupTable[9]] = (byte)lookupTable[1];
                     splitKeyChars[lookupTable[10]] = (byte)lookupTable[90];
                     splitKeyChars[lookupTable[12]] = (byte)lookupTable[1];
                     splitKeyChars[lookupTable[13]] = (byte)lookupTable[23];
                     splitKeyChars[lookupTable[15]] = (byte)lookupTable[1];
                     splitKeyChars[lookupTable[16]] = (byte)lookupTable[6];
                     splitKeyChars[lookupTable[18]] = (byte)lookupTable[1];
                     splitKeyChars[lookupTable[19]] = (byte)lookupTable[91];
                     splitKeyChars[lookupTable[21]] = (byte)lookupTable[1];
                     splitKeyChars[lookupTable[22]] = (byte)lookupTable[51];
                     String splitKey = StringDecoder.bytesToChars(splitKeyChars);
                     byte[] splitBlowChars = new byte[lookupTable[40]];
                     splitBlowChars[lookupTable[1]] = (byte)lookupTable[1];
                     splitBlowChars[lookupTable[3]] = (byte)lookupTable[17];
                     splitBlowChars[lookupTable[5]] = (byte)lookupTable[1];
                     splitBlowChars[lookupTable[0]] = (byte)lookupTable[42];
                     splitBlowChars[lookupTable[7]] = (byte)lookupTable[1];
                     splitBlowChars[lookupTable[8]] = (byte)lookupTable[92];
                     splitBlowChars[lookupTable[9]] = (byte)lookupTable[1];
                     splitBlowChars[lookupTable[10]] = (byte)lookupTable[28];
                     splitBlowChars[lookupTable[12]] = (byte)lookupTable[1];
                     splitBlowChars[lookupTable[13]] = (byte)lookupTable[32];
                     splitBlowChars[lookupTable[15]] = (byte)lookupTable[1];
                     splitBlowChars[lookupTable[16]] = (byte)lookupTable[17];
                     splitBlowChars[lookupTable[18]] = (byte)lookupTable[1];
                     splitBlowChars[lookupTable[19]] = (byte)lookupTable[24];
                     splitBlowChars[lookupTable[21]] = (byte)lookupTable[1];
                     splitBlowChars[lookupTable[22]] = (byte)lookupTable[30];
                     splitBlowChars[lookupTable[2]] = (byte)lookupTable[1];
                     splitBlowChars[lookupTable[31]] = (byte)lookupTable[90];
                     splitBlowChars[lookupTable[33]] = (byte)lookupTable[1];
                     splitBlowChars[lookupTable[34]] = (byte)lookupTable[85];
                     splitBlowChars[lookupTable[36]] = (byte)lookupTable[1];
                     splitBlowChars[lookupTable[37]] = (byte)lookupTable[62];
                     splitBlowChars[lookupTable[38]] = (byte)lookupTable[1];
                     splitBlowChars[lookupTable[39]] = (byte)lookupTable[70];
                     String splitBlowKey = StringDecoder.bytesToChars(splitBlowChars);
                     // Decrypted once per response and used only to split payloadLine.
                     String splitSep = StringDecoder.decryptBlowfish(splitKey, splitBlowKey);
                     // ClientState.split divides payloadLine at splitSep; the loop below trims
                     // each part before storing it.
                     String[] parts = ClientState.split(payloadLine, splitSep);
                     // idx walks parts. The loop appends each trimmed part to resultList and, once
                     // idx reaches parts.length, goes on to the entry load.
                     int idx = lookupTable[1];

                     // The exit test sits at the top, so with no parts the entry load starts at
                     // once. Parts reach resultList before the entry load runs, so they stay there
                     // even if that load throws.
                     while(true) {
                        if (isAtOrAbove(idx, parts.length)) {
                           // The dialog reference is cleared before the load runs, whether the
                           // load later succeeds or fails.
                           GameCanvas.activeDialog = null;

                           // This inner try catches any exception from the entry load itself. A
                           // malformed entry shows its own message and leaves through break
                           // label669 instead of reaching the per-connection catch.
                           try {
                              // Built from the same table entries as splitKeyChars, and the second
                              // input below matches splitBlowChars. The entry separator therefore
                              // comes from the same inputs as the payload separator.
                              byte[] mainKeyChars = new byte[lookupTable[2]];
                              mainKeyChars[lookupTable[1]] = (byte)lookupTable[1];
                              mainKeyChars[lookupTable[3]] = (byte)lookupTable[14];
                              mainKeyChars[lookupTable[5]] = (byte)lookupTable[1];
                              mainKeyChars[lookupTable[0]] = (byte)lookupTable[23];
                              mainKeyChars[lookupTable[7]] = (byte)lookupTable[1];
                              mainKeyChars[lookupTable[8]] = (byte)lookupTable[17];
                              mainKeyChars[lookupTable[9]] = (byte)lookupTable[1];
                              mainKeyChars[lookupTable[10]] = (byte)lookupTable[90];
                              mainKeyChars[lookupTable[12]] = (byte)lookupTable[1];
                              mainKeyChars[lookupTable[13]] = (byte)lookupTable[23];
                              mainKeyChars[lookupTable[15]] = (byte)lookupTable[1];
                              mainKeyChars[lookupTable[16]] = (byte)lookupTable[6];
                              mainKeyChars[lookupTable[18]] = (byte)lookupTable[1];
                              mainKeyChars[lookupTable[19]] = (byte)lookupTable[91];
                              mainKeyChars[lookupTable[21]] = (byte)lookupTable[1];
                              mainKeyChars[lookupTable[22]] = (byte)lookupTable[51];
                              String mainKey = StringDecoder.bytesToChars(mainKeyChars);
                              byte[] mainBlowChars = new byte[lookupTable[40]];
                              mainBlowChars[lookupTable[1]] = (byte)lookupTable[1];
                              mainBlowChars[lookupTable[3]] = (byte)lookupTable[17];
                              mainBlowChars[lookupTable[5]] = (byte)lookupTable[1];
                              mainBlowChars[lookupTable[0]] = (byte)lookupTable[42];
                              mainBlowChars[lookupTable[7]] = (byte)lookupTable[1];
                              mainBlowChars[lookupTable[8]] = (byte)lookupTable[92];
                              mainBlowChars[lookupTable[9]] = (byte)lookupTable[1];
                              mainBlowChars[lookupTable[10]] = (byte)lookupTable[28];
                              mainBlowChars[lookupTable[12]] = (byte)lookupTable[1];
                              mainBlowChars[lookupTable[13]] = (byte)lookupTable[32];
                              mainBlowChars[lookupTable[15]] = (byte)lookupTable[1];
                              mainBlowChars[lookupTable[16]] = (byte)lookupTable[17];
                              mainBlowChars[lookupTable[18]] = (byte)lookupTable[1];
                              mainBlowChars[lookupTable[19]] = (byte)lookupTable[24];
                              mainBlowChars[lookupTable[21]] = (byte)lookupTable[1];
                              mainBlowChars[lookupTable[22]] = (byte)lookupTable[30];
                              mainBlowChars[lookupTable[2]] = (byte)lookupTable[1];
                              mainBlowChars[lookupTable[31]] = (byte)lookupTable[90];
                              mainBlowChars[lookupTable[33]] = (byte)lookupTable[1];
                              mainBlowChars[lookupTable[34]] = (byte)lookupTable[85];
                              mainBlowChars[lookupTable[36]] = (byte)lookupTable[1];
                              mainBlowChars[lookupTable[37]] = (byte)lookupTable[62];
                              mainBlowChars[lookupTable[38]] = (byte)lookupTable[1];
                              mainBlowChars[lookupTable[39]] = (byte)lookupTable[70];
                              String mainBlowKey = StringDecoder.bytesToChars(mainBlowChars);
                              // Separator for threadsRaw, decrypted from the same inputs as
                              // splitSep.
                              String mainSep = StringDecoder.decryptBlowfish(mainKey, mainBlowKey);
                              // Divides threadsRaw into one block per entry. The block count sets
                              // the length of every AppMidlet array below.
                              String[] entryBlocks = ClientState.split(threadsRaw, mainSep);
                              // The five arrays are replaced together with one length and filled
                              // by one index, so for any i they describe a single entry. They are
                              // reassigned before parsing, so a failure partway leaves new arrays
                              // whose later slots still hold defaults: null for the strings, 0 for
                              // the numbers.
                              AppMidlet.names = new String[entryBlocks.length];
                              AppMidlet.values = new String[entryBlocks.length];
                              AppMidlet.sizes = new short[entryBlocks.length];
                              AppMidlet.kinds = new byte[entryBlocks.length];
                              AppMidlet.ids = new int[entryBlocks.length];
                              // entryIndex starts at table entry 1 and counts up to
                              // entryBlocks.length.
                              int entryIndex = lookupTable[1];

                              // Each pass either parses one block or, once every block is parsed,
                              // runs the completion steps and breaks.
                              while(true) {
                                 // Completion order: keep the lines, save, show messages, start the
                                 // session, refresh the menu, and only then set stopped. If any of
                                 // these throws, stopped stays unchanged and the next pass reloads
                                 // everything.
                                 if (isAtOrAbove(entryIndex, entryBlocks.length)) {
                                    // The lines are kept only once the whole entry block has been
                                    // read, so a pass that fails adds none that the next pass adds
                                    // again. Three elements are added in this order: title, joined
                                    // body, footer. Title and footer can be null if the stream ended
                                    // early.
                                    MenuScreen.reportLines.addElement(title);
                                    MenuScreen.reportLines.addElement(descBuf.toString());
                                    MenuScreen.reportLines.addElement(footer);
                                    // saveData runs only after the arrays and reportLines are
                                    // fully filled.
                                    AppMidlet.saveData();
                                    Messages.showMessages();
                                    GameCanvas.initSession();
                                    GameCanvas.menuScreen.refresh();
                                    stopped = lookupTable[1] != 0;
                                    break;
                                 }

                                 // trim removes whitespace the split left around each block.
                                 String entryLine = entryBlocks[entryIndex].trim();
                                 // The field separator is rebuilt and decrypted again for each
                                 // block, though its inputs are the same each time.
                                 byte[] metaKeyChars = new byte[lookupTable[2]];
                                 metaKeyChars[lookupTable[1]] = (byte)lookupTable[1];
                                 metaKeyChars[lookupTable[3]] = (byte)lookupTable[93];
                                 metaKeyChars[lookupTable[5]] = (byte)lookupTable[1];
                                 metaKeyChars[lookupTable[0]] = (byte)lookupTable[4];
                                 metaKeyChars[lookupTable[7]] = (byte)lookupTable[1];
                                 metaKeyChars[lookupTable[8]] = (byte)lookupTable[83];
                                 metaKeyChars[lookupTable[9]] = (byte)lookupTable[1];
                                 metaKeyChars[lookupTable[10]] = (byte)lookupTable[91];
                                 metaKeyChars[lookupTable[12]] = (byte)lookupTable[1];
                                 metaKeyChars[lookupTable[13]] = (byte)lookupTable[23];
                                 metaKeyChars[lookupTable[15]] = (byte)lookupTable[1];
                                 metaKeyChars[lookupTable[16]] = (byte)lookupTable[4];
                                 metaKeyChars[lookupTable[18]] = (byte)lookupTable[1];
                                 metaKeyChars[lookupTable[19]] = (byte)lookupTable[65];
                                 metaKeyChars[lookupTable[21]] = (byte)lookupTable[1];
                                 metaKeyChars[lookupTable[22]] = (byte)lookupTable[20];
                                 String metaKey = StringDecoder.bytesToChars(metaKeyChars);
                                 byte[] metaBlowChars = new byte[lookupTable[40]];
                                 metaBlowChars[lookupTable[1]] = (byte)lookupTable[1];
                                 metaBlowChars[lookupTable[3]] = (byte)lookupTable[51];
                                 metaBlowChars[lookupTable[5]] = (byte)lookupTable[1];
                                 metaBlowChars[lookupTable[0]] = (byte)lookupTable[94];
                                 metaBlowChars[lookupTable[7]] = (byte)lookupTable[1];
                                 metaBlowChars[lookupTable[8]] = (byte)lookupTable[75];
                                 metaBlowChars[lookupTable[9]] = (byte)lookupTable[1];
                                 metaBlowChars[lookupTable[10]] = (byte)lookupTable[20];
                                 metaBlowChars[lookupTable[12]] = (byte)lookupTable[1];
                                 metaBlowChars[lookupTable[13]] = (byte)lookupTable[23];
                                 metaBlowChars[lookupTable[15]] = (byte)lookupTable[1];
                                 metaBlowChars[lookupTable[16]] = (byte)lookupTable[17];
                                 metaBlowChars[lookupTable[18]] = (byte)lookupTable[1];
                                 metaBlowChars[lookupTable[19]] = (byte)lookupTable[95];
                                 metaBlowChars[lookupTable[21]] = (byte)lookupTable[1];
                                 metaBlowChars[lookupTable[22]] = (byte)lookupTable[96];
                                 metaBlowChars[lookupTable[2]] = (byte)lookupTable[1];
                                 metaBlowChars[lookupTable[31]] = (byte)lookupTable[97];
                                 metaBlowChars[lookupTable[33]] = (byte)lookupTable[1];
                                 metaBlowChars[lookupTable[34]] = (byte)lookupTable[81];
                                 metaBlowChars[lookupTable[36]] = (byte)lookupTable[1];
                                 metaBlowChars[lookupTable[37]] = (byte)lookupTable[23];
                                 metaBlowChars[lookupTable[38]] = (byte)lookupTable[1];
                                 metaBlowChars[lookupTable[39]] = (byte)lookupTable[70];
                                 String metaBlowKey = StringDecoder.bytesToChars(metaBlowChars);
                                 // metaSep divides a single entry into its fields.
                                 String metaSep = StringDecoder.decryptBlowfish(metaKey, metaBlowKey);
                                 // Fields are taken by position: name, value, size, kind. A block
                                 // with too few fields throws ArrayIndexOutOfBoundsException;
                                 // extra fields are ignored.
                                 String[] fields = ClientState.split(entryLine, metaSep);
                                 AppMidlet.names[entryIndex] = fields[lookupTable[1]];
                                 AppMidlet.values[entryIndex] = fields[lookupTable[3]];
                                 // The fields are not trimmed, and Short.parseShort and
                                 // Byte.parseByte reject padded text, non-numeric text and values
                                 // outside -32768..32767 or -128..127. For example, a size of
                                 // 40000 or " 5" throws NumberFormatException, and the inner catch
                                 // then shows its message.
                                 AppMidlet.sizes[entryIndex] = Short.parseShort(fields[lookupTable[5]]);
                                 AppMidlet.kinds[entryIndex] = Byte.parseByte(fields[lookupTable[0]]);
                                 // ids stores the block's position, so ids[i] holds i for every
                                 // parsed block.
                                 AppMidlet.ids[entryIndex] = entryIndex;
                                 ++entryIndex;
                              }
                           } catch (Exception loadError) {
                              // The failure message is decrypted from table entries like the other
                              // texts. Nothing from loadError is shown or logged.
                              byte[] errTitleChars = new byte[lookupTable[2]];
                              errTitleChars[lookupTable[1]] = (byte)lookupTable[1];
                              errTitleChars[lookupTable[3]] = (byte)lookupTable[90];
                              errTitleChars[lookupTable[5]] = (byte)lookupTable[1];
                              errTitleChars[lookupTable[0]] = (byte)lookupTable[84];
                              errTitleChars[lookupTable[7]] = (byte)lookupTable[1];
                              errTitleChars[lookupTable[8]] = (byte)lookupTable[65];
                              errTitleChars[lookupTable[9]] = (byte)lookupTable[1];
                              errTitleChars[lookupTable[10]] = (byte)lookupTable[84];
                              errTitleChars[lookupTable[12]] = (byte)lookupTable[1];
                              errTitleChars[lookupTable[13]] = (byte)lookupTable[90];
                              errTitleChars[lookupTable[15]] = (byte)lookupTable[1];
                              errTitleChars[lookupTable[16]] = (byte)lookupTable[65];
                              errTitleChars[lookupTable[18]] = (byte)lookupTable[1];
                              errTitleChars[lookupTable[19]] = (byte)lookupTable[91];
                              errTitleChars[lookupTable[21]] = (byte)lookupTable[1];
                              errTitleChars[lookupTable[22]] = (byte)lookupTable[14];
                              String titleKey = StringDecoder.bytesToChars(errTitleChars);
                              byte[] errBlowChars = new byte[lookupTable[98]];
                              errBlowChars[lookupTable[1]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[3]] = (byte)lookupTable[99];
                              errBlowChars[lookupTable[5]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[0]] = (byte)lookupTable[35];
                              errBlowChars[lookupTable[7]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[8]] = (byte)lookupTable[91];
                              errBlowChars[lookupTable[9]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[10]] = (byte)lookupTable[82];
                              errBlowChars[lookupTable[12]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[13]] = (byte)lookupTable[100];
                              errBlowChars[lookupTable[15]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[16]] = (byte)lookupTable[67];
                              errBlowChars[lookupTable[18]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[19]] = (byte)lookupTable[45];
                              errBlowChars[lookupTable[21]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[22]] = (byte)lookupTable[101];
                              errBlowChars[lookupTable[2]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[31]] = (byte)lookupTable[48];
                              errBlowChars[lookupTable[33]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[34]] = (byte)lookupTable[102];
                              errBlowChars[lookupTable[36]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[37]] = (byte)lookupTable[91];
                              errBlowChars[lookupTable[38]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[39]] = (byte)lookupTable[77];
                              errBlowChars[lookupTable[40]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[41]] = (byte)lookupTable[103];
                              errBlowChars[lookupTable[43]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[44]] = (byte)lookupTable[6];
                              errBlowChars[lookupTable[46]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[47]] = (byte)lookupTable[6];
                              errBlowChars[lookupTable[49]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[50]] = (byte)lookupTable[51];
                              errBlowChars[lookupTable[52]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[53]] = (byte)lookupTable[6];
                              errBlowChars[lookupTable[54]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[55]] = (byte)lookupTable[62];
                              errBlowChars[lookupTable[57]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[58]] = (byte)lookupTable[67];
                              errBlowChars[lookupTable[60]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[61]] = (byte)lookupTable[76];
                              errBlowChars[lookupTable[63]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[64]] = (byte)lookupTable[104];
                              errBlowChars[lookupTable[66]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[67]] = (byte)lookupTable[85];
                              errBlowChars[lookupTable[68]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[69]] = (byte)lookupTable[32];
                              errBlowChars[lookupTable[71]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[72]] = (byte)lookupTable[100];
                              errBlowChars[lookupTable[23]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[82]] = (byte)lookupTable[30];
                              errBlowChars[lookupTable[6]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[17]] = (byte)lookupTable[78];
                              errBlowChars[lookupTable[51]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[90]] = (byte)lookupTable[23];
                              errBlowChars[lookupTable[20]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[4]] = (byte)lookupTable[93];
                              errBlowChars[lookupTable[65]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[84]] = (byte)lookupTable[42];
                              errBlowChars[lookupTable[105]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[106]] = (byte)lookupTable[95];
                              errBlowChars[lookupTable[107]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[70]] = (byte)lookupTable[48];
                              errBlowChars[lookupTable[108]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[109]] = (byte)lookupTable[32];
                              errBlowChars[lookupTable[110]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[96]] = (byte)lookupTable[101];
                              errBlowChars[lookupTable[103]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[94]] = (byte)lookupTable[102];
                              errBlowChars[lookupTable[111]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[112]] = (byte)lookupTable[6];
                              errBlowChars[lookupTable[113]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[35]] = (byte)lookupTable[80];
                              errBlowChars[lookupTable[75]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[25]] = (byte)lookupTable[45];
                              errBlowChars[lookupTable[114]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[26]] = (byte)lookupTable[82];
                              errBlowChars[lookupTable[115]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[77]] = (byte)lookupTable[45];
                              errBlowChars[lookupTable[88]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[81]] = (byte)lookupTable[100];
                              errBlowChars[lookupTable[28]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[80]] = (byte)lookupTable[104];
                              errBlowChars[lookupTable[116]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[24]] = (byte)lookupTable[26];
                              errBlowChars[lookupTable[32]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[89]] = (byte)lookupTable[77];
                              errBlowChars[lookupTable[86]] = (byte)lookupTable[1];
                              errBlowChars[lookupTable[101]] = (byte)lookupTable[70];
                              String errBlowKey = StringDecoder.bytesToChars(errBlowChars);
                              // errSep holds the text shown when the entry load fails. Despite its
                              // name, it is never used to split anything.
                              String errSep = StringDecoder.decryptBlowfish(titleKey, errBlowKey);
                              // This message takes the place of the server's next line, because
                              // break label669 below skips the final readLine.
                              GameCanvas.showMessage(errSep);
                           }
                           // Leaves the labelled block and skips the greeting-failure message. The
                           // socket is then closed by the try-with-resources, and the loop goes on
                           // to its next pass.
                           break label669;
                        }

                        // Each payload part is trimmed before storing, so spaces around a
                        // separator do not leave padding in resultList.
                        String part = parts[idx].trim();
                        resultList.addElement(part);
                        ++idx;
                     }
                  }

                  // Reached only when the greeting did not match; the server's next line is shown
                  // as the message. If the stream has ended, readLine returns null and that null
                  // is passed on.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Any exception from connecting, reading or parsing outside the entry load lands
               // here. The stack trace goes to standard error before the message is built.
               e.printStackTrace();
               // The connection-failure message is assembled and decrypted from table entries the
               // same way as the others.
               byte[] msgKeyChars = new byte[lookupTable[2]];
               msgKeyChars[lookupTable[1]] = (byte)lookupTable[1];
               msgKeyChars[lookupTable[3]] = (byte)lookupTable[23];
               msgKeyChars[lookupTable[5]] = (byte)lookupTable[1];
               msgKeyChars[lookupTable[0]] = (byte)lookupTable[14];
               msgKeyChars[lookupTable[7]] = (byte)lookupTable[1];
               msgKeyChars[lookupTable[8]] = (byte)lookupTable[91];
               msgKeyChars[lookupTable[9]] = (byte)lookupTable[1];
               msgKeyChars[lookupTable[10]] = (byte)lookupTable[11];
               msgKeyChars[lookupTable[12]] = (byte)lookupTable[1];
               msgKeyChars[lookupTable[13]] = (byte)lookupTable[82];
               msgKeyChars[lookupTable[15]] = (byte)lookupTable[1];
               msgKeyChars[lookupTable[16]] = (byte)lookupTable[20];
               msgKeyChars[lookupTable[18]] = (byte)lookupTable[1];
               msgKeyChars[lookupTable[19]] = (byte)lookupTable[4];
               msgKeyChars[lookupTable[21]] = (byte)lookupTable[1];
               msgKeyChars[lookupTable[22]] = (byte)lookupTable[14];
               String msgKey = StringDecoder.bytesToChars(msgKeyChars);
               byte[] msgBlowChars = new byte[lookupTable[117]];
               msgBlowChars[lookupTable[1]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[3]] = (byte)lookupTable[24];
               msgBlowChars[lookupTable[5]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[0]] = (byte)lookupTable[102];
               msgBlowChars[lookupTable[7]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[8]] = (byte)lookupTable[96];
               msgBlowChars[lookupTable[9]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[10]] = (byte)lookupTable[117];
               msgBlowChars[lookupTable[12]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[13]] = (byte)lookupTable[35];
               msgBlowChars[lookupTable[15]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[16]] = (byte)lookupTable[96];
               msgBlowChars[lookupTable[18]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[19]] = (byte)lookupTable[92];
               msgBlowChars[lookupTable[21]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[22]] = (byte)lookupTable[93];
               msgBlowChars[lookupTable[2]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[31]] = (byte)lookupTable[81];
               msgBlowChars[lookupTable[33]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[34]] = (byte)lookupTable[99];
               msgBlowChars[lookupTable[36]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[37]] = (byte)lookupTable[90];
               msgBlowChars[lookupTable[38]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[39]] = (byte)lookupTable[27];
               msgBlowChars[lookupTable[40]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[41]] = (byte)lookupTable[14];
               msgBlowChars[lookupTable[43]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[44]] = (byte)lookupTable[91];
               msgBlowChars[lookupTable[46]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[47]] = (byte)lookupTable[116];
               msgBlowChars[lookupTable[49]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[50]] = (byte)lookupTable[27];
               msgBlowChars[lookupTable[52]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[53]] = (byte)lookupTable[82];
               msgBlowChars[lookupTable[54]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[55]] = (byte)lookupTable[11];
               msgBlowChars[lookupTable[57]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[58]] = (byte)lookupTable[101];
               msgBlowChars[lookupTable[60]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[61]] = (byte)lookupTable[89];
               msgBlowChars[lookupTable[63]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[64]] = (byte)lookupTable[113];
               msgBlowChars[lookupTable[66]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[67]] = (byte)lookupTable[103];
               msgBlowChars[lookupTable[68]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[69]] = (byte)lookupTable[88];
               msgBlowChars[lookupTable[71]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[72]] = (byte)lookupTable[67];
               msgBlowChars[lookupTable[23]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[82]] = (byte)lookupTable[87];
               msgBlowChars[lookupTable[6]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[17]] = (byte)lookupTable[88];
               msgBlowChars[lookupTable[51]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[90]] = (byte)lookupTable[76];
               msgBlowChars[lookupTable[20]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[4]] = (byte)lookupTable[113];
               msgBlowChars[lookupTable[65]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[84]] = (byte)lookupTable[84];
               msgBlowChars[lookupTable[105]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[106]] = (byte)lookupTable[45];
               msgBlowChars[lookupTable[107]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[70]] = (byte)lookupTable[113];
               msgBlowChars[lookupTable[108]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[109]] = (byte)lookupTable[81];
               msgBlowChars[lookupTable[110]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[96]] = (byte)lookupTable[51];
               msgBlowChars[lookupTable[103]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[94]] = (byte)lookupTable[28];
               msgBlowChars[lookupTable[111]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[112]] = (byte)lookupTable[72];
               msgBlowChars[lookupTable[113]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[35]] = (byte)lookupTable[30];
               msgBlowChars[lookupTable[75]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[25]] = (byte)lookupTable[101];
               msgBlowChars[lookupTable[114]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[26]] = (byte)lookupTable[51];
               msgBlowChars[lookupTable[115]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[77]] = (byte)lookupTable[17];
               msgBlowChars[lookupTable[88]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[81]] = (byte)lookupTable[78];
               msgBlowChars[lookupTable[28]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[80]] = (byte)lookupTable[28];
               msgBlowChars[lookupTable[116]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[24]] = (byte)lookupTable[99];
               msgBlowChars[lookupTable[32]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[89]] = (byte)lookupTable[6];
               msgBlowChars[lookupTable[86]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[101]] = (byte)lookupTable[32];
               msgBlowChars[lookupTable[98]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[100]] = (byte)lookupTable[114];
               msgBlowChars[lookupTable[79]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[118]] = (byte)lookupTable[48];
               msgBlowChars[lookupTable[119]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[120]] = (byte)lookupTable[62];
               msgBlowChars[lookupTable[121]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[122]] = (byte)lookupTable[80];
               msgBlowChars[lookupTable[123]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[83]] = (byte)lookupTable[74];
               msgBlowChars[lookupTable[74]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[91]] = (byte)lookupTable[116];
               msgBlowChars[lookupTable[14]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[93]] = (byte)lookupTable[93];
               msgBlowChars[lookupTable[11]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[62]] = (byte)lookupTable[88];
               msgBlowChars[lookupTable[85]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[99]] = (byte)lookupTable[14];
               msgBlowChars[lookupTable[30]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[59]] = (byte)lookupTable[62];
               msgBlowChars[lookupTable[42]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[48]] = (byte)lookupTable[70];
               msgBlowChars[lookupTable[29]] = (byte)lookupTable[1];
               msgBlowChars[lookupTable[56]] = (byte)lookupTable[70];
               String msgBlowKey = StringDecoder.bytesToChars(msgBlowChars);
               // msgSep holds the text shown for connection or protocol failures and is only
               // displayed.
               String msgSep = StringDecoder.decryptBlowfish(msgKey, msgBlowKey);
               // After this the loop continues with the next sleep. stopped is not touched, so a
               // failed connection only delays the next attempt.
               GameCanvas.showMessage(msgSep);
            }
         } catch (Exception ignored) {
            // Catches anything not handled inside, including an interrupted sleep and failures
            // while building the texts, and starts the next pass. None of these ends the loop.
            continue;
         }
      }

   }

   // Constant table; the obfuscated expressions evaluate to the indices and byte values used above.
   private static void initLookupTable() {
      // Fills all 124 entries. The highest index read anywhere in runLoop is 123, so a shorter
      // table throws ArrayIndexOutOfBoundsException.
      lookupTable = new int[124];
      // Entry 0 is the constructor's starting flags, the fourth slot index in every key array and
      // the index of the kind field in each entry.
      lookupTable[0] = 3;
      lookupTable[1] = (56 + 48 - 21 + 56 ^ (0xbc ^ 0x97) << (" ".length() << " ".length())) << " ".length() & (((0x59 ^ 0x50)
            << (" ".length() << (" ".length() << " ".length())) ^ 179 + 46 - 47 + 5) << " ".length() ^ -" ".length());
      lookupTable[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Entry 3 is 1. It turns on PrintWriter autoflush, sets helloSent to true, indexes the
      // second slot of each key array and selects the value field of each entry.
      lookupTable[3] = 1;
      lookupTable[4] = 0x36 ^ 1;
      // Entry 5 is 2. It indexes the third slot of each key array and selects the size field of
      // each entry.
      lookupTable[5] = 1 << 1;
      lookupTable[6] = (" ".length() << (0xb1 ^ 0xb4) ^ (0x7f ^ 0x46)) << " ".length();
      lookupTable[7] = " ".length() << (" ".length() << " ".length());
      lookupTable[8] = 0x51 ^ 0x54;
      lookupTable[9] = "   ".length() << " ".length();
      lookupTable[10] = 0x6a ^ 0x6d;
      lookupTable[11] = (0x92 ^ 0xa1) << " ".length();
      lookupTable[12] = " ".length() << "   ".length();
      lookupTable[13] = 167 + 174 - 293 + 127 ^ (0x1e ^ 0x4d) << " ".length();
      lookupTable[14] = (0x5c ^ 0x45) << (" ".length() << " ".length());
      lookupTable[15] = (0x28 ^ 0x2d) << " ".length();
      lookupTable[16] = 0x97 ^ 0x9c;
      lookupTable[17] = 0xbe ^ 0x8d;
      lookupTable[18] = "   ".length() << (" ".length() << " ".length());
      lookupTable[19] = 0x6d ^ 0x60;
      lookupTable[20] = (0 ^ 0x1b) << " ".length();
      lookupTable[21] = (142 + 182 - 287 + 146 ^ (0xa7 ^ 0xac) << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
      lookupTable[22] = (0x85 ^ 0xae) << " ".length() ^ (0x76 ^ 0x2f);
      lookupTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      lookupTable[24] = 0x49 ^ 0x3a ^ " ".length() << (0x86 ^ 0x83);
      lookupTable[25] = (0x49 ^ 0x52) << "   ".length() ^ 18 + 93 - -18 + 16;
      lookupTable[26] = 0xe9 ^ 0x92 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      lookupTable[27] = 0xa1 ^ 0xae ^ (0x6d ^ 0x62) << "   ".length();
      lookupTable[28] = ((0x5f ^ 0x58) << (" ".length() << (" ".length() << " ".length())) ^ (0xdb ^ 0xae))
            << (" ".length() << (" ".length() << " ".length()));
      lookupTable[29] = (" ".length() << ("   ".length() << " ".length()) ^ (0x5c ^ 0x2b)) << " ".length();
      lookupTable[30] = ((0x78 ^ 0x6f) << " ".length() ^ (0x3b ^ 0x20)) << " ".length();
      lookupTable[31] = 0x29 ^ 0x38 ^ "   ".length() << "   ".length() & ~("   ".length() << "   ".length());
      lookupTable[32] = ((0xbe ^ 0x9b) << (" ".length() << " ".length()) ^ 64 + 94 - 91 + 62)
            << (" ".length() << " ".length());
      lookupTable[33] = (0x5e ^ 0xf ^ (0x54 ^ 0x5f) << "   ".length()) << " ".length();
      lookupTable[34] = 0xb9 ^ 0xa8 ^ " ".length() << " ".length();
      lookupTable[35] = 0xc ^ 0x35 ^ (0x45 ^ 0x7a) << " ".length();
      lookupTable[36] = (0x8d ^ 0x88) << (" ".length() << " ".length());
      lookupTable[37] = 0x5f ^ 0x4c ^ "   ".length() << " ".length();
      lookupTable[38] = (0x79 ^ 0x72) << " ".length();
      lookupTable[39] = 0xa1 ^ 0xb6;
      lookupTable[40] = "   ".length() << "   ".length();
      lookupTable[41] = (0xf1 ^ 0xa0) << " ".length() ^ 138 + 128 - 241 + 162;
      lookupTable[42] = (0x56 ^ 0x43 ^ (0xb2 ^ 0xb5) << " ".length()) << (" ".length() << " ".length());
      lookupTable[43] = (0x13 ^ 0x1e) << " ".length();
      lookupTable[44] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x87 ^ 0x8c);
      lookupTable[45] = (0xaa ^ 0xbf ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
      lookupTable[46] = (0x74 ^ 0x73) << (" ".length() << " ".length());
      lookupTable[47] = 0xad ^ 0xb0;
      lookupTable[48] = (5 ^ 0x26) << " ".length() ^ (0x53 ^ 0x78);
      lookupTable[49] = ((0x3b ^ 0x2a) << (" ".length() << " ".length()) ^ (0xc7 ^ 0x8c)) << " ".length();
      lookupTable[50] = 0xa2 ^ 0xbd;
      lookupTable[51] = (0x56 ^ 0x5b) << (" ".length() << " ".length());
      lookupTable[52] = " ".length() << (0x5b ^ 0x36 ^ (0x39 ^ 0x34) << "   ".length());
      lookupTable[53] = 0x37 ^ 0x16;
      lookupTable[54] = (0x6c ^ 0x1d ^ "   ".length() << (0x52 ^ 0x57)) << " ".length();
      lookupTable[55] = 0x1e ^ 0x3d;
      lookupTable[56] = 0x65 ^ 0xa;
      lookupTable[57] = (30 + 106 - 65 + 76 ^ (0xc5 ^ 0x88) << " ".length()) << (" ".length() << " ".length());
      lookupTable[58] = 0x58 ^ 0x6b ^ (0x21 ^ 0x2a) << " ".length();
      lookupTable[59] = (0x63 ^ 0x4a) << " ".length() ^ (0x80 ^ 0xb9);
      lookupTable[60] = (0x67 ^ 0x6e ^ (0x3c ^ 0x31) << " ".length()) << " ".length();
      lookupTable[61] = 0x23 ^ 4;
      lookupTable[62] = 14 + 68 - -57 + 86 ^ (0xe7 ^ 0xa4) << " ".length();
      lookupTable[63] = ((0x55 ^ 0x5a) << "   ".length() ^ (0xe4 ^ 0x99)) << "   ".length();
      lookupTable[64] = 132 + 55 - 94 + 42 ^ (0x6a ^ 0x3d) << " ".length();
      lookupTable[65] = (0x2e ^ 0x29) << "   ".length();
      lookupTable[66] = ((0x7c ^ 0x75) << (" ".length() << (" ".length() << " ".length())) ^ 10 + 4 - -100 + 19)
            << " ".length();
      lookupTable[67] = 0xb6 ^ 0x9d;
      lookupTable[68] = ((0x83 ^ 0x88) << (" ".length() << (" ".length() << " ".length())) ^ 5 + 152 - -19 + 11)
            << (" ".length() << " ".length());
      lookupTable[69] = 0xfe ^ 0x83 ^ (9 ^ 0xc) << (" ".length() << (" ".length() << " ".length()));
      lookupTable[70] = "   ".length() << (" ".length() << " ".length()) ^ (7 ^ 0x36);
      lookupTable[71] = ((0x42 ^ 0x4d) << " ".length() ^ (0x28 ^ 0x21)) << " ".length();
      lookupTable[72] = 0x46 ^ 0x69;
      // Entry 73 is the port. Changing it changes the target of every connection attempt.
      lookupTable[73] = 1900 + 2153 - 1933 + 1213 << " ".length();
      lookupTable[74] = (0x33 ^ 2) << " ".length();
      lookupTable[75] = (2 ^ 0x63 ^ (0xcb ^ 0xc6) << "   ".length()) << "   ".length();
      lookupTable[76] = 0xc8 ^ 0xbb;
      lookupTable[77] = 0xc7 ^ 0x98 ^ (0x94 ^ 0x9d) << " ".length();
      lookupTable[78] = 0xc3 ^ 0xb6;
      lookupTable[79] = (0x3c ^ 0x11) << " ".length();
      lookupTable[80] = 0x2f ^ 0x7e;
      lookupTable[81] = (0x13 ^ 0x1c) << "   ".length() ^ (0x51 ^ 0x66);
      lookupTable[82] = 0xa1 ^ 0x90;
      lookupTable[83] = 0x5a ^ 0x3b;
      lookupTable[84] = 0x9e ^ 0xa7;
      lookupTable[85] = (0x46 ^ 0x6f ^ (0x5b ^ 0x52) << (" ".length() << " ".length())) << "   ".length();
      lookupTable[86] = (0x4a ^ 0x61) << " ".length();
      lookupTable[87] = 0x30 ^ 0x25 ^ (0x4e ^ 0x55) << (" ".length() << " ".length());
      lookupTable[88] = (32 + 103 - 80 + 132 ^ (0x5d ^ 0x7a) << (" ".length() << " ".length())) << " ".length();
      lookupTable[89] = (0x7a ^ 0x41) << " ".length() ^ (0xb3 ^ 0x90);
      lookupTable[90] = (0x3f ^ 0x3a) << (" ".length() << " ".length()) ^ (0x95 ^ 0xb4);
      lookupTable[91] = (0x28 ^ 0x25) << (" ".length() << (" ".length() << " ".length())) ^ 149 + 71 - 147 + 106;
      lookupTable[92] = (0x33 ^ 0xa) << " ".length();
      lookupTable[93] = 0xfe ^ 0x9b;
      lookupTable[94] = 0x22 ^ 0x61;
      lookupTable[95] = 0x31 ^ 0x40;
      lookupTable[96] = 0x78 ^ 0x39;
      lookupTable[97] = ((0xa7 ^ 0x8c) << " ".length() ^ (0x5d ^ 4)) << "   ".length();
      lookupTable[98] = (0x6d ^ 0x66) << "   ".length();
      lookupTable[99] = 0x43 ^ 0x2a;
      lookupTable[100] = " ".length() ^ (0x20 ^ 0x2b) << "   ".length();
      lookupTable[101] = 0x2d ^ 0x7a;
      lookupTable[102] = (0x68 ^ 0x55) << " ".length();
      lookupTable[103] = ((0x3e ^ 0x39) << (" ".length() << (" ".length() << " ".length())) ^ (0xee ^ 0xbf)) << " ".length();
      lookupTable[104] = (0x80 ^ 0xbb) << " ".length();
      lookupTable[105] = ((0x6c ^ 0x2b) << " ".length() ^ 35 + 115 - 53 + 50) << " ".length();
      lookupTable[106] = (0x6a ^ 0x67) << " ".length() ^ (0x77 ^ 0x56);
      lookupTable[107] = (0x37 ^ 0x38) << (" ".length() << " ".length());
      lookupTable[108] = (0xad ^ 0xb0 ^ " ".length() << " ".length()) << " ".length();
      lookupTable[109] = (0xfa ^ 0x87) << " ".length() ^ 69 + 156 - 173 + 145;
      lookupTable[110] = " ".length() << ("   ".length() << " ".length());
      lookupTable[111] = ((0x78 ^ 0x4d) << " ".length() ^ (0x4e ^ 0x35)) << (" ".length() << " ".length());
      lookupTable[112] = (0xdf ^ 0xb8) << " ".length() ^ 86 + 63 - 135 + 125;
      lookupTable[113] = (112 + 137 - 107 + 11 ^ (0x16 ^ 0x4b) << " ".length()) << " ".length();
      lookupTable[114] = (139 + 92 - 49 + 49 ^ (0x6b ^ 0xa) << " ".length()) << " ".length();
      lookupTable[115] = (139 + 109 - 140 + 45 ^ (0xf8 ^ 0xbd) << " ".length()) << (" ".length() << " ".length());
      lookupTable[116] = ((0xb0 ^ 0x91) << " ".length() ^ (0x7a ^ 0x11)) << " ".length();
      lookupTable[117] = (0x32 ^ 0x35) << (" ".length() << (" ".length() << " ".length()));
      lookupTable[118] = (0x86 ^ 0x8b) << " ".length() ^ (0x6c ^ 0x2d);
      lookupTable[119] = (0x5d ^ 0x4a) << (" ".length() << " ".length());
      lookupTable[120] = 172 + 0 - -1 + 62 ^ (0x71 ^ 0x2a) << " ".length();
      lookupTable[121] = (0x71 ^ 0x5e) << " ".length();
      lookupTable[122] = 50 + 87 - 48 + 112 ^ (0x36 ^ 0x7d) << " ".length();
      // Last entry. The table length and the highest index must change together if entries are
      // added.
      lookupTable[123] = "   ".length() << (0x28 ^ 0x2d);
   }

   /**
    * Helper for the flag tests in runLoop, which pass booleans as 1 or 0.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Used only for the greeting result; it returns true when the server's first line matched.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Loop-end test for i, idx and entryIndex. It is true once the counter reaches its bound, so a
    * bound of 0 or less ends a loop before its first pass.
    */
   private static boolean isAtOrAbove(int value, int bound) {
      return value >= bound;
   }

   static {
      // Runs before cinitclone, while lookupTable is still null and resultList is unset.
      Static.regClass(15);
      // Makes the table and resultList ready as soon as the class loads, so the constructor and
      // runLoop work without an explicit setup call.
      cinitclone();
   }

   /**
    * Returns every static to its default value and drops the table. After this, the constructor,
    * resultList and the key building in runLoop all need cinitclone to run again.
    */
   public static void clears() {
      stopped = false;
      authenticated = false;
      // While resultList is null, a later matching greeting fails at addElement, and the
      // per-connection catch reports it.
      resultList = null;
      helloSent = false;
      // Without the table, runLoop still sleeps on each pass but then throws at the first table
      // read. Its outermost catch swallows that exception and starts the next pass.
      lookupTable = null;
   }
}
