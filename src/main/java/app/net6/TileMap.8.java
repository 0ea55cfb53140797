package app.net6;

import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * All state is static, so one map is shared by every caller; clears() returns it all to the JVM
 * defaults.
 */
public final class TileMap {
	public static int mapWidth;
	public static int rows;
	public static int frameCount;
	public static int mapHeight;
	public static int currentIndex;
	public static char[] tiles;
	public static int[] tileFlags;
	private static Image tileImage;
	private static Image currentMask;
	public static Image sharedImage;
	private static Image backgroundImage;
	private static Image bannerImage;
	private static Image iconImage;
	private static Image overlayImage;
	private static Image altBackgroundImage;
	public static byte tileSize;
	private static int rawShiftX;
	private static int scrollY;
	private static int shiftedX;
	private static int scaledShiftX;
	public static String statusText;
	public static String hostName;
	public static byte modeFlag;
	public static byte stateFlag;
	public static byte colByte;
	public static short currentNode;
	public static short nodeCount;
	private static int lastX;
	private static int lastY;
	private static int loadStep;
	private static int accelY;
	private static int itemCount;
	private static int enemyCount;
	private static int doorCount;
	private static int accelX;
	public static int offsetX;
	public static int offsetY;
	public static int viewWidth;
	public static int viewHeight;
	public static Vector entities;
	public static String[] labels;
	public static LabelTable clockA;
	public static LabelTable clockB;
	private static int frameCounter;
	public static int cursorX;
	public static int cursorY;
	public static int animTick;
	public static int animFrame;
	public static int cellSize;
	public static int cellOffset;
	public static int cellTotal;
	private static int[] slotValues;
	private static short[][] pathTable;
	private static boolean[] visibleFlags;
	private static int[] cellValues;
	private static short[] nodeList;
	public static int activeCount;
	public static boolean ready;
	public static boolean finished;
	private static Object lock;
	private static byte[][] byteGrid;
	private static Image[] images;
	private static Image[] iconImages;
	public static boolean dirty;
	public static boolean visible;
	public static Layer layer;
	public static boolean active;
	private static int[] constants;

	/**
	 * Each helper compares its first argument against its second in the order its name reads, with
	 * no side effects; for example, intLessThan(2, 5) is true and intAtMost(5, 5) is true.
	 */
	private static boolean intEquals(int value, int other) {
		return value == other;
	}
	private static boolean intAtLeast(int value, int other) {
		return value >= other;
	}
	private static boolean intLessThan(int value, int other) {
		return value < other;
	}
	private static boolean intAtMost(int value, int other) {
		return value <= other;
	}
	private static boolean intGreaterThan(int value, int other) {
		return value > other;
	}
	/**
	 * Compares references, not equals(), so two equal but distinct objects count as not the same.
	 */
	private static boolean objectNotSame(Object value, Object other) {
		return value != other;
	}
	private static boolean isNotNull(Object value) {
		return value != null;
	}
	private static boolean isNull(Object value) {
		return value == null;
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	private static boolean isNonNegative(int value) {
		return value >= 0;
	}
	private static boolean isNegative(int value) {
		return value < 0;
	}
	private static boolean isNotPositive(int value) {
		return value <= 0;
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean intNotEqual(int value, int other) {
		return value != other;
	}

	// Resets all static state of the class to its defaults.
	public static void clears() {
		TileMap.mapWidth = 0;
		TileMap.rows = 0;
		TileMap.frameCount = 0;
		TileMap.mapHeight = 0;
		TileMap.currentIndex = 0;
		TileMap.tiles = null;
		TileMap.tileFlags = null;
		TileMap.tileImage = null;
		TileMap.currentMask = null;
		TileMap.sharedImage = null;
		TileMap.backgroundImage = null;
		TileMap.bannerImage = null;
		TileMap.iconImage = null;
		TileMap.overlayImage = null;
		TileMap.altBackgroundImage = null;
		TileMap.tileSize = 0;
		TileMap.rawShiftX = 0;
		TileMap.scrollY = 0;
		TileMap.shiftedX = 0;
		TileMap.scaledShiftX = 0;
		TileMap.statusText = null;
		TileMap.hostName = null;
		TileMap.modeFlag = 0;
		TileMap.stateFlag = 0;
		TileMap.colByte = 0;
		TileMap.currentNode = 0;
		TileMap.nodeCount = 0;
		TileMap.lastX = 0;
		TileMap.lastY = 0;
		TileMap.loadStep = 0;
		TileMap.accelY = 0;
		TileMap.itemCount = 0;
		TileMap.enemyCount = 0;
		TileMap.doorCount = 0;
		TileMap.accelX = 0;
		TileMap.offsetX = 0;
		TileMap.offsetY = 0;
		TileMap.viewWidth = 0;
		TileMap.viewHeight = 0;
		TileMap.entities = null;
		TileMap.labels = null;
		TileMap.clockA = null;
		TileMap.clockB = null;
		TileMap.frameCounter = 0;
		TileMap.cursorX = 0;
		TileMap.cursorY = 0;
		TileMap.animTick = 0;
		TileMap.animFrame = 0;
		TileMap.cellSize = 0;
		TileMap.cellOffset = 0;
		TileMap.cellTotal = 0;
		TileMap.slotValues = null;
		TileMap.pathTable = null;
		TileMap.visibleFlags = null;
		TileMap.cellValues = null;
		TileMap.nodeList = null;
		TileMap.activeCount = 0;
		TileMap.ready = false;
		TileMap.finished = false;
		// With lock null, any later synchronized block on it throws NullPointerException until it
		// is assigned again.
		TileMap.lock = null;
		TileMap.byteGrid = null;
		// Nulling image references lets them be garbage collected once nothing else holds them, so
		// they must be reloaded before drawing.
		TileMap.images = null;
		TileMap.iconImages = null;
		TileMap.dirty = false;
		TileMap.visible = false;
		TileMap.layer = null;
		TileMap.active = false;
		TileMap.constants = null;
	}
	/**
	 * Throws any Throwable, checked ones included, without declaring it: the cast to T is erased,
	 * so nothing is checked at runtime.
	 */
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable thrown) throws T {
		throw (T) thrown;
	}
}
