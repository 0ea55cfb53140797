/*
 * Polls a server in a loop: each pass waits, opens a new socket, sends LoginData.requestLine and
 * compares the first reply line with an expected value. On a match it reads more lines, a table
 * and a list from the same connection and stores them in ReportLog, DataTable and the static
 * entries list. Every string the code needs, such as the host, the expected reply, separators and
 * error messages, is filled into a byte array from the constants table. That array goes through
 * StringDecoder.bytesToChars and then StringDecoder.decryptBlowfish, with a key built the same
 * way. initConstants must run before pollServer, which the static initializer does through
 * cinitclone; clears resets all static state.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Final class whose shared state is static and is driven by pollServer; instances only carry three
 * coordinates and take no part in the polling.
 */
public final class RemoteLoader4 {
   /**
    * Instance coordinate set by the constructors; none of the static methods in this class reads
    * posX, posY or posZ.
    */
   public int posX = 0;
   public int posY = 0;
   public int posZ = 0;
   /**
    * Loop gate for pollServer. It starts false, so pollServer returns at once unless something
    * sets it true first; a fully successful load sets it back to false, and clears also resets it.
    */
   public static boolean running = false;
   /**
    * Set by each comparison of the server's reply. Every new connection clears it and sends
    * LoginData.requestLine first.
    */
   public static boolean authenticated;
   /**
    * Receives one trimmed string per part of the entry line after each successful load; it is
    * appended to, never emptied here, and replaced by a new ServerLink5 only when cinitclone runs
    * again.
    */
   public static ServerLink5 entries;
   /**
    * Becomes true once a request line has been written. While it is false, each pass calls
    * GameMain.refresh before sleeping; only clears sets it false again.
    */
   public static boolean pending;
   // indices and byte values used to build the encoded arrays
   private static int[] constants;

   static {
      // Runs before cinitclone, so at this point the constants table is still null and entries is
      // unset.
      Static.regClass(27);
      // Fills the constants table and creates the entries list when the class is first loaded,
      // which makes pollServer usable without any extra setup call.
      cinitclone();
   }

   /**
    * Builds the constants table first and then the entries list; calling it after clears restores
    * a state in which pollServer can build its strings again. Calling it while entries holds data
    * replaces that list with an empty one.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerLink5();
   }

   /**
    * Stores the first three arguments as posX, posY and posZ; the fourth argument is not assigned
    * to any field.
    */
   public RemoteLoader4(int i, int i2, int i3, int i4) {
      posX = i;
      posY = i2;
      posZ = i3;
   }

   /**
    * Sets only posX and posY, so posZ keeps its initial value of 0.
    */
   public RemoteLoader4(int i, int i2) {
      posX = i;
      posY = i2;
   }

