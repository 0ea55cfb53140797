/*
 * Runs a lobby menu screen and the client's first-connection loop. activate sizes a centered
 * panel, builds the buttons once and picks three or four row labels, depending on whether a stored
 * or pending server host exists. render, onUpdate and processInput share selectedRow and the same
 * two-row button table, so the highlighted row, the center soft key and the activated button
 * always agree. onEvent turns button ids into credential sends, world-map opening or a kind picker
 * whose choice is stored in Settings. networkLoop retries a socket handshake until it parses a
 * kind table into DataHelper and starts the battle screen.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Implements Callback so its own MenuItems send ids 1000 to 1003, 10001, 10004 and 20000 upward
 * back to onEvent.
 */
public final class LobbyScreen2 extends GameCanvas3 implements Callback {
  /**
   * Panel geometry is recomputed on every activate from the current screen size; render and
   * processInput both read it.
   */
  private int panelWidth;
  private int panelHeight;
  private int panelX;
  private int panelY;

  /**
   * A value of -1 means no row is highlighted (touch mode); key mode starts at 0.
   */
  private int selectedRow = -1;
  /**
   * Holds three or four entries, and its length sets both the render loop and the wrap-around in
   * processInput.
   */
  private static String[] menuLabels;
  public static String serverHost;
  public static String serverName;
  /**
   * When not empty, this value replaces serverHost on ids 1003 and 10001, and both values are then
   * persisted.
   */
  public static String pendingHost;
  public static String pendingName;
  private static MenuItem startButton;
  private static MenuItem optionsButton;
  private static MenuItem exitButton;
  private static MenuItem backButton;
  private static MenuItem helpButton;
  /**
   * Row 0 is used while serverHost and pendingHost are both empty, row 1 otherwise; selectedRow
   * indexes into the chosen row.
   */
  private static MenuItem[][] menuButtons;
  private static int selectedSession;
  /**
   * Set from outside this class; onUpdate turns the deadline into secondsLeft, which stays -1
   * while nothing is shown.
   */
  public boolean timerRunning = false;
  public long deadlineMillis = 0L;
  private long secondsLeft = -1L;
  /**
   * Once true, networkLoop stops retrying.
   */
  public static boolean sessionLoaded;
  public static boolean connected;
  public static ServerList messages;
  /**
   * Becomes true after the first request is written, and from then on suppresses the exit dialog
   * at the top of each pass.
   */
  public static boolean loginPending;

  static {
    Static.regClass(110);
    cinitclone();
  }

  /**
   * The two stored strings fall back to empty, because activate, render and onEvent call equals on
   * serverHost and pendingHost without a null check.
   */
  public static void cinitclone() {
    pendingHost = "";
    pendingName = "";
    startButton = null;
    optionsButton = null;
    exitButton = null;
    backButton = null;
    helpButton = null;
    menuButtons = null;
    serverHost = Settings.readString(Codec.decode(Codec.unwrap(Codec.decode("", "")),
        Codec.unwrap(Codec.decode("", ""))));
    serverName = Settings.readString(Codec.decode(Codec.unwrap(Codec.decode("", "")),
        Codec.unwrap(Codec.decode("", ""))));
    if (serverHost == null) {
      serverHost = "";
    }
    if (serverName == null) {
      serverName = "";
    }
    messages = new ServerList();
  }

  /**
   * A stored byte outside 0..names.length-1 falls back to kind 0; for example, with three names a
   * stored 5 selects kind 0.
   */
  public static void randomKind() {
    selectedSession = Settings.readByte(Codec.decode(Codec.unwrap(Codec.decode("", "")),
        Codec.unwrap(Codec.decode("", ""))));
    if (selectedSession >= 0 && selectedSession <= DataHelper.names.length - 1) {
      kindAt(selectedSession);
    } else {
      kindAt(0);
    }
  }

