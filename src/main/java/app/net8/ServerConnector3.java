/*
 * Downloads a list of entries and messages from a server in a retry loop, and lets each instance
 * draw a countdown bar for a timer. connectLoop opens a new socket on each pass, writes
 * LobbyScreen.handshake, and checks the first reply line against a text decrypted by
 * StringDecoder. If it matches, it reads a header, a counted body, a footer and two delimited
 * lines. From these it fills the five UpdateMidlet entry arrays and appends to
 * MainScreen2.messages and to the class's own messages list. Every text it needs, including host,
 * separators and warnings, is rebuilt from byte tables indexed through the shared constants table,
 * so cinitclone must have run first. The static flags stopped, pending and authenticated carry
 * state between passes, while instances compare System.currentTimeMillis against startTime and
 * duration.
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
 * Each instance is a timed indicator running from startTime for duration milliseconds. The static
 * members hold the state of the shared server connect loop.
 */
public final class ServerConnector3 {
   /**
    * Read only for its limit field, which drawIndicator passes to Renderer2.drawFrame, so it must
    * be non-null before the first draw or that call throws NullPointerException.
    */
   public ServerConnector4 state;
   public short slot;
   public int ticks;
   public int retryCount;
   /**
    * Length of the countdown in milliseconds, measured from startTime. With a value of zero or
    * less, any non-negative elapsed time already counts as expired, and the bar is never drawn.
    */
   public int duration;
   /**
    * A System.currentTimeMillis timestamp: elapsed time is the current clock reading minus this
    * value, so it must come from the same millisecond clock and not from a frame or tick count.
    */
   public long startTime;
   /**
    * Returned by getWidth only while GameCanvas3.locked is false; otherwise the shared
    * GameCanvas3.chunkSize is reported in its place.
    */
   public int width;
   /**
    * Returned by getHeight only while GameCanvas3.closing is false; setting this field has no
    * visible effect while that flag is set.
    */
   public int height;
   public int offset;
   public int count;
   public ServerLink7[] items;
   /**
    * The instance initializer reads constants, so no instance may be built before the static block
    * has run or after clears() has nulled the table.
    */
   public boolean flashing = constants[0] != 0;
   /**
    * Loop flag for connectLoop: the loop runs while this is true, and a fully successful download
    * sets it false. It starts false and clears() sets it false again, so connectLoop returns at
    * once unless something sets it true before the call.
    */
   public static boolean stopped;
   /**
    * False until the first handshake line has been written. While it is false, each pass of
    * connectLoop calls GameCanvas.showWaiting before its delay. In the shown code only clears()
    * sets it back to false.
    */
   public static boolean pending;

   /**
    * Created empty by cinitclone. Each successful download appends one trimmed element per
    * message. Nothing in connectLoop removes entries, so if a later run succeeds again, its
    * messages are added after the earlier ones.
    */
   public static ServerLink5 messages;
   /**
    * Holds every numeric literal the class relies on: byte-table lengths, slot indexes, byte
    * values, drawing sizes, colours and the port. It is null before cinitclone and after clears,
    * and any read in that state throws NullPointerException.
    */
   private static int[] constants;
   /**
    * Cleared at the start of every connection, then set from the comparison of the server's first
    * reply line. While true, the rest of the download is read from the same connection.
    */
   public static boolean authenticated;

