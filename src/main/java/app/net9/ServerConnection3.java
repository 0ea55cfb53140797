/*
 * Turns a server record and a numeric code into display strings, and runs the blocking connect
 * loop that loads a session. buildHello and buildLabel read the record chosen in the constructor
 * and pass host, a StringCipher string and the code text to NetUtil.replaceAll; buildLabel also
 * appends an offset that it derives from code according to retryCount. runSession is driven by the
 * static flags done, authorized and pending. It connects, sends MainMenuScreen.requestPayload,
 * checks the first reply line, and then reads a text block, a config table and an address line
 * into ConnectScreen.infoList, the UpdaterMidlet arrays and messages before building the screens.
 * buildHello, buildLabel, formatCode and runSession all index the constants table, so the static
 * initializer must have run and clears must not have run since.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances hold only one record and one code for building strings. All session state is static,
 * so two runSession calls running at once would share done, authorized, pending and messages.
 */
public final class ServerConnection3 {

    /**
     * Record taken from World.R by the two-argument constructor. After the no-argument constructor
     * it stays null, and buildHello and buildLabel then throw NullPointerException on their first
     * read of info.port or info.retryCount.
     */
    public ServerSync4 info;
    /**
     * Value substituted into the host text. buildLabel also appends it raw and derives a shifted
     * offset from it.
     */
    public int code;
    public byte kind;

    /**
     * Loop condition for runSession: the loop runs only while this is true, and a fully parsed
     * load sets it false. It starts false and clears sets it false, so a caller must set it true
     * before runSession does any work.
     */
    public static boolean done;
    /**
     * Set from the first line of every reply. Each attempt clears it before sending the
     * request payload.
     */
    public static boolean authorized;
    /**
     * Receives each trimmed address from the reply's address line on a successful load. cinitclone
     * creates it and clears sets it to null, so cinitclone has to run again before another load
     * can add to it.
     */
    public static ServerList messages;
    /**
     * Becomes true right after a request payload is written. While it is false, each loop pass
     * first shows the exit dialog. runSession never sets it back to false; only clears does.
     */
    public static boolean pending;
    /**
     * Integer table that initConstants fills once and every other method reads by index. It has
     * 124 slots, the same count that is passed to Static.regClass.
     */
    private static int[] constants;

    static {
        // Runs before cinitclone. It passes the same count as the length of the constants table.
        Static.regClass(124);
        // Builds the constants table and the list when the class loads. The three flags need no
        // setup here because static booleans already start false.
        cinitclone();
    }

    /**
     * Rebuilds the constants table and creates a fresh, empty messages list. It is public, so the
     * state that clears drops can be restored. It leaves done, authorized and pending untouched.
     */
    public static void cinitclone() {
        initConstants();
        // Replaces any earlier list, so addresses collected by earlier loads are no longer
        // reachable through messages.
        messages = new ServerList();
    }

    /**
     * Leaves info null and code zero. Both fields are public, so a caller can fill them before
     * calling buildHello or buildLabel, which read info.port, info.host and info.retryCount.
     */
    public ServerConnection3() {
    }

    /**
     * Binds the record at World.R[index]. An index outside World.R throws
     * ArrayIndexOutOfBoundsException, so no instance is returned even though code was assigned
     * first.
     */
    public ServerConnection3(int index, int code) {
        this.code = code;
        this.info = World.R[index];
    }

