/*
 * Provides angle-based lookup, distance, random-number and string helpers, all driven by tables
 * and limits read from the constants array. Class initialization registers the class, then
 * cinitclone fills constants, builds shortTable and creates the Random and ServerLink5 instances.
 * buildTables derives cosTable and intBuffer from shortTable, and it must run before cos,
 * cosScaled or arcTangent, because those two arrays are only allocated there. sin and cos fold a
 * normalized angle onto these tables, and arcTangent inverts them by searching intBuffer.
 */
package app.net5;
import java.util.Random;

public final class CodeTables {
    /**
     * Base table read directly by sin and reflected into cosTable by buildTables.
     */
    private static short[] shortTable;
    private static short[] cosTable;
    /**
     * Per-index ratio of shortTable to cosTable, scaled by the constants[19] shift, and searched
     * by arcTangent.
     */
    private static int[] intBuffer;
    private static Random random;
    
    public static boolean enabled, authenticated;
    public static ServerLink5 messages;
    public static boolean enabled2;
    // Lookup table of integer values, filled by initLookupTable()
    private static int[] constants;

    /**
     * Calls initLookupTable first because every index, every value and the table size below come
     * from constants; some values go into more than one slot, and slots that are never assigned
     * stay zero.
     */
    public static void cinitclone() {
    	initLookupTable();
        short[] table = new short[constants[0]];
        table[constants[1]] = (short)constants[2];
        table[constants[3]] = (short)constants[4];
        table[constants[5]] = (short)constants[6];
        table[constants[7]] = (short)constants[8];
        table[constants[9]] = (short)constants[10];
        table[constants[11]] = (short)constants[12];
        table[constants[13]] = (short)constants[14];
        table[constants[15]] = (short)constants[16];
        table[constants[17]] = (short)constants[18];
        table[constants[19]] = (short)constants[20];
        table[constants[21]] = (short)constants[22];
        table[constants[23]] = (short)constants[24];
        table[constants[25]] = (short)constants[26];
        table[constants[27]] = (short)constants[28];
        table[constants[29]] = (short)constants[30];
        table[constants[31]] = (short)constants[32];
        table[constants[33]] = (short)constants[34];
        table[constants[2]] = (short)constants[35];
        table[constants[36]] = (short)constants[37];
        table[constants[38]] = (short)constants[39];
        table[constants[40]] = (short)constants[41];
        table[constants[42]] = (short)constants[43];
        table[constants[44]] = (short)constants[45];
        table[constants[46]] = (short)constants[47];
        table[constants[48]] = (short)constants[49];
        table[constants[50]] = (short)constants[51];
        table[constants[52]] = (short)constants[53];
        table[constants[54]] = (short)constants[55];
        table[constants[56]] = (short)constants[57];
        table[constants[58]] = (short)constants[59];
        table[constants[60]] = (short)constants[61];
        table[constants[62]] = (short)constants[63];
        table[constants[64]] = (short)constants[65];
        table[constants[66]] = (short)constants[67];
        table[constants[68]] = (short)constants[69];
        table[constants[4]] = (short)constants[70];
        table[constants[71]] = (short)constants[72];
        table[constants[73]] = (short)constants[74];
        table[constants[75]] = (short)constants[76];
        table[constants[77]] = (short)constants[78];
        table[constants[79]] = (short)constants[80];
        table[constants[81]] = (short)constants[82];
        table[constants[83]] = (short)constants[84];
        table[constants[85]] = (short)constants[86];
        table[constants[87]] = (short)constants[88];
        table[constants[89]] = (short)constants[90];
        table[constants[91]] = (short)constants[92];
        table[constants[93]] = (short)constants[94];
        table[constants[95]] = (short)constants[96];
        table[constants[97]] = (short)constants[98];
        table[constants[99]] = (short)constants[100];
        table[constants[101]] = (short)constants[102];
        table[constants[103]] = (short)constants[104];
        table[constants[6]] = (short)constants[105];
        table[constants[106]] = (short)constants[107];
        table[constants[108]] = (short)constants[109];
        table[constants[110]] = (short)constants[111];
        table[constants[112]] = (short)constants[113];
        table[constants[114]] = (short)constants[115];
        table[constants[116]] = (short)constants[117];
        table[constants[118]] = (short)constants[119];
        table[constants[120]] = (short)constants[121];
        table[constants[122]] = (short)constants[123];
        table[constants[124]] = (short)constants[125];
        table[constants[126]] = (short)constants[127];
        table[constants[128]] = (short)constants[129];
        table[constants[130]] = (short)constants[131];
        table[constants[132]] = (short)constants[133];
        table[constants[134]] = (short)constants[135];
        table[constants[136]] = (short)constants[137];
        table[constants[8]] = (short)constants[138];
        table[constants[139]] = (short)constants[140];
        table[constants[141]] = (short)constants[142];
        table[constants[143]] = (short)constants[144];
        table[constants[145]] = (short)constants[146];
        table[constants[147]] = (short)constants[148];
        table[constants[149]] = (short)constants[150];
        table[constants[151]] = (short)constants[152];
        table[constants[153]] = (short)constants[154];
        table[constants[155]] = (short)constants[156];
        table[constants[157]] = (short)constants[158];
        table[constants[159]] = (short)constants[160];
        table[constants[161]] = (short)constants[162];
        table[constants[163]] = (short)constants[164];
        table[constants[165]] = (short)constants[166];
        table[constants[167]] = (short)constants[168];
        table[constants[169]] = (short)constants[170];
        table[constants[171]] = (short)constants[170];
        table[constants[10]] = (short)constants[172];
        table[constants[173]] = (short)constants[172];
        shortTable = table;
        random = new Random();
        // Each run of this method replaces any earlier ServerLink5 with a new one.
        messages = new ServerLink5();
    }
    
