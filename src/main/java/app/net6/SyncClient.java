/*
 * Eases a view toward the player's current target, draws a direction sprite for it, and runs a
 * background loop that loads a startup table from a remote server. moveTowardTarget moves curX and
 * curY one step per call and hands off to reset when the follow ends. paint picks its sprite from
 * the angle between the view and the target, using the static tables that initStatics builds.
 * runSyncLoop reconnects on every pass while stopped is true and checks the server's reply against
 * a decrypted string; on a match it fills MainApp's item arrays, MessageLog.lines and entries,
 * then sets stopped from constants[39]. The class has to be initialised before any instance is
 * built, because the tileX field initializer reads constants.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instance fields hold one owner's follow view; the static fields are shared by every instance and
 * by runSyncLoop, and no method here synchronizes on them.
 */
public final class SyncClient {
  /**
   * Countdown for the follow. moveTowardTarget lowers it by constants[1] per call while it is
   * positive and ends the follow once it is zero; a value that is zero or negative is never
   * changed there. Its start value is read from constants[39] when the instance is built, and it
   * is public, so callers can set it directly.
   */
  public int tileX = constants[39];
  /**
   * Current view position. moveTowardTarget moves it toward targetX and targetY, paint uses it as
   * the draw point, and reset puts it back to 0.
   */
  public int curX;
  public int curY;
  /**
   * Point being followed, refreshed from the owner's target on each call that has one; paint also
   * takes its angle from it, so after reset both points are zero and paint gets zero deltas.
   */
  private int targetX;
  private int targetY;
  /**
   * Scaled gap to the target for the latest step, recomputed on every step and read only to add it
   * into the momentum.
   */
  private int velX;
  private int velY;
  /**
   * Accumulated scaled movement. Each step adds the velocity, moves the position by momX >> shift,
   * and keeps only momX & constants[12] for the next call.
   */
  private int momX;
  private int momY;
  /**
   * Supplies the target, the follow state and the autoWalk flag, and receives the stopFollowing
   * and resumeWalk calls made from reset.
   */
  private Player owner;
  /**
   * Source of the sprite slots paint draws from, indexed through tileIds.
   */
  private RemoteClient2 tiles = null;
  /**
   * Slot number per sector, used by paint to index tiles.slots; entries that initStatics does not
   * assign keep Java's default of zero.
   */
  private static byte[] tileIds;
  /**
   * Sector boundary angles. paint tests each pair of neighbouring entries, so the order of the
   * values decides which sector an angle falls in.
   */
  private static int[] ids;
  /**
   * Frame number per sector, passed to SpriteCache.drawFrame together with the slot taken from
   * tileIds.
   */
  private static int[] frames;
  /**
   * Loop flag for runSyncLoop. The loop body runs only while this is true, so it must be true
   * before the call. A fully loaded pass assigns it from constants[39].
   */
  public static boolean stopped;
  /**
   * Reset at the start of each pass, set from the reply comparison, and read only within that same
   * pass.
   */
  public static boolean authorized;
  /**
   * runSyncLoop appends trimmed server names here and never clears the list, so every pass that
   * loads the items adds its names again.
   */
  public static ServerListing entries;
  /**
   * Set from constants[1] once the handshake is written. While it is false, each pass first calls
   * GameScreen.showExit. In this class only clears sets it back to false.
   */
  public static boolean connected;
  /**
   * Filled by initConstants. Every table size, index, threshold and byte value in this class is
   * read from it.
   */
  private static int[] constants;

  static {
    // Registers the class under the number 115 before the tables are built.
    Static.regClass(115);
    initStatics();
  }

  /**
   * Rebuilds constants first and then the three lookup tables and a new entries list; calling it
   * again replaces all of them, which is how the class recovers after clears. Table slots not
   * assigned below stay zero.
   */
  public static void initStatics() {
    initConstants();
    // The slot table's length and every index come from constants, so the length must exceed the
    // largest index used below; otherwise the class fails to load with
    // ArrayIndexOutOfBoundsException.
    byte[] slotTable = new byte[constants[0]];
    slotTable[constants[1]] = (byte) constants[1];
    slotTable[constants[2]] = (byte) constants[2];
    slotTable[constants[3]] = (byte) constants[1];
    slotTable[constants[4]] = (byte) constants[1];
    slotTable[constants[5]] = (byte) constants[2];
    slotTable[constants[6]] = (byte) constants[1];
    slotTable[constants[7]] = (byte) constants[1];
    slotTable[constants[8]] = (byte) constants[2];
    slotTable[constants[9]] = (byte) constants[1];
    slotTable[constants[10]] = (byte) constants[1];
    slotTable[constants[11]] = (byte) constants[2];
    slotTable[constants[12]] = (byte) constants[1];
    slotTable[constants[13]] = (byte) constants[1];
    slotTable[constants[14]] = (byte) constants[2];
    slotTable[constants[15]] = (byte) constants[1];
    slotTable[constants[16]] = (byte) constants[1];
    slotTable[constants[17]] = (byte) constants[2];
    slotTable[constants[18]] = (byte) constants[1];

    // Assigned only after every slot is set, so tileIds never points at a half-filled table.
    tileIds = slotTable;

    // Angle boundaries of the direction sectors
    int[] angleTable = new int[constants[14]];
    angleTable[constants[1]] = constants[12];
    angleTable[constants[2]] = constants[19];
    angleTable[constants[3]] = constants[20];
    angleTable[constants[21]] = constants[22];
    angleTable[constants[4]] = constants[23];
    angleTable[constants[5]] = constants[24];
    angleTable[constants[6]] = constants[25];
    angleTable[constants[26]] = constants[27];
    angleTable[constants[7]] = constants[28];
    angleTable[constants[8]] = constants[29];
    angleTable[constants[9]] = constants[30];
    angleTable[constants[31]] = constants[32];
    angleTable[constants[10]] = constants[33];
    angleTable[constants[11]] = constants[34];
    angleTable[constants[12]] = constants[35];
    angleTable[constants[36]] = constants[37];
    angleTable[constants[13]] = constants[38];

    // The boundaries are compared with inclusive ends in paint, so editing one value moves the
    // edge between two neighbouring sectors.
    ids = angleTable;

    // Sized by constants[36], the same bound paint uses to reject sector numbers, so every sector
    // number paint keeps is a valid index here.
    int[] frameTable = new int[constants[36]];
    frameTable[constants[3]] = constants[6];
    frameTable[constants[21]] = constants[5];
    frameTable[constants[4]] = constants[5];
    frameTable[constants[5]] = constants[5];
    frameTable[constants[6]] = constants[2];
    frameTable[constants[26]] = constants[2];
    frameTable[constants[7]] = constants[3];
    frameTable[constants[8]] = constants[3];
    frameTable[constants[9]] = constants[21];
    frameTable[constants[31]] = constants[4];
    frameTable[constants[10]] = constants[4];
    frameTable[constants[11]] = constants[4];
    frameTable[constants[12]] = constants[1];

    frames = frameTable;
    // A new listing is made on every call, so names runSyncLoop added earlier are dropped here.
    entries = new ServerListing();
  }

  /**
   * Stores both references without checking them. A null owner makes moveTowardTarget throw
   * NullPointerException on its first line; a null tiles only makes paint's draw fail inside its
   * try.
   */
  public SyncClient(Player owner, RemoteClient2 tiles) {
    this.owner = owner;
    this.tiles = tiles;
  }

