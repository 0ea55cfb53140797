/*
 * Downloads a server list and a record table over a line-based socket exchange and stores them in
 * shared static state. The static initializer builds an integer table and the single list
 * instance. connectAndSync then loops: it waits 3120 milliseconds, opens a new socket, writes
 * LobbyScreen.handshake, and compares the first reply line with a string built through
 * StringDecoder. On a match it reads a header, a counted body, a footer, a record line and a
 * server line, fills the MainMidlet arrays, LoginScreen.serverInfo and this list, then sets
 * loaded, which ends the loop. Failures inside the connection show an error and the loop tries
 * again, while clears resets all static state.
 */
package app.net2;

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
 * A Vector whose mutators and elementAt are overridden as final synchronized methods that only
 * call the Vector version; the static instance field holds the list that connectAndSync appends
 * trimmed server names to.
 */
public final class ServerList
  extends Vector
{
  /**
   * Filled by initConstants and read by index throughout connectAndSync for byte values, field
   * positions, loop starts, flags and the port; it is null after clears until initialize runs
   * again.
   */
  private static int[] constants;
  /**
   * Set to true only as the last step of a complete pass; connectAndSync keeps looping while it is
   * false.
   */
  public static boolean loaded = false;
  /**
   * Reset to false at the start of each connection and then set from the comparison of the first
   * reply line, so it reflects only the latest pass.
   */
  public static boolean authenticated = false;
  /**
   * Created by initialize; each call replaces it with an empty list, discarding names appended
   * earlier.
   */
  public static ServerList instance = null;
  /**
   * Becomes true after the handshake has been written once; until then each pass of connectAndSync
   * calls GameScreen2.showExitPrompt before sleeping.
   */
  public static boolean sentHello = false;
  
  static {
	  // Static initialization runs once, when the class is first used; this call comes before
	  // initialize, so it runs while constants and instance are still unset.
	  Static.regClass(114);
	  // Fills the table and creates instance at class load, so connectAndSync can index constants
	  // without a separate setup call.
	  initialize();
  }
  
  /**
   * Builds the table first and then a fresh instance; after clears this must be called again,
   * because clears leaves both null.
   */
  public static void initialize() {
	  initConstants();
	  instance = new ServerList();
  }
  
  /**
   * Each of these overrides calls the matching Vector method while holding this list's monitor,
   * and final keeps them from being redefined; connectAndSync itself only uses addElement.
   */
  public final synchronized void addElement(Object paramObject)
  {
    super.addElement(paramObject);
  }
  
  public final synchronized Object elementAt(int paramInt)
  {
    return super.elementAt(paramInt);
  }
  
  public final synchronized void removeAllElements()
  {
    super.removeAllElements();
  }
  
  public final synchronized boolean removeElement(Object paramObject)
  {
    return super.removeElement(paramObject);
  }
  
  public final synchronized void insertElementAt(Object paramObject, int paramInt)
  {
    super.insertElementAt(paramObject, paramInt);
  }
  
  public final synchronized void removeElementAt(int paramInt)
  {
    super.removeElementAt(paramInt);
  }
  
  /**
   * Blocks the calling thread until one full exchange succeeds; there is no retry limit, so a
   * server that never matches keeps it looping, one attempt per 3120 milliseconds plus connection
   * time.
   */
  public static void connectAndSync()
  {
    "".length();
    if (" ".length() << (" ".length() << " ".length()) < 0) return;
    // loaded becomes true only at the end of a successful pass, so this condition is the loop's
    // exit; isZero receives the boolean as 1 or 0 and tests for 0.
    while (!ServerList.isZero(loaded ? 1 : 0))
    {
      try
      {
        // Until a handshake has been written on some pass, the exit prompt is shown again at the
        // start of every attempt, including the first.
        if (ServerList.isZero(sentHello ? 1 : 0)) GameScreen2.showExitPrompt();
        // The delay comes before the connection, so even the first attempt waits 3120
        // milliseconds; an interruption here is swallowed by the outermost catch and the loop
        // simply continues.
        Thread.sleep(3120L);

        // The host name is built from two byte arrays turned into strings and combined by
        // decryptBlowfish; each array alternates constants[1] with a varying entry, the same
        // layout used for every decoded string below.
        String hostKey = StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[3],(byte)constants[1],(byte)constants[6],(byte)constants[1],(byte)constants[3],(byte)constants[1],(byte)constants[11],(byte)constants[1],(byte)constants[14],(byte)constants[1],(byte)constants[17],(byte)constants[1],(byte)constants[20],(byte)constants[1],(byte)constants[6] });
        String hostData = StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[24],(byte)constants[1],(byte)constants[25],(byte)constants[1],(byte)constants[26],(byte)constants[1],(byte)constants[27],(byte)constants[1],(byte)constants[28],(byte)constants[1],(byte)constants[24],(byte)constants[1],(byte)constants[29],(byte)constants[1],(byte)constants[30],(byte)constants[1],(byte)constants[32],(byte)constants[1],(byte)constants[35],(byte)constants[1],(byte)constants[27],(byte)constants[1],(byte)constants[3],(byte)constants[1],(byte)constants[42],(byte)constants[1],(byte)constants[45],(byte)constants[1],(byte)constants[48],(byte)constants[1],(byte)constants[51],(byte)constants[1],(byte)constants[27],(byte)constants[1],(byte)constants[56],(byte)constants[1],(byte)constants[59],(byte)constants[1],(byte)constants[62],(byte)constants[1],(byte)constants[65],(byte)constants[1],(byte)constants[27],(byte)constants[1],(byte)constants[70],(byte)constants[1],(byte)constants[70] });
        // The port also comes from the table; it is computed in initConstants from a multi-line
        // arithmetic expression.
        int port = constants[73];

        String host = StringDecoder.decryptBlowfish(hostKey, hostData);

        // try-with-resources closes the socket when the block ends, whether by success or by an
        // exception, so each pass works on a new connection.
        try (Socket socket = SocketFactory.open(host, port))
        {
          OutputStream out = socket.getOutputStream();
          // The second argument is constants[2] != 0, which is true; with autoflush on, println
          // sends the handshake at once, before readLine below blocks waiting for the reply.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
          InputStream in = socket.getInputStream();
          // Both directions use UTF-8 explicitly, so the exchange does not depend on the platform
          // default charset.
          BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
          // the handshake is only sent while not yet authenticated
          // Each pass opens a new connection, which gets the handshake again.
          authenticated = constants[1] != 0;
          if (ServerList.isZero(authenticated ? 1 : 0))
          {
            writer.println(LobbyScreen.handshake);
            // constants[2] is 1, so this sets sentHello to true and stops the exit prompt on later
            // passes.
            sentHello = constants[2] != 0;
          }
          // readLine returns null when the server closes the stream, and trim then throws
          // NullPointerException, which lands in the outer catch and shows the connection error.
          String reply = reader.readLine().trim();
          String expectedKey = StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[20],(byte)constants[1],(byte)constants[74],(byte)constants[1],(byte)constants[65],(byte)constants[1],(byte)constants[20],(byte)constants[1],(byte)constants[74],(byte)constants[1],(byte)constants[6],(byte)constants[1],(byte)constants[3],(byte)constants[1],(byte)constants[17] });
          String expectedData = StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[42],(byte)constants[1],(byte)constants[75],(byte)constants[1],(byte)constants[76],(byte)constants[1],(byte)constants[77],(byte)constants[1],(byte)constants[76],(byte)constants[1],(byte)constants[78],(byte)constants[1],(byte)constants[79],(byte)constants[1],(byte)constants[80],(byte)constants[1],(byte)constants[81],(byte)constants[1],(byte)constants[27],(byte)constants[1],(byte)constants[62],(byte)constants[1],(byte)constants[70] });
          // An exact, case-sensitive comparison of the trimmed reply with the decoded expected
          // string; spaces around the reply do not matter, any other difference does.
          authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedKey, expectedData));
          // Only a matching reply leads to reading the tables; the order of the reads below must
          // match the order in which the server sends its lines.
          if (ServerList.isNonZero(authenticated ? 1 : 0))
          {

            // The header, count and body lines are read before the inner try, so a count line that
            // Integer.parseInt rejects is reported by the outer catch, not by the record-table
            // error.
            String header = reader.readLine();
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer body = new StringBuffer();
            // Starts at constants[1], which is zero, and reads exactly lineCount lines; a count of
            // zero or less reads none and leaves body empty.
            for (int line = constants[1]; !ServerList.isAtOrPast(line, lineCount); line++)
            {
              body.append(reader.readLine());
              // Each body line is followed by the same decoded string, so a count of 2 with lines
              // A and B gives A, S, B, S, where S is that string; lines are appended without
              // trimming.
              body.append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[23],(byte)constants[1],(byte)constants[82],(byte)constants[1],(byte)constants[74],(byte)constants[1],(byte)constants[83],(byte)constants[1],(byte)constants[51],(byte)constants[1],(byte)constants[3],(byte)constants[1],(byte)constants[82],(byte)constants[1],(byte)constants[84] }), StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[85],(byte)constants[1],(byte)constants[86],(byte)constants[1],(byte)constants[14],(byte)constants[1],(byte)constants[87],(byte)constants[1],(byte)constants[3],(byte)constants[1],(byte)constants[56],(byte)constants[1],(byte)constants[48],(byte)constants[1],(byte)constants[28],(byte)constants[1],(byte)constants[88],(byte)constants[1],(byte)constants[6],(byte)constants[1],(byte)constants[89],(byte)constants[1],(byte)constants[70] })));
            }
 
            String footer = reader.readLine();

            // The record list comes before the server line on the wire but is split after it;
            // swapping these two reads would mix the two tables.
            String recordList = reader.readLine();
            String serverLine = reader.readLine();
            // The server line is split on a decoded separator; this call and the record split
            // below use identical key and data arrays, so both lists share one separator.
            String[] serverNames = CommandRunner.splitString(
              serverLine, 
              StringDecoder.decryptBlowfish(
              StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[14],(byte)constants[1],(byte)constants[23],(byte)constants[1],(byte)constants[17],(byte)constants[1],(byte)constants[90],(byte)constants[1],(byte)constants[23],(byte)constants[1],(byte)constants[6],(byte)constants[1],(byte)constants[91],(byte)constants[1],(byte)constants[51] }), 
              StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[17],(byte)constants[1],(byte)constants[42],(byte)constants[1],(byte)constants[92],(byte)constants[1],(byte)constants[28],(byte)constants[1],(byte)constants[32],(byte)constants[1],(byte)constants[17],(byte)constants[1],(byte)constants[24],(byte)constants[1],(byte)constants[30],(byte)constants[1],(byte)constants[90],(byte)constants[1],(byte)constants[85],(byte)constants[1],(byte)constants[62],(byte)constants[1],(byte)constants[70] })));
            // pending is cleared before the table is parsed, so it stays cleared even if parsing
            // fails.
            GameScreen2.pending = null;
            try
            {
              String[] records = CommandRunner.splitString(
                recordList, 
                StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[14],(byte)constants[1],(byte)constants[23],(byte)constants[1],(byte)constants[17],(byte)constants[1],(byte)constants[90],(byte)constants[1],(byte)constants[23],(byte)constants[1],(byte)constants[6],(byte)constants[1],(byte)constants[91],(byte)constants[1],(byte)constants[51] }), 
                StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[17],(byte)constants[1],(byte)constants[42],(byte)constants[1],(byte)constants[92],(byte)constants[1],(byte)constants[28],(byte)constants[1],(byte)constants[32],(byte)constants[1],(byte)constants[17],(byte)constants[1],(byte)constants[24],(byte)constants[1],(byte)constants[30],(byte)constants[1],(byte)constants[90],(byte)constants[1],(byte)constants[85],(byte)constants[1],(byte)constants[62],(byte)constants[1],(byte)constants[70] })));
              // All five arrays are replaced with new ones sized to the record count before any
              // record is parsed; they share one index, so entry i in each belongs to record i.
              MainMidlet.recordNames = new String[records.length];
              MainMidlet.recordValues = new String[records.length];
              MainMidlet.recordFlags = new short[records.length];
              MainMidlet.recordTypes = new byte[records.length];
              MainMidlet.recordIds = new int[records.length];
              for (int index = constants[1]; !ServerList.isAtOrPast(index, records.length); index++)
              {
                // Each record is trimmed, then split on another decoded separator into at least
                // four fields; fewer fields raise ArrayIndexOutOfBoundsException, caught below.
                String record = records[index].trim();
                String[] recordFields = CommandRunner.splitString(
                record, 
                StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[93],(byte)constants[1],(byte)constants[3],(byte)constants[1],(byte)constants[83],(byte)constants[1],(byte)constants[91],(byte)constants[1],(byte)constants[23],(byte)constants[1],(byte)constants[3],(byte)constants[1],(byte)constants[65],(byte)constants[1],(byte)constants[20] }), 
                StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[51],(byte)constants[1],(byte)constants[94],(byte)constants[1],(byte)constants[75],(byte)constants[1],(byte)constants[20],(byte)constants[1],(byte)constants[23],(byte)constants[1],(byte)constants[17],(byte)constants[1],(byte)constants[95],(byte)constants[1],(byte)constants[96],(byte)constants[1],(byte)constants[97],(byte)constants[1],(byte)constants[81],(byte)constants[1],(byte)constants[23],(byte)constants[1],(byte)constants[70] })));
                // Field positions come from the table: constants[1] is 0, constants[2] is 1,
                // constants[4] is 1 shifted left once, 2, and constants[5] is the length of a
                // three-space string, 3.
                MainMidlet.recordNames[index] = recordFields[constants[1]];
                MainMidlet.recordValues[index] = recordFields[constants[2]];
                // Short.parseShort and Byte.parseByte throw NumberFormatException for text that is
                // not a number in range, for example 200 in the type field, which fails the whole
                // table and leaves loaded false.
                MainMidlet.recordFlags[index] = Short.parseShort(recordFields[constants[4]]);
                MainMidlet.recordTypes[index] = Byte.parseByte(recordFields[constants[5]]);
                // Ids are the array position, so the first record gets 0 and ids follow the order
                // received.
                MainMidlet.recordIds[index] = index;
              }
              // The lines and the entries are kept only once the whole table has been read, so a
              // pass that fails adds nothing that the next pass adds again.
              // These are appended in the order header, body, footer. Nothing here clears
              // serverInfo, so each authenticated pass adds three more entries.
              LoginScreen.serverInfo.addElement(header);
              LoginScreen.serverInfo.addElement(body.toString());
              LoginScreen.serverInfo.addElement(footer);

              // Names are trimmed and appended to the shared list without clearing it, in the
              // order they appear on the line.
              for (int index = constants[1]; !ServerList.isAtOrPast(index, serverNames.length); index++)
              {
                instance.addElement(serverNames[index].trim());
              }

              // These run only after every record and name has been stored, so each sees the
              // complete arrays and lists.
              MainMidlet.saveRecords();
              RecordStorage.printAll();
              GameScreen2.initScreens();
              GameScreen2.selection.reload();
              // Set last: an exception from the saves or screen setup above skips it, shows the
              // error below, and the outer loop tries again.
              loaded = constants[1] != 0;
            }
            catch (Exception e)
            {
              // A failure anywhere in table parsing or the steps after it shows one fixed decoded
              // message; the socket is still closed by the enclosing try-with-resources.
              GameScreen2.showError(StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[90],(byte)constants[1],(byte)constants[84],(byte)constants[1],(byte)constants[65],(byte)constants[1],(byte)constants[84],(byte)constants[1],(byte)constants[90],(byte)constants[1],(byte)constants[65],(byte)constants[1],(byte)constants[91],(byte)constants[1],(byte)constants[14] }), 
                StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[99],(byte)constants[1],(byte)constants[35],(byte)constants[1],(byte)constants[91],(byte)constants[1],(byte)constants[82],(byte)constants[1],(byte)constants[100],(byte)constants[1],(byte)constants[67],(byte)constants[1],(byte)constants[45],(byte)constants[1],(byte)constants[101],(byte)constants[1],(byte)constants[48],(byte)constants[1],(byte)constants[102],(byte)constants[1],(byte)constants[91],(byte)constants[1],(byte)constants[77],(byte)constants[1],(byte)constants[103],(byte)constants[1],(byte)constants[6],(byte)constants[1],(byte)constants[6],(byte)constants[1],(byte)constants[51],(byte)constants[1],(byte)constants[6],(byte)constants[1],(byte)constants[62],(byte)constants[1],(byte)constants[67],(byte)constants[1],(byte)constants[76],(byte)constants[1],(byte)constants[104],(byte)constants[1],(byte)constants[85],(byte)constants[1],(byte)constants[32],(byte)constants[1],(byte)constants[100],(byte)constants[1],(byte)constants[30],(byte)constants[1],(byte)constants[78],(byte)constants[1],(byte)constants[23],(byte)constants[1],(byte)constants[93],(byte)constants[1],(byte)constants[42],(byte)constants[1],(byte)constants[95],(byte)constants[1],(byte)constants[48],(byte)constants[1],(byte)constants[32],(byte)constants[1],(byte)constants[101],(byte)constants[1],(byte)constants[102],(byte)constants[1],(byte)constants[6],(byte)constants[1],(byte)constants[80],(byte)constants[1],(byte)constants[45],(byte)constants[1],(byte)constants[82],(byte)constants[1],(byte)constants[45],(byte)constants[1],(byte)constants[100],(byte)constants[1],(byte)constants[104],(byte)constants[1],(byte)constants[26],(byte)constants[1],(byte)constants[77],(byte)constants[1],(byte)constants[70] })));
            }
          }
          else
          {
            // When the reply does not match, the next line from the server is passed to showError
            // as the message, and the loop retries after the next delay.
            GameScreen2.showError(reader.readLine());
          }
        }
        catch (Exception e)
        {
          // Failures in connecting, the handshake, the reply, or the header and body section print
          // a stack trace and show a fixed decoded message; the loop then starts a new pass.
          e.printStackTrace();
          GameScreen2.showError(StringDecoder.decryptBlowfish(
            StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[23],(byte)constants[1],(byte)constants[14],(byte)constants[1],(byte)constants[91],(byte)constants[1],(byte)constants[11],(byte)constants[1],(byte)constants[82],(byte)constants[1],(byte)constants[20],(byte)constants[1],(byte)constants[3],(byte)constants[1],(byte)constants[14] }), 
            StringDecoder.pairsToString(new byte[] { (byte)constants[1],(byte)constants[24],(byte)constants[1],(byte)constants[102],(byte)constants[1],(byte)constants[96],(byte)constants[1],(byte)constants[117],(byte)constants[1],(byte)constants[35],(byte)constants[1],(byte)constants[96],(byte)constants[1],(byte)constants[92],(byte)constants[1],(byte)constants[93],(byte)constants[1],(byte)constants[81],(byte)constants[1],(byte)constants[99],(byte)constants[1],(byte)constants[90],(byte)constants[1],(byte)constants[27],(byte)constants[1],(byte)constants[14],(byte)constants[1],(byte)constants[91],(byte)constants[1],(byte)constants[116],(byte)constants[1],(byte)constants[27],(byte)constants[1],(byte)constants[82],(byte)constants[1],(byte)constants[11],(byte)constants[1],(byte)constants[101],(byte)constants[1],(byte)constants[89],(byte)constants[1],(byte)constants[113],(byte)constants[1],(byte)constants[103],(byte)constants[1],(byte)constants[88],(byte)constants[1],(byte)constants[67],(byte)constants[1],(byte)constants[87],(byte)constants[1],(byte)constants[88],(byte)constants[1],(byte)constants[76],(byte)constants[1],(byte)constants[113],(byte)constants[1],(byte)constants[84],(byte)constants[1],(byte)constants[45],(byte)constants[1],(byte)constants[113],(byte)constants[1],(byte)constants[81],(byte)constants[1],(byte)constants[51],(byte)constants[1],(byte)constants[28],(byte)constants[1],(byte)constants[72],(byte)constants[1],(byte)constants[30],(byte)constants[1],(byte)constants[101],(byte)constants[1],(byte)constants[51],(byte)constants[1],(byte)constants[17],(byte)constants[1],(byte)constants[78],(byte)constants[1],(byte)constants[28],(byte)constants[1],(byte)constants[99],(byte)constants[1],(byte)constants[6],(byte)constants[1],(byte)constants[32],(byte)constants[1],(byte)constants[114],(byte)constants[1],(byte)constants[48],(byte)constants[1],(byte)constants[62],(byte)constants[1],(byte)constants[80],(byte)constants[1],(byte)constants[74],(byte)constants[1],(byte)constants[116],(byte)constants[1],(byte)constants[93],(byte)constants[1],(byte)constants[88],(byte)constants[1],(byte)constants[14],(byte)constants[1],(byte)constants[62],(byte)constants[1],(byte)constants[70],(byte)constants[1],(byte)constants[70] })));
        }
      }
      catch (Exception ignored) {}
    }
  }
  
  // table of integer constants used as array sizes, indices, byte values and the port
  private static void initConstants()
  {
    // Every entry comes from expressions with no input, so the table has the same contents on
    // every call.
    constants = new int[124];
    constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // A value ANDed with its own complement has no bits set, so this entry is always 0; it serves
    // as the start index, the first field position and the false flag in connectAndSync.
    constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()))
            & ~(" ".length() << (" ".length() << (" ".length() << " ".length())));
    // A one-character string has length 1, so this entry is 1, the true value used for autoflush
    // and sentHello and the second field position.
    constants[2] = " ".length();
    // Values depend on Java precedence: additive operators bind before shifts, shifts before XOR,
    // and XOR before AND, so 204 + 32 - 223 + 228 is summed before it is XORed with the shifted
    // term.
    constants[3] = 204 + 32 - 223 + 228 ^ (0xf3 ^ 0x90) << " ".length();
    constants[4] = " ".length() << " ".length();
    constants[5] = "   ".length();
    constants[6] = (0x7f ^ 0x66) << " ".length();
    constants[7] = " ".length() << (" ".length() << " ".length());
    constants[8] = 0x87 ^ 0x82;
    constants[9] = "   ".length() << " ".length();
    constants[10] = (9 ^ 0x20) << (" ".length() << " ".length()) ^ 120 + 145 - 176 + 74;
    constants[11] = (" ".length() << ("   ".length() << " ".length()) ^ (0xce ^ 0xbd)) << " ".length();
    constants[12] = " ".length() << "   ".length();
    constants[13] = 0xaf ^ 0xa6;
    constants[14] = (0x99 ^ 0x80) << (" ".length() << " ".length());
    constants[15] = (133 + 92 - 34 + 6 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
    constants[16] = 0xee ^ 0xc5 ^ " ".length() << (0x20 ^ 0x25);
    constants[17] = 0x4a ^ 0x79;
    constants[18] = "   ".length() << (" ".length() << " ".length());
    constants[19] = 152 + 164 - 311 + 176 ^ (0xb5 ^ 0xa2) << "   ".length();
    constants[20] = ((0x64 ^ 0x39) << " ".length() ^ 16 + 45 - -16 + 84) << " ".length();
    constants[21] = (41 + 42 - -76 + 16 ^ (0x97 ^ 0x82) << "   ".length()) << " ".length();
    constants[22] = 0x18 ^ 0x17;
    constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[24] = (0xd6 ^ 0xb9) << " ".length() ^ 25 + 120 - 51 + 47;
    constants[25] = (0x94 ^ 0xaf) << " ".length() ^ (0xe ^ 0x31);
    constants[26] = 0x2f ^ 0x64;
    constants[27] = 0x75 ^ 2;
    constants[28] = (0xa ^ 0xf) << (" ".length() << (" ".length() << " ".length()));
    constants[29] = (" ".length() << "   ".length() ^ (0xb7 ^ 0x88)) << " ".length();
    constants[30] = (0x75 ^ 0x44 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
    constants[31] = 0xb2 ^ 0xa3;
    constants[32] = (3 ^ 0x16) << (" ".length() << " ".length());
    constants[33] = (0xae ^ 0xa7) << " ".length();
    constants[34] = 177 + 130 - 128 + 12 ^ (0x70 ^ 0x5b) << (" ".length() << " ".length());
    constants[35] = 0x73 ^ 0x28 ^ (0xc4 ^ 0xc3) << (" ".length() << " ".length());
    constants[36] = (106 + 59 - 128 + 138 ^ (0xc5 ^ 0x90) << " ".length()) << (" ".length() << " ".length());
    constants[37] = 0xf2 ^ 0xb5 ^ (0x3b ^ 0x12) << " ".length();
    constants[38] = (0x9f ^ 0x94) << " ".length();
    constants[39] = 0xd1 ^ 0xc6;
    constants[40] = "   ".length() << "   ".length();
    constants[41] = 0xad ^ 0xb4;
    constants[42] = (0x50 ^ 0x4b) << (" ".length() << " ".length());
    constants[43] = (0xa3 ^ 0xae) << " ".length();
    constants[44] = 0xb0 ^ 0xab;
    constants[45] = (0x36 ^ 0x6d ^ (0xae ^ 0x8d) << " ".length()) << (" ".length() << " ".length());
    constants[46] = (0x9a ^ 0x9d) << (" ".length() << " ".length());
    constants[47] = 0x8c ^ 0x91;
    constants[48] = 0x28 ^ 0x45;
    constants[49] = (0xb3 ^ 0xbc) << " ".length();
    constants[50] = 0x89 ^ 0x96;
    constants[51] = ((0xb7 ^ 0xa4) << (" ".length() << " ".length()) ^ (0xf0 ^ 0xb1))
            << (" ".length() << " ".length());
    constants[52] = " ".length() << (0x79 ^ 0x7c);
    constants[53] = 0x5a ^ 0x6b ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[54] = (0xa0 ^ 0xb1) << " ".length();
    constants[55] = 47 + 88 - 19 + 67 ^ (9 ^ 0x2c) << (" ".length() << " ".length());
    constants[56] = 58 + 135 - -5 + 47 ^ (0x40 ^ 0xd) << " ".length();
    constants[57] = ((0x90 ^ 0xb3) << " ".length() ^ (0x51 ^ 0x1e)) << (" ".length() << " ".length());
    constants[58] = 0x3e ^ 0x1b;
    constants[59] = 5 ^ 0x6e;
    constants[60] = ((0x52 ^ 0x63) << " ".length() ^ (0x17 ^ 0x66)) << " ".length();
    constants[61] = 0xa6 ^ 0x81;
    constants[62] = 0xa1 ^ 0xc6;
    constants[63] = (0x6a ^ 0x6f) << "   ".length();
    constants[64] = 0xef ^ 0xc6;
    constants[65] = (0xa0 ^ 0xa7) << "   ".length();
    constants[66] = (0x5e ^ 0x3b ^ (0x3f ^ 0x38) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
    constants[67] = 0x37 ^ 0x1c;
    constants[68] = ((0x8f ^ 0x90) << (" ".length() << " ".length()) ^ (0x2c ^ 0x5b))
            << (" ".length() << " ".length());
    constants[69] = 59 + 14 - 69 + 181 ^ (0x6c ^ 0x49) << (" ".length() << " ".length());
    constants[70] = 0x3f ^ 0x5a ^ (0x6c ^ 0x67) << "   ".length();
    constants[71] = (2 ^ 0x1f ^ (0x6e ^ 0x6b) << " ".length()) << " ".length();
    constants[72] = 59 + 4 - -103 + 15 ^ (0xd2 ^ 0x9f) << " ".length();
    // The final shift by one applies to the whole sum spanning these three lines, because additive
    // operators bind before the shift.
    constants[73] = ((0x1e ^ 0x19) << " ".length()) + (44 + 174 - -778 + 479 << " ".length())
            - (1166 + 890 - 1441 + 2040) + (14 + 120 - 57 + 112 << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
    constants[74] = (0xa9 ^ 0x98) << " ".length();
    constants[75] = (8 ^ 1) << "   ".length();
    constants[76] = 0xb9 ^ 0xa2 ^ (0x7f ^ 0x72) << "   ".length();
    constants[77] = 0x79 ^ 0x22 ^ (0x43 ^ 0x48) << " ".length();
    constants[78] = (0xa5 ^ 0xa2) << (0x7e ^ 0x7b) ^ 138 + 68 - 184 + 127;
    constants[79] = (169 + 126 - 212 + 94 ^ (0x39 ^ 0x1e) << (" ".length() << " ".length())) << " ".length();
    constants[80] = 0x7b ^ 0x2a;
    constants[81] = 0xba ^ 0xc3 ^ (0xa3 ^ 0xb8) << " ".length();
    constants[82] = 0xae ^ 0x9f;
    constants[83] = 0x69 ^ 8;
    constants[84] = "   ".length() ^ (0x6e ^ 0x73) << " ".length();
    constants[85] = ((0x6a ^ 0x57) << " ".length() ^ (0x1a ^ 0x6d)) << "   ".length();
    constants[86] = ((0xbb ^ 0xb4) << "   ".length() ^ (0xf ^ 0x5c)) << " ".length();
    constants[87] = 0x4a ^ 0x33;
    constants[88] = ((0x66 ^ 0x37) << " ".length() ^ 117 + 24 - 101 + 93) << " ".length();
    constants[89] = 0x26 ^ 0x73;
    constants[90] = 0xb7 ^ 0x82;
    constants[91] = 0x6e ^ 0xd;
    constants[92] = ((0xcb ^ 0xc4) << (" ".length() << " ".length()) ^ (0xba ^ 0xbf)) << " ".length();
    constants[93] = (0xf7 ^ 0xc0) << " ".length() ^ (0x26 ^ 0x2d);
    constants[94] = 0x6f ^ 0x2c;
    constants[95] = 56 + 168 - 160 + 187 ^ (0x4d ^ 8) << " ".length();
    constants[96] = (0xa6 ^ 0xb7) << " ".length() ^ (0x11 ^ 0x72);
    constants[97] = (31 + 75 - -55 + 20 ^ (0xc0 ^ 0x9d) << " ".length()) << "   ".length();
    constants[98] = (0x15 ^ 0x1e) << "   ".length();
    constants[99] = 0xc0 ^ 0xa9;
    constants[100] = (0x39 ^ 0x36) << (" ".length() << " ".length()) ^ (0x44 ^ 0x21);
    constants[101] = 0x11 ^ 0x46;
    constants[102] = (0x6e ^ 0x2d ^ (0x27 ^ 0x18) << " ".length()) << " ".length();
    constants[103] = (98 + 34 - 74 + 79 ^ (6 ^ 0x13) << "   ".length()) << " ".length();
    constants[104] = (78 + 88 - 79 + 40 ^ (0xd5 ^ 0xc4) << (" ".length() << " ".length())) << " ".length();
    constants[105] = ((0x73 ^ 0x40) << " ".length() ^ (5 ^ 0x7e)) << " ".length();
    constants[106] = (0x8f ^ 0x8a) << (0x70 ^ 0x75) ^ 80 + 81 - 158 + 152;
    constants[107] = (0xd2 ^ 0xc3 ^ (0xba ^ 0xb5) << " ".length()) << (" ".length() << " ".length());
    constants[108] = (37 + 131 - 120 + 89 ^ (0x8c ^ 0xc7) << " ".length()) << " ".length();
    constants[109] = 0x76 ^ 0x49;
    constants[110] = " ".length() << ("   ".length() << " ".length());
    constants[111] = (0x32 ^ 0x23) << (" ".length() << " ".length());
    constants[112] = 49 + 145 - 33 + 70 ^ (0xe5 ^ 0xb4) << " ".length();
    constants[113] = (0xd8 ^ 0x97 ^ (0x5a ^ 0x41) << (" ".length() << " ".length())) << " ".length();
    constants[114] = ((0x56 ^ 0x69) << " ".length() ^ (0x7f ^ 0x24)) << " ".length();
    constants[115] = ((0xac ^ 0xc5) << " ".length() ^ 178 + 24 - 40 + 31) << (" ".length() << " ".length());
    constants[116] = (0xf9 ^ 0xa8 ^ (0x76 ^ 0x79) << "   ".length()) << " ".length();
    constants[117] = (0x84 ^ 0xab ^ (0x95 ^ 0x90) << "   ".length())
            << (" ".length() << (" ".length() << " ".length()));
    constants[118] = (0xfc ^ 0x97) << " ".length() ^ 80 + 17 - 8 + 52;
    constants[119] = (101 + 1 - 38 + 83 ^ (0xb ^ 0x2a) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
    constants[120] = 0x4e ^ 0x13;
    constants[121] = (19 + 79 - 5 + 36 ^ (0x24 ^ 0x73) << " ".length()) << " ".length();
    constants[122] = 0xd8 ^ 0x87;
    constants[123] = "   ".length() << (0x33 ^ 0x36);
  }
  
  /**
   * Used as the loop test in connectAndSync: a loop continues while the index is below the bound,
   * so starting from zero it runs bound times.
   */
  private static boolean isAtOrPast(int paramInt1, int paramInt2) {
    return paramInt1 >= paramInt2;
  }
  
  private static boolean isNotSame(Object paramObject1, Object paramObject2) {
    return paramObject1 != paramObject2;
  }
  
  
  private static boolean isNotNull(Object paramObject) {
    return paramObject != null;
  }
  
  private static boolean isNull(Object paramObject) {
    return paramObject == null;
  }
  
  /**
   * isNonZero and isZero let boolean flags be tested as 1 or 0 after the caller converts them with
   * a conditional.
   */
  private static boolean isNonZero(int paramInt) {
    return paramInt != 0;
  }
  
  private static boolean isZero(int paramInt) { return paramInt == 0; }
  
  /**
   * Restores the three flags to false and sets instance and the table to null; after this,
   * connectAndSync cannot index constants or add to instance until initialize runs again.
   */
  public static void clears() {
    loaded = false;
    authenticated = false;
    instance = null;
    sentHello = false;
    constants = null;
  }
}
