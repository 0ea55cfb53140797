/*
 * Keeps trying to fetch a startup data set from a remote server over a line-based socket protocol,
 * then loads it into shared client tables. runLoop repeats until the static flag loaded is set.
 * Each pass waits, rebuilds the host and protocol strings from the constants table through
 * StringDecoder, connects, sends Protocol.clientId and compares the first reply line with an
 * expected value. On a match it reads a header, a counted block of body lines, a footer, an item
 * line and an entry line. It then fills ItemTable's parallel arrays, appends to Messages.items and
 * entries, and refreshes ClientUi. The class initializer builds constants and entries first, and
 * clears nulls constants, so initStatics must run again before a later runLoop call can build any
 * string.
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
 * Holds all loader state in statics shared by every caller: runLoop reads and writes loaded,
 * greeted and authenticated, appends to entries, and reads constants for every length, position
 * and value it uses.
 */
public final class SocketClient8 {
   public short mode;
   public byte kind;
   public byte level;
   /**
    * Set only at the end of a pass that read and stored the whole table; while it is false runLoop
    * keeps starting new passes, and clears puts it back to false.
    */
   public static boolean loaded;
   /**
    * Becomes true once the client id has been written on a connection and stays true across later
    * passes, so the connecting notice is shown only on passes before the first successful send;
    * clears resets it.
    */
   public static boolean greeted;
   /**
    * Reset to false at the start of every connection and then set to the result of comparing the
    * server's first line with the expected reply, so it reflects only the most recent connection.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed parts of the entry line; runLoop only appends to it, and initStatics
    * replaces it with a new empty list, dropping whatever was added before.
    */
   public static SessionClient3 entries;
   /**
    * Filled by initConstants with 124 ints; runLoop takes every array length, write position,
    * payload value, loop start, flag value and the port from it, so after clears sets it to null
    * no string can be rebuilt.
    */
   private static int[] constants;

   static {
      // Runs first in the class initializer, once per class load, ahead of the constants table and
      // entry list that initStatics creates on the next line.
      Static.regClass(44);
      // Creates the table before any static method can be called, so runLoop can use constants
      // from its first pass without a separate setup call.
      initStatics();
   }

   /**
    * Returns the loader to its unloaded state, including the constants table itself. A later
    * runLoop call would then get past its sleep and fail on the first table read; that exception
    * is swallowed by the loop's innermost handler and the pass repeats, so initStatics has to be
    * called again first.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      greeted = false;
      constants = null;
   }

   /**
    * Builds the table before the entry list; calling it again rebuilds constants with the same
    * values and swaps entries for an empty list, discarding anything appended earlier.
    */
   public static void initStatics() {
      initConstants();
      entries = new SessionClient3();
   }

