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

	static {
		Static.regClass(80);
		initLookupTable();
	}

	public static void initLookupTable() {
		// Every statement below indexes codeTable, so initConstants must fill it first.
		initConstants();
		shortBufferA = new short[codeTable[0]];
		shortBufferA[codeTable[1]] = (short) codeTable[2];
		shortBufferA[codeTable[3]] = (short) codeTable[4];
		shortBufferA[codeTable[5]] = (short) codeTable[6];
		shortBufferA[codeTable[7]] = (short) codeTable[8];
		shortBufferA[codeTable[9]] = (short) codeTable[10];
		shortBufferA[codeTable[11]] = (short) codeTable[12];
		shortBufferA[codeTable[13]] = (short) codeTable[14];
		shortBufferA[codeTable[15]] = (short) codeTable[16];
		shortBufferA[codeTable[17]] = (short) codeTable[18];
		shortBufferA[codeTable[19]] = (short) codeTable[20];
		shortBufferA[codeTable[21]] = (short) codeTable[22];
		shortBufferA[codeTable[23]] = (short) codeTable[24];
		shortBufferA[codeTable[25]] = (short) codeTable[26];
		shortBufferA[codeTable[27]] = (short) codeTable[28];
		shortBufferA[codeTable[29]] = (short) codeTable[30];
		shortBufferA[codeTable[31]] = (short) codeTable[32];
		shortBufferA[codeTable[33]] = (short) codeTable[34];
		shortBufferA[codeTable[2]] = (short) codeTable[35];
		shortBufferA[codeTable[36]] = (short) codeTable[37];
		shortBufferA[codeTable[38]] = (short) codeTable[39];
		shortBufferA[codeTable[40]] = (short) codeTable[41];
		shortBufferA[codeTable[42]] = (short) codeTable[43];
		shortBufferA[codeTable[44]] = (short) codeTable[45];
		shortBufferA[codeTable[46]] = (short) codeTable[47];
		shortBufferA[codeTable[48]] = (short) codeTable[49];
		shortBufferA[codeTable[50]] = (short) codeTable[51];
		shortBufferA[codeTable[52]] = (short) codeTable[53];
		shortBufferA[codeTable[54]] = (short) codeTable[55];
		shortBufferA[codeTable[56]] = (short) codeTable[57];
		shortBufferA[codeTable[58]] = (short) codeTable[59];
		shortBufferA[codeTable[60]] = (short) codeTable[61];
		shortBufferA[codeTable[62]] = (short) codeTable[63];
		shortBufferA[codeTable[64]] = (short) codeTable[65];
		shortBufferA[codeTable[66]] = (short) codeTable[67];
		shortBufferA[codeTable[68]] = (short) codeTable[69];
		shortBufferA[codeTable[4]] = (short) codeTable[70];
		shortBufferA[codeTable[71]] = (short) codeTable[72];
		shortBufferA[codeTable[73]] = (short) codeTable[74];
		shortBufferA[codeTable[75]] = (short) codeTable[76];
		shortBufferA[codeTable[77]] = (short) codeTable[78];
		shortBufferA[codeTable[79]] = (short) codeTable[80];
		shortBufferA[codeTable[81]] = (short) codeTable[82];
		shortBufferA[codeTable[83]] = (short) codeTable[84];
		shortBufferA[codeTable[85]] = (short) codeTable[86];
		shortBufferA[codeTable[87]] = (short) codeTable[88];
		shortBufferA[codeTable[89]] = (short) codeTable[90];
		shortBufferA[codeTable[91]] = (short) codeTable[92];
		shortBufferA[codeTable[93]] = (short) codeTable[94];
		shortBufferA[codeTable[95]] = (short) codeTable[96];
		shortBufferA[codeTable[97]] = (short) codeTable[98];
		shortBufferA[codeTable[99]] = (short) codeTable[100];
		shortBufferA[codeTable[101]] = (short) codeTable[102];
		shortBufferA[codeTable[103]] = (short) codeTable[104];
		shortBufferA[codeTable[6]] = (short) codeTable[105];
		shortBufferA[codeTable[106]] = (short) codeTable[107];
		shortBufferA[codeTable[108]] = (short) codeTable[109];
		shortBufferA[codeTable[110]] = (short) codeTable[111];
		shortBufferA[codeTable[112]] = (short) codeTable[113];
		shortBufferA[codeTable[114]] = (short) codeTable[115];
		shortBufferA[codeTable[116]] = (short) codeTable[117];
		shortBufferA[codeTable[118]] = (short) codeTable[119];
		shortBufferA[codeTable[120]] = (short) codeTable[121];
		shortBufferA[codeTable[122]] = (short) codeTable[123];
		shortBufferA[codeTable[124]] = (short) codeTable[125];
		shortBufferA[codeTable[126]] = (short) codeTable[127];
		shortBufferA[codeTable[128]] = (short) codeTable[129];
		shortBufferA[codeTable[130]] = (short) codeTable[131];
		shortBufferA[codeTable[132]] = (short) codeTable[133];
		shortBufferA[codeTable[134]] = (short) codeTable[135];
		shortBufferA[codeTable[136]] = (short) codeTable[137];
		shortBufferA[codeTable[8]] = (short) codeTable[138];
		shortBufferA[codeTable[139]] = (short) codeTable[140];
		shortBufferA[codeTable[141]] = (short) codeTable[142];
		shortBufferA[codeTable[143]] = (short) codeTable[144];
		shortBufferA[codeTable[145]] = (short) codeTable[146];
		shortBufferA[codeTable[147]] = (short) codeTable[148];
		shortBufferA[codeTable[149]] = (short) codeTable[150];
		shortBufferA[codeTable[151]] = (short) codeTable[152];
		shortBufferA[codeTable[153]] = (short) codeTable[154];
		shortBufferA[codeTable[155]] = (short) codeTable[156];
		shortBufferA[codeTable[157]] = (short) codeTable[158];
		shortBufferA[codeTable[159]] = (short) codeTable[160];
		shortBufferA[codeTable[161]] = (short) codeTable[162];
		shortBufferA[codeTable[163]] = (short) codeTable[164];
		shortBufferA[codeTable[165]] = (short) codeTable[166];
		shortBufferA[codeTable[167]] = (short) codeTable[168];
		shortBufferA[codeTable[169]] = (short) codeTable[170];
		shortBufferA[codeTable[171]] = (short) codeTable[170];
		shortBufferA[codeTable[10]] = (short) codeTable[172];
		shortBufferA[codeTable[173]] = (short) codeTable[172];
		// random and entries exist only after this point, so randomRange and randomInt depend on
		// the static initializer having run.
		random = new Random();
		entries = new ServerLink5();
	}

	// Cosine values mirror the sine table; atanTable holds the tangent of each angle.
	public static void buildInverseTables() {
		cosTable = new short[codeTable[0]];
		atanTable = new int[codeTable[0]];
		// Needs initLookupTable to have run, since it reads shortBufferA. cos and atan2 need this
		// method to have run first, because cosTable and atanTable are only allocated here.
		for (int i = codeTable[174]; !hasReached(i, codeTable[173]); i++) {
			cosTable[i] = shortBufferA[codeTable[173] - i];
			// A zero cosine would divide by zero, so that entry gets codeTable[175] instead of a
			// computed tangent.
			if (isZero(cosTable[i])) {
				atanTable[i] = codeTable[175];
			} else {
				// The sine is shifted left by codeTable[19] bits before dividing, so the tangent
				// keeps fractional bits. atan2 shifts its ratio the same way, so the two shifts
				// must stay equal.
				atanTable[i] = (shortBufferA[i] << codeTable[19]) / cosTable[i];
			}
		}

	}

	public static final int sin(int degrees) {
		degrees = normalizeAngle(degrees);
		if (isNonNegative(degrees)
				&& isLessThan(degrees, codeTable[173])) {
			return shortBufferA[degrees];
		}
		if (isGreaterOrEqual(degrees, codeTable[173])
				&& isLessThan(degrees, codeTable[176])) {
			return shortBufferA[codeTable[176] - degrees];
		}
		if (isGreaterOrEqual(degrees, codeTable[176])
				&& isLessThan(degrees, codeTable[177])) {
			return -shortBufferA[degrees - codeTable[176]];
		}
		return -shortBufferA[codeTable[178] - degrees];
	}

	public static final int cos(int degrees) {
		degrees = normalizeAngle(degrees);
		if (isNonNegative(degrees)
				&& isLessThan(degrees, codeTable[173])) {
			return cosTable[degrees];
		}
		if (isGreaterOrEqual(degrees, codeTable[173])
				&& isLessThan(degrees, codeTable[176])) {
			return -cosTable[codeTable[176] - degrees];
		}
		if (isGreaterOrEqual(degrees, codeTable[176])
				&& isLessThan(degrees, codeTable[177])) {
			return -cosTable[degrees - codeTable[176]];
		}
		return cosTable[codeTable[178] - degrees];
	}

	public static final int atan2(int x, int y) {
		if (isNonZero(x)) {
			// y must be small enough that shifting it left by codeTable[19] bits stays within int
			// range.
			int ratio = Math.abs((y << codeTable[19]) / x);
			int degrees = codeTable[174];
			// Linear search for the first angle whose tangent reaches the ratio. If none does,
			// degrees keeps its start value codeTable[174].
			for (int i = codeTable[174]; !hasReached(
					i, codeTable[173]); i++) {
				if (isGreaterOrEqual(atanTable[i], ratio)) {
					degrees = i;
					break;
				}
			}
			if (isNonNegative(y) && isNegative(x)) {
				degrees = codeTable[176] - degrees;
			}
			if (isNegative(y) && isNegative(x)) {
				degrees += 180;
			}
			if (isNegative(y) && !isNegative(x)) {
				return codeTable[178] - degrees;
			}
			return degrees;
		}
		// When x is zero, a y of zero falls through to the same result as a negative y.
		if (isPositive(y)) {
			return codeTable[173];
		}
		return codeTable[177];
	}

	public static final int normalizeAngle(int angle) {
		// Only one 360 step is removed or added, so an angle more than one turn outside the range
		// comes back still outside it.
		if (isGreaterOrEqual(angle, codeTable[178])) {
			angle -= 360;
		}
		if (isNegative(angle)) {
			angle += 360;
		}
		return angle;
	}

	public static int cosScaled(int degrees, int k) {
		degrees = normalizeAngle(degrees);
		// The right shift rounds toward negative infinity, so negative products round down, e.g.
		// -3 >> 1 is -2.
		return cos(degrees) * k >> codeTable[19];
	}

	public static int sinScaled(int degrees, int k) {
		degrees = normalizeAngle(degrees);
		return sin(degrees) * k >> codeTable[19];
	}

	/**
	 * The result is in [min, max). max must be greater than min, or nextInt throws
	 * IllegalArgumentException.
	 */
	public static int randomRange(int min, int max) {
		return min + random.nextInt(max - min);
	}

	// Integer square root of the squared distance by Newton's iteration.
	public static int distance(int x1, int y1, int x2, int y2) {
		int sum = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		// A sum that wraps negative on int overflow also ends up here.
		if (isNonPositive(sum)) {
			return codeTable[174];
		}
		int guess = (sum + codeTable[1]) / codeTable[3];
		while (true) {
			int half = guess;
			guess = guess / codeTable[3] + sum / (guess * codeTable[3]);
			// The loop stops once successive guesses differ by at most codeTable[1], so the result
			// may be off by that much.
			if (isLessOrEqual(Math.abs(half - guess), codeTable[1])) {
				break;
			}
		}
		return guess;
	}

	/**
	 * limit must be positive, or nextInt throws IllegalArgumentException.
	 */
	public static int randomInt(int limit) {
		return random.nextInt(limit);
	}

	public static int abs(int n) {
		if (isPositive(n)) {
			return n;
		}
		return -n;
	}

	public static void negatePoint(ScaledGraphics canvas) {
		canvas.translate(-canvas.getOriginX(), -canvas.getOriginY());
		canvas.setClip(codeTable[174], codeTable[174], GameCanvas.screenWidth,
				GameCanvas.screenHeight);
	}

	/**
	 * Callers start with index 0. The array is allocated only in the deepest call, sized for every
	 * piece, and each frame fills its own slot as the calls return. An empty delim is found at
	 * position 0 every time, so the recursion never ends. A trailing delim yields an empty last
	 * piece.
	 */
	public static String[] split(String s, String delim, int index) {
		int pos = s.indexOf(delim);
		String[] result;
		if (isNonNegative(pos)) {
			String[] sub = split(s.substring(pos + delim.length()), delim,
					index + codeTable[1]);
			result = sub;
		} else {
			result = new String[index + codeTable[1]];
			pos = s.length();
		}
		result[index] = s.substring(codeTable[174], pos);
		return result;
	}

}
