/*
 * Keeps a group of static fields (three arrays, a Random, a 210-entry int table, three public
 * boolean flags and a SessionClient3 reference) that exist once per loaded class and are shared by
 * every caller. clears() resets all nine of those fields to null or false. initConstantTable is
 * the only code here that allocates codeTable: it builds a fresh array and assigns each slot from
 * an int expression. After clears(), codeTable stays null until initConstantTable runs again, so
 * table lookups must follow initialization. The remaining private methods are small comparison
 * predicates, a three-way long comparison and a helper that throws any Throwable without a
 * checked-exception declaration.
 */
package unnamed;
import java.util.Random;

/**
 * Final, with only static members, so callers reach everything through the class name and all
 * state is shared rather than held per object.
 */
public final class ConstantTables {
	/**
	 * Resets every static field this class declares to its Java default: arrays, Random and config
	 * become null, and the three flags become false; the order of the assignments carries no
	 * meaning because none reads another field.
	 */
	public static void clears() {
		// The array and Random references are dropped rather than emptied element by element, so
		// later code that needs them must assign new objects; nothing in this class re-creates
		// these four.
		shortBuffer = null;
		cosTable = null;
		indexTable = null;
		random = null;
		// Both flags return to false, the same value an unassigned static boolean holds before any
		// write.
		enabled = false;
		activeFlag = false;
		// Code that reads config after clears() receives null and must check for it before calling
		// through it.
		config = null;
		debug = false;
		// After this assignment, indexing codeTable throws NullPointerException until
		// initConstantTable allocates a new array.
		codeTable = null;
	}

