/*
 * Drives small sprite effects and, separately, a background fetch of server data. A particle built
 * with a Player homes in on that player's targetX/targetY. One built from a centre point animates
 * a row of sparks instead. update() advances either kind each tick and removes it from
 * World.audioSamples when it finishes, and render() draws it with one of two frames chosen from
 * GameScreen.animTime. runNetworkLoop() repeatedly connects, sends MenuScreen2.handshakeMessage
 * and, on a matching status line, parses item records, messages and listing entries into shared
 * static state before clearing running; every number it and the particles use comes from the
 * constants table filled by the static initializer.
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

public final class Particle {
   /**
    * Current position of a homing particle; spark particles keep their positions in xs/ys instead.
    */
   private int posX;
   private int posY;
   /**
    * Start x of a homing particle, and the middle of the spark row, whose sparks stay within 20
    * pixels of it on either side.
    */
   private int centerX;
   /**
    * For a homing particle, the height at which rising stops and chasing begins.
    */
   private int baseY;
   /**
    * Phase of a homing particle: 1 while rising, 2 while chasing (constants[2] is 1, constants[3]
    * is 2).
    */
   private int state;
   /**
    * Chase countdown: frames left before the particle snaps to its target; negative values count
    * the frames spent snapped.
    */
   private int timer;
   /**
    * Selects the branch in update() and render(): 1 for a homing particle, any other value for
    * sparks (the spark constructor uses 2).
    */
   private int mode;
   private Player target;
   /**
    * Parallel arrays with one slot per spark, all the same length; a homing particle leaves them
    * null.
    */
   private int[] xs;
   private int[] ys;
   private int[] directions;
   /**
    * Loop condition of runNetworkLoop(); set to false after a successful parse, or by clears().
    */
   public static boolean running;
   /**
    * Reset to false on every connection and set true only when the status line matches.
    */
   public static boolean authenticated;
   /**
    * Listing entries received from the server; created by cinitclone() and appended to on each
    * successful parse.
    */
   public static ServerListing entries;
   /**
    * Set once a handshake has been written; until then each pass of the loop calls
    * GameScreen.showExit().
    */
   public static boolean handshakeSent;
   /**
    * Every int the class uses, indexed throughout; null after clears() until cinitclone() runs
    * again.
    */
   private static int[] constants;

   /**
    * Homing particle: starts at (a, b) and rises to a baseY that lies 20 plus randomInt(40) above
    * b (constants[1] is 20, constants[0] is 40) before chasing t. Both state and mode start at 1.
    */
   public Particle(int a, int b, Player t) {
      this.posX = a;
      this.posY = b;
      this.centerX = a;
      this.baseY = b - (ConstantTables.randomInt(constants[0]) + constants[1]);
      this.state = constants[2];
      this.mode = constants[2];
      this.target = t;
   }

   /**
    * Spark burst: five sparks (constants[4] is 5) placed by randomRange between cx-20 and cx+20,
    * all starting 10 pixels above by (constants[7] is 10).
    */
   public Particle(int cx, int by) {
      this.state = constants[2];
      this.mode = constants[3];
      this.centerX = cx;
      this.baseY = by;
      this.xs = new int[constants[4]];
      this.ys = new int[constants[4]];
      this.directions = new int[constants[4]];
      this.timer = constants[5];

      for(int i = constants[6]; !isAtLeast(i, this.xs.length); ++i) {
         this.xs[i] = ConstantTables.randomRange(cx - constants[1], cx + constants[1]);
         this.ys[i] = by - constants[7];
         // Even slots start moving right (+1) and odd slots left (-1), so five sparks get
         // directions 1, -1, 1, -1, 1.
         this.directions[i] = isZero(i % constants[3]) ? constants[2] : constants[8];
      }

   }

   /**
    * Called once per tick. A homing particle rises until posY reaches baseY, then chases its
    * target until it is close enough or the timer runs out. A spark particle moves every spark in
    * one pass.
    */
   public final void update() {
      int i;
      if(isEqual(this.mode, constants[2])) {
         // A homing particle without a target removes itself before any target field is read.
         if(isNull(this.target)) {
            World.audioSamples.removeElement(this);
            return;
         }

         // Rising phase: y drops by 2 each tick, and x shifts by 1 - animTime%3, i.e. +1, 0 or -1
         // for remainders 0, 1, 2, which gives a wobble. Once posY is at or above baseY on screen
         // (posY <= baseY), state becomes 2. The timer is reset to 100 on every rising tick, so
         // the chase always starts counting from 100, however long the rise took.
         if(isEqual(this.state, constants[2])) {
            if(isAbove(this.posY, this.baseY)) {
               this.posY -= constants[3];
               this.posX += constants[2] - GameScreen.animTime % constants[9];
            } else {
               this.state = constants[3];
            }

            this.timer = constants[10];
            return;
         }

         // Chase: the particle closes a tenth of the gap only when both |dx| and |dy| are at least
         // 50, otherwise a quarter. For example dx=200, dy=80 gives +20, +8, while dx=200, dy=30
         // gives +50, +7. Integer division truncates toward zero, so steps shrink, and a gap
         // smaller than the divisor stops moving on that axis.
         --this.timer;
         if(isAtLeast(ConstantTables.absolute(this.target.targetX - this.posX), constants[11]) && isAtLeast(ConstantTables.absolute(this.target.targetY - this.posY), constants[11])) {
            this.posX += (this.target.targetX - this.posX) / constants[7];
            this.posY += (this.target.targetY - this.posY) / constants[7];
         } else {
            this.posX += (this.target.targetX - this.posX) / constants[12];
            this.posY += (this.target.targetY - this.posY) / constants[12];
         }

         // The timer first turns negative on the 101st chase tick. From then on the particle is
         // pinned to the target, raised by half the target's height. It is removed when the timer
         // reaches -6, five pinned ticks later.
         if(isNegative(this.timer)) {
            this.posX = this.target.targetX;
            this.posY = this.target.targetY - this.target.height / constants[3];
            if(isBelow(this.timer, constants[13])) {
               World.audioSamples.removeElement(this);
               return;
            }
         } else if(isBelow(ConstantTables.absolute(this.target.targetX - this.posX), constants[7]) && isBelow(ConstantTables.absolute(this.target.targetY - this.posY), constants[7])) {
            World.audioSamples.removeElement(this);
            return;
         }
      } else if(isEqual(this.mode, constants[3])) {
         for(i = constants[6]; !isAtLeast(i, this.xs.length); ++i) {
            this.ys[i] -= GameScreen.animTime % constants[4];
            if(isEqual(this.directions[i], constants[8])) {
               int[] ii = this.xs;
               ii[i] -= constants[2];
            } else {
               int[] ii = this.xs;
               ii[i] += constants[2];
            }

            // The direction flips once x reaches centerX-20 or centerX+20, so a spark that starts
            // inside that band oscillates within it.
            if(!isAbove(this.xs[i], this.centerX - constants[1]) || isAtLeast(this.xs[i], this.centerX + constants[1])) {
               this.directions[i] = -this.directions[i];
            }

            // Removal happens when any spark's y goes negative; the loop still moves the remaining
            // sparks in the same call.
            if(isNegative(this.ys[i])) {
               World.audioSamples.removeElement(this);
            }
         }
      }

   }

   /**
    * Alternates two frames: constants[14] when animTime%5 is 3 or 4, constants[15] for 0 to 2. A
    * homing particle draws one frame at posX/posY, a spark particle draws one per slot. The
    * trailing arguments 0 and 3 are the same for every draw.
    */
   public final void render(ScaledGraphics g) {
      int i;
      if(isEqual(this.mode, constants[2])) {
         if(isAbove(GameScreen.animTime % constants[4], constants[3])) {
            SpriteCache.drawFrame(g, constants[14], this.posX, this.posY, constants[6], constants[9]);
         } else {
            SpriteCache.drawFrame(g, constants[15], this.posX, this.posY, constants[6], constants[9]);
         }
      } else {
         for(i = constants[6]; !isAtLeast(i, this.xs.length); ++i) {
            if(isAbove(GameScreen.animTime % constants[4], constants[3])) {
               SpriteCache.drawFrame(g, constants[14], this.xs[i], this.ys[i], constants[6], constants[9]);
            } else {
               SpriteCache.drawFrame(g, constants[15], this.xs[i], this.ys[i], constants[6], constants[9]);
            }
         }
      }

   }

   /**
    * Runs until running is false and blocks its caller throughout, since each pass sleeps and then
    * does blocking socket reads. Every pass opens a fresh socket to a host produced by
    * StringDecoder and a port from the table, then handles exactly one response.
    */
   public static void runNetworkLoop() {
      while(!isZero(running ? 1 : 0)) {
         try {
            // Called on every pass until a handshake has been written, which includes the first
            // pass.
            if(isZero(handshakeSent ? 1 : 0)) {
               GameScreen.showExit();
            }

            // The 3120 ms wait comes before every connection, including the first. An
            // InterruptedException here lands in the outermost catch, and the loop goes on.
            Thread.sleep(3120L);
            String url = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[11], (byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[20], (byte)constants[6], (byte)constants[10], (byte)constants[6], (byte)constants[24], (byte)constants[6], (byte)constants[27], (byte)constants[6], (byte)constants[11]}), StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[31], (byte)constants[6], (byte)constants[32], (byte)constants[6], (byte)constants[33], (byte)constants[6], (byte)constants[34], (byte)constants[6], (byte)constants[35], (byte)constants[6], (byte)constants[31], (byte)constants[6], (byte)constants[36], (byte)constants[6], (byte)constants[37], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[42], (byte)constants[6], (byte)constants[34], (byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[48], (byte)constants[6], (byte)constants[51], (byte)constants[6], (byte)constants[54], (byte)constants[6], (byte)constants[57], (byte)constants[6], (byte)constants[34], (byte)constants[6], (byte)constants[62], (byte)constants[6], (byte)constants[65], (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[70], (byte)constants[6], (byte)constants[34], (byte)constants[6], (byte)constants[75], (byte)constants[6], (byte)constants[75]}));
            int port = constants[78];

            // try-with-resources closes the socket on every way out of the pass, including the
            // warning and parse-failure branches.
            try (Socket s = SocketFactory.open(url, port)) {
               OutputStream out = s.getOutputStream();
               // Autoflush is on (constants[2] is 1), so println pushes the handshake out before
               // the blocking readLine below; without it the server could wait for data still held
               // in the buffer.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream in = s.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               // The handshake is sent while the status line has not matched.
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = constants[6] != 0;
               if(isZero(authenticated ? 1 : 0)) {
                  writer.println(MenuScreen2.handshakeMessage);
                  handshakeSent = constants[2] != 0;
               }

               // readLine returns null if the server closes without sending a line; trim() then
               // throws, and the handler below shows the connection warning.
               String response = reader.readLine().trim();
               // The status must equal a string from StringDecoder exactly, after trimming. A
               // match selects the data branch; anything else shows the next line as a warning.
               authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[27], (byte)constants[6], (byte)constants[79], (byte)constants[6], (byte)constants[70], (byte)constants[6], (byte)constants[27], (byte)constants[6], (byte)constants[79], (byte)constants[6], (byte)constants[11], (byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[24]}), StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[48], (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[81], (byte)constants[6], (byte)constants[82], (byte)constants[6], (byte)constants[81], (byte)constants[6], (byte)constants[83], (byte)constants[6], (byte)constants[84], (byte)constants[6], (byte)constants[85], (byte)constants[6], (byte)constants[86], (byte)constants[6], (byte)constants[34], (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[75]})));
               int count;
               if(isNonZero(authenticated ? 1 : 0)) {
                  String warning = reader.readLine();
                  // Expected layout after the status: a warning line, a count, that many lines, a
                  // footer, one line of item records and one line of listing entries. A
                  // non-numeric count throws to the outer handler; zero or a negative count skips
                  // the loop.
                  count = Integer.parseInt(reader.readLine());
                  StringBuffer res = new StringBuffer();

                  // Each line is followed by a separator from StringDecoder, including the last
                  // one, so count 2 gives line1, sep, line2, sep.
                  for(int a = constants[6]; !isAtLeast(a, count); ++a) {
                     res.append(reader.readLine());
                     res.append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[87], (byte)constants[6], (byte)constants[79], (byte)constants[6], (byte)constants[88], (byte)constants[6], (byte)constants[57], (byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[87], (byte)constants[6], (byte)constants[89]}), StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[90], (byte)constants[6], (byte)constants[91], (byte)constants[6], (byte)constants[10], (byte)constants[6], (byte)constants[92], (byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[62], (byte)constants[6], (byte)constants[54], (byte)constants[6], (byte)constants[35], (byte)constants[6], (byte)constants[93], (byte)constants[6], (byte)constants[11], (byte)constants[6], (byte)constants[94], (byte)constants[6], (byte)constants[75]})));
                  }

                  String footer = reader.readLine();

                  // tstr carries every item record on one line and lstr every listing entry; both
                  // are split on the same delimiter.
                  String tstr = reader.readLine();
                  String lstr = reader.readLine();
                  // The listing entries are appended to entries once the records have parsed, and
                  // never cleared here.
                  String[] goods = CommandRunner.split(lstr, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[10], (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[24], (byte)constants[6], (byte)constants[95], (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[11], (byte)constants[6], (byte)constants[96], (byte)constants[6], (byte)constants[57]}), StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[24], (byte)constants[6], (byte)constants[48], (byte)constants[6], (byte)constants[97], (byte)constants[6], (byte)constants[35], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[24], (byte)constants[6], (byte)constants[31], (byte)constants[6], (byte)constants[37], (byte)constants[6], (byte)constants[95], (byte)constants[6], (byte)constants[90], (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[75]})));

                  // Cleared before the records are parsed, whether or not parsing then succeeds.
                  GameScreen.pending = null;

                  try {
                     String[] ds = CommandRunner.split(tstr, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[10], (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[24], (byte)constants[6], (byte)constants[95], (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[11], (byte)constants[6], (byte)constants[96], (byte)constants[6], (byte)constants[57]}), StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[24], (byte)constants[6], (byte)constants[48], (byte)constants[6], (byte)constants[97], (byte)constants[6], (byte)constants[35], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[24], (byte)constants[6], (byte)constants[31], (byte)constants[6], (byte)constants[37], (byte)constants[6], (byte)constants[95], (byte)constants[6], (byte)constants[90], (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[75]})));
                     // The five arrays are replaced, sized to the record count, before any record
                     // is parsed; if a record fails, the slots from it onward keep default values.
                     MainApp.itemNames = new String[ds.length];
                     MainApp.itemValues = new String[ds.length];
                     MainApp.itemCodes = new short[ds.length];
                     MainApp.itemLevels = new byte[ds.length];
                     MainApp.itemIndexes = new int[ds.length];

                     for(int c = constants[6]; !isAtLeast(c, ds.length); ++c) {
                        String ln = ds[c].trim();
                        // Each trimmed record splits into name, value, short code and byte level,
                        // and its position c is stored as the index. A record with fewer than four
                        // fields, or numbers outside -32768..32767 for the code or -128..127 for
                        // the level, throws into the catch below.
                        String[] sectors = CommandRunner.split(ln, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[98], (byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[88], (byte)constants[6], (byte)constants[96], (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[70], (byte)constants[6], (byte)constants[27]}), StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[57], (byte)constants[6], (byte)constants[99], (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[27], (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[24], (byte)constants[6], (byte)constants[100], (byte)constants[6], (byte)constants[101], (byte)constants[6], (byte)constants[102], (byte)constants[6], (byte)constants[86], (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[75]})));
                        MainApp.itemNames[c] = sectors[constants[6]];
                        MainApp.itemValues[c] = sectors[constants[2]];
                        MainApp.itemCodes[c] = Short.parseShort(sectors[constants[3]]);
                        MainApp.itemLevels[c] = Byte.parseByte(sectors[constants[9]]);
                        MainApp.itemIndexes[c] = c;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // The three messages are appended in this order once the records have parsed.
                     MessagesHolder.messages.addElement(warning);
                     MessagesHolder.messages.addElement(res.toString());
                     MessagesHolder.messages.addElement(footer);

                     // Each entry is trimmed before it is appended.
                     for(int b = constants[6]; !isAtLeast(b, goods.length); ++b) {
                        Particle.entries.addElement(goods[b].trim());
                     }

                     // Runs after all data is stored, in this order: saveItems,
                     // printDecodedStrings, initScreens, overlay refresh. Setting running to false
                     // then ends the loop after this pass; it is the only place inside this method
                     // that does so.
                     MainApp.saveItems();
                     GlobalState.printDecodedStrings();
                     GameScreen.initScreens();
                     GameScreen.overlay.refresh();
                     running = constants[6] != 0;
                  } catch (Exception e) {
                     GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[95], (byte)constants[6], (byte)constants[89], (byte)constants[6], (byte)constants[70], (byte)constants[6], (byte)constants[89], (byte)constants[6], (byte)constants[95], (byte)constants[6], (byte)constants[70], (byte)constants[6], (byte)constants[96], (byte)constants[6], (byte)constants[10]}), StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[104], (byte)constants[6], (byte)constants[42], (byte)constants[6], (byte)constants[96], (byte)constants[6], (byte)constants[87], (byte)constants[6], (byte)constants[105], (byte)constants[6], (byte)constants[72], (byte)constants[6], (byte)constants[51], (byte)constants[6], (byte)constants[106], (byte)constants[6], (byte)constants[54], (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[96], (byte)constants[6], (byte)constants[82], (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[11], (byte)constants[6], (byte)constants[11], (byte)constants[6], (byte)constants[57], (byte)constants[6], (byte)constants[11], (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[72], (byte)constants[6], (byte)constants[81], (byte)constants[6], (byte)constants[109], (byte)constants[6], (byte)constants[90], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[105], (byte)constants[6], (byte)constants[37], (byte)constants[6], (byte)constants[83], (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[98], (byte)constants[6], (byte)constants[48], (byte)constants[6], (byte)constants[100], (byte)constants[6], (byte)constants[54], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[106], (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[11], (byte)constants[6], (byte)constants[85], (byte)constants[6], (byte)constants[51], (byte)constants[6], (byte)constants[87], (byte)constants[6], (byte)constants[51], (byte)constants[6], (byte)constants[105], (byte)constants[6], (byte)constants[109], (byte)constants[6], (byte)constants[33], (byte)constants[6], (byte)constants[82], (byte)constants[6], (byte)constants[75]})));
                  }
               } else {
                  // On a status mismatch, the server's next line is passed straight to
                  // showWarning, which may receive null if the stream ended.
                  GameScreen.showWarning(reader.readLine());
               }
            } catch (Exception var32) {
               // Socket, read and count-parsing failures print their trace and show a warning; the
               // loop continues with the next pass.
               var32.printStackTrace();
               GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[10], (byte)constants[6], (byte)constants[96], (byte)constants[6], (byte)constants[20], (byte)constants[6], (byte)constants[87], (byte)constants[6], (byte)constants[27], (byte)constants[6], (byte)constants[17], (byte)constants[6], (byte)constants[10]}), StringDecoder.decodePairs(new byte[]{(byte)constants[6], (byte)constants[31], (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[101], (byte)constants[6], (byte)constants[122], (byte)constants[6], (byte)constants[42], (byte)constants[6], (byte)constants[101], (byte)constants[6], (byte)constants[97], (byte)constants[6], (byte)constants[98], (byte)constants[6], (byte)constants[86], (byte)constants[6], (byte)constants[104], (byte)constants[6], (byte)constants[95], (byte)constants[6], (byte)constants[34], (byte)constants[6], (byte)constants[10], (byte)constants[6], (byte)constants[96], (byte)constants[6], (byte)constants[121], (byte)constants[6], (byte)constants[34], (byte)constants[6], (byte)constants[87], (byte)constants[6], (byte)constants[20], (byte)constants[6], (byte)constants[106], (byte)constants[6], (byte)constants[94], (byte)constants[6], (byte)constants[118], (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[93], (byte)constants[6], (byte)constants[72], (byte)constants[6], (byte)constants[92], (byte)constants[6], (byte)constants[93], (byte)constants[6], (byte)constants[81], (byte)constants[6], (byte)constants[118], (byte)constants[6], (byte)constants[89], (byte)constants[6], (byte)constants[51], (byte)constants[6], (byte)constants[118], (byte)constants[6], (byte)constants[86], (byte)constants[6], (byte)constants[57], (byte)constants[6], (byte)constants[35], (byte)constants[6], (byte)constants[77], (byte)constants[6], (byte)constants[37], (byte)constants[6], (byte)constants[106], (byte)constants[6], (byte)constants[57], (byte)constants[6], (byte)constants[24], (byte)constants[6], (byte)constants[83], (byte)constants[6], (byte)constants[35], (byte)constants[6], (byte)constants[104], (byte)constants[6], (byte)constants[11], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[119], (byte)constants[6], (byte)constants[54], (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[85], (byte)constants[6], (byte)constants[79], (byte)constants[6], (byte)constants[121], (byte)constants[6], (byte)constants[98], (byte)constants[6], (byte)constants[93], (byte)constants[6], (byte)constants[10], (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[75], (byte)constants[6], (byte)constants[75]})));
            }
         } catch (Exception ignored) {
            // any other failure just leads to the next attempt
         }
      }

   }

   /**
    * Fills all 129 slots from fixed constant expressions, so the values never change between
    * calls. For example, index 2 is 1, index 3 is 2, index 6 is 0, index 8 is -1 and index 9 is 3.
    * It must run before the constructors, update(), render() or runNetworkLoop(), since all of
    * them index this table.
    */
   private static void initConstants() {
      constants = new int[129];
      constants[0] = (0x9d ^ 0xba ^ (0x15 ^ 4) << 1) << 3;
      constants[1] = (0x19 ^ 0xc ^ 1 << (1 << (1 << 1))) << (1 << 1);
      constants[2] = 1;
      constants[3] = 1 << 1;
      constants[4] = (0xb0 ^ 0x87) << 1 ^ (0x47 ^ 0x2c);
      constants[5] = (0x8b ^ 0xc0) << (1 << 1);
      constants[6] = (0xa ^ 0x21 ^ (0x81 ^ 0x88) << 1) & (0x76 ^ 0x19 ^ (0xab ^ 0x80) << 1 ^ -1);
      constants[7] = (0x41 ^ 0x44) << 1;
      constants[8] = -1;
      constants[9] = 3;
      constants[10] = (0xdf ^ 0xc6) << (1 << 1);
      constants[11] = (0x30 ^ 0x29) << 1;
      constants[12] = 1 << (1 << 1);
      constants[13] = -(0x71 ^ 0x74);
      constants[14] = 247 + 1332 - 1376 + 1230;
      constants[15] = 112 + 12 - 45 + 52 + (128 + 335 - -33 + 7) - (3 << (0x1e ^ 0x1b)) + (156 + 57 - 76 + 42) << 1;
      constants[16] = 1 << (1 << (1 << 1));
      constants[17] = 0xa6 ^ 0x91;
      constants[18] = 3 << 1;
      constants[19] = 17 + 87 - 25 + 54 ^ (0x14 ^ 0x55) << 1;
      constants[20] = (0xe0 ^ 0x81 ^ (0x8d ^ 0xa4) << 1) << 1;
      constants[21] = 1 << 3;
      constants[22] = 0xb6 ^ 0xbf;
      constants[23] = (0xab ^ 0xb4) << (1 << 1) ^ (0x76 ^ 1);
      constants[24] = 0x40 ^ 0x73;
      constants[25] = 3 << (1 << 1);
      constants[26] = 176 + 66 - 133 + 76 ^ (0x85 ^ 0xa8) << (1 << 1);
      constants[27] = (0x2c ^ 0x37) << 1;
      constants[28] = (0x47 ^ 0x72 ^ (0xdc ^ 0xc5) << 1) << 1;
      constants[29] = 41 + 42 - 51 + 125 ^ (0x6f ^ 0x26) << 1;
      constants[30] = 3 << (1 << (1 << 1));
      constants[31] = 0x58 ^ 0x37 ^ (0x21 ^ 0x2e) << (1 << 1);
      constants[32] = (0x86 ^ 0x95) << 1 ^ (0x59 ^ 0x36);
      constants[33] = (0x8f ^ 0x88) << (1 << (1 << 1)) ^ (0x3b ^ 0);
      constants[34] = 0x78 ^ 0xf;
      constants[35] = ((0x3c ^ 0x31) << 3 ^ (0x6f ^ 2)) << (1 << (1 << 1));
      constants[36] = ((0x66 ^ 0x6d) << (1 << (1 << 1)) ^ 24 + 78 - 11 + 44) << 1;
      constants[37] = (0x7b ^ 0x4e) << 1;
      constants[38] = 0x8f ^ 0x9e;
      constants[39] = (0x14 ^ 0x4b ^ (0x94 ^ 0xb1) << 1) << (1 << 1);
      constants[40] = (0xce ^ 0xc7) << 1;
      constants[41] = (0x48 ^ 0x53) << 1 ^ (0x28 ^ 0xd);
      constants[42] = 0x5d ^ 0x1a;
      constants[43] = 0x72 ^ 0x67;
      constants[44] = ((0x10 ^ 0x27) << 1 ^ (0x42 ^ 0x27)) << 1;
      constants[45] = 0x1a ^ 0xd;
      constants[46] = 3 << 3;
      constants[47] = 0x67 ^ 0x7e ^ (0x72 ^ 0x75) << (1 << 1) & ~((8 ^ 0xf) << (1 << 1));
      constants[48] = (0x36 ^ 0x2d) << (1 << 1);
      constants[49] = (1 << (1 << 1) ^ (0x7e ^ 0x77)) << 1;
      constants[50] = 93 + 53 - 0 + 11 ^ (0x1d ^ 0x5e) << 1;
      constants[51] = (38 + 88 - -7 + 14 ^ (0x5e ^ 0x19) << 1) << (1 << 1);
      constants[52] = (0x27 ^ 0x20) << (1 << 1);
      constants[53] = (4 ^ 0x1f) << 1 ^ (0x2b ^ 0);
      constants[54] = (0x44 ^ 0x71) << 1 ^ (0x3d ^ 0x3a);
      constants[55] = (0xb6 ^ 0xb9) << 1;
      constants[56] = 0x5e ^ 0x41;
      constants[57] = (0x58 ^ 0x55) << (1 << 1);
      constants[58] = 1 << (0x54 ^ 0x51);
      constants[59] = 1 << (1 << 1) ^ (0x5c ^ 0x79);
      constants[60] = (1 << 3 ^ (0x5e ^ 0x47)) << 1;
      constants[61] = 0x45 ^ 0x66;
      constants[62] = 220 + 199 - 368 + 192 ^ (0x7a ^ 0x5d) << (1 << 1);
      constants[63] = ((0xaa ^ 0xaf) << 1 ^ 3) << (1 << 1);
      constants[64] = (0xe3 ^ 0xb6) << 1 ^ 81 + 6 - 51 + 107;
      constants[65] = (0x7b ^ 0x7c) << 3 ^ (0x66 ^ 0x35);
      constants[66] = ((0xbf ^ 0xa6) << 1 ^ (0xa3 ^ 0x82)) << 1;
      constants[67] = 0xb4 ^ 0x83 ^ 1 << (1 << (1 << 1));
      constants[68] = 8 ^ 0x73 ^ (0xbd ^ 0xba) << (1 << 1);
      constants[69] = 0x5b ^ 0x72;
      constants[70] = (0xb4 ^ 0x8f ^ (0x9d ^ 0x92) << (1 << 1)) << 3;
      constants[71] = (0x97 ^ 0x8e ^ 3 << (1 << 1)) << 1;
      constants[72] = 0x98 ^ 0xb3;
      constants[73] = ((0x58 ^ 0x4f) << 3 ^ 75 + 113 - 38 + 29) << (1 << 1);
      constants[74] = 0x48 ^ 0x65;
      constants[75] = 0xba ^ 0x87;
      constants[76] = (0x32 ^ 0x63 ^ (0xe1 ^ 0xc2) << 1) << 1;
      constants[77] = (0x39 ^ 0x36) << 3 ^ (0x12 ^ 0x45);
      constants[78] = (31 + 469 - 345 + 346 << 1) + (309 + 13 - 202 + 249 << 1) - (0x67 ^ 0x28) + (134 + 201 - 245 + 119 << 3) << 1;
      constants[79] = (0x9f ^ 0xae) << 1;
      constants[80] = (0x83 ^ 0x8a) << 3;
      constants[81] = 0xda ^ 0x8d ^ (0x39 ^ 0x30) << (1 << 1);
      constants[82] = 0x75 ^ 0x3e ^ 3 << 1;
      constants[83] = 0x3d ^ 0x48;
      constants[84] = (0x2c ^ 1) << 1;
      constants[85] = (0x75 ^ 0x78) << (1 << (1 << 1)) ^ 97 + 106 - 99 + 25;
      constants[86] = 8 ^ 0x47;
      constants[87] = 0x10 ^ 0x21;
      constants[88] = 0x46 ^ 0x7b ^ (0x18 ^ 0xf) << (1 << 1);
      constants[89] = 0x40 ^ 0x7b ^ 1 << 1;
      constants[90] = (0x2b ^ 0x26) << 3;
      constants[91] = ((0xa5 ^ 0xa0) << (1 << (1 << 1)) ^ (0x24 ^ 0x5f)) << 1;
      constants[92] = 0x41 ^ 0x38;
      constants[93] = ((0x40 ^ 0x15) << 1 ^ 28 + 0 - -47 + 66) << 1;
      constants[94] = 9 ^ 0x28 ^ (0x7c ^ 0x61) << (1 << 1);
      constants[95] = 0xa5 ^ 0x90;
      constants[96] = 68 + 93 - 137 + 103 ^ (0xaa ^ 0xad) << (1 << 1);
      constants[97] = (0x3b ^ 2) << 1;
      constants[98] = 0xf6 ^ 0x93;
      constants[99] = 0x9a ^ 0xa7 ^ (0x5a ^ 0x65) << 1;
      constants[100] = (0x97 ^ 0xa6) << 1 ^ (0x23 ^ 0x30);
      constants[101] = 0x7b ^ 0x72 ^ (0x8b ^ 0x82) << 3;
      constants[102] = (0xa5 ^ 0xaa) << 3;
      constants[103] = (0x3c ^ 0x31 ^ 3 << 1) << 3;
      constants[104] = 0x10 ^ 0x79;
      constants[105] = 0x2e ^ 0x77;
      constants[106] = 0xd0 ^ 0x87;
      constants[107] = (0xb8 ^ 0x85) << 1;
      constants[108] = ((0xaa ^ 0xa7) << 1 ^ (0x72 ^ 0x49)) << 1;
      constants[109] = (0x1a ^ 0x73 ^ (0x67 ^ 0x4e) << 1) << 1;
      constants[110] = ((0xa2 ^ 0xb9) << (1 << 1) ^ (0x5a ^ 0x2b)) << 1;
      constants[111] = 0x44 ^ 0x7f;
      constants[112] = (0x37 ^ 0x38) << (1 << 1);
      constants[113] = (0x3e ^ 0x7f ^ (0x6b ^ 0x44) << 1) << 1;
      constants[114] = 0x23 ^ 0x1c ^ (0x48 ^ 0x5f) << 1 & ~((0x62 ^ 0x75) << 1);
      constants[115] = 1 << (3 << 1);
      constants[116] = (1 ^ 1 << (1 << (1 << 1))) << (1 << 1);
      constants[117] = 0xfc ^ 0xb9;
      constants[118] = ((0x35 ^ 0x1e) << 1 ^ (0 ^ 0x75)) << 1;
      constants[119] = ((0xfc ^ 0xc7) << 1 ^ (0x20 ^ 0x73)) << 1;
      constants[120] = (24 + 98 - -2 + 15 ^ (0x7f ^ 0x6c) << 3) << (1 << 1);
      constants[121] = (0x74 ^ 0x73 ^ (0x7c ^ 0x6b) << 1) << 1;
      constants[122] = (92 + 133 - 146 + 70 ^ (0xed ^ 0xa4) << 1) << (1 << (1 << 1));
      constants[123] = (0x8c ^ 0x83) << (1 << (1 << 1)) ^ 159 + 145 - 248 + 115;
      constants[124] = (0x71 ^ 0x66) << (1 << 1);
      constants[125] = 101 + 49 - 110 + 115 ^ (0x75 ^ 0x16) << 1;
      constants[126] = (0x4e ^ 0x61) << 1;
      constants[127] = 0x19 ^ 0x46;
      constants[128] = 3 << (0xe ^ 0xb);
   }

   /**
    * These comparison helpers map one-to-one onto the operators. Negated, isAtLeast(i, length) is
    * the loop bound i < length.
    */
   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isBelow(int a, int b) {
      return a < b;
   }

   private static boolean isAbove(int a, int b) {
      return a > b;
   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isNegative(int a) {
      return a < 0;
   }

   /**
    * Rebuilds the constants table and gives entries a fresh ServerListing. The static initializer
    * calls it, and after clears() it must be called again before the class is used.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerListing();
   }

   /**
    * Resets every static flag to false and drops the table and entries. Any constructor, update()
    * or loop pass run after this throws on the null table until cinitclone() runs.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      entries = null;
      handshakeSent = false;
      constants = null;
   }

   static {
      // Registration runs first; cinitclone() then builds the table and entries, so both exist
      // before the first instance or loop call.
      Static.regClass(87);
      cinitclone();
   }
}
