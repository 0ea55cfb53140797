/*
 * Provides a screen with two stacked text inputs under a panel of wrapped text, plus a static
 * polling client that downloads a catalog from a server. setLabels lays out the inputs and setup
 * fills in the text and buttons; after that, update and draw run each frame, and selected decides
 * which input gets keys, focus, ticks and the third button slot. runClient loops while done is
 * set: each pass sleeps, connects, writes the handshake and checks the first reply. After a
 * matching reply it reads log lines, a list line and a catalog line into MainMidlet's arrays,
 * ConnectScreen2.log and lines. Every label, host, expected reply, separator and message string is
 * built at run time by StringCodec from byte tables filled from the constants table, which
 * initStatics builds and clears discards.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Builds on NetworkSession, whose slotA, slotB and slotC button slots, applyFlag, draw and update
 * this class fills in and then delegates to. onResult from ResultHandler has an empty body, so any
 * result delivered to this screen has no effect. Instance fields describe one screen's layout. The
 * static fields done, authenticated, pending, lines and constants are shared between runClient and
 * every instance.
 */
public final class LoginScreen extends NetworkSession implements ResultHandler
{

  /**
   * Upper input. While selected is 0 it receives key flags, holds focus, ticks, and supplies its
   * menu as slotC. The originX, originY, width and height set in setLabels position it and also
   * serve as its tap area in update.
   */
  public TextInput top;

  /**
   * Lower input, active whenever selected is non-zero. It takes the keys, focus, ticks and the
   * slotC menu that the upper input has when selected is 0.
   */
  public TextInput bottom;

  /**
   * Wrapped lines of the text given to setup, split at width screenWidth minus three margins. draw
   * hands them to drawPanel as the panel body.
   */
  private String[] pageLines;

  // Table of integer constants used throughout this class
  private static int[] constants;
  /**
   * Despite the name, this value is a horizontal margin. It is added to each input's originX,
   * subtracted twice from each input width, multiplied by 3 for the wrap width, and doubled for
   * the panel width. setLabels sets it to 40, or to 10 when screenWidth is at most 176.
   */
  private int lineHeight;
  /**
   * Index of the active input: 0 is the upper one, and any other value means the lower one.
   * setLabels resets it to 0, and update changes it from keys or taps.
   */
  private int selected;
  /**
   * Number of wrapped lines at the same width used for pageLines. draw uses it to grow the panel
   * by 13 pixels per line and to raise the panel by the same amount.
   */
  private int lineCount;
  /**
   * The wider of the two hint widths in the big font. Both inputs start to the right of this
   * width, and each label is drawn starting at originX minus textWidth minus 5.
   */
  private int textWidth;
  /**
   * Keeps runClient looping while true. It starts false and clears sets it false, so runClient
   * returns at once unless this flag was set before the call. runClient clears it only after a
   * catalog has been fully parsed and saved.
   */
  public static boolean done;

  /**
   * True once the server's first reply on the current connection matched the expected value. It
   * is cleared before each handshake check, so every connection sends the handshake.
   */
  public static boolean authenticated;

  /**
   * Receives the trimmed entries of the server's list line after a successful catalog load.
   * initStatics replaces it with an empty list, and clears sets it to null.
   */
  public static MessageList lines;

  /**
   * Within this class it becomes true only after the handshake has been written. clears resets it.
   * While it is false, each pass of runClient begins by calling Game.onDisconnect.
   */
  public static boolean pending;

  /**
   * Passes the key to the active input before NetworkSession sees it, so the input's handling
   * always runs first. For example, with selected equal to 1, bottom.handleKey(key) runs and then
   * super.applyFlag(key).
   */
  @Override
  public void applyFlag(int key)
  {
    // Any non-zero selected value, not only 1, sends the key to the lower input.
    if(isZero(selected))
    {
      top.handleKey(key);
    } else
    {
      bottom.handleKey(key);
    }
    super.applyFlag(key);
  }

  /**
   * Computes the layout of both inputs from the screen size, the hint widths and
   * MultiplayerScreen.baseX, and stores the hints for draw to prefix the labels. setup reads
   * lineHeight for its wrap width, so calling this first gives the wrapped text its margins. On a
   * fresh instance lineHeight is still 0, and the text would wrap to the full screen width.
   */
  public void setLabels(String topHint, String bottomHint)
  {
    // Picks the larger of the two measured hint widths. On a tie it takes the lower hint's width,
    // which is the same number. For hints of 60 and 48 pixels, textWidth becomes 60.
    textWidth = isGreater(Font.bigFont.measureWidth(topHint), Font.bigFont.measureWidth(bottomHint)) ? Font.bigFont.measureWidth(topHint) : Font.bigFont.measureWidth(bottomHint);
    // The normal margin is (0x63 ^ 0x66) << 3, which is 5 << 3 = 40.
    lineHeight = constants[1];
    // constants[2] evaluates to 0, so every layout pass makes the upper input active again.
    selected = constants[2];
    // Narrow screens get a smaller margin: the limit is 11 << 4 = 176, and constants[4] evaluates
    // to 10. A 176-pixel-wide screen therefore uses a margin of 10, while a 240-pixel screen keeps
    // 40.
    if(isAtMost(Game.screenWidth , constants[3]))
      lineHeight = constants[4];
    // Left edge is margin + textWidth + 10. With margin 40 and textWidth 60, the input starts at x
    // = 110, leaving room for the label to its left.
    top.originX = lineHeight + textWidth + constants[4];
    // Upper box top is screenHeight - 2*baseX - 50. The lower box top is screenHeight - baseX -
    // 43, so the lower box starts baseX + 7 pixels lower. Since each box is baseX + 2 pixels tall,
    // this leaves a 5-pixel gap between them.
    top.originY = Game.screenHeight - constants[5] * MultiplayerScreen.baseX - constants[6];
    // Width is screenWidth - 2*margin - textWidth - 20. For a 240-pixel screen with margin 40 and
    // textWidth 60, that gives 240 - 80 - 60 - 20 = 60.
    top.width = Game.screenWidth - constants[5] * lineHeight - textWidth - constants[7];
    top.height = MultiplayerScreen.baseX + constants[5];
    // constants[8] evaluates to 1, so the upper input starts focused. The lower input's focus is
    // not set here; update sets both focus flags every frame.
    top.focused = constants[8] != 0;
    top.hint = topHint;
    bottom.originX = lineHeight + textWidth + constants[4];
    // Lower box top is screenHeight - baseX - 43, with constants[9] evaluating to 43. It shares
    // the upper box's left edge, width and height.
    bottom.originY = Game.screenHeight - MultiplayerScreen.baseX - constants[9];
    bottom.width = Game.screenWidth - constants[5] * lineHeight - textWidth - constants[7];
    bottom.height = MultiplayerScreen.baseX + constants[5];
    bottom.hint = bottomHint;
    // Matches selected being 0, so the third slot shows the upper input's menu until update
    // reassigns it.
    slotC = top.menu;
  }

  /**
   * Intentionally empty: results passed to this screen are ignored.
   */
  @Override
  public void onResult(int code, Object result)
  {
  }

  /**
   * Creates the two inputs. The layout fields stay 0, and the hints are unset, until setLabels
   * runs.
   */
  public LoginScreen()
  {
    new Button("" , constants[0] , null);
    top = new TextInput();
    bottom = new TextInput();
  }

  /**
   * Prepares the screen for display: both inputs are emptied and given their input modes, the
   * message is wrapped for the panel, the two buttons are placed in slots A and B, and the screen
   * becomes Game.currentScreen. Either button may be null; update checks each slot before
   * positioning it.
   */
  public void setup(String text, Button firstButton, Button secondButton, int topMode, int bottomMode)
  {
    // Each input's text is cleared before its mode is set, so no previous entry is carried into
    // the new mode.
    top.setText("");
    top.setInputMode(topMode);
    bottom.setText("");
    bottom.setInputMode(bottomMode);
    // Wrap width is screenWidth - 3*margin, with constants[10] evaluating to 3. For a 240-pixel
    // screen with margin 40, text wraps at 120 pixels. lineCount on the next line is computed with
    // the same width.
    pageLines = Font.bigFont.splitLines(text, Game.screenWidth - lineHeight * constants[10]);
    lineCount = Font.bigFont.wrapText(text, Game.screenWidth - lineHeight * constants[10]).size();
    slotA = firstButton;
    slotB = secondButton;
    // Makes this screen the current one. The success path in runClient later sets
    // Game.currentScreen to null.
    Game.currentScreen = this;
  }

