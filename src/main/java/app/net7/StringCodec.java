package app.net7;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The static fields are filled once by the static initializer, and every method here reads them,
 * so they must be set before any decoding is called.
 */
public class StringCodec {
    private static String key;
    private static String charTable;
    private static int[] constants;

    // static block registers the class and decodes the static strings
    static {
        // This runs before cinitclone, so registration happens even if decoding later throws.
        Static.regClass(55);
        cinitclone();
    }

    /**
     * Build the constant table and decode the XOR key and the character table.
     */
    public static void cinitclone() {
        // fill the constant table
        initConstants();
        // initialize first array using computed indices
        byte[] arr1 = new byte[constants[0]];
        arr1[constants[1]] = (byte) constants[2];
        arr1[constants[3]] = (byte) constants[4];
        arr1[constants[5]] = (byte) constants[6];
        arr1[constants[7]] = (byte) constants[8];
        arr1[constants[9]] = (byte) constants[10];
        arr1[constants[11]] = (byte) constants[12];
        arr1[constants[13]] = (byte) constants[10];
        arr1[constants[14]] = (byte) constants[15];
        arr1[constants[16]] = (byte) constants[17];
        arr1[constants[18]] = (byte) constants[10];
        arr1[constants[19]] = (byte) constants[20];
        arr1[constants[21]] = (byte) constants[4];
        // decode the byte pairs into the XOR key
        key = decodePairs(arr1);
        // allocate longer array for another pair-encoded string
        byte[] arr2 = new byte[constants[22]];
        arr2[constants[1]] = (byte) constants[23];
        arr2[constants[3]] = (byte) constants[24];
        arr2[constants[5]] = (byte) constants[25];
        arr2[constants[7]] = (byte) constants[26];
        arr2[constants[9]] = (byte) constants[27];
        arr2[constants[11]] = (byte) constants[28];
        arr2[constants[13]] = (byte) constants[29];
        arr2[constants[14]] = (byte) constants[30];
        arr2[constants[16]] = (byte) constants[31];
        arr2[constants[18]] = (byte) constants[32];
        arr2[constants[19]] = (byte) constants[33];
        arr2[constants[21]] = (byte) constants[34];
        arr2[constants[35]] = (byte) constants[36];
        arr2[constants[37]] = (byte) constants[38];
        arr2[constants[39]] = (byte) constants[40];
        arr2[constants[41]] = (byte) constants[42];
        // decode second encoded string for char table
        charTable = decodePairs(arr2);
    }

    /**
     * Decode a string where each char = original char + shift,
     * followed by a final checksum value.
     * @param encoded int array of shifted chars whose last element is the checksum
     * @return decoded string or null if checksum fails
     */
    static String decodeShifted(int[] encoded) {
        // compute shift, pivot index and running sum of raw values
        int shift = encoded.length - constants[1];
        int pivot = shift;
        int sum = constants[43];
        StringBuilder sb = new StringBuilder();
        // decode each char by subtracting shift, sum up raw codes
        for (int i = constants[43]; !isAtLeast(i, pivot); ++i) {
            int raw = encoded[i];
            sum += raw;
            sb.append((char) (raw - shift));
        }
        // validate checksum: (sum minus last element) mod pivot must be zero
        return isZero((sum - encoded[pivot]) % pivot) ? sb.toString() : null;
    }

    /**
     * Decode a byte array of raw pairs (2 bytes per char) from bytes.
     */
    public static String decodePairs(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // iterate bytes in pairs, reconstruct char encoded via two bytes
        for (int i = constants[43]; !isAtLeast(i, bytes.length); i += 2) {
            // The 0xFF mask undoes sign extension, so bytes above 0x7F are read as 128 to 255.
            int b1 = bytes[i] & constants[44];
            int b2 = bytes[i + constants[1]] & constants[44];
            // shift first byte and OR with second byte to reconstruct char
            int charCode = b1 << constants[45] | b2;
            sb.append((char) charCode);
        }
        return sb.toString();
    }

    /**
     * Decrypt a Base64-encoded string using Blowfish with the given key.
     */
    public static String decryptBlowfish(String keyStr, String encodedStr) {
        try {
            // decode base64 to byte array
            byte[] encrypted = Base64.getDecoder().decode(encodedStr);
            // prepare Blowfish secret key
            SecretKeySpec spec = new SecretKeySpec(
                    keyStr.getBytes("UTF-8"),
                    "Blowfish"
            );
            // init cipher for decryption
            Cipher cipher = Cipher.getInstance("Blowfish");
            // constants[46] is 2, which is the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[46], spec);
            // decrypt and convert to UTF-8 string
            byte[] result = cipher.doFinal(encrypted);
            return new String(result, "UTF-8");
        } catch (Throwable e) {
            // Checked exceptions propagate unchanged and are not wrapped. The RuntimeException
            // return type exists only so that "throw" compiles here.
            throw rethrow(e);
        }
    }

