/*
 * Holds a set of static fields shared by every caller: short and int arrays, a Random, three
 * boolean flags, a Helper reference and a table of int constants. initLookupTable fills that table
 * with 210 values built from constant integer arithmetic. Small private predicates wrap single
 * comparisons and null, zero and sign tests, and compareLongs gives a three-way result for two
 * longs. clears puts every field back to its default, so the constants table must be filled again
 * before any read that follows it. rethrow$ lets any Throwable, checked or not, be thrown from a
 * method that does not declare it.
 */
package app.net9;
import java.util.Random;

public final class CountdownFormatter {
    /**
     * primaryShorts, cosTable and intBuffer are static, so one copy is shared by all callers;
     * clears sets each to null, and indexing any of them while null throws NullPointerException.
     */
    private static short[] primaryShorts;
    private static short[] cosTable;
    private static int[] intBuffer;
    /**
     * Shared Random instance; after clears it is null, so calling a method on it then throws
     * NullPointerException until a new instance is assigned.
     */
    private static Random random;
    /**
     * enabled, active and enabled2 are separate public static flags, each reset to false by
     * clears; any class can write them, and a write is seen by every user of this class.
     */
    public static boolean enabled;
    public static boolean active;
    /**
     * Public static reference that clears drops to null, so callers should not rely on it
     * surviving a clears call.
     */
    public static Helper helper;
    public static boolean enabled2;
    /**
     * Null until initLookupTable runs and null again after clears; once filled it holds 210
     * entries, indexed 0 to 209.
     */
    private static int[] constants;

