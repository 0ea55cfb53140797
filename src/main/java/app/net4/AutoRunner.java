package app.net4;

public final class AutoRunner extends BaseTask {
   /**
    * The flags armed and ready are static, so all instances share them. Together they form a
    * three-phase state machine in update(): both false, armed only, or both set.
    */
   private static boolean armed;
   private static boolean ready;
   private long lastRetry = 0L;
   private long lastCheck;
   public boolean active;
   public int pendingCode;
   public boolean waiting;
   private long lastAction;
   // Table of small integers used as values and indices throughout the class
   private static int[] constants;

   /**
    * Puts the task back into its first phase and restarts the 30-second timer used by update().
    * constants[0] is 0 and constants[1] is -1, so every flag becomes false and pendingCode becomes
    * -1.
    */
   public final void resetState() {
      super.reset();
      // The form "intEquals(constants[0], 0) ? false : true" gives false because constants[0] is
      // 0. The form "intEquals(constants[3], 0) ^ true" gives true because constants[3] is 1.
      armed = intEquals(constants[0], 0) ? false : true;
      ready = intEquals(constants[0], 0) ? false : true;
      this.pendingCode = constants[1];
      this.active = intEquals(constants[0], 0) ? false : true;
      this.waiting = intEquals(constants[0], 0) ? false : true;
      // Starting lastCheck here means the first pass of the 30-second block in update() comes one
      // full interval after a reset, not at once.
      this.lastCheck = System.currentTimeMillis();
   }

