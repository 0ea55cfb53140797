/*
 * Keeps a scrolling view over a tile map of columns by rows tiles, each tileSize wide, and holds a
 * set of lazily loaded images. setViewport stores the panel size and position. clampCamera then
 * turns the player's position into a target offset kept inside the map, and smoothCamera eases the
 * shown offset (lastX, lastY) toward that target on each call. Both read the shared constants
 * table, so it must be filled before either runs.
 */
package app.net4;

import javax.microedition.lcdui.Image;

public final class Camera {
	public static int columns;
	public static int rows;
	public static int levelIndex;
	public static int cursor;
	
	private static Image backgroundImage;
	private static Image cursorImage;
	private static Image hudDown;
	private static Image buttonImage;
	private static Image frameImage;
	private static Image altFloorImage;
	
	/**
	 * cameraX/cameraY hold the clamped target, lastX/lastY hold the eased offset that trails it,
	 * and the velocity and accel fields carry the fixed-point step state between calls.
	 */
	private static int cameraY;
	private static int lastY;
	private static int velocityY;
	private static int accelY;
	private static int cameraX;
	private static int lastX;
	private static int velocityX;
	private static int accelX;
	
	public static int panelWidth;
	public static int panelHeight;
	public static int panelX;
	public static int panelY;
	public static int tileSize;
	
	private static int[] constants;
	
	public static void setViewport(int x, int y, int panelWidth, int panelHeight) {
		Camera.panelWidth = panelWidth;
		Camera.panelHeight = panelHeight;
		Camera.panelX = x;
		Camera.panelY = y;
	}

	// Centres the target position on the player and clamps it to the map bounds.
	public static void clampCamera() {
		cameraX = Player.getInstance().posX / constants[27];
		cameraY = Player.getInstance().posY / constants[27];

		// The far edge is tested first, so a player near the right edge snaps the target to
		// columns*tileSize - panelWidth.
		if (isGreater(cameraX, columns * tileSize - (panelWidth / constants[2]))) {
			cameraX = columns * tileSize - panelWidth;
		} else if (isLess(cameraX, (panelWidth / constants[2]))) {
			cameraX = constants[1];
		} else {
			cameraX -= (panelWidth / constants[2]);
		}

		if (isLess(cameraY, (panelHeight / constants[2]))) {
			cameraY = constants[1];
		} else {
			cameraY -= (panelHeight / constants[2]);
		}

		// This bound is checked after the panel offset is subtracted, so the result never exceeds
		// rows*tileSize - panelHeight.
		if (isGreater(cameraY, rows * tileSize - panelHeight)) {
			cameraY = rows * tileSize - panelHeight;
		}
	}

	// Moves the shown position towards the target in fixed-point steps.
	public static void smoothCamera() {
		// Easing is skipped when the map is narrower than the panel and also shorter than it.
		if (isLess((columns * tileSize), panelWidth) && !isAtLeast((rows * tileSize), panelHeight)) {
			return;
		}

		if (isNotEqual(lastY, cameraY)) {
			accelY = (cameraY - lastY) << constants[2];
			velocityY += accelY;
			lastY += velocityY >> constants[11];
			// Masking with constants[39] limits what the velocity carries into the next call.
			velocityY &= constants[39];
		}
		
		if (isNotEqual(lastX, cameraX)) {
			accelX = (cameraX - lastX) << constants[2];
			velocityX += accelX;
			lastX += velocityX >> constants[11];
			velocityX &= constants[39];
		}
	}

	public static void releaseBuffer() {
		// Dropping the reference before System.gc() lets the collector reclaim the background
		// image.
		backgroundImage = null;
		System.gc();
	}

	static final void loadImages() {
		// Each image loads only while its field is null, so repeated calls reuse earlier loads;
		// backgroundImage is not reloaded here.
		if (isNull(frameImage)) {
			frameImage = ClientUi.loadImage(StringDecoder.decrypt(StringDecoder.decodeString(StringDecoder.decrypt("", "")),
					StringDecoder.decodeString(StringDecoder.decrypt("",
					""))));
		}

		if (isNull(cursorImage)) {
			cursorImage = ClientUi.loadImage(StringDecoder.decrypt(StringDecoder.decodeString(StringDecoder.decrypt("", "")),
					StringDecoder.decodeString(StringDecoder.decrypt("",
					""))));
		}

		if (isNull(hudDown)) {
			hudDown = ClientUi.loadImage(StringDecoder.decrypt(StringDecoder.decodeString(StringDecoder.decrypt("", "")),
					StringDecoder.decodeString(StringDecoder.decrypt("",
					""))));
		}

		if (isNull(buttonImage)) {
			buttonImage = ClientUi.loadImage(StringDecoder.decrypt(StringDecoder.decodeString(StringDecoder.decrypt("", "")),
					StringDecoder.decodeString(StringDecoder.decrypt("",
					""))));
		}

		if (isNull(altFloorImage)) {
			altFloorImage = ClientUi.loadImage(StringDecoder.decrypt(StringDecoder.decodeString(StringDecoder.decrypt("", "")),
					StringDecoder.decodeString(StringDecoder.decrypt("",
					""))));
		}

		System.gc();
	}
}
