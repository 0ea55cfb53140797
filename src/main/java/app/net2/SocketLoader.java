/*
 * Runs a retrying network load that fetches a greeting, a text block, a record table and an entry
 * list from a server, and publishes them into static state held by other screens. Class
 * initialisation builds an integer table, constants, whose slots every later step reads as array
 * sizes, indices and byte values. connectAndLoad then repeatedly sleeps, rebuilds the host name
 * and each delimiter from byte tables passed through StringDecoder, and opens a socket. It writes
 * the handshake when needed and parses the reply strictly line by line. Parsed data flows into
 * MainMidlet's parallel record arrays, LoginScreen.serverInfo and the static entries list before
 * the game screens are rebuilt. clears() resets every static field, and cinitclone() has to run
 * again before the loader can work afterwards.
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

/**
 * All loading goes through static members and static state shared with other classes, so it does
 * not matter which instance, if any, starts it; the instance fields carry no part of that flow.
 */
public final class SocketLoader {
  public Unit loader;
  public int retryCount;
  public int loadedCount;
  public int lastError;
  /**
   * Starts as the empty string, set in the constructor, rather than null.
   */
  public String status;
  /**
   * Loop guard for connectAndLoad: the retry loop runs only while this is true. It is written only
   * after a fully parsed reply and in clears(). Because it is static, every caller and every
   * instance sees the same value.
   */
  public static boolean loaded;
  /**
   * Written twice on every pass. It is first set from a constant slot before the handshake
   * decision, then overwritten with the result of comparing the trimmed greeting with the
   * decrypted expected text. Its value therefore reflects only the most recent pass.
   */
  public static boolean authenticated;
  /**
   * Accumulates the trimmed entries from each fully parsed reply. It is created by cinitclone()
   * and set to null by clears(), so it is only usable between those two calls.
   */
  public static ServerList entries;
  /**
   * Gate for GameScreen2.showExitPrompt() at the start of each pass. It is written only at the
   * handshake step and in clears(), so a value stored by one pass stays in effect for every later
   * pass.
   */
  public static boolean connected;
  /**
   * Table of 124 ints filled by initConstants(). connectAndLoad reads its slots as array lengths,
   * array indices, byte values, the port and two boolean flags, so the table must be built before
   * the first pass. It is null after clears().
   */
  private static int[] constants;
  
  static {
    // Runs when the class is first initialised and before cinitclone(), so this registration
    // happens even if building the table later throws.
    Static.regClass(54);
    // Builds constants and a new entries list during class initialisation, so any static method
    // can rely on both unless clears() has run since.
    cinitclone();
  }
  
  /**
   * Only status is set. retryCount, loadedCount and lastError keep Java's default of 0, and loader
   * stays null.
   */
  public SocketLoader() {
    super();
    this.status = "";
  }
  
  /**
   * Replaces both fields. Calling it again after a load discards the accumulated entries by
   * installing a new ServerList. constants is rebuilt from the same constant expressions, so its
   * values come out identical on every call.
   */
  public static void cinitclone() {
    initConstants();
    app.net2.SocketLoader.entries = new ServerList();
  }
  
  /**
   * Returns all five static fields to their defaults. Afterwards connectAndLoad does not enter its
   * loop, because loaded is false, and code reading constants or entries gets null until
   * cinitclone() runs again.
   */
  public static void clears() {
    app.net2.SocketLoader.loaded = false;
    app.net2.SocketLoader.authenticated = false;
    app.net2.SocketLoader.entries = null;
    app.net2.SocketLoader.connected = false;
    app.net2.SocketLoader.constants = null;
  }
  
