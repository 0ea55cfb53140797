/*
 * Static helpers for a networked MIDlet client: length-prefixed block reads, string replacing,
 * splitting and digit grouping, duration formatting, and a loop that fetches the client's data
 * from a server. Every method reads the shared int table built by initConstants in the static
 * initializer. Each fixed text is rebuilt where it is used by passing two encoded byte arrays
 * through StringDecoder. runConnectionLoop repeats while loaded is true. Each pass sleeps,
 * connects, sends the client id and reads a line-based reply into ItemTable, MessageList and
 * queue, then refreshes the screens and clears loaded. clears() nulls the table, random and queue,
 * so cinitclone must run again before any other method is used.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * The class has only static members, so its fields are class-wide state shared by the connection
 * loop and any code that reads loaded, authorized, queue or flushing.
 */
public final class NetUtil {
    static {
        // Static.regClass is called before the table exists. cinitclone then builds the table
        // before anything else, because every other method here indexes into it.
        Static.regClass(43);
        cinitclone();
    }

    /**
     * These fields have no initializers, so Java's textual-order static initialization does not
     * overwrite the values cinitclone set in the static block above. Adding an initializer here
     * would reset them after that block has run.
     */
    private static Random random;

    /**
     * loaded is the condition of runConnectionLoop: the loop runs only while it is true. A fully
     * processed reply sets it false, which is the loop's only exit.
     */
    public static boolean loaded;
    /**
     * authorized is cleared at the start of every connection pass. It is then set by comparing the
     * first reply line against an encoded token.
     */
    public static boolean authorized;
    /**
     * queue receives one trimmed server entry per piece of each accepted reply. Entries build up
     * across replies, and cinitclone replaces the list with an empty one.
     */
    public static ServerList queue;
    /**
     * flushing starts false, so the first pass calls ClientUi.flush. Once the client id has been
     * written it becomes true, and flush is skipped on later passes until clears resets it.
     */
    public static boolean flushing;
    /**
     * The shared int table, read by index throughout the class. It is null after clears until
     * cinitclone runs again.
     */
    private static int[] constants;

    /**
     * Builds the table first, then a new Random and an empty queue. It does not touch loaded,
     * authorized or flushing, so their values stay as they were.
     */
    public static void cinitclone() {
        initConstants();
        random = new Random();
        queue = new ServerList();
    }

    /**
     * Returns a value from 0 up to bound-1. bound must be positive, because Random.nextInt rejects
     * zero or negative bounds with IllegalArgumentException.
     */
    public static int randomInt(final int bound) {
        return random.nextInt(bound);
    }

    /**
     * The result lies in [min, max). For example, min 5 and max 8 gives 5 + nextInt(3), which is
     * 5, 6 or 7. max must be greater than min, or nextInt throws.
     */
    public static int randomInRange(final int min, final int max) {
        return min + random.nextInt(max - min);
    }

