package app.net8;

/**
 * A place on the map, in map pixels: the waypoints of the world and the points the tasks walk to.
 */
public final class Point {
    public int x;
    public int y;
    /** The map the place is on; -1 for the map the player is on. */
    public int mapId = -1;
    /** Set once something sent to this place (a missile) has arrived there. */
    public boolean reached;

    static {
        Static.regClass(100);
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
