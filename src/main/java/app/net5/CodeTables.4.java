/*
 * Holds class-wide static state: two short arrays, an int buffer, a Random source, three public
 * boolean flags, a ServerLink5 reference and an int constant table. initLookupTable builds the
 * constant table, and the small predicate helpers wrap single relational, null and sign tests.
 * clears sets every static field back to null or false, so initLookupTable must run again before
 * constants is indexed, or a NullPointerException follows. rethrow$ lets a checked Throwable leave
 * a method that does not declare it.
 */
package app.net5;
import java.util.Random;

/**
 * Final, so it cannot be subclassed, and every member is static, so all callers share one copy of
 * each field. Nothing guards access between threads.
 */
public final class CodeTables {

    /**
     * Cleared to null by clears. Any reader has to allow for null after a reset, because only
     * clears assigns this field in this class.
     */
    private static short[] shortTable;
    /**
     * Also set to null by clears. Its contents are neither built nor read anywhere in this class.
     */
    private static short[] cosTable;
    /**
     * Set to null by clears, with the same null-after-reset rule as the short arrays above.
     */
    private static int[] intBuffer;
    /**
     * Set to null by clears. Code that draws from it after a reset needs a new Random instance
     * first.
     */
    private static Random random;

    /**
     * Public and mutable, so any class can write it. It is neither volatile nor synchronized, so a
     * write made on one thread is not guaranteed to be seen on another. clears sets it to false.
     */
    public static boolean enabled;
    /**
     * Same access rules as enabled: public, unsynchronized, and reset to false by clears. This
     * class never reads it, so its meaning comes entirely from outside callers.
     */
    public static boolean authenticated;
    /**
     * Public reference to a ServerLink5. clears only drops the reference and does not call
     * anything on the object, so whatever the object owns stays open unless another holder closes
     * it.
     */
    public static ServerLink5 messages;
    /**
     * A second public flag with the same visibility rules as enabled. clears resets it to false
     * independently of enabled.
     */
    public static boolean enabled2;

    /**
     * Holds 210 entries, indexed 0 through 209, once initLookupTable has run. It is null at class
     * load and again after clears, so reading it at either point throws a NullPointerException.
     */
    private static int[] constants;

