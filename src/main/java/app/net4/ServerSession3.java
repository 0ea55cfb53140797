/*
 * Runs a retrying connect loop that opens a socket to a host and port built from a private integer
 * table, sends a handshake line and checks the server's reply against a decoded string. When the
 * reply matches, it reads a block of text lines, parses an item line into MainMidlet's parallel
 * arrays and stores lines and entries for the rest of the game. Every string the loop needs, such
 * as the host, the expected reply, the separators and the status messages, is rebuilt on each use
 * from table bytes passed through StringCrypt.decodeChars and StringCrypt.decryptBlowfish. State
 * is shared through static fields: stopped ends the loop, acknowledged and awaitingReply track the
 * handshake, entries collects parsed parts, and the table holds every index, size and byte value.
 * The static initializer fills the table and the entries list through cinitclone, and clears
 * empties them, so cinitclone must run again after clears before connectLoop is used.
 */
package app.net4;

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
 * Carries two instance message lists, but all loading work is static and runs on the class-wide
 * fields below, so every instance shares one loop state.
 */
public final class ServerSession3 {
   /**
    * The constructor always overwrites this field and incoming, so the lists built by these
    * initializers are replaced as soon as an instance is made.
    */
   public MessageList outgoing = new MessageList();
   public MessageList incoming = new MessageList();
   /**
    * Only read here as the loop condition. A successful load sets it to true, which ends the loop;
    * other code may also set it.
    */
   public static boolean stopped;
   /**
    * True once a reply has matched. Each connection clears it, sends the handshake line and
    * then reads and checks a reply.
    */
   public static boolean acknowledged;
   /**
    * Receives one trimmed string per part of the entry line on each accepted load. cinitclone
    * creates it and clears sets it to null; while it is null, an accepted load fails at its first
    * add and the load error status is shown instead.
    */
   public static MessageList entries;
   /**
    * Set once the handshake is written and reset only by clears; while it stays set, each later
    * pass of connectLoop calls GameCanvas.showQuitPrompt before its pause, including passes that
    * follow a failed load.
    */
   public static boolean awaitingReply;
   // Lookup table for array sizes, indices and encoded byte values.
   private static int[] constants;

   static {
      Static.regClass(14);
      // Running this here means the table and the entries list exist as soon as the class is
      // initialized, before any call to connectLoop can read them.
      cinitclone();
   }

   /**
    * Restores the two pieces of state that clears removes: the table first, then a fresh entries
    * list. The order matters only in that both must be in place before connectLoop runs.
    */
   public static void cinitclone() {
      initConstants();
      // A new list each time, so entries gathered before a clears or an earlier cinitclone are not
      // carried over and are dropped with the old list.
      entries = new MessageList();
   }

   /**
    * Both lists come from the caller and are stored as given; connectLoop is static and reads
    * neither of them.
    */
   public ServerSession3(MessageList outgoing, MessageList incoming) {
      this.outgoing = outgoing;
      this.incoming = incoming;
   }

