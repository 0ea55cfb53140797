/*
 * Shows a boxed, word-wrapped message screen with up to three buttons along the bottom, and runs a
 * blocking loop that fetches news text, a record table and a result list from a server. show and
 * layout wrap the text, size the box and place the panels from GameScreen2's screen size; draw
 * paints the box, an optional label and the lines before the inherited drawing; update counts
 * idleTicks down to clear the menus. connectAndFetch repeats pause, connect, handshake, reply
 * check and parse while ready is true, filling NewsStore.items, NewsLoader.results and the
 * MainMidlet record arrays. Every number is read from the static constants table, which the static
 * initializer builds and clears() wipes.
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
 * Screen driven through NetworkClient2's draw and update. The instance fields hold only layout
 * state for one message. The fetch flags, the result list and the constants table are static, so
 * every instance and the thread running connectAndFetch read and write the same values.
 */
public final class NewsLoader extends NetworkClient2 {

  /**
   * Wrapped text lines produced by layout. draw reads lines.length, so layout, either directly or
   * through show, has to run before the first draw; until then the field is null.
   */
  private String[] lines;
  /**
   * Public countdown advanced by update. While it is positive, each tick lowers it by
   * constants[3], and when the lowered value equals constants[3] the menus are cleared and the
   * counter is reset. A value of zero or below is left alone.
   */
  public int idleTicks;
  /**
   * When true, draw moves the text 8 pixels down and draws a label above it. layout reassigns it
   * from constants[11] on every call, so a caller that wants a particular value must set it after
   * calling layout.
   */
  public boolean centered;
  /**
   * Horizontal margin of the box in pixels, chosen once by the constructor. layout subtracts it,
   * shifted by constants[3], from the screen width for wrapping, and draw subtracts it the same
   * way for the box width.
   */
  private int leftEdge;
  /**
   * Height of the box in pixels, set by layout. It is constants[10] for short texts and is derived
   * from the line count and font height once the count reaches constants[12].
   */
  private int textHeight;

  /**
   * Loop flag for connectAndFetch. The loop tests it before every pass, including the first, so it
   * has to be true before the loop starts. A fully parsed fetch reassigns it from constants[11],
   * and clears() sets it to false.
   */
  public static boolean ready;

  /**
   * Set from the reply line of each connection, which clears it before sending the handshake and
   * then reads and compares the reply line.
   */
  public static boolean authenticated;

  /**
   * Trimmed result entries appended in server order by each successful fetch. The list is never
   * emptied by the fetch itself, so entries from later successes follow those from earlier ones.
   * clears() sets it to null, and cinitclone puts a new empty list in its place.
   */
  public static ServerList results;

  /**
   * Becomes true after the first handshake line is written. Until then, each pass of
   * connectAndFetch shows the exit prompt before pausing. The loop never resets it; in the code
   * shown, only clears() does.
   */
  public static boolean handshakeSent;

  /**
   * Table of integers used for offsets, array sizes, array indexes, byte values, flags and the
   * port. It is filled by initConstants and set to null by clears().
   */
  private static int[] constants;

  static {
    Static.regClass(47);
    // Runs when the class loads, so the constants table and the result list exist before the first
    // constructor, layout call or fetch reads them.
    cinitclone();
  }

  /**
   * Rebuilds the constants table and puts a new, empty ServerList in results. It is public so that
   * the state wiped by clears() can be restored. If it is called while a fetch loop is running,
   * any results collected so far are dropped.
   */
  public static void cinitclone() {
    initConstants();
    // Replacing the list means entries from before this call are gone, not merged.
    NewsLoader.results = new ServerList();
  }

  /**
   * Picks the box margin from the screen width at construction time. A later change to
   * GameScreen2.screenWidth does not alter leftEdge for this instance, although layout and draw
   * reread the width itself.
   */
  public NewsLoader() {
    // Default margin for screens wider than constants[1].
    this.leftEdge = NewsLoader.constants[0];

    // The comparison is inclusive: a screen exactly constants[1] pixels wide counts as narrow and
    // gets the constants[2] margin.
    if (isAtMost(GameScreen2.screenWidth, NewsLoader.constants[1])) {

      this.leftEdge = NewsLoader.constants[2];
    }
  }

  /**
   * Turns this instance into a loading screen: the loading text with no buttons, queued as the
   * pending screen. connectAndFetch sets GameScreen2.pendingScreen back to null once a reply has
   * been accepted and all its lines read.
   */
  public final void show() {
    // All three panels are passed as null, so any buttons left by an earlier layout call are
    // removed.
    this.layout(Messages.loadingText, null, null, null);
    // The screen is only queued here; whatever reads pendingScreen decides when it is shown.
    GameScreen2.pendingScreen = this;
  }

  /**
   * Wraps the text to the inner width of the box, stores the three panels, moves each non-null
   * panel to a slot along the bottom of the screen, and then sizes the box from the wrapped line
   * count. Positions come from the screen size at the time of the call, so a different screen size
   * needs another call.
   */
  public final void layout(String text, MenuItem primary, MenuItem secondary, MenuItem tertiary) {
    // Wrap width is the screen width minus the margin term (leftEdge shifted left by constants[3])
    // and a further constants[4]. For example, with a 240-pixel screen, a margin term of 20 and an
    // extra 20, lines wrap at 240 - (20 + 20) = 200 pixels.
    this.lines =
        BitmapFont.fontWide.wrapLines(
            text,
            GameScreen2.screenWidth
                - ((this.leftEdge << NewsLoader.constants[3]) + NewsLoader.constants[4]));
    // The panel fields are overwritten even with null, so a null argument removes a panel set by
    // an earlier call.
    this.primaryPanel = primary;
    this.secondaryPanel = secondary;
    this.tertiaryPanel = tertiary;

    // The slot layout depends on whether a secondary panel exists. With one, it sits at the screen
    // centre (width divided by constants[5]) minus constants[6]. The primary is placed at the same
    // centre minus constants[8], and the tertiary at the centre plus constants[9].
    if (isNotNull(secondary)) {

      this.secondaryPanel.x =
          GameScreen2.screenWidth / NewsLoader.constants[5] - NewsLoader.constants[6];
      // Every panel in either branch gets the same y, screenHeight - constants[7], so the buttons
      // form one row.
      this.secondaryPanel.y = GameScreen2.screenHeight - NewsLoader.constants[7];

      // The primary is only moved if present; a null primary is stored but not touched.
      if (isNotNull(primary)) {

        this.primaryPanel.x =
            GameScreen2.screenWidth / NewsLoader.constants[5] - NewsLoader.constants[8];
        this.primaryPanel.y = GameScreen2.screenHeight - NewsLoader.constants[7];
      }

      // The tertiary is handled the same way, at its own offset to the right of the centre.
      if (isNotNull(tertiary)) {

        this.tertiaryPanel.x =
            GameScreen2.screenWidth / NewsLoader.constants[5] + NewsLoader.constants[9];
        this.tertiaryPanel.y = GameScreen2.screenHeight - NewsLoader.constants[7];
      }
    } else {

      // Without a secondary panel, the remaining buttons use other offsets: the primary at centre
      // minus constants[10], the tertiary at centre plus constants[2].
      if (isNotNull(primary)) {

        this.primaryPanel.x =
            GameScreen2.screenWidth / NewsLoader.constants[5] - NewsLoader.constants[10];
        this.primaryPanel.y = GameScreen2.screenHeight - NewsLoader.constants[7];
      }

      if (isNotNull(tertiary)) {

        this.tertiaryPanel.x =
            GameScreen2.screenWidth / NewsLoader.constants[5] + NewsLoader.constants[2];
        this.tertiaryPanel.y = GameScreen2.screenHeight - NewsLoader.constants[7];
      }
    }

    // Both centered and the height are recomputed on every call, so values from an earlier message
    // never carry over to the new text.
    this.centered = NewsLoader.constants[11] != 0;
    this.textHeight = NewsLoader.constants[10];

    // Texts with fewer than constants[12] lines keep the fixed height. Longer ones grow to fit;
    // for example, 5 lines of a 12-pixel font with a padding of 16 give 5 * 12 + 16 = 76 pixels.
    if (isAtLeast(this.lines.length, NewsLoader.constants[12])) {

      this.textHeight =
          this.lines.length * BitmapFont.fontWide.getHeight() + NewsLoader.constants[13];
    }
  }

