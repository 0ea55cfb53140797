/*
 * Draws short sprite animations on the game screen and, separately, runs a loop that fetches a
 * text table from a server and loads it into the client's item and message stores. Each effect is
 * made by a spawn method, which copies a template from World.sprites and adds the effect to
 * ScreenPanel.clientQueue. handleMessage then draws the current frame at the effect's own position
 * or at its followed player's. onStart advances the frame and removes the effect from the queue
 * once its repeats or its end time run out, or once its followed player has gone. runConnection
 * loops while showIntro is true, reconnecting on each pass, sending a handshake and checking the
 * reply against an expected string, then reading title, body, footer, item and message lines into
 * ItemTable, GameScreen3.messages and messages. The static block fills constants before anything
 * else runs, and clears resets the shared static state.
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
 * Instances become active only when a spawn method adds them to ScreenPanel.clientQueue. Within
 * this class they leave it only through the removeElement calls in onStart.
 */
final public class AnimatedEffect extends ScreenPanel
{

   /**
    * Runs once when the class loads: it registers with Static.regClass, then initStatics fills
    * constants. Every field initializer and method here reads that table, so this must finish
    * before any instance is created.
    */
   static
   {
      Static.regClass(5);
      initStatics();
   }

   /**
    * Animation template taken from World.sprites. Its records array supplies each frame's offsets
    * and image id, and its count is compared with constants[5] (120) when the effect ends.
    */
   private SyncClient2 template;
   /**
    * Index into template.records. onStart advances it by one each time and wraps it to 0, so it
    * stays below records.length except at the moment a counted effect expires.
    */
   private int         frame;
   /**
    * Anchor position. When the effect follows a player, x and y are overwritten from that player
    * on every draw.
    */
   private int         x;
   private int         y;
   /**
    * Horizontal multiplier for the frame offsets, 1 (constants[0]) by default. spawnWithDirection
    * replaces it with the given direction byte, and any value other than 1 also changes the mode
    * passed to drawFrame.
    */
   private int         ax = constants[0];
   /**
    * Player to follow, or null for the fixed-position spawns. When set, the player's x and y
    * replace the effect's own on each draw, and the effect is dropped once that player is not the
    * local player and is no longer in World.activePlayers.
    */
   private Player      player;
   /**
    * Remaining passes through the frame list for counted effects. It starts at constants[1], which
    * is 0, and every spawn method except spawnTimed overwrites it.
    */
   private short       counter = (short) constants[1];
   /**
    * Absolute end time in milliseconds from System.currentTimeMillis. A value of 0 means the
    * effect is counted rather than timed, and onStart picks its branch on that.
    */
   private long        end     = 0;
   /**
    * Keeps runConnection looping while true. It is set to false only after a full table has been
    * loaded.
    */
   public static boolean        showIntro;
   /**
    * Reset to false at the start of each connection, then set to whether the server's first reply
    * matched the expected string.
    */
   public static boolean        showInput;
   /**
    * Receives the trimmed parts of the message line. initStatics creates a new ServerListing here
    * and clears sets it to null.
    */
   public static ServerListing messages;
   /**
    * Becomes true once a handshake has been written. While it is false, each loop pass in
    * runConnection calls GameScreen.showExit first.
    */
   public static boolean        actInMode;
   /**
    * Table of small integers filled by initConstants and read by index throughout: for example,
    * index 0 is 1, index 1 is 0, index 3 is 2 and index 4 is 3.
    */
   private static int[]         constants;

