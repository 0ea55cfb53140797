/*
 * Shows a message overlay with a wrapped text block, a one-line input field and up to three
 * buttons, and runs a static retry loop that fetches startup data from a server. openScreen builds
 * the wrapped lines and the button positions and installs the instance as GameScreen.overlay;
 * draw, applyFlag and update each hand work to the input field first and then to the superclass.
 * runConnectionLoop repeats while connecting is true: each pass waits, opens a new socket, sends
 * the handshake and checks the first reply line. On a match it reads a welcome line, a counted
 * block of lines, a separator, a group line and a name line, fills MainMidlet's parallel item
 * arrays, MessageBoard.entries and entries, and then sets connecting to false. Every member reads
 * the shared constants table, so initConstants must run before construction or the loop, and
 * clears undoes that.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Overlay screen whose instances handle layout and input, while its static members hold the
 * connection state that runConnectionLoop shares with the rest of the game.
 */
public final class ServerConnectScreen extends ConnectionLoop {
  /**
   * Left margin of the text block. It is constants[0] = (0x2e ^ 0x2b) << 3 = 5 << 3 = 40, and the
   * constructor narrows it to 10 on narrow screens.
   */
  private int startX = constants[0];
  public TextInput menu;
  /**
   * Wrapped lines produced by openScreen and painted by draw. It stays null until openScreen has
   * succeeded once.
   */
  private String[] pages;
  /**
   * Guard of runConnectionLoop. It is set to false after a fully parsed reply and by clears; the
   * loop ends only at its next condition check.
   */
  public static boolean connecting;
  /**
   * Reset to false at the start of every connection pass, then set from the comparison of the
   * server's first reply line.
   */
  public static boolean authorized;
  /**
   * Collects the trimmed names from every successful pass. clears sets it to null, and only
   * cinitclone creates it again.
   */
  public static ServerList entries;
  /**
   * Stays false until the first handshake has been written, so showDefaultMessage runs on every
   * pass before that, including passes where the socket cannot be opened.
   */
  public static boolean sentHello;
  /**
   * Shared table of layout, index, byte and port values. Every read throws NullPointerException
   * after clears until initConstants runs again.
   */
  private static int[] constants;

  static {
    Static.regClass(84);
    cinitclone();
  }

  /**
   * Order matters: the table must exist before entries or any instance is used, because the startX
   * field initializer reads constants[0].
   */
  public static void cinitclone() {
    initConstants();
    entries = new ServerList();
  }

  /**
   * Lays out the input field from the current screen size. With the default startX of 40, the
   * field starts at x = 50 and is screenWidth - 100 wide, so it keeps the same margin on both
   * sides.
   */
  public ServerConnectScreen() {
    // constants[1] works out to ((73 << 1) ^ 153) << 4 = (146 ^ 153) << 4 = 11 << 4 = 176. On
    // screens 176 or fewer pixels wide the margin shrinks from 40 to 10.
    if (lessOrEqual(GameScreen.screenWidth, constants[1])) {
      this.startX = constants[2];
    }

    this.menu = new TextInput();
    this.menu.left = this.startX + constants[2];
    // Bottom-anchored: the field ends constants[3] = 0x9e ^ 0xb5 = 43 pixels plus the text offset
    // above the screen bottom.
    this.menu.top = GameScreen.screenHeight - ScreenMetrics.textOffset - constants[3];
    // constants[4] is 2, so the same inset of startX + 10 is taken from both sides.
    this.menu.width = GameScreen.screenWidth - constants[4] * (this.startX + constants[2]);
    this.menu.height = ScreenMetrics.textOffset + constants[4];
    // constants[5] is 1, so the field starts focused.
    this.menu.focused = (constants[5] == 0 ? false : true);
    // The input field's form becomes the third button slot, so openScreen positions it together
    // with the two buttons.
    this.thirdHandler = this.menu.form;
  }

