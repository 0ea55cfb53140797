/*
 * Runs the pre-game menu screen: enter() lays out a panel and its rows, render() draws them,
 * update() and handleClicks() move the selection and trigger the button for the chosen row, and
 * those buttons call back into onResult() with a tag. The tag decides whether to authenticate with
 * saved or pending credentials, open the register screen, or build and apply the world list.
 * Static state (saved and pending credentials, button groups, the constant table, load flags) is
 * filled by cinitclone() from the static initializer and emptied again by clears().
 * runNetworkLoop() is a separate blocking loop that reads a world catalog and an item list from a
 * server, fills MainMidlet's parallel world arrays and then enters the menu screen; chooseWorld()
 * and setWorld() apply a stored or given index into those arrays.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A MultiplayerScreen that is also the ResultHandler for the row buttons and dialog buttons it
 * creates with itself as handler, so their tags arrive in onResult().
 */
public final class LoginScreen extends MultiplayerScreen implements ResultHandler {
   /**
    * Must run before render(), update() or handleClicks(), because it sets the panel geometry and
    * menuItems they read and builds the shared button groups on first use.
    */
   public void enter(){
      World.height = Game.screenHeight;
      if(Game.mode == (constants[3])) Game.setDifficulty(constants[1]);
      else Game.setDifficulty(ConstantTable.difficulty);
      super.enter();

      if(World.scene != null) World.scene = null;
      // Picks the difficulty for the next entry from the clock: currentTimeMillis() is positive,
      // so the remainder by 9 is 0 to 8, and two of those values are replaced by constants[6].
      ConstantTable.difficulty =(byte)(System.currentTimeMillis()%9);
      if(ConstantTable.difficulty == constants[4] || ConstantTable.difficulty == constants[5]) {
         ConstantTable.difficulty =(byte)constants[6];
      }

      final LoginScreen screen=this;
      World.setActive(constants[2]!=0);
      World.scrollX = constants[7];

      panelWidth = constants[8];
      panelHeight = constants[9];

      // Small screens, matched by width or by a height bound, use a second panel size that
      // replaces the first one just set.
      if(Game.screenWidth == constants[10] || Game.screenHeight <= constants[11]) {
         screen.panelWidth = constants[12];
         screen.panelHeight = constants[13];
      }

      // Each offset subtracts the panel size divided by constants[3] from the screen size divided
      // by the same divisor; with a divisor of 2, a 240-pixel screen and a 200-pixel panel give
      // 120 - 100 = 20.
      screen.offsetX = (Game.screenWidth / constants[3]) - (screen.panelWidth / constants[3]);
      screen.offsetY = Game.screenHeight / constants[3] - (screen.panelHeight / constants[3]);
      // Very short screens move the panel up further by constants[15].
      if(Game.screenHeight <= constants[14]) {
         screen.offsetY -= constants[15];
      }



      // The right soft key is routed to Game.handler rather than this screen, so its tag never
      // reaches onResult() here; no left soft key is shown.
      screen.rightPiece = new Button(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))), Game.handler, constants[16], null);
      screen.leftPiece = null;
      // Touch screens start with selectedIndex at constants[0], which fails every range check in
      // update() and handleClicks() (they need an index above constants[0]), so no row is active
      // until one is tapped; key devices start on row constants[1].
      screen.selectedIndex= constants[0];
      if(!Game.touchScreen)         screen.selectedIndex= constants[1];
      // On wide touch screens the right soft key is moved to a fixed distance past the screen's
      // width divided by constants[3].
      if(Game.touchScreen && Game.screenWidth >= constants[17]) screen.rightPiece.posX = Game.screenWidth / constants[3] + constants[18];


      // The buttons are static and built only once, so every later enter() reuses them; touch
      // screens get empty labels, key devices a select label.
      if(firstButton == null) {
         firstButton = new Button(Game.touchScreen ? "" : Assets.selectLabel,      screen,   constants[19], null);
         secondButton = new Button(Game.touchScreen ? "" : Assets.selectLabel,              screen,        constants[20], null);
         fourthButton = new Button(Game.touchScreen ? "" : Assets.selectLabel,     screen,                constants[21], null);
         thirdButton = new Button(Game.touchScreen ? "" : Assets.selectLabel,     screen,                 constants[22], null);
         // Group constants[1] has three buttons and group constants[2] four, matching the three-
         // and four-entry menus set below, so row i of the menu activates button i of the group
         // chosen by whether any name is present.
         screen.buttonGroups = (new Button[][] { { firstButton, secondButton, fourthButton }, { thirdButton, firstButton, secondButton, fourthButton }});
      }


      // The four-entry menu adds a Continue row when a name is saved or still pending
      // registration.
      if((savedName != null && !savedName.equals("")) || !pendingName.equals("")) {
         screen.menuItems = (new String[] { Assets.continueLabel,  Assets.playLabel, Assets.registerLabel, Assets.serverLabel});
      }else{
         screen.menuItems = (new String[] {Assets.playLabel, Assets.registerLabel, Assets.serverLabel});
      }
     // Defaults to the first world, then takes the stored byte only when it is above constants[0]
     // and below the number of titles, so a missing or outdated value cannot index past the array.
     Game.worldList.selected = constants[1];
     MainMidlet.resourcePrefix = MainMidlet.titles[constants[1]];
      if(RecordStorage.getFirstByte(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))))    >  constants[0] && RecordStorage.getFirstByte(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")))) < MainMidlet.titles.length) {
         Game.worldList.selected = RecordStorage.getFirstByte(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
         MainMidlet.resourcePrefix = MainMidlet.titles[RecordStorage.getFirstByte(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))))];
      }

      // The generated code is written only when nothing is stored under that key, so it is created
      // on the first entry and kept from then on.
      if(RecordStorage.loadString(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))))    == null)      RecordStorage.saveText(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))), buildCode());
   }
   /**
    * Draws a full-screen fill, the background and the logo, then one bar per menu entry stacked at
    * a step of constants[25] pixels from offsetY + constants[24], and finally the soft keys and
    * the base screen.
    */
   public void render(ScaledGraphics g)
   {
      int n = this.offsetY + constants[24];
      g.setColor(constants[1]);
      g.fillRect(constants[1], constants[1], Game.screenWidth, Game.screenHeight);
      Game.drawBackground(g);

      g.drawImage(GameScreen.logo, Game.centerX-GameScreen.logo.getWidth() / constants[3], this.offsetY+constants[15] - GameScreen.logo.getHeight() / constants[3], constants[1]);
      // On key devices a world selection equal to constants[0] is moved to constants[1] every
      // frame, so some world is always selected.
      if (!Game.touchScreen && Game.worldList.selected == constants[0]) Game.worldList.selected =     constants[1];

      for (int i = constants[1]; i<this.menuItems.length; i++) {
         g.setColor(Drawer.itemColor);
         g.fillRect(this.offsetX+constants[15], n+i*constants[25],     this.panelWidth-constants[26],  constants[27]);
         Drawer.drawFrame(this.offsetX+constants[15], n + i*constants[25],     this.panelWidth - constants[26],     constants[27], g);

         // The selected row is filled again in the highlight colour and framed again over its
         // normal bar.
         if (i == this.selectedIndex) {
            g.setColor(Drawer.highlightColor);
            g.fillRect(this.offsetX+constants[15], n+i*constants[25], this.panelWidth - constants[26], constants[27]);
            Drawer.drawFrame(this.offsetX+constants[15], n + i*constants[25],     this.panelWidth - constants[26],     constants[27], g);
         }
         if (i < this.menuItems.length) {
            // Without any name the server row is row constants[3]; with a name the Continue row
            // comes first, so the server row is found at constants[23] in the other branch.
            if (this.savedName.equals("") &&     this.pendingName.equals("")) {

               if (i == constants[3]) {
                  int stored = RecordStorage.getFirstByte(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
                  // none stored (-1) or past the list's end: the first world, as enter() takes it
                  String s2 = MainMidlet.names[stored > constants[0] && stored < MainMidlet.names.length ? stored : constants[1]];
                  Font.labelFont.drawString(g, this.menuItems[i] + s2, this.offsetX+this.panelWidth / constants[3],     n + i * constants[25] + constants[28], constants[3]);
               }else {
                  Font.labelFont.drawString(g, this.menuItems[i], this.offsetX+this.panelWidth / constants[3],     n + i * constants[25] + constants[28], constants[3]);
               }
            }else {
               // The Continue row appends a separator and the pending name if one exists;
               // otherwise it appends the saved name, unless that name starts with the prefix that
               // isOffline() also tests, in which case nothing is appended.
               if (i == constants[1]) {
                  Font.labelFont.drawString(g,
                       this.menuItems[i] + (!this.pendingName.equals("")     ? (StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")))) + this.pendingName : (this.savedName.startsWith(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))))) ? "" : (StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")))) + this.savedName),
                       this.offsetX+this.panelWidth / constants[3], n + i * constants[25] + constants[28], constants[3]);
               }else if (i == constants[23]) {
                  int stored = RecordStorage.getFirstByte(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
                  // none stored (-1) or past the list's end: the first world, as enter() takes it
                  String s2 = MainMidlet.names[stored > constants[0] && stored < MainMidlet.names.length ? stored : constants[1]];
                  Font.labelFont.drawString(g, this.menuItems[i] + s2, this.offsetX+this.panelWidth / constants[3],     n + i * constants[25] + constants[28], constants[3]);
               }else {
                  Font.labelFont.drawString(g, this.menuItems[i], this.offsetX+this.panelWidth / constants[3],     n + i * constants[25] + constants[28], constants[3]);
               }
            }
         }
      }

      // The countdown caption shows only while secondsLeft is above constants[1], the same bound
      // at which update() stops the timer.
      if (this.secondsLeft > constants[1]) Font.captionFont.drawStringOutlined(g, StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))) + this.secondsLeft + StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))),constants[4], constants[4], constants[1], Font.scoreFont);

      // Soft keys are hidden while a dialog is open.
      if (Game.dialog== null) {
         Drawer.drawSoftKeys(g, this.leftPiece, this.middlePiece, this.rightPiece);
      }
      // The base class draws after this screen, so what it draws lies on top of the menu.
      super.render(g);
   }
   /**
    * Keeps the middle soft key pointing at the button of the selected row, advances the scrolling
    * background and runs the countdown.
    */
   public void update()
   {
      // The group is chosen by the same no-name test as render(); an index outside the group
      // leaves middlePiece as it was.
      if(this.savedName.equals("") &&     this.pendingName.equals("")) {
         if (this.selectedIndex > constants[0] && this.selectedIndex < this.buttonGroups[constants[1]].length) {
            this.middlePiece = this.buttonGroups[constants[1]][this.selectedIndex];
         }
      }else if (this.selectedIndex > constants[0] && this.selectedIndex < this.buttonGroups[constants[2]].length) {
         this.middlePiece = this.buttonGroups[constants[2]][this.selectedIndex];
      }
      // The background moves by constants[2] per update and jumps back to constants[7] once it
      // passes constants[7] plus constants[23] screen widths.
      World.scrollX += constants[2];
      if (World.scrollX > constants[7] + Game.screenWidth * constants[23])
         World.scrollX =     constants[7];
      // Countdown of the timer started elsewhere; when it runs out the connection is reset
      if (this.timerActive && this.timerDeadline > 0L) {
         // The window is 31 seconds from timerDeadline, truncated to whole seconds: 12000 ms after
         // the deadline gives (31000 - 12000) / 1000 = 19, and 30500 ms gives 0.
         this.secondsLeft = (this.timerDeadline + 31000L - System.currentTimeMillis()) / 1000L;
         if (this.secondsLeft <= constants[1]) {
            // Zeroing timerDeadline makes the condition above fail until a new deadline is set,
            // and secondsLeft -1 keeps the caption hidden.
            this.timerActive = (constants[1]!=0);
            this.timerDeadline = 0L;
            this.secondsLeft = -1L;
            SocketFactory.reset();
         }
      }
      super.update();
   }
   /**
    * Moves the selection with keys, maps a click inside the panel to a row, activates that row's
    * button, and then clears input.
    */
   public void handleClicks()
   {
      // Decreasing the index below constants[1] wraps to the last menu entry; increasing it past
      // the last entry wraps back to constants[1].
      if (Game.keys[constants[3]] || Game.keys[constants[6]]) {
         this.selectedIndex -= constants[2];
         if (this.selectedIndex < constants[1]) this.selectedIndex = this.menuItems.length - constants[2];
      } else if (Game.keys[constants[28]]     || Game.keys[constants[5]]) {
         this.selectedIndex += constants[2];
         if (this.selectedIndex > this.menuItems.length - constants[2]) this.selectedIndex = constants[1];
      }
      // Only clicks inside the panel rectangle count; with a pointer the row is the click's
      // distance below offsetY + constants[29] divided by the row step, so 75 pixels down with
      // 35-pixel rows gives row 2.
      if (Game.clicked && Game.isPointerIn(this.offsetX+constants[15], this.offsetY+constants[29], this.panelWidth - constants[15], constants[8])) {
         if (Game.pointerUsed) this.selectedIndex = (Game.pointerY - (this.offsetY+constants[29])) / constants[25];
         if (this.savedName.equals("") &&     this.pendingName.equals("")) {
            if (this.selectedIndex > constants[0] && this.selectedIndex < this.buttonGroups[constants[1]].length) {
               this.buttonGroups[constants[1]][this.selectedIndex].activate();
            }
         }else if (this.selectedIndex > constants[0] && this.selectedIndex < this.buttonGroups[constants[2]].length) {
            this.buttonGroups[constants[2]][this.selectedIndex].activate();
         }
      }
      super.handleClicks();
      // Input is cleared only after both this screen and the base class have read it.
      Game.resetInput();
   }

   /**
    * Called before each authentication request: sets status constants[4] only when the socket
    * client is not running, and always shows the loading indicator.
    */
   private void refreshHud() {
      if (!SocketClient.getInstance().running) Game.setStatus(constants[4]);
      Game.showLoading();
   }

    /**
     * True for a non-null saved name that is empty or starts with a fixed prefix; onResult() also
     * checks that the name is not empty, so there only the prefix case triggers a confirmation
     * dialog.
     */
    public static boolean isOffline(){
      return savedName!=null && (savedName.startsWith(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")))) || savedName.equals(""));
   }

   // Builds a string of twelve random digits
   public static String buildCode() { String email = "";
      // Appends constants[31] random values drawn between constants[1] and constants[30], with no
      // separator; enter() stores the result once.
      for (int i = constants[1]; i < constants[31]; i++) {
         String code = Integer.toString(ConstantTables.randomInRange(constants[1], constants[30]));
         email += code;
      }
      return email;
   }
   /**
    * Tags at or above constants[32] come from the world buttons built in case 1002; smaller tags
    * select one of the fixed actions below.
    */
   public void onResult(int tag, Object data)
   {
      final int n = tag;
      // Tags from the world list carry the world index above a fixed offset
      if(n >= constants[32]) {
         // A running connection is closed before the world changes, so no open connection is left
         // from the previous world.
         if (SocketClient.getInstance().getRunning()) {
            SocketClient.getInstance().disconnect();
         }
         // Recovers the world index; a button built with i + constants[32] gives back i, which
         // indexes the parallel MainMidlet arrays filled by runNetworkLoop().
         final int l = n - constants[32];
         (Game.worldList).open = (constants[1]!=0);
         MainMidlet.resourcePrefix = MainMidlet.titles[l];
         MainMidlet.retryLimit = MainMidlet.sizes[l];
         MainMidlet.buildId = MainMidlet.flags[l];
         RecordStorage.saveByte(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))), l);
         Game.worldList.selected = l;
         return;
      }else switch (n) {
      default:
         return;
      // Continue: a saved name with the prefix asks for confirmation, with its continue button
      // routed back here under tag constants[33]; otherwise the request uses three fixed strings.
      case 1000:
         if(isOffline() && !savedName.equals("")){
            Game.showDialog(Assets.accountPrompt, new Button(Assets.continueLabel,this, constants[33], null), new Button(Assets.cancelLabel,Game.handler, constants[34], null));
         }else{
            refreshHud();
            PacketSender.getInstance().sendAuth(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))),StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))),StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
         }
         return;
      // A pending registration is promoted first: the pending name and password become the saved
      // pair, are written to storage and are then cleared, so the request below uses the new pair.
      case 1003:
         refreshHud();
         if(!pendingName.equals("")) {
            savedName = pendingName;
            savedPassword = pendingPassword;
            pendingName = "";
            pendingPassword = "";
            RecordStorage.saveText(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))), savedName);
            RecordStorage.saveText(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))), savedPassword);
         }
         PacketSender.getInstance().sendAuth(savedName,savedPassword,StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
         return;

      // Unlike case 1003, the request is sent first with fixed strings, and only then is a pending
      // name promoted to the saved pair.
      case 10001:
         refreshHud();
         PacketSender.getInstance().sendAuth(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))),StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))),StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
         if(!pendingName.equals("")) {
            savedName = pendingName;
            savedPassword = pendingPassword;
            pendingName = "";
            pendingPassword = "";
            RecordStorage.saveText(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))), savedName);
            RecordStorage.saveText(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))), savedPassword);
         }
         return;
      // Register: with a prefixed saved name and no pending registration, a dialog asks first and
      // routes its confirm button back here under tag constants[35]; otherwise the register screen
      // opens at once.
      case 1001:
         if(isOffline() &&  !savedName.equals("") && pendingName.equals(""))        Game.showDialog(Assets.accountPrompt, new Button(Assets.registerConfirmLabel,this,constants[35], null),new Button(Assets.cancelLabel,Game.handler, constants[34], null));
         else Game.registerScreen.enter();
         return;
      // Builds one button per world name whose tag is its index plus constants[32], so a pick
      // comes back through the first branch of this method.
      case 1002:
         final LoginScreen ls=this;
         final ItemList options = new ItemList();
         for (int i = constants[1]; i < MainMidlet.names.length; i++)     options.addElement(new Button(MainMidlet.names[i], ls, i+constants[32], null));
         (Game.worldList).setItems(options);
         // On key devices the stored world is preselected when the stored byte is not constants[0]
         // and lies within ids.
         if (RecordStorage.getFirstByte(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))))        != constants[0] && RecordStorage.getFirstByte(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")))) < MainMidlet.ids.length && (!Game.touchScreen)) Game.worldList.selected = MainMidlet.ids[RecordStorage.getFirstByte(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))))];
         return;
      // The dialog is removed before the register screen opens, so it is not left showing over
      // that screen.
      case 10004:
         Game.dialog = null;
         Game.registerScreen.enter();
         return;
      }
   }

    // Connects to the server, reads the news block, the item list and the world list
    public static void runNetworkLoop() {
      while (!loaded) {
         try {
            // After the first handshake has been written, retryRequested stops later passes from
            // showing the connecting screen again.
            if (!retryRequested) {
               Game.showConnecting();
            }
            Thread.sleep(3120L);
            String host = StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")));
            int port = constants[36];
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream out = socket.getOutputStream();
               // The autoflush flag makes println() flush the handshake as soon as it is written.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2]!=0);
               InputStream in = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = constants[1]!=0;
               if (!authenticated) {
                  writer.println(GameScreen.handshake);
                  retryRequested = (constants[2]!=0);
               }
               // A closed stream makes readLine() return null, and trim() then throws, which the
               // outer catch turns into a message and a new pass.
               String status = reader.readLine();
               authenticated = status.trim().equals(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
               // A wrong status line is followed by a message line, which is shown before the next
               // pass.
               if (!authenticated) {
                  Game.showMessage(reader.readLine());
                  continue;
               }
               String header = reader.readLine();
               // The line after the header gives how many body lines follow; each is appended with
               // a separator, and a non-numeric count throws into the outer catch.
               int bytes = Integer.parseInt(reader.readLine());
               StringBuffer body = new StringBuffer();
               for (int i = constants[1]; i < bytes; i++) {
                  body.append(reader.readLine()).append(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
               }
               // The footer, the catalog line and the item list line must come in exactly this
               // order after the body.
               String footer = reader.readLine();
               String catalogLine = reader.readLine();
               String listContent = reader.readLine();
               String[] items = CommandProcessor.split(listContent , StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
               Game.dialog = null;

               try {
                  // Each catalog entry is trimmed and split into at least four fields: name,
                  // title, a short size and a byte flag; a missing field or a bad number throws
                  // into the catch below.
                  String[] rawNames = CommandProcessor.split(catalogLine,StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
                  MainMidlet.names = new String[rawNames.length];
                  MainMidlet.titles = new String[rawNames.length];
                  MainMidlet.sizes = new short[rawNames.length];
                  MainMidlet.flags = new byte[rawNames.length];
                  MainMidlet.ids = new int[rawNames.length];

                  for (int i = constants[1]; i < rawNames.length; i++) {
                     String[] parts = CommandProcessor.split(rawNames[i].trim(),StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
                     MainMidlet.names[i] = parts[constants[1]];
                     MainMidlet.titles[i] = parts[constants[2]];
                     MainMidlet.sizes[i] = Short.parseShort(parts[constants[3]]);
                     MainMidlet.flags[i] = Byte.parseByte(parts[constants[23]]);
                     // ids is the identity map, so setWorld() and case 1002 select the list entry
                     // with the same index as the world.
                     MainMidlet.ids[i] = i;
                  }
                  // The log lines and the item list are kept only once the whole table has been
                  // read, so a pass that fails adds nothing that the next pass adds again.
                  ConnectScreen.log.addElement(header);
                  ConnectScreen.log.addElement(body.toString());
                  ConnectScreen.log.addElement(footer);
                  for (int j = constants[1]; j < items.length; j++) {
                     String item = items[j];
                     itemList.addElement(item.trim());
                  }
                  // Saves the catalog, refreshes and enters the menu screen before setting loaded,
                  // which ends the loop.
                  MainMidlet.saveCatalog();
                  RecordStorage.decodeAndLog();
                  Game.refresh();
                  Game.menuScreen.enter();
                  loaded = (constants[2]!=0);
               } catch (Exception parseError) {
                  Game.showMessage(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
               }
            } catch (Exception e) {
               // Connection, handshake and read failures print their trace, show a message and
               // fall through to the next pass.
               e.printStackTrace();
               Game.showMessage(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
            }
         } catch (Exception ignored) {
         }
      }
   }


   /**
    * Panel size and top-left corner, set by enter() and used by render() for drawing and by
    * handleClicks() for hit testing.
    */
   private int panelWidth;
   private int panelHeight;
   private int offsetX;
   private int offsetY;

   /**
    * Static, so every instance shares the menu built by the last enter().
    */
   private static String[] menuItems;

   /**
    * The countdown in update() runs only while timerActive holds and timerDeadline is above zero.
    */
   public boolean timerActive = constants[1] != 0;
   public long timerDeadline = 0L;
   private long secondsLeft = -1L;
   /**
    * Saved credentials come from storage in cinitclone(); pending credentials are promoted into
    * them by cases 1003 and 10001 and then reset to empty.
    */
   public static String savedName;
   public static String savedPassword;
   public static String pendingName;
   public static String pendingPassword;
   private static Button fifthButton;
   /**
    * Two rows of buttons, one for the menu without a name and one for the menu with Continue; set
    * up in enter().
    */
   private static Button[][] buttonGroups;
   private static int worldIndex;
   /**
    * Set only after a full successful pass of runNetworkLoop(), which it ends.
    */
   public static boolean loaded;
   public static boolean authenticated;
   public static ItemList itemList;
   /**
    * Set after the first handshake and left set for every later pass.
    */
   public static boolean retryRequested;
   /**
    * Filled by initConstants() in the static initializer and read by every method and by the
    * selectedIndex initializer, so it must be filled before an instance is created.
    */
   private static int[] constants;

   private int selectedIndex = constants[0];
    private static Button firstButton;
    private static Button fourthButton;
    private static Button thirdButton;
   private static Button secondButton;





   static { Static.regClass(110);
      cinitclone();
   }

    /**
     * Puts the static state back to its starting values; the saved name and password are read from
     * storage and turned into empty strings when missing, because render(), update() and
     * handleClicks() call equals() on them.
     */
    public static void cinitclone() {
      initConstants();

      pendingName = "";
      pendingPassword = "";
      firstButton = secondButton = thirdButton = fourthButton = fifthButton = null;
      buttonGroups = null;

      savedName = RecordStorage.loadString(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
      savedPassword = RecordStorage.loadString(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));

      if (savedName == null) savedName = "";

      if (savedPassword == null) savedPassword = "";
      itemList = new ItemList();
   }

   /**
    * A stored byte that is negative or above the last name index falls back to world constants[1];
    * with five names, a stored 7 or -1 gives the fallback and a stored 3 gives world 3.
    */
   public static void chooseWorld() {
      worldIndex = RecordStorage.getFirstByte(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))));
      if (!isNonNegative(worldIndex) || !isAtMost(worldIndex, MainMidlet.names.length - constants[2])) {
         setWorld(constants[1]);
      } else {
         setWorld(worldIndex);
      }
   }

   /**
    * Closes any running connection, stores the index, copies that world's title, size and flag
    * into MainMidlet, reloads assets and selects it in the world list.
    */
   public static void setWorld(final int n) {
      if (SocketClient.getInstance().getRunning()) {
         SocketClient.getInstance().disconnect();
      }

      worldIndex = n;

      RecordStorage.saveByte(StringCodec.decryptBlowfish(StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", "")),StringCodec.removeEdgeQuotes(StringCodec.decryptBlowfish("", ""))), n);

      MainMidlet.resourcePrefix = MainMidlet.titles[LoginScreen.worldIndex];

      MainMidlet.retryLimit = MainMidlet.sizes[LoginScreen.worldIndex];

      MainMidlet.buildId = MainMidlet.flags[LoginScreen.worldIndex];
      Assets.reload(constants[1]);

      Game.worldList.selected =     MainMidlet.ids[LoginScreen.worldIndex];
   }
    /**
     * Builds the 37-entry table read throughout this class; each entry is computed once here.
     */
    private static void initConstants(){constants = new int[37];
      constants[0] = -" ".length();
      constants[1] = " ".length() << ("   ".length() << " ".length()) & ~ (" ".length() << ("   ".length() << " ".length()));
      constants[2] = " ".length();
      constants[3] = " ".length() << " ".length();
      constants[4] = 0x6d ^ 0x68;
      constants[5] = "   ".length() << " ".length();
      constants[6] = " ".length() << (" ".length() << " ".length());
      constants[7] = ((0x90 ^ 0x9f) << (" ".length() << " ".length()) ^ (0x9a ^ 0xbf)) << (" ".length() << " ".length());
      constants[8] = (0x65 ^ 0x6a ^ (0xa7 ^ 0x8a) << " ".length()) << " ".length();
      constants[9] = 46 + 111 - 62 + 80;
      constants[10] = " ".length() << (0x95 ^ 0x92);
      constants[11] = (0x26 ^ 0x2b) << (" ".length() << (" ".length() << " ".length()));
      constants[12] = (69 + 113 - 122 + 91 ^ (0xb3 ^ 0xa6) << "   ".length()) << " ".length();
      constants[13] = ((0x9e ^ 0x83) << " ".length() ^ (0xaf ^ 0x90)) << (0x2c ^ 0x5b ^ (0xf8 ^ 0xc1) << " ".length());
      constants[14] = (0x3a ^ 0x47) << " ".length();
      constants[15] = (0x60 ^ 0x65) << " ".length();
      constants[16] = 396 + 7361 - 3425 + 4553;
      constants[17] = (0x75 ^ 0x38 ^ (0x84 ^ 0x8d) << "   ".length()) << ("   ".length() << " ".length());
      constants[18] = ((0x55 ^ 0x48) << " ".length() ^ (0x3c ^ 0xd)) << "   ".length();
      constants[19] =     (147 + 37 - 27 + 72 ^ (0x78 ^ 0x6b) << "   ".length()) << "   ".length();
      constants[20] = 941 + 229 - 357 + 188;
      constants[21] = (0xb5 ^ 0xa2) + (199 + 163 - 146 + 7 << " ".length()) - ((0x61 ^ 0x24) << " ".length()) + ((0x35 ^ 0x60) << " ".length()) << " ".length();
      constants[22] = 27 + 980 - 474 + 470;
      constants[23] = "   ".length();
      constants[24] = (0xb6 ^ 0xaf) << " ".length();
      constants[25] = 0x62 ^ 0x41;
      constants[26] = (0x81 ^ 0x84) << (" ".length() << " ".length());
      constants[27] = (0 ^ 7) << (" ".length() << " ".length());
      constants[28] = " ".length() << "   ".length();
      constants[29] = (0x61 ^ 0x3c) << " ".length() ^ 12 + 16 - 18 + 141;
      constants[30] = 139 + 11 - 29 + 84 ^ (0x73 ^ 0x42) << (" ".length() << " ".length());
      constants[31] = "   ".length() << (" ".length() << " ".length());
      constants[32] =     ("   ".length() << (0x21 ^ 0x24)) + ((0x76 ^ 0x57) << (" ".length() << (" ".length() << " ".length())))     - ((0xee ^ 0x8b) << " ".length()) + (124 + 102 - 49 + 26) << ((6 ^ 0x3f) << " ".length() ^     (0x52 ^ 0x25));
      constants[33] = (953 + 1848 - 1560 + 748 << (" ".length() <<     " ".length())) + (214 + 83 - 95 + 167) - (1869 + 2812 - 3291 + 1489 <<     " ".length()) + (3203 + 1758 - 1346 + 102 << " ".length());
      constants[34] = 119 + 3477 - -413 + 432 << " ".length();
      constants[35] = 979 + 2129 - 2192 + 1585 << (" ".length() << " ".length());
      constants[36] = (749 + 1527 - 2246 + 1619 << " ".length()) + (516 + 614 - 1092 + 907) - (915 + 1576 - 2178 + 2098) + (902 + 1054 - 730 + 275) << " ".length();
   }
    /**
     * Range helpers used only by chooseWorld().
     */
    private static boolean isAtMost(int n, int n2){return n <= n2;}
    private static boolean isNonNegative(int n){return n >= 0;}

    /**
     * Releases all static state, including the constant table; cinitclone() must run again before
     * the class is used, since every method reads constants and equals() is called on the names.
     */
    public static void clears() {
      menuItems = null;
      savedName = null;
      savedPassword = null;
      pendingName = null;
      pendingPassword = null;
      firstButton = null;
      secondButton = null;
      thirdButton = null;
      fourthButton = null;
      fifthButton = null;
      buttonGroups = null;
      worldIndex = 0;
      loaded = false;
      authenticated = false;
      itemList = null;
      retryRequested = false;
      constants = null;
   }
}
