/*
 * Keeps one session entry's numeric state, a config object shared with its copies and a list of
 * Session items, and answers yes-or-no questions by comparing config.typeCode, config.mode or
 * flags against a static constant table that initConstants fills. copy and relocate return
 * detached copies; relocate also moves each item's slot by a factor chosen from that item's
 * entry.retryCount. getAgeText and getDurationText turn timeMillis into text, with separators
 * decrypted through StringDecoder. connectLoop connects to a server on every pass and sends
 * LobbyScreen.handshake. Once the reply matches, it reads a header, a counted body, a footer, an
 * entry line and a message line, fills UpdateMidlet's entry arrays and two message lists, then
 * clears stopped. All instance and static methods read the constant table, which the static
 * initializer and cinitclone create and clears() removes.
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
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

/**
 * Holds the state of one session entry together with class-wide connection flags. The static flags
 * stopped, authorized and greeted, and the messages list, are shared by every instance and by
 * connectLoop.
 */
public final class ChatSession {
   /**
    * No method in this class reads or writes it. copy does not carry it over, so a copy always
    * starts with 0 here.
    */
   public int kind;
   /**
    * Held by reference, and copy hands the same object to the copy. checkBounds, isAlternate,
    * hasLimit, isCancelled, isHalted and isSilent read its typeCode, and getTier reads its mode.
    * With a null config each of them, and isAtOffset and resetTimestamp through them, throws
    * NullPointerException.
    */
   public SyncClient11 config;
   /**
    * Each element is cast to Session by copy, relocate, findValue and containsMarker, so a
    * non-Session element makes them throw ClassCastException. It may be null: all four methods
    * test for null before they touch it.
    */
   public ServerLink5 items;
   /**
    * Only copy touches this field. It is a separate value from the slot field of each Session in
    * items, which is the one relocate and findValue use.
    */
   public int slot;
   /**
    * Private, and only copy reads or writes it, carrying it over unchanged.
    */
   private int rank;
   public int weight;
   /**
    * Carried over by copy. No other method here uses it.
    */
   public int phase;
   /**
    * getAgeText reads it as a point in time and getDurationText as a length. Both return
    * Resources.emptyText when it is zero or below. resetTimestamp sets it to 0 unless isAlternate
    * holds.
    */
   public long timeMillis;
   /**
    * relocate sets it to true on the copy it returns, whether or not the offset changed. copy
    * itself only carries the value over.
    */
   public boolean dirty;
   public int level;
   /**
    * relocate stores its argument here, after working out the difference from the old value.
    * isAtOffset compares it with the tier that getTier derives from config.mode.
    */
   public int offset;
   public int span;
   public int mark;
   public int total;
   /**
    * Private, and distinct from config.mode, which is the value getTier reads. Only copy uses this
    * field.
    */
   private int mode;
   public int extra;
   /**
    * isDone, isComplete, isHidden, isMuted, isBlocked, isPending and isOpen each compare it with
    * entries of the constant table. isReady combines five of them.
    */
   public int flags;
   /**
    * Carried over by copy. No other method here reads it.
    */
   public boolean locked;
   /**
    * constants[0] is 0, so every new instance starts with enabled false and code 0. The constant
    * table must be built before the first instance exists, which the static initializer
    * guarantees.
    */
   public boolean enabled = constants[0] != 0;
   /**
    * Not copied, so a copy has a null owner. No method here reads it.
    */
   public ServerClient2 owner;
   public int ordinal;
   /**
    * Starts at constants[0], like the enabled test above. It is not copied, so a copy also holds
    * that starting value and not this session's value.
    */
   public int code = constants[0];
   /**
    * Not copied, so a copy always holds 0 here.
    */
   public long stamp = 0L;
   /**
    * Not copied, so a copy's icon is null even when this session has one.
    */
   public Image icon;
   /**
    * Read as a keep-running flag by connectLoop: true keeps it polling, false ends it.
    */
   public static boolean stopped;
   /**
    * Written only by connectLoop: set to false when each connection opens, then replaced by the
    * outcome of the reply comparison. clears() also resets it.
    */
   public static boolean authorized;
   /**
    * cinitclone creates this list. connectLoop appends the trimmed message parts after each pass
    * that parses fully. Nothing here removes elements. clears() sets it to null, and the next
    * cinitclone call replaces it with an empty list.
    */
   public static ServerLink5 messages;
   /**
    * Set by connectLoop once a handshake has been written. While it is false, every pass calls
    * GameCanvas.showWaiting before its sleep. clears() resets it, so waiting is shown again on a
    * later run.
    */
   public static boolean greeted;
   /**
    * Every number and boolean this class compares, indexes or returns comes from this array. It
    * must therefore exist before an instance is created or any method other than clears or
    * cinitclone runs.
    */
   private static int[] constants;

   static {
      // Runs before cinitclone, while constants is still null, so it is the only statement in the
      // initializer that does not depend on the table.
      Static.regClass(151);
      // The table is built before messages is created, so nothing in the setup can see a null
      // table.
      cinitclone();
   }

   /**
    * Public so that the table and the message list can be rebuilt after clears() has set both to
    * null.
    */
   public static void cinitclone() {
      // Builds a fresh table each time. A second call gives the same values, because every entry
      // is a fixed expression.
      initConstants();
      // A new empty list. Calling cinitclone again therefore discards every message part that
      // connectLoop has appended so far.
      messages = new ServerLink5();
   }

   /**
    * Copies the session field by field. kind, enabled, owner, ordinal, code, stamp and icon are
    * not copied and keep their initial values in the copy. config is shared, not duplicated.
    */
   public final ChatSession copy() {
      // new ChatSession() runs the field initializers, which read constants[0]. After clears()
      // this line throws NullPointerException until cinitclone rebuilds the table.
      ChatSession copy;
      (copy = new ChatSession()).config = this.config;
      // A null items list stays null in the copy. Otherwise each element gets a new
      // ServerSession5, so level changes on the copy do not touch the original, although the
      // config objects are still shared.
      if (isNotNull(this.items)) {
         // A new list object, so adding to or removing from the copy's items leaves this session's
         // list untouched.
         copy.items = new ServerLink5();

         // Counts i up from constants[0] while i is below the list size, with the negated
         // intAtLeast acting as i < size. An empty list yields an empty but non-null list in the
         // copy.
         for(int i = constants[0]; !intAtLeast(i, this.items.size()); ++i) {
            // A fresh Session per element. Its entry field points at the same object as the
            // original's, so only slot is independent.
            Session entry;
            (entry = new Session()).entry = ((Session)this.items.elementAt(i)).entry;
            // slot is a plain int, so relocate's changes to the copy's slots never reach the
            // original's Session objects.
            entry.slot = ((Session)this.items.elementAt(i)).slot;
            // Elements are added in the same order as the original, so index i in the copy matches
            // index i in this session's items.
            copy.items.addElement(entry);
         }
      }

      // The scalar fields from here on are copied exactly, with no recomputation. relocate relies
      // on offset arriving unchanged so that its delta is measured from this session's offset.
      copy.slot = this.slot;
      copy.rank = this.rank;
      copy.weight = this.weight;
      copy.phase = this.phase;
      copy.timeMillis = this.timeMillis;
      copy.dirty = this.dirty;
      copy.level = this.level;
      copy.offset = this.offset;
      copy.span = this.span;
      copy.mark = this.mark;
      copy.total = this.total;
      copy.mode = this.mode;
      copy.extra = this.extra;
      copy.flags = this.flags;
      copy.locked = this.locked;
      return copy;
   }

   /**
    * Returns a changed copy and leaves this session as it was. The copy is always marked dirty,
    * even when the offset does not change.
    */
   public final ChatSession relocate(int newOffset) {
      // Working on a copy means an exception partway through the item loop leaves this session
      // exactly as it was. Only the discarded copy holds partial changes.
      ChatSession copy = this.copy();
      copy.dirty = constants[1] != 0;
      int delta;
      // A delta of zero returns the copy with its offset and item levels as they were.
      if (isZero(delta = newOffset - copy.offset)) {
         return copy;
      } else {
         // Stored before the item loop, but delta was already computed from the old offset, so the
         // order of these two steps does not change the factors applied.
         copy.offset = newOffset;
         // With null items nothing more changes: the copy differs from this session only in offset
         // and dirty.
         if (isNotNull(copy.items)) {
            // Goes through every item in order. Each item is judged on its own entry.retryCount,
            // so the result does not depend on the other items.
            for(int i = constants[0]; !intAtLeast(i, copy.items.size()); ++i) {
               // The cast is needed because the list holds Object elements. A non-Session element
               // throws ClassCastException and the copy is lost.
               Session configItem;
               // Each item's level moves by delta times a factor picked by its config level. The
               // first group that matches decides. Example: with delta 2 and a factor of 3, level
               // 10 becomes 16. Items matching no group keep their level.
               if (intNotEquals((configItem = (Session)copy.items.elementAt(i)).entry.retryCount, constants[2]) && intNotEquals(configItem.entry.retryCount, constants[3])) {
                  // Reached only when retryCount equals neither constants[2] nor constants[3]. A
                  // match with constants[4], constants[5] or constants[6] leads to the factor
                  // constants[7] in the else branch below.
                  if (intNotEquals(configItem.entry.retryCount, constants[4]) && intNotEquals(configItem.entry.retryCount, constants[5]) && intNotEquals(configItem.entry.retryCount, constants[6])) {
                     // Nine candidate values, constants[7] through constants[15]. A match leads to
                     // the factor constants[25].
                     if (intNotEquals(configItem.entry.retryCount, constants[7]) && intNotEquals(configItem.entry.retryCount, constants[8]) && intNotEquals(configItem.entry.retryCount, constants[9]) && intNotEquals(configItem.entry.retryCount, constants[10]) && intNotEquals(configItem.entry.retryCount, constants[11]) && intNotEquals(configItem.entry.retryCount, constants[12]) && intNotEquals(configItem.entry.retryCount, constants[13]) && intNotEquals(configItem.entry.retryCount, constants[14]) && intNotEquals(configItem.entry.retryCount, constants[15])) {
                        // Six candidate values, constants[16] through constants[21]. A match leads
                        // to the factor constants[24].
                        if (intNotEquals(configItem.entry.retryCount, constants[16]) && intNotEquals(configItem.entry.retryCount, constants[17]) && intNotEquals(configItem.entry.retryCount, constants[18]) && intNotEquals(configItem.entry.retryCount, constants[19]) && intNotEquals(configItem.entry.retryCount, constants[20]) && intNotEquals(configItem.entry.retryCount, constants[21])) {
                           // The last group tests only constants[22], with factor constants[23].
                           // Example: constants[23] is 3, so a delta of -1 turns slot 10 into 7.
                           if (intEquals(configItem.entry.retryCount, constants[22])) {
                              // A negative delta lowers levels. The int arithmetic wraps silently
                              // on overflow.
                              configItem.slot += delta * constants[23];
                           }
                        } else {
                           // Fourth group: retryCount equal to one of constants[16] to
                           // constants[21] moves slot by delta times constants[24].
                           configItem.slot += delta * constants[24];
                        }
                     } else {
                        // Third group: retryCount equal to one of constants[7] to constants[15]
                        // moves slot by delta times constants[25].
                        configItem.slot += delta * constants[25];
                     }
                  } else {
                     // Second group: retryCount equal to constants[4], constants[5] or
                     // constants[6] moves slot by delta times constants[7].
                     configItem.slot += delta * constants[7];
                  }
               } else {
                  // First group: retryCount equal to constants[2] or constants[3] moves slot by
                  // delta times constants[12]. Because the tests are nested, a value listed in two
                  // groups gets the factor of the earliest group.
                  configItem.slot += delta * constants[12];
               }
            }
         }
         // Returned with dirty set, offset replaced and matching slots moved. Calling relocate
         // again on the result with the same offset gives delta 0 and changes nothing more.
         return copy;
      }
   }

   /**
    * True when config.typeCode lies in the closed range from 0 to constants[12]. A negative kind is
    * out of range.
    */
   public final boolean checkBounds() {
      // Both tests read config.typeCode. The ternary maps them onto the table, with constants[1]
      // != 0 for true and constants[0] != 0 for false. Example: if constants[12] were 15, typeCode
      // 15 passes and 16 fails.
      return isNonNegative(this.config.typeCode) && intAtMost(this.config.typeCode, constants[12]) ? constants[1] != 0 : constants[0] != 0;
   }

   /**
    * Closed range check on config.typeCode between constants[26] and constants[27], both ends
    * included.
    */
   public final boolean isAlternate() {
      // constants[26] is the lower end and constants[27] the upper. resetTimestamp keeps
      // timeMillis only for typeCodes that pass this test.
      return intAtMost(constants[26], this.config.typeCode) && intAtMost(this.config.typeCode, constants[27]) ? constants[1] != 0 : constants[0] != 0;
   }

   /**
    * True only when config.typeCode equals constants[28]. That is the same table entry isOpen
    * compares flags against and the last value isComplete lists.
    */
   public final boolean hasLimit() {
      return intEquals(this.config.typeCode, constants[28]) ? constants[1] != 0 : constants[0] != 0;
   }

