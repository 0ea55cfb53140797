/*
 * Draws and drives a map screen with two views: a world map of fixed city positions, and an area
 * map of the current level's background on which actors, remote players, marked objects, entities
 * and the player are plotted at one twelfth of their world coordinates. show loads the images,
 * computes the centering origins, then calls layoutView and findNearestTile. Each frame,
 * handleInput moves a cursor by keys or taps and eases the render offset toward a scroll target,
 * and render draws from that offset. Picking the same city twice in a row sends its index through
 * PacketSender, and onResult handles the three soft keys. Screen state lives in static fields
 * reached through the randomState singleton, and almost every size, limit and colour comes from
 * the constants table that the static initializer builds. networkLoop is a separate blocking loop
 * that connects until a server reply has been fully parsed and stored.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * World map screen showing all node locations
 * Displays world map with city markers and player position
 * Supports touch/key navigation and node selection
 */
public final class MapScreen extends GameCanvas3 implements ResultListener {

	// Singleton instance
	private static MapScreen instance;

	// true when the current area's map is shown instead of the world map
	private boolean zoomed;

	// Map images
	private static Image mapImage;        // World map background
	/**
	 * Drawn for marked objects, the hovered city, quest markers and the legend. hide nulls it, and
	 * show then loads it again together with the other two images.
	 */
	private static Image markerImage;     // City location marker icon
	private static Image cursorImage;     // Selection cursor
	/**
	 * Both sizes are measured from mapImage when the images load. show and render compare them
	 * with the screen size to decide on which axes the world map is centred.
	 */
	private static int imageWidth;        // Map image dimensions
	private static int imageHeight;

	// Cursor position
	private static int targetX;
	/**
	 * targetX and targetY are the cursor position in map coordinates, before the render offset is
	 * subtracted. layoutView places the cursor on the player or the current city. Held keys move
	 * it 4 pixels per frame, and a tap sets it to the offset plus the press point minus 8.
	 */
	private static int targetY;

	// Currently selected city index (-1 = none)
	private static int selectedIndex;

	// Frame counter, wraps around
	private static int tickCounter;

	// Smooth scrolling state (spring physics)
	private static int scrollX;       // Target scroll position X
	/**
	 * scrollX and scrollY are where offsetX and offsetY should settle. handleInput eases the
	 * offset toward them each frame. A drag writes the target and the offset together, so the view
	 * follows the finger without easing.
	 */
	private static int scrollY;       // Target scroll position Y
	private static int accelX;        // Spring acceleration X
	private static int accelY;        // Spring acceleration Y
	/**
	 * Velocity is fixed point with 4 fractional bits. After each step only the low 4 bits are
	 * kept, so it carries the rounding remainder from frame to frame rather than building up
	 * speed.
	 */
	private static int momentumX;     // Current velocity X
	private static int momentumY;     // Current velocity Y
	private static int offsetX;       // Actual render offset X
	private static int offsetY;       // Actual render offset Y
	/**
	 * layoutView clamps both bounds to at least 0, so a map smaller than the screen never scrolls
	 * on that axis.
	 */
	private static int maxOffsetX;    // Maximum scroll bound X
	private static int maxOffsetY;    // Maximum scroll bound Y

	// Marked city index reported by the world (-1 = none)
	private static int hoverIndex;

	// Map viewport origin (centering offset)
	private static int originX;
	/**
	 * Added to every tileXs and tileYs entry before drawing or hit testing. It stays 0 on an axis
	 * where the map image is at least as large as the screen.
	 */
	private static int originY;

	// City position arrays (x, y for each city)
	private static int[] tileXs;
	/**
	 * Both arrays are indexed by city index, the same index used for TileMap.labels,
	 * TileMap.gameState, hoverIndex and quest marker sizes. cinitclone fills them with
	 * constants[1] entries each.
	 */
	private static int[] tileYs;

	// Cursor limits and origin of the area map
	private int rightLimit;
	/**
	 * Largest cursor x and y the keys may reach, set by layoutView 10 pixels short of the map's
	 * far edge. The near edges are the origin minus 10.
	 */
	private int bottomLimit;
	private int viewX;
	/**
	 * viewX and viewY are the top left of the area background inside the map. They centre the
	 * background in the screen, clamped at 0.
	 */
	private int viewY;

	// Touch drag tracking
	private boolean wasDragging = false;
	/**
	 * Pointer position on the previous drag frame. Each drag frame scrolls by the difference from
	 * it and then stores the new position.
	 */
	private int lastTouchX;
	private int lastTouchY;

	// Previous selection; selecting the same city again requests travel
	private static int pendingIndex;

	// Network state for direct connection
	// Keeps the connection loop running; cleared once the server data is applied
	public static boolean dataLoaded;
	/**
	 * Cleared at the start of every connection and then set from the first reply line. Only
	 * networkLoop reads and writes it.
	 */
	public static boolean authenticated;
	/**
	 * Created in cinitclone. networkLoop appends the split server message lines here, separately
	 * from MainScreen2.messages.
	 */
	public static ServerLink5 messages;
	/**
	 * Set once the handshake line has been written. Until then, each pass of networkLoop shows the
	 * waiting indicator.
	 */
	public static boolean sentHello;

	/**
	 * Create a new MapScreen with navigation soft keys
	 */
	public MapScreen() {
		// The three soft keys carry action codes constants[242] to constants[244], which evaluate
		// to 1000, 1001 and 14004. onResult matches these codes to back, switch view and travel.
		this.thirdButton = new Widget(Resources.backText, this,
				constants[242], null);
		this.secondButton = new Widget(Resources.switchMapText, this,
				constants[243], null);
		// The left key's label is built by StringDecoder at runtime. Its action code 14004 starts
		// the travel task for the current selection.
		this.firstButton = new Widget(StringDecoder
				.decryptBlowfish(StringDecoder
						.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder
								.decodeString(StringDecoder
										.decryptBlowfish("", "")))
				, this, constants[244], null);
		// Starts with no previous selection, so the first city picked by findNearestTile is only
		// selected and does not send a travel request.
		pendingIndex = constants[245];
	}