   // polls the server while running; loading the data successfully ends the loop
   public static void pollServer() {
      // The running flag is turned into 1 or 0 and tested with isZero, so the loop continues
      // exactly while running is true and re-checks it after every pass, including passes that end
      // in an exception.
      while(!isZero(running ? 1 : 0)) {
         try {
            try {
               // Before any request has been sent, each pass asks GameMain to refresh; once
               // pending is true this call is skipped on every later pass.
               if (isZero(pending ? 1 : 0)) {
                  GameMain.refresh();
               }

               // Each pass, the first included, waits about 3.1 seconds before connecting, which
               // spaces out retries after a failed or rejected attempt. An InterruptedException
               // from this sleep is caught by the Exception handler below, which shows the
               // connection error message and lets the loop go on.
               Thread.sleep(3120L);
               // The array length and every index and value are read from constants, and other
               // arrays below reuse the same entries, so changing one entry in initConstants
               // changes every string built from it.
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
               // The filled byte array becomes cipher text here; it is only usable once decrypted
               // with the key that follows.
               String hostText = StringDecoder.bytesToChars(hostBytes);
               // The key is built the same way as the text but from a separate array of its own
               // length; both are rebuilt on every pass rather than kept between passes.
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
               // The host name exists only as this decrypted result and is computed again on each
               // pass; if decryption throws, the pass ends in the connection error handler.
               String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.bytesToChars(hostKeyBytes));
               // The port comes straight from the constants table with no decryption step.
               int port = constants[73];
               // Kept outside the try block so the finally block can close the socket, and so it
               // can tell a pass that threw from one that finished normally.
               Socket socket = null;
               Throwable failure = null;

               try {
                  // A new connection is opened on every pass, so each one starts the request and
                  // reply exchange again from the beginning.
                  socket = SocketFactory.connect(host, port);
                  OutputStream out = socket.getOutputStream();
                  // The second argument is isNonZero of 1, which turns on auto-flush: println
                  // pushes the request onto the socket at once. Without it the request could stay
                  // buffered while readLine below waits for a reply that never comes.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), isNonZero(constants[2]));
                  InputStream in = socket.getInputStream();
                  // Reads and writes both use UTF-8, so the request line and the replies are
                  // encoded the same way on both sides of the connection.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                  // Only an unauthenticated client sends the request line.
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = isNonZero(constants[1]);
                  // authenticated was just set to false, because constants[1] is 0, so this branch
                  // is taken on every pass and the request line is always sent.
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(LoginData.requestLine);
                     // constants[2] is 1, so pending becomes true and later passes skip the
                     // refresh call before sleeping.
                     pending = isNonZero(constants[2]);
                  }

                  // The reply is trimmed before the comparison below. If the server closes the
                  // connection first, readLine returns null and trim throws a
                  // NullPointerException, which the Exception handler below reports as a
                  // connection error.
                  String reply = reader.readLine().trim();
                  byte[] replyBytes = new byte[constants[0]];
                  replyBytes[constants[1]] = (byte)constants[1];
                  replyBytes[constants[2]] = (byte)constants[20];
                  replyBytes[constants[4]] = (byte)constants[1];
                  replyBytes[constants[5]] = (byte)constants[74];
                  replyBytes[constants[7]] = (byte)constants[1];
                  replyBytes[constants[8]] = (byte)constants[65];
                  replyBytes[constants[9]] = (byte)constants[1];
                  replyBytes[constants[10]] = (byte)constants[20];
                  replyBytes[constants[12]] = (byte)constants[1];
                  replyBytes[constants[13]] = (byte)constants[74];
                  replyBytes[constants[15]] = (byte)constants[1];
                  replyBytes[constants[16]] = (byte)constants[6];
                  replyBytes[constants[18]] = (byte)constants[1];
                  replyBytes[constants[19]] = (byte)constants[3];
                  replyBytes[constants[21]] = (byte)constants[1];
                  replyBytes[constants[22]] = (byte)constants[17];
                  // Cipher text of the reply that is expected; it is decrypted below with its own
                  // key and compared with the trimmed reply.
                  String replyText = StringDecoder.bytesToChars(replyBytes);
                  byte[] replyKeyBytes = new byte[constants[40]];
                  replyKeyBytes[constants[1]] = (byte)constants[1];
                  replyKeyBytes[constants[2]] = (byte)constants[42];
                  replyKeyBytes[constants[4]] = (byte)constants[1];
                  replyKeyBytes[constants[5]] = (byte)constants[75];
                  replyKeyBytes[constants[7]] = (byte)constants[1];
                  replyKeyBytes[constants[8]] = (byte)constants[76];
                  replyKeyBytes[constants[9]] = (byte)constants[1];
                  replyKeyBytes[constants[10]] = (byte)constants[77];
                  replyKeyBytes[constants[12]] = (byte)constants[1];
                  replyKeyBytes[constants[13]] = (byte)constants[76];
                  replyKeyBytes[constants[15]] = (byte)constants[1];
                  replyKeyBytes[constants[16]] = (byte)constants[78];
                  replyKeyBytes[constants[18]] = (byte)constants[1];
                  replyKeyBytes[constants[19]] = (byte)constants[79];
                  replyKeyBytes[constants[21]] = (byte)constants[1];
                  replyKeyBytes[constants[22]] = (byte)constants[80];
                  replyKeyBytes[constants[0]] = (byte)constants[1];
                  replyKeyBytes[constants[31]] = (byte)constants[81];
                  replyKeyBytes[constants[33]] = (byte)constants[1];
                  replyKeyBytes[constants[34]] = (byte)constants[27];
                  replyKeyBytes[constants[36]] = (byte)constants[1];
                  replyKeyBytes[constants[37]] = (byte)constants[62];
                  replyKeyBytes[constants[38]] = (byte)constants[1];
                  replyKeyBytes[constants[39]] = (byte)constants[70];
                  // String.equals compares case by case and length by length; only the received
                  // reply is trimmed, the decrypted value is used as it is.
                  authenticated = reply.equals(StringDecoder.decryptBlowfish(replyText, StringDecoder.bytesToChars(replyKeyBytes)));
                  // On a mismatch the next line from the server is passed to showError as it
                  // arrives, possibly null at end of stream, and the pass ends without touching
                  // DataTable, ReportLog or entries.
                  if (!isNonZero(authenticated ? 1 : 0)) {
                     GameMain.showError(reader.readLine());
                  } else {
                     // After a match the server must send, in order, a first line, a line count,
                     // that many text lines, a last line, a table line and an entry line; reading
                     // them in any other order would assign them to the wrong variables.
                     String firstLine = reader.readLine();
                     // A count that is not an integer makes parseInt throw outside the inner load
                     // try, so it ends up in the connection error handler rather than in the load
                     // error handler.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Collects the counted lines with a separator after each one; the result
                     // becomes the middle element added to ReportLog.reportLines.
                     StringBuffer text = new StringBuffer();

                     // Reads exactly lineCount lines, starting from 0 because constants[1] is 0; a
                     // count of 0 or a negative count reads none and leaves text empty.
                     for(int line = constants[1]; !isAtLeast(line, lineCount); ++line) {
                        // StringBuffer.append returns the same buffer, so appended and text are
                        // one object and the separator added below ends up in text as well.
                        StringBuffer appended = text.append(reader.readLine());
                        byte[] sepBytes = new byte[constants[0]];
                        sepBytes[constants[1]] = (byte)constants[1];
                        sepBytes[constants[2]] = (byte)constants[23];
                        sepBytes[constants[4]] = (byte)constants[1];
                        sepBytes[constants[5]] = (byte)constants[82];
                        sepBytes[constants[7]] = (byte)constants[1];
                        sepBytes[constants[8]] = (byte)constants[74];
                        sepBytes[constants[9]] = (byte)constants[1];
                        sepBytes[constants[10]] = (byte)constants[83];
                        sepBytes[constants[12]] = (byte)constants[1];
                        sepBytes[constants[13]] = (byte)constants[51];
                        sepBytes[constants[15]] = (byte)constants[1];
                        sepBytes[constants[16]] = (byte)constants[3];
                        sepBytes[constants[18]] = (byte)constants[1];
                        sepBytes[constants[19]] = (byte)constants[82];
                        sepBytes[constants[21]] = (byte)constants[1];
                        sepBytes[constants[22]] = (byte)constants[84];
                        String sepText = StringDecoder.bytesToChars(sepBytes);
                        byte[] sepKeyBytes = new byte[constants[40]];
                        sepKeyBytes[constants[1]] = (byte)constants[1];
                        sepKeyBytes[constants[2]] = (byte)constants[85];
                        sepKeyBytes[constants[4]] = (byte)constants[1];
                        sepKeyBytes[constants[5]] = (byte)constants[86];
                        sepKeyBytes[constants[7]] = (byte)constants[1];
                        sepKeyBytes[constants[8]] = (byte)constants[14];
                        sepKeyBytes[constants[9]] = (byte)constants[1];
                        sepKeyBytes[constants[10]] = (byte)constants[87];
                        sepKeyBytes[constants[12]] = (byte)constants[1];
                        sepKeyBytes[constants[13]] = (byte)constants[3];
                        sepKeyBytes[constants[15]] = (byte)constants[1];
                        sepKeyBytes[constants[16]] = (byte)constants[56];
                        sepKeyBytes[constants[18]] = (byte)constants[1];
                        sepKeyBytes[constants[19]] = (byte)constants[48];
                        sepKeyBytes[constants[21]] = (byte)constants[1];
                        sepKeyBytes[constants[22]] = (byte)constants[28];
                        sepKeyBytes[constants[0]] = (byte)constants[1];
                        sepKeyBytes[constants[31]] = (byte)constants[88];
                        sepKeyBytes[constants[33]] = (byte)constants[1];
                        sepKeyBytes[constants[34]] = (byte)constants[6];
                        sepKeyBytes[constants[36]] = (byte)constants[1];
                        sepKeyBytes[constants[37]] = (byte)constants[89];
                        sepKeyBytes[constants[38]] = (byte)constants[1];
                        sepKeyBytes[constants[39]] = (byte)constants[70];
                        // The separator is decrypted again on each iteration and appended after
                        // every line, the last one included. Lines "a" and "b" with a count of 2
                        // give "a", separator, "b", separator.
                        appended.append(StringDecoder.decryptBlowfish(sepText, StringDecoder.bytesToChars(sepKeyBytes)));
                     }

                     // Read before the table line and the entry line, and added to ReportLog only
                     // after the whole table parses.
                     String lastLine = reader.readLine();
                     String tableLine = reader.readLine();
                     String entryLine = reader.readLine();
                     // This separator and the table separator below are built from the same
                     // constants entries and the same key entries, so the entry line and the table
                     // line are split on the same text.
                     byte[] listSepBytes = new byte[constants[0]];
                     listSepBytes[constants[1]] = (byte)constants[1];
                     listSepBytes[constants[2]] = (byte)constants[14];
                     listSepBytes[constants[4]] = (byte)constants[1];
                     listSepBytes[constants[5]] = (byte)constants[23];
                     listSepBytes[constants[7]] = (byte)constants[1];
                     listSepBytes[constants[8]] = (byte)constants[17];
                     listSepBytes[constants[9]] = (byte)constants[1];
                     listSepBytes[constants[10]] = (byte)constants[90];
                     listSepBytes[constants[12]] = (byte)constants[1];
                     listSepBytes[constants[13]] = (byte)constants[23];
                     listSepBytes[constants[15]] = (byte)constants[1];
                     listSepBytes[constants[16]] = (byte)constants[6];
                     listSepBytes[constants[18]] = (byte)constants[1];
                     listSepBytes[constants[19]] = (byte)constants[91];
                     listSepBytes[constants[21]] = (byte)constants[1];
                     listSepBytes[constants[22]] = (byte)constants[51];
                     String listSepText = StringDecoder.bytesToChars(listSepBytes);
                     byte[] listSepKeyBytes = new byte[constants[40]];
                     listSepKeyBytes[constants[1]] = (byte)constants[1];
                     listSepKeyBytes[constants[2]] = (byte)constants[17];
                     listSepKeyBytes[constants[4]] = (byte)constants[1];
                     listSepKeyBytes[constants[5]] = (byte)constants[42];
                     listSepKeyBytes[constants[7]] = (byte)constants[1];
                     listSepKeyBytes[constants[8]] = (byte)constants[92];
                     listSepKeyBytes[constants[9]] = (byte)constants[1];
                     listSepKeyBytes[constants[10]] = (byte)constants[28];
                     listSepKeyBytes[constants[12]] = (byte)constants[1];
                     listSepKeyBytes[constants[13]] = (byte)constants[32];
                     listSepKeyBytes[constants[15]] = (byte)constants[1];
                     listSepKeyBytes[constants[16]] = (byte)constants[17];
                     listSepKeyBytes[constants[18]] = (byte)constants[1];
                     listSepKeyBytes[constants[19]] = (byte)constants[24];
                     listSepKeyBytes[constants[21]] = (byte)constants[1];
                     listSepKeyBytes[constants[22]] = (byte)constants[30];
                     listSepKeyBytes[constants[0]] = (byte)constants[1];
                     listSepKeyBytes[constants[31]] = (byte)constants[90];
                     listSepKeyBytes[constants[33]] = (byte)constants[1];
                     listSepKeyBytes[constants[34]] = (byte)constants[85];
                     listSepKeyBytes[constants[36]] = (byte)constants[1];
                     listSepKeyBytes[constants[37]] = (byte)constants[62];
                     listSepKeyBytes[constants[38]] = (byte)constants[1];
                     listSepKeyBytes[constants[39]] = (byte)constants[70];
                     // Split before the load attempt, but nothing is added to entries until every
                     // table row has been parsed.
                     String[] entryParts = TextUtil.split(entryLine, StringDecoder.decryptBlowfish(listSepText, StringDecoder.bytesToChars(listSepKeyBytes)));

                     // Cleared once the reply matched, before the load starts, so it stays null
                     // whether the load below succeeds or fails.
                     GameMain.activeDialog = null;

                     // Failures from here on, such as a bad row or an error from the calls that
                     // follow, end in the load error handler instead of the connection error
                     // handler.
                     try {
                        byte[] tableSepBytes = new byte[constants[0]];
                        tableSepBytes[constants[1]] = (byte)constants[1];
                        tableSepBytes[constants[2]] = (byte)constants[14];
                        tableSepBytes[constants[4]] = (byte)constants[1];
                        tableSepBytes[constants[5]] = (byte)constants[23];
                        tableSepBytes[constants[7]] = (byte)constants[1];
                        tableSepBytes[constants[8]] = (byte)constants[17];
                        tableSepBytes[constants[9]] = (byte)constants[1];
                        tableSepBytes[constants[10]] = (byte)constants[90];
                        tableSepBytes[constants[12]] = (byte)constants[1];
                        tableSepBytes[constants[13]] = (byte)constants[23];
                        tableSepBytes[constants[15]] = (byte)constants[1];
                        tableSepBytes[constants[16]] = (byte)constants[6];
                        tableSepBytes[constants[18]] = (byte)constants[1];
                        tableSepBytes[constants[19]] = (byte)constants[91];
                        tableSepBytes[constants[21]] = (byte)constants[1];
                        tableSepBytes[constants[22]] = (byte)constants[51];
                        String tableSepText = StringDecoder.bytesToChars(tableSepBytes);
                        byte[] tableSepKeyBytes = new byte[constants[40]];
                        tableSepKeyBytes[constants[1]] = (byte)constants[1];
                        tableSepKeyBytes[constants[2]] = (byte)constants[17];
                        tableSepKeyBytes[constants[4]] = (byte)constants[1];
                        tableSepKeyBytes[constants[5]] = (byte)constants[42];
                        tableSepKeyBytes[constants[7]] = (byte)constants[1];
                        tableSepKeyBytes[constants[8]] = (byte)constants[92];
                        tableSepKeyBytes[constants[9]] = (byte)constants[1];
                        tableSepKeyBytes[constants[10]] = (byte)constants[28];
                        tableSepKeyBytes[constants[12]] = (byte)constants[1];
                        tableSepKeyBytes[constants[13]] = (byte)constants[32];
                        tableSepKeyBytes[constants[15]] = (byte)constants[1];
                        tableSepKeyBytes[constants[16]] = (byte)constants[17];
                        tableSepKeyBytes[constants[18]] = (byte)constants[1];
                        tableSepKeyBytes[constants[19]] = (byte)constants[24];
                        tableSepKeyBytes[constants[21]] = (byte)constants[1];
                        tableSepKeyBytes[constants[22]] = (byte)constants[30];
                        tableSepKeyBytes[constants[0]] = (byte)constants[1];
                        tableSepKeyBytes[constants[31]] = (byte)constants[90];
                        tableSepKeyBytes[constants[33]] = (byte)constants[1];
                        tableSepKeyBytes[constants[34]] = (byte)constants[85];
                        tableSepKeyBytes[constants[36]] = (byte)constants[1];
                        tableSepKeyBytes[constants[37]] = (byte)constants[62];
                        tableSepKeyBytes[constants[38]] = (byte)constants[1];
                        tableSepKeyBytes[constants[39]] = (byte)constants[70];
                        // Each element of rows becomes one DataTable row; the row count sets the
                        // length of all five DataTable arrays.
                        String[] rows = TextUtil.split(tableLine, StringDecoder.decryptBlowfish(tableSepText, StringDecoder.bytesToChars(tableSepKeyBytes)));
                        // The five arrays are replaced before any row is parsed, so if a later row
                        // fails, the rows before it stay filled and the rest keep default values
                        // such as null or 0.
                        DataTable.names = new String[rows.length];
                        DataTable.values = new String[rows.length];
                        DataTable.sizes = new short[rows.length];
                        DataTable.kinds = new byte[rows.length];
                        DataTable.ids = new int[rows.length];

                        // Walks the rows from 0 up to rows.length minus one, with the same "not at
                        // least" exit test used by the other loops here.
                        for(int row = constants[1]; !isAtLeast(row, rows.length); ++row) {
                           // Only the whole row is trimmed; the fields produced by the split keep
                           // any spaces they contain.
                           String rowText = rows[row].trim();
                           byte[] fieldSepBytes = new byte[constants[0]];
                           fieldSepBytes[constants[1]] = (byte)constants[1];
                           fieldSepBytes[constants[2]] = (byte)constants[93];
                           fieldSepBytes[constants[4]] = (byte)constants[1];
                           fieldSepBytes[constants[5]] = (byte)constants[3];
                           fieldSepBytes[constants[7]] = (byte)constants[1];
                           fieldSepBytes[constants[8]] = (byte)constants[83];
                           fieldSepBytes[constants[9]] = (byte)constants[1];
                           fieldSepBytes[constants[10]] = (byte)constants[91];
                           fieldSepBytes[constants[12]] = (byte)constants[1];
                           fieldSepBytes[constants[13]] = (byte)constants[23];
                           fieldSepBytes[constants[15]] = (byte)constants[1];
                           fieldSepBytes[constants[16]] = (byte)constants[3];
                           fieldSepBytes[constants[18]] = (byte)constants[1];
                           fieldSepBytes[constants[19]] = (byte)constants[65];
                           fieldSepBytes[constants[21]] = (byte)constants[1];
                           fieldSepBytes[constants[22]] = (byte)constants[20];
                           String fieldSepText = StringDecoder.bytesToChars(fieldSepBytes);
                           byte[] fieldSepKeyBytes = new byte[constants[40]];
                           fieldSepKeyBytes[constants[1]] = (byte)constants[1];
                           fieldSepKeyBytes[constants[2]] = (byte)constants[51];
                           fieldSepKeyBytes[constants[4]] = (byte)constants[1];
                           fieldSepKeyBytes[constants[5]] = (byte)constants[94];
                           fieldSepKeyBytes[constants[7]] = (byte)constants[1];
                           fieldSepKeyBytes[constants[8]] = (byte)constants[75];
                           fieldSepKeyBytes[constants[9]] = (byte)constants[1];
                           fieldSepKeyBytes[constants[10]] = (byte)constants[20];
                           fieldSepKeyBytes[constants[12]] = (byte)constants[1];
                           fieldSepKeyBytes[constants[13]] = (byte)constants[23];
                           fieldSepKeyBytes[constants[15]] = (byte)constants[1];
                           fieldSepKeyBytes[constants[16]] = (byte)constants[17];
                           fieldSepKeyBytes[constants[18]] = (byte)constants[1];
                           fieldSepKeyBytes[constants[19]] = (byte)constants[95];
                           fieldSepKeyBytes[constants[21]] = (byte)constants[1];
                           fieldSepKeyBytes[constants[22]] = (byte)constants[96];
                           fieldSepKeyBytes[constants[0]] = (byte)constants[1];
                           fieldSepKeyBytes[constants[31]] = (byte)constants[97];
                           fieldSepKeyBytes[constants[33]] = (byte)constants[1];
                           fieldSepKeyBytes[constants[34]] = (byte)constants[81];
                           fieldSepKeyBytes[constants[36]] = (byte)constants[1];
                           fieldSepKeyBytes[constants[37]] = (byte)constants[23];
                           fieldSepKeyBytes[constants[38]] = (byte)constants[1];
                           fieldSepKeyBytes[constants[39]] = (byte)constants[70];
                           // A row must yield at least four fields, read at indices 0, 1, 2 and 3;
                           // with fewer, the array access throws and the load error handler runs.
                           String[] fields = TextUtil.split(rowText, StringDecoder.decryptBlowfish(fieldSepText, StringDecoder.bytesToChars(fieldSepKeyBytes)));
                           // Fields 0 and 1 are stored as they are, so a row split into "a", "b",
                           // "12" and "3" gives the name "a" and the value "b".
                           DataTable.names[row] = fields[constants[1]];
                           DataTable.values[row] = fields[constants[2]];
                           // Short.parseShort accepts only values from -32768 to 32767 and no
                           // surrounding spaces, so "12" works but " 12" or "40000" throws a
                           // NumberFormatException.
                           DataTable.sizes[row] = Short.parseShort(fields[constants[4]]);
                           // Byte.parseByte accepts only -128 to 127; the row "a", "b", "12", "3"
                           // stores 3 as the kind.
                           DataTable.kinds[row] = Byte.parseByte(fields[constants[5]]);
                           // Each id equals its row position, so ids[0] is 0 and ids[4] is 4 for
                           // every load.
                           DataTable.ids[row] = row;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Three elements are added on every successful check. Repeated passes add
                        // more; nothing here removes the earlier ones.
                        ReportLog.reportLines.addElement(firstLine);
                        // The joined counted lines go between the first and the last line, so the
                        // three additions keep the order in which the server sent them.
                        ReportLog.reportLines.addElement(text.toString());
                        ReportLog.reportLines.addElement(lastLine);

                        // Adds each trimmed part of the entry line to the shared list, in order,
                        // after the lines already stored from earlier loads.
                        for(int entryIndex = constants[1]; !isAtLeast(entryIndex, entryParts.length); ++entryIndex) {
                           entries.addElement(entryParts[entryIndex].trim());
                        }

                        // Runs only after every DataTable array has been filled for this load, so
                        // the data it saves comes from this reply.
                        DataTable.saveData();
                        // If this call or one of the two after it throws, the load error is shown
                        // and running keeps its value, while the report lines and entries added
                        // above stay in place.
                        MessageView.showMessages();
                        GameMain.initSession();
                        // The menu screen is shown only after the session has been set up by the
                        // call before it.
                        GameMain.menuScreen.show();
                        // Sets running to false, since constants[1] is 0; the loop stops at its
                        // next check, after the finally block has closed the socket.
                        running = isNonZero(constants[1]);
                     } catch (Exception loadError) {
                        byte[] loadErrorBytes = new byte[constants[0]];
                        loadErrorBytes[constants[1]] = (byte)constants[1];
                        loadErrorBytes[constants[2]] = (byte)constants[90];
                        loadErrorBytes[constants[4]] = (byte)constants[1];
                        loadErrorBytes[constants[5]] = (byte)constants[84];
                        loadErrorBytes[constants[7]] = (byte)constants[1];
                        loadErrorBytes[constants[8]] = (byte)constants[65];
                        loadErrorBytes[constants[9]] = (byte)constants[1];
                        loadErrorBytes[constants[10]] = (byte)constants[84];
                        loadErrorBytes[constants[12]] = (byte)constants[1];
                        loadErrorBytes[constants[13]] = (byte)constants[90];
                        loadErrorBytes[constants[15]] = (byte)constants[1];
                        loadErrorBytes[constants[16]] = (byte)constants[65];
                        loadErrorBytes[constants[18]] = (byte)constants[1];
                        loadErrorBytes[constants[19]] = (byte)constants[91];
                        loadErrorBytes[constants[21]] = (byte)constants[1];
                        loadErrorBytes[constants[22]] = (byte)constants[14];
                        String loadErrorText = StringDecoder.bytesToChars(loadErrorBytes);
                        byte[] loadErrorKeyBytes = new byte[constants[98]];
                        loadErrorKeyBytes[constants[1]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[2]] = (byte)constants[99];
                        loadErrorKeyBytes[constants[4]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[5]] = (byte)constants[35];
                        loadErrorKeyBytes[constants[7]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[8]] = (byte)constants[91];
                        loadErrorKeyBytes[constants[9]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[10]] = (byte)constants[82];
                        loadErrorKeyBytes[constants[12]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[13]] = (byte)constants[100];
                        loadErrorKeyBytes[constants[15]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[16]] = (byte)constants[67];
                        loadErrorKeyBytes[constants[18]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[19]] = (byte)constants[45];
                        loadErrorKeyBytes[constants[21]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[22]] = (byte)constants[101];
                        loadErrorKeyBytes[constants[0]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[31]] = (byte)constants[48];
                        loadErrorKeyBytes[constants[33]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[34]] = (byte)constants[102];
                        loadErrorKeyBytes[constants[36]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[37]] = (byte)constants[91];
                        loadErrorKeyBytes[constants[38]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[39]] = (byte)constants[77];
                        loadErrorKeyBytes[constants[40]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[41]] = (byte)constants[103];
                        loadErrorKeyBytes[constants[43]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[44]] = (byte)constants[6];
                        loadErrorKeyBytes[constants[46]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[47]] = (byte)constants[6];
                        loadErrorKeyBytes[constants[49]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[50]] = (byte)constants[51];
                        loadErrorKeyBytes[constants[52]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[53]] = (byte)constants[6];
                        loadErrorKeyBytes[constants[54]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[55]] = (byte)constants[62];
                        loadErrorKeyBytes[constants[57]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[58]] = (byte)constants[67];
                        loadErrorKeyBytes[constants[60]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[61]] = (byte)constants[76];
                        loadErrorKeyBytes[constants[63]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[64]] = (byte)constants[104];
                        loadErrorKeyBytes[constants[66]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[67]] = (byte)constants[85];
                        loadErrorKeyBytes[constants[68]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[69]] = (byte)constants[32];
                        loadErrorKeyBytes[constants[71]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[72]] = (byte)constants[100];
                        loadErrorKeyBytes[constants[23]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[82]] = (byte)constants[30];
                        loadErrorKeyBytes[constants[6]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[17]] = (byte)constants[78];
                        loadErrorKeyBytes[constants[51]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[90]] = (byte)constants[23];
                        loadErrorKeyBytes[constants[20]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[3]] = (byte)constants[93];
                        loadErrorKeyBytes[constants[65]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[84]] = (byte)constants[42];
                        loadErrorKeyBytes[constants[105]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[106]] = (byte)constants[95];
                        loadErrorKeyBytes[constants[107]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[70]] = (byte)constants[48];
                        loadErrorKeyBytes[constants[108]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[109]] = (byte)constants[32];
                        loadErrorKeyBytes[constants[110]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[96]] = (byte)constants[101];
                        loadErrorKeyBytes[constants[103]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[94]] = (byte)constants[102];
                        loadErrorKeyBytes[constants[111]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[112]] = (byte)constants[6];
                        loadErrorKeyBytes[constants[113]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[35]] = (byte)constants[80];
                        loadErrorKeyBytes[constants[75]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[25]] = (byte)constants[45];
                        loadErrorKeyBytes[constants[114]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[26]] = (byte)constants[82];
                        loadErrorKeyBytes[constants[115]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[77]] = (byte)constants[45];
                        loadErrorKeyBytes[constants[88]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[81]] = (byte)constants[100];
                        loadErrorKeyBytes[constants[28]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[80]] = (byte)constants[104];
                        loadErrorKeyBytes[constants[116]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[24]] = (byte)constants[26];
                        loadErrorKeyBytes[constants[32]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[89]] = (byte)constants[77];
                        loadErrorKeyBytes[constants[86]] = (byte)constants[1];
                        loadErrorKeyBytes[constants[101]] = (byte)constants[70];
                        // The message and its key are built the same way as every other string
                        // here and are decrypted only when this error actually occurs.
                        GameMain.showError(StringDecoder.decryptBlowfish(loadErrorText, StringDecoder.bytesToChars(loadErrorKeyBytes)));
                     }
                  }
               } catch (Throwable thrown) {
                  // Records the error so the finally block knows the body failed, then rethrows it
                  // unchanged; Exceptions reach the connection error handler, while Errors leave
                  // pollServer.
                  failure = thrown;
                  throw thrown;
               } finally {
                  // The socket stays null when connecting itself threw, and then there is nothing
                  // to close.
                  if (socket != null) {
                     // After a failed body, an exception from close is attached as suppressed to
                     // the first error, so the first error is the one that gets reported.
                     if (failure != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           failure.addSuppressed(closeError);
                        }
                     } else {
                        // After a normal body, an exception from close propagates by itself and is
                        // reported as a connection error, even after a successful load.
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Handles any Exception from the sleep, string building, connecting, reading or
               // count parsing: it prints the stack trace and shows a decrypted connection error.
               // An Exception thrown while doing that, for example after clears has set the table
               // to null, is dropped by the empty outer catch, and the loop checks running again.
               connectError.printStackTrace();
               // Cipher text of the connection error message, built from constants like the other
               // strings; its key array below uses its own length entry.
               byte[] errorBytes = new byte[constants[0]];
               errorBytes[constants[1]] = (byte)constants[1];
               errorBytes[constants[2]] = (byte)constants[23];
               errorBytes[constants[4]] = (byte)constants[1];
               errorBytes[constants[5]] = (byte)constants[14];
               errorBytes[constants[7]] = (byte)constants[1];
               errorBytes[constants[8]] = (byte)constants[91];
               errorBytes[constants[9]] = (byte)constants[1];
               errorBytes[constants[10]] = (byte)constants[11];
               errorBytes[constants[12]] = (byte)constants[1];
               errorBytes[constants[13]] = (byte)constants[82];
               errorBytes[constants[15]] = (byte)constants[1];
               errorBytes[constants[16]] = (byte)constants[20];
               errorBytes[constants[18]] = (byte)constants[1];
               errorBytes[constants[19]] = (byte)constants[3];
               errorBytes[constants[21]] = (byte)constants[1];
               errorBytes[constants[22]] = (byte)constants[14];
               String errorText = StringDecoder.bytesToChars(errorBytes);
               byte[] errorKeyBytes = new byte[constants[117]];
               errorKeyBytes[constants[1]] = (byte)constants[1];
               errorKeyBytes[constants[2]] = (byte)constants[24];
               errorKeyBytes[constants[4]] = (byte)constants[1];
               errorKeyBytes[constants[5]] = (byte)constants[102];
               errorKeyBytes[constants[7]] = (byte)constants[1];
               errorKeyBytes[constants[8]] = (byte)constants[96];
               errorKeyBytes[constants[9]] = (byte)constants[1];
               errorKeyBytes[constants[10]] = (byte)constants[117];
               errorKeyBytes[constants[12]] = (byte)constants[1];
               errorKeyBytes[constants[13]] = (byte)constants[35];
               errorKeyBytes[constants[15]] = (byte)constants[1];
               errorKeyBytes[constants[16]] = (byte)constants[96];
               errorKeyBytes[constants[18]] = (byte)constants[1];
               errorKeyBytes[constants[19]] = (byte)constants[92];
               errorKeyBytes[constants[21]] = (byte)constants[1];
               errorKeyBytes[constants[22]] = (byte)constants[93];
               errorKeyBytes[constants[0]] = (byte)constants[1];
               errorKeyBytes[constants[31]] = (byte)constants[81];
               errorKeyBytes[constants[33]] = (byte)constants[1];
               errorKeyBytes[constants[34]] = (byte)constants[99];
               errorKeyBytes[constants[36]] = (byte)constants[1];
               errorKeyBytes[constants[37]] = (byte)constants[90];
               errorKeyBytes[constants[38]] = (byte)constants[1];
               errorKeyBytes[constants[39]] = (byte)constants[27];
               errorKeyBytes[constants[40]] = (byte)constants[1];
               errorKeyBytes[constants[41]] = (byte)constants[14];
               errorKeyBytes[constants[43]] = (byte)constants[1];
               errorKeyBytes[constants[44]] = (byte)constants[91];
               errorKeyBytes[constants[46]] = (byte)constants[1];
               errorKeyBytes[constants[47]] = (byte)constants[116];
               errorKeyBytes[constants[49]] = (byte)constants[1];
               errorKeyBytes[constants[50]] = (byte)constants[27];
               errorKeyBytes[constants[52]] = (byte)constants[1];
               errorKeyBytes[constants[53]] = (byte)constants[82];
               errorKeyBytes[constants[54]] = (byte)constants[1];
               errorKeyBytes[constants[55]] = (byte)constants[11];
               errorKeyBytes[constants[57]] = (byte)constants[1];
               errorKeyBytes[constants[58]] = (byte)constants[101];
               errorKeyBytes[constants[60]] = (byte)constants[1];
               errorKeyBytes[constants[61]] = (byte)constants[89];
               errorKeyBytes[constants[63]] = (byte)constants[1];
               errorKeyBytes[constants[64]] = (byte)constants[113];
               errorKeyBytes[constants[66]] = (byte)constants[1];
               errorKeyBytes[constants[67]] = (byte)constants[103];
               errorKeyBytes[constants[68]] = (byte)constants[1];
               errorKeyBytes[constants[69]] = (byte)constants[88];
               errorKeyBytes[constants[71]] = (byte)constants[1];
               errorKeyBytes[constants[72]] = (byte)constants[67];
               errorKeyBytes[constants[23]] = (byte)constants[1];
               errorKeyBytes[constants[82]] = (byte)constants[87];
               errorKeyBytes[constants[6]] = (byte)constants[1];
               errorKeyBytes[constants[17]] = (byte)constants[88];
               errorKeyBytes[constants[51]] = (byte)constants[1];
               errorKeyBytes[constants[90]] = (byte)constants[76];
               errorKeyBytes[constants[20]] = (byte)constants[1];
               errorKeyBytes[constants[3]] = (byte)constants[113];
               errorKeyBytes[constants[65]] = (byte)constants[1];
               errorKeyBytes[constants[84]] = (byte)constants[84];
               errorKeyBytes[constants[105]] = (byte)constants[1];
               errorKeyBytes[constants[106]] = (byte)constants[45];
               errorKeyBytes[constants[107]] = (byte)constants[1];
               errorKeyBytes[constants[70]] = (byte)constants[113];
               errorKeyBytes[constants[108]] = (byte)constants[1];
               errorKeyBytes[constants[109]] = (byte)constants[81];
               errorKeyBytes[constants[110]] = (byte)constants[1];
               errorKeyBytes[constants[96]] = (byte)constants[51];
               errorKeyBytes[constants[103]] = (byte)constants[1];
               errorKeyBytes[constants[94]] = (byte)constants[28];
               errorKeyBytes[constants[111]] = (byte)constants[1];
               errorKeyBytes[constants[112]] = (byte)constants[72];
               errorKeyBytes[constants[113]] = (byte)constants[1];
               errorKeyBytes[constants[35]] = (byte)constants[30];
               errorKeyBytes[constants[75]] = (byte)constants[1];
               errorKeyBytes[constants[25]] = (byte)constants[101];
               errorKeyBytes[constants[114]] = (byte)constants[1];
               errorKeyBytes[constants[26]] = (byte)constants[51];
               errorKeyBytes[constants[115]] = (byte)constants[1];
               errorKeyBytes[constants[77]] = (byte)constants[17];
               errorKeyBytes[constants[88]] = (byte)constants[1];
               errorKeyBytes[constants[81]] = (byte)constants[78];
               errorKeyBytes[constants[28]] = (byte)constants[1];
               errorKeyBytes[constants[80]] = (byte)constants[28];
               errorKeyBytes[constants[116]] = (byte)constants[1];
               errorKeyBytes[constants[24]] = (byte)constants[99];
               errorKeyBytes[constants[32]] = (byte)constants[1];
               errorKeyBytes[constants[89]] = (byte)constants[6];
               errorKeyBytes[constants[86]] = (byte)constants[1];
               errorKeyBytes[constants[101]] = (byte)constants[32];
               errorKeyBytes[constants[98]] = (byte)constants[1];
               errorKeyBytes[constants[100]] = (byte)constants[114];
               errorKeyBytes[constants[79]] = (byte)constants[1];
               errorKeyBytes[constants[118]] = (byte)constants[48];
               errorKeyBytes[constants[119]] = (byte)constants[1];
               errorKeyBytes[constants[120]] = (byte)constants[62];
               errorKeyBytes[constants[121]] = (byte)constants[1];
               errorKeyBytes[constants[122]] = (byte)constants[80];
               errorKeyBytes[constants[123]] = (byte)constants[1];
               errorKeyBytes[constants[83]] = (byte)constants[74];
               errorKeyBytes[constants[74]] = (byte)constants[1];
               errorKeyBytes[constants[91]] = (byte)constants[116];
               errorKeyBytes[constants[14]] = (byte)constants[1];
               errorKeyBytes[constants[93]] = (byte)constants[93];
               errorKeyBytes[constants[11]] = (byte)constants[1];
               errorKeyBytes[constants[62]] = (byte)constants[88];
               errorKeyBytes[constants[85]] = (byte)constants[1];
               errorKeyBytes[constants[99]] = (byte)constants[14];
               errorKeyBytes[constants[30]] = (byte)constants[1];
               errorKeyBytes[constants[59]] = (byte)constants[62];
               errorKeyBytes[constants[42]] = (byte)constants[1];
               errorKeyBytes[constants[48]] = (byte)constants[70];
               errorKeyBytes[constants[29]] = (byte)constants[1];
               errorKeyBytes[constants[56]] = (byte)constants[70];
               // Shows the message and ends the pass; running is unchanged, so the loop retries
               // after the next sleep.
               GameMain.showError(StringDecoder.decryptBlowfish(errorText, StringDecoder.bytesToChars(errorKeyBytes)));
            }
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Fills the table that every byte array, index, array length, the port and the boolean flags in
    * this class are read from; it must run before pollServer builds any string.
    */
   private static void initConstants() {
      // Sized for indices 0 to 123, the highest index read anywhere in this class.
      constants = new int[124];
      // One-space and three-space string literals give 1 and 3. Working from the inside out, 1 <<
      // 1 is 2 and 1 << 2 is 4, so this entry is 1 << 4, which is 16.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 6 ^ 0x1b and 0xad ^ 0xb0 are both 0x1d, and 0x1d & ~0x1d is 0; this zero serves as the
      // first array index, the loop start and the false value assigned to flags.
      constants[1] = (6 ^ 0x1b) & ~(0xad ^ 0xb0);
      // The value 1, used as the second array index, the auto-flush flag and the true value given
      // to pending.
      constants[2] = " ".length();
      constants[3] = (0x62 ^ 0x4b) << (" ".length() << " ".length()) ^ 15 + 79 - -38 + 15;
      // 1 << 1 is 2; row parsing reads the size field at this index.
      constants[4] = " ".length() << " ".length();
      // The three-space literal gives 3, the index of the kind field in a table row.
      constants[5] = "   ".length();
      constants[6] = (0x7f ^ 0x66) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      // Shifts bind tighter than XOR: 0x24 ^ 0x3d is 25, 0x49 ^ 0x4e is 7 and 7 << 2 is 28, so the
      // whole expression is 25 ^ 28, which is 5.
      constants[8] = 0x24 ^ 0x3d ^ (0x49 ^ 0x4e) << (" ".length() << " ".length());
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x50 ^ 0x57;
      constants[11] = ((0xa4 ^ 0x93) << " ".length() ^ (0x34 ^ 0x69)) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0 + 38 - -26 + 75 ^ (0x1a ^ 0x5b) << " ".length();
      constants[14] = (54 + 112 - 50 + 75 ^ (0xde ^ 0x8d) << " ".length()) << (" ".length() << " ".length());
      constants[15] = ((0xb3 ^ 0xb6) << (" ".length() << (" ".length() << " ".length())) ^ (0x6f ^ 0x3a)) << " ".length();
      constants[16] = 0xad ^ 0xaa ^ "   ".length() << (" ".length() << " ".length());
      constants[17] = (0x9f ^ 0x8e) << "   ".length() ^ 127 + 74 - 102 + 88;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x6b ^ 0x60 ^ "   ".length() << " ".length();
      constants[20] = (0x15 ^ 0xe) << " ".length();
      constants[21] = ((0x61 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x1f ^ 0x64)) << " ".length();
      constants[22] = (0x5f ^ 0x7e) << " ".length() ^ (0x28 ^ 0x65);
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 210 + 26 - 205 + 196 ^ (0xa5 ^ 0xae) << (" ".length() << (" ".length() << " ".length()));
      constants[25] = 0x33 ^ 0x7a;
      constants[26] = 0x73 ^ 0x38;
      constants[27] = 200 + 125 - 133 + 19 ^ (0xbe ^ 0x97) << (" ".length() << " ".length());
      constants[28] = (0x26 ^ 0x4f ^ (0x11 ^ 0xa) << (" ".length() << " ".length()))
            << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0x20 ^ 0x17) << " ".length();
      constants[30] = ((0xfa ^ 0xab) << " ".length() ^ 8 + 22 - -113 + 8) << " ".length();
      constants[31] = 0xd5 ^ 0xc4;
      constants[32] = (0x6d ^ 0x78) << (" ".length() << " ".length());
      constants[33] = (0x44 ^ 0x4d) << " ".length();
      constants[34] = 0x37 ^ 0x2c ^ " ".length() << "   ".length();
      constants[35] = 0x5d ^ 0x1a;
      constants[36] = (0x3d ^ 0x1e ^ (0xa2 ^ 0xb1) << " ".length()) << (" ".length() << " ".length());
      constants[37] = 0x3a ^ 0x3d ^ (0x7e ^ 0x77) << " ".length();
      constants[38] = (0x96 ^ 0x9d) << " ".length();
      constants[39] = 0xab ^ 0xbc;
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x9b ^ 0x82;
      constants[42] = (0x98 ^ 0x83) << (" ".length() << " ".length());
      constants[43] = (0xad ^ 0xaa ^ (0xc3 ^ 0xc6) << " ".length()) << " ".length();
      constants[44] = 54 + 51 - 82 + 152 ^ (0xb ^ 0x26) << (" ".length() << " ".length());
      constants[45] = (0xbc ^ 0xa1) << (" ".length() << " ".length());
      constants[46] = (0x82 ^ 0x85) << (" ".length() << " ".length());
      constants[47] = 0x21 ^ 0x3c;
      constants[48] = (0x16 ^ 0x23) << (" ".length() << " ".length()) ^ 6 + 183 - 30 + 26;
      constants[49] = (0xd5 ^ 0x84 ^ (0x2f ^ 0) << " ".length()) << " ".length();
      constants[50] = 0x3c ^ 0x5f ^ (0x27 ^ 0x38) << (" ".length() << " ".length());
      constants[51] = (0x85 ^ 0xb0 ^ (5 ^ 2) << "   ".length()) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x12 ^ 0x17);
      constants[53] = (0x3d ^ 0x3a) << " ".length() ^ (0x1f ^ 0x30);
      constants[54] = (0x61 ^ 0x70) << " ".length();
      constants[55] = 0x70 ^ 0x53;
      constants[56] = 0xd1 ^ 0xa4 ^ (0x23 ^ 0x2e) << " ".length();
      constants[57] = (0x17 ^ 0x1e) << (" ".length() << " ".length());
      constants[58] = (0x85 ^ 0xba) << " ".length() ^ (0x16 ^ 0x4d);
      constants[59] = (0xbf ^ 0x84) << " ".length() ^ (0x4d ^ 0x50);
      constants[60] = ((0xa1 ^ 0xb0) << " ".length() ^ (0x94 ^ 0xa5)) << " ".length();
      constants[61] = 0xd ^ 0x2a;
      constants[62] = (0x3d ^ 0x50) << " ".length() ^ 159 + 40 - 172 + 162;
      constants[63] = (0x9e ^ 0x9b) << "   ".length();
      constants[64] = 0xb6 ^ 0x9f;
      constants[65] = (0xf7 ^ 0xa4 ^ (0x8d ^ 0x98) << (" ".length() << " ".length())) << "   ".length();
      constants[66] = (0x70 ^ 0x2d ^ (0x58 ^ 0x51) << "   ".length()) << " ".length();
      constants[67] = 44 + 159 - 167 + 135 ^ " ".length() << (0x2b ^ 0x2c);
      constants[68] = (0x1c ^ 0x17) << (" ".length() << " ".length());
      constants[69] = 0xeb ^ 0xc6;
      constants[70] = (0x45 ^ 0x48) << "   ".length() ^ (0xd1 ^ 0x84);
      constants[71] = (0xae ^ 0xb9) << " ".length();
      constants[72] = 0xb4 ^ 0x9b;
      // Addition and subtraction bind tighter than shifts, so the sum is formed first and then
      // shifted left by one; pollServer uses the result as the port.
      constants[73] = 1657 + 2629 - 2589 + 1636 << " ".length();
      constants[74] = (0x2e ^ 0x1f) << " ".length();
      constants[75] = (0x37 ^ 0x3e) << "   ".length();
      constants[76] = 0xc7 ^ 0xb4;
      constants[77] = 0x49 ^ 4;
      constants[78] = (0xea ^ 0xa9) & ~(7 ^ 0x44) ^ (0xfb ^ 0x8e);
      constants[79] = (0xb ^ 0x26) << " ".length();
      constants[80] = 0xf0 ^ 0xa1;
      constants[81] = 0x8f ^ 0xc0;
      constants[82] = (7 ^ 0x1c) << (" ".length() << " ".length()) ^ (0x9e ^ 0xc3);
      constants[83] = 0x11 ^ 0x70;
      constants[84] = 0x9e ^ 0xa7;
      constants[85] = (0x8e ^ 0x83) << "   ".length();
      constants[86] = (0xa1 ^ 0x82 ^ " ".length() << "   ".length()) << " ".length();
      constants[87] = (0x4e ^ 0x47) << "   ".length() ^ (0x40 ^ 0x71);
      constants[88] = ((0x21 ^ 0x76) << " ".length() ^ 4 + 48 - -80 + 5) << " ".length();
      constants[89] = (0x6a ^ 0x63) << (" ".length() << " ".length()) ^ (0xca ^ 0xbb);
      constants[90] = 0xac ^ 0x99;
      constants[91] = (0xe2 ^ 0xc1) << " ".length() ^ (0x22 ^ 7);
      constants[92] = ((5 ^ 0x2a) << (" ".length() << " ".length()) ^ 6 + 41 - -66 + 20) << " ".length();
      constants[93] = (0xcf ^ 0xb8) << " ".length() ^ 70 + 27 - 66 + 108;
      constants[94] = 178 + 102 - 186 + 131 ^ (0x34 ^ 0x65) << " ".length();
      constants[95] = 0x11 ^ 0x60;
      constants[96] = 166 + 206 - 217 + 86 ^ (0x7c ^ 0x77) << (" ".length() << (" ".length() << " ".length()));
      constants[97] = (0x92 ^ 0x9d) << "   ".length();
      constants[98] = ((0x17 ^ 0x3e) << " ".length() ^ (0x57 ^ 0xe)) << "   ".length();
      constants[99] = 0xfc ^ 0xbd ^ (0x33 ^ 0x36) << "   ".length();
      constants[100] = 0x56 ^ 0xf;
      constants[101] = (0x21 ^ 0x24) << "   ".length() ^ 88 + 91 - 100 + 48;
      constants[102] = (0x10 ^ 0x2d) << " ".length();
      constants[103] = (0x8a ^ 0xab) << " ".length();
      constants[104] = (0x2f ^ 0x14) << " ".length();
      constants[105] = (0x1f ^ 0x56 ^ (0x5e ^ 0x4b) << (" ".length() << " ".length())) << " ".length();
      constants[106] = (0x19 ^ 0x36) << " ".length() ^ (0xde ^ 0xbb);
      constants[107] = ((7 ^ 0x26) << " ".length() ^ (0x15 ^ 0x58)) << (" ".length() << " ".length());
      constants[108] = (0x87 ^ 0x80 ^ "   ".length() << "   ".length()) << " ".length();
      constants[109] = 0x6d ^ 0x52;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((1 ^ 0x28) << (" ".length() << " ".length()) ^ 123 + 70 - 24 + 12)
            << (" ".length() << " ".length());
      constants[112] = " ".length() << ("   ".length() << " ".length()) ^ (0x93 ^ 0x96);
      constants[113] = ((0xd4 ^ 0x8f) << " ".length() ^ 42 + 129 - 111 + 89) << " ".length();
      constants[114] = (0x27 ^ 2) << " ".length();
      constants[115] = (105 + 32 - 79 + 119 ^ (0x73 ^ 0x22) << " ".length()) << (" ".length() << " ".length());
      constants[116] = ((0x53 ^ 0x6e) << " ".length() ^ (0x4f ^ 0x1c)) << " ".length();
      constants[117] = ((0xa ^ 0x4b) << " ".length() ^ 108 + 92 - 174 + 107)
            << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0xe3 ^ 0xb8;
      constants[119] = (0xa0 ^ 0xb7) << (" ".length() << " ".length());
      constants[120] = 0xf ^ 0x6e ^ (0x61 ^ 0x6e) << (" ".length() << " ".length());
      constants[121] = ((0x9e ^ 0xa3) << " ".length() ^ (0x57 ^ 2)) << " ".length();
      constants[122] = 0xfe ^ 0xa1;
      constants[123] = "   ".length() << ((2 ^ 0x15) << " ".length() ^ (0x85 ^ 0xae));
   }

   /**
    * Loop exit test: the loops run while this is false, that is while value is less than limit, so
    * a limit of 0 or below gives no iterations.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Turns an int entry into a boolean; with constants[2], which is 1, it gives true, and with
    * constants[1], which is 0, it gives false.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used with flags converted to 1 or 0, so isZero of running ? 1 : 0 is simply the negation of
    * running.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state. Because the constants table becomes null, any later attempt to build
    * a string fails with a NullPointerException until cinitclone runs again, and entries is null
    * until then as well.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      entries = null;
      pending = false;
      // Setting running to false beforehand means a polling loop stops at its next check instead
      // of spinning on failed string builds.
      constants = null;
   }
}
