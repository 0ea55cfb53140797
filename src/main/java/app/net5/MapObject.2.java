/*
 * Keeps a fixed table of int constants and a set of shared static fields, and gives one instance
 * field its starting value from that table. The static block fills the table when the class is
 * first initialised, before any instance exists, so the frameIndex initializer can read from it.
 * Small static helpers each wrap one comparison operator or compare two longs three ways, and
 * rethrow$ lets a checked throwable pass through code that does not declare it. clears() resets
 * every static field to its default, including the constant table, so it has to follow the last
 * construction of an instance.
 */
package app.net5;

/**
 * Each instance owns only frameIndex; every other field is static, so all instances and callers
 * read and write the same values.
 */
public final class MapObject extends Entity {
	public static Entry[] frames;
	/**
	 * Read each time an instance is constructed, after the static block has run. Tracing slot 1
	 * gives 0, so a new object starts with frameIndex 0. If clears() has already set constants to
	 * null, this read throws NullPointerException and the constructor fails. clears() does not
	 * touch this instance field.
	 */
	private int frameIndex = MapObject.constants[1];
	public static Player connection;
	public static MessageList items;
	private static RemoteLoader2 cursor;
	/**
	 * Reset to 0L by clears(), like the static reference fields that are reset to null.
	 */
	private static long offsetTime;
	private static byte[][] frameTable;
	private static byte[][] indexData;
	private static byte[][] colorTable;
	/**
	 * The four static booleans start false and are set back to false by clears().
	 */
	public static boolean debugMode;
	public static boolean authenticated;
	public static MessageList globalItems;
	public static boolean closed;
	/**
	 * Holds 176 slots at fixed indexes, so any read of constants[n] needs n below 176 and depends
	 * on that slot's expression staying as written. clears() sets it to null and nothing refills
	 * it, because a static block runs only once per loaded class.
	 */
	private static int[] constants;

	static {
		// Runs once, during class initialisation, so the table is full before any instance
		// initializer or static method reads it.
		initConstantTable();
	}