    /**
     * Decode pairs of table characters into bytes, XOR with key, and decode to text.
     */
    public static String decodeXor(String hexStr) {
        // allocate byte buffer of half length for character pairs
        ByteArrayOutputStream buf = new ByteArrayOutputStream(hexStr.length() / constants[46]);
        // parse character pairs into bytes
        for (int i = constants[43]; !isAtLeast(i, hexStr.length()); i += constants[46]) {
            // find char indices and combine into byte
            int hi = charTable.indexOf(hexStr.charAt(i)) << constants[47];
            int lo = charTable.indexOf(hexStr.charAt(i + constants[1]));
            buf.write(hi | lo);
        }
        // XOR each byte with repeating key
        byte[] data = buf.toByteArray();
        int len = data.length;
        int kLen = key.length();
        for (int j = constants[43]; !isAtLeast(j, len); ++j) {
            // The key repeats every kLen bytes, so byte j uses key character j % kLen.
            data[j] ^= (byte) key.charAt(j % kLen);
        }
        try {
            // decode the charset name and convert to string
            byte[] enc = new byte[constants[48]];
            enc[constants[1]] = (byte) constants[49];
            enc[constants[3]] = (byte) constants[50];
            enc[constants[5]] = (byte) constants[42];
            enc[constants[7]] = (byte) constants[51];
            enc[constants[9]] = (byte) constants[31];
            return new String(data, decodePairs(enc));
        } catch (UnsupportedEncodingException ignored) {
            // An unknown charset name yields an empty string instead of an exception.
            return "";
        }
    }

    /**
     * Initialize index array constants via arithmetic obfuscation.
     */
    private static void initConstants() {
        // Index 43 evaluates to 0, 44 to 0xFF, 45 to 8, 46 to 2 and 47 to 4. The decoders depend
        // on these as the start index, byte mask, high-byte shift, step/cipher mode and nibble
        // shift.
        constants = new int[52];
        constants[0] = (3 << 3);
        constants[1] = 1;
        constants[2] = (0x9D ^ 0xA6) << (1 << 1) ^ (80 + 80 - 68 + 43);
        constants[3] = 3;
        constants[4] = ((0x7A ^ 0x53) << 1 ^ (0xD6 ^ 0x89)) << 3;
        constants[5] = (0x35 ^ 0x20) << 1 ^ (0xB2 ^ 0x9D);
        constants[6] = 0x54 ^ 0x3B;
        constants[7] = 0x77 ^ 2 ^ ((0x91 ^ 0xA8) << 1);
        constants[8] = 0x50 ^ 0x37;
        constants[9] = ((0x52 ^ 0x6B) << 1 ^ (0xF7 ^ 0x8C));
        constants[10] = ((0xF ^ 0x10) << 1 ^ (0x1E ^ 0x41));
        constants[11] = 0x93 ^ 0xA2 ^ ((0x9E ^ 0x83) << 1);
        constants[12] = ((0x25 ^ 0x3E) << (1 << 1));
        constants[13] = 0xC ^ 1;
        constants[14] = 0x44 ^ 0x4B;
        constants[15] = ((0x39 ^ 0x68 ^ ((0xAA ^ 0xB9) << (1 << 1))) << (1 << 1));
        constants[16] = (0x2e ^ 0xf) << (1 << 1) ^ ((101 + 45 - 106 + 109));
        constants[17] = ((29 + 100 - 12 + 12 ^ (0xB4 ^ 0xA3) << 3)) << 1;
        constants[18] = 0x48 ^ 0x5B;
        constants[19] = ((0x35 ^ 0x3E) << 1 ^ 3);
        constants[20] = ((0x69 ^ 0x5E) << 1);
        constants[21] = (128 + 81 - 81 + 31) ^ (0x46 ^ 0x57) << 3;
        constants[22] = (1 << (8 ^ 0xD));
        constants[23] = (3 << (1 << (1 << 1)));
        constants[24] = 0x46 ^ 0x77;
        constants[25] = ((0xD9 ^ 0xC0) << 1);
        constants[26] = ((0x1A ^ 0x4F) << 1 ^ (121 + 148 - 156 + 40));
        constants[27] = ((0x18 ^ 0x15) << (1 << 1));
        constants[28] = (0x30 ^ 5);
        constants[29] = ((0x91 ^ 0x8A) << 1);
        constants[30] = (3 << (1 << 1) ^ (0xBC ^ 0x87));
        constants[31] = (0x84 ^ 0x83) << 3;
        constants[32] = 0xFF ^ 0xA6 ^ 3 << (0x19 ^ 0x1C);
        constants[33] = 0x11 ^ 0x50;
        constants[34] = ((0x9D ^ 0xBC) << 1);
        constants[35] = (0x6C ^ 1) ^ ((0x60 ^ 0x7D) << (1 << 1));
        constants[36] = 0x24 ^ 0x67;
        constants[37] = 0x77 ^ 0x6C;
        constants[38] = (17 + 49 - -114 + 29 ^ 3 << (3 << 1)) << (1 << 1);
        constants[39] = (43 + 65 - 94 + 131) ^ ((0x58 ^ 0x7B) << (1 << 1));
        constants[40] = 0xE5 ^ 0xA0;
        constants[41] = 0xA5 ^ 0xBA;
        constants[42] = ((((0x64 ^ 0x63) << 3) & ~((0x24 ^ 0x23) << 3)) ^ (0x75 ^ 0x56)) << 1;
        constants[43] = ((0x56 ^ 0x69) & ~(0x6D ^ 0x52));
        constants[44] = (0x79 ^ 0x5E) + ((0x52 ^ 3) << 1) - (0x36 ^ 0x17) + (0x7A ^ 0x2D);
        constants[45] = 1 << 3;
        constants[46] = 1 << 1;
        constants[47] = 1 << (1 << 1);
        constants[48] = ((0xC6 ^ 0xC3) << 1);
        constants[49] = 4 ^ 0x51;
        constants[50] = ((0x86 ^ 0x93) << (1 << 1));
        constants[51] = 1 << (1 << 1) ^ (0xBE ^ 0x97);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    public static void clears() {
    }

    /**
     * This compiles because the type parameter makes the cast unchecked. It always throws and
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