    // Fills the shared table of integer constants used by the rest of the class.
    private static void initLookupTable() {
        // A new array is allocated on each call, so a second call replaces the whole table rather
        // than adding to it, and code still holding the old array reference keeps the old values.
        constants = new int[210];
        // Each entry follows Java precedence: + and - bind tighter than <<, which binds tighter
        // than &, then ^; so a ^ b << c means a ^ (b << c), and in 59 + 3 - -9 + 72 the - -9 adds
        // nine.
        constants[0] = 0x57 ^ 0xc;
        constants[1] = 1;
        constants[2] = (0x7e ^ 0x77) << 1;
        constants[3] = 1 << 1;
        constants[4] = (0xab ^ 0xa2) << (1 << 1);
        constants[5] = 3;
        constants[6] = (59 + 108 - 82 + 42 ^ (0x59 ^ 0x40) << (1 << 1)) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 163 + 98 - 192 + 174 ^ (0xbf ^ 0x92) << (1 << 1);
        constants[9] = (0xa3 ^ 0xb4) << (1 << 1) ^ (0x1c ^ 0x45);
        constants[10] = (0x19 ^ 0x14) << 3 ^ (0x31 ^ 0);
        constants[11] = 3 << 1;
        constants[12] = (0xe3 ^ 0x82) << 1 ^ 135 + 30 - 107 + 111;
        constants[13] = 0x3a ^ 0x3d;
        constants[14] = 159 + 86 - 189 + 139 ^ (0x24 ^ 0x7b) << 1;
        constants[15] = 1 << 3;
        constants[16] = 59 + 3 - -9 + 72;
        constants[17] = 0xad ^ 0xa4;
        constants[18] = (0x6b ^ 0x6e) << (2 ^ 7);
        constants[19] = (0x26 ^ 0x23) << 1;
        constants[20] = (0x7a ^ 0x23) << 1;
        constants[21] = (0x82 ^ 0xbb) << 1 ^ (0x4e ^ 0x37);
        constants[22] = 137 + 168 - 216 + 106;
        constants[23] = 3 << (1 << 1);
        constants[24] = ((0x91 ^ 0x98) << 1) + ((0x2b ^ 0) << (1 << 1)) - (0xc6 ^ 0xa1) + ((0x24 ^ 0x1b) << 1);
        constants[25] = 0x54 ^ 0x19 ^ 1 << (3 << 1);
        constants[26] = (0xe8 ^ 0x9b) << 1;
        constants[27] = (0x34 ^ 0x33) << 1;
        constants[28] = (98 + 130 - 148 + 65 ^ (0xe3 ^ 0xa4) << 1) << 3;
        constants[29] = 92 + 33 - 121 + 139 ^ 1 << (0x25 ^ 0x22);
        constants[30] = (23 + 36 - 6 + 74 << 1) + ((0xac ^ 0xb5) << 1) - (101 + 250 - 96 + 24) + ((0x22 ^ 0x2d) << (1 << (1 << 1)));
        constants[31] = 1 << (1 << (1 << 1));
        constants[32] = ((0x9a ^ 0x91) << (1 << 1)) + (0x92 ^ 0x9d) - -(2 ^ 8) + ((0x31 ^ 0x38) << 3) << 1;
        constants[33] = 0x74 ^ 0x65;
        constants[34] = ((7 ^ 8) << 1) + ((0xbc ^ 0xb3) << 1) - -(45 + 220 - 194 + 157) + (0x49 ^ 0x42);
        constants[35] = (0x7b ^ 0x40 ^ (0x6a ^ 0x77) << (1 << 1)) << (1 << 1);
        constants[36] = 0x9d ^ 0x8e;
        constants[37] = 263 + 179 - 269 + 160;
        constants[38] = ((0x24 ^ 0x7d) << 1 ^ 156 + 67 - 88 + 48) << (1 << 1);
        constants[39] = ((4 ^ 3) << (1 << (1 << 1))) + (0x69 ^ 0x78) - (0xa9 ^ 0x8a) + (0xd6 ^ 0x87) << 1;
        constants[40] = 0xd5 ^ 0xbe ^ (0x66 ^ 0x59) << 1;
        constants[41] = (0x75 ^ 4) + (75 + 132 - 6 + 24) - ((0x6d ^ 0x72) << 1) + (0x4a ^ 0x11);
        constants[42] = (0xdf ^ 0x92 ^ (0x24 ^ 7) << 1) << 1;
        // When a shift count is itself computed, as here, Java uses only the low five bits of the
        // count for an int shift, so a count of 32 or more wraps around instead of clearing the
        // value.
        constants[43] = 3 << (16 + 75 - 41 + 101 ^ (0x45 ^ 0x4c) << (1 << (1 << 1)));
        constants[44] = 1 << 1 ^ (0x57 ^ 0x42);
        constants[45] = (0x41 ^ 0x5c ^ 1 << (1 << 1)) << (1 << (1 << 1));
        constants[46] = 3 << 3;
        constants[47] = (0 + 103 - 92 + 130 ^ 1 << (0xc5 ^ 0xc2)) << (0x71 ^ 0x74 ^ (0xbb ^ 0x94) & ~(0x41 ^ 0x6e));
        constants[48] = 0x8f ^ 0x96;
        constants[49] = ((0x28 ^ 0x23) << (1 << 1)) + (303 + 190 - 128 + 38) - ((0x9e ^ 0x87) << 1) + ((0x9a ^ 0x93) << (1 << 1));
        constants[50] = ((0x71 ^ 0x30) << 1 ^ 50 + 38 - -13 + 42) << 1;
        constants[51] = (84 + 64 - 55 + 36 << 1) + (160 + 36 - 180 + 163) - ((0x2d ^ 0x28) << 3) + ((0x7a ^ 0x77) << (1 << 1));
        constants[52] = 0x1b ^ 0;
        constants[53] = 77 + 254 - 69 + 203;
        constants[54] = (0x16 ^ 0x11) << (1 << 1);
        constants[55] = (0x85 ^ 0x8e) + (4 + 181 - 40 + 40 << 1) - (34 + 76 - -22 + 19 << 1) + (153 + 197 - 179 + 30 << 1);
        constants[56] = 0xb3 ^ 0xae;
        constants[57] = ((0x5f ^ 0xa) << 1 ^ 103 + 107 - 100 + 71) << (1 << (1 << 1));
        constants[58] = (45 + 11 - -32 + 89 ^ (0xff ^ 0xa0) << 1) << 1;
        constants[59] = 1 << (0xaf ^ 0xa6);
        constants[60] = 0xdd ^ 0x9a ^ (0xbe ^ 0xb5) << 3;
        constants[61] = ((0x19 ^ 0x76) << 1) + (98 + 150 - 147 + 98 << 1) - (66 + 40 - 23 + 72) + ((0xb8 ^ 0xa7) << 1);
        constants[62] = 1 << ((0x57 ^ 0x5c) << (1 << 1) ^ (0xb1 ^ 0x98));
        constants[63] = 192 + 150 - 52 + 79 + ((0xa8 ^ 0xbf) << 3) - (376 + 233 - 185 + 105) + (357 + 85 - 433 + 510);
        constants[64] = 154 + 83 - 195 + 123 ^ (0xe4 ^ 0xc5) << (1 << 1);
        constants[65] = (0x33 ^ 0x68) + ((0xb2 ^ 0xbf) << (1 << (1 << 1))) - ((0x54 ^ 0x4b) << 3) + ((9 ^ 0x30) << (1 << 1)) << 1;
        constants[66] = ((0x1f ^ 0x42) << 1 ^ 116 + 138 - 214 + 131) << 1;
        constants[67] = 139 + 123 - 207 + 246 + ((0xc ^ 0x31) << 1) - -(0x7e ^ 0xf) + (0x76 ^ 0x53);
        constants[68] = 5 ^ 0x26;
        constants[69] = (209 + 188 - 174 + 24 << 1) + (273 + 432 - 698 + 464) - ((0x5f ^ 0x6c) << 3) + ((0x33 ^ 0x3c) << 1);
        constants[70] = ((0x62 ^ 0x4f) << (1 << 1)) + ((0x67 ^ 0x5c) << (1 << 1)) - (20 + 103 - 73 + 83 << 1) + (113 + 138 - 246 + 146) << 1;
        constants[71] = 0xea ^ 0x8d ^ (0x5d ^ 0x7c) << 1;
        constants[72] = (0xd6 ^ 0xc7 ^ (0xd2 ^ 0xc5) << (1 << 1)) << 3;
        constants[73] = (0x81 ^ 0x92) << 1;
        constants[74] = ((0x69 ^ 0x72) << (1 << 1)) + (37 + 61 - -78 + 125) - ((0x3a ^ 0x25) << (1 << 1)) + ((0x8c ^ 0x83) << 1) << 1;
        constants[75] = 128 + 143 - 214 + 108 ^ (0x29 ^ 0x68) << 1;
        constants[76] = 24 + 157 - 163 + 143 << (1 << 1);
        constants[77] = (0x62 ^ 0x67) << 3;
        constants[78] = 86 + 5 - 65 + 303 << 1;
        constants[79] = 0x67 ^ 0x4e;
        constants[80] = ((0x56 ^ 0x43) << 1 ^ (0xa2 ^ 0x9d)) << ((0x29 ^ 0x32) << 1 ^ (0x25 ^ 0x16));
        constants[81] = (0xab ^ 0xbe) << 1;
        constants[82] = 323 + 231 - 377 + 508;
        constants[83] = 0x66 ^ 0x4d;
        constants[84] = 263 + 276 - 456 + 266 << 1;
        constants[85] = (0x6d ^ 0x66) << (1 << 1);
        constants[86] = 245 + 276 - 351 + 185 + ((0xc ^ 9) << (0xc6 ^ 0xc3)) - (71 + 104 - 136 + 88) + (96 + 200 - 263 + 290);
        constants[87] = 0x1a ^ 3 ^ (0xb5 ^ 0xb8) << (1 << 1);
        constants[88] = 107 + 109 - 181 + 106 + ((0x53 ^ 0x58) << 1) - (0xa6 ^ 0x99) + (9 ^ 0x58) << (1 << 1);
        constants[89] = (0x29 ^ 0x10 ^ (0x71 ^ 0x66) << 1) << 1;
        constants[90] = ((0x94 ^ 0xc3) << 1) + (237 + 247 - 232 + 19 << 1) - ((0x45 ^ 0x70) << (1 << 1)) + (24 + 42 - 63 + 230);
        constants[91] = 0x5e ^ 0x71;
        constants[92] = 43 + 47 - 52 + 395 + (82 + 211 - 161 + 155 << 1) - (157 + 179 - 268 + 153 << 1) + ((0x4f ^ 0x58) << 3);
        constants[93] = 3 << (1 << (1 << 1));
        constants[94] = 700 + 339 - 675 + 397;
        constants[95] = 0x25 ^ 0x14;
        constants[96] = 340 + 616 - 883 + 604 + (504 + 430 - 807 + 482) - (634 + 477 - 464 + 386) + ((0xf3 ^ 0xb2) << 3);
        constants[97] = (60 + 100 - 32 + 35 ^ (0x6b ^ 0x36) << 1) << 1;
        constants[98] = (0xb6 ^ 0x87) << (1 << (1 << 1));
        constants[99] = (0x98 ^ 0x97) << (1 << (1 << 1)) ^ 174 + 75 - 155 + 101;
        constants[100] = 35 + 59 - 78 + 141 + ((0x8b ^ 0xac) << 1) - ((0x2a ^ 0x41) << 1) + ((0xc1 ^ 0x98) << 1) << (1 << 1);
        constants[101] = (0x3b ^ 0x36) << (1 << 1);
        constants[102] = 50 + 143 - 63 + 111 + (41 + 255 - 109 + 356) - (89 + 160 - 236 + 148 << 1) + (250 + 50 - -13 + 32);
        constants[103] = 0xad ^ 0x98;
        constants[104] = 113 + 66 - 4 + 234 << 1;
        constants[105] = 79 + 16 - -36 + 76 << (1 << 1);
        constants[106] = 0xa8 ^ 0x9f;
        constants[107] = ((0xac ^ 0xb1) << 1) + (294 + 307 - 539 + 485) - (35 + 10 - 12 + 128 << 1) + (48 + 25 - 40 + 106 << (1 << 1));
        constants[108] = ((0x6c ^ 0x25) << 1 ^ 16 + 98 - 3 + 38) << 3;
        constants[109] = 835 + 847 - 1425 + 592;
        constants[110] = 3 ^ (0x6b ^ 0x76) << 1;
        constants[111] = (0x72 ^ 0x1d) + (38 + 1 - 27 + 211 << 1) - (34 + 284 - 234 + 269) + (215 + 555 - 414 + 299);
        constants[112] = (0x17 ^ 0x62 ^ (0x95 ^ 0x98) << 3) << 1;
        constants[113] = (0xc2 ^ 0x9b) + ((0x5f ^ 0x54) << (1 << 1)) - (0x53 ^ 0x12) + (36 + 98 - 17 + 32) << (1 << 1);
        constants[114] = 3 ^ (0x6b ^ 0x6c) << 3;
        constants[115] = 81 + 179 - 108 + 111 + (388 + 299 - 366 + 78) - (252 + 41 - 96 + 148) + ((0xab ^ 0x96) << 1) << 1;
        constants[116] = ((0xa ^ 0x19) << 1 ^ (0x83 ^ 0xaa)) << (1 << 1);
        constants[117] = 318 + 27 - 252 + 226 + ((0xfa ^ 0xb3) << (1 << 1)) - (364 + 323 - 386 + 122) + (366 + 355 - 394 + 372);
        constants[118] = 0xbe ^ 0x83;
        constants[119] = (74 + 45 - -13 + 63 ^ (0xab ^ 0x9a) << (1 << 1)) << ((0x70 ^ 0x2b) << 1 ^ 109 + 10 - 2 + 60);
        constants[120] = (0x58 ^ 0x47) << 1;
        constants[121] = (12 + 194 - 28 + 73 ^ (0xf3 ^ 0xb6) << 1) << 3;
        constants[122] = 0x3b ^ 4;
        constants[123] = (0xa8 ^ 0x91) << (1 << (1 << 1));
        constants[124] = 1 << (3 << 1);
        constants[125] = (1 << (1 << (1 << 1)) ^ (0xfa ^ 0x99)) << 3;
        constants[126] = 0x91 ^ 0x86 ^ (1 ^ 0x2a) << 1;
        constants[127] = ((0x2f ^ 0x6c) << 1 ^ 115 + 26 - 21 + 35) << (0x55 ^ 0x7c ^ (6 ^ 0xd) << (1 << 1));
        constants[128] = (0x58 ^ 0x79) << 1;
        constants[129] = 898 + 537 - 788 + 288;
        constants[130] = 0x21 ^ 0x62;
        constants[131] = (16 + 89 - 56 + 94 << (1 << 1)) + (137 + 68 - 96 + 42 << 1) - (265 + 125 - 385 + 442) + (38 + 101 - 133 + 123 << (1 << 1));
        constants[132] = (1 << (0x79 ^ 0x7e) ^ 96 + 54 - 7 + 2) << (1 << 1);
        constants[133] = 833 + 234 - 705 + 587;
        constants[134] = 0x3d ^ 0x78;
        constants[135] = 41 + 25 - -89 + 84 << (1 << 1);
        constants[136] = (85 + 45 - 35 + 94 ^ (0x3c ^ 0x73) << 1) << 1;
        constants[137] = (0x58 ^ 0x23) + (64 + 44 - 18 + 263) - (183 + 73 - 65 + 24) + ((0x57 ^ 0x60) << (1 << 1)) << 1;
        constants[138] = (0x32 ^ 0x4b) << 3;
        constants[139] = ((0x29 ^ 0x32) << (1 << 1) ^ (0xa5 ^ 0xc0)) << 3;
        constants[140] = 55 + 52 - -12 + 360 + (0x6d ^ 0x62) - ((0xf5 ^ 0x8c) << (1 << 1)) + (405 + 86 - 81 + 67) << 1;
        constants[141] = 19 + 182 - 186 + 194 ^ (0x74 ^ 0x67) << 3;
        constants[142] = ((0x37 ^ 0x3c) << (0x2b ^ 0x2e)) + (248 + 197 - 305 + 569) - (69 + 114 - 137 + 91 << (1 << 1)) + (37 + 143 - 175 + 228 << 1);
        constants[143] = ((0xb2 ^ 0x9b) << 1 ^ (0xf3 ^ 0x84)) << 1;
        constants[144] = (0xc1 ^ 0xae ^ (0x11 ^ 0x14) << (1 << 1)) << 3;
        constants[145] = 0xc9 ^ 0x82;
        constants[146] = ((0x24 ^ 0x17) << 3) + ((0x11 ^ 4) << 1) - -(375 + 80 - 190 + 123) + (60 + 20 - -53 + 18);
        constants[147] = ((0x34 ^ 1) << 1 ^ (0x75 ^ 0xc)) << (1 << 1);
        constants[148] = ((0x50 ^ 0x37) << 1) + (0x30 ^ 0xf) - -(0x9d ^ 0xbb) + ((0x6f ^ 0x30) << 1) << 1;
        constants[149] = 0xd4 ^ 0x99;
        constants[150] = 62 + 287 - 302 + 452 << 1;
        constants[151] = (0xe ^ 0x29) << 1;
        constants[152] = 182 + 328 - 112 + 103 << 1;
        constants[153] = 0xb ^ 0x44;
        constants[154] = 722 + 377 - 241 + 147;
        constants[155] = (0x3f ^ 0x3a) << (1 << (1 << 1));
        constants[156] = (0x35 ^ 0xa) << (1 << (1 << 1));
        constants[157] = (9 ^ 0x36) << (1 << 1) ^ 147 + 117 - 253 + 162;
        constants[158] = 12 + 250 - -184 + 9 + (180 + 67 - 193 + 539) - ((0x5f ^ 0x7c) << 1) + (0x90 ^ 0xb1);
        constants[159] = (0x60 ^ 0x49) << 1;
        constants[160] = 379 + 403 - 658 + 383 << 1;
        constants[161] = 0x86 ^ 0x95 ^ 1 << (3 << 1);
        constants[162] = 117 + 64 - 172 + 118 << 3;
        constants[163] = ((0xeb ^ 0xc2) << 1 ^ (0xc9 ^ 0x8e)) << (1 << 1);
        constants[164] = 42 + 85 - -70 + 30 + (1 << (1 << 1)) - -(0x90 ^ 0xc2) + ((0x43 ^ 0x72) << (1 << 1)) << 1;
        constants[165] = 25 + 18 - -127 + 81 ^ (0x58 ^ 0xf) << 1;
        constants[166] = 164 + 13 - 175 + 253 << (1 << 1);
        constants[167] = (0x4e ^ 0x65) << 1;
        constants[168] = 476 + 162 - 330 + 203 << 1;
        constants[169] = 3 ^ (0xa4 ^ 0xb1) << (1 << 1);
        constants[170] = 805 + 861 - 1103 + 460;
        constants[171] = ((0xb2 ^ 0xbf) << 1 ^ (0x84 ^ 0x95)) << 3;
        constants[172] = 1 << (((0x6b ^ 0x76) << 1 ^ (0x4c ^ 0x73)) << 1);
        constants[173] = ((9 ^ 0x58) << 1 ^ 132 + 58 - 160 + 113) << 1;
        // Because << binds tighter than &, both sides of & are the same shift, so this entry is x
        // & ~x, which is zero for any x.
        constants[174] = 1 << (3 << 1) & ~(1 << (3 << 1));
        // The first two terms already exceed Integer.MAX_VALUE, so this int sum wraps modulo 2^32
        // partway through; the stored value is whatever the wrapped arithmetic leaves, with no
        // exception raised.
        constants[175] = 1970327508 + 346366795 - 1732939981 + 1563729325;
        constants[176] = (0x4a ^ 0x67) << (1 << 1);
        constants[177] = (0xe8 ^ 0xa9) + (1 << (0x21 ^ 0x24)) - (0x13 ^ 6) + (0x11 ^ 0x2a) << 1;
        constants[178] = (0x8e ^ 0xa3) << 3;
        constants[179] = 77 + 190 - 135 + 105 ^ (0x39 ^ 0x1a) << (1 << 1);
        constants[180] = 0xc7 ^ 0xa4;
        constants[181] = 0xc4 ^ 0xa1;
        constants[182] = (0x61 ^ 0x7c) << (1 << 1);
        constants[183] = 0x29 ^ 0x58;
        constants[184] = ((0x79 ^ 0x60) << 1 ^ (0x93 ^ 0xac)) << 3;
        constants[185] = (0xb8 ^ 0xbf) << 3 ^ (0x94 ^ 0xc1);
        constants[186] = (9 ^ 0x3a) << 1;
        constants[187] = (0x17 ^ 0x26) << 1;
        constants[188] = (0x58 ^ 0x15 ^ (0x74 ^ 0x49) << 1) << 1;
        constants[189] = (0x49 ^ 0x4e) << 3 ^ (0xdd ^ 0x8a);
        constants[190] = 0x6f ^ 6;
        constants[191] = 0xc1 ^ 0xb4;
        constants[192] = 125 + 143 - 267 + 210 ^ (0x71 ^ 0x74) << (0xb7 ^ 0xb2);
        constants[193] = 0xe9 ^ 0xb2 ^ (0xac ^ 0xa3) << (1 << 1);
        constants[194] = 0x34 ^ 0x43;
        constants[195] = ((8 ^ 0x1b) << (1 << 1) ^ (0x5a ^ 0xf)) << (1 << 1);
        constants[196] = (153 + 127 - 212 + 101 ^ (0x5e ^ 0xd) << 1) << 3;
        constants[197] = ((0x51 ^ 0x5a) << 1 ^ (0x33 ^ 0x10)) << 1;
        constants[198] = (1 << (0xc4 ^ 0xc3) ^ 107 + 96 - 99 + 51) << (1 << 1);
        // Since + and - bind tighter than <<, the final << 1 doubles the whole sum rather than
        // just the last term; the same holds for every entry that ends in a shift after a chain of
        // additions.
        constants[199] = 1192 + 494 - 901 + 682 + (2501 + 756 - 2025 + 1549) - (763 + 824 - 1099 + 559 << (1 << 1)) + (1506 + 2850 - 2907 + 1824) << 1;
        constants[200] = (0x50 ^ 0x55) << 1 ^ (0xd4 ^ 0xa7);
        constants[201] = (0xab ^ 0x92) << 1;
        constants[202] = (0x5b ^ 0x66) << 1;
        constants[203] = (0x8d ^ 0xb6) << 1;
        constants[204] = (0x36 ^ 0x31) << (1 << (1 << 1));
        constants[205] = (0x51 ^ 0x46) << (1 << 1);
        constants[206] = (0xd ^ 0x3c) << 1 ^ (0x97 ^ 0xa8);
        constants[207] = (1 << (3 << 1) ^ (0xee ^ 0x81)) << 1;
        constants[208] = 62 + 33 - -100 + 48 ^ (0x99 ^ 0xb2) << (1 << 1);
        constants[209] = 3 << (0x7e ^ 0x7b);
    }

