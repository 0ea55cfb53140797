/*
 * Draws and drives a scrollable map screen with two views. One view draws MapSettings.frameImage
 * with world objects, actors, points, map entries and the player as small squares. The other draws
 * a background image with named locations taken from the fixed tileXs/tileYs tables.
 * processButtons runs each frame: it eases the scroll toward a target, moves a camera cursor with
 * keys, handles pointer drags and taps, and picks the location under the cursor through
 * selectNearest, which sends a location through Protocol when it is picked twice in a row. show
 * loads images, fonts and layout, hide releases them, and layout runs again whenever the view
 * flips; runNetworkLoop separately retries a server handshake until one reply fills Messages and
 * ItemTable. All map state is static and shared with the single instance from getInstance, and
 * cinitclone must build the constants table before any of it is used.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Implements ResultCallback so that each of the three MenuItems delivers its code to onEvent with
 * this screen as the target.
 */
public final class MapScreen extends BaseScreen implements ResultCallback {
    /**
     * Codes given to the MenuItems and matched in onEvent. Their values equal constants[242] to
     * constants[244], but the switch compares against these fields, not the table.
     */
    private static final int EVENT_OPEN_MENU = 1000;
    private static final int EVENT_TOGGLE_VIEW = 1001;
    private static final int EVENT_LOAD_DETAILS = 14004;

    /**
     * The one screen object, created on demand by getInstance and dropped by clears; all other map
     * state lives in static fields it shares.
     */
    private static MapScreen instance;

    /**
     * True selects the frame view, which draws world objects and the player over frameImage; false
     * selects the background view with named locations. EVENT_TOGGLE_VIEW flips it, and layout
     * then recomputes camera, clamps and scroll limits for the new view.
     */
    private boolean landscape;

    /**
     * The images are static, so they outlive any one instance. show loads all three only while
     * backgroundImage is null, and hide nulls backgroundImage and markerImage, so every show after
     * a hide loads them again.
     */
    private static Image backgroundImage;
    private static Image markerImage;
    private static Image cursorImage;
    /**
     * Size of backgroundImage, measured once per load; show and render compare it with the screen
     * size to choose the tile offsets and the anchor the image is drawn with.
     */
    private static int imageWidth;
    private static int imageHeight;
    /**
     * Cursor position in map coordinates, including offsetX/offsetY in the background view. Keys
     * move it 4 pixels per frame, a tap moves it to the tapped spot, and selectNearest matches it
     * against every location.
     */
    private static int cameraX;
    private static int cameraY;
    /**
     * Location index chosen by selectNearest, or -1 (constants[245]) when no location lies within
     * 10 pixels of the cursor on both axes.
     */
    private static int selectedIndex;
    /**
     * Counts frames in processButtons and wraps to 0 after it passes 10000.
     */
    private static int frameCounter;
    /**
     * Scroll position the view eases toward. layout and key moves set it to the camera minus
     * ClientUi.tileWidth/tileHeight; drags shift it directly by the pointer's motion.
     */
    private static int targetX;
    private static int targetY;
    /**
     * Twice the remaining distance from scroll to target, recomputed each frame before it is added
     * to the accumulator.
     */
    private static int velX;
    private static int velY;
    /**
     * Fixed-point accumulators with 4 fractional bits. The whole part is added to the scroll and
     * only the low 4 bits are kept, so fractional steps carry over from frame to frame.
     */
    private static int accX;
    private static int accY;
    /**
     * Current scroll, applied as a negative translation in render and kept between 0 and maxScroll
     * by processButtons.
     */
    private static int scrollX;
    private static int scrollY;
    /**
     * Largest scroll allowed on each axis, set by layout and raised to 0 when the content fits on
     * screen.
     */
    private static int maxScrollX;
    private static int maxScrollY;
    /**
     * Location index returned by World.findHovered each frame; a negative value means nothing is
     * hovered, and render then falls back to the selected unit's name.
     */
    private static int hoveredIndex;
    /**
     * Shift added to every tile coordinate in the background view. It is nonzero only on an axis
     * where the screen is larger than backgroundImage, matching the centred anchor render uses for
     * that axis.
     */
    private static int offsetX;
    private static int offsetY;
    // Map coordinates of every location, indexed by location id.
    private static int[] tileXs;
    /**
     * Paired with tileXs by index. Index 0 and every index from 74 to the end hold 1 in both
     * arrays, and render treats a location at (1,1) as having no place to draw.
     */
    private static int[] tileYs;

    /**
     * Largest camera position the keys may reach in the current view, set by layout and already
     * reduced by 10 pixels.
     */
    private int clampMaxX;
    private int clampMaxY;
    /**
     * Top-left corner of frameImage in the frame view: centred across the width and in the height
     * left above a 20 pixel strip, and never negative.
     */
    private int originX;
    private int originY;

    /**
     * Starts false because constants[0] is 0. It is set only when a press lands above the button
     * panel, so only such presses scroll the map while the pointer is held.
     */
    private boolean wasDragging = (constants[0] != 0);
    /**
     * Cursor position at the previous drag step; each held frame scrolls by the difference from it
     * and then stores the new position.
     */
    private int lastMouseX;
    private int lastMouseY;
    /**
     * The selection before the latest selectNearest call. When it equals the new selection, the
     * same location was picked twice in a row, and that pick is sent.
     */
    private static int previousIndex;

