/*
 * Provides integer degree-based trigonometry from lookup tables, along with helpers for random
 * numbers, integer distance, string splitting and resetting a graphics context. When the class
 * loads, its static block runs cinitclone, which fills the sine table from codeTable and creates
 * the Random and SessionClient3 instances. buildTables must be called after that and before cos or
 * atan2Deg, because it derives the cosine and tangent tables from the sine table. Trigonometric
 * results are fixed-point values, and the scaled helpers remove that scale with a right shift by
 * codeTable[19].
 */
package unnamed;
import java.util.Random;

public final class ConstantTables {
	/**
	 * Sine table for the first quadrant. It is set only by cinitclone and read by sin and
	 * buildTables.
	 */
	private static short[] shortBuffer;
	/**
	 * Entry i copies shortBuffer[codeTable[173] - i], so the cosine table is the sine table read
	 * backwards.
	 */
	private static short[] cosTable;
	/**
	 * Fixed-point tangent per angle: sine shifted left by codeTable[19], divided by cosine.
	 * atan2Deg searches it.
	 */
	private static int[] indexTable;
	private static Random random;
	public static boolean enabled;
	public static boolean active;
	public static SessionClient3 config;
	public static boolean ready;
	/**
	 * Every size, index and bound in this class is read from here, so it must be filled before any
	 * other method runs.
	 */
	private static int[] codeTable;

	// Fills the sine table (one entry per degree of the first quadrant) from the constant table.
	public static void cinitclone() {
		// This call must come first, because every following line indexes codeTable.
		initConstantTable();
		short[] table = new short[codeTable[0]];
		table[codeTable[1]] = (short) codeTable[2];
		table[codeTable[3]] = (short) codeTable[4];
		table[codeTable[5]] = (short) codeTable[6];
		table[codeTable[7]] = (short) codeTable[8];
		table[codeTable[9]] = (short) codeTable[10];
		table[codeTable[11]] = (short) codeTable[12];
		table[codeTable[13]] = (short) codeTable[14];
		table[codeTable[15]] = (short) codeTable[16];
		table[codeTable[17]] = (short) codeTable[18];
		table[codeTable[19]] = (short) codeTable[20];
		table[codeTable[21]] = (short) codeTable[22];
		table[codeTable[23]] = (short) codeTable[24];
		table[codeTable[25]] = (short) codeTable[26];
		table[codeTable[27]] = (short) codeTable[28];
		table[codeTable[29]] = (short) codeTable[30];
		table[codeTable[31]] = (short) codeTable[32];
		table[codeTable[33]] = (short) codeTable[34];
		table[codeTable[2]] = (short) codeTable[35];
		table[codeTable[36]] = (short) codeTable[37];
		table[codeTable[38]] = (short) codeTable[39];
		table[codeTable[40]] = (short) codeTable[41];
		table[codeTable[42]] = (short) codeTable[43];
		table[codeTable[44]] = (short) codeTable[45];
		table[codeTable[46]] = (short) codeTable[47];
		table[codeTable[48]] = (short) codeTable[49];
		table[codeTable[50]] = (short) codeTable[51];
		table[codeTable[52]] = (short) codeTable[53];
		table[codeTable[54]] = (short) codeTable[55];
		table[codeTable[56]] = (short) codeTable[57];
		table[codeTable[58]] = (short) codeTable[59];
		table[codeTable[60]] = (short) codeTable[61];
		table[codeTable[62]] = (short) codeTable[63];
		table[codeTable[64]] = (short) codeTable[65];
		table[codeTable[66]] = (short) codeTable[67];
		table[codeTable[68]] = (short) codeTable[69];
		table[codeTable[4]] = (short) codeTable[70];
		table[codeTable[71]] = (short) codeTable[72];
		table[codeTable[73]] = (short) codeTable[74];
		table[codeTable[75]] = (short) codeTable[76];
		table[codeTable[77]] = (short) codeTable[78];
		table[codeTable[79]] = (short) codeTable[80];
		table[codeTable[81]] = (short) codeTable[82];
		table[codeTable[83]] = (short) codeTable[84];
		table[codeTable[85]] = (short) codeTable[86];
		table[codeTable[87]] = (short) codeTable[88];
		table[codeTable[89]] = (short) codeTable[90];
		table[codeTable[91]] = (short) codeTable[92];
		table[codeTable[93]] = (short) codeTable[94];
		table[codeTable[95]] = (short) codeTable[96];
		table[codeTable[97]] = (short) codeTable[98];
		table[codeTable[99]] = (short) codeTable[100];
		table[codeTable[101]] = (short) codeTable[102];
		table[codeTable[103]] = (short) codeTable[104];
		table[codeTable[6]] = (short) codeTable[105];
		table[codeTable[106]] = (short) codeTable[107];
		table[codeTable[108]] = (short) codeTable[109];
		table[codeTable[110]] = (short) codeTable[111];
		table[codeTable[112]] = (short) codeTable[113];
		table[codeTable[114]] = (short) codeTable[115];
		table[codeTable[116]] = (short) codeTable[117];
		table[codeTable[118]] = (short) codeTable[119];
		table[codeTable[120]] = (short) codeTable[121];
		table[codeTable[122]] = (short) codeTable[123];
		table[codeTable[124]] = (short) codeTable[125];
		table[codeTable[126]] = (short) codeTable[127];
		table[codeTable[128]] = (short) codeTable[129];
		table[codeTable[130]] = (short) codeTable[131];
		table[codeTable[132]] = (short) codeTable[133];
		table[codeTable[134]] = (short) codeTable[135];
		table[codeTable[136]] = (short) codeTable[137];
		table[codeTable[8]] = (short) codeTable[138];
		table[codeTable[139]] = (short) codeTable[140];
		table[codeTable[141]] = (short) codeTable[142];
		table[codeTable[143]] = (short) codeTable[144];
		table[codeTable[145]] = (short) codeTable[146];
		table[codeTable[147]] = (short) codeTable[148];
		table[codeTable[149]] = (short) codeTable[150];
		table[codeTable[151]] = (short) codeTable[152];
		table[codeTable[153]] = (short) codeTable[154];
		table[codeTable[155]] = (short) codeTable[156];
		table[codeTable[157]] = (short) codeTable[158];
		table[codeTable[159]] = (short) codeTable[160];
		table[codeTable[161]] = (short) codeTable[162];
		table[codeTable[163]] = (short) codeTable[164];
		table[codeTable[165]] = (short) codeTable[166];
		table[codeTable[167]] = (short) codeTable[168];
		table[codeTable[169]] = (short) codeTable[170];
		table[codeTable[171]] = (short) codeTable[170];
		table[codeTable[10]] = (short) codeTable[172];
		table[codeTable[173]] = (short) codeTable[172];
		// The table is published only after all of its entries are written.
		shortBuffer = table;
		random = new Random();
		config = new SessionClient3();
	}