   /**
    * Formats timeMillis as calendar fields in a time zone whose id is decrypted below. A value of
    * zero or less gives Labels.emptyText.
    */
   public final String getAgeText() {
      // compareLongs returns -1, 0 or 1, so isNonPositive catches both 0 and negative times and
      // returns before any Calendar work is done.
      if (isNonPositive(compareLongs(this.timeMillis, 0L))) {
         return Resources.emptyText;
      } else {
         // A new Calendar on every call, so the time zone set below affects no other code.
         Calendar calendar = Calendar.getInstance();
         // zoned and calendar are the same object, so setting the zone here changes the fields
         // read below.
         Calendar zoned = calendar;
         // The zone id comes from two byte tables. Each is turned into a string by
         // StringDecoder.pairsToString and both strings go to decryptBlowfish. The same pattern
         // builds every separator below, each from its own pair of tables.
         byte[] bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte)constants[0];
         bytes[constants[1]] = (byte)constants[29];
         bytes[constants[30]] = (byte)constants[0];
         bytes[constants[23]] = (byte)constants[29];
         bytes[constants[31]] = (byte)constants[0];
         bytes[constants[25]] = (byte)constants[32];
         bytes[constants[2]] = (byte)constants[0];
         bytes[constants[3]] = (byte)constants[33];
         bytes[constants[4]] = (byte)constants[0];
         bytes[constants[5]] = (byte)constants[34];
         bytes[constants[7]] = (byte)constants[0];
         bytes[constants[8]] = (byte)constants[35];
         bytes[constants[9]] = (byte)constants[0];
         bytes[constants[10]] = (byte)constants[36];
         bytes[constants[11]] = (byte)constants[0];
         bytes[constants[12]] = (byte)constants[37];
         // The first string of the pair comes from a table of constants[22] bytes. The second
         // table, built next, has constants[19] bytes.
         String text = StringDecoder.pairsToString(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte)constants[0];
         bytes[constants[1]] = (byte)constants[38];
         bytes[constants[30]] = (byte)constants[0];
         bytes[constants[23]] = (byte)constants[39];
         bytes[constants[31]] = (byte)constants[0];
         bytes[constants[25]] = (byte)constants[40];
         bytes[constants[2]] = (byte)constants[0];
         bytes[constants[3]] = (byte)constants[41];
         bytes[constants[4]] = (byte)constants[0];
         bytes[constants[5]] = (byte)constants[42];
         bytes[constants[7]] = (byte)constants[0];
         bytes[constants[8]] = (byte)constants[43];
         bytes[constants[9]] = (byte)constants[0];
         bytes[constants[10]] = (byte)constants[44];
         bytes[constants[11]] = (byte)constants[0];
         bytes[constants[12]] = (byte)constants[45];
         bytes[constants[22]] = (byte)constants[0];
         bytes[constants[13]] = (byte)constants[46];
         bytes[constants[14]] = (byte)constants[0];
         bytes[constants[6]] = (byte)constants[47];
         bytes[constants[15]] = (byte)constants[0];
         bytes[constants[16]] = (byte)constants[48];
         bytes[constants[17]] = (byte)constants[0];
         bytes[constants[18]] = (byte)constants[49];
         // TimeZone.getTimeZone returns GMT for an id it does not recognize, so an id that
         // decrypts to an unknown zone still yields text, computed in GMT.
         zoned.setTimeZone(TimeZone.getTimeZone(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(bytes))));
         // The time must be set after the zone so that the fields are computed in that zone.
         calendar.setTime(new Date(this.timeMillis));
         // The field numbers come from the constant table: 11 is HOUR_OF_DAY (0 to 23), 12 MINUTE,
         // 5 DAY_OF_MONTH, 2 MONTH and 1 YEAR.
         int hour = calendar.get(constants[8]);
         // Calendar.get returns plain ints, which are appended below through
         // StringBuilder.append(int) with no padding.
         int minute = calendar.get(constants[9]);
         // Day of month starts at 1, unlike month, so it needs no correction.
         int day = calendar.get(constants[25]);
         // Calendar months count from 0, so one is added. January becomes 1.
         int month = calendar.get(constants[30]) + constants[1];
         // The full year, for example 2024 rather than 24.
         int year = calendar.get(constants[1]);
         // Output order is day, month, year, hour, minute, each number followed by a decrypted
         // separator. Numbers are not zero-padded, so 09:05 gives hour "9" and minute "5".
         StringBuilder builder = new StringBuilder(String.valueOf(day));
         // The two tables from here to the append of month decrypt the separator placed between
         // day and month.
         bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte)constants[0];
         bytes[constants[1]] = (byte)constants[50];
         bytes[constants[30]] = (byte)constants[0];
         bytes[constants[23]] = (byte)constants[51];
         bytes[constants[31]] = (byte)constants[0];
         bytes[constants[25]] = (byte)constants[29];
         bytes[constants[2]] = (byte)constants[0];
         bytes[constants[3]] = (byte)constants[43];
         bytes[constants[4]] = (byte)constants[0];
         bytes[constants[5]] = (byte)constants[52];
         bytes[constants[7]] = (byte)constants[0];
         bytes[constants[8]] = (byte)constants[51];
         bytes[constants[9]] = (byte)constants[0];
         bytes[constants[10]] = (byte)constants[33];
         bytes[constants[11]] = (byte)constants[0];
         bytes[constants[12]] = (byte)constants[35];
         text = StringDecoder.pairsToString(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte)constants[0];
         bytes[constants[1]] = (byte)constants[53];
         bytes[constants[30]] = (byte)constants[0];
         bytes[constants[23]] = (byte)constants[54];
         bytes[constants[31]] = (byte)constants[0];
         bytes[constants[25]] = (byte)constants[55];
         bytes[constants[2]] = (byte)constants[0];
         bytes[constants[3]] = (byte)constants[45];
         bytes[constants[4]] = (byte)constants[0];
         bytes[constants[5]] = (byte)constants[56];
         bytes[constants[7]] = (byte)constants[0];
         bytes[constants[8]] = (byte)constants[35];
         bytes[constants[9]] = (byte)constants[0];
         bytes[constants[10]] = (byte)constants[57];
         bytes[constants[11]] = (byte)constants[0];
         bytes[constants[12]] = (byte)constants[58];
         bytes[constants[22]] = (byte)constants[0];
         bytes[constants[13]] = (byte)constants[44];
         bytes[constants[14]] = (byte)constants[0];
         bytes[constants[6]] = (byte)constants[40];
         bytes[constants[15]] = (byte)constants[0];
         bytes[constants[16]] = (byte)constants[59];
         bytes[constants[17]] = (byte)constants[0];
         bytes[constants[18]] = (byte)constants[49];
         // withMonth is the same builder object as builder, because append returns its receiver.
         // The later names all refer to that one buffer.
         StringBuilder withMonth = builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(bytes))).append(month);
         // These two tables repeat, value for value, the ones used before the month, so the same
         // separator sits between month and year.
         bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte)constants[0];
         bytes[constants[1]] = (byte)constants[50];
         bytes[constants[30]] = (byte)constants[0];
         bytes[constants[23]] = (byte)constants[51];
         bytes[constants[31]] = (byte)constants[0];
         bytes[constants[25]] = (byte)constants[29];
         bytes[constants[2]] = (byte)constants[0];
         bytes[constants[3]] = (byte)constants[43];
         bytes[constants[4]] = (byte)constants[0];
         bytes[constants[5]] = (byte)constants[52];
         bytes[constants[7]] = (byte)constants[0];
         bytes[constants[8]] = (byte)constants[51];
         bytes[constants[9]] = (byte)constants[0];
         bytes[constants[10]] = (byte)constants[33];
         bytes[constants[11]] = (byte)constants[0];
         bytes[constants[12]] = (byte)constants[35];
         text = StringDecoder.pairsToString(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte)constants[0];
         bytes[constants[1]] = (byte)constants[53];
         bytes[constants[30]] = (byte)constants[0];
         bytes[constants[23]] = (byte)constants[54];
         bytes[constants[31]] = (byte)constants[0];
         bytes[constants[25]] = (byte)constants[55];
         bytes[constants[2]] = (byte)constants[0];
         bytes[constants[3]] = (byte)constants[45];
         bytes[constants[4]] = (byte)constants[0];
         bytes[constants[5]] = (byte)constants[56];
         bytes[constants[7]] = (byte)constants[0];
         bytes[constants[8]] = (byte)constants[35];
         bytes[constants[9]] = (byte)constants[0];
         bytes[constants[10]] = (byte)constants[57];
         bytes[constants[11]] = (byte)constants[0];
         bytes[constants[12]] = (byte)constants[58];
         bytes[constants[22]] = (byte)constants[0];
         bytes[constants[13]] = (byte)constants[44];
         bytes[constants[14]] = (byte)constants[0];
         bytes[constants[6]] = (byte)constants[40];
         bytes[constants[15]] = (byte)constants[0];
         bytes[constants[16]] = (byte)constants[59];
         bytes[constants[17]] = (byte)constants[0];
         bytes[constants[18]] = (byte)constants[49];
         // Year follows the second separator. Example: 3 March 2024 gives the day 3, a separator,
         // 3, the same separator, then 2024.
         StringBuilder withYear = withMonth.append(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(bytes))).append(year);
         // This pair of tables matches the one getDurationText uses between a count and its unit,
         // so the separator between year and hour is the same text.
         bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte)constants[0];
         bytes[constants[1]] = (byte)constants[41];
         bytes[constants[30]] = (byte)constants[0];
         bytes[constants[23]] = (byte)constants[34];
         bytes[constants[31]] = (byte)constants[0];
         bytes[constants[25]] = (byte)constants[51];
         bytes[constants[2]] = (byte)constants[0];
         bytes[constants[3]] = (byte)constants[37];
         bytes[constants[4]] = (byte)constants[0];
         bytes[constants[5]] = (byte)constants[43];
         bytes[constants[7]] = (byte)constants[0];
         bytes[constants[8]] = (byte)constants[60];
         bytes[constants[9]] = (byte)constants[0];
         bytes[constants[10]] = (byte)constants[61];
         bytes[constants[11]] = (byte)constants[0];
         bytes[constants[12]] = (byte)constants[36];
         text = StringDecoder.pairsToString(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte)constants[0];
         bytes[constants[1]] = (byte)constants[46];
         bytes[constants[30]] = (byte)constants[0];
         bytes[constants[23]] = (byte)constants[38];
         bytes[constants[31]] = (byte)constants[0];
         bytes[constants[25]] = (byte)constants[62];
         bytes[constants[2]] = (byte)constants[0];
         bytes[constants[3]] = (byte)constants[63];
         bytes[constants[4]] = (byte)constants[0];
         bytes[constants[5]] = (byte)constants[34];
         bytes[constants[7]] = (byte)constants[0];
         bytes[constants[8]] = (byte)constants[64];
         bytes[constants[9]] = (byte)constants[0];
         bytes[constants[10]] = (byte)constants[65];
         bytes[constants[11]] = (byte)constants[0];
         bytes[constants[12]] = (byte)constants[66];
         bytes[constants[22]] = (byte)constants[0];
         bytes[constants[13]] = (byte)constants[67];
         bytes[constants[14]] = (byte)constants[0];
         bytes[constants[6]] = (byte)constants[44];
         bytes[constants[15]] = (byte)constants[0];
         bytes[constants[16]] = (byte)constants[68];
         bytes[constants[17]] = (byte)constants[0];
         bytes[constants[18]] = (byte)constants[49];
         // hour comes from HOUR_OF_DAY in the decrypted zone, so the same timeMillis can show a
         // different hour, and even a different day, depending on that zone.
         StringBuilder withHour = withYear.append(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(bytes))).append(hour);
         // The separator between hour and minute comes from a pair of tables used only here.
         bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte)constants[0];
         bytes[constants[1]] = (byte)constants[51];
         bytes[constants[30]] = (byte)constants[0];
         bytes[constants[23]] = (byte)constants[51];
         bytes[constants[31]] = (byte)constants[0];
         bytes[constants[25]] = (byte)constants[51];
         bytes[constants[2]] = (byte)constants[0];
         bytes[constants[3]] = (byte)constants[37];
         bytes[constants[4]] = (byte)constants[0];
         bytes[constants[5]] = (byte)constants[69];
         bytes[constants[7]] = (byte)constants[0];
         bytes[constants[8]] = (byte)constants[32];
         bytes[constants[9]] = (byte)constants[0];
         bytes[constants[10]] = (byte)constants[35];
         bytes[constants[11]] = (byte)constants[0];
         bytes[constants[12]] = (byte)constants[34];
         text = StringDecoder.pairsToString(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte)constants[0];
         bytes[constants[1]] = (byte)constants[70];
         bytes[constants[30]] = (byte)constants[0];
         bytes[constants[23]] = (byte)constants[44];
         bytes[constants[31]] = (byte)constants[0];
         bytes[constants[25]] = (byte)constants[62];
         bytes[constants[2]] = (byte)constants[0];
         bytes[constants[3]] = (byte)constants[71];
         bytes[constants[4]] = (byte)constants[0];
         bytes[constants[5]] = (byte)constants[60];
         bytes[constants[7]] = (byte)constants[0];
         bytes[constants[8]] = (byte)constants[33];
         bytes[constants[9]] = (byte)constants[0];
         bytes[constants[10]] = (byte)constants[35];
         bytes[constants[11]] = (byte)constants[0];
         bytes[constants[12]] = (byte)constants[41];
         bytes[constants[22]] = (byte)constants[0];
         bytes[constants[13]] = (byte)constants[72];
         bytes[constants[14]] = (byte)constants[0];
         bytes[constants[6]] = (byte)constants[68];
         bytes[constants[15]] = (byte)constants[0];
         bytes[constants[16]] = (byte)constants[73];
         bytes[constants[17]] = (byte)constants[0];
         bytes[constants[18]] = (byte)constants[49];
         // minute follows its separator. A further separator is appended next, so the result ends
         // with text rather than a digit.
         StringBuilder withMinute = withHour.append(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(bytes))).append(minute);
         // The closing separator comes from its own pair of tables and is the last piece of the
         // result.
         bytes = new byte[constants[22]];
         bytes[constants[0]] = (byte)constants[0];
         bytes[constants[1]] = (byte)constants[35];
         bytes[constants[30]] = (byte)constants[0];
         bytes[constants[23]] = (byte)constants[34];
         bytes[constants[31]] = (byte)constants[0];
         bytes[constants[25]] = (byte)constants[29];
         bytes[constants[2]] = (byte)constants[0];
         bytes[constants[3]] = (byte)constants[61];
         bytes[constants[4]] = (byte)constants[0];
         bytes[constants[5]] = (byte)constants[52];
         bytes[constants[7]] = (byte)constants[0];
         bytes[constants[8]] = (byte)constants[51];
         bytes[constants[9]] = (byte)constants[0];
         bytes[constants[10]] = (byte)constants[36];
         bytes[constants[11]] = (byte)constants[0];
         bytes[constants[12]] = (byte)constants[60];
         text = StringDecoder.pairsToString(bytes);
         bytes = new byte[constants[19]];
         bytes[constants[0]] = (byte)constants[0];
         bytes[constants[1]] = (byte)constants[68];
         bytes[constants[30]] = (byte)constants[0];
         bytes[constants[23]] = (byte)constants[74];
         bytes[constants[31]] = (byte)constants[0];
         bytes[constants[25]] = (byte)constants[75];
         bytes[constants[2]] = (byte)constants[0];
         bytes[constants[3]] = (byte)constants[42];
         bytes[constants[4]] = (byte)constants[0];
         bytes[constants[5]] = (byte)constants[45];
         bytes[constants[7]] = (byte)constants[0];
         bytes[constants[8]] = (byte)constants[76];
         bytes[constants[9]] = (byte)constants[0];
         bytes[constants[10]] = (byte)constants[58];
         bytes[constants[11]] = (byte)constants[0];
         bytes[constants[12]] = (byte)constants[68];
         bytes[constants[22]] = (byte)constants[0];
         bytes[constants[13]] = (byte)constants[54];
         bytes[constants[14]] = (byte)constants[0];
         bytes[constants[6]] = (byte)constants[43];
         bytes[constants[15]] = (byte)constants[0];
         bytes[constants[16]] = (byte)constants[32];
         bytes[constants[17]] = (byte)constants[0];
         bytes[constants[18]] = (byte)constants[49];
         // String.valueOf on the builder returns its contents. Nothing is cached, so every call
         // decrypts all six strings again.
         return String.valueOf(withMinute.append(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(bytes))));
      }
   }

   /**
    * Picks the largest whole unit that fits, with integer division, so the value always rounds
    * down.
    */
   public final String getDurationText() {
      // Zero or below returns Resources.emptyText, while 1 to 59,999 ms reaches the final branch
      // and returns the literal "". The two short cases can therefore give different strings.
      if (isNonPositive(compareLongValues(this.timeMillis, 0L))) {
         return Resources.emptyText;
      } else {
         // These four locals are shared by the five branches. Each branch fills them and returns,
         // so at most one set of values is used per call.
         String text;
         byte[] secondBytes;
         StringBuilder builder;
         byte[] firstBytes;
         // The month unit is a fixed 30 days, 2,592,000 seconds. Example: 90,000,000 ms is 90,000
         // s, which is below a month and a week but at least a day, so the result is "1", a
         // separator and Labels.dayUnit.
         if (isNonNegative(compareLongValues(this.timeMillis / 1000L, 2592000L))) {
            // Divides twice, by 1000 and then by 2,592,000, truncating each time. Example:
            // 5,184,000,000 ms is 5,184,000 s, which gives 2.
            builder = new StringBuilder(String.valueOf(this.timeMillis / 1000L / 2592000L));
            // Every branch builds the same two tables and so decrypts the same separator. Only the
            // divisor and the unit label differ between branches.
            firstBytes = new byte[constants[22]];
            firstBytes[constants[0]] = (byte)constants[0];
            firstBytes[constants[1]] = (byte)constants[41];
            firstBytes[constants[30]] = (byte)constants[0];
            firstBytes[constants[23]] = (byte)constants[34];
            firstBytes[constants[31]] = (byte)constants[0];
            firstBytes[constants[25]] = (byte)constants[51];
            firstBytes[constants[2]] = (byte)constants[0];
            firstBytes[constants[3]] = (byte)constants[37];
            firstBytes[constants[4]] = (byte)constants[0];
            firstBytes[constants[5]] = (byte)constants[43];
            firstBytes[constants[7]] = (byte)constants[0];
            firstBytes[constants[8]] = (byte)constants[60];
            firstBytes[constants[9]] = (byte)constants[0];
            firstBytes[constants[10]] = (byte)constants[61];
            firstBytes[constants[11]] = (byte)constants[0];
            firstBytes[constants[12]] = (byte)constants[36];
            text = StringDecoder.pairsToString(firstBytes);
            secondBytes = new byte[constants[19]];
            secondBytes[constants[0]] = (byte)constants[0];
            secondBytes[constants[1]] = (byte)constants[46];
            secondBytes[constants[30]] = (byte)constants[0];
            secondBytes[constants[23]] = (byte)constants[38];
            secondBytes[constants[31]] = (byte)constants[0];
            secondBytes[constants[25]] = (byte)constants[62];
            secondBytes[constants[2]] = (byte)constants[0];
            secondBytes[constants[3]] = (byte)constants[63];
            secondBytes[constants[4]] = (byte)constants[0];
            secondBytes[constants[5]] = (byte)constants[34];
            secondBytes[constants[7]] = (byte)constants[0];
            secondBytes[constants[8]] = (byte)constants[64];
            secondBytes[constants[9]] = (byte)constants[0];
            secondBytes[constants[10]] = (byte)constants[65];
            secondBytes[constants[11]] = (byte)constants[0];
            secondBytes[constants[12]] = (byte)constants[66];
            secondBytes[constants[22]] = (byte)constants[0];
            secondBytes[constants[13]] = (byte)constants[67];
            secondBytes[constants[14]] = (byte)constants[0];
            secondBytes[constants[6]] = (byte)constants[44];
            secondBytes[constants[15]] = (byte)constants[0];
            secondBytes[constants[16]] = (byte)constants[68];
            secondBytes[constants[17]] = (byte)constants[0];
            secondBytes[constants[18]] = (byte)constants[49];
            // The count, the separator, then Resources.monthUnit. The label is the same for 1 and
            // for larger counts, because no singular or plural choice is made here.
            return String.valueOf(builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(secondBytes))).append(Resources.monthUnit));
         } else if (isNonNegative(compareLongValues(this.timeMillis / 1000L, 604800L))) {
            // Reached only below one 30-day month. Example: 1,300,000,000 ms is 1,300,000 s, and
            // 1,300,000 / 604,800 gives 2.
            builder = new StringBuilder(String.valueOf(this.timeMillis / 1000L / 604800L));
            firstBytes = new byte[constants[22]];
            firstBytes[constants[0]] = (byte)constants[0];
            firstBytes[constants[1]] = (byte)constants[41];
            firstBytes[constants[30]] = (byte)constants[0];
            firstBytes[constants[23]] = (byte)constants[34];
            firstBytes[constants[31]] = (byte)constants[0];
            firstBytes[constants[25]] = (byte)constants[51];
            firstBytes[constants[2]] = (byte)constants[0];
            firstBytes[constants[3]] = (byte)constants[37];
            firstBytes[constants[4]] = (byte)constants[0];
            firstBytes[constants[5]] = (byte)constants[43];
            firstBytes[constants[7]] = (byte)constants[0];
            firstBytes[constants[8]] = (byte)constants[60];
            firstBytes[constants[9]] = (byte)constants[0];
            firstBytes[constants[10]] = (byte)constants[61];
            firstBytes[constants[11]] = (byte)constants[0];
            firstBytes[constants[12]] = (byte)constants[36];
            text = StringDecoder.pairsToString(firstBytes);
            secondBytes = new byte[constants[19]];
            secondBytes[constants[0]] = (byte)constants[0];
            secondBytes[constants[1]] = (byte)constants[46];
            secondBytes[constants[30]] = (byte)constants[0];
            secondBytes[constants[23]] = (byte)constants[38];
            secondBytes[constants[31]] = (byte)constants[0];
            secondBytes[constants[25]] = (byte)constants[62];
            secondBytes[constants[2]] = (byte)constants[0];
            secondBytes[constants[3]] = (byte)constants[63];
            secondBytes[constants[4]] = (byte)constants[0];
            secondBytes[constants[5]] = (byte)constants[34];
            secondBytes[constants[7]] = (byte)constants[0];
            secondBytes[constants[8]] = (byte)constants[64];
            secondBytes[constants[9]] = (byte)constants[0];
            secondBytes[constants[10]] = (byte)constants[65];
            secondBytes[constants[11]] = (byte)constants[0];
            secondBytes[constants[12]] = (byte)constants[66];
            secondBytes[constants[22]] = (byte)constants[0];
            secondBytes[constants[13]] = (byte)constants[67];
            secondBytes[constants[14]] = (byte)constants[0];
            secondBytes[constants[6]] = (byte)constants[44];
            secondBytes[constants[15]] = (byte)constants[0];
            secondBytes[constants[16]] = (byte)constants[68];
            secondBytes[constants[17]] = (byte)constants[0];
            secondBytes[constants[18]] = (byte)constants[49];
            // Appends Resources.weekUnit after the shared separator.
            return String.valueOf(builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(secondBytes))).append(Resources.weekUnit));
         } else if (isNonNegative(compareLongValues(this.timeMillis / 1000L, 86400L))) {
            // Reached only below one week. Example: 200,000,000 ms is 200,000 s, and 200,000 /
            // 86,400 gives 2.
            builder = new StringBuilder(String.valueOf(this.timeMillis / 1000L / 86400L));
            firstBytes = new byte[constants[22]];
            firstBytes[constants[0]] = (byte)constants[0];
            firstBytes[constants[1]] = (byte)constants[41];
            firstBytes[constants[30]] = (byte)constants[0];
            firstBytes[constants[23]] = (byte)constants[34];
            firstBytes[constants[31]] = (byte)constants[0];
            firstBytes[constants[25]] = (byte)constants[51];
            firstBytes[constants[2]] = (byte)constants[0];
            firstBytes[constants[3]] = (byte)constants[37];
            firstBytes[constants[4]] = (byte)constants[0];
            firstBytes[constants[5]] = (byte)constants[43];
            firstBytes[constants[7]] = (byte)constants[0];
            firstBytes[constants[8]] = (byte)constants[60];
            firstBytes[constants[9]] = (byte)constants[0];
            firstBytes[constants[10]] = (byte)constants[61];
            firstBytes[constants[11]] = (byte)constants[0];
            firstBytes[constants[12]] = (byte)constants[36];
            text = StringDecoder.pairsToString(firstBytes);
            secondBytes = new byte[constants[19]];
            secondBytes[constants[0]] = (byte)constants[0];
            secondBytes[constants[1]] = (byte)constants[46];
            secondBytes[constants[30]] = (byte)constants[0];
            secondBytes[constants[23]] = (byte)constants[38];
            secondBytes[constants[31]] = (byte)constants[0];
            secondBytes[constants[25]] = (byte)constants[62];
            secondBytes[constants[2]] = (byte)constants[0];
            secondBytes[constants[3]] = (byte)constants[63];
            secondBytes[constants[4]] = (byte)constants[0];
            secondBytes[constants[5]] = (byte)constants[34];
            secondBytes[constants[7]] = (byte)constants[0];
            secondBytes[constants[8]] = (byte)constants[64];
            secondBytes[constants[9]] = (byte)constants[0];
            secondBytes[constants[10]] = (byte)constants[65];
            secondBytes[constants[11]] = (byte)constants[0];
            secondBytes[constants[12]] = (byte)constants[66];
            secondBytes[constants[22]] = (byte)constants[0];
            secondBytes[constants[13]] = (byte)constants[67];
            secondBytes[constants[14]] = (byte)constants[0];
            secondBytes[constants[6]] = (byte)constants[44];
            secondBytes[constants[15]] = (byte)constants[0];
            secondBytes[constants[16]] = (byte)constants[68];
            secondBytes[constants[17]] = (byte)constants[0];
            secondBytes[constants[18]] = (byte)constants[49];
            // Appends Resources.dayUnit after the shared separator.
            return String.valueOf(builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(secondBytes))).append(Resources.dayUnit));
         } else if (isNonNegative(compareLongValues(this.timeMillis / 1000L, 3600L))) {
            // Reached only below one day. Example: 7,199,999 ms is 7,199 s after the first
            // division, and 7,199 / 3,600 gives 1, not 2.
            builder = new StringBuilder(String.valueOf(this.timeMillis / 1000L / 3600L));
            firstBytes = new byte[constants[22]];
            firstBytes[constants[0]] = (byte)constants[0];
            firstBytes[constants[1]] = (byte)constants[41];
            firstBytes[constants[30]] = (byte)constants[0];
            firstBytes[constants[23]] = (byte)constants[34];
            firstBytes[constants[31]] = (byte)constants[0];
            firstBytes[constants[25]] = (byte)constants[51];
            firstBytes[constants[2]] = (byte)constants[0];
            firstBytes[constants[3]] = (byte)constants[37];
            firstBytes[constants[4]] = (byte)constants[0];
            firstBytes[constants[5]] = (byte)constants[43];
            firstBytes[constants[7]] = (byte)constants[0];
            firstBytes[constants[8]] = (byte)constants[60];
            firstBytes[constants[9]] = (byte)constants[0];
            firstBytes[constants[10]] = (byte)constants[61];
            firstBytes[constants[11]] = (byte)constants[0];
            firstBytes[constants[12]] = (byte)constants[36];
            text = StringDecoder.pairsToString(firstBytes);
            secondBytes = new byte[constants[19]];
            secondBytes[constants[0]] = (byte)constants[0];
            secondBytes[constants[1]] = (byte)constants[46];
            secondBytes[constants[30]] = (byte)constants[0];
            secondBytes[constants[23]] = (byte)constants[38];
            secondBytes[constants[31]] = (byte)constants[0];
            secondBytes[constants[25]] = (byte)constants[62];
            secondBytes[constants[2]] = (byte)constants[0];
            secondBytes[constants[3]] = (byte)constants[63];
            secondBytes[constants[4]] = (byte)constants[0];
            secondBytes[constants[5]] = (byte)constants[34];
            secondBytes[constants[7]] = (byte)constants[0];
            secondBytes[constants[8]] = (byte)constants[64];
            secondBytes[constants[9]] = (byte)constants[0];
            secondBytes[constants[10]] = (byte)constants[65];
            secondBytes[constants[11]] = (byte)constants[0];
            secondBytes[constants[12]] = (byte)constants[66];
            secondBytes[constants[22]] = (byte)constants[0];
            secondBytes[constants[13]] = (byte)constants[67];
            secondBytes[constants[14]] = (byte)constants[0];
            secondBytes[constants[6]] = (byte)constants[44];
            secondBytes[constants[15]] = (byte)constants[0];
            secondBytes[constants[16]] = (byte)constants[68];
            secondBytes[constants[17]] = (byte)constants[0];
            secondBytes[constants[18]] = (byte)constants[49];
            // Appends Resources.hourUnit after the shared separator.
            return String.valueOf(builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(secondBytes))).append(Resources.hourUnit));
         } else if (isNonNegative(compareLongValues(this.timeMillis / 1000L, 60L))) {
            // Reached only below one hour. Example: 60,000 ms is 60 s and gives 1, while 59,999 ms
            // is 59 s and skips this branch.
            builder = new StringBuilder(String.valueOf(this.timeMillis / 1000L / 60L));
            firstBytes = new byte[constants[22]];
            firstBytes[constants[0]] = (byte)constants[0];
            firstBytes[constants[1]] = (byte)constants[41];
            firstBytes[constants[30]] = (byte)constants[0];
            firstBytes[constants[23]] = (byte)constants[34];
            firstBytes[constants[31]] = (byte)constants[0];
            firstBytes[constants[25]] = (byte)constants[51];
            firstBytes[constants[2]] = (byte)constants[0];
            firstBytes[constants[3]] = (byte)constants[37];
            firstBytes[constants[4]] = (byte)constants[0];
            firstBytes[constants[5]] = (byte)constants[43];
            firstBytes[constants[7]] = (byte)constants[0];
            firstBytes[constants[8]] = (byte)constants[60];
            firstBytes[constants[9]] = (byte)constants[0];
            firstBytes[constants[10]] = (byte)constants[61];
            firstBytes[constants[11]] = (byte)constants[0];
            firstBytes[constants[12]] = (byte)constants[36];
            text = StringDecoder.pairsToString(firstBytes);
            secondBytes = new byte[constants[19]];
            secondBytes[constants[0]] = (byte)constants[0];
            secondBytes[constants[1]] = (byte)constants[46];
            secondBytes[constants[30]] = (byte)constants[0];
            secondBytes[constants[23]] = (byte)constants[38];
            secondBytes[constants[31]] = (byte)constants[0];
            secondBytes[constants[25]] = (byte)constants[62];
            secondBytes[constants[2]] = (byte)constants[0];
            secondBytes[constants[3]] = (byte)constants[63];
            secondBytes[constants[4]] = (byte)constants[0];
            secondBytes[constants[5]] = (byte)constants[34];
            secondBytes[constants[7]] = (byte)constants[0];
            secondBytes[constants[8]] = (byte)constants[64];
            secondBytes[constants[9]] = (byte)constants[0];
            secondBytes[constants[10]] = (byte)constants[65];
            secondBytes[constants[11]] = (byte)constants[0];
            secondBytes[constants[12]] = (byte)constants[66];
            secondBytes[constants[22]] = (byte)constants[0];
            secondBytes[constants[13]] = (byte)constants[67];
            secondBytes[constants[14]] = (byte)constants[0];
            secondBytes[constants[6]] = (byte)constants[44];
            secondBytes[constants[15]] = (byte)constants[0];
            secondBytes[constants[16]] = (byte)constants[68];
            secondBytes[constants[17]] = (byte)constants[0];
            secondBytes[constants[18]] = (byte)constants[49];
            // Appends Resources.minuteUnit after the shared separator.
            return String.valueOf(builder.append(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(secondBytes))).append(Resources.minuteUnit));
         } else {
            // Reached for 1 to 59,999 ms, because timeMillis / 1000 is then below 60. No separator
            // or unit is produced.
            return "";
         }
      }
   }

   /**
    * Clears timeMillis unless the kind lies in the isAlternate range, so only those sessions keep
    * a time.
    */
   public final void resetTimestamp() {
      // isAlternate reads config.typeCode, so a null config throws here before timeMillis is
      // touched.
      if (isZero(this.isAlternate() ? 1 : 0)) {
         this.timeMillis = 0L;
      }
   }

   /**
    * False when flags equals one of the four listed values, and true otherwise.
    */
   public final boolean isDone() {
      // The ternary yields constants[0] != 0, which is false, when flags differs from all four
      // values. Flags equal to constants[25], constants[23], constants[31] or constants[77]
      // therefore give true.
      return intNotEquals(this.flags, constants[25]) && intNotEquals(this.flags, constants[23]) && intNotEquals(this.flags, constants[31]) && intNotEquals(this.flags, constants[77]) ? constants[0] != 0 : constants[1] != 0;
   }

   /**
    * True when isComplete, isMuted, isBlocked, isPending or isOpen holds, and false only when all
    * five are false.
    */
   public final boolean isReady() {
      // Every check here reads only flags, so isReady depends on nothing else. isComplete runs
      // first. If it is true, the other four are never called.
      if (isNonZero(this.isComplete() ? 1 : 0)) {
         return constants[1] != 0;
      } else if (!isZero(this.isMuted() ? 1 : 0) || !isZero(this.isBlocked() ? 1 : 0) || !isZero(this.isPending() ? 1 : 0) || !isZero(this.isOpen() ? 1 : 0)) {
         // Reached when at least one of isMuted, isBlocked, isPending or isOpen is true.
         return constants[1] != 0;
      } else {
         // Reached only when all five checks are false.
         return constants[0] != 0;
      }
   }

   /**
    * Returns true exactly when flags equals one of the eighteen listed values. Any other flags
    * value, including 0, gives false.
    */
   public final boolean isComplete() {
      // constants[28] is on this list and is also the value isOpen checks. A flags value equal to
      // it makes both methods true.
      return intNotEquals(this.flags, constants[15]) && intNotEquals(this.flags, constants[16]) && intNotEquals(this.flags, constants[17]) && intNotEquals(this.flags, constants[18]) && intNotEquals(this.flags, constants[19]) && intNotEquals(this.flags, constants[20]) && intNotEquals(this.flags, constants[21]) && intNotEquals(this.flags, constants[78]) && intNotEquals(this.flags, constants[79]) && intNotEquals(this.flags, constants[26]) && intNotEquals(this.flags, constants[22]) && intNotEquals(this.flags, constants[13]) && intNotEquals(this.flags, constants[14]) && intNotEquals(this.flags, constants[6]) && intNotEquals(this.flags, constants[30]) && intNotEquals(this.flags, constants[2]) && intNotEquals(this.flags, constants[4]) && intNotEquals(this.flags, constants[28]) ? constants[0] != 0 : constants[1] != 0;
   }

   /**
    * True only when flags equals constants[3] or constants[5]. Those are the same table entries
    * isHalted compares config.typeCode against.
    */
   public final boolean isHidden() {
      return intNotEquals(this.flags, constants[3]) && intNotEquals(this.flags, constants[5]) ? constants[0] != 0 : constants[1] != 0;
   }

   /**
    * True only when flags equals constants[11].
    */
   public final boolean isMuted() {
      return intEquals(this.flags, constants[11]) ? constants[1] != 0 : constants[0] != 0;
   }

   /**
    * True only when flags equals constants[12], the same entry checkBounds uses as its upper limit
    * for typeCode.
    */
   public final boolean isBlocked() {
      return intEquals(this.flags, constants[12]) ? constants[1] != 0 : constants[0] != 0;
   }

   /**
    * True only when flags equals constants[80].
    */
   public final boolean isPending() {
      return intEquals(this.flags, constants[80]) ? constants[1] != 0 : constants[0] != 0;
   }

   /**
    * True only when flags equals constants[28].
    */
   public final boolean isOpen() {
      return intEquals(this.flags, constants[28]) ? constants[1] != 0 : constants[0] != 0;
   }

   /**
    * Compares the tier derived from priority with the stored offset.
    */
   public final boolean isAtOffset() {
      // getTier reads config.mode, so a null config throws here. offset is whatever relocate or
      // copy last stored.
      return intEquals(this.getTier(), this.offset) ? constants[1] != 0 : constants[0] != 0;
   }

   /**
    * The priority ranges are half-open, the lower bound included and the upper excluded. A
    * priority below constants[1] (1), or at least constants[82], falls through to the last tier
    * value.
    */
   public final int getTier() {
      // Lower bounds in order are constants[1], constants[15], constants[81], constants[35] and
      // constants[82]. The tiers returned are constants[31], constants[4], constants[9] and
      // constants[11], with constants[22] as the fallback.
      if (intAtLeast(this.config.mode, constants[1]) && intLess(this.config.mode, constants[15])) {
         // First range: config.mode at least constants[1] and below constants[15].
         return constants[31];
      } else if (intAtLeast(this.config.mode, constants[15]) && intLess(this.config.mode, constants[81])) {
         // Second range: from constants[15] up to, but not including, constants[81].
         return constants[4];
      } else if (intAtLeast(this.config.mode, constants[81]) && intLess(this.config.mode, constants[35])) {
         // Third range: from constants[81] up to, but not including, constants[35].
         return constants[9];
      } else {
         // The fourth range runs from constants[35] up to, but not including, constants[82].
         // Anything else, including 0 and negative modes, returns constants[22].
         return intAtLeast(this.config.mode, constants[35]) && intLess(this.config.mode, constants[82]) ? constants[11] : constants[22];
      }
   }

   /**
    * True when kind is 0 or one of the four listed values.
    */
   public final boolean isCancelled() {
      // isNonZero is tested first, so typeCode 0 returns true without the other comparisons. Any
      // typeCode outside the five listed values returns false.
      return isNonZero(this.config.typeCode)
         && intNotEquals(this.config.typeCode, constants[30])
         && intNotEquals(this.config.typeCode, constants[31])
         && intNotEquals(this.config.typeCode, constants[2])
         && intNotEquals(this.config.typeCode, constants[4])
         ? constants[0] != 0
         : constants[1] != 0;
   }

   /**
    * True when kind equals one of the four listed values.
    */
   public final boolean isHalted() {
      // Reads config.typeCode and returns true only for constants[23], constants[25], constants[3]
      // or constants[5].
      return intNotEquals(this.config.typeCode, constants[23])
            && intNotEquals(this.config.typeCode, constants[25])
            && intNotEquals(this.config.typeCode, constants[3])
            && intNotEquals(this.config.typeCode, constants[5])
         ? constants[0] != 0
         : constants[1] != 0;
   }

   /**
    * True only when config.typeCode equals constants[1], which is 1.
    */
   public final boolean isSilent() {
      return intEquals(this.config.typeCode, constants[1]) ? constants[1] != 0 : constants[0] != 0;
   }

   /**
    * Returns the level of the first item whose config level equals constants[48]. Later matches
    * are ignored. Returns -1 when items is null or nothing matches.
    */
   public final int findValue() {
      // A null list skips the search and returns constants[83] directly.
      if (isNotNull(this.items)) {
         // Searches from the front, so with several matches the first one in list order decides
         // the result.
         for(int i = constants[0]; !intAtLeast(i, this.items.size()); ++i) {
            // Compares each item's entry.retryCount, not its slot. The slot is only the value
            // returned.
            if (intEquals(((Session)this.items.elementAt(i)).entry.retryCount, constants[48])) {
               // Returns the item's slot, which relocate may have moved.
               return ((Session)this.items.elementAt(i)).slot;
            }
         }
      }

      // constants[83] is -1. An item that matches but whose slot is -1 gives the same result as no
      // match.
      return constants[83];
   }

   /**
    * Stops at the first item whose config level equals constants[84]. A null or empty items list
    * gives false.
    */
   public final boolean containsMarker() {
      // A null list goes straight to the false result.
      if (isNotNull(this.items)) {
         for(int i = constants[0]; !intAtLeast(i, this.items.size()); ++i) {
            // Matches on entry.retryCount alone. The slot does not matter here, unlike in
            // findValue.
            if (intEquals(((Session)this.items.elementAt(i)).entry.retryCount, constants[84])) {
               // Returns at the first match without looking at the rest of the list.
               return constants[1] != 0;
            }
         }
      }

      // Reached when the list is null, empty, or has no item whose retryCount equals
      // constants[84].
      return constants[0] != 0;
   }

   /**
    * Blocks the calling thread in sleeps and socket reads, and returns only once stopped is false.
    * stopped must already be true on entry, because a false value skips the loop entirely.
    */
   public static void connectLoop() {
      // Every Exception inside a pass is caught below. This outer try only sees Errors and other
      // Throwables, and passes them to rethrow unchanged.
      try {
         // The loop runs while stopped is true, despite the name. It ends only when a full,
         // authorized reply has been parsed and stored, because only that path sets stopped to
         // false. An unauthorized reply, a parse failure or an I/O error leaves stopped true, so
         // the client retries after the next sleep.
         while(!isZero(stopped ? 1 : 0)) {
            // Each pass runs inside this try. An InterruptedException from the sleep is an
            // Exception, so it is caught by the pass handler, which shows its prompt, and the loop
            // goes on.
            try {
               // Before the first handshake, and after clears(), greeted is false, so showWaiting
               // is called ahead of each sleep.
               if (isZero(greeted ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }
               // A fixed delay of 3120 ms before every attempt, including the first. A server that
               // never accepts the client is polled at that rate for as long as stopped stays
               // true.
               Thread.sleep(3120L);
               // The host is decrypted again on every pass from the same two tables, so each
               // attempt repeats that work.
               byte[] bytes = new byte[constants[22]];
               bytes[constants[0]] = (byte)constants[0];
               bytes[constants[1]] = (byte)constants[60];
               bytes[constants[30]] = (byte)constants[0];
               bytes[constants[23]] = (byte)constants[35];
               bytes[constants[31]] = (byte)constants[0];
               bytes[constants[25]] = (byte)constants[60];
               bytes[constants[2]] = (byte)constants[0];
               bytes[constants[3]] = (byte)constants[61];
               bytes[constants[4]] = (byte)constants[0];
               bytes[constants[5]] = (byte)constants[52];
               bytes[constants[7]] = (byte)constants[0];
               bytes[constants[8]] = (byte)constants[41];
               bytes[constants[9]] = (byte)constants[0];
               bytes[constants[10]] = (byte)constants[34];
               bytes[constants[11]] = (byte)constants[0];
               bytes[constants[12]] = (byte)constants[35];
               String text = StringDecoder.pairsToString(bytes);
               bytes = new byte[constants[32]];
               bytes[constants[0]] = (byte)constants[0];
               bytes[constants[1]] = (byte)constants[85];
               bytes[constants[30]] = (byte)constants[0];
               bytes[constants[23]] = (byte)constants[42];
               bytes[constants[31]] = (byte)constants[0];
               bytes[constants[25]] = (byte)constants[66];
               bytes[constants[2]] = (byte)constants[0];
               bytes[constants[3]] = (byte)constants[76];
               bytes[constants[4]] = (byte)constants[0];
               bytes[constants[5]] = (byte)constants[70];
               bytes[constants[7]] = (byte)constants[0];
               bytes[constants[8]] = (byte)constants[85];
               bytes[constants[9]] = (byte)constants[0];
               bytes[constants[10]] = (byte)constants[47];
               bytes[constants[11]] = (byte)constants[0];
               bytes[constants[12]] = (byte)constants[67];
               bytes[constants[22]] = (byte)constants[0];
               bytes[constants[13]] = (byte)constants[40];
               bytes[constants[14]] = (byte)constants[0];
               bytes[constants[6]] = (byte)constants[64];
               bytes[constants[15]] = (byte)constants[0];
               bytes[constants[16]] = (byte)constants[76];
               bytes[constants[17]] = (byte)constants[0];
               bytes[constants[18]] = (byte)constants[60];
               bytes[constants[19]] = (byte)constants[0];
               bytes[constants[20]] = (byte)constants[86];
               bytes[constants[21]] = (byte)constants[0];
               bytes[constants[78]] = (byte)constants[87];
               bytes[constants[79]] = (byte)constants[0];
               bytes[constants[26]] = (byte)constants[56];
               bytes[constants[88]] = (byte)constants[0];
               bytes[constants[89]] = (byte)constants[69];
               bytes[constants[80]] = (byte)constants[0];
               bytes[constants[27]] = (byte)constants[76];
               bytes[constants[28]] = (byte)constants[0];
               bytes[constants[90]] = (byte)constants[46];
               bytes[constants[91]] = (byte)constants[0];
               bytes[constants[92]] = (byte)constants[68];
               bytes[constants[93]] = (byte)constants[0];
               bytes[constants[77]] = (byte)constants[39];
               bytes[constants[81]] = (byte)constants[0];
               bytes[constants[94]] = (byte)constants[50];
               bytes[constants[95]] = (byte)constants[0];
               bytes[constants[55]] = (byte)constants[76];
               bytes[constants[96]] = (byte)constants[0];
               bytes[constants[97]] = (byte)constants[49];
               bytes[constants[98]] = (byte)constants[0];
               bytes[constants[99]] = (byte)constants[49];
               // The host comes from decrypting one decoded byte table with another. The port
               // below is a fixed value from the constant table.
               String host = StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(bytes));
               int port = constants[100];

               // Opens a new socket on every pass, and try-with-resources closes it before the
               // next pass. A connection that fails, or a server that drops it, costs one pass and
               // never a leaked socket.
               try (Socket socket = SocketFactory.open(host, port)) {
                  // The streams belong to the socket. Closing the socket in try-with-resources
                  // also ends the writer and reader, which are never closed on their own.
                  OutputStream outputStream = socket.getOutputStream();
                  // The second argument is constants[1] != 0, which is true, so autoflush is on
                  // and println pushes the handshake out at once. Without it the line could sit in
                  // the buffer while the client blocks in readLine.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
                  // Both reader and writer use UTF-8, so the handshake is sent and the reply
                  // decoded in the same charset, whatever the platform default is.
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, so authorized is cleared and the handshake
                  // is sent on every pass, also on the retry after a failed parse.
                  authorized = constants[0] != 0;
                  // authorized was just set to false, so this test always passes and the handshake
                  // is written on every connection.
                  if (isZero(authorized ? 1 : 0)) {
                     // println ends the handshake with the system line separator, not a fixed
                     // character. With autoflush on, it is sent before the read below.
                     writer.println(LobbyScreen.handshake);
                     // greeted becomes true only when a handshake is written. Until then every
                     // pass shows the quit prompt before it sleeps.
                     greeted = constants[1] != 0;
                  }
                  // readLine returns null at end of stream, so a server that closes the connection
                  // without replying raises NullPointerException here. The handler below catches
                  // it, shows a status and lets the loop retry.
                  String reply = reader.readLine().trim();
                  // The expected reply is built the same way as the host, from its own two byte
                  // tables.
                  bytes = new byte[constants[22]];
                  bytes[constants[0]] = (byte)constants[0];
                  bytes[constants[1]] = (byte)constants[34];
                  bytes[constants[30]] = (byte)constants[0];
                  bytes[constants[23]] = (byte)constants[33];
                  bytes[constants[31]] = (byte)constants[0];
                  bytes[constants[25]] = (byte)constants[50];
                  bytes[constants[2]] = (byte)constants[0];
                  bytes[constants[3]] = (byte)constants[34];
                  bytes[constants[4]] = (byte)constants[0];
                  bytes[constants[5]] = (byte)constants[33];
                  bytes[constants[7]] = (byte)constants[0];
                  bytes[constants[8]] = (byte)constants[35];
                  bytes[constants[9]] = (byte)constants[0];
                  bytes[constants[10]] = (byte)constants[60];
                  bytes[constants[11]] = (byte)constants[0];
                  bytes[constants[12]] = (byte)constants[41];
                  text = StringDecoder.pairsToString(bytes);
                  bytes = new byte[constants[19]];
                  bytes[constants[0]] = (byte)constants[0];
                  bytes[constants[1]] = (byte)constants[86];
                  bytes[constants[30]] = (byte)constants[0];
                  bytes[constants[23]] = (byte)constants[101];
                  bytes[constants[31]] = (byte)constants[0];
                  bytes[constants[25]] = (byte)constants[73];
                  bytes[constants[2]] = (byte)constants[0];
                  bytes[constants[3]] = (byte)constants[102];
                  bytes[constants[4]] = (byte)constants[0];
                  bytes[constants[5]] = (byte)constants[73];
                  bytes[constants[7]] = (byte)constants[0];
                  bytes[constants[8]] = (byte)constants[72];
                  bytes[constants[9]] = (byte)constants[0];
                  bytes[constants[10]] = (byte)constants[103];
                  bytes[constants[11]] = (byte)constants[0];
                  bytes[constants[12]] = (byte)constants[75];
                  bytes[constants[22]] = (byte)constants[0];
                  bytes[constants[13]] = (byte)constants[104];
                  bytes[constants[14]] = (byte)constants[0];
                  bytes[constants[6]] = (byte)constants[76];
                  bytes[constants[15]] = (byte)constants[0];
                  bytes[constants[16]] = (byte)constants[39];
                  bytes[constants[17]] = (byte)constants[0];
                  bytes[constants[18]] = (byte)constants[49];
                  // Compares the trimmed reply with a string decrypted from two byte tables. The
                  // whole result replaces authorized, so a mismatch after an earlier match resets
                  // it to false and the next pass sends the handshake again.
                  authorized = reply.equals(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(bytes)));
                  // When the test fails, control goes to the else branch, which reads one more
                  // line and shows it. stopped stays true, so the loop tries again after its next
                  // sleep.
                  if (isNonZero(authorized ? 1 : 0)) {
                     // Kept exactly as read, without trim, and stored later as the first of three
                     // lines in MainScreen2.messages. It may be null if the server closes right
                     // after the reply.
                     String header = reader.readLine();
                     // The line count must be a plain decimal int. A missing or malformed line
                     // throws here, outside the parse-error handler, so the generic error status
                     // is shown instead.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Filled below and stored only after the entry table has parsed.
                     StringBuffer body = new StringBuffer();

                     // Reads exactly lineCount lines. A count of zero or less leaves the body
                     // empty, and a count larger than the lines sent blocks until the server
                     // closes, then appends "null" for every missing line.
                     for(int i = constants[0]; !intAtLeast(i, lineCount); ++i) {
                        // readLine removes the line terminator, so lines are joined only by the
                        // decrypted separator appended next.
                        StringBuffer appended = body.append(reader.readLine());
                        // The separator is decrypted again on every line from the same pair of
                        // tables. A body of 100 lines repeats this work 100 times.
                        byte[] lineBytes = new byte[constants[22]];
                        lineBytes[constants[0]] = (byte)constants[0];
                        lineBytes[constants[1]] = (byte)constants[32];
                        lineBytes[constants[30]] = (byte)constants[0];
                        lineBytes[constants[23]] = (byte)constants[36];
                        lineBytes[constants[31]] = (byte)constants[0];
                        lineBytes[constants[25]] = (byte)constants[33];
                        lineBytes[constants[2]] = (byte)constants[0];
                        lineBytes[constants[3]] = (byte)constants[51];
                        lineBytes[constants[4]] = (byte)constants[0];
                        lineBytes[constants[5]] = (byte)constants[69];
                        lineBytes[constants[7]] = (byte)constants[0];
                        lineBytes[constants[8]] = (byte)constants[60];
                        lineBytes[constants[9]] = (byte)constants[0];
                        lineBytes[constants[10]] = (byte)constants[36];
                        lineBytes[constants[11]] = (byte)constants[0];
                        lineBytes[constants[12]] = (byte)constants[37];
                        String lineText = StringDecoder.pairsToString(lineBytes);
                        lineBytes = new byte[constants[19]];
                        lineBytes[constants[0]] = (byte)constants[0];
                        lineBytes[constants[1]] = (byte)constants[105];
                        lineBytes[constants[30]] = (byte)constants[0];
                        lineBytes[constants[23]] = (byte)constants[38];
                        lineBytes[constants[31]] = (byte)constants[0];
                        lineBytes[constants[25]] = (byte)constants[52];
                        lineBytes[constants[2]] = (byte)constants[0];
                        lineBytes[constants[3]] = (byte)constants[53];
                        lineBytes[constants[4]] = (byte)constants[0];
                        lineBytes[constants[5]] = (byte)constants[60];
                        lineBytes[constants[7]] = (byte)constants[0];
                        lineBytes[constants[8]] = (byte)constants[46];
                        lineBytes[constants[9]] = (byte)constants[0];
                        lineBytes[constants[10]] = (byte)constants[56];
                        lineBytes[constants[11]] = (byte)constants[0];
                        lineBytes[constants[12]] = (byte)constants[70];
                        lineBytes[constants[22]] = (byte)constants[0];
                        lineBytes[constants[13]] = (byte)constants[106];
                        lineBytes[constants[14]] = (byte)constants[0];
                        lineBytes[constants[6]] = (byte)constants[35];
                        lineBytes[constants[15]] = (byte)constants[0];
                        lineBytes[constants[16]] = (byte)constants[48];
                        lineBytes[constants[17]] = (byte)constants[0];
                        lineBytes[constants[18]] = (byte)constants[49];
                        // Appends a decrypted separator after every body line, the last one
                        // included, so a body of n lines ends with n separators.
                        appended.append(StringDecoder.decryptBlowfish(lineText, StringDecoder.pairsToString(lineBytes)));
                     }

                     // Read after exactly lineCount body lines. If the count does not match what
                     // the server sent, footer, entriesLine and messagesLine are taken from the
                     // wrong lines.
                     String footer = reader.readLine();
                     // The entry line is held as read and split only inside the parse try below.
                     String entriesLine = reader.readLine();
                     // The message line is split at once, outside the parse try, so a failure in
                     // that split reaches the general handler and its prompt, not the parse-error
                     // prompt.
                     String messagesLine = reader.readLine();
                     // These two tables repeat the ones used for the entry line inside the try
                     // below, so both lines are split on the same delimiter.
                     bytes = new byte[constants[22]];
                     bytes[constants[0]] = (byte)constants[0];
                     bytes[constants[1]] = (byte)constants[52];
                     bytes[constants[30]] = (byte)constants[0];
                     bytes[constants[23]] = (byte)constants[32];
                     bytes[constants[31]] = (byte)constants[0];
                     bytes[constants[25]] = (byte)constants[41];
                     bytes[constants[2]] = (byte)constants[0];
                     bytes[constants[3]] = (byte)constants[29];
                     bytes[constants[4]] = (byte)constants[0];
                     bytes[constants[5]] = (byte)constants[32];
                     bytes[constants[7]] = (byte)constants[0];
                     bytes[constants[8]] = (byte)constants[35];
                     bytes[constants[9]] = (byte)constants[0];
                     bytes[constants[10]] = (byte)constants[44];
                     bytes[constants[11]] = (byte)constants[0];
                     bytes[constants[12]] = (byte)constants[69];
                     text = StringDecoder.pairsToString(bytes);
                     bytes = new byte[constants[19]];
                     bytes[constants[0]] = (byte)constants[0];
                     bytes[constants[1]] = (byte)constants[41];
                     bytes[constants[30]] = (byte)constants[0];
                     bytes[constants[23]] = (byte)constants[86];
                     bytes[constants[31]] = (byte)constants[0];
                     bytes[constants[25]] = (byte)constants[58];
                     bytes[constants[2]] = (byte)constants[0];
                     bytes[constants[3]] = (byte)constants[70];
                     bytes[constants[4]] = (byte)constants[0];
                     bytes[constants[5]] = (byte)constants[40];
                     bytes[constants[7]] = (byte)constants[0];
                     bytes[constants[8]] = (byte)constants[41];
                     bytes[constants[9]] = (byte)constants[0];
                     bytes[constants[10]] = (byte)constants[85];
                     bytes[constants[11]] = (byte)constants[0];
                     bytes[constants[12]] = (byte)constants[67];
                     bytes[constants[22]] = (byte)constants[0];
                     bytes[constants[13]] = (byte)constants[29];
                     bytes[constants[14]] = (byte)constants[0];
                     bytes[constants[6]] = (byte)constants[105];
                     bytes[constants[15]] = (byte)constants[0];
                     bytes[constants[16]] = (byte)constants[39];
                     bytes[constants[17]] = (byte)constants[0];
                     bytes[constants[18]] = (byte)constants[49];
                     // Splits the message line on a decrypted delimiter. Each part is trimmed and
                     // appended to the static messages list, which keeps what earlier passes
                     // added.
                     String[] messageParts = Network.split(messagesLine, StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(bytes)));

                     // Clears the active dialog once the header, body and messages have been read,
                     // before the entry table is parsed. A parse failure below therefore still
                     // leaves the dialog closed.
                     GameCanvas.overlay = null;

                     // Guards the entry parsing and the updates that follow it. Any Exception here
                     // shows the parse-error prompt and leaves stopped true.
                     try {
                        // The delimiter is decrypted a second time here from the same tables used
                        // for the message line.
                        bytes = new byte[constants[22]];
                        bytes[constants[0]] = (byte)constants[0];
                        bytes[constants[1]] = (byte)constants[52];
                        bytes[constants[30]] = (byte)constants[0];
                        bytes[constants[23]] = (byte)constants[32];
                        bytes[constants[31]] = (byte)constants[0];
                        bytes[constants[25]] = (byte)constants[41];
                        bytes[constants[2]] = (byte)constants[0];
                        bytes[constants[3]] = (byte)constants[29];
                        bytes[constants[4]] = (byte)constants[0];
                        bytes[constants[5]] = (byte)constants[32];
                        bytes[constants[7]] = (byte)constants[0];
                        bytes[constants[8]] = (byte)constants[35];
                        bytes[constants[9]] = (byte)constants[0];
                        bytes[constants[10]] = (byte)constants[44];
                        bytes[constants[11]] = (byte)constants[0];
                        bytes[constants[12]] = (byte)constants[69];
                        text = StringDecoder.pairsToString(bytes);
                        bytes = new byte[constants[19]];
                        bytes[constants[0]] = (byte)constants[0];
                        bytes[constants[1]] = (byte)constants[41];
                        bytes[constants[30]] = (byte)constants[0];
                        bytes[constants[23]] = (byte)constants[86];
                        bytes[constants[31]] = (byte)constants[0];
                        bytes[constants[25]] = (byte)constants[58];
                        bytes[constants[2]] = (byte)constants[0];
                        bytes[constants[3]] = (byte)constants[70];
                        bytes[constants[4]] = (byte)constants[0];
                        bytes[constants[5]] = (byte)constants[40];
                        bytes[constants[7]] = (byte)constants[0];
                        bytes[constants[8]] = (byte)constants[41];
                        bytes[constants[9]] = (byte)constants[0];
                        bytes[constants[10]] = (byte)constants[85];
                        bytes[constants[11]] = (byte)constants[0];
                        bytes[constants[12]] = (byte)constants[67];
                        bytes[constants[22]] = (byte)constants[0];
                        bytes[constants[13]] = (byte)constants[29];
                        bytes[constants[14]] = (byte)constants[0];
                        bytes[constants[6]] = (byte)constants[105];
                        bytes[constants[15]] = (byte)constants[0];
                        bytes[constants[16]] = (byte)constants[39];
                        bytes[constants[17]] = (byte)constants[0];
                        bytes[constants[18]] = (byte)constants[49];
                        // The number of parts sets the length of all five UpdateMidlet arrays
                        // below. An entry line with no delimiter gives arrays of whatever length
                        // Network.split returns for it.
                        String[] entries = Network.split(entriesLine, StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(bytes)));
                        // All five arrays are replaced before any entry is parsed. If an entry
                        // fails, the arrays stay at the new length with only the earlier slots
                        // filled.
                        UpdateMidlet.entryNames = new String[entries.length];
                        // Assigned in step with entryNames, so a reader finds the value for name i
                        // at index i.
                        UpdateMidlet.entryPaths = new String[entries.length];
                        UpdateMidlet.entrySizes = new short[entries.length];
                        UpdateMidlet.entryFlags = new byte[entries.length];
                        UpdateMidlet.entryIndices = new int[entries.length];

                        // Arrays index i keeps the names, values, sizes, kinds and ids in step.
                        // ids[i] is simply the position in the server's list.
                        for(int i = constants[0]; !intAtLeast(i, entries.length); ++i) {
                           // Trimming the whole entry strips spaces only at its ends. Fields are
                           // not trimmed, so " 5" fails Short.parseShort or Byte.parseByte with
                           // NumberFormatException.
                           String entry = entries[i].trim();
                           // A third pair of tables decrypts the field separator, which is rebuilt
                           // for every entry.
                           byte[] fieldBytes = new byte[constants[22]];
                           fieldBytes[constants[0]] = (byte)constants[0];
                           fieldBytes[constants[1]] = (byte)constants[43];
                           fieldBytes[constants[30]] = (byte)constants[0];
                           fieldBytes[constants[23]] = (byte)constants[60];
                           fieldBytes[constants[31]] = (byte)constants[0];
                           fieldBytes[constants[25]] = (byte)constants[51];
                           fieldBytes[constants[2]] = (byte)constants[0];
                           fieldBytes[constants[3]] = (byte)constants[44];
                           fieldBytes[constants[4]] = (byte)constants[0];
                           fieldBytes[constants[5]] = (byte)constants[32];
                           fieldBytes[constants[7]] = (byte)constants[0];
                           fieldBytes[constants[8]] = (byte)constants[60];
                           fieldBytes[constants[9]] = (byte)constants[0];
                           fieldBytes[constants[10]] = (byte)constants[50];
                           fieldBytes[constants[11]] = (byte)constants[0];
                           fieldBytes[constants[12]] = (byte)constants[34];
                           String fieldText = StringDecoder.pairsToString(fieldBytes);
                           fieldBytes = new byte[constants[19]];
                           fieldBytes[constants[0]] = (byte)constants[0];
                           fieldBytes[constants[1]] = (byte)constants[69];
                           fieldBytes[constants[30]] = (byte)constants[0];
                           fieldBytes[constants[23]] = (byte)constants[107];
                           fieldBytes[constants[31]] = (byte)constants[0];
                           fieldBytes[constants[25]] = (byte)constants[101];
                           fieldBytes[constants[2]] = (byte)constants[0];
                           fieldBytes[constants[3]] = (byte)constants[34];
                           fieldBytes[constants[4]] = (byte)constants[0];
                           fieldBytes[constants[5]] = (byte)constants[32];
                           fieldBytes[constants[7]] = (byte)constants[0];
                           fieldBytes[constants[8]] = (byte)constants[41];
                           fieldBytes[constants[9]] = (byte)constants[0];
                           fieldBytes[constants[10]] = (byte)constants[74];
                           fieldBytes[constants[11]] = (byte)constants[0];
                           fieldBytes[constants[12]] = (byte)constants[108];
                           fieldBytes[constants[22]] = (byte)constants[0];
                           fieldBytes[constants[13]] = (byte)constants[63];
                           fieldBytes[constants[14]] = (byte)constants[0];
                           fieldBytes[constants[6]] = (byte)constants[104];
                           fieldBytes[constants[15]] = (byte)constants[0];
                           fieldBytes[constants[16]] = (byte)constants[32];
                           fieldBytes[constants[17]] = (byte)constants[0];
                           fieldBytes[constants[18]] = (byte)constants[49];
                           String separator = StringDecoder.decryptBlowfish(fieldText, StringDecoder.pairsToString(fieldBytes));
                           // Each entry needs at least four fields: name, value, a size that
                           // parses as a short, and a kind that parses as a byte. Fewer fields
                           // throw ArrayIndexOutOfBoundsException, and a number out of range
                           // throws NumberFormatException. Both are caught as a parse error below.
                           String[] fields = Network.split(entry, separator);
                           // Only the first four fields are used. Any extra fields are ignored.
                           UpdateMidlet.entryNames[i] = fields[constants[0]];
                           // The second field is stored as a string, with no check on its content.
                           UpdateMidlet.entryPaths[i] = fields[constants[1]];
                           // Short.parseShort accepts -32768 to 32767 with an optional sign.
                           // Example: "40000" throws NumberFormatException and ends the parse for
                           // this pass.
                           UpdateMidlet.entrySizes[i] = Short.parseShort(fields[constants[30]]);
                           // Byte.parseByte accepts -128 to 127. Example: "200" throws
                           // NumberFormatException.
                           UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[constants[23]]);
                           UpdateMidlet.entryIndices[i] = i;
                        }

                        // The lines and the list entries are kept only once the whole table has
                        // been read, so a pass that fails adds nothing that the next pass adds
                        // again.
                        // Adds three elements to serverInfo in a fixed order: header, body, footer.
                        // Consumers that index into serverInfo rely on that order. Each successful
                        // pass appends three more, and nothing here clears the list.
                        MainScreen2.messages.addElement(header);
                        // The body text already ends with a separator after its last line, and it
                        // is stored in that form.
                        MainScreen2.messages.addElement(body.toString());
                        // Stored even when null, because Vector.addElement accepts null elements.
                        MainScreen2.messages.addElement(footer);
                        // Appends to this class's static messages list, which is not the
                        // MainScreen2.messages list filled just above.
                        for(int i = constants[0]; !intAtLeast(i, messageParts.length); ++i) {
                           // Each part is trimmed, so surrounding whitespace from the server does
                           // not reach the list. Empty parts are kept as empty strings.
                           messages.addElement(messageParts[i].trim());
                        }

                        // Runs only after every entry has parsed. It saves the data, prints the
                        // messages and rebuilds the screens, then clears stopped so the loop
                        // exits.
                        UpdateMidlet.saveIndex();
                        // These four calls run in order. stopped is cleared only if all of them
                        // return normally. An exception from any of them goes to the parse-error
                        // prompt.
                        AppState.printMessages();
                        GameCanvas.initScreenLayout();
                        GameCanvas.gameMenu.refresh();
                        // The only place inside the loop that sets stopped to false. The while
                        // test then fails once the socket has closed, and connectLoop returns.
                        stopped = constants[0] != 0;
                     } catch (Exception parseError) {
                        // Catches an Exception from entry parsing or from the four calls after it,
                        // then shows a decrypted message through GameCanvas.showPrompt. The socket
                        // still closes normally.
                        bytes = new byte[constants[22]];
                        bytes[constants[0]] = (byte)constants[0];
                        bytes[constants[1]] = (byte)constants[29];
                        bytes[constants[30]] = (byte)constants[0];
                        bytes[constants[23]] = (byte)constants[37];
                        bytes[constants[31]] = (byte)constants[0];
                        bytes[constants[25]] = (byte)constants[50];
                        bytes[constants[2]] = (byte)constants[0];
                        bytes[constants[3]] = (byte)constants[37];
                        bytes[constants[4]] = (byte)constants[0];
                        bytes[constants[5]] = (byte)constants[29];
                        bytes[constants[7]] = (byte)constants[0];
                        bytes[constants[8]] = (byte)constants[50];
                        bytes[constants[9]] = (byte)constants[0];
                        bytes[constants[10]] = (byte)constants[44];
                        bytes[constants[11]] = (byte)constants[0];
                        bytes[constants[12]] = (byte)constants[52];
                        text = StringDecoder.pairsToString(bytes);
                        bytes = new byte[constants[54]];
                        bytes[constants[0]] = (byte)constants[0];
                        bytes[constants[1]] = (byte)constants[71];
                        bytes[constants[30]] = (byte)constants[0];
                        bytes[constants[23]] = (byte)constants[64];
                        bytes[constants[31]] = (byte)constants[0];
                        bytes[constants[25]] = (byte)constants[44];
                        bytes[constants[2]] = (byte)constants[0];
                        bytes[constants[3]] = (byte)constants[36];
                        bytes[constants[4]] = (byte)constants[0];
                        bytes[constants[5]] = (byte)constants[65];
                        bytes[constants[7]] = (byte)constants[0];
                        bytes[constants[8]] = (byte)constants[55];
                        bytes[constants[9]] = (byte)constants[0];
                        bytes[constants[10]] = (byte)constants[87];
                        bytes[constants[11]] = (byte)constants[0];
                        bytes[constants[12]] = (byte)constants[109];
                        bytes[constants[22]] = (byte)constants[0];
                        bytes[constants[13]] = (byte)constants[56];
                        bytes[constants[14]] = (byte)constants[0];
                        bytes[constants[6]] = (byte)constants[110];
                        bytes[constants[15]] = (byte)constants[0];
                        bytes[constants[16]] = (byte)constants[44];
                        bytes[constants[17]] = (byte)constants[0];
                        bytes[constants[18]] = (byte)constants[102];
                        bytes[constants[19]] = (byte)constants[0];
                        bytes[constants[20]] = (byte)constants[111];
                        bytes[constants[21]] = (byte)constants[0];
                        bytes[constants[78]] = (byte)constants[35];
                        bytes[constants[79]] = (byte)constants[0];
                        bytes[constants[26]] = (byte)constants[35];
                        bytes[constants[88]] = (byte)constants[0];
                        bytes[constants[89]] = (byte)constants[69];
                        bytes[constants[80]] = (byte)constants[0];
                        bytes[constants[27]] = (byte)constants[35];
                        bytes[constants[28]] = (byte)constants[0];
                        bytes[constants[90]] = (byte)constants[39];
                        bytes[constants[91]] = (byte)constants[0];
                        bytes[constants[92]] = (byte)constants[55];
                        bytes[constants[93]] = (byte)constants[0];
                        bytes[constants[77]] = (byte)constants[73];
                        bytes[constants[81]] = (byte)constants[0];
                        bytes[constants[94]] = (byte)constants[57];
                        bytes[constants[95]] = (byte)constants[0];
                        bytes[constants[55]] = (byte)constants[105];
                        bytes[constants[96]] = (byte)constants[0];
                        bytes[constants[97]] = (byte)constants[40];
                        bytes[constants[98]] = (byte)constants[0];
                        bytes[constants[99]] = (byte)constants[65];
                        bytes[constants[32]] = (byte)constants[0];
                        bytes[constants[36]] = (byte)constants[67];
                        bytes[constants[35]] = (byte)constants[0];
                        bytes[constants[41]] = (byte)constants[72];
                        bytes[constants[69]] = (byte)constants[0];
                        bytes[constants[29]] = (byte)constants[32];
                        bytes[constants[34]] = (byte)constants[0];
                        bytes[constants[60]] = (byte)constants[43];
                        bytes[constants[50]] = (byte)constants[0];
                        bytes[constants[37]] = (byte)constants[86];
                        bytes[constants[112]] = (byte)constants[0];
                        bytes[constants[113]] = (byte)constants[74];
                        bytes[constants[82]] = (byte)constants[0];
                        bytes[constants[49]] = (byte)constants[56];
                        bytes[constants[114]] = (byte)constants[0];
                        bytes[constants[115]] = (byte)constants[40];
                        bytes[constants[116]] = (byte)constants[0];
                        bytes[constants[108]] = (byte)constants[109];
                        bytes[constants[111]] = (byte)constants[0];
                        bytes[constants[107]] = (byte)constants[110];
                        bytes[constants[62]] = (byte)constants[0];
                        bytes[constants[59]] = (byte)constants[35];
                        bytes[constants[117]] = (byte)constants[0];
                        bytes[constants[64]] = (byte)constants[75];
                        bytes[constants[101]] = (byte)constants[0];
                        bytes[constants[42]] = (byte)constants[87];
                        bytes[constants[45]] = (byte)constants[0];
                        bytes[constants[66]] = (byte)constants[36];
                        bytes[constants[118]] = (byte)constants[0];
                        bytes[constants[102]] = (byte)constants[87];
                        bytes[constants[106]] = (byte)constants[0];
                        bytes[constants[104]] = (byte)constants[65];
                        bytes[constants[70]] = (byte)constants[0];
                        bytes[constants[75]] = (byte)constants[57];
                        bytes[constants[119]] = (byte)constants[0];
                        bytes[constants[85]] = (byte)constants[66];
                        bytes[constants[40]] = (byte)constants[0];
                        bytes[constants[48]] = (byte)constants[102];
                        bytes[constants[38]] = (byte)constants[0];
                        bytes[constants[109]] = (byte)constants[49];
                        // Shows the parse-error text. The loop goes on after the next sleep, with
                        // a new connection and a new handshake.
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(bytes)));
                     }
                  } else {
                     // When the reply does not match, the next line from the server is shown as
                     // the status. If the server sends no such line, showStatus receives null.
                     GameCanvas.showPrompt(reader.readLine());
                  }
               } catch (Exception error) {
                  // printStackTrace writes the trace to standard error before the prompt is shown.
                  // It covers connection, handshake, reading and number-format failures alike.
                  error.printStackTrace();
                  // The general error text comes from its own pair of byte tables, the second one
                  // constants[120] bytes long.
                  bytes = new byte[constants[22]];
                  bytes[constants[0]] = (byte)constants[0];
                  bytes[constants[1]] = (byte)constants[32];
                  bytes[constants[30]] = (byte)constants[0];
                  bytes[constants[23]] = (byte)constants[52];
                  bytes[constants[31]] = (byte)constants[0];
                  bytes[constants[25]] = (byte)constants[44];
                  bytes[constants[2]] = (byte)constants[0];
                  bytes[constants[3]] = (byte)constants[61];
                  bytes[constants[4]] = (byte)constants[0];
                  bytes[constants[5]] = (byte)constants[36];
                  bytes[constants[7]] = (byte)constants[0];
                  bytes[constants[8]] = (byte)constants[34];
                  bytes[constants[9]] = (byte)constants[0];
                  bytes[constants[10]] = (byte)constants[60];
                  bytes[constants[11]] = (byte)constants[0];
                  bytes[constants[12]] = (byte)constants[52];
                  text = StringDecoder.pairsToString(bytes);
                  bytes = new byte[constants[120]];
                  bytes[constants[0]] = (byte)constants[0];
                  bytes[constants[1]] = (byte)constants[85];
                  bytes[constants[30]] = (byte)constants[0];
                  bytes[constants[23]] = (byte)constants[110];
                  bytes[constants[31]] = (byte)constants[0];
                  bytes[constants[25]] = (byte)constants[108];
                  bytes[constants[2]] = (byte)constants[0];
                  bytes[constants[3]] = (byte)constants[120];
                  bytes[constants[4]] = (byte)constants[0];
                  bytes[constants[5]] = (byte)constants[64];
                  bytes[constants[7]] = (byte)constants[0];
                  bytes[constants[8]] = (byte)constants[108];
                  bytes[constants[9]] = (byte)constants[0];
                  bytes[constants[10]] = (byte)constants[58];
                  bytes[constants[11]] = (byte)constants[0];
                  bytes[constants[12]] = (byte)constants[43];
                  bytes[constants[22]] = (byte)constants[0];
                  bytes[constants[13]] = (byte)constants[104];
                  bytes[constants[14]] = (byte)constants[0];
                  bytes[constants[6]] = (byte)constants[71];
                  bytes[constants[15]] = (byte)constants[0];
                  bytes[constants[16]] = (byte)constants[29];
                  bytes[constants[17]] = (byte)constants[0];
                  bytes[constants[18]] = (byte)constants[76];
                  bytes[constants[19]] = (byte)constants[0];
                  bytes[constants[20]] = (byte)constants[52];
                  bytes[constants[21]] = (byte)constants[0];
                  bytes[constants[78]] = (byte)constants[44];
                  bytes[constants[79]] = (byte)constants[0];
                  bytes[constants[26]] = (byte)constants[119];
                  bytes[constants[88]] = (byte)constants[0];
                  bytes[constants[89]] = (byte)constants[76];
                  bytes[constants[80]] = (byte)constants[0];
                  bytes[constants[27]] = (byte)constants[36];
                  bytes[constants[28]] = (byte)constants[0];
                  bytes[constants[90]] = (byte)constants[61];
                  bytes[constants[91]] = (byte)constants[0];
                  bytes[constants[92]] = (byte)constants[109];
                  bytes[constants[93]] = (byte)constants[0];
                  bytes[constants[77]] = (byte)constants[48];
                  bytes[constants[81]] = (byte)constants[0];
                  bytes[constants[94]] = (byte)constants[117];
                  bytes[constants[95]] = (byte)constants[0];
                  bytes[constants[55]] = (byte)constants[111];
                  bytes[constants[96]] = (byte)constants[0];
                  bytes[constants[97]] = (byte)constants[106];
                  bytes[constants[98]] = (byte)constants[0];
                  bytes[constants[99]] = (byte)constants[55];
                  bytes[constants[32]] = (byte)constants[0];
                  bytes[constants[36]] = (byte)constants[53];
                  bytes[constants[35]] = (byte)constants[0];
                  bytes[constants[41]] = (byte)constants[106];
                  bytes[constants[69]] = (byte)constants[0];
                  bytes[constants[29]] = (byte)constants[73];
                  bytes[constants[34]] = (byte)constants[0];
                  bytes[constants[60]] = (byte)constants[117];
                  bytes[constants[50]] = (byte)constants[0];
                  bytes[constants[37]] = (byte)constants[37];
                  bytes[constants[112]] = (byte)constants[0];
                  bytes[constants[113]] = (byte)constants[87];
                  bytes[constants[82]] = (byte)constants[0];
                  bytes[constants[49]] = (byte)constants[117];
                  bytes[constants[114]] = (byte)constants[0];
                  bytes[constants[115]] = (byte)constants[104];
                  bytes[constants[116]] = (byte)constants[0];
                  bytes[constants[108]] = (byte)constants[69];
                  bytes[constants[111]] = (byte)constants[0];
                  bytes[constants[107]] = (byte)constants[70];
                  bytes[constants[62]] = (byte)constants[0];
                  bytes[constants[59]] = (byte)constants[99];
                  bytes[constants[117]] = (byte)constants[0];
                  bytes[constants[64]] = (byte)constants[67];
                  bytes[constants[101]] = (byte)constants[0];
                  bytes[constants[42]] = (byte)constants[109];
                  bytes[constants[45]] = (byte)constants[0];
                  bytes[constants[66]] = (byte)constants[69];
                  bytes[constants[118]] = (byte)constants[0];
                  bytes[constants[102]] = (byte)constants[41];
                  bytes[constants[106]] = (byte)constants[0];
                  bytes[constants[104]] = (byte)constants[72];
                  bytes[constants[70]] = (byte)constants[0];
                  bytes[constants[75]] = (byte)constants[70];
                  bytes[constants[119]] = (byte)constants[0];
                  bytes[constants[85]] = (byte)constants[71];
                  bytes[constants[40]] = (byte)constants[0];
                  bytes[constants[48]] = (byte)constants[35];
                  bytes[constants[38]] = (byte)constants[0];
                  bytes[constants[109]] = (byte)constants[40];
                  bytes[constants[54]] = (byte)constants[0];
                  bytes[constants[65]] = (byte)constants[45];
                  bytes[constants[103]] = (byte)constants[0];
                  bytes[constants[121]] = (byte)constants[56];
                  bytes[constants[122]] = (byte)constants[0];
                  bytes[constants[123]] = (byte)constants[39];
                  bytes[constants[124]] = (byte)constants[0];
                  bytes[constants[125]] = (byte)constants[75];
                  bytes[constants[126]] = (byte)constants[0];
                  bytes[constants[51]] = (byte)constants[33];
                  bytes[constants[33]] = (byte)constants[0];
                  bytes[constants[44]] = (byte)constants[119];
                  bytes[constants[52]] = (byte)constants[0];
                  bytes[constants[43]] = (byte)constants[43];
                  bytes[constants[61]] = (byte)constants[0];
                  bytes[constants[39]] = (byte)constants[106];
                  bytes[constants[105]] = (byte)constants[0];
                  bytes[constants[71]] = (byte)constants[52];
                  bytes[constants[67]] = (byte)constants[0];
                  bytes[constants[68]] = (byte)constants[39];
                  bytes[constants[86]] = (byte)constants[0];
                  bytes[constants[56]] = (byte)constants[49];
                  bytes[constants[47]] = (byte)constants[0];
                  bytes[constants[46]] = (byte)constants[49];
                  // After this prompt the pass ends, the socket has already been closed by
                  // try-with-resources, and the loop sleeps before its next attempt.
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(bytes)));
               }
            } catch (Exception ignored) {
               // Catches anything the pass handler itself throws, such as a failure in decryption
               // or in showPrompt, so one bad pass never ends the loop.
               continue;
            }
         }
      } catch (Throwable thrown) {
         // rethrow throws the Throwable itself, so an Error reaches the caller with its original
         // type and stack trace.
         throw rethrow(thrown);
      }
   }

   /**
    * Called only from cinitclone. Every entry is a fixed expression of literals, so a rebuild
    * produces an identical table.
    */
   private static void initConstants() {
      // 127 slots, indices 0 to 126. Every index used in this class must stay below that.
      constants = new int[127];
      // Any value ANDed with its own complement is 0, so this slot holds 0, and "constants[0] !=
      // 0" throughout means false.
      constants[0] = 3 << (1 << 1) & ~(3 << (1 << 1));
      // This slot holds 1, so "constants[1] != 0" throughout means true, and index 1 is also
      // Calendar.YEAR.
      constants[1] = 1;
      // Used in relocate's first group, in isComplete and in isCancelled, and as a byte-table
      // index.
      constants[2] = 3 << 1;
      constants[3] = 0x28 ^ 0x2f;
      constants[4] = 1 << 3;
      constants[5] = 5 ^ 0xc;
      constants[6] = 0xad ^ 0xbe;
      constants[7] = (0x9a ^ 0x9f) << 1;
      constants[8] = (0x59 ^ 0x52) << (1 << (1 << 1)) ^ 67 + 56 - -1 + 63;
      constants[9] = 3 << (1 << 1);
      constants[10] = 136 + 119 - 180 + 64 ^ (0x59 ^ 0x1a) << 1;
      constants[11] = (0xf ^ 0x20 ^ (0xa3 ^ 0xa6) << 3) << 1;
      constants[12] = 0x19 ^ 0x16;
      constants[13] = 0x21 ^ 0x30;
      constants[14] = (0x6f ^ 0x66) << 1;
      constants[15] = (0x19 ^ 0x1c) << (1 << 1);
      constants[16] = (0x7a ^ 0x6b) << 1 ^ (0x1f ^ 0x28);
      constants[17] = ((0xa2 ^ 0xaf) << (1 << 1) ^ (0xfb ^ 0xc4)) << 1;
      constants[18] = 0xd ^ 0x1a;
      // The length of most second tables in a decryption pair, and one of the values in relocate's
      // fourth group.
      constants[19] = 3 << 3;
      constants[20] = (0xb4 ^ 0xbf) << 3 ^ (0x5e ^ 0x1f);
      constants[21] = ((0x8c ^ 0x9d) << 3 ^ 10 + 55 - 60 + 128) << 1;
      // constants[22] is both the length of the first table in every decryption pair and the
      // fallback tier in getTier.
      constants[22] = 1 << (1 << (1 << 1));
      constants[23] = 3;
      constants[24] = (0x29 ^ 0x62) << 1;
      constants[25] = (0xf8 ^ 0xb9) << 1 ^ 117 + 9 - 103 + 112;
      constants[26] = (0x67 ^ 0x4e) << 1 ^ (0x6f ^ 0x20);
      constants[27] = 0x47 ^ 0x66;
      constants[28] = (0x95 ^ 0xaa ^ (0xa4 ^ 0xb3) << 1) << 1;
      constants[29] = 84 + 34 - 4 + 19 ^ (0xa9 ^ 0xa2) << (1 << (1 << 1));
      // Also Calendar.MONTH in getAgeText, and a byte-table index.
      constants[30] = 1 << 1;
      constants[31] = 1 << (1 << 1);
      constants[32] = 3 << (1 << (1 << 1));
      constants[33] = (0x3c ^ 0x6d ^ 3 << (0x39 ^ 0x3c)) << 1;
      constants[34] = (0xf ^ 0x14) << 1;
      constants[35] = (1 << (1 << 1) ^ (0x63 ^ 0x7e)) << 1;
      constants[36] = 0x6c ^ 0x5d;
      constants[37] = 0x6a ^ 0x73 ^ 1 << (0x10 ^ 0x15);
      constants[38] = (1 << (0x9d ^ 0x9a) ^ 93 + 60 - 6 + 24) << 1;
      constants[39] = 0x18 ^ 0x7f;
      constants[40] = (3 << (1 << 1) ^ (0x60 ^ 0x79)) << (1 << 1);
      constants[41] = (0x92 ^ 0x81) << (1 << 1) ^ 29 + 45 - 68 + 121;
      constants[42] = 0x36 ^ 0xd ^ (0x3a ^ 3) << 1;
      constants[43] = 0x4e ^ 0x77 ^ (0x89 ^ 0x9e) << (1 << 1);
      constants[44] = 83 + 42 - 70 + 150 ^ (0xc5 ^ 0x92) << 1;
      constants[45] = ((0x49 ^ 0x4c) << 1 ^ (0xc ^ 0x23)) << 1;
      constants[46] = 161 + 170 - 149 + 29 ^ (0x1d ^ 0x32) << (1 << 1);
      constants[47] = (0x71 ^ 0x46) << 1;
      constants[48] = 0xc1 ^ 0x94;
      constants[49] = 0x70 ^ 0x4d;
      constants[50] = (0x32 ^ 0x35) << 3;
      constants[51] = (0x31 ^ 0x62) << 1 ^ 169 + 3 - 156 + 183;
      constants[52] = (0x30 ^ 0x45 ^ (0x81 ^ 0x9a) << (1 << 1)) << (1 << 1);
      constants[53] = (0x4c ^ 0x43) << (1 << (1 << 1)) ^ 86 + 78 - 130 + 103;
      constants[54] = (0xa9 ^ 0xa2) << 3;
      constants[55] = 0x56 ^ 0x7d;
      constants[56] = 0xd8 ^ 0xb9 ^ 3 << (1 << 1);
      constants[57] = (1 << (0x9b ^ 0x9e) ^ (0x79 ^ 0x62)) << 1;
      constants[58] = (0x72 ^ 0x4b) << 1;
      constants[59] = 0xd0 ^ 0x95;
      constants[60] = 0x2f ^ 0x56 ^ (0x3e ^ 0x19) << 1;
      constants[61] = (0x20 ^ 0x13) << 1;
      constants[62] = (0x8e ^ 0x9f) << (1 << 1);
      constants[63] = (0x26 ^ 0x7d ^ (0x14 ^ 1) << (1 << 1)) << 3;
      constants[64] = 0x40 ^ 7;
      constants[65] = 1 << 1 ^ (0x31 ^ 0x6a);
      constants[66] = 0x8c ^ 0xb1 ^ (0xbf ^ 0x84) << 1;
      constants[67] = (0x3b ^ 0xe) << 1;
      constants[68] = 190 + 170 - 293 + 154 ^ (0x65 ^ 0x3e) << 1;
      constants[69] = (0xac ^ 0xa1) << (1 << 1);
      constants[70] = (78 + 63 - 35 + 29 ^ (0x36 ^ 0x77) << 1) << (1 << (1 << 1));
      constants[71] = 74 + 86 - 130 + 191 ^ (0x39 ^ 0x14) << (1 << 1);
      constants[72] = 0xe4 ^ 0x91;
      constants[73] = 0x39 ^ 0x4a;
      constants[74] = 1 << 1 ^ (0xa ^ 0x79);
      constants[75] = 0x54 ^ 5;
      constants[76] = 0xec ^ 0x9b;
      constants[77] = 0xbd ^ 0x9a;
      constants[78] = 0x69 ^ 0x6c ^ (0x9e ^ 0x91) << 1;
      constants[79] = (0x57 ^ 0x50) << (1 << 1);
      // Read both as a byte-table index and as the flags value isPending matches.
      constants[80] = 1 << (0 + 87 - 26 + 110 ^ (0x7a ^ 0x2d) << 1);
      constants[81] = (0x4c ^ 0x2f ^ (0xa9 ^ 0x9a) << 1) << 3;
      constants[82] = (0xd ^ 2) << (1 << 1);
      // The value findValue returns when no item matches.
      constants[83] = -1;
      constants[84] = 73 + 25 - 21 + 78;
      constants[85] = 76 + 168 - 144 + 97 ^ (0x1d ^ 0x56) << 1;
      constants[86] = (0xae ^ 0xa1 ^ (0x97 ^ 0x92) << (1 << 1)) << (1 << 1);
      constants[87] = (0x5c ^ 0x41) << (1 << 1);
      constants[88] = ((0x85 ^ 0x90) << (1 << 1) ^ (0xd4 ^ 0x8f)) << 1;
      constants[89] = 0x62 ^ 0x7d;
      constants[90] = 0x84 ^ 0xbb ^ (0x29 ^ 0x2e) << (1 << 1);
      constants[91] = (0x63 ^ 0x6a) << (1 << 1);
      constants[92] = 0x36 ^ 0x13;
      constants[93] = (0xad ^ 0xbe) << 1;
      constants[94] = 0xf ^ 0x26;
      constants[95] = (0x14 ^ 1) << 1;
      constants[96] = (7 ^ 0xc) << (1 << 1);
      constants[97] = (0xf9 ^ 0xae) << 1 ^ 20 + 22 - -44 + 45;
      constants[98] = (0x67 ^ 0x70) << 1;
      constants[99] = 0x9c ^ 0xb3;
      // The port connectLoop passes to SocketFactory.open.
      constants[100] = 1253 + 2105 - 1910 + 1179 + (555 + 559 - 675 + 262 << 1) - (1465 + 478 - 249 + 921)
            + (1909 + 1059 - 2265 + 1216) << 1;
      constants[101] = ((0x86 ^ 0xb7) << 1 ^ (0x60 ^ 0xb)) << 3;
      constants[102] = 0xe7 ^ 0xaa;
      constants[103] = (0xed ^ 0xc0) << 1;
      constants[104] = (0x75 ^ 0x7a) << (1 << 1) ^ (0xf1 ^ 0x82);
      constants[105] = ((0x20 ^ 0x7d) << 1 ^ 74 + 29 - -2 + 78) << 3;
      constants[106] = ((0x47 ^ 2) << 1 ^ 22 + 24 - 23 + 150) << 1;
      constants[107] = 0xe6 ^ 0xa5;
      constants[108] = 0xe1 ^ 0xa0;
      constants[109] = (0x7d ^ 0x70) << 1 ^ (0xe0 ^ 0xad);
      constants[110] = (0x1b ^ 0x26) << 1;
      constants[111] = (1 ^ 1 << (0x81 ^ 0x84)) << 1;
      constants[112] = (0x14 ^ 9) << 1;
      constants[113] = (0x72 ^ 0x79) << 1 ^ (0x35 ^ 0x18);
      constants[114] = (0xc2 ^ 0xa7 ^ (0x57 ^ 0x6a) << 1) << 1;
      constants[115] = 0xff ^ 0xc0;
      constants[116] = 1 << (3 << 1);
      constants[117] = (0x44 ^ 0x67) << 1;
      constants[118] = (0xa5 ^ 0xb6) << (1 << 1);
      constants[119] = (0xb ^ 0x22) << 1;
      constants[120] = (50 + 56 - -48 + 1 ^ (0x4f ^ 0x68) << (1 << 1)) << (1 << (1 << 1));
      constants[121] = 0x6b ^ 0x18 ^ (0x46 ^ 0x43) << 3;
      constants[122] = (0x4d ^ 0x5a) << (1 << 1);
      constants[123] = 0xeb ^ 0xb6;
      constants[124] = (0x50 ^ 0x7f) << 1;
      constants[125] = 0xb ^ 0x54;
      // The last slot. Anything added later needs the array length above raised.
      constants[126] = 3 << (112 + 36 - 115 + 96 ^ (0x66 ^ 0x47) << (1 << 1));
   }

   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   /**
    * Every loop here calls it negated, as !intAtLeast(i, size), which means i < size.
    */
   private static boolean intAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean intLess(int left, int right) {
      return left < right;
   }

   private static boolean intAtMost(int left, int right) {
      return left <= right;
   }

   /**
    * Compares references, not contents, and no method here calls it.
    */
   private static boolean refNotEquals(Object left, Object right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Applied to results of compareLongValues in getDurationText, so there it means left is at
    * least right.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Applied to compare results, so there it means left is at most right.
    */
   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean intNotEquals(int left, int right) {
      return left != right;
   }

   /**
    * Returns -1, 0 or 1 with the sign of left minus right, with no subtraction and so no long
    * overflow.
    */
   private static int compareLongs(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Same result as compareLongs, used by getDurationText.
    */
   private static int compareLongValues(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Resets the shared flags and drops the constant table. Afterwards, creating an instance or
    * calling any method that reads constants throws NullPointerException until cinitclone runs
    * again.
    */
   public static void clears() {
      // With stopped false, a connectLoop that is running ends at its next while test, even
      // without a successful reply.
      stopped = false;
      authorized = false;
      // connectLoop appends to this list, so it needs cinitclone to run again before a new pass
      // can store message parts.
      messages = null;
      greeted = false;
      // Instances cannot be created after this, because the field initializers read constants,
      // until cinitclone runs again.
      constants = null;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Generic erasure makes the cast unchecked, so the original throwable propagates as it is.
      // The declared RuntimeException return type only lets callers write "throw rethrow(...)".
      throw (T) thrown;
   }
}
