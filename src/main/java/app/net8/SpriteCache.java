package app.net8;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Draws sprites by id. The image of a sprite is PageManager's page of that id, which PageManager
 * reads from the record store or asks the server for; nothing is drawn until it has come. entries
 * holds the SyncWorker3 images that the overlays keep by the decimal string of their id.
 */
public final class SpriteCache {
    /** SyncWorker3 entries keyed by the decimal string of the id. */
    public static Hashtable entries;

    static {
        Static.regClass(81);
        entries = new Hashtable();
    }

    /** Starts with an empty cache. */
    public static void init() {
        entries = new Hashtable();
    }

    /** Whether the image of sprite id is loaded; asks for it when it is not. */
    public static boolean isReady(short id) {
        CacheEntry2 page = PageManager.getPage(id);
        return page != null && page.image != null;
    }

    /** Draws the whole image of sprite id at x, y with the given transform and anchor. */
    public static void drawSprite(ScaledGraphics g, int id, int x, int y, int transform, int anchor) {
        CacheEntry2 page = PageManager.getPage((short) id);
        if (page != null && page.image != null) {
            g.drawRegion(page.image, 0, 0, page.image.getWidth(), page.image.getHeight(), transform, x, y, anchor);
        }
    }

    /** Draws one frame: the image of sprite id, like drawSprite. */
    public static void drawFrame(ScaledGraphics g, int id, int x, int y, int transform, int anchor) {
        drawSprite(g, id, x, y, transform, anchor);
    }

    /** Reads from the record store every entry image that is not loaded. */
    public static void loadImages() {
        Enumeration keys = entries.keys();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            SyncWorker3 entry = (SyncWorker3) entries.get(key);
            if (entry.image == null) {
                byte[] data = AppState.loadRecord(key);
                if (data != null) {
                    try {
                        entry.image = Image.createImage(data, 0, data.length);
                    } catch (Exception e) {
                        entry.image = null;
                    }
                }
            }
        }
    }

    /** Lets go of every entry image; loadImages reads them again. */
    public static void releaseImages() {
        Enumeration values = entries.elements();
        while (values.hasMoreElements()) {
            ((SyncWorker3) values.nextElement()).image = null;
        }
    }
}
