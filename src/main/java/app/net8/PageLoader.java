/*
 * Runs a one-line scrolling ticker and a background load from a server, both kept in static state.
 * queuePage feeds a bounded queue of Client entries. When a new text shares a leading prefix with
 * the shown or last queued entry, it is merged into that entry instead of being queued. tick moves
 * the shown entry through slide-in, pause, scroll-out and pause phases and then takes the next
 * one, while draw paints the band at the current scroll position. connectLoop keeps opening a
 * socket, checks the server's first reply against a decrypted string, and then reads messages, a
 * line list and an entry table into other classes' fields. cinitclone must have run before any
 * other call, as the static initializer ensures, and clears drops every field including the
 * constants table.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All members are static, so there is one ticker and one load loop per loaded class. Every method
 * except the comparison helpers and clears reads the constants table, which is null before
 * cinitclone and after clears.
 */
public final class PageLoader {
   /**
    * Queue of Client entries waiting to be shown, oldest first. queuePage appends at the end, may
    * rewrite the last entry's label, and drops the front entry when the queue is over its cap.
    * tick removes from the front.
    */
   private static ServerLink5 history;
   /**
    * Entry being shown, or null between entries and once the queue empties. tick reads
    * current.level during the first pause, and draw paints nothing while it is null.
    */
   private static Client current;
   /**
    * Phase of the ticker. Zero is the slide-in phase, which tick tests with isFalse. The other
    * phases are the table values constants[1], constants[10], constants[6] and constants[0]; the
    * last of these is the phase that takes the next entry, and cinitclone starts the ticker in it.
    */
   private static int state;
   /**
    * Counter for the two pause phases. Each phase change resets it from the table, and queuePage
    * resets it when it merges text into the shown entry.
    */
   private static int stateTicks;
   /**
    * Horizontal position where draw starts the shown text. tick sets it to the screen width when
    * an entry is taken, then moves it toward targetPos and finally past it to the left.
    */
   private static int scrollPos;
   /**
    * Extent of current.label as returned by kind.measure when the entry was taken. tick adds it to
    * scrollPos to find where the text ends, so it must be in the same units as the screen width.
    */
   private static int pageHeight;
   /**
    * Left stop of the slide-in, and also the point the end of the text must pass before the
    * scroll-out phase finishes. queuePage overwrites it when the screen width equals
    * constants[45].
    */
   private static int targetPos;
   /**
    * Height of the band that draw paints. On touch devices tick resets it at the start of every
    * call and sets it to another table value when the queue runs dry.
    */
   public static int cursorY;
   /**
    * Loop condition of connectLoop: the loop keeps making passes while this is true. A fully
    * successful load assigns it from the table as its final step.
    */
   public static boolean finished;
   /**
    * Whether the server's last reply matched the expected string. While it is false, each pass of
    * connectLoop writes LobbyScreen.handshake first. Every failure path in connectLoop sets it
    * false again.
    */
   public static boolean authorized;
   /**
    * Receives the trimmed items of the server's line list after a successful load. Items are
    * appended on each success; cinitclone replaces the list with an empty one and clears drops it.
    */
   public static ServerLink5 lines;
   /**
    * Updated right after the handshake is written. While it is false, each pass of connectLoop
    * shows the waiting screen before it sleeps.
    */
   public static boolean sendPending;
   /**
    * Table of small integers filled by initConstants. The other methods use its entries as
    * indices, array sizes, thresholds, step sizes and byte values, so it must exist before any of
    * them runs.
    */
   private static int[] constants;

   static {
      // Runs once, when the class is first used, so cinitclone has already filled the fields
      // before any other method here can execute.
      Static.regClass(6);
      cinitclone();
   }

   /**
    * Builds the constants table first, because every assignment after it reads the table. The
    * queue and lines get new empty lists, the ticker starts in the take-next phase constants[0],
    * and targetPos and cursorY come from the table. current, scrollPos and the flags keep their
    * values. Calling it after clears makes the class usable again.
    */
   public static void cinitclone() {
      initConstants();
      history = new ServerLink5();
      state = constants[0];
      targetPos = constants[1];
      cursorY = constants[2];
      lines = new ServerLink5();
   }

   /**
    * Paints the band for the shown entry and nothing while current is null. On non-touch devices
    * Painter.paintPanel draws a panel offset and enlarged by table values around the band; on
    * touch devices a plain rectangle in colour constants[4] fills it. The text is then drawn under
    * a clip cut to the band, so parts scrolled past either edge are hidden.
    */
   public static void draw(ScaledGraphics graphics) {
      int top;
      // The band's top is one table value while the game menu is visible and another otherwise.
      // Everything below is positioned from that top.
      if (isTrue(GameCanvas.menuVisible ? 1 : 0)) {
         top = constants[3];
         " ".length();
         if (" ".length() <= 0) {
            return;
         }
      } else {
         top = constants[4];
      }

      int y = top;
      int width = GameCanvas.screenWidth;
      if (isNotNull(current)) {
         // Opens the clip to the whole screen so the background, which is offset from the band, is
         // drawn in full before the clip is narrowed for the text.
         graphics.setClip(constants[4], constants[4], GameCanvas.screenWidth, GameCanvas.screenHeight);
         if (isFalse(GameCanvas.touchEnabled ? 1 : 0)) {
            Painter.paintPanel(constants[5], y - constants[6], width + constants[7], cursorY + constants[8], graphics);
            "".length();
            if (((8 ^ 0x11) << " ".length() & ~((219 ^ 194) << " ".length())) != 0) {
               return;
            }
         } else {
            graphics.setColor(constants[4]);
            graphics.fillRect(constants[4], y, width, cursorY);
         }

         // The clip is cursorY + constants[0] high, starting at the band top, so text drawn at
         // scrollPos outside the band's width is cut off.
         graphics.setClip(constants[4], y, width, cursorY + constants[0]);
         // current.kind is the font that measured the label when tick took the entry, so the drawn
         // text matches the extent tick uses to decide when it has scrolled out.
         current.kind.drawString(graphics, current.label, scrollPos, y + constants[0], constants[4]);
      }
   }

   // Steps the ticker: slide in, pause, scroll through, pause, then take the next queued entry.
   public static void tick() {
      // On touch devices the band height is reset on every tick, so a change made elsewhere lasts
      // at most until the next call.
      if (isTrue(GameCanvas.touchEnabled ? 1 : 0)) {
         cursorY = constants[9];
      }

      // Slide-in: each tick moves scrollPos by the gap to targetPos divided by constants[10], and
      // integer division truncates toward zero. The phase ends once the remaining gap falls below
      // that same divisor, which is exactly when the step would round to zero, so it cannot stall.
      // With a divisor of 4 and a gap of 10, the steps are 2, 2, 1, 1, 1, leaving a gap of 3, and
      // the phase ends.
      if (isFalse(state)) {
         if (isLess((scrollPos += (targetPos - scrollPos) / constants[10]) - targetPos, constants[10])) {
            // Snaps to a fixed offset from targetPos instead of keeping the leftover gap, so every
            // entry comes to rest at the same place.
            scrollPos = targetPos + constants[1];
            state = constants[1];
            stateTicks = constants[4];
         }
      } else {
         if (isEqual(state, constants[1])) {
            // First pause: the entry stays still until the counter passes its own level, so
            // Client.level sets how long each entry rests before scrolling. current is never null
            // here, because this phase is only entered after an entry has been taken.
            if (isGreater(stateTicks += constants[11], current.level)) {
               state = constants[10];
               stateTicks = constants[4];
            }

            return;
         }

         // Scroll-out: the end of the text, scrollPos + pageHeight, is compared with a mark
         // constants[12] short of the right edge, targetPos + screen width. One step size applies
         // while the end is left of that mark and another once it is not.
         if (isEqual(state, constants[10])) {
            if (isLess(scrollPos + pageHeight, targetPos + GameCanvas.screenWidth - constants[12])) {
               scrollPos -= constants[13];
               "".length();
               if (" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length()) {
                  return;
               }
            } else {
               scrollPos -= constants[1];
            }

            // The phase ends when the end of the text has moved left of targetPos, that is, once
            // the whole text has passed the stop point.
            if (isLess(scrollPos + pageHeight, targetPos)) {
               state = constants[6];
               stateTicks = constants[4];
            }

            return;
         }

         // Second pause, of a fixed length compared against constants[7] and counted up by
         // constants[11], before the next entry is taken.
         if (isEqual(state, constants[6])) {
            if (isGreater(stateTicks += constants[11], constants[7])) {
               state = constants[0];
               stateTicks = constants[4];
            }

            return;
         }

         // A state value outside the five phases leaves the ticker frozen, because no branch
         // changes it.
         if (!isEqual(state, constants[0])) {
            return;
         }

         // Takes the oldest queued entry. If its text equals the one just shown, it is dropped and
         // the phase stays at take-next, so the next tick looks at the following entry.
         if (isPositive(history.size())) {
            // The queue holds plain objects, so this cast relies on every queued item being a
            // Client; queuePage only ever adds Client instances.
            Client next = (Client)history.firstElement();
            history.removeElementAt(constants[4]);
            if (isNotNull(current) && isTrue(next.label.equals(current.label) ? 1 : 0)) {
               return;
            }

            current = next;
            // Measured once here. Both draw and the scroll-out phase rely on this value for as
            // long as the entry is shown.
            pageHeight = next.kind.measure(current.label);
            stateTicks = constants[4];
            state = constants[4];
            // Starting at the screen width puts the text just past the right edge, so the slide-in
            // brings it into view.
            scrollPos = GameCanvas.screenWidth;
            return;
         }

         // Queue empty: nothing is shown and draw stops painting. The phase stays at take-next, so
         // the first entry queued later is picked up on the next tick.
         current = null;
         if (isTrue(GameCanvas.touchEnabled ? 1 : 0)) {
            cursorY = constants[4];
            return;
         }
      }
   }

