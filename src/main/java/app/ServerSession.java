/*
 * Holds a level and a ConnectionInfo taken from World.connectionInfos, renders them as code and
 * description text, and runs a static loop that loads shared data over a socket. Every number and
 * string it uses comes from a constants table built in static initialization, with text produced
 * by StringDecoder from byte arrays assembled from that table. connectLoop sends
 * GameScreen.handshake, checks the first reply line, then reads a fixed sequence of lines into
 * MainMidlet's parallel arrays, LoadScreen.serverInfo and messages before rebuilding GameCanvas
 * screens. clears drops the table and list, so cinitclone must run before any further use.
 */
package app;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instance fields describe one ConnectionInfo slot and a level; all connection state is static and
 * shared by every instance, so two sessions never hold separate connection flags or message lists.
 */
public final class ServerSession
{
    /**
     * The number rendered by getCode and getDescription; only the two-argument constructor sets
     * it, so it stays 0 with the no-argument one.
     */
    public int          level;
    public byte          key;
    /**
     * Read for kind, flags and prefix; it is null after the no-argument constructor, and getCode
     * or getDescription then throw NullPointerException on the first field access.
     */
    public ConnectionInfo  config;
    /**
     * Loop condition of connectLoop. This class only ever clears it, so connectLoop returns at
     * once unless the caller set it true beforehand; a completed load and clears() both reset it.
     */
    public static boolean       connecting;
    /**
     * Reassigned from the first reply line on every attempt. It is cleared when each attempt
     * opens its connection, so every new connection sends the handshake before reading the reply.
     */
    public static boolean       authenticated;
    /**
     * Collects the trimmed message parts of every successful load and is never emptied here, so a
     * second successful load appends after the first; cinitclone creates it and clears() sets it
     * to null.
     */
    public static MessageList       messages;
    /**
     * Set true once a handshake line has been written; while it is false each attempt first calls
     * GameCanvas.showQuitPrompt, so the prompt repeats only until one connection gets far enough
     * to send.
     */
    public static boolean       greeted;
    /**
     * Table of 124 ints filled by initConstants; every numeric value and every byte of the decoded
     * strings in this class is read from it, so it must exist before any other member runs and it
     * is null after clears().
     */
    private static int[] constants;

    static {
        // Runs once when the class loads, before the table is built; the argument equals the
        // number of slots initConstants allocates.
        Static.regClass(124);
        // Builds the table and the message list here so both exist before any static method or
        // constructor is first used.
        cinitclone();
    }

    /**
     * Rebuilds the constants table and a fresh empty message list. Because clears() nulls both,
     * this is the call that makes the class usable again after clears; it leaves connecting,
     * authenticated and greeted untouched.
     */
    public static void cinitclone() {
        // Must come first, since creating the list below is harmless but every other method reads
        // the table.
        initConstants();
        // A new list replaces any earlier one, so messages gathered by previous loads are dropped.
        ServerSession.messages = new MessageList();
    }
    
    /**
     * Leaves level at 0 and config null; config has to be assigned before getCode or
     * getDescription is called.
     */
    public ServerSession() {
    }
    
    /**
     * Binds this session to slot index of World.connectionInfos; an index outside that array
     * throws ArrayIndexOutOfBoundsException here rather than later. Only the reference is stored,
     * so later changes to that ConnectionInfo's prefix, kind or flags show up in this session's
     * text.
     */
    public ServerSession(final int index, final int level) {
        this.level = level;
        this.config = World.connectionInfos[index];
    }
    
