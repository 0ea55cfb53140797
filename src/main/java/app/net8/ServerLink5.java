/*
 * Repeatedly connects to a server from connectLoop until finished is set, using a line-based text
 * protocol over a new socket on each pass and storing what it receives in shared static state.
 * Each pass waits, builds the host and port from the constants table, writes
 * LobbyScreen.handshake, and compares the trimmed first reply line with an expected string. On a
 * match it reads a title, a counted block of body lines, a footer, a names line and a sizes line.
 * Names fill the UpdateMidlet arrays, the message parts go to MainScreen2.messages, and the split
 * sizes line is appended to the singleton instance. Exceptions raised once the socket is requested
 * end in a GameCanvas prompt, and the loop retries on the next pass.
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
import java.util.Vector;

/**
 * A Vector that serves as a process-wide list of the trimmed parts of the sizes line. The one
 * instance lives in the static field instance. Only connectLoop adds to it here, and nothing in
 * this class empties it during a session, so parts from every successful session accumulate in
 * arrival order.
 */
public final class ServerLink5 extends Vector {
  /**
   * Loop flag for connectLoop: the loop keeps running while this is false. It is written only on
   * the success path of a session and by clears, which resets it to false.
   */
  public static boolean finished;
  /**
   * True once the server's reply matched the expected value. Each pass clears it first, so every
   * new connection sends the handshake.
   */
  public static boolean authenticated;
  /**
   * The shared list that receives the sizes-line parts. cinitclone creates it and clears sets it
   * to null. connectLoop calls instance.addElement without a null check, so cinitclone must run
   * again after clears before another successful session can store its parts.
   */
  public static ServerLink5 instance;
  /**
   * Decides whether each pass shows GameCanvas.showWaiting before sleeping. It becomes true as
   * soon as a handshake line has been written, so the waiting screen appears only on passes before
   * the first handshake. clears puts it back to false.
   */
  public static boolean greeted;
  /**
   * Table of ints used as array lengths, array indices, byte values and the port number throughout
   * connectLoop. It must be filled by initConstants before any pass runs. clears sets it to null,
   * and every later pass then fails on its first lookup.
   */
  private static int[] constants;

  static {
    // The static initializer calls Static.regClass with 114 and then cinitclone, so the table and
    // the singleton exist as soon as the class loads, before any caller can reach connectLoop.
    Static.regClass(114);
    cinitclone();
  }

  /**
   * Rebuilds the class state in the order it needs: the constants table first, then a fresh empty
   * instance. Calling it after clears restores a usable state, and it also drops any parts stored
   * in the previous instance.
   */
  public static void cinitclone() {
    initConstants();
    instance = new ServerLink5();
  }

  /**
   * Each override delegates straight to the matching Vector method while holding this object's
   * monitor. The Vector methods take the same lock again, which Java monitors allow because they
   * are reentrant, so the net behaviour is the same as the inherited methods.
   */
  @Override
  public final synchronized void addElement(Object element) {
    super.addElement(element);
  }

  @Override
  public final synchronized Object elementAt(int index) {
    return super.elementAt(index);
  }

  @Override
  public final synchronized void removeAllElements() {
    super.removeAllElements();
  }

  /**
   * Returns the Vector result unchanged: true only when an element equal to the argument was found
   * and the first such element was removed.
   */
  @Override
  public final synchronized boolean removeElement(Object element) {
    return super.removeElement(element);
  }

  @Override
  public final synchronized void insertElementAt(Object element, int index) {
    super.insertElementAt(element, index);
  }

  @Override
  public final synchronized void removeElementAt(int index) {
    super.removeElementAt(index);
  }

