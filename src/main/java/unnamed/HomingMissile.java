/*
 * Runs a homing projectile that lives in EventHub.entities, plus a static loop that fetches
 * start-up data from a server. Each tick turns the heading toward a Player or a Pose by at most a
 * fixed step and moves the projectile. On arrival or timeout it either calls Player.launch or
 * marks the Pose reached, and removes itself. dispatch draws it from the shared tier, kind and
 * ClientUi.cursor values. run reconnects until a reply matches an expected string, then fills
 * ItemTable, Bulletin.lines and messages and clears finished. Every threshold and index comes from
 * the constants table, which initConstants fills before any other code here runs.
 */
package unnamed;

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
 * Instances are created only through spawn and spawnAt, which add them to EventHub.entities, and
 * are then driven by tick and dispatch. The static fields are shared by every instance. So a later
 * spawn that changes tier, or a tick that changes spriteIndex, also changes how projectiles
 * already in flight are drawn.
 */
public final class HomingMissile extends EventHub {
   /**
    * Direction of travel, in the units that MathUtil.atan2Deg returns and MathUtil.normalizeAngle
    * wraps. setHeading keeps offsetX and offsetY in step with it. tick, however, also writes
    * heading directly and recomputes the offsets itself.
    */
   private int heading;
   /**
    * offsetX and offsetY form the per-tick velocity: speed times the cosine or sine of heading,
    * shifted right by constants[9], which is 10. Every place that recomputes them uses that same
    * shift.
    */
   private int offsetX;
   private int offsetY;
   /**
    * Starts at constants[40], which is 1 << 8 = 256. tick raises it by constants[52] per steering
    * tick while it is below constants[51]. It is a short, so the product with a trig value is
    * widened to int before the shift.
    */
   private short speed = (short) constants[40];
   /**
    * Current position, moved each tick by (distance to target + offset) >> 10 on each axis. It is
    * also the destination for every draw call and the spawn point of each trail sprite.
    */
   private int posX;
   private int posY;
   private int age;
   private boolean paused = constants[0] != 0;
   private int spawnX;
   private int spawnY;
   /**
    * Selects the branch in tick. 0 means follow player, which the Player constructor sets. 1 means
    * fly to target, which the Pose constructor sets. Any other value gives zero distance, so only
    * the offsets move the projectile.
    */
   private int targetMode;
   /**
    * Set only by the Player constructor. The first block of tick runs only when player is
    * non-null, and the targetMode-0 branch dereferences player without a null check.
    */
   private Player player;
   /**
    * Set only by the Pose constructor. Its x and y are the destination, and its reached flag is
    * set when the projectile arrives or expires.
    */
   private Pose target;
   /**
    * Passed back unchanged to Player.launch on arrival. In dispatch it chooses between the
    * tier-based image regions and the kind-based animated sprites.
    */
   private boolean fromPlayer;
   /**
    * Matched in dispatch against constants[53], [56], [61], [66], [69] and [70] to pick an
    * animation. A kind that matches none of them draws nothing in the fromPlayer branch. Also
    * forwarded to Player.launch.
    */
   private int kind;
   /**
    * Starts at constants[2], which is 1. The Player constructor multiplies it by constants[41] to
    * derive the initial heading when fromPlayer is set, then steps it and wraps it back to 1 once
    * it exceeds constants[4].
    */
   private int frame = constants[2];
   /**
    * Shared by all instances and written only by spawn and clears. tick and dispatch split it into
    * bands: above constants[45], up to constants[46], up to constants[47], and positive. A tier of
    * 0 or below creates no trail and draws no image region.
    */
   private static int tier;
   /**
    * Trail sprites for all projectiles together. tick adds one AnimatedSprite per tick at the
    * pre-move position, advances every entry and drops those past frame constants[4]. dispatch
    * draws them from non-fromPlayer projectiles.
    */
   private static Vector shots;
   /**
    * The spriteTable entry for the last movement sector computed by any instance. dispatch passes
    * it to every drawRegion call, so all non-fromPlayer projectiles draw with the most recent
    * value.
    */
   private static int spriteIndex;
   /**
    * Row of the large missile strip to draw, taken from frameTable for the current movement
    * sector. dispatch multiplies it by constants[19] to get the source y of the region.
    */
   private int spriteFrame = constants[0];
   /**
    * The movement sector found in the player-mode steering block; it indexes both frameTable and
    * spriteTable.
    */
   private int tableIndex;
   /**
    * Per-sector values built by cinitclone: frameTable gives spriteFrame and spriteTable gives
    * spriteIndex. Entries that cinitclone never assigns stay 0.
    */
   private static byte[] frameTable;
   private static int[] spriteTable;
   /**
    * Sector boundaries for the movement angle. Sector i covers angleTable[i] through angleTable[i
    * + 1] inclusive. Index 0 is never assigned and so stays 0.
    */
   private static int[] angleTable;
   /**
    * Keeps run looping while true. A fully successful load sets it to false, which is the only way
    * out of the loop shown here.
    */
   public static boolean finished;
   /**
    * Cleared at the start of every connection, then set from whether the server's first reply
    * equals the expected text.
    */
   public static boolean loggedIn;
   /**
    * Receives the trimmed parts of the message line after a successful load. Created by cinitclone
    * and nulled by clears.
    */
   public static MessageList messages;
   /**
    * False until the client id has been written once. Until then each pass of run calls
    * ClientUi.refresh before sleeping.
    */
   public static boolean ready;
   /**
    * Filled once by initConstants. Every index, threshold, sprite id and size in this class reads
    * from it, so it must be filled before any instance or table exists.
    */
   private static int[] constants;

   static {
      // The static block runs once at class load. cinitclone then builds the tables, so they exist
      // before the first spawn and before any field initializer reads constants.
      Static.regClass(144);
      cinitclone();
   }

   /**
    * Rebuilds all static state: it fills constants, then makes a new shots Vector, frameTable (25
    * entries), spriteTable (16) and angleTable (18), and a new MessageList. It is public, so after
    * clears has nulled everything, calling it again makes the class usable.
    */
   public static void cinitclone() {
      // Must come first, because each following line indexes constants. Calling this with a null
      // or short table would throw NullPointerException or ArrayIndexOutOfBoundsException.
      initConstants();
      shots = new Vector();
      // Resets the shared sprite selection to constants[0], which is 0, so a draw before any
      // steering tick uses the first transform value.
      spriteIndex = constants[0];
      // Only indexes 1 through 18 receive a frame; the other slots stay 0. tick reads this table
      // only at slots 0 to 15.
      byte[] frames = new byte[constants[1]];
      frames[constants[2]] = (byte)constants[2];
      frames[constants[3]] = (byte)constants[3];
      frames[constants[4]] = (byte)constants[2];
      frames[constants[5]] = (byte)constants[2];
      frames[constants[6]] = (byte)constants[3];
      frames[constants[7]] = (byte)constants[2];
      frames[constants[8]] = (byte)constants[2];
      frames[constants[9]] = (byte)constants[3];
      frames[constants[10]] = (byte)constants[2];
      frames[constants[11]] = (byte)constants[2];
      frames[constants[12]] = (byte)constants[3];
      frames[constants[13]] = (byte)constants[2];
      frames[constants[14]] = (byte)constants[2];
      frames[constants[15]] = (byte)constants[3];
      frames[constants[16]] = (byte)constants[2];
      frames[constants[17]] = (byte)constants[2];
      frames[constants[18]] = (byte)constants[3];
      frames[constants[19]] = (byte)constants[2];
      frameTable = frames;
      // The length, constants[20] = 16, matches the wrap in tick, which maps a match at index 16
      // back to 0. So tableIndex stays inside this array.
      int[] sprites = new int[constants[20]];
      sprites[constants[4]] = constants[7];
      sprites[constants[21]] = constants[6];
      sprites[constants[5]] = constants[6];
      sprites[constants[6]] = constants[6];
      sprites[constants[7]] = constants[3];
      sprites[constants[22]] = constants[3];
      sprites[constants[8]] = constants[4];
      sprites[constants[9]] = constants[4];
      sprites[constants[10]] = constants[21];
      sprites[constants[23]] = constants[5];
      sprites[constants[11]] = constants[5];
      sprites[constants[12]] = constants[5];
      sprites[constants[13]] = constants[2];
      spriteTable = sprites;
      // Assigned at indexes 1 through 17 only. tick's search compares each adjacent pair, so the
      // order of these boundaries decides which sector a movement angle falls in.
      int[] angles = new int[constants[15]];
      angles[constants[2]] = constants[13];
      angles[constants[3]] = constants[24];
      angles[constants[4]] = constants[25];
      angles[constants[21]] = constants[26];
      angles[constants[5]] = constants[27];
      angles[constants[6]] = constants[28];
      angles[constants[7]] = constants[29];
      angles[constants[22]] = constants[30];
      angles[constants[8]] = constants[31];
      angles[constants[9]] = constants[32];
      angles[constants[10]] = constants[33];
      angles[constants[23]] = constants[34];
      angles[constants[11]] = constants[35];
      angles[constants[12]] = constants[36];
      angles[constants[13]] = constants[37];
      angles[constants[20]] = constants[38];
      angles[constants[14]] = constants[39];
      angleTable = angles;
      // A fresh list, so messages from an earlier session do not survive a clears-and-reinit
      // cycle.
      messages = new MessageList();
   }

   /**
    * Sets heading and derives both velocity components from it. Example: with the starting speed
    * of 256 and a cosine result of 512, offsetX = 256 * 512 >> 10 = 128. For negative products the
    * arithmetic shift rounds toward negative infinity.
    */
   private void setHeading(int heading) {
      this.heading = heading;
      this.offsetX = this.speed * MathUtil.cos(heading) >> constants[9];
      this.offsetY = this.speed * MathUtil.sin(heading) >> constants[9];
   }

   /**
    * Stores tierValue in the static tier before adding the instance, so every projectile already
    * in EventHub.entities is drawn and trailed with this newest tier from the next tick on.
    */
   public static void spawn(int posX, int posY, boolean fromPlayer, short tierValue, int kind, int spawnX, int spawnY, Player player) {
      tier = tierValue;
      EventHub.entities.addElement(new HomingMissile(posX, posY, fromPlayer, tierValue, kind, spawnX, spawnY, player));
   }

   /**
    * Creates a Pose-following projectile and adds it to the shared entity list. It does not change
    * tier.
    */
   public static void spawnAt(int posX, int posY, Pose target) {
      EventHub.entities.addElement(new HomingMissile(posX, posY, target));
   }