  /**
   * Paints the box anchored near the bottom of the screen, then the wrapped lines inside it, then
   * the inherited content on top.
   */
  @Override
  public final void draw(ScaledGraphics graphics) {
    // The box top is screenHeight - textHeight - constants[14], and its width spans between the
    // margins on both sides, matching the width used for wrapping in layout apart from the
    // constants[4] term.
    BoxRenderer.drawBox(
        this.leftEdge,
        GameScreen2.screenHeight - this.textHeight - NewsLoader.constants[14],
        GameScreen2.screenWidth - (this.leftEdge << NewsLoader.constants[3]),
        this.textHeight,
        graphics);
    // First baseline: the box top plus the spare height divided by constants[5], less
    // constants[5]. For example, with a box top of 200, a height of 76 and 5 lines of 12 pixels,
    // the spare height is 76 - 60 = 16 before that division.
    int numPos =
        GameScreen2.screenHeight - this.textHeight - NewsLoader.constants[14]
            + (this.textHeight - this.lines.length * BitmapFont.fontWide.getHeight())
                / NewsLoader.constants[5]
            - NewsLoader.constants[5];

    // With centered set, the text moves down 8 pixels to make room, and a label is drawn at the
    // screen centre constants[15] above the shifted first baseline.
    if (isNonZero(this.centered ? 1 : 0)) {

      // The shift also moves every line below, since numPos carries on into the loop.
      numPos += 8;
      GameScreen2.drawLabel(
          GameScreen2.centerX,
          numPos - NewsLoader.constants[15],
          graphics,
          NewsLoader.constants[11] != 0);
    }

    // Draws from index constants[11] onward; an empty lines array draws nothing.
    for (int i = NewsLoader.constants[11]; !isAtLeast(i, this.lines.length); i++) {

      // Each line is drawn at the horizontal screen centre, with constants[5] passed as the anchor
      // value.
      BitmapFont.fontWide.drawString(
          graphics,
          this.lines[i],
          GameScreen2.centerX,
          numPos,
          NewsLoader.constants[5]);
      // Steps down one font height per line, matching the line height used to size the box in
      // layout.
      numPos += BitmapFont.fontWide.getHeight();
    }

    // The superclass draw runs last, so whatever it paints lands on top of the box and the text.
    super.draw(graphics);
  }

  /**
   * Advances the idle countdown once per tick, then runs the inherited update.
   */
  @Override
  public final void update() {

    if (isPositive(this.idleTicks)) {

      // The step equals constants[3], the same value the end test compares against.
      this.idleTicks -= NewsLoader.constants[3];

      // The countdown ends when the lowered value equals constants[3], not when it reaches zero.
      if (isEqual(this.idleTicks, NewsLoader.constants[3])) {

        // Clears the menus once, at the end of the countdown.
        GameScreen2.clearMenus();
        // Reset to constants[11], so the menus are not cleared again until someone sets a new
        // positive value.
        this.idleTicks = NewsLoader.constants[11];
      }
    }

    // Called on every tick, whether or not the countdown is running.
    super.update();
  }