    // Fills the table of integer constants used by the rest of the class.
    private static void initLookupTable() {
        // Allocates a new array on every call and replaces any earlier one. A reference copied
        // before the call keeps pointing at the old array. Each index from 0 to 209 is then
        // assigned in ascending order.
        constants = new int[210];
        // Expressions built only from int literals, such as this XOR, are compile-time constants
        // and are folded by javac. Entries that call String.length() are evaluated at runtime each
        // time this method runs.
        constants[0] = 0x57 ^ 0xc;
        // String.length() on a literal is a method call, not a constant expression. Every entry
        // that uses it is therefore computed when initLookupTable executes, not fixed in the class
        // file.
        constants[1] = " ".length();
        constants[2] = (0x7e ^ 0x77) << " ".length();
        constants[3] = " ".length() << " ".length();
        constants[4] = (0xab ^ 0xa2) << (" ".length() << " ".length());
        constants[5] = "   ".length();
        // Java precedence governs how this line groups. Additive operators bind tighter than
        // shifts, and shifts bind tighter than XOR, so the literal sum is one XOR operand and the
        // shifted hex term is the other. The trailing shift then applies to the parenthesized
        // result.
        constants[6] = (59 + 108 - 82 + 42 ^ (0x59 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 163 + 98 - 192 + 174 ^ (0xbf ^ 0x92) << (" ".length() << " ".length());
        constants[9] = (0xa3 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x1c ^ 0x45);
        constants[10] = (0x19 ^ 0x14) << "   ".length() ^ (0x31 ^ 0x0);
        constants[11] = "   ".length() << " ".length();
        constants[12] = (0xe3 ^ 0x82) << " ".length() ^ 135 + 30 - 107 + 111;
        constants[13] = 0x3a ^ 0x3d;
        constants[14] = 159 + 86 - 189 + 139 ^ (0x24 ^ 0x7b) << " ".length();
        constants[15] = " ".length() << "   ".length();
        constants[16] = 59 + 3 - -9 + 72;
        constants[17] = 0xad ^ 0xa4;
        constants[18] = (0x6b ^ 0x6e) << (2 ^ 7);
        constants[19] = (0x26 ^ 0x23) << " ".length();
        constants[20] = (0x7a ^ 0x23) << " ".length();
        constants[21] = (0x82 ^ 0xbb) << " ".length() ^ (0x4e ^ 0x37);
        constants[22] = 137 + 168 - 216 + 106;
        constants[23] = "   ".length() << (" ".length() << " ".length());
        // Parentheses around each shifted term matter here. Without them, a + b << c would add
        // first and then shift the whole sum, because + binds tighter than <<.
        constants[24] = ((0x91 ^ 0x98) << " ".length()) + ((0x2b ^ 0x0) << (" ".length() << " ".length())) - (0xc6 ^ 0xa1) + ((0x24 ^ 0x1b) << " ".length());
        constants[25] = 0x54 ^ 0x19 ^ " ".length() << ("   ".length() << " ".length());
        constants[26] = (0xe8 ^ 0x9b) << " ".length();
        constants[27] = (0x34 ^ 0x33) << " ".length();
        constants[28] = (98 + 130 - 148 + 65 ^ (0xe3 ^ 0xa4) << " ".length()) << "   ".length();
        constants[29] = 92 + 33 - 121 + 139 ^ " ".length() << (0x25 ^ 0x22);
        constants[30] = (23 + 36 - 6 + 74 << " ".length()) + ((0xac ^ 0xb5) << " ".length()) - (101 + 250 - 96 + 24) + ((0x22 ^ 0x2d) << (" ".length() << (" ".length() << " ".length())));
        constants[31] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The "- -(...)" form subtracts a negated value, which equals adding it. The final shift
        // has the lowest precedence in this expression, so it applies to the entire sum rather
        // than to the last term.
        constants[32] = ((0x9a ^ 0x91) << (" ".length() << " ".length())) + (0x92 ^ 0x9d) - -(2 ^ 8) + ((0x31 ^ 0x38) << "   ".length()) << " ".length();
        constants[33] = 0x74 ^ 0x65;
        constants[34] = ((7 ^ 8) << " ".length()) + ((0xbc ^ 0xb3) << " ".length()) - -(45 + 220 - 194 + 157) + (0x49 ^ 0x42);
        constants[35] = (0x7b ^ 0x40 ^ (0x6a ^ 0x77) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[36] = 0x9d ^ 0x8e;
        constants[37] = 263 + 179 - 269 + 160;
        constants[38] = ((0x24 ^ 0x7d) << " ".length() ^ 156 + 67 - 88 + 48) << (" ".length() << " ".length());
        constants[39] = ((4 ^ 3) << (" ".length() << (" ".length() << " ".length()))) + (0x69 ^ 0x78) - (0xa9 ^ 0x8a) + (0xd6 ^ 0x87) << " ".length();
        // XOR is evaluated last here, because the shift inside the parentheses binds tighter than
        // ^, which leaves the outer XOR chain of two hex literals against the shifted value.
        constants[40] = 0xd5 ^ 0xbe ^ (0x66 ^ 0x59) << " ".length();
        constants[41] = (0x75 ^ 4) + (75 + 132 - 6 + 24) - ((0x6d ^ 0x72) << " ".length()) + (0x4a ^ 0x11);
        constants[42] = (0xdf ^ 0x92 ^ (0x24 ^ 7) << " ".length()) << " ".length();
        // Java uses only the low five bits of an int shift distance, so a computed distance is
        // reduced modulo 32 before shifting. A distance of 33 would shift by 1.
        constants[43] = "   ".length() << (16 + 75 - 41 + 101 ^ (0x45 ^ 0x4c) << (" ".length() << (" ".length() << " ".length())));
        constants[44] = " ".length() << " ".length() ^ (0x57 ^ 0x42);
        constants[45] = (0x41 ^ 0x5c ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        constants[46] = "   ".length() << "   ".length();
        // Bitwise AND binds tighter than XOR, so the "& ~(...)" part is masked first. Only then is
        // it XORed into the shift distance, which is itself reduced to its low five bits.
        constants[47] = (0 + 103 - 92 + 130 ^ " ".length() << (0xc5 ^ 0xc2)) << (0x71 ^ 0x74 ^ (0xbb ^ 0x94) & ~(0x41 ^ 0x6e));
        constants[48] = 0x8f ^ 0x96;
        constants[49] = ((0x28 ^ 0x23) << (" ".length() << " ".length())) + (303 + 190 - 128 + 38) - ((0x9e ^ 0x87) << " ".length()) + ((0x9a ^ 0x93) << (" ".length() << " ".length()));
        constants[50] = ((0x71 ^ 0x30) << " ".length() ^ 50 + 38 - -13 + 42) << " ".length();
        constants[51] = (84 + 64 - 55 + 36 << " ".length()) + (160 + 36 - 180 + 163) - ((0x2d ^ 0x28) << "   ".length()) + ((0x7a ^ 0x77) << (" ".length() << " ".length()));
        constants[52] = 0x1b ^ 0x0;
        constants[53] = 77 + 254 - 69 + 203;
        constants[54] = (0x16 ^ 0x11) << (" ".length() << " ".length());
        constants[55] = (0x85 ^ 0x8e) + (4 + 181 - 40 + 40 << " ".length()) - (34 + 76 - -22 + 19 << " ".length()) + (153 + 197 - 179 + 30 << " ".length());
        constants[56] = 0xb3 ^ 0xae;
        constants[57] = ((0x5f ^ 0xa) << " ".length() ^ 103 + 107 - 100 + 71) << (" ".length() << (" ".length() << " ".length()));
        constants[58] = (45 + 11 - -32 + 89 ^ (0xff ^ 0xa0) << " ".length()) << " ".length();
        constants[59] = " ".length() << (0xaf ^ 0xa6);
        constants[60] = 0xdd ^ 0x9a ^ (0xbe ^ 0xb5) << "   ".length();
        constants[61] = ((0x19 ^ 0x76) << " ".length()) + (98 + 150 - 147 + 98 << " ".length()) - (66 + 40 - 23 + 72) + ((0xb8 ^ 0xa7) << " ".length());
        // Shifting 1 left by a masked distance d gives 2 to the power d, and gives
        // Integer.MIN_VALUE when d is 31, so the entry stays within int range.
        constants[62] = " ".length() << ((0x57 ^ 0x5c) << (" ".length() << " ".length()) ^ (0xb1 ^ 0x98));
        constants[63] = 192 + 150 - 52 + 79 + ((0xa8 ^ 0xbf) << "   ".length()) - (376 + 233 - 185 + 105) + (357 + 85 - 433 + 510);
        constants[64] = 154 + 83 - 195 + 123 ^ (0xe4 ^ 0xc5) << (" ".length() << " ".length());
        constants[65] = (0x33 ^ 0x68) + ((0xb2 ^ 0xbf) << (" ".length() << (" ".length() << " ".length()))) - ((0x54 ^ 0x4b) << "   ".length()) + ((0x9 ^ 0x30) << (" ".length() << " ".length())) << " ".length();
        constants[66] = ((0x1f ^ 0x42) << " ".length() ^ 116 + 138 - 214 + 131) << " ".length();
        constants[67] = 139 + 123 - 207 + 246 + ((0xc ^ 0x31) << " ".length()) - -(0x7e ^ 0xf) + (0x76 ^ 0x53);
        constants[68] = 0x5 ^ 0x26;
        constants[69] = (209 + 188 - 174 + 24 << " ".length()) + (273 + 432 - 698 + 464) - ((0x5f ^ 0x6c) << "   ".length()) + ((0x33 ^ 0x3c) << " ".length());
        constants[70] = ((0x62 ^ 0x4f) << (" ".length() << " ".length())) + ((0x67 ^ 0x5c) << (" ".length() << " ".length())) - (20 + 103 - 73 + 83 << " ".length()) + (113 + 138 - 246 + 146) << " ".length();
        constants[71] = 0xea ^ 0x8d ^ (0x5d ^ 0x7c) << " ".length();
        constants[72] = (0xd6 ^ 0xc7 ^ (0xd2 ^ 0xc5) << (" ".length() << " ".length())) << "   ".length();
        constants[73] = (0x81 ^ 0x92) << " ".length();
        constants[74] = ((0x69 ^ 0x72) << (" ".length() << " ".length())) + (37 + 61 - -78 + 125) - ((0x3a ^ 0x25) << (" ".length() << " ".length())) + ((0x8c ^ 0x83) << " ".length()) << " ".length();
        constants[75] = 128 + 143 - 214 + 108 ^ (0x29 ^ 0x68) << " ".length();
        // With no parentheses around the sum, the whole additive expression is evaluated first and
        // then shifted, because + and - bind tighter than <<.
        constants[76] = 24 + 157 - 163 + 143 << (" ".length() << " ".length());
        constants[77] = (0x62 ^ 0x67) << "   ".length();
        constants[78] = 86 + 5 - 65 + 303 << " ".length();
        constants[79] = 0x67 ^ 0x4e;
        constants[80] = ((0x56 ^ 0x43) << " ".length() ^ (0xa2 ^ 0x9d)) << ((0x29 ^ 0x32) << " ".length() ^ (0x25 ^ 0x16));
        constants[81] = (0xab ^ 0xbe) << " ".length();
        constants[82] = 323 + 231 - 377 + 508;
        constants[83] = 0x66 ^ 0x4d;
        constants[84] = 263 + 276 - 456 + 266 << " ".length();
        constants[85] = (0x6d ^ 0x66) << (" ".length() << " ".length());
        constants[86] = 245 + 276 - 351 + 185 + ((0xc ^ 0x9) << (0xc6 ^ 0xc3)) - (71 + 104 - 136 + 88) + (96 + 200 - 263 + 290);
        constants[87] = 0x1a ^ 0x3 ^ (0xb5 ^ 0xb8) << (" ".length() << " ".length());
        constants[88] = 107 + 109 - 181 + 106 + ((0x53 ^ 0x58) << " ".length()) - (0xa6 ^ 0x99) + (0x9 ^ 0x58) << (" ".length() << " ".length());
        constants[89] = (0x29 ^ 0x10 ^ (0x71 ^ 0x66) << " ".length()) << " ".length();
        constants[90] = ((0x94 ^ 0xc3) << " ".length()) + (237 + 247 - 232 + 19 << " ".length()) - ((0x45 ^ 0x70) << (" ".length() << " ".length())) + (24 + 42 - 63 + 230);
        constants[91] = 0x5e ^ 0x71;
        constants[92] = 43 + 47 - 52 + 395 + (82 + 211 - 161 + 155 << " ".length()) - (157 + 179 - 268 + 153 << " ".length()) + ((0x4f ^ 0x58) << "   ".length());
        constants[93] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[94] = 700 + 339 - 675 + 397;
        constants[95] = 0x25 ^ 0x14;
        constants[96] = 340 + 616 - 883 + 604 + (504 + 430 - 807 + 482) - (634 + 477 - 464 + 386) + ((0xf3 ^ 0xb2) << "   ".length());
        constants[97] = (60 + 100 - 32 + 35 ^ (0x6b ^ 0x36) << " ".length()) << " ".length();
        constants[98] = (0xb6 ^ 0x87) << (" ".length() << (" ".length() << " ".length()));
        constants[99] = (0x98 ^ 0x97) << (" ".length() << (" ".length() << " ".length())) ^ 174 + 75 - 155 + 101;
        constants[100] = 35 + 59 - 78 + 141 + ((0x8b ^ 0xac) << " ".length()) - ((0x2a ^ 0x41) << " ".length()) + ((0xc1 ^ 0x98) << " ".length()) << (" ".length() << " ".length());
        constants[101] = (0x3b ^ 0x36) << (" ".length() << " ".length());
        constants[102] = 50 + 143 - 63 + 111 + (41 + 255 - 109 + 356) - (89 + 160 - 236 + 148 << " ".length()) + (250 + 50 - -13 + 32);
        constants[103] = 0xad ^ 0x98;
        constants[104] = 113 + 66 - 4 + 234 << " ".length();
        constants[105] = 79 + 16 - -36 + 76 << (" ".length() << " ".length());
        constants[106] = 0xa8 ^ 0x9f;
        constants[107] = ((0xac ^ 0xb1) << " ".length()) + (294 + 307 - 539 + 485) - (35 + 10 - 12 + 128 << " ".length()) + (48 + 25 - 40 + 106 << (" ".length() << " ".length()));
        constants[108] = ((0x6c ^ 0x25) << " ".length() ^ 16 + 98 - 3 + 38) << "   ".length();
        constants[109] = 835 + 847 - 1425 + 592;
        constants[110] = "   ".length() ^ (0x6b ^ 0x76) << " ".length();
        constants[111] = (0x72 ^ 0x1d) + (38 + 1 - 27 + 211 << " ".length()) - (34 + 284 - 234 + 269) + (215 + 555 - 414 + 299);
        constants[112] = (0x17 ^ 0x62 ^ (0x95 ^ 0x98) << "   ".length()) << " ".length();
        constants[113] = (0xc2 ^ 0x9b) + ((0x5f ^ 0x54) << (" ".length() << " ".length())) - (0x53 ^ 0x12) + (36 + 98 - 17 + 32) << (" ".length() << " ".length());
        constants[114] = "   ".length() ^ (0x6b ^ 0x6c) << "   ".length();
        constants[115] = 81 + 179 - 108 + 111 + (388 + 299 - 366 + 78) - (252 + 41 - 96 + 148) + ((0xab ^ 0x96) << " ".length()) << " ".length();
        constants[116] = ((0xa ^ 0x19) << " ".length() ^ (0x83 ^ 0xaa)) << (" ".length() << " ".length());
        constants[117] = 318 + 27 - 252 + 226 + ((0xfa ^ 0xb3) << (" ".length() << " ".length())) - (364 + 323 - 386 + 122) + (366 + 355 - 394 + 372);
        constants[118] = 0xbe ^ 0x83;
        constants[119] = (74 + 45 - -13 + 63 ^ (0xab ^ 0x9a) << (" ".length() << " ".length())) << ((0x70 ^ 0x2b) << " ".length() ^ 109 + 10 - 2 + 60);
        constants[120] = (0x58 ^ 0x47) << " ".length();
        constants[121] = (12 + 194 - 28 + 73 ^ (0xf3 ^ 0xb6) << " ".length()) << "   ".length();
        constants[122] = 0x3b ^ 0x4;
        constants[123] = (0xa8 ^ 0x91) << (" ".length() << (" ".length() << " ".length()));
        constants[124] = " ".length() << ("   ".length() << " ".length());
        constants[125] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xfa ^ 0x99)) << "   ".length();
        constants[126] = 0x91 ^ 0x86 ^ (0x1 ^ 0x2a) << " ".length();
        constants[127] = ((0x2f ^ 0x6c) << " ".length() ^ 115 + 26 - 21 + 35) << (0x55 ^ 0x7c ^ (0x6 ^ 0xd) << (" ".length() << " ".length()));
        constants[128] = (0x58 ^ 0x79) << " ".length();
        constants[129] = 898 + 537 - 788 + 288;
        constants[130] = 0x21 ^ 0x62;
        constants[131] = (16 + 89 - 56 + 94 << (" ".length() << " ".length())) + (137 + 68 - 96 + 42 << " ".length()) - (265 + 125 - 385 + 442) + (38 + 101 - 133 + 123 << (" ".length() << " ".length()));
        constants[132] = (" ".length() << (0x79 ^ 0x7e) ^ 96 + 54 - 7 + 2) << (" ".length() << " ".length());
        constants[133] = 833 + 234 - 705 + 587;
        constants[134] = 0x3d ^ 0x78;
        constants[135] = 41 + 25 - -89 + 84 << (" ".length() << " ".length());
        constants[136] = (85 + 45 - 35 + 94 ^ (0x3c ^ 0x73) << " ".length()) << " ".length();
        constants[137] = (0x58 ^ 0x23) + (64 + 44 - 18 + 263) - (183 + 73 - 65 + 24) + ((0x57 ^ 0x60) << (" ".length() << " ".length())) << " ".length();
        constants[138] = (0x32 ^ 0x4b) << "   ".length();
        constants[139] = ((0x29 ^ 0x32) << (" ".length() << " ".length()) ^ (0xa5 ^ 0xc0)) << "   ".length();
        constants[140] = 55 + 52 - -12 + 360 + (0x6d ^ 0x62) - ((0xf5 ^ 0x8c) << (" ".length() << " ".length())) + (405 + 86 - 81 + 67) << " ".length();
        constants[141] = 19 + 182 - 186 + 194 ^ (0x74 ^ 0x67) << "   ".length();
        constants[142] = ((0x37 ^ 0x3c) << (0x2b ^ 0x2e)) + (248 + 197 - 305 + 569) - (69 + 114 - 137 + 91 << (" ".length() << " ".length())) + (37 + 143 - 175 + 228 << " ".length());
        constants[143] = ((0xb2 ^ 0x9b) << " ".length() ^ (0xf3 ^ 0x84)) << " ".length();
        constants[144] = (0xc1 ^ 0xae ^ (0x11 ^ 0x14) << (" ".length() << " ".length())) << "   ".length();
        constants[145] = 0xc9 ^ 0x82;
        constants[146] = ((0x24 ^ 0x17) << "   ".length()) + ((0x11 ^ 0x4) << " ".length()) - -(375 + 80 - 190 + 123) + (60 + 20 - -53 + 18);
        constants[147] = ((0x34 ^ 0x1) << " ".length() ^ (0x75 ^ 0xc)) << (" ".length() << " ".length());
        constants[148] = ((0x50 ^ 0x37) << " ".length()) + (0x30 ^ 0xf) - -(0x9d ^ 0xbb) + ((0x6f ^ 0x30) << " ".length()) << " ".length();
        constants[149] = 0xd4 ^ 0x99;
        constants[150] = 62 + 287 - 302 + 452 << " ".length();
        constants[151] = (0xe ^ 0x29) << " ".length();
        constants[152] = 182 + 328 - 112 + 103 << " ".length();
        constants[153] = 0xb ^ 0x44;
        constants[154] = 722 + 377 - 241 + 147;
        constants[155] = (0x3f ^ 0x3a) << (" ".length() << (" ".length() << " ".length()));
        constants[156] = (0x35 ^ 0xa) << (" ".length() << (" ".length() << " ".length()));
        constants[157] = (0x9 ^ 0x36) << (" ".length() << " ".length()) ^ 147 + 117 - 253 + 162;
        constants[158] = 12 + 250 - -184 + 9 + (180 + 67 - 193 + 539) - ((0x5f ^ 0x7c) << " ".length()) + (0x90 ^ 0xb1);
        constants[159] = (0x60 ^ 0x49) << " ".length();
        constants[160] = 379 + 403 - 658 + 383 << " ".length();
        constants[161] = 0x86 ^ 0x95 ^ " ".length() << ("   ".length() << " ".length());
        constants[162] = 117 + 64 - 172 + 118 << "   ".length();
        constants[163] = ((0xeb ^ 0xc2) << " ".length() ^ (0xc9 ^ 0x8e)) << (" ".length() << " ".length());
        constants[164] = 42 + 85 - -70 + 30 + (" ".length() << (" ".length() << " ".length())) - -(0x90 ^ 0xc2) + ((0x43 ^ 0x72) << (" ".length() << " ".length())) << " ".length();
        constants[165] = 25 + 18 - -127 + 81 ^ (0x58 ^ 0xf) << " ".length();
        constants[166] = 164 + 13 - 175 + 253 << (" ".length() << " ".length());
        constants[167] = (0x4e ^ 0x65) << " ".length();
        constants[168] = 476 + 162 - 330 + 203 << " ".length();
        constants[169] = "   ".length() ^ (0xa4 ^ 0xb1) << (" ".length() << " ".length());
        constants[170] = 805 + 861 - 1103 + 460;
        constants[171] = ((0xb2 ^ 0xbf) << " ".length() ^ (0x84 ^ 0x95)) << "   ".length();
        constants[172] = " ".length() << (((0x6b ^ 0x76) << " ".length() ^ (0x4c ^ 0x73)) << " ".length());
        constants[173] = ((9 ^ 0x58) << " ".length() ^ 132 + 58 - 160 + 113) << " ".length();
        // The & operator is applied between a shifted value and its own bitwise complement. x & ~x
        // has no bit set in common, so this entry comes out as zero for any x.
        constants[174] = " ".length() << ("   ".length() << " ".length()) & ~(" ".length() << ("   ".length() << " ".length()));
        // The first two literals already add past Integer.MAX_VALUE. Java int arithmetic wraps
        // silently in two's complement, so each intermediate step wraps and the stored result is
        // the exact sum reduced modulo 2 to the 32.
        constants[175] = 1970327508 + 346366795 - 1732939981 + 1563729325;
        constants[176] = (0x4a ^ 0x67) << (" ".length() << " ".length());
        constants[177] = (0xe8 ^ 0xa9) + (" ".length() << (0x21 ^ 0x24)) - (0x13 ^ 0x6) + (0x11 ^ 0x2a) << " ".length();
        constants[178] = (0x8e ^ 0xa3) << "   ".length();
        constants[179] = 77 + 190 - 135 + 105 ^ (0x39 ^ 0x1a) << (" ".length() << " ".length());
        constants[180] = 0xc7 ^ 0xa4;
        constants[181] = 0xc4 ^ 0xa1;
        constants[182] = (0x61 ^ 0x7c) << (" ".length() << " ".length());
        constants[183] = 0x29 ^ 0x58;
        constants[184] = ((0x79 ^ 0x60) << " ".length() ^ (0x93 ^ 0xac)) << "   ".length();
        constants[185] = (0xb8 ^ 0xbf) << "   ".length() ^ (0x94 ^ 0xc1);
        constants[186] = (0x9 ^ 0x3a) << " ".length();
        constants[187] = (0x17 ^ 0x26) << " ".length();
        constants[188] = (0x58 ^ 0x15 ^ (0x74 ^ 0x49) << " ".length()) << " ".length();
        constants[189] = (0x49 ^ 0x4e) << "   ".length() ^ (0xdd ^ 0x8a);
        constants[190] = 0x6f ^ 0x6;
        constants[191] = 0xc1 ^ 0xb4;
        constants[192] = 125 + 143 - 267 + 210 ^ (0x71 ^ 0x74) << (0xb7 ^ 0xb2);
        constants[193] = 0xe9 ^ 0xb2 ^ (0xac ^ 0xa3) << (" ".length() << " ".length());
        constants[194] = 0x34 ^ 0x43;
        constants[195] = ((0x8 ^ 0x1b) << (" ".length() << " ".length()) ^ (0x5a ^ 0xf)) << (" ".length() << " ".length());
        constants[196] = (153 + 127 - 212 + 101 ^ (0x5e ^ 0xd) << " ".length()) << "   ".length();
        constants[197] = ((0x51 ^ 0x5a) << " ".length() ^ (0x33 ^ 0x10)) << " ".length();
        constants[198] = (" ".length() << (0xc4 ^ 0xc3) ^ 107 + 96 - 99 + 51) << (" ".length() << " ".length());
        // The trailing shift takes the whole four-part sum as its left operand, because of
        // operator precedence. None of these partial sums reach the int limit, so no wrapping
        // occurs before the shift.
        constants[199] = 1192 + 494 - 901 + 682 + (2501 + 756 - 2025 + 1549) - (763 + 824 - 1099 + 559 << (" ".length() << " ".length())) + (1506 + 2850 - 2907 + 1824) << " ".length();
        constants[200] = (0x50 ^ 0x55) << " ".length() ^ (0xd4 ^ 0xa7);
        constants[201] = (0xab ^ 0x92) << " ".length();
        constants[202] = (0x5b ^ 0x66) << " ".length();
        constants[203] = (0x8d ^ 0xb6) << " ".length();
        constants[204] = (0x36 ^ 0x31) << (" ".length() << (" ".length() << " ".length()));
        constants[205] = (0x51 ^ 0x46) << (" ".length() << " ".length());
        constants[206] = (0xd ^ 0x3c) << " ".length() ^ (0x97 ^ 0xa8);
        constants[207] = (" ".length() << ("   ".length() << " ".length()) ^ (0xee ^ 0x81)) << " ".length();
        constants[208] = 62 + 33 - -100 + 48 ^ (0x99 ^ 0xb2) << (" ".length() << " ".length());
        // Index 209 is the last slot of the 210-element array, so adding an entry here also
        // requires enlarging the allocation above.
        constants[209] = "   ".length() << (0x7e ^ 0x7b);
    }

    /**
     * Returns true when left is at least right, for example isGreaterOrEqual(4, 4) is true. Pairs
     * with isLessThan as its exact negation.
     */
    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    /**
     * Strict comparison, so isLessThan(4, 4) is false. It is the logical opposite of
     * isGreaterOrEqual for every pair of ints.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * Inclusive comparison. isLessOrEqual(4, 4) is true, and it negates isGreaterThan for every
     * pair of ints.
     */
    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    /**
     * Strict comparison, so equal values give false. For example, isGreaterThan(5, 4) is true and
     * isGreaterThan(4, 4) is false.
     */
    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    /**
     * Compares references with !=, not equals(), so two distinct String objects holding the same
     * characters count as not the same. Two null arguments give false.
     */
    private static boolean isNotSame(Object obj, Object other) {
        return obj != other;
    }

    /**
     * Plain reference test against null. It is the exact negation of isNull for any argument.
     */
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * True only for a null reference. An empty string or empty array is not null and gives false.
     */
    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * True for every int except 0, including negative values such as -1.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * True only for exactly 0. It is the negation of isNonZero.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Zero counts as non-negative, so isNonNegative(0) is true, while Integer.MIN_VALUE gives
     * false.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Strict test, so isNegative(0) is false. It negates isNonNegative for every int.
     */
    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Zero counts as non-positive, so isNonPositive(0) is true. It negates isPositive for every
     * int.
     */
    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * Strict test, so isPositive(0) is false and isPositive(Integer.MAX_VALUE) is true.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Returns -1, 0 or 1 using comparisons only, never subtraction, so extreme inputs cannot
     * overflow. compareLongs(Long.MIN_VALUE, 1) gives -1, whereas first minus second would wrap to
     * a positive number. compareLongs(5, 9) is -1, compareLongs(9, 9) is 0 and compareLongs(10, 9)
     * is 1.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Resets all nine static fields to their default values. Afterwards constants is null, so
     * initLookupTable has to run before any entry is read again. The method is not synchronized,
     * so a thread running concurrently can observe a mix of old and cleared fields.
     */
    public static void clears() {
        shortTable = null;
        cosTable = null;
        intBuffer = null;
        random = null;
        enabled = false;
        authenticated = false;
        // Only the reference is dropped, and nothing is called on the ServerLink5 object, so any
        // resources it holds are not released here.
        messages = null;
        enabled2 = false;
        // Clearing constants last does not change the outcome, because every assignment here is
        // independent of the others.
        constants = null;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generic erasure turns this cast into a cast to Throwable at runtime, so any Throwable
        // passes through unchanged. Callers let T infer as an unchecked type, so the compiler does
        // not require them to catch or declare the throwable. The method never returns normally.
        // The RuntimeException return type lets a caller write "throw rethrow$(e)" so the compiler
        // sees the path end. Passing null makes the throw statement raise a NullPointerException
        // instead.
        throw (T) thrown;
    }

}
