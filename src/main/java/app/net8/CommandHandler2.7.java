package app.net8;
import javax.microedition.lcdui.CommandListener;

/**
 * Holds a static table of int constants that initConstants fills and the rest of the class reads
 * by index.
 */
public final class CommandHandler2 implements CommandListener
{
	/**
	 * This stays null until initConstants runs, so any indexed read before that throws
	 * NullPointerException. Because it is static, every instance shares one table.
	 */
	private static int[] constants;
	
	// Fills the table of integer constants that the rest of the class reads by index.
	private static void initConstants() {
		// Each call builds a new 220-slot array, so valid indices are 0 to 219. A read outside
		// that range throws ArrayIndexOutOfBoundsException. Every slot from 0 to 219 is assigned
		// below, so none keeps the default 0 by omission.
		constants = new int[220];
		// The nested shifts work out to 1 << 4, which is 16.
		constants[0] = 1 << (1 << (1 << 1));
		// Both XORs give 61, and x & ~x is always 0, so this slot holds 0.
		constants[1] = (0xA3 ^ 0x9E) & ~(0xB2 ^ 0x8F);
		constants[2] = 1;
		constants[3] = (0xDD ^ 0xBC);
		constants[4] = 1 << 1;
		constants[5] = 1 + 1 + 1;
		constants[6] = (0x6C ^ 0x77) << 1;
		constants[7] = 1 << (1 << 1);
		constants[8] = (0x5D ^ 0x58);
		constants[9] = (0xA ^ 0x39) << 1;
		constants[10] = (1 + 1 + 1) << 1;
		constants[11] = ((1 + 1 + 1) << 1) ^ 1;
		constants[12] = ((0x3D ^ 0x38) ^ (1 << (1 + 1 + 1))) << (1 << 1);
		constants[13] = 1 << (1 + 1 + 1);
		constants[14] = (((0x31 ^ 0x10) << 1) ^ (0x51 ^ 0x1A));
		constants[15] = (((1 << (1 << (1 << 1))) ^ (0x19 ^ 0x3C)));
		constants[16] = ((0x36 ^ 0x33) << 1);
		constants[17] = (0x78 ^ 0x73);
		constants[18] = (1 + 1 + 1) << (1 << 1);
		constants[19] = ((1 << (1 << 1)) ^ (0x68 ^ 0x61));
		constants[20] = ((0x6B ^ 0x26) << 1) ^ (140 + 33 - 18 + 14);
		constants[21] = ((0x6A ^ 0x6D) << 1);
		constants[22] = (0x11 ^ 0x1E);
		constants[23] = (1 + 1 + 1) << (1 + 1 + 1);
		constants[24] = (((0x47 ^ 0x2E) << 1) ^ (151 + 101 - 149 + 90)) << (1 << 1);
		constants[25] = ((135 + 66 - 63 + 21) ^ ((0x25 ^ 0xC) << (1 << 1))) << 1;
		constants[26] = ((0x2E ^ 0x3) << 1);
		constants[27] = (((0xAC ^ 0xC7) ^ ((0x38 ^ 0x2B) << (1 << 1)))) << 1;
		constants[28] = ((0xD3 ^ 0xBA)) ^ (1 << (1 << (1 << 1)));
		// In Java, + binds tighter than <<, so 1 + 1 + 1 << 1 is 3 << 1 = 6. The inner term is
		// therefore 1 << 6 = 64.
		constants[29] = (((0xD5 ^ 0x98) ^ (1 << (1 + 1 + 1 << 1)))) << (1 + 1 + 1);
		constants[30] = ((0x66 ^ 0x69) ^ ((0x29 ^ 0x26) << 1));
		constants[31] = ((0xA1 ^ 0x8C) ^ ((0x8F ^ 0x92) << (1 << 1)));
		constants[32] = ((0xC8 ^ 0xC1) << 1);
		constants[33] = ((0x2F ^ 0x3C));
		constants[34] = (((0xF1 ^ 0xC4) << 1) ^ (0x50 ^ 0x7D));
		constants[35] = (((((0x27 ^ 0x3C) << (1 << 1)) ^ (0x53 ^ 0x3A)))) << (1 << 1);
		constants[36] = (9 ^ 0x1C);
		constants[37] = (0x25 ^ 0x56);
		// + and - bind tighter than ^, so the left operand is the whole sum 169. Then 169 ^ 162 =
		// 11, and shifting left by one gives 22.
		constants[38] = ((148 + 68 - 124 + 77 ^ ((0xDA ^ 0x8B) << 1)) << 1);
		constants[39] = (0xA3 ^ 0xB4);
		constants[40] = ((0xBA ^ 0xA5) << 1) ^ (1 + 1 + 1);
		constants[41] = ((((0x25 ^ 8) << 1) ^ (0xD4 ^ 0x97))) << (1 << 1);
		// << binds tighter than ^, so this is 63 ^ (3 << 1) = 63 ^ 6 = 57, not (63 ^ 3) << 1.
		constants[42] = (0x22 ^ 0x1D) ^ (1 + 1 + 1) << 1;
		constants[43] = ((0x7F ^ 0x66) << 1);
		constants[44] = ((0x6F ^ 0x7E) ^ ((0x31 ^ 8) << 1));
		constants[45] = ((0x3B ^ 0x14));
		constants[46] = ((0x5B ^ 0x70) << 1);
		constants[47] = ((0x35 ^ 0x20) << (1 << 1));
		constants[48] = (0xD0 ^ 0x87);
		constants[49] = (1 + 1 + 1) << (1 << (1 << 1));
		constants[50] = (((0xE3 ^ 0xC2) ^ ((0xDF ^ 0xC2) << (1 << 1))));
		constants[51] = (0x11 ^ 0x74);
		constants[52] = (((0x84 ^ 0x89) << 1) ^ (0x45 ^ 0x68));
		constants[53] = (0x37 ^ 0x76);
		constants[54] = ((0x63 ^ 0x42) << 1);
		constants[55] = (0x6B ^ 0x1E);
		constants[56] = (((0x78 ^ 0x71) ^ ((0x26 ^ 0x2D) << (1 + 1 + 1))));
		constants[57] = (((0x29 ^ 0xA) << (1 << 1)) ^ (71 + 90 - 124 + 156));
		constants[58] = (((0x7D ^ 0x2C) ^ ((0x9E ^ 0x97) << 1)));
		constants[59] = (((173 + 80 - 145 + 95) ^ ((6 ^ 0x41) << 1)));
		constants[60] = (((((0x14 ^ 0x1D) << (1 + 1 + 1)) ^ (0x34 ^ 0x4D))) << 1);
		constants[61] = (((((0xBA ^ 0xB7) << 1) ^ (0x88 ^ 0x97))) << (1 << (1 << 1)));
		constants[62] = ((0x43 ^ 0x52) << (1 << 1));
		constants[63] = (0x55 ^ 0x22);
		// Here 1 + 1 + 1 << (1 + 1 + 1) is 3 << 3 = 24, and 117 ^ 24 = 109.
		constants[64] = (((0xF5 ^ 0x80) ^ (1 + 1 + 1 << (1 + 1 + 1))));
		constants[65] = ((0x52 ^ 0x6F) << 1);
		constants[66] = (0xE7 ^ 0x88);
		constants[67] = ((((0xAF ^ 0xBE) ^ (((0x41 ^ 0x4A) << 1)))) << (1 + 1 + 1));
		constants[68] = ((0x6F ^ 0x64) << (1 + 1 + 1));
		constants[69] = (((0x66 ^ 0x69) << 1) ^ (0x37 ^ 0x66));
		constants[70] = ((0x47 ^ 0x2E));
		constants[71] = ((0x43 ^ 0x60) << 1);
		constants[72] = (((0x5B ^ 0x74) ^ ((0x3D ^ 0x22) << (1 << 1))));
		constants[73] = ((0xA0 ^ 0xB9));
		constants[74] = (((((0x4E ^ 0x53) << 1) ^ (0xB6 ^ 0x81))) << 1);
		constants[75] = ((0x48 ^ 0x53));
		constants[76] = (((160 + 82 - 237 + 212) ^ ((0x61 ^ 0x74) << (1 + 1 + 1))));
		constants[77] = ((0x32 ^ 0x35) << (1 << 1));
		constants[78] = (((((0x24 ^ 0x2D) << (1 << (1 << 1)))) ^ (89 + 4 - -20 + 28)));
		constants[79] = ((0x5F ^ 0x76) << 1);
		constants[80] = ((0x86 ^ 0x89) << 1);
		constants[81] = ((0xB7 ^ 0x86) ^ ((0x3C ^ 0x2B) << 1));
		constants[82] = (((37 + 110 - 46 + 72) ^ ((0x79 ^ 0x3A) << 1)));
		// The shift distance is computed as 146 ^ 151 = 5, so the slot holds 32. An int shift uses
		// only the low five bits of its distance, so editing an operand to push the distance to 32
		// or more would wrap rather than produce 0.
		constants[83] = ((1 << ((((0x2D ^ 0x64) << 1)) ^ (60 + 17 - 56 + 130))));
		constants[84] = (0x7E ^ 0x5F);
		constants[85] = ((((0xB8 ^ 0x89) << 1) ^ (0x6E ^ 0x1D))) << 1;
		constants[86] = ((((0xEB ^ 0xB6) << 1)) ^ (138 + 116 - 103 + 2));
		constants[87] = (((((0xAF ^ 0xB2) << (1 << 1)) ^ (0x66 ^ 0x1B)))) << (1 << 1);
		constants[88] = ((0xA9 ^ 0x8C));
		constants[89] = ((0xBC ^ 0xAF) << 1);
		constants[90] = ((((0xA8 ^ 0xAD) << (1 + 1 + 1)) ^ (0x69 ^ 0x66)));
		constants[91] = ((0x37 ^ 0x32) << (1 + 1 + 1));
		constants[92] = (0xA1 ^ 0x88);
		constants[93] = ((1 ^ 0x14) << 1);
		constants[94] = (((((0xD2 ^ 0x8F) << 1) ^ (107 + 48 - 78 + 100))) << (1 << 1));
		constants[95] = (0x9F ^ 0xB2);
		constants[96] = ((0x9C ^ 0x8B) << 1);
		constants[97] = ((0x83 ^ 0xBA) << 1);
		constants[98] = (0x91 ^ 0xA0);
		constants[99] = (((((0x98 ^ 0x97) << (1 + 1 + 1)) ^ (0x6A ^ 0xF))) << 1);
		constants[100] = (((((0x99 ^ 0xB2) << (1 << 1)) ^ (119 + 67 - 81 + 46))));
		constants[101] = (((0xC5 ^ 0xC2)) << (1 << (1 << 1)));
		constants[102] = (((((0x2A ^ 0x17) << 1) ^ (0x4B ^ 0x3E))) << (1 << 1));
		constants[103] = ((0xB2 ^ 0xAD) << 1);
		constants[104] = (0x45 ^ 0x78) ^ (1 << 1);
		constants[105] = ((1 + 1 + 1) << ((1 + 1 + 1) << 1)) ^ (93 + 112 - 171 + 105);
		constants[106] = 1 << ((1 + 1 + 1) << 1);
		constants[107] = ((0x4D ^ 0x44) << (1 + 1 + 1));
		constants[108] = (((0x17 ^ 4) << 1) ^ (0xF0 ^ 0x9F));
		constants[109] = (((((0x45 ^ 0x4A) << 1) ^ (0xB ^ 0x30))) << 1);
		constants[110] = ((0x8A ^ 0x8D) ^ (((0x62 ^ 0x65) << (1 << 1)))) << (1 + 1 + 1);
		constants[111] = ((1 + 1 + 1) ^ ((0xC ^ 1) << (1 << 1))) << 1;
		constants[112] = (((((0x66 ^ 0x41) << 1) ^ (0xEB ^ 0xBE))) << (1 << 1));
		// The shift inside the parentheses runs before the XOR: 16 ^ 31 = 15, and 15 << 3 = 120.
		constants[113] = (1 << (1 << (1 << 1)) ^ ((8 ^ 0x17))) << (1 + 1 + 1);
		constants[114] = (((0xA3 ^ 0xB6) << 1) ^ (0x8E ^ 0xC3));
		constants[115] = (((0x43 ^ 0x74) << 1) ^ (0x5E ^ 0x6B));
		constants[116] = ((((((0x30 ^ 7) << 1) ^ (0xBA ^ 0xC3))) << (1 << 1)));
		constants[117] = (((0xF6 ^ 0x8D)) << 1) ^ (40 + 154 - 92 + 69);
		constants[118] = ((0x76 ^ 0x6B) << 1 << 1);
		constants[119] = ((0xBD ^ 0x92) << 1);
		constants[120] = (0x48 ^ 0x17);
		constants[121] = (((1 + 1 + 1)) << (0xA4 ^ 0xA1));
		constants[122] = (((0x2D ^ 0x18) << 1));
		constants[123] = (4 ^ 0x6F);
		constants[124] = (((((0xE0 ^ 0xC1) << 1) ^ (0xA2 ^ 0x9B))));
		constants[125] = ((((((0x2B ^ 0xC) << 1) ^ (0x1C ^ 0x4D))) << (1 << 1)));
		constants[126] = ((0x97 ^ 0xA8) << 1) ^ (1 + 1 + 1);
		constants[127] = ((((((0x65 ^ 0x46) << 1) ^ (0x24 ^ 0x5D)))) << 1);
		constants[128] = (31 + 13 - -17 + 66);
		// The distance is 179 ^ 180 = 7, so the slot holds 128. The same five-bit limit on the
		// shift distance applies here.
		constants[129] = (1 << ((22 + 31 - -22 + 104) ^ ((0x83 ^ 0xAE) << (1 << 1))));
		constants[130] = (64 + 11 - -14 + 40);
		constants[131] = ((0x6D ^ 0x2C) << 1);
		constants[132] = (0x78 ^ 0x15) + (((0x5A ^ 0x65) << 1)) - (0x41 ^ 0x28) + 1;
		constants[133] = (((((7 ^ 0x2A) << (1 << 1))) ^ (147 + 27 - 37 + 12))) << (1 << 1);
		constants[134] = (0x20 ^ 0xD) + (0x46 ^ 0x11) - (((3 ^ 0x28) << 1)) + (0x91 ^ 0xC6);
		constants[135] = ((((168 + 132 - 126 + 43) ^ ((0xDF ^ 0x92) << 1))) << 1);
		constants[136] = ((0x7B ^ 0x5A) << 1) + (((0xA6 ^ 0x97) << 1)) - (0x2C ^ 0x33) + (1 << 1);
		constants[137] = ((0xD0 ^ 0xC1) << (1 + 1 + 1));
		constants[138] = (29 + 129 - 135 + 114);
		constants[139] = (((((0x91 ^ 0x8E) << (1 + 1 + 1)) ^ (63 + 13 - 66 + 179)))) << 1;
		constants[140] = (0x86 ^ 0x99) + (0x21 ^ 0x54) - (((0x64 ^ 0x71) << 1)) + (0x8E ^ 0xAF);
		constants[141] = (((0xEF ^ 0x82) ^ (((0x76 ^ 0x51) << 1)))) << (1 << 1);
		constants[142] = (94 + 59 - 39 + 27);
		constants[143] = ((0x2D ^ 0x6A) << 1);
		// The last term is 57 & ~57, which is 0. The sum is 131 + 93 - 81 + 0 = 143.
		constants[144] = 129 + 115 - 154 + 41 + (0xD0 ^ 0x8D) - (8 ^ 0x59) + (((0x62 ^ 0x5B)) & ~(0xBE ^ 0x87));
		constants[145] = ((0x15 ^ 0x1C) << (1 << (1 << 1)));
		constants[146] = (((1 + 1 + 1) << (1 + 1 + 1))) + (36 + 66 - 22 + 63) - (0x67 ^ 2) + (0x77 ^ 0x38);
		constants[147] = ((((0x2C ^ 0x57) ^ ((0xDC ^ 0xC5) << 1))) << 1);
		constants[148] = (100 + 131 - 226 + 142);
		constants[149] = ((0x3A ^ 0x1F) << (1 << 1));
		constants[150] = (112 + 18 - 36 + 55);
		constants[151] = ((0x6C ^ 0x27) << 1);
		constants[152] = (((0x91 ^ 0x8E) << 1)) + ((0x12 ^ 0xD) << (1 << 1)) - (0xD ^ 0x2A) + (1 << (1 << 1));
		constants[153] = ((0x55 ^ 0x46) << (1 + 1 + 1));
		constants[154] = (84 + 97 - 168 + 128) + (((0xB2 ^ 0x91) << 1)) - (0xFF ^ 0xC0) + (0x84 ^ 0x81);
		constants[155] = ((((185 + 38 - 89 + 95) ^ ((0x39 ^ 0x2C) << (1 + 1 + 1)))) << 1);
		constants[156] = (52 + 58 - 74 + 119);
		constants[157] = (((((2 + 131 - 53 + 83) ^ ((0x42 ^ 0x63) << (1 << 1))))) << (1 << 1));
		constants[158] = (0x10 ^ 0x73) + (0x3A ^ 0x51) - (86 + 6 - -39 + 22) + (((0xAE ^ 0xA3) << (1 + 1 + 1)));
		constants[159] = ((((0x58 ^ 0x43) ^ (((0x5E ^ 0x4B) << (1 << 1))))) << 1);
		constants[160] = (68 + 115 - 74 + 50);
		constants[161] = (((0x6C ^ 0x69) << (0xB9 ^ 0xBC)));
		constants[162] = (148 + 68 - 65 + 10);
		constants[163] = (((0x9E ^ 0xAF) ^ ((1 + 1 + 1) << (0x64 ^ 0x61)))) << 1;
		constants[164] = (104 + 135 - 96 + 20);
		constants[165] = (((((1 << (0x8A ^ 0x8F)) ^ (0x46 ^ 0x4F))) << (1 << 1)));
		constants[166] = 116 + 44 - 130 + 111 + (0xA3 ^ 0xAC) - (((0xCE ^ 0x83) << 1)) + (152 + 29 - 172 + 154);
		constants[167] = ((((0x99 ^ 0xA8) << (1 << 1)) ^ (92 + 8 - 31 + 82))) << 1;
		constants[168] = (146 + 56 - 55 + 20);
		constants[169] = ((((45 + 117 - 142 + 137) ^ ((0xB4 ^ 0xA5) << (1 + 1 + 1)))) << (1 + 1 + 1));
		constants[170] = (33 + 75 - 91 + 152);
		constants[171] = (((((0xA8 ^ 0xAF) << (1 << 1)) ^ (0x37 ^ 0x7E))) << 1);
		// The double minus subtracts a negated value, which adds 0x86 ^ 0x8C = 10.
		constants[172] = (((0x4B ^ 0x56) << 1)) + (((0x90 ^ 0xB7) << 1)) - -(0x86 ^ 0x8C) + (0x68 ^ 0x71);
		constants[173] = ((((0xB6 ^ 0xC3) ^ (((0x96 ^ 0xB9) << 1)))) << (1 << 1));
		constants[174] = (((0x7B ^ 0x72) << (1 << 1))) + (((0x6F ^ 0x28) << 1)) - (((0xAB ^ 0x96) << 1)) + (0x2F ^ 0x5A);
		constants[175] = ((((0xEE ^ 0x9F) ^ (((0x50 ^ 0x43) << 1)))) << 1);
		constants[176] = (53 + 159 - 200 + 163);
		constants[177] = (((0x5A ^ 0x51) << (1 << (1 << 1))));
		constants[178] = (69 + 157 - 208 + 159);
		constants[179] = ((0xC4 ^ 0x9D) << 1);
		constants[180] = (174 + 131 - 273 + 147);
		constants[181] = (((((0x45 ^ 0xC) << 1) ^ (175 + 153 - 152 + 15))) << (1 << 1));
		constants[182] = (156 + 67 - 61 + 19);
		constants[183] = ((0x6C ^ 0x37) << 1);
		constants[184] = (72 + 81 - 143 + 147) + (((0x14 ^ 0xD) << (1 << 1))) - (6 + 96 - -23 + 38) + (0xF3 ^ 0xAA);
		constants[185] = ((((0xD ^ 0x26) << (1 << 1)) ^ (168 + 104 - 201 + 116))) << (1 + 1 + 1);
		constants[186] = (96 + 180 - 232 + 141);
		constants[187] = ((0x46 ^ 0x1B) << 1);
		constants[188] = ((1 << (0xA8 ^ 0xAF)) + (((0x1C ^ 0x21) << 1)) - (18 + 96 - 23 + 62) + (((8 ^ 0x25) << 1)));
		constants[189] = (((0x2B ^ 0x48) ^ (((0x6E ^ 0x7D) << (1 << 1))))) << (1 << 1);
		constants[190] = (((2 ^ 0x59) << 1)) + (68 + 136 - 99 + 34) - (((0xDC ^ 0x97) << 1)) + (((0xCD ^ 0xC4) << 1));
		constants[191] = ((((0xB0 ^ 0xA7) << (1 << 1)) ^ (1 + 1 + 1))) << 1;
		constants[192] = ((1 << (1 << 1))) + (57 + 35 - 88 + 141) - (0x31 ^ 0x58) + (63 + 128 - 185 + 141);
		constants[193] = ((1 + 1 + 1) << ((1 + 1 + 1) << 1));
		constants[194] = (167 + 53 - 118 + 91);
		constants[195] = ((((0x5A ^ 0x57) << 1) ^ (0x64 ^ 0x1F))) << 1;
		constants[196] = (125 + 88 - 98 + 80);
		constants[197] = ((((0x2A ^ 0x23) << 1) ^ (0x63 ^ 0x40))) << (1 << 1);
		constants[198] = ((((0x42 ^ 0x69) << 1)) + (149 + 83 - 143 + 94) - (((0xE5 ^ 0xA0) << 1)) + (((0x34 ^ 0x15) << 1)));
		constants[199] = ((0x3A ^ 0x59) << 1);
		constants[200] = (((0x59 ^ 0xC) << 1)) + (((0x93 ^ 0xAC) << 1)) - (((0x4D ^ 0xC) << 1)) + (0xBC ^ 0x9D);
		constants[201] = ((0x94 ^ 0x8D) << (1 + 1 + 1));
		constants[202] = (25 + 158 - 102 + 120);
		constants[203] = ((0x18 ^ 0x7D) << 1);
		constants[204] = (0x88 ^ 0xBD) + (48 + 15 - -73 + 21) - (0x4C ^ 0x61) + (((0xB9 ^ 0xAA) << 1));
		constants[205] = (((((0xCC ^ 0xA5) ^ (((0x4A ^ 0x67) << 1)))) << (1 << 1)));
		constants[206] = (0x67 ^ 0x76) + (((0xCC ^ 0xC3) << (1 + 1 + 1))) - (1 << 1) + (((0xB9 ^ 0x9A) << 1));
		constants[207] = (((((0xC1 ^ 0x9E) ^ ((0x84 ^ 0x83) << (1 + 1 + 1)))) << 1));
		constants[208] = (((0x93 ^ 0xB8) << (1 << 1))) + (0xEC ^ 0x9D) - (225 + 247 - 453 + 252) + (38 + 20 - -102 + 33);
		constants[209] = ((0xA0 ^ 0xAD) << (1 << (1 << 1)));
		constants[210] = (((0xA ^ 0x2F) << 1)) + (48 + 84 - -1 + 34) - (((0x99 ^ 0x82) << (1 + 1 + 1))) + (((0x45 ^ 0x52) << (1 + 1 + 1)));
		constants[211] = (((((0x28 ^ 0x37) << 1) ^ (0xD4 ^ 0x83))) << 1);
		constants[212] = ((1 << (1 + 1 + 1))) + (10 + 69 - 75 + 125) - (((0x72 ^ 0x75) << (1 << 1))) + (((0x77 ^ 0x44) << 1));
		constants[213] = ((0xB9 ^ 0x8C) << (1 << 1));
		constants[214] = (168 + 207 - 328 + 166);
		constants[215] = ((((0x9D ^ 0x94) << 1) ^ (0x54 ^ 0x2D))) << 1;
		constants[216] = (44 + 35 - 70 + 206);
		// + and - bind tighter than <<, so the trailing shift applies to the whole sum. That gives
		// (166 + 266 - 348 + 541) << 3 = 625 << 3 = 5000.
		constants[217] = (((0x64 ^ 0x37) << 1)) + ((4 + 64 - 49 + 114) << 1) - (((3 ^ 0x54) << (1 << 1))) + ((402 + 332 - 496 + 303)) << (1 + 1 + 1);
		constants[218] = -(1);
		// The double minus adds the 2284 sum, and the trailing << 1 again covers the whole
		// expression. That gives (230 + 761 + 2284 + 58) << 1 = 6666.
		constants[219] = (((0x38 ^ 0x4B) << 1)) + (353 + 256 - 530 + 682) - -(203 + 899 - -1111 + 71) + (((0x25 ^ 0x38) << 1)) << 1;
	}
}