	/**
	 * Reads shortBuffer, so it must run after cinitclone. The static block does not call it, so
	 * cos and atan2Deg depend on some caller running it first.
	 */
	public static void buildTables() {
		cosTable = new short[codeTable[0]];
		indexTable = new int[codeTable[0]];
		// The bound is inclusive, so the entry at codeTable[173] is also filled.
		for (int i = codeTable[174]; !isGreaterThan(i, codeTable[173]); ++i) {
			cosTable[i] = shortBuffer[codeTable[173] - i];
			// A zero cosine would make the division below fail, so the fixed value codeTable[175]
			// is stored instead.
			if (isZero(cosTable[i])) {
				indexTable[i] = codeTable[175];
			} else {
				indexTable[i] = (shortBuffer[i] << codeTable[19]) / cosTable[i];
			}
		}
	}

	/**
	 * Folds the normalized angle into the first quadrant using the bounds codeTable[173], [176]
	 * and [177], then applies the sign. The last branch covers the rest of the turn up to
	 * codeTable[178].
	 */
	public static final int sin(final int n) {
		final int n2 = normalizeAngle(n);
		if (isNonNegative(n2) && isLessThan(n2, codeTable[173])) {
			return shortBuffer[n2];
		}
		if (isAtLeast(n2, codeTable[173]) && isLessThan(n2, codeTable[176])) {
			return shortBuffer[codeTable[176] - n2];
		}
		if (isAtLeast(n2, codeTable[176]) && isLessThan(n2, codeTable[177])) {
			return -shortBuffer[n2 - codeTable[176]];
		}
		return -shortBuffer[codeTable[178] - n2];
	}

	/**
	 * Uses the same folding as sin, but the result is negative in the two middle ranges instead of
	 * the last two.
	 */
	public static final int cos(final int n) {
		final int n2 = normalizeAngle(n);
		if (isNonNegative(n2) && isLessThan(n2, codeTable[173])) {
			return cosTable[n2];
		}
		if (isAtLeast(n2, codeTable[173]) && isLessThan(n2, codeTable[176])) {
			return -cosTable[codeTable[176] - n2];
		}
		if (isAtLeast(n2, codeTable[176]) && isLessThan(n2, codeTable[177])) {
			return -cosTable[n2 - codeTable[176]];
		}
		return cosTable[codeTable[178] - n2];
	}