    public MapScreen() {
        // The constructor builds the three buttons with this screen as their callback; show
        // rebuilds them each time it runs, and layout rebuilds or drops the top one.
        bottomButton = new MenuItem(Labels.menu, this, EVENT_OPEN_MENU, null);
        middleButton = new MenuItem(Labels.switchView, this, EVENT_TOGGLE_VIEW, null);
        // The top button's label comes from StringDecoder; layout and show build the same label
        // the same way.
        topButton = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))), this, EVENT_LOAD_DETAILS, null);
        previousIndex = constants[245];
    }

    /**
     * Recomputes the frame position, scroll limits, camera and camera clamps for the current view,
     * then resets the scroll to 0 and aims the target at the camera. Callers must set
     * offsetX/offsetY first, because the background view adds them to the camera and clamps.
     */
    private void layout() {
        // The top button exists only in the background view; render and processButtons check it
        // for null before using it.
        if (isNonZero(landscape ? 1 : 0)) {
            topButton = null;
        } else {
            topButton = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))), this, EVENT_LOAD_DETAILS, null);
        }

        int menuWidth = GraphicsContext.getImageWidth(MapSettings.frameImage);
        // constants[4] is 2, so this centres the frame horizontally. A 240 pixel screen and a 200
        // pixel frame give originX 20; a frame wider than the screen gives a negative value,
        // clamped to 0 below.
        originX = (ClientUi.screenWidth - menuWidth) / constants[4];
        // The height loses a 20 pixel strip before centring, so the frame is centred in the area
        // above it.
        originY = (ClientUi.screenHeight - constants[39] - GraphicsContext.getImageHeight(MapSettings.frameImage)) / constants[4];
        if (isNegative(originX)) {
            originX = constants[0];
        }

        if (isNegative(originY)) {
            originY = constants[0];
        }

        if (isNonZero(landscape ? 1 : 0)) {
            // In the frame view the scroll may reach 20 pixels past the frame's right edge and 40
            // past its bottom. A frame that fits on screen gives a negative limit, which is
            // clamped to 0 after both branches.
            maxScrollX = (menuWidth + constants[39]) - ClientUi.screenWidth;
            maxScrollY = (GraphicsContext.getImageHeight(MapSettings.frameImage) + constants[76]) - ClientUi.screenHeight;
            // The horizontal clamp is the frame width plus 20 and the vertical one is the frame
            // width plus 40. Both are raised to at least the screen width and the screen height
            // minus 26, so the camera can always reach the screen's edges.
            clampMaxX = menuWidth + constants[39];
            clampMaxY = menuWidth + constants[76];
            if (isBelow(clampMaxY, ClientUi.screenHeight - constants[51])) {
                clampMaxY = ClientUi.screenHeight - constants[51];
            }

            if (isBelow(clampMaxX, ClientUi.screenWidth)) {
                clampMaxX = ClientUi.screenWidth;
            }

            // World positions are divided by 12 to get frame pixels, the same scale render uses
            // for every square, so the camera starts on the player's square.
            cameraX = originX + (Player.getState().posX / constants[23]);
            cameraY = originY + (Player.getState().posY / constants[23]);
        } else {
            // In the background view the scrollable map is taken as 340 pixels on each axis, and
            // the camera starts on the location of MapSettings.selectedUnit.
            maxScrollX = constants[246] - ClientUi.screenWidth;
            maxScrollY = constants[246] - ClientUi.screenHeight;
            cameraX = tileXs[MapSettings.selectedUnit] + offsetX;
            cameraY = tileYs[MapSettings.selectedUnit] + offsetY;
            // Keys may move the camera up to 330 across and 310 down in map space, shifted by the
            // same offsets as the tiles.
            clampMaxX = constants[247] + offsetX;
            clampMaxY = constants[67] + offsetY;
        }

        // Runs after either branch, so the limit of each view ends 10 pixels short of the value
        // computed above.
        clampMaxX -= constants[19];
        clampMaxY -= constants[19];
        if (isNegative(maxScrollX)) {
            maxScrollX = constants[0];
        }

        if (isNegative(maxScrollY)) {
            maxScrollY = constants[0];
        }

        // The scroll restarts at 0, and processButtons then eases it toward the new target, so the
        // view glides to the camera after each layout.
        scrollY = constants[0];
        scrollX = constants[0];
        targetY = constants[0];
        targetX = constants[0];
        // The target places the camera ClientUi.tileWidth/tileHeight from the view's left and top
        // edges, the point render centres a small background on. The target itself is not clamped
        // here; the easing step clamps the scroll to maxScroll instead.
        targetX = (cameraX - ClientUi.tileWidth);
        targetY = (cameraY - ClientUi.tileHeight);
    }

    /**
     * Creates the single screen on first use. After clears, the constants table is null, and the
     * constructor and the field initializers read it, so cinitclone must run again before this
     * builds a new instance.
     */
    public static MapScreen getInstance() {
        if (isNull(instance)) instance = new MapScreen();
        return instance;
    }

    @Override
    public final void show() {
        // The order matters here. ImageCache gives up its images before this screen loads its own,
        // and hide restores them. The offsets are computed before layout reads them, and
        // selectNearest runs only after layout has placed the camera.
        super.show();
        ImageCache.unloadImages();
        MapSettings.loadResources();
        // The buttons are rebuilt each time because onEvent may have replaced middleButton with
        // the world's menu button.
        bottomButton = new MenuItem(Labels.menu, this, EVENT_OPEN_MENU, null);
        middleButton = new MenuItem(Labels.switchView, this, EVENT_TOGGLE_VIEW, null);
        topButton = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))), this, EVENT_LOAD_DETAILS, null);
        // backgroundImage serves as the loaded flag for all three images and the measured size.
        // Because hide nulls it, each show after a hide loads and measures them again.
        if (isNull(backgroundImage)) {
            backgroundImage = ClientUi.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
            markerImage = ClientUi.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
            cursorImage = ClientUi.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
            imageWidth = GraphicsContext.getImageWidth(backgroundImage);
            imageHeight = GraphicsContext.getImageHeight(backgroundImage);
        }

        // When the screen is wider than the image, offsetX shifts tiles to follow an image centred
        // on ClientUi.tileWidth, less a further 12 pixels. For example, tileWidth 160 and image
        // width 200 give 160 - 100 - 12 = 48. Otherwise the offset from an earlier show is kept.
        if (isAbove(ClientUi.screenWidth, imageWidth)) {
            offsetX = ClientUi.tileWidth - (imageWidth / constants[4]) - constants[23];
        }

        // The vertical offset follows the same rule but has no extra 12 pixel shift.
        if (isAbove(ClientUi.screenHeight, imageHeight)) {
            offsetY = ClientUi.tileHeight - (imageHeight / constants[4]);
        }

        layout();
        // Picks the location already under the camera that layout just placed. selectedIndex
        // persists between shows, so if it equals this pick the call also sends it, just as a
        // second tap would.
        selectNearest();
        // Each font loaded here is unloaded again by hide.
        Fonts.fontR.load();
        Fonts.fontT.load();
        Fonts.fontQ.load();
        Fonts.fontS.load();
        Fonts.fontS.load();
        Fonts.fontP.load();
        Fonts.fontG.load();
        Fonts.fontM.load();
        Fonts.fontH.load();
        Fonts.fontN.load();
        Fonts.fontL.load();
        Fonts.fontB.load();
        Fonts.fontC.load();
        Fonts.fontA.load();
        Fonts.fontE.load();
        // Asks the VM to collect the images that ImageCache gave up before the map starts drawing.
        System.gc();
        previousIndex = constants[245];
        MapSettings.previousUnit = MapSettings.selectedUnit;
    }

    @Override
    public final void hide() {
        // Undoes show. It drops the background and marker images so the next show reloads them,
        // lets MapSettings release its resources, hands ImageCache its images back and unloads the
        // same fonts. cursorImage stays referenced.
        super.hide();
        backgroundImage = null;
        markerImage = null;
        System.gc();
        MapSettings.releaseResources();
        ImageCache.loadImages();
        Fonts.fontR.unload();
        Fonts.fontT.unload();
        Fonts.fontQ.unload();
        Fonts.fontS.unload();
        Fonts.fontS.unload();
        Fonts.fontP.unload();
        Fonts.fontG.unload();
        Fonts.fontM.unload();
        Fonts.fontH.unload();
        Fonts.fontN.unload();
        Fonts.fontL.unload();
        Fonts.fontB.unload();
        Fonts.fontC.unload();
        Fonts.fontA.unload();
        Fonts.fontE.unload();
    }

    @Override
    public final void render(GraphicsContext graphics) {
        // needsHud becomes 1 when a point or a hovered location's marker is drawn. It then moves
        // the selected-index text down to y 18 and adds the marker legend at the top left; in the
        // frame view it also suppresses the banner.
        int needsHud = constants[0];
        graphics.setColor(constants[0]);
        // Clears the whole screen with colour constants[0] before any translation, so the clear
        // covers screen coordinates.
        graphics.fillRect(constants[0], constants[0], ClientUi.screenWidth, ClientUi.screenHeight);
        // Everything drawn after this is shifted 10 pixels in and moved by the current scroll, so
        // items can be placed by their map coordinates.
        graphics.translate(constants[19], constants[19]);
        graphics.translate(-scrollX, -scrollY);
        int index;
        if (isNonZero(landscape ? 1 : 0)) {
            graphics.drawImage(MapSettings.frameImage, originX, originY, constants[0]);
            index = constants[0];

            // Each map object becomes a 3 by 3 square at its position divided by 12. Its colour
            // depends on whether altShotPower is more than 2 below, more than 2 above, or within 2
            // of the player's facingX.
            while (!isAtLeast(index, World.mapObjects.size())) {
                MapObject obj = (MapObject)World.mapObjects.elementAt(index);
                int cellX = obj.posX / constants[23];
                int cellY = obj.posY / constants[23];
                if (isBelow(obj.altShotPower, Player.getState().facingX - constants[4])) {
                    graphics.setColor(constants[248]);
                } else if (isAbove(obj.altShotPower, Player.getState().facingX + constants[4])) {
                    graphics.setColor(constants[249]);
                } else {
                    graphics.setColor(constants[250]);
                }

                graphics.fillRect(originX + cellX - constants[2], originY + cellY - constants[2], constants[6], constants[6]);
                ++index;
            }

            index = constants[0];

            while (!isAtLeast(index, World.actors.size())) {
                Actor actor = (Actor)World.actors.elementAt(index);
                // Only actors whose parent is set and is not the player are marked, at the
                // parent's position. The mark is drawn only while shakeTimer % 10 is below 8, so
                // it blinks as the timer advances.
                if (isNotNull(actor.parent) && notSame(actor.parent, Player.getState())) {
                    int cellX = actor.parent.posX / constants[23];
                    int cellY = actor.parent.posY / constants[23];
                    if (isBelow(ClientUi.shakeTimer % constants[19], constants[16])) {
                        graphics.setColor(constants[251]);
                        graphics.fillRect(originX + cellX - constants[4], originY + cellY - constants[4], constants[10], constants[10]);
                        graphics.setColor(constants[252]);
                        graphics.fillRect(originX + cellX - constants[2], originY + cellY - constants[2], constants[6], constants[6]);
                    }
                }

                ++index;
            }

            // Points are read only after World.updateMarkers has run. Each point gets a 5 by 5
            // outer square, a 3 by 3 inner square and the marker image on top.
            World.getInstance();
            World.updateMarkers();
            int pointIndex = constants[0];

            while (!isAtLeast(pointIndex, World.points.size())) {
                Point point = (Point)World.points.elementAt(pointIndex);
                int pointX = point.x / constants[23];
                int pointY = point.y / constants[23];
                graphics.setColor(constants[251]);
                graphics.fillRect(originX + pointX - constants[4], originY + pointY - constants[4], constants[10], constants[10]);
                graphics.setColor(constants[252]);
                graphics.fillRect(originX + pointX - constants[2], originY + pointY - constants[2], constants[6], constants[6]);
                graphics.drawImage(markerImage, originX + pointX, originY + pointY, constants[6]);
                // Any drawn point turns on the HUD legend and hides the banner for this frame.
                needsHud = constants[2];
                ++pointIndex;
            }

            int entryIndex = constants[0];

            // Each map entry is placed at (left + width) / 2 / 12 on each axis and blinks with the
            // same shakeTimer rule as the actors.
            while (!isAtLeast(entryIndex, MapSettings.mapEntries.size())) {
                MapEntry entry = (MapEntry)MapSettings.mapEntries.elementAt(entryIndex);
                int ex = (entry.left + entry.width) / constants[4] / constants[23];
                int ey = (entry.top + entry.height) / constants[4] / constants[23];
                if (isBelow(ClientUi.shakeTimer % constants[19], constants[16])) {
                    graphics.setColor(constants[0]);
                    graphics.fillRect(originX + ex - constants[4], originY + ey - constants[4], constants[10], constants[10]);
                    graphics.setColor(constants[251]);
                    graphics.fillRect(originX + ex - constants[2], originY + ey - constants[2], constants[6], constants[6]);
                }

                entryIndex = (byte) (entryIndex + constants[2]);
            }

            // The player is drawn after the other squares so it sits on top. The outer square is
            // always drawn; the inner one only while shakeTimer % 10 is above 5.
            int playerX = Player.getState().posX / constants[23];
            int playerY = Player.getState().posY / constants[23];
            graphics.setColor(constants[251]);
            graphics.fillRect(originX + playerX - constants[4], originY + playerY - constants[4], constants[10], constants[10]);
            if (isAbove(ClientUi.shakeTimer % constants[19], constants[10])) {
                graphics.setColor(constants[253]);
                graphics.fillRect(originX + playerX - constants[2], originY + playerY - constants[2], constants[6], constants[6]);
            }

            // The cursor image is drawn 2 pixels left of the camera position with anchor 0.
            graphics.drawImage(cursorImage, cameraX - constants[4], cameraY, constants[0]);
            super.render(graphics);
            // With no point drawn, the banner text sits at x 10, 17 pixels above the bottom of the
            // screen.
            if (isZero(needsHud)) {
                Fonts.fontI.drawString(graphics, MapSettings.bannerText, constants[19], (ClientUi.screenHeight - constants[33]), constants[0]);
            }
        } else {
            // The anchor matches the offsets from show. On an axis where the image is smaller than
            // the screen, it is centred on ClientUi.tileWidth or tileHeight; on any other axis it
            // starts at 0.
            if (isAbove(ClientUi.screenWidth, imageWidth) && isAbove(ClientUi.screenHeight, imageHeight)) {
                graphics.drawImage(backgroundImage, ClientUi.tileWidth, ClientUi.tileHeight, Anchors.CENTER);
            } else if (isAbove(ClientUi.screenWidth, imageWidth)) {
                graphics.drawImage(backgroundImage, ClientUi.tileWidth, constants[0], Anchors.TOP_CENTER);
            } else if (isAbove(ClientUi.screenHeight, imageHeight)) {
                graphics.drawImage(backgroundImage, constants[0], ClientUi.tileHeight, Anchors.LEFT_CENTER);
            } else {
                graphics.drawImage(backgroundImage, constants[0], constants[0], constants[0]);
            }

            // The selected unit must index unitNames, and the tileXs/tileYs lookups below rely on
            // this same range check.
            if (isBelow(MapSettings.selectedUnit, MapSettings.unitNames.length) && isNonNegative(MapSettings.selectedUnit)) {
                int flagA = constants[0];
                // A location stored as (1,1) has no place on the map, so neither its mark nor its
                // name is drawn.
                if (!isEqual(tileXs[MapSettings.selectedUnit], constants[2]) || notEqual(tileYs[MapSettings.selectedUnit], constants[2])) {
                    int alignment;
                    // The text alignment follows the tile's x: below 100 gives 0, above 200 gives
                    // 1, anything else gives 2. For example, x 156 gives 2. Every name label below
                    // uses the same rule.
                    if (isBelow(tileXs[MapSettings.selectedUnit], constants[147])) {
                        alignment = constants[0];
                    } else if (isAbove(tileXs[MapSettings.selectedUnit], constants[254])) {
                        alignment = constants[2];
                    } else {
                        alignment = constants[4];
                    }

                    flagA = alignment;
                    // drawAt gets the selected location's offset position, the same point its name
                    // label is anchored to.
                    ClientUi.drawAt(tileXs[MapSettings.selectedUnit] + offsetX, tileYs[MapSettings.selectedUnit] + offsetY, graphics, constants[0] != 0);
                }

                // index holds the y of whichever name label this block draws, without offsetY, or
                // 0 when none is drawn, so the picked location's label below can move away from
                // it.
                index = constants[0];
                // A hovered location takes priority. Its name is drawn in fontI with the marker
                // image, and the selected unit's own name is then skipped.
                if (isNonNegative(hoveredIndex)) {
                    int hoverAlign;
                    if (isBelow(tileXs[hoveredIndex], constants[147])) {
                        hoverAlign = constants[0];
                    } else if (isAbove(tileXs[hoveredIndex], constants[254])) {
                        hoverAlign = constants[2];
                    } else {
                        hoverAlign = constants[4];
                    }

                    int labelAlign = hoverAlign;
                    Fonts.fontI.drawStringOutlined(graphics, MapSettings.unitNames[hoveredIndex], tileXs[hoveredIndex] + offsetX, tileYs[hoveredIndex] + offsetY - constants[39], labelAlign, Fonts.fontK);
                    graphics.drawImage(markerImage, tileXs[hoveredIndex] + offsetX, tileYs[hoveredIndex] + offsetY, constants[6]);
                    needsHud = constants[2];
                    index = tileYs[hoveredIndex] - constants[39];
                } else if (!isEqual(tileXs[MapSettings.selectedUnit], constants[2]) || notEqual(tileYs[MapSettings.selectedUnit], constants[2])) {
                    index = tileYs[MapSettings.selectedUnit] - constants[39];
                    Fonts.fontJ.drawStringOutlined(graphics, MapSettings.unitNames[MapSettings.selectedUnit], tileXs[MapSettings.selectedUnit] + offsetX, tileYs[MapSettings.selectedUnit] + offsetY - constants[39], flagA, Fonts.fontK);
                }

                int sessionIndex = constants[0];

                // Every session whose level is a valid location index gets the marker image at
                // that location; levels out of range are skipped.
                while (!isAtLeast(sessionIndex, Player.getState().sessions.size())) {
                    Session session = (Session)Player.getState().sessions.elementAt(sessionIndex);
                    if (isNonNegative(session.level) && isBelow(session.level, tileXs.length)) {
                        graphics.drawImage(markerImage, tileXs[session.level] + offsetX, tileYs[session.level] + offsetY, constants[6]);
                    }

                    ++sessionIndex;
                }

                // The picked location's name is drawn only when it differs from the hovered
                // location, or from the selected unit when nothing is hovered, so no name is drawn
                // twice.
                if (isNonNegative(selectedIndex) && (isNegative(hoveredIndex) && !isEqual(MapSettings.selectedUnit, selectedIndex) || isNonNegative(hoveredIndex) && notEqual(selectedIndex, hoveredIndex))) {
                    int nameAlign;
                    if (isBelow(tileXs[selectedIndex], constants[147])) {
                        nameAlign = constants[0];
                    } else if (isAbove(tileXs[selectedIndex], constants[254])) {
                        nameAlign = constants[2];
                    } else {
                        nameAlign = constants[4];
                    }

                    int nameAlign2 = nameAlign;
                    int nameX = tileXs[selectedIndex];
                    int nameY;
                    // Moves this label when it would collide with the earlier one. Less than 30
                    // below it pushes it 40 lower; less than 20 above it lifts it 5. For example,
                    // an earlier label at y 48 and this tile at y 80 give nameY 60, which is 12
                    // below, so it becomes 100.
                    if (isAbove(nameY = tileYs[selectedIndex] - constants[39], index) && isBelow(nameY - index, constants[58])) {
                        nameY += 40;
                    }

                    if (isBelow(nameY, index) && isBelow(index - nameY, constants[39])) {
                        nameY -= 5;
                    }

                    Fonts.fontJ.drawStringOutlined(graphics, MapSettings.unitNames[selectedIndex], nameX + offsetX, nameY + offsetY, nameAlign2, Fonts.fontK);
                }
            }

            graphics.drawImage(cursorImage, cameraX - constants[4], cameraY, constants[0]);
            // Cancels all translation so the buttons and the HUD text are drawn in screen
            // coordinates.
            graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
            super.render(graphics);
        }

        // Only indexes above 0 get the numeric label, whose prefix comes from StringDecoder, so
        // index 0 is never shown here.
        if (isPositive(selectedIndex)) {
            int textY;
            if (isNonZero(needsHud)) {
                textY = constants[35];
            } else {
                textY = constants[10];
            }

            int textY2 = textY;
            Fonts.fontJ.drawStringOutlined(graphics, String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))))).append(selectedIndex)), constants[10], textY2, constants[0], Fonts.fontK);
        }

        // The legend puts the marker image at (10, 10) and its label at (20, 5).
        if (isNonZero(needsHud)) {
            graphics.drawImage(markerImage, constants[19], constants[19], constants[6]);
            Fonts.fontI.drawString(graphics, Labels.markerLegend, constants[39], constants[10], constants[0]);
        }
    }

    @Override
    public final void processButtons() {
        // Runs once per frame in this order: ease the scroll, apply keys, read the hovered
        // location, handle pointer input, then place the buttons on wide touch screens.
        super.processButtons();
        // Advances the frame count and wraps it to 0 once it passes 10000.
        if (isAbove(frameCounter += constants[2], constants[255])) {
            frameCounter = constants[0];
        }

        // Eases the scroll by an eighth of the remaining distance each frame: the doubled
        // difference is added to an accumulator whose low 4 bits are fractions. For example, 80
        // pixels away gives velX 160 and moves the scroll 10 with no remainder; at 70 away, 140
        // moves it 8 and keeps 12.
        if (!isEqual(scrollX, targetX) || notEqual(scrollY, targetY)) {
            velX = targetX - scrollX << constants[2];
            velY = targetY - scrollY << constants[2];
            accX += velX;
            scrollX += accX >> constants[8];
            accX &= constants[29];
            accY += velY;
            scrollY += accY >> constants[8];
            accY &= constants[29];
            // The scroll is clamped after each step, so a target beyond the limits leaves the view
            // parked at the edge while easing goes on.
            if (isNegative(scrollX)) {
                scrollX = constants[0];
            }

            if (isAbove(scrollX, maxScrollX)) {
                scrollX = maxScrollX;
            }

            if (isNegative(scrollY)) {
                scrollY = constants[0];
            }

            if (isAbove(scrollY, maxScrollY)) {
                scrollY = maxScrollY;
            }
        }

        // Keys at indexes 2, 8, 4 and 6 of ClientUi.keyDown move the camera 4 pixels up, down,
        // left and right. Up and left stop 10 pixels before the offset; down and right stop at the
        // clamps from layout.
        int moved = constants[0];
        if (isNonZero(ClientUi.keyDown[constants[4]] ? 1 : 0)) {
            if (isBelow(cameraY -= constants[8], offsetY - constants[19])) {
                cameraY = offsetY - constants[19];
            }

            moved = constants[2];
        }

        if (isNonZero(ClientUi.keyDown[constants[16]] ? 1 : 0)) {
            if (isAbove(cameraY += constants[8], clampMaxY)) {
                cameraY = clampMaxY;
            }

            moved = constants[2];
        }

        if (isNonZero(ClientUi.keyDown[constants[8]] ? 1 : 0)) {
            if (isBelow(cameraX -= constants[8], offsetX - constants[19])) {
                cameraX = offsetX - constants[19];
            }

            moved = constants[2];
        }

        if (isNonZero(ClientUi.keyDown[constants[12]] ? 1 : 0)) {
            if (isAbove(cameraX += constants[8], clampMaxX)) {
                cameraX = clampMaxX;
            }

            moved = constants[2];
        }

        // After a key move the view re-aims at the camera and selectedIndex is cleared first.
        // selectNearest therefore sees -1 as the previous pick, so a key move never sends a
        // location.
        if (isNonZero(moved)) {
            targetX = cameraX - ClientUi.tileWidth;
            targetY = cameraY - ClientUi.tileHeight;
            selectedIndex = constants[245];
            selectNearest();
        }

        World.getInstance();
        // hoveredIndex is refreshed every frame from the world, and render reads it on the next
        // draw.
        hoveredIndex = World.findHovered();
        // A press above the button panel starts a drag and consumes the press flag. Presses inside
        // the panel are left for the buttons.
        if (isNonZero(ClientUi.pointerPressed ? 1 : 0) && isBelow(ClientUi.cursorY, ClientUi.screenHeight - panelHeight)) {
            ClientUi.pointerPressed = constants[0] != 0;
            wasDragging = constants[2] != 0;
            lastMouseX = ClientUi.cursorX;
            lastMouseY = ClientUi.cursorY;
        } else if (isNonZero(ClientUi.pointerHeld ? 1 : 0) && isNonZero(wasDragging ? 1 : 0)) {
            targetX -= (ClientUi.cursorX - lastMouseX);
            targetY -= (ClientUi.cursorY - lastMouseY);
            if (isNegative(targetX)) {
                targetX = constants[0];
            }

            if (isNegative(targetY)) {
                targetY = constants[0];
            }

            if (isAbove(targetX, maxScrollX)) {
                targetX = maxScrollX;
            }

            if (isAbove(targetY, maxScrollY)) {
                targetY = maxScrollY;
            }

            scrollX = targetX;
            scrollY = targetY;
            lastMouseX = ClientUi.cursorX;
            lastMouseY = ClientUi.cursorY;
        }

        // On release, a pointer within 10 pixels of ClientUi.viewX/viewY on both axes counts as a
        // tap. The camera jumps to that spot in map space, 8 pixels up and left, and selectNearest
        // runs, so tapping the same location twice sends it.
        if (isNonZero(ClientUi.pointerReleased ? 1 : 0)) {
            int dragX = (ClientUi.viewX - ClientUi.cursorX);
            int dragY = (ClientUi.viewY - ClientUi.cursorY);
            if (isBelow(CodeTables.abs(dragX), constants[19]) && isBelow(CodeTables.abs(dragY), constants[19])) {
                cameraX = (scrollX + ClientUi.viewX) - constants[16];
                cameraY = (scrollY + ClientUi.viewY) - constants[16];
                selectNearest();
            }

            // Every release ends the drag and consumes the flag, whether or not it was a tap.
            wasDragging = constants[0] != 0;
            ClientUi.pointerReleased = constants[0] != 0;
        }

        // On touch screens at least 320 pixels wide, the buttons sit in one row 26 pixels above
        // the bottom, at half the width minus 160, minus 35 and plus 88. The top button is skipped
        // when the frame view has removed it.
        if (isNonZero(ClientUi.touchEnabled ? 1 : 0) && isAtLeast(ClientUi.screenWidth, constants[256])) {
            if (isNotNull(topButton)) {
                topButton.posX = (ClientUi.screenWidth / constants[4]) - constants[193];
            }
            middleButton.posX = (ClientUi.screenWidth / constants[4]) - constants[66];
            bottomButton.posX = (ClientUi.screenWidth / constants[4]) + constants[138];
            MenuItem top = topButton;
            MenuItem middle = middleButton;
            MenuItem bottom = bottomButton;
            int posY = ClientUi.screenHeight - constants[51];
            bottom.posY = posY;
            middle.posY = posY;
            if (isNotNull(top)) {
                top.posY = posY;
            }
        }

    }

    // Selects the location under the cursor; a tap on the location already selected sends it.
    private static void selectNearest() {
        // The current pick becomes previousIndex before the scan, so a caller that clears
        // selectedIndex first prevents a send.
        previousIndex = selectedIndex;
        selectedIndex = constants[245];
        int index = constants[0];

        // Scans in index order and stops at the first location strictly within 10 pixels of the
        // camera on both axes, so overlapping locations go to the lower index; if none is in
        // range, -1 remains. For example, a camera at (150, 72) with zero offsets matches index 1
        // at (156, 68).
        while (!isAtLeast(index, tileXs.length)) {
            if (!isBelow(CodeTables.abs(cameraX - (tileXs[index] + offsetX)), constants[19]) || !isBelow(CodeTables.abs(cameraY - (tileYs[index] + offsetY)), constants[19])) {
                ++index;
                continue;
            }

            selectedIndex = index;
            // A second pick of the same location sends its index as one byte and clears both
            // fields, so the next tap starts a new pair.
            if (notEqual(previousIndex, constants[245]) && isEqual(previousIndex, selectedIndex)) {
                Protocol.getInstance().sendByte(selectedIndex);
                previousIndex = constants[245];
                selectedIndex = constants[245];
            }
            break;
        }


    }

    @Override
    public final void onEvent(int code, Object payload) {
        // Dispatches the three button codes; any other code does nothing.
        switch(code) {
            case EVENT_OPEN_MENU:
                // When timeoutMillis is not positive, or stage is 14, the middle button is swapped
                // for the world's menu button and the timeout is zeroed. The world screen is shown
                // in every case.
                if (!isPositive(Player.getState().timeoutMillis) || isEqual(Player.getState().stage, constants[27])) {
                    middleButton = World.getInstance().menuButton;
                    Player.getState().timeoutMillis = constants[0];
                }

                World.getInstance().show();
                break;
            case EVENT_TOGGLE_VIEW: {
                int mode;
                // Flips the view, then runs layout, which also recreates or drops the top button
                // and recentres the camera.
                if (isNonZero(landscape ? 1 : 0)) {
                    mode = constants[0];
                } else {
                    mode = constants[2];
                }

                landscape = (mode & 1) != 0;
                layout();
                break;
            }
            case EVENT_LOAD_DETAILS:
                (new Thread(new Worker(selectedIndex))).start();
                break;
        }

    }

    // Polls the server, filling the messages and the item table from each reply.
    public static void runNetworkLoop() {
        // Loops until one reply is fully parsed and connected becomes true. Every failure is shown
        // as a status and retried after the next pause.
        while(isZero(connected ? 1 : 0)) {
            try {
                // reconnect becomes true once the client id has been sent, so the retry prompt
                // appears only before the first attempt gets that far.
                if (isZero(reconnect ? 1 : 0)) {
                    ClientUi.showRetry();
                }

                // Waits 3120 ms before every attempt, including the first. An interrupted sleep
                // reaches the outermost catch, which ignores it, and the loop goes round again.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")));
                // The host comes from StringDecoder and the port from constants[257].
                int port = constants[257];

                // try-with-resources closes the socket at the end of every pass, on success or
                // failure.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Auto-flush is on because constants[2] is 1, so each println goes out at
                    // once; both directions use UTF-8.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), (constants[2] != 0));
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    loaded = constants[0] != 0;
                    if (isZero(loaded ? 1 : 0)) {
                        writer.println(ClientConfig.clientId);
                        reconnect = constants[2] != 0;
                    }

                    // The first reply line, trimmed, must equal a token from StringDecoder. If it
                    // does, a fixed sequence of lines follows; if not, the next line is shown as
                    // the status. A closed stream makes readLine return null, and the trim then
                    // throws into the outer catch.
                    loaded = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                    if (isNonZero(loaded ? 1 : 0)) {
                        // The reply carries a first line, a count n, n body lines, a second line,
                        // a third line holding the item rows, and a last line of parts.
                        String firstLine = reader.readLine();
                        // A missing or non-numeric count throws into the outer catch, so the pass
                        // fails before anything is stored.
                        int parseInt = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        int lineIndex = constants[0];

                        // Each body line has a separator from StringDecoder appended. A stream
                        // that ends early throws EOFException, so the pass fails rather than
                        // keeping only part of the body.
                        while (!isAtLeast(lineIndex, parseInt)) {
                            String bodyLine = reader.readLine();
                            if (isNull(bodyLine)) {
                                throw new EOFException();
                            }
                            buffer.append(bodyLine).append(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                            ++lineIndex;
                        }

                        String secondLine = reader.readLine();
                        String thirdLine = reader.readLine();
                        // The last line is split into parts, and only a successful parse adds them
                        // to messages.
                        String[] parts = Splitter.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                        ClientUi.activeDialog = null;

                        try {
                            // The third line is split into rows, and each row into at least four
                            // fields: name, value, a short size and a byte flag. indexes records
                            // each row's position, starting at 0.
                            String[] rows = Splitter.split(thirdLine, StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                            ItemTable.names = new String[rows.length];
                            ItemTable.values = new String[rows.length];
                            ItemTable.sizes = new short[rows.length];
                            ItemTable.flags = new byte[rows.length];
                            ItemTable.indexes = new int[rows.length];
                            int rowIndex = constants[0];

                            while(!isAtLeast(rowIndex, rows.length)) {
                                String[] fields = Splitter.split(rows[rowIndex].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                                ItemTable.names[rowIndex] = fields[constants[0]];
                                ItemTable.values[rowIndex] = fields[constants[2]];
                                // A bad number or a row with too few fields throws into the catch
                                // below, which shows a status and leaves connected false, so the
                                // loop tries again.
                                ItemTable.sizes[rowIndex] = Short.parseShort(fields[constants[4]]);
                                ItemTable.flags[rowIndex] = Byte.parseByte(fields[constants[6]]);
                                ItemTable.indexes[rowIndex] = rowIndex;
                                ++rowIndex;
                            }

                            // The lines and the messages are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            Messages.items.addElement(firstLine);
                            Messages.items.addElement(buffer.toString());
                            Messages.items.addElement(secondLine);
                            int partIndex = constants[0];

                            while (!isAtLeast(partIndex, parts.length)) {
                                // Each part is trimmed before it joins messages.
                                messages.addElement(parts[partIndex].trim());
                                ++partIndex;
                            }

                            // Saving, showing the messages, starting the session and showing the
                            // menu all come before connected is set, so the loop ends only when
                            // all of them have succeeded.
                            ItemTable.saveData();
                            Refresher.showMessages();
                            ClientUi.initSession();
                            ClientUi.menuScreen.show();
                            connected = constants[2] != 0;
                        } catch (Exception parseError) {
                            ClientUi.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // Shows the line the server sent after the token that did not match.
                        ClientUi.showStatus(reader.readLine());
                    }
                } catch (Exception problem) {
                    // Socket, read and count errors print a stack trace and show a status from
                    // StringDecoder; the loop then retries.
                    problem.printStackTrace();
                    ClientUi.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ignored) {
            }
        }

    }

    static {
        // The static block runs cinitclone, so the constants and tables exist before any instance
        // is built. The wasDragging field initializer depends on this.
        Static.regClass(64);
        cinitclone();
    }

    public static void cinitclone() {
        // Builds the constants first, because every line after it reads them. The method is public
        // and can run again after clears has wiped the table.
        initConstants();
        backgroundImage = null;
        offsetX = constants[0];
        offsetY = constants[0];
        // tileXs gets 193 entries (constants[1]). The first 74 are set one by one; every later
        // index is set to 1.
        int[] offsets = new int[constants[1]];
        offsets[constants[0]] = constants[2];
        offsets[constants[2]] = constants[3];
        offsets[constants[4]] = constants[5];
        offsets[constants[6]] = constants[7];
        offsets[constants[8]] = constants[9];
        offsets[constants[10]] = constants[11];
        offsets[constants[12]] = constants[13];
        offsets[constants[14]] = constants[15];
        offsets[constants[16]] = constants[3];
        offsets[constants[17]] = constants[18];
        offsets[constants[19]] = constants[20];
        offsets[constants[21]] = constants[22];
        offsets[constants[23]] = constants[24];
        offsets[constants[25]] = constants[26];
        offsets[constants[27]] = constants[28];
        offsets[constants[29]] = constants[30];
        offsets[constants[31]] = constants[32];
        offsets[constants[33]] = constants[34];
        offsets[constants[35]] = constants[36];
        offsets[constants[37]] = constants[38];
        offsets[constants[39]] = constants[40];
        offsets[constants[41]] = constants[42];
        offsets[constants[43]] = constants[44];
        offsets[constants[45]] = constants[46];
        offsets[constants[47]] = constants[48];
        offsets[constants[49]] = constants[50];
        offsets[constants[51]] = constants[52];
        offsets[constants[53]] = constants[54];
        offsets[constants[55]] = constants[15];
        offsets[constants[56]] = constants[57];
        offsets[constants[58]] = constants[59];
        offsets[constants[46]] = constants[60];
        offsets[constants[61]] = constants[62];
        offsets[constants[63]] = constants[64];
        offsets[constants[65]] = constants[36];
        offsets[constants[66]] = constants[67];
        offsets[constants[68]] = constants[69];
        offsets[constants[70]] = constants[71];
        offsets[constants[72]] = constants[73];
        offsets[constants[74]] = constants[75];
        offsets[constants[76]] = constants[77];
        offsets[constants[78]] = constants[79];
        offsets[constants[80]] = constants[81];
        offsets[constants[82]] = constants[83];
        offsets[constants[84]] = constants[85];
        offsets[constants[86]] = constants[87];
        offsets[constants[88]] = constants[65];
        offsets[constants[89]] = constants[90];
        offsets[constants[91]] = constants[76];
        offsets[constants[92]] = constants[93];
        offsets[constants[94]] = constants[44];
        offsets[constants[95]] = constants[96];
        offsets[constants[90]] = constants[97];
        offsets[constants[98]] = constants[99];
        offsets[constants[100]] = constants[101];
        offsets[constants[50]] = constants[102];
        offsets[constants[103]] = constants[2];
        offsets[constants[104]] = constants[105];
        offsets[constants[106]] = constants[107];
        offsets[constants[44]] = constants[108];
        offsets[constants[109]] = constants[110];
        offsets[constants[111]] = constants[112];
        offsets[constants[75]] = constants[113];
        offsets[constants[114]] = constants[45];
        offsets[constants[115]] = constants[40];
        offsets[constants[116]] = constants[117];
        offsets[constants[118]] = constants[119];
        offsets[constants[120]] = constants[121];
        offsets[constants[122]] = constants[26];
        offsets[constants[123]] = constants[39];
        offsets[constants[124]] = constants[88];
        offsets[constants[113]] = constants[124];
        offsets[constants[125]] = constants[93];
        offsets[constants[126]] = constants[4];
        offsets[constants[127]] = constants[2];
        offsets[constants[128]] = constants[2];
        offsets[constants[129]] = constants[2];
        offsets[constants[130]] = constants[2];
        offsets[constants[93]] = constants[2];
        offsets[constants[131]] = constants[2];
        offsets[constants[132]] = constants[2];
        offsets[constants[52]] = constants[2];
        offsets[constants[96]] = constants[2];
        offsets[constants[133]] = constants[2];
        offsets[constants[134]] = constants[2];
        offsets[constants[135]] = constants[2];
        offsets[constants[136]] = constants[2];
        offsets[constants[137]] = constants[2];
        offsets[constants[138]] = constants[2];
        offsets[constants[139]] = constants[2];
        offsets[constants[42]] = constants[2];
        offsets[constants[140]] = constants[2];
        offsets[constants[77]] = constants[2];
        offsets[constants[141]] = constants[2];
        offsets[constants[142]] = constants[2];
        offsets[constants[143]] = constants[2];
        offsets[constants[144]] = constants[2];
        offsets[constants[145]] = constants[2];
        offsets[constants[146]] = constants[2];
        offsets[constants[81]] = constants[2];
        offsets[constants[147]] = constants[2];
        offsets[constants[148]] = constants[2];
        offsets[constants[149]] = constants[2];
        offsets[constants[150]] = constants[2];
        offsets[constants[151]] = constants[2];
        offsets[constants[152]] = constants[2];
        offsets[constants[153]] = constants[2];
        offsets[constants[154]] = constants[2];
        offsets[constants[155]] = constants[2];
        offsets[constants[156]] = constants[2];
        offsets[constants[157]] = constants[2];
        offsets[constants[54]] = constants[2];
        offsets[constants[158]] = constants[2];
        offsets[constants[159]] = constants[2];
        offsets[constants[97]] = constants[2];
        offsets[constants[160]] = constants[2];
        offsets[constants[40]] = constants[2];
        offsets[constants[79]] = constants[2];
        offsets[constants[161]] = constants[2];
        offsets[constants[162]] = constants[2];
        offsets[constants[163]] = constants[2];
        offsets[constants[164]] = constants[2];
        offsets[constants[165]] = constants[2];
        offsets[constants[166]] = constants[2];
        offsets[constants[167]] = constants[2];
        offsets[constants[13]] = constants[2];
        offsets[constants[117]] = constants[2];
        offsets[constants[168]] = constants[2];
        offsets[constants[169]] = constants[2];
        offsets[constants[170]] = constants[2];
        offsets[constants[171]] = constants[2];
        offsets[constants[172]] = constants[2];
        offsets[constants[173]] = constants[2];
        offsets[constants[174]] = constants[2];
        offsets[constants[83]] = constants[2];
        offsets[constants[175]] = constants[2];
        offsets[constants[176]] = constants[2];
        offsets[constants[177]] = constants[2];
        offsets[constants[178]] = constants[2];
        offsets[constants[179]] = constants[2];
        offsets[constants[5]] = constants[2];
        offsets[constants[180]] = constants[2];
        offsets[constants[102]] = constants[2];
        offsets[constants[181]] = constants[2];
        offsets[constants[182]] = constants[2];
        offsets[constants[183]] = constants[2];
        offsets[constants[184]] = constants[2];
        offsets[constants[110]] = constants[2];
        offsets[constants[15]] = constants[2];
        offsets[constants[185]] = constants[2];
        offsets[constants[186]] = constants[2];
        offsets[constants[187]] = constants[2];
        offsets[constants[188]] = constants[2];
        offsets[constants[189]] = constants[2];
        offsets[constants[85]] = constants[2];
        offsets[constants[190]] = constants[2];
        offsets[constants[3]] = constants[2];
        offsets[constants[191]] = constants[2];
        offsets[constants[101]] = constants[2];
        offsets[constants[192]] = constants[2];
        offsets[constants[193]] = constants[2];
        offsets[constants[194]] = constants[2];
        offsets[constants[195]] = constants[2];
        offsets[constants[196]] = constants[2];
        offsets[constants[197]] = constants[2];
        offsets[constants[198]] = constants[2];
        offsets[constants[199]] = constants[2];
        offsets[constants[200]] = constants[2];
        offsets[constants[201]] = constants[2];
        offsets[constants[202]] = constants[2];
        offsets[constants[203]] = constants[2];
        offsets[constants[204]] = constants[2];
        offsets[constants[205]] = constants[2];
        offsets[constants[18]] = constants[2];
        offsets[constants[7]] = constants[2];
        offsets[constants[87]] = constants[2];
        offsets[constants[206]] = constants[2];
        offsets[constants[207]] = constants[2];
        offsets[constants[208]] = constants[2];
        offsets[constants[99]] = constants[2];
        offsets[constants[209]] = constants[2];
        offsets[constants[210]] = constants[2];
        offsets[constants[211]] = constants[2];
        offsets[constants[212]] = constants[2];
        offsets[constants[213]] = constants[2];
        offsets[constants[214]] = constants[2];
        offsets[constants[215]] = constants[2];
        offsets[constants[57]] = constants[2];
        offsets[constants[216]] = constants[2];
        offsets[constants[217]] = constants[2];
        offsets[constants[218]] = constants[2];
        offsets[constants[219]] = constants[2];
        offsets[constants[220]] = constants[2];
        tileXs = offsets;
        // tileYs is built the same way; only both arrays together at (1,1) mark a location with no
        // position.
        int[] sequential = new int[constants[1]];
        sequential[constants[0]] = constants[2];
        sequential[constants[2]] = constants[122];
        sequential[constants[4]] = constants[128];
        sequential[constants[6]] = constants[138];
        sequential[constants[8]] = constants[132];
        sequential[constants[10]] = constants[154];
        sequential[constants[12]] = constants[137];
        sequential[constants[14]] = constants[97];
        sequential[constants[16]] = constants[176];
        sequential[constants[17]] = constants[193];
        sequential[constants[19]] = constants[201];
        sequential[constants[21]] = constants[9];
        sequential[constants[23]] = constants[221];
        sequential[constants[25]] = constants[59];
        sequential[constants[27]] = constants[222];
        sequential[constants[29]] = constants[223];
        sequential[constants[31]] = constants[224];
        sequential[constants[33]] = constants[225];
        sequential[constants[35]] = constants[226];
        sequential[constants[37]] = constants[227];
        sequential[constants[39]] = constants[54];
        sequential[constants[41]] = constants[96];
        sequential[constants[43]] = constants[131];
        sequential[constants[45]] = constants[44];
        sequential[constants[47]] = constants[201];
        sequential[constants[49]] = constants[63];
        sequential[constants[51]] = constants[55];
        sequential[constants[53]] = constants[65];
        sequential[constants[55]] = constants[86];
        sequential[constants[56]] = constants[39];
        sequential[constants[58]] = constants[100];
        sequential[constants[46]] = constants[84];
        sequential[constants[61]] = constants[37];
        sequential[constants[63]] = constants[76];
        sequential[constants[65]] = constants[109];
        sequential[constants[66]] = constants[147];
        sequential[constants[68]] = constants[87];
        sequential[constants[70]] = constants[198];
        sequential[constants[72]] = constants[83];
        sequential[constants[74]] = constants[210];
        sequential[constants[76]] = constants[20];
        sequential[constants[78]] = constants[228];
        sequential[constants[80]] = constants[229];
        sequential[constants[82]] = constants[230];
        sequential[constants[84]] = constants[59];
        sequential[constants[86]] = constants[229];
        sequential[constants[88]] = constants[11];
        sequential[constants[89]] = constants[231];
        sequential[constants[91]] = constants[232];
        sequential[constants[92]] = constants[233];
        sequential[constants[94]] = constants[234];
        sequential[constants[95]] = constants[235];
        sequential[constants[90]] = constants[236];
        sequential[constants[98]] = constants[237];
        sequential[constants[100]] = constants[48];
        sequential[constants[50]] = constants[233];
        sequential[constants[103]] = constants[4];
        sequential[constants[104]] = constants[238];
        sequential[constants[106]] = constants[239];
        sequential[constants[44]] = constants[179];
        sequential[constants[109]] = constants[31];
        sequential[constants[111]] = constants[35];
        sequential[constants[75]] = constants[228];
        sequential[constants[114]] = constants[240];
        sequential[constants[115]] = constants[241];
        sequential[constants[116]] = constants[215];
        sequential[constants[118]] = constants[163];
        sequential[constants[120]] = constants[162];
        sequential[constants[122]] = constants[175];
        sequential[constants[123]] = constants[154];
        sequential[constants[124]] = constants[13];
        sequential[constants[113]] = constants[117];
        sequential[constants[125]] = constants[15];
        sequential[constants[126]] = constants[6];
        sequential[constants[127]] = constants[2];
        sequential[constants[128]] = constants[2];
        sequential[constants[129]] = constants[2];
        sequential[constants[130]] = constants[2];
        sequential[constants[93]] = constants[2];
        sequential[constants[131]] = constants[2];
        sequential[constants[132]] = constants[2];
        sequential[constants[52]] = constants[2];
        sequential[constants[96]] = constants[2];
        sequential[constants[133]] = constants[2];
        sequential[constants[134]] = constants[2];
        sequential[constants[135]] = constants[2];
        sequential[constants[136]] = constants[2];
        sequential[constants[137]] = constants[2];
        sequential[constants[138]] = constants[2];
        sequential[constants[139]] = constants[2];
        sequential[constants[42]] = constants[2];
        sequential[constants[140]] = constants[2];
        sequential[constants[77]] = constants[2];
        sequential[constants[141]] = constants[2];
        sequential[constants[142]] = constants[2];
        sequential[constants[143]] = constants[2];
        sequential[constants[144]] = constants[2];
        sequential[constants[145]] = constants[2];
        sequential[constants[146]] = constants[2];
        sequential[constants[81]] = constants[2];
        sequential[constants[147]] = constants[2];
        sequential[constants[148]] = constants[2];
        sequential[constants[149]] = constants[2];
        sequential[constants[150]] = constants[2];
        sequential[constants[151]] = constants[2];
        sequential[constants[152]] = constants[2];
        sequential[constants[153]] = constants[2];
        sequential[constants[154]] = constants[2];
        sequential[constants[155]] = constants[2];
        sequential[constants[156]] = constants[2];
        sequential[constants[157]] = constants[2];
        sequential[constants[54]] = constants[2];
        sequential[constants[158]] = constants[2];
        sequential[constants[159]] = constants[2];
        sequential[constants[97]] = constants[2];
        sequential[constants[160]] = constants[2];
        sequential[constants[40]] = constants[2];
        sequential[constants[79]] = constants[2];
        sequential[constants[161]] = constants[2];
        sequential[constants[162]] = constants[2];
        sequential[constants[163]] = constants[2];
        sequential[constants[164]] = constants[2];
        sequential[constants[165]] = constants[2];
        sequential[constants[166]] = constants[2];
        sequential[constants[167]] = constants[2];
        sequential[constants[13]] = constants[2];
        sequential[constants[117]] = constants[2];
        sequential[constants[168]] = constants[2];
        sequential[constants[169]] = constants[2];
        sequential[constants[170]] = constants[2];
        sequential[constants[171]] = constants[2];
        sequential[constants[172]] = constants[2];
        sequential[constants[173]] = constants[2];
        sequential[constants[174]] = constants[2];
        sequential[constants[83]] = constants[2];
        sequential[constants[175]] = constants[2];
        sequential[constants[176]] = constants[2];
        sequential[constants[177]] = constants[2];
        sequential[constants[178]] = constants[2];
        sequential[constants[179]] = constants[2];
        sequential[constants[5]] = constants[2];
        sequential[constants[180]] = constants[2];
        sequential[constants[102]] = constants[2];
        sequential[constants[181]] = constants[2];
        sequential[constants[182]] = constants[2];
        sequential[constants[183]] = constants[2];
        sequential[constants[184]] = constants[2];
        sequential[constants[110]] = constants[2];
        sequential[constants[15]] = constants[2];
        sequential[constants[185]] = constants[2];
        sequential[constants[186]] = constants[2];
        sequential[constants[187]] = constants[2];
        sequential[constants[188]] = constants[2];
        sequential[constants[189]] = constants[2];
        sequential[constants[85]] = constants[2];
        sequential[constants[190]] = constants[2];
        sequential[constants[3]] = constants[2];
        sequential[constants[191]] = constants[2];
        sequential[constants[101]] = constants[2];
        sequential[constants[192]] = constants[2];
        sequential[constants[193]] = constants[2];
        sequential[constants[194]] = constants[2];
        sequential[constants[195]] = constants[2];
        sequential[constants[196]] = constants[2];
        sequential[constants[197]] = constants[2];
        sequential[constants[198]] = constants[2];
        sequential[constants[199]] = constants[2];
        sequential[constants[200]] = constants[2];
        sequential[constants[201]] = constants[2];
        sequential[constants[202]] = constants[2];
        sequential[constants[203]] = constants[2];
        sequential[constants[204]] = constants[2];
        sequential[constants[205]] = constants[2];
        sequential[constants[18]] = constants[2];
        sequential[constants[7]] = constants[2];
        sequential[constants[87]] = constants[2];
        sequential[constants[206]] = constants[2];
        sequential[constants[207]] = constants[2];
        sequential[constants[208]] = constants[2];
        sequential[constants[99]] = constants[2];
        sequential[constants[209]] = constants[2];
        sequential[constants[210]] = constants[2];
        sequential[constants[211]] = constants[2];
        sequential[constants[212]] = constants[2];
        sequential[constants[213]] = constants[2];
        sequential[constants[214]] = constants[2];
        sequential[constants[215]] = constants[2];
        sequential[constants[57]] = constants[2];
        sequential[constants[216]] = constants[2];
        sequential[constants[217]] = constants[2];
        sequential[constants[218]] = constants[2];
        sequential[constants[219]] = constants[2];
        sequential[constants[220]] = constants[2];
        tileYs = sequential;
        // A new list that receives the trimmed parts of a successful server reply.
        messages = new MessageList();
    }

    /**
     * Comparison wrappers used throughout this class; each returns the plain Java operator's
     * result for its arguments.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    private static boolean isAbove(int a, int b) {
        return a > b;
    }

    private static boolean notSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean isNonNegative(int v) {
        return v >= 0;
    }

    private static boolean isNegative(int v) {
        return v < 0;
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * Resets every static field to its Java default and drops the instance, the tables and the
     * constants. selectedIndex becomes 0 rather than -1, and nothing here works again until
     * cinitclone rebuilds the constants.
     */
    public static void clears() {
        instance = null;
        backgroundImage = null;
        markerImage = null;
        cursorImage = null;
        imageWidth = 0;
        imageHeight = 0;
        cameraX = 0;
        cameraY = 0;
        selectedIndex = 0;
        frameCounter = 0;
        targetX = 0;
        targetY = 0;
        velX = 0;
        velY = 0;
        accX = 0;
        accY = 0;
        scrollX = 0;
        scrollY = 0;
        maxScrollX = 0;
        maxScrollY = 0;
        hoveredIndex = 0;
        offsetX = 0;
        offsetY = 0;
        tileXs = null;
        tileYs = null;
        previousIndex = 0;
        connected = false;
        loaded = false;
        messages = null;
        reconnect = false;
        constants = null;
    }

    /**
     * Set only when runNetworkLoop has parsed a full reply, which ends that loop.
     */
    public static boolean connected;

    /**
     * True when the current reply began with the expected token. Each pass resets it to false
     * before sending the id.
     */
    public static boolean loaded;

    /**
     * Receives the parts of a successful reply. cinitclone creates it and clears nulls it.
     */
    public static MessageList messages;

    /**
     * Becomes true once the first id is sent; runNetworkLoop shows the retry prompt only while it
     * is false.
     */
    public static boolean reconnect;

    // Table of integer constants used throughout this screen.
    private static int[] constants;

    /**
     * Fills the 258-entry table that every method reads. Examples of entries: constants[2] is 1,
     * constants[4] is 2, constants[19] is 10 and constants[23] is 12. constants[245] is -1, the
     * value used for no selection.
     */
    private static void initConstants() {
        constants = new int[258];
        constants[0] = (int)0L;
        constants[1] = (int)193L;
        constants[2] = (int)1L;
        constants[3] = (int)156L;
        constants[4] = (int)2L;
        constants[5] = (int)140L;
        constants[6] = (int)3L;
        constants[7] = (int)174L;
        constants[8] = (int)4L;
        constants[9] = (int)196L;
        constants[10] = (int)5L;
        constants[11] = (int)195L;
        constants[12] = (int)6L;
        constants[13] = (int)125L;
        constants[14] = (int)7L;
        constants[15] = (int)148L;
        constants[16] = (int)8L;
        constants[17] = (int)9L;
        constants[18] = (int)173L;
        constants[19] = (int)10L;
        constants[20] = (int)199L;
        constants[21] = (int)11L;
        constants[22] = (int)203L;
        constants[23] = (int)12L;
        constants[24] = (int)222L;
        constants[25] = (int)13L;
        constants[26] = (int)264L;
        constants[27] = (int)14L;
        constants[28] = (int)283L;
        constants[29] = (int)15L;
        constants[30] = (int)277L;
        constants[31] = (int)16L;
        constants[32] = (int)298L;
        constants[33] = (int)17L;
        constants[34] = (int)307L;
        constants[35] = (int)18L;
        constants[36] = (int)311L;
        constants[37] = (int)19L;
        constants[38] = (int)315L;
        constants[39] = (int)20L;
        constants[40] = (int)116L;
        constants[41] = (int)21L;
        constants[42] = (int)90L;
        constants[43] = (int)22L;
        constants[44] = (int)59L;
        constants[45] = (int)23L;
        constants[46] = (int)31L;
        constants[47] = (int)24L;
        constants[48] = (int)252L;
        constants[49] = (int)25L;
        constants[50] = (int)55L;
        constants[51] = (int)26L;
        constants[52] = (int)81L;
        constants[53] = (int)27L;
        constants[54] = (int)111L;
        constants[55] = (int)28L;
        constants[56] = (int)29L;
        constants[57] = (int)187L;
        constants[58] = (int)30L;
        constants[59] = (int)219L;
        constants[60] = (int)253L;
        constants[61] = (int)32L;
        constants[62] = (int)278L;
        constants[63] = (int)33L;
        constants[64] = (int)304L;
        constants[65] = (int)34L;
        constants[66] = (int)35L;
        constants[67] = (int)310L;
        constants[68] = (int)36L;
        constants[69] = (int)284L;
        constants[70] = (int)37L;
        constants[71] = (int)309L;
        constants[72] = (int)38L;
        constants[73] = (int)294L;
        constants[74] = (int)39L;
        constants[75] = (int)62L;
        constants[76] = (int)40L;
        constants[77] = (int)92L;
        constants[78] = (int)41L;
        constants[79] = (int)117L;
        constants[80] = (int)42L;
        constants[81] = (int)99L;
        constants[82] = (int)43L;
        constants[83] = (int)134L;
        constants[84] = (int)44L;
        constants[85] = (int)154L;
        constants[86] = (int)45L;
        constants[87] = (int)175L;
        constants[88] = (int)46L;
        constants[89] = (int)47L;
        constants[90] = (int)52L;
        constants[91] = (int)48L;
        constants[92] = (int)49L;
        constants[93] = (int)78L;
        constants[94] = (int)50L;
        constants[95] = (int)51L;
        constants[96] = (int)82L;
        constants[97] = (int)114L;
        constants[98] = (int)53L;
        constants[99] = (int)179L;
        constants[100] = (int)54L;
        constants[101] = (int)158L;
        constants[102] = (int)142L;
        constants[103] = (int)56L;
        constants[104] = (int)57L;
        constants[105] = (int)215L;
        constants[106] = (int)58L;
        constants[107] = (int)291L;
        constants[108] = (int)242L;
        constants[109] = (int)60L;
        constants[110] = (int)147L;
        constants[111] = (int)61L;
        constants[112] = (int)301L;
        constants[113] = (int)71L;
        constants[114] = (int)63L;
        constants[115] = (int)64L;
        constants[116] = (int)65L;
        constants[117] = (int)126L;
        constants[118] = (int)66L;
        constants[119] = (int)305L;
        constants[120] = (int)67L;
        constants[121] = (int)286L;
        constants[122] = (int)68L;
        constants[123] = (int)69L;
        constants[124] = (int)70L;
        constants[125] = (int)72L;
        constants[126] = (int)73L;
        constants[127] = (int)74L;
        constants[128] = (int)75L;
        constants[129] = (int)76L;
        constants[130] = (int)77L;
        constants[131] = (int)79L;
        constants[132] = (int)80L;
        constants[133] = (int)83L;
        constants[134] = (int)84L;
        constants[135] = (int)85L;
        constants[136] = (int)86L;
        constants[137] = (int)87L;
        constants[138] = (int)88L;
        constants[139] = (int)89L;
        constants[140] = (int)91L;
        constants[141] = (int)93L;
        constants[142] = (int)94L;
        constants[143] = (int)95L;
        constants[144] = (int)96L;
        constants[145] = (int)97L;
        constants[146] = (int)98L;
        constants[147] = (int)100L;
        constants[148] = (int)101L;
        constants[149] = (int)102L;
        constants[150] = (int)103L;
        constants[151] = (int)104L;
        constants[152] = (int)105L;
        constants[153] = (int)106L;
        constants[154] = (int)107L;
        constants[155] = (int)108L;
        constants[156] = (int)109L;
        constants[157] = (int)110L;
        constants[158] = (int)112L;
        constants[159] = (int)113L;
        constants[160] = (int)115L;
        constants[161] = (int)118L;
        constants[162] = (int)119L;
        constants[163] = (int)120L;
        constants[164] = (int)121L;
        constants[165] = (int)122L;
        constants[166] = (int)123L;
        constants[167] = (int)124L;
        constants[168] = (int)127L;
        constants[169] = (int)128L;
        constants[170] = (int)129L;
        constants[171] = (int)130L;
        constants[172] = (int)131L;
        constants[173] = (int)132L;
        constants[174] = (int)133L;
        constants[175] = (int)135L;
        constants[176] = (int)136L;
        constants[177] = (int)137L;
        constants[178] = (int)138L;
        constants[179] = (int)139L;
        constants[180] = (int)141L;
        constants[181] = (int)143L;
        constants[182] = (int)144L;
        constants[183] = (int)145L;
        constants[184] = (int)146L;
        constants[185] = (int)149L;
        constants[186] = (int)150L;
        constants[187] = (int)151L;
        constants[188] = (int)152L;
        constants[189] = (int)153L;
        constants[190] = (int)155L;
        constants[191] = (int)157L;
        constants[192] = (int)159L;
        constants[193] = (int)160L;
        constants[194] = (int)161L;
        constants[195] = (int)162L;
        constants[196] = (int)163L;
        constants[197] = (int)164L;
        constants[198] = (int)165L;
        constants[199] = (int)166L;
        constants[200] = (int)167L;
        constants[201] = (int)168L;
        constants[202] = (int)169L;
        constants[203] = (int)170L;
        constants[204] = (int)171L;
        constants[205] = (int)172L;
        constants[206] = (int)176L;
        constants[207] = (int)177L;
        constants[208] = (int)178L;
        constants[209] = (int)180L;
        constants[210] = (int)181L;
        constants[211] = (int)182L;
        constants[212] = (int)183L;
        constants[213] = (int)184L;
        constants[214] = (int)185L;
        constants[215] = (int)186L;
        constants[216] = (int)188L;
        constants[217] = (int)189L;
        constants[218] = (int)190L;
        constants[219] = (int)191L;
        constants[220] = (int)192L;
        constants[221] = (int)216L;
        constants[222] = (int)248L;
        constants[223] = (int)265L;
        constants[224] = (int)276L;
        constants[225] = (int)260L;
        constants[226] = (int)232L;
        constants[227] = (int)204L;
        constants[228] = (int)208L;
        constants[229] = (int)221L;
        constants[230] = (int)220L;
        constants[231] = (int)217L;
        constants[232] = (int)246L;
        constants[233] = (int)244L;
        constants[234] = (int)250L;
        constants[235] = (int)263L;
        constants[236] = (int)262L;
        constants[237] = (int)241L;
        constants[238] = (int)240L;
        constants[239] = (int)197L;
        constants[240] = (int)223L;
        constants[241] = (int)239L;
        constants[242] = (int)1000L;
        constants[243] = (int)1001L;
        constants[244] = (int)14004L;
        constants[245] = (int)-1L;
        constants[246] = (int)340L;
        constants[247] = (int)330L;
        constants[248] = (int)11184810L;
        constants[249] = (int)16711680L;
        constants[250] = (int)16776960L;
        constants[251] = (int)16777215L;
        constants[252] = (int)65280L;
        constants[253] = (int)255L;
        constants[254] = (int)200L;
        constants[255] = (int)10000L;
        constants[256] = (int)320L;
        constants[257] = (int)6666L;
    }
}
