/*
 * Fetches an initial data set from a server over a line-based text socket, and renders page labels
 * and summaries for entries taken from World.R. connectLoop repeats a cycle for as long as the
 * static stopped flag is true: wait, connect, send Protocol.clientId, check the reply, then read a
 * header, a counted body, a trailer, a record line and an entry line. Parsed records fill the
 * ItemTable arrays, the text lines go to Notices.lines and the entries go to the shared items
 * list, after which the item table and the UI are rebuilt. getLabel and getSummary turn an
 * instance's info and pageNumber into text through TimeFormat.format. Every number, offset, index
 * and byte value comes from the constants table, which the static initializer fills before any
 * other code here runs and which clears empties again.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances pair one info entry with one page number for display, while the static members hold
 * connection state that every instance and connectLoop share. Nothing in an instance changes after
 * construction unless a caller assigns the public fields directly. getLabel and getSummary read
 * only their own instance plus the constants table, so they can run at any time after class
 * initialization and before clears.
 */
public final class ServerConnection5 {
    
    /**
     * Raw page value, shown either through formatPage or through String.valueOf, and the base from
     * which getSummary subtracts its per-mode offset. It is public and never checked, so a
     * negative or very large value flows straight into the text, and a negative value yields minus
     * signs in the output.
     */
    public int pageNumber;
    
    /**
     * Set from World.R by the two-argument constructor. Its kind selects the getLabel path, its
     * mode selects the getSummary branch, and its key is the first argument of every
     * TimeFormat.format call in this class. It is null after the no-argument constructor, and
     * getLabel or getSummary then throw NullPointerException on the first field access.
     */
    public ConnectionInfo info;
    
    public byte tag;
    
    /**
     * Guard for connectLoop: the loop body runs only while this flag is true, so a caller has to
     * set it to true before calling connectLoop, or the call returns at once. Within the loop,
     * only a fully successful pass assigns it, from constants[2] != 0. clears sets it to false,
     * and so does the default static value.
     */
    public static boolean stopped;
    
    /**
     * Recomputed on every connection. It is first reset from constants[2] != 0, then set to
     * whether the trimmed first reply equals a string built by StringDecoder.decrypt. Only a true
     * value lets the pass read the remaining data. Because the field is static, it reflects just
     * the most recent pass and not any earlier one.
     */
    public static boolean authenticated;
    
    /**
     * Becomes true, because constants[3] is 1, as soon as a pass has written the client id. While
     * it stays false, every pass shows the retry dialog before its pause. The dialog therefore
     * keeps reappearing only until some connection gets as far as sending the id, even if that
     * connection then fails.
     */
    public static boolean greeted;
    
    /**
     * Collects the trimmed entry strings from each successful pass; nothing here removes or
     * replaces elements. cinitclone swaps in a fresh empty list, and clears sets the field to
     * null, leaving it unusable until cinitclone runs again.
     */
    public static MessageList items;
    /**
     * Table of 124 ints that every method here reads. It supplies comparison values, index
     * offsets, divisors, array indexes, the port and the bytes passed to StringDecoder.fromBytes.
     * It is null before initConstants and after clears, and any read in that state throws
     * NullPointerException.
     */
    private static int[] constants;
    
    static {
        // Static.regClass receives 124, the same count as the constants table allocates. It runs
        // before cinitclone, so at that moment constants and items are both still null.
        Static.regClass(124);
        // Fills constants and items during class initialization. This ensures that every static
        // and instance method can read them from the first use of the class until clears runs.
        cinitclone();
    }
    
    /**
     * Public, so the table and the list can be rebuilt after clears. Calling it while data is
     * loaded throws away every entry gathered in items, because the field then points to a new
     * list.
     */
    public static void cinitclone() {
        // Rebuilds the table entry by entry from constant expressions, so repeated calls always
        // give the same values. Nothing that reads constants may run before this step finishes.
        initConstants();
        // A new list object rather than a cleared one, so code that still holds the previous list
        // keeps its elements. Only readers that go through this field see the empty list.
        ServerConnection5.items = new MessageList();
    }
    
    /**
     * Leaves pageNumber at 0 and info at null. info must be assigned before getLabel or getSummary
     * is called, otherwise both throw NullPointerException.
     */
    public ServerConnection5() {
    }
    
    /**
     * index selects the element of World.R. An index outside that array throws
     * ArrayIndexOutOfBoundsException here, while a null element is stored as is and only fails
     * later, when a label method reads a field of info.
     */
    public ServerConnection5(final int index, final int pageNumber) {
        this.pageNumber = pageNumber;
        this.info = World.R[index];
    }
    
