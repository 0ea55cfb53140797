/*
 * Runs a polling loop that, while the static flag done is true, waits 3120 ms, opens a socket to a
 * host and port taken from the constants table, writes LobbyScreen.handshake and compares the
 * server's first reply line with an expected string. On a match it reads a message head, a counted
 * body, a tail, an entry table and an item list, fills the parallel UpdateMidlet entry arrays,
 * appends to MainScreen2.messages and items, refreshes the GameCanvas screens and clears done to
 * end the loop. On a mismatch it shows the server's next line as a prompt, and on any failure it
 * shows a failure prompt; in both cases it polls again. Every literal string here, from host to
 * separators and prompt texts, is built from byte arrays filled out of the constants table and
 * turned into text by StringDecoder. The static initializer fills the table and item list through
 * cinitclone, clears empties both again, so cinitclone has to run before the loop is used after a
 * clears.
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

public final class ServerSync {
   public int flags;
   public int priority;
   public int size;
   public String label;
   public String title;
   public int kind;
   public int count;
   /**
    * Reset to false on each connection, then set to whether the trimmed first reply line equals
    * the expected string; it picks the data branch or the prompt branch for that pass.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed item strings of every successful exchange, appended and never replaced
    * inside the loop. It is created by cinitclone and set to null by clears, so an addElement
    * after clears without a new cinitclone throws a NullPointerException, which the sync-error
    * catch turns into a prompt.
    */
   public static ServerLink5 items;
   /**
    * Starts false, so the first pass shows the waiting screen; it becomes true once a handshake
    * has been written, and only clears sets it back to false, so later passes skip
    * GameCanvas.showWaiting.
    */
   public static boolean greeted;
   /**
    * The loop in runFetchLoop runs only while this is true, so a caller has to set it to true
    * before calling; inside this class it is only ever set to false, by a successful sync or by
    * clears.
    */
   public static boolean done;
   // Lookup table for array sizes, indices and encoded character values.
   private static int[] constants;

   static {
      // Runs once when the class is loaded: it passes 50 to Static.regClass, then builds the table
      // and the item list through cinitclone, so both exist before runFetchLoop can first be
      // called.
      Static.regClass(50);
      cinitclone();
   }

   public static void cinitclone() {
      // The table has to be filled first, because every array length, array position and byte
      // value used in runFetchLoop is read from it.
      initConstants();
      // A new, empty list replaces any earlier one, so calling cinitclone again after clears
      // restores everything runFetchLoop needs.
      items = new ServerLink5();
   }

   public ServerSync(byte flags, int priority, int size, String label, String title, int kind, int count) {
      // Copies the seven arguments into the fields without any check; flags arrives as a byte and
      // widens with sign extension, so a byte of 0xF0 is stored as -16, not 240.
      this.priority = priority;
      this.size = size;
      this.flags = flags;
      this.label = label;
      this.title = title;
      this.kind = kind;
      this.count = count;
   }

   public static void runFetchLoop() {
      // The outer catch receives only what escapes a pass, which in practice means an Error,
      // because the per-pass catch at the bottom takes every Exception; it hands that Throwable to
      // rethrowUnchecked so the method needs no throws clause.
      try {
         // Polls while the flag is set; a completed sync clears it.
         while (!isFalse(done ? 1 : 0)) {
            try {
               // True only until the first handshake is written, so the waiting screen is shown
               // before the first attempt and, after a failed first attempt, not again.
               if (isFalse(greeted ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               // Waits before every attempt, the first one included, so a rejected or failed pass
               // is retried roughly every 3.12 seconds plus the time spent connecting. An
               // InterruptedException thrown here lands in the per-pass catch and the loop simply
               // goes on.
               Thread.sleep(3120L);
               // The length is constants[0] = 1 << (1 << (1 << 1)) = 1 << 4 = 16. The index
               // entries 1, 2, 4, 5, 7, 8, 9, 10, 12, 13, 15, 16, 18, 19, 21 and 22 give positions
               // 0 to 15 in order, and each even position gets constants[1], which is 0, so only
               // the odd positions carry values from the table.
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
               // StringDecoder.pairsToString turns the filled array into the encoded host string,
               // which decryptBlowfish below decodes with the key built next in the same way.
               String encryptedHost = StringDecoder.pairsToString(hostBytes);
               // The key has constants[23] = 3 << 4 = 48 entries, and its index entries run up to
               // constants[72] = 47, so every position lies inside the array. An index entry
               // changed in initConstants to 48 or more would throw ArrayIndexOutOfBoundsException
               // here, which the per-pass catch swallows, so the loop would retry silently without
               // end.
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
               // constants[0], 16, serves here as a position: it is the first slot past the 16
               // positions used above, and the key continues from there with constants[31], which
               // is 17, onward.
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
               // The host and the port are recomputed from the same table on each pass, so they
               // stay the same from one attempt to the next.
               String host = StringDecoder.decryptBlowfish(encryptedHost, StringDecoder.pairsToString(hostKeyBytes));
               int port = constants[73];

               try {
                  // primary and the two catch blocks below do by hand what try-with-resources
                  // does: the first failure is kept as primary, and a later failure from closing
                  // the socket is attached to it with addSuppressed instead of replacing it.
                  Throwable primary = null;
                  Object resource = null;

                  try {
                     // If SocketFactory.open throws, no socket exists, primary is still null in
                     // the outer catch, and that failure becomes primary and is rethrown to the
                     // failure-prompt catch.
                     Socket socket = SocketFactory.open(host, port);

                     try {
                        OutputStream out = socket.getOutputStream();
                        // Autoflush is on because constants[2] is 1, so each println is sent at
                        // once; without it the handshake could stay in the buffer while readLine
                        // below waits for a reply that the server has no reason to send.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream in = socket.getInputStream();
                        // Both directions use UTF-8, and readLine needs line-terminated input, so
                        // the server has to send each field as its own UTF-8 line.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, so the handshake is written on every
                        // pass.
                        authenticated = constants[1] != 0;
                        if (isFalse(authenticated ? 1 : 0)) {
                           // Sent before anything is read, since the first reply line is awaited
                           // right after it.
                           writer.println(LobbyScreen.handshake);
                           greeted = constants[2] != 0;
                        }

                        // readLine returns null when the server closes without sending a line;
                        // trim then throws a NullPointerException, which closes the socket and
                        // ends the pass with the failure prompt.
                        String reply = reader.readLine().trim();
                        // Same 16-entry layout as the host; this string is the reply the server
                        // has to send first, rebuilt and decoded again on each pass.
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
                        String encryptedExpected = StringDecoder.pairsToString(expectedBytes);
                        // The key has constants[40] = 3 << 3 = 24 entries; positions 0 to 15 come
                        // from the usual index entries, 16 from constants[0], and 17 to 23 from
                        // constants[31] through constants[39], so every position is filled.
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
                        // String.equals is exact and case-sensitive, and only the reply was
                        // trimmed, so a single different character or a change of case sends the
                        // pass to the else branch, which shows the server's next line as a prompt.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(encryptedExpected, StringDecoder.pairsToString(expectedKeyBytes)));
                        if (isTrue(authenticated ? 1 : 0)) {
                           // The head line is stored exactly as read, without trimming.
                           String messageHead = reader.readLine();
                           // The next line must be a plain decimal count; Integer.parseInt throws
                           // NumberFormatException on anything else, surrounding spaces included.
                           // This call sits before the sync-error try, so such a failure closes
                           // the socket and ends the pass with the connection-failure prompt, not
                           // the sync-error one.
                           int lineCount = Integer.parseInt(reader.readLine());
                           StringBuffer messageBody = new StringBuffer();

                           // Reads exactly lineCount lines, and a count of 0 or less leaves the
                           // body empty. With a count of 3 the body becomes line1, separator,
                           // line2, separator, line3, separator, so the separator also follows the
                           // last line.
                           for (int line = constants[1]; !isAtLeast(line, lineCount); ++line) {
                              messageBody.append(reader.readLine());
                              // The line separator is rebuilt and decoded once per body line; its
                              // value is the same every time.
                              byte[] lineEndBytes = new byte[constants[0]];
                              lineEndBytes[constants[1]] = (byte)constants[1];
                              lineEndBytes[constants[2]] = (byte)constants[23];
                              lineEndBytes[constants[4]] = (byte)constants[1];
                              lineEndBytes[constants[5]] = (byte)constants[82];
                              lineEndBytes[constants[7]] = (byte)constants[1];
                              lineEndBytes[constants[8]] = (byte)constants[74];
                              lineEndBytes[constants[9]] = (byte)constants[1];
                              lineEndBytes[constants[10]] = (byte)constants[83];
                              lineEndBytes[constants[12]] = (byte)constants[1];
                              lineEndBytes[constants[13]] = (byte)constants[51];
                              lineEndBytes[constants[15]] = (byte)constants[1];
                              lineEndBytes[constants[16]] = (byte)constants[3];
                              lineEndBytes[constants[18]] = (byte)constants[1];
                              lineEndBytes[constants[19]] = (byte)constants[82];
                              lineEndBytes[constants[21]] = (byte)constants[1];
                              lineEndBytes[constants[22]] = (byte)constants[84];
                              String encryptedLineEnd = StringDecoder.pairsToString(lineEndBytes);
                              // 24-entry key filled in the same position order as the
                              // expected-reply key.
                              byte[] lineEndKeyBytes = new byte[constants[40]];
                              lineEndKeyBytes[constants[1]] = (byte)constants[1];
                              lineEndKeyBytes[constants[2]] = (byte)constants[85];
                              lineEndKeyBytes[constants[4]] = (byte)constants[1];
                              lineEndKeyBytes[constants[5]] = (byte)constants[86];
                              lineEndKeyBytes[constants[7]] = (byte)constants[1];
                              lineEndKeyBytes[constants[8]] = (byte)constants[14];
                              lineEndKeyBytes[constants[9]] = (byte)constants[1];
                              lineEndKeyBytes[constants[10]] = (byte)constants[87];
                              lineEndKeyBytes[constants[12]] = (byte)constants[1];
                              lineEndKeyBytes[constants[13]] = (byte)constants[3];
                              lineEndKeyBytes[constants[15]] = (byte)constants[1];
                              lineEndKeyBytes[constants[16]] = (byte)constants[56];
                              lineEndKeyBytes[constants[18]] = (byte)constants[1];
                              lineEndKeyBytes[constants[19]] = (byte)constants[48];
                              lineEndKeyBytes[constants[21]] = (byte)constants[1];
                              lineEndKeyBytes[constants[22]] = (byte)constants[28];
                              lineEndKeyBytes[constants[0]] = (byte)constants[1];
                              lineEndKeyBytes[constants[31]] = (byte)constants[88];
                              lineEndKeyBytes[constants[33]] = (byte)constants[1];
                              lineEndKeyBytes[constants[34]] = (byte)constants[6];
                              lineEndKeyBytes[constants[36]] = (byte)constants[1];
                              lineEndKeyBytes[constants[37]] = (byte)constants[89];
                              lineEndKeyBytes[constants[38]] = (byte)constants[1];
                              lineEndKeyBytes[constants[39]] = (byte)constants[70];
                              messageBody.append(StringDecoder.decryptBlowfish(encryptedLineEnd, StringDecoder.pairsToString(lineEndKeyBytes)));
                           }

                           // The tail is read right after the counted lines, so a lineCount that
                           // does not match the lines actually sent shifts every following read:
                           // tail, entry list and item list would each take the wrong line.
                           String messageTail = reader.readLine();
                           // The entry list comes before the item list on the wire, but the items
                           // are split first.
                           String entryList = reader.readLine();
                           String itemList = reader.readLine();
                           // This separator and the entry separator below are filled with
                           // identical values and identical keys, so items and entries are split
                           // on the same string.
                           byte[] itemDelimiterBytes = new byte[constants[0]];
                           itemDelimiterBytes[constants[1]] = (byte)constants[1];
                           itemDelimiterBytes[constants[2]] = (byte)constants[14];
                           itemDelimiterBytes[constants[4]] = (byte)constants[1];
                           itemDelimiterBytes[constants[5]] = (byte)constants[23];
                           itemDelimiterBytes[constants[7]] = (byte)constants[1];
                           itemDelimiterBytes[constants[8]] = (byte)constants[17];
                           itemDelimiterBytes[constants[9]] = (byte)constants[1];
                           itemDelimiterBytes[constants[10]] = (byte)constants[90];
                           itemDelimiterBytes[constants[12]] = (byte)constants[1];
                           itemDelimiterBytes[constants[13]] = (byte)constants[23];
                           itemDelimiterBytes[constants[15]] = (byte)constants[1];
                           itemDelimiterBytes[constants[16]] = (byte)constants[6];
                           itemDelimiterBytes[constants[18]] = (byte)constants[1];
                           itemDelimiterBytes[constants[19]] = (byte)constants[91];
                           itemDelimiterBytes[constants[21]] = (byte)constants[1];
                           itemDelimiterBytes[constants[22]] = (byte)constants[51];
                           String encryptedItemDelimiter = StringDecoder.pairsToString(itemDelimiterBytes);
                           byte[] itemDelimiterKeyBytes = new byte[constants[40]];
                           itemDelimiterKeyBytes[constants[1]] = (byte)constants[1];
                           itemDelimiterKeyBytes[constants[2]] = (byte)constants[17];
                           itemDelimiterKeyBytes[constants[4]] = (byte)constants[1];
                           itemDelimiterKeyBytes[constants[5]] = (byte)constants[42];
                           itemDelimiterKeyBytes[constants[7]] = (byte)constants[1];
                           itemDelimiterKeyBytes[constants[8]] = (byte)constants[92];
                           itemDelimiterKeyBytes[constants[9]] = (byte)constants[1];
                           itemDelimiterKeyBytes[constants[10]] = (byte)constants[28];
                           itemDelimiterKeyBytes[constants[12]] = (byte)constants[1];
                           itemDelimiterKeyBytes[constants[13]] = (byte)constants[32];
                           itemDelimiterKeyBytes[constants[15]] = (byte)constants[1];
                           itemDelimiterKeyBytes[constants[16]] = (byte)constants[17];
                           itemDelimiterKeyBytes[constants[18]] = (byte)constants[1];
                           itemDelimiterKeyBytes[constants[19]] = (byte)constants[24];
                           itemDelimiterKeyBytes[constants[21]] = (byte)constants[1];
                           itemDelimiterKeyBytes[constants[22]] = (byte)constants[30];
                           itemDelimiterKeyBytes[constants[0]] = (byte)constants[1];
                           itemDelimiterKeyBytes[constants[31]] = (byte)constants[90];
                           itemDelimiterKeyBytes[constants[33]] = (byte)constants[1];
                           itemDelimiterKeyBytes[constants[34]] = (byte)constants[85];
                           itemDelimiterKeyBytes[constants[36]] = (byte)constants[1];
                           itemDelimiterKeyBytes[constants[37]] = (byte)constants[62];
                           itemDelimiterKeyBytes[constants[38]] = (byte)constants[1];
                           itemDelimiterKeyBytes[constants[39]] = (byte)constants[70];
                           // Each part is trimmed only later, when it is added to items, so spaces
                           // around a separator do not end up in the stored items.
                           String[] itemParts = Network.split(itemList, StringDecoder.decryptBlowfish(encryptedItemDelimiter, StringDecoder.pairsToString(itemDelimiterKeyBytes)));

                           // Cleared before the parse, so it is gone whether the parse then
                           // succeeds or ends in the sync-error prompt.
                           GameCanvas.overlay = null;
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
                              String encryptedEntryDelimiter = StringDecoder.pairsToString(entryDelimiterBytes);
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
                              // The number of parts sets the length of all five UpdateMidlet
                              // arrays created next.
                              String[] entries = Network.split(entryList, StringDecoder.decryptBlowfish(encryptedEntryDelimiter, StringDecoder.pairsToString(entryDelimiterKeyBytes)));
                              // The five arrays are parallel, with one index per entry, and they
                              // are replaced before any entry is parsed; if a later entry is
                              // malformed they keep the rows parsed so far and default values,
                              // null or 0, for the rest until a later pass replaces them again.
                              UpdateMidlet.entryNames = new String[entries.length];
                              UpdateMidlet.entryPaths = new String[entries.length];
                              UpdateMidlet.entrySizes = new short[entries.length];
                              UpdateMidlet.entryFlags = new byte[entries.length];
                              UpdateMidlet.entryIndices = new int[entries.length];

                              for (int entryIndex = constants[1]; !isAtLeast(entryIndex, entries.length); ++entryIndex) {
                                 // The whole entry is trimmed before its fields are split, so
                                 // spaces around the entry are dropped while spaces next to the
                                 // field separator stay in the fields.
                                 String entry = entries[entryIndex].trim();
                                 // Field separator, built in the same pattern as the others: a
                                 // 16-entry encoded string and a 24-entry key.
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
                                 String encryptedFieldDelimiter = StringDecoder.pairsToString(fieldDelimiterBytes);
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
                                 // An entry needs at least four fields, taken in order as name,
                                 // path, size and flags; with fewer, the index for flags throws
                                 // ArrayIndexOutOfBoundsException, and any fields past the fourth
                                 // are ignored.
                                 String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(encryptedFieldDelimiter, StringDecoder.pairsToString(fieldDelimiterKeyBytes)));
                                 UpdateMidlet.entryNames[entryIndex] = fields[constants[1]];
                                 UpdateMidlet.entryPaths[entryIndex] = fields[constants[2]];
                                 // Short.parseShort accepts only -32768 to 32767 and
                                 // Byte.parseByte only -128 to 127, and neither accepts spaces; a
                                 // size of 40000 or a flags value of 200 throws
                                 // NumberFormatException, which leads to the sync-error prompt
                                 // with done still true, so the whole exchange is fetched again on
                                 // the next pass.
                                 UpdateMidlet.entrySizes[entryIndex] = Short.parseShort(fields[constants[4]]);
                                 UpdateMidlet.entryFlags[entryIndex] = Byte.parseByte(fields[constants[5]]);
                                 // Records each row's position in the server's list, so
                                 // entryIndices starts out as 0, 1, 2 and so on, in step with the
                                 // other arrays.
                                 UpdateMidlet.entryIndices[entryIndex] = entryIndex;
                              }

                              // The lines and the list entries are kept only once the whole table
                              // has been read, so a pass that fails adds nothing that the next pass
                              // adds again.
                              // Each successful exchange adds exactly three elements, head, body
                              // and tail, in that order.
                              MainScreen2.messages.addElement(messageHead);
                              MainScreen2.messages.addElement(messageBody.toString());
                              MainScreen2.messages.addElement(messageTail);
                              // Items are appended to the list left by earlier exchanges, not put
                              // in its place; an item line split into two parts adds two trimmed
                              // elements.
                              for (int index = constants[1]; !isAtLeast(index, itemParts.length); ++index) {
                                 items.addElement(itemParts[index].trim());
                              }

                              // These calls run only after the messages, items and entry arrays
                              // are stored; an exception from any of them is also caught by the
                              // sync-error catch below and leaves done true.
                              UpdateMidlet.saveIndex();
                              AppState.printMessages();
                              GameCanvas.initScreenLayout();
                              GameCanvas.gameMenu.refresh();
                              // constants[1] is 0, so this sets done to false and the while loop
                              // ends after this pass; it is the only place in the loop that ends
                              // it without an escaping Error.
                              done = constants[1] != 0;
                           } catch (Exception parseError) {
                              // Sync-error prompt text: a 16-entry encoded string and a key of
                              // constants[98] = 88 entries. The key's index entries are spread
                              // over the table instead of running in order, so each has to stay
                              // unique and below 88; a duplicate would write one position twice
                              // and leave another at 0, which changes the key.
                              byte[] syncErrorBytes = new byte[constants[0]];
                              syncErrorBytes[constants[1]] = (byte)constants[1];
                              syncErrorBytes[constants[2]] = (byte)constants[90];
                              syncErrorBytes[constants[4]] = (byte)constants[1];
                              syncErrorBytes[constants[5]] = (byte)constants[84];
                              syncErrorBytes[constants[7]] = (byte)constants[1];
                              syncErrorBytes[constants[8]] = (byte)constants[65];
                              syncErrorBytes[constants[9]] = (byte)constants[1];
                              syncErrorBytes[constants[10]] = (byte)constants[84];
                              syncErrorBytes[constants[12]] = (byte)constants[1];
                              syncErrorBytes[constants[13]] = (byte)constants[90];
                              syncErrorBytes[constants[15]] = (byte)constants[1];
                              syncErrorBytes[constants[16]] = (byte)constants[65];
                              syncErrorBytes[constants[18]] = (byte)constants[1];
                              syncErrorBytes[constants[19]] = (byte)constants[91];
                              syncErrorBytes[constants[21]] = (byte)constants[1];
                              syncErrorBytes[constants[22]] = (byte)constants[14];
                              String encryptedSyncError = StringDecoder.pairsToString(syncErrorBytes);
                              byte[] syncErrorKeyBytes = new byte[constants[98]];
                              syncErrorKeyBytes[constants[1]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[2]] = (byte)constants[99];
                              syncErrorKeyBytes[constants[4]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[5]] = (byte)constants[35];
                              syncErrorKeyBytes[constants[7]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[8]] = (byte)constants[91];
                              syncErrorKeyBytes[constants[9]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[10]] = (byte)constants[82];
                              syncErrorKeyBytes[constants[12]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[13]] = (byte)constants[100];
                              syncErrorKeyBytes[constants[15]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[16]] = (byte)constants[67];
                              syncErrorKeyBytes[constants[18]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[19]] = (byte)constants[45];
                              syncErrorKeyBytes[constants[21]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[22]] = (byte)constants[101];
                              syncErrorKeyBytes[constants[0]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[31]] = (byte)constants[48];
                              syncErrorKeyBytes[constants[33]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[34]] = (byte)constants[102];
                              syncErrorKeyBytes[constants[36]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[37]] = (byte)constants[91];
                              syncErrorKeyBytes[constants[38]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[39]] = (byte)constants[77];
                              syncErrorKeyBytes[constants[40]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[41]] = (byte)constants[103];
                              syncErrorKeyBytes[constants[43]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[44]] = (byte)constants[6];
                              syncErrorKeyBytes[constants[46]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[47]] = (byte)constants[6];
                              syncErrorKeyBytes[constants[49]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[50]] = (byte)constants[51];
                              syncErrorKeyBytes[constants[52]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[53]] = (byte)constants[6];
                              syncErrorKeyBytes[constants[54]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[55]] = (byte)constants[62];
                              syncErrorKeyBytes[constants[57]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[58]] = (byte)constants[67];
                              syncErrorKeyBytes[constants[60]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[61]] = (byte)constants[76];
                              syncErrorKeyBytes[constants[63]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[64]] = (byte)constants[104];
                              syncErrorKeyBytes[constants[66]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[67]] = (byte)constants[85];
                              syncErrorKeyBytes[constants[68]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[69]] = (byte)constants[32];
                              syncErrorKeyBytes[constants[71]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[72]] = (byte)constants[100];
                              syncErrorKeyBytes[constants[23]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[82]] = (byte)constants[30];
                              syncErrorKeyBytes[constants[6]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[17]] = (byte)constants[78];
                              syncErrorKeyBytes[constants[51]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[90]] = (byte)constants[23];
                              syncErrorKeyBytes[constants[20]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[3]] = (byte)constants[93];
                              syncErrorKeyBytes[constants[65]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[84]] = (byte)constants[42];
                              syncErrorKeyBytes[constants[105]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[106]] = (byte)constants[95];
                              syncErrorKeyBytes[constants[107]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[70]] = (byte)constants[48];
                              syncErrorKeyBytes[constants[108]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[109]] = (byte)constants[32];
                              syncErrorKeyBytes[constants[110]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[96]] = (byte)constants[101];
                              syncErrorKeyBytes[constants[103]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[94]] = (byte)constants[102];
                              syncErrorKeyBytes[constants[111]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[112]] = (byte)constants[6];
                              syncErrorKeyBytes[constants[113]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[35]] = (byte)constants[80];
                              syncErrorKeyBytes[constants[75]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[25]] = (byte)constants[45];
                              syncErrorKeyBytes[constants[114]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[26]] = (byte)constants[82];
                              syncErrorKeyBytes[constants[115]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[77]] = (byte)constants[45];
                              syncErrorKeyBytes[constants[88]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[81]] = (byte)constants[100];
                              syncErrorKeyBytes[constants[28]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[80]] = (byte)constants[104];
                              syncErrorKeyBytes[constants[116]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[24]] = (byte)constants[26];
                              syncErrorKeyBytes[constants[32]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[89]] = (byte)constants[77];
                              syncErrorKeyBytes[constants[86]] = (byte)constants[1];
                              syncErrorKeyBytes[constants[101]] = (byte)constants[70];
                              // Shown instead of the data; done stays true, so the loop connects
                              // again after the next 3120 ms wait.
                              GameCanvas.showPrompt(StringDecoder.decryptBlowfish(encryptedSyncError, StringDecoder.pairsToString(syncErrorKeyBytes)));
                           }
                        } else {
                           // The reply check failed: the line after the first reply is shown as
                           // the prompt, and since done is unchanged the loop polls again.
                           GameCanvas.showPrompt(reader.readLine());
                        }
                     } catch (Throwable failure) {
                        // Any failure inside the connection, Error included, is kept as primary
                        // before the socket is closed, so the original cause survives even if
                        // close throws as well.
                        primary = failure;
                        if (isNotNull(socket)) {
                           socket.close();
                        }

                        // Rethrown so that the outer catch can merge it with a close failure and
                        // pass it on.
                        throw primary;
                     }

                     // Normal path: the socket is closed once the exchange has been handled,
                     // accepted or not. If this close throws, its exception reaches the next catch
                     // with primary still null and becomes the reported failure.
                     if (isNotNull(socket)) {
                        socket.close();
                     }
                  } catch (Throwable failure) {
                     // primary is null when open or the normal close failed; otherwise failure is
                     // either primary itself, rethrown above, or the exception from the close in
                     // the catch above. notSame keeps primary from being added to itself, which
                     // Throwable.addSuppressed refuses with IllegalArgumentException.
                     if (isNull(primary)) {
                        primary = failure;
                     } else if (notSame(primary, failure)) {
                        primary.addSuppressed(failure);
                     }

                     // An Error rethrown here passes both Exception catches, reaches the outer
                     // Throwable catch and ends the loop through rethrowUnchecked.
                     throw primary;
                  }
               } catch (Exception error) {
                  // Covers connect, read, handshake and close failures, a missing reply line and a
                  // malformed line count: the stack trace is printed, the failure prompt is shown,
                  // and done stays true, so the next pass retries.
                  error.printStackTrace();
                  byte[] failureBytes = new byte[constants[0]];
                  failureBytes[constants[1]] = (byte)constants[1];
                  failureBytes[constants[2]] = (byte)constants[23];
                  failureBytes[constants[4]] = (byte)constants[1];
                  failureBytes[constants[5]] = (byte)constants[14];
                  failureBytes[constants[7]] = (byte)constants[1];
                  failureBytes[constants[8]] = (byte)constants[91];
                  failureBytes[constants[9]] = (byte)constants[1];
                  failureBytes[constants[10]] = (byte)constants[11];
                  failureBytes[constants[12]] = (byte)constants[1];
                  failureBytes[constants[13]] = (byte)constants[82];
                  failureBytes[constants[15]] = (byte)constants[1];
                  failureBytes[constants[16]] = (byte)constants[20];
                  failureBytes[constants[18]] = (byte)constants[1];
                  failureBytes[constants[19]] = (byte)constants[3];
                  failureBytes[constants[21]] = (byte)constants[1];
                  failureBytes[constants[22]] = (byte)constants[14];
                  String encryptedFailure = StringDecoder.pairsToString(failureBytes);
                  // The failure prompt key has constants[117] = 112 entries, filled in the same
                  // pattern of 0 at even positions and table values at odd ones, with the index
                  // entries again spread over the table.
                  byte[] failureKeyBytes = new byte[constants[117]];
                  failureKeyBytes[constants[1]] = (byte)constants[1];
                  failureKeyBytes[constants[2]] = (byte)constants[24];
                  failureKeyBytes[constants[4]] = (byte)constants[1];
                  failureKeyBytes[constants[5]] = (byte)constants[102];
                  failureKeyBytes[constants[7]] = (byte)constants[1];
                  failureKeyBytes[constants[8]] = (byte)constants[96];
                  failureKeyBytes[constants[9]] = (byte)constants[1];
                  failureKeyBytes[constants[10]] = (byte)constants[117];
                  failureKeyBytes[constants[12]] = (byte)constants[1];
                  failureKeyBytes[constants[13]] = (byte)constants[35];
                  failureKeyBytes[constants[15]] = (byte)constants[1];
                  failureKeyBytes[constants[16]] = (byte)constants[96];
                  failureKeyBytes[constants[18]] = (byte)constants[1];
                  failureKeyBytes[constants[19]] = (byte)constants[92];
                  failureKeyBytes[constants[21]] = (byte)constants[1];
                  failureKeyBytes[constants[22]] = (byte)constants[93];
                  failureKeyBytes[constants[0]] = (byte)constants[1];
                  failureKeyBytes[constants[31]] = (byte)constants[81];
                  failureKeyBytes[constants[33]] = (byte)constants[1];
                  failureKeyBytes[constants[34]] = (byte)constants[99];
                  failureKeyBytes[constants[36]] = (byte)constants[1];
                  failureKeyBytes[constants[37]] = (byte)constants[90];
                  failureKeyBytes[constants[38]] = (byte)constants[1];
                  failureKeyBytes[constants[39]] = (byte)constants[27];
                  failureKeyBytes[constants[40]] = (byte)constants[1];
                  failureKeyBytes[constants[41]] = (byte)constants[14];
                  failureKeyBytes[constants[43]] = (byte)constants[1];
                  failureKeyBytes[constants[44]] = (byte)constants[91];
                  failureKeyBytes[constants[46]] = (byte)constants[1];
                  failureKeyBytes[constants[47]] = (byte)constants[116];
                  failureKeyBytes[constants[49]] = (byte)constants[1];
                  failureKeyBytes[constants[50]] = (byte)constants[27];
                  failureKeyBytes[constants[52]] = (byte)constants[1];
                  failureKeyBytes[constants[53]] = (byte)constants[82];
                  failureKeyBytes[constants[54]] = (byte)constants[1];
                  failureKeyBytes[constants[55]] = (byte)constants[11];
                  failureKeyBytes[constants[57]] = (byte)constants[1];
                  failureKeyBytes[constants[58]] = (byte)constants[101];
                  failureKeyBytes[constants[60]] = (byte)constants[1];
                  failureKeyBytes[constants[61]] = (byte)constants[89];
                  failureKeyBytes[constants[63]] = (byte)constants[1];
                  failureKeyBytes[constants[64]] = (byte)constants[113];
                  failureKeyBytes[constants[66]] = (byte)constants[1];
                  failureKeyBytes[constants[67]] = (byte)constants[103];
                  failureKeyBytes[constants[68]] = (byte)constants[1];
                  failureKeyBytes[constants[69]] = (byte)constants[88];
                  failureKeyBytes[constants[71]] = (byte)constants[1];
                  failureKeyBytes[constants[72]] = (byte)constants[67];
                  failureKeyBytes[constants[23]] = (byte)constants[1];
                  failureKeyBytes[constants[82]] = (byte)constants[87];
                  failureKeyBytes[constants[6]] = (byte)constants[1];
                  failureKeyBytes[constants[17]] = (byte)constants[88];
                  failureKeyBytes[constants[51]] = (byte)constants[1];
                  failureKeyBytes[constants[90]] = (byte)constants[76];
                  failureKeyBytes[constants[20]] = (byte)constants[1];
                  failureKeyBytes[constants[3]] = (byte)constants[113];
                  failureKeyBytes[constants[65]] = (byte)constants[1];
                  failureKeyBytes[constants[84]] = (byte)constants[84];
                  failureKeyBytes[constants[105]] = (byte)constants[1];
                  failureKeyBytes[constants[106]] = (byte)constants[45];
                  failureKeyBytes[constants[107]] = (byte)constants[1];
                  failureKeyBytes[constants[70]] = (byte)constants[113];
                  failureKeyBytes[constants[108]] = (byte)constants[1];
                  failureKeyBytes[constants[109]] = (byte)constants[81];
                  failureKeyBytes[constants[110]] = (byte)constants[1];
                  failureKeyBytes[constants[96]] = (byte)constants[51];
                  failureKeyBytes[constants[103]] = (byte)constants[1];
                  failureKeyBytes[constants[94]] = (byte)constants[28];
                  failureKeyBytes[constants[111]] = (byte)constants[1];
                  failureKeyBytes[constants[112]] = (byte)constants[72];
                  failureKeyBytes[constants[113]] = (byte)constants[1];
                  failureKeyBytes[constants[35]] = (byte)constants[30];
                  failureKeyBytes[constants[75]] = (byte)constants[1];
                  failureKeyBytes[constants[25]] = (byte)constants[101];
                  failureKeyBytes[constants[114]] = (byte)constants[1];
                  failureKeyBytes[constants[26]] = (byte)constants[51];
                  failureKeyBytes[constants[115]] = (byte)constants[1];
                  failureKeyBytes[constants[77]] = (byte)constants[17];
                  failureKeyBytes[constants[88]] = (byte)constants[1];
                  failureKeyBytes[constants[81]] = (byte)constants[78];
                  failureKeyBytes[constants[28]] = (byte)constants[1];
                  failureKeyBytes[constants[80]] = (byte)constants[28];
                  failureKeyBytes[constants[116]] = (byte)constants[1];
                  failureKeyBytes[constants[24]] = (byte)constants[99];
                  failureKeyBytes[constants[32]] = (byte)constants[1];
                  failureKeyBytes[constants[89]] = (byte)constants[6];
                  failureKeyBytes[constants[86]] = (byte)constants[1];
                  failureKeyBytes[constants[101]] = (byte)constants[32];
                  failureKeyBytes[constants[98]] = (byte)constants[1];
                  failureKeyBytes[constants[100]] = (byte)constants[114];
                  failureKeyBytes[constants[79]] = (byte)constants[1];
                  failureKeyBytes[constants[118]] = (byte)constants[48];
                  failureKeyBytes[constants[119]] = (byte)constants[1];
                  failureKeyBytes[constants[120]] = (byte)constants[62];
                  failureKeyBytes[constants[121]] = (byte)constants[1];
                  failureKeyBytes[constants[122]] = (byte)constants[80];
                  failureKeyBytes[constants[123]] = (byte)constants[1];
                  failureKeyBytes[constants[83]] = (byte)constants[74];
                  failureKeyBytes[constants[74]] = (byte)constants[1];
                  failureKeyBytes[constants[91]] = (byte)constants[116];
                  failureKeyBytes[constants[14]] = (byte)constants[1];
                  failureKeyBytes[constants[93]] = (byte)constants[93];
                  failureKeyBytes[constants[11]] = (byte)constants[1];
                  failureKeyBytes[constants[62]] = (byte)constants[88];
                  failureKeyBytes[constants[85]] = (byte)constants[1];
                  failureKeyBytes[constants[99]] = (byte)constants[14];
                  failureKeyBytes[constants[30]] = (byte)constants[1];
                  failureKeyBytes[constants[59]] = (byte)constants[62];
                  failureKeyBytes[constants[42]] = (byte)constants[1];
                  failureKeyBytes[constants[48]] = (byte)constants[70];
                  failureKeyBytes[constants[29]] = (byte)constants[1];
                  failureKeyBytes[constants[56]] = (byte)constants[70];
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(encryptedFailure, StringDecoder.pairsToString(failureKeyBytes)));
               }
            } catch (Exception ignored) {
               // retried on the next pass
            }
         }
      } catch (Throwable thrown) {
         // The throw keyword in front only satisfies the compiler, because rethrowUnchecked never
         // returns; the Throwable leaves this method unchanged, checked or not.
         throw rethrowUnchecked(thrown);
      }
   }

   private static void initConstants() {
      // 124 entries. Many of them serve both as array positions or lengths and as byte values in
      // the arrays, so changing one value can move a position and change a string at the same
      // time.
      constants = new int[124];
      // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16, the length of every short encoded
      // array and, as a position, slot 16 of every key.
      constants[0] = 1 << (1 << (1 << 1));
      // -34 is the bitwise complement of 33, so 33 & -34 = 0; this zero fills every even array
      // position, starts each loop and is what sets authenticated and done to false.
      constants[1] = 33 & -34;
      // 1 is position 1 of each array, turns on autoflush for the writer, and is what sets greeted
      // to true.
      constants[2] = 1;
      constants[3] = 55;
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = 50;
      constants[7] = 1 << (1 << 1);
      constants[8] = 5;
      constants[9] = 3 << 1;
      constants[10] = 7;
      constants[11] = 102;
      constants[12] = 1 << 3;
      // Java evaluates + and - before << and << before ^: 97 + 121 - 174 + 141 = 185 and 11 << (1
      // << (1 << 1)) = 11 << 4 = 176, and 185 ^ 176 = 9, which is position 9 of each array.
      constants[13] = 97 + 121 - 174 + 141 ^ 11 << (1 << (1 << 1));
      constants[14] = 100;
      // 1 << 1 = 2, then 2 ^ 7 = 5, then 5 << 1 = 10, which is position 10.
      constants[15] = (1 << 1 ^ 7) << 1;
      constants[16] = 11;
      constants[17] = 51;
      constants[18] = 3 << (1 << 1);
      constants[19] = 13;
      constants[20] = 54;
      constants[21] = 14;
      constants[22] = 15;
      // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the host key array.
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 54 + 11 - 48 + 180 ^ 75 << 1;
      constants[25] = 73;
      constants[26] = 221 + 107 - 113 + 24 ^ 41 << (1 << 1);
      constants[27] = 119;
      constants[28] = 80;
      constants[29] = 110;
      constants[30] = 106;
      constants[31] = 17;
      constants[32] = 84;
      constants[33] = 18;
      constants[34] = 19;
      constants[35] = 71;
      constants[36] = 20;
      constants[37] = 21;
      constants[38] = 22;
      constants[39] = 23;
      // 3 << 3 = 24, the length of the expected-reply, line-separator and delimiter keys.
      constants[40] = 3 << 3;
      constants[41] = 25;
      constants[42] = 108;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 116;
      constants[46] = 28;
      constants[47] = 29;
      constants[48] = 109;
      constants[49] = 30;
      constants[50] = 31;
      constants[51] = 52;
      constants[52] = 1 << 5;
      constants[53] = 33;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 111;
      constants[57] = 36;
      constants[58] = 37;
      constants[59] = 107;
      constants[60] = 38;
      constants[61] = 39;
      constants[62] = 103;
      constants[63] = 40;
      constants[64] = 41;
      constants[65] = 56;
      constants[66] = 21 << 1;
      constants[67] = 43;
      constants[68] = 44;
      constants[69] = 45;
      constants[70] = 3 << 3 ^ 37;
      constants[71] = 46;
      constants[72] = 47;
      // The four terms are added before the final << 1, since additive operators bind tighter than
      // shifts, and the result is the port passed to SocketFactory.open.
      constants[73] = 1809 + 2739 - 3012 + 1797 << 1;
      constants[74] = 98;
      constants[75] = 72;
      constants[76] = 115;
      constants[77] = 77;
      constants[78] = 117;
      constants[79] = 90;
      constants[80] = 81;
      constants[81] = 79;
      constants[82] = 49;
      constants[83] = 97;
      constants[84] = 57;
      constants[85] = 104;
      constants[86] = 86;
      constants[87] = 121;
      constants[88] = 78;
      constants[89] = 85;
      constants[90] = 53;
      constants[91] = 99;
      constants[92] = 114;
      constants[93] = 101;
      constants[94] = 67;
      constants[95] = 113;
      constants[96] = 65;
      constants[97] = 120;
      // 88, the length of the sync-error key array.
      constants[98] = 88;
      constants[99] = 105;
      constants[100] = 89;
      constants[101] = 87;
      constants[102] = 122;
      constants[103] = 66;
      constants[104] = 118;
      constants[105] = 58;
      constants[106] = 59;
      constants[107] = 60;
      constants[108] = 62;
      constants[109] = 63;
      constants[110] = 64;
      constants[111] = 68;
      constants[112] = 69;
      constants[113] = 70;
      constants[114] = 74;
      constants[115] = 76;
      constants[116] = 82;
      // 112, the length of the failure key array.
      constants[117] = 112;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   private static boolean isAtLeast(int value, int limit) {
      // Each loop here runs while !isAtLeast(i, n), which means while i < n, so a limit of 0 or a
      // negative lineCount gives no iterations at all.
      return value >= limit;
   }

   private static boolean notSame(Object first, Object second) {
      // Compares references, not contents, which is what the self-suppression guard in
      // runFetchLoop needs.
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isTrue(int value) {
      // Takes the 0 or 1 produced by a boolean ? 1 : 0 expression; any value other than 0 counts
      // as true.
      return value != 0;
   }

   private static boolean isFalse(int value) {
      // The inverse of isTrue: only 0 counts as false.
      return value == 0;
   }

   public static void clears() {
      // Sets every static this class owns back to its default and drops the table and the item
      // list. Since done is now false, runFetchLoop returns at once; if done is set to true
      // without a new cinitclone, the first table lookup throws a NullPointerException inside the
      // per-pass catch and the loop retries without end.
      done = false;
      authenticated = false;
      items = null;
      greeted = false;
      constants = null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
      // unchanged; at the call site T is inferred as RuntimeException, so the caller needs no
      // throws clause. The RuntimeException return type exists only so that callers can write
      // throw in front of the call.
      throw (T) thrown;
   }
}
