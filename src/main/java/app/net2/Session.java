/*
 * Session objects carry one entry's fields plus its info and items, and answer status, mode and
 * level questions by comparing those fields with a static integer table that the static
 * initializer builds through cinitclone. copy and withShift return new Sessions, and withShift
 * moves each copied PageClient's pageIndex by a step chosen by its level. formatDate and formatAge
 * turn timestamp into display text whose fixed pieces are rebuilt on each call with
 * TextCodec.unmask. The static startSync loop connects, sends a hello and, on the expected reply,
 * loads texts, a row table and messages into ServerTexts, ItemTable and messages before refreshing
 * MainScreen.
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
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

/**
 * All fields are public except cursor and marker, and no method here synchronizes. The static
 * flags, the messages list and the constants table are therefore shared by every caller and by the
 * startSync loop without locking.
 */
public final class Session {
   public Image icon;
   /**
    * Copies share this object rather than getting their own. Its mode feeds hasFlagB, hasFlagC,
    * hasFlagD, isSpecial, isWide and isMarked, and its priority feeds getLevel, so each of those
    * throws NullPointerException while info is null.
    */
   public ServerSync3 info;
   /**
    * Holds PageClient entries, or null for none; copy, withShift, findNumber and hasMarker all
    * accept null. Each entry's config.level picks its step in withShift and is the value that
    * findNumber and hasMarker match.
    */
   public ServerList items;
   public int width;
   public int score;
   /**
    * Compared with table entries by isCompleteO, hasAllKeys, isOpen and isStatusA to isStatusD;
    * copy passes it to the new object.
    */
   public int status;
   public int phase;
   public int mode;
   public int kind;
   public int state;
   public int retries;
   public long lastSeen;
   public boolean locked;
   /**
    * Private, and only copy moves it to the new object.
    */
   private int cursor;
   /**
    * The current step: withShift measures its shift from this value, and isAtStep compares it with
    * the level that getLevel derives.
    */
   public int index;
   public int value;
   /**
    * formatDate reads it as milliseconds since the epoch and formatAge as elapsed milliseconds.
    * Both treat 0 or less as no time, and resetTime sets it to 0.
    */
   public long timestamp;
   /**
    * The constructor sets it to 0, and copy does not carry it over.
    */
   public int limit;
   public ServerPoller2 settings;
   /**
    * Private, and only copy carries it over.
    */
   private int marker;
   /**
    * The constructor sets it false, and copy leaves the new object with that same constructor
    * value.
    */
   public boolean enabled;
   public int total;
   public int flags;
   /**
    * withShift sets this on every copy it returns.
    */
   public boolean selected;
   /**
    * cinitclone creates it empty and clears sets it to null. Each successful startSync load
    * appends the trimmed message parts and removes none of the older ones.
    */
   public static ServerList messages;
   /**
    * startSync loops while this is true. Within this class it is only ever set false, either by a
    * successful load or by clears.
    */
   public static boolean running;
   /**
    * True once the server answered the hello with the expected text. Each connection clears
    * it before the hello goes out.
    */
   public static boolean helloSent;
   /**
    * Set true once the hello line has been written, and reset by clears. While it is false, each
    * startSync pass calls MainScreen.prepare first.
    */
   public static boolean loggedIn;
   // Obfuscated integer table, filled by initConstants().
   private static int[] constants;

   /**
    * Sets only enabled, limit and lastSeen; every other field keeps its Java default until copy or
    * a caller fills it. The constructor reads constants, so it throws NullPointerException after
    * clears until cinitclone has run again.
    */
   public Session() {
      // constants[0] is 0 and constants[1] is 1, so the test 0 >= 1 fails and every new Session
      // starts with enabled false.
      this.enabled = intAtLeast(constants[0], constants[1]);
      this.limit = constants[0];
      // lastSeen starts at 0, and copy does not transfer it, so every copy also starts at 0.
      this.lastSeen = 0L;
   }

   /**
    * Builds a new Session that shares info with this one but gets its own items list of new
    * PageClient objects. Each new entry takes the source entry's config reference and pageIndex.
    * The scalar fields listed at the end follow. icon, retries, value and settings stay at their
    * defaults, and enabled, limit and lastSeen keep the constructor's values. Because the entries
    * are new objects, withShift can move pageIndex on the copy while the source list stays as it
    * was.
    */
   public final Session copy() {
      Session copy;
      (copy = new Session()).info = this.info;
      // A null items list stays null in the copy rather than becoming an empty list; findNumber
      // and hasMarker treat both cases alike.
      if (isNotNull(this.items)) {
         copy.items = new ServerList();

         // The walk starts at constants[0], which is 0, and runs to size() minus one. An empty
         // source list therefore gives the copy an empty but non-null list.
         int index = constants[0];
         "".length();
         if (" ".length() << " ".length() == 0) {
            return null;
         }

         while(!intAtLeast(index, this.items.size())) {
            PageClient entry;
            (entry = new PageClient()).config = ((PageClient)this.items.elementAt(index)).config;
            entry.pageIndex = ((PageClient)this.items.elementAt(index)).pageIndex;
            // Entries are appended in source order, so position i in the copy matches position i
            // in the source and findNumber finds the same entry on either.
            copy.items.addElement(entry);
            ++index;
         }
      }

      // From here each scalar is copied one field at a time. A field added to the class is not
      // carried over unless a line is added to this list.
      copy.kind = this.kind;
      copy.cursor = this.cursor;
      copy.width = this.width;
      copy.flags = this.flags;
      copy.timestamp = this.timestamp;
      copy.selected = this.selected;
      copy.state = this.state;
      copy.index = this.index;
      copy.score = this.score;
      copy.phase = this.phase;
      copy.mode = this.mode;
      copy.marker = this.marker;
      copy.total = this.total;
      copy.status = this.status;
      copy.locked = this.locked;
      return copy;
   }

   /**
    * Returns a selected copy whose index is newIndex. Each copied item's pageIndex moves by the
    * difference between newIndex and the old index, times a step chosen by the item's
    * config.level. The receiver is never changed, because all writes go to the copy and its own
    * PageClient objects; config objects stay shared and only their level is read. With old index 2
    * and newIndex 5 the shift is 3, so an entry whose step is constants[12] moves by three times
    * that entry.
    */
   public final Session withShift(int newIndex) {
      Session shifted = this.copy();
      // constants[1] is 1, so the copy is marked selected whether or not the index changes.
      shifted.selected = constants[1] != 0;
      int shift;
      // A zero shift returns the selected copy at once, with index and every pageIndex equal to
      // the original's.
      if (isZero(shift = newIndex - shifted.index)) {
         return shifted;
      } else {
         // The shift has already been taken from the old index. Setting index before taking the
         // difference would make every shift zero.
         shifted.index = newIndex;
         int index;
         // With no items list there is nothing to move. The copy comes back with only the new
         // index and the selected flag.
         if (isNotNull(shifted.items)) {
            index = constants[0];
            "".length();
            if (" ".length() << " ".length() == 0) {
               return null;
            }

            // Each entry is examined once, front to back. The level groups below are tested in
            // order, and the first group that contains the level decides the step.
            while(!intAtLeast(index, shifted.items.size())) {
               PageClient entry;
               // A level equal to constants[2] or constants[3] skips the nested tests and takes
               // the outer else, which moves pageIndex by shift times constants[12].
               if (intDiffers((entry = (PageClient)shifted.items.elementAt(index)).config.level, constants[2]) && intDiffers(entry.config.level, constants[3])) {
                  // Otherwise, a level equal to constants[4], constants[5] or constants[6] moves
                  // by shift times constants[7].
                  if (intDiffers(entry.config.level, constants[4]) && intDiffers(entry.config.level, constants[5]) && intDiffers(entry.config.level, constants[6])) {
                     // Otherwise, a level equal to any of constants[7] through constants[15] moves
                     // by shift times constants[25].
                     if (intDiffers(entry.config.level, constants[7]) && intDiffers(entry.config.level, constants[8]) && intDiffers(entry.config.level, constants[9]) && intDiffers(entry.config.level, constants[10]) && intDiffers(entry.config.level, constants[11]) && intDiffers(entry.config.level, constants[12]) && intDiffers(entry.config.level, constants[13]) && intDiffers(entry.config.level, constants[14]) && intDiffers(entry.config.level, constants[15])) {
                        // Otherwise, a level equal to any of constants[16] through constants[21]
                        // moves by shift times constants[24].
                        if (intDiffers(entry.config.level, constants[16]) && intDiffers(entry.config.level, constants[17]) && intDiffers(entry.config.level, constants[18]) && intDiffers(entry.config.level, constants[19]) && intDiffers(entry.config.level, constants[20]) && intDiffers(entry.config.level, constants[21])) {
                           // Only when no earlier group matched is the level compared with
                           // constants[22]. A match moves by shift times constants[23], and any
                           // other level leaves pageIndex untouched.
                           if (intEquals(entry.config.level, constants[22])) {
                              // A negative shift, from a newIndex below the old index, moves
                              // pageIndex back; with shift -2 the entry drops by twice
                              // constants[23]. No bound is applied, so pageIndex can fall below
                              // zero.
                              entry.pageIndex += shift * constants[23];
                              "".length();
                              if (-" ".length() >= " ".length() << " ".length()) {
                                 return null;
                              }
                           }
                        } else {
                           entry.pageIndex += shift * constants[24];
                           "".length();
                           if ("   ".length() <= " ".length()) {
                              return null;
                           }
                        }
                     } else {
                        entry.pageIndex += shift * constants[25];
                        "".length();
                        if (-" ".length() > " ".length() << " ".length()) {
                           return null;
                        }
                     }
                  } else {
                     entry.pageIndex += shift * constants[7];
                     "".length();
                     if ("   ".length() < 0) {
                        return null;
                     }
                  }
               } else {
                  // Steps add up on the copy. Calling withShift again on a result moves from its
                  // already shifted pageIndex, not from the original's.
                  entry.pageIndex += shift * constants[12];
               }

               ++index;
            }

            return shifted;
         } else {
            return shifted;
         }
      }
   }

   /**
    * True when info.mode lies between 0 and constants[12], both ends included. The first test
    * rejects a negative mode before the upper bound is checked.
    */
   public final boolean hasFlagB() {
      if (isNonNegative(this.info.mode) && intAtMost(this.info.mode, constants[12])) {
         // Comparing an entry with itself is always true, while constants[0], which is 0, never
         // equals constants[1], which is 1. Every boolean method in this class returns true or
         // false through these two comparisons.
         return intEquals(constants[1], constants[1]);
      } else {
         return intEquals(constants[0], constants[1]);
      }
   }

   /**
    * True when info.mode lies from constants[26] to constants[27], both included. resetTime keeps
    * timestamp only for modes in this range.
    */
   public final boolean hasFlagC() {
      if (intAtMost(constants[26], this.info.mode) && intAtMost(this.info.mode, constants[27])) {
         return intEquals(constants[1], constants[1]);
      } else {
         return intEquals(constants[0], constants[1]);
      }
   }

   /**
    * True only when info.mode equals constants[28]. isStatusD compares status, not mode, against
    * the same entry.
    */
   public final boolean hasFlagD() {
      if (intEquals(this.info.mode, constants[28])) {
         return intEquals(constants[1], constants[1]);
      } else {
         return intEquals(constants[0], constants[1]);
      }
   }

