/*
 * Holds the client's shared static state along with its helpers: random numbers, reading
 * length-prefixed byte blocks, literal string replace and split, digit grouping, splitting a
 * number into 60, 60 and 24 based units, and a polling loop that loads the item list from a
 * server. Most methods read plain numbers such as 0, 1, -1 and 3 out of the constants table and
 * build their text through StringCodec.decryptBlowfish on packed byte arrays. The static
 * initializer therefore has to run cinitclone, which fills constants, rng and entries, before any
 * of them is used. runConnectionLoop drives the main flow: while connected is true it waits, opens
 * a socket, sends ChatScreen.handshake and checks the first reply line. It then parses the
 * remaining lines into MainMidlet's parallel arrays, ConnectScreen2.infoList and entries,
 * refreshes GameCanvas and clears connected. clears nulls that state again.
 */
package app.net;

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
 * Every member is static, so one copy of this state is shared by all callers and threads. The
 * class is final and is used only through its static methods.
 */
public final class NetClient {

    /**
     * runConnectionLoop keeps polling while this is true and sets it to false once a reply has
     * been fully loaded. Nothing in this class sets it to true, so code outside must do that
     * before the loop is entered, or the loop returns without polling.
     */
    public static boolean connected;
    /**
     * Created in cinitclone and nulled in clears; nextBelow and nextInRange throw
     * NullPointerException if they are called after clears and before cinitclone has run again.
     */
    private static Random rng;
    /**
     * Collects the trimmed pieces of the last line of a successful reply, in arrival order.
     * Nothing here removes elements: cinitclone replaces it with a new empty list and clears sets
     * it to null.
     */
    public static ServerLink4 entries;
    /**
     * Set from the first reply line on every attempt, and cleared before each attempt sends the
     * handshake.
     */
    public static boolean authenticated;
    /**
     * Becomes true once the handshake line has been written and stays true until clears. While it
     * is true, each retry of runConnectionLoop skips GameCanvas.showConnecting.
     */
    public static boolean flushPending;

    /**
     * Holds 128 ints that the methods read by index in place of literal numbers. For example,
     * index 2 holds 0, index 3 holds -1, index 6 holds 1, index 8 holds 2 and index 9 holds 3. It
     * is null until initConstants runs and again after clears, and any read in between throws
     * NullPointerException.
     */
    private static int[] constants;