  /**
   * Blocks the calling thread for as long as loaded stays true, making one connection attempt per
   * pass. Each pass goes: optional exit prompt, fixed sleep, host decryption, socket open,
   * optional handshake, greeting check, then either the full parse or a one-line server message.
   * Parse errors show one message and socket or read errors show another. Errors outside the
   * socket block, such as an interrupted sleep or a failed host decryption, produce no message,
   * and the loop just starts its next pass.
   */
  public static void connectAndLoad() {
    "".length();
    if (((0x98 ^ 0x8F) << (" ".length() << " ".length()) & ~((0x35 ^ 0x22) << (" ".length() << " ".length()))) != 0)
      return;
    // Keeps polling the server while the flag is set; a successful load clears it.
    while (!isFalse(app.net2.SocketLoader.loaded ? 1 : 0)) {
      try {
        // connected is written only at the handshake step and in clears(), so whether the prompt
        // appears on later passes depends on the value the last handshake stored.
        if (isFalse(app.net2.SocketLoader.connected ? 1 : 0)) {
          GameScreen2.showExitPrompt();
        }
        
        // The delay comes before every attempt, the first one included, so passes are at least
        // 3120 ms apart plus the time the connection takes. An interrupt makes sleep throw
        // InterruptedException, which the outermost handler swallows before the next pass, so
        // interrupting the thread does not end the loop.
        Thread.sleep(3120L);
        // The host name is rebuilt on every pass. A byte array sized by one slot of constants is
        // filled at positions and with values taken from other slots, turned into text by
        // pairsToString, and then decrypted with a key assembled the same way. Changing any slot
        // it reads also changes every other table that reads that slot.
        byte[] hostBytes = new byte[constants[0]];
        hostBytes[constants[1]] = (byte) constants[1];
        hostBytes[constants[2]] = (byte) constants[3];
        hostBytes[constants[4]] = (byte) constants[1];
        hostBytes[constants[5]] = (byte) constants[6];
        hostBytes[constants[7]] = (byte) constants[1];
        hostBytes[constants[8]] = (byte) constants[3];
        hostBytes[constants[9]] = (byte) constants[1];
        hostBytes[constants[10]] = (byte) constants[11];
        hostBytes[constants[12]] = (byte) constants[1];
        hostBytes[constants[13]] = (byte) constants[14];
        hostBytes[constants[15]] = (byte) constants[1];
        hostBytes[constants[16]] = (byte) constants[17];
        hostBytes[constants[18]] = (byte) constants[1];
        hostBytes[constants[19]] = (byte) constants[20];
        hostBytes[constants[21]] = (byte) constants[1];
        hostBytes[constants[22]] = (byte) constants[6];
        String hostData = StringDecoder.pairsToString(hostBytes);
        // The key table is sized by its own slot, so its length is independent of the data table's
        // length. Both tables pass through pairsToString before decryptBlowfish receives them.
        byte[] hostKeyBytes = new byte[constants[23]];
        hostKeyBytes[constants[1]] = (byte) constants[1];
        hostKeyBytes[constants[2]] = (byte) constants[24];
        hostKeyBytes[constants[4]] = (byte) constants[1];
        hostKeyBytes[constants[5]] = (byte) constants[25];
        hostKeyBytes[constants[7]] = (byte) constants[1];
        hostKeyBytes[constants[8]] = (byte) constants[26];
        hostKeyBytes[constants[9]] = (byte) constants[1];
        hostKeyBytes[constants[10]] = (byte) constants[27];
        hostKeyBytes[constants[12]] = (byte) constants[1];
        hostKeyBytes[constants[13]] = (byte) constants[28];
        hostKeyBytes[constants[15]] = (byte) constants[1];
        hostKeyBytes[constants[16]] = (byte) constants[24];
        hostKeyBytes[constants[18]] = (byte) constants[1];
        hostKeyBytes[constants[19]] = (byte) constants[29];
        hostKeyBytes[constants[21]] = (byte) constants[1];
        hostKeyBytes[constants[22]] = (byte) constants[30];
        hostKeyBytes[constants[0]] = (byte) constants[1];
        hostKeyBytes[constants[31]] = (byte) constants[32];
        hostKeyBytes[constants[33]] = (byte) constants[1];
        hostKeyBytes[constants[34]] = (byte) constants[35];
        hostKeyBytes[constants[36]] = (byte) constants[1];
        hostKeyBytes[constants[37]] = (byte) constants[27];
        hostKeyBytes[constants[38]] = (byte) constants[1];
        hostKeyBytes[constants[39]] = (byte) constants[3];
        hostKeyBytes[constants[40]] = (byte) constants[1];
        hostKeyBytes[constants[41]] = (byte) constants[42];
        hostKeyBytes[constants[43]] = (byte) constants[1];
        hostKeyBytes[constants[44]] = (byte) constants[45];
        hostKeyBytes[constants[46]] = (byte) constants[1];
        hostKeyBytes[constants[47]] = (byte) constants[48];
        hostKeyBytes[constants[49]] = (byte) constants[1];
        hostKeyBytes[constants[50]] = (byte) constants[51];
        hostKeyBytes[constants[52]] = (byte) constants[1];
        hostKeyBytes[constants[53]] = (byte) constants[27];
        hostKeyBytes[constants[54]] = (byte) constants[1];
        hostKeyBytes[constants[55]] = (byte) constants[56];
        hostKeyBytes[constants[57]] = (byte) constants[1];
        hostKeyBytes[constants[58]] = (byte) constants[59];
        hostKeyBytes[constants[60]] = (byte) constants[1];
        hostKeyBytes[constants[61]] = (byte) constants[62];
        hostKeyBytes[constants[63]] = (byte) constants[1];
        hostKeyBytes[constants[64]] = (byte) constants[65];
        hostKeyBytes[constants[66]] = (byte) constants[1];
        hostKeyBytes[constants[67]] = (byte) constants[27];
        hostKeyBytes[constants[68]] = (byte) constants[1];
        hostKeyBytes[constants[69]] = (byte) constants[70];
        hostKeyBytes[constants[71]] = (byte) constants[1];
        hostKeyBytes[constants[72]] = (byte) constants[70];
        // Any exception in this decryption is thrown before the socket block. It skips both
        // messages and is caught by the outermost handler, which starts the next pass after the
        // usual delay.
        String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.pairsToString(hostKeyBytes));
        // The port comes straight from one slot of constants and is read nowhere else, so it stays
        // fixed for the life of the table.
        int port = constants[73];
        // The socket comes from SocketFactory inside try-with-resources, so it is closed at the
        // end of every pass, on success or failure, before the catch block runs. Closing a socket
        // also closes the streams that the writer and reader wrap, so those need no separate
        // close.
        try (Socket socket = SocketFactory.createSocket(host, port)) {
          OutputStream output = socket.getOutputStream();
          // Autoflush for println is taken from a constant slot. Nothing else here flushes the
          // writer before the reply is read, so the handshake reaches the server before the first
          // readLine only if that slot is nonzero.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
          InputStream input = socket.getInputStream();
          // Both directions name UTF-8 explicitly, so the protocol text does not depend on the
          // platform's default charset.
          BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
          // The handshake is written only while not yet authenticated. connected is set only
          // here, right after the handshake is written.
          // Each pass opens a new connection, which gets the handshake again.
          app.net2.SocketLoader.authenticated = constants[1] != 0;
          if (isFalse(app.net2.SocketLoader.authenticated ? 1 : 0)) {
            // println sends Protocol.handshake as one line terminated by the platform line
            // separator.
            writer.println(Protocol.handshake);
            app.net2.SocketLoader.connected = constants[2] != 0;
          }
          
          // readLine returns null when the server closes the stream before sending a line. trim()
          // then throws a NullPointerException, which the socket block's handler turns into the
          // failure message. trim() also removes surrounding spaces and control characters, so a
          // greeting sent with trailing whitespace can still match.
          String greeting = reader.readLine().trim();
          // The expected greeting is never stored. It is rebuilt from constants and decrypted on
          // every pass before the comparison.
          byte[] expectedBytes = new byte[constants[0]];
          expectedBytes[constants[1]] = (byte) constants[1];
          expectedBytes[constants[2]] = (byte) constants[20];
          expectedBytes[constants[4]] = (byte) constants[1];
          expectedBytes[constants[5]] = (byte) constants[74];
          expectedBytes[constants[7]] = (byte) constants[1];
          expectedBytes[constants[8]] = (byte) constants[65];
          expectedBytes[constants[9]] = (byte) constants[1];
          expectedBytes[constants[10]] = (byte) constants[20];
          expectedBytes[constants[12]] = (byte) constants[1];
          expectedBytes[constants[13]] = (byte) constants[74];
          expectedBytes[constants[15]] = (byte) constants[1];
          expectedBytes[constants[16]] = (byte) constants[6];
          expectedBytes[constants[18]] = (byte) constants[1];
          expectedBytes[constants[19]] = (byte) constants[3];
          expectedBytes[constants[21]] = (byte) constants[1];
          expectedBytes[constants[22]] = (byte) constants[17];
          String expectedData = StringDecoder.pairsToString(expectedBytes);
          byte[] expectedKeyBytes = new byte[constants[40]];
          expectedKeyBytes[constants[1]] = (byte) constants[1];
          expectedKeyBytes[constants[2]] = (byte) constants[42];
          expectedKeyBytes[constants[4]] = (byte) constants[1];
          expectedKeyBytes[constants[5]] = (byte) constants[75];
          expectedKeyBytes[constants[7]] = (byte) constants[1];
          expectedKeyBytes[constants[8]] = (byte) constants[76];
          expectedKeyBytes[constants[9]] = (byte) constants[1];
          expectedKeyBytes[constants[10]] = (byte) constants[77];
          expectedKeyBytes[constants[12]] = (byte) constants[1];
          expectedKeyBytes[constants[13]] = (byte) constants[76];
          expectedKeyBytes[constants[15]] = (byte) constants[1];
          expectedKeyBytes[constants[16]] = (byte) constants[78];
          expectedKeyBytes[constants[18]] = (byte) constants[1];
          expectedKeyBytes[constants[19]] = (byte) constants[79];
          expectedKeyBytes[constants[21]] = (byte) constants[1];
          expectedKeyBytes[constants[22]] = (byte) constants[80];
          expectedKeyBytes[constants[0]] = (byte) constants[1];
          expectedKeyBytes[constants[31]] = (byte) constants[81];
          expectedKeyBytes[constants[33]] = (byte) constants[1];
          expectedKeyBytes[constants[34]] = (byte) constants[27];
          expectedKeyBytes[constants[36]] = (byte) constants[1];
          expectedKeyBytes[constants[37]] = (byte) constants[62];
          expectedKeyBytes[constants[38]] = (byte) constants[1];
          expectedKeyBytes[constants[39]] = (byte) constants[70];
          // equals is exact and case-sensitive. Only a trimmed greeting identical to the decrypted
          // text sets authenticated; any other greeting leads to the else branch, which shows the
          // next line of the reply as a message.
          app.net2.SocketLoader.authenticated = greeting.equals(StringDecoder.decryptBlowfish(expectedData, StringDecoder.pairsToString(expectedKeyBytes)));
          if (isTrue(app.net2.SocketLoader.authenticated ? 1 : 0)) {
            // After a matching greeting the reply is read strictly in sequence, one line each:
            // header, line count, that many body lines, footer, record data and entry data. A
            // server that sends them in another order shifts every later read.
            String header = reader.readLine();
            // parseInt does not trim, so a count line such as " 3", or a missing line (null),
            // throws NumberFormatException. That happens outside the inner parse try, so the
            // socket block's handler shows the failure message instead of the parse error message.
            int lineCount = Integer.parseInt(reader.readLine());
            // append returns the same StringBuffer, so current below is only another name for this
            // buffer and every line lands in it.
            StringBuffer buffer = new StringBuffer();
            int line = constants[1];
            "".length();
            if (" ".length() << " ".length() < ((0x39 ^ 0x2C) << (" ".length() << " ".length()) & ~((0x2F ^ 0x3A) << (" ".length() << " ".length())) & ~((0x9B ^ 0x94) << (" ".length() << " ".length()) & ~((0x7C ^ 0x73) << (" ".length() << " ".length())))))
              return;
            // Reads exactly lineCount lines, and a count of 0 or a negative count skips the loop,
            // leaving the body empty. Example: a count of 3 yields line1, suffix, line2, suffix,
            // line3, suffix, so the suffix also follows the last line.
            for (; !isAtLeast(line, lineCount); line++) {
              // If the stream ends early, readLine returns null and StringBuffer.append adds the
              // four characters null rather than throwing. A short body is therefore not detected
              // here, and the following readLine calls also return null.
              StringBuffer current = buffer.append(reader.readLine());
              // The suffix tables are rebuilt from the same slots and decrypted again on every
              // iteration, so every body line gets the same suffix.
              byte[] suffixBytes = new byte[constants[0]];
              suffixBytes[constants[1]] = (byte) constants[1];
              suffixBytes[constants[2]] = (byte) constants[23];
              suffixBytes[constants[4]] = (byte) constants[1];
              suffixBytes[constants[5]] = (byte) constants[82];
              suffixBytes[constants[7]] = (byte) constants[1];
              suffixBytes[constants[8]] = (byte) constants[74];
              suffixBytes[constants[9]] = (byte) constants[1];
              suffixBytes[constants[10]] = (byte) constants[83];
              suffixBytes[constants[12]] = (byte) constants[1];
              suffixBytes[constants[13]] = (byte) constants[51];
              suffixBytes[constants[15]] = (byte) constants[1];
              suffixBytes[constants[16]] = (byte) constants[3];
              suffixBytes[constants[18]] = (byte) constants[1];
              suffixBytes[constants[19]] = (byte) constants[82];
              suffixBytes[constants[21]] = (byte) constants[1];
              suffixBytes[constants[22]] = (byte) constants[84];
              String suffixData = StringDecoder.pairsToString(suffixBytes);
              byte[] suffixKeyBytes = new byte[constants[40]];
              suffixKeyBytes[constants[1]] = (byte) constants[1];
              suffixKeyBytes[constants[2]] = (byte) constants[85];
              suffixKeyBytes[constants[4]] = (byte) constants[1];
              suffixKeyBytes[constants[5]] = (byte) constants[86];
              suffixKeyBytes[constants[7]] = (byte) constants[1];
              suffixKeyBytes[constants[8]] = (byte) constants[14];
              suffixKeyBytes[constants[9]] = (byte) constants[1];
              suffixKeyBytes[constants[10]] = (byte) constants[87];
              suffixKeyBytes[constants[12]] = (byte) constants[1];
              suffixKeyBytes[constants[13]] = (byte) constants[3];
              suffixKeyBytes[constants[15]] = (byte) constants[1];
              suffixKeyBytes[constants[16]] = (byte) constants[56];
              suffixKeyBytes[constants[18]] = (byte) constants[1];
              suffixKeyBytes[constants[19]] = (byte) constants[48];
              suffixKeyBytes[constants[21]] = (byte) constants[1];
              suffixKeyBytes[constants[22]] = (byte) constants[28];
              suffixKeyBytes[constants[0]] = (byte) constants[1];
              suffixKeyBytes[constants[31]] = (byte) constants[88];
              suffixKeyBytes[constants[33]] = (byte) constants[1];
              suffixKeyBytes[constants[34]] = (byte) constants[6];
              suffixKeyBytes[constants[36]] = (byte) constants[1];
              suffixKeyBytes[constants[37]] = (byte) constants[89];
              suffixKeyBytes[constants[38]] = (byte) constants[1];
              suffixKeyBytes[constants[39]] = (byte) constants[70];
              current.append(StringDecoder.decryptBlowfish(suffixData, StringDecoder.pairsToString(suffixKeyBytes)));
              "".length();
            }
            
            // Three single lines follow the body. footer is kept for serverInfo, recordData holds
            // every record, and entryData holds every entry; each is split later by its own
            // delimiter.
            String footer = reader.readLine();
            String recordData = reader.readLine();
            String entryData = reader.readLine();
            // The entry delimiter is decrypted and entryData is split before the parse try begins.
            // A failure in this step therefore reaches the socket block's handler rather than the
            // parse error message.
            byte[] entrySeparatorBytes = new byte[constants[0]];
            entrySeparatorBytes[constants[1]] = (byte) constants[1];
            entrySeparatorBytes[constants[2]] = (byte) constants[14];
            entrySeparatorBytes[constants[4]] = (byte) constants[1];
            entrySeparatorBytes[constants[5]] = (byte) constants[23];
            entrySeparatorBytes[constants[7]] = (byte) constants[1];
            entrySeparatorBytes[constants[8]] = (byte) constants[17];
            entrySeparatorBytes[constants[9]] = (byte) constants[1];
            entrySeparatorBytes[constants[10]] = (byte) constants[90];
            entrySeparatorBytes[constants[12]] = (byte) constants[1];
            entrySeparatorBytes[constants[13]] = (byte) constants[23];
            entrySeparatorBytes[constants[15]] = (byte) constants[1];
            entrySeparatorBytes[constants[16]] = (byte) constants[6];
            entrySeparatorBytes[constants[18]] = (byte) constants[1];
            entrySeparatorBytes[constants[19]] = (byte) constants[91];
            entrySeparatorBytes[constants[21]] = (byte) constants[1];
            entrySeparatorBytes[constants[22]] = (byte) constants[51];
            String entrySeparatorData = StringDecoder.pairsToString(entrySeparatorBytes);
            byte[] entrySeparatorKeyBytes = new byte[constants[40]];
            entrySeparatorKeyBytes[constants[1]] = (byte) constants[1];
            entrySeparatorKeyBytes[constants[2]] = (byte) constants[17];
            entrySeparatorKeyBytes[constants[4]] = (byte) constants[1];
            entrySeparatorKeyBytes[constants[5]] = (byte) constants[42];
            entrySeparatorKeyBytes[constants[7]] = (byte) constants[1];
            entrySeparatorKeyBytes[constants[8]] = (byte) constants[92];
            entrySeparatorKeyBytes[constants[9]] = (byte) constants[1];
            entrySeparatorKeyBytes[constants[10]] = (byte) constants[28];
            entrySeparatorKeyBytes[constants[12]] = (byte) constants[1];
            entrySeparatorKeyBytes[constants[13]] = (byte) constants[32];
            entrySeparatorKeyBytes[constants[15]] = (byte) constants[1];
            entrySeparatorKeyBytes[constants[16]] = (byte) constants[17];
            entrySeparatorKeyBytes[constants[18]] = (byte) constants[1];
            entrySeparatorKeyBytes[constants[19]] = (byte) constants[24];
            entrySeparatorKeyBytes[constants[21]] = (byte) constants[1];
            entrySeparatorKeyBytes[constants[22]] = (byte) constants[30];
            entrySeparatorKeyBytes[constants[0]] = (byte) constants[1];
            entrySeparatorKeyBytes[constants[31]] = (byte) constants[90];
            entrySeparatorKeyBytes[constants[33]] = (byte) constants[1];
            entrySeparatorKeyBytes[constants[34]] = (byte) constants[85];
            entrySeparatorKeyBytes[constants[36]] = (byte) constants[1];
            entrySeparatorKeyBytes[constants[37]] = (byte) constants[62];
            entrySeparatorKeyBytes[constants[38]] = (byte) constants[1];
            entrySeparatorKeyBytes[constants[39]] = (byte) constants[70];
            // Each entry is trimmed and appended once the record tables have been read. entries is
            // not cleared in this method, so each such reply appends its entries again. After
            // clears() entries is null, and this step throws.
            String[] entryParts = CommandRunner.splitString(entryData, StringDecoder.decryptBlowfish(entrySeparatorData, StringDecoder.pairsToString(entrySeparatorKeyBytes)));
            // The index is set up here but used only after all records have been parsed, in the
            // last loop of the try below.
            int entryIndex = constants[1];
            "".length();
            if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length()))
              return;
            
            // lastRequest is cleared before parsing starts, so it ends up null whether or not the
            // parse succeeds.
            GameScreen2.lastRequest = null;
            try {
              // The record delimiter tables read exactly the same slots as the entry delimiter
              // tables above, so records and entries are split on the same decrypted text.
              byte[] recordSeparatorBytes = new byte[constants[0]];
              recordSeparatorBytes[constants[1]] = (byte) constants[1];
              recordSeparatorBytes[constants[2]] = (byte) constants[14];
              recordSeparatorBytes[constants[4]] = (byte) constants[1];
              recordSeparatorBytes[constants[5]] = (byte) constants[23];
              recordSeparatorBytes[constants[7]] = (byte) constants[1];
              recordSeparatorBytes[constants[8]] = (byte) constants[17];
              recordSeparatorBytes[constants[9]] = (byte) constants[1];
              recordSeparatorBytes[constants[10]] = (byte) constants[90];
              recordSeparatorBytes[constants[12]] = (byte) constants[1];
              recordSeparatorBytes[constants[13]] = (byte) constants[23];
              recordSeparatorBytes[constants[15]] = (byte) constants[1];
              recordSeparatorBytes[constants[16]] = (byte) constants[6];
              recordSeparatorBytes[constants[18]] = (byte) constants[1];
              recordSeparatorBytes[constants[19]] = (byte) constants[91];
              recordSeparatorBytes[constants[21]] = (byte) constants[1];
              recordSeparatorBytes[constants[22]] = (byte) constants[51];
              String recordSeparatorData = StringDecoder.pairsToString(recordSeparatorBytes);
              byte[] recordSeparatorKeyBytes = new byte[constants[40]];
              recordSeparatorKeyBytes[constants[1]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[2]] = (byte) constants[17];
              recordSeparatorKeyBytes[constants[4]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[5]] = (byte) constants[42];
              recordSeparatorKeyBytes[constants[7]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[8]] = (byte) constants[92];
              recordSeparatorKeyBytes[constants[9]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[10]] = (byte) constants[28];
              recordSeparatorKeyBytes[constants[12]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[13]] = (byte) constants[32];
              recordSeparatorKeyBytes[constants[15]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[16]] = (byte) constants[17];
              recordSeparatorKeyBytes[constants[18]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[19]] = (byte) constants[24];
              recordSeparatorKeyBytes[constants[21]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[22]] = (byte) constants[30];
              recordSeparatorKeyBytes[constants[0]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[31]] = (byte) constants[90];
              recordSeparatorKeyBytes[constants[33]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[34]] = (byte) constants[85];
              recordSeparatorKeyBytes[constants[36]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[37]] = (byte) constants[62];
              recordSeparatorKeyBytes[constants[38]] = (byte) constants[1];
              recordSeparatorKeyBytes[constants[39]] = (byte) constants[70];
              // Everything from here to the end of the try falls under the parse error handler, so
              // a malformed record shows that message instead of the socket failure message.
              String[] records = CommandRunner.splitString(recordData, StringDecoder.decryptBlowfish(recordSeparatorData, StringDecoder.pairsToString(recordSeparatorKeyBytes)));
              // All five MainMidlet arrays are replaced, sized by records.length, before any
              // record is parsed. If a later record fails, the earlier slots stay filled and the
              // rest keep their defaults (null or 0). These partly filled arrays remain in place,
              // since nothing restores the previous ones.
              MainMidlet.recordNames = new String[records.length];
              MainMidlet.recordValues = new String[records.length];
              MainMidlet.recordFlags = new short[records.length];
              MainMidlet.recordTypes = new byte[records.length];
              MainMidlet.recordIds = new int[records.length];
              int recordIndex = constants[1];
              "".length();
              if (" ".length() << " ".length() == 0)
                return;
              // One pass per record, bounded by records.length, so each slot of the five arrays is
              // written at most once per reply.
              for (; !isAtLeast(recordIndex, records.length); recordIndex++) {
                // Leading and trailing whitespace around a record is removed before splitting;
                // whitespace inside the record, including any next to the delimiters, is kept.
                String record = records[recordIndex].trim();
                // The field delimiter is rebuilt and decrypted for every record from the same
                // slots, so every record is split on the same text.
                byte[] fieldSeparatorBytes = new byte[constants[0]];
                fieldSeparatorBytes[constants[1]] = (byte) constants[1];
                fieldSeparatorBytes[constants[2]] = (byte) constants[93];
                fieldSeparatorBytes[constants[4]] = (byte) constants[1];
                fieldSeparatorBytes[constants[5]] = (byte) constants[3];
                fieldSeparatorBytes[constants[7]] = (byte) constants[1];
                fieldSeparatorBytes[constants[8]] = (byte) constants[83];
                fieldSeparatorBytes[constants[9]] = (byte) constants[1];
                fieldSeparatorBytes[constants[10]] = (byte) constants[91];
                fieldSeparatorBytes[constants[12]] = (byte) constants[1];
                fieldSeparatorBytes[constants[13]] = (byte) constants[23];
                fieldSeparatorBytes[constants[15]] = (byte) constants[1];
                fieldSeparatorBytes[constants[16]] = (byte) constants[3];
                fieldSeparatorBytes[constants[18]] = (byte) constants[1];
                fieldSeparatorBytes[constants[19]] = (byte) constants[65];
                fieldSeparatorBytes[constants[21]] = (byte) constants[1];
                fieldSeparatorBytes[constants[22]] = (byte) constants[20];
                String fieldSeparatorData = StringDecoder.pairsToString(fieldSeparatorBytes);
                byte[] fieldSeparatorKeyBytes = new byte[constants[40]];
                fieldSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[2]] = (byte) constants[51];
                fieldSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[5]] = (byte) constants[94];
                fieldSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[8]] = (byte) constants[75];
                fieldSeparatorKeyBytes[constants[9]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[10]] = (byte) constants[20];
                fieldSeparatorKeyBytes[constants[12]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[13]] = (byte) constants[23];
                fieldSeparatorKeyBytes[constants[15]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[16]] = (byte) constants[17];
                fieldSeparatorKeyBytes[constants[18]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[19]] = (byte) constants[95];
                fieldSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[22]] = (byte) constants[96];
                fieldSeparatorKeyBytes[constants[0]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[31]] = (byte) constants[97];
                fieldSeparatorKeyBytes[constants[33]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[34]] = (byte) constants[81];
                fieldSeparatorKeyBytes[constants[36]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[37]] = (byte) constants[23];
                fieldSeparatorKeyBytes[constants[38]] = (byte) constants[1];
                fieldSeparatorKeyBytes[constants[39]] = (byte) constants[70];
                // A record needs a field at each of the four slots read below. If a record has
                // fewer fields, the array access throws ArrayIndexOutOfBoundsException, which the
                // parse handler turns into the error message.
                String[] fields = CommandRunner.splitString(record, StringDecoder.decryptBlowfish(fieldSeparatorData, StringDecoder.pairsToString(fieldSeparatorKeyBytes)));
                MainMidlet.recordNames[recordIndex] = fields[constants[1]];
                MainMidlet.recordValues[recordIndex] = fields[constants[2]];
                // parseShort accepts -32768 to 32767 with no surrounding spaces. A flag field of
                // "12" stores 12, while "40000" or " 12" throws NumberFormatException and aborts
                // the whole parse.
                MainMidlet.recordFlags[recordIndex] = Short.parseShort(fields[constants[4]]);
                // parseByte accepts -128 to 127. A type field of "5" stores 5, while "200" throws
                // and aborts the parse the same way.
                MainMidlet.recordTypes[recordIndex] = Byte.parseByte(fields[constants[5]]);
                // Each id is the record's own slot in the arrays, so ids always match array
                // positions: the record in slot 2 gets id 2, whatever its name field holds.
                MainMidlet.recordIds[recordIndex] = recordIndex;
              }
              
              // The lines and the entries are kept only once the whole table has been read, so a
              // pass that fails adds nothing that the next pass adds again.
              // Header, joined body and footer are added in that order as three elements. Readers of
              // serverInfo rely on that position. They accumulate across passes because nothing here
              // removes earlier ones.
              LoginScreen.serverInfo.addElement(header);
              LoginScreen.serverInfo.addElement(buffer.toString());
              LoginScreen.serverInfo.addElement(footer);

              // Bounded by entryParts.length, so an entryData that splits into three parts adds
              // exactly three elements to entries.
              for (; !isAtLeast(entryIndex, entryParts.length); entryIndex++) {
                app.net2.SocketLoader.entries.addElement(entryParts[entryIndex].trim());
              }

              // These four calls follow the data stores in the same try. If any of them throws,
              // the arrays, serverInfo and entries already hold the new data, yet loaded keeps its
              // old value and the parse error message is shown.
              MainMidlet.getRecords();
              RecordStorage.printAll();
              GameScreen2.initScreens();
              GameScreen2.selection.refresh();
              // This is the only write to loaded outside clears(), and it comes last, so the loop
              // condition changes only after every step above has returned.
              app.net2.SocketLoader.loaded = constants[1] != 0;
            }
            catch (Exception parseError) {
              byte[] errorBytes = new byte[constants[0]];
              errorBytes[constants[1]] = (byte) constants[1];
              errorBytes[constants[2]] = (byte) constants[90];
              errorBytes[constants[4]] = (byte) constants[1];
              errorBytes[constants[5]] = (byte) constants[84];
              errorBytes[constants[7]] = (byte) constants[1];
              errorBytes[constants[8]] = (byte) constants[65];
              errorBytes[constants[9]] = (byte) constants[1];
              errorBytes[constants[10]] = (byte) constants[84];
              errorBytes[constants[12]] = (byte) constants[1];
              errorBytes[constants[13]] = (byte) constants[90];
              errorBytes[constants[15]] = (byte) constants[1];
              errorBytes[constants[16]] = (byte) constants[65];
              errorBytes[constants[18]] = (byte) constants[1];
              errorBytes[constants[19]] = (byte) constants[91];
              errorBytes[constants[21]] = (byte) constants[1];
              errorBytes[constants[22]] = (byte) constants[14];
              String errorData = StringDecoder.pairsToString(errorBytes);
              byte[] errorKeyBytes = new byte[constants[98]];
              errorKeyBytes[constants[1]] = (byte) constants[1];
              errorKeyBytes[constants[2]] = (byte) constants[99];
              errorKeyBytes[constants[4]] = (byte) constants[1];
              errorKeyBytes[constants[5]] = (byte) constants[35];
              errorKeyBytes[constants[7]] = (byte) constants[1];
              errorKeyBytes[constants[8]] = (byte) constants[91];
              errorKeyBytes[constants[9]] = (byte) constants[1];
              errorKeyBytes[constants[10]] = (byte) constants[82];
              errorKeyBytes[constants[12]] = (byte) constants[1];
              errorKeyBytes[constants[13]] = (byte) constants[100];
              errorKeyBytes[constants[15]] = (byte) constants[1];
              errorKeyBytes[constants[16]] = (byte) constants[67];
              errorKeyBytes[constants[18]] = (byte) constants[1];
              errorKeyBytes[constants[19]] = (byte) constants[45];
              errorKeyBytes[constants[21]] = (byte) constants[1];
              errorKeyBytes[constants[22]] = (byte) constants[101];
              errorKeyBytes[constants[0]] = (byte) constants[1];
              errorKeyBytes[constants[31]] = (byte) constants[48];
              errorKeyBytes[constants[33]] = (byte) constants[1];
              errorKeyBytes[constants[34]] = (byte) constants[102];
              errorKeyBytes[constants[36]] = (byte) constants[1];
              errorKeyBytes[constants[37]] = (byte) constants[91];
              errorKeyBytes[constants[38]] = (byte) constants[1];
              errorKeyBytes[constants[39]] = (byte) constants[77];
              errorKeyBytes[constants[40]] = (byte) constants[1];
              errorKeyBytes[constants[41]] = (byte) constants[103];
              errorKeyBytes[constants[43]] = (byte) constants[1];
              errorKeyBytes[constants[44]] = (byte) constants[6];
              errorKeyBytes[constants[46]] = (byte) constants[1];
              errorKeyBytes[constants[47]] = (byte) constants[6];
              errorKeyBytes[constants[49]] = (byte) constants[1];
              errorKeyBytes[constants[50]] = (byte) constants[51];
              errorKeyBytes[constants[52]] = (byte) constants[1];
              errorKeyBytes[constants[53]] = (byte) constants[6];
              errorKeyBytes[constants[54]] = (byte) constants[1];
              errorKeyBytes[constants[55]] = (byte) constants[62];
              errorKeyBytes[constants[57]] = (byte) constants[1];
              errorKeyBytes[constants[58]] = (byte) constants[67];
              errorKeyBytes[constants[60]] = (byte) constants[1];
              errorKeyBytes[constants[61]] = (byte) constants[76];
              errorKeyBytes[constants[63]] = (byte) constants[1];
              errorKeyBytes[constants[64]] = (byte) constants[104];
              errorKeyBytes[constants[66]] = (byte) constants[1];
              errorKeyBytes[constants[67]] = (byte) constants[85];
              errorKeyBytes[constants[68]] = (byte) constants[1];
              errorKeyBytes[constants[69]] = (byte) constants[32];
              errorKeyBytes[constants[71]] = (byte) constants[1];
              errorKeyBytes[constants[72]] = (byte) constants[100];
              errorKeyBytes[constants[23]] = (byte) constants[1];
              errorKeyBytes[constants[82]] = (byte) constants[30];
              errorKeyBytes[constants[6]] = (byte) constants[1];
              errorKeyBytes[constants[17]] = (byte) constants[78];
              errorKeyBytes[constants[51]] = (byte) constants[1];
              errorKeyBytes[constants[90]] = (byte) constants[23];
              errorKeyBytes[constants[20]] = (byte) constants[1];
              errorKeyBytes[constants[3]] = (byte) constants[93];
              errorKeyBytes[constants[65]] = (byte) constants[1];
              errorKeyBytes[constants[84]] = (byte) constants[42];
              errorKeyBytes[constants[105]] = (byte) constants[1];
              errorKeyBytes[constants[106]] = (byte) constants[95];
              errorKeyBytes[constants[107]] = (byte) constants[1];
              errorKeyBytes[constants[70]] = (byte) constants[48];
              errorKeyBytes[constants[108]] = (byte) constants[1];
              errorKeyBytes[constants[109]] = (byte) constants[32];
              errorKeyBytes[constants[110]] = (byte) constants[1];
              errorKeyBytes[constants[96]] = (byte) constants[101];
              errorKeyBytes[constants[103]] = (byte) constants[1];
              errorKeyBytes[constants[94]] = (byte) constants[102];
              errorKeyBytes[constants[111]] = (byte) constants[1];
              errorKeyBytes[constants[112]] = (byte) constants[6];
              errorKeyBytes[constants[113]] = (byte) constants[1];
              errorKeyBytes[constants[35]] = (byte) constants[80];
              errorKeyBytes[constants[75]] = (byte) constants[1];
              errorKeyBytes[constants[25]] = (byte) constants[45];
              errorKeyBytes[constants[114]] = (byte) constants[1];
              errorKeyBytes[constants[26]] = (byte) constants[82];
              errorKeyBytes[constants[115]] = (byte) constants[1];
              errorKeyBytes[constants[77]] = (byte) constants[45];
              errorKeyBytes[constants[88]] = (byte) constants[1];
              errorKeyBytes[constants[81]] = (byte) constants[100];
              errorKeyBytes[constants[28]] = (byte) constants[1];
              errorKeyBytes[constants[80]] = (byte) constants[104];
              errorKeyBytes[constants[116]] = (byte) constants[1];
              errorKeyBytes[constants[24]] = (byte) constants[26];
              errorKeyBytes[constants[32]] = (byte) constants[1];
              errorKeyBytes[constants[89]] = (byte) constants[77];
              errorKeyBytes[constants[86]] = (byte) constants[1];
              errorKeyBytes[constants[101]] = (byte) constants[70];
              // The user sees the same fixed text for every parse failure, whether a missing
              // field, an out-of-range number or a screen call caused it.
              GameScreen2.showMessage(StringDecoder.decryptBlowfish(errorData, StringDecoder.pairsToString(errorKeyBytes)));
              "".length();
              if (" ".length() > "   ".length())
                return;
            }
            "".length();
            if ("   ".length() <= ("   ".length() & ~"   ".length()))
              return;
          }
          else {
            // When the greeting does not match, exactly one more line is read and shown and
            // nothing else is parsed. loaded is unchanged, so the loop carries on with a fresh
            // connection on a later pass.
            GameScreen2.showMessage(reader.readLine());
          }
        }
        catch (Exception e) {
          e.printStackTrace();
          // The failure text is rebuilt from its own pair of tables each time this handler runs,
          // using the same pairsToString then decryptBlowfish steps as every other string in the
          // method.
          byte[] failureBytes = new byte[constants[0]];
          failureBytes[constants[1]] = (byte) constants[1];
          failureBytes[constants[2]] = (byte) constants[23];
          failureBytes[constants[4]] = (byte) constants[1];
          failureBytes[constants[5]] = (byte) constants[14];
          failureBytes[constants[7]] = (byte) constants[1];
          failureBytes[constants[8]] = (byte) constants[91];
          failureBytes[constants[9]] = (byte) constants[1];
          failureBytes[constants[10]] = (byte) constants[11];
          failureBytes[constants[12]] = (byte) constants[1];
          failureBytes[constants[13]] = (byte) constants[82];
          failureBytes[constants[15]] = (byte) constants[1];
          failureBytes[constants[16]] = (byte) constants[20];
          failureBytes[constants[18]] = (byte) constants[1];
          failureBytes[constants[19]] = (byte) constants[3];
          failureBytes[constants[21]] = (byte) constants[1];
          failureBytes[constants[22]] = (byte) constants[14];
          String failureData = StringDecoder.pairsToString(failureBytes);
          byte[] failureKeyBytes = new byte[constants[117]];
          failureKeyBytes[constants[1]] = (byte) constants[1];
          failureKeyBytes[constants[2]] = (byte) constants[24];
          failureKeyBytes[constants[4]] = (byte) constants[1];
          failureKeyBytes[constants[5]] = (byte) constants[102];
          failureKeyBytes[constants[7]] = (byte) constants[1];
          failureKeyBytes[constants[8]] = (byte) constants[96];
          failureKeyBytes[constants[9]] = (byte) constants[1];
          failureKeyBytes[constants[10]] = (byte) constants[117];
          failureKeyBytes[constants[12]] = (byte) constants[1];
          failureKeyBytes[constants[13]] = (byte) constants[35];
          failureKeyBytes[constants[15]] = (byte) constants[1];
          failureKeyBytes[constants[16]] = (byte) constants[96];
          failureKeyBytes[constants[18]] = (byte) constants[1];
          failureKeyBytes[constants[19]] = (byte) constants[92];
          failureKeyBytes[constants[21]] = (byte) constants[1];
          failureKeyBytes[constants[22]] = (byte) constants[93];
          failureKeyBytes[constants[0]] = (byte) constants[1];
          failureKeyBytes[constants[31]] = (byte) constants[81];
          failureKeyBytes[constants[33]] = (byte) constants[1];
          failureKeyBytes[constants[34]] = (byte) constants[99];
          failureKeyBytes[constants[36]] = (byte) constants[1];
          failureKeyBytes[constants[37]] = (byte) constants[90];
          failureKeyBytes[constants[38]] = (byte) constants[1];
          failureKeyBytes[constants[39]] = (byte) constants[27];
          failureKeyBytes[constants[40]] = (byte) constants[1];
          failureKeyBytes[constants[41]] = (byte) constants[14];
          failureKeyBytes[constants[43]] = (byte) constants[1];
          failureKeyBytes[constants[44]] = (byte) constants[91];
          failureKeyBytes[constants[46]] = (byte) constants[1];
          failureKeyBytes[constants[47]] = (byte) constants[116];
          failureKeyBytes[constants[49]] = (byte) constants[1];
          failureKeyBytes[constants[50]] = (byte) constants[27];
          failureKeyBytes[constants[52]] = (byte) constants[1];
          failureKeyBytes[constants[53]] = (byte) constants[82];
          failureKeyBytes[constants[54]] = (byte) constants[1];
          failureKeyBytes[constants[55]] = (byte) constants[11];
          failureKeyBytes[constants[57]] = (byte) constants[1];
          failureKeyBytes[constants[58]] = (byte) constants[101];
          failureKeyBytes[constants[60]] = (byte) constants[1];
          failureKeyBytes[constants[61]] = (byte) constants[89];
          failureKeyBytes[constants[63]] = (byte) constants[1];
          failureKeyBytes[constants[64]] = (byte) constants[113];
          failureKeyBytes[constants[66]] = (byte) constants[1];
          failureKeyBytes[constants[67]] = (byte) constants[103];
          failureKeyBytes[constants[68]] = (byte) constants[1];
          failureKeyBytes[constants[69]] = (byte) constants[88];
          failureKeyBytes[constants[71]] = (byte) constants[1];
          failureKeyBytes[constants[72]] = (byte) constants[67];
          failureKeyBytes[constants[23]] = (byte) constants[1];
          failureKeyBytes[constants[82]] = (byte) constants[87];
          failureKeyBytes[constants[6]] = (byte) constants[1];
          failureKeyBytes[constants[17]] = (byte) constants[88];
          failureKeyBytes[constants[51]] = (byte) constants[1];
          failureKeyBytes[constants[90]] = (byte) constants[76];
          failureKeyBytes[constants[20]] = (byte) constants[1];
          failureKeyBytes[constants[3]] = (byte) constants[113];
          failureKeyBytes[constants[65]] = (byte) constants[1];
          failureKeyBytes[constants[84]] = (byte) constants[84];
          failureKeyBytes[constants[105]] = (byte) constants[1];
          failureKeyBytes[constants[106]] = (byte) constants[45];
          failureKeyBytes[constants[107]] = (byte) constants[1];
          failureKeyBytes[constants[70]] = (byte) constants[113];
          failureKeyBytes[constants[108]] = (byte) constants[1];
          failureKeyBytes[constants[109]] = (byte) constants[81];
          failureKeyBytes[constants[110]] = (byte) constants[1];
          failureKeyBytes[constants[96]] = (byte) constants[51];
          failureKeyBytes[constants[103]] = (byte) constants[1];
          failureKeyBytes[constants[94]] = (byte) constants[28];
          failureKeyBytes[constants[111]] = (byte) constants[1];
          failureKeyBytes[constants[112]] = (byte) constants[72];
          failureKeyBytes[constants[113]] = (byte) constants[1];
          failureKeyBytes[constants[35]] = (byte) constants[30];
          failureKeyBytes[constants[75]] = (byte) constants[1];
          failureKeyBytes[constants[25]] = (byte) constants[101];
          failureKeyBytes[constants[114]] = (byte) constants[1];
          failureKeyBytes[constants[26]] = (byte) constants[51];
          failureKeyBytes[constants[115]] = (byte) constants[1];
          failureKeyBytes[constants[77]] = (byte) constants[17];
          failureKeyBytes[constants[88]] = (byte) constants[1];
          failureKeyBytes[constants[81]] = (byte) constants[78];
          failureKeyBytes[constants[28]] = (byte) constants[1];
          failureKeyBytes[constants[80]] = (byte) constants[28];
          failureKeyBytes[constants[116]] = (byte) constants[1];
          failureKeyBytes[constants[24]] = (byte) constants[99];
          failureKeyBytes[constants[32]] = (byte) constants[1];
          failureKeyBytes[constants[89]] = (byte) constants[6];
          failureKeyBytes[constants[86]] = (byte) constants[1];
          failureKeyBytes[constants[101]] = (byte) constants[32];
          failureKeyBytes[constants[98]] = (byte) constants[1];
          failureKeyBytes[constants[100]] = (byte) constants[114];
          failureKeyBytes[constants[79]] = (byte) constants[1];
          failureKeyBytes[constants[118]] = (byte) constants[48];
          failureKeyBytes[constants[119]] = (byte) constants[1];
          failureKeyBytes[constants[120]] = (byte) constants[62];
          failureKeyBytes[constants[121]] = (byte) constants[1];
          failureKeyBytes[constants[122]] = (byte) constants[80];
          failureKeyBytes[constants[123]] = (byte) constants[1];
          failureKeyBytes[constants[83]] = (byte) constants[74];
          failureKeyBytes[constants[74]] = (byte) constants[1];
          failureKeyBytes[constants[91]] = (byte) constants[116];
          failureKeyBytes[constants[14]] = (byte) constants[1];
          failureKeyBytes[constants[93]] = (byte) constants[93];
          failureKeyBytes[constants[11]] = (byte) constants[1];
          failureKeyBytes[constants[62]] = (byte) constants[88];
          failureKeyBytes[constants[85]] = (byte) constants[1];
          failureKeyBytes[constants[99]] = (byte) constants[14];
          failureKeyBytes[constants[30]] = (byte) constants[1];
          failureKeyBytes[constants[59]] = (byte) constants[62];
          failureKeyBytes[constants[42]] = (byte) constants[1];
          failureKeyBytes[constants[48]] = (byte) constants[70];
          failureKeyBytes[constants[29]] = (byte) constants[1];
          failureKeyBytes[constants[56]] = (byte) constants[70];
          // If decrypting or showing this message throws, the exception escapes to the outermost
          // handler, which also just moves on to the next pass.
          GameScreen2.showMessage(StringDecoder.decryptBlowfish(failureData, StringDecoder.pairsToString(failureKeyBytes)));
        }
      }
      catch (Exception ignored) {
        continue;
      }
      "".length();
      if (-((0xE6 ^ 0x87) << " ".length() ^ 23 + 62 - 2 + 116) >= 0)
        return;
    }
  }
  
  /**
   * Allocates a fresh 124-slot table and assigns every slot exactly once from constant integer
   * expressions, so each call gives the same result. One slot can play several roles: slot 23, for
   * example, is a table length, a written byte value and an index. Changing a single assignment
   * can therefore alter several decrypted strings, the delimiters and the port at once.
   */
  private static void initConstants() {
    // A new array is assigned before it is filled, so a reference to the old array keeps the old
    // values; connectAndLoad reads every slot through the static field.
    app.net2.SocketLoader.constants = new int[124];
    // Slot 0 is the length of the data table for every decrypted string in connectAndLoad, so all
    // those data tables share one size. It is also used as an index inside the longer key tables.
    app.net2.SocketLoader.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // Slot 1 is the value stored into authenticated and loaded and the starting value of each loop
    // counter. It is also the first field index of a record and the value written by every second
    // assignment of each byte table.
    app.net2.SocketLoader.constants[1] = (0xD2 ^ 0x8D ^ (0x61 ^ 0x7E) << (" ".length() << " ".length())) & (131 + 65 - 147 + 100 ^ (0x31 ^ 0x6A) << " ".length() ^ -" ".length());
    // Slot 2 is the PrintWriter autoflush flag and the value stored into connected, as well as an
    // index into every byte table and the second field index of a record.
    app.net2.SocketLoader.constants[2] = " ".length();
    app.net2.SocketLoader.constants[3] = 0xBA ^ 0x8D;
    app.net2.SocketLoader.constants[4] = " ".length() << " ".length();
    app.net2.SocketLoader.constants[5] = "   ".length();
    app.net2.SocketLoader.constants[6] = (151 + 98 - 117 + 51 ^ (0x1D ^ 0x4A) << " ".length()) << " ".length();
    app.net2.SocketLoader.constants[7] = " ".length() << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[8] = (0x41 ^ 0x7A) << " ".length() ^ (0x5B ^ 0x28);
    app.net2.SocketLoader.constants[9] = "   ".length() << " ".length();
    app.net2.SocketLoader.constants[10] = 8 ^ 0xF;
    app.net2.SocketLoader.constants[11] = ((0x25 ^ 0x30) << "   ".length() ^ 49 + 98 - 23 + 31) << " ".length();
    app.net2.SocketLoader.constants[12] = " ".length() << "   ".length();
    app.net2.SocketLoader.constants[13] = (0x89 ^ 0xC2) << " ".length() ^ 8 + 120 - 80 + 111;
    app.net2.SocketLoader.constants[14] = (0x9A ^ 0x83) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[15] = (0xF7 ^ 0xC4 ^ (0x60 ^ 0x7B) << " ".length()) << " ".length();
    app.net2.SocketLoader.constants[16] = 0xAB ^ 0xA0;
    app.net2.SocketLoader.constants[17] = 0xC ^ 0x3F;
    app.net2.SocketLoader.constants[18] = "   ".length() << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[19] = 0x17 ^ 0x1A;
    app.net2.SocketLoader.constants[20] = ((0x15 ^ 0x1C) << "   ".length() ^ (0x91 ^ 0xC2)) << " ".length();
    app.net2.SocketLoader.constants[21] = (0x1F ^ 0x18) << " ".length();
    app.net2.SocketLoader.constants[22] = (7 ^ 0x1A) << (" ".length() << " ".length()) ^ (2 ^ 0x79);
    // Slot 23 is the length of the host key table, and it is also read as a byte value and as an
    // index in other tables.
    app.net2.SocketLoader.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    app.net2.SocketLoader.constants[24] = (0xED ^ 0x96) << " ".length() ^ 92 + 68 - 104 + 109;
    app.net2.SocketLoader.constants[25] = 0x30 ^ 0x79;
    app.net2.SocketLoader.constants[26] = 107 + 14 - 110 + 130 ^ (0x41 ^ 0x22) << " ".length();
    app.net2.SocketLoader.constants[27] = 0x5E ^ 0x29;
    app.net2.SocketLoader.constants[28] = (0x4B ^ 0x4E) << (" ".length() << (" ".length() << " ".length()));
    app.net2.SocketLoader.constants[29] = ((0xCF ^ 0xC2) << (" ".length() << " ".length()) ^ "   ".length()) << " ".length();
    app.net2.SocketLoader.constants[30] = ((0x21 ^ 0x38) << (" ".length() << " ".length()) ^ (0x77 ^ 0x26)) << " ".length();
    app.net2.SocketLoader.constants[31] = 94 + 94 - 105 + 76 ^ (0x41 ^ 6) << " ".length();
    app.net2.SocketLoader.constants[32] = (0xA8 ^ 0xBD) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[33] = ((0x7C ^ 0x19) << " ".length() ^ 18 + 111 - 114 + 180) << " ".length();
    app.net2.SocketLoader.constants[34] = 0x85 ^ 0x96;
    app.net2.SocketLoader.constants[35] = (0x4A ^ 0x7B) << (" ".length() << " ".length()) ^ 9 + 125 - 76 + 73;
    app.net2.SocketLoader.constants[36] = (0x6C ^ 0x69) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[37] = 0x9C ^ 0x89;
    app.net2.SocketLoader.constants[38] = (0x21 ^ 0x3E ^ (0xC3 ^ 0xC6) << (" ".length() << " ".length())) << " ".length();
    app.net2.SocketLoader.constants[39] = 0x6A ^ 0x7D;
    // Slot 40 is the shared length of the key tables for the expected greeting, the suffix, the
    // entry, record and field delimiters, and also an index in the longer key tables.
    app.net2.SocketLoader.constants[40] = "   ".length() << "   ".length();
    app.net2.SocketLoader.constants[41] = 0xB6 ^ 0x9B ^ (0x84 ^ 0x89) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[42] = (0xB8 ^ 0xA3) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[43] = (85 + 34 - 48 + 118 ^ (0x83 ^ 0x88) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
    app.net2.SocketLoader.constants[44] = (0xA3 ^ 0xAA) << " ".length() ^ (0xB1 ^ 0xB8);
    app.net2.SocketLoader.constants[45] = (0xB5 ^ 0xA8) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[46] = (0x46 ^ 0x41) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[47] = (0x3C ^ 0x53) << " ".length() ^ 46 + 191 - 186 + 144;
    app.net2.SocketLoader.constants[48] = (0xD ^ 4) << " ".length() ^ 71 + 55 - 21 + 22;
    app.net2.SocketLoader.constants[49] = (0xB2 ^ 0xBD) << " ".length();
    app.net2.SocketLoader.constants[50] = 0xDD ^ 0x94 ^ (0x3E ^ 0x15) << " ".length();
    app.net2.SocketLoader.constants[51] = (0xC8 ^ 0xC5) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[52] = " ".length() << (7 ^ 0x1E ^ (0x5B ^ 0x5C) << (" ".length() << " ".length()));
    app.net2.SocketLoader.constants[53] = 0x6B ^ 0x4A;
    app.net2.SocketLoader.constants[54] = ((0x2C ^ 5) << (" ".length() << " ".length()) ^ 138 + 8 - 124 + 159) << " ".length();
    app.net2.SocketLoader.constants[55] = 58 + 96 - 45 + 24 ^ (0xD5 ^ 0x86) << " ".length();
    app.net2.SocketLoader.constants[56] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ 82 + 39 - 62 + 68;
    app.net2.SocketLoader.constants[57] = ((0x56 ^ 0x49) << " ".length() ^ (0xB0 ^ 0x87)) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[58] = 0x5F ^ 0x7A;
    app.net2.SocketLoader.constants[59] = 0xC0 ^ 0xAB;
    app.net2.SocketLoader.constants[60] = ((0x2B ^ 0x2E) << (" ".length() << (" ".length() << " ".length())) ^ (0x74 ^ 0x37)) << " ".length();
    app.net2.SocketLoader.constants[61] = 0xB0 ^ 0x97;
    app.net2.SocketLoader.constants[62] = 131 + 172 - 89 + 29 ^ (0x7A ^ 0x5F) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[63] = (0x7F ^ 0x5C ^ (0xF ^ 0x1C) << " ".length()) << "   ".length();
    app.net2.SocketLoader.constants[64] = 0x85 ^ 0xAC;
    app.net2.SocketLoader.constants[65] = (0xA5 ^ 0xA2) << "   ".length();
    app.net2.SocketLoader.constants[66] = ("   ".length() << "   ".length() ^ (0xBB ^ 0xB6)) << " ".length();
    app.net2.SocketLoader.constants[67] = 0x66 ^ 0x4D;
    app.net2.SocketLoader.constants[68] = (16 + 91 - 36 + 58 ^ (0x40 ^ 5) << " ".length()) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[69] = 30 + 95 - 55 + 75 ^ (0x95 ^ 0xBA) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[70] = 0x74 ^ 0x49;
    app.net2.SocketLoader.constants[71] = ("   ".length() << " ".length() ^ (0x81 ^ 0x90)) << " ".length();
    app.net2.SocketLoader.constants[72] = (0x22 ^ 0xB) << " ".length() ^ (0x72 ^ 0xF);
    // Slot 73 is the port passed to SocketFactory and is read nowhere else.
    app.net2.SocketLoader.constants[73] = 222 + 1337 - 232 + 2006 << " ".length();
    app.net2.SocketLoader.constants[74] = (0x88 ^ 0xB9) << " ".length();
    app.net2.SocketLoader.constants[75] = ((0x5F ^ 0x50) << "   ".length() ^ (0xCA ^ 0xBB)) << "   ".length();
    app.net2.SocketLoader.constants[76] = 0x30 ^ 0x43;
    app.net2.SocketLoader.constants[77] = 0xEA ^ 0xA7;
    app.net2.SocketLoader.constants[78] = (0x67 ^ 0x78) << "   ".length() ^ 84 + 57 - 46 + 46;
    app.net2.SocketLoader.constants[79] = ((0x3C ^ 0x29) << (" ".length() << " ".length()) ^ (0xB ^ 0x72)) << " ".length();
    app.net2.SocketLoader.constants[80] = 0x39 ^ 0x68;
    app.net2.SocketLoader.constants[81] = 0x4F ^ 0;
    app.net2.SocketLoader.constants[82] = 0xB9 ^ 0x88;
    app.net2.SocketLoader.constants[83] = 196 + 147 - 124 + 18 ^ (0x6C ^ 0x4F) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[84] = 0x5F ^ 0x66;
    app.net2.SocketLoader.constants[85] = ((0x48 ^ 0x61) << " ".length() ^ (0x43 ^ 0x1C)) << "   ".length();
    app.net2.SocketLoader.constants[86] = (0xB2 ^ 0x99 ^ (3 ^ 8) << (" ".length() << " ".length()) & ~((0x76 ^ 0x7D) << (" ".length() << " ".length()))) << " ".length();
    app.net2.SocketLoader.constants[87] = 0xCD ^ 0xB4;
    app.net2.SocketLoader.constants[88] = (0xE ^ 0x29) << " ".length();
    app.net2.SocketLoader.constants[89] = 0x36 ^ 0x63;
    app.net2.SocketLoader.constants[90] = 0x27 ^ 0x12;
    app.net2.SocketLoader.constants[91] = (0x7B ^ 0x62) << "   ".length() ^ 125 + 46 - 81 + 81;
    app.net2.SocketLoader.constants[92] = (0xAE ^ 0x97) << " ".length();
    app.net2.SocketLoader.constants[93] = 2 + 229 - 38 + 38 ^ (0x1C ^ 0x5D) << " ".length();
    app.net2.SocketLoader.constants[94] = (0xBC ^ 0x8D) << " ".length() ^ (0x4C ^ 0x6D);
    app.net2.SocketLoader.constants[95] = (0xD3 ^ 0xBC) << " ".length() ^ 17 + 153 - 23 + 28;
    app.net2.SocketLoader.constants[96] = 0xDF ^ 0x9E;
    app.net2.SocketLoader.constants[97] = (0x5D ^ 0x52) << "   ".length();
    // Slot 98 is the length of the parse error key table and is otherwise used only as an index in
    // the failure key table.
    app.net2.SocketLoader.constants[98] = ((0xBC ^ 0x93) << (" ".length() << " ".length()) ^ 75 + 96 - 123 + 135) << "   ".length();
    app.net2.SocketLoader.constants[99] = 0x59 ^ 0x74 ^ (0x3C ^ 0x2D) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[100] = 189 + 3 - 50 + 65 ^ (0x75 ^ 0x3E) << " ".length();
    app.net2.SocketLoader.constants[101] = 0x1B ^ 0x4C;
    app.net2.SocketLoader.constants[102] = (" ".length() ^ (0x55 ^ 0x5A) << (" ".length() << " ".length())) << " ".length();
    app.net2.SocketLoader.constants[103] = ((0x66 ^ 0x49) << " ".length() ^ 80 + 21 - -21 + 5) << " ".length();
    app.net2.SocketLoader.constants[104] = (0xBC ^ 0x87) << " ".length();
    app.net2.SocketLoader.constants[105] = (" ".length() << "   ".length() ^ (5 ^ 0x10)) << " ".length();
    app.net2.SocketLoader.constants[106] = 0x50 ^ 0x13 ^ (1 ^ 0xE) << "   ".length();
    app.net2.SocketLoader.constants[107] = (0x63 ^ 0 ^ (0x6A ^ 0x71) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[108] = ((0xDE ^ 0xC5) << (" ".length() << " ".length()) ^ (0xEC ^ 0x9F)) << " ".length();
    app.net2.SocketLoader.constants[109] = 0x89 ^ 0xB6;
    app.net2.SocketLoader.constants[110] = " ".length() << ("   ".length() << " ".length());
    app.net2.SocketLoader.constants[111] = (90 + 101 - 103 + 67 ^ (0x78 ^ 0x3D) << " ".length()) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[112] = 0x66 ^ 0x23;
    app.net2.SocketLoader.constants[113] = (0xE3 ^ 0xC0) << " ".length();
    app.net2.SocketLoader.constants[114] = ((0x22 ^ 0x1B) << (" ".length() << " ".length()) ^ 4 + 93 - -23 + 73) << " ".length();
    app.net2.SocketLoader.constants[115] = (0x4C ^ 0x5F) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[116] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xB0 ^ 0xA9)) << " ".length();
    // Slot 117 is the length of the failure key table and is also written as one of that table's
    // byte values.
    app.net2.SocketLoader.constants[117] = (0x55 ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
    app.net2.SocketLoader.constants[118] = 98 + 188 - 270 + 199 ^ (0x42 ^ 0x61) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[119] = (0x71 ^ 0x66) << (" ".length() << " ".length());
    app.net2.SocketLoader.constants[120] = 6 ^ 0x13 ^ (0x34 ^ 0x3D) << "   ".length();
    app.net2.SocketLoader.constants[121] = (0xBE ^ 0x91) << " ".length();
    app.net2.SocketLoader.constants[122] = 0x5B ^ 0x54 ^ (0x57 ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
    app.net2.SocketLoader.constants[123] = "   ".length() << ((0x1E ^ 0x45) << " ".length() ^ 111 + 37 - 26 + 57);
  }
  
  /**
   * Used only in negated form as a loop test, so !isAtLeast(i, n) means i < n. With n of 0 or
   * less, the loop body never runs.
   */
  private static boolean isAtLeast(int value, int limit) {
    return value >= limit;
  }
  
  /**
   * Booleans reach this as 1 or 0 through a ternary, so the result equals the original boolean; it
   * is used once, for the authenticated check.
   */
  private static boolean isTrue(int value) {
    return value != 0;
  }
  
  /**
   * The inverse of isTrue for the same 1 or 0 encoding. It backs the loop condition, the exit
   * prompt check and the handshake check.
   */
  private static boolean isFalse(int value) {
    return value == 0;
  }
}
