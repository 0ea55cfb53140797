package app.net8;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * The sprite images, by sprite id. An image is read from the record store named by its id the
 * first time it is drawn; one that is not stored yet is asked for from the server, again at most
 * once a minute, and nothing is drawn until it has come.
 */
public final class SpriteCache {
    /** SyncWorker3 entries keyed by the decimal string of the sprite id. */
    public static Hashtable entries;

    static {
        Static.regClass(81);
        entries = new Hashtable();
    }

    /** Starts with an empty cache. */
    public static void init() {
        entries = new Hashtable();
    }

    /** Whether the image of sprite id is loaded, without asking for it. */
    public static boolean isReady(short id) {
        SyncWorker3 entry = (SyncWorker3) entries.get(String.valueOf(id));
        return entry != null && entry.image != null;
    }

    /** The entry of id, made (and its image read or requested) on first use. */
    private static SyncWorker3 entry(int id) {
        String key = String.valueOf(id);
        SyncWorker3 entry = (SyncWorker3) entries.get(key);
        if (entry == null) {
            entry = new SyncWorker3();
            entries.put(key, entry);
            entry.image = readImage(key);
            if (entry.image == null) {
                entry.lastSyncTime = System.currentTimeMillis();
                PacketSender.getInstance().sendIntValue(id);
            }
        } else if (entry.image == null && System.currentTimeMillis() - entry.lastSyncTime > 60000L) {
            entry.lastSyncTime = System.currentTimeMillis();
            PacketSender.getInstance().sendIntValue(id);
        }
        return entry;
    }

    private static Image readImage(String key) {
        byte[] data = AppState.loadRecord(key);
        if (data == null) {
            return null;
        }
        try {
            return Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            return null;
        }
    }

    /** Draws the whole image of sprite id at x, y with the given transform and anchor. */
    public static void drawSprite(ScaledGraphics g, int id, int x, int y, int transform, int anchor) {
        Image image = entry(id).image;
        if (image != null) {
            g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
        }
    }

    /** Draws one frame: the image of sprite id, like drawSprite. */
    public static void drawFrame(ScaledGraphics g, int id, int x, int y, int transform, int anchor) {
        drawSprite(g, id, x, y, transform, anchor);
    }

    /** Reads from the record store every cached image that is not loaded. */
    public static void loadImages() {
        Enumeration keys = entries.keys();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            SyncWorker3 entry = (SyncWorker3) entries.get(key);
            if (entry.image == null) {
                entry.image = readImage(key);
            }
        }
    }

    /** Lets go of every cached image; they are read again when next drawn or loaded. */
    public static void releaseImages() {
        Enumeration values = entries.elements();
        while (values.hasMoreElements()) {
            ((SyncWorker3) values.nextElement()).image = null;
        }
    }
}
