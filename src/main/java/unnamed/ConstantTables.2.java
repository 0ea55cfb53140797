/*
 * Turns an expiry time into a short countdown text naming at most two units, from the whole
 * seconds left until that time as seen through a server offset. The largest unit present picks the
 * branch: days with hours, hours with minutes, minutes with seconds, or seconds alone. Each branch
 * fills a StringBuilder with decimal numbers and fixed text fragments. Every fragment is rebuilt
 * on each call from byte arrays whose sizes, slots and values are all read from the static
 * codeTable, so that table is shared state that must be filled before the first call. An expiry at
 * or before the adjusted current time gives the empty string.
 */
package unnamed;

/**
 * Final holder of the countdown formatter and the int table its text fragments are built from;
 * every shown member is static, so callers use the class without creating instances.
 */
public final class ConstantTables {

    public static boolean enabled;

    /**
     * Read-only source for every array size, array slot and byte value in formatCountdown; the
     * highest index read is 196, so the array must be non-null and at least 197 entries long
     * before formatCountdown runs, or the first read throws NullPointerException or
     * ArrayIndexOutOfBoundsException. Entries used as byte values pass through a (byte) cast,
     * which keeps only the low 8 bits, so an entry above 127 lands in the array as a negative
     * byte.
     */
    private static int[] codeTable;