    /**
     * Passes config.prefix, a decoded string and a number text to TextFormat.replaceAll and
     * returns its result. The two branches differ only in the number text: formatNumber(level)
     * when config.kind equals constants[0], otherwise the plain decimal level. getDescription
     * repeats this exact logic as its fallback, so a change here has to be mirrored there.
     */
    public final String getCode() {
        // kind, not flags, picks the number format here; getDescription tests flags first and
        // reaches this same kind test only when no flags list matched.
        if (this.config.kind == ServerSession.constants[0]) {
            final String number = formatNumber(this.level);
            // Each byte array alternates constants[2] with another slot, so every even position
            // holds the same byte; the same two arrays form the second replaceAll argument in
            // every call of this class, so all calls pass the same decoded text.
            return TextFormat.replaceAll(this.config.prefix, StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[24], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[26], (byte)ServerSession.constants[2], (byte)ServerSession.constants[27], (byte)ServerSession.constants[2], (byte)ServerSession.constants[28], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[37], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })), number);
        }
        // Any other kind uses String.valueOf(level), so a negative level gets a leading minus sign
        // and no separator.
        return TextFormat.replaceAll(this.config.prefix, StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[24], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[26], (byte)ServerSession.constants[2], (byte)ServerSession.constants[27], (byte)ServerSession.constants[2], (byte)ServerSession.constants[28], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[37], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })), String.valueOf(this.level));
    }
    
    /**
     * Writes level as its quotient by constants[41] and, when the remainder is not zero, a decoded
     * separator followed by that remainder split by constants[14]. With q = level / constants[41]
     * and r = level % constants[41]: r of 0 gives just q; otherwise q, the separator, r /
     * constants[14], then level % constants[14] unless level divides evenly by constants[14]. Java
     * division and remainder truncate toward zero, so a negative level produces negative parts.
     */
    private static String formatNumber(final int level) {
        // Whole multiples return early with no separator, e.g. level = 7 × constants[41] returns
        // "7".
        if (level % ServerSession.constants[41] == 0) {
            return String.valueOf(level / ServerSession.constants[41]);
        }
        String s;
        // Divisibility is tested on level itself rather than on the remainder r.
        if (level % ServerSession.constants[14] == 0) {
            // The whole part q opens the builder; the separator and the middle digit are appended
            // after it.
            final StringBuilder sb = new StringBuilder(String.valueOf(level / ServerSession.constants[41]));
            // Appends only r / constants[14]; the last part is omitted because level %
            // constants[14] is zero in this branch.
            s = String.valueOf(sb.append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41], (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[45], (byte)ServerSession.constants[2], (byte)ServerSession.constants[46], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[37], (byte)ServerSession.constants[2], (byte)ServerSession.constants[47], (byte)ServerSession.constants[2], (byte)ServerSession.constants[48], (byte)ServerSession.constants[2], (byte)ServerSession.constants[49], (byte)ServerSession.constants[2], (byte)ServerSession.constants[50], (byte)ServerSession.constants[2], (byte)ServerSession.constants[51], (byte)ServerSession.constants[2], (byte)ServerSession.constants[26], (byte)ServerSession.constants[2], (byte)ServerSession.constants[52], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] }))).append(level % ServerSession.constants[41] / ServerSession.constants[14]));
        }
        else {
            final StringBuilder sb2 = new StringBuilder(String.valueOf(level / ServerSession.constants[41]));
            // Appends r / constants[14] and then level % constants[14], each as plain decimal text
            // without padding, so each part shows however many digits it has.
            s = String.valueOf(sb2.append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41], (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[45], (byte)ServerSession.constants[2], (byte)ServerSession.constants[46], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[37], (byte)ServerSession.constants[2], (byte)ServerSession.constants[47], (byte)ServerSession.constants[2], (byte)ServerSession.constants[48], (byte)ServerSession.constants[2], (byte)ServerSession.constants[49], (byte)ServerSession.constants[2], (byte)ServerSession.constants[50], (byte)ServerSession.constants[2], (byte)ServerSession.constants[51], (byte)ServerSession.constants[2], (byte)ServerSession.constants[26], (byte)ServerSession.constants[2], (byte)ServerSession.constants[52], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] }))).append(level % ServerSession.constants[41] / ServerSession.constants[14]).append(level % ServerSession.constants[14]));
        }
        return s;
    }
    
    /**
     * Chooses among five forms by comparing config.flags with four lists of table entries in turn.
     * Flags in the first three lists, or equal to constants[1], give the plain-level code text
     * followed by decoded text, a 1-based offset, more decoded text, the raw level and a closing
     * decoded text; each list subtracts its own base slot from level. Any other flags value yields
     * exactly what getCode returns. Lists are tested outermost first, so a value present in two
     * lists takes the earlier branch.
     */
    public final String getDescription() {
        String value;
        // First list: flags equal to slot 2, 3, 36, 38, 39, 22, 53 or 54 fail this test and reach
        // the outermost else, which measures level from constants[25].
        if (this.config.flags != ServerSession.constants[2] && this.config.flags != ServerSession.constants[3] && this.config.flags != ServerSession.constants[36] && this.config.flags != ServerSession.constants[38] && this.config.flags != ServerSession.constants[39] && this.config.flags != ServerSession.constants[22] && this.config.flags != ServerSession.constants[53] && this.config.flags != ServerSession.constants[54]) {
            // Second list: slots 10, 11, 12, 0 and 34 lead to the else that measures level from
            // constants[14]; slot 0 here is matched against flags, not kind.
            if (this.config.flags != ServerSession.constants[10] && this.config.flags != ServerSession.constants[11] && this.config.flags != ServerSession.constants[12] && this.config.flags != ServerSession.constants[0] && this.config.flags != ServerSession.constants[34]) {
                // Third list of thirteen slots leads to the else that measures level from
                // constants[8].
                if (this.config.flags != ServerSession.constants[5] && this.config.flags != ServerSession.constants[6] && this.config.flags != ServerSession.constants[7] && this.config.flags != ServerSession.constants[8] && this.config.flags != ServerSession.constants[14] && this.config.flags != ServerSession.constants[15] && this.config.flags != ServerSession.constants[17] && this.config.flags != ServerSession.constants[18] && this.config.flags != ServerSession.constants[20] && this.config.flags != ServerSession.constants[21] && this.config.flags != ServerSession.constants[31] && this.config.flags != ServerSession.constants[33] && this.config.flags != ServerSession.constants[35]) {
                    // The last special value: flags equal to constants[1] measure level from
                    // constants[6].
                    if (this.config.flags == ServerSession.constants[1]) {
                        // constants[3] is the length of a one-space string, 1, so the offset is
                        // 1-based: level equal to constants[6] gives 1 and level = constants[6] +
                        // 4 gives 5. A level below the base gives zero or a negative number,
                        // appended as it is.
                        final int color = this.level - ServerSession.constants[6] + ServerSession.constants[3];
                        // The builder starts with the text getCode gives for a kind other than
                        // constants[0], because every offset branch substitutes
                        // String.valueOf(level) and never formatNumber; the first decoded suffix
                        // follows it.
                        final StringBuilder sb = new StringBuilder(String.valueOf(TextFormat.replaceAll(this.config.prefix, StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[24], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[26], (byte)ServerSession.constants[2], (byte)ServerSession.constants[27], (byte)ServerSession.constants[2], (byte)ServerSession.constants[28], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[37], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })), String.valueOf(this.level)))).append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[47], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[55], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[56], (byte)ServerSession.constants[2], (byte)ServerSession.constants[51], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[57], (byte)ServerSession.constants[2], (byte)ServerSession.constants[58], (byte)ServerSession.constants[2], (byte)ServerSession.constants[57], (byte)ServerSession.constants[2], (byte)ServerSession.constants[59], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
                        // Appends the offset, a decoded text, the unmodified level and a closing
                        // decoded text; these decoded texts, like the one above, are identical in
                        // all four offset branches, so only the subtracted base differs between
                        // them.
                        sb.append(color).append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[60], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[61], (byte)ServerSession.constants[2], (byte)ServerSession.constants[47], (byte)ServerSession.constants[2], (byte)ServerSession.constants[62], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[63], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[64], (byte)ServerSession.constants[2], (byte)ServerSession.constants[65], (byte)ServerSession.constants[2], (byte)ServerSession.constants[63], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[66], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] }))).append(this.level).append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[67], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[49], (byte)ServerSession.constants[2], (byte)ServerSession.constants[51], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[68], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[69], (byte)ServerSession.constants[2], (byte)ServerSession.constants[64], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[66], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
                        value = String.valueOf(sb);
                    }
                    else if (this.config.kind == ServerSession.constants[0]) {
                        // Flags outside every list and not equal to constants[1] fall back to
                        // getCode's logic, starting with the formatted number when kind equals
                        // constants[0].
                        final String code = formatNumber(this.level);
                        value = TextFormat.replaceAll(this.config.prefix, StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[24], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[26], (byte)ServerSession.constants[2], (byte)ServerSession.constants[27], (byte)ServerSession.constants[2], (byte)ServerSession.constants[28], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[37], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })), code);
                    }
                    else {
                        // Any other kind substitutes the plain level, matching getCode's second
                        // branch.
                        value = TextFormat.replaceAll(this.config.prefix, StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[24], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[26], (byte)ServerSession.constants[2], (byte)ServerSession.constants[27], (byte)ServerSession.constants[2], (byte)ServerSession.constants[28], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[37], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })), String.valueOf(this.level));
                    }
                }
                else {
                    // Third-list base is constants[8], which is itself one of that list's values;
                    // level equal to it gives offset 1.
                    final int color = this.level - ServerSession.constants[8] + ServerSession.constants[3];
                    final StringBuilder sb = new StringBuilder(String.valueOf(TextFormat.replaceAll(this.config.prefix, StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[24], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[26], (byte)ServerSession.constants[2], (byte)ServerSession.constants[27], (byte)ServerSession.constants[2], (byte)ServerSession.constants[28], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[37], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })), String.valueOf(this.level)))).append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[47], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[55], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[56], (byte)ServerSession.constants[2], (byte)ServerSession.constants[51], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[57], (byte)ServerSession.constants[2], (byte)ServerSession.constants[58], (byte)ServerSession.constants[2], (byte)ServerSession.constants[57], (byte)ServerSession.constants[2], (byte)ServerSession.constants[59], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
                    sb.append(color).append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[60], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[61], (byte)ServerSession.constants[2], (byte)ServerSession.constants[47], (byte)ServerSession.constants[2], (byte)ServerSession.constants[62], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[63], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[64], (byte)ServerSession.constants[2], (byte)ServerSession.constants[65], (byte)ServerSession.constants[2], (byte)ServerSession.constants[63], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[66], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] }))).append(this.level).append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[67], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[49], (byte)ServerSession.constants[2], (byte)ServerSession.constants[51], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[68], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[69], (byte)ServerSession.constants[2], (byte)ServerSession.constants[64], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[66], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
                    value = String.valueOf(sb);
                }
            }
            else {
                // Second-list base is constants[14], the same slot formatNumber uses as its second
                // divisor and also a value in the third list.
                final int color = this.level - ServerSession.constants[14] + ServerSession.constants[3];
                final StringBuilder sb = new StringBuilder(String.valueOf(TextFormat.replaceAll(this.config.prefix, StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[24], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[26], (byte)ServerSession.constants[2], (byte)ServerSession.constants[27], (byte)ServerSession.constants[2], (byte)ServerSession.constants[28], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[37], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })), String.valueOf(this.level)))).append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[47], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[55], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[56], (byte)ServerSession.constants[2], (byte)ServerSession.constants[51], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[57], (byte)ServerSession.constants[2], (byte)ServerSession.constants[58], (byte)ServerSession.constants[2], (byte)ServerSession.constants[57], (byte)ServerSession.constants[2], (byte)ServerSession.constants[59], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
                sb.append(color).append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[60], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[61], (byte)ServerSession.constants[2], (byte)ServerSession.constants[47], (byte)ServerSession.constants[2], (byte)ServerSession.constants[62], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[63], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[64], (byte)ServerSession.constants[2], (byte)ServerSession.constants[65], (byte)ServerSession.constants[2], (byte)ServerSession.constants[63], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[66], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] }))).append(this.level).append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[67], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[49], (byte)ServerSession.constants[2], (byte)ServerSession.constants[51], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[68], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[69], (byte)ServerSession.constants[2], (byte)ServerSession.constants[64], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[66], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
                value = String.valueOf(sb);
            }
        }
        else {
            // First-list base is constants[25]; the rest of the text is built exactly as in the
            // other offset branches.
            final int color = this.level - ServerSession.constants[25] + ServerSession.constants[3];
            final StringBuilder sb = new StringBuilder(String.valueOf(TextFormat.replaceAll(this.config.prefix, StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[24], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[26], (byte)ServerSession.constants[2], (byte)ServerSession.constants[27], (byte)ServerSession.constants[2], (byte)ServerSession.constants[28], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[37], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })), String.valueOf(this.level)))).append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[47], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[55], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[56], (byte)ServerSession.constants[2], (byte)ServerSession.constants[51], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[57], (byte)ServerSession.constants[2], (byte)ServerSession.constants[58], (byte)ServerSession.constants[2], (byte)ServerSession.constants[57], (byte)ServerSession.constants[2], (byte)ServerSession.constants[59], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
            sb.append(color).append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[60], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[61], (byte)ServerSession.constants[2], (byte)ServerSession.constants[47], (byte)ServerSession.constants[2], (byte)ServerSession.constants[62], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[63], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[64], (byte)ServerSession.constants[2], (byte)ServerSession.constants[65], (byte)ServerSession.constants[2], (byte)ServerSession.constants[63], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[66], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] }))).append(this.level).append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[67], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[49], (byte)ServerSession.constants[2], (byte)ServerSession.constants[51], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[68], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[69], (byte)ServerSession.constants[2], (byte)ServerSession.constants[64], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[66], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
            value = String.valueOf(sb);
        }
        // Every branch assigns value, so this single return covers all five forms.
        return value;
    }
    
    /**
     * Blocks the calling thread, waiting 3120 ms before each connection attempt. An attempt writes
     * the handshake, reads one reply line and either parses the data block or shows the next line
     * from the peer as status. Every failure is either reported through GameCanvas.showStatus or
     * swallowed, and the loop simply tries again; nothing in this method limits the number of
     * attempts.
     */
    public static void connectLoop() {
        // retries until the server data has been loaded, which clears the flag
        while (ServerSession.connecting) {
            // Covers the sleep's InterruptedException and anything thrown outside the socket
            // block, including from the showStatus calls inside the handlers below; all of it is
            // dropped by the continue at the end.
            try {
                // Until a handshake has been sent once, every attempt opens with the quit prompt,
                // so repeated connection failures keep offering it.
                if (!ServerSession.greeted) {
                    GameCanvas.showQuitPrompt();
                }
                // The pause comes before the first attempt too, so even an immediate success
                // returns no sooner than 3120 ms after the call.
                Thread.sleep(3120L);
                // The host text is decoded anew on each pass from the same two byte arrays and
                // handed with the port to SocketConnector.createSocket.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[60], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[60], (byte)ServerSession.constants[2], (byte)ServerSession.constants[47], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[70], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[58], (byte)ServerSession.constants[2], (byte)ServerSession.constants[37], (byte)ServerSession.constants[2], (byte)ServerSession.constants[27], (byte)ServerSession.constants[2], (byte)ServerSession.constants[71], (byte)ServerSession.constants[2], (byte)ServerSession.constants[69], (byte)ServerSession.constants[2], (byte)ServerSession.constants[58], (byte)ServerSession.constants[2], (byte)ServerSession.constants[72], (byte)ServerSession.constants[2], (byte)ServerSession.constants[57], (byte)ServerSession.constants[2], (byte)ServerSession.constants[50], (byte)ServerSession.constants[2], (byte)ServerSession.constants[73], (byte)ServerSession.constants[2], (byte)ServerSession.constants[71], (byte)ServerSession.constants[2], (byte)ServerSession.constants[60], (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[48], (byte)ServerSession.constants[2], (byte)ServerSession.constants[64], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[71], (byte)ServerSession.constants[2], (byte)ServerSession.constants[83], (byte)ServerSession.constants[2], (byte)ServerSession.constants[86], (byte)ServerSession.constants[2], (byte)ServerSession.constants[89], (byte)ServerSession.constants[2], (byte)ServerSession.constants[66], (byte)ServerSession.constants[2], (byte)ServerSession.constants[71], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] }));
                // The port is table slot 98, so changing it means changing that slot in
                // initConstants.
                final int port = ServerSession.constants[98];
                // try-with-resources closes the socket when the attempt ends by success, mismatch
                // or exception, so no connection outlives one pass; closing the socket also closes
                // its streams, so the reader and writer need no separate close.
                try (final Socket socket = SocketConnector.createSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on because constants[3] is 1, so println pushes the handshake
                    // out at once; without it the readLine below would wait for a reply to bytes
                    // still sitting in the buffer.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerSession.constants[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8, so the peer must encode the handshake reply and
                    // all data lines the same way.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each attempt uses a fresh connection, so the handshake is always sent on it,
                    // even after an earlier attempt matched the reply but failed while parsing.
                    ServerSession.authenticated = false;
                    if (!ServerSession.authenticated) {
                        // println ends the handshake with the platform line separator, which the
                        // peer must accept as the end of the line.
                        printWriter.println(GameScreen.handshake);
                        // Marks the handshake as sent; from now on the loop skips the quit prompt
                        // even if this attempt later fails.
                        ServerSession.greeted = ServerSession.constants[3] != 0;
                    }
                    // readLine returns null if the peer closes before sending a line; trim then
                    // throws NullPointerException, which the outer handler reports like any other
                    // connection failure. Whitespace around the reply is stripped before
                    // comparing.
                    final String reply = bufferedReader.readLine().trim();
                    // The trimmed reply must equal the decoded string exactly, case included;
                    // anything else takes the status branch further down.
                    ServerSession.authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[70], (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[66], (byte)ServerSession.constants[2], (byte)ServerSession.constants[70], (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[60], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[45], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[59], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[61], (byte)ServerSession.constants[2], (byte)ServerSession.constants[55], (byte)ServerSession.constants[2], (byte)ServerSession.constants[99], (byte)ServerSession.constants[2], (byte)ServerSession.constants[100], (byte)ServerSession.constants[2], (byte)ServerSession.constants[71], (byte)ServerSession.constants[2], (byte)ServerSession.constants[89], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
                    // After an accepted reply the stream must carry, in order: an info line, a
                    // decimal count N, N block lines, a second info line, the entries line and the
                    // messages line.
                    if (ServerSession.authenticated) {
                        // Kept only if the whole table parses; it then becomes the first
                        // serverInfo element.
                        final String line = bufferedReader.readLine();
                        // Integer.parseInt throws NumberFormatException on a null or non-numeric
                        // line, and this sits outside the inner try, so the outer handler reports
                        // it as a connection failure.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        // Collects the N block lines, each followed by a decoded separator
                        // including the last one, so N = 2 with lines a and b gives a, separator,
                        // b, separator.
                        final StringBuffer sb = new StringBuffer();
                        // The index starts from constants[2], the same slot used as the first
                        // index of every loop in this method.
                        for (int i = ServerSession.constants[2]; i < lineCount; ++i) {
                            // A null line is appended as the four characters null, since
                            // StringBuffer.append writes that for a null String, so a stream that
                            // ends early does not fail at this step.
                            sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[67], (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[60], (byte)ServerSession.constants[2], (byte)ServerSession.constants[67], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[65], (byte)ServerSession.constants[2], (byte)ServerSession.constants[101], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41], (byte)ServerSession.constants[2], (byte)ServerSession.constants[46], (byte)ServerSession.constants[2], (byte)ServerSession.constants[60], (byte)ServerSession.constants[2], (byte)ServerSession.constants[83], (byte)ServerSession.constants[2], (byte)ServerSession.constants[64], (byte)ServerSession.constants[2], (byte)ServerSession.constants[69], (byte)ServerSession.constants[2], (byte)ServerSession.constants[56], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[52], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
                        }
                        // line2 becomes the last serverInfo element, line3 holds the entries and
                        // line4 the messages; these three reads follow the block with nothing
                        // skipped in between.
                        final String line2 = bufferedReader.readLine();
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        // Messages are split on the same decoded separator as the entries line.
                        final String[] messageParts = TextSplit.splitString(line4, StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[41], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[49], (byte)ServerSession.constants[2], (byte)ServerSession.constants[69], (byte)ServerSession.constants[2], (byte)ServerSession.constants[50], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[58], (byte)ServerSession.constants[2], (byte)ServerSession.constants[57], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[65], (byte)ServerSession.constants[2], (byte)ServerSession.constants[89], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
                        // Cleared before parsing starts, so it stays null even when the table then
                        // fails to parse.
                        GameCanvas.pendingScreen = null;
                        // Separates table-format errors, reported with their own status text, from
                        // connection errors handled by the outer handler.
                        try {
                            // Each element of line3 is one entry, and the element count sizes all
                            // five MainMidlet arrays.
                            final String[] entries = TextSplit.splitString(line3, StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[41], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[49], (byte)ServerSession.constants[2], (byte)ServerSession.constants[69], (byte)ServerSession.constants[2], (byte)ServerSession.constants[50], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[58], (byte)ServerSession.constants[2], (byte)ServerSession.constants[57], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[65], (byte)ServerSession.constants[2], (byte)ServerSession.constants[89], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
                            // All five arrays are replaced before any entry is parsed, so after a
                            // failure they have the new length with only the entries before the
                            // failing one filled in.
                            MainMidlet.names = new String[entries.length];
                            MainMidlet.values = new String[entries.length];
                            MainMidlet.sizes = new short[entries.length];
                            MainMidlet.kinds = new byte[entries.length];
                            MainMidlet.ids = new int[entries.length];
                            for (int j = ServerSession.constants[2]; j < entries.length; ++j) {
                                // An entry is trimmed and split on a second decoded separator; it
                                // must yield fields up to index 3 (constants[6]), or an
                                // ArrayIndexOutOfBoundsException fails the pass. Extra fields are
                                // ignored.
                                final String[] fields = TextSplit.splitString(entries[j].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[60], (byte)ServerSession.constants[2], (byte)ServerSession.constants[44], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[60], (byte)ServerSession.constants[2], (byte)ServerSession.constants[66], (byte)ServerSession.constants[2], (byte)ServerSession.constants[70] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[24], (byte)ServerSession.constants[2], (byte)ServerSession.constants[45], (byte)ServerSession.constants[2], (byte)ServerSession.constants[70], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[26], (byte)ServerSession.constants[2], (byte)ServerSession.constants[102], (byte)ServerSession.constants[2], (byte)ServerSession.constants[103], (byte)ServerSession.constants[2], (byte)ServerSession.constants[100], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
                                // names takes the field at constants[2]; values takes the one at
                                // index 1, constants[3].
                                MainMidlet.names[j] = fields[ServerSession.constants[2]];
                                MainMidlet.values[j] = fields[ServerSession.constants[3]];
                                // The field at index 2 (constants[5], one shifted left once) must
                                // fit a short, -32768 to 32767, or parseShort throws and the whole
                                // pass fails.
                                MainMidlet.sizes[j] = Short.parseShort(fields[ServerSession.constants[5]]);
                                // The field at index 3 must fit a byte, -128 to 127, for the same
                                // reason.
                                MainMidlet.kinds[j] = Byte.parseByte(fields[ServerSession.constants[6]]);
                                // ids records each entry's position in line3, so ids[j] equals j
                                // straight after a load.
                                MainMidlet.ids[j] = j;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // serverInfo receives three elements in a fixed order: the first line,
                            // the joined block, then the second line.
                            LoadScreen.serverInfo.addElement(line);
                            LoadScreen.serverInfo.addElement(sb.toString());
                            LoadScreen.serverInfo.addElement(line2);

                            // Parts are appended only after serverInfo, each with surrounding
                            // whitespace removed; any empty part the split produces is kept as an
                            // empty string.
                            for (int k = ServerSession.constants[2]; k < messageParts.length; ++k) {
                                ServerSession.messages.addElement(messageParts[k].trim());
                            }

                            // Persistence and screen setup run only once all shared arrays and
                            // lists are filled, in this order: save, print messages, build the
                            // screens, refresh the menu panel.
                            MainMidlet.saveData();
                            RecordStorage.printMessages();
                            GameCanvas.initScreens();
                            GameCanvas.menuPanel.refresh();
                            // Clearing connecting here is the only success exit; any exception
                            // above this line skips it and the loop tries again.
                            ServerSession.connecting = (ServerSession.constants[2] != 0);
                        }
                        catch (Exception ex2) {
                            // A malformed table leaves connecting set, so the loop retries after
                            // showing this decoded status text.
                            GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[66], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[66], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[104], (byte)ServerSession.constants[2], (byte)ServerSession.constants[73], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[67], (byte)ServerSession.constants[2], (byte)ServerSession.constants[105], (byte)ServerSession.constants[2], (byte)ServerSession.constants[93], (byte)ServerSession.constants[2], (byte)ServerSession.constants[48], (byte)ServerSession.constants[2], (byte)ServerSession.constants[106], (byte)ServerSession.constants[2], (byte)ServerSession.constants[64], (byte)ServerSession.constants[2], (byte)ServerSession.constants[107], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[59], (byte)ServerSession.constants[2], (byte)ServerSession.constants[108], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[89], (byte)ServerSession.constants[2], (byte)ServerSession.constants[93], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[65], (byte)ServerSession.constants[2], (byte)ServerSession.constants[50], (byte)ServerSession.constants[2], (byte)ServerSession.constants[105], (byte)ServerSession.constants[2], (byte)ServerSession.constants[57], (byte)ServerSession.constants[2], (byte)ServerSession.constants[61], (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[23], (byte)ServerSession.constants[2], (byte)ServerSession.constants[26], (byte)ServerSession.constants[2], (byte)ServerSession.constants[64], (byte)ServerSession.constants[2], (byte)ServerSession.constants[50], (byte)ServerSession.constants[2], (byte)ServerSession.constants[106], (byte)ServerSession.constants[2], (byte)ServerSession.constants[107], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[99], (byte)ServerSession.constants[2], (byte)ServerSession.constants[48], (byte)ServerSession.constants[2], (byte)ServerSession.constants[67], (byte)ServerSession.constants[2], (byte)ServerSession.constants[48], (byte)ServerSession.constants[2], (byte)ServerSession.constants[105], (byte)ServerSession.constants[2], (byte)ServerSession.constants[30], (byte)ServerSession.constants[2], (byte)ServerSession.constants[27], (byte)ServerSession.constants[2], (byte)ServerSession.constants[59], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
                        }
                    }
                    else {
                        // When the reply does not match, the next line from the peer is shown as
                        // status; if the stream has ended, readLine gives null and that null is
                        // what showStatus receives.
                        final String line5 = bufferedReader.readLine();
                        GameCanvas.showStatus(line5);
                    }
                }
                catch (Exception ex) {
                    // The stack trace goes to standard error, and the user sees only a fixed
                    // decoded status text in its place.
                    ex.printStackTrace();
                    GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[29], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[47], (byte)ServerSession.constants[2], (byte)ServerSession.constants[67], (byte)ServerSession.constants[2], (byte)ServerSession.constants[70], (byte)ServerSession.constants[2], (byte)ServerSession.constants[60], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41] }), StringDecoder.decodeChars(new byte[]{ (byte)ServerSession.constants[2], (byte)ServerSession.constants[58], (byte)ServerSession.constants[2], (byte)ServerSession.constants[107], (byte)ServerSession.constants[2], (byte)ServerSession.constants[102], (byte)ServerSession.constants[2], (byte)ServerSession.constants[68], (byte)ServerSession.constants[2], (byte)ServerSession.constants[73], (byte)ServerSession.constants[2], (byte)ServerSession.constants[102], (byte)ServerSession.constants[2], (byte)ServerSession.constants[49], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[100], (byte)ServerSession.constants[2], (byte)ServerSession.constants[104], (byte)ServerSession.constants[2], (byte)ServerSession.constants[13], (byte)ServerSession.constants[2], (byte)ServerSession.constants[71], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41], (byte)ServerSession.constants[2], (byte)ServerSession.constants[42], (byte)ServerSession.constants[2], (byte)ServerSession.constants[62], (byte)ServerSession.constants[2], (byte)ServerSession.constants[71], (byte)ServerSession.constants[2], (byte)ServerSession.constants[67], (byte)ServerSession.constants[2], (byte)ServerSession.constants[47], (byte)ServerSession.constants[2], (byte)ServerSession.constants[106], (byte)ServerSession.constants[2], (byte)ServerSession.constants[52], (byte)ServerSession.constants[2], (byte)ServerSession.constants[116], (byte)ServerSession.constants[2], (byte)ServerSession.constants[108], (byte)ServerSession.constants[2], (byte)ServerSession.constants[56], (byte)ServerSession.constants[2], (byte)ServerSession.constants[93], (byte)ServerSession.constants[2], (byte)ServerSession.constants[46], (byte)ServerSession.constants[2], (byte)ServerSession.constants[56], (byte)ServerSession.constants[2], (byte)ServerSession.constants[32], (byte)ServerSession.constants[2], (byte)ServerSession.constants[116], (byte)ServerSession.constants[2], (byte)ServerSession.constants[16], (byte)ServerSession.constants[2], (byte)ServerSession.constants[48], (byte)ServerSession.constants[2], (byte)ServerSession.constants[116], (byte)ServerSession.constants[2], (byte)ServerSession.constants[100], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[69], (byte)ServerSession.constants[2], (byte)ServerSession.constants[97], (byte)ServerSession.constants[2], (byte)ServerSession.constants[57], (byte)ServerSession.constants[2], (byte)ServerSession.constants[106], (byte)ServerSession.constants[2], (byte)ServerSession.constants[9], (byte)ServerSession.constants[2], (byte)ServerSession.constants[4], (byte)ServerSession.constants[2], (byte)ServerSession.constants[61], (byte)ServerSession.constants[2], (byte)ServerSession.constants[69], (byte)ServerSession.constants[2], (byte)ServerSession.constants[104], (byte)ServerSession.constants[2], (byte)ServerSession.constants[25], (byte)ServerSession.constants[2], (byte)ServerSession.constants[50], (byte)ServerSession.constants[2], (byte)ServerSession.constants[117], (byte)ServerSession.constants[2], (byte)ServerSession.constants[64], (byte)ServerSession.constants[2], (byte)ServerSession.constants[89], (byte)ServerSession.constants[2], (byte)ServerSession.constants[99], (byte)ServerSession.constants[2], (byte)ServerSession.constants[19], (byte)ServerSession.constants[2], (byte)ServerSession.constants[62], (byte)ServerSession.constants[2], (byte)ServerSession.constants[43], (byte)ServerSession.constants[2], (byte)ServerSession.constants[56], (byte)ServerSession.constants[2], (byte)ServerSession.constants[41], (byte)ServerSession.constants[2], (byte)ServerSession.constants[89], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40], (byte)ServerSession.constants[2], (byte)ServerSession.constants[40] })));
                }
            }
            catch (Exception ex) {
                // Swallowed exceptions include InterruptedException from the sleep; the loop
                // continues with the next attempt while connecting stays set.
                continue;
            }
        }
    }
    
    /**
     * Resets the three flags to false and drops the message list and the constants table.
     * Afterwards every method that reads the table throws NullPointerException until cinitclone
     * runs again, and a connectLoop started later returns at once because connecting is false.
     */
    public static void clears() {
        ServerSession.connecting = false;
        ServerSession.authenticated = false;
        ServerSession.messages = null;
        ServerSession.greeted = false;
        ServerSession.constants = null;
    }
    
    /**
     * Fills all 124 slots from integer expressions; no slot reads another, so their order does not
     * matter. Shift binds tighter than XOR and addition tighter than shift, so a ^ b << c means a
     * ^ (b << c) and a + b << c means (a + b) << c; " ".length() is 1 and "   ".length() is 3.
     */
    private static void initConstants() {
        // The length equals the count passed to Static.regClass and must stay above 117, the
        // highest slot read by this class.
        ServerSession.constants = new int[124];
        // Slot 0 is the kind that selects formatNumber and also a value in getDescription's second
        // flags list.
        ServerSession.constants[0] = 0x97 ^ 0x9e;
        // Slot 1 is the single flags value handled after the three lists in getDescription.
        ServerSession.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Slot 2 is the start index of every loop, the names field index, the repeated byte in
        // every decoded array and the value connecting is compared with when a load completes; it
        // is the AND of the two XOR expressions.
        ServerSession.constants[2] = (0x5f ^ 0x60 ^ (0x19 ^ 0x24) << " ".length()) & ((0x9a ^ 0x91) << "   ".length() ^ (0xae ^ 0xb3) ^ -" ".length());
        // Slot 3 is 1: the autoflush and greeted flag, the +1 in description offsets and the
        // values field index.
        ServerSession.constants[3] = " ".length();
        // Slot 4 is read only as a byte in the arrays given to StringDecoder.decodeChars; every
        // slot is cast to byte there, so only its low eight bits matter.
        ServerSession.constants[4] = 0xb7 ^ 0x84;
        // Slot 5 is 1 shifted left once, 2, the sizes field index and a value in the third flags
        // list.
        ServerSession.constants[5] = " ".length() << " ".length();
        // Slot 6 is 3, the kinds field index, the base of the constants[1] description branch and
        // a value in the third list.
        ServerSession.constants[6] = "   ".length();
        ServerSession.constants[7] = " ".length() << (" ".length() << " ".length());
        // Slot 8 is the base for the third flags list and is itself one of that list's values.
        ServerSession.constants[8] = 0xe ^ 0xb;
        ServerSession.constants[9] = (0xa5 ^ 0xa8) << (" ".length() << " ".length());
        ServerSession.constants[10] = "   ".length() << " ".length();
        ServerSession.constants[11] = 0xb3 ^ 0xb4;
        ServerSession.constants[12] = " ".length() << "   ".length();
        ServerSession.constants[13] = 137 + 65 - 38 + 23 ^ (0x21 ^ 0x66) << " ".length();
        // Slot 14 is formatNumber's second divisor, the base for the second flags list and a value
        // in the third list.
        ServerSession.constants[14] = (0xc0 ^ 0xc5) << " ".length();
        ServerSession.constants[15] = 0x41 ^ 0x4a;
        ServerSession.constants[16] = (0x77 ^ 0x7e) << (" ".length() << " ".length()) ^ (0xbd ^ 0xa0);
        ServerSession.constants[17] = "   ".length() << (" ".length() << " ".length());
        ServerSession.constants[18] = 0xa4 ^ 0xa9;
        ServerSession.constants[19] = (0xb2 ^ 0x83) << " ".length();
        ServerSession.constants[20] = (0x15 ^ 0xc ^ (0xcb ^ 0xc4) << " ".length()) << " ".length();
        ServerSession.constants[21] = (0x4c ^ 0x43) << "   ".length() ^ (0xc7 ^ 0xb0);
        ServerSession.constants[22] = "   ".length() << "   ".length();
        ServerSession.constants[23] = (0xbf ^ 0xa4) << (" ".length() << " ".length());
        ServerSession.constants[24] = (0x2d ^ 0x3e) << (" ".length() << " ".length()) ^ (0x52 ^ 0x5d);
        // Slot 25 is the base for the first flags list and also appears in several decoded byte
        // arrays.
        ServerSession.constants[25] = (0x44 ^ 0x5d) << " ".length();
        ServerSession.constants[26] = (0xd ^ 0x64) << " ".length() ^ 30 + 86 - -9 + 38;
        ServerSession.constants[27] = 199 + 25 - 107 + 122 ^ (0xb4 ^ 0x9d) << (" ".length() << " ".length());
        ServerSession.constants[28] = 0xfc ^ 0xb9;
        ServerSession.constants[29] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerSession.constants[30] = ((0xcc ^ 0xb1) << " ".length() ^ 191 + 189 - 296 + 109) << " ".length();
        ServerSession.constants[31] = 3 ^ 0x12;
        ServerSession.constants[32] = 0x52 ^ 0x21;
        ServerSession.constants[33] = (0x15 ^ 0x1c) << " ".length();
        ServerSession.constants[34] = 0x38 ^ 0x2b;
        ServerSession.constants[35] = ((0x3f ^ 0x16) << " ".length() ^ (0xb ^ 0x5c)) << (" ".length() << " ".length());
        ServerSession.constants[36] = (0x18 ^ 0x11) << "   ".length() ^ (0x5c ^ 1);
        ServerSession.constants[37] = 29 + 6 - -91 + 87 ^ (0x87 ^ 0xa0) << (" ".length() << " ".length());
        ServerSession.constants[38] = ((0x59 ^ 0) << " ".length() ^ 116 + 155 - 258 + 172) << " ".length();
        ServerSession.constants[39] = 0x6a ^ 0x7d;
        ServerSession.constants[40] = 0x35 ^ 0x7c ^ (0x6d ^ 0x70) << (" ".length() << " ".length());
        // Slot 41 is formatNumber's first divisor and also appears in several decoded byte arrays.
        ServerSession.constants[41] = (0x42 ^ 0xf ^ (0x28 ^ 0x3d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ServerSession.constants[42] = 0x5d ^ 0x3e;
        ServerSession.constants[43] = 0xb ^ 0x6e;
        ServerSession.constants[44] = 0x3e ^ 0x5f;
        ServerSession.constants[45] = (0xb6 ^ 0xbf) << "   ".length();
        ServerSession.constants[46] = 0x1b ^ 0x10 ^ (0xaa ^ 0x93) << " ".length();
        ServerSession.constants[47] = (0x39 ^ 0xa) << " ".length();
        ServerSession.constants[48] = (5 + 103 - -11 + 12 ^ (0x2b ^ 0x64) << " ".length()) << (" ".length() << " ".length());
        ServerSession.constants[49] = ((0x4c ^ 0x5d) << " ".length() ^ (0x96 ^ 0x8d)) << " ".length();
        ServerSession.constants[50] = (0xd7 ^ 0xc2) << (" ".length() << " ".length());
        ServerSession.constants[51] = (0x85 ^ 0x96) << (" ".length() << " ".length());
        ServerSession.constants[52] = 0x4b ^ 0x1e;
        ServerSession.constants[53] = 0x6c ^ 0x75;
        ServerSession.constants[54] = ((0x8b ^ 0x9e) << (" ".length() << " ".length()) ^ (0x58 ^ 1)) << " ".length();
        ServerSession.constants[55] = (0xb9 ^ 0x94) << " ".length();
        ServerSession.constants[56] = (0xac ^ 0x8b) << " ".length();
        ServerSession.constants[57] = ((0x12 ^ 0x39) << (" ".length() << " ".length()) ^ 75 + 133 - 158 + 103) << " ".length();
        ServerSession.constants[58] = (0x66 ^ 0x41) << " ".length() ^ (0x66 ^ 0x7b);
        ServerSession.constants[59] = 8 ^ 0x45;
        ServerSession.constants[60] = 0x5e ^ 0x69;
        ServerSession.constants[61] = 0xd6 ^ 0xa3;
        ServerSession.constants[62] = ((0xe9 ^ 0xc6) << " ".length() ^ (0xb7 ^ 0xc0)) << " ".length();
        ServerSession.constants[63] = (0xee ^ 0xa7 ^ (0x21 ^ 0) << " ".length()) << "   ".length();
        ServerSession.constants[64] = 0x65 ^ 8;
        ServerSession.constants[65] = (0x88 ^ 0x85) << "   ".length();
        ServerSession.constants[66] = ((0x29 ^ 0x4a) << " ".length() ^ 51 + 63 - 84 + 163) << "   ".length();
        ServerSession.constants[67] = 0xa5 ^ 0x94;
        ServerSession.constants[68] = (0 ^ 7) << (" ".length() << (" ".length() << " ".length()));
        ServerSession.constants[69] = (0x8e ^ 0xc3 ^ (0x8c ^ 0x85) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        ServerSession.constants[70] = ((0x9d ^ 0xa8) << " ".length() ^ (0x60 ^ 0x11)) << " ".length();
        ServerSession.constants[71] = 28 + 9 - -180 + 20 ^ (0x3f ^ 0x72) << " ".length();
        ServerSession.constants[72] = (0xa2 ^ 0x95) << " ".length();
        ServerSession.constants[73] = 0xef ^ 0xa8;
        ServerSession.constants[74] = 0x13 ^ 8;
        ServerSession.constants[75] = (0x5f ^ 0x26 ^ (0x66 ^ 0x59) << " ".length()) << (" ".length() << " ".length());
        ServerSession.constants[76] = 62 + 23 - 4 + 90 ^ (0x7e ^ 0x25) << " ".length();
        ServerSession.constants[77] = (0x47 ^ 0x48) << " ".length();
        ServerSession.constants[78] = (0x7c ^ 0x61) << (" ".length() << " ".length()) ^ (2 ^ 0x69);
        ServerSession.constants[79] = " ".length() << (0x31 ^ 0x34);
        ServerSession.constants[80] = 0x37 ^ 0x16;
        ServerSession.constants[81] = ((0x83 ^ 0x8c) << " ".length() ^ (0x66 ^ 0x69)) << " ".length();
        ServerSession.constants[82] = 0x61 ^ 0x6a ^ (0xa4 ^ 0xa1) << "   ".length();
        ServerSession.constants[83] = 4 ^ 0x6b;
        ServerSession.constants[84] = (0x6c ^ 0x65) << (" ".length() << " ".length());
        ServerSession.constants[85] = 0x52 ^ 0x77;
        ServerSession.constants[86] = 56 + 158 - 146 + 127 ^ (0x34 ^ 0x21) << "   ".length();
        ServerSession.constants[87] = (0xd6 ^ 0xb1 ^ (0x88 ^ 0x95) << (" ".length() << " ".length())) << " ".length();
        ServerSession.constants[88] = 0xe4 ^ 0xc3;
        ServerSession.constants[89] = (0x2d ^ 0x38) << (" ".length() << " ".length()) ^ (9 ^ 0x3a);
        ServerSession.constants[90] = (93 + 103 - 125 + 122 ^ (0x6f ^ 0x5e) << (" ".length() << " ".length())) << "   ".length();
        ServerSession.constants[91] = 0x34 ^ 0x1d;
        ServerSession.constants[92] = ((0x32 ^ 0x35) << " ".length() ^ (0x4e ^ 0x55)) << " ".length();
        ServerSession.constants[93] = 26 + 56 - 55 + 118 ^ (0xff ^ 0xa2) << " ".length();
        ServerSession.constants[94] = ((0x44 ^ 0x63) << (" ".length() << " ".length()) ^ 30 + 123 - 115 + 113) << (" ".length() << " ".length());
        ServerSession.constants[95] = 0x4f ^ 0x62;
        ServerSession.constants[96] = (0x3c ^ 0x2b) << " ".length();
        ServerSession.constants[97] = 0xbe ^ 0x91;
        // Slot 98 is the port used by connectLoop; the sum is computed first and only then shifted
        // left by one, because + binds tighter than <<.
        ServerSession.constants[98] = 949 + 2528 - 1313 + 1169 << " ".length();
        ServerSession.constants[99] = " ".length() ^ (0x1e ^ 0x1b) << (" ".length() << (" ".length() << " ".length()));
        ServerSession.constants[100] = 0x56 ^ 0x19;
        ServerSession.constants[101] = (0x1c ^ 0x37) << " ".length();
        ServerSession.constants[102] = (0xc0 ^ 0xb1) << " ".length() ^ 83 + 48 - 7 + 39;
        ServerSession.constants[103] = ((0xa0 ^ 0x93) << (" ".length() << " ".length()) ^ 31 + 166 - 60 + 58) << "   ".length();
        ServerSession.constants[104] = 0x50 ^ 0x39;
        ServerSession.constants[105] = 0xe5 ^ 0x8c ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerSession.constants[106] = 0xd2 ^ 0x9d ^ "   ".length() << "   ".length();
        ServerSession.constants[107] = (0x6a ^ 0x57) << " ".length();
        ServerSession.constants[108] = ((0x71 ^ 0x64) << "   ".length() ^ 72 + 8 - 53 + 110) << " ".length();
        ServerSession.constants[109] = (36 + 82 - 54 + 65 ^ (0xb8 ^ 0x9f) << (" ".length() << " ".length())) << " ".length();
        ServerSession.constants[110] = 0x78 ^ 0x43;
        ServerSession.constants[111] = ((9 ^ 0x2a) << (" ".length() << " ".length()) ^ 108 + 125 - 131 + 29) << (" ".length() << " ".length());
        ServerSession.constants[112] = (0x33 ^ 0x2c) << " ".length();
        ServerSession.constants[113] = 0xbf ^ 0x80;
        ServerSession.constants[114] = " ".length() << ("   ".length() << " ".length());
        ServerSession.constants[115] = ((0x55 ^ 0x48) << (" ".length() << " ".length()) ^ (0xe0 ^ 0x85)) << (" ".length() << " ".length());
        ServerSession.constants[116] = (" ".length() << ("   ".length() << " ".length()) ^ (0 ^ 0x63)) << " ".length();
        ServerSession.constants[117] = (0x10 ^ 0x35) << " ".length();
        ServerSession.constants[118] = 39 + 97 - 123 + 220 ^ (0xfb ^ 0xa2) << " ".length();
        ServerSession.constants[119] = ((0x4b ^ 0x60) << (" ".length() << " ".length()) ^ 48 + 55 - 47 + 131) << (" ".length() << " ".length());
        ServerSession.constants[120] = (0x3e ^ 0x2f) << (" ".length() << " ".length()) ^ (0x6d ^ 0x74);
        ServerSession.constants[121] = (0x1e ^ 0x31) << " ".length();
        ServerSession.constants[122] = (0x45 ^ 0xa) << " ".length() ^ 72 + 58 - 61 + 124;
        ServerSession.constants[123] = "   ".length() << (0x9a ^ 0x9f);
    }
}