   /**
    * Adds a text to the ticker unless it repeats what is shown or what is last in line. action
    * ends at constants[11] when the text is dropped or merged into an existing entry, and at
    * constants[4] when a new entry should be appended. Only the final isFalse test decides whether
    * anything is appended. label must not be null, because equals, length and substring are called
    * on it. font and level are only stored in a new Client.
    */
   public static void queuePage(String label, int level, BitmapFont font) {
      String text = label;
      int action;
      // The null check on current.label lets an entry with no text pass this test without a
      // NullPointerException from the substring calls further down.
      if (isNotNull(current) && isNotNull(current.label) && isTrue(label.equals(current.label) ? 1 : 0)) {
         action = constants[11];
         "".length();
         if (" ".length() == 0) {
            return;
         }
      } else if (isPositive(history.size()) && isTrue(label.equals(((Client)history.lastElement()).label) ? 1 : 0)) {
         action = constants[11];
         "".length();
         if (null != null) {
            return;
         }
      } else if (isAtLeast(label.length(), constants[8])) {
         // Merging into the shown entry is allowed only while state is below constants[10], the
         // scroll-out value. Text that has begun scrolling away is left alone, and the else branch
         // tries the last queued entry instead.
         if (isNotNull(current)
            && isNotNull(current.label)
            && isLess(state, constants[10])
            && isAtLeast(current.label.length(), constants[8])
            && isTrue(
               label.substring(constants[4], constants[8]).equals(current.label.substring(constants[4], constants[8]))
                  ? 1
                  : 0
            )) {
            // commonLen starts at constants[14], and the loop below advances it over characters
            // that are equal in both texts, bounded by both lengths.
            int commonLen = constants[14];
            "".length();
            if (" ".length() <= ((9 ^ 60 ^ " ".length() << (" ".length() << " ".length())) << " ".length()
               & ((55 ^ 118 ^ (137 ^ 142) << (" ".length() << (" ".length() << " ".length()))) << " ".length()
                  ^ -" ".length()))) {
               return;
            }

            // skip the characters both texts share and keep only the new tail
            while (isLess(commonLen, text.length())
               && isLess(commonLen, current.label.length())
               && !notEqual(text.charAt(commonLen), current.label.charAt(commonLen))) {
               commonLen++;
            }

            // rest is the new text from the first differing character on. For the shown text
            // "Score: 10" and new text "Score: 12", with a start index no larger than 8, the loop
            // stops at index 8, so rest is "2". If the new text merely extends the old one, rest
            // is everything past the old text's length.
            String rest = text.substring(commonLen, text.length());
            Client cur = current;
            // The merged label is the old label, then the string returned by
            // StringDecoder.decryptBlowfish, then rest. That decrypted string separates the old
            // part from the new one.
            StringBuilder builder = new StringBuilder(String.valueOf(cur.label));
            byte[] keyBytes = new byte[constants[3]];
            keyBytes[constants[4]] = (byte)constants[4];
            keyBytes[constants[11]] = (byte)constants[15];
            keyBytes[constants[1]] = (byte)constants[4];
            keyBytes[constants[10]] = (byte)constants[16];
            keyBytes[constants[6]] = (byte)constants[4];
            keyBytes[constants[0]] = (byte)constants[15];
            keyBytes[constants[13]] = (byte)constants[4];
            keyBytes[constants[14]] = (byte)constants[17];
            keyBytes[constants[8]] = (byte)constants[4];
            keyBytes[constants[18]] = (byte)constants[19];
            keyBytes[constants[7]] = (byte)constants[4];
            keyBytes[constants[20]] = (byte)constants[21];
            keyBytes[constants[22]] = (byte)constants[4];
            keyBytes[constants[23]] = (byte)constants[24];
            keyBytes[constants[25]] = (byte)constants[4];
            keyBytes[constants[2]] = (byte)constants[26];
            // Each byte array is turned into a string by StringDecoder.pairsToString. keyA and
            // keyB are the two arguments of decryptBlowfish.
            String keyA = StringDecoder.pairsToString(keyBytes);
            keyBytes = new byte[constants[27]];
            keyBytes[constants[4]] = (byte)constants[4];
            keyBytes[constants[11]] = (byte)constants[28];
            keyBytes[constants[1]] = (byte)constants[4];
            keyBytes[constants[10]] = (byte)constants[29];
            keyBytes[constants[6]] = (byte)constants[4];
            keyBytes[constants[0]] = (byte)constants[30];
            keyBytes[constants[13]] = (byte)constants[4];
            keyBytes[constants[14]] = (byte)constants[16];
            keyBytes[constants[8]] = (byte)constants[4];
            keyBytes[constants[18]] = (byte)constants[31];
            keyBytes[constants[7]] = (byte)constants[4];
            keyBytes[constants[20]] = (byte)constants[32];
            keyBytes[constants[22]] = (byte)constants[4];
            keyBytes[constants[23]] = (byte)constants[33];
            keyBytes[constants[25]] = (byte)constants[4];
            keyBytes[constants[2]] = (byte)constants[34];
            keyBytes[constants[3]] = (byte)constants[4];
            keyBytes[constants[35]] = (byte)constants[36];
            keyBytes[constants[37]] = (byte)constants[4];
            keyBytes[constants[38]] = (byte)constants[39];
            keyBytes[constants[9]] = (byte)constants[4];
            keyBytes[constants[40]] = (byte)constants[41];
            keyBytes[constants[42]] = (byte)constants[4];
            keyBytes[constants[43]] = (byte)constants[44];
            String keyB = StringDecoder.pairsToString(keyBytes);
            String deciphered = StringDecoder.decryptBlowfish(keyA, keyB);
            cur.label = String.valueOf(builder.append(deciphered).append(rest));
            // Puts the shown entry back into the first pause with the counter reset, so the
            // lengthened text rests again for its full level before scrolling. The slide-in is not
            // repeated.
            state = constants[1];
            stateTicks = constants[4];
            action = constants[11];
            "".length();
            if (" ".length() < 0) {
               return;
            }
         } else {
            String lastHost;
            // Same merge against the last queued entry, used when the shown entry cannot take the
            // text. The lastHost assignment inside the condition only runs when the queue is
            // non-empty, because && stops at the first false test.
            if (isPositive(history.size())
               && isAtLeast((lastHost = ((Client)history.lastElement()).label).length(), constants[8])
               && isTrue(
                  label.substring(constants[4], constants[8])
                     .equals(lastHost.substring(constants[4], constants[8]))
                     ? 1
                     : 0
               )) {
               int commonLen = constants[14];
               "".length();
               if ((((186 ^ 141) << " ".length() ^ (14 ^ 119))
                     & ((246 ^ 159) << " ".length() ^ 54 + 6 - -40 + 97 ^ -" ".length())
                     & ((41 ^ 62 ^ (145 ^ 152) << (" ".length() << " ".length()))
                        & ((76 ^ 85) << (" ".length() << " ".length()) ^ (211 ^ 132) ^ -" ".length())
                        ^ -" ".length()))
                  > 0) {
                  return;
               }

               while (isLess(commonLen, text.length())
                  && isLess(commonLen, lastHost.length())
                  && !notEqual(text.charAt(commonLen), lastHost.charAt(commonLen))) {
                  commonLen++;
               }

               // rest is found as in the branch above, comparing with the last queued label
               // instead of the shown one.
               String rest = text.substring(commonLen, text.length());
               // Builds the merged label from the same table bytes as the branch above, so the
               // same separator comes between old and new text. The result is written to the last
               // queued entry, which keeps its own font and level.
               StringBuffer buffer = new StringBuffer(String.valueOf(lastHost));
               byte[] keyBytes = new byte[constants[3]];
               keyBytes[constants[4]] = (byte)constants[4];
               keyBytes[constants[11]] = (byte)constants[15];
               keyBytes[constants[1]] = (byte)constants[4];
               keyBytes[constants[10]] = (byte)constants[16];
               keyBytes[constants[6]] = (byte)constants[4];
               keyBytes[constants[0]] = (byte)constants[15];
               keyBytes[constants[13]] = (byte)constants[4];
               keyBytes[constants[14]] = (byte)constants[17];
               keyBytes[constants[8]] = (byte)constants[4];
               keyBytes[constants[18]] = (byte)constants[19];
               keyBytes[constants[7]] = (byte)constants[4];
               keyBytes[constants[20]] = (byte)constants[21];
               keyBytes[constants[22]] = (byte)constants[4];
               keyBytes[constants[23]] = (byte)constants[24];
               keyBytes[constants[25]] = (byte)constants[4];
               keyBytes[constants[2]] = (byte)constants[26];
               String keyC = StringDecoder.pairsToString(keyBytes);
               keyBytes = new byte[constants[27]];
               keyBytes[constants[4]] = (byte)constants[4];
               keyBytes[constants[11]] = (byte)constants[28];
               keyBytes[constants[1]] = (byte)constants[4];
               keyBytes[constants[10]] = (byte)constants[29];
               keyBytes[constants[6]] = (byte)constants[4];
               keyBytes[constants[0]] = (byte)constants[30];
               keyBytes[constants[13]] = (byte)constants[4];
               keyBytes[constants[14]] = (byte)constants[16];
               keyBytes[constants[8]] = (byte)constants[4];
               keyBytes[constants[18]] = (byte)constants[31];
               keyBytes[constants[7]] = (byte)constants[4];
               keyBytes[constants[20]] = (byte)constants[32];
               keyBytes[constants[22]] = (byte)constants[4];
               keyBytes[constants[23]] = (byte)constants[33];
               keyBytes[constants[25]] = (byte)constants[4];
               keyBytes[constants[2]] = (byte)constants[34];
               keyBytes[constants[3]] = (byte)constants[4];
               keyBytes[constants[35]] = (byte)constants[36];
               keyBytes[constants[37]] = (byte)constants[4];
               keyBytes[constants[38]] = (byte)constants[39];
               keyBytes[constants[9]] = (byte)constants[4];
               keyBytes[constants[40]] = (byte)constants[41];
               keyBytes[constants[42]] = (byte)constants[4];
               keyBytes[constants[43]] = (byte)constants[44];
               String keyD = StringDecoder.pairsToString(keyBytes);
               String deciphered = StringDecoder.decryptBlowfish(keyC, keyD);
               ((Client)history.lastElement()).label = buffer.append(deciphered).append(rest).toString();
               "".length();
               action = constants[11];
               "".length();
               if (" ".length() << " ".length() != " ".length() << " ".length()) {
                  return;
               }
            } else {
               // A long text with no matching prefix in either place is queued as a new entry.
               action = constants[4];
            }
         }
      } else {
         // Texts shorter than constants[8] characters are never merged. They are only checked for
         // equality with the shown and last queued text.
         action = constants[4];
      }

      if (isFalse(action)) {
         // On a screen exactly constants[45] wide, targetPos is replaced by constants[11] for this
         // and every later entry. On other widths it keeps its value.
         if (isEqual(GameCanvas.screenWidth, constants[45])) {
            targetPos = constants[11];
         }

         // Keeps the queue bounded: when more than constants[7] entries wait, the oldest is
         // dropped before adding, so the queue never holds more than constants[7] + 1. With a cap
         // of 5, the sixth add leaves 6 entries, and the seventh drops one first, again leaving 6.
         if (isGreater(history.size(), constants[7])) {
            history.removeElementAt(constants[4]);
         }

         history.addElement(new Client(label, font, level));
      }
   }