   @Override
   public final void update() {
      // Once isDone holds, the first branch runs. It either tears the session down, or finishes
      // the task when Settings3.state is not constants[2]. If the state matches but autoStart or
      // active is false, the tick does nothing.
      if(isNonZero(this.isDone(Player.get()) ? 1 : 0)) {
         if(intEquals(Settings3.state, constants[2])) {
            if(isNonZero(ScreenFactory.autoStart ? 1 : 0) && isNonZero(this.active ? 1 : 0)) {
               // Flags are cleared before the connection is shut down, so a later tick will not
               // re-enter this block with active still true.
               this.active = intEquals(constants[0], 0) ? false : true;
               armed = intEquals(constants[0], 0) ? false : true;
               ready = intEquals(constants[0], 0) ? false : true;
               // constants[3] is 1, so the menu panel is enabled, and its timestamp is set in the
               // same step.
               ClientUi.menuPanel.enabled = intEquals(constants[3], 0) ? false : true;
               ClientUi.menuPanel.timestamp = System.currentTimeMillis();
               Connection.getInstance().shutdown();
               ClientUi.instance.deactivate();
               return;
            }
         } else {
            // constants[3] is 1, so this passes true to finish.
            this.finish(intEquals(constants[3], 0) ^ true);
            return;
         }
      } else {
         int state;
         // This runs once at least 30000 ms have passed since lastCheck. compareLong gives -1, 0
         // or 1, so isNonNegative means "elapsed >= 30000". lastCheck is only stamped after the
         // text has been fed, so a throw inside this block makes it retry on the next tick.
         if(isNonNegative(compareLong(System.currentTimeMillis() - this.lastCheck, 30000L))) {
            // The array length comes from constants[4], which is 1 << (1 << (1 << 1)) = 16. Every
            // index written below must stay under 16, or an ArrayIndexOutOfBoundsException ends
            // the tick.
            state = constants[4];
            byte[] firstBytes = new byte[state];
            firstBytes[constants[0]] = (byte)constants[0];
            firstBytes[constants[3]] = (byte)constants[5];
            firstBytes[constants[6]] = (byte)constants[0];
            firstBytes[constants[7]] = (byte)constants[8];
            firstBytes[constants[9]] = (byte)constants[0];
            firstBytes[constants[10]] = (byte)constants[11];
            firstBytes[constants[12]] = (byte)constants[0];
            firstBytes[constants[13]] = (byte)constants[14];
            firstBytes[constants[15]] = (byte)constants[0];
            firstBytes[constants[16]] = (byte)constants[17];
            firstBytes[constants[18]] = (byte)constants[0];
            firstBytes[constants[19]] = (byte)constants[20];
            firstBytes[constants[21]] = (byte)constants[0];
            firstBytes[constants[22]] = (byte)constants[23];
            firstBytes[constants[24]] = (byte)constants[0];
            firstBytes[constants[25]] = (byte)constants[23];
            String firstText = StringDecoder.decodeChars(firstBytes);
            // constants[26] is (0x42 ^ 0x49) << 3 = 11 << 3 = 88, so this second array has 88
            // slots.
            state = constants[26];
            byte[] secondBytes = new byte[state];
            secondBytes[constants[0]] = (byte)constants[0];
            secondBytes[constants[3]] = (byte)constants[27];
            secondBytes[constants[6]] = (byte)constants[0];
            secondBytes[constants[7]] = (byte)constants[28];
            secondBytes[constants[9]] = (byte)constants[0];
            secondBytes[constants[10]] = (byte)constants[20];
            secondBytes[constants[12]] = (byte)constants[0];
            secondBytes[constants[13]] = (byte)constants[14];
            secondBytes[constants[15]] = (byte)constants[0];
            secondBytes[constants[16]] = (byte)constants[29];
            secondBytes[constants[18]] = (byte)constants[0];
            secondBytes[constants[19]] = (byte)constants[30];
            secondBytes[constants[21]] = (byte)constants[0];
            secondBytes[constants[22]] = (byte)constants[31];
            secondBytes[constants[24]] = (byte)constants[0];
            secondBytes[constants[25]] = (byte)constants[32];
            secondBytes[constants[4]] = (byte)constants[0];
            secondBytes[constants[33]] = (byte)constants[34];
            secondBytes[constants[35]] = (byte)constants[0];
            secondBytes[constants[36]] = (byte)constants[34];
            secondBytes[constants[37]] = (byte)constants[0];
            secondBytes[constants[38]] = (byte)constants[39];
            secondBytes[constants[40]] = (byte)constants[0];
            secondBytes[constants[41]] = (byte)constants[42];
            secondBytes[constants[43]] = (byte)constants[0];
            secondBytes[constants[44]] = (byte)constants[30];
            secondBytes[constants[45]] = (byte)constants[0];
            secondBytes[constants[46]] = (byte)constants[47];
            secondBytes[constants[48]] = (byte)constants[0];
            secondBytes[constants[49]] = (byte)constants[50];
            secondBytes[constants[51]] = (byte)constants[0];
            secondBytes[constants[52]] = (byte)constants[17];
            secondBytes[constants[53]] = (byte)constants[0];
            secondBytes[constants[54]] = (byte)constants[55];
            secondBytes[constants[56]] = (byte)constants[0];
            secondBytes[constants[57]] = (byte)constants[42];
            secondBytes[constants[58]] = (byte)constants[0];
            secondBytes[constants[59]] = (byte)constants[60];
            secondBytes[constants[61]] = (byte)constants[0];
            secondBytes[constants[62]] = (byte)constants[63];
            secondBytes[constants[64]] = (byte)constants[0];
            secondBytes[constants[65]] = (byte)constants[66];
            secondBytes[constants[67]] = (byte)constants[0];
            secondBytes[constants[28]] = (byte)constants[34];
            secondBytes[constants[68]] = (byte)constants[0];
            secondBytes[constants[69]] = (byte)constants[27];
            secondBytes[constants[70]] = (byte)constants[0];
            secondBytes[constants[71]] = (byte)constants[72];
            secondBytes[constants[17]] = (byte)constants[0];
            secondBytes[constants[73]] = (byte)constants[14];
            secondBytes[constants[23]] = (byte)constants[0];
            secondBytes[constants[74]] = (byte)constants[30];
            secondBytes[constants[20]] = (byte)constants[0];
            secondBytes[constants[34]] = (byte)constants[75];
            secondBytes[constants[14]] = (byte)constants[0];
            secondBytes[constants[5]] = (byte)constants[76];
            secondBytes[constants[63]] = (byte)constants[0];
            secondBytes[constants[32]] = (byte)constants[26];
            secondBytes[constants[77]] = (byte)constants[0];
            secondBytes[constants[78]] = (byte)constants[79];
            secondBytes[constants[80]] = (byte)constants[0];
            secondBytes[constants[81]] = (byte)constants[76];
            secondBytes[constants[82]] = (byte)constants[0];
            secondBytes[constants[83]] = (byte)constants[28];
            secondBytes[constants[84]] = (byte)constants[0];
            secondBytes[constants[79]] = (byte)constants[85];
            secondBytes[constants[86]] = (byte)constants[0];
            secondBytes[constants[42]] = (byte)constants[87];
            secondBytes[constants[88]] = (byte)constants[0];
            secondBytes[constants[89]] = (byte)constants[20];
            secondBytes[constants[90]] = (byte)constants[0];
            secondBytes[constants[91]] = (byte)constants[26];
            secondBytes[constants[92]] = (byte)constants[0];
            secondBytes[constants[93]] = (byte)constants[91];
            secondBytes[constants[66]] = (byte)constants[0];
            secondBytes[constants[94]] = (byte)constants[14];
            secondBytes[constants[95]] = (byte)constants[0];
            secondBytes[constants[87]] = (byte)constants[96];
            secondBytes[constants[97]] = (byte)constants[0];
            secondBytes[constants[98]] = (byte)constants[99];
            secondBytes[constants[100]] = (byte)constants[0];
            secondBytes[constants[30]] = (byte)constants[87];
            secondBytes[constants[101]] = (byte)constants[0];
            secondBytes[constants[102]] = (byte)constants[74];
            secondBytes[constants[103]] = (byte)constants[0];
            secondBytes[constants[104]] = (byte)constants[105];
            secondBytes[constants[106]] = (byte)constants[0];
            secondBytes[constants[72]] = (byte)constants[81];
            String secondText = StringDecoder.decodeChars(secondBytes);
            // The decrypted text is only queued here. flush() below runs on every tick of this
            // branch, whether or not anything new was fed.
            Splitter.feed(StringDecoder.decryptBlowfish(firstText, secondText));
            this.lastCheck = System.currentTimeMillis();
         }

         Splitter.flush();
         // Phase one: neither flag is set.
         if(isZero(armed ? 1 : 0) && isZero(ready ? 1 : 0)) {
            // Reaching state constants[107] moves to phase two (armed only). lastAction stamps the
            // entry, and phase two uses it for its 30-second timeout.
            if(intEquals(Settings3.state, constants[107])) {
               armed = intEquals(constants[3], 0) ^ true;
               ready = intEquals(constants[0], 0) ? false : true;
               this.lastAction = System.currentTimeMillis();
               return;
            }

            // While the state or difficulty differs from the target, travel is requested only
            // outside the states constants[2], [108] and [109]. Inside those, the task waits one
            // second and retries.
            if(!intEquals(Settings3.state, ScreenFactory.targetState) || notEquals(Settings3.difficulty2, ScreenFactory.targetDifficulty)) {
               if(notEquals(Settings3.state, constants[2]) && notEquals(Settings3.state, constants[108]) && notEquals(Settings3.state, constants[109])) {
                  // constants[1] is -1 for both trailing arguments.
                  this.travelTo(ScreenFactory.targetState, ScreenFactory.targetDifficulty, constants[1], constants[1]);
                  return;
               }

               SocketFactory.waitFor(1000L);
               this.retry();
               return;
            }

            // The world selection repeats on every tick until Delay reports ready. After that,
            // waiting stays true until resetState clears it.
            if(isZero(this.waiting ? 1 : 0)) {
               // constants[10] is 0x70 ^ 0x75 = 5, so this is select(5, 1, 0).
               World.select(constants[10], constants[3], constants[0]);
               if(isNonZero(Delay.isReady() ? 1 : 0)) {
                  this.waiting = intEquals(constants[3], 0) ^ true;
                  SocketFactory.waitFor(1000L);
               }
            }

            // pendingCode is public and starts at -1. A positive value is sent exactly once, then
            // set back to -1, and the tick ends.
            if(isPositive(this.pendingCode)) {
               Dispatcher2.getInstance().sendScore2(this.pendingCode);
               this.pendingCode = constants[1];
               return;
            }
         } else if(isNonZero(armed ? 1 : 0) && isZero(ready ? 1 : 0)) {
            // Reaching state constants[2] sets both flags. This leads to phase three, or to the
            // isDone branch on the next tick.
            if(intEquals(Settings3.state, constants[2])) {
               armed = intEquals(constants[3], 0) ^ true;
               ready = intEquals(constants[3], 0) ^ true;
               return;
            }

            if(intEquals(Settings3.state, constants[107])) {
               // Entity 0 is the one approached and used as the target.
               Creature target = World.getEntity(constants[0]);
               // The request is only sent while the player stands on the entity's exact tile.
               // Otherwise the next block walks there first.
               if(intEquals(Player.get().x, target.x) && intEquals(Player.get().y, target.y)) {
                  // This limits sends to one per 2000 ms. lastRetry starts at 0L, so the first
                  // send is not delayed.
                  if(isNonNegative(compareLong(System.currentTimeMillis() - this.lastRetry, 2000L))) {
                     // constants[7] is 3, so the short sent is 3 and the payload is targetId in
                     // decimal text.
                     Dispatcher2.getInstance().sendShortString((short)constants[7], String.valueOf(ScreenFactory.targetId));
                     ClientUi.closeMenus();
                     // The 3000 ms wait happens before lastRetry is stamped. The next 2-second
                     // window therefore counts from after the wait.
                     SocketFactory.waitFor(3000L);
                     this.lastRetry = System.currentTimeMillis();
                  }

                  return;
               }

               // Stamping lastRetry after a move means a send can happen no sooner than 2 s after
               // the last move.
               Player.moveTo(target.x, target.y);
               "".length();
               SocketFactory.waitFor(1000L);
               this.lastRetry = System.currentTimeMillis();
               return;
            }

            // isPositive means strictly more than 30000 ms since lastAction. The 30-second check
            // above accepts exactly 30000. If phase two stalls for that long, both flags are
            // cleared and phase one begins again.
            if(isPositive(compareLong(System.currentTimeMillis() - this.lastAction, 30000L))) {
               armed = intEquals(constants[0], 0) ? false : true;
               ready = intEquals(constants[0], 0) ? false : true;
               return;
            }
         } else if(isNonZero(armed ? 1 : 0) && isNonZero(ready ? 1 : 0) && notEquals(Settings3.state, constants[2])) {
            armed = intEquals(constants[0], 0) ? false : true;
            ready = intEquals(constants[0], 0) ? false : true;
            SocketFactory.waitFor(1000L);
            return;
         }
      }

   }

