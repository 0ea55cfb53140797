/*
 * Drives a one-line scrolling message ticker and a background loop that fetches a data table from
 * a server. Messages wait in a queue and pass through update() as a small state machine; update()
 * shares textX, boxX and state with paint(), which draws the current message clipped to a box near
 * the bottom of the screen. mergeMessage folds repeated or extended texts into the shown or last
 * queued entry instead of queueing them again. runConnection repeats until one pass connects, gets
 * the expected reply and parses a title, body, footer, item table and server list into other
 * screens' shared state. Most numbers are read from the constants table, so cinitclone must fill
 * it before any other call, and clears drops it.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SessionManager {

   /**
    * Messages waiting to be shown, oldest first. addMessage appends at the end and update takes
    * from the front. Because an add first removes the front entry whenever the size is above 10,
    * the queue never grows past 11 entries through addMessage.
    */
   private static ServerList pendingMessages;
   /**
    * The message paint draws, or null when nothing is showing. update sets it when it takes a
    * queued entry and clears it when the queue is empty. mergeMessage may lengthen its text in
    * place.
    */
   private static ServerClient currentMessage;
   /**
    * Current ticker state, read as one of 0, 2, 3, 4 or 5 through the constants table. It starts
    * at 5, so the first update call pulls a message from the queue.
    */
   private static int state;
   /**
    * Counts update calls in the hold and pause states. It is reset to 0 on every state change, so
    * each state counts from zero.
    */
   private static int stateTicks;
   /**
    * Left edge of the drawn text in screen pixels. It starts at the screen width, so a new message
    * enters from the right. It then moves toward boxX and past it to the left.
    */
   private static int textX;
   /**
    * Pixel width of the current text in its own font. It must be recomputed whenever the text
    * changes, because the scroll-out state uses it to decide when the text has fully left the box.
    */
   private static int textWidth;
   /**
    * Left edge of the text area. It starts at 2, becomes 1 on 128-pixel-wide screens when a
    * message is added, and is rewritten by paint in panel layout. update reads it as the slide-in
    * target.
    */
   private static int boxX;
   /**
    * Height of the ticker box in pixels, 20 after cinitclone. paint uses it for both the fill and
    * the clip.
    */
   private static int boxHeight;
   /**
    * runConnection keeps looping while this is true. It is only set to false here after a pass has
    * loaded and stored all of the data.
    */
   public static boolean connecting;
   /**
    * Set on each pass by comparing the trimmed first reply line with a decrypted expected string.
    * Only a match leads to parsing the rest of the reply.
    */
   public static boolean authorized;
   /**
    * Trimmed server entries from the last reply line, appended after a successful load. They are
    * added to the existing list, not put in place of it.
    */
   public static ServerList serverItems;
   /**
    * Becomes true once a request line has been written to a socket. From then on, runConnection
    * stops calling onConnectAttempt before each retry.
    */
   public static boolean requestSent;
   // numeric lookup table, filled by initConstants()
   private static int[] constants;

   static {
      Static.regClass(72);
      // Runs when the class is first loaded, so the table and both lists exist before any static
      // method uses them.
      cinitclone();
   }

   /**
    * Builds the table and fresh lists and resets the box geometry. Calling it after clears()
    * brings back everything clears() set to null. It does not touch currentMessage, textX or the
    * connection flags.
    */
   public static void cinitclone() {
      // Has to come first, because every following line here indexes the constants table.
      initConstants();
      pendingMessages = new ServerList();
      // State 5 is the take-next state, so with an empty queue the ticker stays idle until a
      // message is added.
      state = constants[0];
      boxX = constants[1];
      boxHeight = constants[2];
      serverItems = new ServerList();
   }

   /**
    * Works out the box rectangle, then draws the frame or a fill and the clipped text. By default
    * the box starts at boxX, 23 pixels above the bottom edge, and spans the full screen width.
    * Panel layout moves it up to 60 pixels above the bottom and insets it.
    */
   public static void paint(ScaledGraphics graphics) {
      int left = boxX;
      int top = GameScreen2.screenHeight - constants[3];
      int width = GameScreen2.screenWidth;
      // Example in panel layout on a 480-wide screen: left is 130 and width is 480-260=220. On a
      // 320-wide screen, left is 80 and width is 320-160-10=150.
      if(GameScreen2.panelLayout) {
         if(GameScreen2.screenWidth >= constants[4]) {
            left = constants[5];
            width = GameScreen2.screenWidth - constants[6];
         } else {
            left = constants[7];
            width = GameScreen2.screenWidth - constants[8] - constants[9];
         }

         top = GameScreen2.screenHeight - constants[10];
         // Writing boxX here keeps update's slide-in target lined up with the panel inset. With
         // left 130, text stops sliding at boxX 132 and is snapped to 134.
         boxX = left + constants[1];
      }

      // The ticker is drawn only when a message exists and no dialog with content is showing, so
      // an open dialog hides it without changing its state.
      if(currentMessage != null && (GameScreen2.activeDialog == null || GameScreen2.activeDialog.content == null)) {
         // The clip is reset to the whole screen first, because a clip left over from earlier
         // drawing could cut off the frame or the fill.
         graphics.setClip(constants[11], constants[11], GameScreen2.screenWidth, GameScreen2.screenHeight);
         if(GameScreen2.panelLayout) {
            // The frame is drawn 4 pixels above the box and is 10 pixels wider and 8 pixels taller
            // than it, so the border surrounds the text area.
            MessageList3.drawFrame(left, top - constants[12], width + constants[9], boxHeight + constants[13], graphics);
         } else {
            graphics.setColor(constants[11]);
            // The fill starts 2 pixels left of the box and uses colour 0, the value at constants
            // index 11.
            graphics.fillRect(left - constants[1], top, width + constants[1], boxHeight);
         }

         // Clipping to the box cuts off text that is still off to the right while sliding in, or
         // partly past the left edge while scrolling out.
         graphics.setClip(left, top, width, boxHeight);
         // The text is drawn 3 pixels below the top of the box at the current textX, with anchor
         // value 0.
         currentMessage.font.drawString(graphics, currentMessage.text, textX, top + constants[14], constants[11]);
      }

   }

   // Ticker states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message.
   public static void update() {
      // Slide-in: each call moves textX a third of the remaining distance toward boxX, with
      // integer division. Example: boxX 2 and textX 240 give 161, then 108, 73, 50 and so on. Once
      // the gap is under 3, textX snaps to boxX+2 and holding begins.
      if(state == 0) {
         textX += (boxX - textX) / constants[14];
         if(textX - boxX < constants[14]) {
            textX = boxX + constants[1];
            state = constants[1];
            stateTicks = constants[11];
            return;
         }
      } else if(state == constants[1]) {
         // Hold: one tick per call. The message leaves hold on the call where ticks exceed its
         // duration, so a duration of d keeps it still for d+1 calls.
         stateTicks += constants[15];
         if(stateTicks > currentMessage.duration) {
            state = constants[14];
            stateTicks = constants[11];
            return;
         }
      } else if(state == constants[14]) {
         // Scroll-out: text whose right end is still beyond 20 pixels short of boxX plus the
         // screen width moves 2 pixels per call. Once that end is in view, it moves 6. Long texts
         // therefore crawl until their tail is readable.
         if(textX + textWidth < boxX + GameScreen2.screenWidth - constants[2]) {
            textX -= constants[16];
         } else {
            textX -= constants[1];
         }

         // The text has fully left the box once its right edge passes boxX. Only then does the
         // pause start.
         if(textX + textWidth < boxX) {
            state = constants[12];
            stateTicks = constants[11];
            return;
         }
      } else if(state == constants[12]) {
         // Pause: the ticker waits until ticks exceed 10, that is 11 calls, before looking at the
         // queue again.
         stateTicks += constants[15];
         if(stateTicks > constants[9]) {
            state = constants[0];
            stateTicks = constants[11];
            return;
         }
      } else if(state == constants[0]) {
         // The front entry is removed before the duplicate check, so a repeat of the shown text is
         // dropped for good. The state stays 5 and the next call tries the following entry.
         if(pendingMessages.size() > 0) {
            ServerClient next = (ServerClient)pendingMessages.firstElement();
            pendingMessages.removeElementAt(constants[11]);
            if(currentMessage != null && next.text.equals(currentMessage.text)) {
               return;
            }

            currentMessage = next;
            // The width is measured with the new message's own font, because different messages
            // may use different fonts.
            textWidth = next.font.stringWidth(currentMessage.text);
            stateTicks = constants[11];
            state = constants[11];
            // Starting at the screen width puts the text just off the right edge, so slide-in
            // brings it in from there.
            textX = GameScreen2.screenWidth;
            return;
         }

         // The queue is empty, so the current message is dropped. paint then draws nothing and
         // isIdle can return true.
         currentMessage = null;
      }

   }

   /**
    * Queues a message unless mergeMessage absorbed it. This form builds the entry with
    * ServerClient's one-argument constructor, so the duration and font come from that class.
    */
   public static void addMessage(String text) {
      if(!mergeMessage(text)) {
         // On a 128-pixel-wide screen the box edge moves to x=1. In panel layout, paint rewrites
         // boxX anyway.
         if(GameScreen2.screenWidth == constants[17]) {
            boxX = constants[15];
         }

         // Trims the queue before adding. With 11 entries, the oldest is removed and the new one
         // added, leaving 11.
         if(pendingMessages.size() > constants[9]) {
            pendingMessages.removeElementAt(constants[11]);
         }

         pendingMessages.addElement(new ServerClient(text));
      }

   }

   // Returns true when the text repeats, or extends, the shown or the last queued message.
   private static boolean mergeMessage(String text) {
      // An exact repeat of the text on screen is swallowed, so the same message is not shown twice
      // in a row.
      if(currentMessage != null && currentMessage.text != null && text.equals(currentMessage.text)) {
         return true;
      }
      // An exact repeat of the newest queued text is swallowed as well. Older queued entries are
      // not checked.
      if(pendingMessages.size() > 0 && text.equals(((ServerClient)pendingMessages.lastElement()).text)) {
         return true;
      }
      // Both extend branches compare the first 8 characters with substring(0, 8), so shorter texts
      // must be queued as they are.
      if(text.length() < constants[13]) {
         return false;
      }
      // The shown text is extended only while it is sliding in or holding, since state < 3 covers
      // only states 0 and 2. Once it is scrolling out or gone, a similar text is queued instead.
      if(currentMessage != null && currentMessage.text != null && state < constants[14]
            && currentMessage.text.length() >= constants[13] && text.substring(constants[11], constants[13])
            .equals(currentMessage.text.substring(constants[11], constants[13]))) {
         // Scans from index 7 while both strings have characters, they match, and the character is
         // not a digit, character codes 48 to 57. Example: shown "Player A scored 5" and new
         // "Player A scored 7" stop at index 16, giving the suffix "7".
         int pos = constants[18];
         for(; pos < text.length() && pos < currentMessage.text.length()
               && (text.charAt(pos) < constants[19] || text.charAt(pos) > constants[20])
               && text.charAt(pos) == currentMessage.text.charAt(pos); pos++) {
         }
         // The suffix starts at the first digit or difference. If the new text is a prefix of the
         // old one, the suffix is empty.
         String suffix = text.substring(pos, text.length());
         ServerClient current = currentMessage;
         StringBuilder builder = new StringBuilder(String.valueOf(current.text));
         // Assembles a 16-byte key array and, below it, a 24-byte data array from the table.
         // StringDecoder turns them into the piece placed between the old text and the suffix.
         byte[] keyBytes = new byte[constants[21]];
         keyBytes[constants[11]] = (byte)constants[11];
         keyBytes[constants[15]] = (byte)constants[19];
         keyBytes[constants[1]] = (byte)constants[11];
         keyBytes[constants[14]] = (byte)constants[22];
         keyBytes[constants[12]] = (byte)constants[11];
         keyBytes[constants[0]] = (byte)constants[19];
         keyBytes[constants[16]] = (byte)constants[11];
         keyBytes[constants[18]] = (byte)constants[23];
         keyBytes[constants[13]] = (byte)constants[11];
         keyBytes[constants[24]] = (byte)constants[25];
         keyBytes[constants[9]] = (byte)constants[11];
         keyBytes[constants[26]] = (byte)constants[27];
         keyBytes[constants[28]] = (byte)constants[11];
         keyBytes[constants[29]] = (byte)constants[30];
         keyBytes[constants[31]] = (byte)constants[11];
         keyBytes[constants[32]] = (byte)constants[20];
         String key = StringDecoder.fromBytes(keyBytes);
         byte[] dataBytes = new byte[constants[33]];
         dataBytes[constants[11]] = (byte)constants[11];
         dataBytes[constants[15]] = (byte)constants[34];
         dataBytes[constants[1]] = (byte)constants[11];
         dataBytes[constants[14]] = (byte)constants[35];
         dataBytes[constants[12]] = (byte)constants[11];
         dataBytes[constants[0]] = (byte)constants[36];
         dataBytes[constants[16]] = (byte)constants[11];
         dataBytes[constants[18]] = (byte)constants[22];
         dataBytes[constants[13]] = (byte)constants[11];
         dataBytes[constants[24]] = (byte)constants[37];
         dataBytes[constants[9]] = (byte)constants[11];
         dataBytes[constants[26]] = (byte)constants[38];
         dataBytes[constants[28]] = (byte)constants[11];
         dataBytes[constants[29]] = (byte)constants[39];
         dataBytes[constants[31]] = (byte)constants[11];
         dataBytes[constants[32]] = (byte)constants[40];
         dataBytes[constants[21]] = (byte)constants[11];
         dataBytes[constants[41]] = (byte)constants[42];
         dataBytes[constants[43]] = (byte)constants[11];
         dataBytes[constants[44]] = (byte)constants[45];
         dataBytes[constants[2]] = (byte)constants[11];
         dataBytes[constants[46]] = (byte)constants[47];
         dataBytes[constants[48]] = (byte)constants[11];
         dataBytes[constants[3]] = (byte)constants[49];
         // The lengthened text replaces the entry's text in place, so the ticker keeps the same
         // message object.
         current.text = String.valueOf(builder.append(StringDecoder.decrypt(key, StringDecoder.fromBytes(dataBytes))).append(suffix));
         // Re-measured because the text has grown. Without this, scroll-out would treat the text
         // as shorter and switch state while part of it is still visible.
         textWidth = current.font.stringWidth(current.text);
         // Goes back to hold with ticks at 0, so the lengthened message stays for a full duration
         // again. If it was still sliding in, it stops at its current textX.
         state = constants[1];
         stateTicks = constants[11];
         return true;
      }
      String lastText;
      // Same extension for the newest queued entry. No state check is needed here, because queued
      // entries are not drawn yet.
      if(pendingMessages.size() > 0 && (lastText = ((ServerClient)pendingMessages.lastElement()).text).length() >= constants[13]
            && text.substring(constants[11], constants[13]).equals(lastText.substring(constants[11], constants[13]))) {
         // The scan rules match the branch above: start at index 7 and stop at a digit, a
         // difference or the end of either text.
         int pos = constants[18];
         for(; pos < text.length() && pos < lastText.length()
               && (text.charAt(pos) < constants[19] || text.charAt(pos) > constants[20])
               && text.charAt(pos) == lastText.charAt(pos); pos++) {
         }
         String suffix = text.substring(pos, text.length());
         StringBuffer buffer = new StringBuffer(String.valueOf(lastText));
         // Built from the same byte values as the first branch, so the same piece is inserted
         // before the suffix.
         byte[] keyBytes = new byte[constants[21]];
         keyBytes[constants[11]] = (byte)constants[11];
         keyBytes[constants[15]] = (byte)constants[19];
         keyBytes[constants[1]] = (byte)constants[11];
         keyBytes[constants[14]] = (byte)constants[22];
         keyBytes[constants[12]] = (byte)constants[11];
         keyBytes[constants[0]] = (byte)constants[19];
         keyBytes[constants[16]] = (byte)constants[11];
         keyBytes[constants[18]] = (byte)constants[23];
         keyBytes[constants[13]] = (byte)constants[11];
         keyBytes[constants[24]] = (byte)constants[25];
         keyBytes[constants[9]] = (byte)constants[11];
         keyBytes[constants[26]] = (byte)constants[27];
         keyBytes[constants[28]] = (byte)constants[11];
         keyBytes[constants[29]] = (byte)constants[30];
         keyBytes[constants[31]] = (byte)constants[11];
         keyBytes[constants[32]] = (byte)constants[20];
         String key = StringDecoder.fromBytes(keyBytes);
         byte[] dataBytes = new byte[constants[33]];
         dataBytes[constants[11]] = (byte)constants[11];
         dataBytes[constants[15]] = (byte)constants[34];
         dataBytes[constants[1]] = (byte)constants[11];
         dataBytes[constants[14]] = (byte)constants[35];
         dataBytes[constants[12]] = (byte)constants[11];
         dataBytes[constants[0]] = (byte)constants[36];
         dataBytes[constants[16]] = (byte)constants[11];
         dataBytes[constants[18]] = (byte)constants[22];
         dataBytes[constants[13]] = (byte)constants[11];
         dataBytes[constants[24]] = (byte)constants[37];
         dataBytes[constants[9]] = (byte)constants[11];
         dataBytes[constants[26]] = (byte)constants[38];
         dataBytes[constants[28]] = (byte)constants[11];
         dataBytes[constants[29]] = (byte)constants[39];
         dataBytes[constants[31]] = (byte)constants[11];
         dataBytes[constants[32]] = (byte)constants[40];
         dataBytes[constants[21]] = (byte)constants[11];
         dataBytes[constants[41]] = (byte)constants[42];
         dataBytes[constants[43]] = (byte)constants[11];
         dataBytes[constants[44]] = (byte)constants[45];
         dataBytes[constants[2]] = (byte)constants[11];
         dataBytes[constants[46]] = (byte)constants[47];
         dataBytes[constants[48]] = (byte)constants[11];
         dataBytes[constants[3]] = (byte)constants[49];
         ((ServerClient)pendingMessages.lastElement()).text = buffer.append(StringDecoder.decrypt(key, StringDecoder.fromBytes(dataBytes))).append(suffix).toString();
         return true;
      }
      // Nothing matched, so the caller queues the text as a new entry.
      return false;
   }

   /**
    * Same as the one-argument form, but the entry carries its own font and duration. update later
    * uses them to measure the text and to time the hold state.
    */
   public static void addMessage(String text, int duration, BitmapFont font) {
      if(!mergeMessage(text)) {
         if(GameScreen2.screenWidth == constants[17]) {
            boxX = constants[15];
         }

         // The same cap applies: above 10 entries the oldest goes first, so the queue stays at 11
         // at most.
         if(pendingMessages.size() > constants[9]) {
            pendingMessages.removeElementAt(constants[11]);
         }

         pendingMessages.addElement(new ServerClient(text, font, duration));
      }

   }

   /**
    * True only when the ticker is in the take-next state and nothing is queued. Sliding, holding,
    * scrolling or pausing all count as busy.
    */
   public static boolean isIdle() {
      return state == constants[0] && pendingMessages.size() == 0;
   }

   /**
    * Blocks the caller until a pass completes the whole load. Each pass waits, connects to a
    * decrypted host on port 6666, sends LobbyScreen.requestLine and checks the first reply line.
    * On a match it reads title, count, body lines, footer, items line and servers line, in that
    * order. Any failure shows a message, and the loop tries again.
    */
   public static void runConnection() {
      while(connecting) {
         try {
            // onConnectAttempt runs before each pass until a request has been written once. After
            // that, retries skip it.
            if(!requestSent) {
               GameScreen2.onConnectAttempt();
            }

            // Waits 3120 ms before every attempt, including the first. An interrupt here is caught
            // by the outer handler, and the loop checks connecting again.
            Thread.sleep(3120L);
            // The host name is decrypted from a 16-byte key array and a 48-byte data array, both
            // assembled from the table.
            byte[] hostKeyBytes = new byte[constants[21]];
            hostKeyBytes[constants[11]] = (byte)constants[11];
            hostKeyBytes[constants[15]] = (byte)constants[23];
            hostKeyBytes[constants[1]] = (byte)constants[11];
            hostKeyBytes[constants[14]] = (byte)constants[50];
            hostKeyBytes[constants[12]] = (byte)constants[11];
            hostKeyBytes[constants[0]] = (byte)constants[23];
            hostKeyBytes[constants[16]] = (byte)constants[11];
            hostKeyBytes[constants[18]] = (byte)constants[25];
            hostKeyBytes[constants[13]] = (byte)constants[11];
            hostKeyBytes[constants[24]] = (byte)constants[51];
            hostKeyBytes[constants[9]] = (byte)constants[11];
            hostKeyBytes[constants[26]] = (byte)constants[52];
            hostKeyBytes[constants[28]] = (byte)constants[11];
            hostKeyBytes[constants[29]] = (byte)constants[27];
            hostKeyBytes[constants[31]] = (byte)constants[11];
            hostKeyBytes[constants[32]] = (byte)constants[50];
            String hostKey = StringDecoder.fromBytes(hostKeyBytes);
            byte[] hostBytes = new byte[constants[19]];
            hostBytes[constants[11]] = (byte)constants[11];
            hostBytes[constants[15]] = (byte)constants[53];
            hostBytes[constants[1]] = (byte)constants[11];
            hostBytes[constants[14]] = (byte)constants[54];
            hostBytes[constants[12]] = (byte)constants[11];
            hostBytes[constants[0]] = (byte)constants[55];
            hostBytes[constants[16]] = (byte)constants[11];
            hostBytes[constants[18]] = (byte)constants[56];
            hostBytes[constants[13]] = (byte)constants[11];
            hostBytes[constants[24]] = (byte)constants[7];
            hostBytes[constants[9]] = (byte)constants[11];
            hostBytes[constants[26]] = (byte)constants[53];
            hostBytes[constants[28]] = (byte)constants[11];
            hostBytes[constants[29]] = (byte)constants[57];
            hostBytes[constants[31]] = (byte)constants[11];
            hostBytes[constants[32]] = (byte)constants[58];
            hostBytes[constants[21]] = (byte)constants[11];
            hostBytes[constants[41]] = (byte)constants[59];
            hostBytes[constants[43]] = (byte)constants[11];
            hostBytes[constants[44]] = (byte)constants[60];
            hostBytes[constants[2]] = (byte)constants[11];
            hostBytes[constants[46]] = (byte)constants[56];
            hostBytes[constants[48]] = (byte)constants[11];
            hostBytes[constants[3]] = (byte)constants[23];
            hostBytes[constants[33]] = (byte)constants[11];
            hostBytes[constants[61]] = (byte)constants[62];
            hostBytes[constants[63]] = (byte)constants[11];
            hostBytes[constants[64]] = (byte)constants[37];
            hostBytes[constants[65]] = (byte)constants[11];
            hostBytes[constants[66]] = (byte)constants[67];
            hostBytes[constants[68]] = (byte)constants[11];
            hostBytes[constants[69]] = (byte)constants[70];
            hostBytes[constants[71]] = (byte)constants[11];
            hostBytes[constants[72]] = (byte)constants[56];
            hostBytes[constants[73]] = (byte)constants[11];
            hostBytes[constants[74]] = (byte)constants[75];
            hostBytes[constants[76]] = (byte)constants[11];
            hostBytes[constants[77]] = (byte)constants[40];
            hostBytes[constants[78]] = (byte)constants[11];
            hostBytes[constants[79]] = (byte)constants[80];
            hostBytes[constants[81]] = (byte)constants[11];
            hostBytes[constants[82]] = (byte)constants[83];
            hostBytes[constants[84]] = (byte)constants[11];
            hostBytes[constants[85]] = (byte)constants[56];
            hostBytes[constants[86]] = (byte)constants[11];
            hostBytes[constants[87]] = (byte)constants[49];
            hostBytes[constants[88]] = (byte)constants[11];
            hostBytes[constants[89]] = (byte)constants[49];
            String host = StringDecoder.decrypt(hostKey, StringDecoder.fromBytes(hostBytes));
            // The port is read from the table, where index 90 holds 6666.
            int port = constants[90];
            // try-with-resources closes the socket at the end of every pass, whether it succeeds
            // or fails.
            try(Socket socket = SocketFactory.createSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Auto-flush makes println send the request at once. Without it, the request could
               // stay buffered while readLine waits for a reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               writer.println(LobbyScreen.requestLine);
               // Set only after the write, so a failure to connect still lets the next pass call
               // onConnectAttempt.
               requestSent = true;

               // At end of stream readLine gives null, and trim then throws a
               // NullPointerException. That exception goes to the error handler below and the loop
               // retries.
               String line = reader.readLine();
               String reply = line.trim();
               // The expected reply is decrypted from its own 16-byte key array and 24-byte data
               // array, then compared for an exact, case-sensitive match.
               byte[] replyKeyBytes = new byte[constants[21]];
               replyKeyBytes[constants[11]] = (byte)constants[11];
               replyKeyBytes[constants[15]] = (byte)constants[27];
               replyKeyBytes[constants[1]] = (byte)constants[11];
               replyKeyBytes[constants[14]] = (byte)constants[91];
               replyKeyBytes[constants[12]] = (byte)constants[11];
               replyKeyBytes[constants[0]] = (byte)constants[83];
               replyKeyBytes[constants[16]] = (byte)constants[11];
               replyKeyBytes[constants[18]] = (byte)constants[27];
               replyKeyBytes[constants[13]] = (byte)constants[11];
               replyKeyBytes[constants[24]] = (byte)constants[91];
               replyKeyBytes[constants[9]] = (byte)constants[11];
               replyKeyBytes[constants[26]] = (byte)constants[50];
               replyKeyBytes[constants[28]] = (byte)constants[11];
               replyKeyBytes[constants[29]] = (byte)constants[23];
               replyKeyBytes[constants[31]] = (byte)constants[11];
               replyKeyBytes[constants[32]] = (byte)constants[52];
               String replyKey = StringDecoder.fromBytes(replyKeyBytes);
               byte[] replyBytes = new byte[constants[33]];
               replyBytes[constants[11]] = (byte)constants[11];
               replyBytes[constants[15]] = (byte)constants[62];
               replyBytes[constants[1]] = (byte)constants[11];
               replyBytes[constants[14]] = (byte)constants[39];
               replyBytes[constants[12]] = (byte)constants[11];
               replyBytes[constants[0]] = (byte)constants[92];
               replyBytes[constants[16]] = (byte)constants[11];
               replyBytes[constants[18]] = (byte)constants[93];
               replyBytes[constants[13]] = (byte)constants[11];
               replyBytes[constants[24]] = (byte)constants[92];
               replyBytes[constants[9]] = (byte)constants[11];
               replyBytes[constants[26]] = (byte)constants[42];
               replyBytes[constants[28]] = (byte)constants[11];
               replyBytes[constants[29]] = (byte)constants[94];
               replyBytes[constants[31]] = (byte)constants[11];
               replyBytes[constants[32]] = (byte)constants[47];
               replyBytes[constants[21]] = (byte)constants[11];
               replyBytes[constants[41]] = (byte)constants[95];
               replyBytes[constants[43]] = (byte)constants[11];
               replyBytes[constants[44]] = (byte)constants[56];
               replyBytes[constants[2]] = (byte)constants[11];
               replyBytes[constants[46]] = (byte)constants[80];
               replyBytes[constants[48]] = (byte)constants[11];
               replyBytes[constants[3]] = (byte)constants[49];
               authorized = reply.equals(StringDecoder.decrypt(replyKey, StringDecoder.fromBytes(replyBytes)));
               if(authorized) {
                  String title = reader.readLine();
                  // A count that is not a whole number throws NumberFormatException here. That is
                  // outside the parsing try, so it reaches the general error handler and the loop
                  // retries.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();
                  for(int lineIndex = constants[11]; lineIndex < lineCount; lineIndex++) {
                     String nextLine = reader.readLine();
                     // A stream that ends before the announced number of body lines counts as an
                     // error, not as a short body.
                     if(nextLine == null) {
                        throw new EOFException();
                     }
                     // StringBuffer.append returns the same buffer, so each body line is followed
                     // by a decrypted line-end piece appended to that buffer.
                     StringBuffer appended = buffer.append(nextLine);
                     byte[] lineEndKeyBytes = new byte[constants[21]];
                     lineEndKeyBytes[constants[11]] = (byte)constants[11];
                     lineEndKeyBytes[constants[15]] = (byte)constants[19];
                     lineEndKeyBytes[constants[1]] = (byte)constants[11];
                     lineEndKeyBytes[constants[14]] = (byte)constants[96];
                     lineEndKeyBytes[constants[12]] = (byte)constants[11];
                     lineEndKeyBytes[constants[0]] = (byte)constants[91];
                     lineEndKeyBytes[constants[16]] = (byte)constants[11];
                     lineEndKeyBytes[constants[18]] = (byte)constants[22];
                     lineEndKeyBytes[constants[13]] = (byte)constants[11];
                     lineEndKeyBytes[constants[24]] = (byte)constants[70];
                     lineEndKeyBytes[constants[9]] = (byte)constants[11];
                     lineEndKeyBytes[constants[26]] = (byte)constants[23];
                     lineEndKeyBytes[constants[28]] = (byte)constants[11];
                     lineEndKeyBytes[constants[29]] = (byte)constants[96];
                     lineEndKeyBytes[constants[31]] = (byte)constants[11];
                     lineEndKeyBytes[constants[32]] = (byte)constants[20];
                     String lineEndKey = StringDecoder.fromBytes(lineEndKeyBytes);
                     byte[] lineEndBytes = new byte[constants[33]];
                     lineEndBytes[constants[11]] = (byte)constants[11];
                     lineEndBytes[constants[15]] = (byte)constants[97];
                     lineEndBytes[constants[1]] = (byte)constants[11];
                     lineEndBytes[constants[14]] = (byte)constants[98];
                     lineEndBytes[constants[12]] = (byte)constants[11];
                     lineEndBytes[constants[0]] = (byte)constants[51];
                     lineEndBytes[constants[16]] = (byte)constants[11];
                     lineEndBytes[constants[18]] = (byte)constants[38];
                     lineEndBytes[constants[13]] = (byte)constants[11];
                     lineEndBytes[constants[24]] = (byte)constants[23];
                     lineEndBytes[constants[9]] = (byte)constants[11];
                     lineEndBytes[constants[26]] = (byte)constants[75];
                     lineEndBytes[constants[28]] = (byte)constants[11];
                     lineEndBytes[constants[29]] = (byte)constants[67];
                     lineEndBytes[constants[31]] = (byte)constants[11];
                     lineEndBytes[constants[32]] = (byte)constants[7];
                     lineEndBytes[constants[21]] = (byte)constants[11];
                     lineEndBytes[constants[41]] = (byte)constants[99];
                     lineEndBytes[constants[43]] = (byte)constants[11];
                     lineEndBytes[constants[44]] = (byte)constants[50];
                     lineEndBytes[constants[2]] = (byte)constants[11];
                     lineEndBytes[constants[46]] = (byte)constants[100];
                     lineEndBytes[constants[48]] = (byte)constants[11];
                     lineEndBytes[constants[3]] = (byte)constants[49];
                     appended.append(StringDecoder.decrypt(lineEndKey, StringDecoder.fromBytes(lineEndBytes)));
                  }

                  // The three closing lines are read even if some are null. Splitting the servers
                  // line happens before the parsing try, so an error there goes to the general
                  // error handler.
                  String footer = reader.readLine();
                  String itemsLine = reader.readLine();
                  String serversLine = reader.readLine();
                  byte[] separatorKeyBytes = new byte[constants[21]];
                  separatorKeyBytes[constants[11]] = (byte)constants[11];
                  separatorKeyBytes[constants[15]] = (byte)constants[51];
                  separatorKeyBytes[constants[1]] = (byte)constants[11];
                  separatorKeyBytes[constants[14]] = (byte)constants[19];
                  separatorKeyBytes[constants[12]] = (byte)constants[11];
                  separatorKeyBytes[constants[0]] = (byte)constants[52];
                  separatorKeyBytes[constants[16]] = (byte)constants[11];
                  separatorKeyBytes[constants[18]] = (byte)constants[30];
                  separatorKeyBytes[constants[13]] = (byte)constants[11];
                  separatorKeyBytes[constants[24]] = (byte)constants[19];
                  separatorKeyBytes[constants[9]] = (byte)constants[11];
                  separatorKeyBytes[constants[26]] = (byte)constants[50];
                  separatorKeyBytes[constants[28]] = (byte)constants[11];
                  separatorKeyBytes[constants[29]] = (byte)constants[101];
                  separatorKeyBytes[constants[31]] = (byte)constants[11];
                  separatorKeyBytes[constants[32]] = (byte)constants[70];
                  String separatorKey = StringDecoder.fromBytes(separatorKeyBytes);
                  byte[] separatorBytes = new byte[constants[33]];
                  separatorBytes[constants[11]] = (byte)constants[11];
                  separatorBytes[constants[15]] = (byte)constants[52];
                  separatorBytes[constants[1]] = (byte)constants[11];
                  separatorBytes[constants[14]] = (byte)constants[62];
                  separatorBytes[constants[12]] = (byte)constants[11];
                  separatorBytes[constants[0]] = (byte)constants[102];
                  separatorBytes[constants[16]] = (byte)constants[11];
                  separatorBytes[constants[18]] = (byte)constants[7];
                  separatorBytes[constants[13]] = (byte)constants[11];
                  separatorBytes[constants[24]] = (byte)constants[59];
                  separatorBytes[constants[9]] = (byte)constants[11];
                  separatorBytes[constants[26]] = (byte)constants[52];
                  separatorBytes[constants[28]] = (byte)constants[11];
                  separatorBytes[constants[29]] = (byte)constants[53];
                  separatorBytes[constants[31]] = (byte)constants[11];
                  separatorBytes[constants[32]] = (byte)constants[58];
                  separatorBytes[constants[21]] = (byte)constants[11];
                  separatorBytes[constants[41]] = (byte)constants[30];
                  separatorBytes[constants[43]] = (byte)constants[11];
                  separatorBytes[constants[44]] = (byte)constants[97];
                  separatorBytes[constants[2]] = (byte)constants[11];
                  separatorBytes[constants[46]] = (byte)constants[80];
                  separatorBytes[constants[48]] = (byte)constants[11];
                  separatorBytes[constants[3]] = (byte)constants[49];
                  // The servers line is split with a separator decrypted from the same byte values
                  // the items line uses below.
                  String[] servers = CommandRunner.split(serversLine, StringDecoder.decrypt(separatorKey, StringDecoder.fromBytes(separatorBytes)));

                  // Cleared before parsing, so the dialog is gone whether or not the item table
                  // parses. With no dialog, paint may draw the ticker again.
                  GameScreen2.activeDialog = null;
                  try {
                     byte[] itemSeparatorKeyBytes = new byte[constants[21]];
                     itemSeparatorKeyBytes[constants[11]] = (byte)constants[11];
                     itemSeparatorKeyBytes[constants[15]] = (byte)constants[51];
                     itemSeparatorKeyBytes[constants[1]] = (byte)constants[11];
                     itemSeparatorKeyBytes[constants[14]] = (byte)constants[19];
                     itemSeparatorKeyBytes[constants[12]] = (byte)constants[11];
                     itemSeparatorKeyBytes[constants[0]] = (byte)constants[52];
                     itemSeparatorKeyBytes[constants[16]] = (byte)constants[11];
                     itemSeparatorKeyBytes[constants[18]] = (byte)constants[30];
                     itemSeparatorKeyBytes[constants[13]] = (byte)constants[11];
                     itemSeparatorKeyBytes[constants[24]] = (byte)constants[19];
                     itemSeparatorKeyBytes[constants[9]] = (byte)constants[11];
                     itemSeparatorKeyBytes[constants[26]] = (byte)constants[50];
                     itemSeparatorKeyBytes[constants[28]] = (byte)constants[11];
                     itemSeparatorKeyBytes[constants[29]] = (byte)constants[101];
                     itemSeparatorKeyBytes[constants[31]] = (byte)constants[11];
                     itemSeparatorKeyBytes[constants[32]] = (byte)constants[70];
                     String itemSeparatorKey = StringDecoder.fromBytes(itemSeparatorKeyBytes);
                     byte[] itemSeparatorBytes = new byte[constants[33]];
                     itemSeparatorBytes[constants[11]] = (byte)constants[11];
                     itemSeparatorBytes[constants[15]] = (byte)constants[52];
                     itemSeparatorBytes[constants[1]] = (byte)constants[11];
                     itemSeparatorBytes[constants[14]] = (byte)constants[62];
                     itemSeparatorBytes[constants[12]] = (byte)constants[11];
                     itemSeparatorBytes[constants[0]] = (byte)constants[102];
                     itemSeparatorBytes[constants[16]] = (byte)constants[11];
                     itemSeparatorBytes[constants[18]] = (byte)constants[7];
                     itemSeparatorBytes[constants[13]] = (byte)constants[11];
                     itemSeparatorBytes[constants[24]] = (byte)constants[59];
                     itemSeparatorBytes[constants[9]] = (byte)constants[11];
                     itemSeparatorBytes[constants[26]] = (byte)constants[52];
                     itemSeparatorBytes[constants[28]] = (byte)constants[11];
                     itemSeparatorBytes[constants[29]] = (byte)constants[53];
                     itemSeparatorBytes[constants[31]] = (byte)constants[11];
                     itemSeparatorBytes[constants[32]] = (byte)constants[58];
                     itemSeparatorBytes[constants[21]] = (byte)constants[11];
                     itemSeparatorBytes[constants[41]] = (byte)constants[30];
                     itemSeparatorBytes[constants[43]] = (byte)constants[11];
                     itemSeparatorBytes[constants[44]] = (byte)constants[97];
                     itemSeparatorBytes[constants[2]] = (byte)constants[11];
                     itemSeparatorBytes[constants[46]] = (byte)constants[80];
                     itemSeparatorBytes[constants[48]] = (byte)constants[11];
                     itemSeparatorBytes[constants[3]] = (byte)constants[49];
                     // Items and servers share one separator. Each item is then split again by its
                     // own field separator.
                     String[] items = CommandRunner.split(itemsLine, StringDecoder.decrypt(itemSeparatorKey, StringDecoder.fromBytes(itemSeparatorBytes)));
                     // Five parallel arrays with one slot per item. They are filled by index and
                     // published together only after the loop finishes.
                     String[] itemKeys = new String[items.length];
                     String[] itemLabels = new String[items.length];
                     short[] itemAmounts = new short[items.length];
                     byte[] itemKinds = new byte[items.length];
                     int[] itemOrder = new int[items.length];
                     for(int itemIndex = constants[11]; itemIndex < items.length; itemIndex++) {
                        // Each item is trimmed and split into at least four fields: key, label,
                        // amount and kind.
                        String item = items[itemIndex].trim();
                        byte[] fieldKeyBytes = new byte[constants[21]];
                        fieldKeyBytes[constants[11]] = (byte)constants[11];
                        fieldKeyBytes[constants[15]] = (byte)constants[103];
                        fieldKeyBytes[constants[1]] = (byte)constants[11];
                        fieldKeyBytes[constants[14]] = (byte)constants[23];
                        fieldKeyBytes[constants[12]] = (byte)constants[11];
                        fieldKeyBytes[constants[0]] = (byte)constants[22];
                        fieldKeyBytes[constants[16]] = (byte)constants[11];
                        fieldKeyBytes[constants[18]] = (byte)constants[101];
                        fieldKeyBytes[constants[13]] = (byte)constants[11];
                        fieldKeyBytes[constants[24]] = (byte)constants[19];
                        fieldKeyBytes[constants[9]] = (byte)constants[11];
                        fieldKeyBytes[constants[26]] = (byte)constants[23];
                        fieldKeyBytes[constants[28]] = (byte)constants[11];
                        fieldKeyBytes[constants[29]] = (byte)constants[83];
                        fieldKeyBytes[constants[31]] = (byte)constants[11];
                        fieldKeyBytes[constants[32]] = (byte)constants[27];
                        String fieldKey = StringDecoder.fromBytes(fieldKeyBytes);
                        byte[] fieldSeparatorBytes = new byte[constants[33]];
                        fieldSeparatorBytes[constants[11]] = (byte)constants[11];
                        fieldSeparatorBytes[constants[15]] = (byte)constants[70];
                        fieldSeparatorBytes[constants[1]] = (byte)constants[11];
                        fieldSeparatorBytes[constants[14]] = (byte)constants[104];
                        fieldSeparatorBytes[constants[12]] = (byte)constants[11];
                        fieldSeparatorBytes[constants[0]] = (byte)constants[39];
                        fieldSeparatorBytes[constants[16]] = (byte)constants[11];
                        fieldSeparatorBytes[constants[18]] = (byte)constants[27];
                        fieldSeparatorBytes[constants[13]] = (byte)constants[11];
                        fieldSeparatorBytes[constants[24]] = (byte)constants[19];
                        fieldSeparatorBytes[constants[9]] = (byte)constants[11];
                        fieldSeparatorBytes[constants[26]] = (byte)constants[52];
                        fieldSeparatorBytes[constants[28]] = (byte)constants[11];
                        fieldSeparatorBytes[constants[29]] = (byte)constants[45];
                        fieldSeparatorBytes[constants[31]] = (byte)constants[11];
                        fieldSeparatorBytes[constants[32]] = (byte)constants[105];
                        fieldSeparatorBytes[constants[21]] = (byte)constants[11];
                        fieldSeparatorBytes[constants[41]] = (byte)constants[106];
                        fieldSeparatorBytes[constants[43]] = (byte)constants[11];
                        fieldSeparatorBytes[constants[44]] = (byte)constants[95];
                        fieldSeparatorBytes[constants[2]] = (byte)constants[11];
                        fieldSeparatorBytes[constants[46]] = (byte)constants[19];
                        fieldSeparatorBytes[constants[48]] = (byte)constants[11];
                        fieldSeparatorBytes[constants[3]] = (byte)constants[49];
                        // An item with fewer than four fields throws
                        // ArrayIndexOutOfBoundsException on the next lines, and the catch below
                        // shows the failure text.
                        String[] fields = CommandRunner.split(item, StringDecoder.decrypt(fieldKey, StringDecoder.fromBytes(fieldSeparatorBytes)));
                        itemKeys[itemIndex] = fields[constants[11]];
                        itemLabels[itemIndex] = fields[constants[15]];
                        // The amount must fit a short, -32768 to 32767, and the kind a byte, -128
                        // to 127. For example, an amount of "40000" fails and stops the whole
                        // load.
                        itemAmounts[itemIndex] = Short.parseShort(fields[constants[1]]);
                        itemKinds[itemIndex] = Byte.parseByte(fields[constants[14]]);
                        // The initial order is the identity, 0 to n-1, following the order of the
                        // items line.
                        itemOrder[itemIndex] = itemIndex;
                     }

                     // Assigned only after every item parsed, so a failed parse leaves the
                     // MainMidlet arrays from any earlier load untouched.
                     MainMidlet.keys = itemKeys;
                     MainMidlet.labels = itemLabels;
                     MainMidlet.amounts = itemAmounts;
                     MainMidlet.kinds = itemKinds;
                     MainMidlet.order = itemOrder;
                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     LoginScreen.entries.addElement(title);
                     LoginScreen.entries.addElement(buffer.toString());
                     LoginScreen.entries.addElement(footer);

                     // Server names are trimmed and appended to the existing list, not put in
                     // place of it.
                     for(int serverIndex = constants[11]; serverIndex < servers.length; serverIndex++) {
                        serverItems.addElement(servers[serverIndex].trim());
                     }

                     // Saving and the screen refreshes come after all shared lists are filled, so
                     // they see the complete new data.
                     MainMidlet.saveRecords();
                     RecordStorage.update();
                     GameScreen2.onDataLoaded();
                     GameScreen2.mainMenu.refresh();
                     // Ends the loop after this pass, and the socket is closed as the try block
                     // exits.
                     connecting = false;
                  } catch (Exception parseError) {
                     byte[] failKeyBytes = new byte[constants[21]];
                     failKeyBytes[constants[11]] = (byte)constants[11];
                     failKeyBytes[constants[15]] = (byte)constants[30];
                     failKeyBytes[constants[1]] = (byte)constants[11];
                     failKeyBytes[constants[14]] = (byte)constants[20];
                     failKeyBytes[constants[12]] = (byte)constants[11];
                     failKeyBytes[constants[0]] = (byte)constants[83];
                     failKeyBytes[constants[16]] = (byte)constants[11];
                     failKeyBytes[constants[18]] = (byte)constants[20];
                     failKeyBytes[constants[13]] = (byte)constants[11];
                     failKeyBytes[constants[24]] = (byte)constants[30];
                     failKeyBytes[constants[9]] = (byte)constants[11];
                     failKeyBytes[constants[26]] = (byte)constants[83];
                     failKeyBytes[constants[28]] = (byte)constants[11];
                     failKeyBytes[constants[29]] = (byte)constants[101];
                     failKeyBytes[constants[31]] = (byte)constants[11];
                     failKeyBytes[constants[32]] = (byte)constants[51];
                     String failKey = StringDecoder.fromBytes(failKeyBytes);
                     // The notice text is decrypted from an 88-byte data array with its own
                     // 16-byte key.
                     byte[] failBytes = new byte[constants[107]];
                     failBytes[constants[11]] = (byte)constants[11];
                     failBytes[constants[15]] = (byte)constants[108];
                     failBytes[constants[1]] = (byte)constants[11];
                     failBytes[constants[14]] = (byte)constants[60];
                     failBytes[constants[12]] = (byte)constants[11];
                     failBytes[constants[0]] = (byte)constants[101];
                     failBytes[constants[16]] = (byte)constants[11];
                     failBytes[constants[18]] = (byte)constants[96];
                     failBytes[constants[13]] = (byte)constants[11];
                     failBytes[constants[24]] = (byte)constants[109];
                     failBytes[constants[9]] = (byte)constants[11];
                     failBytes[constants[26]] = (byte)constants[85];
                     failBytes[constants[28]] = (byte)constants[11];
                     failBytes[constants[29]] = (byte)constants[37];
                     failBytes[constants[31]] = (byte)constants[11];
                     failBytes[constants[32]] = (byte)constants[110];
                     failBytes[constants[21]] = (byte)constants[11];
                     failBytes[constants[41]] = (byte)constants[67];
                     failBytes[constants[43]] = (byte)constants[11];
                     failBytes[constants[44]] = (byte)constants[36];
                     failBytes[constants[2]] = (byte)constants[11];
                     failBytes[constants[46]] = (byte)constants[101];
                     failBytes[constants[48]] = (byte)constants[11];
                     failBytes[constants[3]] = (byte)constants[93];
                     failBytes[constants[33]] = (byte)constants[11];
                     failBytes[constants[61]] = (byte)constants[111];
                     failBytes[constants[63]] = (byte)constants[11];
                     failBytes[constants[64]] = (byte)constants[50];
                     failBytes[constants[65]] = (byte)constants[11];
                     failBytes[constants[66]] = (byte)constants[50];
                     failBytes[constants[68]] = (byte)constants[11];
                     failBytes[constants[69]] = (byte)constants[70];
                     failBytes[constants[71]] = (byte)constants[11];
                     failBytes[constants[72]] = (byte)constants[50];
                     failBytes[constants[73]] = (byte)constants[11];
                     failBytes[constants[74]] = (byte)constants[80];
                     failBytes[constants[76]] = (byte)constants[11];
                     failBytes[constants[77]] = (byte)constants[85];
                     failBytes[constants[78]] = (byte)constants[11];
                     failBytes[constants[79]] = (byte)constants[92];
                     failBytes[constants[81]] = (byte)constants[11];
                     failBytes[constants[82]] = (byte)constants[112];
                     failBytes[constants[84]] = (byte)constants[11];
                     failBytes[constants[85]] = (byte)constants[97];
                     failBytes[constants[86]] = (byte)constants[11];
                     failBytes[constants[87]] = (byte)constants[59];
                     failBytes[constants[88]] = (byte)constants[11];
                     failBytes[constants[89]] = (byte)constants[109];
                     failBytes[constants[19]] = (byte)constants[11];
                     failBytes[constants[96]] = (byte)constants[58];
                     failBytes[constants[50]] = (byte)constants[11];
                     failBytes[constants[52]] = (byte)constants[42];
                     failBytes[constants[70]] = (byte)constants[11];
                     failBytes[constants[30]] = (byte)constants[19];
                     failBytes[constants[27]] = (byte)constants[11];
                     failBytes[constants[23]] = (byte)constants[103];
                     failBytes[constants[83]] = (byte)constants[11];
                     failBytes[constants[20]] = (byte)constants[62];
                     failBytes[constants[113]] = (byte)constants[11];
                     failBytes[constants[114]] = (byte)constants[45];
                     failBytes[constants[10]] = (byte)constants[11];
                     failBytes[constants[49]] = (byte)constants[67];
                     failBytes[constants[115]] = (byte)constants[11];
                     failBytes[constants[116]] = (byte)constants[59];
                     failBytes[constants[117]] = (byte)constants[11];
                     failBytes[constants[105]] = (byte)constants[110];
                     failBytes[constants[111]] = (byte)constants[11];
                     failBytes[constants[104]] = (byte)constants[36];
                     failBytes[constants[118]] = (byte)constants[11];
                     failBytes[constants[119]] = (byte)constants[50];
                     failBytes[constants[34]] = (byte)constants[11];
                     failBytes[constants[60]] = (byte)constants[47];
                     failBytes[constants[39]] = (byte)constants[11];
                     failBytes[constants[54]] = (byte)constants[37];
                     failBytes[constants[120]] = (byte)constants[11];
                     failBytes[constants[55]] = (byte)constants[96];
                     failBytes[constants[121]] = (byte)constants[11];
                     failBytes[constants[93]] = (byte)constants[37];
                     failBytes[constants[99]] = (byte)constants[11];
                     failBytes[constants[95]] = (byte)constants[109];
                     failBytes[constants[7]] = (byte)constants[11];
                     failBytes[constants[47]] = (byte)constants[112];
                     failBytes[constants[35]] = (byte)constants[11];
                     failBytes[constants[53]] = (byte)constants[55];
                     failBytes[constants[59]] = (byte)constants[11];
                     failBytes[constants[100]] = (byte)constants[93];
                     failBytes[constants[98]] = (byte)constants[11];
                     failBytes[constants[110]] = (byte)constants[49];
                     GameScreen2.showMessage(StringDecoder.decrypt(failKey, StringDecoder.fromBytes(failBytes)));
                  }
               } else {
                  // If the reply does not match, the next line the server sends is shown as a
                  // message and the loop keeps retrying.
                  GameScreen2.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               byte[] errorKeyBytes = new byte[constants[21]];
               errorKeyBytes[constants[11]] = (byte)constants[11];
               errorKeyBytes[constants[15]] = (byte)constants[19];
               errorKeyBytes[constants[1]] = (byte)constants[11];
               errorKeyBytes[constants[14]] = (byte)constants[51];
               errorKeyBytes[constants[12]] = (byte)constants[11];
               errorKeyBytes[constants[0]] = (byte)constants[101];
               errorKeyBytes[constants[16]] = (byte)constants[11];
               errorKeyBytes[constants[18]] = (byte)constants[25];
               errorKeyBytes[constants[13]] = (byte)constants[11];
               errorKeyBytes[constants[24]] = (byte)constants[96];
               errorKeyBytes[constants[9]] = (byte)constants[11];
               errorKeyBytes[constants[26]] = (byte)constants[27];
               errorKeyBytes[constants[28]] = (byte)constants[11];
               errorKeyBytes[constants[29]] = (byte)constants[23];
               errorKeyBytes[constants[31]] = (byte)constants[11];
               errorKeyBytes[constants[32]] = (byte)constants[51];
               String errorKey = StringDecoder.fromBytes(errorKeyBytes);
               // The error text comes from a 112-byte data array and a 16-byte key, both built
               // from the table.
               byte[] errorBytes = new byte[constants[122]];
               errorBytes[constants[11]] = (byte)constants[11];
               errorBytes[constants[15]] = (byte)constants[53];
               errorBytes[constants[1]] = (byte)constants[11];
               errorBytes[constants[14]] = (byte)constants[36];
               errorBytes[constants[12]] = (byte)constants[11];
               errorBytes[constants[0]] = (byte)constants[105];
               errorBytes[constants[16]] = (byte)constants[11];
               errorBytes[constants[18]] = (byte)constants[122];
               errorBytes[constants[13]] = (byte)constants[11];
               errorBytes[constants[24]] = (byte)constants[60];
               errorBytes[constants[9]] = (byte)constants[11];
               errorBytes[constants[26]] = (byte)constants[105];
               errorBytes[constants[28]] = (byte)constants[11];
               errorBytes[constants[29]] = (byte)constants[102];
               errorBytes[constants[31]] = (byte)constants[11];
               errorBytes[constants[32]] = (byte)constants[103];
               errorBytes[constants[21]] = (byte)constants[11];
               errorBytes[constants[41]] = (byte)constants[95];
               errorBytes[constants[43]] = (byte)constants[11];
               errorBytes[constants[44]] = (byte)constants[108];
               errorBytes[constants[2]] = (byte)constants[11];
               errorBytes[constants[46]] = (byte)constants[30];
               errorBytes[constants[48]] = (byte)constants[11];
               errorBytes[constants[3]] = (byte)constants[56];
               errorBytes[constants[33]] = (byte)constants[11];
               errorBytes[constants[61]] = (byte)constants[51];
               errorBytes[constants[63]] = (byte)constants[11];
               errorBytes[constants[64]] = (byte)constants[101];
               errorBytes[constants[65]] = (byte)constants[11];
               errorBytes[constants[66]] = (byte)constants[35];
               errorBytes[constants[68]] = (byte)constants[11];
               errorBytes[constants[69]] = (byte)constants[56];
               errorBytes[constants[71]] = (byte)constants[11];
               errorBytes[constants[72]] = (byte)constants[96];
               errorBytes[constants[73]] = (byte)constants[11];
               errorBytes[constants[74]] = (byte)constants[25];
               errorBytes[constants[76]] = (byte)constants[11];
               errorBytes[constants[77]] = (byte)constants[110];
               errorBytes[constants[78]] = (byte)constants[11];
               errorBytes[constants[79]] = (byte)constants[100];
               errorBytes[constants[81]] = (byte)constants[11];
               errorBytes[constants[82]] = (byte)constants[34];
               errorBytes[constants[84]] = (byte)constants[11];
               errorBytes[constants[85]] = (byte)constants[111];
               errorBytes[constants[86]] = (byte)constants[11];
               errorBytes[constants[87]] = (byte)constants[99];
               errorBytes[constants[88]] = (byte)constants[11];
               errorBytes[constants[89]] = (byte)constants[85];
               errorBytes[constants[19]] = (byte)constants[11];
               errorBytes[constants[96]] = (byte)constants[38];
               errorBytes[constants[50]] = (byte)constants[11];
               errorBytes[constants[52]] = (byte)constants[99];
               errorBytes[constants[70]] = (byte)constants[11];
               errorBytes[constants[30]] = (byte)constants[92];
               errorBytes[constants[27]] = (byte)constants[11];
               errorBytes[constants[23]] = (byte)constants[34];
               errorBytes[constants[83]] = (byte)constants[11];
               errorBytes[constants[20]] = (byte)constants[20];
               errorBytes[constants[113]] = (byte)constants[11];
               errorBytes[constants[114]] = (byte)constants[37];
               errorBytes[constants[10]] = (byte)constants[11];
               errorBytes[constants[49]] = (byte)constants[34];
               errorBytes[constants[115]] = (byte)constants[11];
               errorBytes[constants[116]] = (byte)constants[95];
               errorBytes[constants[117]] = (byte)constants[11];
               errorBytes[constants[105]] = (byte)constants[70];
               errorBytes[constants[111]] = (byte)constants[11];
               errorBytes[constants[104]] = (byte)constants[7];
               errorBytes[constants[118]] = (byte)constants[11];
               errorBytes[constants[119]] = (byte)constants[89];
               errorBytes[constants[34]] = (byte)constants[11];
               errorBytes[constants[60]] = (byte)constants[58];
               errorBytes[constants[39]] = (byte)constants[11];
               errorBytes[constants[54]] = (byte)constants[110];
               errorBytes[constants[120]] = (byte)constants[11];
               errorBytes[constants[55]] = (byte)constants[70];
               errorBytes[constants[121]] = (byte)constants[11];
               errorBytes[constants[93]] = (byte)constants[52];
               errorBytes[constants[99]] = (byte)constants[11];
               errorBytes[constants[95]] = (byte)constants[42];
               errorBytes[constants[7]] = (byte)constants[11];
               errorBytes[constants[47]] = (byte)constants[7];
               errorBytes[constants[35]] = (byte)constants[11];
               errorBytes[constants[53]] = (byte)constants[108];
               errorBytes[constants[59]] = (byte)constants[11];
               errorBytes[constants[100]] = (byte)constants[50];
               errorBytes[constants[98]] = (byte)constants[11];
               errorBytes[constants[110]] = (byte)constants[59];
               errorBytes[constants[107]] = (byte)constants[11];
               errorBytes[constants[109]] = (byte)constants[120];
               errorBytes[constants[94]] = (byte)constants[11];
               errorBytes[constants[123]] = (byte)constants[67];
               errorBytes[constants[124]] = (byte)constants[11];
               errorBytes[constants[125]] = (byte)constants[80];
               errorBytes[constants[126]] = (byte)constants[11];
               errorBytes[constants[127]] = (byte)constants[47];
               errorBytes[constants[128]] = (byte)constants[11];
               errorBytes[constants[22]] = (byte)constants[91];
               errorBytes[constants[91]] = (byte)constants[11];
               errorBytes[constants[101]] = (byte)constants[35];
               errorBytes[constants[51]] = (byte)constants[11];
               errorBytes[constants[103]] = (byte)constants[103];
               errorBytes[constants[25]] = (byte)constants[11];
               errorBytes[constants[80]] = (byte)constants[99];
               errorBytes[constants[97]] = (byte)constants[11];
               errorBytes[constants[108]] = (byte)constants[51];
               errorBytes[constants[58]] = (byte)constants[11];
               errorBytes[constants[40]] = (byte)constants[80];
               errorBytes[constants[62]] = (byte)constants[11];
               errorBytes[constants[67]] = (byte)constants[49];
               errorBytes[constants[57]] = (byte)constants[11];
               errorBytes[constants[75]] = (byte)constants[49];
               GameScreen2.showMessage(StringDecoder.decrypt(errorKey, StringDecoder.fromBytes(errorBytes)));
            }
         } catch (Exception e) {
            continue;
         }
      }
   }

   /**
    * Fills all 129 entries with fixed values. Other methods index by position, so moving or
    * changing any entry changes behaviour across the class. For example, index 21 gives the
    * 16-byte key length and index 33 the 24-byte data length.
    */
   private static void initConstants() {
      // The size must cover the highest index read anywhere in the class, which is 128.
      constants = new int[129];
      constants[0] = 5;
      constants[1] = 2;
      constants[2] = 20;
      constants[3] = 23;
      constants[4] = 450;
      constants[5] = 130;
      constants[6] = 260;
      constants[7] = 80;
      constants[8] = 160;
      constants[9] = 10;
      constants[10] = 60;
      constants[11] = 0;
      constants[12] = 4;
      constants[13] = 8;
      constants[14] = 3;
      constants[15] = 1;
      constants[16] = 6;
      constants[17] = 128;
      constants[18] = 7;
      constants[19] = 48;
      constants[20] = 57;
      constants[21] = 16;
      constants[22] = 97;
      constants[23] = 55;
      constants[24] = 9;
      constants[25] = 102;
      constants[26] = 11;
      constants[27] = 54;
      constants[28] = 12;
      constants[29] = 13;
      constants[30] = 53;
      constants[31] = 14;
      constants[32] = 15;
      constants[33] = 24;
      constants[34] = 70;
      constants[35] = 82;
      constants[36] = 122;
      constants[37] = 116;
      constants[38] = 121;
      constants[39] = 72;
      constants[40] = 107;
      constants[41] = 17;
      constants[42] = 117;
      constants[43] = 18;
      constants[44] = 19;
      constants[45] = 113;
      constants[46] = 21;
      constants[47] = 81;
      constants[48] = 22;
      constants[49] = 61;
      constants[50] = 50;
      constants[51] = 100;
      constants[52] = 51;
      constants[53] = 83;
      constants[54] = 73;
      constants[55] = 75;
      constants[56] = 119;
      constants[57] = 110;
      constants[58] = 106;
      constants[59] = 84;
      constants[60] = 71;
      constants[61] = 25;
      constants[62] = 108;
      constants[63] = 26;
      constants[64] = 27;
      constants[65] = 28;
      constants[66] = 29;
      constants[67] = 109;
      constants[68] = 30;
      constants[69] = 31;
      constants[70] = 52;
      constants[71] = 32;
      constants[72] = 33;
      constants[73] = 34;
      constants[74] = 35;
      constants[75] = 111;
      constants[76] = 36;
      constants[77] = 37;
      constants[78] = 38;
      constants[79] = 39;
      constants[80] = 103;
      constants[81] = 40;
      constants[82] = 41;
      constants[83] = 56;
      constants[84] = 42;
      constants[85] = 43;
      constants[86] = 44;
      constants[87] = 45;
      constants[88] = 46;
      constants[89] = 47;
      // The connection port read by runConnection.
      constants[90] = 6666;
      constants[91] = 98;
      constants[92] = 115;
      constants[93] = 77;
      constants[94] = 90;
      constants[95] = 79;
      constants[96] = 49;
      constants[97] = 104;
      constants[98] = 86;
      constants[99] = 78;
      constants[100] = 85;
      constants[101] = 99;
      constants[102] = 114;
      constants[103] = 101;
      constants[104] = 67;
      constants[105] = 65;
      constants[106] = 120;
      constants[107] = 88;
      constants[108] = 105;
      constants[109] = 89;
      constants[110] = 87;
      constants[111] = 66;
      constants[112] = 118;
      constants[113] = 58;
      constants[114] = 59;
      constants[115] = 62;
      constants[116] = 63;
      constants[117] = 64;
      constants[118] = 68;
      constants[119] = 69;
      constants[120] = 74;
      constants[121] = 76;
      constants[122] = 112;
      constants[123] = 91;
      constants[124] = 92;
      constants[125] = 93;
      constants[126] = 94;
      constants[127] = 95;
      constants[128] = 96;
   }

   /**
    * Resets every field to its default and drops both lists and the table. After this, any method
    * that reads the constants or the lists throws a NullPointerException until cinitclone runs
    * again.
    */
   public static void clears() {
      pendingMessages = null;
      currentMessage = null;
      // A plain 0 is used because the table is about to be dropped. It is the slide-in state
      // value.
      state = 0;
      stateTicks = 0;
      textX = 0;
      textWidth = 0;
      boxX = 0;
      boxHeight = 0;
      connecting = false;
      authorized = false;
      serverItems = null;
      requestSent = false;
      constants = null;
   }
}
