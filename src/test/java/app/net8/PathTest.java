package app.net8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The world map's left soft key: a walk to the city chosen with one tap, place by place along
 * the map of places (TileMap.findPath). The steps build on each other.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PathTest extends ClientTest {
    static final String ME = "pathfinder";
    /** Where the stand-in starts a character (Harbour, place 1) and its one exit; Forest (21). */
    static final int HARBOUR = 1, FOREST = 21;
    static final int EXIT_LEFT = 0, EXIT_TOP = 96, EXIT_RIGHT = 24, EXIT_BOTTOM = 144;

    /** The map opens on the city the player is in; the left soft key walks there: at once. */
    @Test
    public void a_aWalkToThePlaceThePlayerIsInEndsAtOnceAndTheMapStays() throws Exception {
        enterWorld("pat", ME);
        assertEquals(HARBOUR, TileMap.gameState);
        MapScreen map = openWorldMap();
        press(-6);
        Thread.sleep(500L);
        assertSame(map, GameCanvas.currentScreen);
        assertEquals(HARBOUR, TileMap.gameState);
    }

    @Test
    public void b_aCityTappedOnceAndTheLeftSoftKeyWalkTowardsTheExitOnTheWay() throws Exception {
        Player me = Player.current();
        MapScreen map = MapScreen.randomState();
        tapCity(map, FOREST);
        press(-6);

        waitFor("the player sets off towards the exit", () -> me.walking);
        int toX = me.destX, toY = me.destY;
        assertTrue(Math.abs(toX - (EXIT_LEFT + EXIT_RIGHT) / 2) <= 24);
        assertTrue(toY >= EXIT_TOP - 24 && toY <= EXIT_BOTTOM + 24);

        press(-7);
        waitFor("the world screen is shown again", () -> GameCanvas.currentScreen == World.getInstance());
        waitFor("the walk has ended", () -> !me.walking);
        assertEquals(toX, me.x);
        assertEquals(toY, me.y);
        waitFor("the stand-in has where the walk ended", () -> game.position(ME)[0] == toX);
        assertEquals(toY, game.position(ME)[1]);
    }

    /** Opens the world map with the game menu's world-map entry, as WorldMapTest does. */
    static MapScreen openWorldMap() throws Exception {
        WorldMapTest.tapMenuKey();
        waitFor("the game menu is shown", () -> GameCanvas.popupMenu.scrolling);
        WorldMapTest.chooseMenuEntry(10);
        MapScreen map = MapScreen.randomState();
        waitFor("the world map is shown", () -> GameCanvas.currentScreen == map);
        waitFor("the map stops scrolling", () -> WorldMapTest.settled(map));
        return map;
    }

    /** One tap on the city with this place number. */
    static void tapCity(MapScreen map, int place) throws Exception {
        tap(WorldMapTest.cityXs()[place] + intField(map, "originX") - intField(map, "offsetX") + 8,
                WorldMapTest.cityYs()[place] + intField(map, "originY") - intField(map, "offsetY") + 8);
    }
}