  /**
   * Any open link is closed before the kind changes. The index is then persisted, its value, size
   * and flag are copied into DataHelper's current fields, and assets are reloaded. session is not
   * range-checked here, so it must fit the values, sizes, flags and indices arrays.
   */
  public static void kindAt(int session) {
    if (ServerLink3.getInstance().isOpen()) {
      ServerLink3.getInstance().disconnect();
    }

    selectedSession = session;
    Settings.saveByte(Codec.decode(Codec.unwrap(Codec.decode("", "")),
        Codec.unwrap(Codec.decode("", ""))), session);
    DataHelper.currentValue = DataHelper.values[selectedSession];
    DataHelper.currentSize = DataHelper.sizes[selectedSession];
    DataHelper.currentFlag = DataHelper.flags[selectedSession];
    Assets.reload(0);
    GameCanvas.menu.selectedIndex = DataHelper.indices[selectedSession];
  }

  @Override
  public final void activate() {
    ScreenRegistry.viewHeight = GameCanvas.screenHeight;
    // View mode 2 falls back to view 0; otherwise the backdrop variant picked on the previous
    // activation is loaded.
    if (GameCanvas.viewMode == 2) {
      GameCanvas.loadViewMode(0);
    } else {
      GameCanvas.loadViewMode(Backdrop.variant);
    }

    super.activate();
    if (ScreenRegistry.pending != null) {
      ScreenRegistry.pending = null;
    }

    // The clock modulo 9 gives 0..8, and 5 and 6 map to 4, so those two never appear; for example,
    // millis ending in 1005 gives 1005 % 9 = 6, which becomes 4.
    Backdrop.variant = (byte) (int) (System.currentTimeMillis() % 9L);
    if (Backdrop.variant == 5 || Backdrop.variant == 6) {
      Backdrop.variant = (byte) 4;
    }

    ScreenRegistry.setActive(true);
    ScreenRegistry.scrollOffset = 100;
    // The default panel is 170 by 175; it shrinks to 126 by 160 on 128-wide screens or screens 208
    // or fewer pixels tall.
    panelWidth = 170;
    panelHeight = 175;
    if (GameCanvas.screenWidth == 128 || GameCanvas.screenHeight <= 208) {
      panelWidth = 126;
      panelHeight = 160;
    }

    // Centers the panel; for example, a 240-wide screen with a 170-wide panel gives panelX = 120 -
    // 85 = 35.
    panelX = GameCanvas.screenWidth / 2 - panelWidth / 2;
    panelY = GameCanvas.screenHeight / 2 - panelHeight / 2;
    if (GameCanvas.screenHeight <= 250) {
      panelY -= 10;
    }

    rightItem = new MenuItem(Codec.decode(Codec.unwrap(Codec.decode("", "")),
        Codec.unwrap(Codec.decode("", ""))), GameCanvas.instance, 8885, null);

    leftItem = null;
    selectedRow = -1;
    // Key navigation needs a highlighted row to move from, while touch starts with none.
    if (!GameCanvas.touchControls) {
      selectedRow = 0;
    }

    if (GameCanvas.touchControls && GameCanvas.screenWidth >= 320) {
      rightItem.posX = GameCanvas.screenWidth / 2 + 88;
    }

    // The buttons are built only once, until clears nulls them; on touch screens their labels are
    // blank because the rows draw the text.
    if (startButton == null) {
      startButton = new MenuItem(GameCanvas.touchControls ? "" : Assets.menuItemLabel, this, 1000, null);

      optionsButton = new MenuItem(GameCanvas.touchControls ? "" : Assets.menuItemLabel, this, 1001, null);

      backButton = new MenuItem(GameCanvas.touchControls ? "" : Assets.menuItemLabel, this, 1002, null);

      exitButton = new MenuItem(GameCanvas.touchControls ? "" : Assets.menuItemLabel, this, 1003, null);

      // Row 0: without a stored account, row 1: with the account entry first
      menuButtons = new MenuItem[][] {
        {startButton, optionsButton, backButton},

        {exitButton, startButton, optionsButton, backButton}};
    }

    // Four labels go with the four buttons of menuButtons[1], and three with menuButtons[0], so a
    // label's row always maps to a button.
    if ((serverHost != null && !serverHost.equals("")) || !pendingHost.equals("")) {
      menuLabels = new String[] {Assets.accountLabel, Assets.quickPlayLabel, Assets.worldLabel,
        Assets.serverLabel};
    } else {
      menuLabels = new String[] {Assets.quickPlayLabel, Assets.worldLabel, Assets.serverLabel};
    }

    GameCanvas.menu.selectedIndex = 0;
    DataHelper.currentValue = DataHelper.values[0];
    // A stored byte in 0..values.length-1 overrides the default selection; for example, a stored 2
    // with four values selects index 2 and values[2].
    if (Settings.readByte(Codec.decode(Codec.unwrap(Codec.decode("", "")),
        Codec.unwrap(Codec.decode("", "")))) > -1
      && Settings.readByte(Codec.decode(Codec.unwrap(Codec.decode("", "")),
        Codec.unwrap(Codec.decode("", "")))) < DataHelper.values.length) {
      GameCanvas.menu.selectedIndex = Settings.readByte(Codec.decode(Codec.unwrap(Codec.decode("", "")),
          Codec.unwrap(Codec.decode("", ""))));
      DataHelper.currentValue =
        DataHelper.values[Settings.readByte(Codec.decode(Codec.unwrap(Codec.decode("", "")),
            Codec.unwrap(Codec.decode("", ""))))];
    }

    // A fresh code is saved only when no string is stored yet, so it stays stable across
    // activations.
    if (Settings.readString(Codec.decode(Codec.unwrap(Codec.decode("", "")),
        Codec.unwrap(Codec.decode("", "")))) == null) {
      Settings.saveString(Codec.decode(Codec.unwrap(Codec.decode("", "")),
          Codec.unwrap(Codec.decode("", ""))), LobbyScreen2.randomCode());
    }
  }

