package app.net6;

import javax.microedition.lcdui.Image;

public final class TileMap {

    private static int lastX;
    private static int lastY;
    private static int itemCount;
    private static int enemyCount;

    public static int frameCount;

    public static int mapWidth;

    public static int rows;

    public static int viewWidth;

    public static int viewHeight;

    public static int viewX;

    public static int viewY;

    private static int accelX;
    private static int accelY;
    private static int doorCount;
    private static int loadStep;

    public static int tileSize;

    public static int mapHeight;

    private static int[] constants;

    private static Image tileImage;

    private static Image backgroundImage;

    private static Image bannerImage;

    private static Image iconImage;

    private static Image shadowImage;

    private static Image bgImageB;

    public static void setBounds(int x, int y, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        viewX = x;
        viewY = y;
    }

    /** Centres the target scroll position on the player and clamps it to the map. */
    public static void clampScroll() {
        itemCount = Player.locate().tileX / constants[27];
        lastX = Player.locate().tileY / constants[27];
        if (intGreaterThan(itemCount, mapWidth * tileSize - viewWidth / constants[2])) {
            itemCount = mapWidth * tileSize - viewWidth;
        } else if (intLessThan(itemCount, viewWidth / constants[2])) {
            itemCount = constants[1];
        } else {
            itemCount -= viewWidth / constants[2];
        }
        if (intLessThan(lastX, viewHeight / constants[2])) {
            lastX = constants[1];
        } else {
            lastX -= viewHeight / constants[2];
        }
        if (intGreaterThan(lastX, rows * tileSize - viewHeight)) {
            lastX = rows * tileSize - viewHeight;
        }
    }

    /** Moves the current scroll position toward the target using fixed-point easing. */
    public static void stepMotion() {
        if (!intLessThan(mapWidth * tileSize, viewWidth) || intAtLeast(rows * tileSize, viewHeight)) {
            if (intNotEqual(lastY, lastX)) {
                loadStep = (lastX - lastY) << constants[2];
                accelY += loadStep;
                lastY += accelY >> constants[11];
                accelY &= constants[39];
            }
            if (intNotEqual(enemyCount, itemCount)) {
                accelX = (itemCount - enemyCount) << constants[2];
                doorCount += accelX;
                enemyCount += doorCount >> constants[11];
                doorCount &= constants[39];
            }
        }
    }

    /** Release tile buffer to free memory. */
    public static void releaseBuffer() {
        tileImage = null;
        System.gc();
    }

    static final void loadImages() {
        if (isNull(shadowImage)) {
            shadowImage = GameScreen.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
        if (isNull(backgroundImage)) {
            backgroundImage = GameScreen.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
        if (isNull(bannerImage)) {
            bannerImage = GameScreen.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
        if (isNull(iconImage)) {
            iconImage = GameScreen.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
        if (isNull(bgImageB)) {
            bgImageB = GameScreen.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        }
        System.gc();
    }
}
