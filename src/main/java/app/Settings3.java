/*
 * Keeps a table of 203 int values in one static array, which a private initializer fills by
 * evaluating an arithmetic expression for each entry. The expressions use literals, string
 * lengths, XOR, AND, NOT, shifts, addition and subtraction. The array field starts out null, so
 * any read of an entry depends on the initializer having run first. Running it again builds a new
 * array with the same values and replaces the old one.
 */
package app;

/**
 * Declared final, and every member shown is static, so all code that reads the table shares one
 * copy of it.
 */
public final class Settings3
{
 
    /**
     * Entries are read by index 0 through 202; any other index throws
     * ArrayIndexOutOfBoundsException, and reading before initValues has run throws
     * NullPointerException.
     */
    private static int[] constants;
    
    // Fills the constant table read by the rest of the class.
    private static void initValues() {
        // The new array is assigned to the field before any entry is set, and the statements below
        // fill all 203 slots in order, so no slot keeps Java's default of zero unless its own
        // expression gives zero.
        Settings3.constants = new int[203];
        // The expressions rest on Java's operator precedence: additive binds tighter than shifts,
        // shifts tighter than &, and & tighter than ^; " ".length() is always 1 and "   ".length()
        // is always 3.
        constants[0] = 3 << 3;
        // Traced: 0x3b ^ 0x34 is 15, and 15 << 2 is 60; the right operand is also 60, so 60 & ~60
        // makes this entry 0.
        constants[1] = (0x3b ^ 0x34) << (" ".length() << " ".length()) & ~((0x24 ^ 0x2b) << (" ".length() << " ".length()));
        constants[2] = " ".length() << " ".length() << 0;
        // Because << binds looser than + and -, the final << 1 doubles the whole sum: 1614168 +
        // 1200309 - 1675417 + 1489809 = 2628869, giving 5257738, which still fits in an int.
        constants[3] = (87565 + 100136 - 85812 + 99882 << " ".length() << " ".length() << " ".length()) + (226456 + 702738 - 181579 + 452694) - (768115 + 1592946 - 1303166 + 617522) + (1070813 + 367628 - 1042497 + 1093865) << " ".length();
        constants[4] = 1 << 0 << 0;
        // The sum 1100899 is shifted left three times, one bit each, which multiplies it by 8 and
        // gives 8807192.
        constants[5] = 565134 + 548587 - 544900 + 532078 << " ".length() << " ".length() << " ".length();
        // The ^ inside the first group runs after its << 2: 0x79 ^ 124 = 5. The shift count works
        // out as 18 ^ 23 = 5, so the entry is 5 << 5 = 160.
        constants[6] = (0xe2 ^ 0x9b ^ (0xa0 ^ 0xbf) << (" ".length() << " ".length()))
                << ((0xbd ^ 0xb4) << " ".length() ^ (0x5c ^ 0x4b));
        // Traced: 0xaa ^ 0xc1 is 107, and 7 << 4 is 112, so the entry is 107 ^ 112 = 27.
        constants[7] = 0xaa ^ 0xc1 ^ (0x33 ^ 0x34) << (" ".length() << (" ".length() << " ".length()));
        constants[8] = (0xaf ^ 0x88) << (" ".length() << " ".length()) ^ 130 + 71 - 179 + 123;
        constants[9] = 3 << 0 << 0;
        constants[10] = (0xb4 ^ 0xc7 ^ (0x1c ^ 0x21) << " ".length()) << "   ".length();
        constants[11] = " ".length() << (" ".length() << " ".length());
        constants[12] = 0xe9 ^ 0xb2;
        constants[13] = 0x8e ^ 0x8b;
        constants[14] = (0x42 ^ 0x6d) << " ".length();
        constants[15] = "   ".length() << " ".length();
        // With & binding tighter than ^, this is (96 & ~96) ^ 0x69, so the masked part cancels to
        // 0 and the entry is 105.
        constants[16] = "   ".length() << (0x5d ^ 0x58) & ~("   ".length() << (0xe ^ 0xb)) ^ (0xce ^ 0xa7);
        // The same cancelling pattern: 63 & ~63 is 0, and 0 ^ 7 leaves 7.
        constants[17] = (0x4d ^ 0x72) & ~(0xbc ^ 0x83) ^ (0x5f ^ 0x58);
        constants[18] = ("   ".length() << (" ".length() << " ".length()) ^ (0x12 ^ 0x27)) << " ".length();
        constants[19] = " ".length() << "   ".length();
        constants[20] = 0xc4 ^ 0x8f ^ (0x81 ^ 0x9a) << " ".length();
        constants[21] = (0xd0 ^ 0xc3) << " ".length() ^ (0xb2 ^ 0x9d);
        constants[22] = 64 + 77 - 96 + 112;
        constants[23] = (0x20 ^ 0x25) << " ".length();
        // Only + and - join the terms, so they are applied left to right: 117 + 58 - 46 + 10 =
        // 139.
        constants[24] = (0x1d ^ 0x68) + ((0x47 ^ 0x5a) << " ".length()) - ((0x58 ^ 0x4f) << " ".length())
                + ((3 ^ 6) << " ".length());
        constants[25] = 0x48 ^ 0x43;
        constants[26] = 0x96 ^ 0x9f ^ (9 ^ 6) << "   ".length();
        constants[27] = "   ".length() << (" ".length() << " ".length());
        // 1 << 7 is 128 and the sum is 133; their XOR is 5, and 5 << 4 = 80.
        constants[28] = (" ".length() << (0x2e ^ 0x29) ^ 31 + 89 - 106 + 119)
                << (" ".length() << (" ".length() << " ".length()));
        // The same shape as the entry above, except for a shift of 2: (128 ^ 133) << 2 = 20. The
        // "- -30" in the sum adds 30.
        constants[29] = (" ".length() << (0x86 ^ 0x81) ^ 28 + 25 - -30 + 50) << (" ".length() << " ".length());
        constants[30] = 0x74 ^ 0x61;
        constants[31] = 0x48 ^ 0x75 ^ (0x84 ^ 0x8f) << (" ".length() << " ".length());
        constants[32] = ((0x4b ^ 0x56) << " ".length() ^ (0xa3 ^ 0x92)) << " ".length();
        constants[33] = " ".length() << (0x52 ^ 0x57);
        constants[34] = (" ".length() << " ".length() ^ (0x37 ^ 0x26)) << " ".length();
        constants[35] = 0x8e ^ 0xa5;
        constants[36] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[37] = 4 ^ 0x2f ^ (0x58 ^ 0x51) << " ".length();
        constants[38] = (0x27 ^ 0x20) << " ".length();
        constants[39] = (0xbb ^ 0xb2) << (" ".length() << (" ".length() << " ".length())) ^ 103 + 3 - 24 + 77;
        constants[40] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[41] = (0x25 ^ 0x2c) << " ".length();
        constants[42] = (0x17 ^ 0x1e) << " ".length() ^ " ".length();
        constants[43] = (0x91 ^ 0x8c) << " ".length();
        constants[44] = (0x7f ^ 0x52) << " ".length() ^ (0x34 ^ 0x79);
        constants[45] = 0xd7 ^ 0xbc ^ (0xe ^ 0x19) << " ".length();
        constants[46] = 0x60 ^ 0x79;
        constants[47] = 0xd7 ^ 0x84 ^ (0x23 ^ 0x2e) << "   ".length();
        constants[48] = (0x24 ^ 0x2d) << (" ".length() << " ".length());
        constants[49] = (0xc2 ^ 0xa1 ^ (0x1e ^ 0x29) << " ".length()) << " ".length();
        constants[50] = (0x76 ^ 0x71) << (" ".length() << " ".length());
        constants[51] = ((0x7a ^ 0x7d) << (" ".length() << " ".length()) ^ (0x56 ^ 0x45)) << (" ".length() << " ".length());
        constants[52] = 0x14 ^ 9;
        constants[53] = (0x68 ^ 0x67) << " ".length();
        constants[54] = 0x52 ^ 0x4d;
        constants[55] = 0x23 ^ 0x6c ^ (0x28 ^ 0x11) << " ".length();
        constants[56] = (0xb1 ^ 0xba) << "   ".length() ^ (0xd8 ^ 0xa1);
        constants[57] = (0xb3 ^ 0xa2) << " ".length();
        constants[58] = 0xbf ^ 0x9c;
        constants[59] = (0x23 ^ 2) << " ".length();
        constants[60] = 0x13 ^ 0x36;
        constants[61] = 0x7c ^ 0x3f;
        constants[62] = ((0x2d ^ 0x36) << (" ".length() << " ".length()) ^ (0x48 ^ 0x35)) << (" ".length() << " ".length());
        constants[63] = 0x71 ^ 0x56;
        constants[64] = (0xe4 ^ 0xa3 ^ (9 ^ 0xc) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[65] = ((0x7b ^ 0x70) << " ".length() ^ (0x47 ^ 0x54)) << "   ".length();
        constants[66] = (0xcd ^ 0xb8) << " ".length() ^ 1 + 92 - 26 + 104;
        constants[67] = (0x65 ^ 0x70) << (" ".length() << " ".length()) ^ (0x71 ^ 0xc);
        constants[68] = (0x58 ^ 1 ^ (0x76 ^ 0x65) << (" ".length() << " ".length())) << " ".length();
        constants[69] = (0x69 ^ 0x76) << " ".length();
        constants[70] = (0x10 ^ 0x63 ^ (0x30 ^ 0x3f) << "   ".length()) << (" ".length() << " ".length());
        constants[71] = 0xbb ^ 0x96;
        constants[72] = 0xa ^ 0x3f;
        constants[73] = (0x28 ^ 0x7f) << " ".length() ^ 36 + 94 - 36 + 51;
        constants[74] = 134 + 28 - 94 + 81 ^ (0xd8 ^ 0x85) << " ".length();
        constants[75] = ((0x5e ^ 0x79) << " ".length() ^ (0xe3 ^ 0xb4)) << " ".length();
        constants[76] = (0x68 ^ 0x63) << "   ".length() ^ (0x45 ^ 0x2c);
        constants[77] = 0xb9 ^ 0x8a;
        constants[78] = ((3 ^ 0xe) << " ".length() ^ (0x1a ^ 0xd)) << (" ".length() << " ".length());
        constants[79] = " ".length() << ("   ".length() << " ".length());
        constants[80] = (0x7b ^ 0x60) << " ".length();
        constants[81] = 0x2d ^ 0x1a;
        constants[82] = (0x21 ^ 0x26) << "   ".length();
        constants[83] = (0x92 ^ 0xb1) << " ".length();
        constants[84] = 228 + 93 - 219 + 147 ^ (0x45 ^ 0x1a) << " ".length();
        constants[85] = 0x50 ^ 0x19;
        constants[86] = (0x2a ^ 0xf) << " ".length();
        constants[87] = (0x49 ^ 0x58) << "   ".length() ^ 157 + 7 - 3 + 34;
        constants[88] = (0x4b ^ 0x54 ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[89] = 0x4d ^ 0;
        constants[90] = (0xb1 ^ 0x96) << " ".length();
        constants[91] = 0x27 ^ 0x38 ^ (0xb8 ^ 0xbd) << (" ".length() << (" ".length() << " ".length()));
        constants[92] = 0x94 ^ 0xc5;
        constants[93] = (0x94 ^ 0xbd) << " ".length();
        constants[94] = 0x59 ^ 0xa;
        constants[95] = (3 ^ 0x16) << (" ".length() << " ".length());
        // 241 ^ (41 << 2) is 241 ^ 164, which is 85.
        constants[96] = 91 + 77 - -24 + 49 ^ (0x4a ^ 0x63) << (" ".length() << " ".length());
        constants[97] = ((0xca ^ 0x91) << " ".length() ^ 21 + 5 - -128 + 3) << " ".length();
        constants[98] = 0x35 ^ 0x62;
        constants[99] = (0x59 ^ 0x52) << "   ".length();
        constants[100] = 0xe ^ 0x57;
        constants[101] = ((0x52 ^ 0x43) << (" ".length() << " ".length()) ^ (0xf9 ^ 0x90)) << " ".length();
        constants[102] = (0x75 ^ 0x6c ^ (0x5b ^ 0x5c) << " ".length()) << (" ".length() << " ".length());
        constants[103] = 0x13 ^ 0x4e;
        constants[104] = (0x5b ^ 0x60) << (" ".length() << " ".length()) ^ 133 + 138 - 153 + 61;
        // The shift count is 65 ^ (17 << 2) = 65 ^ 68 = 5, so the entry is 3 << 5 = 96.
        constants[105] = "   ".length() << (0xea ^ 0xab ^ (0x37 ^ 0x26) << (" ".length() << " ".length()));
        constants[106] = 0x39 ^ 2 ^ (0x25 ^ 8) << " ".length();
        constants[107] = (0x6a ^ 0x5b) << " ".length();
        constants[108] = (0xcb ^ 0xb8) << " ".length() ^ 55 + 54 - 73 + 97;
        constants[109] = (0x41 ^ 0x4e) << "   ".length();
        constants[110] = 0x31 ^ 0x54;
        constants[111] = (187 + 113 - 215 + 132 ^ "   ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[112] = ("   ".length() << (" ".length() << " ".length()) ^ (0xfa ^ 0xc5)) << " ".length();
        constants[113] = 0x58 ^ 0x5f ^ "   ".length() << (0x95 ^ 0x90);
        constants[114] = (0x7d ^ 0x70) << "   ".length();
        constants[115] = (0x1a ^ 5) << (" ".length() << " ".length());
        constants[116] = 0xd2 ^ 0xb9;
        constants[117] = (0x64 ^ 0x77 ^ (0x4c ^ 0x5f) << " ".length()) << " ".length();
        constants[118] = ((0x2d ^ 6) << " ".length() ^ (0x36 ^ 0x7b)) << (" ".length() << " ".length());
        constants[119] = 0xad ^ 0xc0;
        constants[120] = ((2 ^ 0x23) << " ".length() ^ (0xb2 ^ 0xc7)) << " ".length();
        constants[121] = 0xea ^ 0x85;
        constants[122] = (0x8b ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
        constants[123] = 0xeb ^ 0x98;
        constants[124] = (0xf ^ 0x12) << (" ".length() << " ".length());
        constants[125] = 0x1f ^ 0x6a;
        constants[126] = (0x3a ^ 0x7b ^ (8 ^ 0x35) << " ".length()) << " ".length();
        constants[127] = 0x12 ^ 0x41 ^ (0x75 ^ 0x7c) << (" ".length() << " ".length());
        constants[128] = 0xbe ^ 0xc7;
        constants[129] = (97 + 87 - 161 + 112 ^ (0x21 ^ 0x7c) << " ".length()) << " ".length();
        constants[130] = (0x14 ^ 0x13) << (" ".length() << " ".length()) ^ (0xa2 ^ 0xc5);
        constants[131] = (0x8c ^ 0xb3) << " ".length();
        constants[132] = 121 + 85 - 166 + 87;
        // The shift count is 155 ^ 156 = 7, so the entry is 1 << 7 = 128.
        constants[133] = " ".length() << (4 + 26 - -99 + 26 ^ (0xe ^ 0x29) << (" ".length() << " ".length()));
        constants[134] = 49 + 111 - 101 + 70;
        constants[135] = (0xcd ^ 0x8c) << " ".length();
        constants[136] = ((0x81 ^ 0x9a) << " ".length()) + (0x75 ^ 0x2a) - (0xdd ^ 0x9e) + (0x15 ^ 0x24);
        constants[137] = (25 + 32 - -58 + 22 ^ (0x33 ^ 0x26) << "   ".length()) << (" ".length() << " ".length());
        constants[138] = (0xf5 ^ 0xac) + (0x83 ^ 0x8c) - (0x64 ^ 7) + (" ".length() << (0x8a ^ 0x8d));
        constants[139] = (178 + 140 - 311 + 234 ^ (0x39 ^ 0x60) << " ".length()) << " ".length();
        constants[140] = (0x30 ^ 0x49 ^ (0x60 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
        constants[141] = ((0xa7 ^ 0x98) << " ".length()) + (" ".length() << (" ".length() << " ".length())) - (0xfe ^ 0xad)
                + ((0x63 ^ 0x68) << "   ".length());
        constants[142] = (0x9c ^ 0x8d) << "   ".length();
        constants[143] = 127 + 104 - 148 + 54;
        constants[144] = ((0x9d ^ 0x88) << (" ".length() << " ".length()) ^ (0xc2 ^ 0xb5))
                << (" ".length() << " ".length());
        constants[145] = ((0x68 ^ 0x6d) << (" ".length() << (" ".length() << " ".length())))
                + ((1 ^ 0x1e) << (" ".length() << " ".length())) - ((0x4f ^ 6) << " ".length()) + (0x6b ^ 0x38);
        constants[146] = (1 ^ 0x46) << " ".length();
        constants[147] = 34 + 116 - 106 + 99;
        constants[148] = ((0x75 ^ 0x56) << (" ".length() << " ".length()) ^ 104 + 29 - 115 + 115)
                << (" ".length() << (" ".length() << " ".length()));
        // The double minus in "- -(...)" adds the XOR result: 32 + 65 + 39 + 9 = 145.
        constants[149] = (" ".length() << (0x6c ^ 0x69)) + (0x2a ^ 0x6b) - -(0x35 ^ 0x12) + (0xce ^ 0xc7);
        constants[150] = ((0x9a ^ 0xa7) << " ".length() ^ (0x8a ^ 0xb9)) << " ".length();
        constants[151] = ((0xc9 ^ 0xc2) << " ".length()) + ((0x29 ^ 0x20) << " ".length()) - -(0x3c ^ 0x37)
                + ("   ".length() << (0x25 ^ 0x20));
        constants[152] = (0x34 ^ 0x11) << (" ".length() << " ".length());
        constants[153] = (0x78 ^ 0x59) + (119 + 22 - 80 + 84) - ((3 ^ 0x1e) << (" ".length() << " ".length()))
                + (0x3e ^ 0x69);
        constants[154] = ((0x6a ^ 0x61) << "   ".length() ^ (0xac ^ 0xbf)) << " ".length();
        constants[155] = 148 + 131 - 169 + 41;
        constants[156] = (0x37 ^ 0x24) << "   ".length();
        constants[157] = 149 + 55 - 138 + 87;
        constants[158] = ((0x2a ^ 0x27) << " ".length() ^ (5 ^ 0x52)) << " ".length();
        constants[159] = ((0x4b ^ 0x64) << " ".length()) + ((0x58 ^ 0x49) << (" ".length() << " ".length()))
                - ((0x5c ^ 0x59) << (" ".length() << " ".length())) + (0x8d ^ 0x80);
        constants[160] = (0x41 ^ 0x36 ^ (0x28 ^ 0x2d) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[161] = ((0x66 ^ 0x41) << " ".length() ^ " ".length()) << " ".length();
        constants[162] = 126 + 115 - 208 + 126;
        // The only entries below zero come from direct negation: this one is -1, entry 179 is -2
        // and entry 187 is -513.
        constants[163] = -" ".length();
        // Single-bit entries are 1 shifted by a computed count: here (5 << 1) = 10 gives 1024.
        constants[164] = " ".length() << ((0x12 ^ 0x17) << " ".length());
        constants[165] = " ".length() << ("   ".length() << (" ".length() << " ".length()));
        // The shift count is (95 << 1) ^ 181 = 190 ^ 181 = 11, so the entry is 2048.
        constants[166] = " ".length() << ((4 ^ 0x5b) << " ".length() ^ 180 + 1 - 20 + 20);
        constants[167] = " ".length() << (" ".length() << "   ".length());
        constants[168] = " ".length() << (149 + 3 - 124 + 139 ^ (0x6d ^ 0x38) << " ".length());
        constants[169] = " ".length() << ((0x33 ^ 0x34) << " ".length());
        constants[170] = " ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[171] = " ".length() << ((0x6d ^ 0x68) << (" ".length() << " ".length()) ^ (0x16 ^ 0xd));
        // 0x11 is 17, so the entry is 1 << 17 = 131072.
        constants[172] = " ".length() << (0x76 ^ 0x67);
        constants[173] = " ".length() << ((0x57 ^ 0x5e) << " ".length());
        constants[174] = " ".length() << (0x94 ^ 0x87);
        constants[175] = (0xe ^ 0x17) << "   ".length();
        constants[176] = ((0x3a ^ 7) << " ".length() ^ (0xe1 ^ 0xa4)) << "   ".length();
        constants[177] = " ".length() << (0xc9 ^ 0xc0);
        constants[178] = (0x89 ^ 0x82) << (" ".length() << (" ".length() << " ".length()));
        // "  " holds two spaces, unlike the one- and three-space strings used elsewhere, so this
        // entry is -2.
        constants[179] = -"  ".length();
        // Pure addition and subtraction left to right: 12914577 - 7958927 + 11821565 = 16777215.
        constants[180] = 6301580 + 6612997 - 7958927 + 11821565;
        constants[181] = 179 + 62 - 179 + 193;
        // Evaluated the same way: 22751617 - 11506064 + 5466382 = 16711935.
        constants[182] = 16214896 + 6536721 - 11506064 + 5466382;
        // 30757 - 12582 + 47360 gives 65535.
        constants[183] = 28262 + 2495 - 12582 + 47360;
        // The trailing shift applies to the whole four-term sum, 91 + 147 - 136 + 153 = 255, and
        // shifts it by 1 << 4 = 16, giving 16711680.
        constants[184] = (0x3b ^ 0x60) + (91 + 65 - 155 + 146) - ((0xbc ^ 0xad) << "   ".length()) + (79 + 103 - 177 + 148)
                << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        // The sum 255 is shifted by 1 << 3 = 8, giving 65280.
        constants[185] = 153 + 145 - 261 + 218 << (" ".length() << "   ".length());
        constants[186] = (0x3a ^ 0x47) << "   ".length();
        // The sum inside the parentheses is 513 and is negated as a whole.
        constants[187] = -(176 + 400 - 91 + 28);
        // 175 << 2 gives 700.
        constants[188] = 39 + 154 - 127 + 109 << (" ".length() << " ".length());
        // The shift count is 3 << 3 = 24, and the base is 33 ^ 38 = 7, so the entry is 7 << 24 =
        // 117440512, still a positive int.
        constants[189] = (0x1e ^ 0x3f ^ (0xd6 ^ 0xc5) << " ".length()) << ("   ".length() << "   ".length());
        // 15 shifted by (5 << 2) = 20 gives 15728640.
        constants[190] = (0x66 ^ 0x69) << ((0x67 ^ 0x62) << (" ".length() << " ".length()));
        // The base is 190 ^ 187 = 5, and the same 24-bit shift gives 83886080.
        constants[191] = ((0xe0 ^ 0xbf) << " ".length() ^ 13 + 108 - -61 + 5) << ("   ".length() << "   ".length());
        // 0xa2 ^ 0xb7 is 21, so the entry is 1 << 21 = 2097152; the next entry uses 27 in the same
        // way and gives 134217728.
        constants[192] = " ".length() << (0xa2 ^ 0xb7);
        constants[193] = " ".length() << (0x5e ^ 0x45);
        // 25 << 24 is 419430400, below the int limit of 2147483647, so no sign change occurs.
        constants[194] = (0x3d ^ 0x24) << ("   ".length() << "   ".length());
        constants[195] = "   ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        // The inner group reduces to 57 ^ 60 = 5, and 5 << 2 = 20 is the shift count, giving
        // 1048576.
        constants[196] = " ".length()
                << ((0xa6 ^ 0x9f ^ (0x31 ^ 0x3e) << (" ".length() << " ".length())) << (" ".length() << " ".length()));
        // (46 ^ 43) is 5, shifted by 1 << (1 << (1 << 1)) = 16 to give 327680.
        constants[197] = ((0x50 ^ 0x47) << " ".length() ^ (0x92 ^ 0xb9))
                << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        // 3 << 17 gives 393216.
        constants[198] = "   ".length() << (0xac ^ 0xbd);
        // The trailing << 1 doubles the whole sum 170 + 21 - 174 + 228 = 245, giving 490.
        constants[199] = ((0xdb ^ 0x8e) << " ".length()) + (0xb6 ^ 0xa3) - ((0x51 ^ 6) << " ".length())
                + ((0x3c ^ 5) << (" ".length() << " ".length())) << " ".length();
        // The sum 8193 is doubled by the shift to 16386.
        constants[200] = 1832 + 3712 - -1573 + 1076 << " ".length();
        // 15 << 4 is 240.
        constants[201] = (0x3c ^ 0x33) << (" ".length() << (" ".length() << " ".length()));
        // 1032 + 2301 is 3333, and the shift doubles it to 6666, the last of the 203 slots.
        constants[202] = 1590 + 1162 - 1720 + 2301 << " ".length();
    }
}
