/*
 * Downloads a block of text, a list of entries and a list of queue items from a remote server in a
 * polling loop, then installs them into static state shared with the game screens. Each pass of
 * run waits, rebuilds the host, the port and the expected handshake reply from the constants table
 * through StringCipher, opens a socket and sends MainMenuScreen.requestPayload. It then compares
 * the first reply line with the expected text. On a match it reads a header, a counted run of body
 * lines, a footer, an entry line and a queue line. It fills UpdaterMidlet's parallel arrays,
 * ConnectScreen.infoList and queue, and clears ready to stop polling. The static initializer must
 * fill constants and queue before run uses them, and clears drops that state again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All working state is static, so there is one shared connection state per class loader no matter
 * how many instances exist. A load either ends the polling loop by clearing ready or leaves ready
 * set so that the next pass retries after the delay.
 */
public final class ServerLink6 {
   /**
    * None of these instance fields is read or written by any method in this class. run and every
    * helper are static and work only on the static fields below.
    */
   public String label;
   public int count;
   public int index;
   public int total;
   public String[] names;
   public ServerLink4[] entries;
   public byte level;
   /**
    * Loop flag for run. Nothing in this class sets it to true; it only becomes false, after a
    * complete load or through clears. It must therefore be set before run is called, or run
    * returns at once without connecting.
    */
   public static boolean ready;
   /**
    * Result of the handshake on the current connection. run sets it to false at the start of each
    * pass and then to the outcome of comparing the server's first reply line with the expected
    * text. It is true only while the matching reply is being processed.
    */
   public static boolean verified;
   /**
    * Receives the trimmed queue items of each successful load. run only appends to it, so items
    * from one load stay in place when another load adds more. clears sets it to null.
    */
   public static ServerList queue;
   /**
    * Set once the request payload has been written on some pass. While it is set, run skips
    * GameCanvas.redraw at the top of each pass. Only clears resets it, so a second connection
    * attempt never redraws first.
    */
   public static boolean flushPending;
   /**
    * Lookup table filled by initConstants. run uses its entries as array sizes, array indices,
    * byte values, the port and the zero or one values behind its boolean assignments. It is null
    * before the static initializer runs and after clears.
    */
   private static int[] constants;

   static {
      // Runs once when the class is first initialized, before cinitclone, so any registration it
      // performs happens before the table and queue exist.
      Static.regClass(38);
      // Delegates the rest of static setup to cinitclone, so the same setup can be repeated later
      // by calling that method directly.
      cinitclone();
   }

   /**
    * Rebuilds the static state that clears throws away. initConstants must run before anything
    * reads constants, because every step of run indexes that table. Calling this again after
    * clears restores a usable table and an empty queue. Calling it while a previous queue is still
    * in use replaces that queue with a new empty one.
    */
   public static void cinitclone() {
      // Filled first, because constructing the queue does not depend on it but run needs both
      // before its first pass.
      initConstants();
      // A fresh, empty list, so items from earlier loads are dropped whenever this method runs
      // again.
      queue = new ServerList();
   }