   /**
    * Renders timestamp as epoch milliseconds in a fixed time zone: day, month, year, hour and
    * minute joined by fixed texts, or Labels.noTime when timestamp is zero or negative. Each fixed
    * text is rebuilt on every call from a key array and a text array filled from the constants
    * table, then passed through TextCodec.fromBytes and TextCodec.unmask. The text after the day
    * and the text after the month use identical key and text bytes, so those two joiners are the
    * same.
    */
   public final String formatDate() {
      // compareTimes yields -1, 0 or 1, so this test is true for any timestamp at or below 0, and
      // such values never reach the Calendar.
      if (isNonPositive(compareTimes(this.timestamp, 0L))) {
         return Labels.noTime;
      } else {
         // A new Calendar is made on each call, so callers never share one instance or its time
         // zone setting.
         Calendar calendar = Calendar.getInstance();
         // Every key array in this class takes its length from constants[22], and each text array
         // in this method takes its length from constants[19]. Changing either entry changes the
         // length of all of those arrays at once.
         byte[] zoneKeyBytes = new byte[constants[22]];
         zoneKeyBytes[constants[0]] = (byte)constants[0];
         zoneKeyBytes[constants[1]] = (byte)constants[29];
         zoneKeyBytes[constants[30]] = (byte)constants[0];
         zoneKeyBytes[constants[23]] = (byte)constants[29];
         zoneKeyBytes[constants[31]] = (byte)constants[0];
         zoneKeyBytes[constants[25]] = (byte)constants[32];
         zoneKeyBytes[constants[2]] = (byte)constants[0];
         zoneKeyBytes[constants[3]] = (byte)constants[33];
         zoneKeyBytes[constants[4]] = (byte)constants[0];
         zoneKeyBytes[constants[5]] = (byte)constants[34];
         zoneKeyBytes[constants[7]] = (byte)constants[0];
         zoneKeyBytes[constants[8]] = (byte)constants[35];
         zoneKeyBytes[constants[9]] = (byte)constants[0];
         zoneKeyBytes[constants[10]] = (byte)constants[36];
         zoneKeyBytes[constants[11]] = (byte)constants[0];
         zoneKeyBytes[constants[12]] = (byte)constants[37];
         String key = TextCodec.fromBytes(zoneKeyBytes);
         byte[] zoneBytes = new byte[constants[19]];
         zoneBytes[constants[0]] = (byte)constants[0];
         zoneBytes[constants[1]] = (byte)constants[38];
         zoneBytes[constants[30]] = (byte)constants[0];
         zoneBytes[constants[23]] = (byte)constants[39];
         zoneBytes[constants[31]] = (byte)constants[0];
         zoneBytes[constants[25]] = (byte)constants[40];
         zoneBytes[constants[2]] = (byte)constants[0];
         zoneBytes[constants[3]] = (byte)constants[41];
         zoneBytes[constants[4]] = (byte)constants[0];
         zoneBytes[constants[5]] = (byte)constants[42];
         zoneBytes[constants[7]] = (byte)constants[0];
         zoneBytes[constants[8]] = (byte)constants[43];
         zoneBytes[constants[9]] = (byte)constants[0];
         zoneBytes[constants[10]] = (byte)constants[44];
         zoneBytes[constants[11]] = (byte)constants[0];
         zoneBytes[constants[12]] = (byte)constants[45];
         zoneBytes[constants[22]] = (byte)constants[0];
         zoneBytes[constants[13]] = (byte)constants[46];
         zoneBytes[constants[14]] = (byte)constants[0];
         zoneBytes[constants[6]] = (byte)constants[47];
         zoneBytes[constants[15]] = (byte)constants[0];
         zoneBytes[constants[16]] = (byte)constants[48];
         zoneBytes[constants[17]] = (byte)constants[0];
         zoneBytes[constants[18]] = (byte)constants[49];
         // TimeZone.getTimeZone falls back to GMT for an id it does not recognise. A wrong zone
         // text therefore shifts every displayed hour without any error.
         calendar.setTimeZone(TimeZone.getTimeZone(TextCodec.unmask(key, TextCodec.fromBytes(zoneBytes))));
         // The timestamp is read as milliseconds since the epoch, which is what Date expects, and
         // the fields below are read in the zone just set.
         calendar.setTime(new Date(this.timestamp));
         // The five reads below use table entries as Calendar field ids for the values named hour,
         // minute, day, month and year. Each value is appended as a plain int with no zero
         // padding, so minute 5 shows as 5, not 05.
         int hour = calendar.get(constants[8]);
         int minute = calendar.get(constants[9]);
         int day = calendar.get(constants[25]);
         // Calendar months count from zero, so constants[1], which is 1, is added; a Calendar
         // month of 0 appears as 1.
         int month = calendar.get(constants[30]) + constants[1];
         int year = calendar.get(constants[1]);
         // The builder starts with the day number. Each later append returns the same builder, so
         // reassigning text keeps one buffer throughout.
         StringBuilder text = new StringBuilder(String.valueOf(day));
         byte[] afterDayKeyBytes = new byte[constants[22]];
         afterDayKeyBytes[constants[0]] = (byte)constants[0];
         afterDayKeyBytes[constants[1]] = (byte)constants[50];
         afterDayKeyBytes[constants[30]] = (byte)constants[0];
         afterDayKeyBytes[constants[23]] = (byte)constants[51];
         afterDayKeyBytes[constants[31]] = (byte)constants[0];
         afterDayKeyBytes[constants[25]] = (byte)constants[29];
         afterDayKeyBytes[constants[2]] = (byte)constants[0];
         afterDayKeyBytes[constants[3]] = (byte)constants[43];
         afterDayKeyBytes[constants[4]] = (byte)constants[0];
         afterDayKeyBytes[constants[5]] = (byte)constants[52];
         afterDayKeyBytes[constants[7]] = (byte)constants[0];
         afterDayKeyBytes[constants[8]] = (byte)constants[51];
         afterDayKeyBytes[constants[9]] = (byte)constants[0];
         afterDayKeyBytes[constants[10]] = (byte)constants[33];
         afterDayKeyBytes[constants[11]] = (byte)constants[0];
         afterDayKeyBytes[constants[12]] = (byte)constants[35];
         key = TextCodec.fromBytes(afterDayKeyBytes);
         byte[] afterDayBytes = new byte[constants[19]];
         afterDayBytes[constants[0]] = (byte)constants[0];
         afterDayBytes[constants[1]] = (byte)constants[53];
         afterDayBytes[constants[30]] = (byte)constants[0];
         afterDayBytes[constants[23]] = (byte)constants[54];
         afterDayBytes[constants[31]] = (byte)constants[0];
         afterDayBytes[constants[25]] = (byte)constants[55];
         afterDayBytes[constants[2]] = (byte)constants[0];
         afterDayBytes[constants[3]] = (byte)constants[45];
         afterDayBytes[constants[4]] = (byte)constants[0];
         afterDayBytes[constants[5]] = (byte)constants[56];
         afterDayBytes[constants[7]] = (byte)constants[0];
         afterDayBytes[constants[8]] = (byte)constants[35];
         afterDayBytes[constants[9]] = (byte)constants[0];
         afterDayBytes[constants[10]] = (byte)constants[57];
         afterDayBytes[constants[11]] = (byte)constants[0];
         afterDayBytes[constants[12]] = (byte)constants[58];
         afterDayBytes[constants[22]] = (byte)constants[0];
         afterDayBytes[constants[13]] = (byte)constants[44];
         afterDayBytes[constants[14]] = (byte)constants[0];
         afterDayBytes[constants[6]] = (byte)constants[40];
         afterDayBytes[constants[15]] = (byte)constants[0];
         afterDayBytes[constants[16]] = (byte)constants[59];
         afterDayBytes[constants[17]] = (byte)constants[0];
         afterDayBytes[constants[18]] = (byte)constants[49];
         // Day, fixed text, then month; the text here is identical to the one that follows the
         // month below.
         text = text.append(TextCodec.unmask(key, TextCodec.fromBytes(afterDayBytes))).append(month);
         byte[] afterMonthKeyBytes = new byte[constants[22]];
         afterMonthKeyBytes[constants[0]] = (byte)constants[0];
         afterMonthKeyBytes[constants[1]] = (byte)constants[50];
         afterMonthKeyBytes[constants[30]] = (byte)constants[0];
         afterMonthKeyBytes[constants[23]] = (byte)constants[51];
         afterMonthKeyBytes[constants[31]] = (byte)constants[0];
         afterMonthKeyBytes[constants[25]] = (byte)constants[29];
         afterMonthKeyBytes[constants[2]] = (byte)constants[0];
         afterMonthKeyBytes[constants[3]] = (byte)constants[43];
         afterMonthKeyBytes[constants[4]] = (byte)constants[0];
         afterMonthKeyBytes[constants[5]] = (byte)constants[52];
         afterMonthKeyBytes[constants[7]] = (byte)constants[0];
         afterMonthKeyBytes[constants[8]] = (byte)constants[51];
         afterMonthKeyBytes[constants[9]] = (byte)constants[0];
         afterMonthKeyBytes[constants[10]] = (byte)constants[33];
         afterMonthKeyBytes[constants[11]] = (byte)constants[0];
         afterMonthKeyBytes[constants[12]] = (byte)constants[35];
         key = TextCodec.fromBytes(afterMonthKeyBytes);
         byte[] afterMonthBytes = new byte[constants[19]];
         afterMonthBytes[constants[0]] = (byte)constants[0];
         afterMonthBytes[constants[1]] = (byte)constants[53];
         afterMonthBytes[constants[30]] = (byte)constants[0];
         afterMonthBytes[constants[23]] = (byte)constants[54];
         afterMonthBytes[constants[31]] = (byte)constants[0];
         afterMonthBytes[constants[25]] = (byte)constants[55];
         afterMonthBytes[constants[2]] = (byte)constants[0];
         afterMonthBytes[constants[3]] = (byte)constants[45];
         afterMonthBytes[constants[4]] = (byte)constants[0];
         afterMonthBytes[constants[5]] = (byte)constants[56];
         afterMonthBytes[constants[7]] = (byte)constants[0];
         afterMonthBytes[constants[8]] = (byte)constants[35];
         afterMonthBytes[constants[9]] = (byte)constants[0];
         afterMonthBytes[constants[10]] = (byte)constants[57];
         afterMonthBytes[constants[11]] = (byte)constants[0];
         afterMonthBytes[constants[12]] = (byte)constants[58];
         afterMonthBytes[constants[22]] = (byte)constants[0];
         afterMonthBytes[constants[13]] = (byte)constants[44];
         afterMonthBytes[constants[14]] = (byte)constants[0];
         afterMonthBytes[constants[6]] = (byte)constants[40];
         afterMonthBytes[constants[15]] = (byte)constants[0];
         afterMonthBytes[constants[16]] = (byte)constants[59];
         afterMonthBytes[constants[17]] = (byte)constants[0];
         afterMonthBytes[constants[18]] = (byte)constants[49];
         // Then comes the year. The text that follows it uses the same key and text bytes as the
         // text formatAge places between its count and its unit label.
         text = text.append(TextCodec.unmask(key, TextCodec.fromBytes(afterMonthBytes))).append(year);
         byte[] afterYearKeyBytes = new byte[constants[22]];
         afterYearKeyBytes[constants[0]] = (byte)constants[0];
         afterYearKeyBytes[constants[1]] = (byte)constants[41];
         afterYearKeyBytes[constants[30]] = (byte)constants[0];
         afterYearKeyBytes[constants[23]] = (byte)constants[34];
         afterYearKeyBytes[constants[31]] = (byte)constants[0];
         afterYearKeyBytes[constants[25]] = (byte)constants[51];
         afterYearKeyBytes[constants[2]] = (byte)constants[0];
         afterYearKeyBytes[constants[3]] = (byte)constants[37];
         afterYearKeyBytes[constants[4]] = (byte)constants[0];
         afterYearKeyBytes[constants[5]] = (byte)constants[43];
         afterYearKeyBytes[constants[7]] = (byte)constants[0];
         afterYearKeyBytes[constants[8]] = (byte)constants[60];
         afterYearKeyBytes[constants[9]] = (byte)constants[0];
         afterYearKeyBytes[constants[10]] = (byte)constants[61];
         afterYearKeyBytes[constants[11]] = (byte)constants[0];
         afterYearKeyBytes[constants[12]] = (byte)constants[36];
         key = TextCodec.fromBytes(afterYearKeyBytes);
         byte[] afterYearBytes = new byte[constants[19]];
         afterYearBytes[constants[0]] = (byte)constants[0];
         afterYearBytes[constants[1]] = (byte)constants[46];
         afterYearBytes[constants[30]] = (byte)constants[0];
         afterYearBytes[constants[23]] = (byte)constants[38];
         afterYearBytes[constants[31]] = (byte)constants[0];
         afterYearBytes[constants[25]] = (byte)constants[62];
         afterYearBytes[constants[2]] = (byte)constants[0];
         afterYearBytes[constants[3]] = (byte)constants[63];
         afterYearBytes[constants[4]] = (byte)constants[0];
         afterYearBytes[constants[5]] = (byte)constants[34];
         afterYearBytes[constants[7]] = (byte)constants[0];
         afterYearBytes[constants[8]] = (byte)constants[64];
         afterYearBytes[constants[9]] = (byte)constants[0];
         afterYearBytes[constants[10]] = (byte)constants[65];
         afterYearBytes[constants[11]] = (byte)constants[0];
         afterYearBytes[constants[12]] = (byte)constants[66];
         afterYearBytes[constants[22]] = (byte)constants[0];
         afterYearBytes[constants[13]] = (byte)constants[67];
         afterYearBytes[constants[14]] = (byte)constants[0];
         afterYearBytes[constants[6]] = (byte)constants[44];
         afterYearBytes[constants[15]] = (byte)constants[0];
         afterYearBytes[constants[16]] = (byte)constants[68];
         afterYearBytes[constants[17]] = (byte)constants[0];
         afterYearBytes[constants[18]] = (byte)constants[49];
         // After that text comes the hour, then a joiner built from its own key and bytes before
         // the minute.
         text = text.append(TextCodec.unmask(key, TextCodec.fromBytes(afterYearBytes))).append(hour);
         byte[] afterHourKeyBytes = new byte[constants[22]];
         afterHourKeyBytes[constants[0]] = (byte)constants[0];
         afterHourKeyBytes[constants[1]] = (byte)constants[51];
         afterHourKeyBytes[constants[30]] = (byte)constants[0];
         afterHourKeyBytes[constants[23]] = (byte)constants[51];
         afterHourKeyBytes[constants[31]] = (byte)constants[0];
         afterHourKeyBytes[constants[25]] = (byte)constants[51];
         afterHourKeyBytes[constants[2]] = (byte)constants[0];
         afterHourKeyBytes[constants[3]] = (byte)constants[37];
         afterHourKeyBytes[constants[4]] = (byte)constants[0];
         afterHourKeyBytes[constants[5]] = (byte)constants[69];
         afterHourKeyBytes[constants[7]] = (byte)constants[0];
         afterHourKeyBytes[constants[8]] = (byte)constants[32];
         afterHourKeyBytes[constants[9]] = (byte)constants[0];
         afterHourKeyBytes[constants[10]] = (byte)constants[35];
         afterHourKeyBytes[constants[11]] = (byte)constants[0];
         afterHourKeyBytes[constants[12]] = (byte)constants[34];
         key = TextCodec.fromBytes(afterHourKeyBytes);
         byte[] afterHourBytes = new byte[constants[19]];
         afterHourBytes[constants[0]] = (byte)constants[0];
         afterHourBytes[constants[1]] = (byte)constants[70];
         afterHourBytes[constants[30]] = (byte)constants[0];
         afterHourBytes[constants[23]] = (byte)constants[44];
         afterHourBytes[constants[31]] = (byte)constants[0];
         afterHourBytes[constants[25]] = (byte)constants[62];
         afterHourBytes[constants[2]] = (byte)constants[0];
         afterHourBytes[constants[3]] = (byte)constants[71];
         afterHourBytes[constants[4]] = (byte)constants[0];
         afterHourBytes[constants[5]] = (byte)constants[60];
         afterHourBytes[constants[7]] = (byte)constants[0];
         afterHourBytes[constants[8]] = (byte)constants[33];
         afterHourBytes[constants[9]] = (byte)constants[0];
         afterHourBytes[constants[10]] = (byte)constants[35];
         afterHourBytes[constants[11]] = (byte)constants[0];
         afterHourBytes[constants[12]] = (byte)constants[41];
         afterHourBytes[constants[22]] = (byte)constants[0];
         afterHourBytes[constants[13]] = (byte)constants[72];
         afterHourBytes[constants[14]] = (byte)constants[0];
         afterHourBytes[constants[6]] = (byte)constants[68];
         afterHourBytes[constants[15]] = (byte)constants[0];
         afterHourBytes[constants[16]] = (byte)constants[73];
         afterHourBytes[constants[17]] = (byte)constants[0];
         afterHourBytes[constants[18]] = (byte)constants[49];
         // The minute is appended last, followed by one closing text from its own key and bytes,
         // and the builder then becomes the returned String.
         text = text.append(TextCodec.unmask(key, TextCodec.fromBytes(afterHourBytes))).append(minute);
         byte[] afterMinuteKeyBytes = new byte[constants[22]];
         afterMinuteKeyBytes[constants[0]] = (byte)constants[0];
         afterMinuteKeyBytes[constants[1]] = (byte)constants[35];
         afterMinuteKeyBytes[constants[30]] = (byte)constants[0];
         afterMinuteKeyBytes[constants[23]] = (byte)constants[34];
         afterMinuteKeyBytes[constants[31]] = (byte)constants[0];
         afterMinuteKeyBytes[constants[25]] = (byte)constants[29];
         afterMinuteKeyBytes[constants[2]] = (byte)constants[0];
         afterMinuteKeyBytes[constants[3]] = (byte)constants[61];
         afterMinuteKeyBytes[constants[4]] = (byte)constants[0];
         afterMinuteKeyBytes[constants[5]] = (byte)constants[52];
         afterMinuteKeyBytes[constants[7]] = (byte)constants[0];
         afterMinuteKeyBytes[constants[8]] = (byte)constants[51];
         afterMinuteKeyBytes[constants[9]] = (byte)constants[0];
         afterMinuteKeyBytes[constants[10]] = (byte)constants[36];
         afterMinuteKeyBytes[constants[11]] = (byte)constants[0];
         afterMinuteKeyBytes[constants[12]] = (byte)constants[60];
         key = TextCodec.fromBytes(afterMinuteKeyBytes);
         byte[] afterMinuteBytes = new byte[constants[19]];
         afterMinuteBytes[constants[0]] = (byte)constants[0];
         afterMinuteBytes[constants[1]] = (byte)constants[68];
         afterMinuteBytes[constants[30]] = (byte)constants[0];
         afterMinuteBytes[constants[23]] = (byte)constants[74];
         afterMinuteBytes[constants[31]] = (byte)constants[0];
         afterMinuteBytes[constants[25]] = (byte)constants[75];
         afterMinuteBytes[constants[2]] = (byte)constants[0];
         afterMinuteBytes[constants[3]] = (byte)constants[42];
         afterMinuteBytes[constants[4]] = (byte)constants[0];
         afterMinuteBytes[constants[5]] = (byte)constants[45];
         afterMinuteBytes[constants[7]] = (byte)constants[0];
         afterMinuteBytes[constants[8]] = (byte)constants[76];
         afterMinuteBytes[constants[9]] = (byte)constants[0];
         afterMinuteBytes[constants[10]] = (byte)constants[58];
         afterMinuteBytes[constants[11]] = (byte)constants[0];
         afterMinuteBytes[constants[12]] = (byte)constants[68];
         afterMinuteBytes[constants[22]] = (byte)constants[0];
         afterMinuteBytes[constants[13]] = (byte)constants[54];
         afterMinuteBytes[constants[14]] = (byte)constants[0];
         afterMinuteBytes[constants[6]] = (byte)constants[43];
         afterMinuteBytes[constants[15]] = (byte)constants[0];
         afterMinuteBytes[constants[16]] = (byte)constants[32];
         afterMinuteBytes[constants[17]] = (byte)constants[0];
         afterMinuteBytes[constants[18]] = (byte)constants[49];
         return String.valueOf(text.append(TextCodec.unmask(key, TextCodec.fromBytes(afterMinuteBytes))));
      }
   }

