/*
 * Animates and draws one sprite per instance, and its static part runs the client's connection
 * loop. Each instance keeps a position, a kind and two counters. advanceFrame moves the frame on
 * according to the kind, and render picks a sprite sheet from World by that kind and draws the
 * current frame through ScaledGraphics. runClient repeatedly connects to a host and port, the host
 * being decoded with StringCodec, then sends Protocol.clientId and checks the reply line. It then
 * reads message lines, an item list and a server list into Messages, ItemTable and servers. The
 * static flags done, accepted and greeted steer that loop, and most numbers come from the
 * constants table, which class initialization fills before any constructor or call runs.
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
 * Constructors and instance methods read the static constants table, which the static initializer
 * below fills during class initialization, before any instance can exist.
 */
public final class Avatar {

   /**
    * Horizontal position passed to render. Kinds 0 and 1 draw at it as given, and kinds 2 to 5
    * draw 20 to the right of it.
    */
   private int x;
   /**
    * Vertical position passed to render. Kinds 2 to 5 draw 4 below it, and kinds 0 and 1 draw at
    * it exactly.
    */
   private int y;
   /**
    * Index of the current animation frame, starting at 0. render multiplies it by the cell step of
    * the kind's sheet, and advanceFrame only ever increases it.
    */
   public int frame;
   /**
    * Selects both the timing in advanceFrame and the sheet in render. Values 0 to 5 are handled,
    * and any other kind is neither advanced nor drawn.
    */
   private int kind;
   /**
    * Counts advanceFrame calls for kinds 1 to 5, so that their frame moves on only every second
    * call. Kind 0 never touches it.
    */
   private int tick;
   /**
    * runClient loops only while this is true, and a fully loaded and applied server response sets
    * it to false to end the loop. It starts false and clears resets it to false.
    */
   public static boolean done;
   /**
    * Reset to false at the start of each connection, then set to whether the server's first line
    * equals the decoded expected reply.
    */
   public static boolean accepted;
   /**
    * Receives the trimmed server entries of every successful load. It is created in cinitclone and
    * set to null by clears.
    */
   public static ServerList servers;
   /**
    * Becomes true once the client id has been written. Until then, every pass of runClient shows
    * the connecting screen before it waits.
    */
   public static boolean greeted;
    // Lookup table for the numeric values used throughout this class.
    private static int[] constants;

   /**
    * Both counters start at 0 through constants[0], so the table must be filled. Class loading
    * guarantees that unless clears has emptied it since.
    */
   public Avatar(int x, int y, int kind) {
      this.frame = constants[0];
      this.tick = constants[0];
      this.x = x;
      this.y = y;
      this.kind = kind;
   }

   /**
    * Kind 0 advances one frame per call. Kinds 1 to 5 add one tick per call and advance only when
    * the tick is even, so they animate at half speed. For example, with kind 3 and tick 0 the
    * first call makes tick 1, and 1 % 2 is 1, so the frame stays. The second call makes tick 2,
    * and the frame goes from 0 to 1.
    */
   public final void advanceFrame() {
      // Kind 1 has its own branch but follows the same half-speed rule as kinds 2 to 5 below.
      if(equalsInt(this.kind, constants[1])) {
         this.tick += constants[1];
         // An even tick gives remainder 0. After the int passes 2147483647 it wraps to
         // -2147483648, which is even, and odd negatives give -1, so the every-second-call rhythm
         // survives the wrap.
         if(isZero(this.tick % constants[2])) {
            this.frame += constants[1];
         }
      } else if(isZero(this.kind)) {
         this.frame += constants[1];
      } else if(!notEqualInt(this.kind, constants[2]) || !notEqualInt(this.kind, constants[3]) || !notEqualInt(this.kind, constants[4]) || equalsInt(this.kind, constants[5])) {
         this.tick += constants[1];
         if(isZero(this.tick % constants[2])) {
            this.frame += constants[1];
         }
      }

   }