   // Retries the server exchange until a full load succeeds and clears the flag.
   public static void connectLoop() {
      // Exceptions inside a pass are handled by the catches below, and the loop goes on. The outer
      // catch passes any Throwable, including errors and checked exceptions, through rethrow
      // without wrapping it.
      try {
         "".length();
         if (" ".length() << " ".length() > "   ".length()) {
            return;
         }

         // finished is read only here, before each pass, so other code that sets it ends the loop
         // after the current pass rather than during it.
         while (!isFalse(finished ? 1 : 0)) {
            try {
               // Shown on every pass until sendPending is changed after the handshake.
               if (isFalse(sendPending ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               // Waits 3120 ms before each attempt, including the first, so failed passes are
               // retried at that interval. An interrupt during the wait throws
               // InterruptedException, which the outer catch of the pass turns into a new pass.
               Thread.sleep(3120L);
               byte[] data = new byte[constants[3]];
               data[constants[4]] = (byte)constants[4];
               data[constants[11]] = (byte)constants[17];
               data[constants[1]] = (byte)constants[4];
               data[constants[10]] = (byte)constants[46];
               data[constants[6]] = (byte)constants[4];
               data[constants[0]] = (byte)constants[17];
               data[constants[13]] = (byte)constants[4];
               data[constants[14]] = (byte)constants[19];
               data[constants[8]] = (byte)constants[4];
               data[constants[18]] = (byte)constants[47];
               data[constants[7]] = (byte)constants[4];
               data[constants[20]] = (byte)constants[48];
               data[constants[22]] = (byte)constants[4];
               data[constants[23]] = (byte)constants[21];
               data[constants[25]] = (byte)constants[4];
               data[constants[2]] = (byte)constants[46];
               // ka and the string built next are the two arguments of decryptBlowfish. Its result
               // is the first argument of SocketFactory.open, and the second is the port taken
               // from the table.
               String ka = StringDecoder.pairsToString(data);
               data = new byte[constants[15]];
               data[constants[4]] = (byte)constants[4];
               data[constants[11]] = (byte)constants[49];
               data[constants[1]] = (byte)constants[4];
               data[constants[10]] = (byte)constants[50];
               data[constants[6]] = (byte)constants[4];
               data[constants[0]] = (byte)constants[51];
               data[constants[13]] = (byte)constants[4];
               data[constants[14]] = (byte)constants[52];
               data[constants[8]] = (byte)constants[4];
               data[constants[18]] = (byte)constants[53];
               data[constants[7]] = (byte)constants[4];
               data[constants[20]] = (byte)constants[49];
               data[constants[22]] = (byte)constants[4];
               data[constants[23]] = (byte)constants[54];
               data[constants[25]] = (byte)constants[4];
               data[constants[2]] = (byte)constants[55];
               data[constants[3]] = (byte)constants[4];
               data[constants[35]] = (byte)constants[56];
               data[constants[37]] = (byte)constants[4];
               data[constants[38]] = (byte)constants[57];
               data[constants[9]] = (byte)constants[4];
               data[constants[40]] = (byte)constants[52];
               data[constants[42]] = (byte)constants[4];
               data[constants[43]] = (byte)constants[17];
               data[constants[27]] = (byte)constants[4];
               data[constants[58]] = (byte)constants[59];
               data[constants[60]] = (byte)constants[4];
               data[constants[61]] = (byte)constants[31];
               data[constants[62]] = (byte)constants[4];
               data[constants[63]] = (byte)constants[64];
               data[constants[65]] = (byte)constants[4];
               data[constants[66]] = (byte)constants[67];
               data[constants[68]] = (byte)constants[4];
               data[constants[69]] = (byte)constants[52];
               data[constants[70]] = (byte)constants[4];
               data[constants[71]] = (byte)constants[72];
               data[constants[73]] = (byte)constants[4];
               data[constants[74]] = (byte)constants[34];
               data[constants[75]] = (byte)constants[4];
               data[constants[76]] = (byte)constants[77];
               data[constants[78]] = (byte)constants[4];
               data[constants[79]] = (byte)constants[80];
               data[constants[81]] = (byte)constants[4];
               data[constants[82]] = (byte)constants[52];
               data[constants[83]] = (byte)constants[4];
               data[constants[84]] = (byte)constants[44];
               data[constants[85]] = (byte)constants[4];
               data[constants[86]] = (byte)constants[44];
               String text = StringDecoder.pairsToString(data);
               String deciphered = StringDecoder.decryptBlowfish(ka, text);
               int port = constants[87];

               // The socket is closed when this block ends, whether the pass succeeds or throws,
               // so every pass opens a fresh connection.
               try (Socket connection = SocketFactory.open(deciphered, port)) {
                  OutputStream outputStream = connection.getOutputStream();
                  // The second constructor argument is the autoflush setting. It decides whether
                  // println sends the handshake at once or leaves it in the writer's buffer.
                  PrintWriter printWriter = new PrintWriter(
                     new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[11] != 0
                  );
                  InputStream inputStream = connection.getInputStream();
                  BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // The handshake is written only while authorized is false. After an earlier
                  // successful check, a pass only reads, and the server's reply must still come
                  // first.
                  if (isFalse(authorized ? 1 : 0)) {
                     printWriter.println(LobbyScreen.handshake);
                     sendPending = constants[11] != 0;
                  }

                  // The first line must be the reply to check. If the server closes the stream,
                  // readLine returns null and trim throws NullPointerException, which reaches the
                  // connectError handler like any other I/O failure.
                  String authResponse = bufferedReader.readLine().trim();
                  data = new byte[constants[3]];
                  data[constants[4]] = (byte)constants[4];
                  data[constants[11]] = (byte)constants[21];
                  data[constants[1]] = (byte)constants[4];
                  data[constants[10]] = (byte)constants[88];
                  data[constants[6]] = (byte)constants[4];
                  data[constants[0]] = (byte)constants[80];
                  data[constants[13]] = (byte)constants[4];
                  data[constants[14]] = (byte)constants[21];
                  data[constants[8]] = (byte)constants[4];
                  data[constants[18]] = (byte)constants[88];
                  data[constants[7]] = (byte)constants[4];
                  data[constants[20]] = (byte)constants[46];
                  data[constants[22]] = (byte)constants[4];
                  data[constants[23]] = (byte)constants[17];
                  data[constants[25]] = (byte)constants[4];
                  data[constants[2]] = (byte)constants[48];
                  // authKey and authText are decrypted into matchKey, the exact string the reply
                  // has to equal.
                  String authKey = StringDecoder.pairsToString(data);
                  byte[] authBytes = new byte[constants[27]];
                  authBytes[constants[4]] = (byte)constants[4];
                  authBytes[constants[11]] = (byte)constants[59];
                  authBytes[constants[1]] = (byte)constants[4];
                  authBytes[constants[10]] = (byte)constants[33];
                  authBytes[constants[6]] = (byte)constants[4];
                  authBytes[constants[0]] = (byte)constants[89];
                  authBytes[constants[13]] = (byte)constants[4];
                  authBytes[constants[14]] = (byte)constants[90];
                  authBytes[constants[8]] = (byte)constants[4];
                  authBytes[constants[18]] = (byte)constants[89];
                  authBytes[constants[7]] = (byte)constants[4];
                  authBytes[constants[20]] = (byte)constants[36];
                  authBytes[constants[22]] = (byte)constants[4];
                  authBytes[constants[23]] = (byte)constants[91];
                  authBytes[constants[25]] = (byte)constants[4];
                  authBytes[constants[2]] = (byte)constants[41];
                  authBytes[constants[3]] = (byte)constants[4];
                  authBytes[constants[35]] = (byte)constants[92];
                  authBytes[constants[37]] = (byte)constants[4];
                  authBytes[constants[38]] = (byte)constants[52];
                  authBytes[constants[9]] = (byte)constants[4];
                  authBytes[constants[40]] = (byte)constants[77];
                  authBytes[constants[42]] = (byte)constants[4];
                  authBytes[constants[43]] = (byte)constants[44];
                  String authText = StringDecoder.pairsToString(authBytes);
                  String matchKey = StringDecoder.decryptBlowfish(authKey, authText);
                  // The trimmed reply must equal matchKey exactly. Any other line takes the deny
                  // branch, and the loop tries again.
                  authorized = authResponse.equals(matchKey);
                  if (isTrue(authorized ? 1 : 0)) {
                     // After a match the server sends, in order: a header line, a line with a
                     // decimal count, that many body lines, a message line, the entry list and the
                     // line list. A count that is not a number makes Integer.parseInt throw; this
                     // happens outside the parsing try below, so the connectError handler catches
                     // it and nothing from this pass is kept.
                     String header = bufferedReader.readLine();
                     int count = Integer.parseInt(bufferedReader.readLine());
                     StringBuffer body = new StringBuffer();
                     int b = constants[4];
                     "".length();
                     if (-(4 ^ 0) >= 0) {
                        return;
                     }

                     // Reads count body lines into one buffer and appends a decrypted string after
                     // each, so the last body line is followed by it too. If the stream ends
                     // early, readLine returns null and StringBuffer appends the text "null".
                     while (!isAtLeast(b, count)) {
                        StringBuffer appended = body.append(bufferedReader.readLine());
                        byte[] partBytes = new byte[constants[3]];
                        partBytes[constants[4]] = (byte)constants[4];
                        partBytes[constants[11]] = (byte)constants[15];
                        partBytes[constants[1]] = (byte)constants[4];
                        partBytes[constants[10]] = (byte)constants[93];
                        partBytes[constants[6]] = (byte)constants[4];
                        partBytes[constants[0]] = (byte)constants[88];
                        partBytes[constants[13]] = (byte)constants[4];
                        partBytes[constants[14]] = (byte)constants[16];
                        partBytes[constants[8]] = (byte)constants[4];
                        partBytes[constants[18]] = (byte)constants[67];
                        partBytes[constants[7]] = (byte)constants[4];
                        partBytes[constants[20]] = (byte)constants[17];
                        partBytes[constants[22]] = (byte)constants[4];
                        partBytes[constants[23]] = (byte)constants[93];
                        partBytes[constants[25]] = (byte)constants[4];
                        partBytes[constants[2]] = (byte)constants[26];
                        String partKey = StringDecoder.pairsToString(partBytes);
                        partBytes = new byte[constants[27]];
                        partBytes[constants[4]] = (byte)constants[4];
                        partBytes[constants[11]] = (byte)constants[94];
                        partBytes[constants[1]] = (byte)constants[4];
                        partBytes[constants[10]] = (byte)constants[95];
                        partBytes[constants[6]] = (byte)constants[4];
                        partBytes[constants[0]] = (byte)constants[47];
                        partBytes[constants[13]] = (byte)constants[4];
                        partBytes[constants[14]] = (byte)constants[32];
                        partBytes[constants[8]] = (byte)constants[4];
                        partBytes[constants[18]] = (byte)constants[17];
                        partBytes[constants[7]] = (byte)constants[4];
                        partBytes[constants[20]] = (byte)constants[72];
                        partBytes[constants[22]] = (byte)constants[4];
                        partBytes[constants[23]] = (byte)constants[64];
                        partBytes[constants[25]] = (byte)constants[4];
                        partBytes[constants[2]] = (byte)constants[53];
                        partBytes[constants[3]] = (byte)constants[4];
                        partBytes[constants[35]] = (byte)constants[96];
                        partBytes[constants[37]] = (byte)constants[4];
                        partBytes[constants[38]] = (byte)constants[46];
                        partBytes[constants[9]] = (byte)constants[4];
                        partBytes[constants[40]] = (byte)constants[97];
                        partBytes[constants[42]] = (byte)constants[4];
                        partBytes[constants[43]] = (byte)constants[44];
                        String partText = StringDecoder.pairsToString(partBytes);
                        // keyD is decrypted again on every iteration from the same table bytes, so
                        // every body line gets the same suffix.
                        String keyD = StringDecoder.decryptBlowfish(partKey, partText);
                        appended.append(keyD);
                        "".length();
                        b++;
                     }

                     String message = bufferedReader.readLine();
                     // The server sends the entry list before the line list, but the line list is
                     // split first.
                     String entryList = bufferedReader.readLine();
                     String lineList = bufferedReader.readLine();
                     byte[] splitBytes = new byte[constants[3]];
                     splitBytes[constants[4]] = (byte)constants[4];
                     splitBytes[constants[11]] = (byte)constants[47];
                     splitBytes[constants[1]] = (byte)constants[4];
                     splitBytes[constants[10]] = (byte)constants[15];
                     splitBytes[constants[6]] = (byte)constants[4];
                     splitBytes[constants[0]] = (byte)constants[48];
                     splitBytes[constants[13]] = (byte)constants[4];
                     splitBytes[constants[14]] = (byte)constants[24];
                     splitBytes[constants[8]] = (byte)constants[4];
                     splitBytes[constants[18]] = (byte)constants[15];
                     splitBytes[constants[7]] = (byte)constants[4];
                     splitBytes[constants[20]] = (byte)constants[46];
                     splitBytes[constants[22]] = (byte)constants[4];
                     splitBytes[constants[23]] = (byte)constants[98];
                     splitBytes[constants[25]] = (byte)constants[4];
                     splitBytes[constants[2]] = (byte)constants[67];
                     String splitKey = StringDecoder.pairsToString(splitBytes);
                     splitBytes = new byte[constants[27]];
                     splitBytes[constants[4]] = (byte)constants[4];
                     splitBytes[constants[11]] = (byte)constants[48];
                     splitBytes[constants[1]] = (byte)constants[4];
                     splitBytes[constants[10]] = (byte)constants[59];
                     splitBytes[constants[6]] = (byte)constants[4];
                     splitBytes[constants[0]] = (byte)constants[99];
                     splitBytes[constants[13]] = (byte)constants[4];
                     splitBytes[constants[14]] = (byte)constants[53];
                     splitBytes[constants[8]] = (byte)constants[4];
                     splitBytes[constants[18]] = (byte)constants[56];
                     splitBytes[constants[7]] = (byte)constants[4];
                     splitBytes[constants[20]] = (byte)constants[48];
                     splitBytes[constants[22]] = (byte)constants[4];
                     splitBytes[constants[23]] = (byte)constants[49];
                     splitBytes[constants[25]] = (byte)constants[4];
                     splitBytes[constants[2]] = (byte)constants[55];
                     splitBytes[constants[3]] = (byte)constants[4];
                     splitBytes[constants[35]] = (byte)constants[24];
                     splitBytes[constants[37]] = (byte)constants[4];
                     splitBytes[constants[38]] = (byte)constants[94];
                     splitBytes[constants[9]] = (byte)constants[4];
                     splitBytes[constants[40]] = (byte)constants[77];
                     splitBytes[constants[42]] = (byte)constants[4];
                     splitBytes[constants[43]] = (byte)constants[44];
                     String splitText = StringDecoder.pairsToString(splitBytes);
                     String keyE = StringDecoder.decryptBlowfish(splitKey, splitText);
                     // Network.split cuts the line list at the decrypted string keyE. The pieces
                     // are held in relLines and only added to lines after the entry table has been
                     // parsed.
                     String[] relLines = Network.split(lineList, keyE);

                     // The overlay is cleared as soon as all the lists have arrived and before
                     // parsing starts, so it is gone even if parsing then fails.
                     GameCanvas.overlay = null;

                     // Everything from here to the end of the success path has its own try. A bad
                     // entry therefore shows the failure prompt below instead of reaching the
                     // connection handler.
                     try {
                        splitBytes = new byte[constants[3]];
                        splitBytes[constants[4]] = (byte)constants[4];
                        splitBytes[constants[11]] = (byte)constants[47];
                        splitBytes[constants[1]] = (byte)constants[4];
                        splitBytes[constants[10]] = (byte)constants[15];
                        splitBytes[constants[6]] = (byte)constants[4];
                        splitBytes[constants[0]] = (byte)constants[48];
                        splitBytes[constants[13]] = (byte)constants[4];
                        splitBytes[constants[14]] = (byte)constants[24];
                        splitBytes[constants[8]] = (byte)constants[4];
                        splitBytes[constants[18]] = (byte)constants[15];
                        splitBytes[constants[7]] = (byte)constants[4];
                        splitBytes[constants[20]] = (byte)constants[46];
                        splitBytes[constants[22]] = (byte)constants[4];
                        splitBytes[constants[23]] = (byte)constants[98];
                        splitBytes[constants[25]] = (byte)constants[4];
                        splitBytes[constants[2]] = (byte)constants[67];
                        String entrySplitKey = StringDecoder.pairsToString(splitBytes);
                        splitBytes = new byte[constants[27]];
                        splitBytes[constants[4]] = (byte)constants[4];
                        splitBytes[constants[11]] = (byte)constants[48];
                        splitBytes[constants[1]] = (byte)constants[4];
                        splitBytes[constants[10]] = (byte)constants[59];
                        splitBytes[constants[6]] = (byte)constants[4];
                        splitBytes[constants[0]] = (byte)constants[99];
                        splitBytes[constants[13]] = (byte)constants[4];
                        splitBytes[constants[14]] = (byte)constants[53];
                        splitBytes[constants[8]] = (byte)constants[4];
                        splitBytes[constants[18]] = (byte)constants[56];
                        splitBytes[constants[7]] = (byte)constants[4];
                        splitBytes[constants[20]] = (byte)constants[48];
                        splitBytes[constants[22]] = (byte)constants[4];
                        splitBytes[constants[23]] = (byte)constants[49];
                        splitBytes[constants[25]] = (byte)constants[4];
                        splitBytes[constants[2]] = (byte)constants[55];
                        splitBytes[constants[3]] = (byte)constants[4];
                        splitBytes[constants[35]] = (byte)constants[24];
                        splitBytes[constants[37]] = (byte)constants[4];
                        splitBytes[constants[38]] = (byte)constants[94];
                        splitBytes[constants[9]] = (byte)constants[4];
                        splitBytes[constants[40]] = (byte)constants[77];
                        splitBytes[constants[42]] = (byte)constants[4];
                        splitBytes[constants[43]] = (byte)constants[44];
                        String entrySplitText = StringDecoder.pairsToString(splitBytes);
                        String keyF = StringDecoder.decryptBlowfish(entrySplitKey, entrySplitText);
                        // The entry list is split with a separator decrypted from the same table
                        // bytes as the line-list separator.
                        String[] actLines = Network.split(entryList, keyF);
                        // The five UpdateMidlet arrays are replaced with new ones sized to the
                        // entry count before any entry is parsed. An entry that fails leaves the
                        // rows from it onward at their default values.
                        UpdateMidlet.entryNames = new String[actLines.length];
                        UpdateMidlet.entryPaths = new String[actLines.length];
                        UpdateMidlet.entrySizes = new short[actLines.length];
                        UpdateMidlet.entryFlags = new byte[actLines.length];
                        UpdateMidlet.entryIndices = new int[actLines.length];
                        int idx = constants[4];
                        "".length();
                        if (-(49 + 10 - 39 + 135 ^ 76 + 51 - -17 + 15) > 0) {
                           return;
                        }

                        while (!isAtLeast(idx, actLines.length)) {
                           // Each entry is trimmed and split at a further decrypted string. The
                           // field at constants[4] is the name and the one at constants[11] the
                           // path; constants[1] is parsed as a short and constants[10] as a byte.
                           // A missing field or a number out of range throws, and the catch below
                           // handles it.
                           String lineA = actLines[idx].trim();
                           byte[] fieldBytes = new byte[constants[3]];
                           fieldBytes[constants[4]] = (byte)constants[4];
                           fieldBytes[constants[11]] = (byte)constants[100];
                           fieldBytes[constants[1]] = (byte)constants[4];
                           fieldBytes[constants[10]] = (byte)constants[17];
                           fieldBytes[constants[6]] = (byte)constants[4];
                           fieldBytes[constants[0]] = (byte)constants[16];
                           fieldBytes[constants[13]] = (byte)constants[4];
                           fieldBytes[constants[14]] = (byte)constants[98];
                           fieldBytes[constants[8]] = (byte)constants[4];
                           fieldBytes[constants[18]] = (byte)constants[15];
                           fieldBytes[constants[7]] = (byte)constants[4];
                           fieldBytes[constants[20]] = (byte)constants[17];
                           fieldBytes[constants[22]] = (byte)constants[4];
                           fieldBytes[constants[23]] = (byte)constants[80];
                           fieldBytes[constants[25]] = (byte)constants[4];
                           fieldBytes[constants[2]] = (byte)constants[21];
                           String fieldKey = StringDecoder.pairsToString(fieldBytes);
                           fieldBytes = new byte[constants[27]];
                           fieldBytes[constants[4]] = (byte)constants[4];
                           fieldBytes[constants[11]] = (byte)constants[67];
                           fieldBytes[constants[1]] = (byte)constants[4];
                           fieldBytes[constants[10]] = (byte)constants[101];
                           fieldBytes[constants[6]] = (byte)constants[4];
                           fieldBytes[constants[0]] = (byte)constants[33];
                           fieldBytes[constants[13]] = (byte)constants[4];
                           fieldBytes[constants[14]] = (byte)constants[21];
                           fieldBytes[constants[8]] = (byte)constants[4];
                           fieldBytes[constants[18]] = (byte)constants[15];
                           fieldBytes[constants[7]] = (byte)constants[4];
                           fieldBytes[constants[20]] = (byte)constants[48];
                           fieldBytes[constants[22]] = (byte)constants[4];
                           fieldBytes[constants[23]] = (byte)constants[39];
                           fieldBytes[constants[25]] = (byte)constants[4];
                           fieldBytes[constants[2]] = (byte)constants[102];
                           fieldBytes[constants[3]] = (byte)constants[4];
                           fieldBytes[constants[35]] = (byte)constants[103];
                           fieldBytes[constants[37]] = (byte)constants[4];
                           fieldBytes[constants[38]] = (byte)constants[92];
                           fieldBytes[constants[9]] = (byte)constants[4];
                           fieldBytes[constants[40]] = (byte)constants[15];
                           fieldBytes[constants[42]] = (byte)constants[4];
                           fieldBytes[constants[43]] = (byte)constants[44];
                           String fieldText = StringDecoder.pairsToString(fieldBytes);
                           String keyF2 = StringDecoder.decryptBlowfish(fieldKey, fieldText);
                           String[] parts = Network.split(lineA, keyF2);
                           UpdateMidlet.entryNames[idx] = parts[constants[4]];
                           UpdateMidlet.entryPaths[idx] = parts[constants[11]];
                           UpdateMidlet.entrySizes[idx] = Short.parseShort(parts[constants[1]]);
                           UpdateMidlet.entryFlags[idx] = Byte.parseByte(parts[constants[10]]);
                           // entryIndices starts as the identity mapping, each row holding its own
                           // position.
                           UpdateMidlet.entryIndices[idx] = idx;
                           idx++;
                        }

                        // The lines and the list entries are kept only once the whole table has
                        // been read, so a pass that fails adds nothing that the next pass adds
                        // again.
                        // They are always added in the order header, body, message.
                        MainScreen2.messages.addElement(header);
                        MainScreen2.messages.addElement(body.toString());
                        MainScreen2.messages.addElement(message);
                        int i = constants[4];
                        "".length();
                        if (-"  ".length() >= 0) {
                           return;
                        }

                        // Line-list items are trimmed and appended after any items kept from
                        // earlier successful loads.
                        while (!isAtLeast(i, relLines.length)) {
                           lines.addElement(relLines[i].trim());
                           i++;
                        }

                        // The index is saved, the messages printed, and the screen layout and game
                        // menu rebuilt, in that order. finished is assigned from the table last,
                        // which ends the loop when that value is false.
                        UpdateMidlet.saveIndex();
                        AppState.printMessages();
                        GameCanvas.initScreenLayout();
                        GameCanvas.gameMenu.refresh();
                        finished = constants[4] != 0;
                        "".length();
                        if (" ".length() << " ".length() == ((27 ^ 16) << (" ".length() << " ".length())
                           & ~((99 ^ 104) << (" ".length() << " ".length())))) {
                           return;
                        }
                     } catch (Exception loadError) {
                        // A failure while parsing the table or in the steps after it lands here.
                        // authorized is cleared so the next pass sends the handshake again, and a
                        // prompt shows a message decrypted from table bytes. finished is
                        // untouched, so the loop retries after the next wait.
                        authorized = false;
                        data = new byte[constants[3]];
                        data[constants[4]] = (byte)constants[4];
                        data[constants[11]] = (byte)constants[24];
                        data[constants[1]] = (byte)constants[4];
                        data[constants[10]] = (byte)constants[26];
                        data[constants[6]] = (byte)constants[4];
                        data[constants[0]] = (byte)constants[80];
                        data[constants[13]] = (byte)constants[4];
                        data[constants[14]] = (byte)constants[26];
                        data[constants[8]] = (byte)constants[4];
                        data[constants[18]] = (byte)constants[24];
                        data[constants[7]] = (byte)constants[4];
                        data[constants[20]] = (byte)constants[80];
                        data[constants[22]] = (byte)constants[4];
                        data[constants[23]] = (byte)constants[98];
                        data[constants[25]] = (byte)constants[4];
                        data[constants[2]] = (byte)constants[47];
                        String ph = StringDecoder.pairsToString(data);
                        byte[] messageBytes = new byte[constants[104]];
                        messageBytes[constants[4]] = (byte)constants[4];
                        messageBytes[constants[11]] = (byte)constants[105];
                        messageBytes[constants[1]] = (byte)constants[4];
                        messageBytes[constants[10]] = (byte)constants[57];
                        messageBytes[constants[6]] = (byte)constants[4];
                        messageBytes[constants[0]] = (byte)constants[98];
                        messageBytes[constants[13]] = (byte)constants[4];
                        messageBytes[constants[14]] = (byte)constants[93];
                        messageBytes[constants[8]] = (byte)constants[4];
                        messageBytes[constants[18]] = (byte)constants[106];
                        messageBytes[constants[7]] = (byte)constants[4];
                        messageBytes[constants[20]] = (byte)constants[82];
                        messageBytes[constants[22]] = (byte)constants[4];
                        messageBytes[constants[23]] = (byte)constants[31];
                        messageBytes[constants[25]] = (byte)constants[4];
                        messageBytes[constants[2]] = (byte)constants[107];
                        messageBytes[constants[3]] = (byte)constants[4];
                        messageBytes[constants[35]] = (byte)constants[64];
                        messageBytes[constants[37]] = (byte)constants[4];
                        messageBytes[constants[38]] = (byte)constants[30];
                        messageBytes[constants[9]] = (byte)constants[4];
                        messageBytes[constants[40]] = (byte)constants[98];
                        messageBytes[constants[42]] = (byte)constants[4];
                        messageBytes[constants[43]] = (byte)constants[90];
                        messageBytes[constants[27]] = (byte)constants[4];
                        messageBytes[constants[58]] = (byte)constants[108];
                        messageBytes[constants[60]] = (byte)constants[4];
                        messageBytes[constants[61]] = (byte)constants[46];
                        messageBytes[constants[62]] = (byte)constants[4];
                        messageBytes[constants[63]] = (byte)constants[46];
                        messageBytes[constants[65]] = (byte)constants[4];
                        messageBytes[constants[66]] = (byte)constants[67];
                        messageBytes[constants[68]] = (byte)constants[4];
                        messageBytes[constants[69]] = (byte)constants[46];
                        messageBytes[constants[70]] = (byte)constants[4];
                        messageBytes[constants[71]] = (byte)constants[77];
                        messageBytes[constants[73]] = (byte)constants[4];
                        messageBytes[constants[74]] = (byte)constants[82];
                        messageBytes[constants[75]] = (byte)constants[4];
                        messageBytes[constants[76]] = (byte)constants[89];
                        messageBytes[constants[78]] = (byte)constants[4];
                        messageBytes[constants[79]] = (byte)constants[109];
                        messageBytes[constants[81]] = (byte)constants[4];
                        messageBytes[constants[82]] = (byte)constants[94];
                        messageBytes[constants[83]] = (byte)constants[4];
                        messageBytes[constants[84]] = (byte)constants[56];
                        messageBytes[constants[85]] = (byte)constants[4];
                        messageBytes[constants[86]] = (byte)constants[106];
                        messageBytes[constants[15]] = (byte)constants[4];
                        messageBytes[constants[93]] = (byte)constants[55];
                        messageBytes[constants[46]] = (byte)constants[4];
                        messageBytes[constants[48]] = (byte)constants[36];
                        messageBytes[constants[67]] = (byte)constants[4];
                        messageBytes[constants[24]] = (byte)constants[15];
                        messageBytes[constants[21]] = (byte)constants[4];
                        messageBytes[constants[17]] = (byte)constants[100];
                        messageBytes[constants[80]] = (byte)constants[4];
                        messageBytes[constants[26]] = (byte)constants[59];
                        messageBytes[constants[110]] = (byte)constants[4];
                        messageBytes[constants[111]] = (byte)constants[39];
                        messageBytes[constants[112]] = (byte)constants[4];
                        messageBytes[constants[44]] = (byte)constants[64];
                        messageBytes[constants[113]] = (byte)constants[4];
                        messageBytes[constants[114]] = (byte)constants[56];
                        messageBytes[constants[115]] = (byte)constants[4];
                        messageBytes[constants[102]] = (byte)constants[107];
                        messageBytes[constants[108]] = (byte)constants[4];
                        messageBytes[constants[101]] = (byte)constants[30];
                        messageBytes[constants[116]] = (byte)constants[4];
                        messageBytes[constants[117]] = (byte)constants[46];
                        messageBytes[constants[28]] = (byte)constants[4];
                        messageBytes[constants[57]] = (byte)constants[41];
                        messageBytes[constants[33]] = (byte)constants[4];
                        messageBytes[constants[50]] = (byte)constants[31];
                        messageBytes[constants[118]] = (byte)constants[4];
                        messageBytes[constants[51]] = (byte)constants[93];
                        messageBytes[constants[119]] = (byte)constants[4];
                        messageBytes[constants[90]] = (byte)constants[31];
                        messageBytes[constants[96]] = (byte)constants[4];
                        messageBytes[constants[92]] = (byte)constants[106];
                        messageBytes[constants[53]] = (byte)constants[4];
                        messageBytes[constants[41]] = (byte)constants[109];
                        messageBytes[constants[29]] = (byte)constants[4];
                        messageBytes[constants[49]] = (byte)constants[51];
                        messageBytes[constants[56]] = (byte)constants[4];
                        messageBytes[constants[97]] = (byte)constants[90];
                        messageBytes[constants[95]] = (byte)constants[4];
                        messageBytes[constants[107]] = (byte)constants[44];
                        String messageText = StringDecoder.pairsToString(messageBytes);
                        String failMessage = StringDecoder.decryptBlowfish(ph, messageText);
                        GameCanvas.showPrompt(failMessage);
                        "".length();
                        if (-" ".length() > " ".length() << " ".length()) {
                           return;
                        }
                     }
                  } else {
                     // The reply did not match: the next line is shown as the prompt as it stands.
                     // authorized, just set false by the comparison, makes the next pass send the
                     // handshake again.
                     String denyMsg = bufferedReader.readLine();
                     GameCanvas.showPrompt(denyMsg);
                  }

                  "".length();
                  if ((55 ^ 20 ^ (213 ^ 198) << " ".length()) == 0) {
                     return;
                  }
               } catch (Exception connectError) {
                  // Failures while opening, writing, reading or parsing the count land here. The
                  // stack trace is printed, authorized is cleared, and a prompt shows a message
                  // decrypted from table bytes. The loop then runs again after the next wait.
                  authorized = false;
                  connectError.printStackTrace();
                  byte[] errorBytes = new byte[constants[3]];
                  errorBytes[constants[4]] = (byte)constants[4];
                  errorBytes[constants[11]] = (byte)constants[15];
                  errorBytes[constants[1]] = (byte)constants[4];
                  errorBytes[constants[10]] = (byte)constants[47];
                  errorBytes[constants[6]] = (byte)constants[4];
                  errorBytes[constants[0]] = (byte)constants[98];
                  errorBytes[constants[13]] = (byte)constants[4];
                  errorBytes[constants[14]] = (byte)constants[19];
                  errorBytes[constants[8]] = (byte)constants[4];
                  errorBytes[constants[18]] = (byte)constants[93];
                  errorBytes[constants[7]] = (byte)constants[4];
                  errorBytes[constants[20]] = (byte)constants[21];
                  errorBytes[constants[22]] = (byte)constants[4];
                  errorBytes[constants[23]] = (byte)constants[17];
                  errorBytes[constants[25]] = (byte)constants[4];
                  errorBytes[constants[2]] = (byte)constants[47];
                  String errorKey = StringDecoder.pairsToString(errorBytes);
                  errorBytes = new byte[constants[120]];
                  errorBytes[constants[4]] = (byte)constants[4];
                  errorBytes[constants[11]] = (byte)constants[49];
                  errorBytes[constants[1]] = (byte)constants[4];
                  errorBytes[constants[10]] = (byte)constants[30];
                  errorBytes[constants[6]] = (byte)constants[4];
                  errorBytes[constants[0]] = (byte)constants[102];
                  errorBytes[constants[13]] = (byte)constants[4];
                  errorBytes[constants[14]] = (byte)constants[120];
                  errorBytes[constants[8]] = (byte)constants[4];
                  errorBytes[constants[18]] = (byte)constants[57];
                  errorBytes[constants[7]] = (byte)constants[4];
                  errorBytes[constants[20]] = (byte)constants[102];
                  errorBytes[constants[22]] = (byte)constants[4];
                  errorBytes[constants[23]] = (byte)constants[99];
                  errorBytes[constants[25]] = (byte)constants[4];
                  errorBytes[constants[2]] = (byte)constants[100];
                  errorBytes[constants[3]] = (byte)constants[4];
                  errorBytes[constants[35]] = (byte)constants[92];
                  errorBytes[constants[37]] = (byte)constants[4];
                  errorBytes[constants[38]] = (byte)constants[105];
                  errorBytes[constants[9]] = (byte)constants[4];
                  errorBytes[constants[40]] = (byte)constants[24];
                  errorBytes[constants[42]] = (byte)constants[4];
                  errorBytes[constants[43]] = (byte)constants[52];
                  errorBytes[constants[27]] = (byte)constants[4];
                  errorBytes[constants[58]] = (byte)constants[47];
                  errorBytes[constants[60]] = (byte)constants[4];
                  errorBytes[constants[61]] = (byte)constants[98];
                  errorBytes[constants[62]] = (byte)constants[4];
                  errorBytes[constants[63]] = (byte)constants[29];
                  errorBytes[constants[65]] = (byte)constants[4];
                  errorBytes[constants[66]] = (byte)constants[52];
                  errorBytes[constants[68]] = (byte)constants[4];
                  errorBytes[constants[69]] = (byte)constants[93];
                  errorBytes[constants[70]] = (byte)constants[4];
                  errorBytes[constants[71]] = (byte)constants[19];
                  errorBytes[constants[73]] = (byte)constants[4];
                  errorBytes[constants[74]] = (byte)constants[107];
                  errorBytes[constants[75]] = (byte)constants[4];
                  errorBytes[constants[76]] = (byte)constants[97];
                  errorBytes[constants[78]] = (byte)constants[4];
                  errorBytes[constants[79]] = (byte)constants[28];
                  errorBytes[constants[81]] = (byte)constants[4];
                  errorBytes[constants[82]] = (byte)constants[108];
                  errorBytes[constants[83]] = (byte)constants[4];
                  errorBytes[constants[84]] = (byte)constants[96];
                  errorBytes[constants[85]] = (byte)constants[4];
                  errorBytes[constants[86]] = (byte)constants[82];
                  errorBytes[constants[15]] = (byte)constants[4];
                  errorBytes[constants[93]] = (byte)constants[32];
                  errorBytes[constants[46]] = (byte)constants[4];
                  errorBytes[constants[48]] = (byte)constants[96];
                  errorBytes[constants[67]] = (byte)constants[4];
                  errorBytes[constants[24]] = (byte)constants[89];
                  errorBytes[constants[21]] = (byte)constants[4];
                  errorBytes[constants[17]] = (byte)constants[28];
                  errorBytes[constants[80]] = (byte)constants[4];
                  errorBytes[constants[26]] = (byte)constants[26];
                  errorBytes[constants[110]] = (byte)constants[4];
                  errorBytes[constants[111]] = (byte)constants[31];
                  errorBytes[constants[112]] = (byte)constants[4];
                  errorBytes[constants[44]] = (byte)constants[28];
                  errorBytes[constants[113]] = (byte)constants[4];
                  errorBytes[constants[114]] = (byte)constants[92];
                  errorBytes[constants[115]] = (byte)constants[4];
                  errorBytes[constants[102]] = (byte)constants[67];
                  errorBytes[constants[108]] = (byte)constants[4];
                  errorBytes[constants[101]] = (byte)constants[53];
                  errorBytes[constants[116]] = (byte)constants[4];
                  errorBytes[constants[117]] = (byte)constants[86];
                  errorBytes[constants[28]] = (byte)constants[4];
                  errorBytes[constants[57]] = (byte)constants[55];
                  errorBytes[constants[33]] = (byte)constants[4];
                  errorBytes[constants[50]] = (byte)constants[107];
                  errorBytes[constants[118]] = (byte)constants[4];
                  errorBytes[constants[51]] = (byte)constants[67];
                  errorBytes[constants[119]] = (byte)constants[4];
                  errorBytes[constants[90]] = (byte)constants[48];
                  errorBytes[constants[96]] = (byte)constants[4];
                  errorBytes[constants[92]] = (byte)constants[36];
                  errorBytes[constants[53]] = (byte)constants[4];
                  errorBytes[constants[41]] = (byte)constants[53];
                  errorBytes[constants[29]] = (byte)constants[4];
                  errorBytes[constants[49]] = (byte)constants[105];
                  errorBytes[constants[56]] = (byte)constants[4];
                  errorBytes[constants[97]] = (byte)constants[46];
                  errorBytes[constants[95]] = (byte)constants[4];
                  errorBytes[constants[107]] = (byte)constants[56];
                  errorBytes[constants[104]] = (byte)constants[4];
                  errorBytes[constants[106]] = (byte)constants[118];
                  errorBytes[constants[91]] = (byte)constants[4];
                  errorBytes[constants[121]] = (byte)constants[64];
                  errorBytes[constants[122]] = (byte)constants[4];
                  errorBytes[constants[123]] = (byte)constants[77];
                  errorBytes[constants[124]] = (byte)constants[4];
                  errorBytes[constants[125]] = (byte)constants[41];
                  errorBytes[constants[126]] = (byte)constants[4];
                  errorBytes[constants[16]] = (byte)constants[88];
                  errorBytes[constants[88]] = (byte)constants[4];
                  errorBytes[constants[98]] = (byte)constants[29];
                  errorBytes[constants[47]] = (byte)constants[4];
                  errorBytes[constants[100]] = (byte)constants[100];
                  errorBytes[constants[19]] = (byte)constants[4];
                  errorBytes[constants[77]] = (byte)constants[96];
                  errorBytes[constants[94]] = (byte)constants[4];
                  errorBytes[constants[105]] = (byte)constants[47];
                  errorBytes[constants[55]] = (byte)constants[4];
                  errorBytes[constants[34]] = (byte)constants[77];
                  errorBytes[constants[59]] = (byte)constants[4];
                  errorBytes[constants[64]] = (byte)constants[44];
                  errorBytes[constants[54]] = (byte)constants[4];
                  errorBytes[constants[72]] = (byte)constants[44];
                  String errorText = StringDecoder.pairsToString(errorBytes);
                  String message = StringDecoder.decryptBlowfish(errorKey, errorText);
                  GameCanvas.showPrompt(message);
               }
            } catch (Exception ignored) {
               continue;
            }

            "".length();
            if (-"  ".length() > 0) {
               return;
            }
         }
      } catch (Throwable thrown) {
         // rethrow always throws, so this throw statement exists only to satisfy the compiler.
         throw rethrow(thrown);
      }
   }

   // Builds the table of small integers used throughout this class.
   private static void initConstants() {
      // Each entry is computed from integer literals and string lengths alone, so the table is the
      // same on every call. It is rebuilt from scratch each time cinitclone runs.
      constants = new int[127];
      constants[0] = (225 ^ 196) << " ".length() & ~((177 ^ 148) << " ".length()) ^ (142 ^ 139);
      constants[1] = " ".length() << " ".length();
      constants[2] = 82 ^ 93;
      constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[4] = (108 ^ 43) & ~(3 ^ 68);
      constants[5] = -((243 ^ 198) << " ".length() ^ (174 ^ 181) << (" ".length() << " ".length()));
      constants[6] = " ".length() << (" ".length() << " ".length());
      constants[7] = (140 ^ 137) << " ".length();
      constants[8] = " ".length() << "   ".length();
      constants[9] = (130 + 22 - 5 + 40 ^ (11 ^ 84) << " ".length()) << (" ".length() << " ".length());
      constants[10] = "   ".length();
      constants[11] = " ".length();
      constants[12] = (92 + 14 - 14 + 47 ^ (233 ^ 174) << " ".length()) << (35 ^ 76 ^ (118 ^ 67) << " ".length());
      constants[13] = "   ".length() << " ".length();
      constants[14] = 102 ^ 97;
      constants[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[16] = 85 ^ 52;
      constants[17] = 58 ^ 53 ^ (190 ^ 185) << "   ".length();
      constants[18] = 239 ^ 134 ^ "   ".length() << (182 ^ 179);
      constants[19] = (24 ^ 43) << " ".length();
      constants[20] = 116 ^ 127;
      constants[21] = (5 ^ 42 ^ (126 ^ 115) << (" ".length() << " ".length())) << " ".length();
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = 200 ^ 197;
      constants[24] = (69 ^ 0) << " ".length() ^ 167 + 77 - 83 + 30;
      constants[25] = ("   ".length() << (" ".length() << " ".length()) ^ (104 ^ 99)) << " ".length();
      constants[26] = 191 ^ 134;
      constants[27] = "   ".length() << "   ".length();
      constants[28] = (225 ^ 160 ^ (88 ^ 105) << " ".length()) << " ".length();
      constants[29] = (152 ^ 177) << " ".length();
      constants[30] = (33 + 136 - 152 + 128 ^ (181 ^ 158) << (" ".length() << " ".length())) << " ".length();
      constants[31] = (146 ^ 143) << (" ".length() << " ".length());
      constants[32] = 234 ^ 147;
      constants[33] = ((44 ^ 53) << (" ".length() << " ".length()) ^ (55 ^ 90)) << "   ".length();
      constants[34] = 24 ^ 115;
      constants[35] = (111 ^ 118) << " ".length() ^ (34 ^ 1);
      constants[36] = (175 ^ 180) << " ".length() ^ (63 ^ 124);
      constants[37] = ((113 ^ 56) << " ".length() ^ 15 + 16 - -110 + 14) << " ".length();
      constants[38] = (239 ^ 172) << " ".length() ^ 22 + 91 - -13 + 23;
      constants[39] = 83 ^ 16 ^ (126 ^ 103) << " ".length();
      constants[40] = (46 ^ 99) << " ".length() ^ 4 + 95 - 52 + 96;
      constants[41] = (51 ^ 90) << " ".length() ^ 42 + 26 - 51 + 114;
      constants[42] = (62 ^ 53) << " ".length();
      constants[43] = 124 + 123 - 108 + 20 ^ (1 ^ 16) << "   ".length();
      constants[44] = 49 + 153 - 50 + 39 ^ (8 ^ 73) << " ".length();
      constants[45] = " ".length() << (16 ^ 23);
      constants[46] = (169 ^ 142 ^ (81 ^ 78) << " ".length()) << " ".length();
      constants[47] = ((92 ^ 89) << " ".length() ^ (174 ^ 189)) << (" ".length() << " ".length());
      constants[48] = (165 ^ 158) << " ".length() ^ (76 ^ 9);
      constants[49] = 90 ^ 61 ^ (137 ^ 132) << (" ".length() << " ".length());
      constants[50] = 141 ^ 196;
      constants[51] = 90 ^ 17;
      constants[52] = 177 ^ 198;
      constants[53] = (125 ^ 120) << (" ".length() << (" ".length() << " ".length()));
      constants[54] = ("   ".length() << " ".length() ^ (34 ^ 19)) << " ".length();
      constants[55] = (149 ^ 160) << " ".length();
      constants[56] = ((51 ^ 18) << " ".length() ^ (3 ^ 84)) << (" ".length() << " ".length());
      constants[57] = 196 ^ 131;
      constants[58] = 44 ^ 53;
      constants[59] = (18 + 153 - 83 + 99 ^ (56 ^ 61) << (123 ^ 126)) << (" ".length() << " ".length());
      constants[60] = (13 ^ 0) << " ".length();
      constants[61] = 196 ^ 167 ^ (125 ^ 114) << "   ".length();
      constants[62] = ((57 ^ 122) << " ".length() ^ 33 + 117 - 123 + 102) << (" ".length() << " ".length());
      constants[63] = (178 ^ 131) << " ".length() ^ 34 + 72 - 58 + 79;
      constants[64] = 25 ^ 116;
      constants[65] = ((139 ^ 170) << (" ".length() << " ".length()) ^ 127 + 91 - 152 + 73) << " ".length();
      constants[66] = (18 ^ 77) << " ".length() ^ 4 + 60 - -35 + 62;
      constants[67] = (161 ^ 172) << (" ".length() << " ".length());
      constants[68] = " ".length() << (59 ^ 62);
      constants[69] = 15 + 124 - 18 + 62 ^ (250 ^ 177) << " ".length();
      constants[70] = (49 ^ 32) << " ".length();
      constants[71] = 132 ^ 137 ^ (185 ^ 174) << " ".length();
      constants[72] = 99 ^ 22 ^ (101 ^ 104) << " ".length();
      constants[73] = ((20 ^ 7) << (" ".length() << " ".length()) ^ (106 ^ 47)) << (" ".length() << " ".length());
      constants[74] = " ".length() << " ".length() ^ (117 ^ 82);
      constants[75] = (102 ^ 117) << " ".length();
      constants[76] = 62 ^ 25;
      constants[77] = (27 ^ 120) << " ".length() ^ 109 + 147 - 198 + 103;
      constants[78] = (185 ^ 188) << "   ".length();
      constants[79] = 13 ^ 24 ^ (148 ^ 155) << (" ".length() << " ".length());
      constants[80] = (127 + 170 - 164 + 38 ^ (144 ^ 187) << (" ".length() << " ".length())) << "   ".length();
      constants[81] = ((94 ^ 67) << " ".length() & ~((52 ^ 41) << " ".length()) ^ (27 ^ 14)) << " ".length();
      constants[82] = (122 ^ 117) << (" ".length() << " ".length()) ^ (118 ^ 97);
      constants[83] = (12 + 142 - 70 + 71 ^ (201 ^ 192) << (" ".length() << (" ".length() << " ".length())))
         << (" ".length() << " ".length());
      constants[84] = 54 ^ 115 ^ (89 ^ 84) << "   ".length();
      constants[85] = (12 ^ 27) << " ".length();
      constants[86] = 45 ^ 2;
      // Used as the port number when connectLoop opens its socket.
      constants[87] = 149 + 756 - 379 + 2617 + (869 + 290 - 818 + 596 << " ".length())
         - (1747 + 87 - -122 + 381 << " ".length())
         + (1390 + 500 - 1597 + 1202 << " ".length())
         << " ".length();
      constants[88] = (84 ^ 101) << " ".length();
      constants[89] = 182 ^ 197;
      constants[90] = 97 ^ 44;
      constants[91] = (107 ^ 116 ^ (47 ^ 54) << " ".length()) << " ".length();
      constants[92] = (87 ^ 66) << " ".length() ^ (237 ^ 136);
      constants[93] = 58 ^ 121 ^ (96 ^ 89) << " ".length();
      constants[94] = (146 ^ 159) << "   ".length();
      constants[95] = ((56 ^ 3) << " ".length() ^ (65 ^ 28)) << " ".length();
      constants[96] = ((30 ^ 11) << "   ".length() ^ 17 + 109 - 122 + 139) << " ".length();
      constants[97] = 32 ^ 117;
      constants[98] = 228 ^ 135;
      constants[99] = (134 ^ 191) << " ".length();
      constants[100] = (158 ^ 129) << (" ".length() << " ".length()) ^ (164 ^ 189);
      constants[101] = 100 ^ 81 ^ (124 ^ 71) << " ".length();
      constants[102] = 19 ^ 82;
      constants[103] = (172 ^ 163) << "   ".length();
      constants[104] = (127 + 109 - 195 + 122 ^ (70 ^ 83) << "   ".length()) << "   ".length();
      constants[105] = 198 + 180 - 276 + 153 ^ (4 ^ 79) << " ".length();
      constants[106] = 30 ^ 71;
      constants[107] = (29 ^ 14) << " ".length() ^ (71 ^ 54);
      constants[108] = (154 + 63 - 113 + 81 ^ (89 ^ 74) << "   ".length()) << " ".length();
      constants[109] = ((14 ^ 1) << (" ".length() << " ".length()) ^ (107 ^ 108)) << " ".length();
      constants[110] = (72 ^ 103 ^ (75 ^ 82) << " ".length()) << " ".length();
      constants[111] = (158 ^ 185) << (" ".length() << " ".length()) ^ 162 + 62 - 161 + 104;
      constants[112] = (98 ^ 109) << (" ".length() << " ".length());
      constants[113] = ((7 ^ 22) << "   ".length() ^ 119 + 114 - 155 + 73) << " ".length();
      constants[114] = 38 ^ 25;
      constants[115] = " ".length() << ("   ".length() << " ".length());
      constants[116] = (90 ^ 75) << (" ".length() << " ".length());
      constants[117] = 210 ^ 151;
      constants[118] = (87 ^ 50 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[119] = (56 ^ 17 ^ (179 ^ 174) << " ".length()) << (" ".length() << " ".length());
      constants[120] = (24 ^ 37 ^ (123 ^ 102) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[121] = (176 ^ 193) << " ".length() ^ 51 + 56 - -41 + 37;
      constants[122] = ((148 ^ 175) << " ".length() ^ (230 ^ 135)) << (" ".length() << " ".length());
      constants[123] = " ".length() << (42 ^ 47) ^ (116 ^ 9);
      constants[124] = (" ".length() << (" ".length() << " ".length()) ^ (155 ^ 176)) << " ".length();
      constants[125] = 218 ^ 133;
      constants[126] = "   ".length() << (96 ^ 35 ^ (162 ^ 129) << " ".length());
   }

   /**
    * Each helper below wraps a single comparison. isTrue and isFalse accept the 1 or 0 made from a
    * boolean as well as plain ints such as state and action.
    */
   private static boolean isEqual(int i1, int i2) {
      return i1 == i2;
   }

   private static boolean isAtLeast(int i1, int i2) {
      return i1 >= i2;
   }

   private static boolean isLess(int i1, int i2) {
      return i1 < i2;
   }

   private static boolean isGreater(int i1, int i2) {
      return i1 > i2;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isTrue(int n) {
      return n != 0;
   }

   private static boolean isFalse(int n) {
      return n == 0;
   }

   private static boolean isPositive(int n) {
      return n > 0;
   }

   private static boolean notEqual(int i1, int i2) {
      return i1 != i2;
   }

   /**
    * Drops every static field, including both lists and the constants table. Afterwards draw, tick
    * and queuePage throw NullPointerException until cinitclone runs again, because they read the
    * table or the queue. connectLoop simply returns, because finished is now false.
    */
   public static void clears() {
      history = null;
      current = null;
      state = 0;
      stateTicks = 0;
      scrollPos = 0;
      pageHeight = 0;
      targetPos = 0;
      cursorY = 0;
      finished = false;
      authorized = false;
      lines = null;
      sendPending = false;
      constants = null;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter is not checked at run time, so the same throwable object
      // propagates unchanged. The declared RuntimeException return type lets a caller write throw
      // rethrow(...) without declaring checked exceptions.
      throw (T) thrown;
   }
}
