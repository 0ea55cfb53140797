/*
 * Runs a repeating client exchange with one server and loads what the server returns into shared
 * tables. The class is also a synchronized Vector that collects the trimmed entries of one reply
 * line. Each pass of runConnectLoop waits, rebuilds its texts from the constants table through
 * StringCipher, opens a socket, sends MainMenuScreen.requestPayload and compares the first reply
 * line to an expected text. On a match it reads a fixed sequence of lines, fills the ItemTable
 * arrays, adds three entries to ConnectScreen.infoList and the rest to instance, then runs the
 * ClientUi and storage setup calls. The static flags are shared with other classes, initConstants
 * must fill constants before any pass runs, and clears() empties all of that state.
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
import java.util.Vector;

/**
 * Extends the raw Vector, so elements are plain Objects, though runConnectLoop only adds trimmed
 * String values to the shared instance. The six overrides below declare Vector readers and
 * mutators as final synchronized and pass each call straight to the same Vector method.
 */
public final class ServerList
   extends Vector
{
  // the connect loop keeps running while this is set
  public static boolean listLoaded;
  /**
   * Set only when the server's first reply matches the expected decoded text. Each pass clears it
   * before sending the request payload, and clears() resets it too.
   */
  public static boolean authenticated;
  /**
   * The one shared list, created by cinitclone. runConnectLoop appends to it and clears() sets it
   * to null, so code that reads it after clears() must call cinitclone first or handle null.
   */
  public static ServerList instance;
  /**
   * Set to true once a pass has sent the request payload. Nothing in the loop sets it back, so
   * after the first send every later pass starts with ClientUi.onRetry(). Only clears() resets it
   * to false.
   */
  public static boolean handshakeSent;
  /**
   * Table of 124 ints filled by initConstants. Every array size, array index, byte value, the port
   * and the boolean results in runConnectLoop are read from it, so it must be non-null whenever a
   * pass runs.
   */
  private static int[] constants;

  /**
   * Runs once when the class is initialized: it calls Static.regClass with 114, then fills the
   * constants table and creates instance.
   */
  static
  {
    Static.regClass(114);
    // cinitclone is the only place that creates the constants table and the shared instance, so no
    // pass can run before this call has finished.
    cinitclone();
  }
  
  /**
   * Public so that both the table and the list can be rebuilt after clears() has set them to null.
   * The constants are filled before instance is created.
   */
  public static void cinitclone()
  {
    initConstants();
    // Created after the constants, so the list exists before any pass can add to it.
    instance = new ServerList();
  }
  
  /**
   * Behaviour is the same as Vector's and only final is added. Each call takes the lock on this
   * list, the same monitor Vector's own synchronized methods use.
   */
  @Override
  public final synchronized void addElement(Object element)
  {
    super.addElement(element);
  }
  
  /**
   * Vector throws ArrayIndexOutOfBoundsException when index is negative or not below the current
   * size.
   */
  @Override
  public final synchronized Object elementAt(int index)
  {
    return super.elementAt(index);
  }
  
  /**
   * Empties the list. runConnectLoop never calls it, so specials added by earlier successful
   * passes stay in instance until other code removes them.
   */
  @Override
  public final synchronized void removeAllElements()
  {
    super.removeAllElements();
  }
  
  /**
   * Removes only the first element that matches by equals and reports whether one was found. Later
   * duplicates stay in the list.
   */
  @Override
  public final synchronized boolean removeElement(Object element)
  {
    return super.removeElement(element);
  }
  
  /**
   * Moves the element at index and every later one up by one place. An index equal to the size
   * appends, and a larger index throws.
   */
  @Override
  public final synchronized void insertElementAt(Object element, int index)
  {
    super.insertElementAt(element, index);
  }
  
  /**
   * Moves every later element down by one place. An index outside zero to size minus one throws.
   */
  @Override
  public final synchronized void removeElementAt(int index)
  {
    super.removeElementAt(index);
  }
  
  /**
   * Blocks the calling thread while listLoaded is true and runs one connect-and-load pass per
   * iteration. If listLoaded is already false when this is called, it returns at once without
   * connecting. A pass that completes the whole load sets listLoaded to false, which ends the
   * loop. Every exception inside a pass is caught, so none leaves this method.
   */
  public static void runConnectLoop()
  {
    // The flag becomes 1 or 0 and isZero tests it, so the body runs only while listLoaded is true.
    while (!isZero(listLoaded ? 1 : 0))
    {
      try
      {
        // handshakeSent is true only after an earlier pass sent the payload, so the retry hook is
        // skipped on the very first attempt.
        if (isNonZero(handshakeSent ? 1 : 0)) {
          ClientUi.onRetry();
        }
        // Waits 3120 ms before every attempt, the first included. An InterruptedException jumps to
        // the outermost catch, and the loop starts the next pass.
        Thread.sleep(3120L);
        // The length is constants[0] = 1 << (1 << (1 << 1)) = 1 << 4 = 16. The index constants
        // used in this block come to 0, 1, 2 and so on up to 15 in order, so each slot is written
        // exactly once. Every 16-slot key table in this method uses the same index sequence.
        byte[] encBlowfish = new byte[constants[0]];
        encBlowfish[constants[1]] = ((byte)constants[1]);
        encBlowfish[constants[2]] = ((byte)constants[3]);
        encBlowfish[constants[4]] = ((byte)constants[1]);
        encBlowfish[constants[5]] = ((byte)constants[6]);
        encBlowfish[constants[7]] = ((byte)constants[1]);
        encBlowfish[constants[8]] = ((byte)constants[3]);
        encBlowfish[constants[9]] = ((byte)constants[1]);
        encBlowfish[constants[10]] = ((byte)constants[11]);
        encBlowfish[constants[12]] = ((byte)constants[1]);
        encBlowfish[constants[13]] = ((byte)constants[14]);
        encBlowfish[constants[15]] = ((byte)constants[1]);
        encBlowfish[constants[16]] = ((byte)constants[17]);
        encBlowfish[constants[18]] = ((byte)constants[1]);
        encBlowfish[constants[19]] = ((byte)constants[20]);
        encBlowfish[constants[21]] = ((byte)constants[1]);
        encBlowfish[constants[22]] = ((byte)constants[6]);
        // StringCipher.decodePairs turns the byte table into text. That text is the first argument
        // to StringCipher.blowfishDecrypt further down, paired with the text decoded from rsaPub.
        String hostText = StringCipher.decodePairs(encBlowfish);
        // The length is constants[23] = 3 << 4 = 48. Like every table here, it is rebuilt from the
        // constants on each pass and never kept between passes.
        byte[] rsaPub = new byte[constants[23]];
        rsaPub[constants[1]] = ((byte)constants[1]);
        rsaPub[constants[2]] = ((byte)constants[24]);
        rsaPub[constants[4]] = ((byte)constants[1]);
        rsaPub[constants[5]] = ((byte)constants[25]);
        rsaPub[constants[7]] = ((byte)constants[1]);
        rsaPub[constants[8]] = ((byte)constants[26]);
        rsaPub[constants[9]] = ((byte)constants[1]);
        rsaPub[constants[10]] = ((byte)constants[27]);
        rsaPub[constants[12]] = ((byte)constants[1]);
        rsaPub[constants[13]] = ((byte)constants[28]);
        rsaPub[constants[15]] = ((byte)constants[1]);
        rsaPub[constants[16]] = ((byte)constants[24]);
        rsaPub[constants[18]] = ((byte)constants[1]);
        rsaPub[constants[19]] = ((byte)constants[29]);
        rsaPub[constants[21]] = ((byte)constants[1]);
        rsaPub[constants[22]] = ((byte)constants[30]);
        rsaPub[constants[0]] = ((byte)constants[1]);
        rsaPub[constants[31]] = ((byte)constants[32]);
        rsaPub[constants[33]] = ((byte)constants[1]);
        rsaPub[constants[34]] = ((byte)constants[35]);
        rsaPub[constants[36]] = ((byte)constants[1]);
        rsaPub[constants[37]] = ((byte)constants[27]);
        rsaPub[constants[38]] = ((byte)constants[1]);
        rsaPub[constants[39]] = ((byte)constants[3]);
        rsaPub[constants[40]] = ((byte)constants[1]);
        rsaPub[constants[41]] = ((byte)constants[42]);
        rsaPub[constants[43]] = ((byte)constants[1]);
        rsaPub[constants[44]] = ((byte)constants[45]);
        rsaPub[constants[46]] = ((byte)constants[1]);
        rsaPub[constants[47]] = ((byte)constants[48]);
        rsaPub[constants[49]] = ((byte)constants[1]);
        rsaPub[constants[50]] = ((byte)constants[51]);
        rsaPub[constants[52]] = ((byte)constants[1]);
        rsaPub[constants[53]] = ((byte)constants[27]);
        rsaPub[constants[54]] = ((byte)constants[1]);
        rsaPub[constants[55]] = ((byte)constants[56]);
        rsaPub[constants[57]] = ((byte)constants[1]);
        rsaPub[constants[58]] = ((byte)constants[59]);
        rsaPub[constants[60]] = ((byte)constants[1]);
        rsaPub[constants[61]] = ((byte)constants[62]);
        rsaPub[constants[63]] = ((byte)constants[1]);
        rsaPub[constants[64]] = ((byte)constants[65]);
        rsaPub[constants[66]] = ((byte)constants[1]);
        rsaPub[constants[67]] = ((byte)constants[27]);
        rsaPub[constants[68]] = ((byte)constants[1]);
        rsaPub[constants[69]] = ((byte)constants[70]);
        rsaPub[constants[71]] = ((byte)constants[1]);
        rsaPub[constants[72]] = ((byte)constants[70]);
        // host exists only in local variables for this pass and is worked out again on every
        // attempt, so changing any constant used in these two tables changes the host for all
        // later attempts.
        String host = StringCipher.blowfishDecrypt(hostText, StringCipher.decodePairs(rsaPub));
        // constants[73] = (14 + 2950 - 2655 + 3024) << 1 = 3333 << 1 = 6666, because + and - bind
        // tighter than << in Java.
        int port = constants[73];
        try
        {
          // try-with-resources closes the socket when the block ends, whether the pass succeeded,
          // failed the check or threw, so no pass leaves an open connection behind.
          try (Socket sock = SocketFactory.openSocket(host, port))
          {
            OutputStream out = sock.getOutputStream();
            // constants[2] is 1, so the writer flushes on each println and the payload goes out at
            // once. Without flushing, the readLine below would wait for an answer to a request
            // still sitting in the buffer.
            PrintWriter pr = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
            InputStream in = sock.getInputStream();
            // Both directions use UTF-8, so the payload and every reply line are encoded the same
            // way.
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            // The payload is sent only while not yet authenticated.
            // Each pass opens a new connection, which gets the handshake again.
            authenticated = (constants[1] != 0);
            // Because of the reset just above, this branch is always taken, so each new connection
            // sends the payload once.
            if (isZero(authenticated ? 1 : 0))
            {
              // requestPayload is read at send time, so a value changed between passes goes out on
              // the next connection. If the value is null, PrintWriter prints the text null.
              pr.println(MainMenuScreen.requestPayload);
              // Set only after println returns. If the write throws, control goes to the catch
              // below and the flag keeps its earlier value.
              handshakeSent = (constants[2] != 0);
            }
            // readLine returns null if the server closes the stream first, and trim then throws
            // NullPointerException, which the catch below reports with its error dialog. Trimming
            // removes surrounding whitespace, including a trailing carriage return, before the
            // comparison.
            String answer = r.readLine().trim();
            
            // Same 16-slot key layout as the others. Together with the 24-slot table decoded next
            // (constants[40] = 3 << 3 = 24), it gives the text that the first reply must equal.
            byte[] xorTxt = new byte[constants[0]];
            xorTxt[constants[1]] = ((byte)constants[1]);
            xorTxt[constants[2]] = ((byte)constants[20]);
            xorTxt[constants[4]] = ((byte)constants[1]);
            xorTxt[constants[5]] = ((byte)constants[74]);
            xorTxt[constants[7]] = ((byte)constants[1]);
            xorTxt[constants[8]] = ((byte)constants[65]);
            xorTxt[constants[9]] = ((byte)constants[1]);
            xorTxt[constants[10]] = ((byte)constants[20]);
            xorTxt[constants[12]] = ((byte)constants[1]);
            xorTxt[constants[13]] = ((byte)constants[74]);
            xorTxt[constants[15]] = ((byte)constants[1]);
            xorTxt[constants[16]] = ((byte)constants[6]);
            xorTxt[constants[18]] = ((byte)constants[1]);
            xorTxt[constants[19]] = ((byte)constants[3]);
            xorTxt[constants[21]] = ((byte)constants[1]);
            xorTxt[constants[22]] = ((byte)constants[17]);
            // No decoded key is cached in any field, so every pass repeats all decoding from the
            // constants.
            String xorKeyTxt = StringCipher.decodePairs(xorTxt);
            byte[] xorKeyEnc = new byte[constants[40]];
            xorKeyEnc[constants[1]] = ((byte)constants[1]);
            xorKeyEnc[constants[2]] = ((byte)constants[42]);
            xorKeyEnc[constants[4]] = ((byte)constants[1]);
            xorKeyEnc[constants[5]] = ((byte)constants[75]);
            xorKeyEnc[constants[7]] = ((byte)constants[1]);
            xorKeyEnc[constants[8]] = ((byte)constants[76]);
            xorKeyEnc[constants[9]] = ((byte)constants[1]);
            xorKeyEnc[constants[10]] = ((byte)constants[77]);
            xorKeyEnc[constants[12]] = ((byte)constants[1]);
            xorKeyEnc[constants[13]] = ((byte)constants[76]);
            xorKeyEnc[constants[15]] = ((byte)constants[1]);
            xorKeyEnc[constants[16]] = ((byte)constants[78]);
            xorKeyEnc[constants[18]] = ((byte)constants[1]);
            xorKeyEnc[constants[19]] = ((byte)constants[79]);
            xorKeyEnc[constants[21]] = ((byte)constants[1]);
            xorKeyEnc[constants[22]] = ((byte)constants[80]);
            xorKeyEnc[constants[0]] = ((byte)constants[1]);
            xorKeyEnc[constants[31]] = ((byte)constants[81]);
            xorKeyEnc[constants[33]] = ((byte)constants[1]);
            xorKeyEnc[constants[34]] = ((byte)constants[27]);
            xorKeyEnc[constants[36]] = ((byte)constants[1]);
            xorKeyEnc[constants[37]] = ((byte)constants[62]);
            xorKeyEnc[constants[38]] = ((byte)constants[1]);
            xorKeyEnc[constants[39]] = ((byte)constants[70]);
            // String.equals is exact and case-sensitive, so a reply that differs by one character
            // after trimming fails the check and reaches the else branch.
            authenticated = (answer.equals(StringCipher.blowfishDecrypt(xorKeyTxt, StringCipher.decodePairs(xorKeyEnc))));
            // The boolean is turned back into 1 or 0 for the test. Only a first line that matched
            // reads the data that follows.
            if (isNonZero(authenticated ? 1 : 0))
            {
              // After a match the reply must follow a fixed line order: message, body line count,
              // that many body lines, footer, the monsters line, then the specials line. Lines
              // sent in another order would put the wrong text into each slot.
              String serverMsg = r.readLine();
              // Integer.parseInt throws on null or non-numeric text. This call is outside the
              // inner try, so such a failure is reported by the outer catch with its own dialog
              // and not by the table error dialog.
              int bodyLines = Integer.parseInt(r.readLine());
              // Only this thread appends to the buffer. Its final text becomes the single joined
              // body entry in infoList.
              StringBuffer body = new StringBuffer();
              // A count of zero or less skips the loop and leaves the body empty. Each iteration
              // reads one line and then appends a decoded text after it, so the body ends with
              // that text. For a count of 2 the body is line one, text, line two, text.
              for (int i = constants[1]; i < bodyLines; i++) {
                // A null line is appended as the four characters null, since StringBuffer.append
                // with a null String writes it that way and does not throw.
                body.append(r.readLine());
                
                // Both tables are rebuilt and decoded again on every iteration, once per body
                // line, even though the result never changes within a pass.
                byte[] xorBodyTxt = new byte[constants[0]];
                xorBodyTxt[constants[1]] = ((byte)constants[1]);
                xorBodyTxt[constants[2]] = ((byte)constants[23]);
                xorBodyTxt[constants[4]] = ((byte)constants[1]);
                xorBodyTxt[constants[5]] = ((byte)constants[82]);
                xorBodyTxt[constants[7]] = ((byte)constants[1]);
                xorBodyTxt[constants[8]] = ((byte)constants[74]);
                xorBodyTxt[constants[9]] = ((byte)constants[1]);
                xorBodyTxt[constants[10]] = ((byte)constants[83]);
                xorBodyTxt[constants[12]] = ((byte)constants[1]);
                xorBodyTxt[constants[13]] = ((byte)constants[51]);
                xorBodyTxt[constants[15]] = ((byte)constants[1]);
                xorBodyTxt[constants[16]] = ((byte)constants[3]);
                xorBodyTxt[constants[18]] = ((byte)constants[1]);
                xorBodyTxt[constants[19]] = ((byte)constants[82]);
                xorBodyTxt[constants[21]] = ((byte)constants[1]);
                xorBodyTxt[constants[22]] = ((byte)constants[84]);
                String xorBodyKey = StringCipher.decodePairs(xorBodyTxt);
                byte[] xorBodyEnc = new byte[constants[40]];
                xorBodyEnc[constants[1]] = ((byte)constants[1]);
                xorBodyEnc[constants[2]] = ((byte)constants[85]);
                xorBodyEnc[constants[4]] = ((byte)constants[1]);
                xorBodyEnc[constants[5]] = ((byte)constants[86]);
                xorBodyEnc[constants[7]] = ((byte)constants[1]);
                xorBodyEnc[constants[8]] = ((byte)constants[14]);
                xorBodyEnc[constants[9]] = ((byte)constants[1]);
                xorBodyEnc[constants[10]] = ((byte)constants[87]);
                xorBodyEnc[constants[12]] = ((byte)constants[1]);
                xorBodyEnc[constants[13]] = ((byte)constants[3]);
                xorBodyEnc[constants[15]] = ((byte)constants[1]);
                xorBodyEnc[constants[16]] = ((byte)constants[56]);
                xorBodyEnc[constants[18]] = ((byte)constants[1]);
                xorBodyEnc[constants[19]] = ((byte)constants[48]);
                xorBodyEnc[constants[21]] = ((byte)constants[1]);
                xorBodyEnc[constants[22]] = ((byte)constants[28]);
                xorBodyEnc[constants[0]] = ((byte)constants[1]);
                xorBodyEnc[constants[31]] = ((byte)constants[88]);
                xorBodyEnc[constants[33]] = ((byte)constants[1]);
                xorBodyEnc[constants[34]] = ((byte)constants[6]);
                xorBodyEnc[constants[36]] = ((byte)constants[1]);
                xorBodyEnc[constants[37]] = ((byte)constants[89]);
                xorBodyEnc[constants[38]] = ((byte)constants[1]);
                xorBodyEnc[constants[39]] = ((byte)constants[70]);
                body.append(StringCipher.blowfishDecrypt(xorBodyKey, StringCipher.decodePairs(xorBodyEnc)));
              }
              // The footer is read only after exactly bodyLines body lines. If the server sends a
              // different number, every later field moves out of place.
              String footer = r.readLine();
              
              // Each of the next two lines holds a whole list on one line. Both are split further
              // down with a decoded delimiter.
              String allMonsters = r.readLine();
              String allSpecials = r.readLine();
              
              // This key table and its encoded table hold the same values, slot for slot, as
              // uscTxt and uscEnc below, so the specials line and the monsters line are split with
              // the same decoded text.
              byte[] xorSpecTxt = new byte[constants[0]];
              xorSpecTxt[constants[1]] = ((byte)constants[1]);
              xorSpecTxt[constants[2]] = ((byte)constants[14]);
              xorSpecTxt[constants[4]] = ((byte)constants[1]);
              xorSpecTxt[constants[5]] = ((byte)constants[23]);
              xorSpecTxt[constants[7]] = ((byte)constants[1]);
              xorSpecTxt[constants[8]] = ((byte)constants[17]);
              xorSpecTxt[constants[9]] = ((byte)constants[1]);
              xorSpecTxt[constants[10]] = ((byte)constants[90]);
              xorSpecTxt[constants[12]] = ((byte)constants[1]);
              xorSpecTxt[constants[13]] = ((byte)constants[23]);
              xorSpecTxt[constants[15]] = ((byte)constants[1]);
              xorSpecTxt[constants[16]] = ((byte)constants[6]);
              xorSpecTxt[constants[18]] = ((byte)constants[1]);
              xorSpecTxt[constants[19]] = ((byte)constants[91]);
              xorSpecTxt[constants[21]] = ((byte)constants[1]);
              xorSpecTxt[constants[22]] = ((byte)constants[51]);
              String xorSpecKey = StringCipher.decodePairs(xorSpecTxt);
              byte[] xorSpecEnc = new byte[constants[40]];
              xorSpecEnc[constants[1]] = ((byte)constants[1]);
              xorSpecEnc[constants[2]] = ((byte)constants[17]);
              xorSpecEnc[constants[4]] = ((byte)constants[1]);
              xorSpecEnc[constants[5]] = ((byte)constants[42]);
              xorSpecEnc[constants[7]] = ((byte)constants[1]);
              xorSpecEnc[constants[8]] = ((byte)constants[92]);
              xorSpecEnc[constants[9]] = ((byte)constants[1]);
              xorSpecEnc[constants[10]] = ((byte)constants[28]);
              xorSpecEnc[constants[12]] = ((byte)constants[1]);
              xorSpecEnc[constants[13]] = ((byte)constants[32]);
              xorSpecEnc[constants[15]] = ((byte)constants[1]);
              xorSpecEnc[constants[16]] = ((byte)constants[17]);
              xorSpecEnc[constants[18]] = ((byte)constants[1]);
              xorSpecEnc[constants[19]] = ((byte)constants[24]);
              xorSpecEnc[constants[21]] = ((byte)constants[1]);
              xorSpecEnc[constants[22]] = ((byte)constants[30]);
              xorSpecEnc[constants[0]] = ((byte)constants[1]);
              xorSpecEnc[constants[31]] = ((byte)constants[90]);
              xorSpecEnc[constants[33]] = ((byte)constants[1]);
              xorSpecEnc[constants[34]] = ((byte)constants[85]);
              xorSpecEnc[constants[36]] = ((byte)constants[1]);
              xorSpecEnc[constants[37]] = ((byte)constants[62]);
              xorSpecEnc[constants[38]] = ((byte)constants[1]);
              xorSpecEnc[constants[39]] = ((byte)constants[70]);
              // The raw line is passed as it was read, so a null line from a closed stream reaches
              // Split.split unchanged. Any exception from this call goes to the outer catch,
              // because it comes before the inner try.
              String[] specials = Split.split(allSpecials, StringCipher.blowfishDecrypt(xorSpecKey, StringCipher.decodePairs(xorSpecEnc)));
              // Cleared before parsing starts, so a pass that fails later still leaves pendingData
              // null.
              ClientUi.pendingData = null;
              try
              {
                byte[] uscTxt = new byte[constants[0]];
                uscTxt[constants[1]] = ((byte)constants[1]);
                uscTxt[constants[2]] = ((byte)constants[14]);
                uscTxt[constants[4]] = ((byte)constants[1]);
                uscTxt[constants[5]] = ((byte)constants[23]);
                uscTxt[constants[7]] = ((byte)constants[1]);
                uscTxt[constants[8]] = ((byte)constants[17]);
                uscTxt[constants[9]] = ((byte)constants[1]);
                uscTxt[constants[10]] = ((byte)constants[90]);
                uscTxt[constants[12]] = ((byte)constants[1]);
                uscTxt[constants[13]] = ((byte)constants[23]);
                uscTxt[constants[15]] = ((byte)constants[1]);
                uscTxt[constants[16]] = ((byte)constants[6]);
                uscTxt[constants[18]] = ((byte)constants[1]);
                uscTxt[constants[19]] = ((byte)constants[91]);
                uscTxt[constants[21]] = ((byte)constants[1]);
                uscTxt[constants[22]] = ((byte)constants[51]);
                // Built again inside the inner try even though the tables match the ones used for
                // the specials, so the delimiter is decoded twice per pass.
                String uscKey = StringCipher.decodePairs(uscTxt);
                byte[] uscEnc = new byte[constants[40]];
                uscEnc[constants[1]] = ((byte)constants[1]);
                uscEnc[constants[2]] = ((byte)constants[17]);
                uscEnc[constants[4]] = ((byte)constants[1]);
                uscEnc[constants[5]] = ((byte)constants[42]);
                uscEnc[constants[7]] = ((byte)constants[1]);
                uscEnc[constants[8]] = ((byte)constants[92]);
                uscEnc[constants[9]] = ((byte)constants[1]);
                uscEnc[constants[10]] = ((byte)constants[28]);
                uscEnc[constants[12]] = ((byte)constants[1]);
                uscEnc[constants[13]] = ((byte)constants[32]);
                uscEnc[constants[15]] = ((byte)constants[1]);
                uscEnc[constants[16]] = ((byte)constants[17]);
                uscEnc[constants[18]] = ((byte)constants[1]);
                uscEnc[constants[19]] = ((byte)constants[24]);
                uscEnc[constants[21]] = ((byte)constants[1]);
                uscEnc[constants[22]] = ((byte)constants[30]);
                uscEnc[constants[0]] = ((byte)constants[1]);
                uscEnc[constants[31]] = ((byte)constants[90]);
                uscEnc[constants[33]] = ((byte)constants[1]);
                uscEnc[constants[34]] = ((byte)constants[85]);
                uscEnc[constants[36]] = ((byte)constants[1]);
                uscEnc[constants[37]] = ((byte)constants[62]);
                uscEnc[constants[38]] = ((byte)constants[1]);
                uscEnc[constants[39]] = ((byte)constants[70]);
                // One array element per list entry. An empty split result gives zero-length
                // ItemTable arrays and the loop below never runs.
                String[] uscs = Split.split(allMonsters, StringCipher.blowfishDecrypt(uscKey, StringCipher.decodePairs(uscEnc)));
                // All five ItemTable arrays are replaced with new arrays of the entry count before
                // any entry is parsed, so they always have the same length. If parsing stops part
                // way, the later slots keep their defaults: null, 0 or 0.
                ItemTable.names = new String[uscs.length];
                ItemTable.values = new String[uscs.length];
                ItemTable.sizes = new short[uscs.length];
                ItemTable.flags = new byte[uscs.length];
                ItemTable.indices = new int[uscs.length];
                for (int i = constants[1]; i < uscs.length; i++) {
                  // Trimmed before splitting, so whitespace around an entry does not end up in its
                  // first or last field.
                  String entry = uscs[i].trim();
                  
                  // This key table differs from the list delimiter's. Its decoded text, paired
                  // with the encoded table after it, is passed to Split.split as the delimiter
                  // between the fields of one entry.
                  byte[] puscTxt = new byte[constants[0]];
                  puscTxt[constants[1]] = ((byte)constants[1]);
                  puscTxt[constants[2]] = ((byte)constants[93]);
                  puscTxt[constants[4]] = ((byte)constants[1]);
                  puscTxt[constants[5]] = ((byte)constants[3]);
                  puscTxt[constants[7]] = ((byte)constants[1]);
                  puscTxt[constants[8]] = ((byte)constants[83]);
                  puscTxt[constants[9]] = ((byte)constants[1]);
                  puscTxt[constants[10]] = ((byte)constants[91]);
                  puscTxt[constants[12]] = ((byte)constants[1]);
                  puscTxt[constants[13]] = ((byte)constants[23]);
                  puscTxt[constants[15]] = ((byte)constants[1]);
                  puscTxt[constants[16]] = ((byte)constants[3]);
                  puscTxt[constants[18]] = ((byte)constants[1]);
                  puscTxt[constants[19]] = ((byte)constants[65]);
                  puscTxt[constants[21]] = ((byte)constants[1]);
                  puscTxt[constants[22]] = ((byte)constants[20]);
                  String puscKey = StringCipher.decodePairs(puscTxt);
                  byte[] puscEnc = new byte[constants[40]];
                  puscEnc[constants[1]] = ((byte)constants[1]);
                  puscEnc[constants[2]] = ((byte)constants[51]);
                  puscEnc[constants[4]] = ((byte)constants[1]);
                  puscEnc[constants[5]] = ((byte)constants[94]);
                  puscEnc[constants[7]] = ((byte)constants[1]);
                  puscEnc[constants[8]] = ((byte)constants[75]);
                  puscEnc[constants[9]] = ((byte)constants[1]);
                  puscEnc[constants[10]] = ((byte)constants[20]);
                  puscEnc[constants[12]] = ((byte)constants[1]);
                  puscEnc[constants[13]] = ((byte)constants[23]);
                  puscEnc[constants[15]] = ((byte)constants[1]);
                  puscEnc[constants[16]] = ((byte)constants[17]);
                  puscEnc[constants[18]] = ((byte)constants[1]);
                  puscEnc[constants[19]] = ((byte)constants[95]);
                  puscEnc[constants[21]] = ((byte)constants[1]);
                  puscEnc[constants[22]] = ((byte)constants[96]);
                  puscEnc[constants[0]] = ((byte)constants[1]);
                  puscEnc[constants[31]] = ((byte)constants[97]);
                  puscEnc[constants[33]] = ((byte)constants[1]);
                  puscEnc[constants[34]] = ((byte)constants[81]);
                  puscEnc[constants[36]] = ((byte)constants[1]);
                  puscEnc[constants[37]] = ((byte)constants[23]);
                  puscEnc[constants[38]] = ((byte)constants[1]);
                  puscEnc[constants[39]] = ((byte)constants[70]);
                  // Each entry needs at least four fields. With fewer, the reads below throw
                  // ArrayIndexOutOfBoundsException, and any fields after the fourth are ignored.
                  String[] puscs = Split.split(entry, StringCipher.blowfishDecrypt(puscKey, StringCipher.decodePairs(puscEnc)));
                  
                  // constants[1] is 0, constants[2] is 1, constants[4] is 2 and constants[5] is 3,
                  // so the fields are read by position as name, value, size and flag.
                  ItemTable.names[i] = puscs[constants[1]];
                  ItemTable.values[i] = puscs[constants[2]];
                  // Short.parseShort accepts only -32768 to 32767 and Byte.parseByte only -128 to
                  // 127, and text that is out of range or not a number throws
                  // NumberFormatException, which the handler below catches. For example, a size
                  // field of 40000 fails, while 127 is the largest flag that passes.
                  ItemTable.sizes[i] = Short.parseShort(puscs[constants[4]]);
                  ItemTable.flags[i] = Byte.parseByte(puscs[constants[5]]);
                  // Stores each entry's own position, so after a full load indices holds 0, 1, 2
                  // up to the count minus one.
                  ItemTable.indices[i] = i;
                }
                // The lines and the entries are kept only once the whole table has been read, so a
                // pass that fails adds nothing that the next pass adds again.
                // Three entries are always added in this order: message, joined body, footer. Code
                // that reads infoList by position depends on this order.
                ConnectScreen.infoList.addElement(serverMsg);
                ConnectScreen.infoList.addElement(body.toString());
                ConnectScreen.infoList.addElement(footer);

                // Specials are added only after the infoList entries and only when table parsing
                // has succeeded. Each one is trimmed first, and duplicates are kept because
                // addElement does not check for them.
                for (int i = constants[1]; i < specials.length; i++) {
                  instance.addElement(specials[i].trim());
                }

                // ItemTable.saveList, RecordStorage.printDecodedStrings, ClientUi.initScreens and
                // ClientUi.battleScreen.refresh run in this order, after the tables and lists are
                // filled. refresh reads battleScreen after initScreens has run.
                ItemTable.saveList();
                RecordStorage.printDecodedStrings();
                ClientUi.initScreens();
                ClientUi.battleScreen.refresh();
                // constants[1] is 16 & ~16 = 0, so this sets listLoaded to false and the while
                // condition ends the loop after this pass. It is the only place where a full load
                // leaves the loop.
                listLoaded = (constants[1] != 0);
              }
              catch (Exception e)
              {
                // Reached when table parsing or the post-load steps throw. The next pass
                // reconnects and sends the payload again.
                byte[] pXorTxt = new byte[constants[0]];
                pXorTxt[constants[1]] = ((byte)constants[1]);
                pXorTxt[constants[2]] = ((byte)constants[90]);
                pXorTxt[constants[4]] = ((byte)constants[1]);
                pXorTxt[constants[5]] = ((byte)constants[84]);
                pXorTxt[constants[7]] = ((byte)constants[1]);
                pXorTxt[constants[8]] = ((byte)constants[65]);
                pXorTxt[constants[9]] = ((byte)constants[1]);
                pXorTxt[constants[10]] = ((byte)constants[84]);
                pXorTxt[constants[12]] = ((byte)constants[1]);
                pXorTxt[constants[13]] = ((byte)constants[90]);
                pXorTxt[constants[15]] = ((byte)constants[1]);
                pXorTxt[constants[16]] = ((byte)constants[65]);
                pXorTxt[constants[18]] = ((byte)constants[1]);
                pXorTxt[constants[19]] = ((byte)constants[91]);
                pXorTxt[constants[21]] = ((byte)constants[1]);
                pXorTxt[constants[22]] = ((byte)constants[14]);
                // The key for the text shown when table loading fails, built like every other key
                // table.
                String pXorKey = StringCipher.decodePairs(pXorTxt);
                // The length is constants[98] = (0x15 ^ 0x1e) << 3 = 11 << 3 = 88.
                byte[] pXorEnc = new byte[constants[98]];
                pXorEnc[constants[1]] = ((byte)constants[1]);
                pXorEnc[constants[2]] = ((byte)constants[99]);
                pXorEnc[constants[4]] = ((byte)constants[1]);
                pXorEnc[constants[5]] = ((byte)constants[35]);
                pXorEnc[constants[7]] = ((byte)constants[1]);
                pXorEnc[constants[8]] = ((byte)constants[91]);
                pXorEnc[constants[9]] = ((byte)constants[1]);
                pXorEnc[constants[10]] = ((byte)constants[82]);
                pXorEnc[constants[12]] = ((byte)constants[1]);
                pXorEnc[constants[13]] = ((byte)constants[100]);
                pXorEnc[constants[15]] = ((byte)constants[1]);
                pXorEnc[constants[16]] = ((byte)constants[67]);
                pXorEnc[constants[18]] = ((byte)constants[1]);
                pXorEnc[constants[19]] = ((byte)constants[45]);
                pXorEnc[constants[21]] = ((byte)constants[1]);
                pXorEnc[constants[22]] = ((byte)constants[101]);
                pXorEnc[constants[0]] = ((byte)constants[1]);
                pXorEnc[constants[31]] = ((byte)constants[48]);
                pXorEnc[constants[33]] = ((byte)constants[1]);
                pXorEnc[constants[34]] = ((byte)constants[102]);
                pXorEnc[constants[36]] = ((byte)constants[1]);
                pXorEnc[constants[37]] = ((byte)constants[91]);
                pXorEnc[constants[38]] = ((byte)constants[1]);
                pXorEnc[constants[39]] = ((byte)constants[77]);
                pXorEnc[constants[40]] = ((byte)constants[1]);
                pXorEnc[constants[41]] = ((byte)constants[103]);
                pXorEnc[constants[43]] = ((byte)constants[1]);
                pXorEnc[constants[44]] = ((byte)constants[6]);
                pXorEnc[constants[46]] = ((byte)constants[1]);
                pXorEnc[constants[47]] = ((byte)constants[6]);
                pXorEnc[constants[49]] = ((byte)constants[1]);
                pXorEnc[constants[50]] = ((byte)constants[51]);
                pXorEnc[constants[52]] = ((byte)constants[1]);
                pXorEnc[constants[53]] = ((byte)constants[6]);
                pXorEnc[constants[54]] = ((byte)constants[1]);
                pXorEnc[constants[55]] = ((byte)constants[62]);
                pXorEnc[constants[57]] = ((byte)constants[1]);
                pXorEnc[constants[58]] = ((byte)constants[67]);
                pXorEnc[constants[60]] = ((byte)constants[1]);
                pXorEnc[constants[61]] = ((byte)constants[76]);
                pXorEnc[constants[63]] = ((byte)constants[1]);
                pXorEnc[constants[64]] = ((byte)constants[104]);
                pXorEnc[constants[66]] = ((byte)constants[1]);
                pXorEnc[constants[67]] = ((byte)constants[85]);
                pXorEnc[constants[68]] = ((byte)constants[1]);
                pXorEnc[constants[69]] = ((byte)constants[32]);
                pXorEnc[constants[71]] = ((byte)constants[1]);
                pXorEnc[constants[72]] = ((byte)constants[100]);
                pXorEnc[constants[23]] = ((byte)constants[1]);
                pXorEnc[constants[82]] = ((byte)constants[30]);
                pXorEnc[constants[6]] = ((byte)constants[1]);
                pXorEnc[constants[17]] = ((byte)constants[78]);
                pXorEnc[constants[51]] = ((byte)constants[1]);
                pXorEnc[constants[90]] = ((byte)constants[23]);
                pXorEnc[constants[20]] = ((byte)constants[1]);
                pXorEnc[constants[3]] = ((byte)constants[93]);
                pXorEnc[constants[65]] = ((byte)constants[1]);
                pXorEnc[constants[84]] = ((byte)constants[42]);
                pXorEnc[constants[105]] = ((byte)constants[1]);
                pXorEnc[constants[106]] = ((byte)constants[95]);
                pXorEnc[constants[107]] = ((byte)constants[1]);
                pXorEnc[constants[70]] = ((byte)constants[48]);
                pXorEnc[constants[108]] = ((byte)constants[1]);
                pXorEnc[constants[109]] = ((byte)constants[32]);
                pXorEnc[constants[110]] = ((byte)constants[1]);
                pXorEnc[constants[96]] = ((byte)constants[101]);
                pXorEnc[constants[103]] = ((byte)constants[1]);
                pXorEnc[constants[94]] = ((byte)constants[102]);
                pXorEnc[constants[111]] = ((byte)constants[1]);
                pXorEnc[constants[112]] = ((byte)constants[6]);
                pXorEnc[constants[113]] = ((byte)constants[1]);
                pXorEnc[constants[35]] = ((byte)constants[80]);
                pXorEnc[constants[75]] = ((byte)constants[1]);
                pXorEnc[constants[25]] = ((byte)constants[45]);
                pXorEnc[constants[114]] = ((byte)constants[1]);
                pXorEnc[constants[26]] = ((byte)constants[82]);
                pXorEnc[constants[115]] = ((byte)constants[1]);
                pXorEnc[constants[77]] = ((byte)constants[45]);
                pXorEnc[constants[88]] = ((byte)constants[1]);
                pXorEnc[constants[81]] = ((byte)constants[100]);
                pXorEnc[constants[28]] = ((byte)constants[1]);
                pXorEnc[constants[80]] = ((byte)constants[104]);
                pXorEnc[constants[116]] = ((byte)constants[1]);
                pXorEnc[constants[24]] = ((byte)constants[26]);
                pXorEnc[constants[32]] = ((byte)constants[1]);
                pXorEnc[constants[89]] = ((byte)constants[77]);
                pXorEnc[constants[86]] = ((byte)constants[1]);
                pXorEnc[constants[101]] = ((byte)constants[70]);
                // After the dialog the loop keeps going: listLoaded stays true, so the next pass
                // reconnects after the usual sleep. Nothing already added to infoList or instance
                // is removed here.
                ClientUi.showErrorDialog(StringCipher.blowfishDecrypt(pXorKey, StringCipher.decodePairs(pXorEnc)));
              }
            }
            else
            {
              // A reply that fails the check is followed by one line that is shown as the error
              // text. listLoaded stays true, so the loop tries again after the sleep, and a null
              // line is passed to showErrorDialog as it is.
              ClientUi.showErrorDialog(r.readLine());
            }
          }
        }
        catch (Exception localException1)
        {
          // Catches failures from opening the socket, writing the payload, reading and parsing the
          // header lines, and closing the socket. The stack trace goes to standard error before
          // the dialog is shown.
          localException1.printStackTrace();
          byte[] ioErrorBlowfish = new byte[constants[0]];
          ioErrorBlowfish[constants[1]] = ((byte)constants[1]);
          ioErrorBlowfish[constants[2]] = ((byte)constants[23]);
          ioErrorBlowfish[constants[4]] = ((byte)constants[1]);
          ioErrorBlowfish[constants[5]] = ((byte)constants[14]);
          ioErrorBlowfish[constants[7]] = ((byte)constants[1]);
          ioErrorBlowfish[constants[8]] = ((byte)constants[91]);
          ioErrorBlowfish[constants[9]] = ((byte)constants[1]);
          ioErrorBlowfish[constants[10]] = ((byte)constants[11]);
          ioErrorBlowfish[constants[12]] = ((byte)constants[1]);
          ioErrorBlowfish[constants[13]] = ((byte)constants[82]);
          ioErrorBlowfish[constants[15]] = ((byte)constants[1]);
          ioErrorBlowfish[constants[16]] = ((byte)constants[20]);
          ioErrorBlowfish[constants[18]] = ((byte)constants[1]);
          ioErrorBlowfish[constants[19]] = ((byte)constants[3]);
          ioErrorBlowfish[constants[21]] = ((byte)constants[1]);
          ioErrorBlowfish[constants[22]] = ((byte)constants[14]);
          // Rebuilt only when this catch runs, so the error text costs nothing on a pass that
          // succeeds.
          String ioErrorKey = StringCipher.decodePairs(ioErrorBlowfish);
          // The length is constants[117] = (47 ^ 40) << 4 = 7 << 4 = 112, since << binds tighter
          // than ^, which makes it the longest table in the method.
          byte[] ioErrorRsaPub = new byte[constants[117]];
          ioErrorRsaPub[constants[1]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[2]] = ((byte)constants[24]);
          ioErrorRsaPub[constants[4]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[5]] = ((byte)constants[102]);
          ioErrorRsaPub[constants[7]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[8]] = ((byte)constants[96]);
          ioErrorRsaPub[constants[9]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[10]] = ((byte)constants[117]);
          ioErrorRsaPub[constants[12]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[13]] = ((byte)constants[35]);
          ioErrorRsaPub[constants[15]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[16]] = ((byte)constants[96]);
          ioErrorRsaPub[constants[18]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[19]] = ((byte)constants[92]);
          ioErrorRsaPub[constants[21]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[22]] = ((byte)constants[93]);
          ioErrorRsaPub[constants[0]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[31]] = ((byte)constants[81]);
          ioErrorRsaPub[constants[33]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[34]] = ((byte)constants[99]);
          ioErrorRsaPub[constants[36]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[37]] = ((byte)constants[90]);
          ioErrorRsaPub[constants[38]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[39]] = ((byte)constants[27]);
          ioErrorRsaPub[constants[40]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[41]] = ((byte)constants[14]);
          ioErrorRsaPub[constants[43]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[44]] = ((byte)constants[91]);
          ioErrorRsaPub[constants[46]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[47]] = ((byte)constants[116]);
          ioErrorRsaPub[constants[49]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[50]] = ((byte)constants[27]);
          ioErrorRsaPub[constants[52]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[53]] = ((byte)constants[82]);
          ioErrorRsaPub[constants[54]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[55]] = ((byte)constants[11]);
          ioErrorRsaPub[constants[57]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[58]] = ((byte)constants[101]);
          ioErrorRsaPub[constants[60]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[61]] = ((byte)constants[89]);
          ioErrorRsaPub[constants[63]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[64]] = ((byte)constants[113]);
          ioErrorRsaPub[constants[66]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[67]] = ((byte)constants[103]);
          ioErrorRsaPub[constants[68]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[69]] = ((byte)constants[88]);
          ioErrorRsaPub[constants[71]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[72]] = ((byte)constants[67]);
          ioErrorRsaPub[constants[23]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[82]] = ((byte)constants[87]);
          ioErrorRsaPub[constants[6]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[17]] = ((byte)constants[88]);
          ioErrorRsaPub[constants[51]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[90]] = ((byte)constants[76]);
          ioErrorRsaPub[constants[20]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[3]] = ((byte)constants[113]);
          ioErrorRsaPub[constants[65]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[84]] = ((byte)constants[84]);
          ioErrorRsaPub[constants[105]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[106]] = ((byte)constants[45]);
          ioErrorRsaPub[constants[107]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[70]] = ((byte)constants[113]);
          ioErrorRsaPub[constants[108]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[109]] = ((byte)constants[81]);
          ioErrorRsaPub[constants[110]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[96]] = ((byte)constants[51]);
          ioErrorRsaPub[constants[103]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[94]] = ((byte)constants[28]);
          ioErrorRsaPub[constants[111]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[112]] = ((byte)constants[72]);
          ioErrorRsaPub[constants[113]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[35]] = ((byte)constants[30]);
          ioErrorRsaPub[constants[75]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[25]] = ((byte)constants[101]);
          ioErrorRsaPub[constants[114]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[26]] = ((byte)constants[51]);
          ioErrorRsaPub[constants[115]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[77]] = ((byte)constants[17]);
          ioErrorRsaPub[constants[88]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[81]] = ((byte)constants[78]);
          ioErrorRsaPub[constants[28]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[80]] = ((byte)constants[28]);
          ioErrorRsaPub[constants[116]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[24]] = ((byte)constants[99]);
          ioErrorRsaPub[constants[32]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[89]] = ((byte)constants[6]);
          ioErrorRsaPub[constants[86]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[101]] = ((byte)constants[32]);
          ioErrorRsaPub[constants[98]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[100]] = ((byte)constants[114]);
          ioErrorRsaPub[constants[79]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[118]] = ((byte)constants[48]);
          ioErrorRsaPub[constants[119]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[120]] = ((byte)constants[62]);
          ioErrorRsaPub[constants[121]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[122]] = ((byte)constants[80]);
          ioErrorRsaPub[constants[123]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[83]] = ((byte)constants[74]);
          ioErrorRsaPub[constants[74]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[91]] = ((byte)constants[116]);
          ioErrorRsaPub[constants[14]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[93]] = ((byte)constants[93]);
          ioErrorRsaPub[constants[11]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[62]] = ((byte)constants[88]);
          ioErrorRsaPub[constants[85]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[99]] = ((byte)constants[14]);
          ioErrorRsaPub[constants[30]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[59]] = ((byte)constants[62]);
          ioErrorRsaPub[constants[42]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[48]] = ((byte)constants[70]);
          ioErrorRsaPub[constants[29]] = ((byte)constants[1]);
          ioErrorRsaPub[constants[56]] = ((byte)constants[70]);
          // As with the other failures, listLoaded stays true and the next pass reconnects after
          // the sleep. If the dialog call itself throws, the outermost catch skips to the next
          // pass.
          ClientUi.showErrorDialog(StringCipher.blowfishDecrypt(ioErrorKey, StringCipher.decodePairs(ioErrorRsaPub)));
        }
      }
      catch (Exception e)
      {
        // retry on the next pass
        continue;
      }
    }
  }
  
  /**
   * Fills the 124 slots with arithmetic on string lengths and hex XORs, where " ".length() is 1
   * and "   ".length() is 3. In Java, + and - bind tighter than <<, and << binds tighter than ^
   * and &. For example, constants[10] = (9 ^ 0x20) << 2 ^ (120 + 145 - 176 + 74) = 164 ^ 163 = 7.
   */
  private static void initConstants()
  {
    constants = new int[124];
    // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every short key table and also the first
    // index after 15 in the longer tables.
    constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // 16 & ~16 = 0. This zero is the start of every loop, the first index, and the false value
    // assigned to the flags.
    constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()))
        & ~(" ".length() << (" ".length() << (" ".length() << " ".length())));
    // The value 1 serves as the second index and as the true value for autoflush and
    // handshakeSent.
    constants[2] = " ".length();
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
    // (197 ^ (3 << 6)) << 1 = (197 ^ 192) << 1 = 5 << 1 = 10, the index of the eleventh slot.
    constants[15] = (133 + 92 - 34 + 6 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
    constants[16] = 0xee ^ 0xc5 ^ " ".length() << (0x20 ^ 0x25);
    constants[17] = 0x4a ^ 0x79;
    constants[18] = "   ".length() << (" ".length() << " ".length());
    constants[19] = 152 + 164 - 311 + 176 ^ (0xb5 ^ 0xa2) << "   ".length();
    constants[20] = ((0x64 ^ 0x39) << " ".length() ^ 16 + 45 - -16 + 84) << " ".length();
    // (175 ^ (21 << 3)) << 1 = (175 ^ 168) << 1 = 7 << 1 = 14.
    constants[21] = (41 + 42 - -76 + 16 ^ (0x97 ^ 0x82) << "   ".length()) << " ".length();
    constants[22] = 0x18 ^ 0x17;
    // 3 << 4 = 48, the length of rsaPub.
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
    // 3 << 3 = 24, the length of each 24-slot encoded table and also the index after 23 in the
    // longer tables.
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
    // All the + and - terms are summed first and the single << 1 applies to the whole sum: 14 +
    // 2950 - 2655 + 3024 = 3333, and 3333 << 1 = 6666.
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
    // (0x15 ^ 0x1e) is 11, so the slot holds 11 << 3 = 88.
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
    // 0x84 ^ 0xab is 47 and (0x95 ^ 0x90) << 3 is 40, so the slot holds (47 ^ 40) << 4 = 112.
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
   * Called with a boolean turned into 1 or 0, so any non-zero value counts as true.
   */
  private static boolean isNonZero(int paramInt)
  {
    return paramInt != 0;
  }
  
  /**
   * The mirror of isNonZero. Only 0 counts as false.
   */
  private static boolean isZero(int paramInt)
  {
    return paramInt == 0;
  }
  
  /**
   * Sets every static field back to its default. After this, runConnectLoop returns at once
   * because listLoaded is false, and cinitclone must run again before constants or instance are
   * used, since both are null.
   */
  public static void clears()
  {
    listLoaded = false;
    authenticated = false;
    instance = null;
    handshakeSent = false;
    constants = null;
  }
}
