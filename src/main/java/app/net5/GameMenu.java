/*
 * Drives the start menu. show() lays out a centred panel of three or four rows and render() draws
 * them over the game scene. processButtons() moves the highlight by keys or pointer, and the row's
 * button reaches onEvent, which logs in, opens a second screen, opens a level picker or promotes a
 * pending account. Static fields hold the stored account, a pending account, the shared buttons
 * and the level tables in AppMidlet, which tileForIndex, onEvent and runNetworkLoop all write.
 * runNetworkLoop repeats a socket handshake until the server's level table and message list
 * arrive. clears() then nulls every static field, so cinitclone has to run again before show or
 * render.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class GameMenu extends BaseScreen implements ResultCallback {

   /**
    * Panel size: show() sets 170 by 175, or 126 by 160 on narrow or short screens.
    */
   private int panelWidth;
   private int panelHeight2;
   /**
    * Top-left corner of the panel; show() derives it by centring the panel on the screen.
    */
   private int panelX;
   private int panelY;
   /**
    * Highlighted row, which indexes both menuItems and the active row of buttonGroups; -1 means no
    * highlight.
    */
   private int selectedIndex6 = -1;
   /**
    * Row labels: four when an account name is stored or pending, three otherwise.
    */
   private static String[] menuItems;
   /**
    * Stored account name and code, read from storage in cinitclone and replaced by "" when
    * missing, so equals calls on them work until clears() nulls them.
    */
   public static String savedName;
   public static String savedCode;
   /**
    * Account waiting to be stored; cases 1003 and 10001 of onEvent move it into savedName and
    * savedCode and then empty it.
    */
   public static String pendingName;
   public static String pendingCode;
   /**
    * Static, so show() builds the buttons once and later menu instances reuse them until
    * cinitclone or clears drops them.
    */
   private static MenuItem playButton;
   private static MenuItem optionsButton;
   private static MenuItem exitButton;
   private static MenuItem backButton;
   private static MenuItem quitButton;
   /**
    * Group 0 is used while no name is stored or pending and fires ids 1000, 1001 and 1002 for rows
    * 0 to 2; group 1 fires 1003 for row 0 and then 1000 to 1002 for rows 1 to 3.
    */
   private static MenuItem[][] buttonGroups;
   private static int levelIndex;
   /**
    * Set outside this code; onClick counts down only while waitingForServer is true and
    * lockTimestamp is positive.
    */
   public boolean waitingForServer = false;
   public long lockTimestamp = 0L;
   /**
    * Whole seconds left on the lock; render shows it only while it is positive, and -1 means no
    * countdown.
    */
   private long remainingSeconds = -1L;
   /**
    * Ends runNetworkLoop once the level table has been applied; clears() sets it back to false.
    */
   public static boolean levelsLoaded = false;
   public static boolean authenticated = false;
   /**
    * Receives each trimmed word of the last line of the server reply in runNetworkLoop.
    */
   public static ServerLink5 messages;
   /**
    * Set after the request line is first written, which stops runNetworkLoop calling
    * GameCanvas.runNetworkLoop on later passes.
    */
   public static boolean helloSent;

   static {
      Static.regClass(110);
      // Runs on class load and sets the static state that clears() later nulls.
      cinitclone();
   }

   /**
    * Empties the pending account and drops the buttons so the next show() builds them again. It
    * also reloads the stored name and code and starts a new message list.
    */
   public static void cinitclone() {
      pendingName = "";
      pendingCode = "";
      playButton = null;
      optionsButton = null;
      exitButton = null;
      backButton = null;
      quitButton = null;
      buttonGroups = null;
      savedName = Messages.loadString(StringDecoder.decryptBlowfish(
            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
      savedCode = Messages.loadString(StringDecoder.decryptBlowfish(
            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
      // Storage returns null when no name has been saved; later code calls equals on these fields,
      // so they must not stay null.
      if (savedName == null) {
         savedName = "";
      }
      if (savedCode == null) {
         savedCode = "";
      }
      messages = new ServerLink5();
   }

   /**
    * Reads the stored level and applies it, falling back to level 0 when it is out of range: -1
    * when nothing is stored, or 7 when names has 5 entries, both give 0.
    */
   public static void randomTile() {
      levelIndex = Messages
            .readFlag(StringDecoder.decryptBlowfish(
                  StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
      if (levelIndex < 0 || levelIndex > AppMidlet.names.length - 1)
         tileForIndex(0);
      else
         tileForIndex(levelIndex);
   }

   /**
    * Drops any server connection, stores the index and copies that level's row of the AppMidlet
    * tables into notice, seed and tag. The index is not checked, so it must be valid for values,
    * sizes, kinds and ids.
    */
   public static void tileForIndex(int index) {
      if (ServerConnection.getInstance().isConnected())
         ServerConnection.getInstance().disconnect();
      levelIndex = index;
      Messages.saveByte(
            StringDecoder.decryptBlowfish(
                  StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))),
            index);
      AppMidlet.notice = AppMidlet.values[levelIndex];
      AppMidlet.seed = AppMidlet.sizes[levelIndex];
      AppMidlet.tag = AppMidlet.kinds[levelIndex];
      Resources.setIndex(0);
      GameCanvas.player.selected = AppMidlet.ids[levelIndex];
   }

   /**
    * Prepares the menu each time it is shown, in this order: layout, a random map style, panel
    * geometry, soft key and buttons, row labels, the stored level, and a stored code.
    */
   @Override
   public final void show() {
      World.viewHeight = GameCanvas.screenHeight;
      if (GameCanvas.layoutMode == 2) {
         GameCanvas.loadLayout(0);
      } else {
         GameCanvas.loadLayout(MapRenderer.styleIndex);
      }

      super.show();
      // Drops any world view left from an earlier screen.
      if (World.view != null) {
         World.view = null;
      }

      // Picks a style from the clock modulo 9, giving 0 to 8, and maps 5 and 6 to 4. For example,
      // a millisecond count ending so that the remainder is 6 yields 4, so style 4 is three times
      // as likely as the others.
      MapRenderer.styleIndex = (byte) ((int) (System.currentTimeMillis() % 9L));
      if (MapRenderer.styleIndex == 5 || MapRenderer.styleIndex == 6) {
         MapRenderer.styleIndex = (byte) 4;
      }

      World.setActive(true);
      World.scrollOffset = 100;
      this.panelWidth = 170;
      this.panelHeight2 = 175;
      // A 128-pixel-wide screen or one at most 208 pixels high gets the smaller panel.
      if (GameCanvas.screenWidth == 128 || GameCanvas.screenHeight <= 208) {
         this.panelWidth = 126;
         this.panelHeight2 = 160;
      }

      // On a 240 by 320 screen with the large panel this gives panelX 120 - 85 = 35 and panelY 160
      // - 87 = 73.
      this.panelX = GameCanvas.screenWidth / 2 - this.panelWidth / 2;
      this.panelY = GameCanvas.screenHeight / 2 - this.panelHeight2 / 2;
      // Screens up to 250 pixels high raise the panel 10 pixels more.
      if (GameCanvas.screenHeight <= 250) {
         this.panelY -= 10;
      }

      // The right soft key reports id 8885 to GameCanvas.instance, not to this menu.
      rightSoftKey = new MenuItem(StringDecoder.decryptBlowfish(
            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))),
            GameCanvas.instance, 8885, (MenuItem) null);
      leftSoftKey = null;
      // Touch screens start with no row highlighted; key-driven screens start on row 0.
      this.selectedIndex6 = -1;
      if (!GameCanvas.touchEnabled) {
         this.selectedIndex6 = 0;
      }

      // On touch screens at least 320 pixels wide, the right soft key moves 88 pixels right of the
      // centre.
      if (GameCanvas.touchEnabled && GameCanvas.screenWidth >= 320) {
         rightSoftKey.posX = GameCanvas.screenWidth / 2 + 88;
      }

      if (playButton == null) {
         // On touch screens the buttons get no label, because rows are chosen by pointer.
         String label = GameCanvas.touchEnabled ? "" : Resources.labelSelect;
         playButton = new MenuItem(label, this, 1000, (MenuItem) null);
         label = GameCanvas.touchEnabled ? "" : Resources.labelSelect;
         optionsButton = new MenuItem(label, this, 1001, (MenuItem) null);
         label = GameCanvas.touchEnabled ? "" : Resources.labelSelect;
         backButton = new MenuItem(label, this, 1002, (MenuItem) null);
         label = GameCanvas.touchEnabled ? "" : Resources.labelSelect;
         exitButton = new MenuItem(label, this, 1003, (MenuItem) null);
         MenuItem[][] groups = new MenuItem[2][];
         groups[0] = new MenuItem[]{playButton, optionsButton, backButton};
         groups[1] = new MenuItem[]{exitButton, playButton, optionsButton, backButton};
         buttonGroups = groups;
      }

      // Parsed as (stored name non-null and non-empty) or (pending name non-empty); either one
      // adds the leading account row.
      if (savedName != null && !savedName.equals("") || !pendingName.equals("")) {
         menuItems = new String[]{Resources.labelPlay2, Resources.labelOptions2, Resources.labelBack2,
               Resources.labelExit2};
      } else {
         menuItems = new String[]{Resources.labelOptions2, Resources.labelBack2, Resources.labelExit2};
      }

      // Level 0 is the default, and a stored level replaces it only when it lies from 0 to
      // values.length - 1.
      GameCanvas.player.selected = 0;
      AppMidlet.notice = AppMidlet.values[0];
      if (Messages.readFlag(StringDecoder.decryptBlowfish(
            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")))) > -1
            && Messages.readFlag(StringDecoder.decryptBlowfish(
                  StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")))) < AppMidlet.values.length) {
         GameCanvas.player.selected = Messages.readFlag(StringDecoder.decryptBlowfish(
               StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
         AppMidlet.notice = AppMidlet.values[Messages
               .readFlag(StringDecoder.decryptBlowfish(
                     StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))))];
      }

      // A device without a stored code gets a new one from generateCode, so later reads find a
      // value.
      if (Messages.loadString(StringDecoder.decryptBlowfish(
            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")))) == null) {
         Messages.saveString(StringDecoder.decryptBlowfish(
               StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))), generateCode());
      }

   }

   /**
    * Paints black, then the scene, then the overlay centred on tileWidth and 10 pixels below the
    * panel top, then one 28-pixel bar per row every 35 pixels. With panelY 73, row 2 starts at 73
    * + 50 + 70 = 193.
    */
   @Override
   public final void render(ScaledGraphics g) {
      g.setColor(0);
      g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.renderScene(g);
      g.drawImage(MainCanvas.overlayImage,
            GameCanvas.tileWidth - MainCanvas.overlayImage.getWidth() / 2,
            this.panelY + 10 - MainCanvas.overlayImage.getHeight() / 2, 0);
      // Without touch, a cleared level selection goes back to 0.
      if (!GameCanvas.touchEnabled && GameCanvas.player.selected == -1) {
         GameCanvas.player.selected = 0;
      }

      int top = this.panelY + 50;
      int row = 0;

      for (; row < menuItems.length; ++row) {
         g.setColor(DrawUtil.normalColor);
         g.fillRect(this.panelX + 10, top + row * 35, this.panelWidth - 20, 28);
         DrawUtil.drawBox(this.panelX + 10, top + row * 35, this.panelWidth - 20, 28, g);
         // The highlighted bar is painted again in the selected colour over its normal fill.
         if (row == this.selectedIndex6) {
            g.setColor(DrawUtil.selectedColor);
            g.fillRect(this.panelX + 10, top + row * 35, this.panelWidth - 20, 28);
            DrawUtil.drawBox(this.panelX + 10, top + row * 35, this.panelWidth - 20, 28, g);
         }

         if (row < menuItems.length) {
            // Without a stored or pending name the rows are three, and row 2 gets the current
            // level's name appended.
            if (savedName.equals("") && pendingName.equals("")) {
               if (row == 2) {
                  int level = Messages
                        .readFlag(StringDecoder.decryptBlowfish(
                              StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                  // none stored (-1) or past the list's end: the first level, as show() takes it
                  String levelName = AppMidlet.names[level > -1 && level < AppMidlet.names.length ? level : 0];
                  BitmapFont.menuFont.drawString(g,
                        menuItems[row] + levelName, this.panelX + this.panelWidth / 2,
                        top + row * 35 + 8, 2);
               } else {
                  BitmapFont.menuFont.drawString(g, menuItems[row],
                        this.panelX + this.panelWidth / 2, top + row * 35 + 8, 2);
               }
            } else if (row == 0) {
               BitmapFont font = BitmapFont.menuFont;
               StringBuilder text = new StringBuilder(String.valueOf(menuItems[row]));
               String suffix = !pendingName.equals("")
                     ? StringDecoder.decryptBlowfish(
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))) + pendingName
                     : (savedName.startsWith(
                           StringDecoder.decryptBlowfish(
                                 StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                                 StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))))
                           ? "" : StringDecoder.decryptBlowfish(
                                 StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                                 StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))) + savedName);
               font.drawString(g, text.append(suffix).toString(), this.panelX + this.panelWidth / 2,
                     top + row * 35 + 8, 2);
            } else if (row == 3) {
               int level = Messages
                     .readFlag(StringDecoder.decryptBlowfish(
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
               // none stored (-1) or past the list's end: the first level, as show() takes it
               String levelName = AppMidlet.names[level > -1 && level < AppMidlet.names.length ? level : 0];
               BitmapFont.menuFont.drawString(g,
                     menuItems[row] + levelName, this.panelX + this.panelWidth / 2,
                     top + row * 35 + 8, 2);
            } else {
               BitmapFont.menuFont.drawString(g, menuItems[row],
                     this.panelX + this.panelWidth / 2, top + row * 35 + 8, 2);
            }
         }
      }

      // Draws the lock countdown in the top-left corner with its leading and trailing text.
      if (remainingSeconds > 0L) {
         BitmapFont.noticeFont.drawStringOutlined(g,
               StringDecoder.decryptBlowfish(
                     StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")))
                     + remainingSeconds + StringDecoder.decryptBlowfish(
                     StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))),
               5, 5, 0, BitmapFont.outlineFont);
      }

      // Soft keys are hidden while a dialog is open.
      if (GameCanvas.activeDialog == null) {
         DrawUtil.drawButtons(g, leftSoftKey, centerSoftKey, rightSoftKey);
      }

      super.render(g);
   }

   /**
    * Each call points the centre soft key at the highlighted row's button, advances the background
    * scroll and updates the lock countdown, in that order.
    */
   @Override
   public final void onClick() {
      if (savedName.equals("") && pendingName.equals("")) {
         // The index is checked against the group's length, so -1 leaves the previous centre key.
         if (this.selectedIndex6 > -1 && this.selectedIndex6 < buttonGroups[0].length) {
            centerSoftKey = buttonGroups[0][this.selectedIndex6];
         }
      } else if (this.selectedIndex6 > -1 && this.selectedIndex6 < buttonGroups[1].length) {
         centerSoftKey = buttonGroups[1][this.selectedIndex6];
      }

      World.scrollOffset += 1;
      // The offset climbs by 1 per call and wraps to 100. On a 240-pixel screen it wraps after
      // passing 820.
      if (World.scrollOffset > GameCanvas.screenWidth * 3 + 100) {
         World.scrollOffset = 100;
      }

      // counts down the 31 second lock and releases it when it runs out
      if (this.waitingForServer && this.lockTimestamp > 0L) {
         // Integer division: 10500 ms after the lock gives (31000 - 10500) / 1000 = 20. At 30500
         // ms it gives 0, so the lock releases once fewer than 1000 ms remain.
         this.remainingSeconds = (this.lockTimestamp + 31000L - System.currentTimeMillis()) / 1000L;
         if (this.remainingSeconds <= 0L) {
            this.waitingForServer = false;
            this.lockTimestamp = 0L;
            this.remainingSeconds = -1L;
            // Whatever SocketHelper holds back is sent once the lock is released.
            SocketHelper.sendPending();
         }
      }

      super.onClick();
   }

   @Override
   public final void processButtons() {
      // Key states 2 or 4 move up and 8 or 6 move down, each wrapping. With three rows, up from
      // row 0 goes to row 2.
      if (GameCanvas.keyStates[2] || GameCanvas.keyStates[4]) {
         --this.selectedIndex6;
         if (this.selectedIndex6 < 0) {
            this.selectedIndex6 = menuItems.length - 1;
         }
      } else if (GameCanvas.keyStates[8] || GameCanvas.keyStates[6]) {
         ++this.selectedIndex6;
         if (this.selectedIndex6 > menuItems.length - 1) {
            this.selectedIndex6 = 0;
         }
      }

      // The hit area starts 45 pixels below the panel top and is 170 pixels tall. A held pointer
      // picks the row as (cursorY - (panelY + 45)) / 35, so a pointer 80 pixels in selects row 2.
      if (GameCanvas.pointerActive
            && GameCanvas.isPointerIn(this.panelX + 10, this.panelY + 45, this.panelWidth - 10, 170)) {
         if (GameCanvas.pointerHeld) {
            this.selectedIndex6 = (GameCanvas.cursorY - (this.panelY + 45)) / 35;
         }

         // Fires the button for the row in the group that matches the current layout, skipping -1
         // and rows past the group's end.
         if (savedName.equals("") && pendingName.equals("")) {
            if (this.selectedIndex6 > -1 && this.selectedIndex6 < buttonGroups[0].length) {
               buttonGroups[0][this.selectedIndex6].click();
            }
         } else if (this.selectedIndex6 > -1 && this.selectedIndex6 < buttonGroups[1].length) {
            buttonGroups[1][this.selectedIndex6].click();
         }
      }

      super.processButtons();
      GameCanvas.clearFlags();
   }

   /**
    * Sets state 5 when no connection is open, then shows the confirmation screen; every login path
    * in onEvent calls it first.
    */
   private void resetScreen() {
      if (!ServerConnection.getInstance().connected) {
         GameCanvas.setState(5);
      }

      GameCanvas.showConfirm();
   }

   /**
    * True for an empty stored name or one starting with the tested prefix; a null name gives
    * false.
    */
   public static boolean isTrialMode() {
      return savedName != null
            && (savedName.startsWith(StringDecoder.decryptBlowfish(
                  StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))))
            || savedName.equals(""));
   }

   /**
    * Builds a code from twelve results of randomRange(0, 9) joined as text, so leading zeros such
    * as "04..." are kept.
    */
   public static String generateCode() {
      String code = "";

      for (int i = 0; i < 12; ++i) {
         String digit = Integer.toString(CodeTables.randomRange(0, 9));
         code = code + digit;
      }

      return code;
   }

   /**
    * Handles ids from the level picker, the menu buttons and the dialog buttons created here.
    */
   @Override
   public final void onEvent(int id, Object source) {
      // ids from 20000 upward pick a level from the level list
      if (id >= 20000) {
         if (ServerConnection.getInstance().isConnected()) {
            ServerConnection.getInstance().disconnect();
         }

         // The picker built in case 1002 gives names[i] id i + 20000, so 20003 selects level 3; no
         // bounds check is done here.
         int level = id - 20000;
         GameCanvas.player.open = false;
         AppMidlet.notice = AppMidlet.values[level];
         AppMidlet.seed = AppMidlet.sizes[level];
         AppMidlet.tag = AppMidlet.kinds[level];
         Messages.saveByte(StringDecoder.decryptBlowfish(
               StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))), level);
         GameCanvas.player.selected = level;
      } else {
         switch (id) {
            // A stored trial name gets a dialog whose first button sends id 10001 back here and
            // whose second sends 8882 to GameCanvas.instance; otherwise login goes ahead with
            // three constant strings.
            case 1000:
               if (isTrialMode() && !savedName.equals("")) {
                  GameCanvas.showDialog(Resources.confirmTitle,
                        new MenuItem(Resources.labelPlay2, this, 10001, (MenuItem) null),
                        new MenuItem(Resources.labelYes, GameCanvas.instance, 8882, (MenuItem) null));
               } else {
                  this.resetScreen();
                  PacketSender.getInstance().sendLogin(
                        StringDecoder.decryptBlowfish(
                              StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(
                              StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(
                              StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
               }
               break;
            // Same dialog rule, but only while nothing is pending; the dialog's id 10004 also ends
            // at the second screen.
            case 1001:
               if (isTrialMode() && !savedName.equals("") && pendingName.equals("")) {
                  GameCanvas.showDialog(Resources.confirmTitle,
                        new MenuItem(Resources.labelProceed, this, 10004, (MenuItem) null),
                        new MenuItem(Resources.labelYes, GameCanvas.instance, 8882, (MenuItem) null));
               } else {
                  GameCanvas.battleScreen.show();
               }
               break;
            // Lists every level name. Without touch, the list highlight moves to the stored level
            // when it is from 0 to ids.length - 1.
            case 1002: {
               GameMenu menu = this;
               ServerLink5 list = new ServerLink5();

               for (int i = 0; i < AppMidlet.names.length; ++i) {
                  list.addElement(new MenuItem(AppMidlet.names[i], menu, i + 20000, (MenuItem) null));
               }

               GameCanvas.player.showItems(list);
               if (Messages.readFlag(StringDecoder.decryptBlowfish(
                     StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")))) != -1
                     && Messages.readFlag(StringDecoder.decryptBlowfish(
                     StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")))) < AppMidlet.ids.length
                     && !GameCanvas.touchEnabled) {
                  GameCanvas.player.selected = AppMidlet.ids[
                        Messages.readFlag(StringDecoder.decryptBlowfish(
                              StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))))];
               }
               break;
            }
            // The pending account is promoted and saved before login, so sendLogin sends it.
            case 1003:
               this.resetScreen();
               if (!pendingName.equals("")) {
                  savedName = pendingName;
                  savedCode = pendingCode;
                  pendingName = "";
                  pendingCode = "";
                  Messages.saveString(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))), savedName);
                  Messages.saveString(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))), savedCode);
               }

               PacketSender.getInstance().sendLogin(savedName, savedCode,
                     StringDecoder.decryptBlowfish(
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
               break;
            // The constant login is sent first; any pending account is promoted only afterwards
            // and is not what this login uses.
            case 10001:
               this.resetScreen();
               PacketSender.getInstance().sendLogin(
                     StringDecoder.decryptBlowfish(
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))),
                     StringDecoder.decryptBlowfish(
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))),
                     StringDecoder.decryptBlowfish(
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
               if (!pendingName.equals("")) {
                  savedName = pendingName;
                  savedCode = pendingCode;
                  pendingName = "";
                  pendingCode = "";
                  Messages.saveString(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))), savedName);
                  Messages.saveString(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))), savedCode);
               }
               break;
            case 10004:
               // Closes the confirmation dialog before switching screens.
               GameCanvas.activeDialog = null;
               GameCanvas.battleScreen.show();
         }
      }

   }

   /**
    * Blocks its thread until the level table loads. Each pass waits 3120 ms, connects to port 6666
    * and sends the request line. A reply with the accepted status line carries a title, a count n,
    * n body lines, a footer, the level table line and the message line.
    */
   public static void runNetworkLoop() {
      while (!levelsLoaded) {
         try {
            // Until the request line has been written once, each pass first calls
            // GameCanvas.runNetworkLoop.
            if (!helloSent)
               GameCanvas.runNetworkLoop();
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(
                  StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")));
            int port = 6666;

            // The socket closes at the end of every pass, including the one that ends with
            // continue.
            try (Socket socket = SocketHelper.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), true);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = false;
               if (!authenticated) {
                  writer.println(MainCanvas.requestLine);
                  helloSent = true;
               }

               // A closed stream returns null here, and the resulting exception reaches the catch
               // below, which shows a status and retries on the next pass.
               String line = reader.readLine();
               authenticated = line.trim().equals(StringDecoder.decryptBlowfish(
                     StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
               if (authenticated) {
                  String title = reader.readLine();
                  // A count that is not a number also ends in the catch below.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for (int i = 0; i < lineCount; ++i) {
                     body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                  }

                  String footer = reader.readLine();
                  // line is reused for the level table, and the following line becomes the message
                  // words.
                  line = reader.readLine();
                  String[] words = ClientState.split(reader.readLine(), StringDecoder.decryptBlowfish(
                        StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                  GameCanvas.activeDialog = null;

                  try {
                     String[] parts = ClientState.split(line,
                           StringDecoder.decryptBlowfish(
                                 StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                                 StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                     // One entry per table part; each part splits into name, value, size and kind,
                     // and ids records the position. A size field "120" with a kind field "2"
                     // stores 120 and 2; values outside the short or byte range throw and go to
                     // the status below.
                     AppMidlet.names = new String[parts.length];
                     AppMidlet.values = new String[parts.length];
                     AppMidlet.sizes = new short[parts.length];
                     AppMidlet.kinds = new byte[parts.length];
                     AppMidlet.ids = new int[parts.length];

                     for (int i = 0; i < parts.length; ++i) {
                        String[] fields = ClientState.split(parts[i].trim(),
                              StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                        AppMidlet.names[i] = fields[0];
                        AppMidlet.values[i] = fields[1];
                        AppMidlet.sizes[i] = Short.parseShort(fields[2]);
                        AppMidlet.kinds[i] = Byte.parseByte(fields[3]);
                        AppMidlet.ids[i] = i;
                     }

                     // The report lines and the messages are kept only once the whole table has
                     // been read, so a pass that fails adds nothing that the next pass adds again.
                     MenuScreen.reportLines.addElement(title);
                     MenuScreen.reportLines.addElement(body.toString());
                     MenuScreen.reportLines.addElement(footer);

                     for (int i = 0; i < words.length; ++i) {
                        messages.addElement(words[i].trim());
                     }

                     // Saves the new tables, refreshes storage, starts the session and shows the
                     // menu screen. Setting levelsLoaded before continue makes the loop condition
                     // fail, ending the method.
                     AppMidlet.saveData();
                     Messages.refresh();
                     GameCanvas.initSession();
                     GameCanvas.menuScreen.show();
                     levelsLoaded = true;
                     continue;
                  } catch (Exception e) {
                     // A malformed table shows a status, and the loop tries again after the next
                     // wait.
                     GameCanvas.showStatus(StringDecoder.decryptBlowfish(
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
                  }
               } else {
                  // On a rejected status line, the line after it is shown as the status.
                  GameCanvas.showStatus(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showStatus(StringDecoder.decryptBlowfish(
                     StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeObfuscated(StringDecoder.decryptBlowfish("", ""))));
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Nulls every static field and resets the flags, so a later runNetworkLoop loads the levels
    * again and cinitclone must run before the menu is shown.
    */
   public static void clears() {
      menuItems = null;
      savedName = null;
      savedCode = null;
      pendingName = null;
      pendingCode = null;
      playButton = null;
      optionsButton = null;
      exitButton = null;
      backButton = null;
      quitButton = null;
      buttonGroups = null;
      levelIndex = 0;
      levelsLoaded = false;
      authenticated = false;
      messages = null;
      helloSent = false;
   }
}