   /**
    * Builds a Player-following projectile. spawnX, spawnY, fromPlayer and kind are kept only to
    * pass back through Player.launch on arrival.
    */
   private HomingMissile(int posX, int posY, boolean fromPlayer, short tierValue, int kind, int spawnX, int spawnY, Player player) {
      // targetMode 0 routes tick to the player branch, which dereferences player. So player must
      // be non-null for this constructor's projectiles.
      this.targetMode = constants[0];
      this.posX = posX;
      this.posY = posY;
      this.fromPlayer = fromPlayer;
      this.kind = kind;
      this.spawnX = spawnX;
      this.spawnY = spawnY;
      this.player = player;
      // When fromPlayer is set, the heading comes from frame times constants[41] (90). Otherwise
      // the projectile starts at constants[42] or constants[43] depending on which side of the
      // player's centre it starts.
      if(isNonZero(fromPlayer?1:0)) {
         this.setHeading(this.frame * constants[41]);
         this.frame += constants[2];
         // Keeps frame in the range 1 to constants[4]: after exceeding 3 it returns to 1.
         if(isAbove(this.frame, constants[4])) {
            this.frame = constants[2];
         }
      } else if(isAbove(posX, player.centerX)) {
         this.setHeading(constants[42]);
      } else {
         this.setHeading(constants[43]);
      }

   }

   /**
    * Builds a Pose-following projectile with targetMode 1. It does not set player, so the
    * player-mode steering block in tick is skipped for it.
    */
   private HomingMissile(int posX, int posY, Pose target) {
      this.targetMode = constants[2];
      this.posX = posX;
      this.posY = posY;
      this.target = target;
      // Chooses 240 or 300 from which side of target.x the start lies. The lines after this
      // replace the heading and offsets, so the projectile actually starts with heading
      // constants[44] (180) at speed 256.
      if(isAbove(posX, target.x)) {
         this.setHeading(constants[42]);
      } else {
         this.setHeading(constants[43]);
      }

      // Resets speed to the field's starting value, then sets heading directly and recomputes the
      // offsets with the same shift as setHeading.
      this.speed = (short)constants[40];
      this.heading = constants[44];
      this.offsetX = this.speed * MathUtil.cos(this.heading) >> constants[9];
      this.offsetY = this.speed * MathUtil.sin(this.heading) >> constants[9];
   }

   /**
    * Each frame: adds a trail sprite, steers and moves (twice for player mode, once in each
    * block), checks for arrival or timeout, and finally advances the shared trail list. An
    * arriving projectile returns early, so that tick's trail advance is skipped.
    */
   @Override
   public final void tick() {
      AnimatedSprite sprite;
      // Tier bands with constants[45] = 100, [46] = 50 and [47] = 30. For example, tier 75 falls
      // in the second band and gets a trail sprite started with constants[5]. Any tier of 0 or
      // below adds no trail sprite at all.
      if(isAbove(tier, constants[45])) {
         sprite = new AnimatedSprite(this.posX, this.posY, constants[3]);
         shots.addElement(sprite);
      } else if(isAbove(tier, constants[46]) && isAtMost(tier, constants[45])) {
         sprite = new AnimatedSprite(this.posX, this.posY, constants[5]);
         shots.addElement(sprite);
      } else if(isAbove(tier, constants[47]) && isAtMost(tier, constants[46])) {
         sprite = new AnimatedSprite(this.posX, this.posY, constants[21]);
         shots.addElement(sprite);
      } else if(isPositive(tier) && isAtMost(tier, constants[47])) {
         sprite = new AnimatedSprite(this.posX, this.posY, constants[4]);
         shots.addElement(sprite);
      }

      // Steering block that runs only for Player-mode instances. It aims at the player's vertical
      // middle, ramps speed up, moves, and picks the sprite sector from the direction actually
      // moved.
      if(isNotNull(this.player)) {
         int dx = this.player.centerX - this.posX;
         // Aims at half the player's sprite height above centerY (spriteHeight >> 1), not at
         // centerY itself as the later block does.
         int dy = this.player.centerY - (this.player.spriteHeight >> constants[2]) - this.posY;
         // In player mode age rises here and again in the later block, so it grows by 2 per tick
         // there. It reaches the limit of constants[48] (60) after about 30 ticks.
         ++this.age;
         // Steers only while the projectile is still outside the 16-unit box around the aim point
         // on at least one axis and age is at most 60. Otherwise this block leaves position, speed
         // and sprite unchanged.
         if((!isBelow(MathUtil.absValue(dx), constants[20]) || isAtLeast(MathUtil.absValue(dy), constants[20])) && isAtMost(this.age, constants[48])) {
            int angle;
            // Turns only when the target is less than constants[41] (90) from the current heading,
            // or the squared distance exceeds constants[49] (4096, that is 64 units). Example:
            // close behind the projectile at 120 off and 30 units away gives no turn at all.
            if(!isAtLeast(Math.abs((angle = MathUtil.atan2Deg(dx, dy)) - this.heading), constants[41]) || isAbove(dx * dx + dy * dy, constants[49])) {
               // Within constants[13] (15) of the target angle, heading snaps straight to it
               // instead of stepping.
               if(isBelow(Math.abs(angle - this.heading), constants[13])) {
                  this.heading = angle;
               } else if(isNonNegative(angle - this.heading) && !isAtLeast(angle - this.heading, constants[44]) || !isAtLeast(angle - this.heading, constants[50])) {
                  this.heading = MathUtil.normalizeAngle(this.heading + constants[13]);
               } else {
                  this.heading = MathUtil.normalizeAngle(this.heading - constants[13]);
               }
            }

            // Speed grows by constants[52] (1024) per steering tick while below constants[51]
            // (8192). From 256 it passes 8192 on the eighth step and stops at 8448, well inside
            // the short range.
            if(isBelow(this.speed, constants[51])) {
               this.speed = (short)(this.speed + constants[52]);
            }

            // Recomputed from the new heading and speed here because the heading was written
            // directly rather than through setHeading.
            this.offsetX = this.speed * MathUtil.cos(this.heading) >> constants[9];
            this.offsetY = this.speed * MathUtil.sin(this.heading) >> constants[9];
            // The step is (remaining distance + velocity) >> 10, so it grows with the distance.
            // Example: dx 3000 and offsetX 100 give 3100 >> 10 = 3. Because the shift floors, any
            // small negative sum still moves -1 while a small positive sum moves 0.
            dx = dx + this.offsetX >> constants[9];
            this.posX += dx;
            dy = dy + this.offsetY >> constants[9];
            this.posY += dy;
            // Uses the step just taken, with dy negated, rather than the direction to the target.
            // So the sprite matches the actual motion.
            int moveAngle = MathUtil.atan2Deg(dx, -dy);

            // find the angle sector of the movement; the last sector wraps to the first
            int slot = constants[0];
            // Stops at the first pair whose inclusive range holds moveAngle, so an angle equal to
            // a shared boundary goes to the lower sector. If no pair matches, slot keeps its start
            // value of 0.
            for(int index = constants[0]; !isAtLeast(index, angleTable.length - constants[2]); ++index) {
               if(isAtLeast(moveAngle, angleTable[index]) && isAtMost(moveAngle, angleTable[index + constants[2]])) {
                  slot = isAtLeast(index, constants[20]) ? constants[0] : index;
                  break;
               }
            }

            this.tableIndex = slot;
            // Both lookups use the same slot, which stays below 16 and so inside spriteTable.
            // spriteIndex is static, so this also changes the transform that other projectiles are
            // drawn with.
            this.spriteFrame = frameTable[this.tableIndex];
            spriteIndex = spriteTable[this.tableIndex];
         }
      }

      // Zero defaults mean that when targetMode is neither 0 nor 1, the steering below sees no
      // distance and only the offsets move the projectile.
      int dx = constants[0];
      int dy = constants[0];
      if(isNonZero(this.targetMode)) {
         // Pose mode aims constants[9] (10) units above target.y, and its age rises once per tick.
         if(isEqual(this.targetMode, constants[2])) {
            dx = this.target.x - this.posX;
            dy = this.target.y - constants[9] - this.posY;
            ++this.age;
            // Ends the flight when inside the 16-unit box on both axes, or when age passes 60.
            // Example: dx 10 and dy -20 is not yet arrival, since |dy| is 20.
            if(isBelow(MathUtil.absValue(dx), constants[20]) && !isAtLeast(MathUtil.absValue(dy), constants[20]) || isAbove(this.age, constants[48])) {
               // The Pose is flagged reached on timeout as well as on real arrival, so code
               // reading reached cannot tell the two apart.
               this.target.reached = constants[2] != 0;
               // Removes the instance from the shared entity list before returning, so this
               // projectile is not ticked or drawn again. The trail advance at the end of tick is
               // skipped for this frame.
               EventHub.entities.removeElement(this);
               return;
            }
         }
      } else {
         // Player mode measures from a point constants[9] above centerY, so it uses a different
         // aim point from the steering block above.
         dx = this.player.centerX - this.posX;
         dy = this.player.centerY - constants[9] - this.posY;
         ++this.age;
         // When player.state equals constants[5] (5) or constants[12] (14), the projectile also
         // closes half the remaining distance at once. Example: 40 units away on x, it moves 20
         // closer before the arrival test.
         if(!notEqualInts(this.player.state, constants[5]) || isEqual(this.player.state, constants[12])) {
            this.posX += (this.player.centerX - this.posX) / constants[3];
            this.posY += (this.player.centerY - this.posY) / constants[3];
         }

         // Same 16-unit box and age limit as Pose mode. Arrival hands the stored spawn data back
         // to the player through launch, then drops the projectile.
         if(isBelow(MathUtil.absValue(dx), constants[20]) && !isAtLeast(MathUtil.absValue(dy), constants[20]) || isAbove(this.age, constants[48])) {
            this.player.launch(this.spawnX, this.spawnY, this.fromPlayer, this.kind);
            EventHub.entities.removeElement(this);
            return;
         }
      }

      int angle;
      // Same turning rule as the steering block, now using the aim point of whichever mode ran
      // above. The offsets are not recomputed here, so the movement below uses the values left by
      // the last recomputation.
      if(!isAtLeast(Math.abs((angle = MathUtil.atan2Deg(dx, dy)) - this.heading), constants[41]) || isAbove(dx * dx + dy * dy, constants[49])) {
         if(isBelow(Math.abs(angle - this.heading), constants[13])) {
            this.heading = angle;
         } else if(isNonNegative(angle - this.heading) && !isAtLeast(angle - this.heading, constants[44]) || !isAtLeast(angle - this.heading, constants[50])) {
            this.heading = MathUtil.normalizeAngle(this.heading + constants[13]);
         } else {
            this.heading = MathUtil.normalizeAngle(this.heading - constants[13]);
         }
      }

      // Same floor-shifted step as above. In player mode this is the second move in the same tick.
      dx = dx + this.offsetX >> constants[9];
      this.posX += dx;
      dy = dy + this.offsetY >> constants[9];
      this.posY += dy;
      int index = constants[0];

      // Advances every trail sprite in the shared list, including those added by other
      // projectiles, and removes entries whose frame has passed constants[4] (3).
      while(!isAtLeast(index, shots.size())) {
         (sprite = (AnimatedSprite)shots.elementAt(index)).advanceFrame();
         if(isAbove(sprite.frame, constants[4])) {
            shots.removeElementAt(index);
         }

         ++index;
      }

   }

