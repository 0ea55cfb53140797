package app.net4;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import lib.RecordStore;

/**
 * Handles commands and keeps a static, process-wide list of saved entries that loadEntries fills
 * and containsEntry queries.
 */
public final class CommandHandler implements CommandListener {
    private static Vector entries;
    public static CommandHandler instance;
    public static boolean active;
    public static ChatClient config;
    /**
     * Every record id, array length and byte in this class is read from this table, so reordering
     * or resizing it changes them all at once.
     */
    private static int[] stateTable;

    // Splits the saved record into entries unless it still holds the default value.
    private static void loadEntries() {
        final byte[] raw1 = new byte[stateTable[0]];
        raw1[stateTable[1]] = (byte) stateTable[1];
        raw1[stateTable[2]] = (byte) stateTable[52];
        raw1[stateTable[4]] = (byte) stateTable[1];
        raw1[stateTable[5]] = (byte) stateTable[12];
        raw1[stateTable[7]] = (byte) stateTable[1];
        raw1[stateTable[8]] = (byte) stateTable[43];
        raw1[stateTable[10]] = (byte) stateTable[1];
        raw1[stateTable[11]] = (byte) stateTable[20];
        raw1[stateTable[13]] = (byte) stateTable[1];
        raw1[stateTable[14]] = (byte) stateTable[12];
        raw1[stateTable[16]] = (byte) stateTable[1];
        raw1[stateTable[17]] = (byte) stateTable[51];
        raw1[stateTable[18]] = (byte) stateTable[1];
        raw1[stateTable[19]] = (byte) stateTable[42];
        raw1[stateTable[21]] = (byte) stateTable[1];
        raw1[stateTable[22]] = (byte) stateTable[67];
        final String part1 = StringDecoder.decodeChars(raw1);
        final byte[] raw2 = new byte[stateTable[23]];
        raw2[stateTable[1]] = (byte) stateTable[1];
        raw2[stateTable[2]] = (byte) stateTable[122];
        raw2[stateTable[4]] = (byte) stateTable[1];
        raw2[stateTable[5]] = (byte) stateTable[107];
        raw2[stateTable[7]] = (byte) stateTable[1];
        raw2[stateTable[8]] = (byte) stateTable[109];
        raw2[stateTable[10]] = (byte) stateTable[1];
        raw2[stateTable[11]] = (byte) stateTable[50];
        raw2[stateTable[13]] = (byte) stateTable[1];
        raw2[stateTable[14]] = (byte) stateTable[107];
        raw2[stateTable[16]] = (byte) stateTable[1];
        raw2[stateTable[17]] = (byte) stateTable[108];
        raw2[stateTable[18]] = (byte) stateTable[1];
        raw2[stateTable[19]] = (byte) stateTable[46];
        raw2[stateTable[21]] = (byte) stateTable[1];
        raw2[stateTable[22]] = (byte) stateTable[57];
        raw2[stateTable[0]] = (byte) stateTable[1];
        raw2[stateTable[30]] = (byte) stateTable[107];
        raw2[stateTable[32]] = (byte) stateTable[1];
        raw2[stateTable[33]] = (byte) stateTable[47];
        raw2[stateTable[35]] = (byte) stateTable[1];
        raw2[stateTable[36]] = (byte) stateTable[67];
        raw2[stateTable[38]] = (byte) stateTable[1];
        raw2[stateTable[39]] = (byte) stateTable[40];
        // readRecord returns its second argument whenever the read fails, so part2 holds either
        // the stored text or this fallback value.
        String part2 = readRecord(stateTable[2], StringDecoder.decryptBlowfish(part1, StringDecoder.decodeChars(raw2)));
        final byte[] raw3 = new byte[stateTable[0]];
        raw3[stateTable[1]] = (byte) stateTable[1];
        raw3[stateTable[2]] = (byte) stateTable[52];
        raw3[stateTable[4]] = (byte) stateTable[1];
        raw3[stateTable[5]] = (byte) stateTable[12];
        raw3[stateTable[7]] = (byte) stateTable[1];
        raw3[stateTable[8]] = (byte) stateTable[43];
        raw3[stateTable[10]] = (byte) stateTable[1];
        raw3[stateTable[11]] = (byte) stateTable[20];
        raw3[stateTable[13]] = (byte) stateTable[1];
        raw3[stateTable[14]] = (byte) stateTable[12];
        raw3[stateTable[16]] = (byte) stateTable[1];
        raw3[stateTable[17]] = (byte) stateTable[51];
        raw3[stateTable[18]] = (byte) stateTable[1];
        raw3[stateTable[19]] = (byte) stateTable[42];
        raw3[stateTable[21]] = (byte) stateTable[1];
        raw3[stateTable[22]] = (byte) stateTable[67];
        final String part3 = StringDecoder.decodeChars(raw3);
        final byte[] raw4 = new byte[stateTable[23]];
        raw4[stateTable[1]] = (byte) stateTable[1];
        raw4[stateTable[2]] = (byte) stateTable[122];
        raw4[stateTable[4]] = (byte) stateTable[1];
        raw4[stateTable[5]] = (byte) stateTable[107];
        raw4[stateTable[7]] = (byte) stateTable[1];
        raw4[stateTable[8]] = (byte) stateTable[109];
        raw4[stateTable[10]] = (byte) stateTable[1];
        raw4[stateTable[11]] = (byte) stateTable[50];
        raw4[stateTable[13]] = (byte) stateTable[1];
        raw4[stateTable[14]] = (byte) stateTable[107];
        raw4[stateTable[16]] = (byte) stateTable[1];
        raw4[stateTable[17]] = (byte) stateTable[108];
        raw4[stateTable[18]] = (byte) stateTable[1];
        raw4[stateTable[19]] = (byte) stateTable[46];
        raw4[stateTable[21]] = (byte) stateTable[1];
        raw4[stateTable[22]] = (byte) stateTable[57];
        raw4[stateTable[0]] = (byte) stateTable[1];
        raw4[stateTable[30]] = (byte) stateTable[107];
        raw4[stateTable[32]] = (byte) stateTable[1];
        raw4[stateTable[33]] = (byte) stateTable[47];
        raw4[stateTable[35]] = (byte) stateTable[1];
        raw4[stateTable[36]] = (byte) stateTable[67];
        raw4[stateTable[38]] = (byte) stateTable[1];
        raw4[stateTable[39]] = (byte) stateTable[40];
        // The fallback given to readRecord is rebuilt here from the same table entries, so this
        // compares the read text against that fallback. A missing store, a missing record or an
        // empty record all land on the fallback.
        if (isZero(part2.equals(StringDecoder.decryptBlowfish(part3, StringDecoder.decodeChars(raw4))) ? 1 : 0)) {
            final byte[] raw5 = new byte[stateTable[0]];
            raw5[stateTable[1]] = (byte) stateTable[1];
            raw5[stateTable[2]] = (byte) stateTable[20];
            raw5[stateTable[4]] = (byte) stateTable[1];
            raw5[stateTable[5]] = (byte) stateTable[42];
            raw5[stateTable[7]] = (byte) stateTable[1];
            raw5[stateTable[8]] = (byte) stateTable[52];
            raw5[stateTable[10]] = (byte) stateTable[1];
            raw5[stateTable[11]] = (byte) stateTable[20];
            raw5[stateTable[13]] = (byte) stateTable[1];
            raw5[stateTable[14]] = (byte) stateTable[51];
            raw5[stateTable[16]] = (byte) stateTable[1];
            raw5[stateTable[17]] = (byte) stateTable[49];
            raw5[stateTable[18]] = (byte) stateTable[1];
            raw5[stateTable[19]] = (byte) stateTable[43];
            raw5[stateTable[21]] = (byte) stateTable[1];
            raw5[stateTable[22]] = (byte) stateTable[43];
            // The next two byte arrays produce the separator that splits the stored text into
            // entries. part6 and data2 refer to the same string.
            final String part4 = StringDecoder.decodeChars(raw5);
            final byte[] raw6 = new byte[stateTable[23]];
            raw6[stateTable[1]] = (byte) stateTable[1];
            raw6[stateTable[2]] = (byte) stateTable[55];
            raw6[stateTable[4]] = (byte) stateTable[1];
            raw6[stateTable[5]] = (byte) stateTable[9];
            raw6[stateTable[7]] = (byte) stateTable[1];
            raw6[stateTable[8]] = (byte) stateTable[73];
            raw6[stateTable[10]] = (byte) stateTable[1];
            raw6[stateTable[11]] = (byte) stateTable[15];
            raw6[stateTable[13]] = (byte) stateTable[1];
            raw6[stateTable[14]] = (byte) stateTable[108];
            raw6[stateTable[16]] = (byte) stateTable[1];
            raw6[stateTable[17]] = (byte) stateTable[25];
            raw6[stateTable[18]] = (byte) stateTable[1];
            raw6[stateTable[19]] = (byte) stateTable[64];
            raw6[stateTable[21]] = (byte) stateTable[1];
            raw6[stateTable[22]] = (byte) stateTable[29];
            raw6[stateTable[0]] = (byte) stateTable[1];
            raw6[stateTable[30]] = (byte) stateTable[108];
            raw6[stateTable[32]] = (byte) stateTable[1];
            raw6[stateTable[33]] = (byte) stateTable[44];
            raw6[stateTable[35]] = (byte) stateTable[1];
            raw6[stateTable[36]] = (byte) stateTable[67];
            raw6[stateTable[38]] = (byte) stateTable[1];
            raw6[stateTable[39]] = (byte) stateTable[40];
            final String part5 = StringDecoder.decodeChars(raw6);
            final String part6 = StringDecoder.decryptBlowfish(part4, part5);
            final Vector tokens = new Vector();
            final String data2 = part6;
            // The split loop below only emits text that is followed by a separator. Appending one
            // here keeps the last entry: with separator S, "aSb" becomes "aSbS" and yields "a" and
            // "b".
            if (isZero(part2.endsWith(part6) ? 1 : 0)) {
                // If the text already ends with the separator, nothing is added, so no empty entry
                // appears at the end.
                part2 = String.valueOf(new StringBuilder(String.valueOf(part2)).append(part6));
            }
            int start = stateTable[1];
            // If the separator is not found at all, the loop below adds nothing. After the append
            // above it is always found at least once.
            int end = part2.indexOf(part6);
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
            // The loop stops when end equals stateTable[194]. That value must equal -1, which
            // String.indexOf returns when no match is left. Any other value would reach substring
            // with -1 and throw. Two separators in a row yield an empty entry, for example "aSSbS"
            // gives "a", "" and "b".
            for (; !equalsInt(end, stateTable[194]); end = part2.indexOf(data2, start)) {
                tokens.addElement(part2.substring(start, end));
                // The next search starts past the whole separator, so separators longer than one
                // character are skipped in full.
                start = end + data2.length();
            }
            final String[] array = new String[tokens.size()];
            tokens.copyInto(array);
            int min = stateTable[1];
            "".length();
            if (" ".length() == 0) {
                return;
            }
            // Entries are appended to the shared list in stored order. Nothing here clears the
            // list, so running this twice adds every entry again.
            while (!greaterOrEqual(min, array.length)) {
                CommandHandler.entries.addElement(array[min]);
                ++min;
            }
        }
    }