  /**
   * Moves the view one step toward the owner's target and decides whether the follow goes on. With
   * neither a targetActor nor a targetObject it goes straight to reset. Otherwise it refreshes the
   * target point, moves each axis, counts down tileX, and returns early only while tileX is
   * nonzero and the view is still outside the target's box. Each call moves by one step, so the
   * speed depends on how often it is called.
   */
  public final void moveTowardTarget() {
    if (isNotNull(this.owner.targetActor) || isNotNull(this.owner.targetObject)) {
      // targetActor wins when both are set; targetObject is used only when there is no actor.
      if (isNotNull(this.owner.targetActor)) {
        this.targetX = this.owner.targetActor.x;
        // The followed point sits height / constants[21] above the actor's y, and the box built
        // further down is centred on this shifted point, not on y itself.
        this.targetY = this.owner.targetActor.y - this.owner.targetActor.height / constants[21];
      } else if (isNotNull(this.owner.targetObject)) {
        // Same offset as for an actor, using the object's own height.
        this.targetX = this.owner.targetObject.x;
        this.targetY = this.owner.targetObject.y - this.owner.targetObject.height / constants[21];
      }

      // Both deltas are taken before either axis moves, so the shift chosen below depends on the
      // position at the start of the call.
      int dx = this.targetX - this.curX;
      int dy = this.targetY - this.curY;

      // The band is chosen from the plain sum dx + dy, not from its absolute value, so opposite
      // signs cancel. For example, dx = 40 and dy = -40 sum to 0 and get the same shift as a
      // target right at the view.
      int shift;
      if (isLess(dx + dy, constants[40])) {
        shift = constants[3];
      } else if (isLess(dx + dy, constants[41])) {
        shift = constants[2];
      } else {
        shift = constants[21];
      }

      // An axis that already matches is left alone. A positive gap below constants[4], or a
      // negative gap above constants[42], snaps straight onto the target; larger gaps go through
      // the momentum step.
      if (notEqual(this.curX, this.targetX)) {
        if (!isPositive(dx) || !isLess(dx, constants[4])) {
          // constants[42] is built as a negated value, so this tests the negative side of the snap
          // window.
          if (isNegative(dx) && isGreater(dx, constants[42])) {
            this.curX = this.targetX;
          } else {
            // Additive operators bind tighter than <<, so this is (targetX - curX) <<
            // constants[2], the current gap scaled up; the >> shift below scales it back down.
            this.velX = this.targetX - this.curX << constants[2];
            this.momX += this.velX;
            // >> is an arithmetic shift, so negative momentum rounds toward minus infinity: -3 >>
            // 1 gives -2, not -1. A leftward step can therefore be one unit larger than a
            // rightward step for the same gap.
            this.curX += this.momX >> shift;
            // Only the bits of momX selected by constants[12] carry into the next call; the rest
            // has already moved curX.
            this.momX &= constants[12];
          }
        } else {
          // A small positive gap is closed in one jump, with no change to the momentum.
          this.curX = this.targetX;
        }
      }

      // Same rules as the x axis, using dy and the y momentum; the two axes share only the shift.
      if (notEqual(this.curY, this.targetY)) {
        if (!isPositive(dy) || !isLess(dy, constants[4])) {
          if (isNegative(dy) && isGreater(dy, constants[42])) {
            this.curY = this.targetY;
          } else {
            this.velY = this.targetY - this.curY << constants[2];
            this.momY += this.velY;
            this.curY += this.momY >> shift;
            this.momY &= constants[12];
          }
        } else {
          this.curY = this.targetY;
        }
      }

      // The box bounds start at constants[39]; one of the two branches below replaces them,
      // because the enclosing check has already found a target.
      int left = constants[39];
      int top = constants[39];
      int right = constants[39];
      int bottom = constants[39];
      if (isNotNull(this.owner.targetActor)) {
        // The box reaches width / constants[21] to each side of targetX and height / constants[21]
        // above and below targetY.
        left = this.targetX - this.owner.targetActor.width / constants[21];
        right = this.targetX + this.owner.targetActor.width / constants[21];
        top = this.targetY - this.owner.targetActor.height / constants[21];
        bottom = this.targetY + this.owner.targetActor.height / constants[21];
      } else if (isNotNull(this.owner.targetObject)) {
        // Same box for an object, built from its width and height.
        left = this.targetX - this.owner.targetObject.width / constants[21];
        right = this.targetX + this.owner.targetObject.width / constants[21];
        top = this.targetY - this.owner.targetObject.height / constants[21];
        bottom = this.targetY + this.owner.targetObject.height / constants[21];
      }

      // tileX is lowered only while it is positive, so once it reaches zero it stays there until
      // something outside this method raises it.
      if (isPositive(this.tileX)) {
        this.tileX -= constants[1];
      }

      // Keep following while the counter runs and the view is still outside the target box
      if (isNonZero(this.tileX)
          && (!isGreaterOrEqual(this.curX, left)
              || !isLessOrEqual(this.curX, right)
              || !isGreaterOrEqual(this.curY, top)
              || isGreater(this.curY, bottom))) {
        return;
      }
    }

    // Reached when there is no target, when tileX is zero, or when the view lies inside the box
    // (all four bounds inclusive); all three cases end the follow the same way.
    this.reset();
  }

  /**
   * Ends the follow. The owner's followTarget is cleared and every motion field is zeroed before
   * owner.stopFollowing runs. tileX is not touched, so a countdown that reached zero makes the
   * next call with a target end again after a single step.
   */
  private void reset() {
    this.owner.followTarget = null;
    this.velX = 0;
    this.velY = 0;
    this.momY = 0;
    this.momX = 0;
    this.curX = 0;
    this.curY = 0;
    this.targetX = 0;
    this.targetY = 0;
    this.owner.stopFollowing();
    // autoWalk is read after stopFollowing, so any change that call makes to the flag decides
    // whether walking resumes.
    if (isNonZero(this.owner.autoWalk ? 1 : 0)) {
      this.owner.resumeWalk();
    }
  }

  /**
   * Draws the sprite for the direction from the view to the target at curX, curY. The angle comes
   * from ConstantTables.arcTan2, the sector search turns it into an index into tileIds and frames,
   * and any exception from those lookups or from the draw is swallowed, so a bad slot or a null
   * tiles just skips this frame.
   */
  public final void paint(ScaledGraphics graphics) {
    // The y delta is passed negated, so a target with a smaller y than the view gives a positive
    // second argument.
    int angle = ConstantTables.arcTan2(this.targetX - this.curX, -(this.targetY - this.curY));
    int sector = constants[39];

    // Find the direction sector that contains the angle
    int frameIndex;
    // Walks the sectors in order and stops at the first one whose two bounds enclose the angle,
    // both ends inclusive; an angle equal to a shared bound goes to the lower sector.
    while (true) {
      // The search stops one short of the end because each test reads ids[sector + constants[1]];
      // if nothing matched, the fallback index constants[39] is used.
      if (isGreaterOrEqual(sector, ids.length - constants[1])) {
        frameIndex = constants[39];
        break;
      }

      // Moves on unless ids[sector] <= angle <= ids[sector + constants[1]].
      if (!isGreaterOrEqual(angle, ids[sector]) || !isLessOrEqual(angle, ids[sector + constants[1]])) {
        sector++;
        continue;
      }

      // A match at or beyond constants[36] also takes the fallback, which keeps the index below
      // the length of frames.
      if (isGreaterOrEqual(sector, constants[36])) {
        frameIndex = constants[39];
      } else {
        frameIndex = sector;
      }
      break;
    }

    try {
      // drawFrame receives the slot picked through tileIds, the view position, the sector's frame
      // and constants[3]; an index outside tileIds or frames throws inside this try.
      SpriteCache.drawFrame(
          graphics,
          this.tiles.slots[tileIds[frameIndex]],
          this.curX,
          this.curY,
          frames[frameIndex],
          constants[3]);
    } catch (Exception e) {
      // A failed draw leaves every field unchanged and logs nothing.
      return;
    }
  }