	/**
	 * Calculate viewport bounds and positioning based on screen mode
	 * Handles both the area map and the world map
	 */
	private void layoutView() {
		// The area view has no travel key. Setting firstButton to null also makes handleInput skip
		// laying it out.
		if (isNonZero(this.zoomed ? 1 : 0)) {
			this.firstButton = null;
		} else {
			// Back on the world view the key is built again, because an earlier switch to the area
			// view set it to null.
			this.firstButton = new Widget(StringDecoder
					.decryptBlowfish(StringDecoder
							.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
					, this, constants[244], null);
		}
		// hudWidth is the width of the current area background. viewX and viewY centre that image
		// in the screen, with 20 pixels of height left for the soft key row; on a 240-wide screen
		// a 200-wide background gets viewX = 20.
		int hudWidth = ScaledGraphics.imageWidth(TileMap.backgroundImage);
		this.viewX = (GameCanvas.screenWidth - hudWidth) / constants[4];
		this.viewY = (GameCanvas.screenHeight - constants[39] - ScaledGraphics
				.imageHeight(TileMap.backgroundImage)) / constants[4];
		// A background larger than the screen gives a negative origin. Clamping it to 0 pins the
		// image to the top left and leaves scrolling to reveal the rest.
		if (isNegative(this.viewX)) {
			this.viewX = constants[0];
		}
		if (isNegative(this.viewY)) {
			this.viewY = constants[0];
		}
		if (isNonZero(this.zoomed ? 1 : 0)) {
			// On the area view, the scroll range is the background plus a 20 by 40 margin minus
			// the screen. For example, a 300-pixel-wide background on a 240-pixel screen gives 300
			// + 20 - 240 = 80.
			maxOffsetX = hudWidth + constants[39] - GameCanvas.screenWidth;
			maxOffsetY = ScaledGraphics.imageHeight(TileMap.backgroundImage)
					+ constants[76]
					- GameCanvas.screenHeight;
			this.rightLimit = hudWidth + constants[39];
			this.bottomLimit = ScaledGraphics.imageHeight(TileMap.backgroundImage)
					+ constants[76];
			// The cursor limits grow to at least the visible area. A small background therefore
			// still lets the cursor cross the whole screen above the 26-pixel key row.
			if (isLessThan(this.bottomLimit,
					GameCanvas.screenHeight - constants[51])) {
				this.bottomLimit = GameCanvas.screenHeight
						- constants[51];
			}
			if (isLessThan(this.rightLimit,
					GameCanvas.screenWidth)) {
				this.rightLimit = GameCanvas.screenWidth;
			}
			// The cursor starts on the player. Dividing world coordinates by 12 gives the area
			// map's pixel scale, the same divisor render uses for every plotted object.
			targetX = this.viewX
					+ Player.current().x
					/ constants[23];
			targetY = this.viewY
					+ Player.current().y
					/ constants[23];
		} else {
			// On the world view, the scroll range comes from a fixed 340-pixel map size. A 240 by
			// 320 screen gets 100 horizontally and 20 vertically; a larger screen gets a negative
			// value, which is clamped to 0 below.
			maxOffsetX = constants[246]
					- GameCanvas.screenWidth;
			maxOffsetY = constants[246]
					- GameCanvas.screenHeight;
			// The cursor starts on the current city, shifted by the centering origin.
			// TileMap.gameState must be a valid index into both coordinate arrays here.
			targetX = tileXs[TileMap.gameState]
					+ originX;
			targetY = tileYs[TileMap.gameState]
					+ originY;
			// The world-view cursor limits are 330 and 310 plus the origin, before the 10 pixels
			// taken off below.
			this.rightLimit = constants[247]
					+ originX;
			this.bottomLimit = constants[67]
					+ originY;
		}
		// In both views the limits are pulled in by 10, matching the 10-pixel margin that keys
		// allow on the near edges.
		this.rightLimit -= constants[19];
		this.bottomLimit -= constants[19];
		if (isNegative(maxOffsetX)) {
			maxOffsetX = constants[0];
		}
		if (isNegative(maxOffsetY)) {
			maxOffsetY = constants[0];
		}
		// The offset restarts at 0 while the scroll target is set from the cursor. handleInput
		// therefore glides the view from the top left to the cursor each time the layout changes.
		offsetY = constants[0];
		offsetX = constants[0];
		scrollY = constants[0];
		scrollX = constants[0];
		// The scroll target puts the cursor cellWidth and cellHeight in from the view's edges.
		// handleInput clamps the resulting offset to 0..maxOffset, but not this target.
		scrollX = targetX - GameCanvas.cellWidth;
		scrollY = targetY - GameCanvas.cellHeight;
	}

	/**
	 * Get or create singleton instance
	 */
	public static MapScreen randomState() {
		// All screen state except the buttons, view mode, limits and touch tracking is static. The
		// single instance holds those few fields, and once clears drops it, the next call builds a
		// fresh one.
		if (isNull(instance)) {
			instance = new MapScreen();
		}
		return instance;
	}

	/**
	 * Called when this screen becomes active
	 * Loads map images and finds nearest city
	 */
	@Override
	public final void show() {
		// Releases the game's renderer and tile images before the map images load, so both sets
		// are not held at once. hide reloads them.
		super.show();
		Renderer2.releaseImages();
		TileMap.releaseImages();
		// The soft keys are rebuilt on every show, because onResult and layoutView may have
		// replaced or cleared them since the last one.
		this.thirdButton = new Widget(Resources.backText, this,
				constants[242], null);
		this.secondButton = new Widget(Resources.switchMapText, this,
				constants[243], null);
		this.firstButton = new Widget(StringDecoder
				.decryptBlowfish(StringDecoder
						.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
				, this, constants[244], null);
		// The images load only when mapImage is null. hide nulls it, so every show after a hide
		// loads all three images again and remeasures the map size.
		if (isNull(mapImage)) {
			mapImage = GameCanvas.loadImage(StringDecoder
					.decryptBlowfish(StringDecoder
							.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			markerImage = GameCanvas.loadImage(StringDecoder
					.decryptBlowfish(StringDecoder
									.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			cursorImage = GameCanvas.loadImage(StringDecoder
					.decryptBlowfish(StringDecoder
							.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			imageWidth = ScaledGraphics.imageWidth(mapImage);
			imageHeight = ScaledGraphics.imageHeight(mapImage);
		}
		// The world map is centred only on an axis where the screen is larger. With cellWidth 120
		// and a 180-wide image, originX = 120 - 90 - 12 = 18; x is shifted a further 12 pixels, y
		// is not. Otherwise the origin keeps its last value, which starts at 0 from cinitclone.
		if (isGreaterThan(GameCanvas.screenWidth,
				imageWidth)) {
			originX = GameCanvas.cellWidth
					- imageWidth
					/ constants[4]
					- constants[23];
		}
		if (isGreaterThan(GameCanvas.screenHeight,
				imageHeight)) {
			originY = GameCanvas.cellHeight
					- imageHeight
					/ constants[4];
		}
		// layoutView reads originX and originY, so it must run after they are set. findNearestTile
		// then needs the cursor that layoutView has just placed.
		layoutView();
		findNearestTile();
		// Font images are dropped while the map is open and reloaded in hide. fontI, fontJ and
		// fontK, the ones render uses, are not in this list and stay loaded.
		BitmapFont.fontR.unloadImage();
		BitmapFont.fontT.unloadImage();
		BitmapFont.fontQ.unloadImage();
		BitmapFont.fontS.unloadImage();
		BitmapFont.fontS.unloadImage();
		BitmapFont.fontP.unloadImage();
		BitmapFont.fontG.unloadImage();
		BitmapFont.fontM.unloadImage();
		BitmapFont.fontH.unloadImage();
		BitmapFont.fontN.unloadImage();
		BitmapFont.fontL.unloadImage();
		BitmapFont.fontB.unloadImage();
		BitmapFont.fontC.unloadImage();
		BitmapFont.fontA.unloadImage();
		BitmapFont.fontE.unloadImage();
		// Requests a collection so the released images can be reclaimed while the map is in use.
		System.gc();
		// Clears the previous selection, so the first city picked after opening the map is only
		// selected.
		pendingIndex = constants[245];
		// Records the current state index in TileMap.mapIndex as the map opens.
		TileMap.mapIndex = TileMap.gameState;
	}

	/**
	 * Called when leaving this screen
	 * Unloads map images and reloads game resources
	 */
	@Override
	public final void hide() {
		// Only mapImage and markerImage are dropped here. cursorImage stays referenced until
		// clears.
		super.hide();
		mapImage = null;
		markerImage = null;
		System.gc();
		// swapFrame and Renderer2.loadImages bring back what show released before the map images
		// loaded.
		TileMap.swapFrame();
		Renderer2.loadImages();
		// Reloads the same fonts that show unloaded, in the same order.
		BitmapFont.fontR.loadImage();
		BitmapFont.fontT.loadImage();
		BitmapFont.fontQ.loadImage();
		BitmapFont.fontS.loadImage();
		BitmapFont.fontS.loadImage();
		BitmapFont.fontP.loadImage();
		BitmapFont.fontG.loadImage();
		BitmapFont.fontM.loadImage();
		BitmapFont.fontH.loadImage();
		BitmapFont.fontN.loadImage();
		BitmapFont.fontL.loadImage();
		BitmapFont.fontB.loadImage();
		BitmapFont.fontC.loadImage();
		BitmapFont.fontA.loadImage();
		BitmapFont.fontE.loadImage();
	}

	/**
	 * Render the map screen
	 * Draws either the current area's map or the world map
	 *
	 * @param g Graphics context for drawing
	 */
	@Override
	public final void render(ScaledGraphics g) {
		// Set to 1 when any marked object or hovered city is drawn. At the end of render it moves
		// the selection text down and shows the marker legend.
		int showHint = constants[0];
		g.setColor(constants[0]);
		g.fillRect(constants[0], constants[0],
				GameCanvas.screenWidth,
				GameCanvas.screenHeight);
		// Map drawing is shifted 10 pixels in and then back by the render offset, so a map point
		// lands on screen at x + 10 - offsetX.
		g.translate(constants[19], constants[19]);
		g.translate(-offsetX, -offsetY);
		if (isNonZero(this.zoomed ? 1 : 0)) {
			int i = constants[0];
			// The area background is drawn at its centred origin. Every item below adds viewX and
			// viewY to its world position divided by 12.
			g.drawImage(TileMap.backgroundImage,
					this.viewX, this.viewY,
					i);
			i = constants[0];
			// Each actor becomes a 3 by 3 square centred on its map pixel, coloured by comparing
			// altShotPower with the player's level. More than 2 below uses constants[248], more
			// than 2 above uses constants[249], and within 2 uses constants[250]. At level 10, a
			// value of 7 takes the first colour and 12 takes the third.
			while (!isAtLeast(i, World.actors.size())) {
				int locX;
				int locY;
				Actor actor = (Actor) World.actors
						.elementAt(i);
				locX = actor.posX
						/ constants[23];
				locY = actor.posY
						/ constants[23];
				if (isLessThan(
						actor.altShotPower,
						Player.current().level
								- constants[4])) {
					g.setColor(constants[248]);
				} else if (isGreaterThan(
						actor.altShotPower,
						Player.current().level
								+ constants[4])) {
					g.setColor(constants[249]);
				} else {
					g.setColor(constants[250]);
				}
				g.fillRect(this.viewX + locX
								- constants[2],
						this.viewY + locY
								- constants[2],
						constants[6],
						constants[6]);
				i++;
			}
			i = constants[0];
			// Remote players other than the local one, with a non-null owner, blink. They are
			// shown while frameCounter % 10 is below 8, that is 8 of every 10 frames, as a 5 by 5
			// square with a 3 by 3 centre.
			while (!isAtLeast(i, World.remoteSyncs.size())) {
				RemoteSync2 packet = (RemoteSync2) World.remoteSyncs
						.elementAt(i);
				if (isNotNull(packet.owner)
						&& isNotSame(packet.owner,
						Player.current())) {
					int locX = packet.owner.x
							/ constants[23];
					int locY = packet.owner.y
							/ constants[23];
					if (isLessThan(
							GameCanvas.frameCounter %
									constants[19],
							constants[16])) {
						g.setColor(constants[251]);
						g.fillRect(this.viewX
										+ locX
										- constants[4],
								this.viewY
										+ locY
										- constants[4],
								constants[10],
								constants[10]);
						g.setColor(constants[252]);
						g.fillRect(this.viewX
										+ locX
										- constants[2],
								this.viewY
										+ locY
										- constants[2],
								constants[6],
								constants[6]);
					}
				}
				i++;
			}
			// refreshMarkers rebuilds World.markedObjects before it is read. Each marked object
			// gets a 5 by 5 frame, a centre square and the marker image, and any one of them sets
			// showHint.
			World.getInstance();
			World.refreshMarkers();
			for (int k = constants[0]; !isAtLeast(k,
					World.markedObjects.size()); k++) {
				WorldObject object = (WorldObject) World.markedObjects
						.elementAt(k);
				int tileX = object.x
						/ constants[23];
				int tileY = object.y
						/ constants[23];
				g.setColor(constants[251]);
				g.fillRect(this.viewX + tileX
								- constants[4],
						this.viewY + tileY
								- constants[4],
						constants[10],
						constants[10]);
				g.setColor(constants[252]);
				g.fillRect(this.viewX + tileX
								- constants[2],
						this.viewY + tileY
								- constants[2],
						constants[6],
						constants[6]);
				g.drawImage(markerImage,
						this.viewX + tileX,
						this.viewY + tileY,
						constants[6]);
				showHint = constants[2];
			}
			// Entities are plotted at the midpoint of their start and end points, divided by 12.
			// They blink on the same 8-of-10 cycle as remote players.
			for (int i2 = constants[0]; i2 < TileMap.entities
					.size(); i2 = (byte) (i2 + constants[2])) {
				SessionClient3 entity = (SessionClient3) TileMap.entities
						.elementAt(i2);
				int tileX = ((entity.startX + entity.endX)
						/ constants[4])
						/ constants[23];
				int tileY = ((entity.startY + entity.endY)
						/ constants[4])
						/ constants[23];
				if (isLessThan(
						GameCanvas.frameCounter %
								constants[19],
						constants[16])) {
					g.setColor(constants[0]);
					g.fillRect(this.viewX + tileX
									- constants[4],
							this.viewY + tileY
									- constants[4],
							constants[10],
							constants[10]);
					g.setColor(constants[251]);
					g.fillRect(this.viewX + tileX
									- constants[2],
							this.viewY + tileY
									- constants[2],
							constants[6],
							constants[6]);
				}
			}
			// The player's 5 by 5 square is drawn every frame. Its 3 by 3 centre shows only when
			// frameCounter % 10 is above 5, frames 6 to 9, so the centre flashes.
			int playerX = Player.current().x
					/ constants[23];
			int playerY = Player.current().y
					/ constants[23];
			g.setColor(constants[251]);
			g.fillRect(this.viewX + playerX
							- constants[4],
					this.viewY + playerY
							- constants[4],
					constants[10], constants[10]);
			if (isGreaterThan(
					GameCanvas.frameCounter %
							constants[19],
					constants[10])) {
				g.setColor(constants[253]);
				g.fillRect(this.viewX + playerX
								- constants[2],
						this.viewY +
								playerY -
								constants[2],
						constants[6],
						constants[6]);
			}
			// The cursor image's top left is drawn 2 pixels left of targetX, at targetY.
			g.drawImage(cursorImage, targetX
							- constants[4],
					targetY, constants[0]);
			super.render(g);
			// When no marked object was drawn, the area's status text takes the bottom line, 17
			// pixels above the screen's bottom edge.
			if (isZero(showHint)) {
				BitmapFont.fontI.drawString(g,
						TileMap.statusText,
						constants[19],
						GameCanvas.screenHeight
								- constants[33],
						constants[0]);
			}
		} else {
			// The world map is centred, using the cell centre and an anchor from Backgrounds, only
			// on the axes where the screen exceeds the image; otherwise it is drawn at the top
			// left. These are the same tests show used for originX and originY.
			if (isGreaterThan(
					GameCanvas.screenWidth,
					imageWidth)
					&& isGreaterThan(
					GameCanvas.screenHeight,
					imageHeight)) {
				g.drawImage(mapImage,
						GameCanvas.cellWidth,
						GameCanvas.cellHeight,
						Backgrounds.wordCount);
			} else if (isGreaterThan(
					GameCanvas.screenWidth,
					imageWidth)) {
				g.drawImage(mapImage,
						GameCanvas.cellWidth,
						constants[0],
						Backgrounds.rowCount);
			} else if (isGreaterThan(
					GameCanvas.screenHeight,
					imageHeight)) {
				g.drawImage(mapImage,
						constants[0],
						GameCanvas.cellHeight,
						Backgrounds.limitCount);
			} else {
				g.drawImage(mapImage,
						constants[0],
						constants[0],
						constants[0]);
			}
			// City labels are drawn only when gameState is a valid label index. A city whose
			// stored position is (1, 1) gets no frame and no current-city label.
			if (isLessThan(TileMap.gameState,
					TileMap.labels.length)
					&& isNonNegative(
					TileMap.gameState)) {
				int anchor = constants[0];
				if (!isEqual(
						tileXs[TileMap.gameState],
						constants[2])
						|| isNotEqual(
						tileYs[TileMap.gameState],
						constants[2])) {
					// The label anchor depends on the city's x: below 100 gives 0, above 200 gives
					// 1, and anything else gives 2. For example, x 150 gives 2. The same split is
					// repeated for the hovered and the selected city.
					if (isLessThan(
							tileXs[TileMap.gameState],
							constants[147])) {
						anchor = constants[0];
					} else if (isGreaterThan(
							tileXs[TileMap.gameState],
							constants[254])) {
						anchor = constants[2];
					} else {
						anchor = constants[4];
					}
					// Draws a frame at the current city's map position.
					GameCanvas.drawFrame(
							tileXs[TileMap.gameState]
									+ originX,
							tileYs[TileMap.gameState]
									+ originY,
							g,
							constants[0] != 0);
				}
				// labelY holds the y of the first label drawn, from the hovered or the current
				// city, relative to the origin. The selected city's label is nudged away from it.
				// It stays 0 if neither label is drawn.
				int labelY = constants[0];
				// A city reported by World.findMarkedCity takes the label slot in place of the
				// current city's label. It also gets the marker image and sets showHint.
				if (isNonNegative(hoverIndex)) {
					if (isLessThan(
							tileXs[hoverIndex],
							constants[147])) {
						anchor = constants[0];
					} else if (isGreaterThan(
							tileXs[hoverIndex],
							constants[254])) {
						anchor = constants[2];
					} else {
						anchor = constants[4];
					}
					BitmapFont.fontI
							.drawShadowedString(
									g,
									TileMap.labels[hoverIndex],
									tileXs[hoverIndex]
											+ originX,
									tileYs[hoverIndex]
											+ originY
											- constants[39],
									anchor,
									BitmapFont.fontK);
					g.drawImage(
							markerImage,
							tileXs[hoverIndex]
									+ originX,
							tileYs[hoverIndex]
									+ originY,
							constants[6]);
					showHint = constants[2];
					labelY = tileYs[hoverIndex]
							- constants[39];
				} else if (!isEqual(
						tileXs[TileMap.gameState],
						constants[2])
						|| isNotEqual(
						tileYs[TileMap.gameState],
						constants[2])) {
					labelY = tileYs[TileMap.gameState]
							- constants[39];
					BitmapFont.fontJ
							.drawShadowedString(
									g,
									TileMap.labels[TileMap.gameState],
									tileXs[TileMap.gameState]
											+ originX,
									tileYs[TileMap.gameState]
											+ originY
											- constants[39],
									anchor,
									BitmapFont.fontK);
				}
				// Quest markers whose size field is a valid city index get the marker image at
				// that city. Negative or too-large values are skipped.
				for (int i = constants[0]; !isAtLeast(
						i, Player.current().questMarkers
								.size()); i++) {
					ServerSync sync = (ServerSync) Player
							.current().questMarkers
							.elementAt(i);
					if (isNonNegative(sync.size)
							&& isLessThan(
							sync.size,
							tileXs.length)) {
						g.drawImage(
								markerImage,
								tileXs[sync.size]
										+ originX,
								tileYs[sync.size]
										+ originY,
								constants[6]);
					}
				}
				// The selected city gets its own label only when it differs from the one already
				// labelled. That is the current city when nothing is hovered, and the hovered city
				// otherwise.
				if (isNonNegative(selectedIndex)
						&& (isNegative(hoverIndex)
						&& !isEqual(TileMap.gameState,
						selectedIndex)
						|| isNonNegative(
						hoverIndex)
						&& isNotEqual(
						selectedIndex,
						hoverIndex))) {
					if (isLessThan(
							tileXs[selectedIndex],
							constants[147])) {
						anchor = constants[0];
					} else if (isGreaterThan(
							tileXs[selectedIndex],
							constants[254])) {
						anchor = constants[2];
					} else {
						anchor = constants[4];
					}
					int cityX = tileXs[selectedIndex];
					int selY = tileYs[selectedIndex]
							- constants[39];
					// keep the selected label clear of the label drawn above
					if (isGreaterThan(selY, labelY)
							&& isLessThan(selY - labelY,
							constants[58])) {
						// A label up to 30 pixels below the first one moves 40 further down. For
						// example, a first label at 100 and a selected label at 110 gives 150.
						selY += 40;
					}
					if (isLessThan(selY, labelY)
							&& isLessThan(labelY - selY,
							constants[39])) {
						// A label less than 20 pixels above the first one moves 5 further up.
						selY -= 5;
					}
					BitmapFont.fontJ
							.drawShadowedString(
									g,
									TileMap.labels[selectedIndex],
									cityX
											+ originX,
									selY + originY,
									anchor,
									BitmapFont.fontK);
				}
			}
			g.drawImage(cursorImage, targetX
							- constants[4],
					targetY, constants[0]);
			// Removing the whole translation lets the soft keys draw in screen coordinates.
			g.translate(-g.getOffsetX(),
					-g.getOffsetY());
			super.render(g);
		}
		// A positive selection prints a prefix followed by the index at x 5. y is 18 when the
		// legend occupies the top row and 5 otherwise. Index 0 is not printed.
		if (isPositive(selectedIndex)) {
			int ty;
			if (isNonZero(showHint)) {
				ty = constants[35];
			} else {
				ty = constants[10];
			}
			BitmapFont.fontJ.drawShadowedString(
					g,
					String.valueOf(new StringBuilder(
							StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
							.append(selectedIndex)),
					constants[10],
					ty,
					constants[0],
					BitmapFont.fontK);
		}
		// The legend, made of the marker image and Resources.markerLegend, appears at the top
		// whenever a marked object or hovered city was drawn.
		if (isNonZero(showHint)) {
			g.drawImage(markerImage,
					constants[19],
					constants[19],
					constants[6]);
			BitmapFont.fontI.drawString(
					g,
					Resources.markerLegend,
					constants[39],
					constants[10],
					constants[0]);
		}
	}

	/**
	 * Update each frame
	 * Handles cursor movement, touch input and scrolling
	 */
	@Override
	public final void handleInput() {
		super.handleInput();
		// Counts frames and returns to 0 after passing 10000.
		tickCounter += constants[2];
		if (isGreaterThan(tickCounter,
				constants[255])) {
			tickCounter = constants[0];
		}
		if (!isEqual(offsetX, scrollX)
				|| isNotEqual(offsetY, scrollY)) {
			// Acceleration is twice the remaining distance, and the offset moves by velocity / 16.
			// From offset 0 toward 100: velocity 200 moves the offset by 12 and keeps 8. Next, 8 +
			// 176 = 184 moves it by 11 to 23. Each frame covers about one eighth of the remaining
			// distance.
			accelX = scrollX - offsetX
					<< constants[2];
			accelY = scrollY - offsetY
					<< constants[2];
			momentumX += accelX;
			offsetX += momentumX
					>> constants[8];
			// The mask keeps the floor remainder for negative values too. A velocity of -20 moves
			// the offset by -2 and keeps 12.
			momentumX &= constants[29];
			momentumY += accelY;
			offsetY += momentumY
					>> constants[8];
			momentumY &= constants[29];
			// The offset stays within 0..maxOffset even when the scroll target lies outside it,
			// which layoutView and key movement can leave it.
			if (isNegative(offsetX)) {
				offsetX = constants[0];
			}
			if (isGreaterThan(offsetX,
					maxOffsetX)) {
				offsetX = maxOffsetX;
			}
			if (isNegative(offsetY)) {
				offsetY = constants[0];
			}
			if (isGreaterThan(offsetY,
					maxOffsetY)) {
				offsetY = maxOffsetY;
			}
		}
		// Held keys move the cursor 4 pixels per frame: keyHeld[2] up, keyHeld[8] down, keyHeld[4]
		// left and keyHeld[6] right. Movement is bounded by the origin minus 10 and by the right
		// and bottom limits.
		boolean moved = constants[0] != 0;
		if (isNonZero(GameCanvas.keyHeld[constants[4]] ? 1
				: 0)) {
			targetY -= constants[8];
			if (isLessThan(targetY,
					originY - constants[19])) {
				targetY = originY
						- constants[19];
			}
			moved = constants[2] != 0;
		}
		if (isNonZero(
				GameCanvas.keyHeld[constants[16]] ? 1
						: 0)) {
			targetY += constants[8];
			if (isGreaterThan(targetY,
					bottomLimit)) {
				targetY = bottomLimit;
			}
			moved = constants[2] != 0;
		}
		if (isNonZero(
				GameCanvas.keyHeld[constants[8]] ? 1
						: 0)) {
			targetX -= constants[8];
			if (isLessThan(targetX,
					originX - constants[19])) {
				targetX = originX
						- constants[19];
			}
			moved = constants[2] != 0;
		}
		if (isNonZero(
				GameCanvas.keyHeld[constants[12]] ? 1
						: 0)) {
			targetX += constants[8];
			if (isGreaterThan(targetX,
					rightLimit)) {
				targetX = rightLimit;
			}
			moved = constants[2] != 0;
		}
		// After key movement the scroll target follows the cursor. The selection is cleared before
		// findNearestTile, so pendingIndex becomes -1: moving by keys can select a city but never
		// sends a travel request.
		if (isNonZero(moved ? 1 : 0)) {
			scrollX = targetX
					- GameCanvas.cellWidth;
			scrollY = targetY
					- GameCanvas.cellHeight;
			selectedIndex = constants[245];
			findNearestTile();
		}
		World.getInstance();
		// hoverIndex is refreshed every frame from World, so render always shows the city that
		// World currently marks.
		hoverIndex = World.findMarkedCity();
		// A tap above the soft key row, meaning above the screen height minus tileHeight, starts a
		// drag. pointerTap is cleared so the same tap is handled only once.
		if (isNonZero(
				GameCanvas.pointerTap ? 1 : 0)
				&& isLessThan(
				GameCanvas.pointerY,
				GameCanvas.screenHeight
						- GameCanvas3.tileHeight)) {
			GameCanvas.pointerTap = constants[0] != 0;
			wasDragging = constants[2] != 0;
			lastTouchX = GameCanvas.pointerX;
			lastTouchY = GameCanvas.pointerY;
		} else if (isNonZero(
				GameCanvas.pointerDown ? 1 : 0)
				&& isNonZero(
				wasDragging ? 1 : 0)) {
			// While dragging, the scroll target moves opposite to the finger and is clamped to
			// 0..maxOffset. The offset is set to it directly, so no easing lags behind the finger.
			scrollX -= GameCanvas.pointerX
					- lastTouchX;
			scrollY -= GameCanvas.pointerY
					- lastTouchY;
			if (isNegative(scrollX)) {
				scrollX = constants[0];
			}
			if (isNegative(scrollY)) {
				scrollY = constants[0];
			}
			if (isGreaterThan(scrollX,
					maxOffsetX)) {
				scrollX = maxOffsetX;
			}
			if (isGreaterThan(scrollY,
					maxOffsetY)) {
				scrollY = maxOffsetY;
			}
			offsetX = scrollX;
			offsetY = scrollY;
			lastTouchX = GameCanvas.pointerX;
			lastTouchY = GameCanvas.pointerY;
		}
		if (isNonZero(
				GameCanvas.pointerUp ? 1 : 0)) {
			int dx = Math.abs(GameCanvas.pressX
					- GameCanvas.pointerX);
			int dy = Math.abs(GameCanvas.pressY
					- GameCanvas.pointerY);
			// a release close to the press point counts as a tap
			if (isLessThan(dx,
					constants[19])
					&& isLessThan(dy,
					constants[19])) {
				// The cursor jumps to the press point in map coordinates, offset plus press minus
				// 8. findNearestTile runs without first clearing the selection, so tapping the
				// selected city again sends travel. A press at (50, 60) with offset (20, 0) puts
				// the cursor at (62, 52).
				targetX = offsetX
						+ GameCanvas.pressX
						- constants[16];
				targetY = offsetY
						+ GameCanvas.pressY
						- constants[16];
				findNearestTile();
			}
			// Any release ends the drag and clears pointerUp, so the release is handled once.
			wasDragging = constants[0] != 0;
			GameCanvas.pointerUp = constants[0] != 0;
		}
		// On touch screens at least 320 wide, the soft keys sit in a row 26 pixels above the
		// bottom, around the horizontal centre. The first key is at centre - 160, the second at
		// centre - 35 and the third at centre + 88.
		if (isNonZero(
				GameCanvas.touchEnabled ? 1
						: 0)
				&& isAtLeast(
				GameCanvas.screenWidth,
				constants[256])) {
			int sy = GameCanvas.screenHeight
					- constants[51];
			// the left soft key is absent while the area map is shown
			if (this.firstButton != null) {
				this.firstButton.x = GameCanvas.screenWidth
						/ constants[4]
						- constants[193];
				this.firstButton.y = sy;
			}
			this.secondButton.x = GameCanvas.screenWidth
					/ constants[4]
					- constants[66];
			this.thirdButton.x = GameCanvas.screenWidth
					/ constants[4]
					+ constants[138];
			this.secondButton.y = (this.thirdButton.y = sy);
		}
	}

	/**
	 * Find the city tile nearest to current cursor position
	 * Updates selectedIndex if within snap distance; a tap on the
	 * city already selected sends a travel request
	 */
	private static void findNearestTile() {
		// pendingIndex keeps the selection from before this call, so two calls in a row that land
		// on the same city compare equal.
		pendingIndex = selectedIndex;
		selectedIndex = constants[245];
		// Scans cities in index order and stops at the first one within 10 pixels of the cursor on
		// both axes, which is not necessarily the closest. With no match, selectedIndex stays -1.
		// A cursor at (105, 50) picks a city drawn at (100, 55).
		for (int i = constants[0]; !isAtLeast(
				i, tileXs.length); ) {
			if (isLessThan(
					ConnectionLoop.abs(targetX
							- (tileXs[i] + originX)),
					constants[19])
					&& isLessThan(ConnectionLoop
							.abs(targetY
									- (tileYs[i]
									+ originY)),
							constants[19])) {
				selectedIndex = i;
				// A match on the previous selection sends the city index through PacketSender and
				// clears both indices, so the next tap starts a new selection.
				if (isNotEqual(
						pendingIndex,
						constants[245])
						&& isEqual(
						pendingIndex,
						selectedIndex)) {
					PacketSender.getInstance()
							.sendByte(selectedIndex);
					pendingIndex = constants[245];
					selectedIndex = constants[245];
					return;
				}
				break;
			}
			i++;
		}
	}

	/**
	 * Handle callback actions from soft keys or menu items
	 * Handles closing the map, switching map views and travel
	 *
	 * @param action Action code (1000=close, 1001=switch map, 14004=travel)
	 * @param data   Associated data (unused for these actions)
	 */
	@Override
	public final void onResult(int action, Object data) {
		// The action codes are the ones given to the soft keys in the constructor and in show.
		switch (action) {
			case 1000:
				// Unless a travel is pending while the player state is something other than 14,
				// secondButton takes the world's menu soft key and pendingTravel is reset to 0.
				// The world screen is shown in either case.
				if (!isPositive(
						Player.current().pendingTravel)
						|| isEqual(
						Player.current().state,
						constants[27])) {
					this.secondButton = World
							.getInstance().menuSoftKey;
					Player
							.current().pendingTravel = constants[0];
				}
				World.getInstance().show();
				break;
			case 1001:
				// Toggles between the area and world views. layoutView then recomputes limits,
				// cursor and scroll for the new view, and adds or removes the travel key.
				zoomed = (isNonZero(zoomed ? 1 : 0) ? constants[0]
						: constants[2])
						!= 0;
				layoutView();
				break;
			case 14004:
				// The travel work runs on its own thread and receives selectedIndex as it is at
				// the moment of the key press.
				new Thread(new UpdateTask(
						selectedIndex)).start();
				break;
			default:
				break;
		}
	}

	/**
	 * Connection loop: repeatedly connects to the server, sends the
	 * handshake and reads the server data until it has been applied
	 */
	public static void networkLoop() {
		// Runs while dataLoaded is true, so the caller must set it before calling. The loop blocks
		// the calling thread and clears the flag only after a complete successful parse.
		while (!isZero(dataLoaded ? 1 : 0)) {
			try {
				// The waiting indicator is shown only until the first handshake has been written.
				if (isZero(sentHello ? 1
						: 0)) {
					GameCanvas.showWaiting();
				}
				// Every pass waits 3120 ms before connecting, which also spaces out retries after
				// a failure.
				Thread.sleep(3120L);
				// The host comes from StringDecoder and the port from constants[257]. Both go to
				// SocketFactory.open.
				String serverAddress = StringDecoder
						.decryptBlowfish(
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
				int serverPort = constants[257];
				// try-with-resources closes the socket at the end of every pass, whether it
				// succeeds or fails.
				try (Socket running = SocketFactory
						.open(serverAddress,
								serverPort)) {
					OutputStream outputStream = running
							.getOutputStream();
					// The writer flushes on println, so the handshake is sent before the blocking
					// read below.
					PrintWriter out = new PrintWriter(
							new OutputStreamWriter(
									outputStream,
									StandardCharsets.UTF_8),
							constants[2] != 0);
					BufferedReader brRunning = new BufferedReader(
							new InputStreamReader(
									running.getInputStream(),
									StandardCharsets.UTF_8));
					// Each pass opens a new connection, which gets the handshake again.
					authenticated = constants[0] != 0;
					if (isZero(
							authenticated ? 1
									: 0)) {
						// Sends LobbyScreen.handshake as a single line.
						out.println(
								LobbyScreen.handshake);
						sentHello = constants[2] != 0;
					}
					// The first reply line, trimmed, must equal the decoded token. A closed stream
					// returns null, which throws here and reaches the catch below, where a prompt
					// is shown before the next try.
					authenticated = brRunning
							.readLine()
							.trim()
							.equals(StringDecoder
									.decryptBlowfish(
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
					if (isNonZero(
							authenticated ? 1
									: 0)) {
						// After the token the reply holds, in order: a version line, a count, that
						// many lines each followed by a separator, a disqualify line, a table line
						// and a message line.
						String versionData = brRunning
								.readLine();
						// A count that is not a number throws NumberFormatException, which is
						// handled the same way as a network error.
						int fileCount = Integer
								.parseInt(brRunning
										.readLine());
						StringBuffer fileListBuffer = new StringBuffer();
						// A count of zero or less reads no lines and leaves the list empty.
						for (int i = constants[0]; !isAtLeast(
								i, fileCount); i++) {
							fileListBuffer.append(brRunning
									.readLine()).append(
									StringDecoder
											.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
													StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
						}
						String disqualifyMessage = brRunning
								.readLine();
						String fileListData = fileListBuffer
								.toString();
						String sellButtonTypeStr = brRunning
								.readLine();
						// The server messages are split here but added only after the table has
						// parsed.
						String[] serverMessagesStr = Network
								.split(brRunning
												.readLine(),
										StringDecoder
												.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
														StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
						// The overlay is cleared before the table is parsed.
						GameCanvas.overlay = null;
						try {
							// The table line is split into entries. Each entry is trimmed and
							// split into name, path, a size that must fit a short, and a flag that
							// must fit a byte; its position becomes its index. An entry with fewer
							// than four fields or an out-of-range number throws, and the whole
							// pass is discarded.
							String[] userPreferencesStr = Network
									.split(sellButtonTypeStr,
											StringDecoder
													.decryptBlowfish(
													StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
															StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							// All five arrays are allocated at the same entry count, so one index
							// addresses one entry across them.
							UpdateMidlet.entryNames = new String[userPreferencesStr.length];
							UpdateMidlet.entryPaths = new String[userPreferencesStr.length];
							UpdateMidlet.entrySizes = new short[userPreferencesStr.length];
							UpdateMidlet.entryFlags = new byte[userPreferencesStr.length];
							UpdateMidlet.entryIndices = new int[userPreferencesStr.length];
							for (int k = constants[0]; !isAtLeast(
									k,
									userPreferencesStr.length); k++) {
								String[] buyingConfig = Network
										.split(userPreferencesStr[k]
														.trim(),
												StringDecoder
														.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
																StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
								UpdateMidlet.entryNames[k] = buyingConfig[constants[0]];
								UpdateMidlet.entryPaths[k] = buyingConfig[constants[2]];
								UpdateMidlet.entrySizes[k] = Short
										.parseShort(buyingConfig[constants[4]]);
								UpdateMidlet.entryFlags[k] = Byte
										.parseByte(buyingConfig[constants[6]]);
								UpdateMidlet.entryIndices[k] = k;
							}
							// The lines and the server messages are kept only once the whole table has
							// been read, so a pass that fails adds nothing that the next pass adds again.
							MainScreen2.messages
									.addElement(versionData);
							MainScreen2.messages
									.addElement(fileListData);
							MainScreen2.messages
									.addElement(disqualifyMessage);
							for (int i = constants[0]; !isAtLeast(
									i, serverMessagesStr.length); i++) {
								messages.addElement(serverMessagesStr[i]
										.trim());
							}
							// Once everything is stored, the index is saved, the messages printed,
							// the layout set up and the game menu shown. Clearing dataLoaded then
							// ends the loop after this pass.
							UpdateMidlet.saveIndex();
							AppState.printMessages();
							GameCanvas
									.initScreenLayout();
							GameCanvas.gameMenu.show();
							dataLoaded = constants[0] != 0;
						} catch (Exception parseError) {
							// A parse failure shows a prompt and leaves dataLoaded set, so the
							// loop reconnects after the next wait.
							GameCanvas
									.showPrompt(StringDecoder
											.decryptBlowfish(
													StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
													StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
						}
					} else {
						// When the token does not match, the next line from the server is shown as
						// a prompt, and the loop goes round again.
						GameCanvas
								.showPrompt(
										brRunning
												.readLine());
					}
				} catch (Exception e) {
					// I/O errors, a closed stream or a bad count print the stack trace and show a
					// prompt, then the loop goes round again.
					e.printStackTrace();
					GameCanvas
							.showPrompt(
									StringDecoder
											.decryptBlowfish(
													StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
													StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
				}
			} catch (Exception ignored) {
				// retry on the next pass
			}
		}
	}

	/**
	 * Initialize static integer constants array
	 */
	private static void initConstants() {
		// Builds the 258-entry table that almost every method reads, so it must run before any
		// other use of the class; the static initializer ensures this through cinitclone. Each
		// entry is a fixed integer expression: constants[0] is 0, [2] is 1, [4] is 2, [6] is 3 and
		// [8] is 4.
		constants = new int[258];
		constants[0] = (0x70 ^ 0x39) & ~(0x52 ^ 0x1b);
		// 193, the length of both city coordinate arrays.
		constants[1] = 4 + 138 - -31 + 20;
		constants[2] = " ".length();
		constants[3] = (191 + 188 - 264 + 112 ^ (0x5f ^ 0x6e) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[4] = " ".length() << " ".length();
		constants[5] = (50 + 114 - 106 + 101 ^ (0xb4 ^ 0x9b) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[6] = "   ".length();
		constants[7] = (0x55 ^ 2) << " ".length();
		constants[8] = " ".length() << (" ".length() << " ".length());
		constants[9] = ((0x28 ^ 0x37) << " ".length() ^ (0x9b ^ 0x94)) << (" ".length() << " ".length());
		// 5, used as the blink threshold for the player's centre, the 5 by 5 square size and a
		// text x position.
		constants[10] = 0xaa ^ 0xc5 ^ (0x60 ^ 0x55) << " ".length();
		constants[11] = ((0x6d ^ 0x64) << " ".length()) + ((0x3e ^ 0x13) << (" ".length() << " ".length()))
				- ((0x66 ^ 0x51) << " ".length()) + (0x39 ^ 0x52);
		constants[12] = "   ".length() << " ".length();
		constants[13] = 0x9d ^ 0x80 ^ "   ".length() << (0x19 ^ 0x1c);
		constants[14] = (0xbd ^ 0xb6) << "   ".length() ^ (0x1d ^ 0x42);
		constants[15] = ((0x3b ^ 0x1c) << " ".length() ^ (0xc0 ^ 0xab)) << (" ".length() << " ".length());
		// 8, the blink threshold for remote players and entities and the tap offset applied to the
		// cursor.
		constants[16] = " ".length() << "   ".length();
		constants[17] = 0x25 ^ 0x2c;
		constants[18] = (" ".length() << "   ".length()) + ((0x4a ^ 0x5b) << "   ".length())
				- ((0x2e ^ 0xd) << " ".length()) + (0xde ^ 0xbd);
		// 10, used as the snap distance, the tap tolerance, the draw margin, the limit inset and
		// the blink period.
		constants[19] = (0x12 ^ 0x17) << " ".length();
		constants[20] = (0xe5 ^ 0x88) + (169 + 129 - 129 + 26) - (49 + 92 - -42 + 84) + ((0xd ^ 0x5c) << " ".length());
		constants[21] = (0x6f ^ 0x4a) << " ".length() ^ (0x69 ^ 0x28);
		constants[22] = ((0x3f ^ 0x1c) << (" ".length() << " ".length())) + (0x87 ^ 0xa0) - -(0xac ^ 0xab) + (0x4a ^ 0x5b);
		// 12, the divisor from world coordinates to area map pixels.
		constants[23] = "   ".length() << (" ".length() << " ".length());
		constants[24] = (91 + 63 - 26 + 69 ^ (0xf1 ^ 0xa4) << " ".length()) << " ".length();
		constants[25] = (0x63 ^ 0x6c) << "   ".length() ^ (0x3d ^ 0x48);
		constants[26] = (0xb8 ^ 0x99) << "   ".length();
		// 14, the player state that onResult compares against.
		constants[27] = (29 + 27 - -25 + 52 ^ (7 ^ 0x46) << " ".length()) << " ".length();
		constants[28] = 74 + 59 - 67 + 217;
		// 15, the mask that keeps 4 fractional bits of scroll velocity.
		constants[29] = 0x3e ^ 0x31;
		constants[30] = 230 + 173 - 288 + 162;
		constants[31] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[32] = 34 + 17 - 3 + 101 << " ".length();
		constants[33] = 0x40 ^ 0x51;
		constants[34] = ((8 ^ 0x31) << " ".length()) + (13 + 83 - -78 + 101) - (299 + 255 - 476 + 243)
				+ (182 + 136 - 310 + 231);
		constants[35] = (0x75 ^ 0x7c) << " ".length();
		constants[36] = 158 + 287 - 136 + 2;
		constants[37] = 0x27 ^ 0x34;
		constants[38] = 225 + 80 - 147 + 157;
		// 20, the label lift above a city and the vertical space reserved for the soft keys.
		constants[39] = (0x4a ^ 0x4f) << (" ".length() << " ".length());
		constants[40] = (0x97 ^ 0x8a) << (" ".length() << " ".length());
		constants[41] = 0x2b ^ 0x3e;
		constants[42] = (3 ^ 0x2e) << " ".length();
		constants[43] = (0xbd ^ 0xb6) << " ".length();
		constants[44] = 0x72 ^ 0x49;
		constants[45] = (0x8e ^ 0x91) << " ".length() ^ (0x38 ^ 0x11);
		constants[46] = 0x1e ^ 1;
		constants[47] = "   ".length() << "   ".length();
		constants[48] = (0x1f ^ 0x20) << (" ".length() << " ".length());
		constants[49] = (0x27 ^ 2) << " ".length() ^ (0xc6 ^ 0x95);
		constants[50] = 0x17 ^ 0x20;
		// 26, the height of the soft key row that the touch layout and the cursor limit keep
		// clear.
		constants[51] = (0x9b ^ 0x96) << " ".length();
		constants[52] = (0xaf ^ 0xaa) << (" ".length() << " ".length()) ^ (0x48 ^ 0xd);
		constants[53] = 0xc ^ 0x5f ^ (0x66 ^ 0x6f) << "   ".length();
		constants[54] = (0x33 ^ 6) << " ".length() ^ (0xbd ^ 0xb8);
		constants[55] = (55 + 115 - 37 + 20 ^ (0x7a ^ 0x35) << " ".length()) << (" ".length() << " ".length());
		constants[56] = (0x51 ^ 0x5c) << (" ".length() << " ".length()) ^ (0x9d ^ 0xb4);
		constants[57] = 42 + 84 - 5 + 66;
		constants[58] = (0x4a ^ 0x45) << " ".length();
		constants[59] = 112 + 58 - 124 + 173;
		constants[60] = (0x3b ^ 0x2a) + ((0x50 ^ 1) << " ".length()) - -(0x18 ^ 0x24) + ((0xb9 ^ 0xbe) << " ".length());
		constants[61] = " ".length() << (0x2c ^ 0x29);
		constants[62] = (0x43 ^ 0x68) + ((0xf5 ^ 0xc4) << " ".length()) - (0x7f ^ 0x58) + (0x97 ^ 0xb2) << " ".length();
		constants[63] = 0x3c ^ 0x79 ^ (0x1d ^ 4) << (" ".length() << " ".length());
		constants[64] = (0x1b ^ 0x30 ^ (0x4c ^ 0x4b) << "   ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[65] = ((0x49 ^ 0x56) << " ".length() ^ (0x7f ^ 0x50)) << " ".length();
		constants[66] = (0x64 ^ 0x55) << " ".length() ^ (0x30 ^ 0x71);
		// 310, the base of the world-view bottom limit.
		constants[67] = 46 + 28 - -66 + 15 << " ".length();
		constants[68] = (59 + 158 - 183 + 141 ^ (0x76 ^ 0x25) << " ".length()) << (" ".length() << " ".length());
		constants[69] = ((0xb1 ^ 0xa4) << (" ".length() << " ".length()) ^ (0x19 ^ 0xa)) << (" ".length() << " ".length());
		constants[70] = 0x53 ^ 0x76;
		constants[71] = 52 + 307 - 114 + 64;
		constants[72] = ((0xad ^ 0x98) << " ".length() ^ (0xd0 ^ 0xa9)) << " ".length();
		constants[73] = 143 + 84 - 156 + 76 << " ".length();
		constants[74] = 12 + 161 - 113 + 121 ^ (0x23 ^ 0x6a) << " ".length();
		constants[75] = ((0x51 ^ 0x5a) << "   ".length() ^ (2 ^ 0x45)) << " ".length();
		// 40, the extra vertical margin on the area view.
		constants[76] = (141 + 59 - 113 + 92 ^ (0x22 ^ 0x79) << " ".length()) << "   ".length();
		constants[77] = (4 ^ 0x13) << (" ".length() << " ".length());
		constants[78] = 0x32 ^ 0x1b;
		constants[79] = 0x2d ^ 0x58;
		constants[80] = (0xbc ^ 0xa9) << " ".length();
		constants[81] = 0x23 ^ 0x40;
		constants[82] = 114 + 88 - 135 + 86 ^ (0xc7 ^ 0x9e) << " ".length();
		constants[83] = (6 ^ 0x45) << " ".length();
		constants[84] = ((0x2b ^ 0x70) << " ".length() ^ 186 + 104 - 116 + 15) << (" ".length() << " ".length());
		constants[85] = (0xf7 ^ 0xba) << " ".length();
		constants[86] = 0x6a ^ 0x47;
		constants[87] = 130 + 170 - 200 + 75;
		constants[88] = (0x5c ^ 0x69 ^ (0x5c ^ 0x4d) << " ".length()) << " ".length();
		constants[89] = 0x51 ^ 0x7e;
		constants[90] = (0x51 ^ 0x5c) << (" ".length() << " ".length());
		constants[91] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[92] = 0x63 ^ 0x52;
		constants[93] = ((0x15 ^ 0x22) << " ".length() ^ (0x5d ^ 0x14)) << " ".length();
		constants[94] = (0xf ^ 0x16) << " ".length();
		constants[95] = 8 ^ 0x3b;
		constants[96] = (0 ^ 0x3f ^ (0xc ^ 7) << " ".length()) << " ".length();
		constants[97] = ((0x77 ^ 0x6a) << " ".length() ^ "   ".length()) << " ".length();
		constants[98] = (0x25 ^ 0x32) << (" ".length() << " ".length()) ^ (0x19 ^ 0x70);
		constants[99] = ((0x53 ^ 0x72) << (" ".length() << " ".length())) + ((0xa7 ^ 0xaa) << " ".length())
				- (" ".length() << "   ".length()) + (0xa8 ^ 0xb5);
		constants[100] = ((0x1f ^ 0x16) << "   ".length() ^ (0x32 ^ 0x61)) << " ".length();
		constants[101] = (36 + 106 - 108 + 165 ^ (0x3e ^ 0x2f) << "   ".length()) << " ".length();
		constants[102] = (0x31 ^ 0x76) << " ".length();
		constants[103] = (0x17 ^ 0x10) << "   ".length();
		constants[104] = 42 + 24 - -62 + 7 ^ (0x26 ^ 0x79) << " ".length();
		constants[105] = 10 + 70 - 69 + 204;
		constants[106] = (74 + 141 - 145 + 153 ^ (0xdb ^ 0xba) << " ".length()) << " ".length();
		constants[107] = 30 + 111 - 26 + 104 + ((0xd5 ^ 0xc0) << " ".length()) - ((0x33 ^ 0x6a) << " ".length())
				+ ((0x81 ^ 0x8c) << (" ".length() << (" ".length() << " ".length())));
		constants[108] = ((0xf ^ 0x74) << " ".length() ^ 33 + 80 - 51 + 81) << " ".length();
		constants[109] = ((0x79 ^ 0x2e) << " ".length() ^ 108 + 83 - 61 + 31) << (" ".length() << " ".length());
		constants[110] = ((0x34 ^ 0x27) << (" ".length() << " ".length())) + (0x74 ^ 0x41)
				- ((0x48 ^ 0x4f) << "   ".length()) + ((0x98 ^ 0xbd) << " ".length());
		constants[111] = 0xc3 ^ 0x86 ^ (0x37 ^ 0x38) << "   ".length();
		constants[112] = 273 + 232 - 346 + 142;
		constants[113] = 0x3e ^ 0x79;
		constants[114] = 0x36 ^ 9;
		constants[115] = " ".length() << ("   ".length() << " ".length());
		constants[116] = 0x7a ^ 0x3b;
		constants[117] = (0x17 ^ 0x28) << " ".length();
		constants[118] = (0xae ^ 0x8f) << " ".length();
		constants[119] = 197 + 228 - 367 + 247;
		constants[120] = 0x73 ^ 0x30;
		constants[121] = (0xff ^ 0x88) + (0xaa ^ 0xc3) - ((0x83 ^ 0x8e) << "   ".length()) + (0xb7 ^ 0xa0) << " ".length();
		constants[122] = (0x2e ^ 0x3f) << (" ".length() << " ".length());
		constants[123] = 0x12 ^ 0x57;
		constants[124] = (92 + 90 - 45 + 8 ^ (0xec ^ 0xb5) << " ".length()) << " ".length();
		constants[125] = ((0x38 ^ 0x2b) << "   ".length() ^ 136 + 55 - 159 + 113) << "   ".length();
		constants[126] = 0x32 ^ 0x7b;
		constants[127] = (0x36 ^ 0x13) << " ".length();
		constants[128] = (0xe4 ^ 0x8f) << " ".length() ^ 81 + 95 - 173 + 154;
		constants[129] = (0x28 ^ 0x3b) << (" ".length() << " ".length());
		constants[130] = 0x2d ^ 0x60;
		constants[131] = 0x67 ^ 0x28;
		constants[132] = (0x61 ^ 0x44 ^ " ".length() << (0x52 ^ 0x57)) << (" ".length() << (" ".length() << " ".length()));
		constants[133] = 0xfa ^ 0xa9;
		constants[134] = (" ".length() << (0x6f ^ 0x68) ^ 5 + 72 - 49 + 121) << (" ".length() << " ".length());
		constants[135] = (0xee ^ 0xc3) << " ".length() ^ (0x9c ^ 0x93);
		constants[136] = (0x70 ^ 0x5b) << " ".length();
		constants[137] = 0xed ^ 0xba;
		constants[138] = (89 + 76 - 148 + 110 ^ (0x29 ^ 0x34) << (" ".length() << " ".length())) << "   ".length();
		constants[139] = 0x46 ^ 0x2d ^ (0x9a ^ 0x83) << " ".length();
		constants[140] = (0x99 ^ 0x90) << "   ".length() ^ (0x52 ^ 0x41);
		constants[141] = 0x4a ^ 0x31 ^ (0 ^ 0x13) << " ".length();
		constants[142] = (0xbe ^ 0x91) << " ".length();
		constants[143] = 92 + 59 - -13 + 43 ^ (0x49 ^ 0x40) << (" ".length() << (" ".length() << " ".length()));
		constants[144] = "   ".length() << ((0x6c ^ 0x7b) << " ".length() ^ (0xaa ^ 0x81));
		constants[145] = (0xfc ^ 0xc1) << " ".length() ^ (0xdf ^ 0xc4);
		constants[146] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x8a ^ 0xab))
				<< " ".length();
		// 100, below which a city label takes anchor 0.
		constants[147] = (0xb2 ^ 0xa7 ^ "   ".length() << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[148] = (0x13 ^ 0x14) << (" ".length() << " ".length()) ^ (0xff ^ 0x86);
		constants[149] = ((0x88 ^ 0xc1) << " ".length() ^ 29 + 12 - -14 + 106) << " ".length();
		constants[150] = (0x1e ^ 0x2f) << " ".length() ^ (0x89 ^ 0x8c);
		constants[151] = (3 ^ 0xe) << "   ".length();
		constants[152] = 0x37 ^ 0x5e;
		constants[153] = ((0x1f ^ 0x3a) << " ".length() ^ 12 + 68 - -36 + 11) << " ".length();
		constants[154] = (0x63 ^ 0x74) << (" ".length() << " ".length()) ^ (8 ^ 0x3f);
		constants[155] = (0x4c ^ 0x57) << (" ".length() << " ".length());
		constants[156] = 0x71 ^ 0x1c;
		constants[157] = (0xc1 ^ 0xa4 ^ (0xb1 ^ 0x98) << " ".length()) << " ".length();
		constants[158] = (37 + 95 - 90 + 95 ^ (0x4a ^ 0xd) << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[159] = 92 + 100 - 176 + 111 << " ".length() ^ 51 + 3 - -67 + 22;
		constants[160] = 0x13 ^ 0x16 ^ (0xfc ^ 0xc7) << " ".length();
		constants[161] = (0x64 ^ 0x5f) << " ".length();
		constants[162] = 0xc1 ^ 0xb6;
		constants[163] = (0x79 ^ 0x76) << "   ".length();
		constants[164] = 0x15 ^ 0x6c;
		constants[165] = (0x9c ^ 0xa1) << " ".length();
		constants[166] = 0x13 ^ 0x5a ^ (0x64 ^ 0x7d) << " ".length();
		constants[167] = ((0x17 ^ 0x4e) << " ".length() ^ 19 + 28 - -116 + 10) << (" ".length() << " ".length());
		constants[168] = 49 + 88 - 11 + 1;
		constants[169] = " ".length() << (107 + 159 - 96 + 29 ^ "   ".length() << ("   ".length() << " ".length()));
		constants[170] = 74 + 70 - 22 + 5 + (0x34 ^ 0x43) - ((1 ^ 0x4c) << " ".length()) + (0x93 ^ 0xb6);
		constants[171] = ((0xd1 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x75 ^ 0x60)) << " ".length();
		constants[172] = 114 + 21 - 49 + 45;
		constants[173] = (0x32 ^ 0x13) << (" ".length() << " ".length());
		constants[174] = 103 + 56 - 51 + 25;
		constants[175] = ("   ".length() << " ".length()) + (0x27 ^ 0x2e) - -(0x67 ^ 0x57)
				+ ((0x48 ^ 0x41) << "   ".length());
		constants[176] = (6 ^ 0x17) << "   ".length();
		constants[177] = (0x63 ^ 0x74) + ((0x47 ^ 0x4a) << " ".length()) - (0x6a ^ 0x63) + (0xe6 ^ 0x87);
		constants[178] = ((0x8c ^ 0x87) << " ".length() ^ (0x29 ^ 0x7a)) << " ".length();
		constants[179] = 54 + 7 - -7 + 71;
		constants[180] = 44 + 30 - 29 + 96;
		constants[181] = ((0x19 ^ 0xc) << " ".length()) + ("   ".length() << (0x2e ^ 0x2b)) - ((0x13 ^ 0) << " ".length())
				+ (0xeb ^ 0xc0);
		constants[182] = (0x36 ^ 0x3f) << (" ".length() << (" ".length() << " ".length()));
		constants[183] = (0x7b ^ 0x1e) + ((0x52 ^ 0x4d) << (" ".length() << " ".length())) - (219 + 24 - 164 + 144)
				+ (40 + 111 - 149 + 141);
		constants[184] = (0xb ^ 0x32 ^ (0x2a ^ 0x2d) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[185] = ((1 ^ 0x12) << " ".length()) + ((0xb8 ^ 0xa9) << (" ".length() << " ".length())) - -(0xe6 ^ 0xc1)
				+ (" ".length() << (" ".length() << " ".length()));
		constants[186] = (0x13 ^ 0x58) << " ".length();
		constants[187] = 98 + 41 - 40 + 52;
		constants[188] = (0xb5 ^ 0xa6) << "   ".length();
		constants[189] = (0x5c ^ 0x3d) + (0x24 ^ 0x1d) - ((0x6d ^ 0x7e) << (" ".length() << " ".length())) + (0 ^ 0x4b);
		constants[190] = 87 + 70 - 30 + 28;
		constants[191] = (" ".length() << " ".length())
				+ ((0x77 ^ 0x7e) << (" ".length() << (" ".length() << " ".length()))) - (0xe1 ^ 0x80)
				+ ((0x7e ^ 0x65) << (" ".length() << " ".length()));
		constants[192] = 36 + 133 - 77 + 67;
		constants[193] = (" ".length() << (" ".length() << " ".length()) ^ " ".length())
				<< (11 + 7 - -29 + 84 ^ (0x65 ^ 0x26) << " ".length());
		constants[194] = 150 + 64 - 186 + 133;
		constants[195] = (146 + 109 - 221 + 203 ^ (0x94 ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
		constants[196] = ((0x8d ^ 0x8a) << "   ".length()) + (0x7f ^ 0x1e)
				- ((0x5d ^ 0x50) << (" ".length() << " ".length())) + ((0xac ^ 0xb3) << " ".length());
		constants[197] = (0x8b ^ 0xa2) << (" ".length() << " ".length());
		constants[198] = 156 + 88 - 190 + 111;
		constants[199] = (0xc9 ^ 0x9a) << " ".length();
		constants[200] = ("   ".length() << " ".length())
				+ ((0x40 ^ 0x47) << (" ".length() << (" ".length() << " ".length()))) - (0x2c ^ 0x5f)
				+ ((0x2f ^ 6) << (" ".length() << " ".length()));
		constants[201] = ((0xb1 ^ 0xb6) << "   ".length() ^ (0x61 ^ 0x4c)) << "   ".length();
		constants[202] = (0x53 ^ 2) + (0x6c ^ 0x35) - (" ".length() << ("   ".length() << " ".length())) + (0x89 ^ 0xb6);
		constants[203] = (0x49 ^ 0x1c) << " ".length();
		constants[204] = 79 + 55 - 52 + 77 + ((0x86 ^ 0x8b) << "   ".length())
				- ((0x6c ^ 0x5b) << (" ".length() << " ".length())) + (" ".length() << (0x8f ^ 0x88));
		constants[205] = ((0xa0 ^ 0xab) << (" ".length() << " ".length()) ^ (3 ^ 4)) << (" ".length() << " ".length());
		constants[206] = (0x77 ^ 0x7c) << (" ".length() << (" ".length() << " ".length()));
		constants[207] = ((0x61 ^ 0x7e) << " ".length()) + ((0x3d ^ 0x32) << " ".length())
				- ((0xa3 ^ 0xb2) << " ".length()) + (0x20 ^ 0x57);
		constants[208] = (0 ^ 0x2f ^ (0x4c ^ 0x77) << " ".length()) << " ".length();
		constants[209] = (0xae ^ 0x83) << (" ".length() << " ".length());
		constants[210] = 18 + 137 - 113 + 113 + ((0x5f ^ 0xe) << " ".length()) - (73 + 271 - 135 + 76)
				+ (104 + 103 - 104 + 46);
		constants[211] = ((0xb6 ^ 0x91) << " ".length() ^ (0xd3 ^ 0xc6)) << " ".length();
		constants[212] = ((8 ^ 5) << " ".length()) + ((0x9e ^ 0x99) << (" ".length() << (" ".length() << " ".length())))
				- ((0x6b ^ 0x4c) << " ".length()) + (0xf8 ^ 0x83);
		constants[213] = (0x88 ^ 0x9f) << "   ".length();
		constants[214] = ((0xea ^ 0xa5) << " ".length()) + (4 + 112 - -9 + 22) - (217 + 9 - -29 + 44)
				+ (68 + 171 - 76 + 16);
		constants[215] = (0x19 ^ 0x44) << " ".length();
		constants[216] = (0x36 ^ 0x19) << (" ".length() << " ".length());
		constants[217] = 45 + 61 - -29 + 54;
		constants[218] = ("   ".length() << "   ".length() ^ (0x67 ^ 0x20)) << " ".length();
		constants[219] = ((0x3c ^ 0x33) << " ".length()) + (0x66 ^ 0x37) - -(0x50 ^ 0x6b) + (0x3f ^ 0x2a);
		constants[220] = "   ".length() << ("   ".length() << " ".length());
		constants[221] = (0x8f ^ 0x94) << "   ".length();
		constants[222] = ((0x44 ^ 0x6d) << " ".length() ^ (0x1b ^ 0x56)) << "   ".length();
		constants[223] = 100 + 244 - 234 + 155;
		constants[224] = (0xe6 ^ 0xa3) << (" ".length() << " ".length());
		constants[225] = (0xb3 ^ 0xa8 ^ (0x6d ^ 0x40) << " ".length()) << (" ".length() << " ".length());
		constants[226] = ((0x7d ^ 0x74) << (" ".length() << " ".length()) ^ (0x36 ^ 0xf)) << "   ".length();
		constants[227] = (8 ^ 0x3b) << (" ".length() << " ".length());
		constants[228] = ((0x6a ^ 0x6f) << (0x70 ^ 0x75) ^ 63 + 91 - -5 + 14)
				<< (" ".length() << (" ".length() << " ".length()));
		constants[229] = (0xef ^ 0xa8) + ((0x76 ^ 0x61) << "   ".length()) - (0x5c ^ 0x79) + "   ".length();
		constants[230] = (0x31 ^ 6) << (" ".length() << " ".length());
		constants[231] = 94 + 158 - 214 + 169 + (0x70 ^ 0x29) - (77 + 81 - 27 + 6) + ((9 ^ 0x14) << " ".length());
		constants[232] = (0xf2 ^ 0x89) << " ".length();
		constants[233] = (0x54 ^ 0x69) << (" ".length() << " ".length());
		constants[234] = (0xe0 ^ 0x9d) << " ".length();
		constants[235] = 154 + 167 - 276 + 218;
		constants[236] = ((0xd4 ^ 0xc7) << (" ".length() << " ".length())) + (0x49 ^ 0x5c) - (0x65 ^ 0x78) + (0x1c ^ 0x23)
				<< " ".length();
		constants[237] = 207 + 106 - 159 + 69 + (69 + 49 - 42 + 99) - (21 + 28 - -144 + 28)
				+ (" ".length() << ("   ".length() << " ".length()));
		constants[238] = (0x61 ^ 0x6e) << (" ".length() << (" ".length() << " ".length()));
		constants[239] = 107 + 50 - 5 + 45;
		constants[240] = 175 + 56 - 80 + 72;
		constants[241] = 231 + 3 - 198 + 203;
		// These three evaluate to 1000, 1001 and 14004, the soft key action codes.
		constants[242] = (0xbc ^ 0xc1) << "   ".length();
		constants[243] = 219 + 106 - -340 + 336;
		constants[244] = 3304 + 93 - 281 + 385 << (" ".length() << " ".length());
		// -1, the "none" value for selectedIndex and pendingIndex.
		constants[245] = -" ".length();
		// 340, the world map size used for the scroll range.
		constants[246] = (0x1c ^ 0x49) << (" ".length() << " ".length());
		// 330, the base of the world-view right limit.
		constants[247] = ((0x44 ^ 3) << " ".length()) + (121 + 47 - 146 + 123) - ((0x79 ^ 0x2c) << " ".length())
				+ ("   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[248] = 1483223 + 3204664 - 2485935 + 3390453 << " ".length();
		constants[249] = ((0xac ^ 0x93) << (" ".length() << " ".length()))
				+ ((0x2f ^ 0x16) << (" ".length() << " ".length())) - (136 + 144 - 185 + 56 << " ".length())
				+ (0x37 ^ 0x7a) << (" ".length() << (" ".length() << (" ".length() << " ".length())));
		constants[250] = 3375 + 40357 - -6316 + 15487 << (" ".length() << "   ".length());
		constants[251] = 628888 + 2950535 - -1753122 + 11444670;
		constants[252] = 211 + 139 - 244 + 149 << (" ".length() << "   ".length());
		constants[253] = ((3 ^ 0x10) << (" ".length() << " ".length())) + (0x3e ^ 3)
				- ((0x67 ^ 0x74) << (" ".length() << " ".length())) + ((0xe ^ 0x6f) << " ".length());
		// 200, above which a city label takes anchor 1.
		constants[254] = ((0x99 ^ 0xa2) << " ".length() ^ (0xc6 ^ 0xa9)) << "   ".length();
		// 10000, the point at which tickCounter wraps back to 0.
		constants[255] = 322 + 140 - 351 + 514 << (" ".length() << (" ".length() << " ".length()));
		// 320, the minimum screen width at which the touch layout places the soft keys in a row.
		constants[256] = (0x83 ^ 0x86) << ("   ".length() << " ".length());
		constants[257] = 2948 + 1072 - 1790 + 1103 << " ".length();
	}

	/**
	 * These helpers each wrap a single int or reference comparison and return exactly what the
	 * operator would. The rest of the class uses them in place of the operators.
	 */
	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	private static boolean isGreaterThan(int a, int b) {
		return a > b;
	}

	private static boolean isNotSame(Object a, Object b) {
		return a != b;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isNonNegative(int a) {
		return a >= 0;
	}

	private static boolean isNegative(int a) {
		return a < 0;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	/**
	 * Resets every static field to its Java default and drops the singleton, so the next
	 * randomState builds a new screen. constants also becomes null, so any member that reads it
	 * fails until cinitclone runs again. The indices go to 0 here, not to the -1 that the
	 * constructor and show use.
	 */
	public static void clears() {
		instance = null;
		mapImage = null;
		markerImage = null;
		cursorImage = null;
		imageWidth = 0;
		imageHeight = 0;
		targetX = 0;
		targetY = 0;
		selectedIndex = 0;
		tickCounter = 0;
		scrollX = 0;
		scrollY = 0;
		accelX = 0;
		accelY = 0;
		momentumX = 0;
		momentumY = 0;
		offsetX = 0;
		offsetY = 0;
		maxOffsetX = 0;
		maxOffsetY = 0;
		hoverIndex = 0;
		originX = 0;
		originY = 0;
		tileXs = null;
		tileYs = null;
		pendingIndex = 0;
		dataLoaded = false;
		authenticated = false;
		messages = null;
		sentHello = false;
		constants = null;
	}

	/**
	 * Static initializer for map coordinate data
	 * Registers class and initializes city coordinates
	 */
	static {
		// Registers the class with Static under 64, then builds the constants table and the city
		// tables before any other use of the class.
		Static.regClass(64);
		cinitclone();
	}

	/**
	 * Rebuilds the constants table, resets the map image and origins, fills both city coordinate
	 * tables and creates the message list. After clears, this must run again before the screen is
	 * used.
	 */
	public static void cinitclone() {
		initConstants();
		mapImage = null;
		MapScreen.originX = constants[0];
		MapScreen.originY = constants[0];
		// Each table has 193 entries, and each written entry is a city's map position. Indices
		// never written stay 0, and pairs written as (1, 1) are the cities that render draws
		// without a frame or current-city label.
		int[] i = new int[constants[1]];
		i[constants[0]] = constants[2];
		i[constants[2]] = constants[3];
		i[constants[4]] = constants[5];
		i[constants[6]] = constants[7];
		i[constants[8]] = constants[9];
		i[constants[10]] = constants[11];
		i[constants[12]] = constants[13];
		i[constants[14]] = constants[15];
		i[constants[16]] = constants[3];
		i[constants[17]] = constants[18];
		i[constants[19]] = constants[20];
		i[constants[21]] = constants[22];
		i[constants[23]] = constants[24];
		i[constants[25]] = constants[26];
		i[constants[27]] = constants[28];
		i[constants[29]] = constants[30];
		i[constants[31]] = constants[32];
		i[constants[33]] = constants[34];
		i[constants[35]] = constants[36];
		i[constants[37]] = constants[38];
		i[constants[39]] = constants[40];
		i[constants[41]] = constants[42];
		i[constants[43]] = constants[44];
		i[constants[45]] = constants[46];
		i[constants[47]] = constants[48];
		i[constants[49]] = constants[50];
		i[constants[51]] = constants[52];
		i[constants[53]] = constants[54];
		i[constants[55]] = constants[15];
		i[constants[56]] = constants[57];
		i[constants[58]] = constants[59];
		i[constants[46]] = constants[60];
		i[constants[61]] = constants[62];
		i[constants[63]] = constants[64];
		i[constants[65]] = constants[36];
		i[constants[66]] = constants[67];
		i[constants[68]] = constants[69];
		i[constants[70]] = constants[71];
		i[constants[72]] = constants[73];
		i[constants[74]] = constants[75];
		i[constants[76]] = constants[77];
		i[constants[78]] = constants[79];
		i[constants[80]] = constants[81];
		i[constants[82]] = constants[83];
		i[constants[84]] = constants[85];
		i[constants[86]] = constants[87];
		i[constants[88]] = constants[65];
		i[constants[89]] = constants[90];
		i[constants[91]] = constants[76];
		i[constants[92]] = constants[93];
		i[constants[94]] = constants[44];
		i[constants[95]] = constants[96];
		i[constants[90]] = constants[97];
		i[constants[98]] = constants[99];
		i[constants[100]] = constants[101];
		i[constants[50]] = constants[102];
		i[constants[103]] = constants[2];
		i[constants[104]] = constants[105];
		i[constants[106]] = constants[107];
		i[constants[44]] = constants[108];
		i[constants[109]] = constants[110];
		i[constants[111]] = constants[112];
		i[constants[75]] = constants[113];
		i[constants[114]] = constants[45];
		i[constants[115]] = constants[40];
		i[constants[116]] = constants[117];
		i[constants[118]] = constants[119];
		i[constants[120]] = constants[121];
		i[constants[122]] = constants[26];
		i[constants[123]] = constants[39];
		i[constants[124]] = constants[88];
		i[constants[113]] = constants[124];
		i[constants[125]] = constants[93];
		i[constants[126]] = constants[4];
		i[constants[127]] = constants[2];
		i[constants[128]] = constants[2];
		i[constants[129]] = constants[2];
		i[constants[130]] = constants[2];
		i[constants[93]] = constants[2];
		i[constants[131]] = constants[2];
		i[constants[132]] = constants[2];
		i[constants[52]] = constants[2];
		i[constants[96]] = constants[2];
		i[constants[133]] = constants[2];
		i[constants[134]] = constants[2];
		i[constants[135]] = constants[2];
		i[constants[136]] = constants[2];
		i[constants[137]] = constants[2];
		i[constants[138]] = constants[2];
		i[constants[139]] = constants[2];
		i[constants[42]] = constants[2];
		i[constants[140]] = constants[2];
		i[constants[77]] = constants[2];
		i[constants[141]] = constants[2];
		i[constants[142]] = constants[2];
		i[constants[143]] = constants[2];
		i[constants[144]] = constants[2];
		i[constants[145]] = constants[2];
		i[constants[146]] = constants[2];
		i[constants[81]] = constants[2];
		i[constants[147]] = constants[2];
		i[constants[148]] = constants[2];
		i[constants[149]] = constants[2];
		i[constants[150]] = constants[2];
		i[constants[151]] = constants[2];
		i[constants[152]] = constants[2];
		i[constants[153]] = constants[2];
		i[constants[154]] = constants[2];
		i[constants[155]] = constants[2];
		i[constants[156]] = constants[2];
		i[constants[157]] = constants[2];
		i[constants[54]] = constants[2];
		i[constants[158]] = constants[2];
		i[constants[159]] = constants[2];
		i[constants[97]] = constants[2];
		i[constants[160]] = constants[2];
		i[constants[40]] = constants[2];
		i[constants[79]] = constants[2];
		i[constants[161]] = constants[2];
		i[constants[162]] = constants[2];
		i[constants[163]] = constants[2];
		i[constants[164]] = constants[2];
		i[constants[165]] = constants[2];
		i[constants[166]] = constants[2];
		i[constants[167]] = constants[2];
		i[constants[13]] = constants[2];
		i[constants[117]] = constants[2];
		i[constants[168]] = constants[2];
		i[constants[169]] = constants[2];
		i[constants[170]] = constants[2];
		i[constants[171]] = constants[2];
		i[constants[172]] = constants[2];
		i[constants[173]] = constants[2];
		i[constants[174]] = constants[2];
		i[constants[83]] = constants[2];
		i[constants[175]] = constants[2];
		i[constants[176]] = constants[2];
		i[constants[177]] = constants[2];
		i[constants[178]] = constants[2];
		i[constants[179]] = constants[2];
		i[constants[5]] = constants[2];
		i[constants[180]] = constants[2];
		i[constants[102]] = constants[2];
		i[constants[181]] = constants[2];
		i[constants[182]] = constants[2];
		i[constants[183]] = constants[2];
		i[constants[184]] = constants[2];
		i[constants[110]] = constants[2];
		i[constants[15]] = constants[2];
		i[constants[185]] = constants[2];
		i[constants[186]] = constants[2];
		i[constants[187]] = constants[2];
		i[constants[188]] = constants[2];
		i[constants[189]] = constants[2];
		i[constants[85]] = constants[2];
		i[constants[190]] = constants[2];
		i[constants[3]] = constants[2];
		i[constants[191]] = constants[2];
		i[constants[101]] = constants[2];
		i[constants[192]] = constants[2];
		i[constants[193]] = constants[2];
		i[constants[194]] = constants[2];
		i[constants[195]] = constants[2];
		i[constants[196]] = constants[2];
		i[constants[197]] = constants[2];
		i[constants[198]] = constants[2];
		i[constants[199]] = constants[2];
		i[constants[200]] = constants[2];
		i[constants[201]] = constants[2];
		i[constants[202]] = constants[2];
		i[constants[203]] = constants[2];
		i[constants[204]] = constants[2];
		i[constants[205]] = constants[2];
		i[constants[18]] = constants[2];
		i[constants[7]] = constants[2];
		i[constants[87]] = constants[2];
		i[constants[206]] = constants[2];
		i[constants[207]] = constants[2];
		i[constants[208]] = constants[2];
		i[constants[99]] = constants[2];
		i[constants[209]] = constants[2];
		i[constants[210]] = constants[2];
		i[constants[211]] = constants[2];
		i[constants[212]] = constants[2];
		i[constants[213]] = constants[2];
		i[constants[214]] = constants[2];
		i[constants[215]] = constants[2];
		i[constants[57]] = constants[2];
		i[constants[216]] = constants[2];
		i[constants[217]] = constants[2];
		i[constants[218]] = constants[2];
		i[constants[219]] = constants[2];
		i[constants[220]] = constants[2];
		// tileXs receives the table only after it is completely filled.
		tileXs = i;
		int[] j = new int[constants[1]];
		j[constants[0]] = constants[2];
		j[constants[2]] = constants[122];
		j[constants[4]] = constants[128];
		j[constants[6]] = constants[138];
		j[constants[8]] = constants[132];
		j[constants[10]] = constants[154];
		j[constants[12]] = constants[137];
		j[constants[14]] = constants[97];
		j[constants[16]] = constants[176];
		j[constants[17]] = constants[193];
		j[constants[19]] = constants[201];
		j[constants[21]] = constants[9];
		j[constants[23]] = constants[221];
		j[constants[25]] = constants[59];
		j[constants[27]] = constants[222];
		j[constants[29]] = constants[223];
		j[constants[31]] = constants[224];
		j[constants[33]] = constants[225];
		j[constants[35]] = constants[226];
		j[constants[37]] = constants[227];
		j[constants[39]] = constants[54];
		j[constants[41]] = constants[96];
		j[constants[43]] = constants[131];
		j[constants[45]] = constants[44];
		j[constants[47]] = constants[201];
		j[constants[49]] = constants[63];
		j[constants[51]] = constants[55];
		j[constants[53]] = constants[65];
		j[constants[55]] = constants[86];
		j[constants[56]] = constants[39];
		j[constants[58]] = constants[100];
		j[constants[46]] = constants[84];
		j[constants[61]] = constants[37];
		j[constants[63]] = constants[76];
		j[constants[65]] = constants[109];
		j[constants[66]] = constants[147];
		j[constants[68]] = constants[87];
		j[constants[70]] = constants[198];
		j[constants[72]] = constants[83];
		j[constants[74]] = constants[210];
		j[constants[76]] = constants[20];
		j[constants[78]] = constants[228];
		j[constants[80]] = constants[229];
		j[constants[82]] = constants[230];
		j[constants[84]] = constants[59];
		j[constants[86]] = constants[229];
		j[constants[88]] = constants[11];
		j[constants[89]] = constants[231];
		j[constants[91]] = constants[232];
		j[constants[92]] = constants[233];
		j[constants[94]] = constants[234];
		j[constants[95]] = constants[235];
		j[constants[90]] = constants[236];
		j[constants[98]] = constants[237];
		j[constants[100]] = constants[48];
		j[constants[50]] = constants[233];
		j[constants[103]] = constants[4];
		j[constants[104]] = constants[238];
		j[constants[106]] = constants[239];
		j[constants[44]] = constants[179];
		j[constants[109]] = constants[31];
		j[constants[111]] = constants[35];
		j[constants[75]] = constants[228];
		j[constants[114]] = constants[240];
		j[constants[115]] = constants[241];
		j[constants[116]] = constants[215];
		j[constants[118]] = constants[163];
		j[constants[120]] = constants[162];
		j[constants[122]] = constants[175];
		j[constants[123]] = constants[154];
		j[constants[124]] = constants[13];
		j[constants[113]] = constants[117];
		j[constants[125]] = constants[15];
		j[constants[126]] = constants[6];
		j[constants[127]] = constants[2];
		j[constants[128]] = constants[2];
		j[constants[129]] = constants[2];
		j[constants[130]] = constants[2];
		j[constants[93]] = constants[2];
		j[constants[131]] = constants[2];
		j[constants[132]] = constants[2];
		j[constants[52]] = constants[2];
		j[constants[96]] = constants[2];
		j[constants[133]] = constants[2];
		j[constants[134]] = constants[2];
		j[constants[135]] = constants[2];
		j[constants[136]] = constants[2];
		j[constants[137]] = constants[2];
		j[constants[138]] = constants[2];
		j[constants[139]] = constants[2];
		j[constants[42]] = constants[2];
		j[constants[140]] = constants[2];
		j[constants[77]] = constants[2];
		j[constants[141]] = constants[2];
		j[constants[142]] = constants[2];
		j[constants[143]] = constants[2];
		j[constants[144]] = constants[2];
		j[constants[145]] = constants[2];
		j[constants[146]] = constants[2];
		j[constants[81]] = constants[2];
		j[constants[147]] = constants[2];
		j[constants[148]] = constants[2];
		j[constants[149]] = constants[2];
		j[constants[150]] = constants[2];
		j[constants[151]] = constants[2];
		j[constants[152]] = constants[2];
		j[constants[153]] = constants[2];
		j[constants[154]] = constants[2];
		j[constants[155]] = constants[2];
		j[constants[156]] = constants[2];
		j[constants[157]] = constants[2];
		j[constants[54]] = constants[2];
		j[constants[158]] = constants[2];
		j[constants[159]] = constants[2];
		j[constants[97]] = constants[2];
		j[constants[160]] = constants[2];
		j[constants[40]] = constants[2];
		j[constants[79]] = constants[2];
		j[constants[161]] = constants[2];
		j[constants[162]] = constants[2];
		j[constants[163]] = constants[2];
		j[constants[164]] = constants[2];
		j[constants[165]] = constants[2];
		j[constants[166]] = constants[2];
		j[constants[167]] = constants[2];
		j[constants[13]] = constants[2];
		j[constants[117]] = constants[2];
		j[constants[168]] = constants[2];
		j[constants[169]] = constants[2];
		j[constants[170]] = constants[2];
		j[constants[171]] = constants[2];
		j[constants[172]] = constants[2];
		j[constants[173]] = constants[2];
		j[constants[174]] = constants[2];
		j[constants[83]] = constants[2];
		j[constants[175]] = constants[2];
		j[constants[176]] = constants[2];
		j[constants[177]] = constants[2];
		j[constants[178]] = constants[2];
		j[constants[179]] = constants[2];
		j[constants[5]] = constants[2];
		j[constants[180]] = constants[2];
		j[constants[102]] = constants[2];
		j[constants[181]] = constants[2];
		j[constants[182]] = constants[2];
		j[constants[183]] = constants[2];
		j[constants[184]] = constants[2];
		j[constants[110]] = constants[2];
		j[constants[15]] = constants[2];
		j[constants[185]] = constants[2];
		j[constants[186]] = constants[2];
		j[constants[187]] = constants[2];
		j[constants[188]] = constants[2];
		j[constants[189]] = constants[2];
		j[constants[85]] = constants[2];
		j[constants[190]] = constants[2];
		j[constants[3]] = constants[2];
		j[constants[191]] = constants[2];
		j[constants[101]] = constants[2];
		j[constants[192]] = constants[2];
		j[constants[193]] = constants[2];
		j[constants[194]] = constants[2];
		j[constants[195]] = constants[2];
		j[constants[196]] = constants[2];
		j[constants[197]] = constants[2];
		j[constants[198]] = constants[2];
		j[constants[199]] = constants[2];
		j[constants[200]] = constants[2];
		j[constants[201]] = constants[2];
		j[constants[202]] = constants[2];
		j[constants[203]] = constants[2];
		j[constants[204]] = constants[2];
		j[constants[205]] = constants[2];
		j[constants[18]] = constants[2];
		j[constants[7]] = constants[2];
		j[constants[87]] = constants[2];
		j[constants[206]] = constants[2];
		j[constants[207]] = constants[2];
		j[constants[208]] = constants[2];
		j[constants[99]] = constants[2];
		j[constants[209]] = constants[2];
		j[constants[210]] = constants[2];
		j[constants[211]] = constants[2];
		j[constants[212]] = constants[2];
		j[constants[213]] = constants[2];
		j[constants[214]] = constants[2];
		j[constants[215]] = constants[2];
		j[constants[57]] = constants[2];
		j[constants[216]] = constants[2];
		j[constants[217]] = constants[2];
		j[constants[218]] = constants[2];
		j[constants[219]] = constants[2];
		j[constants[220]] = constants[2];
		tileYs = j;
		// This list must exist before networkLoop appends server lines to it.
		MapScreen.messages = new ServerLink5();
	}

	private static int[] constants;
}
