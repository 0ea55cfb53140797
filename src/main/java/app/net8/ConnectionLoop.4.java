package app.net8;
import java.util.Random;

public final class ConnectionLoop {

    private static short[] shortBufferA;

    private static short[] cosTable;
    private static int[] atanTable;
    private static Random random;
    public static boolean enabled;
    public static boolean authenticated;
    public static ServerLink5 entries;
    public static boolean dirty;
    private static int[] codeTable;

    // Fills the constant table that the rest of this class reads its numbers from.
    private static void initLookupTable() {
        // A new 210-slot array replaces any earlier one on each call, so the table must be rebuilt
        // after clears() before anything reads it. Every write uses a fixed index from 0 to 209.
        // Shrinking the array makes the first write past its end throw
        // ArrayIndexOutOfBoundsException. Adding entries means raising this size.
        codeTable = new int[210];
        // Each entry is a compile-time constant expression, so its value is fixed when the class
        // is compiled and does not depend on run-time state. When editing one, keep Java
        // precedence in mind. Additive operators bind tighter than shifts, shifts tighter than &,
        // and & tighter than ^. So an unbracketed "a + b ^ c << d" means (a + b) ^ (c << d).
        codeTable[0] = 0x57 ^ 0xc;
        codeTable[1] = " ".length();
        codeTable[2] = (0x7e ^ 0x77) << " ".length();
        codeTable[3] = " ".length() << " ".length();
        codeTable[4] = (0xab ^ 0xa2) << (" ".length() << " ".length());
        codeTable[5] = "   ".length();
        // The whole expression left of the final shift is evaluated first and only then shifted.
        // Moving the outer parentheses changes which terms are doubled.
        codeTable[6] = (59 + 108 - 82 + 42 ^ (0x59 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
        codeTable[7] = " ".length() << (" ".length() << " ".length());
        codeTable[8] = 163 + 98 - 192 + 174 ^ (0xbf ^ 0x92) << (" ".length() << " ".length());
        codeTable[9] = (0xa3 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x1c ^ 0x45);
        codeTable[10] = (0x19 ^ 0x14) << "   ".length() ^ (0x31 ^ 0);
        codeTable[11] = "   ".length() << " ".length();
        codeTable[12] = (0xe3 ^ 0x82) << " ".length() ^ 135 + 30 - 107 + 111;
        codeTable[13] = 0x3a ^ 0x3d;
        codeTable[14] = 159 + 86 - 189 + 139 ^ (0x24 ^ 0x7b) << " ".length();
        codeTable[15] = " ".length() << "   ".length();
        codeTable[16] = 59 + 3 - -9 + 72;
        codeTable[17] = 0xad ^ 0xa4;
        // No parentheses surround the sum here, and + binds tighter than <<, so the trailing shift
        // applies to the whole sum rather than its last term. For example, 1 + 2 << 3 is (1 + 2)
        // << 3 = 24, not 1 + 16.
        codeTable[18] = (0x6b ^ 0x6e) << (2 ^ 7);
        codeTable[19] = (0x26 ^ 0x23) << " ".length();
        codeTable[20] = (0x7a ^ 0x23) << " ".length();
        codeTable[21] = (0x82 ^ 0xbb) << " ".length() ^ (0x4e ^ 0x37);
        codeTable[22] = 137 + 168 - 216 + 106;
        codeTable[23] = "   ".length() << (" ".length() << " ".length());
        // This expression continues onto the next line, and the statement ends only at the
        // semicolon. Operators at the start of the continuation follow the same precedence as on
        // one line.
        codeTable[24] = ((0x91 ^ 0x98) << " ".length()) + ((0x2b ^ 0) << (" ".length() << " ".length())) - (0xc6 ^ 0xa1)
                + ((0x24 ^ 0x1b) << " ".length());
        codeTable[25] = 0x54 ^ 0x19 ^ " ".length() << ("   ".length() << " ".length());
        codeTable[26] = (0xe8 ^ 0x9b) << " ".length();
        codeTable[27] = (0x34 ^ 0x33) << " ".length();
        codeTable[28] = (98 + 130 - 148 + 65 ^ (0xe3 ^ 0xa4) << " ".length()) << "   ".length();
        codeTable[29] = 92 + 33 - 121 + 139 ^ " ".length() << (0x25 ^ 0x22);
        codeTable[30] = (23 + 36 - 6 + 74 << " ".length()) + ((0xac ^ 0xb5) << " ".length()) - (101 + 250 - 96 + 24)
                + ((0x22 ^ 0x2d) << (" ".length() << (" ".length() << " ".length())));
        codeTable[31] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        codeTable[32] = ((0x9a ^ 0x91) << (" ".length() << " ".length())) + (0x92 ^ 0x9d) - -(2 ^ 8)
                + ((0x31 ^ 0x38) << "   ".length()) << " ".length();
        codeTable[33] = 0x74 ^ 0x65;
        codeTable[34] = ((7 ^ 8) << " ".length()) + ((0xbc ^ 0xb3) << " ".length()) - -(45 + 220 - 194 + 157)
                + (0x49 ^ 0x42);
        codeTable[35] = (0x7b ^ 0x40 ^ (0x6a ^ 0x77) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        codeTable[36] = 0x9d ^ 0x8e;
        codeTable[37] = 263 + 179 - 269 + 160;
        codeTable[38] = ((0x24 ^ 0x7d) << " ".length() ^ 156 + 67 - 88 + 48) << (" ".length() << " ".length());
        codeTable[39] = ((4 ^ 3) << (" ".length() << (" ".length() << " ".length()))) + (0x69 ^ 0x78) - (0xa9 ^ 0x8a)
                + (0xd6 ^ 0x87) << " ".length();
        codeTable[40] = 0xd5 ^ 0xbe ^ (0x66 ^ 0x59) << " ".length();
        codeTable[41] = (0x75 ^ 4) + (75 + 132 - 6 + 24) - ((0x6d ^ 0x72) << " ".length()) + (0x4a ^ 0x11);
        codeTable[42] = (0xdf ^ 0x92 ^ (0x24 ^ 7) << " ".length()) << " ".length();
        codeTable[43] = "   ".length()
                << (16 + 75 - 41 + 101 ^ (0x45 ^ 0x4c) << (" ".length() << (" ".length() << " ".length())));
        codeTable[44] = " ".length() << " ".length() ^ (0x57 ^ 0x42);
        codeTable[45] = (0x41 ^ 0x5c ^ " ".length() << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        codeTable[46] = "   ".length() << "   ".length();
        // Inside the shift count, & binds tighter than ^, so the masked term is computed before
        // the two XORs. An int shift also uses only the low five bits of its count. Any count from
        // 32 upward therefore wraps rather than clearing the value.
        codeTable[47] = (0 + 103 - 92 + 130 ^ " ".length() << (0xc5 ^ 0xc2))
                << (0x71 ^ 0x74 ^ (0xbb ^ 0x94) & ~(0x41 ^ 0x6e));
        codeTable[48] = 0x8f ^ 0x96;
        codeTable[49] = ((0x28 ^ 0x23) << (" ".length() << " ".length())) + (303 + 190 - 128 + 38)
                - ((0x9e ^ 0x87) << " ".length()) + ((0x9a ^ 0x93) << (" ".length() << " ".length()));
        codeTable[50] = ((0x71 ^ 0x30) << " ".length() ^ 50 + 38 - -13 + 42) << " ".length();
        codeTable[51] = (84 + 64 - 55 + 36 << " ".length()) + (160 + 36 - 180 + 163) - ((0x2d ^ 0x28) << "   ".length())
                + ((0x7a ^ 0x77) << (" ".length() << " ".length()));
        codeTable[52] = 0x1b ^ 0;
        codeTable[53] = 77 + 254 - 69 + 203;
        codeTable[54] = (0x16 ^ 0x11) << (" ".length() << " ".length());
        codeTable[55] = (0x85 ^ 0x8e) + (4 + 181 - 40 + 40 << " ".length()) - (34 + 76 - -22 + 19 << " ".length())
                + (153 + 197 - 179 + 30 << " ".length());
        codeTable[56] = 0xb3 ^ 0xae;
        codeTable[57] = ((0x5f ^ 0xa) << " ".length() ^ 103 + 107 - 100 + 71)
                << (" ".length() << (" ".length() << " ".length()));
        codeTable[58] = (45 + 11 - -32 + 89 ^ (0xff ^ 0xa0) << " ".length()) << " ".length();
        codeTable[59] = " ".length() << (0xaf ^ 0xa6);
        codeTable[60] = 0xdd ^ 0x9a ^ (0xbe ^ 0xb5) << "   ".length();
        codeTable[61] = ((0x19 ^ 0x76) << " ".length()) + (98 + 150 - 147 + 98 << " ".length()) - (66 + 40 - 23 + 72)
                + ((0xb8 ^ 0xa7) << " ".length());
        codeTable[62] = " ".length() << ((0x57 ^ 0x5c) << (" ".length() << " ".length()) ^ (0xb1 ^ 0x98));
        codeTable[63] = 192 + 150 - 52 + 79 + ((0xa8 ^ 0xbf) << "   ".length()) - (376 + 233 - 185 + 105)
                + (357 + 85 - 433 + 510);
        codeTable[64] = 154 + 83 - 195 + 123 ^ (0xe4 ^ 0xc5) << (" ".length() << " ".length());
        codeTable[65] = (0x33 ^ 0x68) + ((0xb2 ^ 0xbf) << (" ".length() << (" ".length() << " ".length())))
                - ((0x54 ^ 0x4b) << "   ".length()) + ((9 ^ 0x30) << (" ".length() << " ".length())) << " ".length();
        codeTable[66] = ((0x1f ^ 0x42) << " ".length() ^ 116 + 138 - 214 + 131) << " ".length();
        codeTable[67] = 139 + 123 - 207 + 246 + ((0xc ^ 0x31) << " ".length()) - -(0x7e ^ 0xf) + (0x76 ^ 0x53);
        codeTable[68] = 5 ^ 0x26;
        codeTable[69] = (209 + 188 - 174 + 24 << " ".length()) + (273 + 432 - 698 + 464)
                - ((0x5f ^ 0x6c) << "   ".length()) + ((0x33 ^ 0x3c) << " ".length());
        codeTable[70] = ((0x62 ^ 0x4f) << (" ".length() << " ".length()))
                + ((0x67 ^ 0x5c) << (" ".length() << " ".length())) - (20 + 103 - 73 + 83 << " ".length())
                + (113 + 138 - 246 + 146) << " ".length();
        codeTable[71] = 0xea ^ 0x8d ^ (0x5d ^ 0x7c) << " ".length();
        codeTable[72] = (0xd6 ^ 0xc7 ^ (0xd2 ^ 0xc5) << (" ".length() << " ".length())) << "   ".length();
        codeTable[73] = (0x81 ^ 0x92) << " ".length();
        codeTable[74] = ((0x69 ^ 0x72) << (" ".length() << " ".length())) + (37 + 61 - -78 + 125)
                - ((0x3a ^ 0x25) << (" ".length() << " ".length())) + ((0x8c ^ 0x83) << " ".length()) << " ".length();
        codeTable[75] = 128 + 143 - 214 + 108 ^ (0x29 ^ 0x68) << " ".length();
        codeTable[76] = 24 + 157 - 163 + 143 << (" ".length() << " ".length());
        codeTable[77] = (0x62 ^ 0x67) << "   ".length();
        codeTable[78] = 86 + 5 - 65 + 303 << " ".length();
        codeTable[79] = 0x67 ^ 0x4e;
        codeTable[80] = ((0x56 ^ 0x43) << " ".length() ^ (0xa2 ^ 0x9d)) << ((0x29 ^ 0x32) << " ".length() ^ (0x25 ^ 0x16));
        codeTable[81] = (0xab ^ 0xbe) << " ".length();
        codeTable[82] = 323 + 231 - 377 + 508;
        codeTable[83] = 0x66 ^ 0x4d;
        codeTable[84] = 263 + 276 - 456 + 266 << " ".length();
        codeTable[85] = (0x6d ^ 0x66) << (" ".length() << " ".length());
        codeTable[86] = 245 + 276 - 351 + 185 + ((0xc ^ 9) << (0xc6 ^ 0xc3)) - (71 + 104 - 136 + 88)
                + (96 + 200 - 263 + 290);
        codeTable[87] = 0x1a ^ 3 ^ (0xb5 ^ 0xb8) << (" ".length() << " ".length());
        // The closing shift again covers the entire preceding sum of four terms. The same holds
        // for the other multi-line entries that end in a shift.
        codeTable[88] = 107 + 109 - 181 + 106 + ((0x53 ^ 0x58) << " ".length()) - (0xa6 ^ 0x99) + (9 ^ 0x58)
                << (" ".length() << " ".length());
        codeTable[89] = (0x29 ^ 0x10 ^ (0x71 ^ 0x66) << " ".length()) << " ".length();
        codeTable[90] = ((0x94 ^ 0xc3) << " ".length()) + (237 + 247 - 232 + 19 << " ".length())
                - ((0x45 ^ 0x70) << (" ".length() << " ".length())) + (24 + 42 - 63 + 230);
        codeTable[91] = 0x5e ^ 0x71;
        codeTable[92] = 43 + 47 - 52 + 395 + (82 + 211 - 161 + 155 << " ".length())
                - (157 + 179 - 268 + 153 << " ".length()) + ((0x4f ^ 0x58) << "   ".length());
        codeTable[93] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        codeTable[94] = 700 + 339 - 675 + 397;
        codeTable[95] = 0x25 ^ 0x14;
        codeTable[96] = 340 + 616 - 883 + 604 + (504 + 430 - 807 + 482) - (634 + 477 - 464 + 386)
                + ((0xf3 ^ 0xb2) << "   ".length());
        codeTable[97] = (60 + 100 - 32 + 35 ^ (0x6b ^ 0x36) << " ".length()) << " ".length();
        codeTable[98] = (0xb6 ^ 0x87) << (" ".length() << (" ".length() << " ".length()));
        codeTable[99] = (0x98 ^ 0x97) << (" ".length() << (" ".length() << " ".length())) ^ 174 + 75 - 155 + 101;
        codeTable[100] = 35 + 59 - 78 + 141 + ((0x8b ^ 0xac) << " ".length()) - ((0x2a ^ 0x41) << " ".length())
                + ((0xc1 ^ 0x98) << " ".length()) << (" ".length() << " ".length());
        codeTable[101] = (0x3b ^ 0x36) << (" ".length() << " ".length());
        codeTable[102] = 50 + 143 - 63 + 111 + (41 + 255 - 109 + 356) - (89 + 160 - 236 + 148 << " ".length())
                + (250 + 50 - -13 + 32);
        codeTable[103] = 0xad ^ 0x98;
        codeTable[104] = 113 + 66 - 4 + 234 << " ".length();
        codeTable[105] = 79 + 16 - -36 + 76 << (" ".length() << " ".length());
        codeTable[106] = 0xa8 ^ 0x9f;
        codeTable[107] = ((0xac ^ 0xb1) << " ".length()) + (294 + 307 - 539 + 485) - (35 + 10 - 12 + 128 << " ".length())
                + (48 + 25 - 40 + 106 << (" ".length() << " ".length()));
        codeTable[108] = ((0x6c ^ 0x25) << " ".length() ^ 16 + 98 - 3 + 38) << "   ".length();
        codeTable[109] = 835 + 847 - 1425 + 592;
        codeTable[110] = "   ".length() ^ (0x6b ^ 0x76) << " ".length();
        codeTable[111] = (0x72 ^ 0x1d) + (38 + 1 - 27 + 211 << " ".length()) - (34 + 284 - 234 + 269)
                + (215 + 555 - 414 + 299);
        codeTable[112] = (0x17 ^ 0x62 ^ (0x95 ^ 0x98) << "   ".length()) << " ".length();
        codeTable[113] = (0xc2 ^ 0x9b) + ((0x5f ^ 0x54) << (" ".length() << " ".length())) - (0x53 ^ 0x12)
                + (36 + 98 - 17 + 32) << (" ".length() << " ".length());
        codeTable[114] = "   ".length() ^ (0x6b ^ 0x6c) << "   ".length();
        codeTable[115] = 81 + 179 - 108 + 111 + (388 + 299 - 366 + 78) - (252 + 41 - 96 + 148)
                + ((0xab ^ 0x96) << " ".length()) << " ".length();
        codeTable[116] = ((0xa ^ 0x19) << " ".length() ^ (0x83 ^ 0xaa)) << (" ".length() << " ".length());
        codeTable[117] = 318 + 27 - 252 + 226 + ((0xfa ^ 0xb3) << (" ".length() << " ".length()))
                - (364 + 323 - 386 + 122) + (366 + 355 - 394 + 372);
        codeTable[118] = 0xbe ^ 0x83;
        codeTable[119] = (74 + 45 - -13 + 63 ^ (0xab ^ 0x9a) << (" ".length() << " ".length()))
                << ((0x70 ^ 0x2b) << " ".length() ^ 109 + 10 - 2 + 60);
        codeTable[120] = (0x58 ^ 0x47) << " ".length();
        codeTable[121] = (12 + 194 - 28 + 73 ^ (0xf3 ^ 0xb6) << " ".length()) << "   ".length();
        codeTable[122] = 0x3b ^ 4;
        codeTable[123] = (0xa8 ^ 0x91) << (" ".length() << (" ".length() << " ".length()));
        codeTable[124] = " ".length() << ("   ".length() << " ".length());
        codeTable[125] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xfa ^ 0x99))
                << "   ".length();
        codeTable[126] = 0x91 ^ 0x86 ^ (1 ^ 0x2a) << " ".length();
        codeTable[127] = ((0x2f ^ 0x6c) << " ".length() ^ 115 + 26 - 21 + 35)
                << (0x55 ^ 0x7c ^ (6 ^ 0xd) << (" ".length() << " ".length()));
        codeTable[128] = (0x58 ^ 0x79) << " ".length();
        codeTable[129] = 898 + 537 - 788 + 288;
        codeTable[130] = 0x21 ^ 0x62;
        codeTable[131] = (16 + 89 - 56 + 94 << (" ".length() << " ".length())) + (137 + 68 - 96 + 42 << " ".length())
                - (265 + 125 - 385 + 442) + (38 + 101 - 133 + 123 << (" ".length() << " ".length()));
        codeTable[132] = (" ".length() << (0x79 ^ 0x7e) ^ 96 + 54 - 7 + 2) << (" ".length() << " ".length());
        codeTable[133] = 833 + 234 - 705 + 587;
        codeTable[134] = 0x3d ^ 0x78;
        codeTable[135] = 41 + 25 - -89 + 84 << (" ".length() << " ".length());
        codeTable[136] = (85 + 45 - 35 + 94 ^ (0x3c ^ 0x73) << " ".length()) << " ".length();
        codeTable[137] = (0x58 ^ 0x23) + (64 + 44 - 18 + 263) - (183 + 73 - 65 + 24)
                + ((0x57 ^ 0x60) << (" ".length() << " ".length())) << " ".length();
        codeTable[138] = (0x32 ^ 0x4b) << "   ".length();
        codeTable[139] = ((0x29 ^ 0x32) << (" ".length() << " ".length()) ^ (0xa5 ^ 0xc0)) << "   ".length();
        codeTable[140] = 55 + 52 - -12 + 360 + (0x6d ^ 0x62) - ((0xf5 ^ 0x8c) << (" ".length() << " ".length()))
                + (405 + 86 - 81 + 67) << " ".length();
        codeTable[141] = 19 + 182 - 186 + 194 ^ (0x74 ^ 0x67) << "   ".length();
        codeTable[142] = ((0x37 ^ 0x3c) << (0x2b ^ 0x2e)) + (248 + 197 - 305 + 569)
                - (69 + 114 - 137 + 91 << (" ".length() << " ".length())) + (37 + 143 - 175 + 228 << " ".length());
        codeTable[143] = ((0xb2 ^ 0x9b) << " ".length() ^ (0xf3 ^ 0x84)) << " ".length();
        codeTable[144] = (0xc1 ^ 0xae ^ (0x11 ^ 0x14) << (" ".length() << " ".length())) << "   ".length();
        codeTable[145] = 0xc9 ^ 0x82;
        codeTable[146] = ((0x24 ^ 0x17) << "   ".length()) + ((0x11 ^ 4) << " ".length()) - -(375 + 80 - 190 + 123)
                + (60 + 20 - -53 + 18);
        codeTable[147] = ((0x34 ^ 1) << " ".length() ^ (0x75 ^ 0xc)) << (" ".length() << " ".length());
        codeTable[148] = ((0x50 ^ 0x37) << " ".length()) + (0x30 ^ 0xf) - -(0x9d ^ 0xbb) + ((0x6f ^ 0x30) << " ".length())
                << " ".length();
        codeTable[149] = 0xd4 ^ 0x99;
        codeTable[150] = 62 + 287 - 302 + 452 << " ".length();
        codeTable[151] = (0xe ^ 0x29) << " ".length();
        codeTable[152] = 182 + 328 - 112 + 103 << " ".length();
        codeTable[153] = 0xb ^ 0x44;
        codeTable[154] = 722 + 377 - 241 + 147;
        codeTable[155] = (0x3f ^ 0x3a) << (" ".length() << (" ".length() << " ".length()));
        codeTable[156] = (0x35 ^ 0xa) << (" ".length() << (" ".length() << " ".length()));
        codeTable[157] = (9 ^ 0x36) << (" ".length() << " ".length()) ^ 147 + 117 - 253 + 162;
        codeTable[158] = 12 + 250 - -184 + 9 + (180 + 67 - 193 + 539) - ((0x5f ^ 0x7c) << " ".length()) + (0x90 ^ 0xb1);
        codeTable[159] = (0x60 ^ 0x49) << " ".length();
        codeTable[160] = 379 + 403 - 658 + 383 << " ".length();
        codeTable[161] = 0x86 ^ 0x95 ^ " ".length() << ("   ".length() << " ".length());
        codeTable[162] = 117 + 64 - 172 + 118 << "   ".length();
        codeTable[163] = ((0xeb ^ 0xc2) << " ".length() ^ (0xc9 ^ 0x8e)) << (" ".length() << " ".length());
        codeTable[164] = 42 + 85 - -70 + 30 + (" ".length() << (" ".length() << " ".length())) - -(0x90 ^ 0xc2)
                + ((0x43 ^ 0x72) << (" ".length() << " ".length())) << " ".length();
        codeTable[165] = 25 + 18 - -127 + 81 ^ (0x58 ^ 0xf) << " ".length();
        codeTable[166] = 164 + 13 - 175 + 253 << (" ".length() << " ".length());
        codeTable[167] = (0x4e ^ 0x65) << " ".length();
        codeTable[168] = 476 + 162 - 330 + 203 << " ".length();
        codeTable[169] = "   ".length() ^ (0xa4 ^ 0xb1) << (" ".length() << " ".length());
        codeTable[170] = 805 + 861 - 1103 + 460;
        codeTable[171] = ((0xb2 ^ 0xbf) << " ".length() ^ (0x84 ^ 0x95)) << "   ".length();
        codeTable[172] = " ".length() << (((0x6b ^ 0x76) << " ".length() ^ (0x4c ^ 0x73)) << " ".length());
        codeTable[173] = ((9 ^ 0x58) << " ".length() ^ 132 + 58 - 160 + 113) << " ".length();
        // Both sides of the & are the same shifted value, and one is complemented. The mask clears
        // every bit that the shift sets, so this entry is zero whatever the shift count is.
        codeTable[174] = " ".length() << ("   ".length() << " ".length())
                & ~(" ".length() << ("   ".length() << " ".length()));
        // These literals each fit in an int, but their running sum exceeds Integer.MAX_VALUE. The
        // constant is folded with 32-bit two's-complement wraparound, with no error. Rewriting the
        // expression in long arithmetic, or casting one literal to long, would store a different
        // value.
        codeTable[175] = 1970327508 + 346366795 - 1732939981 + 1563729325;
        codeTable[176] = (0x4a ^ 0x67) << (" ".length() << " ".length());
        codeTable[177] = (0xe8 ^ 0xa9) + (" ".length() << (0x21 ^ 0x24)) - (0x13 ^ 6) + (0x11 ^ 0x2a) << " ".length();
        codeTable[178] = (0x8e ^ 0xa3) << "   ".length();
        codeTable[179] = 77 + 190 - 135 + 105 ^ (0x39 ^ 0x1a) << (" ".length() << " ".length());
        codeTable[180] = 0xc7 ^ 0xa4;
        codeTable[181] = 0xc4 ^ 0xa1;
        codeTable[182] = (0x61 ^ 0x7c) << (" ".length() << " ".length());
        codeTable[183] = 0x29 ^ 0x58;
        codeTable[184] = ((0x79 ^ 0x60) << " ".length() ^ (0x93 ^ 0xac)) << "   ".length();
        codeTable[185] = (0xb8 ^ 0xbf) << "   ".length() ^ (0x94 ^ 0xc1);
        codeTable[186] = (9 ^ 0x3a) << " ".length();
        codeTable[187] = (0x17 ^ 0x26) << " ".length();
        codeTable[188] = (0x58 ^ 0x15 ^ (0x74 ^ 0x49) << " ".length()) << " ".length();
        codeTable[189] = (0x49 ^ 0x4e) << "   ".length() ^ (0xdd ^ 0x8a);
        codeTable[190] = 0x6f ^ 6;
        codeTable[191] = 0xc1 ^ 0xb4;
        codeTable[192] = 125 + 143 - 267 + 210 ^ (0x71 ^ 0x74) << (0xb7 ^ 0xb2);
        codeTable[193] = 0xe9 ^ 0xb2 ^ (0xac ^ 0xa3) << (" ".length() << " ".length());
        codeTable[194] = 0x34 ^ 0x43;
        codeTable[195] = ((8 ^ 0x1b) << (" ".length() << " ".length()) ^ (0x5a ^ 0xf)) << (" ".length() << " ".length());
        codeTable[196] = (153 + 127 - 212 + 101 ^ (0x5e ^ 0xd) << " ".length()) << "   ".length();
        codeTable[197] = ((0x51 ^ 0x5a) << " ".length() ^ (0x33 ^ 0x10)) << " ".length();
        codeTable[198] = (" ".length() << (0xc4 ^ 0xc3) ^ 107 + 96 - 99 + 51) << (" ".length() << " ".length());
        // The terms here are larger, but the parentheses still fix the order: the bracketed
        // product is subtracted before the final addition. The trailing shift then applies to the
        // whole result.
        codeTable[199] = 1192 + 494 - 901 + 682 + (2501 + 756 - 2025 + 1549)
                - (763 + 824 - 1099 + 559 << (" ".length() << " ".length())) + (1506 + 2850 - 2907 + 1824)
                << " ".length();
        codeTable[200] = (0x50 ^ 0x55) << " ".length() ^ (0xd4 ^ 0xa7);
        codeTable[201] = (0xab ^ 0x92) << " ".length();
        codeTable[202] = (0x5b ^ 0x66) << " ".length();
        codeTable[203] = (0x8d ^ 0xb6) << " ".length();
        codeTable[204] = (0x36 ^ 0x31) << (" ".length() << (" ".length() << " ".length()));
        codeTable[205] = (0x51 ^ 0x46) << (" ".length() << " ".length());
        codeTable[206] = (0xd ^ 0x3c) << " ".length() ^ (0x97 ^ 0xa8);
        codeTable[207] = (" ".length() << ("   ".length() << " ".length()) ^ (0xee ^ 0x81)) << " ".length();
        codeTable[208] = 62 + 33 - -100 + 48 ^ (0x99 ^ 0xb2) << (" ".length() << " ".length());
        codeTable[209] = "   ".length() << (0x7e ^ 0x7b);
    }

    /**
     * These comparison helpers are plain wrappers over the int, reference and zero tests they
     * name. Strict and non-strict pairs differ only at equality, so swapping one for its neighbour
     * changes behaviour only when both arguments are equal.
     */
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * This tests reference identity, not equals(). Two distinct but equal objects count as not the
     * same.
     */
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * This returns -1, 0 or 1 for less, equal or greater, in the same way as Long.compare. It
     * compares rather than subtracts, so extreme inputs such as Long.MIN_VALUE against 1 cannot
     * overflow into a wrong sign.
     */
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * This drops every static reference this class holds so the arrays and other objects can be
     * collected. The flags are reset as well. Afterwards codeTable is null, so any read of it
     * before initLookupTable runs again throws NullPointerException.
     */
    public static void clears() {
        ConnectionLoop.shortBufferA = null;
        ConnectionLoop.cosTable = null;
        ConnectionLoop.atanTable = null;
        ConnectionLoop.random = null;
        ConnectionLoop.enabled = ("".length() != 0);
        ConnectionLoop.authenticated = ("".length() != 0);
        ConnectionLoop.entries = null;
        ConnectionLoop.dirty = ("".length() != 0);
        // The table is released last, after the fields that may have been built from it. Nothing
        // in this method reads it, though, so the order of these assignments has no effect on the
        // outcome.
        ConnectionLoop.codeTable = null;
    }

    /**
     * Because T is inferred at the call site and the cast is unchecked, the compiler accepts
     * throwing a checked Throwable from a method that does not declare it. The method never
     * returns normally. Its RuntimeException return type only lets a caller write "throw
     * rethrowUnchecked(t)" so that control flow ends there. Passing null makes the throw itself
     * raise a NullPointerException.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
}