  /**
   * Blocking loop that retries the server exchange until one pass loads the table. It runs on the
   * calling thread and sleeps before every attempt, the first included. After the handshake it
   * expects, in order: a reply line, a header, a line count, that many body lines, a footer, an
   * item list and a server list. A failure while parsing items shows the error message, other
   * failures in the exchange show the failure message, and anything that escapes those starts the
   * next pass.
   */
  public static void runSyncLoop() {
    // The flag is read once per pass, so a change from another thread takes effect only after the
    // current pass, sleep included, has finished.
    while (!isZero(stopped ? 1 : 0)) {
      try {
        // connected stays false until the first handshake is written (and again after clears), so
        // GameScreen.showExit is called at the start of every pass until then.
        if (isZero(connected ? 1 : 0)) {
          GameScreen.showExit();
        }

        // A fixed wait of 3120 ms before every attempt. An interrupt here throws
        // InterruptedException, which the outermost catch ignores, and the loop goes on.
        Thread.sleep(3120L);
        // The key and the host are rebuilt from constants on every pass and turned into text with
        // StringDecoder; the host is decrypted with this key, so the two arrays only work as a
        // pair.
        byte[] hostKeyData = new byte[constants[36]];
        hostKeyData[constants[39]] = (byte) constants[39];
        hostKeyData[constants[1]] = (byte) constants[43];
        hostKeyData[constants[2]] = (byte) constants[39];
        hostKeyData[constants[3]] = (byte) constants[44];
        hostKeyData[constants[21]] = (byte) constants[39];
        hostKeyData[constants[4]] = (byte) constants[43];
        hostKeyData[constants[5]] = (byte) constants[39];
        hostKeyData[constants[6]] = (byte) constants[45];
        hostKeyData[constants[26]] = (byte) constants[39];
        hostKeyData[constants[7]] = (byte) constants[46];
        hostKeyData[constants[8]] = (byte) constants[39];
        hostKeyData[constants[9]] = (byte) constants[47];
        hostKeyData[constants[31]] = (byte) constants[39];
        hostKeyData[constants[10]] = (byte) constants[48];
        hostKeyData[constants[11]] = (byte) constants[39];
        hostKeyData[constants[12]] = (byte) constants[44];
        // decodePairs turns the byte array into the key string that the host decryption below
        // needs.
        String hostKey = StringDecoder.decodePairs(hostKeyData);
        byte[] hostData = new byte[constants[49]];
        hostData[constants[39]] = (byte) constants[39];
        hostData[constants[1]] = (byte) constants[50];
        hostData[constants[2]] = (byte) constants[39];
        hostData[constants[3]] = (byte) constants[51];
        hostData[constants[21]] = (byte) constants[39];
        hostData[constants[4]] = (byte) constants[22];
        hostData[constants[5]] = (byte) constants[39];
        hostData[constants[6]] = (byte) constants[52];
        hostData[constants[26]] = (byte) constants[39];
        hostData[constants[7]] = (byte) constants[53];
        hostData[constants[8]] = (byte) constants[39];
        hostData[constants[9]] = (byte) constants[50];
        hostData[constants[31]] = (byte) constants[39];
        hostData[constants[10]] = (byte) constants[54];
        hostData[constants[11]] = (byte) constants[39];
        hostData[constants[12]] = (byte) constants[55];
        hostData[constants[36]] = (byte) constants[39];
        hostData[constants[13]] = (byte) constants[56];
        hostData[constants[14]] = (byte) constants[39];
        hostData[constants[15]] = (byte) constants[57];
        hostData[constants[58]] = (byte) constants[39];
        hostData[constants[16]] = (byte) constants[52];
        hostData[constants[17]] = (byte) constants[39];
        hostData[constants[18]] = (byte) constants[43];
        hostData[constants[59]] = (byte) constants[39];
        hostData[constants[0]] = (byte) constants[60];
        hostData[constants[61]] = (byte) constants[39];
        hostData[constants[62]] = (byte) constants[63];
        hostData[constants[64]] = (byte) constants[39];
        hostData[constants[65]] = (byte) constants[66];
        hostData[constants[41]] = (byte) constants[39];
        hostData[constants[67]] = (byte) constants[20];
        hostData[constants[68]] = (byte) constants[39];
        hostData[constants[69]] = (byte) constants[52];
        hostData[constants[70]] = (byte) constants[39];
        hostData[constants[71]] = (byte) constants[72];
        hostData[constants[73]] = (byte) constants[39];
        hostData[constants[19]] = (byte) constants[74];
        hostData[constants[75]] = (byte) constants[39];
        hostData[constants[76]] = (byte) constants[77];
        hostData[constants[78]] = (byte) constants[39];
        hostData[constants[79]] = (byte) constants[80];
        hostData[constants[81]] = (byte) constants[39];
        hostData[constants[82]] = (byte) constants[52];
        hostData[constants[83]] = (byte) constants[39];
        hostData[constants[84]] = (byte) constants[85];
        hostData[constants[86]] = (byte) constants[39];
        hostData[constants[87]] = (byte) constants[85];
        String host = StringDecoder.decrypt(hostKey, StringDecoder.decodePairs(hostData));
        // The port is also taken from constants and is the same on every pass.
        int port = constants[88];

        try {
          // try-with-resources closes the socket at the end of each pass, on failure too, so no
          // connection outlives its pass; closing the socket also ends the streams that the writer
          // and reader wrap.
          try (Socket socket = SocketFactory.connect(host, port)) {
            OutputStream outputStream = socket.getOutputStream();
            // PrintWriter's second argument is autoFlush; when it is true, println pushes the
            // handshake out at once, before the blocking readLine below.
            PrintWriter writer =
                new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
            InputStream inputStream = socket.getInputStream();
            BufferedReader reader =
                new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // The handshake is sent while not authorized.
            // Each pass opens a new connection, which gets the handshake again.
            authorized = constants[39] != 0;
            if (isZero(authorized ? 1 : 0)) {
              writer.println(MenuScreen2.handshakeMessage);
              // connected is set as soon as the handshake is written, before any reply arrives, so
              // it stays set even when the reply later fails the check.
              connected = constants[1] != 0;
            }

            // Blocks until the server sends a line. If the stream ends first, readLine returns
            // null and trim throws NullPointerException, which the outer catch of the exchange
            // turns into the failure message.
            String reply = reader.readLine().trim();
            // The reply key and the expected text are built and decrypted the same way as the
            // host, from their own constants.
            byte[] replyKeyData = new byte[constants[36]];
            replyKeyData[constants[39]] = (byte) constants[39];
            replyKeyData[constants[1]] = (byte) constants[48];
            replyKeyData[constants[2]] = (byte) constants[39];
            replyKeyData[constants[3]] = (byte) constants[89];
            replyKeyData[constants[21]] = (byte) constants[39];
            replyKeyData[constants[4]] = (byte) constants[80];
            replyKeyData[constants[5]] = (byte) constants[39];
            replyKeyData[constants[6]] = (byte) constants[48];
            replyKeyData[constants[26]] = (byte) constants[39];
            replyKeyData[constants[7]] = (byte) constants[89];
            replyKeyData[constants[8]] = (byte) constants[39];
            replyKeyData[constants[9]] = (byte) constants[44];
            replyKeyData[constants[31]] = (byte) constants[39];
            replyKeyData[constants[10]] = (byte) constants[43];
            replyKeyData[constants[11]] = (byte) constants[39];
            replyKeyData[constants[12]] = (byte) constants[47];
            String replyKey = StringDecoder.decodePairs(replyKeyData);
            byte[] expectedData = new byte[constants[59]];
            expectedData[constants[39]] = (byte) constants[39];
            expectedData[constants[1]] = (byte) constants[60];
            expectedData[constants[2]] = (byte) constants[39];
            expectedData[constants[3]] = (byte) constants[90];
            expectedData[constants[21]] = (byte) constants[39];
            expectedData[constants[4]] = (byte) constants[91];
            expectedData[constants[5]] = (byte) constants[39];
            expectedData[constants[6]] = (byte) constants[92];
            expectedData[constants[26]] = (byte) constants[39];
            expectedData[constants[7]] = (byte) constants[91];
            expectedData[constants[8]] = (byte) constants[39];
            expectedData[constants[9]] = (byte) constants[93];
            expectedData[constants[31]] = (byte) constants[39];
            expectedData[constants[10]] = (byte) constants[94];
            expectedData[constants[11]] = (byte) constants[39];
            expectedData[constants[12]] = (byte) constants[95];
            expectedData[constants[36]] = (byte) constants[39];
            expectedData[constants[13]] = (byte) constants[96];
            expectedData[constants[14]] = (byte) constants[39];
            expectedData[constants[15]] = (byte) constants[52];
            expectedData[constants[58]] = (byte) constants[39];
            expectedData[constants[16]] = (byte) constants[77];
            expectedData[constants[17]] = (byte) constants[39];
            expectedData[constants[18]] = (byte) constants[85];
            // equals makes the match exact and case-sensitive. Only the server's line is trimmed,
            // so surrounding spaces in the reply are ignored but any other difference takes the
            // mismatch branch.
            authorized = reply.equals(StringDecoder.decrypt(replyKey, StringDecoder.decodePairs(expectedData)));
            if (isNonZero(authorized ? 1 : 0)) {
              // The header and the count are read before anything is parsed. Integer.parseInt
              // throws NumberFormatException on a count that is not a number, or on null, and that
              // goes to the failure message, not the error message.
              String header = reader.readLine();
              int lineCount = Integer.parseInt(reader.readLine());
              StringBuffer body = new StringBuffer();

              // Reads exactly lineCount lines; a count of zero or less reads none and leaves body
              // empty. For a count of 3, body becomes line1 + sep + line2 + sep + line3 + sep, so
              // a separator follows the last line too. A line lost to the end of the stream is
              // appended as the text null.
              for (int line = constants[39]; !isGreaterOrEqual(line, lineCount); line++) {
                // StringBuffer.append returns the same buffer, so appended and body are one object
                // and the separator below lands directly after this line.
                StringBuffer appended = body.append(reader.readLine());
                // The separator is rebuilt and decrypted inside the loop, once for every body
                // line.
                byte[] separatorKeyData = new byte[constants[36]];
                separatorKeyData[constants[39]] = (byte) constants[39];
                separatorKeyData[constants[1]] = (byte) constants[49];
                separatorKeyData[constants[2]] = (byte) constants[39];
                separatorKeyData[constants[3]] = (byte) constants[97];
                separatorKeyData[constants[21]] = (byte) constants[39];
                separatorKeyData[constants[4]] = (byte) constants[89];
                separatorKeyData[constants[5]] = (byte) constants[39];
                separatorKeyData[constants[6]] = (byte) constants[98];
                separatorKeyData[constants[26]] = (byte) constants[39];
                separatorKeyData[constants[7]] = (byte) constants[20];
                separatorKeyData[constants[8]] = (byte) constants[39];
                separatorKeyData[constants[9]] = (byte) constants[43];
                separatorKeyData[constants[31]] = (byte) constants[39];
                separatorKeyData[constants[10]] = (byte) constants[97];
                separatorKeyData[constants[11]] = (byte) constants[39];
                separatorKeyData[constants[12]] = (byte) constants[99];
                String separatorKey = StringDecoder.decodePairs(separatorKeyData);
                byte[] separatorData = new byte[constants[59]];
                separatorData[constants[39]] = (byte) constants[39];
                separatorData[constants[1]] = (byte) constants[100];
                separatorData[constants[2]] = (byte) constants[39];
                separatorData[constants[3]] = (byte) constants[101];
                separatorData[constants[21]] = (byte) constants[39];
                separatorData[constants[4]] = (byte) constants[46];
                separatorData[constants[5]] = (byte) constants[39];
                separatorData[constants[6]] = (byte) constants[102];
                separatorData[constants[26]] = (byte) constants[39];
                separatorData[constants[7]] = (byte) constants[43];
                separatorData[constants[8]] = (byte) constants[39];
                separatorData[constants[9]] = (byte) constants[72];
                separatorData[constants[31]] = (byte) constants[39];
                separatorData[constants[10]] = (byte) constants[66];
                separatorData[constants[11]] = (byte) constants[39];
                separatorData[constants[12]] = (byte) constants[53];
                separatorData[constants[36]] = (byte) constants[39];
                separatorData[constants[13]] = (byte) constants[103];
                separatorData[constants[14]] = (byte) constants[39];
                separatorData[constants[15]] = (byte) constants[44];
                separatorData[constants[58]] = (byte) constants[39];
                separatorData[constants[16]] = (byte) constants[104];
                separatorData[constants[17]] = (byte) constants[39];
                separatorData[constants[18]] = (byte) constants[85];
                appended.append(StringDecoder.decrypt(separatorKey, StringDecoder.decodePairs(separatorData)));
              }

              // Footer, item list and server list take one line each, read in this order right
              // after the body; a missing line comes back as null.
              String footer = reader.readLine();
              String itemList = reader.readLine();
              String serverList = reader.readLine();
              byte[] serverKeyData = new byte[constants[36]];
              serverKeyData[constants[39]] = (byte) constants[39];
              serverKeyData[constants[1]] = (byte) constants[46];
              serverKeyData[constants[2]] = (byte) constants[39];
              serverKeyData[constants[3]] = (byte) constants[49];
              serverKeyData[constants[21]] = (byte) constants[39];
              serverKeyData[constants[4]] = (byte) constants[47];
              serverKeyData[constants[5]] = (byte) constants[39];
              serverKeyData[constants[6]] = (byte) constants[105];
              serverKeyData[constants[26]] = (byte) constants[39];
              serverKeyData[constants[7]] = (byte) constants[49];
              serverKeyData[constants[8]] = (byte) constants[39];
              serverKeyData[constants[9]] = (byte) constants[44];
              serverKeyData[constants[31]] = (byte) constants[39];
              serverKeyData[constants[10]] = (byte) constants[106];
              serverKeyData[constants[11]] = (byte) constants[39];
              serverKeyData[constants[12]] = (byte) constants[20];
              String serverKey = StringDecoder.decodePairs(serverKeyData);
              byte[] serverSeparatorData = new byte[constants[59]];
              serverSeparatorData[constants[39]] = (byte) constants[39];
              serverSeparatorData[constants[1]] = (byte) constants[47];
              serverSeparatorData[constants[2]] = (byte) constants[39];
              serverSeparatorData[constants[3]] = (byte) constants[60];
              serverSeparatorData[constants[21]] = (byte) constants[39];
              serverSeparatorData[constants[4]] = (byte) constants[107];
              serverSeparatorData[constants[5]] = (byte) constants[39];
              serverSeparatorData[constants[6]] = (byte) constants[53];
              serverSeparatorData[constants[26]] = (byte) constants[39];
              serverSeparatorData[constants[7]] = (byte) constants[56];
              serverSeparatorData[constants[8]] = (byte) constants[39];
              serverSeparatorData[constants[9]] = (byte) constants[47];
              serverSeparatorData[constants[31]] = (byte) constants[39];
              serverSeparatorData[constants[10]] = (byte) constants[50];
              serverSeparatorData[constants[11]] = (byte) constants[39];
              serverSeparatorData[constants[12]] = (byte) constants[55];
              serverSeparatorData[constants[36]] = (byte) constants[39];
              serverSeparatorData[constants[13]] = (byte) constants[105];
              serverSeparatorData[constants[14]] = (byte) constants[39];
              serverSeparatorData[constants[15]] = (byte) constants[100];
              serverSeparatorData[constants[58]] = (byte) constants[39];
              serverSeparatorData[constants[16]] = (byte) constants[77];
              serverSeparatorData[constants[17]] = (byte) constants[39];
              serverSeparatorData[constants[18]] = (byte) constants[85];
              // The server list is split outside the inner try, so an exception from this split
              // skips the error message and shows the failure message.
              String[] servers = CommandRunner.split(
                  serverList, StringDecoder.decrypt(serverKey, StringDecoder.decodePairs(serverSeparatorData)));

              // The overlay is cleared as soon as the table has arrived, before items are parsed,
              // so it stays cleared even if parsing then fails.
              GameScreen.overlay = null;

              // A failure inside this block shows the error message rather than the general
              // failure message.
              try {
                // Built from the same constant entries as the server key and separator arrays
                // above, so items are split with the same decrypt inputs as servers.
                byte[] itemKeyData = new byte[constants[36]];
                itemKeyData[constants[39]] = (byte) constants[39];
                itemKeyData[constants[1]] = (byte) constants[46];
                itemKeyData[constants[2]] = (byte) constants[39];
                itemKeyData[constants[3]] = (byte) constants[49];
                itemKeyData[constants[21]] = (byte) constants[39];
                itemKeyData[constants[4]] = (byte) constants[47];
                itemKeyData[constants[5]] = (byte) constants[39];
                itemKeyData[constants[6]] = (byte) constants[105];
                itemKeyData[constants[26]] = (byte) constants[39];
                itemKeyData[constants[7]] = (byte) constants[49];
                itemKeyData[constants[8]] = (byte) constants[39];
                itemKeyData[constants[9]] = (byte) constants[44];
                itemKeyData[constants[31]] = (byte) constants[39];
                itemKeyData[constants[10]] = (byte) constants[106];
                itemKeyData[constants[11]] = (byte) constants[39];
                itemKeyData[constants[12]] = (byte) constants[20];
                String itemKey = StringDecoder.decodePairs(itemKeyData);
                byte[] itemSeparatorData = new byte[constants[59]];
                itemSeparatorData[constants[39]] = (byte) constants[39];
                itemSeparatorData[constants[1]] = (byte) constants[47];
                itemSeparatorData[constants[2]] = (byte) constants[39];
                itemSeparatorData[constants[3]] = (byte) constants[60];
                itemSeparatorData[constants[21]] = (byte) constants[39];
                itemSeparatorData[constants[4]] = (byte) constants[107];
                itemSeparatorData[constants[5]] = (byte) constants[39];
                itemSeparatorData[constants[6]] = (byte) constants[53];
                itemSeparatorData[constants[26]] = (byte) constants[39];
                itemSeparatorData[constants[7]] = (byte) constants[56];
                itemSeparatorData[constants[8]] = (byte) constants[39];
                itemSeparatorData[constants[9]] = (byte) constants[47];
                itemSeparatorData[constants[31]] = (byte) constants[39];
                itemSeparatorData[constants[10]] = (byte) constants[50];
                itemSeparatorData[constants[11]] = (byte) constants[39];
                itemSeparatorData[constants[12]] = (byte) constants[55];
                itemSeparatorData[constants[36]] = (byte) constants[39];
                itemSeparatorData[constants[13]] = (byte) constants[105];
                itemSeparatorData[constants[14]] = (byte) constants[39];
                itemSeparatorData[constants[15]] = (byte) constants[100];
                itemSeparatorData[constants[58]] = (byte) constants[39];
                itemSeparatorData[constants[16]] = (byte) constants[77];
                itemSeparatorData[constants[17]] = (byte) constants[39];
                itemSeparatorData[constants[18]] = (byte) constants[85];
                String[] items = CommandRunner.split(
                    itemList, StringDecoder.decrypt(itemKey, StringDecoder.decodePairs(itemSeparatorData)));
                // All five MainApp arrays are replaced together, sized to the item count, before
                // any entry is parsed. If an entry fails partway through, the new arrays stay in
                // MainApp with only the earlier slots filled.
                MainApp.itemNames = new String[items.length];
                MainApp.itemValues = new String[items.length];
                MainApp.itemCodes = new short[items.length];
                MainApp.itemLevels = new byte[items.length];
                MainApp.itemIndexes = new int[items.length];

                for (int item = constants[39]; !isGreaterOrEqual(item, items.length); item++) {
                  // Each entry is trimmed and then split into fields with its own separator. It
                  // needs at least four fields; a shorter entry throws
                  // ArrayIndexOutOfBoundsException when its fields are indexed, and the error
                  // message is shown.
                  String entry = items[item].trim();
                  byte[] fieldKeyData = new byte[constants[36]];
                  fieldKeyData[constants[39]] = (byte) constants[39];
                  fieldKeyData[constants[1]] = (byte) constants[108];
                  fieldKeyData[constants[2]] = (byte) constants[39];
                  fieldKeyData[constants[3]] = (byte) constants[43];
                  fieldKeyData[constants[21]] = (byte) constants[39];
                  fieldKeyData[constants[4]] = (byte) constants[98];
                  fieldKeyData[constants[5]] = (byte) constants[39];
                  fieldKeyData[constants[6]] = (byte) constants[106];
                  fieldKeyData[constants[26]] = (byte) constants[39];
                  fieldKeyData[constants[7]] = (byte) constants[49];
                  fieldKeyData[constants[8]] = (byte) constants[39];
                  fieldKeyData[constants[9]] = (byte) constants[43];
                  fieldKeyData[constants[31]] = (byte) constants[39];
                  fieldKeyData[constants[10]] = (byte) constants[80];
                  fieldKeyData[constants[11]] = (byte) constants[39];
                  fieldKeyData[constants[12]] = (byte) constants[48];
                  String fieldKey = StringDecoder.decodePairs(fieldKeyData);
                  byte[] fieldSeparatorData = new byte[constants[59]];
                  fieldSeparatorData[constants[39]] = (byte) constants[39];
                  fieldSeparatorData[constants[1]] = (byte) constants[20];
                  fieldSeparatorData[constants[2]] = (byte) constants[39];
                  fieldSeparatorData[constants[3]] = (byte) constants[109];
                  fieldSeparatorData[constants[21]] = (byte) constants[39];
                  fieldSeparatorData[constants[4]] = (byte) constants[90];
                  fieldSeparatorData[constants[5]] = (byte) constants[39];
                  fieldSeparatorData[constants[6]] = (byte) constants[48];
                  fieldSeparatorData[constants[26]] = (byte) constants[39];
                  fieldSeparatorData[constants[7]] = (byte) constants[49];
                  fieldSeparatorData[constants[8]] = (byte) constants[39];
                  fieldSeparatorData[constants[9]] = (byte) constants[47];
                  fieldSeparatorData[constants[31]] = (byte) constants[39];
                  fieldSeparatorData[constants[10]] = (byte) constants[110];
                  fieldSeparatorData[constants[11]] = (byte) constants[39];
                  fieldSeparatorData[constants[12]] = (byte) constants[111];
                  fieldSeparatorData[constants[36]] = (byte) constants[39];
                  fieldSeparatorData[constants[13]] = (byte) constants[112];
                  fieldSeparatorData[constants[14]] = (byte) constants[39];
                  fieldSeparatorData[constants[15]] = (byte) constants[96];
                  fieldSeparatorData[constants[58]] = (byte) constants[39];
                  fieldSeparatorData[constants[16]] = (byte) constants[49];
                  fieldSeparatorData[constants[17]] = (byte) constants[39];
                  fieldSeparatorData[constants[18]] = (byte) constants[85];
                  // Unlike the item and server splits, which share their inputs, the field
                  // separator has its own key and data arrays.
                  String[] fields = CommandRunner.split(
                      entry, StringDecoder.decrypt(fieldKey, StringDecoder.decodePairs(fieldSeparatorData)));
                  // Field order is fixed as name, value, code, level; any fields after the fourth
                  // are ignored.
                  MainApp.itemNames[item] = fields[constants[39]];
                  MainApp.itemValues[item] = fields[constants[1]];
                  // Short.parseShort and Byte.parseByte reject text that is not a number or lies
                  // outside -32768..32767 and -128..127. A level of 200, for example, throws
                  // NumberFormatException, and none of the lines or names below are added.
                  MainApp.itemCodes[item] = Short.parseShort(fields[constants[2]]);
                  MainApp.itemLevels[item] = Byte.parseByte(fields[constants[3]]);
                  // itemIndexes starts as the identity mapping, with item i pointing at i.
                  MainApp.itemIndexes[item] = item;
                }

                // The lines and the entries are kept only once the whole table has been read, so a
                // pass that fails adds nothing that the next pass adds again.
                // Three entries are added, in the order header, body, footer. If the stream ended, a
                // null header or footer is stored as null.
                MessageLog.lines.addElement(header);
                MessageLog.lines.addElement(body.toString());
                MessageLog.lines.addElement(footer);

                // Names are trimmed before they are added; an empty piece from the split is still
                // added as an empty string.
                for (int index = constants[39]; !isGreaterOrEqual(index, servers.length); index++) {
                  entries.addElement(servers[index].trim());
                }

                // These calls run only after every array, line and name is stored, so they see the
                // new data. If one of them throws, stopped is left unchanged, and the next pass
                // loads and adds everything again.
                MainApp.rebuildItems();
                GlobalState.printDecodedStrings();
                GameScreen.initScreens();
                GameScreen.menu.refresh();
                // The only place the loop flag changes; the loop ends after this pass once
                // constants[39] has made it false.
                stopped = constants[39] != 0;
              } catch (Exception ex) {
                // Shown for any exception in the item block; the text is built and decrypted the
                // same way as the other messages.
                byte[] errorKeyData = new byte[constants[36]];
                errorKeyData[constants[39]] = (byte) constants[39];
                errorKeyData[constants[1]] = (byte) constants[105];
                errorKeyData[constants[2]] = (byte) constants[39];
                errorKeyData[constants[3]] = (byte) constants[99];
                errorKeyData[constants[21]] = (byte) constants[39];
                errorKeyData[constants[4]] = (byte) constants[80];
                errorKeyData[constants[5]] = (byte) constants[39];
                errorKeyData[constants[6]] = (byte) constants[99];
                errorKeyData[constants[26]] = (byte) constants[39];
                errorKeyData[constants[7]] = (byte) constants[105];
                errorKeyData[constants[8]] = (byte) constants[39];
                errorKeyData[constants[9]] = (byte) constants[80];
                errorKeyData[constants[31]] = (byte) constants[39];
                errorKeyData[constants[10]] = (byte) constants[106];
                errorKeyData[constants[11]] = (byte) constants[39];
                errorKeyData[constants[12]] = (byte) constants[46];
                String errorKey = StringDecoder.decodePairs(errorKeyData);
                byte[] errorData = new byte[constants[113]];
                errorData[constants[39]] = (byte) constants[39];
                errorData[constants[1]] = (byte) constants[23];
                errorData[constants[2]] = (byte) constants[39];
                errorData[constants[3]] = (byte) constants[57];
                errorData[constants[21]] = (byte) constants[39];
                errorData[constants[4]] = (byte) constants[106];
                errorData[constants[5]] = (byte) constants[39];
                errorData[constants[6]] = (byte) constants[97];
                errorData[constants[26]] = (byte) constants[39];
                errorData[constants[7]] = (byte) constants[114];
                errorData[constants[8]] = (byte) constants[39];
                errorData[constants[9]] = (byte) constants[82];
                errorData[constants[31]] = (byte) constants[39];
                errorData[constants[10]] = (byte) constants[63];
                errorData[constants[11]] = (byte) constants[39];
                errorData[constants[12]] = (byte) constants[115];
                errorData[constants[36]] = (byte) constants[39];
                errorData[constants[13]] = (byte) constants[66];
                errorData[constants[14]] = (byte) constants[39];
                errorData[constants[15]] = (byte) constants[116];
                errorData[constants[58]] = (byte) constants[39];
                errorData[constants[16]] = (byte) constants[106];
                errorData[constants[17]] = (byte) constants[39];
                errorData[constants[18]] = (byte) constants[92];
                errorData[constants[59]] = (byte) constants[39];
                errorData[constants[0]] = (byte) constants[117];
                errorData[constants[61]] = (byte) constants[39];
                errorData[constants[62]] = (byte) constants[44];
                errorData[constants[64]] = (byte) constants[39];
                errorData[constants[65]] = (byte) constants[44];
                errorData[constants[41]] = (byte) constants[39];
                errorData[constants[67]] = (byte) constants[20];
                errorData[constants[68]] = (byte) constants[39];
                errorData[constants[69]] = (byte) constants[44];
                errorData[constants[70]] = (byte) constants[39];
                errorData[constants[71]] = (byte) constants[77];
                errorData[constants[73]] = (byte) constants[39];
                errorData[constants[19]] = (byte) constants[82];
                errorData[constants[75]] = (byte) constants[39];
                errorData[constants[76]] = (byte) constants[91];
                errorData[constants[78]] = (byte) constants[39];
                errorData[constants[79]] = (byte) constants[118];
                errorData[constants[81]] = (byte) constants[39];
                errorData[constants[82]] = (byte) constants[100];
                errorData[constants[83]] = (byte) constants[39];
                errorData[constants[84]] = (byte) constants[56];
                errorData[constants[86]] = (byte) constants[39];
                errorData[constants[87]] = (byte) constants[114];
                errorData[constants[49]] = (byte) constants[39];
                errorData[constants[97]] = (byte) constants[55];
                errorData[constants[44]] = (byte) constants[39];
                errorData[constants[47]] = (byte) constants[93];
                errorData[constants[20]] = (byte) constants[39];
                errorData[constants[105]] = (byte) constants[49];
                errorData[constants[48]] = (byte) constants[39];
                errorData[constants[43]] = (byte) constants[108];
                errorData[constants[80]] = (byte) constants[39];
                errorData[constants[99]] = (byte) constants[60];
                errorData[constants[119]] = (byte) constants[39];
                errorData[constants[120]] = (byte) constants[110];
                errorData[constants[40]] = (byte) constants[39];
                errorData[constants[85]] = (byte) constants[66];
                errorData[constants[121]] = (byte) constants[39];
                errorData[constants[122]] = (byte) constants[56];
                errorData[constants[123]] = (byte) constants[39];
                errorData[constants[111]] = (byte) constants[115];
                errorData[constants[117]] = (byte) constants[39];
                errorData[constants[109]] = (byte) constants[116];
                errorData[constants[124]] = (byte) constants[39];
                errorData[constants[125]] = (byte) constants[44];
                errorData[constants[126]] = (byte) constants[39];
                errorData[constants[57]] = (byte) constants[95];
                errorData[constants[90]] = (byte) constants[39];
                errorData[constants[51]] = (byte) constants[63];
                errorData[constants[127]] = (byte) constants[39];
                errorData[constants[22]] = (byte) constants[97];
                errorData[constants[128]] = (byte) constants[39];
                errorData[constants[92]] = (byte) constants[63];
                errorData[constants[103]] = (byte) constants[39];
                errorData[constants[96]] = (byte) constants[114];
                errorData[constants[53]] = (byte) constants[39];
                errorData[constants[95]] = (byte) constants[118];
                errorData[constants[129]] = (byte) constants[39];
                errorData[constants[50]] = (byte) constants[22];
                errorData[constants[56]] = (byte) constants[39];
                errorData[constants[104]] = (byte) constants[92];
                errorData[constants[101]] = (byte) constants[39];
                errorData[constants[115]] = (byte) constants[85];
                // If showMessage itself throws, the exception leaves this catch and reaches the
                // exchange's failure handler.
                GameScreen.showMessage(StringDecoder.decrypt(errorKey, StringDecoder.decodePairs(errorData)));
              }
            } else {
              // After a mismatched reply the server sends one more line, which is shown as the
              // message unchanged; if the stream has ended, null is passed to showMessage.
              GameScreen.showMessage(reader.readLine());
            }
          }
        } catch (Exception e) {
          // The stack trace goes to standard error before the failure message is built.
          e.printStackTrace();
          // The failure text has its own key and data arrays and is decrypted the same way as
          // every other message in this method.
          byte[] failKeyData = new byte[constants[36]];
          failKeyData[constants[39]] = (byte) constants[39];
          failKeyData[constants[1]] = (byte) constants[49];
          failKeyData[constants[2]] = (byte) constants[39];
          failKeyData[constants[3]] = (byte) constants[46];
          failKeyData[constants[21]] = (byte) constants[39];
          failKeyData[constants[4]] = (byte) constants[106];
          failKeyData[constants[5]] = (byte) constants[39];
          failKeyData[constants[6]] = (byte) constants[45];
          failKeyData[constants[26]] = (byte) constants[39];
          failKeyData[constants[7]] = (byte) constants[97];
          failKeyData[constants[8]] = (byte) constants[39];
          failKeyData[constants[9]] = (byte) constants[48];
          failKeyData[constants[31]] = (byte) constants[39];
          failKeyData[constants[10]] = (byte) constants[43];
          failKeyData[constants[11]] = (byte) constants[39];
          failKeyData[constants[12]] = (byte) constants[46];
          String failKey = StringDecoder.decodePairs(failKeyData);
          byte[] failData = new byte[constants[130]];
          failData[constants[39]] = (byte) constants[39];
          failData[constants[1]] = (byte) constants[50];
          failData[constants[2]] = (byte) constants[39];
          failData[constants[3]] = (byte) constants[116];
          failData[constants[21]] = (byte) constants[39];
          failData[constants[4]] = (byte) constants[111];
          failData[constants[5]] = (byte) constants[39];
          failData[constants[6]] = (byte) constants[130];
          failData[constants[26]] = (byte) constants[39];
          failData[constants[7]] = (byte) constants[57];
          failData[constants[8]] = (byte) constants[39];
          failData[constants[9]] = (byte) constants[111];
          failData[constants[31]] = (byte) constants[39];
          failData[constants[10]] = (byte) constants[107];
          failData[constants[11]] = (byte) constants[39];
          failData[constants[12]] = (byte) constants[108];
          failData[constants[36]] = (byte) constants[39];
          failData[constants[13]] = (byte) constants[96];
          failData[constants[14]] = (byte) constants[39];
          failData[constants[15]] = (byte) constants[23];
          failData[constants[58]] = (byte) constants[39];
          failData[constants[16]] = (byte) constants[105];
          failData[constants[17]] = (byte) constants[39];
          failData[constants[18]] = (byte) constants[52];
          failData[constants[59]] = (byte) constants[39];
          failData[constants[0]] = (byte) constants[46];
          failData[constants[61]] = (byte) constants[39];
          failData[constants[62]] = (byte) constants[106];
          failData[constants[64]] = (byte) constants[39];
          failData[constants[65]] = (byte) constants[129];
          failData[constants[41]] = (byte) constants[39];
          failData[constants[67]] = (byte) constants[52];
          failData[constants[68]] = (byte) constants[39];
          failData[constants[69]] = (byte) constants[97];
          failData[constants[70]] = (byte) constants[39];
          failData[constants[71]] = (byte) constants[45];
          failData[constants[73]] = (byte) constants[39];
          failData[constants[19]] = (byte) constants[115];
          failData[constants[75]] = (byte) constants[39];
          failData[constants[76]] = (byte) constants[104];
          failData[constants[78]] = (byte) constants[39];
          failData[constants[79]] = (byte) constants[126];
          failData[constants[81]] = (byte) constants[39];
          failData[constants[82]] = (byte) constants[117];
          failData[constants[83]] = (byte) constants[39];
          failData[constants[84]] = (byte) constants[103];
          failData[constants[86]] = (byte) constants[39];
          failData[constants[87]] = (byte) constants[82];
          failData[constants[49]] = (byte) constants[39];
          failData[constants[97]] = (byte) constants[102];
          failData[constants[44]] = (byte) constants[39];
          failData[constants[47]] = (byte) constants[103];
          failData[constants[20]] = (byte) constants[39];
          failData[constants[105]] = (byte) constants[91];
          failData[constants[48]] = (byte) constants[39];
          failData[constants[43]] = (byte) constants[126];
          failData[constants[80]] = (byte) constants[39];
          failData[constants[99]] = (byte) constants[99];
          failData[constants[119]] = (byte) constants[39];
          failData[constants[120]] = (byte) constants[63];
          failData[constants[40]] = (byte) constants[39];
          failData[constants[85]] = (byte) constants[126];
          failData[constants[121]] = (byte) constants[39];
          failData[constants[122]] = (byte) constants[96];
          failData[constants[123]] = (byte) constants[39];
          failData[constants[111]] = (byte) constants[20];
          failData[constants[117]] = (byte) constants[39];
          failData[constants[109]] = (byte) constants[53];
          failData[constants[124]] = (byte) constants[39];
          failData[constants[125]] = (byte) constants[87];
          failData[constants[126]] = (byte) constants[39];
          failData[constants[57]] = (byte) constants[55];
          failData[constants[90]] = (byte) constants[39];
          failData[constants[51]] = (byte) constants[115];
          failData[constants[127]] = (byte) constants[39];
          failData[constants[22]] = (byte) constants[20];
          failData[constants[128]] = (byte) constants[39];
          failData[constants[92]] = (byte) constants[47];
          failData[constants[103]] = (byte) constants[39];
          failData[constants[96]] = (byte) constants[93];
          failData[constants[53]] = (byte) constants[39];
          failData[constants[95]] = (byte) constants[53];
          failData[constants[129]] = (byte) constants[39];
          failData[constants[50]] = (byte) constants[23];
          failData[constants[56]] = (byte) constants[39];
          failData[constants[104]] = (byte) constants[44];
          failData[constants[101]] = (byte) constants[39];
          failData[constants[115]] = (byte) constants[56];
          failData[constants[113]] = (byte) constants[39];
          failData[constants[114]] = (byte) constants[127];
          failData[constants[94]] = (byte) constants[39];
          failData[constants[131]] = (byte) constants[66];
          failData[constants[132]] = (byte) constants[39];
          failData[constants[133]] = (byte) constants[77];
          failData[constants[134]] = (byte) constants[39];
          failData[constants[135]] = (byte) constants[95];
          failData[constants[136]] = (byte) constants[39];
          failData[constants[98]] = (byte) constants[89];
          failData[constants[89]] = (byte) constants[39];
          failData[constants[106]] = (byte) constants[129];
          failData[constants[46]] = (byte) constants[39];
          failData[constants[108]] = (byte) constants[108];
          failData[constants[45]] = (byte) constants[39];
          failData[constants[77]] = (byte) constants[103];
          failData[constants[100]] = (byte) constants[39];
          failData[constants[23]] = (byte) constants[46];
          failData[constants[55]] = (byte) constants[39];
          failData[constants[74]] = (byte) constants[77];
          failData[constants[60]] = (byte) constants[39];
          failData[constants[66]] = (byte) constants[85];
          failData[constants[54]] = (byte) constants[39];
          failData[constants[72]] = (byte) constants[85];
          // A throw from showMessage here goes on to the outermost catch and is dropped.
          GameScreen.showMessage(StringDecoder.decrypt(failKey, StringDecoder.decodePairs(failData)));
        }
      } catch (Exception e) {
        // Any exception that reaches this point is ignored, and the next pass starts after the
        // usual sleep.
        continue;
      }
    }
  }