    /**
     * Works out the whole seconds left until expireTime, shifted by serverTimeOffsetMs, and
     * returns them as text that joins up to two decimal numbers with decoded fragments placed
     * between and after them. Both times are compared against System.currentTimeMillis, so
     * expireTime must be a millisecond value on that same clock. The offset is an int, which caps
     * the shift at about 24.8 days either way. The method reads codeTable on every call and caches
     * nothing, so two calls a second apart can land in different branches.
     */
    public static String formatCountdown(long expireTime, int serverTimeOffsetMs) {
        String emptyResult = "";
        // The int offset is widened to long before the sum, and the division by 1000 truncates
        // toward zero. Example: expireTime 1,000,000, offset 500 and a clock of 990,000 give
        // 10,500 ms, so 10 seconds. A remainder of 999 ms gives 0 and a remainder of -1500 ms
        // gives -1, so the final partial second and every past expiry both fall into the early
        // return below.
        long totalSeconds = (expireTime + serverTimeOffsetMs - System.currentTimeMillis()) / 1000L;
        // This test is made before any unit is derived, so the split below only ever sees a
        // totalSeconds of at least 1, and no branch has to handle zero or negative spans.
        if (isNotPositive(compareLongs(totalSeconds, 0L))) {
            // already ended
            return "";
        }
        // days and hours start at 0 and are only overwritten in the branches for spans of at least
        // one day or one hour. That keeps the later tests on days and hours from being taken for
        // shorter spans.
        long days = 0L;
        long hours = 0L;
        // minutes starts as the whole-minute count of the full span. The day branch never reduces
        // it and never prints it. For a span under one minute it stays 0 (45 / 60 = 0), and that 0
        // is what steers control past the minute branch below into the seconds-only branch.
        long minutes = totalSeconds / 60L;
        // seconds starts as the full span. The day and hour branches leave it unreduced and never
        // print it, so it only matters for spans under one hour.
        long seconds = totalSeconds;
        // A span of one day or more takes this arm, and everything under a day falls through to
        // the hour, minute or second arms. Example: 90,061 seconds is at least 86,400, so it is
        // split here.
        if (isNonNegative(compareLongs(totalSeconds, 86400L))) {
            // Whole days, truncated. With 90,061 seconds, 90,061 / 86,400 = 1.
            days = totalSeconds / 86400L;
            // Hours left over after the whole days, never above 23. With 90,061 seconds, 90,061 %
            // 86,400 = 3,661 and 3,661 / 3,600 = 1, so the text shows one day and one hour, and
            // the remaining minute and second are dropped.
            hours = totalSeconds % 86400L / 3600L;
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == ("   ".length()
                    << ((0x37 ^ 0xc) << " ".length() ^ (0xea ^ 0x99)) & ("   ".length()
                    << ((0xb6 ^ 0xb3) << (" ".length() << " ".length()) ^ (0x1c ^ 0xd)) ^ -" ".length()))) {
                return null;
            }
        } else if (isNonNegative(compareLongs(totalSeconds, 3600L))) {
            // Whole hours of a span under one day, so 1 to 23 here. With 3,700 seconds, 3,700 /
            // 3,600 = 1.
            hours = totalSeconds / 3600L;
            // Minutes left over after the whole hours, 0 to 59. With 3,700 seconds, 3,700 % 3,600
            // = 100 and 100 / 60 = 1. seconds keeps the full span and is not printed in the hour
            // branch.
            minutes = totalSeconds % 3600L / 60L;
            "".length();
            if (((0xac ^ 0xa1) & ~(0x6a ^ 0x67)) < 0) {
                return null;
            }
        } else if (isNonNegative(compareLongs(totalSeconds, 60L))) {
            // Whole minutes of a span under one hour, 1 to 59. With 605 seconds, 605 / 60 = 10.
            minutes = totalSeconds / 60L;
            // Seconds left over after the whole minutes, 0 to 59. With 605 seconds this is 5, so
            // the text shows 10 minutes and 5 seconds.
            seconds = totalSeconds % 60L;
            "".length();
            if (" ".length() << " ".length() < 0) {
                return null;
            }
        } else {
            // A span of 1 to 59 seconds is shown as seconds only. This assignment restates the
            // preset value, and minutes is still 0 from the initial whole-minute division.
            seconds = totalSeconds;
        }
        // Each text fragment is decoded from its byte pairs with a key decoded the same way
        String result;
        // days is only above 0 when the one-day arm above ran, so this arm handles exactly those
        // spans. It prints days followed by hours, or days alone when the hours part is 0.
        if (isPositive(compareLongs(days, 0L))) {
            // The 10-day split does not change the output. Both arms build the same three shapes
            // from the same fragments: days alone, days with a fragment before a one-digit hour,
            // or days with a two-digit hour.
            if (isNonNegative(compareLongs(days, 10L))) {
                // Assigned exactly once in each of the three arms below before it is copied into
                // result; Java's definite-assignment check rejects any arm that leaves it unset.
                String formatted;
                // Taken when the leftover hours are 0, so only days and their fragment are shown.
                // Example: 259,300 seconds gives 3 days and 100 / 3,600 = 0 hours, so the text is
                // "3" followed by the days fragment.
                if (isNegative(compareLongs(hours, 1L))) {
                    // The text begins with the decimal day count, with no padding or grouping.
                    StringBuilder builder = new StringBuilder(String.valueOf(days));
                    // The text array's length comes from codeTable[31]. The sixteen writes below
                    // fill eight slot pairs, and any slot they miss keeps the 0 that Java gives a
                    // new byte array.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    // In every pair, one write stores codeTable[174]. The other write carries the
                    // table index that tells fragments apart. Here those indices run 95, 108, 179,
                    // 180, 99, 181, 106, 99. Compare that sequence to find the six copies of this
                    // fragment that follow a day count, and keep all copies in step when one
                    // changes.
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[95];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[108];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[179];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[180];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[99];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[181];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[106];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[99];
                    // The filled pair array becomes the fragment's encoded text. It has to be
                    // built before the decrypt call on the append line below, which takes it as
                    // its first argument.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // The key array's length comes from codeTable[46], larger than the text array.
                    // Its twenty-four writes fill twelve slot pairs in the same alternating way,
                    // with codeTable[174] in one write of each pair.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    // Key indices for this fragment run 169, 182, 183, 184, 99, 130, 132, 110,
                    // 159, 185, 93, 118. The same run appears wherever the days fragment is built,
                    // so text and key must be changed together in every copy.
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[169];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[182];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[183];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[184];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[99];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[130];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[132];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[110];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[159];
                    // The slot here is read from codeTable[2], while the neighbouring slots come
                    // from odd indices. Copy the write as it stands when duplicating a fragment,
                    // or the key bytes will land in different slots.
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[185];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[93];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // The key array goes through pairsToString, the result is handed to
                    // decryptBlowfish with the text, and the decrypted fragment is appended after
                    // the day count. String.valueOf on the builder gives its current contents as
                    // the finished countdown.
                    formatted = String.valueOf(builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1))));
                    "".length();
                    if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                        return null;
                    }
                } else if (isNegative(compareLongs(hours, 10L))) {
                    // Same start as the zero-hour arm: the decimal day count.
                    StringBuilder builder = new StringBuilder(String.valueOf(days));
                    // Rebuilds the days fragment from the same index sequence as the zero-hour
                    // arm. Nothing is shared or cached between arms, so each arm pays for its own
                    // decrypt calls.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[95];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[108];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[179];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[180];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[99];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[181];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[106];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[99];
                    // Encoded days-fragment text, fed to the first decrypt below.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Days-fragment key, rebuilt with the same twelve slot pairs as in the
                    // zero-hour arm.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[169];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[182];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[183];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[184];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[99];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[130];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[132];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[110];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[159];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[185];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[93];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // First of three appends in this arm. The builder now holds the day count and
                    // the decrypted days fragment. afterFirst is the same builder object returned
                    // by append, not a copy.
                    StringBuilder afterFirst = builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1)));
                    // Second fragment of this arm, with text indices 103, 186, 181, 180, 181, 187,
                    // 6, 6. The same sequence appears in each of the seven arms where the value
                    // printed next was tested below 10, placed just before that value.
                    byte[] textPairs2 = new byte[codeTable[31]];
                    textPairs2[codeTable[174]] = (byte) codeTable[174];
                    textPairs2[codeTable[1]] = (byte) codeTable[103];
                    textPairs2[codeTable[3]] = (byte) codeTable[174];
                    textPairs2[codeTable[5]] = (byte) codeTable[186];
                    textPairs2[codeTable[7]] = (byte) codeTable[174];
                    textPairs2[codeTable[9]] = (byte) codeTable[181];
                    textPairs2[codeTable[11]] = (byte) codeTable[174];
                    textPairs2[codeTable[13]] = (byte) codeTable[180];
                    textPairs2[codeTable[15]] = (byte) codeTable[174];
                    textPairs2[codeTable[17]] = (byte) codeTable[181];
                    textPairs2[codeTable[19]] = (byte) codeTable[174];
                    textPairs2[codeTable[21]] = (byte) codeTable[187];
                    textPairs2[codeTable[23]] = (byte) codeTable[174];
                    textPairs2[codeTable[25]] = (byte) codeTable[6];
                    textPairs2[codeTable[27]] = (byte) codeTable[174];
                    textPairs2[codeTable[29]] = (byte) codeTable[6];
                    // Encoded text of the fragment that goes before a one-digit value.
                    String text2 = StringCodec.pairsToString(textPairs2);
                    // Key for that fragment, with indices 108, 188, 167, 134, 189, 190, 161, 134,
                    // 110, 184, 141, 118. These must stay paired with the text indices above
                    // wherever this fragment is copied.
                    byte[] keyPairs2 = new byte[codeTable[46]];
                    keyPairs2[codeTable[174]] = (byte) codeTable[174];
                    keyPairs2[codeTable[1]] = (byte) codeTable[108];
                    keyPairs2[codeTable[3]] = (byte) codeTable[174];
                    keyPairs2[codeTable[5]] = (byte) codeTable[188];
                    keyPairs2[codeTable[7]] = (byte) codeTable[174];
                    keyPairs2[codeTable[9]] = (byte) codeTable[167];
                    keyPairs2[codeTable[11]] = (byte) codeTable[174];
                    keyPairs2[codeTable[13]] = (byte) codeTable[134];
                    keyPairs2[codeTable[15]] = (byte) codeTable[174];
                    keyPairs2[codeTable[17]] = (byte) codeTable[189];
                    keyPairs2[codeTable[19]] = (byte) codeTable[174];
                    keyPairs2[codeTable[21]] = (byte) codeTable[190];
                    keyPairs2[codeTable[23]] = (byte) codeTable[174];
                    keyPairs2[codeTable[25]] = (byte) codeTable[161];
                    keyPairs2[codeTable[27]] = (byte) codeTable[174];
                    keyPairs2[codeTable[29]] = (byte) codeTable[134];
                    keyPairs2[codeTable[31]] = (byte) codeTable[174];
                    keyPairs2[codeTable[33]] = (byte) codeTable[110];
                    keyPairs2[codeTable[2]] = (byte) codeTable[174];
                    keyPairs2[codeTable[36]] = (byte) codeTable[184];
                    keyPairs2[codeTable[38]] = (byte) codeTable[174];
                    keyPairs2[codeTable[40]] = (byte) codeTable[141];
                    keyPairs2[codeTable[42]] = (byte) codeTable[174];
                    keyPairs2[codeTable[44]] = (byte) codeTable[118];
                    // Appends the decrypted one-digit lead-in and then the hour count.
                    // StringBuilder.append(long) writes the bare decimal, so hours 5 adds "5".
                    StringBuilder afterSecond = afterFirst.append(StringCodec.decryptBlowfish(text2, StringCodec.pairsToString(keyPairs2))).append(hours);
                    // Third fragment, the hours fragment, with text indices 179, 179, 179, 110,
                    // 101, 93, 97, 6. It follows every printed hour count in both the day and the
                    // hour branches.
                    byte[] textPairs3 = new byte[codeTable[31]];
                    textPairs3[codeTable[174]] = (byte) codeTable[174];
                    textPairs3[codeTable[1]] = (byte) codeTable[179];
                    textPairs3[codeTable[3]] = (byte) codeTable[174];
                    textPairs3[codeTable[5]] = (byte) codeTable[179];
                    textPairs3[codeTable[7]] = (byte) codeTable[174];
                    textPairs3[codeTable[9]] = (byte) codeTable[179];
                    textPairs3[codeTable[11]] = (byte) codeTable[174];
                    textPairs3[codeTable[13]] = (byte) codeTable[110];
                    textPairs3[codeTable[15]] = (byte) codeTable[174];
                    textPairs3[codeTable[17]] = (byte) codeTable[101];
                    textPairs3[codeTable[19]] = (byte) codeTable[174];
                    textPairs3[codeTable[21]] = (byte) codeTable[93];
                    textPairs3[codeTable[23]] = (byte) codeTable[174];
                    textPairs3[codeTable[25]] = (byte) codeTable[97];
                    textPairs3[codeTable[27]] = (byte) codeTable[174];
                    textPairs3[codeTable[29]] = (byte) codeTable[6];
                    // Encoded hours-fragment text.
                    String text3 = StringCodec.pairsToString(textPairs3);
                    // Hours-fragment key, with indices 155, 180, 132, 190, 106, 187, 97, 99, 191,
                    // 12, 192, 118.
                    byte[] keyPairs3 = new byte[codeTable[46]];
                    keyPairs3[codeTable[174]] = (byte) codeTable[174];
                    keyPairs3[codeTable[1]] = (byte) codeTable[155];
                    keyPairs3[codeTable[3]] = (byte) codeTable[174];
                    keyPairs3[codeTable[5]] = (byte) codeTable[180];
                    keyPairs3[codeTable[7]] = (byte) codeTable[174];
                    keyPairs3[codeTable[9]] = (byte) codeTable[132];
                    keyPairs3[codeTable[11]] = (byte) codeTable[174];
                    keyPairs3[codeTable[13]] = (byte) codeTable[190];
                    keyPairs3[codeTable[15]] = (byte) codeTable[174];
                    keyPairs3[codeTable[17]] = (byte) codeTable[106];
                    keyPairs3[codeTable[19]] = (byte) codeTable[174];
                    keyPairs3[codeTable[21]] = (byte) codeTable[187];
                    keyPairs3[codeTable[23]] = (byte) codeTable[174];
                    keyPairs3[codeTable[25]] = (byte) codeTable[97];
                    keyPairs3[codeTable[27]] = (byte) codeTable[174];
                    keyPairs3[codeTable[29]] = (byte) codeTable[99];
                    keyPairs3[codeTable[31]] = (byte) codeTable[174];
                    keyPairs3[codeTable[33]] = (byte) codeTable[191];
                    keyPairs3[codeTable[2]] = (byte) codeTable[174];
                    keyPairs3[codeTable[36]] = (byte) codeTable[12];
                    keyPairs3[codeTable[38]] = (byte) codeTable[174];
                    keyPairs3[codeTable[40]] = (byte) codeTable[192];
                    keyPairs3[codeTable[42]] = (byte) codeTable[174];
                    keyPairs3[codeTable[44]] = (byte) codeTable[118];
                    // Closes the text with the decrypted hours fragment. With 104,400 seconds the
                    // result is "1", the days fragment, the lead-in fragment, "5", then the hours
                    // fragment.
                    formatted = String.valueOf(afterSecond.append(StringCodec.decryptBlowfish(text3, StringCodec.pairsToString(keyPairs3))));
                    "".length();
                    if (" ".length() <= 0) {
                        return null;
                    }
                } else {
                    // Taken for 10 to 23 leftover hours, which already print as two digits, so no
                    // lead-in fragment is used. Example: 129,600 seconds gives 1 day and 43,200 /
                    // 3,600 = 12 hours, so the text is "1", the days fragment, "12", then the
                    // hours fragment.
                    StringBuilder builder = new StringBuilder(String.valueOf(days));
                    // Days fragment again, built from the same indices as in the two arms above.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[95];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[108];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[179];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[180];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[99];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[181];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[106];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[99];
                    // Encoded days-fragment text for this arm.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Days-fragment key, unchanged from the other arms.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[169];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[182];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[183];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[184];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[99];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[130];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[132];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[110];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[159];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[185];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[93];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // Appends the days fragment and then the two-digit hour count straight after
                    // it.
                    StringBuilder afterFirst = builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1))).append(hours);
                    // Hours fragment, the same sequence used in the one-digit hour arm.
                    byte[] textPairs2 = new byte[codeTable[31]];
                    textPairs2[codeTable[174]] = (byte) codeTable[174];
                    textPairs2[codeTable[1]] = (byte) codeTable[179];
                    textPairs2[codeTable[3]] = (byte) codeTable[174];
                    textPairs2[codeTable[5]] = (byte) codeTable[179];
                    textPairs2[codeTable[7]] = (byte) codeTable[174];
                    textPairs2[codeTable[9]] = (byte) codeTable[179];
                    textPairs2[codeTable[11]] = (byte) codeTable[174];
                    textPairs2[codeTable[13]] = (byte) codeTable[110];
                    textPairs2[codeTable[15]] = (byte) codeTable[174];
                    textPairs2[codeTable[17]] = (byte) codeTable[101];
                    textPairs2[codeTable[19]] = (byte) codeTable[174];
                    textPairs2[codeTable[21]] = (byte) codeTable[93];
                    textPairs2[codeTable[23]] = (byte) codeTable[174];
                    textPairs2[codeTable[25]] = (byte) codeTable[97];
                    textPairs2[codeTable[27]] = (byte) codeTable[174];
                    textPairs2[codeTable[29]] = (byte) codeTable[6];
                    // Encoded hours-fragment text.
                    String text2 = StringCodec.pairsToString(textPairs2);
                    // Hours-fragment key, with the same twelve indices as before.
                    byte[] keyPairs2 = new byte[codeTable[46]];
                    keyPairs2[codeTable[174]] = (byte) codeTable[174];
                    keyPairs2[codeTable[1]] = (byte) codeTable[155];
                    keyPairs2[codeTable[3]] = (byte) codeTable[174];
                    keyPairs2[codeTable[5]] = (byte) codeTable[180];
                    keyPairs2[codeTable[7]] = (byte) codeTable[174];
                    keyPairs2[codeTable[9]] = (byte) codeTable[132];
                    keyPairs2[codeTable[11]] = (byte) codeTable[174];
                    keyPairs2[codeTable[13]] = (byte) codeTable[190];
                    keyPairs2[codeTable[15]] = (byte) codeTable[174];
                    keyPairs2[codeTable[17]] = (byte) codeTable[106];
                    keyPairs2[codeTable[19]] = (byte) codeTable[174];
                    keyPairs2[codeTable[21]] = (byte) codeTable[187];
                    keyPairs2[codeTable[23]] = (byte) codeTable[174];
                    keyPairs2[codeTable[25]] = (byte) codeTable[97];
                    keyPairs2[codeTable[27]] = (byte) codeTable[174];
                    keyPairs2[codeTable[29]] = (byte) codeTable[99];
                    keyPairs2[codeTable[31]] = (byte) codeTable[174];
                    keyPairs2[codeTable[33]] = (byte) codeTable[191];
                    keyPairs2[codeTable[2]] = (byte) codeTable[174];
                    keyPairs2[codeTable[36]] = (byte) codeTable[12];
                    keyPairs2[codeTable[38]] = (byte) codeTable[174];
                    keyPairs2[codeTable[40]] = (byte) codeTable[192];
                    keyPairs2[codeTable[42]] = (byte) codeTable[174];
                    keyPairs2[codeTable[44]] = (byte) codeTable[118];
                    // Finishes with the hours fragment. Two decrypt calls in this arm against
                    // three in the one-digit arm.
                    formatted = String.valueOf(afterFirst.append(StringCodec.decryptBlowfish(text2, StringCodec.pairsToString(keyPairs2))));
                }
                // Carries the arm's text out to the single return at the end of the method.
                result = formatted;
                "".length();
                if (" ".length() == 0) {
                    return null;
                }
            } else {
                if (isNonNegative(compareLongs(days, 10L))) {
                    return emptyResult;
                }
                // Second copy of the three day shapes. Its arms match the first copy slot for slot
                // and index for index, so a change to one copy must be made in both to keep the
                // output the same on each side of the 10-day split.
                String formatted;
                // Zero leftover hours again. Example: 12 days exactly, 1,036,800 seconds, gives
                // "12" followed only by the days fragment.
                if (isNegative(compareLongs(hours, 1L))) {
                    // Decimal day count, without separators even for large spans.
                    StringBuilder builder = new StringBuilder(String.valueOf(days));
                    // Days fragment, from the same text indices as in the first copy.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[95];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[108];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[179];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[180];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[99];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[181];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[106];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[99];
                    // Encoded days-fragment text.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Days-fragment key.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[169];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[182];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[183];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[184];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[99];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[130];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[132];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[110];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[159];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[185];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[93];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // Only the days fragment follows the count in this arm.
                    formatted = String.valueOf(builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1))));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (isNegative(compareLongs(hours, 10L))) {
                    // Decimal day count first, as in every day arm.
                    StringBuilder builder = new StringBuilder(String.valueOf(days));
                    // Days fragment.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[95];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[108];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[179];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[180];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[99];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[181];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[106];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[99];
                    // Encoded days-fragment text.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Days-fragment key.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[169];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[182];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[183];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[184];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[99];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[130];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[132];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[110];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[159];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[185];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[93];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // First append: day count and days fragment.
                    StringBuilder afterFirst = builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1)));
                    // Lead-in fragment placed before a one-digit hour.
                    byte[] textPairs2 = new byte[codeTable[31]];
                    textPairs2[codeTable[174]] = (byte) codeTable[174];
                    textPairs2[codeTable[1]] = (byte) codeTable[103];
                    textPairs2[codeTable[3]] = (byte) codeTable[174];
                    textPairs2[codeTable[5]] = (byte) codeTable[186];
                    textPairs2[codeTable[7]] = (byte) codeTable[174];
                    textPairs2[codeTable[9]] = (byte) codeTable[181];
                    textPairs2[codeTable[11]] = (byte) codeTable[174];
                    textPairs2[codeTable[13]] = (byte) codeTable[180];
                    textPairs2[codeTable[15]] = (byte) codeTable[174];
                    textPairs2[codeTable[17]] = (byte) codeTable[181];
                    textPairs2[codeTable[19]] = (byte) codeTable[174];
                    textPairs2[codeTable[21]] = (byte) codeTable[187];
                    textPairs2[codeTable[23]] = (byte) codeTable[174];
                    textPairs2[codeTable[25]] = (byte) codeTable[6];
                    textPairs2[codeTable[27]] = (byte) codeTable[174];
                    textPairs2[codeTable[29]] = (byte) codeTable[6];
                    // Encoded lead-in text.
                    String text2 = StringCodec.pairsToString(textPairs2);
                    // Lead-in key.
                    byte[] keyPairs2 = new byte[codeTable[46]];
                    keyPairs2[codeTable[174]] = (byte) codeTable[174];
                    keyPairs2[codeTable[1]] = (byte) codeTable[108];
                    keyPairs2[codeTable[3]] = (byte) codeTable[174];
                    keyPairs2[codeTable[5]] = (byte) codeTable[188];
                    keyPairs2[codeTable[7]] = (byte) codeTable[174];
                    keyPairs2[codeTable[9]] = (byte) codeTable[167];
                    keyPairs2[codeTable[11]] = (byte) codeTable[174];
                    keyPairs2[codeTable[13]] = (byte) codeTable[134];
                    keyPairs2[codeTable[15]] = (byte) codeTable[174];
                    keyPairs2[codeTable[17]] = (byte) codeTable[189];
                    keyPairs2[codeTable[19]] = (byte) codeTable[174];
                    keyPairs2[codeTable[21]] = (byte) codeTable[190];
                    keyPairs2[codeTable[23]] = (byte) codeTable[174];
                    keyPairs2[codeTable[25]] = (byte) codeTable[161];
                    keyPairs2[codeTable[27]] = (byte) codeTable[174];
                    keyPairs2[codeTable[29]] = (byte) codeTable[134];
                    keyPairs2[codeTable[31]] = (byte) codeTable[174];
                    keyPairs2[codeTable[33]] = (byte) codeTable[110];
                    keyPairs2[codeTable[2]] = (byte) codeTable[174];
                    keyPairs2[codeTable[36]] = (byte) codeTable[184];
                    keyPairs2[codeTable[38]] = (byte) codeTable[174];
                    keyPairs2[codeTable[40]] = (byte) codeTable[141];
                    keyPairs2[codeTable[42]] = (byte) codeTable[174];
                    keyPairs2[codeTable[44]] = (byte) codeTable[118];
                    // Lead-in fragment, then the hour count as a bare digit.
                    StringBuilder afterSecond = afterFirst.append(StringCodec.decryptBlowfish(text2, StringCodec.pairsToString(keyPairs2))).append(hours);
                    // Hours fragment.
                    byte[] textPairs3 = new byte[codeTable[31]];
                    textPairs3[codeTable[174]] = (byte) codeTable[174];
                    textPairs3[codeTable[1]] = (byte) codeTable[179];
                    textPairs3[codeTable[3]] = (byte) codeTable[174];
                    textPairs3[codeTable[5]] = (byte) codeTable[179];
                    textPairs3[codeTable[7]] = (byte) codeTable[174];
                    textPairs3[codeTable[9]] = (byte) codeTable[179];
                    textPairs3[codeTable[11]] = (byte) codeTable[174];
                    textPairs3[codeTable[13]] = (byte) codeTable[110];
                    textPairs3[codeTable[15]] = (byte) codeTable[174];
                    textPairs3[codeTable[17]] = (byte) codeTable[101];
                    textPairs3[codeTable[19]] = (byte) codeTable[174];
                    textPairs3[codeTable[21]] = (byte) codeTable[93];
                    textPairs3[codeTable[23]] = (byte) codeTable[174];
                    textPairs3[codeTable[25]] = (byte) codeTable[97];
                    textPairs3[codeTable[27]] = (byte) codeTable[174];
                    textPairs3[codeTable[29]] = (byte) codeTable[6];
                    // Encoded hours-fragment text.
                    String text3 = StringCodec.pairsToString(textPairs3);
                    // Hours-fragment key.
                    byte[] keyPairs3 = new byte[codeTable[46]];
                    keyPairs3[codeTable[174]] = (byte) codeTable[174];
                    keyPairs3[codeTable[1]] = (byte) codeTable[155];
                    keyPairs3[codeTable[3]] = (byte) codeTable[174];
                    keyPairs3[codeTable[5]] = (byte) codeTable[180];
                    keyPairs3[codeTable[7]] = (byte) codeTable[174];
                    keyPairs3[codeTable[9]] = (byte) codeTable[132];
                    keyPairs3[codeTable[11]] = (byte) codeTable[174];
                    keyPairs3[codeTable[13]] = (byte) codeTable[190];
                    keyPairs3[codeTable[15]] = (byte) codeTable[174];
                    keyPairs3[codeTable[17]] = (byte) codeTable[106];
                    keyPairs3[codeTable[19]] = (byte) codeTable[174];
                    keyPairs3[codeTable[21]] = (byte) codeTable[187];
                    keyPairs3[codeTable[23]] = (byte) codeTable[174];
                    keyPairs3[codeTable[25]] = (byte) codeTable[97];
                    keyPairs3[codeTable[27]] = (byte) codeTable[174];
                    keyPairs3[codeTable[29]] = (byte) codeTable[99];
                    keyPairs3[codeTable[31]] = (byte) codeTable[174];
                    keyPairs3[codeTable[33]] = (byte) codeTable[191];
                    keyPairs3[codeTable[2]] = (byte) codeTable[174];
                    keyPairs3[codeTable[36]] = (byte) codeTable[12];
                    keyPairs3[codeTable[38]] = (byte) codeTable[174];
                    keyPairs3[codeTable[40]] = (byte) codeTable[192];
                    keyPairs3[codeTable[42]] = (byte) codeTable[174];
                    keyPairs3[codeTable[44]] = (byte) codeTable[118];
                    // Completes the five-part text for a one-digit hour.
                    formatted = String.valueOf(afterSecond.append(StringCodec.decryptBlowfish(text3, StringCodec.pairsToString(keyPairs3))));
                    "".length();
                    if (((0x15 ^ 0x5c) & ~(0xc0 ^ 0x89)) < 0) {
                        return null;
                    }
                } else {
                    // Two-digit leftover hours, 10 to 23, with no lead-in fragment.
                    StringBuilder builder = new StringBuilder(String.valueOf(days));
                    // Days fragment.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[95];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[108];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[179];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[180];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[99];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[181];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[106];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[99];
                    // Encoded days-fragment text.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Days-fragment key.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[169];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[182];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[183];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[184];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[99];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[130];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[132];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[110];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[159];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[185];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[93];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // Day count, days fragment, then the two-digit hour count.
                    StringBuilder afterFirst = builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1))).append(hours);
                    // Hours fragment.
                    byte[] textPairs2 = new byte[codeTable[31]];
                    textPairs2[codeTable[174]] = (byte) codeTable[174];
                    textPairs2[codeTable[1]] = (byte) codeTable[179];
                    textPairs2[codeTable[3]] = (byte) codeTable[174];
                    textPairs2[codeTable[5]] = (byte) codeTable[179];
                    textPairs2[codeTable[7]] = (byte) codeTable[174];
                    textPairs2[codeTable[9]] = (byte) codeTable[179];
                    textPairs2[codeTable[11]] = (byte) codeTable[174];
                    textPairs2[codeTable[13]] = (byte) codeTable[110];
                    textPairs2[codeTable[15]] = (byte) codeTable[174];
                    textPairs2[codeTable[17]] = (byte) codeTable[101];
                    textPairs2[codeTable[19]] = (byte) codeTable[174];
                    textPairs2[codeTable[21]] = (byte) codeTable[93];
                    textPairs2[codeTable[23]] = (byte) codeTable[174];
                    textPairs2[codeTable[25]] = (byte) codeTable[97];
                    textPairs2[codeTable[27]] = (byte) codeTable[174];
                    textPairs2[codeTable[29]] = (byte) codeTable[6];
                    // Encoded hours-fragment text.
                    String text2 = StringCodec.pairsToString(textPairs2);
                    // Hours-fragment key.
                    byte[] keyPairs2 = new byte[codeTable[46]];
                    keyPairs2[codeTable[174]] = (byte) codeTable[174];
                    keyPairs2[codeTable[1]] = (byte) codeTable[155];
                    keyPairs2[codeTable[3]] = (byte) codeTable[174];
                    keyPairs2[codeTable[5]] = (byte) codeTable[180];
                    keyPairs2[codeTable[7]] = (byte) codeTable[174];
                    keyPairs2[codeTable[9]] = (byte) codeTable[132];
                    keyPairs2[codeTable[11]] = (byte) codeTable[174];
                    keyPairs2[codeTable[13]] = (byte) codeTable[190];
                    keyPairs2[codeTable[15]] = (byte) codeTable[174];
                    keyPairs2[codeTable[17]] = (byte) codeTable[106];
                    keyPairs2[codeTable[19]] = (byte) codeTable[174];
                    keyPairs2[codeTable[21]] = (byte) codeTable[187];
                    keyPairs2[codeTable[23]] = (byte) codeTable[174];
                    keyPairs2[codeTable[25]] = (byte) codeTable[97];
                    keyPairs2[codeTable[27]] = (byte) codeTable[174];
                    keyPairs2[codeTable[29]] = (byte) codeTable[99];
                    keyPairs2[codeTable[31]] = (byte) codeTable[174];
                    keyPairs2[codeTable[33]] = (byte) codeTable[191];
                    keyPairs2[codeTable[2]] = (byte) codeTable[174];
                    keyPairs2[codeTable[36]] = (byte) codeTable[12];
                    keyPairs2[codeTable[38]] = (byte) codeTable[174];
                    keyPairs2[codeTable[40]] = (byte) codeTable[192];
                    keyPairs2[codeTable[42]] = (byte) codeTable[174];
                    keyPairs2[codeTable[44]] = (byte) codeTable[118];
                    // Closes with the hours fragment.
                    formatted = String.valueOf(afterFirst.append(StringCodec.decryptBlowfish(text2, StringCodec.pairsToString(keyPairs2))));
                }
                // Hands the second copy's text on to the shared return.
                result = formatted;
                "".length();
                if (" ".length() << " ".length() == ((0xfd ^ 0xbc) & ~(0xc2 ^ 0x83))) {
                    return null;
                }
            }
        } else if (isPositive(compareLongs(hours, 0L))) {
            // As in the day branch, the 10-hour split leads to two identical copies: hours alone,
            // hours with a one-digit minute, or hours with a two-digit minute.
            if (isNonNegative(compareLongs(hours, 10L))) {
                // Set once per arm and copied into result.
                String formatted;
                // Zero leftover minutes. Example: 7,200 seconds gives 2 hours and 0 minutes, so
                // the text is "2" followed by the hours fragment.
                if (isNegative(compareLongs(minutes, 1L))) {
                    // The text starts with the hour count here, since there are no days to show.
                    StringBuilder builder = new StringBuilder(String.valueOf(hours));
                    // Hours fragment, from the same index sequence as when it follows hours in the
                    // day branch.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[179];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[179];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[179];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[110];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[101];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[93];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[97];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[6];
                    // Encoded hours-fragment text.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Hours-fragment key.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[155];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[180];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[132];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[190];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[106];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[187];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[97];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[99];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[191];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[12];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[192];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // Hour count and hours fragment only.
                    formatted = String.valueOf(builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1))));
                    "".length();
                    if (("   ".length() << (" ".length() << " ".length())
                            & ~("   ".length() << (" ".length() << " ".length()))) != 0) {
                        return null;
                    }
                } else if (isNegative(compareLongs(minutes, 10L))) {
                    // Decimal hour count first.
                    StringBuilder builder = new StringBuilder(String.valueOf(hours));
                    // Hours fragment.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[179];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[179];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[179];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[110];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[101];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[93];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[97];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[6];
                    // Encoded hours-fragment text.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Hours-fragment key.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[155];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[180];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[132];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[190];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[106];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[187];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[97];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[99];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[191];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[12];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[192];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // First append: hour count and hours fragment.
                    StringBuilder afterFirst = builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1)));
                    // The lead-in fragment again, now placed before a one-digit minute count.
                    byte[] textPairs2 = new byte[codeTable[31]];
                    textPairs2[codeTable[174]] = (byte) codeTable[174];
                    textPairs2[codeTable[1]] = (byte) codeTable[103];
                    textPairs2[codeTable[3]] = (byte) codeTable[174];
                    textPairs2[codeTable[5]] = (byte) codeTable[186];
                    textPairs2[codeTable[7]] = (byte) codeTable[174];
                    textPairs2[codeTable[9]] = (byte) codeTable[181];
                    textPairs2[codeTable[11]] = (byte) codeTable[174];
                    textPairs2[codeTable[13]] = (byte) codeTable[180];
                    textPairs2[codeTable[15]] = (byte) codeTable[174];
                    textPairs2[codeTable[17]] = (byte) codeTable[181];
                    textPairs2[codeTable[19]] = (byte) codeTable[174];
                    textPairs2[codeTable[21]] = (byte) codeTable[187];
                    textPairs2[codeTable[23]] = (byte) codeTable[174];
                    textPairs2[codeTable[25]] = (byte) codeTable[6];
                    textPairs2[codeTable[27]] = (byte) codeTable[174];
                    textPairs2[codeTable[29]] = (byte) codeTable[6];
                    // Encoded lead-in text.
                    String text2 = StringCodec.pairsToString(textPairs2);
                    // Lead-in key.
                    byte[] keyPairs2 = new byte[codeTable[46]];
                    keyPairs2[codeTable[174]] = (byte) codeTable[174];
                    keyPairs2[codeTable[1]] = (byte) codeTable[108];
                    keyPairs2[codeTable[3]] = (byte) codeTable[174];
                    keyPairs2[codeTable[5]] = (byte) codeTable[188];
                    keyPairs2[codeTable[7]] = (byte) codeTable[174];
                    keyPairs2[codeTable[9]] = (byte) codeTable[167];
                    keyPairs2[codeTable[11]] = (byte) codeTable[174];
                    keyPairs2[codeTable[13]] = (byte) codeTable[134];
                    keyPairs2[codeTable[15]] = (byte) codeTable[174];
                    keyPairs2[codeTable[17]] = (byte) codeTable[189];
                    keyPairs2[codeTable[19]] = (byte) codeTable[174];
                    keyPairs2[codeTable[21]] = (byte) codeTable[190];
                    keyPairs2[codeTable[23]] = (byte) codeTable[174];
                    keyPairs2[codeTable[25]] = (byte) codeTable[161];
                    keyPairs2[codeTable[27]] = (byte) codeTable[174];
                    keyPairs2[codeTable[29]] = (byte) codeTable[134];
                    keyPairs2[codeTable[31]] = (byte) codeTable[174];
                    keyPairs2[codeTable[33]] = (byte) codeTable[110];
                    keyPairs2[codeTable[2]] = (byte) codeTable[174];
                    keyPairs2[codeTable[36]] = (byte) codeTable[184];
                    keyPairs2[codeTable[38]] = (byte) codeTable[174];
                    keyPairs2[codeTable[40]] = (byte) codeTable[141];
                    keyPairs2[codeTable[42]] = (byte) codeTable[174];
                    keyPairs2[codeTable[44]] = (byte) codeTable[118];
                    // Appends the lead-in and then the minute count.
                    StringBuilder afterSecond = afterFirst.append(StringCodec.decryptBlowfish(text2, StringCodec.pairsToString(keyPairs2))).append(minutes);
                    // Minutes fragment, with text indices 6, 97, 180, 6, 6, 179, 106, 179. It
                    // follows each printed minute count, in eight arms across the hour and minute
                    // branches.
                    byte[] textPairs3 = new byte[codeTable[31]];
                    textPairs3[codeTable[174]] = (byte) codeTable[174];
                    textPairs3[codeTable[1]] = (byte) codeTable[6];
                    textPairs3[codeTable[3]] = (byte) codeTable[174];
                    textPairs3[codeTable[5]] = (byte) codeTable[97];
                    textPairs3[codeTable[7]] = (byte) codeTable[174];
                    textPairs3[codeTable[9]] = (byte) codeTable[180];
                    textPairs3[codeTable[11]] = (byte) codeTable[174];
                    textPairs3[codeTable[13]] = (byte) codeTable[6];
                    textPairs3[codeTable[15]] = (byte) codeTable[174];
                    textPairs3[codeTable[17]] = (byte) codeTable[6];
                    textPairs3[codeTable[19]] = (byte) codeTable[174];
                    textPairs3[codeTable[21]] = (byte) codeTable[179];
                    textPairs3[codeTable[23]] = (byte) codeTable[174];
                    textPairs3[codeTable[25]] = (byte) codeTable[106];
                    textPairs3[codeTable[27]] = (byte) codeTable[174];
                    textPairs3[codeTable[29]] = (byte) codeTable[179];
                    // Encoded minutes-fragment text.
                    String text3 = StringCodec.pairsToString(textPairs3);
                    // Minutes-fragment key, with indices 161, 193, 6, 192, 188, 108, 171, 191, 10,
                    // 101, 194, 118.
                    byte[] keyPairs3 = new byte[codeTable[46]];
                    keyPairs3[codeTable[174]] = (byte) codeTable[174];
                    keyPairs3[codeTable[1]] = (byte) codeTable[161];
                    keyPairs3[codeTable[3]] = (byte) codeTable[174];
                    keyPairs3[codeTable[5]] = (byte) codeTable[193];
                    keyPairs3[codeTable[7]] = (byte) codeTable[174];
                    keyPairs3[codeTable[9]] = (byte) codeTable[6];
                    keyPairs3[codeTable[11]] = (byte) codeTable[174];
                    keyPairs3[codeTable[13]] = (byte) codeTable[192];
                    keyPairs3[codeTable[15]] = (byte) codeTable[174];
                    keyPairs3[codeTable[17]] = (byte) codeTable[188];
                    keyPairs3[codeTable[19]] = (byte) codeTable[174];
                    keyPairs3[codeTable[21]] = (byte) codeTable[108];
                    keyPairs3[codeTable[23]] = (byte) codeTable[174];
                    keyPairs3[codeTable[25]] = (byte) codeTable[171];
                    keyPairs3[codeTable[27]] = (byte) codeTable[174];
                    keyPairs3[codeTable[29]] = (byte) codeTable[191];
                    keyPairs3[codeTable[31]] = (byte) codeTable[174];
                    keyPairs3[codeTable[33]] = (byte) codeTable[10];
                    keyPairs3[codeTable[2]] = (byte) codeTable[174];
                    keyPairs3[codeTable[36]] = (byte) codeTable[101];
                    keyPairs3[codeTable[38]] = (byte) codeTable[174];
                    keyPairs3[codeTable[40]] = (byte) codeTable[194];
                    keyPairs3[codeTable[42]] = (byte) codeTable[174];
                    keyPairs3[codeTable[44]] = (byte) codeTable[118];
                    // Finishes the five-part hour-and-minute text.
                    formatted = String.valueOf(afterSecond.append(StringCodec.decryptBlowfish(text3, StringCodec.pairsToString(keyPairs3))));
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                        return null;
                    }
                } else {
                    // Two-digit leftover minutes, 10 to 59, with no lead-in. Example: 4,500
                    // seconds gives 1 hour and 900 / 60 = 15 minutes, so the text is "1", the
                    // hours fragment, "15", then the minutes fragment.
                    StringBuilder builder = new StringBuilder(String.valueOf(hours));
                    // Hours fragment.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[179];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[179];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[179];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[110];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[101];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[93];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[97];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[6];
                    // Encoded hours-fragment text.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Hours-fragment key.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[155];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[180];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[132];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[190];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[106];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[187];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[97];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[99];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[191];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[12];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[192];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // Hour count, hours fragment, then the two-digit minute count.
                    StringBuilder afterFirst = builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1))).append(minutes);
                    // Minutes fragment.
                    byte[] textPairs2 = new byte[codeTable[31]];
                    textPairs2[codeTable[174]] = (byte) codeTable[174];
                    textPairs2[codeTable[1]] = (byte) codeTable[6];
                    textPairs2[codeTable[3]] = (byte) codeTable[174];
                    textPairs2[codeTable[5]] = (byte) codeTable[97];
                    textPairs2[codeTable[7]] = (byte) codeTable[174];
                    textPairs2[codeTable[9]] = (byte) codeTable[180];
                    textPairs2[codeTable[11]] = (byte) codeTable[174];
                    textPairs2[codeTable[13]] = (byte) codeTable[6];
                    textPairs2[codeTable[15]] = (byte) codeTable[174];
                    textPairs2[codeTable[17]] = (byte) codeTable[6];
                    textPairs2[codeTable[19]] = (byte) codeTable[174];
                    textPairs2[codeTable[21]] = (byte) codeTable[179];
                    textPairs2[codeTable[23]] = (byte) codeTable[174];
                    textPairs2[codeTable[25]] = (byte) codeTable[106];
                    textPairs2[codeTable[27]] = (byte) codeTable[174];
                    textPairs2[codeTable[29]] = (byte) codeTable[179];
                    // Encoded minutes-fragment text.
                    String text2 = StringCodec.pairsToString(textPairs2);
                    // Minutes-fragment key.
                    byte[] keyPairs2 = new byte[codeTable[46]];
                    keyPairs2[codeTable[174]] = (byte) codeTable[174];
                    keyPairs2[codeTable[1]] = (byte) codeTable[161];
                    keyPairs2[codeTable[3]] = (byte) codeTable[174];
                    keyPairs2[codeTable[5]] = (byte) codeTable[193];
                    keyPairs2[codeTable[7]] = (byte) codeTable[174];
                    keyPairs2[codeTable[9]] = (byte) codeTable[6];
                    keyPairs2[codeTable[11]] = (byte) codeTable[174];
                    keyPairs2[codeTable[13]] = (byte) codeTable[192];
                    keyPairs2[codeTable[15]] = (byte) codeTable[174];
                    keyPairs2[codeTable[17]] = (byte) codeTable[188];
                    keyPairs2[codeTable[19]] = (byte) codeTable[174];
                    keyPairs2[codeTable[21]] = (byte) codeTable[108];
                    keyPairs2[codeTable[23]] = (byte) codeTable[174];
                    keyPairs2[codeTable[25]] = (byte) codeTable[171];
                    keyPairs2[codeTable[27]] = (byte) codeTable[174];
                    keyPairs2[codeTable[29]] = (byte) codeTable[191];
                    keyPairs2[codeTable[31]] = (byte) codeTable[174];
                    keyPairs2[codeTable[33]] = (byte) codeTable[10];
                    keyPairs2[codeTable[2]] = (byte) codeTable[174];
                    keyPairs2[codeTable[36]] = (byte) codeTable[101];
                    keyPairs2[codeTable[38]] = (byte) codeTable[174];
                    keyPairs2[codeTable[40]] = (byte) codeTable[194];
                    keyPairs2[codeTable[42]] = (byte) codeTable[174];
                    keyPairs2[codeTable[44]] = (byte) codeTable[118];
                    // Closes with the minutes fragment.
                    formatted = String.valueOf(afterFirst.append(StringCodec.decryptBlowfish(text2, StringCodec.pairsToString(keyPairs2))));
                }
                // Passes the text to the shared return.
                result = formatted;
                "".length();
                if (-"  ".length() >= 0) {
                    return null;
                }
            } else {
                if (isNonNegative(compareLongs(hours, 10L))) {
                    return emptyResult;
                }
                // Second copy of the three hour shapes, matching the first slot for slot.
                String formatted;
                // Zero leftover minutes. Example: 36,000 seconds gives 10 hours and 0 minutes, so
                // the text is "10" followed by the hours fragment.
                if (isNegative(compareLongs(minutes, 1L))) {
                    // Decimal hour count.
                    StringBuilder builder = new StringBuilder(String.valueOf(hours));
                    // Hours fragment.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[179];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[179];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[179];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[110];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[101];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[93];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[97];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[6];
                    // Encoded hours-fragment text.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Hours-fragment key.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[155];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[180];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[132];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[190];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[106];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[187];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[97];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[99];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[191];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[12];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[192];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // Hour count and hours fragment only.
                    formatted = String.valueOf(builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1))));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else if (isNegative(compareLongs(minutes, 10L))) {
                    // Decimal hour count.
                    StringBuilder builder = new StringBuilder(String.valueOf(hours));
                    // Hours fragment.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[179];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[179];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[179];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[110];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[101];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[93];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[97];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[6];
                    // Encoded hours-fragment text.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Hours-fragment key.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[155];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[180];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[132];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[190];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[106];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[187];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[97];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[99];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[191];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[12];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[192];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // Hour count and hours fragment.
                    StringBuilder afterFirst = builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1)));
                    // Lead-in fragment before the one-digit minute.
                    byte[] textPairs2 = new byte[codeTable[31]];
                    textPairs2[codeTable[174]] = (byte) codeTable[174];
                    textPairs2[codeTable[1]] = (byte) codeTable[103];
                    textPairs2[codeTable[3]] = (byte) codeTable[174];
                    textPairs2[codeTable[5]] = (byte) codeTable[186];
                    textPairs2[codeTable[7]] = (byte) codeTable[174];
                    textPairs2[codeTable[9]] = (byte) codeTable[181];
                    textPairs2[codeTable[11]] = (byte) codeTable[174];
                    textPairs2[codeTable[13]] = (byte) codeTable[180];
                    textPairs2[codeTable[15]] = (byte) codeTable[174];
                    textPairs2[codeTable[17]] = (byte) codeTable[181];
                    textPairs2[codeTable[19]] = (byte) codeTable[174];
                    textPairs2[codeTable[21]] = (byte) codeTable[187];
                    textPairs2[codeTable[23]] = (byte) codeTable[174];
                    textPairs2[codeTable[25]] = (byte) codeTable[6];
                    textPairs2[codeTable[27]] = (byte) codeTable[174];
                    textPairs2[codeTable[29]] = (byte) codeTable[6];
                    // Encoded lead-in text.
                    String text2 = StringCodec.pairsToString(textPairs2);
                    // Lead-in key.
                    byte[] keyPairs2 = new byte[codeTable[46]];
                    keyPairs2[codeTable[174]] = (byte) codeTable[174];
                    keyPairs2[codeTable[1]] = (byte) codeTable[108];
                    keyPairs2[codeTable[3]] = (byte) codeTable[174];
                    keyPairs2[codeTable[5]] = (byte) codeTable[188];
                    keyPairs2[codeTable[7]] = (byte) codeTable[174];
                    keyPairs2[codeTable[9]] = (byte) codeTable[167];
                    keyPairs2[codeTable[11]] = (byte) codeTable[174];
                    keyPairs2[codeTable[13]] = (byte) codeTable[134];
                    keyPairs2[codeTable[15]] = (byte) codeTable[174];
                    keyPairs2[codeTable[17]] = (byte) codeTable[189];
                    keyPairs2[codeTable[19]] = (byte) codeTable[174];
                    keyPairs2[codeTable[21]] = (byte) codeTable[190];
                    keyPairs2[codeTable[23]] = (byte) codeTable[174];
                    keyPairs2[codeTable[25]] = (byte) codeTable[161];
                    keyPairs2[codeTable[27]] = (byte) codeTable[174];
                    keyPairs2[codeTable[29]] = (byte) codeTable[134];
                    keyPairs2[codeTable[31]] = (byte) codeTable[174];
                    keyPairs2[codeTable[33]] = (byte) codeTable[110];
                    keyPairs2[codeTable[2]] = (byte) codeTable[174];
                    keyPairs2[codeTable[36]] = (byte) codeTable[184];
                    keyPairs2[codeTable[38]] = (byte) codeTable[174];
                    keyPairs2[codeTable[40]] = (byte) codeTable[141];
                    keyPairs2[codeTable[42]] = (byte) codeTable[174];
                    keyPairs2[codeTable[44]] = (byte) codeTable[118];
                    // Appends the lead-in, then the minute count.
                    StringBuilder afterSecond = afterFirst.append(StringCodec.decryptBlowfish(text2, StringCodec.pairsToString(keyPairs2))).append(minutes);
                    // Minutes fragment.
                    byte[] textPairs3 = new byte[codeTable[31]];
                    textPairs3[codeTable[174]] = (byte) codeTable[174];
                    textPairs3[codeTable[1]] = (byte) codeTable[6];
                    textPairs3[codeTable[3]] = (byte) codeTable[174];
                    textPairs3[codeTable[5]] = (byte) codeTable[97];
                    textPairs3[codeTable[7]] = (byte) codeTable[174];
                    textPairs3[codeTable[9]] = (byte) codeTable[180];
                    textPairs3[codeTable[11]] = (byte) codeTable[174];
                    textPairs3[codeTable[13]] = (byte) codeTable[6];
                    textPairs3[codeTable[15]] = (byte) codeTable[174];
                    textPairs3[codeTable[17]] = (byte) codeTable[6];
                    textPairs3[codeTable[19]] = (byte) codeTable[174];
                    textPairs3[codeTable[21]] = (byte) codeTable[179];
                    textPairs3[codeTable[23]] = (byte) codeTable[174];
                    textPairs3[codeTable[25]] = (byte) codeTable[106];
                    textPairs3[codeTable[27]] = (byte) codeTable[174];
                    textPairs3[codeTable[29]] = (byte) codeTable[179];
                    // Encoded minutes-fragment text.
                    String text3 = StringCodec.pairsToString(textPairs3);
                    // Minutes-fragment key.
                    byte[] keyPairs3 = new byte[codeTable[46]];
                    keyPairs3[codeTable[174]] = (byte) codeTable[174];
                    keyPairs3[codeTable[1]] = (byte) codeTable[161];
                    keyPairs3[codeTable[3]] = (byte) codeTable[174];
                    keyPairs3[codeTable[5]] = (byte) codeTable[193];
                    keyPairs3[codeTable[7]] = (byte) codeTable[174];
                    keyPairs3[codeTable[9]] = (byte) codeTable[6];
                    keyPairs3[codeTable[11]] = (byte) codeTable[174];
                    keyPairs3[codeTable[13]] = (byte) codeTable[192];
                    keyPairs3[codeTable[15]] = (byte) codeTable[174];
                    keyPairs3[codeTable[17]] = (byte) codeTable[188];
                    keyPairs3[codeTable[19]] = (byte) codeTable[174];
                    keyPairs3[codeTable[21]] = (byte) codeTable[108];
                    keyPairs3[codeTable[23]] = (byte) codeTable[174];
                    keyPairs3[codeTable[25]] = (byte) codeTable[171];
                    keyPairs3[codeTable[27]] = (byte) codeTable[174];
                    keyPairs3[codeTable[29]] = (byte) codeTable[191];
                    keyPairs3[codeTable[31]] = (byte) codeTable[174];
                    keyPairs3[codeTable[33]] = (byte) codeTable[10];
                    keyPairs3[codeTable[2]] = (byte) codeTable[174];
                    keyPairs3[codeTable[36]] = (byte) codeTable[101];
                    keyPairs3[codeTable[38]] = (byte) codeTable[174];
                    keyPairs3[codeTable[40]] = (byte) codeTable[194];
                    keyPairs3[codeTable[42]] = (byte) codeTable[174];
                    keyPairs3[codeTable[44]] = (byte) codeTable[118];
                    // Completes the text.
                    formatted = String.valueOf(afterSecond.append(StringCodec.decryptBlowfish(text3, StringCodec.pairsToString(keyPairs3))));
                    "".length();
                    if ("   ".length() < 0) {
                        return null;
                    }
                } else {
                    // Two-digit leftover minutes in the second copy.
                    StringBuilder builder = new StringBuilder(String.valueOf(hours));
                    // Hours fragment.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[179];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[179];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[179];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[110];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[101];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[93];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[97];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[6];
                    // Encoded hours-fragment text.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Hours-fragment key.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[155];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[180];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[132];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[190];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[106];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[187];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[97];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[99];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[191];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[12];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[192];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // Hour count, hours fragment, then the two-digit minute count.
                    StringBuilder afterFirst = builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1))).append(minutes);
                    // Minutes fragment.
                    byte[] textPairs2 = new byte[codeTable[31]];
                    textPairs2[codeTable[174]] = (byte) codeTable[174];
                    textPairs2[codeTable[1]] = (byte) codeTable[6];
                    textPairs2[codeTable[3]] = (byte) codeTable[174];
                    textPairs2[codeTable[5]] = (byte) codeTable[97];
                    textPairs2[codeTable[7]] = (byte) codeTable[174];
                    textPairs2[codeTable[9]] = (byte) codeTable[180];
                    textPairs2[codeTable[11]] = (byte) codeTable[174];
                    textPairs2[codeTable[13]] = (byte) codeTable[6];
                    textPairs2[codeTable[15]] = (byte) codeTable[174];
                    textPairs2[codeTable[17]] = (byte) codeTable[6];
                    textPairs2[codeTable[19]] = (byte) codeTable[174];
                    textPairs2[codeTable[21]] = (byte) codeTable[179];
                    textPairs2[codeTable[23]] = (byte) codeTable[174];
                    textPairs2[codeTable[25]] = (byte) codeTable[106];
                    textPairs2[codeTable[27]] = (byte) codeTable[174];
                    textPairs2[codeTable[29]] = (byte) codeTable[179];
                    // Encoded minutes-fragment text.
                    String text2 = StringCodec.pairsToString(textPairs2);
                    // Minutes-fragment key.
                    byte[] keyPairs2 = new byte[codeTable[46]];
                    keyPairs2[codeTable[174]] = (byte) codeTable[174];
                    keyPairs2[codeTable[1]] = (byte) codeTable[161];
                    keyPairs2[codeTable[3]] = (byte) codeTable[174];
                    keyPairs2[codeTable[5]] = (byte) codeTable[193];
                    keyPairs2[codeTable[7]] = (byte) codeTable[174];
                    keyPairs2[codeTable[9]] = (byte) codeTable[6];
                    keyPairs2[codeTable[11]] = (byte) codeTable[174];
                    keyPairs2[codeTable[13]] = (byte) codeTable[192];
                    keyPairs2[codeTable[15]] = (byte) codeTable[174];
                    keyPairs2[codeTable[17]] = (byte) codeTable[188];
                    keyPairs2[codeTable[19]] = (byte) codeTable[174];
                    keyPairs2[codeTable[21]] = (byte) codeTable[108];
                    keyPairs2[codeTable[23]] = (byte) codeTable[174];
                    keyPairs2[codeTable[25]] = (byte) codeTable[171];
                    keyPairs2[codeTable[27]] = (byte) codeTable[174];
                    keyPairs2[codeTable[29]] = (byte) codeTable[191];
                    keyPairs2[codeTable[31]] = (byte) codeTable[174];
                    keyPairs2[codeTable[33]] = (byte) codeTable[10];
                    keyPairs2[codeTable[2]] = (byte) codeTable[174];
                    keyPairs2[codeTable[36]] = (byte) codeTable[101];
                    keyPairs2[codeTable[38]] = (byte) codeTable[174];
                    keyPairs2[codeTable[40]] = (byte) codeTable[194];
                    keyPairs2[codeTable[42]] = (byte) codeTable[174];
                    keyPairs2[codeTable[44]] = (byte) codeTable[118];
                    // Closes with the minutes fragment.
                    formatted = String.valueOf(afterFirst.append(StringCodec.decryptBlowfish(text2, StringCodec.pairsToString(keyPairs2))));
                }
                // Passes the text to the shared return.
                result = formatted;
                "".length();
                if ("   ".length() < " ".length() << " ".length()) {
                    return null;
                }
            }
        } else if (isPositive(compareLongs(minutes, 0L))) {
            // Splits at 10 minutes into two matching copies. Within each copy, the seconds count
            // decides whether the lead-in fragment goes before it.
            if (isNonNegative(compareLongs(minutes, 10L))) {
                // Two-digit seconds, 10 to 59. Example: 615 seconds gives 10 minutes and 15
                // seconds, so the text is "10", the minutes fragment, "15", then the seconds
                // fragment. A leftover of 0 seconds does not land here but in the one-digit arm.
                if (isNonNegative(compareLongs(seconds, 10L))) {
                    // Decimal minute count first.
                    StringBuilder builder = new StringBuilder(String.valueOf(minutes));
                    // Minutes fragment, from the same index sequence as when it follows minutes in
                    // the hour branch.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[6];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[97];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[180];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[6];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[6];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[179];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[106];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[179];
                    // Encoded minutes-fragment text.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Minutes-fragment key.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[161];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[193];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[6];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[192];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[188];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[108];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[171];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[191];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[10];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[101];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[194];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // Minute count, minutes fragment, then the two-digit seconds count.
                    StringBuilder afterFirst = builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1))).append(seconds);
                    // Seconds fragment, with text indices 93, 101, 99, 179, 106, 95, 108, 106. It
                    // ends the text in all six arms that print seconds.
                    byte[] textPairs2 = new byte[codeTable[31]];
                    textPairs2[codeTable[174]] = (byte) codeTable[174];
                    textPairs2[codeTable[1]] = (byte) codeTable[93];
                    textPairs2[codeTable[3]] = (byte) codeTable[174];
                    textPairs2[codeTable[5]] = (byte) codeTable[101];
                    textPairs2[codeTable[7]] = (byte) codeTable[174];
                    textPairs2[codeTable[9]] = (byte) codeTable[99];
                    textPairs2[codeTable[11]] = (byte) codeTable[174];
                    textPairs2[codeTable[13]] = (byte) codeTable[179];
                    textPairs2[codeTable[15]] = (byte) codeTable[174];
                    textPairs2[codeTable[17]] = (byte) codeTable[106];
                    textPairs2[codeTable[19]] = (byte) codeTable[174];
                    textPairs2[codeTable[21]] = (byte) codeTable[95];
                    textPairs2[codeTable[23]] = (byte) codeTable[174];
                    textPairs2[codeTable[25]] = (byte) codeTable[108];
                    textPairs2[codeTable[27]] = (byte) codeTable[174];
                    textPairs2[codeTable[29]] = (byte) codeTable[106];
                    // Encoded seconds-fragment text.
                    String text2 = StringCodec.pairsToString(textPairs2);
                    // Seconds-fragment key, with indices 139, 190, 128, 192, 195, 97, 91, 143,
                    // 130, 196, 189, 118. This fragment reads the highest index in the table, 196.
                    byte[] keyPairs2 = new byte[codeTable[46]];
                    keyPairs2[codeTable[174]] = (byte) codeTable[174];
                    keyPairs2[codeTable[1]] = (byte) codeTable[139];
                    keyPairs2[codeTable[3]] = (byte) codeTable[174];
                    keyPairs2[codeTable[5]] = (byte) codeTable[190];
                    keyPairs2[codeTable[7]] = (byte) codeTable[174];
                    keyPairs2[codeTable[9]] = (byte) codeTable[128];
                    keyPairs2[codeTable[11]] = (byte) codeTable[174];
                    keyPairs2[codeTable[13]] = (byte) codeTable[192];
                    keyPairs2[codeTable[15]] = (byte) codeTable[174];
                    keyPairs2[codeTable[17]] = (byte) codeTable[195];
                    keyPairs2[codeTable[19]] = (byte) codeTable[174];
                    keyPairs2[codeTable[21]] = (byte) codeTable[97];
                    keyPairs2[codeTable[23]] = (byte) codeTable[174];
                    keyPairs2[codeTable[25]] = (byte) codeTable[91];
                    keyPairs2[codeTable[27]] = (byte) codeTable[174];
                    keyPairs2[codeTable[29]] = (byte) codeTable[143];
                    keyPairs2[codeTable[31]] = (byte) codeTable[174];
                    keyPairs2[codeTable[33]] = (byte) codeTable[130];
                    keyPairs2[codeTable[2]] = (byte) codeTable[174];
                    keyPairs2[codeTable[36]] = (byte) codeTable[196];
                    keyPairs2[codeTable[38]] = (byte) codeTable[174];
                    keyPairs2[codeTable[40]] = (byte) codeTable[189];
                    keyPairs2[codeTable[42]] = (byte) codeTable[174];
                    keyPairs2[codeTable[44]] = (byte) codeTable[118];
                    // Writes straight into result; there is no separate formatted variable in the
                    // minute branch.
                    result = String.valueOf(afterFirst.append(StringCodec.decryptBlowfish(text2, StringCodec.pairsToString(keyPairs2))));
                    "".length();
                    if (" ".length() << " ".length() != " ".length() << " ".length()) {
                        return null;
                    }
                } else {
                    if (isNonNegative(compareLongs(seconds, 10L))) {
                        return emptyResult;
                    }
                    // One-digit seconds, 0 to 9, under a minute count of 10 or more. Example: 600
                    // seconds gives 10 minutes and 0 seconds, so the text is "10", the minutes
                    // fragment, the lead-in fragment, "0", then the seconds fragment.
                    StringBuilder builder = new StringBuilder(String.valueOf(minutes));
                    // Minutes fragment.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[6];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[97];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[180];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[6];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[6];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[179];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[106];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[179];
                    // Encoded minutes-fragment text.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Minutes-fragment key.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[161];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[193];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[6];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[192];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[188];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[108];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[171];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[191];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[10];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[101];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[194];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // Minute count and minutes fragment.
                    StringBuilder afterFirst = builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1)));
                    // Lead-in fragment before the one-digit seconds.
                    byte[] textPairs2 = new byte[codeTable[31]];
                    textPairs2[codeTable[174]] = (byte) codeTable[174];
                    textPairs2[codeTable[1]] = (byte) codeTable[103];
                    textPairs2[codeTable[3]] = (byte) codeTable[174];
                    textPairs2[codeTable[5]] = (byte) codeTable[186];
                    textPairs2[codeTable[7]] = (byte) codeTable[174];
                    textPairs2[codeTable[9]] = (byte) codeTable[181];
                    textPairs2[codeTable[11]] = (byte) codeTable[174];
                    textPairs2[codeTable[13]] = (byte) codeTable[180];
                    textPairs2[codeTable[15]] = (byte) codeTable[174];
                    textPairs2[codeTable[17]] = (byte) codeTable[181];
                    textPairs2[codeTable[19]] = (byte) codeTable[174];
                    textPairs2[codeTable[21]] = (byte) codeTable[187];
                    textPairs2[codeTable[23]] = (byte) codeTable[174];
                    textPairs2[codeTable[25]] = (byte) codeTable[6];
                    textPairs2[codeTable[27]] = (byte) codeTable[174];
                    textPairs2[codeTable[29]] = (byte) codeTable[6];
                    // Encoded lead-in text.
                    String text2 = StringCodec.pairsToString(textPairs2);
                    // Lead-in key.
                    byte[] keyPairs2 = new byte[codeTable[46]];
                    keyPairs2[codeTable[174]] = (byte) codeTable[174];
                    keyPairs2[codeTable[1]] = (byte) codeTable[108];
                    keyPairs2[codeTable[3]] = (byte) codeTable[174];
                    keyPairs2[codeTable[5]] = (byte) codeTable[188];
                    keyPairs2[codeTable[7]] = (byte) codeTable[174];
                    keyPairs2[codeTable[9]] = (byte) codeTable[167];
                    keyPairs2[codeTable[11]] = (byte) codeTable[174];
                    keyPairs2[codeTable[13]] = (byte) codeTable[134];
                    keyPairs2[codeTable[15]] = (byte) codeTable[174];
                    keyPairs2[codeTable[17]] = (byte) codeTable[189];
                    keyPairs2[codeTable[19]] = (byte) codeTable[174];
                    keyPairs2[codeTable[21]] = (byte) codeTable[190];
                    keyPairs2[codeTable[23]] = (byte) codeTable[174];
                    keyPairs2[codeTable[25]] = (byte) codeTable[161];
                    keyPairs2[codeTable[27]] = (byte) codeTable[174];
                    keyPairs2[codeTable[29]] = (byte) codeTable[134];
                    keyPairs2[codeTable[31]] = (byte) codeTable[174];
                    keyPairs2[codeTable[33]] = (byte) codeTable[110];
                    keyPairs2[codeTable[2]] = (byte) codeTable[174];
                    keyPairs2[codeTable[36]] = (byte) codeTable[184];
                    keyPairs2[codeTable[38]] = (byte) codeTable[174];
                    keyPairs2[codeTable[40]] = (byte) codeTable[141];
                    keyPairs2[codeTable[42]] = (byte) codeTable[174];
                    keyPairs2[codeTable[44]] = (byte) codeTable[118];
                    // Lead-in, then the seconds count, which here can be 0.
                    StringBuilder afterSecond = afterFirst.append(StringCodec.decryptBlowfish(text2, StringCodec.pairsToString(keyPairs2))).append(seconds);
                    // Seconds fragment.
                    byte[] textPairs3 = new byte[codeTable[31]];
                    textPairs3[codeTable[174]] = (byte) codeTable[174];
                    textPairs3[codeTable[1]] = (byte) codeTable[93];
                    textPairs3[codeTable[3]] = (byte) codeTable[174];
                    textPairs3[codeTable[5]] = (byte) codeTable[101];
                    textPairs3[codeTable[7]] = (byte) codeTable[174];
                    textPairs3[codeTable[9]] = (byte) codeTable[99];
                    textPairs3[codeTable[11]] = (byte) codeTable[174];
                    textPairs3[codeTable[13]] = (byte) codeTable[179];
                    textPairs3[codeTable[15]] = (byte) codeTable[174];
                    textPairs3[codeTable[17]] = (byte) codeTable[106];
                    textPairs3[codeTable[19]] = (byte) codeTable[174];
                    textPairs3[codeTable[21]] = (byte) codeTable[95];
                    textPairs3[codeTable[23]] = (byte) codeTable[174];
                    textPairs3[codeTable[25]] = (byte) codeTable[108];
                    textPairs3[codeTable[27]] = (byte) codeTable[174];
                    textPairs3[codeTable[29]] = (byte) codeTable[106];
                    // Encoded seconds-fragment text.
                    String text3 = StringCodec.pairsToString(textPairs3);
                    // Seconds-fragment key.
                    byte[] keyPairs3 = new byte[codeTable[46]];
                    keyPairs3[codeTable[174]] = (byte) codeTable[174];
                    keyPairs3[codeTable[1]] = (byte) codeTable[139];
                    keyPairs3[codeTable[3]] = (byte) codeTable[174];
                    keyPairs3[codeTable[5]] = (byte) codeTable[190];
                    keyPairs3[codeTable[7]] = (byte) codeTable[174];
                    keyPairs3[codeTable[9]] = (byte) codeTable[128];
                    keyPairs3[codeTable[11]] = (byte) codeTable[174];
                    keyPairs3[codeTable[13]] = (byte) codeTable[192];
                    keyPairs3[codeTable[15]] = (byte) codeTable[174];
                    keyPairs3[codeTable[17]] = (byte) codeTable[195];
                    keyPairs3[codeTable[19]] = (byte) codeTable[174];
                    keyPairs3[codeTable[21]] = (byte) codeTable[97];
                    keyPairs3[codeTable[23]] = (byte) codeTable[174];
                    keyPairs3[codeTable[25]] = (byte) codeTable[91];
                    keyPairs3[codeTable[27]] = (byte) codeTable[174];
                    keyPairs3[codeTable[29]] = (byte) codeTable[143];
                    keyPairs3[codeTable[31]] = (byte) codeTable[174];
                    keyPairs3[codeTable[33]] = (byte) codeTable[130];
                    keyPairs3[codeTable[2]] = (byte) codeTable[174];
                    keyPairs3[codeTable[36]] = (byte) codeTable[196];
                    keyPairs3[codeTable[38]] = (byte) codeTable[174];
                    keyPairs3[codeTable[40]] = (byte) codeTable[189];
                    keyPairs3[codeTable[42]] = (byte) codeTable[174];
                    keyPairs3[codeTable[44]] = (byte) codeTable[118];
                    // Completes the five-part minute-and-second text.
                    result = String.valueOf(afterSecond.append(StringCodec.decryptBlowfish(text3, StringCodec.pairsToString(keyPairs3))));
                    "".length();
                    if (((0x90 ^ 0xaf ^ (0x1a ^ 0xb) << " ".length()) << " ".length()
                            & ((" ".length() << " ".length() ^ (0x68 ^ 0x77)) << " ".length() ^ -" ".length())) != 0) {
                        return null;
                    }
                }
            } else {
                if (isNonNegative(compareLongs(minutes, 10L))) {
                    return emptyResult;
                }
                // Minute counts 1 to 9 with two-digit seconds. Example: 75 seconds gives 1 minute
                // and 15 seconds, so the text is "1", the minutes fragment, "15", then the seconds
                // fragment.
                if (isNonNegative(compareLongs(seconds, 10L))) {
                    // Decimal minute count.
                    StringBuilder builder = new StringBuilder(String.valueOf(minutes));
                    // Minutes fragment.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[6];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[97];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[180];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[6];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[6];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[179];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[106];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[179];
                    // Encoded minutes-fragment text.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Minutes-fragment key.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[161];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[193];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[6];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[192];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[188];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[108];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[171];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[191];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[10];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[101];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[194];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // Minute count, minutes fragment, then the two-digit seconds.
                    StringBuilder afterFirst = builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1))).append(seconds);
                    // Seconds fragment.
                    byte[] textPairs2 = new byte[codeTable[31]];
                    textPairs2[codeTable[174]] = (byte) codeTable[174];
                    textPairs2[codeTable[1]] = (byte) codeTable[93];
                    textPairs2[codeTable[3]] = (byte) codeTable[174];
                    textPairs2[codeTable[5]] = (byte) codeTable[101];
                    textPairs2[codeTable[7]] = (byte) codeTable[174];
                    textPairs2[codeTable[9]] = (byte) codeTable[99];
                    textPairs2[codeTable[11]] = (byte) codeTable[174];
                    textPairs2[codeTable[13]] = (byte) codeTable[179];
                    textPairs2[codeTable[15]] = (byte) codeTable[174];
                    textPairs2[codeTable[17]] = (byte) codeTable[106];
                    textPairs2[codeTable[19]] = (byte) codeTable[174];
                    textPairs2[codeTable[21]] = (byte) codeTable[95];
                    textPairs2[codeTable[23]] = (byte) codeTable[174];
                    textPairs2[codeTable[25]] = (byte) codeTable[108];
                    textPairs2[codeTable[27]] = (byte) codeTable[174];
                    textPairs2[codeTable[29]] = (byte) codeTable[106];
                    // Encoded seconds-fragment text.
                    String text2 = StringCodec.pairsToString(textPairs2);
                    // Seconds-fragment key.
                    byte[] keyPairs2 = new byte[codeTable[46]];
                    keyPairs2[codeTable[174]] = (byte) codeTable[174];
                    keyPairs2[codeTable[1]] = (byte) codeTable[139];
                    keyPairs2[codeTable[3]] = (byte) codeTable[174];
                    keyPairs2[codeTable[5]] = (byte) codeTable[190];
                    keyPairs2[codeTable[7]] = (byte) codeTable[174];
                    keyPairs2[codeTable[9]] = (byte) codeTable[128];
                    keyPairs2[codeTable[11]] = (byte) codeTable[174];
                    keyPairs2[codeTable[13]] = (byte) codeTable[192];
                    keyPairs2[codeTable[15]] = (byte) codeTable[174];
                    keyPairs2[codeTable[17]] = (byte) codeTable[195];
                    keyPairs2[codeTable[19]] = (byte) codeTable[174];
                    keyPairs2[codeTable[21]] = (byte) codeTable[97];
                    keyPairs2[codeTable[23]] = (byte) codeTable[174];
                    keyPairs2[codeTable[25]] = (byte) codeTable[91];
                    keyPairs2[codeTable[27]] = (byte) codeTable[174];
                    keyPairs2[codeTable[29]] = (byte) codeTable[143];
                    keyPairs2[codeTable[31]] = (byte) codeTable[174];
                    keyPairs2[codeTable[33]] = (byte) codeTable[130];
                    keyPairs2[codeTable[2]] = (byte) codeTable[174];
                    keyPairs2[codeTable[36]] = (byte) codeTable[196];
                    keyPairs2[codeTable[38]] = (byte) codeTable[174];
                    keyPairs2[codeTable[40]] = (byte) codeTable[189];
                    keyPairs2[codeTable[42]] = (byte) codeTable[174];
                    keyPairs2[codeTable[44]] = (byte) codeTable[118];
                    // Result for a one-digit minute with two-digit seconds.
                    result = String.valueOf(afterFirst.append(StringCodec.decryptBlowfish(text2, StringCodec.pairsToString(keyPairs2))));
                    "".length();
                    if (((0xfc ^ 0xaf) & ~(0x6f ^ 0x3c)) != 0) {
                        return null;
                    }
                } else {
                    if (isNonNegative(compareLongs(seconds, 10L))) {
                        return emptyResult;
                    }
                    // Minute counts 1 to 9 with seconds 0 to 9. Example: 120 seconds gives 2
                    // minutes and 0 seconds, so the text is "2", the minutes fragment, the lead-in
                    // fragment, "0", then the seconds fragment. 65 seconds gives the same shape
                    // with "1" and "5".
                    StringBuilder builder = new StringBuilder(String.valueOf(minutes));
                    // Minutes fragment.
                    byte[] textPairs1 = new byte[codeTable[31]];
                    textPairs1[codeTable[174]] = (byte) codeTable[174];
                    textPairs1[codeTable[1]] = (byte) codeTable[6];
                    textPairs1[codeTable[3]] = (byte) codeTable[174];
                    textPairs1[codeTable[5]] = (byte) codeTable[97];
                    textPairs1[codeTable[7]] = (byte) codeTable[174];
                    textPairs1[codeTable[9]] = (byte) codeTable[180];
                    textPairs1[codeTable[11]] = (byte) codeTable[174];
                    textPairs1[codeTable[13]] = (byte) codeTable[6];
                    textPairs1[codeTable[15]] = (byte) codeTable[174];
                    textPairs1[codeTable[17]] = (byte) codeTable[6];
                    textPairs1[codeTable[19]] = (byte) codeTable[174];
                    textPairs1[codeTable[21]] = (byte) codeTable[179];
                    textPairs1[codeTable[23]] = (byte) codeTable[174];
                    textPairs1[codeTable[25]] = (byte) codeTable[106];
                    textPairs1[codeTable[27]] = (byte) codeTable[174];
                    textPairs1[codeTable[29]] = (byte) codeTable[179];
                    // Encoded minutes-fragment text.
                    String text1 = StringCodec.pairsToString(textPairs1);
                    // Minutes-fragment key.
                    byte[] keyPairs1 = new byte[codeTable[46]];
                    keyPairs1[codeTable[174]] = (byte) codeTable[174];
                    keyPairs1[codeTable[1]] = (byte) codeTable[161];
                    keyPairs1[codeTable[3]] = (byte) codeTable[174];
                    keyPairs1[codeTable[5]] = (byte) codeTable[193];
                    keyPairs1[codeTable[7]] = (byte) codeTable[174];
                    keyPairs1[codeTable[9]] = (byte) codeTable[6];
                    keyPairs1[codeTable[11]] = (byte) codeTable[174];
                    keyPairs1[codeTable[13]] = (byte) codeTable[192];
                    keyPairs1[codeTable[15]] = (byte) codeTable[174];
                    keyPairs1[codeTable[17]] = (byte) codeTable[188];
                    keyPairs1[codeTable[19]] = (byte) codeTable[174];
                    keyPairs1[codeTable[21]] = (byte) codeTable[108];
                    keyPairs1[codeTable[23]] = (byte) codeTable[174];
                    keyPairs1[codeTable[25]] = (byte) codeTable[171];
                    keyPairs1[codeTable[27]] = (byte) codeTable[174];
                    keyPairs1[codeTable[29]] = (byte) codeTable[191];
                    keyPairs1[codeTable[31]] = (byte) codeTable[174];
                    keyPairs1[codeTable[33]] = (byte) codeTable[10];
                    keyPairs1[codeTable[2]] = (byte) codeTable[174];
                    keyPairs1[codeTable[36]] = (byte) codeTable[101];
                    keyPairs1[codeTable[38]] = (byte) codeTable[174];
                    keyPairs1[codeTable[40]] = (byte) codeTable[194];
                    keyPairs1[codeTable[42]] = (byte) codeTable[174];
                    keyPairs1[codeTable[44]] = (byte) codeTable[118];
                    // Minute count and minutes fragment.
                    StringBuilder afterFirst = builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1)));
                    // Lead-in fragment before the one-digit seconds.
                    byte[] textPairs2 = new byte[codeTable[31]];
                    textPairs2[codeTable[174]] = (byte) codeTable[174];
                    textPairs2[codeTable[1]] = (byte) codeTable[103];
                    textPairs2[codeTable[3]] = (byte) codeTable[174];
                    textPairs2[codeTable[5]] = (byte) codeTable[186];
                    textPairs2[codeTable[7]] = (byte) codeTable[174];
                    textPairs2[codeTable[9]] = (byte) codeTable[181];
                    textPairs2[codeTable[11]] = (byte) codeTable[174];
                    textPairs2[codeTable[13]] = (byte) codeTable[180];
                    textPairs2[codeTable[15]] = (byte) codeTable[174];
                    textPairs2[codeTable[17]] = (byte) codeTable[181];
                    textPairs2[codeTable[19]] = (byte) codeTable[174];
                    textPairs2[codeTable[21]] = (byte) codeTable[187];
                    textPairs2[codeTable[23]] = (byte) codeTable[174];
                    textPairs2[codeTable[25]] = (byte) codeTable[6];
                    textPairs2[codeTable[27]] = (byte) codeTable[174];
                    textPairs2[codeTable[29]] = (byte) codeTable[6];
                    // Encoded lead-in text.
                    String text2 = StringCodec.pairsToString(textPairs2);
                    // Lead-in key.
                    byte[] keyPairs2 = new byte[codeTable[46]];
                    keyPairs2[codeTable[174]] = (byte) codeTable[174];
                    keyPairs2[codeTable[1]] = (byte) codeTable[108];
                    keyPairs2[codeTable[3]] = (byte) codeTable[174];
                    keyPairs2[codeTable[5]] = (byte) codeTable[188];
                    keyPairs2[codeTable[7]] = (byte) codeTable[174];
                    keyPairs2[codeTable[9]] = (byte) codeTable[167];
                    keyPairs2[codeTable[11]] = (byte) codeTable[174];
                    keyPairs2[codeTable[13]] = (byte) codeTable[134];
                    keyPairs2[codeTable[15]] = (byte) codeTable[174];
                    keyPairs2[codeTable[17]] = (byte) codeTable[189];
                    keyPairs2[codeTable[19]] = (byte) codeTable[174];
                    keyPairs2[codeTable[21]] = (byte) codeTable[190];
                    keyPairs2[codeTable[23]] = (byte) codeTable[174];
                    keyPairs2[codeTable[25]] = (byte) codeTable[161];
                    keyPairs2[codeTable[27]] = (byte) codeTable[174];
                    keyPairs2[codeTable[29]] = (byte) codeTable[134];
                    keyPairs2[codeTable[31]] = (byte) codeTable[174];
                    keyPairs2[codeTable[33]] = (byte) codeTable[110];
                    keyPairs2[codeTable[2]] = (byte) codeTable[174];
                    keyPairs2[codeTable[36]] = (byte) codeTable[184];
                    keyPairs2[codeTable[38]] = (byte) codeTable[174];
                    keyPairs2[codeTable[40]] = (byte) codeTable[141];
                    keyPairs2[codeTable[42]] = (byte) codeTable[174];
                    keyPairs2[codeTable[44]] = (byte) codeTable[118];
                    // Lead-in, then the seconds count.
                    StringBuilder afterSecond = afterFirst.append(StringCodec.decryptBlowfish(text2, StringCodec.pairsToString(keyPairs2))).append(seconds);
                    // Seconds fragment.
                    byte[] textPairs3 = new byte[codeTable[31]];
                    textPairs3[codeTable[174]] = (byte) codeTable[174];
                    textPairs3[codeTable[1]] = (byte) codeTable[93];
                    textPairs3[codeTable[3]] = (byte) codeTable[174];
                    textPairs3[codeTable[5]] = (byte) codeTable[101];
                    textPairs3[codeTable[7]] = (byte) codeTable[174];
                    textPairs3[codeTable[9]] = (byte) codeTable[99];
                    textPairs3[codeTable[11]] = (byte) codeTable[174];
                    textPairs3[codeTable[13]] = (byte) codeTable[179];
                    textPairs3[codeTable[15]] = (byte) codeTable[174];
                    textPairs3[codeTable[17]] = (byte) codeTable[106];
                    textPairs3[codeTable[19]] = (byte) codeTable[174];
                    textPairs3[codeTable[21]] = (byte) codeTable[95];
                    textPairs3[codeTable[23]] = (byte) codeTable[174];
                    textPairs3[codeTable[25]] = (byte) codeTable[108];
                    textPairs3[codeTable[27]] = (byte) codeTable[174];
                    textPairs3[codeTable[29]] = (byte) codeTable[106];
                    // Encoded seconds-fragment text.
                    String text3 = StringCodec.pairsToString(textPairs3);
                    // Seconds-fragment key.
                    byte[] keyPairs3 = new byte[codeTable[46]];
                    keyPairs3[codeTable[174]] = (byte) codeTable[174];
                    keyPairs3[codeTable[1]] = (byte) codeTable[139];
                    keyPairs3[codeTable[3]] = (byte) codeTable[174];
                    keyPairs3[codeTable[5]] = (byte) codeTable[190];
                    keyPairs3[codeTable[7]] = (byte) codeTable[174];
                    keyPairs3[codeTable[9]] = (byte) codeTable[128];
                    keyPairs3[codeTable[11]] = (byte) codeTable[174];
                    keyPairs3[codeTable[13]] = (byte) codeTable[192];
                    keyPairs3[codeTable[15]] = (byte) codeTable[174];
                    keyPairs3[codeTable[17]] = (byte) codeTable[195];
                    keyPairs3[codeTable[19]] = (byte) codeTable[174];
                    keyPairs3[codeTable[21]] = (byte) codeTable[97];
                    keyPairs3[codeTable[23]] = (byte) codeTable[174];
                    keyPairs3[codeTable[25]] = (byte) codeTable[91];
                    keyPairs3[codeTable[27]] = (byte) codeTable[174];
                    keyPairs3[codeTable[29]] = (byte) codeTable[143];
                    keyPairs3[codeTable[31]] = (byte) codeTable[174];
                    keyPairs3[codeTable[33]] = (byte) codeTable[130];
                    keyPairs3[codeTable[2]] = (byte) codeTable[174];
                    keyPairs3[codeTable[36]] = (byte) codeTable[196];
                    keyPairs3[codeTable[38]] = (byte) codeTable[174];
                    keyPairs3[codeTable[40]] = (byte) codeTable[189];
                    keyPairs3[codeTable[42]] = (byte) codeTable[174];
                    keyPairs3[codeTable[44]] = (byte) codeTable[118];
                    // Completes the text; this is the last arm of the minute branch.
                    result = String.valueOf(afterSecond.append(StringCodec.decryptBlowfish(text3, StringCodec.pairsToString(keyPairs3))));
                    "".length();
                    if (" ".length() == 0) {
                        return null;
                    }
                }
            }
        } else {
            // Spans of 1 to 59 seconds, with seconds equal to the whole span. This is the only
            // branch whose text can begin with a fragment instead of a number.
            String formatted;
            // One-digit spans, 1 to 9 seconds. Example: 7 seconds gives the lead-in fragment, "7",
            // then the seconds fragment.
            if (isNegative(compareLongs(seconds, 10L))) {
                // Lead-in fragment, built first because the text starts with it here.
                byte[] textPairs1 = new byte[codeTable[31]];
                textPairs1[codeTable[174]] = (byte) codeTable[174];
                textPairs1[codeTable[1]] = (byte) codeTable[103];
                textPairs1[codeTable[3]] = (byte) codeTable[174];
                textPairs1[codeTable[5]] = (byte) codeTable[186];
                textPairs1[codeTable[7]] = (byte) codeTable[174];
                textPairs1[codeTable[9]] = (byte) codeTable[181];
                textPairs1[codeTable[11]] = (byte) codeTable[174];
                textPairs1[codeTable[13]] = (byte) codeTable[180];
                textPairs1[codeTable[15]] = (byte) codeTable[174];
                textPairs1[codeTable[17]] = (byte) codeTable[181];
                textPairs1[codeTable[19]] = (byte) codeTable[174];
                textPairs1[codeTable[21]] = (byte) codeTable[187];
                textPairs1[codeTable[23]] = (byte) codeTable[174];
                textPairs1[codeTable[25]] = (byte) codeTable[6];
                textPairs1[codeTable[27]] = (byte) codeTable[174];
                textPairs1[codeTable[29]] = (byte) codeTable[6];
                // Encoded lead-in text.
                String text1 = StringCodec.pairsToString(textPairs1);
                // Lead-in key.
                byte[] keyPairs1 = new byte[codeTable[46]];
                keyPairs1[codeTable[174]] = (byte) codeTable[174];
                keyPairs1[codeTable[1]] = (byte) codeTable[108];
                keyPairs1[codeTable[3]] = (byte) codeTable[174];
                keyPairs1[codeTable[5]] = (byte) codeTable[188];
                keyPairs1[codeTable[7]] = (byte) codeTable[174];
                keyPairs1[codeTable[9]] = (byte) codeTable[167];
                keyPairs1[codeTable[11]] = (byte) codeTable[174];
                keyPairs1[codeTable[13]] = (byte) codeTable[134];
                keyPairs1[codeTable[15]] = (byte) codeTable[174];
                keyPairs1[codeTable[17]] = (byte) codeTable[189];
                keyPairs1[codeTable[19]] = (byte) codeTable[174];
                keyPairs1[codeTable[21]] = (byte) codeTable[190];
                keyPairs1[codeTable[23]] = (byte) codeTable[174];
                keyPairs1[codeTable[25]] = (byte) codeTable[161];
                keyPairs1[codeTable[27]] = (byte) codeTable[174];
                keyPairs1[codeTable[29]] = (byte) codeTable[134];
                keyPairs1[codeTable[31]] = (byte) codeTable[174];
                keyPairs1[codeTable[33]] = (byte) codeTable[110];
                keyPairs1[codeTable[2]] = (byte) codeTable[174];
                keyPairs1[codeTable[36]] = (byte) codeTable[184];
                keyPairs1[codeTable[38]] = (byte) codeTable[174];
                keyPairs1[codeTable[40]] = (byte) codeTable[141];
                keyPairs1[codeTable[42]] = (byte) codeTable[174];
                keyPairs1[codeTable[44]] = (byte) codeTable[118];
                // The builder is seeded with the decrypted lead-in instead of a number, then the
                // seconds count is appended.
                StringBuilder builder = new StringBuilder(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1))).append(seconds);
                // Seconds fragment.
                byte[] textPairs2 = new byte[codeTable[31]];
                textPairs2[codeTable[174]] = (byte) codeTable[174];
                textPairs2[codeTable[1]] = (byte) codeTable[93];
                textPairs2[codeTable[3]] = (byte) codeTable[174];
                textPairs2[codeTable[5]] = (byte) codeTable[101];
                textPairs2[codeTable[7]] = (byte) codeTable[174];
                textPairs2[codeTable[9]] = (byte) codeTable[99];
                textPairs2[codeTable[11]] = (byte) codeTable[174];
                textPairs2[codeTable[13]] = (byte) codeTable[179];
                textPairs2[codeTable[15]] = (byte) codeTable[174];
                textPairs2[codeTable[17]] = (byte) codeTable[106];
                textPairs2[codeTable[19]] = (byte) codeTable[174];
                textPairs2[codeTable[21]] = (byte) codeTable[95];
                textPairs2[codeTable[23]] = (byte) codeTable[174];
                textPairs2[codeTable[25]] = (byte) codeTable[108];
                textPairs2[codeTable[27]] = (byte) codeTable[174];
                textPairs2[codeTable[29]] = (byte) codeTable[106];
                // Encoded seconds-fragment text.
                String text2 = StringCodec.pairsToString(textPairs2);
                // Seconds-fragment key.
                byte[] keyPairs2 = new byte[codeTable[46]];
                keyPairs2[codeTable[174]] = (byte) codeTable[174];
                keyPairs2[codeTable[1]] = (byte) codeTable[139];
                keyPairs2[codeTable[3]] = (byte) codeTable[174];
                keyPairs2[codeTable[5]] = (byte) codeTable[190];
                keyPairs2[codeTable[7]] = (byte) codeTable[174];
                keyPairs2[codeTable[9]] = (byte) codeTable[128];
                keyPairs2[codeTable[11]] = (byte) codeTable[174];
                keyPairs2[codeTable[13]] = (byte) codeTable[192];
                keyPairs2[codeTable[15]] = (byte) codeTable[174];
                keyPairs2[codeTable[17]] = (byte) codeTable[195];
                keyPairs2[codeTable[19]] = (byte) codeTable[174];
                keyPairs2[codeTable[21]] = (byte) codeTable[97];
                keyPairs2[codeTable[23]] = (byte) codeTable[174];
                keyPairs2[codeTable[25]] = (byte) codeTable[91];
                keyPairs2[codeTable[27]] = (byte) codeTable[174];
                keyPairs2[codeTable[29]] = (byte) codeTable[143];
                keyPairs2[codeTable[31]] = (byte) codeTable[174];
                keyPairs2[codeTable[33]] = (byte) codeTable[130];
                keyPairs2[codeTable[2]] = (byte) codeTable[174];
                keyPairs2[codeTable[36]] = (byte) codeTable[196];
                keyPairs2[codeTable[38]] = (byte) codeTable[174];
                keyPairs2[codeTable[40]] = (byte) codeTable[189];
                keyPairs2[codeTable[42]] = (byte) codeTable[174];
                keyPairs2[codeTable[44]] = (byte) codeTable[118];
                // Lead-in, seconds count and seconds fragment, three parts in all.
                formatted = String.valueOf(builder.append(StringCodec.decryptBlowfish(text2, StringCodec.pairsToString(keyPairs2))));
                "".length();
                if (" ".length() << " ".length() <= 0) {
                    return null;
                }
            } else {
                // Two-digit spans, 10 to 59 seconds. Example: 42 seconds gives "42" followed by
                // the seconds fragment, the shortest output in the method, with one decrypt call.
                StringBuilder builder = new StringBuilder(String.valueOf(seconds));
                // Seconds fragment, the only fragment in this arm.
                byte[] textPairs1 = new byte[codeTable[31]];
                textPairs1[codeTable[174]] = (byte) codeTable[174];
                textPairs1[codeTable[1]] = (byte) codeTable[93];
                textPairs1[codeTable[3]] = (byte) codeTable[174];
                textPairs1[codeTable[5]] = (byte) codeTable[101];
                textPairs1[codeTable[7]] = (byte) codeTable[174];
                textPairs1[codeTable[9]] = (byte) codeTable[99];
                textPairs1[codeTable[11]] = (byte) codeTable[174];
                textPairs1[codeTable[13]] = (byte) codeTable[179];
                textPairs1[codeTable[15]] = (byte) codeTable[174];
                textPairs1[codeTable[17]] = (byte) codeTable[106];
                textPairs1[codeTable[19]] = (byte) codeTable[174];
                textPairs1[codeTable[21]] = (byte) codeTable[95];
                textPairs1[codeTable[23]] = (byte) codeTable[174];
                textPairs1[codeTable[25]] = (byte) codeTable[108];
                textPairs1[codeTable[27]] = (byte) codeTable[174];
                textPairs1[codeTable[29]] = (byte) codeTable[106];
                // Encoded seconds-fragment text.
                String text1 = StringCodec.pairsToString(textPairs1);
                // Seconds-fragment key.
                byte[] keyPairs1 = new byte[codeTable[46]];
                keyPairs1[codeTable[174]] = (byte) codeTable[174];
                keyPairs1[codeTable[1]] = (byte) codeTable[139];
                keyPairs1[codeTable[3]] = (byte) codeTable[174];
                keyPairs1[codeTable[5]] = (byte) codeTable[190];
                keyPairs1[codeTable[7]] = (byte) codeTable[174];
                keyPairs1[codeTable[9]] = (byte) codeTable[128];
                keyPairs1[codeTable[11]] = (byte) codeTable[174];
                keyPairs1[codeTable[13]] = (byte) codeTable[192];
                keyPairs1[codeTable[15]] = (byte) codeTable[174];
                keyPairs1[codeTable[17]] = (byte) codeTable[195];
                keyPairs1[codeTable[19]] = (byte) codeTable[174];
                keyPairs1[codeTable[21]] = (byte) codeTable[97];
                keyPairs1[codeTable[23]] = (byte) codeTable[174];
                keyPairs1[codeTable[25]] = (byte) codeTable[91];
                keyPairs1[codeTable[27]] = (byte) codeTable[174];
                keyPairs1[codeTable[29]] = (byte) codeTable[143];
                keyPairs1[codeTable[31]] = (byte) codeTable[174];
                keyPairs1[codeTable[33]] = (byte) codeTable[130];
                keyPairs1[codeTable[2]] = (byte) codeTable[174];
                keyPairs1[codeTable[36]] = (byte) codeTable[196];
                keyPairs1[codeTable[38]] = (byte) codeTable[174];
                keyPairs1[codeTable[40]] = (byte) codeTable[189];
                keyPairs1[codeTable[42]] = (byte) codeTable[174];
                keyPairs1[codeTable[44]] = (byte) codeTable[118];
                // Seconds count followed by the decrypted seconds fragment.
                formatted = String.valueOf(builder.append(StringCodec.decryptBlowfish(text1, StringCodec.pairsToString(keyPairs1))));
            }
            // Hands the seconds-only text to the shared return.
            result = formatted;
        }
        // Each arm of the day, hour, minute and seconds-only branches assigns result before
        // control gets here, so the value returned is the text that arm built.
        return result;
    }
}