	/**
	 * n acts as the x divisor and n2 as y. The ratio |y/x| is scaled like indexTable, and a linear
	 * search finds the first angle whose tangent is at least that ratio. If no entry qualifies,
	 * the angle stays at codeTable[174]; the signs of x and y then move it into the right
	 * quadrant.
	 */
	public static final int atan2Deg(final int n, final int n2) {
		if (isNonZero(n)) {
			final int abs = Math.abs((n2 << codeTable[19]) / n);
			// first angle whose tangent reaches the ratio
			int n5 = codeTable[174];
			for (int i = codeTable[174]; !isGreaterThan(i, codeTable[173]); ++i) {
				if (isAtLeast(indexTable[i], abs)) {
					n5 = i;
					break;
				}
			}
			int n6 = n5;
			// When x is negative and y is not, the angle is mirrored about codeTable[176].
			if (isNonNegative(n2) && isNegative(n)) {
				n6 = codeTable[176] - n6;
			}
			// When both are negative, the angle is turned by half a circle.
			if (isNegative(n2) && isNegative(n)) {
				n6 += 180;
			}
			// When y is negative and x is not, the angle is reflected from codeTable[178].
			if (isNegative(n2) && !isNegative(n)) {
				return codeTable[178] - n6;
			}
			return n6;
		} else {
			int n7;
			// With x equal to zero the direction is vertical. A zero y falls into the else branch
			// with negative y.
			if (isPositive(n2)) {
				n7 = codeTable[173];
			} else {
				n7 = codeTable[177];
			}
			return n7;
		}
	}

	/**
	 * Each correction is applied at most once, so a value more than one 360-degree turn outside
	 * the range is not brought back into it.
	 */
	public static final int normalizeAngle(int n) {
		if (isAtLeast(n, codeTable[178])) {
			n -= 360;
		}
		if (isNegative(n)) {
			n += 360;
		}
		return n;
	}

	public static int scaledCos(final int n, final int n2) {
		// cos already normalizes its argument. The product is shifted right by codeTable[19] to
		// strip the table's fixed-point scale.
		return cos(normalizeAngle(n)) * n2 >> codeTable[19];
	}

	public static int scaledSin(final int n, final int n2) {
		return sin(normalizeAngle(n)) * n2 >> codeTable[19];
	}

	public static int randomInRange(final int n, final int n2) {
		// n is inclusive and n2 exclusive. Random.nextInt throws IllegalArgumentException unless
		// n2 - n is positive.
		return n + random.nextInt(n2 - n);
	}

	// Integer square root of the squared distance, by Newton iteration.
	public static int distance(final int n, final int n2, final int n3, final int n4) {
		final int n5 = (n - n3) * (n - n3) + (n2 - n4) * (n2 - n4);
		// Coincident points give zero and return immediately, which also keeps the later division
		// by n6 away from zero.
		if (isNotPositive(n5)) {
			return codeTable[174];
		}
		int n6 = (n5 + codeTable[1]) / codeTable[3];
		int n7;
		int n8;
		do {
			n7 = n6;
			// This is a Newton step written as two separate divisions. It repeats until successive
			// estimates differ by at most codeTable[1].
			n6 = n6 / codeTable[3] + n5 / (n6 * codeTable[3]);
			n8 = Math.abs(n7 - n6);
		} while (!isAtMost(n8, codeTable[1]));
		return n6;
	}

	public static int randomBelow(final int n) {
		// Returns a value from zero up to, but not including, n, and n must be positive.
		return random.nextInt(n);
	}

	public static int absValue(final int n) {
		int n2;
		if (isPositive(n)) {
			n2 = n;
		} else {
			// Zero also takes this branch, and negating it still gives zero.
			n2 = -n;
		}
		return n2;
	}

	public static void negatePosition(final ScaledGraphics scaledGraphics) {
		final int offsetX = scaledGraphics.getOffsetX();
		final int offsetY = scaledGraphics.getOffsetY();
		// The context is translated by the negation of its current offsets, and the clip is then
		// set to the full Game screen size.
		scaledGraphics.translate(-offsetX, -offsetY);
		scaledGraphics.setClip(codeTable[174], codeTable[174], Game.screenWidth, Game.screenHeight);
	}

	/**
	 * Each separator found causes a recursive call on the rest of the string with slot n +
	 * codeTable[1]. The deepest call allocates an array sized to the final slot count, and each
	 * level fills its own slot as the calls return.
	 */
	public static String[] split(final String s, final String s2, final int n) {
		final int index = s.indexOf(s2);
		String[] array;
		int n2;
		if (isNonNegative(index)) {
			array = split(s.substring(index + s2.length()), s2, n + codeTable[1]);
			n2 = index;
		} else {
			array = new String[n + codeTable[1]];
			n2 = s.length();
		}
		array[n] = s.substring(codeTable[174], n2);
		return array;
	}

	static {
		// Registration comes before cinitclone. Running cinitclone at class load means sin, the
		// random helpers and config are usable without any further setup.
		Static.regClass(80);
		cinitclone();
	}
}