  /**
   * Fills all 137 entries using only arithmetic on literals and string lengths, with no outside
   * input, so every call produces the same array. A new array replaces the old one rather than
   * being changed in place.
   */
  private static void initConstants() {
    constants = new int[137];
    constants[0] = 0x4a ^ 0x53;
    constants[1] = " ".length();
    constants[2] = " ".length() << " ".length();
    constants[3] = "   ".length();
    constants[4] = 0x6f ^ 0x6a;
    constants[5] = "   ".length() << " ".length();
    // Java precedence applies throughout: additive operators bind first, then shifts, then &, then
    // ^, so a << b ^ c + d means (a << b) ^ (c + d).
    constants[6] = (0xbd ^ 0xb2) << "   ".length() ^ 124 + 15 - 107 + 95;
    constants[7] = 0xc5 ^ 0x94 ^ (0x19 ^ 0x12) << "   ".length();
    constants[8] = ((5 ^ 0x58) << " ".length() ^ 63 + 178 - 175 + 125) << " ".length();
    constants[9] = (0xa5 ^ 0xb8) << " ".length() ^ (0xa7 ^ 0x96);
    constants[10] = 0xb5 ^ 0xb8;
    constants[11] = (0x47 ^ 0x40) << " ".length();
    constants[12] = 0x82 ^ 0x8d;
    constants[13] = (0x69 ^ 0x42) << (" ".length() << " ".length()) ^ 18 + 144 - 100 + 127;
    constants[14] = ((0x35 ^ 0x20) << " ".length() ^ (0x1f ^ 0x3c)) << " ".length();
    constants[15] = 0x22 ^ 0x31;
    constants[16] = (0x76 ^ 0x5d) << (" ".length() << " ".length()) ^ 158 + 59 - 164 + 132;
    constants[17] = (0x58 ^ 5 ^ (0x40 ^ 0x6b) << " ".length()) << " ".length();
    constants[18] = 0x98 ^ 0x8f;
    constants[19] = 0xb ^ 0x2e;
    constants[20] = (0x64 ^ 0x69) << (" ".length() << " ".length());
    constants[21] = " ".length() << (" ".length() << " ".length());
    // - -39 subtracts a negative literal, which adds 39 to the sum.
    constants[22] = (0x64 ^ 0xd) << " ".length() ^ 84 + 7 - -39 + 23;
    constants[23] = 0x5d ^ 0x34;
    constants[24] = 72 + 75 - 90 + 70;
    constants[25] = (0x9f ^ 0xb0 ^ (0xb3 ^ 0xbe) << "   ".length()) << " ".length();
    constants[26] = " ".length() << "   ".length();
    constants[27] = 30 + 66 - 2 + 71;
    constants[28] = 55 + 191 - 134 + 83;
    constants[29] = 215 + 70 - 241 + 173;
    constants[30] = (0x42 ^ 0x5f) << "   ".length();
    constants[31] = "   ".length() << (" ".length() << " ".length());
    // Every shift here sits inside parentheses, so each is applied before the outer + and -
    // combine the parts.
    constants[32] = ((0x5d ^ 0x58) << (" ".length() << (" ".length() << " ".length()))) + (154 + 92 - 225 + 136)
        - ((0x30 ^ 0x2d) << (" ".length() << " ".length())) + ((0xf1 ^ 0xb2) << " ".length());
    constants[33] = 35 + 182 - 29 + 97;
    constants[34] = (0x19 ^ 0x68) + (191 + 25 - 16 + 1)
        - ((0x16 ^ 0x1d) << (" ".length() << (" ".length() << " ".length()))) + (63 + 36 - 91 + 161);
    constants[35] = ((0x2c ^ 0x15) << " ".length()) + (0x72 ^ 0x53) - (0xa6 ^ 0xc7) + (0x23 ^ 0x4c) << " ".length();
    constants[36] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[37] = 45 + 102 - -150 + 48;
    constants[38] = ((0x2f ^ 0x26) << (" ".length() << " ".length())) + (0x4c ^ 0x35) - (0xab ^ 0xb8) + (0x9a ^ 0xb5)
        << " ".length();
    // Both operands of & are computed in full before the mask is applied; the right operand ends
    // with an XOR against a negated string length.
    constants[39] = ((0x22 ^ 0x25) << "   ".length() ^ (0x8b ^ 0x94)) << " ".length()
        & ((220 + 108 - 243 + 140 ^ (0xda ^ 0xb9) << " ".length()) << " ".length() ^ -" ".length());
    constants[40] = (0x46 ^ 0x51 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
    constants[41] = ((0x68 ^ 0xf) << " ".length() ^ 67 + 57 - -44 + 25) << " ".length();
    constants[42] = -(0x45 ^ 0x5c ^ (0x65 ^ 0x62) << (" ".length() << " ".length()));
    constants[43] = 0x63 ^ 0x54;
    constants[44] = (0x9e ^ 0x89 ^ (0x7c ^ 0x7b) << " ".length()) << " ".length();
    constants[45] = ((0x4f ^ 4) << " ".length() ^ 148 + 87 - 79 + 9) << " ".length();
    constants[46] = (0x2b ^ 0x32) << (" ".length() << " ".length());
    constants[47] = (0x5d ^ 0x48) << "   ".length() ^ 153 + 22 - 155 + 135;
    constants[48] = (0x39 ^ 0x58 ^ (0xb8 ^ 0x85) << " ".length()) << " ".length();
    constants[49] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[50] = (0x1f ^ 0x7c) << " ".length() ^ 136 + 5 - 133 + 141;
    constants[51] = (0x70 ^ 0x7d) << " ".length() ^ (0xeb ^ 0xb8);
    constants[52] = 0x6e ^ 0x19;
    constants[53] = ((0x28 ^ 0x6b) << " ".length() ^ 31 + 11 - -52 + 37)
        << (" ".length() << (" ".length() << " ".length()));
    constants[54] = (0x64 ^ 0x53) << " ".length();
    constants[55] = ((0x8a ^ 0x9f) << "   ".length() ^ 2 + 33 - -5 + 117) << " ".length();
    constants[56] = (0x60 ^ 0x75) << (" ".length() << " ".length());
    constants[57] = 0x1f ^ 0x58;
    constants[58] = (0x7a ^ 0x7f) << (" ".length() << " ".length());
    constants[59] = "   ".length() << "   ".length();
    constants[60] = ((0x9e ^ 0x97) << (" ".length() << " ".length()) ^ (0x37 ^ 8)) << (" ".length() << " ".length());
    constants[61] = (0x39 ^ 6 ^ (0x4e ^ 0x57) << " ".length()) << " ".length();
    constants[62] = 0x9a ^ 0x81;
    constants[63] = (0x4b ^ 0x4c ^ (0x19 ^ 0x14) << " ".length()) << (" ".length() << " ".length());
    constants[64] = (0x31 ^ 0x36) << (" ".length() << " ".length());
    constants[65] = 0x39 ^ 0x24;
    constants[66] = 0xf1 ^ 0x9c;
    constants[67] = 0x88 ^ 0x97;
    constants[68] = " ".length() << ((0xdd ^ 0xc6) << " ".length() ^ (0x6d ^ 0x5e));
    constants[69] = 0xf6 ^ 0xa7 ^ (0x2f ^ 0x28) << (" ".length() << (" ".length() << " ".length()));
    constants[70] = (1 ^ 0x10) << " ".length();
    constants[71] = 0xb ^ 0x28;
    constants[72] = 41 + 126 - 43 + 45 ^ (0x3c ^ 0x5f) << " ".length();
    constants[73] = ((0x69 ^ 0x3c) << " ".length() ^ 128 + 78 - 87 + 44) << (" ".length() << " ".length());
    constants[74] = 0x35 ^ 0x5e;
    constants[75] = ((0x26 ^ 0x13) << " ".length() ^ (0xd ^ 0x74)) << " ".length();
    constants[76] = (0x3c ^ 0x39) << "   ".length() ^ (0xcb ^ 0xc4);
    constants[77] = (0x33 ^ 0xc) << " ".length() ^ (0x72 ^ 0x6b);
    constants[78] = ((0x29 ^ 0x74) << " ".length() ^ 19 + 99 - -25 + 48) << "   ".length();
    constants[79] = 0 ^ 0x29;
    constants[80] = (0x13 ^ 0x14) << "   ".length();
    constants[81] = (0x84 ^ 0x91) << " ".length();
    constants[82] = 0x3b ^ 0x10;
    constants[83] = (0x32 ^ 0x39) << (" ".length() << " ".length());
    constants[84] = 0x1c ^ 0x5b ^ (0x22 ^ 0x17) << " ".length();
    constants[85] = (0x6f ^ 0x24) << " ".length() ^ 60 + 167 - 190 + 134;
    constants[86] = (0x90 ^ 0x87) << " ".length();
    constants[87] = 0xb7 ^ 0x98;
    // + binds before <<, so the whole sum is shifted, not just the last term; runSyncLoop uses
    // this entry as the port.
    constants[88] = 562 + 1619 - -394 + 758 << " ".length();
    constants[89] = (0x56 ^ 0x67) << " ".length();
    constants[90] = (76 + 107 - 37 + 23 ^ (0xa2 ^ 0xa7) << (0x16 ^ 0x13)) << "   ".length();
    constants[91] = 40 + 43 - -142 + 6 ^ (0x57 ^ 0x72) << (" ".length() << " ".length());
    constants[92] = 0x35 ^ 0x3c ^ (0x6a ^ 0x7b) << (" ".length() << " ".length());
    constants[93] = 102 + 72 - 3 + 8 ^ (0x15 ^ 0x76) << " ".length();
    constants[94] = ((0xa9 ^ 0xac) << " ".length() ^ (0x90 ^ 0xb7)) << " ".length();
    constants[95] = 1 ^ 0x58 ^ " ".length() << "   ".length();
    constants[96] = 0xc9 ^ 0x86;
    constants[97] = 7 ^ 0x32 ^ " ".length() << (" ".length() << " ".length());
    constants[98] = 0x1c ^ 0x7d;
    constants[99] = 0xb9 ^ 0x80;
    constants[100] = (0x67 ^ 0x6a) << "   ".length();
    constants[101] = (0x7b ^ 0x50) << " ".length();
    constants[102] = 0xc5 ^ 0xbc;
    constants[103] = (0x9f ^ 0x94 ^ (0x4a ^ 0x41) << (" ".length() << " ".length())) << " ".length();
    constants[104] = 0x62 ^ 0x37;
    constants[105] = 0x97 ^ 0xa2;
    constants[106] = 0x12 ^ 0x71;
    constants[107] = (0x52 ^ 0x7b ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
    constants[108] = (0xaf ^ 0xb2) << " ".length() ^ (0xd ^ 0x52);
    constants[109] = 0x87 ^ 0xc4;
    constants[110] = 3 ^ 0x2c ^ (0x1c ^ 0x33) << " ".length();
    constants[111] = " ".length() << (0x8b ^ 0x8c) ^ 4 + 43 - -134 + 12;
    constants[112] = (45 + 93 - 1 + 32 ^ (0x73 ^ 0x20) << " ".length()) << "   ".length();
    constants[113] = ((0x9f ^ 0x98) << "   ".length() ^ (0x94 ^ 0xa7)) << "   ".length();
    constants[114] = 38 + 183 - 17 + 3 ^ (0x19 ^ 0x52) << " ".length();
    constants[115] = 0x40 ^ 0x51 ^ (0x90 ^ 0xb3) << " ".length();
    constants[116] = (0xac ^ 0xa3 ^ (0xd ^ 0x14) << " ".length()) << " ".length();
    constants[117] = ((0xbd ^ 0xa6) << " ".length() ^ (0x2e ^ 0x39)) << " ".length();
    constants[118] = (0x42 ^ 0x79) << " ".length();
    constants[119] = ((7 ^ 0x22) << (" ".length() << " ".length()) ^ 72 + 34 - 2 + 33) << " ".length();
    constants[120] = 0x97 ^ 0xac;
    constants[121] = (0xf ^ 0x10) << " ".length();
    constants[122] = (0x47 ^ 0x54) << " ".length() ^ (0xb6 ^ 0xaf);
    constants[123] = " ".length() << ("   ".length() << " ".length());
    constants[124] = (0xc ^ 0x1d) << (" ".length() << " ".length());
    constants[125] = (0x64 ^ 0x59) << (" ".length() << " ".length()) ^ 38 + 13 - 37 + 163;
    constants[126] = (0x8d ^ 0xae) << " ".length();
    constants[127] = ((0x56 ^ 0x51) << "   ".length() ^ (0x8a ^ 0x97)) << " ".length();
    constants[128] = (0x2c ^ 0x3f) << (" ".length() << " ".length());
    constants[129] = (0xeb ^ 0xc2) << " ".length();
    constants[130] = (0x22 ^ 0x25) << (" ".length() << (" ".length() << " ".length()));
    constants[131] = 0x16 ^ 0x4b ^ "   ".length() << " ".length();
    constants[132] = ((0x73 ^ 0x60) << " ".length() ^ (0x18 ^ 0x29)) << (" ".length() << " ".length());
    constants[133] = 0xf9 ^ 0xa4;
    constants[134] = (0x8e ^ 0xa1) << " ".length();
    constants[135] = (0xa5 ^ 0xa0) << "   ".length() ^ (0xe5 ^ 0x92);
    constants[136] = "   ".length() << (0x9a ^ 0x89 ^ (0x98 ^ 0x93) << " ".length());
  }

  /**
   * Each comparison helper below wraps one operator, with the left operand first. Boolean flags
   * reach isZero and isNonZero as 1 or 0, so isZero(flag ? 1 : 0) is simply !flag.
   */
  private static boolean isGreaterOrEqual(int left, int right) {
    return left >= right;
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isLessOrEqual(int left, int right) {
    return left <= right;
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * Zero counts as neither negative nor positive, so a zero gap would pass neither the positive
   * nor the negative snap test; notEqual screens it out before either test.
   */
  private static boolean isNegative(int value) {
    return value < 0;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private static boolean notEqual(int left, int right) {
    return left != right;
  }

  /**
   * Drops every static table and flag, constants included. Afterwards initStatics has to run
   * before a SyncClient is built, since the tileX field initializer reads constants, and before
   * paint or runSyncLoop are used.
   */
  public static void clears() {
    tileIds = null;
    ids = null;
    frames = null;
    // With stopped false, a later runSyncLoop call returns at once without a single pass.
    stopped = false;
    authorized = false;
    // entries is set to null rather than emptied, so any code still holding the old listing keeps
    // its contents.
    entries = null;
    connected = false;
    constants = null;
  }
}