   @Override
   public final String toString() {
      // The first array is 16 bytes long (constants[4]).
      int state = constants[4];
      byte[] bytes = new byte[state];
      bytes[constants[0]] = (byte)constants[0];
      bytes[constants[3]] = (byte)constants[17];
      bytes[constants[6]] = (byte)constants[0];
      bytes[constants[7]] = (byte)constants[23];
      bytes[constants[9]] = (byte)constants[0];
      bytes[constants[10]] = (byte)constants[27];
      bytes[constants[12]] = (byte)constants[0];
      bytes[constants[13]] = (byte)constants[8];
      bytes[constants[15]] = (byte)constants[0];
      bytes[constants[16]] = (byte)constants[20];
      bytes[constants[18]] = (byte)constants[0];
      bytes[constants[19]] = (byte)constants[14];
      bytes[constants[21]] = (byte)constants[0];
      bytes[constants[22]] = (byte)constants[110];
      bytes[constants[24]] = (byte)constants[0];
      bytes[constants[25]] = (byte)constants[27];
      String firstText = StringDecoder.decodeChars(bytes);
      // constants[84] is 1 << (3 << 1) = 64, so the second array has 64 slots.
      state = constants[84];
      bytes = new byte[state];
      bytes[constants[0]] = (byte)constants[0];
      bytes[constants[3]] = (byte)constants[42];
      bytes[constants[6]] = (byte)constants[0];
      bytes[constants[7]] = (byte)constants[111];
      bytes[constants[9]] = (byte)constants[0];
      bytes[constants[10]] = (byte)constants[88];
      bytes[constants[12]] = (byte)constants[0];
      bytes[constants[13]] = (byte)constants[112];
      bytes[constants[15]] = (byte)constants[0];
      bytes[constants[16]] = (byte)constants[66];
      bytes[constants[18]] = (byte)constants[0];
      bytes[constants[19]] = (byte)constants[28];
      bytes[constants[21]] = (byte)constants[0];
      bytes[constants[22]] = (byte)constants[60];
      bytes[constants[24]] = (byte)constants[0];
      bytes[constants[25]] = (byte)constants[98];
      bytes[constants[4]] = (byte)constants[0];
      bytes[constants[33]] = (byte)constants[104];
      bytes[constants[35]] = (byte)constants[0];
      bytes[constants[36]] = (byte)constants[87];
      bytes[constants[37]] = (byte)constants[0];
      bytes[constants[38]] = (byte)constants[27];
      bytes[constants[40]] = (byte)constants[0];
      bytes[constants[41]] = (byte)constants[113];
      bytes[constants[43]] = (byte)constants[0];
      bytes[constants[44]] = (byte)constants[94];
      bytes[constants[45]] = (byte)constants[0];
      bytes[constants[46]] = (byte)constants[17];
      bytes[constants[48]] = (byte)constants[0];
      bytes[constants[49]] = (byte)constants[85];
      bytes[constants[51]] = (byte)constants[0];
      bytes[constants[52]] = (byte)constants[113];
      bytes[constants[53]] = (byte)constants[0];
      bytes[constants[54]] = (byte)constants[85];
      bytes[constants[56]] = (byte)constants[0];
      bytes[constants[57]] = (byte)constants[34];
      bytes[constants[58]] = (byte)constants[0];
      bytes[constants[59]] = (byte)constants[110];
      bytes[constants[61]] = (byte)constants[0];
      bytes[constants[62]] = (byte)constants[91];
      bytes[constants[64]] = (byte)constants[0];
      bytes[constants[65]] = (byte)constants[102];
      bytes[constants[67]] = (byte)constants[0];
      bytes[constants[28]] = (byte)constants[112];
      bytes[constants[68]] = (byte)constants[0];
      bytes[constants[69]] = (byte)constants[66];
      bytes[constants[70]] = (byte)constants[0];
      bytes[constants[71]] = (byte)constants[79];
      bytes[constants[17]] = (byte)constants[0];
      bytes[constants[73]] = (byte)constants[106];
      bytes[constants[23]] = (byte)constants[0];
      bytes[constants[74]] = (byte)constants[112];
      bytes[constants[20]] = (byte)constants[0];
      bytes[constants[34]] = (byte)constants[23];
      bytes[constants[14]] = (byte)constants[0];
      bytes[constants[5]] = (byte)constants[110];
      bytes[constants[63]] = (byte)constants[0];
      bytes[constants[32]] = (byte)constants[106];
      bytes[constants[77]] = (byte)constants[0];
      bytes[constants[78]] = (byte)constants[101];
      bytes[constants[80]] = (byte)constants[0];
      bytes[constants[81]] = (byte)constants[76];
      bytes[constants[82]] = (byte)constants[0];
      bytes[constants[83]] = (byte)constants[75];
      String secondText = StringDecoder.decodeChars(bytes);
      return StringDecoder.decryptBlowfish(firstText, secondText);
   }

