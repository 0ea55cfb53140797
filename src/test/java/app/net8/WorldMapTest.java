package app.net8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The world map: opened from the world's game menu, a city chosen, the travel and the arrival. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorldMapTest extends ClientTest {
    /** The place the stand-in keeps as Forest (place 21), and where a traveller arrives there. */
    static final int FOREST = 21, FOREST_X = 200, FOREST_Y = 160;

    @Test
    public void aCityTappedTwiceOnTheWorldMapTakesThePlayerThere() throws Exception {
        enterWorld("tom", "traveller");
        tapMenuKey();
        waitFor("the game menu is shown", () -> GameCanvas.popupMenu.scrolling);
        chooseMenuEntry(10);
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

    /** An arrow key held while the cursor passes over a city selects it and travels nowhere. */
    @Test
    public void bAnArrowKeyHeldAcrossACityTravelsNowhere() throws Exception {
        MapScreen map = PathTest.openWorldMap();
        GameCanvas2.instance.keyPressed(DOWN);
        Thread.sleep(600L);
        GameCanvas2.instance.keyReleased(DOWN);
        Thread.sleep(1000L);
        assertSame(map, GameCanvas.currentScreen);
        assertEquals(FOREST, TileMap.gameState);
    }

    /** A tap on the left soft key of the world (its menu key). */
    static void tapMenuKey() throws InterruptedException {
        tap(GameCanvas3.tileWidth / 2, GameCanvas.screenHeight - GameCanvas3.tileHeight / 2);
    }

    /** Moves the open game menu's focus to the entry with this action with the right key, and fires. */
    static void chooseMenuEntry(int action) throws Exception {
        java.lang.reflect.Field field = MenuScreen2.class.getDeclaredField("items");
        field.setAccessible(true);
        MenuScreen2 menu = GameCanvas.popupMenu;
        while (menu.focusIndex < 0 || ((Widget) ((ServerLink5) field.get(menu)).elementAt(menu.focusIndex)).actionId != action) {
            int from = menu.focusIndex;
            press(-4);
            waitFor("the focus moves", () -> menu.focusIndex != from);
        }
        press(-5);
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
