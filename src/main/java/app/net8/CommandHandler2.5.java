package app.net8;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;
import lib.RecordStore;

/**
 * Listener whose shared state is static, so every instance sees the same entries and constants
 * tables.
 */
public final class CommandHandler2 implements CommandListener {
    public static boolean ready;
    private static Vector entries;
    private static int[] constants;
    public static CommandHandler2 instance;

    public static boolean isListed(String key) {
        // Membership is decided on the checksum of the key, not the key itself, so two keys with
        // equal checksums are both listed. entries must be set before this is called, or this
        // throws NullPointerException.
        return entries.contains(Checksum.compute(key));
    }

    // Reads record 1 of the store and decodes it; falls back to the given text on any failure.
    private static String loadPage(int slot, String key) {
        try {
            // Array sizes and every index and value come from the constants table, so it must be
            // filled before this runs; a null table or a short table throws, and the catch turns
            // that into the fallback text.
            byte[] nameBytes = new byte[constants[0]];
            nameBytes[constants[1]] = (byte) constants[1];
            nameBytes[constants[2]] = (byte) constants[9];
            nameBytes[constants[4]] = (byte) constants[1];
            nameBytes[constants[5]] = (byte) constants[41];
            nameBytes[constants[7]] = (byte) constants[1];
            nameBytes[constants[8]] = (byte) constants[49];
            nameBytes[constants[10]] = (byte) constants[1];
            nameBytes[constants[11]] = (byte) constants[42];
            nameBytes[constants[13]] = (byte) constants[1];
            nameBytes[constants[14]] = (byte) constants[51];
            nameBytes[constants[16]] = (byte) constants[1];
            nameBytes[constants[17]] = (byte) constants[67];
            nameBytes[constants[18]] = (byte) constants[1];
            nameBytes[constants[19]] = (byte) constants[44];
            nameBytes[constants[21]] = (byte) constants[1];
            nameBytes[constants[22]] = (byte) constants[43];

            // pairsToString turns the filled array into the text that decodeString combines with
            // the matching key below; text and key are only meaningful together.
            String nameText = StringDecoder.pairsToString(nameBytes);

            byte[] nameKeyBytes = new byte[constants[49]];

            nameKeyBytes[constants[1]] = (byte) constants[1];
            nameKeyBytes[constants[2]] = (byte) constants[122];
            nameKeyBytes[constants[4]] = (byte) constants[1];
            nameKeyBytes[constants[5]] = (byte) constants[55];
            nameKeyBytes[constants[7]] = (byte) constants[1];
            nameKeyBytes[constants[8]] = (byte) constants[97];
            nameKeyBytes[constants[10]] = (byte) constants[1];
            nameKeyBytes[constants[11]] = (byte) constants[34];
            nameKeyBytes[constants[13]] = (byte) constants[1];
            nameKeyBytes[constants[14]] = (byte) constants[113];
            nameKeyBytes[constants[16]] = (byte) constants[1];
            nameKeyBytes[constants[17]] = (byte) constants[67];
            nameKeyBytes[constants[18]] = (byte) constants[1];
            nameKeyBytes[constants[19]] = (byte) constants[107];
            nameKeyBytes[constants[21]] = (byte) constants[1];
            nameKeyBytes[constants[22]] = (byte) constants[41];
            nameKeyBytes[constants[0]] = (byte) constants[1];
            nameKeyBytes[constants[30]] = (byte) constants[67];
            nameKeyBytes[constants[32]] = (byte) constants[1];
            nameKeyBytes[constants[33]] = (byte) constants[42];
            nameKeyBytes[constants[35]] = (byte) constants[1];
            nameKeyBytes[constants[36]] = (byte) constants[43];
            nameKeyBytes[constants[38]] = (byte) constants[1];
            nameKeyBytes[constants[39]] = (byte) constants[51];
            nameKeyBytes[constants[23]] = (byte) constants[1];
            nameKeyBytes[constants[73]] = (byte) constants[62];
            nameKeyBytes[constants[74]] = (byte) constants[1];
            nameKeyBytes[constants[75]] = (byte) constants[12];
            nameKeyBytes[constants[77]] = (byte) constants[1];
            nameKeyBytes[constants[78]] = (byte) constants[48];
            nameKeyBytes[constants[80]] = (byte) constants[1];
            nameKeyBytes[constants[81]] = (byte) constants[59];
            nameKeyBytes[constants[83]] = (byte) constants[1];
            nameKeyBytes[constants[84]] = (byte) constants[15];
            nameKeyBytes[constants[85]] = (byte) constants[1];
            nameKeyBytes[constants[86]] = (byte) constants[97];
            nameKeyBytes[constants[87]] = (byte) constants[1];
            nameKeyBytes[constants[88]] = (byte) constants[114];
            nameKeyBytes[constants[89]] = (byte) constants[1];
            nameKeyBytes[constants[90]] = (byte) constants[58];
            nameKeyBytes[constants[91]] = (byte) constants[1];
            nameKeyBytes[constants[92]] = (byte) constants[61];
            nameKeyBytes[constants[93]] = (byte) constants[1];
            nameKeyBytes[constants[82]] = (byte) constants[53];
            nameKeyBytes[constants[94]] = (byte) constants[1];
            nameKeyBytes[constants[95]] = (byte) constants[40];
            nameKeyBytes[constants[96]] = (byte) constants[1];
            nameKeyBytes[constants[45]] = (byte) constants[40];

            String nameKey = StringDecoder.pairsToString(nameKeyBytes);

            // The second argument is the create flag, so a missing store is created only when
            // constants[2] is non-zero; getRecord on an absent record ID throws and ends in the
            // fallback below.
            byte[] record = RecordStore.ipenRecordStore(StringDecoder.decodeString(nameText, nameKey), constants[2] != 0).getRecord(constants[2]);

            byte[] charsetBytes = new byte[constants[0]];

            charsetBytes[constants[1]] = (byte) constants[1];
            charsetBytes[constants[2]] = (byte) constants[20];
            charsetBytes[constants[4]] = (byte) constants[1];
            charsetBytes[constants[5]] = (byte) constants[3];
            charsetBytes[constants[7]] = (byte) constants[1];
            charsetBytes[constants[8]] = (byte) constants[41];
            charsetBytes[constants[10]] = (byte) constants[1];
            charsetBytes[constants[11]] = (byte) constants[20];
            charsetBytes[constants[13]] = (byte) constants[1];
            charsetBytes[constants[14]] = (byte) constants[49];
            charsetBytes[constants[16]] = (byte) constants[1];
            charsetBytes[constants[17]] = (byte) constants[20];
            charsetBytes[constants[18]] = (byte) constants[1];
            charsetBytes[constants[19]] = (byte) constants[98];
            charsetBytes[constants[21]] = (byte) constants[1];
            charsetBytes[constants[22]] = (byte) constants[9];

            String charsetText = StringDecoder.pairsToString(charsetBytes);

            byte[] charsetKeyBytes = new byte[constants[23]];

            charsetKeyBytes[constants[1]] = (byte) constants[1];
            charsetKeyBytes[constants[2]] = (byte) constants[82];
            charsetKeyBytes[constants[4]] = (byte) constants[1];
            charsetKeyBytes[constants[5]] = (byte) constants[26];
            charsetKeyBytes[constants[7]] = (byte) constants[1];
            charsetKeyBytes[constants[8]] = (byte) constants[108];
            charsetKeyBytes[constants[10]] = (byte) constants[1];
            charsetKeyBytes[constants[11]] = (byte) constants[41];
            charsetKeyBytes[constants[13]] = (byte) constants[1];
            charsetKeyBytes[constants[14]] = (byte) constants[27];
            charsetKeyBytes[constants[16]] = (byte) constants[1];
            charsetKeyBytes[constants[17]] = (byte) constants[97];
            charsetKeyBytes[constants[18]] = (byte) constants[1];
            charsetKeyBytes[constants[19]] = (byte) constants[67];
            charsetKeyBytes[constants[21]] = (byte) constants[1];
            charsetKeyBytes[constants[22]] = (byte) constants[64];
            charsetKeyBytes[constants[0]] = (byte) constants[1];
            charsetKeyBytes[constants[30]] = (byte) constants[69];
            charsetKeyBytes[constants[32]] = (byte) constants[1];
            charsetKeyBytes[constants[33]] = (byte) constants[15];
            charsetKeyBytes[constants[35]] = (byte) constants[1];
            charsetKeyBytes[constants[36]] = (byte) constants[123];
            charsetKeyBytes[constants[38]] = (byte) constants[1];
            charsetKeyBytes[constants[39]] = (byte) constants[40];

            String charsetKey = StringDecoder.pairsToString(charsetKeyBytes);

            // The record bytes are decoded with the charset named by the second pair; an
            // unsupported name throws and falls back like any other failure.
            return new String(record, StringDecoder.decodeString(charsetText, charsetKey));
        } catch (Exception ex) {
        }
        // The caller's text comes back unchanged whenever the store, the record or the charset
        // cannot be used, so a first run with no saved record still yields text.
        return key;
    }

