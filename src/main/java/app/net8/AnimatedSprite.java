/*
 * Animates and draws small sprites, and runs a polling loop that fetches an entry list from a
 * server. The sprite's kind picks a sprite sheet, a cell step and a frame rate. Each instance
 * keeps a position, a kind, a frame and a tick; advance() moves the frame on and draw() cuts that
 * frame's cell from one of the World sheets. The static runConnection() loop shares running,
 * accepted, requestSent and items with other screens. Each pass waits, connects, writes
 * LobbyScreen.handshake and compares the reply with a decrypted string, then reads a header, body
 * lines, a footer, an entry line and an item line, fills the UpdateMidlet arrays and
 * MainScreen2.messages, and clears running to stop. Most numbers come from the constants table, so
 * cinitclone() must run before any use and again after clears().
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

/**
 * Per-sprite drawing state lives in instance fields and the connection state in static fields; the
 * two halves share only the constants table.
 */
public final class AnimatedSprite {
   /**
    * Screen position handed to drawRegion; kinds 2 to 5 add 20 to x and 4 to y before drawing,
    * while kinds 0 and 1 use the position as it is.
    */
   private int posX;
   private int posY;
   /**
    * Current animation frame, starting at 0 (constants[0]). draw() multiplies it by the kind's
    * step, so frame 3 of kind 5 gives a source offset of 42 (3 × 14). Nothing in this class resets
    * it.
    */
   public int frame = constants[0];
   /**
    * Kind code set at construction and never changed here; values 0 to 5 each have a draw branch,
    * and any other value draws nothing and never animates.
    */
   private int kind;
   /**
    * Counter for the half-rate kinds 1 to 5; the frame moves when tick becomes even. It starts at
    * 0, so the first advance() leaves the frame alone and the second moves it.
    */
   private int tick = constants[0];
   /**
    * Loop flag for runConnection(): the loop runs while it is true, and the method clears it only
    * after a full, parsed reply. It must be set true before the loop is started, or the loop exits
    * at once.
    */
   public static boolean running;
   /**
    * Reassigned from every reply that arrives. Each pass clears it first, so every new connection
    * gets the handshake line.
    */
   public static boolean accepted;
   /**
    * Collects the trimmed item strings from the server's item line. runConnection() appends to it
    * after a parsed reply, and clears() sets it to null, so cinitclone() must run again before it
    * is filled.
    */
   public static ServerLink5 items;
   /**
    * Set true once a handshake line has been written; while it is false, each pass first calls
    * GameCanvas.showWaiting(). Only clears() sets it back to false.
    */
   public static boolean requestSent;
   /**
    * Table of 124 ints built by initConstants(). Instance field initializers, advance(), draw()
    * and runConnection() all read it, so it must be non-null whenever any of them runs.
    */
   private static int[] constants;

   static {
      // Class initialization registers first and then builds the tables, so constants exists
      // before the field initializers of the first instance read constants[0].
      Static.regClass(119);
      // The same setup is public as cinitclone(), so it can be repeated after clears() has nulled
      // the table and the item container.
      cinitclone();
   }

   /**
    * Builds the constants table first and then a new items container; both must be done before
    * runConnection() fills items or a new instance reads constants.
    */
   public static void cinitclone() {
      initConstants();
      items = new ServerLink5();
   }

   /**
    * Stores position and kind only; frame and tick already hold constants[0], which is 0, because
    * the field initializers run before this body.
    */
   public AnimatedSprite(int posX, int posY, int kind) {
      this.posX = posX;
      this.posY = posY;
      this.kind = kind;
   }

   /**
    * Moves the animation one step. Kind 0 advances on every call, kinds 1 to 5 count ticks and
    * advance on every second call, and other kinds do nothing. For kind 3 starting from tick 0 and
    * frame 0, four calls give tick 1 with frame 0, tick 2 with frame 1, tick 3 with frame 1, and
    * tick 4 with frame 2.
    */
   public final void advance() {
      // Kind 1 is tested first with its own copy of the half-rate logic; the early return after a
      // frame step and the fall-through otherwise both end the method the same way.
      if (intEquals(this.kind, constants[1])) {
         this.tick += constants[1];
         // tick % 2 is 0 on even ticks. If tick grows past Integer.MAX_VALUE it wraps to
         // Integer.MIN_VALUE, which is even, and negative odd values give -1, so the
         // every-second-call rhythm holds even after overflow.
         if (isZero(this.tick % constants[2])) {
            this.frame += constants[1];
            return;
         }
      } else {
         // Kind 0 has no tick; its frame moves on every call.
         if (isZero(this.kind)) {
            this.frame += constants[1];
            return;
         }
         // A negated intDiffers is an equality test, so this reads kind == 2 || kind == 3 || kind
         // == 4 || kind == 5; any other kind, negative ones or 6 and up included, leaves tick and
         // frame unchanged.
         if (!intDiffers(this.kind, constants[2])
            || !intDiffers(this.kind, constants[3])
            || !intDiffers(this.kind, constants[4])
            || intEquals(this.kind, constants[5])) {
            // Same half-rate rule as kind 1: tick 1 leaves the frame as it is, and tick 2 bumps
            // it.
            this.tick += constants[1];
            if (isZero(this.tick % constants[2])) {
               this.frame += constants[1];
            }
         }
      }
   }

   /**
    * Copies the current frame's cell from the sheet that kind selects onto graphics. The third
    * argument grows with frame by the same amount that is passed as the fourth and fifth
    * arguments; kind 2 is the exception and steps by 15 while passing 14 and 15. For kind 1, frame
    * 2 gives 40 with 20 and 20. Kinds outside 0 to 5 draw nothing.
    */
   public final void draw(ScaledGraphics graphics) {
      // Kind 0 uses spriteSheet3 with a step of 3 (constants[3]), draws at posX and posY
      // unshifted, and passes 0 as the last argument.
      if (isZero(this.kind)) {
         graphics.drawRegion(
            World.spriteSheet3,
            constants[0],
            this.frame * constants[3],
            constants[3],
            constants[3],
            constants[0],
            this.posX,
            this.posY,
            constants[0]
         );
         "".length();
         if (" ".length() << " ".length() > " ".length() << (" ".length() << " ".length())) {
            return;
         }
      } else if (intEquals(this.kind, constants[1])) {
         graphics.drawRegion(
            World.spriteSheet20,
            constants[0],
            this.frame * constants[6],
            constants[6],
            constants[6],
            constants[0],
            this.posX,
            this.posY,
            constants[7]
         );
         "".length();
         if (((35 + 95 - 115 + 116 ^ (0xbb ^ 0xae) << "   ".length())
               & ("   ".length() << (" ".length() << (" ".length() << " ".length()))
                  ^ (0x82 ^ 0x99)
                  ^ -" ".length()))
            != 0) {
            return;
         }
      } else if (intEquals(this.kind, constants[2])) {
         // Kind 2 steps by 15 (constants[8]) and passes 14 then 15 (constants[9], constants[8]) as
         // the size pair; like kinds 3 to 5, it shifts the draw point 20 across and 4 down.
         graphics.drawRegion(
            World.spriteSheet14x15,
            constants[0],
            this.frame * constants[8],
            constants[9],
            constants[8],
            constants[0],
            this.posX + constants[6],
            this.posY + constants[4],
            constants[6]
         );
         "".length();
         if (null != null) {
            return;
         }
      } else if (intEquals(this.kind, constants[3])) {
         // Kind 3 shifts frame left by 3, which equals frame × 8 and matches the 8 (constants[10])
         // passed as both size arguments; frame 5 gives 40.
         graphics.drawRegion(
            World.spriteSheet8,
            constants[0],
            this.frame << constants[3],
            constants[10],
            constants[10],
            constants[0],
            this.posX + constants[6],
            this.posY + constants[4],
            constants[6]
         );
         "".length();
         if ((
               (((0x9e ^ 0x9b) << (0x62 ^ 0x67) ^ 176 + 162 - 186 + 31)
                  << (" ".length() << " ".length())
                  & ((
                        ((0x78 ^ 0x25) << " ".length() ^ 134 + 64 - 101 + 76) << (" ".length() << " ".length())
                     )
                     ^ -" ".length())))
            != 0) {
            return;
         }
      } else if (intEquals(this.kind, constants[4])) {
         // Kind 4 repeats kind 3 exactly but reads altSpriteSheet8, so the two kinds share frame
         // layout and placement.
         graphics.drawRegion(
            World.altSpriteSheet8,
            constants[0],
            this.frame << constants[3],
            constants[10],
            constants[10],
            constants[0],
            this.posX + constants[6],
            this.posY + constants[4],
            constants[6]
         );
         "".length();
         if (
            (
                  " ".length() << (" ".length() << " ".length())
                     & ~(" ".length() << (" ".length() << " ".length()))
               )
               <= -" ".length()
         ) {
            return;
         }
      } else if (intEquals(this.kind, constants[5])) {
         // Kind 5 steps by 14 (constants[9]) on spriteSheet14 and passes 14 and 14 as the size
         // pair.
         graphics.drawRegion(
            World.spriteSheet14,
            constants[0],
            this.frame * constants[9],
            constants[9],
            constants[9],
            constants[0],
            this.posX + constants[6],
            this.posY + constants[4],
            constants[6]
         );
      }
   }