   /**
    * Must run before any other member reads constants. Entries serve both as values and as array
    * indexes in the byte tables, so changing one entry can move writes in several tables at once.
    */
   private static void initConstants() {
      // 126 slots, so index 125 is the highest any entry below may use. Adding an entry means
      // growing this size as well.
      constants = new int[126];
      // Both XOR pairs give the same value, and any x & ~x is zero, so this entry is zero. The
      // class compares it with zero to produce false, and uses it as slot 0 and as the filler byte
      // in every table.
      constants[0] = (0xaf ^ 0xb2) << 1 & ~((0x95 ^ 0x88) << 1);
      // Precedence matters throughout this method: + and - bind tighter than <<, and << binds
      // tighter than ^ and &. This sum is the bar's normal colour, passed to graphics.setColor.
      constants[1] = 2774087 + 1091723 - 3509467 + 2865000 + (348001 + 582087 - 768821 + 491760) - (238672 + 156654 - -917255 + 274662 << 1) + (1290921 + 2336227 - 3039296 + 2067707);
      // 3 << 1 is 6, the length of the blink cycle in frames used with GameCanvas.frameCounter in
      // drawIndicator. It is also slot 6 in every byte table.
      constants[2] = 3 << 1;
      // 1 << 1 is 2, the threshold in the blink test. It is also slot 2 of every byte table.
      constants[3] = 1 << 1;
      // Because + binds tighter than <<, the whole sum is shifted left by two, not just its last
      // term. The result is the alternate colour of the blinking bar.
      constants[4] = 31417 + 610193 - -106243 + 181672 + (257013 + 266358 - 242401 + 61735) - (34716 + 24804 - 6902 + 69391 << 1) + (56083 + 59024 - 60370 + 35532) << (1 << 1);
      // Parsed as 0x48 ^ 0x59 ^ (3 << 3), because the shift is applied before the XORs.
      // drawIndicator uses it as the bar's inset from x and y, and the tables use it as a slot
      // index.
      constants[5] = 0x48 ^ 0x59 ^ 3 << 3;
      // Side length of the filled bar in drawIndicator's fillRect, and also a slot index in the
      // longer key tables. Changing it moves the bar and reorders those tables together.
      constants[6] = ((0x31 ^ 0x20) << (1 << 1) ^ (0x34 ^ 0x79)) << 1;
      // Compared with zero to produce true, and used as slot 1 of every table and as PrintWriter's
      // autoFlush flag.
      constants[7] = 1;
      // 1 << (1 << 2) is 16: the length of every cipher table and the first slot past them in the
      // longer key tables.
      constants[8] = 1 << (1 << (1 << 1));
      constants[9] = 0xe ^ 0x73 ^ (0xc ^ 0x29) << 1;
      // Slot 3 in every table, and also the field index of the flag value in each parsed entry.
      constants[10] = 3;
      constants[11] = (0 ^ 0x19) << 1;
      constants[12] = 1 << (1 << 1);
      constants[13] = 0x8d ^ 0x88;
      constants[14] = 0xa2 ^ 0xa5;
      constants[15] = (0x4e ^ 0x7d) << 1;
      // 1 << 3 is 8, used only as a slot index in the byte tables.
      constants[16] = 1 << 3;
      constants[17] = (0xb6 ^ 0x8d ^ (0xaf ^ 0xbe) << 1) << (1 << 1);
      constants[18] = (111 + 26 - 38 + 46 ^ (0x38 ^ 0x1d) << (1 << 1)) << 1;
      constants[19] = 1 << (3 << 1) ^ (0xe4 ^ 0xaf);
      constants[20] = 68 + 81 - 138 + 144 ^ (0x83 ^ 0x96) << 3;
      constants[21] = 3 << (1 << 1);
      constants[22] = 0x5a ^ 0x57;
      constants[23] = (0x4c ^ 0x11 ^ (0x1b ^ 0x38) << 1) << 1;
      constants[24] = (0x9c ^ 0x9b) << 1;
      constants[25] = 0x24 ^ 0x2b;
      // 3 << (1 << 2) is 48, the length of the host key table. The same value also serves as a
      // slot index in the two longest key tables and as a byte value.
      constants[26] = 3 << (1 << (1 << 1));
      constants[27] = 0x6d ^ 0x3e;
      constants[28] = 100 + 123 - 164 + 68 << 1 ^ 48 + 30 - -63 + 42;
      constants[29] = (0x3e ^ 0x2f) << (1 << 1) ^ (0x6a ^ 0x65);
      constants[30] = 1 ^ 0x76;
      constants[31] = (58 + 40 - 7 + 104 ^ (0x2f ^ 0x4c) << 1) << (1 << (1 << 1));
      constants[32] = (0x3e ^ 9) << 1;
      constants[33] = (0xa5 ^ 0x90) << 1;
      constants[34] = (0xdf ^ 0x88) << 1 ^ 149 + 136 - 206 + 112;
      constants[35] = (0xb0 ^ 0xa5) << (1 << 1);
      constants[36] = (0xb3 ^ 0x90) << (1 << 1) ^ 85 + 100 - 121 + 95;
      constants[37] = 0xeb ^ 0xc2 ^ (0xc ^ 0x3b) << 1;
      constants[38] = (98 + 122 - 141 + 64 ^ (0x14 ^ 0x51) << 1) << (1 << 1);
      constants[39] = 1 << (0xb ^ 0xe) ^ (0x9f ^ 0xaa);
      constants[40] = (0xb6 ^ 0xbd) << 1;
      constants[41] = 0x1d ^ 0xa;
      // 3 << 3 is 24, the length of every key table except the host key and the two warning keys.
      // In the longest tables it is also the slot that follows 23.
      constants[42] = 3 << 3;
      constants[43] = (0x28 ^ 0x67) << 1 ^ 72 + 97 - 48 + 14;
      constants[44] = (0x67 ^ 0x7c) << (1 << 1);
      constants[45] = (0xb8 ^ 0xb5) << 1;
      constants[46] = 0x2a ^ 0x7d ^ (0x6e ^ 0x7d) << (1 << 1);
      constants[47] = (0x22 ^ 0x3f) << (1 << 1);
      constants[48] = (1 << (0x12 ^ 0x17) ^ (0x2c ^ 0xb)) << (1 << 1);
      constants[49] = 0x39 ^ 0x28 ^ 3 << (1 << 1);
      constants[50] = 0xe7 ^ 0x8a;
      constants[51] = ((0xb5 ^ 0xb8) << (1 << 1) ^ (0x51 ^ 0x6a)) << 1;
      constants[52] = 110 + 21 - 98 + 130 ^ (0x51 ^ 0x7e) << (1 << 1);
      constants[53] = (0x7b ^ 0x76) << (1 << 1);
      constants[54] = 1 << (0x48 ^ 0x4d);
      constants[55] = 0x95 ^ 0xb4;
      constants[56] = (0x21 ^ 0x10 ^ 1 << (0x26 ^ 0x23)) << 1;
      constants[57] = 0x4d ^ 0x42 ^ (0x23 ^ 0x28) << (1 << 1);
      constants[58] = 0x6d ^ 2;
      constants[59] = (0 + 141 - 111 + 139 ^ (0x8f ^ 0x8a) << (0x61 ^ 0x64)) << (1 << 1);
      constants[60] = (0x93 ^ 0x96) << 1 ^ (0x5c ^ 0x73);
      constants[61] = (0x7f ^ 0x40) << (1 << 1) ^ 79 + 6 - 60 + 126;
      constants[62] = (18 + 93 - 110 + 188 ^ (0x47 ^ 0x10) << 1) << 1;
      constants[63] = 160 + 124 - 246 + 125 ^ (0xa0 ^ 0x81) << (1 << 1);
      constants[64] = 0x20 ^ 5 ^ (0xb8 ^ 0x99) << 1;
      constants[65] = (0x71 ^ 0x74) << 3;
      constants[66] = (0xb3 ^ 0xa2) << (1 << 1) ^ (0x75 ^ 0x18);
      constants[67] = ((0xce ^ 0xc7) << (1 << 1) ^ (0x68 ^ 0x4b)) << 3;
      constants[68] = (46 + 36 - -51 + 4 ^ (0xa0 ^ 0x87) << (1 << 1)) << 1;
      constants[69] = (0xb0 ^ 0x95) << (1 << 1) ^ 64 + 14 - 4 + 117;
      constants[70] = (0xe8 ^ 0xb3 ^ (3 ^ 6) << (1 << (1 << 1))) << (1 << 1);
      constants[71] = (5 ^ 0x34) << 1 ^ (0xf8 ^ 0xb7);
      constants[72] = 0xae ^ 0x93;
      constants[73] = ((0x50 ^ 0x79) << (1 << 1) ^ 21 + 82 - 36 + 112) << 1;
      constants[74] = (0x4d ^ 0x5a) << 3 ^ 133 + 34 - 130 + 114;
      // The four bracketed sums are combined first, and the total is then shifted left by one.
      // connectLoop uses the result unchanged as the server port on every pass.
      constants[75] = 1091 + 176 - -856 + 348 + (117 + 814 - 777 + 943 << 1) - (2021 + 801 - 1712 + 921 << 1) + (243 + 996 - 979 + 1105 << 1) << 1;
      constants[76] = (0x4f ^ 0x7e) << 1;
      constants[77] = (0xcb ^ 0xc2) << 3;
      constants[78] = 2 + 175 - 77 + 107 ^ (0x79 ^ 0x56) << (1 << 1);
      constants[79] = 0x64 ^ 0x29;
      constants[80] = (0xe4 ^ 0xc1) << 1 ^ (0x73 ^ 0x4c);
      constants[81] = ((0x89 ^ 0xae) << (1 << 1) ^ 8 + 119 - 77 + 127) << 1;
      constants[82] = 0xd6 ^ 0x87;
      constants[83] = 102 + 4 - 95 + 116 ^ 3 << (1 << (1 << 1));
      constants[84] = 0x72 ^ 0x43;
      constants[85] = 0x15 ^ 0x74;
      constants[86] = 0x48 ^ 0x71;
      constants[87] = (0xbd ^ 0xaa ^ (0x42 ^ 0x4f) << 1) << 3;
      constants[88] = (0xef ^ 0xc4) << 1;
      constants[89] = 0xf1 ^ 0x88;
      constants[90] = (0xb2 ^ 0xb9 ^ (0x71 ^ 0x7a) << (1 << 1)) << 1;
      constants[91] = (0x75 ^ 8) << 1 ^ 173 + 131 - 190 + 61;
      constants[92] = (0x93 ^ 0x84) << (1 << 1) ^ (0x50 ^ 0x39);
      constants[93] = 82 + 196 - 114 + 67 ^ (0x92 ^ 0xb3) << (1 << 1);
      constants[94] = (0x74 ^ 0x4d) << 1;
      constants[95] = (0x35 ^ 0x28) << 3 ^ 93 + 45 - 120 + 123;
      constants[96] = 0x8a ^ 0x99 ^ (0x56 ^ 0x53) << (1 << (1 << 1));
      constants[97] = (0x3e ^ 0x33) << 3 ^ (0x42 ^ 0x5b);
      constants[98] = (0xd1 ^ 0xa2) << 1 ^ 52 + 35 - 23 + 103;
      constants[99] = (0x83 ^ 0x8c) << 3;
      // 11 << 3 is 88, the length of the item-warning key table. Every slot index used when
      // filling that table must stay below it.
      constants[100] = (0x79 ^ 0x72) << 3;
      constants[101] = 0x59 ^ 0x30;
      constants[102] = 0 ^ 0x59;
      constants[103] = (0xda ^ 0xb9) << 1 ^ 101 + 127 - 124 + 41;
      constants[104] = (1 << (1 << 1) ^ (0x5c ^ 0x65)) << 1;
      constants[105] = (0x69 ^ 0x48) << 1;
      constants[106] = ((0x52 ^ 0x41) << (1 << 1) ^ (0xee ^ 0x99)) << 1;
      constants[107] = ((0xb0 ^ 0xad) << (1 << 1) ^ (0xc6 ^ 0xaf)) << 1;
      constants[108] = 0x89 ^ 0xb2;
      constants[109] = ((0xf1 ^ 0x96) << 1 ^ 68 + 88 - 17 + 54) << (1 << 1);
      constants[110] = ((0x6e ^ 0x7d) << 1 ^ (0x3a ^ 3)) << 1;
      constants[111] = 0x3d ^ 0x40 ^ (0x54 ^ 0x75) << 1;
      // 1 << 6 is 64, used as a slot index in the two longest key tables. Those tables must
      // therefore be longer than 64 slots.
      constants[112] = 1 << (3 << 1);
      constants[113] = (0x9e ^ 0x8b ^ 1 << (1 << 1)) << (1 << 1);
      constants[114] = (0x9e ^ 0x81) << (1 << 1) ^ (0xa9 ^ 0x90);
      constants[115] = (0xa2 ^ 0x81) << 1;
      constants[116] = (0xb4 ^ 0xad ^ (0x5e ^ 0x51) << (1 << 1)) << 1;
      constants[117] = (0x23 ^ 0x30) << (1 << 1);
      constants[118] = (0x16 ^ 0x4b ^ (0x45 ^ 0x58) << (1 << 1)) << 1;
      constants[119] = ((0xd7 ^ 0x92) << 1 ^ 128 + 67 - 132 + 78) << (1 << (1 << 1));
      constants[120] = 0x40 ^ 0x1b;
      constants[121] = (0x2a ^ 0x4d ^ (0x97 ^ 0x90) << (1 << (1 << 1))) << (1 << 1);
      constants[122] = 53 + 180 - 61 + 59 ^ (0xd4 ^ 0x89) << 1;
      constants[123] = (0x94 ^ 0xbb) << 1;
      constants[124] = 0x4b ^ 0x14;
      // 3 << 5 is 96, written only into the connect-warning key table. constants[119], that
      // table's length, must therefore exceed 96.
      constants[125] = 3 << (0xa7 ^ 0xa2);
   }