    // Encodes the text and writes it to record 1 of the store, padding the store with empty records first if needed.
    private static void savePage(int slot, String key) {
        try {
            byte[] nameBytes = new byte[constants[0]];
            nameBytes[constants[1]] = (byte) constants[1];
            nameBytes[constants[2]] = (byte) constants[9];
            nameBytes[constants[4]] = (byte) constants[1];
            nameBytes[constants[5]] = (byte) constants[41];
            nameBytes[constants[7]] = (byte) constants[1];
            nameBytes[constants[8]] = (byte) constants[49];
            nameBytes[constants[10]] = (byte) constants[1];
            nameBytes[constants[11]] = (byte) constants[42];
            nameBytes[constants[13]] = (byte) constants[1];
            nameBytes[constants[14]] = (byte) constants[51];
            nameBytes[constants[16]] = (byte) constants[1];
            nameBytes[constants[17]] = (byte) constants[67];
            nameBytes[constants[18]] = (byte) constants[1];
            nameBytes[constants[19]] = (byte) constants[44];
            nameBytes[constants[21]] = (byte) constants[1];
            nameBytes[constants[22]] = (byte) constants[43];

            String nameText = StringDecoder.pairsToString(nameBytes);

            byte[] nameKeyBytes = new byte[constants[49]];

            nameKeyBytes[constants[1]] = (byte) constants[1];
            nameKeyBytes[constants[2]] = (byte) constants[122];
            nameKeyBytes[constants[4]] = (byte) constants[1];
            nameKeyBytes[constants[5]] = (byte) constants[55];
            nameKeyBytes[constants[7]] = (byte) constants[1];
            nameKeyBytes[constants[8]] = (byte) constants[97];
            nameKeyBytes[constants[10]] = (byte) constants[1];
            nameKeyBytes[constants[11]] = (byte) constants[34];
            nameKeyBytes[constants[13]] = (byte) constants[1];
            nameKeyBytes[constants[14]] = (byte) constants[113];
            nameKeyBytes[constants[16]] = (byte) constants[1];
            nameKeyBytes[constants[17]] = (byte) constants[67];
            nameKeyBytes[constants[18]] = (byte) constants[1];
            nameKeyBytes[constants[19]] = (byte) constants[107];
            nameKeyBytes[constants[21]] = (byte) constants[1];
            nameKeyBytes[constants[22]] = (byte) constants[41];
            nameKeyBytes[constants[0]] = (byte) constants[1];
            nameKeyBytes[constants[30]] = (byte) constants[67];
            nameKeyBytes[constants[32]] = (byte) constants[1];
            nameKeyBytes[constants[33]] = (byte) constants[42];
            nameKeyBytes[constants[35]] = (byte) constants[1];
            nameKeyBytes[constants[36]] = (byte) constants[43];
            nameKeyBytes[constants[38]] = (byte) constants[1];
            nameKeyBytes[constants[39]] = (byte) constants[51];
            nameKeyBytes[constants[23]] = (byte) constants[1];
            nameKeyBytes[constants[73]] = (byte) constants[62];
            nameKeyBytes[constants[74]] = (byte) constants[1];
            nameKeyBytes[constants[75]] = (byte) constants[12];
            nameKeyBytes[constants[77]] = (byte) constants[1];
            nameKeyBytes[constants[78]] = (byte) constants[48];
            nameKeyBytes[constants[80]] = (byte) constants[1];
            nameKeyBytes[constants[81]] = (byte) constants[59];
            nameKeyBytes[constants[83]] = (byte) constants[1];
            nameKeyBytes[constants[84]] = (byte) constants[15];
            nameKeyBytes[constants[85]] = (byte) constants[1];
            nameKeyBytes[constants[86]] = (byte) constants[97];
            nameKeyBytes[constants[87]] = (byte) constants[1];
            nameKeyBytes[constants[88]] = (byte) constants[114];
            nameKeyBytes[constants[89]] = (byte) constants[1];
            nameKeyBytes[constants[90]] = (byte) constants[58];
            nameKeyBytes[constants[91]] = (byte) constants[1];
            nameKeyBytes[constants[92]] = (byte) constants[61];
            nameKeyBytes[constants[93]] = (byte) constants[1];
            nameKeyBytes[constants[82]] = (byte) constants[53];
            nameKeyBytes[constants[94]] = (byte) constants[1];
            nameKeyBytes[constants[95]] = (byte) constants[40];
            nameKeyBytes[constants[96]] = (byte) constants[1];
            nameKeyBytes[constants[45]] = (byte) constants[40];

            String nameKey = StringDecoder.pairsToString(nameKeyBytes);

            // The store is opened by name only, so this name pair and charset pair must stay
            // identical to the ones in loadPage, or saved text is written to a store that loadPage
            // never reads.
            javax.microedition.rms.RecordStore store = RecordStore.ipenRecordStore(StringDecoder.decodeString(nameText, nameKey), constants[2] != 0);

            int numRecords = store.getNumRecords();
            // setRecord throws on a record ID the store does not hold yet, so a new or short store
            // gets empty records added first, and the record ID at constants[2] exists before the
            // write.
            if (needsPadding(numRecords)) {
                byte[] emptyRecord = new byte[constants[1]];
                int i = constants[1];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
                for (; !reachedLimit(i, constants[2] - numRecords); i++) {
                    // Each added record is the zero-length array, so padding records hold no text
                    // and only reserve IDs.
                    store.addRecord(emptyRecord, constants[1], constants[1]);
                    "".length();
                }
            }

            byte[] charsetBytes = new byte[constants[0]];

            charsetBytes[constants[1]] = (byte) constants[1];
            charsetBytes[constants[2]] = (byte) constants[20];
            charsetBytes[constants[4]] = (byte) constants[1];
            charsetBytes[constants[5]] = (byte) constants[3];
            charsetBytes[constants[7]] = (byte) constants[1];
            charsetBytes[constants[8]] = (byte) constants[41];
            charsetBytes[constants[10]] = (byte) constants[1];
            charsetBytes[constants[11]] = (byte) constants[20];
            charsetBytes[constants[13]] = (byte) constants[1];
            charsetBytes[constants[14]] = (byte) constants[49];
            charsetBytes[constants[16]] = (byte) constants[1];
            charsetBytes[constants[17]] = (byte) constants[20];
            charsetBytes[constants[18]] = (byte) constants[1];
            charsetBytes[constants[19]] = (byte) constants[98];
            charsetBytes[constants[21]] = (byte) constants[1];
            charsetBytes[constants[22]] = (byte) constants[9];

            String charsetText = StringDecoder.pairsToString(charsetBytes);

            byte[] charsetKeyBytes = new byte[constants[23]];

            charsetKeyBytes[constants[1]] = (byte) constants[1];
            charsetKeyBytes[constants[2]] = (byte) constants[82];
            charsetKeyBytes[constants[4]] = (byte) constants[1];
            charsetKeyBytes[constants[5]] = (byte) constants[26];
            charsetKeyBytes[constants[7]] = (byte) constants[1];
            charsetKeyBytes[constants[8]] = (byte) constants[108];
            charsetKeyBytes[constants[10]] = (byte) constants[1];
            charsetKeyBytes[constants[11]] = (byte) constants[41];
            charsetKeyBytes[constants[13]] = (byte) constants[1];
            charsetKeyBytes[constants[14]] = (byte) constants[27];
            charsetKeyBytes[constants[16]] = (byte) constants[1];
            charsetKeyBytes[constants[17]] = (byte) constants[97];
            charsetKeyBytes[constants[18]] = (byte) constants[1];
            charsetKeyBytes[constants[19]] = (byte) constants[67];
            charsetKeyBytes[constants[21]] = (byte) constants[1];
            charsetKeyBytes[constants[22]] = (byte) constants[64];
            charsetKeyBytes[constants[0]] = (byte) constants[1];
            charsetKeyBytes[constants[30]] = (byte) constants[69];
            charsetKeyBytes[constants[32]] = (byte) constants[1];
            charsetKeyBytes[constants[33]] = (byte) constants[15];
            charsetKeyBytes[constants[35]] = (byte) constants[1];
            charsetKeyBytes[constants[36]] = (byte) constants[123];
            charsetKeyBytes[constants[38]] = (byte) constants[1];
            charsetKeyBytes[constants[39]] = (byte) constants[40];

            String charsetKey = StringDecoder.pairsToString(charsetKeyBytes);

            // Encoding uses the same charset name that loadPage decodes with; a different one here
            // would turn non-ASCII text into other characters on the next load.
            byte[] bytes = key.getBytes(StringDecoder.decodeString(charsetText, charsetKey));

            // setRecord replaces the whole record with the new bytes, so shorter text leaves no
            // tail of the old one; an empty string stores a zero-length record.
            store.setRecord(constants[2], bytes, constants[1], bytes.length);
        } catch (Exception ex) {
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }
}