  /**
   * Fills the overlay and makes it current. The input text is cleared and its mode set on every
   * call; a fresh OK button replaces the first slot each time, and action, which may be null,
   * fills the second. An exception during wrapping or button creation is only printed, so the
   * overlay is not installed in that case.
   */
  public final void openScreen(String text, MenuButton action, int inputType) {
    try {
      this.menu.setText("");
      this.menu.setInputMode(inputType);
      // startX << 1 is twice the margin, so with startX 40 the lines wrap to screenWidth - 80
      // pixels, the same width draw uses.
      this.pages = BitmapFont.textFont.wrapLines(text, GameScreen.screenWidth - (this.startX << constants[5]));
      this.firstHandler = new MenuButton(Assets.okLabel, GameScreen.getInstance(), constants[6], null);
      this.secondHandler = action;
      if (isNotNull(this.firstHandler)) {
        // All three slots share one row, constants[8] = ((0xaa ^ 0x9b) ^ (15 << 2)) << 1 = (49 ^
        // 60) << 1 = 26 pixels above the bottom. Their x values are measured from the screen
        // centre, here 160 to the left.
        this.firstHandler.posX = GameScreen.screenWidth / constants[4] - constants[7];
        this.firstHandler.posY = GameScreen.screenHeight - constants[8];
      }

      if (isNotNull(this.secondHandler)) {
        // constants[9] = (9 << 4) ^ 7 = 151 pixels left of centre.
        this.secondHandler.posX = GameScreen.screenWidth / constants[4] - constants[9];
        this.secondHandler.posY = GameScreen.screenHeight - constants[8];
      }

      if (isNotNull(this.thirdHandler)) {
        // constants[10] = 11 << 3 = 88 pixels right of centre.
        this.thirdHandler.posX = GameScreen.screenWidth / constants[4] + constants[10];
        this.thirdHandler.posY = GameScreen.screenHeight - constants[8];
      }

      // Installing the overlay last means a failure earlier in this method leaves the previous
      // overlay in place.
      GameScreen.overlay = this;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void draw(ScaledGraphics g) {
    // Uses the same width as openScreen's wrapping, so each stored line fits. The block's top is
    // constants[11] = 0x3b ^ 0x76 = 77 pixels plus one cell height above the bottom.
    GameScreen.textBox.drawText(g, this.startX, GameScreen.screenHeight - constants[11] - ScreenMetrics.cellHeight, GameScreen.screenWidth - (this.startX << constants[5]), constants[12], this.pages, null);
    this.menu.paint(g);
    // The superclass draws after the text and the input, so anything it paints lies over them.
    super.draw(g);
  }

  @Override
  public final void applyFlag(int flag) {
    // The input field sees each key before the superclass, which can then act on the text already
    // typed.
    this.menu.handleKey(flag);
    super.applyFlag(flag);
  }

  @Override
  public final void update() {
    // Advances the input field before the superclass update on every frame.
    this.menu.tick();
    super.update();
  }

  // Retries every few seconds until the server data has been received.
  public static void runConnectionLoop() {
    // Each pass blocks for at least 3120 ms plus network time, and the loop only rechecks
    // connecting between passes.
    while (!isZero(connecting ? 1 : 0)) {
      try {
        if (isZero(sentHello ? 1 : 0)) {
          GameScreen.showDefaultMessage();
        }

        Thread.sleep(3120L);
        String serverAddr = StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[22], (byte) constants[14], (byte) constants[25], (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[30], (byte) constants[14], (byte) constants[17]}), StringCodec.decodePairs(new byte[]{(byte) constants[14], (byte) constants[34], (byte) constants[14], (byte) constants[35], (byte) constants[14], (byte) constants[36], (byte) constants[14], (byte) constants[37], (byte) constants[14], (byte) constants[38], (byte) constants[14], (byte) constants[34], (byte) constants[14], (byte) constants[39], (byte) constants[14], (byte) constants[40], (byte) constants[14], (byte) constants[42], (byte) constants[14], (byte) constants[45], (byte) constants[14], (byte) constants[37], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[52], (byte) constants[14], (byte) constants[54], (byte) constants[14], (byte) constants[57], (byte) constants[14], (byte) constants[60], (byte) constants[14], (byte) constants[37], (byte) constants[14], (byte) constants[64], (byte) constants[14], (byte) constants[67], (byte) constants[14], (byte) constants[70], (byte) constants[14], (byte) constants[72], (byte) constants[14], (byte) constants[37], (byte) constants[14], (byte) constants[76], (byte) constants[14], (byte) constants[76]}));
        int serverPort = constants[79];

        // try-with-resources closes the socket at the end of every pass, so each retry opens a new
        // connection.
        try (Socket s = NetUtil.openSocket(serverAddr, serverPort)) {
          OutputStream os = s.getOutputStream();
          // The flag is constants[5] = 1, so autoflush is on and println sends the handshake right
          // away instead of leaving it in the buffer.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[5] == 0 ? false : true);
          InputStream stream = s.getInputStream();
          BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
          // Each new socket starts unauthorized, so the handshake is sent on every pass. Once it is
          // sent, `sentHello` stops the default message on later passes.
          authorized = constants[14] == 0 ? false : true;
          if (isZero(authorized ? 1 : 0)) {
            writer.println(ConnectInfo.handshake);
            sentHello = constants[5] == 0 ? false : true;
          }

          // A null line, such as when the server closes the connection first, makes trim throw.
          // The outer catch then prints the error and shows the connection error dialog.
          String responseAuth = reader.readLine().trim();
          String serverAuth = StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte) constants[14], (byte) constants[30], (byte) constants[14], (byte) constants[80], (byte) constants[14], (byte) constants[72], (byte) constants[14], (byte) constants[30], (byte) constants[14], (byte) constants[80], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[27]}), StringCodec.decodePairs(new byte[]{(byte) constants[14], (byte) constants[52], (byte) constants[14], (byte) constants[81], (byte) constants[14], (byte) constants[82], (byte) constants[14], (byte) constants[11], (byte) constants[14], (byte) constants[82], (byte) constants[14], (byte) constants[83], (byte) constants[14], (byte) constants[84], (byte) constants[14], (byte) constants[85], (byte) constants[14], (byte) constants[86], (byte) constants[14], (byte) constants[37], (byte) constants[14], (byte) constants[70], (byte) constants[14], (byte) constants[76]}));
          // Exact, case-sensitive match of the trimmed first reply line against a value built from
          // the constants table.
          authorized = responseAuth.equals(serverAuth);
          if (isNonZero(authorized ? 1 : 0)) {
            // After a match the reply must follow this order: welcome line, line count, that many
            // lines, separator line, group line, name line.
            String welcomeText = reader.readLine();
            // A non-numeric count throws into the outer catch. A count of zero or less skips the
            // loop and leaves the payload empty.
            int payloadLines = Integer.parseInt(reader.readLine());
            StringBuffer payload = new StringBuffer();

            for (int i = constants[14]; !greaterOrEqual(i, payloadLines); ++i) {
              // Appends a fixed decoded suffix after every line, including the last one. For a
              // count of 2 the result is line1, suffix, line2, suffix.
              payload.append(reader.readLine()).append(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[87], (byte) constants[14], (byte) constants[80], (byte) constants[14], (byte) constants[88], (byte) constants[14], (byte) constants[60], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[87], (byte) constants[14], (byte) constants[89]}), StringCodec.decodePairs(new byte[]{(byte) constants[14], (byte) constants[90], (byte) constants[14], (byte) constants[91], (byte) constants[14], (byte) constants[25], (byte) constants[14], (byte) constants[92], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[64], (byte) constants[14], (byte) constants[57], (byte) constants[14], (byte) constants[38], (byte) constants[14], (byte) constants[93], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[94], (byte) constants[14], (byte) constants[76]})));
            }

            String separator = reader.readLine();
            String namesBuffer = reader.readLine();
            String namesEncoded = reader.readLine();
            // This split runs outside the inner try, so a failure here goes to the outer catch
            // before the overlay is removed.
            String[] names = AudioPlayer.splitString(namesEncoded, StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte) constants[14], (byte) constants[25], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[95], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[60]}), StringCodec.decodePairs(new byte[]{(byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[52], (byte) constants[14], (byte) constants[97], (byte) constants[14], (byte) constants[38], (byte) constants[14], (byte) constants[42], (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[34], (byte) constants[14], (byte) constants[40], (byte) constants[14], (byte) constants[95], (byte) constants[14], (byte) constants[90], (byte) constants[14], (byte) constants[70], (byte) constants[14], (byte) constants[76]})));

            // The overlay is removed before parsing, so a parse failure below replaces it with the
            // error dialog rather than leaving it up.
            GameScreen.overlay = null;

            try {
              // Uses the same delimiter arguments as the name split above. Each resulting piece
              // describes one item group.
              String[] namesDecoded = AudioPlayer.splitString(namesBuffer, StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte) constants[14], (byte) constants[25], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[95], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[60]}), StringCodec.decodePairs(new byte[]{(byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[52], (byte) constants[14], (byte) constants[97], (byte) constants[14], (byte) constants[38], (byte) constants[14], (byte) constants[42], (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[34], (byte) constants[14], (byte) constants[40], (byte) constants[14], (byte) constants[95], (byte) constants[14], (byte) constants[90], (byte) constants[14], (byte) constants[70], (byte) constants[14], (byte) constants[76]})));
              // Five parallel arrays, one slot per group. Index i refers to the same group in each
              // of them.
              MainMidlet.itemNames = new String[namesDecoded.length];
              MainMidlet.itemValues = new String[namesDecoded.length];
              MainMidlet.itemPriorities = new short[namesDecoded.length];
              MainMidlet.itemFlags = new byte[namesDecoded.length];
              MainMidlet.itemIds = new int[namesDecoded.length];

              for (int i = constants[14]; !greaterOrEqual(i, namesDecoded.length); ++i) {
                String groupName = namesDecoded[i].trim();
                // Each group must split into at least four parts: name, value, priority and flag.
                // Fewer parts throw ArrayIndexOutOfBoundsException, which goes to the inner catch.
                String[] groupParts = AudioPlayer.splitString(groupName, StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte) constants[14], (byte) constants[98], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[88], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[72], (byte) constants[14], (byte) constants[30]}), StringCodec.decodePairs(new byte[]{(byte) constants[14], (byte) constants[60], (byte) constants[14], (byte) constants[99], (byte) constants[14], (byte) constants[81], (byte) constants[14], (byte) constants[30], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[100], (byte) constants[14], (byte) constants[101], (byte) constants[14], (byte) constants[102], (byte) constants[14], (byte) constants[86], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[76]})));
                MainMidlet.itemNames[i] = groupParts[constants[14]];
                MainMidlet.itemValues[i] = groupParts[constants[5]];
                // Short.parseShort accepts only -32768 to 32767, and Byte.parseByte below accepts
                // only -128 to 127. Anything else throws NumberFormatException into the inner
                // catch.
                MainMidlet.itemPriorities[i] = Short.parseShort(groupParts[constants[4]]);
                MainMidlet.itemFlags[i] = Byte.parseByte(groupParts[constants[16]]);
                // Ids are simply the group's position in the reply, from 0 up to the group count
                // minus one.
                MainMidlet.itemIds[i] = i;
              }

              // The lines and the names are kept only once every group has been read, so a pass
              // that fails adds nothing that the next pass adds again.
              MessageBoard.entries.addElement(welcomeText);
              MessageBoard.entries.addElement(payload.toString());
              MessageBoard.entries.addElement(separator);

              for (int i = constants[14]; !greaterOrEqual(i, names.length); ++i) {
                // Appends without clearing.
                entries.addElement(names[i].trim());
              }

              // Runs only after all lines and names are stored, so the saved items match the
              // arrays just filled.
              MainMidlet.saveItems();
              RecordStorage.showMessages();
              GameScreen.initLayout();
              GameScreen.audio.reset();
              // constants[14] = 0x4e & ~0x4e = 0, so this sets connecting to false and the loop
              // exits after this pass. sentHello stays true.
              connecting = constants[14] == 0 ? false : true;
            } catch (Exception e) {
              // The inner catch shows a fixed error text. connecting stays true, so the whole
              // exchange repeats on the next pass.
              GameScreen.showErrorDialog(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte) constants[14], (byte) constants[95], (byte) constants[14], (byte) constants[89], (byte) constants[14], (byte) constants[72], (byte) constants[14], (byte) constants[89], (byte) constants[14], (byte) constants[95], (byte) constants[14], (byte) constants[72], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[25]}), StringCodec.decodePairs(new byte[]{
                  (byte) constants[14], (byte) constants[103], (byte) constants[14], (byte) constants[45], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[87], (byte) constants[14], (byte) constants[104],
                  (byte) constants[14], (byte) constants[3], (byte) constants[14], (byte) constants[54], (byte) constants[14], (byte) constants[105], (byte) constants[14], (byte) constants[57], (byte) constants[14], (byte) constants[106],
                  (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[11], (byte) constants[14], (byte) constants[107], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[17],
                  (byte) constants[14], (byte) constants[60], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[70], (byte) constants[14], (byte) constants[3], (byte) constants[14], (byte) constants[82],
                  (byte) constants[14], (byte) constants[108], (byte) constants[14], (byte) constants[90], (byte) constants[14], (byte) constants[42], (byte) constants[14], (byte) constants[104], (byte) constants[14], (byte) constants[40],
                  (byte) constants[14], (byte) constants[83], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[98], (byte) constants[14], (byte) constants[52], (byte) constants[14], (byte) constants[100],
                  (byte) constants[14], (byte) constants[57], (byte) constants[14], (byte) constants[42], (byte) constants[14], (byte) constants[105], (byte) constants[14], (byte) constants[106], (byte) constants[14], (byte) constants[17],
                  (byte) constants[14], (byte) constants[85], (byte) constants[14], (byte) constants[54], (byte) constants[14], (byte) constants[87], (byte) constants[14], (byte) constants[54], (byte) constants[14], (byte) constants[104],
                  (byte) constants[14], (byte) constants[108], (byte) constants[14], (byte) constants[36], (byte) constants[14], (byte) constants[11], (byte) constants[14], (byte) constants[76]})));
            }
          } else {
            // On a mismatch the server's next line is shown as the error. connecting is unchanged,
            // so the loop retries; showDefaultMessage is skipped because sentHello is already
            // true.
            String errorMsg = reader.readLine();
            GameScreen.showErrorDialog(errorMsg);
          }
        } catch (Exception e) {
          // Handles socket, read and count failures for this pass. It prints the stack trace and
          // shows a fixed error text before the loop waits and tries again.
          e.printStackTrace();
          GameScreen.showErrorDialog(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[25], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[22], (byte) constants[14], (byte) constants[87], (byte) constants[14], (byte) constants[30], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[25]}), StringCodec.decodePairs(new byte[]{
              (byte) constants[14], (byte) constants[34], (byte) constants[14], (byte) constants[106], (byte) constants[14], (byte) constants[101], (byte) constants[14], (byte) constants[120], (byte) constants[14], (byte) constants[45],
              (byte) constants[14], (byte) constants[101], (byte) constants[14], (byte) constants[97], (byte) constants[14], (byte) constants[98], (byte) constants[14], (byte) constants[86], (byte) constants[14], (byte) constants[103],
              (byte) constants[14], (byte) constants[95], (byte) constants[14], (byte) constants[37], (byte) constants[14], (byte) constants[25], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[119],
              (byte) constants[14], (byte) constants[37], (byte) constants[14], (byte) constants[87], (byte) constants[14], (byte) constants[22], (byte) constants[14], (byte) constants[105], (byte) constants[14], (byte) constants[94],
              (byte) constants[14], (byte) constants[116], (byte) constants[14], (byte) constants[107], (byte) constants[14], (byte) constants[93], (byte) constants[14], (byte) constants[3], (byte) constants[14], (byte) constants[92],
              (byte) constants[14], (byte) constants[93], (byte) constants[14], (byte) constants[82], (byte) constants[14], (byte) constants[116], (byte) constants[14], (byte) constants[89], (byte) constants[14], (byte) constants[54],
              (byte) constants[14], (byte) constants[116], (byte) constants[14], (byte) constants[86], (byte) constants[14], (byte) constants[60], (byte) constants[14], (byte) constants[38], (byte) constants[14], (byte) constants[78],
              (byte) constants[14], (byte) constants[40], (byte) constants[14], (byte) constants[105], (byte) constants[14], (byte) constants[60], (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[83],
              (byte) constants[14], (byte) constants[38], (byte) constants[14], (byte) constants[103], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[42], (byte) constants[14], (byte) constants[117],
              (byte) constants[14], (byte) constants[57], (byte) constants[14], (byte) constants[70], (byte) constants[14], (byte) constants[85], (byte) constants[14], (byte) constants[80], (byte) constants[14], (byte) constants[119],
              (byte) constants[14], (byte) constants[98], (byte) constants[14], (byte) constants[93], (byte) constants[14], (byte) constants[25], (byte) constants[14], (byte) constants[70], (byte) constants[14], (byte) constants[76],
              (byte) constants[14], (byte) constants[76]})));
        }
      } catch (Exception e) {
      }
    }

  }

  /**
   * Plain comparison wrappers used by the loop conditions and null checks. They add no behaviour
   * of their own.
   */
  private static boolean lessOrEqual(int a, int b) {
    return a <= b;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean greaterOrEqual(int a, int b) {
    return a >= b;
  }

  /**
   * Resets every static field. A loop pass that is still running can then hit the null constants
   * or entries and end through one of its catches, and cinitclone must run before the class is
   * used again.
   */
  public static void clears() {
    connecting = false;
    authorized = false;
    entries = null;
    sentHello = false;
    constants = null;
  }

  /**
   * Builds the 127-entry table from bitwise expressions. + and - bind tighter than <<, which binds
   * tighter than & and ^. For example, constants[14] = (0x27 << 1) & ~(0x27 << 1) = 0 and
   * constants[0] = 5 << 3 = 40.
   */
  private static void initConstants() {
    constants = new int[127];
    constants[0] = (0x2e ^ 0x2b) << 3;
    constants[1] = ((0x1c ^ 0x55) << 1 ^ 65 + 68 - 79 + 99) << (1 << (1 << 1));
    constants[2] = (0x67 ^ 0x62) << 1;
    constants[3] = 0x9e ^ 0xb5;
    constants[4] = 1 << 1;
    constants[5] = 1;
    // + binds tighter than <<, so this is 4441 << 1 = 8882.
    constants[6] = 3315 + 960 - 3533 + 3699 << 1;
    constants[7] = (0x6b ^ 0x6e) << (0xaf ^ 0xaa);
    constants[8] = (0xaa ^ 0x9b ^ (0xb1 ^ 0xbe) << (1 << 1)) << 1;
    constants[9] = (0xba ^ 0xb3) << (1 << 1) ^ (0x54 ^ 0x53);
    constants[10] = (0x98 ^ 0x93) << 3;
    constants[11] = 0x3b ^ 0x76;
    constants[12] = 0xf6 ^ 0x8d ^ (0x82 ^ 0x9d) << 1;
    constants[13] = 1 << (1 << (1 << 1));
    // Evaluates to 0. It is used as the starting loop index, as the first group part index, as the
    // false value in the boolean assignments and as the first byte of each pair in the byte
    // arrays.
    constants[14] = (0xb ^ 0x2c) << 1 & ~((0x12 ^ 0x35) << 1);
    constants[15] = 156 + 150 - 169 + 40 ^ (7 ^ 0x44) << 1;
    constants[16] = 3;
    constants[17] = (0xdc ^ 0xc5) << 1;
    constants[18] = 1 << (1 << 1);
    constants[19] = 0x9c ^ 0x99;
    constants[20] = 3 << 1;
    constants[21] = 0xb0 ^ 0xa9 ^ (0x6f ^ 0x60) << 1;
    constants[22] = (3 << (0x59 ^ 0x5c) ^ (0xee ^ 0xbd)) << 1;
    constants[23] = 1 << 3;
    constants[24] = 0x25 ^ 0x2c;
    constants[25] = (0x43 ^ 0x4c ^ (0x10 ^ 0x1b) << 1) << (1 << 1);
    constants[26] = (0x9b ^ 0x82) << (1 << 1) ^ (0x22 ^ 0x4d);
    constants[27] = (0x92 ^ 0x9d) << 1 ^ (0xad ^ 0x80);
    constants[28] = 3 << (1 << 1);
    constants[29] = 0x2b ^ 0x26;
    constants[30] = (0xbf ^ 0xa4) << 1;
    constants[31] = ((5 ^ 0x10) << 1 ^ (0x1b ^ 0x36)) << 1;
    constants[32] = 0x85 ^ 0x8a;
    constants[33] = 3 << (1 << (1 << 1));
    constants[34] = 0xfa ^ 0xa9;
    constants[35] = 0x3a ^ 0x73;
    constants[36] = (0x75 ^ 0x70) << 1 ^ (0xfd ^ 0xbc);
    constants[37] = 0xd ^ 0x7a;
    constants[38] = ((0xa7 ^ 0x9a) << 1 ^ 56 + 102 - 97 + 66) << (1 << (1 << 1));
    constants[39] = (0x9d ^ 0xaa) << 1;
    constants[40] = (3 << 3 ^ (0x3f ^ 0x12)) << 1;
    constants[41] = 120 + 52 - 101 + 114 ^ (0x56 ^ 0x43) << 3;
    constants[42] = (0xae ^ 0x99 ^ (0x6a ^ 0x7b) << 1) << (1 << 1);
    constants[43] = (0x1e ^ 0x33 ^ (0x54 ^ 0x5d) << (1 << 1)) << 1;
    constants[44] = (2 ^ 0x29) << 1 ^ (0x4d ^ 8);
    constants[45] = 0xdb ^ 0x9c;
    constants[46] = ((5 ^ 0x34) << 1 ^ (0x5e ^ 0x39)) << (1 << 1);
    constants[47] = 0xd5 ^ 0xc0;
    constants[48] = (0xae ^ 0xa5) << 1;
    constants[49] = 0x8e ^ 0x99;
    constants[50] = 3 << 3;
    constants[51] = 0x61 ^ 0x78;
    constants[52] = (0x1c ^ 7) << (1 << 1);
    constants[53] = (3 ^ 0xc) << 3 ^ (0x14 ^ 0x77);
    constants[54] = (0x21 ^ 0x3c) << (1 << 1);
    constants[55] = (0x43 ^ 0x44) << (1 << 1);
    constants[56] = (0x29 ^ 0x36) << 1 ^ (0x82 ^ 0xa1);
    constants[57] = (0x5d ^ 0x4e) << 1 ^ (0x5d ^ 0x16);
    constants[58] = (0x63 ^ 0x34 ^ (0x5d ^ 0x56) << 3) << 1;
    constants[59] = 0x5b ^ 0x44;
    constants[60] = ((0x40 ^ 0x45) << (0x79 ^ 0x7c) ^ 44 + 73 - -41 + 15) << (1 << 1);
    constants[61] = 1 << (0 ^ 5);
    constants[62] = (0x3d ^ 0x36) << (1 << (1 << 1)) ^ 69 + 26 - 19 + 69;
    constants[63] = (2 ^ 0x13) << 1;
    constants[64] = 0x43 ^ 0x2c;
    constants[65] = (7 ^ 0xe) << (1 << 1);
    constants[66] = 0xb2 ^ 0x97;
    constants[67] = 0x66 ^ 0xd;
    constants[68] = (0x58 ^ 0x51 ^ (0x23 ^ 0x2e) << 1) << 1;
    constants[69] = 108 + 11 - 54 + 90 ^ (0x15 ^ 0x3a) << (1 << 1);
    constants[70] = (0x61 ^ 0xa) << 1 ^ 138 + 149 - 111 + 1;
    constants[71] = (0xae ^ 0xbf) << 1 ^ (0xbc ^ 0xb7);
    constants[72] = (0x55 ^ 0x58 ^ (0xc7 ^ 0xc2) << 1) << 3;
    constants[73] = (5 + 101 - -26 + 17 ^ 1 << (0xaf ^ 0xa8)) << 1;
    constants[74] = (0x48 ^ 0x43) << (1 << 1);
    constants[75] = 0xbb ^ 0x96;
    constants[76] = (0x49 ^ 0x16) << 1 ^ 56 + 36 - 50 + 89;
    constants[77] = (0x3c ^ 0x2b) << 1;
    constants[78] = 0xbb ^ 0x94;
    constants[79] = 3078 + 162 - 1898 + 1991 << 1;
    constants[80] = (0x75 ^ 0x32 ^ (0x93 ^ 0xa8) << 1) << 1;
    constants[81] = (0x9a ^ 0x93) << 3;
    constants[82] = (0x8e ^ 0x95) << (1 << 1) ^ (0x94 ^ 0x8b);
    constants[83] = 0x1c ^ 0x69;
    constants[84] = (0x83 ^ 0x88 ^ (0x78 ^ 0x6b) << 1) << 1;
    constants[85] = 134 + 132 - 44 + 33 ^ (0x44 ^ 0x13) << 1;
    constants[86] = (0x5f ^ 0x56) << 1 ^ (0xc1 ^ 0x9c);
    constants[87] = 0x9b ^ 0xaa;
    constants[88] = 104 + 106 - 163 + 174 ^ (0x48 ^ 0x67) << (1 << 1);
    constants[89] = 0x11 ^ 0x28;
    constants[90] = (0x15 ^ 0x18) << 3;
    constants[91] = (0x3d ^ 0x16) << 1;
    constants[92] = 2 + 50 - -97 + 60 ^ (0x28 ^ 0x3d) << 3;
    constants[93] = ((0x87 ^ 0xa0) << (1 << 1) ^ 185 + 116 - 150 + 36) << 1;
    constants[94] = 0x68 ^ 0x3d;
    constants[95] = 0xf5 ^ 0xc0;
    constants[96] = 0xe9 ^ 0x8a;
    constants[97] = (0x8f ^ 0xb6) << 1;
    constants[98] = (0x34 ^ 0x2f) << 1 ^ (2 ^ 0x51);
    constants[99] = 0xf2 ^ 0xb1;
    constants[100] = 0x35 ^ 0x44;
    constants[101] = 0xc5 ^ 0x84;
    constants[102] = ((0x38 ^ 0x25) << (1 << 1) ^ (0x77 ^ 0xc)) << 3;
    constants[103] = (0x3a ^ 0x15) << 1 ^ (0xa6 ^ 0x91);
    constants[104] = 0x2f ^ 0x76;
    constants[105] = (0xc1 ^ 0xc4) << (1 << (1 << 1)) ^ (0x3d ^ 0x3a);
    constants[106] = (0x3c ^ 1) << 1;
    constants[107] = (0x50 ^ 0x15 ^ (8 ^ 0x11) << (1 << 1)) << 1;
    constants[108] = ((0x88 ^ 0x93) << 1 ^ (0x7c ^ 0x71)) << 1;
    constants[109] = ((0x8b ^ 0x8e) << (1 << 1) ^ (0x20 ^ 0x29)) << 1;
    constants[110] = 10 + 160 - 63 + 80 ^ 1 << (0x5d ^ 0x5a);
    constants[111] = (0x2d ^ 0x22) << (1 << 1);
    constants[112] = (0x60 ^ 0x7f) << 1;
    constants[113] = (0x90 ^ 0x9d) << 1 ^ (5 ^ 0x20);
    constants[114] = 1 << (3 << 1);
    constants[115] = ((0x54 ^ 0x4d) << 1 ^ (0x54 ^ 0x77)) << (1 << 1);
    constants[116] = ((0x89 ^ 0x84) << 3 ^ (0x6c ^ 0x27)) << 1;
    constants[117] = (0x7d ^ 0x58) << 1;
    constants[118] = ((0x3e ^ 0x11) << 1 ^ (0xe9 ^ 0xa4)) << (1 << 1);
    constants[119] = (0x3b ^ 0x12) << 1;
    constants[120] = ((0x9b ^ 0x88) << (1 << 1) ^ (0xee ^ 0xa5)) << (1 << (1 << 1));
    constants[121] = 0x19 ^ 0x48 ^ (0x7c ^ 0x79) << 1;
    constants[122] = (28 + 153 - 96 + 98 ^ (0x4f ^ 0x4a) << (0x20 ^ 0x25)) << (1 << 1);
    constants[123] = 0xc3 ^ 0x9e;
    constants[124] = (0xb1 ^ 0x9e) << 1;
    constants[125] = 3 << 3 ^ (3 ^ 0x44);
    constants[126] = 3 << (0x6c ^ 0x69);
  }
}
