/*
 * Shows a dialog of wrapped text above an input panel with up to three menu items, and holds a
 * static routine that downloads text, item records and server entries. The instance side lays
 * itself out from the screen size once in the constructor, open fills it and makes it
 * ClientUi.activeDialog, and draw, applyFlags and update pass each call to the panel before the
 * superclass. runServerPoll repeats a sleep, connect, handshake and read cycle while stopped is
 * true, stores the results in ItemTable, Messages.items and serverList2, and then clears stopped.
 * Every path reads constants44, which the static block fills before any instance exists and which
 * clears sets to null.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance is a dialog screen whose instance fields describe one page of text and its input
 * panel. The static fields are shared by every instance and by runServerPoll.
 */
public final class ServerBrowser extends Screen {
   /**
    * Set by open from wrapLines and passed to drawText on each draw; it stays null until open has
    * run, and draw then passes null.
    */
   private String[] textLines;
   /**
    * Made in the constructor. Its menu becomes the tertiary task, and paint, key and update calls
    * reach it before the superclass sees them.
    */
   public ChatScreen panel;
   /**
    * Horizontal margin. It starts at constants44[0] = 40 and drops to 10 on screens 176 wide or
    * less. Text width is the screen width minus twice this margin, so a 240-wide screen leaves 160
    * for text.
    */
   private int offset = constants44[0];
   /**
    * Loop flag for runServerPoll. The loop runs only while this is true, so a caller must set it
    * before starting the poll, and a complete load sets it back to false.
    */
   public static boolean stopped;
   /**
    * Result of the reply check in the current pass. Each pass first resets it to false and then
    * sets it by comparing the server's first line with the expected text.
    */
   public static boolean authenticated45;
   /**
    * Gets one trimmed entry for each piece of the last line of a full load. It is made by
    * cinitclone and set to null by clears.
    */
   public static MessageList serverList2;
   /**
    * Becomes true once the client id has been written. While it is false, every pass starts by
    * calling ClientUi.showQuitPrompt.
    */
   public static boolean handshakeSent;
   /**
    * 127 ints filled by initConstants54. They are read throughout as array sizes, array indexes,
    * byte values and layout numbers.
    */
   private static int[] constants44;

   /**
    * Fills constants44 first and then makes an empty serverList2. The static block calls this once
    * at class load, and calling it after clears brings both back. Calling it at any other time
    * replaces serverList2 and drops its entries.
    */
   public static void cinitclone() {
      initConstants54();
      serverList2 = new MessageList();
   }

   /**
    * Panel size and position come from the screen size at construction and are not updated later.
    * open places the menu items again each time it runs.
    */
   public ServerBrowser() {
      // Screens 176 pixels wide or less get a 10-pixel margin instead of 40. A width of exactly
      // 176 takes the narrow branch.
      if (isAtMost(ClientUi.screenWidth, constants44[1])) {
         this.offset = constants44[2];
      }

      this.panel = new ChatScreen();
      // The panel starts 10 pixels inside the margin on each side. With a width of 240 and a
      // margin of 40, posX is 50 and the width is 240 − 2 × 50 = 140. With a width of 176 and a
      // margin of 10, posX is 20 and the width is 136.
      this.panel.posX = this.offset + constants44[2];
      // posY plus height comes to screenHeight − 43 − baseY + baseY + 2 = screenHeight − 41
      // whatever baseY is. That leaves a strip below the panel for the menu items that open places
      // 26 above the bottom.
      this.panel.posY = ClientUi.screenHeight - BaseScreen.baseY - constants44[3];
      this.panel.width = ClientUi.screenWidth - constants44[4] * (this.offset + constants44[2]);
      this.panel.height = BaseScreen.baseY + constants44[4];
      // constants44[5] is 1, so the panel always starts focused.
      this.panel.focused = constants44[5] != 0;
      // The panel's menu fills the third menu slot, so open places it along with the back item and
      // the caller's item.
      super.tertiaryTask = this.panel.menu;
   }