    /**
     * Allocates a fresh array on every call, so a second call replaces the first table instead of
     * changing it in place. It has to run before any method that indexes constants, which is why
     * cinitclone calls it first.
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
     * These predicates each wrap one int comparison and have no side effects. Loop and branch
     * conditions go through them, so a condition such as !isEqual(pos, -1) simply means pos != -1.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Callers turn booleans into ints with flag ? 1 : 0 before calling isNonZero or isZero, so
     * isZero(connected ? 1 : 0) is just !connected.
     */
    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean isNegative(int v) {
        return v < 0;
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    static {
        Static.regClass(43);
        // Runs once when the class is loaded, right after the registration call. The constants
        // table, the random source and the entries list exist only after this step.
        cinitclone();
    }

    /**
     * Public so the state can be rebuilt after clears. Each call allocates new objects, so any
     * items already in entries and any earlier Random sequence are discarded.
     */
    public static void cinitclone() {
        initConstants();
        rng = new Random();
        entries = new ServerLink4();
    }

    /**
     * Returns a value from 0 to bound - 1, so nextBelow(6) yields 0 to 5. Random.nextInt throws
     * IllegalArgumentException when bound is zero or negative.
     */
    public static int nextBelow(int bound) {
        return rng.nextInt(bound);
    }

    /**
     * nextInRange(5, 8) asks for rng.nextInt(3) and adds 5, giving 5, 6 or 7. If min equals max,
     * the bound is 0 and Random throws IllegalArgumentException.
     */
    public static int nextInRange(int min, int max) {
        // The result is min to max - 1 inclusive; max must be greater than min.
        return min + rng.nextInt(max - min);
    }

    /**
     * Reads one block laid out as an int length followed by that many bytes and returns the bytes.
     * A length of 0 gives an empty array. A negative length, an early end of stream or any other
     * exception prints a stack trace and returns null, so callers must check for null.
     */
    public static byte[] readPrefixedBytes(RemoteLink link) {
        try {
            int length = link.getInStream().readInt();
            if (length < 0) {
                throw new IOException("Invalid length: " + length);
            }
            // The starting capacity is capped at 4096 so that a very large declared length does
            // not reserve that much memory before any data has arrived; the buffer grows as bytes
            // are written.
            ByteArrayOutputStream data = new ByteArrayOutputStream(Math.min(length, 4096));
            while (data.size() < length) {
                // Each chunk is sized to what is still missing, at most 4096 bytes, so the read
                // never consumes bytes past this block that belong to the next message on the
                // stream.
                byte[] chunk = new byte[Math.min(length - data.size(), 4096)];
                // read may return fewer bytes than requested, so the loop keeps going until size
                // reaches length. For length 10000 and full reads, the chunks are 4096, 4096 and
                // 1808 bytes.
                int n = link.getInStream().read(chunk);
                // A result of -1 means the stream ended before the declared length was reached.
                // The EOFException is caught below and the caller gets null rather than a short
                // array.
                if (n < 0) {
                    throw new EOFException();
                }
                data.write(chunk, 0, n);
            }
            return data.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same wire format, checks and null-on-failure behaviour as readPrefixedBytes, reading from
     * the link's input stream, so either method can be used for the same data.
     */
    public static byte[] readSizedBytes(RemoteLink link) {
        try {
            int length = link.getInStream().readInt();
            if (length < 0) {
                throw new IOException("Invalid length: " + length);
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream(Math.min(length, 4096));
            while (data.size() < length) {
                byte[] chunk = new byte[Math.min(length - data.size(), 4096)];
                int n = link.getInStream().read(chunk);
                if (n < 0) {
                    throw new EOFException();
                }
                data.write(chunk, 0, n);
            }
            return data.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The same block reader, working on a DataInputStream passed in directly, whose readInt takes
     * four bytes in big-endian order as the length. Only the bytes of this one block are consumed.
     */
    public static byte[] readPrefixedStream(DataInputStream in) {
        try {
            int length = in.readInt();
            if (length < 0) {
                throw new IOException("Invalid length: " + length);
            }
            ByteArrayOutputStream data = new ByteArrayOutputStream(Math.min(length, 4096));
            while (data.size() < length) {
                byte[] chunk = new byte[Math.min(length - data.size(), 4096)];
                int n = in.read(chunk);
                if (n < 0) {
                    throw new EOFException();
                }
                data.write(chunk, 0, n);
            }
            return data.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces every literal occurrence of search, without using regular expressions, by scanning
     * left to right and resuming after each match, so matches never overlap. For example, "a.b.c"
     * with "." and "-" gives "a-b-c", and "aaa" with "aa" and "b" gives "ba". search must be
     * non-empty; with "" indexOf returns 0 on every pass, work never gets shorter and the loop
     * does not end.
     */
    public static String replaceAll(String input, String search, String replacement) {
        StringBuffer out = new StringBuffer();
        int startIndex = constants[2];
        if (null != null) {
            return null;
        }
        int pos;
        String work = input;
        // constants[3] is -1, the value indexOf returns when search no longer occurs in what is
        // left.
        while (!isEqual(pos = work.indexOf(search), constants[3])) {
            // The text before the match is copied (constants[2] is 0), then the replacement, and
            // the match itself is dropped by cutting work just past it on the next line.
            out.append(work.substring(constants[2], pos) + replacement);
            work = work.substring(pos + search.length());
        }
        // Whatever follows the last match, or the whole input if nothing matched, is appended
        // unchanged.
        out.append(work);
        return out.toString();
    }

    // Inserts a separator before every third character counted from the right; a leading '-' becomes a prefix.
    public static String decodeText(String input) {
        // result is built from right to left by prepending one character at a time, and prefix is
        // added at the very end.
        String result = "";
        String prefix = "";
        // An empty input returns "" at once, which also keeps charAt(0) below from throwing. A
        // null input throws NullPointerException at equals.
        if (isNonZero(input.equals("") ? 1 : 0)) {
            return result;
        }
        // constants[4] holds the character code compared against the first character. On a match,
        // that character is replaced by the decrypted prefix text and cut off, so it is never
        // counted among the grouped characters.
        if (isEqual(input.charAt(constants[2]), constants[4])) {
            prefix = StringCodec.packChars(new byte[] {
                    (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[10],
                    (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[7],
                    (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[21],
                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[24]
            });
            prefix = StringCodec.decryptBlowfish(prefix, StringCodec.packChars(new byte[] {
                    (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
                    (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
                    (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[32],
                    (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[34],
                    (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[38],
                    (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[44]
            }));
            // Removes the first character only after the prefix has been set. A lone one-character
            // input that matches therefore leaves "" to group and returns just the prefix.
            input = input.substring(constants[6]);
        }
        // Starts at the last character (constants[6] is 1) and walks down to index 0.
        int index = input.length() - constants[6];
        if (null != null) {
            return null;
        }
        for (; !isNegative(index); index--) {
            // input.length() - 1 - index is the distance from the last character. A separator
            // follows each character whose distance is a positive multiple of 3 (constants[9]).
            // For "1234567" the distance is 3 at '4' and 6 at '1', giving 1, separator, 234,
            // separator, 567. Distance 0, the last character, never gets one.
            if (isZero((input.length() - constants[6] - index) % constants[9])
                    && isPositive(input.length() - constants[6] - index)) {
                // The separator is decrypted again each time it is inserted. It goes between the
                // current character and the part already built to its right.
                StringBuilder piece = new StringBuilder(String.valueOf(input.charAt(index))).append(
                        StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                                (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[45],
                                (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[47],
                                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[18],
                                (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[48]
                        }), StringCodec.packChars(new byte[] {
                                (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[50],
                                (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[52],
                                (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[53],
                                (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[55],
                                (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[57],
                                (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[44]
                        }))).append(result);
                result = piece.toString();
                if (-"  ".length() > 0) {
                    return null;
                }
            } else {
                // Characters that do not end a group are only prepended, so the input order is
                // kept.
                StringBuilder piece = new StringBuilder(String.valueOf(input.charAt(index))).append(result);
                result = piece.toString();
            }
        }
        // The prefix goes in front of the finished groups, so a one-character prefix is never
        // split off by a separator.
        StringBuilder piece = new StringBuilder(String.valueOf(prefix)).append(result);
        result = piece.toString();
        return result;
    }

    /**
     * Builds the message as decrypted text followed by reason written in decimal (a negative value
     * keeps its minus sign) and asks ConnectionManager to start a connection to server with it.
     * The two MenuItem objects share the GameCanvas instance and an empty label and differ only in
     * the numbers taken from constants[67] and constants[68]; what they do is decided by
     * ConnectionManager.
     */
    public static void sendReport(String server, short reason) {
        String data = StringCodec.decryptBlowfish(
                StringCodec.packChars(new byte[] {
                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[30],
                        (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[41],
                        (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[21],
                        (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[24]
                }), StringCodec.packChars(new byte[] {
                        (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[60],
                        (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[54],
                        (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[63],
                        (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[46],
                        (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[65],
                        (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[44]
                })) + reason;
        ConnectionManager.startConnection(server, data,
                new MenuItem("", GameCanvas.getInstance(), constants[67], null),
                new MenuItem("", GameCanvas.getInstance(), constants[68], null));
    }

    /**
     * Hands uri to the device through MIDlet.platformRequest and then always ends the application.
     * The finally block calls notifyDestroyed even when the request throws, and the boolean that
     * platformRequest returns is not used.
     */
    public static void openLink(String uri) {
        try {
            MainMidlet.midlet.platformRequest(uri);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MainMidlet.midlet.notifyDestroyed();
        }
    }

    // Splits the value into units of 60, 60 and 24 and joins the parts with separators.
    public static String formatCode(int code) {
        int centuries = constants[2];
        if (isGreater(code, constants[69])) {
            centuries = code / constants[69];
            code %= constants[69];
        }
        int hundreds = constants[2];
        if (isGreater(centuries, constants[69])) {
            hundreds = centuries / constants[69];
            centuries %= constants[69];
        }
        int thousands = constants[2];
        // constants[26] is 24, the last unit. thousands is never reduced further, so a large input
        // yields an unbounded count in the top part.
        if (isGreater(hundreds, constants[26])) {
            thousands = hundreds / constants[26];
            hundreds %= constants[26];
        }
        String result = "";
        // Only the two highest non-zero parts are shown: with thousands set, the output is
        // thousands and hundreds, each followed by its own decrypted text, and centuries and code
        // are dropped.
        if (isPositive(thousands)) {
            String sep1 = new StringBuilder(String.valueOf(result)).append(thousands).toString();
            String block1 = new StringBuilder(String.valueOf(sep1)).append(
                    StringCodec.decryptBlowfish(
                            StringCodec.packChars(new byte[] {
                                    (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[41],
                                    (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[38],
                                    (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[18],
                                    (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[7]
                            }), StringCodec.packChars(new byte[] {
                                    (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[53],
                                    (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[34],
                                    (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[64],
                                    (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[10],
                                    (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[33],
                                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[44]
                            }))).toString();
            // The text placed after hundreds here uses the same key and bytes as the text placed
            // after hundreds in the next branch, so hundreds reads the same whichever branch shows
            // it.
            result = new StringBuilder(String.valueOf(block1)).append(hundreds).append(
                    StringCodec.decryptBlowfish(
                            StringCodec.packChars(new byte[] {
                                    (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[48],
                                    (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[10],
                                    (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[21],
                                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[72]
                            }), StringCodec.packChars(new byte[] {
                                    (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[38],
                                    (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[74],
                                    (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[46],
                                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[7],
                                    (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[75],
                                    (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[44]
                            }))).toString();
            if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                return null;
            }
        } else if (isPositive(hundreds)) {
            String sep1 = new StringBuilder(String.valueOf(result)).append(hundreds).toString();
            String block1 = new StringBuilder(String.valueOf(sep1)).append(
                    StringCodec.decryptBlowfish(
                            StringCodec.packChars(new byte[] {
                                    (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[48],
                                    (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[10],
                                    (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[21],
                                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[72]
                            }), StringCodec.packChars(new byte[] {
                                    (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[38],
                                    (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[74],
                                    (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[46],
                                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[7],
                                    (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[75],
                                    (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[44]
                            }))).toString();
            result = new StringBuilder(String.valueOf(block1)).append(centuries).append(
                    StringCodec.decryptBlowfish(
                            StringCodec.packChars(new byte[] {
                                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[72],
                                    (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[28],
                                    (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[48],
                                    (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[13]
                            }), StringCodec.packChars(new byte[] {
                                    (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[57],
                                    (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[52],
                                    (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[66],
                                    (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[75],
                                    (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[18],
                                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[44]
                            }))).toString();
            if (" ".length() << " ".length() <= ((37 + 97 - -24 + 37 ^ (0x57 ^ 0x1c) << " ".length())
                    & ("   ".length() << (0xb5 ^ 0xb0) ^ (0xbd ^ 0x88) ^ -" ".length()))) {
                return null;
            }
        } else {
            String block1;
            // Values above 9 are appended as they are. Smaller ones, including 0 and negatives,
            // take the padded form below, so 45 becomes that padding text, 0, the separator and
            // then 45.
            if (isGreater(centuries, constants[17])) {
                block1 = new StringBuilder(String.valueOf(result)).append(centuries).toString();
                if (" ".length() > " ".length() << " ".length()) {
                    return null;
                }
            } else {
                block1 = new StringBuilder(String.valueOf(result)).append(
                        StringCodec.decryptBlowfish(
                                StringCodec.packChars(new byte[] {
                                        (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[28],
                                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[38],
                                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[46],
                                        (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[72]
                                }), StringCodec.packChars(new byte[] {
                                        (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[78],
                                        (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[59],
                                        (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[74],
                                        (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[59],
                                        (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[34],
                                        (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[44]
                                }))).append(centuries).toString();
            }
            // Puts the decrypted separator between centuries and code. The same key and bytes
            // split each module entry in runConnectionLoop.
            String sep2 = new StringBuilder(String.valueOf(block1)).append(
                    StringCodec.decryptBlowfish(
                            StringCodec.packChars(new byte[] {
                                    (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[13],
                                    (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[38],
                                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[13],
                                    (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[72]
                            }), StringCodec.packChars(new byte[] {
                                    (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[64],
                                    (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[72],
                                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7],
                                    (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[81],
                                    (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[83],
                                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[44]
                            }))).toString();
            // code gets the same rule as centuries: above 9 it is appended as it is, otherwise it
            // is preceded by the same decrypted padding text.
            if (isGreater(code, constants[17])) {
                result = new StringBuilder(String.valueOf(sep2)).append(code).toString();
                if ("   ".length() <= " ".length() << " ".length()) {
                    return null;
                }
            } else {
                result = new StringBuilder(String.valueOf(sep2)).append(
                        StringCodec.decryptBlowfish(
                                StringCodec.packChars(new byte[] {
                                        (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[28],
                                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[38],
                                        (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[46],
                                        (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[72]
                                }), StringCodec.packChars(new byte[] {
                                        (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[78],
                                        (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[59],
                                        (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[74],
                                        (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[59],
                                        (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[34],
                                        (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[44]
                                })))
                        .append(code).toString();
            }
        }
        return result;
    }

    /**
     * Splits on a literal delimiter and keeps empty pieces, so "a,,b" split on "," gives "a", "",
     * "b", and a trailing delimiter adds a final "". The text after the last delimiter is always
     * added, so input without the delimiter gives a one-element array holding the whole input.
     * delim must be non-empty: with "" indexOf returns 0 on every pass and remaining never
     * shrinks.
     */
    public static String[] splitString(String input, String delim) {
        ServerLink4 parts = new ServerLink4();
        String remaining = input;
        int pos = remaining.indexOf(delim);
        if ((0x93 ^ 0x96) <= 0) {
            return null;
        }
        // After each match, the text up to the delimiter is stored (constants[2] is 0) and
        // remaining is cut to just past the delimiter before searching again.
        for (; !isNegative(pos); pos = (remaining = remaining.substring(pos + delim.length())).indexOf(delim)) {
            parts.addElement(remaining.substring(constants[2], pos));
        }
        parts.addElement(remaining);
        String[] arr = new String[parts.size()];
        if (isPositive(parts.size())) {
            int idx = constants[2];
            if (" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                return null;
            }
            // Copies the pieces from the ServerLink4 list into the array in the order they were
            // added.
            for (; !isAtLeast(idx, parts.size()); idx++) {
                arr[idx] = (String) parts.elementAt(idx);
            }
        }
        return arr;
    }

    // Polls the server until the item list has been loaded.
    public static void runConnectionLoop() {
        if (((0xa3 ^ 0xaa) << (" ".length() << " ".length()) & ~((0xb6 ^ 0xbf) << (" ".length() << " ".length())))
                > 0) {
            return;
        }
        // The loop runs only while connected is true, so calling this with connected false, for
        // example after clears, returns without opening a connection.
        while (!isZero(connected ? 1 : 0)) {
            try {
                // The connecting screen is shown on every pass until a handshake has been sent.
                // After that, flushPending stays true, so later retries skip it.
                if (isZero(flushPending ? 1 : 0)) {
                    GameCanvas.showConnecting();
                }
                // Waits a fixed 3120 ms before every attempt, the first included, which also
                // spaces out retries after a failure.
                Thread.sleep(3120L);
                // The host name is decrypted again on every pass instead of being kept in a field.
                String host = StringCodec.decryptBlowfish(
                        StringCodec.packChars(new byte[] {
                                (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[24],
                                (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[28],
                                (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[7],
                                (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[24]
                        }),
                        StringCodec.packChars(new byte[] {
                                (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[52],
                                (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[66],
                                (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[60],
                                (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[65],
                                (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[84],
                                (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[13],
                                (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[53],
                                (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[47],
                                (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[80],
                                (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[101],
                                (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[66],
                                (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[44]
                        }));
                // The port is read from the constants table at index 109.
                int port = constants[109];
                // try-with-resources closes the socket when the pass ends, whether it succeeded or
                // threw, so each retry starts with a new connection.
                try (Socket sock = SocketFactory.open(host, port)) {
                    OutputStream out = sock.getOutputStream();
                    // The second argument is true because constants[6] is 1, so println flushes
                    // the handshake at once. The blocking readLine that follows depends on the
                    // server having already received it.
                    PrintWriter pw = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8),
                            constants[6] != 0);
                    InputStream in = sock.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    // The handshake is written only while not authenticated; the reply is read
                    // either way.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[2] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        pw.println(ChatScreen.handshake);
                        // Once set to true here, the flag is cleared only by clears.
                        flushPending = (constants[6] != 0);
                    }
                    // readLine returns null if the server closes the connection without a line.
                    // The trim then throws NullPointerException, which the catch below handles by
                    // showing a notice before the next retry.
                    String line = br.readLine().trim();
                    // authenticated is true only when the trimmed first line exactly matches the
                    // decrypted expected reply. Any other line, including an empty one, leads to
                    // the else branch below.
                    authenticated = line
                            .equals(
                                    StringCodec.decryptBlowfish(
                                            StringCodec.packChars(new byte[] {
                                                    (byte) constants[2], (byte) constants[72],
                                                    (byte) constants[2], (byte) constants[46],
                                                    (byte) constants[2], (byte) constants[41],
                                                    (byte) constants[2], (byte) constants[72],
                                                    (byte) constants[2], (byte) constants[46],
                                                    (byte) constants[2], (byte) constants[24],
                                                    (byte) constants[2], (byte) constants[13],
                                                    (byte) constants[2], (byte) constants[7]
                                            }),
                                            StringCodec.packChars(new byte[] {
                                                    (byte) constants[2], (byte) constants[86],
                                                    (byte) constants[2], (byte) constants[49],
                                                    (byte) constants[2], (byte) constants[51],
                                                    (byte) constants[2], (byte) constants[110],
                                                    (byte) constants[2], (byte) constants[51],
                                                    (byte) constants[2], (byte) constants[27],
                                                    (byte) constants[2], (byte) constants[111],
                                                    (byte) constants[2], (byte) constants[76],
                                                    (byte) constants[2], (byte) constants[83],
                                                    (byte) constants[2], (byte) constants[66],
                                                    (byte) constants[2], (byte) constants[101],
                                                    (byte) constants[2], (byte) constants[44]
                                            })));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After a match, the reply goes on in a fixed order: a name line, a count
                        // line, that many info lines, a description line, a module list line and
                        // one more list line. Reading out of this order shifts every later field.
                        String name = br.readLine();
                        // A count that is not a number throws NumberFormatException. This happens
                        // outside the inner try, so the outer handler shows its notice and the
                        // pass is retried. A count of zero or less adds no info lines.
                        int infoLines = Integer.parseInt(br.readLine());
                        StringBuffer sb = new StringBuffer();
                        for (int i = constants[2]; !isAtLeast(i, infoLines); i++) {
                            sb.append(br.readLine());
                            // A decrypted text is added after every info line, the last one
                            // included, before the joined text is stored.
                            sb.append(StringCodec.decryptBlowfish(
                                    StringCodec.packChars(new byte[] {
                                            (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[61],
                                            (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[48],
                                            (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[13],
                                            (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[10]
                                    }),
                                    StringCodec.packChars(new byte[] {
                                            (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[79],
                                            (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[50],
                                            (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[80],
                                            (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[73],
                                            (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[24],
                                            (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[44]
                                    })));
                        }
                        String desc = br.readLine();
                        String modules = br.readLine();
                        String modules2 = br.readLine();
                        // The last line is split with CommandHandler.split on a decrypted
                        // delimiter; the module line below uses the same key and bytes. The split
                        // pieces are added to entries only after every module has parsed.
                        String[] parts = CommandHandler.split(modules2, StringCodec.decryptBlowfish(
                                StringCodec.packChars(new byte[] {
                                        (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[21],
                                        (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[30],
                                        (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24],
                                        (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[47]
                                }),
                                StringCodec.packChars(new byte[] {
                                        (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[86],
                                        (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[73],
                                        (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[7],
                                        (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[65],
                                        (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[34],
                                        (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[44]
                                })));
                        // The current dialog is dropped before parsing starts, so it stays cleared
                        // even when parsing fails.
                        GameCanvas.dialog = null;
                        try {
                            String[] mods = CommandHandler.split(modules, StringCodec.decryptBlowfish(
                                    StringCodec.packChars(new byte[] {
                                            (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[21],
                                            (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[30],
                                            (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24],
                                            (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[47]
                                    }),
                                    StringCodec.packChars(new byte[] {
                                            (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[86],
                                            (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[73],
                                            (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[7],
                                            (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[65],
                                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[34],
                                            (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[44]
                                    })));
                            // Five parallel arrays are sized to the module count, and index i in
                            // each describes the same module. Each successful reply replaces them
                            // all, so a parse failure partway through leaves the new arrays only
                            // partly filled.
                            MainMidlet.names = new String[mods.length];
                            MainMidlet.descriptions = new String[mods.length];
                            MainMidlet.sizes = new short[mods.length];
                            MainMidlet.flags = new byte[mods.length];
                            MainMidlet.indexes = new int[mods.length];
                            if (" ".length() << (" ".length() << " ".length()) == -" ".length()) {
                                return;
                            }
                            for (int i = constants[2]; !isAtLeast(i, mods.length); i++) {
                                // Each module entry is trimmed and then split into at least four
                                // fields: name, description, size and flag. Fewer fields throw
                                // ArrayIndexOutOfBoundsException, a size outside -32768 to 32767
                                // or a flag outside -128 to 127 throws NumberFormatException, and
                                // either one goes to the catch below.
                                String[] arr = CommandHandler.split(mods[i].trim(),
                                        StringCodec.decryptBlowfish(
                                                StringCodec.packChars(new byte[] {
                                                        (byte) constants[2], (byte) constants[18],
                                                        (byte) constants[2], (byte) constants[13],
                                                        (byte) constants[2], (byte) constants[48],
                                                        (byte) constants[2], (byte) constants[38],
                                                        (byte) constants[2], (byte) constants[21],
                                                        (byte) constants[2], (byte) constants[13],
                                                        (byte) constants[2], (byte) constants[41],
                                                        (byte) constants[2], (byte) constants[72]
                                                }),
                                                StringCodec.packChars(new byte[] {
                                                        (byte) constants[2], (byte) constants[47],
                                                        (byte) constants[2], (byte) constants[64],
                                                        (byte) constants[2], (byte) constants[49],
                                                        (byte) constants[2], (byte) constants[72],
                                                        (byte) constants[2], (byte) constants[21],
                                                        (byte) constants[2], (byte) constants[7],
                                                        (byte) constants[2], (byte) constants[57],
                                                        (byte) constants[2], (byte) constants[81],
                                                        (byte) constants[2], (byte) constants[82],
                                                        (byte) constants[2], (byte) constants[83],
                                                        (byte) constants[2], (byte) constants[21],
                                                        (byte) constants[2], (byte) constants[44]
                                                })));
                                MainMidlet.names[i] = arr[constants[2]];
                                MainMidlet.descriptions[i] = arr[constants[6]];
                                MainMidlet.sizes[i] = Short.parseShort(arr[constants[8]]);
                                MainMidlet.flags[i] = Byte.parseByte(arr[constants[9]]);
                                // indexes starts as the identity order, so module i points to slot
                                // i.
                                MainMidlet.indexes[i] = i;
                            }
                            // Three elements are added per successful reply, always in this
                            // order, only once the module line has parsed.
                            ConnectScreen2.infoList.addElement(name);
                            ConnectScreen2.infoList.addElement(sb.toString());
                            ConnectScreen2.infoList.addElement(desc);
                            // The pieces are appended to entries without clearing it first, so
                            // anything added earlier, from an earlier reply or by other code, is
                            // kept in front of them.
                            for (int i = constants[2]; !isAtLeast(i, parts.length); i++) {
                                entries.addElement(parts[i].trim());
                            }
                            // The loading and refresh calls run only after all the arrays and
                            // lists are filled, and connected is cleared last. If any of these
                            // calls throws, connected stays true and the whole reply is fetched
                            // again on the next pass.
                            MainMidlet.loadItems();
                            RecordStorage.logDecodedMessages();
                            GameCanvas.initScreenSize();
                            GameCanvas.shop.reload();
                            connected = constants[2] != 0;
                        } catch (Exception e) {
                            // On a parse or load failure, a decrypted notice is shown and
                            // connected stays true, so the loop waits and tries again.
                            GameCanvas.showNotice(StringCodec.decryptBlowfish(
                                    StringCodec.packChars(new byte[] {
                                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[57],
                                            (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[57],
                                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[41],
                                            (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[45]
                                    }),
                                    StringCodec.packChars(new byte[] {
                                            (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[84],
                                            (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[61],
                                            (byte) constants[2], (byte) constants[113], (byte) constants[2], (byte) constants[105],
                                            (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[70],
                                            (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[114],
                                            (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[110],
                                            (byte) constants[2], (byte) constants[115], (byte) constants[2], (byte) constants[24],
                                            (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[47],
                                            (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[101],
                                            (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[51],
                                            (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[34],
                                            (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[113],
                                            (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[27],
                                            (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[18],
                                            (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[57],
                                            (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[55],
                                            (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[114],
                                            (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[76],
                                            (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[61],
                                            (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[113],
                                            (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[63],
                                            (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[44]
                                    })));
                            if (((0x20 ^ 0x37) << " ".length() & ~((0x3d ^ 0x2a) << " ".length()))
                                    != ((0x46 ^ 0x55) << " ".length() & ~((0xba ^ 0xa9) << " ".length()))) {
                                return;
                            }
                        }
                        if (" ".length() << " ".length() == "   ".length()) {
                            return;
                        }
                    } else {
                        // If the first reply line did not match, the next line is shown to the
                        // user as the notice and the loop retries after the wait.
                        GameCanvas.showNotice(br.readLine());
                    }
                } catch (Exception e) {
                    // Covers failure to connect, write or read and a malformed reply header. The
                    // stack trace is printed, a decrypted notice is shown and connected is left
                    // unchanged, so the loop tries again.
                    e.printStackTrace();
                    String s = StringCodec.decryptBlowfish(
                            StringCodec.packChars(new byte[] {
                                    (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[45],
                                    (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[28],
                                    (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[72],
                                    (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[45]
                            }),
                            StringCodec.packChars(new byte[] {
                                    (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[114],
                                    (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[121],
                                    (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[81],
                                    (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[18],
                                    (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[74],
                                    (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[66],
                                    (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[38],
                                    (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[66],
                                    (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[28],
                                    (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[58],
                                    (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[115],
                                    (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[105],
                                    (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[112],
                                    (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[62],
                                    (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[53],
                                    (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[83],
                                    (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[73],
                                    (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[65],
                                    (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[47],
                                    (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[27],
                                    (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[74],
                                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[55],
                                    (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[33],
                                    (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[76],
                                    (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[29],
                                    (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[112],
                                    (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[101],
                                    (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[44]
                            }));
                    GameCanvas.showNotice(s);
                }
            } catch (Exception e) {
                continue;
            }
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Nulls the constants table, the random source and entries and sets all three flags to false.
     * Until cinitclone runs again, any method that reads constants, rng or entries throws
     * NullPointerException, and runConnectionLoop exits at once because connected is false.
     */
    public static void clears() {
        rng = null;
        connected = false;
        authenticated = false;
        entries = null;
        flushPending = false;
        constants = null;
    }

}
