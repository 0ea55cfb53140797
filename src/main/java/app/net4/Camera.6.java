/*
 * Holds a large set of mutable static fields that the rest of the program reads and writes
 * directly: a char tile grid with an int flag array, several Images, camera and acceleration
 * integers, counters, label tables, and assorted arrays. clears() sets every one of these fields
 * back to its Java default, so callers must reassign them before use. Private helpers wrap single
 * comparison operators. A generic rethrow helper throws any Throwable without declaring it. No
 * access here is synchronised, so ordering between readers and clears() is left to the callers.
 */
package app.net4;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class Camera {

	// ======== Auxiliares de comparação ========
	private static boolean isEqual(int l, int i) {
		return l == i;
	}

	private static boolean isAtLeast(int l, int i) {
		return l >= i;
	}

	private static boolean isLess(int l, int i) {
		return l < i;
	}

	private static boolean isAtMost(int l, int i) {
		return l <= i;
	}

	private static boolean isGreater(int l, int i) {
		return l > i;
	}

	private static boolean isNotSame(Object l, Object i) {
		// Compares by reference identity, so two distinct objects with equal contents still count
		// as not the same.
		return l != i;
	}

	private static boolean isNotNull(Object l) {
		return l != null;
	}

	private static boolean isNull(Object l) {
		return l == null;
	}

	private static boolean isNonZero(int l) {
		return l != 0;
	}

	private static boolean isZero(int l) {
		return l == 0;
	}

	private static boolean isNonNegative(int l) {
		return l >= 0;
	}

	private static boolean isNegative(int l) {
		return l < 0;
	}

	private static boolean isNotPositive(int l) {
		return l <= 0;
	}

	private static boolean isPositive(int l) {
		return l > 0;
	}

	private static boolean isNotEqual(int l, int i) {
		return l != i;
	}

	// ======== Campos estáticos ========
	public static int columns;
	public static int height;
	public static int scoreHigh;
	public static int levelIndex;
	public static int cursor;
	public static int enabled;
	public static char[] tiles;
	public static int[] tileFlags;
	private static Image backgroundImage;
	private static Image currentMask;
	public static Image mapImage;
	private static Image cursorImage;
	private static Image hudDown;
	private static Image buttonImage;
	private static Image hudImage;
	private static Image altFloorImage;
	public static byte mode;
	private static int offsetX;
	private static int offsetY;
	private static int cursorX;
	private static int cursorY;
	public static String titleText;
	public static String labelKey;
	public static byte difficulty2;
	public static byte lives;
	public static byte menuFlag;
	public static short state;
	public static short frameLimit;
	/**
	 * Per-axis groups of four ints (cameraY, lastY, lastZ, accelY and cameraX, lastAc, lastAd,
	 * accelX) are private, so only code inside this class can change them; clears() zeroes both
	 * groups.
	 */
	private static int cameraY;
	private static int lastY;
	private static int lastZ;
	private static int accelY;
	private static int cameraX;
	private static int lastAc;
	private static int lastAd;
	private static int accelX;
	public static int panelWidth;
	public static int lives2;
	public static int ammo;
	public static int coins;
	public static Vector entities;
	public static String[] labels;
	public static LabelTable menuPanel;
	public static LabelTable dialogPanel;
	private static int lastTile;
	public static int tileSize;
	public static int combo;
	public static int sizeA;
	public static int sizeB;
	public static int sizeC;
	public static int sizeD;
	public static int sizeE;
	private static int[] tableValues;
	private static short[][] neighbours;
	private static boolean[] openFlags;
	private static int[] costs;
	private static short[] parents;
	public static int deaths;
	public static boolean paused;
	public static boolean musicOn;
	private static Object lock;
	private static byte[][] dataBlocks;
	private static Image[] animFrames;
	private static Image[] frameMasks;
	public static boolean paused2;
	public static boolean connected;
	public static MessageList currentScreen;
	public static boolean dirty;
	private static int[] constants;

	/**
	 * Resets each static field: numbers to 0, booleans to false, references to null. That drops
	 * this class's hold on the images, arrays, Vector and panels. Any later dereference of tiles,
	 * entities, labels, an Image or a panel throws NullPointerException until it is assigned
	 * again, so reloading must follow this call before anything reads the state.
	 */
	public static void clears() {
		columns = 0;
		height = 0;
		scoreHigh = 0;
		levelIndex = 0;
		cursor = 0;
		enabled = 0;
		tiles = null;
		tileFlags = null;
		backgroundImage = null;
		currentMask = null;
		mapImage = null;
		cursorImage = null;
		hudDown = null;
		buttonImage = null;
		hudImage = null;
		altFloorImage = null;
		mode = 0;
		offsetX = 0;
		offsetY = 0;
		cursorX = 0;
		cursorY = 0;
		titleText = null;
		labelKey = null;
		difficulty2 = 0;
		lives = 0;
		menuFlag = 0;
		state = 0;
		frameLimit = 0;
		cameraY = 0;
		lastY = 0;
		lastZ = 0;
		accelY = 0;
		cameraX = 0;
		lastAc = 0;
		lastAd = 0;
		accelX = 0;
		panelWidth = 0;
		lives2 = 0;
		ammo = 0;
		coins = 0;
		entities = null;
		labels = null;
		menuPanel = null;
		dialogPanel = null;
		lastTile = 0;
		tileSize = 0;
		combo = 0;
		sizeA = 0;
		sizeB = 0;
		sizeC = 0;
		sizeD = 0;
		sizeE = 0;
		tableValues = null;
		neighbours = null;
		openFlags = null;
		costs = null;
		parents = null;
		deaths = 0;
		paused = false;
		musicOn = false;
		lock = null;
		dataBlocks = null;
		animFrames = null;
		frameMasks = null;
		paused2 = false;
		connected = false;
		currentScreen = null;
		dirty = false;
		constants = null;
	}

	// Lança qualquer Throwable sem precisar declará-lo
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original Throwable, checked or not,
		// propagates unchanged. The method never returns; its RuntimeException return type lets
		// callers write throw rethrow(e) where a statement must end in a throw.
		throw (T) thrown;
	}

}
