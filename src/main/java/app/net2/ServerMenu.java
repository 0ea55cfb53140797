/*
 * Shows a three-box server picker and runs the lobby exchange that fills its data. The static
 * initializer fills the shared constants table and server list. randomTerrain hands out one lazily
 * built instance whose constructor sizes the boxes from the screen. handleInput moves
 * selectedIndex by keys or touch and arms a five-tick countdown; tick counts it down and calls
 * connectSelected, which either sends the chosen name and opens the main menu or opens the world
 * screen for an empty slot. connectLoop retries a socket exchange every 3120 ms, while
 * connectionDone stays set, to load records, info lines and server names, and clears resets every
 * static field.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerMenu extends OnlineClient implements ResultListener {
   /**
    * Single shared instance; randomTerrain creates it on first use and clears drops it.
    */
   private static ServerMenu instance;
   /**
    * Box geometry in screen pixels, set once by the constructor from the screen size and reused
    * unchanged by handleInput and draw.
    */
   private int boxWidth;
   private int boxHeight;
   private int boxSpacing;
   private int boxX;
   private int boxY;
   /**
    * Column index 0 to 2 of the highlighted box, or -1 after a select press outside the boxes,
    * which blocks tick and onResult from connecting.
    */
   public int selectedIndex;
   /**
    * Per-column indexes into World.sprites for the four layered sprite sets drawn in each box;
    * like the other per-column arrays they need at least three entries, because columns 0 to 2 are
    * read.
    */
   public int[] nameSprites;
   public int[] bodySprites;
   public int[] headSprites;
   public int[] footSprites;
   public String[] infoLabels;
   /**
    * A null entry marks an empty column: draw skips it, and connectSelected opens the world screen
    * instead of sending a name.
    */
   public String[] serverNames;
   public String[] serverHosts;
   /**
    * Used by draw only as the key for SpriteConfig.lookup when a column's name sprite set cannot
    * be used.
    */
   public byte[] serverPorts;
   private MenuItem button;
   /**
    * Frames left before the selected server is joined; set to 5 by a select press on the boxes and
    * counted down by tick.
    */
   private int cooldownTicks;
   /**
    * Starts true in the constructor; activate sets it false once any server name is present, and
    * nothing shown sets it true again.
    */
   public boolean actionPending;
   private int marginX;
   private int marginY;
   /**
    * Name last sent by connectSelected; starts as the empty string after cinitclone.
    */
   public static String selectedName;
   /**
    * Keeps connectLoop running while true; a fully stored download sets it false.
    */
   public static boolean connectionDone;
   /**
    * Reset to false on every connection pass and true only when the server's status line matches
    * the expected reply.
    */
   public static boolean authenticated;
   public static ServerList serverList;
   /**
    * Set once the handshake has been written; afterwards connectLoop stops calling
    * GameCanvas.showExitPrompt on each pass.
    */
   public static boolean handshakeSent;
   /**
    * Shared numeric table read by index everywhere in this class; it must be filled by
    * initConstants before any constructor or method runs.
    */
   private static int[] constants;

   static {
      // Runs before cinitclone, so the class is registered before its constants table and server
      // list are built.
      Static.regClass(135);
      cinitclone();
   }

   /**
    * Picks one of three layouts. Example, normal screen 240 wide: boxes are 48 by 85 with 7
    * between, and boxX is ((240 - 3*48) >> 1) - 5 = 43. Shift binds looser than subtraction, so
    * the whole difference is halved.
    */
   public ServerMenu() {
      this.actionPending = constants[0] != 0;
      // marginX and marginY are half the screen height minus and plus 2.
      this.marginX = GameCanvas.screenHeight / constants[1] - constants[1];
      this.marginY = GameCanvas.screenHeight / constants[1] + constants[1];
      this.boxWidth = constants[2];
      this.boxHeight = constants[3];
      // Screens under 160 pixels wide shrink each box to 32 pixels.
      if (isBelow(GameCanvas.screenWidth, constants[4])) {
         this.boxWidth = constants[5];
      }

      this.boxSpacing = constants[6];
      this.boxX = (GameCanvas.screenWidth - constants[7] * this.boxWidth >> constants[0]) - constants[8];
      // Raises the box row by half its height less 10: 85 >> 1 = 42, so boxY is bottomEdge - 32.
      this.boxY = GameCanvas.bottomEdge - (this.boxHeight >> constants[0]) + constants[9];
      // Wide screens over 200 pixels use 74 by 110 boxes spaced 25 apart, centered 20 pixels left
      // and sitting half a box above bottomEdge.
      if (isNonZero(GameCanvas.wideScreen ? 1 : 0) && isAbove(GameCanvas.screenWidth, constants[10])) {
         this.boxWidth = constants[11];
         this.boxSpacing = constants[12];
         this.boxHeight = constants[13];
         this.boxX = (GameCanvas.screenWidth - constants[7] * this.boxWidth >> constants[0]) - constants[14];
         this.boxY = GameCanvas.bottomEdge - (this.boxHeight >> constants[0]);
         // Between 201 and 319 pixels the gap shrinks to 6; at 240 wide boxX becomes ((240 - 222)
         // >> 1) - 6 = 3.
         if (isBelow(GameCanvas.screenWidth, constants[15])) {
            this.boxSpacing = constants[16];
            this.boxX = (GameCanvas.screenWidth - constants[7] * this.boxWidth >> constants[0]) - constants[16];
         }
      }

      this.firstSprite = null;
      // Both the back item and the blank item carry result code 1000 and the exit item carries
      // 1001; onResult dispatches on these codes.
      this.button = new MenuItem(Labels.backLabel, this, constants[17], null);
      this.secondSprite = new MenuItem("", this, constants[17], null);
      this.thirdSprite = new MenuItem(Labels.exitLabel, this, constants[18], null);
      this.firstSprite = this.button;
      // On wide screens only the exit item is kept.
      if (isNonZero(GameCanvas.wideScreen ? 1 : 0)) {
         this.secondSprite = null;
         this.firstSprite = null;
      }

      if (isNonZero(GameCanvas.wideScreen ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, constants[15])) {
         // On wide screens at least 320 pixels wide the exit item moves to 88 pixels right of the
         // middle and 26 pixels above the bottom edge.
         this.thirdSprite.x = GameCanvas.screenWidth / constants[1] + constants[19];
         this.thirdSprite.y = GameCanvas.screenHeight - constants[20];
      }
   }

   /**
    * Also nulls the constants table, so cinitclone must run again before any new instance is built
    * or any method reads constants.
    */
   public static void clears() {
      instance = null;
      selectedName = null;
      connectionDone = false;
      authenticated = false;
      serverList = null;
      handshakeSent = false;
      constants = null;
   }

   /**
    * Resets selectedName to the empty string and starts a new, empty server list.
    */
   public static void cinitclone() {
      initConstants();
      selectedName = "";
      serverList = new ServerList();
   }

   /**
    * Needs selectedIndex in 0 to 2; both callers first check that it is not negative.
    */
   private void connectSelected() {
      if (isNotNull(this.serverNames[this.selectedIndex])) {
         selectedName = this.serverNames[this.selectedIndex];
         // Sends the chosen name as a UTF string before switching to the main menu screen.
         PacketSender.getInstance().sendUtf(this.serverNames[this.selectedIndex]);
         GameCanvas.showScreen(Labels.mainMenuId);
         // Sets GameCanvas.refreshPending to true.
         GameCanvas.refreshPending = constants[0] != 0;
      } else {
         WorldScreen.randomTerrain().activate();
      }
   }

   /**
    * Returns the shared menu, building it on the first call or after clears has dropped it.
    */
   public static ServerMenu randomTerrain() {
      if (isNull(instance)) {
         instance = new ServerMenu();
      }

      return instance;
   }

   @Override
   public final void handleInput() {
      super.handleInput();
      // Key 6 steps right and wraps from 2 to 0; key 4 steps left and wraps from -1 to 2, so the
      // index stays within the three columns.
      if (isNonZero(GameCanvas.keysDown[constants[16]] ? 1 : 0)) {
         this.selectedIndex = this.selectedIndex + constants[0];
         if (isAtLeast(this.selectedIndex, constants[7])) {
            this.selectedIndex = constants[21];
         }
      }

      if (isNonZero(GameCanvas.keysDown[constants[22]] ? 1 : 0)) {
         this.selectedIndex = this.selectedIndex - constants[0];
         if (isNegative(this.selectedIndex)) {
            this.selectedIndex = constants[1];
         }
      }

      // The hit area spans all three boxes plus one gap after each: 3 * (48 + 7) = 165 pixels wide
      // in the normal layout.
      if (isNonZero(GameCanvas.touchDown ? 1 : 0) && isNonZero(GameCanvas.contains(this.boxX, this.boxY, constants[7] * (this.boxWidth + this.boxSpacing), this.boxHeight) ? 1 : 0)) {
         int column;
         // Column comes from integer division by box width plus gap. Example, boxX 43 and pointerX
         // 120: (120 - 43) / 55 = 1. A touch in the gap after a box still picks that box, and the
         // clamps keep the result within 0 to 2.
         if (isAbove(column = (GameCanvas.pointerX - this.boxX) / (this.boxWidth + this.boxSpacing), constants[1])) {
            column = constants[1];
         }

         if (isNegative(column)) {
            column = constants[21];
         }

         this.selectedIndex = column;
      }

      if (isNonZero(GameCanvas.selectPressed ? 1 : 0)) {
         // Select inside the boxes only starts the countdown; the join happens in tick. Select
         // outside sets -1, which cancels a countdown already running.
         if (isNonZero(GameCanvas.contains(this.boxX, this.boxY, constants[7] * (this.boxWidth + this.boxSpacing), this.boxHeight) ? 1 : 0)) {
            this.cooldownTicks = constants[8];
         } else {
            this.selectedIndex = constants[23];
         }
      }

      // Both GameCanvas state sets are cleared on every input pass, after the menu items and the
      // box row have handled it.
      GameCanvas.clearSeen();
      GameCanvas.clearVisited();
   }

   @Override
   public final void tick() {
      // Advances a shared frame counter and wraps it back to 100 once it passes three screen
      // widths plus 100; at 240 wide the wrap point is 820.
      if (isAbove(World.frameRotations = World.frameRotations + constants[0], GameCanvas.screenWidth * constants[7] + constants[24])) {
         World.frameRotations = constants[24];
      }

      if (isPositive(this.cooldownTicks)) {
         this.cooldownTicks -= constants[0];
         // Joins with whatever column is selected when the count reaches zero, so key presses
         // during the five frames change the target and a -1 stops it.
         if (isZero(this.cooldownTicks) && isNonNegative(this.selectedIndex)) {
            this.connectSelected();
         }
      }
   }

   @Override
   public final void activate() {
      // Frees the frame buffer and requests garbage collection before the menu's own activation.
      ConstantTable.releaseFrameBuffer();
      System.gc();
      super.activate();

      // Any non-null server name clears actionPending; with all names null the world screen is
      // activated right after this menu.
      for (int index = constants[21]; !isAtLeast(index, this.serverNames.length); index++) {
         if (isNotNull(this.serverNames[index])) {
            this.actionPending = constants[21] != 0;
            break;
         }
      }

      if (isNonZero(this.actionPending ? 1 : 0)) {
         WorldScreen.randomTerrain().activate();
      }
   }

   @Override
   public final void draw(ScaledGraphics graphics) {
      // Background first, then the three boxes, then sprites and text, then the menu items last so
      // they paint on top.
      GameCanvas.paintScreen(graphics);

      for (int box = constants[21]; !isAtLeast(box, constants[7]); box++) {
         // The selected column gets the shadowed fill; every box then gets the same raised border.
         if (isEqual(this.selectedIndex, box)) {
            BoxPainter.fillShadowBox(this.boxX + box * (this.boxWidth + this.boxSpacing), this.boxY, this.boxWidth, this.boxHeight, graphics);
         } else {
            BoxPainter.fillBox(this.boxX + box * (this.boxWidth + this.boxSpacing), this.boxY, this.boxWidth, this.boxHeight, graphics);
         }

         BoxPainter.drawRaisedBox(this.boxX + box * (this.boxWidth + this.boxSpacing), this.boxY, this.boxWidth, this.boxHeight, graphics);
      }

      // Only columns with a server name get sprites and text; empty boxes show just their frame.
      for (int column = constants[21]; !isAtLeast(column, constants[7]); column++) {
         if (isNotNull(this.serverNames[column])) {
            SpriteSet nameSet = World.sprites[this.nameSprites[column]];
            SpriteSet bodySet = World.sprites[this.bodySprites[column]];
            SpriteSet headSet = World.sprites[this.headSprites[column]];
            SpriteSet footSet = World.sprites[this.footSprites[column]];
            // Falls back to the default sprite set when any part is missing or not loaded
            if (isNotNull(nameSet.slots) && isAtLeast(nameSet.slots.length, constants[25])) {
               for (int part = constants[21]; !isAtLeast(part, nameSet.slots.length); part++) {
                  if (!isNotNull(nameSet.slots[part]) || isZero(SpriteCache.ensureReady(nameSet.slots[part].spriteId) ? 1 : 0)) {
                     SpriteConfig.reset();
                     nameSet = SpriteConfig.lookup(this.serverPorts[column]);
                     break;
                  }
               }
            } else {
               SpriteConfig.reset();
               nameSet = SpriteConfig.lookup(this.serverPorts[column]);
            }

            // Horizontal middle of the column's box. Example, column 1 at boxX 43: 43 + 55 + 24 =
            // 122.
            int centerX = this.boxX + column * (this.boxWidth + this.boxSpacing) + this.boxWidth / constants[1];
            if (isZero(GameCanvas.wideScreen ? 1 : 0)) {
               // In the normal layout sprites stand 16 pixels below the box middle: boxY + 42 +
               // 16.
               int baseY = this.boxY + this.boxHeight / constants[1] + constants[26];
               // Layers draw feet, body, head, then name, so later layers cover earlier ones. Each
               // SpriteConfig.offsets[0][k] row gives the slot index, an x shift and a y shift,
               // and the y shift is subtracted so positive values lift the sprite.
               SpriteCache.drawSprite(
                  graphics,
                  footSet.slots[SpriteConfig.offsets[0][3][0]].spriteId,
                  centerX + SpriteConfig.offsets[0][3][1] + footSet.slots[SpriteConfig.offsets[0][3][0]].offsetX,
                  baseY - SpriteConfig.offsets[0][3][2] + footSet.slots[SpriteConfig.offsets[0][3][0]].offsetY,
                  0,
                  0
               );
               SpriteCache.drawSprite(
                  graphics,
                  bodySet.slots[SpriteConfig.offsets[0][1][0]].spriteId,
                  centerX + SpriteConfig.offsets[0][1][1] + bodySet.slots[SpriteConfig.offsets[0][1][0]].offsetX,
                  baseY - SpriteConfig.offsets[0][1][2] + bodySet.slots[SpriteConfig.offsets[0][1][0]].offsetY,
                  0,
                  0
               );
               SpriteCache.drawSprite(
                  graphics,
                  headSet.slots[SpriteConfig.offsets[0][2][0]].spriteId,
                  centerX + SpriteConfig.offsets[0][2][1] + headSet.slots[SpriteConfig.offsets[0][2][0]].offsetX,
                  baseY - SpriteConfig.offsets[0][2][2] + headSet.slots[SpriteConfig.offsets[0][2][0]].offsetY,
                  0,
                  0
               );
               SpriteCache.drawSprite(
                  graphics,
                  nameSet.slots[SpriteConfig.offsets[0][0][0]].spriteId,
                  centerX + SpriteConfig.offsets[0][0][1] + nameSet.slots[SpriteConfig.offsets[0][0][0]].offsetX,
                  baseY - SpriteConfig.offsets[0][0][2] + nameSet.slots[SpriteConfig.offsets[0][0][0]].offsetY,
                  0,
                  0
               );
               // In the normal layout text is shown only for the selected column, stacked above
               // the boxes at 45, 28 and 16 pixels over boxY and centered on the screen.
               if (isEqual(this.selectedIndex, column)) {
                  BitmapFont.fontWide
                     .drawString(
                        graphics,
                        new StringBuilder(String.valueOf(Labels.titleLabels[0]))
                           .append(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.pairsToString(new byte[]{0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52}),
                                 StringDecoder.pairsToString(
                                    new byte[]{0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86, 0, 72, 0, 97, 0, 56, 0, 61}
                                 )
                              )
                           )
                           .append(this.serverNames[column])
                           .toString(),
                        GameCanvas.centerX,
                        this.boxY - constants[54],
                        constants[1]
                     );
                  BitmapFont.fontLarge
                     .drawStringShadowed(
                        graphics,
                        new StringBuilder(String.valueOf(Labels.titleLabels[1]))
                           .append(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.pairsToString(new byte[]{0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52}),
                                 StringDecoder.pairsToString(
                                    new byte[]{0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86, 0, 72, 0, 97, 0, 56, 0, 61}
                                 )
                              )
                           )
                           .append(this.infoLabels[column])
                           .toString(),
                        GameCanvas.centerX,
                        this.boxY - constants[55],
                        constants[1],
                        BitmapFont.fontSecondary
                     );
                  BitmapFont.fontLarge
                     .drawStringShadowed(
                        graphics,
                        this.serverHosts[column],
                        GameCanvas.centerX,
                        this.boxY - constants[26],
                        constants[1],
                        BitmapFont.fontSecondary
                     );
               }
            } else {
               // In the wide layout sprites sit 5 pixels above the box middle: with height 110,
               // boxY + 55 - 5.
               int baseY = this.boxY + this.boxHeight / constants[1] - constants[8];
               SpriteCache.drawSprite(
                  graphics,
                  footSet.slots[SpriteConfig.offsets[0][3][0]].spriteId,
                  centerX + SpriteConfig.offsets[0][3][1] + footSet.slots[SpriteConfig.offsets[0][3][0]].offsetX,
                  baseY - SpriteConfig.offsets[0][3][2] + footSet.slots[SpriteConfig.offsets[0][3][0]].offsetY,
                  0,
                  0
               );
               SpriteCache.drawSprite(
                  graphics,
                  bodySet.slots[SpriteConfig.offsets[0][1][0]].spriteId,
                  centerX + SpriteConfig.offsets[0][1][1] + bodySet.slots[SpriteConfig.offsets[0][1][0]].offsetX,
                  baseY - SpriteConfig.offsets[0][1][2] + bodySet.slots[SpriteConfig.offsets[0][1][0]].offsetY,
                  0,
                  0
               );
               SpriteCache.drawSprite(
                  graphics,
                  headSet.slots[SpriteConfig.offsets[0][2][0]].spriteId,
                  centerX + SpriteConfig.offsets[0][2][1] + headSet.slots[SpriteConfig.offsets[0][2][0]].offsetX,
                  baseY - SpriteConfig.offsets[0][2][2] + headSet.slots[SpriteConfig.offsets[0][2][0]].offsetY,
                  0,
                  0
               );
               SpriteCache.drawSprite(
                  graphics,
                  nameSet.slots[SpriteConfig.offsets[0][0][0]].spriteId,
                  centerX + SpriteConfig.offsets[0][0][1] + nameSet.slots[SpriteConfig.offsets[0][0][0]].offsetX,
                  baseY - SpriteConfig.offsets[0][0][2] + nameSet.slots[SpriteConfig.offsets[0][0][0]].offsetY,
                  0,
                  0
               );
               // Every filled column shows its own name under the sprites, 5 pixels below the box
               // middle, with its info text 22 pixels below the middle.
               BitmapFont.fontWide
                  .drawString(
                     graphics, this.serverNames[column], centerX, this.boxY + this.boxHeight / constants[1] + constants[8], constants[1]
                  );
               BitmapFont.fontLarge
                  .drawString(
                     graphics,
                     new StringBuilder(String.valueOf(Labels.titleLabels[1]))
                        .append(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.pairsToString(new byte[]{0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52}),
                              StringDecoder.pairsToString(
                                 new byte[]{0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86, 0, 72, 0, 97, 0, 56, 0, 61}
                              )
                           )
                        )
                        .append(this.infoLabels[column])
                        .toString(),
                     centerX,
                     this.boxY + this.boxHeight / constants[1] + constants[51],
                     constants[1]
                  );
               // The host line at 34 pixels below the middle is added only on screens wider than
               // 200 pixels.
               if (isAbove(GameCanvas.screenWidth, constants[10])) {
                  BitmapFont.fontLarge
                     .drawString(graphics, this.serverHosts[column], centerX, this.boxY + this.boxHeight / constants[1] + constants[56], constants[1]);
               }
            }
         }
      }

      super.draw(graphics);
   }

   @Override
   public final void onResult(int code, Object data) {
      // Code 1000 joins the selected server unless nothing is selected.
      switch (code) {
         case 1000:
            if (isNonNegative(this.selectedIndex)) {
               this.connectSelected();
            }
            return;
         case 1001:
            // Code 1001 shuts down the connection manager and closes the active screen, then falls
            // through to the empty default.
            ConnectionManager.getInstance().shutdown();
            GameCanvas.activeScreen.close();
         default:
      }
   }

   // Polls the server while connectionDone is set; a successful record download clears it
   public static void connectLoop() {
      try {
         // Returns at once unless connectionDone was set true before the call. Each pass blocks
         // the caller for 3120 ms before it connects.
         while (!isZero(connectionDone ? 1 : 0)) {
            try {
               if (isZero(handshakeSent ? 1 : 0)) {
                  GameCanvas.showExitPrompt();
               }

               Thread.sleep(3120L);
               String hostKey = StringDecoder.pairsToString(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
               String host = StringDecoder.decryptBlowfish(
                  hostKey,
                  StringDecoder.pairsToString(
                     new byte[]{
                        0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55,
                        0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61
                     }
                  )
               );
               int port = constants[90];

               try {
                  // try-with-resources closes the socket at the end of every pass, whether the
                  // exchange succeeds or throws.
                  try (Socket socket = SocketFactory.open(host, port)) {
                     OutputStream output = socket.getOutputStream();
                     // Autoflush is on, so each println goes to the socket immediately rather than
                     // waiting in the writer's buffer.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[0] != 0);
                     InputStream input = socket.getInputStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                     // Each pass opens a new connection, which gets the handshake again.
                     authenticated = constants[21] != 0;
                     if (isZero(authenticated ? 1 : 0)) {
                        writer.println(LobbyScreen.handshake);
                        handshakeSent = constants[0] != 0;
                     }

                     // A closed stream makes readLine return null and trim throw; the outer catch
                     // reports that, and the loop tries again on the next pass.
                     String status = reader.readLine().trim();
                     authenticated = status.equals(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.pairsToString(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                           StringDecoder.pairsToString(
                              new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61}
                           )
                        )
                     );
                     if (isNonZero(authenticated ? 1 : 0)) {
                        String title = reader.readLine();
                        // The second line gives how many body lines follow; a value that does not
                        // parse throws into the connection catch.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        // Reads up to lineCount lines and stops early at end of stream; each line
                        // read is followed by the same decoded separator.
                        for (int line = constants[21]; !isAtLeast(line, lineCount); line++) {
                           String text = reader.readLine();
                           if (isNull(text)) {
                              break;
                           }

                           body.append(text)
                              .append(
                                 StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                                    StringDecoder.pairsToString(
                                       new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61}
                                    )
                                 )
                              );
                        }

                        // Three more lines follow the body: a footer, the record table, and the
                        // server list, which is split on the same delimiter as the records.
                        String footer = reader.readLine();
                        String recordData = reader.readLine();
                        String serverData = reader.readLine();
                        String[] servers = SplitterCommandRunner.splitString(
                           serverData,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                              StringDecoder.pairsToString(
                                 new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}
                              )
                           )
                        );

                        // Clears GameCanvas.pendingServer before the record table is parsed.
                        GameCanvas.pendingServer = null;

                        try {
                           String[] records = SplitterCommandRunner.splitString(
                              recordData,
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                 StringDecoder.pairsToString(
                                    new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}
                                 )
                              )
                           );
                           // All five record arrays are sized from the record count and filled in
                           // step, so a record's position is its index in every array.
                           MainMidlet.recordNames = new String[records.length];
                           MainMidlet.recordValues = new String[records.length];
                           MainMidlet.recordFlags = new short[records.length];
                           MainMidlet.recordTypes = new byte[records.length];
                           MainMidlet.recordIds = new int[records.length];

                           for (int index = constants[21]; !isAtLeast(index, records.length); index++) {
                              String record = records[index].trim();
                              // Each record needs at least four fields: name, value, a short flag,
                              // and a byte type. Fewer fields or a number that does not parse
                              // throws into the record catch, which shows a message and lets the
                              // loop try again.
                              String[] fields = SplitterCommandRunner.splitString(
                                 record,
                                 StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
                                    StringDecoder.pairsToString(
                                       new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}
                                    )
                                 )
                              );
                              MainMidlet.recordNames[index] = fields[0];
                              MainMidlet.recordValues[index] = fields[1];
                              MainMidlet.recordFlags[index] = Short.parseShort(fields[2]);
                              MainMidlet.recordTypes[index] = Byte.parseByte(fields[3]);
                              // The id stored is the record's position in the table.
                              MainMidlet.recordIds[index] = index;
                           }

                           // The lines and the entries are kept only once the whole table has been
                           // read, so a pass that fails adds nothing that the next pass adds again.
                           ServerInfo.lines.addElement(title);
                           ServerInfo.lines.addElement(body.toString());
                           ServerInfo.lines.addElement(footer);

                           for (int index = constants[21]; !isAtLeast(index, servers.length); index++) {
                              serverList.addElement(servers[index].trim());
                           }

                           // After the data is in place it is saved and printed, and the screens
                           // and status panel are rebuilt from it.
                           MainMidlet.saveRecords();
                           RecordStorage.printAll();
                           GameCanvas.initScreens();
                           GameCanvas.statusPanel.refresh();
                           // Clearing the flag ends the loop after this pass.
                           connectionDone = constants[21] != 0;
                        } catch (Exception recordError) {
                           GameCanvas.showMessage(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.pairsToString(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}),
                                 StringDecoder.pairsToString(
                                    new byte[]{
                                       0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99,
                                       0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104,
                                       0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87,
                                       0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61
                                    }
                                 )
                              )
                           );
                        }
                     } else {
                        // When the status does not match, the server's next line is shown as the
                        // message.
                        GameCanvas.showMessage(reader.readLine());
                     }
                  }
               } catch (Exception connectionError) {
                  connectionError.printStackTrace();
                  GameCanvas.showMessage(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}),
                        StringDecoder.pairsToString(
                           new byte[]{
                              0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119,
                              0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                              0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106,
                              0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                              0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61
                           }
                        )
                     )
                  );
               }
            } catch (Exception ignored) {
            }
         }
      } catch (Throwable throwable) {
         // Any Throwable that escapes the loop is rethrown unchanged, checked or not.
         throw rethrow(throwable);
      }
   }

   /**
    * Fixed values read by index in this class. Index 0 holds 1 and index 21 holds 0, used both as
    * step or start values and, compared with 0, as true and false. Index 1 holds 2, used as
    * divisor and text anchor, and index 7 holds 3, the box count.
    */
   private static void initConstants() {
      constants = new int[130];
      constants[0] = 1;
      constants[1] = 2;
      constants[2] = 48;
      constants[3] = 85;
      constants[4] = 160;
      constants[5] = 32;
      constants[6] = 7;
      constants[7] = 3;
      constants[8] = 5;
      constants[9] = 10;
      constants[10] = 200;
      constants[11] = 74;
      constants[12] = 25;
      constants[13] = 110;
      constants[14] = 20;
      constants[15] = 320;
      constants[16] = 6;
      constants[17] = 1000;
      constants[18] = 1001;
      constants[19] = 88;
      constants[20] = 26;
      constants[21] = 0;
      constants[22] = 4;
      constants[23] = -1;
      constants[24] = 100;
      constants[25] = 8;
      constants[26] = 16;
      constants[27] = 52;
      constants[28] = 53;
      constants[29] = 56;
      constants[30] = 50;
      constants[31] = 9;
      constants[32] = 11;
      constants[33] = 102;
      constants[34] = 12;
      constants[35] = 13;
      constants[36] = 14;
      constants[37] = 15;
      constants[38] = 24;
      constants[39] = 98;
      constants[40] = 67;
      constants[41] = 87;
      constants[42] = 108;
      constants[43] = 68;
      constants[44] = 86;
      constants[45] = 17;
      constants[46] = 72;
      constants[47] = 18;
      constants[48] = 19;
      constants[49] = 97;
      constants[50] = 21;
      constants[51] = 22;
      constants[52] = 23;
      constants[53] = 61;
      constants[54] = 45;
      constants[55] = 28;
      constants[56] = 34;
      constants[57] = 55;
      constants[58] = 51;
      constants[59] = 54;
      constants[60] = 83;
      constants[61] = 73;
      constants[62] = 75;
      constants[63] = 119;
      constants[64] = 80;
      constants[65] = 106;
      constants[66] = 84;
      constants[67] = 71;
      constants[68] = 27;
      constants[69] = 116;
      constants[70] = 29;
      constants[71] = 109;
      constants[72] = 30;
      constants[73] = 31;
      constants[74] = 33;
      constants[75] = 35;
      constants[76] = 111;
      constants[77] = 36;
      constants[78] = 37;
      constants[79] = 107;
      constants[80] = 38;
      constants[81] = 39;
      constants[82] = 103;
      constants[83] = 40;
      constants[84] = 41;
      constants[85] = 42;
      constants[86] = 43;
      constants[87] = 44;
      constants[88] = 46;
      constants[89] = 47;
      constants[90] = 6666;
      constants[91] = 115;
      constants[92] = 77;
      constants[93] = 117;
      constants[94] = 90;
      constants[95] = 81;
      constants[96] = 79;
      constants[97] = 49;
      constants[98] = 57;
      constants[99] = 104;
      constants[100] = 121;
      constants[101] = 78;
      constants[102] = 99;
      constants[103] = 114;
      constants[104] = 101;
      constants[105] = 113;
      constants[106] = 65;
      constants[107] = 120;
      constants[108] = 105;
      constants[109] = 89;
      constants[110] = 122;
      constants[111] = 66;
      constants[112] = 118;
      constants[113] = 58;
      constants[114] = 59;
      constants[115] = 60;
      constants[116] = 62;
      constants[117] = 63;
      constants[118] = 64;
      constants[119] = 69;
      constants[120] = 70;
      constants[121] = 76;
      constants[122] = 82;
      constants[123] = 112;
      constants[124] = 91;
      constants[125] = 92;
      constants[126] = 93;
      constants[127] = 94;
      constants[128] = 95;
      constants[129] = 96;
   }

   /**
    * Comparison helpers wrap single operators; booleans reach them as 1 or 0 through the
    * conditional expressions at each call.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isBelow(int left, int right) {
      return left < right;
   }

   private static boolean isAbove(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * The unchecked cast to the type parameter lets a checked Throwable be thrown without being
    * wrapped or declared. The method never returns; its RuntimeException return type only lets
    * callers write throw rethrow(...) so the compiler treats that branch as ending.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
