/*
 * Tracks a view size and a scroll position that follows the Player, and caches a few images.
 * setView stores the view extents. clampScroll turns the player's position into bounded targets in
 * bonusTimer and idleTicks. updateMotion then eases currentX and currentY toward those targets
 * using carry accumulators, so clampScroll should run before updateMotion.
 */
package app.net;

import javax.microedition.lcdui.Image;

public final class Settings3 {
  public static int bottomRow;
  private static int comboCount;
  public static int drawY;
  private static int idleTicks;
  public static int mapWidth;
  public static int panelWidth;
  public static int healthPoints;
  private static int accelerationY;
  public static int colOffset;
  private static int bonusTimer;
  private static int accelerationX;
  private static int endX;
  private static int currentY;
  public static int columns;
  private static int currentX;
  public static int columnLimit;
  public static int lastKey;
  private static Image cacheImageE;
  private static Image cacheImageC;
  private static Image buttonImage;
  private static Image arrowImage;
  private static Image backgroundImage;
  private static Image cacheImageG;
  private static int[] constants;


  /**
   * px and py become the horizontal and vertical extents that clampScroll subtracts and bounds
   * against; cols and rows go to columns and drawY.
   */
  public static void setView(int cols, int rows, int px, int py) {
    Settings3.panelWidth = px;
    Settings3.colOffset = py;
    Settings3.columns = cols;
    Settings3.drawY = rows;
  }

  public static void clampScroll() {
    // Targets start as player coordinates divided by constants[27], then get offset by panelWidth
    // or colOffset divided by constants[2].
    Settings3.bonusTimer = Player.getInstance().posX / constants[27];
    Settings3.idleTicks = Player.getInstance().posY / constants[27];

    // The upper bound is tested first here, so the lower branch runs only when the target is not
    // above it.
    if (isGreater(Settings3.bonusTimer, Settings3.mapWidth * Settings3.healthPoints - Settings3.panelWidth / constants[2])) {
      Settings3.bonusTimer = Settings3.mapWidth * Settings3.healthPoints - Settings3.panelWidth;
    } else
    if (isLess(Settings3.bonusTimer, Settings3.panelWidth / constants[2])) {
      Settings3.bonusTimer = constants[1];
    } else {
      Settings3.bonusTimer -= Settings3.panelWidth / constants[2];
    }

    
    // Vertically the lower bound is applied first and the upper bound afterwards, so the upper
    // bound wins when both apply.
    if (isLess(Settings3.idleTicks, Settings3.colOffset / constants[2])) {
      Settings3.idleTicks = constants[1];
    } else {
      Settings3.idleTicks -= Settings3.colOffset / constants[2];
    }

    if (isGreater(Settings3.idleTicks, Settings3.bottomRow * Settings3.healthPoints- Settings3.colOffset)) {
      Settings3.idleTicks=Settings3.bottomRow* Settings3.healthPoints-Settings3.colOffset;
    }
  }

  // Moves the current scroll position step by step toward the clamped target
  public static void updateMotion() {
    // Motion is skipped only when the width product is below panelWidth and the height product is
    // below colOffset.
    if (!isLess(Settings3.mapWidth* Settings3.healthPoints, Settings3.panelWidth) || isGreaterOrEqual(Settings3.bottomRow* Settings3.healthPoints, Settings3.colOffset)) {
      if (isNotEqual(Settings3.currentY, Settings3.idleTicks)) {
        // The gap, shifted left by constants[2], builds up in endX. Only the part above
        // constants[11] bits moves currentY; the mask then keeps what is carried into the next
        // call.
        Settings3.accelerationY = (Settings3.idleTicks - Settings3.currentY << constants[2]);
        Settings3.endX += Settings3.accelerationY;
        Settings3.currentY += Settings3.endX >> constants[11];
        Settings3.endX &= constants[39];
      }


      if (isNotEqual(Settings3.currentX, Settings3.bonusTimer)) {
        // Same stepping for X, with comboCount holding the carry.
        Settings3.accelerationX = (Settings3.bonusTimer - Settings3.currentX << constants[2]);
        Settings3.comboCount += Settings3.accelerationX;
        Settings3.currentX += Settings3.comboCount >> constants[11];
        Settings3.comboCount &= constants[39];
      }
    }
  }

  /**
   * Only backgroundImage is dropped; the images set by loadImages stay cached.
   */
  public static void releaseImages() {
    Settings3.backgroundImage = null;
    System.gc();
  }

  /**
   * Each image loads only while its field is null, so repeated calls reuse the cached ones.
   */
  final static void loadImages() {
    if (isNull(cacheImageE))
      cacheImageE = ClientUi.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("","")),StringDecoder.decode2(StringDecoder.decryptBlowfish("",""))));
    if (isNull(cacheImageC))
      cacheImageC = ClientUi.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("","")),StringDecoder.decode2(StringDecoder.decryptBlowfish("",""))));
    if (isNull(buttonImage))
      buttonImage = ClientUi.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("","")),StringDecoder.decode2(StringDecoder.decryptBlowfish("",""))));
    if (isNull(arrowImage))
      arrowImage = ClientUi.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("","")),StringDecoder.decode2(StringDecoder.decryptBlowfish("",""))));
    if (isNull(cacheImageG))
      cacheImageG = ClientUi.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decode2(StringDecoder.decryptBlowfish("","")),StringDecoder.decode2(StringDecoder.decryptBlowfish("",""))));
    System.gc();
  }
}