    /**
     * Both branches pass the same two StringCipher byte tables to NetUtil.replaceAll, so only the
     * replacement text differs. When info.port equals constants[0], the code goes through
     * formatCode; otherwise it is passed as plain decimal text.
     */
    public final String buildHello() {
        // constants[0] evaluates to 9 (0x97 ^ 0x9e), so only a record whose port field is 9 takes
        // this branch. For code 253 the replacement is then formatCode(253) rather than "253".
        if (info.port == constants[0]) {
            // Formatted before host is read. For code 250 this is "2", the separator from
            // formatCode, then "5".
            String codeStr = formatCode(code);
            String host = info.host;
            return NetUtil.replaceAll(host, StringCipher.blowfishDecrypt(
                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16]}),
                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40]})),
                    codeStr);
        }
        // Any other port value: the code goes in as its plain decimal text, for example "253" for
        // code 253.
        String host = info.host;
        return NetUtil.replaceAll(host, StringCipher.blowfishDecrypt(
                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16]}),
                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40]})),
                String.valueOf(code));
    }

    // Writes the hundreds, then a separator and the remaining tens (and units when not zero).
    private static String formatCode(int value) {
        // Here constants[41] is 100 and constants[14] is 10, which is where the hundreds and tens
        // come from. A multiple of 100 returns only the hundreds, with no separator: 300 gives "3"
        // and 0 gives "0". For a negative value Java's remainder keeps the sign, so -250 gives
        // "-2", the separator and "-5".
        if (isZero(value % constants[41])) {
            return String.valueOf(value / constants[41]);
        }
        // A multiple of 10 stops after the tens digit. For 250 this is "2", the StringCipher
        // separator, then 250 % 100 / 10 = 5.
        if (isZero(value % constants[14])) {
            return String.valueOf(new StringBuilder(String.valueOf(value / constants[41])).append(StringCipher.blowfishDecrypt(
                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[44]}),
                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[40]})))
                    .append(value % constants[41] / constants[14]));
        }
        // Otherwise the units digit follows the tens: 253 gives "2", the separator, "5" and "3".
        // Values of 1000 or more keep every leading digit in the first part, so 1253 gives "12",
        // the separator, "5" and "3".
        return String.valueOf(new StringBuilder(String.valueOf(value / constants[41])).append(StringCipher.blowfishDecrypt(
                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[44]}),
                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[40]})))
                .append(value % constants[41] / constants[14]).append(value % constants[14]));
    }

    /**
     * Picks the amount to subtract from code by which group retryCount falls in. It then returns
     * the host with the code substituted, followed by three StringCipher fragments with the offset
     * and the raw code between them. The tests run from the outermost inward, and a value is
     * handled by the first group that excludes it from going deeper.
     */
    public final String buildLabel() {
        // Passes only for a nonzero retryCount that is none of 1, 21, 22, 23, 24, 25 or 26
        // (constants 3, 36, 38, 39, 22, 53 and 54). Zero and those seven values fall through to
        // the final block, which subtracts 50.
        if (isNonZero(info.retryCount) && notEqualInt(info.retryCount, constants[3]) && notEqualInt(info.retryCount, constants[36]) && notEqualInt(info.retryCount, constants[38]) && notEqualInt(info.retryCount, constants[39]) && notEqualInt(info.retryCount, constants[22]) && notEqualInt(info.retryCount, constants[53]) && notEqualInt(info.retryCount, constants[54])) {
            // Among the rest, retryCount 6, 7, 8, 9 or 19 (constants 10, 11, 12, 0 and 34) fails
            // this test and drops to the block that subtracts 10.
            if (notEqualInt(info.retryCount, constants[10]) && notEqualInt(info.retryCount, constants[11]) && notEqualInt(info.retryCount, constants[12]) && notEqualInt(info.retryCount, constants[0]) && notEqualInt(info.retryCount, constants[34])) {
                // Next, retryCount 2, 3, 4, 5, 10, 11, 12, 13, 14, 15, 17, 18 or 20 fails this
                // test and drops to the block that subtracts 5.
                if (notEqualInt(info.retryCount, constants[5]) && notEqualInt(info.retryCount, constants[6]) && notEqualInt(info.retryCount, constants[7]) && notEqualInt(info.retryCount, constants[8]) && notEqualInt(info.retryCount, constants[14]) && notEqualInt(info.retryCount, constants[15]) && notEqualInt(info.retryCount, constants[17]) && notEqualInt(info.retryCount, constants[18]) && notEqualInt(info.retryCount, constants[20]) && notEqualInt(info.retryCount, constants[21]) && notEqualInt(info.retryCount, constants[31]) && notEqualInt(info.retryCount, constants[33]) && notEqualInt(info.retryCount, constants[35])) {
                    // Of the values still left, only 16 (constants[1], which is 1 << 4) builds the
                    // offset label here. Every other remaining value, such as 27, returns only the
                    // substituted host below.
                    if (intEquals(info.retryCount, constants[1])) {
                        // The offset is code minus 3 plus 1, so code 5 gives 3. It is zero or
                        // negative when code is below 3 and is appended unchanged.
                        int relative = code - constants[6] + constants[3];
                        String host = info.host;
                        // Same layout as the other offset branches: host with the code text,
                        // fragment, offset, fragment, raw code, fragment. Only relative differs
                        // between them.
                        return String.valueOf(new StringBuilder(String.valueOf(NetUtil.replaceAll(host, StringCipher.blowfishDecrypt(
                                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16]}),
                                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40]})),
                                String.valueOf(code)))).append(StringCipher.blowfishDecrypt(
                                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[44]}),
                                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[40]}))).append(relative).append(StringCipher.blowfishDecrypt(
                                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[25]}),
                                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40]}))).append(code).append(StringCipher.blowfishDecrypt(
                                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[41]}),
                                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40]}))));
                    }
                    // No offset here. Like buildHello, it uses formatCode when info.port equals
                    // constants[0] and plain decimal text otherwise.
                    return intEquals(info.port, constants[0]) ? NetUtil.replaceAll(info.host, StringCipher.blowfishDecrypt(
                            StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16]}),
                            StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40]})),
                            formatCode(code)) : NetUtil.replaceAll(info.host, StringCipher.blowfishDecrypt(
                            StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16]}),
                            StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40]})),
                            String.valueOf(code));
                }
                // For retryCount in the group of 2 to 20 listed above: code minus 5 plus 1, so
                // code 12 gives 8.
                int relative = code - constants[8] + constants[3];
                String host = info.host;
                // In every offset branch the host part uses String.valueOf(code), never
                // formatCode, whatever info.port holds.
                return String.valueOf(new StringBuilder(String.valueOf(NetUtil.replaceAll(host, StringCipher.blowfishDecrypt(
                        StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16]}),
                        StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40]})),
                        String.valueOf(code)))).append(StringCipher.blowfishDecrypt(
                        StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[44]}),
                        StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[40]}))).append(relative).append(StringCipher.blowfishDecrypt(
                        StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[25]}),
                        StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40]}))).append(code).append(StringCipher.blowfishDecrypt(
                        StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[41]}),
                        StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40]}))));
            }
            // For retryCount 6, 7, 8, 9 or 19: code minus 10 plus 1, so code 14 gives 5.
            int relative = code - constants[14] + constants[3];
            String host = info.host;
            return String.valueOf(new StringBuilder(String.valueOf(NetUtil.replaceAll(host, StringCipher.blowfishDecrypt(
                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16]}),
                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40]})),
                    String.valueOf(code)))).append(StringCipher.blowfishDecrypt(
                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[44]}),
                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[40]}))).append(relative).append(StringCipher.blowfishDecrypt(
                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[25]}),
                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40]}))).append(code).append(StringCipher.blowfishDecrypt(
                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[41]}),
                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40]}))));
        }
        // For retryCount 0, 1 or 21 to 26: code minus 50 plus 1, so code 57 gives 8 and code 50
        // gives 1.
        int relative = code - constants[25] + constants[3];
        String host = info.host;
        return String.valueOf(new StringBuilder(String.valueOf(NetUtil.replaceAll(host, StringCipher.blowfishDecrypt(
                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[16]}),
                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40]})),
                String.valueOf(code)))).append(StringCipher.blowfishDecrypt(
                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[44]}),
                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[40]}))).append(relative).append(StringCipher.blowfishDecrypt(
                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[25]}),
                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40]}))).append(code).append(StringCipher.blowfishDecrypt(
                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[41]}),
                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[40]}))));
    }

    // Keeps connecting while the flag is set; a fully loaded session clears it.
    public static void runSession() {
        // Blocks the calling thread while done is true. Each pass may show the exit dialog,
        // pauses, and opens one socket. The loop ends only when a pass gets through the whole load
        // and sets done to false. Every failure path leaves done as it was, so the next pass
        // pauses and tries again.
        while (!isZero(done ? 1 : 0)) {
            // Covers the dialog, the pause and building the address. Anything thrown there,
            // including InterruptedException from sleep, is swallowed below, so interrupting the
            // thread does not stop the loop.
            try {
                // pending stays false until a payload has been written, so the exit dialog is
                // shown on each pass before the first request and not after it.
                if (isZero(pending ? 1 : 0)) {
                    GameCanvas.showExitDialog();
                }
                // Fixed pause of 3120 ms before every attempt, including the first, so a failing
                // server is retried at that rate.
                Thread.sleep(3120L);
                // The address text is rebuilt on every pass. A failure here is outside the socket
                // try, so the outer catch swallows it and no dialog is shown.
                String addr = StringCipher.blowfishDecrypt(
                        StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[25]}),
                        StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[57],
                                (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[9],
                                (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[40]}));
                // Port for every connection, read from constants[98]; it never changes between
                // passes.
                int port = constants[98];
                // try-with-resources closes the socket at the end of the pass, whether it succeeds
                // or fails, so each pass uses a fresh connection. A failure to connect jumps to
                // the catch that prints the stack trace and shows an error dialog.
                try (Socket socket = SocketFactory.connect(addr, port)) {
                    OutputStream out = socket.getOutputStream();
                    // The autoflush argument is constants[3] != 0, which is true because
                    // constants[3] is 1, so each println pushes its line out at once without an
                    // explicit flush.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(out, StandardCharsets.UTF_8),
                            constants[3] != 0
                    );
                    InputStream in = socket.getInputStream();
                    // Replies are read as UTF-8 lines, the same encoding the writer uses.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(in, StandardCharsets.UTF_8)
                    );

                    // The request is sent only while not yet authorized.
                    // Each pass opens a new connection, which gets the handshake again.
                    authorized = constants[2] != 0;
                    // authorized was just set to constants[2] != 0. constants[2] evaluates to 0,
                    // so authorized is false and this branch runs on every connection.
                    if (isZero(authorized ? 1 : 0)) {
                        // The payload is written as one line. If it is null, PrintWriter writes
                        // the text "null".
                        writer.println(MainMenuScreen.requestPayload);
                        // Set only after the write. A pass that fails to connect therefore leaves
                        // it false and the exit dialog appears again next time. PrintWriter does
                        // not throw on write errors, so this becomes true even if the bytes did
                        // not go out.
                        pending = constants[3] != 0;
                    }

                    // The first reply line decides the outcome. If the server closes before
                    // sending a line, readLine returns null and trim throws NullPointerException,
                    // which the catch below reports with its error dialog.
                    String auth = reader.readLine().trim();
                    // Compared with equals against a StringCipher string after trimming, so
                    // surrounding whitespace is ignored but everything else must match exactly,
                    // including case.
                    authorized = auth.equals(StringCipher.blowfishDecrypt(
                            StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[4]}),
                            StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[40]})
                    ));

                    // On a match, the reply carries in order: a header line, a count, that many
                    // body lines, a footer line, a config line and an address line.
                    if (isNonZero(authorized ? 1 : 0)) {
                        String header = reader.readLine();
                        // A missing or non-numeric count throws NumberFormatException, which goes
                        // to the connection catch. A count of zero or less reads no body lines and
                        // leaves the buffer empty.
                        int count = Integer.parseInt(reader.readLine());

                        // Collects the body, with a StringCipher suffix after each line, the last
                        // one included.
                        StringBuffer buffer = new StringBuffer();
                        int i = constants[2];
                        // Runs while i < count, because intAtLeast is a >= test.
                        while (!intAtLeast(i, count)) {
                            String line = reader.readLine();
                            // An early end of stream becomes EOFException, so a short body fails
                            // the pass instead of appending the text "null".
                            if (line == null) {
                                throw new EOFException();
                            }
                            buffer.append(line).append(StringCipher.blowfishDecrypt(
                                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[16]}),
                                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[40]})
                            ));
                            i++;
                        }

                        String footer = reader.readLine();

                        // The config and address lines are read without null checks. Each goes to
                        // CommandHandler.split as whatever readLine returned.
                        String cfg = reader.readLine();
                        // The address line is split before the inner try, so a failure there goes
                        // to the connection catch and its dialog, not to the config dialog.
                        String addrLine = reader.readLine();

                        // pA and pB are built from identical byte tables, so the address line and
                        // the config line are split on the same pattern.
                        String pA = StringCipher.blowfishDecrypt(
                                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[9]}),
                                StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[40]})
                        );

                        // Each address is trimmed and appended once the config line has parsed.
                        // messages is never cleared here.
                        String[] servers = CommandHandler.split(addrLine, pA);

                        // Cleared before the config is parsed, so the overlay is gone even when
                        // parsing fails and the pass is retried.
                        GameCanvas.overlay = null;

                        try {
                            String pB = StringCipher.blowfishDecrypt(
                                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[9]}),
                                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[40]})
                            );

                            // Each element is one config entry. The arrays below are sized to
                            // match and allocated before any entry is parsed, replacing whatever
                            // UpdaterMidlet held before.
                            String[] entries = CommandHandler.split(cfg, pB);
                            // The five arrays are parallel: slot idx of each describes the same
                            // entry.
                            UpdaterMidlet.names = new String[entries.length];
                            UpdaterMidlet.values = new String[entries.length];
                            UpdaterMidlet.sizes = new short[entries.length];
                            UpdaterMidlet.flags = new byte[entries.length];
                            UpdaterMidlet.indices = new int[entries.length];

                            // Walks the entries in order and stops at the first idx equal to
                            // entries.length. An empty entries array leaves all five arrays empty.
                            for (int idx = constants[2]; !intAtLeast(idx, entries.length); idx++) {
                                // Only whitespace around the whole entry is removed. The fields
                                // produced by split are not trimmed.
                                String current = entries[idx].trim();
                                String pC = StringCipher.blowfishDecrypt(
                                        StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[70]}),
                                        StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[40]})
                                );

                                // Fields are split on a third StringCipher pattern, built from
                                // byte tables different from those of pA and pB.
                                String[] parts = CommandHandler.split(current, pC);
                                // Throws when parts.length is 3 or less, so an entry needs at
                                // least four fields and any fields after the fourth are ignored. A
                                // four-field entry passes because 3 >= 4 is false.
                                if (intAtLeast(constants[6], parts.length)) {
                                    throw new IllegalArgumentException();
                                }
                                // Fields 0 and 1 are stored as text, field 2 as a short and field
                                // 3 as a byte.
                                UpdaterMidlet.names[idx] = parts[constants[2]];
                                UpdaterMidlet.values[idx] = parts[constants[3]];
                                // Short.parseShort accepts only -32768 to 32767 and no surrounding
                                // spaces. Anything else throws NumberFormatException, which fails
                                // the whole config and shows the config dialog.
                                UpdaterMidlet.sizes[idx] = Short.parseShort(parts[constants[5]]);
                                // Byte.parseByte accepts only -128 to 127, so a value such as 200
                                // fails the config.
                                UpdaterMidlet.flags[idx] = Byte.parseByte(parts[constants[6]]);
                                // indices starts as the identity mapping 0, 1, 2 and so on, in the
                                // order the entries arrived.
                                UpdaterMidlet.indices[idx] = idx;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Header, body and footer are added as three separate elements, in that
                            // order, once the config line has been parsed. Header or footer may be
                            // null if the stream ended.
                            ConnectScreen.infoList.addElement(header);
                            ConnectScreen.infoList.addElement(buffer.toString());
                            ConnectScreen.infoList.addElement(footer);

                            // Addresses are appended in the order they appeared. Duplicates within
                            // the line, or ones already added by earlier loads, are kept.
                            int srvIndex = constants[2];
                            while (!intAtLeast(srvIndex, servers.length)) {
                                messages.addElement(servers[srvIndex].trim());
                                srvIndex++;
                            }

                            // Reached only after every entry has parsed and both lists have been
                            // filled. An exception from here on still goes to the config catch and
                            // leaves done true.
                            UpdaterMidlet.saveList();
                            RecordStorage.printDecodedStrings();

                            // Screen setup follows the data load. battleScreen is read only after
                            // initScreens has returned.
                            GameCanvas.initScreens();
                            GameCanvas.battleScreen.reset();

                            // constants[2] is 0, so done becomes false and the while condition
                            // ends the loop after this pass. This is the only place runSession
                            // clears it.
                            done = constants[2] != 0;
                        } catch (Exception e) {
                            // A config or screen setup failure shows this dialog and leaves done
                            // unchanged, so the loop connects again.
                            GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(
                                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[41]}),
                                    StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[106],
                                            (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[9],
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[105],
                                            (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[50],
                                            (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[105],
                                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[40]})
                            ));
                        }
                    } else {
                        // On a mismatch, the next reply line is shown as the error text; it is
                        // null if the stream has ended. done is unchanged, so the loop reconnects.
                        GameCanvas.showErrorDialog(reader.readLine());
                    }
                } catch (Exception ex) {
                    // Every failure inside the connection block lands here: connect errors, a null
                    // first line, a bad count, an early end of stream, or an address split that
                    // throws. The stack trace goes to standard error before the dialog is shown.
                    ex.printStackTrace();
                    String head = StringCipher.blowfishDecrypt(
                            StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[41]}),
                            StringCipher.decodePairs(new byte[]{(byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[43],
                                    (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[71],
                                    (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[93],
                                    (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[100],
                                    (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[61],
                                    (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[99],
                                    (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[40]}));
                    // done is unchanged, so after this dialog the next pass starts with the usual
                    // pause.
                    GameCanvas.showErrorDialog(head);
                }
            } catch (Exception e) {
                // Failures outside the connection attempt are ignored; the loop tries again.
            }
        }
    }

    /**
     * Fills all 124 slots using integer arithmetic alone. No slot reads another, so the
     * assignments can run in any order. The values stay fixed until clears drops the table.
     */
    private static void initConstants() {
        constants = new int[124];
        // Evaluates to 9. It is the port value tested in buildHello and buildLabel, and also one
        // of the retryCount values in the group that subtracts 10.
        constants[0] = 0x97 ^ 0x9e;
        // 1 << (1 << (1 << 1)) is 1 << 4 = 16, the only retryCount that the innermost label branch
        // handles.
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Both operands of & evaluate to 69 and its bitwise complement, so the result is 0. It
        // serves as the start index of every loop, the index of the first config field, and the
        // false value assigned to authorized and done.
        constants[2] = (0x5f ^ 0x60 ^ (0x19 ^ 0x24) << " ".length()) & ((0x9a ^ 0x91) << "   ".length() ^ (0xae ^ 0xb3) ^ -" ".length());
        // 1: added back in each label offset, the autoflush flag, and the index of the second
        // config field.
        constants[3] = " ".length();
        constants[4] = 0xb7 ^ 0x84;
        // 2: the index of the short field in each config entry.
        constants[5] = " ".length() << " ".length();
        // 3: the offset for retryCount 16, the bound in the field-count check, and the index of
        // the byte field.
        constants[6] = "   ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        // 5: the amount subtracted for the retryCount group of 2 to 20.
        constants[8] = 0xe ^ 0xb;
        constants[9] = (0xa5 ^ 0xa8) << (" ".length() << " ".length());
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0xb3 ^ 0xb4;
        constants[12] = " ".length() << "   ".length();
        constants[13] = 137 + 65 - 38 + 23 ^ (0x21 ^ 0x66) << " ".length();
        // 10: the tens divisor in formatCode and the amount subtracted for retryCount 6, 7, 8, 9
        // and 19.
        constants[14] = (0xc0 ^ 0xc5) << " ".length();
        constants[15] = 0x41 ^ 0x4a;
        constants[16] = (0x77 ^ 0x7e) << (" ".length() << " ".length()) ^ (0xbd ^ 0xa0);
        constants[17] = "   ".length() << (" ".length() << " ".length());
        constants[18] = 0xa4 ^ 0xa9;
        constants[19] = (0xb2 ^ 0x83) << " ".length();
        constants[20] = (0x15 ^ 0xc ^ (0xcb ^ 0xc4) << " ".length()) << " ".length();
        constants[21] = (0x4c ^ 0x43) << "   ".length() ^ (0xc7 ^ 0xb0);
        constants[22] = "   ".length() << "   ".length();
        constants[23] = (0xbf ^ 0xa4) << (" ".length() << " ".length());
        constants[24] = (0x2d ^ 0x3e) << (" ".length() << " ".length()) ^ (0x52 ^ 0x5d);
        // 50: the amount subtracted for retryCount 0, 1 and 21 to 26.
        constants[25] = (0x44 ^ 0x5d) << " ".length();
        constants[26] = (0xd ^ 0x64) << " ".length() ^ 30 + 86 - -9 + 38;
        constants[27] = 199 + 25 - 107 + 122 ^ (0xb4 ^ 0x9d) << (" ".length() << " ".length());
        constants[28] = 0xfc ^ 0xb9;
        constants[29] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[30] = ((0xcc ^ 0xb1) << " ".length() ^ 191 + 189 - 296 + 109) << " ".length();
        constants[31] = 3 ^ 0x12;
        constants[32] = 0x52 ^ 0x21;
        constants[33] = (0x15 ^ 0x1c) << " ".length();
        constants[34] = 0x38 ^ 0x2b;
        constants[35] = ((0x3f ^ 0x16) << " ".length() ^ (0xb ^ 0x5c)) << (" ".length() << " ".length());
        constants[36] = (0x18 ^ 0x11) << "   ".length() ^ (0x5c ^ 1);
        constants[37] = 29 + 6 - -91 + 87 ^ (0x87 ^ 0xa0) << (" ".length() << " ".length());
        constants[38] = ((0x59 ^ 0) << " ".length() ^ 116 + 155 - 258 + 172) << " ".length();
        constants[39] = 0x6a ^ 0x7d;
        constants[40] = 0x35 ^ 0x7c ^ (0x6d ^ 0x70) << (" ".length() << " ".length());
        // 100: the hundreds divisor in formatCode.
        constants[41] = (0x42 ^ 0xf ^ (0x28 ^ 0x3d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[42] = 0x5d ^ 0x3e;
        constants[43] = 0xb ^ 0x6e;
        constants[44] = 0x3e ^ 0x5f;
        constants[45] = (0xb6 ^ 0xbf) << "   ".length();
        constants[46] = 0x1b ^ 0x10 ^ (0xaa ^ 0x93) << " ".length();
        constants[47] = (0x39 ^ 0xa) << " ".length();
        constants[48] = (5 + 103 - -11 + 12 ^ (0x2b ^ 0x64) << " ".length()) << (" ".length() << " ".length());
        constants[49] = ((0x4c ^ 0x5d) << " ".length() ^ (0x96 ^ 0x8d)) << " ".length();
        constants[50] = (0xd7 ^ 0xc2) << (" ".length() << " ".length());
        constants[51] = (0x85 ^ 0x96) << (" ".length() << " ".length());
        constants[52] = 0x4b ^ 0x1e;
        constants[53] = 0x6c ^ 0x75;
        constants[54] = ((0x8b ^ 0x9e) << (" ".length() << " ".length()) ^ (0x58 ^ 1)) << " ".length();
        constants[55] = (0xb9 ^ 0x94) << " ".length();
        constants[56] = (0xac ^ 0x8b) << " ".length();
        constants[57] = ((0x12 ^ 0x39) << (" ".length() << " ".length()) ^ 75 + 133 - 158 + 103) << " ".length();
        constants[58] = (0x66 ^ 0x41) << " ".length() ^ (0x66 ^ 0x7b);
        constants[59] = 8 ^ 0x45;
        constants[60] = 0x5e ^ 0x69;
        constants[61] = 0xd6 ^ 0xa3;
        constants[62] = ((0xe9 ^ 0xc6) << " ".length() ^ (0xb7 ^ 0xc0)) << " ".length();
        constants[63] = (0xee ^ 0xa7 ^ (0x21 ^ 0) << " ".length()) << "   ".length();
        constants[64] = 0x65 ^ 8;
        constants[65] = (0x88 ^ 0x85) << "   ".length();
        constants[66] = ((0x29 ^ 0x4a) << " ".length() ^ 51 + 63 - 84 + 163) << "   ".length();
        constants[67] = 0xa5 ^ 0x94;
        constants[68] = (0 ^ 7) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = (0x8e ^ 0xc3 ^ (0x8c ^ 0x85) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[70] = ((0x9d ^ 0xa8) << " ".length() ^ (0x60 ^ 0x11)) << " ".length();
        constants[71] = 28 + 9 - -180 + 20 ^ (0x3f ^ 0x72) << " ".length();
        constants[72] = (0xa2 ^ 0x95) << " ".length();
        constants[73] = 0xef ^ 0xa8;
        constants[74] = 0x13 ^ 8;
        constants[75] = (0x5f ^ 0x26 ^ (0x66 ^ 0x59) << " ".length()) << (" ".length() << " ".length());
        constants[76] = 62 + 23 - 4 + 90 ^ (0x7e ^ 0x25) << " ".length();
        constants[77] = (0x47 ^ 0x48) << " ".length();
        constants[78] = (0x7c ^ 0x61) << (" ".length() << " ".length()) ^ (2 ^ 0x69);
        constants[79] = " ".length() << (0x31 ^ 0x34);
        constants[80] = 0x37 ^ 0x16;
        constants[81] = ((0x83 ^ 0x8c) << " ".length() ^ (0x66 ^ 0x69)) << " ".length();
        constants[82] = 0x61 ^ 0x6a ^ (0xa4 ^ 0xa1) << "   ".length();
        constants[83] = 4 ^ 0x6b;
        constants[84] = (0x6c ^ 0x65) << (" ".length() << " ".length());
        constants[85] = 0x52 ^ 0x77;
        constants[86] = 56 + 158 - 146 + 127 ^ (0x34 ^ 0x21) << "   ".length();
        constants[87] = (0xd6 ^ 0xb1 ^ (0x88 ^ 0x95) << (" ".length() << " ".length())) << " ".length();
        constants[88] = 0xe4 ^ 0xc3;
        constants[89] = (0x2d ^ 0x38) << (" ".length() << " ".length()) ^ (9 ^ 0x3a);
        constants[90] = (93 + 103 - 125 + 122 ^ (0x6f ^ 0x5e) << (" ".length() << " ".length())) << "   ".length();
        constants[91] = 0x34 ^ 0x1d;
        constants[92] = ((0x32 ^ 0x35) << " ".length() ^ (0x4e ^ 0x55)) << " ".length();
        constants[93] = 26 + 56 - 55 + 118 ^ (0xff ^ 0xa2) << " ".length();
        constants[94] = ((0x44 ^ 0x63) << (" ".length() << " ".length()) ^ 30 + 123 - 115 + 113) << (" ".length() << " ".length());
        constants[95] = 0x4f ^ 0x62;
        constants[96] = (0x3c ^ 0x2b) << " ".length();
        constants[97] = 0xbe ^ 0x91;
        // The port that runSession connects to on every pass.
        constants[98] = 949 + 2528 - 1313 + 1169 << " ".length();
        constants[99] = " ".length() ^ (0x1e ^ 0x1b) << (" ".length() << (" ".length() << " ".length()));
        constants[100] = 0x56 ^ 0x19;
        constants[101] = (0x1c ^ 0x37) << " ".length();
        constants[102] = (0xc0 ^ 0xb1) << " ".length() ^ 83 + 48 - 7 + 39;
        constants[103] = ((0xa0 ^ 0x93) << (" ".length() << " ".length()) ^ 31 + 166 - 60 + 58) << "   ".length();
        constants[104] = 0x50 ^ 0x39;
        constants[105] = 0xe5 ^ 0x8c ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[106] = 0xd2 ^ 0x9d ^ "   ".length() << "   ".length();
        constants[107] = (0x6a ^ 0x57) << " ".length();
        constants[108] = ((0x71 ^ 0x64) << "   ".length() ^ 72 + 8 - 53 + 110) << " ".length();
        constants[109] = (36 + 82 - 54 + 65 ^ (0xb8 ^ 0x9f) << (" ".length() << " ".length())) << " ".length();
        constants[110] = 0x78 ^ 0x43;
        constants[111] = ((9 ^ 0x2a) << (" ".length() << " ".length()) ^ 108 + 125 - 131 + 29) << (" ".length() << " ".length());
        constants[112] = (0x33 ^ 0x2c) << " ".length();
        constants[113] = 0xbf ^ 0x80;
        constants[114] = " ".length() << ("   ".length() << " ".length());
        constants[115] = ((0x55 ^ 0x48) << (" ".length() << " ".length()) ^ (0xe0 ^ 0x85)) << (" ".length() << " ".length());
        constants[116] = (" ".length() << ("   ".length() << " ".length()) ^ (0 ^ 0x63)) << " ".length();
        constants[117] = (0x10 ^ 0x35) << " ".length();
        constants[118] = 39 + 97 - 123 + 220 ^ (0xfb ^ 0xa2) << " ".length();
        constants[119] = ((0x4b ^ 0x60) << (" ".length() << " ".length()) ^ 48 + 55 - 47 + 131) << (" ".length() << " ".length());
        constants[120] = (0x3e ^ 0x2f) << (" ".length() << " ".length()) ^ (0x6d ^ 0x74);
        constants[121] = (0x1e ^ 0x31) << " ".length();
        constants[122] = (0x45 ^ 0xa) << " ".length() ^ 72 + 58 - 61 + 124;
        constants[123] = "   ".length() << (0x9a ^ 0x9f);
    }

    /**
     * Plain == on ints, used for the port and retryCount tests.
     */
    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    /**
     * a >= b. The loops negate it, so !intAtLeast(i, n) means i < n, and the config check
     * intAtLeast(3, parts.length) means parts.length <= 3.
     */
    private static boolean intAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * a != b. Chained with && in buildLabel, so a group test passes only when retryCount differs
     * from every listed value.
     */
    private static boolean notEqualInt(int a, int b) {
        return a != b;
    }

    /**
     * Called as isZero(flag ? 1 : 0), which is simply !flag; the loop condition !isZero(done ? 1 :
     * 0) is therefore just done.
     */
    private static boolean isZero(int v) {
        return v == 0;
    }

    /**
     * isNonZero(authorized ? 1 : 0) is true exactly when authorized is true.
     */
    private static boolean isNonZero(int v) {
        return v != 0;
    }

    /**
     * Resets every static field to its default. With constants and messages null, buildHello,
     * buildLabel and formatCode throw NullPointerException until cinitclone runs again. cinitclone
     * restores the table and a new list, but not the three flags.
     */
    public static void clears() {
        done = false;
        authorized = false;
        // Only the reference is dropped, not the list's contents, so code still holding the old
        // list sees its old addresses.
        messages = null;
        pending = false;
        constants = null;
    }
}
