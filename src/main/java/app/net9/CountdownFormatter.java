/*
 * Provides integer trigonometry, random numbers, distance, string splitting and graphics reset as
 * static helpers. Its sine, cosine and slope tables are built from the int array filled by
 * initLookupTable. The class's static initializer runs initTables, which builds the sine table,
 * the Random instance and the server list. initCosTable is a separate step, and it must run before
 * cos, cosMul or atan, because those read cosTable or slopesFromZero. Angles are whole numbers,
 * and table results are fixed-point values that sinMul and cosMul scale back down by shifting
 * right by constants[19].
 */
package app.net9;
import java.util.Random;

public final class CountdownFormatter {

    // Filled by initLookupTable()
    private static int[] constants;

    // Fixed-point sine values for the first quadrant
    private static short[] primaryShorts;
    // First quadrant mirrored, giving the cosine values
    private static short[] cosTable;
    // Fixed-point sine/cosine ratio per angle, searched by atan()
    private static int[] slopesFromZero;

    private static Random random;

    public static boolean debugEnabled;
    public static boolean timerRunning;
    public static ServerList mainServerListManager;
    public static boolean menuVisible;

    static {
        // Runs once when the class loads, so sin, sinMul and the random helpers work without an
        // explicit setup call.
        Static.regClass(80);
        initTables();
    }

    public static void initTables() {

        // Every index and value written below is read from constants, so this call must come
        // first.
        initLookupTable();

        // Slots that no line below writes keep Java's default of zero.
        primaryShorts = new short[constants[0]];

        primaryShorts[constants[1]] = (short)constants[2];
        primaryShorts[constants[3]] = (short)constants[4];
        primaryShorts[constants[5]] = (short)constants[6];
        primaryShorts[constants[7]] = (short)constants[8];
        primaryShorts[constants[9]] = (short)constants[10];
        primaryShorts[constants[11]] = (short)constants[12];
        primaryShorts[constants[13]] = (short)constants[14];
        primaryShorts[constants[15]] = (short)constants[16];
        primaryShorts[constants[17]] = (short)constants[18];
        primaryShorts[constants[19]] = (short)constants[20];
        primaryShorts[constants[21]] = (short)constants[22];
        primaryShorts[constants[23]] = (short)constants[24];
        primaryShorts[constants[25]] = (short)constants[26];
        primaryShorts[constants[27]] = (short)constants[28];
        primaryShorts[constants[29]] = (short)constants[30];
        primaryShorts[constants[31]] = (short)constants[32];
        primaryShorts[constants[33]] = (short)constants[34];

        primaryShorts[constants[2]] = (short)constants[35];
        primaryShorts[constants[36]] = (short)constants[37];
        primaryShorts[constants[38]] = (short)constants[39];
        primaryShorts[constants[40]] = (short)constants[41];
        primaryShorts[constants[42]] = (short)constants[43];
        primaryShorts[constants[44]] = (short)constants[45];
        primaryShorts[constants[46]] = (short)constants[47];
        primaryShorts[constants[48]] = (short)constants[49];
        primaryShorts[constants[50]] = (short)constants[51];
        primaryShorts[constants[52]] = (short)constants[53];
        primaryShorts[constants[54]] = (short)constants[55];
        primaryShorts[constants[56]] = (short)constants[57];
        primaryShorts[constants[58]] = (short)constants[59];
        primaryShorts[constants[60]] = (short)constants[61];
        primaryShorts[constants[62]] = (short)constants[63];
        primaryShorts[constants[64]] = (short)constants[65];
        primaryShorts[constants[66]] = (short)constants[67];
        primaryShorts[constants[68]] = (short)constants[69];

        primaryShorts[constants[4]] = (short)constants[70];
        primaryShorts[constants[71]] = (short)constants[72];
        primaryShorts[constants[73]] = (short)constants[74];
        primaryShorts[constants[75]] = (short)constants[76];
        primaryShorts[constants[77]] = (short)constants[78];
        primaryShorts[constants[79]] = (short)constants[80];
        primaryShorts[constants[81]] = (short)constants[82];
        primaryShorts[constants[83]] = (short)constants[84];
        primaryShorts[constants[85]] = (short)constants[86];
        primaryShorts[constants[87]] = (short)constants[88];
        primaryShorts[constants[89]] = (short)constants[90];
        primaryShorts[constants[91]] = (short)constants[92];
        primaryShorts[constants[93]] = (short)constants[94];
        primaryShorts[constants[95]] = (short)constants[96];
        primaryShorts[constants[97]] = (short)constants[98];
        primaryShorts[constants[99]] = (short)constants[100];
        primaryShorts[constants[101]] = (short)constants[102];
        primaryShorts[constants[103]] = (short)constants[104];

        primaryShorts[constants[6]] = (short)constants[105];
        primaryShorts[constants[106]] = (short)constants[107];
        primaryShorts[constants[108]] = (short)constants[109];
        primaryShorts[constants[110]] = (short)constants[111];
        primaryShorts[constants[112]] = (short)constants[113];
        primaryShorts[constants[114]] = (short)constants[115];
        primaryShorts[constants[116]] = (short)constants[117];
        primaryShorts[constants[118]] = (short)constants[119];
        primaryShorts[constants[120]] = (short)constants[121];
        primaryShorts[constants[122]] = (short)constants[123];
        primaryShorts[constants[124]] = (short)constants[125];
        primaryShorts[constants[126]] = (short)constants[127];
        primaryShorts[constants[128]] = (short)constants[129];
        primaryShorts[constants[130]] = (short)constants[131];
        primaryShorts[constants[132]] = (short)constants[133];
        primaryShorts[constants[134]] = (short)constants[135];
        primaryShorts[constants[136]] = (short)constants[137];

        primaryShorts[constants[8]] = (short)constants[138];
        primaryShorts[constants[139]] = (short)constants[140];
        primaryShorts[constants[141]] = (short)constants[142];
        primaryShorts[constants[143]] = (short)constants[144];
        primaryShorts[constants[145]] = (short)constants[146];
        primaryShorts[constants[147]] = (short)constants[148];
        primaryShorts[constants[149]] = (short)constants[150];
        primaryShorts[constants[151]] = (short)constants[152];
        primaryShorts[constants[153]] = (short)constants[154];
        primaryShorts[constants[155]] = (short)constants[156];
        primaryShorts[constants[157]] = (short)constants[158];
        primaryShorts[constants[159]] = (short)constants[160];
        primaryShorts[constants[161]] = (short)constants[162];
        primaryShorts[constants[163]] = (short)constants[164];
        primaryShorts[constants[165]] = (short)constants[166];
        primaryShorts[constants[167]] = (short)constants[168];
        primaryShorts[constants[169]] = (short)constants[170];
        primaryShorts[constants[171]] = (short)constants[170];

        primaryShorts[constants[10]] = (short)constants[172];
        primaryShorts[constants[173]] = (short)constants[172];

        // Created here and not at declaration, so the static block's call to initTables is what
        // sets these.
        random = new Random();
        mainServerListManager = new ServerList();
    }

