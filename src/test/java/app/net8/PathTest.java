package app.net8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The world map's left soft key: a walk to the city chosen with one tap, place by place along
 * the map of places (TileMap.findPath), and a drag that scrolls the map. The steps build on each
 * other.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PathTest extends ClientTest {
    static final String ME = "pathfinder";
    /** Where the stand-in starts a character (Harbour, place 1); place 6, by place 2 (1, 2, 6). */
    static final int HARBOUR = 1, TWO_AWAY = 6;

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

    /**
     * A city two places away tapped once, the left soft key, and back to the world to watch: the
     * player walks to the exit on the way, the stand-in takes it through into the next place, and
     * so on until it is in the city.
     */
    @Test
    public void b_aCityTwoPlacesAwayTappedOnceAndTheLeftSoftKeyWalkThroughTheExitsThere() throws Exception {
        MapScreen map = MapScreen.randomState();
        tapCity(map, TWO_AWAY);
        press(-6);
        waitFor("the player sets off towards the exit", () -> Player.current().walking);
        press(-7);
        waitFor("the world screen is shown again", () -> GameCanvas.currentScreen == World.getInstance());
        waitFor("the player is in the city", 60000L, () -> TileMap.gameState == TWO_AWAY && game.whereIs(ME) == TWO_AWAY);
        waitFor("the walk has ended", () -> !Player.current().walking);
    }

    /** A drag on the world map scrolls it by as far as the finger went, and chooses no city. */
    @Test
    public void c_aDragOnTheWorldMapScrollsIt() throws Exception {
        MapScreen map = openWorldMap();
        int before = intField(map, "scrollX");
        int step = before + 40 <= intField(map, "maxOffsetX") ? -40 : 40;
        int x = GameCanvas.screenWidth / 2, y = GameCanvas.screenHeight / 2;
        GameCanvas2.instance.pointerPressed(x, y);
        Thread.sleep(100L);
        GameCanvas2.instance.pointerDragged(x + step / 2, y);
        Thread.sleep(100L);
        GameCanvas2.instance.pointerDragged(x + step, y);
        Thread.sleep(100L);
        GameCanvas2.instance.pointerReleased(x + step, y);
        waitFor("the map has scrolled", () -> {
            try {
                return intField(map, "scrollX") == before - step && WorldMapTest.settled(map);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        assertSame(map, GameCanvas.currentScreen);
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