  /**
   * Blocking loop meant for a background thread. Each pass waits 3120 ms, opens a fresh
   * connection, authenticates, then reads the news, the result list and the record
   * table. It keeps looping while ready is true and sets ready false after a full success.
   */
  public static void connectAndFetch() {

    // Polls the server until its data has been loaded.
    while (!isZero(NewsLoader.ready ? 1 : 0)) {

      // This try covers a whole pass. Its catch at the bottom swallows anything not handled
      // further in, including an interrupted sleep or a failure while building the host, and goes
      // straight back to the loop test.
      try {

        // Until a handshake has gone out once, each pass shows the exit prompt. Repeated
        // connection failures before the first handshake therefore keep showing it.
        if (isZero(NewsLoader.handshakeSent ? 1 : 0)) {

          GameScreen2.showExitPrompt();
        }

        // A fixed 3120 ms pause comes before every attempt, the first one included. No fetch
        // starts sooner than that after the loop begins, and failed attempts retry at the same
        // pace.
        Thread.sleep(3120L);
        // The host name is produced at run time: a byte array of constants[16] entries is
        // converted by StringDecoder.pairsToString, and the result is decrypted with a key built
        // the same way. Both arrays are rebuilt on every pass, so nothing decoded is kept between
        // passes.
        byte[] hostPairs = new byte[NewsLoader.constants[16]];
        hostPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
        hostPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[17];
        hostPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
        hostPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[19];
        hostPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
        hostPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[17];
        hostPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
        hostPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[23];
        hostPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
        hostPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[26];
        hostPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
        hostPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[28];
        hostPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
        hostPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[30];
        hostPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
        hostPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[19];
        // This converted string is the ciphertext argument of decryptBlowfish below, not a usable
        // host.
        String encryptedHost = StringDecoder.pairsToString(hostPairs);
        // Key array for the host, constants[33] bytes long, filled and converted the same way as
        // the data array.
        byte[] hostKeyPairs = new byte[NewsLoader.constants[33]];
        hostKeyPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[34];
        hostKeyPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[35];
        hostKeyPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[36];
        hostKeyPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[37];
        hostKeyPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[10];
        hostKeyPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[34];
        hostKeyPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[38];
        hostKeyPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[39];
        hostKeyPairs[NewsLoader.constants[16]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[40]] = (byte) NewsLoader.constants[41];
        hostKeyPairs[NewsLoader.constants[42]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[43]] = (byte) NewsLoader.constants[44];
        hostKeyPairs[NewsLoader.constants[13]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[45]] = (byte) NewsLoader.constants[37];
        hostKeyPairs[NewsLoader.constants[46]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[47]] = (byte) NewsLoader.constants[17];
        hostKeyPairs[NewsLoader.constants[48]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[49]] = (byte) NewsLoader.constants[50];
        hostKeyPairs[NewsLoader.constants[7]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[51]] = (byte) NewsLoader.constants[52];
        hostKeyPairs[NewsLoader.constants[53]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[54]] = (byte) NewsLoader.constants[55];
        hostKeyPairs[NewsLoader.constants[0]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[56]] = (byte) NewsLoader.constants[57];
        hostKeyPairs[NewsLoader.constants[58]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[59]] = (byte) NewsLoader.constants[37];
        hostKeyPairs[NewsLoader.constants[60]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[6]] = (byte) NewsLoader.constants[61];
        hostKeyPairs[NewsLoader.constants[62]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[63]] = (byte) NewsLoader.constants[64];
        hostKeyPairs[NewsLoader.constants[14]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[65]] = (byte) NewsLoader.constants[66];
        hostKeyPairs[NewsLoader.constants[4]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[67]] = (byte) NewsLoader.constants[68];
        hostKeyPairs[NewsLoader.constants[69]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[70]] = (byte) NewsLoader.constants[37];
        hostKeyPairs[NewsLoader.constants[71]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[9]] = (byte) NewsLoader.constants[72];
        hostKeyPairs[NewsLoader.constants[73]] = (byte) NewsLoader.constants[11];
        hostKeyPairs[NewsLoader.constants[74]] = (byte) NewsLoader.constants[72];
        // decryptBlowfish takes the converted data and key strings and returns the host passed to
        // SocketFactory. An exception here is outside the socket try, so the outer catch swallows
        // it and the pass repeats.
        String host =
            StringDecoder.decryptBlowfish(encryptedHost, StringDecoder.pairsToString(hostKeyPairs));
        // Port passed to SocketFactory together with the decrypted host.
        int port = NewsLoader.constants[75];

        // try-with-resources closes the socket at the end of the pass, on success and on failure,
        // so each pass starts with a new connection. A failure to open it is handled by this try's
        // catch, which shows the failure message.
        try (Socket socket = SocketFactory.openSocket(host, port)) {

          // Raw byte stream of the socket, wrapped below for text output.
          OutputStream outputStream = socket.getOutputStream();

          // UTF-8 writer whose auto-flush flag comes from constants[3] != 0. With auto-flush on,
          // println sends the handshake without an explicit flush.
          PrintWriter writer =
              new PrintWriter(
                  new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                  NewsLoader.constants[3] != 0);

          // Input stream of the same socket; every later read comes from it in order.
          InputStream inputStream = socket.getInputStream();

          // UTF-8 reader on the socket. All reads below are line-based, so the server has to send
          // its lines in exactly the order they are read.
          BufferedReader reader =
              new BufferedReader(
                  new InputStreamReader(
                      inputStream,
                      StandardCharsets.UTF_8));

          // The handshake goes out while authenticated is false.
          // Each pass opens a new connection, which gets the handshake again.
          NewsLoader.authenticated = NewsLoader.constants[11] != 0;
          // authenticated was assigned just above, so this test depends only on constants[11]; the
          // handshake is sent when that assignment yields false.
          if (isZero(NewsLoader.authenticated ? 1 : 0)) {

            // The handshake is written as a single line before any reply is read.
            writer.println(LobbyScreen.handshake);
            // Recorded so that later passes stop showing the exit prompt.
            NewsLoader.handshakeSent = NewsLoader.constants[3] != 0;
          }

          // The first reply line is trimmed before the comparison. If the server closes the stream
          // first, readLine returns null and trim throws, which lands in this try's catch and
          // shows the failure message.
          String reply = reader.readLine().trim();
          // The expected reply is built like the host: a constants[16]-byte data array and a
          // constants[48]-byte key, joined by decryptBlowfish.
          byte[] expectedPairs = new byte[NewsLoader.constants[16]];
          expectedPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
          expectedPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[30];
          expectedPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
          expectedPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[76];
          expectedPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
          expectedPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[68];
          expectedPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
          expectedPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[30];
          expectedPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
          expectedPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[76];
          expectedPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
          expectedPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[19];
          expectedPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
          expectedPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[17];
          expectedPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
          expectedPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[28];
          // Converted data half of the expected reply.
          String encryptedExpected = StringDecoder.pairsToString(expectedPairs);
          byte[] expectedKeyPairs = new byte[NewsLoader.constants[48]];
          expectedKeyPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
          expectedKeyPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[50];
          expectedKeyPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
          expectedKeyPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[77];
          expectedKeyPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
          expectedKeyPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[8];
          expectedKeyPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
          expectedKeyPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[78];
          expectedKeyPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
          expectedKeyPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[8];
          expectedKeyPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
          expectedKeyPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[79];
          expectedKeyPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
          expectedKeyPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[80];
          expectedKeyPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
          expectedKeyPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[81];
          expectedKeyPairs[NewsLoader.constants[16]] = (byte) NewsLoader.constants[11];
          expectedKeyPairs[NewsLoader.constants[40]] = (byte) NewsLoader.constants[82];
          expectedKeyPairs[NewsLoader.constants[42]] = (byte) NewsLoader.constants[11];
          expectedKeyPairs[NewsLoader.constants[43]] = (byte) NewsLoader.constants[37];
          expectedKeyPairs[NewsLoader.constants[13]] = (byte) NewsLoader.constants[11];
          expectedKeyPairs[NewsLoader.constants[45]] = (byte) NewsLoader.constants[66];
          expectedKeyPairs[NewsLoader.constants[46]] = (byte) NewsLoader.constants[11];
          expectedKeyPairs[NewsLoader.constants[47]] = (byte) NewsLoader.constants[72];
          // An exact, case-sensitive match between the trimmed reply and the decrypted string
          // decides authenticated; the decrypted side is not trimmed.
          NewsLoader.authenticated =
              reply.equals(
                  StringDecoder.decryptBlowfish(
                      encryptedExpected, StringDecoder.pairsToString(expectedKeyPairs)));

          // After an accepted reply, the server must send, in this order: a header line, a line
          // count, that many body lines, a footer, the record list and the result list.
          if (isNonZero(NewsLoader.authenticated ? 1 : 0)) {

            // The header is stored as-is, without trimming.
            String header = reader.readLine();
            // The count must be a plain integer. A malformed line throws before the inner try, so
            // it is reported with the connection-failure message rather than the parse-error
            // message.
            int lineCount = Integer.parseInt(reader.readLine());
            // Body text assembled from the counted lines.
            StringBuffer body = new StringBuffer();

            // A count of zero or below leaves the body empty, and no further lines are consumed
            // here.
            for (int line = NewsLoader.constants[11];
                 !isAtLeast(line, lineCount);
                 line++) {

              // append returns the same buffer, so appended and body are one object, and the
              // separator appended below ends up in body.
              StringBuffer appended = body.append(reader.readLine());
              // The separator data and key are rebuilt and decrypted for each line, which yields
              // the same separator every time.
              byte[] separatorPairs = new byte[NewsLoader.constants[16]];
              separatorPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
              separatorPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[33];
              separatorPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
              separatorPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[83];
              separatorPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
              separatorPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[76];
              separatorPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
              separatorPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[84];
              separatorPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
              separatorPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[57];
              separatorPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
              separatorPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[17];
              separatorPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
              separatorPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[83];
              separatorPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
              separatorPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[85];
              // Converted data half of the separator.
              String encryptedSeparator = StringDecoder.pairsToString(separatorPairs);
              byte[] separatorKeyPairs = new byte[NewsLoader.constants[48]];
              separatorKeyPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
              separatorKeyPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[86];
              separatorKeyPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
              separatorKeyPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[87];
              separatorKeyPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
              separatorKeyPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[26];
              separatorKeyPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
              separatorKeyPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[88];
              separatorKeyPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
              separatorKeyPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[17];
              separatorKeyPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
              separatorKeyPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[61];
              separatorKeyPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
              separatorKeyPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[55];
              separatorKeyPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
              separatorKeyPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[10];
              separatorKeyPairs[NewsLoader.constants[16]] = (byte) NewsLoader.constants[11];
              separatorKeyPairs[NewsLoader.constants[40]] = (byte) NewsLoader.constants[89];
              separatorKeyPairs[NewsLoader.constants[42]] = (byte) NewsLoader.constants[11];
              separatorKeyPairs[NewsLoader.constants[43]] = (byte) NewsLoader.constants[19];
              separatorKeyPairs[NewsLoader.constants[13]] = (byte) NewsLoader.constants[11];
              separatorKeyPairs[NewsLoader.constants[45]] = (byte) NewsLoader.constants[90];
              separatorKeyPairs[NewsLoader.constants[46]] = (byte) NewsLoader.constants[11];
              separatorKeyPairs[NewsLoader.constants[47]] = (byte) NewsLoader.constants[72];
              // A separator follows every body line, the last one included. A count of 3 gives
              // line, separator, line, separator, line, separator.
              appended.append(
                  StringDecoder.decryptBlowfish(
                      encryptedSeparator, StringDecoder.pairsToString(separatorKeyPairs)));
            }

            // The three remaining lines are read up front, in this order, before any of them is
            // parsed.
            String footer = reader.readLine();
            // Holds every record of the table on one line; it is split further below.
            String recordList = reader.readLine();
            // Holds every result entry on one line.
            String resultList = reader.readLine();
            // Delimiter for the result list, built and decrypted from its own data and key arrays.
            byte[] delimiterPairs = new byte[NewsLoader.constants[16]];
            delimiterPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
            delimiterPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[26];
            delimiterPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
            delimiterPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[33];
            delimiterPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
            delimiterPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[28];
            delimiterPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
            delimiterPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[91];
            delimiterPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
            delimiterPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[33];
            delimiterPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
            delimiterPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[19];
            delimiterPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
            delimiterPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[92];
            delimiterPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
            delimiterPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[57];
            // Converted data half of the result-list delimiter.
            String encryptedDelimiter = StringDecoder.pairsToString(delimiterPairs);
            byte[] delimiterKeyPairs = new byte[NewsLoader.constants[48]];
            delimiterKeyPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
            delimiterKeyPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[28];
            delimiterKeyPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
            delimiterKeyPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[50];
            delimiterKeyPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
            delimiterKeyPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[93];
            delimiterKeyPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
            delimiterKeyPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[10];
            delimiterKeyPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
            delimiterKeyPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[41];
            delimiterKeyPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
            delimiterKeyPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[28];
            delimiterKeyPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
            delimiterKeyPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[34];
            delimiterKeyPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
            delimiterKeyPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[39];
            delimiterKeyPairs[NewsLoader.constants[16]] = (byte) NewsLoader.constants[11];
            delimiterKeyPairs[NewsLoader.constants[40]] = (byte) NewsLoader.constants[91];
            delimiterKeyPairs[NewsLoader.constants[42]] = (byte) NewsLoader.constants[11];
            delimiterKeyPairs[NewsLoader.constants[43]] = (byte) NewsLoader.constants[86];
            delimiterKeyPairs[NewsLoader.constants[13]] = (byte) NewsLoader.constants[11];
            delimiterKeyPairs[NewsLoader.constants[45]] = (byte) NewsLoader.constants[66];
            delimiterKeyPairs[NewsLoader.constants[46]] = (byte) NewsLoader.constants[11];
            delimiterKeyPairs[NewsLoader.constants[47]] = (byte) NewsLoader.constants[72];
            // The result entries are split here but are only appended to results after the whole
            // record table has been parsed.
            String[] resultEntries =
                CommandRunner.splitString(
                    resultList,
                    StringDecoder.decryptBlowfish(
                        encryptedDelimiter, StringDecoder.pairsToString(delimiterKeyPairs)));
            // Position in resultEntries, advanced by the append loop further down.
            int index = NewsLoader.constants[11];

            // The pending loading screen is dropped once the reply is accepted and all lines are
            // read, whether or not the parsing below succeeds.
            GameScreen2.pendingScreen = null;

            // Inner try: any exception while parsing or storing shows the parse-error message
            // instead of the failure message. ready keeps its value, so the loop tries again after
            // the next pause.
            try {
              // This array and its key carry the same values as the result-list delimiter, so
              // records are split on the same delimiter as result entries.
              byte[] listDelimiterPairs = new byte[NewsLoader.constants[16]];
              listDelimiterPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
              listDelimiterPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[26];
              listDelimiterPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
              listDelimiterPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[33];
              listDelimiterPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
              listDelimiterPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[28];
              listDelimiterPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
              listDelimiterPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[91];
              listDelimiterPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
              listDelimiterPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[33];
              listDelimiterPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
              listDelimiterPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[19];
              listDelimiterPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
              listDelimiterPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[92];
              listDelimiterPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
              listDelimiterPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[57];
              // Converted data half of the record-list delimiter.
              String encryptedListDelimiter = StringDecoder.pairsToString(listDelimiterPairs);
              byte[] listDelimiterKeyPairs = new byte[NewsLoader.constants[48]];
              listDelimiterKeyPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
              listDelimiterKeyPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[28];
              listDelimiterKeyPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
              listDelimiterKeyPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[50];
              listDelimiterKeyPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
              listDelimiterKeyPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[93];
              listDelimiterKeyPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
              listDelimiterKeyPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[10];
              listDelimiterKeyPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
              listDelimiterKeyPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[41];
              listDelimiterKeyPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
              listDelimiterKeyPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[28];
              listDelimiterKeyPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
              listDelimiterKeyPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[34];
              listDelimiterKeyPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
              listDelimiterKeyPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[39];
              listDelimiterKeyPairs[NewsLoader.constants[16]] = (byte) NewsLoader.constants[11];
              listDelimiterKeyPairs[NewsLoader.constants[40]] = (byte) NewsLoader.constants[91];
              listDelimiterKeyPairs[NewsLoader.constants[42]] = (byte) NewsLoader.constants[11];
              listDelimiterKeyPairs[NewsLoader.constants[43]] = (byte) NewsLoader.constants[86];
              listDelimiterKeyPairs[NewsLoader.constants[13]] = (byte) NewsLoader.constants[11];
              listDelimiterKeyPairs[NewsLoader.constants[45]] = (byte) NewsLoader.constants[66];
              listDelimiterKeyPairs[NewsLoader.constants[46]] = (byte) NewsLoader.constants[11];
              listDelimiterKeyPairs[NewsLoader.constants[47]] = (byte) NewsLoader.constants[72];
              // One entry per record; each is split into fields below.
              String[] records =
                  CommandRunner.splitString(
                      recordList,
                      StringDecoder.decryptBlowfish(
                          encryptedListDelimiter,
                          StringDecoder.pairsToString(listDelimiterKeyPairs)));
              // The five record arrays are replaced with new ones sized to the record count before
              // any record is parsed. Index i of each array describes the same record.
              MainMidlet.recordNames = new String[records.length];
              MainMidlet.recordValues = new String[records.length];
              MainMidlet.recordFlags = new short[records.length];
              MainMidlet.recordTypes = new byte[records.length];
              MainMidlet.recordIds = new int[records.length];
              // Counts through the records and also becomes each record's id.
              int recordIndex = NewsLoader.constants[11];

              // Walks the records in server order, one array slot each.
              for (; !isAtLeast(recordIndex, records.length); recordIndex++) {

                // Each record is trimmed before it is split into fields.
                String record = records[recordIndex].trim();
                // The field delimiter is built from its own data and key arrays, rebuilt for every
                // record.
                byte[] fieldDelimiterPairs = new byte[NewsLoader.constants[16]];
                fieldDelimiterPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
                fieldDelimiterPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[94];
                fieldDelimiterPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
                fieldDelimiterPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[17];
                fieldDelimiterPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
                fieldDelimiterPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[84];
                fieldDelimiterPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
                fieldDelimiterPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[92];
                fieldDelimiterPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
                fieldDelimiterPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[33];
                fieldDelimiterPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
                fieldDelimiterPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[17];
                fieldDelimiterPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
                fieldDelimiterPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[68];
                fieldDelimiterPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
                fieldDelimiterPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[30];
                // Converted data half of the field delimiter.
                String encryptedFieldDelimiter = StringDecoder.pairsToString(fieldDelimiterPairs);
                byte[] fieldDelimiterKeyPairs = new byte[NewsLoader.constants[48]];
                fieldDelimiterKeyPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
                fieldDelimiterKeyPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[57];
                fieldDelimiterKeyPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
                fieldDelimiterKeyPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[95];
                fieldDelimiterKeyPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
                fieldDelimiterKeyPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[77];
                fieldDelimiterKeyPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
                fieldDelimiterKeyPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[30];
                fieldDelimiterKeyPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
                fieldDelimiterKeyPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[33];
                fieldDelimiterKeyPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
                fieldDelimiterKeyPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[28];
                fieldDelimiterKeyPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
                fieldDelimiterKeyPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[96];
                fieldDelimiterKeyPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
                fieldDelimiterKeyPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[97];
                fieldDelimiterKeyPairs[NewsLoader.constants[16]] = (byte) NewsLoader.constants[11];
                fieldDelimiterKeyPairs[NewsLoader.constants[40]] = (byte) NewsLoader.constants[98];
                fieldDelimiterKeyPairs[NewsLoader.constants[42]] = (byte) NewsLoader.constants[11];
                fieldDelimiterKeyPairs[NewsLoader.constants[43]] = (byte) NewsLoader.constants[82];
                fieldDelimiterKeyPairs[NewsLoader.constants[13]] = (byte) NewsLoader.constants[11];
                fieldDelimiterKeyPairs[NewsLoader.constants[45]] = (byte) NewsLoader.constants[33];
                fieldDelimiterKeyPairs[NewsLoader.constants[46]] = (byte) NewsLoader.constants[11];
                fieldDelimiterKeyPairs[NewsLoader.constants[47]] = (byte) NewsLoader.constants[72];
                // A record needs at least four fields. Fewer fields, a flag that is not a valid
                // short or a type that is not a valid byte all throw and land in the parse-error
                // catch below.
                String[] fields =
                    CommandRunner.splitString(
                        record,
                        StringDecoder.decryptBlowfish(
                            encryptedFieldDelimiter,
                            StringDecoder.pairsToString(fieldDelimiterKeyPairs)));
                // The field order is name, value, flag, type; any fields past the fourth are
                // ignored.
                MainMidlet.recordNames[recordIndex] = fields[NewsLoader.constants[11]];
                MainMidlet.recordValues[recordIndex] = fields[NewsLoader.constants[3]];
                // Short.parseShort rejects values outside -32768 to 32767, so a flag like 40000
                // fails the whole table.
                MainMidlet.recordFlags[recordIndex] =
                    Short.parseShort(fields[NewsLoader.constants[5]]);
                // Byte.parseByte accepts only -128 to 127.
                MainMidlet.recordTypes[recordIndex] =
                    Byte.parseByte(fields[NewsLoader.constants[18]]);
                // The id is the record's position in the list, not a value sent by the server.
                MainMidlet.recordIds[recordIndex] = recordIndex;
              }

              // The lines and the entries are kept only once the whole table has been read, so a
              // pass that fails adds nothing that the next pass adds again.
              // Adds three entries per successful fetch, always in the order header, body, footer.
              NewsStore.items.addElement(header);
              // The body goes in as a single string, separators included.
              NewsStore.items.addElement(body.toString());
              NewsStore.items.addElement(footer);

              // index starts where it was set before the inner try, so every split entry is
              // visited once.
              for (; !isAtLeast(index, resultEntries.length); index++) {

                // Entries are trimmed and appended. results is not emptied first, so each
                // successful pass adds to what earlier passes left.
                NewsLoader.results.addElement(resultEntries[index].trim());
              }

              // Once the table is in place, the records are saved, printed, the screens rebuilt
              // and the menu bar refreshed, in that order. ready is assigned last, so if any of
              // these calls throws, ready keeps its old value and the loop tries again.
              MainMidlet.saveRecords();
              RecordStorage.printAll();
              // Runs after the records are saved, so rebuilt screens see the new table.
              GameScreen2.initScreens();
              GameScreen2.menuBar.refresh();
              // Assigned from constants[11]; the loop condition tests this value next and ends the
              // loop once it is false.
              NewsLoader.ready = NewsLoader.constants[11] != 0;
            } catch (Exception e) {

              // Parse-error message: a constants[16]-byte data array and a longer key of
              // constants[99] bytes, decrypted and shown with GameScreen2.showMessage. The caught
              // exception itself is not logged.
              byte[] errorPairs = new byte[NewsLoader.constants[16]];
              errorPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
              errorPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[91];
              errorPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
              errorPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[85];
              errorPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
              errorPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[68];
              errorPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
              errorPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[85];
              errorPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
              errorPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[91];
              errorPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
              errorPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[68];
              errorPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
              errorPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[92];
              errorPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
              errorPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[26];
              // Converted data half of the parse-error message.
              String encryptedError = StringDecoder.pairsToString(errorPairs);
              byte[] errorKeyPairs = new byte[NewsLoader.constants[99]];
              errorKeyPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[100];
              errorKeyPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[44];
              errorKeyPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[92];
              errorKeyPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[83];
              errorKeyPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[101];
              errorKeyPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[70];
              errorKeyPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[52];
              errorKeyPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[102];
              errorKeyPairs[NewsLoader.constants[16]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[40]] = (byte) NewsLoader.constants[55];
              errorKeyPairs[NewsLoader.constants[42]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[43]] = (byte) NewsLoader.constants[103];
              errorKeyPairs[NewsLoader.constants[13]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[45]] = (byte) NewsLoader.constants[92];
              errorKeyPairs[NewsLoader.constants[46]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[47]] = (byte) NewsLoader.constants[78];
              errorKeyPairs[NewsLoader.constants[48]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[49]] = (byte) NewsLoader.constants[104];
              errorKeyPairs[NewsLoader.constants[7]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[51]] = (byte) NewsLoader.constants[19];
              errorKeyPairs[NewsLoader.constants[53]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[54]] = (byte) NewsLoader.constants[19];
              errorKeyPairs[NewsLoader.constants[0]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[56]] = (byte) NewsLoader.constants[57];
              errorKeyPairs[NewsLoader.constants[58]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[59]] = (byte) NewsLoader.constants[19];
              errorKeyPairs[NewsLoader.constants[60]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[6]] = (byte) NewsLoader.constants[66];
              errorKeyPairs[NewsLoader.constants[62]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[63]] = (byte) NewsLoader.constants[70];
              errorKeyPairs[NewsLoader.constants[14]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[65]] = (byte) NewsLoader.constants[8];
              errorKeyPairs[NewsLoader.constants[4]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[67]] = (byte) NewsLoader.constants[105];
              errorKeyPairs[NewsLoader.constants[69]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[70]] = (byte) NewsLoader.constants[86];
              errorKeyPairs[NewsLoader.constants[71]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[9]] = (byte) NewsLoader.constants[41];
              errorKeyPairs[NewsLoader.constants[73]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[74]] = (byte) NewsLoader.constants[101];
              errorKeyPairs[NewsLoader.constants[33]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[83]] = (byte) NewsLoader.constants[39];
              errorKeyPairs[NewsLoader.constants[19]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[28]] = (byte) NewsLoader.constants[79];
              errorKeyPairs[NewsLoader.constants[57]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[91]] = (byte) NewsLoader.constants[33];
              errorKeyPairs[NewsLoader.constants[30]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[17]] = (byte) NewsLoader.constants[94];
              errorKeyPairs[NewsLoader.constants[68]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[85]] = (byte) NewsLoader.constants[50];
              errorKeyPairs[NewsLoader.constants[106]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[107]] = (byte) NewsLoader.constants[96];
              errorKeyPairs[NewsLoader.constants[108]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[72]] = (byte) NewsLoader.constants[55];
              errorKeyPairs[NewsLoader.constants[109]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[110]] = (byte) NewsLoader.constants[41];
              errorKeyPairs[NewsLoader.constants[111]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[97]] = (byte) NewsLoader.constants[102];
              errorKeyPairs[NewsLoader.constants[104]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[95]] = (byte) NewsLoader.constants[103];
              errorKeyPairs[NewsLoader.constants[112]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[113]] = (byte) NewsLoader.constants[19];
              errorKeyPairs[NewsLoader.constants[114]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[44]] = (byte) NewsLoader.constants[81];
              errorKeyPairs[NewsLoader.constants[77]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[35]] = (byte) NewsLoader.constants[52];
              errorKeyPairs[NewsLoader.constants[115]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[36]] = (byte) NewsLoader.constants[83];
              errorKeyPairs[NewsLoader.constants[116]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[78]] = (byte) NewsLoader.constants[52];
              errorKeyPairs[NewsLoader.constants[89]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[82]] = (byte) NewsLoader.constants[101];
              errorKeyPairs[NewsLoader.constants[10]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[81]] = (byte) NewsLoader.constants[105];
              errorKeyPairs[NewsLoader.constants[117]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[34]] = (byte) NewsLoader.constants[36];
              errorKeyPairs[NewsLoader.constants[41]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[90]] = (byte) NewsLoader.constants[78];
              errorKeyPairs[NewsLoader.constants[87]] = (byte) NewsLoader.constants[11];
              errorKeyPairs[NewsLoader.constants[102]] = (byte) NewsLoader.constants[72];
              // If showing this message throws, the exception escapes the inner and socket catches
              // and is swallowed by the outer catch.
              GameScreen2.showMessage(
                  StringDecoder.decryptBlowfish(
                      encryptedError, StringDecoder.pairsToString(errorKeyPairs)));
            }
          } else {

            // Rejected reply: the next server line is shown as the message and authenticated stays
            // false. The socket closes, and the loop tries again after the next pause.
            GameScreen2.showMessage(reader.readLine());
          }
        } catch (Exception e) {

          // Connection and read failures are printed to standard error before the message is
          // built.
          e.printStackTrace();
          // Failure message built from a constants[16]-byte data array and a constants[118]-byte
          // key. It is shown to the user, and the loop then pauses and retries.
          byte[] failurePairs = new byte[NewsLoader.constants[16]];
          failurePairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
          failurePairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[33];
          failurePairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
          failurePairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[26];
          failurePairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
          failurePairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[92];
          failurePairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
          failurePairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[23];
          failurePairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
          failurePairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[83];
          failurePairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
          failurePairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[30];
          failurePairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
          failurePairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[17];
          failurePairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
          failurePairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[26];
          // Converted data half of the failure message.
          String encryptedFailure = StringDecoder.pairsToString(failurePairs);
          // This key is the longest array built in the method, indexed through constants entries
          // up to 124.
          byte[] failureKeyPairs = new byte[NewsLoader.constants[118]];
          failureKeyPairs[NewsLoader.constants[11]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[3]] = (byte) NewsLoader.constants[34];
          failureKeyPairs[NewsLoader.constants[5]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[18]] = (byte) NewsLoader.constants[103];
          failureKeyPairs[NewsLoader.constants[20]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[12]] = (byte) NewsLoader.constants[97];
          failureKeyPairs[NewsLoader.constants[21]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[22]] = (byte) NewsLoader.constants[118];
          failureKeyPairs[NewsLoader.constants[24]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[25]] = (byte) NewsLoader.constants[44];
          failureKeyPairs[NewsLoader.constants[2]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[27]] = (byte) NewsLoader.constants[97];
          failureKeyPairs[NewsLoader.constants[15]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[29]] = (byte) NewsLoader.constants[93];
          failureKeyPairs[NewsLoader.constants[31]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[32]] = (byte) NewsLoader.constants[94];
          failureKeyPairs[NewsLoader.constants[16]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[40]] = (byte) NewsLoader.constants[82];
          failureKeyPairs[NewsLoader.constants[42]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[43]] = (byte) NewsLoader.constants[100];
          failureKeyPairs[NewsLoader.constants[13]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[45]] = (byte) NewsLoader.constants[91];
          failureKeyPairs[NewsLoader.constants[46]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[47]] = (byte) NewsLoader.constants[37];
          failureKeyPairs[NewsLoader.constants[48]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[49]] = (byte) NewsLoader.constants[26];
          failureKeyPairs[NewsLoader.constants[7]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[51]] = (byte) NewsLoader.constants[92];
          failureKeyPairs[NewsLoader.constants[53]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[54]] = (byte) NewsLoader.constants[117];
          failureKeyPairs[NewsLoader.constants[0]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[56]] = (byte) NewsLoader.constants[37];
          failureKeyPairs[NewsLoader.constants[58]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[59]] = (byte) NewsLoader.constants[83];
          failureKeyPairs[NewsLoader.constants[60]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[6]] = (byte) NewsLoader.constants[23];
          failureKeyPairs[NewsLoader.constants[62]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[63]] = (byte) NewsLoader.constants[102];
          failureKeyPairs[NewsLoader.constants[14]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[65]] = (byte) NewsLoader.constants[90];
          failureKeyPairs[NewsLoader.constants[4]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[67]] = (byte) NewsLoader.constants[114];
          failureKeyPairs[NewsLoader.constants[69]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[70]] = (byte) NewsLoader.constants[104];
          failureKeyPairs[NewsLoader.constants[71]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[9]] = (byte) NewsLoader.constants[89];
          failureKeyPairs[NewsLoader.constants[73]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[74]] = (byte) NewsLoader.constants[70];
          failureKeyPairs[NewsLoader.constants[33]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[83]] = (byte) NewsLoader.constants[88];
          failureKeyPairs[NewsLoader.constants[19]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[28]] = (byte) NewsLoader.constants[89];
          failureKeyPairs[NewsLoader.constants[57]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[91]] = (byte) NewsLoader.constants[8];
          failureKeyPairs[NewsLoader.constants[30]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[17]] = (byte) NewsLoader.constants[114];
          failureKeyPairs[NewsLoader.constants[68]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[85]] = (byte) NewsLoader.constants[85];
          failureKeyPairs[NewsLoader.constants[106]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[107]] = (byte) NewsLoader.constants[52];
          failureKeyPairs[NewsLoader.constants[108]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[72]] = (byte) NewsLoader.constants[114];
          failureKeyPairs[NewsLoader.constants[109]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[110]] = (byte) NewsLoader.constants[82];
          failureKeyPairs[NewsLoader.constants[111]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[97]] = (byte) NewsLoader.constants[57];
          failureKeyPairs[NewsLoader.constants[104]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[95]] = (byte) NewsLoader.constants[10];
          failureKeyPairs[NewsLoader.constants[112]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[113]] = (byte) NewsLoader.constants[74];
          failureKeyPairs[NewsLoader.constants[114]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[44]] = (byte) NewsLoader.constants[39];
          failureKeyPairs[NewsLoader.constants[77]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[35]] = (byte) NewsLoader.constants[102];
          failureKeyPairs[NewsLoader.constants[115]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[36]] = (byte) NewsLoader.constants[57];
          failureKeyPairs[NewsLoader.constants[116]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[78]] = (byte) NewsLoader.constants[28];
          failureKeyPairs[NewsLoader.constants[89]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[82]] = (byte) NewsLoader.constants[79];
          failureKeyPairs[NewsLoader.constants[10]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[81]] = (byte) NewsLoader.constants[10];
          failureKeyPairs[NewsLoader.constants[117]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[34]] = (byte) NewsLoader.constants[100];
          failureKeyPairs[NewsLoader.constants[41]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[90]] = (byte) NewsLoader.constants[19];
          failureKeyPairs[NewsLoader.constants[87]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[102]] = (byte) NewsLoader.constants[41];
          failureKeyPairs[NewsLoader.constants[99]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[101]] = (byte) NewsLoader.constants[115];
          failureKeyPairs[NewsLoader.constants[80]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[119]] = (byte) NewsLoader.constants[55];
          failureKeyPairs[NewsLoader.constants[120]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[121]] = (byte) NewsLoader.constants[66];
          failureKeyPairs[NewsLoader.constants[122]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[123]] = (byte) NewsLoader.constants[81];
          failureKeyPairs[NewsLoader.constants[124]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[84]] = (byte) NewsLoader.constants[76];
          failureKeyPairs[NewsLoader.constants[76]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[92]] = (byte) NewsLoader.constants[117];
          failureKeyPairs[NewsLoader.constants[26]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[94]] = (byte) NewsLoader.constants[94];
          failureKeyPairs[NewsLoader.constants[23]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[66]] = (byte) NewsLoader.constants[89];
          failureKeyPairs[NewsLoader.constants[86]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[100]] = (byte) NewsLoader.constants[26];
          failureKeyPairs[NewsLoader.constants[39]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[64]] = (byte) NewsLoader.constants[66];
          failureKeyPairs[NewsLoader.constants[50]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[55]] = (byte) NewsLoader.constants[72];
          failureKeyPairs[NewsLoader.constants[38]] = (byte) NewsLoader.constants[11];
          failureKeyPairs[NewsLoader.constants[61]] = (byte) NewsLoader.constants[72];
          // Shown for every exception caught at this level, whatever its cause. If building or
          // showing the message throws, the outer catch swallows that too.
          GameScreen2.showMessage(
              StringDecoder.decryptBlowfish(
                  encryptedFailure, StringDecoder.pairsToString(failureKeyPairs)));
        }
      } catch (Exception e) {
        // Goes back to the loop test with ready unchanged, so a pass that failed here simply
        // repeats.
        continue;
      }
    }
  }