   /**
    * This must run before any instance method. Everything indexes constants, and clears() sets it
    * to null.
    */
   public static void initConstants() {
      fillConstants();
   }

   private static void fillConstants() {
      // There are 114 entries, indices 0 to 113. Each one is rebuilt from arithmetic on literals
      // and string lengths, where " ".length() is 1 and "   ".length() is 3.
      constants = new int[114];
      int state = (0x14 ^ 3) << "   ".length();
      // The left group is 163 ^ 184 = 27. The right group is 0x5f ^ 0x44 ^ -1 = ~27. In Java, &
      // binds tighter than ^, but the parentheses keep both groups whole, so 27 & ~27 = 0.
      constants[0] = (106 + 124 - 165 + 98 ^ state) & (0xef ^ 0xb0 ^ (3 ^ 0x12) << (" ".length() << " ".length()) ^ -" ".length());
      constants[1] = -" ".length();
      state = 79 + 57 - 34 + 91 ^ (0x22 ^ 0x75) << " ".length();
      constants[2] = state;
      constants[3] = " ".length();
      // 1 << (1 << (1 << 1)) = 1 << 4 = 16.
      state = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[4] = state;
      state = (0x2d ^ 0x28) << (0xa4 ^ 0xa1) ^ 80 + 65 - 78 + 84;
      constants[5] = state;
      state = " ".length() << " ".length();
      constants[6] = state;
      constants[7] = "   ".length();
      state = 86 + 179 - 214 + 144 ^ (0x9f ^ 0x9a) << (0xb4 ^ 0xb1);
      constants[8] = state;
      state = " ".length() << (" ".length() << " ".length());
      constants[9] = state;
      constants[10] = 0x70 ^ 0x75;
      state = (0x3d ^ 0x32 ^ (0xe ^ 0x11) << " ".length()) << " ".length();
      constants[11] = state;
      state = "   ".length() << " ".length();
      constants[12] = state;
      state = 152 + 145 - 123 + 1 ^ (0xbe ^ 0xab) << "   ".length();
      constants[13] = state;
      state = (0x1b ^ 0) << " ".length();
      constants[14] = state;
      state = " ".length() << "   ".length();
      constants[15] = state;
      state = 131 + 136 - 87 + 3 ^ (0x9a ^ 0xc5) << " ".length();
      constants[16] = state;
      state = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[17] = state;
      state = ((0x50 ^ 0x7f) << (" ".length() << " ".length()) ^ 180 + 81 - 257 + 181) << " ".length();
      constants[18] = state;
      state = 0x73 ^ 0x78;
      constants[19] = state;
      state = (0x38 ^ 0x35) << (" ".length() << " ".length());
      constants[20] = state;
      state = "   ".length() << (" ".length() << " ".length());
      constants[21] = state;
      state = 3 ^ 0xe;
      constants[22] = state;
      state = (" ".length() << " ".length() ^ (0x57 ^ 0x4c)) << " ".length();
      constants[23] = state;
      state = (0x5c ^ 0x4f ^ (0x8c ^ 0x89) << (" ".length() << " ".length())) << " ".length();
      constants[24] = state;
      state = (0xc ^ 9) << (" ".length() << (" ".length() << " ".length())) ^ (0xfa ^ 0xa5);
      constants[25] = state;
      state = (0x42 ^ 0x49) << "   ".length();
      constants[26] = state;
      state = (0x10 ^ 0x23) << " ".length();
      constants[27] = state;
      state = (0x17 ^ 0x48) << " ".length() ^ 3 + 134 - -12 + 0;
      constants[28] = state;
      state = (0x26 ^ 0x2b) << "   ".length();
      constants[29] = state;
      state = 0x42 ^ 0x1b ^ " ".length() << "   ".length();
      constants[30] = state;
      state = 0x3a ^ 0x63;
      constants[31] = state;
      state = 0x73 ^ 0x4a;
      constants[32] = state;
      state = 0xb ^ 0x1a;
      constants[33] = state;
      state = 0x36 ^ 3;
      constants[34] = state;
      state = (126 + 44 - 97 + 116 ^ (0x44 ^ 0x69) << (" ".length() << " ".length())) << " ".length();
      constants[35] = state;
      state = (0xb1 ^ 0x90) << (" ".length() << " ".length()) ^ 93 + 80 - 36 + 14;
      constants[36] = state;
      state = (0x61 ^ 0x64) << (" ".length() << " ".length());
      constants[37] = state;
      state = (0x81 ^ 0xc2) << " ".length() ^ 65 + 39 - -39 + 4;
      constants[38] = state;
      state = (0x54 ^ 0x4f) << (" ".length() << " ".length());
      constants[39] = state;
      state = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x5c ^ 0x67)) << " ".length();
      constants[40] = state;
      state = 0x4a ^ 0x5d;
      constants[41] = state;
      state = 0x1d ^ 0x5e;
      constants[42] = state;
      state = "   ".length() << "   ".length();
      constants[43] = state;
      state = 0x77 ^ 0x6e;
      constants[44] = state;
      state = ((0x39 ^ 0x64) << " ".length() ^ 37 + 41 - 20 + 125) << " ".length();
      constants[45] = state;
      state = 0x46 ^ 0x5d;
      constants[46] = state;
      state = 0xbb ^ 0x82 ^ (0xb1 ^ 0xa4) << (" ".length() << " ".length());
      constants[47] = state;
      state = ((0xb5 ^ 0xac) << " ".length() ^ (0xe ^ 0x3b)) << (" ".length() << " ".length());
      constants[48] = state;
      state = 0x29 ^ 0x34;
      constants[49] = state;
      state = (0xa6 ^ 0xa9) << (" ".length() << (" ".length() << " ".length())) ^ 66 + 72 - 111 + 126;
      constants[50] = state;
      state = (0xce ^ 0xc1) << " ".length();
      constants[51] = state;
      state = 0x80 ^ 0x9f;
      constants[52] = state;
      state = " ".length() << (101 + 161 - 244 + 179 ^ "   ".length() << ("   ".length() << " ".length()));
      constants[53] = state;
      state = 0x3b ^ 0x1a;
      constants[54] = state;
      state = 0xb4 ^ 0xc1;
      constants[55] = state;
      state = ((0x7b ^ 0x4e) << " ".length() ^ (0x11 ^ 0x6a)) << " ".length();
      constants[56] = state;
      state = (0xa ^ 0x13) << " ".length() ^ (0x78 ^ 0x69);
      constants[57] = state;
      state = (0xcc ^ 0xc5) << (" ".length() << " ".length());
      constants[58] = state;
      state = 0xb7 ^ 0x92;
      constants[59] = state;
      state = (0xb2 ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
      constants[60] = state;
      state = (0x7d ^ 0x6e) << " ".length();
      constants[61] = state;
      state = 146 + 24 - -36 + 25 ^ "   ".length() << ("   ".length() << " ".length());
      constants[62] = state;
      state = (0xfd ^ 0xa6 ^ (0x75 ^ 0x62) << (" ".length() << " ".length())) << "   ".length();
      constants[63] = state;
      state = (170 + 15 - 175 + 183 ^ (0x6c ^ 0x5d) << (" ".length() << " ".length())) << "   ".length();
      constants[64] = state;
      state = 0xbf ^ 0x96;
      constants[65] = state;
      state = ((0x74 ^ 0x61) << " ".length() ^ (0x5f ^ 0x50)) << " ".length();
      constants[66] = state;
      state = ((0x13 ^ 0xc) << " ".length() ^ (0xa6 ^ 0x8d)) << " ".length();
      constants[67] = state;
      state = (0x7e ^ 0x25 ^ (0xa6 ^ 0xa3) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      constants[68] = state;
      state = 10 + 35 - -51 + 61 ^ (0xa0 ^ 0xab) << (" ".length() << (" ".length() << " ".length()));
      constants[69] = state;
      state = (0x3a ^ 0x2d) << " ".length();
      constants[70] = state;
      state = 0xa1 ^ 0x8e;
      constants[71] = state;
      state = 0xcf ^ 0x98;
      constants[72] = state;
      state = 0x5e ^ 0x6f;
      constants[73] = state;
      state = 0x58 ^ 0x6b;
      constants[74] = state;
      state = (0xa6 ^ 0xbf) << (" ".length() << " ".length());
      constants[75] = state;
      state = (37 + 85 - 63 + 116 ^ (9 ^ 0x40) << " ".length()) << " ".length();
      constants[76] = state;
      state = (0x7f ^ 0x62) << " ".length();
      constants[77] = state;
      state = (0x9e ^ 0xbd) << " ".length() ^ (0xf3 ^ 0x8e);
      constants[78] = state;
      state = 0xa9 ^ 0xc4 ^ (0x9c ^ 0x97) << (" ".length() << " ".length());
      constants[79] = state;
      state = (0x75 ^ 0x5e ^ (0xb0 ^ 0xb9) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[80] = state;
      state = 0x54 ^ 0x69;
      constants[81] = state;
      state = ((0xe1 ^ 0xc6) << " ".length() & ~((0x3f ^ 0x18) << " ".length()) ^ (0xbb ^ 0xa4)) << " ".length();
      constants[82] = state;
      state = 0xfe ^ 0xc1;
      constants[83] = state;
      state = " ".length() << ("   ".length() << " ".length());
      constants[84] = state;
      state = (73 + 103 - 73 + 32 ^ (0x6f ^ 0x36) << " ".length()) << " ".length();
      constants[85] = state;
      state = (4 + 70 - 30 + 103 ^ (0x7c ^ 0x25) << " ".length()) << " ".length();
      constants[86] = state;
      state = 0xe3 ^ 0xae;
      constants[87] = state;
      state = (0x43 ^ 0x52) << (" ".length() << " ".length());
      constants[88] = state;
      state = 0x50 ^ 0x15;
      constants[89] = state;
      state = (0x2a ^ 9) << " ".length();
      constants[90] = state;
      state = 0x60 ^ 0x27;
      constants[91] = state;
      state = (0x3f ^ 0x36) << "   ".length();
      constants[92] = state;
      state = 0x73 ^ 0x3a;
      constants[93] = state;
      state = 189 + 85 - 40 + 5 ^ (0x56 ^ 0x7f) << (" ".length() << " ".length());
      constants[94] = state;
      state = ((0x32 ^ 0x17) << (" ".length() << " ".length()) ^ 11 + 55 - 3 + 72) << (" ".length() << " ".length());
      constants[95] = state;
      state = 157 + 77 - 231 + 246 ^ (0xa6 ^ 0xb7) << "   ".length();
      constants[96] = state;
      state = (0x8c ^ 0xab) << " ".length();
      constants[97] = state;
      state = (0x72 ^ 0x75) << (" ".length() << (" ".length() << " ".length())) ^ (0x9c ^ 0xa3);
      constants[98] = state;
      state = 29 + 141 - 148 + 201 ^ (0x3c ^ 0x29) << "   ".length();
      constants[99] = state;
      state = ((0x13 ^ 0x54) << " ".length() ^ 72 + 24 - 83 + 126) << (" ".length() << (" ".length() << " ".length()));
      constants[100] = state;
      state = ((0x3a ^ 0x3d) << "   ".length() ^ (0xb4 ^ 0xa5)) << " ".length();
      constants[101] = state;
      state = 0x6e ^ 0x3d;
      constants[102] = state;
      state = ((0x98 ^ 0x97) << "   ".length() ^ (0xc ^ 0x61)) << (" ".length() << " ".length());
      constants[103] = state;
      state = 0xd8 ^ 0x8d;
      constants[104] = state;
      state = " ".length() << ("   ".length() << " ".length()) ^ (0x4c ^ 0x6b);
      constants[105] = state;
      state = (0xef ^ 0xc4) << " ".length();
      constants[106] = state;
      state = ((0x2d ^ 0x64) << " ".length() ^ 137 + 33 - 67 + 62) << " ".length();
      constants[107] = state;
      state = (0x3d ^ 0x10) + ((0x79 ^ 0x4c) << " ".length()) - (" ".length() << ("   ".length() << " ".length())) + ((0xbb ^ 0xae) << " ".length());
      constants[108] = state;
      state = 36 + 104 - 92 + 101;
      constants[109] = state;
      state = 103 + 11 - 65 + 118 ^ (0x2c ^ 0x4d) << " ".length();
      constants[110] = state;
      state = 0xd6 ^ 0xaf;
      constants[111] = state;
      state = 0xd9 ^ 0xb2;
      constants[112] = state;
      state = (0xec ^ 0xc1) << " ".length();
      constants[113] = state;
   }

   private static boolean intEquals(int int1, int int2) {
      return int1 == int2;
   }

   private static boolean isNonZero(int int1) {
      return int1 != 0;
   }

   private static boolean isZero(int int1) {
      return int1 == 0;
   }

   private static boolean isNonNegative(int int1) {
      return int1 >= 0;
   }

   private static boolean isPositive(int int1) {
      return int1 > 0;
   }

   private static boolean notEquals(int int1, int int2) {
      return int1 != int2;
   }

   /**
    * This returns -1, 0 or 1 in the same order as Long.compare. Callers test the sign with
    * isNonNegative or isPositive.
    */
   private static int compareLong(long long1, long long2) {
      return long1 < long2?-1:(long1 == long2?0:1);
   }

   static {
      // The static block registers the class first, then fills the table. The table is therefore
      // ready before any instance exists.
      Static.regClass(65);
      initConstants();
   }

   /**
    * This only resets static state. After constants is set to null, every method that indexes it
    * throws NullPointerException until initConstants() runs again.
    */
   public static void clears() {
      armed = false;
      ready = false;
      constants = null;
   }
}