   /**
    * Blocks the calling thread until a full table has been loaded. Every Exception raised during a
    * pass is either shown through ClientUi or swallowed, and the loop tries again; only Errors and
    * other throwables that are not Exceptions leave the method, through rethrow at the bottom.
    */
   public static void runLoop() {
      try {
         // Checked once per pass and changed only after the table and refresh calls all complete;
         // there is no retry cap, so an unreachable server keeps this looping roughly every 3.1
         // seconds plus connect time.
         while (!loaded) {
            try {
               // greeted stays false only until a client id has been sent, so the connecting
               // notice repeats on every pass before that, including passes whose connect attempt
               // failed.
               if (!greeted) {
                  ClientUi.showConnecting();
               }

               // The fixed 3120 ms wait comes before every attempt, the first included, so even a
               // reachable server is contacted only after about three seconds. An
               // InterruptedException from here is an Exception, caught by the handler at the end
               // of the loop body, so interrupting the thread skips this pass without stopping the
               // loop; the interrupt flag is cleared when the exception is thrown, so the next
               // sleep waits normally.
               Thread.sleep(3120L);
               // Host, expected reply and delimiters are stored as encoded byte pairs.
               byte[] hostPart1Bytes = new byte[constants[0]];
               // Every byte array in this method is filled in the same alternating pattern: the
               // first slot of each pair gets constants[1], which is zero, and the second gets a
               // value from the table. The finished array is handed to pairsToString.
               hostPart1Bytes[constants[1]] = (byte)constants[1];
               hostPart1Bytes[constants[2]] = (byte)constants[3];
               hostPart1Bytes[constants[4]] = (byte)constants[1];
               hostPart1Bytes[constants[5]] = (byte)constants[6];
               hostPart1Bytes[constants[7]] = (byte)constants[1];
               hostPart1Bytes[constants[8]] = (byte)constants[3];
               hostPart1Bytes[constants[9]] = (byte)constants[1];
               hostPart1Bytes[constants[10]] = (byte)constants[11];
               hostPart1Bytes[constants[12]] = (byte)constants[1];
               hostPart1Bytes[constants[13]] = (byte)constants[14];
               hostPart1Bytes[constants[15]] = (byte)constants[1];
               hostPart1Bytes[constants[16]] = (byte)constants[17];
               hostPart1Bytes[constants[18]] = (byte)constants[1];
               hostPart1Bytes[constants[19]] = (byte)constants[20];
               hostPart1Bytes[constants[21]] = (byte)constants[1];
               hostPart1Bytes[constants[22]] = (byte)constants[6];
               // The text built from the first array becomes the first argument of
               // decryptBlowfish; the longer second array below supplies the second argument.
               String hostPart1 = StringDecoder.pairsToString(hostPart1Bytes);
               // The length constants[23] is 3 << 4, which is 48, so this array holds three times
               // as many slots as the first one, written in the same pairs.
               byte[] hostPart2Bytes = new byte[constants[23]];
               hostPart2Bytes[constants[1]] = (byte)constants[1];
               hostPart2Bytes[constants[2]] = (byte)constants[24];
               hostPart2Bytes[constants[4]] = (byte)constants[1];
               hostPart2Bytes[constants[5]] = (byte)constants[25];
               hostPart2Bytes[constants[7]] = (byte)constants[1];
               hostPart2Bytes[constants[8]] = (byte)constants[26];
               hostPart2Bytes[constants[9]] = (byte)constants[1];
               hostPart2Bytes[constants[10]] = (byte)constants[27];
               hostPart2Bytes[constants[12]] = (byte)constants[1];
               hostPart2Bytes[constants[13]] = (byte)constants[28];
               hostPart2Bytes[constants[15]] = (byte)constants[1];
               hostPart2Bytes[constants[16]] = (byte)constants[24];
               hostPart2Bytes[constants[18]] = (byte)constants[1];
               hostPart2Bytes[constants[19]] = (byte)constants[29];
               hostPart2Bytes[constants[21]] = (byte)constants[1];
               hostPart2Bytes[constants[22]] = (byte)constants[30];
               hostPart2Bytes[constants[0]] = (byte)constants[1];
               hostPart2Bytes[constants[31]] = (byte)constants[32];
               hostPart2Bytes[constants[33]] = (byte)constants[1];
               hostPart2Bytes[constants[34]] = (byte)constants[35];
               hostPart2Bytes[constants[36]] = (byte)constants[1];
               hostPart2Bytes[constants[37]] = (byte)constants[27];
               hostPart2Bytes[constants[38]] = (byte)constants[1];
               hostPart2Bytes[constants[39]] = (byte)constants[3];
               hostPart2Bytes[constants[40]] = (byte)constants[1];
               hostPart2Bytes[constants[41]] = (byte)constants[42];
               hostPart2Bytes[constants[43]] = (byte)constants[1];
               hostPart2Bytes[constants[44]] = (byte)constants[45];
               hostPart2Bytes[constants[46]] = (byte)constants[1];
               hostPart2Bytes[constants[47]] = (byte)constants[48];
               hostPart2Bytes[constants[49]] = (byte)constants[1];
               hostPart2Bytes[constants[50]] = (byte)constants[51];
               hostPart2Bytes[constants[52]] = (byte)constants[1];
               hostPart2Bytes[constants[53]] = (byte)constants[27];
               hostPart2Bytes[constants[54]] = (byte)constants[1];
               hostPart2Bytes[constants[55]] = (byte)constants[56];
               hostPart2Bytes[constants[57]] = (byte)constants[1];
               hostPart2Bytes[constants[58]] = (byte)constants[59];
               hostPart2Bytes[constants[60]] = (byte)constants[1];
               hostPart2Bytes[constants[61]] = (byte)constants[62];
               hostPart2Bytes[constants[63]] = (byte)constants[1];
               hostPart2Bytes[constants[64]] = (byte)constants[65];
               hostPart2Bytes[constants[66]] = (byte)constants[1];
               hostPart2Bytes[constants[67]] = (byte)constants[27];
               hostPart2Bytes[constants[68]] = (byte)constants[1];
               hostPart2Bytes[constants[69]] = (byte)constants[70];
               hostPart2Bytes[constants[71]] = (byte)constants[1];
               hostPart2Bytes[constants[72]] = (byte)constants[70];
               // Second input for decryptBlowfish, built the same way from the longer array.
               String hostPart2 = StringDecoder.pairsToString(hostPart2Bytes);
               // The host is rebuilt from scratch on every pass instead of being kept, but both
               // inputs come only from constants, so the result is the same each time.
               String host = StringDecoder.decryptBlowfish(hostPart1, hostPart2);
               // Taken directly from the table, so the port does not change between passes either.
               int port = constants[73];

               try {
                  // Together with the two catch blocks and the finally below, this reproduces
                  // try-with-resources by hand: an error from the body is the one thrown, an error
                  // from close is attached to it as suppressed, and a close error on its own
                  // becomes the thrown error.
                  Throwable primaryError = null;

                  try {
                     // If connect throws, socket is never assigned and the inner finally is not
                     // reached; the exception goes to the catch for Throwable below, becomes
                     // primaryError, and is rethrown to the Exception handler that shows the
                     // failure message.
                     Socket socket = SocketFactory.connect(host, port);

                     try {
                        OutputStream output = socket.getOutputStream();
                        // The autoflush argument is constants[2] != 0, which is true because
                        // constants[2] is 1, so println pushes the id out at once; without
                        // flushing, the readLine below would wait for a reply to a request still
                        // sitting in the buffer.
                        PrintWriter writer = new PrintWriter(
                           new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0
                        );
                        InputStream input = socket.getInputStream();
                        // Both directions use UTF-8, and the protocol is line-based: every value
                        // read below is one whole line.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, which gets the handshake again.
                        authenticated = constants[1] != 0;
                        if (!authenticated) {
                           // PrintWriter.println ends the id with the platform line separator,
                           // which the server has to accept as the end of the line.
                           writer.println(Protocol.clientId);
                           // Stored as true because constants[2] is 1, which suppresses the
                           // connecting notice on all later passes.
                           greeted = constants[2] != 0;
                        }

                        // readLine returns null if the server closes before answering; trim on
                        // null then throws a NullPointerException, which the Exception handler at
                        // the end of this connection block turns into the failure message before
                        // the loop retries.
                        String firstLine = reader.readLine();
                        // Trimming removes leading and trailing whitespace so that padding around
                        // the reply does not spoil the exact comparison below.
                        String response = firstLine.trim();
                        // The expected reply is rebuilt from the table in the same two-part way as
                        // the host, once per connection.
                        byte[] expectedPart1Bytes = new byte[constants[0]];
                        expectedPart1Bytes[constants[1]] = (byte)constants[1];
                        expectedPart1Bytes[constants[2]] = (byte)constants[20];
                        expectedPart1Bytes[constants[4]] = (byte)constants[1];
                        expectedPart1Bytes[constants[5]] = (byte)constants[74];
                        expectedPart1Bytes[constants[7]] = (byte)constants[1];
                        expectedPart1Bytes[constants[8]] = (byte)constants[65];
                        expectedPart1Bytes[constants[9]] = (byte)constants[1];
                        expectedPart1Bytes[constants[10]] = (byte)constants[20];
                        expectedPart1Bytes[constants[12]] = (byte)constants[1];
                        expectedPart1Bytes[constants[13]] = (byte)constants[74];
                        expectedPart1Bytes[constants[15]] = (byte)constants[1];
                        expectedPart1Bytes[constants[16]] = (byte)constants[6];
                        expectedPart1Bytes[constants[18]] = (byte)constants[1];
                        expectedPart1Bytes[constants[19]] = (byte)constants[3];
                        expectedPart1Bytes[constants[21]] = (byte)constants[1];
                        expectedPart1Bytes[constants[22]] = (byte)constants[17];
                        String expectedPart1 = StringDecoder.pairsToString(expectedPart1Bytes);
                        byte[] expectedPart2Bytes = new byte[constants[40]];
                        expectedPart2Bytes[constants[1]] = (byte)constants[1];
                        expectedPart2Bytes[constants[2]] = (byte)constants[42];
                        expectedPart2Bytes[constants[4]] = (byte)constants[1];
                        expectedPart2Bytes[constants[5]] = (byte)constants[75];
                        expectedPart2Bytes[constants[7]] = (byte)constants[1];
                        expectedPart2Bytes[constants[8]] = (byte)constants[76];
                        expectedPart2Bytes[constants[9]] = (byte)constants[1];
                        expectedPart2Bytes[constants[10]] = (byte)constants[77];
                        expectedPart2Bytes[constants[12]] = (byte)constants[1];
                        expectedPart2Bytes[constants[13]] = (byte)constants[76];
                        expectedPart2Bytes[constants[15]] = (byte)constants[1];
                        expectedPart2Bytes[constants[16]] = (byte)constants[78];
                        expectedPart2Bytes[constants[18]] = (byte)constants[1];
                        expectedPart2Bytes[constants[19]] = (byte)constants[79];
                        expectedPart2Bytes[constants[21]] = (byte)constants[1];
                        expectedPart2Bytes[constants[22]] = (byte)constants[80];
                        expectedPart2Bytes[constants[0]] = (byte)constants[1];
                        expectedPart2Bytes[constants[31]] = (byte)constants[81];
                        expectedPart2Bytes[constants[33]] = (byte)constants[1];
                        expectedPart2Bytes[constants[34]] = (byte)constants[27];
                        expectedPart2Bytes[constants[36]] = (byte)constants[1];
                        expectedPart2Bytes[constants[37]] = (byte)constants[62];
                        expectedPart2Bytes[constants[38]] = (byte)constants[1];
                        expectedPart2Bytes[constants[39]] = (byte)constants[70];
                        String expectedPart2 = StringDecoder.pairsToString(expectedPart2Bytes);
                        // Decrypted once per connection and used only for the equality test on the
                        // next line.
                        String expected = StringDecoder.decryptBlowfish(expectedPart1, expectedPart2);
                        // String.equals is exact and case-sensitive. On a mismatch authenticated
                        // stays false and loaded is untouched, so the socket is closed in the
                        // finally and the loop reconnects after the next sleep.
                        authenticated = response.equals(expected);
                        if (!authenticated) {
                           // On a rejected reply the server's next line is shown to the user
                           // unchanged, and may be null if the server closed the stream; nothing
                           // further is read on this connection.
                           ClientUi.showMessage(reader.readLine());
                        } else {
                           // After an accepted reply the server must send, in this order: a
                           // header, a line count, that many body lines, a footer, the item line
                           // and the entry line. Reading them in any other order would shift every
                           // later value.
                           String header = reader.readLine();
                           String lineCountText = reader.readLine();
                           // parseInt throws NumberFormatException for text that is not a whole
                           // number and also for null; that goes to the connection-level failure
                           // handler. A count of zero or less skips the loop, leaving body empty.
                           int lineCount = Integer.parseInt(lineCountText);
                           // Collects the body lines, each followed by the separator, into the
                           // single string stored in Messages.items.
                           StringBuffer body = new StringBuffer();

                           // Runs from constants[1], which is zero, up to lineCount minus one. A
                           // null line means the stream has ended, so the loop stops early; the
                           // reads for footer and the two data lines then also return null.
                           for (int index = constants[1]; index < lineCount; index++) {
                              String bodyLine = reader.readLine();
                              if (bodyLine == null) {
                                 break;
                              }

                              // The separator is appended after every line, the last one included:
                              // with lineCount 2 and lines "a" and "b", body becomes "a",
                              // separator, "b", separator.
                              body.append(bodyLine);
                              // The separator is rebuilt and decrypted on every iteration, and the
                              // result is the same each time because all its inputs come from
                              // constants.
                              byte[] separatorPart1Bytes = new byte[constants[0]];
                              separatorPart1Bytes[constants[1]] = (byte)constants[1];
                              separatorPart1Bytes[constants[2]] = (byte)constants[23];
                              separatorPart1Bytes[constants[4]] = (byte)constants[1];
                              separatorPart1Bytes[constants[5]] = (byte)constants[82];
                              separatorPart1Bytes[constants[7]] = (byte)constants[1];
                              separatorPart1Bytes[constants[8]] = (byte)constants[74];
                              separatorPart1Bytes[constants[9]] = (byte)constants[1];
                              separatorPart1Bytes[constants[10]] = (byte)constants[83];
                              separatorPart1Bytes[constants[12]] = (byte)constants[1];
                              separatorPart1Bytes[constants[13]] = (byte)constants[51];
                              separatorPart1Bytes[constants[15]] = (byte)constants[1];
                              separatorPart1Bytes[constants[16]] = (byte)constants[3];
                              separatorPart1Bytes[constants[18]] = (byte)constants[1];
                              separatorPart1Bytes[constants[19]] = (byte)constants[82];
                              separatorPart1Bytes[constants[21]] = (byte)constants[1];
                              separatorPart1Bytes[constants[22]] = (byte)constants[84];
                              String separatorPart1 = StringDecoder.pairsToString(separatorPart1Bytes);
                              byte[] separatorPart2Bytes = new byte[constants[40]];
                              separatorPart2Bytes[constants[1]] = (byte)constants[1];
                              separatorPart2Bytes[constants[2]] = (byte)constants[85];
                              separatorPart2Bytes[constants[4]] = (byte)constants[1];
                              separatorPart2Bytes[constants[5]] = (byte)constants[86];
                              separatorPart2Bytes[constants[7]] = (byte)constants[1];
                              separatorPart2Bytes[constants[8]] = (byte)constants[14];
                              separatorPart2Bytes[constants[9]] = (byte)constants[1];
                              separatorPart2Bytes[constants[10]] = (byte)constants[87];
                              separatorPart2Bytes[constants[12]] = (byte)constants[1];
                              separatorPart2Bytes[constants[13]] = (byte)constants[3];
                              separatorPart2Bytes[constants[15]] = (byte)constants[1];
                              separatorPart2Bytes[constants[16]] = (byte)constants[56];
                              separatorPart2Bytes[constants[18]] = (byte)constants[1];
                              separatorPart2Bytes[constants[19]] = (byte)constants[48];
                              separatorPart2Bytes[constants[21]] = (byte)constants[1];
                              separatorPart2Bytes[constants[22]] = (byte)constants[28];
                              separatorPart2Bytes[constants[0]] = (byte)constants[1];
                              separatorPart2Bytes[constants[31]] = (byte)constants[88];
                              separatorPart2Bytes[constants[33]] = (byte)constants[1];
                              separatorPart2Bytes[constants[34]] = (byte)constants[6];
                              separatorPart2Bytes[constants[36]] = (byte)constants[1];
                              separatorPart2Bytes[constants[37]] = (byte)constants[89];
                              separatorPart2Bytes[constants[38]] = (byte)constants[1];
                              separatorPart2Bytes[constants[39]] = (byte)constants[70];
                              String separatorPart2 = StringDecoder.pairsToString(separatorPart2Bytes);
                              // Decrypted text appended right after the line read in this
                              // iteration.
                              String separator = StringDecoder.decryptBlowfish(separatorPart1, separatorPart2);
                              body.append(separator);
                           }

                           // Footer, item line and entry line are all read before any parsing, so
                           // a failure while parsing items leaves the reader already past all
                           // three.
                           String footer = reader.readLine();
                           String itemLine = reader.readLine();
                           String entryLine = reader.readLine();
                           // The entry delimiter is built and decrypted before the try below, in
                           // the same two-part way as the other strings.
                           byte[] entryDelimiterPart1Bytes = new byte[constants[0]];
                           entryDelimiterPart1Bytes[constants[1]] = (byte)constants[1];
                           entryDelimiterPart1Bytes[constants[2]] = (byte)constants[14];
                           entryDelimiterPart1Bytes[constants[4]] = (byte)constants[1];
                           entryDelimiterPart1Bytes[constants[5]] = (byte)constants[23];
                           entryDelimiterPart1Bytes[constants[7]] = (byte)constants[1];
                           entryDelimiterPart1Bytes[constants[8]] = (byte)constants[17];
                           entryDelimiterPart1Bytes[constants[9]] = (byte)constants[1];
                           entryDelimiterPart1Bytes[constants[10]] = (byte)constants[90];
                           entryDelimiterPart1Bytes[constants[12]] = (byte)constants[1];
                           entryDelimiterPart1Bytes[constants[13]] = (byte)constants[23];
                           entryDelimiterPart1Bytes[constants[15]] = (byte)constants[1];
                           entryDelimiterPart1Bytes[constants[16]] = (byte)constants[6];
                           entryDelimiterPart1Bytes[constants[18]] = (byte)constants[1];
                           entryDelimiterPart1Bytes[constants[19]] = (byte)constants[91];
                           entryDelimiterPart1Bytes[constants[21]] = (byte)constants[1];
                           entryDelimiterPart1Bytes[constants[22]] = (byte)constants[51];
                           String entryDelimiterPart1 = StringDecoder.pairsToString(entryDelimiterPart1Bytes);
                           byte[] entryDelimiterPart2Bytes = new byte[constants[40]];
                           entryDelimiterPart2Bytes[constants[1]] = (byte)constants[1];
                           entryDelimiterPart2Bytes[constants[2]] = (byte)constants[17];
                           entryDelimiterPart2Bytes[constants[4]] = (byte)constants[1];
                           entryDelimiterPart2Bytes[constants[5]] = (byte)constants[42];
                           entryDelimiterPart2Bytes[constants[7]] = (byte)constants[1];
                           entryDelimiterPart2Bytes[constants[8]] = (byte)constants[92];
                           entryDelimiterPart2Bytes[constants[9]] = (byte)constants[1];
                           entryDelimiterPart2Bytes[constants[10]] = (byte)constants[28];
                           entryDelimiterPart2Bytes[constants[12]] = (byte)constants[1];
                           entryDelimiterPart2Bytes[constants[13]] = (byte)constants[32];
                           entryDelimiterPart2Bytes[constants[15]] = (byte)constants[1];
                           entryDelimiterPart2Bytes[constants[16]] = (byte)constants[17];
                           entryDelimiterPart2Bytes[constants[18]] = (byte)constants[1];
                           entryDelimiterPart2Bytes[constants[19]] = (byte)constants[24];
                           entryDelimiterPart2Bytes[constants[21]] = (byte)constants[1];
                           entryDelimiterPart2Bytes[constants[22]] = (byte)constants[30];
                           entryDelimiterPart2Bytes[constants[0]] = (byte)constants[1];
                           entryDelimiterPart2Bytes[constants[31]] = (byte)constants[90];
                           entryDelimiterPart2Bytes[constants[33]] = (byte)constants[1];
                           entryDelimiterPart2Bytes[constants[34]] = (byte)constants[85];
                           entryDelimiterPart2Bytes[constants[36]] = (byte)constants[1];
                           entryDelimiterPart2Bytes[constants[37]] = (byte)constants[62];
                           entryDelimiterPart2Bytes[constants[38]] = (byte)constants[1];
                           entryDelimiterPart2Bytes[constants[39]] = (byte)constants[70];
                           String entryDelimiterPart2 = StringDecoder.pairsToString(entryDelimiterPart2Bytes);
                           String entryDelimiter = StringDecoder.decryptBlowfish(entryDelimiterPart1, entryDelimiterPart2);
                           // Split before the try below, so a failure here or in the delimiter is
                           // reported by the connection-level handler with the failure message,
                           // not by the load-error handler.
                           String[] entryParts = Splitter.split(entryLine, entryDelimiter);

                           // Cleared before the table load starts, and it stays cleared even if
                           // the load then fails.
                           ClientUi.pending = null;

                           try {
                              // Filled from exactly the same table slots as the entry delimiter
                              // above, so the item line and the entry line are split on the same
                              // text.
                              byte[] itemDelimiterPart1Bytes = new byte[constants[0]];
                              itemDelimiterPart1Bytes[constants[1]] = (byte)constants[1];
                              itemDelimiterPart1Bytes[constants[2]] = (byte)constants[14];
                              itemDelimiterPart1Bytes[constants[4]] = (byte)constants[1];
                              itemDelimiterPart1Bytes[constants[5]] = (byte)constants[23];
                              itemDelimiterPart1Bytes[constants[7]] = (byte)constants[1];
                              itemDelimiterPart1Bytes[constants[8]] = (byte)constants[17];
                              itemDelimiterPart1Bytes[constants[9]] = (byte)constants[1];
                              itemDelimiterPart1Bytes[constants[10]] = (byte)constants[90];
                              itemDelimiterPart1Bytes[constants[12]] = (byte)constants[1];
                              itemDelimiterPart1Bytes[constants[13]] = (byte)constants[23];
                              itemDelimiterPart1Bytes[constants[15]] = (byte)constants[1];
                              itemDelimiterPart1Bytes[constants[16]] = (byte)constants[6];
                              itemDelimiterPart1Bytes[constants[18]] = (byte)constants[1];
                              itemDelimiterPart1Bytes[constants[19]] = (byte)constants[91];
                              itemDelimiterPart1Bytes[constants[21]] = (byte)constants[1];
                              itemDelimiterPart1Bytes[constants[22]] = (byte)constants[51];
                              String itemDelimiterPart1 = StringDecoder.pairsToString(itemDelimiterPart1Bytes);
                              byte[] itemDelimiterPart2Bytes = new byte[constants[40]];
                              itemDelimiterPart2Bytes[constants[1]] = (byte)constants[1];
                              itemDelimiterPart2Bytes[constants[2]] = (byte)constants[17];
                              itemDelimiterPart2Bytes[constants[4]] = (byte)constants[1];
                              itemDelimiterPart2Bytes[constants[5]] = (byte)constants[42];
                              itemDelimiterPart2Bytes[constants[7]] = (byte)constants[1];
                              itemDelimiterPart2Bytes[constants[8]] = (byte)constants[92];
                              itemDelimiterPart2Bytes[constants[9]] = (byte)constants[1];
                              itemDelimiterPart2Bytes[constants[10]] = (byte)constants[28];
                              itemDelimiterPart2Bytes[constants[12]] = (byte)constants[1];
                              itemDelimiterPart2Bytes[constants[13]] = (byte)constants[32];
                              itemDelimiterPart2Bytes[constants[15]] = (byte)constants[1];
                              itemDelimiterPart2Bytes[constants[16]] = (byte)constants[17];
                              itemDelimiterPart2Bytes[constants[18]] = (byte)constants[1];
                              itemDelimiterPart2Bytes[constants[19]] = (byte)constants[24];
                              itemDelimiterPart2Bytes[constants[21]] = (byte)constants[1];
                              itemDelimiterPart2Bytes[constants[22]] = (byte)constants[30];
                              itemDelimiterPart2Bytes[constants[0]] = (byte)constants[1];
                              itemDelimiterPart2Bytes[constants[31]] = (byte)constants[90];
                              itemDelimiterPart2Bytes[constants[33]] = (byte)constants[1];
                              itemDelimiterPart2Bytes[constants[34]] = (byte)constants[85];
                              itemDelimiterPart2Bytes[constants[36]] = (byte)constants[1];
                              itemDelimiterPart2Bytes[constants[37]] = (byte)constants[62];
                              itemDelimiterPart2Bytes[constants[38]] = (byte)constants[1];
                              itemDelimiterPart2Bytes[constants[39]] = (byte)constants[70];
                              String itemDelimiterPart2 = StringDecoder.pairsToString(itemDelimiterPart2Bytes);
                              String itemDelimiter = StringDecoder.decryptBlowfish(itemDelimiterPart1, itemDelimiterPart2);
                              // Each part of the item line describes one item; the number of parts
                              // sets the size of all five ItemTable arrays.
                              String[] items = Splitter.split(itemLine, itemDelimiter);
                              // The five arrays are replaced before any item is parsed. If a later
                              // item fails, they stay in place with only the earlier slots filled
                              // and nulls or zeros after them.
                              ItemTable.names = new String[items.length];
                              ItemTable.labels = new String[items.length];
                              ItemTable.sizes = new short[items.length];
                              ItemTable.flags = new byte[items.length];
                              ItemTable.indexes = new int[items.length];

                              for (int itemIndex = constants[1]; itemIndex < items.length; itemIndex++) {
                                 // Each item is trimmed before its fields are split, but the
                                 // fields themselves are not trimmed afterwards.
                                 String item = items[itemIndex].trim();
                                 // The field delimiter is rebuilt and decrypted once per item; it
                                 // does not depend on the item, so every item is split on the same
                                 // text.
                                 byte[] fieldDelimiterPart1Bytes = new byte[constants[0]];
                                 fieldDelimiterPart1Bytes[constants[1]] = (byte)constants[1];
                                 fieldDelimiterPart1Bytes[constants[2]] = (byte)constants[93];
                                 fieldDelimiterPart1Bytes[constants[4]] = (byte)constants[1];
                                 fieldDelimiterPart1Bytes[constants[5]] = (byte)constants[3];
                                 fieldDelimiterPart1Bytes[constants[7]] = (byte)constants[1];
                                 fieldDelimiterPart1Bytes[constants[8]] = (byte)constants[83];
                                 fieldDelimiterPart1Bytes[constants[9]] = (byte)constants[1];
                                 fieldDelimiterPart1Bytes[constants[10]] = (byte)constants[91];
                                 fieldDelimiterPart1Bytes[constants[12]] = (byte)constants[1];
                                 fieldDelimiterPart1Bytes[constants[13]] = (byte)constants[23];
                                 fieldDelimiterPart1Bytes[constants[15]] = (byte)constants[1];
                                 fieldDelimiterPart1Bytes[constants[16]] = (byte)constants[3];
                                 fieldDelimiterPart1Bytes[constants[18]] = (byte)constants[1];
                                 fieldDelimiterPart1Bytes[constants[19]] = (byte)constants[65];
                                 fieldDelimiterPart1Bytes[constants[21]] = (byte)constants[1];
                                 fieldDelimiterPart1Bytes[constants[22]] = (byte)constants[20];
                                 String fieldDelimiterPart1 = StringDecoder.pairsToString(fieldDelimiterPart1Bytes);
                                 byte[] fieldDelimiterPart2Bytes = new byte[constants[40]];
                                 fieldDelimiterPart2Bytes[constants[1]] = (byte)constants[1];
                                 fieldDelimiterPart2Bytes[constants[2]] = (byte)constants[51];
                                 fieldDelimiterPart2Bytes[constants[4]] = (byte)constants[1];
                                 fieldDelimiterPart2Bytes[constants[5]] = (byte)constants[94];
                                 fieldDelimiterPart2Bytes[constants[7]] = (byte)constants[1];
                                 fieldDelimiterPart2Bytes[constants[8]] = (byte)constants[75];
                                 fieldDelimiterPart2Bytes[constants[9]] = (byte)constants[1];
                                 fieldDelimiterPart2Bytes[constants[10]] = (byte)constants[20];
                                 fieldDelimiterPart2Bytes[constants[12]] = (byte)constants[1];
                                 fieldDelimiterPart2Bytes[constants[13]] = (byte)constants[23];
                                 fieldDelimiterPart2Bytes[constants[15]] = (byte)constants[1];
                                 fieldDelimiterPart2Bytes[constants[16]] = (byte)constants[17];
                                 fieldDelimiterPart2Bytes[constants[18]] = (byte)constants[1];
                                 fieldDelimiterPart2Bytes[constants[19]] = (byte)constants[95];
                                 fieldDelimiterPart2Bytes[constants[21]] = (byte)constants[1];
                                 fieldDelimiterPart2Bytes[constants[22]] = (byte)constants[96];
                                 fieldDelimiterPart2Bytes[constants[0]] = (byte)constants[1];
                                 fieldDelimiterPart2Bytes[constants[31]] = (byte)constants[97];
                                 fieldDelimiterPart2Bytes[constants[33]] = (byte)constants[1];
                                 fieldDelimiterPart2Bytes[constants[34]] = (byte)constants[81];
                                 fieldDelimiterPart2Bytes[constants[36]] = (byte)constants[1];
                                 fieldDelimiterPart2Bytes[constants[37]] = (byte)constants[23];
                                 fieldDelimiterPart2Bytes[constants[38]] = (byte)constants[1];
                                 fieldDelimiterPart2Bytes[constants[39]] = (byte)constants[70];
                                 String fieldDelimiterPart2 = StringDecoder.pairsToString(fieldDelimiterPart2Bytes);
                                 String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiterPart1, fieldDelimiterPart2);
                                 // Each item needs at least four fields, or the reads below throw
                                 // ArrayIndexOutOfBoundsException into the load-error handler. The
                                 // field positions constants[1], constants[2], constants[4] and
                                 // constants[5] are 0, 1, 2 and 3, so an item "a<d>b<d>12<d>3",
                                 // with <d> as the delimiter, gives name "a", label "b", size 12
                                 // and flag 3. Extra fields are ignored.
                                 String[] fields = Splitter.split(item, fieldDelimiter);
                                 ItemTable.names[itemIndex] = fields[constants[1]];
                                 ItemTable.labels[itemIndex] = fields[constants[2]];
                                 // Short.parseShort accepts -32768 to 32767 and Byte.parseByte
                                 // -128 to 127; values outside those ranges, non-numeric text or
                                 // spaces around the number throw NumberFormatException, which
                                 // goes to the load-error handler.
                                 ItemTable.sizes[itemIndex] = Short.parseShort(fields[constants[4]]);
                                 ItemTable.flags[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                 // Each item records its own position in the line, so indexes
                                 // holds 0, 1, 2 and so on until rebuild runs.
                                 ItemTable.indexes[itemIndex] = itemIndex;
                              }

                              // The lines and the entries are kept only once the whole table has
                              // been read, so a pass that fails adds nothing that the next pass
                              // adds again.
                              Messages.items.addElement(header);
                              // The body lines are stored as one string, joined with the
                              // separator, between the header and the footer.
                              Messages.items.addElement(body.toString());
                              Messages.items.addElement(footer);

                              for (int entryIndex = constants[1]; entryIndex < entryParts.length; entryIndex++) {
                                 // Entries are trimmed and appended to whatever the list already
                                 // holds; the list is not cleared first.
                                 entries.addElement(entryParts[entryIndex].trim());
                              }

                              // Runs only after all five arrays are filled; the three ClientUi and
                              // Refresher calls then follow in this order.
                              ItemTable.rebuild();
                              Refresher.refresh();
                              ClientUi.update();
                              ClientUi.view.refresh();
                              // Set last, to true because constants[2] is 1, so the while loop
                              // ends after this pass; if any call above throws, loaded stays false
                              // and another full pass follows.
                              loaded = constants[2] != 0;
                           } catch (Exception loadError) {
                              // The load-error message is assembled the same way; its second array
                              // has length constants[98].
                              byte[] errorPart1Bytes = new byte[constants[0]];
                              errorPart1Bytes[constants[1]] = (byte)constants[1];
                              errorPart1Bytes[constants[2]] = (byte)constants[90];
                              errorPart1Bytes[constants[4]] = (byte)constants[1];
                              errorPart1Bytes[constants[5]] = (byte)constants[84];
                              errorPart1Bytes[constants[7]] = (byte)constants[1];
                              errorPart1Bytes[constants[8]] = (byte)constants[65];
                              errorPart1Bytes[constants[9]] = (byte)constants[1];
                              errorPart1Bytes[constants[10]] = (byte)constants[84];
                              errorPart1Bytes[constants[12]] = (byte)constants[1];
                              errorPart1Bytes[constants[13]] = (byte)constants[90];
                              errorPart1Bytes[constants[15]] = (byte)constants[1];
                              errorPart1Bytes[constants[16]] = (byte)constants[65];
                              errorPart1Bytes[constants[18]] = (byte)constants[1];
                              errorPart1Bytes[constants[19]] = (byte)constants[91];
                              errorPart1Bytes[constants[21]] = (byte)constants[1];
                              errorPart1Bytes[constants[22]] = (byte)constants[14];
                              String errorPart1 = StringDecoder.pairsToString(errorPart1Bytes);
                              byte[] errorPart2Bytes = new byte[constants[98]];
                              errorPart2Bytes[constants[1]] = (byte)constants[1];
                              errorPart2Bytes[constants[2]] = (byte)constants[99];
                              errorPart2Bytes[constants[4]] = (byte)constants[1];
                              errorPart2Bytes[constants[5]] = (byte)constants[35];
                              errorPart2Bytes[constants[7]] = (byte)constants[1];
                              errorPart2Bytes[constants[8]] = (byte)constants[91];
                              errorPart2Bytes[constants[9]] = (byte)constants[1];
                              errorPart2Bytes[constants[10]] = (byte)constants[82];
                              errorPart2Bytes[constants[12]] = (byte)constants[1];
                              errorPart2Bytes[constants[13]] = (byte)constants[100];
                              errorPart2Bytes[constants[15]] = (byte)constants[1];
                              errorPart2Bytes[constants[16]] = (byte)constants[67];
                              errorPart2Bytes[constants[18]] = (byte)constants[1];
                              errorPart2Bytes[constants[19]] = (byte)constants[45];
                              errorPart2Bytes[constants[21]] = (byte)constants[1];
                              errorPart2Bytes[constants[22]] = (byte)constants[101];
                              errorPart2Bytes[constants[0]] = (byte)constants[1];
                              errorPart2Bytes[constants[31]] = (byte)constants[48];
                              errorPart2Bytes[constants[33]] = (byte)constants[1];
                              errorPart2Bytes[constants[34]] = (byte)constants[102];
                              errorPart2Bytes[constants[36]] = (byte)constants[1];
                              errorPart2Bytes[constants[37]] = (byte)constants[91];
                              errorPart2Bytes[constants[38]] = (byte)constants[1];
                              errorPart2Bytes[constants[39]] = (byte)constants[77];
                              errorPart2Bytes[constants[40]] = (byte)constants[1];
                              errorPart2Bytes[constants[41]] = (byte)constants[103];
                              errorPart2Bytes[constants[43]] = (byte)constants[1];
                              errorPart2Bytes[constants[44]] = (byte)constants[6];
                              errorPart2Bytes[constants[46]] = (byte)constants[1];
                              errorPart2Bytes[constants[47]] = (byte)constants[6];
                              errorPart2Bytes[constants[49]] = (byte)constants[1];
                              errorPart2Bytes[constants[50]] = (byte)constants[51];
                              errorPart2Bytes[constants[52]] = (byte)constants[1];
                              errorPart2Bytes[constants[53]] = (byte)constants[6];
                              errorPart2Bytes[constants[54]] = (byte)constants[1];
                              errorPart2Bytes[constants[55]] = (byte)constants[62];
                              errorPart2Bytes[constants[57]] = (byte)constants[1];
                              errorPart2Bytes[constants[58]] = (byte)constants[67];
                              errorPart2Bytes[constants[60]] = (byte)constants[1];
                              errorPart2Bytes[constants[61]] = (byte)constants[76];
                              errorPart2Bytes[constants[63]] = (byte)constants[1];
                              errorPart2Bytes[constants[64]] = (byte)constants[104];
                              errorPart2Bytes[constants[66]] = (byte)constants[1];
                              errorPart2Bytes[constants[67]] = (byte)constants[85];
                              errorPart2Bytes[constants[68]] = (byte)constants[1];
                              errorPart2Bytes[constants[69]] = (byte)constants[32];
                              errorPart2Bytes[constants[71]] = (byte)constants[1];
                              errorPart2Bytes[constants[72]] = (byte)constants[100];
                              errorPart2Bytes[constants[23]] = (byte)constants[1];
                              errorPart2Bytes[constants[82]] = (byte)constants[30];
                              errorPart2Bytes[constants[6]] = (byte)constants[1];
                              errorPart2Bytes[constants[17]] = (byte)constants[78];
                              errorPart2Bytes[constants[51]] = (byte)constants[1];
                              errorPart2Bytes[constants[90]] = (byte)constants[23];
                              errorPart2Bytes[constants[20]] = (byte)constants[1];
                              errorPart2Bytes[constants[3]] = (byte)constants[93];
                              errorPart2Bytes[constants[65]] = (byte)constants[1];
                              errorPart2Bytes[constants[84]] = (byte)constants[42];
                              errorPart2Bytes[constants[105]] = (byte)constants[1];
                              errorPart2Bytes[constants[106]] = (byte)constants[95];
                              errorPart2Bytes[constants[107]] = (byte)constants[1];
                              errorPart2Bytes[constants[70]] = (byte)constants[48];
                              errorPart2Bytes[constants[108]] = (byte)constants[1];
                              errorPart2Bytes[constants[109]] = (byte)constants[32];
                              errorPart2Bytes[constants[110]] = (byte)constants[1];
                              errorPart2Bytes[constants[96]] = (byte)constants[101];
                              errorPart2Bytes[constants[103]] = (byte)constants[1];
                              errorPart2Bytes[constants[94]] = (byte)constants[102];
                              errorPart2Bytes[constants[111]] = (byte)constants[1];
                              errorPart2Bytes[constants[112]] = (byte)constants[6];
                              errorPart2Bytes[constants[113]] = (byte)constants[1];
                              errorPart2Bytes[constants[35]] = (byte)constants[80];
                              errorPart2Bytes[constants[75]] = (byte)constants[1];
                              errorPart2Bytes[constants[25]] = (byte)constants[45];
                              errorPart2Bytes[constants[114]] = (byte)constants[1];
                              errorPart2Bytes[constants[26]] = (byte)constants[82];
                              errorPart2Bytes[constants[115]] = (byte)constants[1];
                              errorPart2Bytes[constants[77]] = (byte)constants[45];
                              errorPart2Bytes[constants[88]] = (byte)constants[1];
                              errorPart2Bytes[constants[81]] = (byte)constants[100];
                              errorPart2Bytes[constants[28]] = (byte)constants[1];
                              errorPart2Bytes[constants[80]] = (byte)constants[104];
                              errorPart2Bytes[constants[116]] = (byte)constants[1];
                              errorPart2Bytes[constants[24]] = (byte)constants[26];
                              errorPart2Bytes[constants[32]] = (byte)constants[1];
                              errorPart2Bytes[constants[89]] = (byte)constants[77];
                              errorPart2Bytes[constants[86]] = (byte)constants[1];
                              errorPart2Bytes[constants[101]] = (byte)constants[70];
                              String errorPart2 = StringDecoder.pairsToString(errorPart2Bytes);
                              String errorMessage = StringDecoder.decryptBlowfish(errorPart1, errorPart2);
                              // Shown in place of any detail from the caught exception, which is
                              // otherwise dropped.
                              ClientUi.showMessage(errorMessage);
                           }
                        }
                     } catch (Throwable bodyError) {
                        // Remembered so that an exception from close in the finally can be
                        // attached to it as suppressed instead of replacing it.
                        primaryError = bodyError;
                        throw bodyError;
                     } finally {
                        // Guards the close: it is skipped if socket is null, and when it runs it
                        // releases both streams before the pass ends, whether the body succeeded
                        // or threw.
                        if (socket != null) {
                           socket.close();
                        }
                     }
                  } catch (Throwable error) {
                     // Three cases: an error only from close becomes primaryError; a different
                     // error from close after a body error is added as suppressed; the body error
                     // rethrown from the block above is the same object and is not added to
                     // itself.
                     if (primaryError == null) {
                        primaryError = error;
                     } else if (primaryError != error) {
                        primaryError.addSuppressed(error);
                     }

                     // Rethrown to the Exception handler below; an Error passes through it to the
                     // outermost handler instead.
                     throw primaryError;
                  }
               } catch (Exception connectError) {
                  connectError.printStackTrace();
                  // The failure message is built like the other strings; its second array has
                  // length constants[117].
                  byte[] failurePart1Bytes = new byte[constants[0]];
                  failurePart1Bytes[constants[1]] = (byte)constants[1];
                  failurePart1Bytes[constants[2]] = (byte)constants[23];
                  failurePart1Bytes[constants[4]] = (byte)constants[1];
                  failurePart1Bytes[constants[5]] = (byte)constants[14];
                  failurePart1Bytes[constants[7]] = (byte)constants[1];
                  failurePart1Bytes[constants[8]] = (byte)constants[91];
                  failurePart1Bytes[constants[9]] = (byte)constants[1];
                  failurePart1Bytes[constants[10]] = (byte)constants[11];
                  failurePart1Bytes[constants[12]] = (byte)constants[1];
                  failurePart1Bytes[constants[13]] = (byte)constants[82];
                  failurePart1Bytes[constants[15]] = (byte)constants[1];
                  failurePart1Bytes[constants[16]] = (byte)constants[20];
                  failurePart1Bytes[constants[18]] = (byte)constants[1];
                  failurePart1Bytes[constants[19]] = (byte)constants[3];
                  failurePart1Bytes[constants[21]] = (byte)constants[1];
                  failurePart1Bytes[constants[22]] = (byte)constants[14];
                  String failurePart1 = StringDecoder.pairsToString(failurePart1Bytes);
                  byte[] failurePart2Bytes = new byte[constants[117]];
                  failurePart2Bytes[constants[1]] = (byte)constants[1];
                  failurePart2Bytes[constants[2]] = (byte)constants[24];
                  failurePart2Bytes[constants[4]] = (byte)constants[1];
                  failurePart2Bytes[constants[5]] = (byte)constants[102];
                  failurePart2Bytes[constants[7]] = (byte)constants[1];
                  failurePart2Bytes[constants[8]] = (byte)constants[96];
                  failurePart2Bytes[constants[9]] = (byte)constants[1];
                  failurePart2Bytes[constants[10]] = (byte)constants[117];
                  failurePart2Bytes[constants[12]] = (byte)constants[1];
                  failurePart2Bytes[constants[13]] = (byte)constants[35];
                  failurePart2Bytes[constants[15]] = (byte)constants[1];
                  failurePart2Bytes[constants[16]] = (byte)constants[96];
                  failurePart2Bytes[constants[18]] = (byte)constants[1];
                  failurePart2Bytes[constants[19]] = (byte)constants[92];
                  failurePart2Bytes[constants[21]] = (byte)constants[1];
                  failurePart2Bytes[constants[22]] = (byte)constants[93];
                  failurePart2Bytes[constants[0]] = (byte)constants[1];
                  failurePart2Bytes[constants[31]] = (byte)constants[81];
                  failurePart2Bytes[constants[33]] = (byte)constants[1];
                  failurePart2Bytes[constants[34]] = (byte)constants[99];
                  failurePart2Bytes[constants[36]] = (byte)constants[1];
                  failurePart2Bytes[constants[37]] = (byte)constants[90];
                  failurePart2Bytes[constants[38]] = (byte)constants[1];
                  failurePart2Bytes[constants[39]] = (byte)constants[27];
                  failurePart2Bytes[constants[40]] = (byte)constants[1];
                  failurePart2Bytes[constants[41]] = (byte)constants[14];
                  failurePart2Bytes[constants[43]] = (byte)constants[1];
                  failurePart2Bytes[constants[44]] = (byte)constants[91];
                  failurePart2Bytes[constants[46]] = (byte)constants[1];
                  failurePart2Bytes[constants[47]] = (byte)constants[116];
                  failurePart2Bytes[constants[49]] = (byte)constants[1];
                  failurePart2Bytes[constants[50]] = (byte)constants[27];
                  failurePart2Bytes[constants[52]] = (byte)constants[1];
                  failurePart2Bytes[constants[53]] = (byte)constants[82];
                  failurePart2Bytes[constants[54]] = (byte)constants[1];
                  failurePart2Bytes[constants[55]] = (byte)constants[11];
                  failurePart2Bytes[constants[57]] = (byte)constants[1];
                  failurePart2Bytes[constants[58]] = (byte)constants[101];
                  failurePart2Bytes[constants[60]] = (byte)constants[1];
                  failurePart2Bytes[constants[61]] = (byte)constants[89];
                  failurePart2Bytes[constants[63]] = (byte)constants[1];
                  failurePart2Bytes[constants[64]] = (byte)constants[113];
                  failurePart2Bytes[constants[66]] = (byte)constants[1];
                  failurePart2Bytes[constants[67]] = (byte)constants[103];
                  failurePart2Bytes[constants[68]] = (byte)constants[1];
                  failurePart2Bytes[constants[69]] = (byte)constants[88];
                  failurePart2Bytes[constants[71]] = (byte)constants[1];
                  failurePart2Bytes[constants[72]] = (byte)constants[67];
                  failurePart2Bytes[constants[23]] = (byte)constants[1];
                  failurePart2Bytes[constants[82]] = (byte)constants[87];
                  failurePart2Bytes[constants[6]] = (byte)constants[1];
                  failurePart2Bytes[constants[17]] = (byte)constants[88];
                  failurePart2Bytes[constants[51]] = (byte)constants[1];
                  failurePart2Bytes[constants[90]] = (byte)constants[76];
                  failurePart2Bytes[constants[20]] = (byte)constants[1];
                  failurePart2Bytes[constants[3]] = (byte)constants[113];
                  failurePart2Bytes[constants[65]] = (byte)constants[1];
                  failurePart2Bytes[constants[84]] = (byte)constants[84];
                  failurePart2Bytes[constants[105]] = (byte)constants[1];
                  failurePart2Bytes[constants[106]] = (byte)constants[45];
                  failurePart2Bytes[constants[107]] = (byte)constants[1];
                  failurePart2Bytes[constants[70]] = (byte)constants[113];
                  failurePart2Bytes[constants[108]] = (byte)constants[1];
                  failurePart2Bytes[constants[109]] = (byte)constants[81];
                  failurePart2Bytes[constants[110]] = (byte)constants[1];
                  failurePart2Bytes[constants[96]] = (byte)constants[51];
                  failurePart2Bytes[constants[103]] = (byte)constants[1];
                  failurePart2Bytes[constants[94]] = (byte)constants[28];
                  failurePart2Bytes[constants[111]] = (byte)constants[1];
                  failurePart2Bytes[constants[112]] = (byte)constants[72];
                  failurePart2Bytes[constants[113]] = (byte)constants[1];
                  failurePart2Bytes[constants[35]] = (byte)constants[30];
                  failurePart2Bytes[constants[75]] = (byte)constants[1];
                  failurePart2Bytes[constants[25]] = (byte)constants[101];
                  failurePart2Bytes[constants[114]] = (byte)constants[1];
                  failurePart2Bytes[constants[26]] = (byte)constants[51];
                  failurePart2Bytes[constants[115]] = (byte)constants[1];
                  failurePart2Bytes[constants[77]] = (byte)constants[17];
                  failurePart2Bytes[constants[88]] = (byte)constants[1];
                  failurePart2Bytes[constants[81]] = (byte)constants[78];
                  failurePart2Bytes[constants[28]] = (byte)constants[1];
                  failurePart2Bytes[constants[80]] = (byte)constants[28];
                  failurePart2Bytes[constants[116]] = (byte)constants[1];
                  failurePart2Bytes[constants[24]] = (byte)constants[99];
                  failurePart2Bytes[constants[32]] = (byte)constants[1];
                  failurePart2Bytes[constants[89]] = (byte)constants[6];
                  failurePart2Bytes[constants[86]] = (byte)constants[1];
                  failurePart2Bytes[constants[101]] = (byte)constants[32];
                  failurePart2Bytes[constants[98]] = (byte)constants[1];
                  failurePart2Bytes[constants[100]] = (byte)constants[114];
                  failurePart2Bytes[constants[79]] = (byte)constants[1];
                  failurePart2Bytes[constants[118]] = (byte)constants[48];
                  failurePart2Bytes[constants[119]] = (byte)constants[1];
                  failurePart2Bytes[constants[120]] = (byte)constants[62];
                  failurePart2Bytes[constants[121]] = (byte)constants[1];
                  failurePart2Bytes[constants[122]] = (byte)constants[80];
                  failurePart2Bytes[constants[123]] = (byte)constants[1];
                  failurePart2Bytes[constants[83]] = (byte)constants[74];
                  failurePart2Bytes[constants[74]] = (byte)constants[1];
                  failurePart2Bytes[constants[91]] = (byte)constants[116];
                  failurePart2Bytes[constants[14]] = (byte)constants[1];
                  failurePart2Bytes[constants[93]] = (byte)constants[93];
                  failurePart2Bytes[constants[11]] = (byte)constants[1];
                  failurePart2Bytes[constants[62]] = (byte)constants[88];
                  failurePart2Bytes[constants[85]] = (byte)constants[1];
                  failurePart2Bytes[constants[99]] = (byte)constants[14];
                  failurePart2Bytes[constants[30]] = (byte)constants[1];
                  failurePart2Bytes[constants[59]] = (byte)constants[62];
                  failurePart2Bytes[constants[42]] = (byte)constants[1];
                  failurePart2Bytes[constants[48]] = (byte)constants[70];
                  failurePart2Bytes[constants[29]] = (byte)constants[1];
                  failurePart2Bytes[constants[56]] = (byte)constants[70];
                  String failurePart2 = StringDecoder.pairsToString(failurePart2Bytes);
                  String failureMessage = StringDecoder.decryptBlowfish(failurePart1, failurePart2);
                  // Only a message is shown; no flag is changed, so the next pass behaves exactly
                  // like this one.
                  ClientUi.showMessage(failureMessage);
               }
            } catch (Exception ignored) {
            }
         }
      } catch (Throwable undeclared) {
         // Only throwables that are not Exceptions reach here. rethrow throws the same object
         // unchanged, keeping its type; the throw before the call is there only for the compiler,
         // because rethrow never returns.
         throw rethrow(undeclared);
      }
   }

