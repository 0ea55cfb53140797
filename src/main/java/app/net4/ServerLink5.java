/*
 * Gives a game client a set of static helpers: length-prefixed reads from binary streams, plain
 * string utilities, a number grouper, a duration formatter, a random source, and connectLoop, a
 * polling routine that loads server data. The static block calls cinitclone, which builds the int
 * table named constants, the Random and the message list; nearly every method indexes that table,
 * so clears leaves the class unusable until cinitclone runs again. connectLoop reconnects every
 * few seconds until one pass reads a full, parseable reply. That reply is stored in MainMidlet's
 * arrays, LoadScreen.serverInfo and messages, and the loop then clears loggedIn to stop. Text
 * literals are built at run time by StringCrypt.decodeChars and StringCrypt.decryptBlowfish from
 * byte arrays whose values come from the table.
 */
package app.net4;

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
 * Every member is static, so all callers share the state held in the fields below.
 */
public final class ServerLink5 {
    /**
     * Built by cinitclone and set to null by clears, so randomInt and randomRange throw a
     * NullPointerException between those two calls.
     */
    private static Random random;
    /**
     * Keeps connectLoop running while true; connectLoop sets it to false once a pass has stored
     * all the server data.
     */
    public static boolean loggedIn;
    /**
     * Set when the server's reply has matched. Each attempt clears it before sending the handshake
     * line.
     */
    public static boolean handshakeOk;
    /**
     * Filled by connectLoop with the trimmed parts of the server's message line, appended after
     * any entries already present.
     */
    public static ChatClient messages;
    /**
     * While false, each connectLoop pass calls GameCanvas.showQuitPrompt before it sleeps; it
     * becomes true once a handshake line has been written, so the prompt stops after the first
     * connection.
     */
    public static boolean pingPending;
    /**
     * Lookup table that replaces literal numbers across the class, with entries such as index 2 =
     * 0, index 3 = -1, index 6 = 1; it must be filled by initConstants before any other method
     * reads it.
     */
    private static int[] constants;

    /**
     * Returns a value from 0 up to bound - 1; bound must be positive, as Random.nextInt throws
     * otherwise.
     */
    public static int randomInt(int bound) {
        return random.nextInt(bound);
    }

