/*
 * Polls a game server on a fixed delay and loads the data it returns. Each pass of pollServer
 * opens one UTF-8 socket connection. It sends LobbyScreen.handshake when needed and checks the
 * first reply line against a decoded string. After a match it reads message lines, a record list
 * and a server list. It stores these in MessageBoard, the MainMidlet record arrays and the shared
 * ServerList, and then rebuilds the game screens. Host, port, separators and messages all come
 * from constantTable, so cinitclone must have run before a pass reaches the connect step.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds only static state and helpers for the polling loop. The instance fields below are neither
 * read nor written by any shown method.
 */
public final class ServerClient2 {
   public int first;
   public int second;
   public int third;
   public int fourth;
   public int fifth;
   public int sixth;
   public int seventh;
   public int eighth;
   public int ninth;
   public int tenth;
   public int eleventh;
   public int twelfth;
   public int thirteenth;
   /**
    * Guards the polling loop: pollServer's loop body runs only while this is true, so a call made
    * while it is false returns without connecting. The success path assigns it from entry 1 of the
    * table, and clears sets it false.
    */
   public static boolean finished;
   /**
    * Holds the result of the most recent reply comparison. Each connection clears it and sends
    * LobbyScreen.handshake before reading.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed server names from each successful pass. It is created empty by
    * cinitclone and set to null by clears, so it must be rebuilt before another pass reaches the
    * append step.
    */
   public static ServerList entries;
   /**
    * Set once the handshake has been written on some connection. While it is false, every pass
    * calls GameScreen2.showExitPrompt before sleeping.
    */
   public static boolean greeted;
   // Numeric constants used as array sizes, indices and byte values.
   private static int[] constantTable;

   static {
      // Runs once, when the class is first initialized, and comes before cinitclone so that
      // registration happens before any table entry exists.
      Static.regClass(131);
      cinitclone();
   }

   /**
    * Rebuilds the constant table first and then the server list. The table must exist before
    * pollServer builds any host, key or separator bytes. A fresh ServerList drops all names
    * gathered by earlier passes. Call it again after clears before polling.
    */
   public static void cinitclone() {
      initConstantTable();
      entries = new ServerList();
   }