   /**
    * Draws the frame first, then covers it with a bar that shrinks as the time runs out. Once
    * duration has passed, only the frame is drawn and flashing is reset.
    */
   public final void drawIndicator(int x, int y, ScaledGraphics graphics) {
      // Drawn before the expiry test, so the frame appears on every call whether or not time
      // remains. Only the bar on top of it depends on the timer.
      Renderer2.drawFrame(graphics, this.state.limit, x, y, constants[0], Backgrounds.wordCount);
      // Assigned inside the condition below, so one clock reading serves both the expiry test and
      // the progress value. Reading the clock twice could let the two disagree near the end of the
      // countdown.
      long elapsed;
      // True once elapsed >= duration. This covers duration 0 with a non-negative elapsed, so the
      // division below is never done with a zero divisor.
      if (!isNegative(compareStamps(elapsed = System.currentTimeMillis() - this.startTime, (long)this.duration))) {
         // Expiry clears flashing, so if the timer is restarted later by giving it a new
         // startTime, the bar does not blink unless flashing is set again.
         this.flashing = constants[0] != 0;
      } else {
         // The normal colour is set first and overwritten only on blink frames, so the bar always
         // has a defined colour whatever colour the frame used.
         graphics.setColor(constants[1]);
         // While flashing is set, the colour changes on part of each idleTicks cycle, which makes
         // the bar blink.
         if (isNonZero(this.flashing ? 1 : 0) && isGreater(GameCanvas.frameCounter % constants[2], constants[3])) {
            graphics.setColor(constants[4]);
         }

         // Only reached while elapsed < duration, so progress runs from 0 to 17. Example: duration
         // 1000 and elapsed 250 give 250*18/1000 = 4.
         int progress = (int)(elapsed * 18L / (long)this.duration);
         // The top moves down by progress and the height shrinks by the same amount, so the bar's
         // bottom edge stays fixed at y - constants[5] + constants[6].
         graphics.fillRect(x - constants[5], y - constants[5] + progress, constants[6], constants[6] - progress);
      }
   }

   /**
    * Reads the clock itself rather than reusing drawIndicator's reading, so a call made right at
    * expiry may disagree with the last frame drawn. It returns true while elapsed < duration and
    * false once elapsed reaches duration.
    */
   public final boolean isActive() {
      // Uses the same elapsed-versus-duration test as drawIndicator, returning one value while
      // time remains and the other after it runs out.
      if (!isNegative(compareDurations(System.currentTimeMillis() - this.startTime, (long)this.duration))) {
         return constants[0] != 0;
      } else {
         return constants[7] != 0;
      }
   }

   /**
    * While GameCanvas3.locked is set, the shared GameCanvas3.chunkSize is returned in place of this
    * instance's width.
    */
   public final int getWidth() {
      int result;
      // The flag is read on every call, so the reported width can change between two calls without
      // this instance changing.
      if (0 != (GameCanvas3.locked ? 1 : 0)) {
         result = GameCanvas3.chunkSize;
      } else {
         result = this.width;
      }

      return result;
   }

   /**
    * Decided by a different flag than getWidth. GameCanvas3.closing switches the height to
    * GameCanvas3.level.
    */
   public final int getHeight() {
      int result;
      // Read on every call, as in getWidth, but through GameCanvas3.closing. The two overrides can
      // be active independently of each other.
      if (0 != (GameCanvas3.closing ? 1 : 0)) {
         result = GameCanvas3.level;
      } else {
         result = this.height;
      }

      return result;
   }

   static {
      // The static block runs before any instance exists, so constants and messages are ready for
      // the field initializer and for connectLoop.
      Static.regClass(165);
      // Runs once when the class is loaded. clears() later nulls what this builds, and only
      // another call to cinitclone restores it.
      cinitclone();
   }