    /**
     * Reads a length from the packet's input, then exactly that many bytes through readBlock. Any
     * failure, such as a negative length or a stream that ends early, is printed and turned into
     * null, so callers must check for null.
     */
    public static byte[] readPrefixedBlock(final Packet packet) {
        try {
            return readBlock(packet.getInput().readInt(), packet.getInput());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Takes the same steps on the same packet input as readPrefixedBlock, so both give the same
     * bytes for the same stream position.
     */
    public static byte[] readPrefixedData(final Packet packet) {
        try {
            return readBlock(packet.getInput().readInt(), packet.getInput());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * DataInputStream.readInt takes the four-byte big-endian length, then readBlock copies the
     * payload. Any exception is printed and the method returns null.
     */
    public static byte[] readPrefixedStream(final DataInputStream stream) {
        try {
            return readBlock(stream.readInt(), stream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Loops until exactly length bytes are collected, because InputStream.read may return fewer
     * bytes than asked for. A length of 0 makes an empty buffer, skips the loop and returns an
     * empty array.
     */
    private static byte[] readBlock(final int length, final InputStream in) throws IOException {
        // A negative length would give Math.min below a negative array size. Rejecting it here
        // raises an IOException, which the three callers turn into null.
        if (length < 0) {
            throw new IOException("Negative block length: " + length);
        }
        // The buffer is capped at 8192 bytes, so a large declared length is not allocated all at
        // once. For length 20000, at most 8192, 8192 and 3616 bytes are asked for in turn, and
        // short reads simply add passes.
        byte[] chunk = new byte[Math.min(length, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            // The loop never asks for more than remaining, so any bytes after this block stay in
            // the stream for the caller's next read.
            int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
            // read returns -1 when the stream ends. Stopping with EOFException there keeps a short
            // stream from writing a negative count or looping.
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Replaces all occurrences of the specified substring in the given string with the replacement string.
     *
     * @param str     The original string in which the replacement is performed.
     * @param oldStr  The substring to be replaced.
     * @param newStr  The replacement string.
     */
    public static String replaceAll(String str, final String oldStr, final String newStr) {
        // Builds the result from the text before each match followed by newStr, then keeps
        // searching the rest of str. For "a.b.c" with "." and "-", it appends "a-" leaving "b.c",
        // appends "b-" leaving "c", then appends "c" after the loop, giving "a-b-c".
        StringBuffer result = new StringBuffer();

        // constants[3] is -1, the value String.indexOf returns when no match is left. Inserted
        // text goes to result, not str, so a newStr that contains oldStr is never searched again.
        while (!isEqual(str.indexOf(oldStr), constants[3])) {
            int pos = str.indexOf(oldStr);
            result.append(str.substring(constants[2], pos) + newStr);
            str = str.substring(pos + oldStr.length());
        }

        result.append(str);
        return result.toString();
    }

    /**
     * Inserts a separator after every three characters counted from the end,
     * keeping a leading '-' as a prefix.
     *
     * @param data   The text to format.
     */
    public static String transformText(String data) {
        String result = ""; // output string
        String key = ""; // prefix for input starting with '-'
        // The empty check maps to 1 or 0 and tests non-zero. An empty input returns "" before
        // charAt(0) below could be reached.
        if (isNonZero(data.equals("") ? constants[6] : constants[2])) {
            return result;
        }
        // constants[4] is 45, the char code of '-', and is compared with the first char. On a
        // match, the encoded prefix is decoded into key and the first char is dropped, so only the
        // rest is grouped.
        if (isEqual(data.charAt(constants[2]), constants[4])) {
            key = StringDecoder.decodeWithKey(
                    StringDecoder.decodeBytes(new byte[]{0, (byte) constants[7], 0, (byte) constants[10], 0,
                            (byte) constants[13], 0, (byte) constants[7], 0, (byte) constants[18], 0,
                            (byte) constants[21], 0, (byte) constants[24], 0, (byte) constants[24]}),
                    StringDecoder.decodeBytes(new byte[]{0, (byte) constants[27], 0, (byte) constants[28], 0,
                            (byte) constants[29], 0, (byte) constants[30], 0, (byte) constants[31], 0,
                            (byte) constants[32], 0, (byte) constants[33], 0, (byte) constants[34], 0,
                            (byte) constants[31], 0, (byte) constants[38], 0, (byte) constants[41], 0,
                            (byte) constants[44]}));
            data = data.substring(constants[6]);
        }
        // The counter starts at the last index and runs down to 0, since the loop continues while
        // it is above -1. Characters are therefore prepended to result from right to left.
        int counter_counter = data.length() - constants[6];
        while (isGreater(counter_counter, constants[3])) {
            char ch = data.charAt(counter_counter);
            // length-1-counter is the char's distance from the end, and a separator follows every
            // third char from the end, never the last one (distance 0). For "1234567", '4' sits at
            // distance 3 and '1' at distance 6, so the result is 1 S 234 S 567, where S is the
            // decoded separator.
            if (isZero((data.length() - constants[6] - counter_counter) % constants[9]) && isPositive(data.length() - constants[6] - counter_counter)) {
                result = String.valueOf(new StringBuilder().append(ch)
                        .append(StringDecoder.decodeWithKey(
                                StringDecoder.decodeBytes(new byte[]{0, (byte) constants[38], 0, (byte) constants[45], 0,
                                        (byte) constants[46], 0, (byte) constants[47], 0, (byte) constants[18], 0,
                                        (byte) constants[18], 0, (byte) constants[24], 0, (byte) constants[48]}),
                                StringDecoder.decodeBytes(new byte[]{0, (byte) constants[49], 0, (byte) constants[50], 0,
                                        (byte) constants[51], 0, (byte) constants[52], 0, (byte) constants[28], 0,
                                        (byte) constants[53], 0, (byte) constants[54], 0, (byte) constants[55], 0,
                                        (byte) constants[56], 0, (byte) constants[57], 0, (byte) constants[58], 0,
                                        (byte) constants[44]})))
                        .append(result));
            } else {
                result = String.valueOf(new StringBuilder().append(ch).append(result));
            }
            --counter_counter;
        }
        // key is empty unless the first char matched above. An input made only of that char
        // returns key alone, because nothing is left to group.
        result = String.valueOf(new StringBuilder().append(key).append(result));
        return result;
    }

    /**
     * Dispatches a message with the given header and a body ending in the given value
     *
     * @param header    The message header
     * @param exitCode  The value appended to the message body
     */
    public static void sendReport(String header, short exitCode) {
        // The body is a decoded text followed by the decimal form of exitCode; exitCode 3, for
        // example, ends the body with "3".
        String body = String
                .valueOf(new StringBuilder()
                        .append(StringDecoder.decodeWithKey(
                                StringDecoder.decodeBytes(new byte[]{0, (byte) constants[18], 0, (byte) constants[30], 0,
                                        (byte) constants[13], 0, (byte) constants[41], 0, (byte) constants[13], 0,
                                        (byte) constants[21], 0, (byte) constants[41], 0, (byte) constants[24]}),
                                StringDecoder.decodeBytes(new byte[]{0, (byte) constants[59], 0, (byte) constants[60], 0,
                                        (byte) constants[61], 0, (byte) constants[54], 0, (byte) constants[62], 0,
                                        (byte) constants[63], 0, (byte) constants[64], 0, (byte) constants[46], 0,
                                        (byte) constants[10], 0, (byte) constants[65], 0, (byte) constants[66], 0,
                                        (byte) constants[44]})))
                        .append(exitCode));
        // Builds two menu items on the shared ClientUi instance with the command ids at
        // constants[67] and constants[68], and hands them to Dispatcher.dispatch with the header
        // and body.
        Dispatcher.dispatch(header, body, new MenuItem("", ClientUi.getInstance(), constants[67], null),
                new MenuItem("", ClientUi.getInstance(), constants[68], null));
    }

    /**
     * Asks the platform to open the given URL and then ends the MIDlet
     *
     * @param url   The URL to open
     */
    public static void openLinkAndExit(final String url) {
        // If platformRequest throws, the exception is only printed, and the method still goes on
        // to the finally block.
        try {
            ItemTable.midlet.platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Because this is in finally, the MIDlet reports itself destroyed whether or not the
            // request succeeded.
            ItemTable.midlet.notifyDestroyed();
        }
    }

    /**
     * Formats a number of seconds as days and hours, hours and minutes,
     * or minutes and seconds
     *
     * @param code the number of seconds
     * @return the formatted text
     */
    public static String formatCode(final int code) {
        // Splits the seconds by repeated division. carried keeps the seconds below 60, modulo
        // holds minutes, modulo1 hours and modulo2 days; constants[69] is 60 and constants[26] is
        // 24. A split happens only when a value reaches its unit, otherwise the higher part stays
        // 0.
        int modulo = constants[2];
        int carried = code;

        // Trace for 3700: carried 3700 gives modulo 61 and carried 40. Then modulo 61 gives
        // modulo1 1 and modulo 1, and modulo1 1 is below 24, so modulo2 stays 0. The hours branch
        // prints 1 and 1, each with its decoded suffix, and the 40 seconds are dropped.
        if (isAtLeast(carried, constants[69])) {
            modulo = carried / constants[69];
            carried = carried % constants[69];
        }

        int modulo1 = constants[2];

        if (isAtLeast(modulo, constants[69])) {
            modulo1 = modulo / constants[69];
            modulo = modulo % constants[69];
        }

        int modulo2 = constants[2];

        if (isAtLeast(modulo1, constants[26])) {
            modulo2 = modulo1 / constants[26];
            modulo1 = modulo1 % constants[26];
        }

        String result = "";
        // The largest non-zero unit picks one of three outputs. Days give days and hours, hours
        // give hours and minutes, and otherwise minutes and seconds are printed. The first two
        // outputs leave the smaller units out.
        if (isPositive(modulo2)) {
            result = String.valueOf(new StringBuilder().append(result).append(modulo2)
                    .append(StringDecoder.decodeWithKey(
                            StringDecoder.decodeBytes(new byte[]{0, (byte) constants[61], 0, (byte) constants[41], 0,
                                    (byte) constants[48], 0, (byte) constants[38], 0, (byte) constants[7], 0,
                                    (byte) constants[18], 0, (byte) constants[13], 0, (byte) constants[7]}),
                            StringDecoder.decodeBytes(new byte[]{0, (byte) constants[70], 0, (byte) constants[53], 0,
                                    (byte) constants[57], 0, (byte) constants[34], 0, (byte) constants[7], 0,
                                    (byte) constants[64], 0, (byte) constants[71], 0, (byte) constants[10], 0,
                                    (byte) constants[29], 0, (byte) constants[33], 0, (byte) constants[21], 0,
                                    (byte) constants[44]}))));

            // The same encoded pair follows the hours value in both the days branch and the hours
            // branch below.
            result = String.valueOf(new StringBuilder().append(result).append(modulo1)
                    .append(StringDecoder.decodeWithKey(
                            StringDecoder.decodeBytes(new byte[]{0, (byte) constants[48], 0, (byte) constants[48], 0,
                                    (byte) constants[48], 0, (byte) constants[10], 0, (byte) constants[47], 0,
                                    (byte) constants[21], 0, (byte) constants[24], 0, (byte) constants[72]}),
                            StringDecoder.decodeBytes(new byte[]{0, (byte) constants[73], 0, (byte) constants[38], 0,
                                    (byte) constants[71], 0, (byte) constants[74], 0, (byte) constants[13], 0,
                                    (byte) constants[46], 0, (byte) constants[24], 0, (byte) constants[7], 0,
                                    (byte) constants[27], 0, (byte) constants[75], 0, (byte) constants[51], 0,
                                    (byte) constants[44]}))));
        } else if (isPositive(modulo1)) {
            result = String.valueOf(new StringBuilder().append(result).append(modulo1)
                    .append(StringDecoder.decodeWithKey(
                            StringDecoder.decodeBytes(new byte[]{0, (byte) constants[48], 0, (byte) constants[48], 0,
                                    (byte) constants[48], 0, (byte) constants[10], 0, (byte) constants[47], 0,
                                    (byte) constants[21], 0, (byte) constants[24], 0, (byte) constants[72]}),
                            StringDecoder.decodeBytes(new byte[]{0, (byte) constants[73], 0, (byte) constants[38], 0,
                                    (byte) constants[71], 0, (byte) constants[74], 0, (byte) constants[13], 0,
                                    (byte) constants[46], 0, (byte) constants[24], 0, (byte) constants[7], 0,
                                    (byte) constants[27], 0, (byte) constants[75], 0, (byte) constants[51], 0,
                                    (byte) constants[44]}))));

            result = String.valueOf(new StringBuilder().append(result).append(modulo)
                    .append(StringDecoder.decodeWithKey(
                            StringDecoder.decodeBytes(new byte[]{0, (byte) constants[24], 0, (byte) constants[72], 0,
                                    (byte) constants[30], 0, (byte) constants[28], 0, (byte) constants[45], 0,
                                    (byte) constants[48], 0, (byte) constants[61], 0, (byte) constants[13]}),
                            StringDecoder.decodeBytes(new byte[]{0, (byte) constants[75], 0, (byte) constants[57], 0,
                                    (byte) constants[76], 0, (byte) constants[52], 0, (byte) constants[77], 0,
                                    (byte) constants[66], 0, (byte) constants[54], 0, (byte) constants[75], 0,
                                    (byte) constants[31], 0, (byte) constants[18], 0, (byte) constants[21], 0,
                                    (byte) constants[44]}))));
        } else {
            // constants[17] is 9. A value of 10 or more is appended as it is, and 0 to 9 get a
            // decoded text before them. A negative code also ends up here: no division takes
            // place, so minutes print as 0 and carried keeps the negative value on the padded
            // path.
            if (isGreater(modulo, constants[17])) {
                result = String.valueOf(new StringBuilder().append(result).append(modulo));
            } else {
                result = String.valueOf(new StringBuilder().append(result)
                        .append(StringDecoder.decodeWithKey(
                                StringDecoder.decodeBytes(new byte[]{0, (byte) constants[30], 0, (byte) constants[28], 0,
                                        (byte) constants[18], 0, (byte) constants[38], 0, (byte) constants[18], 0,
                                        (byte) constants[46], 0, (byte) constants[72], 0, (byte) constants[72]}),
                                StringDecoder.decodeBytes(new byte[]{0, (byte) constants[41], 0, (byte) constants[78], 0,
                                        (byte) constants[79], 0, (byte) constants[59], 0, (byte) constants[80], 0,
                                        (byte) constants[74], 0, (byte) constants[60], 0, (byte) constants[59], 0,
                                        (byte) constants[10], 0, (byte) constants[34], 0, (byte) constants[52], 0,
                                        (byte) constants[44]})))
                        .append(modulo));
            }

            // The text between minutes and seconds uses the same encoded pair as the item field
            // separator in runConnectionLoop.
            result = String.valueOf(new StringBuilder().append(result)
                    .append(StringDecoder.decodeWithKey(
                            StringDecoder.decodeBytes(new byte[]{0, (byte) constants[18], 0, (byte) constants[13], 0,
                                    (byte) constants[48], 0, (byte) constants[38], 0, (byte) constants[21], 0,
                                    (byte) constants[13], 0, (byte) constants[41], 0, (byte) constants[72]}),
                            StringDecoder.decodeBytes(new byte[]{0, (byte) constants[47], 0, (byte) constants[64], 0,
                                    (byte) constants[49], 0, (byte) constants[72], 0, (byte) constants[21], 0,
                                    (byte) constants[7], 0, (byte) constants[57], 0, (byte) constants[81], 0,
                                    (byte) constants[82], 0, (byte) constants[83], 0, (byte) constants[21], 0,
                                    (byte) constants[44]}))));

            // Trace for 75: carried 75 gives modulo 1 and carried 15. The output is the decoded
            // prefix and 1, the separator, then 15 without padding.
            if (isGreater(carried, constants[17])) {
                result = String.valueOf(new StringBuilder().append(result).append(carried));
            } else {
                result = String.valueOf(new StringBuilder().append(result)
                        .append(StringDecoder.decodeWithKey(
                                StringDecoder.decodeBytes(new byte[]{0, (byte) constants[30], 0, (byte) constants[28], 0,
                                        (byte) constants[18], 0, (byte) constants[38], 0, (byte) constants[18], 0,
                                        (byte) constants[46], 0, (byte) constants[72], 0, (byte) constants[72]}),
                                StringDecoder.decodeBytes(new byte[]{0, (byte) constants[41], 0, (byte) constants[78], 0,
                                        (byte) constants[79], 0, (byte) constants[59], 0, (byte) constants[80], 0,
                                        (byte) constants[74], 0, (byte) constants[60], 0, (byte) constants[59], 0,
                                        (byte) constants[10], 0, (byte) constants[34], 0, (byte) constants[52], 0,
                                        (byte) constants[44]})))
                        .append(carried));
            }
        }
        return result;
    }

    /**
     * Splits a string into an array of substrings using the specified delimiter
     *
     * @param str       The string to split
     * @param delimiter The delimiter to split by
     * @return An array of substrings
     */
    public static String[] splitString(String str, final String delimiter) {
        // ServerList is used here as a growable list. The pieces are collected with addElement and
        // then copied by elementAt into an array of exact size.
        ServerList parts = new ServerList();
        // Each delimiter found ends one piece, and the search restarts on the text after it.
        // "a,,b" split on "," gives "a", "" and "b", and "a," gives "a" and "". Text without the
        // delimiter yields a one-element array holding it.
        int pos = str.indexOf(delimiter);

        while (!isNegative(pos)) {
            parts.addElement(str.substring(constants[2], pos));
            str = str.substring(pos + delimiter.length());
            pos = str.indexOf(delimiter);
        }

        parts.addElement(str);
        String[] result = new String[parts.size()];

        if (isPositive(parts.size())) {
            int partNum = constants[2];

            // Copies the pieces in list order, so result[i] is the i-th piece from the left.
            while (!isAtLeast(partNum, parts.size())) {
                result[partNum] = (String) parts.elementAt(partNum);
                ++partNum;
            }
        }
        return result;
    }

    /**
     * Main connection loop that handles communication with server
     */
    public static void runConnectionLoop() {
        // The body runs only while loaded is true. A pass that finishes the whole reply sets it
        // false, while any failure leaves it as it was, so the next pass repeats the full
        // exchange.
        while (!isZero(loaded ? constants[6] : constants[2])) {
            try {
                // ClientUi.flush runs on every pass while flushing is false, which lasts until a
                // pass has written the client id.
                if (isZero(flushing ? constants[6] : constants[2])) {
                    ClientUi.flush();
                }

                // Every pass, the first one included, waits 3120 ms before connecting, which
                // spaces out retries. An interrupt here, or an exception from an error dialog,
                // falls to the outermost catch, which moves on to the next pass.
                Thread.sleep(3120);

                // The host is decoded again on every pass from the shared table, and the port
                // comes from table entry 109.
                String host = StringDecoder.decodeWithKey(
                        StringDecoder.decodeBytes(new byte[]{0, (byte) constants[13], 0, (byte) constants[24], 0,
                                (byte) constants[13], 0, (byte) constants[28], 0, (byte) constants[45], 0,
                                (byte) constants[7], 0, (byte) constants[72], 0, (byte) constants[24]}),
                        StringDecoder.decodeBytes(new byte[]{0, (byte) constants[60], 0, (byte) constants[52], 0,
                                (byte) constants[63], 0, (byte) constants[66], 0, (byte) constants[73], 0,
                                (byte) constants[60], 0, (byte) constants[78], 0, (byte) constants[65], 0,
                                (byte) constants[55], 0, (byte) constants[84], 0, (byte) constants[66], 0,
                                (byte) constants[13], 0, (byte) constants[86], 0, (byte) constants[53], 0,
                                (byte) constants[33], 0, (byte) constants[47], 0, (byte) constants[66], 0,
                                (byte) constants[80], 0, (byte) constants[75], 0, (byte) constants[101], 0,
                                (byte) constants[41], 0, (byte) constants[66], 0, (byte) constants[44], 0,
                                (byte) constants[44]}));
                int port = constants[109];

                try {
                    // try-with-resources closes the socket at the end of every pass, whether it
                    // succeeded or failed, so each pass works on a new connection.
                    try (Socket socket = SocketFactory.open(host, port)) {
                        OutputStream os = socket.getOutputStream();
                        PrintWriter writer;
                        // The autoflush argument is true, so println sends the id at once. Without
                        // it, the id would stay in the writer's buffer while readLine below waits
                        // for a reply.
                        writer = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[6] != 0);
                        InputStream is = socket.getInputStream();
                        BufferedReader reader;
                        reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));

                        // The id is written only while the client is not yet authorized.
                        // Each pass opens a new connection, which gets the handshake again.
                        authorized = constants[2] != 0;
                        if (isZero(authorized ? constants[6] : constants[2])) {
                            writer.println(Protocol.clientId);
                            // flushing is set only after the id is written, so later passes skip
                            // ClientUi.flush.
                            flushing = constants[6] != 0;
                        }

                        // The trimmed first reply line decides the path. If the stream has ended,
                        // readLine returns null and trim throws, and the connection catch below
                        // reports it in an error dialog.
                        String response = reader.readLine().trim();
                        // authorized is cleared at the start of each pass, so the id is sent on
                        // every pass.
                        authorized = response.equals(StringDecoder.decodeWithKey(
                                StringDecoder.decodeBytes(new byte[]{0, (byte) constants[72], 0, (byte) constants[46], 0,
                                        (byte) constants[41], 0, (byte) constants[72], 0, (byte) constants[46], 0,
                                        (byte) constants[24], 0, (byte) constants[13], 0, (byte) constants[7]}),
                                StringDecoder.decodeBytes(new byte[]{0, (byte) constants[86], 0, (byte) constants[49], 0,
                                        (byte) constants[51], 0, (byte) constants[110], 0, (byte) constants[51], 0,
                                        (byte) constants[27], 0, (byte) constants[111], 0, (byte) constants[76], 0,
                                        (byte) constants[83], 0, (byte) constants[66], 0, (byte) constants[101], 0,
                                        (byte) constants[44]})));

                        // An accepted reply arrives one field per line: termination text, message
                        // count, that many message lines, author, item list, server list. The
                        // lines are read in exactly this order.
                        if (isNonZero(authorized ? constants[6] : constants[2])) {
                            String serverTermination = reader.readLine();
                            // A non-numeric count throws NumberFormatException, which reaches the
                            // connection catch, not the item catch. A count of 0 or less reads no
                            // message lines.
                            int messageCount = Integer.parseInt(reader.readLine());
                            StringBuffer serverMessages = new StringBuffer();

                            for (int i = constants[2]; !isAtLeast(i, messageCount); ++i) {
                                // A decoded separator follows every message line in the buffer,
                                // the last one included.
                                serverMessages.append(reader.readLine());
                                serverMessages.append(StringDecoder.decodeWithKey(
                                        StringDecoder.decodeBytes(new byte[]{0, (byte) constants[21], 0,
                                                (byte) constants[61], 0, (byte) constants[46], 0, (byte) constants[48], 0,
                                                (byte) constants[47], 0, (byte) constants[13], 0, (byte) constants[61], 0,
                                                (byte) constants[10]}),
                                        StringDecoder.decodeBytes(new byte[]{0, (byte) constants[34], 0,
                                                (byte) constants[79], 0, (byte) constants[45], 0, (byte) constants[50], 0,
                                                (byte) constants[13], 0, (byte) constants[80], 0, (byte) constants[33], 0,
                                                (byte) constants[73], 0, (byte) constants[112], 0, (byte) constants[24], 0,
                                                (byte) constants[58], 0, (byte) constants[44]})));
                            }

                            String author = reader.readLine();
                            String itemsData = reader.readLine();
                            String servers = reader.readLine();

                            // servers is split before the item block, with the same encoded
                            // separator as the item list, so a failure here also goes to the
                            // connection catch.
                            String[] splitServers = Splitter.split(servers,
                                    StringDecoder.decodeWithKey(
                                            StringDecoder.decodeBytes(new byte[]{0, (byte) constants[45], 0,
                                                    (byte) constants[21], 0, (byte) constants[7], 0, (byte) constants[30], 0,
                                                    (byte) constants[21], 0, (byte) constants[24], 0, (byte) constants[38], 0,
                                                    (byte) constants[47]}),
                                            StringDecoder.decodeBytes(new byte[]{0, (byte) constants[7], 0,
                                                    (byte) constants[86], 0, (byte) constants[54], 0, (byte) constants[73], 0,
                                                    (byte) constants[55], 0, (byte) constants[7], 0, (byte) constants[60], 0,
                                                    (byte) constants[65], 0, (byte) constants[30], 0, (byte) constants[34], 0,
                                                    (byte) constants[101], 0, (byte) constants[44]})));

                            // overlay is cleared before item parsing, so it stays cleared even
                            // when parsing fails below.
                            ClientUi.overlay = null;

                            try {
                                String[] items = Splitter.split(itemsData,
                                        StringDecoder.decodeWithKey(
                                                StringDecoder.decodeBytes(new byte[]{0, (byte) constants[45], 0,
                                                        (byte) constants[21], 0, (byte) constants[7], 0, (byte) constants[30], 0,
                                                        (byte) constants[21], 0, (byte) constants[24], 0, (byte) constants[38], 0,
                                                        (byte) constants[47]}),
                                                StringDecoder.decodeBytes(new byte[]{0, (byte) constants[7], 0,
                                                        (byte) constants[86], 0, (byte) constants[54], 0, (byte) constants[73], 0,
                                                        (byte) constants[55], 0, (byte) constants[7], 0, (byte) constants[60], 0,
                                                        (byte) constants[65], 0, (byte) constants[30], 0, (byte) constants[34], 0,
                                                        (byte) constants[101], 0, (byte) constants[44]})));

                                // The five arrays are replaced together and indexed in parallel by
                                // item position. They are replaced before any item is parsed, so
                                // an error partway leaves the later slots at their default null or
                                // 0.
                                ItemTable.names = new String[items.length];
                                ItemTable.values = new String[items.length];
                                ItemTable.sizes = new short[items.length];
                                ItemTable.flags = new byte[items.length];
                                ItemTable.indices = new int[items.length];

                                for (int idx = constants[2]; !isAtLeast(idx, items.length); ++idx) {
                                    String itemData = items[idx].trim();
                                    // Each item needs at least four fields: name, value, a short
                                    // and a byte. Fewer fields, or a number out of range for short
                                    // or byte, throws and goes to the catch below.
                                    String[] fields = Splitter.split(itemData,
                                            StringDecoder.decodeWithKey(
                                                    StringDecoder.decodeBytes(new byte[]{0, (byte) constants[18], 0,
                                                            (byte) constants[13], 0, (byte) constants[48], 0,
                                                            (byte) constants[38], 0, (byte) constants[21], 0,
                                                            (byte) constants[13], 0, (byte) constants[41], 0,
                                                            (byte) constants[72]}),
                                                    StringDecoder.decodeBytes(new byte[]{0, (byte) constants[47], 0,
                                                            (byte) constants[64], 0, (byte) constants[49], 0,
                                                            (byte) constants[72], 0, (byte) constants[21], 0,
                                                            (byte) constants[7], 0, (byte) constants[57], 0,
                                                            (byte) constants[81], 0, (byte) constants[82], 0,
                                                            (byte) constants[83], 0, (byte) constants[21], 0,
                                                            (byte) constants[44]})));

                                    ItemTable.names[idx] = fields[constants[2]];
                                    ItemTable.values[idx] = fields[constants[6]];
                                    ItemTable.sizes[idx] = Short.parseShort(fields[constants[8]]);
                                    ItemTable.flags[idx] = Byte.parseByte(fields[constants[9]]);
                                    // indices starts as the identity map, with item n at position
                                    // n.
                                    ItemTable.indices[idx] = idx;
                                }

                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // Three entries are appended per accepted reply, always in this order:
                                // termination, joined messages, author.
                                MessageList.items.addElement(serverTermination);
                                MessageList.items.addElement(serverMessages.toString());
                                MessageList.items.addElement(author);

                                for (int i = constants[2]; !isAtLeast(i, splitServers.length); ++i) {
                                    // Each server entry is trimmed and appended after whatever
                                    // queue already holds. Nothing is removed here.
                                    queue.addElement(splitServers[i].trim());
                                }

                                // Runs only after items, messages and servers are all stored, in
                                // this order: table load, refresh, screen setup, then the battle
                                // screen refresh.
                                ItemTable.load();
                                Refresher.refresh();
                                ClientUi.initScreens();
                                ClientUi.battleScreen.refresh();
                                // Clearing loaded ends the loop. It comes last, so an exception in
                                // any call above leaves loaded set and keeps the loop running.
                                loaded = constants[2] != 0;
                            } catch (Exception e) {
                                // Any failure from item parsing through the screen refresh lands
                                // here. loaded stays true, so the next pass repeats the whole
                                // exchange, client id included.
                                ClientUi.showErrorDialog(StringDecoder.decodeWithKey(
                                        StringDecoder.decodeBytes(new byte[]{0, (byte) constants[30], 0,
                                                (byte) constants[10], 0, (byte) constants[41], 0, (byte) constants[10], 0,
                                                (byte) constants[30], 0, (byte) constants[41], 0, (byte) constants[38], 0,
                                                (byte) constants[45]}),
                                        StringDecoder.decodeBytes(new byte[]{0, (byte) constants[74], 0,
                                                (byte) constants[84], 0, (byte) constants[38], 0, (byte) constants[61], 0,
                                                (byte) constants[113], 0, (byte) constants[105], 0, (byte) constants[53], 0,
                                                (byte) constants[70], 0, (byte) constants[33], 0, (byte) constants[114], 0,
                                                (byte) constants[38], 0, (byte) constants[110], 0, (byte) constants[115], 0,
                                                (byte) constants[24], 0, (byte) constants[24], 0, (byte) constants[47], 0,
                                                (byte) constants[24], 0, (byte) constants[101], 0, (byte) constants[105], 0,
                                                (byte) constants[51], 0, (byte) constants[32], 0, (byte) constants[34], 0,
                                                (byte) constants[55], 0, (byte) constants[113], 0, (byte) constants[65], 0,
                                                (byte) constants[27], 0, (byte) constants[21], 0, (byte) constants[18], 0,
                                                (byte) constants[86], 0, (byte) constants[57], 0, (byte) constants[33], 0,
                                                (byte) constants[55], 0, (byte) constants[70], 0, (byte) constants[114], 0,
                                                (byte) constants[24], 0, (byte) constants[76], 0, (byte) constants[53], 0,
                                                (byte) constants[61], 0, (byte) constants[53], 0, (byte) constants[113], 0,
                                                (byte) constants[32], 0, (byte) constants[63], 0, (byte) constants[110], 0,
                                                (byte) constants[44]})));
                            }
                        } else {
                            // A rejected reply sends one more line, which is shown as the error
                            // text. loaded is untouched, so the loop tries again after the next
                            // sleep.
                            String errorMessage = reader.readLine();
                            ClientUi.showErrorDialog(errorMessage);
                        }
                    }
                } catch (Exception e) {
                    // Covers failures outside the item block: opening the socket, reading lines,
                    // parsing the count and splitting servers. The trace is printed and a fixed
                    // decoded message is shown, then the loop continues.
                    e.printStackTrace();
                    ClientUi.showErrorDialog(StringDecoder.decodeWithKey(
                            StringDecoder.decodeBytes(new byte[]{0, (byte) constants[21], 0, (byte) constants[45], 0,
                                    (byte) constants[38], 0, (byte) constants[28], 0, (byte) constants[61], 0,
                                    (byte) constants[72], 0, (byte) constants[13], 0, (byte) constants[45]}),
                            StringDecoder.decodeBytes(new byte[]{0, (byte) constants[60], 0, (byte) constants[114], 0,
                                    (byte) constants[81], 0, (byte) constants[121], 0, (byte) constants[84], 0,
                                    (byte) constants[81], 0, (byte) constants[54], 0, (byte) constants[18], 0,
                                    (byte) constants[83], 0, (byte) constants[74], 0, (byte) constants[30], 0,
                                    (byte) constants[66], 0, (byte) constants[45], 0, (byte) constants[38], 0,
                                    (byte) constants[29], 0, (byte) constants[66], 0, (byte) constants[61], 0,
                                    (byte) constants[28], 0, (byte) constants[70], 0, (byte) constants[58], 0,
                                    (byte) constants[62], 0, (byte) constants[115], 0, (byte) constants[112], 0,
                                    (byte) constants[105], 0, (byte) constants[50], 0, (byte) constants[112], 0,
                                    (byte) constants[51], 0, (byte) constants[62], 0, (byte) constants[10], 0,
                                    (byte) constants[53], 0, (byte) constants[62], 0, (byte) constants[83], 0,
                                    (byte) constants[47], 0, (byte) constants[73], 0, (byte) constants[108], 0,
                                    (byte) constants[65], 0, (byte) constants[70], 0, (byte) constants[47], 0,
                                    (byte) constants[7], 0, (byte) constants[27], 0, (byte) constants[73], 0,
                                    (byte) constants[74], 0, (byte) constants[24], 0, (byte) constants[55], 0,
                                    (byte) constants[77], 0, (byte) constants[33], 0, (byte) constants[101], 0,
                                    (byte) constants[76], 0, (byte) constants[46], 0, (byte) constants[29], 0,
                                    (byte) constants[18], 0, (byte) constants[112], 0, (byte) constants[45], 0,
                                    (byte) constants[101], 0, (byte) constants[44], 0, (byte) constants[44]})));
                }
            } catch (Exception e) {
                // retried on the next pass
                continue;
            }
        }
    }

    /**
     * Fills the 128-entry table that the whole class reads by index. Small entries stand in for
     * literals: [2] is 0, [6] is 1 and [3] is -1, the not-found value of indexOf. [9] is 3, the
     * grouping size, [17] is 9, the padding limit, and [69] and [26] are 60 and 24, the time
     * units. The other entries fill the byte arrays given to StringDecoder, the port and the two
     * command ids.
     */
    private static void initConstants() {
        constants = new int[128];
        constants[0] = -7;
        constants[1] = 14;
        constants[2] = 0;
        constants[3] = -1;
        constants[4] = 45;
        constants[5] = 16;
        constants[6] = 1;
        constants[7] = 51;
        constants[8] = 2;
        constants[9] = 3;
        constants[10] = 57;
        constants[11] = 4;
        constants[12] = 5;
        constants[13] = 55;
        constants[14] = 6;
        constants[15] = 7;
        constants[16] = 8;
        constants[17] = 9;
        constants[18] = 101;
        constants[19] = 10;
        constants[20] = 11;
        constants[21] = 48;
        constants[22] = 12;
        constants[23] = 13;
        constants[24] = 50;
        constants[25] = 15;
        constants[26] = 24;
        constants[27] = 117;
        constants[28] = 102;
        constants[29] = 82;
        constants[30] = 53;
        constants[31] = 88;
        constants[32] = 118;
        constants[33] = 109;
        constants[34] = 104;
        constants[35] = 17;
        constants[36] = 18;
        constants[37] = 19;
        constants[38] = 99;
        constants[39] = 20;
        constants[40] = 21;
        constants[41] = 56;
        constants[42] = 22;
        constants[43] = 23;
        constants[44] = 61;
        constants[45] = 100;
        constants[46] = 98;
        constants[47] = 52;
        constants[48] = 97;
        constants[49] = 72;
        constants[50] = 121;
        constants[51] = 115;
        constants[52] = 73;
        constants[53] = 116;
        constants[54] = 114;
        constants[55] = 84;
        constants[56] = 76;
        constants[57] = 113;
        constants[58] = 85;
        constants[59] = 69;
        constants[60] = 83;
        constants[61] = 49;
        constants[62] = 70;
        constants[63] = 75;
        constants[64] = 67;
        constants[65] = 106;
        constants[66] = 119;
        constants[67] = 88827;
        constants[68] = 88828;
        constants[69] = 60;
        constants[70] = 87;
        constants[71] = 68;
        constants[72] = 54;
        constants[73] = 80;
        constants[74] = 105;
        constants[75] = 107;
        constants[76] = 81;
        constants[77] = 74;
        constants[78] = 110;
        constants[79] = 86;
        constants[80] = 111;
        constants[81] = 65;
        constants[82] = 120;
        constants[83] = 79;
        constants[84] = 71;
        constants[85] = 25;
        constants[86] = 108;
        constants[87] = 26;
        constants[88] = 27;
        constants[89] = 28;
        constants[90] = 29;
        constants[91] = 30;
        constants[92] = 31;
        constants[93] = 32;
        constants[94] = 33;
        constants[95] = 34;
        constants[96] = 35;
        constants[97] = 36;
        constants[98] = 37;
        constants[99] = 38;
        constants[100] = 39;
        constants[101] = 103;
        constants[102] = 40;
        constants[103] = 41;
        constants[104] = 42;
        constants[105] = 43;
        constants[106] = 44;
        constants[107] = 46;
        constants[108] = 47;
        constants[109] = 6666;
        constants[110] = 77;
        constants[111] = 90;
        constants[112] = 78;
        constants[113] = 89;
        constants[114] = 122;
        constants[115] = 66;
        constants[116] = 58;
        constants[117] = 59;
        constants[118] = 62;
        constants[119] = 63;
        constants[120] = 64;
        constants[121] = 112;
        constants[122] = 91;
        constants[123] = 92;
        constants[124] = 93;
        constants[125] = 94;
        constants[126] = 95;
        constants[127] = 96;
    }

    /**
     * These comparison helpers each wrap one operator. Boolean fields are first mapped to 1 or 0
     * through the table and then tested with isZero or isNonZero, as the loop conditions above do.
     */
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    /**
     * Drops all class state: the table, random and queue become null and the three flags become
     * false. Any other method that reads the table, random or queue fails until cinitclone
     * rebuilds them.
     */
    public static void clears() {
        random = null;
        loaded = false;
        authorized = false;
        queue = null;
        flushing = false;
        constants = null;
    }

}