   // Polls the server until its reply has been accepted and the entry list parsed.
   public static void runConnection() {
      // Wraps the whole loop so that any Throwable escaping it, such as an Error that the inner
      // Exception handlers let through, is rethrown unchanged by rethrow() without a throws clause
      // on this method.
      try {
         "".length();
         if (-"  ".length() > 0) {
            return;
         }

         // running is read only here, once per pass. A pass that has already passed this check
         // runs to its end, including its wait, before a cleared flag takes effect.
         while (!isZero(running ? 1 : 0)) {
            try {
               // The waiting screen is shown before each pass until the first handshake has been
               // written; after that, retries run without it.
               if (isZero(requestSent ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               // Every pass, the first included, waits 3120 ms before connecting, so a failed
               // attempt is retried about every 3.1 seconds plus the connect time. An
               // InterruptedException here skips to the silent handler at the bottom, and the loop
               // goes round again.
               Thread.sleep(3120L);
               // The host string is rebuilt on every pass. A 16-byte key table and a 48-byte
               // table, each with 0 in every even slot, are turned into strings by
               // StringDecoder.pairsToString, and the second string is decrypted with the first.
               byte[] hostKeyPairs = new byte[constants[11]];
               hostKeyPairs[constants[0]] = (byte)constants[0];
               hostKeyPairs[constants[1]] = (byte)constants[12];
               hostKeyPairs[constants[2]] = (byte)constants[0];
               hostKeyPairs[constants[3]] = (byte)constants[13];
               hostKeyPairs[constants[4]] = (byte)constants[0];
               hostKeyPairs[constants[5]] = (byte)constants[12];
               hostKeyPairs[constants[14]] = (byte)constants[0];
               hostKeyPairs[constants[15]] = (byte)constants[16];
               hostKeyPairs[constants[10]] = (byte)constants[0];
               hostKeyPairs[constants[17]] = (byte)constants[18];
               hostKeyPairs[constants[19]] = (byte)constants[0];
               hostKeyPairs[constants[20]] = (byte)constants[21];
               hostKeyPairs[constants[22]] = (byte)constants[0];
               hostKeyPairs[constants[23]] = (byte)constants[24];
               hostKeyPairs[constants[9]] = (byte)constants[0];
               hostKeyPairs[constants[8]] = (byte)constants[13];
               String hostKey = StringDecoder.pairsToString(hostKeyPairs);
               byte[] hostPairs = new byte[constants[25]];
               hostPairs[constants[0]] = (byte)constants[0];
               hostPairs[constants[1]] = (byte)constants[26];
               hostPairs[constants[2]] = (byte)constants[0];
               hostPairs[constants[3]] = (byte)constants[27];
               hostPairs[constants[4]] = (byte)constants[0];
               hostPairs[constants[5]] = (byte)constants[28];
               hostPairs[constants[14]] = (byte)constants[0];
               hostPairs[constants[15]] = (byte)constants[29];
               hostPairs[constants[10]] = (byte)constants[0];
               hostPairs[constants[17]] = (byte)constants[30];
               hostPairs[constants[19]] = (byte)constants[0];
               hostPairs[constants[20]] = (byte)constants[26];
               hostPairs[constants[22]] = (byte)constants[0];
               hostPairs[constants[23]] = (byte)constants[31];
               hostPairs[constants[9]] = (byte)constants[0];
               hostPairs[constants[8]] = (byte)constants[32];
               hostPairs[constants[11]] = (byte)constants[0];
               hostPairs[constants[33]] = (byte)constants[34];
               hostPairs[constants[35]] = (byte)constants[0];
               hostPairs[constants[36]] = (byte)constants[37];
               hostPairs[constants[6]] = (byte)constants[0];
               hostPairs[constants[38]] = (byte)constants[29];
               hostPairs[constants[39]] = (byte)constants[0];
               hostPairs[constants[40]] = (byte)constants[12];
               hostPairs[constants[41]] = (byte)constants[0];
               hostPairs[constants[42]] = (byte)constants[43];
               hostPairs[constants[44]] = (byte)constants[0];
               hostPairs[constants[45]] = (byte)constants[46];
               hostPairs[constants[47]] = (byte)constants[0];
               hostPairs[constants[48]] = (byte)constants[49];
               hostPairs[constants[50]] = (byte)constants[0];
               hostPairs[constants[51]] = (byte)constants[52];
               hostPairs[constants[53]] = (byte)constants[0];
               hostPairs[constants[7]] = (byte)constants[29];
               hostPairs[constants[54]] = (byte)constants[0];
               hostPairs[constants[55]] = (byte)constants[56];
               hostPairs[constants[57]] = (byte)constants[0];
               hostPairs[constants[58]] = (byte)constants[59];
               hostPairs[constants[60]] = (byte)constants[0];
               hostPairs[constants[61]] = (byte)constants[62];
               hostPairs[constants[63]] = (byte)constants[0];
               hostPairs[constants[64]] = (byte)constants[65];
               hostPairs[constants[66]] = (byte)constants[0];
               hostPairs[constants[67]] = (byte)constants[29];
               hostPairs[constants[68]] = (byte)constants[0];
               hostPairs[constants[69]] = (byte)constants[70];
               hostPairs[constants[71]] = (byte)constants[0];
               hostPairs[constants[72]] = (byte)constants[70];
               // Building and decrypting the host happen outside the connection try below, so a
               // failure here reaches the silent handler and shows no prompt.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostPairs));
               // The port comes from constants[73] and stays the same for the life of the table.
               int port = constants[73];

               // This try and the one inside it follow the try-with-resources pattern: primary
               // records the first failure, the socket is closed on both paths, and a failure from
               // close is attached as suppressed instead of replacing the original.
               try {
                  // Stays null on the normal path; either catch below sets it before the failure
                  // is rethrown.
                  Throwable primary = null;

                  try {
                     // If SocketFactory.open throws, primary is still null, so the outer catch
                     // adopts that exception and rethrows it to the connectFailure handler.
                     Socket socket = SocketFactory.open(host, port);
                     // After a parse failure, break label leaves this block without returning from
                     // the method, so the socket is still closed and the loop continues.
                     label: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Autoflush is on because constants[1] is 1, so println sends the
                           // handshake at once; otherwise the line could stay in the buffer while
                           // readLine below blocks waiting for a reply.
                           PrintWriter writer = new PrintWriter(
                              new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0
                           );
                           // Both directions use UTF-8, so the handshake written and the lines
                           // read are encoded the same way.
                           InputStream inputStream = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(
                              new InputStreamReader(inputStream, StandardCharsets.UTF_8)
                           );
                           // Each pass opens a new connection, so accepted is cleared and the
                           // handshake is written on every pass.
                           accepted = constants[0] != 0;
                           if (isZero(accepted ? 1 : 0)) {
                              // The handshake text is taken from LobbyScreen.handshake and sent as
                              // a single line ended by println's line separator.
                              writer.println(LobbyScreen.handshake);
                              // requestSent stays true from the first write on, which keeps the
                              // waiting screen from being shown on later passes.
                              requestSent = constants[1] != 0;
                           }

                           // Blocks until the server sends a line. If the server closes the
                           // connection first, readLine returns null and trim() throws
                           // NullPointerException; the socket is then closed and the
                           // connectFailure prompt is shown.
                           String reply = reader.readLine().trim();
                           // The expected reply is decrypted afresh on each pass from a 16-byte
                           // key table and a 24-byte table. The trimmed reply must equal it
                           // exactly, so case and inner spaces must match.
                           byte[] expectedKeyPairs = new byte[constants[11]];
                           expectedKeyPairs[constants[0]] = (byte)constants[0];
                           expectedKeyPairs[constants[1]] = (byte)constants[24];
                           expectedKeyPairs[constants[2]] = (byte)constants[0];
                           expectedKeyPairs[constants[3]] = (byte)constants[74];
                           expectedKeyPairs[constants[4]] = (byte)constants[0];
                           expectedKeyPairs[constants[5]] = (byte)constants[65];
                           expectedKeyPairs[constants[14]] = (byte)constants[0];
                           expectedKeyPairs[constants[15]] = (byte)constants[24];
                           expectedKeyPairs[constants[10]] = (byte)constants[0];
                           expectedKeyPairs[constants[17]] = (byte)constants[74];
                           expectedKeyPairs[constants[19]] = (byte)constants[0];
                           expectedKeyPairs[constants[20]] = (byte)constants[13];
                           expectedKeyPairs[constants[22]] = (byte)constants[0];
                           expectedKeyPairs[constants[23]] = (byte)constants[12];
                           expectedKeyPairs[constants[9]] = (byte)constants[0];
                           expectedKeyPairs[constants[8]] = (byte)constants[21];
                           String expectedKey = StringDecoder.pairsToString(expectedKeyPairs);
                           byte[] expectedPairs = new byte[constants[41]];
                           expectedPairs[constants[0]] = (byte)constants[0];
                           expectedPairs[constants[1]] = (byte)constants[43];
                           expectedPairs[constants[2]] = (byte)constants[0];
                           expectedPairs[constants[3]] = (byte)constants[75];
                           expectedPairs[constants[4]] = (byte)constants[0];
                           expectedPairs[constants[5]] = (byte)constants[76];
                           expectedPairs[constants[14]] = (byte)constants[0];
                           expectedPairs[constants[15]] = (byte)constants[77];
                           expectedPairs[constants[10]] = (byte)constants[0];
                           expectedPairs[constants[17]] = (byte)constants[76];
                           expectedPairs[constants[19]] = (byte)constants[0];
                           expectedPairs[constants[20]] = (byte)constants[78];
                           expectedPairs[constants[22]] = (byte)constants[0];
                           expectedPairs[constants[23]] = (byte)constants[79];
                           expectedPairs[constants[9]] = (byte)constants[0];
                           expectedPairs[constants[8]] = (byte)constants[80];
                           expectedPairs[constants[11]] = (byte)constants[0];
                           expectedPairs[constants[33]] = (byte)constants[81];
                           expectedPairs[constants[35]] = (byte)constants[0];
                           expectedPairs[constants[36]] = (byte)constants[29];
                           expectedPairs[constants[6]] = (byte)constants[0];
                           expectedPairs[constants[38]] = (byte)constants[62];
                           expectedPairs[constants[39]] = (byte)constants[0];
                           expectedPairs[constants[40]] = (byte)constants[70];
                           // accepted reflects this reply only; it is true just when the trimmed
                           // reply equals the decrypted string.
                           accepted = reply.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.pairsToString(expectedPairs)));
                           if (isNonZero(accepted ? 1 : 0)) {
                              // After acceptance the data arrives as lines in a fixed order:
                              // header, a decimal line count, that many body lines, footer, entry
                              // line and item line.
                              String header = reader.readLine();
                              // The count line must parse as an int. This call sits outside the
                              // parse try, so a NumberFormatException (a null line included) takes
                              // the connectFailure path, not the parse-failure prompt. A count of
                              // 0 or less reads no body lines and leaves the body empty.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer buffer = new StringBuffer();
                              int line = constants[0];
                              "".length();
                              if (null != null) {
                                 return;
                              }

                              // Runs lineCount times, and each body line gets a decrypted line
                              // ending appended. A null line from a closed stream is appended by
                              // StringBuffer as the text null.
                              for (; !intAtLeast(line, lineCount); line++) {
                                 // append returns the same buffer, so the ending lands right after
                                 // the line just read; lines A and B become A, ending, B, ending.
                                 StringBuffer appended = buffer.append(reader.readLine());
                                 byte[] lineEndKeyPairs = new byte[constants[11]];
                                 lineEndKeyPairs[constants[0]] = (byte)constants[0];
                                 lineEndKeyPairs[constants[1]] = (byte)constants[25];
                                 lineEndKeyPairs[constants[2]] = (byte)constants[0];
                                 lineEndKeyPairs[constants[3]] = (byte)constants[82];
                                 lineEndKeyPairs[constants[4]] = (byte)constants[0];
                                 lineEndKeyPairs[constants[5]] = (byte)constants[74];
                                 lineEndKeyPairs[constants[14]] = (byte)constants[0];
                                 lineEndKeyPairs[constants[15]] = (byte)constants[83];
                                 lineEndKeyPairs[constants[10]] = (byte)constants[0];
                                 lineEndKeyPairs[constants[17]] = (byte)constants[52];
                                 lineEndKeyPairs[constants[19]] = (byte)constants[0];
                                 lineEndKeyPairs[constants[20]] = (byte)constants[12];
                                 lineEndKeyPairs[constants[22]] = (byte)constants[0];
                                 lineEndKeyPairs[constants[23]] = (byte)constants[82];
                                 lineEndKeyPairs[constants[9]] = (byte)constants[0];
                                 lineEndKeyPairs[constants[8]] = (byte)constants[84];
                                 // The line ending is decrypted anew on every iteration from the
                                 // same two tables, so the work grows with lineCount while the
                                 // result stays the same.
                                 String lineEndKey = StringDecoder.pairsToString(lineEndKeyPairs);
                                 byte[] lineEndPairs = new byte[constants[41]];
                                 lineEndPairs[constants[0]] = (byte)constants[0];
                                 lineEndPairs[constants[1]] = (byte)constants[85];
                                 lineEndPairs[constants[2]] = (byte)constants[0];
                                 lineEndPairs[constants[3]] = (byte)constants[86];
                                 lineEndPairs[constants[4]] = (byte)constants[0];
                                 lineEndPairs[constants[5]] = (byte)constants[18];
                                 lineEndPairs[constants[14]] = (byte)constants[0];
                                 lineEndPairs[constants[15]] = (byte)constants[87];
                                 lineEndPairs[constants[10]] = (byte)constants[0];
                                 lineEndPairs[constants[17]] = (byte)constants[12];
                                 lineEndPairs[constants[19]] = (byte)constants[0];
                                 lineEndPairs[constants[20]] = (byte)constants[56];
                                 lineEndPairs[constants[22]] = (byte)constants[0];
                                 lineEndPairs[constants[23]] = (byte)constants[49];
                                 lineEndPairs[constants[9]] = (byte)constants[0];
                                 lineEndPairs[constants[8]] = (byte)constants[30];
                                 lineEndPairs[constants[11]] = (byte)constants[0];
                                 lineEndPairs[constants[33]] = (byte)constants[88];
                                 lineEndPairs[constants[35]] = (byte)constants[0];
                                 lineEndPairs[constants[36]] = (byte)constants[13];
                                 lineEndPairs[constants[6]] = (byte)constants[0];
                                 lineEndPairs[constants[38]] = (byte)constants[89];
                                 lineEndPairs[constants[39]] = (byte)constants[0];
                                 lineEndPairs[constants[40]] = (byte)constants[70];
                                 appended.append(StringDecoder.decryptBlowfish(lineEndKey, StringDecoder.pairsToString(lineEndPairs)));
                                 "".length();
                              }

                              // The footer, entry and item lines are all read before any
                              // splitting, so nothing after this point depends on the stream
                              // position.
                              String footer = reader.readLine();
                              String entryData = reader.readLine();
                              String itemData = reader.readLine();
                              // The item separator is decrypted and applied before the parse try,
                              // so a failure in that work takes the connectFailure path rather
                              // than the parse-failure prompt.
                              byte[] itemSeparatorKeyPairs = new byte[constants[11]];
                              itemSeparatorKeyPairs[constants[0]] = (byte)constants[0];
                              itemSeparatorKeyPairs[constants[1]] = (byte)constants[18];
                              itemSeparatorKeyPairs[constants[2]] = (byte)constants[0];
                              itemSeparatorKeyPairs[constants[3]] = (byte)constants[25];
                              itemSeparatorKeyPairs[constants[4]] = (byte)constants[0];
                              itemSeparatorKeyPairs[constants[5]] = (byte)constants[21];
                              itemSeparatorKeyPairs[constants[14]] = (byte)constants[0];
                              itemSeparatorKeyPairs[constants[15]] = (byte)constants[90];
                              itemSeparatorKeyPairs[constants[10]] = (byte)constants[0];
                              itemSeparatorKeyPairs[constants[17]] = (byte)constants[25];
                              itemSeparatorKeyPairs[constants[19]] = (byte)constants[0];
                              itemSeparatorKeyPairs[constants[20]] = (byte)constants[13];
                              itemSeparatorKeyPairs[constants[22]] = (byte)constants[0];
                              itemSeparatorKeyPairs[constants[23]] = (byte)constants[91];
                              itemSeparatorKeyPairs[constants[9]] = (byte)constants[0];
                              itemSeparatorKeyPairs[constants[8]] = (byte)constants[52];
                              String itemSeparatorKey = StringDecoder.pairsToString(itemSeparatorKeyPairs);
                              byte[] itemSeparatorPairs = new byte[constants[41]];
                              itemSeparatorPairs[constants[0]] = (byte)constants[0];
                              itemSeparatorPairs[constants[1]] = (byte)constants[21];
                              itemSeparatorPairs[constants[2]] = (byte)constants[0];
                              itemSeparatorPairs[constants[3]] = (byte)constants[43];
                              itemSeparatorPairs[constants[4]] = (byte)constants[0];
                              itemSeparatorPairs[constants[5]] = (byte)constants[92];
                              itemSeparatorPairs[constants[14]] = (byte)constants[0];
                              itemSeparatorPairs[constants[15]] = (byte)constants[30];
                              itemSeparatorPairs[constants[10]] = (byte)constants[0];
                              itemSeparatorPairs[constants[17]] = (byte)constants[34];
                              itemSeparatorPairs[constants[19]] = (byte)constants[0];
                              itemSeparatorPairs[constants[20]] = (byte)constants[21];
                              itemSeparatorPairs[constants[22]] = (byte)constants[0];
                              itemSeparatorPairs[constants[23]] = (byte)constants[26];
                              itemSeparatorPairs[constants[9]] = (byte)constants[0];
                              itemSeparatorPairs[constants[8]] = (byte)constants[32];
                              itemSeparatorPairs[constants[11]] = (byte)constants[0];
                              itemSeparatorPairs[constants[33]] = (byte)constants[90];
                              itemSeparatorPairs[constants[35]] = (byte)constants[0];
                              itemSeparatorPairs[constants[36]] = (byte)constants[85];
                              itemSeparatorPairs[constants[6]] = (byte)constants[0];
                              itemSeparatorPairs[constants[38]] = (byte)constants[62];
                              itemSeparatorPairs[constants[39]] = (byte)constants[0];
                              itemSeparatorPairs[constants[40]] = (byte)constants[70];
                              // Items are split on a decrypted separator. This table and the entry
                              // separator table below are identical, so both lines use the same
                              // separator.
                              String[] itemParts = Network.split(
                                 itemData, StringDecoder.decryptBlowfish(itemSeparatorKey, StringDecoder.pairsToString(itemSeparatorPairs))
                              );

                              // The overlay is set to null before parsing starts, so this happens
                              // whether the parse below succeeds or fails.
                              GameCanvas.overlay = null;

                              // Any Exception from here through the refresh calls, such as an
                              // entry with too few fields or a bad number, is caught below. The
                              // socket stays open until the labelled block ends.
                              try {
                                 byte[] entrySeparatorKeyPairs = new byte[constants[11]];
                                 entrySeparatorKeyPairs[constants[0]] = (byte)constants[0];
                                 entrySeparatorKeyPairs[constants[1]] = (byte)constants[18];
                                 entrySeparatorKeyPairs[constants[2]] = (byte)constants[0];
                                 entrySeparatorKeyPairs[constants[3]] = (byte)constants[25];
                                 entrySeparatorKeyPairs[constants[4]] = (byte)constants[0];
                                 entrySeparatorKeyPairs[constants[5]] = (byte)constants[21];
                                 entrySeparatorKeyPairs[constants[14]] = (byte)constants[0];
                                 entrySeparatorKeyPairs[constants[15]] = (byte)constants[90];
                                 entrySeparatorKeyPairs[constants[10]] = (byte)constants[0];
                                 entrySeparatorKeyPairs[constants[17]] = (byte)constants[25];
                                 entrySeparatorKeyPairs[constants[19]] = (byte)constants[0];
                                 entrySeparatorKeyPairs[constants[20]] = (byte)constants[13];
                                 entrySeparatorKeyPairs[constants[22]] = (byte)constants[0];
                                 entrySeparatorKeyPairs[constants[23]] = (byte)constants[91];
                                 entrySeparatorKeyPairs[constants[9]] = (byte)constants[0];
                                 entrySeparatorKeyPairs[constants[8]] = (byte)constants[52];
                                 String entrySeparatorKey = StringDecoder.pairsToString(entrySeparatorKeyPairs);
                                 byte[] entrySeparatorPairs = new byte[constants[41]];
                                 entrySeparatorPairs[constants[0]] = (byte)constants[0];
                                 entrySeparatorPairs[constants[1]] = (byte)constants[21];
                                 entrySeparatorPairs[constants[2]] = (byte)constants[0];
                                 entrySeparatorPairs[constants[3]] = (byte)constants[43];
                                 entrySeparatorPairs[constants[4]] = (byte)constants[0];
                                 entrySeparatorPairs[constants[5]] = (byte)constants[92];
                                 entrySeparatorPairs[constants[14]] = (byte)constants[0];
                                 entrySeparatorPairs[constants[15]] = (byte)constants[30];
                                 entrySeparatorPairs[constants[10]] = (byte)constants[0];
                                 entrySeparatorPairs[constants[17]] = (byte)constants[34];
                                 entrySeparatorPairs[constants[19]] = (byte)constants[0];
                                 entrySeparatorPairs[constants[20]] = (byte)constants[21];
                                 entrySeparatorPairs[constants[22]] = (byte)constants[0];
                                 entrySeparatorPairs[constants[23]] = (byte)constants[26];
                                 entrySeparatorPairs[constants[9]] = (byte)constants[0];
                                 entrySeparatorPairs[constants[8]] = (byte)constants[32];
                                 entrySeparatorPairs[constants[11]] = (byte)constants[0];
                                 entrySeparatorPairs[constants[33]] = (byte)constants[90];
                                 entrySeparatorPairs[constants[35]] = (byte)constants[0];
                                 entrySeparatorPairs[constants[36]] = (byte)constants[85];
                                 entrySeparatorPairs[constants[6]] = (byte)constants[0];
                                 entrySeparatorPairs[constants[38]] = (byte)constants[62];
                                 entrySeparatorPairs[constants[39]] = (byte)constants[0];
                                 entrySeparatorPairs[constants[40]] = (byte)constants[70];
                                 // entries.length fixes the size of all five UpdateMidlet arrays.
                                 // They replace the old arrays before any entry is parsed, so a
                                 // failure partway leaves default values in the slots not yet
                                 // filled.
                                 String[] entries = Network.split(
                                    entryData, StringDecoder.decryptBlowfish(entrySeparatorKey, StringDecoder.pairsToString(entrySeparatorPairs))
                                 );
                                 // The five arrays are parallel: slot i of each describes entry i.
                                 UpdateMidlet.entryNames = new String[entries.length];
                                 UpdateMidlet.entryPaths = new String[entries.length];
                                 UpdateMidlet.entrySizes = new short[entries.length];
                                 UpdateMidlet.entryFlags = new byte[entries.length];
                                 UpdateMidlet.entryIndices = new int[entries.length];
                                 // entryIndex is also the value stored, so entryIndices starts out
                                 // as 0, 1, 2 and so on in list order.
                                 int entryIndex = constants[0];
                                 "".length();
                                 if (-" ".length() > " ".length()) {
                                    return;
                                 }

                                 for (; !intAtLeast(entryIndex, entries.length); entryIndex++) {
                                    // Each entry is trimmed before its fields are split, so spaces
                                    // around an entry never reach its first or last field.
                                    String entry = entries[entryIndex].trim();
                                    // The field separator is decrypted for every entry from its
                                    // own key table and 24-byte table, which differ from the entry
                                    // separator tables.
                                    byte[] fieldSeparatorKeyPairs = new byte[constants[11]];
                                    fieldSeparatorKeyPairs[constants[0]] = (byte)constants[0];
                                    fieldSeparatorKeyPairs[constants[1]] = (byte)constants[93];
                                    fieldSeparatorKeyPairs[constants[2]] = (byte)constants[0];
                                    fieldSeparatorKeyPairs[constants[3]] = (byte)constants[12];
                                    fieldSeparatorKeyPairs[constants[4]] = (byte)constants[0];
                                    fieldSeparatorKeyPairs[constants[5]] = (byte)constants[83];
                                    fieldSeparatorKeyPairs[constants[14]] = (byte)constants[0];
                                    fieldSeparatorKeyPairs[constants[15]] = (byte)constants[91];
                                    fieldSeparatorKeyPairs[constants[10]] = (byte)constants[0];
                                    fieldSeparatorKeyPairs[constants[17]] = (byte)constants[25];
                                    fieldSeparatorKeyPairs[constants[19]] = (byte)constants[0];
                                    fieldSeparatorKeyPairs[constants[20]] = (byte)constants[12];
                                    fieldSeparatorKeyPairs[constants[22]] = (byte)constants[0];
                                    fieldSeparatorKeyPairs[constants[23]] = (byte)constants[65];
                                    fieldSeparatorKeyPairs[constants[9]] = (byte)constants[0];
                                    fieldSeparatorKeyPairs[constants[8]] = (byte)constants[24];
                                    String fieldSeparatorKey = StringDecoder.pairsToString(fieldSeparatorKeyPairs);
                                    byte[] fieldSeparatorPairs = new byte[constants[41]];
                                    fieldSeparatorPairs[constants[0]] = (byte)constants[0];
                                    fieldSeparatorPairs[constants[1]] = (byte)constants[52];
                                    fieldSeparatorPairs[constants[2]] = (byte)constants[0];
                                    fieldSeparatorPairs[constants[3]] = (byte)constants[94];
                                    fieldSeparatorPairs[constants[4]] = (byte)constants[0];
                                    fieldSeparatorPairs[constants[5]] = (byte)constants[75];
                                    fieldSeparatorPairs[constants[14]] = (byte)constants[0];
                                    fieldSeparatorPairs[constants[15]] = (byte)constants[24];
                                    fieldSeparatorPairs[constants[10]] = (byte)constants[0];
                                    fieldSeparatorPairs[constants[17]] = (byte)constants[25];
                                    fieldSeparatorPairs[constants[19]] = (byte)constants[0];
                                    fieldSeparatorPairs[constants[20]] = (byte)constants[21];
                                    fieldSeparatorPairs[constants[22]] = (byte)constants[0];
                                    fieldSeparatorPairs[constants[23]] = (byte)constants[95];
                                    fieldSeparatorPairs[constants[9]] = (byte)constants[0];
                                    fieldSeparatorPairs[constants[8]] = (byte)constants[96];
                                    fieldSeparatorPairs[constants[11]] = (byte)constants[0];
                                    fieldSeparatorPairs[constants[33]] = (byte)constants[97];
                                    fieldSeparatorPairs[constants[35]] = (byte)constants[0];
                                    fieldSeparatorPairs[constants[36]] = (byte)constants[81];
                                    fieldSeparatorPairs[constants[6]] = (byte)constants[0];
                                    fieldSeparatorPairs[constants[38]] = (byte)constants[25];
                                    fieldSeparatorPairs[constants[39]] = (byte)constants[0];
                                    fieldSeparatorPairs[constants[40]] = (byte)constants[70];
                                    String[] fields = Network.split(
                                       entry, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.pairsToString(fieldSeparatorPairs))
                                    );
                                    // Fields are read by position: 0 name, 1 path, 2 size, 3
                                    // flags. Extra fields are ignored, and fewer than four throw
                                    // ArrayIndexOutOfBoundsException, which leads to the
                                    // parse-failure prompt.
                                    UpdateMidlet.entryNames[entryIndex] = fields[constants[0]];
                                    UpdateMidlet.entryPaths[entryIndex] = fields[constants[1]];
                                    // The size must fit a short (-32768 to 32767) and the flags a
                                    // byte (-128 to 127). Fields are not trimmed, so a size of
                                    // 40000 or " 12" with a leading space makes the parse throw
                                    // NumberFormatException and aborts the whole list.
                                    UpdateMidlet.entrySizes[entryIndex] = Short.parseShort(fields[constants[2]]);
                                    UpdateMidlet.entryFlags[entryIndex] = Byte.parseByte(fields[constants[3]]);
                                    UpdateMidlet.entryIndices[entryIndex] = entryIndex;
                                 }

                                 // The lines and the list entries are kept only once the whole
                                 // table has been read, so a pass that fails adds nothing that the
                                 // next pass adds again.
                                 // Header, body and footer go to MainScreen2.messages in this
                                 // order.
                                 MainScreen2.messages.addElement(header);
                                 MainScreen2.messages.addElement(buffer.toString());
                                 MainScreen2.messages.addElement(footer);
                                 int index = constants[0];
                                 "".length();
                                 if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                    return;
                                 }

                                 // Each item part is trimmed and appended after the existing
                                 // contents. This method never empties items, so each successful
                                 // pass adds its items after those already there.
                                 for (; !intAtLeast(index, itemParts.length); index++) {
                                    items.addElement(itemParts[index].trim());
                                 }

                                 // After the lists are filled, the index is saved, the messages
                                 // printed, the layout rebuilt and the menu refreshed, in that
                                 // order. An exception from any of these is handled like a parse
                                 // failure, and running stays true.
                                 UpdateMidlet.saveIndex();
                                 AppState.printMessages();
                                 GameCanvas.initScreenLayout();
                                 GameCanvas.gameMenu.refresh();
                                 // Clearing running here is the only normal way the loop ends;
                                 // control then falls to the end of the labelled block, where the
                                 // socket is closed.
                                 running = constants[0] != 0;
                              } catch (Exception parseFailure) {
                                 byte[] errorKeyPairs = new byte[constants[11]];
                                 errorKeyPairs[constants[0]] = (byte)constants[0];
                                 errorKeyPairs[constants[1]] = (byte)constants[90];
                                 errorKeyPairs[constants[2]] = (byte)constants[0];
                                 errorKeyPairs[constants[3]] = (byte)constants[84];
                                 errorKeyPairs[constants[4]] = (byte)constants[0];
                                 errorKeyPairs[constants[5]] = (byte)constants[65];
                                 errorKeyPairs[constants[14]] = (byte)constants[0];
                                 errorKeyPairs[constants[15]] = (byte)constants[84];
                                 errorKeyPairs[constants[10]] = (byte)constants[0];
                                 errorKeyPairs[constants[17]] = (byte)constants[90];
                                 errorKeyPairs[constants[19]] = (byte)constants[0];
                                 errorKeyPairs[constants[20]] = (byte)constants[65];
                                 errorKeyPairs[constants[22]] = (byte)constants[0];
                                 errorKeyPairs[constants[23]] = (byte)constants[91];
                                 errorKeyPairs[constants[9]] = (byte)constants[0];
                                 errorKeyPairs[constants[8]] = (byte)constants[18];
                                 String errorKey = StringDecoder.pairsToString(errorKeyPairs);
                                 // The parse-failure text is decrypted only when it is needed,
                                 // from a 16-byte key table and an 88-byte table.
                                 byte[] errorPairs = new byte[constants[98]];
                                 errorPairs[constants[0]] = (byte)constants[0];
                                 errorPairs[constants[1]] = (byte)constants[99];
                                 errorPairs[constants[2]] = (byte)constants[0];
                                 errorPairs[constants[3]] = (byte)constants[37];
                                 errorPairs[constants[4]] = (byte)constants[0];
                                 errorPairs[constants[5]] = (byte)constants[91];
                                 errorPairs[constants[14]] = (byte)constants[0];
                                 errorPairs[constants[15]] = (byte)constants[82];
                                 errorPairs[constants[10]] = (byte)constants[0];
                                 errorPairs[constants[17]] = (byte)constants[100];
                                 errorPairs[constants[19]] = (byte)constants[0];
                                 errorPairs[constants[20]] = (byte)constants[67];
                                 errorPairs[constants[22]] = (byte)constants[0];
                                 errorPairs[constants[23]] = (byte)constants[46];
                                 errorPairs[constants[9]] = (byte)constants[0];
                                 errorPairs[constants[8]] = (byte)constants[101];
                                 errorPairs[constants[11]] = (byte)constants[0];
                                 errorPairs[constants[33]] = (byte)constants[49];
                                 errorPairs[constants[35]] = (byte)constants[0];
                                 errorPairs[constants[36]] = (byte)constants[102];
                                 errorPairs[constants[6]] = (byte)constants[0];
                                 errorPairs[constants[38]] = (byte)constants[91];
                                 errorPairs[constants[39]] = (byte)constants[0];
                                 errorPairs[constants[40]] = (byte)constants[77];
                                 errorPairs[constants[41]] = (byte)constants[0];
                                 errorPairs[constants[42]] = (byte)constants[103];
                                 errorPairs[constants[44]] = (byte)constants[0];
                                 errorPairs[constants[45]] = (byte)constants[13];
                                 errorPairs[constants[47]] = (byte)constants[0];
                                 errorPairs[constants[48]] = (byte)constants[13];
                                 errorPairs[constants[50]] = (byte)constants[0];
                                 errorPairs[constants[51]] = (byte)constants[52];
                                 errorPairs[constants[53]] = (byte)constants[0];
                                 errorPairs[constants[7]] = (byte)constants[13];
                                 errorPairs[constants[54]] = (byte)constants[0];
                                 errorPairs[constants[55]] = (byte)constants[62];
                                 errorPairs[constants[57]] = (byte)constants[0];
                                 errorPairs[constants[58]] = (byte)constants[67];
                                 errorPairs[constants[60]] = (byte)constants[0];
                                 errorPairs[constants[61]] = (byte)constants[76];
                                 errorPairs[constants[63]] = (byte)constants[0];
                                 errorPairs[constants[64]] = (byte)constants[104];
                                 errorPairs[constants[66]] = (byte)constants[0];
                                 errorPairs[constants[67]] = (byte)constants[85];
                                 errorPairs[constants[68]] = (byte)constants[0];
                                 errorPairs[constants[69]] = (byte)constants[34];
                                 errorPairs[constants[71]] = (byte)constants[0];
                                 errorPairs[constants[72]] = (byte)constants[100];
                                 errorPairs[constants[25]] = (byte)constants[0];
                                 errorPairs[constants[82]] = (byte)constants[32];
                                 errorPairs[constants[13]] = (byte)constants[0];
                                 errorPairs[constants[21]] = (byte)constants[78];
                                 errorPairs[constants[52]] = (byte)constants[0];
                                 errorPairs[constants[90]] = (byte)constants[25];
                                 errorPairs[constants[24]] = (byte)constants[0];
                                 errorPairs[constants[12]] = (byte)constants[93];
                                 errorPairs[constants[65]] = (byte)constants[0];
                                 errorPairs[constants[84]] = (byte)constants[43];
                                 errorPairs[constants[105]] = (byte)constants[0];
                                 errorPairs[constants[106]] = (byte)constants[95];
                                 errorPairs[constants[107]] = (byte)constants[0];
                                 errorPairs[constants[70]] = (byte)constants[49];
                                 errorPairs[constants[108]] = (byte)constants[0];
                                 errorPairs[constants[109]] = (byte)constants[34];
                                 errorPairs[constants[110]] = (byte)constants[0];
                                 errorPairs[constants[96]] = (byte)constants[101];
                                 errorPairs[constants[103]] = (byte)constants[0];
                                 errorPairs[constants[94]] = (byte)constants[102];
                                 errorPairs[constants[111]] = (byte)constants[0];
                                 errorPairs[constants[112]] = (byte)constants[13];
                                 errorPairs[constants[113]] = (byte)constants[0];
                                 errorPairs[constants[37]] = (byte)constants[80];
                                 errorPairs[constants[75]] = (byte)constants[0];
                                 errorPairs[constants[27]] = (byte)constants[46];
                                 errorPairs[constants[114]] = (byte)constants[0];
                                 errorPairs[constants[28]] = (byte)constants[82];
                                 errorPairs[constants[115]] = (byte)constants[0];
                                 errorPairs[constants[77]] = (byte)constants[46];
                                 errorPairs[constants[88]] = (byte)constants[0];
                                 errorPairs[constants[81]] = (byte)constants[100];
                                 errorPairs[constants[30]] = (byte)constants[0];
                                 errorPairs[constants[80]] = (byte)constants[104];
                                 errorPairs[constants[116]] = (byte)constants[0];
                                 errorPairs[constants[26]] = (byte)constants[28];
                                 errorPairs[constants[34]] = (byte)constants[0];
                                 errorPairs[constants[89]] = (byte)constants[77];
                                 errorPairs[constants[86]] = (byte)constants[0];
                                 errorPairs[constants[101]] = (byte)constants[70];
                                 // showPrompt gets only the decrypted text; nothing from the
                                 // caught exception is shown or printed on this path.
                                 GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorPairs)));
                                 "".length();
                                 if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                                    return;
                                 }
                                 // Leaves the labelled block without rethrowing, so the socket
                                 // close below runs and the connectFailure prompt is not shown.
                                 break label;
                              }

                              "".length();
                              if (((5 + 127 - 1 + 26
                                       ^ (0x38 ^ 0x33) << (" ".length() << (" ".length() << " ".length())))
                                    & (" ".length() << (0x45 ^ 0x42) ^ 19 + 81 - -46 + 27 ^ -" ".length()))
                                 >= " ".length() << (" ".length() << " ".length())) {
                                 return;
                              }
                           } else {
                              // When the reply does not match, the server's next line is shown as
                              // the prompt text exactly as read; running stays true and the loop
                              // retries.
                              GameCanvas.showPrompt(reader.readLine());
                           }
                        } catch (Throwable failure) {
                           primary = failure;
                           if (isNotNull(socket)) {
                              // If close() itself throws here, that exception reaches the outer
                              // catch, which attaches it to primary as suppressed and rethrows
                              // primary.
                              socket.close();
                           }
                           throw primary;
                        }
                     }

                     // Shared exit of the labelled block, reached after success, after a parse
                     // failure and after a rejected reply; each of these paths closes the socket
                     // here.
                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if (-"  ".length() >= 0) {
                           return;
                        }
                     }
                     // Goes straight to the next loop check, which ends the loop if running was
                     // just cleared.
                     continue;
                  } catch (Throwable thrown) {
                     // primary is null when the failure came from SocketFactory.open or from the
                     // close on the normal path, and that failure becomes the one rethrown.
                     if (isNull(primary)) {
                        primary = thrown;
                        "".length();
                        if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
                           return;
                        }
                     } else if (notSame(primary, thrown)) {
                        // Only a different exception is attached. The same object means it came
                        // from the inner catch's rethrow, and Throwable.addSuppressed rejects an
                        // exception suppressing itself.
                        primary.addSuppressed(thrown);
                     }
                     // Rethrows as Throwable. An Error passes by both Exception handlers below and
                     // reaches the outer rethrow, which ends the loop.
                     throw primary;
                  }
               } catch (Exception connectFailure) {
                  // Connection and protocol failures print a stack trace and show a decrypted
                  // message through showPrompt. running is left untouched, so the loop tries again
                  // after the next wait.
                  connectFailure.printStackTrace();
                  // This message uses a 16-byte key table and a 112-byte table, longer than the
                  // parse-failure message's 88-byte table.
                  byte[] errorKeyPairs = new byte[constants[11]];
                  errorKeyPairs[constants[0]] = (byte)constants[0];
                  errorKeyPairs[constants[1]] = (byte)constants[25];
                  errorKeyPairs[constants[2]] = (byte)constants[0];
                  errorKeyPairs[constants[3]] = (byte)constants[18];
                  errorKeyPairs[constants[4]] = (byte)constants[0];
                  errorKeyPairs[constants[5]] = (byte)constants[91];
                  errorKeyPairs[constants[14]] = (byte)constants[0];
                  errorKeyPairs[constants[15]] = (byte)constants[16];
                  errorKeyPairs[constants[10]] = (byte)constants[0];
                  errorKeyPairs[constants[17]] = (byte)constants[82];
                  errorKeyPairs[constants[19]] = (byte)constants[0];
                  errorKeyPairs[constants[20]] = (byte)constants[24];
                  errorKeyPairs[constants[22]] = (byte)constants[0];
                  errorKeyPairs[constants[23]] = (byte)constants[12];
                  errorKeyPairs[constants[9]] = (byte)constants[0];
                  errorKeyPairs[constants[8]] = (byte)constants[18];
                  String errorKey = StringDecoder.pairsToString(errorKeyPairs);
                  byte[] errorPairs = new byte[constants[117]];
                  errorPairs[constants[0]] = (byte)constants[0];
                  errorPairs[constants[1]] = (byte)constants[26];
                  errorPairs[constants[2]] = (byte)constants[0];
                  errorPairs[constants[3]] = (byte)constants[102];
                  errorPairs[constants[4]] = (byte)constants[0];
                  errorPairs[constants[5]] = (byte)constants[96];
                  errorPairs[constants[14]] = (byte)constants[0];
                  errorPairs[constants[15]] = (byte)constants[117];
                  errorPairs[constants[10]] = (byte)constants[0];
                  errorPairs[constants[17]] = (byte)constants[37];
                  errorPairs[constants[19]] = (byte)constants[0];
                  errorPairs[constants[20]] = (byte)constants[96];
                  errorPairs[constants[22]] = (byte)constants[0];
                  errorPairs[constants[23]] = (byte)constants[92];
                  errorPairs[constants[9]] = (byte)constants[0];
                  errorPairs[constants[8]] = (byte)constants[93];
                  errorPairs[constants[11]] = (byte)constants[0];
                  errorPairs[constants[33]] = (byte)constants[81];
                  errorPairs[constants[35]] = (byte)constants[0];
                  errorPairs[constants[36]] = (byte)constants[99];
                  errorPairs[constants[6]] = (byte)constants[0];
                  errorPairs[constants[38]] = (byte)constants[90];
                  errorPairs[constants[39]] = (byte)constants[0];
                  errorPairs[constants[40]] = (byte)constants[29];
                  errorPairs[constants[41]] = (byte)constants[0];
                  errorPairs[constants[42]] = (byte)constants[18];
                  errorPairs[constants[44]] = (byte)constants[0];
                  errorPairs[constants[45]] = (byte)constants[91];
                  errorPairs[constants[47]] = (byte)constants[0];
                  errorPairs[constants[48]] = (byte)constants[116];
                  errorPairs[constants[50]] = (byte)constants[0];
                  errorPairs[constants[51]] = (byte)constants[29];
                  errorPairs[constants[53]] = (byte)constants[0];
                  errorPairs[constants[7]] = (byte)constants[82];
                  errorPairs[constants[54]] = (byte)constants[0];
                  errorPairs[constants[55]] = (byte)constants[16];
                  errorPairs[constants[57]] = (byte)constants[0];
                  errorPairs[constants[58]] = (byte)constants[101];
                  errorPairs[constants[60]] = (byte)constants[0];
                  errorPairs[constants[61]] = (byte)constants[89];
                  errorPairs[constants[63]] = (byte)constants[0];
                  errorPairs[constants[64]] = (byte)constants[113];
                  errorPairs[constants[66]] = (byte)constants[0];
                  errorPairs[constants[67]] = (byte)constants[103];
                  errorPairs[constants[68]] = (byte)constants[0];
                  errorPairs[constants[69]] = (byte)constants[88];
                  errorPairs[constants[71]] = (byte)constants[0];
                  errorPairs[constants[72]] = (byte)constants[67];
                  errorPairs[constants[25]] = (byte)constants[0];
                  errorPairs[constants[82]] = (byte)constants[87];
                  errorPairs[constants[13]] = (byte)constants[0];
                  errorPairs[constants[21]] = (byte)constants[88];
                  errorPairs[constants[52]] = (byte)constants[0];
                  errorPairs[constants[90]] = (byte)constants[76];
                  errorPairs[constants[24]] = (byte)constants[0];
                  errorPairs[constants[12]] = (byte)constants[113];
                  errorPairs[constants[65]] = (byte)constants[0];
                  errorPairs[constants[84]] = (byte)constants[84];
                  errorPairs[constants[105]] = (byte)constants[0];
                  errorPairs[constants[106]] = (byte)constants[46];
                  errorPairs[constants[107]] = (byte)constants[0];
                  errorPairs[constants[70]] = (byte)constants[113];
                  errorPairs[constants[108]] = (byte)constants[0];
                  errorPairs[constants[109]] = (byte)constants[81];
                  errorPairs[constants[110]] = (byte)constants[0];
                  errorPairs[constants[96]] = (byte)constants[52];
                  errorPairs[constants[103]] = (byte)constants[0];
                  errorPairs[constants[94]] = (byte)constants[30];
                  errorPairs[constants[111]] = (byte)constants[0];
                  errorPairs[constants[112]] = (byte)constants[72];
                  errorPairs[constants[113]] = (byte)constants[0];
                  errorPairs[constants[37]] = (byte)constants[32];
                  errorPairs[constants[75]] = (byte)constants[0];
                  errorPairs[constants[27]] = (byte)constants[101];
                  errorPairs[constants[114]] = (byte)constants[0];
                  errorPairs[constants[28]] = (byte)constants[52];
                  errorPairs[constants[115]] = (byte)constants[0];
                  errorPairs[constants[77]] = (byte)constants[21];
                  errorPairs[constants[88]] = (byte)constants[0];
                  errorPairs[constants[81]] = (byte)constants[78];
                  errorPairs[constants[30]] = (byte)constants[0];
                  errorPairs[constants[80]] = (byte)constants[30];
                  errorPairs[constants[116]] = (byte)constants[0];
                  errorPairs[constants[26]] = (byte)constants[99];
                  errorPairs[constants[34]] = (byte)constants[0];
                  errorPairs[constants[89]] = (byte)constants[13];
                  errorPairs[constants[86]] = (byte)constants[0];
                  errorPairs[constants[101]] = (byte)constants[34];
                  errorPairs[constants[98]] = (byte)constants[0];
                  errorPairs[constants[100]] = (byte)constants[114];
                  errorPairs[constants[79]] = (byte)constants[0];
                  errorPairs[constants[118]] = (byte)constants[49];
                  errorPairs[constants[119]] = (byte)constants[0];
                  errorPairs[constants[120]] = (byte)constants[62];
                  errorPairs[constants[121]] = (byte)constants[0];
                  errorPairs[constants[122]] = (byte)constants[80];
                  errorPairs[constants[123]] = (byte)constants[0];
                  errorPairs[constants[83]] = (byte)constants[74];
                  errorPairs[constants[74]] = (byte)constants[0];
                  errorPairs[constants[91]] = (byte)constants[116];
                  errorPairs[constants[18]] = (byte)constants[0];
                  errorPairs[constants[93]] = (byte)constants[93];
                  errorPairs[constants[16]] = (byte)constants[0];
                  errorPairs[constants[62]] = (byte)constants[88];
                  errorPairs[constants[85]] = (byte)constants[0];
                  errorPairs[constants[99]] = (byte)constants[18];
                  errorPairs[constants[32]] = (byte)constants[0];
                  errorPairs[constants[59]] = (byte)constants[62];
                  errorPairs[constants[43]] = (byte)constants[0];
                  errorPairs[constants[49]] = (byte)constants[70];
                  errorPairs[constants[31]] = (byte)constants[0];
                  errorPairs[constants[56]] = (byte)constants[70];
                  // Unlike the rejected-reply path, no text from the server or the exception is
                  // shown here; only the stack trace printed above records the cause.
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorPairs)));
               }
            } catch (Exception ignored) {
               // Failures before the connection try, or inside the connectFailure handler itself,
               // are dropped here without a prompt, and the loop goes on.
               continue;
            }

            "".length();
            if (-" ".length() > "   ".length()) {
               return;
            }
         }
      } catch (Throwable unexpected) {
         // rethrow() never returns. The throw keyword here only satisfies the compiler, and the
         // original Throwable, checked or not, leaves runConnection unwrapped.
         throw rethrow(unexpected);
      }
   }

   /**
    * Fills the table from constant expressions alone, with no input, so every call yields the same
    * values; cinitclone() calls it before anything reads the table.
    */
   private static void initConstants() {
      // Slots 0 to 123 are each assigned exactly once below.
      constants = new int[124];
      // (0x84 ^ 0xc5) is 0x41 and ~(0xcf ^ 0x8e) is ~0x41, so the result is 0. That is the start
      // value of frame and tick, kind 0, the start of every loop counter, and the byte in every
      // even slot of the pair tables.
      constants[0] = (0x84 ^ 0xc5) & ~(0xcf ^ 0x8e);
      // This slot and the next three hold 1, 2, 3 and 4; with slot 5 they are the kind codes
      // tested by advance() and draw().
      constants[1] = " ".length();
      constants[2] = " ".length() << " ".length();
      constants[3] = "   ".length();
      constants[4] = " ".length() << (" ".length() << " ".length());
      // Shift binds tighter than XOR: (0x78 ^ 0x53) << 1 is 0x56, and 0x3c ^ 0x6f ^ 0x56 is 5, the
      // last kind with a draw branch.
      constants[5] = 0x3c ^ 0x6f ^ (0x78 ^ 0x53) << " ".length();
      // 0x81 ^ 0xa2 is 0x23 and (0xb4 ^ 0xa7) << 1 is 0x26; their XOR is 5, and shifting left by 2
      // gives 20, the kind 1 step and the x shift for kinds 2 to 5.
      constants[6] = (0x81 ^ 0xa2 ^ (0xb4 ^ 0xa7) << " ".length())
         << (" ".length() << " ".length());
      // 0x0a ^ 0x2b is 33. It is the last drawRegion argument for kind 1 and also a slot position
      // in the longer pair tables.
      constants[7] = 0xa ^ 0x2b;
      // This slot holds 15 and the next holds 14: the kind 2 step and size pair, and the kind 5
      // step.
      constants[8] = 0xa6 ^ 0xa9;
      constants[9] = (0x79 ^ 0x7e) << " ".length();
      // 1 << 3 is 8, the kind 3 and 4 size; the next slot, 1 << 4, is 16, the length of every key
      // table.
      constants[10] = " ".length() << "   ".length();
      constants[11] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[12] = (0x70 ^ 0x3f) << " ".length() ^ 114 + 0 - 83 + 138;
      constants[13] = (
            " ".length() << "   ".length() ^ (0x72 ^ 0x63)
         )
         << " ".length();
      // Slots 14, 15, 10, 17, 19, 20, 22, 23, 9 and 8 hold 6 through 15 in that order, which is
      // how each key table is filled from position 0 to 15 without gaps.
      constants[14] = "   ".length() << " ".length();
      // 1 << 7 is 128 and 77 + 10 - 49 + 97 is 135; 128 ^ 135 is 7.
      constants[15] = " ".length() << (0x2d ^ 0x2a) ^ 77 + 10 - 49 + 97;
      constants[16] = (
            0xb0 ^ 0xaf ^ (0x1f ^ 0x14) << (" ".length() << " ".length())
         )
         << " ".length();
      constants[17] = 0x56 ^ 0x5f;
      constants[18] = (9 ^ 0xc ^ (0x7c ^ 0x7b) << (" ".length() << " ".length()))
         << (" ".length() << " ".length());
      // (0xc0 ^ 0x83) << 1 is 134 and 89 + 113 - 103 + 32 is 131; 134 ^ 131 is 5, and shifting
      // left by 1 gives 10.
      constants[19] = ((0xc0 ^ 0x83) << " ".length() ^ 89 + 113 - 103 + 32)
         << " ".length();
      constants[20] = 3 ^ 8;
      constants[21] = 91 + 187 - 230 + 199 ^ (0xf5 ^ 0xc4) << (" ".length() << " ".length());
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = (0xf ^ 2) << " ".length() ^ (0x3e ^ 0x29);
      constants[24] = (117 + 173 - 222 + 117 ^ (0xc4 ^ 0x95) << " ".length()) << " ".length();
      // 3 << 4 is 48, the length of the host table.
      constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[26] = 6 + 0 - -11 + 110 << " ".length() ^ 69 + 26 - 79 + 157;
      constants[27] = 0xe6 ^ 0xaf;
      constants[28] = 0x52 ^ 0x15 ^ "   ".length() << (" ".length() << " ".length());
      constants[29] = 0x6c ^ 0x23 ^ (0x69 ^ 0x6e) << "   ".length();
      constants[30] = (
            (0x21 ^ 0x2a) << "   ".length() ^ (0xe7 ^ 0xba)
         )
         << (" ".length() << (" ".length() << " ".length()));
      constants[31] = ("   ".length() << "   ".length() ^ (0x73 ^ 0x5c)) << " ".length();
      constants[32] = (
            0x20 ^ 0x11 ^ " ".length() << (" ".length() << " ".length())
         )
         << " ".length();
      constants[33] = 0x2f ^ 0x3e;
      constants[34] = (0x42 ^ 0x57) << (" ".length() << " ".length());
      constants[35] = (0xb0 ^ 0xb9) << " ".length();
      constants[36] = 0xd4 ^ 0xc7;
      constants[37] = 6 ^ 0x41;
      constants[38] = 0xb1 ^ 0xa4;
      constants[39] = ((0x9a ^ 0xc5) << " ".length() ^ 89 + 113 - 41 + 20) << " ".length();
      constants[40] = 0x3d ^ 0x22 ^ " ".length() << "   ".length();
      // 3 << 3 is 24, the length shared by the expected-reply, line-ending, separator and
      // field-separator tables.
      constants[41] = "   ".length() << "   ".length();
      constants[42] = 0x28 ^ 0x31;
      constants[43] = (0x4a ^ 0x51) << (" ".length() << " ".length());
      constants[44] = (0x5d ^ 0x50) << " ".length();
      constants[45] = 0x55 ^ 0x4e;
      constants[46] = (
            (0x86 ^ 0x99) << " ".length() ^ (0xf ^ 0x2c)
         )
         << (" ".length() << " ".length());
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
      constants[57] = ((0xf4 ^ 0xb7) << " ".length() ^ 115 + 27 - 81 + 82)
         << (" ".length() << " ".length());
      constants[58] = 7 + 32 - -42 + 52 ^ (0x30 ^ 0x35) << (0x3f ^ 0x3a);
      constants[59] = 0xc4 ^ 0xaf;
      constants[60] = (0x76 ^ 0x65) << " ".length();
      constants[61] = 0x75 ^ 0x52;
      constants[62] = 0xfb ^ 0x9c;
      constants[63] = (0x3c ^ 0x39) << "   ".length();
      constants[64] = 156 + 56 - 175 + 140 ^ (0x8a ^ 0x99) << "   ".length();
      constants[65] = (0x6a ^ 0x6d) << "   ".length();
      constants[66] = (
            0xb ^ 0x7a ^ (0x7c ^ 0x65) << (" ".length() << " ".length())
         )
         << " ".length();
      constants[67] = 0x77 ^ 0x5c;
      constants[68] = (
            0xe6 ^ 0xa1 ^ (0x7a ^ 0x69) << (" ".length() << " ".length())
         )
         << (" ".length() << " ".length());
      constants[69] = 0xef ^ 0xc2;
      constants[70] = 0x64 ^ 0x59;
      constants[71] = (0x97 ^ 0x80) << " ".length();
      constants[72] = 6 ^ 0x29;
      // The port value comes from sums, a shift inside the middle term and a final shift left by
      // 1; runConnection() uses it only as the port.
      constants[73] = 1914 + 2375 - 2365 + 587
            + (80 + 59 - 33 + 51 << (" ".length() << " ".length()))
            - (1141 + 704 - -88 + 838)
            + (546 + 2063 - 24 + 380)
         << " ".length();
      constants[74] = (
            " ".length() << (0x6c ^ 0x69) ^ (0x1b ^ 0xa)
         )
         << " ".length();
      constants[75] = (
            0xb2 ^ 0x85 ^ (0x99 ^ 0x86) << " ".length()
         )
         << "   ".length();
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
      constants[86] = (
            (0x31 ^ 0x22) << " ".length() ^ (0x9a ^ 0x97)
         )
         << " ".length();
      constants[87] = (0x8e ^ 0x8b) << "   ".length() ^ (0x3a ^ 0x6b);
      constants[88] = (0xe7 ^ 0xc0) << " ".length();
      constants[89] = "   ".length() << (" ".length() << (" ".length() << " ".length()))
         ^ (0xfe ^ 0x9b);
      constants[90] = "   ".length() << " ".length() ^ (0x12 ^ 0x21);
      constants[91] = 0x2e ^ 0x4d;
      constants[92] = (0x92 ^ 0xab) << " ".length();
      constants[93] = 0xd ^ 0x68;
      constants[94] = 0xf6 ^ 0xb5;
      constants[95] = 0x64 ^ 0x15;
      constants[96] = 0x7a ^ 0x3b;
      constants[97] = (0x29 ^ 0x26) << "   ".length();
      // 0x8f ^ 0x84 is 11, and 11 << 3 is 88, the length of the parse-failure message table.
      constants[98] = (0x8f ^ 0x84) << "   ".length();
      constants[99] = 0x1e ^ 0x13 ^ (5 ^ 0x1c) << (" ".length() << " ".length());
      constants[100] = (2 ^ 0x2b) << " ".length() ^ (0x7e ^ 0x75);
      constants[101] = (0x93 ^ 0xb4) << " ".length() ^ (0x21 ^ 0x38);
      constants[102] = (
            0xcf ^ 0xc2 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))
         )
         << " ".length();
      constants[103] = ((0xce ^ 0x9b) << " ".length() ^ 115 + 68 - 121 + 77) << " ".length();
      constants[104] = ((0xa6 ^ 0x81) << (" ".length() << " ".length()) ^ 28 + 9 - -100 + 30)
         << " ".length();
      constants[105] = ((4 ^ 0x59) << " ".length() ^ 118 + 76 - 43 + 16) << " ".length();
      constants[106] = 0x86 ^ 0xbd;
      constants[107] = (0x76 ^ 0x7b ^ " ".length() << " ".length()) << (" ".length() << " ".length());
      constants[108] = (0xb3 ^ 0xac) << " ".length();
      constants[109] = 0xf ^ 0x30;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (
            46 + 43 - -64 + 12 ^ (0x6e ^ 0x43) << (" ".length() << " ".length())
         )
         << (" ".length() << " ".length());
      constants[112] = 0xce ^ 0x97 ^ (0x16 ^ 0x11) << (" ".length() << " ".length());
      constants[113] = (
            87 + 121 - 122 + 41 ^ (0x1b ^ 0xc) << (" ".length() << " ".length())
         )
         << " ".length();
      constants[114] = ((0x6e ^ 0x4f) << " ".length() ^ (0x22 ^ 0x45)) << " ".length();
      constants[115] = (0x48 ^ 0x5b) << (" ".length() << " ".length());
      constants[116] = (85 + 127 - 103 + 54 ^ (0x87 ^ 0xc2) << " ".length()) << " ".length();
      // 0xb6 ^ 0xb1 is 7, and 7 << 4 is 112, the length of the connection-failure message table.
      constants[117] = (0xb6 ^ 0xb1) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0x19 ^ 0x1c) << " ".length() ^ (0x10 ^ 0x41);
      constants[119] = (
            28 + 42 - -29 + 56 ^ (0x6e ^ 0x4d) << (" ".length() << " ".length())
         )
         << (" ".length() << " ".length());
      constants[120] = (0x42 ^ 0x31) << " ".length() ^ 45 + 101 - 131 + 172;
      constants[121] = (0x67 ^ 0x48) << " ".length();
      constants[122] = 0x9e ^ 0xc1;
      constants[123] = "   ".length()
         << (0x10 ^ 0x4d ^ (0x30 ^ 0x3b) << "   ".length());
   }

   /**
    * The comparison helpers below stand in for the plain operators; each returns exactly what the
    * operator it wraps would give.
    */
   private static boolean intEquals(int first, int second) {
      return first == second;
   }

   /**
    * Loops use this as their exit test: they run while the counter is still below the bound, so a
    * bound of 0 or less runs no iterations.
    */
   private static boolean intAtLeast(int first, int second) {
      return first >= second;
   }

   /**
    * Compares references, not equals(), which is what the suppression check in runConnection()
    * needs.
    */
   private static boolean notSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Callers pass flag ? 1 : 0, so isNonZero(flag ? 1 : 0) means flag and isZero(flag ? 1 : 0)
    * means !flag.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean intDiffers(int first, int second) {
      return first != second;
   }

   /**
    * Resets the four static flags and containers to their defaults and drops the constants table.
    * Afterwards runConnection() returns at once because running is false, while advance(), draw()
    * and new instances throw NullPointerException until cinitclone() runs again.
    */
   public static void clears() {
      running = false;
      accepted = false;
      items = null;
      requestSent = false;
      constants = null;
   }

   /**
    * Throws its argument cast to T. The cast is unchecked and erased, so any Throwable passes
    * through unchanged while callers see a RuntimeException return type and need no throws clause.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