  /**
   * Blocks the calling thread until finished becomes true, running one connection attempt per loop
   * pass. Each pass follows the same path: optional waiting screen, sleep, derive host and port,
   * connect, handshake, check the reply, then either parse the full payload or show a prompt. The
   * socket is always closed before the next pass begins.
   */
  public static void connectLoop() {
    // Any Throwable that escapes the loop, in practice an Error, since Exceptions are caught per
    // pass, leaves through rethrow. The method can therefore declare no checked exceptions and
    // still pass on the original object unchanged.
    try {
      "".length();
      if(" ".length() << (" ".length() << " ".length()) < 0){
        return;
      }
      // The loop condition reads finished once per pass, so a value written by another thread
      // takes effect only at the next check. The field is not volatile.
      while(!isZero(finished ? 1 : 0)){
        try {
          // While no handshake has been sent yet, every pass first puts the waiting screen up.
          if(isZero(greeted ? 1 : 0)){
            GameCanvas.showWaiting();
          }
          // Every pass waits 3120 ms before connecting, the first pass included. An
          // InterruptedException here is not inside the socket try, so it reaches the outer catch
          // near the end of the loop, which silently starts the next pass.
          Thread.sleep(3120L);
          // constants[0] is 16, so this buffer holds eight pairs. Every even slot is set from
          // constants[1] and every odd slot from a different entry, and
          // StringDecoder.pairsToString turns the whole array into a String.
          byte[] data1 = new byte[constants[0]];
          data1[constants[1]] = (byte) constants[1];
          data1[constants[2]] = (byte)constants[3];
          data1[constants[4]] = (byte) constants[1];
          data1[constants[5]] = (byte)constants[6];
          data1[constants[7]] = (byte) constants[1];
          data1[constants[8]] = (byte)constants[3];
          data1[constants[9]] = (byte) constants[1];
          data1[constants[10]] = (byte)constants[11];
          data1[constants[12]] = (byte) constants[1];
          data1[constants[13]] = (byte)constants[14];
          data1[constants[15]] = (byte) constants[1];
          data1[constants[16]] = (byte)constants[17];
          data1[constants[18]] = (byte) constants[1];
          data1[constants[19]] = (byte)constants[20];
          data1[constants[21]] = (byte) constants[1];
          data1[constants[22]] = (byte)constants[6];
          // The first of the two strings used to form the host. It is rebuilt on every pass rather
          // than cached, so the host can only change if the constants table changes.
          String hostPart = StringDecoder.pairsToString(data1);
          // constants[23] is 3 << (1 << (1 << 1)), which is 48, so this second buffer holds 24
          // pairs. It is filled in the same even/odd pattern as data1 before being turned into a
          // String.
          byte[] data2 = new byte[constants[23]];
          data2[constants[1]] = (byte) constants[1];
          data2[constants[2]] = (byte)constants[24];
          data2[constants[4]] = (byte) constants[1];
          data2[constants[5]] = (byte)constants[25];
          data2[constants[7]] = (byte) constants[1];
          data2[constants[8]] = (byte)constants[26];
          data2[constants[9]] = (byte) constants[1];
          data2[constants[10]] = (byte)constants[27];
          data2[constants[12]] = (byte) constants[1];
          data2[constants[13]] = (byte)constants[28];
          data2[constants[15]] = (byte) constants[1];
          data2[constants[16]] = (byte)constants[24];
          data2[constants[18]] = (byte) constants[1];
          data2[constants[19]] = (byte)constants[29];
          data2[constants[21]] = (byte) constants[1];
          data2[constants[22]] = (byte)constants[30];
          data2[constants[0]] = (byte) constants[1];
          data2[constants[31]] = (byte)constants[32];
          data2[constants[33]] = (byte) constants[1];
          data2[constants[34]] = (byte)constants[35];
          data2[constants[36]] = (byte) constants[1];
          data2[constants[37]] = (byte)constants[27];
          data2[constants[38]] = (byte) constants[1];
          data2[constants[39]] = (byte)constants[3];
          data2[constants[40]] = (byte) constants[1];
          data2[constants[41]] = (byte)constants[42];
          data2[constants[43]] = (byte) constants[1];
          data2[constants[44]] = (byte)constants[45];
          data2[constants[46]] = (byte) constants[1];
          data2[constants[47]] = (byte)constants[48];
          data2[constants[49]] = (byte) constants[1];
          data2[constants[50]] = (byte)constants[51];
          data2[constants[52]] = (byte) constants[1];
          data2[constants[53]] = (byte)constants[27];
          data2[constants[54]] = (byte) constants[1];
          data2[constants[55]] = (byte)constants[56];
          data2[constants[57]] = (byte) constants[1];
          data2[constants[58]] = (byte)constants[59];
          data2[constants[60]] = (byte) constants[1];
          data2[constants[61]] = (byte)constants[62];
          data2[constants[63]] = (byte) constants[1];
          data2[constants[64]] = (byte)constants[65];
          data2[constants[66]] = (byte) constants[1];
          data2[constants[67]] = (byte)constants[27];
          data2[constants[68]] = (byte) constants[1];
          data2[constants[69]] = (byte)constants[70];
          data2[constants[71]] = (byte) constants[1];
          data2[constants[72]] = (byte)constants[70];
          // The host name is the result of StringDecoder.decryptBlowfish applied to the two
          // pair-built strings. Any exception it throws is caught by the outer per-pass catch,
          // because it runs before the socket try.
          String host = StringDecoder.decryptBlowfish(hostPart, StringDecoder.pairsToString(data2));
          // The port is read directly from the table entry at index 73 and is the same on every
          // pass.
          int port = constants[73];
          // The catch for this try prints the stack trace and shows a prompt for every Exception
          // raised while connecting or talking to the server. Errors pass through to the method's
          // outer catch and end the loop.
          try {
            // Holds the first Throwable raised inside the socket block. A later failure while
            // closing can then be attached to it as suppressed rather than replacing it, matching
            // Java's try-with-resources behaviour.
            Throwable primary = null;
            Object resource = null;
            try {
              // If opening the socket throws, socket is never assigned. The catch at the end of
              // this block then stores that exception as primary and rethrows it, so no close is
              // attempted.
              Socket socket = SocketFactory.open(host, port);
              try {
                OutputStream outputStream = socket.getOutputStream();
                // constants[2] is " ".length(), which is 1, so auto-flush is on. println then
                // pushes the handshake out at once. Without that, the blocking readLine that
                // follows could wait for a reply to data still sitting in the writer's buffer.
                PrintWriter writer = new PrintWriter((new OutputStreamWriter(outputStream, StandardCharsets.UTF_8)),
                    constants[2] != 0);
                InputStream inputStream = socket.getInputStream();
                // Both directions use UTF-8, so the handshake, the reply and every payload line
                // are decoded with the same charset on this side.
                BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                // Each pass opens a new connection, so the handshake is sent on every pass.
                authenticated = constants[1] != 0;
                // The handshake goes out only when authenticated is false, and the line above
                // always clears it first, so each new socket carries exactly one handshake line.
                if(isZero(authenticated ? 1 : 0)){
                  // println ends the handshake with the platform line separator, and the server is
                  // expected to answer with at least one line.
                  writer.println(LobbyScreen.handshake);
                  // Marks the handshake as sent, so later passes skip the waiting screen. It is
                  // set even if the reply that follows turns out not to match.
                  greeted = constants[2] != 0;
                }

                // The reply is trimmed before comparison, so leading or trailing spaces from the
                // server do not matter. If the server closes the stream instead, readLine returns
                // null and trim throws a NullPointerException. That exception closes the socket,
                // is rethrown, and ends in the prompt of the per-pass catch.
                String reply = reader.readLine().trim();
                // The expected reply is built the same way as the host: a 16-slot pair buffer
                // gives the first string for StringDecoder.decryptBlowfish.
                byte[] data3 = new byte[constants[0]];
                data3[constants[1]] = (byte) constants[1];
                data3[constants[2]] = (byte)constants[20];
                data3[constants[4]] = (byte) constants[1];
                data3[constants[5]] = (byte)constants[74];
                data3[constants[7]] = (byte) constants[1];
                data3[constants[8]] = (byte)constants[65];
                data3[constants[9]] = (byte) constants[1];
                data3[constants[10]] = (byte)constants[20];
                data3[constants[12]] = (byte) constants[1];
                data3[constants[13]] = (byte)constants[74];
                data3[constants[15]] = (byte) constants[1];
                data3[constants[16]] = (byte)constants[6];
                data3[constants[18]] = (byte) constants[1];
                data3[constants[19]] = (byte)constants[3];
                data3[constants[21]] = (byte) constants[1];
                data3[constants[22]] = (byte)constants[17];
                String expected = StringDecoder.pairsToString(data3);
                // constants[40] is 3 << 3, which is 24, so this buffer holds twelve pairs and
                // supplies the second string for forming the expected reply.
                byte[] data4 = new byte[constants[40]];
                data4[constants[1]] = (byte) constants[1];
                data4[constants[2]] = (byte)constants[42];
                data4[constants[4]] = (byte) constants[1];
                data4[constants[5]] = (byte)constants[75];
                data4[constants[7]] = (byte) constants[1];
                data4[constants[8]] = (byte)constants[76];
                data4[constants[9]] = (byte) constants[1];
                data4[constants[10]] = (byte)constants[77];
                data4[constants[12]] = (byte) constants[1];
                data4[constants[13]] = (byte)constants[76];
                data4[constants[15]] = (byte) constants[1];
                data4[constants[16]] = (byte)constants[78];
                data4[constants[18]] = (byte) constants[1];
                data4[constants[19]] = (byte)constants[79];
                data4[constants[21]] = (byte) constants[1];
                data4[constants[22]] = (byte)constants[80];
                data4[constants[0]] = (byte) constants[1];
                data4[constants[31]] = (byte)constants[81];
                data4[constants[33]] = (byte) constants[1];
                data4[constants[34]] = (byte)constants[27];
                data4[constants[36]] = (byte) constants[1];
                data4[constants[37]] = (byte)constants[62];
                data4[constants[38]] = (byte) constants[1];
                data4[constants[39]] = (byte)constants[70];
                // The comparison is exact and case-sensitive on the trimmed reply. Any other text,
                // including an empty line, leaves authenticated false and takes the else branch,
                // which reads one more line as the prompt.
                authenticated = reply.equals(StringDecoder.decryptBlowfish(expected, StringDecoder.pairsToString(data4)));
                if(isNonZero(authenticated ? 1 : 0)){
                  // The title line is stored as read, without trimming. If the stream has already
                  // ended, it is null and is still added to the messages later.
                  String title = reader.readLine();
                  // The line after the title must be a decimal count of body lines. A non-numeric
                  // or empty line throws NumberFormatException, which goes through the socket
                  // catch to the per-pass prompt. Zero or a negative count skips the body loop and
                  // leaves the body empty.
                  int count = Integer.parseInt(reader.readLine());
                  // Collects the body. Each body line is followed by a separator string, so the
                  // body ends with that separator whenever count is positive.
                  StringBuffer buffer = new StringBuffer();
                  int lineIndex = constants[1];
                  "".length();
                  if("   ".length() < 0){
                    return;
                  }
                  // Reads exactly count lines. For example, with count 2 and server lines "A" and
                  // "B", the body becomes "A", separator, "B", separator, where the separator is
                  // the string built from data5 and data6 below.
                  while(!isAtLeast(lineIndex, count)){
                    // StringBuffer.append with a null String appends the four characters null. A
                    // stream that ends early therefore puts that text into the body instead of
                    // throwing here.
                    StringBuffer appended = buffer.append(reader.readLine());
                    byte[] data5 = new byte[constants[0]];
                    data5[constants[1]] = (byte) constants[1];
                    data5[constants[2]] = (byte)constants[23];
                    data5[constants[4]] = (byte) constants[1];
                    data5[constants[5]] = (byte)constants[82];
                    data5[constants[7]] = (byte) constants[1];
                    data5[constants[8]] = (byte)constants[74];
                    data5[constants[9]] = (byte) constants[1];
                    data5[constants[10]] = (byte)constants[83];
                    data5[constants[12]] = (byte) constants[1];
                    data5[constants[13]] = (byte)constants[51];
                    data5[constants[15]] = (byte) constants[1];
                    data5[constants[16]] = (byte)constants[3];
                    data5[constants[18]] = (byte) constants[1];
                    data5[constants[19]] = (byte)constants[82];
                    data5[constants[21]] = (byte) constants[1];
                    data5[constants[22]] = (byte)constants[84];
                    // The separator strings are rebuilt on every iteration. This costs array work
                    // per line but yields the same value each time.
                    String line = StringDecoder.pairsToString(data5);
                    byte[] data6 = new byte[constants[40]];
                    data6[constants[1]] = (byte) constants[1];
                    data6[constants[2]] = (byte)constants[85];
                    data6[constants[4]] = (byte) constants[1];
                    data6[constants[5]] = (byte)constants[86];
                    data6[constants[7]] = (byte) constants[1];
                    data6[constants[8]] = (byte)constants[14];
                    data6[constants[9]] = (byte) constants[1];
                    data6[constants[10]] = (byte)constants[87];
                    data6[constants[12]] = (byte) constants[1];
                    data6[constants[13]] = (byte)constants[3];
                    data6[constants[15]] = (byte) constants[1];
                    data6[constants[16]] = (byte)constants[56];
                    data6[constants[18]] = (byte) constants[1];
                    data6[constants[19]] = (byte)constants[48];
                    data6[constants[21]] = (byte) constants[1];
                    data6[constants[22]] = (byte)constants[28];
                    data6[constants[0]] = (byte) constants[1];
                    data6[constants[31]] = (byte)constants[88];
                    data6[constants[33]] = (byte) constants[1];
                    data6[constants[34]] = (byte)constants[6];
                    data6[constants[36]] = (byte) constants[1];
                    data6[constants[37]] = (byte)constants[89];
                    data6[constants[38]] = (byte) constants[1];
                    data6[constants[39]] = (byte)constants[70];
                    // Appending to appended is the same as appending to buffer, because
                    // StringBuffer.append returns the buffer itself.
                    appended.append(StringDecoder.decryptBlowfish(line, StringDecoder.pairsToString(data6)));
                    "".length();
                    lineIndex++;
                  }

                  // After the body, the protocol continues with three lines in fixed order:
                  // footer, names, sizes. Reading them in any other order would give each the
                  // wrong content.
                  String footer = reader.readLine();
                  String namesLine = reader.readLine();
                  String sizesLine = reader.readLine();
                  // keyA and the data6 array below hold the same byte values as keyB and data8 in
                  // the try block. The sizes line and the names line are therefore split on the
                  // same separator.
                  byte[] data5 = new byte[constants[0]];
                  data5[constants[1]] = (byte) constants[1];
                  data5[constants[2]] = (byte)constants[14];
                  data5[constants[4]] = (byte) constants[1];
                  data5[constants[5]] = (byte)constants[23];
                  data5[constants[7]] = (byte) constants[1];
                  data5[constants[8]] = (byte)constants[17];
                  data5[constants[9]] = (byte) constants[1];
                  data5[constants[10]] = (byte)constants[90];
                  data5[constants[12]] = (byte) constants[1];
                  data5[constants[13]] = (byte)constants[23];
                  data5[constants[15]] = (byte) constants[1];
                  data5[constants[16]] = (byte)constants[6];
                  data5[constants[18]] = (byte) constants[1];
                  data5[constants[19]] = (byte)constants[91];
                  data5[constants[21]] = (byte) constants[1];
                  data5[constants[22]] = (byte)constants[51];
                  String keyA = StringDecoder.pairsToString(data5);
                  byte[] data6 = new byte[constants[40]];
                  data6[constants[1]] = (byte) constants[1];
                  data6[constants[2]] = (byte)constants[17];
                  data6[constants[4]] = (byte) constants[1];
                  data6[constants[5]] = (byte)constants[42];
                  data6[constants[7]] = (byte) constants[1];
                  data6[constants[8]] = (byte)constants[92];
                  data6[constants[9]] = (byte) constants[1];
                  data6[constants[10]] = (byte)constants[28];
                  data6[constants[12]] = (byte) constants[1];
                  data6[constants[13]] = (byte)constants[32];
                  data6[constants[15]] = (byte) constants[1];
                  data6[constants[16]] = (byte)constants[17];
                  data6[constants[18]] = (byte) constants[1];
                  data6[constants[19]] = (byte)constants[24];
                  data6[constants[21]] = (byte) constants[1];
                  data6[constants[22]] = (byte)constants[30];
                  data6[constants[0]] = (byte) constants[1];
                  data6[constants[31]] = (byte)constants[90];
                  data6[constants[33]] = (byte) constants[1];
                  data6[constants[34]] = (byte)constants[85];
                  data6[constants[36]] = (byte) constants[1];
                  data6[constants[37]] = (byte)constants[62];
                  data6[constants[38]] = (byte) constants[1];
                  data6[constants[39]] = (byte)constants[70];
                  // Splits the sizes line before any shared state is touched. A failure here is
                  // not inside the parsing try, so it reaches the per-pass prompt and leaves
                  // overlay unchanged.
                  String[] parts = Network.split(sizesLine,
                      StringDecoder.decryptBlowfish(keyA, StringDecoder.pairsToString(data6)));

                  // The overlay is cleared before parsing starts, so it stays cleared even when
                  // parsing fails and the error prompt from the catch below is shown.
                  GameCanvas.overlay = null;
                  // A failure anywhere in this block, such as a malformed entry, shows a prompt
                  // and leaves finished as it was. Control then falls through to the normal socket
                  // close, and the loop tries again on the next pass.
                  try {
                    byte[] data7 = new byte[constants[0]];
                    data7[constants[1]] = (byte) constants[1];
                    data7[constants[2]] = (byte)constants[14];
                    data7[constants[4]] = (byte) constants[1];
                    data7[constants[5]] = (byte)constants[23];
                    data7[constants[7]] = (byte) constants[1];
                    data7[constants[8]] = (byte)constants[17];
                    data7[constants[9]] = (byte) constants[1];
                    data7[constants[10]] = (byte)constants[90];
                    data7[constants[12]] = (byte) constants[1];
                    data7[constants[13]] = (byte)constants[23];
                    data7[constants[15]] = (byte) constants[1];
                    data7[constants[16]] = (byte)constants[6];
                    data7[constants[18]] = (byte) constants[1];
                    data7[constants[19]] = (byte)constants[91];
                    data7[constants[21]] = (byte) constants[1];
                    data7[constants[22]] = (byte)constants[51];
                    String keyB = StringDecoder.pairsToString(data7);
                    byte[] data8 = new byte[constants[40]];
                    data8[constants[1]] = (byte) constants[1];
                    data8[constants[2]] = (byte)constants[17];
                    data8[constants[4]] = (byte) constants[1];
                    data8[constants[5]] = (byte)constants[42];
                    data8[constants[7]] = (byte) constants[1];
                    data8[constants[8]] = (byte)constants[92];
                    data8[constants[9]] = (byte) constants[1];
                    data8[constants[10]] = (byte)constants[28];
                    data8[constants[12]] = (byte) constants[1];
                    data8[constants[13]] = (byte)constants[32];
                    data8[constants[15]] = (byte) constants[1];
                    data8[constants[16]] = (byte)constants[17];
                    data8[constants[18]] = (byte) constants[1];
                    data8[constants[19]] = (byte)constants[24];
                    data8[constants[21]] = (byte) constants[1];
                    data8[constants[22]] = (byte)constants[30];
                    data8[constants[0]] = (byte) constants[1];
                    data8[constants[31]] = (byte)constants[90];
                    data8[constants[33]] = (byte) constants[1];
                    data8[constants[34]] = (byte)constants[85];
                    data8[constants[36]] = (byte) constants[1];
                    data8[constants[37]] = (byte)constants[62];
                    data8[constants[38]] = (byte) constants[1];
                    data8[constants[39]] = (byte)constants[70];
                    // Each element of entries describes one update entry, and the number of
                    // elements sets the length of all five UpdateMidlet arrays.
                    String[] entries = Network.split(namesLine,
                        StringDecoder.decryptBlowfish(keyB, StringDecoder.pairsToString(data8)));
                    // The arrays are replaced before the loop fills them. If an entry fails part
                    // way, the slots after it stay null or zero, and the earlier arrays from a
                    // previous session are already gone.
                    UpdateMidlet.entryNames = new String[entries.length];
                    UpdateMidlet.entryPaths = new String[entries.length];
                    UpdateMidlet.entrySizes = new short[entries.length];
                    UpdateMidlet.entryFlags = new byte[entries.length];
                    UpdateMidlet.entryIndices = new int[entries.length];
                    int entryIndex = constants[1];
                    "".length();
                    if(null != null){
                      return;
                    }
                    // Walks the entries in order. The index written into each array is the same as
                    // the entry's position in the names line.
                    while(!isAtLeast(entryIndex, entries.length)){
                      // Each entry is trimmed before its fields are split, so spaces around an
                      // entry do not reach the first or last field.
                      String entry = entries[entryIndex].trim();
                      byte[] data9 = new byte[constants[0]];
                      data9[constants[1]] = (byte) constants[1];
                      data9[constants[2]] = (byte)constants[93];
                      data9[constants[4]] = (byte) constants[1];
                      data9[constants[5]] = (byte)constants[3];
                      data9[constants[7]] = (byte) constants[1];
                      data9[constants[8]] = (byte)constants[83];
                      data9[constants[9]] = (byte) constants[1];
                      data9[constants[10]] = (byte)constants[91];
                      data9[constants[12]] = (byte) constants[1];
                      data9[constants[13]] = (byte)constants[23];
                      data9[constants[15]] = (byte) constants[1];
                      data9[constants[16]] = (byte)constants[3];
                      data9[constants[18]] = (byte) constants[1];
                      data9[constants[19]] = (byte)constants[65];
                      data9[constants[21]] = (byte) constants[1];
                      data9[constants[22]] = (byte)constants[20];
                      String keyC = StringDecoder.pairsToString(data9);
                      byte[] data10 = new byte[constants[40]];
                      data10[constants[1]] = (byte) constants[1];
                      data10[constants[2]] = (byte)constants[51];
                      data10[constants[4]] = (byte) constants[1];
                      data10[constants[5]] = (byte)constants[94];
                      data10[constants[7]] = (byte) constants[1];
                      data10[constants[8]] = (byte)constants[75];
                      data10[constants[9]] = (byte) constants[1];
                      data10[constants[10]] = (byte)constants[20];
                      data10[constants[12]] = (byte) constants[1];
                      data10[constants[13]] = (byte)constants[23];
                      data10[constants[15]] = (byte) constants[1];
                      data10[constants[16]] = (byte)constants[17];
                      data10[constants[18]] = (byte) constants[1];
                      data10[constants[19]] = (byte)constants[95];
                      data10[constants[21]] = (byte) constants[1];
                      data10[constants[22]] = (byte)constants[96];
                      data10[constants[0]] = (byte) constants[1];
                      data10[constants[31]] = (byte)constants[97];
                      data10[constants[33]] = (byte) constants[1];
                      data10[constants[34]] = (byte)constants[81];
                      data10[constants[36]] = (byte) constants[1];
                      data10[constants[37]] = (byte)constants[23];
                      data10[constants[38]] = (byte) constants[1];
                      data10[constants[39]] = (byte)constants[70];
                      // The fields inside an entry use a different separator from the one between
                      // entries, because keyC and data10 hold different byte values from keyB and
                      // data8.
                      String[] fields = Network.split(entry,
                          StringDecoder.decryptBlowfish(keyC, StringDecoder.pairsToString(data10)));
                      // The four fields are read at constants[1], [2], [4] and [5], which are 0,
                      // 1, 2 and 3. With fewer than four fields, an ArrayIndexOutOfBoundsException
                      // reaches the parsing catch, and any extra fields are ignored.
                      UpdateMidlet.entryNames[entryIndex] = fields[constants[1]];
                      UpdateMidlet.entryPaths[entryIndex] = fields[constants[2]];
                      // The size must fit a short, from -32768 to 32767, and the flag must fit a
                      // byte, from -128 to 127. A larger value, or text that is not a number,
                      // throws NumberFormatException and ends the session with the parsing prompt.
                      UpdateMidlet.entrySizes[entryIndex] = Short.parseShort(fields[constants[4]]);
                      UpdateMidlet.entryFlags[entryIndex] = Byte.parseByte(fields[constants[5]]);
                      // Each entry starts with an index equal to its position in the list, for
                      // example 0, 1, 2 for three entries.
                      UpdateMidlet.entryIndices[entryIndex] = entryIndex;
                      entryIndex++;
                    }

                    // The lines and the list entries are kept only once the whole table has been
                    // read, so a pass that fails adds nothing that the next pass adds again.
                    // Three elements go in per successful session, always in the order title, body,
                    // footer. Readers of NoticeBoard.entries depend on that order.
                    MainScreen2.messages.addElement(title);
                    // The body element is the whole concatenated buffer, with a separator after
                    // every line, built earlier in the body loop.
                    MainScreen2.messages.addElement(buffer.toString());
                    MainScreen2.messages.addElement(footer);
                    // Every part of the sizes line is trimmed and appended to instance. A sizes
                    // line split into three parts adds three elements on top of whatever earlier
                    // sessions left there.
                    int partIndex = constants[1];
                    "".length();
                    if(-" ".length() >= "   ".length()){
                      return;
                    }
                    while(!isAtLeast(partIndex, parts.length)){
                      instance.addElement(parts[partIndex].trim());
                      partIndex++;
                    }

                    // These calls run only after the entry arrays, the messages and the parts are
                    // all in place. A failure in any of them still reaches the parsing catch,
                    // after the data has already been stored.
                    UpdateMidlet.saveIndex();
                    AppState.printMessages();
                    GameCanvas.initScreenLayout();
                    GameCanvas.gameMenu.refresh();
                    // finished is written from constants[1], the same value used as the first
                    // index of every array here, and the loop condition reads it again before the
                    // next pass.
                    finished = constants[1] != 0;
                  } catch(Exception err) {
                    byte[] data7 = new byte[constants[0]];
                    data7[constants[1]] = (byte) constants[1];
                    data7[constants[2]] = (byte)constants[90];
                    data7[constants[4]] = (byte) constants[1];
                    data7[constants[5]] = (byte)constants[84];
                    data7[constants[7]] = (byte) constants[1];
                    data7[constants[8]] = (byte)constants[65];
                    data7[constants[9]] = (byte) constants[1];
                    data7[constants[10]] = (byte)constants[84];
                    data7[constants[12]] = (byte) constants[1];
                    data7[constants[13]] = (byte)constants[90];
                    data7[constants[15]] = (byte) constants[1];
                    data7[constants[16]] = (byte)constants[65];
                    data7[constants[18]] = (byte) constants[1];
                    data7[constants[19]] = (byte)constants[91];
                    data7[constants[21]] = (byte) constants[1];
                    data7[constants[22]] = (byte)constants[14];
                    String keyB = StringDecoder.pairsToString(data7);
                    byte[] data8 = new byte[constants[98]];
                    data8[constants[1]] = (byte) constants[1];
                    data8[constants[2]] = (byte)constants[99];
                    data8[constants[4]] = (byte) constants[1];
                    data8[constants[5]] = (byte)constants[35];
                    data8[constants[7]] = (byte) constants[1];
                    data8[constants[8]] = (byte)constants[91];
                    data8[constants[9]] = (byte) constants[1];
                    data8[constants[10]] = (byte)constants[82];
                    data8[constants[12]] = (byte) constants[1];
                    data8[constants[13]] = (byte)constants[100];
                    data8[constants[15]] = (byte) constants[1];
                    data8[constants[16]] = (byte)constants[67];
                    data8[constants[18]] = (byte) constants[1];
                    data8[constants[19]] = (byte)constants[45];
                    data8[constants[21]] = (byte) constants[1];
                    data8[constants[22]] = (byte)constants[101];
                    data8[constants[0]] = (byte) constants[1];
                    data8[constants[31]] = (byte)constants[48];
                    data8[constants[33]] = (byte) constants[1];
                    data8[constants[34]] = (byte)constants[102];
                    data8[constants[36]] = (byte) constants[1];
                    data8[constants[37]] = (byte)constants[91];
                    data8[constants[38]] = (byte) constants[1];
                    data8[constants[39]] = (byte)constants[77];
                    data8[constants[40]] = (byte) constants[1];
                    data8[constants[41]] = (byte)constants[103];
                    data8[constants[43]] = (byte) constants[1];
                    data8[constants[44]] = (byte)constants[6];
                    data8[constants[46]] = (byte) constants[1];
                    data8[constants[47]] = (byte)constants[6];
                    data8[constants[49]] = (byte) constants[1];
                    data8[constants[50]] = (byte)constants[51];
                    data8[constants[52]] = (byte) constants[1];
                    data8[constants[53]] = (byte)constants[6];
                    data8[constants[54]] = (byte) constants[1];
                    data8[constants[55]] = (byte)constants[62];
                    data8[constants[57]] = (byte) constants[1];
                    data8[constants[58]] = (byte)constants[67];
                    data8[constants[60]] = (byte) constants[1];
                    data8[constants[61]] = (byte)constants[76];
                    data8[constants[63]] = (byte) constants[1];
                    data8[constants[64]] = (byte)constants[104];
                    data8[constants[66]] = (byte) constants[1];
                    data8[constants[67]] = (byte)constants[85];
                    data8[constants[68]] = (byte) constants[1];
                    data8[constants[69]] = (byte)constants[32];
                    data8[constants[71]] = (byte) constants[1];
                    data8[constants[72]] = (byte)constants[100];
                    data8[constants[23]] = (byte) constants[1];
                    data8[constants[82]] = (byte)constants[30];
                    data8[constants[6]] = (byte) constants[1];
                    data8[constants[17]] = (byte)constants[78];
                    data8[constants[51]] = (byte) constants[1];
                    data8[constants[90]] = (byte)constants[23];
                    data8[constants[20]] = (byte) constants[1];
                    data8[constants[3]] = (byte)constants[93];
                    data8[constants[65]] = (byte) constants[1];
                    data8[constants[84]] = (byte)constants[42];
                    data8[constants[105]] = (byte) constants[1];
                    data8[constants[106]] = (byte)constants[95];
                    data8[constants[107]] = (byte) constants[1];
                    data8[constants[70]] = (byte)constants[48];
                    data8[constants[108]] = (byte) constants[1];
                    data8[constants[109]] = (byte)constants[32];
                    data8[constants[110]] = (byte) constants[1];
                    data8[constants[96]] = (byte)constants[101];
                    data8[constants[103]] = (byte) constants[1];
                    data8[constants[94]] = (byte)constants[102];
                    data8[constants[111]] = (byte) constants[1];
                    data8[constants[112]] = (byte)constants[6];
                    data8[constants[113]] = (byte) constants[1];
                    data8[constants[35]] = (byte)constants[80];
                    data8[constants[75]] = (byte) constants[1];
                    data8[constants[25]] = (byte)constants[45];
                    data8[constants[114]] = (byte) constants[1];
                    data8[constants[26]] = (byte)constants[82];
                    data8[constants[115]] = (byte) constants[1];
                    data8[constants[77]] = (byte)constants[45];
                    data8[constants[88]] = (byte) constants[1];
                    data8[constants[81]] = (byte)constants[100];
                    data8[constants[28]] = (byte) constants[1];
                    data8[constants[80]] = (byte)constants[104];
                    data8[constants[116]] = (byte) constants[1];
                    data8[constants[24]] = (byte)constants[26];
                    data8[constants[32]] = (byte) constants[1];
                    data8[constants[89]] = (byte)constants[77];
                    data8[constants[86]] = (byte) constants[1];
                    data8[constants[101]] = (byte)constants[70];
                    // After the prompt, control continues to the normal socket close. The loop
                    // then sleeps and connects again, and a handshake is sent on the new socket.
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(keyB, StringDecoder.pairsToString(data8)));
                    "".length();
                    if(" ".length() <= 0){
                      return;
                    }
                  }
                  "".length();
                  if(-"  ".length() > 0){
                    return;
                  }
                } else{
                  // When the reply does not match, the next server line is shown as the prompt. If
                  // the stream has ended, null is passed to showPrompt.
                  GameCanvas.showPrompt(reader.readLine());
                }
              } catch(Throwable err) {
                primary = err;
                if(isNotNull(socket)){
                  socket.close();
                }
                throw primary;
              }

              // Normal path: the socket is closed after a successful session, a failed parse, or a
              // mismatched reply, so no pass leaves a connection open.
              if(isNotNull(socket)){
                socket.close();
                "".length();
                if(((0x6c ^ 0x55) << " ".length() ^ (0xd ^ 0x7a)) <= 0){
                  return;
                }
              }
              // Skips the rest of the loop body and starts the next pass, which first re-checks
              // finished.
              continue;
            } catch(Throwable err) {
              if(isNull(primary)){
                primary = err;
                "".length();
                if(" ".length() << " ".length() >= "   ".length()){
                  return;
                }
              } else if(notSame(primary, err)){
                primary.addSuppressed(err);
              }

              throw primary;
            }
          } catch(Exception e) {
            // The stack trace goes to standard error, and then the user sees a fixed prompt. The
            // loop then starts the next pass, so connection failures are retried without limit,
            // one per 3120 ms sleep.
            e.printStackTrace();
            byte[] data3 = new byte[constants[0]];
            data3[constants[1]] = (byte) constants[1];
            data3[constants[2]] = (byte)constants[23];
            data3[constants[4]] = (byte) constants[1];
            data3[constants[5]] = (byte)constants[14];
            data3[constants[7]] = (byte) constants[1];
            data3[constants[8]] = (byte)constants[91];
            data3[constants[9]] = (byte) constants[1];
            data3[constants[10]] = (byte)constants[11];
            data3[constants[12]] = (byte) constants[1];
            data3[constants[13]] = (byte)constants[82];
            data3[constants[15]] = (byte) constants[1];
            data3[constants[16]] = (byte)constants[20];
            data3[constants[18]] = (byte) constants[1];
            data3[constants[19]] = (byte)constants[3];
            data3[constants[21]] = (byte) constants[1];
            data3[constants[22]] = (byte)constants[14];
            String message = StringDecoder.pairsToString(data3);
            // The prompt text is formed from the 16-slot message string and this buffer, whose
            // length comes from constants[117].
            byte[] data4 = new byte[constants[117]];
            data4[constants[1]] = (byte) constants[1];
            data4[constants[2]] = (byte)constants[24];
            data4[constants[4]] = (byte) constants[1];
            data4[constants[5]] = (byte)constants[102];
            data4[constants[7]] = (byte) constants[1];
            data4[constants[8]] = (byte)constants[96];
            data4[constants[9]] = (byte) constants[1];
            data4[constants[10]] = (byte)constants[117];
            data4[constants[12]] = (byte) constants[1];
            data4[constants[13]] = (byte)constants[35];
            data4[constants[15]] = (byte) constants[1];
            data4[constants[16]] = (byte)constants[96];
            data4[constants[18]] = (byte) constants[1];
            data4[constants[19]] = (byte)constants[92];
            data4[constants[21]] = (byte) constants[1];
            data4[constants[22]] = (byte)constants[93];
            data4[constants[0]] = (byte) constants[1];
            data4[constants[31]] = (byte)constants[81];
            data4[constants[33]] = (byte) constants[1];
            data4[constants[34]] = (byte)constants[99];
            data4[constants[36]] = (byte) constants[1];
            data4[constants[37]] = (byte)constants[90];
            data4[constants[38]] = (byte) constants[1];
            data4[constants[39]] = (byte)constants[27];
            data4[constants[40]] = (byte) constants[1];
            data4[constants[41]] = (byte)constants[14];
            data4[constants[43]] = (byte) constants[1];
            data4[constants[44]] = (byte)constants[91];
            data4[constants[46]] = (byte) constants[1];
            data4[constants[47]] = (byte)constants[116];
            data4[constants[49]] = (byte) constants[1];
            data4[constants[50]] = (byte)constants[27];
            data4[constants[52]] = (byte) constants[1];
            data4[constants[53]] = (byte)constants[82];
            data4[constants[54]] = (byte) constants[1];
            data4[constants[55]] = (byte)constants[11];
            data4[constants[57]] = (byte) constants[1];
            data4[constants[58]] = (byte)constants[101];
            data4[constants[60]] = (byte) constants[1];
            data4[constants[61]] = (byte)constants[89];
            data4[constants[63]] = (byte) constants[1];
            data4[constants[64]] = (byte)constants[113];
            data4[constants[66]] = (byte) constants[1];
            data4[constants[67]] = (byte)constants[103];
            data4[constants[68]] = (byte) constants[1];
            data4[constants[69]] = (byte)constants[88];
            data4[constants[71]] = (byte) constants[1];
            data4[constants[72]] = (byte)constants[67];
            data4[constants[23]] = (byte) constants[1];
            data4[constants[82]] = (byte)constants[87];
            data4[constants[6]] = (byte) constants[1];
            data4[constants[17]] = (byte)constants[88];
            data4[constants[51]] = (byte) constants[1];
            data4[constants[90]] = (byte)constants[76];
            data4[constants[20]] = (byte) constants[1];
            data4[constants[3]] = (byte)constants[113];
            data4[constants[65]] = (byte) constants[1];
            data4[constants[84]] = (byte)constants[84];
            data4[constants[105]] = (byte) constants[1];
            data4[constants[106]] = (byte)constants[45];
            data4[constants[107]] = (byte) constants[1];
            data4[constants[70]] = (byte)constants[113];
            data4[constants[108]] = (byte) constants[1];
            data4[constants[109]] = (byte)constants[81];
            data4[constants[110]] = (byte) constants[1];
            data4[constants[96]] = (byte)constants[51];
            data4[constants[103]] = (byte) constants[1];
            data4[constants[94]] = (byte)constants[28];
            data4[constants[111]] = (byte) constants[1];
            data4[constants[112]] = (byte)constants[72];
            data4[constants[113]] = (byte) constants[1];
            data4[constants[35]] = (byte)constants[30];
            data4[constants[75]] = (byte) constants[1];
            data4[constants[25]] = (byte)constants[101];
            data4[constants[114]] = (byte) constants[1];
            data4[constants[26]] = (byte)constants[51];
            data4[constants[115]] = (byte) constants[1];
            data4[constants[77]] = (byte)constants[17];
            data4[constants[88]] = (byte) constants[1];
            data4[constants[81]] = (byte)constants[78];
            data4[constants[28]] = (byte) constants[1];
            data4[constants[80]] = (byte)constants[28];
            data4[constants[116]] = (byte) constants[1];
            data4[constants[24]] = (byte)constants[99];
            data4[constants[32]] = (byte) constants[1];
            data4[constants[89]] = (byte)constants[6];
            data4[constants[86]] = (byte) constants[1];
            data4[constants[101]] = (byte)constants[32];
            data4[constants[98]] = (byte) constants[1];
            data4[constants[100]] = (byte)constants[114];
            data4[constants[79]] = (byte) constants[1];
            data4[constants[118]] = (byte)constants[48];
            data4[constants[119]] = (byte) constants[1];
            data4[constants[120]] = (byte)constants[62];
            data4[constants[121]] = (byte) constants[1];
            data4[constants[122]] = (byte)constants[80];
            data4[constants[123]] = (byte) constants[1];
            data4[constants[83]] = (byte)constants[74];
            data4[constants[74]] = (byte) constants[1];
            data4[constants[91]] = (byte)constants[116];
            data4[constants[14]] = (byte) constants[1];
            data4[constants[93]] = (byte)constants[93];
            data4[constants[11]] = (byte) constants[1];
            data4[constants[62]] = (byte)constants[88];
            data4[constants[85]] = (byte) constants[1];
            data4[constants[99]] = (byte)constants[14];
            data4[constants[30]] = (byte) constants[1];
            data4[constants[59]] = (byte)constants[62];
            data4[constants[42]] = (byte) constants[1];
            data4[constants[48]] = (byte)constants[70];
            data4[constants[29]] = (byte) constants[1];
            data4[constants[56]] = (byte)constants[70];
            // Only the prompt marks the failure. finished stays as it was, and greeted keeps its
            // value, so a failure after a handshake does not bring the waiting screen back.
            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(message, StringDecoder.pairsToString(data4)));
          }
        } catch(Exception e) {
          continue;
        }
        "".length();
        if(-"   ".length() > 0){
          return;
        }
      }
    } catch(Throwable thrown) {
      // rethrow never returns normally. Writing throw in front of the call only tells the compiler
      // that this path ends here.
      throw rethrow(thrown);
    }
  }

  /**
   * Allocates 124 entries and assigns each index from 0 to 123 exactly once, using only string
   * lengths, shifts and XORs, so the table is the same on every call. For example, constants[0] is
   * 1 << (1 << (1 << 1)), which is 1 << 4, or 16.
   */
  private static void initConstants() {
    constants = new int[124];
    constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // The same expression XORed with itself, which gives 0. This is the entry used as the first
    // array index and as every even-slot value in the pair buffers.
    constants[1] = (" ".length() << (" ".length() << (" ".length() << " ".length())))
        ^ ((" ".length() << (" ".length() << (" ".length() << " ".length()))));
    // 1, used as the second array index and as the auto-flush and greeted flag value.
    constants[2] = " ".length();
    constants[3] = (((204 + 32 - 223 + 228)) ^ (((0xf3 ^ 0x90) << " ".length())));
    // 1 << 1, which is 2. Together with constants[5], 3, and constants[7], 4, it continues the run
    // of slot indices for the pair buffers.
    constants[4] = " ".length() << " ".length();
    constants[5] = "   ".length();
    constants[6] = (0x7f ^ 0x66) << " ".length();
    constants[7] = (" ".length() << (" ".length() << " ".length()));
    constants[8] = (0x87 ^ 0x82);
    // 3 << 1, which is 6. With constants[12], 8, it shows how the slot indices build upward one by
    // one.
    constants[9] = "   ".length() << " ".length();
    constants[10] = ((((9 ^ 0x20)) << (" ".length() << " ".length()))
        ^ ((120 + 145 - 176 + 74)));
    constants[11] = (((" ".length() << ("   ".length() << " ".length())) ^ ((0xce ^ 0xbd))))
        << " ".length();
    constants[12] = " ".length() << "   ".length();
    constants[13] = (0xaf ^ 0xa6);
    constants[14] = (0x99 ^ 0x80) << (" ".length() << " ".length());
    constants[15] = (((133 + 92 - 34 + 6)) ^ (("   ".length() << ("   ".length() << " ".length()))))
        << " ".length();
    constants[16] = (0xee ^ 0xc5) ^ " ".length() << (0x20 ^ 0x25);
    constants[17] = (0x4a ^ 0x79);
    constants[18] = "   ".length() << (" ".length() << " ".length());
    constants[19] = (((152 + 164 - 311 + 176)) ^ (((0xb5 ^ 0xa2) << "   ".length())));
    constants[20] = (((((0x64 ^ 0x39)) << " ".length()) ^ ((16 + 45 - -16 + 84))))
        << " ".length();
    constants[21] = ((((41 + 42 - -76 + 16)) ^ ((((0x97 ^ 0x82)) << "   ".length()))))
        << " ".length();
    constants[22] = (0x18 ^ 0x17);
    // 3 << (1 << (1 << 1)), which is 48, the length of the host buffer data2.
    constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[24] = (((0xd6 ^ 0xb9) << " ".length()) ^ ((25 + 120 - 51 + 47)));
    constants[25] = (((0x94 ^ 0xaf) << " ".length())) ^ ((0xe ^ 0x31));
    constants[26] = (0x2f ^ 0x64);
    constants[27] = (0x75 ^ 2);
    constants[28] = (0xa ^ 0xf) << (" ".length() << (" ".length() << " ".length()));
    constants[29] = (((" ".length() << "   ".length()) ^ ((0xb7 ^ 0x88))))
        << " ".length();
    constants[30] = (((0x75 ^ 0x44)) ^ ((" ".length() << (" ".length() << " ".length()))))
        << " ".length();
    constants[31] = (0xb2 ^ 0xa3);
    constants[32] = (3 ^ 0x16) << (" ".length() << " ".length());
    constants[33] = (0xae ^ 0xa7) << " ".length();
    constants[34] = ((((177 + 130 - 128 + 12)) ^ ((((0x70 ^ 0x5b)) << (" ".length() << " ".length())))));
    constants[35] = ((0x73 ^ 0x28)) ^ ((((0xc4 ^ 0xc3)) << (" ".length() << " ".length())));
    constants[36] = (((106 + 59 - 128 + 138)) ^ ((((0xc5 ^ 0x90) << " ".length()))))
        << (" ".length() << " ".length());
    constants[37] = (0xf2 ^ 0xb5) ^ ((((0x3b ^ 0x12)) << " ".length()));
    constants[38] = ((0x9f ^ 0x94)) << " ".length();
    constants[39] = (0xd1 ^ 0xc6);
    // 3 << 3, which is 24, the length of the twelve-pair buffers.
    constants[40] = "   ".length() << "   ".length();
    constants[41] = (0xad ^ 0xb4);
    constants[42] = (0x50 ^ 0x4b) << (" ".length() << " ".length());
    constants[43] = ((0xa3 ^ 0xae)) << " ".length();
    constants[44] = (0xb0 ^ 0xab);
    constants[45] = (((0x36 ^ 0x6d)) ^ ((((0xae ^ 0x8d) << " ".length())))) << (" ".length() << " ".length());
    constants[46] = ((0x9a ^ 0x9d)) << (" ".length() << " ".length());
    constants[47] = (0x8c ^ 0x91);
    constants[48] = (0x28 ^ 0x45);
    constants[49] = (0xb3 ^ 0xbc) << " ".length();
    constants[50] = (0x89 ^ 0x96);
    constants[51] = (((((0xb7 ^ 0xa4) << (" ".length() << " ".length()))) ^ ((0xf0 ^ 0xb1))))
        << (" ".length() << " ".length());
    constants[52] = (" ".length() << (0x79 ^ 0x7c));
    constants[53] = ((0x5a ^ 0x6b)) ^ ((" ".length() << (" ".length() << (" ".length() << " ".length()))));
    constants[54] = ((0xa0 ^ 0xb1)) << " ".length();
    constants[55] = ((((47 + 88 - 19 + 67)) ^ (((9 ^ 0x2c) << (" ".length() << " ".length())))));
    constants[56] = (((58 + 135 - -5 + 47)) ^ ((((0x40 ^ 0xd) << " ".length()))));
    constants[57] = (((((0x90 ^ 0xb3) << " ".length())) ^ ((0x51 ^ 0x1e))))
        << (" ".length() << " ".length());
    constants[58] = (0x3e ^ 0x1b);
    constants[59] = (5 ^ 0x6e);
    constants[60] = (((((0x52 ^ 0x63) << " ".length())) ^ ((0x17 ^ 0x66))))
        << " ".length();
    constants[61] = (0xa6 ^ 0x81);
    constants[62] = (0xa1 ^ 0xc6);
    constants[63] = (0x6a ^ 0x6f) << "   ".length();
    constants[64] = (0xef ^ 0xc6);
    constants[65] = (0xa0 ^ 0xa7) << "   ".length();
    constants[66] = ((((0x5e ^ 0x3b)) ^ ((((0x3f ^ 0x38) << (" ".length() << (" ".length() << " ".length()))))))
        << " ".length());
    constants[67] = (0x37 ^ 0x1c);
    constants[68] = ((((0x8f ^ 0x90) << (" ".length() << " ".length()))) ^ ((0x2c ^ 0x5b)))
        << (" ".length() << " ".length());
    constants[69] = (((59 + 14 - 69 + 181)) ^ (((0x6c ^ 0x49) << (" ".length() << " ".length()))));
    constants[70] = ((0x3f ^ 0x5a)) ^ ((((0x6c ^ 0x67) << "   ".length())));
    constants[71] = (2 ^ 0x1f ^ ((((0x6e ^ 0x6b) << " ".length()))))
        << " ".length();
    constants[72] = ((((59 + 4 - -103 + 15)) ^ (((0xd2 ^ 0x9f) << " ".length()))));
    // The port number used for every connection comes from this expression. Changing any term
    // changes the port the loop connects to.
    constants[73] = (((0x1e ^ 0x19) << " ".length()))
        + ((((44 + 174 - -778 + 479) << " ".length())))
        - ((((1166 + 890 - 1441 + 2040))))
        + ((((14 + 120 - 57 + 112) << (" ".length() << (" ".length() << " ".length())))))
        << " ".length();
    constants[74] = ((0xa9 ^ 0x98)) << " ".length();
    constants[75] = ((8 ^ 1)) << "   ".length();
    constants[76] = ((0xb9 ^ 0xa2)) ^ ((((0x7f ^ 0x72) << "   ".length())));
    constants[77] = ((0x79 ^ 0x22)) ^ ((((0x43 ^ 0x48) << " ".length())));
    constants[78] = ((((0xa5 ^ 0xa2) << (0x7e ^ 0x7b)))
        ^ ((((((138 + 68 - 184 + 127)))))));
    constants[79] = (((169 + 126 - 212 + 94)) ^ ((((0x39 ^ 0x1e)) << (" ".length() << " ".length()))))
        << " ".length();
    constants[80] = (0x7b ^ 0x2a);
    constants[81] = ((0xba ^ 0xc3)) ^ ((((0xa3 ^ 0xb8) << " ".length())));
    constants[82] = (0xae ^ 0x9f);
    constants[83] = (0x69 ^ 8);
    constants[84] = (("   ".length())) ^ ((((0x6e ^ 0x73) << " ".length())));
    constants[85] = (((0x6a ^ 0x57)) << " ".length()
        ^ (((0x1a ^ 0x6d)))) << "   ".length();
    constants[86] = (((0xbb ^ 0xb4)) << "   ".length()
        ^ ((0xf ^ 0x5c))) << " ".length();
    constants[87] = (0x4a ^ 0x33);
    constants[88] = (((0x66 ^ 0x37) << " ".length())
        ^ (((((117 + 24 - 101 + 93)))))) << " ".length();
    constants[89] = (0x26 ^ 0x73);
    constants[90] = (0xb7 ^ 0x82);
    constants[91] = (0x6e ^ 0xd);
    constants[92] = ((((((0xcb ^ 0xc4)) << (" ".length() << " ".length()))) ^ (((0xba ^ 0xbf)))))
        << " ".length();
    constants[93] = ((((0xf7 ^ 0xc0) << " ".length()))) ^ ((0x26 ^ 0x2d));
    constants[94] = (0x6f ^ 0x2c);
    constants[95] = (((((56 + 168 - 160 + 187)))) ^ ((((0x4d ^ 8) << " ".length()))));
    constants[96] = (0xa6 ^ 0xb7) << " ".length() ^ (0x11 ^ 0x72);
    constants[97] = ((((31 + 75 - -55 + 20)) ^ ((((0xc0 ^ 0x9d)) << " ".length())))) << "   ".length();
    constants[98] = (0x15 ^ 0x1e) << "   ".length();
    constants[99] = (0xc0 ^ 0xa9);
    constants[100] = ((0x39 ^ 0x36)) << (" ".length() << " ".length())
        ^ (0x44 ^ 0x21);
    constants[101] = (0x11 ^ 0x46);
    constants[102] = ((((0x6e ^ 0x2d)) ^ ((((0x27 ^ 0x18)) << " ".length()))))
        << " ".length();
    constants[103] = (((((98 + 34 - 74 + 79)))) ^ ((((0x6 ^ 0x13) << "   ".length()))))
        << " ".length();
    constants[104] = (((((78 + 88 - 79 + 40)) ^ ((((0xd5 ^ 0xc4)) << (" ".length() << " ".length()))))))
        << " ".length();
    constants[105] = (((((0x73 ^ 0x40) << " ".length())
        ^ ((5 ^ 0x7e)))))
        << " ".length();
    constants[106] = (0x8f ^ 0x8a) << (0x70 ^ 0x75) ^ (80 + 81 - 158 + 152);
    constants[107] = (((((0xd2 ^ 0xc3)) ^ (((0xba ^ 0xb5) << " ".length())))))
        << (" ".length() << " ".length());
    constants[108] = (((37 + 131 - 120 + 89)) ^ (((0x8c ^ 0xc7) << " ".length())))
        << " ".length();
    constants[109] = (0x76 ^ 0x49);
    constants[110] = " ".length() << ("   ".length() << " ".length());
    constants[111] = (0x32 ^ 0x23) << (" ".length() << " ".length());
    constants[112] = (((49 + 145 - 33 + 70)) ^ (((0xe5 ^ 0xb4) << " ".length())));
    constants[113] = (((0xd8 ^ 0x97)) ^ ((((0x5a ^ 0x41) << (" ".length() << " ".length()))))) << " ".length();
    constants[114] = (((0x56 ^ 0x69)) << " ".length()
        ^ ((0x7f ^ 0x24)))
        << " ".length();
    constants[115] = (((0xac ^ 0xc5)) << " ".length()
        ^ ((((178 + 24 - 40 + 31))))) << (" ".length() << " ".length());
    constants[116] = (((0xf9 ^ 0xa8)) ^ ((((0x76 ^ 0x79) << "   ".length())))) << " ".length();
    constants[117] = (((((0x84 ^ 0xab)) ^ ((((0x95 ^ 0x90) << "   ".length()))))))
        << (" ".length() << (" ".length() << " ".length()));
    constants[118] = (((0xfc ^ 0x97)) << " ".length()
        ^ ((((80 + 17 - 8 + 52)))));
    constants[119] = (((((101 + 1 - 38 + 83)) ^ ((((0xb ^ 0x2a) << (" ".length() << " ".length()))))))
        << (" ".length() << " ".length()));
    constants[120] = (0x4e ^ 0x13);
    constants[121] = (((((19 + 79 - 5 + 36)) ^ ((((0x24 ^ 0x73) << " ".length())))))
        << " ".length());
    constants[122] = (0xd8 ^ 0x87);
    constants[123] = (("   ".length())) << (0x33 ^ 0x36);
  }

  /**
   * True once index has reached limit. Each while loop in connectLoop stops on it, so a count of
   * zero runs no iterations.
   */
  private static boolean isAtLeast(int index, int limit) {
    return index >= limit;
  }

  /**
   * Reference comparison only. The try-with-resources mirror uses it so that primary is never
   * added as suppressed to itself, which Throwable.addSuppressed rejects.
   */
  private static boolean notSame(Object a, Object b) {
    return a != b;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isNull(Object value) {
    return value == null;
  }

  /**
   * Turns the int form of a boolean back into a test. connectLoop passes flags as 1 or 0 through
   * this helper and isZero.
   */
  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * Resets every static field to its default. Afterwards connectLoop cannot store anything: each
   * pass fails at its first table lookup, the failure is swallowed, and the loop sleeps and
   * retries until cinitclone has run again.
   */
  public static void clears() {
    finished = false;
    authenticated = false;
    instance = null;
    greeted = false;
    constants = null;
  }

  /**
   * The usual unchecked-rethrow idiom: casting to the type variable T is unchecked, so the
   * checked-exception rules do not apply and the original Throwable is thrown unchanged, with its
   * stack trace.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
