/*
 * Runs a background polling loop that, while loaded is set, sleeps, connects to a host assembled
 * at run time from encoded byte arrays, sends a handshake token and checks the first reply line
 * against an expected string. On a match it reads a header line, a counted block of body lines, a
 * trailing line, an item table and a server list. It then fills the item arrays on AppMain,
 * appends to LobbyScreen.entries and the shared ServerList, refreshes the canvas and clears loaded
 * so the loop ends. A mismatch, a parse error or a network error shows a warning through
 * MainCanvas, and the loop tries again. Every number comes from the static constants table, which
 * the static initializer builds through cinitclone and clears() drops, so cinitclone must run
 * again before the constructor is used after clears().
 */
package app.net3;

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
 * Static members run the sync loop and share its state across the whole program; instance fields
 * only record a chosen server and three numbers that the constructor sets.
 */
public final class SyncClient4 {
   /**
    * Read by every method here for array sizes, indices, loop starts and flag values. It is null
    * until initConstants runs and again after clears(), and any read while it is null throws
    * NullPointerException. Index 2 holds 0, index 3 holds 1 and index 1 holds 16, which is why
    * those three recur as loop start, true flag and head length.
    */
   private static int[] constants;
   /**
    * Indexed by the constructor with its byte argument. It must hold an array before any instance
    * is built, or servers[serverIndex] throws NullPointerException; clears() sets it back to null.
    */
   public static PageSync[] servers;
   public short weight;
   /**
    * Picked from servers at construction and not changed by this class afterwards.
    */
   public PageSync server;
   /**
    * Loop condition for runSyncLoop. The loop clears it only after a full download and its
    * follow-up calls succeed, and clears() also sets it false. It is tested only at the top of
    * each pass, so clearing it from elsewhere stops the loop after the current pass ends.
    */
   public static boolean loaded;
   /**
    * True only after the reply matched the expected string on the current connection. It is reset
    * to false at the start of each connection and by clears().
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed server names after a successful download. Names are only appended here,
    * never removed, so each successful load adds to what is already there; cinitclone builds a new
    * one and clears() sets it to null.
    */
   public static ServerList entries;
   public int slot;
   /**
    * Set true after the token has been written once. While it is false, each pass first calls
    * MainCanvas.showExitDialog, and that includes passes whose connection failed before any write;
    * only clears() sets it back to false.
    */
   public static boolean sent;
   /**
    * The constructor argument divided by constants[0] (1000), using integer division.
    */
   public int delay;

   // Table of array sizes, indices and character codes used by the methods below.
   private static void initConstants() {
      // Sized 125 so that index 124, the highest index this class reads, is in range; a new entry
      // needs a larger size.
      constants = new int[125];
      constants[0] = 1000;
      constants[1] = 16;
      constants[2] = 0;
      constants[3] = 1;
      constants[4] = 55;
      constants[5] = 2;
      constants[6] = 3;
      constants[7] = 50;
      constants[8] = 4;
      constants[9] = 5;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 102;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 100;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 51;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 54;
      constants[22] = 14;
      constants[23] = 15;
      constants[24] = 48;
      constants[25] = 83;
      constants[26] = 73;
      constants[27] = 75;
      constants[28] = 119;
      constants[29] = 80;
      constants[30] = 110;
      constants[31] = 106;
      constants[32] = 17;
      constants[33] = 84;
      constants[34] = 18;
      constants[35] = 19;
      constants[36] = 71;
      constants[37] = 20;
      constants[38] = 21;
      constants[39] = 22;
      constants[40] = 23;
      constants[41] = 24;
      constants[42] = 25;
      constants[43] = 108;
      constants[44] = 26;
      constants[45] = 27;
      constants[46] = 116;
      constants[47] = 28;
      constants[48] = 29;
      constants[49] = 109;
      constants[50] = 30;
      constants[51] = 31;
      constants[52] = 52;
      constants[53] = 32;
      constants[54] = 33;
      constants[55] = 34;
      constants[56] = 35;
      constants[57] = 111;
      constants[58] = 36;
      constants[59] = 37;
      constants[60] = 107;
      constants[61] = 38;
      constants[62] = 39;
      constants[63] = 103;
      constants[64] = 40;
      constants[65] = 41;
      constants[66] = 56;
      constants[67] = 42;
      constants[68] = 43;
      constants[69] = 44;
      constants[70] = 45;
      constants[71] = 61;
      constants[72] = 46;
      constants[73] = 47;
      constants[74] = 6666;
      constants[75] = 98;
      constants[76] = 72;
      constants[77] = 115;
      constants[78] = 77;
      constants[79] = 117;
      constants[80] = 90;
      constants[81] = 81;
      constants[82] = 79;
      constants[83] = 49;
      constants[84] = 97;
      constants[85] = 57;
      constants[86] = 104;
      constants[87] = 86;
      constants[88] = 121;
      constants[89] = 78;
      constants[90] = 85;
      constants[91] = 53;
      constants[92] = 99;
      constants[93] = 114;
      constants[94] = 101;
      constants[95] = 67;
      constants[96] = 113;
      constants[97] = 65;
      constants[98] = 120;
      constants[99] = 88;
      constants[100] = 105;
      constants[101] = 89;
      constants[102] = 87;
      constants[103] = 122;
      constants[104] = 66;
      constants[105] = 118;
      constants[106] = 58;
      constants[107] = 59;
      constants[108] = 60;
      constants[109] = 62;
      constants[110] = 63;
      constants[111] = 64;
      constants[112] = 68;
      constants[113] = 69;
      constants[114] = 70;
      constants[115] = 74;
      constants[116] = 76;
      constants[117] = 82;
      constants[118] = 112;
      constants[119] = 91;
      constants[120] = 92;
      constants[121] = 93;
      constants[122] = 94;
      constants[123] = 95;
      constants[124] = 96;
   }

   /**
    * Drops all static state, the table included. Afterwards runSyncLoop returns at once because
    * loaded is false, and the constructor throws NullPointerException at its first table read.
    * Calling cinitclone restores the table and an empty ServerList, but loaded, authenticated and
    * sent stay false.
    */
   public static void clears() {
      servers = null;
      loaded = false;
      authenticated = false;
      entries = null;
      sent = false;
      constants = null;
   }