    /**
     * Returns the result of one int comparison; this and the three helpers below differ only in
     * the operator, treat no value specially, and so compare negative and extreme ints exactly as
     * the bare operator would.
     */
    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    /**
     * Compares references, not contents: two distinct objects holding equal data still give true,
     * and two nulls give false.
     */
    private static boolean isNotSame(Object left, Object right) {
        return left != right;
    }

    /**
     * isNotNull and isNull are exact negations of each other, so for any argument exactly one of
     * them returns true.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * The six zero and sign tests form three complementary pairs; for any int exactly one of each
     * pair is true, and zero counts as both non-negative and non-positive.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Gives -1, 0 or 1 for less, equal or greater, for example compareLongs(7, 3) returns 1 and
     * compareLongs(3, 3) returns 0.
     */
    private static int compareLongs(long left, long right) {
        // Comparing rather than subtracting avoids long overflow, so compareLongs(Long.MIN_VALUE,
        // 1) still returns -1 where a difference would wrap to a positive number.
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Resets all nine static fields to their defaults: arrays, Random and Helper to null, and all
     * three flags to false; the assignments are independent, so their order does not matter.
     */
    public static void clears() {
        primaryShorts = null;
        cosTable = null;
        intBuffer = null;
        random = null;
        enabled = false;
        active = false;
        helper = null;
        enabled2 = false;
        // Dropping the table means a later read of constants throws NullPointerException until
        // initLookupTable allocates and fills a new one.
        constants = null;
    }

    /**
     * The declared RuntimeException return type lets a caller write throw rethrow$(e), so Java
     * sees that the path ends there, even though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and has no effect at run time, so the original Throwable is
        // thrown unchanged, checked type included; a null argument makes this throw
        // NullPointerException instead.
        throw (T) thrown;
    }
}