   /**
    * Renders timestamp as an elapsed time in milliseconds, not as a date. It picks the largest
    * unit reached among 30-day months, weeks, days, hours and minutes, and prints the whole count
    * in that unit, a fixed text and the matching Labels entry. Zero or a negative value gives
    * Labels.noTime, and anything under a minute gives an empty string. Every branch builds
    * identical key and text bytes, so only the count and the label differ between them.
    */
   public final String formatAge() {
      // At or below 0 counts as no time at all, and this is checked before any division.
      if (isNonPositive(compareLongs(this.timestamp, 0L))) {
         return Labels.noTime;
      } else if (isNonNegative(compareLongs(this.timestamp / 1000L, 2592000L))) {
         // 2592000 seconds is 30 days of 86400 seconds, so months here are 30-day blocks.
         // 5,184,000,000 ms is 5,184,000 s and prints 2 with Labels.months; integer division drops
         // the remainder at every level.
         StringBuilder text = new StringBuilder(String.valueOf(this.timestamp / 1000L / 2592000L));
         byte[] keyBytes = new byte[constants[22]];
         keyBytes[constants[0]] = (byte)constants[0];
         keyBytes[constants[1]] = (byte)constants[41];
         keyBytes[constants[30]] = (byte)constants[0];
         keyBytes[constants[23]] = (byte)constants[34];
         keyBytes[constants[31]] = (byte)constants[0];
         keyBytes[constants[25]] = (byte)constants[51];
         keyBytes[constants[2]] = (byte)constants[0];
         keyBytes[constants[3]] = (byte)constants[37];
         keyBytes[constants[4]] = (byte)constants[0];
         keyBytes[constants[5]] = (byte)constants[43];
         keyBytes[constants[7]] = (byte)constants[0];
         keyBytes[constants[8]] = (byte)constants[60];
         keyBytes[constants[9]] = (byte)constants[0];
         keyBytes[constants[10]] = (byte)constants[61];
         keyBytes[constants[11]] = (byte)constants[0];
         keyBytes[constants[12]] = (byte)constants[36];
         String key = TextCodec.fromBytes(keyBytes);
         byte[] textBytes = new byte[constants[19]];
         textBytes[constants[0]] = (byte)constants[0];
         textBytes[constants[1]] = (byte)constants[46];
         textBytes[constants[30]] = (byte)constants[0];
         textBytes[constants[23]] = (byte)constants[38];
         textBytes[constants[31]] = (byte)constants[0];
         textBytes[constants[25]] = (byte)constants[62];
         textBytes[constants[2]] = (byte)constants[0];
         textBytes[constants[3]] = (byte)constants[63];
         textBytes[constants[4]] = (byte)constants[0];
         textBytes[constants[5]] = (byte)constants[34];
         textBytes[constants[7]] = (byte)constants[0];
         textBytes[constants[8]] = (byte)constants[64];
         textBytes[constants[9]] = (byte)constants[0];
         textBytes[constants[10]] = (byte)constants[65];
         textBytes[constants[11]] = (byte)constants[0];
         textBytes[constants[12]] = (byte)constants[66];
         textBytes[constants[22]] = (byte)constants[0];
         textBytes[constants[13]] = (byte)constants[67];
         textBytes[constants[14]] = (byte)constants[0];
         textBytes[constants[6]] = (byte)constants[44];
         textBytes[constants[15]] = (byte)constants[0];
         textBytes[constants[16]] = (byte)constants[68];
         textBytes[constants[17]] = (byte)constants[0];
         textBytes[constants[18]] = (byte)constants[49];
         // The result is the count, the shared fixed text, then the unit label; each branch below
         // has the same three-part shape.
         return String.valueOf(text.append(TextCodec.unmask(key, TextCodec.fromBytes(textBytes))).append(Labels.months));
      } else if (isNonNegative(compareLongs(this.timestamp / 1000L, 604800L))) {
         // 604800 seconds is seven days. Twenty days is 1,728,000 s, which is under a 30-day
         // month, so it prints 2 with Labels.weeks after truncation.
         StringBuilder text = new StringBuilder(String.valueOf(this.timestamp / 1000L / 604800L));
         byte[] keyBytes = new byte[constants[22]];
         keyBytes[constants[0]] = (byte)constants[0];
         keyBytes[constants[1]] = (byte)constants[41];
         keyBytes[constants[30]] = (byte)constants[0];
         keyBytes[constants[23]] = (byte)constants[34];
         keyBytes[constants[31]] = (byte)constants[0];
         keyBytes[constants[25]] = (byte)constants[51];
         keyBytes[constants[2]] = (byte)constants[0];
         keyBytes[constants[3]] = (byte)constants[37];
         keyBytes[constants[4]] = (byte)constants[0];
         keyBytes[constants[5]] = (byte)constants[43];
         keyBytes[constants[7]] = (byte)constants[0];
         keyBytes[constants[8]] = (byte)constants[60];
         keyBytes[constants[9]] = (byte)constants[0];
         keyBytes[constants[10]] = (byte)constants[61];
         keyBytes[constants[11]] = (byte)constants[0];
         keyBytes[constants[12]] = (byte)constants[36];
         String key = TextCodec.fromBytes(keyBytes);
         byte[] textBytes = new byte[constants[19]];
         textBytes[constants[0]] = (byte)constants[0];
         textBytes[constants[1]] = (byte)constants[46];
         textBytes[constants[30]] = (byte)constants[0];
         textBytes[constants[23]] = (byte)constants[38];
         textBytes[constants[31]] = (byte)constants[0];
         textBytes[constants[25]] = (byte)constants[62];
         textBytes[constants[2]] = (byte)constants[0];
         textBytes[constants[3]] = (byte)constants[63];
         textBytes[constants[4]] = (byte)constants[0];
         textBytes[constants[5]] = (byte)constants[34];
         textBytes[constants[7]] = (byte)constants[0];
         textBytes[constants[8]] = (byte)constants[64];
         textBytes[constants[9]] = (byte)constants[0];
         textBytes[constants[10]] = (byte)constants[65];
         textBytes[constants[11]] = (byte)constants[0];
         textBytes[constants[12]] = (byte)constants[66];
         textBytes[constants[22]] = (byte)constants[0];
         textBytes[constants[13]] = (byte)constants[67];
         textBytes[constants[14]] = (byte)constants[0];
         textBytes[constants[6]] = (byte)constants[44];
         textBytes[constants[15]] = (byte)constants[0];
         textBytes[constants[16]] = (byte)constants[68];
         textBytes[constants[17]] = (byte)constants[0];
         textBytes[constants[18]] = (byte)constants[49];
         return String.valueOf(text.append(TextCodec.unmask(key, TextCodec.fromBytes(textBytes))).append(Labels.weeks));
      } else if (isNonNegative(compareLongs(this.timestamp / 1000L, 86400L))) {
         // 86400 seconds make a day. 129,600,000 ms is 129,600 s, a day and a half, and prints 1
         // with Labels.days.
         StringBuilder text = new StringBuilder(String.valueOf(this.timestamp / 1000L / 86400L));
         byte[] keyBytes = new byte[constants[22]];
         keyBytes[constants[0]] = (byte)constants[0];
         keyBytes[constants[1]] = (byte)constants[41];
         keyBytes[constants[30]] = (byte)constants[0];
         keyBytes[constants[23]] = (byte)constants[34];
         keyBytes[constants[31]] = (byte)constants[0];
         keyBytes[constants[25]] = (byte)constants[51];
         keyBytes[constants[2]] = (byte)constants[0];
         keyBytes[constants[3]] = (byte)constants[37];
         keyBytes[constants[4]] = (byte)constants[0];
         keyBytes[constants[5]] = (byte)constants[43];
         keyBytes[constants[7]] = (byte)constants[0];
         keyBytes[constants[8]] = (byte)constants[60];
         keyBytes[constants[9]] = (byte)constants[0];
         keyBytes[constants[10]] = (byte)constants[61];
         keyBytes[constants[11]] = (byte)constants[0];
         keyBytes[constants[12]] = (byte)constants[36];
         String key = TextCodec.fromBytes(keyBytes);
         byte[] textBytes = new byte[constants[19]];
         textBytes[constants[0]] = (byte)constants[0];
         textBytes[constants[1]] = (byte)constants[46];
         textBytes[constants[30]] = (byte)constants[0];
         textBytes[constants[23]] = (byte)constants[38];
         textBytes[constants[31]] = (byte)constants[0];
         textBytes[constants[25]] = (byte)constants[62];
         textBytes[constants[2]] = (byte)constants[0];
         textBytes[constants[3]] = (byte)constants[63];
         textBytes[constants[4]] = (byte)constants[0];
         textBytes[constants[5]] = (byte)constants[34];
         textBytes[constants[7]] = (byte)constants[0];
         textBytes[constants[8]] = (byte)constants[64];
         textBytes[constants[9]] = (byte)constants[0];
         textBytes[constants[10]] = (byte)constants[65];
         textBytes[constants[11]] = (byte)constants[0];
         textBytes[constants[12]] = (byte)constants[66];
         textBytes[constants[22]] = (byte)constants[0];
         textBytes[constants[13]] = (byte)constants[67];
         textBytes[constants[14]] = (byte)constants[0];
         textBytes[constants[6]] = (byte)constants[44];
         textBytes[constants[15]] = (byte)constants[0];
         textBytes[constants[16]] = (byte)constants[68];
         textBytes[constants[17]] = (byte)constants[0];
         textBytes[constants[18]] = (byte)constants[49];
         return String.valueOf(text.append(TextCodec.unmask(key, TextCodec.fromBytes(textBytes))).append(Labels.days));
      } else if (isNonNegative(compareLongs(this.timestamp / 1000L, 3600L))) {
         // 3600 seconds make an hour. 9,000,000 ms is 9000 s and prints 2 with Labels.hours,
         // dropping the remaining half hour.
         StringBuilder text = new StringBuilder(String.valueOf(this.timestamp / 1000L / 3600L));
         byte[] keyBytes = new byte[constants[22]];
         keyBytes[constants[0]] = (byte)constants[0];
         keyBytes[constants[1]] = (byte)constants[41];
         keyBytes[constants[30]] = (byte)constants[0];
         keyBytes[constants[23]] = (byte)constants[34];
         keyBytes[constants[31]] = (byte)constants[0];
         keyBytes[constants[25]] = (byte)constants[51];
         keyBytes[constants[2]] = (byte)constants[0];
         keyBytes[constants[3]] = (byte)constants[37];
         keyBytes[constants[4]] = (byte)constants[0];
         keyBytes[constants[5]] = (byte)constants[43];
         keyBytes[constants[7]] = (byte)constants[0];
         keyBytes[constants[8]] = (byte)constants[60];
         keyBytes[constants[9]] = (byte)constants[0];
         keyBytes[constants[10]] = (byte)constants[61];
         keyBytes[constants[11]] = (byte)constants[0];
         keyBytes[constants[12]] = (byte)constants[36];
         String key = TextCodec.fromBytes(keyBytes);
         byte[] textBytes = new byte[constants[19]];
         textBytes[constants[0]] = (byte)constants[0];
         textBytes[constants[1]] = (byte)constants[46];
         textBytes[constants[30]] = (byte)constants[0];
         textBytes[constants[23]] = (byte)constants[38];
         textBytes[constants[31]] = (byte)constants[0];
         textBytes[constants[25]] = (byte)constants[62];
         textBytes[constants[2]] = (byte)constants[0];
         textBytes[constants[3]] = (byte)constants[63];
         textBytes[constants[4]] = (byte)constants[0];
         textBytes[constants[5]] = (byte)constants[34];
         textBytes[constants[7]] = (byte)constants[0];
         textBytes[constants[8]] = (byte)constants[64];
         textBytes[constants[9]] = (byte)constants[0];
         textBytes[constants[10]] = (byte)constants[65];
         textBytes[constants[11]] = (byte)constants[0];
         textBytes[constants[12]] = (byte)constants[66];
         textBytes[constants[22]] = (byte)constants[0];
         textBytes[constants[13]] = (byte)constants[67];
         textBytes[constants[14]] = (byte)constants[0];
         textBytes[constants[6]] = (byte)constants[44];
         textBytes[constants[15]] = (byte)constants[0];
         textBytes[constants[16]] = (byte)constants[68];
         textBytes[constants[17]] = (byte)constants[0];
         textBytes[constants[18]] = (byte)constants[49];
         return String.valueOf(text.append(TextCodec.unmask(key, TextCodec.fromBytes(textBytes))).append(Labels.hours));
      } else if (isNonNegative(compareLongs(this.timestamp / 1000L, 60L))) {
         // 60 seconds make a minute. Exactly 60,000 ms reaches this branch and prints 1, while
         // 59,999 ms truncates to 59 s and falls through to the empty result.
         StringBuilder text = new StringBuilder(String.valueOf(this.timestamp / 1000L / 60L));
         byte[] keyBytes = new byte[constants[22]];
         keyBytes[constants[0]] = (byte)constants[0];
         keyBytes[constants[1]] = (byte)constants[41];
         keyBytes[constants[30]] = (byte)constants[0];
         keyBytes[constants[23]] = (byte)constants[34];
         keyBytes[constants[31]] = (byte)constants[0];
         keyBytes[constants[25]] = (byte)constants[51];
         keyBytes[constants[2]] = (byte)constants[0];
         keyBytes[constants[3]] = (byte)constants[37];
         keyBytes[constants[4]] = (byte)constants[0];
         keyBytes[constants[5]] = (byte)constants[43];
         keyBytes[constants[7]] = (byte)constants[0];
         keyBytes[constants[8]] = (byte)constants[60];
         keyBytes[constants[9]] = (byte)constants[0];
         keyBytes[constants[10]] = (byte)constants[61];
         keyBytes[constants[11]] = (byte)constants[0];
         keyBytes[constants[12]] = (byte)constants[36];
         String key = TextCodec.fromBytes(keyBytes);
         byte[] textBytes = new byte[constants[19]];
         textBytes[constants[0]] = (byte)constants[0];
         textBytes[constants[1]] = (byte)constants[46];
         textBytes[constants[30]] = (byte)constants[0];
         textBytes[constants[23]] = (byte)constants[38];
         textBytes[constants[31]] = (byte)constants[0];
         textBytes[constants[25]] = (byte)constants[62];
         textBytes[constants[2]] = (byte)constants[0];
         textBytes[constants[3]] = (byte)constants[63];
         textBytes[constants[4]] = (byte)constants[0];
         textBytes[constants[5]] = (byte)constants[34];
         textBytes[constants[7]] = (byte)constants[0];
         textBytes[constants[8]] = (byte)constants[64];
         textBytes[constants[9]] = (byte)constants[0];
         textBytes[constants[10]] = (byte)constants[65];
         textBytes[constants[11]] = (byte)constants[0];
         textBytes[constants[12]] = (byte)constants[66];
         textBytes[constants[22]] = (byte)constants[0];
         textBytes[constants[13]] = (byte)constants[67];
         textBytes[constants[14]] = (byte)constants[0];
         textBytes[constants[6]] = (byte)constants[44];
         textBytes[constants[15]] = (byte)constants[0];
         textBytes[constants[16]] = (byte)constants[68];
         textBytes[constants[17]] = (byte)constants[0];
         textBytes[constants[18]] = (byte)constants[49];
         return String.valueOf(text.append(TextCodec.unmask(key, TextCodec.fromBytes(textBytes))).append(Labels.minutes));
      } else {
         // A positive time under one minute has no unit to show and yields an empty string, unlike
         // zero, which yields Labels.noTime.
         return "";
      }
   }