   /**
    * Returns only once stopped is true, which is checked at the top of each pass. A pass ends in
    * one of three ways: a complete load that sets stopped, a shown status message followed by
    * another pass, or an exception caught below followed by another pass.
    */
   public static void connectLoop() {
      while (!stopped) {
         try {
            // After the first handshake has been written, this prompt is shown at the start of
            // every later pass, so a retry after any failure shows it again.
            if (awaitingReply) {
               GameCanvas.showQuitPrompt();
            }

            // Pause of 3120 milliseconds before every attempt, the first included, so even a
            // successful load waits at least this long. An interrupt throws InterruptedException,
            // which the outermost catch turns into another pass.
            Thread.sleep(3120L);
            // Builds the encoded host bytes: the array length, every index and every byte value
            // come from the table. The (byte) cast keeps only the low eight bits of each entry, so
            // the stored value can differ from the table entry it came from.
            byte[] hostData = new byte[constants[0]];
            // In this block and the others like it, every other write stores the value of
            // constants[1] and the writes between them store varying entries; which slot each
            // write reaches is decided by the table alone.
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
            // decodeChars turns the filled byte array into the encoded host string, which is the
            // cipher text handed to decryptBlowfish below.
            String encodedHost = StringCrypt.decodeChars(hostData);
            // Key bytes for the host go into a second array whose length comes from a different
            // table entry; the same pattern of index and value lookups fills it.
            byte[] hostKeyData = new byte[constants[23]];
            hostKeyData[constants[1]] = (byte) constants[1];
            hostKeyData[constants[2]] = (byte) constants[24];
            hostKeyData[constants[4]] = (byte) constants[1];
            hostKeyData[constants[5]] = (byte) constants[25];
            hostKeyData[constants[7]] = (byte) constants[1];
            hostKeyData[constants[8]] = (byte) constants[26];
            hostKeyData[constants[9]] = (byte) constants[1];
            hostKeyData[constants[10]] = (byte) constants[27];
            hostKeyData[constants[12]] = (byte) constants[1];
            hostKeyData[constants[13]] = (byte) constants[28];
            hostKeyData[constants[15]] = (byte) constants[1];
            hostKeyData[constants[16]] = (byte) constants[24];
            hostKeyData[constants[18]] = (byte) constants[1];
            hostKeyData[constants[19]] = (byte) constants[29];
            hostKeyData[constants[21]] = (byte) constants[1];
            hostKeyData[constants[22]] = (byte) constants[30];
            // constants[0] sizes hostData but serves as an index here, so this key array must be
            // longer than hostData or this write throws; any change to either entry has to keep
            // that order.
            hostKeyData[constants[0]] = (byte) constants[1];
            hostKeyData[constants[31]] = (byte) constants[32];
            hostKeyData[constants[33]] = (byte) constants[1];
            hostKeyData[constants[34]] = (byte) constants[35];
            hostKeyData[constants[36]] = (byte) constants[1];
            hostKeyData[constants[37]] = (byte) constants[27];
            hostKeyData[constants[38]] = (byte) constants[1];
            hostKeyData[constants[39]] = (byte) constants[3];
            hostKeyData[constants[40]] = (byte) constants[1];
            hostKeyData[constants[41]] = (byte) constants[42];
            hostKeyData[constants[43]] = (byte) constants[1];
            hostKeyData[constants[44]] = (byte) constants[45];
            hostKeyData[constants[46]] = (byte) constants[1];
            hostKeyData[constants[47]] = (byte) constants[48];
            hostKeyData[constants[49]] = (byte) constants[1];
            hostKeyData[constants[50]] = (byte) constants[51];
            hostKeyData[constants[52]] = (byte) constants[1];
            hostKeyData[constants[53]] = (byte) constants[27];
            hostKeyData[constants[54]] = (byte) constants[1];
            hostKeyData[constants[55]] = (byte) constants[56];
            hostKeyData[constants[57]] = (byte) constants[1];
            hostKeyData[constants[58]] = (byte) constants[59];
            hostKeyData[constants[60]] = (byte) constants[1];
            hostKeyData[constants[61]] = (byte) constants[62];
            hostKeyData[constants[63]] = (byte) constants[1];
            hostKeyData[constants[64]] = (byte) constants[65];
            hostKeyData[constants[66]] = (byte) constants[1];
            hostKeyData[constants[67]] = (byte) constants[27];
            hostKeyData[constants[68]] = (byte) constants[1];
            hostKeyData[constants[69]] = (byte) constants[70];
            hostKeyData[constants[71]] = (byte) constants[1];
            hostKeyData[constants[72]] = (byte) constants[70];
            // The host is the decryptBlowfish result of the encoded string under the decoded key.
            // It is rebuilt from the table on every pass rather than kept, so each attempt repeats
            // the same decode work.
            String host = StringCrypt.decryptBlowfish(encodedHost, StringCrypt.decodeChars(hostKeyData));
            // The port is read straight from the table with no decoding step.
            int port = constants[73];
            // try-with-resources closes the socket at the end of the pass, whether the load
            // succeeds, the reply is refused or an exception escapes, so every pass starts on a
            // new connection. An exception from SocketFactory.open goes to the catch below and
            // shows the failure status.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Auto-flush is on, so println sends the handshake at once; without it the line
               // could stay buffered while readLine below waits for a reply, and both ends would
               // wait on each other.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
               InputStream inputStream = socket.getInputStream();
               // Both directions use UTF-8, so the handshake written and every line read here are
               // encoded and decoded the same way.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The handshake is sent while no reply has been accepted on this connection.
               // Each pass opens a new connection, which gets the handshake again.
               acknowledged = false;
               if (!acknowledged) {
                  // Sent as one line ending in the platform line separator; the server reads it
                  // before the reply below is expected.
                  writer.println(GameScreen.handshake);
                  awaitingReply = true;
               }

               // readLine strips the line terminator and trim strips spaces at both ends, so a
               // reply with trailing spaces still compares equal. If the server closes first,
               // readLine returns null and trim throws NullPointerException, which the catch below
               // reports with the failure status.
               String reply = reader.readLine().trim();
               // The expected reply is built like the host: encoded bytes, then key bytes, then
               // decryptBlowfish on the two decoded strings.
               byte[] replyData = new byte[constants[0]];
               replyData[constants[1]] = (byte) constants[1];
               replyData[constants[2]] = (byte) constants[20];
               replyData[constants[4]] = (byte) constants[1];
               replyData[constants[5]] = (byte) constants[74];
               replyData[constants[7]] = (byte) constants[1];
               replyData[constants[8]] = (byte) constants[65];
               replyData[constants[9]] = (byte) constants[1];
               replyData[constants[10]] = (byte) constants[20];
               replyData[constants[12]] = (byte) constants[1];
               replyData[constants[13]] = (byte) constants[74];
               replyData[constants[15]] = (byte) constants[1];
               replyData[constants[16]] = (byte) constants[6];
               replyData[constants[18]] = (byte) constants[1];
               replyData[constants[19]] = (byte) constants[3];
               replyData[constants[21]] = (byte) constants[1];
               replyData[constants[22]] = (byte) constants[17];
               String encodedReply = StringCrypt.decodeChars(replyData);
               // The reply key array is sized by constants[40], which must be larger than each
               // index written below, including constants[0] and constants[39].
               byte[] replyKeyData = new byte[constants[40]];
               replyKeyData[constants[1]] = (byte) constants[1];
               replyKeyData[constants[2]] = (byte) constants[42];
               replyKeyData[constants[4]] = (byte) constants[1];
               replyKeyData[constants[5]] = (byte) constants[75];
               replyKeyData[constants[7]] = (byte) constants[1];
               replyKeyData[constants[8]] = (byte) constants[76];
               replyKeyData[constants[9]] = (byte) constants[1];
               replyKeyData[constants[10]] = (byte) constants[77];
               replyKeyData[constants[12]] = (byte) constants[1];
               replyKeyData[constants[13]] = (byte) constants[76];
               replyKeyData[constants[15]] = (byte) constants[1];
               replyKeyData[constants[16]] = (byte) constants[78];
               replyKeyData[constants[18]] = (byte) constants[1];
               replyKeyData[constants[19]] = (byte) constants[79];
               replyKeyData[constants[21]] = (byte) constants[1];
               replyKeyData[constants[22]] = (byte) constants[80];
               replyKeyData[constants[0]] = (byte) constants[1];
               replyKeyData[constants[31]] = (byte) constants[81];
               replyKeyData[constants[33]] = (byte) constants[1];
               replyKeyData[constants[34]] = (byte) constants[27];
               replyKeyData[constants[36]] = (byte) constants[1];
               replyKeyData[constants[37]] = (byte) constants[62];
               replyKeyData[constants[38]] = (byte) constants[1];
               replyKeyData[constants[39]] = (byte) constants[70];
               // String.equals is exact and case-sensitive: any other reply, a longer one
               // included, leaves acknowledged false and takes the else branch, which shows the
               // server's next line.
               acknowledged = reply.equals(StringCrypt.decryptBlowfish(encodedReply, StringCrypt.decodeChars(replyKeyData)));
               if (acknowledged) {
                  // After an accepted reply the server must send, in order: a first line, a line
                  // count, that many lines, a last line, an item line and an entry line. Reading
                  // any of them out of this order shifts every later value by one line.
                  String firstLine = reader.readLine();
                  // A count that is not a decimal integer throws NumberFormatException here,
                  // outside the inner try, so it shows the connection failure status rather than
                  // the load error. A count of zero or less reads no lines and leaves buffer
                  // empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the counted lines into one string, each followed by the decoded
                  // suffix. For a count of 2 with lines A and B, buffer ends as A, suffix, B,
                  // suffix.
                  StringBuffer buffer = new StringBuffer();
                  for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
                     String nextLine = reader.readLine();
                     // A null from readLine means the stream ended before the counted lines
                     // arrived; the EOFException reaches the outer catch and shows the failure
                     // status, and nothing from this pass is stored.
                     if (nextLine == null) {
                        throw new EOFException();
                     }

                     // append returns the same buffer, so line and buffer are one object and the
                     // suffix appended below lands straight after this line's text.
                     StringBuffer line = buffer.append(nextLine);
                     // The suffix string is decoded anew for every counted line, so a large count
                     // repeats the same decode work on each iteration.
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
                     // Encoded suffix text, turned into plain text by decryptBlowfish with the key
                     // built next.
                     String encodedSuffix = StringCrypt.decodeChars(suffixData);
                     // Suffix key array uses the same length entry as the reply key,
                     // constants[40], and must cover every index written into it.
                     byte[] suffixKeyData = new byte[constants[40]];
                     suffixKeyData[constants[1]] = (byte) constants[1];
                     suffixKeyData[constants[2]] = (byte) constants[85];
                     suffixKeyData[constants[4]] = (byte) constants[1];
                     suffixKeyData[constants[5]] = (byte) constants[86];
                     suffixKeyData[constants[7]] = (byte) constants[1];
                     suffixKeyData[constants[8]] = (byte) constants[14];
                     suffixKeyData[constants[9]] = (byte) constants[1];
                     suffixKeyData[constants[10]] = (byte) constants[87];
                     suffixKeyData[constants[12]] = (byte) constants[1];
                     suffixKeyData[constants[13]] = (byte) constants[3];
                     suffixKeyData[constants[15]] = (byte) constants[1];
                     suffixKeyData[constants[16]] = (byte) constants[56];
                     suffixKeyData[constants[18]] = (byte) constants[1];
                     suffixKeyData[constants[19]] = (byte) constants[48];
                     suffixKeyData[constants[21]] = (byte) constants[1];
                     suffixKeyData[constants[22]] = (byte) constants[28];
                     suffixKeyData[constants[0]] = (byte) constants[1];
                     suffixKeyData[constants[31]] = (byte) constants[88];
                     suffixKeyData[constants[33]] = (byte) constants[1];
                     suffixKeyData[constants[34]] = (byte) constants[6];
                     suffixKeyData[constants[36]] = (byte) constants[1];
                     suffixKeyData[constants[37]] = (byte) constants[89];
                     suffixKeyData[constants[38]] = (byte) constants[1];
                     suffixKeyData[constants[39]] = (byte) constants[70];
                     // The suffix is appended after each line, the last one included, so the
                     // joined text always ends with it when the count is positive.
                     line.append(StringCrypt.decryptBlowfish(encodedSuffix, StringCrypt.decodeChars(suffixKeyData)));
                  }

                  // readLine returns null at end of stream without throwing, so a stream that ends
                  // early can hand null to serverInfo and to the split calls below instead of
                  // failing here.
                  String lastLine = reader.readLine();
                  // The item line is only split inside the inner try, so its parse errors show the
                  // load error status.
                  String itemLine = reader.readLine();
                  // The entry line is split before the inner try, so an error while splitting it
                  // shows the failure status instead.
                  String entryLine = reader.readLine();
                  // Separator for the entry line; its byte and key arrays match the item
                  // separator's arrays write for write, so the entry line and the item line are
                  // split on the same string.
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
                  String encodedSeparator = StringCrypt.decodeChars(separatorData);
                  byte[] separatorKeyData = new byte[constants[40]];
                  separatorKeyData[constants[1]] = (byte) constants[1];
                  separatorKeyData[constants[2]] = (byte) constants[17];
                  separatorKeyData[constants[4]] = (byte) constants[1];
                  separatorKeyData[constants[5]] = (byte) constants[42];
                  separatorKeyData[constants[7]] = (byte) constants[1];
                  separatorKeyData[constants[8]] = (byte) constants[92];
                  separatorKeyData[constants[9]] = (byte) constants[1];
                  separatorKeyData[constants[10]] = (byte) constants[28];
                  separatorKeyData[constants[12]] = (byte) constants[1];
                  separatorKeyData[constants[13]] = (byte) constants[32];
                  separatorKeyData[constants[15]] = (byte) constants[1];
                  separatorKeyData[constants[16]] = (byte) constants[17];
                  separatorKeyData[constants[18]] = (byte) constants[1];
                  separatorKeyData[constants[19]] = (byte) constants[24];
                  separatorKeyData[constants[21]] = (byte) constants[1];
                  separatorKeyData[constants[22]] = (byte) constants[30];
                  separatorKeyData[constants[0]] = (byte) constants[1];
                  separatorKeyData[constants[31]] = (byte) constants[90];
                  separatorKeyData[constants[33]] = (byte) constants[1];
                  separatorKeyData[constants[34]] = (byte) constants[85];
                  separatorKeyData[constants[36]] = (byte) constants[1];
                  separatorKeyData[constants[37]] = (byte) constants[62];
                  separatorKeyData[constants[38]] = (byte) constants[1];
                  separatorKeyData[constants[39]] = (byte) constants[70];
                  // This split runs before the inner try, so an exception from it goes to the
                  // outer catch and no entries or lines from this pass are stored.
                  String[] entryParts = TextUtil.split(entryLine, StringCrypt.decryptBlowfish(encodedSeparator, StringCrypt.decodeChars(separatorKeyData)));

                  // The active dialog is cleared before parsing starts, so it stays cleared even
                  // when the parse below fails and the load error status is shown.
                  GameCanvas.activeDialog = null;
                  // Every step inside this try either completes the load or ends in the load error
                  // status; stopped stays false on any exception, so the next pass reconnects and
                  // reads everything again.
                  try {
                     byte[] itemSeparatorData = new byte[constants[0]];
                     itemSeparatorData[constants[1]] = (byte) constants[1];
                     itemSeparatorData[constants[2]] = (byte) constants[14];
                     itemSeparatorData[constants[4]] = (byte) constants[1];
                     itemSeparatorData[constants[5]] = (byte) constants[23];
                     itemSeparatorData[constants[7]] = (byte) constants[1];
                     itemSeparatorData[constants[8]] = (byte) constants[17];
                     itemSeparatorData[constants[9]] = (byte) constants[1];
                     itemSeparatorData[constants[10]] = (byte) constants[90];
                     itemSeparatorData[constants[12]] = (byte) constants[1];
                     itemSeparatorData[constants[13]] = (byte) constants[23];
                     itemSeparatorData[constants[15]] = (byte) constants[1];
                     itemSeparatorData[constants[16]] = (byte) constants[6];
                     itemSeparatorData[constants[18]] = (byte) constants[1];
                     itemSeparatorData[constants[19]] = (byte) constants[91];
                     itemSeparatorData[constants[21]] = (byte) constants[1];
                     itemSeparatorData[constants[22]] = (byte) constants[51];
                     // Encoded item separator; it is rebuilt here rather than reusing the entry
                     // separator decoded above, with the same result.
                     String encodedItemSeparator = StringCrypt.decodeChars(itemSeparatorData);
                     byte[] itemSeparatorKeyData = new byte[constants[40]];
                     itemSeparatorKeyData[constants[1]] = (byte) constants[1];
                     itemSeparatorKeyData[constants[2]] = (byte) constants[17];
                     itemSeparatorKeyData[constants[4]] = (byte) constants[1];
                     itemSeparatorKeyData[constants[5]] = (byte) constants[42];
                     itemSeparatorKeyData[constants[7]] = (byte) constants[1];
                     itemSeparatorKeyData[constants[8]] = (byte) constants[92];
                     itemSeparatorKeyData[constants[9]] = (byte) constants[1];
                     itemSeparatorKeyData[constants[10]] = (byte) constants[28];
                     itemSeparatorKeyData[constants[12]] = (byte) constants[1];
                     itemSeparatorKeyData[constants[13]] = (byte) constants[32];
                     itemSeparatorKeyData[constants[15]] = (byte) constants[1];
                     itemSeparatorKeyData[constants[16]] = (byte) constants[17];
                     itemSeparatorKeyData[constants[18]] = (byte) constants[1];
                     itemSeparatorKeyData[constants[19]] = (byte) constants[24];
                     itemSeparatorKeyData[constants[21]] = (byte) constants[1];
                     itemSeparatorKeyData[constants[22]] = (byte) constants[30];
                     itemSeparatorKeyData[constants[0]] = (byte) constants[1];
                     itemSeparatorKeyData[constants[31]] = (byte) constants[90];
                     itemSeparatorKeyData[constants[33]] = (byte) constants[1];
                     itemSeparatorKeyData[constants[34]] = (byte) constants[85];
                     itemSeparatorKeyData[constants[36]] = (byte) constants[1];
                     itemSeparatorKeyData[constants[37]] = (byte) constants[62];
                     itemSeparatorKeyData[constants[38]] = (byte) constants[1];
                     itemSeparatorKeyData[constants[39]] = (byte) constants[70];
                     // One element per item, so an item line holding three items gives each of the
                     // five arrays below a length of 3.
                     String[] items = TextUtil.split(itemLine, StringCrypt.decryptBlowfish(encodedItemSeparator, StringCrypt.decodeChars(itemSeparatorKeyData)));
                     // All five arrays are replaced before any item is parsed; if item k fails,
                     // slots k and beyond keep their default values (null or 0) until a later pass
                     // replaces the arrays again.
                     MainMidlet.names = new String[items.length];
                     MainMidlet.sembs = new String[items.length];
                     MainMidlet.sizes = new short[items.length];
                     MainMidlet.kinds = new byte[items.length];
                     MainMidlet.ids = new int[items.length];
                     // Items are parsed in order, so index i in every array refers to the i-th
                     // part of the item line.
                     for (int itemIndex = 0; itemIndex < items.length; itemIndex++) {
                        // Trimming the whole item removes spaces at its ends, but each field
                        // inside it is stored exactly as split, without a trim of its own.
                        String item = items[itemIndex].trim();
                        // The field separator is a different string from the item separator and is
                        // decoded anew for every item.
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
                        String encodedFieldSeparator = StringCrypt.decodeChars(fieldSeparatorData);
                        // The field separator key also uses constants[40] as its length and must
                        // cover every index written into it.
                        byte[] fieldSeparatorKeyData = new byte[constants[40]];
                        fieldSeparatorKeyData[constants[1]] = (byte) constants[1];
                        fieldSeparatorKeyData[constants[2]] = (byte) constants[51];
                        fieldSeparatorKeyData[constants[4]] = (byte) constants[1];
                        fieldSeparatorKeyData[constants[5]] = (byte) constants[94];
                        fieldSeparatorKeyData[constants[7]] = (byte) constants[1];
                        fieldSeparatorKeyData[constants[8]] = (byte) constants[75];
                        fieldSeparatorKeyData[constants[9]] = (byte) constants[1];
                        fieldSeparatorKeyData[constants[10]] = (byte) constants[20];
                        fieldSeparatorKeyData[constants[12]] = (byte) constants[1];
                        fieldSeparatorKeyData[constants[13]] = (byte) constants[23];
                        fieldSeparatorKeyData[constants[15]] = (byte) constants[1];
                        fieldSeparatorKeyData[constants[16]] = (byte) constants[17];
                        fieldSeparatorKeyData[constants[18]] = (byte) constants[1];
                        fieldSeparatorKeyData[constants[19]] = (byte) constants[95];
                        fieldSeparatorKeyData[constants[21]] = (byte) constants[1];
                        fieldSeparatorKeyData[constants[22]] = (byte) constants[96];
                        fieldSeparatorKeyData[constants[0]] = (byte) constants[1];
                        fieldSeparatorKeyData[constants[31]] = (byte) constants[97];
                        fieldSeparatorKeyData[constants[33]] = (byte) constants[1];
                        fieldSeparatorKeyData[constants[34]] = (byte) constants[81];
                        fieldSeparatorKeyData[constants[36]] = (byte) constants[1];
                        fieldSeparatorKeyData[constants[37]] = (byte) constants[23];
                        fieldSeparatorKeyData[constants[38]] = (byte) constants[1];
                        fieldSeparatorKeyData[constants[39]] = (byte) constants[70];
                        // fields must hold more parts than the largest index read below; a short
                        // item throws ArrayIndexOutOfBoundsException, which the load error catch
                        // handles.
                        String[] fields = TextUtil.split(item, StringCrypt.decryptBlowfish(encodedFieldSeparator, StringCrypt.decodeChars(fieldSeparatorKeyData)));
                        // The name and the next field are stored as raw text; only the two fields
                        // after them are parsed as numbers.
                        MainMidlet.names[itemIndex] = fields[constants[1]];
                        MainMidlet.sembs[itemIndex] = fields[constants[2]];
                        // Short.parseShort accepts only -32768 to 32767 and Byte.parseByte only
                        // -128 to 127; a value out of range or not an integer throws
                        // NumberFormatException, caught below.
                        MainMidlet.sizes[itemIndex] = Short.parseShort(fields[constants[4]]);
                        MainMidlet.kinds[itemIndex] = Byte.parseByte(fields[constants[5]]);
                        // ids records each item's position in the item line, so ids[i] equals i
                        // right after a load.
                        MainMidlet.ids[itemIndex] = itemIndex;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Three elements are added per accepted reply, in this order. Readers of
                     // serverInfo depend on that order, and repeated accepted replies add three more
                     // each time.
                     LoadScreen.serverInfo.addElement(firstLine);
                     // buffer holds every counted line joined, each followed by the suffix.
                     LoadScreen.serverInfo.addElement(buffer.toString());
                     LoadScreen.serverInfo.addElement(lastLine);

                     // Parts are appended to the existing list, so each accepted load adds to any
                     // earlier entries unless cinitclone has since made a fresh list.
                     for (int entryIndex = 0; entryIndex < entryParts.length; entryIndex++) {
                        // Each part is trimmed, so spaces around the separator are not stored.
                        entries.addElement(entryParts[entryIndex].trim());
                     }

                     // These four calls run only after the arrays, serverInfo and entries are
                     // filled, so saving and the new screens see the complete data. An exception
                     // from any of them also lands in the load error catch, with stopped still
                     // false.
                     MainMidlet.saveData();
                     RecordStorage.printMessages();
                     GameCanvas.initScreens();
                     GameCanvas.menuPanel.refresh();
                     // Sets stopped, so the loop ends after a successful load.
                     stopped = true;
                  } catch (Exception parseError) {
                     // Error text is built like the other strings, from its own encoded bytes.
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
                     String encodedError = StringCrypt.decodeChars(errorData);
                     // Its key array is sized by constants[98] and uses many more index pairs than
                     // the separator keys; every index written must stay below that size.
                     byte[] errorKeyData = new byte[constants[98]];
                     errorKeyData[constants[1]] = (byte) constants[1];
                     errorKeyData[constants[2]] = (byte) constants[99];
                     errorKeyData[constants[4]] = (byte) constants[1];
                     errorKeyData[constants[5]] = (byte) constants[35];
                     errorKeyData[constants[7]] = (byte) constants[1];
                     errorKeyData[constants[8]] = (byte) constants[91];
                     errorKeyData[constants[9]] = (byte) constants[1];
                     errorKeyData[constants[10]] = (byte) constants[82];
                     errorKeyData[constants[12]] = (byte) constants[1];
                     errorKeyData[constants[13]] = (byte) constants[100];
                     errorKeyData[constants[15]] = (byte) constants[1];
                     errorKeyData[constants[16]] = (byte) constants[67];
                     errorKeyData[constants[18]] = (byte) constants[1];
                     errorKeyData[constants[19]] = (byte) constants[45];
                     errorKeyData[constants[21]] = (byte) constants[1];
                     errorKeyData[constants[22]] = (byte) constants[101];
                     errorKeyData[constants[0]] = (byte) constants[1];
                     errorKeyData[constants[31]] = (byte) constants[48];
                     errorKeyData[constants[33]] = (byte) constants[1];
                     errorKeyData[constants[34]] = (byte) constants[102];
                     errorKeyData[constants[36]] = (byte) constants[1];
                     errorKeyData[constants[37]] = (byte) constants[91];
                     errorKeyData[constants[38]] = (byte) constants[1];
                     errorKeyData[constants[39]] = (byte) constants[77];
                     errorKeyData[constants[40]] = (byte) constants[1];
                     errorKeyData[constants[41]] = (byte) constants[103];
                     errorKeyData[constants[43]] = (byte) constants[1];
                     errorKeyData[constants[44]] = (byte) constants[6];
                     errorKeyData[constants[46]] = (byte) constants[1];
                     errorKeyData[constants[47]] = (byte) constants[6];
                     errorKeyData[constants[49]] = (byte) constants[1];
                     errorKeyData[constants[50]] = (byte) constants[51];
                     errorKeyData[constants[52]] = (byte) constants[1];
                     errorKeyData[constants[53]] = (byte) constants[6];
                     errorKeyData[constants[54]] = (byte) constants[1];
                     errorKeyData[constants[55]] = (byte) constants[62];
                     errorKeyData[constants[57]] = (byte) constants[1];
                     errorKeyData[constants[58]] = (byte) constants[67];
                     errorKeyData[constants[60]] = (byte) constants[1];
                     errorKeyData[constants[61]] = (byte) constants[76];
                     errorKeyData[constants[63]] = (byte) constants[1];
                     errorKeyData[constants[64]] = (byte) constants[104];
                     errorKeyData[constants[66]] = (byte) constants[1];
                     errorKeyData[constants[67]] = (byte) constants[85];
                     errorKeyData[constants[68]] = (byte) constants[1];
                     errorKeyData[constants[69]] = (byte) constants[32];
                     errorKeyData[constants[71]] = (byte) constants[1];
                     errorKeyData[constants[72]] = (byte) constants[100];
                     errorKeyData[constants[23]] = (byte) constants[1];
                     errorKeyData[constants[82]] = (byte) constants[30];
                     errorKeyData[constants[6]] = (byte) constants[1];
                     errorKeyData[constants[17]] = (byte) constants[78];
                     errorKeyData[constants[51]] = (byte) constants[1];
                     errorKeyData[constants[90]] = (byte) constants[23];
                     errorKeyData[constants[20]] = (byte) constants[1];
                     errorKeyData[constants[3]] = (byte) constants[93];
                     errorKeyData[constants[65]] = (byte) constants[1];
                     errorKeyData[constants[84]] = (byte) constants[42];
                     errorKeyData[constants[105]] = (byte) constants[1];
                     errorKeyData[constants[106]] = (byte) constants[95];
                     errorKeyData[constants[107]] = (byte) constants[1];
                     errorKeyData[constants[70]] = (byte) constants[48];
                     errorKeyData[constants[108]] = (byte) constants[1];
                     errorKeyData[constants[109]] = (byte) constants[32];
                     errorKeyData[constants[110]] = (byte) constants[1];
                     errorKeyData[constants[96]] = (byte) constants[101];
                     errorKeyData[constants[103]] = (byte) constants[1];
                     errorKeyData[constants[94]] = (byte) constants[102];
                     errorKeyData[constants[111]] = (byte) constants[1];
                     errorKeyData[constants[112]] = (byte) constants[6];
                     errorKeyData[constants[113]] = (byte) constants[1];
                     errorKeyData[constants[35]] = (byte) constants[80];
                     errorKeyData[constants[75]] = (byte) constants[1];
                     errorKeyData[constants[25]] = (byte) constants[45];
                     errorKeyData[constants[114]] = (byte) constants[1];
                     errorKeyData[constants[26]] = (byte) constants[82];
                     errorKeyData[constants[115]] = (byte) constants[1];
                     errorKeyData[constants[77]] = (byte) constants[45];
                     errorKeyData[constants[88]] = (byte) constants[1];
                     errorKeyData[constants[81]] = (byte) constants[100];
                     errorKeyData[constants[28]] = (byte) constants[1];
                     errorKeyData[constants[80]] = (byte) constants[104];
                     errorKeyData[constants[116]] = (byte) constants[1];
                     errorKeyData[constants[24]] = (byte) constants[26];
                     errorKeyData[constants[32]] = (byte) constants[1];
                     errorKeyData[constants[89]] = (byte) constants[77];
                     errorKeyData[constants[86]] = (byte) constants[1];
                     errorKeyData[constants[101]] = (byte) constants[70];
                     // If the decoding or showStatus throws, the outermost catch starts the next
                     // pass without showing anything.
                     GameCanvas.showStatus(StringCrypt.decryptBlowfish(encodedError, StringCrypt.decodeChars(errorKeyData)));
                  }
               } else {
                  // When the reply does not match, the server's next line is shown as the status
                  // and the loop continues; a null from readLine is passed on unchanged.
                  GameCanvas.showStatus(reader.readLine());
               }
            } catch (Exception connectError) {
               connectError.printStackTrace();
               // The failure text is built from its own encoded bytes and key, independent of the
               // error text above.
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
               String encodedFailure = StringCrypt.decodeChars(failureData);
               // The failure key array is sized by constants[117], and every index written below
               // must stay under it.
               byte[] failureKeyData = new byte[constants[117]];
               failureKeyData[constants[1]] = (byte) constants[1];
               failureKeyData[constants[2]] = (byte) constants[24];
               failureKeyData[constants[4]] = (byte) constants[1];
               failureKeyData[constants[5]] = (byte) constants[102];
               failureKeyData[constants[7]] = (byte) constants[1];
               failureKeyData[constants[8]] = (byte) constants[96];
               failureKeyData[constants[9]] = (byte) constants[1];
               failureKeyData[constants[10]] = (byte) constants[117];
               failureKeyData[constants[12]] = (byte) constants[1];
               failureKeyData[constants[13]] = (byte) constants[35];
               failureKeyData[constants[15]] = (byte) constants[1];
               failureKeyData[constants[16]] = (byte) constants[96];
               failureKeyData[constants[18]] = (byte) constants[1];
               failureKeyData[constants[19]] = (byte) constants[92];
               failureKeyData[constants[21]] = (byte) constants[1];
               failureKeyData[constants[22]] = (byte) constants[93];
               failureKeyData[constants[0]] = (byte) constants[1];
               failureKeyData[constants[31]] = (byte) constants[81];
               failureKeyData[constants[33]] = (byte) constants[1];
               failureKeyData[constants[34]] = (byte) constants[99];
               failureKeyData[constants[36]] = (byte) constants[1];
               failureKeyData[constants[37]] = (byte) constants[90];
               failureKeyData[constants[38]] = (byte) constants[1];
               failureKeyData[constants[39]] = (byte) constants[27];
               failureKeyData[constants[40]] = (byte) constants[1];
               failureKeyData[constants[41]] = (byte) constants[14];
               failureKeyData[constants[43]] = (byte) constants[1];
               failureKeyData[constants[44]] = (byte) constants[91];
               failureKeyData[constants[46]] = (byte) constants[1];
               failureKeyData[constants[47]] = (byte) constants[116];
               failureKeyData[constants[49]] = (byte) constants[1];
               failureKeyData[constants[50]] = (byte) constants[27];
               failureKeyData[constants[52]] = (byte) constants[1];
               failureKeyData[constants[53]] = (byte) constants[82];
               failureKeyData[constants[54]] = (byte) constants[1];
               failureKeyData[constants[55]] = (byte) constants[11];
               failureKeyData[constants[57]] = (byte) constants[1];
               failureKeyData[constants[58]] = (byte) constants[101];
               failureKeyData[constants[60]] = (byte) constants[1];
               failureKeyData[constants[61]] = (byte) constants[89];
               failureKeyData[constants[63]] = (byte) constants[1];
               failureKeyData[constants[64]] = (byte) constants[113];
               failureKeyData[constants[66]] = (byte) constants[1];
               failureKeyData[constants[67]] = (byte) constants[103];
               failureKeyData[constants[68]] = (byte) constants[1];
               failureKeyData[constants[69]] = (byte) constants[88];
               failureKeyData[constants[71]] = (byte) constants[1];
               failureKeyData[constants[72]] = (byte) constants[67];
               failureKeyData[constants[23]] = (byte) constants[1];
               failureKeyData[constants[82]] = (byte) constants[87];
               failureKeyData[constants[6]] = (byte) constants[1];
               failureKeyData[constants[17]] = (byte) constants[88];
               failureKeyData[constants[51]] = (byte) constants[1];
               failureKeyData[constants[90]] = (byte) constants[76];
               failureKeyData[constants[20]] = (byte) constants[1];
               failureKeyData[constants[3]] = (byte) constants[113];
               failureKeyData[constants[65]] = (byte) constants[1];
               failureKeyData[constants[84]] = (byte) constants[84];
               failureKeyData[constants[105]] = (byte) constants[1];
               failureKeyData[constants[106]] = (byte) constants[45];
               failureKeyData[constants[107]] = (byte) constants[1];
               failureKeyData[constants[70]] = (byte) constants[113];
               failureKeyData[constants[108]] = (byte) constants[1];
               failureKeyData[constants[109]] = (byte) constants[81];
               failureKeyData[constants[110]] = (byte) constants[1];
               failureKeyData[constants[96]] = (byte) constants[51];
               failureKeyData[constants[103]] = (byte) constants[1];
               failureKeyData[constants[94]] = (byte) constants[28];
               failureKeyData[constants[111]] = (byte) constants[1];
               failureKeyData[constants[112]] = (byte) constants[72];
               failureKeyData[constants[113]] = (byte) constants[1];
               failureKeyData[constants[35]] = (byte) constants[30];
               failureKeyData[constants[75]] = (byte) constants[1];
               failureKeyData[constants[25]] = (byte) constants[101];
               failureKeyData[constants[114]] = (byte) constants[1];
               failureKeyData[constants[26]] = (byte) constants[51];
               failureKeyData[constants[115]] = (byte) constants[1];
               failureKeyData[constants[77]] = (byte) constants[17];
               failureKeyData[constants[88]] = (byte) constants[1];
               failureKeyData[constants[81]] = (byte) constants[78];
               failureKeyData[constants[28]] = (byte) constants[1];
               failureKeyData[constants[80]] = (byte) constants[28];
               failureKeyData[constants[116]] = (byte) constants[1];
               failureKeyData[constants[24]] = (byte) constants[99];
               failureKeyData[constants[32]] = (byte) constants[1];
               failureKeyData[constants[89]] = (byte) constants[6];
               failureKeyData[constants[86]] = (byte) constants[1];
               failureKeyData[constants[101]] = (byte) constants[32];
               failureKeyData[constants[98]] = (byte) constants[1];
               failureKeyData[constants[100]] = (byte) constants[114];
               failureKeyData[constants[79]] = (byte) constants[1];
               failureKeyData[constants[118]] = (byte) constants[48];
               failureKeyData[constants[119]] = (byte) constants[1];
               failureKeyData[constants[120]] = (byte) constants[62];
               failureKeyData[constants[121]] = (byte) constants[1];
               failureKeyData[constants[122]] = (byte) constants[80];
               failureKeyData[constants[123]] = (byte) constants[1];
               failureKeyData[constants[83]] = (byte) constants[74];
               failureKeyData[constants[74]] = (byte) constants[1];
               failureKeyData[constants[91]] = (byte) constants[116];
               failureKeyData[constants[14]] = (byte) constants[1];
               failureKeyData[constants[93]] = (byte) constants[93];
               failureKeyData[constants[11]] = (byte) constants[1];
               failureKeyData[constants[62]] = (byte) constants[88];
               failureKeyData[constants[85]] = (byte) constants[1];
               failureKeyData[constants[99]] = (byte) constants[14];
               failureKeyData[constants[30]] = (byte) constants[1];
               failureKeyData[constants[59]] = (byte) constants[62];
               failureKeyData[constants[42]] = (byte) constants[1];
               failureKeyData[constants[48]] = (byte) constants[70];
               failureKeyData[constants[29]] = (byte) constants[1];
               failureKeyData[constants[56]] = (byte) constants[70];
               // The same message is shown for every cause caught here, so the stack trace printed
               // above is the only record of which step failed.
               GameCanvas.showStatus(StringCrypt.decryptBlowfish(encodedFailure, StringCrypt.decodeChars(failureKeyData)));
            }
         } catch (Exception retryError) {
            continue;
         }
      }
   }

   /**
    * Fills the 124-entry table that connectLoop reads for sizes, indices, byte values and the
    * port. Each entry is a fixed expression of literals, XOR, AND, NOT, shifts and the lengths of
    * one-space and three-space strings, so every call gives the same values.
    */
   private static void initConstants() {
      // The size matches the highest index written here, 123; connectLoop reads no entry beyond
      // it.
      constants = new int[124];
      // Java ranks + and - above <<, << above &, and & above ^, so an expression shaped like a + b
      // ^ c << d computes (a + b) ^ (c << d); adding or moving parentheses changes the value.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // ~ binds tighter than &, so x & ~y is read as x & (~y).
      constants[1] = (0x4c ^ 0x11) & ~(0x62 ^ 0x3f);
      // " ".length() is 1 and "   ".length() is 3; these two lengths are the building blocks used
      // throughout the table.
      constants[2] = " ".length();
      constants[3] = 59 + 131 - 114 + 65 ^ (0x27 ^ 0x7a) << " ".length();
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x75 ^ 0x6c) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x6c ^ 0x69;
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x56 ^ 0x51;
      constants[11] = (0x33 ^ 0) << " ".length();
      constants[12] = " ".length() << "   ".length();
      // The parentheses make the inner shift run first, and its result becomes the distance for
      // the outer shift.
      constants[13] = 0xc6 ^ 0xbb ^ (0x14 ^ 9) << (" ".length() << " ".length());
      constants[14] = ("   ".length() << "   ".length() ^ " ".length()) << (" ".length() << " ".length());
      constants[15] = (0x30 ^ 0x35) << " ".length();
      constants[16] = 0x9a ^ 0x91;
      constants[17] = (0x72 ^ 0x23) << " ".length() ^ 114 + 138 - 133 + 26;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x7d ^ 0x70;
      constants[20] = (85 + 73 - 144 + 151 ^ (0xe6 ^ 0xb9) << " ".length()) << " ".length();
      constants[21] = ((0x83 ^ 0x84) << (" ".length() << (" ".length() << " ".length())) ^ (0xea ^ 0x9d)) << " ".length();
      constants[22] = 14 + 125 - 123 + 133 ^ (0x5a ^ 0x17) << " ".length();
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0x2d ^ 0x7e;
      constants[25] = 0x10 ^ 0x59;
      constants[26] = 0xf2 ^ 0xb9;
      constants[27] = 0xe7 ^ 0x90;
      constants[28] = (0x15 ^ 0x10) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0x89 ^ 0xbe) << " ".length();
      constants[30] = (0x25 ^ 0x10) << " ".length();
      constants[31] = (0x97 ^ 0x86) << "   ".length() ^ 75 + 64 - 37 + 51;
      constants[32] = (0x8d ^ 0x98) << (" ".length() << " ".length());
      constants[33] = (137 + 73 - 153 + 102 ^ (0x55 ^ 0x1e) << " ".length()) << " ".length();
      constants[34] = (0xaf ^ 0xa4) << (" ".length() << (" ".length() << " ".length())) ^ 104 + 121 - 115 + 53;
      constants[35] = 0x4e ^ 9;
      constants[36] = (117 + 98 - 175 + 109 ^ (0x88 ^ 0x81) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants[37] = 0xac ^ 0xb9;
      constants[38] = (0x15 ^ 2 ^ (0x2b ^ 0x2c) << (" ".length() << " ".length())) << " ".length();
      constants[39] = 0x84 ^ 0x93;
      constants[40] = "   ".length() << "   ".length();
      constants[41] = (0xbd ^ 0xb0) << " ".length() ^ "   ".length();
      constants[42] = (142 + 108 - 111 + 52 ^ (0x88 ^ 0xa1) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[43] = (0x7d ^ 0x70) << " ".length();
      constants[44] = 0xc ^ 0x17;
      constants[45] = (0x88 ^ 0x95) << (" ".length() << " ".length());
      constants[46] = ((0x97 ^ 0x90) << "   ".length() ^ (0xbf ^ 0x80)) << (" ".length() << " ".length());
      constants[47] = 0x4d ^ 0x50;
      constants[48] = 0xe3 ^ 0x8e;
      constants[49] = ((0x68 ^ 0x23) << " ".length() ^ 95 + 28 - 111 + 141) << " ".length();
      constants[50] = 0xb8 ^ 0xa5 ^ " ".length() << " ".length();
      constants[51] = ("   ".length() << "   ".length() ^ (0 ^ 0x15)) << (" ".length() << " ".length());
      // The shift distance here is itself an XOR of a shifted term and a sum; for an int shift
      // Java uses only the low five bits of the distance.
      constants[52] = " ".length() << ((0x38 ^ 0x1d) << (" ".length() << " ".length()) ^ 71 + 21 - -21 + 32);
      constants[53] = 0x1c ^ 3 ^ (0x19 ^ 6) << " ".length();
      constants[54] = ((0x6d ^ 0x52) << " ".length() ^ (0x6d ^ 2)) << " ".length();
      constants[55] = 0xf ^ 0xa ^ (0x6a ^ 0x79) << " ".length();
      constants[56] = (2 ^ 0x11) << (" ".length() << " ".length()) ^ (0x3a ^ 0x19);
      constants[57] = (0x84 ^ 0xb9 ^ (0x2a ^ 0x27) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[58] = (0x6f ^ 0x64) << (" ".length() << (" ".length() << " ".length())) ^ 136 + 75 - 159 + 97;
      constants[59] = "   ".length() << (0x35 ^ 0x30) ^ (0x1a ^ 0x11);
      constants[60] = ((0xa7 ^ 0xbe) << (" ".length() << " ".length()) ^ (0x3f ^ 0x48)) << " ".length();
      constants[61] = 0x29 ^ 0xe;
      constants[62] = 0x26 ^ 0x41;
      constants[63] = (0x36 ^ 0x33) << "   ".length();
      constants[64] = 0xac ^ 0x85;
      constants[65] = (116 + 63 - 66 + 62 ^ (0x9b ^ 0x8e) << "   ".length()) << "   ".length();
      constants[66] = (84 + 62 - 115 + 110 ^ (0x82 ^ 0x91) << "   ".length()) << " ".length();
      constants[67] = 4 ^ 0x2f;
      constants[68] = (0x22 ^ 0x29) << (" ".length() << " ".length());
      constants[69] = 0x88 ^ 0xc1 ^ (0xdd ^ 0xc4) << (" ".length() << " ".length());
      constants[70] = (0xac ^ 0xa7) << (" ".length() << " ".length()) ^ (0x3b ^ 0x2a);
      constants[71] = (0xe2 ^ 0xc7 ^ (0xdc ^ 0xc5) << " ".length()) << " ".length();
      constants[72] = 0x4c ^ 0x4b ^ (0x57 ^ 0x52) << "   ".length();
      // Entry 73 is the port read by connectLoop; the additions and subtraction finish before the
      // shift is applied.
      constants[73] = 818 + 38 - 163 + 2640 << " ".length();
      constants[74] = ((0xbd ^ 0xb8) << " ".length() ^ (0x5d ^ 0x66)) << " ".length();
      constants[75] = (0x9e ^ 0xa3 ^ (0x66 ^ 0x6b) << (" ".length() << " ".length())) << "   ".length();
      constants[76] = (0x7d ^ 0x70) << " ".length() ^ (0x21 ^ 0x48);
      constants[77] = 0x8f ^ 0xc2;
      constants[78] = 0xdc ^ 0xa9;
      constants[79] = (0xb ^ 0x26) << " ".length();
      constants[80] = 0x73 ^ 0x22;
      constants[81] = 0xf6 ^ 0xb9 ^ (0x6e ^ 0x4f) & ~(0x2c ^ 0xd);
      constants[82] = (0x7b ^ 0x6e) << "   ".length() ^ 11 + 13 - -60 + 69;
      constants[83] = 0x45 ^ 0x48 ^ (0x87 ^ 0x9c) << (" ".length() << " ".length());
      constants[84] = 0x33 ^ 0x44 ^ (0x29 ^ 0xe) << " ".length();
      constants[85] = (0xc8 ^ 0xc5) << "   ".length();
      constants[86] = ((0xcc ^ 0xc7) << "   ".length() ^ (0xc4 ^ 0xb7)) << " ".length();
      constants[87] = 54 + 15 - 22 + 150 ^ (0x65 ^ 0x4a) << (" ".length() << " ".length());
      constants[88] = (0x1d ^ 0x3a) << " ".length();
      constants[89] = 0xec ^ 0xb9;
      constants[90] = 0x4c ^ 0x79;
      constants[91] = 9 ^ 0x6a;
      constants[92] = (0x6b ^ 0x52) << " ".length();
      constants[93] = (0xf5 ^ 0xc6) << (" ".length() << " ".length()) ^ 63 + 63 - 51 + 94;
      constants[94] = 0x35 ^ 0x76;
      constants[95] = 0x31 ^ 0x40;
      constants[96] = 32 + 6 - -141 + 32 ^ (0xef ^ 0xa6) << " ".length();
      constants[97] = (0x5b ^ 0x54) << "   ".length();
      constants[98] = (0x56 ^ 0x5d) << "   ".length();
      constants[99] = 0x2d ^ 0x44;
      constants[100] = 0xef ^ 0xb6;
      constants[101] = (0x4f ^ 0x5a) << " ".length() ^ (0xf5 ^ 0x88);
      constants[102] = (0x92 ^ 0xaf) << " ".length();
      constants[103] = (0xb6 ^ 0x97) << " ".length();
      constants[104] = (0 ^ 0x3b) << " ".length();
      constants[105] = ((0x9e ^ 0xad) << " ".length() ^ (0x71 ^ 0xa)) << " ".length();
      constants[106] = (0xab ^ 0x8e) << " ".length() ^ (0xe4 ^ 0x95);
      constants[107] = (0x5a ^ 0x55) << (" ".length() << " ".length());
      constants[108] = (0x21 ^ 0 ^ (0xa7 ^ 0xb8) << " ".length()) << " ".length();
      constants[109] = 0x54 ^ 0x6b;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x78 ^ 0x69) << (" ".length() << " ".length());
      constants[112] = 0x81 ^ 0xc4;
      constants[113] = (0xe6 ^ 0xc5) << " ".length();
      constants[114] = (0x68 ^ 0x4d) << " ".length();
      constants[115] = (0xb8 ^ 0xab) << (" ".length() << " ".length());
      constants[116] = (0x4e ^ 0x17 ^ (0x50 ^ 0x57) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[117] = (112 + 79 - 146 + 92 ^ (0xc4 ^ 0x83) << " ".length())
            << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0xc6 ^ 0x9d;
      constants[119] = (6 ^ 0x37 ^ (0xd2 ^ 0xc1) << " ".length()) << (" ".length() << " ".length());
      constants[120] = 0xd0 ^ 0xc5 ^ (0xaf ^ 0xa6) << "   ".length();
      constants[121] = (74 + 16 - -57 + 16 ^ (0xa3 ^ 0x80) << (" ".length() << " ".length())) << " ".length();
      constants[122] = 0xf1 ^ 0xae;
      constants[123] = "   ".length() << (0x82 ^ 0x87);
   }

   /**
    * Resets every static field: both flags false, entries and the table null. serverInfo,
    * MainMidlet's arrays and the instance lists are untouched. If connectLoop runs after this
    * without cinitclone, each pass fails at its first table read inside the outer try and keeps
    * pausing and retrying, so cinitclone must run first.
    */
   public static void clears() {
      // With stopped false again, a later call to connectLoop runs instead of returning at once.
      stopped = false;
      acknowledged = false;
      entries = null;
      // Clearing this stops the quit prompt at the start of passes until the next handshake is
      // written.
      awaitingReply = false;
      // The table is dropped last; cinitclone rebuilds it through initConstants.
      constants = null;
   }
}