    /**
     * Paints in this order: panel, upper label, upper input, clip reset, lower label, lower input,
     * and finally NetworkSession's own drawing on top. Both labels are the stored hint followed by
     * a string decrypted from the same byte tables on every frame.
     */
    @Override
    public void draw(ScaledGraphics graphics)
    {
        // Panel at x = margin, width screenWidth - 2*margin (the shift is by 1), top at
        // screenHeight - 85 - cellHeight - 13*lineCount, height 80 + 13*lineCount. With 3 wrapped
        // lines, the panel is 119 pixels tall and its top sits 39 pixels higher than with no
        // lines, so its bottom edge stays in place.
        Game.renderer.drawPanel(graphics, lineHeight, (Game.screenHeight - constants[11] - MultiplayerScreen.cellHeight) - lineCount * constants[12], Game.screenWidth - (lineHeight << constants[8]), constants[13] + lineCount * constants[12], pageLines, null);
        Font topFont = Font.bigFont;
        // String.valueOf turns a null hint into the text "null" instead of failing.
        StringBuilder topBuilder = new StringBuilder(String.valueOf(top.hint));
        // The key table has 16 bytes (1 << 4). Each slot is filled from the constants table, and
        // pairsToString turns the table into the key string. The text table that follows has 24
        // bytes (3 << 3).
        byte[] topKeyBytes = new byte[constants[14]];
        topKeyBytes[constants[2]] = (byte) constants[2];
        topKeyBytes[constants[8]] = (byte) constants[15];
        topKeyBytes[constants[5]] = (byte) constants[2];
        topKeyBytes[constants[10]] = (byte) constants[16];
        topKeyBytes[constants[17]] = (byte) constants[2];
        topKeyBytes[constants[18]] = (byte) constants[19];
        topKeyBytes[constants[20]] = (byte) constants[2];
        topKeyBytes[constants[21]] = (byte) constants[6];
        topKeyBytes[constants[22]] = (byte) constants[2];
        topKeyBytes[constants[23]] = (byte) constants[6];
        topKeyBytes[constants[4]] = (byte) constants[2];
        topKeyBytes[constants[24]] = (byte) constants[25];
        topKeyBytes[constants[26]] = (byte) constants[2];
        topKeyBytes[constants[12]] = (byte) constants[16];
        topKeyBytes[constants[27]] = (byte) constants[2];
        topKeyBytes[constants[28]] = (byte) constants[15];
        String topKey = StringCodec.pairsToString(topKeyBytes);
        byte[] topTextBytes = new byte[constants[29]];
        topTextBytes[constants[2]] = (byte) constants[2];
        topTextBytes[constants[8]] = (byte) constants[30];
        topTextBytes[constants[5]] = (byte) constants[2];
        topTextBytes[constants[10]] = (byte) constants[31];
        topTextBytes[constants[17]] = (byte) constants[2];
        topTextBytes[constants[18]] = (byte) constants[32];
        topTextBytes[constants[20]] = (byte) constants[2];
        topTextBytes[constants[21]] = (byte) constants[33];
        topTextBytes[constants[22]] = (byte) constants[2];
        topTextBytes[constants[23]] = (byte) constants[34];
        topTextBytes[constants[4]] = (byte) constants[2];
        topTextBytes[constants[24]] = (byte) constants[6];
        topTextBytes[constants[26]] = (byte) constants[2];
        topTextBytes[constants[12]] = (byte) constants[35];
        topTextBytes[constants[27]] = (byte) constants[2];
        topTextBytes[constants[28]] = (byte) constants[36];
        topTextBytes[constants[14]] = (byte) constants[2];
        topTextBytes[constants[37]] = (byte) constants[38];
        topTextBytes[constants[39]] = (byte) constants[2];
        topTextBytes[constants[40]] = (byte) constants[41];
        topTextBytes[constants[7]] = (byte) constants[2];
        topTextBytes[constants[42]] = (byte) constants[19];
        topTextBytes[constants[43]] = (byte) constants[2];
        topTextBytes[constants[44]] = (byte) constants[45];
        // The label is the hint with the decrypted string appended directly after it, with no
        // separator added.
        String topLabel = topBuilder.append(StringCodec.decryptBlowfish(topKey, StringCodec.pairsToString(topTextBytes))).toString();
        // Label at x = originX - textWidth - 5 and y = originY + 5, anchor 0. With originX 110 and
        // textWidth 60, the label starts at x = 45.
        topFont.drawString(graphics, topLabel, (top.originX - textWidth) - constants[18], top.originY + constants[18], constants[2]);
        top.paint(graphics);
        // Resets the clip to the full screen before the lower label is drawn, so no clip set by
        // the drawing before it can cut that label off.
        graphics.setClip(constants[2], constants[2], Game.screenWidth, Game.screenHeight);
        Font bottomFont = Font.bigFont;
        // The lower label's key and text tables are filled exactly like the upper label's, so both
        // labels end with the same decrypted suffix.
        StringBuilder bottomBuilder = new StringBuilder(String.valueOf(bottom.hint));
        byte[] bottomKeyBytes = new byte[constants[14]];
        bottomKeyBytes[constants[2]] = (byte) constants[2];
        bottomKeyBytes[constants[8]] = (byte) constants[15];
        bottomKeyBytes[constants[5]] = (byte) constants[2];
        bottomKeyBytes[constants[10]] = (byte) constants[16];
        bottomKeyBytes[constants[17]] = (byte) constants[2];
        bottomKeyBytes[constants[18]] = (byte) constants[19];
        bottomKeyBytes[constants[20]] = (byte) constants[2];
        bottomKeyBytes[constants[21]] = (byte) constants[6];
        bottomKeyBytes[constants[22]] = (byte) constants[2];
        bottomKeyBytes[constants[23]] = (byte) constants[6];
        bottomKeyBytes[constants[4]] = (byte) constants[2];
        bottomKeyBytes[constants[24]] = (byte) constants[25];
        bottomKeyBytes[constants[26]] = (byte) constants[2];
        bottomKeyBytes[constants[12]] = (byte) constants[16];
        bottomKeyBytes[constants[27]] = (byte) constants[2];
        bottomKeyBytes[constants[28]] = (byte) constants[15];
        String bottomKey = StringCodec.pairsToString(bottomKeyBytes);
        byte[] bottomTextBytes = new byte[constants[29]];
        bottomTextBytes[constants[2]] = (byte) constants[2];
        bottomTextBytes[constants[8]] = (byte) constants[30];
        bottomTextBytes[constants[5]] = (byte) constants[2];
        bottomTextBytes[constants[10]] = (byte) constants[31];
        bottomTextBytes[constants[17]] = (byte) constants[2];
        bottomTextBytes[constants[18]] = (byte) constants[32];
        bottomTextBytes[constants[20]] = (byte) constants[2];
        bottomTextBytes[constants[21]] = (byte) constants[33];
        bottomTextBytes[constants[22]] = (byte) constants[2];
        bottomTextBytes[constants[23]] = (byte) constants[34];
        bottomTextBytes[constants[4]] = (byte) constants[2];
        bottomTextBytes[constants[24]] = (byte) constants[6];
        bottomTextBytes[constants[26]] = (byte) constants[2];
        bottomTextBytes[constants[12]] = (byte) constants[35];
        bottomTextBytes[constants[27]] = (byte) constants[2];
        bottomTextBytes[constants[28]] = (byte) constants[36];
        bottomTextBytes[constants[14]] = (byte) constants[2];
        bottomTextBytes[constants[37]] = (byte) constants[38];
        bottomTextBytes[constants[39]] = (byte) constants[2];
        bottomTextBytes[constants[40]] = (byte) constants[41];
        bottomTextBytes[constants[7]] = (byte) constants[2];
        bottomTextBytes[constants[42]] = (byte) constants[19];
        bottomTextBytes[constants[43]] = (byte) constants[2];
        bottomTextBytes[constants[44]] = (byte) constants[45];
        String bottomLabel = bottomBuilder.append(StringCodec.decryptBlowfish(bottomKey, StringCodec.pairsToString(bottomTextBytes))).toString();
        // Uses the same 5-pixel offsets as the upper label, relative to the lower input's box.
        bottomFont.drawString(graphics, bottomLabel, (bottom.originX - textWidth) - constants[18], bottom.originY + constants[18], constants[2]);
        bottom.paint(graphics);
        // Called last, so whatever NetworkSession draws appears over the panel, the labels and the
        // inputs.
        super.draw(graphics);
    }

    /**
     * Per-frame logic: key and tap input choose the active field, focus and slotC follow that
     * choice, only the active input ticks, the three button slots are placed along the bottom
     * edge, and then NetworkSession updates.
     */
    @Override
    public void update()
    {
        // Key index 2 selects the upper input, and key index 8 (1 << 3, from constants[22])
        // selects the lower one. If both are set in the same frame, the second check wins and the
        // lower input becomes active.
        if(isNonZero(Game.keys[constants[5]] ? 1 : 0))
            selected = constants[2];
        if(isNonZero(Game.keys[constants[22]] ? 1 : 0))
            selected = constants[8];
        // Exactly one input ends up focused each frame, and slotC always shows the active input's
        // menu.
        if(isZero(selected))
        {
            top.focused = constants[8] != 0;
            bottom.focused = constants[2] != 0;
            slotC = top.menu;
            // Only the active input ticks, so the inactive input's state does not advance while
            // the other one is in use.
            top.tick();
        } else
        {
            top.focused = constants[2] != 0;
            bottom.focused = constants[8] != 0;
            slotC = bottom.menu;
            bottom.tick();
        }
        // A tap is acted on only when pressed, held and released are all true in the same frame.
        // Each box from setLabels is then hit-tested; a point inside both boxes selects the lower
        // input, because its test runs second.
        if(isNonZero(Game.pressed ? 1 : 0) && isNonZero(Game.held ? 1 : 0) && isNonZero(Game.released ? 1 : 0))
        {
            if(isNonZero(Game.hitTest(top.originX, top.originY, top.width, top.height) ? 1 : 0))
                selected = constants[2];
            if(isNonZero(Game.hitTest(bottom.originX, bottom.originY, bottom.width, bottom.height) ? 1 : 0))
                selected = constants[8];
        }
        // Positions are recomputed every frame, so they follow changes in screen size. Slot A goes
        // to x = w/2 - 160, slot B to w/2 - 35 and slot C to w/2 + 88, all at y = h - 26. On a 320
        // by 240 screen that gives x values 0, 125 and 248 at y = 214.
        if(isNotNull(slotA))
        {
            slotA.posX = Game.screenWidth / constants[5] - constants[46];
            slotA.posY = Game.screenHeight - constants[47];
        }
        if(isNotNull(slotB))
        {
            slotB.posX = Game.screenWidth / constants[5] - constants[48];
            slotB.posY = Game.screenHeight - constants[47];
        }
        // slotC was just set to the active input's menu above, so whichever menu is current gets
        // positioned in this same frame.
        if(isNotNull(slotC))
        {
            slotC.posX = Game.screenWidth / constants[5] + constants[49];
            slotC.posY = Game.screenHeight - constants[47];
        }
        // Runs after the slots are positioned, so NetworkSession sees this frame's button
        // positions.
        super.update();
    }