   /**
    * Builds all 125 entries from bit shifts, XORs and string lengths, so each value is fixed at
    * class load and never changes afterwards.
    */
   private static void initConstants()
   {
      constants = new int[125];
      constants[0] = " ".length();
      // Both XORs give 0x1B, so this ANDs 0x36 with its own complement and stores 0. Fields and
      // checks that compare against constants[1] therefore compare against zero.
      constants[1] = (0x8F ^ 0x94) << " ".length() & ~((0x9C ^ 0x87) << " ".length());
      // Traced: 5 ^ 0x6C is 0x69, 0xBC ^ 0xB9 is 5, and 5 << 2 is 0x14. 0x69 ^ 0x14 is 0x7D, or
      // 125, and 125 << 3 is 1000, the multiplier spawnTimed applies to its duration.
      constants[2] = (5 ^ 0x6C ^ (0xBC ^ 0xB9) << (" ".length() << " ".length())) << "   ".length();
      // 1 << 1 = 2. It serves as the third field index for items and as the draw mode for any
      // non-default direction.
      constants[3] = " ".length() << " ".length();
      constants[4] = "   ".length();
      // 0x71 ^ 0x7E is 15, and 15 << 3 is 120, the template count that makes an ending effect
      // reset GameScreen.recentInput.
      constants[5] = (0x71 ^ 0x7E) << "   ".length();
      // 0xCD ^ 0xC6 = 11, the tick interval for the followed-player check in onStart.
      constants[6] = 0xCD ^ 0xC6;
      constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[8] = (0x9C ^ 0x99) << " ".length() ^ (0x56 ^ 0x6B);
      constants[9] = (0x49 ^ 0x50) << " ".length();
      constants[10] = " ".length() << (" ".length() << " ".length());
      constants[11] = "   ".length() << (" ".length() << " ".length()) ^ (0xA7 ^ 0xAE);
      constants[12] = "   ".length() << " ".length();
      constants[13] = 0x29 ^ 0x2E;
      constants[14] = (152 + 63 - 107 + 67 ^ (0x3E ^ 0x19) << (" ".length() << " ".length())) << " ".length();
      constants[15] = " ".length() << "   ".length();
      constants[16] = 0x72 ^ 0x7B;
      constants[17] = ((0x65 ^ 0x76) << (" ".length() << " ".length()) ^ (0x97 ^ 0xC2)) << (" ".length() << " ".length());
      constants[18] = ((0xD5 ^ 0xC4) << "   ".length() ^ 44 + 136 - 90 + 51) << " ".length();
      constants[19] = 0x84 ^ 0xB7;
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = (0 ^ 7) << (" ".length() << " ".length()) ^ (0x25 ^ 0x34);
      constants[22] = (0x81 ^ 0x9A) << " ".length();
      constants[23] = (0x49 ^ 0x2E ^ "   ".length() << (0x87 ^ 0x82)) << " ".length();
      constants[24] = 0xC9 ^ 0xC6;
      constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[26] = 0x6F ^ 0x28 ^ (0xAE ^ 0xAB) << (" ".length() << " ".length());
      constants[27] = (0x23 ^ 0x2E) << " ".length() ^ (0x77 ^ 0x24);
      constants[28] = 0xDC ^ 0x97;
      constants[29] = 0x7A ^ 0xD;
      constants[30] = (0x6B ^ 0x6E) << (" ".length() << (" ".length() << " ".length()));
      constants[31] = (0x34 ^ 3) << " ".length();
      constants[32] = (0x6B ^ 0x70 ^ (0x54 ^ 0x43) << " ".length()) << " ".length();
      constants[33] = 0xB9 ^ 0xA8;
      constants[34] = (121 + 82 - 72 + 0 ^ (0xF7 ^ 0xBC) << " ".length()) << (" ".length() << " ".length());
      constants[35] = (112 + 102 - 144 + 83 ^ (0xB2 ^ 0xBB) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[36] = 0xB ^ 0x18;
      constants[37] = 0x15 ^ 0x52;
      constants[38] = (0x75 ^ 0x60 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      constants[39] = 0x40 ^ 0x55;
      constants[40] = (0x5A ^ 0x51) << " ".length();
      constants[41] = 0xD0 ^ 0xC7;
      constants[42] = "   ".length() << "   ".length();
      constants[43] = 0x55 ^ 0x4C;
      constants[44] = (10 + 97 - 68 + 160 ^ (0xA1 ^ 0x96) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[45] = (" ".length() << " ".length() ^ (1 ^ 0xE)) << " ".length();
      constants[46] = 0x99 ^ 0x82;
      constants[47] = ((0x3E ^ 0x13) << " ".length() ^ (0x87 ^ 0xC0)) << (" ".length() << " ".length());
      constants[48] = (0xB9 ^ 0xBE) << (" ".length() << " ".length());
      constants[49] = (0x9D ^ 0xC6 ^ (0xA7 ^ 0x84) << " ".length());
      constants[50] = 0x2E ^ 0x43;
      constants[51] = (0xB8 ^ 0xB7) << " ".length();
      constants[52] = 0x22 ^ 0x1F ^ (0x7F ^ 0x6E) << " ".length();
      constants[53] = (0x1E ^ 0x13) << (" ".length() << " ".length());
      constants[54] = " ".length() << ((0xFF ^ 0xB0) << " ".length() ^ 132 + 102 - 84 + 5);
      constants[55] = 0x89 ^ 0xB2 ^ (0x7A ^ 0x77) << " ".length();
      constants[56] = (0x80 ^ 0x87 ^ (0x7E ^ 0x75) << " ".length()) << " ".length();
      constants[57] = (0x71 ^ 0x62) << " ".length() ^ (0x2F ^ 0x2A);
      constants[58] = 0xA9 ^ 0xC6;
      constants[59] = (0x89 ^ 0x80) << (" ".length() << " ".length());
      constants[60] = 34 + 26 - -87 + 4 ^ (0x22 ^ 0x7B) << " ".length();
      constants[61] = 98 + 85 - 124 + 110 ^ (0xA5 ^ 0xC4) << " ".length();
      constants[62] = ((0x10 ^ 0x39) << " ".length() ^ (2 ^ 0x43)) << " ".length();
      constants[63] = (0x74 ^ 0x7F) << " ".length() ^ (0x53 ^ 0x62);
      constants[64] = 0xEF ^ 0x8C ^ " ".length() << (" ".length() << " ".length());
      constants[65] = ((0x59 ^ 0x4C) << " ".length() ^ (0x83 ^ 0xAC)) << "   ".length();
      constants[66] = 45 + 166 - 150 + 110 ^ (0xC7 ^ 0x86) << " ".length();
      constants[67] = (0x3F ^ 0x38) << "   ".length();
      constants[68] = (0x7D ^ 0x68) << " ".length();
      constants[69] = (0x3F ^ 0x2E) << "   ".length() ^ 74 + 29 - 36 + 96;
      constants[70] = (0x45 ^ 0x4E) << (" ".length() << " ".length());
      constants[71] = 0x7D ^ 0x50;
      constants[72] = (0x8B ^ 0xAE) << " ".length() ^ (0xB3 ^ 0xC4);
      constants[73] = (0xD0 ^ 0xAB ^ (0x23 ^ 0x38) << (" ".length() << " ".length())) << " ".length();
      constants[74] = 43 + 2 - 10 + 104 ^ (0xB1 ^ 0x98) << (" ".length() << " ".length());
      constants[75] = (138 + 34 - 130 + 99 << (" ".length() << (" ".length() << " ".length()))) + (1113 + 504 - -593 + 943)
            - (284 + 1523 - 1089 + 1429) + (0xD3 ^ 0x94) << " ".length();
      constants[76] = (0x2E ^ 0x1F) << " ".length();
      constants[77] = (0x6A ^ 0x63) << "   ".length();
      constants[78] = 0xCF ^ 0xA8 ^ (0x3A ^ 0x3F) << (" ".length() << " ".length());
      constants[79] = 0x13 ^ 0x1E ^ " ".length() << ("   ".length() << " ".length());
      constants[80] = 0x55 ^ 0x20;
      constants[81] = (0xA9 ^ 0x84) << " ".length();
      constants[82] = (0x43 ^ 0x22) << " ".length() ^ 66 + 73 - 64 + 72;
      constants[83] = 0xC7 ^ 0x88;
      constants[84] = 0x52 ^ 0x63;
      constants[85] = 0xA ^ 0x6B;
      constants[86] = 0x7B ^ 0x42;
      constants[87] = (0x4A ^ 0x47) << "   ".length();
      constants[88] = (0x98 ^ 0xB3) << " ".length();
      constants[89] = (0x12 ^ 0x19) << "   ".length() ^ (0x21 ^ 0);
      constants[90] = (0x49 ^ 0x6E) << " ".length();
      constants[91] = 0x76 ^ 0x7D ^ (0x1D ^ 0x32) << " ".length();
      constants[92] = 0x8E ^ 0xBB;
      constants[93] = (0x51 ^ 0x66) << (" ".length() << " ".length()) ^ 50 + 61 - 61 + 141;
      constants[94] = (0xD ^ 0x34) << " ".length();
      constants[95] = (0x31 ^ 0x3A) << " ".length() ^ (0xD1 ^ 0xA2);
      constants[96] = 0x61 ^ 0x44 ^ (0x36 ^ 5) << " ".length();
      constants[97] = 48 + 12 - -36 + 119 ^ (0x26 ^ 0x75) << " ".length();
      constants[98] = 0xFB ^ 0xBA;
      constants[99] = (0x1D ^ 0x16) << "   ".length();
      constants[100] = (0x48 ^ 0x6D) << " ".length() ^ (0x7A ^ 0x59);
      constants[101] = (0x13 ^ 0x74) << " ".length() ^ 26 + 128 - 52 + 49;
      constants[102] = 0x22 ^ 0x75;
      constants[103] = (0x46 ^ 0x7B) << " ".length();
      constants[104] = (0x44 ^ 0x65) << " ".length();
      constants[105] = (0x74 ^ 0x6D ^ (0x9A ^ 0x8B) << " ".length()) << " ".length();
      constants[106] = ((1 ^ 8) << (" ".length() << (" ".length() << " ".length())) ^ 37 + 71 - -28 + 5) << " ".length();
      constants[107] = 0x57 ^ 0x6C;
      constants[108] = (0x41 ^ 0x4E) << (" ".length() << " ".length());
      constants[109] = ((0xA9 ^ 0xAC) << (" ".length() << (" ".length() << " ".length())) ^ (0x8C ^ 0xC3)) << " ".length();
      constants[110] = 0xF ^ 0x6A ^ (0x42 ^ 0x6F) << " ".length();
      constants[111] = " ".length() << ("   ".length() << " ".length());
      constants[112] = ((0xA ^ 0x1F) << (" ".length() << " ".length()) ^ (0x6D ^ 0x28)) << (" ".length() << " ".length());
      constants[113] = 0xD9 ^ 0x9C;
      constants[114] = ((0x50 ^ 0x41) << " ".length() ^ " ".length()) << " ".length();
      constants[115] = (0x88 ^ 0xAD) << " ".length();
      constants[116] = (0xB7 ^ 0xA4) << (" ".length() << " ".length());
      constants[117] = (0x78 ^ 0x51) << " ".length();
      constants[118] = (0xA1 ^ 0xA6) << (" ".length() << (" ".length() << " ".length()));
      constants[119] = 0xAA ^ 0x8D ^ (0xB7 ^ 0xA8) << (" ".length() << " ".length());
      constants[120] = (0xF4 ^ 0x87 ^ (0xBB ^ 0xA2) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[121] = (0xB1 ^ 0xC4) << " ".length() ^ 160 + 47 - 124 + 100;
      constants[122] = (0x2E ^ 7 ^ "   ".length() << " ".length()) << " ".length();
      constants[123] = (0xCE ^ 0xC1) << "   ".length() ^ (0xB4 ^ 0x93);
      constants[124] = "   ".length() << (0x8E ^ 0xC3 ^ (0x2A ^ 0x23) << "   ".length());
   }

   /**
    * Must run before any other method reads constants. The static block calls it, and calling it
    * again after clears restores the table and gives messages a new ServerListing.
    */
   public static void initStatics()
   {
      initConstants();
      messages = new ServerListing();
   }

   /**
    * Creates a counted effect at a fixed position that plays the template's frames repeat times
    * and is then removed. A repeat of 0 or 1 both give one pass, because the counter is checked
    * only after it has been decremented. Values outside the short range wrap when narrowed, and a
    * negative result also gives one pass.
    */
   public static void spawn(int templateIndex, int x, int y, int repeat)
   {
      AnimatedEffect effect;
      (effect = new AnimatedEffect()).template = World.sprites[templateIndex];
      effect.x = x;
      effect.y = y;
      effect.counter = (short) repeat;
      // Queued last, so the effect reaches the queue only after all its fields are set.
      ScreenPanel.clientQueue.addElement(effect);
   }

   /**
    * Works like spawn but also sets ax from direction, which multiplies each frame's offsetX. For
    * example, with direction -1 and an offsetX of 6 the frame is drawn 6 units left of x instead
    * of right. Any direction other than 1 also selects draw mode 2 in handleMessage.
    */
   public static void spawnWithDirection(int templateIndex, int x, int y, int repeat, byte direction)
   {
      AnimatedEffect effect;
      (effect = new AnimatedEffect()).template = World.sprites[templateIndex];
      effect.x = x;
      effect.y = y;
      effect.counter = (short) repeat;
      effect.ax = direction;
      ScreenPanel.clientQueue.addElement(effect);
   }

   /**
    * Counted effect with no fixed position. handleMessage takes x and y from player on each draw,
    * so the effect moves with that player.
    */
   public static void spawnFollowing(int templateIndex, Player player, int repeat)
   {
      AnimatedEffect effect;
      (effect = new AnimatedEffect()).template = World.sprites[templateIndex];
      effect.player = player;
      effect.counter = (short) repeat;
      ScreenPanel.clientQueue.addElement(effect);
   }

   /**
    * Timed effect on a player. The frame list loops until the end time passes; counter stays 0 and
    * is not used on this path.
    */
   public static void spawnTimed(int templateIndex, Player player, int duration)
   {
      AnimatedEffect effect;
      (effect = new AnimatedEffect()).template = World.sprites[templateIndex];
      effect.player = player;
      // Worked example: a duration of 3 gives 3 * 1000, so end lands 3000 ms after the current
      // time.
      effect.end = System.currentTimeMillis() + (long) (duration * constants[2]);
      ScreenPanel.clientQueue.addElement(effect);
   }

   /**
    * Draws the current frame at the followed player's position, if any, plus the record's offsets.
    * Nothing is drawn when GameScreen.isInView rejects that point. It reads
    * template.records[frame], so frame must be a valid index whenever this runs.
    */
   @Override
   public final void handleMessage(ScaledGraphics graphics)
   {
      // Taking the position from the player on every draw keeps a following effect on its target
      // even while the player moves between frames.
      if (isNotNull(this.player))
      {
         this.x = this.player.x;
         this.y = this.player.y;
      }

      // Worked example: with x 100 and offsetX 4, ax 1 gives 104 and ax -1 gives 96. offsetY below
      // is added without any multiplier.
      int i = this.x + this.template.records[this.frame].offsetX * this.ax;
      int j = this.y + this.template.records[this.frame].offsetY;
      if (isNonZero(
            GameScreen.isInView(i, j) ? constants[0] : constants[1]))
      {
         // k is the image id of the current record.
         int k = this.template.records[this.frame].imageId;
         int m;
         // The mode passed to drawFrame is 0 for the default ax of 1 and 2 for any other ax, so
         // every non-default direction shares one mode.
         if (isEqual(this.ax, constants[0]))
         {
            m = constants[1];
            "".length();
            if (((0xA8 ^ 0x99 ^ (0x7E ^ 0x77) << " ".length()) & ((0x8E ^ 0x9B) << " ".length()
                  & ~((1 ^ 0x14) << " ".length()) ^ (0x62 ^ 0x41) ^ -" ".length())) != 0)
            {
               return;
            }
         }
         else
         {
            m = constants[3];
         }

         // The last argument is always 3 (constants[4]). k, i and j come from the frame record and
         // the adjusted position.
         SpriteCache.drawFrame(graphics, k, i, j, m, constants[4]);
      }
   }

   /**
    * Steps the effect by one frame and decides whether it ends. Timed effects loop their frames
    * and end once the clock passes end; counted effects end when the counter runs out. Either kind
    * also clears GameScreen.recentInput on ending when the template count is 120. A separate check
    * on every 11th tick drops effects whose followed player has gone.
    */
   @Override
   public final void onStart()
   {
      // compareLong returns -1, 0 or 1, so this is true whenever end differs from 0, which is the
      // case only for effects made by spawnTimed.
      if (isNonZero(
            compareLong(this.end,
                  constants[1])))
      {
         this.frame += constants[0];
         // Wraps the frame back to 0 after the last record, so a timed effect cycles until it
         // expires.
         if (isAtLeast(this.frame,
               this.template.records.length))
         {
            this.frame = constants[1];
         }

         // The test is strictly greater, so the effect survives a tick where the clock equals end
         // exactly and is removed on the first later one.
         if (isPositive(
               compareLong(System.currentTimeMillis() - this.end,
                     constants[1])))
         {
            // Only templates with a count of 120 reset GameScreen.recentInput to false when they
            // end; all others leave it alone.
            if (isEqual(this.template.count, constants[5]))
            {
               GameScreen.recentInput = (constants[1] != 0);
            }

            // Removal does not return from the method, so the followed-player check at the end
            // still runs on this call.
            ScreenPanel.clientQueue.removeElement(this);
            "".length();
            "".length();
            if (-(0x5B ^ 0x5F) > 0)
            {
               return;
            }

         }

      }
      else
      {
         this.frame += constants[0];
         if (isAtLeast(this.frame,
               this.template.records.length))
         {
            // Each full pass through the records uses up one repeat. Example with 4 records and a
            // counter of 2: frame goes 1, 2, 3, then 4 reaches the length, the counter drops to 1
            // and frame resets to 0. On the next pass the counter drops to 0 and the effect is
            // removed.
            this.counter -= constants[0];
            if (isNotPositive(
                  this.counter))
            {
               if (isEqual(this.template.count, constants[5]))
               {
                  GameScreen.recentInput = (constants[1] != 0);
               }

               // frame is left equal to records.length here and is not reset, because the effect
               // leaves the queue.
               ScreenPanel.clientQueue.removeElement(this);
               "".length();
               "".length();
               if (-" ".length() > " ".length() << " ".length())
               {
                  return;
               }

            }
            else
            {
               // More passes remain, so playback restarts from the first record.
               this.frame = constants[1];
            }

         }

      }

      // Runs only on ticks where GameScreen.tickCounter is a multiple of 11, and only for effects
      // that follow a player other than Player.localPlayer(). Such an effect is removed once
      // World.activePlayers no longer contains that player. Fixed-position effects are never
      // removed here.
      if (isZero(GameScreen.tickCounter % constants[6])
            && isNotNull(this.player)
            && isNotSame(this.player,
                  Player.localPlayer())
            && isZero(
                  World.activePlayers.contains(this.player) ? constants[0] : constants[1]))
      {
         ScreenPanel.clientQueue.removeElement(this);
         "".length();
      }

   }

   // Keeps contacting the server until the item table has been received.
   public static void runConnection()
   {
      "".length();
      if (" ".length() << " ".length() > " ".length() << (" ".length() << " ".length()))
      {
         return;
      }

      // Loops while showIntro is true, so if it is already false when the method is called, no
      // connection is made at all. A successful table parse sets it to false, which ends the loop
      // after that pass. A failed pass of any kind leaves it true and starts over after the sleep.
      while (!isZero(
            showIntro ? constants[0] : constants[1]))
      {
         try
         {
            // Until some pass has written a handshake, each pass first calls GameScreen.showExit.
            if (isZero(actInMode ? constants[0] : constants[1]))
            {
               GameScreen.showExit();
            }

            // Waits 3120 ms before every attempt, including the first, so attempts are at least
            // that far apart.
            Thread.sleep(3120L);
            // The host name is stored encoded: decodePairs turns the byte array into a string, and
            // decryptBlowfish decrypts it with a second decoded key. Every fixed string in this
            // method goes through the same two steps.
            String hostData = StringDecoder.decodePairs(new byte[]{(byte) constants[1], (byte) constants[8],
                  (byte) constants[1], (byte) constants[9], (byte) constants[1],
                  (byte) constants[8], (byte) constants[1], (byte) constants[14],
                  (byte) constants[1], (byte) constants[17], (byte) constants[1],
                  (byte) constants[19], (byte) constants[1], (byte) constants[22],
                  (byte) constants[1], (byte) constants[9]});
            String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.decodePairs(
                  new byte[]{(byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[27],
                        (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[30],
                        (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[31],
                        (byte) constants[1], (byte) constants[32],
                        (byte) constants[1], (byte) constants[34],
                        (byte) constants[1], (byte) constants[37],
                        (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[8],
                        (byte) constants[1], (byte) constants[44],
                        (byte) constants[1], (byte) constants[47],
                        (byte) constants[1], (byte) constants[50],
                        (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[58],
                        (byte) constants[1], (byte) constants[61],
                        (byte) constants[1], (byte) constants[64],
                        (byte) constants[1], (byte) constants[67],
                        (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[72],
                        (byte) constants[1], (byte) constants[72]}));
            // The port also comes from the constants table.
            int port = constants[75];
            // try-with-resources closes the socket when the pass ends, whether the table was read
            // or an exception left the block, so each pass uses its own connection.
            try (Socket socket = ClientSocket.open(host, port))
            {
               OutputStream outputStream = socket.getOutputStream();
               // Auto-flush is on (constants[0] != 0 is true), so println sends the handshake at
               // once, before the blocking readLine below waits for the reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                     StandardCharsets.UTF_8), constants[0] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(
                     new InputStreamReader(inputStream,
                           StandardCharsets.UTF_8));
               // The handshake is sent only while showInput is false. actInMode is set as soon as
               // it has been written, before any reply, so showExit stops after the first send
               // even if that attempt then fails.
               // Each pass opens a new connection, which gets the handshake again.
               showInput = (constants[1] != 0);
               if (isZero(
                     showInput ? constants[0]
                           : constants[1]))
               {
                  writer.println(
                        MenuScreen2.handshakeMessage);
                  actInMode = (constants[0] != 0);
               }

               // readLine returns null if the server closes without sending a line. trim then
               // throws, the connection catch reports it, and the loop retries.
               String response = reader.readLine();
               String trimmed = response.trim();
               String expectedData = StringDecoder.decodePairs(new byte[]{(byte) constants[1], (byte) constants[22],
                     (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[67],
                     (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[76],
                     (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[8],
                     (byte) constants[1], (byte) constants[19]});
               // The trimmed first reply must equal a decoded expected string exactly; any other
               // reply sends the pass to the warning branch.
               showInput = trimmed.equals(StringDecoder.decryptBlowfish(expectedData, StringDecoder.decodePairs(new byte[]{(byte) constants[1], (byte) constants[44],
                     (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[78],
                     (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[78],
                     (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[81],
                     (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[83],
                     (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[64],
                     (byte) constants[1], (byte) constants[72]})));
               // On a matched reply, the rest of the stream is read in this order: title, line
               // count, that many body lines, footer, item line and message line.
               if (isNonZero(showInput ? constants[0] : constants[1]))
               {
                  String title = reader.readLine();
                  // Integer.parseInt throws on a missing or non-numeric count, and that exception
                  // reaches the connection catch rather than the parse catch. A count of 0 or
                  // below reads no body lines.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();
                  int line = constants[1];
                  "".length();
                  if (" ".length() << " ".length() != " ".length() << " ".length())
                  {
                     return;
                  }

                  // Each body line is appended followed by a decoded separator string, so the body
                  // also ends with that separator. A null line is appended as the text null by
                  // StringBuffer.
                  for (; !isAtLeast(line, lineCount); line++)
                  {
                     StringBuffer appended = buffer.append(reader.readLine());
                     String lineBreakData = StringDecoder.decodePairs(new byte[]{(byte) constants[1], (byte) constants[25],
                           (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[76],
                           (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[53],
                           (byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[84],
                           (byte) constants[1], (byte) constants[86]});
                     appended.append(StringDecoder.decryptBlowfish(lineBreakData, StringDecoder.decodePairs(new byte[]{(byte) constants[1], (byte) constants[87],
                           (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[17],
                           (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[8],
                           (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[50],
                           (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90],
                           (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[91],
                           (byte) constants[1], (byte) constants[72]})));
                     "".length();
                  }

                  // The footer, item line and message line are read after exactly lineCount body
                  // lines, so a count that disagrees with the stream shifts which line lands in
                  // each variable.
                  String footer = reader.readLine();
                  String itemLine = reader.readLine();
                  String messageLine = reader.readLine();
                  // The message line is split with CommandRunner.split before the inner try
                  // starts, so an exception from this split is handled by the connection catch,
                  // not the parse catch.
                  String separatorData = StringDecoder.decodePairs(new byte[]{(byte) constants[1], (byte) constants[17],
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[19],
                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[25],
                        (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[93],
                        (byte) constants[1], (byte) constants[53]});
                  String[] parts = CommandRunner.split(messageLine, StringDecoder.decryptBlowfish(separatorData, StringDecoder.decodePairs(new byte[]{(byte) constants[1], (byte) constants[19],
                        (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[94],
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[34],
                        (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[92],
                        (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[64],
                        (byte) constants[1], (byte) constants[72]})));
                  // index walks parts only later, after the item table has been built.
                  int index = constants[1];
                  "".length();
                  if ("   ".length() != "   ".length())
                  {
                     return;
                  }

                  // pendingChoice is cleared before parsing starts, on every pass that reaches
                  // this point, even if parsing then fails.
                  GameScreen.pendingChoice = null;
                  try
                  {
                     String itemSeparatorData = StringDecoder.decodePairs(new byte[]{(byte) constants[1],
                           (byte) constants[17], (byte) constants[1], (byte) constants[25], (byte) constants[1],
                           (byte) constants[19], (byte) constants[1], (byte) constants[92], (byte) constants[1],
                           (byte) constants[25], (byte) constants[1], (byte) constants[9], (byte) constants[1],
                           (byte) constants[93], (byte) constants[1], (byte) constants[53]});
                     // The item line is split with the same encoded separator and the same key as
                     // the message line.
                     String[] items = CommandRunner.split(itemLine, StringDecoder.decryptBlowfish(itemSeparatorData, StringDecoder.decodePairs(new byte[]{(byte) constants[1], (byte) constants[19],
                           (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[94],
                           (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[34],
                           (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[26],
                           (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[92],
                           (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[64],
                           (byte) constants[1], (byte) constants[72]})));
                     // The ItemTable arrays are replaced with new ones sized to the item count
                     // before any entry is parsed. If an entry fails, ItemTable keeps these new
                     // arrays with only the entries filled so far.
                     ItemTable.names = new String[items.length];
                     ItemTable.values = new String[items.length];
                     ItemTable.sizes = new short[items.length];
                     ItemTable.flags = new byte[items.length];
                     ItemTable.indexes = new int[items.length];
                     int item = constants[1];
                     "".length();
                     if (" ".length() << " ".length() >= "   ".length())
                     {
                        return;
                     }

                     for (; !isAtLeast(item, items.length); item++)
                     {
                        // Each entry is trimmed and split into fields. Field 0 becomes the name,
                        // field 1 the value, field 2 is parsed as a short size and field 3 as a
                        // byte flag. An entry with fewer than four fields, or a number out of
                        // range, throws into the parse catch below; for example, a flag of 200
                        // fails Byte.parseByte, whose range is -128 to 127.
                        String entry = items[item].trim();
                        String fieldSeparatorData = StringDecoder.decodePairs(new byte[]{(byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[8],
                              (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[25],
                              (byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[22]});
                        String[] fields = CommandRunner.split(entry, StringDecoder.decryptBlowfish(fieldSeparatorData,
                              StringDecoder.decodePairs(new byte[]{(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[97],
                                    (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[83], (byte) constants[1],
                                    (byte) constants[25], (byte) constants[1], (byte) constants[72]})));
                        ItemTable.names[item] = fields[constants[1]];
                        ItemTable.values[item] = fields[constants[0]];
                        ItemTable.sizes[item] = Short.parseShort(fields[constants[3]]);
                        ItemTable.flags[item] = Byte.parseByte(fields[constants[4]]);
                        // Starts indexes as the identity mapping, so each entry records its own
                        // position in the received order.
                        ItemTable.indexes[item] = item;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Title, body and footer are added on every attempt that gets this far.
                     // Nothing here clears GameScreen3.messages.
                     GameScreen3.messages.addElement(title);
                     GameScreen3.messages.addElement(buffer.toString());
                     GameScreen3.messages.addElement(footer);

                     // Message parts are trimmed before they are stored.
                     for (; !isAtLeast(index, parts.length); index++)
                     {
                        messages.addElement(parts[index].trim());
                     }

                     // These calls run only after the item arrays and message stores are filled.
                     // An exception from any of them also goes to the parse catch and leaves
                     // showIntro true.
                     ItemTable.saveItems();
                     GlobalState.printDecodedStrings();
                     GameScreen.initScreens();
                     GameScreen.statusPanel.refresh();
                     // Reached only when everything above succeeded, and it ends the outer loop.
                     showIntro = (constants[1] != 0);
                  }
                  catch (Exception parseException)
                  {
                     // Parse failures are reported through GameScreen.showWarning with a decoded
                     // fixed message. showIntro stays true, so the next pass reconnects and reads
                     // the whole reply again.
                     String warningData = StringDecoder.decodePairs(new byte[]{(byte) constants[1], (byte) constants[92],
                           (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[67],
                           (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[92],
                           (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[93],
                           (byte) constants[1], (byte) constants[17]});
                     GameScreen.showWarning(StringDecoder.decryptBlowfish(warningData, StringDecoder.decodePairs(new byte[]{(byte) constants[1], (byte) constants[100],
                           (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[93],
                           (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[101],
                           (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
                           (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[50],
                           (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[93],
                           (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[104],
                           (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[9],
                           (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[9],
                           (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[69],
                           (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[105],
                           (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[34],
                           (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[32],
                           (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[25],
                           (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[44],
                           (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[50],
                           (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[102],
                           (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[9],
                           (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[47],
                           (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
                           (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[105],
                           (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[79],
                           (byte) constants[1], (byte) constants[72]})));
                  }

                  "".length();
                  if (("   ".length() << (" ".length() << " ".length())
                        & ~("   ".length() << (" ".length() << " ".length()))) != 0)
                  {
                     return;
                  }
               }
               else
               {
                  // When the first reply does not match, the next line from the server is shown as
                  // a warning and the loop retries.
                  GameScreen.showWarning(reader.readLine());
               }
            }
            catch (Exception connectException)
            {
               // Covers failures to connect, send or read, and the line-count parse. The stack
               // trace is printed, a decoded fixed warning is shown, and the loop continues.
               connectException.printStackTrace();
               String errorData = StringDecoder.decodePairs(new byte[]{(byte) constants[1],
                     (byte) constants[25], (byte) constants[1], (byte) constants[17],
                     (byte) constants[1], (byte) constants[93], (byte) constants[1],
                     (byte) constants[14], (byte) constants[1], (byte) constants[84],
                     (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[8],
                     (byte) constants[1], (byte) constants[17]});
               GameScreen.showWarning(StringDecoder.decryptBlowfish(errorData, StringDecoder.decodePairs(new byte[]{(byte) constants[1], (byte) constants[26],
                     (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[98],
                     (byte) constants[1], (byte) constants[118], (byte) constants[1], (byte) constants[37],
                     (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[94],
                     (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[83],
                     (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[92],
                     (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[17],
                     (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[117],
                     (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[84],
                     (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[102],
                     (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[114],
                     (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[90],
                     (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
                     (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[78],
                     (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[86],
                     (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[114],
                     (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[53],
                     (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[74],
                     (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[102],
                     (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[19],
                     (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[30],
                     (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[9],
                     (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[115],
                     (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[64],
                     (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[76],
                     (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[95],
                     (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[17],
                     (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[72],
                     (byte) constants[1], (byte) constants[72]})));
            }
         }
         catch (Exception ignored)
         {
            // Catches exceptions from the code outside the socket block, such as an
            // InterruptedException from Thread.sleep or a failure in showExit or the host decode.
            // The pass is skipped without a message and the loop condition is tested again.
            continue;
         }

         "".length();
         if (" ".length() < ((0xF5 ^ 0xA2 ^ " ".length() << (" ".length() << " ".length()))
               & (0xA ^ 0x5B ^ " ".length() << " ".length() ^ -" ".length())))
         {
            return;
         }
      }

   }

   /**
    * These small helpers wrap single comparisons and are used in place of the plain operators
    * throughout the class.
    */
   private static boolean isEqual(int left, int right)
   {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right)
   {
      return left >= right;
   }

   private static boolean isNotSame(Object left, Object right)
   {
      return left != right;
   }

   private static boolean isNotNull(Object value)
   {
      return value != null;
   }

   private static boolean isNonZero(int value)
   {
      return value != 0;
   }

   private static boolean isZero(int value)
   {
      return value == 0;
   }

   private static boolean isNotPositive(int value)
   {
      return value <= 0;
   }

   private static boolean isPositive(int value)
   {
      return value > 0;
   }

   /**
    * Three-way compare returning -1, 0 or 1; the callers here only test its result against zero.
    */
   private static int compareLong(long left, long right)
   {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   /**
    * Resets the shared static state: the flags to false, and messages and constants to null. After
    * this call, initStatics must run again before any spawn, draw, step or runConnection call,
    * since all of them read constants.
    */
   public static void clears()
   {
      showIntro = false;
      showInput = false;
      messages = null;
      actInMode = false;
      constants = null;
   }
}
