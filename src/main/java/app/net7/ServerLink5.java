/*
 * Runs a background loop that fetches startup data from a server and loads it into shared game
 * state. Each pass waits, opens a socket to a host and port derived from codeTable through
 * StringCodec, may send Protocol.clientId, and compares the first reply line with an expected
 * value. On a match it reads a header line, a counted block of lines, a last line, an item line
 * and a server line. The item line fills the parallel ItemTable arrays, the three text values go
 * into GameScreen2.entries and the trimmed servers into the static entries list, and then the
 * screen, messages and audio start. All state is static, and codeTable must be built before any
 * method or constructor here reads it.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances hold only the per-object numeric fields below; the connection work and all shared
 * state live in static members.
 */
public final class ServerLink5 {

  /**
   * Reads entry 0 of codeTable during instance construction, which works because the static
   * initializer has already built the table before any instance can exist.
   */
  public byte mode = (byte) ServerLink5.codeTable[0];

  /**
   * Stored as a short, so the constructor's int argument is narrowed: 40000 becomes 40000 - 65536
   * = -25536.
   */
  public short priority;

  public short index;

  public short count;

  public byte flags;

  /**
   * connectLoop keeps running while this is true and leaves at its next check once it is false, so
   * it must be set to true before the loop is started.
   */
  public static boolean stopped;

  /**
   * Recomputed on every pass, first from entry 0 and then from the reply comparison, so it only
   * reflects the latest connection.
   */
  public static boolean authenticated;

  /**
   * Collects trimmed server strings across successful passes; it is created by cinitclone and set
   * to null by clears, so appending after clears fails until cinitclone runs again.
   */
  public static ServerList entries;

  /**
   * Becomes true once the client id has been sent; while it stays false, each pass of connectLoop
   * shows the default message before waiting.
   */
  public static boolean pending;

  // Lookup table for the encoded byte arrays below.
  private static int[] codeTable;

  static {
    // Registration comes before cinitclone, and cinitclone must finish before any instance is
    // made, because the mode field initializer indexes codeTable.
    Static.regClass(24);
    ServerLink5.cinitclone();
  }

  /**
   * Builds the table first and then replaces entries with a new empty list, so calling this again
   * after a run drops any servers gathered earlier.
   */
  public static void cinitclone() {
    ServerLink5.initCodeTable();
    ServerLink5.entries = new ServerList();
  }

  /**
   * Arguments arrive in index, count, priority order but are assigned priority first; each is
   * narrowed to a short, and flags keeps its default.
   */
  public ServerLink5(final int index, final int count, final int priority) {
    this.priority = (short) priority;
    this.index = (short) index;
    this.count = (short) count;
  }