    /**
     * Builds the page label in one of two ways, chosen by info.kind. For kind equal to
     * constants[0], the page is written by formatPage; for any other kind it is written as a plain
     * decimal. Both paths pass info.key, the same built format string and the page text to
     * TimeFormat.format, so the only difference between them is how the page number is written.
     */
    public final String getLabel() {
        // The only branch in this method, and an exact int comparison. Every other kind, including
        // values nothing else here expects, takes the plain decimal path at the end.
        if (intEquals(this.info.kind, ServerConnection5.constants[0])) {
            // Example: with pageNumber equal to 3 * constants[41], formatPage returns "3". The
            // label then carries that short text instead of the full number.
            final String formatPage = formatPage(this.pageNumber);
            // The string built from these two byte arrays is the same one used by the fallback
            // below and by every label inside getSummary. Editing one copy and not the others
            // would make labels differ by kind or mode.
            return TimeFormat.format(this.info.key, StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[24], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[26], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[27], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[28], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[37], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })), formatPage);
        }
        // Fallback for every kind other than constants[0]. The page is written exactly as Java
        // prints an int, including a leading minus sign for negative values.
        return TimeFormat.format(this.info.key, StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[24], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[26], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[27], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[28], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[37], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })), String.valueOf(this.pageNumber));
    }
    
    /**
     * Splits n with constants[41] as the first divisor and constants[14] as the second, and writes
     * only the parts it needs. An exact multiple of constants[41] gives just the quotient.
     * Otherwise a separator built by StringDecoder.decrypt follows the quotient, then n %
     * constants[41] / constants[14], then n % constants[14] if n is not divisible by
     * constants[14]. Java's remainder keeps the sign of n, so for negative n the appended parts
     * can carry their own minus signs.
     */
    private static String formatPage(final int n) {
        // First case: any exact multiple of constants[41] is written as the quotient alone. For n
        // = 0 the remainder is 0, so the result is "0". For n = 3 * constants[41] the result is
        // "3".
        if (isZero(n % ServerConnection5.constants[41])) {
            // Integer division truncates toward zero, which matters only for negative n, where the
            // quotient carries the minus sign.
            return String.valueOf(n / ServerConnection5.constants[41]);
        }
        // Second case: n itself is divisible by constants[14], so the last part, n %
        // constants[14], would be zero. It is left out, and only the middle part follows the
        // separator.
        if (isZero(n % ServerConnection5.constants[14])) {
            // Result text is the quotient, then the separator, then n % constants[41] /
            // constants[14]. The StringBuilder is turned into a String through String.valueOf.
            return String.valueOf(new StringBuilder(String.valueOf(n / ServerConnection5.constants[41])).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[45], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[46], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[37], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[47], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[48], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[49], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[50], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[51], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[26], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[52], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }))).append(n % ServerConnection5.constants[41] / ServerConnection5.constants[14]));
        }
        // Last case: both n % constants[41] / constants[14] and n % constants[14] follow the
        // separator. They are appended as two numbers with nothing between them, so their boundary
        // is only clear while the second stays a single character.
        return String.valueOf(new StringBuilder(String.valueOf(n / ServerConnection5.constants[41])).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[45], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[46], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[37], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[47], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[48], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[49], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[50], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[51], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[26], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[52], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }))).append(n % ServerConnection5.constants[41] / ServerConnection5.constants[14]).append(n % ServerConnection5.constants[14]));
    }
    
    /**
     * Returns a longer description that for most modes begins with the same kind of label text.
     * For modes in the grouped lists, the result is label, a first built string, a relative index,
     * a second built string, pageNumber and a third built string, in that order. For a mode in
     * none of the groups, the result is exactly what getLabel returns for this instance.
     */
    public final String getSummary() {
        // Every branch below assigns s exactly once, so the single return at the end never sees an
        // unassigned value.
        String s;
        // Modes are grouped by the offset used to compute the relative index shown in the summary.
        if (isNonZero(this.info.mode) && intNotEquals(this.info.mode, ServerConnection5.constants[3]) && intNotEquals(this.info.mode, ServerConnection5.constants[36]) && intNotEquals(this.info.mode, ServerConnection5.constants[38]) && intNotEquals(this.info.mode, ServerConnection5.constants[39]) && intNotEquals(this.info.mode, ServerConnection5.constants[22]) && intNotEquals(this.info.mode, ServerConnection5.constants[53]) && intNotEquals(this.info.mode, ServerConnection5.constants[54])) {
            // Reached only by a non-zero mode that is not in the first group. The values checked
            // here are constants[10], [11], [12], [0] and [34], and they take the offset branch
            // further down. Groups are tested in order, so a value that also appears in a later
            // group is handled by the first group that lists it.
            if (intNotEquals(this.info.mode, ServerConnection5.constants[10]) && intNotEquals(this.info.mode, ServerConnection5.constants[11]) && intNotEquals(this.info.mode, ServerConnection5.constants[12]) && intNotEquals(this.info.mode, ServerConnection5.constants[0]) && intNotEquals(this.info.mode, ServerConnection5.constants[34])) {
                // Third group: constants[5], [6], [7], [8], [14], [15], [17], [18], [20], [21],
                // [31], [33] and [35]. A mode equal to any of these takes the offset branch below
                // that subtracts constants[8].
                if (intNotEquals(this.info.mode, ServerConnection5.constants[5]) && intNotEquals(this.info.mode, ServerConnection5.constants[6]) && intNotEquals(this.info.mode, ServerConnection5.constants[7]) && intNotEquals(this.info.mode, ServerConnection5.constants[8]) && intNotEquals(this.info.mode, ServerConnection5.constants[14]) && intNotEquals(this.info.mode, ServerConnection5.constants[15]) && intNotEquals(this.info.mode, ServerConnection5.constants[17]) && intNotEquals(this.info.mode, ServerConnection5.constants[18]) && intNotEquals(this.info.mode, ServerConnection5.constants[20]) && intNotEquals(this.info.mode, ServerConnection5.constants[21]) && intNotEquals(this.info.mode, ServerConnection5.constants[31]) && intNotEquals(this.info.mode, ServerConnection5.constants[33]) && intNotEquals(this.info.mode, ServerConnection5.constants[35])) {
                    // Mode constants[1] gets an offset of its own. Only modes that match no group
                    // and differ from constants[1] reach the kind-based fallbacks that follow.
                    if (intEquals(this.info.mode, ServerConnection5.constants[1])) {
                        // Relative index is pageNumber - offset + constants[3]. Since constants[3]
                        // is 1 and constants[6] is 3 (both plain literal assignments), pageNumber
                        // 7 gives index 5, and pageNumber 3 gives index 1. Smaller page numbers
                        // give 0 or negative indexes, because nothing checks the range.
                        final int index = this.pageNumber - ServerConnection5.constants[6] + ServerConnection5.constants[3];
                        // This label always uses String.valueOf(pageNumber), even when kind equals
                        // constants[0]. It therefore differs from getLabel for that kind.
                        final String label = TimeFormat.format(this.info.key, StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[24], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[26], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[27], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[28], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[37], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })), String.valueOf(this.pageNumber));
                        // Layout: label, first built string, index, second built string, raw
                        // pageNumber, third built string. The three other offset branches build
                        // the same layout with their own index.
                        s = String.valueOf(new StringBuilder(String.valueOf(label)).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[47], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[55], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[56], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[51], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[57], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[58], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[57], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[59], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }))).append(index).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[60], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[61], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[47], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[62], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[63], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[64], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[65], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[63], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[66], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }))).append(this.pageNumber).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[67], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[49], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[51], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[68], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[69], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[64], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[66], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }))));
                    }
                    else if (intEquals(this.info.kind, ServerConnection5.constants[0])) {
                        // Modes outside every group fall back to the getLabel rule: kind
                        // constants[0] gets the formatPage text.
                        final String formatPage = formatPage(this.pageNumber);
                        // This result equals getLabel() for the same instance, with no index or
                        // page suffix.
                        s = TimeFormat.format(this.info.key, StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[24], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[26], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[27], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[28], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[37], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })), formatPage);
                    }
                    else {
                        // Plain decimal page, again identical to getLabel's fallback path.
                        s = TimeFormat.format(this.info.key, StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[24], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[26], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[27], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[28], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[37], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })), String.valueOf(this.pageNumber));
                    }
                }
                else {
                    // Third-group modes subtract constants[8]. With pageNumber equal to
                    // constants[8], the index is 1.
                    final int index = this.pageNumber - ServerConnection5.constants[8] + ServerConnection5.constants[3];
                    // Same label construction as the other offset branches, always with the plain
                    // decimal page regardless of kind.
                    final String label = TimeFormat.format(this.info.key, StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[24], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[26], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[27], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[28], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[37], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })), String.valueOf(this.pageNumber));
                    // Same suffix layout as the mode constants[1] branch, differing only in the
                    // index value computed above.
                    s = String.valueOf(new StringBuilder(String.valueOf(label)).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[47], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[55], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[56], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[51], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[57], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[58], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[57], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[59], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }))).append(index).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[60], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[61], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[47], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[62], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[63], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[64], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[65], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[63], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[66], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }))).append(this.pageNumber).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[67], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[49], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[51], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[68], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[69], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[64], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[66], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }))));
                }
            }
            else {
                // Second-group modes subtract constants[14], the same entry formatPage uses as its
                // second divisor. Changing that entry shifts these indexes and alters formatPage
                // output together.
                final int index = this.pageNumber - ServerConnection5.constants[14] + ServerConnection5.constants[3];
                // Plain decimal page inside the label, as in every offset branch, even when kind
                // equals constants[0].
                final String label = TimeFormat.format(this.info.key, StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[24], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[26], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[27], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[28], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[37], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })), String.valueOf(this.pageNumber));
                // Same layout again: label, first built string, index, second built string,
                // pageNumber, third built string.
                s = String.valueOf(new StringBuilder(String.valueOf(label)).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[47], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[55], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[56], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[51], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[57], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[58], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[57], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[59], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }))).append(index).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[60], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[61], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[47], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[62], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[63], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[64], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[65], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[63], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[66], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }))).append(this.pageNumber).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[67], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[49], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[51], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[68], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[69], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[64], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[66], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }))));
            }
        }
        else {
            // First group, which includes mode 0, because isNonZero fails there. It subtracts
            // constants[25], so pageNumber equal to constants[25] yields index 1.
            final int index = this.pageNumber - ServerConnection5.constants[25] + ServerConnection5.constants[3];
            // Label built with the plain decimal page, identical to the label in the other offset
            // branches.
            final String label = TimeFormat.format(this.info.key, StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[24], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[26], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[27], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[28], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[37], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })), String.valueOf(this.pageNumber));
            // Same suffix layout as the other offset branches, with this group's index.
            s = String.valueOf(new StringBuilder(String.valueOf(label)).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[47], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[55], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[56], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[51], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[57], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[58], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[57], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[59], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }))).append(index).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[60], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[61], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[47], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[62], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[63], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[64], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[65], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[63], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[66], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }))).append(this.pageNumber).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[67], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[49], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[51], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[68], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[69], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[64], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[66], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }))));
        }
        // s holds one of the six results built above; no branch leaves it unset.
        return s;
    }
    
    // Keeps contacting the server until the initial data set has been received.
    public static void connectLoop() {
        // Each pass converts the boolean to 1 or 0 for isZero, so the body repeats only while
        // stopped is true. The only way out is that flag: the empty catch at the bottom swallows
        // every Exception, including InterruptedException, so interrupting the thread just starts
        // the next pass. Errors that are not Exceptions are not caught there and leave the method.
        while (!isZero(ServerConnection5.stopped ? 1 : 0)) {
            try {
                // Checked at the start of each pass, so the dialog stops appearing only after some
                // earlier pass has sent the client id.
                if (isZero(ServerConnection5.greeted ? 1 : 0)) {
                    // If showRetryDialog throws, the outermost catch absorbs it and the next pass
                    // begins at once, without the pause below.
                    ClientUi.showRetryDialog();
                }
                // Fixed pause of 3120 ms before every attempt, the first included. The earliest
                // connection therefore opens about three seconds after the call, and failed
                // attempts are spaced by at least that much.
                Thread.sleep(3120L);
                // Host text is rebuilt from the byte arrays on every pass, using the same
                // StringDecoder.fromBytes and decrypt steps as the other strings here.
                final String host = StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[60], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[60], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[47], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[70], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[58], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[37], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[27], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[71], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[69], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[58], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[72], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[57], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[50], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[73], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[71], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[60], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[48], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[64], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[71], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[83], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[86], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[89], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[66], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[71], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] }));
                // Port number comes straight from constants[98] and is passed to
                // SocketFactory.create together with the host.
                final int port = ServerConnection5.constants[98];
                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeded or threw. Closing a socket also closes its streams, so the reader and
                // writer below need no separate close.
                try (final Socket socket = SocketFactory.create(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on because constants[3] is 1, so println pushes the client id
                    // out immediately. Without it, the id could stay in the buffer while readLine
                    // below blocks waiting for a reply that the server never sends.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerConnection5.constants[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // UTF-8 is used in both directions, so the server has to write the same
                    // encoding for non-ASCII text to come through intact.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The client id is sent only while authenticated is false.
                    // Each pass opens a new connection, which gets the handshake again.
                    ServerConnection5.authenticated = (ServerConnection5.constants[2] != 0);
                    // The check reads the value assigned just above, so whether the id goes out on
                    // this connection depends on constants[2] alone.
                    if (isZero(ServerConnection5.authenticated ? 1 : 0)) {
                        // PrintWriter.println ends the id with the platform line separator, so the
                        // server has to accept that ending as a line break.
                        printWriter.println(Protocol.clientId);
                        // Set right after the write, before any reply is read. A connection that
                        // fails later still counts as greeted.
                        ServerConnection5.greeted = (ServerConnection5.constants[3] != 0);
                    }
                    // readLine returns null when the server closes before sending a line, and trim
                    // then throws NullPointerException. The outer catch turns that into a status
                    // message. Leading and trailing whitespace is dropped before the comparison.
                    final String response = bufferedReader.readLine().trim();
                    // Exact, case-sensitive equality with a built string. Any other reply, even
                    // one that differs only in case, takes the rejection branch.
                    ServerConnection5.authenticated = response.equals(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[70], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[66], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[70], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[60], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[45], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[59], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[61], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[55], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[99], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[100], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[71], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[89], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })));
                    // Every read in this branch blocks until the server sends the line. A server
                    // that stops partway leaves the pass waiting, unless the socket from
                    // SocketFactory has a read timeout.
                    if (isNonZero(ServerConnection5.authenticated ? 1 : 0)) {
                        // Header line, stored as the first of three lines added to Notices.lines.
                        final String line = bufferedReader.readLine();
                        // Count of body lines. Integer.parseInt throws NumberFormatException for
                        // null, empty or space-padded text, because this value is not trimmed, and
                        // the outer catch then reports a connection problem.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        // Collects the body lines into one string, with a separator after each
                        // line.
                        final StringBuffer sb = new StringBuffer();
                        // Runs from constants[2] while i is below lineCount. A count at or below
                        // that start reads no body lines and leaves sb empty.
                        for (int i = ServerConnection5.constants[2]; !intAtLeast(i, lineCount); ++i) {
                            // The separator follows every line, the last one included, so a
                            // non-empty body always ends with it. A null line at end of stream is
                            // appended as the text "null" by StringBuffer.append.
                            sb.append(bufferedReader.readLine()).append(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[67], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[60], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[67], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[65], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[101], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[46], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[60], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[83], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[64], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[69], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[56], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[52], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })));
                        }
                        // Trailer line, stored third after the header and the joined body.
                        final String line2 = bufferedReader.readLine();
                        // Record line, split and parsed below inside the inner try.
                        final String recordLine = bufferedReader.readLine();
                        // Entry line. It is read before parsing starts, so all five reads finish
                        // before any shared state changes.
                        final String entryLine = bufferedReader.readLine();
                        // Entries are split with the same two byte arrays as the records below.
                        // This split sits outside the inner try, so a failure here reaches the
                        // outer catch and shows the connection message, not the parse message.
                        final String[] entries = TextSplitter.split(entryLine, StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[49], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[69], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[50], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[58], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[57], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[65], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[89], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })));
                        // Cleared before any parsing, so the dialog reference stays null even when
                        // the records then fail to parse.
                        ClientUi.dialog = null;
                        try {
                            // Split of the record line; each element becomes one row of the
                            // ItemTable arrays.
                            final String[] records = TextSplitter.split(recordLine, StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[49], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[69], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[50], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[58], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[57], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[65], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[89], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })));
                            // All five arrays are replaced with new ones of length records.length
                            // before any record is parsed. If a record fails, the new arrays stay
                            // filled up to that record, with default values (null or 0) after it,
                            // until a later pass replaces them again.
                            ItemTable.names = new String[records.length];
                            ItemTable.descriptions = new String[records.length];
                            ItemTable.sizes = new short[records.length];
                            ItemTable.flags = new byte[records.length];
                            ItemTable.indexes = new int[records.length];
                            // One row per record, from constants[2] up to records.length - 1.
                            for (int k = ServerConnection5.constants[2]; !intAtLeast(k, records.length); ++k) {
                                // Each record is trimmed and then split with a second delimiter
                                // built from its own byte arrays. The fields themselves are not
                                // trimmed.
                                final String[] fields = TextSplitter.split(records[k].trim(), StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[60], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[44], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[60], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[66], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[70] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[24], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[45], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[70], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[26], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[102], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[103], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[100], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })));
                                // Name field, at index constants[2].
                                ItemTable.names[k] = fields[ServerConnection5.constants[2]];
                                // Description field, at index constants[3], which is 1.
                                ItemTable.descriptions[k] = fields[ServerConnection5.constants[3]];
                                // Size field at index constants[5], which is 1 << 1 = 2.
                                // Short.parseShort accepts only -32768 to 32767 with no
                                // surrounding spaces, and anything else throws
                                // NumberFormatException into the parse catch.
                                ItemTable.sizes[k] = Short.parseShort(fields[ServerConnection5.constants[5]]);
                                // Flag field at index constants[6], which is 3, limited by
                                // Byte.parseByte to -128 to 127. A record lacking a field at any
                                // of these four indexes throws ArrayIndexOutOfBoundsException,
                                // caught by the parse catch.
                                ItemTable.flags[k] = Byte.parseByte(fields[ServerConnection5.constants[6]]);
                                // Identity mapping: row k holds k when ItemTable.build is called.
                                ItemTable.indexes[k] = k;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Notices.lines receives the header, the joined body and the trailer,
                            // in that order, once the records have been parsed.
                            Notices.lines.addElement(line);
                            // Joined body, with the separator after every line, added second.
                            Notices.lines.addElement(sb.toString());
                            // Trailer, added third, so each successful pass adds exactly three
                            // lines in a fixed order.
                            Notices.lines.addElement(line2);

                            // Appends each entry in split order, from constants[2] to
                            // entries.length - 1.
                            for (int j = ServerConnection5.constants[2]; !intAtLeast(j, entries.length); ++j) {
                                // Entries are appended to items and never replaced here.
                                ServerConnection5.items.addElement(entries[j].trim());
                            }

                            // Called only after the arrays, the three lines and the entries are
                            // all in place. This is the first step that works from the whole new
                            // data set.
                            ItemTable.build();
                            // Refresh, screen sizing and the shop refresh run in this order after
                            // the build. At this point Notices.lines and items have already been
                            // appended to, and an exception from any of these calls goes to the
                            // parse catch with stopped unchanged.
                            Refresher.refresh();
                            // Runs between the general refresh and the shop refresh. Its position
                            // decides which of those two sees any size it sets.
                            ClientUi.initScreenSize();
                            // Last UI step before the flag is written. ClientUi.shop has to be
                            // non-null here, or NullPointerException goes to the parse catch.
                            ClientUi.shop.refresh();
                            // The loop's only assignment to stopped, reached only when every step
                            // above succeeded. Whether the loop ends therefore depends on
                            // constants[2] != 0.
                            ServerConnection5.stopped = (ServerConnection5.constants[2] != 0);
                        }
                        catch (Exception ex) {
                            // Parse failure: a fixed built message is shown, and the loop opens a
                            // fresh connection after the next pause.
                            ClientUi.showStatus(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[66], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[66], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[104], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[73], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[67], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[105], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[93], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[48], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[106], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[64], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[107], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[59], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[108], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[89], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[93], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[65], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[50], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[105], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[57], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[61], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[23], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[26], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[64], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[50], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[106], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[107], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[99], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[48], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[67], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[48], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[105], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[30], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[27], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[59], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })));
                        }
                    }
                    else {
                        // Rejected reply: the next line from the server is shown as the status. If
                        // the stream has ended, that line is null and is passed on as null.
                        ClientUi.showStatus(bufferedReader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Writes the stack trace to standard error, alongside the user-facing status
                    // below.
                    ex2.printStackTrace();
                    // Connection-level failure, covering connect errors, I/O errors, a missing
                    // first reply, a bad count and a bad entry split. A fixed built message is
                    // shown, and the loop retries.
                    ClientUi.showStatus(StringDecoder.decrypt(StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[29], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[47], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[67], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[70], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[60], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41] }), StringDecoder.fromBytes(new byte[] { (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[58], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[107], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[102], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[68], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[73], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[102], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[49], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[100], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[104], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[13], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[71], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[42], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[62], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[71], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[67], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[47], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[106], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[52], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[116], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[108], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[56], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[93], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[46], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[56], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[32], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[116], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[16], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[48], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[116], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[100], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[69], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[97], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[57], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[106], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[9], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[4], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[61], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[69], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[104], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[25], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[50], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[117], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[64], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[89], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[99], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[19], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[62], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[43], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[56], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[41], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[89], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40], (byte)ServerConnection5.constants[2], (byte)ServerConnection5.constants[40] })));
                }
            }
            catch (Exception ex3) {}
        }
    }
    
    /**
     * Fills every one of the 124 entries with constant expressions made of xor, shift, add and
     * subtract, so the values are fixed at class initialization. The same entries serve as
     * comparison values, offsets, divisors, indexes and the bytes given to
     * StringDecoder.fromBytes. Editing one entry therefore changes every string and every check
     * that reads it.
     */
    private static void initConstants() {
        // Length 124 matches the count passed to Static.regClass. Indexes up to 123 are valid.
        ServerConnection5.constants = new int[124];
        ServerConnection5.constants[0] = 0x97 ^ 0x9e;
        // Compared with info.mode in getSummary to select the branch whose offset is constants[6].
        ServerConnection5.constants[1] = 1 << (1 << (1 << 1));
        // Used as the start of every loop here, as the field index of the name, and in the boolean
        // tests that reset authenticated and end the loop. It also appears in every second slot of
        // each byte array built for StringDecoder.fromBytes.
        ServerConnection5.constants[2] = (0x5f ^ 0x60 ^ (0x19 ^ 0x24) << 1) & ((0x9a ^ 0x91) << 3 ^ (0xae ^ 0xb3) ^ -1);
        // The literal 1 serves as the +1 of each relative index, the autoflush flag, the value
        // that makes greeted true, and the field index of the description.
        ServerConnection5.constants[3] = 1;
        ServerConnection5.constants[4] = 0xb7 ^ 0x84;
        // Field index 2 for the size column, and also one of the third-group modes in getSummary.
        ServerConnection5.constants[5] = 1 << 1;
        // Field index 3 for the flag column, the offset for mode constants[1], and a third-group
        // mode.
        ServerConnection5.constants[6] = 3;
        ServerConnection5.constants[7] = 1 << (1 << 1);
        ServerConnection5.constants[8] = 0xe ^ 0xb;
        ServerConnection5.constants[9] = (0xa5 ^ 0xa8) << (1 << 1);
        ServerConnection5.constants[10] = 3 << 1;
        ServerConnection5.constants[11] = 0xb3 ^ 0xb4;
        ServerConnection5.constants[12] = 1 << 3;
        ServerConnection5.constants[13] = 137 + 65 - 38 + 23 ^ (0x21 ^ 0x66) << 1;
        // Second divisor in formatPage, offset for second-group modes, and a member of the third
        // group.
        ServerConnection5.constants[14] = (0xc0 ^ 0xc5) << 1;
        ServerConnection5.constants[15] = 0x41 ^ 0x4a;
        ServerConnection5.constants[16] = (0x77 ^ 0x7e) << (1 << 1) ^ (0xbd ^ 0xa0);
        ServerConnection5.constants[17] = 3 << (1 << 1);
        ServerConnection5.constants[18] = 0xa4 ^ 0xa9;
        ServerConnection5.constants[19] = (0xb2 ^ 0x83) << 1;
        ServerConnection5.constants[20] = (0x15 ^ 0xc ^ (0xcb ^ 0xc4) << 1) << 1;
        ServerConnection5.constants[21] = (0x4c ^ 0x43) << 3 ^ (0xc7 ^ 0xb0);
        ServerConnection5.constants[22] = 3 << 3;
        ServerConnection5.constants[23] = (0xbf ^ 0xa4) << (1 << 1);
        ServerConnection5.constants[24] = (0x2d ^ 0x3e) << (1 << 1) ^ (0x52 ^ 0x5d);
        ServerConnection5.constants[25] = (0x44 ^ 0x5d) << 1;
        ServerConnection5.constants[26] = (0xd ^ 0x64) << 1 ^ 30 + 86 - -9 + 38;
        ServerConnection5.constants[27] = 199 + 25 - 107 + 122 ^ (0xb4 ^ 0x9d) << (1 << 1);
        ServerConnection5.constants[28] = 0xfc ^ 0xb9;
        ServerConnection5.constants[29] = 3 << (1 << (1 << 1));
        ServerConnection5.constants[30] = ((0xcc ^ 0xb1) << 1 ^ 191 + 189 - 296 + 109) << 1;
        ServerConnection5.constants[31] = 3 ^ 0x12;
        ServerConnection5.constants[32] = 0x52 ^ 0x21;
        ServerConnection5.constants[33] = (0x15 ^ 0x1c) << 1;
        ServerConnection5.constants[34] = 0x38 ^ 0x2b;
        ServerConnection5.constants[35] = ((0x3f ^ 0x16) << 1 ^ (0xb ^ 0x5c)) << (1 << 1);
        ServerConnection5.constants[36] = (0x18 ^ 0x11) << 3 ^ (0x5c ^ 1);
        ServerConnection5.constants[37] = 29 + 6 - -91 + 87 ^ (0x87 ^ 0xa0) << (1 << 1);
        ServerConnection5.constants[38] = ((0x59 ^ 0) << 1 ^ 116 + 155 - 258 + 172) << 1;
        ServerConnection5.constants[39] = 0x6a ^ 0x7d;
        ServerConnection5.constants[40] = 0x35 ^ 0x7c ^ (0x6d ^ 0x70) << (1 << 1);
        // First divisor in formatPage. It must stay non-zero, or the remainder there throws
        // ArithmeticException.
        ServerConnection5.constants[41] = (0x42 ^ 0xf ^ (0x28 ^ 0x3d) << (1 << 1)) << (1 << 1);
        ServerConnection5.constants[42] = 0x5d ^ 0x3e;
        ServerConnection5.constants[43] = 0xb ^ 0x6e;
        ServerConnection5.constants[44] = 0x3e ^ 0x5f;
        ServerConnection5.constants[45] = (0xb6 ^ 0xbf) << 3;
        ServerConnection5.constants[46] = 0x1b ^ 0x10 ^ (0xaa ^ 0x93) << 1;
        ServerConnection5.constants[47] = (0x39 ^ 0xa) << 1;
        ServerConnection5.constants[48] = (5 + 103 - -11 + 12 ^ (0x2b ^ 0x64) << 1) << (1 << 1);
        ServerConnection5.constants[49] = ((0x4c ^ 0x5d) << 1 ^ (0x96 ^ 0x8d)) << 1;
        ServerConnection5.constants[50] = (0xd7 ^ 0xc2) << (1 << 1);
        ServerConnection5.constants[51] = (0x85 ^ 0x96) << (1 << 1);
        ServerConnection5.constants[52] = 0x4b ^ 0x1e;
        ServerConnection5.constants[53] = 0x6c ^ 0x75;
        ServerConnection5.constants[54] = ((0x8b ^ 0x9e) << (1 << 1) ^ (0x58 ^ 1)) << 1;
        ServerConnection5.constants[55] = (0xb9 ^ 0x94) << 1;
        ServerConnection5.constants[56] = (0xac ^ 0x8b) << 1;
        ServerConnection5.constants[57] = ((0x12 ^ 0x39) << (1 << 1) ^ 75 + 133 - 158 + 103) << 1;
        ServerConnection5.constants[58] = (0x66 ^ 0x41) << 1 ^ (0x66 ^ 0x7b);
        ServerConnection5.constants[59] = 8 ^ 0x45;
        ServerConnection5.constants[60] = 0x5e ^ 0x69;
        ServerConnection5.constants[61] = 0xd6 ^ 0xa3;
        ServerConnection5.constants[62] = ((0xe9 ^ 0xc6) << 1 ^ (0xb7 ^ 0xc0)) << 1;
        ServerConnection5.constants[63] = (0xee ^ 0xa7 ^ (0x21 ^ 0) << 1) << 3;
        ServerConnection5.constants[64] = 0x65 ^ 8;
        ServerConnection5.constants[65] = (0x88 ^ 0x85) << 3;
        ServerConnection5.constants[66] = ((0x29 ^ 0x4a) << 1 ^ 51 + 63 - 84 + 163) << 3;
        ServerConnection5.constants[67] = 0xa5 ^ 0x94;
        ServerConnection5.constants[68] = (0 ^ 7) << (1 << (1 << 1));
        ServerConnection5.constants[69] = (0x8e ^ 0xc3 ^ (0x8c ^ 0x85) << 3) << (1 << (1 << 1));
        ServerConnection5.constants[70] = ((0x9d ^ 0xa8) << 1 ^ (0x60 ^ 0x11)) << 1;
        ServerConnection5.constants[71] = 28 + 9 - -180 + 20 ^ (0x3f ^ 0x72) << 1;
        ServerConnection5.constants[72] = (0xa2 ^ 0x95) << 1;
        ServerConnection5.constants[73] = 0xef ^ 0xa8;
        ServerConnection5.constants[74] = 0x13 ^ 8;
        ServerConnection5.constants[75] = (0x5f ^ 0x26 ^ (0x66 ^ 0x59) << 1) << (1 << 1);
        ServerConnection5.constants[76] = 62 + 23 - 4 + 90 ^ (0x7e ^ 0x25) << 1;
        ServerConnection5.constants[77] = (0x47 ^ 0x48) << 1;
        ServerConnection5.constants[78] = (0x7c ^ 0x61) << (1 << 1) ^ (2 ^ 0x69);
        ServerConnection5.constants[79] = 1 << (0x31 ^ 0x34);
        ServerConnection5.constants[80] = 0x37 ^ 0x16;
        ServerConnection5.constants[81] = ((0x83 ^ 0x8c) << 1 ^ (0x66 ^ 0x69)) << 1;
        ServerConnection5.constants[82] = 0x61 ^ 0x6a ^ (0xa4 ^ 0xa1) << 3;
        ServerConnection5.constants[83] = 4 ^ 0x6b;
        ServerConnection5.constants[84] = (0x6c ^ 0x65) << (1 << 1);
        ServerConnection5.constants[85] = 0x52 ^ 0x77;
        ServerConnection5.constants[86] = 56 + 158 - 146 + 127 ^ (0x34 ^ 0x21) << 3;
        ServerConnection5.constants[87] = (0xd6 ^ 0xb1 ^ (0x88 ^ 0x95) << (1 << 1)) << 1;
        ServerConnection5.constants[88] = 0xe4 ^ 0xc3;
        ServerConnection5.constants[89] = (0x2d ^ 0x38) << (1 << 1) ^ (9 ^ 0x3a);
        ServerConnection5.constants[90] = (93 + 103 - 125 + 122 ^ (0x6f ^ 0x5e) << (1 << 1)) << 3;
        ServerConnection5.constants[91] = 0x34 ^ 0x1d;
        ServerConnection5.constants[92] = ((0x32 ^ 0x35) << 1 ^ (0x4e ^ 0x55)) << 1;
        ServerConnection5.constants[93] = 26 + 56 - 55 + 118 ^ (0xff ^ 0xa2) << 1;
        ServerConnection5.constants[94] = ((0x44 ^ 0x63) << (1 << 1) ^ 30 + 123 - 115 + 113) << (1 << 1);
        ServerConnection5.constants[95] = 0x4f ^ 0x62;
        ServerConnection5.constants[96] = (0x3c ^ 0x2b) << 1;
        ServerConnection5.constants[97] = 0xbe ^ 0x91;
        // Port passed to SocketFactory.create on every connection attempt.
        ServerConnection5.constants[98] = 949 + 2528 - 1313 + 1169 << 1;
        ServerConnection5.constants[99] = 1 ^ (0x1e ^ 0x1b) << (1 << (1 << 1));
        ServerConnection5.constants[100] = 0x56 ^ 0x19;
        ServerConnection5.constants[101] = (0x1c ^ 0x37) << 1;
        ServerConnection5.constants[102] = (0xc0 ^ 0xb1) << 1 ^ 83 + 48 - 7 + 39;
        ServerConnection5.constants[103] = ((0xa0 ^ 0x93) << (1 << 1) ^ 31 + 166 - 60 + 58) << 3;
        ServerConnection5.constants[104] = 0x50 ^ 0x39;
        ServerConnection5.constants[105] = 0xe5 ^ 0x8c ^ 3 << (1 << (1 << 1));
        ServerConnection5.constants[106] = 0xd2 ^ 0x9d ^ 3 << 3;
        ServerConnection5.constants[107] = (0x6a ^ 0x57) << 1;
        ServerConnection5.constants[108] = ((0x71 ^ 0x64) << 3 ^ 72 + 8 - 53 + 110) << 1;
        ServerConnection5.constants[109] = (36 + 82 - 54 + 65 ^ (0xb8 ^ 0x9f) << (1 << 1)) << 1;
        ServerConnection5.constants[110] = 0x78 ^ 0x43;
        ServerConnection5.constants[111] = ((9 ^ 0x2a) << (1 << 1) ^ 108 + 125 - 131 + 29) << (1 << 1);
        ServerConnection5.constants[112] = (0x33 ^ 0x2c) << 1;
        ServerConnection5.constants[113] = 0xbf ^ 0x80;
        ServerConnection5.constants[114] = 1 << (3 << 1);
        ServerConnection5.constants[115] = ((0x55 ^ 0x48) << (1 << 1) ^ (0xe0 ^ 0x85)) << (1 << 1);
        ServerConnection5.constants[116] = (1 << (3 << 1) ^ (0 ^ 0x63)) << 1;
        ServerConnection5.constants[117] = (0x10 ^ 0x35) << 1;
        ServerConnection5.constants[118] = 39 + 97 - 123 + 220 ^ (0xfb ^ 0xa2) << 1;
        ServerConnection5.constants[119] = ((0x4b ^ 0x60) << (1 << 1) ^ 48 + 55 - 47 + 131) << (1 << 1);
        ServerConnection5.constants[120] = (0x3e ^ 0x2f) << (1 << 1) ^ (0x6d ^ 0x74);
        ServerConnection5.constants[121] = (0x1e ^ 0x31) << 1;
        ServerConnection5.constants[122] = (0x45 ^ 0xa) << 1 ^ 72 + 58 - 61 + 124;
        ServerConnection5.constants[123] = 3 << (0x9a ^ 0x9f);
    }
    
    /**
     * Plain int equality, used by the kind and mode checks.
     */
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Used negated as the loop test, so each loop runs while the counter is below its bound.
     */
    private static boolean intAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Used with a boolean converted to 1 or 0 to test for true, and with info.mode to rule out
     * mode 0.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * True only for 0. The boolean fields are converted to 1 or 0 before they reach this helper.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Plain int inequality; getSummary chains it to check that a mode is absent from a whole
     * group.
     */
    private static boolean intNotEquals(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Resets all shared static state. A running connectLoop ends at its next check of stopped, and
     * a new call returns at once. Until cinitclone runs again, every method here that reads
     * constants throws NullPointerException.
     */
    public static void clears() {
        // False stops connectLoop, because its body runs only while this flag is true.
        ServerConnection5.stopped = false;
        ServerConnection5.authenticated = false;
        // Drops the list itself, not just its contents, so code that reads items before cinitclone
        // gets null.
        ServerConnection5.items = null;
        // A later pass shows the retry dialog again until the client id has been resent.
        ServerConnection5.greeted = false;
        // Last step, after which getLabel, getSummary and formatPage all fail on their first table
        // read.
        ServerConnection5.constants = null;
    }
}
