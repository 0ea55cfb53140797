package app.net8;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The world map: opened from the world's game menu, a city chosen, the travel and the arrival. */
public class WorldMapTest extends ClientTest {
    /** The place the stand-in keeps as Forest (place 21), and where a traveller arrives there. */
    static final int FOREST = 21, FOREST_X = 200, FOREST_Y = 160;

    @Test
    public void aCityTappedTwiceOnTheWorldMapTakesThePlayerThere() throws Exception {
        enterWorld("tom", "traveller");
        tapMenuKey();
        waitFor("the game menu is shown", () -> GameCanvas.popupMenu.scrolling);
        tapMenuEntry(10);
        MapScreen map = MapScreen.randomState();
        waitFor("the world map is shown", () -> GameCanvas.currentScreen == map);
        waitFor("the map stops scrolling", () -> settled(map));

        int x = cityXs()[FOREST] + intField(map, "originX") - intField(map, "offsetX") + 8;
        int y = cityYs()[FOREST] + intField(map, "originY") - intField(map, "offsetY") + 8;
        tap(x, y);
        tap(x, y);

        waitFor("the world screen is shown again", () -> GameCanvas.currentScreen == World.getInstance());
        waitFor("the player is in the new place", () -> TileMap.gameState == FOREST);
        assertEquals("Forest", TileMap.labels[TileMap.gameState]);
        assertEquals(FOREST_X, Player.current().x);
        assertEquals(FOREST_Y, Player.current().y);
        assertEquals("traveller", Player.current().name);
    }

    /** A tap on the centre soft key of the world (its menu key). */
    static void tapMenuKey() throws InterruptedException {
        tap(GameCanvas.screenWidth / 2, GameCanvas.screenHeight - GameCanvas3.tileHeight / 2);
    }

    /** A tap on the game menu's entry with this action, where the menu lays it out. */
    static void tapMenuEntry(int action) throws Exception {
        MenuScreen2 menu = GameCanvas.popupMenu;
        java.lang.reflect.Field field = MenuScreen2.class.getDeclaredField("items");
        field.setAccessible(true);
        ServerLink5 items = (ServerLink5) field.get(menu);
        int index = 0;
        while (((Widget) items.elementAt(index)).actionId != action) {
            index++;
        }
        int spacing = intField(menu, "itemSpacing");
        tap(intField(menu, "startX") + index * spacing + spacing / 2,
                intField(menu, "baseY") + intField(menu, "panelHeight") / 2);
    }

    static boolean settled(MapScreen map) {
        try {
            return intField(map, "offsetX") == intField(map, "scrollX")
                    && intField(map, "offsetY") == intField(map, "scrollY");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static int[] cityXs() throws ReflectiveOperationException {
        return (int[]) staticField("tileXs");
    }

    static int[] cityYs() throws ReflectiveOperationException {
        return (int[]) staticField("tileYs");
    }

    static Object staticField(String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = MapScreen.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
