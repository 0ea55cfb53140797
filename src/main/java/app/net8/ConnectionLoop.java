/*
 * Supplies table-based trigonometry, integer distance, random draws, recursive string splitting
 * and a countdown formatter, plus connect, a polling loop that fetches and loads a catalog from a
 * server. Class initialization runs initConstants and then initLookupTable, so codeTable, the
 * lookup table, the Random and the entries list exist before any static method runs.
 * buildInverseTables must run after that and before cos or atan2 are used. Text that is shown or
 * compared is built at run time from byte arrays filled from codeTable and passed through
 * StringDecoder.pairsToString and decryptBlowfish. connect shares the enabled, authenticated and
 * dirty flags across its passes, and clears drops all static state.
 */
package app.net8;

import java.util.Random;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ConnectionLoop {
	/**
	 * Lookup table of codeTable[0] entries, filled by initLookupTable from pairs of codeTable
	 * entries. sin returns its entries, negated in two of its ranges, and buildInverseTables reads
	 * it both forward and at mirrored indices. Slots that no fill line names keep Java's default
	 * of zero.
	 */
	private static short[] shortBufferA;
	/**
	 * Built by buildInverseTables: entry i is copied from shortBufferA at the mirrored index
	 * codeTable[173] - i. cos reads only this array, so cos throws NullPointerException until
	 * buildInverseTables has run.
	 */
	private static short[] cosTable;
	/**
	 * Holds the ratio of the two lookup tables for each index, scaled by a left shift of
	 * codeTable[19]. atan2 returns the first index whose entry is at least the ratio it is looking
	 * for, so the order of the entries decides which index wins.
	 */
	private static int[] atanTable;
	/**
	 * Created by initLookupTable and shared by randomRange and randomInt. clears sets it to null,
	 * and after that both methods throw NullPointerException.
	 */
	private static Random random;
	/**
	 * The loop condition of connect: a new pass starts only while this is true. A successful
	 * catalog load assigns it from codeTable[174], and the while test reads it before the next
	 * pass begins.
	 */
	public static boolean enabled;
	/**
	 * Records whether the last reply matched the expected text. While it is false, each connect
	 * pass sends LobbyScreen.handshake first. A mismatch stores false through the comparison, and
	 * both catch blocks in connect assign it from codeTable[174].
	 */
	public static boolean authenticated;
	/**
	 * List that connect appends the trimmed pieces of the server's g line to, one per piece and in
	 * order. initLookupTable replaces it with a new empty ServerLink5. connect never empties it,
	 * so pieces from separate successful passes accumulate.
	 */
	public static ServerLink5 entries;
	/**
	 * When false, each connect pass calls GameCanvas.showWaiting before it sleeps. A pass that
	 * sends the handshake assigns this flag from codeTable[1].
	 */
	public static boolean dirty;
	/**
	 * Constant table of 210 ints, filled by initConstants. The code uses certain entries in fixed
	 * roles: codeTable[0] sizes the three lookup tables, codeTable[19] is the fixed-point shift,
	 * and codeTable[173], codeTable[176], codeTable[177] and codeTable[178] bound the angle
	 * ranges. codeTable[174] is the starting loop index and the filler for alternate byte slots.
	 * Other entries supply array lengths, indices, byte values and the port.
	 */
	private static int[] codeTable;

	static {
		// Runs when the class is first initialized, so the constants, the lookup table, the
		// generator and the entries list are ready before any static method below executes. If an
		// exception is thrown here, the JVM reports ExceptionInInitializerError, and later uses of
		// the class fail with NoClassDefFoundError.
		Static.regClass(80);
		initLookupTable();
	}

	/**
	 * Builds the state that every other method reads: codeTable first, then shortBufferA, then
	 * random and a fresh entries list. Calling it again after clears restores that state, but it
	 * also discards anything connect had added to entries. It does not call buildInverseTables, so
	 * cos and atan2 still need that call afterwards.
	 */
	public static void initLookupTable() {
		// Must run first: every size, index and value below is read from codeTable, which is null
		// before this call and after clears.
		initConstants();
		// The table length is codeTable[0]. Every index used on the following lines must be below
		// it, or the assignment throws ArrayIndexOutOfBoundsException.
		shortBufferA = new short[codeTable[0]];
		// Each line stores one codeTable entry, cast to short, at an index taken from another
		// entry. The cast keeps only the low 16 bits, so a constant outside the short range would
		// wrap.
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
		// Some lines take their index from an entry that earlier lines used as a value:
		// codeTable[2] here, and codeTable[4], codeTable[6], codeTable[8] and codeTable[10]
		// further down. If two lines named the same index, the later write would win, so the order
		// of these lines matters wherever indices repeat.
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
		// This line stores the same entry as the line above, codeTable[170], at a different index.
		// The last two fill lines likewise share codeTable[172] as their value.
		shortBufferA[codeTable[171]] = (short) codeTable[170];
		shortBufferA[codeTable[10]] = (short) codeTable[172];
		shortBufferA[codeTable[173]] = (short) codeTable[172];
		// The Random is created without a seed, so randomRange and randomInt produce different
		// sequences on each run. A seeded Random here would make them repeatable.
		random = new Random();
		// A new list is created on every call, so any entries connect added before this call are
		// dropped.
		entries = new ServerLink5();
	}

	// Cosine values mirror the sine table; atanTable holds the tangent of each angle.
	public static void buildInverseTables() {
		// Both derived tables have shortBufferA's length, codeTable[0], so an index that is valid
		// for one is valid for the others.
		cosTable = new short[codeTable[0]];
		atanTable = new int[codeTable[0]];
		// Covers indices from codeTable[174] up to, but not including, codeTable[173]. Entries at
		// or beyond codeTable[173] stay zero in both arrays. The mirrored read below requires
		// codeTable[173] - codeTable[174] to be below codeTable[0], or the first pass throws
		// ArrayIndexOutOfBoundsException.
		for (int i = codeTable[174]; !isGreaterOrEqual(i, codeTable[173]); i++) {
			// Mirrored copy: position i takes the table entry at codeTable[173] - i. As i rises
			// the source index falls, so the two ends of the range swap places.
			cosTable[i] = shortBufferA[codeTable[173] - i];
			// A zero entry would make the division below throw ArithmeticException, so that index
			// gets the fixed value codeTable[175] instead of a computed ratio.
			if (isZero(cosTable[i])) {
				// atan2 compares this fixed value like any other entry, so whether its scan stops
				// at this index depends on how codeTable[175] compares with the ratio it is
				// searching for.
				atanTable[i] = codeTable[175];
			} else {
				// Shifting the numerator left by codeTable[19] keeps fractional precision in
				// integer division. atan2 applies the same shift to its y over x ratio, so the two
				// can be compared directly. Integer division truncates toward zero, so a negative
				// result is rounded toward zero, and a shifted value beyond the int range would
				// wrap.
				atanTable[i] = (shortBufferA[i] << codeTable[19]) / cosTable[i];
			}
		}

	}

	/**
	 * Folds the angle with normalizeAngle, then picks one of four ranges bounded by
	 * codeTable[173], codeTable[176] and codeTable[177]. Each range reads shortBufferA at an index
	 * reflected or shifted into the first range and applies a sign. Only shortBufferA is needed,
	 * so sin works right after class initialization, before buildInverseTables.
	 */
	public static final int sin(int degrees) {
		// normalizeAngle applies at most one correction in each direction. A caller passing an
		// angle more than one 360 step outside the range can get an index outside the table and an
		// ArrayIndexOutOfBoundsException.
		degrees = normalizeAngle(degrees);
		// The non-negative test keeps a negative angle that normalizeAngle left behind from being
		// used directly as an index.
		if (isNonNegative(degrees)
				&& isLess(degrees, codeTable[173])) {
			// First range: the angle is used directly as the index, with no sign change.
			return shortBufferA[degrees];
		}
		if (isGreaterOrEqual(degrees, codeTable[173])
				&& isLess(degrees, codeTable[176])) {
			// Second range: the index is reflected as codeTable[176] - degrees, so it falls as the
			// angle rises. The sign stays positive.
			return shortBufferA[codeTable[176] - degrees];
		}
		if (isGreaterOrEqual(degrees, codeTable[176])
				&& isLess(degrees, codeTable[177])) {
			// Third range: the index is shifted down by codeTable[176] and the entry is negated,
			// so this range repeats the first range's values with the opposite sign.
			return -shortBufferA[degrees - codeTable[176]];
		}
		// Every angle not caught above lands here, including angles at or above codeTable[177] and
		// any negative angle left after normalizeAngle. The index is reflected as codeTable[178] -
		// degrees and the entry negated. If that index leaves the table, the read throws.
		return -shortBufferA[codeTable[178] - degrees];
	}

	/**
	 * Uses the same range split as sin but reads cosTable, so buildInverseTables must have run or
	 * the first read throws NullPointerException. The signs differ from sin: the second and third
	 * ranges are negated and the last range stays positive.
	 */
	public static final int cos(int degrees) {
		degrees = normalizeAngle(degrees);
		if (isNonNegative(degrees)
				&& isLess(degrees, codeTable[173])) {
			return cosTable[degrees];
		}
		if (isGreaterOrEqual(degrees, codeTable[173])
				&& isLess(degrees, codeTable[176])) {
			return -cosTable[codeTable[176] - degrees];
		}
		if (isGreaterOrEqual(degrees, codeTable[176])
				&& isLess(degrees, codeTable[177])) {
			return -cosTable[degrees - codeTable[176]];
		}
		return cosTable[codeTable[178] - degrees];
	}

	/**
	 * Converts the pair to an angle index. The magnitude of the scaled ratio y over x is looked up
	 * in atanTable by linear search, then the signs of x and y move the result into the right
	 * range. buildInverseTables must run first. The ratio divides y by x, so callers must pass x
	 * as the first argument.
	 */
	public static final int atan2(int x, int y) {
		if (isNonZero(x)) {
			// Applies the same left shift by codeTable[19] as buildInverseTables, so the ratio and
			// the atanTable entries share one scale. Math.abs drops the sign so that only the
			// first range is searched. A large y can overflow the shift, and
			// Math.abs(Integer.MIN_VALUE) stays negative.
			int ratio = Math.abs((y << codeTable[19]) / x);
			// Fallback when no entry reaches the ratio: the loop below then leaves degrees at
			// codeTable[174].
			int degrees = codeTable[174];
			// Linear scan over the same index range that buildInverseTables filled. It stops at
			// the first entry greater than or equal to the ratio, so every call costs time in
			// proportion to the table size.
			for (int i = codeTable[174]; !isGreaterOrEqual(
					i, codeTable[173]); i++) {
				if (isGreaterOrEqual(atanTable[i], ratio)) {
					degrees = i;
					break;
				}
			}
			// y non-negative and x negative: the found index is reflected as codeTable[176] -
			// degrees.
			if (isNonNegative(y) && isNegative(x)) {
				degrees = codeTable[176] - degrees;
			}
			// Both negative: the found index is moved forward by the literal 180, a value written
			// in the code rather than read from codeTable.
			if (isNegative(y) && isNegative(x)) {
				degrees += 180;
			}
			// y negative and x positive (x cannot be zero on this path): the index is reflected as
			// codeTable[178] - degrees and returned at once, skipping the shared return below.
			if (isNegative(y) && !isNegative(x)) {
				return codeTable[178] - degrees;
			}
			// Reached when y is non-negative and x positive (index unchanged), when y is
			// non-negative and x negative, and when both are negative.
			return degrees;
		}
		// x is zero, so no division is done. A positive y gives codeTable[173]; any other y, zero
		// included, gives codeTable[177].
		if (isPositive(y)) {
			return codeTable[173];
		}
		return codeTable[177];
	}

	/**
	 * Applies at most one subtraction and one addition of 360, testing for subtraction first. If
	 * codeTable[178] is positive, -30 fails the first test and passes the second, so the result is
	 * 330. An angle two turns out, such as -800, comes back as -440 and is still negative, so
	 * callers must stay within one turn of the range.
	 */
	public static final int normalizeAngle(int angle) {
		if (isGreaterOrEqual(angle, codeTable[178])) {
			angle -= 360;
		}
		if (isNegative(angle)) {
			angle += 360;
		}
		return angle;
	}

	/**
	 * Scales cos by k in fixed point: the table value times k, shifted right by codeTable[19], the
	 * same shift used to build the atanTable ratios. The product is an int, so the table value
	 * times k must stay within the int range. The shift is arithmetic, so negative products round
	 * toward negative infinity: -5 >> 1 is -3, not -2.
	 */
	public static int cosScaled(int degrees, int k) {
		degrees = normalizeAngle(degrees);
		return cos(degrees) * k >> codeTable[19];
	}

	/**
	 * Works like cosScaled but uses sin. It needs only shortBufferA, so it works before
	 * buildInverseTables has run.
	 */
	public static int sinScaled(int degrees, int k) {
		degrees = normalizeAngle(degrees);
		return sin(degrees) * k >> codeTable[19];
	}

	/**
	 * Returns a value from min up to max - 1: nextInt(max - min) yields 0 to max - min - 1, and
	 * min is added. Example: randomRange(3, 8) draws nextInt(5), one of 0 to 4, and returns 3 to
	 * 7. If max is equal to or below min, nextInt throws IllegalArgumentException. A span larger
	 * than Integer.MAX_VALUE wraps to a negative bound and throws the same way.
	 */
	public static int randomRange(int min, int max) {
		return min + random.nextInt(max - min);
	}

	// Integer square root of the squared distance by Newton's iteration.
	public static int distance(int x1, int y1, int x2, int y2) {
		// Squared Euclidean distance in int arithmetic. A coordinate difference above about 46340
		// overflows its square and can make the sum wrong or negative.
		int sum = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		// A zero sum means the points coincide; a negative sum can only come from overflow. Both
		// cases return codeTable[174] without iterating.
		if (isNonPositive(sum)) {
			return codeTable[174];
		}
		// Starting guess derived from the sum using codeTable[1] and codeTable[3]. A guess closer
		// to the root needs fewer passes of the loop below.
		int guess = (sum + codeTable[1]) / codeTable[3];
		while (true) {
			int half = guess;
			// Newton-style step: the new guess is guess / codeTable[3] plus sum / (guess *
			// codeTable[3]). Integer division truncates each term, so the sequence moves in whole
			// steps.
			guess = guess / codeTable[3] + sum / (guess * codeTable[3]);
			// Stops once successive guesses differ by at most codeTable[1]. Truncation can make
			// integer guesses alternate between two neighbouring values, and this tolerance ends
			// the loop in that case as well.
			if (isLessOrEqual(Math.abs(half - guess), codeTable[1])) {
				break;
			}
		}
		// The final guess is returned without being checked against the exact integer root.
		return guess;
	}

	/**
	 * Returns 0 to limit - 1 from the shared generator. A limit of zero or less makes nextInt
	 * throw IllegalArgumentException.
	 */
	public static int randomInt(int limit) {
		return random.nextInt(limit);
	}

	/**
	 * Returns n for positive n and -n otherwise, so zero gives zero. Integer.MIN_VALUE returns
	 * itself, because its negation overflows back to the same value.
	 */
	public static int abs(int n) {
		if (isPositive(n)) {
			return n;
		}
		return -n;
	}

	/**
	 * Calls translate with the negated getOffsetX and getOffsetY values, then sets a clip of
	 * GameCanvas.screenWidth by GameCanvas.screenHeight at codeTable[174], codeTable[174]. What
	 * those two calls do is defined by ScaledGraphics, and they run in that order.
	 */
	public static void negatePoint(ScaledGraphics canvas) {
		canvas.translate(-canvas.getOffsetX(), -canvas.getOffsetY());
		canvas.setClip(codeTable[174], codeTable[174], GameCanvas.screenWidth,
				GameCanvas.screenHeight);
	}

	/**
	 * Splits s on every occurrence of delim by recursion. Each level cuts off the text before the
	 * first delimiter and recurses on the rest with index advanced by codeTable[1]. The deepest
	 * level, where no delimiter remains, allocates an array of index + codeTable[1] slots, and
	 * each level stores its piece on the way back. Slots below the caller's starting index stay
	 * null. Recursion depth equals the number of delimiters, so very long inputs can overflow the
	 * stack.
	 */
	public static String[] split(String s, String delim, int index) {
		// An empty delim makes indexOf return 0 every time, and substring(pos + 0) then leaves s
		// unchanged. The recursion never ends and throws StackOverflowError. A null s or delim
		// throws NullPointerException here.
		int pos = s.indexOf(delim);
		String[] result;
		if (isNonNegative(pos)) {
			// The array is created only at the bottom of the recursion, once the total number of
			// pieces is known, and is passed back up unchanged.
			String[] sub = split(s.substring(pos + delim.length()), delim,
					index + codeTable[1]);
			result = sub;
		} else {
			// No delimiter is left: setting pos to the full length makes the substring below take
			// all of the remaining text. That text is empty when s ended with delim.
			result = new String[index + codeTable[1]];
			pos = s.length();
		}
		// Each level fills exactly its own slot. Adjacent delimiters therefore produce empty
		// strings rather than skipped slots.
		result[index] = s.substring(codeTable[174], pos);
		return result;
	}

    

    /**
     * Formats the time left until {@code endMs + baseOffset} as days, hours, minutes or seconds,
     * each count followed by its decoded unit text. Returns an empty string once that moment has passed.
     */
    public static String formatRemaining(final long endMs, final int baseOffset) {
        String str = "";
        // baseOffset is widened to long before the addition. The result is the number of
        // milliseconds from now until endMs plus baseOffset, and it is negative once that moment
        // has passed.
        final long diffMs = endMs + baseOffset - System.currentTimeMillis();
        // Long division truncates toward zero: a difference of 1999 ms gives 1 second, and one of
        // 999 ms gives 0, which the next test treats as already passed.
        long totalSec = diffMs / 1000L;
        // When zero or fewer whole seconds are left, the empty str is returned unchanged, so
        // callers get an empty string at and after the deadline.
        if (isNonPositive(compareLongs(totalSec, 0))) {
            return str;
        }
        // d, h, m and s are filled according to the largest unit present. m starts as the total
        // minutes and s as the total seconds. Each branch below overwrites only the counts it
        // shows, so a count the chosen branch does not show may still hold a whole-total value
        // that is never printed.
        long d = 0L;
        long h = 0L;
        long m = totalSec / 60L;
        long s = totalSec;
        // Day range, 86400 seconds and up: d is the number of whole days and h the hours left
        // within the day, 0 to 23. Example: 90000 seconds gives d = 1, with 3600 seconds left
        // over, so h = 1.
        if (isNonNegative(compareLongs(totalSec, 86400))) {
            d = totalSec / 86400L;
            h = totalSec % 86400L / 3600L;
        }
        else if (isNonNegative(compareLongs(totalSec, 3600))) {
            h = totalSec / 3600L;
            m = totalSec % 3600L / 60L;
        }
        else if (isNonNegative(compareLongs(totalSec, 60))) {
            m = totalSec / 60L;
            s = totalSec % 60L;
        }
        else {
            // Under a minute: only s is shown, from 1 to 59 because zero returned earlier. m keeps
            // its starting value of totalSec / 60, which is 0 here.
            s = totalSec;
        }
        // The text starts with the largest non-zero unit. In the day range d is always at least 1,
        // so this branch is taken for every total of 86400 seconds or more.
        if (isPositive(compareLongs(d, 0))) {
            // Ten days or more. This branch and its else build the same text for the same h: the
            // count, the day text, then an hour part chosen by h.
            if (isNonNegative(compareLongs(d, 10))) {
                // No whole hours beyond the days: only the day count and its unit text are shown.
                // Example: 864100 seconds gives d = 10, with 100 seconds left over, so h = 0 and
                // the text is "10" followed by the day text.
                if (isNegative(compareLongs(h, 1))) {
                    // The count is written first as decimal digits. The unit text decoded below is
                    // appended straight after it; no separator is added here.
                    StringBuilder builder = new StringBuilder(String.valueOf(d));
                    // The day text comes from two arrays built at run time: a data array of
                    // codeTable[31] bytes and a key array of codeTable[46] bytes. Alternate writes
                    // store codeTable[174]. pairsToString turns each array into a string, and
                    // decryptBlowfish combines the data string and the key string into the text
                    // that is appended.
                    byte[] dayData = new byte[codeTable[31]];
                    dayData[codeTable[174]] = (byte) codeTable[174];
                    dayData[codeTable[1]] = (byte) codeTable[95];
                    dayData[codeTable[3]] = (byte) codeTable[174];
                    dayData[codeTable[5]] = (byte) codeTable[108];
                    dayData[codeTable[7]] = (byte) codeTable[174];
                    dayData[codeTable[9]] = (byte) codeTable[179];
                    dayData[codeTable[11]] = (byte) codeTable[174];
                    dayData[codeTable[13]] = (byte) codeTable[180];
                    dayData[codeTable[15]] = (byte) codeTable[174];
                    dayData[codeTable[17]] = (byte) codeTable[99];
                    dayData[codeTable[19]] = (byte) codeTable[174];
                    dayData[codeTable[21]] = (byte) codeTable[181];
                    dayData[codeTable[23]] = (byte) codeTable[174];
                    dayData[codeTable[25]] = (byte) codeTable[106];
                    dayData[codeTable[27]] = (byte) codeTable[174];
                    dayData[codeTable[29]] = (byte) codeTable[99];
                    // Data string for the day unit. The same data and key contents are rebuilt in
                    // every branch that shows days, so changing this text means changing each
                    // copy.
                    String dayText = StringDecoder.pairsToString(dayData);
                    // Key array for the day text, codeTable[46] bytes, filled in the same
                    // alternating pattern as the data array.
                    byte[] dayKey = new byte[codeTable[46]];
                    dayKey[codeTable[174]] = (byte) codeTable[174];
                    dayKey[codeTable[1]] = (byte) codeTable[169];
                    dayKey[codeTable[3]] = (byte) codeTable[174];
                    dayKey[codeTable[5]] = (byte) codeTable[182];
                    dayKey[codeTable[7]] = (byte) codeTable[174];
                    dayKey[codeTable[9]] = (byte) codeTable[183];
                    dayKey[codeTable[11]] = (byte) codeTable[174];
                    dayKey[codeTable[13]] = (byte) codeTable[184];
                    dayKey[codeTable[15]] = (byte) codeTable[174];
                    dayKey[codeTable[17]] = (byte) codeTable[99];
                    dayKey[codeTable[19]] = (byte) codeTable[174];
                    dayKey[codeTable[21]] = (byte) codeTable[130];
                    dayKey[codeTable[23]] = (byte) codeTable[174];
                    dayKey[codeTable[25]] = (byte) codeTable[132];
                    dayKey[codeTable[27]] = (byte) codeTable[174];
                    dayKey[codeTable[29]] = (byte) codeTable[110];
                    dayKey[codeTable[31]] = (byte) codeTable[174];
                    dayKey[codeTable[33]] = (byte) codeTable[159];
                    dayKey[codeTable[2]] = (byte) codeTable[174];
                    dayKey[codeTable[36]] = (byte) codeTable[185];
                    dayKey[codeTable[38]] = (byte) codeTable[174];
                    dayKey[codeTable[40]] = (byte) codeTable[93];
                    dayKey[codeTable[42]] = (byte) codeTable[174];
                    dayKey[codeTable[44]] = (byte) codeTable[118];
                    // String.valueOf on the builder returns its toString result, so str holds the
                    // count and unit together, and control falls through to the shared return at
                    // the end.
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(dayText, StringDecoder.pairsToString(dayKey))));
                }
                else if (isNegative(compareLongs(h, 10))) {
                    StringBuilder builder = new StringBuilder(String.valueOf(d));
                    byte[] dayData = new byte[codeTable[31]];
                    dayData[codeTable[174]] = (byte) codeTable[174];
                    dayData[codeTable[1]] = (byte) codeTable[95];
                    dayData[codeTable[3]] = (byte) codeTable[174];
                    dayData[codeTable[5]] = (byte) codeTable[108];
                    dayData[codeTable[7]] = (byte) codeTable[174];
                    dayData[codeTable[9]] = (byte) codeTable[179];
                    dayData[codeTable[11]] = (byte) codeTable[174];
                    dayData[codeTable[13]] = (byte) codeTable[180];
                    dayData[codeTable[15]] = (byte) codeTable[174];
                    dayData[codeTable[17]] = (byte) codeTable[99];
                    dayData[codeTable[19]] = (byte) codeTable[174];
                    dayData[codeTable[21]] = (byte) codeTable[181];
                    dayData[codeTable[23]] = (byte) codeTable[174];
                    dayData[codeTable[25]] = (byte) codeTable[106];
                    dayData[codeTable[27]] = (byte) codeTable[174];
                    dayData[codeTable[29]] = (byte) codeTable[99];
                    String dayText = StringDecoder.pairsToString(dayData);
                    byte[] dayKey = new byte[codeTable[46]];
                    dayKey[codeTable[174]] = (byte) codeTable[174];
                    dayKey[codeTable[1]] = (byte) codeTable[169];
                    dayKey[codeTable[3]] = (byte) codeTable[174];
                    dayKey[codeTable[5]] = (byte) codeTable[182];
                    dayKey[codeTable[7]] = (byte) codeTable[174];
                    dayKey[codeTable[9]] = (byte) codeTable[183];
                    dayKey[codeTable[11]] = (byte) codeTable[174];
                    dayKey[codeTable[13]] = (byte) codeTable[184];
                    dayKey[codeTable[15]] = (byte) codeTable[174];
                    dayKey[codeTable[17]] = (byte) codeTable[99];
                    dayKey[codeTable[19]] = (byte) codeTable[174];
                    dayKey[codeTable[21]] = (byte) codeTable[130];
                    dayKey[codeTable[23]] = (byte) codeTable[174];
                    dayKey[codeTable[25]] = (byte) codeTable[132];
                    dayKey[codeTable[27]] = (byte) codeTable[174];
                    dayKey[codeTable[29]] = (byte) codeTable[110];
                    dayKey[codeTable[31]] = (byte) codeTable[174];
                    dayKey[codeTable[33]] = (byte) codeTable[159];
                    dayKey[codeTable[2]] = (byte) codeTable[174];
                    dayKey[codeTable[36]] = (byte) codeTable[185];
                    dayKey[codeTable[38]] = (byte) codeTable[174];
                    dayKey[codeTable[40]] = (byte) codeTable[93];
                    dayKey[codeTable[42]] = (byte) codeTable[174];
                    dayKey[codeTable[44]] = (byte) codeTable[118];
                    builder.append(StringDecoder.decryptBlowfish(dayText, StringDecoder.pairsToString(dayKey)));
                    // Padding text, placed before a one-digit count. It is built from its own data
                    // and key arrays, and the same padding appears before one-digit hours, minutes
                    // and seconds elsewhere in this method.
                    byte[] paddingData = new byte[codeTable[31]];
                    paddingData[codeTable[174]] = (byte) codeTable[174];
                    paddingData[codeTable[1]] = (byte) codeTable[103];
                    paddingData[codeTable[3]] = (byte) codeTable[174];
                    paddingData[codeTable[5]] = (byte) codeTable[186];
                    paddingData[codeTable[7]] = (byte) codeTable[174];
                    paddingData[codeTable[9]] = (byte) codeTable[181];
                    paddingData[codeTable[11]] = (byte) codeTable[174];
                    paddingData[codeTable[13]] = (byte) codeTable[180];
                    paddingData[codeTable[15]] = (byte) codeTable[174];
                    paddingData[codeTable[17]] = (byte) codeTable[181];
                    paddingData[codeTable[19]] = (byte) codeTable[174];
                    paddingData[codeTable[21]] = (byte) codeTable[187];
                    paddingData[codeTable[23]] = (byte) codeTable[174];
                    paddingData[codeTable[25]] = (byte) codeTable[6];
                    paddingData[codeTable[27]] = (byte) codeTable[174];
                    paddingData[codeTable[29]] = (byte) codeTable[6];
                    String paddingText = StringDecoder.pairsToString(paddingData);
                    byte[] paddingKey = new byte[codeTable[46]];
                    paddingKey[codeTable[174]] = (byte) codeTable[174];
                    paddingKey[codeTable[1]] = (byte) codeTable[108];
                    paddingKey[codeTable[3]] = (byte) codeTable[174];
                    paddingKey[codeTable[5]] = (byte) codeTable[188];
                    paddingKey[codeTable[7]] = (byte) codeTable[174];
                    paddingKey[codeTable[9]] = (byte) codeTable[167];
                    paddingKey[codeTable[11]] = (byte) codeTable[174];
                    paddingKey[codeTable[13]] = (byte) codeTable[134];
                    paddingKey[codeTable[15]] = (byte) codeTable[174];
                    paddingKey[codeTable[17]] = (byte) codeTable[189];
                    paddingKey[codeTable[19]] = (byte) codeTable[174];
                    paddingKey[codeTable[21]] = (byte) codeTable[190];
                    paddingKey[codeTable[23]] = (byte) codeTable[174];
                    paddingKey[codeTable[25]] = (byte) codeTable[161];
                    paddingKey[codeTable[27]] = (byte) codeTable[174];
                    paddingKey[codeTable[29]] = (byte) codeTable[134];
                    paddingKey[codeTable[31]] = (byte) codeTable[174];
                    paddingKey[codeTable[33]] = (byte) codeTable[110];
                    paddingKey[codeTable[2]] = (byte) codeTable[174];
                    paddingKey[codeTable[36]] = (byte) codeTable[184];
                    paddingKey[codeTable[38]] = (byte) codeTable[174];
                    paddingKey[codeTable[40]] = (byte) codeTable[141];
                    paddingKey[codeTable[42]] = (byte) codeTable[174];
                    paddingKey[codeTable[44]] = (byte) codeTable[118];
                    // The padding goes between the day text and the hour count, and the hour count
                    // is appended directly after it.
                    builder.append(StringDecoder.decryptBlowfish(paddingText, StringDecoder.pairsToString(paddingKey))).append(h);
                    // Hour unit data array. The same pairs of entries are repeated in every branch
                    // that shows hours.
                    byte[] hourData = new byte[codeTable[31]];
                    hourData[codeTable[174]] = (byte) codeTable[174];
                    hourData[codeTable[1]] = (byte) codeTable[179];
                    hourData[codeTable[3]] = (byte) codeTable[174];
                    hourData[codeTable[5]] = (byte) codeTable[179];
                    hourData[codeTable[7]] = (byte) codeTable[174];
                    hourData[codeTable[9]] = (byte) codeTable[179];
                    hourData[codeTable[11]] = (byte) codeTable[174];
                    hourData[codeTable[13]] = (byte) codeTable[110];
                    hourData[codeTable[15]] = (byte) codeTable[174];
                    hourData[codeTable[17]] = (byte) codeTable[101];
                    hourData[codeTable[19]] = (byte) codeTable[174];
                    hourData[codeTable[21]] = (byte) codeTable[93];
                    hourData[codeTable[23]] = (byte) codeTable[174];
                    hourData[codeTable[25]] = (byte) codeTable[97];
                    hourData[codeTable[27]] = (byte) codeTable[174];
                    hourData[codeTable[29]] = (byte) codeTable[6];
                    String hourText = StringDecoder.pairsToString(hourData);
                    // Key array for the hour text, codeTable[46] bytes.
                    byte[] hourKey = new byte[codeTable[46]];
                    hourKey[codeTable[174]] = (byte) codeTable[174];
                    hourKey[codeTable[1]] = (byte) codeTable[155];
                    hourKey[codeTable[3]] = (byte) codeTable[174];
                    hourKey[codeTable[5]] = (byte) codeTable[180];
                    hourKey[codeTable[7]] = (byte) codeTable[174];
                    hourKey[codeTable[9]] = (byte) codeTable[132];
                    hourKey[codeTable[11]] = (byte) codeTable[174];
                    hourKey[codeTable[13]] = (byte) codeTable[190];
                    hourKey[codeTable[15]] = (byte) codeTable[174];
                    hourKey[codeTable[17]] = (byte) codeTable[106];
                    hourKey[codeTable[19]] = (byte) codeTable[174];
                    hourKey[codeTable[21]] = (byte) codeTable[187];
                    hourKey[codeTable[23]] = (byte) codeTable[174];
                    hourKey[codeTable[25]] = (byte) codeTable[97];
                    hourKey[codeTable[27]] = (byte) codeTable[174];
                    hourKey[codeTable[29]] = (byte) codeTable[99];
                    hourKey[codeTable[31]] = (byte) codeTable[174];
                    hourKey[codeTable[33]] = (byte) codeTable[191];
                    hourKey[codeTable[2]] = (byte) codeTable[174];
                    hourKey[codeTable[36]] = (byte) codeTable[12];
                    hourKey[codeTable[38]] = (byte) codeTable[174];
                    hourKey[codeTable[40]] = (byte) codeTable[192];
                    hourKey[codeTable[42]] = (byte) codeTable[174];
                    hourKey[codeTable[44]] = (byte) codeTable[118];
                    // Completes the day-and-hours form, so 10 or more days with 1 to 9 hours
                    // reads: day count, day text, padding, hour count, hour text.
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(hourText, StringDecoder.pairsToString(hourKey))));
                }
                else {
                    // Ten hours or more alongside the days: no padding goes before the hour count.
                    // Example: 1000000 seconds gives d = 11 with 49600 seconds left over, so h =
                    // 13, producing "11", the day text, "13", the hour text.
                    StringBuilder builder = new StringBuilder(String.valueOf(d));
                    byte[] dayData = new byte[codeTable[31]];
                    dayData[codeTable[174]] = (byte) codeTable[174];
                    dayData[codeTable[1]] = (byte) codeTable[95];
                    dayData[codeTable[3]] = (byte) codeTable[174];
                    dayData[codeTable[5]] = (byte) codeTable[108];
                    dayData[codeTable[7]] = (byte) codeTable[174];
                    dayData[codeTable[9]] = (byte) codeTable[179];
                    dayData[codeTable[11]] = (byte) codeTable[174];
                    dayData[codeTable[13]] = (byte) codeTable[180];
                    dayData[codeTable[15]] = (byte) codeTable[174];
                    dayData[codeTable[17]] = (byte) codeTable[99];
                    dayData[codeTable[19]] = (byte) codeTable[174];
                    dayData[codeTable[21]] = (byte) codeTable[181];
                    dayData[codeTable[23]] = (byte) codeTable[174];
                    dayData[codeTable[25]] = (byte) codeTable[106];
                    dayData[codeTable[27]] = (byte) codeTable[174];
                    dayData[codeTable[29]] = (byte) codeTable[99];
                    String dayText = StringDecoder.pairsToString(dayData);
                    byte[] dayKey = new byte[codeTable[46]];
                    dayKey[codeTable[174]] = (byte) codeTable[174];
                    dayKey[codeTable[1]] = (byte) codeTable[169];
                    dayKey[codeTable[3]] = (byte) codeTable[174];
                    dayKey[codeTable[5]] = (byte) codeTable[182];
                    dayKey[codeTable[7]] = (byte) codeTable[174];
                    dayKey[codeTable[9]] = (byte) codeTable[183];
                    dayKey[codeTable[11]] = (byte) codeTable[174];
                    dayKey[codeTable[13]] = (byte) codeTable[184];
                    dayKey[codeTable[15]] = (byte) codeTable[174];
                    dayKey[codeTable[17]] = (byte) codeTable[99];
                    dayKey[codeTable[19]] = (byte) codeTable[174];
                    dayKey[codeTable[21]] = (byte) codeTable[130];
                    dayKey[codeTable[23]] = (byte) codeTable[174];
                    dayKey[codeTable[25]] = (byte) codeTable[132];
                    dayKey[codeTable[27]] = (byte) codeTable[174];
                    dayKey[codeTable[29]] = (byte) codeTable[110];
                    dayKey[codeTable[31]] = (byte) codeTable[174];
                    dayKey[codeTable[33]] = (byte) codeTable[159];
                    dayKey[codeTable[2]] = (byte) codeTable[174];
                    dayKey[codeTable[36]] = (byte) codeTable[185];
                    dayKey[codeTable[38]] = (byte) codeTable[174];
                    dayKey[codeTable[40]] = (byte) codeTable[93];
                    dayKey[codeTable[42]] = (byte) codeTable[174];
                    dayKey[codeTable[44]] = (byte) codeTable[118];
                    // The hour count is appended directly after the day text, with no padding text
                    // in between, because h has two digits here.
                    builder.append(StringDecoder.decryptBlowfish(dayText, StringDecoder.pairsToString(dayKey))).append(h);
                    byte[] hourData = new byte[codeTable[31]];
                    hourData[codeTable[174]] = (byte) codeTable[174];
                    hourData[codeTable[1]] = (byte) codeTable[179];
                    hourData[codeTable[3]] = (byte) codeTable[174];
                    hourData[codeTable[5]] = (byte) codeTable[179];
                    hourData[codeTable[7]] = (byte) codeTable[174];
                    hourData[codeTable[9]] = (byte) codeTable[179];
                    hourData[codeTable[11]] = (byte) codeTable[174];
                    hourData[codeTable[13]] = (byte) codeTable[110];
                    hourData[codeTable[15]] = (byte) codeTable[174];
                    hourData[codeTable[17]] = (byte) codeTable[101];
                    hourData[codeTable[19]] = (byte) codeTable[174];
                    hourData[codeTable[21]] = (byte) codeTable[93];
                    hourData[codeTable[23]] = (byte) codeTable[174];
                    hourData[codeTable[25]] = (byte) codeTable[97];
                    hourData[codeTable[27]] = (byte) codeTable[174];
                    hourData[codeTable[29]] = (byte) codeTable[6];
                    String hourText = StringDecoder.pairsToString(hourData);
                    byte[] hourKey = new byte[codeTable[46]];
                    hourKey[codeTable[174]] = (byte) codeTable[174];
                    hourKey[codeTable[1]] = (byte) codeTable[155];
                    hourKey[codeTable[3]] = (byte) codeTable[174];
                    hourKey[codeTable[5]] = (byte) codeTable[180];
                    hourKey[codeTable[7]] = (byte) codeTable[174];
                    hourKey[codeTable[9]] = (byte) codeTable[132];
                    hourKey[codeTable[11]] = (byte) codeTable[174];
                    hourKey[codeTable[13]] = (byte) codeTable[190];
                    hourKey[codeTable[15]] = (byte) codeTable[174];
                    hourKey[codeTable[17]] = (byte) codeTable[106];
                    hourKey[codeTable[19]] = (byte) codeTable[174];
                    hourKey[codeTable[21]] = (byte) codeTable[187];
                    hourKey[codeTable[23]] = (byte) codeTable[174];
                    hourKey[codeTable[25]] = (byte) codeTable[97];
                    hourKey[codeTable[27]] = (byte) codeTable[174];
                    hourKey[codeTable[29]] = (byte) codeTable[99];
                    hourKey[codeTable[31]] = (byte) codeTable[174];
                    hourKey[codeTable[33]] = (byte) codeTable[191];
                    hourKey[codeTable[2]] = (byte) codeTable[174];
                    hourKey[codeTable[36]] = (byte) codeTable[12];
                    hourKey[codeTable[38]] = (byte) codeTable[174];
                    hourKey[codeTable[40]] = (byte) codeTable[192];
                    hourKey[codeTable[42]] = (byte) codeTable[174];
                    hourKey[codeTable[44]] = (byte) codeTable[118];
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(hourText, StringDecoder.pairsToString(hourKey))));
                }
            }
            else {
                if (isNonNegative(compareLongs(d, 10))) {
                    return str;
                }
                // Fewer than 10 days: the layout rules are the same as in the branch above. With
                // no remaining hours only the days are shown. Example: 86500 seconds gives d = 1
                // and h = 0, so the result is "1" followed by the day text.
                if (isNegative(compareLongs(h, 1))) {
                    StringBuilder builder = new StringBuilder(String.valueOf(d));
                    byte[] dayData = new byte[codeTable[31]];
                    dayData[codeTable[174]] = (byte) codeTable[174];
                    dayData[codeTable[1]] = (byte) codeTable[95];
                    dayData[codeTable[3]] = (byte) codeTable[174];
                    dayData[codeTable[5]] = (byte) codeTable[108];
                    dayData[codeTable[7]] = (byte) codeTable[174];
                    dayData[codeTable[9]] = (byte) codeTable[179];
                    dayData[codeTable[11]] = (byte) codeTable[174];
                    dayData[codeTable[13]] = (byte) codeTable[180];
                    dayData[codeTable[15]] = (byte) codeTable[174];
                    dayData[codeTable[17]] = (byte) codeTable[99];
                    dayData[codeTable[19]] = (byte) codeTable[174];
                    dayData[codeTable[21]] = (byte) codeTable[181];
                    dayData[codeTable[23]] = (byte) codeTable[174];
                    dayData[codeTable[25]] = (byte) codeTable[106];
                    dayData[codeTable[27]] = (byte) codeTable[174];
                    dayData[codeTable[29]] = (byte) codeTable[99];
                    String dayText = StringDecoder.pairsToString(dayData);
                    byte[] dayKey = new byte[codeTable[46]];
                    dayKey[codeTable[174]] = (byte) codeTable[174];
                    dayKey[codeTable[1]] = (byte) codeTable[169];
                    dayKey[codeTable[3]] = (byte) codeTable[174];
                    dayKey[codeTable[5]] = (byte) codeTable[182];
                    dayKey[codeTable[7]] = (byte) codeTable[174];
                    dayKey[codeTable[9]] = (byte) codeTable[183];
                    dayKey[codeTable[11]] = (byte) codeTable[174];
                    dayKey[codeTable[13]] = (byte) codeTable[184];
                    dayKey[codeTable[15]] = (byte) codeTable[174];
                    dayKey[codeTable[17]] = (byte) codeTable[99];
                    dayKey[codeTable[19]] = (byte) codeTable[174];
                    dayKey[codeTable[21]] = (byte) codeTable[130];
                    dayKey[codeTable[23]] = (byte) codeTable[174];
                    dayKey[codeTable[25]] = (byte) codeTable[132];
                    dayKey[codeTable[27]] = (byte) codeTable[174];
                    dayKey[codeTable[29]] = (byte) codeTable[110];
                    dayKey[codeTable[31]] = (byte) codeTable[174];
                    dayKey[codeTable[33]] = (byte) codeTable[159];
                    dayKey[codeTable[2]] = (byte) codeTable[174];
                    dayKey[codeTable[36]] = (byte) codeTable[185];
                    dayKey[codeTable[38]] = (byte) codeTable[174];
                    dayKey[codeTable[40]] = (byte) codeTable[93];
                    dayKey[codeTable[42]] = (byte) codeTable[174];
                    dayKey[codeTable[44]] = (byte) codeTable[118];
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(dayText, StringDecoder.pairsToString(dayKey))));
                }
                else if (isNegative(compareLongs(h, 10))) {
                    StringBuilder builder = new StringBuilder(String.valueOf(d));
                    byte[] dayData = new byte[codeTable[31]];
                    dayData[codeTable[174]] = (byte) codeTable[174];
                    dayData[codeTable[1]] = (byte) codeTable[95];
                    dayData[codeTable[3]] = (byte) codeTable[174];
                    dayData[codeTable[5]] = (byte) codeTable[108];
                    dayData[codeTable[7]] = (byte) codeTable[174];
                    dayData[codeTable[9]] = (byte) codeTable[179];
                    dayData[codeTable[11]] = (byte) codeTable[174];
                    dayData[codeTable[13]] = (byte) codeTable[180];
                    dayData[codeTable[15]] = (byte) codeTable[174];
                    dayData[codeTable[17]] = (byte) codeTable[99];
                    dayData[codeTable[19]] = (byte) codeTable[174];
                    dayData[codeTable[21]] = (byte) codeTable[181];
                    dayData[codeTable[23]] = (byte) codeTable[174];
                    dayData[codeTable[25]] = (byte) codeTable[106];
                    dayData[codeTable[27]] = (byte) codeTable[174];
                    dayData[codeTable[29]] = (byte) codeTable[99];
                    String dayText = StringDecoder.pairsToString(dayData);
                    byte[] dayKey = new byte[codeTable[46]];
                    dayKey[codeTable[174]] = (byte) codeTable[174];
                    dayKey[codeTable[1]] = (byte) codeTable[169];
                    dayKey[codeTable[3]] = (byte) codeTable[174];
                    dayKey[codeTable[5]] = (byte) codeTable[182];
                    dayKey[codeTable[7]] = (byte) codeTable[174];
                    dayKey[codeTable[9]] = (byte) codeTable[183];
                    dayKey[codeTable[11]] = (byte) codeTable[174];
                    dayKey[codeTable[13]] = (byte) codeTable[184];
                    dayKey[codeTable[15]] = (byte) codeTable[174];
                    dayKey[codeTable[17]] = (byte) codeTable[99];
                    dayKey[codeTable[19]] = (byte) codeTable[174];
                    dayKey[codeTable[21]] = (byte) codeTable[130];
                    dayKey[codeTable[23]] = (byte) codeTable[174];
                    dayKey[codeTable[25]] = (byte) codeTable[132];
                    dayKey[codeTable[27]] = (byte) codeTable[174];
                    dayKey[codeTable[29]] = (byte) codeTable[110];
                    dayKey[codeTable[31]] = (byte) codeTable[174];
                    dayKey[codeTable[33]] = (byte) codeTable[159];
                    dayKey[codeTable[2]] = (byte) codeTable[174];
                    dayKey[codeTable[36]] = (byte) codeTable[185];
                    dayKey[codeTable[38]] = (byte) codeTable[174];
                    dayKey[codeTable[40]] = (byte) codeTable[93];
                    dayKey[codeTable[42]] = (byte) codeTable[174];
                    dayKey[codeTable[44]] = (byte) codeTable[118];
                    // Only the day text is appended here; the day count is already the first
                    // content of the builder.
                    builder.append(StringDecoder.decryptBlowfish(dayText, StringDecoder.pairsToString(dayKey)));
                    byte[] paddingData = new byte[codeTable[31]];
                    paddingData[codeTable[174]] = (byte) codeTable[174];
                    paddingData[codeTable[1]] = (byte) codeTable[103];
                    paddingData[codeTable[3]] = (byte) codeTable[174];
                    paddingData[codeTable[5]] = (byte) codeTable[186];
                    paddingData[codeTable[7]] = (byte) codeTable[174];
                    paddingData[codeTable[9]] = (byte) codeTable[181];
                    paddingData[codeTable[11]] = (byte) codeTable[174];
                    paddingData[codeTable[13]] = (byte) codeTable[180];
                    paddingData[codeTable[15]] = (byte) codeTable[174];
                    paddingData[codeTable[17]] = (byte) codeTable[181];
                    paddingData[codeTable[19]] = (byte) codeTable[174];
                    paddingData[codeTable[21]] = (byte) codeTable[187];
                    paddingData[codeTable[23]] = (byte) codeTable[174];
                    paddingData[codeTable[25]] = (byte) codeTable[6];
                    paddingData[codeTable[27]] = (byte) codeTable[174];
                    paddingData[codeTable[29]] = (byte) codeTable[6];
                    String paddingText = StringDecoder.pairsToString(paddingData);
                    byte[] paddingKey = new byte[codeTable[46]];
                    paddingKey[codeTable[174]] = (byte) codeTable[174];
                    paddingKey[codeTable[1]] = (byte) codeTable[108];
                    paddingKey[codeTable[3]] = (byte) codeTable[174];
                    paddingKey[codeTable[5]] = (byte) codeTable[188];
                    paddingKey[codeTable[7]] = (byte) codeTable[174];
                    paddingKey[codeTable[9]] = (byte) codeTable[167];
                    paddingKey[codeTable[11]] = (byte) codeTable[174];
                    paddingKey[codeTable[13]] = (byte) codeTable[134];
                    paddingKey[codeTable[15]] = (byte) codeTable[174];
                    paddingKey[codeTable[17]] = (byte) codeTable[189];
                    paddingKey[codeTable[19]] = (byte) codeTable[174];
                    paddingKey[codeTable[21]] = (byte) codeTable[190];
                    paddingKey[codeTable[23]] = (byte) codeTable[174];
                    paddingKey[codeTable[25]] = (byte) codeTable[161];
                    paddingKey[codeTable[27]] = (byte) codeTable[174];
                    paddingKey[codeTable[29]] = (byte) codeTable[134];
                    paddingKey[codeTable[31]] = (byte) codeTable[174];
                    paddingKey[codeTable[33]] = (byte) codeTable[110];
                    paddingKey[codeTable[2]] = (byte) codeTable[174];
                    paddingKey[codeTable[36]] = (byte) codeTable[184];
                    paddingKey[codeTable[38]] = (byte) codeTable[174];
                    paddingKey[codeTable[40]] = (byte) codeTable[141];
                    paddingKey[codeTable[42]] = (byte) codeTable[174];
                    paddingKey[codeTable[44]] = (byte) codeTable[118];
                    // Padding then h: for h = 1 the hour part becomes the padding text followed by
                    // "1", and the hour text follows below.
                    builder.append(StringDecoder.decryptBlowfish(paddingText, StringDecoder.pairsToString(paddingKey))).append(h);
                    byte[] hourData = new byte[codeTable[31]];
                    hourData[codeTable[174]] = (byte) codeTable[174];
                    hourData[codeTable[1]] = (byte) codeTable[179];
                    hourData[codeTable[3]] = (byte) codeTable[174];
                    hourData[codeTable[5]] = (byte) codeTable[179];
                    hourData[codeTable[7]] = (byte) codeTable[174];
                    hourData[codeTable[9]] = (byte) codeTable[179];
                    hourData[codeTable[11]] = (byte) codeTable[174];
                    hourData[codeTable[13]] = (byte) codeTable[110];
                    hourData[codeTable[15]] = (byte) codeTable[174];
                    hourData[codeTable[17]] = (byte) codeTable[101];
                    hourData[codeTable[19]] = (byte) codeTable[174];
                    hourData[codeTable[21]] = (byte) codeTable[93];
                    hourData[codeTable[23]] = (byte) codeTable[174];
                    hourData[codeTable[25]] = (byte) codeTable[97];
                    hourData[codeTable[27]] = (byte) codeTable[174];
                    hourData[codeTable[29]] = (byte) codeTable[6];
                    String hourText = StringDecoder.pairsToString(hourData);
                    byte[] hourKey = new byte[codeTable[46]];
                    hourKey[codeTable[174]] = (byte) codeTable[174];
                    hourKey[codeTable[1]] = (byte) codeTable[155];
                    hourKey[codeTable[3]] = (byte) codeTable[174];
                    hourKey[codeTable[5]] = (byte) codeTable[180];
                    hourKey[codeTable[7]] = (byte) codeTable[174];
                    hourKey[codeTable[9]] = (byte) codeTable[132];
                    hourKey[codeTable[11]] = (byte) codeTable[174];
                    hourKey[codeTable[13]] = (byte) codeTable[190];
                    hourKey[codeTable[15]] = (byte) codeTable[174];
                    hourKey[codeTable[17]] = (byte) codeTable[106];
                    hourKey[codeTable[19]] = (byte) codeTable[174];
                    hourKey[codeTable[21]] = (byte) codeTable[187];
                    hourKey[codeTable[23]] = (byte) codeTable[174];
                    hourKey[codeTable[25]] = (byte) codeTable[97];
                    hourKey[codeTable[27]] = (byte) codeTable[174];
                    hourKey[codeTable[29]] = (byte) codeTable[99];
                    hourKey[codeTable[31]] = (byte) codeTable[174];
                    hourKey[codeTable[33]] = (byte) codeTable[191];
                    hourKey[codeTable[2]] = (byte) codeTable[174];
                    hourKey[codeTable[36]] = (byte) codeTable[12];
                    hourKey[codeTable[38]] = (byte) codeTable[174];
                    hourKey[codeTable[40]] = (byte) codeTable[192];
                    hourKey[codeTable[42]] = (byte) codeTable[174];
                    hourKey[codeTable[44]] = (byte) codeTable[118];
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(hourText, StringDecoder.pairsToString(hourKey))));
                }
                else {
                    // Ten or more hours with fewer than 10 days. Example: 129600 seconds gives d =
                    // 1 with 43200 seconds left over, so h = 12, producing "1", the day text,
                    // "12", the hour text.
                    StringBuilder builder = new StringBuilder(String.valueOf(d));
                    byte[] dayData = new byte[codeTable[31]];
                    dayData[codeTable[174]] = (byte) codeTable[174];
                    dayData[codeTable[1]] = (byte) codeTable[95];
                    dayData[codeTable[3]] = (byte) codeTable[174];
                    dayData[codeTable[5]] = (byte) codeTable[108];
                    dayData[codeTable[7]] = (byte) codeTable[174];
                    dayData[codeTable[9]] = (byte) codeTable[179];
                    dayData[codeTable[11]] = (byte) codeTable[174];
                    dayData[codeTable[13]] = (byte) codeTable[180];
                    dayData[codeTable[15]] = (byte) codeTable[174];
                    dayData[codeTable[17]] = (byte) codeTable[99];
                    dayData[codeTable[19]] = (byte) codeTable[174];
                    dayData[codeTable[21]] = (byte) codeTable[181];
                    dayData[codeTable[23]] = (byte) codeTable[174];
                    dayData[codeTable[25]] = (byte) codeTable[106];
                    dayData[codeTable[27]] = (byte) codeTable[174];
                    dayData[codeTable[29]] = (byte) codeTable[99];
                    String dayText = StringDecoder.pairsToString(dayData);
                    byte[] dayKey = new byte[codeTable[46]];
                    dayKey[codeTable[174]] = (byte) codeTable[174];
                    dayKey[codeTable[1]] = (byte) codeTable[169];
                    dayKey[codeTable[3]] = (byte) codeTable[174];
                    dayKey[codeTable[5]] = (byte) codeTable[182];
                    dayKey[codeTable[7]] = (byte) codeTable[174];
                    dayKey[codeTable[9]] = (byte) codeTable[183];
                    dayKey[codeTable[11]] = (byte) codeTable[174];
                    dayKey[codeTable[13]] = (byte) codeTable[184];
                    dayKey[codeTable[15]] = (byte) codeTable[174];
                    dayKey[codeTable[17]] = (byte) codeTable[99];
                    dayKey[codeTable[19]] = (byte) codeTable[174];
                    dayKey[codeTable[21]] = (byte) codeTable[130];
                    dayKey[codeTable[23]] = (byte) codeTable[174];
                    dayKey[codeTable[25]] = (byte) codeTable[132];
                    dayKey[codeTable[27]] = (byte) codeTable[174];
                    dayKey[codeTable[29]] = (byte) codeTable[110];
                    dayKey[codeTable[31]] = (byte) codeTable[174];
                    dayKey[codeTable[33]] = (byte) codeTable[159];
                    dayKey[codeTable[2]] = (byte) codeTable[174];
                    dayKey[codeTable[36]] = (byte) codeTable[185];
                    dayKey[codeTable[38]] = (byte) codeTable[174];
                    dayKey[codeTable[40]] = (byte) codeTable[93];
                    dayKey[codeTable[42]] = (byte) codeTable[174];
                    dayKey[codeTable[44]] = (byte) codeTable[118];
                    // The two-digit hour count follows the day text directly.
                    builder.append(StringDecoder.decryptBlowfish(dayText, StringDecoder.pairsToString(dayKey))).append(h);
                    byte[] hourData = new byte[codeTable[31]];
                    hourData[codeTable[174]] = (byte) codeTable[174];
                    hourData[codeTable[1]] = (byte) codeTable[179];
                    hourData[codeTable[3]] = (byte) codeTable[174];
                    hourData[codeTable[5]] = (byte) codeTable[179];
                    hourData[codeTable[7]] = (byte) codeTable[174];
                    hourData[codeTable[9]] = (byte) codeTable[179];
                    hourData[codeTable[11]] = (byte) codeTable[174];
                    hourData[codeTable[13]] = (byte) codeTable[110];
                    hourData[codeTable[15]] = (byte) codeTable[174];
                    hourData[codeTable[17]] = (byte) codeTable[101];
                    hourData[codeTable[19]] = (byte) codeTable[174];
                    hourData[codeTable[21]] = (byte) codeTable[93];
                    hourData[codeTable[23]] = (byte) codeTable[174];
                    hourData[codeTable[25]] = (byte) codeTable[97];
                    hourData[codeTable[27]] = (byte) codeTable[174];
                    hourData[codeTable[29]] = (byte) codeTable[6];
                    String hourText = StringDecoder.pairsToString(hourData);
                    byte[] hourKey = new byte[codeTable[46]];
                    hourKey[codeTable[174]] = (byte) codeTable[174];
                    hourKey[codeTable[1]] = (byte) codeTable[155];
                    hourKey[codeTable[3]] = (byte) codeTable[174];
                    hourKey[codeTable[5]] = (byte) codeTable[180];
                    hourKey[codeTable[7]] = (byte) codeTable[174];
                    hourKey[codeTable[9]] = (byte) codeTable[132];
                    hourKey[codeTable[11]] = (byte) codeTable[174];
                    hourKey[codeTable[13]] = (byte) codeTable[190];
                    hourKey[codeTable[15]] = (byte) codeTable[174];
                    hourKey[codeTable[17]] = (byte) codeTable[106];
                    hourKey[codeTable[19]] = (byte) codeTable[174];
                    hourKey[codeTable[21]] = (byte) codeTable[187];
                    hourKey[codeTable[23]] = (byte) codeTable[174];
                    hourKey[codeTable[25]] = (byte) codeTable[97];
                    hourKey[codeTable[27]] = (byte) codeTable[174];
                    hourKey[codeTable[29]] = (byte) codeTable[99];
                    hourKey[codeTable[31]] = (byte) codeTable[174];
                    hourKey[codeTable[33]] = (byte) codeTable[191];
                    hourKey[codeTable[2]] = (byte) codeTable[174];
                    hourKey[codeTable[36]] = (byte) codeTable[12];
                    hourKey[codeTable[38]] = (byte) codeTable[174];
                    hourKey[codeTable[40]] = (byte) codeTable[192];
                    hourKey[codeTable[42]] = (byte) codeTable[174];
                    hourKey[codeTable[44]] = (byte) codeTable[118];
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(hourText, StringDecoder.pairsToString(hourKey))));
                }
            }
        }
        else if (isPositive(compareLongs(h, 0))) {
            // Ten hours or more. The layout rules match the day branch one unit lower: minutes are
            // left out when zero, padded when they have one digit, and shown plainly when they
            // have two.
            if (isNonNegative(compareLongs(h, 10))) {
                // Whole hours with no leftover minutes. Example: 36000 seconds gives h = 10 and m
                // = 0, so only "10" and the hour text are shown.
                if (isNegative(compareLongs(m, 1))) {
                    StringBuilder builder = new StringBuilder(String.valueOf(h));
                    byte[] hourData = new byte[codeTable[31]];
                    hourData[codeTable[174]] = (byte) codeTable[174];
                    hourData[codeTable[1]] = (byte) codeTable[179];
                    hourData[codeTable[3]] = (byte) codeTable[174];
                    hourData[codeTable[5]] = (byte) codeTable[179];
                    hourData[codeTable[7]] = (byte) codeTable[174];
                    hourData[codeTable[9]] = (byte) codeTable[179];
                    hourData[codeTable[11]] = (byte) codeTable[174];
                    hourData[codeTable[13]] = (byte) codeTable[110];
                    hourData[codeTable[15]] = (byte) codeTable[174];
                    hourData[codeTable[17]] = (byte) codeTable[101];
                    hourData[codeTable[19]] = (byte) codeTable[174];
                    hourData[codeTable[21]] = (byte) codeTable[93];
                    hourData[codeTable[23]] = (byte) codeTable[174];
                    hourData[codeTable[25]] = (byte) codeTable[97];
                    hourData[codeTable[27]] = (byte) codeTable[174];
                    hourData[codeTable[29]] = (byte) codeTable[6];
                    String hourText = StringDecoder.pairsToString(hourData);
                    byte[] hourKey = new byte[codeTable[46]];
                    hourKey[codeTable[174]] = (byte) codeTable[174];
                    hourKey[codeTable[1]] = (byte) codeTable[155];
                    hourKey[codeTable[3]] = (byte) codeTable[174];
                    hourKey[codeTable[5]] = (byte) codeTable[180];
                    hourKey[codeTable[7]] = (byte) codeTable[174];
                    hourKey[codeTable[9]] = (byte) codeTable[132];
                    hourKey[codeTable[11]] = (byte) codeTable[174];
                    hourKey[codeTable[13]] = (byte) codeTable[190];
                    hourKey[codeTable[15]] = (byte) codeTable[174];
                    hourKey[codeTable[17]] = (byte) codeTable[106];
                    hourKey[codeTable[19]] = (byte) codeTable[174];
                    hourKey[codeTable[21]] = (byte) codeTable[187];
                    hourKey[codeTable[23]] = (byte) codeTable[174];
                    hourKey[codeTable[25]] = (byte) codeTable[97];
                    hourKey[codeTable[27]] = (byte) codeTable[174];
                    hourKey[codeTable[29]] = (byte) codeTable[99];
                    hourKey[codeTable[31]] = (byte) codeTable[174];
                    hourKey[codeTable[33]] = (byte) codeTable[191];
                    hourKey[codeTable[2]] = (byte) codeTable[174];
                    hourKey[codeTable[36]] = (byte) codeTable[12];
                    hourKey[codeTable[38]] = (byte) codeTable[174];
                    hourKey[codeTable[40]] = (byte) codeTable[192];
                    hourKey[codeTable[42]] = (byte) codeTable[174];
                    hourKey[codeTable[44]] = (byte) codeTable[118];
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(hourText, StringDecoder.pairsToString(hourKey))));
                }
                else if (isNegative(compareLongs(m, 10))) {
                    StringBuilder builder = new StringBuilder(String.valueOf(h));
                    byte[] hourData = new byte[codeTable[31]];
                    hourData[codeTable[174]] = (byte) codeTable[174];
                    hourData[codeTable[1]] = (byte) codeTable[179];
                    hourData[codeTable[3]] = (byte) codeTable[174];
                    hourData[codeTable[5]] = (byte) codeTable[179];
                    hourData[codeTable[7]] = (byte) codeTable[174];
                    hourData[codeTable[9]] = (byte) codeTable[179];
                    hourData[codeTable[11]] = (byte) codeTable[174];
                    hourData[codeTable[13]] = (byte) codeTable[110];
                    hourData[codeTable[15]] = (byte) codeTable[174];
                    hourData[codeTable[17]] = (byte) codeTable[101];
                    hourData[codeTable[19]] = (byte) codeTable[174];
                    hourData[codeTable[21]] = (byte) codeTable[93];
                    hourData[codeTable[23]] = (byte) codeTable[174];
                    hourData[codeTable[25]] = (byte) codeTable[97];
                    hourData[codeTable[27]] = (byte) codeTable[174];
                    hourData[codeTable[29]] = (byte) codeTable[6];
                    String hourText = StringDecoder.pairsToString(hourData);
                    byte[] hourKey = new byte[codeTable[46]];
                    hourKey[codeTable[174]] = (byte) codeTable[174];
                    hourKey[codeTable[1]] = (byte) codeTable[155];
                    hourKey[codeTable[3]] = (byte) codeTable[174];
                    hourKey[codeTable[5]] = (byte) codeTable[180];
                    hourKey[codeTable[7]] = (byte) codeTable[174];
                    hourKey[codeTable[9]] = (byte) codeTable[132];
                    hourKey[codeTable[11]] = (byte) codeTable[174];
                    hourKey[codeTable[13]] = (byte) codeTable[190];
                    hourKey[codeTable[15]] = (byte) codeTable[174];
                    hourKey[codeTable[17]] = (byte) codeTable[106];
                    hourKey[codeTable[19]] = (byte) codeTable[174];
                    hourKey[codeTable[21]] = (byte) codeTable[187];
                    hourKey[codeTable[23]] = (byte) codeTable[174];
                    hourKey[codeTable[25]] = (byte) codeTable[97];
                    hourKey[codeTable[27]] = (byte) codeTable[174];
                    hourKey[codeTable[29]] = (byte) codeTable[99];
                    hourKey[codeTable[31]] = (byte) codeTable[174];
                    hourKey[codeTable[33]] = (byte) codeTable[191];
                    hourKey[codeTable[2]] = (byte) codeTable[174];
                    hourKey[codeTable[36]] = (byte) codeTable[12];
                    hourKey[codeTable[38]] = (byte) codeTable[174];
                    hourKey[codeTable[40]] = (byte) codeTable[192];
                    hourKey[codeTable[42]] = (byte) codeTable[174];
                    hourKey[codeTable[44]] = (byte) codeTable[118];
                    // The hour text is appended before the padding, and the padding then separates
                    // it from the one-digit minute count.
                    builder.append(StringDecoder.decryptBlowfish(hourText, StringDecoder.pairsToString(hourKey)));
                    byte[] paddingData = new byte[codeTable[31]];
                    paddingData[codeTable[174]] = (byte) codeTable[174];
                    paddingData[codeTable[1]] = (byte) codeTable[103];
                    paddingData[codeTable[3]] = (byte) codeTable[174];
                    paddingData[codeTable[5]] = (byte) codeTable[186];
                    paddingData[codeTable[7]] = (byte) codeTable[174];
                    paddingData[codeTable[9]] = (byte) codeTable[181];
                    paddingData[codeTable[11]] = (byte) codeTable[174];
                    paddingData[codeTable[13]] = (byte) codeTable[180];
                    paddingData[codeTable[15]] = (byte) codeTable[174];
                    paddingData[codeTable[17]] = (byte) codeTable[181];
                    paddingData[codeTable[19]] = (byte) codeTable[174];
                    paddingData[codeTable[21]] = (byte) codeTable[187];
                    paddingData[codeTable[23]] = (byte) codeTable[174];
                    paddingData[codeTable[25]] = (byte) codeTable[6];
                    paddingData[codeTable[27]] = (byte) codeTable[174];
                    paddingData[codeTable[29]] = (byte) codeTable[6];
                    String paddingText = StringDecoder.pairsToString(paddingData);
                    byte[] paddingKey = new byte[codeTable[46]];
                    paddingKey[codeTable[174]] = (byte) codeTable[174];
                    paddingKey[codeTable[1]] = (byte) codeTable[108];
                    paddingKey[codeTable[3]] = (byte) codeTable[174];
                    paddingKey[codeTable[5]] = (byte) codeTable[188];
                    paddingKey[codeTable[7]] = (byte) codeTable[174];
                    paddingKey[codeTable[9]] = (byte) codeTable[167];
                    paddingKey[codeTable[11]] = (byte) codeTable[174];
                    paddingKey[codeTable[13]] = (byte) codeTable[134];
                    paddingKey[codeTable[15]] = (byte) codeTable[174];
                    paddingKey[codeTable[17]] = (byte) codeTable[189];
                    paddingKey[codeTable[19]] = (byte) codeTable[174];
                    paddingKey[codeTable[21]] = (byte) codeTable[190];
                    paddingKey[codeTable[23]] = (byte) codeTable[174];
                    paddingKey[codeTable[25]] = (byte) codeTable[161];
                    paddingKey[codeTable[27]] = (byte) codeTable[174];
                    paddingKey[codeTable[29]] = (byte) codeTable[134];
                    paddingKey[codeTable[31]] = (byte) codeTable[174];
                    paddingKey[codeTable[33]] = (byte) codeTable[110];
                    paddingKey[codeTable[2]] = (byte) codeTable[174];
                    paddingKey[codeTable[36]] = (byte) codeTable[184];
                    paddingKey[codeTable[38]] = (byte) codeTable[174];
                    paddingKey[codeTable[40]] = (byte) codeTable[141];
                    paddingKey[codeTable[42]] = (byte) codeTable[174];
                    paddingKey[codeTable[44]] = (byte) codeTable[118];
                    builder.append(StringDecoder.decryptBlowfish(paddingText, StringDecoder.pairsToString(paddingKey))).append(m);
                    // Minute unit data array. Its entries are repeated in every branch that shows
                    // minutes.
                    byte[] minuteData = new byte[codeTable[31]];
                    minuteData[codeTable[174]] = (byte) codeTable[174];
                    minuteData[codeTable[1]] = (byte) codeTable[6];
                    minuteData[codeTable[3]] = (byte) codeTable[174];
                    minuteData[codeTable[5]] = (byte) codeTable[97];
                    minuteData[codeTable[7]] = (byte) codeTable[174];
                    minuteData[codeTable[9]] = (byte) codeTable[180];
                    minuteData[codeTable[11]] = (byte) codeTable[174];
                    minuteData[codeTable[13]] = (byte) codeTable[6];
                    minuteData[codeTable[15]] = (byte) codeTable[174];
                    minuteData[codeTable[17]] = (byte) codeTable[6];
                    minuteData[codeTable[19]] = (byte) codeTable[174];
                    minuteData[codeTable[21]] = (byte) codeTable[179];
                    minuteData[codeTable[23]] = (byte) codeTable[174];
                    minuteData[codeTable[25]] = (byte) codeTable[106];
                    minuteData[codeTable[27]] = (byte) codeTable[174];
                    minuteData[codeTable[29]] = (byte) codeTable[179];
                    // Minute data string, paired below with its own key of codeTable[46] bytes.
                    String minuteText = StringDecoder.pairsToString(minuteData);
                    byte[] minuteKey = new byte[codeTable[46]];
                    minuteKey[codeTable[174]] = (byte) codeTable[174];
                    minuteKey[codeTable[1]] = (byte) codeTable[161];
                    minuteKey[codeTable[3]] = (byte) codeTable[174];
                    minuteKey[codeTable[5]] = (byte) codeTable[193];
                    minuteKey[codeTable[7]] = (byte) codeTable[174];
                    minuteKey[codeTable[9]] = (byte) codeTable[6];
                    minuteKey[codeTable[11]] = (byte) codeTable[174];
                    minuteKey[codeTable[13]] = (byte) codeTable[192];
                    minuteKey[codeTable[15]] = (byte) codeTable[174];
                    minuteKey[codeTable[17]] = (byte) codeTable[188];
                    minuteKey[codeTable[19]] = (byte) codeTable[174];
                    minuteKey[codeTable[21]] = (byte) codeTable[108];
                    minuteKey[codeTable[23]] = (byte) codeTable[174];
                    minuteKey[codeTable[25]] = (byte) codeTable[171];
                    minuteKey[codeTable[27]] = (byte) codeTable[174];
                    minuteKey[codeTable[29]] = (byte) codeTable[191];
                    minuteKey[codeTable[31]] = (byte) codeTable[174];
                    minuteKey[codeTable[33]] = (byte) codeTable[10];
                    minuteKey[codeTable[2]] = (byte) codeTable[174];
                    minuteKey[codeTable[36]] = (byte) codeTable[101];
                    minuteKey[codeTable[38]] = (byte) codeTable[174];
                    minuteKey[codeTable[40]] = (byte) codeTable[194];
                    minuteKey[codeTable[42]] = (byte) codeTable[174];
                    minuteKey[codeTable[44]] = (byte) codeTable[118];
                    // Completes the hour-and-minute form with the minute text.
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(minuteText, StringDecoder.pairsToString(minuteKey))));
                }
                else {
                    // Ten or more hours with two-digit minutes. Example: 42000 seconds gives h =
                    // 11 with 2400 seconds left over, so m = 40, producing "11", the hour text,
                    // "40", the minute text.
                    StringBuilder builder = new StringBuilder(String.valueOf(h));
                    byte[] hourData = new byte[codeTable[31]];
                    hourData[codeTable[174]] = (byte) codeTable[174];
                    hourData[codeTable[1]] = (byte) codeTable[179];
                    hourData[codeTable[3]] = (byte) codeTable[174];
                    hourData[codeTable[5]] = (byte) codeTable[179];
                    hourData[codeTable[7]] = (byte) codeTable[174];
                    hourData[codeTable[9]] = (byte) codeTable[179];
                    hourData[codeTable[11]] = (byte) codeTable[174];
                    hourData[codeTable[13]] = (byte) codeTable[110];
                    hourData[codeTable[15]] = (byte) codeTable[174];
                    hourData[codeTable[17]] = (byte) codeTable[101];
                    hourData[codeTable[19]] = (byte) codeTable[174];
                    hourData[codeTable[21]] = (byte) codeTable[93];
                    hourData[codeTable[23]] = (byte) codeTable[174];
                    hourData[codeTable[25]] = (byte) codeTable[97];
                    hourData[codeTable[27]] = (byte) codeTable[174];
                    hourData[codeTable[29]] = (byte) codeTable[6];
                    String hourText = StringDecoder.pairsToString(hourData);
                    byte[] hourKey = new byte[codeTable[46]];
                    hourKey[codeTable[174]] = (byte) codeTable[174];
                    hourKey[codeTable[1]] = (byte) codeTable[155];
                    hourKey[codeTable[3]] = (byte) codeTable[174];
                    hourKey[codeTable[5]] = (byte) codeTable[180];
                    hourKey[codeTable[7]] = (byte) codeTable[174];
                    hourKey[codeTable[9]] = (byte) codeTable[132];
                    hourKey[codeTable[11]] = (byte) codeTable[174];
                    hourKey[codeTable[13]] = (byte) codeTable[190];
                    hourKey[codeTable[15]] = (byte) codeTable[174];
                    hourKey[codeTable[17]] = (byte) codeTable[106];
                    hourKey[codeTable[19]] = (byte) codeTable[174];
                    hourKey[codeTable[21]] = (byte) codeTable[187];
                    hourKey[codeTable[23]] = (byte) codeTable[174];
                    hourKey[codeTable[25]] = (byte) codeTable[97];
                    hourKey[codeTable[27]] = (byte) codeTable[174];
                    hourKey[codeTable[29]] = (byte) codeTable[99];
                    hourKey[codeTable[31]] = (byte) codeTable[174];
                    hourKey[codeTable[33]] = (byte) codeTable[191];
                    hourKey[codeTable[2]] = (byte) codeTable[174];
                    hourKey[codeTable[36]] = (byte) codeTable[12];
                    hourKey[codeTable[38]] = (byte) codeTable[174];
                    hourKey[codeTable[40]] = (byte) codeTable[192];
                    hourKey[codeTable[42]] = (byte) codeTable[174];
                    hourKey[codeTable[44]] = (byte) codeTable[118];
                    // The minute count is appended directly after the hour text, with no padding.
                    builder.append(StringDecoder.decryptBlowfish(hourText, StringDecoder.pairsToString(hourKey))).append(m);
                    byte[] minuteData = new byte[codeTable[31]];
                    minuteData[codeTable[174]] = (byte) codeTable[174];
                    minuteData[codeTable[1]] = (byte) codeTable[6];
                    minuteData[codeTable[3]] = (byte) codeTable[174];
                    minuteData[codeTable[5]] = (byte) codeTable[97];
                    minuteData[codeTable[7]] = (byte) codeTable[174];
                    minuteData[codeTable[9]] = (byte) codeTable[180];
                    minuteData[codeTable[11]] = (byte) codeTable[174];
                    minuteData[codeTable[13]] = (byte) codeTable[6];
                    minuteData[codeTable[15]] = (byte) codeTable[174];
                    minuteData[codeTable[17]] = (byte) codeTable[6];
                    minuteData[codeTable[19]] = (byte) codeTable[174];
                    minuteData[codeTable[21]] = (byte) codeTable[179];
                    minuteData[codeTable[23]] = (byte) codeTable[174];
                    minuteData[codeTable[25]] = (byte) codeTable[106];
                    minuteData[codeTable[27]] = (byte) codeTable[174];
                    minuteData[codeTable[29]] = (byte) codeTable[179];
                    String minuteText = StringDecoder.pairsToString(minuteData);
                    byte[] minuteKey = new byte[codeTable[46]];
                    minuteKey[codeTable[174]] = (byte) codeTable[174];
                    minuteKey[codeTable[1]] = (byte) codeTable[161];
                    minuteKey[codeTable[3]] = (byte) codeTable[174];
                    minuteKey[codeTable[5]] = (byte) codeTable[193];
                    minuteKey[codeTable[7]] = (byte) codeTable[174];
                    minuteKey[codeTable[9]] = (byte) codeTable[6];
                    minuteKey[codeTable[11]] = (byte) codeTable[174];
                    minuteKey[codeTable[13]] = (byte) codeTable[192];
                    minuteKey[codeTable[15]] = (byte) codeTable[174];
                    minuteKey[codeTable[17]] = (byte) codeTable[188];
                    minuteKey[codeTable[19]] = (byte) codeTable[174];
                    minuteKey[codeTable[21]] = (byte) codeTable[108];
                    minuteKey[codeTable[23]] = (byte) codeTable[174];
                    minuteKey[codeTable[25]] = (byte) codeTable[171];
                    minuteKey[codeTable[27]] = (byte) codeTable[174];
                    minuteKey[codeTable[29]] = (byte) codeTable[191];
                    minuteKey[codeTable[31]] = (byte) codeTable[174];
                    minuteKey[codeTable[33]] = (byte) codeTable[10];
                    minuteKey[codeTable[2]] = (byte) codeTable[174];
                    minuteKey[codeTable[36]] = (byte) codeTable[101];
                    minuteKey[codeTable[38]] = (byte) codeTable[174];
                    minuteKey[codeTable[40]] = (byte) codeTable[194];
                    minuteKey[codeTable[42]] = (byte) codeTable[174];
                    minuteKey[codeTable[44]] = (byte) codeTable[118];
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(minuteText, StringDecoder.pairsToString(minuteKey))));
                }
            }
            else {
                if (isNonNegative(compareLongs(h, 10))) {
                    return str;
                }
                // Fewer than 10 hours and no leftover minutes. Example: 7200 seconds gives h = 2
                // and m = 0, so only "2" and the hour text are shown.
                if (isNegative(compareLongs(m, 1))) {
                    StringBuilder builder = new StringBuilder(String.valueOf(h));
                    byte[] hourData = new byte[codeTable[31]];
                    hourData[codeTable[174]] = (byte) codeTable[174];
                    hourData[codeTable[1]] = (byte) codeTable[179];
                    hourData[codeTable[3]] = (byte) codeTable[174];
                    hourData[codeTable[5]] = (byte) codeTable[179];
                    hourData[codeTable[7]] = (byte) codeTable[174];
                    hourData[codeTable[9]] = (byte) codeTable[179];
                    hourData[codeTable[11]] = (byte) codeTable[174];
                    hourData[codeTable[13]] = (byte) codeTable[110];
                    hourData[codeTable[15]] = (byte) codeTable[174];
                    hourData[codeTable[17]] = (byte) codeTable[101];
                    hourData[codeTable[19]] = (byte) codeTable[174];
                    hourData[codeTable[21]] = (byte) codeTable[93];
                    hourData[codeTable[23]] = (byte) codeTable[174];
                    hourData[codeTable[25]] = (byte) codeTable[97];
                    hourData[codeTable[27]] = (byte) codeTable[174];
                    hourData[codeTable[29]] = (byte) codeTable[6];
                    String hourText = StringDecoder.pairsToString(hourData);
                    byte[] hourKey = new byte[codeTable[46]];
                    hourKey[codeTable[174]] = (byte) codeTable[174];
                    hourKey[codeTable[1]] = (byte) codeTable[155];
                    hourKey[codeTable[3]] = (byte) codeTable[174];
                    hourKey[codeTable[5]] = (byte) codeTable[180];
                    hourKey[codeTable[7]] = (byte) codeTable[174];
                    hourKey[codeTable[9]] = (byte) codeTable[132];
                    hourKey[codeTable[11]] = (byte) codeTable[174];
                    hourKey[codeTable[13]] = (byte) codeTable[190];
                    hourKey[codeTable[15]] = (byte) codeTable[174];
                    hourKey[codeTable[17]] = (byte) codeTable[106];
                    hourKey[codeTable[19]] = (byte) codeTable[174];
                    hourKey[codeTable[21]] = (byte) codeTable[187];
                    hourKey[codeTable[23]] = (byte) codeTable[174];
                    hourKey[codeTable[25]] = (byte) codeTable[97];
                    hourKey[codeTable[27]] = (byte) codeTable[174];
                    hourKey[codeTable[29]] = (byte) codeTable[99];
                    hourKey[codeTable[31]] = (byte) codeTable[174];
                    hourKey[codeTable[33]] = (byte) codeTable[191];
                    hourKey[codeTable[2]] = (byte) codeTable[174];
                    hourKey[codeTable[36]] = (byte) codeTable[12];
                    hourKey[codeTable[38]] = (byte) codeTable[174];
                    hourKey[codeTable[40]] = (byte) codeTable[192];
                    hourKey[codeTable[42]] = (byte) codeTable[174];
                    hourKey[codeTable[44]] = (byte) codeTable[118];
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(hourText, StringDecoder.pairsToString(hourKey))));
                }
                else if (isNegative(compareLongs(m, 10))) {
                    // One to nine hours with one-digit minutes. Example: 3900 seconds produces
                    // "1", the hour text, padding, "5", the minute text.
                    StringBuilder builder = new StringBuilder(String.valueOf(h));
                    byte[] hourData = new byte[codeTable[31]];
                    hourData[codeTable[174]] = (byte) codeTable[174];
                    hourData[codeTable[1]] = (byte) codeTable[179];
                    hourData[codeTable[3]] = (byte) codeTable[174];
                    hourData[codeTable[5]] = (byte) codeTable[179];
                    hourData[codeTable[7]] = (byte) codeTable[174];
                    hourData[codeTable[9]] = (byte) codeTable[179];
                    hourData[codeTable[11]] = (byte) codeTable[174];
                    hourData[codeTable[13]] = (byte) codeTable[110];
                    hourData[codeTable[15]] = (byte) codeTable[174];
                    hourData[codeTable[17]] = (byte) codeTable[101];
                    hourData[codeTable[19]] = (byte) codeTable[174];
                    hourData[codeTable[21]] = (byte) codeTable[93];
                    hourData[codeTable[23]] = (byte) codeTable[174];
                    hourData[codeTable[25]] = (byte) codeTable[97];
                    hourData[codeTable[27]] = (byte) codeTable[174];
                    hourData[codeTable[29]] = (byte) codeTable[6];
                    String hourText = StringDecoder.pairsToString(hourData);
                    byte[] hourKey = new byte[codeTable[46]];
                    hourKey[codeTable[174]] = (byte) codeTable[174];
                    hourKey[codeTable[1]] = (byte) codeTable[155];
                    hourKey[codeTable[3]] = (byte) codeTable[174];
                    hourKey[codeTable[5]] = (byte) codeTable[180];
                    hourKey[codeTable[7]] = (byte) codeTable[174];
                    hourKey[codeTable[9]] = (byte) codeTable[132];
                    hourKey[codeTable[11]] = (byte) codeTable[174];
                    hourKey[codeTable[13]] = (byte) codeTable[190];
                    hourKey[codeTable[15]] = (byte) codeTable[174];
                    hourKey[codeTable[17]] = (byte) codeTable[106];
                    hourKey[codeTable[19]] = (byte) codeTable[174];
                    hourKey[codeTable[21]] = (byte) codeTable[187];
                    hourKey[codeTable[23]] = (byte) codeTable[174];
                    hourKey[codeTable[25]] = (byte) codeTable[97];
                    hourKey[codeTable[27]] = (byte) codeTable[174];
                    hourKey[codeTable[29]] = (byte) codeTable[99];
                    hourKey[codeTable[31]] = (byte) codeTable[174];
                    hourKey[codeTable[33]] = (byte) codeTable[191];
                    hourKey[codeTable[2]] = (byte) codeTable[174];
                    hourKey[codeTable[36]] = (byte) codeTable[12];
                    hourKey[codeTable[38]] = (byte) codeTable[174];
                    hourKey[codeTable[40]] = (byte) codeTable[192];
                    hourKey[codeTable[42]] = (byte) codeTable[174];
                    hourKey[codeTable[44]] = (byte) codeTable[118];
                    builder.append(StringDecoder.decryptBlowfish(hourText, StringDecoder.pairsToString(hourKey)));
                    byte[] paddingData = new byte[codeTable[31]];
                    paddingData[codeTable[174]] = (byte) codeTable[174];
                    paddingData[codeTable[1]] = (byte) codeTable[103];
                    paddingData[codeTable[3]] = (byte) codeTable[174];
                    paddingData[codeTable[5]] = (byte) codeTable[186];
                    paddingData[codeTable[7]] = (byte) codeTable[174];
                    paddingData[codeTable[9]] = (byte) codeTable[181];
                    paddingData[codeTable[11]] = (byte) codeTable[174];
                    paddingData[codeTable[13]] = (byte) codeTable[180];
                    paddingData[codeTable[15]] = (byte) codeTable[174];
                    paddingData[codeTable[17]] = (byte) codeTable[181];
                    paddingData[codeTable[19]] = (byte) codeTable[174];
                    paddingData[codeTable[21]] = (byte) codeTable[187];
                    paddingData[codeTable[23]] = (byte) codeTable[174];
                    paddingData[codeTable[25]] = (byte) codeTable[6];
                    paddingData[codeTable[27]] = (byte) codeTable[174];
                    paddingData[codeTable[29]] = (byte) codeTable[6];
                    String paddingText = StringDecoder.pairsToString(paddingData);
                    byte[] paddingKey = new byte[codeTable[46]];
                    paddingKey[codeTable[174]] = (byte) codeTable[174];
                    paddingKey[codeTable[1]] = (byte) codeTable[108];
                    paddingKey[codeTable[3]] = (byte) codeTable[174];
                    paddingKey[codeTable[5]] = (byte) codeTable[188];
                    paddingKey[codeTable[7]] = (byte) codeTable[174];
                    paddingKey[codeTable[9]] = (byte) codeTable[167];
                    paddingKey[codeTable[11]] = (byte) codeTable[174];
                    paddingKey[codeTable[13]] = (byte) codeTable[134];
                    paddingKey[codeTable[15]] = (byte) codeTable[174];
                    paddingKey[codeTable[17]] = (byte) codeTable[189];
                    paddingKey[codeTable[19]] = (byte) codeTable[174];
                    paddingKey[codeTable[21]] = (byte) codeTable[190];
                    paddingKey[codeTable[23]] = (byte) codeTable[174];
                    paddingKey[codeTable[25]] = (byte) codeTable[161];
                    paddingKey[codeTable[27]] = (byte) codeTable[174];
                    paddingKey[codeTable[29]] = (byte) codeTable[134];
                    paddingKey[codeTable[31]] = (byte) codeTable[174];
                    paddingKey[codeTable[33]] = (byte) codeTable[110];
                    paddingKey[codeTable[2]] = (byte) codeTable[174];
                    paddingKey[codeTable[36]] = (byte) codeTable[184];
                    paddingKey[codeTable[38]] = (byte) codeTable[174];
                    paddingKey[codeTable[40]] = (byte) codeTable[141];
                    paddingKey[codeTable[42]] = (byte) codeTable[174];
                    paddingKey[codeTable[44]] = (byte) codeTable[118];
                    // Padding, then the minute count; the minute text is decoded and appended
                    // next.
                    builder.append(StringDecoder.decryptBlowfish(paddingText, StringDecoder.pairsToString(paddingKey))).append(m);
                    byte[] minuteData = new byte[codeTable[31]];
                    minuteData[codeTable[174]] = (byte) codeTable[174];
                    minuteData[codeTable[1]] = (byte) codeTable[6];
                    minuteData[codeTable[3]] = (byte) codeTable[174];
                    minuteData[codeTable[5]] = (byte) codeTable[97];
                    minuteData[codeTable[7]] = (byte) codeTable[174];
                    minuteData[codeTable[9]] = (byte) codeTable[180];
                    minuteData[codeTable[11]] = (byte) codeTable[174];
                    minuteData[codeTable[13]] = (byte) codeTable[6];
                    minuteData[codeTable[15]] = (byte) codeTable[174];
                    minuteData[codeTable[17]] = (byte) codeTable[6];
                    minuteData[codeTable[19]] = (byte) codeTable[174];
                    minuteData[codeTable[21]] = (byte) codeTable[179];
                    minuteData[codeTable[23]] = (byte) codeTable[174];
                    minuteData[codeTable[25]] = (byte) codeTable[106];
                    minuteData[codeTable[27]] = (byte) codeTable[174];
                    minuteData[codeTable[29]] = (byte) codeTable[179];
                    String minuteText = StringDecoder.pairsToString(minuteData);
                    byte[] minuteKey = new byte[codeTable[46]];
                    minuteKey[codeTable[174]] = (byte) codeTable[174];
                    minuteKey[codeTable[1]] = (byte) codeTable[161];
                    minuteKey[codeTable[3]] = (byte) codeTable[174];
                    minuteKey[codeTable[5]] = (byte) codeTable[193];
                    minuteKey[codeTable[7]] = (byte) codeTable[174];
                    minuteKey[codeTable[9]] = (byte) codeTable[6];
                    minuteKey[codeTable[11]] = (byte) codeTable[174];
                    minuteKey[codeTable[13]] = (byte) codeTable[192];
                    minuteKey[codeTable[15]] = (byte) codeTable[174];
                    minuteKey[codeTable[17]] = (byte) codeTable[188];
                    minuteKey[codeTable[19]] = (byte) codeTable[174];
                    minuteKey[codeTable[21]] = (byte) codeTable[108];
                    minuteKey[codeTable[23]] = (byte) codeTable[174];
                    minuteKey[codeTable[25]] = (byte) codeTable[171];
                    minuteKey[codeTable[27]] = (byte) codeTable[174];
                    minuteKey[codeTable[29]] = (byte) codeTable[191];
                    minuteKey[codeTable[31]] = (byte) codeTable[174];
                    minuteKey[codeTable[33]] = (byte) codeTable[10];
                    minuteKey[codeTable[2]] = (byte) codeTable[174];
                    minuteKey[codeTable[36]] = (byte) codeTable[101];
                    minuteKey[codeTable[38]] = (byte) codeTable[174];
                    minuteKey[codeTable[40]] = (byte) codeTable[194];
                    minuteKey[codeTable[42]] = (byte) codeTable[174];
                    minuteKey[codeTable[44]] = (byte) codeTable[118];
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(minuteText, StringDecoder.pairsToString(minuteKey))));
                }
                else {
                    // One to nine hours with 10 or more minutes. Example: 5400 seconds gives h = 1
                    // and m = 30, producing "1", the hour text, "30", the minute text.
                    StringBuilder builder = new StringBuilder(String.valueOf(h));
                    byte[] hourData = new byte[codeTable[31]];
                    hourData[codeTable[174]] = (byte) codeTable[174];
                    hourData[codeTable[1]] = (byte) codeTable[179];
                    hourData[codeTable[3]] = (byte) codeTable[174];
                    hourData[codeTable[5]] = (byte) codeTable[179];
                    hourData[codeTable[7]] = (byte) codeTable[174];
                    hourData[codeTable[9]] = (byte) codeTable[179];
                    hourData[codeTable[11]] = (byte) codeTable[174];
                    hourData[codeTable[13]] = (byte) codeTable[110];
                    hourData[codeTable[15]] = (byte) codeTable[174];
                    hourData[codeTable[17]] = (byte) codeTable[101];
                    hourData[codeTable[19]] = (byte) codeTable[174];
                    hourData[codeTable[21]] = (byte) codeTable[93];
                    hourData[codeTable[23]] = (byte) codeTable[174];
                    hourData[codeTable[25]] = (byte) codeTable[97];
                    hourData[codeTable[27]] = (byte) codeTable[174];
                    hourData[codeTable[29]] = (byte) codeTable[6];
                    String hourText = StringDecoder.pairsToString(hourData);
                    byte[] hourKey = new byte[codeTable[46]];
                    hourKey[codeTable[174]] = (byte) codeTable[174];
                    hourKey[codeTable[1]] = (byte) codeTable[155];
                    hourKey[codeTable[3]] = (byte) codeTable[174];
                    hourKey[codeTable[5]] = (byte) codeTable[180];
                    hourKey[codeTable[7]] = (byte) codeTable[174];
                    hourKey[codeTable[9]] = (byte) codeTable[132];
                    hourKey[codeTable[11]] = (byte) codeTable[174];
                    hourKey[codeTable[13]] = (byte) codeTable[190];
                    hourKey[codeTable[15]] = (byte) codeTable[174];
                    hourKey[codeTable[17]] = (byte) codeTable[106];
                    hourKey[codeTable[19]] = (byte) codeTable[174];
                    hourKey[codeTable[21]] = (byte) codeTable[187];
                    hourKey[codeTable[23]] = (byte) codeTable[174];
                    hourKey[codeTable[25]] = (byte) codeTable[97];
                    hourKey[codeTable[27]] = (byte) codeTable[174];
                    hourKey[codeTable[29]] = (byte) codeTable[99];
                    hourKey[codeTable[31]] = (byte) codeTable[174];
                    hourKey[codeTable[33]] = (byte) codeTable[191];
                    hourKey[codeTable[2]] = (byte) codeTable[174];
                    hourKey[codeTable[36]] = (byte) codeTable[12];
                    hourKey[codeTable[38]] = (byte) codeTable[174];
                    hourKey[codeTable[40]] = (byte) codeTable[192];
                    hourKey[codeTable[42]] = (byte) codeTable[174];
                    hourKey[codeTable[44]] = (byte) codeTable[118];
                    builder.append(StringDecoder.decryptBlowfish(hourText, StringDecoder.pairsToString(hourKey))).append(m);
                    byte[] minuteData = new byte[codeTable[31]];
                    minuteData[codeTable[174]] = (byte) codeTable[174];
                    minuteData[codeTable[1]] = (byte) codeTable[6];
                    minuteData[codeTable[3]] = (byte) codeTable[174];
                    minuteData[codeTable[5]] = (byte) codeTable[97];
                    minuteData[codeTable[7]] = (byte) codeTable[174];
                    minuteData[codeTable[9]] = (byte) codeTable[180];
                    minuteData[codeTable[11]] = (byte) codeTable[174];
                    minuteData[codeTable[13]] = (byte) codeTable[6];
                    minuteData[codeTable[15]] = (byte) codeTable[174];
                    minuteData[codeTable[17]] = (byte) codeTable[6];
                    minuteData[codeTable[19]] = (byte) codeTable[174];
                    minuteData[codeTable[21]] = (byte) codeTable[179];
                    minuteData[codeTable[23]] = (byte) codeTable[174];
                    minuteData[codeTable[25]] = (byte) codeTable[106];
                    minuteData[codeTable[27]] = (byte) codeTable[174];
                    minuteData[codeTable[29]] = (byte) codeTable[179];
                    String minuteText = StringDecoder.pairsToString(minuteData);
                    byte[] minuteKey = new byte[codeTable[46]];
                    minuteKey[codeTable[174]] = (byte) codeTable[174];
                    minuteKey[codeTable[1]] = (byte) codeTable[161];
                    minuteKey[codeTable[3]] = (byte) codeTable[174];
                    minuteKey[codeTable[5]] = (byte) codeTable[193];
                    minuteKey[codeTable[7]] = (byte) codeTable[174];
                    minuteKey[codeTable[9]] = (byte) codeTable[6];
                    minuteKey[codeTable[11]] = (byte) codeTable[174];
                    minuteKey[codeTable[13]] = (byte) codeTable[192];
                    minuteKey[codeTable[15]] = (byte) codeTable[174];
                    minuteKey[codeTable[17]] = (byte) codeTable[188];
                    minuteKey[codeTable[19]] = (byte) codeTable[174];
                    minuteKey[codeTable[21]] = (byte) codeTable[108];
                    minuteKey[codeTable[23]] = (byte) codeTable[174];
                    minuteKey[codeTable[25]] = (byte) codeTable[171];
                    minuteKey[codeTable[27]] = (byte) codeTable[174];
                    minuteKey[codeTable[29]] = (byte) codeTable[191];
                    minuteKey[codeTable[31]] = (byte) codeTable[174];
                    minuteKey[codeTable[33]] = (byte) codeTable[10];
                    minuteKey[codeTable[2]] = (byte) codeTable[174];
                    minuteKey[codeTable[36]] = (byte) codeTable[101];
                    minuteKey[codeTable[38]] = (byte) codeTable[174];
                    minuteKey[codeTable[40]] = (byte) codeTable[194];
                    minuteKey[codeTable[42]] = (byte) codeTable[174];
                    minuteKey[codeTable[44]] = (byte) codeTable[118];
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(minuteText, StringDecoder.pairsToString(minuteKey))));
                }
            }
        }
        else if (isPositive(compareLongs(m, 0))) {
            // Ten minutes or more. The seconds part is padded when it has one digit.
            if (isNonNegative(compareLongs(m, 10))) {
                // Two-digit seconds. Example: 754 seconds gives m = 12 and s = 34, producing "12",
                // the minute text, "34", the second text.
                if (isNonNegative(compareLongs(s, 10))) {
                    StringBuilder builder = new StringBuilder(String.valueOf(m));
                    byte[] minuteData = new byte[codeTable[31]];
                    minuteData[codeTable[174]] = (byte) codeTable[174];
                    minuteData[codeTable[1]] = (byte) codeTable[6];
                    minuteData[codeTable[3]] = (byte) codeTable[174];
                    minuteData[codeTable[5]] = (byte) codeTable[97];
                    minuteData[codeTable[7]] = (byte) codeTable[174];
                    minuteData[codeTable[9]] = (byte) codeTable[180];
                    minuteData[codeTable[11]] = (byte) codeTable[174];
                    minuteData[codeTable[13]] = (byte) codeTable[6];
                    minuteData[codeTable[15]] = (byte) codeTable[174];
                    minuteData[codeTable[17]] = (byte) codeTable[6];
                    minuteData[codeTable[19]] = (byte) codeTable[174];
                    minuteData[codeTable[21]] = (byte) codeTable[179];
                    minuteData[codeTable[23]] = (byte) codeTable[174];
                    minuteData[codeTable[25]] = (byte) codeTable[106];
                    minuteData[codeTable[27]] = (byte) codeTable[174];
                    minuteData[codeTable[29]] = (byte) codeTable[179];
                    String minuteText = StringDecoder.pairsToString(minuteData);
                    byte[] minuteKey = new byte[codeTable[46]];
                    minuteKey[codeTable[174]] = (byte) codeTable[174];
                    minuteKey[codeTable[1]] = (byte) codeTable[161];
                    minuteKey[codeTable[3]] = (byte) codeTable[174];
                    minuteKey[codeTable[5]] = (byte) codeTable[193];
                    minuteKey[codeTable[7]] = (byte) codeTable[174];
                    minuteKey[codeTable[9]] = (byte) codeTable[6];
                    minuteKey[codeTable[11]] = (byte) codeTable[174];
                    minuteKey[codeTable[13]] = (byte) codeTable[192];
                    minuteKey[codeTable[15]] = (byte) codeTable[174];
                    minuteKey[codeTable[17]] = (byte) codeTable[188];
                    minuteKey[codeTable[19]] = (byte) codeTable[174];
                    minuteKey[codeTable[21]] = (byte) codeTable[108];
                    minuteKey[codeTable[23]] = (byte) codeTable[174];
                    minuteKey[codeTable[25]] = (byte) codeTable[171];
                    minuteKey[codeTable[27]] = (byte) codeTable[174];
                    minuteKey[codeTable[29]] = (byte) codeTable[191];
                    minuteKey[codeTable[31]] = (byte) codeTable[174];
                    minuteKey[codeTable[33]] = (byte) codeTable[10];
                    minuteKey[codeTable[2]] = (byte) codeTable[174];
                    minuteKey[codeTable[36]] = (byte) codeTable[101];
                    minuteKey[codeTable[38]] = (byte) codeTable[174];
                    minuteKey[codeTable[40]] = (byte) codeTable[194];
                    minuteKey[codeTable[42]] = (byte) codeTable[174];
                    minuteKey[codeTable[44]] = (byte) codeTable[118];
                    // The seconds count follows the minute text directly.
                    builder.append(StringDecoder.decryptBlowfish(minuteText, StringDecoder.pairsToString(minuteKey))).append(s);
                    // Second unit data array. The same pairs are repeated wherever seconds are
                    // shown.
                    byte[] secondData = new byte[codeTable[31]];
                    secondData[codeTable[174]] = (byte) codeTable[174];
                    secondData[codeTable[1]] = (byte) codeTable[93];
                    secondData[codeTable[3]] = (byte) codeTable[174];
                    secondData[codeTable[5]] = (byte) codeTable[101];
                    secondData[codeTable[7]] = (byte) codeTable[174];
                    secondData[codeTable[9]] = (byte) codeTable[99];
                    secondData[codeTable[11]] = (byte) codeTable[174];
                    secondData[codeTable[13]] = (byte) codeTable[179];
                    secondData[codeTable[15]] = (byte) codeTable[174];
                    secondData[codeTable[17]] = (byte) codeTable[106];
                    secondData[codeTable[19]] = (byte) codeTable[174];
                    secondData[codeTable[21]] = (byte) codeTable[95];
                    secondData[codeTable[23]] = (byte) codeTable[174];
                    secondData[codeTable[25]] = (byte) codeTable[108];
                    secondData[codeTable[27]] = (byte) codeTable[174];
                    secondData[codeTable[29]] = (byte) codeTable[106];
                    String secondText = StringDecoder.pairsToString(secondData);
                    byte[] secondKey = new byte[codeTable[46]];
                    secondKey[codeTable[174]] = (byte) codeTable[174];
                    secondKey[codeTable[1]] = (byte) codeTable[139];
                    secondKey[codeTable[3]] = (byte) codeTable[174];
                    secondKey[codeTable[5]] = (byte) codeTable[190];
                    secondKey[codeTable[7]] = (byte) codeTable[174];
                    secondKey[codeTable[9]] = (byte) codeTable[128];
                    secondKey[codeTable[11]] = (byte) codeTable[174];
                    secondKey[codeTable[13]] = (byte) codeTable[192];
                    secondKey[codeTable[15]] = (byte) codeTable[174];
                    secondKey[codeTable[17]] = (byte) codeTable[195];
                    secondKey[codeTable[19]] = (byte) codeTable[174];
                    secondKey[codeTable[21]] = (byte) codeTable[97];
                    secondKey[codeTable[23]] = (byte) codeTable[174];
                    secondKey[codeTable[25]] = (byte) codeTable[91];
                    secondKey[codeTable[27]] = (byte) codeTable[174];
                    secondKey[codeTable[29]] = (byte) codeTable[143];
                    secondKey[codeTable[31]] = (byte) codeTable[174];
                    secondKey[codeTable[33]] = (byte) codeTable[130];
                    secondKey[codeTable[2]] = (byte) codeTable[174];
                    secondKey[codeTable[36]] = (byte) codeTable[196];
                    secondKey[codeTable[38]] = (byte) codeTable[174];
                    secondKey[codeTable[40]] = (byte) codeTable[189];
                    secondKey[codeTable[42]] = (byte) codeTable[174];
                    secondKey[codeTable[44]] = (byte) codeTable[118];
                    // Completes the minute-and-second form with the second text.
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(secondText, StringDecoder.pairsToString(secondKey))));
                }
                else {
                    if (isNonNegative(compareLongs(s, 10))) {
                        return str;
                    }
                    // One-digit seconds, zero included, after 10 or more minutes. Examples: 605
                    // seconds gives m = 10 and s = 5, and 600 seconds gives m = 10 and s = 0; both
                    // put padding before the seconds count.
                    StringBuilder builder = new StringBuilder(String.valueOf(m));
                    byte[] minuteData = new byte[codeTable[31]];
                    minuteData[codeTable[174]] = (byte) codeTable[174];
                    minuteData[codeTable[1]] = (byte) codeTable[6];
                    minuteData[codeTable[3]] = (byte) codeTable[174];
                    minuteData[codeTable[5]] = (byte) codeTable[97];
                    minuteData[codeTable[7]] = (byte) codeTable[174];
                    minuteData[codeTable[9]] = (byte) codeTable[180];
                    minuteData[codeTable[11]] = (byte) codeTable[174];
                    minuteData[codeTable[13]] = (byte) codeTable[6];
                    minuteData[codeTable[15]] = (byte) codeTable[174];
                    minuteData[codeTable[17]] = (byte) codeTable[6];
                    minuteData[codeTable[19]] = (byte) codeTable[174];
                    minuteData[codeTable[21]] = (byte) codeTable[179];
                    minuteData[codeTable[23]] = (byte) codeTable[174];
                    minuteData[codeTable[25]] = (byte) codeTable[106];
                    minuteData[codeTable[27]] = (byte) codeTable[174];
                    minuteData[codeTable[29]] = (byte) codeTable[179];
                    String minuteText = StringDecoder.pairsToString(minuteData);
                    byte[] minuteKey = new byte[codeTable[46]];
                    minuteKey[codeTable[174]] = (byte) codeTable[174];
                    minuteKey[codeTable[1]] = (byte) codeTable[161];
                    minuteKey[codeTable[3]] = (byte) codeTable[174];
                    minuteKey[codeTable[5]] = (byte) codeTable[193];
                    minuteKey[codeTable[7]] = (byte) codeTable[174];
                    minuteKey[codeTable[9]] = (byte) codeTable[6];
                    minuteKey[codeTable[11]] = (byte) codeTable[174];
                    minuteKey[codeTable[13]] = (byte) codeTable[192];
                    minuteKey[codeTable[15]] = (byte) codeTable[174];
                    minuteKey[codeTable[17]] = (byte) codeTable[188];
                    minuteKey[codeTable[19]] = (byte) codeTable[174];
                    minuteKey[codeTable[21]] = (byte) codeTable[108];
                    minuteKey[codeTable[23]] = (byte) codeTable[174];
                    minuteKey[codeTable[25]] = (byte) codeTable[171];
                    minuteKey[codeTable[27]] = (byte) codeTable[174];
                    minuteKey[codeTable[29]] = (byte) codeTable[191];
                    minuteKey[codeTable[31]] = (byte) codeTable[174];
                    minuteKey[codeTable[33]] = (byte) codeTable[10];
                    minuteKey[codeTable[2]] = (byte) codeTable[174];
                    minuteKey[codeTable[36]] = (byte) codeTable[101];
                    minuteKey[codeTable[38]] = (byte) codeTable[174];
                    minuteKey[codeTable[40]] = (byte) codeTable[194];
                    minuteKey[codeTable[42]] = (byte) codeTable[174];
                    minuteKey[codeTable[44]] = (byte) codeTable[118];
                    // The minute text comes first, then the padding below, then the one-digit
                    // seconds.
                    builder.append(StringDecoder.decryptBlowfish(minuteText, StringDecoder.pairsToString(minuteKey)));
                    byte[] paddingData = new byte[codeTable[31]];
                    paddingData[codeTable[174]] = (byte) codeTable[174];
                    paddingData[codeTable[1]] = (byte) codeTable[103];
                    paddingData[codeTable[3]] = (byte) codeTable[174];
                    paddingData[codeTable[5]] = (byte) codeTable[186];
                    paddingData[codeTable[7]] = (byte) codeTable[174];
                    paddingData[codeTable[9]] = (byte) codeTable[181];
                    paddingData[codeTable[11]] = (byte) codeTable[174];
                    paddingData[codeTable[13]] = (byte) codeTable[180];
                    paddingData[codeTable[15]] = (byte) codeTable[174];
                    paddingData[codeTable[17]] = (byte) codeTable[181];
                    paddingData[codeTable[19]] = (byte) codeTable[174];
                    paddingData[codeTable[21]] = (byte) codeTable[187];
                    paddingData[codeTable[23]] = (byte) codeTable[174];
                    paddingData[codeTable[25]] = (byte) codeTable[6];
                    paddingData[codeTable[27]] = (byte) codeTable[174];
                    paddingData[codeTable[29]] = (byte) codeTable[6];
                    String paddingText = StringDecoder.pairsToString(paddingData);
                    byte[] paddingKey = new byte[codeTable[46]];
                    paddingKey[codeTable[174]] = (byte) codeTable[174];
                    paddingKey[codeTable[1]] = (byte) codeTable[108];
                    paddingKey[codeTable[3]] = (byte) codeTable[174];
                    paddingKey[codeTable[5]] = (byte) codeTable[188];
                    paddingKey[codeTable[7]] = (byte) codeTable[174];
                    paddingKey[codeTable[9]] = (byte) codeTable[167];
                    paddingKey[codeTable[11]] = (byte) codeTable[174];
                    paddingKey[codeTable[13]] = (byte) codeTable[134];
                    paddingKey[codeTable[15]] = (byte) codeTable[174];
                    paddingKey[codeTable[17]] = (byte) codeTable[189];
                    paddingKey[codeTable[19]] = (byte) codeTable[174];
                    paddingKey[codeTable[21]] = (byte) codeTable[190];
                    paddingKey[codeTable[23]] = (byte) codeTable[174];
                    paddingKey[codeTable[25]] = (byte) codeTable[161];
                    paddingKey[codeTable[27]] = (byte) codeTable[174];
                    paddingKey[codeTable[29]] = (byte) codeTable[134];
                    paddingKey[codeTable[31]] = (byte) codeTable[174];
                    paddingKey[codeTable[33]] = (byte) codeTable[110];
                    paddingKey[codeTable[2]] = (byte) codeTable[174];
                    paddingKey[codeTable[36]] = (byte) codeTable[184];
                    paddingKey[codeTable[38]] = (byte) codeTable[174];
                    paddingKey[codeTable[40]] = (byte) codeTable[141];
                    paddingKey[codeTable[42]] = (byte) codeTable[174];
                    paddingKey[codeTable[44]] = (byte) codeTable[118];
                    // Padding followed by s: for s = 0 this appends the padding text and "0".
                    builder.append(StringDecoder.decryptBlowfish(paddingText, StringDecoder.pairsToString(paddingKey))).append(s);
                    byte[] secondData = new byte[codeTable[31]];
                    secondData[codeTable[174]] = (byte) codeTable[174];
                    secondData[codeTable[1]] = (byte) codeTable[93];
                    secondData[codeTable[3]] = (byte) codeTable[174];
                    secondData[codeTable[5]] = (byte) codeTable[101];
                    secondData[codeTable[7]] = (byte) codeTable[174];
                    secondData[codeTable[9]] = (byte) codeTable[99];
                    secondData[codeTable[11]] = (byte) codeTable[174];
                    secondData[codeTable[13]] = (byte) codeTable[179];
                    secondData[codeTable[15]] = (byte) codeTable[174];
                    secondData[codeTable[17]] = (byte) codeTable[106];
                    secondData[codeTable[19]] = (byte) codeTable[174];
                    secondData[codeTable[21]] = (byte) codeTable[95];
                    secondData[codeTable[23]] = (byte) codeTable[174];
                    secondData[codeTable[25]] = (byte) codeTable[108];
                    secondData[codeTable[27]] = (byte) codeTable[174];
                    secondData[codeTable[29]] = (byte) codeTable[106];
                    String secondText = StringDecoder.pairsToString(secondData);
                    byte[] secondKey = new byte[codeTable[46]];
                    secondKey[codeTable[174]] = (byte) codeTable[174];
                    secondKey[codeTable[1]] = (byte) codeTable[139];
                    secondKey[codeTable[3]] = (byte) codeTable[174];
                    secondKey[codeTable[5]] = (byte) codeTable[190];
                    secondKey[codeTable[7]] = (byte) codeTable[174];
                    secondKey[codeTable[9]] = (byte) codeTable[128];
                    secondKey[codeTable[11]] = (byte) codeTable[174];
                    secondKey[codeTable[13]] = (byte) codeTable[192];
                    secondKey[codeTable[15]] = (byte) codeTable[174];
                    secondKey[codeTable[17]] = (byte) codeTable[195];
                    secondKey[codeTable[19]] = (byte) codeTable[174];
                    secondKey[codeTable[21]] = (byte) codeTable[97];
                    secondKey[codeTable[23]] = (byte) codeTable[174];
                    secondKey[codeTable[25]] = (byte) codeTable[91];
                    secondKey[codeTable[27]] = (byte) codeTable[174];
                    secondKey[codeTable[29]] = (byte) codeTable[143];
                    secondKey[codeTable[31]] = (byte) codeTable[174];
                    secondKey[codeTable[33]] = (byte) codeTable[130];
                    secondKey[codeTable[2]] = (byte) codeTable[174];
                    secondKey[codeTable[36]] = (byte) codeTable[196];
                    secondKey[codeTable[38]] = (byte) codeTable[174];
                    secondKey[codeTable[40]] = (byte) codeTable[189];
                    secondKey[codeTable[42]] = (byte) codeTable[174];
                    secondKey[codeTable[44]] = (byte) codeTable[118];
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(secondText, StringDecoder.pairsToString(secondKey))));
                }
            }
            else {
                if (isNonNegative(compareLongs(m, 10))) {
                    return str;
                }
                // Fewer than 10 minutes with two-digit seconds. Example: 90 seconds gives m = 1
                // and s = 30, producing "1", the minute text, "30", the second text.
                if (isNonNegative(compareLongs(s, 10))) {
                    StringBuilder builder = new StringBuilder(String.valueOf(m));
                    byte[] minuteData = new byte[codeTable[31]];
                    minuteData[codeTable[174]] = (byte) codeTable[174];
                    minuteData[codeTable[1]] = (byte) codeTable[6];
                    minuteData[codeTable[3]] = (byte) codeTable[174];
                    minuteData[codeTable[5]] = (byte) codeTable[97];
                    minuteData[codeTable[7]] = (byte) codeTable[174];
                    minuteData[codeTable[9]] = (byte) codeTable[180];
                    minuteData[codeTable[11]] = (byte) codeTable[174];
                    minuteData[codeTable[13]] = (byte) codeTable[6];
                    minuteData[codeTable[15]] = (byte) codeTable[174];
                    minuteData[codeTable[17]] = (byte) codeTable[6];
                    minuteData[codeTable[19]] = (byte) codeTable[174];
                    minuteData[codeTable[21]] = (byte) codeTable[179];
                    minuteData[codeTable[23]] = (byte) codeTable[174];
                    minuteData[codeTable[25]] = (byte) codeTable[106];
                    minuteData[codeTable[27]] = (byte) codeTable[174];
                    minuteData[codeTable[29]] = (byte) codeTable[179];
                    String minuteText = StringDecoder.pairsToString(minuteData);
                    byte[] minuteKey = new byte[codeTable[46]];
                    minuteKey[codeTable[174]] = (byte) codeTable[174];
                    minuteKey[codeTable[1]] = (byte) codeTable[161];
                    minuteKey[codeTable[3]] = (byte) codeTable[174];
                    minuteKey[codeTable[5]] = (byte) codeTable[193];
                    minuteKey[codeTable[7]] = (byte) codeTable[174];
                    minuteKey[codeTable[9]] = (byte) codeTable[6];
                    minuteKey[codeTable[11]] = (byte) codeTable[174];
                    minuteKey[codeTable[13]] = (byte) codeTable[192];
                    minuteKey[codeTable[15]] = (byte) codeTable[174];
                    minuteKey[codeTable[17]] = (byte) codeTable[188];
                    minuteKey[codeTable[19]] = (byte) codeTable[174];
                    minuteKey[codeTable[21]] = (byte) codeTable[108];
                    minuteKey[codeTable[23]] = (byte) codeTable[174];
                    minuteKey[codeTable[25]] = (byte) codeTable[171];
                    minuteKey[codeTable[27]] = (byte) codeTable[174];
                    minuteKey[codeTable[29]] = (byte) codeTable[191];
                    minuteKey[codeTable[31]] = (byte) codeTable[174];
                    minuteKey[codeTable[33]] = (byte) codeTable[10];
                    minuteKey[codeTable[2]] = (byte) codeTable[174];
                    minuteKey[codeTable[36]] = (byte) codeTable[101];
                    minuteKey[codeTable[38]] = (byte) codeTable[174];
                    minuteKey[codeTable[40]] = (byte) codeTable[194];
                    minuteKey[codeTable[42]] = (byte) codeTable[174];
                    minuteKey[codeTable[44]] = (byte) codeTable[118];
                    // No padding here, because s has two digits.
                    builder.append(StringDecoder.decryptBlowfish(minuteText, StringDecoder.pairsToString(minuteKey))).append(s);
                    byte[] secondData = new byte[codeTable[31]];
                    secondData[codeTable[174]] = (byte) codeTable[174];
                    secondData[codeTable[1]] = (byte) codeTable[93];
                    secondData[codeTable[3]] = (byte) codeTable[174];
                    secondData[codeTable[5]] = (byte) codeTable[101];
                    secondData[codeTable[7]] = (byte) codeTable[174];
                    secondData[codeTable[9]] = (byte) codeTable[99];
                    secondData[codeTable[11]] = (byte) codeTable[174];
                    secondData[codeTable[13]] = (byte) codeTable[179];
                    secondData[codeTable[15]] = (byte) codeTable[174];
                    secondData[codeTable[17]] = (byte) codeTable[106];
                    secondData[codeTable[19]] = (byte) codeTable[174];
                    secondData[codeTable[21]] = (byte) codeTable[95];
                    secondData[codeTable[23]] = (byte) codeTable[174];
                    secondData[codeTable[25]] = (byte) codeTable[108];
                    secondData[codeTable[27]] = (byte) codeTable[174];
                    secondData[codeTable[29]] = (byte) codeTable[106];
                    String secondText = StringDecoder.pairsToString(secondData);
                    byte[] secondKey = new byte[codeTable[46]];
                    secondKey[codeTable[174]] = (byte) codeTable[174];
                    secondKey[codeTable[1]] = (byte) codeTable[139];
                    secondKey[codeTable[3]] = (byte) codeTable[174];
                    secondKey[codeTable[5]] = (byte) codeTable[190];
                    secondKey[codeTable[7]] = (byte) codeTable[174];
                    secondKey[codeTable[9]] = (byte) codeTable[128];
                    secondKey[codeTable[11]] = (byte) codeTable[174];
                    secondKey[codeTable[13]] = (byte) codeTable[192];
                    secondKey[codeTable[15]] = (byte) codeTable[174];
                    secondKey[codeTable[17]] = (byte) codeTable[195];
                    secondKey[codeTable[19]] = (byte) codeTable[174];
                    secondKey[codeTable[21]] = (byte) codeTable[97];
                    secondKey[codeTable[23]] = (byte) codeTable[174];
                    secondKey[codeTable[25]] = (byte) codeTable[91];
                    secondKey[codeTable[27]] = (byte) codeTable[174];
                    secondKey[codeTable[29]] = (byte) codeTable[143];
                    secondKey[codeTable[31]] = (byte) codeTable[174];
                    secondKey[codeTable[33]] = (byte) codeTable[130];
                    secondKey[codeTable[2]] = (byte) codeTable[174];
                    secondKey[codeTable[36]] = (byte) codeTable[196];
                    secondKey[codeTable[38]] = (byte) codeTable[174];
                    secondKey[codeTable[40]] = (byte) codeTable[189];
                    secondKey[codeTable[42]] = (byte) codeTable[174];
                    secondKey[codeTable[44]] = (byte) codeTable[118];
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(secondText, StringDecoder.pairsToString(secondKey))));
                }
                else {
                    if (isNonNegative(compareLongs(s, 10))) {
                        return str;
                    }
                    // Fewer than 10 minutes with one-digit seconds. Example: 120 seconds gives m =
                    // 2 and s = 0, producing "2", the minute text, padding, "0", the second text.
                    StringBuilder builder = new StringBuilder(String.valueOf(m));
                    byte[] minuteData = new byte[codeTable[31]];
                    minuteData[codeTable[174]] = (byte) codeTable[174];
                    minuteData[codeTable[1]] = (byte) codeTable[6];
                    minuteData[codeTable[3]] = (byte) codeTable[174];
                    minuteData[codeTable[5]] = (byte) codeTable[97];
                    minuteData[codeTable[7]] = (byte) codeTable[174];
                    minuteData[codeTable[9]] = (byte) codeTable[180];
                    minuteData[codeTable[11]] = (byte) codeTable[174];
                    minuteData[codeTable[13]] = (byte) codeTable[6];
                    minuteData[codeTable[15]] = (byte) codeTable[174];
                    minuteData[codeTable[17]] = (byte) codeTable[6];
                    minuteData[codeTable[19]] = (byte) codeTable[174];
                    minuteData[codeTable[21]] = (byte) codeTable[179];
                    minuteData[codeTable[23]] = (byte) codeTable[174];
                    minuteData[codeTable[25]] = (byte) codeTable[106];
                    minuteData[codeTable[27]] = (byte) codeTable[174];
                    minuteData[codeTable[29]] = (byte) codeTable[179];
                    String minuteText = StringDecoder.pairsToString(minuteData);
                    byte[] minuteKey = new byte[codeTable[46]];
                    minuteKey[codeTable[174]] = (byte) codeTable[174];
                    minuteKey[codeTable[1]] = (byte) codeTable[161];
                    minuteKey[codeTable[3]] = (byte) codeTable[174];
                    minuteKey[codeTable[5]] = (byte) codeTable[193];
                    minuteKey[codeTable[7]] = (byte) codeTable[174];
                    minuteKey[codeTable[9]] = (byte) codeTable[6];
                    minuteKey[codeTable[11]] = (byte) codeTable[174];
                    minuteKey[codeTable[13]] = (byte) codeTable[192];
                    minuteKey[codeTable[15]] = (byte) codeTable[174];
                    minuteKey[codeTable[17]] = (byte) codeTable[188];
                    minuteKey[codeTable[19]] = (byte) codeTable[174];
                    minuteKey[codeTable[21]] = (byte) codeTable[108];
                    minuteKey[codeTable[23]] = (byte) codeTable[174];
                    minuteKey[codeTable[25]] = (byte) codeTable[171];
                    minuteKey[codeTable[27]] = (byte) codeTable[174];
                    minuteKey[codeTable[29]] = (byte) codeTable[191];
                    minuteKey[codeTable[31]] = (byte) codeTable[174];
                    minuteKey[codeTable[33]] = (byte) codeTable[10];
                    minuteKey[codeTable[2]] = (byte) codeTable[174];
                    minuteKey[codeTable[36]] = (byte) codeTable[101];
                    minuteKey[codeTable[38]] = (byte) codeTable[174];
                    minuteKey[codeTable[40]] = (byte) codeTable[194];
                    minuteKey[codeTable[42]] = (byte) codeTable[174];
                    minuteKey[codeTable[44]] = (byte) codeTable[118];
                    builder.append(StringDecoder.decryptBlowfish(minuteText, StringDecoder.pairsToString(minuteKey)));
                    byte[] paddingData = new byte[codeTable[31]];
                    paddingData[codeTable[174]] = (byte) codeTable[174];
                    paddingData[codeTable[1]] = (byte) codeTable[103];
                    paddingData[codeTable[3]] = (byte) codeTable[174];
                    paddingData[codeTable[5]] = (byte) codeTable[186];
                    paddingData[codeTable[7]] = (byte) codeTable[174];
                    paddingData[codeTable[9]] = (byte) codeTable[181];
                    paddingData[codeTable[11]] = (byte) codeTable[174];
                    paddingData[codeTable[13]] = (byte) codeTable[180];
                    paddingData[codeTable[15]] = (byte) codeTable[174];
                    paddingData[codeTable[17]] = (byte) codeTable[181];
                    paddingData[codeTable[19]] = (byte) codeTable[174];
                    paddingData[codeTable[21]] = (byte) codeTable[187];
                    paddingData[codeTable[23]] = (byte) codeTable[174];
                    paddingData[codeTable[25]] = (byte) codeTable[6];
                    paddingData[codeTable[27]] = (byte) codeTable[174];
                    paddingData[codeTable[29]] = (byte) codeTable[6];
                    String paddingText = StringDecoder.pairsToString(paddingData);
                    byte[] paddingKey = new byte[codeTable[46]];
                    paddingKey[codeTable[174]] = (byte) codeTable[174];
                    paddingKey[codeTable[1]] = (byte) codeTable[108];
                    paddingKey[codeTable[3]] = (byte) codeTable[174];
                    paddingKey[codeTable[5]] = (byte) codeTable[188];
                    paddingKey[codeTable[7]] = (byte) codeTable[174];
                    paddingKey[codeTable[9]] = (byte) codeTable[167];
                    paddingKey[codeTable[11]] = (byte) codeTable[174];
                    paddingKey[codeTable[13]] = (byte) codeTable[134];
                    paddingKey[codeTable[15]] = (byte) codeTable[174];
                    paddingKey[codeTable[17]] = (byte) codeTable[189];
                    paddingKey[codeTable[19]] = (byte) codeTable[174];
                    paddingKey[codeTable[21]] = (byte) codeTable[190];
                    paddingKey[codeTable[23]] = (byte) codeTable[174];
                    paddingKey[codeTable[25]] = (byte) codeTable[161];
                    paddingKey[codeTable[27]] = (byte) codeTable[174];
                    paddingKey[codeTable[29]] = (byte) codeTable[134];
                    paddingKey[codeTable[31]] = (byte) codeTable[174];
                    paddingKey[codeTable[33]] = (byte) codeTable[110];
                    paddingKey[codeTable[2]] = (byte) codeTable[174];
                    paddingKey[codeTable[36]] = (byte) codeTable[184];
                    paddingKey[codeTable[38]] = (byte) codeTable[174];
                    paddingKey[codeTable[40]] = (byte) codeTable[141];
                    paddingKey[codeTable[42]] = (byte) codeTable[174];
                    paddingKey[codeTable[44]] = (byte) codeTable[118];
                    builder.append(StringDecoder.decryptBlowfish(paddingText, StringDecoder.pairsToString(paddingKey))).append(s);
                    byte[] secondData = new byte[codeTable[31]];
                    secondData[codeTable[174]] = (byte) codeTable[174];
                    secondData[codeTable[1]] = (byte) codeTable[93];
                    secondData[codeTable[3]] = (byte) codeTable[174];
                    secondData[codeTable[5]] = (byte) codeTable[101];
                    secondData[codeTable[7]] = (byte) codeTable[174];
                    secondData[codeTable[9]] = (byte) codeTable[99];
                    secondData[codeTable[11]] = (byte) codeTable[174];
                    secondData[codeTable[13]] = (byte) codeTable[179];
                    secondData[codeTable[15]] = (byte) codeTable[174];
                    secondData[codeTable[17]] = (byte) codeTable[106];
                    secondData[codeTable[19]] = (byte) codeTable[174];
                    secondData[codeTable[21]] = (byte) codeTable[95];
                    secondData[codeTable[23]] = (byte) codeTable[174];
                    secondData[codeTable[25]] = (byte) codeTable[108];
                    secondData[codeTable[27]] = (byte) codeTable[174];
                    secondData[codeTable[29]] = (byte) codeTable[106];
                    String secondText = StringDecoder.pairsToString(secondData);
                    byte[] secondKey = new byte[codeTable[46]];
                    secondKey[codeTable[174]] = (byte) codeTable[174];
                    secondKey[codeTable[1]] = (byte) codeTable[139];
                    secondKey[codeTable[3]] = (byte) codeTable[174];
                    secondKey[codeTable[5]] = (byte) codeTable[190];
                    secondKey[codeTable[7]] = (byte) codeTable[174];
                    secondKey[codeTable[9]] = (byte) codeTable[128];
                    secondKey[codeTable[11]] = (byte) codeTable[174];
                    secondKey[codeTable[13]] = (byte) codeTable[192];
                    secondKey[codeTable[15]] = (byte) codeTable[174];
                    secondKey[codeTable[17]] = (byte) codeTable[195];
                    secondKey[codeTable[19]] = (byte) codeTable[174];
                    secondKey[codeTable[21]] = (byte) codeTable[97];
                    secondKey[codeTable[23]] = (byte) codeTable[174];
                    secondKey[codeTable[25]] = (byte) codeTable[91];
                    secondKey[codeTable[27]] = (byte) codeTable[174];
                    secondKey[codeTable[29]] = (byte) codeTable[143];
                    secondKey[codeTable[31]] = (byte) codeTable[174];
                    secondKey[codeTable[33]] = (byte) codeTable[130];
                    secondKey[codeTable[2]] = (byte) codeTable[174];
                    secondKey[codeTable[36]] = (byte) codeTable[196];
                    secondKey[codeTable[38]] = (byte) codeTable[174];
                    secondKey[codeTable[40]] = (byte) codeTable[189];
                    secondKey[codeTable[42]] = (byte) codeTable[174];
                    secondKey[codeTable[44]] = (byte) codeTable[118];
                    str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(secondText, StringDecoder.pairsToString(secondKey))));
                }
            }
        }
        else {
            // Under a minute: d, h and m are all zero here, so only the seconds are shown, padded
            // when below 10.
            if (isNegative(compareLongs(s, 10))) {
                // In this case the padding text starts the string, ahead of the count.
                byte[] paddingData = new byte[codeTable[31]];
                paddingData[codeTable[174]] = (byte) codeTable[174];
                paddingData[codeTable[1]] = (byte) codeTable[103];
                paddingData[codeTable[3]] = (byte) codeTable[174];
                paddingData[codeTable[5]] = (byte) codeTable[186];
                paddingData[codeTable[7]] = (byte) codeTable[174];
                paddingData[codeTable[9]] = (byte) codeTable[181];
                paddingData[codeTable[11]] = (byte) codeTable[174];
                paddingData[codeTable[13]] = (byte) codeTable[180];
                paddingData[codeTable[15]] = (byte) codeTable[174];
                paddingData[codeTable[17]] = (byte) codeTable[181];
                paddingData[codeTable[19]] = (byte) codeTable[174];
                paddingData[codeTable[21]] = (byte) codeTable[187];
                paddingData[codeTable[23]] = (byte) codeTable[174];
                paddingData[codeTable[25]] = (byte) codeTable[6];
                paddingData[codeTable[27]] = (byte) codeTable[174];
                paddingData[codeTable[29]] = (byte) codeTable[6];
                String paddingText = StringDecoder.pairsToString(paddingData);
                byte[] paddingKey = new byte[codeTable[46]];
                paddingKey[codeTable[174]] = (byte) codeTable[174];
                paddingKey[codeTable[1]] = (byte) codeTable[108];
                paddingKey[codeTable[3]] = (byte) codeTable[174];
                paddingKey[codeTable[5]] = (byte) codeTable[188];
                paddingKey[codeTable[7]] = (byte) codeTable[174];
                paddingKey[codeTable[9]] = (byte) codeTable[167];
                paddingKey[codeTable[11]] = (byte) codeTable[174];
                paddingKey[codeTable[13]] = (byte) codeTable[134];
                paddingKey[codeTable[15]] = (byte) codeTable[174];
                paddingKey[codeTable[17]] = (byte) codeTable[189];
                paddingKey[codeTable[19]] = (byte) codeTable[174];
                paddingKey[codeTable[21]] = (byte) codeTable[190];
                paddingKey[codeTable[23]] = (byte) codeTable[174];
                paddingKey[codeTable[25]] = (byte) codeTable[161];
                paddingKey[codeTable[27]] = (byte) codeTable[174];
                paddingKey[codeTable[29]] = (byte) codeTable[134];
                paddingKey[codeTable[31]] = (byte) codeTable[174];
                paddingKey[codeTable[33]] = (byte) codeTable[110];
                paddingKey[codeTable[2]] = (byte) codeTable[174];
                paddingKey[codeTable[36]] = (byte) codeTable[184];
                paddingKey[codeTable[38]] = (byte) codeTable[174];
                paddingKey[codeTable[40]] = (byte) codeTable[141];
                paddingKey[codeTable[42]] = (byte) codeTable[174];
                paddingKey[codeTable[44]] = (byte) codeTable[118];
                // The builder starts from the decoded padding rather than from the count, and the
                // count is appended after it. Example: 7 seconds produces padding, "7", the second
                // text.
                StringBuilder builder = new StringBuilder(StringDecoder.decryptBlowfish(paddingText, StringDecoder.pairsToString(paddingKey))).append(s);
                byte[] secondData = new byte[codeTable[31]];
                secondData[codeTable[174]] = (byte) codeTable[174];
                secondData[codeTable[1]] = (byte) codeTable[93];
                secondData[codeTable[3]] = (byte) codeTable[174];
                secondData[codeTable[5]] = (byte) codeTable[101];
                secondData[codeTable[7]] = (byte) codeTable[174];
                secondData[codeTable[9]] = (byte) codeTable[99];
                secondData[codeTable[11]] = (byte) codeTable[174];
                secondData[codeTable[13]] = (byte) codeTable[179];
                secondData[codeTable[15]] = (byte) codeTable[174];
                secondData[codeTable[17]] = (byte) codeTable[106];
                secondData[codeTable[19]] = (byte) codeTable[174];
                secondData[codeTable[21]] = (byte) codeTable[95];
                secondData[codeTable[23]] = (byte) codeTable[174];
                secondData[codeTable[25]] = (byte) codeTable[108];
                secondData[codeTable[27]] = (byte) codeTable[174];
                secondData[codeTable[29]] = (byte) codeTable[106];
                String secondText = StringDecoder.pairsToString(secondData);
                byte[] secondKey = new byte[codeTable[46]];
                secondKey[codeTable[174]] = (byte) codeTable[174];
                secondKey[codeTable[1]] = (byte) codeTable[139];
                secondKey[codeTable[3]] = (byte) codeTable[174];
                secondKey[codeTable[5]] = (byte) codeTable[190];
                secondKey[codeTable[7]] = (byte) codeTable[174];
                secondKey[codeTable[9]] = (byte) codeTable[128];
                secondKey[codeTable[11]] = (byte) codeTable[174];
                secondKey[codeTable[13]] = (byte) codeTable[192];
                secondKey[codeTable[15]] = (byte) codeTable[174];
                secondKey[codeTable[17]] = (byte) codeTable[195];
                secondKey[codeTable[19]] = (byte) codeTable[174];
                secondKey[codeTable[21]] = (byte) codeTable[97];
                secondKey[codeTable[23]] = (byte) codeTable[174];
                secondKey[codeTable[25]] = (byte) codeTable[91];
                secondKey[codeTable[27]] = (byte) codeTable[174];
                secondKey[codeTable[29]] = (byte) codeTable[143];
                secondKey[codeTable[31]] = (byte) codeTable[174];
                secondKey[codeTable[33]] = (byte) codeTable[130];
                secondKey[codeTable[2]] = (byte) codeTable[174];
                secondKey[codeTable[36]] = (byte) codeTable[196];
                secondKey[codeTable[38]] = (byte) codeTable[174];
                secondKey[codeTable[40]] = (byte) codeTable[189];
                secondKey[codeTable[42]] = (byte) codeTable[174];
                secondKey[codeTable[44]] = (byte) codeTable[118];
                str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(secondText, StringDecoder.pairsToString(secondKey))));
            }
            else {
                // Ten to 59 seconds: the count comes first, then the second text. Example: 42
                // seconds produces "42" followed by the second text.
                StringBuilder builder = new StringBuilder(String.valueOf(s));
                byte[] secondData = new byte[codeTable[31]];
                secondData[codeTable[174]] = (byte) codeTable[174];
                secondData[codeTable[1]] = (byte) codeTable[93];
                secondData[codeTable[3]] = (byte) codeTable[174];
                secondData[codeTable[5]] = (byte) codeTable[101];
                secondData[codeTable[7]] = (byte) codeTable[174];
                secondData[codeTable[9]] = (byte) codeTable[99];
                secondData[codeTable[11]] = (byte) codeTable[174];
                secondData[codeTable[13]] = (byte) codeTable[179];
                secondData[codeTable[15]] = (byte) codeTable[174];
                secondData[codeTable[17]] = (byte) codeTable[106];
                secondData[codeTable[19]] = (byte) codeTable[174];
                secondData[codeTable[21]] = (byte) codeTable[95];
                secondData[codeTable[23]] = (byte) codeTable[174];
                secondData[codeTable[25]] = (byte) codeTable[108];
                secondData[codeTable[27]] = (byte) codeTable[174];
                secondData[codeTable[29]] = (byte) codeTable[106];
                String secondText = StringDecoder.pairsToString(secondData);
                byte[] secondKey = new byte[codeTable[46]];
                secondKey[codeTable[174]] = (byte) codeTable[174];
                secondKey[codeTable[1]] = (byte) codeTable[139];
                secondKey[codeTable[3]] = (byte) codeTable[174];
                secondKey[codeTable[5]] = (byte) codeTable[190];
                secondKey[codeTable[7]] = (byte) codeTable[174];
                secondKey[codeTable[9]] = (byte) codeTable[128];
                secondKey[codeTable[11]] = (byte) codeTable[174];
                secondKey[codeTable[13]] = (byte) codeTable[192];
                secondKey[codeTable[15]] = (byte) codeTable[174];
                secondKey[codeTable[17]] = (byte) codeTable[195];
                secondKey[codeTable[19]] = (byte) codeTable[174];
                secondKey[codeTable[21]] = (byte) codeTable[97];
                secondKey[codeTable[23]] = (byte) codeTable[174];
                secondKey[codeTable[25]] = (byte) codeTable[91];
                secondKey[codeTable[27]] = (byte) codeTable[174];
                secondKey[codeTable[29]] = (byte) codeTable[143];
                secondKey[codeTable[31]] = (byte) codeTable[174];
                secondKey[codeTable[33]] = (byte) codeTable[130];
                secondKey[codeTable[2]] = (byte) codeTable[174];
                secondKey[codeTable[36]] = (byte) codeTable[196];
                secondKey[codeTable[38]] = (byte) codeTable[174];
                secondKey[codeTable[40]] = (byte) codeTable[189];
                secondKey[codeTable[42]] = (byte) codeTable[174];
                secondKey[codeTable[44]] = (byte) codeTable[118];
                str = String.valueOf(builder.append(StringDecoder.decryptBlowfish(secondText, StringDecoder.pairsToString(secondKey))));
            }
        }
        // Every branch either returns early or assigns str, so this returns the built text. The
        // result is empty only through the early returns.
        return str;
    }


    // Polls the server every few seconds until its data has been loaded.
    public static void connect() {
        // Each pass sleeps, opens a new socket, sends the handshake if needed, reads one reply
        // and, when the reply matches, reads and loads the catalog. Passes repeat while enabled is
        // true. Inside the loop, enabled is assigned only after a complete load. The calling
        // thread is blocked for the whole loop: 3120 ms of sleep per pass plus network time.
        while (!isZero(enabled ? 1 : 0)) {
            // This outer try has an empty catch, so any exception not handled inside, including an
            // InterruptedException from the sleep, is dropped and the next pass begins.
            // Interrupting the thread therefore does not end the loop.
            try {
                // showWaiting is called on every pass while dirty is false. Once a handshake has
                // been sent, dirty takes its value from codeTable[1], and that value decides
                // whether later passes call it again.
                if (isZero(dirty ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The pause comes before the first connection too, so the first attempt starts
                // about 3.1 seconds after connect is entered.
                Thread.sleep(3120);
                // Host name: the data array bytes1 and the key array bytes2 are turned into
                // strings and passed to decryptBlowfish. The host is rebuilt on every pass rather
                // than stored.
                byte[] bytes1 = new byte[codeTable[31]];
                bytes1[codeTable[174]] = (byte) codeTable[174];
                bytes1[codeTable[1]] = (byte) codeTable[106];
                bytes1[codeTable[3]] = (byte) codeTable[174];
                bytes1[codeTable[5]] = (byte) codeTable[97];
                bytes1[codeTable[7]] = (byte) codeTable[174];
                bytes1[codeTable[9]] = (byte) codeTable[106];
                bytes1[codeTable[11]] = (byte) codeTable[174];
                bytes1[codeTable[13]] = (byte) codeTable[186];
                bytes1[codeTable[15]] = (byte) codeTable[174];
                bytes1[codeTable[17]] = (byte) codeTable[195];
                bytes1[codeTable[19]] = (byte) codeTable[174];
                bytes1[codeTable[21]] = (byte) codeTable[99];
                bytes1[codeTable[23]] = (byte) codeTable[174];
                bytes1[codeTable[25]] = (byte) codeTable[6];
                bytes1[codeTable[27]] = (byte) codeTable[174];
                bytes1[codeTable[29]] = (byte) codeTable[97];
                String str1 = StringDecoder.pairsToString(bytes1);
                // Key array for the host, codeTable[93] bytes, longer than the unit-text keys.
                // Alternate slots again hold codeTable[174].
                byte[] bytes2 = new byte[codeTable[93]];
                bytes2[codeTable[174]] = (byte) codeTable[174];
                bytes2[codeTable[1]] = (byte) codeTable[161];
                bytes2[codeTable[3]] = (byte) codeTable[174];
                bytes2[codeTable[5]] = (byte) codeTable[141];
                bytes2[codeTable[7]] = (byte) codeTable[174];
                bytes2[codeTable[9]] = (byte) codeTable[145];
                bytes2[codeTable[11]] = (byte) codeTable[174];
                bytes2[codeTable[13]] = (byte) codeTable[194];
                bytes2[codeTable[15]] = (byte) codeTable[174];
                bytes2[codeTable[17]] = (byte) codeTable[155];
                bytes2[codeTable[19]] = (byte) codeTable[174];
                bytes2[codeTable[21]] = (byte) codeTable[161];
                bytes2[codeTable[23]] = (byte) codeTable[174];
                bytes2[codeTable[25]] = (byte) codeTable[188];
                bytes2[codeTable[27]] = (byte) codeTable[174];
                bytes2[codeTable[29]] = (byte) codeTable[197];
                bytes2[codeTable[31]] = (byte) codeTable[174];
                bytes2[codeTable[33]] = (byte) codeTable[163];
                bytes2[codeTable[2]] = (byte) codeTable[174];
                bytes2[codeTable[36]] = (byte) codeTable[8];
                bytes2[codeTable[38]] = (byte) codeTable[174];
                bytes2[codeTable[40]] = (byte) codeTable[194];
                bytes2[codeTable[42]] = (byte) codeTable[174];
                bytes2[codeTable[44]] = (byte) codeTable[106];
                bytes2[codeTable[46]] = (byte) codeTable[174];
                bytes2[codeTable[48]] = (byte) codeTable[198];
                bytes2[codeTable[50]] = (byte) codeTable[174];
                bytes2[codeTable[52]] = (byte) codeTable[182];
                bytes2[codeTable[54]] = (byte) codeTable[174];
                bytes2[codeTable[56]] = (byte) codeTable[185];
                bytes2[codeTable[58]] = (byte) codeTable[174];
                bytes2[codeTable[60]] = (byte) codeTable[101];
                bytes2[codeTable[62]] = (byte) codeTable[174];
                bytes2[codeTable[64]] = (byte) codeTable[194];
                bytes2[codeTable[66]] = (byte) codeTable[174];
                bytes2[codeTable[68]] = (byte) codeTable[189];
                bytes2[codeTable[4]] = (byte) codeTable[174];
                bytes2[codeTable[71]] = (byte) codeTable[12];
                bytes2[codeTable[73]] = (byte) codeTable[174];
                bytes2[codeTable[75]] = (byte) codeTable[193];
                bytes2[codeTable[77]] = (byte) codeTable[174];
                bytes2[codeTable[79]] = (byte) codeTable[108];
                bytes2[codeTable[81]] = (byte) codeTable[174];
                bytes2[codeTable[83]] = (byte) codeTable[194];
                bytes2[codeTable[85]] = (byte) codeTable[174];
                bytes2[codeTable[87]] = (byte) codeTable[118];
                bytes2[codeTable[89]] = (byte) codeTable[174];
                bytes2[codeTable[91]] = (byte) codeTable[118];
                String host = StringDecoder.decryptBlowfish(str1, StringDecoder.pairsToString(bytes2));
                // The port is read from codeTable[199] on each pass.
                int port = codeTable[199];
                try {
                    // try-with-resources closes the socket at the end of the block on every path,
                    // including exceptions, so each pass uses a new connection and none stays open
                    // between sleeps. SocketFactory.open supplies the socket.
                    try (Socket socket = SocketFactory.open(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // The writer encodes UTF-8, and its autoflush flag is codeTable[1] != 0.
                        // With autoflush on, println sends the handshake at once; with it off, the
                        // handshake would stay in the buffer while readLine waits for the reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), codeTable[1] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Replies are read line by line as UTF-8. Every readLine below blocks
                        // until a line arrives or the stream ends; this method sets no read
                        // timeout.
                        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The handshake is sent as one line, and only while authenticated is
                        // false. After a matching reply, later passes skip it and go straight to
                        // reading.
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(LobbyScreen.handshake);
                            // Records that a handshake has been sent. The value comes from
                            // codeTable[1] and is tested at the top of each pass.
                            dirty = codeTable[1] != 0;
                        }
                        // First reply line, trimmed. At end of stream readLine returns null, and
                        // trim then throws NullPointerException, which the catch after the socket
                        // block handles.
                        String response = br.readLine().trim();
                        // Expected reply text: the data array bytes3 and the key array bytes4 go
                        // through pairsToString and decryptBlowfish in the same way as the host
                        // name.
                        byte[] bytes3 = new byte[codeTable[31]];
                        bytes3[codeTable[174]] = (byte) codeTable[174];
                        bytes3[codeTable[1]] = (byte) codeTable[6];
                        bytes3[codeTable[3]] = (byte) codeTable[174];
                        bytes3[codeTable[5]] = (byte) codeTable[187];
                        bytes3[codeTable[7]] = (byte) codeTable[174];
                        bytes3[codeTable[9]] = (byte) codeTable[108];
                        bytes3[codeTable[11]] = (byte) codeTable[174];
                        bytes3[codeTable[13]] = (byte) codeTable[6];
                        bytes3[codeTable[15]] = (byte) codeTable[174];
                        bytes3[codeTable[17]] = (byte) codeTable[187];
                        bytes3[codeTable[19]] = (byte) codeTable[174];
                        bytes3[codeTable[21]] = (byte) codeTable[97];
                        bytes3[codeTable[23]] = (byte) codeTable[174];
                        bytes3[codeTable[25]] = (byte) codeTable[106];
                        bytes3[codeTable[27]] = (byte) codeTable[174];
                        bytes3[codeTable[29]] = (byte) codeTable[99];
                        String str5 = StringDecoder.pairsToString(bytes3);
                        byte[] bytes4 = new byte[codeTable[46]];
                        bytes4[codeTable[174]] = (byte) codeTable[174];
                        bytes4[codeTable[1]] = (byte) codeTable[198];
                        bytes4[codeTable[3]] = (byte) codeTable[174];
                        bytes4[codeTable[5]] = (byte) codeTable[139];
                        bytes4[codeTable[7]] = (byte) codeTable[174];
                        bytes4[codeTable[9]] = (byte) codeTable[192];
                        bytes4[codeTable[11]] = (byte) codeTable[174];
                        bytes4[codeTable[13]] = (byte) codeTable[149];
                        bytes4[codeTable[15]] = (byte) codeTable[174];
                        bytes4[codeTable[17]] = (byte) codeTable[192];
                        bytes4[codeTable[19]] = (byte) codeTable[174];
                        bytes4[codeTable[21]] = (byte) codeTable[191];
                        bytes4[codeTable[23]] = (byte) codeTable[174];
                        bytes4[codeTable[25]] = (byte) codeTable[173];
                        bytes4[codeTable[27]] = (byte) codeTable[174];
                        bytes4[codeTable[29]] = (byte) codeTable[157];
                        bytes4[codeTable[31]] = (byte) codeTable[174];
                        bytes4[codeTable[33]] = (byte) codeTable[153];
                        bytes4[codeTable[2]] = (byte) codeTable[174];
                        bytes4[codeTable[36]] = (byte) codeTable[194];
                        bytes4[codeTable[38]] = (byte) codeTable[174];
                        bytes4[codeTable[40]] = (byte) codeTable[193];
                        bytes4[codeTable[42]] = (byte) codeTable[174];
                        bytes4[codeTable[44]] = (byte) codeTable[118];
                        String expected = StringDecoder.decryptBlowfish(str5, StringDecoder.pairsToString(bytes4));
                        // Exact, case-sensitive comparison; only the reply is trimmed. The flag
                        // keeps this result into the next pass, so a mismatch makes the next pass
                        // send the handshake again.
                        authenticated = response.equals(expected);
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // After a match the server's lines are read in a fixed order: version,
                            // count, that many content lines, then desc, u and g. Any change to
                            // the order the server sends must be matched here.
                            String ver = br.readLine();
                            // parseInt throws NumberFormatException on a non-numeric line. This
                            // call sits outside the inner try, so that exception goes to the outer
                            // catch, which prints the stack trace and shows its prompt. A count of
                            // zero or less reads no content lines.
                            int count = Integer.parseInt(br.readLine());
                            // Collects the content lines. StringBuffer.append returns the same
                            // buffer, so line below and mod are one object.
                            StringBuffer mod = new StringBuffer();
                            for (int i = codeTable[174]; !isGreaterOrEqual(i, count); i++) {
                                // Appends the next line to mod. A null line at end of stream is
                                // appended as the four characters null instead of causing a
                                // failure.
                                StringBuffer line = mod.append(br.readLine());
                                // Separator text added after each content line, built from bytes5
                                // and the key bytes6 on every iteration.
                                byte[] bytes5 = new byte[codeTable[31]];
                                bytes5[codeTable[174]] = (byte) codeTable[174];
                                bytes5[codeTable[1]] = (byte) codeTable[93];
                                bytes5[codeTable[3]] = (byte) codeTable[174];
                                bytes5[codeTable[5]] = (byte) codeTable[95];
                                bytes5[codeTable[7]] = (byte) codeTable[174];
                                bytes5[codeTable[9]] = (byte) codeTable[187];
                                bytes5[codeTable[11]] = (byte) codeTable[174];
                                bytes5[codeTable[13]] = (byte) codeTable[179];
                                bytes5[codeTable[15]] = (byte) codeTable[174];
                                bytes5[codeTable[17]] = (byte) codeTable[101];
                                bytes5[codeTable[19]] = (byte) codeTable[174];
                                bytes5[codeTable[21]] = (byte) codeTable[106];
                                bytes5[codeTable[23]] = (byte) codeTable[174];
                                bytes5[codeTable[25]] = (byte) codeTable[95];
                                bytes5[codeTable[27]] = (byte) codeTable[174];
                                bytes5[codeTable[29]] = (byte) codeTable[110];
                                String str9 = StringDecoder.pairsToString(bytes5);
                                byte[] bytes6 = new byte[codeTable[46]];
                                bytes6[codeTable[174]] = (byte) codeTable[174];
                                bytes6[codeTable[1]] = (byte) codeTable[184];
                                bytes6[codeTable[3]] = (byte) codeTable[174];
                                bytes6[codeTable[5]] = (byte) codeTable[167];
                                bytes6[codeTable[7]] = (byte) codeTable[174];
                                bytes6[codeTable[9]] = (byte) codeTable[195];
                                bytes6[codeTable[11]] = (byte) codeTable[174];
                                bytes6[codeTable[13]] = (byte) codeTable[200];
                                bytes6[codeTable[15]] = (byte) codeTable[174];
                                bytes6[codeTable[17]] = (byte) codeTable[106];
                                bytes6[codeTable[19]] = (byte) codeTable[174];
                                bytes6[codeTable[21]] = (byte) codeTable[189];
                                bytes6[codeTable[23]] = (byte) codeTable[174];
                                bytes6[codeTable[25]] = (byte) codeTable[185];
                                bytes6[codeTable[27]] = (byte) codeTable[174];
                                bytes6[codeTable[29]] = (byte) codeTable[155];
                                bytes6[codeTable[31]] = (byte) codeTable[174];
                                bytes6[codeTable[33]] = (byte) codeTable[151];
                                bytes6[codeTable[2]] = (byte) codeTable[174];
                                bytes6[codeTable[36]] = (byte) codeTable[97];
                                bytes6[codeTable[38]] = (byte) codeTable[174];
                                bytes6[codeTable[40]] = (byte) codeTable[165];
                                bytes6[codeTable[42]] = (byte) codeTable[174];
                                bytes6[codeTable[44]] = (byte) codeTable[118];
                                // The decoded separator follows every content line, the last one
                                // included, so mod ends with it whenever count is positive.
                                line.append(StringDecoder.decryptBlowfish(str9, StringDecoder.pairsToString(bytes6)));
                            }
                            // desc, u and g are read as three more lines. A missing line gives
                            // null, which fails later at the split or trim that uses it.
                            String desc = br.readLine();
                            String u = br.readLine();
                            String g = br.readLine();
                            // Delimiter for g, built from bytes7 and the key bytes8. The same two
                            // arrays are built again for u below, so both lines are split on one
                            // delimiter text.
                            byte[] bytes7 = new byte[codeTable[31]];
                            bytes7[codeTable[174]] = (byte) codeTable[174];
                            bytes7[codeTable[1]] = (byte) codeTable[195];
                            bytes7[codeTable[3]] = (byte) codeTable[174];
                            bytes7[codeTable[5]] = (byte) codeTable[93];
                            bytes7[codeTable[7]] = (byte) codeTable[174];
                            bytes7[codeTable[9]] = (byte) codeTable[99];
                            bytes7[codeTable[11]] = (byte) codeTable[174];
                            bytes7[codeTable[13]] = (byte) codeTable[103];
                            bytes7[codeTable[15]] = (byte) codeTable[174];
                            bytes7[codeTable[17]] = (byte) codeTable[93];
                            bytes7[codeTable[19]] = (byte) codeTable[174];
                            bytes7[codeTable[21]] = (byte) codeTable[97];
                            bytes7[codeTable[23]] = (byte) codeTable[174];
                            bytes7[codeTable[25]] = (byte) codeTable[180];
                            bytes7[codeTable[27]] = (byte) codeTable[174];
                            bytes7[codeTable[29]] = (byte) codeTable[101];
                            String str13 = StringDecoder.pairsToString(bytes7);
                            byte[] bytes8 = new byte[codeTable[46]];
                            bytes8[codeTable[174]] = (byte) codeTable[174];
                            bytes8[codeTable[1]] = (byte) codeTable[99];
                            bytes8[codeTable[3]] = (byte) codeTable[174];
                            bytes8[codeTable[5]] = (byte) codeTable[198];
                            bytes8[codeTable[7]] = (byte) codeTable[174];
                            bytes8[codeTable[9]] = (byte) codeTable[201];
                            bytes8[codeTable[11]] = (byte) codeTable[174];
                            bytes8[codeTable[13]] = (byte) codeTable[155];
                            bytes8[codeTable[15]] = (byte) codeTable[174];
                            bytes8[codeTable[17]] = (byte) codeTable[163];
                            bytes8[codeTable[19]] = (byte) codeTable[174];
                            bytes8[codeTable[21]] = (byte) codeTable[99];
                            bytes8[codeTable[23]] = (byte) codeTable[174];
                            bytes8[codeTable[25]] = (byte) codeTable[161];
                            bytes8[codeTable[27]] = (byte) codeTable[174];
                            bytes8[codeTable[29]] = (byte) codeTable[197];
                            bytes8[codeTable[31]] = (byte) codeTable[174];
                            bytes8[codeTable[33]] = (byte) codeTable[103];
                            bytes8[codeTable[2]] = (byte) codeTable[174];
                            bytes8[codeTable[36]] = (byte) codeTable[184];
                            bytes8[codeTable[38]] = (byte) codeTable[174];
                            bytes8[codeTable[40]] = (byte) codeTable[193];
                            bytes8[codeTable[42]] = (byte) codeTable[174];
                            bytes8[codeTable[44]] = (byte) codeTable[118];
                            // Network.split receives the g line and the decoded delimiter. Its
                            // pieces are added to entries only after the u catalog has been
                            // parsed.
                            String[] parts2 = Network.split(g, StringDecoder.decryptBlowfish(str13, StringDecoder.pairsToString(bytes8)));
                            // overlay is cleared before parsing begins, so it stays cleared even
                            // when the parsing below fails.
                            GameCanvas.overlay = null;
                            // Any failure from here on, from splitting, field access or number
                            // parsing through to the update calls, lands in the inner catch. That
                            // catch assigns authenticated and shows its own decoded prompt instead
                            // of the one from the outer catch.
                            try {
                                byte[] bytes9 = new byte[codeTable[31]];
                                bytes9[codeTable[174]] = (byte) codeTable[174];
                                bytes9[codeTable[1]] = (byte) codeTable[195];
                                bytes9[codeTable[3]] = (byte) codeTable[174];
                                bytes9[codeTable[5]] = (byte) codeTable[93];
                                bytes9[codeTable[7]] = (byte) codeTable[174];
                                bytes9[codeTable[9]] = (byte) codeTable[99];
                                bytes9[codeTable[11]] = (byte) codeTable[174];
                                bytes9[codeTable[13]] = (byte) codeTable[103];
                                bytes9[codeTable[15]] = (byte) codeTable[174];
                                bytes9[codeTable[17]] = (byte) codeTable[93];
                                bytes9[codeTable[19]] = (byte) codeTable[174];
                                bytes9[codeTable[21]] = (byte) codeTable[97];
                                bytes9[codeTable[23]] = (byte) codeTable[174];
                                bytes9[codeTable[25]] = (byte) codeTable[180];
                                bytes9[codeTable[27]] = (byte) codeTable[174];
                                bytes9[codeTable[29]] = (byte) codeTable[101];
                                String str17 = StringDecoder.pairsToString(bytes9);
                                byte[] bytes10 = new byte[codeTable[46]];
                                bytes10[codeTable[174]] = (byte) codeTable[174];
                                bytes10[codeTable[1]] = (byte) codeTable[99];
                                bytes10[codeTable[3]] = (byte) codeTable[174];
                                bytes10[codeTable[5]] = (byte) codeTable[198];
                                bytes10[codeTable[7]] = (byte) codeTable[174];
                                bytes10[codeTable[9]] = (byte) codeTable[201];
                                bytes10[codeTable[11]] = (byte) codeTable[174];
                                bytes10[codeTable[13]] = (byte) codeTable[155];
                                bytes10[codeTable[15]] = (byte) codeTable[174];
                                bytes10[codeTable[17]] = (byte) codeTable[163];
                                bytes10[codeTable[19]] = (byte) codeTable[174];
                                bytes10[codeTable[21]] = (byte) codeTable[99];
                                bytes10[codeTable[23]] = (byte) codeTable[174];
                                bytes10[codeTable[25]] = (byte) codeTable[161];
                                bytes10[codeTable[27]] = (byte) codeTable[174];
                                bytes10[codeTable[29]] = (byte) codeTable[197];
                                bytes10[codeTable[31]] = (byte) codeTable[174];
                                bytes10[codeTable[33]] = (byte) codeTable[103];
                                bytes10[codeTable[2]] = (byte) codeTable[174];
                                bytes10[codeTable[36]] = (byte) codeTable[184];
                                bytes10[codeTable[38]] = (byte) codeTable[174];
                                bytes10[codeTable[40]] = (byte) codeTable[193];
                                bytes10[codeTable[42]] = (byte) codeTable[174];
                                bytes10[codeTable[44]] = (byte) codeTable[118];
                                // Splits u into catalog records on the same delimiter text that g
                                // uses.
                                String[] parts3 = Network.split(u, StringDecoder.decryptBlowfish(str17, StringDecoder.pairsToString(bytes10)));
                                // Five parallel arrays, one slot per record, replace the previous
                                // ones before any record is parsed. If a later record fails, these
                                // arrays stay partly filled.
                                UpdateMidlet.entryNames = new String[parts3.length];
                                UpdateMidlet.entryPaths = new String[parts3.length];
                                UpdateMidlet.entrySizes = new short[parts3.length];
                                UpdateMidlet.entryFlags = new byte[parts3.length];
                                UpdateMidlet.entryIndices = new int[parts3.length];
                                // Records are parsed in order, and the index i3 ties the five
                                // arrays together.
                                for (int i3 = codeTable[174]; !isGreaterOrEqual(i3, parts3.length); i3++) {
                                    // Trimming removes whitespace around the whole record before
                                    // it is split into fields.
                                    String record = parts3[i3].trim();
                                    // Field separator for a record, built from bytes15 and the key
                                    // bytes16, and decoded again for every record.
                                    byte[] bytes15 = new byte[codeTable[31]];
                                    bytes15[codeTable[174]] = (byte) codeTable[174];
                                    bytes15[codeTable[1]] = (byte) codeTable[181];
                                    bytes15[codeTable[3]] = (byte) codeTable[174];
                                    bytes15[codeTable[5]] = (byte) codeTable[106];
                                    bytes15[codeTable[7]] = (byte) codeTable[174];
                                    bytes15[codeTable[9]] = (byte) codeTable[179];
                                    bytes15[codeTable[11]] = (byte) codeTable[174];
                                    bytes15[codeTable[13]] = (byte) codeTable[180];
                                    bytes15[codeTable[15]] = (byte) codeTable[174];
                                    bytes15[codeTable[17]] = (byte) codeTable[93];
                                    bytes15[codeTable[19]] = (byte) codeTable[174];
                                    bytes15[codeTable[21]] = (byte) codeTable[106];
                                    bytes15[codeTable[23]] = (byte) codeTable[174];
                                    bytes15[codeTable[25]] = (byte) codeTable[108];
                                    bytes15[codeTable[27]] = (byte) codeTable[174];
                                    bytes15[codeTable[29]] = (byte) codeTable[6];
                                    String str19 = StringDecoder.pairsToString(bytes15);
                                    byte[] bytes16 = new byte[codeTable[46]];
                                    bytes16[codeTable[174]] = (byte) codeTable[174];
                                    bytes16[codeTable[1]] = (byte) codeTable[101];
                                    bytes16[codeTable[3]] = (byte) codeTable[174];
                                    bytes16[codeTable[5]] = (byte) codeTable[130];
                                    bytes16[codeTable[7]] = (byte) codeTable[174];
                                    bytes16[codeTable[9]] = (byte) codeTable[139];
                                    bytes16[codeTable[11]] = (byte) codeTable[174];
                                    bytes16[codeTable[13]] = (byte) codeTable[6];
                                    bytes16[codeTable[15]] = (byte) codeTable[174];
                                    bytes16[codeTable[17]] = (byte) codeTable[93];
                                    bytes16[codeTable[19]] = (byte) codeTable[174];
                                    bytes16[codeTable[21]] = (byte) codeTable[99];
                                    bytes16[codeTable[23]] = (byte) codeTable[174];
                                    bytes16[codeTable[25]] = (byte) codeTable[183];
                                    bytes16[codeTable[27]] = (byte) codeTable[174];
                                    bytes16[codeTable[29]] = (byte) codeTable[126];
                                    bytes16[codeTable[31]] = (byte) codeTable[174];
                                    bytes16[codeTable[33]] = (byte) codeTable[196];
                                    bytes16[codeTable[2]] = (byte) codeTable[174];
                                    bytes16[codeTable[36]] = (byte) codeTable[153];
                                    bytes16[codeTable[38]] = (byte) codeTable[174];
                                    bytes16[codeTable[40]] = (byte) codeTable[93];
                                    bytes16[codeTable[42]] = (byte) codeTable[174];
                                    bytes16[codeTable[44]] = (byte) codeTable[118];
                                    // The first four fields are read. A record with fewer fields
                                    // throws ArrayIndexOutOfBoundsException into the inner catch;
                                    // extra fields are ignored.
                                    String[] fields = Network.split(record, StringDecoder.decryptBlowfish(str19, StringDecoder.pairsToString(bytes16)));
                                    // Fields are stored in order: name, path, size, flags. Only
                                    // the record as a whole was trimmed, so spaces around a single
                                    // field stay in it and can make the numeric parses below fail.
                                    UpdateMidlet.entryNames[i3] = fields[codeTable[174]];
                                    UpdateMidlet.entryPaths[i3] = fields[codeTable[1]];
                                    // Short.parseShort accepts -32768 to 32767 and Byte.parseByte
                                    // -128 to 127. A value outside those ranges, or one containing
                                    // spaces, throws NumberFormatException.
                                    UpdateMidlet.entrySizes[i3] = Short.parseShort(fields[codeTable[3]]);
                                    UpdateMidlet.entryFlags[i3] = Byte.parseByte(fields[codeTable[5]]);
                                    // Each index starts equal to its own position, so at load time
                                    // entryIndices maps every slot to the record it came from.
                                    UpdateMidlet.entryIndices[i3] = i3;
                                }
                                // The lines and the list entries are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next
                                // pass adds again. ServerData.values gets three elements per pass
                                // that reaches here, in the order ver, mod, desc.
                                MainScreen2.messages.addElement(ver);
                                MainScreen2.messages.addElement(mod.toString());
                                MainScreen2.messages.addElement(desc);
                                // Each piece of g is trimmed and appended. entries is not cleared
                                // here, so a second successful pass would add its pieces after the
                                // first set.
                                for (int i2 = codeTable[174]; !isGreaterOrEqual(i2, parts2.length); i2++) {
                                    entries.addElement(parts2[i2].trim());
                                }

                                // The update calls run in this order, after all data is stored:
                                // save the index, print the messages, lay out the screen, pause
                                // the current screen. An exception in any of them is caught below,
                                // although the data has already been added by then.
                                UpdateMidlet.saveIndex();
                                AppState.printMessages();
                                GameCanvas.initScreenLayout();
                                GameCanvas.currentScreen.onPause();
                                // Last step of a successful load: enabled becomes codeTable[174]
                                // != 0, and the while test reads it before the next pass.
                                enabled = codeTable[174] != 0;
                            } catch (Exception e) {
                                // Reached when parsing the catalog or running the update calls
                                // fails. authenticated is cleared so the next pass sends the
                                // handshake again, and the loop runs another pass after the sleep.
                                authenticated = codeTable[174] != 0;
                                // Prompt text for a parse or update failure, built from bytes11
                                // and the longer key bytes12 of codeTable[171] bytes.
                                byte[] bytes11 = new byte[codeTable[31]];
                                bytes11[codeTable[174]] = (byte) codeTable[174];
                                bytes11[codeTable[1]] = (byte) codeTable[103];
                                bytes11[codeTable[3]] = (byte) codeTable[174];
                                bytes11[codeTable[5]] = (byte) codeTable[110];
                                bytes11[codeTable[7]] = (byte) codeTable[174];
                                bytes11[codeTable[9]] = (byte) codeTable[108];
                                bytes11[codeTable[11]] = (byte) codeTable[174];
                                bytes11[codeTable[13]] = (byte) codeTable[110];
                                bytes11[codeTable[15]] = (byte) codeTable[174];
                                bytes11[codeTable[17]] = (byte) codeTable[103];
                                bytes11[codeTable[19]] = (byte) codeTable[174];
                                bytes11[codeTable[21]] = (byte) codeTable[108];
                                bytes11[codeTable[23]] = (byte) codeTable[174];
                                bytes11[codeTable[25]] = (byte) codeTable[180];
                                bytes11[codeTable[27]] = (byte) codeTable[174];
                                bytes11[codeTable[29]] = (byte) codeTable[195];
                                String str21 = StringDecoder.pairsToString(bytes11);
                                byte[] bytes12 = new byte[codeTable[171]];
                                bytes12[codeTable[174]] = (byte) codeTable[174];
                                bytes12[codeTable[1]] = (byte) codeTable[190];
                                bytes12[codeTable[3]] = (byte) codeTable[174];
                                bytes12[codeTable[5]] = (byte) codeTable[8];
                                bytes12[codeTable[7]] = (byte) codeTable[174];
                                bytes12[codeTable[9]] = (byte) codeTable[180];
                                bytes12[codeTable[11]] = (byte) codeTable[174];
                                bytes12[codeTable[13]] = (byte) codeTable[95];
                                bytes12[codeTable[15]] = (byte) codeTable[174];
                                bytes12[codeTable[17]] = (byte) codeTable[10];
                                bytes12[codeTable[19]] = (byte) codeTable[174];
                                bytes12[codeTable[21]] = (byte) codeTable[83];
                                bytes12[codeTable[23]] = (byte) codeTable[174];
                                bytes12[codeTable[25]] = (byte) codeTable[182];
                                bytes12[codeTable[27]] = (byte) codeTable[174];
                                bytes12[codeTable[29]] = (byte) codeTable[169];
                                bytes12[codeTable[31]] = (byte) codeTable[174];
                                bytes12[codeTable[33]] = (byte) codeTable[185];
                                bytes12[codeTable[2]] = (byte) codeTable[174];
                                bytes12[codeTable[36]] = (byte) codeTable[202];
                                bytes12[codeTable[38]] = (byte) codeTable[174];
                                bytes12[codeTable[40]] = (byte) codeTable[180];
                                bytes12[codeTable[42]] = (byte) codeTable[174];
                                bytes12[codeTable[44]] = (byte) codeTable[149];
                                bytes12[codeTable[46]] = (byte) codeTable[174];
                                bytes12[codeTable[48]] = (byte) codeTable[128];
                                bytes12[codeTable[50]] = (byte) codeTable[174];
                                bytes12[codeTable[52]] = (byte) codeTable[97];
                                bytes12[codeTable[54]] = (byte) codeTable[174];
                                bytes12[codeTable[56]] = (byte) codeTable[97];
                                bytes12[codeTable[58]] = (byte) codeTable[174];
                                bytes12[codeTable[60]] = (byte) codeTable[101];
                                bytes12[codeTable[62]] = (byte) codeTable[174];
                                bytes12[codeTable[64]] = (byte) codeTable[97];
                                bytes12[codeTable[66]] = (byte) codeTable[174];
                                bytes12[codeTable[68]] = (byte) codeTable[193];
                                bytes12[codeTable[4]] = (byte) codeTable[174];
                                bytes12[codeTable[71]] = (byte) codeTable[83];
                                bytes12[codeTable[73]] = (byte) codeTable[174];
                                bytes12[codeTable[75]] = (byte) codeTable[192];
                                bytes12[codeTable[77]] = (byte) codeTable[174];
                                bytes12[codeTable[79]] = (byte) codeTable[203];
                                bytes12[codeTable[81]] = (byte) codeTable[174];
                                bytes12[codeTable[83]] = (byte) codeTable[184];
                                bytes12[codeTable[85]] = (byte) codeTable[174];
                                bytes12[codeTable[87]] = (byte) codeTable[163];
                                bytes12[codeTable[89]] = (byte) codeTable[174];
                                bytes12[codeTable[91]] = (byte) codeTable[10];
                                bytes12[codeTable[93]] = (byte) codeTable[174];
                                bytes12[codeTable[95]] = (byte) codeTable[197];
                                bytes12[codeTable[97]] = (byte) codeTable[174];
                                bytes12[codeTable[99]] = (byte) codeTable[191];
                                bytes12[codeTable[101]] = (byte) codeTable[174];
                                bytes12[codeTable[103]] = (byte) codeTable[93];
                                bytes12[codeTable[6]] = (byte) codeTable[174];
                                bytes12[codeTable[106]] = (byte) codeTable[181];
                                bytes12[codeTable[108]] = (byte) codeTable[174];
                                bytes12[codeTable[110]] = (byte) codeTable[198];
                                bytes12[codeTable[112]] = (byte) codeTable[174];
                                bytes12[codeTable[114]] = (byte) codeTable[183];
                                bytes12[codeTable[116]] = (byte) codeTable[174];
                                bytes12[codeTable[118]] = (byte) codeTable[185];
                                bytes12[codeTable[120]] = (byte) codeTable[174];
                                bytes12[codeTable[122]] = (byte) codeTable[163];
                                bytes12[codeTable[124]] = (byte) codeTable[174];
                                bytes12[codeTable[126]] = (byte) codeTable[169];
                                bytes12[codeTable[128]] = (byte) codeTable[174];
                                bytes12[codeTable[130]] = (byte) codeTable[202];
                                bytes12[codeTable[132]] = (byte) codeTable[174];
                                bytes12[codeTable[134]] = (byte) codeTable[97];
                                bytes12[codeTable[136]] = (byte) codeTable[174];
                                bytes12[codeTable[8]] = (byte) codeTable[157];
                                bytes12[codeTable[139]] = (byte) codeTable[174];
                                bytes12[codeTable[141]] = (byte) codeTable[182];
                                bytes12[codeTable[143]] = (byte) codeTable[174];
                                bytes12[codeTable[145]] = (byte) codeTable[95];
                                bytes12[codeTable[147]] = (byte) codeTable[174];
                                bytes12[codeTable[149]] = (byte) codeTable[182];
                                bytes12[codeTable[151]] = (byte) codeTable[174];
                                bytes12[codeTable[153]] = (byte) codeTable[10];
                                bytes12[codeTable[155]] = (byte) codeTable[174];
                                bytes12[codeTable[157]] = (byte) codeTable[203];
                                bytes12[codeTable[159]] = (byte) codeTable[174];
                                bytes12[codeTable[161]] = (byte) codeTable[145];
                                bytes12[codeTable[163]] = (byte) codeTable[174];
                                bytes12[codeTable[165]] = (byte) codeTable[149];
                                bytes12[codeTable[167]] = (byte) codeTable[174];
                                bytes12[codeTable[169]] = (byte) codeTable[118];
                                // Shows the decoded failure text. The loop continues after the
                                // next sleep.
                                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(str21, StringDecoder.pairsToString(bytes12)));
                            }
                        } else {
                            // On a mismatched reply, the next line is taken as a message from the
                            // server and shown unchanged. authenticated is already false from the
                            // comparison.
                            GameCanvas.showPrompt(br.readLine());
                        }
                    }
                } catch (Exception e2) {
                    // Outer failure path for connection errors, a missing reply and a bad count
                    // line: the stack trace is printed, authenticated is reassigned from
                    // codeTable[174], and a prompt decoded from bytes13 and the key bytes14 is
                    // shown.
                    e2.printStackTrace();
                    authenticated = codeTable[174] != 0;
                    byte[] bytes13 = new byte[codeTable[31]];
                    bytes13[codeTable[174]] = (byte) codeTable[174];
                    bytes13[codeTable[1]] = (byte) codeTable[93];
                    bytes13[codeTable[3]] = (byte) codeTable[174];
                    bytes13[codeTable[5]] = (byte) codeTable[195];
                    bytes13[codeTable[7]] = (byte) codeTable[174];
                    bytes13[codeTable[9]] = (byte) codeTable[180];
                    bytes13[codeTable[11]] = (byte) codeTable[174];
                    bytes13[codeTable[13]] = (byte) codeTable[186];
                    bytes13[codeTable[15]] = (byte) codeTable[174];
                    bytes13[codeTable[17]] = (byte) codeTable[95];
                    bytes13[codeTable[19]] = (byte) codeTable[174];
                    bytes13[codeTable[21]] = (byte) codeTable[6];
                    bytes13[codeTable[23]] = (byte) codeTable[174];
                    bytes13[codeTable[25]] = (byte) codeTable[106];
                    bytes13[codeTable[27]] = (byte) codeTable[174];
                    bytes13[codeTable[29]] = (byte) codeTable[195];
                    String str25 = StringDecoder.pairsToString(bytes13);
                    // Key for the connection-failure prompt, codeTable[204] bytes. Its fill
                    // indices go beyond the shared pattern, using codeTable[0], codeTable[205] to
                    // codeTable[209], and several entries that other arrays use as values.
                    byte[] bytes14 = new byte[codeTable[204]];
                    bytes14[codeTable[174]] = (byte) codeTable[174];
                    bytes14[codeTable[1]] = (byte) codeTable[161];
                    bytes14[codeTable[3]] = (byte) codeTable[174];
                    bytes14[codeTable[5]] = (byte) codeTable[202];
                    bytes14[codeTable[7]] = (byte) codeTable[174];
                    bytes14[codeTable[9]] = (byte) codeTable[126];
                    bytes14[codeTable[11]] = (byte) codeTable[174];
                    bytes14[codeTable[13]] = (byte) codeTable[204];
                    bytes14[codeTable[15]] = (byte) codeTable[174];
                    bytes14[codeTable[17]] = (byte) codeTable[8];
                    bytes14[codeTable[19]] = (byte) codeTable[174];
                    bytes14[codeTable[21]] = (byte) codeTable[126];
                    bytes14[codeTable[23]] = (byte) codeTable[174];
                    bytes14[codeTable[25]] = (byte) codeTable[201];
                    bytes14[codeTable[27]] = (byte) codeTable[174];
                    bytes14[codeTable[29]] = (byte) codeTable[181];
                    bytes14[codeTable[31]] = (byte) codeTable[174];
                    bytes14[codeTable[33]] = (byte) codeTable[153];
                    bytes14[codeTable[2]] = (byte) codeTable[174];
                    bytes14[codeTable[36]] = (byte) codeTable[190];
                    bytes14[codeTable[38]] = (byte) codeTable[174];
                    bytes14[codeTable[40]] = (byte) codeTable[103];
                    bytes14[codeTable[42]] = (byte) codeTable[174];
                    bytes14[codeTable[44]] = (byte) codeTable[194];
                    bytes14[codeTable[46]] = (byte) codeTable[174];
                    bytes14[codeTable[48]] = (byte) codeTable[195];
                    bytes14[codeTable[50]] = (byte) codeTable[174];
                    bytes14[codeTable[52]] = (byte) codeTable[180];
                    bytes14[codeTable[54]] = (byte) codeTable[174];
                    bytes14[codeTable[56]] = (byte) codeTable[159];
                    bytes14[codeTable[58]] = (byte) codeTable[174];
                    bytes14[codeTable[60]] = (byte) codeTable[194];
                    bytes14[codeTable[62]] = (byte) codeTable[174];
                    bytes14[codeTable[64]] = (byte) codeTable[95];
                    bytes14[codeTable[66]] = (byte) codeTable[174];
                    bytes14[codeTable[68]] = (byte) codeTable[186];
                    bytes14[codeTable[4]] = (byte) codeTable[174];
                    bytes14[codeTable[71]] = (byte) codeTable[169];
                    bytes14[codeTable[73]] = (byte) codeTable[174];
                    bytes14[codeTable[75]] = (byte) codeTable[165];
                    bytes14[codeTable[77]] = (byte) codeTable[174];
                    bytes14[codeTable[79]] = (byte) codeTable[136];
                    bytes14[codeTable[81]] = (byte) codeTable[174];
                    bytes14[codeTable[83]] = (byte) codeTable[128];
                    bytes14[codeTable[85]] = (byte) codeTable[174];
                    bytes14[codeTable[87]] = (byte) codeTable[151];
                    bytes14[codeTable[89]] = (byte) codeTable[174];
                    bytes14[codeTable[91]] = (byte) codeTable[83];
                    bytes14[codeTable[93]] = (byte) codeTable[174];
                    bytes14[codeTable[95]] = (byte) codeTable[200];
                    bytes14[codeTable[97]] = (byte) codeTable[174];
                    bytes14[codeTable[99]] = (byte) codeTable[151];
                    bytes14[codeTable[101]] = (byte) codeTable[174];
                    bytes14[codeTable[103]] = (byte) codeTable[192];
                    bytes14[codeTable[6]] = (byte) codeTable[174];
                    bytes14[codeTable[106]] = (byte) codeTable[136];
                    bytes14[codeTable[108]] = (byte) codeTable[174];
                    bytes14[codeTable[110]] = (byte) codeTable[110];
                    bytes14[codeTable[112]] = (byte) codeTable[174];
                    bytes14[codeTable[114]] = (byte) codeTable[182];
                    bytes14[codeTable[116]] = (byte) codeTable[174];
                    bytes14[codeTable[118]] = (byte) codeTable[136];
                    bytes14[codeTable[120]] = (byte) codeTable[174];
                    bytes14[codeTable[122]] = (byte) codeTable[153];
                    bytes14[codeTable[124]] = (byte) codeTable[174];
                    bytes14[codeTable[126]] = (byte) codeTable[101];
                    bytes14[codeTable[128]] = (byte) codeTable[174];
                    bytes14[codeTable[130]] = (byte) codeTable[155];
                    bytes14[codeTable[132]] = (byte) codeTable[174];
                    bytes14[codeTable[134]] = (byte) codeTable[91];
                    bytes14[codeTable[136]] = (byte) codeTable[174];
                    bytes14[codeTable[8]] = (byte) codeTable[197];
                    bytes14[codeTable[139]] = (byte) codeTable[174];
                    bytes14[codeTable[141]] = (byte) codeTable[169];
                    bytes14[codeTable[143]] = (byte) codeTable[174];
                    bytes14[codeTable[145]] = (byte) codeTable[101];
                    bytes14[codeTable[147]] = (byte) codeTable[174];
                    bytes14[codeTable[149]] = (byte) codeTable[99];
                    bytes14[codeTable[151]] = (byte) codeTable[174];
                    bytes14[codeTable[153]] = (byte) codeTable[191];
                    bytes14[codeTable[155]] = (byte) codeTable[174];
                    bytes14[codeTable[157]] = (byte) codeTable[155];
                    bytes14[codeTable[159]] = (byte) codeTable[174];
                    bytes14[codeTable[161]] = (byte) codeTable[190];
                    bytes14[codeTable[163]] = (byte) codeTable[174];
                    bytes14[codeTable[165]] = (byte) codeTable[97];
                    bytes14[codeTable[167]] = (byte) codeTable[174];
                    bytes14[codeTable[169]] = (byte) codeTable[163];
                    bytes14[codeTable[171]] = (byte) codeTable[174];
                    bytes14[codeTable[10]] = (byte) codeTable[143];
                    bytes14[codeTable[173]] = (byte) codeTable[174];
                    bytes14[codeTable[0]] = (byte) codeTable[185];
                    bytes14[codeTable[205]] = (byte) codeTable[174];
                    bytes14[codeTable[206]] = (byte) codeTable[193];
                    bytes14[codeTable[207]] = (byte) codeTable[174];
                    bytes14[codeTable[208]] = (byte) codeTable[157];
                    bytes14[codeTable[209]] = (byte) codeTable[174];
                    bytes14[codeTable[179]] = (byte) codeTable[187];
                    bytes14[codeTable[187]] = (byte) codeTable[174];
                    bytes14[codeTable[180]] = (byte) codeTable[159];
                    bytes14[codeTable[195]] = (byte) codeTable[174];
                    bytes14[codeTable[181]] = (byte) codeTable[181];
                    bytes14[codeTable[186]] = (byte) codeTable[174];
                    bytes14[codeTable[193]] = (byte) codeTable[151];
                    bytes14[codeTable[184]] = (byte) codeTable[174];
                    bytes14[codeTable[190]] = (byte) codeTable[195];
                    bytes14[codeTable[197]] = (byte) codeTable[174];
                    bytes14[codeTable[12]] = (byte) codeTable[193];
                    bytes14[codeTable[198]] = (byte) codeTable[174];
                    bytes14[codeTable[185]] = (byte) codeTable[118];
                    bytes14[codeTable[188]] = (byte) codeTable[174];
                    bytes14[codeTable[189]] = (byte) codeTable[118];
                    // showPrompt runs inside this catch, so an exception it throws goes to the
                    // empty outer catch, and the loop still continues.
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(str25, StringDecoder.pairsToString(bytes14)));
                }
            } catch (Exception e4) {
            }
        }
    }



    // Fills the constant table that the rest of this class reads its numbers from.
    private static void initConstants() {
        // Each entry is a constant expression built from literals, XOR, shifts, sums and the
        // lengths of space-only string literals, so editing the whitespace inside any of those
        // literals changes the values. Each index from 0 to 209 gets exactly one assignment. No
        // entry reads another, so the order of the assignments does not matter.
        codeTable = new int[210];
        // codeTable[0] sizes shortBufferA, cosTable and atanTable, and it also serves as an index
        // in one prompt key in connect.
        codeTable[0] = 0x57 ^ 0xc;
        codeTable[1] = " ".length();
        codeTable[2] = (0x7e ^ 0x77) << " ".length();
        codeTable[3] = " ".length() << " ".length();
        codeTable[4] = (0xab ^ 0xa2) << (" ".length() << " ".length());
        codeTable[5] = "   ".length();
        // Java precedence decides these values: + and - bind tighter than << and >>, which bind
        // tighter than &, which binds tighter than ^. So a + b ^ c << d means (a + b) ^ (c << d).
        // Adding parentheses that change this grouping changes the constant.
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
        codeTable[18] = (0x6b ^ 0x6e) << (2 ^ 7);
        codeTable[19] = (0x26 ^ 0x23) << " ".length();
        codeTable[20] = (0x7a ^ 0x23) << " ".length();
        codeTable[21] = (0x82 ^ 0xbb) << " ".length() ^ (0x4e ^ 0x37);
        codeTable[22] = 137 + 168 - 216 + 106;
        codeTable[23] = "   ".length() << (" ".length() << " ".length());
        // Wrapped expressions continue on the next line, and the operator at the start of the
        // continuation belongs to the same expression.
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
        // & binds tighter than ^, so only (0xbb ^ 0x94) is masked by ~(0x41 ^ 0x6e) before the two
        // XORs, and that whole result is the shift distance.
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
        codeTable[174] = " ".length() << ("   ".length() << " ".length())
                & ~(" ".length() << ("   ".length() << " ".length()));
        // The partial sums exceed Integer.MAX_VALUE, so this entry depends on int wrap-around;
        // evaluating it in long arithmetic would store a different value. buildInverseTables
        // stores this entry in atanTable wherever the divisor is zero.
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
        // Port entry read by connect, computed like the others from int sums followed by one final
        // shift.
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
        // Last entry. Adding a new index would require raising the array length at the top of this
        // method to match.
        codeTable[209] = "   ".length() << (0x7e ^ 0x7b);
    }

    /**
     * These small predicates each wrap one comparison operator, and the class calls them
     * everywhere in place of the bare operator.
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

    /**
     * connect converts its flags with flag ? 1 : 0 before calling this, so isZero there means the
     * flag is false.
     */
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
     * Three-way comparison of longs returning -1, 0 or 1, the same results as Long.compare.
     * formatRemaining passes int literals, which widen to long.
     */
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Drops every static reference so that the tables, the generator and the list can be
     * garbage-collected. Afterwards, any method here that reads them throws NullPointerException
     * until initLookupTable rebuilds them. The three flags are set from a string-length test.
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
        // codeTable is dropped last. initLookupTable rebuilds it through initConstants before
        // anything else reads it.
        ConnectionLoop.codeTable = null;
    }

    /**
     * Throws t unchanged. Because the cast to T is erased at run time, a checked exception escapes
     * without a throws clause at the call site. The method never returns normally; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
}