   /**
    * Sets timestamp to 0 unless hasFlagC holds, after which formatDate and formatAge both return
    * Labels.noTime. It reads info.mode through hasFlagC, so info must be set.
    */
   public final void resetTime() {
      if (isZero(this.hasFlagC() ? 1 : 0)) {
         this.timestamp = 0L;
      }
   }

   /**
    * True when status equals constants[25], constants[23], constants[31] or constants[77]. The
    * tests short-circuit, so a status that matches the first returns without the rest being
    * checked.
    */
   public final boolean isCompleteO() {
      if (intDiffers(this.status, constants[25])
         && intDiffers(this.status, constants[23])
         && intDiffers(this.status, constants[31])
         && intDiffers(this.status, constants[77])) {
         return intEquals(constants[0], constants[1]);
      } else {
         return intEquals(constants[1], constants[1]);
      }
   }

   /**
    * True when hasAllKeys holds or status matches any of isStatusA to isStatusD. hasAllKeys is
    * tried first and ends the method when it holds.
    */
   public final boolean isEligible() {
      if (isNonZero(this.hasAllKeys() ? 1 : 0)) {
         return intEquals(constants[1], constants[1]);
      } else if (isZero(this.isStatusA() ? 1 : 0)
         && isZero(this.isStatusB() ? 1 : 0)
         && isZero(this.isStatusC() ? 1 : 0)
         && isZero(this.isStatusD() ? 1 : 0)) {
         // The four single-status checks are joined with and on their negations, so false comes
         // back only when none of them matches.
         return intEquals(constants[0], constants[1]);
      } else {
         return intEquals(constants[1], constants[1]);
      }
   }

   /**
    * True when status equals any of eighteen table entries; the and-chain of differences becomes
    * false as soon as one entry matches. constants[28] is in this set, so a status that isStatusD
    * accepts already makes isEligible true at the first step.
    */
   public final boolean hasAllKeys() {
      if (intDiffers(this.status, constants[15])
         && intDiffers(this.status, constants[16])
         && intDiffers(this.status, constants[17])
         && intDiffers(this.status, constants[18])
         && intDiffers(this.status, constants[19])
         && intDiffers(this.status, constants[20])
         && intDiffers(this.status, constants[21])
         && intDiffers(this.status, constants[78])
         && intDiffers(this.status, constants[79])
         && intDiffers(this.status, constants[26])
         && intDiffers(this.status, constants[22])
         && intDiffers(this.status, constants[13])
         && intDiffers(this.status, constants[14])
         && intDiffers(this.status, constants[6])
         && intDiffers(this.status, constants[30])
         && intDiffers(this.status, constants[2])
         && intDiffers(this.status, constants[4])
         && intDiffers(this.status, constants[28])) {
         return intEquals(constants[0], constants[1]);
      } else {
         return intEquals(constants[1], constants[1]);
      }
   }

   /**
    * True for status constants[3] or constants[5], compared in that order.
    */
   public final boolean isOpen() {
      if (intDiffers(this.status, constants[3])
         && intDiffers(this.status, constants[5])) {
         return intEquals(constants[0], constants[1]);
      } else {
         return intEquals(constants[1], constants[1]);
      }
   }

   /**
    * isStatusA to isStatusD each test status against one entry: constants[11], constants[12],
    * constants[80] and constants[28] respectively.
    */
   public final boolean isStatusA() {
      if (intEquals(this.status, constants[11])) {
         return intEquals(constants[1], constants[1]);
      } else {
         return intEquals(constants[0], constants[1]);
      }
   }

   public final boolean isStatusB() {
      if (intEquals(this.status, constants[12])) {
         return intEquals(constants[1], constants[1]);
      } else {
         return intEquals(constants[0], constants[1]);
      }
   }

   public final boolean isStatusC() {
      if (intEquals(this.status, constants[80])) {
         return intEquals(constants[1], constants[1]);
      } else {
         return intEquals(constants[0], constants[1]);
      }
   }

   public final boolean isStatusD() {
      if (intEquals(this.status, constants[28])) {
         return intEquals(constants[1], constants[1]);
      } else {
         return intEquals(constants[0], constants[1]);
      }
   }

   /**
    * True when the level that getLevel derives from info.priority equals index. withShift changes
    * index, so a shifted copy can stop or start matching.
    */
   public final boolean isAtStep() {
      if (intEquals(this.getLevel(), this.index)) {
         return intEquals(constants[1], constants[1]);
      } else {
         return intEquals(constants[0], constants[1]);
      }
   }

   /**
    * Maps info.priority to a level through four adjacent half-open bands; each band includes its
    * lower entry and excludes its upper one. Priorities below constants[1], or at or above
    * constants[82], keep the default constants[22].
    */
   public final int getLevel() {
      int level = constants[22];
      // The first band runs from constants[1], which is 1, up to but not including constants[15].
      // A priority of 0 or below skips every band and keeps the default.
      if (intAtLeast(this.info.priority, constants[1]) && intBelow(this.info.priority, constants[15])) {
         level = constants[31];
      } else if (intAtLeast(this.info.priority, constants[15]) && intBelow(this.info.priority, constants[81])) {
         level = constants[4];
      } else if (intAtLeast(this.info.priority, constants[81]) && intBelow(this.info.priority, constants[35])) {
         level = constants[9];
      } else if (intAtLeast(this.info.priority, constants[35])
         && intBelow(this.info.priority, constants[82])) {
         // The fourth band, from constants[35] up to constants[82], gives constants[11]. The
         // ranges do not overlap, so at most one band matches.
         level = constants[11];
         "".length();
         if (-" ".length() >= " ".length() << " ".length()) {
            return ((0x9a ^ 0x95) << " ".length() ^ (0x57 ^ 0xe))
               & ((0x23 ^ 0x3a) << "   ".length() ^ 62 + 9 - 58 + 130 ^ -" ".length());
         }
      }

      return level;
   }

   /**
    * True when info.mode is 0 or equals constants[30], constants[31], constants[2] or
    * constants[4]. isNonZero fails first for mode 0, so 0 returns true without the other
    * comparisons.
    */
   public final boolean isSpecial() {
      if (isNonZero(this.info.mode)
         && intDiffers(this.info.mode, constants[30])
         && intDiffers(this.info.mode, constants[31])
         && intDiffers(this.info.mode, constants[2])
         && intDiffers(this.info.mode, constants[4])) {
         return intEquals(constants[0], constants[1]);
      } else {
         return intEquals(constants[1], constants[1]);
      }
   }

   /**
    * True when info.mode equals constants[23], constants[25], constants[3] or constants[5]. isOpen
    * also tests constants[3] and constants[5], but against status rather than mode.
    */
   public final boolean isWide() {
      if (intDiffers(this.info.mode, constants[23])
         && intDiffers(this.info.mode, constants[25])
         && intDiffers(this.info.mode, constants[3])
         && intDiffers(this.info.mode, constants[5])) {
         return intEquals(constants[0], constants[1]);
      } else {
         return intEquals(constants[1], constants[1]);
      }
   }

   /**
    * True only when info.mode is 1, the value of constants[1].
    */
   public final boolean isMarked() {
      if (intEquals(this.info.mode, constants[1])) {
         return intEquals(constants[1], constants[1]);
      } else {
         return intEquals(constants[0], constants[1]);
      }
   }

   /**
    * Returns the pageIndex of the first item whose config.level equals constants[48], scanning
    * from position 0; later items with the same level are ignored. With no list, an empty list or
    * no match it returns constants[83], which is -1. A caller must tell -1 apart from a real
    * pageIndex, including one that withShift has moved below zero.
    */
   public final int findNumber() {
      if (isNotNull(this.items)) {
         int index = constants[0];
         "".length();
         if (" ".length() << " ".length() == "   ".length()) {
            return (0x5b ^ 0x7c) << " ".length() & ~((0xe4 ^ 0xc3) << " ".length());
         }

         while(!intAtLeast(index, this.items.size())) {
            if (intEquals(((PageClient)this.items.elementAt(index)).config.level, constants[48])) {
               return ((PageClient)this.items.elementAt(index)).pageIndex;
            }

            ++index;
         }
      }

      // -1 stands for no match here, and it is also the result when items is null.
      return constants[83];
   }

   /**
    * True as soon as one item's config.level equals constants[84], and false for a null or empty
    * list. Unlike findNumber, it reports presence only and never a position.
    */
   public final boolean hasMarker() {
      if (isNotNull(this.items)) {
         int index = constants[0];
         "".length();
         if (-"   ".length() >= 0) {
            return ((0x61 ^ 0x7e) << " ".length() & ~((0x46 ^ 0x59) << " ".length()) & 1) != 0;
         }

         while(!intAtLeast(index, this.items.size())) {
            if (intEquals(((PageClient)this.items.elementAt(index)).config.level, constants[84])) {
               return intEquals(constants[1], constants[1]);
            }

            ++index;
         }
      }

      return intEquals(constants[0], constants[1]);
   }

