/*
 * Turns the time left until a deadline into a short countdown string. The deadline is a
 * millisecond timestamp plus an int offset. formatTimeLeft reduces the gap to whole seconds and
 * splits it into day, hour, minute and second counts. It then picks the largest non-zero unit and
 * shows that count plus at most the next smaller unit. The text around each count is not written
 * as literals: each piece is rebuilt on every call from two byte arrays filled from the shared
 * constants table. StringDecoder.bytesToChars turns each array into a String, and
 * StringDecoder.decryptBlowfish takes the pair and returns the piece that is appended. The
 * constants table must be filled before the first call, and each call reads the system clock once.
 */
package app.net5;

/**
 * Holds only static members, so callers use formatTimeLeft without creating an instance. The class
 * is final, so no subclass can change how the countdown text is built.
 */
public final class CodeTables {
    public static boolean enabled;
    /**
     * Lookup table that formatTimeLeft reads for every byte array it builds: the array lengths,
     * each slot index and each stored value. This method only reads it, never writes it. It must
     * therefore hold at least 197 entries before the first call, because index 196 is the highest
     * one read. Otherwise the method fails with NullPointerException, if the table was never set,
     * or with ArrayIndexOutOfBoundsException, if it is too short.
     */
    private static int[] constants;

    /**
     * Formats the time left until {@code time + type} milliseconds as text built from the
     * encoded day, hour, minute and second parts; returns an empty string once that time has passed.
     */
    public static String formatTimeLeft(long time, final int type) {
        // Empty string kept for the exits that return s. It is never reassigned, so those exits
        // give the same value as the early return for an elapsed deadline.
        String s = "";
        // Declared on its own line because it is assigned inside the condition that follows. The
        // subtraction, the division and the comparison with zero then happen in one expression,
        // and the value stays available to every later step.
        long totalSeconds;
        // Adds the int offset to the timestamp, where it is widened to long, subtracts the current
        // wall-clock time and divides by 1000 to get whole seconds. Long division truncates toward
        // zero, so 7500 ms becomes 7 and -1500 ms becomes -1. The result goes through compareLongs
        // and isNonPositive; going by those names, a total of zero or less ends the method here.
        // Example: time = now + 5000 and type = 2500 leave 7500 ms, so totalSeconds is 7 and
        // formatting continues.
        if (isNonPositive(compareLongs(totalSeconds = (time + type - System.currentTimeMillis()) / 1000L, 0L))) {
            // A gap of 1 to 999 ms also divides to 0 and returns here. So the string is already
            // empty once less than one whole second is left, not only after the deadline itself
            // has passed.
            return "";
        }
        // day and hour start at 0 so that, for totals below a day or below an hour, the later day
        // and hour checks fail. Selection then falls through to the minute or seconds text without
        // any extra flag.
        long day = 0L;
        long hour = 0L;
        // minute starts as the whole minutes in the total and second as the whole total. The day
        // and hour paths leave these defaults in place but build no text from them. The default
        // minute does matter in the under-a-minute case: for totals of 1 to 59 it is 0, and that 0
        // is what sends selection on to the seconds-only text. For 90061 seconds the defaults
        // would be 1501 and 90061, and the day text ignores both.
        long minute = totalSeconds / 60L;
        long second = totalSeconds;
        // 86400 is 24 × 3600, the seconds in a day. A total at or above it takes the day path,
        // which fills only day and hour. The tests run from the largest unit down in a single
        // if/else chain, so exactly one of the four splitting paths runs on each call.
        if (isNonNegative(compareLongs(totalSeconds, 86400L))) {
            // Whole days in the total: 90061 / 86400 = 1, and 200000 / 86400 = 2. There is no
            // upper limit, so a total of several thousand days simply gives a larger count with
            // more digits.
            day = totalSeconds / 86400L;
            // Hours left after removing whole days, so the result is 0..23. 90061 % 86400 = 3661,
            // and 3661 / 3600 = 1. For 200000 the remainder 27200 gives 7. A total of 86459 gives
            // hour 0, and the day text then carries no hour count at all.
            hour = totalSeconds % 86400L / 3600L;
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == ("   ".length()
                    << ((0x37 ^ 0xc) << " ".length() ^ (0xea ^ 0x99)) & ("   ".length()
                    << ((0xb6 ^ 0xb3) << (" ".length() << " ".length()) ^ (0x1c ^ 0xd)) ^ -" ".length()))) {
                return null;
            }
        } else if (isNonNegative(compareLongs(totalSeconds, 3600L))) {
            // Reached for totals from 3600 to 86399 seconds, so hour is 1..23 and day stays 0.
            // Example: 3725 / 3600 = 1.
            hour = totalSeconds / 3600L;
            // Minutes left after whole hours, 0..59: 3725 % 3600 = 125, and 125 / 60 = 2. The
            // remaining 5 seconds are dropped because the hour text shows at most hours and
            // minutes. second keeps its default, which no hour text reads.
            minute = totalSeconds % 3600L / 60L;
            "".length();
            if (((0xac ^ 0xa1) & ~(0x6a ^ 0x67)) < 0) {
                return null;
            }
        } else if (isNonNegative(compareLongs(totalSeconds, 60L))) {
            // Reached for totals from 60 to 3599 seconds, so minute is 1..59 while day and hour
            // stay 0. Example: 125 / 60 = 2.
            minute = totalSeconds / 60L;
            // Seconds after whole minutes, 0..59: 125 % 60 = 5. Unlike the larger paths, this one
            // overwrites the default second, which would otherwise still hold the whole total and
            // print as an out-of-range count.
            second = totalSeconds % 60L;
            "".length();
            if (" ".length() << " ".length() < 0) {
                return null;
            }
        } else {
            // Totals of 1 to 59 seconds keep day, hour and minute at 0, so this assignment only
            // repeats the default. For example, 42 seconds leaves second = 42 for the seconds-only
            // text.
            second = totalSeconds;
        }
        // Java's definite-assignment rule makes every path that reaches the final return set this
        // variable. Each unit path assigns it once, from the text that path builds.
        String formatted;
        // Picks the text by the largest non-zero unit: days first, then hours, then minutes, else
        // seconds only. This relies on the split above leaving larger units at 0 when the total is
        // too small for them. If the split filled day or hour for smaller totals, a short
        // countdown would be shown in the wrong unit.
        if (isPositive(compareLongs(day, 0L))) {
            // Splits the day path at 10 days. Both arms build the same sequence of pieces from the
            // same table entries, so the output differs only in the digits of the counts. A change
            // to the day text must be made in both arms, or 9 days and 10 days will be worded
            // differently.
            if (isNonNegative(compareLongs(day, 10L))) {
                String result;
                // Case with no whole hours left after the days, tested through compareLongs
                // against 1. For 86459 seconds (1 day and 59 seconds) the text is just the day
                // count and the piece that follows it. The leftover seconds do not appear.
                if (isNegative(compareLongs(hour, 1L))) {
                    // Seeds the builder with the day count in plain decimal, with no padding or
                    // grouping; twelve days gives 12. Every day-path arm starts this way, and no
                    // piece comes before the day count.
                    StringBuilder builder = new StringBuilder(String.valueOf(day));
                    // Cipher text for the piece that follows the day count, rebuilt on every call.
                    // The array length is constants[31], and every slot index and stored value is
                    // read from the table. The cast to byte keeps only the low 8 bits of each int,
                    // so a table value of 200 would be stored as -56. An index that is negative or
                    // not below the array length makes the write throw
                    // ArrayIndexOutOfBoundsException.
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[95];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[108];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[179];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[180];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[99];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[181];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[106];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[99];
                    // StringDecoder.bytesToChars turns the filled array into the String that is
                    // passed to decryptBlowfish as its first argument. The array itself is not
                    // used again after this call.
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    // Key array for the day piece, sized by constants[46]. It gets more writes
                    // than the cipher-text array, all from table lookups. This cipher text and key
                    // are paired the same way wherever the day piece recurs. Editing one copy
                    // without the others would make the same position read differently depending
                    // on which arm ran.
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[169];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[182];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[183];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[184];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[99];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[130];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[132];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[110];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[159];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[185];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[93];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // decryptBlowfish gets the cipher-text string and the key string, and its
                    // return is appended after the day count. String.valueOf on the builder yields
                    // its toString(). If the call returned null, StringBuilder.append would add
                    // the four characters null rather than fail.
                    result = String.valueOf(builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1))));
                    "".length();
                    if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                        return null;
                    }
                } else if (isNegative(compareLongs(hour, 10L))) {
                    // One to nine hours left after the days. A second piece goes between the day
                    // text and the hour count, and that same piece comes before every single-digit
                    // count elsewhere: minutes under 10 in the hour path, and seconds under 10 in
                    // the minute and seconds paths. For 90061 seconds the order is 1, day piece,
                    // single-digit piece, 1, hour piece.
                    StringBuilder builder = new StringBuilder(String.valueOf(day));
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[95];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[108];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[179];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[180];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[99];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[181];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[106];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[99];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[169];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[182];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[183];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[184];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[99];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[130];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[132];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[110];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[159];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[185];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[93];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // StringBuilder.append returns the builder it was called on. So builder,
                    // builder1 and builder2 in this arm are one object growing in place, and the
                    // extra names only mark how far the text has been assembled.
                    StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1)));
                    // Cipher text for the piece placed before a single-digit count. It uses the
                    // same slot indices from the table as the other cipher-text arrays; only the
                    // stored values differ. The slot indices, not the values, decide the layout.
                    byte[] encoded2 = new byte[constants[31]];
                    encoded2[constants[174]] = (byte) constants[174];
                    encoded2[constants[1]] = (byte) constants[103];
                    encoded2[constants[3]] = (byte) constants[174];
                    encoded2[constants[5]] = (byte) constants[186];
                    encoded2[constants[7]] = (byte) constants[174];
                    encoded2[constants[9]] = (byte) constants[181];
                    encoded2[constants[11]] = (byte) constants[174];
                    encoded2[constants[13]] = (byte) constants[180];
                    encoded2[constants[15]] = (byte) constants[174];
                    encoded2[constants[17]] = (byte) constants[181];
                    encoded2[constants[19]] = (byte) constants[174];
                    encoded2[constants[21]] = (byte) constants[187];
                    encoded2[constants[23]] = (byte) constants[174];
                    encoded2[constants[25]] = (byte) constants[6];
                    encoded2[constants[27]] = (byte) constants[174];
                    encoded2[constants[29]] = (byte) constants[6];
                    String text2 = StringDecoder.bytesToChars(encoded2);
                    // Key paired with the single-digit piece. The same text-and-key pair is
                    // rebuilt unchanged before each single-digit count in every path.
                    byte[] key2 = new byte[constants[46]];
                    key2[constants[174]] = (byte) constants[174];
                    key2[constants[1]] = (byte) constants[108];
                    key2[constants[3]] = (byte) constants[174];
                    key2[constants[5]] = (byte) constants[188];
                    key2[constants[7]] = (byte) constants[174];
                    key2[constants[9]] = (byte) constants[167];
                    key2[constants[11]] = (byte) constants[174];
                    key2[constants[13]] = (byte) constants[134];
                    key2[constants[15]] = (byte) constants[174];
                    key2[constants[17]] = (byte) constants[189];
                    key2[constants[19]] = (byte) constants[174];
                    key2[constants[21]] = (byte) constants[190];
                    key2[constants[23]] = (byte) constants[174];
                    key2[constants[25]] = (byte) constants[161];
                    key2[constants[27]] = (byte) constants[174];
                    key2[constants[29]] = (byte) constants[134];
                    key2[constants[31]] = (byte) constants[174];
                    key2[constants[33]] = (byte) constants[110];
                    key2[constants[2]] = (byte) constants[174];
                    key2[constants[36]] = (byte) constants[184];
                    key2[constants[38]] = (byte) constants[174];
                    key2[constants[40]] = (byte) constants[141];
                    key2[constants[42]] = (byte) constants[174];
                    key2[constants[44]] = (byte) constants[118];
                    // Appends the single-digit piece and then the hour count, which is 1..9 in
                    // this arm, as plain decimal. The piece comes before the count, not after it.
                    StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(text2, StringDecoder.bytesToChars(key2))).append(hour);
                    // Cipher text for the piece that follows an hour count. The day path uses it
                    // to close the text, and the hour path uses it after its leading hour count.
                    // Both paths therefore show hours the same way.
                    byte[] encoded3 = new byte[constants[31]];
                    encoded3[constants[174]] = (byte) constants[174];
                    encoded3[constants[1]] = (byte) constants[179];
                    encoded3[constants[3]] = (byte) constants[174];
                    encoded3[constants[5]] = (byte) constants[179];
                    encoded3[constants[7]] = (byte) constants[174];
                    encoded3[constants[9]] = (byte) constants[179];
                    encoded3[constants[11]] = (byte) constants[174];
                    encoded3[constants[13]] = (byte) constants[110];
                    encoded3[constants[15]] = (byte) constants[174];
                    encoded3[constants[17]] = (byte) constants[101];
                    encoded3[constants[19]] = (byte) constants[174];
                    encoded3[constants[21]] = (byte) constants[93];
                    encoded3[constants[23]] = (byte) constants[174];
                    encoded3[constants[25]] = (byte) constants[97];
                    encoded3[constants[27]] = (byte) constants[174];
                    encoded3[constants[29]] = (byte) constants[6];
                    String text3 = StringDecoder.bytesToChars(encoded3);
                    // Key for the hour piece. Its values differ from the day-piece key, which is
                    // what makes decryptBlowfish return a different piece for the same call
                    // pattern.
                    byte[] key3 = new byte[constants[46]];
                    key3[constants[174]] = (byte) constants[174];
                    key3[constants[1]] = (byte) constants[155];
                    key3[constants[3]] = (byte) constants[174];
                    key3[constants[5]] = (byte) constants[180];
                    key3[constants[7]] = (byte) constants[174];
                    key3[constants[9]] = (byte) constants[132];
                    key3[constants[11]] = (byte) constants[174];
                    key3[constants[13]] = (byte) constants[190];
                    key3[constants[15]] = (byte) constants[174];
                    key3[constants[17]] = (byte) constants[106];
                    key3[constants[19]] = (byte) constants[174];
                    key3[constants[21]] = (byte) constants[187];
                    key3[constants[23]] = (byte) constants[174];
                    key3[constants[25]] = (byte) constants[97];
                    key3[constants[27]] = (byte) constants[174];
                    key3[constants[29]] = (byte) constants[99];
                    key3[constants[31]] = (byte) constants[174];
                    key3[constants[33]] = (byte) constants[191];
                    key3[constants[2]] = (byte) constants[174];
                    key3[constants[36]] = (byte) constants[12];
                    key3[constants[38]] = (byte) constants[174];
                    key3[constants[40]] = (byte) constants[192];
                    key3[constants[42]] = (byte) constants[174];
                    key3[constants[44]] = (byte) constants[118];
                    // Final append for this arm, giving day count, day piece, single-digit piece,
                    // hour count, hour piece. For 90061 seconds, day 1 and hour 1 sit between
                    // those pieces, and the minute and the second are left out.
                    result = String.valueOf(builder2.append(StringDecoder.decryptBlowfish(text3, StringDecoder.bytesToChars(key3))));
                    "".length();
                    if (" ".length() <= 0) {
                        return null;
                    }
                } else {
                    // Ten to twenty-three hours left after the days. No single-digit piece is
                    // needed, so the hour count follows the day piece directly. For 122400 seconds
                    // (day 1, hour 10) the text is 1, day piece, 10, hour piece.
                    StringBuilder builder = new StringBuilder(String.valueOf(day));
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[95];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[108];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[179];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[180];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[99];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[181];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[106];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[99];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    // Same table entries as the day-piece key in the other arms, so the same piece
                    // is appended after the day count here too.
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[169];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[182];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[183];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[184];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[99];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[130];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[132];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[110];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[159];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[185];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[93];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // The hour count is chained straight onto the day piece because a count of 10
                    // or more gets no leading piece.
                    StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1))).append(hour);
                    // Hour-piece cipher text, identical to the one in the single-digit arm. This
                    // arm differs only in leaving out the single-digit piece.
                    byte[] encoded2 = new byte[constants[31]];
                    encoded2[constants[174]] = (byte) constants[174];
                    encoded2[constants[1]] = (byte) constants[179];
                    encoded2[constants[3]] = (byte) constants[174];
                    encoded2[constants[5]] = (byte) constants[179];
                    encoded2[constants[7]] = (byte) constants[174];
                    encoded2[constants[9]] = (byte) constants[179];
                    encoded2[constants[11]] = (byte) constants[174];
                    encoded2[constants[13]] = (byte) constants[110];
                    encoded2[constants[15]] = (byte) constants[174];
                    encoded2[constants[17]] = (byte) constants[101];
                    encoded2[constants[19]] = (byte) constants[174];
                    encoded2[constants[21]] = (byte) constants[93];
                    encoded2[constants[23]] = (byte) constants[174];
                    encoded2[constants[25]] = (byte) constants[97];
                    encoded2[constants[27]] = (byte) constants[174];
                    encoded2[constants[29]] = (byte) constants[6];
                    String text2 = StringDecoder.bytesToChars(encoded2);
                    byte[] key2 = new byte[constants[46]];
                    key2[constants[174]] = (byte) constants[174];
                    key2[constants[1]] = (byte) constants[155];
                    key2[constants[3]] = (byte) constants[174];
                    key2[constants[5]] = (byte) constants[180];
                    key2[constants[7]] = (byte) constants[174];
                    key2[constants[9]] = (byte) constants[132];
                    key2[constants[11]] = (byte) constants[174];
                    key2[constants[13]] = (byte) constants[190];
                    key2[constants[15]] = (byte) constants[174];
                    key2[constants[17]] = (byte) constants[106];
                    key2[constants[19]] = (byte) constants[174];
                    key2[constants[21]] = (byte) constants[187];
                    key2[constants[23]] = (byte) constants[174];
                    key2[constants[25]] = (byte) constants[97];
                    key2[constants[27]] = (byte) constants[174];
                    key2[constants[29]] = (byte) constants[99];
                    key2[constants[31]] = (byte) constants[174];
                    key2[constants[33]] = (byte) constants[191];
                    key2[constants[2]] = (byte) constants[174];
                    key2[constants[36]] = (byte) constants[12];
                    key2[constants[38]] = (byte) constants[174];
                    key2[constants[40]] = (byte) constants[192];
                    key2[constants[42]] = (byte) constants[174];
                    key2[constants[44]] = (byte) constants[118];
                    // Completes day count, day piece, hour count, hour piece. Minutes and seconds
                    // are left out here too.
                    result = String.valueOf(builder1.append(StringDecoder.decryptBlowfish(text2, StringDecoder.bytesToChars(key2))));
                }
                // Copies this arm's text into formatted, which the method returns once the
                // selection chain ends.
                formatted = result;
                "".length();
                if (" ".length() == 0) {
                    return null;
                }
            } else {
                if (isNonNegative(compareLongs(day, 10L))) {
                    return s;
                }
                // Mirror of the ten-or-more-days arm for 1..9 days. It has the same three cases on
                // the hours left over and reads the same table entries, so the wording does not
                // depend on how many digits the day count has.
                String result;
                // No whole hours beyond the days. For 260400 seconds (3 days and 20 minutes) the
                // text is 3 followed by the day piece, and the 20 minutes are not shown.
                if (isNegative(compareLongs(hour, 1L))) {
                    // day is 1..9 here, so String.valueOf gives a single digit. Unlike
                    // single-digit hours, minutes and seconds, a single-digit day count gets no
                    // leading piece.
                    StringBuilder builder = new StringBuilder(String.valueOf(day));
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[95];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[108];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[179];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[180];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[99];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[181];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[106];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[99];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[169];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[182];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[183];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[184];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[99];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[130];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[132];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[110];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[159];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[185];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[93];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // The text ends after the day piece. Any minutes or seconds in the total are
                    // dropped because the day path never computes them.
                    result = String.valueOf(builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1))));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (isNegative(compareLongs(hour, 10L))) {
                    // Hours 1..9 after 1..9 days. For 190800 seconds (2 days 5 hours) the text is
                    // 2, day piece, single-digit piece, 5, hour piece.
                    StringBuilder builder = new StringBuilder(String.valueOf(day));
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[95];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[108];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[179];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[180];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[99];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[181];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[106];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[99];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[169];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[182];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[183];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[184];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[99];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[130];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[132];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[110];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[159];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[185];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[93];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // Appends the day piece. builder1 is still the same object as builder, so the
                    // later appends keep extending this text.
                    StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1)));
                    byte[] encoded2 = new byte[constants[31]];
                    encoded2[constants[174]] = (byte) constants[174];
                    encoded2[constants[1]] = (byte) constants[103];
                    encoded2[constants[3]] = (byte) constants[174];
                    encoded2[constants[5]] = (byte) constants[186];
                    encoded2[constants[7]] = (byte) constants[174];
                    encoded2[constants[9]] = (byte) constants[181];
                    encoded2[constants[11]] = (byte) constants[174];
                    encoded2[constants[13]] = (byte) constants[180];
                    encoded2[constants[15]] = (byte) constants[174];
                    encoded2[constants[17]] = (byte) constants[181];
                    encoded2[constants[19]] = (byte) constants[174];
                    encoded2[constants[21]] = (byte) constants[187];
                    encoded2[constants[23]] = (byte) constants[174];
                    encoded2[constants[25]] = (byte) constants[6];
                    encoded2[constants[27]] = (byte) constants[174];
                    encoded2[constants[29]] = (byte) constants[6];
                    String text2 = StringDecoder.bytesToChars(encoded2);
                    byte[] key2 = new byte[constants[46]];
                    key2[constants[174]] = (byte) constants[174];
                    key2[constants[1]] = (byte) constants[108];
                    key2[constants[3]] = (byte) constants[174];
                    key2[constants[5]] = (byte) constants[188];
                    key2[constants[7]] = (byte) constants[174];
                    key2[constants[9]] = (byte) constants[167];
                    key2[constants[11]] = (byte) constants[174];
                    key2[constants[13]] = (byte) constants[134];
                    key2[constants[15]] = (byte) constants[174];
                    key2[constants[17]] = (byte) constants[189];
                    key2[constants[19]] = (byte) constants[174];
                    key2[constants[21]] = (byte) constants[190];
                    key2[constants[23]] = (byte) constants[174];
                    key2[constants[25]] = (byte) constants[161];
                    key2[constants[27]] = (byte) constants[174];
                    key2[constants[29]] = (byte) constants[134];
                    key2[constants[31]] = (byte) constants[174];
                    key2[constants[33]] = (byte) constants[110];
                    key2[constants[2]] = (byte) constants[174];
                    key2[constants[36]] = (byte) constants[184];
                    key2[constants[38]] = (byte) constants[174];
                    key2[constants[40]] = (byte) constants[141];
                    key2[constants[42]] = (byte) constants[174];
                    key2[constants[44]] = (byte) constants[118];
                    // Single-digit piece first, then the hour count. This order matches the
                    // ten-or-more-days arm exactly.
                    StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(text2, StringDecoder.bytesToChars(key2))).append(hour);
                    byte[] encoded3 = new byte[constants[31]];
                    encoded3[constants[174]] = (byte) constants[174];
                    encoded3[constants[1]] = (byte) constants[179];
                    encoded3[constants[3]] = (byte) constants[174];
                    encoded3[constants[5]] = (byte) constants[179];
                    encoded3[constants[7]] = (byte) constants[174];
                    encoded3[constants[9]] = (byte) constants[179];
                    encoded3[constants[11]] = (byte) constants[174];
                    encoded3[constants[13]] = (byte) constants[110];
                    encoded3[constants[15]] = (byte) constants[174];
                    encoded3[constants[17]] = (byte) constants[101];
                    encoded3[constants[19]] = (byte) constants[174];
                    encoded3[constants[21]] = (byte) constants[93];
                    encoded3[constants[23]] = (byte) constants[174];
                    encoded3[constants[25]] = (byte) constants[97];
                    encoded3[constants[27]] = (byte) constants[174];
                    encoded3[constants[29]] = (byte) constants[6];
                    String text3 = StringDecoder.bytesToChars(encoded3);
                    byte[] key3 = new byte[constants[46]];
                    key3[constants[174]] = (byte) constants[174];
                    key3[constants[1]] = (byte) constants[155];
                    key3[constants[3]] = (byte) constants[174];
                    key3[constants[5]] = (byte) constants[180];
                    key3[constants[7]] = (byte) constants[174];
                    key3[constants[9]] = (byte) constants[132];
                    key3[constants[11]] = (byte) constants[174];
                    key3[constants[13]] = (byte) constants[190];
                    key3[constants[15]] = (byte) constants[174];
                    key3[constants[17]] = (byte) constants[106];
                    key3[constants[19]] = (byte) constants[174];
                    key3[constants[21]] = (byte) constants[187];
                    key3[constants[23]] = (byte) constants[174];
                    key3[constants[25]] = (byte) constants[97];
                    key3[constants[27]] = (byte) constants[174];
                    key3[constants[29]] = (byte) constants[99];
                    key3[constants[31]] = (byte) constants[174];
                    key3[constants[33]] = (byte) constants[191];
                    key3[constants[2]] = (byte) constants[174];
                    key3[constants[36]] = (byte) constants[12];
                    key3[constants[38]] = (byte) constants[174];
                    key3[constants[40]] = (byte) constants[192];
                    key3[constants[42]] = (byte) constants[174];
                    key3[constants[44]] = (byte) constants[118];
                    // The hour piece closes the text for 1..9 days with 1..9 hours.
                    result = String.valueOf(builder2.append(StringDecoder.decryptBlowfish(text3, StringDecoder.bytesToChars(key3))));
                    "".length();
                    if (((0x15 ^ 0x5c) & ~(0xc0 ^ 0x89)) < 0) {
                        return null;
                    }
                } else {
                    // Hours 10..23 after 1..9 days. For 486000 seconds (5 days 15 hours) the text
                    // is 5, day piece, 15, hour piece.
                    StringBuilder builder = new StringBuilder(String.valueOf(day));
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[95];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[108];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[179];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[180];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[99];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[181];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[106];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[99];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[169];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[182];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[183];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[184];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[99];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[130];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[132];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[110];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[159];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[185];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[93];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // The two-digit hour count follows the day piece with no single-digit piece in
                    // between.
                    StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1))).append(hour);
                    byte[] encoded2 = new byte[constants[31]];
                    encoded2[constants[174]] = (byte) constants[174];
                    encoded2[constants[1]] = (byte) constants[179];
                    encoded2[constants[3]] = (byte) constants[174];
                    encoded2[constants[5]] = (byte) constants[179];
                    encoded2[constants[7]] = (byte) constants[174];
                    encoded2[constants[9]] = (byte) constants[179];
                    encoded2[constants[11]] = (byte) constants[174];
                    encoded2[constants[13]] = (byte) constants[110];
                    encoded2[constants[15]] = (byte) constants[174];
                    encoded2[constants[17]] = (byte) constants[101];
                    encoded2[constants[19]] = (byte) constants[174];
                    encoded2[constants[21]] = (byte) constants[93];
                    encoded2[constants[23]] = (byte) constants[174];
                    encoded2[constants[25]] = (byte) constants[97];
                    encoded2[constants[27]] = (byte) constants[174];
                    encoded2[constants[29]] = (byte) constants[6];
                    String text2 = StringDecoder.bytesToChars(encoded2);
                    byte[] key2 = new byte[constants[46]];
                    key2[constants[174]] = (byte) constants[174];
                    key2[constants[1]] = (byte) constants[155];
                    key2[constants[3]] = (byte) constants[174];
                    key2[constants[5]] = (byte) constants[180];
                    key2[constants[7]] = (byte) constants[174];
                    key2[constants[9]] = (byte) constants[132];
                    key2[constants[11]] = (byte) constants[174];
                    key2[constants[13]] = (byte) constants[190];
                    key2[constants[15]] = (byte) constants[174];
                    key2[constants[17]] = (byte) constants[106];
                    key2[constants[19]] = (byte) constants[174];
                    key2[constants[21]] = (byte) constants[187];
                    key2[constants[23]] = (byte) constants[174];
                    key2[constants[25]] = (byte) constants[97];
                    key2[constants[27]] = (byte) constants[174];
                    key2[constants[29]] = (byte) constants[99];
                    key2[constants[31]] = (byte) constants[174];
                    key2[constants[33]] = (byte) constants[191];
                    key2[constants[2]] = (byte) constants[174];
                    key2[constants[36]] = (byte) constants[12];
                    key2[constants[38]] = (byte) constants[174];
                    key2[constants[40]] = (byte) constants[192];
                    key2[constants[42]] = (byte) constants[174];
                    key2[constants[44]] = (byte) constants[118];
                    // Closes with the hour piece, built from the same table entries as in every
                    // other day-path arm.
                    result = String.valueOf(builder1.append(StringDecoder.decryptBlowfish(text2, StringDecoder.bytesToChars(key2))));
                }
                // Stores this arm's text in formatted. This is the last assignment on the day
                // path.
                formatted = result;
                "".length();
                if (" ".length() << " ".length() == ((0xfd ^ 0xbc) & ~(0xc2 ^ 0x83))) {
                    return null;
                }
            }
        } else if (isPositive(compareLongs(hour, 0L))) {
            // Hour path: the total is 3600..86399, so hour is 1..23 and day is 0. It splits at 10
            // hours the same way the day path splits at 10 days, and both arms again build the
            // same pieces. Only the digits of the counts change between 9 and 10 hours.
            if (isNonNegative(compareLongs(hour, 10L))) {
                String result;
                // Whole hours with no minutes left. For 36059 seconds, hour is 10 and minute is 0,
                // and the 59 seconds are dropped. The text is 10 followed by the hour piece.
                if (isNegative(compareLongs(minute, 1L))) {
                    // Starts with the hour count, 10..23 in this arm, in plain decimal.
                    StringBuilder builder = new StringBuilder(String.valueOf(hour));
                    // The hour piece is rebuilt here from the same entries the day path uses, so
                    // the wording after the hour count is the same in both paths.
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[179];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[179];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[179];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[110];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[101];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[93];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[97];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[6];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[155];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[180];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[132];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[190];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[106];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[187];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[97];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[99];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[191];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[12];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[192];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // The text is only the hour count and the hour piece. A zero minute count is
                    // left out rather than printed.
                    result = String.valueOf(builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1))));
                    "".length();
                    if (("   ".length() << (" ".length() << " ".length())
                            & ~("   ".length() << (" ".length() << " ".length()))) != 0) {
                        return null;
                    }
                } else if (isNegative(compareLongs(minute, 10L))) {
                    // Minutes 1..9 after ten or more hours. For 36300 seconds (10 hours 5 minutes)
                    // the text is 10, hour piece, single-digit piece, 5, minute piece.
                    StringBuilder builder = new StringBuilder(String.valueOf(hour));
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[179];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[179];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[179];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[110];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[101];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[93];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[97];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[6];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[155];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[180];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[132];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[190];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[106];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[187];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[97];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[99];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[191];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[12];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[192];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // Appends the hour piece. The chained appends all work on the one builder
                    // created for this arm.
                    StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1)));
                    // Single-digit piece again. It precedes the minute count just as it precedes
                    // the hour count in the day path.
                    byte[] encoded2 = new byte[constants[31]];
                    encoded2[constants[174]] = (byte) constants[174];
                    encoded2[constants[1]] = (byte) constants[103];
                    encoded2[constants[3]] = (byte) constants[174];
                    encoded2[constants[5]] = (byte) constants[186];
                    encoded2[constants[7]] = (byte) constants[174];
                    encoded2[constants[9]] = (byte) constants[181];
                    encoded2[constants[11]] = (byte) constants[174];
                    encoded2[constants[13]] = (byte) constants[180];
                    encoded2[constants[15]] = (byte) constants[174];
                    encoded2[constants[17]] = (byte) constants[181];
                    encoded2[constants[19]] = (byte) constants[174];
                    encoded2[constants[21]] = (byte) constants[187];
                    encoded2[constants[23]] = (byte) constants[174];
                    encoded2[constants[25]] = (byte) constants[6];
                    encoded2[constants[27]] = (byte) constants[174];
                    encoded2[constants[29]] = (byte) constants[6];
                    String text2 = StringDecoder.bytesToChars(encoded2);
                    byte[] key2 = new byte[constants[46]];
                    key2[constants[174]] = (byte) constants[174];
                    key2[constants[1]] = (byte) constants[108];
                    key2[constants[3]] = (byte) constants[174];
                    key2[constants[5]] = (byte) constants[188];
                    key2[constants[7]] = (byte) constants[174];
                    key2[constants[9]] = (byte) constants[167];
                    key2[constants[11]] = (byte) constants[174];
                    key2[constants[13]] = (byte) constants[134];
                    key2[constants[15]] = (byte) constants[174];
                    key2[constants[17]] = (byte) constants[189];
                    key2[constants[19]] = (byte) constants[174];
                    key2[constants[21]] = (byte) constants[190];
                    key2[constants[23]] = (byte) constants[174];
                    key2[constants[25]] = (byte) constants[161];
                    key2[constants[27]] = (byte) constants[174];
                    key2[constants[29]] = (byte) constants[134];
                    key2[constants[31]] = (byte) constants[174];
                    key2[constants[33]] = (byte) constants[110];
                    key2[constants[2]] = (byte) constants[174];
                    key2[constants[36]] = (byte) constants[184];
                    key2[constants[38]] = (byte) constants[174];
                    key2[constants[40]] = (byte) constants[141];
                    key2[constants[42]] = (byte) constants[174];
                    key2[constants[44]] = (byte) constants[118];
                    // Appends the single-digit piece and then the minute count, 1..9 here.
                    StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(text2, StringDecoder.bytesToChars(key2))).append(minute);
                    // Cipher text for the piece that follows a minute count. The minute path
                    // reuses it after its leading minute count, so minutes read the same in both
                    // paths.
                    byte[] encoded3 = new byte[constants[31]];
                    encoded3[constants[174]] = (byte) constants[174];
                    encoded3[constants[1]] = (byte) constants[6];
                    encoded3[constants[3]] = (byte) constants[174];
                    encoded3[constants[5]] = (byte) constants[97];
                    encoded3[constants[7]] = (byte) constants[174];
                    encoded3[constants[9]] = (byte) constants[180];
                    encoded3[constants[11]] = (byte) constants[174];
                    encoded3[constants[13]] = (byte) constants[6];
                    encoded3[constants[15]] = (byte) constants[174];
                    encoded3[constants[17]] = (byte) constants[6];
                    encoded3[constants[19]] = (byte) constants[174];
                    encoded3[constants[21]] = (byte) constants[179];
                    encoded3[constants[23]] = (byte) constants[174];
                    encoded3[constants[25]] = (byte) constants[106];
                    encoded3[constants[27]] = (byte) constants[174];
                    encoded3[constants[29]] = (byte) constants[179];
                    String text3 = StringDecoder.bytesToChars(encoded3);
                    // Key for the minute piece. Like every key here, it is filled only by table
                    // lookups at call time.
                    byte[] key3 = new byte[constants[46]];
                    key3[constants[174]] = (byte) constants[174];
                    key3[constants[1]] = (byte) constants[161];
                    key3[constants[3]] = (byte) constants[174];
                    key3[constants[5]] = (byte) constants[193];
                    key3[constants[7]] = (byte) constants[174];
                    key3[constants[9]] = (byte) constants[6];
                    key3[constants[11]] = (byte) constants[174];
                    key3[constants[13]] = (byte) constants[192];
                    key3[constants[15]] = (byte) constants[174];
                    key3[constants[17]] = (byte) constants[188];
                    key3[constants[19]] = (byte) constants[174];
                    key3[constants[21]] = (byte) constants[108];
                    key3[constants[23]] = (byte) constants[174];
                    key3[constants[25]] = (byte) constants[171];
                    key3[constants[27]] = (byte) constants[174];
                    key3[constants[29]] = (byte) constants[191];
                    key3[constants[31]] = (byte) constants[174];
                    key3[constants[33]] = (byte) constants[10];
                    key3[constants[2]] = (byte) constants[174];
                    key3[constants[36]] = (byte) constants[101];
                    key3[constants[38]] = (byte) constants[174];
                    key3[constants[40]] = (byte) constants[194];
                    key3[constants[42]] = (byte) constants[174];
                    key3[constants[44]] = (byte) constants[118];
                    // Completes hour count, hour piece, single-digit piece, minute count, minute
                    // piece. Seconds are never shown on the hour path.
                    result = String.valueOf(builder2.append(StringDecoder.decryptBlowfish(text3, StringDecoder.bytesToChars(key3))));
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                        return null;
                    }
                } else {
                    // Minutes 10..59 after ten or more hours. For 45000 seconds (12 hours 30
                    // minutes) the text is 12, hour piece, 30, minute piece.
                    StringBuilder builder = new StringBuilder(String.valueOf(hour));
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[179];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[179];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[179];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[110];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[101];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[93];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[97];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[6];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[155];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[180];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[132];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[190];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[106];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[187];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[97];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[99];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[191];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[12];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[192];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // The minute count follows the hour piece directly because a two-digit count
                    // gets no leading piece.
                    StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1))).append(minute);
                    byte[] encoded2 = new byte[constants[31]];
                    encoded2[constants[174]] = (byte) constants[174];
                    encoded2[constants[1]] = (byte) constants[6];
                    encoded2[constants[3]] = (byte) constants[174];
                    encoded2[constants[5]] = (byte) constants[97];
                    encoded2[constants[7]] = (byte) constants[174];
                    encoded2[constants[9]] = (byte) constants[180];
                    encoded2[constants[11]] = (byte) constants[174];
                    encoded2[constants[13]] = (byte) constants[6];
                    encoded2[constants[15]] = (byte) constants[174];
                    encoded2[constants[17]] = (byte) constants[6];
                    encoded2[constants[19]] = (byte) constants[174];
                    encoded2[constants[21]] = (byte) constants[179];
                    encoded2[constants[23]] = (byte) constants[174];
                    encoded2[constants[25]] = (byte) constants[106];
                    encoded2[constants[27]] = (byte) constants[174];
                    encoded2[constants[29]] = (byte) constants[179];
                    String text2 = StringDecoder.bytesToChars(encoded2);
                    byte[] key2 = new byte[constants[46]];
                    key2[constants[174]] = (byte) constants[174];
                    key2[constants[1]] = (byte) constants[161];
                    key2[constants[3]] = (byte) constants[174];
                    key2[constants[5]] = (byte) constants[193];
                    key2[constants[7]] = (byte) constants[174];
                    key2[constants[9]] = (byte) constants[6];
                    key2[constants[11]] = (byte) constants[174];
                    key2[constants[13]] = (byte) constants[192];
                    key2[constants[15]] = (byte) constants[174];
                    key2[constants[17]] = (byte) constants[188];
                    key2[constants[19]] = (byte) constants[174];
                    key2[constants[21]] = (byte) constants[108];
                    key2[constants[23]] = (byte) constants[174];
                    key2[constants[25]] = (byte) constants[171];
                    key2[constants[27]] = (byte) constants[174];
                    key2[constants[29]] = (byte) constants[191];
                    key2[constants[31]] = (byte) constants[174];
                    key2[constants[33]] = (byte) constants[10];
                    key2[constants[2]] = (byte) constants[174];
                    key2[constants[36]] = (byte) constants[101];
                    key2[constants[38]] = (byte) constants[174];
                    key2[constants[40]] = (byte) constants[194];
                    key2[constants[42]] = (byte) constants[174];
                    key2[constants[44]] = (byte) constants[118];
                    // Closes with the minute piece, which keeps this arm in line with its
                    // single-digit counterpart.
                    result = String.valueOf(builder1.append(StringDecoder.decryptBlowfish(text2, StringDecoder.bytesToChars(key2))));
                }
                // Stores the text for ten or more hours in formatted.
                formatted = result;
                "".length();
                if (-"  ".length() >= 0) {
                    return null;
                }
            } else {
                if (isNonNegative(compareLongs(hour, 10L))) {
                    return s;
                }
                // Mirror arm for 1..9 hours. It has the same three cases on minutes and uses the
                // same table entries, so a single-digit hour count is worded like a two-digit one.
                String result;
                // No minutes left over. For 3659 seconds (hour 1, minute 0) the text is 1 followed
                // by the hour piece, and the 59 seconds are dropped.
                if (isNegative(compareLongs(minute, 1L))) {
                    // The hour count, 1..9 here, gets no leading piece. Only minute and second
                    // counts under 10 do on this path.
                    StringBuilder builder = new StringBuilder(String.valueOf(hour));
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[179];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[179];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[179];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[110];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[101];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[93];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[97];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[6];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[155];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[180];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[132];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[190];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[106];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[187];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[97];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[99];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[191];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[12];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[192];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // The text ends with the hour piece.
                    result = String.valueOf(builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1))));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (isNegative(compareLongs(minute, 10L))) {
                    // Minutes 1..9 after 1..9 hours. For 3725 seconds (hour 1, minute 2) the text
                    // is 1, hour piece, single-digit piece, 2, minute piece. The 5 seconds are not
                    // shown.
                    StringBuilder builder = new StringBuilder(String.valueOf(hour));
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[179];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[179];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[179];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[110];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[101];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[93];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[97];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[6];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[155];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[180];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[132];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[190];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[106];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[187];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[97];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[99];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[191];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[12];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[192];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // Hour piece appended. builder1 names the same growing builder.
                    StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1)));
                    byte[] encoded2 = new byte[constants[31]];
                    encoded2[constants[174]] = (byte) constants[174];
                    encoded2[constants[1]] = (byte) constants[103];
                    encoded2[constants[3]] = (byte) constants[174];
                    encoded2[constants[5]] = (byte) constants[186];
                    encoded2[constants[7]] = (byte) constants[174];
                    encoded2[constants[9]] = (byte) constants[181];
                    encoded2[constants[11]] = (byte) constants[174];
                    encoded2[constants[13]] = (byte) constants[180];
                    encoded2[constants[15]] = (byte) constants[174];
                    encoded2[constants[17]] = (byte) constants[181];
                    encoded2[constants[19]] = (byte) constants[174];
                    encoded2[constants[21]] = (byte) constants[187];
                    encoded2[constants[23]] = (byte) constants[174];
                    encoded2[constants[25]] = (byte) constants[6];
                    encoded2[constants[27]] = (byte) constants[174];
                    encoded2[constants[29]] = (byte) constants[6];
                    String text2 = StringDecoder.bytesToChars(encoded2);
                    byte[] key2 = new byte[constants[46]];
                    key2[constants[174]] = (byte) constants[174];
                    key2[constants[1]] = (byte) constants[108];
                    key2[constants[3]] = (byte) constants[174];
                    key2[constants[5]] = (byte) constants[188];
                    key2[constants[7]] = (byte) constants[174];
                    key2[constants[9]] = (byte) constants[167];
                    key2[constants[11]] = (byte) constants[174];
                    key2[constants[13]] = (byte) constants[134];
                    key2[constants[15]] = (byte) constants[174];
                    key2[constants[17]] = (byte) constants[189];
                    key2[constants[19]] = (byte) constants[174];
                    key2[constants[21]] = (byte) constants[190];
                    key2[constants[23]] = (byte) constants[174];
                    key2[constants[25]] = (byte) constants[161];
                    key2[constants[27]] = (byte) constants[174];
                    key2[constants[29]] = (byte) constants[134];
                    key2[constants[31]] = (byte) constants[174];
                    key2[constants[33]] = (byte) constants[110];
                    key2[constants[2]] = (byte) constants[174];
                    key2[constants[36]] = (byte) constants[184];
                    key2[constants[38]] = (byte) constants[174];
                    key2[constants[40]] = (byte) constants[141];
                    key2[constants[42]] = (byte) constants[174];
                    key2[constants[44]] = (byte) constants[118];
                    // Single-digit piece, then the minute count.
                    StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(text2, StringDecoder.bytesToChars(key2))).append(minute);
                    byte[] encoded3 = new byte[constants[31]];
                    encoded3[constants[174]] = (byte) constants[174];
                    encoded3[constants[1]] = (byte) constants[6];
                    encoded3[constants[3]] = (byte) constants[174];
                    encoded3[constants[5]] = (byte) constants[97];
                    encoded3[constants[7]] = (byte) constants[174];
                    encoded3[constants[9]] = (byte) constants[180];
                    encoded3[constants[11]] = (byte) constants[174];
                    encoded3[constants[13]] = (byte) constants[6];
                    encoded3[constants[15]] = (byte) constants[174];
                    encoded3[constants[17]] = (byte) constants[6];
                    encoded3[constants[19]] = (byte) constants[174];
                    encoded3[constants[21]] = (byte) constants[179];
                    encoded3[constants[23]] = (byte) constants[174];
                    encoded3[constants[25]] = (byte) constants[106];
                    encoded3[constants[27]] = (byte) constants[174];
                    encoded3[constants[29]] = (byte) constants[179];
                    String text3 = StringDecoder.bytesToChars(encoded3);
                    byte[] key3 = new byte[constants[46]];
                    key3[constants[174]] = (byte) constants[174];
                    key3[constants[1]] = (byte) constants[161];
                    key3[constants[3]] = (byte) constants[174];
                    key3[constants[5]] = (byte) constants[193];
                    key3[constants[7]] = (byte) constants[174];
                    key3[constants[9]] = (byte) constants[6];
                    key3[constants[11]] = (byte) constants[174];
                    key3[constants[13]] = (byte) constants[192];
                    key3[constants[15]] = (byte) constants[174];
                    key3[constants[17]] = (byte) constants[188];
                    key3[constants[19]] = (byte) constants[174];
                    key3[constants[21]] = (byte) constants[108];
                    key3[constants[23]] = (byte) constants[174];
                    key3[constants[25]] = (byte) constants[171];
                    key3[constants[27]] = (byte) constants[174];
                    key3[constants[29]] = (byte) constants[191];
                    key3[constants[31]] = (byte) constants[174];
                    key3[constants[33]] = (byte) constants[10];
                    key3[constants[2]] = (byte) constants[174];
                    key3[constants[36]] = (byte) constants[101];
                    key3[constants[38]] = (byte) constants[174];
                    key3[constants[40]] = (byte) constants[194];
                    key3[constants[42]] = (byte) constants[174];
                    key3[constants[44]] = (byte) constants[118];
                    // Closes with the minute piece.
                    result = String.valueOf(builder2.append(StringDecoder.decryptBlowfish(text3, StringDecoder.bytesToChars(key3))));
                    "".length();
                    if ("   ".length() < 0) {
                        return null;
                    }
                } else {
                    // Minutes 10..59 after 1..9 hours. For 5400 seconds (hour 1, minute 30) the
                    // text is 1, hour piece, 30, minute piece.
                    StringBuilder builder = new StringBuilder(String.valueOf(hour));
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[179];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[179];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[179];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[110];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[101];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[93];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[97];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[6];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[155];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[180];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[132];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[190];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[106];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[187];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[97];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[99];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[191];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[12];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[192];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // The two-digit minute count is chained straight after the hour piece.
                    StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1))).append(minute);
                    byte[] encoded2 = new byte[constants[31]];
                    encoded2[constants[174]] = (byte) constants[174];
                    encoded2[constants[1]] = (byte) constants[6];
                    encoded2[constants[3]] = (byte) constants[174];
                    encoded2[constants[5]] = (byte) constants[97];
                    encoded2[constants[7]] = (byte) constants[174];
                    encoded2[constants[9]] = (byte) constants[180];
                    encoded2[constants[11]] = (byte) constants[174];
                    encoded2[constants[13]] = (byte) constants[6];
                    encoded2[constants[15]] = (byte) constants[174];
                    encoded2[constants[17]] = (byte) constants[6];
                    encoded2[constants[19]] = (byte) constants[174];
                    encoded2[constants[21]] = (byte) constants[179];
                    encoded2[constants[23]] = (byte) constants[174];
                    encoded2[constants[25]] = (byte) constants[106];
                    encoded2[constants[27]] = (byte) constants[174];
                    encoded2[constants[29]] = (byte) constants[179];
                    String text2 = StringDecoder.bytesToChars(encoded2);
                    byte[] key2 = new byte[constants[46]];
                    key2[constants[174]] = (byte) constants[174];
                    key2[constants[1]] = (byte) constants[161];
                    key2[constants[3]] = (byte) constants[174];
                    key2[constants[5]] = (byte) constants[193];
                    key2[constants[7]] = (byte) constants[174];
                    key2[constants[9]] = (byte) constants[6];
                    key2[constants[11]] = (byte) constants[174];
                    key2[constants[13]] = (byte) constants[192];
                    key2[constants[15]] = (byte) constants[174];
                    key2[constants[17]] = (byte) constants[188];
                    key2[constants[19]] = (byte) constants[174];
                    key2[constants[21]] = (byte) constants[108];
                    key2[constants[23]] = (byte) constants[174];
                    key2[constants[25]] = (byte) constants[171];
                    key2[constants[27]] = (byte) constants[174];
                    key2[constants[29]] = (byte) constants[191];
                    key2[constants[31]] = (byte) constants[174];
                    key2[constants[33]] = (byte) constants[10];
                    key2[constants[2]] = (byte) constants[174];
                    key2[constants[36]] = (byte) constants[101];
                    key2[constants[38]] = (byte) constants[174];
                    key2[constants[40]] = (byte) constants[194];
                    key2[constants[42]] = (byte) constants[174];
                    key2[constants[44]] = (byte) constants[118];
                    // Closes with the minute piece.
                    result = String.valueOf(builder1.append(StringDecoder.decryptBlowfish(text2, StringDecoder.bytesToChars(key2))));
                }
                // Stores the text for 1..9 hours. This is the last assignment on the hour path.
                formatted = result;
                "".length();
                if ("   ".length() < " ".length() << " ".length()) {
                    return null;
                }
            }
        } else if (isPositive(compareLongs(minute, 0L))) {
            // Minute path: the total is 60..3599, so minute is 1..59 and second is 0..59. It
            // splits at 10 minutes, and both arms build the same pieces in the same order.
            if (isNonNegative(compareLongs(minute, 10L))) {
                // Unlike the day and hour paths, there is no separate case for a zero smaller
                // unit. A second count of 0 is below 10, so it is shown with the single-digit
                // piece. For 600 seconds the text is 10, minute piece, single-digit piece, 0,
                // second piece.
                if (isNonNegative(compareLongs(second, 10L))) {
                    // Two-digit seconds after ten or more minutes. For 754 seconds (minute 12,
                    // second 34) the text is 12, minute piece, 34, second piece.
                    StringBuilder builder = new StringBuilder(String.valueOf(minute));
                    // Minute-piece cipher text, the same one the hour path places after its minute
                    // count.
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[6];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[97];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[180];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[6];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[6];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[179];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[106];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[179];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[161];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[193];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[6];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[192];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[188];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[108];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[171];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[191];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[10];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[101];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[194];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // The seconds count follows the minute piece directly because it already has
                    // two digits.
                    StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1))).append(second);
                    // Cipher text for the piece that closes a seconds count. It is used after the
                    // seconds count here and in the seconds-only path.
                    byte[] encoded2 = new byte[constants[31]];
                    encoded2[constants[174]] = (byte) constants[174];
                    encoded2[constants[1]] = (byte) constants[93];
                    encoded2[constants[3]] = (byte) constants[174];
                    encoded2[constants[5]] = (byte) constants[101];
                    encoded2[constants[7]] = (byte) constants[174];
                    encoded2[constants[9]] = (byte) constants[99];
                    encoded2[constants[11]] = (byte) constants[174];
                    encoded2[constants[13]] = (byte) constants[179];
                    encoded2[constants[15]] = (byte) constants[174];
                    encoded2[constants[17]] = (byte) constants[106];
                    encoded2[constants[19]] = (byte) constants[174];
                    encoded2[constants[21]] = (byte) constants[95];
                    encoded2[constants[23]] = (byte) constants[174];
                    encoded2[constants[25]] = (byte) constants[108];
                    encoded2[constants[27]] = (byte) constants[174];
                    encoded2[constants[29]] = (byte) constants[106];
                    String text2 = StringDecoder.bytesToChars(encoded2);
                    // Key for the seconds piece, paired with the cipher text just built.
                    byte[] key2 = new byte[constants[46]];
                    key2[constants[174]] = (byte) constants[174];
                    key2[constants[1]] = (byte) constants[139];
                    key2[constants[3]] = (byte) constants[174];
                    key2[constants[5]] = (byte) constants[190];
                    key2[constants[7]] = (byte) constants[174];
                    key2[constants[9]] = (byte) constants[128];
                    key2[constants[11]] = (byte) constants[174];
                    key2[constants[13]] = (byte) constants[192];
                    key2[constants[15]] = (byte) constants[174];
                    key2[constants[17]] = (byte) constants[195];
                    key2[constants[19]] = (byte) constants[174];
                    key2[constants[21]] = (byte) constants[97];
                    key2[constants[23]] = (byte) constants[174];
                    key2[constants[25]] = (byte) constants[91];
                    key2[constants[27]] = (byte) constants[174];
                    key2[constants[29]] = (byte) constants[143];
                    key2[constants[31]] = (byte) constants[174];
                    key2[constants[33]] = (byte) constants[130];
                    key2[constants[2]] = (byte) constants[174];
                    key2[constants[36]] = (byte) constants[196];
                    key2[constants[38]] = (byte) constants[174];
                    key2[constants[40]] = (byte) constants[189];
                    key2[constants[42]] = (byte) constants[174];
                    key2[constants[44]] = (byte) constants[118];
                    // Written straight into formatted rather than through a result variable, as in
                    // each minute-path arm.
                    formatted = String.valueOf(builder1.append(StringDecoder.decryptBlowfish(text2, StringDecoder.bytesToChars(key2))));
                    "".length();
                    if (" ".length() << " ".length() != " ".length() << " ".length()) {
                        return null;
                    }
                } else {
                    if (isNonNegative(compareLongs(second, 10L))) {
                        return s;
                    }
                    // Seconds 0..9 after ten or more minutes. For 605 seconds the text is 10,
                    // minute piece, single-digit piece, 5, second piece.
                    StringBuilder builder = new StringBuilder(String.valueOf(minute));
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[6];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[97];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[180];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[6];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[6];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[179];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[106];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[179];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[161];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[193];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[6];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[192];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[188];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[108];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[171];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[191];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[10];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[101];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[194];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // Minute piece appended. The single-digit piece comes next, not the count.
                    StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1)));
                    byte[] encoded2 = new byte[constants[31]];
                    encoded2[constants[174]] = (byte) constants[174];
                    encoded2[constants[1]] = (byte) constants[103];
                    encoded2[constants[3]] = (byte) constants[174];
                    encoded2[constants[5]] = (byte) constants[186];
                    encoded2[constants[7]] = (byte) constants[174];
                    encoded2[constants[9]] = (byte) constants[181];
                    encoded2[constants[11]] = (byte) constants[174];
                    encoded2[constants[13]] = (byte) constants[180];
                    encoded2[constants[15]] = (byte) constants[174];
                    encoded2[constants[17]] = (byte) constants[181];
                    encoded2[constants[19]] = (byte) constants[174];
                    encoded2[constants[21]] = (byte) constants[187];
                    encoded2[constants[23]] = (byte) constants[174];
                    encoded2[constants[25]] = (byte) constants[6];
                    encoded2[constants[27]] = (byte) constants[174];
                    encoded2[constants[29]] = (byte) constants[6];
                    String text2 = StringDecoder.bytesToChars(encoded2);
                    byte[] key2 = new byte[constants[46]];
                    key2[constants[174]] = (byte) constants[174];
                    key2[constants[1]] = (byte) constants[108];
                    key2[constants[3]] = (byte) constants[174];
                    key2[constants[5]] = (byte) constants[188];
                    key2[constants[7]] = (byte) constants[174];
                    key2[constants[9]] = (byte) constants[167];
                    key2[constants[11]] = (byte) constants[174];
                    key2[constants[13]] = (byte) constants[134];
                    key2[constants[15]] = (byte) constants[174];
                    key2[constants[17]] = (byte) constants[189];
                    key2[constants[19]] = (byte) constants[174];
                    key2[constants[21]] = (byte) constants[190];
                    key2[constants[23]] = (byte) constants[174];
                    key2[constants[25]] = (byte) constants[161];
                    key2[constants[27]] = (byte) constants[174];
                    key2[constants[29]] = (byte) constants[134];
                    key2[constants[31]] = (byte) constants[174];
                    key2[constants[33]] = (byte) constants[110];
                    key2[constants[2]] = (byte) constants[174];
                    key2[constants[36]] = (byte) constants[184];
                    key2[constants[38]] = (byte) constants[174];
                    key2[constants[40]] = (byte) constants[141];
                    key2[constants[42]] = (byte) constants[174];
                    key2[constants[44]] = (byte) constants[118];
                    // Single-digit piece, then the seconds count, 0..9 here.
                    StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(text2, StringDecoder.bytesToChars(key2))).append(second);
                    byte[] encoded3 = new byte[constants[31]];
                    encoded3[constants[174]] = (byte) constants[174];
                    encoded3[constants[1]] = (byte) constants[93];
                    encoded3[constants[3]] = (byte) constants[174];
                    encoded3[constants[5]] = (byte) constants[101];
                    encoded3[constants[7]] = (byte) constants[174];
                    encoded3[constants[9]] = (byte) constants[99];
                    encoded3[constants[11]] = (byte) constants[174];
                    encoded3[constants[13]] = (byte) constants[179];
                    encoded3[constants[15]] = (byte) constants[174];
                    encoded3[constants[17]] = (byte) constants[106];
                    encoded3[constants[19]] = (byte) constants[174];
                    encoded3[constants[21]] = (byte) constants[95];
                    encoded3[constants[23]] = (byte) constants[174];
                    encoded3[constants[25]] = (byte) constants[108];
                    encoded3[constants[27]] = (byte) constants[174];
                    encoded3[constants[29]] = (byte) constants[106];
                    String text3 = StringDecoder.bytesToChars(encoded3);
                    byte[] key3 = new byte[constants[46]];
                    key3[constants[174]] = (byte) constants[174];
                    key3[constants[1]] = (byte) constants[139];
                    key3[constants[3]] = (byte) constants[174];
                    key3[constants[5]] = (byte) constants[190];
                    key3[constants[7]] = (byte) constants[174];
                    key3[constants[9]] = (byte) constants[128];
                    key3[constants[11]] = (byte) constants[174];
                    key3[constants[13]] = (byte) constants[192];
                    key3[constants[15]] = (byte) constants[174];
                    key3[constants[17]] = (byte) constants[195];
                    key3[constants[19]] = (byte) constants[174];
                    key3[constants[21]] = (byte) constants[97];
                    key3[constants[23]] = (byte) constants[174];
                    key3[constants[25]] = (byte) constants[91];
                    key3[constants[27]] = (byte) constants[174];
                    key3[constants[29]] = (byte) constants[143];
                    key3[constants[31]] = (byte) constants[174];
                    key3[constants[33]] = (byte) constants[130];
                    key3[constants[2]] = (byte) constants[174];
                    key3[constants[36]] = (byte) constants[196];
                    key3[constants[38]] = (byte) constants[174];
                    key3[constants[40]] = (byte) constants[189];
                    key3[constants[42]] = (byte) constants[174];
                    key3[constants[44]] = (byte) constants[118];
                    // Closes with the seconds piece.
                    formatted = String.valueOf(builder2.append(StringDecoder.decryptBlowfish(text3, StringDecoder.bytesToChars(key3))));
                    "".length();
                    if (((0x90 ^ 0xaf ^ (0x1a ^ 0xb) << " ".length()) << " ".length()
                            & ((" ".length() << " ".length() ^ (0x68 ^ 0x77)) << " ".length() ^ -" ".length())) != 0) {
                        return null;
                    }
                }
            } else {
                if (isNonNegative(compareLongs(minute, 10L))) {
                    return s;
                }
                // Mirror arm for 1..9 minutes, with the same two cases on seconds. Here 95 seconds
                // gives 1, minute piece, 35, second piece. 125 seconds goes to the other case and
                // gives 2, minute piece, single-digit piece, 5, second piece.
                if (isNonNegative(compareLongs(second, 10L))) {
                    // The minute count, 1..9 here, leads with no piece in front of it.
                    StringBuilder builder = new StringBuilder(String.valueOf(minute));
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[6];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[97];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[180];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[6];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[6];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[179];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[106];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[179];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[161];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[193];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[6];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[192];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[188];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[108];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[171];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[191];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[10];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[101];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[194];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // Appends the two-digit seconds count right after the minute piece.
                    StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1))).append(second);
                    byte[] encoded2 = new byte[constants[31]];
                    encoded2[constants[174]] = (byte) constants[174];
                    encoded2[constants[1]] = (byte) constants[93];
                    encoded2[constants[3]] = (byte) constants[174];
                    encoded2[constants[5]] = (byte) constants[101];
                    encoded2[constants[7]] = (byte) constants[174];
                    encoded2[constants[9]] = (byte) constants[99];
                    encoded2[constants[11]] = (byte) constants[174];
                    encoded2[constants[13]] = (byte) constants[179];
                    encoded2[constants[15]] = (byte) constants[174];
                    encoded2[constants[17]] = (byte) constants[106];
                    encoded2[constants[19]] = (byte) constants[174];
                    encoded2[constants[21]] = (byte) constants[95];
                    encoded2[constants[23]] = (byte) constants[174];
                    encoded2[constants[25]] = (byte) constants[108];
                    encoded2[constants[27]] = (byte) constants[174];
                    encoded2[constants[29]] = (byte) constants[106];
                    String text2 = StringDecoder.bytesToChars(encoded2);
                    byte[] key2 = new byte[constants[46]];
                    key2[constants[174]] = (byte) constants[174];
                    key2[constants[1]] = (byte) constants[139];
                    key2[constants[3]] = (byte) constants[174];
                    key2[constants[5]] = (byte) constants[190];
                    key2[constants[7]] = (byte) constants[174];
                    key2[constants[9]] = (byte) constants[128];
                    key2[constants[11]] = (byte) constants[174];
                    key2[constants[13]] = (byte) constants[192];
                    key2[constants[15]] = (byte) constants[174];
                    key2[constants[17]] = (byte) constants[195];
                    key2[constants[19]] = (byte) constants[174];
                    key2[constants[21]] = (byte) constants[97];
                    key2[constants[23]] = (byte) constants[174];
                    key2[constants[25]] = (byte) constants[91];
                    key2[constants[27]] = (byte) constants[174];
                    key2[constants[29]] = (byte) constants[143];
                    key2[constants[31]] = (byte) constants[174];
                    key2[constants[33]] = (byte) constants[130];
                    key2[constants[2]] = (byte) constants[174];
                    key2[constants[36]] = (byte) constants[196];
                    key2[constants[38]] = (byte) constants[174];
                    key2[constants[40]] = (byte) constants[189];
                    key2[constants[42]] = (byte) constants[174];
                    key2[constants[44]] = (byte) constants[118];
                    // Closes with the seconds piece.
                    formatted = String.valueOf(builder1.append(StringDecoder.decryptBlowfish(text2, StringDecoder.bytesToChars(key2))));
                    "".length();
                    if (((0xfc ^ 0xaf) & ~(0x6f ^ 0x3c)) != 0) {
                        return null;
                    }
                } else {
                    if (isNonNegative(compareLongs(second, 10L))) {
                        return s;
                    }
                    // Single-digit seconds after 1..9 minutes. For 125 seconds the count 2 leads
                    // this text.
                    StringBuilder builder = new StringBuilder(String.valueOf(minute));
                    byte[] encoded1 = new byte[constants[31]];
                    encoded1[constants[174]] = (byte) constants[174];
                    encoded1[constants[1]] = (byte) constants[6];
                    encoded1[constants[3]] = (byte) constants[174];
                    encoded1[constants[5]] = (byte) constants[97];
                    encoded1[constants[7]] = (byte) constants[174];
                    encoded1[constants[9]] = (byte) constants[180];
                    encoded1[constants[11]] = (byte) constants[174];
                    encoded1[constants[13]] = (byte) constants[6];
                    encoded1[constants[15]] = (byte) constants[174];
                    encoded1[constants[17]] = (byte) constants[6];
                    encoded1[constants[19]] = (byte) constants[174];
                    encoded1[constants[21]] = (byte) constants[179];
                    encoded1[constants[23]] = (byte) constants[174];
                    encoded1[constants[25]] = (byte) constants[106];
                    encoded1[constants[27]] = (byte) constants[174];
                    encoded1[constants[29]] = (byte) constants[179];
                    String text1 = StringDecoder.bytesToChars(encoded1);
                    byte[] key1 = new byte[constants[46]];
                    key1[constants[174]] = (byte) constants[174];
                    key1[constants[1]] = (byte) constants[161];
                    key1[constants[3]] = (byte) constants[174];
                    key1[constants[5]] = (byte) constants[193];
                    key1[constants[7]] = (byte) constants[174];
                    key1[constants[9]] = (byte) constants[6];
                    key1[constants[11]] = (byte) constants[174];
                    key1[constants[13]] = (byte) constants[192];
                    key1[constants[15]] = (byte) constants[174];
                    key1[constants[17]] = (byte) constants[188];
                    key1[constants[19]] = (byte) constants[174];
                    key1[constants[21]] = (byte) constants[108];
                    key1[constants[23]] = (byte) constants[174];
                    key1[constants[25]] = (byte) constants[171];
                    key1[constants[27]] = (byte) constants[174];
                    key1[constants[29]] = (byte) constants[191];
                    key1[constants[31]] = (byte) constants[174];
                    key1[constants[33]] = (byte) constants[10];
                    key1[constants[2]] = (byte) constants[174];
                    key1[constants[36]] = (byte) constants[101];
                    key1[constants[38]] = (byte) constants[174];
                    key1[constants[40]] = (byte) constants[194];
                    key1[constants[42]] = (byte) constants[174];
                    key1[constants[44]] = (byte) constants[118];
                    // Minute piece appended.
                    StringBuilder builder1 = builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1)));
                    byte[] encoded2 = new byte[constants[31]];
                    encoded2[constants[174]] = (byte) constants[174];
                    encoded2[constants[1]] = (byte) constants[103];
                    encoded2[constants[3]] = (byte) constants[174];
                    encoded2[constants[5]] = (byte) constants[186];
                    encoded2[constants[7]] = (byte) constants[174];
                    encoded2[constants[9]] = (byte) constants[181];
                    encoded2[constants[11]] = (byte) constants[174];
                    encoded2[constants[13]] = (byte) constants[180];
                    encoded2[constants[15]] = (byte) constants[174];
                    encoded2[constants[17]] = (byte) constants[181];
                    encoded2[constants[19]] = (byte) constants[174];
                    encoded2[constants[21]] = (byte) constants[187];
                    encoded2[constants[23]] = (byte) constants[174];
                    encoded2[constants[25]] = (byte) constants[6];
                    encoded2[constants[27]] = (byte) constants[174];
                    encoded2[constants[29]] = (byte) constants[6];
                    String text2 = StringDecoder.bytesToChars(encoded2);
                    byte[] key2 = new byte[constants[46]];
                    key2[constants[174]] = (byte) constants[174];
                    key2[constants[1]] = (byte) constants[108];
                    key2[constants[3]] = (byte) constants[174];
                    key2[constants[5]] = (byte) constants[188];
                    key2[constants[7]] = (byte) constants[174];
                    key2[constants[9]] = (byte) constants[167];
                    key2[constants[11]] = (byte) constants[174];
                    key2[constants[13]] = (byte) constants[134];
                    key2[constants[15]] = (byte) constants[174];
                    key2[constants[17]] = (byte) constants[189];
                    key2[constants[19]] = (byte) constants[174];
                    key2[constants[21]] = (byte) constants[190];
                    key2[constants[23]] = (byte) constants[174];
                    key2[constants[25]] = (byte) constants[161];
                    key2[constants[27]] = (byte) constants[174];
                    key2[constants[29]] = (byte) constants[134];
                    key2[constants[31]] = (byte) constants[174];
                    key2[constants[33]] = (byte) constants[110];
                    key2[constants[2]] = (byte) constants[174];
                    key2[constants[36]] = (byte) constants[184];
                    key2[constants[38]] = (byte) constants[174];
                    key2[constants[40]] = (byte) constants[141];
                    key2[constants[42]] = (byte) constants[174];
                    key2[constants[44]] = (byte) constants[118];
                    // Single-digit piece, then the seconds count.
                    StringBuilder builder2 = builder1.append(StringDecoder.decryptBlowfish(text2, StringDecoder.bytesToChars(key2))).append(second);
                    byte[] encoded3 = new byte[constants[31]];
                    encoded3[constants[174]] = (byte) constants[174];
                    encoded3[constants[1]] = (byte) constants[93];
                    encoded3[constants[3]] = (byte) constants[174];
                    encoded3[constants[5]] = (byte) constants[101];
                    encoded3[constants[7]] = (byte) constants[174];
                    encoded3[constants[9]] = (byte) constants[99];
                    encoded3[constants[11]] = (byte) constants[174];
                    encoded3[constants[13]] = (byte) constants[179];
                    encoded3[constants[15]] = (byte) constants[174];
                    encoded3[constants[17]] = (byte) constants[106];
                    encoded3[constants[19]] = (byte) constants[174];
                    encoded3[constants[21]] = (byte) constants[95];
                    encoded3[constants[23]] = (byte) constants[174];
                    encoded3[constants[25]] = (byte) constants[108];
                    encoded3[constants[27]] = (byte) constants[174];
                    encoded3[constants[29]] = (byte) constants[106];
                    String text3 = StringDecoder.bytesToChars(encoded3);
                    byte[] key3 = new byte[constants[46]];
                    key3[constants[174]] = (byte) constants[174];
                    key3[constants[1]] = (byte) constants[139];
                    key3[constants[3]] = (byte) constants[174];
                    key3[constants[5]] = (byte) constants[190];
                    key3[constants[7]] = (byte) constants[174];
                    key3[constants[9]] = (byte) constants[128];
                    key3[constants[11]] = (byte) constants[174];
                    key3[constants[13]] = (byte) constants[192];
                    key3[constants[15]] = (byte) constants[174];
                    key3[constants[17]] = (byte) constants[195];
                    key3[constants[19]] = (byte) constants[174];
                    key3[constants[21]] = (byte) constants[97];
                    key3[constants[23]] = (byte) constants[174];
                    key3[constants[25]] = (byte) constants[91];
                    key3[constants[27]] = (byte) constants[174];
                    key3[constants[29]] = (byte) constants[143];
                    key3[constants[31]] = (byte) constants[174];
                    key3[constants[33]] = (byte) constants[130];
                    key3[constants[2]] = (byte) constants[174];
                    key3[constants[36]] = (byte) constants[196];
                    key3[constants[38]] = (byte) constants[174];
                    key3[constants[40]] = (byte) constants[189];
                    key3[constants[42]] = (byte) constants[174];
                    key3[constants[44]] = (byte) constants[118];
                    // Closes with the seconds piece. This is the last assignment on the minute
                    // path.
                    formatted = String.valueOf(builder2.append(StringDecoder.decryptBlowfish(text3, StringDecoder.bytesToChars(key3))));
                    "".length();
                    if (" ".length() == 0) {
                        return null;
                    }
                }
            }
        } else {
            // Seconds-only path: the total is 1..59, so the text holds just the seconds count and
            // the pieces around it, with no larger unit.
            String result;
            // Below 10 seconds the single-digit piece leads the whole text, because there is no
            // larger count in front of it.
            if (isNegative(compareLongs(second, 10L))) {
                // Single-digit-piece cipher text, rebuilt here from the same entries as in the
                // other paths.
                byte[] encoded1 = new byte[constants[31]];
                encoded1[constants[174]] = (byte) constants[174];
                encoded1[constants[1]] = (byte) constants[103];
                encoded1[constants[3]] = (byte) constants[174];
                encoded1[constants[5]] = (byte) constants[186];
                encoded1[constants[7]] = (byte) constants[174];
                encoded1[constants[9]] = (byte) constants[181];
                encoded1[constants[11]] = (byte) constants[174];
                encoded1[constants[13]] = (byte) constants[180];
                encoded1[constants[15]] = (byte) constants[174];
                encoded1[constants[17]] = (byte) constants[181];
                encoded1[constants[19]] = (byte) constants[174];
                encoded1[constants[21]] = (byte) constants[187];
                encoded1[constants[23]] = (byte) constants[174];
                encoded1[constants[25]] = (byte) constants[6];
                encoded1[constants[27]] = (byte) constants[174];
                encoded1[constants[29]] = (byte) constants[6];
                String text1 = StringDecoder.bytesToChars(encoded1);
                byte[] key1 = new byte[constants[46]];
                key1[constants[174]] = (byte) constants[174];
                key1[constants[1]] = (byte) constants[108];
                key1[constants[3]] = (byte) constants[174];
                key1[constants[5]] = (byte) constants[188];
                key1[constants[7]] = (byte) constants[174];
                key1[constants[9]] = (byte) constants[167];
                key1[constants[11]] = (byte) constants[174];
                key1[constants[13]] = (byte) constants[134];
                key1[constants[15]] = (byte) constants[174];
                key1[constants[17]] = (byte) constants[189];
                key1[constants[19]] = (byte) constants[174];
                key1[constants[21]] = (byte) constants[190];
                key1[constants[23]] = (byte) constants[174];
                key1[constants[25]] = (byte) constants[161];
                key1[constants[27]] = (byte) constants[174];
                key1[constants[29]] = (byte) constants[134];
                key1[constants[31]] = (byte) constants[174];
                key1[constants[33]] = (byte) constants[110];
                key1[constants[2]] = (byte) constants[174];
                key1[constants[36]] = (byte) constants[184];
                key1[constants[38]] = (byte) constants[174];
                key1[constants[40]] = (byte) constants[141];
                key1[constants[42]] = (byte) constants[174];
                key1[constants[44]] = (byte) constants[118];
                // Unlike every other arm, the builder is seeded with decrypted text instead of a
                // count. new StringBuilder throws NullPointerException if decryptBlowfish returns
                // null here, whereas the append calls elsewhere would write null instead. For 7
                // seconds the text is single-digit piece, 7, second piece.
                StringBuilder builder = new StringBuilder(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1))).append(second);
                // Cipher text for the piece that closes the seconds count.
                byte[] encoded2 = new byte[constants[31]];
                encoded2[constants[174]] = (byte) constants[174];
                encoded2[constants[1]] = (byte) constants[93];
                encoded2[constants[3]] = (byte) constants[174];
                encoded2[constants[5]] = (byte) constants[101];
                encoded2[constants[7]] = (byte) constants[174];
                encoded2[constants[9]] = (byte) constants[99];
                encoded2[constants[11]] = (byte) constants[174];
                encoded2[constants[13]] = (byte) constants[179];
                encoded2[constants[15]] = (byte) constants[174];
                encoded2[constants[17]] = (byte) constants[106];
                encoded2[constants[19]] = (byte) constants[174];
                encoded2[constants[21]] = (byte) constants[95];
                encoded2[constants[23]] = (byte) constants[174];
                encoded2[constants[25]] = (byte) constants[108];
                encoded2[constants[27]] = (byte) constants[174];
                encoded2[constants[29]] = (byte) constants[106];
                String text2 = StringDecoder.bytesToChars(encoded2);
                byte[] key2 = new byte[constants[46]];
                key2[constants[174]] = (byte) constants[174];
                key2[constants[1]] = (byte) constants[139];
                key2[constants[3]] = (byte) constants[174];
                key2[constants[5]] = (byte) constants[190];
                key2[constants[7]] = (byte) constants[174];
                key2[constants[9]] = (byte) constants[128];
                key2[constants[11]] = (byte) constants[174];
                key2[constants[13]] = (byte) constants[192];
                key2[constants[15]] = (byte) constants[174];
                key2[constants[17]] = (byte) constants[195];
                key2[constants[19]] = (byte) constants[174];
                key2[constants[21]] = (byte) constants[97];
                key2[constants[23]] = (byte) constants[174];
                key2[constants[25]] = (byte) constants[91];
                key2[constants[27]] = (byte) constants[174];
                key2[constants[29]] = (byte) constants[143];
                key2[constants[31]] = (byte) constants[174];
                key2[constants[33]] = (byte) constants[130];
                key2[constants[2]] = (byte) constants[174];
                key2[constants[36]] = (byte) constants[196];
                key2[constants[38]] = (byte) constants[174];
                key2[constants[40]] = (byte) constants[189];
                key2[constants[42]] = (byte) constants[174];
                key2[constants[44]] = (byte) constants[118];
                // Finishes single-digit piece, seconds count, seconds piece.
                result = String.valueOf(builder.append(StringDecoder.decryptBlowfish(text2, StringDecoder.bytesToChars(key2))));
                "".length();
                if (" ".length() << " ".length() <= 0) {
                    return null;
                }
            } else {
                // 10..59 seconds: the count leads directly. For 42 seconds the text is 42 followed
                // by the seconds piece.
                StringBuilder builder = new StringBuilder(String.valueOf(second));
                byte[] encoded1 = new byte[constants[31]];
                encoded1[constants[174]] = (byte) constants[174];
                encoded1[constants[1]] = (byte) constants[93];
                encoded1[constants[3]] = (byte) constants[174];
                encoded1[constants[5]] = (byte) constants[101];
                encoded1[constants[7]] = (byte) constants[174];
                encoded1[constants[9]] = (byte) constants[99];
                encoded1[constants[11]] = (byte) constants[174];
                encoded1[constants[13]] = (byte) constants[179];
                encoded1[constants[15]] = (byte) constants[174];
                encoded1[constants[17]] = (byte) constants[106];
                encoded1[constants[19]] = (byte) constants[174];
                encoded1[constants[21]] = (byte) constants[95];
                encoded1[constants[23]] = (byte) constants[174];
                encoded1[constants[25]] = (byte) constants[108];
                encoded1[constants[27]] = (byte) constants[174];
                encoded1[constants[29]] = (byte) constants[106];
                String text1 = StringDecoder.bytesToChars(encoded1);
                byte[] key1 = new byte[constants[46]];
                key1[constants[174]] = (byte) constants[174];
                key1[constants[1]] = (byte) constants[139];
                key1[constants[3]] = (byte) constants[174];
                key1[constants[5]] = (byte) constants[190];
                key1[constants[7]] = (byte) constants[174];
                key1[constants[9]] = (byte) constants[128];
                key1[constants[11]] = (byte) constants[174];
                key1[constants[13]] = (byte) constants[192];
                key1[constants[15]] = (byte) constants[174];
                key1[constants[17]] = (byte) constants[195];
                key1[constants[19]] = (byte) constants[174];
                key1[constants[21]] = (byte) constants[97];
                key1[constants[23]] = (byte) constants[174];
                key1[constants[25]] = (byte) constants[91];
                key1[constants[27]] = (byte) constants[174];
                key1[constants[29]] = (byte) constants[143];
                key1[constants[31]] = (byte) constants[174];
                key1[constants[33]] = (byte) constants[130];
                key1[constants[2]] = (byte) constants[174];
                key1[constants[36]] = (byte) constants[196];
                key1[constants[38]] = (byte) constants[174];
                key1[constants[40]] = (byte) constants[189];
                key1[constants[42]] = (byte) constants[174];
                key1[constants[44]] = (byte) constants[118];
                // Appends the seconds piece to the two-digit count.
                result = String.valueOf(builder.append(StringDecoder.decryptBlowfish(text1, StringDecoder.bytesToChars(key1))));
            }
            // Stores the seconds-only text, completing the last path of the selection chain.
            formatted = result;
        }
        // Returns the text from whichever path ran. Every piece is decrypted at call time from the
        // constants table, so the result depends on the table's contents at that moment as well as
        // on the clock reading.
        return formatted;
    }
}
