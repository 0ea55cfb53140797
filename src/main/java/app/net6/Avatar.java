/*
 * Holds one animated sprite whose direction value picks a sprite sheet and an animation speed, and
 * also runs the client's start-up link to a server. runConnectionLoop opens a socket on each pass
 * and sends Protocol.clientId. It compares the server's first reply line with a decoded expected
 * string, and on a match reads header, body, footer, item and message lines. Item rows fill the
 * parallel arrays of ItemTable, the text goes into Messages.items and the messages list, and then
 * the screens are set up. Every string the loop needs is rebuilt from the constants table through
 * StringDecoder, so initConstants must run before anything else.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance is one positioned sprite with its own frame counter. Everything the connection
 * loop touches is static, so it is shared by all instances and all callers of runConnectionLoop.
 */
public final class Avatar {
   /**
    * runConnectionLoop repeats its passes while this is true. In this file only a fully loaded
    * data set and clears set it to false; nothing here sets it to true, so it must be true before
    * the loop is called or the loop returns at once.
    */
   public static boolean connected;
   /**
    * Set from comparing the server's first line; each pass clears it before the client id is
    * sent.
    */
   public static boolean loggedIn;
   /**
    * Created empty by initStatics. After a successful load it holds each message part, trimmed, in
    * the order the server sent them. clears sets it to null, so initStatics must run again before
    * another load can append to it.
    */
   public static MessageList messages;
   /**
    * Drawing position, passed through as given to the constructor; directions 2 to 5 draw at x
    * plus 20.
    */
   private int x;
   /**
    * Vertical drawing position; directions 2 to 5 draw at y plus 4, while directions 0 and 1 use
    * it unchanged.
    */
   private int y;
   /**
    * False until the client id has been written once. While it stays false, each pass of the loop
    * calls GameScreen.showExit before sleeping.
    */
   public static boolean linked;
   /**
    * Current animation frame, starting at 0. advanceAnimation only ever increases it and nothing
    * in this class wraps it, so any limit on the frame count has to be applied by whoever reads or
    * resets this public field.
    */
   public int frame;
   /**
    * Selects both the sheet in draw and the speed in advanceAnimation. Values 0 to 5 are handled;
    * any other value neither animates nor draws.
    */
   private int direction;
   /**
    * Counts advanceAnimation calls for directions 1 to 5, so that the frame moves on only when the
    * count reaches an even number.
    */
   private int tick;
   // obfuscated integer table, filled by initConstants
   private static int[] constants;
   
   static {
      // The registration call runs first, then initStatics, so the constants table and the
      // messages list exist before any constructor, draw call or connection pass reads them.
      Static.regClass(119);
      initStatics();
   }
   
   /**
    * Must run before any other member is used, and again after clears, because every method here
    * indexes constants and clears sets it to null.
    */
   public static void initStatics() {
      // Runs first because the constructor, draw and the loop all read the table; creating the
      // list does not depend on it.
      initConstants();
      messages = new MessageList();
   }
   
   /**
    * Stores the position and the direction as given and starts the animation state at
    * constants[0], which evaluates to 0. No range check is made, so a direction outside 0 to 5
    * gives a sprite that neither animates nor draws.
    */
   public Avatar(int x, int y, int direction) {
      // constants[0] is (0x84 ^ 0xc5) & ~(0xcf ^ 0x8e), that is 0x41 & ~0x41, which is 0, so both
      // counters start at zero.
      this.frame = constants[0];
      this.tick = constants[0];
      this.x = x;
      this.y = y;
      this.direction = direction;
   }
   
   /**
    * Moves the frame on according to direction. Direction 0 advances on every call; directions 1
    * to 5 advance on every second call; other values change nothing. Called once per animation
    * step, the frame for direction 1 goes 0, 0, 1, 1, 2 over five calls.
    */
   public final void advanceAnimation() {
      // Direction 1 (constants[1] is 1) counts calls in tick and moves the frame only when tick
      // modulo 2 is 0. From tick 0, the first call gives tick 1 and no change; the second gives
      // tick 2 and frame 0 becomes 1.
      if(isEqual(this.direction,constants[1])) {
         this.tick += constants[1];
         if(isZero(this.tick % constants[2])) {
            this.frame += constants[1];
         }
      } else if(isZero(this.direction)) {
         this.frame += constants[1];
      } else if(!isNotEqual(this.direction,constants[2]) || !isNotEqual(this.direction,constants[3]) || !isNotEqual(this.direction,constants[4]) || isEqual(this.direction,constants[5])) {
         this.tick += constants[1];
         if(isZero(this.tick % constants[2])) {
            this.frame += constants[1];
         }
      }
   }
   
   /**
    * Draws the current frame from the sheet chosen by direction, with one branch per value 0 to 5;
    * any other direction draws nothing. Each branch passes the frame multiplied by that sheet's
    * step, so the frame number picks which region of the sheet is drawn.
    */
   public final void draw(ScaledGraphics graphics) {
      if(isZero(this.direction)) {
         // Direction 0 uses a step of 3 (constants[3]); frame 4 gives an offset of 12. The
         // position is passed unchanged.
         graphics.drawRegion(World.dotSheet,constants[0],this.frame * constants[3],constants[3],constants[3],constants[0],this.x,this.y,constants[0]);
      } else if(isEqual(this.direction,constants[1])) {
         // Direction 1 uses a step of 20 (constants[6] is (0x23 ^ 0x26) << 2, that is 5 << 2 =
         // 20), so frame 2 gives 40, with x and y passed unchanged.
         graphics.drawRegion(World.largeSheet,constants[0],this.frame * constants[6],constants[6],constants[6],constants[0],this.x,this.y,constants[7]);
      } else if(isEqual(this.direction,constants[2])) {
         // Direction 2 multiplies the frame by 15 (constants[8] is 0xa6 ^ 0xa9) and passes 14
         // (constants[9]) next to it, and it offsets the position by 20 and 4.
         graphics.drawRegion(World.tallSheet,constants[0],this.frame * constants[8],constants[9],constants[8],constants[0],this.x + constants[6],this.y + constants[4],constants[6]);
      } else if(isEqual(this.direction,constants[3])) {
         // Shifting left by constants[3], which is 3, is the same as multiplying by 8, which
         // matches the size argument constants[10] (1 << 3). Frame 2 gives 16.
         graphics.drawRegion(World.smallSheet,constants[0],this.frame << constants[3],constants[10],constants[10],constants[0],this.x + constants[6],this.y + constants[4],constants[6]);
      } else if(isEqual(this.direction,constants[4])) {
         // The same geometry as direction 3, read from the alternate small sheet, so the two
         // directions differ only in the sheet used.
         graphics.drawRegion(World.smallSheetAlt,constants[0],this.frame << constants[3],constants[10],constants[10],constants[0],this.x + constants[6],this.y + constants[4],constants[6]);
      } else if(isEqual(this.direction,constants[5])) {
         // Direction 5 uses 14 for the step and the size, so frame 3 gives 42, with the same 20
         // and 4 position offsets as directions 2 to 4.
         graphics.drawRegion(World.squareSheet,constants[0],this.frame * constants[9],constants[9],constants[9],constants[0],this.x + constants[6],this.y + constants[4],constants[6]);
      }
   }
   