	// Fills the integer constant table from obfuscated expressions.
	private static void initConstantTable() {
		// 0xd2 gives 210 slots, indices 0x0 through 0xd1; the assignments below run in index order
		// and fill each slot once, so a new entry needs this size raised too, or its index throws
		// ArrayIndexOutOfBoundsException.
		codeTable = new int[0xd2];
		codeTable[0x0] = 0x57 ^ 0xc;
		// A one-space literal's length() is 1 and a three-space literal's is 3; every expression
		// in this method is built from those two lengths and integer literals, so each slot gets
		// the same value on every run.
		codeTable[0x1] = " ".length();
		// The parentheses force the XOR before the shift; without them << would bind first and
		// apply only to the right operand of ^.
		codeTable[0x2] = (0x7e ^ 0x77) << " ".length();
		codeTable[0x3] = " ".length() << " ".length();
		// The shift count is itself 1 << 1, which is 2, so the parenthesized XOR is multiplied by
		// 4.
		codeTable[0x4] = (0xab ^ 0xa2) << (" ".length() << " ".length());
		codeTable[0x5] = "   ".length();
		codeTable[0x6] = (59 + 108 - 82 + 42 ^ (0x59 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
		codeTable[0x7] = " ".length() << (" ".length() << " ".length());
		// With no parentheses around the sum, Java evaluates + and - first, then <<, then ^, so
		// this reads as (sum) ^ ((xor) << 2).
		codeTable[0x8] = 163 + 98 - 192 + 174 ^ (0xbf ^ 0x92) << (" ".length() << " ".length());
		codeTable[0x9] = (0xa3 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x1c ^ 0x45);
		codeTable[0xa] = (0x19 ^ 0x14) << "   ".length() ^ (0x31 ^ 0);
		codeTable[0xb] = "   ".length() << " ".length();
		// Here the shifted XOR on the left is combined by ^ with the whole additive run on the
		// right, because ^ binds looser than both << and +.
		codeTable[0xc] = (0xe3 ^ 0x82) << " ".length() ^ 135 + 30 - 107 + 111;
		codeTable[0xd] = 0x3a ^ 0x3d;
		codeTable[0xe] = 159 + 86 - 189 + 139 ^ (0x24 ^ 0x7b) << " ".length();
		codeTable[0xf] = " ".length() << "   ".length();
		// The sequence - -9 subtracts a negated literal, which is the same as adding 9.
		codeTable[0x10] = 59 + 3 - -9 + 72;
		codeTable[0x11] = 0xad ^ 0xa4;
		// The shift count 2 ^ 7 is 5, so the left XOR is multiplied by 32.
		codeTable[0x12] = (0x6b ^ 0x6e) << (2 ^ 7);
		codeTable[0x13] = (0x26 ^ 0x23) << " ".length();
		codeTable[0x14] = (0x7a ^ 0x23) << " ".length();
		codeTable[0x15] = (0x82 ^ 0xbb) << " ".length() ^ (0x4e ^ 0x37);
		codeTable[0x16] = 137 + 168 - 216 + 106;
		codeTable[0x17] = "   ".length() << (" ".length() << " ".length());
		// The expression continues onto the next line; the four terms form one additive sum with
		// no shift applied to the total.
		codeTable[0x18] = ((0x91 ^ 0x98) << " ".length()) + ((0x2b ^ 0) << (" ".length() << " ".length())) - (0xc6 ^ 0xa1)
				+ ((0x24 ^ 0x1b) << " ".length());
		codeTable[0x19] = 0x54 ^ 0x19 ^ " ".length() << ("   ".length() << " ".length());
		codeTable[0x1a] = (0xe8 ^ 0x9b) << " ".length();
		codeTable[0x1b] = (0x34 ^ 0x33) << " ".length();
		codeTable[0x1c] = (98 + 130 - 148 + 65 ^ (0xe3 ^ 0xa4) << " ".length()) << "   ".length();
		codeTable[0x1d] = 92 + 33 - 121 + 139 ^ " ".length() << (0x25 ^ 0x22);
		codeTable[0x1e] = (23 + 36 - 6 + 74 << " ".length()) + ((0xac ^ 0xb5) << " ".length()) - (101 + 250 - 96 + 24)
				+ ((0x22 ^ 0x2d) << (" ".length() << (" ".length() << " ".length())));
		codeTable[0x1f] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// The trailing << on the next line applies to the entire four-term sum, since shift binds
		// looser than + and -, so the result is that sum doubled.
		codeTable[0x20] = ((0x9a ^ 0x91) << (" ".length() << " ".length())) + (0x92 ^ 0x9d) - -(2 ^ 8)
				+ ((0x31 ^ 0x38) << "   ".length()) << " ".length();
		codeTable[0x21] = 0x74 ^ 0x65;
		codeTable[0x22] = ((7 ^ 8) << " ".length()) + ((0xbc ^ 0xb3) << " ".length()) - -(45 + 220 - 194 + 157)
				+ (0x49 ^ 0x42);
		codeTable[0x23] = (0x7b ^ 0x40 ^ (0x6a ^ 0x77) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		codeTable[0x24] = 0x9d ^ 0x8e;
		codeTable[0x25] = 263 + 179 - 269 + 160;
		codeTable[0x26] = ((0x24 ^ 0x7d) << " ".length() ^ 156 + 67 - 88 + 48) << (" ".length() << " ".length());
		// As with entry 0x20, the final << 1 on the following line doubles the whole sum rather
		// than only its last term.
		codeTable[0x27] = ((4 ^ 3) << (" ".length() << (" ".length() << " ".length()))) + (0x69 ^ 0x78) - (0xa9 ^ 0x8a)
				+ (0xd6 ^ 0x87) << " ".length();
		codeTable[0x28] = 0xd5 ^ 0xbe ^ (0x66 ^ 0x59) << " ".length();
		codeTable[0x29] = (0x75 ^ 4) + (75 + 132 - 6 + 24) - ((0x6d ^ 0x72) << " ".length()) + (0x4a ^ 0x11);
		codeTable[0x2a] = (0xdf ^ 0x92 ^ (0x24 ^ 7) << " ".length()) << " ".length();
		codeTable[0x2b] = "   ".length()
				<< (16 + 75 - 41 + 101 ^ (0x45 ^ 0x4c) << (" ".length() << (" ".length() << " ".length())));
		codeTable[0x2c] = " ".length() << " ".length() ^ (0x57 ^ 0x42);
		codeTable[0x2d] = (0x41 ^ 0x5c ^ " ".length() << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		codeTable[0x2e] = "   ".length() << "   ".length();
		codeTable[0x2f] = (0 + 103 - 92 + 130 ^ " ".length() << (0xc5 ^ 0xc2))
				<< (0x71 ^ 0x74 ^ (0xbb ^ 0x94) & ~(0x41 ^ 0x6e));
		codeTable[0x30] = 0x8f ^ 0x96;
		codeTable[0x31] = ((0x28 ^ 0x23) << (" ".length() << " ".length())) + (303 + 190 - 128 + 38)
				- ((0x9e ^ 0x87) << " ".length()) + ((0x9a ^ 0x93) << (" ".length() << " ".length()));
		codeTable[0x32] = ((0x71 ^ 0x30) << " ".length() ^ 50 + 38 - -13 + 42) << " ".length();
		codeTable[0x33] = (84 + 64 - 55 + 36 << " ".length()) + (160 + 36 - 180 + 163) - ((0x2d ^ 0x28) << "   ".length())
				+ ((0x7a ^ 0x77) << (" ".length() << " ".length()));
		codeTable[0x34] = 0x1b ^ 0;
		codeTable[0x35] = 77 + 254 - 69 + 203;
		codeTable[0x36] = (0x16 ^ 0x11) << (" ".length() << " ".length());
		codeTable[0x37] = (0x85 ^ 0x8e) + (4 + 181 - 40 + 40 << " ".length()) - (34 + 76 - -22 + 19 << " ".length())
				+ (153 + 197 - 179 + 30 << " ".length());
		codeTable[0x38] = 0xb3 ^ 0xae;
		codeTable[0x39] = ((0x5f ^ 0xa) << " ".length() ^ 103 + 107 - 100 + 71)
				<< (" ".length() << (" ".length() << " ".length()));
		codeTable[0x3a] = (45 + 11 - -32 + 89 ^ (0xff ^ 0xa0) << " ".length()) << " ".length();
		codeTable[0x3b] = " ".length() << (0xaf ^ 0xa6);
		codeTable[0x3c] = 0xdd ^ 0x9a ^ (0xbe ^ 0xb5) << "   ".length();
		codeTable[0x3d] = ((0x19 ^ 0x76) << " ".length()) + (98 + 150 - 147 + 98 << " ".length()) - (66 + 40 - 23 + 72)
				+ ((0xb8 ^ 0xa7) << " ".length());
		codeTable[0x3e] = " ".length() << ((0x57 ^ 0x5c) << (" ".length() << " ".length()) ^ (0xb1 ^ 0x98));
		codeTable[0x3f] = 192 + 150 - 52 + 79 + ((0xa8 ^ 0xbf) << "   ".length()) - (376 + 233 - 185 + 105)
				+ (357 + 85 - 433 + 510);
		codeTable[0x40] = 154 + 83 - 195 + 123 ^ (0xe4 ^ 0xc5) << (" ".length() << " ".length());
		// The sum spans two lines and its closing << 1 doubles all four terms together.
		codeTable[0x41] = (0x33 ^ 0x68) + ((0xb2 ^ 0xbf) << (" ".length() << (" ".length() << " ".length())))
				- ((0x54 ^ 0x4b) << "   ".length()) + ((9 ^ 0x30) << (" ".length() << " ".length())) << " ".length();
		codeTable[0x42] = ((0x1f ^ 0x42) << " ".length() ^ 116 + 138 - 214 + 131) << " ".length();
		codeTable[0x43] = 139 + 123 - 207 + 246 + ((0xc ^ 0x31) << " ".length()) - -(0x7e ^ 0xf) + (0x76 ^ 0x53);
		codeTable[0x44] = 5 ^ 0x26;
		codeTable[0x45] = (209 + 188 - 174 + 24 << " ".length()) + (273 + 432 - 698 + 464)
				- ((0x5f ^ 0x6c) << "   ".length()) + ((0x33 ^ 0x3c) << " ".length());
		codeTable[0x46] = ((0x62 ^ 0x4f) << (" ".length() << " ".length()))
				+ ((0x67 ^ 0x5c) << (" ".length() << " ".length())) - (20 + 103 - 73 + 83 << " ".length())
				+ (113 + 138 - 246 + 146) << " ".length();
		codeTable[0x47] = 0xea ^ 0x8d ^ (0x5d ^ 0x7c) << " ".length();
		codeTable[0x48] = (0xd6 ^ 0xc7 ^ (0xd2 ^ 0xc5) << (" ".length() << " ".length())) << "   ".length();
		codeTable[0x49] = (0x81 ^ 0x92) << " ".length();
		codeTable[0x4a] = ((0x69 ^ 0x72) << (" ".length() << " ".length())) + (37 + 61 - -78 + 125)
				- ((0x3a ^ 0x25) << (" ".length() << " ".length())) + ((0x8c ^ 0x83) << " ".length()) << " ".length();
		codeTable[0x4b] = 128 + 143 - 214 + 108 ^ (0x29 ^ 0x68) << " ".length();
		codeTable[0x4c] = 24 + 157 - 163 + 143 << (" ".length() << " ".length());
		codeTable[0x4d] = (0x62 ^ 0x67) << "   ".length();
		codeTable[0x4e] = 86 + 5 - 65 + 303 << " ".length();
		codeTable[0x4f] = 0x67 ^ 0x4e;
		// Both the shifted value and the shift count are XOR expressions; Java uses only the low
		// five bits of an int shift count, so a count of 32 or more wraps instead of clearing the
		// value.
		codeTable[0x50] = ((0x56 ^ 0x43) << " ".length() ^ (0xa2 ^ 0x9d)) << ((0x29 ^ 0x32) << " ".length() ^ (0x25 ^ 0x16));
		codeTable[0x51] = (0xab ^ 0xbe) << " ".length();
		codeTable[0x52] = 323 + 231 - 377 + 508;
		codeTable[0x53] = 0x66 ^ 0x4d;
		codeTable[0x54] = 263 + 276 - 456 + 266 << " ".length();
		codeTable[0x55] = (0x6d ^ 0x66) << (" ".length() << " ".length());
		codeTable[0x56] = 245 + 276 - 351 + 185 + ((0xc ^ 9) << (0xc6 ^ 0xc3)) - (71 + 104 - 136 + 88)
				+ (96 + 200 - 263 + 290);
		codeTable[0x57] = 0x1a ^ 3 ^ (0xb5 ^ 0xb8) << (" ".length() << " ".length());
		codeTable[0x58] = 107 + 109 - 181 + 106 + ((0x53 ^ 0x58) << " ".length()) - (0xa6 ^ 0x99) + (9 ^ 0x58)
				<< (" ".length() << " ".length());
		codeTable[0x59] = (0x29 ^ 0x10 ^ (0x71 ^ 0x66) << " ".length()) << " ".length();
		codeTable[0x5a] = ((0x94 ^ 0xc3) << " ".length()) + (237 + 247 - 232 + 19 << " ".length())
				- ((0x45 ^ 0x70) << (" ".length() << " ".length())) + (24 + 42 - 63 + 230);
		codeTable[0x5b] = 0x5e ^ 0x71;
		codeTable[0x5c] = 43 + 47 - 52 + 395 + (82 + 211 - 161 + 155 << " ".length())
				- (157 + 179 - 268 + 153 << " ".length()) + ((0x4f ^ 0x58) << "   ".length());
		codeTable[0x5d] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		codeTable[0x5e] = 700 + 339 - 675 + 397;
		codeTable[0x5f] = 0x25 ^ 0x14;
		codeTable[0x60] = 340 + 616 - 883 + 604 + (504 + 430 - 807 + 482) - (634 + 477 - 464 + 386)
				+ ((0xf3 ^ 0xb2) << "   ".length());
		codeTable[0x61] = (60 + 100 - 32 + 35 ^ (0x6b ^ 0x36) << " ".length()) << " ".length();
		codeTable[0x62] = (0xb6 ^ 0x87) << (" ".length() << (" ".length() << " ".length()));
		codeTable[0x63] = (0x98 ^ 0x97) << (" ".length() << (" ".length() << " ".length())) ^ 174 + 75 - 155 + 101;
		codeTable[0x64] = 35 + 59 - 78 + 141 + ((0x8b ^ 0xac) << " ".length()) - ((0x2a ^ 0x41) << " ".length())
				+ ((0xc1 ^ 0x98) << " ".length()) << (" ".length() << " ".length());
		codeTable[0x65] = (0x3b ^ 0x36) << (" ".length() << " ".length());
		codeTable[0x66] = 50 + 143 - 63 + 111 + (41 + 255 - 109 + 356) - (89 + 160 - 236 + 148 << " ".length())
				+ (250 + 50 - -13 + 32);
		codeTable[0x67] = 0xad ^ 0x98;
		codeTable[0x68] = 113 + 66 - 4 + 234 << " ".length();
		codeTable[0x69] = 79 + 16 - -36 + 76 << (" ".length() << " ".length());
		codeTable[0x6a] = 0xa8 ^ 0x9f;
		codeTable[0x6b] = ((0xac ^ 0xb1) << " ".length()) + (294 + 307 - 539 + 485) - (35 + 10 - 12 + 128 << " ".length())
				+ (48 + 25 - 40 + 106 << (" ".length() << " ".length()));
		codeTable[0x6c] = ((0x6c ^ 0x25) << " ".length() ^ 16 + 98 - 3 + 38) << "   ".length();
		codeTable[0x6d] = 835 + 847 - 1425 + 592;
		codeTable[0x6e] = "   ".length() ^ (0x6b ^ 0x76) << " ".length();
		codeTable[0x6f] = (0x72 ^ 0x1d) + (38 + 1 - 27 + 211 << " ".length()) - (34 + 284 - 234 + 269)
				+ (215 + 555 - 414 + 299);
		codeTable[0x70] = (0x17 ^ 0x62 ^ (0x95 ^ 0x98) << "   ".length()) << " ".length();
		codeTable[0x71] = (0xc2 ^ 0x9b) + ((0x5f ^ 0x54) << (" ".length() << " ".length())) - (0x53 ^ 0x12)
				+ (36 + 98 - 17 + 32) << (" ".length() << " ".length());
		codeTable[0x72] = "   ".length() ^ (0x6b ^ 0x6c) << "   ".length();
		codeTable[0x73] = 81 + 179 - 108 + 111 + (388 + 299 - 366 + 78) - (252 + 41 - 96 + 148)
				+ ((0xab ^ 0x96) << " ".length()) << " ".length();
		codeTable[0x74] = ((0xa ^ 0x19) << " ".length() ^ (0x83 ^ 0xaa)) << (" ".length() << " ".length());
		codeTable[0x75] = 318 + 27 - 252 + 226 + ((0xfa ^ 0xb3) << (" ".length() << " ".length()))
				- (364 + 323 - 386 + 122) + (366 + 355 - 394 + 372);
		codeTable[0x76] = 0xbe ^ 0x83;
		codeTable[0x77] = (74 + 45 - -13 + 63 ^ (0xab ^ 0x9a) << (" ".length() << " ".length()))
				<< ((0x70 ^ 0x2b) << " ".length() ^ 109 + 10 - 2 + 60);
		codeTable[0x78] = (0x58 ^ 0x47) << " ".length();
		codeTable[0x79] = (12 + 194 - 28 + 73 ^ (0xf3 ^ 0xb6) << " ".length()) << "   ".length();
		codeTable[0x7a] = 0x3b ^ 4;
		codeTable[0x7b] = (0xa8 ^ 0x91) << (" ".length() << (" ".length() << " ".length()));
		codeTable[0x7c] = " ".length() << ("   ".length() << " ".length());
		codeTable[0x7d] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xfa ^ 0x99))
				<< "   ".length();
		codeTable[0x7e] = 0x91 ^ 0x86 ^ (1 ^ 0x2a) << " ".length();
		codeTable[0x7f] = ((0x2f ^ 0x6c) << " ".length() ^ 115 + 26 - 21 + 35)
				<< (0x55 ^ 0x7c ^ (6 ^ 0xd) << (" ".length() << " ".length()));
		codeTable[0x80] = (0x58 ^ 0x79) << " ".length();
		codeTable[0x81] = 898 + 537 - 788 + 288;
		codeTable[0x82] = 0x21 ^ 0x62;
		codeTable[0x83] = (16 + 89 - 56 + 94 << (" ".length() << " ".length())) + (137 + 68 - 96 + 42 << " ".length())
				- (265 + 125 - 385 + 442) + (38 + 101 - 133 + 123 << (" ".length() << " ".length()));
		codeTable[0x84] = (" ".length() << (0x79 ^ 0x7e) ^ 96 + 54 - 7 + 2) << (" ".length() << " ".length());
		codeTable[0x85] = 833 + 234 - 705 + 587;
		codeTable[0x86] = 0x3d ^ 0x78;
		codeTable[0x87] = 41 + 25 - -89 + 84 << (" ".length() << " ".length());
		codeTable[0x88] = (85 + 45 - 35 + 94 ^ (0x3c ^ 0x73) << " ".length()) << " ".length();
		codeTable[0x89] = (0x58 ^ 0x23) + (64 + 44 - 18 + 263) - (183 + 73 - 65 + 24)
				+ ((0x57 ^ 0x60) << (" ".length() << " ".length())) << " ".length();
		codeTable[0x8a] = (0x32 ^ 0x4b) << "   ".length();
		codeTable[0x8b] = ((0x29 ^ 0x32) << (" ".length() << " ".length()) ^ (0xa5 ^ 0xc0)) << "   ".length();
		codeTable[0x8c] = 55 + 52 - -12 + 360 + (0x6d ^ 0x62) - ((0xf5 ^ 0x8c) << (" ".length() << " ".length()))
				+ (405 + 86 - 81 + 67) << " ".length();
		codeTable[0x8d] = 19 + 182 - 186 + 194 ^ (0x74 ^ 0x67) << "   ".length();
		codeTable[0x8e] = ((0x37 ^ 0x3c) << (0x2b ^ 0x2e)) + (248 + 197 - 305 + 569)
				- (69 + 114 - 137 + 91 << (" ".length() << " ".length())) + (37 + 143 - 175 + 228 << " ".length());
		codeTable[0x8f] = ((0xb2 ^ 0x9b) << " ".length() ^ (0xf3 ^ 0x84)) << " ".length();
		codeTable[0x90] = (0xc1 ^ 0xae ^ (0x11 ^ 0x14) << (" ".length() << " ".length())) << "   ".length();
		codeTable[0x91] = 0xc9 ^ 0x82;
		codeTable[0x92] = ((0x24 ^ 0x17) << "   ".length()) + ((0x11 ^ 4) << " ".length()) - -(375 + 80 - 190 + 123)
				+ (60 + 20 - -53 + 18);
		codeTable[0x93] = ((0x34 ^ 1) << " ".length() ^ (0x75 ^ 0xc)) << (" ".length() << " ".length());
		codeTable[0x94] = ((0x50 ^ 0x37) << " ".length()) + (0x30 ^ 0xf) - -(0x9d ^ 0xbb) + ((0x6f ^ 0x30) << " ".length())
				<< " ".length();
		codeTable[0x95] = 0xd4 ^ 0x99;
		codeTable[0x96] = 62 + 287 - 302 + 452 << " ".length();
		codeTable[0x97] = (0xe ^ 0x29) << " ".length();
		codeTable[0x98] = 182 + 328 - 112 + 103 << " ".length();
		codeTable[0x99] = 0xb ^ 0x44;
		codeTable[0x9a] = 722 + 377 - 241 + 147;
		codeTable[0x9b] = (0x3f ^ 0x3a) << (" ".length() << (" ".length() << " ".length()));
		codeTable[0x9c] = (0x35 ^ 0xa) << (" ".length() << (" ".length() << " ".length()));
		codeTable[0x9d] = (9 ^ 0x36) << (" ".length() << " ".length()) ^ 147 + 117 - 253 + 162;
		codeTable[0x9e] = 12 + 250 - -184 + 9 + (180 + 67 - 193 + 539) - ((0x5f ^ 0x7c) << " ".length()) + (0x90 ^ 0xb1);
		codeTable[0x9f] = (0x60 ^ 0x49) << " ".length();
		codeTable[0xa0] = 379 + 403 - 658 + 383 << " ".length();
		codeTable[0xa1] = 0x86 ^ 0x95 ^ " ".length() << ("   ".length() << " ".length());
		codeTable[0xa2] = 117 + 64 - 172 + 118 << "   ".length();
		codeTable[0xa3] = ((0xeb ^ 0xc2) << " ".length() ^ (0xc9 ^ 0x8e)) << (" ".length() << " ".length());
		codeTable[0xa4] = 42 + 85 - -70 + 30 + (" ".length() << (" ".length() << " ".length())) - -(0x90 ^ 0xc2)
				+ ((0x43 ^ 0x72) << (" ".length() << " ".length())) << " ".length();
		codeTable[0xa5] = 25 + 18 - -127 + 81 ^ (0x58 ^ 0xf) << " ".length();
		codeTable[0xa6] = 164 + 13 - 175 + 253 << (" ".length() << " ".length());
		codeTable[0xa7] = (0x4e ^ 0x65) << " ".length();
		codeTable[0xa8] = 476 + 162 - 330 + 203 << " ".length();
		codeTable[0xa9] = "   ".length() ^ (0xa4 ^ 0xb1) << (" ".length() << " ".length());
		codeTable[0xaa] = 805 + 861 - 1103 + 460;
		codeTable[0xab] = ((0xb2 ^ 0xbf) << " ".length() ^ (0x84 ^ 0x95)) << "   ".length();
		codeTable[0xac] = " ".length() << (((0x6b ^ 0x76) << " ".length() ^ (0x4c ^ 0x73)) << " ".length());
		codeTable[0xad] = ((9 ^ 0x58) << " ".length() ^ 132 + 58 - 160 + 113) << " ".length();
		// A value ANDed with its own complement is zero for any value, so this slot holds 0
		// whatever 1 << 6 evaluates to.
		codeTable[0xae] = " ".length() << ("   ".length() << " ".length())
				& ~(" ".length() << ("   ".length() << " ".length()));
		// 1970327508 + 346366795 already exceeds Integer.MAX_VALUE, so this constant int
		// arithmetic wraps modulo 2^32 and the stored value depends on that wraparound.
		codeTable[0xaf] = 1970327508 + 346366795 - 1732939981 + 1563729325;
		codeTable[0xb0] = (0x4a ^ 0x67) << (" ".length() << " ".length());
		codeTable[0xb1] = (0xe8 ^ 0xa9) + (" ".length() << (0x21 ^ 0x24)) - (0x13 ^ 6) + (0x11 ^ 0x2a) << " ".length();
		codeTable[0xb2] = (0x8e ^ 0xa3) << "   ".length();
		codeTable[0xb3] = 77 + 190 - 135 + 105 ^ (0x39 ^ 0x1a) << (" ".length() << " ".length());
		codeTable[0xb4] = 0xc7 ^ 0xa4;
		codeTable[0xb5] = 0xc4 ^ 0xa1;
		codeTable[0xb6] = (0x61 ^ 0x7c) << (" ".length() << " ".length());
		codeTable[0xb7] = 0x29 ^ 0x58;
		codeTable[0xb8] = ((0x79 ^ 0x60) << " ".length() ^ (0x93 ^ 0xac)) << "   ".length();
		codeTable[0xb9] = (0xb8 ^ 0xbf) << "   ".length() ^ (0x94 ^ 0xc1);
		codeTable[0xba] = (9 ^ 0x3a) << " ".length();
		codeTable[0xbb] = (0x17 ^ 0x26) << " ".length();
		codeTable[0xbc] = (0x58 ^ 0x15 ^ (0x74 ^ 0x49) << " ".length()) << " ".length();
		codeTable[0xbd] = (0x49 ^ 0x4e) << "   ".length() ^ (0xdd ^ 0x8a);
		codeTable[0xbe] = 0x6f ^ 6;
		codeTable[0xbf] = 0xc1 ^ 0xb4;
		codeTable[0xc0] = 125 + 143 - 267 + 210 ^ (0x71 ^ 0x74) << (0xb7 ^ 0xb2);
		codeTable[0xc1] = 0xe9 ^ 0xb2 ^ (0xac ^ 0xa3) << (" ".length() << " ".length());
		codeTable[0xc2] = 0x34 ^ 0x43;
		codeTable[0xc3] = ((8 ^ 0x1b) << (" ".length() << " ".length()) ^ (0x5a ^ 0xf)) << (" ".length() << " ".length());
		codeTable[0xc4] = (153 + 127 - 212 + 101 ^ (0x5e ^ 0xd) << " ".length()) << "   ".length();
		codeTable[0xc5] = ((0x51 ^ 0x5a) << " ".length() ^ (0x33 ^ 0x10)) << " ".length();
		codeTable[0xc6] = (" ".length() << (0xc4 ^ 0xc3) ^ 107 + 96 - 99 + 51) << (" ".length() << " ".length());
		// The four-line sum is doubled as a whole by the final << 1, again because shift has lower
		// precedence than + and -.
		codeTable[0xc7] = 1192 + 494 - 901 + 682 + (2501 + 756 - 2025 + 1549)
				- (763 + 824 - 1099 + 559 << (" ".length() << " ".length())) + (1506 + 2850 - 2907 + 1824)
				<< " ".length();
		codeTable[0xc8] = (0x50 ^ 0x55) << " ".length() ^ (0xd4 ^ 0xa7);
		codeTable[0xc9] = (0xab ^ 0x92) << " ".length();
		codeTable[0xca] = (0x5b ^ 0x66) << " ".length();
		codeTable[0xcb] = (0x8d ^ 0xb6) << " ".length();
		codeTable[0xcc] = (0x36 ^ 0x31) << (" ".length() << (" ".length() << " ".length()));
		codeTable[0xcd] = (0x51 ^ 0x46) << (" ".length() << " ".length());
		codeTable[0xce] = (0xd ^ 0x3c) << " ".length() ^ (0x97 ^ 0xa8);
		codeTable[0xcf] = (" ".length() << ("   ".length() << " ".length()) ^ (0xee ^ 0x81)) << " ".length();
		codeTable[0xd0] = 62 + 33 - -100 + 48 ^ (0x99 ^ 0xb2) << (" ".length() << " ".length());
		// Index 0xd1 is 209, the last valid slot of the 210-entry array allocated above.
		codeTable[0xd1] = "   ".length() << (0x7e ^ 0x7b);
	}

	/**
	 * Private, so only this class's code can assign it; within this class the one write is the
	 * null set by clears().
	 */
	private static short[] shortBuffer;
	private static short[] cosTable;
	private static int[] indexTable;
	/**
	 * Kept as a static Random shared by all callers; clears() drops it like the arrays.
	 */
	private static Random random;
	/**
	 * Written only by initConstantTable, which allocates a new array on each call instead of
	 * refilling an old one, and set to null by clears().
	 */
	private static int[] codeTable;

	/**
	 * Public and mutable, so any class may flip it; clears() is the only place here that writes
	 * it, setting it to false.
	 */
	public static boolean enabled;
	public static boolean activeFlag;
	/**
	 * Public static reference that any class may replace; clears() nulls it, so readers must
	 * tolerate null.
	 */
	public static SessionClient3 config;

	/**
	 * Inclusive: equal arguments return true, unlike isGreaterThan, which returns false for them.
	 */
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}

	/**
	 * Inclusive upper bound; equal arguments return true, unlike isLessThan.
	 */
	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	private static boolean isGreaterThan(final int n, final int n2) {
		return n > n2;
	}

	/**
	 * Compares references with !=, not equals(), so two distinct objects with equal contents
	 * return true and two nulls return false.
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

	/**
	 * Zero counts as non-negative, so isNonNegative and isNegative split every int into two
	 * disjoint groups, while isNotPositive and isPositive split at the same zero with zero on the
	 * other side.
	 */
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	/**
	 * Zero falls in this group, so isNotPositive(0) is true and isPositive(0) is false.
	 */
	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	/**
	 * Three-way comparison of two longs; for example compareLongs(3, 5) takes the first branch and
	 * returns -1, while compareLongs(5, 5) returns 0.
	 */
	private static int compareLongs(final long n, final long n2) {
		// Uses < and == rather than subtraction, so extreme inputs such as Long.MIN_VALUE against
		// 1 still give -1 where n - n2 would overflow; the length() calls yield 1, so results are
		// only -1, 0 or 1.
		return (n < n2) ? -" ".length() : ((n == n2) ? 0 : " ".length());
	}

	// Throws any throwable without declaring it as checked.
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no ClassCastException arises and the original
		// throwable propagates unchanged even when it is a checked exception; the declared return
		// value is never produced, and a null argument makes the throw itself raise
		// NullPointerException.
		throw (T) thrown;
	}

	/**
	 * Public mutable flag like enabled and activeFlag, set back to false by clears().
	 */
	public static boolean debug;
}