   /**
    * Blocks the calling thread until finished is true. Each pass sleeps 3120 ms and then opens one
    * connection. It sends the handshake and compares the first reply line with a decoded
    * string. On a match it reads the message lines, the server list and the record list. A pass
    * therefore takes at least 3.12 s, including the very first one.
    */
   public static void pollServer() {
      // Anything that escapes the per-pass handlers below, which in practice means an Error rather
      // than an Exception, is rethrown unchanged by the Throwable catch at the end and ends the
      // polling.
      try {
         if (-((0x3D ^ 0x78) << " ".length() ^ (0x4D ^ 0xA) << " ".length()) <= 0) {
            // Keeps polling the server until the received data has been applied.
            while (!isZero(finished ? 1 : 0)) {
               // Swallows every Exception thrown in a pass, including InterruptedException from
               // the sleep. Interrupting the polling thread therefore does not stop the loop.
               // Catching the exception clears the interrupt flag, so the next sleep runs
               // normally.
               try {
                  // Before any handshake has been sent, each pass shows the exit prompt. Once
                  // greeted is set, the prompt stops.
                  if (isZero(greeted ? 1 : 0)) {
                     GameScreen2.showExitPrompt();
                  }

                  // The delay comes before the connection, so even the first connect starts no
                  // sooner than 3120 ms after the call. A failed pass also waits the full delay
                  // before it retries.
                  Thread.sleep(3120L);
                  // Builds the key for the host name. Each element is a table entry narrowed to a
                  // byte, so only the low 8 bits of each int matter.
                  String hostKey = StringCodec.fromBytes(
                     new byte[]{
                        (byte)constantTable[1],
                        (byte)constantTable[3],
                        (byte)constantTable[1],
                        (byte)constantTable[6],
                        (byte)constantTable[1],
                        (byte)constantTable[3],
                        (byte)constantTable[1],
                        (byte)constantTable[11],
                        (byte)constantTable[1],
                        (byte)constantTable[14],
                        (byte)constantTable[1],
                        (byte)constantTable[17],
                        (byte)constantTable[1],
                        (byte)constantTable[20],
                        (byte)constantTable[1],
                        (byte)constantTable[6]
                     }
                  );
                  // Holds the byte form of the text that StringCodec.decrypt turns into the host
                  // name, together with hostKey.
                  byte[] hostBytes = new byte[]{
                     (byte)constantTable[1],
                     (byte)constantTable[24],
                     (byte)constantTable[1],
                     (byte)constantTable[25],
                     (byte)constantTable[1],
                     (byte)constantTable[26],
                     (byte)constantTable[1],
                     (byte)constantTable[27],
                     (byte)constantTable[1],
                     (byte)constantTable[28],
                     (byte)constantTable[1],
                     (byte)constantTable[24],
                     (byte)constantTable[1],
                     (byte)constantTable[29],
                     (byte)constantTable[1],
                     (byte)constantTable[30],
                     (byte)constantTable[1],
                     (byte)constantTable[32],
                     (byte)constantTable[1],
                     (byte)constantTable[35],
                     (byte)constantTable[1],
                     (byte)constantTable[27],
                     (byte)constantTable[1],
                     (byte)constantTable[3],
                     (byte)constantTable[1],
                     (byte)constantTable[42],
                     (byte)constantTable[1],
                     (byte)constantTable[45],
                     (byte)constantTable[1],
                     (byte)constantTable[48],
                     (byte)constantTable[1],
                     (byte)constantTable[51],
                     (byte)constantTable[1],
                     (byte)constantTable[27],
                     (byte)constantTable[1],
                     (byte)constantTable[56],
                     (byte)constantTable[1],
                     (byte)constantTable[59],
                     (byte)constantTable[1],
                     (byte)constantTable[62],
                     (byte)constantTable[1],
                     (byte)constantTable[65],
                     (byte)constantTable[1],
                     (byte)constantTable[27],
                     (byte)constantTable[1],
                     (byte)constantTable[70],
                     (byte)constantTable[1],
                     (byte)constantTable[70]
                  };
                  // The host is derived again on every pass from the same table entries, so
                  // changing the target means changing those entries, not this line.
                  String host = StringCodec.decrypt(hostKey, StringCodec.fromBytes(hostBytes));
                  // Reads the port from a table entry. Changing initConstantTable changes the port
                  // used here.
                  int port = constantTable[73];

                  // This catch handles any Exception from connect, from the exchange or from
                  // closing the socket. It logs the stack trace, shows the connection-failure
                  // message and lets the loop start the next pass.
                  try {
                     // Holds the first Throwable raised during the exchange. If closing the socket
                     // then fails too, the close error is attached to it as suppressed and does
                     // not replace it.
                     Throwable failure = null;

                     // The socket is opened inside this try as well. A failed connect lands in the
                     // catch below with failure still null, is rethrown, and reaches the
                     // connection-failure handler.
                     try {
                        Socket socket = SocketFactory.connect(host, port);

                        // Labelled block. A record-parsing error leaves it with break, which skips
                        // the rest of the exchange but still reaches the normal socket close after
                        // the block.
                        response: {
                           try {
                              // Entry 2 is " ".length(), which is 1, so autoflush is on. println
                              // then pushes the handshake out at once. Without the flush, readLine
                              // below could block waiting for a reply to a request still sitting
                              // in the buffer.
                              PrintWriter writer = new PrintWriter(
                                 new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constantTable[2] != 0
                              );
                              // Reads and writes both use UTF-8, so the handshake and every reply
                              // line are encoded the same way on both sides.
                              BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                              // The handshake is sent only while authenticated is false.
                              // Each pass opens a new connection, which gets the handshake again.
                              authenticated = constantTable[1] != 0;
                              // Because authenticated was just assigned for this connection, this
                              // test decides per connection whether the handshake line goes out
                              // before the first read.
                              if (isZero(authenticated ? 1 : 0)) {
                                 writer.println(LobbyScreen.handshake);
                                 // Entry 2 is nonzero, so this sets greeted to true, and later
                                 // passes stop calling showExitPrompt.
                                 greeted = constantTable[2] != 0;
                              }

                              // If the server closes the stream before sending a line, readLine
                              // returns null and trim throws NullPointerException. That exception
                              // takes the failure path: the socket is closed, the error is
                              // rethrown and the connection-failure message is shown.
                              String reply = reader.readLine().trim();
                              // Key half of the expected reply text. The comparison below is exact
                              // and case-sensitive after trimming the received line.
                              String replyKey = StringCodec.fromBytes(
                                 new byte[]{
                                    (byte)constantTable[1],
                                    (byte)constantTable[20],
                                    (byte)constantTable[1],
                                    (byte)constantTable[74],
                                    (byte)constantTable[1],
                                    (byte)constantTable[65],
                                    (byte)constantTable[1],
                                    (byte)constantTable[20],
                                    (byte)constantTable[1],
                                    (byte)constantTable[74],
                                    (byte)constantTable[1],
                                    (byte)constantTable[6],
                                    (byte)constantTable[1],
                                    (byte)constantTable[3],
                                    (byte)constantTable[1],
                                    (byte)constantTable[17]
                                 }
                              );
                              // Byte half of the expected reply text, passed through
                              // StringCodec.fromBytes and then StringCodec.decrypt with replyKey.
                              byte[] replyBytes = new byte[]{
                                 (byte)constantTable[1],
                                 (byte)constantTable[42],
                                 (byte)constantTable[1],
                                 (byte)constantTable[75],
                                 (byte)constantTable[1],
                                 (byte)constantTable[76],
                                 (byte)constantTable[1],
                                 (byte)constantTable[77],
                                 (byte)constantTable[1],
                                 (byte)constantTable[76],
                                 (byte)constantTable[1],
                                 (byte)constantTable[78],
                                 (byte)constantTable[1],
                                 (byte)constantTable[79],
                                 (byte)constantTable[1],
                                 (byte)constantTable[80],
                                 (byte)constantTable[1],
                                 (byte)constantTable[81],
                                 (byte)constantTable[1],
                                 (byte)constantTable[27],
                                 (byte)constantTable[1],
                                 (byte)constantTable[62],
                                 (byte)constantTable[1],
                                 (byte)constantTable[70]
                              };
                              // Overwrites the value cleared at the start of this connection.
                              authenticated = reply.equals(StringCodec.decrypt(replyKey, StringCodec.fromBytes(replyBytes)));
                              // After a match, the server is expected to send lines in a fixed
                              // order: header, line count, that many body lines, footer, record
                              // list, server list. Reading one line too few or too many shifts
                              // every later field.
                              if (isNonZero(authenticated ? 1 : 0)) {
                                 String header = reader.readLine();
                                 // Parsed outside the record try. A missing, empty or non-numeric
                                 // count throws NumberFormatException, which reaches the
                                 // connection-failure handler and not the record-error message.
                                 int lineCount = Integer.parseInt(reader.readLine());
                                 // Collects the body lines, each followed by the decoded suffix,
                                 // into one string that becomes a single MessageBoard entry.
                                 StringBuffer body = new StringBuffer();

                                 // Reads exactly lineCount lines, starting from the index in entry
                                 // 1 and stopping once the counter reaches lineCount. A count of
                                 // zero or less leaves the body empty. For a count of 2, the body
                                 // is line one, suffix, line two, suffix.
                                 for (int line = constantTable[1]; !isAtOrBeyond(line, lineCount); line++) {
                                    // If the stream ends early, readLine returns null and
                                    // StringBuffer.append adds the text "null" instead of failing.
                                    // The loop then keeps reading nulls until the count is used
                                    // up.
                                    body.append(reader.readLine());
                                    String suffixKey = StringCodec.fromBytes(
                                       new byte[]{
                                          (byte)constantTable[1],
                                          (byte)constantTable[23],
                                          (byte)constantTable[1],
                                          (byte)constantTable[82],
                                          (byte)constantTable[1],
                                          (byte)constantTable[74],
                                          (byte)constantTable[1],
                                          (byte)constantTable[83],
                                          (byte)constantTable[1],
                                          (byte)constantTable[51],
                                          (byte)constantTable[1],
                                          (byte)constantTable[3],
                                          (byte)constantTable[1],
                                          (byte)constantTable[82],
                                          (byte)constantTable[1],
                                          (byte)constantTable[84]
                                       }
                                    );
                                    byte[] suffixBytes = new byte[]{
                                       (byte)constantTable[1],
                                       (byte)constantTable[85],
                                       (byte)constantTable[1],
                                       (byte)constantTable[86],
                                       (byte)constantTable[1],
                                       (byte)constantTable[14],
                                       (byte)constantTable[1],
                                       (byte)constantTable[87],
                                       (byte)constantTable[1],
                                       (byte)constantTable[3],
                                       (byte)constantTable[1],
                                       (byte)constantTable[56],
                                       (byte)constantTable[1],
                                       (byte)constantTable[48],
                                       (byte)constantTable[1],
                                       (byte)constantTable[28],
                                       (byte)constantTable[1],
                                       (byte)constantTable[88],
                                       (byte)constantTable[1],
                                       (byte)constantTable[6],
                                       (byte)constantTable[1],
                                       (byte)constantTable[89],
                                       (byte)constantTable[1],
                                       (byte)constantTable[70]
                                    };
                                    // The suffix is appended after every body line, including the
                                    // last, so a non-empty body always ends with it.
                                    body.append(StringCodec.decrypt(suffixKey, StringCodec.fromBytes(suffixBytes)));
                                 }

                                 // The footer, record list and server list are each one line. The
                                 // record list arrives before the server list, even though the
                                 // server list is split first.
                                 String footer = reader.readLine();
                                 String recordList = reader.readLine();
                                 String serverList = reader.readLine();
                                 // The key and byte arrays here use the same table indices as
                                 // recordListKey and recordListBytes below, so both lists are
                                 // split on the same separator.
                                 String listKey = StringCodec.fromBytes(
                                    new byte[]{
                                       (byte)constantTable[1],
                                       (byte)constantTable[14],
                                       (byte)constantTable[1],
                                       (byte)constantTable[23],
                                       (byte)constantTable[1],
                                       (byte)constantTable[17],
                                       (byte)constantTable[1],
                                       (byte)constantTable[90],
                                       (byte)constantTable[1],
                                       (byte)constantTable[23],
                                       (byte)constantTable[1],
                                       (byte)constantTable[6],
                                       (byte)constantTable[1],
                                       (byte)constantTable[91],
                                       (byte)constantTable[1],
                                       (byte)constantTable[51]
                                    }
                                 );
                                 byte[] listBytes = new byte[]{
                                    (byte)constantTable[1],
                                    (byte)constantTable[17],
                                    (byte)constantTable[1],
                                    (byte)constantTable[42],
                                    (byte)constantTable[1],
                                    (byte)constantTable[92],
                                    (byte)constantTable[1],
                                    (byte)constantTable[28],
                                    (byte)constantTable[1],
                                    (byte)constantTable[32],
                                    (byte)constantTable[1],
                                    (byte)constantTable[17],
                                    (byte)constantTable[1],
                                    (byte)constantTable[24],
                                    (byte)constantTable[1],
                                    (byte)constantTable[30],
                                    (byte)constantTable[1],
                                    (byte)constantTable[90],
                                    (byte)constantTable[1],
                                    (byte)constantTable[85],
                                    (byte)constantTable[1],
                                    (byte)constantTable[62],
                                    (byte)constantTable[1],
                                    (byte)constantTable[70]
                                 };
                                 // The server list is split before the record list is touched;
                                 // its names are stored once the records have parsed.
                                 String[] servers = CommandRunner.splitString(serverList, StringCodec.decrypt(listKey, StringCodec.fromBytes(listBytes)));

                                 // Dropped before the record list is parsed.
                                 GameScreen2.cachedList = null;

                                 // Every Exception in record parsing or in applying the data shows
                                 // the record-error message and ends this connection. The next
                                 // pass then downloads everything again.
                                 try {
                                    String recordListKey = StringCodec.fromBytes(
                                       new byte[]{
                                          (byte)constantTable[1],
                                          (byte)constantTable[14],
                                          (byte)constantTable[1],
                                          (byte)constantTable[23],
                                          (byte)constantTable[1],
                                          (byte)constantTable[17],
                                          (byte)constantTable[1],
                                          (byte)constantTable[90],
                                          (byte)constantTable[1],
                                          (byte)constantTable[23],
                                          (byte)constantTable[1],
                                          (byte)constantTable[6],
                                          (byte)constantTable[1],
                                          (byte)constantTable[91],
                                          (byte)constantTable[1],
                                          (byte)constantTable[51]
                                       }
                                    );
                                    byte[] recordListBytes = new byte[]{
                                       (byte)constantTable[1],
                                       (byte)constantTable[17],
                                       (byte)constantTable[1],
                                       (byte)constantTable[42],
                                       (byte)constantTable[1],
                                       (byte)constantTable[92],
                                       (byte)constantTable[1],
                                       (byte)constantTable[28],
                                       (byte)constantTable[1],
                                       (byte)constantTable[32],
                                       (byte)constantTable[1],
                                       (byte)constantTable[17],
                                       (byte)constantTable[1],
                                       (byte)constantTable[24],
                                       (byte)constantTable[1],
                                       (byte)constantTable[30],
                                       (byte)constantTable[1],
                                       (byte)constantTable[90],
                                       (byte)constantTable[1],
                                       (byte)constantTable[85],
                                       (byte)constantTable[1],
                                       (byte)constantTable[62],
                                       (byte)constantTable[1],
                                       (byte)constantTable[70]
                                    };
                                    // Splits the single record-list line into records. The array
                                    // length fixes the size of all five MainMidlet arrays
                                    // allocated next.
                                    String[] records = CommandRunner.splitString(recordList, StringCodec.decrypt(recordListKey, StringCodec.fromBytes(recordListBytes)));
                                    // The five arrays are replaced before any record is parsed. If
                                    // a later record fails, they stay in place only partly filled:
                                    // null names and values, zero flags and types for the unparsed
                                    // positions.
                                    MainMidlet.recordNames = new String[records.length];
                                    MainMidlet.recordValues = new String[records.length];
                                    MainMidlet.recordFlags = new short[records.length];
                                    MainMidlet.recordTypes = new byte[records.length];
                                    MainMidlet.recordIds = new int[records.length];

                                    // Walks every record in server order, and each position
                                    // becomes that record's id.
                                    for (int recordIndex = constantTable[1]; !isAtOrBeyond(recordIndex, records.length); recordIndex++) {
                                       // Trims surrounding whitespace so that spaces next to the
                                       // list separator do not end up in the first or last field.
                                       String record = records[recordIndex].trim();
                                       String fieldKey = StringCodec.fromBytes(
                                          new byte[]{
                                             (byte)constantTable[1],
                                             (byte)constantTable[93],
                                             (byte)constantTable[1],
                                             (byte)constantTable[3],
                                             (byte)constantTable[1],
                                             (byte)constantTable[83],
                                             (byte)constantTable[1],
                                             (byte)constantTable[91],
                                             (byte)constantTable[1],
                                             (byte)constantTable[23],
                                             (byte)constantTable[1],
                                             (byte)constantTable[3],
                                             (byte)constantTable[1],
                                             (byte)constantTable[65],
                                             (byte)constantTable[1],
                                             (byte)constantTable[20]
                                          }
                                       );
                                       byte[] fieldBytes = new byte[]{
                                          (byte)constantTable[1],
                                          (byte)constantTable[51],
                                          (byte)constantTable[1],
                                          (byte)constantTable[94],
                                          (byte)constantTable[1],
                                          (byte)constantTable[75],
                                          (byte)constantTable[1],
                                          (byte)constantTable[20],
                                          (byte)constantTable[1],
                                          (byte)constantTable[23],
                                          (byte)constantTable[1],
                                          (byte)constantTable[17],
                                          (byte)constantTable[1],
                                          (byte)constantTable[95],
                                          (byte)constantTable[1],
                                          (byte)constantTable[96],
                                          (byte)constantTable[1],
                                          (byte)constantTable[97],
                                          (byte)constantTable[1],
                                          (byte)constantTable[81],
                                          (byte)constantTable[1],
                                          (byte)constantTable[23],
                                          (byte)constantTable[1],
                                          (byte)constantTable[70]
                                       };
                                       // Splits one record into fields with a separator different
                                       // from the list separator. Fields are then taken from the
                                       // positions held in entries 1, 2, 4 and 5.
                                       String[] fields = CommandRunner.splitString(record, StringCodec.decrypt(fieldKey, StringCodec.fromBytes(fieldBytes)));
                                       // Entries 2, 4 and 5 of the table are 1, 2 and 3, so after
                                       // the field picked by entry 1 the value, flags and type
                                       // come from fields 1, 2 and 3. A record with too few fields
                                       // throws ArrayIndexOutOfBoundsException and takes the
                                       // record-error path.
                                       MainMidlet.recordNames[recordIndex] = fields[constantTable[1]];
                                       MainMidlet.recordValues[recordIndex] = fields[constantTable[2]];
                                       // The flags must fit a short, from -32768 to 32767.
                                       // Anything larger, or non-numeric, throws
                                       // NumberFormatException and goes to the record-error
                                       // message.
                                       MainMidlet.recordFlags[recordIndex] = Short.parseShort(fields[constantTable[4]]);
                                       // The type must fit a byte, from -128 to 127. For example,
                                       // "200" fails here and the whole pass is treated as a
                                       // record error.
                                       MainMidlet.recordTypes[recordIndex] = Byte.parseByte(fields[constantTable[5]]);
                                       // The id is the record's position in the received list, so
                                       // reordering the server's list changes every id.
                                       MainMidlet.recordIds[recordIndex] = recordIndex;
                                    }

                                    // The lines and the entries are kept only once the whole table
                                    // has been read, so a pass that fails adds nothing that the
                                    // next pass adds again.
                                    // These three are appended once the lists have been parsed.
                                    MessageBoard.lines.addElement(header);
                                    MessageBoard.lines.addElement(body.toString());
                                    MessageBoard.lines.addElement(footer);

                                    // Names are appended to whatever entries already holds, and
                                    // nothing here clears it first. If the loop keeps running, a
                                    // second successful pass adds the same names again.
                                    for (int index = constantTable[1]; !isAtOrBeyond(index, servers.length); index++) {
                                       entries.addElement(servers[index].trim());
                                    }

                                    // Saving comes only after all five arrays are fully filled. A
                                    // failed parse never reaches this call, so the store is not
                                    // written from a half-built table.
                                    MainMidlet.saveRecords();
                                    RecordStorage.printAll();
                                    // Screens are rebuilt only after the records, messages and
                                    // server names are all in place. menuScreen is then refreshed
                                    // from that data.
                                    GameScreen2.initScreens();
                                    GameScreen2.menuScreen.refresh();
                                    // This is the only assignment of finished inside the loop. The
                                    // loop continues afterwards only if this leaves finished true.
                                    finished = constantTable[1] != 0;
                                 } catch (Exception recordError) {
                                    // Key half of the message shown when the record data cannot be
                                    // parsed or applied.
                                    String errorKey = StringCodec.fromBytes(
                                       new byte[]{
                                          (byte)constantTable[1],
                                          (byte)constantTable[90],
                                          (byte)constantTable[1],
                                          (byte)constantTable[84],
                                          (byte)constantTable[1],
                                          (byte)constantTable[65],
                                          (byte)constantTable[1],
                                          (byte)constantTable[84],
                                          (byte)constantTable[1],
                                          (byte)constantTable[90],
                                          (byte)constantTable[1],
                                          (byte)constantTable[65],
                                          (byte)constantTable[1],
                                          (byte)constantTable[91],
                                          (byte)constantTable[1],
                                          (byte)constantTable[14]
                                       }
                                    );
                                    // Byte half of the record-error message, decoded through
                                    // StringCodec like every other text in this method.
                                    byte[] errorBytes = new byte[]{
                                       (byte)constantTable[1],
                                       (byte)constantTable[99],
                                       (byte)constantTable[1],
                                       (byte)constantTable[35],
                                       (byte)constantTable[1],
                                       (byte)constantTable[91],
                                       (byte)constantTable[1],
                                       (byte)constantTable[82],
                                       (byte)constantTable[1],
                                       (byte)constantTable[100],
                                       (byte)constantTable[1],
                                       (byte)constantTable[67],
                                       (byte)constantTable[1],
                                       (byte)constantTable[45],
                                       (byte)constantTable[1],
                                       (byte)constantTable[101],
                                       (byte)constantTable[1],
                                       (byte)constantTable[48],
                                       (byte)constantTable[1],
                                       (byte)constantTable[102],
                                       (byte)constantTable[1],
                                       (byte)constantTable[91],
                                       (byte)constantTable[1],
                                       (byte)constantTable[77],
                                       (byte)constantTable[1],
                                       (byte)constantTable[103],
                                       (byte)constantTable[1],
                                       (byte)constantTable[6],
                                       (byte)constantTable[1],
                                       (byte)constantTable[6],
                                       (byte)constantTable[1],
                                       (byte)constantTable[51],
                                       (byte)constantTable[1],
                                       (byte)constantTable[6],
                                       (byte)constantTable[1],
                                       (byte)constantTable[62],
                                       (byte)constantTable[1],
                                       (byte)constantTable[67],
                                       (byte)constantTable[1],
                                       (byte)constantTable[76],
                                       (byte)constantTable[1],
                                       (byte)constantTable[104],
                                       (byte)constantTable[1],
                                       (byte)constantTable[85],
                                       (byte)constantTable[1],
                                       (byte)constantTable[32],
                                       (byte)constantTable[1],
                                       (byte)constantTable[100],
                                       (byte)constantTable[1],
                                       (byte)constantTable[30],
                                       (byte)constantTable[1],
                                       (byte)constantTable[78],
                                       (byte)constantTable[1],
                                       (byte)constantTable[23],
                                       (byte)constantTable[1],
                                       (byte)constantTable[93],
                                       (byte)constantTable[1],
                                       (byte)constantTable[42],
                                       (byte)constantTable[1],
                                       (byte)constantTable[95],
                                       (byte)constantTable[1],
                                       (byte)constantTable[48],
                                       (byte)constantTable[1],
                                       (byte)constantTable[32],
                                       (byte)constantTable[1],
                                       (byte)constantTable[101],
                                       (byte)constantTable[1],
                                       (byte)constantTable[102],
                                       (byte)constantTable[1],
                                       (byte)constantTable[6],
                                       (byte)constantTable[1],
                                       (byte)constantTable[80],
                                       (byte)constantTable[1],
                                       (byte)constantTable[45],
                                       (byte)constantTable[1],
                                       (byte)constantTable[82],
                                       (byte)constantTable[1],
                                       (byte)constantTable[45],
                                       (byte)constantTable[1],
                                       (byte)constantTable[100],
                                       (byte)constantTable[1],
                                       (byte)constantTable[104],
                                       (byte)constantTable[1],
                                       (byte)constantTable[26],
                                       (byte)constantTable[1],
                                       (byte)constantTable[77],
                                       (byte)constantTable[1],
                                       (byte)constantTable[70]
                                    };
                                    // Shown from inside the record try's handler. The
                                    // connection-failure message is not shown for this case, and
                                    // nothing is printed to the console.
                                    GameScreen2.showMessage(StringCodec.decrypt(errorKey, StringCodec.fromBytes(errorBytes)));
                                    if (-" ".length() >= 0) {
                                       return;
                                    }
                                    // Leaves the response block. Control reaches the normal close
                                    // of the socket and then continue, so the next pass starts
                                    // after the usual delay. The header, body and footer read so
                                    // far are dropped.
                                    break response;
                                 }

                                 if (-(0x12 ^ 0x17) >= 0) {
                                    return;
                                 }
                              } else {
                                 // On a reply mismatch, the next line is taken as text for the
                                 // user, and no payload is read. The loop then closes the socket
                                 // and tries again on the next pass.
                                 GameScreen2.showMessage(reader.readLine());
                              }
                           } catch (Throwable bodyError) {
                              failure = bodyError;
                              if (isNotNull(socket)) {
                                 socket.close();
                              }

                              throw failure;
                           }
                        }

                        // Normal close after the response block, reached both after a full
                        // exchange and after a record error. An IOException here is caught below
                        // and shown as a connection failure.
                        if (isNotNull(socket)) {
                           socket.close();
                           if (-"  ".length() >= 0) {
                              return;
                           }
                        }
                        // Goes straight to the loop test. The finished flag decides whether
                        // another pass runs.
                        continue;
                     } catch (Throwable closeError) {
                        // failure is null when the exchange itself did not throw, as for a connect
                        // or close error. That error then becomes the one rethrown.
                        if (isNull(failure)) {
                           failure = closeError;
                           if ("   ".length() < 0) {
                              return;
                           }
                        } else if (isNotSame(failure, closeError)) {
                           failure.addSuppressed(closeError);
                        }

                        throw failure;
                     }
                  } catch (Exception connectError) {
                     // Goes to standard error only. The user sees just the decoded failure text
                     // below, not the exception detail.
                     connectError.printStackTrace();
                     // Key half of the connection-failure message.
                     String failureKey = StringCodec.fromBytes(
                        new byte[]{
                           (byte)constantTable[1],
                           (byte)constantTable[23],
                           (byte)constantTable[1],
                           (byte)constantTable[14],
                           (byte)constantTable[1],
                           (byte)constantTable[91],
                           (byte)constantTable[1],
                           (byte)constantTable[11],
                           (byte)constantTable[1],
                           (byte)constantTable[82],
                           (byte)constantTable[1],
                           (byte)constantTable[20],
                           (byte)constantTable[1],
                           (byte)constantTable[3],
                           (byte)constantTable[1],
                           (byte)constantTable[14]
                        }
                     );
                     // Byte half of the connection-failure message, combined with failureKey
                     // through StringCodec.decrypt.
                     byte[] failureBytes = new byte[]{
                        (byte)constantTable[1],
                        (byte)constantTable[24],
                        (byte)constantTable[1],
                        (byte)constantTable[102],
                        (byte)constantTable[1],
                        (byte)constantTable[96],
                        (byte)constantTable[1],
                        (byte)constantTable[117],
                        (byte)constantTable[1],
                        (byte)constantTable[35],
                        (byte)constantTable[1],
                        (byte)constantTable[96],
                        (byte)constantTable[1],
                        (byte)constantTable[92],
                        (byte)constantTable[1],
                        (byte)constantTable[93],
                        (byte)constantTable[1],
                        (byte)constantTable[81],
                        (byte)constantTable[1],
                        (byte)constantTable[99],
                        (byte)constantTable[1],
                        (byte)constantTable[90],
                        (byte)constantTable[1],
                        (byte)constantTable[27],
                        (byte)constantTable[1],
                        (byte)constantTable[14],
                        (byte)constantTable[1],
                        (byte)constantTable[91],
                        (byte)constantTable[1],
                        (byte)constantTable[116],
                        (byte)constantTable[1],
                        (byte)constantTable[27],
                        (byte)constantTable[1],
                        (byte)constantTable[82],
                        (byte)constantTable[1],
                        (byte)constantTable[11],
                        (byte)constantTable[1],
                        (byte)constantTable[101],
                        (byte)constantTable[1],
                        (byte)constantTable[89],
                        (byte)constantTable[1],
                        (byte)constantTable[113],
                        (byte)constantTable[1],
                        (byte)constantTable[103],
                        (byte)constantTable[1],
                        (byte)constantTable[88],
                        (byte)constantTable[1],
                        (byte)constantTable[67],
                        (byte)constantTable[1],
                        (byte)constantTable[87],
                        (byte)constantTable[1],
                        (byte)constantTable[88],
                        (byte)constantTable[1],
                        (byte)constantTable[76],
                        (byte)constantTable[1],
                        (byte)constantTable[113],
                        (byte)constantTable[1],
                        (byte)constantTable[84],
                        (byte)constantTable[1],
                        (byte)constantTable[45],
                        (byte)constantTable[1],
                        (byte)constantTable[113],
                        (byte)constantTable[1],
                        (byte)constantTable[81],
                        (byte)constantTable[1],
                        (byte)constantTable[51],
                        (byte)constantTable[1],
                        (byte)constantTable[28],
                        (byte)constantTable[1],
                        (byte)constantTable[72],
                        (byte)constantTable[1],
                        (byte)constantTable[30],
                        (byte)constantTable[1],
                        (byte)constantTable[101],
                        (byte)constantTable[1],
                        (byte)constantTable[51],
                        (byte)constantTable[1],
                        (byte)constantTable[17],
                        (byte)constantTable[1],
                        (byte)constantTable[78],
                        (byte)constantTable[1],
                        (byte)constantTable[28],
                        (byte)constantTable[1],
                        (byte)constantTable[99],
                        (byte)constantTable[1],
                        (byte)constantTable[6],
                        (byte)constantTable[1],
                        (byte)constantTable[32],
                        (byte)constantTable[1],
                        (byte)constantTable[114],
                        (byte)constantTable[1],
                        (byte)constantTable[48],
                        (byte)constantTable[1],
                        (byte)constantTable[62],
                        (byte)constantTable[1],
                        (byte)constantTable[80],
                        (byte)constantTable[1],
                        (byte)constantTable[74],
                        (byte)constantTable[1],
                        (byte)constantTable[116],
                        (byte)constantTable[1],
                        (byte)constantTable[93],
                        (byte)constantTable[1],
                        (byte)constantTable[88],
                        (byte)constantTable[1],
                        (byte)constantTable[14],
                        (byte)constantTable[1],
                        (byte)constantTable[62],
                        (byte)constantTable[1],
                        (byte)constantTable[70],
                        (byte)constantTable[1],
                        (byte)constantTable[70]
                     };
                     // Shown once for each failed pass, so a server that stays unreachable
                     // produces this message every 3.12 seconds or so.
                     GameScreen2.showMessage(StringCodec.decrypt(failureKey, StringCodec.fromBytes(failureBytes)));
                  }
               } catch (Exception ignored) {
               }
            }

            // Reached when the loop test fails, either on entry or after the success path has
            // assigned finished.
            return;
         }
      } catch (Throwable unexpected) {
         // rethrow always throws, so throw here never acts on a returned value. It only tells the
         // compiler that the method ends at this point.
         throw rethrow(unexpected);
      }
   }

