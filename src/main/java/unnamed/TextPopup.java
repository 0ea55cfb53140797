/*
 * Shows speech-bubble popups above an actor and runs a background loop that loads a server
 * catalog. show splits text into pages; the static current popup and its Button move through them,
 * and each page is made by create, which links it to its owner and adds it to Overlay.popups. tick
 * moves a popup with its owner, counts its lifetime down and removes it once it is stale, and
 * dispatch draws the bubble. runClient is a separate polling loop: it connects, sends the
 * handshake, checks a status line, then fills MainMidlet's catalog arrays, the log and messages.
 * Every method reads the constants table, so cinitclone must run before any use, including after
 * clears.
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
 * An Overlay that draws one bubble of wrapped text. As a ResultListener it receives the page
 * button's result and moves the static current sequence on by one page.
 */
public final class TextPopup extends Overlay implements ResultListener {

   /**
    * Bubble width in pixels. It is used twice: for wrapping (width minus constants[17]) and for
    * the box drawn in dispatch. It starts at constants[0], and create may narrow it.
    */
   private int width;
   /**
    * Ticks left before removal. tick counts it down only while it is positive, so a popup made
    * with 0 is removed on its first tick. A negative value never reaches zero, so such a popup
    * leaves only when its owner drops it.
    */
   private int lifetime;
   /**
    * Vertical offset added to every y coordinate in dispatch. create sets it to constants[12], and
    * tick lowers it by one per tick down to constants[3], which makes the bubble rise toward its
    * resting place.
    */
   private int offsetY;
   private String[] lines;
   /**
    * anchorX and anchorY copy the owner's position in create and on every tick. anchorOffset stays
    * 0 until the first tick sets it from the owner's labelOffset.
    */
   private int anchorX;
   private int anchorY;
   private int anchorOffset;
   /**
    * The actor the bubble follows. Its popup field decides whether tick keeps this popup alive.
    */
   private Actor owner;
   private boolean visible;
   /**
    * index and entries are set only on popups made by show or onResult. index is this page's
    * position in entries, the full list of page texts.
    */
   private int index;
   private String[] entries;
   /**
    * Button whose result with id constants[44] reaches onResult. The same Button is passed on from
    * page to page.
    */
   public Button effect;
   /**
    * The popup of the active multi-page sequence. onResult works through this field rather than
    * through the receiving instance.
    */
   public static TextPopup current;
   /**
    * runClient keeps making passes while this is true. A fully parsed catalog sets it false, and
    * the loop then returns.
    */
   public static boolean stopped;
   /**
    * Whether the last status line matched the expected value. runClient resets it at the start of
    * each connection.
    */
   public static boolean authorized;
   /**
    * Trimmed message strings taken from the server reply. cinitclone creates the list and clears
    * nulls it.
    */
   public static MessageList messages;
   /**
    * Set once a handshake has been written. After that, runClient no longer shows the loading
    * screen before each pass.
    */
   public static boolean handshakeSent;
   /**
    * Integer table filled by initConstants. Sizes, offsets, colours, ids, the port and the bytes
    * of every decoded string are read from it by index.
    */
   private static int[] constants;

   static {
      // Registers this class under id 102 before its static state is built.
      Static.regClass(102);
      cinitclone();
   }

   /**
    * Kept public so static state can be rebuilt after clears has nulled constants and messages.
    */
   public static void cinitclone() {
      // The table is built first because the constructor and every other method index into it.
      initConstants();
      messages = new MessageList();
   }

   /**
    * Gives only the default width. lines, owner and the anchor are filled in by create, and
    * dispatch would fail on a popup that did not get them.
    */
   public TextPopup() {
      this.width = constants[0];
      this.visible = constants[1] != 0;
   }