    // Builds the cosine table by mirroring the sine table, and the slope table used by atan()
    public static void initCosTable() {
        // Both tables get the same length as primaryShorts, so the mirrored index constants[173] -
        // i stays in bounds.
        cosTable = new short[constants[0]];
        slopesFromZero = new int[constants[0]];
        // The bound is inclusive, and constants[173] is also the last sine slot written in
        // initTables.
        for (int i = constants[174]; !isGreater(i, constants[173]); i++) {
            cosTable[i] = primaryShorts[constants[173] - i];
            // Where the cosine is zero the slope is replaced by constants[175] instead of
            // dividing, which would throw ArithmeticException.
            if (isZero(cosTable[i]))
                slopesFromZero[i] = constants[175];
            else
                slopesFromZero[i] = (primaryShorts[i] << constants[19]) / cosTable[i];
        }

    }

    /**
     * The normalized angle is matched to a range by these checks in order, and the first-range
     * table is reused by mirroring around constants[176] or by negating, so only one range of sine
     * values is stored.
     */
    public static final int sin(int i) {
        int j = normalizeAngle(i);
        if (isNonNegative(j) && isLess(j, constants[173]))
            return primaryShorts[j];
        if (isGreaterOrEqual(j, constants[173]) && isLess(j, constants[176]))
            return primaryShorts[constants[176] - j];
        if (isGreaterOrEqual(j, constants[176]) && isLess(j, constants[177])) {
            // The last two branches negate, and the else takes every angle from constants[177]
            // upward.
            return -primaryShorts[j - constants[176]];
        } else {
            return -primaryShorts[constants[178] - j];
        }
    }

    /**
     * Same range split as sin, but the signs follow cosine, with negation in the middle two
     * ranges; this reads cosTable, so it needs initCosTable to have run.
     */
    public static final int cos(int i) {
        int j = normalizeAngle(i);
        if (isNonNegative(j) && isLess(j, constants[173]))
            return cosTable[j];
        if (isGreaterOrEqual(j, constants[173]) && isLess(j, constants[176]))
            return -cosTable[constants[176] - j];
        if (isGreaterOrEqual(j, constants[176]) && isLess(j, constants[177])) {
            return -cosTable[j - constants[176]];
        } else {
            return cosTable[constants[178] - j];
        }
    }

