/*
 * Runs the online main menu. activate() sizes and centers a list box, picks three or four rows
 * depending on whether account credentials exist, and builds the shared action buttons once.
 * tick() and handleInput() move a highlighted row and bind it to the matching button, and draw()
 * paints the rows with server and account suffixes. Button ids come back through onResult(), which
 * switches servers, authenticates through PacketSender or opens the account screen. Session and
 * pending credentials, the MainMidlet server tables and the constants table are static state that
 * cinitclone() fills and clears() drops, and runNetworkLoop() downloads the server table while
 * loading is set.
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

/**
 * Acts both as a screen and as the ResultListener for its own menu buttons. Each button is created
 * with this as its listener, so its id is handled by onResult() below.
 */
public final class MenuScreen3 extends OnlineClient implements ResultListener {
   /**
    * List box geometry in pixels. activate() computes it from the screen size, and draw() and
    * handleInput() read it.
    */
   private int listWidth;
   private int listHeight;
   private int listX;
   private int listY;
   /**
    * The highlighted row, where -1 means no row. Touch mode starts with -1, and every use checks
    * the range before indexing a button group.
    */
   private int selectedIndex = constants[0];
   /**
    * Row labels: three rows without an account and four with one. activate() rebuilds the array on
    * every call.
    */
   private static String[] menuItems;
   /**
    * Stored account credentials, loaded by cinitclone(). An empty token counts as having no
    * account.
    */
   public static String sessionToken;
   public static String sessionKey;
   /**
    * Credentials waiting to replace the session pair. Cases 1003 and 10001 of onResult() copy them
    * over, persist them and reset these fields to empty.
    */
   public static String pendingToken;
   public static String pendingKey;
   /**
    * Shared across instances and built only on the first activate() after the class is loaded or
    * cinitclone() resets them.
    */
   private static MenuItem upButton;
   private static MenuItem downButton;
   private static MenuItem selectButton;
   private static MenuItem backButton;
   private static MenuItem cancelButton;
   /**
    * Index 0 is the group used with no account, and index 1 the group with the account row first.
    * Row i of the list activates element i of the group in use.
    */
   private static MenuItem[][] buttonGroups;
   /**
    * Server record index last applied by terrainAt() or read by randomTerrain().
    */
   private static int pendingLevel;
   /**
    * Countdown state for tick(). A deadlineMillis of 0 disables the countdown, and secondsLeft
    * stays -1 unless a countdown is running, which keeps draw() from showing it.
    */
   public boolean timerActive = constants[1] != 0;
   public long deadlineMillis = 0L;
   private long secondsLeft = -1L;
   /**
    * Stays true while runNetworkLoop() should keep trying. The loop clears it only after a full
    * server table has been stored.
    */
   public static boolean loading;
   public static boolean handshakeOk;
   /**
    * Message lines received from the server, appended on each successful load and never cleared
    * here.
    */
   public static ServerList messages;
   /**
    * Becomes true once a handshake has been sent. Later passes of the loop then skip the
    * connecting notice.
    */
   public static boolean waitingForServer;
   private static int[] constants;

   static {
      // Runs once when the class loads: after Static.regClass(110), cinitclone() fills the
      // constants table, which every field initializer and method here reads.
      Static.regClass(110);
      cinitclone();
   }