    /**
     * Returns a value from min up to max - 1, for example min 5 and max 8 gives 5, 6 or 7; max
     * must be greater than min, because nextInt rejects a bound of zero or less.
     */
    public static int randomRange(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /**
     * Reads one length-prefixed block from the channel's input; any failure, including a negative
     * length or an early end of stream, is printed and turned into null, so callers must check for
     * null.
     */
    public static byte[] readFrame(PacketChannel channel) {
        try {
            return readSized(channel.getInput());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Does the same read as readFrame on the channel's input, with the same null-on-failure
     * result.
     */
    public static byte[] readChunk(PacketChannel channel) {
        try {
            return readSized(channel.getInput());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a length-prefixed block straight from the given stream; errors are printed and give
     * null rather than an exception.
     */
    public static byte[] readBytes(DataInputStream stream) {
        try {
            return readSized(stream);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a 4-byte length, then exactly that many bytes, and throws IOException when the length
     * is negative or the stream ends first.
     */
    private static byte[] readSized(DataInputStream stream) throws IOException {
        // DataInputStream.readInt reads four bytes big-endian and throws EOFException if fewer are
        // left.
        int length = stream.readInt();
        // A zero length skips the loop and gives an empty array; only negative values are
        // rejected.
        if (length < 0) {
            throw new IOException("Negative frame length: " + length);
        }

        byte[] buffer = new byte[8192];
        // Initial capacity is capped at the buffer size, so a large declared length does not
        // allocate its whole size before any bytes arrive.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, buffer.length));
        int remaining = length;
        while (remaining > 0) {
            // A read can return fewer bytes than asked, so the loop repeats until remaining
            // reaches 0; a length of 10000 takes at least two reads, 8192 then up to 1808.
            int count = stream.read(buffer, 0, Math.min(remaining, buffer.length));
            // A -1 result means the stream closed before the declared length was reached.
            if (count < 0) {
                throw new EOFException();
            }
            out.write(buffer, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    /**
     * Replaces every occurrence of target, scanning left to right with no overlap; for example
     * ("a-b-c", "-", "+") gives "a+b+c", and text without target comes back unchanged.
     */
    public static String replaceAll(String text, String target, String replacement) {
        StringBuffer buffer = new StringBuffer();
        while(true) {
            int index = text.indexOf(target);
            // constants[3] is -1, the value indexOf returns when target no longer occurs.
            if (intEquals(index, constants[3])) {
                break;
            }

            // constants[2] is 0, so head is everything before the match.
            String head = text.substring(constants[2], index);
            // Drops the match itself from the text, so the next indexOf searches only what follows
            // it.
            text = text.substring(index + target.length());
            buffer.append(head + replacement);
        }

        // Whatever is left after the last match, possibly the whole input, ends the result.
        buffer.append(text);
        return buffer.toString();
    }

    // Walks the text from the right and inserts a separator before every third character.
    public static String unscramble(String text) {
        String empty = "";
        String prefix = "";
        // An empty input returns at once with an empty string.
        if (isNonZero(text.equals("") ? 1 : 0)) {
            return empty;
        } else {
            String built;
            String piece;
            // constants[2] is 0 and constants[4] is 45, so this tests whether the first character
            // has code 45; if so a decrypted prefix is kept and that character is removed before
            // grouping.
            if (intEquals(text.charAt(constants[2]), constants[4])) {
                built = StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[24]});
                piece = StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[44]});
                prefix = StringCrypt.decryptBlowfish(built, piece);
                text = text.substring(constants[6]);
            }

            built = "";

            // index counts down from the last character, and k = length - 1 - index is that
            // character's distance from the right end.
            for(int index = text.length() - constants[6]; !isNegative(index); --index) {
                // constants[9] is 3: when k is a positive multiple of 3, the character is
                // prepended together with a decrypted separator placed after it. For "1234567" the
                // separator goes after '4' (k 3) and after '1' (k 6), giving 1, sep, 234, sep,
                // 567.
                if (isZero((text.length() - constants[6] - index) % constants[9]) && isPositive(text.length() - constants[6] - index)) {
                    built = text.charAt(index) + StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[48]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[56], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[58], (byte)constants[2], (byte)constants[44]})) + built;
                } else {
                    piece = text.charAt(index) + "";
                    // Characters that do not start a group are simply prepended, which keeps their
                    // original order in the result.
                    built = piece + built;
                }
            }

            // The prefix is empty unless the first-character test above matched.
            return prefix + built;
        }
    }

    /**
     * Builds a message from a decrypted text followed by value in decimal and hands it to
     * ConnectionWorker.startWorker with target.
     */
    public static void sendRecord(String target, short value) {
        String keyText = StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[24]});
        String dataText = StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[44]});
        String message = StringCrypt.decryptBlowfish(keyText, dataText) + value;
        // The two MenuItems share the GameCanvas instance and carry the codes in constants[67] and
        // constants[68]; the worker receives them.
        ConnectionWorker.startWorker(target, message, new MenuItem("", GameCanvas.getInstance(), constants[67], null), new MenuItem("", GameCanvas.getInstance(), constants[68], null));
    }

    /**
     * Asks the platform to handle url and then ends the midlet.
     */
    public static void openUrl(String url) {
        try {
            MainMidlet.instance.platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Placed in finally, so notifyDestroyed runs whether or not platformRequest throws.
            MainMidlet.instance.notifyDestroyed();
        }
    }

    // Splits a number of seconds into days, hours, minutes and seconds and joins them with separators.
    public static String encodeInt(int seconds) {
        int minutes = constants[2];
        int hours = constants[2];
        int days = constants[2];
        // constants[69] is 60. Only values strictly above it are split, so 3725 seconds becomes 62
        // minutes and 5 seconds here.
        if (intGreater(seconds, constants[69])) {
            minutes = seconds / constants[69];
            seconds %= constants[69];
        }

        // Carries minutes into hours the same way: 62 minutes becomes 1 hour and 2 minutes.
        if (intGreater(minutes, constants[69])) {
            hours = minutes / constants[69];
            minutes %= constants[69];
        }

        // constants[26] is 24, so more than 24 hours carries into days; 1 hour stays as it is.
        if (intGreater(hours, constants[26])) {
            days = hours / constants[26];
            hours %= constants[26];
        }

        String text = "";
        String partial;
        String result;
        String head;
        String headWithSeparator;
        // With days present the output shows only days and hours, each followed by a decrypted
        // separator; minutes and seconds are dropped.
        if (isPositive(days)) {
            head = text + days;
            headWithSeparator = head + StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[7]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[44]}));
            partial = headWithSeparator + hours;
            result = partial + StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[72]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[44]}));
        } else if (isPositive(hours)) {
            // With hours but no days the output is hours, separator, minutes, separator; 3725
            // seconds gives 1, separator, 2, separator, and seconds are dropped.
            head = text + hours;
            headWithSeparator = head + StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[72]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[44]}));
            partial = headWithSeparator + minutes;
            result = partial + StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[13]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[44]}));
        } else {
            // constants[17] is 9: minutes above 9 are written as they are, and smaller values get
            // a decrypted prefix before the digit; 125 seconds takes this path with 2 minutes.
            if (intGreater(minutes, constants[17])) {
                head = text + minutes;
            } else {
                head = text + StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[72]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[44]}));
                head += minutes;
            }

            // The decrypted text appended here is built from the same bytes as the field separator
            // that connectLoop uses when it splits entries.
            partial = head + StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[72]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[44]}));
            // Seconds follow the same above-9 rule and the same prefix as minutes, so 125 seconds
            // ends with that prefix and 5.
            if (intGreater(seconds, constants[17])) {
                result = partial + seconds;
            } else {
                result = partial + StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[72]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[44]})) + seconds;
            }
        }

        // result is assigned on every branch above, so it is never unset here.
        return result;
    }

    /**
     * Splits text on each occurrence of separator and returns the pieces in order; the text after
     * the last separator is always kept, so ("a,b,", ",") gives "a", "b" and "".
     */
    public static String[] split(String text, String separator) {
        ChatClient parts = new ChatClient();
        int index = text.indexOf(separator);

        // Each pass cuts the piece before the separator and searches again in what follows it.
        while(!isNegative(index)) {
            String piece = text.substring(constants[2], index);
            parts.addElement(piece);
            text = text.substring(index + separator.length());
            index = text.indexOf(separator);
        }

        // Adding the remainder here means the result has at least one element, even when separator
        // never occurs.
        parts.addElement(text);
        String[] result = new String[parts.size()];
        // The list is never empty at this point, so this test always passes and the copy loop
        // runs.
        if (isPositive(parts.size())) {
            int i = constants[2];

            while(!intAtLeast(i, parts.size())) {
                result[i] = (String)parts.elementAt(i);
                ++i;
            }
        }

        return result;
    }

    // Polls the server while loggedIn is set; it is cleared once the server data has been loaded.
    public static void connectLoop() {
        // Repeats until loggedIn is false. The outer catch ignores any exception, including an
        // interrupted sleep, so the loop simply tries again on the next pass.
        while(!isZero(loggedIn ? 1 : 0)) {
            try {
                // Runs only before the first handshake has been sent, because pingPending stays
                // true after that.
                if (isZero(pingPending ? 1 : 0)) {
                    GameCanvas.showQuitPrompt();
                }

                // Waits 3120 ms before each connection attempt, so failed passes are spaced out.
                Thread.sleep(3120L);
                // The host name is decrypted from table bytes on each pass.
                String host = StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[24]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[44], (byte)constants[2], (byte)constants[44]}));
                // constants[109] holds the port, 6666.
                int port = constants[109];

                // try-with-resources closes the socket after each pass, whether it succeeds or
                // throws.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream output = socket.getOutputStream();
                    // constants[6] is 1, so auto-flush is on and println sends the handshake line
                    // at once, before the blocking readLine below waits for the reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[6] != 0);
                    InputStream input = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    handshakeOk = constants[2] != 0;
                    // handshakeOk was just cleared, so this test always passes and every
                    // connection sends GameScreen.handshake first.
                    if (isZero(handshakeOk ? 1 : 0)) {
                        writer.println(GameScreen.handshake);
                        pingPending = constants[6] != 0;
                    }

                    // If the server closes the stream first, readLine returns null and trim
                    // throws; the outer catch then shows a status text.
                    String reply = reader.readLine().trim();
                    // The trimmed reply must equal a decrypted expected text exactly; anything
                    // else leads to the else branch below.
                    handshakeOk = reply.equals(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[7]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[110], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[44]})));
                    if (isNonZero(handshakeOk ? 1 : 0)) {
                        String title = reader.readLine();
                        // The second line gives the number of body lines. It is parsed outside the
                        // inner try, so a non-numeric value is handled by the outer catch.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        // Reads exactly lineCount lines and adds a decrypted line separator after
                        // each, including the last; a count of 0 or less leaves the body empty.
                        for(int line = constants[2]; !intAtLeast(line, lineCount); ++line) {
                            body.append(reader.readLine()).append(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[10]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[58], (byte)constants[2], (byte)constants[44]})));
                        }

                        // Footer, entry list and message list are each expected on their own line,
                        // in that order.
                        String footer = reader.readLine();
                        String entryList = reader.readLine();
                        String messageList = reader.readLine();
                        // The message list is split with the same decrypted separator as the entry
                        // list on the next lines.
                        String[] messageParts = ClientState.splitString(messageList, StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[47]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[44]})));

                        // Clears the current dialog before the entries are parsed.
                        GameCanvas.activeDialog = null;

                        try {
                            String[] entries = ClientState.splitString(entryList, StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[47]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[44]})));
                            // The five MainMidlet arrays are replaced before any entry is parsed,
                            // so a parse error below leaves them partly filled while serverInfo
                            // and messages get nothing new.
                            MainMidlet.names = new String[entries.length];
                            MainMidlet.values = new String[entries.length];
                            MainMidlet.sizes = new short[entries.length];
                            MainMidlet.kinds = new byte[entries.length];
                            MainMidlet.ids = new int[entries.length];
                            int index = constants[2];

                            while(!intAtLeast(index, entries.length)) {
                                // Each entry is trimmed and split into at least four fields: name,
                                // value, size and kind.
                                String entry = entries[index].trim();
                                String[] fields = ClientState.splitString(entry, StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[72]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[44]})));
                                MainMidlet.names[index] = fields[constants[2]];
                                MainMidlet.values[index] = fields[constants[6]];
                                // constants[8] is 2 and constants[9] is 3. A missing field or a
                                // number out of short or byte range throws, and the catch below
                                // reports it.
                                MainMidlet.sizes[index] = Short.parseShort(fields[constants[8]]);
                                MainMidlet.kinds[index] = Byte.parseByte(fields[constants[9]]);
                                // ids records the position of each entry, so entry k gets id k.
                                MainMidlet.ids[index] = index;
                                ++index;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // serverInfo and messages are appended once the entry list has been
                            // parsed.
                            LoadScreen.serverInfo.addElement(title);
                            LoadScreen.serverInfo.addElement(body.toString());
                            LoadScreen.serverInfo.addElement(footer);

                            int i = constants[2];

                            while(!intAtLeast(i, messageParts.length)) {
                                messages.addElement(messageParts[i].trim());
                                ++i;
                            }

                            // The following calls run only after all entries have parsed;
                            // saveData, printMessages, initScreens and refresh are made in that
                            // order.
                            MainMidlet.saveData();
                            RecordStorage.printMessages();
                            GameCanvas.initScreens();
                            GameCanvas.menuPanel.refresh();
                            // constants[2] is 0, so loggedIn becomes false and the while test ends
                            // the loop after this pass.
                            loggedIn = constants[2] != 0;
                        } catch (Exception e) {
                            // A parse failure shows a decrypted status text and leaves loggedIn
                            // set, so the loop connects and tries again.
                            GameCanvas.showStatus(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[45]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[110], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[110], (byte)constants[2], (byte)constants[44]})));
                        }
                    } else {
                        // When the reply does not match, the next line from the server is shown as
                        // the status text.
                        GameCanvas.showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    // Socket, read and line-count errors end up here; the stack trace is printed
                    // and a decrypted status text is shown, and the loop retries.
                    e.printStackTrace();
                    GameCanvas.showStatus(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[45]}), StringCrypt.decodeChars(new byte[]{(byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[121], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[58], (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[108], (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[44], (byte)constants[2], (byte)constants[44]})));
                }
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Fills the 128-entry table. Values read through a byte cast are all from 0 to 122, so they
     * fit in a byte unchanged; 88827, 88828 and 6666 are only used as ints.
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
     * These comparison helpers stand in for the plain operators and return exactly what the
     * operator would.
     */
    private static boolean intEquals(int left, int right) {
        return left == right;
    }

    private static boolean intGreater(int left, int right) {
        return left > right;
    }

    private static boolean intAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Resets every static field to its default; afterwards constants, random and messages are
     * null, so most methods throw until cinitclone runs again.
     */
    public static void clears() {
        random = null;
        loggedIn = false;
        handshakeOk = false;
        messages = null;
        pingPending = false;
        constants = null;
    }

    static {
        // Static.regClass receives 43, and then cinitclone builds the state, so the class is ready
        // as soon as it is loaded.
        Static.regClass(43);
        cinitclone();
    }

    /**
     * Rebuilds the table, a new Random and an empty message list; calling it after clears makes
     * the class usable again, and calling it at any time replaces the current messages.
     */
    public static void cinitclone() {
        initConstants();
        random = new Random();
        messages = new ChatClient();
    }
}