   /**
    * Draws the projectile at posX, posY. Non-fromPlayer ones use a tier-sized region of
    * World.missileImage plus all trail sprites. fromPlayer ones cycle Renderer2 sprite ids picked
    * by kind and by ClientUi.cursor modulo a period.
    */
   @Override
   public final void dispatch(Graphics2 graphics) {
      int period;
      // Negates the fromPlayer flag, so this branch is the tier-image path for projectiles not
      // marked fromPlayer.
      if(!isNonZero(this.fromPlayer?1:0)) {
         AnimatedSprite sprite;
         if(isAbove(tier, constants[45])) {
            // For tier above 100, the region is constants[71] (31) wide and constants[19] (23)
            // tall. Its source y is spriteFrame rows down, so frameTable picks a row of a vertical
            // strip. Example: spriteFrame 2 reads from y 46.
            graphics.drawRegion(World.missileImage, constants[0], this.spriteFrame * constants[19], constants[71], constants[19], spriteIndex, this.posX, this.posY, constants[0]);
         } else if(isAbove(tier, constants[46]) && isAtMost(tier, constants[45])) {
            // Tiers 51 to 100 draw a fixed constants[12] (14) square from the image's top-left.
            // The two lower bands both draw a constants[22] (8) square, with spriteIndex still
            // passed as the sixth argument.
            graphics.drawRegion(World.missileImage, constants[0], constants[0], constants[12], constants[12], spriteIndex, this.posX, this.posY, constants[0]);
         } else if(isAbove(tier, constants[47]) && isAtMost(tier, constants[46])) {
            graphics.drawRegion(World.missileImage, constants[0], constants[0], constants[22], constants[22], spriteIndex, this.posX, this.posY, constants[0]);
         } else if(isPositive(tier) && isAtMost(tier, constants[47])) {
            graphics.drawRegion(World.missileImage, constants[0], constants[0], constants[22], constants[22], spriteIndex, this.posX, this.posY, constants[0]);
         }

         // Draws every shared trail sprite, not only the ones this projectile added. With several
         // projectiles on screen, the full trail list is drawn once per non-fromPlayer projectile.
         int index = constants[0];

         while(!isAtLeast(index, shots.size())) {
            if(isNotNull(sprite = (AnimatedSprite)shots.elementAt(index))) {
               sprite.draw(graphics);
            }

            ++index;
         }

      } else {
         // Default period of constants[7] (7), used only by the kind constants[53] animation. The
         // other kinds replace period and recompute phase.
         period = constants[7];
         int phase = ClientUi.cursor % period;
         // Two-frame animation: phases 0 to 3 of each 7 show constants[54] and phases 4 to 6 show
         // constants[55].
         if(isEqual(this.kind, constants[53])) {
            if(isBelow(phase, constants[21])) {
               Renderer2.drawSprite(graphics, constants[54], this.posX, this.posY, constants[0], constants[4]);
            } else {
               Renderer2.drawSprite(graphics, constants[55], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if(isEqual(this.kind, constants[56])) {
            // Period constants[57] (20), split at 4, 8, 12 and 16. Example: cursor 45 gives phase
            // 5, so the constants[59] sprite is drawn. Phases 16 to 19 match no test, so nothing
            // is drawn.
            period = constants[57];
            if(isBelow(phase = ClientUi.cursor % period, constants[21])) {
               Renderer2.drawSprite(graphics, constants[58], this.posX, this.posY, constants[0], constants[4]);
               return;
            }

            if(isBelow(phase, constants[22])) {
               Renderer2.drawSprite(graphics, constants[59], this.posX, this.posY, constants[0], constants[4]);
               return;
            }

            if(isBelow(phase, constants[23])) {
               Renderer2.drawSprite(graphics, constants[58], this.posX, this.posY, constants[0], constants[4]);
               return;
            }

            // Last frame of the cycle. Past phase 15 no branch draws, which leaves the projectile
            // invisible for the remaining phases of the period.
            if(isBelow(phase, constants[20])) {
               Renderer2.drawSprite(graphics, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if(isEqual(this.kind, constants[61])) {
            // Period constants[14] (17) with the same 4, 8, 12 and 16 split. Only phase 16 of each
            // 17 draws nothing.
            period = constants[14];
            if(isBelow(phase = ClientUi.cursor % period, constants[21])) {
               Renderer2.drawSprite(graphics, constants[62], this.posX, this.posY, constants[0], constants[4]);
               return;
            }

            if(isBelow(phase, constants[22])) {
               Renderer2.drawSprite(graphics, constants[63], this.posX, this.posY, constants[0], constants[4]);
               return;
            }

            if(isBelow(phase, constants[23])) {
               Renderer2.drawSprite(graphics, constants[64], this.posX, this.posY, constants[0], constants[4]);
               return;
            }

            if(isBelow(phase, constants[20])) {
               Renderer2.drawSprite(graphics, constants[65], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if(isEqual(this.kind, constants[66])) {
            // Same 20-step timing as the constants[56] kind, with its own first and third sprites.
            period = constants[57];
            if(isBelow(phase = ClientUi.cursor % period, constants[21])) {
               Renderer2.drawSprite(graphics, constants[67], this.posX, this.posY, constants[0], constants[4]);
               return;
            }

            if(isBelow(phase, constants[22])) {
               Renderer2.drawSprite(graphics, constants[59], this.posX, this.posY, constants[0], constants[4]);
               return;
            }

            if(isBelow(phase, constants[23])) {
               Renderer2.drawSprite(graphics, constants[68], this.posX, this.posY, constants[0], constants[4]);
               return;
            }

            if(isBelow(phase, constants[20])) {
               Renderer2.drawSprite(graphics, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
         } else if(!notEqualInts(this.kind, constants[69]) || isEqual(this.kind, constants[70])) {
            // Kinds constants[69] and constants[70] share exactly the constants[66] animation. The
            // !notEqualInts test is an equality check.
            period = constants[57];
            if(isBelow(phase = ClientUi.cursor % period, constants[21])) {
               Renderer2.drawSprite(graphics, constants[67], this.posX, this.posY, constants[0], constants[4]);
               return;
            }

            if(isBelow(phase, constants[22])) {
               Renderer2.drawSprite(graphics, constants[59], this.posX, this.posY, constants[0], constants[4]);
               return;
            }

            if(isBelow(phase, constants[23])) {
               Renderer2.drawSprite(graphics, constants[68], this.posX, this.posY, constants[0], constants[4]);
               return;
            }

            if(isBelow(phase, constants[20])) {
               Renderer2.drawSprite(graphics, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
         }
      }

   }

   // Polls the server every 3120 ms while the flag is set; a successful load clears it.
   public static void run() {
      // Loops while finished is true. Each pass sleeps, builds the host, connects, writes the
      // client id, and checks the reply. A failure at any step shows a message and falls back into
      // the loop for another try.
      while(!isZero(finished?1:0)) {
         try {
            // While the client id has not yet been written, the UI is refreshed once per pass.
            if(isZero(ready?1:0)) {
               ClientUi.refresh();
            }

            // Sleeps before connecting, so even the first attempt starts 3120 ms after run is
            // entered. An InterruptedException here skips the pass through the outermost catch.
            Thread.sleep(3120L);
            // Builds the encoded host text as a 16-byte array alternating a zero byte with a data
            // byte. pairsToString turns that layout into a String.
            byte[] encodedHostBytes = new byte[constants[20]];
            encodedHostBytes[constants[0]] = (byte)constants[0];
            encodedHostBytes[constants[2]] = (byte)constants[72];
            encodedHostBytes[constants[3]] = (byte)constants[0];
            encodedHostBytes[constants[4]] = (byte)constants[46];
            encodedHostBytes[constants[21]] = (byte)constants[0];
            encodedHostBytes[constants[5]] = (byte)constants[72];
            encodedHostBytes[constants[6]] = (byte)constants[0];
            encodedHostBytes[constants[7]] = (byte)constants[73];
            encodedHostBytes[constants[22]] = (byte)constants[0];
            encodedHostBytes[constants[8]] = (byte)constants[45];
            encodedHostBytes[constants[9]] = (byte)constants[0];
            encodedHostBytes[constants[10]] = (byte)constants[74];
            encodedHostBytes[constants[23]] = (byte)constants[0];
            encodedHostBytes[constants[11]] = (byte)constants[75];
            encodedHostBytes[constants[12]] = (byte)constants[0];
            encodedHostBytes[constants[13]] = (byte)constants[46];
            String encodedHost = StringDecoder.pairsToString(encodedHostBytes);
            // The key array has constants[76] entries in the same alternating layout. It is
            // rebuilt on every pass rather than cached.
            byte[] hostKeyBytes = new byte[constants[76]];
            hostKeyBytes[constants[0]] = (byte)constants[0];
            hostKeyBytes[constants[2]] = (byte)constants[77];
            hostKeyBytes[constants[3]] = (byte)constants[0];
            hostKeyBytes[constants[4]] = (byte)constants[78];
            hostKeyBytes[constants[21]] = (byte)constants[0];
            hostKeyBytes[constants[5]] = (byte)constants[26];
            hostKeyBytes[constants[6]] = (byte)constants[0];
            hostKeyBytes[constants[7]] = (byte)constants[79];
            hostKeyBytes[constants[22]] = (byte)constants[0];
            hostKeyBytes[constants[8]] = (byte)constants[80];
            hostKeyBytes[constants[9]] = (byte)constants[0];
            hostKeyBytes[constants[10]] = (byte)constants[77];
            hostKeyBytes[constants[23]] = (byte)constants[0];
            hostKeyBytes[constants[11]] = (byte)constants[81];
            hostKeyBytes[constants[12]] = (byte)constants[0];
            hostKeyBytes[constants[13]] = (byte)constants[82];
            hostKeyBytes[constants[20]] = (byte)constants[0];
            hostKeyBytes[constants[14]] = (byte)constants[83];
            hostKeyBytes[constants[15]] = (byte)constants[0];
            hostKeyBytes[constants[16]] = (byte)constants[84];
            hostKeyBytes[constants[57]] = (byte)constants[0];
            hostKeyBytes[constants[17]] = (byte)constants[79];
            hostKeyBytes[constants[18]] = (byte)constants[0];
            hostKeyBytes[constants[19]] = (byte)constants[72];
            hostKeyBytes[constants[85]] = (byte)constants[0];
            hostKeyBytes[constants[1]] = (byte)constants[86];
            hostKeyBytes[constants[87]] = (byte)constants[0];
            hostKeyBytes[constants[88]] = (byte)constants[61];
            hostKeyBytes[constants[89]] = (byte)constants[0];
            hostKeyBytes[constants[90]] = (byte)constants[91];
            hostKeyBytes[constants[47]] = (byte)constants[0];
            hostKeyBytes[constants[71]] = (byte)constants[25];
            hostKeyBytes[constants[92]] = (byte)constants[0];
            hostKeyBytes[constants[93]] = (byte)constants[79];
            hostKeyBytes[constants[94]] = (byte)constants[0];
            hostKeyBytes[constants[95]] = (byte)constants[96];
            hostKeyBytes[constants[97]] = (byte)constants[0];
            hostKeyBytes[constants[24]] = (byte)constants[98];
            hostKeyBytes[constants[99]] = (byte)constants[0];
            hostKeyBytes[constants[100]] = (byte)constants[101];
            hostKeyBytes[constants[102]] = (byte)constants[0];
            hostKeyBytes[constants[103]] = (byte)constants[104];
            hostKeyBytes[constants[105]] = (byte)constants[0];
            hostKeyBytes[constants[106]] = (byte)constants[79];
            hostKeyBytes[constants[107]] = (byte)constants[0];
            hostKeyBytes[constants[108]] = (byte)constants[109];
            hostKeyBytes[constants[110]] = (byte)constants[0];
            hostKeyBytes[constants[111]] = (byte)constants[109];
            // The decoded host name depends on both the encoded text and the key. Changing either
            // array changes where the socket connects.
            String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.pairsToString(hostKeyBytes));
            int port = constants[112];

            try {
               // Try-with-resources closes the socket at the end of every pass, whether or not the
               // exchange succeeded, so each retry starts with a new connection.
               try (Socket socket = SocketFactory.create(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // The second argument is true, so println flushes at once. Without that, the
                  // client id could sit in the buffer while readLine below waits for a reply that
                  // never comes.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                  InputStream inputStream = socket.getInputStream();
                  // Both directions use UTF-8, so the server's lines and the client id must agree
                  // on that encoding.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, which gets the handshake again.
                  loggedIn = constants[0] != 0;
                  // Because loggedIn was cleared on the line above, this test always passes. The
                  // client id is sent on every connection and ready becomes true after the first
                  // one.
                  if(isZero(loggedIn?1:0)) {
                     writer.println(Protocol.clientId);
                     ready = constants[2] != 0;
                  }

                  // A closed connection makes readLine return null, and trim then throws
                  // NullPointerException. The outer catch turns that into the failure message.
                  String response = reader.readLine().trim();
                  // The expected reply is built the same way as the host, from a 16-byte encoded
                  // array and a constants[85]-byte key.
                  byte[] expectedBytes = new byte[constants[20]];
                  expectedBytes[constants[0]] = (byte)constants[0];
                  expectedBytes[constants[2]] = (byte)constants[75];
                  expectedBytes[constants[3]] = (byte)constants[0];
                  expectedBytes[constants[4]] = (byte)constants[113];
                  expectedBytes[constants[21]] = (byte)constants[0];
                  expectedBytes[constants[5]] = (byte)constants[104];
                  expectedBytes[constants[6]] = (byte)constants[0];
                  expectedBytes[constants[7]] = (byte)constants[75];
                  expectedBytes[constants[22]] = (byte)constants[0];
                  expectedBytes[constants[8]] = (byte)constants[113];
                  expectedBytes[constants[9]] = (byte)constants[0];
                  expectedBytes[constants[10]] = (byte)constants[46];
                  expectedBytes[constants[23]] = (byte)constants[0];
                  expectedBytes[constants[11]] = (byte)constants[72];
                  expectedBytes[constants[12]] = (byte)constants[0];
                  expectedBytes[constants[13]] = (byte)constants[74];
                  String encodedExpected = StringDecoder.pairsToString(expectedBytes);
                  byte[] expectedKeyBytes = new byte[constants[85]];
                  expectedKeyBytes[constants[0]] = (byte)constants[0];
                  expectedKeyBytes[constants[2]] = (byte)constants[86];
                  expectedKeyBytes[constants[3]] = (byte)constants[0];
                  expectedKeyBytes[constants[4]] = (byte)constants[114];
                  expectedKeyBytes[constants[21]] = (byte)constants[0];
                  expectedKeyBytes[constants[5]] = (byte)constants[56];
                  expectedKeyBytes[constants[6]] = (byte)constants[0];
                  expectedKeyBytes[constants[7]] = (byte)constants[115];
                  expectedKeyBytes[constants[22]] = (byte)constants[0];
                  expectedKeyBytes[constants[8]] = (byte)constants[56];
                  expectedKeyBytes[constants[9]] = (byte)constants[0];
                  expectedKeyBytes[constants[10]] = (byte)constants[116];
                  expectedKeyBytes[constants[23]] = (byte)constants[0];
                  expectedKeyBytes[constants[11]] = (byte)constants[41];
                  expectedKeyBytes[constants[12]] = (byte)constants[0];
                  expectedKeyBytes[constants[13]] = (byte)constants[117];
                  expectedKeyBytes[constants[20]] = (byte)constants[0];
                  expectedKeyBytes[constants[14]] = (byte)constants[118];
                  expectedKeyBytes[constants[15]] = (byte)constants[0];
                  expectedKeyBytes[constants[16]] = (byte)constants[79];
                  expectedKeyBytes[constants[57]] = (byte)constants[0];
                  expectedKeyBytes[constants[17]] = (byte)constants[101];
                  expectedKeyBytes[constants[18]] = (byte)constants[0];
                  expectedKeyBytes[constants[19]] = (byte)constants[109];
                  // Exact, case-sensitive comparison against the trimmed reply. Any other text
                  // takes the else branch, which shows the server's next line.
                  loggedIn = response.equals(StringDecoder.decryptBlowfish(encodedExpected, StringDecoder.pairsToString(expectedKeyBytes)));
                  if(isNonZero(loggedIn?1:0)) {
                     // After a match, the server must send: header, line count, that many body
                     // lines, footer, item line and message line, in that order.
                     String header = reader.readLine();
                     // A count that is not a valid int throws NumberFormatException, which the
                     // outer catch reports. A count of zero or below leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Reads exactly lineCount further lines. If the server sends fewer before
                     // closing, readLine returns null and StringBuffer appends the text "null".
                     for(int lineIndex = constants[0]; !isAtLeast(lineIndex, lineCount); ++lineIndex) {
                        // appended is the same StringBuffer as body, so the suffix below follows
                        // the line just read.
                        StringBuffer appended = body.append(reader.readLine());
                        byte[] suffixBytes = new byte[constants[20]];
                        suffixBytes[constants[0]] = (byte)constants[0];
                        suffixBytes[constants[2]] = (byte)constants[76];
                        suffixBytes[constants[3]] = (byte)constants[0];
                        suffixBytes[constants[4]] = (byte)constants[119];
                        suffixBytes[constants[21]] = (byte)constants[0];
                        suffixBytes[constants[5]] = (byte)constants[113];
                        suffixBytes[constants[6]] = (byte)constants[0];
                        suffixBytes[constants[7]] = (byte)constants[120];
                        suffixBytes[constants[22]] = (byte)constants[0];
                        suffixBytes[constants[8]] = (byte)constants[25];
                        suffixBytes[constants[9]] = (byte)constants[0];
                        suffixBytes[constants[10]] = (byte)constants[72];
                        suffixBytes[constants[23]] = (byte)constants[0];
                        suffixBytes[constants[11]] = (byte)constants[119];
                        suffixBytes[constants[12]] = (byte)constants[0];
                        suffixBytes[constants[13]] = (byte)constants[121];
                        String encodedSuffix = StringDecoder.pairsToString(suffixBytes);
                        byte[] suffixKeyBytes = new byte[constants[85]];
                        suffixKeyBytes[constants[0]] = (byte)constants[0];
                        suffixKeyBytes[constants[2]] = (byte)constants[122];
                        suffixKeyBytes[constants[3]] = (byte)constants[0];
                        suffixKeyBytes[constants[4]] = (byte)constants[123];
                        suffixKeyBytes[constants[21]] = (byte)constants[0];
                        suffixKeyBytes[constants[5]] = (byte)constants[45];
                        suffixKeyBytes[constants[6]] = (byte)constants[0];
                        suffixKeyBytes[constants[7]] = (byte)constants[124];
                        suffixKeyBytes[constants[22]] = (byte)constants[0];
                        suffixKeyBytes[constants[8]] = (byte)constants[72];
                        suffixKeyBytes[constants[9]] = (byte)constants[0];
                        suffixKeyBytes[constants[10]] = (byte)constants[96];
                        suffixKeyBytes[constants[23]] = (byte)constants[0];
                        suffixKeyBytes[constants[11]] = (byte)constants[91];
                        suffixKeyBytes[constants[12]] = (byte)constants[0];
                        suffixKeyBytes[constants[13]] = (byte)constants[80];
                        suffixKeyBytes[constants[20]] = (byte)constants[0];
                        suffixKeyBytes[constants[14]] = (byte)constants[125];
                        suffixKeyBytes[constants[15]] = (byte)constants[0];
                        suffixKeyBytes[constants[16]] = (byte)constants[46];
                        suffixKeyBytes[constants[57]] = (byte)constants[0];
                        suffixKeyBytes[constants[17]] = (byte)constants[126];
                        suffixKeyBytes[constants[18]] = (byte)constants[0];
                        suffixKeyBytes[constants[19]] = (byte)constants[109];
                        // The decoded suffix is rebuilt and appended after every body line.
                        // Example: three lines give line, suffix, line, suffix, line, suffix.
                        appended.append(StringDecoder.decryptBlowfish(encodedSuffix, StringDecoder.pairsToString(suffixKeyBytes)));
                     }

                     // Read before the table is parsed. A short stream leaves these null, and the
                     // later split or trim then fails inside the catches below.
                     String footer = reader.readLine();
                     String itemLine = reader.readLine();
                     String messageLine = reader.readLine();
                     byte[] delimiterBytes = new byte[constants[20]];
                     delimiterBytes[constants[0]] = (byte)constants[0];
                     delimiterBytes[constants[2]] = (byte)constants[45];
                     delimiterBytes[constants[3]] = (byte)constants[0];
                     delimiterBytes[constants[4]] = (byte)constants[76];
                     delimiterBytes[constants[21]] = (byte)constants[0];
                     delimiterBytes[constants[5]] = (byte)constants[74];
                     delimiterBytes[constants[6]] = (byte)constants[0];
                     delimiterBytes[constants[7]] = (byte)constants[127];
                     delimiterBytes[constants[22]] = (byte)constants[0];
                     delimiterBytes[constants[8]] = (byte)constants[76];
                     delimiterBytes[constants[9]] = (byte)constants[0];
                     delimiterBytes[constants[10]] = (byte)constants[46];
                     delimiterBytes[constants[23]] = (byte)constants[0];
                     delimiterBytes[constants[11]] = (byte)constants[128];
                     delimiterBytes[constants[12]] = (byte)constants[0];
                     delimiterBytes[constants[13]] = (byte)constants[25];
                     String encodedDelimiter = StringDecoder.pairsToString(delimiterBytes);
                     byte[] delimiterKeyBytes = new byte[constants[85]];
                     delimiterKeyBytes[constants[0]] = (byte)constants[0];
                     delimiterKeyBytes[constants[2]] = (byte)constants[74];
                     delimiterKeyBytes[constants[3]] = (byte)constants[0];
                     delimiterKeyBytes[constants[4]] = (byte)constants[86];
                     delimiterKeyBytes[constants[21]] = (byte)constants[0];
                     delimiterKeyBytes[constants[5]] = (byte)constants[53];
                     delimiterKeyBytes[constants[6]] = (byte)constants[0];
                     delimiterKeyBytes[constants[7]] = (byte)constants[80];
                     delimiterKeyBytes[constants[22]] = (byte)constants[0];
                     delimiterKeyBytes[constants[8]] = (byte)constants[83];
                     delimiterKeyBytes[constants[9]] = (byte)constants[0];
                     delimiterKeyBytes[constants[10]] = (byte)constants[74];
                     delimiterKeyBytes[constants[23]] = (byte)constants[0];
                     delimiterKeyBytes[constants[11]] = (byte)constants[77];
                     delimiterKeyBytes[constants[12]] = (byte)constants[0];
                     delimiterKeyBytes[constants[13]] = (byte)constants[82];
                     delimiterKeyBytes[constants[20]] = (byte)constants[0];
                     delimiterKeyBytes[constants[14]] = (byte)constants[127];
                     delimiterKeyBytes[constants[15]] = (byte)constants[0];
                     delimiterKeyBytes[constants[16]] = (byte)constants[122];
                     delimiterKeyBytes[constants[57]] = (byte)constants[0];
                     delimiterKeyBytes[constants[17]] = (byte)constants[101];
                     delimiterKeyBytes[constants[18]] = (byte)constants[0];
                     delimiterKeyBytes[constants[19]] = (byte)constants[109];
                     // The message line is split with a separator decoded from its own pair
                     // arrays, and this happens before the inner try. A split failure here goes to
                     // the outer catch instead of the error message below.
                     String[] messageParts = Splitter.split(messageLine, StringDecoder.decryptBlowfish(encodedDelimiter, StringDecoder.pairsToString(delimiterKeyBytes)));

                     // Cleared before item parsing, so it stays cleared even when parsing fails.
                     ClientUi.pendingText = null;

                     // Failures inside this block, such as a short field list or a bad number,
                     // show the error text. finished stays true, so the whole exchange repeats on
                     // the next pass.
                     try {
                        byte[] itemDelimiterBytes = new byte[constants[20]];
                        itemDelimiterBytes[constants[0]] = (byte)constants[0];
                        itemDelimiterBytes[constants[2]] = (byte)constants[45];
                        itemDelimiterBytes[constants[3]] = (byte)constants[0];
                        itemDelimiterBytes[constants[4]] = (byte)constants[76];
                        itemDelimiterBytes[constants[21]] = (byte)constants[0];
                        itemDelimiterBytes[constants[5]] = (byte)constants[74];
                        itemDelimiterBytes[constants[6]] = (byte)constants[0];
                        itemDelimiterBytes[constants[7]] = (byte)constants[127];
                        itemDelimiterBytes[constants[22]] = (byte)constants[0];
                        itemDelimiterBytes[constants[8]] = (byte)constants[76];
                        itemDelimiterBytes[constants[9]] = (byte)constants[0];
                        itemDelimiterBytes[constants[10]] = (byte)constants[46];
                        itemDelimiterBytes[constants[23]] = (byte)constants[0];
                        itemDelimiterBytes[constants[11]] = (byte)constants[128];
                        itemDelimiterBytes[constants[12]] = (byte)constants[0];
                        itemDelimiterBytes[constants[13]] = (byte)constants[25];
                        String encodedItemDelimiter = StringDecoder.pairsToString(itemDelimiterBytes);
                        byte[] itemDelimiterKeyBytes = new byte[constants[85]];
                        itemDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[2]] = (byte)constants[74];
                        itemDelimiterKeyBytes[constants[3]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[4]] = (byte)constants[86];
                        itemDelimiterKeyBytes[constants[21]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[5]] = (byte)constants[53];
                        itemDelimiterKeyBytes[constants[6]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[7]] = (byte)constants[80];
                        itemDelimiterKeyBytes[constants[22]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[8]] = (byte)constants[83];
                        itemDelimiterKeyBytes[constants[9]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[10]] = (byte)constants[74];
                        itemDelimiterKeyBytes[constants[23]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[11]] = (byte)constants[77];
                        itemDelimiterKeyBytes[constants[12]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[13]] = (byte)constants[82];
                        itemDelimiterKeyBytes[constants[20]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[14]] = (byte)constants[127];
                        itemDelimiterKeyBytes[constants[15]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[16]] = (byte)constants[122];
                        itemDelimiterKeyBytes[constants[57]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[17]] = (byte)constants[101];
                        itemDelimiterKeyBytes[constants[18]] = (byte)constants[0];
                        itemDelimiterKeyBytes[constants[19]] = (byte)constants[109];
                        // The item separator comes from the same encoded bytes and key as the
                        // message separator above, so both lines use the same separator.
                        String[] items = Splitter.split(itemLine, StringDecoder.decryptBlowfish(encodedItemDelimiter, StringDecoder.pairsToString(itemDelimiterKeyBytes)));
                        // All five ItemTable arrays are replaced and sized to the item count
                        // before parsing. A failure partway through leaves the later slots null or
                        // zero.
                        ItemTable.names = new String[items.length];
                        ItemTable.titles = new String[items.length];
                        ItemTable.sizes = new short[items.length];
                        ItemTable.flags = new byte[items.length];
                        ItemTable.indexes = new int[items.length];

                        for(int itemIndex = constants[0]; !isAtLeast(itemIndex, items.length); ++itemIndex) {
                           // Trimmed so spaces around the separator do not end up in the first or
                           // last field.
                           String item = items[itemIndex].trim();
                           byte[] fieldDelimiterBytes = new byte[constants[20]];
                           fieldDelimiterBytes[constants[0]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[2]] = (byte)constants[129];
                           fieldDelimiterBytes[constants[3]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[4]] = (byte)constants[72];
                           fieldDelimiterBytes[constants[21]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[5]] = (byte)constants[120];
                           fieldDelimiterBytes[constants[6]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[7]] = (byte)constants[128];
                           fieldDelimiterBytes[constants[22]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[8]] = (byte)constants[76];
                           fieldDelimiterBytes[constants[9]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[10]] = (byte)constants[72];
                           fieldDelimiterBytes[constants[23]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[11]] = (byte)constants[104];
                           fieldDelimiterBytes[constants[12]] = (byte)constants[0];
                           fieldDelimiterBytes[constants[13]] = (byte)constants[75];
                           String encodedFieldDelimiter = StringDecoder.pairsToString(fieldDelimiterBytes);
                           byte[] fieldDelimiterKeyBytes = new byte[constants[85]];
                           fieldDelimiterKeyBytes[constants[0]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[2]] = (byte)constants[25];
                           fieldDelimiterKeyBytes[constants[3]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[4]] = (byte)constants[130];
                           fieldDelimiterKeyBytes[constants[21]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[5]] = (byte)constants[114];
                           fieldDelimiterKeyBytes[constants[6]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[7]] = (byte)constants[75];
                           fieldDelimiterKeyBytes[constants[22]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[8]] = (byte)constants[76];
                           fieldDelimiterKeyBytes[constants[9]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[10]] = (byte)constants[74];
                           fieldDelimiterKeyBytes[constants[23]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[11]] = (byte)constants[131];
                           fieldDelimiterKeyBytes[constants[12]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[13]] = (byte)constants[132];
                           fieldDelimiterKeyBytes[constants[20]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[14]] = (byte)constants[133];
                           fieldDelimiterKeyBytes[constants[15]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[16]] = (byte)constants[118];
                           fieldDelimiterKeyBytes[constants[57]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[17]] = (byte)constants[76];
                           fieldDelimiterKeyBytes[constants[18]] = (byte)constants[0];
                           fieldDelimiterKeyBytes[constants[19]] = (byte)constants[109];
                           // Each item must split into at least four fields. Fewer throw
                           // ArrayIndexOutOfBoundsException, which lands in the inner catch.
                           String[] fields = Splitter.split(item, StringDecoder.decryptBlowfish(encodedFieldDelimiter, StringDecoder.pairsToString(fieldDelimiterKeyBytes)));
                           ItemTable.names[itemIndex] = fields[constants[0]];
                           ItemTable.titles[itemIndex] = fields[constants[2]];
                           // Parsed as a short and then a byte. A value outside -32768 to 32767,
                           // or -128 to 127, throws NumberFormatException and aborts the load.
                           ItemTable.sizes[itemIndex] = Short.parseShort(fields[constants[3]]);
                           ItemTable.flags[itemIndex] = Byte.parseByte(fields[constants[4]]);
                           // Starts as the item's position in the server order, before
                           // ItemTable.finish runs.
                           ItemTable.indexes[itemIndex] = itemIndex;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        Bulletin.lines.addElement(header);
                        Bulletin.lines.addElement(body.toString());
                        Bulletin.lines.addElement(footer);

                        // Adds each message part after trimming it. The list is not cleared first,
                        // so parts from a later load follow the earlier ones.
                        for(int partIndex = constants[0]; !isAtLeast(partIndex, messageParts.length); ++partIndex) {
                           messages.addElement(messageParts[partIndex].trim());
                        }

                        // Called only after the item arrays and bulletin lines are in place, since
                        // these finishing steps run against that state. An exception from any of
                        // them skips clearing finished.
                        ItemTable.finish();
                        Refresher.decodeAndLog();
                        ClientUi.load();
                        ClientUi.menu.refresh();
                        // Setting finished to false ends the while loop after this pass. It is the
                        // only success exit.
                        finished = constants[0] != 0;
                     } catch (Exception ex) {
                        // Builds the text shown when the item table cannot be parsed. It uses a
                        // 16-byte encoded array and a longer constants[134]-byte key, in the same
                        // alternating layout.
                        byte[] errorBytes = new byte[constants[20]];
                        errorBytes[constants[0]] = (byte)constants[0];
                        errorBytes[constants[2]] = (byte)constants[127];
                        errorBytes[constants[3]] = (byte)constants[0];
                        errorBytes[constants[4]] = (byte)constants[121];
                        errorBytes[constants[21]] = (byte)constants[0];
                        errorBytes[constants[5]] = (byte)constants[104];
                        errorBytes[constants[6]] = (byte)constants[0];
                        errorBytes[constants[7]] = (byte)constants[121];
                        errorBytes[constants[22]] = (byte)constants[0];
                        errorBytes[constants[8]] = (byte)constants[127];
                        errorBytes[constants[9]] = (byte)constants[0];
                        errorBytes[constants[10]] = (byte)constants[104];
                        errorBytes[constants[23]] = (byte)constants[0];
                        errorBytes[constants[11]] = (byte)constants[128];
                        errorBytes[constants[12]] = (byte)constants[0];
                        errorBytes[constants[13]] = (byte)constants[45];
                        String encodedError = StringDecoder.pairsToString(errorBytes);
                        byte[] errorKeyBytes = new byte[constants[134]];
                        errorKeyBytes[constants[0]] = (byte)constants[0];
                        errorKeyBytes[constants[2]] = (byte)constants[27];
                        errorKeyBytes[constants[3]] = (byte)constants[0];
                        errorKeyBytes[constants[4]] = (byte)constants[84];
                        errorKeyBytes[constants[21]] = (byte)constants[0];
                        errorKeyBytes[constants[5]] = (byte)constants[128];
                        errorKeyBytes[constants[6]] = (byte)constants[0];
                        errorKeyBytes[constants[7]] = (byte)constants[119];
                        errorKeyBytes[constants[22]] = (byte)constants[0];
                        errorKeyBytes[constants[8]] = (byte)constants[135];
                        errorKeyBytes[constants[9]] = (byte)constants[0];
                        errorKeyBytes[constants[10]] = (byte)constants[106];
                        errorKeyBytes[constants[23]] = (byte)constants[0];
                        errorKeyBytes[constants[11]] = (byte)constants[61];
                        errorKeyBytes[constants[12]] = (byte)constants[0];
                        errorKeyBytes[constants[13]] = (byte)constants[136];
                        errorKeyBytes[constants[20]] = (byte)constants[0];
                        errorKeyBytes[constants[14]] = (byte)constants[91];
                        errorKeyBytes[constants[15]] = (byte)constants[0];
                        errorKeyBytes[constants[16]] = (byte)constants[137];
                        errorKeyBytes[constants[57]] = (byte)constants[0];
                        errorKeyBytes[constants[17]] = (byte)constants[128];
                        errorKeyBytes[constants[18]] = (byte)constants[0];
                        errorKeyBytes[constants[19]] = (byte)constants[115];
                        errorKeyBytes[constants[85]] = (byte)constants[0];
                        errorKeyBytes[constants[1]] = (byte)constants[138];
                        errorKeyBytes[constants[87]] = (byte)constants[0];
                        errorKeyBytes[constants[88]] = (byte)constants[46];
                        errorKeyBytes[constants[89]] = (byte)constants[0];
                        errorKeyBytes[constants[90]] = (byte)constants[46];
                        errorKeyBytes[constants[47]] = (byte)constants[0];
                        errorKeyBytes[constants[71]] = (byte)constants[25];
                        errorKeyBytes[constants[92]] = (byte)constants[0];
                        errorKeyBytes[constants[93]] = (byte)constants[46];
                        errorKeyBytes[constants[94]] = (byte)constants[0];
                        errorKeyBytes[constants[95]] = (byte)constants[101];
                        errorKeyBytes[constants[97]] = (byte)constants[0];
                        errorKeyBytes[constants[24]] = (byte)constants[106];
                        errorKeyBytes[constants[99]] = (byte)constants[0];
                        errorKeyBytes[constants[100]] = (byte)constants[56];
                        errorKeyBytes[constants[102]] = (byte)constants[0];
                        errorKeyBytes[constants[103]] = (byte)constants[139];
                        errorKeyBytes[constants[105]] = (byte)constants[0];
                        errorKeyBytes[constants[106]] = (byte)constants[122];
                        errorKeyBytes[constants[107]] = (byte)constants[0];
                        errorKeyBytes[constants[108]] = (byte)constants[83];
                        errorKeyBytes[constants[110]] = (byte)constants[0];
                        errorKeyBytes[constants[111]] = (byte)constants[135];
                        errorKeyBytes[constants[76]] = (byte)constants[0];
                        errorKeyBytes[constants[119]] = (byte)constants[82];
                        errorKeyBytes[constants[46]] = (byte)constants[0];
                        errorKeyBytes[constants[74]] = (byte)constants[116];
                        errorKeyBytes[constants[25]] = (byte)constants[0];
                        errorKeyBytes[constants[127]] = (byte)constants[76];
                        errorKeyBytes[constants[75]] = (byte)constants[0];
                        errorKeyBytes[constants[72]] = (byte)constants[129];
                        errorKeyBytes[constants[104]] = (byte)constants[0];
                        errorKeyBytes[constants[121]] = (byte)constants[86];
                        errorKeyBytes[constants[140]] = (byte)constants[0];
                        errorKeyBytes[constants[141]] = (byte)constants[131];
                        errorKeyBytes[constants[48]] = (byte)constants[0];
                        errorKeyBytes[constants[109]] = (byte)constants[91];
                        errorKeyBytes[constants[142]] = (byte)constants[0];
                        errorKeyBytes[constants[143]] = (byte)constants[83];
                        errorKeyBytes[constants[144]] = (byte)constants[0];
                        errorKeyBytes[constants[132]] = (byte)constants[136];
                        errorKeyBytes[constants[138]] = (byte)constants[0];
                        errorKeyBytes[constants[130]] = (byte)constants[137];
                        errorKeyBytes[constants[145]] = (byte)constants[0];
                        errorKeyBytes[constants[146]] = (byte)constants[46];
                        errorKeyBytes[constants[147]] = (byte)constants[0];
                        errorKeyBytes[constants[84]] = (byte)constants[117];
                        errorKeyBytes[constants[114]] = (byte)constants[0];
                        errorKeyBytes[constants[78]] = (byte)constants[61];
                        errorKeyBytes[constants[148]] = (byte)constants[0];
                        errorKeyBytes[constants[26]] = (byte)constants[119];
                        errorKeyBytes[constants[149]] = (byte)constants[0];
                        errorKeyBytes[constants[115]] = (byte)constants[61];
                        errorKeyBytes[constants[125]] = (byte)constants[0];
                        errorKeyBytes[constants[118]] = (byte)constants[135];
                        errorKeyBytes[constants[80]] = (byte)constants[0];
                        errorKeyBytes[constants[117]] = (byte)constants[139];
                        errorKeyBytes[constants[150]] = (byte)constants[0];
                        errorKeyBytes[constants[77]] = (byte)constants[26];
                        errorKeyBytes[constants[83]] = (byte)constants[0];
                        errorKeyBytes[constants[126]] = (byte)constants[115];
                        errorKeyBytes[constants[123]] = (byte)constants[0];
                        errorKeyBytes[constants[136]] = (byte)constants[109];
                        // Shows the decoded parse error. The loop keeps running, so the user sees
                        // it again on each failed pass.
                        ClientUi.showMessage(StringDecoder.decryptBlowfish(encodedError, StringDecoder.pairsToString(errorKeyBytes)));
                     }
                  } else {
                     // On a rejected reply, the server's following line is shown as-is. If the
                     // server closed instead, null is passed to showMessage.
                     ClientUi.showMessage(reader.readLine());
                  }
               }
            } catch (Exception e) {
               // Handles connect, read and number-format failures from the exchange. It prints the
               // stack trace, then shows a decoded failure text whose key has constants[151]
               // entries.
               e.printStackTrace();
               byte[] failureBytes = new byte[constants[20]];
               failureBytes[constants[0]] = (byte)constants[0];
               failureBytes[constants[2]] = (byte)constants[76];
               failureBytes[constants[3]] = (byte)constants[0];
               failureBytes[constants[4]] = (byte)constants[45];
               failureBytes[constants[21]] = (byte)constants[0];
               failureBytes[constants[5]] = (byte)constants[128];
               failureBytes[constants[6]] = (byte)constants[0];
               failureBytes[constants[7]] = (byte)constants[73];
               failureBytes[constants[22]] = (byte)constants[0];
               failureBytes[constants[8]] = (byte)constants[119];
               failureBytes[constants[9]] = (byte)constants[0];
               failureBytes[constants[10]] = (byte)constants[75];
               failureBytes[constants[23]] = (byte)constants[0];
               failureBytes[constants[11]] = (byte)constants[72];
               failureBytes[constants[12]] = (byte)constants[0];
               failureBytes[constants[13]] = (byte)constants[45];
               String encodedFailure = StringDecoder.pairsToString(failureBytes);
               byte[] failureKeyBytes = new byte[constants[151]];
               failureKeyBytes[constants[0]] = (byte)constants[0];
               failureKeyBytes[constants[2]] = (byte)constants[77];
               failureKeyBytes[constants[3]] = (byte)constants[0];
               failureKeyBytes[constants[4]] = (byte)constants[137];
               failureKeyBytes[constants[21]] = (byte)constants[0];
               failureKeyBytes[constants[5]] = (byte)constants[132];
               failureKeyBytes[constants[6]] = (byte)constants[0];
               failureKeyBytes[constants[7]] = (byte)constants[151];
               failureKeyBytes[constants[22]] = (byte)constants[0];
               failureKeyBytes[constants[8]] = (byte)constants[84];
               failureKeyBytes[constants[9]] = (byte)constants[0];
               failureKeyBytes[constants[10]] = (byte)constants[132];
               failureKeyBytes[constants[23]] = (byte)constants[0];
               failureKeyBytes[constants[11]] = (byte)constants[53];
               failureKeyBytes[constants[12]] = (byte)constants[0];
               failureKeyBytes[constants[13]] = (byte)constants[129];
               failureKeyBytes[constants[20]] = (byte)constants[0];
               failureKeyBytes[constants[14]] = (byte)constants[118];
               failureKeyBytes[constants[15]] = (byte)constants[0];
               failureKeyBytes[constants[16]] = (byte)constants[27];
               failureKeyBytes[constants[57]] = (byte)constants[0];
               failureKeyBytes[constants[17]] = (byte)constants[127];
               failureKeyBytes[constants[18]] = (byte)constants[0];
               failureKeyBytes[constants[19]] = (byte)constants[79];
               failureKeyBytes[constants[85]] = (byte)constants[0];
               failureKeyBytes[constants[1]] = (byte)constants[45];
               failureKeyBytes[constants[87]] = (byte)constants[0];
               failureKeyBytes[constants[88]] = (byte)constants[128];
               failureKeyBytes[constants[89]] = (byte)constants[0];
               failureKeyBytes[constants[90]] = (byte)constants[150];
               failureKeyBytes[constants[47]] = (byte)constants[0];
               failureKeyBytes[constants[71]] = (byte)constants[79];
               failureKeyBytes[constants[92]] = (byte)constants[0];
               failureKeyBytes[constants[93]] = (byte)constants[119];
               failureKeyBytes[constants[94]] = (byte)constants[0];
               failureKeyBytes[constants[95]] = (byte)constants[73];
               failureKeyBytes[constants[97]] = (byte)constants[0];
               failureKeyBytes[constants[24]] = (byte)constants[136];
               failureKeyBytes[constants[99]] = (byte)constants[0];
               failureKeyBytes[constants[100]] = (byte)constants[126];
               failureKeyBytes[constants[102]] = (byte)constants[0];
               failureKeyBytes[constants[103]] = (byte)constants[147];
               failureKeyBytes[constants[105]] = (byte)constants[0];
               failureKeyBytes[constants[106]] = (byte)constants[138];
               failureKeyBytes[constants[107]] = (byte)constants[0];
               failureKeyBytes[constants[108]] = (byte)constants[125];
               failureKeyBytes[constants[110]] = (byte)constants[0];
               failureKeyBytes[constants[111]] = (byte)constants[106];
               failureKeyBytes[constants[76]] = (byte)constants[0];
               failureKeyBytes[constants[119]] = (byte)constants[124];
               failureKeyBytes[constants[46]] = (byte)constants[0];
               failureKeyBytes[constants[74]] = (byte)constants[125];
               failureKeyBytes[constants[25]] = (byte)constants[0];
               failureKeyBytes[constants[127]] = (byte)constants[56];
               failureKeyBytes[constants[75]] = (byte)constants[0];
               failureKeyBytes[constants[72]] = (byte)constants[147];
               failureKeyBytes[constants[104]] = (byte)constants[0];
               failureKeyBytes[constants[121]] = (byte)constants[121];
               failureKeyBytes[constants[140]] = (byte)constants[0];
               failureKeyBytes[constants[141]] = (byte)constants[61];
               failureKeyBytes[constants[48]] = (byte)constants[0];
               failureKeyBytes[constants[109]] = (byte)constants[147];
               failureKeyBytes[constants[142]] = (byte)constants[0];
               failureKeyBytes[constants[143]] = (byte)constants[118];
               failureKeyBytes[constants[144]] = (byte)constants[0];
               failureKeyBytes[constants[132]] = (byte)constants[25];
               failureKeyBytes[constants[138]] = (byte)constants[0];
               failureKeyBytes[constants[130]] = (byte)constants[80];
               failureKeyBytes[constants[145]] = (byte)constants[0];
               failureKeyBytes[constants[146]] = (byte)constants[111];
               failureKeyBytes[constants[147]] = (byte)constants[0];
               failureKeyBytes[constants[84]] = (byte)constants[82];
               failureKeyBytes[constants[114]] = (byte)constants[0];
               failureKeyBytes[constants[78]] = (byte)constants[136];
               failureKeyBytes[constants[148]] = (byte)constants[0];
               failureKeyBytes[constants[26]] = (byte)constants[25];
               failureKeyBytes[constants[149]] = (byte)constants[0];
               failureKeyBytes[constants[115]] = (byte)constants[74];
               failureKeyBytes[constants[125]] = (byte)constants[0];
               failureKeyBytes[constants[118]] = (byte)constants[116];
               failureKeyBytes[constants[80]] = (byte)constants[0];
               failureKeyBytes[constants[117]] = (byte)constants[80];
               failureKeyBytes[constants[150]] = (byte)constants[0];
               failureKeyBytes[constants[77]] = (byte)constants[27];
               failureKeyBytes[constants[83]] = (byte)constants[0];
               failureKeyBytes[constants[126]] = (byte)constants[46];
               failureKeyBytes[constants[123]] = (byte)constants[0];
               failureKeyBytes[constants[136]] = (byte)constants[83];
               failureKeyBytes[constants[134]] = (byte)constants[0];
               failureKeyBytes[constants[135]] = (byte)constants[148];
               failureKeyBytes[constants[41]] = (byte)constants[0];
               failureKeyBytes[constants[152]] = (byte)constants[91];
               failureKeyBytes[constants[153]] = (byte)constants[0];
               failureKeyBytes[constants[154]] = (byte)constants[101];
               failureKeyBytes[constants[155]] = (byte)constants[0];
               failureKeyBytes[constants[156]] = (byte)constants[117];
               failureKeyBytes[constants[157]] = (byte)constants[0];
               failureKeyBytes[constants[120]] = (byte)constants[113];
               failureKeyBytes[constants[113]] = (byte)constants[0];
               failureKeyBytes[constants[128]] = (byte)constants[150];
               failureKeyBytes[constants[45]] = (byte)constants[0];
               failureKeyBytes[constants[129]] = (byte)constants[129];
               failureKeyBytes[constants[73]] = (byte)constants[0];
               failureKeyBytes[constants[101]] = (byte)constants[125];
               failureKeyBytes[constants[122]] = (byte)constants[0];
               failureKeyBytes[constants[27]] = (byte)constants[45];
               failureKeyBytes[constants[82]] = (byte)constants[0];
               failureKeyBytes[constants[98]] = (byte)constants[101];
               failureKeyBytes[constants[86]] = (byte)constants[0];
               failureKeyBytes[constants[91]] = (byte)constants[109];
               failureKeyBytes[constants[81]] = (byte)constants[0];
               failureKeyBytes[constants[96]] = (byte)constants[109];
               // Shown after every failed connection or exchange, so the user sees one message per
               // attempt.
               ClientUi.showMessage(StringDecoder.decryptBlowfish(encodedFailure, StringDecoder.pairsToString(failureKeyBytes)));
            }
         } catch (Exception ignored) {
            // Anything thrown outside the exchange is dropped and the loop continues, including an
            // interrupted sleep or a failure while building the host.
            ;
         }
      }

   }

   /**
    * Fills all 158 entries from expressions that use only literals and string lengths, so the
    * table holds the same values on every run. Example: constants[2] = " ".length() = 1, and
    * constants[20] = 1 << (1 << (1 << 1)) = 1 << 4 = 16.
    */
   private static void initConstants() {
      // Sized to 158 to cover the highest index any code here reads, constants[157].
      constants = new int[158];
      // Works out to 0. The left side is 158 ^ 185 = 39, and the right side is (190 ^ 153) ^ -1 =
      // ~39, so 39 & ~39 = 0. Many zero checks in this class rely on constants[0] being 0.
      constants[0] = ((0x16 ^ 0x59) << " ".length() ^ 152 + 40 - 61 + 54)
            & ((0x7f ^ 0x20) << " ".length() ^ 143 + 1 - 122 + 131 ^ -" ".length());
      constants[1] = 0xbc ^ 0xa5;
      // constants[2] = 1, constants[3] = 2 and constants[4] = 3 serve as small indexes, as the
      // shift in dy, and as the frame limit used by tick.
      constants[2] = " ".length();
      constants[3] = " ".length() << " ".length();
      constants[4] = "   ".length();
      constants[5] = 4 ^ 0x11 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[6] = "   ".length() << " ".length();
      constants[7] = 0x45 ^ 0x2e ^ (0xbf ^ 0xa4) << (" ".length() << " ".length());
      constants[8] = 0x17 ^ 0x12 ^ "   ".length() << (" ".length() << " ".length());
      constants[9] = (0x86 ^ 0x83) << " ".length();
      constants[10] = 0x50 ^ 0x5b;
      constants[11] = (0xa0 ^ 0x81) << " ".length() ^ (0x2f ^ 0x60);
      constants[12] = (0xc2 ^ 0xc5) << " ".length();
      constants[13] = 0xac ^ 0xa3;
      constants[14] = 61 + 24 - 9 + 101 ^ (0x10 ^ 0x15) << (0x20 ^ 0x25);
      constants[15] = (0xba ^ 0xb3) << " ".length();
      constants[16] = " ".length() << (0x5b ^ 0x5c) ^ 104 + 98 - 185 + 130;
      constants[17] = 0x7b ^ 0x34 ^ (0x6a ^ 0x47) << " ".length();
      constants[18] = ("   ".length() << " ".length() ^ (0xa9 ^ 0xa4)) << " ".length();
      constants[19] = 0x3a ^ 0x53 ^ (0x6b ^ 0x54) << " ".length();
      // constants[20] = 16 serves as the arrival box size, the spriteTable length, the sector wrap
      // index and the length of each encoded string array.
      constants[20] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[21] = " ".length() << (" ".length() << " ".length());
      constants[22] = " ".length() << "   ".length();
      constants[23] = "   ".length() << (" ".length() << " ".length());
      constants[24] = 0x16 ^ 0x33;
      constants[25] = ((0xc ^ 0x29) << (" ".length() << " ".length()) ^ 123 + 81 - 80 + 29)
            << (" ".length() << " ".length());
      constants[26] = (0xf4 ^ 0xc3) << (" ".length() << " ".length()) ^ 28 + 75 - -2 + 46;
      constants[27] = 0x28 ^ 0x41;
      constants[28] = 94 + 122 - 186 + 97;
      constants[29] = ((0xdd ^ 0xa4) << " ".length() ^ 28 + 82 - 65 + 136) << " ".length();
      constants[30] = 138 + 24 - 16 + 19;
      constants[31] = (0x6b ^ 0x78) + (0xbe ^ 0x83) - (0x8d ^ 0x86) + ((0x34 ^ 0xb) << " ".length());
      constants[32] = ((0x3d ^ 0x18) << " ".length()) + (0xc6 ^ 0x91) - (0x15 ^ 0x1a) + (0xcd ^ 0x8a);
      constants[33] = (0xb2 ^ 0xaf) << "   ".length();
      constants[34] = 165 + 212 - 369 + 247;
      constants[35] = ((0x39 ^ 0x22) << (" ".length() << " ".length())) + (0xa ^ 1)
            - ((0 ^ 0xb) << (" ".length() << " ".length())) + ((0x12 ^ 0x7b) << " ".length());
      constants[36] = 225 + 113 - 189 + 80 + ("   ".length() << (" ".length() << (" ".length() << " ".length())))
            - (0x33 ^ 0x52) + (109 + 33 - 30 + 15);
      constants[37] = (0x3f ^ 0x6a) + (" ".length() << (0x18 ^ 0x1f))
            - ((0x59 ^ 0x7c) << (" ".length() << " ".length())) + ("   ".length() << (0x20 ^ 0x25)) << " ".length();
      constants[38] = 116 + 77 - 65 + 1 + ((0x67 ^ 0x2a) << " ".length()) - (28 + 49 - 64 + 120 << " ".length())
            + ((1 ^ 0x28) << "   ".length());
      constants[39] = (" ".length() << (" ".length() << (" ".length() << " ".length()))) + (0x9d ^ 0x84) - -(0 ^ 0x4e)
            + ((0x74 ^ 0x55) << " ".length()) << " ".length();
      constants[40] = " ".length() << (" ".length() << "   ".length());
      constants[41] = ((0x9a ^ 0xa5) << " ".length() ^ (0xe3 ^ 0xb0)) << " ".length();
      constants[42] = (0xe7 ^ 0xa2 ^ (0xb ^ 0x2e) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[43] = (165 + 69 - 86 + 75 ^ (0xe0 ^ 0xc5) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[44] = (7 ^ 0x2a) << (" ".length() << " ".length());
      constants[45] = (0x9d ^ 0x84) << (" ".length() << " ".length());
      constants[46] = (77 + 81 - 37 + 10 ^ (0x30 ^ 0x7d) << " ".length()) << " ".length();
      constants[47] = (0x9b ^ 0x94 ^ (0x61 ^ 0x7c) << " ".length() & ~((0x2a ^ 0x37) << " ".length())) << " ".length();
      constants[48] = ((0x76 ^ 0x41) << " ".length() ^ (0xc2 ^ 0xa3)) << (" ".length() << " ".length());
      constants[49] = " ".length() << ("   ".length() << (" ".length() << " ".length()));
      constants[50] = -(175 + 29 - 192 + 168);
      constants[51] = " ".length() << ((0x7f ^ 0x36) << " ".length() ^ 132 + 105 - 120 + 42);
      constants[52] = " ".length() << ((0xaa ^ 0xaf) << " ".length());
      constants[53] = ((0x7c ^ 0x67) << (" ".length() << " ".length()) ^ (0xd4 ^ 0x81)) << " ".length();
      constants[54] = 39 + 663 - -342 + 255;
      constants[55] = 79 + 71 - 74 + 107 + (452 + 239 - 77 + 43) - -(296 + 297 - 574 + 442)
            + ("   ".length() << " ".length());
      constants[56] = "   ".length() << " ".length() ^ (0xb0 ^ 0xc5);
      constants[57] = ((0x56 ^ 9) << " ".length() ^ 8 + 130 - -27 + 22) << (" ".length() << " ".length());
      constants[58] = 883 + 188 - 672 + 980;
      constants[59] = 22 + 17 - -146 + 160 << (" ".length() << " ".length());
      constants[60] = ((0x64 ^ 0x5b) << "   ".length()) + (245 + 12 - -16 + 0) - (144 + 264 - 96 + 259)
            + (326 + 243 - 133 + 49) << " ".length();
      constants[61] = (3 ^ 0x1e) << (" ".length() << " ".length());
      constants[62] = 301 + 62 - -106 + 930;
      constants[63] = 88 + 36 - 55 + 106 << "   ".length();
      constants[64] = 686 + 609 - -53 + 53;
      constants[65] = 35 + 74 - -368 + 224 << " ".length();
      constants[66] = (0x29 ^ 0x58) + ((0x15 ^ 0x1a) << "   ".length())
            - ((0x43 ^ 0x5e) << (" ".length() << " ".length())) + ((0x82 ^ 0x89) << " ".length());
      constants[67] = 493 + 135 - -688 + 143;
      constants[68] = 769 + 593 - 782 + 881;
      constants[69] = ((0xe5 ^ 0x80) << " ".length() ^ 91 + 0 - 81 + 185)
            << (" ".length() << (" ".length() << " ".length()));
      constants[70] = 139 + 161 - 284 + 147;
      constants[71] = 0x11 ^ 0xe;
      constants[72] = (0x21 ^ 0x7c) << " ".length() ^ 20 + 46 - -49 + 26;
      constants[73] = (0x3d ^ 0xe) << " ".length();
      constants[74] = (0x3e ^ 0x39) << (" ".length() << " ".length()) ^ (0x6b ^ 0x44);
      constants[75] = (1 + 208 - 102 + 112 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[76] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[77] = 0x6f ^ 0x3c;
      constants[78] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x63 ^ 0x1a);
      constants[79] = 0x5a ^ 0x2d;
      constants[80] = (0xc6 ^ 0xc3) << (" ".length() << (" ".length() << " ".length()));
      constants[81] = (0x1f ^ 0x28) << " ".length();
      constants[82] = (45 + 29 - 30 + 129 ^ (0x51 ^ 0x42) << "   ".length()) << " ".length();
      constants[83] = ((0x7f ^ 0x6a) << (" ".length() << " ".length()) ^ (0x18 ^ 0x59))
            << (" ".length() << " ".length());
      constants[84] = 161 + 190 - 250 + 116 ^ (0x71 ^ 0x3e) << " ".length();
      constants[85] = "   ".length() << "   ".length();
      constants[86] = (0x12 ^ 9) << (" ".length() << " ".length());
      constants[87] = (0xb4 ^ 0xb9) << " ".length();
      constants[88] = 167 + 192 - 287 + 145 ^ (0xeb ^ 0x8a) << " ".length();
      constants[89] = (0x49 ^ 0x4e) << (" ".length() << " ".length());
      constants[90] = (0x56 ^ 0x1f) << " ".length() ^ 107 + 65 - 86 + 57;
      constants[91] = (0x2c ^ 0x29) << (" ".length() << (" ".length() << " ".length())) ^ (0x8f ^ 0xb2);
      constants[92] = " ".length() << (51 + 114 - 49 + 29 ^ (0x8b ^ 0xae) << (" ".length() << " ".length()));
      constants[93] = 0x37 ^ 0x42 ^ (0x8b ^ 0x9e) << (" ".length() << " ".length());
      constants[94] = (0x6b ^ 0x7a) << " ".length();
      constants[95] = 0x2c ^ 0xf;
      constants[96] = 0x16 ^ 0x79;
      constants[97] = (0xb1 ^ 0xbe ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
      constants[98] = 0xef ^ 0x84;
      constants[99] = (0x7c ^ 0x55 ^ (0x63 ^ 0x7e) << " ".length()) << " ".length();
      constants[100] = 0xb8 ^ 0x9f;
      constants[101] = 0x2a ^ 0x4d;
      constants[102] = (0x5b ^ 0x5e) << "   ".length();
      constants[103] = 0x94 ^ 0xbd;
      constants[104] = (0x3b ^ 0x3c) << "   ".length();
      constants[105] = (" ".length() << " ".length() ^ (0x98 ^ 0x8f)) << " ".length();
      constants[106] = 0x59 ^ 0x72;
      constants[107] = (0xb9 ^ 0xbe ^ "   ".length() << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[108] = (0x9d ^ 0x94) << (" ".length() << " ".length()) ^ (0x89 ^ 0x80);
      constants[109] = (0x3e ^ 0x2d) << " ".length() ^ (3 ^ 0x18);
      constants[110] = ((0x1d ^ 0x1a) << "   ".length() ^ (0x64 ^ 0x4b)) << " ".length();
      constants[111] = (0x50 ^ 0x43) << "   ".length() ^ 34 + 48 - -56 + 45;
      constants[112] = 449 + 0 - -39 + 161 + (228 + 1605 - -373 + 285) - (0x87 ^ 0x88)
            + ((0x2f ^ 0x22) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[113] = (0x82 ^ 0xc5 ^ (0x3d ^ 6) << " ".length()) << " ".length();
      constants[114] = (0x4c ^ 0x55 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
            << "   ".length();
      constants[115] = 0xea ^ 0xa7;
      constants[116] = 0x3a ^ 0x4f;
      constants[117] = 0xb0 ^ 0x85 ^ (0x1a ^ 3) << (" ".length() << " ".length());
      constants[118] = 0xfd ^ 0xb2;
      constants[119] = 0x56 ^ 0x25 ^ (0x9b ^ 0xba) << " ".length();
      constants[120] = 0xd6 ^ 0xb7;
      constants[121] = 0x49 ^ 0x70;
      constants[122] = ((0xbb ^ 0x92) << " ".length() ^ (0x24 ^ 0x7b)) << "   ".length();
      constants[123] = ((0x91 ^ 0x9e) << "   ".length() ^ (0xd1 ^ 0x82)) << " ".length();
      constants[124] = 0xee ^ 0x97;
      constants[125] = (0x7e ^ 0x59) << " ".length();
      constants[126] = 0x27 ^ 0x72;
      constants[127] = (0x9b ^ 0x86) << (" ".length() << " ".length()) ^ (0xc7 ^ 0x86);
      constants[128] = (0x14 ^ 0x23) << " ".length() ^ (0x7f ^ 0x72);
      constants[129] = 0xd ^ 0x68;
      constants[130] = 0x11 ^ 0x52;
      constants[131] = 0x8c ^ 0xc1 ^ (0x67 ^ 0x68) << (" ".length() << " ".length());
      constants[132] = 0xd7 ^ 0x96;
      constants[133] = (0xab ^ 0xa4) << "   ".length();
      constants[134] = ((0x7a ^ 0x6d) << " ".length() ^ (0xe2 ^ 0xc7)) << "   ".length();
      constants[135] = 0xfb ^ 0xa2;
      constants[136] = (0x51 ^ 0x70) << " ".length() ^ (0x4c ^ 0x59);
      constants[137] = ((0x6c ^ 0x79) << (" ".length() << " ".length()) ^ (0xcc ^ 0xa5)) << " ".length();
      constants[138] = (0x1b ^ 0x3a) << " ".length();
      constants[139] = (0x3a ^ 1) << " ".length();
      constants[140] = (0x8e ^ 0x93) << " ".length();
      constants[141] = (0xb9 ^ 0xb4) << "   ".length() ^ (0x2a ^ 0x79);
      constants[142] = (0x3c ^ 0x23) << " ".length();
      constants[143] = (0x7a ^ 0x7f) << " ".length() ^ (0x44 ^ 0x71);
      constants[144] = " ".length() << ("   ".length() << " ".length());
      constants[145] = ((0xba ^ 0xbd) << "   ".length() ^ (0x89 ^ 0xa0)) << (" ".length() << " ".length());
      constants[146] = 0xc5 ^ 0x80;
      constants[147] = (0x7e ^ 0x5d) << " ".length();
      constants[148] = (0x69 ^ 8 ^ (0x3f ^ 0x2e) << (" ".length() << " ".length())) << " ".length();
      constants[149] = (0x24 ^ 0x37) << (" ".length() << " ".length());
      constants[150] = (42 + 53 - 27 + 67 ^ (8 ^ 0x5f) << " ".length()) << " ".length();
      constants[151] = (99 + 28 - 95 + 123 ^ (0x2f ^ 8) << (" ".length() << " ".length()))
            << (" ".length() << (" ".length() << " ".length()));
      constants[152] = 0x5e ^ 5;
      constants[153] = (0xd7 ^ 0xc0) << (" ".length() << " ".length());
      constants[154] = (0x2e ^ 0x1b) << (" ".length() << " ".length()) ^ 112 + 123 - 119 + 21;
      constants[155] = ((0x85 ^ 0x80) << "   ".length() ^ (0x1d ^ 0x1a)) << " ".length();
      constants[156] = 60 + 112 - 152 + 211 ^ (0x9f ^ 0x88) << "   ".length();
      constants[157] = "   ".length() << (0x41 ^ 0x44);
   }

   /**
    * Plain comparison wrappers. Every one returns exactly the operator it wraps, so for example
    * !isAtLeast(a, b) is a < b.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isBelow(int left, int right) {
      return left < right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isAbove(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Inverse of isEqual. The code writes !notEqualInts(a, b) to test equality.
    */
   private static boolean notEqualInts(int left, int right) {
      return left != right;
   }

   /**
    * Resets every static field to its default, including constants. Until cinitclone runs again,
    * any tick, dispatch, spawn or run on this class throws NullPointerException.
    */
   public static void clears() {
      tier = 0;
      shots = null;
      spriteIndex = 0;
      frameTable = null;
      spriteTable = null;
      angleTable = null;
      // Setting finished to false here also stops a running run loop at its next check, just as a
      // successful load does.
      finished = false;
      loggedIn = false;
      messages = null;
      ready = false;
      constants = null;
   }
}
