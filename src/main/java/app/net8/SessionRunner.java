/*
 * Runs a blocking retry loop that, while the loaded flag is true, waits about three seconds,
 * connects to a host and port built from the constants table, sends LobbyScreen.handshake and
 * compares the first reply line with a decoded string. On a match it reads a title, a counted
 * block of lines, a closing line, a choice line and a field line. It splits these with decoded
 * separators, fills the UpdateMidlet entry arrays, MainScreen2.messages and entries, then shows
 * the game menu and clears loaded, which ends the loop. On a mismatch or a failure it shows a
 * prompt and tries again on the next pass. The static block builds the table and entries before
 * serve() runs, and clears() resets every static field, so cinitclone() must run again before
 * those can be used.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All state that serve() reads or writes is static, so every caller in the process shares the same
 * flags, entries list and constants table.
 */
public final class SessionRunner {
static { Static.regClass(141); }
  public int pendingCount;
  public int errorCount;
  public int sentCount;
  /**
   * serve() keeps polling only while this is true. It is false by default and after clears(). A
   * pass that completes every load step sets it back to false, and that ends the loop.
   */
  public static boolean loaded;
  /**
   * Cleared at the start of each pass, so every pass sends the request line, then set from the
   * response line.
   */
  public static boolean authenticated;
  /**
   * Receives each trimmed item of the last reply line, in order. Created in cinitclone() and set
   * to null by clears().
   */
  public static ServerLink5 entries;
  /**
   * Set after the first request line has been written. While it is false, each pass first shows
   * the waiting screen. Only clears() resets it.
   */
  public static boolean handshakeSent;
  /**
   * Filled by initConstants(). serve() reads its entries as array lengths, indices, byte values,
   * the port and a boolean. It is null after clears() until cinitclone() runs again.
   */
  private static int[] constants;

  static {
    // Runs once, when the class is initialized, so the table and the list exist before any static
    // method here can use them.
    cinitclone();
  }

  /**
   * Builds the table first and then a new, empty entries list, which replaces any earlier list and
   * everything it held. It is public, so it can rebuild state after clears().
   */
  public static void cinitclone() {
    initConstants();
    entries = new ServerLink5();
  }