   /**
    * The lifetime argument is not read; every page gets constants[43]. Text that splits into
    * exactly constants[3] parts, which is " ".length() or 1, gives one untracked popup. Any other
    * count starts a paged sequence. For example, text with no separator splits into one part and
    * takes the first branch.
    */
   public static void show(String text, int lifetime, Actor owner) {
      String[] parts;
      // Splits on a separator decoded from the two byte arrays, passing constants[1] as the third
      // argument, then compares the number of parts with constants[3].
      if(isEqual((parts = ConstantTables.split(text, StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[10], (byte)constants[1], (byte)constants[13], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[24]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[42]})), constants[1])).length, constants[3])) {
         // The returned popup is not kept. It stays alive through owner.popup and Overlay.popups
         // until its lifetime runs out or the owner gets another popup.
         create(parts[constants[1]], constants[43], owner);
      } else {
         // The first page starts at index constants[1], which is 2 & (2 ^ -1) = 2 & -3 = 0.
         // entries keeps every part so onResult can create the following pages. The Button
         // labelled Texts.nextLabel sends id constants[44] back to this popup.
         current = create(parts[constants[1]], constants[43], owner);
         current.index = constants[1];
         current.entries = parts;
         current.effect = new Button(Texts.nextLabel, current, constants[44], (Object)null);
      }

   }

   /**
    * Builds a popup, chooses its width, wraps the text, links it to its owner and adds it to
    * Overlay.popups. owner must not be null, because its position and popup field are read and
    * written here. Linking replaces any popup the owner already had, and tick then removes that
    * earlier popup.
    */
   public static TextPopup create(String text, int lifetime, Actor owner) {
      TextPopup popup = new TextPopup();
      // Text shorter than constants[17] characters gets the narrower width constants[45].
      if(isLess(text.length(), constants[17])) {
         popup.width = constants[45];
      }

      // This runs after the short-text check, so when the screen width equals constants[46] that
      // width overrides either earlier choice.
      if(isEqual(Game.screenWidth, constants[46])) {
         popup.width = constants[46];
      }

      // Wraps at the bubble width minus constants[17], so the text stays narrower than the box
      // drawn around it.
      popup.lines = Fonts.timerFont.splitLines(text, popup.width - constants[17]);
      popup.lifetime = lifetime;
      popup.owner = owner;
      // The anchor is copied now so that a dispatch before the first tick already has a position.
      popup.anchorX = owner.positionX;
      popup.anchorY = owner.positionY;
      // This back-link is what tick compares against. Setting it here is how a newer popup pushes
      // out an older one for the same actor.
      owner.popup = popup;
      // Starting offset for the rise. tick counts it down to constants[3].
      popup.offsetY = constants[12];
      // Adding the popup to this list makes it live. tick takes it out of the same list on
      // removal.
      Overlay.popups.addElement(popup);
      return popup;
   }

   @Override
   public final void tick() {
      // Follows the owner each tick, so the bubble moves with the actor.
      if(isNotNull(this.owner)) {
         this.anchorX = this.owner.positionX;
         this.anchorY = this.owner.positionY;
         // Keeps the bubble constants[17] pixels further above the owner's label offset.
         this.anchorOffset = this.owner.labelOffset + constants[17];
      }

      // Counts down only positive lifetimes, so a value never drops below zero here.
      if(isPositive(this.lifetime)) {
         --this.lifetime;
      }

      // One pixel per tick until the offset reaches constants[3], after which it stays there.
      if(isGreater(this.offsetY, constants[3])) {
         --this.offsetY;
      }

      // Removes the popup in three cases: its owner now points at another popup, its owner points
      // at no popup, or its lifetime has reached zero. onResult and create set the owner's popup
      // to cause the first two cases.
      if(isNotNull(this.owner) && isNotNull(this.owner.popup) && !isSame(this.owner.popup, this) || isNotNull(this.owner) && !isNotNull(this.owner.popup) || isZero(this.lifetime)) {
         // The popup is taken out of both overlay lists so it is neither drawn nor kept pending.
         Overlay.pendingRemoval.removeElement(this);
         Overlay.popups.removeElement(this);
      }

   }

   @Override
   public final void dispatch(ScaledGraphics g) {
      int x = this.anchorX;
      int y = this.anchorY;
      g.setColor(constants[47]);
      // The filled box is drawn before the outline so the outline shows on top. The fill's width
      // has an extra constants[5] and its height an extra constants[3] compared with the outline's
      // extra constants[3] and none. Both use constants[20] as the corner arc.
      g.fillRoundRect(x - this.width / constants[5] - constants[3], y - this.anchorOffset - constants[23] + this.offsetY - this.lines.length * constants[20] - constants[17], this.width + constants[5], (this.lines.length + constants[3]) * constants[20] + constants[3], constants[20], constants[20]);
      g.setColor(constants[1]);
      // Outline in colour constants[1], drawn over the same top-left corner as the fill.
      g.drawRoundRect(x - this.width / constants[5] - constants[3], y - this.anchorOffset - constants[23] + this.offsetY - this.lines.length * constants[20] - constants[17], this.width + constants[3], (this.lines.length + constants[3]) * constants[20], constants[20], constants[20]);
      // Sprite constants[48] is placed at the base, constants[5] below it and constants[6] left of
      // the anchor, under the box.
      SpriteCache.drawSprite(g, constants[48], x - constants[6], y - this.anchorOffset - constants[23] + this.offsetY + constants[5], constants[1], constants[32]);

      for(int i = constants[1]; !isAtLeast(i, this.lines.length); ++i) {
         Fonts.hudFont.drawString(g, this.lines[i], x, y - this.anchorOffset - constants[23] + this.offsetY + i * constants[20] - this.lines.length * constants[20] - constants[8], constants[5]);
      }

   }

   @Override
   public final void onResult(int skillId, Object e) {
      if(isEqual(skillId, constants[44])) {
         int nextIndex = current.index;
         ++nextIndex;
         if(isAtLeast(nextIndex, current.entries.length)) {
            // Clearing the owner's link makes tick remove the last page on its next run, because
            // of the owner-without-popup case.
            current.owner.popup = null;
            current = null;
         } else {
            // create links the owner to the new page, so the old page is removed on the next tick.
            // The new page takes whatever is left of current's countdown, not a fresh
            // constants[43].
            TextPopup next = create(current.entries[nextIndex], current.lifetime, current.owner);
            next.index = nextIndex;
            next.entries = current.entries;
            // The Button is passed on unchanged, so its label and id stay the same across pages.
            next.effect = current.effect;
            current = next;
         }
      }

   }

   // Polls the server while the flag is set; a successful catalog load clears it.
   public static void runClient() {
      // The loop ends only through the return below, once stopped is false at the top of a pass.
      while(true) {
         if(!isZero(stopped?1:0)) {
            try {
               // The loading screen is shown before each pass until a handshake has been written.
               if(isZero(handshakeSent?1:0)) {
                  Game.showLoading();
               }

               // Each pass, including the first, waits 3120 ms, which paces the retries after a
               // failure.
               Thread.sleep(3120L);
               // The host name is decoded from two byte arrays on every pass. The port is the next
               // table entry.
               String host = StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[36]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[58], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[61], (byte)constants[1], (byte)constants[64], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[42]}));
               int port = constants[88];

               // try-with-resources closes the socket at the end of each pass, whether it succeeds
               // or fails.
               try (Socket socket = SocketFactory.open(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // The autoflush flag is constants[3] != 0, which is true, so println flushes the
                  // handshake to the socket at once, before the reply is read.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
                  InputStream inputStream = socket.getInputStream();
                  // The reader decodes UTF-8, the same charset the writer uses.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // The handshake is written only while the client is not yet authorized.
                  // Each pass opens a new connection, which gets the handshake again.
                  authorized = constants[1] != 0;
                  if(isZero(authorized?1:0)) {
                     writer.println(GameScreen.handshake);
                     handshakeSent = constants[3] != 0;
                  }

                  // readLine returns null when the server closes without replying, and trim then
                  // throws NullPointerException. That lands in the catch below, which shows the
                  // connection message and retries.
                  String status = reader.readLine().trim();
                  // The status line is compared exactly, after trimming, and every reply must
                  // start with a status line.
                  authorized = status.equals(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[10], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[10], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[50]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[61], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[42]})));
                  String desc;
                  // Reply layout after the status: a description line, a line count, that many
                  // text lines, a footer, one catalog line, then one message line.
                  if(isNonZero(authorized?1:0)) {
                     desc = reader.readLine();
                     // A count that is not a number throws NumberFormatException here, outside the
                     // inner try. It is handled by the connection catch below, not by the
                     // parse-error catch.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer sb = new StringBuffer();

                     for(int i1 = constants[1]; !isAtLeast(i1, lineCount); ++i1) {
                        // Each text line is followed by a separator built from the same byte
                        // arrays that show splits on, so the joined text splits back into these
                        // lines.
                        sb.append(reader.readLine()).append(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[10], (byte)constants[1], (byte)constants[13], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[24]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[42]})));
                     }

                     String footer = reader.readLine();
                     String catalogLine = reader.readLine();
                     String messageLine = reader.readLine();
                     // Messages are split with the same separator as the catalog records. Because
                     // this happens before the inner try, a failure here goes to the outer
                     // handler.
                     String[] messageParts = CommandProcessor.split(messageLine, StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[16]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[61], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[58], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[42]})));

                     // The cache is cleared before parsing starts, so it stays cleared even if the
                     // parse then fails.
                     Game.cache = null;

                     try {
                        // Splits the catalog line into records with the same separator as the
                        // messages.
                        String[] records = CommandProcessor.split(catalogLine, StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[16]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[61], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[58], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[42]})));
                        // The five parallel arrays are replaced with new ones sized to the record
                        // count before the loop. If a record fails partway, they keep this new
                        // length and the slots from that record onward hold default values.
                        MainMidlet.names = new String[records.length];
                        MainMidlet.titles = new String[records.length];
                        MainMidlet.sizes = new short[records.length];
                        MainMidlet.flags = new byte[records.length];
                        MainMidlet.ids = new int[records.length];

                        for(int i2 = constants[1]; !isAtLeast(i2, records.length); ++i2) {
                           // Each trimmed record splits into at least four fields: name, title,
                           // size and flags. Fewer fields throw ArrayIndexOutOfBoundsException. A
                           // size outside -32768..32767 or flags outside -128..127 throw
                           // NumberFormatException. Either goes to the parse-error catch.
                           String[] fields = CommandProcessor.split(records[i2].trim(), StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[13], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[51]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[42]})));
                           MainMidlet.names[i2] = fields[constants[1]];
                           MainMidlet.titles[i2] = fields[constants[3]];
                           MainMidlet.sizes[i2] = Short.parseShort(fields[constants[5]]);
                           MainMidlet.flags[i2] = Byte.parseByte(fields[constants[6]]);
                           // The id is the record's position, so ids[i] always equals i.
                           MainMidlet.ids[i2] = i2;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // These log entries and the messages below are added once the catalog has
                        // been parsed.
                        ConnectScreen2.log.addElement(desc);
                        ConnectScreen2.log.addElement(sb.toString());
                        ConnectScreen2.log.addElement(footer);

                        // Messages are appended, not replaced. Because a successful pass sets
                        // stopped false, only one pass normally reaches this point.
                        for(int j = constants[1]; !isAtLeast(j, messageParts.length); ++j) {
                           messages.addElement(messageParts[j].trim());
                        }

                        // Runs after all arrays are filled: the catalog is saved first, then the
                        // decode-and-log step, then the game and its screen refresh.
                        MainMidlet.saveCatalog();
                        RecordStorage.decodeAndLog();
                        Game.refresh();
                        Game.screen.refresh();
                        // Ends the polling. The next check at the top of the loop sees stopped as
                        // false and returns.
                        stopped = constants[1] != 0;
                     } catch (Exception parseError) {
                        Game.showMessage(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[0]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[64], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[109], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[110], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[58], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[61], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[58], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[64], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[64], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[110], (byte)constants[1], (byte)constants[54], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[42]})));
                     }
                  } else {
                     // When the status does not match, the following reply line is shown to the
                     // player as it is, and the loop tries again.
                     Game.showMessage(reader.readLine());
                  }
               } catch (Exception ex) {
                  ex.printStackTrace();
                  Game.showMessage(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[4], (byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[19], (byte)constants[1], (byte)constants[0]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[108], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[122], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[121], (byte)constants[1], (byte)constants[55], (byte)constants[1], (byte)constants[7], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[118], (byte)constants[1], (byte)constants[109], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[118], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[64], (byte)constants[1], (byte)constants[118], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[107], (byte)constants[1], (byte)constants[16], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[58], (byte)constants[1], (byte)constants[119], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[10], (byte)constants[1], (byte)constants[121], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[0], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[42]})));
               }
            } catch (Exception ignored) {
               ;
            }

            "".length();
            if(null != null) {
               break;
            }
            continue;
         }

         // Reached only when stopped is false at the top of a pass.
         return;
      }

   }

   /**
    * Fills all 129 slots with fixed integers built from string lengths, XOR and shifts. Other
    * methods refer only to the indices, and changing a value changes layout, timing, ids or the
    * text that the byte arrays decode to.
    */
   private static void initConstants() {
      constants = new int[129];
      constants[0] = (0xae ^ 0xb7) << (" ".length() << " ".length());
      constants[1] = " ".length() << " ".length() & (" ".length() << " ".length() ^ -" ".length());
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[3] = " ".length();
      constants[4] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length();
      constants[7] = (5 ^ 0x14) << (" ".length() << " ".length()) ^ (0x6a ^ 0x1f);
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = 0x5f ^ 0x5a;
      constants[10] = ((0xfc ^ 0xc3) << " ".length() ^ (0x11 ^ 0x5e)) << " ".length();
      constants[11] = "   ".length() << " ".length();
      constants[12] = 0xc0 ^ 0xc7;
      constants[13] = 0x2e ^ 0x27 ^ (0xb4 ^ 0xb9) << "   ".length();
      constants[14] = " ".length() << "   ".length();
      constants[15] = 19 + 8 - -1 + 113 ^ (0x8b ^ 0xaa) << (" ".length() << " ".length());
      constants[16] = (86 + 143 - 182 + 130 ^ (0x3d ^ 0x12) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[17] = (0x96 ^ 0x93) << " ".length();
      constants[18] = (0x14 ^ 7) << "   ".length() ^ 145 + 33 - 147 + 116;
      constants[19] = 0x75 ^ 0x2a ^ (0xca ^ 0xc7) << "   ".length();
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = "   ".length() << (" ".length() << " ".length()) ^ " ".length();
      constants[22] = (0x65 ^ 0x62) << " ".length();
      constants[23] = 0x1e ^ 0x11;
      constants[24] = 0x9a ^ 0xa3;
      constants[25] = "   ".length() << "   ".length();
      constants[26] = (0x48 ^ 0x45) << "   ".length();
      constants[27] = (0x71 ^ 0x48 ^ (0x90 ^ 0x99) << " ".length()) << " ".length();
      constants[28] = 0x64 ^ 0x1d;
      constants[29] = (0x6b ^ 0xe) << " ".length() ^ 126 + 72 - 69 + 36;
      constants[30] = 0xb ^ 0x64 ^ " ".length() << " ".length();
      constants[31] = (0x55 ^ 0x20 ^ (0x44 ^ 0x43) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << (" ".length() << " ".length()));
      constants[32] = (0x12 ^ 0x5f) << " ".length() ^ 131 + 73 - 200 + 135;
      constants[33] = (0x75 ^ 0x52) << " ".length();
      constants[34] = (0xdf ^ 0xbe ^ (0x8d ^ 0x80) << "   ".length()) << " ".length();
      constants[35] = 0x59 ^ 0x4a;
      constants[36] = ((0x62 ^ 0x6f) << " ".length() ^ "   ".length()) << " ".length();
      constants[37] = ((0x86 ^ 0x9b) << " ".length() ^ (0x6c ^ 0x53)) << (" ".length() << " ".length());
      constants[38] = 0xa1 ^ 0xb4;
      constants[39] = (0x24 ^ 0x15) << (" ".length() << " ".length()) ^ 109 + 70 - 158 + 124;
      constants[40] = (" ".length() ^ (0xa1 ^ 0xa4) << " ".length()) << " ".length();
      constants[41] = 0x2a ^ 0x3d;
      constants[42] = 0xac ^ 0x91;
      constants[43] = (" ".length() << " ".length() ^ 121 + 21 - 100 + 85) << "   ".length();
      constants[44] = ((0xaa ^ 0xb9) << (" ".length() << " ".length()) ^ (0x9f ^ 0xae))
            << ("   ".length() << " ".length());
      constants[45] = " ".length() << ("   ".length() << " ".length());
      constants[46] = " ".length() << ((0x21 ^ 0x24) << (0xad ^ 0xa8) ^ 5 + 29 - 29 + 162);
      constants[47] = (521178 + 299496 - 779663 + 522760 << "   ".length())
            + (2774947 + 324234 - 646807 + 1492877 << (" ".length() << " ".length()))
            - (3313571 + 921154 - -4124723 + 2878295) + (2713392 + 520207 - -424615 + 203679 << " ".length());
      constants[48] = 395 + 496 - 879 + 625 + (27 + 327 - 17 + 90)
            - ((0x11 ^ 0) << (" ".length() << (" ".length() << " ".length()))) + (27 + 79 - -17 + 26);
      constants[49] = (0x6d ^ 0x5e) << " ".length();
      constants[50] = (0x24 ^ 0x7b) << " ".length() ^ 133 + 137 - 249 + 120;
      constants[51] = (0x83 ^ 0x86 ^ (0x8f ^ 0x80) << " ".length()) << " ".length();
      constants[52] = 0xf9 ^ 0x98 ^ (0xb8 ^ 0xa1) << " ".length();
      constants[53] = 0x6a ^ 0x23;
      constants[54] = 0x98 ^ 0x95 ^ (0x6c ^ 0x4f) << " ".length();
      constants[55] = 0xf7 ^ 0x80;
      constants[56] = (0x5a ^ 0x6d) << " ".length();
      constants[57] = (0x7c ^ 0x49) << " ".length();
      constants[58] = ((0x56 ^ 0x67) << " ".length() ^ (0x50 ^ 0x27)) << (" ".length() << " ".length());
      constants[59] = (0x2b ^ 0x36) << (" ".length() << " ".length()) ^ (0x67 ^ 0x54);
      constants[60] = 0xb5 ^ 0xac;
      constants[61] = ((0x86 ^ 0x9f) << " ".length() ^ (0x30 ^ 0x19)) << (" ".length() << " ".length());
      constants[62] = ((0xc1 ^ 0x9a) << " ".length() ^ 94 + 111 - 47 + 29) << " ".length();
      constants[63] = 0x49 ^ 0x52;
      constants[64] = ((2 ^ 0xf) << "   ".length() ^ (0x3c ^ 0x49)) << (" ".length() << " ".length());
      constants[65] = (93 + 15 - -6 + 41 ^ (0x8a ^ 0xad) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[66] = (0x39 ^ 0x30) << (" ".length() << (" ".length() << " ".length())) ^ 128 + 44 - 159 + 128;
      constants[67] = (" ".length() << (0x66 ^ 0x61) ^ 35 + 42 - 44 + 110) << " ".length();
      constants[68] = (0xcf ^ 0x98) << " ".length() ^ 170 + 98 - 151 + 60;
      constants[69] = " ".length() << (93 + 101 - 129 + 94 ^ (0xf7 ^ 0xba) << " ".length());
      constants[70] = 0xa1 ^ 0x8e ^ (0x8c ^ 0x8b) << " ".length();
      constants[71] = ((0xb0 ^ 0xbd) << " ".length() ^ (0xb4 ^ 0xbf)) << " ".length();
      constants[72] = 0xa1 ^ 0xbc ^ (0x56 ^ 0x49) << " ".length();
      constants[73] = (0x5f ^ 0x3a ^ (0x12 ^ 9) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[74] = 0xe2 ^ 0xc7;
      constants[75] = 0xb1 ^ 0x8e ^ (0x5b ^ 0x4e) << (" ".length() << " ".length());
      constants[76] = (0xb8 ^ 0xab) << " ".length();
      constants[77] = (0x43 ^ 0x5c) << (" ".length() << " ".length()) ^ (0xf4 ^ 0xaf);
      constants[78] = (0x7a ^ 0x7f) << (0x20 ^ 0x25) ^ 15 + 37 - -84 + 63;
      constants[79] = (0xb5 ^ 0xb0) << "   ".length();
      constants[80] = 0x88 ^ 0xa1;
      constants[81] = ("   ".length() << " ".length() ^ " ".length()) << "   ".length();
      constants[82] = (155 + 174 - 299 + 179 ^ (0x3c ^ 0xd) << (" ".length() << " ".length())) << " ".length();
      constants[83] = 0x7c ^ 0x57;
      constants[84] = (0x4b ^ 0x44 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[85] = 0x67 ^ 0x62 ^ (0x77 ^ 0x72) << "   ".length();
      constants[86] = ((0xef ^ 0xaa) << " ".length() ^ 42 + 64 - 14 + 65) << " ".length();
      constants[87] = " ".length() << ("   ".length() << " ".length()) ^ (0x3d ^ 0x52);
      constants[88] = 559 + 663 - 690 + 249 + (15 + 633 - -33 + 80) - (0x2b ^ 0x7e)
            + (154 + 208 - -82 + 25 << (" ".length() << " ".length())) << " ".length();
      constants[89] = (0xb5 ^ 0x82 ^ (0x49 ^ 0x56) << " ".length()) << "   ".length();
      constants[90] = (0x76 ^ 0x53) << " ".length() ^ (0x3b ^ 2);
      constants[91] = 0xdd ^ 0x90;
      constants[92] = 0xb3 ^ 0xc6;
      constants[93] = (0x9d ^ 0xb0) << " ".length();
      constants[94] = 0x36 ^ 0x67;
      constants[95] = 0x8e ^ 0xbf ^ (0xaf ^ 0x90) << " ".length();
      constants[96] = (0xb ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ 144 + 123 - 229 + 159;
      constants[97] = (0x67 ^ 0x68) << "   ".length() ^ (9 ^ 0x12);
      constants[98] = (0x9c ^ 0xa5) << " ".length();
      constants[99] = (0xb3 ^ 0x88) << (" ".length() << " ".length()) ^ 93 + 92 - 173 + 125;
      constants[100] = 0x4c ^ 0xf;
      constants[101] = 0x94 ^ 0xb7 ^ (0x33 ^ 0x1a) << " ".length();
      constants[102] = 198 + 96 - 246 + 183 ^ (0x92 ^ 0xc1) << " ".length();
      constants[103] = (0x3c ^ 0x37 ^ " ".length() << (" ".length() << " ".length())) << "   ".length();
      constants[104] = ((0x4f ^ 0x44) << "   ".length() ^ (0xf6 ^ 0xa5)) << "   ".length();
      constants[105] = 0x13 ^ 0x7a;
      constants[106] = 120 + 158 - 119 + 56 ^ (0x18 ^ 0x5f) << " ".length();
      constants[107] = 0x67 ^ 0x30;
      constants[108] = ((0xc7 ^ 0x9c) << " ".length() ^ 106 + 64 - 73 + 42) << " ".length();
      constants[109] = (0x18 ^ 0x39) << " ".length();
      constants[110] = (53 + 75 - 81 + 124 ^ (0xc8 ^ 0xc1) << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
      constants[111] = (8 ^ 0x15) << " ".length();
      constants[112] = 0x76 ^ 0x4d;
      constants[113] = ((0x80 ^ 0x87) << (" ".length() << (" ".length() << " ".length())) ^ 65 + 11 - 56 + 107)
            << (" ".length() << " ".length());
      constants[114] = (92 + 0 - -46 + 3 ^ (0xe7 ^ 0xae) << " ".length()) << " ".length();
      constants[115] = (0x70 ^ 0x6f) << (" ".length() << " ".length()) ^ (0xca ^ 0x89);
      constants[116] = (0x2b ^ 0x3a) << (" ".length() << " ".length());
      constants[117] = (0xad ^ 0xaa) << "   ".length() ^ (0xef ^ 0x92);
      constants[118] = (110 + 8 - 21 + 36 ^ (0x5a ^ 9) << " ".length()) << " ".length();
      constants[119] = (0x95 ^ 0xb0) << " ".length();
      constants[120] = (0xf9 ^ 0x8a ^ "   ".length() << (0xb7 ^ 0xb2)) << (" ".length() << " ".length());
      constants[121] = (0x91 ^ 0xb8) << " ".length();
      constants[122] = (0x56 ^ 0x51) << (" ".length() << (" ".length() << " ".length()));
      constants[123] = 0x44 ^ 0x1f;
      constants[124] = (0x18 ^ 0xf) << (" ".length() << " ".length());
      constants[125] = 0x18 ^ 0x45;
      constants[126] = ((0x84 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x25 ^ 0x6e)) << " ".length();
      constants[127] = 8 ^ 0x57;
      constants[128] = "   ".length() << (0x3a ^ 0x5f ^ "   ".length() << (0xc3 ^ 0xc6));
   }

   /**
    * These helpers each return the plain Java comparison they wrap. Callers turn booleans into 1
    * or 0 before passing them to isZero and isNonZero.
    */
   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isSame(Object a, Object b) {
      return a == b;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   /**
    * Resets all static state. Because constants and messages become null, any popup, tick,
    * dispatch or runClient call throws NullPointerException until cinitclone has run again.
    */
   public static void clears() {
      current = null;
      stopped = false;
      authorized = false;
      messages = null;
      handshakeSent = false;
      constants = null;
   }

}