   /**
    * Chooses the sheet in World by kind and passes the frame times that sheet's cell step as the
    * third argument, so the frame walks through the sheet. For kind 1 with frame 3 that argument
    * is 3 * 20 = 60. A kind outside 0 to 5 matches no branch and draws nothing.
    */
   public final void render(ScaledGraphics graphics) {
      if(isZero(this.kind)) {
         // Kind 0 uses dotSheet with a step of 3, so frame 4 gives offset 12, drawn at the
         // unshifted position.
         graphics.drawImage(World.dotSheet, constants[0], this.frame * constants[3], constants[3], constants[3], constants[0], this.x, this.y, constants[0]);
      } else if(equalsInt(this.kind, constants[1])) {
         // Kind 1 uses largeSheet with a step of 20, matching the two 20s after it, and it is the
         // only kind whose last argument is 33.
         graphics.drawImage(World.largeSheet, constants[0], this.frame * constants[6], constants[6], constants[6], constants[0], this.x, this.y, constants[7]);
      } else if(equalsInt(this.kind, constants[2])) {
         // Kind 2 steps by 15 while the two size arguments are 14 and 15, so frame 2 gives offset
         // 30.
         graphics.drawImage(World.tallSheet, constants[0], this.frame * constants[8], constants[9], constants[8], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
      } else if(equalsInt(this.kind, constants[3])) {
         // frame << 3 equals frame * 8, matching the 8 passed twice after it, so frame 2 gives 16.
         graphics.drawImage(World.smallSheet, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
      } else if(equalsInt(this.kind, constants[4])) {
         // Kind 4 shares the geometry of kind 3 and differs only in drawing from smallAltSheet.
         graphics.drawImage(World.smallAltSheet, constants[0], this.frame << constants[3], constants[10], constants[10], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
      } else if(equalsInt(this.kind, constants[5])) {
         // Kind 5 steps by 14, the same value as its two size arguments, so frame 3 gives offset
         // 42.
         graphics.drawImage(World.mediumSheet, constants[0], this.frame * constants[9], constants[9], constants[9], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
      }

   }

   // Reconnects to the server until the messages and the item table have been loaded.
   public static void runClient() {
      // The body runs only while done is true, so a caller must set done before calling, and a
      // false done makes runClient return at once. Every failure path below leaves done unchanged
      // and so leads to another pass.
      while(!isZero(done?1:0)) {
         try {
            // The test is true before the first id send, so the connecting screen is shown on each
            // pass until then.
            if(isZero(greeted?1:0)) {
               ClientUi.showConnecting();
            }

            // Waits 3120 ms before every attempt, including the first, which also spaces out
            // retries after a failure. An InterruptedException here lands in the outermost catch,
            // and the loop goes on.
            Thread.sleep(3120L);
            // The host is rebuilt on every pass. This 16-byte buffer is decoded by
            // StringCodec.decodePairs into a key string, and the 48-byte buffer below is decoded
            // the same way and then passed with that key to decodeBlowfish.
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
            // The key must be decoded before the data it unlocks. Every other fixed text in this
            // method follows the same order with its own pair of buffers.
            String hostKey = StringCodec.decodePairs(hostKeyBytes);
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
            // The result is the host name given to SocketFactory.connect. A change to either
            // buffer changes the host that every pass contacts.
            String host = StringCodec.decodeBlowfish(hostKey, StringCodec.decodePairs(hostBytes));
            // constants[73] holds 6666.
            int port = constants[73];

            // Try-with-resources closes the socket at the end of each pass, whether the pass loads
            // the data, gets a refusal or throws, so every retry opens a new connection.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Auto-flush is on, since constants[1] != 0 is true, so println sends the id at
               // once. Without it the id could stay buffered while readLine below waits for a
               // reply that never comes.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[1] != 0);
               InputStream input = socket.getInputStream();
               // Both streams name UTF-8 explicitly instead of the platform default charset, so
               // the id and the lines read back use one fixed encoding.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // The id is sent only while the handshake has not been accepted.
               // Each pass opens a new connection, which gets the handshake again.
               accepted = constants[0] != 0;
               if(isZero(accepted?1:0)) {
                  // Protocol.clientId is the first line the server receives on each connection.
                  writer.println(Protocol.clientId);
                  // greeted stays true even if the rest of this pass fails, so later retries skip
                  // the connecting screen.
                  greeted = constants[1] != 0;
               }

               // The server answers with a line that has to match the expected handshake reply.
               String reply = reader.readLine().trim();
               // The expected reply is built only after the server's line has been read, from its
               // own 16-byte key buffer and 24-byte data buffer.
               byte[] replyKeyBytes = new byte[constants[11]];
               replyKeyBytes[constants[0]] = (byte)constants[0];
               replyKeyBytes[constants[1]] = (byte)constants[24];
               replyKeyBytes[constants[2]] = (byte)constants[0];
               replyKeyBytes[constants[3]] = (byte)constants[74];
               replyKeyBytes[constants[4]] = (byte)constants[0];
               replyKeyBytes[constants[5]] = (byte)constants[65];
               replyKeyBytes[constants[14]] = (byte)constants[0];
               replyKeyBytes[constants[15]] = (byte)constants[24];
               replyKeyBytes[constants[10]] = (byte)constants[0];
               replyKeyBytes[constants[17]] = (byte)constants[74];
               replyKeyBytes[constants[19]] = (byte)constants[0];
               replyKeyBytes[constants[20]] = (byte)constants[13];
               replyKeyBytes[constants[22]] = (byte)constants[0];
               replyKeyBytes[constants[23]] = (byte)constants[12];
               replyKeyBytes[constants[9]] = (byte)constants[0];
               replyKeyBytes[constants[8]] = (byte)constants[21];
               String replyKey = StringCodec.decodePairs(replyKeyBytes);
               byte[] replyBytes = new byte[constants[41]];
               replyBytes[constants[0]] = (byte)constants[0];
               replyBytes[constants[1]] = (byte)constants[43];
               replyBytes[constants[2]] = (byte)constants[0];
               replyBytes[constants[3]] = (byte)constants[75];
               replyBytes[constants[4]] = (byte)constants[0];
               replyBytes[constants[5]] = (byte)constants[76];
               replyBytes[constants[14]] = (byte)constants[0];
               replyBytes[constants[15]] = (byte)constants[77];
               replyBytes[constants[10]] = (byte)constants[0];
               replyBytes[constants[17]] = (byte)constants[76];
               replyBytes[constants[19]] = (byte)constants[0];
               replyBytes[constants[20]] = (byte)constants[78];
               replyBytes[constants[22]] = (byte)constants[0];
               replyBytes[constants[23]] = (byte)constants[79];
               replyBytes[constants[9]] = (byte)constants[0];
               replyBytes[constants[8]] = (byte)constants[80];
               replyBytes[constants[11]] = (byte)constants[0];
               replyBytes[constants[33]] = (byte)constants[81];
               replyBytes[constants[35]] = (byte)constants[0];
               replyBytes[constants[36]] = (byte)constants[29];
               replyBytes[constants[6]] = (byte)constants[0];
               replyBytes[constants[38]] = (byte)constants[62];
               replyBytes[constants[39]] = (byte)constants[0];
               replyBytes[constants[40]] = (byte)constants[70];
               // The expected text is decoded afresh on every connection and compared exactly with
               // the trimmed line, so spaces at the ends are tolerated but any other difference
               // counts as a refusal.
               accepted = reply.equals(StringCodec.decodeBlowfish(replyKey, StringCodec.decodePairs(replyBytes)));
               // On a refusal the server's next line is shown as the error text and nothing is
               // stored. done stays true, so the loop reconnects after the next wait.
               if(!isNonZero(accepted?1:0)) {
                  ClientUi.showErrorDialog(reader.readLine());
               } else {
                  // On acceptance the stream must hold, in order: a header line, a count line,
                  // that many body lines, a footer line, the item line and the server line.
                  String header = reader.readLine();
                  // A count that is not a decimal int throws NumberFormatException here, outside
                  // the inner try, so the outer failure dialog reports it.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the counted lines into one string that later becomes the middle one
                  // of the three messages.
                  StringBuffer body = new StringBuffer();

                  // !atLeast(i, n) means i < n, so a count of 0 or below reads no lines and leaves
                  // the body empty.
                  for(int lineIndex = constants[0]; !atLeast(lineIndex, lineCount); ++lineIndex) {
                     // append returns the same buffer, so appended and body are one object, and
                     // the suffix below lands after each line. With a count of 2 the body becomes
                     // line one, suffix, line two, suffix. A null from readLine is appended as the
                     // text null.
                     StringBuffer appended = body.append(reader.readLine());
                     // The suffix is decoded again on every line from the same key and data, so
                     // every line is followed by identical text.
                     byte[] suffixKeyBytes = new byte[constants[11]];
                     suffixKeyBytes[constants[0]] = (byte)constants[0];
                     suffixKeyBytes[constants[1]] = (byte)constants[25];
                     suffixKeyBytes[constants[2]] = (byte)constants[0];
                     suffixKeyBytes[constants[3]] = (byte)constants[82];
                     suffixKeyBytes[constants[4]] = (byte)constants[0];
                     suffixKeyBytes[constants[5]] = (byte)constants[74];
                     suffixKeyBytes[constants[14]] = (byte)constants[0];
                     suffixKeyBytes[constants[15]] = (byte)constants[83];
                     suffixKeyBytes[constants[10]] = (byte)constants[0];
                     suffixKeyBytes[constants[17]] = (byte)constants[52];
                     suffixKeyBytes[constants[19]] = (byte)constants[0];
                     suffixKeyBytes[constants[20]] = (byte)constants[12];
                     suffixKeyBytes[constants[22]] = (byte)constants[0];
                     suffixKeyBytes[constants[23]] = (byte)constants[82];
                     suffixKeyBytes[constants[9]] = (byte)constants[0];
                     suffixKeyBytes[constants[8]] = (byte)constants[84];
                     String suffixKey = StringCodec.decodePairs(suffixKeyBytes);
                     byte[] suffixBytes = new byte[constants[41]];
                     suffixBytes[constants[0]] = (byte)constants[0];
                     suffixBytes[constants[1]] = (byte)constants[85];
                     suffixBytes[constants[2]] = (byte)constants[0];
                     suffixBytes[constants[3]] = (byte)constants[86];
                     suffixBytes[constants[4]] = (byte)constants[0];
                     suffixBytes[constants[5]] = (byte)constants[18];
                     suffixBytes[constants[14]] = (byte)constants[0];
                     suffixBytes[constants[15]] = (byte)constants[87];
                     suffixBytes[constants[10]] = (byte)constants[0];
                     suffixBytes[constants[17]] = (byte)constants[12];
                     suffixBytes[constants[19]] = (byte)constants[0];
                     suffixBytes[constants[20]] = (byte)constants[56];
                     suffixBytes[constants[22]] = (byte)constants[0];
                     suffixBytes[constants[23]] = (byte)constants[49];
                     suffixBytes[constants[9]] = (byte)constants[0];
                     suffixBytes[constants[8]] = (byte)constants[30];
                     suffixBytes[constants[11]] = (byte)constants[0];
                     suffixBytes[constants[33]] = (byte)constants[88];
                     suffixBytes[constants[35]] = (byte)constants[0];
                     suffixBytes[constants[36]] = (byte)constants[13];
                     suffixBytes[constants[6]] = (byte)constants[0];
                     suffixBytes[constants[38]] = (byte)constants[89];
                     suffixBytes[constants[39]] = (byte)constants[0];
                     suffixBytes[constants[40]] = (byte)constants[70];
                     appended.append(StringCodec.decodeBlowfish(suffixKey, StringCodec.decodePairs(suffixBytes)));
                  }

                  // These three lines are read before any parsing starts, so a stream that ends
                  // early fails here and goes to the outer catch.
                  String footer = reader.readLine();
                  String itemLine = reader.readLine();
                  String serverLine = reader.readLine();
                  // The key and data buffers for this delimiter hold the same values as the item
                  // list buffers in the inner try, so both lists are split on the same decoded
                  // text.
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
                  String delimiterKey = StringCodec.decodePairs(delimiterKeyBytes);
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
                  // The split runs before the inner try, so a failure while splitting the server
                  // line is reported by the outer catch rather than by the parse error dialog.
                  String[] serverEntries = TextUtils.split(serverLine, StringCodec.decodeBlowfish(delimiterKey, StringCodec.decodePairs(delimiterBytes)));

                  // The overlay is dropped before the items are parsed.
                  ClientUi.overlay = null;

                  // Failures from here on show the parse error dialog and leave done true for
                  // another pass. These include bad item fields and errors from the calls that
                  // apply the loaded data.
                  try {
                     byte[] listKeyBytes = new byte[constants[11]];
                     listKeyBytes[constants[0]] = (byte)constants[0];
                     listKeyBytes[constants[1]] = (byte)constants[18];
                     listKeyBytes[constants[2]] = (byte)constants[0];
                     listKeyBytes[constants[3]] = (byte)constants[25];
                     listKeyBytes[constants[4]] = (byte)constants[0];
                     listKeyBytes[constants[5]] = (byte)constants[21];
                     listKeyBytes[constants[14]] = (byte)constants[0];
                     listKeyBytes[constants[15]] = (byte)constants[90];
                     listKeyBytes[constants[10]] = (byte)constants[0];
                     listKeyBytes[constants[17]] = (byte)constants[25];
                     listKeyBytes[constants[19]] = (byte)constants[0];
                     listKeyBytes[constants[20]] = (byte)constants[13];
                     listKeyBytes[constants[22]] = (byte)constants[0];
                     listKeyBytes[constants[23]] = (byte)constants[91];
                     listKeyBytes[constants[9]] = (byte)constants[0];
                     listKeyBytes[constants[8]] = (byte)constants[52];
                     String listKey = StringCodec.decodePairs(listKeyBytes);
                     byte[] listBytes = new byte[constants[41]];
                     listBytes[constants[0]] = (byte)constants[0];
                     listBytes[constants[1]] = (byte)constants[21];
                     listBytes[constants[2]] = (byte)constants[0];
                     listBytes[constants[3]] = (byte)constants[43];
                     listBytes[constants[4]] = (byte)constants[0];
                     listBytes[constants[5]] = (byte)constants[92];
                     listBytes[constants[14]] = (byte)constants[0];
                     listBytes[constants[15]] = (byte)constants[30];
                     listBytes[constants[10]] = (byte)constants[0];
                     listBytes[constants[17]] = (byte)constants[34];
                     listBytes[constants[19]] = (byte)constants[0];
                     listBytes[constants[20]] = (byte)constants[21];
                     listBytes[constants[22]] = (byte)constants[0];
                     listBytes[constants[23]] = (byte)constants[26];
                     listBytes[constants[9]] = (byte)constants[0];
                     listBytes[constants[8]] = (byte)constants[32];
                     listBytes[constants[11]] = (byte)constants[0];
                     listBytes[constants[33]] = (byte)constants[90];
                     listBytes[constants[35]] = (byte)constants[0];
                     listBytes[constants[36]] = (byte)constants[85];
                     listBytes[constants[6]] = (byte)constants[0];
                     listBytes[constants[38]] = (byte)constants[62];
                     listBytes[constants[39]] = (byte)constants[0];
                     listBytes[constants[40]] = (byte)constants[70];
                     // Splits the item line into one entry per item, with the same delimiter used
                     // for the server line.
                     String[] itemEntries = TextUtils.split(itemLine, StringCodec.decodeBlowfish(listKey, StringCodec.decodePairs(listBytes)));
                     // All five arrays are replaced and sized to the entry count, so position i
                     // refers to item i in every one of them.
                     ItemTable.names = new String[itemEntries.length];
                     ItemTable.values = new String[itemEntries.length];
                     ItemTable.priorities = new short[itemEntries.length];
                     ItemTable.flags = new byte[itemEntries.length];
                     ItemTable.indexes = new int[itemEntries.length];

                     for(int itemIndex = constants[0]; !atLeast(itemIndex, itemEntries.length); ++itemIndex) {
                        // Each entry is trimmed before it is split, so spaces around the list
                        // delimiter do not reach the name field.
                        String entry = itemEntries[itemIndex].trim();
                        // The field separator is decoded inside the loop, once per entry, from its
                        // own 16-byte key and 24-byte data buffers.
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
                        String fieldKey = StringCodec.decodePairs(fieldKeyBytes);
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
                        // An entry needs at least four fields. Fewer throws
                        // ArrayIndexOutOfBoundsException, and any fields past the fourth are
                        // ignored.
                        String[] fields = TextUtils.split(entry, StringCodec.decodeBlowfish(fieldKey, StringCodec.decodePairs(fieldBytes)));
                        ItemTable.names[itemIndex] = fields[constants[0]];
                        ItemTable.values[itemIndex] = fields[constants[1]];
                        // Short.parseShort accepts only -32768 to 32767, and Byte.parseByte below
                        // only -128 to 127. A flag of 200 therefore throws NumberFormatException
                        // and sends the pass to the parse error dialog.
                        ItemTable.priorities[itemIndex] = Short.parseShort(fields[constants[2]]);
                        ItemTable.flags[itemIndex] = Byte.parseByte(fields[constants[3]]);
                        // indexes starts as the identity mapping, so item 3 sits at index 3.
                        ItemTable.indexes[itemIndex] = itemIndex;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     Messages.items.addElement(header);
                     // The counted lines form one message between the header and the footer, so
                     // each successful load adds exactly three messages.
                     Messages.items.addElement(body.toString());
                     Messages.items.addElement(footer);

                     // Entries are appended and the list is not cleared here.
                     for(int serverIndex = constants[0]; !atLeast(serverIndex, serverEntries.length); ++serverIndex) {
                        // Each server entry is trimmed before it is stored.
                        servers.addElement(serverEntries[serverIndex].trim());
                     }

                     // saveItems runs once the table and both lists are filled, and the display
                     // calls follow in this order. done is cleared only after all of them return,
                     // so one that throws leaves the loop running.
                     ItemTable.saveItems();
                     Refresher.showMessages();
                     ClientUi.initLayout();
                     ClientUi.audio.play();
                     // constants[0] != 0 is false, so the while test fails and runClient returns
                     // once this pass has closed its socket.
                     done = constants[0] != 0;
                  } catch (Exception parseError) {
                     // The parse error text is decoded in the same two steps, from a 16-byte key
                     // buffer and an 88-byte data buffer.
                     byte[] errorKeyBytes = new byte[constants[11]];
                     errorKeyBytes[constants[0]] = (byte)constants[0];
                     errorKeyBytes[constants[1]] = (byte)constants[90];
                     errorKeyBytes[constants[2]] = (byte)constants[0];
                     errorKeyBytes[constants[3]] = (byte)constants[84];
                     errorKeyBytes[constants[4]] = (byte)constants[0];
                     errorKeyBytes[constants[5]] = (byte)constants[65];
                     errorKeyBytes[constants[14]] = (byte)constants[0];
                     errorKeyBytes[constants[15]] = (byte)constants[84];
                     errorKeyBytes[constants[10]] = (byte)constants[0];
                     errorKeyBytes[constants[17]] = (byte)constants[90];
                     errorKeyBytes[constants[19]] = (byte)constants[0];
                     errorKeyBytes[constants[20]] = (byte)constants[65];
                     errorKeyBytes[constants[22]] = (byte)constants[0];
                     errorKeyBytes[constants[23]] = (byte)constants[91];
                     errorKeyBytes[constants[9]] = (byte)constants[0];
                     errorKeyBytes[constants[8]] = (byte)constants[18];
                     String errorKey = StringCodec.decodePairs(errorKeyBytes);
                     byte[] errorBytes = new byte[constants[98]];
                     errorBytes[constants[0]] = (byte)constants[0];
                     errorBytes[constants[1]] = (byte)constants[99];
                     errorBytes[constants[2]] = (byte)constants[0];
                     errorBytes[constants[3]] = (byte)constants[37];
                     errorBytes[constants[4]] = (byte)constants[0];
                     errorBytes[constants[5]] = (byte)constants[91];
                     errorBytes[constants[14]] = (byte)constants[0];
                     errorBytes[constants[15]] = (byte)constants[82];
                     errorBytes[constants[10]] = (byte)constants[0];
                     errorBytes[constants[17]] = (byte)constants[100];
                     errorBytes[constants[19]] = (byte)constants[0];
                     errorBytes[constants[20]] = (byte)constants[67];
                     errorBytes[constants[22]] = (byte)constants[0];
                     errorBytes[constants[23]] = (byte)constants[46];
                     errorBytes[constants[9]] = (byte)constants[0];
                     errorBytes[constants[8]] = (byte)constants[101];
                     errorBytes[constants[11]] = (byte)constants[0];
                     errorBytes[constants[33]] = (byte)constants[49];
                     errorBytes[constants[35]] = (byte)constants[0];
                     errorBytes[constants[36]] = (byte)constants[102];
                     errorBytes[constants[6]] = (byte)constants[0];
                     errorBytes[constants[38]] = (byte)constants[91];
                     errorBytes[constants[39]] = (byte)constants[0];
                     errorBytes[constants[40]] = (byte)constants[77];
                     errorBytes[constants[41]] = (byte)constants[0];
                     errorBytes[constants[42]] = (byte)constants[103];
                     errorBytes[constants[44]] = (byte)constants[0];
                     errorBytes[constants[45]] = (byte)constants[13];
                     errorBytes[constants[47]] = (byte)constants[0];
                     errorBytes[constants[48]] = (byte)constants[13];
                     errorBytes[constants[50]] = (byte)constants[0];
                     errorBytes[constants[51]] = (byte)constants[52];
                     errorBytes[constants[53]] = (byte)constants[0];
                     errorBytes[constants[7]] = (byte)constants[13];
                     errorBytes[constants[54]] = (byte)constants[0];
                     errorBytes[constants[55]] = (byte)constants[62];
                     errorBytes[constants[57]] = (byte)constants[0];
                     errorBytes[constants[58]] = (byte)constants[67];
                     errorBytes[constants[60]] = (byte)constants[0];
                     errorBytes[constants[61]] = (byte)constants[76];
                     errorBytes[constants[63]] = (byte)constants[0];
                     errorBytes[constants[64]] = (byte)constants[104];
                     errorBytes[constants[66]] = (byte)constants[0];
                     errorBytes[constants[67]] = (byte)constants[85];
                     errorBytes[constants[68]] = (byte)constants[0];
                     errorBytes[constants[69]] = (byte)constants[34];
                     errorBytes[constants[71]] = (byte)constants[0];
                     errorBytes[constants[72]] = (byte)constants[100];
                     errorBytes[constants[25]] = (byte)constants[0];
                     errorBytes[constants[82]] = (byte)constants[32];
                     errorBytes[constants[13]] = (byte)constants[0];
                     errorBytes[constants[21]] = (byte)constants[78];
                     errorBytes[constants[52]] = (byte)constants[0];
                     errorBytes[constants[90]] = (byte)constants[25];
                     errorBytes[constants[24]] = (byte)constants[0];
                     errorBytes[constants[12]] = (byte)constants[93];
                     errorBytes[constants[65]] = (byte)constants[0];
                     errorBytes[constants[84]] = (byte)constants[43];
                     errorBytes[constants[105]] = (byte)constants[0];
                     errorBytes[constants[106]] = (byte)constants[95];
                     errorBytes[constants[107]] = (byte)constants[0];
                     errorBytes[constants[70]] = (byte)constants[49];
                     errorBytes[constants[108]] = (byte)constants[0];
                     errorBytes[constants[109]] = (byte)constants[34];
                     errorBytes[constants[110]] = (byte)constants[0];
                     errorBytes[constants[96]] = (byte)constants[101];
                     errorBytes[constants[103]] = (byte)constants[0];
                     errorBytes[constants[94]] = (byte)constants[102];
                     errorBytes[constants[111]] = (byte)constants[0];
                     errorBytes[constants[112]] = (byte)constants[13];
                     errorBytes[constants[113]] = (byte)constants[0];
                     errorBytes[constants[37]] = (byte)constants[80];
                     errorBytes[constants[75]] = (byte)constants[0];
                     errorBytes[constants[27]] = (byte)constants[46];
                     errorBytes[constants[114]] = (byte)constants[0];
                     errorBytes[constants[28]] = (byte)constants[82];
                     errorBytes[constants[115]] = (byte)constants[0];
                     errorBytes[constants[77]] = (byte)constants[46];
                     errorBytes[constants[88]] = (byte)constants[0];
                     errorBytes[constants[81]] = (byte)constants[100];
                     errorBytes[constants[30]] = (byte)constants[0];
                     errorBytes[constants[80]] = (byte)constants[104];
                     errorBytes[constants[116]] = (byte)constants[0];
                     errorBytes[constants[26]] = (byte)constants[28];
                     errorBytes[constants[34]] = (byte)constants[0];
                     errorBytes[constants[89]] = (byte)constants[77];
                     errorBytes[constants[86]] = (byte)constants[0];
                     errorBytes[constants[101]] = (byte)constants[70];
                     ClientUi.showErrorDialog(StringCodec.decodeBlowfish(errorKey, StringCodec.decodePairs(errorBytes)));
                  }
               }
            } catch (Exception e) {
               // The stack trace goes to standard error before the dialog is shown. This catch
               // covers connect, the reads, the count parse, the server split and all decoding
               // outside the inner try.
               e.printStackTrace();
               byte[] failureKeyBytes = new byte[constants[11]];
               failureKeyBytes[constants[0]] = (byte)constants[0];
               failureKeyBytes[constants[1]] = (byte)constants[25];
               failureKeyBytes[constants[2]] = (byte)constants[0];
               failureKeyBytes[constants[3]] = (byte)constants[18];
               failureKeyBytes[constants[4]] = (byte)constants[0];
               failureKeyBytes[constants[5]] = (byte)constants[91];
               failureKeyBytes[constants[14]] = (byte)constants[0];
               failureKeyBytes[constants[15]] = (byte)constants[16];
               failureKeyBytes[constants[10]] = (byte)constants[0];
               failureKeyBytes[constants[17]] = (byte)constants[82];
               failureKeyBytes[constants[19]] = (byte)constants[0];
               failureKeyBytes[constants[20]] = (byte)constants[24];
               failureKeyBytes[constants[22]] = (byte)constants[0];
               failureKeyBytes[constants[23]] = (byte)constants[12];
               failureKeyBytes[constants[9]] = (byte)constants[0];
               failureKeyBytes[constants[8]] = (byte)constants[18];
               String failureKey = StringCodec.decodePairs(failureKeyBytes);
               // The failure text comes from a 112-byte data buffer, decoded with the key built
               // just above.
               byte[] failureBytes = new byte[constants[117]];
               failureBytes[constants[0]] = (byte)constants[0];
               failureBytes[constants[1]] = (byte)constants[26];
               failureBytes[constants[2]] = (byte)constants[0];
               failureBytes[constants[3]] = (byte)constants[102];
               failureBytes[constants[4]] = (byte)constants[0];
               failureBytes[constants[5]] = (byte)constants[96];
               failureBytes[constants[14]] = (byte)constants[0];
               failureBytes[constants[15]] = (byte)constants[117];
               failureBytes[constants[10]] = (byte)constants[0];
               failureBytes[constants[17]] = (byte)constants[37];
               failureBytes[constants[19]] = (byte)constants[0];
               failureBytes[constants[20]] = (byte)constants[96];
               failureBytes[constants[22]] = (byte)constants[0];
               failureBytes[constants[23]] = (byte)constants[92];
               failureBytes[constants[9]] = (byte)constants[0];
               failureBytes[constants[8]] = (byte)constants[93];
               failureBytes[constants[11]] = (byte)constants[0];
               failureBytes[constants[33]] = (byte)constants[81];
               failureBytes[constants[35]] = (byte)constants[0];
               failureBytes[constants[36]] = (byte)constants[99];
               failureBytes[constants[6]] = (byte)constants[0];
               failureBytes[constants[38]] = (byte)constants[90];
               failureBytes[constants[39]] = (byte)constants[0];
               failureBytes[constants[40]] = (byte)constants[29];
               failureBytes[constants[41]] = (byte)constants[0];
               failureBytes[constants[42]] = (byte)constants[18];
               failureBytes[constants[44]] = (byte)constants[0];
               failureBytes[constants[45]] = (byte)constants[91];
               failureBytes[constants[47]] = (byte)constants[0];
               failureBytes[constants[48]] = (byte)constants[116];
               failureBytes[constants[50]] = (byte)constants[0];
               failureBytes[constants[51]] = (byte)constants[29];
               failureBytes[constants[53]] = (byte)constants[0];
               failureBytes[constants[7]] = (byte)constants[82];
               failureBytes[constants[54]] = (byte)constants[0];
               failureBytes[constants[55]] = (byte)constants[16];
               failureBytes[constants[57]] = (byte)constants[0];
               failureBytes[constants[58]] = (byte)constants[101];
               failureBytes[constants[60]] = (byte)constants[0];
               failureBytes[constants[61]] = (byte)constants[89];
               failureBytes[constants[63]] = (byte)constants[0];
               failureBytes[constants[64]] = (byte)constants[113];
               failureBytes[constants[66]] = (byte)constants[0];
               failureBytes[constants[67]] = (byte)constants[103];
               failureBytes[constants[68]] = (byte)constants[0];
               failureBytes[constants[69]] = (byte)constants[88];
               failureBytes[constants[71]] = (byte)constants[0];
               failureBytes[constants[72]] = (byte)constants[67];
               failureBytes[constants[25]] = (byte)constants[0];
               failureBytes[constants[82]] = (byte)constants[87];
               failureBytes[constants[13]] = (byte)constants[0];
               failureBytes[constants[21]] = (byte)constants[88];
               failureBytes[constants[52]] = (byte)constants[0];
               failureBytes[constants[90]] = (byte)constants[76];
               failureBytes[constants[24]] = (byte)constants[0];
               failureBytes[constants[12]] = (byte)constants[113];
               failureBytes[constants[65]] = (byte)constants[0];
               failureBytes[constants[84]] = (byte)constants[84];
               failureBytes[constants[105]] = (byte)constants[0];
               failureBytes[constants[106]] = (byte)constants[46];
               failureBytes[constants[107]] = (byte)constants[0];
               failureBytes[constants[70]] = (byte)constants[113];
               failureBytes[constants[108]] = (byte)constants[0];
               failureBytes[constants[109]] = (byte)constants[81];
               failureBytes[constants[110]] = (byte)constants[0];
               failureBytes[constants[96]] = (byte)constants[52];
               failureBytes[constants[103]] = (byte)constants[0];
               failureBytes[constants[94]] = (byte)constants[30];
               failureBytes[constants[111]] = (byte)constants[0];
               failureBytes[constants[112]] = (byte)constants[72];
               failureBytes[constants[113]] = (byte)constants[0];
               failureBytes[constants[37]] = (byte)constants[32];
               failureBytes[constants[75]] = (byte)constants[0];
               failureBytes[constants[27]] = (byte)constants[101];
               failureBytes[constants[114]] = (byte)constants[0];
               failureBytes[constants[28]] = (byte)constants[52];
               failureBytes[constants[115]] = (byte)constants[0];
               failureBytes[constants[77]] = (byte)constants[21];
               failureBytes[constants[88]] = (byte)constants[0];
               failureBytes[constants[81]] = (byte)constants[78];
               failureBytes[constants[30]] = (byte)constants[0];
               failureBytes[constants[80]] = (byte)constants[30];
               failureBytes[constants[116]] = (byte)constants[0];
               failureBytes[constants[26]] = (byte)constants[99];
               failureBytes[constants[34]] = (byte)constants[0];
               failureBytes[constants[89]] = (byte)constants[13];
               failureBytes[constants[86]] = (byte)constants[0];
               failureBytes[constants[101]] = (byte)constants[34];
               failureBytes[constants[98]] = (byte)constants[0];
               failureBytes[constants[100]] = (byte)constants[114];
               failureBytes[constants[79]] = (byte)constants[0];
               failureBytes[constants[118]] = (byte)constants[49];
               failureBytes[constants[119]] = (byte)constants[0];
               failureBytes[constants[120]] = (byte)constants[62];
               failureBytes[constants[121]] = (byte)constants[0];
               failureBytes[constants[122]] = (byte)constants[80];
               failureBytes[constants[123]] = (byte)constants[0];
               failureBytes[constants[83]] = (byte)constants[74];
               failureBytes[constants[74]] = (byte)constants[0];
               failureBytes[constants[91]] = (byte)constants[116];
               failureBytes[constants[18]] = (byte)constants[0];
               failureBytes[constants[93]] = (byte)constants[93];
               failureBytes[constants[16]] = (byte)constants[0];
               failureBytes[constants[62]] = (byte)constants[88];
               failureBytes[constants[85]] = (byte)constants[0];
               failureBytes[constants[99]] = (byte)constants[18];
               failureBytes[constants[32]] = (byte)constants[0];
               failureBytes[constants[59]] = (byte)constants[62];
               failureBytes[constants[43]] = (byte)constants[0];
               failureBytes[constants[49]] = (byte)constants[70];
               failureBytes[constants[31]] = (byte)constants[0];
               failureBytes[constants[56]] = (byte)constants[70];
               // If building or showing this dialog throws, the outermost catch swallows it and
               // the loop continues.
               ClientUi.showErrorDialog(StringCodec.decodeBlowfish(failureKey, StringCodec.decodePairs(failureBytes)));
            }
         } catch (Exception ignored) {
            // the next pass of the loop tries again
         }
      }

   }
    /**
     * Small comparison helpers used throughout the class. Each returns exactly the result of the
     * Java operator it wraps.
     */
    private static boolean equalsInt(int left, int right) {
        return left == right;
    }
    /**
     * Loops test !atLeast(i, n), which is i < n.
     */
    private static boolean atLeast(int left, int right) {
        return left >= right;
    }
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    /**
     * Flags are passed as flag?1:0, so isZero(flag?1:0) is !flag and isNonZero(flag?1:0) is flag.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }
    /**
     * !notEqualInt(a, b) is a == b, as used in advanceFrame.
     */
    private static boolean notEqualInt(int left, int right) {
        return left != right;
    }
    /**
     * Resets the three flags to false and drops both the server list and the constants table.
     * Until cinitclone runs again, constructing an Avatar, advanceFrame or render throws
     * NullPointerException on constants.
     */
    public static void clears() {
        done = false;
        accepted = false;
        servers = null;
        greeted = false;
        constants = null;
    }

    static{
        // Static.regClass(119) runs before the table exists. cinitclone then fills constants and
        // creates servers, and class initialization completes before any constructor or static
        // method of Avatar runs.
        Static.regClass(119);
        cinitclone();
    }

    /**
     * The table is built first and then a new ServerList replaces any earlier one along with its
     * entries. Calling this after clears restores what class loading set up.
     */
    public static void cinitclone() {

        initConstants();
        servers = new ServerList();
    }

    /**
     * Fills all 124 entries, and entries 0 to 5 equal their own index. One entry can serve as an
     * array index, a size, a loop start and a byte value at once, so changing any value alters
     * every place that reads it.
     */
    private static void initConstants() {
        constants = new int[124];
        // constants[0] is the zero used for the starting counters, loop starts and the first array
        // positions above.
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        // 20 is both the cell step of kind 1 in render and the horizontal shift of kinds 2 to 5.
        constants[6] = 20;
        constants[7] = 33;
        // 15 is the cell step of kind 2 and also a buffer position.
        constants[8] = 15;
        // 14 is the cell step and size of kind 5, and also a buffer position.
        constants[9] = 14;
        // 16 is the length of every key buffer in runClient.
        constants[10] = 8;
        constants[11] = 16;
        constants[12] = 55;
        constants[13] = 50;
        constants[14] = 6;
        constants[15] = 7;
        constants[16] = 102;
        constants[17] = 9;
        constants[18] = 100;
        constants[19] = 10;
        constants[20] = 11;
        constants[21] = 51;
        constants[22] = 12;
        constants[23] = 13;
        constants[24] = 54;
        // 48 is the length of the host data buffer.
        constants[25] = 48;
        constants[26] = 83;
        constants[27] = 73;
        constants[28] = 75;
        constants[29] = 119;
        constants[30] = 80;
        constants[31] = 110;
        constants[32] = 106;
        constants[33] = 17;
        constants[34] = 84;
        constants[35] = 18;
        constants[36] = 19;
        constants[37] = 71;
        constants[38] = 21;
        constants[39] = 22;
        constants[40] = 23;
        // 24 is the length of the reply, suffix, delimiter, item list and field data buffers.
        constants[41] = 24;
        constants[42] = 25;
        constants[43] = 108;
        constants[44] = 26;
        constants[45] = 27;
        constants[46] = 116;
        constants[47] = 28;
        constants[48] = 29;
        constants[49] = 109;
        constants[50] = 30;
        constants[51] = 31;
        constants[52] = 52;
        constants[53] = 32;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 111;
        constants[57] = 36;
        constants[58] = 37;
        constants[59] = 107;
        constants[60] = 38;
        constants[61] = 39;
        constants[62] = 103;
        constants[63] = 40;
        constants[64] = 41;
        constants[65] = 56;
        constants[66] = 42;
        constants[67] = 43;
        constants[68] = 44;
        constants[69] = 45;
        constants[70] = 61;
        constants[71] = 46;
        constants[72] = 47;
        // The port passed to SocketFactory.connect on every pass.
        constants[73] = 6666;
        constants[74] = 98;
        constants[75] = 72;
        constants[76] = 115;
        constants[77] = 77;
        constants[78] = 117;
        constants[79] = 90;
        constants[80] = 81;
        constants[81] = 79;
        constants[82] = 49;
        constants[83] = 97;
        constants[84] = 57;
        constants[85] = 104;
        constants[86] = 86;
        constants[87] = 121;
        constants[88] = 78;
        constants[89] = 85;
        constants[90] = 53;
        constants[91] = 99;
        constants[92] = 114;
        constants[93] = 101;
        constants[94] = 67;
        constants[95] = 113;
        constants[96] = 65;
        constants[97] = 120;
        // 88 is the length of the parse error data buffer.
        constants[98] = 88;
        constants[99] = 105;
        constants[100] = 89;
        constants[101] = 87;
        constants[102] = 122;
        constants[103] = 66;
        constants[104] = 118;
        constants[105] = 58;
        constants[106] = 59;
        constants[107] = 60;
        constants[108] = 62;
        constants[109] = 63;
        constants[110] = 64;
        constants[111] = 68;
        constants[112] = 69;
        constants[113] = 70;
        constants[114] = 74;
        constants[115] = 76;
        constants[116] = 82;
        // 112 is the length of the failure data buffer.
        constants[117] = 112;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }
}