  /**
   * Blocks the calling thread until a pass completes the load, or until a Throwable that is not an
   * Exception escapes. It returns at once if loaded is false on entry. Each pass opens its own
   * socket, and try-with-resources closes it at the end of the pass, whether the pass succeeded or
   * failed.
   */
  public static void serve() {
    try {
      // Polls the server while the flag is set; a successful load clears it.
      while (!isZero(loaded ? 1 : 0)) {
        // Anything thrown in this try that no inner catch handles is dropped silently by the catch
        // at the end of the loop body, and the next pass starts. That includes exceptions from the
        // two catch blocks below.
        try {
          // Shows the waiting screen only until the first request line has gone out, so later
          // retries do not show it again.
          if (isZero(handshakeSent ? 1 : 0)) {
            GameCanvas.showWaiting();
          }
          // The pause comes before the connection. Even the first attempt waits 3120 ms, and
          // retries are spaced at least that far apart. An InterruptedException here goes to the
          // silent catch, and the loop keeps going.
          Thread.sleep(3120L);
          // Key and data arrays for the host name. pairsToString turns each into a string, and
          // decryptBlowfish combines them into the host. If this step throws, the silent catch
          // handles it, so no prompt appears.
          byte[] nodeKey = new byte[constants[0]];
          nodeKey[constants[1]] = (byte) constants[1];
          nodeKey[constants[2]] = (byte) constants[3];
          nodeKey[constants[4]] = (byte) constants[1];
          nodeKey[constants[5]] = (byte) constants[6];
          nodeKey[constants[7]] = (byte) constants[1];
          nodeKey[constants[8]] = (byte) constants[3];
          nodeKey[constants[9]] = (byte) constants[1];
          nodeKey[constants[10]] = (byte) constants[11];
          nodeKey[constants[12]] = (byte) constants[1];
          nodeKey[constants[13]] = (byte) constants[14];
          nodeKey[constants[15]] = (byte) constants[1];
          nodeKey[constants[16]] = (byte) constants[17];
          nodeKey[constants[18]] = (byte) constants[1];
          nodeKey[constants[19]] = (byte) constants[20];
          nodeKey[constants[21]] = (byte) constants[1];
          nodeKey[constants[22]] = (byte) constants[6];
          byte[] nodeData = new byte[constants[23]];
          nodeData[constants[1]] = (byte) constants[1];
          nodeData[constants[2]] = (byte) constants[24];
          nodeData[constants[4]] = (byte) constants[1];
          nodeData[constants[5]] = (byte) constants[25];
          nodeData[constants[7]] = (byte) constants[1];
          nodeData[constants[8]] = (byte) constants[26];
          nodeData[constants[9]] = (byte) constants[1];
          nodeData[constants[10]] = (byte) constants[27];
          nodeData[constants[12]] = (byte) constants[1];
          nodeData[constants[13]] = (byte) constants[28];
          nodeData[constants[15]] = (byte) constants[1];
          nodeData[constants[16]] = (byte) constants[24];
          nodeData[constants[18]] = (byte) constants[1];
          nodeData[constants[19]] = (byte) constants[29];
          nodeData[constants[21]] = (byte) constants[1];
          nodeData[constants[22]] = (byte) constants[30];
          nodeData[constants[0]] = (byte) constants[1];
          nodeData[constants[31]] = (byte) constants[32];
          nodeData[constants[33]] = (byte) constants[1];
          nodeData[constants[34]] = (byte) constants[35];
          nodeData[constants[36]] = (byte) constants[1];
          nodeData[constants[37]] = (byte) constants[27];
          nodeData[constants[38]] = (byte) constants[1];
          nodeData[constants[39]] = (byte) constants[3];
          nodeData[constants[40]] = (byte) constants[1];
          nodeData[constants[41]] = (byte) constants[42];
          nodeData[constants[43]] = (byte) constants[1];
          nodeData[constants[44]] = (byte) constants[45];
          nodeData[constants[46]] = (byte) constants[1];
          nodeData[constants[47]] = (byte) constants[48];
          nodeData[constants[49]] = (byte) constants[1];
          nodeData[constants[50]] = (byte) constants[51];
          nodeData[constants[52]] = (byte) constants[1];
          nodeData[constants[53]] = (byte) constants[27];
          nodeData[constants[54]] = (byte) constants[1];
          nodeData[constants[55]] = (byte) constants[56];
          nodeData[constants[57]] = (byte) constants[1];
          nodeData[constants[58]] = (byte) constants[59];
          nodeData[constants[60]] = (byte) constants[1];
          nodeData[constants[61]] = (byte) constants[62];
          nodeData[constants[63]] = (byte) constants[1];
          nodeData[constants[64]] = (byte) constants[65];
          nodeData[constants[66]] = (byte) constants[1];
          nodeData[constants[67]] = (byte) constants[27];
          nodeData[constants[68]] = (byte) constants[1];
          nodeData[constants[69]] = (byte) constants[70];
          nodeData[constants[71]] = (byte) constants[1];
          nodeData[constants[72]] = (byte) constants[70];
          // The host string is rebuilt on every pass; nothing keeps it between passes.
          String node = StringDecoder.decryptBlowfish(
              StringDecoder.pairsToString(nodeKey),
              StringDecoder.pairsToString(nodeData));
          // This is the only place constants[73] is read.
          int port = constants[73];
          // Only the socket is a resource. Closing it also closes the streams that writer and
          // reader wrap. A failure to connect lands in the catch that prints the trace and shows
          // the fixed error prompt.
          try (Socket socket = SocketFactory.open(node, port)) {
            // constants[2] is 1, so autoflush is on and println sends the request line at once.
            // Without it the line could sit in the buffer while the reader below waits for a
            // reply.
            PrintWriter writer = new PrintWriter(
                new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
                constants[2] != 0);
            // Both directions use UTF-8, so the request and the reply text are encoded the same
            // way on every pass.
            BufferedReader reader = new BufferedReader(
                new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            authenticated = constants[1] != 0;
            // authenticated was just set to false, so this branch runs on every pass.
            // handshakeSent only records that at least one send has happened.
            if (isZero(authenticated ? 1 : 0)) {
              writer.println(LobbyScreen.handshake);
              handshakeSent = constants[2] != 0;
            }
            // readLine returns null if the server closes the stream first, and trim() then throws,
            // which ends the pass with the error prompt. Trimming lets the match below ignore
            // whitespace around the line.
            String response = reader.readLine().trim();
            // Builds the string that the first reply line must equal, decoded the same way as the
            // host.
            byte[] replyKey = new byte[constants[0]];
            replyKey[constants[1]] = (byte) constants[1];
            replyKey[constants[2]] = (byte) constants[20];
            replyKey[constants[4]] = (byte) constants[1];
            replyKey[constants[5]] = (byte) constants[74];
            replyKey[constants[7]] = (byte) constants[1];
            replyKey[constants[8]] = (byte) constants[65];
            replyKey[constants[9]] = (byte) constants[1];
            replyKey[constants[10]] = (byte) constants[20];
            replyKey[constants[12]] = (byte) constants[1];
            replyKey[constants[13]] = (byte) constants[74];
            replyKey[constants[15]] = (byte) constants[1];
            replyKey[constants[16]] = (byte) constants[6];
            replyKey[constants[18]] = (byte) constants[1];
            replyKey[constants[19]] = (byte) constants[3];
            replyKey[constants[21]] = (byte) constants[1];
            replyKey[constants[22]] = (byte) constants[17];
            byte[] replyData = new byte[constants[40]];
            replyData[constants[1]] = (byte) constants[1];
            replyData[constants[2]] = (byte) constants[42];
            replyData[constants[4]] = (byte) constants[1];
            replyData[constants[5]] = (byte) constants[75];
            replyData[constants[7]] = (byte) constants[1];
            replyData[constants[8]] = (byte) constants[76];
            replyData[constants[9]] = (byte) constants[1];
            replyData[constants[10]] = (byte) constants[77];
            replyData[constants[12]] = (byte) constants[1];
            replyData[constants[13]] = (byte) constants[76];
            replyData[constants[15]] = (byte) constants[1];
            replyData[constants[16]] = (byte) constants[78];
            replyData[constants[18]] = (byte) constants[1];
            replyData[constants[19]] = (byte) constants[79];
            replyData[constants[21]] = (byte) constants[1];
            replyData[constants[22]] = (byte) constants[80];
            replyData[constants[0]] = (byte) constants[1];
            replyData[constants[31]] = (byte) constants[81];
            replyData[constants[33]] = (byte) constants[1];
            replyData[constants[34]] = (byte) constants[27];
            replyData[constants[36]] = (byte) constants[1];
            replyData[constants[37]] = (byte) constants[62];
            replyData[constants[38]] = (byte) constants[1];
            replyData[constants[39]] = (byte) constants[70];
            // An exact, case-sensitive match of the trimmed line. Any other text leaves
            // authenticated false and takes the else branch, which shows the server's next line.
            authenticated = response.equals(StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(replyKey),
                StringDecoder.pairsToString(replyData)));
            // The whole load below runs only on a match; the flag is recomputed on every pass.
            if (isNonZero(authenticated ? 1 : 0)) {
              // After a match the reply must hold, in order: a title line, a count n, n content
              // lines, one closing line, the choice line and the field line. The title is kept as
              // read, without trimming.
              String title = reader.readLine();
              // A count that is not a decimal int, or a null line, throws NumberFormatException
              // and ends the pass with the error prompt. A count of zero or less skips the loop
              // and leaves the block empty.
              int count = Integer.parseInt(reader.readLine());
              StringBuffer chunks = new StringBuffer();
              // constants[1] is 0, and !isAtLeast(i, count) means i < count, so i runs from 0 to
              // count - 1.
              for (int i = constants[1]; !isAtLeast(i, count); i++) {
                // append returns the same StringBuffer, so line and chunks are one buffer and the
                // suffix below lands right after each content line. With count 2, the block
                // becomes line1, suffix, line2, suffix.
                StringBuffer line = chunks.append(reader.readLine());
                // The suffix is decoded again on each iteration from the same tables, so every
                // content line gets the same text after it.
                byte[] suffixKey = new byte[constants[0]];
                suffixKey[constants[1]] = (byte) constants[1];
                suffixKey[constants[2]] = (byte) constants[23];
                suffixKey[constants[4]] = (byte) constants[1];
                suffixKey[constants[5]] = (byte) constants[82];
                suffixKey[constants[7]] = (byte) constants[1];
                suffixKey[constants[8]] = (byte) constants[74];
                suffixKey[constants[9]] = (byte) constants[1];
                suffixKey[constants[10]] = (byte) constants[83];
                suffixKey[constants[12]] = (byte) constants[1];
                suffixKey[constants[13]] = (byte) constants[51];
                suffixKey[constants[15]] = (byte) constants[1];
                suffixKey[constants[16]] = (byte) constants[3];
                suffixKey[constants[18]] = (byte) constants[1];
                suffixKey[constants[19]] = (byte) constants[82];
                suffixKey[constants[21]] = (byte) constants[1];
                suffixKey[constants[22]] = (byte) constants[84];
                byte[] suffixData = new byte[constants[40]];
                suffixData[constants[1]] = (byte) constants[1];
                suffixData[constants[2]] = (byte) constants[85];
                suffixData[constants[4]] = (byte) constants[1];
                suffixData[constants[5]] = (byte) constants[86];
                suffixData[constants[7]] = (byte) constants[1];
                suffixData[constants[8]] = (byte) constants[14];
                suffixData[constants[9]] = (byte) constants[1];
                suffixData[constants[10]] = (byte) constants[87];
                suffixData[constants[12]] = (byte) constants[1];
                suffixData[constants[13]] = (byte) constants[3];
                suffixData[constants[15]] = (byte) constants[1];
                suffixData[constants[16]] = (byte) constants[56];
                suffixData[constants[18]] = (byte) constants[1];
                suffixData[constants[19]] = (byte) constants[48];
                suffixData[constants[21]] = (byte) constants[1];
                suffixData[constants[22]] = (byte) constants[28];
                suffixData[constants[0]] = (byte) constants[1];
                suffixData[constants[31]] = (byte) constants[88];
                suffixData[constants[33]] = (byte) constants[1];
                suffixData[constants[34]] = (byte) constants[6];
                suffixData[constants[36]] = (byte) constants[1];
                suffixData[constants[37]] = (byte) constants[89];
                suffixData[constants[38]] = (byte) constants[1];
                suffixData[constants[39]] = (byte) constants[70];
                line.append(StringDecoder.decryptBlowfish(
                    StringDecoder.pairsToString(suffixKey),
                    StringDecoder.pairsToString(suffixData)));
              }
              // Read right after the counted block. If the server sent fewer content lines than
              // the count, the lines below shift and hold the wrong parts.
              String lastLine = reader.readLine();
              // This line is split into rows only inside the inner try, so a bad choice line leads
              // to the fail prompt and not to the general error prompt.
              String choiceLine = reader.readLine();
              // The field line is the last line read in a pass. Anything the server sends after it
              // is never read and is dropped when the socket closes.
              String fieldLine = reader.readLine();
              // Separator for the field line. Its key and data tables use the same constant
              // indices as the choice separator below, so both lines are split by the same string.
              byte[] fieldSepKey = new byte[constants[0]];
              fieldSepKey[constants[1]] = (byte) constants[1];
              fieldSepKey[constants[2]] = (byte) constants[14];
              fieldSepKey[constants[4]] = (byte) constants[1];
              fieldSepKey[constants[5]] = (byte) constants[23];
              fieldSepKey[constants[7]] = (byte) constants[1];
              fieldSepKey[constants[8]] = (byte) constants[17];
              fieldSepKey[constants[9]] = (byte) constants[1];
              fieldSepKey[constants[10]] = (byte) constants[90];
              fieldSepKey[constants[12]] = (byte) constants[1];
              fieldSepKey[constants[13]] = (byte) constants[23];
              fieldSepKey[constants[15]] = (byte) constants[1];
              fieldSepKey[constants[16]] = (byte) constants[6];
              fieldSepKey[constants[18]] = (byte) constants[1];
              fieldSepKey[constants[19]] = (byte) constants[91];
              fieldSepKey[constants[21]] = (byte) constants[1];
              fieldSepKey[constants[22]] = (byte) constants[51];
              byte[] fieldSepData = new byte[constants[40]];
              fieldSepData[constants[1]] = (byte) constants[1];
              fieldSepData[constants[2]] = (byte) constants[17];
              fieldSepData[constants[4]] = (byte) constants[1];
              fieldSepData[constants[5]] = (byte) constants[42];
              fieldSepData[constants[7]] = (byte) constants[1];
              fieldSepData[constants[8]] = (byte) constants[92];
              fieldSepData[constants[9]] = (byte) constants[1];
              fieldSepData[constants[10]] = (byte) constants[28];
              fieldSepData[constants[12]] = (byte) constants[1];
              fieldSepData[constants[13]] = (byte) constants[32];
              fieldSepData[constants[15]] = (byte) constants[1];
              fieldSepData[constants[16]] = (byte) constants[17];
              fieldSepData[constants[18]] = (byte) constants[1];
              fieldSepData[constants[19]] = (byte) constants[24];
              fieldSepData[constants[21]] = (byte) constants[1];
              fieldSepData[constants[22]] = (byte) constants[30];
              fieldSepData[constants[0]] = (byte) constants[1];
              fieldSepData[constants[31]] = (byte) constants[90];
              fieldSepData[constants[33]] = (byte) constants[1];
              fieldSepData[constants[34]] = (byte) constants[85];
              fieldSepData[constants[36]] = (byte) constants[1];
              fieldSepData[constants[37]] = (byte) constants[62];
              fieldSepData[constants[38]] = (byte) constants[1];
              fieldSepData[constants[39]] = (byte) constants[70];
              String areaStr = StringDecoder.decryptBlowfish(
                  StringDecoder.pairsToString(fieldSepKey),
                  StringDecoder.pairsToString(fieldSepData));
              // Each field is trimmed and added to entries in order. If entries is null after
              // clears(), the NullPointerException goes to the parse catch below.
              String[] fields = Network.split(fieldLine, areaStr);
              // Cleared once the reply has been read and the field line split, before choice
              // parsing starts. It stays cleared even if that parsing then fails.
              GameCanvas.overlay = null;
              try {
                // Rebuilds the same separator as areaStr, inside the inner try.
                byte[] choiceSepKey = new byte[constants[0]];
                choiceSepKey[constants[1]] = (byte) constants[1];
                choiceSepKey[constants[2]] = (byte) constants[14];
                choiceSepKey[constants[4]] = (byte) constants[1];
                choiceSepKey[constants[5]] = (byte) constants[23];
                choiceSepKey[constants[7]] = (byte) constants[1];
                choiceSepKey[constants[8]] = (byte) constants[17];
                choiceSepKey[constants[9]] = (byte) constants[1];
                choiceSepKey[constants[10]] = (byte) constants[90];
                choiceSepKey[constants[12]] = (byte) constants[1];
                choiceSepKey[constants[13]] = (byte) constants[23];
                choiceSepKey[constants[15]] = (byte) constants[1];
                choiceSepKey[constants[16]] = (byte) constants[6];
                choiceSepKey[constants[18]] = (byte) constants[1];
                choiceSepKey[constants[19]] = (byte) constants[91];
                choiceSepKey[constants[21]] = (byte) constants[1];
                choiceSepKey[constants[22]] = (byte) constants[51];
                byte[] choiceSepData = new byte[constants[40]];
                choiceSepData[constants[1]] = (byte) constants[1];
                choiceSepData[constants[2]] = (byte) constants[17];
                choiceSepData[constants[4]] = (byte) constants[1];
                choiceSepData[constants[5]] = (byte) constants[42];
                choiceSepData[constants[7]] = (byte) constants[1];
                choiceSepData[constants[8]] = (byte) constants[92];
                choiceSepData[constants[9]] = (byte) constants[1];
                choiceSepData[constants[10]] = (byte) constants[28];
                choiceSepData[constants[12]] = (byte) constants[1];
                choiceSepData[constants[13]] = (byte) constants[32];
                choiceSepData[constants[15]] = (byte) constants[1];
                choiceSepData[constants[16]] = (byte) constants[17];
                choiceSepData[constants[18]] = (byte) constants[1];
                choiceSepData[constants[19]] = (byte) constants[24];
                choiceSepData[constants[21]] = (byte) constants[1];
                choiceSepData[constants[22]] = (byte) constants[30];
                choiceSepData[constants[0]] = (byte) constants[1];
                choiceSepData[constants[31]] = (byte) constants[90];
                choiceSepData[constants[33]] = (byte) constants[1];
                choiceSepData[constants[34]] = (byte) constants[85];
                choiceSepData[constants[36]] = (byte) constants[1];
                choiceSepData[constants[37]] = (byte) constants[62];
                choiceSepData[constants[38]] = (byte) constants[1];
                choiceSepData[constants[39]] = (byte) constants[70];
                String dataStr = StringDecoder.decryptBlowfish(
                    StringDecoder.pairsToString(choiceSepKey),
                    StringDecoder.pairsToString(choiceSepData));
                // Each piece of the choice line becomes one row. A line with n pieces gives
                // exactly n rows, and all five arrays below have that length.
                String[] choices = Network.split(choiceLine, dataStr);
                // The five arrays are replaced together and indexed in step, so row i of each one
                // describes the same choice.
                UpdateMidlet.entryNames = new String[choices.length];
                UpdateMidlet.entryPaths = new String[choices.length];
                UpdateMidlet.entrySizes = new short[choices.length];
                UpdateMidlet.entryFlags = new byte[choices.length];
                UpdateMidlet.entryIndices = new int[choices.length];
                // Same bounded loop form: i runs from 0 to choices.length - 1.
                for (int i = constants[1]; !isAtLeast(i, choices.length); i++) {
                  // Trimming removes spaces only at the two ends of the row, not around each
                  // segment, so the numbers must have no spaces next to their separators.
                  String choice = choices[i].trim();
                  // Separator between the segments of one row. It is decoded again for every row,
                  // but its tables do not depend on i, so the result is the same each time.
                  byte[] pairSepKey = new byte[constants[0]];
                  pairSepKey[constants[1]] = (byte) constants[1];
                  pairSepKey[constants[2]] = (byte) constants[93];
                  pairSepKey[constants[4]] = (byte) constants[1];
                  pairSepKey[constants[5]] = (byte) constants[3];
                  pairSepKey[constants[7]] = (byte) constants[1];
                  pairSepKey[constants[8]] = (byte) constants[83];
                  pairSepKey[constants[9]] = (byte) constants[1];
                  pairSepKey[constants[10]] = (byte) constants[91];
                  pairSepKey[constants[12]] = (byte) constants[1];
                  pairSepKey[constants[13]] = (byte) constants[23];
                  pairSepKey[constants[15]] = (byte) constants[1];
                  pairSepKey[constants[16]] = (byte) constants[3];
                  pairSepKey[constants[18]] = (byte) constants[1];
                  pairSepKey[constants[19]] = (byte) constants[65];
                  pairSepKey[constants[21]] = (byte) constants[1];
                  pairSepKey[constants[22]] = (byte) constants[20];
                  byte[] pairSepData = new byte[constants[40]];
                  pairSepData[constants[1]] = (byte) constants[1];
                  pairSepData[constants[2]] = (byte) constants[51];
                  pairSepData[constants[4]] = (byte) constants[1];
                  pairSepData[constants[5]] = (byte) constants[94];
                  pairSepData[constants[7]] = (byte) constants[1];
                  pairSepData[constants[8]] = (byte) constants[75];
                  pairSepData[constants[9]] = (byte) constants[1];
                  pairSepData[constants[10]] = (byte) constants[20];
                  pairSepData[constants[12]] = (byte) constants[1];
                  pairSepData[constants[13]] = (byte) constants[23];
                  pairSepData[constants[15]] = (byte) constants[1];
                  pairSepData[constants[16]] = (byte) constants[17];
                  pairSepData[constants[18]] = (byte) constants[1];
                  pairSepData[constants[19]] = (byte) constants[95];
                  pairSepData[constants[21]] = (byte) constants[1];
                  pairSepData[constants[22]] = (byte) constants[96];
                  pairSepData[constants[0]] = (byte) constants[1];
                  pairSepData[constants[31]] = (byte) constants[97];
                  pairSepData[constants[33]] = (byte) constants[1];
                  pairSepData[constants[34]] = (byte) constants[81];
                  pairSepData[constants[36]] = (byte) constants[1];
                  pairSepData[constants[37]] = (byte) constants[23];
                  pairSepData[constants[38]] = (byte) constants[1];
                  pairSepData[constants[39]] = (byte) constants[70];
                  String pairStr = StringDecoder.decryptBlowfish(
                      StringDecoder.pairsToString(pairSepKey),
                      StringDecoder.pairsToString(pairSepData));
                  // constants[1], [2], [4] and [5] evaluate to 0, 1, 2 and 3, so the first four
                  // segments fill name, path, size and flag. A row with fewer than four segments
                  // throws ArrayIndexOutOfBoundsException into the inner catch. Extra segments are
                  // ignored.
                  String[] segs = Network.split(choice, pairStr);
                  // The name and path are stored as split, with no further trimming.
                  UpdateMidlet.entryNames[i] = segs[constants[1]];
                  UpdateMidlet.entryPaths[i] = segs[constants[2]];
                  // Short.parseShort accepts only decimal values from -32768 to 32767, and
                  // Byte.parseByte only from -128 to 127. A size of 40000 or a flag of 200 throws
                  // NumberFormatException into the inner catch.
                  UpdateMidlet.entrySizes[i] = Short.parseShort(segs[constants[4]]);
                  UpdateMidlet.entryFlags[i] = Byte.parseByte(segs[constants[5]]);
                  // Starts as the identity mapping, so row i points at i.
                  UpdateMidlet.entryIndices[i] = i;
                }
                // The lines and the list entries are kept only once the whole table has been read,
                // so a pass that fails adds nothing that the next pass adds again.
                MainScreen2.messages.addElement(title);
                // The title, the joined block and the closing line become three separate messages,
                // added in that order.
                MainScreen2.messages.addElement(chunks.toString());
                MainScreen2.messages.addElement(lastLine);
                for (int i = constants[1]; !isAtLeast(i, fields.length); i++) {
                  entries.addElement(fields[i].trim());
                }

                // Runs only after every row is in the UpdateMidlet arrays, so it sees the full
                // table.
                UpdateMidlet.saveIndex();
                // Runs after the three new messages have been appended.
                AppState.printMessages();
                // The layout is set up before the menu is shown.
                GameCanvas.initScreenLayout();
                GameCanvas.gameMenu.show();
                // constants[1] is 0, so this sets loaded to false. It is the last step, so the
                // loop ends only when every step above has succeeded. If any of them throws,
                // loaded stays true and the loop runs another pass.
                loaded = constants[1] != 0;
              } catch (Exception e) {
                // Anything thrown during choice parsing or the screens that follow ends up here.
                // The next pass sends the request line again.
                byte[] failKey = new byte[constants[0]];
                failKey[constants[1]] = (byte) constants[1];
                failKey[constants[2]] = (byte) constants[90];
                failKey[constants[4]] = (byte) constants[1];
                failKey[constants[5]] = (byte) constants[84];
                failKey[constants[7]] = (byte) constants[1];
                failKey[constants[8]] = (byte) constants[65];
                failKey[constants[9]] = (byte) constants[1];
                failKey[constants[10]] = (byte) constants[84];
                failKey[constants[12]] = (byte) constants[1];
                failKey[constants[13]] = (byte) constants[90];
                failKey[constants[15]] = (byte) constants[1];
                failKey[constants[16]] = (byte) constants[65];
                failKey[constants[18]] = (byte) constants[1];
                failKey[constants[19]] = (byte) constants[91];
                failKey[constants[21]] = (byte) constants[1];
                failKey[constants[22]] = (byte) constants[14];
                byte[] failData = new byte[constants[98]];
                failData[constants[1]] = (byte) constants[1];
                failData[constants[2]] = (byte) constants[99];
                failData[constants[4]] = (byte) constants[1];
                failData[constants[5]] = (byte) constants[35];
                failData[constants[7]] = (byte) constants[1];
                failData[constants[8]] = (byte) constants[91];
                failData[constants[9]] = (byte) constants[1];
                failData[constants[10]] = (byte) constants[82];
                failData[constants[12]] = (byte) constants[1];
                failData[constants[13]] = (byte) constants[100];
                failData[constants[15]] = (byte) constants[1];
                failData[constants[16]] = (byte) constants[67];
                failData[constants[18]] = (byte) constants[1];
                failData[constants[19]] = (byte) constants[45];
                failData[constants[21]] = (byte) constants[1];
                failData[constants[22]] = (byte) constants[101];
                failData[constants[0]] = (byte) constants[1];
                failData[constants[31]] = (byte) constants[48];
                failData[constants[33]] = (byte) constants[1];
                failData[constants[34]] = (byte) constants[102];
                failData[constants[36]] = (byte) constants[1];
                failData[constants[37]] = (byte) constants[91];
                failData[constants[38]] = (byte) constants[1];
                failData[constants[39]] = (byte) constants[77];
                failData[constants[40]] = (byte) constants[1];
                failData[constants[41]] = (byte) constants[103];
                failData[constants[43]] = (byte) constants[1];
                failData[constants[44]] = (byte) constants[6];
                failData[constants[46]] = (byte) constants[1];
                failData[constants[47]] = (byte) constants[6];
                failData[constants[49]] = (byte) constants[1];
                failData[constants[50]] = (byte) constants[51];
                failData[constants[52]] = (byte) constants[1];
                failData[constants[53]] = (byte) constants[6];
                failData[constants[54]] = (byte) constants[1];
                failData[constants[55]] = (byte) constants[62];
                failData[constants[57]] = (byte) constants[1];
                failData[constants[58]] = (byte) constants[67];
                failData[constants[60]] = (byte) constants[1];
                failData[constants[61]] = (byte) constants[76];
                failData[constants[63]] = (byte) constants[1];
                failData[constants[64]] = (byte) constants[104];
                failData[constants[66]] = (byte) constants[1];
                failData[constants[67]] = (byte) constants[85];
                failData[constants[68]] = (byte) constants[1];
                failData[constants[69]] = (byte) constants[32];
                failData[constants[71]] = (byte) constants[1];
                failData[constants[72]] = (byte) constants[100];
                failData[constants[23]] = (byte) constants[1];
                failData[constants[82]] = (byte) constants[30];
                failData[constants[6]] = (byte) constants[1];
                failData[constants[17]] = (byte) constants[78];
                failData[constants[51]] = (byte) constants[1];
                failData[constants[90]] = (byte) constants[23];
                failData[constants[20]] = (byte) constants[1];
                failData[constants[3]] = (byte) constants[93];
                failData[constants[65]] = (byte) constants[1];
                failData[constants[84]] = (byte) constants[42];
                failData[constants[105]] = (byte) constants[1];
                failData[constants[106]] = (byte) constants[95];
                failData[constants[107]] = (byte) constants[1];
                failData[constants[70]] = (byte) constants[48];
                failData[constants[108]] = (byte) constants[1];
                failData[constants[109]] = (byte) constants[32];
                failData[constants[110]] = (byte) constants[1];
                failData[constants[96]] = (byte) constants[101];
                failData[constants[103]] = (byte) constants[1];
                failData[constants[94]] = (byte) constants[102];
                failData[constants[111]] = (byte) constants[1];
                failData[constants[112]] = (byte) constants[6];
                failData[constants[113]] = (byte) constants[1];
                failData[constants[35]] = (byte) constants[80];
                failData[constants[75]] = (byte) constants[1];
                failData[constants[25]] = (byte) constants[45];
                failData[constants[114]] = (byte) constants[1];
                failData[constants[26]] = (byte) constants[82];
                failData[constants[115]] = (byte) constants[1];
                failData[constants[77]] = (byte) constants[45];
                failData[constants[88]] = (byte) constants[1];
                failData[constants[81]] = (byte) constants[100];
                failData[constants[28]] = (byte) constants[1];
                failData[constants[80]] = (byte) constants[104];
                failData[constants[116]] = (byte) constants[1];
                failData[constants[24]] = (byte) constants[26];
                failData[constants[32]] = (byte) constants[1];
                failData[constants[89]] = (byte) constants[77];
                failData[constants[86]] = (byte) constants[1];
                failData[constants[101]] = (byte) constants[70];
                String prefix = StringDecoder.decryptBlowfish(
                    StringDecoder.pairsToString(failKey),
                    StringDecoder.pairsToString(failData));
                // showPrompt gets only the decoded text. On this path the caught exception is not
                // printed, unlike in the outer catch.
                GameCanvas.showPrompt(prefix);
              }
            } else {
              // On a mismatch the server's next line is shown as read, untrimmed. The loop then
              // retries after the next pause.
              GameCanvas.showPrompt(reader.readLine());
            }
          } catch (Exception e) {
            // Covers connection failures, a missing or non-numeric line, and split
            // failures outside the inner try. The trace is printed, and then a fixed
            // decoded message is shown.
            e.printStackTrace();
            byte[] errorKey = new byte[constants[0]];
            errorKey[constants[1]] = (byte) constants[1];
            errorKey[constants[2]] = (byte) constants[23];
            errorKey[constants[4]] = (byte) constants[1];
            errorKey[constants[5]] = (byte) constants[14];
            errorKey[constants[7]] = (byte) constants[1];
            errorKey[constants[8]] = (byte) constants[91];
            errorKey[constants[9]] = (byte) constants[1];
            errorKey[constants[10]] = (byte) constants[11];
            errorKey[constants[12]] = (byte) constants[1];
            errorKey[constants[13]] = (byte) constants[82];
            errorKey[constants[15]] = (byte) constants[1];
            errorKey[constants[16]] = (byte) constants[20];
            errorKey[constants[18]] = (byte) constants[1];
            errorKey[constants[19]] = (byte) constants[3];
            errorKey[constants[21]] = (byte) constants[1];
            errorKey[constants[22]] = (byte) constants[14];
            byte[] errorData = new byte[constants[117]];
            errorData[constants[1]] = (byte) constants[1];
            errorData[constants[2]] = (byte) constants[24];
            errorData[constants[4]] = (byte) constants[1];
            errorData[constants[5]] = (byte) constants[102];
            errorData[constants[7]] = (byte) constants[1];
            errorData[constants[8]] = (byte) constants[96];
            errorData[constants[9]] = (byte) constants[1];
            errorData[constants[10]] = (byte) constants[117];
            errorData[constants[12]] = (byte) constants[1];
            errorData[constants[13]] = (byte) constants[35];
            errorData[constants[15]] = (byte) constants[1];
            errorData[constants[16]] = (byte) constants[96];
            errorData[constants[18]] = (byte) constants[1];
            errorData[constants[19]] = (byte) constants[92];
            errorData[constants[21]] = (byte) constants[1];
            errorData[constants[22]] = (byte) constants[93];
            errorData[constants[0]] = (byte) constants[1];
            errorData[constants[31]] = (byte) constants[81];
            errorData[constants[33]] = (byte) constants[1];
            errorData[constants[34]] = (byte) constants[99];
            errorData[constants[36]] = (byte) constants[1];
            errorData[constants[37]] = (byte) constants[90];
            errorData[constants[38]] = (byte) constants[1];
            errorData[constants[39]] = (byte) constants[27];
            errorData[constants[40]] = (byte) constants[1];
            errorData[constants[41]] = (byte) constants[14];
            errorData[constants[43]] = (byte) constants[1];
            errorData[constants[44]] = (byte) constants[91];
            errorData[constants[46]] = (byte) constants[1];
            errorData[constants[47]] = (byte) constants[116];
            errorData[constants[49]] = (byte) constants[1];
            errorData[constants[50]] = (byte) constants[27];
            errorData[constants[52]] = (byte) constants[1];
            errorData[constants[53]] = (byte) constants[82];
            errorData[constants[54]] = (byte) constants[1];
            errorData[constants[55]] = (byte) constants[11];
            errorData[constants[57]] = (byte) constants[1];
            errorData[constants[58]] = (byte) constants[101];
            errorData[constants[60]] = (byte) constants[1];
            errorData[constants[61]] = (byte) constants[89];
            errorData[constants[63]] = (byte) constants[1];
            errorData[constants[64]] = (byte) constants[113];
            errorData[constants[66]] = (byte) constants[1];
            errorData[constants[67]] = (byte) constants[103];
            errorData[constants[68]] = (byte) constants[1];
            errorData[constants[69]] = (byte) constants[88];
            errorData[constants[71]] = (byte) constants[1];
            errorData[constants[72]] = (byte) constants[67];
            errorData[constants[23]] = (byte) constants[1];
            errorData[constants[82]] = (byte) constants[87];
            errorData[constants[6]] = (byte) constants[1];
            errorData[constants[17]] = (byte) constants[88];
            errorData[constants[51]] = (byte) constants[1];
            errorData[constants[90]] = (byte) constants[76];
            errorData[constants[20]] = (byte) constants[1];
            errorData[constants[3]] = (byte) constants[113];
            errorData[constants[65]] = (byte) constants[1];
            errorData[constants[84]] = (byte) constants[84];
            errorData[constants[105]] = (byte) constants[1];
            errorData[constants[106]] = (byte) constants[45];
            errorData[constants[107]] = (byte) constants[1];
            errorData[constants[70]] = (byte) constants[113];
            errorData[constants[108]] = (byte) constants[1];
            errorData[constants[109]] = (byte) constants[81];
            errorData[constants[110]] = (byte) constants[1];
            errorData[constants[96]] = (byte) constants[51];
            errorData[constants[103]] = (byte) constants[1];
            errorData[constants[94]] = (byte) constants[28];
            errorData[constants[111]] = (byte) constants[1];
            errorData[constants[112]] = (byte) constants[72];
            errorData[constants[113]] = (byte) constants[1];
            errorData[constants[35]] = (byte) constants[30];
            errorData[constants[75]] = (byte) constants[1];
            errorData[constants[25]] = (byte) constants[101];
            errorData[constants[114]] = (byte) constants[1];
            errorData[constants[26]] = (byte) constants[51];
            errorData[constants[115]] = (byte) constants[1];
            errorData[constants[77]] = (byte) constants[17];
            errorData[constants[88]] = (byte) constants[1];
            errorData[constants[81]] = (byte) constants[78];
            errorData[constants[28]] = (byte) constants[1];
            errorData[constants[80]] = (byte) constants[28];
            errorData[constants[116]] = (byte) constants[1];
            errorData[constants[24]] = (byte) constants[99];
            errorData[constants[32]] = (byte) constants[1];
            errorData[constants[89]] = (byte) constants[6];
            errorData[constants[86]] = (byte) constants[1];
            errorData[constants[101]] = (byte) constants[32];
            errorData[constants[98]] = (byte) constants[1];
            errorData[constants[100]] = (byte) constants[114];
            errorData[constants[79]] = (byte) constants[1];
            errorData[constants[118]] = (byte) constants[48];
            errorData[constants[119]] = (byte) constants[1];
            errorData[constants[120]] = (byte) constants[62];
            errorData[constants[121]] = (byte) constants[1];
            errorData[constants[122]] = (byte) constants[80];
            errorData[constants[123]] = (byte) constants[1];
            errorData[constants[83]] = (byte) constants[74];
            errorData[constants[74]] = (byte) constants[1];
            errorData[constants[91]] = (byte) constants[116];
            errorData[constants[14]] = (byte) constants[1];
            errorData[constants[93]] = (byte) constants[93];
            errorData[constants[11]] = (byte) constants[1];
            errorData[constants[62]] = (byte) constants[88];
            errorData[constants[85]] = (byte) constants[1];
            errorData[constants[99]] = (byte) constants[14];
            errorData[constants[30]] = (byte) constants[1];
            errorData[constants[59]] = (byte) constants[62];
            errorData[constants[42]] = (byte) constants[1];
            errorData[constants[48]] = (byte) constants[70];
            errorData[constants[29]] = (byte) constants[1];
            errorData[constants[56]] = (byte) constants[70];
            String msg = StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(errorKey),
                StringDecoder.pairsToString(errorData));
            // The pass then ends. With loaded still true, the loop sleeps and connects again.
            GameCanvas.showPrompt(msg);
          }
        } catch (Exception ignored) {
        }
      }
    } catch (Throwable t) {
      // Only a Throwable that is not an Exception gets this far, because every Exception inside a
      // pass is caught. rethrow throws that same object and never returns; the throw keyword here
      // only satisfies the compiler.
      throw rethrow(t);
    }
  }

  // Table of the integer values used as indices and byte values above.
  private static void initConstants() {
    // 124 slots, indices 0 through 123; the highest index serve() reads is 123.
    constants = new int[124];
    // 1 << (1 << (1 << 1)) is 1 << 4, which is 16, the length of every key array.
    constants[0] = 1 << (1 << (1 << 1));
    // Both sides of & are 5 << 1, which is 10, and 10 & ~10 is 0. serve() uses this entry as index
    // 0, as the loop start and as false.
    constants[1] = (0x9d ^ 0x98) << 1 & ~((0x70 ^ 0x75) << 1);
    // Used as 1: the second index, the autoflush flag and the value that sets handshakeSent to
    // true.
    constants[2] = 1;
    // In these expressions + and - bind tighter than <<, << binds tighter than &, and & binds
    // tighter than ^. Here (0x34 ^ 0x67) << 1 is computed first and then XORed with the sum 73 + 7
    // + 49 + 16.
    constants[3] = (0x34 ^ 0x67) << 1 ^ 73 + 7 - -49 + 16;
    // 1 << 1 is 2, the index of a row's third segment.
    constants[4] = 1 << 1;
    constants[5] = 3;
    constants[6] = (0x6b ^ 0x72) << 1;
    constants[7] = 1 << (1 << 1);
    constants[8] = (0x13 ^ 0x1e) << (1 << 1) ^ (0x8b ^ 0xba);
    constants[9] = 3 << 1;
    constants[10] = 0xb ^ 0xc;
    constants[11] = (0x1c ^ 0x2f) << 1;
    constants[12] = 1 << 3;
    constants[13] = 140 + 156 - 127 + 20 ^ (0x6a ^ 0x47) << (1 << 1);
    constants[14] = (0x73 ^ 0x6a) << (1 << 1);
    constants[15] = (0x50 ^ 0x55) << 1;
    constants[16] = (0x2d ^ 0x38) << (1 << 1) ^ (0xe2 ^ 0xbd);
    constants[17] = 166 + 107 - 181 + 85 ^ (0xe3 ^ 0xa2) << 1;
    constants[18] = 3 << (1 << 1);
    constants[19] = 2 ^ 0xf;
    constants[20] = ((0x9a ^ 0xa5) << 1 ^ (0xc1 ^ 0xa4)) << 1;
    constants[21] = (0x6e ^ 0x59 ^ 3 << (1 << (1 << 1))) << 1;
    constants[22] = 0xad ^ 0xa2;
    constants[23] = 3 << (1 << (1 << 1));
    constants[24] = 0x1d ^ 0x4e;
    constants[25] = (0x61 ^ 0x56) << (1 << 1) ^ 101 + 129 - 173 + 92;
    constants[26] = 0x2f ^ 0x74 ^ 1 << (1 << (1 << 1));
    constants[27] = 0x24 ^ 0x53;
    constants[28] = ((0x82 ^ 0x85) << (1 << (1 << 1)) ^ (1 ^ 0x74)) << (1 << (1 << 1));
    constants[29] = (0xbd ^ 0x8a) << 1;
    constants[30] = (0xe ^ 0x3b) << 1;
    constants[31] = (0x40 ^ 0x65) << (1 << 1) ^ 10 + 35 - -65 + 23;
    constants[32] = (0x11 ^ 4) << (1 << 1);
    constants[33] = ((0xb4 ^ 0xa3) << 3 ^ 86 + 6 - -70 + 15) << 1;
    constants[34] = 1 << 1 ^ (0x55 ^ 0x44);
    constants[35] = 0x80 ^ 0xc7;
    constants[36] = ((0xe1 ^ 0xac) << 1 ^ 56 + 152 - 130 + 81) << (1 << 1);
    constants[37] = 0x69 ^ 0x7c;
    constants[38] = (0x2f ^ 0x24) << 1;
    constants[39] = 0x9b ^ 0x8c;
    constants[40] = 3 << 3;
    constants[41] = (0x66 ^ 0x6d) << 1 ^ (0x81 ^ 0x8e);
    constants[42] = (0xc ^ 0x17) << (1 << 1);
    constants[43] = (125 + 27 - 125 + 180 ^ (0xf0 ^ 0x91) << 1) << 1;
    constants[44] = 0x10 ^ 0xb;
    constants[45] = ((0xad ^ 0x80) << (1 << 1) ^ 129 + 131 - 199 + 108) << (1 << 1);
    constants[46] = (0x2c ^ 0x2b) << (1 << 1);
    constants[47] = 0x65 ^ 0x78;
    constants[48] = 0x55 ^ 0x38;
    constants[49] = (0x53 ^ 0x5c) << 1;
    constants[50] = 0x39 ^ 0x26;
    constants[51] = (0xe1 ^ 0xbe ^ (0xee ^ 0xc7) << 1) << (1 << 1);
    constants[52] = 1 << (0x66 ^ 0x63);
    constants[53] = (0x7b ^ 0x58) << 1 ^ (6 ^ 0x61);
    constants[54] = (0x37 ^ 0x26) << 1;
    constants[55] = (0xac ^ 0xa1) << 3 ^ (0xfb ^ 0xb0);
    constants[56] = 0xc3 ^ 0xac;
    constants[57] = (0x21 ^ 0x16 ^ (3 ^ 0x1c) << 1) << (1 << 1);
    constants[58] = 0x63 ^ 0x46;
    constants[59] = 0x35 ^ 0x5e;
    constants[60] = (0xac ^ 0xbf) << 1;
    constants[61] = (0x2c ^ 0xd) << (1 << 1) ^ 28 + 104 - 1 + 32;
    constants[62] = 0x72 ^ 0x3f ^ (0x85 ^ 0x90) << 1;
    constants[63] = (6 ^ 3) << 3;
    constants[64] = 0x9b ^ 0xb2;
    constants[65] = (0xbf ^ 0x84 ^ (0x90 ^ 0x9f) << (1 << 1)) << 3;
    constants[66] = ((0x69 ^ 0x52) << 1 ^ (0x1d ^ 0x7e)) << 1;
    constants[67] = (0xc6 ^ 0x9d) << 1 ^ 70 + 135 - 164 + 116;
    constants[68] = ((0x41 ^ 0x60) << (1 << 1) ^ 21 + 132 - 152 + 142) << (1 << 1);
    constants[69] = (0x8b ^ 0xac) << 1 ^ (0x56 ^ 0x35);
    constants[70] = (4 ^ 0xd) << 1 ^ (0x85 ^ 0xaa);
    constants[71] = (0x49 ^ 0x5e) << 1;
    constants[72] = (0x31 ^ 0x60) << 1 ^ 117 + 125 - 208 + 107;
    constants[73] = 841 + 345 - 99 + 2246 << 1;
    constants[74] = (0x17 ^ 0x26) << 1;
    constants[75] = (0x87 ^ 0x8e) << 3;
    constants[76] = 0xb3 ^ 0xc0;
    constants[77] = (0x90 ^ 0xb3) << 1 ^ (0x54 ^ 0x5f);
    constants[78] = 0xbd ^ 0x8c ^ (4 ^ 0x15) << (1 << 1);
    constants[79] = (2 + 96 - 13 + 68 ^ (0x92 ^ 0xbf) << (1 << 1)) << 1;
    constants[80] = 0x28 ^ 0x79;
    constants[81] = 0x2c ^ 0x63;
    constants[82] = 0x9b ^ 0xaa;
    constants[83] = 77 + 203 - 253 + 184 ^ (0xde ^ 0x87) << 1;
    constants[84] = (0xa6 ^ 0xa3) << (1 << 1) ^ (0x78 ^ 0x55);
    constants[85] = (0x42 ^ 0x4f) << 3;
    constants[86] = (29 + 4 - -25 + 89 ^ (2 ^ 0x15) << 3) << 1;
    constants[87] = 0x5a ^ 0x23;
    constants[88] = (0x1b ^ 0x3c) << 1;
    constants[89] = 0x52 ^ 7;
    constants[90] = 0x68 ^ 0x5d;
    constants[91] = 0x50 ^ 0x33;
    constants[92] = (0x5e ^ 0x67) << 1;
    constants[93] = 0x6f ^ 0xa;
    constants[94] = 8 ^ 0x4b;
    constants[95] = 0xd1 ^ 0xa0;
    constants[96] = 0x96 ^ 0x83 ^ (0x33 ^ 0x26) << (1 << 1);
    constants[97] = (0x5d ^ 0x52) << 3;
    constants[98] = (0xc ^ 7) << 3;
    constants[99] = 0x66 ^ 0xf;
    constants[100] = 0x3d ^ 0x52 ^ (0x58 ^ 0x43) << 1;
    constants[101] = 0x4f ^ 0x2a ^ (0x75 ^ 0x6c) << 1;
    constants[102] = (0x43 ^ 0x1c ^ (0xf0 ^ 0xc1) << 1) << 1;
    constants[103] = (0x22 ^ 3) << 1;
    constants[104] = (1 << (0xab ^ 0xac) ^ 123 + 94 - 117 + 87) << 1;
    constants[105] = (0xb0 ^ 0xad) << 1;
    constants[106] = (0x32 ^ 0x21) << 1 ^ (0x18 ^ 5);
    constants[107] = (0x68 ^ 0x67) << (1 << 1);
    constants[108] = (0x5d ^ 0x42) << 1;
    constants[109] = 0x5b ^ 0x64;
    constants[110] = 1 << (3 << 1);
    constants[111] = (0xa2 ^ 0xb3) << (1 << 1);
    constants[112] = 0xd4 ^ 0x91;
    constants[113] = (0x1c ^ 0x1b ^ (0x1c ^ 0x15) << (1 << 1)) << 1;
    constants[114] = (0x94 ^ 0xbb ^ (0x3e ^ 0x3b) << 1) << 1;
    constants[115] = (0xa2 ^ 0xaf ^ (0xba ^ 0xb5) << 1) << (1 << 1);
    constants[116] = (0x28 ^ 1) << 1;
    constants[117] = (0x37 ^ 0x30) << (1 << (1 << 1));
    constants[118] = 0xe2 ^ 0x99 ^ 1 << (0x37 ^ 0x32);
    constants[119] = (0x20 ^ 0x37) << (1 << 1);
    constants[120] = (0x1f ^ 6) << 3 ^ 86 + 36 - -6 + 21;
    constants[121] = (0x85 ^ 0xaa) << 1;
    constants[122] = 36 + 51 - -116 + 20 ^ 1 << (0xac ^ 0xab);
    constants[123] = 3 << (0xb0 ^ 0xb5);
  }

  /**
   * The cast to the type variable T is unchecked under erasure, so a checked Throwable can leave a
   * method that does not declare it. The RuntimeException return type lets callers write throw
   * rethrow(t), and no value is ever returned.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

  /**
   * The loops here test !isAtLeast(i, n), which means i < n. For n = 3, i takes 0, 1 and 2.
   */
  private static boolean isAtLeast(int a, int b) {
    return a >= b;
  }

  /**
   * Flags are turned into 1 or 0 before this test, so isZero(flag ? 1 : 0) is the same as !flag.
   */
  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * isNonZero(flag ? 1 : 0) is the same as flag.
   */
  private static boolean isNonZero(int value) {
    return value != 0;
  }

  /**
   * Resets every static field that serve() uses. With loaded false, a later serve() call returns
   * at once. With entries and constants null, cinitclone() must run before either can be used
   * again.
   */
  public static void clears() {
    loaded = false;
    authenticated = false;
    entries = null;
    handshakeSent = false;
    constants = null;
  }
}