    public static void buildTables() {
        // Both arrays share shortTable's length, but only indices constants[174] through
        // constants[173] are filled below; the rest stay zero.
        cosTable = new short[constants[0]];
        intBuffer = new int[constants[0]];
        int i = constants[174];
        while (!isGreaterThan(i, constants[173])) {
            // cosTable is shortTable read backwards from index constants[173].
            cosTable[i] = shortTable[constants[173] - i];
            // A zero divisor stores the fixed value constants[175], because the integer division
            // below would throw ArithmeticException.
            if (isZero(cosTable[i])) {
                intBuffer[i] = constants[175];
            }
            else {
                // The left shift before dividing keeps fractional precision in an int; arcTangent
                // scales its ratio by the same shift, so the two values compare directly.
                intBuffer[i] = (shortTable[i] << constants[19]) / cosTable[i];
            }
            ++i;
        }
    }
    
    /**
     * Normalizes the angle, then picks one of four ranges split at constants[173], constants[176]
     * and constants[177]: the first reads shortTable directly, the second reflects the index about
     * constants[176], and the last two negate the value.
     */
    public static final int sin(int n) {
        int n2;
        if(isNonNegative(n2 = normalizeAngle(n)) && isLessThan(n2, constants[173])) {
            return shortTable[n2];
        }
        if(isGreaterOrEqual(n2, constants[173]) && isLessThan(n2, constants[176])) {
            return shortTable[constants[176] - n2];
        }
        if(isGreaterOrEqual(n2, constants[176]) && isLessThan(n2, constants[177])) {
            return -shortTable[n2 - constants[176]];
        }
        // Reached by everything the three tests above miss, including values at or beyond
        // constants[177].
        return -shortTable[constants[178] - n2];
    }
    
    /**
     * Uses the same range split as sin but over cosTable, with the signs placed differently: the
     * middle two ranges are negated and the last one is positive.
     */
    public static final int cos(int n) {
        int n2;
        if(isNonNegative(n2 = normalizeAngle(n)) && isLessThan(n2, constants[173])) {
            return cosTable[n2];
        }
        if(isGreaterOrEqual(n2, constants[173]) && isLessThan(n2, constants[176])) {
            return -cosTable[constants[176] - n2];
        }
        if(isGreaterOrEqual(n2, constants[176]) && isLessThan(n2, constants[177])) {
            return -cosTable[n2 - constants[176]];
        }
        return cosTable[constants[178] - n2];
    }
    
