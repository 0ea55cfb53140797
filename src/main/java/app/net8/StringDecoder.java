/*
 * Turns stored encoded data back into strings in three ways. decodeChars shifts an int array by
 * its length and checks a trailing sum. decodeString maps character pairs through an alphabet to
 * bytes and XORs them with a repeating key. decryptBlowfish Base64-decodes text and decrypts it
 * with a password. The static initializer fills a shared constants table first and then builds the
 * alphabet and key from it with pairsToString, so every method depends on that order; SyncTask
 * also uses pairsToString to assemble text from byte arrays.
 */
package app.net8;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder {

    /**
     * Repeating XOR key of 12 characters, built from 24 bytes in cinitclone; decodeString reads it
     * by index modulo its length.
     */
    private static String xorKey;
    /**
     * Lookup table of 16 characters whose positions give the nibble values in decodeString.
     */
    private static String alphabet;

    /**
     * Shared table of indices, sizes and byte values that every method here reads; initConstants
     * must fill it before any of them runs.
     */
    private static int[] constants;

    static {
        Static.regClass(55);
        // Runs once on class load, so the key and alphabet exist before any decode call.
        cinitclone();
    }

    /**
     * Fills the table and then derives both strings from it; calling it again rebuilds them from
     * the same values.
     */
    public static void cinitclone() {
        initConstants();

        // Only odd indices are assigned and even ones stay zero, so each resulting character
        // equals the byte at the odd index after it.
        byte[] xorBytes = new byte[constants[0]];
        xorBytes[constants[1]] = (byte) constants[2];
        xorBytes[constants[3]] = (byte) constants[4];
        xorBytes[constants[5]] = (byte) constants[6];
        xorBytes[constants[7]] = (byte) constants[8];
        xorBytes[constants[9]] = (byte) constants[10];
        xorBytes[constants[11]] = (byte) constants[12];
        xorBytes[constants[13]] = (byte) constants[10];
        xorBytes[constants[14]] = (byte) constants[15];
        xorBytes[constants[16]] = (byte) constants[17];
        xorBytes[constants[18]] = (byte) constants[10];
        xorBytes[constants[19]] = (byte) constants[20];
        xorBytes[constants[21]] = (byte) constants[4];
        xorKey = pairsToString(xorBytes);

        // Same layout as the key: 32 bytes with odd positions filled, giving 16 characters.
        byte[] alphaBytes = new byte[constants[22]];
        alphaBytes[constants[1]] = (byte) constants[23];
        alphaBytes[constants[3]] = (byte) constants[24];
        alphaBytes[constants[5]] = (byte) constants[25];
        alphaBytes[constants[7]] = (byte) constants[26];
        alphaBytes[constants[9]] = (byte) constants[27];
        alphaBytes[constants[11]] = (byte) constants[28];
        alphaBytes[constants[13]] = (byte) constants[29];
        alphaBytes[constants[14]] = (byte) constants[30];
        alphaBytes[constants[16]] = (byte) constants[31];
        alphaBytes[constants[18]] = (byte) constants[32];
        alphaBytes[constants[19]] = (byte) constants[33];
        alphaBytes[constants[21]] = (byte) constants[34];
        alphaBytes[constants[35]] = (byte) constants[36];
        alphaBytes[constants[37]] = (byte) constants[38];
        alphaBytes[constants[39]] = (byte) constants[40];
        alphaBytes[constants[41]] = (byte) constants[42];
        alphabet = pairsToString(alphaBytes);
    }

    // The last element is a checksum; returns null when it does not match.
    static String decodeChars(int[] data) {
        // Payload count, which is also the shift and the checksum modulus. For example, {74, 75,
        // 5} gives length 2, chars 72 and 73, sum 149, and (149 - 5) % 2 == 0, so the text is
        // returned. A one-element array makes it 0, and the modulo below throws
        // ArithmeticException.
        int length = data.length - constants[1];
        int expectedSum = constants[43];
        StringBuilder result = new StringBuilder();

        for (int i = constants[43]; !isAtLeast(i, length); i++) {
            expectedSum += data[i];
            result.append((char) (data[i] - length));
        }

        String decoded = null;
        // Only the sum's residue modulo the payload count is compared, so any trailing value
        // congruent to the sum passes.
        if (isZero((expectedSum - data[length]) % length)) {
            decoded = String.valueOf(result);
        }
        return decoded;
    }

    // Combines each pair of bytes into one character.
    public static String pairsToString(byte[] bytes) {
        // Each character is (first & 255) << 8 | (second & 255); for example, bytes 0x01, 0x41
        // give U+0141. An odd-length array throws ArrayIndexOutOfBoundsException on the last pair.
        StringBuilder result = new StringBuilder();

        for (int i = constants[43]; !isAtLeast(i, bytes.length); i += 2) {
            int first = bytes[i] & constants[44];
            int second = bytes[i + constants[1]] & constants[44];
            result.append((char) (first << constants[45] | second));
        }
        return String.valueOf(result);
    }

    /**
     * Mode constants[46] is 2, which is Cipher.DECRYPT_MODE, and the key is the password's UTF-8
     * bytes. Any failure, such as bad Base64 or bad padding, is rethrown unchanged and unchecked.
     */
    public static String decryptBlowfish(String password, String base64) {
        if (isZero(base64.length())) {
            // A blanked literal has nothing to decrypt: it stays blank.
            return base64;
        }
        try {
            byte[] decoded = Base64.getDecoder().decode(base64);
            SecretKeySpec keySpec = new SecretKeySpec(password.getBytes("UTF-8"), "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(constants[46], keySpec);
            byte[] result = cipher.doFinal(decoded);
            return new String(result, "UTF-8");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Maps each pair of characters to a byte through the alphabet, then XORs the bytes with the key.
    public static String decodeString(String encoded) {
        // Two input characters make one byte, so the buffer is sized to half the length; an odd
        // length throws StringIndexOutOfBoundsException at the last charAt.
        ByteArrayOutputStream output = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = constants[43]; !isAtLeast(i, encoded.length()); i += 2) {
            // Alphabet positions become nibbles: positions 3 and 10 give (3 << 4) | 10 = 58. A
            // character not in the alphabet gives -1, and write keeps only the low 8 bits, so it
            // yields a wrong byte instead of an error.
            int highNibble = alphabet.indexOf(encoded.charAt(i)) << 4;
            int lowNibble = alphabet.indexOf(encoded.charAt(i + constants[1]));
            output.write(highNibble | lowNibble);
        }

        byte[] bytes = output.toByteArray();
        int byteLen = bytes.length;
        int keyLen = xorKey.length();
        // Byte i is XORed with key character i % keyLen, so the key repeats every 12 bytes;
        // applying the same XOR again restores the input.
        for (int i = constants[43]; !isAtLeast(i, byteLen); i++) {
            bytes[i] ^= (byte) xorKey.charAt(i % keyLen);
        }

        try {
            // The charset name is rebuilt from 10 bytes in the same way as the key, giving five
            // characters.
            byte[] charsetBytes = new byte[constants[48]];
            charsetBytes[constants[1]] = (byte) constants[49];
            charsetBytes[constants[3]] = (byte) constants[50];
            charsetBytes[constants[5]] = (byte) constants[42];
            charsetBytes[constants[7]] = (byte) constants[51];
            charsetBytes[constants[9]] = (byte) constants[31];
            String charset = pairsToString(charsetBytes);
            return new String(bytes, charset);
        } catch (UnsupportedEncodingException exception) {
            // If that charset is unavailable, the result is an empty string rather than an
            // exception.
            return "";
        }
    }

    /**
     * Must run before every other method, since all of them index this table.
     */
    private static void initConstants() {
        constants = new int[52];
        constants[0] = 24;
        constants[1] = 1;
        constants[2] = 107;
        constants[3] = 3;
        constants[4] = 104;
        constants[5] = 5;
        constants[6] = 111;
        constants[7] = 7;
        constants[8] = 103;
        constants[9] = 9;
        constants[10] = 97;
        constants[11] = 11;
        constants[12] = 108;
        constants[13] = 13;
        constants[14] = 15;
        constants[15] = 116;
        constants[16] = 17;
        constants[17] = 114;
        constants[18] = 19;
        constants[19] = 21;
        constants[20] = 110;
        constants[21] = 23;
        constants[22] = 32;
        constants[23] = 48;
        constants[24] = 49;
        constants[25] = 50;
        constants[26] = 51;
        constants[27] = 52;
        constants[28] = 53;
        constants[29] = 54;
        constants[30] = 55;
        constants[31] = 56;
        constants[32] = 57;
        constants[33] = 65;
        constants[34] = 66;
        constants[35] = 25;
        constants[36] = 67;
        constants[37] = 27;
        constants[38] = 68;
        constants[39] = 29;
        constants[40] = 69;
        constants[41] = 31;
        constants[42] = 70;
        constants[43] = 0;
        constants[44] = 255;
        constants[45] = 8;
        constants[46] = 2;
        constants[47] = 4;
        constants[48] = 10;
        constants[49] = 85;
        constants[50] = 84;
        constants[51] = 45;
    }

    /**
     * Loops use !isAtLeast(i, n), which means i < n.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Does nothing here, so the table, key and alphabet stay set.
     */
    public static void clears() {
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave decryptBlowfish without a throws
        // clause; the declared return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