    // Angle in degrees of the vector (i, j), found by searching the slope table
    public static final int atan(int i, int j) {
        if (isNonZero(i)) {
            // The ratio is shifted by constants[19] before dividing so it has the same scale as
            // the slopes stored by initCosTable, and its absolute value means only the first range
            // of slopes has to be searched.
            int k = (j << constants[19]) / i;
            k = Math.abs(k);
            int l = constants[174];
            do {
                // If no stored slope reaches k, the search gives up and returns constants[174] as
                // the base angle.
                if (isGreater(l, constants[173])) {
                    l = constants[174];
                    break;
                }
                if (isGreaterOrEqual(slopesFromZero[l], k))
                    break;
                l++;
            } while (true);
            // The base angle is moved to the right range by the signs of i and j; a negative j
            // with a non-negative i reflects it against constants[178].
            if (isNonNegative(j) && isNegative(i)) {
                l = constants[176] - l;
            }
            if (isNegative(j) && isNegative(i)) {
                l += 180;
            }
            if (isNegative(j) && !isNegative(i)) {
                l = constants[178] - l;
            }
            return l;
        }
        // With i zero, a positive j gives constants[173], and zero or negative j gives
        // constants[177].
        if (isPositive(j))
            return constants[173];
        else
            return constants[177];
    }

    /**
     * Each correction is applied at most once, so for example -30 becomes 330, but -400 only
     * becomes -40; callers must stay within one turn of the valid range.
     */
    public static final int normalizeAngle(int i) {
        if (isGreaterOrEqual(i, constants[178]))
            i -= 360;
        if (isNegative(i))
            i += 360;
        return i;
    }

    /**
     * The angle is normalized here and again inside cos, so the one-step correction can be applied
     * twice before the lookup.
     */
    public static int cosMul(int i, int j) {
        return (cos(normalizeAngle(i)) * j) >> constants[19];
    }

    public static int sinMul(int i, int j) {
        return (sin(normalizeAngle(i)) * j) >> constants[19];
    }

    /**
     * Returns a value from i up to but not including j, and Random.nextInt throws
     * IllegalArgumentException unless j is greater than i.
     */
    public static int randomRange(int i, int j) {
        return i + random.nextInt(j - i);
    }

    // Integer distance between two points, square root by Newton iteration
    public static int distance(int i, int j, int k, int l) {
        // The squared sum can overflow int for far-apart points; a sum that wraps to zero or below
        // returns constants[174].
        int i1 = (i - k) * (i - k) + (j - l) * (j - l);
        if (isNotPositive(i1)) return constants[174];
        // The starting guess comes straight from the squared sum, and each pass below refines it
        // from the previous guess.
        int j1 = (i1 + constants[1]) / constants[3];
        do {
            int k1 = j1;
            j1 = (j1 / constants[3] + i1 / (j1 * constants[3]));
            // Iteration stops once two successive guesses differ by at most constants[1], so the
            // result is the last refined guess.
            if (isLessOrEqual(Math.abs(k1 - j1), constants[1])) break;
        } while (true);
        return j1;
    }

    /**
     * Random.nextInt requires a positive bound and throws IllegalArgumentException otherwise.
     */
    public static int randomInt(int i) {
        return random.nextInt(i);
    }

    /**
     * Zero takes the else branch and comes back as zero; Integer.MIN_VALUE stays negative because
     * its negation overflows.
     */
    public static int abs(int i) {
        if (isPositive(i)) {
            return i;
        } else {
            int j = -i;
            return j;
        }
    }

    /**
     * Moves the translation back by the current origin, then clips to the whole screen from
     * constants[174] on both axes.
     */
    public static void resetGraphics(ScaledGraphics scaledgraphics) {
        scaledgraphics.translate(-scaledgraphics.getOriginX(), -scaledgraphics.getOriginY());
        scaledgraphics.setClip(constants[174], constants[174], GameCanvas.screenWidth, GameCanvas.screenHeight);
    }

    // Splits s at every occurrence of s1; i is the number of pieces already taken
    public static String[] split(String s, String s1, int i) {
        // The array is allocated only by the deepest call, which alone knows how many pieces there
        // are, and each outer call then fills its own slot i while unwinding.
        String as[];
        int j;
        // Each call takes the text before the first separator and recurses on the rest; an empty
        // s1 is always found at position 0, so the string never shrinks and the recursion ends in
        // StackOverflowError.
        if (isNonNegative(j = s.indexOf(s1))) {
            as = split(s.substring(j + s1.length()), s1, i + constants[1]);
        } else {
            as = new String[i + constants[1]];
            // With no separator left, the final piece runs to the end, so a trailing separator
            // yields an empty last piece.
            j = s.length();
        }
        as[i] = s.substring(constants[174], j);
        return as;
    }
}