   // Polls the server while ready is set; a complete load clears it and ends the loop.
   public static void run() {
      // One pass per iteration: wait, connect, handshake, load. The loop only ends when ready
      // becomes false, which happens after a full load on this thread or through clears. Any
      // exception inside a pass is caught so that the loop keeps going.
      while(ready) {
         try {
            // Before the first request has been sent, each pass asks the canvas to redraw. After
            // the payload has gone out once, flushPending stays true and these redraws stop.
            if (!flushPending) {
               GameCanvas.redraw();
            }

            // Each pass sleeps this long, 3120 milliseconds, before connecting. Even the very
            // first attempt waits, and a failed or rejected attempt is retried at roughly this
            // interval rather than in a tight loop.
            long retryDelay = 3120L;
            if (null != null) {
               return;
            }

            // If the thread is interrupted here, the InterruptedException reaches the outermost
            // catch of this pass, which swallows it. The loop then continues with a new pass as
            // long as ready is still set.
            Thread.sleep(retryDelay);
            // The host name is not held as a literal. A byte array is filled slot by slot from the
            // constants table and turned into a string by StringCipher.decodePairs. The result is
            // still encrypted until the blowfishDecrypt call below. The same two-stage pattern,
            // data array plus key array, is used for every string this method needs.
            byte[] hostBytes = new byte[constants[0]];
            hostBytes[constants[1]] = (byte)constants[1];
            hostBytes[constants[2]] = (byte)constants[3];
            hostBytes[constants[4]] = (byte)constants[1];
            hostBytes[constants[5]] = (byte)constants[6];
            hostBytes[constants[7]] = (byte)constants[1];
            hostBytes[constants[8]] = (byte)constants[3];
            hostBytes[constants[9]] = (byte)constants[1];
            hostBytes[constants[10]] = (byte)constants[11];
            hostBytes[constants[12]] = (byte)constants[1];
            hostBytes[constants[13]] = (byte)constants[14];
            hostBytes[constants[15]] = (byte)constants[1];
            hostBytes[constants[16]] = (byte)constants[17];
            hostBytes[constants[18]] = (byte)constants[1];
            hostBytes[constants[19]] = (byte)constants[20];
            hostBytes[constants[21]] = (byte)constants[1];
            hostBytes[constants[22]] = (byte)constants[6];
            // This string is the encrypted form of the host. It becomes usable only after
            // decryption with the key built in the next array.
            String host = StringCipher.decodePairs(hostBytes);
            // Key material for the host, built in the same slot-by-slot way and decoded by
            // decodePairs before it is passed to blowfishDecrypt as the key.
            byte[] hostKeyBytes = new byte[constants[23]];
            hostKeyBytes[constants[1]] = (byte)constants[1];
            hostKeyBytes[constants[2]] = (byte)constants[24];
            hostKeyBytes[constants[4]] = (byte)constants[1];
            hostKeyBytes[constants[5]] = (byte)constants[25];
            hostKeyBytes[constants[7]] = (byte)constants[1];
            hostKeyBytes[constants[8]] = (byte)constants[26];
            hostKeyBytes[constants[9]] = (byte)constants[1];
            hostKeyBytes[constants[10]] = (byte)constants[27];
            hostKeyBytes[constants[12]] = (byte)constants[1];
            hostKeyBytes[constants[13]] = (byte)constants[28];
            hostKeyBytes[constants[15]] = (byte)constants[1];
            hostKeyBytes[constants[16]] = (byte)constants[24];
            hostKeyBytes[constants[18]] = (byte)constants[1];
            hostKeyBytes[constants[19]] = (byte)constants[29];
            hostKeyBytes[constants[21]] = (byte)constants[1];
            hostKeyBytes[constants[22]] = (byte)constants[30];
            hostKeyBytes[constants[0]] = (byte)constants[1];
            hostKeyBytes[constants[31]] = (byte)constants[32];
            hostKeyBytes[constants[33]] = (byte)constants[1];
            hostKeyBytes[constants[34]] = (byte)constants[35];
            hostKeyBytes[constants[36]] = (byte)constants[1];
            hostKeyBytes[constants[37]] = (byte)constants[27];
            hostKeyBytes[constants[38]] = (byte)constants[1];
            hostKeyBytes[constants[39]] = (byte)constants[3];
            hostKeyBytes[constants[40]] = (byte)constants[1];
            hostKeyBytes[constants[41]] = (byte)constants[42];
            hostKeyBytes[constants[43]] = (byte)constants[1];
            hostKeyBytes[constants[44]] = (byte)constants[45];
            hostKeyBytes[constants[46]] = (byte)constants[1];
            hostKeyBytes[constants[47]] = (byte)constants[48];
            hostKeyBytes[constants[49]] = (byte)constants[1];
            hostKeyBytes[constants[50]] = (byte)constants[51];
            hostKeyBytes[constants[52]] = (byte)constants[1];
            hostKeyBytes[constants[53]] = (byte)constants[27];
            hostKeyBytes[constants[54]] = (byte)constants[1];
            hostKeyBytes[constants[55]] = (byte)constants[56];
            hostKeyBytes[constants[57]] = (byte)constants[1];
            hostKeyBytes[constants[58]] = (byte)constants[59];
            hostKeyBytes[constants[60]] = (byte)constants[1];
            hostKeyBytes[constants[61]] = (byte)constants[62];
            hostKeyBytes[constants[63]] = (byte)constants[1];
            hostKeyBytes[constants[64]] = (byte)constants[65];
            hostKeyBytes[constants[66]] = (byte)constants[1];
            hostKeyBytes[constants[67]] = (byte)constants[27];
            hostKeyBytes[constants[68]] = (byte)constants[1];
            hostKeyBytes[constants[69]] = (byte)constants[70];
            hostKeyBytes[constants[71]] = (byte)constants[1];
            hostKeyBytes[constants[72]] = (byte)constants[70];
            // After this line host holds the plain name passed to SocketFactory.open. The
            // encrypted value is overwritten in the same variable.
            host = StringCipher.blowfishDecrypt(host, StringCipher.decodePairs(hostKeyBytes));
            // The port also comes from the constants table, so it is fixed once initConstants has
            // run.
            int port = constants[73];

            try {
               // The try-with-resources closes the socket at the end of every pass, whether the
               // load succeeds, the reply is rejected or an exception is thrown. No connection is
               // kept between passes.
               try (Socket socket = SocketFactory.open(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // Text in both directions is UTF-8. The autoflush flag is constants[2] != 0, and
                  // constants[2] is one, so println pushes the request to the socket immediately
                  // without an explicit flush.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, which gets the handshake again.
                  verified = constants[1] != 0;
                  // constants[1] is computed as x & ~x and is therefore zero, so verified is false
                  // here on every pass and this branch sends the request payload on every
                  // connection.
                  if (!verified) {
                     writer.println(MainMenuScreen.requestPayload);
                     // constants[2] is one, so this sets flushPending to true once the request has
                     // been written. That suppresses the redraw at the top of later passes.
                     flushPending = constants[2] != 0;
                  }

                  // The first line the server sends is the handshake reply. If the server closes
                  // the stream first, readLine returns null and trim throws a
                  // NullPointerException. That exception is handled by the connection error catch
                  // below, which shows an error dialog.
                  String reply = reader.readLine();
                  // Trimming lets the comparison below ignore surrounding whitespace, such as a
                  // carriage return left by a server that ends lines with CRLF.
                  reply = reply.trim();
                  // The expected handshake reply is built and decrypted with the same two-array
                  // scheme as the host, so it is never present as a literal.
                  byte[] expectedBytes = new byte[constants[0]];
                  expectedBytes[constants[1]] = (byte)constants[1];
                  expectedBytes[constants[2]] = (byte)constants[20];
                  expectedBytes[constants[4]] = (byte)constants[1];
                  expectedBytes[constants[5]] = (byte)constants[74];
                  expectedBytes[constants[7]] = (byte)constants[1];
                  expectedBytes[constants[8]] = (byte)constants[65];
                  expectedBytes[constants[9]] = (byte)constants[1];
                  expectedBytes[constants[10]] = (byte)constants[20];
                  expectedBytes[constants[12]] = (byte)constants[1];
                  expectedBytes[constants[13]] = (byte)constants[74];
                  expectedBytes[constants[15]] = (byte)constants[1];
                  expectedBytes[constants[16]] = (byte)constants[6];
                  expectedBytes[constants[18]] = (byte)constants[1];
                  expectedBytes[constants[19]] = (byte)constants[3];
                  expectedBytes[constants[21]] = (byte)constants[1];
                  expectedBytes[constants[22]] = (byte)constants[17];
                  String expected = StringCipher.decodePairs(expectedBytes);
                  byte[] expectedKeyBytes = new byte[constants[40]];
                  expectedKeyBytes[constants[1]] = (byte)constants[1];
                  expectedKeyBytes[constants[2]] = (byte)constants[42];
                  expectedKeyBytes[constants[4]] = (byte)constants[1];
                  expectedKeyBytes[constants[5]] = (byte)constants[75];
                  expectedKeyBytes[constants[7]] = (byte)constants[1];
                  expectedKeyBytes[constants[8]] = (byte)constants[76];
                  expectedKeyBytes[constants[9]] = (byte)constants[1];
                  expectedKeyBytes[constants[10]] = (byte)constants[77];
                  expectedKeyBytes[constants[12]] = (byte)constants[1];
                  expectedKeyBytes[constants[13]] = (byte)constants[76];
                  expectedKeyBytes[constants[15]] = (byte)constants[1];
                  expectedKeyBytes[constants[16]] = (byte)constants[78];
                  expectedKeyBytes[constants[18]] = (byte)constants[1];
                  expectedKeyBytes[constants[19]] = (byte)constants[79];
                  expectedKeyBytes[constants[21]] = (byte)constants[1];
                  expectedKeyBytes[constants[22]] = (byte)constants[80];
                  expectedKeyBytes[constants[0]] = (byte)constants[1];
                  expectedKeyBytes[constants[31]] = (byte)constants[81];
                  expectedKeyBytes[constants[33]] = (byte)constants[1];
                  expectedKeyBytes[constants[34]] = (byte)constants[27];
                  expectedKeyBytes[constants[36]] = (byte)constants[1];
                  expectedKeyBytes[constants[37]] = (byte)constants[62];
                  expectedKeyBytes[constants[38]] = (byte)constants[1];
                  expectedKeyBytes[constants[39]] = (byte)constants[70];
                  // Only a reply that matches sets verified.
                  verified = reply.equals(StringCipher.blowfishDecrypt(expected, StringCipher.decodePairs(expectedKeyBytes)));
                  // Only a matching reply leads to reading the payload. On a mismatch the else
                  // branch below shows the server's next line as an error, and ready stays set, so
                  // the pass is retried after the delay.
                  if (verified) {
                     // The payload lines must arrive in this exact order: header, body line count,
                     // that many body lines, footer, entry line and queue line. Each readLine
                     // consumes one line, so an extra or missing line shifts every later field.
                     String headerLine = reader.readLine();
                     // A count that is not a valid integer throws NumberFormatException here. This
                     // is outside the load try block, so it reaches the connection error catch and
                     // shows that dialog, not the load error dialog.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Collects the body lines, each followed by the same decrypted suffix, into
                     // one string that becomes the middle of the three entries added to infoList.
                     StringBuffer textBuffer = new StringBuffer();
                     // constants[1] is zero, so counting starts at the first body line.
                     int lineIndex = constants[1];
                     if (" ".length() < (((0x28 ^ 0x3d) << (" ".length() << " ".length()) ^ (0xb ^ 0x76)) & (0xba ^ 0xab ^ (0x7b ^ 0x7c) << "   ".length() ^ -" ".length()))) {
                        return;
                     }

                     while(!isAtLeast(lineIndex, lineCount)) {
                        // If the stream ends early, readLine returns null, and StringBuffer.append
                        // appends the four characters "null" rather than failing. A short body
                        // therefore does not raise an error at this point.
                        textBuffer = textBuffer.append(reader.readLine());
                        byte[] suffixBytes = new byte[constants[0]];
                        suffixBytes[constants[1]] = (byte)constants[1];
                        suffixBytes[constants[2]] = (byte)constants[23];
                        suffixBytes[constants[4]] = (byte)constants[1];
                        suffixBytes[constants[5]] = (byte)constants[82];
                        suffixBytes[constants[7]] = (byte)constants[1];
                        suffixBytes[constants[8]] = (byte)constants[74];
                        suffixBytes[constants[9]] = (byte)constants[1];
                        suffixBytes[constants[10]] = (byte)constants[83];
                        suffixBytes[constants[12]] = (byte)constants[1];
                        suffixBytes[constants[13]] = (byte)constants[51];
                        suffixBytes[constants[15]] = (byte)constants[1];
                        suffixBytes[constants[16]] = (byte)constants[3];
                        suffixBytes[constants[18]] = (byte)constants[1];
                        suffixBytes[constants[19]] = (byte)constants[82];
                        suffixBytes[constants[21]] = (byte)constants[1];
                        suffixBytes[constants[22]] = (byte)constants[84];
                        // The suffix is rebuilt and decrypted on every iteration with the same
                        // inputs, so every body line is followed by the same text. For two lines A
                        // and B the buffer becomes A, suffix, B, suffix.
                        String suffix = StringCipher.decodePairs(suffixBytes);
                        byte[] suffixKeyBytes = new byte[constants[40]];
                        suffixKeyBytes[constants[1]] = (byte)constants[1];
                        suffixKeyBytes[constants[2]] = (byte)constants[85];
                        suffixKeyBytes[constants[4]] = (byte)constants[1];
                        suffixKeyBytes[constants[5]] = (byte)constants[86];
                        suffixKeyBytes[constants[7]] = (byte)constants[1];
                        suffixKeyBytes[constants[8]] = (byte)constants[14];
                        suffixKeyBytes[constants[9]] = (byte)constants[1];
                        suffixKeyBytes[constants[10]] = (byte)constants[87];
                        suffixKeyBytes[constants[12]] = (byte)constants[1];
                        suffixKeyBytes[constants[13]] = (byte)constants[3];
                        suffixKeyBytes[constants[15]] = (byte)constants[1];
                        suffixKeyBytes[constants[16]] = (byte)constants[56];
                        suffixKeyBytes[constants[18]] = (byte)constants[1];
                        suffixKeyBytes[constants[19]] = (byte)constants[48];
                        suffixKeyBytes[constants[21]] = (byte)constants[1];
                        suffixKeyBytes[constants[22]] = (byte)constants[28];
                        suffixKeyBytes[constants[0]] = (byte)constants[1];
                        suffixKeyBytes[constants[31]] = (byte)constants[88];
                        suffixKeyBytes[constants[33]] = (byte)constants[1];
                        suffixKeyBytes[constants[34]] = (byte)constants[6];
                        suffixKeyBytes[constants[36]] = (byte)constants[1];
                        suffixKeyBytes[constants[37]] = (byte)constants[89];
                        suffixKeyBytes[constants[38]] = (byte)constants[1];
                        suffixKeyBytes[constants[39]] = (byte)constants[70];
                        suffix = StringCipher.blowfishDecrypt(suffix, StringCipher.decodePairs(suffixKeyBytes));
                        // Because the suffix is appended after each line, including the last, the
                        // joined body ends with the suffix whenever at least one line was read.
                        textBuffer = textBuffer.append(suffix);
                        ++lineIndex;
                     }

                     // Read after exactly lineCount body lines. The footer becomes the third entry
                     // added to infoList by this load.
                     String footerLine = reader.readLine();
                     // One line holding every entry, which is split further below into entries and
                     // then into fields.
                     String entryList = reader.readLine();
                     // One line holding every queue item, split on the delimiter built next.
                     String queueList = reader.readLine();
                     // The delimiter for the queue line is built and decrypted like the other
                     // strings. The entry line below is split with a delimiter built from the very
                     // same slot values and key values, so both lines use one separator.
                     byte[] delimiterBytes = new byte[constants[0]];
                     delimiterBytes[constants[1]] = (byte)constants[1];
                     delimiterBytes[constants[2]] = (byte)constants[14];
                     delimiterBytes[constants[4]] = (byte)constants[1];
                     delimiterBytes[constants[5]] = (byte)constants[23];
                     delimiterBytes[constants[7]] = (byte)constants[1];
                     delimiterBytes[constants[8]] = (byte)constants[17];
                     delimiterBytes[constants[9]] = (byte)constants[1];
                     delimiterBytes[constants[10]] = (byte)constants[90];
                     delimiterBytes[constants[12]] = (byte)constants[1];
                     delimiterBytes[constants[13]] = (byte)constants[23];
                     delimiterBytes[constants[15]] = (byte)constants[1];
                     delimiterBytes[constants[16]] = (byte)constants[6];
                     delimiterBytes[constants[18]] = (byte)constants[1];
                     delimiterBytes[constants[19]] = (byte)constants[91];
                     delimiterBytes[constants[21]] = (byte)constants[1];
                     delimiterBytes[constants[22]] = (byte)constants[51];
                     String delimiter = StringCipher.decodePairs(delimiterBytes);
                     byte[] delimiterKeyBytes = new byte[constants[40]];
                     delimiterKeyBytes[constants[1]] = (byte)constants[1];
                     delimiterKeyBytes[constants[2]] = (byte)constants[17];
                     delimiterKeyBytes[constants[4]] = (byte)constants[1];
                     delimiterKeyBytes[constants[5]] = (byte)constants[42];
                     delimiterKeyBytes[constants[7]] = (byte)constants[1];
                     delimiterKeyBytes[constants[8]] = (byte)constants[92];
                     delimiterKeyBytes[constants[9]] = (byte)constants[1];
                     delimiterKeyBytes[constants[10]] = (byte)constants[28];
                     delimiterKeyBytes[constants[12]] = (byte)constants[1];
                     delimiterKeyBytes[constants[13]] = (byte)constants[32];
                     delimiterKeyBytes[constants[15]] = (byte)constants[1];
                     delimiterKeyBytes[constants[16]] = (byte)constants[17];
                     delimiterKeyBytes[constants[18]] = (byte)constants[1];
                     delimiterKeyBytes[constants[19]] = (byte)constants[24];
                     delimiterKeyBytes[constants[21]] = (byte)constants[1];
                     delimiterKeyBytes[constants[22]] = (byte)constants[30];
                     delimiterKeyBytes[constants[0]] = (byte)constants[1];
                     delimiterKeyBytes[constants[31]] = (byte)constants[90];
                     delimiterKeyBytes[constants[33]] = (byte)constants[1];
                     delimiterKeyBytes[constants[34]] = (byte)constants[85];
                     delimiterKeyBytes[constants[36]] = (byte)constants[1];
                     delimiterKeyBytes[constants[37]] = (byte)constants[62];
                     delimiterKeyBytes[constants[38]] = (byte)constants[1];
                     delimiterKeyBytes[constants[39]] = (byte)constants[70];
                     // Split before the load try block. An exception thrown by split therefore
                     // goes to the connection error catch, while everything from the entry parsing
                     // onward is reported through the load error dialog.
                     String[] queueItems = CommandHandler.split(queueList, StringCipher.blowfishDecrypt(delimiter, StringCipher.decodePairs(delimiterKeyBytes)));
                     // Cleared before parsing begins, so the overlay is already gone even if the
                     // load below fails and the pass is retried.
                     GameCanvas.overlay = null;

                     // Every failure from here on, such as a short entry, an unparsable number or
                     // an exception from the save and screen calls, is caught by loadError and
                     // shown as a dialog. ready stays set, so the whole download is repeated on
                     // the next pass.
                     try {
                        byte[] entryDelimiterBytes = new byte[constants[0]];
                        entryDelimiterBytes[constants[1]] = (byte)constants[1];
                        entryDelimiterBytes[constants[2]] = (byte)constants[14];
                        entryDelimiterBytes[constants[4]] = (byte)constants[1];
                        entryDelimiterBytes[constants[5]] = (byte)constants[23];
                        entryDelimiterBytes[constants[7]] = (byte)constants[1];
                        entryDelimiterBytes[constants[8]] = (byte)constants[17];
                        entryDelimiterBytes[constants[9]] = (byte)constants[1];
                        entryDelimiterBytes[constants[10]] = (byte)constants[90];
                        entryDelimiterBytes[constants[12]] = (byte)constants[1];
                        entryDelimiterBytes[constants[13]] = (byte)constants[23];
                        entryDelimiterBytes[constants[15]] = (byte)constants[1];
                        entryDelimiterBytes[constants[16]] = (byte)constants[6];
                        entryDelimiterBytes[constants[18]] = (byte)constants[1];
                        entryDelimiterBytes[constants[19]] = (byte)constants[91];
                        entryDelimiterBytes[constants[21]] = (byte)constants[1];
                        entryDelimiterBytes[constants[22]] = (byte)constants[51];
                        String entryDelimiter = StringCipher.decodePairs(entryDelimiterBytes);
                        byte[] entryDelimiterKeyBytes = new byte[constants[40]];
                        entryDelimiterKeyBytes[constants[1]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[2]] = (byte)constants[17];
                        entryDelimiterKeyBytes[constants[4]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[5]] = (byte)constants[42];
                        entryDelimiterKeyBytes[constants[7]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[8]] = (byte)constants[92];
                        entryDelimiterKeyBytes[constants[9]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[10]] = (byte)constants[28];
                        entryDelimiterKeyBytes[constants[12]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[13]] = (byte)constants[32];
                        entryDelimiterKeyBytes[constants[15]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[16]] = (byte)constants[17];
                        entryDelimiterKeyBytes[constants[18]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[19]] = (byte)constants[24];
                        entryDelimiterKeyBytes[constants[21]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[22]] = (byte)constants[30];
                        entryDelimiterKeyBytes[constants[0]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[31]] = (byte)constants[90];
                        entryDelimiterKeyBytes[constants[33]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[34]] = (byte)constants[85];
                        entryDelimiterKeyBytes[constants[36]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[37]] = (byte)constants[62];
                        entryDelimiterKeyBytes[constants[38]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[39]] = (byte)constants[70];
                        // Splits the entry line into one string per entry. The length of this
                        // array decides the size of every UpdaterMidlet array that follows.
                        String[] entryLines = CommandHandler.split(entryList, StringCipher.blowfishDecrypt(entryDelimiter, StringCipher.decodePairs(entryDelimiterKeyBytes)));
                        // The five arrays are parallel: slot i of each describes entry i. They are
                        // replaced with new arrays before any entry is parsed, so a parse that
                        // fails part way leaves these fields holding arrays that are only partly
                        // filled.
                        UpdaterMidlet.names = new String[entryLines.length];
                        UpdaterMidlet.values = new String[entryLines.length];
                        UpdaterMidlet.sizes = new short[entryLines.length];
                        UpdaterMidlet.flags = new byte[entryLines.length];
                        UpdaterMidlet.indices = new int[entryLines.length];
                        // constants[1] is zero, so the first entry goes into slot zero of each
                        // parallel array.
                        int entryIndex = constants[1];
                        if (((0x1b ^ 0x50) & ~(0xef ^ 0xa4)) != 0) {
                           return;
                        }

                        // Runs while entryIndex < entryLines.length, once per entry. An entry line
                        // that splits into no elements leaves all five arrays empty and skips
                        // straight to adding the text lines.
                        while(!isAtLeast(entryIndex, entryLines.length)) {
                           // Each entry is trimmed in place before its fields are split, so
                           // whitespace around an entry does not end up in its name or in the
                           // numeric fields.
                           entryLines[entryIndex] = entryLines[entryIndex].trim();
                           byte[] fieldDelimiterBytes = new byte[constants[0]];
                           fieldDelimiterBytes[constants[1]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[2]] = (byte)constants[93];
                           fieldDelimiterBytes[constants[4]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[5]] = (byte)constants[3];
                           fieldDelimiterBytes[constants[7]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[8]] = (byte)constants[83];
                           fieldDelimiterBytes[constants[9]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[10]] = (byte)constants[91];
                           fieldDelimiterBytes[constants[12]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[13]] = (byte)constants[23];
                           fieldDelimiterBytes[constants[15]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[16]] = (byte)constants[3];
                           fieldDelimiterBytes[constants[18]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[19]] = (byte)constants[65];
                           fieldDelimiterBytes[constants[21]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[22]] = (byte)constants[20];
                           // The field separator within one entry is a different decrypted string
                           // from the one that separates entries, built from its own slot and key
                           // values.
                           String fieldDelimiter = StringCipher.decodePairs(fieldDelimiterBytes);
                           byte[] fieldDelimiterKeyBytes = new byte[constants[40]];
                           fieldDelimiterKeyBytes[constants[1]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[2]] = (byte)constants[51];
                           fieldDelimiterKeyBytes[constants[4]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[5]] = (byte)constants[94];
                           fieldDelimiterKeyBytes[constants[7]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[8]] = (byte)constants[75];
                           fieldDelimiterKeyBytes[constants[9]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[10]] = (byte)constants[20];
                           fieldDelimiterKeyBytes[constants[12]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[13]] = (byte)constants[23];
                           fieldDelimiterKeyBytes[constants[15]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[16]] = (byte)constants[17];
                           fieldDelimiterKeyBytes[constants[18]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[19]] = (byte)constants[95];
                           fieldDelimiterKeyBytes[constants[21]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[22]] = (byte)constants[96];
                           fieldDelimiterKeyBytes[constants[0]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[31]] = (byte)constants[97];
                           fieldDelimiterKeyBytes[constants[33]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[34]] = (byte)constants[81];
                           fieldDelimiterKeyBytes[constants[36]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[37]] = (byte)constants[23];
                           fieldDelimiterKeyBytes[constants[38]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[39]] = (byte)constants[70];
                           // Each entry needs at least four fields: name, value, size and flag.
                           // Fewer fields throw ArrayIndexOutOfBoundsException on the reads below,
                           // which is caught as a load error. Fields after the fourth are ignored.
                           String[] fields = CommandHandler.split(entryLines[entryIndex], StringCipher.blowfishDecrypt(fieldDelimiter, StringCipher.decodePairs(fieldDelimiterKeyBytes)));
                           // constants[1], constants[2], constants[4] and constants[5] are the
                           // indices of the first four fields, in that order.
                           UpdaterMidlet.names[entryIndex] = fields[constants[1]];
                           UpdaterMidlet.values[entryIndex] = fields[constants[2]];
                           // The size field must parse as a Java short, from -32768 to 32767. A
                           // value such as 40000 or text with spaces throws NumberFormatException,
                           // which fails the whole load.
                           UpdaterMidlet.sizes[entryIndex] = Short.parseShort(fields[constants[4]]);
                           // The flag field must fit a signed byte, from -128 to 127. For example,
                           // "200" throws and the load is retried on a later pass.
                           UpdaterMidlet.flags[entryIndex] = Byte.parseByte(fields[constants[5]]);
                           // Each entry's index starts out equal to its position in the list, so
                           // entry 3 records 3.
                           UpdaterMidlet.indices[entryIndex] = entryIndex;
                           ++entryIndex;
                        }

                        // The lines and the queue items are kept only once every entry has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Each load adds three elements to infoList in this fixed order: header,
                        // joined body, footer.
                        ConnectScreen.infoList.addElement(headerLine);
                        // The joined body, with a suffix after every line, is the second of the
                        // three elements this load adds.
                        ConnectScreen.infoList.addElement(textBuffer.toString());
                        ConnectScreen.infoList.addElement(footerLine);
                        // constants[1] is zero, so the queue items are copied from the first one
                        // onward.
                        int queueIndex = constants[1];
                        if (((0x99 ^ 0xb6 ^ (0x8f ^ 0xb6) << " ".length()) & ((0x75 ^ 0x66) << " ".length() ^ (8 ^ 0x73) ^ -" ".length())) == " ".length() << " ".length()) {
                           return;
                        }

                        // Runs while queueIndex < queueItems.length and copies every item in split
                        // order, trimming each one on its way into queue.
                        while(!isAtLeast(queueIndex, queueItems.length)) {
                           // Nothing here empties queue.
                           queue.addElement(queueItems[queueIndex].trim());
                           // Incremented after each append, so a queue line that splits into three
                           // items adds exactly three elements to queue.
                           ++queueIndex;
                        }

                        // The save, print and screen calls run only after the parallel arrays,
                        // infoList and queue have all been filled, so they see the complete data
                        // from this load.
                        UpdaterMidlet.saveList();
                        RecordStorage.printDecodedStrings();
                        // The screens are set up before battleScreen.refresh, so the refresh runs
                        // against the screens as they stand after this load.
                        GameCanvas.initScreens();
                        GameCanvas.battleScreen.refresh();
                        // constants[1] is zero, so this clears ready, and the while loop ends
                        // after the socket closes. This is the only place in run that stops
                        // polling.
                        ready = constants[1] != 0;
                     } catch (Exception loadError) {
                        byte[] loadErrorBytes = new byte[constants[0]];
                        loadErrorBytes[constants[1]] = (byte)constants[1];
                        loadErrorBytes[constants[2]] = (byte)constants[90];
                        loadErrorBytes[constants[4]] = (byte)constants[1];
                        loadErrorBytes[constants[5]] = (byte)constants[84];
                        loadErrorBytes[constants[7]] = (byte)constants[1];
                        loadErrorBytes[constants[8]] = (byte)constants[65];
                        loadErrorBytes[constants[9]] = (byte)constants[1];
                        loadErrorBytes[constants[10]] = (byte)constants[84];
                        loadErrorBytes[constants[12]] = (byte)constants[1];
                        loadErrorBytes[constants[13]] = (byte)constants[90];
                        loadErrorBytes[constants[15]] = (byte)constants[1];
                        loadErrorBytes[constants[16]] = (byte)constants[65];
                        loadErrorBytes[constants[18]] = (byte)constants[1];
                        loadErrorBytes[constants[19]] = (byte)constants[91];
                        loadErrorBytes[constants[21]] = (byte)constants[1];
                        loadErrorBytes[constants[22]] = (byte)constants[14];
                        // The load error text is encrypted and decrypted with its own key array,
                        // which is longer than the keys used for the delimiters.
                        String loadErrorText = StringCipher.decodePairs(loadErrorBytes);
                        byte[] loadErrorKeyBytes = new byte[constants[98]];
                        loadErrorKeyBytes[constants[1]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[2]] = (byte)constants[99];
                        loadErrorKeyBytes[constants[4]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[5]] = (byte)constants[35];
                        loadErrorKeyBytes[constants[7]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[8]] = (byte)constants[91];
                        loadErrorKeyBytes[constants[9]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[10]] = (byte)constants[82];
                        loadErrorKeyBytes[constants[12]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[13]] = (byte)constants[100];
                        loadErrorKeyBytes[constants[15]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[16]] = (byte)constants[67];
                        loadErrorKeyBytes[constants[18]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[19]] = (byte)constants[45];
                        loadErrorKeyBytes[constants[21]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[22]] = (byte)constants[101];
                        loadErrorKeyBytes[constants[0]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[31]] = (byte)constants[48];
                        loadErrorKeyBytes[constants[33]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[34]] = (byte)constants[102];
                        loadErrorKeyBytes[constants[36]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[37]] = (byte)constants[91];
                        loadErrorKeyBytes[constants[38]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[39]] = (byte)constants[77];
                        loadErrorKeyBytes[constants[40]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[41]] = (byte)constants[103];
                        loadErrorKeyBytes[constants[43]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[44]] = (byte)constants[6];
                        loadErrorKeyBytes[constants[46]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[47]] = (byte)constants[6];
                        loadErrorKeyBytes[constants[49]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[50]] = (byte)constants[51];
                        loadErrorKeyBytes[constants[52]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[53]] = (byte)constants[6];
                        loadErrorKeyBytes[constants[54]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[55]] = (byte)constants[62];
                        loadErrorKeyBytes[constants[57]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[58]] = (byte)constants[67];
                        loadErrorKeyBytes[constants[60]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[61]] = (byte)constants[76];
                        loadErrorKeyBytes[constants[63]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[64]] = (byte)constants[104];
                        loadErrorKeyBytes[constants[66]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[67]] = (byte)constants[85];
                        loadErrorKeyBytes[constants[68]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[69]] = (byte)constants[32];
                        loadErrorKeyBytes[constants[71]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[72]] = (byte)constants[100];
                        loadErrorKeyBytes[constants[23]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[82]] = (byte)constants[30];
                        loadErrorKeyBytes[constants[6]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[17]] = (byte)constants[78];
                        loadErrorKeyBytes[constants[51]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[90]] = (byte)constants[23];
                        loadErrorKeyBytes[constants[20]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[3]] = (byte)constants[93];
                        loadErrorKeyBytes[constants[65]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[84]] = (byte)constants[42];
                        loadErrorKeyBytes[constants[105]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[106]] = (byte)constants[95];
                        loadErrorKeyBytes[constants[107]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[70]] = (byte)constants[48];
                        loadErrorKeyBytes[constants[108]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[109]] = (byte)constants[32];
                        loadErrorKeyBytes[constants[110]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[96]] = (byte)constants[101];
                        loadErrorKeyBytes[constants[103]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[94]] = (byte)constants[102];
                        loadErrorKeyBytes[constants[111]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[112]] = (byte)constants[6];
                        loadErrorKeyBytes[constants[113]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[35]] = (byte)constants[80];
                        loadErrorKeyBytes[constants[75]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[25]] = (byte)constants[45];
                        loadErrorKeyBytes[constants[114]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[26]] = (byte)constants[82];
                        loadErrorKeyBytes[constants[115]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[77]] = (byte)constants[45];
                        loadErrorKeyBytes[constants[88]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[81]] = (byte)constants[100];
                        loadErrorKeyBytes[constants[28]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[80]] = (byte)constants[104];
                        loadErrorKeyBytes[constants[116]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[24]] = (byte)constants[26];
                        loadErrorKeyBytes[constants[32]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[89]] = (byte)constants[77];
                        loadErrorKeyBytes[constants[86]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[101]] = (byte)constants[70];
                        String loadErrorMessage = StringCipher.blowfishDecrypt(loadErrorText, StringCipher.decodePairs(loadErrorKeyBytes));
                        // Shown to the user for every load failure. The exception itself is not
                        // printed, unlike in the connection error path.
                        GameCanvas.showErrorDialog(loadErrorMessage);
                        if (-" ".length() >= " ".length() << " ".length()) {
                           return;
                        }
                     }

                     if ("   ".length() == -" ".length()) {
                        return;
                     }
                  } else {
                     // On a handshake mismatch the server's next line is shown as the message. If
                     // that line is missing, the dialog receives null, and nothing in this branch
                     // clears ready, so polling continues.
                     GameCanvas.showErrorDialog(reader.readLine());
                  }
               }

               "".length();
               if (null != null) {
                  return;
               }
               // Moves straight to the next iteration after a pass that ended without an
               // exception. That iteration exits at once if the load cleared ready.
               continue;
            } catch (Exception connectError) {
               // The stack trace goes to standard error before the dialog is shown, so the cause
               // of a connection failure is recorded as well as reported.
               connectError.printStackTrace();
               byte[] errorBytes = new byte[constants[0]];
               errorBytes[constants[1]] = (byte)constants[1];
               errorBytes[constants[2]] = (byte)constants[23];
               errorBytes[constants[4]] = (byte)constants[1];
               errorBytes[constants[5]] = (byte)constants[14];
               errorBytes[constants[7]] = (byte)constants[1];
               errorBytes[constants[8]] = (byte)constants[91];
               errorBytes[constants[9]] = (byte)constants[1];
               errorBytes[constants[10]] = (byte)constants[11];
               errorBytes[constants[12]] = (byte)constants[1];
               errorBytes[constants[13]] = (byte)constants[82];
               errorBytes[constants[15]] = (byte)constants[1];
               errorBytes[constants[16]] = (byte)constants[20];
               errorBytes[constants[18]] = (byte)constants[1];
               errorBytes[constants[19]] = (byte)constants[3];
               errorBytes[constants[21]] = (byte)constants[1];
               errorBytes[constants[22]] = (byte)constants[14];
               // The connection error message is built with the same two-array scheme. Its key
               // array has its own size, taken from constants[117].
               String errorText = StringCipher.decodePairs(errorBytes);
               byte[] errorKeyBytes = new byte[constants[117]];
               errorKeyBytes[constants[1]] = (byte)constants[1];
               errorKeyBytes[constants[2]] = (byte)constants[24];
               errorKeyBytes[constants[4]] = (byte)constants[1];
               errorKeyBytes[constants[5]] = (byte)constants[102];
               errorKeyBytes[constants[7]] = (byte)constants[1];
               errorKeyBytes[constants[8]] = (byte)constants[96];
               errorKeyBytes[constants[9]] = (byte)constants[1];
               errorKeyBytes[constants[10]] = (byte)constants[117];
               errorKeyBytes[constants[12]] = (byte)constants[1];
               errorKeyBytes[constants[13]] = (byte)constants[35];
               errorKeyBytes[constants[15]] = (byte)constants[1];
               errorKeyBytes[constants[16]] = (byte)constants[96];
               errorKeyBytes[constants[18]] = (byte)constants[1];
               errorKeyBytes[constants[19]] = (byte)constants[92];
               errorKeyBytes[constants[21]] = (byte)constants[1];
               errorKeyBytes[constants[22]] = (byte)constants[93];
               errorKeyBytes[constants[0]] = (byte)constants[1];
               errorKeyBytes[constants[31]] = (byte)constants[81];
               errorKeyBytes[constants[33]] = (byte)constants[1];
               errorKeyBytes[constants[34]] = (byte)constants[99];
               errorKeyBytes[constants[36]] = (byte)constants[1];
               errorKeyBytes[constants[37]] = (byte)constants[90];
               errorKeyBytes[constants[38]] = (byte)constants[1];
               errorKeyBytes[constants[39]] = (byte)constants[27];
               errorKeyBytes[constants[40]] = (byte)constants[1];
               errorKeyBytes[constants[41]] = (byte)constants[14];
               errorKeyBytes[constants[43]] = (byte)constants[1];
               errorKeyBytes[constants[44]] = (byte)constants[91];
               errorKeyBytes[constants[46]] = (byte)constants[1];
               errorKeyBytes[constants[47]] = (byte)constants[116];
               errorKeyBytes[constants[49]] = (byte)constants[1];
               errorKeyBytes[constants[50]] = (byte)constants[27];
               errorKeyBytes[constants[52]] = (byte)constants[1];
               errorKeyBytes[constants[53]] = (byte)constants[82];
               errorKeyBytes[constants[54]] = (byte)constants[1];
               errorKeyBytes[constants[55]] = (byte)constants[11];
               errorKeyBytes[constants[57]] = (byte)constants[1];
               errorKeyBytes[constants[58]] = (byte)constants[101];
               errorKeyBytes[constants[60]] = (byte)constants[1];
               errorKeyBytes[constants[61]] = (byte)constants[89];
               errorKeyBytes[constants[63]] = (byte)constants[1];
               errorKeyBytes[constants[64]] = (byte)constants[113];
               errorKeyBytes[constants[66]] = (byte)constants[1];
               errorKeyBytes[constants[67]] = (byte)constants[103];
               errorKeyBytes[constants[68]] = (byte)constants[1];
               errorKeyBytes[constants[69]] = (byte)constants[88];
               errorKeyBytes[constants[71]] = (byte)constants[1];
               errorKeyBytes[constants[72]] = (byte)constants[67];
               errorKeyBytes[constants[23]] = (byte)constants[1];
               errorKeyBytes[constants[82]] = (byte)constants[87];
               errorKeyBytes[constants[6]] = (byte)constants[1];
               errorKeyBytes[constants[17]] = (byte)constants[88];
               errorKeyBytes[constants[51]] = (byte)constants[1];
               errorKeyBytes[constants[90]] = (byte)constants[76];
               errorKeyBytes[constants[20]] = (byte)constants[1];
               errorKeyBytes[constants[3]] = (byte)constants[113];
               errorKeyBytes[constants[65]] = (byte)constants[1];
               errorKeyBytes[constants[84]] = (byte)constants[84];
               errorKeyBytes[constants[105]] = (byte)constants[1];
               errorKeyBytes[constants[106]] = (byte)constants[45];
               errorKeyBytes[constants[107]] = (byte)constants[1];
               errorKeyBytes[constants[70]] = (byte)constants[113];
               errorKeyBytes[constants[108]] = (byte)constants[1];
               errorKeyBytes[constants[109]] = (byte)constants[81];
               errorKeyBytes[constants[110]] = (byte)constants[1];
               errorKeyBytes[constants[96]] = (byte)constants[51];
               errorKeyBytes[constants[103]] = (byte)constants[1];
               errorKeyBytes[constants[94]] = (byte)constants[28];
               errorKeyBytes[constants[111]] = (byte)constants[1];
               errorKeyBytes[constants[112]] = (byte)constants[72];
               errorKeyBytes[constants[113]] = (byte)constants[1];
               errorKeyBytes[constants[35]] = (byte)constants[30];
               errorKeyBytes[constants[75]] = (byte)constants[1];
               errorKeyBytes[constants[25]] = (byte)constants[101];
               errorKeyBytes[constants[114]] = (byte)constants[1];
               errorKeyBytes[constants[26]] = (byte)constants[51];
               errorKeyBytes[constants[115]] = (byte)constants[1];
               errorKeyBytes[constants[77]] = (byte)constants[17];
               errorKeyBytes[constants[88]] = (byte)constants[1];
               errorKeyBytes[constants[81]] = (byte)constants[78];
               errorKeyBytes[constants[28]] = (byte)constants[1];
               errorKeyBytes[constants[80]] = (byte)constants[28];
               errorKeyBytes[constants[116]] = (byte)constants[1];
               errorKeyBytes[constants[24]] = (byte)constants[99];
               errorKeyBytes[constants[32]] = (byte)constants[1];
               errorKeyBytes[constants[89]] = (byte)constants[6];
               errorKeyBytes[constants[86]] = (byte)constants[1];
               errorKeyBytes[constants[101]] = (byte)constants[32];
               errorKeyBytes[constants[98]] = (byte)constants[1];
               errorKeyBytes[constants[100]] = (byte)constants[114];
               errorKeyBytes[constants[79]] = (byte)constants[1];
               errorKeyBytes[constants[118]] = (byte)constants[48];
               errorKeyBytes[constants[119]] = (byte)constants[1];
               errorKeyBytes[constants[120]] = (byte)constants[62];
               errorKeyBytes[constants[121]] = (byte)constants[1];
               errorKeyBytes[constants[122]] = (byte)constants[80];
               errorKeyBytes[constants[123]] = (byte)constants[1];
               errorKeyBytes[constants[83]] = (byte)constants[74];
               errorKeyBytes[constants[74]] = (byte)constants[1];
               errorKeyBytes[constants[91]] = (byte)constants[116];
               errorKeyBytes[constants[14]] = (byte)constants[1];
               errorKeyBytes[constants[93]] = (byte)constants[93];
               errorKeyBytes[constants[11]] = (byte)constants[1];
               errorKeyBytes[constants[62]] = (byte)constants[88];
               errorKeyBytes[constants[85]] = (byte)constants[1];
               errorKeyBytes[constants[99]] = (byte)constants[14];
               errorKeyBytes[constants[30]] = (byte)constants[1];
               errorKeyBytes[constants[59]] = (byte)constants[62];
               errorKeyBytes[constants[42]] = (byte)constants[1];
               errorKeyBytes[constants[48]] = (byte)constants[70];
               errorKeyBytes[constants[29]] = (byte)constants[1];
               errorKeyBytes[constants[56]] = (byte)constants[70];
               String errorKey = StringCipher.decodePairs(errorKeyBytes);
               // Unlike the other strings, the decoded key is held in a local before decryption.
               // The result is the same as the inline form used elsewhere.
               String errorMessage = StringCipher.blowfishDecrypt(errorText, errorKey);
               // Each failed connection attempt shows a dialog, so a server that stays unreachable
               // produces one dialog about every delay interval for as long as ready remains set.
               GameCanvas.showErrorDialog(errorMessage);
               "".length();
            }
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Fills a fixed table of 124 values, each computed from string lengths combined with XOR,
    * shifts and addition. Nothing here depends on input, so the table is the same on every run.
    * run reads indices up to 123, so this must finish before run starts.
    */
   private static void initConstants() {
      // The array is created here, so every call replaces any previous table rather than updating
      // it in place.
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = "   ".length() << "   ".length() & ~("   ".length() << "   ".length());
      constants[2] = " ".length();
      constants[3] = 0x7f ^ 0x48;
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (37 + 54 - 77 + 131 ^ (0xf ^ 0x1e) << "   ".length()) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 35 + 49 - 34 + 77 ^ (0x67 ^ 0x5a) << " ".length();
      constants[9] = "   ".length() << " ".length();
      constants[10] = " ".length() << (" ".length() << " ".length()) ^ "   ".length();
      constants[11] = (0x3c ^ 0xf) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x74 ^ 0x7d;
      constants[14] = (0x61 ^ 0x4c ^ (0x2a ^ 0x27) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[15] = (0x3f ^ 0x3a) << " ".length();
      constants[16] = (0x20 ^ 0x29) << "   ".length() ^ (0x1a ^ 0x59);
      constants[17] = 0x13 ^ 0x20;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7f ^ 0x42);
      constants[20] = (0x3e ^ 0x67 ^ (0xb1 ^ 0x90) << " ".length()) << " ".length();
      constants[21] = (0x3d ^ 0x3a) << " ".length();
      constants[22] = " ".length() << (" ".length() << " ".length()) ^ (0x6d ^ 0x66);
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = (0x52 ^ 0x6b) << " ".length() ^ (0x41 ^ 0x60);
      constants[25] = 127 + 208 - 250 + 154 ^ (0x6f ^ 0x3c) << " ".length();
      constants[26] = (0xa3 ^ 0xa4) << "   ".length() ^ (0x42 ^ 0x31);
      constants[27] = 0xcd ^ 0xba;
      constants[28] = (0x92 ^ 0x97) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = ((0x29 ^ 0x26) << (" ".length() << (" ".length() << " ".length())) ^ 2 + 81 - 65 + 181) << " ".length();
      constants[30] = (8 ^ 0x57 ^ (4 ^ 0x31) << " ".length()) << " ".length();
      constants[31] = 0xd6 ^ 0xc7;
      constants[32] = (0xd7 ^ 0xc2) << (" ".length() << " ".length());
      constants[33] = (0xa6 ^ 0x9b ^ (0xbd ^ 0xb0) << (" ".length() << " ".length())) << " ".length();
      constants[34] = (0x8c ^ 0xa7) << " ".length() ^ (0x57 ^ 0x12);
      constants[35] = 73 + 65 - 59 + 134 ^ (0x37 ^ 0x7e) << " ".length();
      constants[36] = (0x30 ^ 0x7b ^ (0x76 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
      constants[37] = 0x44 ^ 0x51;
      constants[38] = (0x3b ^ 0x30) << " ".length();
      constants[39] = 0xf9 ^ 0x92 ^ (0x48 ^ 0x57) << (" ".length() << " ".length());
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x7f ^ 0x66;
      constants[42] = (0xb5 ^ 0x82 ^ (0x73 ^ 0x78) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[43] = (0x28 ^ 0x25) << " ".length();
      constants[44] = 0x2c ^ 0x37;
      constants[45] = ((0x2b ^ 0x68) << " ".length() ^ 88 + 69 - 104 + 102) << (" ".length() << " ".length());
      constants[46] = (0x9b ^ 0x9c) << (" ".length() << " ".length());
      constants[47] = (5 ^ 0xa) << " ".length() ^ "   ".length();
      constants[48] = (0x44 ^ 0x49) << (" ".length() << " ".length()) ^ (0xd5 ^ 0x8c);
      constants[49] = (123 + 38 - 32 + 4 ^ (0x3e ^ 0x7b) << " ".length()) << " ".length();
      constants[50] = 0x7f ^ 0x40 ^ " ".length() << (0x4b ^ 0x4e);
      constants[51] = ((0x74 ^ 0x43) << " ".length() ^ (0x55 ^ 0x36)) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x47 ^ 0x54 ^ (0x91 ^ 0x9a) << " ".length());
      constants[53] = 0xb1 ^ 0xc2 ^ (0x9c ^ 0xb5) << " ".length();
      constants[54] = (0x31 ^ 0x3a) << (" ".length() << (" ".length() << " ".length())) ^ 154 + 153 - 170 + 24;
      constants[54] <<= " ".length();
      constants[55] = 0x7f ^ 0x5c;
      constants[56] = 188 + 170 - 146 + 25 ^ (0xe9 ^ 0xa8) << " ".length();
      constants[57] = (147 + 144 - 116 + 14 ^ (0x8d ^ 0xa0) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[58] = 0x27 ^ 2;
      constants[59] = 0xdf ^ 0xb4;
      constants[60] = (0x4f ^ 0x5c) << " ".length();
      constants[61] = 0x97 ^ 0xb0;
      constants[62] = 0xc5 ^ 0xa2;
      constants[63] = ((0xc8 ^ 0xc7) << (" ".length() << " ".length()) ^ (0x7f ^ 0x46)) << "   ".length();
      constants[64] = 0x50 ^ 0x79;
      constants[65] = ((0x1c ^ 0x37) << " ".length() ^ (0xff ^ 0xae)) << "   ".length();
      constants[66] = (0x74 ^ 0x61) << " ".length();
      constants[67] = 0xcf ^ 0x8c ^ (0x19 ^ 0x14) << "   ".length();
      constants[68] = (0x7f ^ 0x74) << (" ".length() << " ".length());
      constants[69] = 0x3e ^ 0x13;
      constants[70] = 88 + 46 - 98 + 119 ^ (0xe8 ^ 0xbb) << " ".length();
      constants[71] = (0xb ^ 0x1c) << " ".length();
      constants[72] = 0x1b ^ 0x34;
      constants[73] = 222 + 1632 - -534 + 945 << " ".length();
      constants[74] = (84 + 83 - 113 + 73 ^ (0x83 ^ 0xa4) << " ".length()) << " ".length();
      constants[75] = (0xba ^ 0xb3) << "   ".length();
      constants[76] = 153 + 26 - 116 + 184 ^ (0xe4 ^ 0xc5) << (" ".length() << " ".length());
      constants[77] = 8 ^ 0x15 ^ (0x96 ^ 0x93) << (" ".length() << (" ".length() << " ".length()));
      constants[78] = 0x19 ^ 0x40 ^ (0xb3 ^ 0xb8) << (" ".length() << " ".length());
      constants[79] = ((0x41 ^ 0x18) << " ".length() ^ 96 + 67 - 62 + 58) << " ".length();
      constants[80] = 0x5c ^ 0xd;
      constants[81] = 0x4d ^ 2;
      constants[82] = 0xb4 ^ 0x85;
      constants[83] = (0x69 ^ 0x56) << " ".length() ^ (0x89 ^ 0x96);
      constants[84] = 0xbe ^ 0x87;
      constants[85] = (86 + 79 - 85 + 67 ^ (0x48 ^ 7) << " ".length()) << "   ".length();
      constants[86] = (0x71 ^ 6 ^ (0x84 ^ 0x93) << (" ".length() << " ".length())) << " ".length();
      constants[87] = (0x68 ^ 0x7f) << " ".length() ^ (0xd7 ^ 0x80);
      constants[88] = (0x3c ^ 0x1b) << " ".length();
      constants[89] = 0x6e ^ 0x3b;
      constants[90] = 0x5e ^ 0x6b;
      constants[91] = 0xfb ^ 0x98;
      constants[92] = (0x46 ^ 0x7f) << " ".length();
      constants[93] = 0x35 ^ 0x50;
      constants[94] = 0x56 ^ 0x15;
      constants[95] = 0xb2 ^ 0xc3;
      constants[96] = (0x5d ^ 0x6a) << (" ".length() << " ".length()) ^ 34 + 91 - -5 + 27;
      constants[97] = (0x12 ^ 0x1d) << "   ".length();
      constants[98] = (0x7f ^ 0x74) << "   ".length();
      constants[99] = 0x8a ^ 0xb3 ^ (0x6f ^ 0x6a) << (" ".length() << (" ".length() << " ".length()));
      constants[100] = "   ".length() << (" ".length() << " ".length()) ^ (0xdf ^ 0x8a);
      constants[101] = 0xc6 ^ 0x91;
      constants[102] = ((0x14 ^ 0x5f) << " ".length() ^ 87 + 132 - 117 + 69) << " ".length();
      constants[103] = ((0x2a ^ 0x19) << " ".length() ^ (0xf1 ^ 0xb6)) << " ".length();
      constants[104] = (0x8a ^ 0x91 ^ " ".length() << (0x6c ^ 0x69)) << " ".length();
      constants[105] = (0x5a ^ 0x47) << " ".length();
      constants[106] = 0xb1 ^ 0x8a;
      constants[107] = ((0x2d ^ 0x34) << "   ".length() ^ 124 + 14 - 50 + 111) << (" ".length() << " ".length());
      constants[108] = (0x92 ^ 0xa1 ^ (0x14 ^ 0x1f) << (" ".length() << " ".length())) << " ".length();
      constants[109] = 0xbd ^ 0x82;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((0x3f ^ 0x2c) << "   ".length() ^ 16 + 78 - 43 + 86) << (" ".length() << " ".length());
      constants[112] = (0x38 ^ 0x19) << " ".length() ^ (0x5a ^ 0x5d);
      constants[113] = (0x8d ^ 0xa2 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[114] = (5 ^ 0x20) << " ".length();
      constants[115] = (0x80 ^ 0x93) << (" ".length() << " ".length());
      constants[116] = ((0xd4 ^ 0xc5) << (" ".length() << " ".length()) ^ (0xf0 ^ 0x9d)) << " ".length();
      constants[117] = (26 + 122 - 100 + 145 ^ (0xb ^ 0x68) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0x2d ^ 0x76;
      constants[119] = ((0x28 ^ 0x3d) << " ".length() ^ (0xab ^ 0x96)) << (" ".length() << " ".length());
      constants[120] = " ".length() << " ".length() ^ (0xdd ^ 0x82);
      constants[121] = (0x75 ^ 0x5a) << " ".length();
      constants[122] = 0xf5 ^ 0xaa;
      constants[123] = "   ".length() << (0x54 ^ 0x51);
   }

   /**
    * Used as the guard of all three counting loops in run, always negated, so each loop continues
    * while value < limit. Equality counts as at least, which stops a loop exactly at the count.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean notSame(Object first, Object second) {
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
    * Drops all static state and stops polling: with ready false, a running loop exits at its next
    * check. After this, queue and constants are null. If ready were set and run called again
    * without cinitclone, every pass would sleep and then throw on the first constants access, and
    * that exception would be swallowed silently.
    */
   public static void clears() {
      // Clearing ready first means a loop that is still running will exit at its next check,
      // although a pass already in progress still finishes or fails.
      ready = false;
      verified = false;
      // Items loaded earlier are no longer reachable through this field. cinitclone creates a
      // fresh empty queue.
      queue = null;
      // Resetting this means redraws happen again on later passes until the payload is next sent.
      flushPending = false;
      // After this, any access to the table throws a NullPointerException until initConstants runs
      // again through cinitclone.
      constants = null;
   }
}
