package app.net8;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public final class Network {

    private static Random random;
    public static boolean connected;
    public static boolean verified;
    public static ServerLink5 entries;
    public static boolean pendingFlush;
    private static int[] constants;

    static {Static.regClass(43);cinitclone();}

    public static void cinitclone() {
        initConstants();
        random = new Random();
        entries = new ServerLink5();
    }

    public static int randomBelow(int n)
    {
        return random.nextInt(n);
    }

    public static int randomInRange(int n, int n1)
    {
        return n + random.nextInt(n1 - n);
    }

    public static byte[] readFrame(ProtocolClient packet) {
        try {
            byte buf1[] = new byte[packet.getDataIn().readInt()];
            packet.getDataIn().read(buf1);
            return buf1;
        } catch(Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static byte[] readPacket(ProtocolClient packet) {
        try {
            byte buf[] = new byte[packet.getDataIn().readInt()];
            packet.getDataIn().read(buf);
            return buf;
        } catch(Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static byte[] readStreamBlock(DataInputStream stream) {
        try {
            byte buf[] = new byte[stream.readInt()];
            stream.read(buf);
            return buf;
        } catch(Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static String replaceAll(String text, String target, String replacement) {
        StringBuffer buffer = new StringBuffer();
        int i = constants[2];
        int index;
        while (!intEquals(index = text.indexOf(target), constants[3])) {
            buffer.append(String.valueOf(new StringBuilder(String.valueOf(text.substring(constants[2], index))).append(replacement)));
            text = text.substring(index + target.length());
        }
        buffer.append(text);
        return buffer.toString();
    }

    // Rebuilds the text from the right, inserting an encoded separator before every third character;
    // a leading '-' is replaced by an encoded prefix.
    public static String decodeText(String value) {
        String result = "";
        String prefix = "";
        if (isNonZero(value.equals("") ? 1 : 0)) {
            return result;
        }
        if (intEquals(value.charAt(constants[2]), constants[4])) {
            final byte[] keyPairs = new byte[constants[5]];
            keyPairs[constants[2]] = (byte)constants[2];
            keyPairs[constants[6]] = (byte)constants[7];
            keyPairs[constants[8]] = (byte)constants[2];
            keyPairs[constants[9]] = (byte)constants[10];
            keyPairs[constants[11]] = (byte)constants[2];
            keyPairs[constants[12]] = (byte)constants[13];
            keyPairs[constants[14]] = (byte)constants[2];
            keyPairs[constants[15]] = (byte)constants[7];
            keyPairs[constants[16]] = (byte)constants[2];
            keyPairs[constants[17]] = (byte)constants[18];
            keyPairs[constants[19]] = (byte)constants[2];
            keyPairs[constants[20]] = (byte)constants[21];
            keyPairs[constants[22]] = (byte)constants[2];
            keyPairs[constants[23]] = (byte)constants[24];
            keyPairs[constants[1]] = (byte)constants[2];
            keyPairs[constants[25]] = (byte)constants[24];
            final String key = StringDecoder.pairsToString(keyPairs);
            final byte[] cipherPairs = new byte[constants[26]];
            cipherPairs[constants[2]] = (byte)constants[2];
            cipherPairs[constants[6]] = (byte)constants[27];
            cipherPairs[constants[8]] = (byte)constants[2];
            cipherPairs[constants[9]] = (byte)constants[28];
            cipherPairs[constants[11]] = (byte)constants[2];
            cipherPairs[constants[12]] = (byte)constants[29];
            cipherPairs[constants[14]] = (byte)constants[2];
            cipherPairs[constants[15]] = (byte)constants[30];
            cipherPairs[constants[16]] = (byte)constants[2];
            cipherPairs[constants[17]] = (byte)constants[31];
            cipherPairs[constants[19]] = (byte)constants[2];
            cipherPairs[constants[20]] = (byte)constants[32];
            cipherPairs[constants[22]] = (byte)constants[2];
            cipherPairs[constants[23]] = (byte)constants[33];
            cipherPairs[constants[1]] = (byte)constants[2];
            cipherPairs[constants[25]] = (byte)constants[34];
            cipherPairs[constants[5]] = (byte)constants[2];
            cipherPairs[constants[35]] = (byte)constants[31];
            cipherPairs[constants[36]] = (byte)constants[2];
            cipherPairs[constants[37]] = (byte)constants[38];
            cipherPairs[constants[39]] = (byte)constants[2];
            cipherPairs[constants[40]] = (byte)constants[41];
            cipherPairs[constants[42]] = (byte)constants[2];
            cipherPairs[constants[43]] = (byte)constants[44];
            prefix = StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(cipherPairs));
            value = value.substring(constants[6]);
        }
            for (int i = value.length() - constants[6]; !isNegative(i); --i) {
                if (isZero((value.length() - constants[6] - i) % constants[9])
                        && isPositive(value.length() - constants[6] - i)) {
                    final StringBuilder builder = new StringBuilder(String.valueOf(value.charAt(i)));
                    final byte[] keyPairs = new byte[constants[5]];
                    keyPairs[constants[2]] = (byte)constants[2];
                    keyPairs[constants[6]] = (byte)constants[38];
                    keyPairs[constants[8]] = (byte)constants[2];
                    keyPairs[constants[9]] = (byte)constants[45];
                    keyPairs[constants[11]] = (byte)constants[2];
                    keyPairs[constants[12]] = (byte)constants[46];
                    keyPairs[constants[14]] = (byte)constants[2];
                    keyPairs[constants[15]] = (byte)constants[47];
                    keyPairs[constants[16]] = (byte)constants[2];
                    keyPairs[constants[17]] = (byte)constants[18];
                    keyPairs[constants[19]] = (byte)constants[2];
                    keyPairs[constants[20]] = (byte)constants[18];
                    keyPairs[constants[22]] = (byte)constants[2];
                    keyPairs[constants[23]] = (byte)constants[24];
                    keyPairs[constants[1]] = (byte)constants[2];
                    keyPairs[constants[25]] = (byte)constants[48];
                    final String key = StringDecoder.pairsToString(keyPairs);
                    final byte[] cipherPairs = new byte[constants[26]];
                    cipherPairs[constants[2]] = (byte)constants[2];
                    cipherPairs[constants[6]] = (byte)constants[49];
                    cipherPairs[constants[8]] = (byte)constants[2];
                    cipherPairs[constants[9]] = (byte)constants[50];
                    cipherPairs[constants[11]] = (byte)constants[2];
                    cipherPairs[constants[12]] = (byte)constants[51];
                    cipherPairs[constants[14]] = (byte)constants[2];
                    cipherPairs[constants[15]] = (byte)constants[52];
                    cipherPairs[constants[16]] = (byte)constants[2];
                    cipherPairs[constants[17]] = (byte)constants[28];
                    cipherPairs[constants[19]] = (byte)constants[2];
                    cipherPairs[constants[20]] = (byte)constants[53];
                    cipherPairs[constants[22]] = (byte)constants[2];
                    cipherPairs[constants[23]] = (byte)constants[54];
                    cipherPairs[constants[1]] = (byte)constants[2];
                    cipherPairs[constants[25]] = (byte)constants[55];
                    cipherPairs[constants[5]] = (byte)constants[2];
                    cipherPairs[constants[35]] = (byte)constants[56];
                    cipherPairs[constants[36]] = (byte)constants[2];
                    cipherPairs[constants[37]] = (byte)constants[57];
                    cipherPairs[constants[39]] = (byte)constants[2];
                    cipherPairs[constants[40]] = (byte)constants[58];
                    cipherPairs[constants[42]] = (byte)constants[2];
                    cipherPairs[constants[43]] = (byte)constants[44];
                    result = builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(cipherPairs))).append(result).toString();
                    continue;
                }
                result = new StringBuilder(String.valueOf(value.charAt(i))).append(result).toString();
            }
            return new StringBuilder(String.valueOf(prefix)).append(result).toString();
        }


    public static void sendMessage(final String target, final short n) {
        final byte[] keyPairs = new byte[constants[5]];
        keyPairs[constants[2]] = (byte)constants[2];
        keyPairs[constants[6]] = (byte)constants[18];
        keyPairs[constants[8]] = (byte)constants[2];
        keyPairs[constants[9]] = (byte)constants[30];
        keyPairs[constants[11]] = (byte)constants[2];
        keyPairs[constants[12]] = (byte)constants[13];
        keyPairs[constants[14]] = (byte)constants[2];
        keyPairs[constants[15]] = (byte)constants[41];
        keyPairs[constants[16]] = (byte)constants[2];
        keyPairs[constants[17]] = (byte)constants[13];
        keyPairs[constants[19]] = (byte)constants[2];
        keyPairs[constants[20]] = (byte)constants[21];
        keyPairs[constants[22]] = (byte)constants[2];
        keyPairs[constants[23]] = (byte)constants[41];
        keyPairs[constants[1]] = (byte)constants[2];
        keyPairs[constants[25]] = (byte)constants[24];
        final String key = StringDecoder.pairsToString(keyPairs);
        final byte[] cipherPairs = new byte[constants[26]];
        cipherPairs[constants[2]] = (byte)constants[2];
        cipherPairs[constants[6]] = (byte)constants[59];
        cipherPairs[constants[8]] = (byte)constants[2];
        cipherPairs[constants[9]] = (byte)constants[60];
        cipherPairs[constants[11]] = (byte)constants[2];
        cipherPairs[constants[12]] = (byte)constants[61];
        cipherPairs[constants[14]] = (byte)constants[2];
        cipherPairs[constants[15]] = (byte)constants[54];
        cipherPairs[constants[16]] = (byte)constants[2];
        cipherPairs[constants[17]] = (byte)constants[62];
        cipherPairs[constants[19]] = (byte)constants[2];
        cipherPairs[constants[20]] = (byte)constants[63];
        cipherPairs[constants[22]] = (byte)constants[2];
        cipherPairs[constants[23]] = (byte)constants[64];
        cipherPairs[constants[1]] = (byte)constants[2];
        cipherPairs[constants[25]] = (byte)constants[46];
        cipherPairs[constants[5]] = (byte)constants[2];
        cipherPairs[constants[35]] = (byte)constants[10];
        cipherPairs[constants[36]] = (byte)constants[2];
        cipherPairs[constants[37]] = (byte)constants[65];
        cipherPairs[constants[39]] = (byte)constants[2];
        cipherPairs[constants[40]] = (byte)constants[66];
        cipherPairs[constants[42]] = (byte)constants[2];
        cipherPairs[constants[43]] = (byte)constants[44];
        ServerConnector.startConnection(target, (new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(cipherPairs))).append(n).toString()), new Widget("", GameCanvas.getInstance(), constants[67], null), new Widget("", GameCanvas.getInstance(), constants[68], null));
    }

    public static void openLink(String str) {
        try
        {
            UpdateMidlet.instance.platformRequest(str);
        }catch(Exception exception)
        {
            exception.printStackTrace();
        }finally
        {
            UpdateMidlet.instance.notifyDestroyed();
        }
    }

    // Splits a number of seconds into days, hours, minutes and seconds and joins them with encoded separators.
    public static String formatCode(int seconds) {
        int minutes = constants[2];
        if (intAtLeast(seconds, constants[69])) {
            minutes = seconds / constants[69];
            seconds %= constants[69];
        }
        int hours = constants[2];
        if (intAtLeast(minutes, constants[69])) {
            hours = minutes / constants[69];
            minutes %= constants[69];
        }
        int days = constants[2];
        if (intGreater(hours, constants[26])) {
            days = hours / constants[26];
            hours %= constants[26];
        }
        String base = "";
        String result;
        if (isPositive(days)) {
            final String daysPart = String.valueOf(new StringBuilder(String.valueOf(base)).append(days));
            final StringBuilder daysBuilder = new StringBuilder(String.valueOf(daysPart));
            final byte[] firstKeyPairs = new byte[constants[5]];
            firstKeyPairs[constants[2]] = (byte)constants[2];
            firstKeyPairs[constants[6]] = (byte)constants[61];
            firstKeyPairs[constants[8]] = (byte)constants[2];
            firstKeyPairs[constants[9]] = (byte)constants[41];
            firstKeyPairs[constants[11]] = (byte)constants[2];
            firstKeyPairs[constants[12]] = (byte)constants[48];
            firstKeyPairs[constants[14]] = (byte)constants[2];
            firstKeyPairs[constants[15]] = (byte)constants[38];
            firstKeyPairs[constants[16]] = (byte)constants[2];
            firstKeyPairs[constants[17]] = (byte)constants[7];
            firstKeyPairs[constants[19]] = (byte)constants[2];
            firstKeyPairs[constants[20]] = (byte)constants[18];
            firstKeyPairs[constants[22]] = (byte)constants[2];
            firstKeyPairs[constants[23]] = (byte)constants[13];
            firstKeyPairs[constants[1]] = (byte)constants[2];
            firstKeyPairs[constants[25]] = (byte)constants[7];
            final String firstKey = StringDecoder.pairsToString(firstKeyPairs);
            final byte[] firstCipherPairs = new byte[constants[26]];
            firstCipherPairs[constants[2]] = (byte)constants[2];
            firstCipherPairs[constants[6]] = (byte)constants[70];
            firstCipherPairs[constants[8]] = (byte)constants[2];
            firstCipherPairs[constants[9]] = (byte)constants[53];
            firstCipherPairs[constants[11]] = (byte)constants[2];
            firstCipherPairs[constants[12]] = (byte)constants[57];
            firstCipherPairs[constants[14]] = (byte)constants[2];
            firstCipherPairs[constants[15]] = (byte)constants[34];
            firstCipherPairs[constants[16]] = (byte)constants[2];
            firstCipherPairs[constants[17]] = (byte)constants[7];
            firstCipherPairs[constants[19]] = (byte)constants[2];
            firstCipherPairs[constants[20]] = (byte)constants[64];
            firstCipherPairs[constants[22]] = (byte)constants[2];
            firstCipherPairs[constants[23]] = (byte)constants[71];
            firstCipherPairs[constants[1]] = (byte)constants[2];
            firstCipherPairs[constants[25]] = (byte)constants[10];
            firstCipherPairs[constants[5]] = (byte)constants[2];
            firstCipherPairs[constants[35]] = (byte)constants[29];
            firstCipherPairs[constants[36]] = (byte)constants[2];
            firstCipherPairs[constants[37]] = (byte)constants[33];
            firstCipherPairs[constants[39]] = (byte)constants[2];
            firstCipherPairs[constants[40]] = (byte)constants[21];
            firstCipherPairs[constants[42]] = (byte)constants[2];
            firstCipherPairs[constants[43]] = (byte)constants[44];
            final String daysWithSuffix = String.valueOf(daysBuilder.append(StringDecoder.decryptBlowfish(firstKey, StringDecoder.pairsToString(firstCipherPairs))));
            final StringBuilder hoursBuilder = new StringBuilder(String.valueOf(daysWithSuffix)).append(hours);
            final byte[] secondKeyPairs = new byte[constants[5]];
            secondKeyPairs[constants[2]] = (byte)constants[2];
            secondKeyPairs[constants[6]] = (byte)constants[48];
            secondKeyPairs[constants[8]] = (byte)constants[2];
            secondKeyPairs[constants[9]] = (byte)constants[48];
            secondKeyPairs[constants[11]] = (byte)constants[2];
            secondKeyPairs[constants[12]] = (byte)constants[48];
            secondKeyPairs[constants[14]] = (byte)constants[2];
            secondKeyPairs[constants[15]] = (byte)constants[10];
            secondKeyPairs[constants[16]] = (byte)constants[2];
            secondKeyPairs[constants[17]] = (byte)constants[47];
            secondKeyPairs[constants[19]] = (byte)constants[2];
            secondKeyPairs[constants[20]] = (byte)constants[21];
            secondKeyPairs[constants[22]] = (byte)constants[2];
            secondKeyPairs[constants[23]] = (byte)constants[24];
            secondKeyPairs[constants[1]] = (byte)constants[2];
            secondKeyPairs[constants[25]] = (byte)constants[72];
            final String secondKey = StringDecoder.pairsToString(secondKeyPairs);
            final byte[] secondCipherPairs = new byte[constants[26]];
            secondCipherPairs[constants[2]] = (byte)constants[2];
            secondCipherPairs[constants[6]] = (byte)constants[73];
            secondCipherPairs[constants[8]] = (byte)constants[2];
            secondCipherPairs[constants[9]] = (byte)constants[38];
            secondCipherPairs[constants[11]] = (byte)constants[2];
            secondCipherPairs[constants[12]] = (byte)constants[71];
            secondCipherPairs[constants[14]] = (byte)constants[2];
            secondCipherPairs[constants[15]] = (byte)constants[74];
            secondCipherPairs[constants[16]] = (byte)constants[2];
            secondCipherPairs[constants[17]] = (byte)constants[13];
            secondCipherPairs[constants[19]] = (byte)constants[2];
            secondCipherPairs[constants[20]] = (byte)constants[46];
            secondCipherPairs[constants[22]] = (byte)constants[2];
            secondCipherPairs[constants[23]] = (byte)constants[24];
            secondCipherPairs[constants[1]] = (byte)constants[2];
            secondCipherPairs[constants[25]] = (byte)constants[7];
            secondCipherPairs[constants[5]] = (byte)constants[2];
            secondCipherPairs[constants[35]] = (byte)constants[27];
            secondCipherPairs[constants[36]] = (byte)constants[2];
            secondCipherPairs[constants[37]] = (byte)constants[75];
            secondCipherPairs[constants[39]] = (byte)constants[2];
            secondCipherPairs[constants[40]] = (byte)constants[51];
            secondCipherPairs[constants[42]] = (byte)constants[2];
            secondCipherPairs[constants[43]] = (byte)constants[44];
            result = String.valueOf(hoursBuilder.append(StringDecoder.decryptBlowfish(secondKey, StringDecoder.pairsToString(secondCipherPairs))));
        } else if (isPositive(hours)) {
            final String hoursPart = String.valueOf(new StringBuilder(String.valueOf(base)).append(hours));
            final StringBuilder hoursBuilder = new StringBuilder(String.valueOf(hoursPart));
            final byte[] firstKeyPairs = new byte[constants[5]];
            firstKeyPairs[constants[2]] = (byte)constants[2];
            firstKeyPairs[constants[6]] = (byte)constants[48];
            firstKeyPairs[constants[8]] = (byte)constants[2];
            firstKeyPairs[constants[9]] = (byte)constants[48];
            firstKeyPairs[constants[11]] = (byte)constants[2];
            firstKeyPairs[constants[12]] = (byte)constants[48];
            firstKeyPairs[constants[14]] = (byte)constants[2];
            firstKeyPairs[constants[15]] = (byte)constants[10];
            firstKeyPairs[constants[16]] = (byte)constants[2];
            firstKeyPairs[constants[17]] = (byte)constants[47];
            firstKeyPairs[constants[19]] = (byte)constants[2];
            firstKeyPairs[constants[20]] = (byte)constants[21];
            firstKeyPairs[constants[22]] = (byte)constants[2];
            firstKeyPairs[constants[23]] = (byte)constants[24];
            firstKeyPairs[constants[1]] = (byte)constants[2];
            firstKeyPairs[constants[25]] = (byte)constants[72];
            final String firstKey = StringDecoder.pairsToString(firstKeyPairs);
            final byte[] firstCipherPairs = new byte[constants[26]];
            firstCipherPairs[constants[2]] = (byte)constants[2];
            firstCipherPairs[constants[6]] = (byte)constants[73];
            firstCipherPairs[constants[8]] = (byte)constants[2];
            firstCipherPairs[constants[9]] = (byte)constants[38];
            firstCipherPairs[constants[11]] = (byte)constants[2];
            firstCipherPairs[constants[12]] = (byte)constants[71];
            firstCipherPairs[constants[14]] = (byte)constants[2];
            firstCipherPairs[constants[15]] = (byte)constants[74];
            firstCipherPairs[constants[16]] = (byte)constants[2];
            firstCipherPairs[constants[17]] = (byte)constants[13];
            firstCipherPairs[constants[19]] = (byte)constants[2];
            firstCipherPairs[constants[20]] = (byte)constants[46];
            firstCipherPairs[constants[22]] = (byte)constants[2];
            firstCipherPairs[constants[23]] = (byte)constants[24];
            firstCipherPairs[constants[1]] = (byte)constants[2];
            firstCipherPairs[constants[25]] = (byte)constants[7];
            firstCipherPairs[constants[5]] = (byte)constants[2];
            firstCipherPairs[constants[35]] = (byte)constants[27];
            firstCipherPairs[constants[36]] = (byte)constants[2];
            firstCipherPairs[constants[37]] = (byte)constants[75];
            firstCipherPairs[constants[39]] = (byte)constants[2];
            firstCipherPairs[constants[40]] = (byte)constants[51];
            firstCipherPairs[constants[42]] = (byte)constants[2];
            firstCipherPairs[constants[43]] = (byte)constants[44];
            final String hoursWithSuffix = String.valueOf(hoursBuilder.append(StringDecoder.decryptBlowfish(firstKey, StringDecoder.pairsToString(firstCipherPairs))));
            final StringBuilder minutesBuilder = new StringBuilder(String.valueOf(hoursWithSuffix)).append(minutes);
            final byte[] secondKeyPairs = new byte[constants[5]];
            secondKeyPairs[constants[2]] = (byte)constants[2];
            secondKeyPairs[constants[6]] = (byte)constants[24];
            secondKeyPairs[constants[8]] = (byte)constants[2];
            secondKeyPairs[constants[9]] = (byte)constants[72];
            secondKeyPairs[constants[11]] = (byte)constants[2];
            secondKeyPairs[constants[12]] = (byte)constants[30];
            secondKeyPairs[constants[14]] = (byte)constants[2];
            secondKeyPairs[constants[15]] = (byte)constants[28];
            secondKeyPairs[constants[16]] = (byte)constants[2];
            secondKeyPairs[constants[17]] = (byte)constants[45];
            secondKeyPairs[constants[19]] = (byte)constants[2];
            secondKeyPairs[constants[20]] = (byte)constants[48];
            secondKeyPairs[constants[22]] = (byte)constants[2];
            secondKeyPairs[constants[23]] = (byte)constants[61];
            secondKeyPairs[constants[1]] = (byte)constants[2];
            secondKeyPairs[constants[25]] = (byte)constants[13];
            final String secondKey = StringDecoder.pairsToString(secondKeyPairs);
            final byte[] secondCipherPairs = new byte[constants[26]];
            secondCipherPairs[constants[2]] = (byte)constants[2];
            secondCipherPairs[constants[6]] = (byte)constants[75];
            secondCipherPairs[constants[8]] = (byte)constants[2];
            secondCipherPairs[constants[9]] = (byte)constants[57];
            secondCipherPairs[constants[11]] = (byte)constants[2];
            secondCipherPairs[constants[12]] = (byte)constants[76];
            secondCipherPairs[constants[14]] = (byte)constants[2];
            secondCipherPairs[constants[15]] = (byte)constants[52];
            secondCipherPairs[constants[16]] = (byte)constants[2];
            secondCipherPairs[constants[17]] = (byte)constants[77];
            secondCipherPairs[constants[19]] = (byte)constants[2];
            secondCipherPairs[constants[20]] = (byte)constants[66];
            secondCipherPairs[constants[22]] = (byte)constants[2];
            secondCipherPairs[constants[23]] = (byte)constants[54];
            secondCipherPairs[constants[1]] = (byte)constants[2];
            secondCipherPairs[constants[25]] = (byte)constants[75];
            secondCipherPairs[constants[5]] = (byte)constants[2];
            secondCipherPairs[constants[35]] = (byte)constants[31];
            secondCipherPairs[constants[36]] = (byte)constants[2];
            secondCipherPairs[constants[37]] = (byte)constants[18];
            secondCipherPairs[constants[39]] = (byte)constants[2];
            secondCipherPairs[constants[40]] = (byte)constants[21];
            secondCipherPairs[constants[42]] = (byte)constants[2];
            secondCipherPairs[constants[43]] = (byte)constants[44];
            result = String.valueOf(minutesBuilder.append(StringDecoder.decryptBlowfish(secondKey, StringDecoder.pairsToString(secondCipherPairs))));
        } else {
            String minutesPart;
            if (intGreater(minutes, constants[17])) {
                minutesPart = String.valueOf(new StringBuilder(String.valueOf(base)).append(minutes));
            } else {
                // Single digit: an encoded padding string goes before it
                final StringBuilder paddedBuilder = new StringBuilder(String.valueOf(base));
                final byte[] padKeyPairs = new byte[constants[5]];
                padKeyPairs[constants[2]] = (byte)constants[2];
                padKeyPairs[constants[6]] = (byte)constants[30];
                padKeyPairs[constants[8]] = (byte)constants[2];
                padKeyPairs[constants[9]] = (byte)constants[28];
                padKeyPairs[constants[11]] = (byte)constants[2];
                padKeyPairs[constants[12]] = (byte)constants[18];
                padKeyPairs[constants[14]] = (byte)constants[2];
                padKeyPairs[constants[15]] = (byte)constants[38];
                padKeyPairs[constants[16]] = (byte)constants[2];
                padKeyPairs[constants[17]] = (byte)constants[18];
                padKeyPairs[constants[19]] = (byte)constants[2];
                padKeyPairs[constants[20]] = (byte)constants[46];
                padKeyPairs[constants[22]] = (byte)constants[2];
                padKeyPairs[constants[23]] = (byte)constants[72];
                padKeyPairs[constants[1]] = (byte)constants[2];
                padKeyPairs[constants[25]] = (byte)constants[72];
                final String padKey = StringDecoder.pairsToString(padKeyPairs);
                final byte[] padCipherPairs = new byte[constants[26]];
                padCipherPairs[constants[2]] = (byte)constants[2];
                padCipherPairs[constants[6]] = (byte)constants[41];
                padCipherPairs[constants[8]] = (byte)constants[2];
                padCipherPairs[constants[9]] = (byte)constants[78];
                padCipherPairs[constants[11]] = (byte)constants[2];
                padCipherPairs[constants[12]] = (byte)constants[79];
                padCipherPairs[constants[14]] = (byte)constants[2];
                padCipherPairs[constants[15]] = (byte)constants[59];
                padCipherPairs[constants[16]] = (byte)constants[2];
                padCipherPairs[constants[17]] = (byte)constants[80];
                padCipherPairs[constants[19]] = (byte)constants[2];
                padCipherPairs[constants[20]] = (byte)constants[74];
                padCipherPairs[constants[22]] = (byte)constants[2];
                padCipherPairs[constants[23]] = (byte)constants[60];
                padCipherPairs[constants[1]] = (byte)constants[2];
                padCipherPairs[constants[25]] = (byte)constants[59];
                padCipherPairs[constants[5]] = (byte)constants[2];
                padCipherPairs[constants[35]] = (byte)constants[10];
                padCipherPairs[constants[36]] = (byte)constants[2];
                padCipherPairs[constants[37]] = (byte)constants[34];
                padCipherPairs[constants[39]] = (byte)constants[2];
                padCipherPairs[constants[40]] = (byte)constants[52];
                padCipherPairs[constants[42]] = (byte)constants[2];
                padCipherPairs[constants[43]] = (byte)constants[44];
                minutesPart = String.valueOf(paddedBuilder.append(StringDecoder.decryptBlowfish(padKey, StringDecoder.pairsToString(padCipherPairs))).append(minutes));
            }
            final StringBuilder minutesBuilder = new StringBuilder(String.valueOf(minutesPart));
            final byte[] sepKeyPairs = new byte[constants[5]];
            sepKeyPairs[constants[2]] = (byte)constants[2];
            sepKeyPairs[constants[6]] = (byte)constants[18];
            sepKeyPairs[constants[8]] = (byte)constants[2];
            sepKeyPairs[constants[9]] = (byte)constants[13];
            sepKeyPairs[constants[11]] = (byte)constants[2];
            sepKeyPairs[constants[12]] = (byte)constants[48];
            sepKeyPairs[constants[14]] = (byte)constants[2];
            sepKeyPairs[constants[15]] = (byte)constants[38];
            sepKeyPairs[constants[16]] = (byte)constants[2];
            sepKeyPairs[constants[17]] = (byte)constants[21];
            sepKeyPairs[constants[19]] = (byte)constants[2];
            sepKeyPairs[constants[20]] = (byte)constants[13];
            sepKeyPairs[constants[22]] = (byte)constants[2];
            sepKeyPairs[constants[23]] = (byte)constants[41];
            sepKeyPairs[constants[1]] = (byte)constants[2];
            sepKeyPairs[constants[25]] = (byte)constants[72];
            final String sepKey = StringDecoder.pairsToString(sepKeyPairs);
            final byte[] sepCipherPairs = new byte[constants[26]];
            sepCipherPairs[constants[2]] = (byte)constants[2];
            sepCipherPairs[constants[6]] = (byte)constants[47];
            sepCipherPairs[constants[8]] = (byte)constants[2];
            sepCipherPairs[constants[9]] = (byte)constants[64];
            sepCipherPairs[constants[11]] = (byte)constants[2];
            sepCipherPairs[constants[12]] = (byte)constants[49];
            sepCipherPairs[constants[14]] = (byte)constants[2];
            sepCipherPairs[constants[15]] = (byte)constants[72];
            sepCipherPairs[constants[16]] = (byte)constants[2];
            sepCipherPairs[constants[17]] = (byte)constants[21];
            sepCipherPairs[constants[19]] = (byte)constants[2];
            sepCipherPairs[constants[20]] = (byte)constants[7];
            sepCipherPairs[constants[22]] = (byte)constants[2];
            sepCipherPairs[constants[23]] = (byte)constants[57];
            sepCipherPairs[constants[1]] = (byte)constants[2];
            sepCipherPairs[constants[25]] = (byte)constants[81];
            sepCipherPairs[constants[5]] = (byte)constants[2];
            sepCipherPairs[constants[35]] = (byte)constants[82];
            sepCipherPairs[constants[36]] = (byte)constants[2];
            sepCipherPairs[constants[37]] = (byte)constants[83];
            sepCipherPairs[constants[39]] = (byte)constants[2];
            sepCipherPairs[constants[40]] = (byte)constants[21];
            sepCipherPairs[constants[42]] = (byte)constants[2];
            sepCipherPairs[constants[43]] = (byte)constants[44];
            final String minutesWithSeparator = String.valueOf(minutesBuilder.append(StringDecoder.decryptBlowfish(sepKey, StringDecoder.pairsToString(sepCipherPairs))));
            if (intGreater(seconds, constants[17])) {
                result = String.valueOf(new StringBuilder(String.valueOf(minutesWithSeparator)).append(seconds));
            } else {
                final StringBuilder paddedBuilder = new StringBuilder(String.valueOf(minutesWithSeparator));
                final byte[] padKeyPairs = new byte[constants[5]];
                padKeyPairs[constants[2]] = (byte)constants[2];
                padKeyPairs[constants[6]] = (byte)constants[30];
                padKeyPairs[constants[8]] = (byte)constants[2];
                padKeyPairs[constants[9]] = (byte)constants[28];
                padKeyPairs[constants[11]] = (byte)constants[2];
                padKeyPairs[constants[12]] = (byte)constants[18];
                padKeyPairs[constants[14]] = (byte)constants[2];
                padKeyPairs[constants[15]] = (byte)constants[38];
                padKeyPairs[constants[16]] = (byte)constants[2];
                padKeyPairs[constants[17]] = (byte)constants[18];
                padKeyPairs[constants[19]] = (byte)constants[2];
                padKeyPairs[constants[20]] = (byte)constants[46];
                padKeyPairs[constants[22]] = (byte)constants[2];
                padKeyPairs[constants[23]] = (byte)constants[72];
                padKeyPairs[constants[1]] = (byte)constants[2];
                padKeyPairs[constants[25]] = (byte)constants[72];
                final String padKey = StringDecoder.pairsToString(padKeyPairs);
                final byte[] padCipherPairs = new byte[constants[26]];
                padCipherPairs[constants[2]] = (byte)constants[2];
                padCipherPairs[constants[6]] = (byte)constants[41];
                padCipherPairs[constants[8]] = (byte)constants[2];
                padCipherPairs[constants[9]] = (byte)constants[78];
                padCipherPairs[constants[11]] = (byte)constants[2];
                padCipherPairs[constants[12]] = (byte)constants[79];
                padCipherPairs[constants[14]] = (byte)constants[2];
                padCipherPairs[constants[15]] = (byte)constants[59];
                padCipherPairs[constants[16]] = (byte)constants[2];
                padCipherPairs[constants[17]] = (byte)constants[80];
                padCipherPairs[constants[19]] = (byte)constants[2];
                padCipherPairs[constants[20]] = (byte)constants[74];
                padCipherPairs[constants[22]] = (byte)constants[2];
                padCipherPairs[constants[23]] = (byte)constants[60];
                padCipherPairs[constants[1]] = (byte)constants[2];
                padCipherPairs[constants[25]] = (byte)constants[59];
                padCipherPairs[constants[5]] = (byte)constants[2];
                padCipherPairs[constants[35]] = (byte)constants[10];
                padCipherPairs[constants[36]] = (byte)constants[2];
                padCipherPairs[constants[37]] = (byte)constants[34];
                padCipherPairs[constants[39]] = (byte)constants[2];
                padCipherPairs[constants[40]] = (byte)constants[52];
                padCipherPairs[constants[42]] = (byte)constants[2];
                padCipherPairs[constants[43]] = (byte)constants[44];
                result = String.valueOf(paddedBuilder.append(StringDecoder.decryptBlowfish(padKey, StringDecoder.pairsToString(padCipherPairs))).append(seconds));
            }
        }
        return result;
    }

    public static String[] split(String text, String separator) {
        ServerLink5 cl = new ServerLink5();
        int index = text.indexOf(separator);
        while (!isNegative(index)) {
            cl.addElement(text.substring(constants[2], index));
            text = text.substring(index + separator.length());
            index = text.indexOf(separator);
        }
        cl.addElement(text);
        String[] array = new String[cl.size()];
        if (isPositive(cl.size())) {
            for (int i = constants[2]; !intAtLeast(i, cl.size()); ++i) {
                array[i] = (String)cl.elementAt(i);
            }
        }
        return array;
    }

    // Polls the server until it accepts the client and the item list has been loaded.
    public static void runClient()
    {
        while(!isZero(connected?1:0))
        {
            try{
                if(isZero(pendingFlush?1:0)) {
                    GameCanvas.showWaiting();
                }
                Thread.sleep(3120);
                final byte[] hostKeyPairs = new byte[constants[5]];
                hostKeyPairs[constants[2]] = (byte)constants[2];
                hostKeyPairs[constants[6]] = (byte)constants[13];
                hostKeyPairs[constants[8]] = (byte)constants[2];
                hostKeyPairs[constants[9]] = (byte)constants[24];
                hostKeyPairs[constants[11]] = (byte)constants[2];
                hostKeyPairs[constants[12]] = (byte)constants[13];
                hostKeyPairs[constants[14]] = (byte)constants[2];
                hostKeyPairs[constants[15]] = (byte)constants[28];
                hostKeyPairs[constants[16]] = (byte)constants[2];
                hostKeyPairs[constants[17]] = (byte)constants[45];
                hostKeyPairs[constants[19]] = (byte)constants[2];
                hostKeyPairs[constants[20]] = (byte)constants[7];
                hostKeyPairs[constants[22]] = (byte)constants[2];
                hostKeyPairs[constants[23]] = (byte)constants[72];
                hostKeyPairs[constants[1]] = (byte)constants[2];
                hostKeyPairs[constants[25]] = (byte)constants[24];
                final String hostKey = StringDecoder.pairsToString(hostKeyPairs);
                final byte[] hostCipherPairs = new byte[constants[21]];
                hostCipherPairs[constants[2]] = (byte)constants[2];
                hostCipherPairs[constants[6]] = (byte)constants[60];
                hostCipherPairs[constants[8]] = (byte)constants[2];
                hostCipherPairs[constants[9]] = (byte)constants[52];
                hostCipherPairs[constants[11]] = (byte)constants[2];
                hostCipherPairs[constants[12]] = (byte)constants[63];
                hostCipherPairs[constants[14]] = (byte)constants[2];
                hostCipherPairs[constants[15]] = (byte)constants[66];
                hostCipherPairs[constants[16]] = (byte)constants[2];
                hostCipherPairs[constants[17]] = (byte)constants[73];
                hostCipherPairs[constants[19]] = (byte)constants[2];
                hostCipherPairs[constants[20]] = (byte)constants[60];
                hostCipherPairs[constants[22]] = (byte)constants[2];
                hostCipherPairs[constants[23]] = (byte)constants[78];
                hostCipherPairs[constants[1]] = (byte)constants[2];
                hostCipherPairs[constants[25]] = (byte)constants[65];
                hostCipherPairs[constants[5]] = (byte)constants[2];
                hostCipherPairs[constants[35]] = (byte)constants[55];
                hostCipherPairs[constants[36]] = (byte)constants[2];
                hostCipherPairs[constants[37]] = (byte)constants[84];
                hostCipherPairs[constants[39]] = (byte)constants[2];
                hostCipherPairs[constants[40]] = (byte)constants[66];
                hostCipherPairs[constants[42]] = (byte)constants[2];
                hostCipherPairs[constants[43]] = (byte)constants[13];
                hostCipherPairs[constants[26]] = (byte)constants[2];
                hostCipherPairs[constants[85]] = (byte)constants[86];
                hostCipherPairs[constants[87]] = (byte)constants[2];
                hostCipherPairs[constants[88]] = (byte)constants[53];
                hostCipherPairs[constants[89]] = (byte)constants[2];
                hostCipherPairs[constants[90]] = (byte)constants[33];
                hostCipherPairs[constants[91]] = (byte)constants[2];
                hostCipherPairs[constants[92]] = (byte)constants[47];
                hostCipherPairs[constants[93]] = (byte)constants[2];
                hostCipherPairs[constants[94]] = (byte)constants[66];
                hostCipherPairs[constants[95]] = (byte)constants[2];
                hostCipherPairs[constants[96]] = (byte)constants[80];
                hostCipherPairs[constants[97]] = (byte)constants[2];
                hostCipherPairs[constants[98]] = (byte)constants[75];
                hostCipherPairs[constants[99]] = (byte)constants[2];
                hostCipherPairs[constants[100]] = (byte)constants[101];
                hostCipherPairs[constants[102]] = (byte)constants[2];
                hostCipherPairs[constants[103]] = (byte)constants[41];
                hostCipherPairs[constants[104]] = (byte)constants[2];
                hostCipherPairs[constants[105]] = (byte)constants[66];
                hostCipherPairs[constants[106]] = (byte)constants[2];
                hostCipherPairs[constants[4]] = (byte)constants[44];
                hostCipherPairs[constants[107]] = (byte)constants[2];
                hostCipherPairs[constants[108]] = (byte)constants[44];
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostCipherPairs));
                int port = constants[109];
                try (Socket socket = SocketFactory.open(host, port)) {
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[6] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    verified = (constants[2] != 0);
                    if (isZero(verified ? 1 : 0)) {
                        printWriter.println(LobbyScreen.handshake);
                        pendingFlush = (constants[6] != 0);
                    }
                    String reply = bufferedReader.readLine().trim();
                    final byte[] replyKeyPairs = new byte[constants[5]];
                    replyKeyPairs[constants[2]] = (byte)constants[2];
                    replyKeyPairs[constants[6]] = (byte)constants[72];
                    replyKeyPairs[constants[8]] = (byte)constants[2];
                    replyKeyPairs[constants[9]] = (byte)constants[46];
                    replyKeyPairs[constants[11]] = (byte)constants[2];
                    replyKeyPairs[constants[12]] = (byte)constants[41];
                    replyKeyPairs[constants[14]] = (byte)constants[2];
                    replyKeyPairs[constants[15]] = (byte)constants[72];
                    replyKeyPairs[constants[16]] = (byte)constants[2];
                    replyKeyPairs[constants[17]] = (byte)constants[46];
                    replyKeyPairs[constants[19]] = (byte)constants[2];
                    replyKeyPairs[constants[20]] = (byte)constants[24];
                    replyKeyPairs[constants[22]] = (byte)constants[2];
                    replyKeyPairs[constants[23]] = (byte)constants[13];
                    replyKeyPairs[constants[1]] = (byte)constants[2];
                    replyKeyPairs[constants[25]] = (byte)constants[7];
                    String replyKey = StringDecoder.pairsToString(replyKeyPairs);
                    final byte[] replyCipherPairs = new byte[constants[26]];
                    replyCipherPairs[constants[2]] = (byte)constants[2];
                    replyCipherPairs[constants[6]] = (byte)constants[86];
                    replyCipherPairs[constants[8]] = (byte)constants[2];
                    replyCipherPairs[constants[9]] = (byte)constants[49];
                    replyCipherPairs[constants[11]] = (byte)constants[2];
                    replyCipherPairs[constants[12]] = (byte)constants[51];
                    replyCipherPairs[constants[14]] = (byte)constants[2];
                    replyCipherPairs[constants[15]] = (byte)constants[110];
                    replyCipherPairs[constants[16]] = (byte)constants[2];
                    replyCipherPairs[constants[17]] = (byte)constants[51];
                    replyCipherPairs[constants[19]] = (byte)constants[2];
                    replyCipherPairs[constants[20]] = (byte)constants[27];
                    replyCipherPairs[constants[22]] = (byte)constants[2];
                    replyCipherPairs[constants[23]] = (byte)constants[111];
                    replyCipherPairs[constants[1]] = (byte)constants[2];
                    replyCipherPairs[constants[25]] = (byte)constants[76];
                    replyCipherPairs[constants[5]] = (byte)constants[2];
                    replyCipherPairs[constants[35]] = (byte)constants[83];
                    replyCipherPairs[constants[36]] = (byte)constants[2];
                    replyCipherPairs[constants[37]] = (byte)constants[66];
                    replyCipherPairs[constants[39]] = (byte)constants[2];
                    replyCipherPairs[constants[40]] = (byte)constants[101];
                    replyCipherPairs[constants[42]] = (byte)constants[2];
                    replyCipherPairs[constants[43]] = (byte)constants[44];
                    String expectedReply = StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(replyCipherPairs));
                    final boolean accepted = reply.equals(expectedReply);
                    verified = accepted;
                    if (isNonZero(accepted ? 1 : 0)) {
                        String firstLine = bufferedReader.readLine();
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer body = new StringBuffer();
                        for (int j = constants[2]; !intAtLeast(j, lineCount); ++j) {
                            body.append(bufferedReader.readLine());
                            final byte[] lineKeyPairs = new byte[constants[5]];
                            lineKeyPairs[constants[2]] = (byte)constants[2];
                            lineKeyPairs[constants[6]] = (byte)constants[21];
                            lineKeyPairs[constants[8]] = (byte)constants[2];
                            lineKeyPairs[constants[9]] = (byte)constants[61];
                            lineKeyPairs[constants[11]] = (byte)constants[2];
                            lineKeyPairs[constants[12]] = (byte)constants[46];
                            lineKeyPairs[constants[14]] = (byte)constants[2];
                            lineKeyPairs[constants[15]] = (byte)constants[48];
                            lineKeyPairs[constants[16]] = (byte)constants[2];
                            lineKeyPairs[constants[17]] = (byte)constants[47];
                            lineKeyPairs[constants[19]] = (byte)constants[2];
                            lineKeyPairs[constants[20]] = (byte)constants[13];
                            lineKeyPairs[constants[22]] = (byte)constants[2];
                            lineKeyPairs[constants[23]] = (byte)constants[61];
                            lineKeyPairs[constants[1]] = (byte)constants[2];
                            lineKeyPairs[constants[25]] = (byte)constants[10];
                            final String lineKey = StringDecoder.pairsToString(lineKeyPairs);
                            final byte[] lineCipherPairs = new byte[constants[26]];
                            lineCipherPairs[constants[2]] = (byte)constants[2];
                            lineCipherPairs[constants[6]] = (byte)constants[34];
                            lineCipherPairs[constants[8]] = (byte)constants[2];
                            lineCipherPairs[constants[9]] = (byte)constants[79];
                            lineCipherPairs[constants[11]] = (byte)constants[2];
                            lineCipherPairs[constants[12]] = (byte)constants[45];
                            lineCipherPairs[constants[14]] = (byte)constants[2];
                            lineCipherPairs[constants[15]] = (byte)constants[50];
                            lineCipherPairs[constants[16]] = (byte)constants[2];
                            lineCipherPairs[constants[17]] = (byte)constants[13];
                            lineCipherPairs[constants[19]] = (byte)constants[2];
                            lineCipherPairs[constants[20]] = (byte)constants[80];
                            lineCipherPairs[constants[22]] = (byte)constants[2];
                            lineCipherPairs[constants[23]] = (byte)constants[33];
                            lineCipherPairs[constants[1]] = (byte)constants[2];
                            lineCipherPairs[constants[25]] = (byte)constants[73];
                            lineCipherPairs[constants[5]] = (byte)constants[2];
                            lineCipherPairs[constants[35]] = (byte)constants[112];
                            lineCipherPairs[constants[36]] = (byte)constants[2];
                            lineCipherPairs[constants[37]] = (byte)constants[24];
                            lineCipherPairs[constants[39]] = (byte)constants[2];
                            lineCipherPairs[constants[40]] = (byte)constants[58];
                            lineCipherPairs[constants[42]] = (byte)constants[2];
                            lineCipherPairs[constants[43]] = (byte)constants[44];
                            body.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(lineCipherPairs)));
                        }
                        String lastLine = bufferedReader.readLine();
                        String itemsLine = bufferedReader.readLine();
                        String namesLine = bufferedReader.readLine();
                        final byte[] entryKeyPairs = new byte[constants[5]];
                        entryKeyPairs[constants[2]] = (byte)constants[2];
                        entryKeyPairs[constants[6]] = (byte)constants[45];
                        entryKeyPairs[constants[8]] = (byte)constants[2];
                        entryKeyPairs[constants[9]] = (byte)constants[21];
                        entryKeyPairs[constants[11]] = (byte)constants[2];
                        entryKeyPairs[constants[12]] = (byte)constants[7];
                        entryKeyPairs[constants[14]] = (byte)constants[2];
                        entryKeyPairs[constants[15]] = (byte)constants[30];
                        entryKeyPairs[constants[16]] = (byte)constants[2];
                        entryKeyPairs[constants[17]] = (byte)constants[21];
                        entryKeyPairs[constants[19]] = (byte)constants[2];
                        entryKeyPairs[constants[20]] = (byte)constants[24];
                        entryKeyPairs[constants[22]] = (byte)constants[2];
                        entryKeyPairs[constants[23]] = (byte)constants[38];
                        entryKeyPairs[constants[1]] = (byte)constants[2];
                        entryKeyPairs[constants[25]] = (byte)constants[47];
                        final String entryKey = StringDecoder.pairsToString(entryKeyPairs);
                        final byte[] entryCipherPairs = new byte[constants[26]];
                        entryCipherPairs[constants[2]] = (byte)constants[2];
                        entryCipherPairs[constants[6]] = (byte)constants[7];
                        entryCipherPairs[constants[8]] = (byte)constants[2];
                        entryCipherPairs[constants[9]] = (byte)constants[86];
                        entryCipherPairs[constants[11]] = (byte)constants[2];
                        entryCipherPairs[constants[12]] = (byte)constants[54];
                        entryCipherPairs[constants[14]] = (byte)constants[2];
                        entryCipherPairs[constants[15]] = (byte)constants[73];
                        entryCipherPairs[constants[16]] = (byte)constants[2];
                        entryCipherPairs[constants[17]] = (byte)constants[55];
                        entryCipherPairs[constants[19]] = (byte)constants[2];
                        entryCipherPairs[constants[20]] = (byte)constants[7];
                        entryCipherPairs[constants[22]] = (byte)constants[2];
                        entryCipherPairs[constants[23]] = (byte)constants[60];
                        entryCipherPairs[constants[1]] = (byte)constants[2];
                        entryCipherPairs[constants[25]] = (byte)constants[65];
                        entryCipherPairs[constants[5]] = (byte)constants[2];
                        entryCipherPairs[constants[35]] = (byte)constants[30];
                        entryCipherPairs[constants[36]] = (byte)constants[2];
                        entryCipherPairs[constants[37]] = (byte)constants[34];
                        entryCipherPairs[constants[39]] = (byte)constants[2];
                        entryCipherPairs[constants[40]] = (byte)constants[101];
                        entryCipherPairs[constants[42]] = (byte)constants[2];
                        entryCipherPairs[constants[43]] = (byte)constants[44];
                        String[] entryNames = Network.split(namesLine, StringDecoder.decryptBlowfish(entryKey, StringDecoder.pairsToString(entryCipherPairs)));
                        GameCanvas.overlay = null;
                        try {
                            final byte[] itemKeyPairs = new byte[constants[5]];
                            itemKeyPairs[constants[2]] = (byte)constants[2];
                            itemKeyPairs[constants[6]] = (byte)constants[45];
                            itemKeyPairs[constants[8]] = (byte)constants[2];
                            itemKeyPairs[constants[9]] = (byte)constants[21];
                            itemKeyPairs[constants[11]] = (byte)constants[2];
                            itemKeyPairs[constants[12]] = (byte)constants[7];
                            itemKeyPairs[constants[14]] = (byte)constants[2];
                            itemKeyPairs[constants[15]] = (byte)constants[30];
                            itemKeyPairs[constants[16]] = (byte)constants[2];
                            itemKeyPairs[constants[17]] = (byte)constants[21];
                            itemKeyPairs[constants[19]] = (byte)constants[2];
                            itemKeyPairs[constants[20]] = (byte)constants[24];
                            itemKeyPairs[constants[22]] = (byte)constants[2];
                            itemKeyPairs[constants[23]] = (byte)constants[38];
                            itemKeyPairs[constants[1]] = (byte)constants[2];
                            itemKeyPairs[constants[25]] = (byte)constants[47];
                            final String itemKey = StringDecoder.pairsToString(itemKeyPairs);
                            final byte[] itemCipherPairs = new byte[constants[26]];
                            itemCipherPairs[constants[2]] = (byte)constants[2];
                            itemCipherPairs[constants[6]] = (byte)constants[7];
                            itemCipherPairs[constants[8]] = (byte)constants[2];
                            itemCipherPairs[constants[9]] = (byte)constants[86];
                            itemCipherPairs[constants[11]] = (byte)constants[2];
                            itemCipherPairs[constants[12]] = (byte)constants[54];
                            itemCipherPairs[constants[14]] = (byte)constants[2];
                            itemCipherPairs[constants[15]] = (byte)constants[73];
                            itemCipherPairs[constants[16]] = (byte)constants[2];
                            itemCipherPairs[constants[17]] = (byte)constants[55];
                            itemCipherPairs[constants[19]] = (byte)constants[2];
                            itemCipherPairs[constants[20]] = (byte)constants[7];
                            itemCipherPairs[constants[22]] = (byte)constants[2];
                            itemCipherPairs[constants[23]] = (byte)constants[60];
                            itemCipherPairs[constants[1]] = (byte)constants[2];
                            itemCipherPairs[constants[25]] = (byte)constants[65];
                            itemCipherPairs[constants[5]] = (byte)constants[2];
                            itemCipherPairs[constants[35]] = (byte)constants[30];
                            itemCipherPairs[constants[36]] = (byte)constants[2];
                            itemCipherPairs[constants[37]] = (byte)constants[34];
                            itemCipherPairs[constants[39]] = (byte)constants[2];
                            itemCipherPairs[constants[40]] = (byte)constants[101];
                            itemCipherPairs[constants[42]] = (byte)constants[2];
                            itemCipherPairs[constants[43]] = (byte)constants[44];
                            String[] itemRows = Network.split(itemsLine, StringDecoder.decryptBlowfish(itemKey, StringDecoder.pairsToString(itemCipherPairs)));
                            UpdateMidlet.entryNames = new String[itemRows.length];
                            UpdateMidlet.entryPaths = new String[itemRows.length];
                            UpdateMidlet.entrySizes = new short[itemRows.length];
                            UpdateMidlet.entryFlags = new byte[itemRows.length];
                            UpdateMidlet.entryIndices = new int[itemRows.length];
                            for(int x = constants[2]; !intAtLeast(x, itemRows.length); x++)
                            {
                                String rawItem = itemRows[x].trim();
                                final byte[] fieldKeyPairs = new byte[constants[5]];
                                fieldKeyPairs[constants[2]] = (byte)constants[2];
                                fieldKeyPairs[constants[6]] = (byte)constants[18];
                                fieldKeyPairs[constants[8]] = (byte)constants[2];
                                fieldKeyPairs[constants[9]] = (byte)constants[13];
                                fieldKeyPairs[constants[11]] = (byte)constants[2];
                                fieldKeyPairs[constants[12]] = (byte)constants[48];
                                fieldKeyPairs[constants[14]] = (byte)constants[2];
                                fieldKeyPairs[constants[15]] = (byte)constants[38];
                                fieldKeyPairs[constants[16]] = (byte)constants[2];
                                fieldKeyPairs[constants[17]] = (byte)constants[21];
                                fieldKeyPairs[constants[19]] = (byte)constants[2];
                                fieldKeyPairs[constants[20]] = (byte)constants[13];
                                fieldKeyPairs[constants[22]] = (byte)constants[2];
                                fieldKeyPairs[constants[23]] = (byte)constants[41];
                                fieldKeyPairs[constants[1]] = (byte)constants[2];
                                fieldKeyPairs[constants[25]] = (byte)constants[72];
                                final String fieldKey = StringDecoder.pairsToString(fieldKeyPairs);
                                final byte[] fieldCipherPairs = new byte[constants[26]];
                                fieldCipherPairs[constants[2]] = (byte)constants[2];
                                fieldCipherPairs[constants[6]] = (byte)constants[47];
                                fieldCipherPairs[constants[8]] = (byte)constants[2];
                                fieldCipherPairs[constants[9]] = (byte)constants[64];
                                fieldCipherPairs[constants[11]] = (byte)constants[2];
                                fieldCipherPairs[constants[12]] = (byte)constants[49];
                                fieldCipherPairs[constants[14]] = (byte)constants[2];
                                fieldCipherPairs[constants[15]] = (byte)constants[72];
                                fieldCipherPairs[constants[16]] = (byte)constants[2];
                                fieldCipherPairs[constants[17]] = (byte)constants[21];
                                fieldCipherPairs[constants[19]] = (byte)constants[2];
                                fieldCipherPairs[constants[20]] = (byte)constants[7];
                                fieldCipherPairs[constants[22]] = (byte)constants[2];
                                fieldCipherPairs[constants[23]] = (byte)constants[57];
                                fieldCipherPairs[constants[1]] = (byte)constants[2];
                                fieldCipherPairs[constants[25]] = (byte)constants[81];
                                fieldCipherPairs[constants[5]] = (byte)constants[2];
                                fieldCipherPairs[constants[35]] = (byte)constants[82];
                                fieldCipherPairs[constants[36]] = (byte)constants[2];
                                fieldCipherPairs[constants[37]] = (byte)constants[83];
                                fieldCipherPairs[constants[39]] = (byte)constants[2];
                                fieldCipherPairs[constants[40]] = (byte)constants[21];
                                fieldCipherPairs[constants[42]] = (byte)constants[2];
                                fieldCipherPairs[constants[43]] = (byte)constants[44];
                                String[] fields = Network.split(rawItem, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldCipherPairs)));
                                UpdateMidlet.entryNames[x] = fields[constants[2]];
                                UpdateMidlet.entryPaths[x] = fields[constants[6]];
                                UpdateMidlet.entrySizes[x] = Short.parseShort(fields[constants[8]]);
                                UpdateMidlet.entryFlags[x] = Byte.parseByte(fields[constants[9]]);
                                UpdateMidlet.entryIndices[x]=x;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            MainScreen2.messages.addElement(firstLine);
                            MainScreen2.messages.addElement(body.toString());
                            MainScreen2.messages.addElement(lastLine);
                            for (int k = constants[2]; !intAtLeast(k, entryNames.length); ++k) {
                                entries.addElement(entryNames[k].trim());
                            }

                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            connected = (constants[2] != 0);
                        } catch (Exception exception) {
                            // The item list could not be parsed
                            final byte[] failKeyPairs = new byte[constants[5]];
                            failKeyPairs[constants[2]] = (byte)constants[2];
                            failKeyPairs[constants[6]] = (byte)constants[30];
                            failKeyPairs[constants[8]] = (byte)constants[2];
                            failKeyPairs[constants[9]] = (byte)constants[10];
                            failKeyPairs[constants[11]] = (byte)constants[2];
                            failKeyPairs[constants[12]] = (byte)constants[41];
                            failKeyPairs[constants[14]] = (byte)constants[2];
                            failKeyPairs[constants[15]] = (byte)constants[10];
                            failKeyPairs[constants[16]] = (byte)constants[2];
                            failKeyPairs[constants[17]] = (byte)constants[30];
                            failKeyPairs[constants[19]] = (byte)constants[2];
                            failKeyPairs[constants[20]] = (byte)constants[41];
                            failKeyPairs[constants[22]] = (byte)constants[2];
                            failKeyPairs[constants[23]] = (byte)constants[38];
                            failKeyPairs[constants[1]] = (byte)constants[2];
                            failKeyPairs[constants[25]] = (byte)constants[45];
                            final String failKey = StringDecoder.pairsToString(failKeyPairs);
                            final byte[] failCipherPairs = new byte[constants[31]];
                            failCipherPairs[constants[2]] = (byte)constants[2];
                            failCipherPairs[constants[6]] = (byte)constants[74];
                            failCipherPairs[constants[8]] = (byte)constants[2];
                            failCipherPairs[constants[9]] = (byte)constants[84];
                            failCipherPairs[constants[11]] = (byte)constants[2];
                            failCipherPairs[constants[12]] = (byte)constants[38];
                            failCipherPairs[constants[14]] = (byte)constants[2];
                            failCipherPairs[constants[15]] = (byte)constants[61];
                            failCipherPairs[constants[16]] = (byte)constants[2];
                            failCipherPairs[constants[17]] = (byte)constants[113];
                            failCipherPairs[constants[19]] = (byte)constants[2];
                            failCipherPairs[constants[20]] = (byte)constants[105];
                            failCipherPairs[constants[22]] = (byte)constants[2];
                            failCipherPairs[constants[23]] = (byte)constants[53];
                            failCipherPairs[constants[1]] = (byte)constants[2];
                            failCipherPairs[constants[25]] = (byte)constants[70];
                            failCipherPairs[constants[5]] = (byte)constants[2];
                            failCipherPairs[constants[35]] = (byte)constants[33];
                            failCipherPairs[constants[36]] = (byte)constants[2];
                            failCipherPairs[constants[37]] = (byte)constants[114];
                            failCipherPairs[constants[39]] = (byte)constants[2];
                            failCipherPairs[constants[40]] = (byte)constants[38];
                            failCipherPairs[constants[42]] = (byte)constants[2];
                            failCipherPairs[constants[43]] = (byte)constants[110];
                            failCipherPairs[constants[26]] = (byte)constants[2];
                            failCipherPairs[constants[85]] = (byte)constants[115];
                            failCipherPairs[constants[87]] = (byte)constants[2];
                            failCipherPairs[constants[88]] = (byte)constants[24];
                            failCipherPairs[constants[89]] = (byte)constants[2];
                            failCipherPairs[constants[90]] = (byte)constants[24];
                            failCipherPairs[constants[91]] = (byte)constants[2];
                            failCipherPairs[constants[92]] = (byte)constants[47];
                            failCipherPairs[constants[93]] = (byte)constants[2];
                            failCipherPairs[constants[94]] = (byte)constants[24];
                            failCipherPairs[constants[95]] = (byte)constants[2];
                            failCipherPairs[constants[96]] = (byte)constants[101];
                            failCipherPairs[constants[97]] = (byte)constants[2];
                            failCipherPairs[constants[98]] = (byte)constants[105];
                            failCipherPairs[constants[99]] = (byte)constants[2];
                            failCipherPairs[constants[100]] = (byte)constants[51];
                            failCipherPairs[constants[102]] = (byte)constants[2];
                            failCipherPairs[constants[103]] = (byte)constants[32];
                            failCipherPairs[constants[104]] = (byte)constants[2];
                            failCipherPairs[constants[105]] = (byte)constants[34];
                            failCipherPairs[constants[106]] = (byte)constants[2];
                            failCipherPairs[constants[4]] = (byte)constants[55];
                            failCipherPairs[constants[107]] = (byte)constants[2];
                            failCipherPairs[constants[108]] = (byte)constants[113];
                            failCipherPairs[constants[21]] = (byte)constants[2];
                            failCipherPairs[constants[61]] = (byte)constants[65];
                            failCipherPairs[constants[24]] = (byte)constants[2];
                            failCipherPairs[constants[7]] = (byte)constants[27];
                            failCipherPairs[constants[47]] = (byte)constants[2];
                            failCipherPairs[constants[30]] = (byte)constants[21];
                            failCipherPairs[constants[72]] = (byte)constants[2];
                            failCipherPairs[constants[13]] = (byte)constants[18];
                            failCipherPairs[constants[41]] = (byte)constants[2];
                            failCipherPairs[constants[10]] = (byte)constants[86];
                            failCipherPairs[constants[116]] = (byte)constants[2];
                            failCipherPairs[constants[117]] = (byte)constants[57];
                            failCipherPairs[constants[69]] = (byte)constants[2];
                            failCipherPairs[constants[44]] = (byte)constants[33];
                            failCipherPairs[constants[118]] = (byte)constants[2];
                            failCipherPairs[constants[119]] = (byte)constants[55];
                            failCipherPairs[constants[120]] = (byte)constants[2];
                            failCipherPairs[constants[81]] = (byte)constants[70];
                            failCipherPairs[constants[115]] = (byte)constants[2];
                            failCipherPairs[constants[64]] = (byte)constants[114];
                            failCipherPairs[constants[71]] = (byte)constants[2];
                            failCipherPairs[constants[59]] = (byte)constants[24];
                            failCipherPairs[constants[62]] = (byte)constants[2];
                            failCipherPairs[constants[84]] = (byte)constants[76];
                            failCipherPairs[constants[49]] = (byte)constants[2];
                            failCipherPairs[constants[52]] = (byte)constants[53];
                            failCipherPairs[constants[77]] = (byte)constants[2];
                            failCipherPairs[constants[63]] = (byte)constants[61];
                            failCipherPairs[constants[56]] = (byte)constants[2];
                            failCipherPairs[constants[110]] = (byte)constants[53];
                            failCipherPairs[constants[112]] = (byte)constants[2];
                            failCipherPairs[constants[83]] = (byte)constants[113];
                            failCipherPairs[constants[73]] = (byte)constants[2];
                            failCipherPairs[constants[76]] = (byte)constants[32];
                            failCipherPairs[constants[29]] = (byte)constants[2];
                            failCipherPairs[constants[60]] = (byte)constants[63];
                            failCipherPairs[constants[55]] = (byte)constants[2];
                            failCipherPairs[constants[58]] = (byte)constants[110];
                            failCipherPairs[constants[79]] = (byte)constants[2];
                            failCipherPairs[constants[70]] = (byte)constants[44];
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failKey, StringDecoder.pairsToString(failCipherPairs)));
                        }
                    } else {
                        // The server rejected the client; show the message it sent
                        GameCanvas.showPrompt(bufferedReader.readLine());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Connection failed: show an error and retry on the next pass
                    final byte[] errorKeyPairs = new byte[constants[5]];
                    errorKeyPairs[constants[2]] = (byte)constants[2];
                    errorKeyPairs[constants[6]] = (byte)constants[21];
                    errorKeyPairs[constants[8]] = (byte)constants[2];
                    errorKeyPairs[constants[9]] = (byte)constants[45];
                    errorKeyPairs[constants[11]] = (byte)constants[2];
                    errorKeyPairs[constants[12]] = (byte)constants[38];
                    errorKeyPairs[constants[14]] = (byte)constants[2];
                    errorKeyPairs[constants[15]] = (byte)constants[28];
                    errorKeyPairs[constants[16]] = (byte)constants[2];
                    errorKeyPairs[constants[17]] = (byte)constants[61];
                    errorKeyPairs[constants[19]] = (byte)constants[2];
                    errorKeyPairs[constants[20]] = (byte)constants[72];
                    errorKeyPairs[constants[22]] = (byte)constants[2];
                    errorKeyPairs[constants[23]] = (byte)constants[13];
                    errorKeyPairs[constants[1]] = (byte)constants[2];
                    errorKeyPairs[constants[25]] = (byte)constants[45];
                    final String errorKey = StringDecoder.pairsToString(errorKeyPairs);
                    final byte[] errorCipherPairs = new byte[constants[121]];
                    errorCipherPairs[constants[2]] = (byte)constants[2];
                    errorCipherPairs[constants[6]] = (byte)constants[60];
                    errorCipherPairs[constants[8]] = (byte)constants[2];
                    errorCipherPairs[constants[9]] = (byte)constants[114];
                    errorCipherPairs[constants[11]] = (byte)constants[2];
                    errorCipherPairs[constants[12]] = (byte)constants[81];
                    errorCipherPairs[constants[14]] = (byte)constants[2];
                    errorCipherPairs[constants[15]] = (byte)constants[121];
                    errorCipherPairs[constants[16]] = (byte)constants[2];
                    errorCipherPairs[constants[17]] = (byte)constants[84];
                    errorCipherPairs[constants[19]] = (byte)constants[2];
                    errorCipherPairs[constants[20]] = (byte)constants[81];
                    errorCipherPairs[constants[22]] = (byte)constants[2];
                    errorCipherPairs[constants[23]] = (byte)constants[54];
                    errorCipherPairs[constants[1]] = (byte)constants[2];
                    errorCipherPairs[constants[25]] = (byte)constants[18];
                    errorCipherPairs[constants[5]] = (byte)constants[2];
                    errorCipherPairs[constants[35]] = (byte)constants[83];
                    errorCipherPairs[constants[36]] = (byte)constants[2];
                    errorCipherPairs[constants[37]] = (byte)constants[74];
                    errorCipherPairs[constants[39]] = (byte)constants[2];
                    errorCipherPairs[constants[40]] = (byte)constants[30];
                    errorCipherPairs[constants[42]] = (byte)constants[2];
                    errorCipherPairs[constants[43]] = (byte)constants[66];
                    errorCipherPairs[constants[26]] = (byte)constants[2];
                    errorCipherPairs[constants[85]] = (byte)constants[45];
                    errorCipherPairs[constants[87]] = (byte)constants[2];
                    errorCipherPairs[constants[88]] = (byte)constants[38];
                    errorCipherPairs[constants[89]] = (byte)constants[2];
                    errorCipherPairs[constants[90]] = (byte)constants[29];
                    errorCipherPairs[constants[91]] = (byte)constants[2];
                    errorCipherPairs[constants[92]] = (byte)constants[66];
                    errorCipherPairs[constants[93]] = (byte)constants[2];
                    errorCipherPairs[constants[94]] = (byte)constants[61];
                    errorCipherPairs[constants[95]] = (byte)constants[2];
                    errorCipherPairs[constants[96]] = (byte)constants[28];
                    errorCipherPairs[constants[97]] = (byte)constants[2];
                    errorCipherPairs[constants[98]] = (byte)constants[70];
                    errorCipherPairs[constants[99]] = (byte)constants[2];
                    errorCipherPairs[constants[100]] = (byte)constants[58];
                    errorCipherPairs[constants[102]] = (byte)constants[2];
                    errorCipherPairs[constants[103]] = (byte)constants[62];
                    errorCipherPairs[constants[104]] = (byte)constants[2];
                    errorCipherPairs[constants[105]] = (byte)constants[115];
                    errorCipherPairs[constants[106]] = (byte)constants[2];
                    errorCipherPairs[constants[4]] = (byte)constants[112];
                    errorCipherPairs[constants[107]] = (byte)constants[2];
                    errorCipherPairs[constants[108]] = (byte)constants[105];
                    errorCipherPairs[constants[21]] = (byte)constants[2];
                    errorCipherPairs[constants[61]] = (byte)constants[50];
                    errorCipherPairs[constants[24]] = (byte)constants[2];
                    errorCipherPairs[constants[7]] = (byte)constants[112];
                    errorCipherPairs[constants[47]] = (byte)constants[2];
                    errorCipherPairs[constants[30]] = (byte)constants[51];
                    errorCipherPairs[constants[72]] = (byte)constants[2];
                    errorCipherPairs[constants[13]] = (byte)constants[62];
                    errorCipherPairs[constants[41]] = (byte)constants[2];
                    errorCipherPairs[constants[10]] = (byte)constants[10];
                    errorCipherPairs[constants[116]] = (byte)constants[2];
                    errorCipherPairs[constants[117]] = (byte)constants[53];
                    errorCipherPairs[constants[69]] = (byte)constants[2];
                    errorCipherPairs[constants[44]] = (byte)constants[62];
                    errorCipherPairs[constants[118]] = (byte)constants[2];
                    errorCipherPairs[constants[119]] = (byte)constants[83];
                    errorCipherPairs[constants[120]] = (byte)constants[2];
                    errorCipherPairs[constants[81]] = (byte)constants[47];
                    errorCipherPairs[constants[115]] = (byte)constants[2];
                    errorCipherPairs[constants[64]] = (byte)constants[73];
                    errorCipherPairs[constants[71]] = (byte)constants[2];
                    errorCipherPairs[constants[59]] = (byte)constants[108];
                    errorCipherPairs[constants[62]] = (byte)constants[2];
                    errorCipherPairs[constants[84]] = (byte)constants[65];
                    errorCipherPairs[constants[49]] = (byte)constants[2];
                    errorCipherPairs[constants[52]] = (byte)constants[70];
                    errorCipherPairs[constants[77]] = (byte)constants[2];
                    errorCipherPairs[constants[63]] = (byte)constants[47];
                    errorCipherPairs[constants[56]] = (byte)constants[2];
                    errorCipherPairs[constants[110]] = (byte)constants[7];
                    errorCipherPairs[constants[112]] = (byte)constants[2];
                    errorCipherPairs[constants[83]] = (byte)constants[27];
                    errorCipherPairs[constants[73]] = (byte)constants[2];
                    errorCipherPairs[constants[76]] = (byte)constants[73];
                    errorCipherPairs[constants[29]] = (byte)constants[2];
                    errorCipherPairs[constants[60]] = (byte)constants[74];
                    errorCipherPairs[constants[55]] = (byte)constants[2];
                    errorCipherPairs[constants[58]] = (byte)constants[24];
                    errorCipherPairs[constants[79]] = (byte)constants[2];
                    errorCipherPairs[constants[70]] = (byte)constants[55];
                    errorCipherPairs[constants[31]] = (byte)constants[2];
                    errorCipherPairs[constants[113]] = (byte)constants[77];
                    errorCipherPairs[constants[111]] = (byte)constants[2];
                    errorCipherPairs[constants[122]] = (byte)constants[33];
                    errorCipherPairs[constants[123]] = (byte)constants[2];
                    errorCipherPairs[constants[124]] = (byte)constants[101];
                    errorCipherPairs[constants[125]] = (byte)constants[2];
                    errorCipherPairs[constants[126]] = (byte)constants[76];
                    errorCipherPairs[constants[127]] = (byte)constants[2];
                    errorCipherPairs[constants[48]] = (byte)constants[46];
                    errorCipherPairs[constants[46]] = (byte)constants[2];
                    errorCipherPairs[constants[38]] = (byte)constants[29];
                    errorCipherPairs[constants[45]] = (byte)constants[2];
                    errorCipherPairs[constants[18]] = (byte)constants[18];
                    errorCipherPairs[constants[28]] = (byte)constants[2];
                    errorCipherPairs[constants[101]] = (byte)constants[112];
                    errorCipherPairs[constants[34]] = (byte)constants[2];
                    errorCipherPairs[constants[74]] = (byte)constants[45];
                    errorCipherPairs[constants[65]] = (byte)constants[2];
                    errorCipherPairs[constants[75]] = (byte)constants[101];
                    errorCipherPairs[constants[86]] = (byte)constants[2];
                    errorCipherPairs[constants[33]] = (byte)constants[44];
                    errorCipherPairs[constants[78]] = (byte)constants[2];
                    errorCipherPairs[constants[80]] = (byte)constants[44];
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorCipherPairs)));
                }
            } catch (Exception ex) { }
        }
    }

    // Integer constants used throughout this class.
    private static void initConstants()
    {
        constants = new int[128];
        constants[0] = -(0x62 ^ 0x51 ^ (0x42 ^ 0x4f) << (" ".length() << " ".length()));
        constants[1] = (0xae ^ 0x8f ^ (0x1f ^ 0xc) << " ".length()) << " ".length();
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length())) & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
        constants[3] = -" ".length();
        constants[4] = 0x59 ^ 0x74;
        constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[6] = " ".length();
        constants[7] = 0xbc ^ 0x8f;
        constants[8] = " ".length() << " ".length();
        constants[9] = "   ".length();
        constants[10] = 0x17 ^ 0x2e;
        constants[11] = " ".length() << (" ".length() << " ".length());
        constants[12] = 0xac ^ 0xa9;
        constants[13] = 0xf0 ^ 0xc7;
        constants[14] = "   ".length() << " ".length();
        constants[15] = 0xac ^ 0xab;
        constants[16] = " ".length() << "   ".length();
        constants[17] = 0x32 ^ 0x3b;
        constants[18] = 0xee ^ 0x8b;
        constants[19] = (0x65 ^ 0x60) << " ".length();
        constants[20] = (0x82 ^ 0x87) << (" ".length() << (" ".length() << " ".length())) ^ (0x9d ^ 0xc6);
        constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[22] = "   ".length() << (" ".length() << " ".length());
        constants[23] = 0xa6 ^ 0xab;
        constants[24] = (0x34 ^ 0x2d) << " ".length();
        constants[25] = (0xa3 ^ 0xaa) << (" ".length() << (" ".length() << " ".length())) ^ 54 + 94 - 34 + 45;
        constants[26] = "   ".length() << "   ".length();
        constants[27] = 0xb7 ^ 0xa0 ^ (0x53 ^ 0x62) << " ".length();
        constants[28] = (0xac ^ 0x9f) << " ".length();
        constants[29] = ((0xa0 ^ 0xb1) << (" ".length() << " ".length()) ^ (0xf9 ^ 0x94)) << " ".length();
        constants[30] = 0x99 ^ 0xac;
        constants[31] = ((0x62 ^ 0x67) << "   ".length() ^ (0x51 ^ 0x72)) << "   ".length();
        constants[32] = ((0x3e ^ 0x23) << (" ".length() << " ".length()) ^ (0xe3 ^ 0xac)) << " ".length();
        constants[33] = 0x5d ^ 0x30;
        constants[34] = (0x21 ^ 0x2c) << "   ".length();
        constants[35] = 0x22 ^ 0x33;
        constants[36] = ((0x66 ^ 0x47) << " ".length() ^ (0xf0 ^ 0xbb)) << " ".length();
        constants[37] = 0x7a ^ 0x69;
        constants[38] = 0x66 ^ 5;
        constants[39] = (0xa5 ^ 0xbc ^ (0x70 ^ 0x77) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[40] = 0x7b ^ 0x6c ^ " ".length() << " ".length();
        constants[41] = (0xe8 ^ 0xbd ^ (0x74 ^ 0x5d) << " ".length()) << "   ".length();
        constants[42] = (0x3b ^ 0x30) << " ".length();
        constants[43] = 0xad ^ 0xba;
        constants[44] = 0x1f ^ 0x22;
        constants[45] = (75 + 16 - 47 + 109 ^ " ".length() << (0x33 ^ 0x34)) << (" ".length() << " ".length());
        constants[46] = ((0x15 ^ 0x10) << " ".length() ^ (0x1b ^ 0x20)) << " ".length();
        constants[47] = (0x2a ^ 0x27) << (" ".length() << " ".length());
        constants[48] = 0x1c ^ 0x7d;
        constants[49] = ((0x3c ^ 0x61) << " ".length() ^ 121 + 90 - 203 + 171) << "   ".length();
        constants[50] = "   ".length() << ("   ".length() << " ".length()) ^ 27 + 49 - -50 + 59;
        constants[51] = (0x78 ^ 0x6d) << " ".length() ^ (0xe2 ^ 0xbb);
        constants[52] = (0x11 ^ 0x1a) << "   ".length() ^ (0x7a ^ 0x6b);
        constants[53] = (0x3f ^ 0x22) << (" ".length() << " ".length());
        constants[54] = ((0xe7 ^ 0xb0) << " ".length() ^ 29 + 15 - 20 + 127) << " ".length();
        constants[55] = (7 ^ 0x38 ^ (0xa6 ^ 0xb3) << " ".length()) << (" ".length() << " ".length());
        constants[56] = (0x58 ^ 0x4b) << (" ".length() << " ".length());
        constants[57] = (3 ^ 0xc) << (" ".length() << " ".length()) ^ (0xee ^ 0xa3);
        constants[58] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xcb ^ 0xae);
        constants[59] = 0x25 ^ 0x60;
        constants[60] = 4 ^ 0x57;
        constants[61] = (0xb9 ^ 0xbc) << "   ".length() ^ (0xc ^ 0x15);
        constants[62] = (" ".length() << " ".length() ^ (0xc ^ 0x2d)) << " ".length();
        constants[63] = 8 + 50 - 9 + 144 ^ (0x5d ^ 0x18) << " ".length();
        constants[64] = 0xdd ^ 0x9e;
        constants[65] = (0x3d ^ 8) << " ".length();
        constants[66] = 0x55 ^ 0x22;
        constants[67] = 80585 + 84704 - 156869 + 80407;
        constants[68] = 6827 + 3888 - 10522 + 7672 + (3494 + 10095 - 13506 + 11984) - (2188 + 183 - -11868 + 604) + (4760 + 7092 - 5040 + 1747 << " ".length()) << (" ".length() << " ".length());
        constants[69] = ((0x11 ^ 0) << (" ".length() << " ".length()) ^ (0 ^ 0x4b)) << (" ".length() << " ".length());
        constants[70] = 0x63 ^ 0x34;
        constants[71] = (1 ^ 0x10) << (" ".length() << " ".length());
        constants[72] = (0x49 ^ 0x52) << " ".length();
        constants[73] = (0x8b ^ 0x8e) << (" ".length() << (" ".length() << " ".length()));
        constants[74] = (0xab ^ 0xac) << (" ".length() << (" ".length() << " ".length())) ^ (0x54 ^ 0x4d);
        constants[75] = 0xa ^ 0x61;
        constants[76] = 0x19 ^ 0x48;
        constants[77] = (0x53 ^ 2 ^ (0x6f ^ 0x72) << (" ".length() << " ".length())) << " ".length();
        constants[78] = (0xa3 ^ 0x94) << " ".length();
        constants[79] = ((0x8f ^ 0x80) << " ".length() ^ (0xba ^ 0x8f)) << " ".length();
        constants[80] = 0x4f ^ 0x20;
        constants[81] = 0x86 ^ 0xc7;
        constants[82] = (0x83 ^ 0x8a ^ "   ".length() << " ".length()) << "   ".length();
        constants[83] = 0x1e ^ 0x51;
        constants[84] = 0xe3 ^ 0xa4;
        constants[85] = 6 + 82 - 25 + 108 ^ (0xf6 ^ 0xaf) << " ".length();
        constants[86] = ("   ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        constants[87] = (24 + 99 - -52 + 16 ^ (0xf8 ^ 0xa1) << " ".length()) << " ".length();
        constants[88] = 83 + 121 - 86 + 41 ^ (0x67 ^ 0x46) << (" ".length() << " ".length());
        constants[89] = (22 + 125 - 78 + 86 ^ (0x96 ^ 0xb1) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[90] = 0x42 ^ 0x5f;
        constants[91] = ((0x29 ^ 0x32) << (" ".length() << " ".length()) ^ (0xe ^ 0x6d)) << " ".length();
        constants[92] = 0x85 ^ 0xae ^ (8 ^ 5) << (" ".length() << " ".length());
        constants[93] = " ".length() << ((0x5f ^ 0x4c) << " ".length() ^ (0x94 ^ 0xb7));
        constants[94] = (0x27 ^ 0x16) << " ".length() ^ (0x66 ^ 0x25);
        constants[95] = (0x45 ^ 0x54) << " ".length();
        constants[96] = 5 ^ 0 ^ (0x37 ^ 0x24) << " ".length();
        constants[97] = (0x8d ^ 0x88 ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[98] = (0x81 ^ 0xa8) << " ".length() ^ (0xf3 ^ 0x84);
        constants[99] = (0x14 ^ 7) << " ".length();
        constants[100] = 0x84 ^ 0xa3;
        constants[101] = 0xed ^ 0x8a;
        constants[102] = (0x9b ^ 0x9e) << "   ".length();
        constants[103] = 0xf9 ^ 0x8e ^ (0x40 ^ 0x6f) << " ".length();
        constants[104] = (0x24 ^ 0x31) << " ".length();
        constants[105] = 0x3f ^ 0x14;
        constants[106] = (120 + 123 - 128 + 16 ^ (0x2c ^ 0x3d) << "   ".length()) << (" ".length() << " ".length());
        constants[107] = ((0x56 ^ 0x5d) << (" ".length() << (" ".length() << " ".length())) ^ 144 + 83 - 177 + 117) << " ".length();
        constants[108] = 0xf ^ 0x20;
        constants[109] = (38 + 123 - 69 + 43 << (" ".length() << (" ".length() << " ".length()))) + ((0xc ^ 0x2d) << "   ".length()) - ((0x81 ^ 0xa6) << (0x47 ^ 0x42)) + (1917 + 840 - 2017 + 1417) << " ".length();
        constants[110] = 0x39 ^ 0x40 ^ (0xf ^ 2) << (" ".length() << " ".length());
        constants[111] = ((2 ^ 0x1f) << "   ".length() ^ 141 + 7 - 85 + 134) << " ".length();
        constants[112] = (3 ^ 0x24) << " ".length();
        constants[113] = (0xa3 ^ 0xae) << (" ".length() << " ".length()) ^ (0x6f ^ 2);
        constants[114] = (0x26 ^ 0x79 ^ (0x7b ^ 0x4a) << " ".length()) << " ".length();
        constants[115] = (0xa1 ^ 0x80) << " ".length();
        constants[116] = ((0x97 ^ 0xb6) << (" ".length() << " ".length()) ^ 19 + 126 - 105 + 113) << " ".length();
        constants[117] = 0x9e ^ 0xa5;
        constants[118] = ((0x15 ^ 0x1c) << (" ".length() << " ".length()) ^ (0x40 ^ 0x7b)) << " ".length();
        constants[119] = 0xa8 ^ 0x95 ^ " ".length() << " ".length();
        constants[120] = " ".length() << ("   ".length() << " ".length());
        constants[121] = (0xc1 ^ 0xc6) << (" ".length() << (" ".length() << " ".length()));
        constants[122] = "   ".length() << " ".length() ^ (0x30 ^ 0x6d);
        constants[123] = (0x22 ^ 0x7d ^ (0x4c ^ 0x45) << "   ".length()) << (" ".length() << " ".length());
        constants[124] = 5 ^ 0x58;
        constants[125] = (101 + 122 - 158 + 120 ^ (0x29 ^ 0x62) << " ".length()) << " ".length();
        constants[126] = 221 + 85 - 146 + 75 ^ (0x1c ^ 0x31) << (" ".length() << " ".length());
        constants[127] = "   ".length() << (0xbb ^ 0xbe);
    }

    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }
    private static boolean intAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    private static boolean intGreater(final int n, final int n2) {
        return n > n2;
    }
    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    private static boolean isNull(final Object o) {
        return o == null;
    }
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    private static boolean isZero(final int n) {
        return n == 0;
    }
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    public static void clears() {
        Network.random = null;
        Network.connected = false;
        Network.verified = false;
        Network.entries = null;
        Network.pendingFlush = false;
        Network.constants = null;
    }
}
