package app.net8;

/**
 * What a kind of WorldObject is: its name, the numbers of the three part sets (World.models) it
 * is drawn from, and its type, which the quest and the held tool are matched against.
 * WorldObject.definitions holds them by kind; status greater than 0 also puts a marker on the
 * map for objects of this kind (World.refreshMarkers).
 */
public final class RemoteClient2 {
    public String label;
    /** The part sets of the three body parts: first, second and third. */
    public int timeout;
    public int status;
    public int index;
    /** The type of the object. */
    public int retries;

    static {
        Static.regClass(121);
    }

    public RemoteClient2(String label, int timeout, int status, int index, int retries) {
        this.label = label;
        this.timeout = timeout;
        this.status = status;
        this.index = index;
        this.retries = retries;
    }
}