    /**
     * Chooses the quadrant of the result from the signs of n2 and n, with n as the divisor of the
     * ratio.
     */
    public static final int arcTangent(final int n, final int n2) {
        final int abs;
        int n3;
        if(isNonZero(n)) {
            // Absolute ratio of n2 to n, in the same shifted scale as intBuffer.
            abs = Math.abs((n2 << constants[19]) / n);
            int i;
            // first table entry reaching the ratio, or the first entry if none does
            n3 = constants[174];
            // The scan is linear, so its cost grows with constants[173].
            for(i = constants[174]; !isGreaterThan(i, constants[173]); ++i) {
                if(isGreaterOrEqual(intBuffer[i], abs)) {
                    n3 = i;
                    break;
                }
            }
            int n4;
            // Sign cases: n2 non-negative with n negative reflects about constants[176]; both
            // negative adds a literal 180; n2 negative with n non-negative reflects about
            // constants[178]; otherwise the table index is kept.
            if(isNonNegative(n2) && isNegative(n)) {
                n4 = constants[176] - n3;
            }
            else {
                n4 = n3;
            }
            if(isNegative(n2) && isNegative(n)) {
                n4 += 180;
            }
            if(isNegative(n2) && !isNegative(n)) {
                n4 = constants[178] - n4;
            }
            return n4;
        }
        // With n zero the ratio cannot be formed, so the result is constants[173] for a positive
        // n2 and constants[177] otherwise, n2 zero included.
        if(isPositive(n2)) {
            n3 = constants[173];
        }
        else {
            n3 = constants[177];
        }
        return n3;
    }
    
    /**
     * Adds or subtracts 360 at most once. A negative input such as -30 that passes the first test
     * unchanged becomes 330, but -400 would become only -40 and stay negative.
     */
    public static final int normalizeAngle(int n) {
        n = (isGreaterOrEqual(n, constants[178]) ? (n - 360) : n);
        n = (isNegative(n) ? (n + 360) : n);
        return n;
    }
    
    public static int cosScaled(final int n, final int n2) {
        // Multiplies the table value by n2, then shifts right by constants[19], the same shift
        // used for intBuffer; the arithmetic shift rounds negative products toward negative
        // infinity.
        return cos(normalizeAngle(n)) * n2 >> constants[19];
    }
    
    public static int sinScaled(final int n, final int n2) {
        return sin(normalizeAngle(n)) * n2 >> constants[19];
    }
    
    public static int randomRange(final int n, final int n2) {
        // The result lies in [n, n2); Random.nextInt throws IllegalArgumentException unless n2 is
        // greater than n.
        return n + random.nextInt(n2 - n);
    }
    
    public static int distance(int n, int n2, final int n3, final int n4) {
        final int n5;
        // Works on the squared distance; a non-positive square, as for two identical points,
        // returns constants[174] at once.
        if(isNonPositive(n5 = (n - n3) * (n - n3) + (n2 - n4) * (n2 - n4))) {
            return constants[174];
        }
        // iterative integer square root of the squared distance
        n = (n5 + constants[1]) / constants[3];
        do {
            n2 = n;
            // Each pass rebuilds the estimate from the previous one and the square, and the loop
            // stops once two estimates in a row differ by at most constants[1], so the root is
            // approximate.
            n = n / constants[3] + n5 / (n * constants[3]);
        }
        while (!isLessOrEqual(Math.abs(n2 - n), constants[1]));
        return n;
    }
    
    public static int randomInt(final int n) {
        // n must be positive or nextInt throws IllegalArgumentException; the result lies in [0,
        // n).
        return random.nextInt(n);
    }
    
    public static int abs(final int n) {
        int n2;
        // Zero takes the else branch and stays zero; Integer.MIN_VALUE negates to itself and stays
        // negative.
        if(isPositive(n)) {
            n2 = n;
        }
        else {
            n2 = -n;
        }
        return n2;
    }
    
    public static void mirror(final ScaledGraphics scaledGraphics) {
        // Undoes the current translation by the offsets the graphics object reports, then resets
        // the clip to the full GameCanvas screen size.
        scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
        scaledGraphics.setClip(constants[174], constants[174], GameCanvas.screenWidth, GameCanvas.screenHeight);
    }
    
    /**
     * Recurses once for each separator found in s. Only the deepest call, where no separator is
     * left, allocates the array, sized from the slot index it has reached; on the way back each
     * call stores the text before its separator in slot n. Callers pass the starting slot as n.
     */
    public static String[] split(final String s, final String s2, final int n) {
        int index;
        String[] array;
        if(isNonNegative(index = s.indexOf(s2))) {
            array = split(s.substring(index + s2.length()), s2, n + constants[1]);
        }
        else {
            array = new String[n + constants[1]];
            index = s.length();
        }
        array[n] = s.substring(constants[174], index);
        return array;
    }
    
    static {
    	// Registration happens before the tables are built, and cinitclone then runs as part of
    	// class initialization.
    	Static.regClass( 80 );
        cinitclone();
    }
}
