package app.net8;

import javax.microedition.lcdui.Image;

/**
 * One entry of an image cache (Renderer2.cache, the map tiles of MapTileSprite): the image
 * once it is loaded; lastSyncTime, when it was last asked for from the server, so that a missing
 * image is not asked for on every frame; and startTime, when it was last drawn, so that an unused
 * one can be dropped.
 */
public final class SyncWorker3 {
    public Image image;
    public long lastSyncTime;
    public long startTime;

    static {
        Static.regClass(158);
    }
}
