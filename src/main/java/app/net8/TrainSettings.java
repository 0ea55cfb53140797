package app.net8;

/**
 * Where the training task (NetworkClient7) trains: the map, the zone to train in, the zone to
 * rest in, and the spot on the map. -1 means not chosen yet; the task then takes the player's own
 * spot the first time it gets there. maxTargets is how many creatures one attack may take.
 */
public final class TrainSettings {
    public static int mapId;
    public static int zoneId;
    public static int altZoneId;
    public static int posX;
    public static int posY;
    public static int maxTargets;

    static {
        Static.regClass(109);
        mapId = -1;
        zoneId = -1;
        altZoneId = -1;
        posX = -1;
        posY = -1;
        maxTargets = 10;
    }
}