  // Connects to the server repeatedly while the flag is set; a complete load clears it.
  public static void connectLoop() {
    // iLE is true only for zero, so this condition holds exactly while stopped is true; the flag
    // is re-read on every iteration, including after a caught exception.
    while (!iLE(ServerLink5.stopped ? 1 : 0)) {
      try {
        // Shows the default message on every pass until pending has been set by a sent client id.
        if (iLE(ServerLink5.pending ? 1 : 0)) {
          GameScreen.showDefaultMessage();
        }
        // The delay comes before the connection, so even the first attempt waits 3120 ms, and
        // every retry after a failure waits the same amount again.
        Thread.sleep(3120L);
        // The key used to decrypt the host is rebuilt from codeTable on every pass, so the table
        // must still be present each time the loop goes round.
        final String hostKey = StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[3], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[6], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[3], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[11], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[14], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[17], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[20], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[6]});
        final String host = StringCodec.decryptBlowfish(hostKey, StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[24], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[25], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[26], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[27], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[28], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[24], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[29], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[30], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[32], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[35], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[27], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[3], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[42], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[45], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[48], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[51], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[27], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[56], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[59], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[62], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[65], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[27], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[70], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[70]}));
        // The port is taken directly from entry 73 of the table, with no decryption step.
        final int port = ServerLink5.codeTable[73];
        // Try-with-resources closes the socket on every exit from this block, including thrown
        // exceptions, before the catch below runs.
        try (final Socket socket = SocketFactory.openSocket(host, port)) {
          final OutputStream outputStream = socket.getOutputStream();
          // Entry 2 is set to 1, so autoflush is on and each println is written to the socket at
          // once; without it the id could sit in the buffer while readLine waits for a reply.
          final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerLink5.codeTable[2] != 0);
          final InputStream inputStream = socket.getInputStream();
          // Both directions use UTF-8, so the server must send UTF-8 text for the string
          // comparisons below to match.
          final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
          // The id is sent only while no reply has been accepted on this connection.
          // Each pass opens a new connection, which gets the handshake again.
          ServerLink5.authenticated = (ServerLink5.codeTable[0] != 0);
          // The flag was assigned from entry 0 on the line just above, so whether the id is sent
          // here depends only on that table entry and not on the result of any earlier pass.
          if (iLE(ServerLink5.authenticated ? 1 : 0)) {
            printWriter.println(Protocol.clientId);
            // Entry 2 is 1, so this sets pending to true, which stops the default message from
            // appearing on later passes.
            ServerLink5.pending = (ServerLink5.codeTable[2] != 0);
          }
          // readLine returns null when the server closes the stream, and trim on null throws a
          // NullPointerException, which the outer catch turns into an error dialog; trim also
          // strips a trailing carriage return or spaces.
          final String reply = bufferedReader.readLine().trim();
          // The comparison is exact and case-sensitive against a value decrypted from two
          // table-built arrays, and its result overwrites the flag set before the handshake.
          ServerLink5.authenticated = reply.equals(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[20], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[74], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[65], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[20], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[74], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[6], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[3], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[17]}), StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[42], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[75], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[76], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[77], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[76], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[78], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[79], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[80], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[81], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[27], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[62], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[70]})));
          // A match continues with the payload; any other reply is handled by the else branch,
          // which reads one more line as the error text.
          if (allI(ServerLink5.authenticated ? 1 : 0)) {
            // This first payload line is kept untrimmed and later becomes the first of the three
            // values added to GameScreen2.entries.
            final String line = bufferedReader.readLine();
            // The count line is not trimmed, so text such as " 3" or a null line throws
            // NumberFormatException, which ends the pass in the outer catch.
            final int lineCount = Integer.parseInt(bufferedReader.readLine());
            final StringBuffer sb = new StringBuffer();
            // A count of zero or less skips the loop and leaves the buffer empty; otherwise
            // exactly that many lines are consumed before the last line is read.
            for (int i = ServerLink5.codeTable[0]; !iGE(i, lineCount); ++i) {
              // The decrypted separator is appended after every line, including the last: a count
              // of 2 with lines "a" and "b" gives "a" + separator + "b" + separator.
              sb.append(bufferedReader.readLine()).append(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[23], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[82], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[74], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[83], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[51], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[3], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[82], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[84]}), StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[85], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[86], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[14], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[87], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[3], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[56], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[48], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[28], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[88], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[6], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[89], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[70]})));
            }
            // Read straight after the counted block, so a count that does not match the number of
            // lines sent shifts every later field of the payload.
            final String lastLine = bufferedReader.readLine();
            // The item line arrives before the server line but is parsed only after the server line
            // has been split.
            final String itemLine = bufferedReader.readLine();
            // The server line is the last line of the payload and is split at once with a
            // delimiter decrypted from table-built arrays.
            final String[] servers = Splitter.splitString(bufferedReader.readLine(), StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[14], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[23], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[17], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[90], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[23], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[6], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[91], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[51]}), StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[17], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[42], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[92], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[28], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[32], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[17], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[24], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[30], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[90], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[85], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[62], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[70]})));
            // Cleared before the item table is parsed, so the overlay stays cleared even when
            // parsing fails and the pass is retried.
            GameScreen.overlay = null;
            try {
              // Uses the same key and data arrays as the server split above, so items and servers
              // share one delimiter.
              final String[] items = Splitter.splitString(itemLine, StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[14], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[23], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[17], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[90], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[23], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[6], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[91], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[51]}), StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[17], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[42], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[92], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[28], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[32], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[17], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[24], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[30], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[90], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[85], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[62], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[70]})));
              // All five arrays are replaced with new ones of the item count, so any table from an
              // earlier pass is dropped even if this parse then fails partway.
              ItemTable.names = new String[items.length];
              ItemTable.values = new String[items.length];
              ItemTable.priorities = new short[items.length];
              ItemTable.flags = new byte[items.length];
              ItemTable.indexes = new int[items.length];
              // Fills the parallel arrays slot by slot, so entry j of each array describes the
              // same item.
              for (int j = ServerLink5.codeTable[0]; !iGE(j, items.length); ++j) {
                // Each item is trimmed and then split with a second delimiter, distinct from the
                // one between items.
                final String[] fields = Splitter.splitString(items[j].trim(), StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[93], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[3], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[83], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[91], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[23], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[3], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[65], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[20]}), StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[51], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[94], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[75], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[20], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[23], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[17], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[95], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[96], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[97], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[81], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[23], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[70]})));
                // Fields are picked by indexes taken from the table: entry 2 is 1, entry 4 is 2
                // and entry 5 is 3, so an item with fewer fields throws
                // ArrayIndexOutOfBoundsException into the inner catch.
                ItemTable.names[j] = fields[ServerLink5.codeTable[0]];
                ItemTable.values[j] = fields[ServerLink5.codeTable[2]];
                // parseShort and parseByte throw NumberFormatException for non-numbers or values
                // outside their ranges, for example 200 for a byte, and that abandons the whole
                // item table for this pass.
                ItemTable.priorities[j] = Short.parseShort(fields[ServerLink5.codeTable[4]]);
                ItemTable.flags[j] = Byte.parseByte(fields[ServerLink5.codeTable[5]]);
                // Records each item's position in the order received, before ItemTable.prepare
                // runs.
                ItemTable.indexes[j] = j;
              }
              // The lines and the servers are kept only once the whole item table has been read, so
              // a pass that fails adds nothing that the next pass adds again.
              // These three strings are appended in this order and are never removed here. Each
              // successful pass adds three more.
              GameScreen2.entries.addElement(line);
              // The joined block may be empty when the count was zero or less; it is still added
              // so the three values stay together in order.
              GameScreen2.entries.addElement(sb.toString());
              GameScreen2.entries.addElement(lastLine);
              // Each server is trimmed before it is added; the list is never cleared here, so
              // repeated successful passes keep earlier servers as well.
              for (final String server : servers) {
                ServerLink5.entries.addElement(server.trim());
              }
              // Runs only after every item array is completely filled; the calls that follow set
              // up messages, layout and audio in that order.
              ItemTable.prepare();
              RecordStorage.showMessages();
              GameScreen.initLayout();
              GameScreen.audio.start();
              // The loop condition reads this flag at its next check; if entry 0 makes it true,
              // the loop runs another pass.
              ServerLink5.stopped = (ServerLink5.codeTable[0] != 0);
            } catch (Exception ex) {
              // A parsing failure leaves stopped unchanged, so the loop reconnects after another
              // delay and reads the whole payload again from the start.
              GameScreen.showErrorDialog(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[90], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[84], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[65], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[84], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[90], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[65], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[91], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[14]}), StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[99], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[35], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[91], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[82], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[100], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[67], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[45], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[101], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[48], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[102], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[91], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[77], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[103], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[6], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[6], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[51], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[6], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[62], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[67], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[76], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[104], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[85], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[32], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[100], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[30], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[78], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[23], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[93], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[42], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[95], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[48], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[32], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[101], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[102], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[6], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[80], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[45], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[82], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[45], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[100], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[104], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[26], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[77], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[70]})));
            }
          } else {
            // On a mismatched reply the next line is shown as the error text; it is null if the
            // server has already closed the stream.
            GameScreen.showErrorDialog(bufferedReader.readLine());
          }
        } catch (Exception e) {
          // Covers connection, handshake and header failures: the stack trace is printed, a fixed
          // decrypted message is shown, and the loop carries on.
          e.printStackTrace();
          GameScreen.showErrorDialog(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[23], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[14], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[91], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[11], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[82], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[20], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[3], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[14]}), StringCodec.decodePairs(new byte[] {(byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[24], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[102], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[96], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[117], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[35], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[96], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[92], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[93], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[81], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[99], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[90], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[27], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[14], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[91], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[116], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[27], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[82], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[11], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[101], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[89], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[113], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[103], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[88], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[67], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[87], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[88], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[76], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[113], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[84], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[45], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[113], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[81], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[51], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[28], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[72], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[30], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[101], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[51], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[17], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[78], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[28], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[99], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[6], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[32], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[114], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[48], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[62], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[80], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[74], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[116], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[93], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[88], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[14], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[62], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[70], (byte) ServerLink5.codeTable[0], (byte) ServerLink5.codeTable[70]})));
        }
      } catch (Exception e) {
        // Catches anything left, including an InterruptedException from sleep or a failure while
        // showing a dialog, so an interrupt does not end the loop; only the stopped flag does.
        continue;
      }
    }
  }

  /**
   * Builds all 124 entries from constant integer expressions, so the table is the same on every
   * run; every index read in connectLoop is below 124, and changing any entry changes every host,
   * port, key, delimiter, message or flag derived from it.
   */
  private static void initCodeTable() {
    (ServerLink5.codeTable = new int[124])[0] = (1 << (3 << 1) ^ (0xf7 ^ 0x9e)) << 1 & ((1 << (1 << 1) ^ (2 ^ 0x2f)) << 1 ^ -1);
    ServerLink5.codeTable[1] = 1 << (1 << (1 << 1));
    ServerLink5.codeTable[2] = 1;
    ServerLink5.codeTable[3] = 0x41 ^ 0x76;
    ServerLink5.codeTable[4] = 1 << 1;
    ServerLink5.codeTable[5] = 3;
    ServerLink5.codeTable[6] = ((0x7b ^ 0x48) << 1 ^ 96 + 72 - 163 + 122) << 1;
    ServerLink5.codeTable[7] = 1 << (1 << 1);
    ServerLink5.codeTable[8] = 3 << 1 ^ 3;
    ServerLink5.codeTable[9] = 3 << 1;
    ServerLink5.codeTable[10] = 159 + 131 - 260 + 153 ^ (0x6b ^ 0x60) << (1 << (1 << 1));
    ServerLink5.codeTable[11] = (0x81 ^ 0xb2) << 1;
    ServerLink5.codeTable[12] = 1 << 3;
    ServerLink5.codeTable[13] = 0x78 ^ 0x7f ^ (0x3a ^ 0x3d) << 1;
    ServerLink5.codeTable[14] = (0xbd ^ 0xa4) << (1 << 1);
    ServerLink5.codeTable[15] = (0x5a ^ 0x5f) << 1;
    ServerLink5.codeTable[16] = 0x21 ^ 0x52 ^ (0x93 ^ 0x9c) << 3;
    ServerLink5.codeTable[17] = 0xc2 ^ 0xad ^ (0x22 ^ 0x35) << (1 << 1);
    ServerLink5.codeTable[18] = 3 << (1 << 1);
    ServerLink5.codeTable[19] = 0x6a ^ 0x67;
    ServerLink5.codeTable[20] = ((0xd4 ^ 0x8d) << 1 ^ 44 + 128 - 135 + 132) << 1;
    ServerLink5.codeTable[21] = (0x47 ^ 6 ^ (0xa0 ^ 0x83) << 1) << 1;
    ServerLink5.codeTable[22] = 0x6e ^ 0x61;
    ServerLink5.codeTable[23] = 3 << (1 << (1 << 1));
    ServerLink5.codeTable[24] = 0x24 ^ 0x77;
    ServerLink5.codeTable[25] = 0xe9 ^ 0xa0;
    ServerLink5.codeTable[26] = (0x3e ^ 0x25) << (1 << 1) ^ (0x19 ^ 0x3e);
    ServerLink5.codeTable[27] = 0xee ^ 0x99;
    ServerLink5.codeTable[28] = (0x13 ^ 0x16) << (1 << (1 << 1));
    ServerLink5.codeTable[29] = (0x22 ^ 0x15) << 1;
    ServerLink5.codeTable[30] = (11 + 0 - -70 + 62 ^ (0x51 ^ 0xc) << 1) << 1;
    ServerLink5.codeTable[31] = (0x3d ^ 0x1a) << (1 << 1) ^ 87 + 124 - 121 + 51;
    ServerLink5.codeTable[32] = (0x6c ^ 0x79) << (1 << 1);
    ServerLink5.codeTable[33] = (0x2b ^ 0x22) << 1;
    ServerLink5.codeTable[34] = 0x13 ^ 0;
    ServerLink5.codeTable[35] = (0x31 ^ 6) << 1 ^ (0x86 ^ 0xaf);
    ServerLink5.codeTable[36] = (44 + 45 - -21 + 57 ^ (0x78 ^ 0x29) << 1) << (1 << 1);
    ServerLink5.codeTable[37] = 0xb5 ^ 0xa0;
    ServerLink5.codeTable[38] = ((0x98 ^ 0x9d) << (0x7c ^ 0x79) ^ 74 + 133 - 159 + 123) << 1;
    ServerLink5.codeTable[39] = (0x12 ^ 0x1f) << 1 ^ (0xad ^ 0xa0);
    ServerLink5.codeTable[40] = 3 << 3;
    ServerLink5.codeTable[41] = 0x8c ^ 0x95;
    ServerLink5.codeTable[42] = ((0x39 ^ 0x26) << (1 << 1) ^ (5 ^ 0x62)) << (1 << 1);
    ServerLink5.codeTable[43] = ((0x8a ^ 0x9d) << 3 ^ 169 + 100 - 251 + 163) << 1;
    ServerLink5.codeTable[44] = 0x13 ^ 8;
    ServerLink5.codeTable[45] = ((0xb8 ^ 0xb3) << (1 << (1 << 1)) ^ 96 + 60 - 109 + 126) << (1 << 1);
    ServerLink5.codeTable[46] = (0x45 ^ 0x42) << (1 << 1);
    ServerLink5.codeTable[47] = 0x2d ^ 0x30;
    ServerLink5.codeTable[48] = 0x57 ^ 0x3a;
    ServerLink5.codeTable[49] = (0x39 ^ 0x36) << 1;
    ServerLink5.codeTable[50] = 0xb0 ^ 0xaf;
    ServerLink5.codeTable[51] = (0x84 ^ 0x89) << (1 << 1);
    ServerLink5.codeTable[52] = 1 << (0x79 ^ 0x7c);
    ServerLink5.codeTable[53] = 0x6d ^ 0x4c;
    ServerLink5.codeTable[54] = (0x1c ^ 0xd) << 1;
    ServerLink5.codeTable[55] = (0x48 ^ 0x69) & ~(0xb0 ^ 0x91) ^ (0xb ^ 0x28);
    ServerLink5.codeTable[56] = 0xd0 ^ 0xbf;
    ServerLink5.codeTable[57] = (0x82 ^ 0x8b) << (1 << 1);
    ServerLink5.codeTable[58] = (0x21 ^ 0x62) << 1 ^ 14 + 20 - -107 + 22;
    ServerLink5.codeTable[59] = 0x19 ^ 0x72;
    ServerLink5.codeTable[60] = ((0x51 ^ 0x5e) << (1 << 1) ^ (0x4d ^ 0x62)) << 1;
    ServerLink5.codeTable[61] = (0xec ^ 0xb3) << 1 ^ 72 + 93 - 34 + 22;
    ServerLink5.codeTable[62] = (0x9b ^ 0xa6) << (1 << 1) ^ 139 + 63 - 138 + 83;
    ServerLink5.codeTable[63] = ((0x70 ^ 0x49) << 1 ^ (0xdd ^ 0xaa)) << 3;
    ServerLink5.codeTable[64] = (0x6c ^ 0x65) << (1 << (1 << 1)) ^ 18 + 109 - -38 + 20;
    ServerLink5.codeTable[65] = (0xcf ^ 0x92 ^ (0x37 ^ 0x1a) << 1) << 3;
    ServerLink5.codeTable[66] = (0xec ^ 0x85 ^ (0x2b ^ 0x34) << (1 << 1)) << 1;
    ServerLink5.codeTable[67] = (0x8c ^ 0x93) << (1 << 1) ^ (0x96 ^ 0xc1);
    ServerLink5.codeTable[68] = ((0x94 ^ 0x85) << (1 << 1) ^ (0x60 ^ 0x2f)) << (1 << 1);
    ServerLink5.codeTable[69] = (0x65 ^ 0x6c) << (1 << 1) ^ (0x8a ^ 0x83);
    ServerLink5.codeTable[70] = 0x5f ^ 0x62;
    ServerLink5.codeTable[71] = (3 << (1 << (1 << 1)) ^ (0xb7 ^ 0x90)) << 1;
    ServerLink5.codeTable[72] = 0xec ^ 0xc3;
    ServerLink5.codeTable[73] = 2930 + 625 - 1914 + 1692 << 1;
    ServerLink5.codeTable[74] = (0xb ^ 0x3a) << 1;
    ServerLink5.codeTable[75] = ((0xcc ^ 0x8d) << 1 ^ 46 + 63 - -7 + 23) << 3;
    ServerLink5.codeTable[76] = (0x99 ^ 0x94) << 1 ^ (0x77 ^ 0x1e);
    ServerLink5.codeTable[77] = 0x29 ^ 0x64;
    ServerLink5.codeTable[78] = 0xc9 ^ 0xbc;
    ServerLink5.codeTable[79] = ((0xa9 ^ 0xa6) << 3 ^ (0x57 ^ 2)) << 1;
    ServerLink5.codeTable[80] = (0x6d ^ 0) << 1 ^ 72 + 25 - -5 + 37;
    ServerLink5.codeTable[81] = 0x6a ^ 0x25;
    ServerLink5.codeTable[82] = 0xa5 ^ 0x94;
    ServerLink5.codeTable[83] = 0xf2 ^ 0x93;
    ServerLink5.codeTable[84] = (0x93 ^ 0x98) << 1 ^ (0xa5 ^ 0x8a);
    ServerLink5.codeTable[85] = (3 ^ 0xe) << 3;
    ServerLink5.codeTable[86] = (3 << 3 ^ (0xc ^ 0x3f)) << 1;
    ServerLink5.codeTable[87] = 0x57 ^ 0x24 ^ (0x7b ^ 0x7e) << 1;
    ServerLink5.codeTable[88] = (0xbf ^ 0x98) << 1;
    ServerLink5.codeTable[89] = 0x63 ^ 0x66 ^ (0x8e ^ 0x8b) << (1 << (1 << 1));
    ServerLink5.codeTable[90] = 0x96 ^ 0xab ^ 1 << 3;
    ServerLink5.codeTable[91] = 0x76 ^ 0x15;
    ServerLink5.codeTable[92] = (0x9b ^ 0xa2) << 1;
    ServerLink5.codeTable[93] = 0x39 ^ 0x5c;
    ServerLink5.codeTable[94] = 0x39 ^ 0x7a;
    ServerLink5.codeTable[95] = 0x45 ^ 0x32 ^ 3 << 1;
    ServerLink5.codeTable[96] = (0xd ^ 0x14) << (1 << 1) ^ (0x5b ^ 0x7e);
    ServerLink5.codeTable[97] = (0x14 ^ 0x2b ^ 3 << (1 << (1 << 1))) << 3;
    ServerLink5.codeTable[98] = (0x38 ^ 0x51 ^ (0x70 ^ 0x41) << 1) << 3;
    ServerLink5.codeTable[99] = 0xf7 ^ 0x9e;
    ServerLink5.codeTable[100] = 0xa2 ^ 0xad ^ (0x7d ^ 0x56) << 1;
    ServerLink5.codeTable[101] = 0xb1 ^ 0xac ^ (0x68 ^ 0x4d) << 1;
    ServerLink5.codeTable[102] = (7 + 117 - 120 + 125 ^ (0x60 ^ 0x4f) << (1 << 1)) << 1;
    ServerLink5.codeTable[103] = (0x9f ^ 0x88 ^ (0x48 ^ 0x53) << 1) << 1;
    ServerLink5.codeTable[104] = ((0xb2 ^ 0x9b) << (1 << 1) ^ 111 + 0 - -46 + 2) << 1;
    ServerLink5.codeTable[105] = (0x9f ^ 0x82) << 1;
    ServerLink5.codeTable[106] = 0xd4 ^ 0xb9 ^ (0x9e ^ 0xb5) << 1;
    ServerLink5.codeTable[107] = ((0x7c ^ 0x4b) << 1 ^ (0xed ^ 0x8c)) << (1 << 1);
    ServerLink5.codeTable[108] = ((0xa3 ^ 0xb4) << (1 << 1) ^ (0x6f ^ 0x2c)) << 1;
    ServerLink5.codeTable[109] = 0x60 ^ 0x5f;
    ServerLink5.codeTable[110] = 1 << (3 << 1);
    ServerLink5.codeTable[111] = (1 << (1 << 1) ^ (2 ^ 0x17)) << (1 << 1);
    ServerLink5.codeTable[112] = (0xa1 ^ 0xbe) << 3 ^ 78 + 33 - 41 + 119;
    ServerLink5.codeTable[113] = (0x2e ^ 0x4d ^ 1 << (3 << 1)) << 1;
    ServerLink5.codeTable[114] = (0x73 ^ 0x56) << 1;
    ServerLink5.codeTable[115] = (34 + 59 - 10 + 82 ^ (0x2e ^ 0x75) << 1) << (1 << 1);
    ServerLink5.codeTable[116] = (0x28 ^ 1) << 1;
    ServerLink5.codeTable[117] = (0x14 ^ 0x13) << (1 << (1 << 1));
    ServerLink5.codeTable[118] = (0x35 ^ 0xe) << (1 << 1) ^ 55 + 74 - 121 + 175;
    ServerLink5.codeTable[119] = (0xa6 ^ 0xb1) << (1 << 1);
    ServerLink5.codeTable[120] = 0x21 ^ 0x7c;
    ServerLink5.codeTable[121] = (0x8a ^ 0xa5) << 1;
    ServerLink5.codeTable[122] = 0xf7 ^ 0xa8;
    ServerLink5.codeTable[123] = 3 << (0xa2 ^ 0xa7);
  }

  /**
   * True for any nonzero argument; the boolean flags are passed in as 1 or 0.
   */
  private static boolean allI(final int n) {
    return n != 0;
  }

  /**
   * Used as the loop bound check, so a loop stops as soon as its index reaches the count.
   */
  private static boolean iGE(final int n, final int n2) {
    return n >= n2;
  }

  /**
   * True only for zero, so each negated call in connectLoop means the flag it tests is set.
   */
  private static boolean iLE(final int n) {
    return n == 0;
  }

  /**
   * Resets the four flags and the list and drops the table, so the constructor and connectLoop
   * throw NullPointerException until cinitclone is called again; ItemTable and GameScreen2 are
   * left as they are.
   */
  public static void clears() {
    ServerLink5.stopped = false;
    ServerLink5.authenticated = false;
    ServerLink5.entries = null;
    ServerLink5.pending = false;
    ServerLink5.codeTable = null;
  }
}