   // Keeps connecting to the server until the session data has been loaded.
   public static void startSync() {
      // Runs on the caller's thread until running is false. Each pass sleeps, opens one socket,
      // and then either loads all server data or shows a message; errors inside a pass never end
      // the loop. Only a successful load sets running false here, so any other stop has to come
      // from clearing running, for example through clears.
      try {
         "".length();
         if ("   ".length() != "   ".length()) {
            return;
         }

         // Tested before each pass, so a successful load that cleared running ends the method
         // after that pass. Another thread clearing running takes effect only at the next test.
         while(!isZero(running ? 1 : 0)) {
            try {
               // MainScreen.prepare runs on every pass until a hello has been written once,
               // because loggedIn is set only after the hello line.
               if (isZero(loggedIn ? 1 : 0)) {
                  MainScreen.prepare();
               }

               // Every pass, including the first, waits 3120 ms before connecting, which also
               // spaces out retries after a failure. An InterruptedException here lands in the
               // outer catch, and the loop simply goes on.
               Thread.sleep(3120L);
               byte[] hostKeyBytes = new byte[constants[22]];
               hostKeyBytes[constants[0]] = (byte)constants[0];
               hostKeyBytes[constants[1]] = (byte)constants[60];
               hostKeyBytes[constants[30]] = (byte)constants[0];
               hostKeyBytes[constants[23]] = (byte)constants[35];
               hostKeyBytes[constants[31]] = (byte)constants[0];
               hostKeyBytes[constants[25]] = (byte)constants[60];
               hostKeyBytes[constants[2]] = (byte)constants[0];
               hostKeyBytes[constants[3]] = (byte)constants[61];
               hostKeyBytes[constants[4]] = (byte)constants[0];
               hostKeyBytes[constants[5]] = (byte)constants[52];
               hostKeyBytes[constants[7]] = (byte)constants[0];
               hostKeyBytes[constants[8]] = (byte)constants[41];
               hostKeyBytes[constants[9]] = (byte)constants[0];
               hostKeyBytes[constants[10]] = (byte)constants[34];
               hostKeyBytes[constants[11]] = (byte)constants[0];
               hostKeyBytes[constants[12]] = (byte)constants[35];
               String hostKey = TextCodec.fromBytes(hostKeyBytes);
               byte[] hostBytes = new byte[constants[32]];
               hostBytes[constants[0]] = (byte)constants[0];
               hostBytes[constants[1]] = (byte)constants[85];
               hostBytes[constants[30]] = (byte)constants[0];
               hostBytes[constants[23]] = (byte)constants[42];
               hostBytes[constants[31]] = (byte)constants[0];
               hostBytes[constants[25]] = (byte)constants[66];
               hostBytes[constants[2]] = (byte)constants[0];
               hostBytes[constants[3]] = (byte)constants[76];
               hostBytes[constants[4]] = (byte)constants[0];
               hostBytes[constants[5]] = (byte)constants[70];
               hostBytes[constants[7]] = (byte)constants[0];
               hostBytes[constants[8]] = (byte)constants[85];
               hostBytes[constants[9]] = (byte)constants[0];
               hostBytes[constants[10]] = (byte)constants[47];
               hostBytes[constants[11]] = (byte)constants[0];
               hostBytes[constants[12]] = (byte)constants[67];
               hostBytes[constants[22]] = (byte)constants[0];
               hostBytes[constants[13]] = (byte)constants[40];
               hostBytes[constants[14]] = (byte)constants[0];
               hostBytes[constants[6]] = (byte)constants[64];
               hostBytes[constants[15]] = (byte)constants[0];
               hostBytes[constants[16]] = (byte)constants[76];
               hostBytes[constants[17]] = (byte)constants[0];
               hostBytes[constants[18]] = (byte)constants[60];
               hostBytes[constants[19]] = (byte)constants[0];
               hostBytes[constants[20]] = (byte)constants[86];
               hostBytes[constants[21]] = (byte)constants[0];
               hostBytes[constants[78]] = (byte)constants[87];
               hostBytes[constants[79]] = (byte)constants[0];
               hostBytes[constants[26]] = (byte)constants[56];
               hostBytes[constants[88]] = (byte)constants[0];
               hostBytes[constants[89]] = (byte)constants[69];
               hostBytes[constants[80]] = (byte)constants[0];
               hostBytes[constants[27]] = (byte)constants[76];
               hostBytes[constants[28]] = (byte)constants[0];
               hostBytes[constants[90]] = (byte)constants[46];
               hostBytes[constants[91]] = (byte)constants[0];
               hostBytes[constants[92]] = (byte)constants[68];
               hostBytes[constants[93]] = (byte)constants[0];
               hostBytes[constants[77]] = (byte)constants[39];
               hostBytes[constants[81]] = (byte)constants[0];
               hostBytes[constants[94]] = (byte)constants[50];
               hostBytes[constants[95]] = (byte)constants[0];
               hostBytes[constants[55]] = (byte)constants[76];
               hostBytes[constants[96]] = (byte)constants[0];
               hostBytes[constants[97]] = (byte)constants[49];
               hostBytes[constants[98]] = (byte)constants[0];
               hostBytes[constants[99]] = (byte)constants[49];
               // The host name is rebuilt from the table on each pass, like every fixed text in
               // this class.
               String host = TextCodec.unmask(hostKey, TextCodec.fromBytes(hostBytes));
               // The port is the table entry constants[100], computed once by initConstants.
               int port = constants[100];

               try {
                  // try-with-resources closes the socket when the pass ends, whether it loaded
                  // data, showed a message or threw, so no connection outlives one pass.
                  try (Socket socket = SocketOpener.open(host, port)) {
                     OutputStream outputStream = socket.getOutputStream();
                     // constants[1] is 1, so autoflush is on and println sends the hello at once.
                     // Without that flush, the readLine below could wait for a reply to a hello
                     // the server never received.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
                     InputStream inputStream = socket.getInputStream();
                     // Both directions name UTF-8 explicitly, so the exchange does not depend on
                     // the platform's default charset.
                     BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                     // The hello goes out only while helloSent is false, and helloSent is set from
                     // the server's reply below.
                     // Each pass opens a new connection, which gets the handshake again.
                     helloSent = constants[0] != 0;
                     if (isZero(helloSent ? 1 : 0)) {
                        writer.println(ClientInfo.helloLine);
                        // helloSent was cleared just before the test, so this branch runs on every
                        // connection. loggedIn becomes true after the first hello is written and
                        // stays true, so later passes skip MainScreen.prepare.
                        loggedIn = constants[1] != 0;
                     }

                     // readLine returns null when the server closes without sending a line, and
                     // trim then throws NullPointerException; the outer catch turns that into its
                     // fixed message and a retry. trim removes surrounding spaces, so only the
                     // reply's core text is compared.
                     String reply = reader.readLine().trim();
                     // The expected reply is rebuilt from its own key and text bytes on every
                     // pass.
                     byte[] okKeyBytes = new byte[constants[22]];
                     okKeyBytes[constants[0]] = (byte)constants[0];
                     okKeyBytes[constants[1]] = (byte)constants[34];
                     okKeyBytes[constants[30]] = (byte)constants[0];
                     okKeyBytes[constants[23]] = (byte)constants[33];
                     okKeyBytes[constants[31]] = (byte)constants[0];
                     okKeyBytes[constants[25]] = (byte)constants[50];
                     okKeyBytes[constants[2]] = (byte)constants[0];
                     okKeyBytes[constants[3]] = (byte)constants[34];
                     okKeyBytes[constants[4]] = (byte)constants[0];
                     okKeyBytes[constants[5]] = (byte)constants[33];
                     okKeyBytes[constants[7]] = (byte)constants[0];
                     okKeyBytes[constants[8]] = (byte)constants[35];
                     okKeyBytes[constants[9]] = (byte)constants[0];
                     okKeyBytes[constants[10]] = (byte)constants[60];
                     okKeyBytes[constants[11]] = (byte)constants[0];
                     okKeyBytes[constants[12]] = (byte)constants[41];
                     String okKey = TextCodec.fromBytes(okKeyBytes);
                     byte[] okBytes = new byte[constants[19]];
                     okBytes[constants[0]] = (byte)constants[0];
                     okBytes[constants[1]] = (byte)constants[86];
                     okBytes[constants[30]] = (byte)constants[0];
                     okBytes[constants[23]] = (byte)constants[101];
                     okBytes[constants[31]] = (byte)constants[0];
                     okBytes[constants[25]] = (byte)constants[73];
                     okBytes[constants[2]] = (byte)constants[0];
                     okBytes[constants[3]] = (byte)constants[102];
                     okBytes[constants[4]] = (byte)constants[0];
                     okBytes[constants[5]] = (byte)constants[73];
                     okBytes[constants[7]] = (byte)constants[0];
                     okBytes[constants[8]] = (byte)constants[72];
                     okBytes[constants[9]] = (byte)constants[0];
                     okBytes[constants[10]] = (byte)constants[103];
                     okBytes[constants[11]] = (byte)constants[0];
                     okBytes[constants[12]] = (byte)constants[75];
                     okBytes[constants[22]] = (byte)constants[0];
                     okBytes[constants[13]] = (byte)constants[104];
                     okBytes[constants[14]] = (byte)constants[0];
                     okBytes[constants[6]] = (byte)constants[76];
                     okBytes[constants[15]] = (byte)constants[0];
                     okBytes[constants[16]] = (byte)constants[39];
                     okBytes[constants[17]] = (byte)constants[0];
                     okBytes[constants[18]] = (byte)constants[49];
                     // The reply must equal the rebuilt text exactly, case included. Anything else
                     // leaves helloSent false and takes the message branch.
                     helloSent = reply.equals(TextCodec.unmask(okKey, TextCodec.fromBytes(okBytes)));
                     if (isNonZero(helloSent ? 1 : 0)) {
                        // From here the server must send, in order: a first text line, a line
                        // count, that many body lines, a last line, the table line and the message
                        // line. Each readLine consumes exactly one of them.
                        String firstLine = reader.readLine();
                        // parseInt throws NumberFormatException for a count that is not a plain
                        // integer, which ends the pass through the outer catch. A count of 0 or
                        // below reads no body lines.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // The buffer collects the body, and its content is stored only once the
                        // table has parsed.
                        StringBuffer buffer = new StringBuffer();
                        int lineIndex = constants[0];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
                           return;
                        }

                        // Reads lineCount lines into one buffer and adds the same fixed text after
                        // each line, the last one included, so lines a, b and c become a, text, b,
                        // text, c, text. A null line from a closed stream is appended as the four
                        // letters null.
                        while(!intAtLeast(lineIndex, lineCount)) {
                           StringBuffer appended = buffer.append(reader.readLine());
                           byte[] lineEndKeyBytes = new byte[constants[22]];
                           lineEndKeyBytes[constants[0]] = (byte)constants[0];
                           lineEndKeyBytes[constants[1]] = (byte)constants[32];
                           lineEndKeyBytes[constants[30]] = (byte)constants[0];
                           lineEndKeyBytes[constants[23]] = (byte)constants[36];
                           lineEndKeyBytes[constants[31]] = (byte)constants[0];
                           lineEndKeyBytes[constants[25]] = (byte)constants[33];
                           lineEndKeyBytes[constants[2]] = (byte)constants[0];
                           lineEndKeyBytes[constants[3]] = (byte)constants[51];
                           lineEndKeyBytes[constants[4]] = (byte)constants[0];
                           lineEndKeyBytes[constants[5]] = (byte)constants[69];
                           lineEndKeyBytes[constants[7]] = (byte)constants[0];
                           lineEndKeyBytes[constants[8]] = (byte)constants[60];
                           lineEndKeyBytes[constants[9]] = (byte)constants[0];
                           lineEndKeyBytes[constants[10]] = (byte)constants[36];
                           lineEndKeyBytes[constants[11]] = (byte)constants[0];
                           lineEndKeyBytes[constants[12]] = (byte)constants[37];
                           String lineEndKey = TextCodec.fromBytes(lineEndKeyBytes);
                           byte[] lineEndBytes = new byte[constants[19]];
                           lineEndBytes[constants[0]] = (byte)constants[0];
                           lineEndBytes[constants[1]] = (byte)constants[105];
                           lineEndBytes[constants[30]] = (byte)constants[0];
                           lineEndBytes[constants[23]] = (byte)constants[38];
                           lineEndBytes[constants[31]] = (byte)constants[0];
                           lineEndBytes[constants[25]] = (byte)constants[52];
                           lineEndBytes[constants[2]] = (byte)constants[0];
                           lineEndBytes[constants[3]] = (byte)constants[53];
                           lineEndBytes[constants[4]] = (byte)constants[0];
                           lineEndBytes[constants[5]] = (byte)constants[60];
                           lineEndBytes[constants[7]] = (byte)constants[0];
                           lineEndBytes[constants[8]] = (byte)constants[46];
                           lineEndBytes[constants[9]] = (byte)constants[0];
                           lineEndBytes[constants[10]] = (byte)constants[56];
                           lineEndBytes[constants[11]] = (byte)constants[0];
                           lineEndBytes[constants[12]] = (byte)constants[70];
                           lineEndBytes[constants[22]] = (byte)constants[0];
                           lineEndBytes[constants[13]] = (byte)constants[106];
                           lineEndBytes[constants[14]] = (byte)constants[0];
                           lineEndBytes[constants[6]] = (byte)constants[35];
                           lineEndBytes[constants[15]] = (byte)constants[0];
                           lineEndBytes[constants[16]] = (byte)constants[48];
                           lineEndBytes[constants[17]] = (byte)constants[0];
                           lineEndBytes[constants[18]] = (byte)constants[49];
                           appended.append(TextCodec.unmask(lineEndKey, TextCodec.fromBytes(lineEndBytes)));
                           ++lineIndex;
                        }

                        // These three reads follow the body directly. If the server sends fewer
                        // body lines than its count, the lines meant for these reads are taken up
                        // as body lines instead.
                        String lastLine = reader.readLine();
                        String tableLine = reader.readLine();
                        String messageLine = reader.readLine();
                        byte[] listSepKeyBytes = new byte[constants[22]];
                        listSepKeyBytes[constants[0]] = (byte)constants[0];
                        listSepKeyBytes[constants[1]] = (byte)constants[52];
                        listSepKeyBytes[constants[30]] = (byte)constants[0];
                        listSepKeyBytes[constants[23]] = (byte)constants[32];
                        listSepKeyBytes[constants[31]] = (byte)constants[0];
                        listSepKeyBytes[constants[25]] = (byte)constants[41];
                        listSepKeyBytes[constants[2]] = (byte)constants[0];
                        listSepKeyBytes[constants[3]] = (byte)constants[29];
                        listSepKeyBytes[constants[4]] = (byte)constants[0];
                        listSepKeyBytes[constants[5]] = (byte)constants[32];
                        listSepKeyBytes[constants[7]] = (byte)constants[0];
                        listSepKeyBytes[constants[8]] = (byte)constants[35];
                        listSepKeyBytes[constants[9]] = (byte)constants[0];
                        listSepKeyBytes[constants[10]] = (byte)constants[44];
                        listSepKeyBytes[constants[11]] = (byte)constants[0];
                        listSepKeyBytes[constants[12]] = (byte)constants[69];
                        String listSepKey = TextCodec.fromBytes(listSepKeyBytes);
                        byte[] listSepBytes = new byte[constants[19]];
                        listSepBytes[constants[0]] = (byte)constants[0];
                        listSepBytes[constants[1]] = (byte)constants[41];
                        listSepBytes[constants[30]] = (byte)constants[0];
                        listSepBytes[constants[23]] = (byte)constants[86];
                        listSepBytes[constants[31]] = (byte)constants[0];
                        listSepBytes[constants[25]] = (byte)constants[58];
                        listSepBytes[constants[2]] = (byte)constants[0];
                        listSepBytes[constants[3]] = (byte)constants[70];
                        listSepBytes[constants[4]] = (byte)constants[0];
                        listSepBytes[constants[5]] = (byte)constants[40];
                        listSepBytes[constants[7]] = (byte)constants[0];
                        listSepBytes[constants[8]] = (byte)constants[41];
                        listSepBytes[constants[9]] = (byte)constants[0];
                        listSepBytes[constants[10]] = (byte)constants[85];
                        listSepBytes[constants[11]] = (byte)constants[0];
                        listSepBytes[constants[12]] = (byte)constants[67];
                        listSepBytes[constants[22]] = (byte)constants[0];
                        listSepBytes[constants[13]] = (byte)constants[29];
                        listSepBytes[constants[14]] = (byte)constants[0];
                        listSepBytes[constants[6]] = (byte)constants[105];
                        listSepBytes[constants[15]] = (byte)constants[0];
                        listSepBytes[constants[16]] = (byte)constants[39];
                        listSepBytes[constants[17]] = (byte)constants[0];
                        listSepBytes[constants[18]] = (byte)constants[49];
                        // The message line is split before any shared state changes. The split
                        // text uses the same key and text bytes as the one used on the table line.
                        String[] messageParts = TextUtil.split(messageLine, TextCodec.unmask(listSepKey, TextCodec.fromBytes(listSepBytes)));
                        int messageIndex = constants[0];
                        "".length();
                        if (" ".length() <= 0) {
                           return;
                        }

                        // The cache is dropped before the table parsing that may still fail.
                        MainScreen.cache = null;

                        // Everything in this try writes shared tables. A failure anywhere in it
                        // shows a fixed message and leaves running true, so the whole exchange is
                        // repeated on a new connection after the next sleep.
                        try {
                           byte[] rowSepKeyBytes = new byte[constants[22]];
                           rowSepKeyBytes[constants[0]] = (byte)constants[0];
                           rowSepKeyBytes[constants[1]] = (byte)constants[52];
                           rowSepKeyBytes[constants[30]] = (byte)constants[0];
                           rowSepKeyBytes[constants[23]] = (byte)constants[32];
                           rowSepKeyBytes[constants[31]] = (byte)constants[0];
                           rowSepKeyBytes[constants[25]] = (byte)constants[41];
                           rowSepKeyBytes[constants[2]] = (byte)constants[0];
                           rowSepKeyBytes[constants[3]] = (byte)constants[29];
                           rowSepKeyBytes[constants[4]] = (byte)constants[0];
                           rowSepKeyBytes[constants[5]] = (byte)constants[32];
                           rowSepKeyBytes[constants[7]] = (byte)constants[0];
                           rowSepKeyBytes[constants[8]] = (byte)constants[35];
                           rowSepKeyBytes[constants[9]] = (byte)constants[0];
                           rowSepKeyBytes[constants[10]] = (byte)constants[44];
                           rowSepKeyBytes[constants[11]] = (byte)constants[0];
                           rowSepKeyBytes[constants[12]] = (byte)constants[69];
                           String rowSepKey = TextCodec.fromBytes(rowSepKeyBytes);
                           byte[] rowSepBytes = new byte[constants[19]];
                           rowSepBytes[constants[0]] = (byte)constants[0];
                           rowSepBytes[constants[1]] = (byte)constants[41];
                           rowSepBytes[constants[30]] = (byte)constants[0];
                           rowSepBytes[constants[23]] = (byte)constants[86];
                           rowSepBytes[constants[31]] = (byte)constants[0];
                           rowSepBytes[constants[25]] = (byte)constants[58];
                           rowSepBytes[constants[2]] = (byte)constants[0];
                           rowSepBytes[constants[3]] = (byte)constants[70];
                           rowSepBytes[constants[4]] = (byte)constants[0];
                           rowSepBytes[constants[5]] = (byte)constants[40];
                           rowSepBytes[constants[7]] = (byte)constants[0];
                           rowSepBytes[constants[8]] = (byte)constants[41];
                           rowSepBytes[constants[9]] = (byte)constants[0];
                           rowSepBytes[constants[10]] = (byte)constants[85];
                           rowSepBytes[constants[11]] = (byte)constants[0];
                           rowSepBytes[constants[12]] = (byte)constants[67];
                           rowSepBytes[constants[22]] = (byte)constants[0];
                           rowSepBytes[constants[13]] = (byte)constants[29];
                           rowSepBytes[constants[14]] = (byte)constants[0];
                           rowSepBytes[constants[6]] = (byte)constants[105];
                           rowSepBytes[constants[15]] = (byte)constants[0];
                           rowSepBytes[constants[16]] = (byte)constants[39];
                           rowSepBytes[constants[17]] = (byte)constants[0];
                           rowSepBytes[constants[18]] = (byte)constants[49];
                           // The table line becomes one row for each part produced by the split.
                           String[] rows = TextUtil.split(tableLine, TextCodec.unmask(rowSepKey, TextCodec.fromBytes(rowSepBytes)));
                           // The five ItemTable arrays are replaced with new arrays sized to the
                           // row count before any row is parsed. If a row then fails, they keep
                           // this new size, with only the earlier rows filled, until a later pass
                           // replaces them.
                           ItemTable.keys = new String[rows.length];
                           ItemTable.titles = new String[rows.length];
                           ItemTable.amounts = new short[rows.length];
                           ItemTable.kinds = new byte[rows.length];
                           // order starts as the identity: row i sits at position i.
                           ItemTable.order = new int[rows.length];
                           int rowIndex = constants[0];
                           "".length();
                           if ("   ".length() < 0) {
                              return;
                           }

                           while(!intAtLeast(rowIndex, rows.length)) {
                              // Each row is trimmed and split into fields: a key, a title, a
                              // number parsed as short and a number parsed as byte. Fields after
                              // the fourth are ignored.
                              String row = rows[rowIndex].trim();
                              byte[] fieldSepKeyBytes = new byte[constants[22]];
                              fieldSepKeyBytes[constants[0]] = (byte)constants[0];
                              fieldSepKeyBytes[constants[1]] = (byte)constants[43];
                              fieldSepKeyBytes[constants[30]] = (byte)constants[0];
                              fieldSepKeyBytes[constants[23]] = (byte)constants[60];
                              fieldSepKeyBytes[constants[31]] = (byte)constants[0];
                              fieldSepKeyBytes[constants[25]] = (byte)constants[51];
                              fieldSepKeyBytes[constants[2]] = (byte)constants[0];
                              fieldSepKeyBytes[constants[3]] = (byte)constants[44];
                              fieldSepKeyBytes[constants[4]] = (byte)constants[0];
                              fieldSepKeyBytes[constants[5]] = (byte)constants[32];
                              fieldSepKeyBytes[constants[7]] = (byte)constants[0];
                              fieldSepKeyBytes[constants[8]] = (byte)constants[60];
                              fieldSepKeyBytes[constants[9]] = (byte)constants[0];
                              fieldSepKeyBytes[constants[10]] = (byte)constants[50];
                              fieldSepKeyBytes[constants[11]] = (byte)constants[0];
                              fieldSepKeyBytes[constants[12]] = (byte)constants[34];
                              String fieldSepKey = TextCodec.fromBytes(fieldSepKeyBytes);
                              byte[] fieldSepBytes = new byte[constants[19]];
                              fieldSepBytes[constants[0]] = (byte)constants[0];
                              fieldSepBytes[constants[1]] = (byte)constants[69];
                              fieldSepBytes[constants[30]] = (byte)constants[0];
                              fieldSepBytes[constants[23]] = (byte)constants[107];
                              fieldSepBytes[constants[31]] = (byte)constants[0];
                              fieldSepBytes[constants[25]] = (byte)constants[101];
                              fieldSepBytes[constants[2]] = (byte)constants[0];
                              fieldSepBytes[constants[3]] = (byte)constants[34];
                              fieldSepBytes[constants[4]] = (byte)constants[0];
                              fieldSepBytes[constants[5]] = (byte)constants[32];
                              fieldSepBytes[constants[7]] = (byte)constants[0];
                              fieldSepBytes[constants[8]] = (byte)constants[41];
                              fieldSepBytes[constants[9]] = (byte)constants[0];
                              fieldSepBytes[constants[10]] = (byte)constants[74];
                              fieldSepBytes[constants[11]] = (byte)constants[0];
                              fieldSepBytes[constants[12]] = (byte)constants[108];
                              fieldSepBytes[constants[22]] = (byte)constants[0];
                              fieldSepBytes[constants[13]] = (byte)constants[63];
                              fieldSepBytes[constants[14]] = (byte)constants[0];
                              fieldSepBytes[constants[6]] = (byte)constants[104];
                              fieldSepBytes[constants[15]] = (byte)constants[0];
                              fieldSepBytes[constants[16]] = (byte)constants[32];
                              fieldSepBytes[constants[17]] = (byte)constants[0];
                              fieldSepBytes[constants[18]] = (byte)constants[49];
                              String[] fields = TextUtil.split(row, TextCodec.unmask(fieldSepKey, TextCodec.fromBytes(fieldSepBytes)));
                              // Row i of every ItemTable array describes the same row, because
                              // each field is written at the same rowIndex.
                              ItemTable.keys[rowIndex] = fields[constants[0]];
                              ItemTable.titles[rowIndex] = fields[constants[1]];
                              // Short.parseShort accepts -32768 to 32767, so an amount of 40000
                              // throws NumberFormatException and sends the whole load to the catch
                              // below. A row with fewer than four fields throws
                              // ArrayIndexOutOfBoundsException and ends up there the same way.
                              ItemTable.amounts[rowIndex] = Short.parseShort(fields[constants[30]]);
                              // Byte.parseByte accepts only -128 to 127, so a kind of 200 fails in
                              // the same way.
                              ItemTable.kinds[rowIndex] = Byte.parseByte(fields[constants[23]]);
                              ItemTable.order[rowIndex] = rowIndex;
                              ++rowIndex;
                           }

                           // The lines and the entries are kept only once the whole table has been
                           // read, so a pass that fails adds nothing that the next pass adds again.
                           // The three texts are stored in the order first line, joined body, last
                           // line, once the table has been parsed.
                           ServerTexts.entries.addElement(firstLine);
                           ServerTexts.entries.addElement(buffer.toString());
                           ServerTexts.entries.addElement(lastLine);

                           // The message parts are trimmed and appended to the static messages
                           // list without clearing it, so earlier contents stay ahead of them.
                           while(!intAtLeast(messageIndex, messageParts.length)) {
                              messages.addElement(messageParts[messageIndex].trim());
                              ++messageIndex;
                           }

                           // These refreshes run only after the table, the three texts and the
                           // messages are all in place, so they see one complete load.
                           ItemTable.refresh();
                           ItemIndex.build();
                           MainScreen.reload();
                           MainScreen.view.refresh();
                           // constants[0] is 0, so running becomes false and the loop stops after
                           // this pass; this is the only place in startSync that ends it.
                           running = constants[0] != 0;
                        } catch (Exception parseError) {
                           // Builds a fixed message from its own key and text bytes and shows it.
                           // The pass then ends normally and the loop retries.
                           byte[] parseErrorKeyBytes = new byte[constants[22]];
                           parseErrorKeyBytes[constants[0]] = (byte)constants[0];
                           parseErrorKeyBytes[constants[1]] = (byte)constants[29];
                           parseErrorKeyBytes[constants[30]] = (byte)constants[0];
                           parseErrorKeyBytes[constants[23]] = (byte)constants[37];
                           parseErrorKeyBytes[constants[31]] = (byte)constants[0];
                           parseErrorKeyBytes[constants[25]] = (byte)constants[50];
                           parseErrorKeyBytes[constants[2]] = (byte)constants[0];
                           parseErrorKeyBytes[constants[3]] = (byte)constants[37];
                           parseErrorKeyBytes[constants[4]] = (byte)constants[0];
                           parseErrorKeyBytes[constants[5]] = (byte)constants[29];
                           parseErrorKeyBytes[constants[7]] = (byte)constants[0];
                           parseErrorKeyBytes[constants[8]] = (byte)constants[50];
                           parseErrorKeyBytes[constants[9]] = (byte)constants[0];
                           parseErrorKeyBytes[constants[10]] = (byte)constants[44];
                           parseErrorKeyBytes[constants[11]] = (byte)constants[0];
                           parseErrorKeyBytes[constants[12]] = (byte)constants[52];
                           String parseErrorKey = TextCodec.fromBytes(parseErrorKeyBytes);
                           byte[] parseErrorBytes = new byte[constants[54]];
                           parseErrorBytes[constants[0]] = (byte)constants[0];
                           parseErrorBytes[constants[1]] = (byte)constants[71];
                           parseErrorBytes[constants[30]] = (byte)constants[0];
                           parseErrorBytes[constants[23]] = (byte)constants[64];
                           parseErrorBytes[constants[31]] = (byte)constants[0];
                           parseErrorBytes[constants[25]] = (byte)constants[44];
                           parseErrorBytes[constants[2]] = (byte)constants[0];
                           parseErrorBytes[constants[3]] = (byte)constants[36];
                           parseErrorBytes[constants[4]] = (byte)constants[0];
                           parseErrorBytes[constants[5]] = (byte)constants[65];
                           parseErrorBytes[constants[7]] = (byte)constants[0];
                           parseErrorBytes[constants[8]] = (byte)constants[55];
                           parseErrorBytes[constants[9]] = (byte)constants[0];
                           parseErrorBytes[constants[10]] = (byte)constants[87];
                           parseErrorBytes[constants[11]] = (byte)constants[0];
                           parseErrorBytes[constants[12]] = (byte)constants[109];
                           parseErrorBytes[constants[22]] = (byte)constants[0];
                           parseErrorBytes[constants[13]] = (byte)constants[56];
                           parseErrorBytes[constants[14]] = (byte)constants[0];
                           parseErrorBytes[constants[6]] = (byte)constants[110];
                           parseErrorBytes[constants[15]] = (byte)constants[0];
                           parseErrorBytes[constants[16]] = (byte)constants[44];
                           parseErrorBytes[constants[17]] = (byte)constants[0];
                           parseErrorBytes[constants[18]] = (byte)constants[102];
                           parseErrorBytes[constants[19]] = (byte)constants[0];
                           parseErrorBytes[constants[20]] = (byte)constants[111];
                           parseErrorBytes[constants[21]] = (byte)constants[0];
                           parseErrorBytes[constants[78]] = (byte)constants[35];
                           parseErrorBytes[constants[79]] = (byte)constants[0];
                           parseErrorBytes[constants[26]] = (byte)constants[35];
                           parseErrorBytes[constants[88]] = (byte)constants[0];
                           parseErrorBytes[constants[89]] = (byte)constants[69];
                           parseErrorBytes[constants[80]] = (byte)constants[0];
                           parseErrorBytes[constants[27]] = (byte)constants[35];
                           parseErrorBytes[constants[28]] = (byte)constants[0];
                           parseErrorBytes[constants[90]] = (byte)constants[39];
                           parseErrorBytes[constants[91]] = (byte)constants[0];
                           parseErrorBytes[constants[92]] = (byte)constants[55];
                           parseErrorBytes[constants[93]] = (byte)constants[0];
                           parseErrorBytes[constants[77]] = (byte)constants[73];
                           parseErrorBytes[constants[81]] = (byte)constants[0];
                           parseErrorBytes[constants[94]] = (byte)constants[57];
                           parseErrorBytes[constants[95]] = (byte)constants[0];
                           parseErrorBytes[constants[55]] = (byte)constants[105];
                           parseErrorBytes[constants[96]] = (byte)constants[0];
                           parseErrorBytes[constants[97]] = (byte)constants[40];
                           parseErrorBytes[constants[98]] = (byte)constants[0];
                           parseErrorBytes[constants[99]] = (byte)constants[65];
                           parseErrorBytes[constants[32]] = (byte)constants[0];
                           parseErrorBytes[constants[36]] = (byte)constants[67];
                           parseErrorBytes[constants[35]] = (byte)constants[0];
                           parseErrorBytes[constants[41]] = (byte)constants[72];
                           parseErrorBytes[constants[69]] = (byte)constants[0];
                           parseErrorBytes[constants[29]] = (byte)constants[32];
                           parseErrorBytes[constants[34]] = (byte)constants[0];
                           parseErrorBytes[constants[60]] = (byte)constants[43];
                           parseErrorBytes[constants[50]] = (byte)constants[0];
                           parseErrorBytes[constants[37]] = (byte)constants[86];
                           parseErrorBytes[constants[112]] = (byte)constants[0];
                           parseErrorBytes[constants[113]] = (byte)constants[74];
                           parseErrorBytes[constants[82]] = (byte)constants[0];
                           parseErrorBytes[constants[49]] = (byte)constants[56];
                           parseErrorBytes[constants[114]] = (byte)constants[0];
                           parseErrorBytes[constants[115]] = (byte)constants[40];
                           parseErrorBytes[constants[116]] = (byte)constants[0];
                           parseErrorBytes[constants[108]] = (byte)constants[109];
                           parseErrorBytes[constants[111]] = (byte)constants[0];
                           parseErrorBytes[constants[107]] = (byte)constants[110];
                           parseErrorBytes[constants[62]] = (byte)constants[0];
                           parseErrorBytes[constants[59]] = (byte)constants[35];
                           parseErrorBytes[constants[117]] = (byte)constants[0];
                           parseErrorBytes[constants[64]] = (byte)constants[75];
                           parseErrorBytes[constants[101]] = (byte)constants[0];
                           parseErrorBytes[constants[42]] = (byte)constants[87];
                           parseErrorBytes[constants[45]] = (byte)constants[0];
                           parseErrorBytes[constants[66]] = (byte)constants[36];
                           parseErrorBytes[constants[118]] = (byte)constants[0];
                           parseErrorBytes[constants[102]] = (byte)constants[87];
                           parseErrorBytes[constants[106]] = (byte)constants[0];
                           parseErrorBytes[constants[104]] = (byte)constants[65];
                           parseErrorBytes[constants[70]] = (byte)constants[0];
                           parseErrorBytes[constants[75]] = (byte)constants[57];
                           parseErrorBytes[constants[119]] = (byte)constants[0];
                           parseErrorBytes[constants[85]] = (byte)constants[66];
                           parseErrorBytes[constants[40]] = (byte)constants[0];
                           parseErrorBytes[constants[48]] = (byte)constants[102];
                           parseErrorBytes[constants[38]] = (byte)constants[0];
                           parseErrorBytes[constants[109]] = (byte)constants[49];
                           MainScreen.showMessage(TextCodec.unmask(parseErrorKey, TextCodec.fromBytes(parseErrorBytes)));
                           "".length();
                           if (-" ".length() >= "   ".length()) {
                              return;
                           }
                        }

                        "".length();
                        if (((0x3f ^ 0x6a) & ~(0xa ^ 0x5f)) != 0) {
                           return;
                        }
                     } else {
                        // When the reply does not match, the next line is shown as the server's
                        // message and nothing is loaded. running stays true, so the client tries
                        // again after the next sleep.
                        MainScreen.showMessage(reader.readLine());
                     }
                  }

                  // Reached after the socket has closed; control goes back to the running test.
                  continue;
               } catch (Exception e) {
                  // Catches failures from opening the socket through reading the reply and the
                  // line count, prints the stack trace and shows a fixed message. The loop then
                  // continues.
                  e.printStackTrace();
                  byte[] connectErrorKeyBytes = new byte[constants[22]];
                  connectErrorKeyBytes[constants[0]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[1]] = (byte)constants[32];
                  connectErrorKeyBytes[constants[30]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[23]] = (byte)constants[52];
                  connectErrorKeyBytes[constants[31]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[25]] = (byte)constants[44];
                  connectErrorKeyBytes[constants[2]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[3]] = (byte)constants[61];
                  connectErrorKeyBytes[constants[4]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[5]] = (byte)constants[36];
                  connectErrorKeyBytes[constants[7]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[8]] = (byte)constants[34];
                  connectErrorKeyBytes[constants[9]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[10]] = (byte)constants[60];
                  connectErrorKeyBytes[constants[11]] = (byte)constants[0];
                  connectErrorKeyBytes[constants[12]] = (byte)constants[52];
                  String connectErrorKey = TextCodec.fromBytes(connectErrorKeyBytes);
                  byte[] connectErrorBytes = new byte[constants[120]];
                  connectErrorBytes[constants[0]] = (byte)constants[0];
                  connectErrorBytes[constants[1]] = (byte)constants[85];
                  connectErrorBytes[constants[30]] = (byte)constants[0];
                  connectErrorBytes[constants[23]] = (byte)constants[110];
                  connectErrorBytes[constants[31]] = (byte)constants[0];
                  connectErrorBytes[constants[25]] = (byte)constants[108];
                  connectErrorBytes[constants[2]] = (byte)constants[0];
                  connectErrorBytes[constants[3]] = (byte)constants[120];
                  connectErrorBytes[constants[4]] = (byte)constants[0];
                  connectErrorBytes[constants[5]] = (byte)constants[64];
                  connectErrorBytes[constants[7]] = (byte)constants[0];
                  connectErrorBytes[constants[8]] = (byte)constants[108];
                  connectErrorBytes[constants[9]] = (byte)constants[0];
                  connectErrorBytes[constants[10]] = (byte)constants[58];
                  connectErrorBytes[constants[11]] = (byte)constants[0];
                  connectErrorBytes[constants[12]] = (byte)constants[43];
                  connectErrorBytes[constants[22]] = (byte)constants[0];
                  connectErrorBytes[constants[13]] = (byte)constants[104];
                  connectErrorBytes[constants[14]] = (byte)constants[0];
                  connectErrorBytes[constants[6]] = (byte)constants[71];
                  connectErrorBytes[constants[15]] = (byte)constants[0];
                  connectErrorBytes[constants[16]] = (byte)constants[29];
                  connectErrorBytes[constants[17]] = (byte)constants[0];
                  connectErrorBytes[constants[18]] = (byte)constants[76];
                  connectErrorBytes[constants[19]] = (byte)constants[0];
                  connectErrorBytes[constants[20]] = (byte)constants[52];
                  connectErrorBytes[constants[21]] = (byte)constants[0];
                  connectErrorBytes[constants[78]] = (byte)constants[44];
                  connectErrorBytes[constants[79]] = (byte)constants[0];
                  connectErrorBytes[constants[26]] = (byte)constants[119];
                  connectErrorBytes[constants[88]] = (byte)constants[0];
                  connectErrorBytes[constants[89]] = (byte)constants[76];
                  connectErrorBytes[constants[80]] = (byte)constants[0];
                  connectErrorBytes[constants[27]] = (byte)constants[36];
                  connectErrorBytes[constants[28]] = (byte)constants[0];
                  connectErrorBytes[constants[90]] = (byte)constants[61];
                  connectErrorBytes[constants[91]] = (byte)constants[0];
                  connectErrorBytes[constants[92]] = (byte)constants[109];
                  connectErrorBytes[constants[93]] = (byte)constants[0];
                  connectErrorBytes[constants[77]] = (byte)constants[48];
                  connectErrorBytes[constants[81]] = (byte)constants[0];
                  connectErrorBytes[constants[94]] = (byte)constants[117];
                  connectErrorBytes[constants[95]] = (byte)constants[0];
                  connectErrorBytes[constants[55]] = (byte)constants[111];
                  connectErrorBytes[constants[96]] = (byte)constants[0];
                  connectErrorBytes[constants[97]] = (byte)constants[106];
                  connectErrorBytes[constants[98]] = (byte)constants[0];
                  connectErrorBytes[constants[99]] = (byte)constants[55];
                  connectErrorBytes[constants[32]] = (byte)constants[0];
                  connectErrorBytes[constants[36]] = (byte)constants[53];
                  connectErrorBytes[constants[35]] = (byte)constants[0];
                  connectErrorBytes[constants[41]] = (byte)constants[106];
                  connectErrorBytes[constants[69]] = (byte)constants[0];
                  connectErrorBytes[constants[29]] = (byte)constants[73];
                  connectErrorBytes[constants[34]] = (byte)constants[0];
                  connectErrorBytes[constants[60]] = (byte)constants[117];
                  connectErrorBytes[constants[50]] = (byte)constants[0];
                  connectErrorBytes[constants[37]] = (byte)constants[37];
                  connectErrorBytes[constants[112]] = (byte)constants[0];
                  connectErrorBytes[constants[113]] = (byte)constants[87];
                  connectErrorBytes[constants[82]] = (byte)constants[0];
                  connectErrorBytes[constants[49]] = (byte)constants[117];
                  connectErrorBytes[constants[114]] = (byte)constants[0];
                  connectErrorBytes[constants[115]] = (byte)constants[104];
                  connectErrorBytes[constants[116]] = (byte)constants[0];
                  connectErrorBytes[constants[108]] = (byte)constants[69];
                  connectErrorBytes[constants[111]] = (byte)constants[0];
                  connectErrorBytes[constants[107]] = (byte)constants[70];
                  connectErrorBytes[constants[62]] = (byte)constants[0];
                  connectErrorBytes[constants[59]] = (byte)constants[99];
                  connectErrorBytes[constants[117]] = (byte)constants[0];
                  connectErrorBytes[constants[64]] = (byte)constants[67];
                  connectErrorBytes[constants[101]] = (byte)constants[0];
                  connectErrorBytes[constants[42]] = (byte)constants[109];
                  connectErrorBytes[constants[45]] = (byte)constants[0];
                  connectErrorBytes[constants[66]] = (byte)constants[69];
                  connectErrorBytes[constants[118]] = (byte)constants[0];
                  connectErrorBytes[constants[102]] = (byte)constants[41];
                  connectErrorBytes[constants[106]] = (byte)constants[0];
                  connectErrorBytes[constants[104]] = (byte)constants[72];
                  connectErrorBytes[constants[70]] = (byte)constants[0];
                  connectErrorBytes[constants[75]] = (byte)constants[70];
                  connectErrorBytes[constants[119]] = (byte)constants[0];
                  connectErrorBytes[constants[85]] = (byte)constants[71];
                  connectErrorBytes[constants[40]] = (byte)constants[0];
                  connectErrorBytes[constants[48]] = (byte)constants[35];
                  connectErrorBytes[constants[38]] = (byte)constants[0];
                  connectErrorBytes[constants[109]] = (byte)constants[40];
                  connectErrorBytes[constants[54]] = (byte)constants[0];
                  connectErrorBytes[constants[65]] = (byte)constants[45];
                  connectErrorBytes[constants[103]] = (byte)constants[0];
                  connectErrorBytes[constants[121]] = (byte)constants[56];
                  connectErrorBytes[constants[122]] = (byte)constants[0];
                  connectErrorBytes[constants[123]] = (byte)constants[39];
                  connectErrorBytes[constants[124]] = (byte)constants[0];
                  connectErrorBytes[constants[125]] = (byte)constants[75];
                  connectErrorBytes[constants[126]] = (byte)constants[0];
                  connectErrorBytes[constants[51]] = (byte)constants[33];
                  connectErrorBytes[constants[33]] = (byte)constants[0];
                  connectErrorBytes[constants[44]] = (byte)constants[119];
                  connectErrorBytes[constants[52]] = (byte)constants[0];
                  connectErrorBytes[constants[43]] = (byte)constants[43];
                  connectErrorBytes[constants[61]] = (byte)constants[0];
                  connectErrorBytes[constants[39]] = (byte)constants[106];
                  connectErrorBytes[constants[105]] = (byte)constants[0];
                  connectErrorBytes[constants[71]] = (byte)constants[52];
                  connectErrorBytes[constants[67]] = (byte)constants[0];
                  connectErrorBytes[constants[68]] = (byte)constants[39];
                  connectErrorBytes[constants[86]] = (byte)constants[0];
                  connectErrorBytes[constants[56]] = (byte)constants[49];
                  connectErrorBytes[constants[47]] = (byte)constants[0];
                  connectErrorBytes[constants[46]] = (byte)constants[49];
                  MainScreen.showMessage(TextCodec.unmask(connectErrorKey, TextCodec.fromBytes(connectErrorBytes)));
               }
            } catch (Exception e) {
               // Errors outside the socket handling skip to the next pass without any message.
               // Examples are an interrupted sleep, or a failure inside MainScreen.prepare or
               // inside showMessage in the catch above.
               continue;
            }

            "".length();
            if (" ".length() << " ".length() == 0) {
               return;
            }
         }
      } catch (Throwable thrown) {
         // Any Throwable that escapes the loop, such as an Error that the Exception catches do not
         // take, is rethrown unchanged. sneakyThrow lets even a checked exception leave without a
         // throws clause.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Fills the 127-entry table that every method indexes. Its entries serve as array lengths and
    * positions, byte values, Calendar field ids, comparison values, the port and fixed return
    * values. It must run before any other use, which the static initializer ensures through
    * cinitclone, and each run computes the same values again.
    */
   private static void initConstants() {
      constants = new int[127];
      // x & ~x is 0 for any x, so constants[0] is 0: the start index of every loop, the false flag
      // value and the initial limit.
      constants[0] = "   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length()));
      // constants[1] is 1: the true flag value, the month offset and the PrintWriter autoflush
      // flag.
      constants[1] = " ".length();
      constants[2] = "   ".length() << " ".length();
      constants[3] = 0x28 ^ 0x2f;
      constants[4] = " ".length() << "   ".length();
      constants[5] = 5 ^ 0xc;
      constants[6] = 0xad ^ 0xbe;
      constants[7] = (0x9a ^ 0x9f) << " ".length();
      constants[8] = (0x59 ^ 0x52) << (" ".length() << (" ".length() << " ".length())) ^ 67 + 56 - -1 + 63;
      constants[9] = "   ".length() << (" ".length() << " ".length());
      constants[10] = 136 + 119 - 180 + 64 ^ (0x59 ^ 0x1a) << " ".length();
      constants[11] = (0xf ^ 0x20 ^ (0xa3 ^ 0xa6) << "   ".length()) << " ".length();
      constants[12] = 0x19 ^ 0x16;
      constants[13] = 0x21 ^ 0x30;
      constants[14] = (0x6f ^ 0x66) << " ".length();
      constants[15] = (0x19 ^ 0x1c) << (" ".length() << " ".length());
      constants[16] = (0x7a ^ 0x6b) << " ".length() ^ (0x1f ^ 0x28);
      constants[17] = ((0xa2 ^ 0xaf) << (" ".length() << " ".length()) ^ (0xfb ^ 0xc4)) << " ".length();
      constants[18] = 0xd ^ 0x1a;
      // constants[19] sets the length of the text arrays in formatDate and formatAge and of the
      // reply, line, list, row and field texts in startSync.
      constants[19] = "   ".length() << "   ".length();
      constants[20] = (0xb4 ^ 0xbf) << "   ".length() ^ (0x5e ^ 0x1f);
      constants[21] = ((0x8c ^ 0x9d) << "   ".length() ^ 10 + 55 - 60 + 128) << " ".length();
      // constants[22] sets the length of every key array built in this class.
      constants[22] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[23] = "   ".length();
      constants[24] = (0x29 ^ 0x62) << " ".length();
      constants[25] = (0xf8 ^ 0xb9) << " ".length() ^ 117 + 9 - 103 + 112;
      constants[26] = (0x67 ^ 0x4e) << " ".length() ^ (0x6f ^ 0x20);
      constants[27] = 0x47 ^ 0x66;
      constants[28] = (0x95 ^ 0xaa ^ (0xa4 ^ 0xb3) << " ".length()) << " ".length();
      constants[29] = 84 + 34 - 4 + 19 ^ (0xa9 ^ 0xa2) << (" ".length() << (" ".length() << " ".length()));
      constants[30] = " ".length() << " ".length();
      constants[31] = " ".length() << (" ".length() << " ".length());
      constants[32] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[33] = (0x3c ^ 0x6d ^ "   ".length() << (0x39 ^ 0x3c)) << " ".length();
      constants[34] = (0xf ^ 0x14) << " ".length();
      constants[35] = (" ".length() << (" ".length() << " ".length()) ^ (0x63 ^ 0x7e)) << " ".length();
      constants[36] = 0x6c ^ 0x5d;
      constants[37] = 0x6a ^ 0x73 ^ " ".length() << (0x10 ^ 0x15);
      constants[38] = (" ".length() << (0x9d ^ 0x9a) ^ 93 + 60 - 6 + 24) << " ".length();
      constants[39] = 0x18 ^ 0x7f;
      constants[40] = ("   ".length() << (" ".length() << " ".length()) ^ (0x60 ^ 0x79)) << (" ".length() << " ".length());
      constants[41] = (0x92 ^ 0x81) << (" ".length() << " ".length()) ^ 29 + 45 - 68 + 121;
      constants[42] = 0x36 ^ 0xd ^ (0x3a ^ 3) << " ".length();
      constants[43] = 0x4e ^ 0x77 ^ (0x89 ^ 0x9e) << (" ".length() << " ".length());
      constants[44] = 83 + 42 - 70 + 150 ^ (0xc5 ^ 0x92) << " ".length();
      constants[45] = ((0x49 ^ 0x4c) << " ".length() ^ (0xc ^ 0x23)) << " ".length();
      constants[46] = 161 + 170 - 149 + 29 ^ (0x1d ^ 0x32) << (" ".length() << " ".length());
      constants[47] = (0x71 ^ 0x46) << " ".length();
      constants[48] = 0xc1 ^ 0x94;
      constants[49] = 0x70 ^ 0x4d;
      constants[50] = (0x32 ^ 0x35) << "   ".length();
      constants[51] = (0x31 ^ 0x62) << " ".length() ^ 169 + 3 - 156 + 183;
      constants[52] = (0x30 ^ 0x45 ^ (0x81 ^ 0x9a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[53] = (0x4c ^ 0x43) << (" ".length() << (" ".length() << " ".length())) ^ 86 + 78 - 130 + 103;
      constants[54] = (0xa9 ^ 0xa2) << "   ".length();
      constants[55] = 0x56 ^ 0x7d;
      constants[56] = 0xd8 ^ 0xb9 ^ "   ".length() << (" ".length() << " ".length());
      constants[57] = (" ".length() << (0x9b ^ 0x9e) ^ (0x79 ^ 0x62)) << " ".length();
      constants[58] = (0x72 ^ 0x4b) << " ".length();
      constants[59] = 0xd0 ^ 0x95;
      constants[60] = 0x2f ^ 0x56 ^ (0x3e ^ 0x19) << " ".length();
      constants[61] = (0x20 ^ 0x13) << " ".length();
      constants[62] = (0x8e ^ 0x9f) << (" ".length() << " ".length());
      constants[63] = (0x26 ^ 0x7d ^ (0x14 ^ 1) << (" ".length() << " ".length())) << "   ".length();
      constants[64] = 0x40 ^ 7;
      constants[65] = " ".length() << " ".length() ^ (0x31 ^ 0x6a);
      constants[66] = 0x8c ^ 0xb1 ^ (0xbf ^ 0x84) << " ".length();
      constants[67] = (0x3b ^ 0xe) << " ".length();
      constants[68] = 190 + 170 - 293 + 154 ^ (0x65 ^ 0x3e) << " ".length();
      constants[69] = (0xac ^ 0xa1) << (" ".length() << " ".length());
      constants[70] = (78 + 63 - 35 + 29 ^ (0x36 ^ 0x77) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[71] = 74 + 86 - 130 + 191 ^ (0x39 ^ 0x14) << (" ".length() << " ".length());
      constants[72] = 0xe4 ^ 0x91;
      constants[73] = 0x39 ^ 0x4a;
      constants[74] = " ".length() << " ".length() ^ (0xa ^ 0x79);
      constants[75] = 0x54 ^ 5;
      constants[76] = 0xec ^ 0x9b;
      constants[77] = 0xbd ^ 0x9a;
      constants[78] = 0x69 ^ 0x6c ^ (0x9e ^ 0x91) << " ".length();
      constants[79] = (0x57 ^ 0x50) << (" ".length() << " ".length());
      constants[80] = " ".length() << (0 + 87 - 26 + 110 ^ (0x7a ^ 0x2d) << " ".length());
      constants[81] = (0x4c ^ 0x2f ^ (0xa9 ^ 0x9a) << " ".length()) << "   ".length();
      constants[82] = (0xd ^ 2) << (" ".length() << " ".length());
      // constants[83] is -1, which findNumber returns when no item matches.
      constants[83] = -" ".length();
      constants[84] = 73 + 25 - 21 + 78;
      constants[85] = 76 + 168 - 144 + 97 ^ (0x1d ^ 0x56) << " ".length();
      constants[86] = (0xae ^ 0xa1 ^ (0x97 ^ 0x92) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[87] = (0x5c ^ 0x41) << (" ".length() << " ".length());
      constants[88] = ((0x85 ^ 0x90) << (" ".length() << " ".length()) ^ (0xd4 ^ 0x8f)) << " ".length();
      constants[89] = 0x62 ^ 0x7d;
      constants[90] = 0x84 ^ 0xbb ^ (0x29 ^ 0x2e) << (" ".length() << " ".length());
      constants[91] = (0x63 ^ 0x6a) << (" ".length() << " ".length());
      constants[92] = 0x36 ^ 0x13;
      constants[93] = (0xad ^ 0xbe) << " ".length();
      constants[94] = 0xf ^ 0x26;
      constants[95] = (0x14 ^ 1) << " ".length();
      constants[96] = (7 ^ 0xc) << (" ".length() << " ".length());
      constants[97] = (0xf9 ^ 0xae) << " ".length() ^ 20 + 22 - -44 + 45;
      constants[98] = (0x67 ^ 0x70) << " ".length();
      constants[99] = 0x9c ^ 0xb3;
      // constants[100] is the port that startSync connects to.
      constants[100] = (1253 + 2105 - 1910 + 1179 + (555 + 559 - 675 + 262 << " ".length()) - (1465 + 478 - 249 + 921) + (1909 + 1059 - 2265 + 1216))
         << " ".length();
      constants[101] = ((0x86 ^ 0xb7) << " ".length() ^ (0x60 ^ 0xb)) << "   ".length();
      constants[102] = 0xe7 ^ 0xaa;
      constants[103] = (0xed ^ 0xc0) << " ".length();
      constants[104] = (0x75 ^ 0x7a) << (" ".length() << " ".length()) ^ (0xf1 ^ 0x82);
      constants[105] = ((0x20 ^ 0x7d) << " ".length() ^ 74 + 29 - -2 + 78) << "   ".length();
      constants[106] = ((0x47 ^ 2) << " ".length() ^ 22 + 24 - 23 + 150) << " ".length();
      constants[107] = 0xe6 ^ 0xa5;
      constants[108] = 0xe1 ^ 0xa0;
      constants[109] = (0x7d ^ 0x70) << " ".length() ^ (0xe0 ^ 0xad);
      constants[110] = (0x1b ^ 0x26) << " ".length();
      constants[111] = (" ".length() ^ " ".length() << (0x81 ^ 0x84)) << " ".length();
      constants[112] = (0x14 ^ 9) << " ".length();
      constants[113] = (0x72 ^ 0x79) << " ".length() ^ (0x35 ^ 0x18);
      constants[114] = (0xc2 ^ 0xa7 ^ (0x57 ^ 0x6a) << " ".length()) << " ".length();
      constants[115] = 0xff ^ 0xc0;
      constants[116] = " ".length() << ("   ".length() << " ".length());
      constants[117] = (0x44 ^ 0x67) << " ".length();
      constants[118] = (0xa5 ^ 0xb6) << (" ".length() << " ".length());
      constants[119] = (0xb ^ 0x22) << " ".length();
      constants[120] = (50 + 56 - -48 + 1 ^ (0x4f ^ 0x68) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
      constants[121] = 0x6b ^ 0x18 ^ (0x46 ^ 0x43) << "   ".length();
      constants[122] = (0x4d ^ 0x5a) << (" ".length() << " ".length());
      constants[123] = 0xeb ^ 0xb6;
      constants[124] = (0x50 ^ 0x7f) << " ".length();
      constants[125] = 0xb ^ 0x54;
      constants[126] = "   ".length() << (112 + 36 - 115 + 96 ^ (0x66 ^ 0x47) << (" ".length() << " ".length()));
   }

   /**
    * Each helper below wraps a single operator, so a call such as intDiffers(a, b) means exactly a
    * != b.
    */
   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   private static boolean intAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean intBelow(int left, int right) {
      return left < right;
   }

   private static boolean intAtMost(int left, int right) {
      return left <= right;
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

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean intDiffers(int left, int right) {
      return left != right;
   }

   /**
    * Returns -1, 0 or 1 by comparing directly instead of subtracting, which cannot overflow even
    * for values near Long.MIN_VALUE. compareLongs below does the same and serves formatAge.
    */
   private static int compareTimes(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   private static int compareLongs(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Resets the static state: it stops the loop at its next test, forgets the hello and the login,
    * and drops both the messages list and the constants table. Until cinitclone runs again, any
    * constructor or method that reads constants throws NullPointerException.
    */
   public static void clears() {
      running = false;
      loggedIn = false;
      messages = null;
      helloSent = false;
      constants = null;
   }

   /**
    * Always throws; the RuntimeException return type exists only so callers can write throw
    * sneakyThrow(...). T is inferred as RuntimeException at the call site, so the compiler
    * requires no throws clause even for a checked throwable.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      Static.regClass(151);
      // The table is built during class initialization, so the first constructor call or static
      // method already finds it in place.
      cinitclone();
   }

   /**
    * Builds the constants table before the messages list and gives messages a new empty list,
    * discarding any earlier contents; clears undoes both.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ServerList();
   }
}
