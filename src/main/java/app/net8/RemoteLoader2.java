package app.net8;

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
 * Holds a position (primaryId, secondaryId) and, in static fields, the state shared by the
 * connection loop. All static state belongs to the class, not to any instance: every instance
 * reads and writes the same selected, done, authenticated, entries and flushPending.
 */
public final class RemoteLoader2 {
   public int primaryId;
   public int secondaryId;
   /**
    * Instance initializers read the table, so constructing an instance after clears() and before
    * cinitclone() throws NullPointerException.
    */
   public int retryCount = constants[0];
   public byte flagByte = (byte)constants[0];
   public int extraCount;
   /**
    * The static field is overwritten by every constructor call, so checkState on any instance
    * tests the entry chosen by the most recent constructor.
    */
   public static Actor selected;
   public static boolean done;
   public static boolean authenticated;
   /**
    * Only ever appended to in this class. Successive successful sessions add to the same list
    * rather than replacing it.
    */
   public static ServerLink5 entries;
   public static boolean flushPending;
   // Obfuscated integer table used for every literal in this class.
   private static int[] constants;

   static {
      // regClass runs before cinitclone, so the table is still null at that point. Nothing reached
      // from regClass can rely on this class's table or entries.
      Static.regClass(116);
      cinitclone();
   }

   /**
    * Rebuilds the table and starts an empty entries list. It does not touch done, authenticated,
    * flushPending or selected, so calling it after clears() leaves those at the values
    * clears() set.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerLink5();
   }

   // True when the position lies inside the view bounds and the current entry is not in state 8.
   public final boolean checkState() {
      // Both bounds checks are inclusive: a position exactly on left, or on left + width, still
      // counts as inside.
      if(intLessThan(this.primaryId, World.cameraX)) {
         return constants[0] != 0;
      } else if(intGreaterThan(this.primaryId, World.cameraX + World.viewWidth)) {
         return constants[0] != 0;
      } else {
         // The bottom bound is widened by a table value beyond top + height, so the vertical range
         // is taller than the view. When selected is null, the state test is skipped and only
         // the bounds decide.
         return intLessThan(this.secondaryId, World.cameraY)?constants[0] != 0:(intGreaterThan(this.secondaryId, World.cameraY + World.viewHeight + constants[1])?constants[0] != 0:(isNotNull(selected) && intEquals(selected.mode2, constants[2])?constants[0] != 0:constants[3] != 0));
      }
   }

   /**
    * Records the position and picks selected from MapView.objects. MapView.objects must be
    * non-null and hold Actor elements, or the cast and size call fail.
    */
   public RemoteLoader2(int primaryId, int secondaryId) {
      this.primaryId = primaryId;
      this.secondaryId = secondaryId;
      int index = constants[0];
      "".length();
      if(" ".length() << " ".length() == 0) {
         throw null;
      }

      // Scans every object, so when several objects share the matching index the last one wins.
      // When none match, selected keeps whatever an earlier constructor or clears() left in
      // it; it is not reset to null here.
      for(; !intAtLeast(index, World.actors.size()); ++index) {
         Actor entry;
         if(intEquals((entry = (Actor)World.actors.elementAt(index)).type, constants[4])) {
            selected = entry;
         }
      }

   }