   /**
    * Fills the 124-entry table with values computed from string lengths, XORs, sums and shifts. It
    * runs from cinitclone and replaces any table built earlier.
    */
   private static void initConstantTable() {
      // pollServer reads indices no higher than 117, so every index it uses falls inside this
      // length.
      constantTable = new int[124];
      // With " ".length() equal to 1, this is 1 << (1 << (1 << 1)), which is 1 << 2 shifted again
      // to 1 << 4, or 16.
      constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constantTable[1] = ((9 ^ 0) << (" ".length() << " ".length()) ^ (0xCF ^ 0xA4)) & (108 + 191 - 223 + 139 ^ (0xBD ^ 0xAE) << "   ".length() ^ -" ".length());
      // Used as a field index and as the true value for greeted and for the writer's autoflush, so
      // it must stay nonzero.
      constantTable[2] = " ".length();
      constantTable[3] = 0x56 ^ 0x61;
      // " ".length() << " ".length() is 1 << 1, so 2. It is used as a field index for the flags
      // value.
      constantTable[4] = " ".length() << " ".length();
      // "   ".length() is 3, the field index for the type value.
      constantTable[5] = "   ".length();
      constantTable[6] = (0x66 ^ 3 ^ (0x78 ^ 0x67) << (" ".length() << " ".length())) << " ".length();
      constantTable[7] = " ".length() << (" ".length() << " ".length());
      constantTable[8] = 0xBE ^ 0xBB;
      constantTable[9] = "   ".length() << " ".length();
      constantTable[10] = 0xB9 ^ 0x9A ^ (0xBE ^ 0xB7) << (" ".length() << " ".length());
      constantTable[11] = (0x24 ^ 0x17) << " ".length();
      constantTable[12] = " ".length() << "   ".length();
      constantTable[13] = 0x49 ^ 0x40;
      constantTable[14] = (0x8B ^ 0xAA ^ (0x88 ^ 0x8F) << "   ".length()) << (" ".length() << " ".length());
      constantTable[15] = (0x23 ^ 0x5A ^ (0xAF ^ 0xB0) << (" ".length() << " ".length())) << " ".length();
      constantTable[16] = 0x83 ^ 0x88;
      constantTable[17] = 0x84 ^ 0xB7;
      constantTable[18] = "   ".length() << (" ".length() << " ".length());
      constantTable[19] = 118 + 151 - 170 + 88 ^ (0xD0 ^ 0x8B) << " ".length();
      constantTable[20] = (132 + 141 - 177 + 89 ^ (0x54 ^ 5) << " ".length()) << " ".length();
      constantTable[21] = (0x70 ^ 0x59 ^ (0x42 ^ 0x55) << " ".length()) << " ".length();
      constantTable[22] = 9 ^ 6;
      constantTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constantTable[24] = 131 + 141 - 260 + 229 ^ (0x7D ^ 0x2C) << " ".length();
      constantTable[25] = 0x61 ^ 0x28;
      constantTable[26] = (0xEE ^ 0x87) << " ".length() ^ 110 + 0 - 67 + 110;
      constantTable[27] = 20 + 69 - 24 + 62 ^ " ".length() << "   ".length();
      constantTable[28] = ((4 ^ 0x41) << " ".length() ^ 76 + 90 - 97 + 74) << (" ".length() << (" ".length() << " ".length()));
      constantTable[29] = (0x19 ^ 0x2E) << " ".length();
      constantTable[30] = (0x7F ^ 0x4A) << " ".length();
      constantTable[31] = 0x5A ^ 0x4B;
      constantTable[32] = (0xA4 ^ 0xB1) << (" ".length() << " ".length());
      constantTable[33] = ((0xD1 ^ 0xC6) << (" ".length() << " ".length()) ^ (0xCC ^ 0x99)) << " ".length();
      constantTable[34] = (0x1A ^ 0x1F) << (" ".length() << (" ".length() << " ".length())) ^ (0x23 ^ 0x60);
      constantTable[35] = 0xFE ^ 0xB9;
      constantTable[36] = (0xB0 ^ 0x9F ^ (0xBC ^ 0xA9) << " ".length()) << (" ".length() << " ".length());
      constantTable[37] = (0x23 ^ 0x2C) << " ".length() ^ (0x80 ^ 0x8B);
      constantTable[38] = (97 + 56 - 148 + 150 ^ (0xB5 ^ 0xBC) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constantTable[39] = 0x4F ^ 0x58;
      constantTable[40] = "   ".length() << "   ".length();
      constantTable[41] = 0x3D ^ 0x24;
      constantTable[42] = (0x57 ^ 0x4C) << (" ".length() << " ".length());
      constantTable[43] = (0x66 ^ 0x6B) << " ".length();
      constantTable[44] = (0x5D ^ 0x32) << " ".length() ^ 172 + 141 - 285 + 169;
      constantTable[45] = (0x16 ^ 0xB) << (" ".length() << " ".length());
      constantTable[46] = (0x3C ^ 0x13 ^ (0x5F ^ 0x5A) << "   ".length()) << (" ".length() << " ".length());
      constantTable[47] = (0x4E ^ 0x63) << (" ".length() << " ".length()) ^ 55 + 140 - 170 + 144;
      constantTable[48] = 0xA8 ^ 0xC5;
      constantTable[49] = (0x3E ^ 0x31) << " ".length();
      constantTable[50] = 0x40 ^ 0x5F;
      constantTable[51] = (0x38 ^ 0x35) << (" ".length() << " ".length());
      constantTable[52] = " ".length() << ((0xCC ^ 0xC7) << "   ".length() ^ (0x61 ^ 0x3C));
      constantTable[53] = 0x4D ^ 0x6C;
      constantTable[54] = (0x68 ^ 0x79) << " ".length();
      constantTable[55] = 0x3B ^ 0x18;
      constantTable[56] = 0x4E ^ 0x21;
      constantTable[57] = (0x1C ^ 0x35 ^ " ".length() << (0x9E ^ 0x9B)) << (" ".length() << " ".length());
      constantTable[58] = (0x83 ^ 0xA6) << " ".length() ^ (0x5D ^ 0x32);
      constantTable[59] = 0x40 ^ 0x2B;
      constantTable[60] = (149 + 125 - 225 + 138 ^ (0x75 ^ 0x60) << "   ".length()) << " ".length();
      constantTable[61] = (0x51 ^ 0x1A) << " ".length() ^ 43 + 73 - 40 + 101;
      constantTable[62] = 0x5D ^ 0x3A;
      constantTable[63] = (0x45 ^ 6 ^ (0x86 ^ 0xA5) << " ".length()) << "   ".length();
      constantTable[64] = (0xC ^ 0x11) << "   ".length() ^ 112 + 123 - 187 + 145;
      constantTable[65] = (0x24 ^ 0x23) << "   ".length();
      constantTable[66] = (0x1C ^ 9) << " ".length();
      constantTable[67] = 0xFD ^ 0x9C ^ (0x2C ^ 9) << " ".length();
      constantTable[68] = (7 ^ 0x7C ^ (0x84 ^ 0x83) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      constantTable[69] = 83 + 125 - 202 + 147 ^ (0x27 ^ 0xA) << (" ".length() << " ".length());
      constantTable[70] = 0x6B ^ 0x56;
      constantTable[71] = ("   ".length() << " ".length() ^ (0xB1 ^ 0xA0)) << " ".length();
      constantTable[72] = (0xB2 ^ 0xAD) << " ".length() ^ (0x44 ^ 0x55);
      // Read by pollServer as the port number, so changing this expression moves the connection to
      // another port.
      constantTable[73] = 2017 + 921 - 2544 + 2939 << " ".length();
      constantTable[74] = (0x9D ^ 0xAC) << " ".length();
      constantTable[75] = (0xCD ^ 0xC4) << "   ".length();
      constantTable[76] = "   ".length() << (" ".length() << " ".length()) ^ 63 + 47 - 43 + 60;
      constantTable[77] = 0xE0 ^ 0xAD;
      constantTable[78] = 0xD7 ^ 0xA2;
      constantTable[79] = (0x5C ^ 0x71) << " ".length();
      constantTable[80] = 0xCD ^ 0x9C;
      constantTable[81] = 118 + 64 - 148 + 93 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constantTable[82] = 0xA8 ^ 0x99;
      constantTable[83] = (0xDF ^ 0xB6) << " ".length() ^ 10 + 101 - -61 + 7;
      constantTable[84] = 0xAE ^ 0x97;
      constantTable[85] = (0xCE ^ 0xC3) << "   ".length();
      constantTable[86] = ((0xCF ^ 0xC4) << " ".length() ^ (0x3F ^ 2)) << " ".length();
      constantTable[87] = 188 + 31 - 79 + 69 ^ (0x4D ^ 0x58) << "   ".length();
      constantTable[88] = ((0x45 ^ 0x52) << " ".length() ^ (0x17 ^ 0x1E)) << " ".length();
      constantTable[89] = 0x95 ^ 0xC0;
      constantTable[90] = 0xAB ^ 0x9E;
      constantTable[91] = (0x6A ^ 0x7D) << (" ".length() << " ".length()) ^ (0x59 ^ 0x66);
      constantTable[92] = ((0x32 ^ 0x3D) << " ".length() & ~((0x3A ^ 0x35) << " ".length()) ^ (0xFB ^ 0xC2)) << " ".length();
      constantTable[93] = (0x7F ^ 0x62) << " ".length() ^ (0xD8 ^ 0x87);
      constantTable[94] = 0x4E ^ 0xD;
      constantTable[95] = 101 + 86 - 84 + 120 ^ (0x6A ^ 0x3D) << " ".length();
      constantTable[96] = 0x1E ^ 0x5F;
      constantTable[97] = (0xA1 ^ 0xAE) << "   ".length();
      constantTable[98] = (0x9C ^ 0x97) << "   ".length();
      constantTable[99] = 0x1D ^ 0x14 ^ "   ".length() << (0x3B ^ 0x3E);
      constantTable[100] = (6 ^ 1) << (" ".length() << (" ".length() << " ".length())) ^ (0xED ^ 0xC4);
      constantTable[101] = (0x50 ^ 0x5F) << "   ".length() ^ (0x7E ^ 0x51);
      constantTable[102] = (0xAB ^ 0x96) << " ".length();
      constantTable[103] = ((0x2F ^ 0x22) << "   ".length() ^ (0x62 ^ 0x2B)) << " ".length();
      constantTable[104] = ((0x83 ^ 0x9E) << (" ".length() << " ".length()) ^ (0xD0 ^ 0x9F)) << " ".length();
      constantTable[105] = ((0x21 ^ 0x24) << "   ".length() ^ (0x35 ^ 0)) << " ".length();
      constantTable[106] = 0x7A ^ 0x41;
      constantTable[107] = ((0x70 ^ 0x6B) << " ".length() ^ (0xAA ^ 0x93)) << (" ".length() << " ".length());
      constantTable[108] = (0x5E ^ 0x33 ^ (0xBB ^ 0x82) << " ".length()) << " ".length();
      constantTable[109] = 0xAD ^ 0x92;
      constantTable[110] = " ".length() << ("   ".length() << " ".length());
      constantTable[111] = ((0x15 ^ 0x50) << " ".length() ^ 53 + 21 - -64 + 17) << (" ".length() << " ".length());
      constantTable[112] = 0x75 ^ 0x30;
      constantTable[113] = (41 + 12 - -28 + 150 ^ (0xB6 ^ 0x87) << (" ".length() << " ".length())) << " ".length();
      constantTable[114] = (0x94 ^ 0xB1) << " ".length();
      constantTable[115] = (0xD0 ^ 0xC3) << (" ".length() << " ".length());
      constantTable[116] = (0x5B ^ 0x72) << " ".length();
      constantTable[117] = (0xBA ^ 0xBD) << (" ".length() << (" ".length() << " ".length()));
      constantTable[118] = 0x98 ^ 0xC3;
      constantTable[119] = (0x34 ^ 0x23) << (" ".length() << " ".length());
      constantTable[120] = (6 ^ 0x7B) << " ".length() ^ 61 + 79 - 35 + 62;
      constantTable[121] = (0x3E ^ 0x7D ^ (0x79 ^ 0x62) << (" ".length() << " ".length())) << " ".length();
      constantTable[122] = (0xD9 ^ 0xBE) << " ".length() ^ 74 + 95 - 80 + 56;
      constantTable[123] = "   ".length() << (0x6F ^ 0x6A);
   }

   /**
    * Loop stop test: loops run while the counter is below the limit. An equal or negative limit
    * means no iterations.
    */
   private static boolean isAtOrBeyond(int value, int limit) {
      return value >= limit;
   }

   /**
    * Reference comparison, not equals. It only detects the same throwable object arriving twice.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   /**
    * Used before closing the socket. A null check keeps close from being called when connect
    * returned nothing.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Booleans are passed here as 1 or 0 through a conditional, so this is true exactly when the
    * flag is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The loop test negates this for finished, so the loop runs while finished is true.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state. Afterwards finished is false, so pollServer returns at once. The
    * table and entries are null until cinitclone runs again.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      entries = null;
      greeted = false;
      // Without the table, any pass that reached the connect step would throw
      // NullPointerException, which would be swallowed each time. cinitclone must come before the
      // next real poll.
      constantTable = null;
   }

   /**
    * Throws any Throwable, including checked ones, without declaring it. The unchecked cast to T
    * is erased, so the original object is thrown as it is and no ClassCastException occurs.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