   /**
    * Runs on the caller's thread and returns only once stopped is false or an Error escapes. Each
    * pass opens a new socket, so everything read in a pass comes from one connection.
    */
   public static void connectLoop() {
      // Separates Errors from Exceptions: every Exception is handled inside the loop, and only
      // non-Exception throwables reach the catch at the end.
      try {
         // Keeps reconnecting until the server data has been loaded.
         while (!isZero(stopped ? 1 : 0)) {
            try {
               // Shown on every pass while no handshake has been sent yet.
               if (isZero(pending ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               // Every attempt waits 3120 ms first, the very first one included. This spaces
               // retries when the server is down or keeps rejecting.
               Thread.sleep(3120L);
               // The cipher for the host text has 16 slots. Slots are filled in order from 0
               // upward, since constants[0], constants[7], constants[3] and constants[10] are 0,
               // 1, 2 and 3, and every other slot receives constants[0].
               byte[] hostBytes = new byte[constants[8]];
               // The (byte) casts keep only the low 8 bits of each entry, so an entry above 127 is
               // stored as a negative byte.
               hostBytes[constants[0]] = (byte) constants[0];
               hostBytes[constants[7]] = (byte) constants[9];
               hostBytes[constants[3]] = (byte) constants[0];
               hostBytes[constants[10]] = (byte) constants[11];
               hostBytes[constants[12]] = (byte) constants[0];
               hostBytes[constants[13]] = (byte) constants[9];
               hostBytes[constants[2]] = (byte) constants[0];
               hostBytes[constants[14]] = (byte) constants[15];
               hostBytes[constants[16]] = (byte) constants[0];
               hostBytes[constants[5]] = (byte) constants[17];
               hostBytes[constants[18]] = (byte) constants[0];
               hostBytes[constants[19]] = (byte) constants[20];
               hostBytes[constants[21]] = (byte) constants[0];
               hostBytes[constants[22]] = (byte) constants[23];
               hostBytes[constants[24]] = (byte) constants[0];
               hostBytes[constants[25]] = (byte) constants[11];
               // The table is turned into text by pairsToString and passed as the first argument
               // of decryptBlowfish. The second argument is the key built from the table that
               // follows.
               String hostCipher = StringDecoder.pairsToString(hostBytes);
               // The host key table has 48 slots (constants[26]), filled in the same alternating
               // pattern. A change to any slot alters the key and therefore the whole decrypted
               // host, not just one character.
               byte[] hostKeyBytes = new byte[constants[26]];
               hostKeyBytes[constants[0]] = (byte) constants[0];
               hostKeyBytes[constants[7]] = (byte) constants[27];
               hostKeyBytes[constants[3]] = (byte) constants[0];
               hostKeyBytes[constants[10]] = (byte) constants[28];
               hostKeyBytes[constants[12]] = (byte) constants[0];
               hostKeyBytes[constants[13]] = (byte) constants[29];
               hostKeyBytes[constants[2]] = (byte) constants[0];
               hostKeyBytes[constants[14]] = (byte) constants[30];
               hostKeyBytes[constants[16]] = (byte) constants[0];
               hostKeyBytes[constants[5]] = (byte) constants[31];
               hostKeyBytes[constants[18]] = (byte) constants[0];
               hostKeyBytes[constants[19]] = (byte) constants[27];
               hostKeyBytes[constants[21]] = (byte) constants[0];
               hostKeyBytes[constants[22]] = (byte) constants[32];
               hostKeyBytes[constants[24]] = (byte) constants[0];
               hostKeyBytes[constants[25]] = (byte) constants[33];
               // Slot 16 is the first slot beyond the length of the cipher tables. The index
               // entries from here on (constants[8], constants[34], constants[6], and so on)
               // continue the same pattern into the longer key.
               hostKeyBytes[constants[8]] = (byte) constants[0];
               hostKeyBytes[constants[34]] = (byte) constants[35];
               hostKeyBytes[constants[6]] = (byte) constants[0];
               hostKeyBytes[constants[36]] = (byte) constants[37];
               hostKeyBytes[constants[38]] = (byte) constants[0];
               hostKeyBytes[constants[39]] = (byte) constants[30];
               hostKeyBytes[constants[40]] = (byte) constants[0];
               hostKeyBytes[constants[41]] = (byte) constants[9];
               hostKeyBytes[constants[42]] = (byte) constants[0];
               hostKeyBytes[constants[43]] = (byte) constants[44];
               hostKeyBytes[constants[45]] = (byte) constants[0];
               hostKeyBytes[constants[46]] = (byte) constants[47];
               hostKeyBytes[constants[48]] = (byte) constants[0];
               hostKeyBytes[constants[49]] = (byte) constants[50];
               hostKeyBytes[constants[51]] = (byte) constants[0];
               hostKeyBytes[constants[52]] = (byte) constants[53];
               hostKeyBytes[constants[54]] = (byte) constants[0];
               hostKeyBytes[constants[55]] = (byte) constants[30];
               hostKeyBytes[constants[56]] = (byte) constants[0];
               hostKeyBytes[constants[57]] = (byte) constants[58];
               hostKeyBytes[constants[59]] = (byte) constants[0];
               hostKeyBytes[constants[60]] = (byte) constants[61];
               hostKeyBytes[constants[62]] = (byte) constants[0];
               hostKeyBytes[constants[63]] = (byte) constants[64];
               hostKeyBytes[constants[65]] = (byte) constants[0];
               hostKeyBytes[constants[66]] = (byte) constants[67];
               hostKeyBytes[constants[68]] = (byte) constants[0];
               hostKeyBytes[constants[69]] = (byte) constants[30];
               hostKeyBytes[constants[70]] = (byte) constants[0];
               hostKeyBytes[constants[71]] = (byte) constants[72];
               hostKeyBytes[constants[73]] = (byte) constants[0];
               hostKeyBytes[constants[74]] = (byte) constants[72];
               // Host and port are the same on every pass. The text is rebuilt from the constant
               // table each time, then decrypted with a second table as key.
               String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.pairsToString(hostKeyBytes));
               // Taken straight from the constant table, with no range check before
               // SocketFactory.open receives it.
               int port = constants[75];

               // This try catches Throwable so that it can pair every failure with a socket close.
               // The surrounding catch (Exception) then turns any Exception into the connect
               // warning.
               try {
                  // Holds the first throwable from the session, so that a later close failure can
                  // be attached to it rather than replace it.
                  Throwable failure = null;
                  try {
                     // If opening fails, no socket exists yet. The throwable goes directly to the
                     // catch at the end of this try with failure still null, and is rethrown as
                     // is.
                     Socket socket = SocketFactory.open(host, port);
                     // Closes the socket the way try-with-resources does, keeping the first failure.
                     session: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // The boolean is PrintWriter's autoFlush. println must reach the server
                           // before the readLine below, or both ends wait on each other.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[7] != 0);
                           InputStream inputStream = socket.getInputStream();
                           // Both streams use UTF-8, so the server must use the same charset for
                           // the reply comparison below to match any non-ASCII text.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                           // Each pass opens a new connection, so authenticated is cleared and the
                           // token is sent on every connection.
                           authenticated = constants[0] != 0;
                           if (isZero(authenticated ? 1 : 0)) {
                              // println ends the line with the platform line separator, and
                              // autoFlush flushes it at once, so the server must accept whichever
                              // separator this platform writes.
                              writer.println(LobbyScreen.handshake);
                              // From now on the exit dialog at the top of the loop is skipped. It
                              // is shown only on passes made before the first handshake.
                              pending = constants[7] != 0;
                           }

                           // readLine returns null when the server closes the stream. trim then
                           // throws a NullPointerException, which takes the connect-error path.
                           String reply = reader.readLine().trim();
                           // Cipher for the expected first reply line, 16 slots filled in the same
                           // order as hostBytes.
                           byte[] replyBytes = new byte[constants[8]];
                           replyBytes[constants[0]] = (byte) constants[0];
                           replyBytes[constants[7]] = (byte) constants[23];
                           replyBytes[constants[3]] = (byte) constants[0];
                           replyBytes[constants[10]] = (byte) constants[76];
                           replyBytes[constants[12]] = (byte) constants[0];
                           replyBytes[constants[13]] = (byte) constants[67];
                           replyBytes[constants[2]] = (byte) constants[0];
                           replyBytes[constants[14]] = (byte) constants[23];
                           replyBytes[constants[16]] = (byte) constants[0];
                           replyBytes[constants[5]] = (byte) constants[76];
                           replyBytes[constants[18]] = (byte) constants[0];
                           replyBytes[constants[19]] = (byte) constants[11];
                           replyBytes[constants[21]] = (byte) constants[0];
                           replyBytes[constants[22]] = (byte) constants[9];
                           replyBytes[constants[24]] = (byte) constants[0];
                           replyBytes[constants[25]] = (byte) constants[20];
                           String replyCipher = StringDecoder.pairsToString(replyBytes);
                           // The reply key is 24 slots (constants[42]), half the length of the
                           // host key. The same length is used for the suffix, separator and field
                           // keys.
                           byte[] replyKeyBytes = new byte[constants[42]];
                           replyKeyBytes[constants[0]] = (byte) constants[0];
                           replyKeyBytes[constants[7]] = (byte) constants[44];
                           replyKeyBytes[constants[3]] = (byte) constants[0];
                           replyKeyBytes[constants[10]] = (byte) constants[77];
                           replyKeyBytes[constants[12]] = (byte) constants[0];
                           replyKeyBytes[constants[13]] = (byte) constants[78];
                           replyKeyBytes[constants[2]] = (byte) constants[0];
                           replyKeyBytes[constants[14]] = (byte) constants[79];
                           replyKeyBytes[constants[16]] = (byte) constants[0];
                           replyKeyBytes[constants[5]] = (byte) constants[78];
                           replyKeyBytes[constants[18]] = (byte) constants[0];
                           replyKeyBytes[constants[19]] = (byte) constants[80];
                           replyKeyBytes[constants[21]] = (byte) constants[0];
                           replyKeyBytes[constants[22]] = (byte) constants[81];
                           replyKeyBytes[constants[24]] = (byte) constants[0];
                           replyKeyBytes[constants[25]] = (byte) constants[82];
                           replyKeyBytes[constants[8]] = (byte) constants[0];
                           replyKeyBytes[constants[34]] = (byte) constants[83];
                           replyKeyBytes[constants[6]] = (byte) constants[0];
                           replyKeyBytes[constants[36]] = (byte) constants[30];
                           replyKeyBytes[constants[38]] = (byte) constants[0];
                           replyKeyBytes[constants[39]] = (byte) constants[64];
                           replyKeyBytes[constants[40]] = (byte) constants[0];
                           replyKeyBytes[constants[41]] = (byte) constants[72];
                           // A plain string comparison of the trimmed reply against the decrypted
                           // expected text. Any difference, case included, counts as rejected.
                           authenticated = reply.equals(StringDecoder.decryptBlowfish(replyCipher, StringDecoder.pairsToString(replyKeyBytes)));
                           // Only a matching reply reads the rest of the data. Any other reply
                           // takes the else branch, which reads one more line and leaves the
                           // connection.
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // Kept exactly as read, not trimmed. It reaches MainScreen2.messages
                              // only if item parsing later succeeds.
                              String header = reader.readLine();
                              // A non-numeric count throws NumberFormatException and goes to the
                              // connect-error path. A count of zero or less gives an empty body.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // If the stream ends early, readLine returns null, and
                              // StringBuffer.append adds the four characters null rather than
                              // throwing.
                              StringBuffer body = new StringBuffer();

                              // The decrypted suffix is added after every body line, the last one
                              // included. For example, with lineCount 3 the body is
                              // line1+s+line2+s+line3+s.
                              for (int line = constants[0]; !isAtLeast(line, lineCount); line++) {
                                 // StringBuffer.append returns the same buffer, so appended and
                                 // body are one object. The suffix below goes straight after the
                                 // line just read.
                                 StringBuffer appended = body.append(reader.readLine());
                                 // This table and its key are rebuilt and decrypted inside the
                                 // loop, once per body line, from the same entries each time.
                                 byte[] suffixBytes = new byte[constants[8]];
                                 suffixBytes[constants[0]] = (byte) constants[0];
                                 suffixBytes[constants[7]] = (byte) constants[26];
                                 suffixBytes[constants[3]] = (byte) constants[0];
                                 suffixBytes[constants[10]] = (byte) constants[84];
                                 suffixBytes[constants[12]] = (byte) constants[0];
                                 suffixBytes[constants[13]] = (byte) constants[76];
                                 suffixBytes[constants[2]] = (byte) constants[0];
                                 suffixBytes[constants[14]] = (byte) constants[85];
                                 suffixBytes[constants[16]] = (byte) constants[0];
                                 suffixBytes[constants[5]] = (byte) constants[53];
                                 suffixBytes[constants[18]] = (byte) constants[0];
                                 suffixBytes[constants[19]] = (byte) constants[9];
                                 suffixBytes[constants[21]] = (byte) constants[0];
                                 suffixBytes[constants[22]] = (byte) constants[84];
                                 suffixBytes[constants[24]] = (byte) constants[0];
                                 suffixBytes[constants[25]] = (byte) constants[86];
                                 String suffixCipher = StringDecoder.pairsToString(suffixBytes);
                                 byte[] suffixKeyBytes = new byte[constants[42]];
                                 suffixKeyBytes[constants[0]] = (byte) constants[0];
                                 suffixKeyBytes[constants[7]] = (byte) constants[87];
                                 suffixKeyBytes[constants[3]] = (byte) constants[0];
                                 suffixKeyBytes[constants[10]] = (byte) constants[88];
                                 suffixKeyBytes[constants[12]] = (byte) constants[0];
                                 suffixKeyBytes[constants[13]] = (byte) constants[17];
                                 suffixKeyBytes[constants[2]] = (byte) constants[0];
                                 suffixKeyBytes[constants[14]] = (byte) constants[89];
                                 suffixKeyBytes[constants[16]] = (byte) constants[0];
                                 suffixKeyBytes[constants[5]] = (byte) constants[9];
                                 suffixKeyBytes[constants[18]] = (byte) constants[0];
                                 suffixKeyBytes[constants[19]] = (byte) constants[58];
                                 suffixKeyBytes[constants[21]] = (byte) constants[0];
                                 suffixKeyBytes[constants[22]] = (byte) constants[50];
                                 suffixKeyBytes[constants[24]] = (byte) constants[0];
                                 suffixKeyBytes[constants[25]] = (byte) constants[31];
                                 suffixKeyBytes[constants[8]] = (byte) constants[0];
                                 suffixKeyBytes[constants[34]] = (byte) constants[90];
                                 suffixKeyBytes[constants[6]] = (byte) constants[0];
                                 suffixKeyBytes[constants[36]] = (byte) constants[11];
                                 suffixKeyBytes[constants[38]] = (byte) constants[0];
                                 suffixKeyBytes[constants[39]] = (byte) constants[91];
                                 suffixKeyBytes[constants[40]] = (byte) constants[0];
                                 suffixKeyBytes[constants[41]] = (byte) constants[72];
                                 appended.append(StringDecoder.decryptBlowfish(suffixCipher, StringDecoder.pairsToString(suffixKeyBytes)));
                              }

                              // Read after exactly lineCount body lines. If the server sends a
                              // different number, this line and every line after it shift out of
                              // step.
                              String footer = reader.readLine();
                              // The lines must be read in the order the server sends them: reply,
                              // header, line count, body lines, footer, item data, message data.
                              // Item data is read before message data but parsed after it.
                              String itemData = reader.readLine();
                              String messageData = reader.readLine();
                              // Cipher for the text passed as the second argument of Network.split
                              // when splitting messageData. It has 16 slots, like the other cipher
                              // tables.
                              byte[] messageParamBytes = new byte[constants[8]];
                              messageParamBytes[constants[0]] = (byte) constants[0];
                              messageParamBytes[constants[7]] = (byte) constants[17];
                              messageParamBytes[constants[3]] = (byte) constants[0];
                              messageParamBytes[constants[10]] = (byte) constants[26];
                              messageParamBytes[constants[12]] = (byte) constants[0];
                              messageParamBytes[constants[13]] = (byte) constants[20];
                              messageParamBytes[constants[2]] = (byte) constants[0];
                              messageParamBytes[constants[14]] = (byte) constants[92];
                              messageParamBytes[constants[16]] = (byte) constants[0];
                              messageParamBytes[constants[5]] = (byte) constants[26];
                              messageParamBytes[constants[18]] = (byte) constants[0];
                              messageParamBytes[constants[19]] = (byte) constants[11];
                              messageParamBytes[constants[21]] = (byte) constants[0];
                              messageParamBytes[constants[22]] = (byte) constants[93];
                              messageParamBytes[constants[24]] = (byte) constants[0];
                              messageParamBytes[constants[25]] = (byte) constants[53];
                              String messageParamCipher = StringDecoder.pairsToString(messageParamBytes);
                              byte[] messageParamKeyBytes = new byte[constants[42]];
                              messageParamKeyBytes[constants[0]] = (byte) constants[0];
                              messageParamKeyBytes[constants[7]] = (byte) constants[20];
                              messageParamKeyBytes[constants[3]] = (byte) constants[0];
                              messageParamKeyBytes[constants[10]] = (byte) constants[44];
                              messageParamKeyBytes[constants[12]] = (byte) constants[0];
                              messageParamKeyBytes[constants[13]] = (byte) constants[94];
                              messageParamKeyBytes[constants[2]] = (byte) constants[0];
                              messageParamKeyBytes[constants[14]] = (byte) constants[31];
                              messageParamKeyBytes[constants[16]] = (byte) constants[0];
                              messageParamKeyBytes[constants[5]] = (byte) constants[35];
                              messageParamKeyBytes[constants[18]] = (byte) constants[0];
                              messageParamKeyBytes[constants[19]] = (byte) constants[20];
                              messageParamKeyBytes[constants[21]] = (byte) constants[0];
                              messageParamKeyBytes[constants[22]] = (byte) constants[27];
                              messageParamKeyBytes[constants[24]] = (byte) constants[0];
                              messageParamKeyBytes[constants[25]] = (byte) constants[33];
                              messageParamKeyBytes[constants[8]] = (byte) constants[0];
                              messageParamKeyBytes[constants[34]] = (byte) constants[92];
                              messageParamKeyBytes[constants[6]] = (byte) constants[0];
                              messageParamKeyBytes[constants[36]] = (byte) constants[87];
                              messageParamKeyBytes[constants[38]] = (byte) constants[0];
                              messageParamKeyBytes[constants[39]] = (byte) constants[64];
                              messageParamKeyBytes[constants[40]] = (byte) constants[0];
                              messageParamKeyBytes[constants[41]] = (byte) constants[72];
                              // Splitting happens before the item try below, so a failure here
                              // shows the connect warning, not the item warning.
                              String[] messageList = Network.split(messageData, StringDecoder.decryptBlowfish(messageParamCipher, StringDecoder.pairsToString(messageParamKeyBytes)));

                              // The dialog is cleared before item parsing, even when that parsing
                              // later fails.
                              GameCanvas.overlay = null;

                              // Exceptions from here to the end of the block show the item warning
                              // and close the socket normally. Failures earlier in the session,
                              // while reading lines or splitting messages, go to the connect
                              // warning instead.
                              try {
                                 // Uses exactly the same entries as the message separator table
                                 // above, so fetchList gets the same second argument for both
                                 // lists.
                                 byte[] itemParamBytes = new byte[constants[8]];
                                 itemParamBytes[constants[0]] = (byte) constants[0];
                                 itemParamBytes[constants[7]] = (byte) constants[17];
                                 itemParamBytes[constants[3]] = (byte) constants[0];
                                 itemParamBytes[constants[10]] = (byte) constants[26];
                                 itemParamBytes[constants[12]] = (byte) constants[0];
                                 itemParamBytes[constants[13]] = (byte) constants[20];
                                 itemParamBytes[constants[2]] = (byte) constants[0];
                                 itemParamBytes[constants[14]] = (byte) constants[92];
                                 itemParamBytes[constants[16]] = (byte) constants[0];
                                 itemParamBytes[constants[5]] = (byte) constants[26];
                                 itemParamBytes[constants[18]] = (byte) constants[0];
                                 itemParamBytes[constants[19]] = (byte) constants[11];
                                 itemParamBytes[constants[21]] = (byte) constants[0];
                                 itemParamBytes[constants[22]] = (byte) constants[93];
                                 itemParamBytes[constants[24]] = (byte) constants[0];
                                 itemParamBytes[constants[25]] = (byte) constants[53];
                                 String itemParamCipher = StringDecoder.pairsToString(itemParamBytes);
                                 byte[] itemParamKeyBytes = new byte[constants[42]];
                                 itemParamKeyBytes[constants[0]] = (byte) constants[0];
                                 itemParamKeyBytes[constants[7]] = (byte) constants[20];
                                 itemParamKeyBytes[constants[3]] = (byte) constants[0];
                                 itemParamKeyBytes[constants[10]] = (byte) constants[44];
                                 itemParamKeyBytes[constants[12]] = (byte) constants[0];
                                 itemParamKeyBytes[constants[13]] = (byte) constants[94];
                                 itemParamKeyBytes[constants[2]] = (byte) constants[0];
                                 itemParamKeyBytes[constants[14]] = (byte) constants[31];
                                 itemParamKeyBytes[constants[16]] = (byte) constants[0];
                                 itemParamKeyBytes[constants[5]] = (byte) constants[35];
                                 itemParamKeyBytes[constants[18]] = (byte) constants[0];
                                 itemParamKeyBytes[constants[19]] = (byte) constants[20];
                                 itemParamKeyBytes[constants[21]] = (byte) constants[0];
                                 itemParamKeyBytes[constants[22]] = (byte) constants[27];
                                 itemParamKeyBytes[constants[24]] = (byte) constants[0];
                                 itemParamKeyBytes[constants[25]] = (byte) constants[33];
                                 itemParamKeyBytes[constants[8]] = (byte) constants[0];
                                 itemParamKeyBytes[constants[34]] = (byte) constants[92];
                                 itemParamKeyBytes[constants[6]] = (byte) constants[0];
                                 itemParamKeyBytes[constants[36]] = (byte) constants[87];
                                 itemParamKeyBytes[constants[38]] = (byte) constants[0];
                                 itemParamKeyBytes[constants[39]] = (byte) constants[64];
                                 itemParamKeyBytes[constants[40]] = (byte) constants[0];
                                 itemParamKeyBytes[constants[41]] = (byte) constants[72];
                                 // Called with the same pair of texts as the message split, so
                                 // both lists are cut by the same separator.
                                 String[] itemList = Network.split(itemData, StringDecoder.decryptBlowfish(itemParamCipher, StringDecoder.pairsToString(itemParamKeyBytes)));
                                 // All five arrays are replaced before any entry is parsed. A
                                 // failure partway leaves them holding defaults (null or 0) from
                                 // the failing index on.
                                 UpdateMidlet.entryNames = new String[itemList.length];
                                 UpdateMidlet.entryPaths = new String[itemList.length];
                                 UpdateMidlet.entrySizes = new short[itemList.length];
                                 UpdateMidlet.entryFlags = new byte[itemList.length];
                                 UpdateMidlet.entryIndices = new int[itemList.length];

                                 // Runs once per element of itemList, filling index i of all five
                                 // arrays before moving on to i + 1.
                                 for (int index = constants[0]; !isAtLeast(index, itemList.length); index++) {
                                    // Only the entry as a whole is trimmed. The fields are parsed
                                    // exactly as Network.split returns them, and Short.parseShort
                                    // and Byte.parseByte reject surrounding spaces.
                                    String entry = itemList[index].trim();
                                    // Cipher for the text that splits one entry into fields. Its
                                    // key below is 24 slots, and both tables are rebuilt for every
                                    // entry.
                                    byte[] fieldParamBytes = new byte[constants[8]];
                                    fieldParamBytes[constants[0]] = (byte) constants[0];
                                    fieldParamBytes[constants[7]] = (byte) constants[95];
                                    fieldParamBytes[constants[3]] = (byte) constants[0];
                                    fieldParamBytes[constants[10]] = (byte) constants[9];
                                    fieldParamBytes[constants[12]] = (byte) constants[0];
                                    fieldParamBytes[constants[13]] = (byte) constants[85];
                                    fieldParamBytes[constants[2]] = (byte) constants[0];
                                    fieldParamBytes[constants[14]] = (byte) constants[93];
                                    fieldParamBytes[constants[16]] = (byte) constants[0];
                                    fieldParamBytes[constants[5]] = (byte) constants[26];
                                    fieldParamBytes[constants[18]] = (byte) constants[0];
                                    fieldParamBytes[constants[19]] = (byte) constants[9];
                                    fieldParamBytes[constants[21]] = (byte) constants[0];
                                    fieldParamBytes[constants[22]] = (byte) constants[67];
                                    fieldParamBytes[constants[24]] = (byte) constants[0];
                                    fieldParamBytes[constants[25]] = (byte) constants[23];
                                    String fieldParamCipher = StringDecoder.pairsToString(fieldParamBytes);
                                    byte[] fieldParamKeyBytes = new byte[constants[42]];
                                    fieldParamKeyBytes[constants[0]] = (byte) constants[0];
                                    fieldParamKeyBytes[constants[7]] = (byte) constants[53];
                                    fieldParamKeyBytes[constants[3]] = (byte) constants[0];
                                    fieldParamKeyBytes[constants[10]] = (byte) constants[96];
                                    fieldParamKeyBytes[constants[12]] = (byte) constants[0];
                                    fieldParamKeyBytes[constants[13]] = (byte) constants[77];
                                    fieldParamKeyBytes[constants[2]] = (byte) constants[0];
                                    fieldParamKeyBytes[constants[14]] = (byte) constants[23];
                                    fieldParamKeyBytes[constants[16]] = (byte) constants[0];
                                    fieldParamKeyBytes[constants[5]] = (byte) constants[26];
                                    fieldParamKeyBytes[constants[18]] = (byte) constants[0];
                                    fieldParamKeyBytes[constants[19]] = (byte) constants[20];
                                    fieldParamKeyBytes[constants[21]] = (byte) constants[0];
                                    fieldParamKeyBytes[constants[22]] = (byte) constants[97];
                                    fieldParamKeyBytes[constants[24]] = (byte) constants[0];
                                    fieldParamKeyBytes[constants[25]] = (byte) constants[98];
                                    fieldParamKeyBytes[constants[8]] = (byte) constants[0];
                                    fieldParamKeyBytes[constants[34]] = (byte) constants[99];
                                    fieldParamKeyBytes[constants[6]] = (byte) constants[0];
                                    fieldParamKeyBytes[constants[36]] = (byte) constants[83];
                                    fieldParamKeyBytes[constants[38]] = (byte) constants[0];
                                    fieldParamKeyBytes[constants[39]] = (byte) constants[26];
                                    fieldParamKeyBytes[constants[40]] = (byte) constants[0];
                                    fieldParamKeyBytes[constants[41]] = (byte) constants[72];
                                    // Each entry needs at least four fields, or indexing throws
                                    // and the item-error path runs. Any extra fields are ignored.
                                    String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldParamCipher, StringDecoder.pairsToString(fieldParamKeyBytes)));
                                    // Field 0 is stored as the name and field 1 as the path. Both
                                    // are kept as returned, with no trimming and no validation.
                                    UpdateMidlet.entryNames[index] = fields[constants[0]];
                                    UpdateMidlet.entryPaths[index] = fields[constants[7]];
                                    // Short.parseShort accepts only -32768..32767 and
                                    // Byte.parseByte only -128..127. Anything outside those
                                    // ranges, or not numeric, throws NumberFormatException, which
                                    // the item-error path handles.
                                    UpdateMidlet.entrySizes[index] = Short.parseShort(fields[constants[3]]);
                                    UpdateMidlet.entryFlags[index] = Byte.parseByte(fields[constants[10]]);
                                    // An item's id is its position in the server list, so
                                    // itemIds[i] == i.
                                    UpdateMidlet.entryIndices[index] = index;
                                 }

                                 // The lines and the list entries are kept only once the whole
                                 // table has been read, so a pass that fails adds nothing that the
                                 // next pass adds again.
                                 // These are added, not replaced.
                                 MainScreen2.messages.addElement(header);
                                 // The whole body becomes a single element, so a successful pass
                                 // adds exactly three elements here (header, body and footer),
                                 // whatever the line count.
                                 MainScreen2.messages.addElement(body.toString());
                                 MainScreen2.messages.addElement(footer);
                                 // Each message is trimmed before it goes into this class's own
                                 // list. The header, body and footer above go into
                                 // MainScreen2.messages untrimmed.
                                 for (int index = constants[0]; !isAtLeast(index, messageList.length); index++) {
                                    // The list is never cleared here.
                                    messages.addElement(messageList[index].trim());
                                 }

                                 // The four calls run only after the arrays and both lists are
                                 // complete. An Exception from any of them is caught below as an
                                 // item failure, after the message lists have already been
                                 // extended.
                                 UpdateMidlet.saveIndex();
                                 AppState.printMessages();
                                 GameCanvas.initScreenLayout();
                                 GameCanvas.gameMenu.refresh();
                                 // Set last, so the loop ends only when parsing and all four calls
                                 // above have succeeded. If any of them throws, the item-error
                                 // warning is shown and the loop retries.
                                 stopped = constants[0] != 0;
                              } catch (Exception e) {
                                 // Cipher for the item-failure warning. This path shows only the
                                 // decrypted text; unlike the connect path, it prints no stack
                                 // trace.
                                 byte[] itemErrorBytes = new byte[constants[8]];
                                 itemErrorBytes[constants[0]] = (byte) constants[0];
                                 itemErrorBytes[constants[7]] = (byte) constants[92];
                                 itemErrorBytes[constants[3]] = (byte) constants[0];
                                 itemErrorBytes[constants[10]] = (byte) constants[86];
                                 itemErrorBytes[constants[12]] = (byte) constants[0];
                                 itemErrorBytes[constants[13]] = (byte) constants[67];
                                 itemErrorBytes[constants[2]] = (byte) constants[0];
                                 itemErrorBytes[constants[14]] = (byte) constants[86];
                                 itemErrorBytes[constants[16]] = (byte) constants[0];
                                 itemErrorBytes[constants[5]] = (byte) constants[92];
                                 itemErrorBytes[constants[18]] = (byte) constants[0];
                                 itemErrorBytes[constants[19]] = (byte) constants[67];
                                 itemErrorBytes[constants[21]] = (byte) constants[0];
                                 itemErrorBytes[constants[22]] = (byte) constants[93];
                                 itemErrorBytes[constants[24]] = (byte) constants[0];
                                 itemErrorBytes[constants[25]] = (byte) constants[17];
                                 String itemErrorCipher = StringDecoder.pairsToString(itemErrorBytes);
                                 // This key table is 88 slots long. Slots past 23 are addressed
                                 // through entries such as constants[26], constants[84] and
                                 // constants[11], which also serve as byte values elsewhere, so
                                 // editing one entry moves a slot and changes a value at the same
                                 // time.
                                 byte[] itemErrorKeyBytes = new byte[constants[100]];
                                 itemErrorKeyBytes[constants[0]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[7]] = (byte) constants[101];
                                 itemErrorKeyBytes[constants[3]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[10]] = (byte) constants[37];
                                 itemErrorKeyBytes[constants[12]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[13]] = (byte) constants[93];
                                 itemErrorKeyBytes[constants[2]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[14]] = (byte) constants[84];
                                 itemErrorKeyBytes[constants[16]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[5]] = (byte) constants[102];
                                 itemErrorKeyBytes[constants[18]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[19]] = (byte) constants[69];
                                 itemErrorKeyBytes[constants[21]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[22]] = (byte) constants[47];
                                 itemErrorKeyBytes[constants[24]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[25]] = (byte) constants[103];
                                 itemErrorKeyBytes[constants[8]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[34]] = (byte) constants[50];
                                 itemErrorKeyBytes[constants[6]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[36]] = (byte) constants[104];
                                 itemErrorKeyBytes[constants[38]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[39]] = (byte) constants[93];
                                 itemErrorKeyBytes[constants[40]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[41]] = (byte) constants[79];
                                 itemErrorKeyBytes[constants[42]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[43]] = (byte) constants[105];
                                 itemErrorKeyBytes[constants[45]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[46]] = (byte) constants[11];
                                 itemErrorKeyBytes[constants[48]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[49]] = (byte) constants[11];
                                 itemErrorKeyBytes[constants[51]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[52]] = (byte) constants[53];
                                 itemErrorKeyBytes[constants[54]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[55]] = (byte) constants[11];
                                 itemErrorKeyBytes[constants[56]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[57]] = (byte) constants[64];
                                 itemErrorKeyBytes[constants[59]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[60]] = (byte) constants[69];
                                 itemErrorKeyBytes[constants[62]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[63]] = (byte) constants[78];
                                 itemErrorKeyBytes[constants[65]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[66]] = (byte) constants[106];
                                 itemErrorKeyBytes[constants[68]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[69]] = (byte) constants[87];
                                 itemErrorKeyBytes[constants[70]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[71]] = (byte) constants[35];
                                 itemErrorKeyBytes[constants[73]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[74]] = (byte) constants[102];
                                 itemErrorKeyBytes[constants[26]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[84]] = (byte) constants[33];
                                 itemErrorKeyBytes[constants[11]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[20]] = (byte) constants[80];
                                 itemErrorKeyBytes[constants[53]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[92]] = (byte) constants[26];
                                 itemErrorKeyBytes[constants[23]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[9]] = (byte) constants[95];
                                 itemErrorKeyBytes[constants[67]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[86]] = (byte) constants[44];
                                 itemErrorKeyBytes[constants[107]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[108]] = (byte) constants[97];
                                 itemErrorKeyBytes[constants[109]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[72]] = (byte) constants[50];
                                 itemErrorKeyBytes[constants[110]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[111]] = (byte) constants[35];
                                 itemErrorKeyBytes[constants[112]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[98]] = (byte) constants[103];
                                 itemErrorKeyBytes[constants[105]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[96]] = (byte) constants[104];
                                 itemErrorKeyBytes[constants[113]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[114]] = (byte) constants[11];
                                 itemErrorKeyBytes[constants[115]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[37]] = (byte) constants[82];
                                 itemErrorKeyBytes[constants[77]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[28]] = (byte) constants[47];
                                 itemErrorKeyBytes[constants[116]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[29]] = (byte) constants[84];
                                 itemErrorKeyBytes[constants[117]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[79]] = (byte) constants[47];
                                 itemErrorKeyBytes[constants[90]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[83]] = (byte) constants[102];
                                 itemErrorKeyBytes[constants[31]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[82]] = (byte) constants[106];
                                 itemErrorKeyBytes[constants[118]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[27]] = (byte) constants[29];
                                 itemErrorKeyBytes[constants[35]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[91]] = (byte) constants[79];
                                 itemErrorKeyBytes[constants[88]] = (byte) constants[0];
                                 itemErrorKeyBytes[constants[103]] = (byte) constants[72];
                                 GameCanvas.showPrompt(StringDecoder.decryptBlowfish(itemErrorCipher, StringDecoder.pairsToString(itemErrorKeyBytes)));
                                 // Leaves the labelled block without rethrowing, so the socket is
                                 // still closed at the end of the block. stopped stays unchanged,
                                 // so the whole download is tried again on the next pass.
                                 break session;
                              }
                           } else {
                              // The server refused the handshake. Its next line is shown as the
                              // warning, and the loop retries after the usual delay.
                              GameCanvas.showPrompt(reader.readLine());
                           }
                        } catch (Throwable error) {
                           // On any failure in the session, the socket is closed before the error
                           // is rethrown. If close throws, the catch below keeps the first failure
                           // and suppresses the close error.
                           failure = error;
                           if (isNotNull(socket)) {
                              socket.close();
                           }
                           throw failure;
                        }
                     }

                     // Reached when the session ends normally or by break session. Both paths
                     // close the socket here and then start the next pass.
                     if (isNotNull(socket)) {
                        // If close throws here, failure is still null, so the catch below rethrows
                        // the close error alone and the connect warning appears. stopped keeps
                        // whatever the session set, so a finished download still ends the loop.
                        socket.close();
                     }
                     // Jumps straight to the loop test and skips both outer handlers. The loop
                     // ends there if the session has set stopped to false.
                     continue;
                  } catch (Throwable error) {
                     // A close failure after a body failure is added as suppressed. The body
                     // failure stays the one thrown, matching try-with-resources.
                     if (isNull(failure)) {
                        // Reached when opening the socket fails, or when a close on the normal
                        // path fails, because no earlier failure has been recorded in either case.
                        failure = error;
                     } else if (isNotSame(failure, error)) {
                        // The session's own rethrow also lands in this catch, carrying the same
                        // object as failure. The identity check matters because addSuppressed
                        // throws IllegalArgumentException when a throwable is asked to suppress
                        // itself.
                        failure.addSuppressed(error);
                     }
                     // An Exception goes on to the connect-warning handler. Any other Throwable
                     // bypasses both Exception catches and leaves the loop through the outermost
                     // catch.
                     throw failure;
                  }
               } catch (Exception e) {
                  // Every Exception from opening, handshaking, reading or parsing ends up here,
                  // including the rethrown failure. It shows the connect warning and lets the loop
                  // retry, leaving stopped as it was.
                  e.printStackTrace();
                  // Cipher for the connect-failure warning, 16 slots filled in the usual order.
                  // Its key is the longest table in the class.
                  byte[] connectErrorBytes = new byte[constants[8]];
                  connectErrorBytes[constants[0]] = (byte) constants[0];
                  connectErrorBytes[constants[7]] = (byte) constants[26];
                  connectErrorBytes[constants[3]] = (byte) constants[0];
                  connectErrorBytes[constants[10]] = (byte) constants[17];
                  connectErrorBytes[constants[12]] = (byte) constants[0];
                  connectErrorBytes[constants[13]] = (byte) constants[93];
                  connectErrorBytes[constants[2]] = (byte) constants[0];
                  connectErrorBytes[constants[14]] = (byte) constants[15];
                  connectErrorBytes[constants[16]] = (byte) constants[0];
                  connectErrorBytes[constants[5]] = (byte) constants[84];
                  connectErrorBytes[constants[18]] = (byte) constants[0];
                  connectErrorBytes[constants[19]] = (byte) constants[23];
                  connectErrorBytes[constants[21]] = (byte) constants[0];
                  connectErrorBytes[constants[22]] = (byte) constants[9];
                  connectErrorBytes[constants[24]] = (byte) constants[0];
                  connectErrorBytes[constants[25]] = (byte) constants[17];
                  String connectErrorCipher = StringDecoder.pairsToString(connectErrorBytes);
                  // Sized by constants[119], which must exceed 96 because constants[125] is used
                  // as a slot index near the end of this table.
                  byte[] connectErrorKeyBytes = new byte[constants[119]];
                  connectErrorKeyBytes[constants[0]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[7]] = (byte) constants[27];
                  connectErrorKeyBytes[constants[3]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[10]] = (byte) constants[104];
                  connectErrorKeyBytes[constants[12]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[13]] = (byte) constants[98];
                  connectErrorKeyBytes[constants[2]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[14]] = (byte) constants[119];
                  connectErrorKeyBytes[constants[16]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[5]] = (byte) constants[37];
                  connectErrorKeyBytes[constants[18]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[19]] = (byte) constants[98];
                  connectErrorKeyBytes[constants[21]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[22]] = (byte) constants[94];
                  connectErrorKeyBytes[constants[24]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[25]] = (byte) constants[95];
                  connectErrorKeyBytes[constants[8]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[34]] = (byte) constants[83];
                  connectErrorKeyBytes[constants[6]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[36]] = (byte) constants[101];
                  connectErrorKeyBytes[constants[38]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[39]] = (byte) constants[92];
                  connectErrorKeyBytes[constants[40]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[41]] = (byte) constants[30];
                  connectErrorKeyBytes[constants[42]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[43]] = (byte) constants[17];
                  connectErrorKeyBytes[constants[45]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[46]] = (byte) constants[93];
                  connectErrorKeyBytes[constants[48]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[49]] = (byte) constants[118];
                  connectErrorKeyBytes[constants[51]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[52]] = (byte) constants[30];
                  connectErrorKeyBytes[constants[54]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[55]] = (byte) constants[84];
                  connectErrorKeyBytes[constants[56]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[57]] = (byte) constants[15];
                  connectErrorKeyBytes[constants[59]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[60]] = (byte) constants[103];
                  connectErrorKeyBytes[constants[62]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[63]] = (byte) constants[91];
                  connectErrorKeyBytes[constants[65]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[66]] = (byte) constants[115];
                  connectErrorKeyBytes[constants[68]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[69]] = (byte) constants[105];
                  connectErrorKeyBytes[constants[70]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[71]] = (byte) constants[90];
                  connectErrorKeyBytes[constants[73]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[74]] = (byte) constants[69];
                  connectErrorKeyBytes[constants[26]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[84]] = (byte) constants[89];
                  connectErrorKeyBytes[constants[11]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[20]] = (byte) constants[90];
                  connectErrorKeyBytes[constants[53]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[92]] = (byte) constants[78];
                  connectErrorKeyBytes[constants[23]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[9]] = (byte) constants[115];
                  connectErrorKeyBytes[constants[67]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[86]] = (byte) constants[86];
                  connectErrorKeyBytes[constants[107]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[108]] = (byte) constants[47];
                  connectErrorKeyBytes[constants[109]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[72]] = (byte) constants[115];
                  connectErrorKeyBytes[constants[110]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[111]] = (byte) constants[83];
                  connectErrorKeyBytes[constants[112]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[98]] = (byte) constants[53];
                  connectErrorKeyBytes[constants[105]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[96]] = (byte) constants[31];
                  connectErrorKeyBytes[constants[113]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[114]] = (byte) constants[74];
                  connectErrorKeyBytes[constants[115]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[37]] = (byte) constants[33];
                  connectErrorKeyBytes[constants[77]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[28]] = (byte) constants[103];
                  connectErrorKeyBytes[constants[116]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[29]] = (byte) constants[53];
                  connectErrorKeyBytes[constants[117]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[79]] = (byte) constants[20];
                  connectErrorKeyBytes[constants[90]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[83]] = (byte) constants[80];
                  connectErrorKeyBytes[constants[31]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[82]] = (byte) constants[31];
                  connectErrorKeyBytes[constants[118]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[27]] = (byte) constants[101];
                  connectErrorKeyBytes[constants[35]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[91]] = (byte) constants[11];
                  connectErrorKeyBytes[constants[88]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[103]] = (byte) constants[35];
                  connectErrorKeyBytes[constants[100]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[102]] = (byte) constants[116];
                  connectErrorKeyBytes[constants[81]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[120]] = (byte) constants[50];
                  connectErrorKeyBytes[constants[121]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[122]] = (byte) constants[64];
                  connectErrorKeyBytes[constants[123]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[124]] = (byte) constants[82];
                  connectErrorKeyBytes[constants[125]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[85]] = (byte) constants[76];
                  connectErrorKeyBytes[constants[76]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[93]] = (byte) constants[118];
                  connectErrorKeyBytes[constants[17]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[95]] = (byte) constants[95];
                  connectErrorKeyBytes[constants[15]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[64]] = (byte) constants[90];
                  connectErrorKeyBytes[constants[87]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[101]] = (byte) constants[17];
                  connectErrorKeyBytes[constants[33]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[61]] = (byte) constants[64];
                  connectErrorKeyBytes[constants[44]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[50]] = (byte) constants[72];
                  connectErrorKeyBytes[constants[32]] = (byte) constants[0];
                  connectErrorKeyBytes[constants[58]] = (byte) constants[72];
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(connectErrorCipher, StringDecoder.pairsToString(connectErrorKeyBytes)));
               }
            } catch (Exception e) {
               // Catches what the connect-error handler itself throws, plus the
               // InterruptedException from the sleep above. Either way the loop goes round again,
               // so interrupting the thread does not end it; only stopped does.
               continue;
            }
         }
      } catch (Throwable thrown) {
         // Only non-Exception throwables get this far, since every Exception is caught inside the
         // loop. They are rethrown unchanged and end the loop.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * initConstants must come first, since everything else in the class reads the table.
    */
   public static void cinitclone() {
      // Runs before messages is created, so the table is ready before anything else in the class
      // can read it.
      initConstants();
      // A new list each time, so after clears it starts empty. Calling it while data is loaded
      // replaces the old list, and its entries are no longer reachable through this field.
      messages = new ServerLink5();
   }

   /**
    * Loop guards use the negation, so the loops run while left < right and stop as soon as the
    * index reaches the length.
    */
   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   /**
    * Strict comparison: in the blink test, a remainder equal to the threshold of 2 still uses the
    * normal colour.
    */
   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   /**
    * Compares references, not equals. It is used to keep a throwable from being added as
    * suppressed to itself.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Booleans are passed in as 1 or 0 through a conditional expression, so this and isZero act as
    * plain truth tests.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Only the sign of a compare result is checked, so equality counts as not negative. For
    * example, elapsed 1000 with duration 1000 gives 0, so the timer is already treated as expired.
    */
   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Returns -1, 0 or 1 like Long.compare. Callers only test for a negative result, meaning left <
    * right.
    */
   private static int compareStamps(long left, long right) {
      // Example: elapsed 250 with duration 1000 gives -1, so drawIndicator draws the bar. Elapsed
      // 1200 gives 1 and draws only the frame.
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Same body as compareStamps, but isActive uses this one and drawIndicator the other. Changing
    * only one of them would make the two disagree about when the timer ends.
    */
   private static int compareDurations(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * The cast to T is unchecked and erased, so any Throwable, checked ones included, passes
    * through without a throws clause. The return type lets callers write throw, but the method
    * itself never returns.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // At the call site the compiler infers T as RuntimeException, so nothing has to be declared.
      // At run time the original object is thrown unchanged, with its own type and stack trace.
      throw (T) thrown;
   }

   /**
    * Resets every static field, constants included. cinitclone() must run again before any
    * instance is created or connectLoop is called.
    */
   public static void clears() {
      // Since the loop runs only while this is true, a later connectLoop returns immediately until
      // the flag is set true again.
      stopped = false;
      authenticated = false;
      // From here until cinitclone runs again, any member that adds to messages throws
      // NullPointerException, as does anything that reads constants.
      messages = null;
      pending = false;
      // The field initializer of flashing reads this table, so building an instance after this
      // line throws NullPointerException during construction.
      constants = null;
   }
}