   static {
      // Registration through Static.regClass happens before the table exists, once, when the class
      // is first initialized.
      Static.regClass(93);
      cinitclone();
   }

   /**
    * Builds the table and a new, empty ServerList. A repeat call replaces entries, so server names
    * added earlier can no longer be reached through it.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerList();
   }

   // Polls the server every 3120 ms for as long as loaded is set; a complete download clears it.
   public static void runSyncLoop() {
      // If loaded is false when this is called, the method returns without connecting. Otherwise
      // one pass runs per iteration, and the method returns only after a pass clears loaded.
      while(loaded) {
         try {
            // sent stays false until the first token write, so the exit dialog is shown before the
            // sleep on every pass up to that point.
            if(!sent) {
               MainCanvas.showExitDialog();
            }

            // Sleeps before every connection, the first included, so the first attempt starts at
            // least 3120 ms after the call. An InterruptedException here lands in the outermost
            // catch and the loop simply continues.
            Thread.sleep(3120L);
            // Every encoded string in this method is built the same way and rebuilt on each use. A
            // 16-byte array, sized by constants[1], is filled pair by pair and decoded by
            // StringDecoder.decodeBytePairs into the first argument. A longer array is decoded the
            // same way, and both go to StringDecoder.decryptBlowfish, whose result is the string
            // used.
            byte[] hostBytes = new byte[constants[1]];
            hostBytes[constants[2]] = (byte)constants[2];
            hostBytes[constants[3]] = (byte)constants[4];
            hostBytes[constants[5]] = (byte)constants[2];
            hostBytes[constants[6]] = (byte)constants[7];
            hostBytes[constants[8]] = (byte)constants[2];
            hostBytes[constants[9]] = (byte)constants[4];
            hostBytes[constants[10]] = (byte)constants[2];
            hostBytes[constants[11]] = (byte)constants[12];
            hostBytes[constants[13]] = (byte)constants[2];
            hostBytes[constants[14]] = (byte)constants[15];
            hostBytes[constants[16]] = (byte)constants[2];
            hostBytes[constants[17]] = (byte)constants[18];
            hostBytes[constants[19]] = (byte)constants[2];
            hostBytes[constants[20]] = (byte)constants[21];
            hostBytes[constants[22]] = (byte)constants[2];
            hostBytes[constants[23]] = (byte)constants[7];
            String hostHead = StringDecoder.decodeBytePairs(hostBytes);
            // Second array for the host. Its size is constants[24] (48), and its highest written
            // index, constants[73] (47), must stay below that size.
            hostBytes = new byte[constants[24]];
            hostBytes[constants[2]] = (byte)constants[2];
            hostBytes[constants[3]] = (byte)constants[25];
            hostBytes[constants[5]] = (byte)constants[2];
            hostBytes[constants[6]] = (byte)constants[26];
            hostBytes[constants[8]] = (byte)constants[2];
            hostBytes[constants[9]] = (byte)constants[27];
            hostBytes[constants[10]] = (byte)constants[2];
            hostBytes[constants[11]] = (byte)constants[28];
            hostBytes[constants[13]] = (byte)constants[2];
            hostBytes[constants[14]] = (byte)constants[29];
            hostBytes[constants[16]] = (byte)constants[2];
            hostBytes[constants[17]] = (byte)constants[25];
            hostBytes[constants[19]] = (byte)constants[2];
            hostBytes[constants[20]] = (byte)constants[30];
            hostBytes[constants[22]] = (byte)constants[2];
            hostBytes[constants[23]] = (byte)constants[31];
            hostBytes[constants[1]] = (byte)constants[2];
            hostBytes[constants[32]] = (byte)constants[33];
            hostBytes[constants[34]] = (byte)constants[2];
            hostBytes[constants[35]] = (byte)constants[36];
            hostBytes[constants[37]] = (byte)constants[2];
            hostBytes[constants[38]] = (byte)constants[28];
            hostBytes[constants[39]] = (byte)constants[2];
            hostBytes[constants[40]] = (byte)constants[4];
            hostBytes[constants[41]] = (byte)constants[2];
            hostBytes[constants[42]] = (byte)constants[43];
            hostBytes[constants[44]] = (byte)constants[2];
            hostBytes[constants[45]] = (byte)constants[46];
            hostBytes[constants[47]] = (byte)constants[2];
            hostBytes[constants[48]] = (byte)constants[49];
            hostBytes[constants[50]] = (byte)constants[2];
            hostBytes[constants[51]] = (byte)constants[52];
            hostBytes[constants[53]] = (byte)constants[2];
            hostBytes[constants[54]] = (byte)constants[28];
            hostBytes[constants[55]] = (byte)constants[2];
            hostBytes[constants[56]] = (byte)constants[57];
            hostBytes[constants[58]] = (byte)constants[2];
            hostBytes[constants[59]] = (byte)constants[60];
            hostBytes[constants[61]] = (byte)constants[2];
            hostBytes[constants[62]] = (byte)constants[63];
            hostBytes[constants[64]] = (byte)constants[2];
            hostBytes[constants[65]] = (byte)constants[66];
            hostBytes[constants[67]] = (byte)constants[2];
            hostBytes[constants[68]] = (byte)constants[28];
            hostBytes[constants[69]] = (byte)constants[2];
            hostBytes[constants[70]] = (byte)constants[71];
            hostBytes[constants[72]] = (byte)constants[2];
            hostBytes[constants[73]] = (byte)constants[71];
            // The host depends on both arrays, and changing one byte in either changes the result
            // or makes it fail. A failure here is outside the socket block, so only the outermost
            // catch sees it, and that catch retries on the next pass without any warning.
            String host = StringDecoder.decryptBlowfish(hostHead, StringDecoder.decodeBytePairs(hostBytes));
            // The port is read straight from the table and is not decoded like the host.
            int port = constants[74];

            // SocketFactory.open supplies the socket, and try-with-resources closes it when the
            // pass ends, whether the pass succeeds or throws. A connect failure goes to the catch
            // below that shows a warning, not to the silent outer catch.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The second argument, constants[3] != 0, is true, so the writer flushes on every
               // println and the token reaches the socket without an explicit flush. Both
               // directions use UTF-8.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0);
               InputStream input = socket.getInputStream();
               // readLine accepts a line feed, a carriage return or both as the end of a line, and
               // strips it from the returned text.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Each pass opens a new connection, so authenticated is reset here and the token is
               // sent on every pass.
               authenticated = false;
               if(!authenticated) {
                  // The token is read from GameMenuScreen at send time, so the server gets
                  // whatever value it holds at that moment; if that value is null, PrintWriter
                  // writes the text null.
                  writer.println(GameMenuScreen.handshakeToken);
                  // constants[3] is 1, so sent becomes true right after the write, which stops the
                  // showExitDialog call at the top of later passes.
                  sent = constants[3] != 0;
               }

               // Trimmed so that surrounding spaces do not break the match below. If the server
               // closes without sending a line, readLine returns null, trim throws
               // NullPointerException, and the catch below shows the connection warning.
               String reply = reader.readLine().trim();
               // Head for the expected reply. The tail array that follows is constants[41] (24)
               // long, and its last written index is constants[40] (23).
               byte[] headBytes = new byte[constants[1]];
               headBytes[constants[2]] = (byte)constants[2];
               headBytes[constants[3]] = (byte)constants[21];
               headBytes[constants[5]] = (byte)constants[2];
               headBytes[constants[6]] = (byte)constants[75];
               headBytes[constants[8]] = (byte)constants[2];
               headBytes[constants[9]] = (byte)constants[66];
               headBytes[constants[10]] = (byte)constants[2];
               headBytes[constants[11]] = (byte)constants[21];
               headBytes[constants[13]] = (byte)constants[2];
               headBytes[constants[14]] = (byte)constants[75];
               headBytes[constants[16]] = (byte)constants[2];
               headBytes[constants[17]] = (byte)constants[7];
               headBytes[constants[19]] = (byte)constants[2];
               headBytes[constants[20]] = (byte)constants[4];
               headBytes[constants[22]] = (byte)constants[2];
               headBytes[constants[23]] = (byte)constants[18];
               String head = StringDecoder.decodeBytePairs(headBytes);
               byte[] tailBytes = new byte[constants[41]];
               tailBytes[constants[2]] = (byte)constants[2];
               tailBytes[constants[3]] = (byte)constants[43];
               tailBytes[constants[5]] = (byte)constants[2];
               tailBytes[constants[6]] = (byte)constants[76];
               tailBytes[constants[8]] = (byte)constants[2];
               tailBytes[constants[9]] = (byte)constants[77];
               tailBytes[constants[10]] = (byte)constants[2];
               tailBytes[constants[11]] = (byte)constants[78];
               tailBytes[constants[13]] = (byte)constants[2];
               tailBytes[constants[14]] = (byte)constants[77];
               tailBytes[constants[16]] = (byte)constants[2];
               tailBytes[constants[17]] = (byte)constants[79];
               tailBytes[constants[19]] = (byte)constants[2];
               tailBytes[constants[20]] = (byte)constants[80];
               tailBytes[constants[22]] = (byte)constants[2];
               tailBytes[constants[23]] = (byte)constants[81];
               tailBytes[constants[1]] = (byte)constants[2];
               tailBytes[constants[32]] = (byte)constants[82];
               tailBytes[constants[34]] = (byte)constants[2];
               tailBytes[constants[35]] = (byte)constants[28];
               tailBytes[constants[37]] = (byte)constants[2];
               tailBytes[constants[38]] = (byte)constants[63];
               tailBytes[constants[39]] = (byte)constants[2];
               tailBytes[constants[40]] = (byte)constants[71];
               // The reply must equal the decrypted string exactly, case included. Any other line
               // leaves authenticated false and sends control to the else branch, which reads one
               // more line as the server's message.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(tailBytes)));
               if(authenticated) {
                  // The reads follow a fixed order: first line, a decimal line count, then that
                  // many body lines. A server that sends these in another order is parsed wrongly
                  // rather than rejected.
                  String firstLine = reader.readLine();
                  // A non-numeric count, or a null from a closed stream, makes parseInt throw
                  // NumberFormatException. This is outside the inner try, so the connection
                  // warning below reports it and nothing is stored.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer text = new StringBuffer();
                  // The count starts at constants[2], which is 0.
                  int index = constants[2];

                  // isAtLeast(index, lineCount) means index >= lineCount, so the body runs exactly
                  // lineCount times. A count of 0 or less skips the loop and leaves text empty.
                  // Example: a count of 3 reads lines at index 0, 1 and 2, then stops when index
                  // reaches 3.
                  while(!isAtLeast(index, lineCount)) {
                     String line = reader.readLine();
                     // If the stream ends before the declared count is reached, EOFException goes
                     // to the catch below, which shows the connection warning; the partial text is
                     // dropped.
                     if(line == null) {
                        throw new EOFException();
                     }

                     // readLine has already removed the line break, so the decrypted suffix
                     // appended after each line is the only thing separating lines in text.
                     text.append(line);
                     // Suffix bytes, rebuilt on every iteration. Example: body lines a and b give
                     // a, suffix, b, suffix, so a positive count always leaves text ending with
                     // the suffix.
                     byte[] lineHeadBytes = new byte[constants[1]];
                     lineHeadBytes[constants[2]] = (byte)constants[2];
                     lineHeadBytes[constants[3]] = (byte)constants[24];
                     lineHeadBytes[constants[5]] = (byte)constants[2];
                     lineHeadBytes[constants[6]] = (byte)constants[83];
                     lineHeadBytes[constants[8]] = (byte)constants[2];
                     lineHeadBytes[constants[9]] = (byte)constants[75];
                     lineHeadBytes[constants[10]] = (byte)constants[2];
                     lineHeadBytes[constants[11]] = (byte)constants[84];
                     lineHeadBytes[constants[13]] = (byte)constants[2];
                     lineHeadBytes[constants[14]] = (byte)constants[52];
                     lineHeadBytes[constants[16]] = (byte)constants[2];
                     lineHeadBytes[constants[17]] = (byte)constants[4];
                     lineHeadBytes[constants[19]] = (byte)constants[2];
                     lineHeadBytes[constants[20]] = (byte)constants[83];
                     lineHeadBytes[constants[22]] = (byte)constants[2];
                     lineHeadBytes[constants[23]] = (byte)constants[85];
                     String lineHead = StringDecoder.decodeBytePairs(lineHeadBytes);
                     byte[] lineTailBytes = new byte[constants[41]];
                     lineTailBytes[constants[2]] = (byte)constants[2];
                     lineTailBytes[constants[3]] = (byte)constants[86];
                     lineTailBytes[constants[5]] = (byte)constants[2];
                     lineTailBytes[constants[6]] = (byte)constants[87];
                     lineTailBytes[constants[8]] = (byte)constants[2];
                     lineTailBytes[constants[9]] = (byte)constants[15];
                     lineTailBytes[constants[10]] = (byte)constants[2];
                     lineTailBytes[constants[11]] = (byte)constants[88];
                     lineTailBytes[constants[13]] = (byte)constants[2];
                     lineTailBytes[constants[14]] = (byte)constants[4];
                     lineTailBytes[constants[16]] = (byte)constants[2];
                     lineTailBytes[constants[17]] = (byte)constants[57];
                     lineTailBytes[constants[19]] = (byte)constants[2];
                     lineTailBytes[constants[20]] = (byte)constants[49];
                     lineTailBytes[constants[22]] = (byte)constants[2];
                     lineTailBytes[constants[23]] = (byte)constants[29];
                     lineTailBytes[constants[1]] = (byte)constants[2];
                     lineTailBytes[constants[32]] = (byte)constants[89];
                     lineTailBytes[constants[34]] = (byte)constants[2];
                     lineTailBytes[constants[35]] = (byte)constants[7];
                     lineTailBytes[constants[37]] = (byte)constants[2];
                     lineTailBytes[constants[38]] = (byte)constants[90];
                     lineTailBytes[constants[39]] = (byte)constants[2];
                     lineTailBytes[constants[40]] = (byte)constants[71];
                     // The suffix is appended whether or not the line is empty, so an empty body
                     // line still adds one suffix.
                     text.append(StringDecoder.decryptBlowfish(lineHead, StringDecoder.decodeBytePairs(lineTailBytes)));
                     ++index;
                  }

                  // lastLine, the item table and the server list come after the body in that
                  // order. Each is null if the stream ends before it.
                  String lastLine = reader.readLine();
                  String itemData = reader.readLine();
                  String serverData = reader.readLine();
                  // Separator for the server list. The same head and tail bytes are rebuilt inside
                  // the try below to split the item table, so both lists share one separator
                  // string.
                  headBytes = new byte[constants[1]];
                  headBytes[constants[2]] = (byte)constants[2];
                  headBytes[constants[3]] = (byte)constants[15];
                  headBytes[constants[5]] = (byte)constants[2];
                  headBytes[constants[6]] = (byte)constants[24];
                  headBytes[constants[8]] = (byte)constants[2];
                  headBytes[constants[9]] = (byte)constants[18];
                  headBytes[constants[10]] = (byte)constants[2];
                  headBytes[constants[11]] = (byte)constants[91];
                  headBytes[constants[13]] = (byte)constants[2];
                  headBytes[constants[14]] = (byte)constants[24];
                  headBytes[constants[16]] = (byte)constants[2];
                  headBytes[constants[17]] = (byte)constants[7];
                  headBytes[constants[19]] = (byte)constants[2];
                  headBytes[constants[20]] = (byte)constants[92];
                  headBytes[constants[22]] = (byte)constants[2];
                  headBytes[constants[23]] = (byte)constants[52];
                  head = StringDecoder.decodeBytePairs(headBytes);
                  tailBytes = new byte[constants[41]];
                  tailBytes[constants[2]] = (byte)constants[2];
                  tailBytes[constants[3]] = (byte)constants[18];
                  tailBytes[constants[5]] = (byte)constants[2];
                  tailBytes[constants[6]] = (byte)constants[43];
                  tailBytes[constants[8]] = (byte)constants[2];
                  tailBytes[constants[9]] = (byte)constants[93];
                  tailBytes[constants[10]] = (byte)constants[2];
                  tailBytes[constants[11]] = (byte)constants[29];
                  tailBytes[constants[13]] = (byte)constants[2];
                  tailBytes[constants[14]] = (byte)constants[33];
                  tailBytes[constants[16]] = (byte)constants[2];
                  tailBytes[constants[17]] = (byte)constants[18];
                  tailBytes[constants[19]] = (byte)constants[2];
                  tailBytes[constants[20]] = (byte)constants[25];
                  tailBytes[constants[22]] = (byte)constants[2];
                  tailBytes[constants[23]] = (byte)constants[31];
                  tailBytes[constants[1]] = (byte)constants[2];
                  tailBytes[constants[32]] = (byte)constants[91];
                  tailBytes[constants[34]] = (byte)constants[2];
                  tailBytes[constants[35]] = (byte)constants[86];
                  tailBytes[constants[37]] = (byte)constants[2];
                  tailBytes[constants[38]] = (byte)constants[63];
                  tailBytes[constants[39]] = (byte)constants[2];
                  tailBytes[constants[40]] = (byte)constants[71];
                  // This split happens before the inner try, so an exception from it goes to the
                  // connection warning rather than the parse warning.
                  String[] serverNames = GameLoop.split(serverData, StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(tailBytes)));

                  // Cleared before item parsing. A parse failure therefore replaces any open
                  // dialog with the warning below.
                  MainCanvas.activeDialog = null;

                  try {
                     headBytes = new byte[constants[1]];
                     headBytes[constants[2]] = (byte)constants[2];
                     headBytes[constants[3]] = (byte)constants[15];
                     headBytes[constants[5]] = (byte)constants[2];
                     headBytes[constants[6]] = (byte)constants[24];
                     headBytes[constants[8]] = (byte)constants[2];
                     headBytes[constants[9]] = (byte)constants[18];
                     headBytes[constants[10]] = (byte)constants[2];
                     headBytes[constants[11]] = (byte)constants[91];
                     headBytes[constants[13]] = (byte)constants[2];
                     headBytes[constants[14]] = (byte)constants[24];
                     headBytes[constants[16]] = (byte)constants[2];
                     headBytes[constants[17]] = (byte)constants[7];
                     headBytes[constants[19]] = (byte)constants[2];
                     headBytes[constants[20]] = (byte)constants[92];
                     headBytes[constants[22]] = (byte)constants[2];
                     headBytes[constants[23]] = (byte)constants[52];
                     head = StringDecoder.decodeBytePairs(headBytes);
                     tailBytes = new byte[constants[41]];
                     tailBytes[constants[2]] = (byte)constants[2];
                     tailBytes[constants[3]] = (byte)constants[18];
                     tailBytes[constants[5]] = (byte)constants[2];
                     tailBytes[constants[6]] = (byte)constants[43];
                     tailBytes[constants[8]] = (byte)constants[2];
                     tailBytes[constants[9]] = (byte)constants[93];
                     tailBytes[constants[10]] = (byte)constants[2];
                     tailBytes[constants[11]] = (byte)constants[29];
                     tailBytes[constants[13]] = (byte)constants[2];
                     tailBytes[constants[14]] = (byte)constants[33];
                     tailBytes[constants[16]] = (byte)constants[2];
                     tailBytes[constants[17]] = (byte)constants[18];
                     tailBytes[constants[19]] = (byte)constants[2];
                     tailBytes[constants[20]] = (byte)constants[25];
                     tailBytes[constants[22]] = (byte)constants[2];
                     tailBytes[constants[23]] = (byte)constants[31];
                     tailBytes[constants[1]] = (byte)constants[2];
                     tailBytes[constants[32]] = (byte)constants[91];
                     tailBytes[constants[34]] = (byte)constants[2];
                     tailBytes[constants[35]] = (byte)constants[86];
                     tailBytes[constants[37]] = (byte)constants[2];
                     tailBytes[constants[38]] = (byte)constants[63];
                     tailBytes[constants[39]] = (byte)constants[2];
                     tailBytes[constants[40]] = (byte)constants[71];
                     // Records are split by the same separator as the server list. Each record is
                     // then split again, below, by a different separator into its fields.
                     String[] items = GameLoop.split(itemData, StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(tailBytes)));
                     // Five parallel arrays on AppMain are replaced before any record is parsed,
                     // all of length items.length, and index i in each refers to the same item. If
                     // a record fails part way, the new arrays stay assigned, with the remaining
                     // slots null or zero.
                     AppMain.itemNames = new String[items.length];
                     AppMain.itemValues = new String[items.length];
                     AppMain.itemCodes = new short[items.length];
                     AppMain.itemKinds = new byte[items.length];
                     AppMain.itemIds = new int[items.length];

                     // Runs items.length times and stops when itemIndex reaches that length.
                     for(int itemIndex = constants[2]; !isAtLeast(itemIndex, items.length); ++itemIndex) {
                        // trim keeps padding around a record out of its first and last fields.
                        String item = items[itemIndex].trim();
                        // Field separator, rebuilt for each record; it differs from the record
                        // separator above.
                        headBytes = new byte[constants[1]];
                        headBytes[constants[2]] = (byte)constants[2];
                        headBytes[constants[3]] = (byte)constants[94];
                        headBytes[constants[5]] = (byte)constants[2];
                        headBytes[constants[6]] = (byte)constants[4];
                        headBytes[constants[8]] = (byte)constants[2];
                        headBytes[constants[9]] = (byte)constants[84];
                        headBytes[constants[10]] = (byte)constants[2];
                        headBytes[constants[11]] = (byte)constants[92];
                        headBytes[constants[13]] = (byte)constants[2];
                        headBytes[constants[14]] = (byte)constants[24];
                        headBytes[constants[16]] = (byte)constants[2];
                        headBytes[constants[17]] = (byte)constants[4];
                        headBytes[constants[19]] = (byte)constants[2];
                        headBytes[constants[20]] = (byte)constants[66];
                        headBytes[constants[22]] = (byte)constants[2];
                        headBytes[constants[23]] = (byte)constants[21];
                        String fieldHead = StringDecoder.decodeBytePairs(headBytes);
                        tailBytes = new byte[constants[41]];
                        tailBytes[constants[2]] = (byte)constants[2];
                        tailBytes[constants[3]] = (byte)constants[52];
                        tailBytes[constants[5]] = (byte)constants[2];
                        tailBytes[constants[6]] = (byte)constants[95];
                        tailBytes[constants[8]] = (byte)constants[2];
                        tailBytes[constants[9]] = (byte)constants[76];
                        tailBytes[constants[10]] = (byte)constants[2];
                        tailBytes[constants[11]] = (byte)constants[21];
                        tailBytes[constants[13]] = (byte)constants[2];
                        tailBytes[constants[14]] = (byte)constants[24];
                        tailBytes[constants[16]] = (byte)constants[2];
                        tailBytes[constants[17]] = (byte)constants[18];
                        tailBytes[constants[19]] = (byte)constants[2];
                        tailBytes[constants[20]] = (byte)constants[96];
                        tailBytes[constants[22]] = (byte)constants[2];
                        tailBytes[constants[23]] = (byte)constants[97];
                        tailBytes[constants[1]] = (byte)constants[2];
                        tailBytes[constants[32]] = (byte)constants[98];
                        tailBytes[constants[34]] = (byte)constants[2];
                        tailBytes[constants[35]] = (byte)constants[82];
                        tailBytes[constants[37]] = (byte)constants[2];
                        tailBytes[constants[38]] = (byte)constants[24];
                        tailBytes[constants[39]] = (byte)constants[2];
                        tailBytes[constants[40]] = (byte)constants[71];
                        // A record needs at least four fields. With fewer, the first missing index
                        // throws ArrayIndexOutOfBoundsException, which the parse handler catches;
                        // extra fields are ignored.
                        String[] fields = GameLoop.split(item, StringDecoder.decryptBlowfish(fieldHead, StringDecoder.decodeBytePairs(tailBytes)));
                        // Fields 0 and 1 are stored as text, with no parsing.
                        AppMain.itemNames[itemIndex] = fields[constants[2]];
                        AppMain.itemValues[itemIndex] = fields[constants[3]];
                        // Field 2 must parse as a short (-32768 to 32767), and field 3 below as a
                        // byte (-128 to 127). Values such as 40000 or 200 throw
                        // NumberFormatException, and the whole load then falls to the parse
                        // warning.
                        AppMain.itemCodes[itemIndex] = Short.parseShort(fields[constants[5]]);
                        AppMain.itemKinds[itemIndex] = Byte.parseByte(fields[constants[6]]);
                        // The id is the record's position in the table, not a value read from the
                        // data: record 0 gets id 0, record 1 gets id 1.
                        AppMain.itemIds[itemIndex] = itemIndex;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Always added as a group of three in this order: first line, joined body, last
                     // line. Consumers rely on that order. lastLine may be null if the stream ended
                     // right after the body.
                     LobbyScreen.entries.addElement(firstLine);
                     LobbyScreen.entries.addElement(text.toString());
                     LobbyScreen.entries.addElement(lastLine);

                     // Names are appended to the shared ServerList in the order received, after
                     // trimming, and existing entries are kept. If entries is null here, the
                     // NullPointerException sends the pass to the parse warning.
                     for(int serverIndex = constants[2]; !isAtLeast(serverIndex, serverNames.length); ++serverIndex) {
                        entries.addElement(serverNames[serverIndex].trim());
                     }

                     // Saving, reporting and rebuilding the screens run only after every array and
                     // list is filled, so each sees the complete new data.
                     AppMain.saveItems();
                     MessageReporter.reportMessages();
                     MainCanvas.initScreens();
                     MainCanvas.gameController.refresh();
                     // constants[2] is 0, so loaded becomes false and the while test ends the loop
                     // after this pass. This is the last statement, so an exception from any call
                     // above leaves loaded true, and a later pass downloads everything again.
                     loaded = constants[2] != 0;
                  } catch (Exception parseError) {
                     // Parse-failure message: a 16-byte head, then an array of constants[99] (88)
                     // bytes whose highest written index, constants[102] (87), must stay below
                     // that size.
                     byte[] warningBytes = new byte[constants[1]];
                     warningBytes[constants[2]] = (byte)constants[2];
                     warningBytes[constants[3]] = (byte)constants[91];
                     warningBytes[constants[5]] = (byte)constants[2];
                     warningBytes[constants[6]] = (byte)constants[85];
                     warningBytes[constants[8]] = (byte)constants[2];
                     warningBytes[constants[9]] = (byte)constants[66];
                     warningBytes[constants[10]] = (byte)constants[2];
                     warningBytes[constants[11]] = (byte)constants[85];
                     warningBytes[constants[13]] = (byte)constants[2];
                     warningBytes[constants[14]] = (byte)constants[91];
                     warningBytes[constants[16]] = (byte)constants[2];
                     warningBytes[constants[17]] = (byte)constants[66];
                     warningBytes[constants[19]] = (byte)constants[2];
                     warningBytes[constants[20]] = (byte)constants[92];
                     warningBytes[constants[22]] = (byte)constants[2];
                     warningBytes[constants[23]] = (byte)constants[15];
                     String warningHead = StringDecoder.decodeBytePairs(warningBytes);
                     warningBytes = new byte[constants[99]];
                     warningBytes[constants[2]] = (byte)constants[2];
                     warningBytes[constants[3]] = (byte)constants[100];
                     warningBytes[constants[5]] = (byte)constants[2];
                     warningBytes[constants[6]] = (byte)constants[36];
                     warningBytes[constants[8]] = (byte)constants[2];
                     warningBytes[constants[9]] = (byte)constants[92];
                     warningBytes[constants[10]] = (byte)constants[2];
                     warningBytes[constants[11]] = (byte)constants[83];
                     warningBytes[constants[13]] = (byte)constants[2];
                     warningBytes[constants[14]] = (byte)constants[101];
                     warningBytes[constants[16]] = (byte)constants[2];
                     warningBytes[constants[17]] = (byte)constants[68];
                     warningBytes[constants[19]] = (byte)constants[2];
                     warningBytes[constants[20]] = (byte)constants[46];
                     warningBytes[constants[22]] = (byte)constants[2];
                     warningBytes[constants[23]] = (byte)constants[102];
                     warningBytes[constants[1]] = (byte)constants[2];
                     warningBytes[constants[32]] = (byte)constants[49];
                     warningBytes[constants[34]] = (byte)constants[2];
                     warningBytes[constants[35]] = (byte)constants[103];
                     warningBytes[constants[37]] = (byte)constants[2];
                     warningBytes[constants[38]] = (byte)constants[92];
                     warningBytes[constants[39]] = (byte)constants[2];
                     warningBytes[constants[40]] = (byte)constants[78];
                     warningBytes[constants[41]] = (byte)constants[2];
                     warningBytes[constants[42]] = (byte)constants[104];
                     warningBytes[constants[44]] = (byte)constants[2];
                     warningBytes[constants[45]] = (byte)constants[7];
                     warningBytes[constants[47]] = (byte)constants[2];
                     warningBytes[constants[48]] = (byte)constants[7];
                     warningBytes[constants[50]] = (byte)constants[2];
                     warningBytes[constants[51]] = (byte)constants[52];
                     warningBytes[constants[53]] = (byte)constants[2];
                     warningBytes[constants[54]] = (byte)constants[7];
                     warningBytes[constants[55]] = (byte)constants[2];
                     warningBytes[constants[56]] = (byte)constants[63];
                     warningBytes[constants[58]] = (byte)constants[2];
                     warningBytes[constants[59]] = (byte)constants[68];
                     warningBytes[constants[61]] = (byte)constants[2];
                     warningBytes[constants[62]] = (byte)constants[77];
                     warningBytes[constants[64]] = (byte)constants[2];
                     warningBytes[constants[65]] = (byte)constants[105];
                     warningBytes[constants[67]] = (byte)constants[2];
                     warningBytes[constants[68]] = (byte)constants[86];
                     warningBytes[constants[69]] = (byte)constants[2];
                     warningBytes[constants[70]] = (byte)constants[33];
                     warningBytes[constants[72]] = (byte)constants[2];
                     warningBytes[constants[73]] = (byte)constants[101];
                     warningBytes[constants[24]] = (byte)constants[2];
                     warningBytes[constants[83]] = (byte)constants[31];
                     warningBytes[constants[7]] = (byte)constants[2];
                     warningBytes[constants[18]] = (byte)constants[79];
                     warningBytes[constants[52]] = (byte)constants[2];
                     warningBytes[constants[91]] = (byte)constants[24];
                     warningBytes[constants[21]] = (byte)constants[2];
                     warningBytes[constants[4]] = (byte)constants[94];
                     warningBytes[constants[66]] = (byte)constants[2];
                     warningBytes[constants[85]] = (byte)constants[43];
                     warningBytes[constants[106]] = (byte)constants[2];
                     warningBytes[constants[107]] = (byte)constants[96];
                     warningBytes[constants[108]] = (byte)constants[2];
                     warningBytes[constants[71]] = (byte)constants[49];
                     warningBytes[constants[109]] = (byte)constants[2];
                     warningBytes[constants[110]] = (byte)constants[33];
                     warningBytes[constants[111]] = (byte)constants[2];
                     warningBytes[constants[97]] = (byte)constants[102];
                     warningBytes[constants[104]] = (byte)constants[2];
                     warningBytes[constants[95]] = (byte)constants[103];
                     warningBytes[constants[112]] = (byte)constants[2];
                     warningBytes[constants[113]] = (byte)constants[7];
                     warningBytes[constants[114]] = (byte)constants[2];
                     warningBytes[constants[36]] = (byte)constants[81];
                     warningBytes[constants[76]] = (byte)constants[2];
                     warningBytes[constants[26]] = (byte)constants[46];
                     warningBytes[constants[115]] = (byte)constants[2];
                     warningBytes[constants[27]] = (byte)constants[83];
                     warningBytes[constants[116]] = (byte)constants[2];
                     warningBytes[constants[78]] = (byte)constants[46];
                     warningBytes[constants[89]] = (byte)constants[2];
                     warningBytes[constants[82]] = (byte)constants[101];
                     warningBytes[constants[29]] = (byte)constants[2];
                     warningBytes[constants[81]] = (byte)constants[105];
                     warningBytes[constants[117]] = (byte)constants[2];
                     warningBytes[constants[25]] = (byte)constants[27];
                     warningBytes[constants[33]] = (byte)constants[2];
                     warningBytes[constants[90]] = (byte)constants[78];
                     warningBytes[constants[87]] = (byte)constants[2];
                     warningBytes[constants[102]] = (byte)constants[71];
                     // loaded stays true, so after the next 3120 ms sleep the loop reconnects and
                     // repeats the whole exchange.
                     MainCanvas.showWarning(StringDecoder.decryptBlowfish(warningHead, StringDecoder.decodeBytePairs(warningBytes)));
                  }
               } else {
                  // When the reply does not match, the next line from the server is shown as it
                  // is. If the stream has closed, that line is null, and null is what showWarning
                  // receives.
                  MainCanvas.showWarning(reader.readLine());
               }
            } catch (Exception error) {
               // Catches every failure from opening the socket to the end of the exchange that the
               // parse handler did not catch: connect errors, a null or non-numeric line, EOF in
               // the body, and errors in the server split. It prints the stack trace, shows a
               // warning, and leaves loaded set so the loop retries.
               error.printStackTrace();
               // Connection-failure message: a 16-byte head, then an array of constants[118] (112)
               // bytes whose highest written index, constants[57] (111), stays within that size.
               byte[] errorBytes = new byte[constants[1]];
               errorBytes[constants[2]] = (byte)constants[2];
               errorBytes[constants[3]] = (byte)constants[24];
               errorBytes[constants[5]] = (byte)constants[2];
               errorBytes[constants[6]] = (byte)constants[15];
               errorBytes[constants[8]] = (byte)constants[2];
               errorBytes[constants[9]] = (byte)constants[92];
               errorBytes[constants[10]] = (byte)constants[2];
               errorBytes[constants[11]] = (byte)constants[12];
               errorBytes[constants[13]] = (byte)constants[2];
               errorBytes[constants[14]] = (byte)constants[83];
               errorBytes[constants[16]] = (byte)constants[2];
               errorBytes[constants[17]] = (byte)constants[21];
               errorBytes[constants[19]] = (byte)constants[2];
               errorBytes[constants[20]] = (byte)constants[4];
               errorBytes[constants[22]] = (byte)constants[2];
               errorBytes[constants[23]] = (byte)constants[15];
               String errorHead = StringDecoder.decodeBytePairs(errorBytes);
               errorBytes = new byte[constants[118]];
               errorBytes[constants[2]] = (byte)constants[2];
               errorBytes[constants[3]] = (byte)constants[25];
               errorBytes[constants[5]] = (byte)constants[2];
               errorBytes[constants[6]] = (byte)constants[103];
               errorBytes[constants[8]] = (byte)constants[2];
               errorBytes[constants[9]] = (byte)constants[97];
               errorBytes[constants[10]] = (byte)constants[2];
               errorBytes[constants[11]] = (byte)constants[118];
               errorBytes[constants[13]] = (byte)constants[2];
               errorBytes[constants[14]] = (byte)constants[36];
               errorBytes[constants[16]] = (byte)constants[2];
               errorBytes[constants[17]] = (byte)constants[97];
               errorBytes[constants[19]] = (byte)constants[2];
               errorBytes[constants[20]] = (byte)constants[93];
               errorBytes[constants[22]] = (byte)constants[2];
               errorBytes[constants[23]] = (byte)constants[94];
               errorBytes[constants[1]] = (byte)constants[2];
               errorBytes[constants[32]] = (byte)constants[82];
               errorBytes[constants[34]] = (byte)constants[2];
               errorBytes[constants[35]] = (byte)constants[100];
               errorBytes[constants[37]] = (byte)constants[2];
               errorBytes[constants[38]] = (byte)constants[91];
               errorBytes[constants[39]] = (byte)constants[2];
               errorBytes[constants[40]] = (byte)constants[28];
               errorBytes[constants[41]] = (byte)constants[2];
               errorBytes[constants[42]] = (byte)constants[15];
               errorBytes[constants[44]] = (byte)constants[2];
               errorBytes[constants[45]] = (byte)constants[92];
               errorBytes[constants[47]] = (byte)constants[2];
               errorBytes[constants[48]] = (byte)constants[117];
               errorBytes[constants[50]] = (byte)constants[2];
               errorBytes[constants[51]] = (byte)constants[28];
               errorBytes[constants[53]] = (byte)constants[2];
               errorBytes[constants[54]] = (byte)constants[83];
               errorBytes[constants[55]] = (byte)constants[2];
               errorBytes[constants[56]] = (byte)constants[12];
               errorBytes[constants[58]] = (byte)constants[2];
               errorBytes[constants[59]] = (byte)constants[102];
               errorBytes[constants[61]] = (byte)constants[2];
               errorBytes[constants[62]] = (byte)constants[90];
               errorBytes[constants[64]] = (byte)constants[2];
               errorBytes[constants[65]] = (byte)constants[114];
               errorBytes[constants[67]] = (byte)constants[2];
               errorBytes[constants[68]] = (byte)constants[104];
               errorBytes[constants[69]] = (byte)constants[2];
               errorBytes[constants[70]] = (byte)constants[89];
               errorBytes[constants[72]] = (byte)constants[2];
               errorBytes[constants[73]] = (byte)constants[68];
               errorBytes[constants[24]] = (byte)constants[2];
               errorBytes[constants[83]] = (byte)constants[88];
               errorBytes[constants[7]] = (byte)constants[2];
               errorBytes[constants[18]] = (byte)constants[89];
               errorBytes[constants[52]] = (byte)constants[2];
               errorBytes[constants[91]] = (byte)constants[77];
               errorBytes[constants[21]] = (byte)constants[2];
               errorBytes[constants[4]] = (byte)constants[114];
               errorBytes[constants[66]] = (byte)constants[2];
               errorBytes[constants[85]] = (byte)constants[85];
               errorBytes[constants[106]] = (byte)constants[2];
               errorBytes[constants[107]] = (byte)constants[46];
               errorBytes[constants[108]] = (byte)constants[2];
               errorBytes[constants[71]] = (byte)constants[114];
               errorBytes[constants[109]] = (byte)constants[2];
               errorBytes[constants[110]] = (byte)constants[82];
               errorBytes[constants[111]] = (byte)constants[2];
               errorBytes[constants[97]] = (byte)constants[52];
               errorBytes[constants[104]] = (byte)constants[2];
               errorBytes[constants[95]] = (byte)constants[29];
               errorBytes[constants[112]] = (byte)constants[2];
               errorBytes[constants[113]] = (byte)constants[73];
               errorBytes[constants[114]] = (byte)constants[2];
               errorBytes[constants[36]] = (byte)constants[31];
               errorBytes[constants[76]] = (byte)constants[2];
               errorBytes[constants[26]] = (byte)constants[102];
               errorBytes[constants[115]] = (byte)constants[2];
               errorBytes[constants[27]] = (byte)constants[52];
               errorBytes[constants[116]] = (byte)constants[2];
               errorBytes[constants[78]] = (byte)constants[18];
               errorBytes[constants[89]] = (byte)constants[2];
               errorBytes[constants[82]] = (byte)constants[79];
               errorBytes[constants[29]] = (byte)constants[2];
               errorBytes[constants[81]] = (byte)constants[29];
               errorBytes[constants[117]] = (byte)constants[2];
               errorBytes[constants[25]] = (byte)constants[100];
               errorBytes[constants[33]] = (byte)constants[2];
               errorBytes[constants[90]] = (byte)constants[7];
               errorBytes[constants[87]] = (byte)constants[2];
               errorBytes[constants[102]] = (byte)constants[33];
               errorBytes[constants[99]] = (byte)constants[2];
               errorBytes[constants[101]] = (byte)constants[115];
               errorBytes[constants[80]] = (byte)constants[2];
               errorBytes[constants[119]] = (byte)constants[49];
               errorBytes[constants[120]] = (byte)constants[2];
               errorBytes[constants[121]] = (byte)constants[63];
               errorBytes[constants[122]] = (byte)constants[2];
               errorBytes[constants[123]] = (byte)constants[81];
               errorBytes[constants[124]] = (byte)constants[2];
               errorBytes[constants[84]] = (byte)constants[75];
               errorBytes[constants[75]] = (byte)constants[2];
               errorBytes[constants[92]] = (byte)constants[117];
               errorBytes[constants[15]] = (byte)constants[2];
               errorBytes[constants[94]] = (byte)constants[94];
               errorBytes[constants[12]] = (byte)constants[2];
               errorBytes[constants[63]] = (byte)constants[89];
               errorBytes[constants[86]] = (byte)constants[2];
               errorBytes[constants[100]] = (byte)constants[15];
               errorBytes[constants[31]] = (byte)constants[2];
               errorBytes[constants[60]] = (byte)constants[63];
               errorBytes[constants[43]] = (byte)constants[2];
               errorBytes[constants[49]] = (byte)constants[71];
               errorBytes[constants[30]] = (byte)constants[2];
               errorBytes[constants[57]] = (byte)constants[71];
               // An exception thrown by the decryption or by showWarning itself escapes to the
               // outermost catch, which shows nothing before the next pass.
               MainCanvas.showWarning(StringDecoder.decryptBlowfish(errorHead, StringDecoder.decodeBytePairs(errorBytes)));
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }
   }

   /**
    * A plain a >= b test. Example: isAtLeast(3, 3) is true and ends a loop at 3, while
    * isAtLeast(2, 3) is false and lets it continue.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   /**
    * Binds an instance to one PageSync. Both servers and the table must be present, or the first
    * or third statement throws.
    */
   public SyncClient4(byte serverIndex, int slot, int delay, short weight) {
      // serverIndex is a signed byte, so only indices 0 to 127 can be reached. A negative value,
      // or one at or past servers.length, throws ArrayIndexOutOfBoundsException.
      this.server = servers[serverIndex];
      this.slot = slot;
      // Integer division by constants[0] (1000) truncates toward zero: 5999 gives 5, 999 gives 0
      // and -1500 gives -1.
      this.delay = delay / constants[0];
      this.weight = weight;
   }
}