   /**
    * Blocks the calling thread until connected becomes false. Each pass waits, opens a new socket,
    * performs the handshake and, if the server's reply matches, reads and installs the data set.
    * Failures show a warning and start a new pass, and only a fully installed data set clears
    * connected. Checked exceptions outside the passes escape through rethrow without being
    * wrapped.
    */
   public static void runConnectionLoop() {
      try {
         // connected?1:0 turns the flag into 1 or 0 for isZero, so the loop runs while connected
         // is true. The test happens only between passes, so clearing the flag from another thread
         // ends the loop only after the current pass has finished.
         while(!isZero(connected?1:0)) {
            try {
               // Only before the first id has been sent; once linked is true this call is skipped
               // on every later pass.
               if(isZero(linked?1:0)) {
                  GameScreen.showExit();
               }

               // The wait of 3120 ms comes before every attempt, the first one included. If the
               // sleep is interrupted, the exception reaches the outer catch and the pass restarts
               // without a warning.
               Thread.sleep(3120L);
               // Each key and each payload is assembled as a fresh byte array on every pass. Every
               // other write stores constants[0], which is 0, and the writes in between store the
               // meaningful values. StringDecoder.decodePairs then turns each array into a String.
               byte[] hostKeyBytes = new byte[constants[11]];
               hostKeyBytes[constants[0]] = (byte)constants[0];
               hostKeyBytes[constants[1]] = (byte)constants[12];
               hostKeyBytes[constants[2]] = (byte)constants[0];
               hostKeyBytes[constants[3]] = (byte)constants[13];
               hostKeyBytes[constants[4]] = (byte)constants[0];
               hostKeyBytes[constants[5]] = (byte)constants[12];
               hostKeyBytes[constants[14]] = (byte)constants[0];
               hostKeyBytes[constants[15]] = (byte)constants[16];
               hostKeyBytes[constants[10]] = (byte)constants[0];
               hostKeyBytes[constants[17]] = (byte)constants[18];
               hostKeyBytes[constants[19]] = (byte)constants[0];
               hostKeyBytes[constants[20]] = (byte)constants[21];
               hostKeyBytes[constants[22]] = (byte)constants[0];
               hostKeyBytes[constants[23]] = (byte)constants[24];
               hostKeyBytes[constants[9]] = (byte)constants[0];
               hostKeyBytes[constants[8]] = (byte)constants[13];
               // The decoded key feeds decryptBlowfish together with the decoded host bytes below.
               // Both are built again on each pass, so no decoded text is kept in a field between
               // attempts.
               String hostKey = StringDecoder.decodePairs(hostKeyBytes);
               // constants[25] is 3 << 4, so this array holds 48 bytes, three times the 16 bytes
               // of the key arrays (constants[11] is 1 << (1 << 2)).
               byte[] hostBytes = new byte[constants[25]];
               hostBytes[constants[0]] = (byte)constants[0];
               hostBytes[constants[1]] = (byte)constants[26];
               hostBytes[constants[2]] = (byte)constants[0];
               hostBytes[constants[3]] = (byte)constants[27];
               hostBytes[constants[4]] = (byte)constants[0];
               hostBytes[constants[5]] = (byte)constants[28];
               hostBytes[constants[14]] = (byte)constants[0];
               hostBytes[constants[15]] = (byte)constants[29];
               hostBytes[constants[10]] = (byte)constants[0];
               hostBytes[constants[17]] = (byte)constants[30];
               hostBytes[constants[19]] = (byte)constants[0];
               hostBytes[constants[20]] = (byte)constants[26];
               hostBytes[constants[22]] = (byte)constants[0];
               hostBytes[constants[23]] = (byte)constants[31];
               hostBytes[constants[9]] = (byte)constants[0];
               hostBytes[constants[8]] = (byte)constants[32];
               hostBytes[constants[11]] = (byte)constants[0];
               hostBytes[constants[33]] = (byte)constants[34];
               hostBytes[constants[35]] = (byte)constants[0];
               hostBytes[constants[36]] = (byte)constants[37];
               hostBytes[constants[6]] = (byte)constants[0];
               hostBytes[constants[38]] = (byte)constants[29];
               hostBytes[constants[39]] = (byte)constants[0];
               hostBytes[constants[40]] = (byte)constants[12];
               hostBytes[constants[41]] = (byte)constants[0];
               hostBytes[constants[42]] = (byte)constants[43];
               hostBytes[constants[44]] = (byte)constants[0];
               hostBytes[constants[45]] = (byte)constants[46];
               hostBytes[constants[47]] = (byte)constants[0];
               hostBytes[constants[48]] = (byte)constants[49];
               hostBytes[constants[50]] = (byte)constants[0];
               hostBytes[constants[51]] = (byte)constants[52];
               hostBytes[constants[53]] = (byte)constants[0];
               hostBytes[constants[7]] = (byte)constants[29];
               hostBytes[constants[54]] = (byte)constants[0];
               hostBytes[constants[55]] = (byte)constants[56];
               hostBytes[constants[57]] = (byte)constants[0];
               hostBytes[constants[58]] = (byte)constants[59];
               hostBytes[constants[60]] = (byte)constants[0];
               hostBytes[constants[61]] = (byte)constants[62];
               hostBytes[constants[63]] = (byte)constants[0];
               hostBytes[constants[64]] = (byte)constants[65];
               hostBytes[constants[66]] = (byte)constants[0];
               hostBytes[constants[67]] = (byte)constants[29];
               hostBytes[constants[68]] = (byte)constants[0];
               hostBytes[constants[69]] = (byte)constants[70];
               hostBytes[constants[71]] = (byte)constants[0];
               hostBytes[constants[72]] = (byte)constants[70];
               // The host name exists only as this local String, so a change to the host means
               // changing the table values written above.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(hostBytes));
               // The port comes from the table as well; constants[73] adds its terms before the
               // final shift, because + binds tighter than << in Java.
               int port = constants[73];

               // try-with-resources closes the socket when the block ends, whether normally or
               // through an exception, and the close happens before the catch below runs. Each
               // pass therefore uses exactly one connection.
               try (Socket socket = SocketFactory.open(host, port)) {
                  OutputStream output = socket.getOutputStream();
                  // The boolean argument is constants[1] != 0, which is true, so println flushes
                  // at once and the id reaches the server before the blocking readLine below.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[1] != 0);
                  InputStream input = socket.getInputStream();
                  // Both directions use UTF-8 explicitly, so the text does not depend on the
                  // platform default charset.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // The id is sent only while not logged in. linked becomes true after the first
                  // send and nothing here sets it back, so showExit stops being called.
                  // Each pass opens a new connection, which gets the handshake again.
                  loggedIn = constants[0] != 0;
                  if(isZero(loggedIn?1:0)) {
                     writer.println(Protocol.clientId);
                     linked = constants[1] != 0;
                  }

                  // readLine blocks until the server sends a full line. If the server closes first
                  // it returns null, trim then throws NullPointerException, and the pass ends in
                  // the connection-error warning.
                  String response = reader.readLine().trim();
                  // The expected reply is decoded the same way as the host: a 16-byte key array
                  // and a payload of 24 bytes (constants[41] is 3 << 3).
                  byte[] responseKeyBytes = new byte[constants[11]];
                  responseKeyBytes[constants[0]] = (byte)constants[0];
                  responseKeyBytes[constants[1]] = (byte)constants[24];
                  responseKeyBytes[constants[2]] = (byte)constants[0];
                  responseKeyBytes[constants[3]] = (byte)constants[74];
                  responseKeyBytes[constants[4]] = (byte)constants[0];
                  responseKeyBytes[constants[5]] = (byte)constants[65];
                  responseKeyBytes[constants[14]] = (byte)constants[0];
                  responseKeyBytes[constants[15]] = (byte)constants[24];
                  responseKeyBytes[constants[10]] = (byte)constants[0];
                  responseKeyBytes[constants[17]] = (byte)constants[74];
                  responseKeyBytes[constants[19]] = (byte)constants[0];
                  responseKeyBytes[constants[20]] = (byte)constants[13];
                  responseKeyBytes[constants[22]] = (byte)constants[0];
                  responseKeyBytes[constants[23]] = (byte)constants[12];
                  responseKeyBytes[constants[9]] = (byte)constants[0];
                  responseKeyBytes[constants[8]] = (byte)constants[21];
                  String responseKey = StringDecoder.decodePairs(responseKeyBytes);
                  byte[] expectedBytes = new byte[constants[41]];
                  expectedBytes[constants[0]] = (byte)constants[0];
                  expectedBytes[constants[1]] = (byte)constants[43];
                  expectedBytes[constants[2]] = (byte)constants[0];
                  expectedBytes[constants[3]] = (byte)constants[75];
                  expectedBytes[constants[4]] = (byte)constants[0];
                  expectedBytes[constants[5]] = (byte)constants[76];
                  expectedBytes[constants[14]] = (byte)constants[0];
                  expectedBytes[constants[15]] = (byte)constants[77];
                  expectedBytes[constants[10]] = (byte)constants[0];
                  expectedBytes[constants[17]] = (byte)constants[76];
                  expectedBytes[constants[19]] = (byte)constants[0];
                  expectedBytes[constants[20]] = (byte)constants[78];
                  expectedBytes[constants[22]] = (byte)constants[0];
                  expectedBytes[constants[23]] = (byte)constants[79];
                  expectedBytes[constants[9]] = (byte)constants[0];
                  expectedBytes[constants[8]] = (byte)constants[80];
                  expectedBytes[constants[11]] = (byte)constants[0];
                  expectedBytes[constants[33]] = (byte)constants[81];
                  expectedBytes[constants[35]] = (byte)constants[0];
                  expectedBytes[constants[36]] = (byte)constants[29];
                  expectedBytes[constants[6]] = (byte)constants[0];
                  expectedBytes[constants[38]] = (byte)constants[62];
                  expectedBytes[constants[39]] = (byte)constants[0];
                  expectedBytes[constants[40]] = (byte)constants[70];
                  // equals compares the trimmed reply with the decoded expected text exactly and
                  // with case, so any extra or changed character takes the else branch, which
                  // shows the server's next line.
                  loggedIn = response.equals(StringDecoder.decryptBlowfish(responseKey, StringDecoder.decodePairs(expectedBytes)));
                  // On a match the server must send, in this order: a header line, a count line,
                  // that many body lines, a footer line, an item line and a message line. Reading
                  // them out of order would put the wrong text into each slot.
                  if(isNonZero(loggedIn?1:0)) {
                     String header = reader.readLine();
                     // Integer.parseInt throws NumberFormatException for anything that is not a
                     // plain integer, which ends the pass with the connection warning. A count of
                     // 0 or less leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Collects the body lines, each one followed by the decoded separator. With a
                     // count of 2 and lines A and B the result is A, separator, B, separator, so
                     // the separator also ends the text.
                     StringBuffer body = new StringBuffer();

                     // Reads exactly lineCount lines: !isAtLeast(line, lineCount) is line <
                     // lineCount, so the loop runs for 0 to lineCount minus 1.
                     for(int line = constants[0]; !isAtLeast(line, lineCount); ++line) {
                        // append returns the same buffer, so appended and body are one object. A
                        // null from readLine is added as the four letters null, as StringBuffer
                        // does with a null String.
                        StringBuffer appended = body.append(reader.readLine());
                        // The separator's key and bytes are rebuilt on every iteration with the
                        // same values, so each line gets an identical separator.
                        byte[] separatorKeyBytes = new byte[constants[11]];
                        separatorKeyBytes[constants[0]] = (byte)constants[0];
                        separatorKeyBytes[constants[1]] = (byte)constants[25];
                        separatorKeyBytes[constants[2]] = (byte)constants[0];
                        separatorKeyBytes[constants[3]] = (byte)constants[82];
                        separatorKeyBytes[constants[4]] = (byte)constants[0];
                        separatorKeyBytes[constants[5]] = (byte)constants[74];
                        separatorKeyBytes[constants[14]] = (byte)constants[0];
                        separatorKeyBytes[constants[15]] = (byte)constants[83];
                        separatorKeyBytes[constants[10]] = (byte)constants[0];
                        separatorKeyBytes[constants[17]] = (byte)constants[52];
                        separatorKeyBytes[constants[19]] = (byte)constants[0];
                        separatorKeyBytes[constants[20]] = (byte)constants[12];
                        separatorKeyBytes[constants[22]] = (byte)constants[0];
                        separatorKeyBytes[constants[23]] = (byte)constants[82];
                        separatorKeyBytes[constants[9]] = (byte)constants[0];
                        separatorKeyBytes[constants[8]] = (byte)constants[84];
                        // The decoded key is used only for the separator payload in the next
                        // array, which also has 24 bytes.
                        String separatorKey = StringDecoder.decodePairs(separatorKeyBytes);
                        byte[] separatorBytes = new byte[constants[41]];
                        separatorBytes[constants[0]] = (byte)constants[0];
                        separatorBytes[constants[1]] = (byte)constants[85];
                        separatorBytes[constants[2]] = (byte)constants[0];
                        separatorBytes[constants[3]] = (byte)constants[86];
                        separatorBytes[constants[4]] = (byte)constants[0];
                        separatorBytes[constants[5]] = (byte)constants[18];
                        separatorBytes[constants[14]] = (byte)constants[0];
                        separatorBytes[constants[15]] = (byte)constants[87];
                        separatorBytes[constants[10]] = (byte)constants[0];
                        separatorBytes[constants[17]] = (byte)constants[12];
                        separatorBytes[constants[19]] = (byte)constants[0];
                        separatorBytes[constants[20]] = (byte)constants[56];
                        separatorBytes[constants[22]] = (byte)constants[0];
                        separatorBytes[constants[23]] = (byte)constants[49];
                        separatorBytes[constants[9]] = (byte)constants[0];
                        separatorBytes[constants[8]] = (byte)constants[30];
                        separatorBytes[constants[11]] = (byte)constants[0];
                        separatorBytes[constants[33]] = (byte)constants[88];
                        separatorBytes[constants[35]] = (byte)constants[0];
                        separatorBytes[constants[36]] = (byte)constants[13];
                        separatorBytes[constants[6]] = (byte)constants[0];
                        separatorBytes[constants[38]] = (byte)constants[89];
                        separatorBytes[constants[39]] = (byte)constants[0];
                        separatorBytes[constants[40]] = (byte)constants[70];
                        // The decoded separator goes onto the same buffer directly after the line
                        // just read.
                        appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodePairs(separatorBytes)));
                     }

                     // The three lines are read before any parsing, so a later parse failure still
                     // leaves the whole reply consumed for this connection.
                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     // All messages arrive on this single line and are split apart below with the
                     // decoded delimiter.
                     String messageData = reader.readLine();
                     // The delimiter key uses 16 bytes, and its 24-byte payload is decoded the
                     // same way as the separator.
                     byte[] delimiterKeyBytes = new byte[constants[11]];
                     delimiterKeyBytes[constants[0]] = (byte)constants[0];
                     delimiterKeyBytes[constants[1]] = (byte)constants[18];
                     delimiterKeyBytes[constants[2]] = (byte)constants[0];
                     delimiterKeyBytes[constants[3]] = (byte)constants[25];
                     delimiterKeyBytes[constants[4]] = (byte)constants[0];
                     delimiterKeyBytes[constants[5]] = (byte)constants[21];
                     delimiterKeyBytes[constants[14]] = (byte)constants[0];
                     delimiterKeyBytes[constants[15]] = (byte)constants[90];
                     delimiterKeyBytes[constants[10]] = (byte)constants[0];
                     delimiterKeyBytes[constants[17]] = (byte)constants[25];
                     delimiterKeyBytes[constants[19]] = (byte)constants[0];
                     delimiterKeyBytes[constants[20]] = (byte)constants[13];
                     delimiterKeyBytes[constants[22]] = (byte)constants[0];
                     delimiterKeyBytes[constants[23]] = (byte)constants[91];
                     delimiterKeyBytes[constants[9]] = (byte)constants[0];
                     delimiterKeyBytes[constants[8]] = (byte)constants[52];
                     String delimiterKey = StringDecoder.decodePairs(delimiterKeyBytes);
                     byte[] delimiterBytes = new byte[constants[41]];
                     delimiterBytes[constants[0]] = (byte)constants[0];
                     delimiterBytes[constants[1]] = (byte)constants[21];
                     delimiterBytes[constants[2]] = (byte)constants[0];
                     delimiterBytes[constants[3]] = (byte)constants[43];
                     delimiterBytes[constants[4]] = (byte)constants[0];
                     delimiterBytes[constants[5]] = (byte)constants[92];
                     delimiterBytes[constants[14]] = (byte)constants[0];
                     delimiterBytes[constants[15]] = (byte)constants[30];
                     delimiterBytes[constants[10]] = (byte)constants[0];
                     delimiterBytes[constants[17]] = (byte)constants[34];
                     delimiterBytes[constants[19]] = (byte)constants[0];
                     delimiterBytes[constants[20]] = (byte)constants[21];
                     delimiterBytes[constants[22]] = (byte)constants[0];
                     delimiterBytes[constants[23]] = (byte)constants[26];
                     delimiterBytes[constants[9]] = (byte)constants[0];
                     delimiterBytes[constants[8]] = (byte)constants[32];
                     delimiterBytes[constants[11]] = (byte)constants[0];
                     delimiterBytes[constants[33]] = (byte)constants[90];
                     delimiterBytes[constants[35]] = (byte)constants[0];
                     delimiterBytes[constants[36]] = (byte)constants[85];
                     delimiterBytes[constants[6]] = (byte)constants[0];
                     delimiterBytes[constants[38]] = (byte)constants[62];
                     delimiterBytes[constants[39]] = (byte)constants[0];
                     delimiterBytes[constants[40]] = (byte)constants[70];
                     // The message parts are split here, before the item load. They are added to
                     // messages only inside the try below, after every item row has parsed.
                     String[] messageParts = Splitter.split(messageData, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.decodePairs(delimiterBytes)));

                     // Cleared on every pass that reaches this point, before any parsing, so even
                     // a failed load leaves it null.
                     GameScreen.cachedData = null;

                     // A failure anywhere in this block shows the load warning but leaves
                     // connected true, so the loop runs again, and the next pass sends
                     // Protocol.clientId again.
                     try {
                        // Holds the same table values as the delimiter arrays above, so item rows
                        // and message parts are split on the same decoded text.
                        byte[] itemDelimiterKeyBytes = new byte[constants[11]];
                        itemDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[1]] = (byte)constants[18];
                        itemDelimiterKeyBytes[constants[2]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[3]] = (byte)constants[25];
                        itemDelimiterKeyBytes[constants[4]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[5]] = (byte)constants[21];
                        itemDelimiterKeyBytes[constants[14]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[15]] = (byte)constants[90];
                        itemDelimiterKeyBytes[constants[10]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[17]] = (byte)constants[25];
                        itemDelimiterKeyBytes[constants[19]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[20]] = (byte)constants[13];
                        itemDelimiterKeyBytes[constants[22]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[23]] = (byte)constants[91];
                        itemDelimiterKeyBytes[constants[9]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[8]] = (byte)constants[52];
                        String itemDelimiterKey = StringDecoder.decodePairs(itemDelimiterKeyBytes);
                        byte[] itemDelimiterBytes = new byte[constants[41]];
                        itemDelimiterBytes[constants[0]] = (byte)constants[0];
                        itemDelimiterBytes[constants[1]] = (byte)constants[21];
                        itemDelimiterBytes[constants[2]] = (byte)constants[0];
                        itemDelimiterBytes[constants[3]] = (byte)constants[43];
                        itemDelimiterBytes[constants[4]] = (byte)constants[0];
                        itemDelimiterBytes[constants[5]] = (byte)constants[92];
                        itemDelimiterBytes[constants[14]] = (byte)constants[0];
                        itemDelimiterBytes[constants[15]] = (byte)constants[30];
                        itemDelimiterBytes[constants[10]] = (byte)constants[0];
                        itemDelimiterBytes[constants[17]] = (byte)constants[34];
                        itemDelimiterBytes[constants[19]] = (byte)constants[0];
                        itemDelimiterBytes[constants[20]] = (byte)constants[21];
                        itemDelimiterBytes[constants[22]] = (byte)constants[0];
                        itemDelimiterBytes[constants[23]] = (byte)constants[26];
                        itemDelimiterBytes[constants[9]] = (byte)constants[0];
                        itemDelimiterBytes[constants[8]] = (byte)constants[32];
                        itemDelimiterBytes[constants[11]] = (byte)constants[0];
                        itemDelimiterBytes[constants[33]] = (byte)constants[90];
                        itemDelimiterBytes[constants[35]] = (byte)constants[0];
                        itemDelimiterBytes[constants[36]] = (byte)constants[85];
                        itemDelimiterBytes[constants[6]] = (byte)constants[0];
                        itemDelimiterBytes[constants[38]] = (byte)constants[62];
                        itemDelimiterBytes[constants[39]] = (byte)constants[0];
                        itemDelimiterBytes[constants[40]] = (byte)constants[70];
                        // Each element becomes one item row. Its length sizes every array in
                        // ItemTable, so an item line that splits into 5 parts gives five entries
                        // in each array.
                        String[] itemRows = Splitter.split(itemData, StringDecoder.decryptBlowfish(itemDelimiterKey, StringDecoder.decodePairs(itemDelimiterBytes)));
                        // All five arrays are replaced here, before any row is parsed, and all are
                        // indexed by the same row number, so entry i of each array describes the
                        // same item.
                        ItemTable.names = new String[itemRows.length];
                        ItemTable.values = new String[itemRows.length];
                        ItemTable.sizes = new short[itemRows.length];
                        ItemTable.flags = new byte[itemRows.length];
                        ItemTable.indexes = new int[itemRows.length];
                        // Starts at 0 and goes up by one per row, so every array slot up to
                        // itemRows.length minus 1 is written once.
                        int row = constants[0];

                        // !isAtLeast(row, itemRows.length) is row < itemRows.length, so no row is
                        // read twice and none is skipped.
                        while(!isAtLeast(row, itemRows.length)) {
                           // Spaces at the ends of each row are removed before the split, so
                           // leading or trailing spaces do not end up in the first or last field.
                           String rowText = itemRows[row].trim();
                           // A third decoded separator splits each row into fields. Its 16-byte
                           // key and 24-byte payload are rebuilt for every row.
                           byte[] fieldKeyBytes = new byte[constants[11]];
                           fieldKeyBytes[constants[0]] = (byte)constants[0];
                           fieldKeyBytes[constants[1]] = (byte)constants[93];
                           fieldKeyBytes[constants[2]] = (byte)constants[0];
                           fieldKeyBytes[constants[3]] = (byte)constants[12];
                           fieldKeyBytes[constants[4]] = (byte)constants[0];
                           fieldKeyBytes[constants[5]] = (byte)constants[83];
                           fieldKeyBytes[constants[14]] = (byte)constants[0];
                           fieldKeyBytes[constants[15]] = (byte)constants[91];
                           fieldKeyBytes[constants[10]] = (byte)constants[0];
                           fieldKeyBytes[constants[17]] = (byte)constants[25];
                           fieldKeyBytes[constants[19]] = (byte)constants[0];
                           fieldKeyBytes[constants[20]] = (byte)constants[12];
                           fieldKeyBytes[constants[22]] = (byte)constants[0];
                           fieldKeyBytes[constants[23]] = (byte)constants[65];
                           fieldKeyBytes[constants[9]] = (byte)constants[0];
                           fieldKeyBytes[constants[8]] = (byte)constants[24];
                           String fieldKey = StringDecoder.decodePairs(fieldKeyBytes);
                           byte[] fieldBytes = new byte[constants[41]];
                           fieldBytes[constants[0]] = (byte)constants[0];
                           fieldBytes[constants[1]] = (byte)constants[52];
                           fieldBytes[constants[2]] = (byte)constants[0];
                           fieldBytes[constants[3]] = (byte)constants[94];
                           fieldBytes[constants[4]] = (byte)constants[0];
                           fieldBytes[constants[5]] = (byte)constants[75];
                           fieldBytes[constants[14]] = (byte)constants[0];
                           fieldBytes[constants[15]] = (byte)constants[24];
                           fieldBytes[constants[10]] = (byte)constants[0];
                           fieldBytes[constants[17]] = (byte)constants[25];
                           fieldBytes[constants[19]] = (byte)constants[0];
                           fieldBytes[constants[20]] = (byte)constants[21];
                           fieldBytes[constants[22]] = (byte)constants[0];
                           fieldBytes[constants[23]] = (byte)constants[95];
                           fieldBytes[constants[9]] = (byte)constants[0];
                           fieldBytes[constants[8]] = (byte)constants[96];
                           fieldBytes[constants[11]] = (byte)constants[0];
                           fieldBytes[constants[33]] = (byte)constants[97];
                           fieldBytes[constants[35]] = (byte)constants[0];
                           fieldBytes[constants[36]] = (byte)constants[81];
                           fieldBytes[constants[6]] = (byte)constants[0];
                           fieldBytes[constants[38]] = (byte)constants[25];
                           fieldBytes[constants[39]] = (byte)constants[0];
                           fieldBytes[constants[40]] = (byte)constants[70];
                           // A row needs at least four fields. Fewer make the index below throw
                           // ArrayIndexOutOfBoundsException, which abandons the whole load and
                           // shows the load warning.
                           String[] fields = Splitter.split(rowText, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodePairs(fieldBytes)));
                           // Fields 0 and 1 are kept as text; fields 2 and 3 must be numbers in
                           // the ranges parsed below.
                           ItemTable.names[row] = fields[constants[0]];
                           ItemTable.values[row] = fields[constants[1]];
                           // Short.parseShort accepts only integers from -32768 to 32767, so a
                           // size such as 40000 throws NumberFormatException and fails the load.
                           ItemTable.sizes[row] = Short.parseShort(fields[constants[2]]);
                           // Byte.parseByte accepts only -128 to 127, so a flag written as 200
                           // fails the load in the same way.
                           ItemTable.flags[row] = Byte.parseByte(fields[constants[3]]);
                           // The index of each row starts as its own position, so row 3 stores 3;
                           // ItemTable.build runs only after every row has been stored.
                           ItemTable.indexes[row] = row;
                           ++row;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Header, body and footer are added in this order, once the item rows have
                        // been parsed.
                        Messages.items.addElement(header);
                        // The text as built above, with a separator after every body line, is
                        // stored between header and footer as one element.
                        Messages.items.addElement(body.toString());
                        Messages.items.addElement(footer);

                        // Runs from 0 to messageParts.length minus 1 and keeps the order the
                        // server sent.
                        for(int part = constants[0]; !isAtLeast(part, messageParts.length); ++part) {
                           // Each part is trimmed before it is stored, so spaces around the
                           // delimiter do not end up in the messages.
                           messages.addElement(messageParts[part].trim());
                        }

                        // These calls run only after the tables and lists have been filled.
                        // initScreens comes before mainMenu.refresh, and that order must stay.
                        ItemTable.build();
                        GlobalState.printDecodedStrings();
                        GameScreen.initScreens();
                        GameScreen.mainMenu.refresh();
                        // constants[0] != 0 is false, so this is the only place in the loop that
                        // ends it. The while test then fails after this pass, once the socket has
                        // been closed.
                        connected = constants[0] != 0;
                     } catch (Exception loadError) {
                        // Reached by any Exception from the split, the parsing or the setup calls
                        // above. The warning text is decoded from a 16-byte key and an 88-byte
                        // payload (constants[98] is 11 << 3).
                        byte[] loadErrorKeyBytes = new byte[constants[11]];
                        loadErrorKeyBytes[constants[0]] = (byte)constants[0];
                        loadErrorKeyBytes[constants[1]] = (byte)constants[90];
                        loadErrorKeyBytes[constants[2]] = (byte)constants[0];
                        loadErrorKeyBytes[constants[3]] = (byte)constants[84];
                        loadErrorKeyBytes[constants[4]] = (byte)constants[0];
                        loadErrorKeyBytes[constants[5]] = (byte)constants[65];
                        loadErrorKeyBytes[constants[14]] = (byte)constants[0];
                        loadErrorKeyBytes[constants[15]] = (byte)constants[84];
                        loadErrorKeyBytes[constants[10]] = (byte)constants[0];
                        loadErrorKeyBytes[constants[17]] = (byte)constants[90];
                        loadErrorKeyBytes[constants[19]] = (byte)constants[0];
                        loadErrorKeyBytes[constants[20]] = (byte)constants[65];
                        loadErrorKeyBytes[constants[22]] = (byte)constants[0];
                        loadErrorKeyBytes[constants[23]] = (byte)constants[91];
                        loadErrorKeyBytes[constants[9]] = (byte)constants[0];
                        loadErrorKeyBytes[constants[8]] = (byte)constants[18];
                        String loadErrorKey = StringDecoder.decodePairs(loadErrorKeyBytes);
                        byte[] loadErrorBytes = new byte[constants[98]];
                        loadErrorBytes[constants[0]] = (byte)constants[0];
                        loadErrorBytes[constants[1]] = (byte)constants[99];
                        loadErrorBytes[constants[2]] = (byte)constants[0];
                        loadErrorBytes[constants[3]] = (byte)constants[37];
                        loadErrorBytes[constants[4]] = (byte)constants[0];
                        loadErrorBytes[constants[5]] = (byte)constants[91];
                        loadErrorBytes[constants[14]] = (byte)constants[0];
                        loadErrorBytes[constants[15]] = (byte)constants[82];
                        loadErrorBytes[constants[10]] = (byte)constants[0];
                        loadErrorBytes[constants[17]] = (byte)constants[100];
                        loadErrorBytes[constants[19]] = (byte)constants[0];
                        loadErrorBytes[constants[20]] = (byte)constants[67];
                        loadErrorBytes[constants[22]] = (byte)constants[0];
                        loadErrorBytes[constants[23]] = (byte)constants[46];
                        loadErrorBytes[constants[9]] = (byte)constants[0];
                        loadErrorBytes[constants[8]] = (byte)constants[101];
                        loadErrorBytes[constants[11]] = (byte)constants[0];
                        loadErrorBytes[constants[33]] = (byte)constants[49];
                        loadErrorBytes[constants[35]] = (byte)constants[0];
                        loadErrorBytes[constants[36]] = (byte)constants[102];
                        loadErrorBytes[constants[6]] = (byte)constants[0];
                        loadErrorBytes[constants[38]] = (byte)constants[91];
                        loadErrorBytes[constants[39]] = (byte)constants[0];
                        loadErrorBytes[constants[40]] = (byte)constants[77];
                        loadErrorBytes[constants[41]] = (byte)constants[0];
                        loadErrorBytes[constants[42]] = (byte)constants[103];
                        loadErrorBytes[constants[44]] = (byte)constants[0];
                        loadErrorBytes[constants[45]] = (byte)constants[13];
                        loadErrorBytes[constants[47]] = (byte)constants[0];
                        loadErrorBytes[constants[48]] = (byte)constants[13];
                        loadErrorBytes[constants[50]] = (byte)constants[0];
                        loadErrorBytes[constants[51]] = (byte)constants[52];
                        loadErrorBytes[constants[53]] = (byte)constants[0];
                        loadErrorBytes[constants[7]] = (byte)constants[13];
                        loadErrorBytes[constants[54]] = (byte)constants[0];
                        loadErrorBytes[constants[55]] = (byte)constants[62];
                        loadErrorBytes[constants[57]] = (byte)constants[0];
                        loadErrorBytes[constants[58]] = (byte)constants[67];
                        loadErrorBytes[constants[60]] = (byte)constants[0];
                        loadErrorBytes[constants[61]] = (byte)constants[76];
                        loadErrorBytes[constants[63]] = (byte)constants[0];
                        loadErrorBytes[constants[64]] = (byte)constants[104];
                        loadErrorBytes[constants[66]] = (byte)constants[0];
                        loadErrorBytes[constants[67]] = (byte)constants[85];
                        loadErrorBytes[constants[68]] = (byte)constants[0];
                        loadErrorBytes[constants[69]] = (byte)constants[34];
                        loadErrorBytes[constants[71]] = (byte)constants[0];
                        loadErrorBytes[constants[72]] = (byte)constants[100];
                        loadErrorBytes[constants[25]] = (byte)constants[0];
                        loadErrorBytes[constants[82]] = (byte)constants[32];
                        loadErrorBytes[constants[13]] = (byte)constants[0];
                        loadErrorBytes[constants[21]] = (byte)constants[78];
                        loadErrorBytes[constants[52]] = (byte)constants[0];
                        loadErrorBytes[constants[90]] = (byte)constants[25];
                        loadErrorBytes[constants[24]] = (byte)constants[0];
                        loadErrorBytes[constants[12]] = (byte)constants[93];
                        loadErrorBytes[constants[65]] = (byte)constants[0];
                        loadErrorBytes[constants[84]] = (byte)constants[43];
                        loadErrorBytes[constants[105]] = (byte)constants[0];
                        loadErrorBytes[constants[106]] = (byte)constants[95];
                        loadErrorBytes[constants[107]] = (byte)constants[0];
                        loadErrorBytes[constants[70]] = (byte)constants[49];
                        loadErrorBytes[constants[108]] = (byte)constants[0];
                        loadErrorBytes[constants[109]] = (byte)constants[34];
                        loadErrorBytes[constants[110]] = (byte)constants[0];
                        loadErrorBytes[constants[96]] = (byte)constants[101];
                        loadErrorBytes[constants[103]] = (byte)constants[0];
                        loadErrorBytes[constants[94]] = (byte)constants[102];
                        loadErrorBytes[constants[111]] = (byte)constants[0];
                        loadErrorBytes[constants[112]] = (byte)constants[13];
                        loadErrorBytes[constants[113]] = (byte)constants[0];
                        loadErrorBytes[constants[37]] = (byte)constants[80];
                        loadErrorBytes[constants[75]] = (byte)constants[0];
                        loadErrorBytes[constants[27]] = (byte)constants[46];
                        loadErrorBytes[constants[114]] = (byte)constants[0];
                        loadErrorBytes[constants[28]] = (byte)constants[82];
                        loadErrorBytes[constants[115]] = (byte)constants[0];
                        loadErrorBytes[constants[77]] = (byte)constants[46];
                        loadErrorBytes[constants[88]] = (byte)constants[0];
                        loadErrorBytes[constants[81]] = (byte)constants[100];
                        loadErrorBytes[constants[30]] = (byte)constants[0];
                        loadErrorBytes[constants[80]] = (byte)constants[104];
                        loadErrorBytes[constants[116]] = (byte)constants[0];
                        loadErrorBytes[constants[26]] = (byte)constants[28];
                        loadErrorBytes[constants[34]] = (byte)constants[0];
                        loadErrorBytes[constants[89]] = (byte)constants[77];
                        loadErrorBytes[constants[86]] = (byte)constants[0];
                        loadErrorBytes[constants[101]] = (byte)constants[70];
                        // Decoded only when a load fails, so this text costs nothing on a
                        // successful pass.
                        String loadErrorMessage = StringDecoder.decryptBlowfish(loadErrorKey, StringDecoder.decodePairs(loadErrorBytes));
                        // connected stays true, so after the warning the loop sleeps, reconnects
                        // and downloads the data again.
                        GameScreen.showWarning(loadErrorMessage);
                     }
                  } else {
                     // When the reply does not match, the server's next line is shown as is, and
                     // the loop then tries again on a new connection.
                     String warning = reader.readLine();
                     GameScreen.showWarning(warning);
                  }
               } catch (Exception error) {
                  // Covers failures to connect, to read or to parse the count, and the stack trace
                  // goes to standard error before the warning is shown.
                  error.printStackTrace();
                  // The connection warning uses a 16-byte key and a payload of 112 bytes
                  // (constants[117] is 7 << 4), decoded only on this path.
                  byte[] connectErrorKeyBytes = new byte[constants[11]];
                  connectErrorKeyBytes[constants[0]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[1]] = (byte)constants[25];
                  connectErrorKeyBytes[constants[2]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[3]] = (byte)constants[18];
                  connectErrorKeyBytes[constants[4]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[5]] = (byte)constants[91];
                  connectErrorKeyBytes[constants[14]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[15]] = (byte)constants[16];
                  connectErrorKeyBytes[constants[10]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[17]] = (byte)constants[82];
                  connectErrorKeyBytes[constants[19]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[20]] = (byte)constants[24];
                  connectErrorKeyBytes[constants[22]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[23]] = (byte)constants[12];
                  connectErrorKeyBytes[constants[9]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[8]] = (byte)constants[18];
                  String connectErrorKey = StringDecoder.decodePairs(connectErrorKeyBytes);
                  byte[] connectErrorBytes = new byte[constants[117]];
                  connectErrorBytes[constants[0]] = (byte)constants[0];
                  connectErrorBytes[constants[1]] = (byte)constants[26];
                  connectErrorBytes[constants[2]] = (byte)constants[0];
                  connectErrorBytes[constants[3]] = (byte)constants[102];
                  connectErrorBytes[constants[4]] = (byte)constants[0];
                  connectErrorBytes[constants[5]] = (byte)constants[96];
                  connectErrorBytes[constants[14]] = (byte)constants[0];
                  connectErrorBytes[constants[15]] = (byte)constants[117];
                  connectErrorBytes[constants[10]] = (byte)constants[0];
                  connectErrorBytes[constants[17]] = (byte)constants[37];
                  connectErrorBytes[constants[19]] = (byte)constants[0];
                  connectErrorBytes[constants[20]] = (byte)constants[96];
                  connectErrorBytes[constants[22]] = (byte)constants[0];
                  connectErrorBytes[constants[23]] = (byte)constants[92];
                  connectErrorBytes[constants[9]] = (byte)constants[0];
                  connectErrorBytes[constants[8]] = (byte)constants[93];
                  connectErrorBytes[constants[11]] = (byte)constants[0];
                  connectErrorBytes[constants[33]] = (byte)constants[81];
                  connectErrorBytes[constants[35]] = (byte)constants[0];
                  connectErrorBytes[constants[36]] = (byte)constants[99];
                  connectErrorBytes[constants[6]] = (byte)constants[0];
                  connectErrorBytes[constants[38]] = (byte)constants[90];
                  connectErrorBytes[constants[39]] = (byte)constants[0];
                  connectErrorBytes[constants[40]] = (byte)constants[29];
                  connectErrorBytes[constants[41]] = (byte)constants[0];
                  connectErrorBytes[constants[42]] = (byte)constants[18];
                  connectErrorBytes[constants[44]] = (byte)constants[0];
                  connectErrorBytes[constants[45]] = (byte)constants[91];
                  connectErrorBytes[constants[47]] = (byte)constants[0];
                  connectErrorBytes[constants[48]] = (byte)constants[116];
                  connectErrorBytes[constants[50]] = (byte)constants[0];
                  connectErrorBytes[constants[51]] = (byte)constants[29];
                  connectErrorBytes[constants[53]] = (byte)constants[0];
                  connectErrorBytes[constants[7]] = (byte)constants[82];
                  connectErrorBytes[constants[54]] = (byte)constants[0];
                  connectErrorBytes[constants[55]] = (byte)constants[16];
                  connectErrorBytes[constants[57]] = (byte)constants[0];
                  connectErrorBytes[constants[58]] = (byte)constants[101];
                  connectErrorBytes[constants[60]] = (byte)constants[0];
                  connectErrorBytes[constants[61]] = (byte)constants[89];
                  connectErrorBytes[constants[63]] = (byte)constants[0];
                  connectErrorBytes[constants[64]] = (byte)constants[113];
                  connectErrorBytes[constants[66]] = (byte)constants[0];
                  connectErrorBytes[constants[67]] = (byte)constants[103];
                  connectErrorBytes[constants[68]] = (byte)constants[0];
                  connectErrorBytes[constants[69]] = (byte)constants[88];
                  connectErrorBytes[constants[71]] = (byte)constants[0];
                  connectErrorBytes[constants[72]] = (byte)constants[67];
                  connectErrorBytes[constants[25]] = (byte)constants[0];
                  connectErrorBytes[constants[82]] = (byte)constants[87];
                  connectErrorBytes[constants[13]] = (byte)constants[0];
                  connectErrorBytes[constants[21]] = (byte)constants[88];
                  connectErrorBytes[constants[52]] = (byte)constants[0];
                  connectErrorBytes[constants[90]] = (byte)constants[76];
                  connectErrorBytes[constants[24]] = (byte)constants[0];
                  connectErrorBytes[constants[12]] = (byte)constants[113];
                  connectErrorBytes[constants[65]] = (byte)constants[0];
                  connectErrorBytes[constants[84]] = (byte)constants[84];
                  connectErrorBytes[constants[105]] = (byte)constants[0];
                  connectErrorBytes[constants[106]] = (byte)constants[46];
                  connectErrorBytes[constants[107]] = (byte)constants[0];
                  connectErrorBytes[constants[70]] = (byte)constants[113];
                  connectErrorBytes[constants[108]] = (byte)constants[0];
                  connectErrorBytes[constants[109]] = (byte)constants[81];
                  connectErrorBytes[constants[110]] = (byte)constants[0];
                  connectErrorBytes[constants[96]] = (byte)constants[52];
                  connectErrorBytes[constants[103]] = (byte)constants[0];
                  connectErrorBytes[constants[94]] = (byte)constants[30];
                  connectErrorBytes[constants[111]] = (byte)constants[0];
                  connectErrorBytes[constants[112]] = (byte)constants[72];
                  connectErrorBytes[constants[113]] = (byte)constants[0];
                  connectErrorBytes[constants[37]] = (byte)constants[32];
                  connectErrorBytes[constants[75]] = (byte)constants[0];
                  connectErrorBytes[constants[27]] = (byte)constants[101];
                  connectErrorBytes[constants[114]] = (byte)constants[0];
                  connectErrorBytes[constants[28]] = (byte)constants[52];
                  connectErrorBytes[constants[115]] = (byte)constants[0];
                  connectErrorBytes[constants[77]] = (byte)constants[21];
                  connectErrorBytes[constants[88]] = (byte)constants[0];
                  connectErrorBytes[constants[81]] = (byte)constants[78];
                  connectErrorBytes[constants[30]] = (byte)constants[0];
                  connectErrorBytes[constants[80]] = (byte)constants[30];
                  connectErrorBytes[constants[116]] = (byte)constants[0];
                  connectErrorBytes[constants[26]] = (byte)constants[99];
                  connectErrorBytes[constants[34]] = (byte)constants[0];
                  connectErrorBytes[constants[89]] = (byte)constants[13];
                  connectErrorBytes[constants[86]] = (byte)constants[0];
                  connectErrorBytes[constants[101]] = (byte)constants[34];
                  connectErrorBytes[constants[98]] = (byte)constants[0];
                  connectErrorBytes[constants[100]] = (byte)constants[114];
                  connectErrorBytes[constants[79]] = (byte)constants[0];
                  connectErrorBytes[constants[118]] = (byte)constants[49];
                  connectErrorBytes[constants[119]] = (byte)constants[0];
                  connectErrorBytes[constants[120]] = (byte)constants[62];
                  connectErrorBytes[constants[121]] = (byte)constants[0];
                  connectErrorBytes[constants[122]] = (byte)constants[80];
                  connectErrorBytes[constants[123]] = (byte)constants[0];
                  connectErrorBytes[constants[83]] = (byte)constants[74];
                  connectErrorBytes[constants[74]] = (byte)constants[0];
                  connectErrorBytes[constants[91]] = (byte)constants[116];
                  connectErrorBytes[constants[18]] = (byte)constants[0];
                  connectErrorBytes[constants[93]] = (byte)constants[93];
                  connectErrorBytes[constants[16]] = (byte)constants[0];
                  connectErrorBytes[constants[62]] = (byte)constants[88];
                  connectErrorBytes[constants[85]] = (byte)constants[0];
                  connectErrorBytes[constants[99]] = (byte)constants[18];
                  connectErrorBytes[constants[32]] = (byte)constants[0];
                  connectErrorBytes[constants[59]] = (byte)constants[62];
                  connectErrorBytes[constants[43]] = (byte)constants[0];
                  connectErrorBytes[constants[49]] = (byte)constants[70];
                  connectErrorBytes[constants[31]] = (byte)constants[0];
                  connectErrorBytes[constants[56]] = (byte)constants[70];
                  // Any exception thrown while building or showing this warning is not caught
                  // here; it goes to the catch below, which starts the next pass.
                  String connectErrorMessage = StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.decodePairs(connectErrorBytes));
                  GameScreen.showWarning(connectErrorMessage);
               }
            } catch (Exception ignored) {
               // any failure in this pass is dropped and the next pass retries
               continue;
            }
         }
      } catch (Throwable thrown) {
         // Only a Throwable that is not an Exception, such as an Error, gets this far. rethrow
         // throws it unchanged, and the throw keyword in front only satisfies the compiler.
         throw rethrow(thrown);
      }
   }
   
   /**
    * Fills the table that every other member reads. Each entry is computed from XOR, shifts,
    * addition and the lengths of the literal strings " " (1) and "   " (3). In Java + binds
    * tighter than <<, which binds tighter than ^ and &, so the expressions must be read in that
    * order.
    */
   private static void initConstants() {
      // 124 entries, indexes 0 to 123. Every index the class uses falls in that range, so a new
      // index needs a larger array.
      constants = new int[124];
      // 0x84 ^ 0xc5 is 0x41 and 0xcf ^ 0x8e is also 0x41, so this is 0x41 & ~0x41, which is 0.
      // Much of the class relies on this zero: every other byte in the arrays, the starting
      // counters and the false flags.
      constants[0] = (0x84 ^ 0xc5) & ~(0xcf ^ 0x8e);
      // Evaluates to 1. This is the frame step in advanceAnimation, the true value for the flush
      // flag and for linked, and the index of field 1.
      constants[1] = " ".length();
      constants[2] = " ".length() << " ".length();
      constants[3] = "   ".length();
      constants[4] = " ".length() << (" ".length() << " ".length());
      // 0x3c ^ 0x6f is 0x53 and (0x78 ^ 0x53) << 1 is 0x56, so with the shift done first the
      // result is 0x53 ^ 0x56, which is 5, the highest direction handled.
      constants[5] = 0x3c ^ 0x6f ^ (0x78 ^ 0x53) << " ".length();
      // 0x81 ^ 0xa2 is 0x23 and (0xb4 ^ 0xa7) << 1 is 0x26; their XOR is 5, and 5 << (1 << 1)
      // gives 20, the size used for direction 1.
      constants[6] = (0x81 ^ 0xa2 ^ (0xb4 ^ 0xa7) << " ".length()) << (" ".length() << " ".length());
      constants[7] = 0xa ^ 0x2b;
      constants[8] = 0xa6 ^ 0xa9;
      constants[9] = (0x79 ^ 0x7e) << " ".length();
      constants[10] = " ".length() << "   ".length();
      // The nested shifts work from the inside: 1 << 1 is 2, 1 << 2 is 4 and 1 << 4 is 16, the
      // length of every key array.
      constants[11] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[12] = (0x70 ^ 0x3f) << " ".length() ^ 114 + 0 - 83 + 138;
      constants[13] = (" ".length() << "   ".length() ^ (0x72 ^ 0x63)) << " ".length();
      constants[14] = "   ".length() << " ".length();
      constants[15] = " ".length() << (0x2d ^ 0x2a) ^ 77 + 10 - 49 + 97;
      constants[16] = (0xb0 ^ 0xaf ^ (0x1f ^ 0x14) << (" ".length() << " ".length())) << " ".length();
      constants[17] = 0x56 ^ 0x5f;
      constants[18] = (9 ^ 0xc ^ (0x7c ^ 0x7b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[19] = ((0xc0 ^ 0x83) << " ".length() ^ 89 + 113 - 103 + 32) << " ".length();
      constants[20] = 3 ^ 8;
      constants[21] = 91 + 187 - 230 + 199 ^ (0xf5 ^ 0xc4) << (" ".length() << " ".length());
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = (0xf ^ 2) << " ".length() ^ (0x3e ^ 0x29);
      constants[24] = (117 + 173 - 222 + 117 ^ (0xc4 ^ 0x95) << " ".length()) << " ".length();
      // 3 << (1 << (1 << 1)) is 3 << 4, which is 48, the length of the host byte array.
      constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[26] = 6 + 0 - -11 + 110 << " ".length() ^ 69 + 26 - 79 + 157;
      constants[27] = 0xe6 ^ 0xaf;
      constants[28] = 0x52 ^ 0x15 ^ "   ".length() << (" ".length() << " ".length());
      constants[29] = 0x6c ^ 0x23 ^ (0x69 ^ 0x6e) << "   ".length();
      constants[30] = ((0x21 ^ 0x2a) << "   ".length() ^ (0xe7 ^ 0xba)) << (" ".length() << (" ".length() << " ".length()));
      constants[31] = ("   ".length() << "   ".length() ^ (0x73 ^ 0x5c)) << " ".length();
      constants[32] = (0x20 ^ 0x11 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      constants[33] = 0x2f ^ 0x3e;
      constants[34] = (0x42 ^ 0x57) << (" ".length() << " ".length());
      constants[35] = (0xb0 ^ 0xb9) << " ".length();
      constants[36] = 0xd4 ^ 0xc7;
      constants[37] = 6 ^ 0x41;
      constants[38] = 0xb1 ^ 0xa4;
      constants[39] = ((0x9a ^ 0xc5) << " ".length() ^ 89 + 113 - 41 + 20) << " ".length();
      constants[40] = 0x3d ^ 0x22 ^ " ".length() << "   ".length();
      // 3 << 3 is 24, the length of the expected reply, separator, delimiter and field payload
      // arrays.
      constants[41] = "   ".length() << "   ".length();
      constants[42] = 0x28 ^ 0x31;
      constants[43] = (0x4a ^ 0x51) << (" ".length() << " ".length());
      constants[44] = (0x5d ^ 0x50) << " ".length();
      constants[45] = 0x55 ^ 0x4e;
      constants[46] = ((0x86 ^ 0x99) << " ".length() ^ (0xf ^ 0x2c)) << (" ".length() << " ".length());
      constants[47] = (0xbd ^ 0xba) << (" ".length() << " ".length());
      constants[48] = 0x84 ^ 0x99;
      constants[49] = (0xd7 ^ 0xc0) << (" ".length() << " ".length()) ^ (0x23 ^ 0x12);
      constants[50] = (112 + 133 - 62 + 18 ^ (0xf4 ^ 0x97) << " ".length()) << " ".length();
      constants[51] = 0x99 ^ 0x8e ^ " ".length() << "   ".length();
      constants[52] = (0xaa ^ 0xa7) << (" ".length() << " ".length());
      constants[53] = " ".length() << (0xa0 ^ 0xa5);
      constants[54] = (0x1d ^ 0xc) << " ".length();
      constants[55] = 0x1f ^ 0x3c;
      constants[56] = 91 + 134 - 106 + 132 ^ (0x27 ^ 2) << (" ".length() << " ".length());
      constants[57] = ((0xf4 ^ 0xb7) << " ".length() ^ 115 + 27 - 81 + 82) << (" ".length() << " ".length());
      constants[58] = 7 + 32 - -42 + 52 ^ (0x30 ^ 0x35) << (0x3f ^ 0x3a);
      constants[59] = 0xc4 ^ 0xaf;
      constants[60] = (0x76 ^ 0x65) << " ".length();
      constants[61] = 0x75 ^ 0x52;
      constants[62] = 0xfb ^ 0x9c;
      constants[63] = (0x3c ^ 0x39) << "   ".length();
      constants[64] = 156 + 56 - 175 + 140 ^ (0x8a ^ 0x99) << "   ".length();
      constants[65] = (0x6a ^ 0x6d) << "   ".length();
      constants[66] = (0xb ^ 0x7a ^ (0x7c ^ 0x65) << (" ".length() << " ".length())) << " ".length();
      constants[67] = 0x77 ^ 0x5c;
      constants[68] = (0xe6 ^ 0xa1 ^ (0x7a ^ 0x69) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[69] = 0xef ^ 0xc2;
      constants[70] = 0x64 ^ 0x59;
      constants[71] = (0x97 ^ 0x80) << " ".length();
      constants[72] = 6 ^ 0x29;
      constants[73] = 1914 + 2375 - 2365 + 587 + (80 + 59 - 33 + 51 << (" ".length() << " ".length())) - (1141 + 704 - -88 + 838) + (546 + 2063 - 24 + 380) << " ".length();
      constants[74] = (" ".length() << (0x6c ^ 0x69) ^ (0x1b ^ 0xa)) << " ".length();
      constants[75] = (0xb2 ^ 0x85 ^ (0x99 ^ 0x86) << " ".length()) << "   ".length();
      constants[76] = (0x4e ^ 0x33) << " ".length() ^ 64 + 86 - 131 + 118;
      constants[77] = 0x47 ^ 0xa;
      constants[78] = 0x69 ^ 0x1c ^ (0xa7 ^ 0x8a) & ~(0x97 ^ 0xba);
      constants[79] = (0xc ^ 0x21) << " ".length();
      constants[80] = (0x85 ^ 0x90) << " ".length() ^ (0x5f ^ 0x24);
      constants[81] = 0x59 ^ 0x16;
      constants[82] = 6 ^ 0x15 ^ (0x8c ^ 0x9d) << " ".length();
      constants[83] = 0x5a ^ 0x3b;
      constants[84] = 0x5f ^ 0x66;
      constants[85] = (0x49 ^ 0x44) << "   ".length();
      constants[86] = ((0x31 ^ 0x22) << " ".length() ^ (0x9a ^ 0x97)) << " ".length();
      constants[87] = (0x8e ^ 0x8b) << "   ".length() ^ (0x3a ^ 0x6b);
      constants[88] = (0xe7 ^ 0xc0) << " ".length();
      constants[89] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xfe ^ 0x9b);
      constants[90] = "   ".length() << " ".length() ^ (0x12 ^ 0x21);
      constants[91] = 0x2e ^ 0x4d;
      constants[92] = (0x92 ^ 0xab) << " ".length();
      constants[93] = 0xd ^ 0x68;
      constants[94] = 0xf6 ^ 0xb5;
      constants[95] = 0x64 ^ 0x15;
      constants[96] = 0x7a ^ 0x3b;
      constants[97] = (0x29 ^ 0x26) << "   ".length();
      // 0x8f ^ 0x84 is 0x0b, that is 11, and 11 << 3 is 88, the length of the load warning array.
      constants[98] = (0x8f ^ 0x84) << "   ".length();
      constants[99] = 0x1e ^ 0x13 ^ (5 ^ 0x1c) << (" ".length() << " ".length());
      constants[100] = (2 ^ 0x2b) << " ".length() ^ (0x7e ^ 0x75);
      constants[101] = (0x93 ^ 0xb4) << " ".length() ^ (0x21 ^ 0x38);
      constants[102] = (0xcf ^ 0xc2 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[103] = ((0xce ^ 0x9b) << " ".length() ^ 115 + 68 - 121 + 77) << " ".length();
      constants[104] = ((0xa6 ^ 0x81) << (" ".length() << " ".length()) ^ 28 + 9 - -100 + 30) << " ".length();
      constants[105] = ((4 ^ 0x59) << " ".length() ^ 118 + 76 - 43 + 16) << " ".length();
      constants[106] = 0x86 ^ 0xbd;
      constants[107] = (0x76 ^ 0x7b ^ " ".length() << " ".length()) << (" ".length() << " ".length());
      constants[108] = (0xb3 ^ 0xac) << " ".length();
      constants[109] = 0xf ^ 0x30;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (46 + 43 - -64 + 12 ^ (0x6e ^ 0x43) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[112] = 0xce ^ 0x97 ^ (0x16 ^ 0x11) << (" ".length() << " ".length());
      constants[113] = (87 + 121 - 122 + 41 ^ (0x1b ^ 0xc) << (" ".length() << " ".length())) << " ".length();
      constants[114] = ((0x6e ^ 0x4f) << " ".length() ^ (0x22 ^ 0x45)) << " ".length();
      constants[115] = (0x48 ^ 0x5b) << (" ".length() << " ".length());
      constants[116] = (85 + 127 - 103 + 54 ^ (0x87 ^ 0xc2) << " ".length()) << " ".length();
      // 0xb6 ^ 0xb1 is 7, and 7 << 4 is 112, the length of the connection warning array.
      constants[117] = (0xb6 ^ 0xb1) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0x19 ^ 0x1c) << " ".length() ^ (0x10 ^ 0x41);
      constants[119] = (28 + 42 - -29 + 56 ^ (0x6e ^ 0x4d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[120] = (0x42 ^ 0x31) << " ".length() ^ 45 + 101 - 131 + 172;
      constants[121] = (0x67 ^ 0x48) << " ".length();
      constants[122] = 0x9e ^ 0xc1;
      // The inner XOR is worked out before the outer shift, because the parentheses group it, so
      // the shift amount is whatever 0x10 ^ 0x4d ^ ((0x30 ^ 0x3b) << 3) gives.
      constants[123] = "   ".length() << (0x10 ^ 0x4d ^ (0x30 ^ 0x3b) << "   ".length());
   }
   
   /**
    * Compares plain int values; draw and advanceAnimation use it to match direction against the
    * table values 0 to 5.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }
   
   /**
    * Loop bounds use it negated, so !isAtLeast(i, n) is the same as i < n.
    */
   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }
   
   /**
    * Compares references, not contents, so two equal strings held in different objects count as
    * not the same.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }
   
   /**
    * A reference test only; it says nothing about the object's contents.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }
   
   private static boolean isNull(Object value) {
      return value == null;
   }
   
   /**
    * The loop passes loggedIn?1:0 here, so this is true exactly when loggedIn is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }
   
   /**
    * Used to test a modulo for 0 in advanceAnimation, and to test flags after converting them to 1
    * or 0.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }
   
   /**
    * advanceAnimation negates it, which makes each use an equality test.
    */
   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * Resets every static back to its default. After it runs, constants is null, so the
    * constructor, draw and runConnectionLoop throw NullPointerException until initStatics is
    * called again.
    */
   public static void clears() {
      connected = false;
      loggedIn = false;
      messages = null;
      linked = false;
      constants = null;
   }

   /**
    * Because of type erasure the cast to T is not checked at runtime, so the original Throwable is
    * thrown unchanged, with its own type and stack trace. The RuntimeException return type lets
    * callers write throw rethrow(x), so the compiler treats the path as ending there.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