  // Fills the table of integer constants used throughout this class.
  private static void initConstants() {
    // One slot for each index from 0 to 124, and every slot is assigned below. Each value is
    // computed once from XOR, shift, addition and string-length arithmetic, and stays fixed until
    // clears() sets the table to null.
    NewsLoader.constants = new int[125];
    NewsLoader.constants[0] = ((0x69 ^ 0x52) << " ".length() ^ (0xdc ^ 0xa5)) << " ".length();
    NewsLoader.constants[1] = (0x5d ^ 0x56) << (" ".length() << (" ".length() << " ".length()));
    NewsLoader.constants[2] = (0x9d ^ 0x98) << " ".length();
    // constants[3] is reused as a shift count, the idleTicks step, an array index and a boolean
    // flag.
    NewsLoader.constants[3] = " ".length();
    NewsLoader.constants[4] = (0xa3 ^ 0xa6) << "   ".length();
    // constants[5] divides the screen width to find the centre used for panels, is the anchor
    // value for drawString, and is an array index.
    NewsLoader.constants[5] = " ".length() << " ".length();
    NewsLoader.constants[6] = 0x6a ^ 0x49;
    NewsLoader.constants[7] = ((0xab ^ 0xa2) << " ".length() ^ (0xb2 ^ 0xad)) << " ".length();
    NewsLoader.constants[8] = 0x46 ^ 0x35;
    NewsLoader.constants[9] = " ".length() << (0x59 ^ 0x5c) ^ (0xca ^ 0xc7);
    NewsLoader.constants[10] = (0x98 ^ 0x9d) << (" ".length() << (" ".length() << " ".length()));
    // constants[11] serves as the loop start index, as the filler byte at many array slots, and as
    // the source of the flags for centered, ready and authenticated.
    NewsLoader.constants[11] = (0xd4 ^ 0xc1 ^ (1 ^ 0x2e) << " ".length())
        & (70 + 132 - 98 + 93 ^ (0xf1 ^ 0xb6) << " ".length() ^ -" ".length());
    NewsLoader.constants[12] = 0x7e ^ 0xb ^ (0xa2 ^ 0xa5) << (" ".length() << (" ".length() << " ".length()));
    NewsLoader.constants[13] = ((0x21 ^ 0x36) << "   ".length() ^ 19 + 138 - 126 + 158) << (" ".length() << " ".length());
    NewsLoader.constants[14] = (0xb ^ 0x34 ^ (0x9f ^ 0x94) << (" ".length() << " ".length())) << " ".length();
    NewsLoader.constants[15] = "   ".length() << (" ".length() << " ".length());
    // constants[16] sizes the data arrays of every string built at run time and also serves as an
    // index into the key arrays.
    NewsLoader.constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    NewsLoader.constants[17] = 0x8b ^ 0xbc;
    NewsLoader.constants[18] = "   ".length();
    NewsLoader.constants[19] = (0x53 ^ 0x4a) << " ".length();
    NewsLoader.constants[20] = " ".length() << (" ".length() << " ".length());
    NewsLoader.constants[21] = "   ".length() << " ".length();
    NewsLoader.constants[22] = 0xa0 ^ 0xa7;
    NewsLoader.constants[23] = (0x76 ^ 0x45) << " ".length();
    NewsLoader.constants[24] = " ".length() << "   ".length();
    NewsLoader.constants[25] = 0x3c ^ 0x35;
    NewsLoader.constants[26] = ((0x31 ^ 0x1a) << " ".length() ^ (0xc3 ^ 0x8c)) << (" ".length() << " ".length());
    NewsLoader.constants[27] = (0x11 ^ 2) << " ".length() ^ (0x9c ^ 0xb1);
    NewsLoader.constants[28] = 0x14 ^ 0x27;
    NewsLoader.constants[29] = 0xa4 ^ 0x83 ^ (0x82 ^ 0x97) << " ".length();
    NewsLoader.constants[30] = (0xa5 ^ 0xbe) << " ".length();
    NewsLoader.constants[31] = (7 ^ 0) << " ".length();
    NewsLoader.constants[32] = 0x70 ^ 0x39 ^ (0x59 ^ 0x7a) << " ".length();
    // constants[33] sizes the host key array and is an index in the longest keys.
    NewsLoader.constants[33] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    NewsLoader.constants[34] = (0x12 ^ 0x17) << "   ".length() ^ (0x3d ^ 0x46);
    NewsLoader.constants[35] = 0xd9 ^ 0x90;
    NewsLoader.constants[36] = (0x6e ^ 0x15) << " ".length() ^ 156 + 149 - 295 + 179;
    NewsLoader.constants[37] = 0xd8 ^ 0xaf;
    NewsLoader.constants[38] = ((0x52 ^ 0x4b) << " ".length() ^ (0x85 ^ 0x80)) << " ".length();
    NewsLoader.constants[39] = ((0x33 ^ 6) << " ".length() ^ (0xc1 ^ 0x9e)) << " ".length();
    NewsLoader.constants[40] = 0x74 ^ 0x4f ^ (0x7e ^ 0x6b) << " ".length();
    NewsLoader.constants[41] = (48 + 92 - 80 + 75 ^ (0xd4 ^ 0x9d) << " ".length()) << (" ".length() << " ".length());
    NewsLoader.constants[42] = (69 + 30 - 34 + 126 ^ (0xf4 ^ 0xaf) << " ".length()) << " ".length();
    NewsLoader.constants[43] = 0xd0 ^ 0xc3;
    NewsLoader.constants[44] = (0x41 ^ 0x48) << " ".length() ^ (0xf8 ^ 0xad);
    NewsLoader.constants[45] = 0x2d ^ 0x74 ^ (0x10 ^ 3) << (" ".length() << " ".length());
    NewsLoader.constants[46] = ((0x3d ^ 8) << " ".length() ^ (0xfa ^ 0x9b)) << " ".length();
    NewsLoader.constants[47] = 0x7a ^ 0x73 ^ (0x29 ^ 0x26) << " ".length();
    // constants[48] sizes the key arrays for the reply, separator and delimiter strings, and is an
    // index in the longer keys.
    NewsLoader.constants[48] = "   ".length() << "   ".length();
    NewsLoader.constants[49] = 0x6c ^ 0x57 ^ (0x82 ^ 0x93) << " ".length();
    NewsLoader.constants[50] = (0x8e ^ 0x95) << (" ".length() << " ".length());
    NewsLoader.constants[51] = (0xe4 ^ 0xc3) << " ".length() ^ (0x4f ^ 0x1a);
    NewsLoader.constants[52] = ((0x70 ^ 0x45) << " ".length() ^ (0xb0 ^ 0xc7)) << (" ".length() << " ".length());
    NewsLoader.constants[53] = (0x72 ^ 0x75) << (" ".length() << " ".length());
    NewsLoader.constants[54] = 0x65 ^ 0x78;
    NewsLoader.constants[55] = 24 + 94 - 72 + 125 ^ (0x7c ^ 0x1f) << " ".length();
    NewsLoader.constants[56] = 0xa1 ^ 0xbe;
    NewsLoader.constants[57] = (0x3d ^ 0x30) << (" ".length() << " ".length());
    NewsLoader.constants[58] = " ".length() << (101 + 109 - 136 + 113 ^ (0x22 ^ 0x7d) << " ".length());
    NewsLoader.constants[59] = 0x49 ^ 0x46 ^ (0x8f ^ 0x98) << " ".length();
    NewsLoader.constants[60] = (0xd3 ^ 0x8c ^ (0x63 ^ 0x44) << " ".length()) << " ".length();
    NewsLoader.constants[61] = (0x44 ^ 0x5f) << (" ".length() << " ".length()) ^ "   ".length();
    NewsLoader.constants[62] = (0x49 ^ 0x40) << (" ".length() << " ".length());
    NewsLoader.constants[63] = 0x43 ^ 0x38 ^ (0x96 ^ 0xb9) << " ".length();
    NewsLoader.constants[64] = 0xb6 ^ 0xb3 ^ (0x80 ^ 0xb7) << " ".length();
    NewsLoader.constants[65] = 0xa3 ^ 0x8c ^ " ".length() << "   ".length();
    NewsLoader.constants[66] = 0x71 ^ 0x16;
    NewsLoader.constants[67] = 0x44 ^ 0x6d;
    NewsLoader.constants[68] = (0x5f ^ 0x58) << "   ".length();
    NewsLoader.constants[69] = ((0xbb ^ 0x88) << " ".length() ^ (0x67 ^ 0x14)) << " ".length();
    NewsLoader.constants[70] = 55 + 24 - -28 + 70 ^ (0xfd ^ 0xb0) << " ".length();
    NewsLoader.constants[71] = (0x47 ^ 0x4c) << (" ".length() << " ".length());
    NewsLoader.constants[72] = (0xed ^ 0xa0) << " ".length() ^ 122 + 43 - 46 + 48;
    NewsLoader.constants[73] = ((0xa1 ^ 0x94) << (" ".length() << " ".length()) ^ 150 + 185 - 169 + 29) << " ".length();
    NewsLoader.constants[74] = 0xca ^ 0xad ^ (0x2b ^ 0x22) << "   ".length();
    // constants[75] is the port passed to SocketFactory.openSocket.
    NewsLoader.constants[75] = (317 + 326 - 356 + 70 << (" ".length() << " ".length())) + (0x4a ^ 9) - -(279 + 1 - -107 + 55)
        + (201 + 70 - -1 + 77 << (" ".length() << " ".length())) << " ".length();
    NewsLoader.constants[76] = (0x45 ^ 0x74) << " ".length();
    NewsLoader.constants[77] = (16 + 72 - 15 + 66 ^ (1 ^ 0x40) << " ".length()) << "   ".length();
    NewsLoader.constants[78] = (0x3e ^ 3) << (" ".length() << " ".length()) ^ 59 + 128 - 134 + 132;
    NewsLoader.constants[79] = 0xf ^ 6 ^ (0xb0 ^ 0xaf) << (" ".length() << " ".length());
    NewsLoader.constants[80] = (0xfc ^ 0xbd ^ (0x83 ^ 0x98) << (" ".length() << " ".length())) << " ".length();
    NewsLoader.constants[81] = (0x3b ^ 0x5a) << " ".length() ^ 45 + 115 - 37 + 24;
    NewsLoader.constants[82] = 0xcd ^ 0x84 ^ "   ".length() << " ".length();
    NewsLoader.constants[83] = 0x6b ^ 0x5a;
    NewsLoader.constants[84] = 0x39 ^ 0x58;
    NewsLoader.constants[85] = 0x1a ^ 0x23;
    NewsLoader.constants[86] = (0x5c ^ 0x51) << "   ".length();
    NewsLoader.constants[87] = (0x33 ^ 0x18) << " ".length();
    NewsLoader.constants[88] = (0x59 ^ 0x52) << (" ".length() << " ".length()) ^ (0xf1 ^ 0xa4);
    NewsLoader.constants[89] = (0x9d ^ 0xba) << " ".length();
    NewsLoader.constants[90] = (0x26 ^ 0x23) << " ".length() ^ (0xfd ^ 0xa2);
    NewsLoader.constants[91] = 0x49 ^ 0x7c;
    NewsLoader.constants[92] = (0xa5 ^ 0x96) << " ".length() ^ (0x5b ^ 0x5e);
    NewsLoader.constants[93] = (0xbb ^ 0x82) << " ".length();
    NewsLoader.constants[94] = 0xa3 ^ 0xc6;
    NewsLoader.constants[95] = (0x57 ^ 0x26) << " ".length() ^ 21 + 68 - -51 + 21;
    NewsLoader.constants[96] = (0x45 ^ 0x2a) << " ".length() ^ 60 + 77 - 133 + 171;
    NewsLoader.constants[97] = 0x51 ^ 0x10;
    NewsLoader.constants[98] = (0xd0 ^ 0x89 ^ (0x82 ^ 0xa9) << " ".length()) << "   ".length();
    // constants[99] sizes the parse-error key array.
    NewsLoader.constants[99] = (3 + 159 - 142 + 161 ^ (0x3c ^ 0x63) << " ".length()) << "   ".length();
    NewsLoader.constants[100] = 0x36 ^ 0x5f;
    NewsLoader.constants[101] = 202 + 173 - 208 + 46 ^ (0x52 ^ 0x71) << (" ".length() << " ".length());
    NewsLoader.constants[102] = 0x79 ^ 0x2e;
    NewsLoader.constants[103] = (0x1c ^ 0x4d ^ (6 ^ 0x1d) << (" ".length() << " ".length())) << " ".length();
    NewsLoader.constants[104] = ((0x5e ^ 0x77) << (" ".length() << " ".length()) ^ 21 + 102 - 4 + 14) << " ".length();
    NewsLoader.constants[105] = (0x7b ^ 0x50 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
    NewsLoader.constants[106] = (0x79 ^ 0x5a ^ (0x52 ^ 0x4d) << " ".length()) << " ".length();
    NewsLoader.constants[107] = 0x56 ^ 0x6d;
    NewsLoader.constants[108] = (69 + 106 - 93 + 47 ^ (0x4a ^ 0xd) << " ".length()) << (" ".length() << " ".length());
    NewsLoader.constants[109] = (0x9c ^ 0x83) << " ".length();
    NewsLoader.constants[110] = 0x14 ^ 0x2b;
    NewsLoader.constants[111] = " ".length() << ("   ".length() << " ".length());
    NewsLoader.constants[112] = ((0x8b ^ 0x8c) << "   ".length() ^ (0x59 ^ 0x70)) << (" ".length() << " ".length());
    NewsLoader.constants[113] = (0xaf ^ 0x8e) << " ".length() ^ (0x1e ^ 0x19);
    NewsLoader.constants[114] = (0xb5 ^ 0x96) << " ".length();
    NewsLoader.constants[115] = (0x35 ^ 0x10) << " ".length();
    NewsLoader.constants[116] = (0xc3 ^ 0x90 ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
    NewsLoader.constants[117] = (0x47 ^ 0x6e) << " ".length();
    // constants[118] sizes the failure-message key array.
    NewsLoader.constants[118] = (0xa3 ^ 0xa4) << (" ".length() << (" ".length() << " ".length()));
    NewsLoader.constants[119] = 0x50 ^ 0xb;
    NewsLoader.constants[120] = (0x86 ^ 0x91) << (" ".length() << " ".length());
    NewsLoader.constants[121] = 0x16 ^ 0x6d ^ (0x12 ^ 1) << " ".length();
    NewsLoader.constants[122] = (0x40 ^ 0x6f) << " ".length();
    NewsLoader.constants[123] = 0x19 ^ 0x46;
    NewsLoader.constants[124] = "   ".length() << ((0x15 ^ 0x4c) << " ".length() ^ 92 + 125 - 67 + 33);
  }

  /**
   * Exact equality; update uses it to detect the step at which the countdown ends.
   */
  private static boolean isEqual(final int left, final int right) {
    return left == right;
  }

  /**
   * Inclusive lower bound. Negated, it forms the test i < length in the loops of draw and
   * connectAndFetch; in layout it decides when the box grows.
   */
  private static boolean isAtLeast(final int left, final int right) {
    return left >= right;
  }

  /**
   * Inclusive upper bound, used for the narrow-screen test in the constructor.
   */
  private static boolean isAtMost(final int left, final int right) {
    return left <= right;
  }

  /**
   * Null test that decides which optional panels layout moves.
   */
  private static boolean isNotNull(final Object value) {
    return value != null;
  }

  /**
   * Called with a boolean turned into 1 or 0, so it is true exactly when the flag is true.
   */
  private static boolean isNonZero(final int value) {
    return value != 0;
  }

  /**
   * The negated form drives the fetch loop: !isZero(ready ? 1 : 0) holds while ready is set, and
   * the plain form tests handshakeSent and authenticated.
   */
  private static boolean isZero(final int value) {
    return value == 0;
  }

  /**
   * Strictly greater than zero, so update leaves a counter of zero or below untouched.
   */
  private static boolean isPositive(final int value) {
    return value > 0;
  }

  /**
   * Resets all static state. Afterwards the constants table and results are null, so constructing,
   * laying out, drawing, updating with a positive counter or fetching throws until cinitclone runs
   * again. A running connectAndFetch leaves its loop at the next test, because ready is false and
   * any exception from the missing table is swallowed by the outer catch.
   */
  public static void clears() {
    NewsLoader.ready = false;
    NewsLoader.authenticated = false;
    NewsLoader.results = null;
    NewsLoader.handshakeSent = false;
    NewsLoader.constants = null;
  }

}