  @Override
  public final void render(ScaledGraphics graphics) {
    graphics.setColor(0);
    graphics.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
    GameCanvas.paintHud(graphics);
    // The banner is centered horizontally on cellWidth and vertically on panelY + 10.
    graphics.drawImage(MainMenuScreen.bannerImage,
      GameCanvas.cellWidth - MainMenuScreen.bannerImage.getWidth() / 2,
      panelY + 10 - MainMenuScreen.bannerImage.getHeight() / 2,
      0);

    // Keeps key mode from rendering with no menu selection at all.
    if (!GameCanvas.touchControls && GameCanvas.menu.selectedIndex == -1) {
      GameCanvas.menu.selectedIndex = 0;
    }

    // Rows start 50 pixels below the panel top and are 28 high on a 35-pixel pitch; for example,
    // with panelY 20, row 2 starts at y = 70 + 70 = 140.
    int top = panelY + 50;
    for (int row = 0; row < menuLabels.length; ++row) {
      graphics.setColor(Drawer.buttonColor);
      graphics.fillRect(panelX + 10, top + row * 35, panelWidth - 20, 28);
      Drawer.drawFrame(panelX + 10, top + row * 35, panelWidth - 20, 28, graphics);
      if (row == selectedRow) {
        graphics.setColor(Drawer.highlightColor);
        graphics.fillRect(panelX + 10, top + row * 35, panelWidth - 20, 28);
        Drawer.drawFrame(panelX + 10, top + row * 35, panelWidth - 20, 28, graphics);
      }

      if (row < menuLabels.length) {
        // Without a host, row 2 appends the stored kind's name; with a host, row 0 appends host
        // text and row 3 appends the kind name.
        if (serverHost.equals("") && pendingHost.equals("")) {
          if (row == 2) {
            int stored = Settings.readByte(Codec.decode(Codec.unwrap(Codec.decode("", "")),
                Codec.unwrap(Codec.decode("", ""))));
            // none stored (-1) or past the list's end: the first kind, as activate() takes it
            String kindName = DataHelper.names[stored > -1 && stored < DataHelper.names.length ? stored : 0];
            GameFont.menuFont.drawString(graphics, menuLabels[row] + kindName,
                panelX + panelWidth / 2, top + row * 35 + 8, 2);
          } else {
            GameFont.menuFont.drawString(graphics, menuLabels[row],
                panelX + panelWidth / 2, top + row * 35 + 8, 2);
          }
        } else if (row == 0) {
          String suffix;
          // A pending host takes priority over the stored one. A stored host that starts with the
          // prefix also tested by isLocalMode gets no suffix.
          if (!pendingHost.equals("")) {
            suffix = Codec.decode(Codec.unwrap(Codec.decode("", "")),
                Codec.unwrap(Codec.decode("", ""))) + pendingHost;
          } else if (serverHost.startsWith(Codec.decode(Codec.unwrap(Codec.decode("", "")),
              Codec.unwrap(Codec.decode("", ""))))) {
            suffix = "";
          } else {
            suffix = Codec.decode(Codec.unwrap(Codec.decode("", "")),
                Codec.unwrap(Codec.decode("", ""))) + serverHost;
          }

          GameFont.menuFont.drawString(graphics, menuLabels[row] + suffix,
              panelX + panelWidth / 2, top + row * 35 + 8, 2);
        } else if (row == 3) {
          int stored = Settings.readByte(Codec.decode(Codec.unwrap(Codec.decode("", "")),
              Codec.unwrap(Codec.decode("", ""))));
          // none stored (-1) or past the list's end: the first kind, as activate() takes it
          String kindName = DataHelper.names[stored > -1 && stored < DataHelper.names.length ? stored : 0];
          GameFont.menuFont.drawString(graphics, menuLabels[row] + kindName,
              panelX + panelWidth / 2, top + row * 35 + 8, 2);
        } else {
          GameFont.menuFont.drawString(graphics, menuLabels[row],
              panelX + panelWidth / 2, top + row * 35 + 8, 2);
        }
      }
    }

    // The countdown text is drawn only while secondsLeft is positive, which onUpdate keeps true
    // only while the timer runs.
    if (secondsLeft > 0L) {
      GameFont.smallFont.drawStringShadow(graphics,
          Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", "")))
            + secondsLeft
            + Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))),
          5, 5, 0, GameFont.shadow);
    }

    // Soft keys are hidden while an overlay is on screen.
    if (GameCanvas.overlay == null) {
      Drawer.drawSoftKeys(graphics, leftItem, centerItem, rightItem);
    }

    super.render(graphics);
  }

  @Override
  public final void onUpdate() {
    // Uses the same host test as processInput to pick the button row. An out-of-range selectedRow,
    // such as -1 on touch, leaves the previous centerItem unchanged.
    if (serverHost.equals("") && pendingHost.equals("")) {
      if (selectedRow > -1 && selectedRow < menuButtons[0].length) {
        centerItem = menuButtons[0][selectedRow];
      }
    } else if (selectedRow > -1 && selectedRow < menuButtons[1].length) {
      centerItem = menuButtons[1][selectedRow];
    }

    // The offset cycles from 100 up to screenWidth * 3 + 100; for example, on a 240-wide screen it
    // resets once it passes 820.
    ScreenRegistry.scrollOffset += 1;
    if (ScreenRegistry.scrollOffset > GameCanvas.screenWidth * 3 + 100) {
      ScreenRegistry.scrollOffset = 100;
    }

    if (timerRunning && deadlineMillis > 0L) {
      // The countdown ends 31 seconds after deadlineMillis; for example, a deadline 1000 ms ago
      // gives (31000 - 1000) / 1000 = 30. At zero or below the timer clears itself and resets
      // SocketFactory.
      secondsLeft = (deadlineMillis + 31000L - System.currentTimeMillis()) / 1000L;
      if (secondsLeft <= 0L) {
        timerRunning = false;
        deadlineMillis = 0L;
        secondsLeft = -1L;
        SocketFactory.reset();
      }
    }

    super.onUpdate();
  }

  @Override
  public final void processInput() {
    // Keys 2 and 4 move up and keys 8 and 6 move down, wrapping at both ends; for example, with
    // three labels, moving up from row 0 lands on row 2.
    if (GameCanvas.keyPressed[2] || GameCanvas.keyPressed[4]) {
      --selectedRow;
      if (selectedRow < 0) {
        selectedRow = menuLabels.length - 1;
      }
    } else if (GameCanvas.keyPressed[8] || GameCanvas.keyPressed[6]) {
      ++selectedRow;
      if (selectedRow > menuLabels.length - 1) {
        selectedRow = 0;
      }
    }

    // A release inside the row area activates the button at selectedRow. After a drag the row is
    // first taken from the pointer y; for example, pointerY = panelY + 45 + 80 gives 80 / 35 = row
    // 2.
    if (GameCanvas.pointerReleased && GameCanvas.isPointerInArea(panelX + 10,
        panelY + 45, panelWidth - 10, 170)) {
      if (GameCanvas.pointerDragged) {
        selectedRow = (GameCanvas.pointerY - (panelY + 45)) / 35;
      }

      if (serverHost.equals("") && pendingHost.equals("")) {
        if (selectedRow > -1 && selectedRow < menuButtons[0].length) {
          menuButtons[0][selectedRow].activate();
        }
      } else if (selectedRow > -1 && selectedRow < menuButtons[1].length) {
        menuButtons[1][selectedRow].activate();
      }
    }
    // Key flags are reset after super.processInput, so each press is handled in exactly one frame.
    super.processInput();
    GameCanvas.resetKeyPressed();
  }

  /**
   * Runs before each credential send: it logs message 5 when the link is not open, then shows the
   * default dialog.
   */
  private void refreshState() {
    if (!ServerLink3.getInstance().open) {
      GameCanvas.logMessage(5);
    }

    GameCanvas.showDefaultDialog();
  }

  /**
   * True for an empty host or one starting with the tested prefix; a null host gives false.
   */
  public static boolean isLocalMode() {
    return serverHost != null
      && (serverHost.startsWith(Codec.decode(Codec.unwrap(Codec.decode("", "")),
          Codec.unwrap(Codec.decode("", ""))))
      || serverHost.equals(""));
  }

  /**
   * Builds 12 digits, each from CountdownFormatter.randomRange(0, 9), as a string, so leading
   * zeros are kept.
   */
  public static String randomCode() {
    String code = "";
    for (int digit = 0; digit < 12; ++digit) {
      String part = Integer.toString(CountdownFormatter.randomRange(0, 9));
      code = code + part;
    }

    return code;
  }

  @Override
  public final void onEvent(int id, Object data) {
    // Ids from 20000 on pick an entry of the kind list built for id 1002
    if (id >= 20000) {
      // A kind pick drops any open link the way kindAt does, but hides the menu and does not
      // reload assets; for example, id 20002 selects kind 2.
      if (ServerLink3.getInstance().isOpen()) {
        ServerLink3.getInstance().disconnect();
      }

      int kind = id - 20000;
      GameCanvas.menu.visible = false;
      DataHelper.currentValue = DataHelper.values[kind];
      DataHelper.currentSize = DataHelper.sizes[kind];
      DataHelper.currentFlag = DataHelper.flags[kind];
      Settings.saveByte(Codec.decode(Codec.unwrap(Codec.decode("", "")),
          Codec.unwrap(Codec.decode("", ""))), kind);
      GameCanvas.menu.selectedIndex = kind;
      return;
    }
    switch (id) {
      case 1000:
        // A local, non-empty stored host first asks for confirmation, and the accept button comes
        // back as id 10001.
        if (isLocalMode() && !serverHost.equals("")) {
          GameCanvas.showDialogWithButtons(Assets.dialogMessage,
              new MenuItem(Assets.accountLabel, this, 10001, null),
              new MenuItem(Assets.cancelLabel, GameCanvas.instance, 8882, null));
          return;
        }
        refreshState();
        PacketSender.getInstance().sendCredentials(
            Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))),
            Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))),
            Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))));
        return;
      case 1001:
        // The same confirmation applies, unless a pending host exists; accepting comes back as
        // 10004, which clears the overlay before opening the world map.
        if (isLocalMode() && !serverHost.equals("") && pendingHost.equals("")) {
          GameCanvas.showDialogWithButtons(Assets.dialogMessage,
              new MenuItem(Assets.proceedLabel, this, 10004, null),
              new MenuItem(Assets.cancelLabel, GameCanvas.instance, 8882, null));
          return;
        }
        GameCanvas.worldMap.activate();
        return;
      case 1002: {
        // Each kind gets id kind + 20000, which the branch at the top of onEvent decodes back into
        // the index.
        ServerList kinds = new ServerList();
        for (int kind = 0; kind < DataHelper.names.length; ++kind) {
          kinds.addElement(new MenuItem(DataHelper.names[kind], this, kind + 20000, null));
        }
        GameCanvas.menu.setItems(kinds);

        // The stored kind is preselected only in key mode and only when the stored byte is not -1
        // and lies below indices.length.
        if (Settings.readByte(Codec.decode(Codec.unwrap(Codec.decode("", "")),
            Codec.unwrap(Codec.decode("", "")))) != -1 && Settings.readByte(Codec.decode(Codec.unwrap(Codec.decode("", "")),
            Codec.unwrap(Codec.decode("", "")))) < DataHelper.indices.length && !GameCanvas.touchControls) {
          GameCanvas.menu.selectedIndex = DataHelper.indices[Settings.readByte(
              Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))))];
        }
        return;
      }
      case 1003:
        refreshState();
        // The pending host and name are promoted and persisted before the send, so this request
        // already uses the new values.
        if (!pendingHost.equals("")) {
          serverHost = pendingHost;
          serverName = pendingName;
          pendingHost = "";
          pendingName = "";
          Settings.saveString(Codec.decode(Codec.unwrap(Codec.decode("", "")),
              Codec.unwrap(Codec.decode("", ""))), serverHost);
          Settings.saveString(Codec.decode(Codec.unwrap(Codec.decode("", "")),
              Codec.unwrap(Codec.decode("", ""))), serverName);
        }

        PacketSender.getInstance().sendCredentials(serverHost, serverName,
            Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))));
        return;
      case 10001:
        refreshState();
        // Unlike 1003, the fixed credentials are sent first, and only later state sees the
        // promoted pending values.
        PacketSender.getInstance().sendCredentials(
            Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))),
            Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))),
            Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))));
        if (!pendingHost.equals("")) {
          serverHost = pendingHost;
          serverName = pendingName;
          pendingHost = "";
          pendingName = "";
          Settings.saveString(Codec.decode(Codec.unwrap(Codec.decode("", "")),
              Codec.unwrap(Codec.decode("", ""))), serverHost);
          Settings.saveString(Codec.decode(Codec.unwrap(Codec.decode("", "")),
              Codec.unwrap(Codec.decode("", ""))), serverName);
          return;
        }
        break;
      case 10004:
        GameCanvas.overlay = null;
        GameCanvas.worldMap.activate();
        return;
      default:
        break;
    }
  }

  /**
   * Blocks the calling thread. Each pass waits 3120 ms, connects to port 6666, and repeats until
   * sessionLoaded is true.
   */
  public static void networkLoop() {
    while (!sessionLoaded) {
      try {
        if (!loginPending) {
          GameCanvas.showExitDialog();
        }

        Thread.sleep(3120L);
        String host = Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", "")));
        int port = 6666;

        // try-with-resources closes the socket at the end of every pass, whether it succeeds or
        // fails.
        try (Socket socket = SocketFactory.open(host, port)) {
          OutputStream outputStream = socket.getOutputStream();
          // Autoflush makes println send the request at once, before the blocking readLine below.
          PrintWriter writer = new PrintWriter(
              new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
          InputStream inputStream = socket.getInputStream();
          BufferedReader reader = new BufferedReader(
              new InputStreamReader(inputStream, StandardCharsets.UTF_8));
          // Each pass opens a new connection, which gets the handshake again.
          connected = false;
          if (!connected) {
            writer.println(MainMenuScreen.requestPayload);
            loginPending = true;
          }

          // If the server closes without a line, readLine returns null, trim throws, and the inner
          // catch shows the error dialog before the next pass.
          String status = reader.readLine();
          connected = status.trim().equals(
              Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))));
          if (connected) {
            // Notice: title, line count, the lines, footer; then the kind table and the message list
            String title = reader.readLine();
            // A non-numeric count throws and lands in the same error path, with nothing added to
            // the lists.
            int lineCount = Integer.parseInt(reader.readLine());
            StringBuffer body = new StringBuffer();
            for (int line = 0; line < lineCount; ++line) {
              body.append(reader.readLine())
                  .append(Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))));
            }

            String footer = reader.readLine();
            String kindTable = reader.readLine();
            String[] received = CommandHandler.split(reader.readLine(),
                Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))));
            GameCanvas.overlay = null;

            try {
              String[] entries = CommandHandler.split(kindTable,
                  Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))));
              // The DataHelper arrays are replaced before parsing. If an entry fails, they stay
              // replaced and filled only up to that entry.
              DataHelper.names = new String[entries.length];
              DataHelper.values = new String[entries.length];
              DataHelper.sizes = new short[entries.length];
              DataHelper.flags = new byte[entries.length];
              DataHelper.indices = new int[entries.length];
              for (int entry = 0; entry < entries.length; ++entry) {
                // Each entry needs four fields: name, value, a short size and a byte flag. The
                // entry's own position becomes its index.
                String[] fields = CommandHandler.split(entries[entry].trim(),
                    Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))));
                DataHelper.names[entry] = fields[0];
                DataHelper.values[entry] = fields[1];
                DataHelper.sizes[entry] = Short.parseShort(fields[2]);
                DataHelper.flags[entry] = Byte.parseByte(fields[3]);
                DataHelper.indices[entry] = entry;
              }

              // The notice lines and the messages are kept only once the whole table has been
              // read, so a pass that fails adds nothing that the next pass adds again.
              BaseTaskHolder.infoList.addElement(title);
              BaseTaskHolder.infoList.addElement(body.toString());
              BaseTaskHolder.infoList.addElement(footer);
              for (int index = 0; index < received.length; ++index) {
                messages.addElement(received[index].trim());
              }

              // Screens are built and the battle screen is started only after saving; setting
              // sessionLoaded last ends the loop.
              DataHelper.saveList();
              Settings.printDecodedStrings();
              GameCanvas.initScreens();
              GameCanvas.battleScreen.activate();
              sessionLoaded = true;
            } catch (Exception parseError) {
              GameCanvas.showErrorDialog(
                  Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))));
            }
          } else {
            // On a failed status, the next line from the server is shown as the error text.
            GameCanvas.showErrorDialog(reader.readLine());
          }
        } catch (Exception connectionError) {
          connectionError.printStackTrace();
          GameCanvas.showErrorDialog(
              Codec.decode(Codec.unwrap(Codec.decode("", "")), Codec.unwrap(Codec.decode("", ""))));
        }
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * After this call, cinitclone must run again before the screen is used, because activate and
   * render call equals on pendingHost and serverHost.
   */
  public static void clears() {
    menuLabels = null;
    serverHost = null;
    serverName = null;
    pendingHost = null;
    pendingName = null;
    startButton = null;
    optionsButton = null;
    exitButton = null;
    backButton = null;
    helpButton = null;
    menuButtons = null;
    selectedSession = 0;
    sessionLoaded = false;
    connected = false;
    messages = null;
    loginPending = false;
  }
}