    /**
     * Any failure, including a store that does not exist, is silently ignored. Callers cannot tell
     * whether a store was deleted.
     */
    private static void deleteStore(final String str) {
        try {
            RecordStore.eeleteRecordStore(str);
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if (" ".length() > "   ".length()) {
            return;
        }
    }

    /**
     * Writes s into record stateTable[2] of the store whose name is built below. Every exception
     * is swallowed, so a failed write leaves the old value and gives no signal. n is not read.
     */
    private static void saveRecord(final int n, final String s) {
        try {
            final byte[] raw1 = new byte[stateTable[0]];
            raw1[stateTable[1]] = (byte) stateTable[1];
            raw1[stateTable[2]] = (byte) stateTable[52];
            raw1[stateTable[4]] = (byte) stateTable[1];
            raw1[stateTable[5]] = (byte) stateTable[43];
            raw1[stateTable[7]] = (byte) stateTable[1];
            raw1[stateTable[8]] = (byte) stateTable[67];
            raw1[stateTable[10]] = (byte) stateTable[1];
            raw1[stateTable[11]] = (byte) stateTable[3];
            raw1[stateTable[13]] = (byte) stateTable[1];
            raw1[stateTable[14]] = (byte) stateTable[52];
            raw1[stateTable[16]] = (byte) stateTable[1];
            raw1[stateTable[17]] = (byte) stateTable[12];
            raw1[stateTable[18]] = (byte) stateTable[1];
            raw1[stateTable[19]] = (byte) stateTable[6];
            raw1[stateTable[21]] = (byte) stateTable[1];
            raw1[stateTable[22]] = (byte) stateTable[12];
            final String part1 = StringDecoder.decodeChars(raw1);
            final byte[] raw2 = new byte[stateTable[23]];
            raw2[stateTable[1]] = (byte) stateTable[1];
            raw2[stateTable[2]] = (byte) stateTable[29];
            raw2[stateTable[4]] = (byte) stateTable[1];
            raw2[stateTable[5]] = (byte) stateTable[105];
            raw2[stateTable[7]] = (byte) stateTable[1];
            raw2[stateTable[8]] = (byte) stateTable[106];
            raw2[stateTable[10]] = (byte) stateTable[1];
            raw2[stateTable[11]] = (byte) stateTable[94];
            raw2[stateTable[13]] = (byte) stateTable[1];
            raw2[stateTable[14]] = (byte) stateTable[34];
            raw2[stateTable[16]] = (byte) stateTable[1];
            raw2[stateTable[17]] = (byte) stateTable[73];
            raw2[stateTable[18]] = (byte) stateTable[1];
            raw2[stateTable[19]] = (byte) stateTable[122];
            raw2[stateTable[21]] = (byte) stateTable[1];
            raw2[stateTable[22]] = (byte) stateTable[99];
            raw2[stateTable[0]] = (byte) stateTable[1];
            raw2[stateTable[30]] = (byte) stateTable[99];
            raw2[stateTable[32]] = (byte) stateTable[1];
            raw2[stateTable[33]] = (byte) stateTable[104];
            raw2[stateTable[35]] = (byte) stateTable[1];
            raw2[stateTable[36]] = (byte) stateTable[66];
            raw2[stateTable[38]] = (byte) stateTable[1];
            raw2[stateTable[39]] = (byte) stateTable[40];
            final String part2 = StringDecoder.decodeChars(raw2);
            // The store name and charset bytes below must stay identical to those in readRecord,
            // or writes and reads would use different stores or encodings.
            final javax.microedition.rms.RecordStore open = RecordStore.epenRecordStore(StringDecoder.decryptBlowfish(part1, part2), stateTable[2] != 0);
            final int numRecords = open.getNumRecords();
            // RMS record ids start at 1, and setRecord throws for an id that does not exist yet. A
            // new, empty store is therefore padded with zero-length records so that record
            // stateTable[2] exists before it is written. The padding runs only when the store has
            // no records.
            if (isNotPositive(numRecords)) {
                final byte[] array = new byte[stateTable[1]];
                int i = stateTable[1];
                "".length();
                if (((0x77 ^ 0x5e) & ~(0x7f ^ 0x56)) != 0) {
                    return;
                }
                // The loop adds stateTable[2] minus numRecords records. With numRecords at 0, that
                // is exactly stateTable[2] records, which covers ids 1 through stateTable[2].
                for (; !greaterOrEqual(i, stateTable[2] - numRecords); ++i) {
                    open.addRecord(array, stateTable[1], stateTable[1]);
                    "".length();
                }
            }
            final byte[] raw3 = new byte[stateTable[0]];
            raw3[stateTable[1]] = (byte) stateTable[1];
            raw3[stateTable[2]] = (byte) stateTable[20];
            raw3[stateTable[4]] = (byte) stateTable[1];
            raw3[stateTable[5]] = (byte) stateTable[3];
            raw3[stateTable[7]] = (byte) stateTable[1];
            raw3[stateTable[8]] = (byte) stateTable[41];
            raw3[stateTable[10]] = (byte) stateTable[1];
            raw3[stateTable[11]] = (byte) stateTable[20];
            raw3[stateTable[13]] = (byte) stateTable[1];
            raw3[stateTable[14]] = (byte) stateTable[49];
            raw3[stateTable[16]] = (byte) stateTable[1];
            raw3[stateTable[17]] = (byte) stateTable[20];
            raw3[stateTable[18]] = (byte) stateTable[1];
            raw3[stateTable[19]] = (byte) stateTable[68];
            raw3[stateTable[21]] = (byte) stateTable[1];
            raw3[stateTable[22]] = (byte) stateTable[9];
            final String part3 = StringDecoder.decodeChars(raw3);
            final byte[] raw4 = new byte[stateTable[23]];
            raw4[stateTable[1]] = (byte) stateTable[1];
            raw4[stateTable[2]] = (byte) stateTable[91];
            raw4[stateTable[4]] = (byte) stateTable[1];
            raw4[stateTable[5]] = (byte) stateTable[26];
            raw4[stateTable[7]] = (byte) stateTable[1];
            raw4[stateTable[8]] = (byte) stateTable[110];
            raw4[stateTable[10]] = (byte) stateTable[1];
            raw4[stateTable[11]] = (byte) stateTable[41];
            raw4[stateTable[13]] = (byte) stateTable[1];
            raw4[stateTable[14]] = (byte) stateTable[27];
            raw4[stateTable[16]] = (byte) stateTable[1];
            raw4[stateTable[17]] = (byte) stateTable[105];
            raw4[stateTable[18]] = (byte) stateTable[1];
            raw4[stateTable[19]] = (byte) stateTable[67];
            raw4[stateTable[21]] = (byte) stateTable[1];
            raw4[stateTable[22]] = (byte) stateTable[64];
            raw4[stateTable[0]] = (byte) stateTable[1];
            raw4[stateTable[30]] = (byte) stateTable[71];
            raw4[stateTable[32]] = (byte) stateTable[1];
            raw4[stateTable[33]] = (byte) stateTable[15];
            raw4[stateTable[35]] = (byte) stateTable[1];
            raw4[stateTable[36]] = (byte) stateTable[121];
            raw4[stateTable[38]] = (byte) stateTable[1];
            raw4[stateTable[39]] = (byte) stateTable[40];
            // If the charset name is not supported on the device, getBytes throws. The catch below
            // then drops the write.
            final byte[] bytes = s.getBytes(StringDecoder.decryptBlowfish(part3, StringDecoder.decodeChars(raw4)));
            open.setRecord(stateTable[2], bytes, stateTable[1], bytes.length);
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if ("   ".length() == ((0x10 ^ 0x17) << (" ".length() << " ".length())
                & ~((0xb5 ^ 0xb2) << (" ".length() << " ".length())))) {
            return;
        }
    }

    /**
     * Returns the text of record stateTable[2], or s when anything fails. n is not read. s is the
     * only way a caller can detect a missing value.
     */
    private static String readRecord(final int n, final String s) {
        try {
            final byte[] raw1 = new byte[stateTable[0]];
            raw1[stateTable[1]] = (byte) stateTable[1];
            raw1[stateTable[2]] = (byte) stateTable[52];
            raw1[stateTable[4]] = (byte) stateTable[1];
            raw1[stateTable[5]] = (byte) stateTable[43];
            raw1[stateTable[7]] = (byte) stateTable[1];
            raw1[stateTable[8]] = (byte) stateTable[67];
            raw1[stateTable[10]] = (byte) stateTable[1];
            raw1[stateTable[11]] = (byte) stateTable[3];
            raw1[stateTable[13]] = (byte) stateTable[1];
            raw1[stateTable[14]] = (byte) stateTable[52];
            raw1[stateTable[16]] = (byte) stateTable[1];
            raw1[stateTable[17]] = (byte) stateTable[12];
            raw1[stateTable[18]] = (byte) stateTable[1];
            raw1[stateTable[19]] = (byte) stateTable[6];
            raw1[stateTable[21]] = (byte) stateTable[1];
            raw1[stateTable[22]] = (byte) stateTable[12];
            final String part1 = StringDecoder.decodeChars(raw1);
            final byte[] raw2 = new byte[stateTable[23]];
            raw2[stateTable[1]] = (byte) stateTable[1];
            raw2[stateTable[2]] = (byte) stateTable[29];
            raw2[stateTable[4]] = (byte) stateTable[1];
            raw2[stateTable[5]] = (byte) stateTable[105];
            raw2[stateTable[7]] = (byte) stateTable[1];
            raw2[stateTable[8]] = (byte) stateTable[106];
            raw2[stateTable[10]] = (byte) stateTable[1];
            raw2[stateTable[11]] = (byte) stateTable[94];
            raw2[stateTable[13]] = (byte) stateTable[1];
            raw2[stateTable[14]] = (byte) stateTable[34];
            raw2[stateTable[16]] = (byte) stateTable[1];
            raw2[stateTable[17]] = (byte) stateTable[73];
            raw2[stateTable[18]] = (byte) stateTable[1];
            raw2[stateTable[19]] = (byte) stateTable[122];
            raw2[stateTable[21]] = (byte) stateTable[1];
            raw2[stateTable[22]] = (byte) stateTable[99];
            raw2[stateTable[0]] = (byte) stateTable[1];
            raw2[stateTable[30]] = (byte) stateTable[99];
            raw2[stateTable[32]] = (byte) stateTable[1];
            raw2[stateTable[33]] = (byte) stateTable[104];
            raw2[stateTable[35]] = (byte) stateTable[1];
            raw2[stateTable[36]] = (byte) stateTable[66];
            raw2[stateTable[38]] = (byte) stateTable[1];
            raw2[stateTable[39]] = (byte) stateTable[40];
            final String part2 = StringDecoder.decodeChars(raw2);
            // In MIDP, getRecord returns null for a record with no data. The zero-length padding
            // records written by saveRecord therefore make new String throw below, and s is
            // returned instead. A missing store or record id throws as well and ends in the same
            // fallback.
            final byte[] record = RecordStore.epenRecordStore(StringDecoder.decryptBlowfish(part1, part2), stateTable[2] != 0).getRecord(stateTable[2]);
            final byte[] raw3 = new byte[stateTable[0]];
            raw3[stateTable[1]] = (byte) stateTable[1];
            raw3[stateTable[2]] = (byte) stateTable[20];
            raw3[stateTable[4]] = (byte) stateTable[1];
            raw3[stateTable[5]] = (byte) stateTable[3];
            raw3[stateTable[7]] = (byte) stateTable[1];
            raw3[stateTable[8]] = (byte) stateTable[41];
            raw3[stateTable[10]] = (byte) stateTable[1];
            raw3[stateTable[11]] = (byte) stateTable[20];
            raw3[stateTable[13]] = (byte) stateTable[1];
            raw3[stateTable[14]] = (byte) stateTable[49];
            raw3[stateTable[16]] = (byte) stateTable[1];
            raw3[stateTable[17]] = (byte) stateTable[20];
            raw3[stateTable[18]] = (byte) stateTable[1];
            raw3[stateTable[19]] = (byte) stateTable[68];
            raw3[stateTable[21]] = (byte) stateTable[1];
            raw3[stateTable[22]] = (byte) stateTable[9];
            final String part3 = StringDecoder.decodeChars(raw3);
            final byte[] raw4 = new byte[stateTable[23]];
            raw4[stateTable[1]] = (byte) stateTable[1];
            raw4[stateTable[2]] = (byte) stateTable[91];
            raw4[stateTable[4]] = (byte) stateTable[1];
            raw4[stateTable[5]] = (byte) stateTable[26];
            raw4[stateTable[7]] = (byte) stateTable[1];
            raw4[stateTable[8]] = (byte) stateTable[110];
            raw4[stateTable[10]] = (byte) stateTable[1];
            raw4[stateTable[11]] = (byte) stateTable[41];
            raw4[stateTable[13]] = (byte) stateTable[1];
            raw4[stateTable[14]] = (byte) stateTable[27];
            raw4[stateTable[16]] = (byte) stateTable[1];
            raw4[stateTable[17]] = (byte) stateTable[105];
            raw4[stateTable[18]] = (byte) stateTable[1];
            raw4[stateTable[19]] = (byte) stateTable[67];
            raw4[stateTable[21]] = (byte) stateTable[1];
            raw4[stateTable[22]] = (byte) stateTable[64];
            raw4[stateTable[0]] = (byte) stateTable[1];
            raw4[stateTable[30]] = (byte) stateTable[71];
            raw4[stateTable[32]] = (byte) stateTable[1];
            raw4[stateTable[33]] = (byte) stateTable[15];
            raw4[stateTable[35]] = (byte) stateTable[1];
            raw4[stateTable[36]] = (byte) stateTable[121];
            raw4[stateTable[38]] = (byte) stateTable[1];
            raw4[stateTable[39]] = (byte) stateTable[40];
            // The charset is built from the same bytes saveRecord uses to encode, so text written
            // there decodes unchanged here.
            return new String(record, StringDecoder.decryptBlowfish(part3, StringDecoder.decodeChars(raw4)));
        }
        catch (Exception ex) {
            return s;
        }
    }

    /**
     * Only the argument is normalized. Entries are stored exactly as split from the record, so a
     * saved entry matches only if it was saved already in the form KeyNormalizer.normalize
     * produces. The match uses Vector.contains, which compares with equals.
     */
    public static boolean containsEntry(final String s) {
        return CommandHandler.entries.contains(KeyNormalizer.normalize(s));
    }
}
