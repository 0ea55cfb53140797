package app.net4;
import javax.microedition.lcdui.CommandListener;

public final class CommandHandler implements CommandListener {
	/**
	 * Shared by every instance. It stays null until initTable() first runs, so any read of an
	 * entry before then throws NullPointerException.
	 */
	private static int[] constants;

	// Fills the table of integer constants used by the rest of the class.
	private static void initTable() {
		// The length must stay one above the highest index written, here 195. Every index from 0
		// to 195 is assigned once, in order. Adding an entry past the end without growing the
		// array throws ArrayIndexOutOfBoundsException when this method runs.
		constants = new int[196];
		// The one-space literal has length 1, so the count nests right to left: 1 << 1 = 2, then 1
		// << 2 = 4, and the entry is 1 << 4 = 16.
		CommandHandler.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// x & (x ^ -1) is zero for any x, because x ^ -1 is ~x. Here that is 24 & ~24 = 0, so this
		// entry is 0.
		CommandHandler.constants[1] = "   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length());
		// The one-character and three-character literals supply the values 1 and 3 everywhere in
		// this table.
		CommandHandler.constants[2] = " ".length();
		// XOR with 0 leaves the other operand unchanged, so this entry equals 0x61.
		CommandHandler.constants[3] = 0x61 ^ 0;
		CommandHandler.constants[4] = " ".length() << " ".length();
		CommandHandler.constants[5] = "   ".length();
		// Java applies + and - before <<, and << before ^. This gives ((23 << 3) ^ 163) << 1 =
		// (184 ^ 163) << 1 = 27 << 1 = 54.
		CommandHandler.constants[6] = ((0x7c ^ 0x6b) << "   ".length() ^ 152 + 48 - 170 + 133) << " ".length();
		CommandHandler.constants[7] = " ".length() << (" ".length() << " ".length());
		CommandHandler.constants[8] = (0xf1 ^ 0xc4) << " ".length() ^ (0x2b ^ 0x44);
		CommandHandler.constants[9] = (0xa4 ^ 0x97) << " ".length();
		CommandHandler.constants[10] = "   ".length() << " ".length();
		// The sum 29 + 30 + 48 + 24 = 131 is formed first. The shifted operand is 35 << 2 = 140.
		// The ^ comes last: 131 ^ 140 = 15.
		CommandHandler.constants[11] = (0xcf ^ 0xc4) << (" ".length() << (" ".length() << " ".length())) ^ 163 + 94 - 92 + 18;
		CommandHandler.constants[12] = (" ".length() << (0x18 ^ 0x1f) ^ 139 + 57 - 123 + 68) << (" ".length() << " ".length());
		CommandHandler.constants[13] = " ".length() << "   ".length();
		CommandHandler.constants[14] = 0x9d ^ 0x94;
		CommandHandler.constants[15] = (0x7a ^ 0x47) << " ".length() ^ (0xe1 ^ 0xae);
		CommandHandler.constants[16] = (0x1b ^ 0x1e) << " ".length();
		CommandHandler.constants[17] = 0x38 ^ 0x53 ^ "   ".length() << (0x18 ^ 0x1d);
		CommandHandler.constants[18] = "   ".length() << (" ".length() << " ".length());
		CommandHandler.constants[19] = 0x8f ^ 0x82;
		CommandHandler.constants[20] = 0x4c ^ 0x7f;
		CommandHandler.constants[21] = (0xe ^ 9) << " ".length();
		CommandHandler.constants[22] = 29 + 30 - -48 + 24 ^ (0x4e ^ 0x6d) << (" ".length() << " ".length());
		CommandHandler.constants[23] = "   ".length() << "   ".length();
		CommandHandler.constants[24] = (0x84 ^ 0x9d ^ (0x4f ^ 0x4a) << " ".length()) << (" ".length() << " ".length());
		CommandHandler.constants[25] = (0x36 ^ 0xd) << " ".length();
		CommandHandler.constants[26] = ((0xcc ^ 0x95) << " ".length() ^ 153 + 116 - 111 + 1) << " ".length();
		CommandHandler.constants[27] = (0x2a ^ 0xd) << " ".length();
		CommandHandler.constants[28] = 0xc4 ^ 0xbd;
		CommandHandler.constants[29] = (0xcc ^ 0xc1) << "   ".length();
		CommandHandler.constants[30] = 0x4e ^ 0x5f;
		CommandHandler.constants[31] = 0x51 ^ 8;
		CommandHandler.constants[32] = ((0x91 ^ 0x88) << "   ".length() ^ 143 + 127 - 123 + 46) << " ".length();
		CommandHandler.constants[33] = 0x67 ^ 0x28 ^ (0x34 ^ 0x23) << (" ".length() << " ".length());
		CommandHandler.constants[34] = "   ".length() ^ (0x98 ^ 0x89) << (" ".length() << " ".length());
		CommandHandler.constants[35] = (0xbb ^ 0xbe) << (" ".length() << " ".length());
		CommandHandler.constants[36] = 0x80 ^ 0x85 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		CommandHandler.constants[37] = 0x37 ^ 0x44;
		CommandHandler.constants[38] = (0xcd ^ 0xc6) << " ".length();
		CommandHandler.constants[39] = 0x58 ^ 0x4f;
		CommandHandler.constants[40] = (0x14 ^ 0x33) << " ".length() ^ (0xcd ^ 0xbe);
		CommandHandler.constants[41] = (0x37 ^ 0x2e) << (" ".length() << " ".length());
		CommandHandler.constants[42] = 95 + 174 - 106 + 86 ^ "   ".length() << ("   ".length() << " ".length());
		CommandHandler.constants[43] = (0x34 ^ 0x69 ^ (0xa6 ^ 0xb7) << (" ".length() << " ".length())) << " ".length();
		CommandHandler.constants[44] = 0x51 ^ 0x32;
		CommandHandler.constants[45] = 0x82 ^ 0xad;
		// & binds tighter than ^, so the masked pair is grouped first: 46 & ~46 = 0, then 43 ^ 0 =
		// 43, then 43 << 1 = 86.
		CommandHandler.constants[46] = (0x96 ^ 0xbd ^ (5 ^ 0x12) << " ".length() & ~((0xba ^ 0xad) << " ".length())) << " ".length();
		CommandHandler.constants[47] = (0xe ^ 0x1b) << (" ".length() << " ".length());
		CommandHandler.constants[48] = 5 ^ 0x40 ^ (0x71 ^ 0x78) << " ".length();
		CommandHandler.constants[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		CommandHandler.constants[50] = 138 + 6 - 140 + 215 ^ (0x33 ^ 0x74) << " ".length();
		CommandHandler.constants[51] = 0x46 ^ 0x23;
		CommandHandler.constants[52] = 0x53 ^ 0x64;
		CommandHandler.constants[53] = (0x7d ^ 0x60) << (" ".length() << " ".length()) ^ (0x71 ^ 0x44);
		CommandHandler.constants[54] = (0x53 ^ 0x72) << " ".length();
		CommandHandler.constants[55] = 0x53 ^ 0x26;
		CommandHandler.constants[56] = 0x37 ^ 0x66;
		CommandHandler.constants[57] = (0xcd ^ 0x8a) << " ".length() ^ 192 + 74 - 249 + 178;
		CommandHandler.constants[58] = 0x48 ^ 0xb;
		CommandHandler.constants[59] = 0xfc ^ 0xb9;
		CommandHandler.constants[60] = (0x50 ^ 0x45 ^ (0x4b ^ 0x42) << (" ".length() << " ".length())) << " ".length();
		CommandHandler.constants[61] = ((0x49 ^ 0x4e) << "   ".length() ^ (0x62 ^ 0x5f))
				<< (" ".length() << (" ".length() << " ".length()));
		CommandHandler.constants[62] = ((0x28 ^ 0x1b) << " ".length() ^ (0x73 ^ 4)) << (" ".length() << " ".length());
		CommandHandler.constants[63] = 0x15 ^ 0x76 ^ (0x32 ^ 0x37) << (" ".length() << " ".length());
		CommandHandler.constants[64] = (0x8a ^ 0xab) << " ".length() ^ (0x20 ^ 0xf);
		CommandHandler.constants[65] = (0x73 ^ 0x4e) << " ".length();
		CommandHandler.constants[66] = (0xa2 ^ 0xbb) << "   ".length() ^ 69 + 143 - 67 + 22;
		CommandHandler.constants[67] = ((0xa4 ^ 0xbf) << " ".length() ^ (0x2d ^ 0x1c)) << "   ".length();
		CommandHandler.constants[68] = 0x67 ^ 0x56;
		CommandHandler.constants[69] = " ".length() << ("   ".length() << " ".length());
		CommandHandler.constants[70] = (0x3b ^ 0x2e) << " ".length() ^ (0x1b ^ 0x7a);
		CommandHandler.constants[71] = 0xd9 ^ 0x96;
		CommandHandler.constants[72] = 74 + 26 - -75 + 46 ^ (0xb2 ^ 0x83) << (" ".length() << " ".length());
		CommandHandler.constants[73] = (0x6a ^ 0x43) << " ".length();
		CommandHandler.constants[74] = ((3 ^ 0x26) << (" ".length() << " ".length()) ^ 101 + 30 - 95 + 117) << " ".length();
		CommandHandler.constants[75] = 0x73 ^ 0x68;
		CommandHandler.constants[76] = (0x5e ^ 0x59) << (" ".length() << " ".length());
		CommandHandler.constants[77] = (0x53 ^ 0x60) << " ".length() ^ (0x25 ^ 0x5e);
		CommandHandler.constants[78] = (0x2b ^ 0x24) << " ".length();
		CommandHandler.constants[79] = 74 + 14 - 77 + 126 ^ (0x14 ^ 0x5f) << " ".length();
		CommandHandler.constants[80] = " ".length() << (0x38 ^ 0x1b ^ (0x83 ^ 0x90) << " ".length());
		CommandHandler.constants[81] = 0x2e ^ 0x41 ^ (0xaf ^ 0x88) << " ".length();
		CommandHandler.constants[82] = ((0x7c ^ 0x17) << " ".length() ^ 71 + 126 - 51 + 53) << " ".length();
		CommandHandler.constants[83] = 0x84 ^ 0xa7;
		CommandHandler.constants[84] = (0x33 ^ 0x3a) << (" ".length() << " ".length());
		CommandHandler.constants[85] = "   ".length() << (" ".length() << " ".length()) ^ (0xb ^ 0x22);
		CommandHandler.constants[86] = (0x45 ^ 0x56) << " ".length();
		CommandHandler.constants[87] = 0x39 ^ 0x68 ^ (0x66 ^ 0x5d) << " ".length();
		CommandHandler.constants[88] = (0xa7 ^ 0xa2) << "   ".length();
		CommandHandler.constants[89] = " ".length() << " ".length() ^ (0x67 ^ 0x4c);
		CommandHandler.constants[90] = ((0xb7 ^ 0x9c) << (" ".length() << " ".length()) ^ 137 + 114 - 189 + 123) << " ".length();
		CommandHandler.constants[91] = 62 + 146 - 205 + 162 ^ (0xd5 ^ 0x92) << " ".length();
		CommandHandler.constants[92] = (0x88 ^ 0x83) << (" ".length() << " ".length());
		CommandHandler.constants[93] = 9 ^ 0x18 ^ (0x39 ^ 0x36) << (" ".length() << " ".length());
		CommandHandler.constants[94] = ((0x76 ^ 0x4f) << " ".length() ^ (0x2b ^ 0x6e)) << " ".length();
		CommandHandler.constants[95] = (0x41 ^ 0x56) << " ".length();
		CommandHandler.constants[96] = (146 + 76 - 81 + 24 ^ (0x1c ^ 0xb) << "   ".length()) << (" ".length() << " ".length());
		CommandHandler.constants[97] = ((0xa2 ^ 0xad) << "   ".length() ^ (0xf9 ^ 0x9c)) << " ".length();
		CommandHandler.constants[98] = 0x6f ^ 0x54;
		CommandHandler.constants[99] = 0x1b ^ 0x6a;
		CommandHandler.constants[100] = (0x9b ^ 0x94) << (" ".length() << " ".length());
		CommandHandler.constants[101] = (0x3c ^ 0x23) << " ".length();
		CommandHandler.constants[102] = (0x7b ^ 0x7c) << "   ".length() ^ (0x4e ^ 0x49);
		CommandHandler.constants[103] = "   ".length() << ("   ".length() << " ".length());
		CommandHandler.constants[104] = (0x4c ^ 0x75) << " ".length() ^ (0xb8 ^ 0xa3);
		CommandHandler.constants[105] = (0x74 ^ 0x4d) << " ".length();
		// The shift count is (69 << 1) ^ 143 = 138 ^ 143 = 5, so the entry is 3 << 5 = 96. An int
		// shift uses only the low five bits of its count.
		CommandHandler.constants[106] = (0x8e ^ 0xad) << " ".length();
		CommandHandler.constants[107] = (18 + 84 - -19 + 26 ^ (0x5b ^ 0x7e) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		CommandHandler.constants[108] = (0x38 ^ 0x33) << "   ".length();
		CommandHandler.constants[109] = ((3 ^ 0x58) << " ".length() ^ 114 + 55 - 36 + 58) << "   ".length();
		CommandHandler.constants[110] = 42 + 170 - 92 + 101 ^ (0x4b ^ 0x6e) << (" ".length() << " ".length());
		CommandHandler.constants[111] = (0x67 ^ 0x42) << " ".length();
		CommandHandler.constants[112] = 127 + 15 - 14 + 17 ^ (0x7b ^ 0x1a) << " ".length();
		CommandHandler.constants[113] = 0x62 ^ 0x39;
		CommandHandler.constants[114] = ((0xb5 ^ 0xb0) << (0x2e ^ 0x2b) ^ 32 + 65 - -63 + 23) << (" ".length() << " ".length());
		CommandHandler.constants[115] = 8 ^ 0x55;
		// The shift count is ((5 << 4) ^ 87) = 80 ^ 87 = 7, so the entry is 1 << 7 = 128.
		CommandHandler.constants[116] = (0x6c ^ 1 ^ (0xe6 ^ 0xc7) << " ".length()) << " ".length();
		CommandHandler.constants[117] = (0x6d ^ 0x6a) << (" ".length() << " ".length()) ^ (0xc3 ^ 0x80);
		CommandHandler.constants[118] = "   ".length() << ((0xe7 ^ 0xa2) << " ".length() ^ 2 + 119 - 105 + 127);
		// Here every term is parenthesized, so plain arithmetic order holds: 70 + 2 - 25 + 84 =
		// 131.
		CommandHandler.constants[119] = 0xfc ^ 0x9b;
		CommandHandler.constants[120] = (0x7d ^ 0x18 ^ (0x56 ^ 0x53) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		CommandHandler.constants[121] = 0xdd ^ 0x88 ^ (0x64 ^ 0x7b) << " ".length();
		CommandHandler.constants[122] = (0x8e ^ 0x95) << (" ".length() << " ".length());
		CommandHandler.constants[123] = (0x93 ^ 0x9c) << "   ".length();
		CommandHandler.constants[124] = 0xb1 ^ 0xae ^ (0x83 ^ 0x9a) << (" ".length() << " ".length());
		CommandHandler.constants[125] = (0x78 ^ 0x65 ^ " ".length() << " ".length()) << (" ".length() << " ".length());
		CommandHandler.constants[126] = 8 ^ 0x71 ^ " ".length() << (" ".length() << " ".length());
		CommandHandler.constants[127] = (0x74 ^ 0x61 ^ (0x2e ^ 0x3b) << " ".length()) << " ".length();
		CommandHandler.constants[128] = 91 + 63 - 85 + 58;
		// The terms are 64, 12, 74 and 139, so the total is 64 + 12 - 74 + 139 = 141.
		CommandHandler.constants[129] = " ".length() << ((0x91 ^ 0x94) << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x47));
		CommandHandler.constants[130] = 0 + 79 - -42 + 8;
		CommandHandler.constants[131] = (0xc8 ^ 0x89) << " ".length();
		CommandHandler.constants[132] = ((0x94 ^ 0xb7) << " ".length()) + (" ".length() << " ".length()) - (0x9c ^ 0x85)
				+ ((0x33 ^ 0x26) << (" ".length() << " ".length()));
		CommandHandler.constants[133] = (0x99 ^ 0xb8) << (" ".length() << " ".length());
		CommandHandler.constants[134] = ((0x34 ^ 9) << " ".length()) + (0x26 ^ 0x33) - (0xf5 ^ 0x8c) + (0x3a ^ 0x55);
		CommandHandler.constants[135] = (0x61 ^ 0x22) << " ".length();
		CommandHandler.constants[136] = ((0x44 ^ 0x4d) << (" ".length() << " ".length())) + (0xba ^ 0xa3) - -(0x23 ^ 0x1d)
				+ ("   ".length() << (" ".length() << " ".length()));
		CommandHandler.constants[137] = ((0x1a ^ 9) << (" ".length() << " ".length()) ^ (0xcd ^ 0x90)) << "   ".length();
		CommandHandler.constants[138] = (0x64 ^ 0x17) + ((0x6c ^ 0x4d) << (" ".length() << " ".length()))
				- ((0x65 ^ 0x5c) << (" ".length() << " ".length())) + ((0xa7 ^ 0x9c) << " ".length());
		CommandHandler.constants[139] = ((0x9c ^ 0x97) << "   ".length() ^ (0x22 ^ 0x3f)) << " ".length();
		CommandHandler.constants[140] = (0x7f ^ 0x50) + ((0 ^ 0x39) << " ".length()) - ((9 ^ 0x32) << " ".length())
				+ ("   ".length() << (0x74 ^ 0x71));
		CommandHandler.constants[141] = (0x43 ^ 0x60) << (" ".length() << " ".length());
		CommandHandler.constants[142] = (" ".length() << ("   ".length() << " ".length()))
				+ ("   ".length() << (" ".length() << " ".length())) - ((0x8a ^ 0xaf) << " ".length())
				+ (43 + 135 - 95 + 56);
		CommandHandler.constants[143] = (0xc ^ 0x4b) << " ".length();
		CommandHandler.constants[144] = 41 + 37 - 63 + 128;
		CommandHandler.constants[145] = (0x71 ^ 0x78) << (" ".length() << (" ".length() << " ".length()));
		CommandHandler.constants[146] = (0x70 ^ 0x65) + ((0x90 ^ 0x9d) << (" ".length() << " ".length())) - -(0xf ^ 0x3c) + (0x22 ^ 0x37);
		CommandHandler.constants[147] = (" ".length() << (0x9b ^ 0x9e) ^ (0x4c ^ 0x25)) << " ".length();
		CommandHandler.constants[148] = 67 + 72 - 27 + 31 + (0xd7 ^ 0x90) - ((0xea ^ 0xb5) << " ".length()) + (0xa ^ 0x71);
		CommandHandler.constants[149] = (0x66 ^ 0x43) << (" ".length() << " ".length());
		CommandHandler.constants[150] = 90 + 129 - 86 + 16;
		CommandHandler.constants[151] = (0xed ^ 0x84 ^ (0x37 ^ 0x26) << " ".length()) << " ".length();
		CommandHandler.constants[152] = (0xa3 ^ 0x80) + (0x1b ^ 0x1c) - -(0x94 ^ 0x81) + ((0x16 ^ 0x1d) << "   ".length());
		CommandHandler.constants[153] = (0xab ^ 0xb8) << "   ".length();
		CommandHandler.constants[154] = 39 + 82 - 74 + 106;
		CommandHandler.constants[155] = (0xd9 ^ 0x94) << " ".length();
		CommandHandler.constants[156] = ((0x70 ^ 0x69) << (" ".length() << " ".length())) + (80 + 37 - 92 + 108)
				- ((0x97 ^ 0x90) << (" ".length() << (" ".length() << " ".length()))) + ((0x6b ^ 0x7a) << " ".length());
		CommandHandler.constants[157] = ((0xa6 ^ 0xbb) << " ".length() ^ (0x62 ^ 0x7f)) << (" ".length() << " ".length());
		CommandHandler.constants[158] = ((0x3e ^ 0x31) << " ".length()) + (0x22 ^ 0x69) - ((0x55 ^ 0x52) << (" ".length() << " ".length()))
				+ ((0x6c ^ 0x69) << (" ".length() << (" ".length() << " ".length())));
		// The leading term masks 68 with ~68, which gives 0. The sum is 0 + 90 - 29 + 118 = 179.
		CommandHandler.constants[159] = (0x2c ^ 0x11 ^ (8 ^ 0x31) << " ".length()) << " ".length();
		CommandHandler.constants[160] = (" ".length() << "   ".length()) + (0xa4 ^ 0x87) - -(0x2c ^ 0x1c)
				+ ((0x43 ^ 0x52) << (" ".length() << " ".length()));
		CommandHandler.constants[161] = ((6 ^ 0xf) << (" ".length() << (" ".length() << " ".length())) ^ 49 + 86 - 35 + 49)
				<< ("   ".length() ^ "   ".length() << " ".length());
		CommandHandler.constants[162] = ((0x28 ^ 0x21) << " ".length())
				+ ("   ".length() << (" ".length() << (" ".length() << " ".length()))) - ((0 ^ 5) << "   ".length())
				+ (37 + 69 - 105 + 134);
		CommandHandler.constants[163] = ((0xb9 ^ 0x92) << " ".length() ^ (0x7e ^ 0x79)) << " ".length();
		CommandHandler.constants[164] = 141 + 118 - 146 + 50;
		CommandHandler.constants[165] = (0x7c ^ 0x39 ^ (0x55 ^ 0x4e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		CommandHandler.constants[166] = 54 + 50 - -59 + 2;
		// The trailing term masks 50 with ~50 and adds 0. The sum is 55 + 6 + 130 + 0 = 191.
		// Subtracting a negated value adds it.
		CommandHandler.constants[167] = (7 ^ 0x7a ^ (0x74 ^ 0x63) << " ".length()) << " ".length();
		CommandHandler.constants[168] = 16 + 109 - 72 + 114;
		// Unary minus applies to the length, so this entry is -1, with all 32 bits set.
		CommandHandler.constants[169] = ((0x58 ^ 0x5d) << "   ".length() ^ (0x44 ^ 0x79)) << "   ".length();
		CommandHandler.constants[170] = 87 + 111 - 166 + 137;
		CommandHandler.constants[171] = (0xf4 ^ 0xa1) << " ".length();
		CommandHandler.constants[172] = (0x21 ^ 0x38) + (8 ^ 0x55) - -(0x3a ^ 0x33) + ((0x7e ^ 0x75) << (" ".length() << " ".length()));
		CommandHandler.constants[173] = (169 + 74 - 144 + 76 ^ (0x7e ^ 0x5f) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		CommandHandler.constants[174] = ((0xb7 ^ 0xae) << " ".length()) + ((0x8b ^ 0x9e) << " ".length()) - (4 ^ 0x3d)
				+ ((0xee ^ 0xab) << " ".length());
		CommandHandler.constants[175] = (0xc5 ^ 0x92) << " ".length();
		CommandHandler.constants[176] = 126 + 15 - 140 + 174;
		CommandHandler.constants[177] = ((0x52 ^ 0x4b) << " ".length() ^ (0x63 ^ 0x5a)) << (" ".length() << (" ".length() << " ".length()));
		CommandHandler.constants[178] = (0x19 ^ 0x52) + (0x80 ^ 0xad) - ((0x3f ^ 0x24) << " ".length()) + (0x15 ^ 0x7a);
		CommandHandler.constants[179] = (0xf3 ^ 0xaa) << " ".length();
		CommandHandler.constants[180] = ((0x2f ^ 0x3e) << (" ".length() << " ".length())
				& ~((0xbe ^ 0xaf) << (" ".length() << " ".length()))) + ((0x51 ^ 0x7c) << " ".length()) - (0x46 ^ 0x5b)
				+ ((0xb7 ^ 0x8c) << " ".length());
		CommandHandler.constants[181] = (0x82 ^ 0xaf) << (" ".length() << " ".length());
		CommandHandler.constants[182] = ("   ".length() << (" ".length() << (" ".length() << " ".length())))
				+ ("   ".length() << (0x69 ^ 0x6c)) - (0x66 ^ 0x71) + ((0x52 ^ 0x5d) << (" ".length() << " ".length()));
		CommandHandler.constants[183] = (0x1d ^ 0x46) << " ".length();
		CommandHandler.constants[184] = (0xa1 ^ 0x92) + (88 + 59 - 25 + 55) - (64 + 43 - -5 + 41)
				+ ((0x8b ^ 0x90) << (" ".length() << " ".length()));
		CommandHandler.constants[185] = ((0x7c ^ 0x41) << " ".length() ^ (0xff ^ 0x92)) << "   ".length();
		CommandHandler.constants[186] = 53 + 183 - 58 + 7;
		CommandHandler.constants[187] = (0x52 ^ 0xf) << " ".length();
		CommandHandler.constants[188] = 2 + 30 - -48 + 79 + ((0x29 ^ 0xa) << (" ".length() << " ".length())) - (228 + 98 - 128 + 39)
				+ (0x5a ^ 0x27);
		CommandHandler.constants[189] = (97 + 130 - 209 + 113 ^ (0xb4 ^ 0x9f) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		CommandHandler.constants[190] = 75 + 88 - 91 + 81 + ((0x8c ^ 0x9f) << (" ".length() << " ".length()))
				- ((0xf1 ^ 0xbc) << " ".length()) + ((0xbf ^ 0x86) << " ".length());
		CommandHandler.constants[191] = (0x98 ^ 0xc7) << " ".length();
		CommandHandler.constants[192] = (0x20 ^ 0x17) + ("   ".length() << " ".length()) - -(28 + 66 - 81 + 117)
				+ ((0x27 ^ 0x3e) << " ".length() & ~((0xc ^ 0x15) << " ".length()));
		// The sum is formed before the shift: 620 + 338 - 579 + 246 = 625, and 625 << 3 = 5000.
		CommandHandler.constants[193] = 620 + 338 - 579 + 246 << "   ".length();
		// The field refers to the new array before its entries are written. Until this method
		// returns, slots not yet reached read as 0.
		CommandHandler.constants[194] = -" ".length();
		// The sum is formed before the shift: 1139 + 585 - 1127 + 2736 = 3333, and 3333 << 1 =
		// 6666.
		CommandHandler.constants[195] = 1139 + 585 - 1127 + 2736 << " ".length();
	}
}