    // Polls the server while done is set; a successfully loaded catalog clears it
    public static void runClient()
    {
        // Each pass makes one connection attempt. Failures inside a pass end up in one of the
        // catch blocks and the loop continues, so the only exits are done becoming false or a
        // Throwable that is not an Exception. An InterruptedException from the sleep is swallowed
        // by the outermost catch, and the next pass starts.
        while(!isZero(done ? 1 : 0))
            try
            {
                // Until a handshake has been written, every pass starts by calling
                // Game.onDisconnect. Once pending is true, this class does not clear it again;
                // only clears does.
                if(isZero(pending ? 1 : 0))
                    Game.onDisconnect();
                // The 3120-millisecond wait comes before every attempt, the first included, so a
                // server that keeps failing is contacted at most once per wait.
                Thread.sleep(3120L);
                // The host name is decrypted again on every pass, from a 16-byte key table and a
                // 48-byte text table (3 << 4).
                byte[] hostKeyBytes = new byte[constants[14]];
                hostKeyBytes[constants[2]] = (byte) constants[2];
                hostKeyBytes[constants[8]] = (byte) constants[50];
                hostKeyBytes[constants[5]] = (byte) constants[2];
                hostKeyBytes[constants[10]] = (byte) constants[6];
                hostKeyBytes[constants[17]] = (byte) constants[2];
                hostKeyBytes[constants[18]] = (byte) constants[50];
                hostKeyBytes[constants[20]] = (byte) constants[2];
                hostKeyBytes[constants[21]] = (byte) constants[25];
                hostKeyBytes[constants[22]] = (byte) constants[2];
                hostKeyBytes[constants[23]] = (byte) constants[31];
                hostKeyBytes[constants[4]] = (byte) constants[2];
                hostKeyBytes[constants[24]] = (byte) constants[51];
                hostKeyBytes[constants[26]] = (byte) constants[2];
                hostKeyBytes[constants[12]] = (byte) constants[52];
                hostKeyBytes[constants[27]] = (byte) constants[2];
                hostKeyBytes[constants[28]] = (byte) constants[6];
                String hostKey = StringCodec.pairsToString(hostKeyBytes);
                byte[] hostBytes = new byte[constants[53]];
                hostBytes[constants[2]] = (byte) constants[2];
                hostBytes[constants[8]] = (byte) constants[54];
                hostBytes[constants[5]] = (byte) constants[2];
                hostBytes[constants[10]] = (byte) constants[55];
                hostBytes[constants[17]] = (byte) constants[2];
                hostBytes[constants[18]] = (byte) constants[56];
                hostBytes[constants[20]] = (byte) constants[2];
                hostBytes[constants[21]] = (byte) constants[57];
                hostBytes[constants[22]] = (byte) constants[2];
                hostBytes[constants[23]] = (byte) constants[13];
                hostBytes[constants[4]] = (byte) constants[2];
                hostBytes[constants[24]] = (byte) constants[54];
                hostBytes[constants[26]] = (byte) constants[2];
                hostBytes[constants[12]] = (byte) constants[58];
                hostBytes[constants[27]] = (byte) constants[2];
                hostBytes[constants[28]] = (byte) constants[59];
                hostBytes[constants[14]] = (byte) constants[2];
                hostBytes[constants[37]] = (byte) constants[60];
                hostBytes[constants[39]] = (byte) constants[2];
                hostBytes[constants[40]] = (byte) constants[61];
                hostBytes[constants[7]] = (byte) constants[2];
                hostBytes[constants[42]] = (byte) constants[57];
                hostBytes[constants[43]] = (byte) constants[2];
                hostBytes[constants[44]] = (byte) constants[50];
                hostBytes[constants[29]] = (byte) constants[2];
                hostBytes[constants[62]] = (byte) constants[34];
                hostBytes[constants[47]] = (byte) constants[2];
                hostBytes[constants[63]] = (byte) constants[64];
                hostBytes[constants[65]] = (byte) constants[2];
                hostBytes[constants[66]] = (byte) constants[67];
                hostBytes[constants[68]] = (byte) constants[2];
                hostBytes[constants[69]] = (byte) constants[15];
                hostBytes[constants[70]] = (byte) constants[2];
                hostBytes[constants[71]] = (byte) constants[57];
                hostBytes[constants[72]] = (byte) constants[2];
                hostBytes[constants[48]] = (byte) constants[73];
                hostBytes[constants[74]] = (byte) constants[2];
                hostBytes[constants[75]] = (byte) constants[76];
                hostBytes[constants[77]] = (byte) constants[2];
                hostBytes[constants[78]] = (byte) constants[79];
                hostBytes[constants[1]] = (byte) constants[2];
                hostBytes[constants[80]] = (byte) constants[19];
                hostBytes[constants[81]] = (byte) constants[2];
                hostBytes[constants[9]] = (byte) constants[57];
                hostBytes[constants[82]] = (byte) constants[2];
                hostBytes[constants[83]] = (byte) constants[45];
                hostBytes[constants[84]] = (byte) constants[2];
                hostBytes[constants[85]] = (byte) constants[45];
                String host = StringCodec.decryptBlowfish(hostKey, StringCodec.pairsToString(hostBytes));
                // The port is taken from the constants table and is the same on every pass.
                int port = constants[86];
                try
                {
                    // If the socket cannot be opened, the exception skips the whole exchange and
                    // goes to the catch that prints the stack trace and shows the failure message.
                    Socket socket = SocketFactory.open(host, port);
                    // Holds whatever the exchange throws, so the finally block can attach a close
                    // error as suppressed instead of replacing the original error.
                    Throwable failure = null;
                    try
                    {
                        // Auto-flush is on (constants[8] is 1), so println sends the handshake
                        // immediately, before the blocking read of the reply. Both directions use
                        // UTF-8.
                        PrintWriter printwriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[8] != 0);
                        BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                        // Each round opens a new socket, so authentication starts over and the
                        // handshake is written on every connection.
                        authenticated = false;
                        if(isZero(authenticated ? 1 : 0))
                        {
                            // The handshake text comes from GameScreen.handshake. pending is set
                            // only after the write call returns without throwing.
                            printwriter.println(GameScreen.handshake);
                            pending = constants[8] != 0;
                        }
                        // Only the reply is trimmed before the comparison. If the server closes
                        // the connection without replying, readLine returns null, and the trim
                        // throws NullPointerException, which goes to the failure catch.
                        String reply = bufferedreader.readLine().trim();
                        // The expected reply is decrypted from a 16-byte key table and a 24-byte
                        // text table. The comparison is exact and case-sensitive.
                        byte[] replyKeyBytes = new byte[constants[14]];
                        replyKeyBytes[constants[2]] = (byte) constants[2];
                        replyKeyBytes[constants[8]] = (byte) constants[52];
                        replyKeyBytes[constants[5]] = (byte) constants[2];
                        replyKeyBytes[constants[10]] = (byte) constants[30];
                        replyKeyBytes[constants[17]] = (byte) constants[2];
                        replyKeyBytes[constants[18]] = (byte) constants[19];
                        replyKeyBytes[constants[20]] = (byte) constants[2];
                        replyKeyBytes[constants[21]] = (byte) constants[52];
                        replyKeyBytes[constants[22]] = (byte) constants[2];
                        replyKeyBytes[constants[23]] = (byte) constants[30];
                        replyKeyBytes[constants[4]] = (byte) constants[2];
                        replyKeyBytes[constants[24]] = (byte) constants[6];
                        replyKeyBytes[constants[26]] = (byte) constants[2];
                        replyKeyBytes[constants[12]] = (byte) constants[50];
                        replyKeyBytes[constants[27]] = (byte) constants[2];
                        replyKeyBytes[constants[28]] = (byte) constants[51];
                        String replyKey = StringCodec.pairsToString(replyKeyBytes);
                        byte[] replyBytes = new byte[constants[29]];
                        replyBytes[constants[2]] = (byte) constants[2];
                        replyBytes[constants[8]] = (byte) constants[34];
                        replyBytes[constants[5]] = (byte) constants[2];
                        replyBytes[constants[10]] = (byte) constants[38];
                        replyBytes[constants[17]] = (byte) constants[2];
                        replyBytes[constants[18]] = (byte) constants[87];
                        replyBytes[constants[20]] = (byte) constants[2];
                        replyBytes[constants[21]] = (byte) constants[88];
                        replyBytes[constants[22]] = (byte) constants[2];
                        replyBytes[constants[23]] = (byte) constants[87];
                        replyBytes[constants[4]] = (byte) constants[2];
                        replyBytes[constants[24]] = (byte) constants[89];
                        replyBytes[constants[26]] = (byte) constants[2];
                        replyBytes[constants[12]] = (byte) constants[90];
                        replyBytes[constants[27]] = (byte) constants[2];
                        replyBytes[constants[28]] = (byte) constants[91];
                        replyBytes[constants[14]] = (byte) constants[2];
                        replyBytes[constants[37]] = (byte) constants[92];
                        replyBytes[constants[39]] = (byte) constants[2];
                        replyBytes[constants[40]] = (byte) constants[57];
                        replyBytes[constants[7]] = (byte) constants[2];
                        replyBytes[constants[42]] = (byte) constants[79];
                        replyBytes[constants[43]] = (byte) constants[2];
                        replyBytes[constants[44]] = (byte) constants[45];
                        authenticated = reply.equals(StringCodec.decryptBlowfish(replyKey, StringCodec.pairsToString(replyBytes)));
                        // After a match, the rest of the reply is read in this order: a first log
                        // line, a count, that many body lines, a last log line, the catalog line
                        // and the list line.
                        if(isNonZero(authenticated ? 1 : 0))
                        {
                            String firstLine = bufferedreader.readLine();
                            // If the count is not a valid integer, the NumberFormatException skips
                            // the inner catch and reaches the failure catch, so the generic
                            // failure message is shown instead of the catalog error.
                            int lineTotal = Integer.parseInt(bufferedreader.readLine());
                            StringBuffer stringbuffer = new StringBuffer();
                            // Runs while line is less than lineTotal, so a count of 0 or less
                            // reads no body lines. With a count of 3, three lines are read, and
                            // each one is followed by the separator.
                            for(int line = constants[2]; !isAtLeast(line , lineTotal); line++)
                            {
                                // StringBuffer.append of a null line adds the text "null", so a
                                // connection that closes early shows up in the joined body instead
                                // of throwing here.
                                StringBuffer appended = stringbuffer.append(bufferedreader.readLine());
                                byte[] lineSepKeyBytes = new byte[constants[14]];
                                lineSepKeyBytes[constants[2]] = (byte) constants[2];
                                lineSepKeyBytes[constants[8]] = (byte) constants[53];
                                lineSepKeyBytes[constants[5]] = (byte) constants[2];
                                lineSepKeyBytes[constants[10]] = (byte) constants[93];
                                lineSepKeyBytes[constants[17]] = (byte) constants[2];
                                lineSepKeyBytes[constants[18]] = (byte) constants[30];
                                lineSepKeyBytes[constants[20]] = (byte) constants[2];
                                lineSepKeyBytes[constants[21]] = (byte) constants[41];
                                lineSepKeyBytes[constants[22]] = (byte) constants[2];
                                lineSepKeyBytes[constants[23]] = (byte) constants[15];
                                lineSepKeyBytes[constants[4]] = (byte) constants[2];
                                lineSepKeyBytes[constants[24]] = (byte) constants[50];
                                lineSepKeyBytes[constants[26]] = (byte) constants[2];
                                lineSepKeyBytes[constants[12]] = (byte) constants[93];
                                lineSepKeyBytes[constants[27]] = (byte) constants[2];
                                lineSepKeyBytes[constants[28]] = (byte) constants[94];
                                String lineSepKey = StringCodec.pairsToString(lineSepKeyBytes);
                                byte[] lineSepBytes = new byte[constants[29]];
                                lineSepBytes[constants[2]] = (byte) constants[2];
                                lineSepBytes[constants[8]] = (byte) constants[95];
                                lineSepBytes[constants[5]] = (byte) constants[2];
                                lineSepBytes[constants[10]] = (byte) constants[36];
                                lineSepBytes[constants[17]] = (byte) constants[2];
                                lineSepBytes[constants[18]] = (byte) constants[31];
                                lineSepBytes[constants[20]] = (byte) constants[2];
                                lineSepBytes[constants[21]] = (byte) constants[96];
                                lineSepBytes[constants[22]] = (byte) constants[2];
                                lineSepBytes[constants[23]] = (byte) constants[50];
                                lineSepBytes[constants[4]] = (byte) constants[2];
                                lineSepBytes[constants[24]] = (byte) constants[73];
                                lineSepBytes[constants[26]] = (byte) constants[2];
                                lineSepBytes[constants[12]] = (byte) constants[67];
                                lineSepBytes[constants[27]] = (byte) constants[2];
                                lineSepBytes[constants[28]] = (byte) constants[13];
                                lineSepBytes[constants[14]] = (byte) constants[2];
                                lineSepBytes[constants[37]] = (byte) constants[97];
                                lineSepBytes[constants[39]] = (byte) constants[2];
                                lineSepBytes[constants[40]] = (byte) constants[6];
                                lineSepBytes[constants[7]] = (byte) constants[2];
                                lineSepBytes[constants[42]] = (byte) constants[11];
                                lineSepBytes[constants[43]] = (byte) constants[2];
                                lineSepBytes[constants[44]] = (byte) constants[45];
                                // The separator is appended after every body line, the last one
                                // included, so a non-empty body always ends with it.
                                appended.append(StringCodec.decryptBlowfish(lineSepKey, StringCodec.pairsToString(lineSepBytes)));
                            }
                            // These three lines are read before any parsing, so a later parse
                            // failure does not leave unread data on the socket.
                            String lastLine = bufferedreader.readLine();
                            String catalogLine = bufferedreader.readLine();
                            String listLine = bufferedreader.readLine();
                            byte[] listSepKeyBytes = new byte[constants[14]];
                            listSepKeyBytes[constants[2]] = (byte) constants[2];
                            listSepKeyBytes[constants[8]] = (byte) constants[31];
                            listSepKeyBytes[constants[5]] = (byte) constants[2];
                            listSepKeyBytes[constants[10]] = (byte) constants[53];
                            listSepKeyBytes[constants[17]] = (byte) constants[2];
                            listSepKeyBytes[constants[18]] = (byte) constants[51];
                            listSepKeyBytes[constants[20]] = (byte) constants[2];
                            listSepKeyBytes[constants[21]] = (byte) constants[16];
                            listSepKeyBytes[constants[22]] = (byte) constants[2];
                            listSepKeyBytes[constants[23]] = (byte) constants[53];
                            listSepKeyBytes[constants[4]] = (byte) constants[2];
                            listSepKeyBytes[constants[24]] = (byte) constants[6];
                            listSepKeyBytes[constants[26]] = (byte) constants[2];
                            listSepKeyBytes[constants[12]] = (byte) constants[98];
                            listSepKeyBytes[constants[27]] = (byte) constants[2];
                            listSepKeyBytes[constants[28]] = (byte) constants[15];
                            String listSepKey = StringCodec.pairsToString(listSepKeyBytes);
                            byte[] listSepBytes = new byte[constants[29]];
                            listSepBytes[constants[2]] = (byte) constants[2];
                            listSepBytes[constants[8]] = (byte) constants[51];
                            listSepBytes[constants[5]] = (byte) constants[2];
                            listSepBytes[constants[10]] = (byte) constants[34];
                            listSepBytes[constants[17]] = (byte) constants[2];
                            listSepBytes[constants[18]] = (byte) constants[99];
                            listSepBytes[constants[20]] = (byte) constants[2];
                            listSepBytes[constants[21]] = (byte) constants[13];
                            listSepBytes[constants[22]] = (byte) constants[2];
                            listSepBytes[constants[23]] = (byte) constants[60];
                            listSepBytes[constants[4]] = (byte) constants[2];
                            listSepBytes[constants[24]] = (byte) constants[51];
                            listSepBytes[constants[26]] = (byte) constants[2];
                            listSepBytes[constants[12]] = (byte) constants[54];
                            listSepBytes[constants[27]] = (byte) constants[2];
                            listSepBytes[constants[28]] = (byte) constants[59];
                            listSepBytes[constants[14]] = (byte) constants[2];
                            listSepBytes[constants[37]] = (byte) constants[16];
                            listSepBytes[constants[39]] = (byte) constants[2];
                            listSepBytes[constants[40]] = (byte) constants[95];
                            listSepBytes[constants[7]] = (byte) constants[2];
                            listSepBytes[constants[42]] = (byte) constants[79];
                            listSepBytes[constants[43]] = (byte) constants[2];
                            listSepBytes[constants[44]] = (byte) constants[45];
                            // The list line is split on a decrypted separator. The catalog split
                            // below uses identical key and text tables, so both lines are split on
                            // the same separator string.
                            String entries[] = CommandProcessor.split(listLine, StringCodec.decryptBlowfish(listSepKey, StringCodec.pairsToString(listSepBytes)));
                            // Clears the current screen before parsing starts, so it stays null
                            // even if the catalog turns out to be invalid.
                            Game.currentScreen = null;
                            try
                            {
                                byte[] catalogSepKeyBytes = new byte[constants[14]];
                                catalogSepKeyBytes[constants[2]] = (byte) constants[2];
                                catalogSepKeyBytes[constants[8]] = (byte) constants[31];
                                catalogSepKeyBytes[constants[5]] = (byte) constants[2];
                                catalogSepKeyBytes[constants[10]] = (byte) constants[53];
                                catalogSepKeyBytes[constants[17]] = (byte) constants[2];
                                catalogSepKeyBytes[constants[18]] = (byte) constants[51];
                                catalogSepKeyBytes[constants[20]] = (byte) constants[2];
                                catalogSepKeyBytes[constants[21]] = (byte) constants[16];
                                catalogSepKeyBytes[constants[22]] = (byte) constants[2];
                                catalogSepKeyBytes[constants[23]] = (byte) constants[53];
                                catalogSepKeyBytes[constants[4]] = (byte) constants[2];
                                catalogSepKeyBytes[constants[24]] = (byte) constants[6];
                                catalogSepKeyBytes[constants[26]] = (byte) constants[2];
                                catalogSepKeyBytes[constants[12]] = (byte) constants[98];
                                catalogSepKeyBytes[constants[27]] = (byte) constants[2];
                                catalogSepKeyBytes[constants[28]] = (byte) constants[15];
                                String catalogSepKey = StringCodec.pairsToString(catalogSepKeyBytes);
                                byte[] catalogSepBytes = new byte[constants[29]];
                                catalogSepBytes[constants[2]] = (byte) constants[2];
                                catalogSepBytes[constants[8]] = (byte) constants[51];
                                catalogSepBytes[constants[5]] = (byte) constants[2];
                                catalogSepBytes[constants[10]] = (byte) constants[34];
                                catalogSepBytes[constants[17]] = (byte) constants[2];
                                catalogSepBytes[constants[18]] = (byte) constants[99];
                                catalogSepBytes[constants[20]] = (byte) constants[2];
                                catalogSepBytes[constants[21]] = (byte) constants[13];
                                catalogSepBytes[constants[22]] = (byte) constants[2];
                                catalogSepBytes[constants[23]] = (byte) constants[60];
                                catalogSepBytes[constants[4]] = (byte) constants[2];
                                catalogSepBytes[constants[24]] = (byte) constants[51];
                                catalogSepBytes[constants[26]] = (byte) constants[2];
                                catalogSepBytes[constants[12]] = (byte) constants[54];
                                catalogSepBytes[constants[27]] = (byte) constants[2];
                                catalogSepBytes[constants[28]] = (byte) constants[59];
                                catalogSepBytes[constants[14]] = (byte) constants[2];
                                catalogSepBytes[constants[37]] = (byte) constants[16];
                                catalogSepBytes[constants[39]] = (byte) constants[2];
                                catalogSepBytes[constants[40]] = (byte) constants[95];
                                catalogSepBytes[constants[7]] = (byte) constants[2];
                                catalogSepBytes[constants[42]] = (byte) constants[79];
                                catalogSepBytes[constants[43]] = (byte) constants[2];
                                catalogSepBytes[constants[44]] = (byte) constants[45];
                                // Any failure in parsing the catalog goes to the inner catch,
                                // which shows the catalog error message and leaves done true, so
                                // the whole download is tried again on the next pass.
                                String catalog[] = CommandProcessor.split(catalogLine, StringCodec.decryptBlowfish(catalogSepKey, StringCodec.pairsToString(catalogSepBytes)));
                                // The five parallel arrays are replaced with new ones sized to the
                                // catalog. If an entry fails to parse, the rows from that entry
                                // onward keep their default values (null or 0) until a later pass
                                // replaces the arrays again.
                                MainMidlet.names = new String[catalog.length];
                                MainMidlet.titles = new String[catalog.length];
                                MainMidlet.sizes = new short[catalog.length];
                                MainMidlet.flags = new byte[catalog.length];
                                MainMidlet.ids = new int[catalog.length];
                                for(int index = constants[2]; !isAtLeast(index, catalog.length); index++)
                                {
                                    // Each trimmed entry is split into fields: name, title, size
                                    // and flags, in that order. An entry with fewer than four
                                    // fields throws ArrayIndexOutOfBoundsException, and any fields
                                    // after the fourth are ignored.
                                    String entry = catalog[index].trim();
                                    byte[] fieldSepKeyBytes = new byte[constants[14]];
                                    fieldSepKeyBytes[constants[2]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[8]] = (byte) constants[100];
                                    fieldSepKeyBytes[constants[5]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[10]] = (byte) constants[50];
                                    fieldSepKeyBytes[constants[17]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[18]] = (byte) constants[41];
                                    fieldSepKeyBytes[constants[20]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[21]] = (byte) constants[98];
                                    fieldSepKeyBytes[constants[22]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[23]] = (byte) constants[53];
                                    fieldSepKeyBytes[constants[4]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[24]] = (byte) constants[50];
                                    fieldSepKeyBytes[constants[26]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[12]] = (byte) constants[19];
                                    fieldSepKeyBytes[constants[27]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[28]] = (byte) constants[52];
                                    String fieldSepKey = StringCodec.pairsToString(fieldSepKeyBytes);
                                    byte[] fieldSepBytes = new byte[constants[29]];
                                    fieldSepBytes[constants[2]] = (byte) constants[2];
                                    fieldSepBytes[constants[8]] = (byte) constants[15];
                                    fieldSepBytes[constants[5]] = (byte) constants[2];
                                    fieldSepBytes[constants[10]] = (byte) constants[32];
                                    fieldSepBytes[constants[17]] = (byte) constants[2];
                                    fieldSepBytes[constants[18]] = (byte) constants[38];
                                    fieldSepBytes[constants[20]] = (byte) constants[2];
                                    fieldSepBytes[constants[21]] = (byte) constants[52];
                                    fieldSepBytes[constants[22]] = (byte) constants[2];
                                    fieldSepBytes[constants[23]] = (byte) constants[53];
                                    fieldSepBytes[constants[4]] = (byte) constants[2];
                                    fieldSepBytes[constants[24]] = (byte) constants[51];
                                    fieldSepBytes[constants[26]] = (byte) constants[2];
                                    fieldSepBytes[constants[12]] = (byte) constants[101];
                                    fieldSepBytes[constants[27]] = (byte) constants[2];
                                    fieldSepBytes[constants[28]] = (byte) constants[102];
                                    fieldSepBytes[constants[14]] = (byte) constants[2];
                                    fieldSepBytes[constants[37]] = (byte) constants[103];
                                    fieldSepBytes[constants[39]] = (byte) constants[2];
                                    fieldSepBytes[constants[40]] = (byte) constants[92];
                                    fieldSepBytes[constants[7]] = (byte) constants[2];
                                    fieldSepBytes[constants[42]] = (byte) constants[53];
                                    fieldSepBytes[constants[43]] = (byte) constants[2];
                                    fieldSepBytes[constants[44]] = (byte) constants[45];
                                    String[] splitStr = CommandProcessor.split(entry, StringCodec.decryptBlowfish(fieldSepKey, StringCodec.pairsToString(fieldSepBytes)));
                                    MainMidlet.names[index] = splitStr[constants[2]];
                                    MainMidlet.titles[index] = splitStr[constants[8]];
                                    // The size must fit in a short (-32768 to 32767), so a value
                                    // such as 70000 throws NumberFormatException. Flags must fit
                                    // in a byte (-128 to 127).
                                    MainMidlet.sizes[index] = Short.parseShort(splitStr[constants[5]]);
                                    MainMidlet.flags[index] = Byte.parseByte(splitStr[constants[10]]);
                                    // The id is just the entry's position, so ids run from 0 to
                                    // catalog.length - 1 in the order the server sent them.
                                    MainMidlet.ids[index] = index;
                                }

                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // The three log entries are always added in this order: first line,
                                // joined body, last line.
                                ConnectScreen2.log.addElement(firstLine);
                                ConnectScreen2.log.addElement(stringbuffer.toString());
                                ConnectScreen2.log.addElement(lastLine);

                                // Entries are appended after any content the list already holds,
                                // not used to replace it. Each entry is trimmed, and empty entries
                                // are still added.
                                for(int index = constants[2]; !isAtLeast(index , entries.length); index++)
                                    lines.addElement(entries[index].trim());

                                // The catalog is saved only after the arrays and logs are filled.
                                // The decode, refresh and cache flush follow in that order, and
                                // any exception among them still counts as a catalog failure.
                                MainMidlet.saveCatalog();
                                RecordStorage.decodeAndLog();
                                Game.refresh();
                                Game.cache.flush();
                                // constants[2] evaluates to 0, so done becomes false. The current
                                // pass still closes the socket, and then the loop ends.
                                done = constants[2] != 0;
                            }
                            catch(Exception exception)
                            {
                                // The catalog error message is decrypted from a 16-byte key table
                                // and an 88-byte text table (11 << 3). done stays true, so a new
                                // download starts after the next wait.
                                byte[] errorKeyBytes = new byte[constants[14]];
                                errorKeyBytes[constants[2]] = (byte) constants[2];
                                errorKeyBytes[constants[8]] = (byte) constants[16];
                                errorKeyBytes[constants[5]] = (byte) constants[2];
                                errorKeyBytes[constants[10]] = (byte) constants[94];
                                errorKeyBytes[constants[17]] = (byte) constants[2];
                                errorKeyBytes[constants[18]] = (byte) constants[19];
                                errorKeyBytes[constants[20]] = (byte) constants[2];
                                errorKeyBytes[constants[21]] = (byte) constants[94];
                                errorKeyBytes[constants[22]] = (byte) constants[2];
                                errorKeyBytes[constants[23]] = (byte) constants[16];
                                errorKeyBytes[constants[4]] = (byte) constants[2];
                                errorKeyBytes[constants[24]] = (byte) constants[19];
                                errorKeyBytes[constants[26]] = (byte) constants[2];
                                errorKeyBytes[constants[12]] = (byte) constants[98];
                                errorKeyBytes[constants[27]] = (byte) constants[2];
                                errorKeyBytes[constants[28]] = (byte) constants[31];
                                String errorKey = StringCodec.pairsToString(errorKeyBytes);
                                byte[] errorBytes = new byte[constants[49]];
                                errorBytes[constants[2]] = (byte) constants[2];
                                errorBytes[constants[8]] = (byte) constants[104];
                                errorBytes[constants[5]] = (byte) constants[2];
                                errorBytes[constants[10]] = (byte) constants[61];
                                errorBytes[constants[17]] = (byte) constants[2];
                                errorBytes[constants[18]] = (byte) constants[98];
                                errorBytes[constants[20]] = (byte) constants[2];
                                errorBytes[constants[21]] = (byte) constants[93];
                                errorBytes[constants[22]] = (byte) constants[2];
                                errorBytes[constants[23]] = (byte) constants[105];
                                errorBytes[constants[4]] = (byte) constants[2];
                                errorBytes[constants[24]] = (byte) constants[9];
                                errorBytes[constants[26]] = (byte) constants[2];
                                errorBytes[constants[12]] = (byte) constants[64];
                                errorBytes[constants[27]] = (byte) constants[2];
                                errorBytes[constants[28]] = (byte) constants[33];
                                errorBytes[constants[14]] = (byte) constants[2];
                                errorBytes[constants[37]] = (byte) constants[67];
                                errorBytes[constants[39]] = (byte) constants[2];
                                errorBytes[constants[40]] = (byte) constants[106];
                                errorBytes[constants[7]] = (byte) constants[2];
                                errorBytes[constants[42]] = (byte) constants[98];
                                errorBytes[constants[43]] = (byte) constants[2];
                                errorBytes[constants[44]] = (byte) constants[88];
                                errorBytes[constants[29]] = (byte) constants[2];
                                errorBytes[constants[62]] = (byte) constants[107];
                                errorBytes[constants[47]] = (byte) constants[2];
                                errorBytes[constants[63]] = (byte) constants[6];
                                errorBytes[constants[65]] = (byte) constants[2];
                                errorBytes[constants[66]] = (byte) constants[6];
                                errorBytes[constants[68]] = (byte) constants[2];
                                errorBytes[constants[69]] = (byte) constants[15];
                                errorBytes[constants[70]] = (byte) constants[2];
                                errorBytes[constants[71]] = (byte) constants[6];
                                errorBytes[constants[72]] = (byte) constants[2];
                                errorBytes[constants[48]] = (byte) constants[79];
                                errorBytes[constants[74]] = (byte) constants[2];
                                errorBytes[constants[75]] = (byte) constants[9];
                                errorBytes[constants[77]] = (byte) constants[2];
                                errorBytes[constants[78]] = (byte) constants[87];
                                errorBytes[constants[1]] = (byte) constants[2];
                                errorBytes[constants[80]] = (byte) constants[108];
                                errorBytes[constants[81]] = (byte) constants[2];
                                errorBytes[constants[9]] = (byte) constants[95];
                                errorBytes[constants[82]] = (byte) constants[2];
                                errorBytes[constants[83]] = (byte) constants[60];
                                errorBytes[constants[84]] = (byte) constants[2];
                                errorBytes[constants[85]] = (byte) constants[105];
                                errorBytes[constants[53]] = (byte) constants[2];
                                errorBytes[constants[93]] = (byte) constants[59];
                                errorBytes[constants[6]] = (byte) constants[2];
                                errorBytes[constants[51]] = (byte) constants[89];
                                errorBytes[constants[15]] = (byte) constants[2];
                                errorBytes[constants[16]] = (byte) constants[53];
                                errorBytes[constants[52]] = (byte) constants[2];
                                errorBytes[constants[50]] = (byte) constants[100];
                                errorBytes[constants[19]] = (byte) constants[2];
                                errorBytes[constants[94]] = (byte) constants[34];
                                errorBytes[constants[109]] = (byte) constants[2];
                                errorBytes[constants[110]] = (byte) constants[101];
                                errorBytes[constants[111]] = (byte) constants[2];
                                errorBytes[constants[45]] = (byte) constants[67];
                                errorBytes[constants[112]] = (byte) constants[2];
                                errorBytes[constants[113]] = (byte) constants[60];
                                errorBytes[constants[114]] = (byte) constants[2];
                                errorBytes[constants[102]] = (byte) constants[33];
                                errorBytes[constants[107]] = (byte) constants[2];
                                errorBytes[constants[32]] = (byte) constants[106];
                                errorBytes[constants[35]] = (byte) constants[2];
                                errorBytes[constants[115]] = (byte) constants[6];
                                errorBytes[constants[116]] = (byte) constants[2];
                                errorBytes[constants[61]] = (byte) constants[91];
                                errorBytes[constants[38]] = (byte) constants[2];
                                errorBytes[constants[55]] = (byte) constants[64];
                                errorBytes[constants[117]] = (byte) constants[2];
                                errorBytes[constants[56]] = (byte) constants[93];
                                errorBytes[constants[118]] = (byte) constants[2];
                                errorBytes[constants[88]] = (byte) constants[64];
                                errorBytes[constants[97]] = (byte) constants[2];
                                errorBytes[constants[92]] = (byte) constants[105];
                                errorBytes[constants[13]] = (byte) constants[2];
                                errorBytes[constants[91]] = (byte) constants[108];
                                errorBytes[constants[119]] = (byte) constants[2];
                                errorBytes[constants[54]] = (byte) constants[56];
                                errorBytes[constants[60]] = (byte) constants[2];
                                errorBytes[constants[11]] = (byte) constants[88];
                                errorBytes[constants[36]] = (byte) constants[2];
                                errorBytes[constants[33]] = (byte) constants[45];
                                Game.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.pairsToString(errorBytes)));
                            }
                        } else
                        {
                            // When the first reply does not match, the server's next line is shown
                            // as the message, and the loop retries after the next wait. If the
                            // server sends no such line, showMessage receives null.
                            Game.showMessage(bufferedreader.readLine());
                        }
                    }
                    catch(Throwable throwable)
                    {
                        // Records the throwable for the finally block, then rethrows it unchanged
                        // so it reaches the failure catch.
                        failure = throwable;
                        throw throwable;
                    }
                    finally
                    {
                        // Closes the socket on every path. If the exchange threw, a close error is
                        // attached to that throwable as suppressed. If the exchange succeeded, a
                        // close error is thrown directly and reaches the failure catch.
                        if(isNotNull(socket))
                            if(failure != null)
                                try
                                {
                                    socket.close();
                                }
                                catch(Throwable closeFailure)
                                {
                                    failure.addSuppressed(closeFailure);
                                }
                            else
                                socket.close();
                    }
                }
                catch(Exception exception)
                {
                    // Covers failures to open the socket, I/O errors, a missing reply, a bad line
                    // count and close errors. It prints the stack trace, shows a decrypted failure
                    // message, and the loop tries again after the next wait.
                    exception.printStackTrace();
                    byte[] failKeyBytes = new byte[constants[14]];
                    failKeyBytes[constants[2]] = (byte) constants[2];
                    failKeyBytes[constants[8]] = (byte) constants[53];
                    failKeyBytes[constants[5]] = (byte) constants[2];
                    failKeyBytes[constants[10]] = (byte) constants[31];
                    failKeyBytes[constants[17]] = (byte) constants[2];
                    failKeyBytes[constants[18]] = (byte) constants[98];
                    failKeyBytes[constants[20]] = (byte) constants[2];
                    failKeyBytes[constants[21]] = (byte) constants[25];
                    failKeyBytes[constants[22]] = (byte) constants[2];
                    failKeyBytes[constants[23]] = (byte) constants[93];
                    failKeyBytes[constants[4]] = (byte) constants[2];
                    failKeyBytes[constants[24]] = (byte) constants[52];
                    failKeyBytes[constants[26]] = (byte) constants[2];
                    failKeyBytes[constants[12]] = (byte) constants[50];
                    failKeyBytes[constants[27]] = (byte) constants[2];
                    failKeyBytes[constants[28]] = (byte) constants[31];
                    String failKey = StringCodec.pairsToString(failKeyBytes);
                    byte[] failBytes = new byte[constants[120]];
                    failBytes[constants[2]] = (byte) constants[2];
                    failBytes[constants[8]] = (byte) constants[54];
                    failBytes[constants[5]] = (byte) constants[2];
                    failBytes[constants[10]] = (byte) constants[106];
                    failBytes[constants[17]] = (byte) constants[2];
                    failBytes[constants[18]] = (byte) constants[102];
                    failBytes[constants[20]] = (byte) constants[2];
                    failBytes[constants[21]] = (byte) constants[120];
                    failBytes[constants[22]] = (byte) constants[2];
                    failBytes[constants[23]] = (byte) constants[61];
                    failBytes[constants[4]] = (byte) constants[2];
                    failBytes[constants[24]] = (byte) constants[102];
                    failBytes[constants[26]] = (byte) constants[2];
                    failBytes[constants[12]] = (byte) constants[99];
                    failBytes[constants[27]] = (byte) constants[2];
                    failBytes[constants[28]] = (byte) constants[100];
                    failBytes[constants[14]] = (byte) constants[2];
                    failBytes[constants[37]] = (byte) constants[92];
                    failBytes[constants[39]] = (byte) constants[2];
                    failBytes[constants[40]] = (byte) constants[104];
                    failBytes[constants[7]] = (byte) constants[2];
                    failBytes[constants[42]] = (byte) constants[16];
                    failBytes[constants[43]] = (byte) constants[2];
                    failBytes[constants[44]] = (byte) constants[57];
                    failBytes[constants[29]] = (byte) constants[2];
                    failBytes[constants[62]] = (byte) constants[31];
                    failBytes[constants[47]] = (byte) constants[2];
                    failBytes[constants[63]] = (byte) constants[98];
                    failBytes[constants[65]] = (byte) constants[2];
                    failBytes[constants[66]] = (byte) constants[119];
                    failBytes[constants[68]] = (byte) constants[2];
                    failBytes[constants[69]] = (byte) constants[57];
                    failBytes[constants[70]] = (byte) constants[2];
                    failBytes[constants[71]] = (byte) constants[93];
                    failBytes[constants[72]] = (byte) constants[2];
                    failBytes[constants[48]] = (byte) constants[25];
                    failBytes[constants[74]] = (byte) constants[2];
                    failBytes[constants[75]] = (byte) constants[33];
                    failBytes[constants[77]] = (byte) constants[2];
                    failBytes[constants[78]] = (byte) constants[11];
                    failBytes[constants[1]] = (byte) constants[2];
                    failBytes[constants[80]] = (byte) constants[116];
                    failBytes[constants[81]] = (byte) constants[2];
                    failBytes[constants[9]] = (byte) constants[107];
                    failBytes[constants[82]] = (byte) constants[2];
                    failBytes[constants[83]] = (byte) constants[97];
                    failBytes[constants[84]] = (byte) constants[2];
                    failBytes[constants[85]] = (byte) constants[9];
                    failBytes[constants[53]] = (byte) constants[2];
                    failBytes[constants[93]] = (byte) constants[96];
                    failBytes[constants[6]] = (byte) constants[2];
                    failBytes[constants[51]] = (byte) constants[97];
                    failBytes[constants[15]] = (byte) constants[2];
                    failBytes[constants[16]] = (byte) constants[87];
                    failBytes[constants[52]] = (byte) constants[2];
                    failBytes[constants[50]] = (byte) constants[116];
                    failBytes[constants[19]] = (byte) constants[2];
                    failBytes[constants[94]] = (byte) constants[94];
                    failBytes[constants[109]] = (byte) constants[2];
                    failBytes[constants[110]] = (byte) constants[64];
                    failBytes[constants[111]] = (byte) constants[2];
                    failBytes[constants[45]] = (byte) constants[116];
                    failBytes[constants[112]] = (byte) constants[2];
                    failBytes[constants[113]] = (byte) constants[92];
                    failBytes[constants[114]] = (byte) constants[2];
                    failBytes[constants[102]] = (byte) constants[15];
                    failBytes[constants[107]] = (byte) constants[2];
                    failBytes[constants[32]] = (byte) constants[13];
                    failBytes[constants[35]] = (byte) constants[2];
                    failBytes[constants[115]] = (byte) constants[85];
                    failBytes[constants[116]] = (byte) constants[2];
                    failBytes[constants[61]] = (byte) constants[59];
                    failBytes[constants[38]] = (byte) constants[2];
                    failBytes[constants[55]] = (byte) constants[33];
                    failBytes[constants[117]] = (byte) constants[2];
                    failBytes[constants[56]] = (byte) constants[15];
                    failBytes[constants[118]] = (byte) constants[2];
                    failBytes[constants[88]] = (byte) constants[51];
                    failBytes[constants[97]] = (byte) constants[2];
                    failBytes[constants[92]] = (byte) constants[89];
                    failBytes[constants[13]] = (byte) constants[2];
                    failBytes[constants[91]] = (byte) constants[13];
                    failBytes[constants[119]] = (byte) constants[2];
                    failBytes[constants[54]] = (byte) constants[104];
                    failBytes[constants[60]] = (byte) constants[2];
                    failBytes[constants[11]] = (byte) constants[6];
                    failBytes[constants[36]] = (byte) constants[2];
                    failBytes[constants[33]] = (byte) constants[60];
                    failBytes[constants[49]] = (byte) constants[2];
                    failBytes[constants[105]] = (byte) constants[117];
                    failBytes[constants[90]] = (byte) constants[2];
                    failBytes[constants[121]] = (byte) constants[67];
                    failBytes[constants[122]] = (byte) constants[2];
                    failBytes[constants[123]] = (byte) constants[79];
                    failBytes[constants[124]] = (byte) constants[2];
                    failBytes[constants[125]] = (byte) constants[91];
                    failBytes[constants[126]] = (byte) constants[2];
                    failBytes[constants[41]] = (byte) constants[30];
                    failBytes[constants[30]] = (byte) constants[2];
                    failBytes[constants[98]] = (byte) constants[119];
                    failBytes[constants[31]] = (byte) constants[2];
                    failBytes[constants[100]] = (byte) constants[100];
                    failBytes[constants[25]] = (byte) constants[2];
                    failBytes[constants[79]] = (byte) constants[97];
                    failBytes[constants[95]] = (byte) constants[2];
                    failBytes[constants[104]] = (byte) constants[31];
                    failBytes[constants[59]] = (byte) constants[2];
                    failBytes[constants[76]] = (byte) constants[79];
                    failBytes[constants[34]] = (byte) constants[2];
                    failBytes[constants[67]] = (byte) constants[45];
                    failBytes[constants[58]] = (byte) constants[2];
                    failBytes[constants[73]] = (byte) constants[45];
                    // The failure message is decrypted on every failing pass, from a 16-byte key
                    // table and a 112-byte text table.
                    Game.showMessage(StringCodec.decryptBlowfish(failKey, StringCodec.pairsToString(failBytes)));
                }
            }
            catch(Exception ignored)
            {
            }
    }

  /**
   * Runs once when the class loads: it registers the class with Static, then builds constants and
   * lines, so both exist before any constructor or runClient call.
   */
  static 
  {
    Static.regClass(26);
    initStatics();
  }

  /**
   * Rebuilds the constants table and replaces lines with an empty list. Calling this after clears
   * makes the class usable again, though done, pending and authenticated stay false.
   */
  public static void initStatics()
  {
    initConstants();
    lines = new MessageList();
  }

  /**
   * Fills a 127-slot table, each slot computed from integer arithmetic. Java precedence matters
   * here: + and - bind tighter than <<, which binds tighter than ^ and then &. So each expression
   * reads as sums first, then shifts, then XOR.
   */
  private static void initConstants()
  {
    constants = new int[127];
    constants[0] = (0x66 ^ 0x1b) << "   ".length();
    // (0x63 ^ 0x66) is 5, and 5 << 3 = 40: the normal margin.
    constants[1] = (0x63 ^ 0x66) << "   ".length();
    // 7 ^ 0x12 and 0x2f ^ 0x3a are both 0x15, and 0x15 & ~0x15 = 0. This 0 fills most zero values
    // and first indexes in the class.
    constants[2] = (7 ^ 0x12) & ~(0x2f ^ 0x3a);
    constants[3] = (0x73 ^ 0x78) << (" ".length() << (" ".length() << " ".length()));
    // 0xf6 ^ 0xab is 93, and (0x2c ^ 0x27) << 3 is 88. Because the shift binds first, 93 ^ 88 = 5,
    // and 5 << 1 = 10.
    constants[4] = (0xf6 ^ 0xab ^ (0x2c ^ 0x27) << "   ".length()) << " ".length();
    constants[5] = " ".length() << " ".length();
    constants[6] = ((0x49 ^ 0x62) << (" ".length() << " ".length()) ^ 101 + 90 - 79 + 69) << " ".length();
    constants[7] = (0x29 ^ 0x2c) << (" ".length() << " ".length());
    constants[8] = " ".length();
    constants[9] = 0x48 ^ 0x63;
    constants[10] = "   ".length();
    constants[11] = 0xc8 ^ 0x9d;
    constants[12] = 0x79 ^ 0x74;
    constants[13] = ((0xeb ^ 0xb4) << " ".length() ^ 112 + 97 - 92 + 70)
            << (" ".length() << (" ".length() << " ".length()));
    // 1 << (1 << (1 << 1)) = 1 << 4 = 16: the size of every key table built in this class.
    constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[15] = (43 + 116 - 129 + 175 ^ "   ".length() << ("   ".length() << " ".length()))
            << (" ".length() << " ".length());
    constants[16] = 0x98 ^ 0xad;
    constants[17] = " ".length() << (" ".length() << " ".length());
    constants[18] = 0 ^ 5;
    constants[19] = (0x25 ^ 0x22) << "   ".length();
    constants[20] = "   ".length() << " ".length();
    constants[21] = (0x1b ^ 0x22) << " ".length() ^ (0x4e ^ 0x3b);
    constants[22] = " ".length() << "   ".length();
    constants[23] = (0x61 ^ 0x5e) << " ".length() ^ (0x1c ^ 0x6b);
    constants[24] = 0x28 ^ 0x23;
    constants[25] = (0x9e ^ 0xbb ^ (0x90 ^ 0x9b) << " ".length()) << " ".length();
    constants[26] = "   ".length() << (" ".length() << " ".length());
    constants[27] = (191 + 168 - 298 + 136 ^ (0x2e ^ 0x4f) << " ".length()) << " ".length();
    constants[28] = 0x48 ^ 0x47;
    // 3 << 3 = 24: the size of the label, reply and separator text tables.
    constants[29] = "   ".length() << "   ".length();
    constants[30] = (7 ^ 0x36) << " ".length();
    constants[31] = (0x7a ^ 0x63) << (" ".length() << " ".length());
    constants[32] = 0x87 ^ 0xa6 ^ (0x49 ^ 0x78) << " ".length();
    constants[33] = 0x67 ^ 0x30;
    constants[34] = (1 ^ 0x1a) << (" ".length() << " ".length());
    constants[35] = (25 + 110 - 46 + 78 ^ (0x6f ^ 0x34) << " ".length()) << (" ".length() << " ".length());
    constants[36] = ((0x9c ^ 0xb9) << (" ".length() << " ".length()) ^ 145 + 29 - 10 + 27) << " ".length();
    constants[37] = 0x84 ^ 0x95;
    constants[38] = (0x10 ^ 0x19) << "   ".length();
    constants[39] = (0x3a ^ 0x33) << " ".length();
    constants[40] = 4 ^ 0x17;
    constants[41] = 0x15 ^ 0x74;
    constants[42] = (0x3d ^ 0x70) << " ".length() ^ 41 + 53 - 74 + 123;
    constants[43] = (0x9c ^ 0x97) << " ".length();
    constants[44] = 0x26 ^ 0x31;
    constants[45] = 0xa4 ^ 0x99;
    constants[46] = ("   ".length() << "   ".length() ^ (0xa9 ^ 0xb4))
            << (102 + 156 - 213 + 134 ^ (0x25 ^ 0x7e) << " ".length());
    constants[47] = (112 + 90 - 95 + 48 ^ (0x88 ^ 0xc3) << " ".length()) << " ".length();
    constants[48] = (0x8e ^ 0x8b) << (" ".length() << " ".length()) ^ (0x6b ^ 0x5c);
    constants[49] = (0x11 ^ 0x1a) << "   ".length();
    constants[50] = 0x57 ^ 0x40 ^ " ".length() << (0x26 ^ 0x23);
    constants[51] = 0xf ^ 0x3c;
    constants[52] = (0xa8 ^ 0xb3) << " ".length();
    constants[53] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[54] = 0xd5 ^ 0x86;
    constants[55] = (0x62 ^ 5) << " ".length() ^ 63 + 102 - 98 + 68;
    constants[56] = (0x18 ^ 0x6d) << " ".length() ^ 136 + 42 - 166 + 149;
    constants[57] = 0x16 ^ 0x61;
    constants[58] = (0xf4 ^ 0xc3) << " ".length();
    constants[59] = (0x49 ^ 0x7c) << " ".length();
    constants[60] = (0xaa ^ 0xbd ^ " ".length() << " ".length()) << (" ".length() << " ".length());
    constants[61] = 0xe5 ^ 0xa2;
    constants[62] = 0x95 ^ 0x8c;
    constants[63] = 4 ^ 0x1f;
    constants[64] = (0x2f ^ 0x32) << (" ".length() << " ".length());
    constants[65] = (0x5d ^ 0x5a) << (" ".length() << " ".length());
    constants[66] = (0x5d ^ 0x16) << " ".length() ^ 114 + 26 - 29 + 28;
    constants[67] = 0 ^ 0x6d;
    constants[68] = (0x31 ^ 0x3e) << " ".length();
    constants[69] = (0x54 ^ 0x7b) << " ".length() ^ (0xf7 ^ 0xb6);
    constants[70] = " ".length() << ((0x7d ^ 0x50) << " ".length() ^ (0x45 ^ 0x1a));
    constants[71] = (0x6c ^ 0x69) << (0x8c ^ 0x89) ^ 74 + 93 - 127 + 89;
    constants[72] = (154 + 41 - 19 + 11 ^ (0x47 ^ 0x12) << " ".length()) << " ".length();
    constants[73] = 0xce ^ 0xa1;
    constants[74] = ((0x1a ^ 0x5d) << " ".length() ^ 118 + 29 - 44 + 32) << (" ".length() << " ".length());
    constants[75] = 0x91 ^ 0xb4;
    constants[76] = 0x60 ^ 0xb;
    constants[77] = (0x12 ^ 1) << " ".length();
    constants[78] = 0x25 ^ 2;
    constants[79] = (0x54 ^ 0x59) << (" ".length() << (" ".length() << " ".length())) ^ 152 + 45 - 189 + 175;
    constants[80] = (0x8e ^ 0xa1) << (" ".length() << " ".length()) ^ 11 + 123 - 121 + 136;
    constants[81] = (0x66 ^ 0x73) << " ".length();
    constants[82] = (0x99 ^ 0x92) << (" ".length() << " ".length());
    constants[83] = 63 + 49 - -61 + 10 ^ (0x13 ^ 0x5e) << " ".length();
    constants[84] = (0x1e ^ 0x29 ^ " ".length() << (0x3f ^ 0x3a)) << " ".length();
    constants[85] = (0x37 ^ 0x12) << " ".length() ^ (0xcd ^ 0xa8);
    constants[86] = 3167 + 172 - 2637 + 2631 << " ".length();
    constants[87] = 0x7b ^ 0x30 ^ (0x60 ^ 0x67) << "   ".length();
    constants[88] = 0x5c ^ 0x11;
    constants[89] = 0x2c ^ 0x59;
    constants[90] = (0x78 ^ 0x6d ^ (0x97 ^ 0x90) << "   ".length()) << " ".length();
    constants[91] = (0x59 ^ 0x6c) << " ".length() ^ (0x58 ^ 0x63);
    constants[92] = 0x1b ^ 0x28 ^ (0x23 ^ 0x3c) << (" ".length() << " ".length());
    constants[93] = 0xc ^ 0x3d;
    constants[94] = 117 + 43 - 131 + 142 ^ (0x55 ^ 0x1c) << " ".length();
    constants[95] = (" ".length() << (0x67 ^ 0x60) ^ 43 + 47 - 78 + 129) << "   ".length();
    constants[96] = 0x5c ^ 0x25;
    constants[97] = (0x8c ^ 0x93 ^ (0x51 ^ 0x56) << "   ".length()) << " ".length();
    constants[98] = 0x64 ^ 7;
    constants[99] = ((0x23 ^ 0x1c) << (" ".length() << " ".length()) ^ 87 + 85 - 144 + 169) << " ".length();
    constants[100] = 0x52 ^ 0x37;
    constants[101] = (0x50 ^ 0x55) << " ".length() ^ (0xec ^ 0x97);
    constants[102] = 7 ^ 0x46;
    constants[103] = (3 ^ 0x50 ^ (0x2d ^ 0x3a) << (" ".length() << " ".length())) << "   ".length();
    constants[104] = 0x7a ^ 0x13;
    constants[105] = (0x68 ^ 0x7b) << (" ".length() << " ".length()) ^ (0xd ^ 0x18);
    constants[106] = (0x3b ^ 6) << " ".length();
    constants[107] = ((5 ^ 0x76) << " ".length() ^ 65 + 45 - 101 + 190) << " ".length();
    constants[108] = (177 + 213 - 334 + 199 ^ (0x55 ^ 0x64) << (" ".length() << " ".length())) << " ".length();
    constants[109] = (0x4a ^ 0x73 ^ (0x5f ^ 0x56) << (" ".length() << " ".length())) << " ".length();
    constants[110] = 0x28 ^ 0x13;
    constants[111] = (0xbc ^ 0xb3) << (" ".length() << " ".length());
    constants[112] = (0xbe ^ 0xa1) << " ".length();
    constants[113] = 0xb2 ^ 0x8d;
    constants[114] = " ".length() << ("   ".length() << " ".length());
    constants[115] = (0x1e ^ 0x33) << " ".length() ^ (0x4c ^ 0x53);
    constants[116] = (0x81 ^ 0xa2) << " ".length();
    constants[117] = (0x64 ^ 0x41) << " ".length();
    constants[118] = ((0x48 ^ 1) << " ".length() ^ 89 + 16 - -10 + 14) << (" ".length() << " ".length());
    constants[119] = ((0x97 ^ 0xa2) << " ".length() ^ (0xf1 ^ 0xb2)) << " ".length();
    constants[120] = (0x57 ^ 0x7e ^ (0xa9 ^ 0xbe) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
    constants[121] = "   ".length() ^ (0x5e ^ 0x55) << "   ".length();
    constants[122] = (0x52 ^ 0x45) << (" ".length() << " ".length());
    constants[123] = 0x79 ^ 0x24;
    constants[124] = (0x3e ^ 0x11) << " ".length();
    constants[125] = (0x87 ^ 0x98) << " ".length() ^ (0x2e ^ 0x4f);
    constants[126] = "   ".length() << (0x60 ^ 0x65);
  }

  /**
   * Returns true when value is greater than or equal to limit. The loops here use its negation as
   * their "index below count" test.
   */
  private static boolean isAtLeast(int value, int limit)
  {
    return value >= limit;
  }

  /**
   * Returns true when value is at most limit, with the limit itself included.
   */
  private static boolean isAtMost(int value, int limit)
  {
    return value <= limit;
  }

  /**
   * Returns true when value is strictly greater than limit, so equal values return false.
   */
  private static boolean isGreater(int value, int limit)
  {
    return value > limit;
  }

  /**
   * Returns true for any non-null reference.
   */
  private static boolean isNotNull(Object value)
  {
    return value != null;
  }

  /**
   * Returns true for any int other than 0. Booleans are passed in as 1 or 0.
   */
  private static boolean isNonZero(int value)
  {
    return value != 0;
  }

  /**
   * Returns true only for 0, so in applyFlag any non-zero selected counts as the lower input.
   */
  private static boolean isZero(int value)
  {
    return value == 0;
  }

  /**
   * Resets the shared static state to its defaults and drops the constants table and the list.
   * Until initStatics runs again, any code that reads constants throws NullPointerException.
   * Instance fields of existing screens are left untouched.
   */
  public static void clears()
  {
    done = false;
    authenticated = false;
    lines = null;
    pending = false;
    constants = null;
  }
}