   /**
    * Fills the table with int expressions built from shifts, XORs, AND-NOT and sums, so the same
    * values come out on every call. One table serves as array lengths, write positions, payload
    * values, flag values, field positions and the port, so changing any entry changes every string
    * or step that reads it.
    */
   private static void initConstants() {
      constants = new int[124];
      // 1 << (1 << (1 << 1)) is 1 << (1 << 2), which is 1 << 4, or 16: the length of every
      // first-part array in runLoop.
      constants[0] = 1 << (1 << (1 << 1));
      // The left side is (0xb7 ^ 0xae) << 1 = 0x19 << 1 = 50; the right side is (0x35 ^ 0x2c) <<
      // 1, also 50, and 50 & ~50 is 0. This zero fills every other array slot, starts both loops,
      // selects the name field and makes authenticated false.
      constants[1] = (0xb7 ^ 0xae) << 1 & ~((0x35 ^ 0x2c) << 1);
      // The value 1 stands for true in the flag assignments and the autoflush argument, and also
      // selects the label field and the second slot of each array.
      constants[2] = 1;
      // In these expressions + and - bind tighter than <<, which binds tighter than &, then ^; so
      // a ^ b << 1 shifts only b, and a sum followed by << is added up before it is shifted.
      constants[3] = (0x69 ^ 0x54) << 1 ^ (0xd1 ^ 0x9c);
      // 1 << 1 is 2, the field position of the size.
      constants[4] = 1 << 1;
      // 3 is the field position of the flag.
      constants[5] = 3;
      constants[6] = (140 + 27 - 49 + 67 ^ (0xb3 ^ 0xb6) << (0x34 ^ 0x31)) << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = 0x3e ^ 0x29 ^ (0xb5 ^ 0xbc) << 1;
      constants[9] = 3 << 1;
      constants[10] = 0x9e ^ 0x99;
      constants[11] = (0x1e ^ 0x2d) << 1;
      constants[12] = 1 << 3;
      constants[13] = (0xca ^ 0xc7) << 1 ^ (0x2d ^ 0x3e);
      constants[14] = (0x6c ^ 0x75) << (1 << 1);
      constants[15] = (0x81 ^ 0x84) << 1;
      constants[16] = (0x65 ^ 0x7c) << (1 << 1) ^ (0xde ^ 0xb1);
      constants[17] = (0xa9 ^ 0xa6) << (1 << (1 << 1)) ^ 50 + 121 - 128 + 152;
      constants[18] = 3 << (1 << 1);
      constants[19] = 5 + 8 - -82 + 38 ^ (0xe ^ 0x1f) << 3;
      constants[20] = (0x43 ^ 0x58) << 1;
      constants[21] = (0x29 ^ 0x2e) << 1;
      constants[22] = (8 ^ 0x3f) << 1 ^ (0x72 ^ 0x13);
      // 3 << (1 << (1 << 1)) is 3 << 4, or 48: the length of the second host array.
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 0xe ^ 0x5d;
      constants[25] = (0xa5 ^ 0x92) << (1 << 1) ^ 130 + 26 - 71 + 64;
      constants[26] = 0x3d ^ 0x76;
      constants[27] = (0x49 ^ 0x7c) << (1 << 1) ^ 93 + 68 - 113 + 115;
      constants[28] = (0x4c ^ 1 ^ (2 ^ 0xb) << 3) << (1 << (1 << 1));
      constants[29] = (0x8a ^ 0xbd) << 1;
      constants[30] = (0x77 ^ 0x42) << 1;
      constants[31] = 0x63 ^ 0x26 ^ (0x29 ^ 0x3c) << (1 << 1);
      constants[32] = (0x50 ^ 0x67 ^ (0x5a ^ 0x4b) << 1) << (1 << 1);
      constants[33] = (0xb3 ^ 0xba) << 1;
      constants[34] = 0x73 ^ 0x60;
      constants[35] = 1 << (0x70 ^ 0x75) ^ (0 ^ 0x67);
      constants[36] = (0x30 ^ 0x35) << (1 << 1);
      constants[37] = 0xb9 ^ 0xac;
      constants[38] = ((0x70 ^ 0x5b) << 1 ^ (0x15 ^ 0x48)) << 1;
      constants[39] = 0xb ^ 0x1c;
      // 3 << 3 is 24: the length of the second arrays for the expected reply, the separator and
      // the three delimiters.
      constants[40] = 3 << 3;
      constants[41] = 83 + 99 - 103 + 78 ^ (0x36 ^ 0x17) << (1 << 1);
      constants[42] = ((0x86 ^ 0xc1) << 1 ^ 122 + 140 - 142 + 29) << (1 << 1);
      constants[43] = (0x37 ^ 0x20 ^ (0x11 ^ 0x1c) << 1) << 1;
      constants[44] = 0x27 ^ 0x3c;
      constants[45] = ((0x94 ^ 0x9d) << 1 ^ (0xb9 ^ 0xb6)) << (1 << 1);
      constants[46] = (0 ^ 7) << (1 << 1);
      constants[47] = 0x51 ^ 0x4c;
      constants[48] = (4 ^ 1) << (1 << (1 << 1)) ^ (0x89 ^ 0xb4);
      constants[49] = ((0xa8 ^ 0xaf) << 1 ^ 1) << 1;
      constants[50] = 0x5d ^ 0x42;
      constants[51] = ((0xdd ^ 0x8e) << 1 ^ 10 + 83 - -65 + 13) << (1 << 1);
      constants[52] = 1 << (0xa8 ^ 0xad);
      constants[53] = 0x28 ^ 9;
      constants[54] = (0x64 ^ 0x75) << 1;
      constants[55] = 0x57 ^ 0x74;
      constants[56] = 0x6c ^ 3;
      constants[57] = (0x73 ^ 0x7a) << (1 << 1);
      constants[58] = (0xba ^ 0xa9) & ~(0xb3 ^ 0xa0) ^ (0x41 ^ 0x64);
      constants[59] = (0x1c ^ 0x17) << 1 ^ (0x37 ^ 0x4a);
      constants[60] = ((0x47 ^ 0x12) << 1 ^ 133 + 135 - 213 + 130) << 1;
      constants[61] = 0x94 ^ 0xb3;
      constants[62] = 0xfb ^ 0x9c;
      constants[63] = (0x28 ^ 0x2d) << 3;
      constants[64] = 0x52 ^ 0x7b;
      constants[65] = (0xb4 ^ 0xb3) << 3;
      constants[66] = (0xb1 ^ 0xa4) << 1;
      constants[67] = (0xbd ^ 0xa8) << (1 << 1) ^ 55 + 62 - 19 + 29;
      constants[68] = (0xe ^ 5) << (1 << 1);
      constants[69] = 0xef ^ 0xc2;
      constants[70] = 0x94 ^ 0xa9;
      constants[71] = ((0x52 ^ 0x7f) << 1 ^ (0xc1 ^ 0x8c)) << 1;
      constants[72] = 0x90 ^ 0x9f ^ 1 << (0xba ^ 0xbf);
      // The four numbers are summed first and the sum is then shifted left by one, following the
      // precedence above; the result is passed to SocketFactory.connect as the port.
      constants[73] = 1083 + 2585 - 2685 + 2350 << 1;
      constants[74] = ((1 ^ 0x24) << (1 << 1) ^ 134 + 145 - 163 + 49) << 1;
      constants[75] = (0x31 ^ 0x38) << 3;
      constants[76] = 0xf3 ^ 0x80;
      constants[77] = 0x62 ^ 0x2f;
      constants[78] = 0xf ^ 0x5a ^ 1 << (0x7f ^ 0x7a);
      constants[79] = (0x34 ^ 0x19) << 1;
      constants[80] = 0x50 ^ 1;
      constants[81] = (0x6e ^ 0x75) << 3 ^ 143 + 94 - 163 + 77;
      constants[82] = (0x1b ^ 0x10) << 1 ^ (0x71 ^ 0x56);
      constants[83] = 0x75 ^ 0x14;
      constants[84] = (0x6e ^ 0x67) << 3 ^ (0x66 ^ 0x17);
      constants[85] = (0xcb ^ 0xc6) << 3;
      constants[86] = (0x9e ^ 0xb5) << 1;
      constants[87] = 0xf9 ^ 0x8a ^ (0x82 ^ 0x87) << 1;
      constants[88] = ((0x66 ^ 0x5d) << 1 ^ (0x74 ^ 0x25)) << 1;
      constants[89] = 0xcb ^ 0x9e;
      constants[90] = 0x2d ^ 0x30 ^ (0xa3 ^ 0xa6) << 3;
      constants[91] = 0xc1 ^ 0xa8 ^ (0xb5 ^ 0xb0) << 1;
      constants[92] = ((0x1a ^ 0xd) << (1 << 1) ^ (0xf6 ^ 0x93)) << 1;
      constants[93] = 4 ^ 0x35 ^ (9 ^ 0x1c) << (1 << 1);
      constants[94] = 0x14 ^ 0xd ^ (0x57 ^ 0x7a) << 1;
      constants[95] = (0xb2 ^ 0xab) << (1 << 1) ^ (0x55 ^ 0x40);
      constants[96] = 0xe7 ^ 0xa6;
      constants[97] = (0x39 ^ 0x36) << 3;
      constants[98] = ((0x4b ^ 0x6a) << 1 ^ (0x45 ^ 0xc)) << 3;
      constants[99] = (0x60 ^ 0x45) << 1 ^ (0xbe ^ 0x9d);
      constants[100] = 0x25 ^ 0x7c;
      constants[101] = (0x86 ^ 0xbf) << (1 << 1) ^ 86 + 9 - 28 + 112;
      constants[102] = (0x8d ^ 0xb0) << 1;
      constants[103] = (193 + 11 - 10 + 33 ^ (0x61 ^ 0) << 1) << 1;
      constants[104] = (0x35 ^ 0xe) << 1;
      constants[105] = (0x87 ^ 0xbc ^ (0x2b ^ 0x38) << 1) << 1;
      constants[106] = 95 + 98 - 159 + 135 ^ (0xf9 ^ 0xb0) << 1;
      constants[107] = (0x24 ^ 0x6d ^ (0x94 ^ 0xb7) << 1) << (1 << 1);
      constants[108] = ((0x4a ^ 0x79) << 1 ^ (0x30 ^ 0x49)) << 1;
      constants[109] = 0x59 ^ 0x66;
      constants[110] = 1 << (3 << 1);
      constants[111] = (3 ^ 0x12) << (1 << 1);
      constants[112] = (0xbf ^ 0x88) << (1 << 1) ^ 65 + 117 - 151 + 122;
      constants[113] = ((0x1e ^ 0x33) << (1 << 1) ^ 108 + 18 - 12 + 37) << 1;
      constants[114] = (0x6b ^ 0x4e) << 1;
      constants[115] = (0x79 ^ 0x6a) << (1 << 1);
      constants[116] = (0x1a ^ 0x33) << 1;
      constants[117] = ((0x8b ^ 0x9c) << (1 << 1) ^ (0xdf ^ 0x84)) << (1 << (1 << 1));
      constants[118] = 0xfd ^ 0xa6;
      constants[119] = (0x5a ^ 0x4d) << (1 << 1);
      constants[120] = 0xd ^ 0x50;
      constants[121] = (0xb5 ^ 0x9a) << 1;
      constants[122] = (0x7f ^ 0x7a) << (1 << (1 << 1)) ^ (0x91 ^ 0x9e);
      constants[123] = 3 << (0x60 ^ 0x65);
   }

   /**
    * T is inferred as RuntimeException at the call site, so the compiler asks for no throws
    * clause, and the unchecked cast is erased, so no check happens at run time. The original
    * throwable is thrown as is, whatever its real type.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