   /**
    * Empties the panel, sets its input mode, wraps the text, places the menu items and only then
    * makes this the active dialog. Any exception is printed and swallowed; if it comes before the
    * last step, the dialog does not become active.
    */
   public final void open(String text, MenuItem item, int mode) {
      try {
         this.panel.setText("");
         this.panel.setInputMode(mode);
         // The shift left by one doubles the margin, so the wrap width is the screen width minus
         // both margins: 240 − 80 = 160 on a 240-wide screen with a 40 margin.
         this.textLines = Fonts.fontO.wrapLines(text, ClientUi.screenWidth - (this.offset << constants44[5]));
         // Makes a new back item on every call, from the back label, the ClientUi instance, 8882
         // from constants44[6] and null. It replaces any earlier primary task.
         super.primaryTask = new MenuItem(Labels.backLabel, ClientUi.getInstance(), constants44[6], null);
         // item may be null; the null test below then skips placing it.
         super.secondaryTask = item;
         // primaryTask was just made, so this test always passes. The secondary and tertiary tasks
         // may be null and get the same test.
         if (isNotNull73(super.primaryTask)) {
            // The x positions are offsets from the screen centre: −160, −35 and +88. On a 240-wide
            // screen they come to −40, 85 and 208. All three items share y = screenHeight − 26.
            super.primaryTask.x = ClientUi.screenWidth / constants44[4] - constants44[7];
            super.primaryTask.y = ClientUi.screenHeight - constants44[8];
         }

         if (isNotNull73(super.secondaryTask)) {
            // The caller's item sits 35 left of centre, between the back item and the panel menu.
            super.secondaryTask.x = ClientUi.screenWidth / constants44[4] - constants44[9];
            super.secondaryTask.y = ClientUi.screenHeight - constants44[8];
         }

         if (isNotNull73(super.tertiaryTask)) {
            // The panel menu sits 88 right of centre. It is the only item placed to the right of
            // centre.
            super.tertiaryTask.x = ClientUi.screenWidth / constants44[4] + constants44[10];
            super.tertiaryTask.y = ClientUi.screenHeight - constants44[8];
         }

         // This is the last step, so the dialog becomes active only after the text and every menu
         // item are ready.
         ClientUi.activeDialog = this;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Draws three layers in order: the wrapped text, then the panel, then the superclass content.
    * Changing the order changes which layer is painted last.
    */
   @Override
   public final void draw(Graphics2 g) {
      // The text box starts at x = margin and y = screenHeight − 77 − pageOffset, so it moves with
      // pageOffset. It is screenWidth − 2 × margin wide and gets 69 as its fifth argument. With a
      // 240-wide screen and a 40 margin the box is 160 wide.
      ClientUi.textRenderer
         .drawText(
            g,
            this.offset,
            ClientUi.screenHeight - constants44[11] - BaseScreen.pageOffset,
            ClientUi.screenWidth - (this.offset << constants44[5]),
            constants44[12],
            this.textLines,
            null
         );
      // The panel is painted after the text and before super.draw.
      this.panel.paint(g);
      super.draw(g);
   }

   /**
    * Each flag value goes to the panel first and then to the superclass, so the panel acts on it
    * before the superclass does.
    */
   @Override
   public final void applyFlags(int flags) {
      this.panel.handleKey(flags);
      super.applyFlags(flags);
   }

   /**
    * Uses the same order as applyFlags: the panel updates first, then the superclass.
    */
   @Override
   public final void update() {
      this.panel.update();
      super.update();
   }

   /**
    * Blocking loop meant for a background thread. Each pass sleeps, connects, sends the client id
    * and checks the reply. It then reads title, notices, value, server entries and item
    * records. It returns only after a complete load or when an Error escapes.
    */
   public static void runServerPoll() {
      // The outer catch takes any Throwable and throws it on unchanged. Exceptions are handled
      // inside the loop, so in practice only Errors leave through here.
      try {
         // keeps polling while the flag is set; a successful load clears it
         while (!isZero67(stopped ? 1 : 0)) {
            // Exceptions from this pass that no inner catch takes, including an
            // InterruptedException from the sleep, end in the empty catch at the bottom, and the
            // loop starts over.
            try {
               // Until the first handshake line has been written, each pass shows the quit prompt
               // again.
               if (isZero67(handshakeSent ? 1 : 0)) {
                  ClientUi.showQuitPrompt();
               }

               // The 3120 ms pause runs before every attempt, including the first. A load
               // therefore takes at least that long, and failed passes repeat about every 3.1
               // seconds plus the connect time.
               Thread.sleep(3120L);
               // A 16-byte table is turned into a key string by decodeChars. The connection target
               // is built from this key and a 48-byte table, and both are rebuilt on every pass.
               byte[] encoded = new byte[constants44[13]];
               encoded[constants44[14]] = (byte)constants44[14];
               encoded[constants44[5]] = (byte)constants44[15];
               encoded[constants44[4]] = (byte)constants44[14];
               encoded[constants44[16]] = (byte)constants44[17];
               encoded[constants44[18]] = (byte)constants44[14];
               encoded[constants44[19]] = (byte)constants44[15];
               encoded[constants44[20]] = (byte)constants44[14];
               encoded[constants44[21]] = (byte)constants44[22];
               encoded[constants44[23]] = (byte)constants44[14];
               encoded[constants44[24]] = (byte)constants44[25];
               encoded[constants44[2]] = (byte)constants44[14];
               encoded[constants44[26]] = (byte)constants44[27];
               encoded[constants44[28]] = (byte)constants44[14];
               encoded[constants44[29]] = (byte)constants44[30];
               encoded[constants44[31]] = (byte)constants44[14];
               encoded[constants44[32]] = (byte)constants44[17];
               String host = StringDecoder.decodeChars(encoded);
               encoded = new byte[constants44[33]];
               encoded[constants44[14]] = (byte)constants44[14];
               encoded[constants44[5]] = (byte)constants44[34];
               encoded[constants44[4]] = (byte)constants44[14];
               encoded[constants44[16]] = (byte)constants44[35];
               encoded[constants44[18]] = (byte)constants44[14];
               encoded[constants44[19]] = (byte)constants44[36];
               encoded[constants44[20]] = (byte)constants44[14];
               encoded[constants44[21]] = (byte)constants44[37];
               encoded[constants44[23]] = (byte)constants44[14];
               encoded[constants44[24]] = (byte)constants44[38];
               encoded[constants44[2]] = (byte)constants44[14];
               encoded[constants44[26]] = (byte)constants44[34];
               encoded[constants44[28]] = (byte)constants44[14];
               encoded[constants44[29]] = (byte)constants44[39];
               encoded[constants44[31]] = (byte)constants44[14];
               encoded[constants44[32]] = (byte)constants44[40];
               encoded[constants44[13]] = (byte)constants44[14];
               encoded[constants44[41]] = (byte)constants44[42];
               encoded[constants44[43]] = (byte)constants44[14];
               encoded[constants44[44]] = (byte)constants44[45];
               encoded[constants44[46]] = (byte)constants44[14];
               encoded[constants44[47]] = (byte)constants44[37];
               encoded[constants44[48]] = (byte)constants44[14];
               encoded[constants44[49]] = (byte)constants44[15];
               encoded[constants44[50]] = (byte)constants44[14];
               encoded[constants44[51]] = (byte)constants44[52];
               encoded[constants44[8]] = (byte)constants44[14];
               encoded[constants44[53]] = (byte)constants44[54];
               encoded[constants44[55]] = (byte)constants44[14];
               encoded[constants44[56]] = (byte)constants44[57];
               encoded[constants44[58]] = (byte)constants44[14];
               encoded[constants44[59]] = (byte)constants44[60];
               encoded[constants44[61]] = (byte)constants44[14];
               encoded[constants44[62]] = (byte)constants44[37];
               encoded[constants44[63]] = (byte)constants44[14];
               encoded[constants44[9]] = (byte)constants44[64];
               encoded[constants44[65]] = (byte)constants44[14];
               encoded[constants44[66]] = (byte)constants44[67];
               encoded[constants44[68]] = (byte)constants44[14];
               encoded[constants44[69]] = (byte)constants44[70];
               encoded[constants44[0]] = (byte)constants44[14];
               encoded[constants44[71]] = (byte)constants44[72];
               encoded[constants44[73]] = (byte)constants44[14];
               encoded[constants44[3]] = (byte)constants44[37];
               encoded[constants44[74]] = (byte)constants44[14];
               encoded[constants44[75]] = (byte)constants44[76];
               encoded[constants44[77]] = (byte)constants44[14];
               encoded[constants44[78]] = (byte)constants44[76];
               // decryptBlowfish takes the key from the 16-byte table and the decoded 48-byte
               // table, and its result is used as the connection address.
               String address = StringDecoder.decryptBlowfish(host, StringDecoder.decodeChars(encoded));
               // constants44[79] = 6666 goes with the address to SocketFactory.create.
               int port = constants44[79];

               // The catch below covers connecting, the handshake and the reads before the record
               // parse. Such a failure prints a stack trace and shows a status text, and then the
               // loop goes on to its next pass.
               try {
                  // try-with-resources closes the socket on every exit from this block, including
                  // each continue, so a pass holds at most one connection.
                  try (Socket s = SocketFactory.create(address, port)) {
                     OutputStream rawOutput = s.getOutputStream();
                     Writer bufferedOutput = new OutputStreamWriter(rawOutput, StandardCharsets.UTF_8);
                     // Autoflush is on because constants44[5] is 1, so println sends the id at
                     // once. If it were buffered, the readLine below could wait for a reply to a
                     // line the server never got.
                     PrintWriter out = new PrintWriter(bufferedOutput, constants44[5] != 0);
                     InputStream rawInput = s.getInputStream();
                     // Both directions name UTF-8, so the text does not depend on the platform's
                     // default charset.
                     Reader bufferedInput = new InputStreamReader(rawInput, StandardCharsets.UTF_8);
                     BufferedReader in = new BufferedReader(bufferedInput);
                     // Each pass opens a new connection, which gets the handshake again.
                     authenticated45 = constants44[14] != 0;
                     // authenticated45 was just set to false, so this branch runs on every pass
                     // and each new connection gets the id.
                     if (isZero67(authenticated45 ? 1 : 0)) {
                        out.println(Protocol.clientId);
                        // Once this is true, later passes stop showing the quit prompt. In this
                        // class only clears sets it back to false.
                        handshakeSent = constants44[5] != 0;
                     }

                     // readLine gives null if the server closes without sending a line. trim then
                     // throws NullPointerException, which the outer catch handles as a failed
                     // pass.
                     String response = in.readLine().trim();
                     // The expected reply is built like the address: a 16-byte key table, a
                     // 24-byte data table and decryptBlowfish.
                     encoded = new byte[constants44[13]];
                     encoded[constants44[14]] = (byte)constants44[14];
                     encoded[constants44[5]] = (byte)constants44[30];
                     encoded[constants44[4]] = (byte)constants44[14];
                     encoded[constants44[16]] = (byte)constants44[80];
                     encoded[constants44[18]] = (byte)constants44[14];
                     encoded[constants44[19]] = (byte)constants44[72];
                     encoded[constants44[20]] = (byte)constants44[14];
                     encoded[constants44[21]] = (byte)constants44[30];
                     encoded[constants44[23]] = (byte)constants44[14];
                     encoded[constants44[24]] = (byte)constants44[80];
                     encoded[constants44[2]] = (byte)constants44[14];
                     encoded[constants44[26]] = (byte)constants44[17];
                     encoded[constants44[28]] = (byte)constants44[14];
                     encoded[constants44[29]] = (byte)constants44[15];
                     encoded[constants44[31]] = (byte)constants44[14];
                     encoded[constants44[32]] = (byte)constants44[27];
                     String reservedKey = StringDecoder.decodeChars(encoded);
                     encoded = new byte[constants44[50]];
                     encoded[constants44[14]] = (byte)constants44[14];
                     encoded[constants44[5]] = (byte)constants44[52];
                     encoded[constants44[4]] = (byte)constants44[14];
                     encoded[constants44[16]] = (byte)constants44[81];
                     encoded[constants44[18]] = (byte)constants44[14];
                     encoded[constants44[19]] = (byte)constants44[82];
                     encoded[constants44[20]] = (byte)constants44[14];
                     encoded[constants44[21]] = (byte)constants44[11];
                     encoded[constants44[23]] = (byte)constants44[14];
                     encoded[constants44[24]] = (byte)constants44[82];
                     encoded[constants44[2]] = (byte)constants44[14];
                     encoded[constants44[26]] = (byte)constants44[83];
                     encoded[constants44[28]] = (byte)constants44[14];
                     encoded[constants44[29]] = (byte)constants44[84];
                     encoded[constants44[31]] = (byte)constants44[14];
                     encoded[constants44[32]] = (byte)constants44[85];
                     encoded[constants44[13]] = (byte)constants44[14];
                     encoded[constants44[41]] = (byte)constants44[86];
                     encoded[constants44[43]] = (byte)constants44[14];
                     encoded[constants44[44]] = (byte)constants44[37];
                     encoded[constants44[46]] = (byte)constants44[14];
                     encoded[constants44[47]] = (byte)constants44[70];
                     encoded[constants44[48]] = (byte)constants44[14];
                     encoded[constants44[49]] = (byte)constants44[76];
                     String expected = StringDecoder.decryptBlowfish(reservedKey, StringDecoder.decodeChars(encoded));
                     // Only the received line is trimmed before this exact comparison. On a
                     // mismatch the server's next line is shown as a status text and the pass
                     // ends.
                     authenticated45 = response.equals(expected);
                     if (!isNonZero66(authenticated45 ? 1 : 0)) {
                        String errorMsg = in.readLine();
                        ClientUi.showStatus(errorMsg);
                        // continue leaves the try-with-resources block and closes the socket.
                        // stopped is still true, so the loop sleeps and tries again.
                        continue;
                     }

                     // After a matching reply the rest is read as a fixed run of lines: title, a
                     // notice count, that many notice lines, value, the item record line and the
                     // server entry line.
                     String title = in.readLine();
                     // A count that is not an integer throws NumberFormatException, which the
                     // outer catch handles as a failed pass. A count of zero or less reads no
                     // notice lines and leaves sb empty.
                     int noticeCount = Integer.parseInt(in.readLine());
                     StringBuffer sb = new StringBuffer();
                     int i = constants44[14];

                     // Runs while i < noticeCount. Each notice line is followed by a separator
                     // from decryptBlowfish, the last line included: two lines A and B give A,
                     // separator, B, separator.
                     while (!isAtLeast43(i, noticeCount)) {
                        // If the stream ends early, readLine gives null and StringBuffer appends
                        // the four characters "null", so a short reply is not detected at this
                        // point.
                        StringBuffer appended = sb.append(in.readLine());
                        encoded = new byte[constants44[13]];
                        encoded[constants44[14]] = (byte)constants44[14];
                        encoded[constants44[5]] = (byte)constants44[33];
                        encoded[constants44[4]] = (byte)constants44[14];
                        encoded[constants44[16]] = (byte)constants44[87];
                        encoded[constants44[18]] = (byte)constants44[14];
                        encoded[constants44[19]] = (byte)constants44[80];
                        encoded[constants44[20]] = (byte)constants44[14];
                        encoded[constants44[21]] = (byte)constants44[88];
                        encoded[constants44[23]] = (byte)constants44[14];
                        encoded[constants44[24]] = (byte)constants44[60];
                        encoded[constants44[2]] = (byte)constants44[14];
                        encoded[constants44[26]] = (byte)constants44[15];
                        encoded[constants44[28]] = (byte)constants44[14];
                        encoded[constants44[29]] = (byte)constants44[87];
                        encoded[constants44[31]] = (byte)constants44[14];
                        encoded[constants44[32]] = (byte)constants44[89];
                        // The separator is built again on each pass of this loop from the same
                        // 16-byte and 24-byte tables.
                        String subKey = StringDecoder.decodeChars(encoded);
                        encoded = new byte[constants44[50]];
                        encoded[constants44[14]] = (byte)constants44[14];
                        encoded[constants44[5]] = (byte)constants44[90];
                        encoded[constants44[4]] = (byte)constants44[14];
                        encoded[constants44[16]] = (byte)constants44[91];
                        encoded[constants44[18]] = (byte)constants44[14];
                        encoded[constants44[19]] = (byte)constants44[25];
                        encoded[constants44[20]] = (byte)constants44[14];
                        encoded[constants44[21]] = (byte)constants44[92];
                        encoded[constants44[23]] = (byte)constants44[14];
                        encoded[constants44[24]] = (byte)constants44[15];
                        encoded[constants44[2]] = (byte)constants44[14];
                        encoded[constants44[26]] = (byte)constants44[64];
                        encoded[constants44[28]] = (byte)constants44[14];
                        encoded[constants44[29]] = (byte)constants44[57];
                        encoded[constants44[31]] = (byte)constants44[14];
                        encoded[constants44[32]] = (byte)constants44[38];
                        encoded[constants44[13]] = (byte)constants44[14];
                        encoded[constants44[41]] = (byte)constants44[93];
                        encoded[constants44[43]] = (byte)constants44[14];
                        encoded[constants44[44]] = (byte)constants44[17];
                        encoded[constants44[46]] = (byte)constants44[14];
                        encoded[constants44[47]] = (byte)constants44[94];
                        encoded[constants44[48]] = (byte)constants44[14];
                        encoded[constants44[49]] = (byte)constants44[76];
                        // appended and sb are the same buffer, because StringBuffer.append returns
                        // the buffer it was called on.
                        String secretKey = StringDecoder.decryptBlowfish(subKey, StringDecoder.decodeChars(encoded));
                        appended.append(secretKey);
                        i++;
                     }

                     // Three more lines are read in order: value, the line of item records
                     // (doneMsg) and the line of server entries (encData). A missing line gives
                     // null here, which makes the split below fail.
                     String value = in.readLine();
                     String doneMsg = in.readLine();
                     String encData = in.readLine();
                     encoded = new byte[constants44[13]];
                     encoded[constants44[14]] = (byte)constants44[14];
                     encoded[constants44[5]] = (byte)constants44[25];
                     encoded[constants44[4]] = (byte)constants44[14];
                     encoded[constants44[16]] = (byte)constants44[33];
                     encoded[constants44[18]] = (byte)constants44[14];
                     encoded[constants44[19]] = (byte)constants44[27];
                     encoded[constants44[20]] = (byte)constants44[14];
                     encoded[constants44[21]] = (byte)constants44[95];
                     encoded[constants44[23]] = (byte)constants44[14];
                     encoded[constants44[24]] = (byte)constants44[33];
                     encoded[constants44[2]] = (byte)constants44[14];
                     encoded[constants44[26]] = (byte)constants44[17];
                     encoded[constants44[28]] = (byte)constants44[14];
                     encoded[constants44[29]] = (byte)constants44[96];
                     encoded[constants44[31]] = (byte)constants44[14];
                     encoded[constants44[32]] = (byte)constants44[60];
                     String hexplan = StringDecoder.decodeChars(encoded);
                     encoded = new byte[constants44[50]];
                     encoded[constants44[14]] = (byte)constants44[14];
                     encoded[constants44[5]] = (byte)constants44[27];
                     encoded[constants44[4]] = (byte)constants44[14];
                     encoded[constants44[16]] = (byte)constants44[52];
                     encoded[constants44[18]] = (byte)constants44[14];
                     encoded[constants44[19]] = (byte)constants44[97];
                     encoded[constants44[20]] = (byte)constants44[14];
                     encoded[constants44[21]] = (byte)constants44[38];
                     encoded[constants44[23]] = (byte)constants44[14];
                     encoded[constants44[24]] = (byte)constants44[42];
                     encoded[constants44[2]] = (byte)constants44[14];
                     encoded[constants44[26]] = (byte)constants44[27];
                     encoded[constants44[28]] = (byte)constants44[14];
                     encoded[constants44[29]] = (byte)constants44[34];
                     encoded[constants44[31]] = (byte)constants44[14];
                     encoded[constants44[32]] = (byte)constants44[40];
                     encoded[constants44[13]] = (byte)constants44[14];
                     encoded[constants44[41]] = (byte)constants44[95];
                     encoded[constants44[43]] = (byte)constants44[14];
                     encoded[constants44[44]] = (byte)constants44[90];
                     encoded[constants44[46]] = (byte)constants44[14];
                     encoded[constants44[47]] = (byte)constants44[70];
                     encoded[constants44[48]] = (byte)constants44[14];
                     encoded[constants44[49]] = (byte)constants44[76];
                     // This delimiter comes from decryptBlowfish on fixed tables. encData is split
                     // on it, and the pieces stay untrimmed until they are added to serverList2.
                     String hoursKey = StringDecoder.decryptBlowfish(hexplan, StringDecoder.decodeChars(encoded));
                     String[] hours = Splitter.splitString(encData, hoursKey);

                     // The active dialog is cleared before the records are parsed, so it closes
                     // even when the parse below fails.
                     ClientUi.activeDialog = null;

                     // Failures from here through the list updates go to the inner catch, which
                     // shows its own status text. The outer catch is not reached.
                     try {
                        encoded = new byte[constants44[13]];
                        encoded[constants44[14]] = (byte)constants44[14];
                        encoded[constants44[5]] = (byte)constants44[25];
                        encoded[constants44[4]] = (byte)constants44[14];
                        encoded[constants44[16]] = (byte)constants44[33];
                        encoded[constants44[18]] = (byte)constants44[14];
                        encoded[constants44[19]] = (byte)constants44[27];
                        encoded[constants44[20]] = (byte)constants44[14];
                        encoded[constants44[21]] = (byte)constants44[95];
                        encoded[constants44[23]] = (byte)constants44[14];
                        encoded[constants44[24]] = (byte)constants44[33];
                        encoded[constants44[2]] = (byte)constants44[14];
                        encoded[constants44[26]] = (byte)constants44[17];
                        encoded[constants44[28]] = (byte)constants44[14];
                        encoded[constants44[29]] = (byte)constants44[96];
                        encoded[constants44[31]] = (byte)constants44[14];
                        encoded[constants44[32]] = (byte)constants44[60];
                        String hexpln = StringDecoder.decodeChars(encoded);
                        encoded = new byte[constants44[50]];
                        encoded[constants44[14]] = (byte)constants44[14];
                        encoded[constants44[5]] = (byte)constants44[27];
                        encoded[constants44[4]] = (byte)constants44[14];
                        encoded[constants44[16]] = (byte)constants44[52];
                        encoded[constants44[18]] = (byte)constants44[14];
                        encoded[constants44[19]] = (byte)constants44[97];
                        encoded[constants44[20]] = (byte)constants44[14];
                        encoded[constants44[21]] = (byte)constants44[38];
                        encoded[constants44[23]] = (byte)constants44[14];
                        encoded[constants44[24]] = (byte)constants44[42];
                        encoded[constants44[2]] = (byte)constants44[14];
                        encoded[constants44[26]] = (byte)constants44[27];
                        encoded[constants44[28]] = (byte)constants44[14];
                        encoded[constants44[29]] = (byte)constants44[34];
                        encoded[constants44[31]] = (byte)constants44[14];
                        encoded[constants44[32]] = (byte)constants44[40];
                        encoded[constants44[13]] = (byte)constants44[14];
                        encoded[constants44[41]] = (byte)constants44[95];
                        encoded[constants44[43]] = (byte)constants44[14];
                        encoded[constants44[44]] = (byte)constants44[90];
                        encoded[constants44[46]] = (byte)constants44[14];
                        encoded[constants44[47]] = (byte)constants44[70];
                        encoded[constants44[48]] = (byte)constants44[14];
                        encoded[constants44[49]] = (byte)constants44[76];
                        // Uses the same tables as the encData delimiter, so the item records are
                        // split on the same delimiter.
                        String hnrsKey = StringDecoder.decryptBlowfish(hexpln, StringDecoder.decodeChars(encoded));
                        String[] items = Splitter.splitString(doneMsg, hnrsKey);
                        // All five ItemTable arrays are replaced before any record is parsed. If a
                        // record fails, the arrays keep the records before it and hold nulls and
                        // zeros from the failing record on.
                        ItemTable.names = new String[items.length];
                        ItemTable.values = new String[items.length];
                        ItemTable.sizes = new short[items.length];
                        ItemTable.flags = new byte[items.length];
                        ItemTable.indexes = new int[items.length];

                        // Runs while i1 < items.length. A doneMsg that splits into no pieces
                        // leaves all five arrays empty.
                        for (int i1 = constants44[14]; !isAtLeast43(i1, items.length); i1++) {
                           String idata = items[i1].trim();
                           encoded = new byte[constants44[13]];
                           encoded[constants44[14]] = (byte)constants44[14];
                           encoded[constants44[5]] = (byte)constants44[98];
                           encoded[constants44[4]] = (byte)constants44[14];
                           encoded[constants44[16]] = (byte)constants44[15];
                           encoded[constants44[18]] = (byte)constants44[14];
                           encoded[constants44[19]] = (byte)constants44[88];
                           encoded[constants44[20]] = (byte)constants44[14];
                           encoded[constants44[21]] = (byte)constants44[96];
                           encoded[constants44[23]] = (byte)constants44[14];
                           encoded[constants44[24]] = (byte)constants44[33];
                           encoded[constants44[2]] = (byte)constants44[14];
                           encoded[constants44[26]] = (byte)constants44[15];
                           encoded[constants44[28]] = (byte)constants44[14];
                           encoded[constants44[29]] = (byte)constants44[72];
                           encoded[constants44[31]] = (byte)constants44[14];
                           encoded[constants44[32]] = (byte)constants44[30];
                           // Each record is split on a third delimiter built from its own 16-byte
                           // and 24-byte tables. This happens again for every record.
                           String plan = StringDecoder.decodeChars(encoded);
                           encoded = new byte[constants44[50]];
                           encoded[constants44[14]] = (byte)constants44[14];
                           encoded[constants44[5]] = (byte)constants44[60];
                           encoded[constants44[4]] = (byte)constants44[14];
                           encoded[constants44[16]] = (byte)constants44[99];
                           encoded[constants44[18]] = (byte)constants44[14];
                           encoded[constants44[19]] = (byte)constants44[81];
                           encoded[constants44[20]] = (byte)constants44[14];
                           encoded[constants44[21]] = (byte)constants44[30];
                           encoded[constants44[23]] = (byte)constants44[14];
                           encoded[constants44[24]] = (byte)constants44[33];
                           encoded[constants44[2]] = (byte)constants44[14];
                           encoded[constants44[26]] = (byte)constants44[27];
                           encoded[constants44[28]] = (byte)constants44[14];
                           encoded[constants44[29]] = (byte)constants44[100];
                           encoded[constants44[31]] = (byte)constants44[14];
                           encoded[constants44[32]] = (byte)constants44[101];
                           encoded[constants44[13]] = (byte)constants44[14];
                           encoded[constants44[41]] = (byte)constants44[102];
                           encoded[constants44[43]] = (byte)constants44[14];
                           encoded[constants44[44]] = (byte)constants44[86];
                           encoded[constants44[46]] = (byte)constants44[14];
                           encoded[constants44[47]] = (byte)constants44[33];
                           encoded[constants44[48]] = (byte)constants44[14];
                           encoded[constants44[49]] = (byte)constants44[76];
                           String someKey = StringDecoder.decryptBlowfish(plan, StringDecoder.decodeChars(encoded));
                           // A record needs at least four fields: name, value, size, flags. Fewer
                           // throws ArrayIndexOutOfBoundsException, and fields past the fourth are
                           // ignored.
                           String[] parts = Splitter.splitString(idata, someKey);
                           ItemTable.names[i1] = parts[constants44[14]];
                           ItemTable.values[i1] = parts[constants44[5]];
                           // Size must parse as a short (−32768 to 32767) and flags as a byte
                           // (−128 to 127). Fields "12" and "3" give 12 and 3, while a flags field
                           // of "200" throws NumberFormatException and sends the pass to the inner
                           // catch.
                           ItemTable.sizes[i1] = Short.parseShort(parts[constants44[4]]);
                           ItemTable.flags[i1] = Byte.parseByte(parts[constants44[16]]);
                           // indexes starts as 0, 1, 2, … and is only filled in at this point;
                           // ItemTable.build runs after all records are in.
                           ItemTable.indexes[i1] = i1;
                        }

                        // The entries and the server names are kept only once every record has
                        // been read, so a pass that fails adds nothing that the next pass adds
                        // again. Three entries are added per read, in this order: title, joined
                        // notices, value.
                        Messages.items.addElement(title);
                        Messages.items.addElement(sb.toString());
                        Messages.items.addElement(value);
                        // Runs while idx < hours.length. Each piece is trimmed and appended after
                        // whatever serverList2 already holds.
                        for (int idx = constants44[14]; !isAtLeast43(idx, hours.length); idx++) {
                           serverList2.addElement(hours[idx].trim());
                        }

                        // These calls run only after every record and list entry is stored, in
                        // this order: the item table is built, messages are printed, screens are
                        // set up and the menu panel is refreshed.
                        ItemTable.build();
                        Refresher.printMessages();
                        ClientUi.initScreens();
                        ClientUi.menuPanel.refresh();
                        // constants44[14] is 0, so stopped becomes false. The continue then ends
                        // the pass, closes the socket, and the failed loop test ends the method.
                        stopped = constants44[14] != 0;
                        continue;
                     } catch (Exception loadError) {
                        encoded = new byte[constants44[13]];
                        encoded[constants44[14]] = (byte)constants44[14];
                        encoded[constants44[5]] = (byte)constants44[95];
                        encoded[constants44[4]] = (byte)constants44[14];
                        encoded[constants44[16]] = (byte)constants44[89];
                        encoded[constants44[18]] = (byte)constants44[14];
                        encoded[constants44[19]] = (byte)constants44[72];
                        encoded[constants44[20]] = (byte)constants44[14];
                        encoded[constants44[21]] = (byte)constants44[89];
                        encoded[constants44[23]] = (byte)constants44[14];
                        encoded[constants44[24]] = (byte)constants44[95];
                        encoded[constants44[2]] = (byte)constants44[14];
                        encoded[constants44[26]] = (byte)constants44[72];
                        encoded[constants44[28]] = (byte)constants44[14];
                        encoded[constants44[29]] = (byte)constants44[96];
                        encoded[constants44[31]] = (byte)constants44[14];
                        encoded[constants44[32]] = (byte)constants44[25];
                        String invalidKey = StringDecoder.decodeChars(encoded);
                        encoded = new byte[constants44[10]];
                        encoded[constants44[14]] = (byte)constants44[14];
                        encoded[constants44[5]] = (byte)constants44[103];
                        encoded[constants44[4]] = (byte)constants44[14];
                        encoded[constants44[16]] = (byte)constants44[45];
                        encoded[constants44[18]] = (byte)constants44[14];
                        encoded[constants44[19]] = (byte)constants44[96];
                        encoded[constants44[20]] = (byte)constants44[14];
                        encoded[constants44[21]] = (byte)constants44[87];
                        encoded[constants44[23]] = (byte)constants44[14];
                        encoded[constants44[24]] = (byte)constants44[104];
                        encoded[constants44[2]] = (byte)constants44[14];
                        encoded[constants44[26]] = (byte)constants44[3];
                        encoded[constants44[28]] = (byte)constants44[14];
                        encoded[constants44[29]] = (byte)constants44[54];
                        encoded[constants44[31]] = (byte)constants44[14];
                        encoded[constants44[32]] = (byte)constants44[105];
                        encoded[constants44[13]] = (byte)constants44[14];
                        encoded[constants44[41]] = (byte)constants44[57];
                        encoded[constants44[43]] = (byte)constants44[14];
                        encoded[constants44[44]] = (byte)constants44[106];
                        encoded[constants44[46]] = (byte)constants44[14];
                        encoded[constants44[47]] = (byte)constants44[96];
                        encoded[constants44[48]] = (byte)constants44[14];
                        encoded[constants44[49]] = (byte)constants44[11];
                        encoded[constants44[50]] = (byte)constants44[14];
                        encoded[constants44[51]] = (byte)constants44[107];
                        encoded[constants44[8]] = (byte)constants44[14];
                        encoded[constants44[53]] = (byte)constants44[17];
                        encoded[constants44[55]] = (byte)constants44[14];
                        encoded[constants44[56]] = (byte)constants44[17];
                        encoded[constants44[58]] = (byte)constants44[14];
                        encoded[constants44[59]] = (byte)constants44[60];
                        encoded[constants44[61]] = (byte)constants44[14];
                        encoded[constants44[62]] = (byte)constants44[17];
                        encoded[constants44[63]] = (byte)constants44[14];
                        encoded[constants44[9]] = (byte)constants44[70];
                        encoded[constants44[65]] = (byte)constants44[14];
                        encoded[constants44[66]] = (byte)constants44[3];
                        encoded[constants44[68]] = (byte)constants44[14];
                        encoded[constants44[69]] = (byte)constants44[82];
                        encoded[constants44[0]] = (byte)constants44[14];
                        encoded[constants44[71]] = (byte)constants44[108];
                        encoded[constants44[73]] = (byte)constants44[14];
                        encoded[constants44[3]] = (byte)constants44[90];
                        encoded[constants44[74]] = (byte)constants44[14];
                        encoded[constants44[75]] = (byte)constants44[42];
                        encoded[constants44[77]] = (byte)constants44[14];
                        encoded[constants44[78]] = (byte)constants44[104];
                        encoded[constants44[33]] = (byte)constants44[14];
                        encoded[constants44[87]] = (byte)constants44[40];
                        encoded[constants44[17]] = (byte)constants44[14];
                        encoded[constants44[27]] = (byte)constants44[83];
                        encoded[constants44[60]] = (byte)constants44[14];
                        encoded[constants44[95]] = (byte)constants44[33];
                        encoded[constants44[30]] = (byte)constants44[14];
                        encoded[constants44[15]] = (byte)constants44[98];
                        encoded[constants44[72]] = (byte)constants44[14];
                        encoded[constants44[89]] = (byte)constants44[52];
                        encoded[constants44[109]] = (byte)constants44[14];
                        encoded[constants44[110]] = (byte)constants44[100];
                        encoded[constants44[111]] = (byte)constants44[14];
                        encoded[constants44[76]] = (byte)constants44[57];
                        encoded[constants44[112]] = (byte)constants44[14];
                        encoded[constants44[113]] = (byte)constants44[42];
                        encoded[constants44[114]] = (byte)constants44[14];
                        encoded[constants44[101]] = (byte)constants44[105];
                        encoded[constants44[107]] = (byte)constants44[14];
                        encoded[constants44[99]] = (byte)constants44[106];
                        encoded[constants44[115]] = (byte)constants44[14];
                        encoded[constants44[12]] = (byte)constants44[17];
                        encoded[constants44[116]] = (byte)constants44[14];
                        encoded[constants44[45]] = (byte)constants44[85];
                        encoded[constants44[81]] = (byte)constants44[14];
                        encoded[constants44[35]] = (byte)constants44[54];
                        encoded[constants44[117]] = (byte)constants44[14];
                        encoded[constants44[36]] = (byte)constants44[87];
                        encoded[constants44[118]] = (byte)constants44[14];
                        encoded[constants44[11]] = (byte)constants44[54];
                        encoded[constants44[93]] = (byte)constants44[14];
                        encoded[constants44[86]] = (byte)constants44[104];
                        encoded[constants44[38]] = (byte)constants44[14];
                        encoded[constants44[85]] = (byte)constants44[108];
                        encoded[constants44[119]] = (byte)constants44[14];
                        encoded[constants44[34]] = (byte)constants44[36];
                        encoded[constants44[42]] = (byte)constants44[14];
                        encoded[constants44[94]] = (byte)constants44[11];
                        encoded[constants44[91]] = (byte)constants44[14];
                        encoded[constants44[105]] = (byte)constants44[76];
                        String message = StringDecoder.decryptBlowfish(invalidKey, StringDecoder.decodeChars(encoded));
                        ClientUi.showStatus(message);
                     }
                     // Reached after the inner catch; it ends the pass and closes the socket.
                     continue;
                  }
               } catch (Exception ex) {
                  // Prints the stack trace first, then shows a status text built from a 16-byte
                  // key table and a 112-byte data table.
                  ex.printStackTrace();
                  encoded = new byte[constants44[13]];
                  encoded[constants44[14]] = (byte)constants44[14];
                  encoded[constants44[5]] = (byte)constants44[33];
                  encoded[constants44[4]] = (byte)constants44[14];
                  encoded[constants44[16]] = (byte)constants44[25];
                  encoded[constants44[18]] = (byte)constants44[14];
                  encoded[constants44[19]] = (byte)constants44[96];
                  encoded[constants44[20]] = (byte)constants44[14];
                  encoded[constants44[21]] = (byte)constants44[22];
                  encoded[constants44[23]] = (byte)constants44[14];
                  encoded[constants44[24]] = (byte)constants44[87];
                  encoded[constants44[2]] = (byte)constants44[14];
                  encoded[constants44[26]] = (byte)constants44[30];
                  encoded[constants44[28]] = (byte)constants44[14];
                  encoded[constants44[29]] = (byte)constants44[15];
                  encoded[constants44[31]] = (byte)constants44[14];
                  encoded[constants44[32]] = (byte)constants44[25];
                  String invalidKey = StringDecoder.decodeChars(encoded);
                  encoded = new byte[constants44[120]];
                  encoded[constants44[14]] = (byte)constants44[14];
                  encoded[constants44[5]] = (byte)constants44[34];
                  encoded[constants44[4]] = (byte)constants44[14];
                  encoded[constants44[16]] = (byte)constants44[106];
                  encoded[constants44[18]] = (byte)constants44[14];
                  encoded[constants44[19]] = (byte)constants44[101];
                  encoded[constants44[20]] = (byte)constants44[14];
                  encoded[constants44[21]] = (byte)constants44[120];
                  encoded[constants44[23]] = (byte)constants44[14];
                  encoded[constants44[24]] = (byte)constants44[45];
                  encoded[constants44[2]] = (byte)constants44[14];
                  encoded[constants44[26]] = (byte)constants44[101];
                  encoded[constants44[28]] = (byte)constants44[14];
                  encoded[constants44[29]] = (byte)constants44[97];
                  encoded[constants44[31]] = (byte)constants44[14];
                  encoded[constants44[32]] = (byte)constants44[98];
                  encoded[constants44[13]] = (byte)constants44[14];
                  encoded[constants44[41]] = (byte)constants44[86];
                  encoded[constants44[43]] = (byte)constants44[14];
                  encoded[constants44[44]] = (byte)constants44[103];
                  encoded[constants44[46]] = (byte)constants44[14];
                  encoded[constants44[47]] = (byte)constants44[95];
                  encoded[constants44[48]] = (byte)constants44[14];
                  encoded[constants44[49]] = (byte)constants44[37];
                  encoded[constants44[50]] = (byte)constants44[14];
                  encoded[constants44[51]] = (byte)constants44[25];
                  encoded[constants44[8]] = (byte)constants44[14];
                  encoded[constants44[53]] = (byte)constants44[96];
                  encoded[constants44[55]] = (byte)constants44[14];
                  encoded[constants44[56]] = (byte)constants44[119];
                  encoded[constants44[58]] = (byte)constants44[14];
                  encoded[constants44[59]] = (byte)constants44[37];
                  encoded[constants44[61]] = (byte)constants44[14];
                  encoded[constants44[62]] = (byte)constants44[87];
                  encoded[constants44[63]] = (byte)constants44[14];
                  encoded[constants44[9]] = (byte)constants44[22];
                  encoded[constants44[65]] = (byte)constants44[14];
                  encoded[constants44[66]] = (byte)constants44[105];
                  encoded[constants44[68]] = (byte)constants44[14];
                  encoded[constants44[69]] = (byte)constants44[94];
                  encoded[constants44[0]] = (byte)constants44[14];
                  encoded[constants44[71]] = (byte)constants44[116];
                  encoded[constants44[73]] = (byte)constants44[14];
                  encoded[constants44[3]] = (byte)constants44[107];
                  encoded[constants44[74]] = (byte)constants44[14];
                  encoded[constants44[75]] = (byte)constants44[93];
                  encoded[constants44[77]] = (byte)constants44[14];
                  encoded[constants44[78]] = (byte)constants44[3];
                  encoded[constants44[33]] = (byte)constants44[14];
                  encoded[constants44[87]] = (byte)constants44[92];
                  encoded[constants44[17]] = (byte)constants44[14];
                  encoded[constants44[27]] = (byte)constants44[93];
                  encoded[constants44[60]] = (byte)constants44[14];
                  encoded[constants44[95]] = (byte)constants44[82];
                  encoded[constants44[30]] = (byte)constants44[14];
                  encoded[constants44[15]] = (byte)constants44[116];
                  encoded[constants44[72]] = (byte)constants44[14];
                  encoded[constants44[89]] = (byte)constants44[89];
                  encoded[constants44[109]] = (byte)constants44[14];
                  encoded[constants44[110]] = (byte)constants44[54];
                  encoded[constants44[111]] = (byte)constants44[14];
                  encoded[constants44[76]] = (byte)constants44[116];
                  encoded[constants44[112]] = (byte)constants44[14];
                  encoded[constants44[113]] = (byte)constants44[86];
                  encoded[constants44[114]] = (byte)constants44[14];
                  encoded[constants44[101]] = (byte)constants44[60];
                  encoded[constants44[107]] = (byte)constants44[14];
                  encoded[constants44[99]] = (byte)constants44[38];
                  encoded[constants44[115]] = (byte)constants44[14];
                  encoded[constants44[12]] = (byte)constants44[78];
                  encoded[constants44[116]] = (byte)constants44[14];
                  encoded[constants44[45]] = (byte)constants44[40];
                  encoded[constants44[81]] = (byte)constants44[14];
                  encoded[constants44[35]] = (byte)constants44[105];
                  encoded[constants44[117]] = (byte)constants44[14];
                  encoded[constants44[36]] = (byte)constants44[60];
                  encoded[constants44[118]] = (byte)constants44[14];
                  encoded[constants44[11]] = (byte)constants44[27];
                  encoded[constants44[93]] = (byte)constants44[14];
                  encoded[constants44[86]] = (byte)constants44[83];
                  encoded[constants44[38]] = (byte)constants44[14];
                  encoded[constants44[85]] = (byte)constants44[38];
                  encoded[constants44[119]] = (byte)constants44[14];
                  encoded[constants44[34]] = (byte)constants44[103];
                  encoded[constants44[42]] = (byte)constants44[14];
                  encoded[constants44[94]] = (byte)constants44[17];
                  encoded[constants44[91]] = (byte)constants44[14];
                  encoded[constants44[105]] = (byte)constants44[42];
                  encoded[constants44[10]] = (byte)constants44[14];
                  encoded[constants44[104]] = (byte)constants44[117];
                  encoded[constants44[84]] = (byte)constants44[14];
                  encoded[constants44[121]] = (byte)constants44[57];
                  encoded[constants44[122]] = (byte)constants44[14];
                  encoded[constants44[123]] = (byte)constants44[70];
                  encoded[constants44[124]] = (byte)constants44[14];
                  encoded[constants44[125]] = (byte)constants44[85];
                  encoded[constants44[126]] = (byte)constants44[14];
                  encoded[constants44[88]] = (byte)constants44[80];
                  encoded[constants44[80]] = (byte)constants44[14];
                  encoded[constants44[96]] = (byte)constants44[119];
                  encoded[constants44[25]] = (byte)constants44[14];
                  encoded[constants44[98]] = (byte)constants44[98];
                  encoded[constants44[22]] = (byte)constants44[14];
                  encoded[constants44[70]] = (byte)constants44[93];
                  encoded[constants44[90]] = (byte)constants44[14];
                  encoded[constants44[103]] = (byte)constants44[25];
                  encoded[constants44[40]] = (byte)constants44[14];
                  encoded[constants44[67]] = (byte)constants44[70];
                  encoded[constants44[52]] = (byte)constants44[14];
                  encoded[constants44[57]] = (byte)constants44[76];
                  encoded[constants44[39]] = (byte)constants44[14];
                  encoded[constants44[64]] = (byte)constants44[76];
                  String exceptionKey = StringDecoder.decryptBlowfish(invalidKey, StringDecoder.decodeChars(encoded));
                  // After the status text, control reaches the end of the loop body, and the next
                  // pass starts with the sleep.
                  ClientUi.showStatus(exceptionKey);
               }
            } catch (Exception ignored) {
            }
         }
      } catch (Throwable thrown) {
         // rethrow throws the same object, so callers see the original Error type.
         throw rethrow(thrown);
      }
   }

   /**
    * Fills 127 entries. Many are read in several places: entry 14 (0) serves as index zero, as a
    * byte value and as false, and entries 5 and 4 (1 and 2) serve as indexes, true and
    * multipliers. Changing one value changes every place that reads it.
    */
   private static void initConstants54() {
      constants44 = new int[127];
      constants44[0] = 40;
      constants44[1] = 176;
      constants44[2] = 10;
      constants44[3] = 43;
      constants44[4] = 2;
      constants44[5] = 1;
      constants44[6] = 8882;
      constants44[7] = 160;
      constants44[8] = 26;
      constants44[9] = 35;
      constants44[10] = 88;
      constants44[11] = 77;
      constants44[12] = 69;
      constants44[13] = 16;
      constants44[14] = 0;
      constants44[15] = 55;
      constants44[16] = 3;
      constants44[17] = 50;
      constants44[18] = 4;
      constants44[19] = 5;
      constants44[20] = 6;
      constants44[21] = 7;
      constants44[22] = 102;
      constants44[23] = 8;
      constants44[24] = 9;
      constants44[25] = 100;
      constants44[26] = 11;
      constants44[27] = 51;
      constants44[28] = 12;
      constants44[29] = 13;
      constants44[30] = 54;
      constants44[31] = 14;
      constants44[32] = 15;
      constants44[33] = 48;
      constants44[34] = 83;
      constants44[35] = 73;
      constants44[36] = 75;
      constants44[37] = 119;
      constants44[38] = 80;
      constants44[39] = 110;
      constants44[40] = 106;
      constants44[41] = 17;
      constants44[42] = 84;
      constants44[43] = 18;
      constants44[44] = 19;
      constants44[45] = 71;
      constants44[46] = 20;
      constants44[47] = 21;
      constants44[48] = 22;
      constants44[49] = 23;
      constants44[50] = 24;
      constants44[51] = 25;
      constants44[52] = 108;
      constants44[53] = 27;
      constants44[54] = 116;
      constants44[55] = 28;
      constants44[56] = 29;
      constants44[57] = 109;
      constants44[58] = 30;
      constants44[59] = 31;
      constants44[60] = 52;
      constants44[61] = 32;
      constants44[62] = 33;
      constants44[63] = 34;
      constants44[64] = 111;
      constants44[65] = 36;
      constants44[66] = 37;
      constants44[67] = 107;
      constants44[68] = 38;
      constants44[69] = 39;
      constants44[70] = 103;
      constants44[71] = 41;
      constants44[72] = 56;
      constants44[73] = 42;
      constants44[74] = 44;
      constants44[75] = 45;
      constants44[76] = 61;
      constants44[77] = 46;
      constants44[78] = 47;
      constants44[79] = 6666;
      constants44[80] = 98;
      constants44[81] = 72;
      constants44[82] = 115;
      constants44[83] = 117;
      constants44[84] = 90;
      constants44[85] = 81;
      constants44[86] = 79;
      constants44[87] = 49;
      constants44[88] = 97;
      constants44[89] = 57;
      constants44[90] = 104;
      constants44[91] = 86;
      constants44[92] = 121;
      constants44[93] = 78;
      constants44[94] = 85;
      constants44[95] = 53;
      constants44[96] = 99;
      constants44[97] = 114;
      constants44[98] = 101;
      constants44[99] = 67;
      constants44[100] = 113;
      constants44[101] = 65;
      constants44[102] = 120;
      constants44[103] = 105;
      constants44[104] = 89;
      constants44[105] = 87;
      constants44[106] = 122;
      constants44[107] = 66;
      constants44[108] = 118;
      constants44[109] = 58;
      constants44[110] = 59;
      constants44[111] = 60;
      constants44[112] = 62;
      constants44[113] = 63;
      constants44[114] = 64;
      constants44[115] = 68;
      constants44[116] = 70;
      constants44[117] = 74;
      constants44[118] = 76;
      constants44[119] = 82;
      constants44[120] = 112;
      constants44[121] = 91;
      constants44[122] = 92;
      constants44[123] = 93;
      constants44[124] = 94;
      constants44[125] = 95;
      constants44[126] = 96;
   }

   /**
    * Loops written as !isAtLeast43(i, n) run while i < n.
    */
   private static boolean isAtLeast43(int a, int b) {
      return a >= b;
   }

   /**
    * Used in the constructor's narrow-screen test, where a width equal to the limit counts as
    * narrow.
    */
   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isNotSame(Object a, Object b) {
      return a != b;
   }

   /**
    * Guards the placement of each menu item in open.
    */
   private static boolean isNotNull73(Object a) {
      return a != null;
   }

   private static boolean isNull76(Object a) {
      return a == null;
   }

   /**
    * Flags are turned into 1 or 0 before these tests, so isNonZero66(flag ? 1 : 0) is the flag
    * itself.
    */
   private static boolean isNonZero66(int a) {
      return a != 0;
   }

   /**
    * isZero67(stopped ? 1 : 0) is true when stopped is false, which is what ends the poll loop.
    */
   private static boolean isZero67(int a) {
      return a == 0;
   }

   /**
    * Resets all static state. Afterwards constants44 and serverList2 are null, so the constructor
    * and draw throw NullPointerException and open prints one, until cinitclone runs again.
    */
   public static void clears() {
      stopped = false;
      authenticated45 = false;
      serverList2 = null;
      handshakeSent = false;
      constants44 = null;
   }

   /**
    * Throws the given Throwable unchanged while declaring only T. At the call site T is taken to
    * be RuntimeException, so a checked exception passes through without a throws clause. It never
    * returns; the RuntimeException return type lets callers write throw rethrow(x).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      // Passes 84 to Static.regClass, then calls cinitclone so constants44 is filled before any
      // instance field initializer reads it.
      Static.regClass(84);
      cinitclone();
   }
}