	// Fills the table of integer constants that the rest of the class reads by index.
	private static void initConstantTable() {
		// Each slot below is a constant expression built from string lengths, hex XORs, sums and
		// shifts, and Java precedence fixes its value. Addition and subtraction bind tighter than
		// <<, << binds tighter than &, and & binds tighter than ^. So a ^ b << c means a ^ (b <<
		// c), while x + y << z shifts the whole sum.
		constants = new int[176];
		constants[0] = 50 + 126 - 66 + 63 ^ (0x8d ^ 0x9e) << "   ".length();
		// 0x1c ^ 0x17 and 0x6c ^ 0x67 are both 0x0b, and each is shifted left by 3 to give 88.
		// Then 88 & ~88 clears every bit, so slot 1 is 0.
		constants[1] = (0x1c ^ 0x17) << "   ".length() & ~((0x6c ^ 0x67) << "   ".length());
		// " ".length() is 1 and "   ".length() is 3, so this is 1 << (1 << 1), which is 1 << 2,
		// which is 4.
		constants[2] = " ".length() << (" ".length() << " ".length());
		constants[3] = "   ".length();
		constants[4] = " ".length();
		// 1 << 1 gives 2. A shift by " ".length() always doubles its left operand.
		constants[5] = " ".length() << " ".length();
		constants[6] = 0x27 ^ 0x22;
		constants[7] = "   ".length() << " ".length();
		constants[8] = " ".length() << "   ".length();
		constants[9] = (0x96 ^ 0xb7) << " ".length() ^ (0x11 ^ 0x54);
		constants[10] = 0x72 ^ 0x7b;
		constants[11] = (5 ^ 0) << " ".length();
		constants[12] = 51 + 149 - 141 + 98 ^ (0x23 ^ 0x68) << " ".length();
		constants[13] = "   ".length() << (" ".length() << " ".length());
		constants[14] = "   ".length() ^ (0x2b ^ 0x2c) << " ".length();
		constants[15] = (0x5d ^ 0x5a) << " ".length();
		constants[16] = (0x89 ^ 0x84) << "   ".length() ^ (0xff ^ 0x98);
		constants[17] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[18] = (0x2c ^ 0x6d) << " ".length() ^ 15 + 88 - 94 + 138;
		constants[19] = (0x9e ^ 0x97) << " ".length();
		constants[20] = 0x63 ^ 0xe ^ (0x3e ^ 1) << " ".length();
		constants[21] = (0x6e ^ 0x6b) << (" ".length() << " ".length());
		constants[22] = 0x6b ^ 0x7e;
		constants[23] = (0xbd ^ 0xb6) << " ".length();
		constants[24] = 2 ^ 0x1b ^ (0xa5 ^ 0xa2) << " ".length();
		constants[25] = "   ".length() << "   ".length();
		constants[26] = 0x34 ^ 0x2d;
		constants[27] = (0x4f ^ 0x42) << " ".length();
		constants[28] = 5 ^ 0x1e;
		constants[29] = ((0x64 ^ 0x51) << " ".length() ^ (0x59 ^ 0x34)) << (" ".length() << " ".length());
		constants[30] = 0x82 ^ 0x9f;
		constants[31] = (0x4f ^ 0x40) << " ".length();
		constants[32] = 0xb ^ 0x48 ^ (0x88 ^ 0x9f) << (" ".length() << " ".length());
		constants[33] = " ".length() << (0x80 ^ 0x85);
		constants[34] = 0x13 ^ 0x32;
		constants[35] = (116 + 25 - 35 + 67 ^ (0x12 ^ 0x3d) << (" ".length() << " ".length())) << " ".length();
		constants[36] = 0x5f ^ 0x64 ^ "   ".length() << "   ".length();
		constants[37] = (0x2d ^ 0x24) << (" ".length() << " ".length());
		constants[38] = (0x51 ^ 0x72) << " ".length() ^ (0xd4 ^ 0xb7);
		constants[39] = (0x7c ^ 0x6f) << " ".length();
		constants[40] = (0xaa ^ 0xb1) << (" ".length() << " ".length()) ^ (0xcf ^ 0x84);
		constants[41] = (106 + 75 - 113 + 95 ^ (0x14 ^ 0x47) << " ".length()) << "   ".length();
		constants[42] = " ".length() << " ".length() ^ (0x5c ^ 0x77);
		constants[43] = ((0xf ^ 0x30) << " ".length() ^ (0x1b ^ 0x70)) << " ".length();
		constants[44] = 0xa5 ^ 0x8e;
		constants[45] = (0x2c ^ 0x27) << (" ".length() << " ".length());
		constants[46] = 0x7e ^ 0x53;
		constants[47] = (0x48 ^ 0x3b ^ (0x2f ^ 0x36) << (" ".length() << " ".length())) << " ".length();
		constants[48] = (0x5d ^ 0x40) << "   ".length() ^ 54 + 36 - -104 + 5;
		constants[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[50] = 0x9c ^ 0xad;
		constants[51] = (0x35 ^ 0x2c) << " ".length();
		constants[52] = 0x77 ^ 0x44;
		constants[53] = (99 + 77 - 64 + 15 ^ (0xa2 ^ 0x9b) << " ".length()) << (" ".length() << " ".length());
		// Unary minus applies to the length, so this slot is -1.
		constants[54] = -" ".length();
		constants[55] = (51 + 126 - 75 + 73 ^ (0x45 ^ 0x18) << " ".length()) << "   ".length();
		constants[56] = (" ".length() << ("   ".length() << " ".length())) + (0x52 ^ 0x3f)
				- ((0x59 ^ 0x48) << "   ".length()) + ((0xfb ^ 0xbc) << " ".length());
		constants[57] = 98 + 62 - 18 + 33;
		constants[58] = 36 + 169 - 102 + 74;
		constants[59] = ((0x70 ^ 0x57) << " ".length() ^ (0xaf ^ 0x84)) << " ".length();
		constants[60] = (0x92 ^ 0x8b) << (" ".length() << " ".length());
		constants[61] = (109 + 55 - 29 + 90 ^ (0x22 ^ 5) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		// The sum 288 + 8 + 4 + 575 is 875, and << binds after the additions, so the whole sum is
		// shifted by 2, giving 3500.
		constants[62] = 288 + 8 - -4 + 575 << (" ".length() << " ".length());
		constants[63] = (0x9b ^ 0xaa) << " ".length();
		constants[64] = 0xa ^ 0x27 ^ (4 ^ 0x23) << " ".length();
		constants[65] = (0x44 ^ 0x4d) << "   ".length();
		constants[66] = ((0x46 ^ 0x49) << (" ".length() << " ".length())) + (38 + 136 - 135 + 112) - (93 + 166 - 134 + 66)
				+ (163 + 36 - 26 + 16);
		constants[67] = (9 + 44 - -159 + 13 ^ (0x7b ^ 0x6a) << "   ".length()) << " ".length();
		constants[68] = ((0xe ^ 0x1b) << "   ".length() ^ 48 + 142 - 62 + 35)
				<< (" ".length() << (" ".length() << " ".length()));
		constants[69] = (0x96 ^ 0xbb) << (" ".length() << " ".length());
		constants[70] = ((0x2e ^ 0x13) << " ".length()) + (94 + 137 - 169 + 101) - (0x36 ^ 0x59) + (0xf ^ 0x1e);
		constants[71] = (0x31 ^ 0x68) << " ".length();
		constants[72] = 102 + 5 - 100 + 174;
		constants[73] = 38 + 124 - 121 + 142;
		constants[74] = ((0x6c ^ 0x71) << " ".length()) + (0xae ^ 0xa9) - (0x26 ^ 0xd) + (46 + 129 - 120 + 108);
		constants[75] = (0x63 ^ 0x4c) << (" ".length() << " ".length());
		constants[76] = "   ".length() << ("   ".length() << " ".length());
		constants[77] = ((0xe8 ^ 0x8d) << " ".length() ^ 45 + 59 - -57 + 10) << " ".length();
		constants[78] = ((0x7e ^ 0x71) << " ".length() & ~((0x7c ^ 0x73) << " ".length())) + (0xd8 ^ 0xc1)
				- ((0x7c ^ 0x79) << " ".length()) + ((0xc ^ 0x43) << " ".length());
		constants[79] = ((0xfb ^ 0xa4) << " ".length() ^ 48 + 23 - -1 + 97) << "   ".length();
		constants[80] = (0xdc ^ 0xbf ^ (0xbe ^ 0xa5) << " ".length()) << " ".length();
		constants[81] = ((0x93 ^ 0x9e) << "   ".length()) + (0x4b ^ 0x3a) - ((0x19 ^ 0x4e) << " ".length())
				+ ((0xbc ^ 0xaf) << "   ".length());
		constants[82] = (0x39 ^ 0x24 ^ (9 ^ 2) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[83] = 133 + 165 - 128 + 27;
		constants[84] = (2 ^ 0x5f) << " ".length();
		constants[85] = 99 + 86 - 52 + 2 + (0x98 ^ 0x83) - ("   ".length() << (" ".length() << " ".length()))
				+ (0x7e ^ 0x59);
		constants[86] = ((0x52 ^ 0x65) << " ".length() ^ (0x98 ^ 0xa9)) << " ".length();
		constants[87] = 19 + 85 - -7 + 76;
		constants[88] = (0xc5 ^ 0xa6) + (7 + 7 - -102 + 39) - ((0xd8 ^ 0xb3) << " ".length()) + (145 + 2 - -1 + 5);
		constants[89] = (0x36 ^ 0x61) << " ".length();
		// 0x3d ^ 0x39 is 4, so this slot is -4.
		constants[90] = -(0x3d ^ 0x39);
		constants[91] = 0xf6 ^ 0x93;
		constants[92] = ((0xb5 ^ 0xa0) << (" ".length() << " ".length()) ^ (0x92 ^ 0x95)) << " ".length();
		constants[93] = (0xc1 ^ 0xaa) + ((0x92 ^ 0x9b) << "   ".length()) - (0xfa ^ 0xa7) + (0x12 ^ 0x43);
		constants[94] = (0xc7 ^ 0x80) << " ".length();
		constants[95] = (0x4b ^ 0x3c ^ (0x50 ^ 0x4b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[96] = ((0x65 ^ 0x3c) << " ".length() ^ 112 + 70 - 72 + 29) << " ".length();
		constants[97] = 0x47 ^ 0x78 ^ (0x50 ^ 0x57) << (" ".length() << (" ".length() << " ".length()));
		constants[98] = 21 + 170 - 166 + 204 ^ (0xce ^ 0x85) << " ".length();
		constants[99] = (0xb0 ^ 0xbd) << " ".length() ^ (0x4a ^ 1);
		constants[100] = ("   ".length() << (" ".length() << " ".length()) ^ (0x33 ^ 0x22))
				<< (" ".length() << " ".length());
		constants[101] = ("   ".length() ^ (0x99 ^ 0x9c) << "   ".length()) << " ".length();
		constants[102] = (0x56 ^ 0x5d) << "   ".length();
		constants[103] = 0x57 ^ 0;
		constants[104] = (0xcc ^ 0x89) << " ".length();
		constants[105] = (0x10 ^ 0x39) << " ".length() ^ (0x13 ^ 0x18);
		constants[106] = (6 + 154 - -13 + 16 ^ (8 ^ 1) << (" ".length() << (" ".length() << " ".length())))
				<< " ".length();
		constants[107] = 23 + 77 - 43 + 82;
		constants[108] = (0x1b ^ 2) << (" ".length() << " ".length()) ^ (0x8d ^ 0xb2);
		constants[109] = (0xe ^ 0x2d) << (" ".length() << " ".length());
		constants[110] = (0xa4 ^ 0x87) + (0x75 ^ 0x4c) - -(0 ^ 0x3b) + ((0x2c ^ 0x29) << " ".length());
		constants[111] = ((0x11 ^ 0xc) << (" ".length() << " ".length())) + (0x2e ^ 0x17) - (0x6a ^ 0x45) + (0x76 ^ 0x79);
		constants[112] = ((0xf ^ 6) << (" ".length() << (" ".length() << " ".length())) ^ 113 + 188 - 162 + 54)
				<< " ".length();
		constants[113] = (0x6b ^ 0x62) << (" ".length() << (" ".length() << " ".length()));
		constants[114] = 139 + 133 - 214 + 105;
		constants[115] = ((0xf7 ^ 0x96) << " ".length() ^ 44 + 164 - 184 + 175)
				<< ((5 ^ 0x28) << " ".length() ^ (0x5f ^ 0));
		constants[116] = 0x3c ^ 0x47;
		constants[117] = (151 + 175 - 325 + 180 ^ (0x79 ^ 0x5e) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[118] = 0 + 157 - 39 + 47;
		constants[119] = 0x7f ^ 2;
		constants[120] = ((0x77 ^ 0x72) << "   ".length() ^ (0xf3 ^ 0xb8)) << " ".length();
		constants[121] = 107 + 65 - 74 + 45;
		constants[122] = ((0xb2 ^ 0xa1) << (" ".length() << " ".length())) + (0x82 ^ 0xc5) - (0x68 ^ 0x73) + (0xdd ^ 0x92);
		constants[123] = (0x36 ^ 0x2f) << "   ".length();
		constants[124] = 160 + 44 - 128 + 125;
		constants[125] = 22 + 145 - 160 + 196;
		constants[126] = 150 + 24 - 63 + 48;
		constants[127] = (0xb8 ^ 0x9f) << (" ".length() << " ".length());
		constants[128] = (0x95 ^ 0xa0 ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
		constants[129] = (0x4b ^ 0x24 ^ (8 ^ 5) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[130] = 0x4b ^ 0x26;
		constants[131] = (0x5a ^ 0x67) << " ".length();
		constants[132] = (0x3f ^ 0x2a) << (" ".length() << " ".length());
		constants[133] = (0x53 ^ 0x54) << " ".length() ^ (0xe2 ^ 0xbf);
		constants[134] = (0x67 ^ 0x78) << (" ".length() << " ".length());
		constants[135] = (5 ^ 0x12) << (" ".length() << " ".length());
		constants[136] = 68 + 116 - 135 + 100;
		constants[137] = (0xf3 ^ 0x82) + ((0x43 ^ 0x56) << " ".length()) - ((0x7d ^ 0x38) << " ".length())
				+ ((0x66 ^ 0x77) << "   ".length());
		constants[138] = (0xfc ^ 0xc3) << " ".length();
		constants[139] = 0xf5 ^ 0x8c;
		constants[140] = (0x65 ^ 0x52) << " ".length();
		constants[141] = (23 + 23 - 26 + 181 ^ (2 ^ 0x33) << (" ".length() << " ".length())) << "   ".length();
		constants[142] = ((0x67 ^ 0x4e) << (" ".length() << " ".length())) + (0xbd ^ 0xb0) - (0x1e ^ 0x4d) + (0xdc ^ 0x97);
		constants[143] = (0x20 ^ 0x4d) + (0x42 ^ 0xb)
				- ("   ".length() << (" ".length() << (" ".length() << " ".length()))) + (0x2a ^ 0xf);
		constants[144] = (0x45 ^ 0x6e) << (" ".length() << " ".length());
		constants[145] = (0x2a ^ 0x71) << " ".length();
		constants[146] = -(0x8f ^ 0xbe ^ (0x79 ^ 0x74) << (" ".length() << " ".length()));
		constants[147] = ((0x64 ^ 0x71) << (" ".length() << " ".length()) ^ (0xfe ^ 0x91))
				<< (" ".length() << " ".length());
		constants[148] = 128 + 128 - 250 + 199;
		constants[149] = ((0x88 ^ 0x81) << "   ".length() ^ (0x3f ^ 0x10)) << " ".length();
		constants[150] = (0xd6 ^ 0xb7) + ("   ".length() << "   ".length()) - (4 ^ 0x4b) + (158 + 7 - 73 + 73);
		constants[151] = (0xbe ^ 0xb3) << (" ".length() << (" ".length() << " ".length()));
		constants[152] = ("   ".length() << ("   ".length() << " ".length())) + ((0x92 ^ 0xaf) << " ".length())
				- (96 + 48 - 41 + 40) + ("   ".length() << (" ".length() << (" ".length() << " ".length())));
		constants[153] = 321 + 306 - 519 + 349;
		constants[154] = 98 + 42 - 14 + 23 + (0x6e ^ 0x33) - (0x7d ^ 0x2a) + ((0x52 ^ 0x77) << " ".length())
				<< " ".length();
		constants[155] = 22 + 55 - 12 + 246 + ((0x9c ^ 0xab) << "   ".length()) - (123 + 178 - 244 + 292) + (0x8b ^ 0xb2);
		// Every partial sum here stays far below Integer.MAX_VALUE, so int arithmetic does not
		// wrap. The same holds for the large sums in slots 170 and 171.
		constants[156] = 13230651 + 9179938 - 6120520 + 487146;
		constants[157] = 40 + 16 - -146 + 45 << (" ".length() << " ".length());
		constants[158] = (0xc9 ^ 0xb4) + (0xf4 ^ 0xb5) - (0x48 ^ 0x7d) + ((0x36 ^ 1) << " ".length()) << " ".length();
		constants[159] = 323 + 95 - -18 + 105 << " ".length();
		constants[160] = 1 + 9 - -112 + 11 + ((0xbe ^ 0x81) << (" ".length() << " ".length()))
				- ((8 ^ 0xd) << (0xa3 ^ 0xa6)) + ((2 ^ 0x15) << " ".length()) << (" ".length() << " ".length());
		constants[161] = 61 + 63 - 103 + 124 << " ".length();
		constants[162] = (0x63 ^ 0x1e) << "   ".length();
		constants[163] = 249 + 7 - 120 + 241 + (18 + 41 - 18 + 278 << " ".length())
				- ((7 ^ 0x28) << (" ".length() << (" ".length() << " ".length()))) + ((0x13 ^ 4) << (0x7c ^ 0x79));
		constants[164] = 375 + 421 - 571 + 274 << " ".length();
		constants[165] = 211 + 215 - -504 + 83;
		constants[166] = (142 + 161 - 164 + 26 << " ".length()) + ((0x81 ^ 0x9c) << (" ".length() << " ".length()))
				- ((0xea ^ 0xc5) << "   ".length()) + (96 + 267 - 346 + 420) << " ".length();
		constants[167] = 229 + 669 - 206 + 21 + (302 + 595 - 238 + 156)
				- (118 + 104 - 156 + 83 << (" ".length() << " ".length())) + (0xfa ^ 0xa9);
		constants[168] = ((0x7c ^ 0x47) << " ".length()) + ((0x6b ^ 0x78) << " ".length())
				- ((0x68 ^ 0x53) << " ".length()) + (0x47 ^ 0x1e) << "   ".length();
		// The nested shift count is 1 << (1 << (1 << 1)), which is 16. The sum 49 + 244 - 116 + 78
		// is 255, so the slot is 255 << 16, which is 16711680.
		constants[169] = 49 + 244 - 116 + 78 << (" ".length() << (" ".length() << (" ".length() << " ".length())));
		constants[170] = 31439 + 6532 - 13018 + 8070;
		constants[171] = 5060835 + 5697088 - 9789637 + 6475525;
		constants[172] = 0x5e ^ 0x65 ^ (0xa0 ^ 0xb3) << " ".length() & ~((0x11 ^ 2) << " ".length());
		constants[173] = (0x9f ^ 0xa6) << (" ".length() << " ".length()) ^ 12 + 86 - 9 + 42;
		constants[174] = (0x61 ^ 0x48) << " ".length() ^ (0x1e ^ 0x25);
		constants[175] = 652 + 2927 - 1124 + 878 << " ".length();
	}

	/**
	 * Each helper from here through intNotEquals returns the result of exactly one operator on its
	 * arguments and has no side effects. A call such as intAtLeast(x, 0) therefore behaves like x
	 * >= 0 written in place.
	 */
	private static boolean intEquals(int a, int b) {
		return a == b;
	}

	private static boolean intAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean intLessThan(int a, int b) {
		return a < b;
	}

	private static boolean intAtMost(int a, int b) {
		return a <= b;
	}

	private static boolean intGreaterThan(int a, int b) {
		return a > b;
	}

	/**
	 * isNotSameRef and isSameRef compare references with != and ==, not with equals(). Two
	 * distinct String objects holding the same text count as not the same.
	 */
	private static boolean isNotSameRef(Object a, Object b) {
		return a != b;
	}

	/**
	 * isNotNull and isNull accept null as input and only test it, so they never dereference their
	 * argument.
	 */
	private static boolean isNotNull(Object a) {
		return a != null;
	}

	private static boolean isSameRef(Object a, Object b) {
		return a == b;
	}

	private static boolean isNull(Object a) {
		return a == null;
	}

	/**
	 * The sign tests split at zero: isNonNegative(0) and isNonPositive(0) are both true, while
	 * isPositive(0) and isNegative(0) are both false.
	 */
	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isNonNegative(int a) {
		return a >= 0;
	}

	private static boolean isNegative(int a) {
		return a < 0;
	}

	private static boolean isNonPositive(int a) {
		return a <= 0;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean intNotEquals(int a, int b) {
		return a != b;
	}

	/**
	 * Returns -1, 0 or 1 in the same order as Long.compare. For example, (5L, 9L) gives -1, (9L,
	 * 9L) gives 0 and (9L, 5L) gives 1. It compares rather than subtracting, so extreme values
	 * such as Long.MIN_VALUE against 1L cannot overflow the result.
	 */
	private static int compareLongValues(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	/**
	 * Has the same body as compareLongValues, so the two return the same value for every pair of
	 * inputs.
	 */
	private static int compareLongsOrdered(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	/**
	 * Sets each static field back to null, false or 0L. Because the static block never runs again,
	 * constants stays null afterwards. Any later read of the table, including the frameIndex
	 * initializer of a new instance, throws NullPointerException. Existing instances keep their
	 * frameIndex.
	 */
	public static void clears() {
		frames = null;
		connection = null;
		items = null;
		cursor = null;
		offsetTime = 0L;
		frameTable = null;
		indexData = null;
		colorTable = null;
		debugMode = false;
		authenticated = false;
		globalItems = null;
		closed = false;
		// Cleared in the same pass as the other statics. Nothing in this method reads the table,
		// so the order of these assignments does not change the outcome.
		constants = null;
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// When nothing else constrains T, Java infers RuntimeException, so callers need no throws
		// clause. The cast is unchecked and erased at run time, so the original throwable, checked
		// or not, is thrown unchanged. The method never returns normally. Its RuntimeException
		// return type lets a caller write throw rethrow$(e), which tells the compiler that the
		// path ends there.
		throw (T) thrown;
	}
}
