package app.net8;

import javax.microedition.lcdui.Image;

/**
 * One page of PageManager's cache: the page image, null until it has been loaded, and the time in
 * whole seconds of the last load attempt, which throttles retries.
 */
public final class CacheEntry2 {
   public Image image;
   public int timestamp;

   static {
      Static.regClass(137);
   }
}
