/*
 * Holds the program's shared mutable state as public and private static fields: screen and frame
 * sizes, tile arrays, icon images, menus, camera and scroll positions, boat and weapon counters,
 * mode bytes and game flags. Other code reads and writes the public fields directly, so the values
 * are process-wide and not tied to any instance. clears() puts every field back to its default. A
 * set of private one-line comparison helpers and a generic rethrow helper complete the class.
 */
package app.net;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class ConstantTable {
	public static int screenWidth;
	public static int screenHeight;
	public static int frameWidth;
	public static int frameHeight;
	public static int worldX;
	public static char[] tiles;
	public static int[] tileFlags;
	private static Image img_health;
	private static Image coinIcon;
	public static Image chooseSpr;
	private static Image mapIcon;
	private static Image gearIcon;
	private static Image boltIcon;
	private static Image backBtnImg;
	private static Image upgBtnImg;
	public static byte weaponIndex;
	private static int scrollX;
	private static int cameraX;
	private static int cameraY;
	private static int idleFrame;
	public static String key1;
	public static String key2;
	public static byte gameMode;
	public static byte mode;
	public static byte phase;
	public static short menuFontWidth;
	public static short menuFontHeight;
	private static int videoEta;
	private static int attackFrame;
	private static int splashAlpha;
	private static int chargeTimer;
	private static int chargeProgress;
	private static int stuckX;
	private static int stuckY;
	private static int debounce;
	public static int level;
	public static int zoneIndex;
	public static int score;
	public static int choose;
	public static Vector entityList;
	public static String[] labelNames;
	public static Menu mainMenu;
	public static Menu optionsMenu;
	private static int longBar;
	public static int boatHP;
	public static int boatMaxHP;
	public static int enemyCount;
	public static int itemCount;
	public static int weaponTimer;
	public static int weaponCooldown;
	public static int chooseCursor;
	private static int[] indexTable;
	private static short[][] tileLayers;
	private static boolean[] enabledFlags;
	private static int[] counters;
	private static short[] labelIds;
	public static int eventControl;
	public static boolean gameOver;
	public static boolean finished;
	/**
	 * clears sets this to null, so synchronizing on it before it is reassigned throws
	 * NullPointerException.
	 */
	private static Object lock;
	private static byte[][] byteTable;
	private static Image[] frameImages;
	private static Image[] altImages;
	public static boolean isPaused;
	public static boolean showRecord;
	public static Screen currentScreen;
	public static boolean godMode;
	private static int[] constants;

	/**
	 * Each helper from here down to isNotEqual evaluates one comparison of its arguments and has
	 * no side effects.
	 */
	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isGreaterOrEqual(int a, int b) {
		return a >= b;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isLessOrEqual(int a, int b) {
		return a <= b;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	/**
	 * Compares references with !=, not equals(), so two distinct String objects holding the same
	 * text count as not the same.
	 */
	private static boolean isNotSame(Object a, Object b) {
		return a != b;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean isNonZero(int val) {
		return val != 0;
	}

	private static boolean isZero(int val) {
		return val == 0;
	}

	/**
	 * Zero sits on the non-negative side: isNonNegative(0) and isNotPositive(0) are true, while
	 * isNegative(0) and isPositive(0) are false.
	 */
	private static boolean isNonNegative(int val) {
		return val >= 0;
	}

	private static boolean isNegative(int val) {
		return val < 0;
	}

	private static boolean isNotPositive(int val) {
		return val <= 0;
	}

	private static boolean isPositive(int val) {
		return val > 0;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	/**
	 * Writes 0, null or false into every field, the same values Java gives statics when the class
	 * loads, so afterwards the class is back in its just-loaded state. Each assignment is
	 * independent, so their order has no effect.
	 */
	public static void clears() {
	    // Resetea manualmente cada variable estática
	    screenWidth = 0;
	    screenHeight = 0;
	    frameWidth = 0;
	    frameHeight = 0;
	    worldX = 0;
	    // Arrays, images, menus and the entity Vector become null rather than empty, so code must
	    // reassign them or check for null before indexing or drawing.
	    tiles = null;
	    tileFlags = null;
	    img_health = null;
	    coinIcon = null;
	    chooseSpr = null;
	    mapIcon = null;
	    gearIcon = null;
	    boltIcon = null;
	    backBtnImg = null;
	    upgBtnImg = null;
	    weaponIndex = 0;
	    scrollX = 0;
	    cameraX = 0;
	    cameraY = 0;
	    idleFrame = 0;
	    key1 = null;
	    key2 = null;
	    gameMode = 0;
	    mode = 0;
	    phase = 0;
	    menuFontWidth = 0;
	    menuFontHeight = 0;
	    videoEta = 0;
	    attackFrame = 0;
	    splashAlpha = 0;
	    chargeTimer = 0;
	    chargeProgress = 0;
	    stuckX = 0;
	    stuckY = 0;
	    debounce = 0;
	    level = 0;
	    zoneIndex = 0;
	    score = 0;
	    choose = 0;
	    entityList = null;
	    labelNames = null;
	    mainMenu = null;
	    optionsMenu = null;
	    longBar = 0;
	    boatHP = 0;
	    boatMaxHP = 0;
	    enemyCount = 0;
	    itemCount = 0;
	    weaponTimer = 0;
	    weaponCooldown = 0;
	    chooseCursor = 0;
	    indexTable = null;
	    tileLayers = null;
	    enabledFlags = null;
	    counters = null;
	    labelIds = null;
	    eventControl = 0;
	    gameOver = false;
	    finished = false;
	    lock = null;
	    byteTable = null;
	    frameImages = null;
	    altImages = null;
	    isPaused = false;
	    showRecord = false;
	    currentScreen = null;
	    godMode = false;
	    constants = null;
	}

	/**
	 * Because the cast to T is erased at runtime, the exception, even a checked one, is thrown
	 * unchanged and the caller need not declare it. The RuntimeException return type lets a caller
	 * write throw sneakyThrow(e), although the method itself always throws and never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
	    // Lanza el Throwable sin envolverlo, como si fuera del tipo T.
	    throw (T) t;
	}
}