   @Override
   public final void activate() {
      // The background height follows the screen. Screen mode 2 forces background 0, and any other
      // mode reuses the index chosen on the previous activation.
      Background.height = GameScreen2.screenHeight;
      if(isEqual(GameScreen2.screenMode, constants[3])) {
         GameScreen2.setBackground(constants[1]);
      } else {
         GameScreen2.setBackground(ConstantTable.backgroundIndex);
      }

      // super.activate() runs after the background is chosen. Then any cached Background.image is
      // released before a new index is drawn.
      super.activate();
      if(isNotNull(Background.image)) {
         Background.image = null;
      }

      // pseudo-random background index; 5 and 6 are replaced by 4
      ConstantTable.backgroundIndex = (byte)((int)(System.currentTimeMillis() % 9L));
      if(!isNotEqual(ConstantTable.backgroundIndex, constants[4]) || isEqual(ConstantTable.backgroundIndex, constants[5])) {
         ConstantTable.backgroundIndex = (byte)constants[6];
      }

      // Animation is switched on and the horizontal scroll restarts at 100, the same value tick()
      // wraps back to.
      Background.setAnimated(constants[2] != 0);
      Background.offset = constants[7];
      this.listWidth = constants[8];
      this.listHeight = constants[9];
      // Screens not 128 wide and taller than 208 get a 170 by 175 box, others 126 by 160, centered
      // either way. For example, 240 by 320 gives listX = 120 - 85 = 35 and listY = 160 - 87 = 73.
      if(isNotEqual(GameScreen2.screenWidth, constants[10]) && !isAtMost(GameScreen2.screenHeight, constants[11])) {
         this.listX = GameScreen2.screenWidth / constants[3] - this.listWidth / constants[3];
         this.listY = GameScreen2.screenHeight / constants[3] - this.listHeight / constants[3];
      } else {
         this.listWidth = constants[12];
         this.listHeight = constants[13];
         this.listX = GameScreen2.screenWidth / constants[3] - this.listWidth / constants[3];
         this.listY = GameScreen2.screenHeight / constants[3] - this.listHeight / constants[3];
      }

      // Screens 250 pixels high or less lift the list by 10.
      if(isAtMost(GameScreen2.screenHeight, constants[14])) {
         this.listY -= constants[15];
      }

      // thirdSprite reports action 8885 to GameScreen2.mainListener, and firstSprite is cleared.
      this.thirdSprite = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), GameScreen2.mainListener, constants[16], null);
      this.firstSprite = null;
      // Keypad mode starts on row 0 so that a highlight always exists. Touch mode keeps -1 until
      // the pointer picks a row.
      this.selectedIndex = constants[0];
      if(isFalse(GameScreen2.touchMode?1:0)) {
         this.selectedIndex = constants[1];
      }

      // On touch screens at least 320 wide, thirdSprite is placed 88 pixels right of center; a
      // width of 480 puts it at x = 328.
      if(isTrue(GameScreen2.touchMode?1:0) && isAtLeast(GameScreen2.screenWidth, constants[17])) {
         this.thirdSprite.x = GameScreen2.screenWidth / constants[3] + constants[18];
      }

      // The buttons are built once and reused across activations. Their ids 1000 to 1003 are the
      // cases handled by onResult().
      if(isNull(upButton)) {
         String upLabel;
         // Touch mode gives each button an empty label, and keypad mode gives the shared select
         // label.
         if(isTrue(GameScreen2.touchMode?1:0)) {
            upLabel = "";
         } else {
            upLabel = Labels.selectLabel;
         }

         upButton = new MenuItem(upLabel, this, constants[19], null);
         String downLabel;
         if(isTrue(GameScreen2.touchMode?1:0)) {
            downLabel = "";
         } else {
            downLabel = Labels.selectLabel;
         }

         downButton = new MenuItem(downLabel, this, constants[20], null);
         String backLabel;
         if(isTrue(GameScreen2.touchMode?1:0)) {
            backLabel = "";
         } else {
            backLabel = Labels.selectLabel;
         }

         backButton = new MenuItem(backLabel, this, constants[21], null);
         String selectLabel;
         if(isTrue(GameScreen2.touchMode?1:0)) {
            selectLabel = "";
         } else {
            selectLabel = Labels.selectLabel;
         }

         selectButton = new MenuItem(selectLabel, this, constants[22], null);
         // group 0: no stored account, group 1: with the account entry first
         MenuItem[][] groups = new MenuItem[constants[3]][];
         int groupIndex = constants[1];
         MenuItem[] guestGroup = new MenuItem[constants[23]];
         guestGroup[constants[1]] = upButton;
         guestGroup[constants[2]] = downButton;
         guestGroup[constants[3]] = backButton;
         groups[groupIndex] = guestGroup;
         groupIndex = constants[2];
         MenuItem[] accountGroup = new MenuItem[constants[6]];
         accountGroup[constants[1]] = selectButton;
         accountGroup[constants[2]] = upButton;
         accountGroup[constants[3]] = downButton;
         accountGroup[constants[23]] = backButton;
         groups[groupIndex] = accountGroup;
         buttonGroups = groups;
      }

      // Four rows appear when a non-empty session token is stored or a pending token is waiting.
      // Otherwise the account row is left out and the remaining rows shift up by one.
      if(isNotNull(sessionToken) && !isTrue(sessionToken.equals("")?1:0) || !isTrue(pendingToken.equals("")?1:0)) {
         String[] items = new String[constants[6]];
         items[constants[1]] = Labels.accountItem;
         items[constants[2]] = Labels.playItem;
         items[constants[3]] = Labels.registerItem;
         items[constants[23]] = Labels.serverItem;
         menuItems = items;
      } else {
         String[] items = new String[constants[23]];
         items[constants[1]] = Labels.playItem;
         items[constants[2]] = Labels.registerItem;
         items[constants[3]] = Labels.serverItem;
         menuItems = items;
      }

      // Server 0 is the default. A stored index is used only when it lies in 0 to
      // recordValues.length - 1: with five records a stored 3 selects record 3, while -1 or 7
      // keeps 0.
      GameScreen2.serverPicker.selected = constants[1];
      MainMidlet.clientId = MainMidlet.recordValues[constants[1]];
      if(isGreater(RecordStorage.readFlag(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))), constants[0]) && isLess(RecordStorage.readFlag(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))), MainMidlet.recordValues.length)) {
         GameScreen2.serverPicker.selected = RecordStorage.readFlag(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
         MainMidlet.clientId = MainMidlet.recordValues[RecordStorage.readFlag(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))))];
      }

      // A code from buildCode() is saved only when nothing is yet stored under its key, so later
      // activations keep the first code.
      if(isNull(RecordStorage.readString(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))))) {
         RecordStorage.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), buildCode());
      }

   }

   @Override
   public final void draw(Graphics g) {
      // Clears to color 0 and paints the background. Then it centers the overlay image
      // horizontally, with its vertical middle 10 pixels below listY.
      g.setColor(constants[1]);
      g.fillRect(constants[1], constants[1], GameScreen2.screenWidth, GameScreen2.screenHeight);
      GameScreen2.drawBackground(g);
      g.drawImage(LobbyScreen.overlayImage, GameScreen2.centerX - LobbyScreen.overlayImage.getWidth() / constants[3], this.listY + constants[15] - LobbyScreen.overlayImage.getHeight() / constants[3], constants[1]);
      // In keypad mode the server picker must have a selection, so -1 becomes 0.
      if(isFalse(GameScreen2.touchMode?1:0) && isEqual(GameScreen2.serverPicker.selected, constants[0])) {
         GameScreen2.serverPicker.selected = constants[1];
      }

      // Rows start 50 below listY and are 35 apart; each box is 28 high and inset 10 from listX
      // with width listWidth - 20. With listY 73, row 2 starts at y 193.
      int startY = this.listY + constants[24];

      for(int i = constants[1]; !isAtLeast(i, menuItems.length); ++i) {
         g.setColor(ServerConnector3.rowColor);
         g.fillRect(this.listX + constants[15], startY + i * constants[25], this.listWidth - constants[26], constants[27]);
         ServerConnector3.drawFrame(this.listX + constants[15], startY + i * constants[25], this.listWidth - constants[26], constants[27], g);
         // The highlighted row is painted again in the shadow color and its frame redrawn over it.
         if(isEqual(i, this.selectedIndex)) {
            g.setColor(ServerConnector3.shadowColor);
            g.fillRect(this.listX + constants[15], startY + i * constants[25], this.listWidth - constants[26], constants[27]);
            ServerConnector3.drawFrame(this.listX + constants[15], startY + i * constants[25], this.listWidth - constants[26], constants[27], g);
         }

         if(isLess(i, menuItems.length)) {
            // With no token of either kind the list has three rows, and row 2 is the server row,
            // which gets the stored server's name appended.
            if(isTrue(sessionToken.equals("")?1:0) && isTrue(pendingToken.equals("")?1:0)) {
               if(isEqual(i, constants[3])) {
                  int stored = RecordStorage.readFlag(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                  // none stored (-1) or past the list's end: the first server, as activate() takes it
                  String serverName = MainMidlet.recordNames[isGreater(stored, constants[0]) && isLess(stored, MainMidlet.recordNames.length) ? stored : constants[1]];
                  BitmapFont.fontLarge.drawString(g, String.valueOf((new StringBuilder(String.valueOf(menuItems[i]))).append(serverName)), this.listX + this.listWidth / constants[3], startY + i * constants[25] + constants[28], constants[3]);
               } else {
                  BitmapFont.fontLarge.drawString(g, menuItems[i], this.listX + this.listWidth / constants[3], startY + i * constants[25] + constants[28], constants[3]);
               }
            } else if(isFalse(i)) {
               BitmapFont font = BitmapFont.fontLarge;
               StringBuilder builder = new StringBuilder(String.valueOf(menuItems[i]));
               String suffix;
               if(isFalse(pendingToken.equals("")?1:0)) {
                  suffix = String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))))).append(pendingToken));
               } else if(isTrue(sessionToken.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))))?1:0)) {
                  suffix = "";
               } else {
                  suffix = String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))))).append(sessionToken));
               }

               font.drawString(g, String.valueOf(builder.append(suffix)), this.listX + this.listWidth / constants[3], startY + i * constants[25] + constants[28], constants[3]);
            } else if(isEqual(i, constants[23])) {
               int stored = RecordStorage.readFlag(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
               // none stored (-1) or past the list's end: the first server, as activate() takes it
               String serverName = MainMidlet.recordNames[isGreater(stored, constants[0]) && isLess(stored, MainMidlet.recordNames.length) ? stored : constants[1]];
               BitmapFont.fontLarge.drawString(g, String.valueOf((new StringBuilder(String.valueOf(menuItems[i]))).append(serverName)), this.listX + this.listWidth / constants[3], startY + i * constants[25] + constants[28], constants[3]);
            } else {
               BitmapFont.fontLarge.drawString(g, menuItems[i], this.listX + this.listWidth / constants[3], startY + i * constants[25] + constants[28], constants[3]);
            }
         }
      }

      // The countdown text is drawn at (5, 5) only while secondsLeft is above zero.
      if(isPositive(compareLongs(this.secondsLeft, 0L))) {
         BitmapFont.fontInfo.drawStringShadowed(g, String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))))).append(this.secondsLeft).append(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))))), constants[4], constants[4], constants[1], BitmapFont.fontShadow);
      }

      // Soft keys are skipped while a dialog is open. super.draw() runs last, so whatever it
      // paints lies over the menu.
      if(isNull(GameScreen2.dialog)) {
         ServerConnector3.drawSoftKeys(g, this.firstSprite, this.secondSprite, this.thirdSprite);
      }

      super.draw(g);
   }

   @Override
   public final void tick() {
      // secondSprite follows the highlight and becomes the button for that row in the group
      // matching the current row set. With -1 or an out-of-range index it keeps its previous
      // value.
      if(isTrue(sessionToken.equals("")?1:0) && isTrue(pendingToken.equals("")?1:0)) {
         if(isGreater(this.selectedIndex, constants[0]) && isLess(this.selectedIndex, buttonGroups[constants[1]].length)) {
            this.secondSprite = buttonGroups[constants[1]][this.selectedIndex];
         }
      } else if(isGreater(this.selectedIndex, constants[0]) && isLess(this.selectedIndex, buttonGroups[constants[2]].length)) {
         this.secondSprite = buttonGroups[constants[2]][this.selectedIndex];
      }

      // Scrolls the background one pixel per tick and wraps to 100 once the offset passes three
      // screen widths plus 100. On a 240-wide screen that happens past 820.
      if(isGreater(Background.offset = Background.offset + constants[2], GameScreen2.screenWidth * constants[23] + constants[7])) {
         Background.offset = constants[7];
      }

      // countdown of about 31 seconds from deadlineMillis
      if(isTrue(this.timerActive?1:0) && isPositive(compareLongPair(this.deadlineMillis, 0L))) {
         // With deadlineMillis 10 s in the past, (31000 - 10000) / 1000 gives 21. Integer division
         // makes the display run from 31 down to 1, and once fewer than 1000 ms remain the result
         // is 0 and the countdown ends.
         this.secondsLeft = (this.deadlineMillis + 31000L - System.currentTimeMillis()) / 1000L;
         if(isNotPositive(compareLongPair(this.secondsLeft, 0L))) {
            // Expiry turns the timer off, restores the idle values so draw() hides the text, and
            // resets SocketFactory.
            this.timerActive = constants[1] != 0;
            this.deadlineMillis = 0L;
            this.secondsLeft = -1L;
            SocketFactory.reset();
         }
      }

      super.tick();
   }

   @Override
   public final void handleInput() {
      // Key slots 2 or 4 move the highlight to the previous row, wrapping from 0 to the last row.
      // Otherwise slots 8 or 6 move it to the next row, wrapping past the end to 0. From -1,
      // previous lands on the last row and next on row 0.
      if(isFalse(GameScreen2.keys[constants[3]]?1:0) && isFalse(GameScreen2.keys[constants[6]]?1:0)) {
         if(!isFalse(GameScreen2.keys[constants[28]]?1:0) || isTrue(GameScreen2.keys[constants[5]]?1:0)) {
            this.selectedIndex += constants[2];
            if(isGreater(this.selectedIndex, menuItems.length - constants[2])) {
               this.selectedIndex = constants[1];
            }
         }
      } else {
         this.selectedIndex -= constants[2];
         if(isNegative(this.selectedIndex)) {
            this.selectedIndex = menuItems.length - constants[2];
         }
      }

      // A released pointer inside the list area, starting at listY + 45 and 170 high, picks a row
      // by integer division: pointerY at listY + 125 gives (125 - 45) / 35 = 2. Without
      // pointerActive the current highlight is used.
      if(isTrue(GameScreen2.pointerReleased?1:0) && isTrue(GameScreen2.isPointerIn(this.listX + constants[15], this.listY + constants[29], this.listWidth - constants[15], constants[8])?1:0)) {
         if(isTrue(GameScreen2.pointerActive?1:0)) {
            this.selectedIndex = (GameScreen2.pointerY - (this.listY + constants[29])) / constants[25];
         }

         // The button for the chosen row in the current group is activated. Indices outside that
         // group, such as -1, are ignored.
         if(isTrue(sessionToken.equals("")?1:0) && isTrue(pendingToken.equals("")?1:0)) {
            if(isGreater(this.selectedIndex, constants[0]) && isLess(this.selectedIndex, buttonGroups[constants[1]].length)) {
               buttonGroups[constants[1]][this.selectedIndex].activate();
            }
         } else if(isGreater(this.selectedIndex, constants[0]) && isLess(this.selectedIndex, buttonGroups[constants[2]].length)) {
            buttonGroups[constants[2]][this.selectedIndex].activate();
         }
      }

      // GameScreen2.clearInput() runs only after the parent has handled this frame's input.
      super.handleInput();
      GameScreen2.clearInput();
   }

   /**
    * Moves GameScreen2 to state 5 unless the CommandRunner is active, then shows progress either
    * way. The authentication paths in onResult() call it before sending.
    */
   private void refreshScreen() {
      if(isFalse(CommandRunner.getInstance().active?1:0)) {
         GameScreen2.setState(constants[4]);
      }

      GameScreen2.showProgress();
   }

   /**
    * True when the session token starts with a decoded string or is empty, and false for a null
    * token. onResult() adds a non-empty check, so its warning dialogs appear only for tokens with
    * that start.
    */
   public static boolean isOfflineMode() {
      return isNotNull(sessionToken) && (!isFalse(sessionToken.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))))?1:0) || isTrue(sessionToken.equals("")?1:0))?constants[2] != 0:constants[1] != 0;
   }

   /**
    * Concatenates the decimal text of 12 values from CodecTables.randomInRange(0, 9). activate()
    * stores the result once.
    */
   public static String buildCode() {
      String code = "";
      for(int i = constants[1]; !isAtLeast(i, constants[31]); ++i) {
         String digit = Integer.toString(CodecTables.randomInRange(constants[1], constants[30]));
         code = String.valueOf((new StringBuilder(String.valueOf(code))).append(digit));
      }

      return code;
   }

   @Override
   public final void onResult(int actionId, Object data) {
      // ids from 20000 on select a server entry
      if(isAtLeast(actionId, constants[32])) {
         // A running command is stopped before the server changes underneath it.
         if(isTrue(CommandRunner.getInstance().isRunning()?1:0)) {
            CommandRunner.getInstance().stop();
         }

         // Id 20002, for example, selects record 2: its value, flag and type are copied into
         // MainMidlet, 2 is saved, and the picker is hidden with 2 selected.
         int record = actionId - constants[32];
         GameScreen2.serverPicker.visible = constants[1] != 0;
         MainMidlet.clientId = MainMidlet.recordValues[record];
         MainMidlet.limit = MainMidlet.recordFlags[record];
         MainMidlet.phase = MainMidlet.recordTypes[record];
         RecordStorage.saveInt(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), record);
         GameScreen2.serverPicker.selected = record;
      } else {
         switch(actionId) {
         case 1000:
            // For id 1000 with such a token, a warning is shown whose buttons send 10001 here or
            // 8882 to the main listener. Otherwise it authenticates at once with fixed decoded
            // credentials.
            if(isTrue(isOfflineMode()?1:0) && isFalse(sessionToken.equals("")?1:0)) {
               GameScreen2.showDialog(Labels.accountWarning, new MenuItem(Labels.accountItem, this, constants[33], null), new MenuItem(Labels.cancelLabel, GameScreen2.mainListener, constants[34], null));
            } else {
               this.refreshScreen();
               PacketSender.getInstance().sendAuthentication(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
            }
            break;
         case 1001:
            // The warning for 1001 appears only while no pending token is waiting. Its proceed
            // button sends 10004, which opens the account screen after closing the dialog.
            if(isTrue(isOfflineMode()?1:0) && isFalse(sessionToken.equals("")?1:0) && isTrue(pendingToken.equals("")?1:0)) {
               GameScreen2.showDialog(Labels.accountWarning, new MenuItem(Labels.proceedLabel, this, constants[35], null), new MenuItem(Labels.cancelLabel, GameScreen2.mainListener, constants[34], null));
            } else {
               GameScreen2.accountScreen.show();
            }
            break;
         case 1002:
            // Builds one picker entry per stored server with id index + 20000, so picking one
            // returns through the first branch above.
            ServerList servers = new ServerList();

            for(int i = constants[1]; !isAtLeast(i, MainMidlet.recordNames.length); ++i) {
               servers.addElement(new MenuItem(MainMidlet.recordNames[i], this, i + constants[32], null));
            }

            GameScreen2.serverPicker.setItems(servers);
            // In keypad mode a stored index other than -1 and below recordIds.length preselects
            // that entry. Otherwise the picker keeps its current selection.
            if(isNotEqual(RecordStorage.readFlag(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))), constants[0]) && isLess(RecordStorage.readFlag(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))), MainMidlet.recordIds.length) && isFalse(GameScreen2.touchMode?1:0)) {
               GameScreen2.serverPicker.selected = MainMidlet.recordIds[RecordStorage.readFlag(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))))];
            }
            break;
         case 1003:
            // Pending credentials, if any, replace the session pair and are saved before the
            // request. The authentication therefore carries the new pair.
            this.refreshScreen();
            if(isFalse(pendingToken.equals("")?1:0)) {
               sessionToken = pendingToken;
               sessionKey = pendingKey;
               pendingToken = "";
               pendingKey = "";
               RecordStorage.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), sessionToken);
               RecordStorage.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), sessionKey);
            }

            PacketSender.getInstance().sendAuthentication(sessionToken, sessionKey, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
            break;
         case 10001:
            // Unlike 1003, this request uses fixed decoded credentials and is sent before any
            // pending pair is promoted and saved.
            this.refreshScreen();
            PacketSender.getInstance().sendAuthentication(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
            if(isFalse(pendingToken.equals("")?1:0)) {
               sessionToken = pendingToken;
               sessionKey = pendingKey;
               pendingToken = "";
               pendingKey = "";
               RecordStorage.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), sessionToken);
               RecordStorage.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), sessionKey);
            }
            break;
         case 10004:
            // Closes the warning dialog before opening the account screen.
            GameScreen2.dialog = null;
            GameScreen2.accountScreen.show();
         }
      }

   }

   // polls the server while loading is set; a complete server list clears it
   public static void runNetworkLoop() {
      // The loop ends only by returning once loading is false. A failed pass falls through and
      // tries again after the next pause.
      while(true) {
         if(isTrue(loading?1:0)) {
            try {
               // The connecting notice shows on each pass until a handshake has been sent once.
               if(isFalse(waitingForServer?1:0)) {
                  GameScreen2.showConnecting();
               }

               // Waits 3120 ms before each connection attempt. An interrupt here is swallowed by
               // the outermost catch, and the loop continues.
               Thread.sleep(3120L);
               String host = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
               int port = constants[36];

               try {
                  Socket socket = SocketFactory.open(host, port);
                  Throwable primary = null;

                  try {
                     OutputStream out = socket.getOutputStream();
                     // The writer flushes on println, so the handshake is sent before readLine()
                     // blocks for the reply.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                     InputStream in = socket.getInputStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                     // Each pass opens a new connection, which gets the handshake again.
                     handshakeOk = constants[1] != 0;
                     if(isFalse(handshakeOk?1:0)) {
                        writer.println(LobbyScreen.handshake);
                        waitingForServer = constants[2] != 0;
                     }

                     // Reply layout: a status line; on success, a name, a line count, that many
                     // lines, a status line, the server table and a message line. A missing line
                     // makes a later call throw, which the handler below reports.
                     String responseStatus = reader.readLine();
                     handshakeOk = responseStatus.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                     if(isTrue(handshakeOk?1:0)) {
                        String name = reader.readLine();
                        // Each counted line is followed by a decoded separator in the joined text.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer motdBuilder = new StringBuffer();

                        for(int i = constants[1]; !isAtLeast(i, lineCount); ++i) {
                           motdBuilder.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        }

                        String statusLine = reader.readLine();
                        String serverData = reader.readLine();
                        String messageLine = reader.readLine();
                        // Messages are split here but stored only after the server table parses.
                        String[] messageParts = TextUtil.splitString(messageLine, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        GameScreen2.dialog = null;

                        try {
                           // Records are split by one separator and fields by another. Fields 0 to
                           // 3 give the name, the value, a short flag and a byte type, and the id
                           // is the record's position, so the third record gets id 2.
                           String[] records = TextUtil.splitString(serverData, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                           MainMidlet.recordNames = new String[records.length];
                           MainMidlet.recordValues = new String[records.length];
                           MainMidlet.recordFlags = new short[records.length];
                           MainMidlet.recordTypes = new byte[records.length];
                           MainMidlet.recordIds = new int[records.length];
                           // lineCount is reused as the record index now that the counted lines
                           // have been read.
                           lineCount = constants[1];

                           while(!isAtLeast(lineCount, records.length)) {
                              String[] fields = TextUtil.splitString(records[lineCount].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                              MainMidlet.recordNames[lineCount] = fields[constants[1]];
                              MainMidlet.recordValues[lineCount] = fields[constants[2]];
                              MainMidlet.recordFlags[lineCount] = Short.parseShort(fields[constants[3]]);
                              MainMidlet.recordTypes[lineCount] = Byte.parseByte(fields[constants[23]]);
                              MainMidlet.recordIds[lineCount] = lineCount;
                              ++lineCount;
                           }

                           // The server info lines and the messages are kept only once the whole table
                           // has been read, so a pass that fails adds nothing that the next pass adds again.
                           LoginScreen.serverInfo.addElement(name);
                           LoginScreen.serverInfo.addElement(motdBuilder.toString());
                           LoginScreen.serverInfo.addElement(statusLine);
                           lineCount = constants[1];

                           while(!isAtLeast(lineCount, messageParts.length)) {
                              messages.addElement(messageParts[lineCount].trim());
                              ++lineCount;
                           }

                           // After storing, the records are saved, the screen is reloaded and the
                           // home screen shown. Clearing loading makes the next loop check return.
                           MainMidlet.saveRecords();
                           RecordStorage.printAll();
                           GameScreen2.reloadScreen();
                           GameScreen2.homeScreen.show();
                           loading = constants[1] != 0;
                        } catch (Exception parseError) {
                           // A parse failure shows a message and leaves loading set, so the next
                           // pass retries.
                           GameScreen2.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        }
                     } else {
                        // A status that does not match shows the server's next line as the
                        // message.
                        GameScreen2.showMessage(reader.readLine());
                     }
                  } catch (Throwable thrown) {
                     // The first failure is kept: if closing the socket then fails too, that error
                     // is attached to it as suppressed rather than replacing it.
                     primary = thrown;
                     throw thrown;
                  } finally {
                     if(isNotNull(socket)) {
                        if(primary != null) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              primary.addSuppressed(closeError);
                           }
                        } else {
                           socket.close();
                        }
                     }

                  }
               } catch (Exception e) {
                  // Connection and read failures print a trace and show a message, and the loop
                  // retries on its next pass.
                  e.printStackTrace();
                  GameScreen2.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
               }
            } catch (Exception ignored) {
            }
         } else {
            return;
         }
      }
   }

   // shared numbers: sizes, indices, action ids and the server port
   private static void initConstants() {
      // Indexes 19 to 22 are the button ids 1000 to 1003, 32 is the 20000 base for server ids and
      // 36 the port runNetworkLoop() connects to.
      constants = new int[37];
      constants[0] = -1;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 2;
      constants[4] = 5;
      constants[5] = 6;
      constants[6] = 4;
      constants[7] = 100;
      constants[8] = 170;
      constants[9] = 175;
      constants[10] = 128;
      constants[11] = 208;
      constants[12] = 126;
      constants[13] = 160;
      constants[14] = 250;
      constants[15] = 10;
      constants[16] = 8885;
      constants[17] = 320;
      constants[18] = 88;
      constants[19] = 1000;
      constants[20] = 1001;
      constants[21] = 1002;
      constants[22] = 1003;
      constants[23] = 3;
      constants[24] = 50;
      constants[25] = 35;
      constants[26] = 20;
      constants[27] = 28;
      constants[28] = 8;
      constants[29] = 45;
      constants[30] = 9;
      constants[31] = 12;
      constants[32] = 20000;
      constants[33] = 10001;
      constants[34] = 8882;
      constants[35] = 10004;
      constants[36] = 6666;
   }

   /**
    * Fills constants first because everything else reads them. Then it resets the buttons so the
    * next activate() rebuilds them, and loads the saved session pair, turning a missing value into
    * an empty string so that equals() calls elsewhere are not made on null.
    */
   public static void cinitclone() {
      initConstants();
      pendingToken = "";
      pendingKey = "";
      upButton = null;
      downButton = null;
      selectButton = null;
      backButton = null;
      cancelButton = null;
      buttonGroups = null;
      sessionToken = RecordStorage.readString(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
      sessionKey = RecordStorage.readString(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
      if(isNull(sessionToken)) {
         sessionToken = "";
      }

      if(isNull(sessionKey)) {
         sessionKey = "";
      }

      messages = new ServerList();
   }

   /**
    * Applies the stored server index when it lies in 0 to recordNames.length - 1, and otherwise
    * falls back to record 0. With four records, a stored 4 or -1 gives 0.
    */
   public static void randomTerrain() {
      pendingLevel = RecordStorage.readFlag(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
      if(isNonNegative(pendingLevel) && isAtMost(pendingLevel, MainMidlet.recordNames.length - constants[2])) {
         terrainAt(pendingLevel);
      } else {
         terrainAt(constants[1]);
      }
   }

   /**
    * Stops a running command, saves level and copies that record's value, flag and type into
    * MainMidlet. level must be a valid record index, since it is used to index the arrays
    * directly. Labels reload with 0, and the picker selects recordIds[level], which
    * runNetworkLoop() sets equal to the index.
    */
   public static void terrainAt(int level) {
      if(isTrue(CommandRunner.getInstance().isRunning()?1:0)) {
         CommandRunner.getInstance().stop();
      }

      pendingLevel = level;
      RecordStorage.saveInt(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), level);
      MainMidlet.clientId = MainMidlet.recordValues[pendingLevel];
      MainMidlet.limit = MainMidlet.recordFlags[pendingLevel];
      MainMidlet.phase = MainMidlet.recordTypes[pendingLevel];
      Labels.reload(constants[1]);
      GameScreen2.serverPicker.selected = MainMidlet.recordIds[pendingLevel];
   }

   /**
    * Comparison helpers used throughout the class. Booleans reach isTrue and isFalse as 1 or 0.
    */
   private static boolean isEqual(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean isAtLeast(int var0, int var1) {
      return var0 >= var1;
   }

   private static boolean isLess(int var0, int var1) {
      return var0 < var1;
   }

   private static boolean isAtMost(int var0, int var1) {
      return var0 <= var1;
   }

   private static boolean isGreater(int var0, int var1) {
      return var0 > var1;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   private static boolean isNull(Object var0) {
      return var0 == null;
   }

   private static boolean isTrue(int var0) {
      return var0 != 0;
   }

   private static boolean isFalse(int var0) {
      return var0 == 0;
   }

   private static boolean isNonNegative(int var0) {
      return var0 >= 0;
   }

   private static boolean isNegative(int var0) {
      return var0 < 0;
   }

   private static boolean isNotPositive(int var0) {
      return var0 <= 0;
   }

   private static boolean isPositive(int var0) {
      return var0 > 0;
   }

   private static boolean isNotEqual(int var0, int var1) {
      return var0 != var1;
   }

   /**
    * Both helpers return -1, 0 or 1 like a three-way compare. compareLongs(3, 0) is 1, which
    * isPositive() accepts.
    */
   private static int compareLongs(long var0, long var2) {
      return var0 < var2?-1:(var0 == var2?0:1);
   }

   private static int compareLongPair(long var0, long var2) {
      return var0 < var2?-1:(var0 == var2?0:1);
   }

   /**
    * Drops all static state, constants included. cinitclone() must run again before any method
    * that indexes constants or calls equals() on the tokens, since those would otherwise fail on
    * null.
    */
   public static void clears() {
      menuItems = null;
      sessionToken = null;
      sessionKey = null;
      pendingToken = null;
      pendingKey = null;
      upButton = null;
      downButton = null;
      selectButton = null;
      backButton = null;
      cancelButton = null;
      buttonGroups = null;
      pendingLevel = 0;
      loading = false;
      handshakeOk = false;
      messages = null;
      waitingForServer = false;
      constants = null;
   }
}