   /**
    * Blocks the calling thread for as long as done stays true. Each pass sleeps, opens a socket,
    * runs one exchange and closes the socket. Exceptions are reported or swallowed and the loop
    * retries. Only a Throwable that is not an Exception (an Error) ends the loop, through rethrow.
    */
   public static void runConnectionLoop() {
      try {
         "".length();
         if(-"   ".length() >= 0) {
            return;
         }

         // Retries the server handshake until a successful exchange clears the flag.
         while(!isZero(done?1:0)) {
            try {
               // The exit prompt is shown before each attempt until a version line has been sent.
               // Sending the version is the only place in this class, apart from clears(), that
               // sets flushPending.
               if(isZero(flushPending?1:0)) {
                  GameCanvas.showWaiting();
               }

               // The delay comes before every attempt, including the first, so a successful first
               // exchange still takes at least 3120 ms. If the thread is interrupted,
               // InterruptedException is caught below as retryError and the loop simply continues.
               // Thread.sleep clears the interrupt status when it throws, so interrupting does not
               // stop the loop.
               Thread.sleep(3120L);
               byte[] hostBytes = new byte[constants[5]];
               hostBytes[constants[0]] = (byte)constants[0];
               hostBytes[constants[3]] = (byte)constants[6];
               hostBytes[constants[7]] = (byte)constants[0];
               hostBytes[constants[8]] = (byte)constants[9];
               hostBytes[constants[10]] = (byte)constants[0];
               hostBytes[constants[11]] = (byte)constants[6];
               hostBytes[constants[12]] = (byte)constants[0];
               hostBytes[constants[13]] = (byte)constants[14];
               hostBytes[constants[2]] = (byte)constants[0];
               hostBytes[constants[15]] = (byte)constants[16];
               hostBytes[constants[17]] = (byte)constants[0];
               hostBytes[constants[18]] = (byte)constants[19];
               hostBytes[constants[20]] = (byte)constants[0];
               hostBytes[constants[21]] = (byte)constants[22];
               hostBytes[constants[23]] = (byte)constants[0];
               hostBytes[constants[24]] = (byte)constants[9];
               // Host text and key are rebuilt and decrypted on every pass. A failure here is an
               // Exception outside the connect try, so it is silently retried.
               String hostData = StringDecoder.pairsToString(hostBytes);
               byte[] hostKeyBytes = new byte[constants[25]];
               hostKeyBytes[constants[0]] = (byte)constants[0];
               hostKeyBytes[constants[3]] = (byte)constants[26];
               hostKeyBytes[constants[7]] = (byte)constants[0];
               hostKeyBytes[constants[8]] = (byte)constants[27];
               hostKeyBytes[constants[10]] = (byte)constants[0];
               hostKeyBytes[constants[11]] = (byte)constants[28];
               hostKeyBytes[constants[12]] = (byte)constants[0];
               hostKeyBytes[constants[13]] = (byte)constants[29];
               hostKeyBytes[constants[2]] = (byte)constants[0];
               hostKeyBytes[constants[15]] = (byte)constants[30];
               hostKeyBytes[constants[17]] = (byte)constants[0];
               hostKeyBytes[constants[18]] = (byte)constants[26];
               hostKeyBytes[constants[20]] = (byte)constants[0];
               hostKeyBytes[constants[21]] = (byte)constants[31];
               hostKeyBytes[constants[23]] = (byte)constants[0];
               hostKeyBytes[constants[24]] = (byte)constants[32];
               hostKeyBytes[constants[5]] = (byte)constants[0];
               hostKeyBytes[constants[33]] = (byte)constants[34];
               hostKeyBytes[constants[35]] = (byte)constants[0];
               hostKeyBytes[constants[36]] = (byte)constants[37];
               hostKeyBytes[constants[38]] = (byte)constants[0];
               hostKeyBytes[constants[39]] = (byte)constants[29];
               hostKeyBytes[constants[40]] = (byte)constants[0];
               hostKeyBytes[constants[41]] = (byte)constants[6];
               hostKeyBytes[constants[42]] = (byte)constants[0];
               hostKeyBytes[constants[43]] = (byte)constants[44];
               hostKeyBytes[constants[45]] = (byte)constants[0];
               hostKeyBytes[constants[46]] = (byte)constants[47];
               hostKeyBytes[constants[48]] = (byte)constants[0];
               hostKeyBytes[constants[49]] = (byte)constants[50];
               hostKeyBytes[constants[1]] = (byte)constants[0];
               hostKeyBytes[constants[51]] = (byte)constants[52];
               hostKeyBytes[constants[53]] = (byte)constants[0];
               hostKeyBytes[constants[54]] = (byte)constants[29];
               hostKeyBytes[constants[55]] = (byte)constants[0];
               hostKeyBytes[constants[56]] = (byte)constants[57];
               hostKeyBytes[constants[58]] = (byte)constants[0];
               hostKeyBytes[constants[59]] = (byte)constants[60];
               hostKeyBytes[constants[61]] = (byte)constants[0];
               hostKeyBytes[constants[62]] = (byte)constants[63];
               hostKeyBytes[constants[64]] = (byte)constants[0];
               hostKeyBytes[constants[65]] = (byte)constants[66];
               hostKeyBytes[constants[67]] = (byte)constants[0];
               hostKeyBytes[constants[68]] = (byte)constants[29];
               hostKeyBytes[constants[69]] = (byte)constants[0];
               hostKeyBytes[constants[70]] = (byte)constants[71];
               hostKeyBytes[constants[72]] = (byte)constants[0];
               hostKeyBytes[constants[73]] = (byte)constants[71];
               String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.pairsToString(hostKeyBytes));
               int port = constants[74];

               try {
                  Throwable failure = null;
                  String ignored = null;

                  try {
                     // A failure to connect goes straight to the connectError handler: stack
                     // trace, then a message shown to the user, then the next pass.
                     Socket socket = SocketFactory.open(host, port);
                     session: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // The autoflush argument comes from the table. println only reaches the
                           // server before the blocking readLine below if autoflush is on.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
                           InputStream inputStream = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                           // Each pass opens a new connection, so the version line is sent on
                           // every pass.
                           authenticated = constants[0] != 0;
                           if(isZero(authenticated?1:0)) {
                              writer.println(LobbyScreen.handshake);
                              flushPending = constants[3] != 0;
                           }

                           // readLine returns null at end of stream, so a server that closes
                           // without replying causes a NullPointerException here. That goes
                           // through the session cleanup, closes the socket and is reported like a
                           // connect failure.
                           String reply = reader.readLine().trim();
                           byte[] expectedBytes = new byte[constants[5]];
                           expectedBytes[constants[0]] = (byte)constants[0];
                           expectedBytes[constants[3]] = (byte)constants[22];
                           expectedBytes[constants[7]] = (byte)constants[0];
                           expectedBytes[constants[8]] = (byte)constants[75];
                           expectedBytes[constants[10]] = (byte)constants[0];
                           expectedBytes[constants[11]] = (byte)constants[66];
                           expectedBytes[constants[12]] = (byte)constants[0];
                           expectedBytes[constants[13]] = (byte)constants[22];
                           expectedBytes[constants[2]] = (byte)constants[0];
                           expectedBytes[constants[15]] = (byte)constants[75];
                           expectedBytes[constants[17]] = (byte)constants[0];
                           expectedBytes[constants[18]] = (byte)constants[9];
                           expectedBytes[constants[20]] = (byte)constants[0];
                           expectedBytes[constants[21]] = (byte)constants[6];
                           expectedBytes[constants[23]] = (byte)constants[0];
                           expectedBytes[constants[24]] = (byte)constants[19];
                           String expectedData = StringDecoder.pairsToString(expectedBytes);
                           byte[] expectedKeyBytes = new byte[constants[42]];
                           expectedKeyBytes[constants[0]] = (byte)constants[0];
                           expectedKeyBytes[constants[3]] = (byte)constants[44];
                           expectedKeyBytes[constants[7]] = (byte)constants[0];
                           expectedKeyBytes[constants[8]] = (byte)constants[76];
                           expectedKeyBytes[constants[10]] = (byte)constants[0];
                           expectedKeyBytes[constants[11]] = (byte)constants[77];
                           expectedKeyBytes[constants[12]] = (byte)constants[0];
                           expectedKeyBytes[constants[13]] = (byte)constants[78];
                           expectedKeyBytes[constants[2]] = (byte)constants[0];
                           expectedKeyBytes[constants[15]] = (byte)constants[77];
                           expectedKeyBytes[constants[17]] = (byte)constants[0];
                           expectedKeyBytes[constants[18]] = (byte)constants[79];
                           expectedKeyBytes[constants[20]] = (byte)constants[0];
                           expectedKeyBytes[constants[21]] = (byte)constants[80];
                           expectedKeyBytes[constants[23]] = (byte)constants[0];
                           expectedKeyBytes[constants[24]] = (byte)constants[81];
                           expectedKeyBytes[constants[5]] = (byte)constants[0];
                           expectedKeyBytes[constants[33]] = (byte)constants[82];
                           expectedKeyBytes[constants[35]] = (byte)constants[0];
                           expectedKeyBytes[constants[36]] = (byte)constants[29];
                           expectedKeyBytes[constants[38]] = (byte)constants[0];
                           expectedKeyBytes[constants[39]] = (byte)constants[63];
                           expectedKeyBytes[constants[40]] = (byte)constants[0];
                           expectedKeyBytes[constants[41]] = (byte)constants[71];
                           // The reply is trimmed before comparison, but the expected text is not,
                           // so surrounding whitespace in the expected value would never match.
                           authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedData, StringDecoder.pairsToString(expectedKeyBytes)));
                           if(isNonZero(authenticated?1:0)) {
                              String title = reader.readLine();
                              // Expected wire order after acceptance: title, line count, that many
                              // body lines, footer, item line, entry line. A count that is not an
                              // integer, or a missing count line, throws NumberFormatException,
                              // which is handled as a connect failure.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int lineIndex = constants[0];
                              "".length();
                              if(-((0x4f ^ 0x48) << (" ".length() << " ".length()) ^ (0x63 ^ 0x7a)) >= 0) {
                                 return;
                              }

                              // A zero or negative count reads no body lines and leaves the body
                              // empty.
                              for(; !intAtLeast(lineIndex, lineCount); lineIndex++) {
                                 String line = reader.readLine();
                                 // A short body is an error rather than a truncated message: the
                                 // stream ended before the promised number of lines arrived.
                                 if(isNull(line)) {
                                    throw new EOFException();
                                 }
                                 StringBuffer appended = body.append(line);
                                 byte[] separatorBytes = new byte[constants[5]];
                                 separatorBytes[constants[0]] = (byte)constants[0];
                                 separatorBytes[constants[3]] = (byte)constants[25];
                                 separatorBytes[constants[7]] = (byte)constants[0];
                                 separatorBytes[constants[8]] = (byte)constants[83];
                                 separatorBytes[constants[10]] = (byte)constants[0];
                                 separatorBytes[constants[11]] = (byte)constants[75];
                                 separatorBytes[constants[12]] = (byte)constants[0];
                                 separatorBytes[constants[13]] = (byte)constants[84];
                                 separatorBytes[constants[2]] = (byte)constants[0];
                                 separatorBytes[constants[15]] = (byte)constants[52];
                                 separatorBytes[constants[17]] = (byte)constants[0];
                                 separatorBytes[constants[18]] = (byte)constants[6];
                                 separatorBytes[constants[20]] = (byte)constants[0];
                                 separatorBytes[constants[21]] = (byte)constants[83];
                                 separatorBytes[constants[23]] = (byte)constants[0];
                                 separatorBytes[constants[24]] = (byte)constants[85];
                                 String separatorData = StringDecoder.pairsToString(separatorBytes);
                                 byte[] separatorKeyBytes = new byte[constants[42]];
                                 separatorKeyBytes[constants[0]] = (byte)constants[0];
                                 separatorKeyBytes[constants[3]] = (byte)constants[86];
                                 separatorKeyBytes[constants[7]] = (byte)constants[0];
                                 separatorKeyBytes[constants[8]] = (byte)constants[87];
                                 separatorKeyBytes[constants[10]] = (byte)constants[0];
                                 separatorKeyBytes[constants[11]] = (byte)constants[16];
                                 separatorKeyBytes[constants[12]] = (byte)constants[0];
                                 separatorKeyBytes[constants[13]] = (byte)constants[88];
                                 separatorKeyBytes[constants[2]] = (byte)constants[0];
                                 separatorKeyBytes[constants[15]] = (byte)constants[6];
                                 separatorKeyBytes[constants[17]] = (byte)constants[0];
                                 separatorKeyBytes[constants[18]] = (byte)constants[57];
                                 separatorKeyBytes[constants[20]] = (byte)constants[0];
                                 separatorKeyBytes[constants[21]] = (byte)constants[50];
                                 separatorKeyBytes[constants[23]] = (byte)constants[0];
                                 separatorKeyBytes[constants[24]] = (byte)constants[30];
                                 separatorKeyBytes[constants[5]] = (byte)constants[0];
                                 separatorKeyBytes[constants[33]] = (byte)constants[89];
                                 separatorKeyBytes[constants[35]] = (byte)constants[0];
                                 separatorKeyBytes[constants[36]] = (byte)constants[9];
                                 separatorKeyBytes[constants[38]] = (byte)constants[0];
                                 separatorKeyBytes[constants[39]] = (byte)constants[90];
                                 separatorKeyBytes[constants[40]] = (byte)constants[0];
                                 separatorKeyBytes[constants[41]] = (byte)constants[71];
                                 // The separator is appended after every line, including the last.
                                 // A body of n lines therefore ends with a separator.
                                 appended.append(StringDecoder.decryptBlowfish(separatorData, StringDecoder.pairsToString(separatorKeyBytes)));
                                 "".length();
                              }

                              String footer = reader.readLine();
                              // The item line comes before the entry line on the wire, but entries
                              // are parsed first below. Both lines are read before either is
                              // parsed.
                              String itemLine = reader.readLine();
                              String entryLine = reader.readLine();
                              byte[] delimiterBytes = new byte[constants[5]];
                              delimiterBytes[constants[0]] = (byte)constants[0];
                              delimiterBytes[constants[3]] = (byte)constants[16];
                              delimiterBytes[constants[7]] = (byte)constants[0];
                              delimiterBytes[constants[8]] = (byte)constants[25];
                              delimiterBytes[constants[10]] = (byte)constants[0];
                              delimiterBytes[constants[11]] = (byte)constants[19];
                              delimiterBytes[constants[12]] = (byte)constants[0];
                              delimiterBytes[constants[13]] = (byte)constants[91];
                              delimiterBytes[constants[2]] = (byte)constants[0];
                              delimiterBytes[constants[15]] = (byte)constants[25];
                              delimiterBytes[constants[17]] = (byte)constants[0];
                              delimiterBytes[constants[18]] = (byte)constants[9];
                              delimiterBytes[constants[20]] = (byte)constants[0];
                              delimiterBytes[constants[21]] = (byte)constants[92];
                              delimiterBytes[constants[23]] = (byte)constants[0];
                              delimiterBytes[constants[24]] = (byte)constants[52];
                              String delimiterData = StringDecoder.pairsToString(delimiterBytes);
                              byte[] delimiterKeyBytes = new byte[constants[42]];
                              delimiterKeyBytes[constants[0]] = (byte)constants[0];
                              delimiterKeyBytes[constants[3]] = (byte)constants[19];
                              delimiterKeyBytes[constants[7]] = (byte)constants[0];
                              delimiterKeyBytes[constants[8]] = (byte)constants[44];
                              delimiterKeyBytes[constants[10]] = (byte)constants[0];
                              delimiterKeyBytes[constants[11]] = (byte)constants[93];
                              delimiterKeyBytes[constants[12]] = (byte)constants[0];
                              delimiterKeyBytes[constants[13]] = (byte)constants[30];
                              delimiterKeyBytes[constants[2]] = (byte)constants[0];
                              delimiterKeyBytes[constants[15]] = (byte)constants[34];
                              delimiterKeyBytes[constants[17]] = (byte)constants[0];
                              delimiterKeyBytes[constants[18]] = (byte)constants[19];
                              delimiterKeyBytes[constants[20]] = (byte)constants[0];
                              delimiterKeyBytes[constants[21]] = (byte)constants[26];
                              delimiterKeyBytes[constants[23]] = (byte)constants[0];
                              delimiterKeyBytes[constants[24]] = (byte)constants[32];
                              delimiterKeyBytes[constants[5]] = (byte)constants[0];
                              delimiterKeyBytes[constants[33]] = (byte)constants[91];
                              delimiterKeyBytes[constants[35]] = (byte)constants[0];
                              delimiterKeyBytes[constants[36]] = (byte)constants[86];
                              delimiterKeyBytes[constants[38]] = (byte)constants[0];
                              delimiterKeyBytes[constants[39]] = (byte)constants[63];
                              delimiterKeyBytes[constants[40]] = (byte)constants[0];
                              delimiterKeyBytes[constants[41]] = (byte)constants[71];
                              // A null entryLine, from a stream that ended, fails here and is
                              // reported as a connect failure.
                              String[] entryParts = Network.split(entryLine, StringDecoder.decryptBlowfish(delimiterData, StringDecoder.pairsToString(delimiterKeyBytes)));

                              // Cleared before item parsing, so it stays null even when parsing
                              // fails.
                              GameCanvas.overlay = null;

                              try {
                                 byte[] itemDelimiterBytes = new byte[constants[5]];
                                 itemDelimiterBytes[constants[0]] = (byte)constants[0];
                                 itemDelimiterBytes[constants[3]] = (byte)constants[16];
                                 itemDelimiterBytes[constants[7]] = (byte)constants[0];
                                 itemDelimiterBytes[constants[8]] = (byte)constants[25];
                                 itemDelimiterBytes[constants[10]] = (byte)constants[0];
                                 itemDelimiterBytes[constants[11]] = (byte)constants[19];
                                 itemDelimiterBytes[constants[12]] = (byte)constants[0];
                                 itemDelimiterBytes[constants[13]] = (byte)constants[91];
                                 itemDelimiterBytes[constants[2]] = (byte)constants[0];
                                 itemDelimiterBytes[constants[15]] = (byte)constants[25];
                                 itemDelimiterBytes[constants[17]] = (byte)constants[0];
                                 itemDelimiterBytes[constants[18]] = (byte)constants[9];
                                 itemDelimiterBytes[constants[20]] = (byte)constants[0];
                                 itemDelimiterBytes[constants[21]] = (byte)constants[92];
                                 itemDelimiterBytes[constants[23]] = (byte)constants[0];
                                 itemDelimiterBytes[constants[24]] = (byte)constants[52];
                                 String itemDelimiterData = StringDecoder.pairsToString(itemDelimiterBytes);
                                 byte[] itemDelimiterKeyBytes = new byte[constants[42]];
                                 itemDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                                 itemDelimiterKeyBytes[constants[3]] = (byte)constants[19];
                                 itemDelimiterKeyBytes[constants[7]] = (byte)constants[0];
                                 itemDelimiterKeyBytes[constants[8]] = (byte)constants[44];
                                 itemDelimiterKeyBytes[constants[10]] = (byte)constants[0];
                                 itemDelimiterKeyBytes[constants[11]] = (byte)constants[93];
                                 itemDelimiterKeyBytes[constants[12]] = (byte)constants[0];
                                 itemDelimiterKeyBytes[constants[13]] = (byte)constants[30];
                                 itemDelimiterKeyBytes[constants[2]] = (byte)constants[0];
                                 itemDelimiterKeyBytes[constants[15]] = (byte)constants[34];
                                 itemDelimiterKeyBytes[constants[17]] = (byte)constants[0];
                                 itemDelimiterKeyBytes[constants[18]] = (byte)constants[19];
                                 itemDelimiterKeyBytes[constants[20]] = (byte)constants[0];
                                 itemDelimiterKeyBytes[constants[21]] = (byte)constants[26];
                                 itemDelimiterKeyBytes[constants[23]] = (byte)constants[0];
                                 itemDelimiterKeyBytes[constants[24]] = (byte)constants[32];
                                 itemDelimiterKeyBytes[constants[5]] = (byte)constants[0];
                                 itemDelimiterKeyBytes[constants[33]] = (byte)constants[91];
                                 itemDelimiterKeyBytes[constants[35]] = (byte)constants[0];
                                 itemDelimiterKeyBytes[constants[36]] = (byte)constants[86];
                                 itemDelimiterKeyBytes[constants[38]] = (byte)constants[0];
                                 itemDelimiterKeyBytes[constants[39]] = (byte)constants[63];
                                 itemDelimiterKeyBytes[constants[40]] = (byte)constants[0];
                                 itemDelimiterKeyBytes[constants[41]] = (byte)constants[71];
                                 // The delimiter is built from exactly the same table slots as the
                                 // entry delimiter, so items and entries are split on the same
                                 // text. Keep the two in step if either changes.
                                 String[] itemParts = Network.split(itemLine, StringDecoder.decryptBlowfish(itemDelimiterData, StringDecoder.pairsToString(itemDelimiterKeyBytes)));
                                 // The five arrays are replaced before any item is parsed. If an
                                 // item fails partway, the arrays keep their new length with the
                                 // later slots at null or zero.
                                 UpdateMidlet.entryNames = new String[itemParts.length];
                                 UpdateMidlet.entryPaths = new String[itemParts.length];
                                 UpdateMidlet.entrySizes = new short[itemParts.length];
                                 UpdateMidlet.entryFlags = new byte[itemParts.length];
                                 UpdateMidlet.entryIndices = new int[itemParts.length];
                                 int itemIndex = constants[0];
                                 "".length();
                                 if(-" ".length() > 0) {
                                    return;
                                 }

                                 for(; !intAtLeast(itemIndex, itemParts.length); itemIndex++) {
                                    String item = itemParts[itemIndex].trim();
                                    byte[] fieldDelimiterBytes = new byte[constants[5]];
                                    fieldDelimiterBytes[constants[0]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[3]] = (byte)constants[94];
                                    fieldDelimiterBytes[constants[7]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[8]] = (byte)constants[6];
                                    fieldDelimiterBytes[constants[10]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[11]] = (byte)constants[84];
                                    fieldDelimiterBytes[constants[12]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[13]] = (byte)constants[92];
                                    fieldDelimiterBytes[constants[2]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[15]] = (byte)constants[25];
                                    fieldDelimiterBytes[constants[17]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[18]] = (byte)constants[6];
                                    fieldDelimiterBytes[constants[20]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[21]] = (byte)constants[66];
                                    fieldDelimiterBytes[constants[23]] = (byte)constants[0];
                                    fieldDelimiterBytes[constants[24]] = (byte)constants[22];
                                    String fieldDelimiterData = StringDecoder.pairsToString(fieldDelimiterBytes);
                                    byte[] fieldDelimiterKeyBytes = new byte[constants[42]];
                                    fieldDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                                    fieldDelimiterKeyBytes[constants[3]] = (byte)constants[52];
                                    fieldDelimiterKeyBytes[constants[7]] = (byte)constants[0];
                                    fieldDelimiterKeyBytes[constants[8]] = (byte)constants[95];
                                    fieldDelimiterKeyBytes[constants[10]] = (byte)constants[0];
                                    fieldDelimiterKeyBytes[constants[11]] = (byte)constants[76];
                                    fieldDelimiterKeyBytes[constants[12]] = (byte)constants[0];
                                    fieldDelimiterKeyBytes[constants[13]] = (byte)constants[22];
                                    fieldDelimiterKeyBytes[constants[2]] = (byte)constants[0];
                                    fieldDelimiterKeyBytes[constants[15]] = (byte)constants[25];
                                    fieldDelimiterKeyBytes[constants[17]] = (byte)constants[0];
                                    fieldDelimiterKeyBytes[constants[18]] = (byte)constants[19];
                                    fieldDelimiterKeyBytes[constants[20]] = (byte)constants[0];
                                    fieldDelimiterKeyBytes[constants[21]] = (byte)constants[96];
                                    fieldDelimiterKeyBytes[constants[23]] = (byte)constants[0];
                                    fieldDelimiterKeyBytes[constants[24]] = (byte)constants[97];
                                    fieldDelimiterKeyBytes[constants[5]] = (byte)constants[0];
                                    fieldDelimiterKeyBytes[constants[33]] = (byte)constants[98];
                                    fieldDelimiterKeyBytes[constants[35]] = (byte)constants[0];
                                    fieldDelimiterKeyBytes[constants[36]] = (byte)constants[82];
                                    fieldDelimiterKeyBytes[constants[38]] = (byte)constants[0];
                                    fieldDelimiterKeyBytes[constants[39]] = (byte)constants[25];
                                    fieldDelimiterKeyBytes[constants[40]] = (byte)constants[0];
                                    fieldDelimiterKeyBytes[constants[41]] = (byte)constants[71];
                                    // Each item needs at least four fields: name, value, size,
                                    // flags. Fewer fields throw ArrayIndexOutOfBoundsException,
                                    // which is caught as a parse error. Extra fields are ignored.
                                    String[] fields = Network.split(item, StringDecoder.decryptBlowfish(fieldDelimiterData, StringDecoder.pairsToString(fieldDelimiterKeyBytes)));
                                    UpdateMidlet.entryNames[itemIndex] = fields[constants[0]];
                                    UpdateMidlet.entryPaths[itemIndex] = fields[constants[3]];
                                    // Size must fit a short (-32768..32767) and flags a byte
                                    // (-128..127). Out-of-range or non-numeric text throws
                                    // NumberFormatException. The fields are not trimmed, so padded
                                    // numbers also fail.
                                    UpdateMidlet.entrySizes[itemIndex] = Short.parseShort(fields[constants[7]]);
                                    UpdateMidlet.entryFlags[itemIndex] = Byte.parseByte(fields[constants[8]]);
                                    // indexes starts as the identity mapping (slot i holds i)
                                    // before finish() runs.
                                    UpdateMidlet.entryIndices[itemIndex] = itemIndex;
                                 }

                                 // The lines and the list entries are kept only once the whole
                                 // table has been read, so a pass that fails adds nothing that the
                                 // next pass adds again.
                                 // Three elements are always added together, in the order title,
                                 // body, footer. Anything reading Messages.items depends on that
                                 // grouping. The footer may be null if the stream ended.
                                 MainScreen2.messages.addElement(title);
                                 MainScreen2.messages.addElement(body.toString());
                                 MainScreen2.messages.addElement(footer);
                                 int entryIndex = constants[0];
                                 "".length();
                                 if(-" ".length() > " ".length()) {
                                    return;
                                 }

                                 for(; !intAtLeast(entryIndex, entryParts.length); entryIndex++) {
                                    RemoteLoader2.entries.addElement(entryParts[entryIndex].trim());
                                 }

                                 // finish, refresh, initScreens and then screen.update run in this
                                 // order after the table is filled. An exception from any of them
                                 // is handled as a parse error, so done is not changed.
                                 UpdateMidlet.saveIndex();
                                 AppState.refresh();
                                 GameCanvas.initScreenLayout();
                                 GameCanvas.gameMenu.refresh();
                                 // done is assigned only after every parse and UI step has
                                 // succeeded. It is the only assignment of done in the loop, and
                                 // the loop condition reads it.
                                 done = constants[0] != 0;
                              } catch (Exception parseError) {
                                 // Parse or UI-setup failure: a message is shown and the session
                                 // is left with break. The socket is then closed normally and the
                                 // loop retries without the connectError handler running.
                                 byte[] errorBytes = new byte[constants[5]];
                                 errorBytes[constants[0]] = (byte)constants[0];
                                 errorBytes[constants[3]] = (byte)constants[91];
                                 errorBytes[constants[7]] = (byte)constants[0];
                                 errorBytes[constants[8]] = (byte)constants[85];
                                 errorBytes[constants[10]] = (byte)constants[0];
                                 errorBytes[constants[11]] = (byte)constants[66];
                                 errorBytes[constants[12]] = (byte)constants[0];
                                 errorBytes[constants[13]] = (byte)constants[85];
                                 errorBytes[constants[2]] = (byte)constants[0];
                                 errorBytes[constants[15]] = (byte)constants[91];
                                 errorBytes[constants[17]] = (byte)constants[0];
                                 errorBytes[constants[18]] = (byte)constants[66];
                                 errorBytes[constants[20]] = (byte)constants[0];
                                 errorBytes[constants[21]] = (byte)constants[92];
                                 errorBytes[constants[23]] = (byte)constants[0];
                                 errorBytes[constants[24]] = (byte)constants[16];
                                 String errorData = StringDecoder.pairsToString(errorBytes);
                                 byte[] errorKeyBytes = new byte[constants[99]];
                                 errorKeyBytes[constants[0]] = (byte)constants[0];
                                 errorKeyBytes[constants[3]] = (byte)constants[100];
                                 errorKeyBytes[constants[7]] = (byte)constants[0];
                                 errorKeyBytes[constants[8]] = (byte)constants[37];
                                 errorKeyBytes[constants[10]] = (byte)constants[0];
                                 errorKeyBytes[constants[11]] = (byte)constants[92];
                                 errorKeyBytes[constants[12]] = (byte)constants[0];
                                 errorKeyBytes[constants[13]] = (byte)constants[83];
                                 errorKeyBytes[constants[2]] = (byte)constants[0];
                                 errorKeyBytes[constants[15]] = (byte)constants[101];
                                 errorKeyBytes[constants[17]] = (byte)constants[0];
                                 errorKeyBytes[constants[18]] = (byte)constants[68];
                                 errorKeyBytes[constants[20]] = (byte)constants[0];
                                 errorKeyBytes[constants[21]] = (byte)constants[47];
                                 errorKeyBytes[constants[23]] = (byte)constants[0];
                                 errorKeyBytes[constants[24]] = (byte)constants[102];
                                 errorKeyBytes[constants[5]] = (byte)constants[0];
                                 errorKeyBytes[constants[33]] = (byte)constants[50];
                                 errorKeyBytes[constants[35]] = (byte)constants[0];
                                 errorKeyBytes[constants[36]] = (byte)constants[103];
                                 errorKeyBytes[constants[38]] = (byte)constants[0];
                                 errorKeyBytes[constants[39]] = (byte)constants[92];
                                 errorKeyBytes[constants[40]] = (byte)constants[0];
                                 errorKeyBytes[constants[41]] = (byte)constants[78];
                                 errorKeyBytes[constants[42]] = (byte)constants[0];
                                 errorKeyBytes[constants[43]] = (byte)constants[104];
                                 errorKeyBytes[constants[45]] = (byte)constants[0];
                                 errorKeyBytes[constants[46]] = (byte)constants[9];
                                 errorKeyBytes[constants[48]] = (byte)constants[0];
                                 errorKeyBytes[constants[49]] = (byte)constants[9];
                                 errorKeyBytes[constants[1]] = (byte)constants[0];
                                 errorKeyBytes[constants[51]] = (byte)constants[52];
                                 errorKeyBytes[constants[53]] = (byte)constants[0];
                                 errorKeyBytes[constants[54]] = (byte)constants[9];
                                 errorKeyBytes[constants[55]] = (byte)constants[0];
                                 errorKeyBytes[constants[56]] = (byte)constants[63];
                                 errorKeyBytes[constants[58]] = (byte)constants[0];
                                 errorKeyBytes[constants[59]] = (byte)constants[68];
                                 errorKeyBytes[constants[61]] = (byte)constants[0];
                                 errorKeyBytes[constants[62]] = (byte)constants[77];
                                 errorKeyBytes[constants[64]] = (byte)constants[0];
                                 errorKeyBytes[constants[65]] = (byte)constants[105];
                                 errorKeyBytes[constants[67]] = (byte)constants[0];
                                 errorKeyBytes[constants[68]] = (byte)constants[86];
                                 errorKeyBytes[constants[69]] = (byte)constants[0];
                                 errorKeyBytes[constants[70]] = (byte)constants[34];
                                 errorKeyBytes[constants[72]] = (byte)constants[0];
                                 errorKeyBytes[constants[73]] = (byte)constants[101];
                                 errorKeyBytes[constants[25]] = (byte)constants[0];
                                 errorKeyBytes[constants[83]] = (byte)constants[32];
                                 errorKeyBytes[constants[9]] = (byte)constants[0];
                                 errorKeyBytes[constants[19]] = (byte)constants[79];
                                 errorKeyBytes[constants[52]] = (byte)constants[0];
                                 errorKeyBytes[constants[91]] = (byte)constants[25];
                                 errorKeyBytes[constants[22]] = (byte)constants[0];
                                 errorKeyBytes[constants[6]] = (byte)constants[94];
                                 errorKeyBytes[constants[66]] = (byte)constants[0];
                                 errorKeyBytes[constants[85]] = (byte)constants[44];
                                 errorKeyBytes[constants[106]] = (byte)constants[0];
                                 errorKeyBytes[constants[107]] = (byte)constants[96];
                                 errorKeyBytes[constants[108]] = (byte)constants[0];
                                 errorKeyBytes[constants[71]] = (byte)constants[50];
                                 errorKeyBytes[constants[109]] = (byte)constants[0];
                                 errorKeyBytes[constants[110]] = (byte)constants[34];
                                 errorKeyBytes[constants[111]] = (byte)constants[0];
                                 errorKeyBytes[constants[97]] = (byte)constants[102];
                                 errorKeyBytes[constants[104]] = (byte)constants[0];
                                 errorKeyBytes[constants[95]] = (byte)constants[103];
                                 errorKeyBytes[constants[112]] = (byte)constants[0];
                                 errorKeyBytes[constants[113]] = (byte)constants[9];
                                 errorKeyBytes[constants[114]] = (byte)constants[0];
                                 errorKeyBytes[constants[37]] = (byte)constants[81];
                                 errorKeyBytes[constants[76]] = (byte)constants[0];
                                 errorKeyBytes[constants[27]] = (byte)constants[47];
                                 errorKeyBytes[constants[115]] = (byte)constants[0];
                                 errorKeyBytes[constants[28]] = (byte)constants[83];
                                 errorKeyBytes[constants[116]] = (byte)constants[0];
                                 errorKeyBytes[constants[78]] = (byte)constants[47];
                                 errorKeyBytes[constants[89]] = (byte)constants[0];
                                 errorKeyBytes[constants[82]] = (byte)constants[101];
                                 errorKeyBytes[constants[30]] = (byte)constants[0];
                                 errorKeyBytes[constants[81]] = (byte)constants[105];
                                 errorKeyBytes[constants[117]] = (byte)constants[0];
                                 errorKeyBytes[constants[26]] = (byte)constants[28];
                                 errorKeyBytes[constants[34]] = (byte)constants[0];
                                 errorKeyBytes[constants[90]] = (byte)constants[78];
                                 errorKeyBytes[constants[87]] = (byte)constants[0];
                                 errorKeyBytes[constants[102]] = (byte)constants[71];
                                 GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorData, StringDecoder.pairsToString(errorKeyBytes)));
                                 "".length();
                                 if(" ".length() << " ".length() < -" ".length()) {
                                    return;
                                 }
                                 // Leaves the labelled block and skips to the normal socket close
                                 // below. The exception is not rethrown.
                                 break session;
                              }

                              "".length();
                              if(null != null) {
                                 return;
                              }
                           } else {
                              // Rejected session: the next line is shown as-is and may be null if
                              // the server closed. The socket is then closed and the loop retries.
                              GameCanvas.showPrompt(reader.readLine());
                           }
                        } catch (Throwable sessionError) {
                           // Any failure inside the session closes the socket first and then
                           // propagates. Exceptions end up in connectError; Errors go on to end
                           // the loop.
                           failure = sessionError;
                           if(isNotNull(socket)) {
                              socket.close();
                           }
                           throw failure;
                        }
                     }

                     // Normal end of a session, whether accepted, rejected or after a parse error.
                     // The socket is closed, and closing a socket also closes its streams, so
                     // writer and reader need no separate close.
                     if(isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if(-" ".length() < -" ".length()) {
                           return;
                        }
                     }
                     // Every completed session goes back to the loop condition. Whether another
                     // attempt follows depends only on done.
                     continue;
                  } catch (Throwable closeError) {
                     // If close() threw during cleanup, the close error is attached to the
                     // original failure as suppressed, so the original failure is what callers
                     // see. A failure that is the same object as the caught one is rethrown
                     // unchanged.
                     if(isNull(failure)) {
                        failure = closeError;
                        "".length();
                        if(" ".length() << (" ".length() << " ".length()) == 0) {
                           return;
                        }
                     } else if(refNotEquals(failure, closeError)) {
                        failure.addSuppressed(closeError);
                     }
                     throw failure;
                  }
               } catch (Exception connectError) {
                  // Reached for any Exception from connect, I/O or response parsing outside the
                  // item block. If showing the message fails, the outer retryError handler
                  // swallows that too.
                  connectError.printStackTrace();
                  byte[] failureBytes = new byte[constants[5]];
                  failureBytes[constants[0]] = (byte)constants[0];
                  failureBytes[constants[3]] = (byte)constants[25];
                  failureBytes[constants[7]] = (byte)constants[0];
                  failureBytes[constants[8]] = (byte)constants[16];
                  failureBytes[constants[10]] = (byte)constants[0];
                  failureBytes[constants[11]] = (byte)constants[92];
                  failureBytes[constants[12]] = (byte)constants[0];
                  failureBytes[constants[13]] = (byte)constants[14];
                  failureBytes[constants[2]] = (byte)constants[0];
                  failureBytes[constants[15]] = (byte)constants[83];
                  failureBytes[constants[17]] = (byte)constants[0];
                  failureBytes[constants[18]] = (byte)constants[22];
                  failureBytes[constants[20]] = (byte)constants[0];
                  failureBytes[constants[21]] = (byte)constants[6];
                  failureBytes[constants[23]] = (byte)constants[0];
                  failureBytes[constants[24]] = (byte)constants[16];
                  String failureData = StringDecoder.pairsToString(failureBytes);
                  byte[] failureKeyBytes = new byte[constants[118]];
                  failureKeyBytes[constants[0]] = (byte)constants[0];
                  failureKeyBytes[constants[3]] = (byte)constants[26];
                  failureKeyBytes[constants[7]] = (byte)constants[0];
                  failureKeyBytes[constants[8]] = (byte)constants[103];
                  failureKeyBytes[constants[10]] = (byte)constants[0];
                  failureKeyBytes[constants[11]] = (byte)constants[97];
                  failureKeyBytes[constants[12]] = (byte)constants[0];
                  failureKeyBytes[constants[13]] = (byte)constants[118];
                  failureKeyBytes[constants[2]] = (byte)constants[0];
                  failureKeyBytes[constants[15]] = (byte)constants[37];
                  failureKeyBytes[constants[17]] = (byte)constants[0];
                  failureKeyBytes[constants[18]] = (byte)constants[97];
                  failureKeyBytes[constants[20]] = (byte)constants[0];
                  failureKeyBytes[constants[21]] = (byte)constants[93];
                  failureKeyBytes[constants[23]] = (byte)constants[0];
                  failureKeyBytes[constants[24]] = (byte)constants[94];
                  failureKeyBytes[constants[5]] = (byte)constants[0];
                  failureKeyBytes[constants[33]] = (byte)constants[82];
                  failureKeyBytes[constants[35]] = (byte)constants[0];
                  failureKeyBytes[constants[36]] = (byte)constants[100];
                  failureKeyBytes[constants[38]] = (byte)constants[0];
                  failureKeyBytes[constants[39]] = (byte)constants[91];
                  failureKeyBytes[constants[40]] = (byte)constants[0];
                  failureKeyBytes[constants[41]] = (byte)constants[29];
                  failureKeyBytes[constants[42]] = (byte)constants[0];
                  failureKeyBytes[constants[43]] = (byte)constants[16];
                  failureKeyBytes[constants[45]] = (byte)constants[0];
                  failureKeyBytes[constants[46]] = (byte)constants[92];
                  failureKeyBytes[constants[48]] = (byte)constants[0];
                  failureKeyBytes[constants[49]] = (byte)constants[117];
                  failureKeyBytes[constants[1]] = (byte)constants[0];
                  failureKeyBytes[constants[51]] = (byte)constants[29];
                  failureKeyBytes[constants[53]] = (byte)constants[0];
                  failureKeyBytes[constants[54]] = (byte)constants[83];
                  failureKeyBytes[constants[55]] = (byte)constants[0];
                  failureKeyBytes[constants[56]] = (byte)constants[14];
                  failureKeyBytes[constants[58]] = (byte)constants[0];
                  failureKeyBytes[constants[59]] = (byte)constants[102];
                  failureKeyBytes[constants[61]] = (byte)constants[0];
                  failureKeyBytes[constants[62]] = (byte)constants[90];
                  failureKeyBytes[constants[64]] = (byte)constants[0];
                  failureKeyBytes[constants[65]] = (byte)constants[114];
                  failureKeyBytes[constants[67]] = (byte)constants[0];
                  failureKeyBytes[constants[68]] = (byte)constants[104];
                  failureKeyBytes[constants[69]] = (byte)constants[0];
                  failureKeyBytes[constants[70]] = (byte)constants[89];
                  failureKeyBytes[constants[72]] = (byte)constants[0];
                  failureKeyBytes[constants[73]] = (byte)constants[68];
                  failureKeyBytes[constants[25]] = (byte)constants[0];
                  failureKeyBytes[constants[83]] = (byte)constants[88];
                  failureKeyBytes[constants[9]] = (byte)constants[0];
                  failureKeyBytes[constants[19]] = (byte)constants[89];
                  failureKeyBytes[constants[52]] = (byte)constants[0];
                  failureKeyBytes[constants[91]] = (byte)constants[77];
                  failureKeyBytes[constants[22]] = (byte)constants[0];
                  failureKeyBytes[constants[6]] = (byte)constants[114];
                  failureKeyBytes[constants[66]] = (byte)constants[0];
                  failureKeyBytes[constants[85]] = (byte)constants[85];
                  failureKeyBytes[constants[106]] = (byte)constants[0];
                  failureKeyBytes[constants[107]] = (byte)constants[47];
                  failureKeyBytes[constants[108]] = (byte)constants[0];
                  failureKeyBytes[constants[71]] = (byte)constants[114];
                  failureKeyBytes[constants[109]] = (byte)constants[0];
                  failureKeyBytes[constants[110]] = (byte)constants[82];
                  failureKeyBytes[constants[111]] = (byte)constants[0];
                  failureKeyBytes[constants[97]] = (byte)constants[52];
                  failureKeyBytes[constants[104]] = (byte)constants[0];
                  failureKeyBytes[constants[95]] = (byte)constants[30];
                  failureKeyBytes[constants[112]] = (byte)constants[0];
                  failureKeyBytes[constants[113]] = (byte)constants[73];
                  failureKeyBytes[constants[114]] = (byte)constants[0];
                  failureKeyBytes[constants[37]] = (byte)constants[32];
                  failureKeyBytes[constants[76]] = (byte)constants[0];
                  failureKeyBytes[constants[27]] = (byte)constants[102];
                  failureKeyBytes[constants[115]] = (byte)constants[0];
                  failureKeyBytes[constants[28]] = (byte)constants[52];
                  failureKeyBytes[constants[116]] = (byte)constants[0];
                  failureKeyBytes[constants[78]] = (byte)constants[19];
                  failureKeyBytes[constants[89]] = (byte)constants[0];
                  failureKeyBytes[constants[82]] = (byte)constants[79];
                  failureKeyBytes[constants[30]] = (byte)constants[0];
                  failureKeyBytes[constants[81]] = (byte)constants[30];
                  failureKeyBytes[constants[117]] = (byte)constants[0];
                  failureKeyBytes[constants[26]] = (byte)constants[100];
                  failureKeyBytes[constants[34]] = (byte)constants[0];
                  failureKeyBytes[constants[90]] = (byte)constants[9];
                  failureKeyBytes[constants[87]] = (byte)constants[0];
                  failureKeyBytes[constants[102]] = (byte)constants[34];
                  failureKeyBytes[constants[99]] = (byte)constants[0];
                  failureKeyBytes[constants[101]] = (byte)constants[115];
                  failureKeyBytes[constants[80]] = (byte)constants[0];
                  failureKeyBytes[constants[119]] = (byte)constants[50];
                  failureKeyBytes[constants[120]] = (byte)constants[0];
                  failureKeyBytes[constants[121]] = (byte)constants[63];
                  failureKeyBytes[constants[122]] = (byte)constants[0];
                  failureKeyBytes[constants[123]] = (byte)constants[81];
                  failureKeyBytes[constants[124]] = (byte)constants[0];
                  failureKeyBytes[constants[84]] = (byte)constants[75];
                  failureKeyBytes[constants[75]] = (byte)constants[0];
                  failureKeyBytes[constants[92]] = (byte)constants[117];
                  failureKeyBytes[constants[16]] = (byte)constants[0];
                  failureKeyBytes[constants[94]] = (byte)constants[94];
                  failureKeyBytes[constants[14]] = (byte)constants[0];
                  failureKeyBytes[constants[63]] = (byte)constants[89];
                  failureKeyBytes[constants[86]] = (byte)constants[0];
                  failureKeyBytes[constants[100]] = (byte)constants[16];
                  failureKeyBytes[constants[32]] = (byte)constants[0];
                  failureKeyBytes[constants[60]] = (byte)constants[63];
                  failureKeyBytes[constants[44]] = (byte)constants[0];
                  failureKeyBytes[constants[50]] = (byte)constants[71];
                  failureKeyBytes[constants[31]] = (byte)constants[0];
                  failureKeyBytes[constants[57]] = (byte)constants[71];
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureData, StringDecoder.pairsToString(failureKeyBytes)));
               }
            } catch (Exception retryError) {
               // Exceptions from the sleep, the prompt, host decryption or the failure message are
               // dropped without any report, and the next pass starts.
               continue;
            }

            "".length();
            if(-"  ".length() > 0) {
               return;
            }
         }
      } catch (Throwable undeclared) {
         // Errors, and anything else not caught above, leave the loop here unchanged. rethrow
         // never returns normally; the throw only satisfies the compiler.
         throw rethrow(undeclared);
      }
   }

   /**
    * Fills the table that supplies every number used in this class: array sizes, indices, bytes,
    * the port, the delay margin and the flags. Each entry depends only on literals, so the
    * assignment order does not matter. Changing one value changes every place that indexes with
    * it.
    */
   private static void initConstants() {
      // The length must exceed the highest index read anywhere in the class, which is 124. A
      // shorter table throws ArrayIndexOutOfBoundsException on first use.
      constants = new int[125];
      constants[0] = (0xa1 ^ 0xaa) << "   ".length() & ~((0x8d ^ 0x86) << "   ".length());
      constants[1] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0x39)) << " ".length();
      constants[2] = " ".length() << "   ".length();
      constants[3] = " ".length();
      constants[4] = (0xe5 ^ 0x80) << " ".length();
      constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[6] = (0x2a ^ 0x37) << (" ".length() << " ".length()) ^ (0x68 ^ 0x2b);
      constants[7] = " ".length() << " ".length();
      constants[8] = "   ".length();
      constants[9] = (0x7a ^ 0x49 ^ (0x14 ^ 1) << " ".length()) << " ".length();
      constants[10] = " ".length() << (" ".length() << " ".length());
      constants[11] = 0x49 ^ 0x60 ^ (0xbb ^ 0xb0) << (" ".length() << " ".length());
      constants[12] = "   ".length() << " ".length();
      constants[13] = (0x54 ^ 0x79) << (" ".length() << " ".length()) ^ 105 + 63 - 150 + 161;
      constants[14] = (123 + 10 - 16 + 48 ^ (0x41 ^ 0xa) << " ".length()) << " ".length();
      constants[15] = 0x7c ^ 0x75;
      constants[16] = (" ".length() << "   ".length() ^ (0x99 ^ 0x88)) << (" ".length() << " ".length());
      constants[17] = ((0x26 ^ 0x21) << (" ".length() << (" ".length() << " ".length())) ^ (0xec ^ 0x99)) << " ".length();
      constants[18] = 0x54 ^ 0x5f;
      constants[19] = 0x4e ^ 0x21 ^ (0xa8 ^ 0xbf) << (" ".length() << " ".length());
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = "   ".length() << (" ".length() << " ".length()) ^ " ".length();
      constants[22] = (0x31 ^ 0x2a) << " ".length();
      constants[23] = (0x5b ^ 0x5c) << " ".length();
      constants[24] = 2 ^ 0xd;
      constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[26] = 130 + 17 - 123 + 125 ^ (0x67 ^ 4) << " ".length();
      constants[27] = (0x18 ^ 0xb) << (" ".length() << " ".length()) ^ (0x7e ^ 0x7b);
      constants[28] = (0x65 ^ 0x62) << "   ".length() ^ (0x1c ^ 0x6f);
      constants[29] = (1 ^ 0x2c) << (" ".length() << " ".length()) ^ 45 + 182 - 95 + 63;
      constants[30] = (0x51 ^ 0x6c ^ (0xbd ^ 0xba) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[31] = ((0x3a ^ 0x43) << " ".length() ^ 9 + 68 - -73 + 47) << " ".length();
      constants[32] = (0x7b ^ 0x4e) << " ".length();
      constants[33] = 0x95 ^ 0x84;
      constants[34] = ((0x5b ^ 0x56) << (" ".length() << " ".length()) ^ (5 ^ 0x24)) << (" ".length() << " ".length());
      constants[35] = (0x50 ^ 0xb ^ (0x84 ^ 0xad) << " ".length()) << " ".length();
      constants[36] = 0x1e ^ 0x47 ^ (0xa1 ^ 0x84) << " ".length();
      constants[37] = (0x1e ^ 1) << "   ".length() ^ 45 + 22 - -11 + 113;
      constants[38] = (0x38 ^ 0x3d) << (" ".length() << " ".length());
      constants[39] = (0x10 ^ 0x17) << " ".length() ^ (0xac ^ 0xb7);
      constants[40] = (0x25 ^ 0x2e) << " ".length();
      constants[41] = 84 + 173 - 107 + 65 ^ "   ".length() << ("   ".length() << " ".length());
      constants[42] = "   ".length() << "   ".length();
      constants[43] = 0x31 ^ 0x28;
      constants[44] = (" ".length() ^ (0x50 ^ 0x5d) << " ".length()) << (" ".length() << " ".length());
      constants[45] = (67 + 30 - 68 + 132 ^ (0xb4 ^ 0x9f) << (" ".length() << " ".length())) << " ".length();
      constants[46] = 0x7a ^ 0x1f ^ (0x97 ^ 0xa8) << " ".length();
      constants[47] = ((0x63 ^ 0x54) << (" ".length() << " ".length()) ^ 98 + 94 - 37 + 38) << (" ".length() << " ".length());
      constants[48] = (0xaa ^ 0xad ^ (0xaf ^ 0xa8) << "   ".length() & ~((0x43 ^ 0x44) << "   ".length())) << (" ".length() << " ".length());
      constants[49] = 133 + 25 - 149 + 136 ^ (0x4c ^ 0x6f) << (" ".length() << " ".length());
      constants[50] = (0x85 ^ 0x9a) << "   ".length() ^ 114 + 74 - 40 + 1;
      constants[51] = 0xb0 ^ 0xaf;
      constants[52] = (0x49 ^ 0x44) << (" ".length() << " ".length());
      constants[53] = " ".length() << (0xb0 ^ 0xb5);
      constants[54] = 0x3f ^ 0x1e;
      constants[55] = ((0x74 ^ 0x73) << " ".length() ^ (0xbd ^ 0xa2)) << " ".length();
      constants[56] = (0x11 ^ 0x28) << " ".length() ^ (0x52 ^ 3);
      constants[57] = 0x11 ^ 0x3c ^ (0xb8 ^ 0x99) << " ".length();
      constants[58] = (0xc ^ 5) << (" ".length() << " ".length());
      constants[59] = 0x3c ^ 0x19;
      constants[60] = 0xc2 ^ 0xa9;
      constants[61] = (0xbb ^ 0xa8) << " ".length();
      constants[62] = 0x48 ^ 9 ^ (0x36 ^ 5) << " ".length();
      constants[63] = (0xad ^ 0xb6) << "   ".length() ^ 141 + 8 - 86 + 128;
      constants[64] = (0xc5 ^ 0xaa ^ (0xac ^ 0x99) << " ".length()) << "   ".length();
      constants[65] = 0x7e ^ 0x57;
      constants[66] = (0xaf ^ 0xa8) << "   ".length();
      constants[67] = (0xd6 ^ 0xc3) << " ".length();
      constants[68] = 0xab ^ 0x80;
      constants[69] = (0xd5 ^ 0xc6 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      constants[70] = 0xb1 ^ 0x9c;
      constants[71] = (1 ^ 0xa) << " ".length() ^ (0xb6 ^ 0x9d);
      constants[72] = (0x15 ^ 2) << " ".length();
      constants[73] = 0x6d ^ 0x42;
      constants[74] = 218 + 68 - 220 + 591 + (1491 + 1473 - 804 + 329) - (422 + 159 - 220 + 104) + (23 + 132 - 138 + 146 << (" ".length() << " ".length())) << " ".length();
      constants[75] = ((0xbd ^ 0x8e) << " ".length() ^ (0xc7 ^ 0x90)) << " ".length();
      constants[76] = ((0x1a ^ 0x1d) << (" ".length() << (" ".length() << " ".length())) ^ (0x36 ^ 0x4f)) << "   ".length();
      constants[77] = 194 + 149 - 205 + 57 ^ (0x58 ^ 0x53) << (" ".length() << (" ".length() << " ".length()));
      constants[78] = 0x22 ^ 0x6f;
      constants[79] = 195 + 213 - 299 + 116 ^ (0x13 ^ 0x36) << (" ".length() << " ".length());
      constants[80] = (0x2f ^ 2) << " ".length();
      constants[81] = 0xea ^ 0xbb;
      constants[82] = 0xc9 ^ 0x86;
      constants[83] = 0x48 ^ 0x79;
      constants[84] = 0x39 ^ 0x58;
      constants[85] = 0xb7 ^ 0x8e;
      constants[86] = (0x6e ^ 0x63) << "   ".length();
      constants[87] = (0x94 ^ 0xbf) << " ".length();
      constants[88] = 0xbd ^ 0xc4;
      constants[89] = (0x43 ^ 0x64) << " ".length();
      constants[90] = 0xfe ^ 0xab;
      constants[91] = (8 ^ 0x1d) << (" ".length() << " ".length()) ^ (0x12 ^ 0x73);
      constants[92] = 0xea ^ 0x89;
      constants[93] = (0x45 ^ 0xe ^ (0x4e ^ 0x77) << " ".length()) << " ".length();
      constants[94] = 75 + 143 - 88 + 71 ^ (0x84 ^ 0xaf) << (" ".length() << " ".length());
      constants[95] = 0x66 ^ 0x5d ^ (0x90 ^ 0x9f) << "   ".length();
      constants[96] = (0xb5 ^ 0xb0) << "   ".length() ^ (0xe5 ^ 0xbc);
      constants[97] = 65 + 7 - -100 + 25 ^ (0x1f ^ 0x3e) << (" ".length() << " ".length());
      constants[98] = (6 ^ 0x23 ^ (0x66 ^ 0x73) << " ".length()) << "   ".length();
      constants[99] = (14 + 70 - 57 + 124 ^ (0x40 ^ 0x67) << (" ".length() << " ".length())) << "   ".length();
      constants[100] = 0x43 ^ 0xc ^ (0x33 ^ 0x20) << " ".length();
      constants[101] = 0xb2 ^ 0xbb ^ (0x4b ^ 0x4e) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 0xd9 ^ 0x8e;
      constants[103] = (0x42 ^ 0x7f) << " ".length();
      constants[104] = (0x1f ^ 0x3e) << " ".length();
      constants[105] = (0x8b ^ 0xb0) << " ".length();
      constants[106] = (0x50 ^ 0x4d) << " ".length();
      constants[107] = (0x9a ^ 0x8d) << " ".length() ^ (0xa2 ^ 0xb7);
      constants[108] = (0x47 ^ 0x48) << (" ".length() << " ".length());
      constants[109] = (0x66 ^ 0x79) << " ".length();
      constants[110] = 0x65 ^ 0x5a;
      constants[111] = " ".length() << ("   ".length() << " ".length());
      constants[112] = ("   ".length() << "   ".length() ^ (0xca ^ 0xc3)) << (" ".length() << " ".length());
      constants[113] = (0x40 ^ 0x7d) << " ".length() ^ (0x6a ^ 0x55);
      constants[114] = ((0x2a ^ 0x25) << (" ".length() << " ".length()) ^ (0x1b ^ 4)) << " ".length();
      constants[115] = ((0x38 ^ 0x65) << " ".length() ^ 95 + 108 - 172 + 128) << " ".length();
      constants[116] = (0x2b ^ 0x38) << (" ".length() << " ".length());
      constants[117] = (0x48 ^ 0x6d ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[118] = ((0x9a ^ 0x83) << " ".length() ^ (0x46 ^ 0x73)) << (" ".length() << (" ".length() << " ".length()));
      constants[119] = 0xf6 ^ 0xad;
      constants[120] = ((0x71 ^ 0x3c) << " ".length() ^ 51 + 137 - 49 + 2) << (" ".length() << " ".length());
      constants[121] = 0x25 ^ 0x78;
      constants[122] = (0xa3 ^ 0x8c) << " ".length();
      constants[123] = 0xeb ^ 0xb4;
      constants[124] = "   ".length() << (66 + 60 - -42 + 11 ^ (0x46 ^ 0x1d) << " ".length());
   }

   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   private static boolean intAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean intLessThan(int left, int right) {
      return left < right;
   }

   private static boolean intGreaterThan(int left, int right) {
      return left > right;
   }

   private static boolean refNotEquals(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets the static session state. Because it nulls the table as well as entries, it is only a
    * teardown step, not a soft reset.
    */
   public static void clears() {
      selected = null;
      done = false;
      authenticated = false;
      entries = null;
      flushPending = false;
      // After this runs, any constructor call, checkState call or runConnectionLoop step that
      // reads the table throws NullPointerException, and so does adding to entries. cinitclone()
      // has to run again before the class is used.
      constants = null;
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so it never fails. The original throwable is thrown
      // as-is, checked or not, without being wrapped. The declared return type only lets callers
      // write throw rethrow(...).
      throw (T) thrown;
   }
}
