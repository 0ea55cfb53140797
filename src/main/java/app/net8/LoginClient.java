/*
 * Runs as a per-frame task that holds the player at a recorded stage and difficulty, and also
 * holds a static polling loop that contacts a remote host, checks one reply line, reads message
 * lines, a server list and an item table, and stores them in other classes' shared state. Its
 * fixed strings, such as the host name, the separators and the screen texts, are rebuilt from
 * paired byte arrays and decoded through StringDecoder where they are used. Every size, position
 * and value in those arrays is read from the static constants table. initConstants() fills that
 * table through cinitclone() when the class loads, and clears() empties it, so toString() and
 * runClient() work only between those two calls. runClient() retries after a fixed wait until one
 * full item table parses, then clears running so the loop ends.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Per-frame task that also owns the static client loop which fetches messages, a server list and
 * the item table from a remote host.
 */
public class LoginClient extends BaseTask {

    /**
     * Clears the task state, then records the stage and difficulty that update() later compares
     * against.
     */
    public void setup() {
        resetState();
        // The snapshot must be taken after resetState() so that update() measures changes from
        // this point on.
        savedMapId = TileMap.gameState;
        // Only these two values are captured here. savedX and savedY, which update() also hands to
        // travelTo(), are not written by setup(), so they keep whatever values they already held.
        savedZoneId = TileMap.fadeLevel;
    }

    /**
     * The checks run in a fixed order: recovery first, then a change of stage or difficulty, then
     * idle. Because the recovery test comes first, a player who needs recovery while
     * SettingsForm.autoConnect is false gets no action at all on that frame. Neither travelTo()
     * nor idle() runs in that case.
     */
    @Override
    protected void update() {
        // needsRecovery() returns a boolean that is turned into 1 or 0 and read back through
        // isTrue(). The round trip keeps its meaning, so this is a plain test of the result. The
        // same pattern is used for every boolean test in this class.
        if (isTrue(needsRecovery(Player.current()) ? 1 : 0)) {
            // autoConnect is read again on every frame. If it is switched on while recovery is
            // still needed, recover() runs on the next update() with no call to setup() needed.
            if (isTrue(SettingsForm.autoConnect ? 1 : 0)) {
                // constants[0] is " ".length(), which is 1, so this always passes true.
                recover(constants[0] != 0);
            }
        } else if (!equal(TileMap.gameState, savedMapId) || !equal(TileMap.fadeLevel, savedZoneId)) {
            // The saved values, not the current ones, are handed on. A change is answered by
            // restoring the setup() snapshot.
            travelTo(savedMapId, savedZoneId, savedX, savedY);
        } else {
            // Reached only when no recovery is needed and both TileMap.gameState and
            // TileMap.fadeLevel still equal the values captured by setup(). equal() compares ints,
            // so any change in either value, in either direction, leaves this branch.
            idle();
        }
    }

    /**
     * Builds a three-part line from a decoded prefix, one of two decoded status texts and a
     * decoded suffix, joined in that order. Nothing is cached, so each call decodes all the texts
     * again. A call made after clears() throws NullPointerException at the first read of
     * constants, before any text is built.
     */
    @Override
    public String toString() {
        // Both branches assign text, so it is always set before it is used below.
        String text;
        // A zero UpdateMidlet.mode selects the first text and any other value the second. Both are
        // decoded the same way and differ only in their key and data bytes.
        if (isFalse(UpdateMidlet.mode)) {
            // Every text here is produced by StringDecoder.decryptBlowfish(key, data), where both arguments
            // come from byte arrays whose sizes and positions are all read from constants.
            // Changing any entry in constants changes these strings.
            byte[] keyBytes = new byte[constants[1]];
            // Key arrays are sixteen bytes long, because constants[1] is 1 << (1 << (1 << 1)),
            // that is 1 << 4. The stores come in pairs: each even position gets constants[2],
            // which is zero, and the odd position after it gets a varying entry. The sixteen index
            // entries work out to 0 through 15, so each slot is written once. For example,
            // constants[8] is (55 << 1) ^ 107 = 110 ^ 107 = 5.
            keyBytes[constants[2]] = (byte) constants[2];
            keyBytes[constants[0]] = (byte) constants[3];
            keyBytes[constants[4]] = (byte) constants[2];
            keyBytes[constants[5]] = (byte) constants[6];
            keyBytes[constants[7]] = (byte) constants[2];
            keyBytes[constants[8]] = (byte) constants[9];
            keyBytes[constants[10]] = (byte) constants[2];
            keyBytes[constants[11]] = (byte) constants[12];
            keyBytes[constants[13]] = (byte) constants[2];
            keyBytes[constants[14]] = (byte) constants[15];
            keyBytes[constants[16]] = (byte) constants[2];
            keyBytes[constants[17]] = (byte) constants[18];
            keyBytes[constants[19]] = (byte) constants[2];
            keyBytes[constants[20]] = (byte) constants[21];
            keyBytes[constants[22]] = (byte) constants[2];
            keyBytes[constants[23]] = (byte) constants[9];
            // pairsToString() turns the paired byte array into the key string. That key is used
            // only once, in the decryptBlowfish() call at the end of this branch.
            String key = StringDecoder.pairsToString(keyBytes);
            // Status data arrays are 64 bytes long, because constants[24] is 1 << (3 << 1), that
            // is 1 << 6. They are filled with the same zero-then-value pairs as the key, and the
            // last store goes to constants[87]. That entry is (13 << 2) ^ 11 = 52 ^ 11 = 63, the
            // final slot.
            byte[] dataBytes = new byte[constants[24]];
            dataBytes[constants[2]] = (byte) constants[2];
            dataBytes[constants[0]] = (byte) constants[25];
            dataBytes[constants[4]] = (byte) constants[2];
            dataBytes[constants[5]] = (byte) constants[26];
            dataBytes[constants[7]] = (byte) constants[2];
            dataBytes[constants[8]] = (byte) constants[27];
            dataBytes[constants[10]] = (byte) constants[2];
            dataBytes[constants[11]] = (byte) constants[28];
            dataBytes[constants[13]] = (byte) constants[2];
            dataBytes[constants[14]] = (byte) constants[29];
            dataBytes[constants[16]] = (byte) constants[2];
            dataBytes[constants[17]] = (byte) constants[30];
            dataBytes[constants[19]] = (byte) constants[2];
            dataBytes[constants[20]] = (byte) constants[31];
            dataBytes[constants[22]] = (byte) constants[2];
            dataBytes[constants[23]] = (byte) constants[32];
            // From here the index entries continue past the key length. constants[1] is reused as
            // position 16 and constants[33] as position 17, because 159 ^ (71 << 1) = 159 ^ 142 =
            // 17.
            dataBytes[constants[1]] = (byte) constants[2];
            dataBytes[constants[33]] = (byte) constants[21];
            dataBytes[constants[34]] = (byte) constants[2];
            dataBytes[constants[35]] = (byte) constants[36];
            dataBytes[constants[37]] = (byte) constants[2];
            dataBytes[constants[38]] = (byte) constants[39];
            dataBytes[constants[40]] = (byte) constants[2];
            dataBytes[constants[41]] = (byte) constants[42];
            dataBytes[constants[43]] = (byte) constants[2];
            dataBytes[constants[44]] = (byte) constants[45];
            dataBytes[constants[46]] = (byte) constants[2];
            dataBytes[constants[47]] = (byte) constants[18];
            dataBytes[constants[48]] = (byte) constants[2];
            dataBytes[constants[49]] = (byte) constants[50];
            dataBytes[constants[51]] = (byte) constants[2];
            dataBytes[constants[52]] = (byte) constants[30];
            dataBytes[constants[53]] = (byte) constants[2];
            dataBytes[constants[54]] = (byte) constants[55];
            dataBytes[constants[56]] = (byte) constants[2];
            dataBytes[constants[57]] = (byte) constants[58];
            dataBytes[constants[59]] = (byte) constants[2];
            dataBytes[constants[60]] = (byte) constants[12];
            dataBytes[constants[61]] = (byte) constants[2];
            dataBytes[constants[62]] = (byte) constants[63];
            dataBytes[constants[64]] = (byte) constants[2];
            dataBytes[constants[65]] = (byte) constants[66];
            dataBytes[constants[67]] = (byte) constants[2];
            dataBytes[constants[68]] = (byte) constants[69];
            dataBytes[constants[70]] = (byte) constants[2];
            dataBytes[constants[71]] = (byte) constants[31];
            dataBytes[constants[72]] = (byte) constants[2];
            dataBytes[constants[45]] = (byte) constants[73];
            dataBytes[constants[74]] = (byte) constants[2];
            dataBytes[constants[75]] = (byte) constants[76];
            dataBytes[constants[77]] = (byte) constants[2];
            dataBytes[constants[78]] = (byte) constants[26];
            dataBytes[constants[3]] = (byte) constants[2];
            dataBytes[constants[21]] = (byte) constants[27];
            dataBytes[constants[79]] = (byte) constants[2];
            dataBytes[constants[80]] = (byte) constants[74];
            dataBytes[constants[12]] = (byte) constants[2];
            dataBytes[constants[69]] = (byte) constants[28];
            dataBytes[constants[81]] = (byte) constants[2];
            dataBytes[constants[82]] = (byte) constants[83];
            dataBytes[constants[84]] = (byte) constants[2];
            dataBytes[constants[85]] = (byte) constants[69];
            dataBytes[constants[86]] = (byte) constants[2];
            dataBytes[constants[87]] = (byte) constants[50];
            // The data string is decoded with the key assembled above. The result depends only on
            // the constants table, so for a given mode this branch yields the same text on every
            // call.
            text = StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(dataBytes));
        } else {
            // Lengths and positions match the first branch entry for entry. A change to any index
            // entry in constants therefore alters both texts together, while a change to a value
            // entry may affect only one of them.
            byte[] keyBytes = new byte[constants[1]];
            keyBytes[constants[2]] = (byte) constants[2];
            keyBytes[constants[0]] = (byte) constants[80];
            keyBytes[constants[4]] = (byte) constants[2];
            keyBytes[constants[5]] = (byte) constants[12];
            keyBytes[constants[7]] = (byte) constants[2];
            keyBytes[constants[8]] = (byte) constants[80];
            keyBytes[constants[10]] = (byte) constants[2];
            keyBytes[constants[11]] = (byte) constants[78];
            keyBytes[constants[13]] = (byte) constants[2];
            keyBytes[constants[14]] = (byte) constants[77];
            keyBytes[constants[16]] = (byte) constants[2];
            keyBytes[constants[17]] = (byte) constants[88];
            keyBytes[constants[19]] = (byte) constants[2];
            keyBytes[constants[20]] = (byte) constants[30];
            keyBytes[constants[22]] = (byte) constants[2];
            keyBytes[constants[23]] = (byte) constants[88];
            String key = StringDecoder.pairsToString(keyBytes);
            byte[] dataBytes = new byte[constants[24]];
            dataBytes[constants[2]] = (byte) constants[2];
            dataBytes[constants[0]] = (byte) constants[27];
            dataBytes[constants[4]] = (byte) constants[2];
            dataBytes[constants[5]] = (byte) constants[89];
            dataBytes[constants[7]] = (byte) constants[2];
            dataBytes[constants[8]] = (byte) constants[26];
            dataBytes[constants[10]] = (byte) constants[2];
            dataBytes[constants[11]] = (byte) constants[90];
            dataBytes[constants[13]] = (byte) constants[2];
            dataBytes[constants[14]] = (byte) constants[55];
            dataBytes[constants[16]] = (byte) constants[2];
            dataBytes[constants[17]] = (byte) constants[91];
            dataBytes[constants[19]] = (byte) constants[2];
            dataBytes[constants[20]] = (byte) constants[83];
            dataBytes[constants[22]] = (byte) constants[2];
            dataBytes[constants[23]] = (byte) constants[92];
            dataBytes[constants[1]] = (byte) constants[2];
            dataBytes[constants[33]] = (byte) constants[93];
            dataBytes[constants[34]] = (byte) constants[2];
            dataBytes[constants[35]] = (byte) constants[68];
            dataBytes[constants[37]] = (byte) constants[2];
            dataBytes[constants[38]] = (byte) constants[94];
            dataBytes[constants[40]] = (byte) constants[2];
            dataBytes[constants[41]] = (byte) constants[27];
            dataBytes[constants[43]] = (byte) constants[2];
            dataBytes[constants[44]] = (byte) constants[9];
            dataBytes[constants[46]] = (byte) constants[2];
            dataBytes[constants[47]] = (byte) constants[95];
            dataBytes[constants[48]] = (byte) constants[2];
            dataBytes[constants[49]] = (byte) constants[27];
            dataBytes[constants[51]] = (byte) constants[2];
            dataBytes[constants[52]] = (byte) constants[96];
            dataBytes[constants[53]] = (byte) constants[2];
            dataBytes[constants[54]] = (byte) constants[3];
            dataBytes[constants[56]] = (byte) constants[2];
            dataBytes[constants[57]] = (byte) constants[97];
            dataBytes[constants[59]] = (byte) constants[2];
            dataBytes[constants[60]] = (byte) constants[68];
            dataBytes[constants[61]] = (byte) constants[2];
            dataBytes[constants[62]] = (byte) constants[26];
            dataBytes[constants[64]] = (byte) constants[2];
            dataBytes[constants[65]] = (byte) constants[95];
            dataBytes[constants[67]] = (byte) constants[2];
            dataBytes[constants[68]] = (byte) constants[98];
            dataBytes[constants[70]] = (byte) constants[2];
            dataBytes[constants[71]] = (byte) constants[28];
            dataBytes[constants[72]] = (byte) constants[2];
            dataBytes[constants[45]] = (byte) constants[27];
            dataBytes[constants[74]] = (byte) constants[2];
            dataBytes[constants[75]] = (byte) constants[99];
            dataBytes[constants[77]] = (byte) constants[2];
            dataBytes[constants[78]] = (byte) constants[100];
            dataBytes[constants[3]] = (byte) constants[2];
            dataBytes[constants[21]] = (byte) constants[42];
            dataBytes[constants[79]] = (byte) constants[2];
            dataBytes[constants[80]] = (byte) constants[75];
            dataBytes[constants[12]] = (byte) constants[2];
            dataBytes[constants[69]] = (byte) constants[73];
            dataBytes[constants[81]] = (byte) constants[2];
            dataBytes[constants[82]] = (byte) constants[75];
            dataBytes[constants[84]] = (byte) constants[2];
            dataBytes[constants[85]] = (byte) constants[55];
            dataBytes[constants[86]] = (byte) constants[2];
            dataBytes[constants[87]] = (byte) constants[93];
            // This is the same decoding call as the first branch, so text now holds whichever
            // variant the mode selected.
            text = StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(dataBytes));
        }
        // Holds the chosen variant so the prefix and suffix can be decoded around it.
        String status = text;
        // The prefix key uses the same sixteen-position layout as the status keys, with its own
        // set of value entries.
        byte[] prefixKeyBytes = new byte[constants[1]];
        prefixKeyBytes[constants[2]] = (byte) constants[2];
        prefixKeyBytes[constants[0]] = (byte) constants[9];
        prefixKeyBytes[constants[4]] = (byte) constants[2];
        prefixKeyBytes[constants[5]] = (byte) constants[79];
        prefixKeyBytes[constants[7]] = (byte) constants[2];
        prefixKeyBytes[constants[8]] = (byte) constants[30];
        prefixKeyBytes[constants[10]] = (byte) constants[2];
        prefixKeyBytes[constants[11]] = (byte) constants[75];
        prefixKeyBytes[constants[13]] = (byte) constants[2];
        prefixKeyBytes[constants[14]] = (byte) constants[21];
        prefixKeyBytes[constants[16]] = (byte) constants[2];
        prefixKeyBytes[constants[17]] = (byte) constants[74];
        prefixKeyBytes[constants[19]] = (byte) constants[2];
        prefixKeyBytes[constants[20]] = (byte) constants[77];
        prefixKeyBytes[constants[22]] = (byte) constants[2];
        prefixKeyBytes[constants[23]] = (byte) constants[88];
        String prefixKey = StringDecoder.pairsToString(prefixKeyBytes);
        // The prefix data is 48 bytes long, because constants[74] is 3 << (1 << (1 << 1)), that is
        // 3 << 4. Its last store goes to constants[45], which is (51 << 1) ^ 73 = 102 ^ 73 = 47,
        // the final slot.
        byte[] prefixBytes = new byte[constants[74]];
        prefixBytes[constants[2]] = (byte) constants[2];
        prefixBytes[constants[0]] = (byte) constants[45];
        prefixBytes[constants[4]] = (byte) constants[2];
        prefixBytes[constants[5]] = (byte) constants[101];
        prefixBytes[constants[7]] = (byte) constants[2];
        prefixBytes[constants[8]] = (byte) constants[96];
        prefixBytes[constants[10]] = (byte) constants[2];
        prefixBytes[constants[11]] = (byte) constants[6];
        prefixBytes[constants[13]] = (byte) constants[2];
        prefixBytes[constants[14]] = (byte) constants[102];
        prefixBytes[constants[16]] = (byte) constants[2];
        prefixBytes[constants[17]] = (byte) constants[9];
        prefixBytes[constants[19]] = (byte) constants[2];
        prefixBytes[constants[20]] = (byte) constants[76];
        prefixBytes[constants[22]] = (byte) constants[2];
        prefixBytes[constants[23]] = (byte) constants[27];
        prefixBytes[constants[1]] = (byte) constants[2];
        prefixBytes[constants[33]] = (byte) constants[89];
        prefixBytes[constants[34]] = (byte) constants[2];
        prefixBytes[constants[35]] = (byte) constants[96];
        prefixBytes[constants[37]] = (byte) constants[2];
        prefixBytes[constants[38]] = (byte) constants[80];
        prefixBytes[constants[40]] = (byte) constants[2];
        prefixBytes[constants[41]] = (byte) constants[73];
        prefixBytes[constants[43]] = (byte) constants[2];
        prefixBytes[constants[44]] = (byte) constants[79];
        prefixBytes[constants[46]] = (byte) constants[2];
        prefixBytes[constants[47]] = (byte) constants[79];
        prefixBytes[constants[48]] = (byte) constants[2];
        prefixBytes[constants[49]] = (byte) constants[101];
        prefixBytes[constants[51]] = (byte) constants[2];
        prefixBytes[constants[52]] = (byte) constants[103];
        prefixBytes[constants[53]] = (byte) constants[2];
        prefixBytes[constants[54]] = (byte) constants[92];
        prefixBytes[constants[56]] = (byte) constants[2];
        prefixBytes[constants[57]] = (byte) constants[104];
        prefixBytes[constants[59]] = (byte) constants[2];
        prefixBytes[constants[60]] = (byte) constants[55];
        prefixBytes[constants[61]] = (byte) constants[2];
        prefixBytes[constants[62]] = (byte) constants[103];
        prefixBytes[constants[64]] = (byte) constants[2];
        prefixBytes[constants[65]] = (byte) constants[66];
        prefixBytes[constants[67]] = (byte) constants[2];
        prefixBytes[constants[68]] = (byte) constants[98];
        prefixBytes[constants[70]] = (byte) constants[2];
        prefixBytes[constants[71]] = (byte) constants[85];
        prefixBytes[constants[72]] = (byte) constants[2];
        prefixBytes[constants[45]] = (byte) constants[85];
        // The prefix is decoded and the status appended before the suffix is built, so the order
        // of the pieces in the result is fixed here.
        StringBuilder builder = new StringBuilder(StringDecoder.decryptBlowfish(prefixKey, StringDecoder.pairsToString(prefixBytes))).append(status);
        // The suffix key is built only after the prefix and status are already in the builder. Its
        // construction cannot change their order.
        byte[] suffixKeyBytes = new byte[constants[1]];
        suffixKeyBytes[constants[2]] = (byte) constants[2];
        suffixKeyBytes[constants[0]] = (byte) constants[15];
        suffixKeyBytes[constants[4]] = (byte) constants[2];
        suffixKeyBytes[constants[5]] = (byte) constants[88];
        suffixKeyBytes[constants[7]] = (byte) constants[2];
        suffixKeyBytes[constants[8]] = (byte) constants[21];
        suffixKeyBytes[constants[10]] = (byte) constants[2];
        suffixKeyBytes[constants[11]] = (byte) constants[30];
        suffixKeyBytes[constants[13]] = (byte) constants[2];
        suffixKeyBytes[constants[14]] = (byte) constants[9];
        suffixKeyBytes[constants[16]] = (byte) constants[2];
        suffixKeyBytes[constants[17]] = (byte) constants[21];
        suffixKeyBytes[constants[19]] = (byte) constants[2];
        suffixKeyBytes[constants[20]] = (byte) constants[75];
        suffixKeyBytes[constants[22]] = (byte) constants[2];
        suffixKeyBytes[constants[23]] = (byte) constants[18];
        String suffixKey = StringDecoder.pairsToString(suffixKeyBytes);
        // The suffix data is 24 bytes long, because constants[43] is 3 << 3. Its final store uses
        // constants[41], which is 0x9a ^ 0x8d = 23, the last slot, so the whole array is written.
        byte[] suffixBytes = new byte[constants[43]];
        suffixBytes[constants[2]] = (byte) constants[2];
        suffixBytes[constants[0]] = (byte) constants[73];
        suffixBytes[constants[4]] = (byte) constants[2];
        suffixBytes[constants[5]] = (byte) constants[31];
        suffixBytes[constants[7]] = (byte) constants[2];
        suffixBytes[constants[8]] = (byte) constants[3];
        suffixBytes[constants[10]] = (byte) constants[2];
        suffixBytes[constants[11]] = (byte) constants[105];
        suffixBytes[constants[13]] = (byte) constants[2];
        suffixBytes[constants[14]] = (byte) constants[88];
        suffixBytes[constants[16]] = (byte) constants[2];
        suffixBytes[constants[17]] = (byte) constants[30];
        suffixBytes[constants[19]] = (byte) constants[2];
        suffixBytes[constants[20]] = (byte) constants[32];
        suffixBytes[constants[22]] = (byte) constants[2];
        suffixBytes[constants[23]] = (byte) constants[106];
        suffixBytes[constants[1]] = (byte) constants[2];
        suffixBytes[constants[33]] = (byte) constants[107];
        suffixBytes[constants[34]] = (byte) constants[2];
        suffixBytes[constants[35]] = (byte) constants[21];
        suffixBytes[constants[37]] = (byte) constants[2];
        suffixBytes[constants[38]] = (byte) constants[12];
        suffixBytes[constants[40]] = (byte) constants[2];
        suffixBytes[constants[41]] = (byte) constants[85];
        // The suffix is appended last and the whole line returned.
        return builder.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.pairsToString(suffixBytes))).toString();
    }

    static {
        // Registration comes before cinitclone(), so constants is still null while regClass runs.
        Static.regClass(112);
        // Must run before any other method of this class. Every string and index below reads
        // constants, and a null array throws NullPointerException.
        cinitclone();
    }

    /**
     * Loop switch for runClient(). It must be true before the call, or the loop returns at once,
     * and runClient() clears it after a successful item load.
     */
    public static boolean running;
    /**
     * Result of the last reply check. While false, each new connection first sends
     * LobbyScreen.handshake.
     */
    public static boolean handshakeOk;
    /**
     * Receives every server entry the host sends. Entries are only ever added here, never removed,
     * except when clears() drops the list.
     */
    public static ServerLink5 serverList;
    /**
     * Set once the client id has been sent. Until then each pass shows the connecting screen.
     */
    public static boolean sentHello;
    /**
     * Lookup table for every array size, index and byte value used in this class. It is filled by
     * initConstants() and set to null by clears().
     */
    private static int[] constants;

    /**
     * initConstants() must come first so that constants is ready before any other use, then a
     * fresh, empty server list is created.
     */
    public static void cinitclone() {
        // Calling it again replaces the whole table with a new array. This is how the class
        // becomes usable again after clears() has set constants to null.
        initConstants();
        // A new list replaces any earlier one, so entries added by a previous runClient() are
        // dropped whenever cinitclone() runs.
        serverList = new ServerLink5();
    }

    /**
     * Polls the server while {@link #running} is set; stops once the item table has been loaded.
     */
    public static void runClient() {
        // Only Throwables that escape the per-pass handlers reach the outer catch, and rethrow()
        // passes them on unchanged without wrapping.
        try {
            // Reads as "while running". The flag is checked once per pass, so clearing it from
            // elsewhere takes effect only after the current pass finishes.
            while (!isFalse(running ? 1 : 0)) {
                // The per-pass try catches anything the inner handlers let through, then starts
                // the next pass. That covers an InterruptedException from the sleep, a failure
                // while decoding the host name, and any failure while the connection-failure
                // message is built or shown.
                try {
                    // The connecting screen shows on every pass until the client id has been sent
                    // at least once.
                    if (isFalse(sentHello ? 1 : 0)) {
                        // sentHello is set only after the client id has been written. A pass that
                        // fails before that point shows this screen again on the next pass.
                        GameCanvas.showWaiting();
                    }

                    // Waits 3120 ms (3.12 s) before every attempt, including the first, which also
                    // sets the retry interval after a failure. An interrupt here is swallowed by
                    // the empty catch below and the loop carries on.
                    Thread.sleep(3120);

                    // The host name is decoded fresh on every pass from the same constants, so it
                    // stays the same for each attempt.
                    byte[] hostKeyBytes = new byte[constants[1]];
                    // The host name uses the same paired layout as the other decoded texts: a
                    // sixteen-byte key and a data array whose even slots hold zero.
                    hostKeyBytes[constants[2]] = (byte) constants[2];
                    hostKeyBytes[constants[0]] = (byte) constants[80];
                    hostKeyBytes[constants[4]] = (byte) constants[2];
                    hostKeyBytes[constants[5]] = (byte) constants[77];
                    hostKeyBytes[constants[7]] = (byte) constants[2];
                    hostKeyBytes[constants[8]] = (byte) constants[80];
                    hostKeyBytes[constants[10]] = (byte) constants[2];
                    hostKeyBytes[constants[11]] = (byte) constants[6];
                    hostKeyBytes[constants[13]] = (byte) constants[2];
                    hostKeyBytes[constants[14]] = (byte) constants[18];
                    hostKeyBytes[constants[16]] = (byte) constants[2];
                    hostKeyBytes[constants[17]] = (byte) constants[78];
                    hostKeyBytes[constants[19]] = (byte) constants[2];
                    hostKeyBytes[constants[20]] = (byte) constants[79];
                    hostKeyBytes[constants[22]] = (byte) constants[2];
                    hostKeyBytes[constants[23]] = (byte) constants[77];
                    String hostKey = StringDecoder.pairsToString(hostKeyBytes);
                    // The host data is 48 bytes, the same length as the toString() prefix, though
                    // its value entries differ.
                    byte[] hostBytes = new byte[constants[74]];
                    hostBytes[constants[2]] = (byte) constants[2];
                    hostBytes[constants[0]] = (byte) constants[101];
                    hostBytes[constants[4]] = (byte) constants[2];
                    hostBytes[constants[5]] = (byte) constants[103];
                    hostBytes[constants[7]] = (byte) constants[2];
                    hostBytes[constants[8]] = (byte) constants[100];
                    hostBytes[constants[10]] = (byte) constants[2];
                    hostBytes[constants[11]] = (byte) constants[50];
                    hostBytes[constants[13]] = (byte) constants[2];
                    hostBytes[constants[14]] = (byte) constants[106];
                    hostBytes[constants[16]] = (byte) constants[2];
                    hostBytes[constants[17]] = (byte) constants[101];
                    hostBytes[constants[19]] = (byte) constants[2];
                    hostBytes[constants[20]] = (byte) constants[96];
                    hostBytes[constants[22]] = (byte) constants[2];
                    hostBytes[constants[23]] = (byte) constants[93];
                    hostBytes[constants[1]] = (byte) constants[2];
                    hostBytes[constants[33]] = (byte) constants[104];
                    hostBytes[constants[34]] = (byte) constants[2];
                    hostBytes[constants[35]] = (byte) constants[39];
                    hostBytes[constants[37]] = (byte) constants[2];
                    hostBytes[constants[38]] = (byte) constants[50];
                    hostBytes[constants[40]] = (byte) constants[2];
                    hostBytes[constants[41]] = (byte) constants[80];
                    hostBytes[constants[43]] = (byte) constants[2];
                    hostBytes[constants[44]] = (byte) constants[90];
                    hostBytes[constants[46]] = (byte) constants[2];
                    hostBytes[constants[47]] = (byte) constants[102];
                    hostBytes[constants[48]] = (byte) constants[2];
                    hostBytes[constants[49]] = (byte) constants[107];
                    hostBytes[constants[51]] = (byte) constants[2];
                    hostBytes[constants[52]] = (byte) constants[3];
                    hostBytes[constants[53]] = (byte) constants[2];
                    hostBytes[constants[54]] = (byte) constants[50];
                    hostBytes[constants[56]] = (byte) constants[2];
                    hostBytes[constants[57]] = (byte) constants[95];
                    hostBytes[constants[59]] = (byte) constants[2];
                    hostBytes[constants[60]] = (byte) constants[108];
                    hostBytes[constants[61]] = (byte) constants[2];
                    hostBytes[constants[62]] = (byte) constants[91];
                    hostBytes[constants[64]] = (byte) constants[2];
                    hostBytes[constants[65]] = (byte) constants[12];
                    hostBytes[constants[67]] = (byte) constants[2];
                    hostBytes[constants[68]] = (byte) constants[50];
                    hostBytes[constants[70]] = (byte) constants[2];
                    hostBytes[constants[71]] = (byte) constants[85];
                    hostBytes[constants[72]] = (byte) constants[2];
                    hostBytes[constants[45]] = (byte) constants[85];
                    // This decoding runs outside the socket try. If it fails, the
                    // connection-failure message is skipped and the per-pass catch absorbs the
                    // exception silently, so the next attempt begins after another 3120 ms wait.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
                    // constants[109] is the port. Its value depends only on its arithmetic in
                    // initConstants().
                    int port = constants[109];
                    // try-with-resources closes the socket at the end of every pass, so each
                    // attempt opens a new connection.
                    try (Socket socket = SocketFactory.open(host, port)) {
                        // If SocketFactory.open() throws, this body never runs, but the catch
                        // clause of the same try still handles it. An unreachable host therefore
                        // prints a stack trace and shows the failure message like any other
                        // connection error.
                        OutputStream outputStream = socket.getOutputStream();
                        // Autoflush is on because constants[0] is 1. Without it the println below
                        // could stay buffered while readLine() blocks waiting for a reply.
                        PrintWriter output = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[0] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // readLine() on this reader blocks until a full line arrives, and returns
                        // null once the stream has ended.
                        BufferedReader input = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                        // Each pass opens a new connection, so the id goes out on every pass.
                        handshakeOk = constants[2] != 0;
                        // handshakeOk was set false just above, so this test passes on each
                        // connection and LobbyScreen.handshake goes out as one line ended by the
                        // line separator.
                        if (isFalse(handshakeOk ? 1 : 0)) {
                            output.println(LobbyScreen.handshake);
                            // sentHello becomes true once the id is written and is never cleared
                            // in this method. Only clears() resets it, so the waiting screen stops
                            // appearing after the first pass that gets this far.
                            sentHello = constants[0] != 0;
                        }
                        // If the host closes the stream first, readLine() returns null and trim()
                        // throws NullPointerException. That lands in the connection catch, which
                        // prints the trace and shows the failure message.
                        String reply = input.readLine().trim();
                        // The expected reply is itself decoded from constants, from a sixteen-byte
                        // key and a 24-byte data array, and then compared with the received line.
                        byte[] replyKeyBytes = new byte[constants[1]];
                        replyKeyBytes[constants[2]] = (byte) constants[2];
                        replyKeyBytes[constants[0]] = (byte) constants[79];
                        replyKeyBytes[constants[4]] = (byte) constants[2];
                        replyKeyBytes[constants[5]] = (byte) constants[15];
                        replyKeyBytes[constants[7]] = (byte) constants[2];
                        replyKeyBytes[constants[8]] = (byte) constants[12];
                        replyKeyBytes[constants[10]] = (byte) constants[2];
                        replyKeyBytes[constants[11]] = (byte) constants[79];
                        replyKeyBytes[constants[13]] = (byte) constants[2];
                        replyKeyBytes[constants[14]] = (byte) constants[15];
                        replyKeyBytes[constants[16]] = (byte) constants[2];
                        replyKeyBytes[constants[17]] = (byte) constants[77];
                        replyKeyBytes[constants[19]] = (byte) constants[2];
                        replyKeyBytes[constants[20]] = (byte) constants[80];
                        replyKeyBytes[constants[22]] = (byte) constants[2];
                        replyKeyBytes[constants[23]] = (byte) constants[78];
                        String replyKey = StringDecoder.pairsToString(replyKeyBytes);
                        // As with the suffix, constants[43] gives 24 bytes and the last store goes
                        // to constants[41], position 23, so the array has no unwritten slot.
                        byte[] replyBytes = new byte[constants[43]];
                        replyBytes[constants[2]] = (byte) constants[2];
                        replyBytes[constants[0]] = (byte) constants[90];
                        replyBytes[constants[4]] = (byte) constants[2];
                        replyBytes[constants[5]] = (byte) constants[58];
                        replyBytes[constants[7]] = (byte) constants[2];
                        replyBytes[constants[8]] = (byte) constants[28];
                        replyBytes[constants[10]] = (byte) constants[2];
                        replyBytes[constants[11]] = (byte) constants[110];
                        replyBytes[constants[13]] = (byte) constants[2];
                        replyBytes[constants[14]] = (byte) constants[28];
                        replyBytes[constants[16]] = (byte) constants[2];
                        replyBytes[constants[17]] = (byte) constants[36];
                        replyBytes[constants[19]] = (byte) constants[2];
                        replyBytes[constants[20]] = (byte) constants[97];
                        replyBytes[constants[22]] = (byte) constants[2];
                        replyBytes[constants[23]] = (byte) constants[98];
                        replyBytes[constants[1]] = (byte) constants[2];
                        replyBytes[constants[33]] = (byte) constants[26];
                        replyBytes[constants[34]] = (byte) constants[2];
                        replyBytes[constants[35]] = (byte) constants[50];
                        replyBytes[constants[37]] = (byte) constants[2];
                        replyBytes[constants[38]] = (byte) constants[91];
                        replyBytes[constants[40]] = (byte) constants[2];
                        replyBytes[constants[41]] = (byte) constants[85];
                        // Comparison is exact and case-sensitive against the trimmed reply. Any
                        // other reply sets handshakeOk false, and the next line is shown as a
                        // message instead.
                        handshakeOk = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(replyBytes)));
                        // A matching reply goes on to read the message block and the tables. Any
                        // other reply takes the else branch, which reads exactly one more line and
                        // shows it.
                        if (isTrue(handshakeOk ? 1 : 0)) {
                            // After a match the reply layout is read in this order: a title line,
                            // a header line count, that many header lines, a footer line, an item
                            // line and a server line.
                            String msgTitle = input.readLine();
                            // A count that is not an integer throws NumberFormatException outside
                            // the item try, so it is handled as a connection failure. A count of
                            // zero or less reads no header lines.
                            int headerLines = Integer.parseInt(input.readLine());

                            // The header lines are collected into this one buffer, which becomes
                            // the middle one of the three message entries added later.
                            StringBuffer headerSB = new StringBuffer();

                            // constants[2] evaluates to zero because its expression has the form x
                            // & ~x, so the loop runs headerLines times.
                            for (int i = constants[2]; !atLeast(i, headerLines); i++) {
                                // A decoded separator is appended after every header line,
                                // including the last. Two lines "a" and "b" give "a", separator,
                                // "b", separator.
                                headerSB.append(input.readLine());
                                // The separator appended after each header line is rebuilt from
                                // constants on every iteration. A count of n therefore decodes it
                                // n times.
                                byte[] lineKeyBytes = new byte[constants[1]];
                                lineKeyBytes[constants[2]] = (byte) constants[2];
                                lineKeyBytes[constants[0]] = (byte) constants[74];
                                lineKeyBytes[constants[4]] = (byte) constants[2];
                                lineKeyBytes[constants[5]] = (byte) constants[75];
                                lineKeyBytes[constants[7]] = (byte) constants[2];
                                lineKeyBytes[constants[8]] = (byte) constants[15];
                                lineKeyBytes[constants[10]] = (byte) constants[2];
                                lineKeyBytes[constants[11]] = (byte) constants[88];
                                lineKeyBytes[constants[13]] = (byte) constants[2];
                                lineKeyBytes[constants[14]] = (byte) constants[3];
                                lineKeyBytes[constants[16]] = (byte) constants[2];
                                lineKeyBytes[constants[17]] = (byte) constants[80];
                                lineKeyBytes[constants[19]] = (byte) constants[2];
                                lineKeyBytes[constants[20]] = (byte) constants[75];
                                lineKeyBytes[constants[22]] = (byte) constants[2];
                                lineKeyBytes[constants[23]] = (byte) constants[69];
                                String lineKey = StringDecoder.pairsToString(lineKeyBytes);
                                // The separator data is 24 bytes, filled in the same pairs as the
                                // reply data above, with positions 0 to 23.
                                byte[] lineBytes = new byte[constants[43]];
                                lineBytes[constants[2]] = (byte) constants[2];
                                lineBytes[constants[0]] = (byte) constants[94];
                                lineBytes[constants[4]] = (byte) constants[2];
                                lineBytes[constants[5]] = (byte) constants[111];
                                lineBytes[constants[7]] = (byte) constants[2];
                                lineBytes[constants[8]] = (byte) constants[18];
                                lineBytes[constants[10]] = (byte) constants[2];
                                lineBytes[constants[11]] = (byte) constants[112];
                                lineBytes[constants[13]] = (byte) constants[2];
                                lineBytes[constants[14]] = (byte) constants[80];
                                lineBytes[constants[16]] = (byte) constants[2];
                                lineBytes[constants[17]] = (byte) constants[95];
                                lineBytes[constants[19]] = (byte) constants[2];
                                lineBytes[constants[20]] = (byte) constants[107];
                                lineBytes[constants[22]] = (byte) constants[2];
                                lineBytes[constants[23]] = (byte) constants[106];
                                lineBytes[constants[1]] = (byte) constants[2];
                                lineBytes[constants[33]] = (byte) constants[25];
                                lineBytes[constants[34]] = (byte) constants[2];
                                lineBytes[constants[35]] = (byte) constants[77];
                                lineBytes[constants[37]] = (byte) constants[2];
                                lineBytes[constants[38]] = (byte) constants[113];
                                lineBytes[constants[40]] = (byte) constants[2];
                                lineBytes[constants[41]] = (byte) constants[85];
                                // If readLine() returns null, StringBuffer.append() adds the four
                                // characters "null" to the buffer. A stream that ends early still
                                // produces header text here instead of an exception.
                                headerSB.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(lineBytes)));
                            }
                            // The footer is the line straight after the last header line, so where
                            // it falls depends on the count sent earlier. A count one too small
                            // makes the last real header line be read here as the footer.
                            String msgFooter = input.readLine();

                            // Both tables arrive as single lines, items first and servers second,
                            // and each is split on a decoded separator.
                            String itemsRaw = input.readLine();
                            // The server line is read before any parsing starts, so all lines of
                            // the reply are consumed whether or not the item table later parses.
                            String serversRaw = input.readLine();

                            // The server separator is built from the same constants, positions and
                            // values as the item separator below, so both lists are split on the
                            // same text.
                            byte[] serverSepKeyBytes = new byte[constants[1]];
                            // This separator is decoded outside the item try. A failure here or in
                            // splitting the server line lands in the connection catch, which shows
                            // the failure message and not the item error.
                            serverSepKeyBytes[constants[2]] = (byte) constants[2];
                            serverSepKeyBytes[constants[0]] = (byte) constants[18];
                            serverSepKeyBytes[constants[4]] = (byte) constants[2];
                            serverSepKeyBytes[constants[5]] = (byte) constants[74];
                            serverSepKeyBytes[constants[7]] = (byte) constants[2];
                            serverSepKeyBytes[constants[8]] = (byte) constants[78];
                            serverSepKeyBytes[constants[10]] = (byte) constants[2];
                            serverSepKeyBytes[constants[11]] = (byte) constants[21];
                            serverSepKeyBytes[constants[13]] = (byte) constants[2];
                            serverSepKeyBytes[constants[14]] = (byte) constants[74];
                            serverSepKeyBytes[constants[16]] = (byte) constants[2];
                            serverSepKeyBytes[constants[17]] = (byte) constants[77];
                            serverSepKeyBytes[constants[19]] = (byte) constants[2];
                            serverSepKeyBytes[constants[20]] = (byte) constants[9];
                            serverSepKeyBytes[constants[22]] = (byte) constants[2];
                            serverSepKeyBytes[constants[23]] = (byte) constants[3];
                            String serverSepKey = StringDecoder.pairsToString(serverSepKeyBytes);
                            // This array holds 24 bytes, the same length as the other separators,
                            // with its last store at position 23.
                            byte[] serverSepBytes = new byte[constants[43]];
                            serverSepBytes[constants[2]] = (byte) constants[2];
                            serverSepBytes[constants[0]] = (byte) constants[78];
                            serverSepBytes[constants[4]] = (byte) constants[2];
                            serverSepBytes[constants[5]] = (byte) constants[90];
                            serverSepBytes[constants[7]] = (byte) constants[2];
                            serverSepBytes[constants[8]] = (byte) constants[73];
                            serverSepBytes[constants[10]] = (byte) constants[2];
                            serverSepBytes[constants[11]] = (byte) constants[106];
                            serverSepBytes[constants[13]] = (byte) constants[2];
                            serverSepBytes[constants[14]] = (byte) constants[104];
                            serverSepBytes[constants[16]] = (byte) constants[2];
                            serverSepBytes[constants[17]] = (byte) constants[78];
                            serverSepBytes[constants[19]] = (byte) constants[2];
                            serverSepBytes[constants[20]] = (byte) constants[101];
                            serverSepBytes[constants[22]] = (byte) constants[2];
                            serverSepBytes[constants[23]] = (byte) constants[93];
                            serverSepBytes[constants[1]] = (byte) constants[2];
                            serverSepBytes[constants[33]] = (byte) constants[21];
                            serverSepBytes[constants[34]] = (byte) constants[2];
                            serverSepBytes[constants[35]] = (byte) constants[94];
                            serverSepBytes[constants[37]] = (byte) constants[2];
                            serverSepBytes[constants[38]] = (byte) constants[91];
                            serverSepBytes[constants[40]] = (byte) constants[2];
                            serverSepBytes[constants[41]] = (byte) constants[85];
                            // serversSplit is only held in a local here. Its entries are not
                            // stored until the item table has parsed completely.
                            String[] serversSplit = Network.split(serversRaw, StringDecoder.decryptBlowfish(serverSepKey, StringDecoder.pairsToString(serverSepBytes)));

                            // The selection is cleared before the item table is replaced.
                            GameCanvas.overlay = null;
                            // Only failures from here on show the item error message and leave
                            // running set.
                            try {
                                // A failure from this point up to the menu call is caught by the
                                // inner handler, which keeps running set. By then
                                // GameCanvas.overlay has already been set to null.
                                byte[] itemSepKeyBytes = new byte[constants[1]];
                                itemSepKeyBytes[constants[2]] = (byte) constants[2];
                                itemSepKeyBytes[constants[0]] = (byte) constants[18];
                                itemSepKeyBytes[constants[4]] = (byte) constants[2];
                                itemSepKeyBytes[constants[5]] = (byte) constants[74];
                                itemSepKeyBytes[constants[7]] = (byte) constants[2];
                                itemSepKeyBytes[constants[8]] = (byte) constants[78];
                                itemSepKeyBytes[constants[10]] = (byte) constants[2];
                                itemSepKeyBytes[constants[11]] = (byte) constants[21];
                                itemSepKeyBytes[constants[13]] = (byte) constants[2];
                                itemSepKeyBytes[constants[14]] = (byte) constants[74];
                                itemSepKeyBytes[constants[16]] = (byte) constants[2];
                                itemSepKeyBytes[constants[17]] = (byte) constants[77];
                                itemSepKeyBytes[constants[19]] = (byte) constants[2];
                                itemSepKeyBytes[constants[20]] = (byte) constants[9];
                                itemSepKeyBytes[constants[22]] = (byte) constants[2];
                                itemSepKeyBytes[constants[23]] = (byte) constants[3];
                                String itemSepKey = StringDecoder.pairsToString(itemSepKeyBytes);
                                byte[] itemSepBytes = new byte[constants[43]];
                                itemSepBytes[constants[2]] = (byte) constants[2];
                                itemSepBytes[constants[0]] = (byte) constants[78];
                                itemSepBytes[constants[4]] = (byte) constants[2];
                                itemSepBytes[constants[5]] = (byte) constants[90];
                                itemSepBytes[constants[7]] = (byte) constants[2];
                                itemSepBytes[constants[8]] = (byte) constants[73];
                                itemSepBytes[constants[10]] = (byte) constants[2];
                                itemSepBytes[constants[11]] = (byte) constants[106];
                                itemSepBytes[constants[13]] = (byte) constants[2];
                                itemSepBytes[constants[14]] = (byte) constants[104];
                                itemSepBytes[constants[16]] = (byte) constants[2];
                                itemSepBytes[constants[17]] = (byte) constants[78];
                                itemSepBytes[constants[19]] = (byte) constants[2];
                                itemSepBytes[constants[20]] = (byte) constants[101];
                                itemSepBytes[constants[22]] = (byte) constants[2];
                                itemSepBytes[constants[23]] = (byte) constants[93];
                                itemSepBytes[constants[1]] = (byte) constants[2];
                                itemSepBytes[constants[33]] = (byte) constants[21];
                                itemSepBytes[constants[34]] = (byte) constants[2];
                                itemSepBytes[constants[35]] = (byte) constants[94];
                                itemSepBytes[constants[37]] = (byte) constants[2];
                                itemSepBytes[constants[38]] = (byte) constants[91];
                                itemSepBytes[constants[40]] = (byte) constants[2];
                                itemSepBytes[constants[41]] = (byte) constants[85];
                                // itemsSplit.length fixes the size of all five tables below. An
                                // item line split into n parts yields n entries, and each part
                                // must parse or the table stays incomplete.
                                String[] itemsSplit = Network.split(itemsRaw, StringDecoder.decryptBlowfish(itemSepKey, StringDecoder.pairsToString(itemSepBytes)));
                                // All five arrays are replaced with the item count as their length
                                // before parsing begins. If a line fails, the arrays keep the
                                // entries filled so far and nulls or zeros for the rest.
                                UpdateMidlet.entryNames = new String[itemsSplit.length];
                                // Each field is replaced in turn by a new array, so the old
                                // entries are no longer reachable through UpdateMidlet even if
                                // parsing then fails.
                                UpdateMidlet.entryPaths = new String[itemsSplit.length];
                                UpdateMidlet.entrySizes = new short[itemsSplit.length];
                                UpdateMidlet.entryFlags = new byte[itemsSplit.length];
                                // The arrays are parallel: position i in each one belongs to the
                                // i-th item, and the loop below fills all five at the same i
                                // before moving on.
                                UpdateMidlet.entryIndices = new int[itemsSplit.length];
                                // constants[2] is zero, so i runs from 0 to itemsSplit.length - 1.
                                // If the split result is empty, the body never runs and the five
                                // tables stay empty but non-null.
                                for (int i = constants[2]; !atLeast(i, itemsSplit.length); i++) {
                                    // Surrounding whitespace is removed before splitting, so
                                    // padding around a line does not end up in the first or last
                                    // field.
                                    String itemLine = itemsSplit[i].trim();
                                    // The field separator key and data are rebuilt for every item,
                                    // in the same sixteen-byte and 24-byte layout as the other
                                    // separators.
                                    byte[] fieldSepKeyBytes = new byte[constants[1]];
                                    fieldSepKeyBytes[constants[2]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[0]] = (byte) constants[30];
                                    fieldSepKeyBytes[constants[4]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[5]] = (byte) constants[80];
                                    fieldSepKeyBytes[constants[7]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[8]] = (byte) constants[88];
                                    fieldSepKeyBytes[constants[10]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[11]] = (byte) constants[9];
                                    fieldSepKeyBytes[constants[13]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[14]] = (byte) constants[74];
                                    fieldSepKeyBytes[constants[16]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[17]] = (byte) constants[80];
                                    fieldSepKeyBytes[constants[19]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[20]] = (byte) constants[12];
                                    fieldSepKeyBytes[constants[22]] = (byte) constants[2];
                                    fieldSepKeyBytes[constants[23]] = (byte) constants[79];
                                    // Decoding the field separator anew for each line repeats
                                    // identical work per item. The separator text cannot change
                                    // between iterations, because it comes only from constants.
                                    String fieldSepKey = StringDecoder.pairsToString(fieldSepKeyBytes);
                                    byte[] fieldSepBytes = new byte[constants[43]];
                                    fieldSepBytes[constants[2]] = (byte) constants[2];
                                    fieldSepBytes[constants[0]] = (byte) constants[3];
                                    fieldSepBytes[constants[4]] = (byte) constants[2];
                                    fieldSepBytes[constants[5]] = (byte) constants[114];
                                    fieldSepBytes[constants[7]] = (byte) constants[2];
                                    fieldSepBytes[constants[8]] = (byte) constants[58];
                                    fieldSepBytes[constants[10]] = (byte) constants[2];
                                    fieldSepBytes[constants[11]] = (byte) constants[79];
                                    fieldSepBytes[constants[13]] = (byte) constants[2];
                                    fieldSepBytes[constants[14]] = (byte) constants[74];
                                    fieldSepBytes[constants[16]] = (byte) constants[2];
                                    fieldSepBytes[constants[17]] = (byte) constants[78];
                                    fieldSepBytes[constants[19]] = (byte) constants[2];
                                    fieldSepBytes[constants[20]] = (byte) constants[29];
                                    fieldSepBytes[constants[22]] = (byte) constants[2];
                                    fieldSepBytes[constants[23]] = (byte) constants[115];
                                    fieldSepBytes[constants[1]] = (byte) constants[2];
                                    fieldSepBytes[constants[33]] = (byte) constants[63];
                                    fieldSepBytes[constants[34]] = (byte) constants[2];
                                    fieldSepBytes[constants[35]] = (byte) constants[26];
                                    fieldSepBytes[constants[37]] = (byte) constants[2];
                                    fieldSepBytes[constants[38]] = (byte) constants[74];
                                    fieldSepBytes[constants[40]] = (byte) constants[2];
                                    fieldSepBytes[constants[41]] = (byte) constants[85];
                                    // Each item line needs at least four fields, in the order
                                    // name, label, size, flag. constants[0], [4] and [5] are 1, 2
                                    // and 3. Fewer fields throw ArrayIndexOutOfBoundsException,
                                    // and any extra fields are ignored.
                                    String[] split = Network.split(itemLine, StringDecoder.decryptBlowfish(fieldSepKey, StringDecoder.pairsToString(fieldSepBytes)));
                                    // constants[2] is 0, so the first field becomes the entry
                                    // name. Fields are stored as Network.split() returns them;
                                    // only the whole line was trimmed.
                                    UpdateMidlet.entryNames[i] = split[constants[2]];
                                    // The second field, at index constants[0], which is 1, becomes
                                    // the entry path.
                                    UpdateMidlet.entryPaths[i] = split[constants[0]];
                                    // The size must fit in a short (-32768 to 32767), or
                                    // parseShort throws.
                                    UpdateMidlet.entrySizes[i] = Short.parseShort(split[constants[4]]);
                                    // The flag must fit in a byte (-128 to 127), or parseByte
                                    // throws.
                                    UpdateMidlet.entryFlags[i] = Byte.parseByte(split[constants[5]]);
                                    // Indexes start out as the identity mapping, with item i
                                    // pointing to i, before rebuild() runs.
                                    UpdateMidlet.entryIndices[i] = i;
                                }
                                // The lines and the list entries are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next
                                // pass adds again.
                                // Title, joined header and footer are added as three consecutive
                                // items, in that order.
                                MainScreen2.messages.addElement(msgTitle);
                                // The whole header block goes in as one element, so
                                // MainScreen2.messages gains exactly three entries in this
                                // stretch, whatever the header count was.
                                MainScreen2.messages.addElement(headerSB.toString());
                                MainScreen2.messages.addElement(msgFooter);
                                // Each entry is trimmed before it is stored, and entries are
                                // appended after anything already in the list.
                                for (int i = constants[2]; !atLeast(i, serversSplit.length); i++) {
                                    // Trimming here means spaces beside a separator do not leave
                                    // blanks at the start or end of the stored server entries.
                                    serverList.addElement(serversSplit[i].trim());
                                }

                                // Rebuild and the UI refreshes run only after every item has
                                // parsed, so they never see a partly filled table.
                                UpdateMidlet.saveIndex();
                                // saveIndex() is the first step after the messages and server
                                // entries have been added. If it throws, the item handler catches
                                // it and running stays set, and the entries already added remain
                                // in their lists.
                                AppState.refresh();
                                // The layout call comes after AppState.refresh() and before the
                                // menu is shown, so the three UI steps always run in this order.
                                GameCanvas.initScreenLayout();
                                // This is the last step of a successful pass, just before running
                                // is cleared.
                                GameCanvas.gameMenu.show();
                                // constants[2] is zero, so this clears running and the loop ends
                                // after the current pass.
                                running = constants[2] != 0;
                            } catch (Exception e) {
                                // Reached when item parsing or the refresh calls fail. An error
                                // message is shown and running stays set, so the next pass retries
                                // the whole exchange.
                                byte[] errorKeyBytes = new byte[constants[1]];
                                // The item error text uses a sixteen-byte key and an 88-byte data
                                // array, because constants[116] is (0x1a ^ 0x11) << 3, that is 11
                                // << 3. Its last store goes to constants[42], which is 0x29 ^ 0x7e
                                // = 87, the final slot.
                                errorKeyBytes[constants[2]] = (byte) constants[2];
                                errorKeyBytes[constants[0]] = (byte) constants[21];
                                errorKeyBytes[constants[4]] = (byte) constants[2];
                                errorKeyBytes[constants[5]] = (byte) constants[69];
                                errorKeyBytes[constants[7]] = (byte) constants[2];
                                errorKeyBytes[constants[8]] = (byte) constants[12];
                                errorKeyBytes[constants[10]] = (byte) constants[2];
                                errorKeyBytes[constants[11]] = (byte) constants[69];
                                errorKeyBytes[constants[13]] = (byte) constants[2];
                                errorKeyBytes[constants[14]] = (byte) constants[21];
                                errorKeyBytes[constants[16]] = (byte) constants[2];
                                errorKeyBytes[constants[17]] = (byte) constants[12];
                                errorKeyBytes[constants[19]] = (byte) constants[2];
                                errorKeyBytes[constants[20]] = (byte) constants[9];
                                errorKeyBytes[constants[22]] = (byte) constants[2];
                                errorKeyBytes[constants[23]] = (byte) constants[18];
                                String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                                byte[] errorBytes = new byte[constants[116]];
                                errorBytes[constants[2]] = (byte) constants[2];
                                errorBytes[constants[0]] = (byte) constants[55];
                                errorBytes[constants[4]] = (byte) constants[2];
                                errorBytes[constants[5]] = (byte) constants[39];
                                errorBytes[constants[7]] = (byte) constants[2];
                                errorBytes[constants[8]] = (byte) constants[9];
                                errorBytes[constants[10]] = (byte) constants[2];
                                errorBytes[constants[11]] = (byte) constants[75];
                                errorBytes[constants[13]] = (byte) constants[2];
                                errorBytes[constants[14]] = (byte) constants[83];
                                errorBytes[constants[16]] = (byte) constants[2];
                                errorBytes[constants[17]] = (byte) constants[68];
                                errorBytes[constants[19]] = (byte) constants[2];
                                errorBytes[constants[20]] = (byte) constants[102];
                                errorBytes[constants[22]] = (byte) constants[2];
                                errorBytes[constants[23]] = (byte) constants[42];
                                errorBytes[constants[1]] = (byte) constants[2];
                                errorBytes[constants[33]] = (byte) constants[107];
                                errorBytes[constants[34]] = (byte) constants[2];
                                errorBytes[constants[35]] = (byte) constants[99];
                                errorBytes[constants[37]] = (byte) constants[2];
                                errorBytes[constants[38]] = (byte) constants[9];
                                errorBytes[constants[40]] = (byte) constants[2];
                                errorBytes[constants[41]] = (byte) constants[110];
                                errorBytes[constants[43]] = (byte) constants[2];
                                errorBytes[constants[44]] = (byte) constants[89];
                                errorBytes[constants[46]] = (byte) constants[2];
                                errorBytes[constants[47]] = (byte) constants[77];
                                errorBytes[constants[48]] = (byte) constants[2];
                                errorBytes[constants[49]] = (byte) constants[77];
                                errorBytes[constants[51]] = (byte) constants[2];
                                errorBytes[constants[52]] = (byte) constants[3];
                                errorBytes[constants[53]] = (byte) constants[2];
                                errorBytes[constants[54]] = (byte) constants[77];
                                errorBytes[constants[56]] = (byte) constants[2];
                                errorBytes[constants[57]] = (byte) constants[91];
                                errorBytes[constants[59]] = (byte) constants[2];
                                errorBytes[constants[60]] = (byte) constants[68];
                                errorBytes[constants[61]] = (byte) constants[2];
                                errorBytes[constants[62]] = (byte) constants[28];
                                errorBytes[constants[64]] = (byte) constants[2];
                                errorBytes[constants[65]] = (byte) constants[32];
                                errorBytes[constants[67]] = (byte) constants[2];
                                errorBytes[constants[68]] = (byte) constants[94];
                                errorBytes[constants[70]] = (byte) constants[2];
                                errorBytes[constants[71]] = (byte) constants[104];
                                errorBytes[constants[72]] = (byte) constants[2];
                                errorBytes[constants[45]] = (byte) constants[83];
                                errorBytes[constants[74]] = (byte) constants[2];
                                errorBytes[constants[75]] = (byte) constants[93];
                                errorBytes[constants[77]] = (byte) constants[2];
                                errorBytes[constants[78]] = (byte) constants[36];
                                errorBytes[constants[3]] = (byte) constants[2];
                                errorBytes[constants[21]] = (byte) constants[74];
                                errorBytes[constants[79]] = (byte) constants[2];
                                errorBytes[constants[80]] = (byte) constants[30];
                                errorBytes[constants[12]] = (byte) constants[2];
                                errorBytes[constants[69]] = (byte) constants[90];
                                errorBytes[constants[81]] = (byte) constants[2];
                                errorBytes[constants[82]] = (byte) constants[29];
                                errorBytes[constants[84]] = (byte) constants[2];
                                errorBytes[constants[85]] = (byte) constants[107];
                                errorBytes[constants[86]] = (byte) constants[2];
                                errorBytes[constants[87]] = (byte) constants[104];
                                errorBytes[constants[24]] = (byte) constants[2];
                                errorBytes[constants[115]] = (byte) constants[42];
                                errorBytes[constants[89]] = (byte) constants[2];
                                errorBytes[constants[114]] = (byte) constants[99];
                                errorBytes[constants[117]] = (byte) constants[2];
                                errorBytes[constants[92]] = (byte) constants[77];
                                errorBytes[constants[76]] = (byte) constants[2];
                                errorBytes[constants[39]] = (byte) constants[98];
                                errorBytes[constants[58]] = (byte) constants[2];
                                errorBytes[constants[103]] = (byte) constants[102];
                                errorBytes[constants[27]] = (byte) constants[2];
                                errorBytes[constants[100]] = (byte) constants[75];
                                errorBytes[constants[31]] = (byte) constants[2];
                                errorBytes[constants[110]] = (byte) constants[102];
                                errorBytes[constants[25]] = (byte) constants[2];
                                errorBytes[constants[26]] = (byte) constants[83];
                                errorBytes[constants[106]] = (byte) constants[2];
                                errorBytes[constants[98]] = (byte) constants[32];
                                errorBytes[constants[66]] = (byte) constants[2];
                                errorBytes[constants[101]] = (byte) constants[100];
                                errorBytes[constants[104]] = (byte) constants[2];
                                errorBytes[constants[113]] = (byte) constants[110];
                                errorBytes[constants[111]] = (byte) constants[2];
                                errorBytes[constants[42]] = (byte) constants[85];
                                // Showing the prompt is the only reaction. The partly written
                                // tables are left as they are, and the loop sleeps and reconnects
                                // on the next pass.
                                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorBytes)));
                            }
                        } else {
                            // With a non-matching reply, the following line is shown as a message.
                            // A null line is passed through as it is.
                            GameCanvas.showPrompt(input.readLine());
                        }
                    } catch (Exception e) {
                        // The trace goes to standard error before the message is built, so it is
                        // printed even if decoding the message itself then fails and the per-pass
                        // catch takes over.
                        e.printStackTrace();
                        byte[] failKeyBytes = new byte[constants[1]];
                        failKeyBytes[constants[2]] = (byte) constants[2];
                        failKeyBytes[constants[0]] = (byte) constants[74];
                        failKeyBytes[constants[4]] = (byte) constants[2];
                        failKeyBytes[constants[5]] = (byte) constants[18];
                        failKeyBytes[constants[7]] = (byte) constants[2];
                        failKeyBytes[constants[8]] = (byte) constants[9];
                        failKeyBytes[constants[10]] = (byte) constants[2];
                        failKeyBytes[constants[11]] = (byte) constants[6];
                        failKeyBytes[constants[13]] = (byte) constants[2];
                        failKeyBytes[constants[14]] = (byte) constants[75];
                        failKeyBytes[constants[16]] = (byte) constants[2];
                        failKeyBytes[constants[17]] = (byte) constants[79];
                        failKeyBytes[constants[19]] = (byte) constants[2];
                        failKeyBytes[constants[20]] = (byte) constants[80];
                        failKeyBytes[constants[22]] = (byte) constants[2];
                        failKeyBytes[constants[23]] = (byte) constants[18];
                        String failKey = StringDecoder.pairsToString(failKeyBytes);
                        // The failure text is 112 bytes long, because constants[105] is ((15 << 1)
                        // ^ 25) << 4, that is 7 << 4. Its final store goes to constants[95], which
                        // is (21 << 1) ^ 69 = 42 ^ 69 = 111, the last slot.
                        byte[] failBytes = new byte[constants[105]];
                        failBytes[constants[2]] = (byte) constants[2];
                        failBytes[constants[0]] = (byte) constants[101];
                        failBytes[constants[4]] = (byte) constants[2];
                        failBytes[constants[5]] = (byte) constants[99];
                        failBytes[constants[7]] = (byte) constants[2];
                        failBytes[constants[8]] = (byte) constants[115];
                        failBytes[constants[10]] = (byte) constants[2];
                        failBytes[constants[11]] = (byte) constants[105];
                        failBytes[constants[13]] = (byte) constants[2];
                        failBytes[constants[14]] = (byte) constants[39];
                        failBytes[constants[16]] = (byte) constants[2];
                        failBytes[constants[17]] = (byte) constants[115];
                        failBytes[constants[19]] = (byte) constants[2];
                        failBytes[constants[20]] = (byte) constants[73];
                        failBytes[constants[22]] = (byte) constants[2];
                        failBytes[constants[23]] = (byte) constants[30];
                        failBytes[constants[1]] = (byte) constants[2];
                        failBytes[constants[33]] = (byte) constants[26];
                        failBytes[constants[34]] = (byte) constants[2];
                        failBytes[constants[35]] = (byte) constants[55];
                        failBytes[constants[37]] = (byte) constants[2];
                        failBytes[constants[38]] = (byte) constants[21];
                        failBytes[constants[40]] = (byte) constants[2];
                        failBytes[constants[41]] = (byte) constants[50];
                        failBytes[constants[43]] = (byte) constants[2];
                        failBytes[constants[44]] = (byte) constants[18];
                        failBytes[constants[46]] = (byte) constants[2];
                        failBytes[constants[47]] = (byte) constants[9];
                        failBytes[constants[48]] = (byte) constants[2];
                        failBytes[constants[49]] = (byte) constants[66];
                        failBytes[constants[51]] = (byte) constants[2];
                        failBytes[constants[52]] = (byte) constants[50];
                        failBytes[constants[53]] = (byte) constants[2];
                        failBytes[constants[54]] = (byte) constants[75];
                        failBytes[constants[56]] = (byte) constants[2];
                        failBytes[constants[57]] = (byte) constants[6];
                        failBytes[constants[59]] = (byte) constants[2];
                        failBytes[constants[60]] = (byte) constants[42];
                        failBytes[constants[61]] = (byte) constants[2];
                        failBytes[constants[62]] = (byte) constants[113];
                        failBytes[constants[64]] = (byte) constants[2];
                        failBytes[constants[65]] = (byte) constants[76];
                        failBytes[constants[67]] = (byte) constants[2];
                        failBytes[constants[68]] = (byte) constants[89];
                        failBytes[constants[70]] = (byte) constants[2];
                        failBytes[constants[71]] = (byte) constants[25];
                        failBytes[constants[72]] = (byte) constants[2];
                        failBytes[constants[45]] = (byte) constants[68];
                        failBytes[constants[74]] = (byte) constants[2];
                        failBytes[constants[75]] = (byte) constants[112];
                        failBytes[constants[77]] = (byte) constants[2];
                        failBytes[constants[78]] = (byte) constants[25];
                        failBytes[constants[3]] = (byte) constants[2];
                        failBytes[constants[21]] = (byte) constants[28];
                        failBytes[constants[79]] = (byte) constants[2];
                        failBytes[constants[80]] = (byte) constants[76];
                        failBytes[constants[12]] = (byte) constants[2];
                        failBytes[constants[69]] = (byte) constants[69];
                        failBytes[constants[81]] = (byte) constants[2];
                        failBytes[constants[82]] = (byte) constants[102];
                        failBytes[constants[84]] = (byte) constants[2];
                        failBytes[constants[85]] = (byte) constants[76];
                        failBytes[constants[86]] = (byte) constants[2];
                        failBytes[constants[87]] = (byte) constants[26];
                        failBytes[constants[24]] = (byte) constants[2];
                        failBytes[constants[115]] = (byte) constants[3];
                        failBytes[constants[89]] = (byte) constants[2];
                        failBytes[constants[114]] = (byte) constants[106];
                        failBytes[constants[117]] = (byte) constants[2];
                        failBytes[constants[92]] = (byte) constants[45];
                        failBytes[constants[76]] = (byte) constants[2];
                        failBytes[constants[39]] = (byte) constants[93];
                        failBytes[constants[58]] = (byte) constants[2];
                        failBytes[constants[103]] = (byte) constants[42];
                        failBytes[constants[27]] = (byte) constants[2];
                        failBytes[constants[100]] = (byte) constants[3];
                        failBytes[constants[31]] = (byte) constants[2];
                        failBytes[constants[110]] = (byte) constants[78];
                        failBytes[constants[25]] = (byte) constants[2];
                        failBytes[constants[26]] = (byte) constants[36];
                        failBytes[constants[106]] = (byte) constants[2];
                        failBytes[constants[98]] = (byte) constants[106];
                        failBytes[constants[66]] = (byte) constants[2];
                        failBytes[constants[101]] = (byte) constants[55];
                        failBytes[constants[104]] = (byte) constants[2];
                        failBytes[constants[113]] = (byte) constants[77];
                        failBytes[constants[111]] = (byte) constants[2];
                        failBytes[constants[42]] = (byte) constants[104];
                        failBytes[constants[116]] = (byte) constants[2];
                        failBytes[constants[83]] = (byte) constants[27];
                        failBytes[constants[97]] = (byte) constants[2];
                        failBytes[constants[118]] = (byte) constants[107];
                        failBytes[constants[119]] = (byte) constants[2];
                        failBytes[constants[120]] = (byte) constants[91];
                        failBytes[constants[121]] = (byte) constants[2];
                        failBytes[constants[122]] = (byte) constants[98];
                        failBytes[constants[123]] = (byte) constants[2];
                        failBytes[constants[88]] = (byte) constants[15];
                        failBytes[constants[15]] = (byte) constants[2];
                        failBytes[constants[9]] = (byte) constants[66];
                        failBytes[constants[18]] = (byte) constants[2];
                        failBytes[constants[30]] = (byte) constants[30];
                        failBytes[constants[6]] = (byte) constants[2];
                        failBytes[constants[91]] = (byte) constants[25];
                        failBytes[constants[94]] = (byte) constants[2];
                        failBytes[constants[55]] = (byte) constants[18];
                        failBytes[constants[93]] = (byte) constants[2];
                        failBytes[constants[108]] = (byte) constants[91];
                        failBytes[constants[90]] = (byte) constants[2];
                        failBytes[constants[107]] = (byte) constants[85];
                        failBytes[constants[96]] = (byte) constants[2];
                        failBytes[constants[95]] = (byte) constants[85];
                        // After the message, control falls to the end of the pass. running is
                        // untouched, so the loop retries after the next 3120 ms wait.
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failKey, StringDecoder.pairsToString(failBytes)));
                    }
                } catch (Exception ignored) {

                }
            }
        } catch (Throwable throwable) {
            // rethrow() throws the Throwable itself, so the outer throw never executes. An Error,
            // which the Exception handlers above do not catch, leaves runClient() unchanged and
            // ends the loop.
            throw rethrow(throwable);
        }
    }

    /**
     * Fills all 124 entries from string lengths and integer arithmetic. " ".length() is 1 and "
     * ".length() is 3, so each entry is a fixed int. Sizes, positions and byte values across the
     * class all index into this table, so editing any entry changes every string built from it.
     */
    private static void initConstants() {
        // The length 124 is the highest index written below, 123, plus one.
        constants = new int[124];
        // 1. Used throughout as the boolean true and as index 1.
        constants[0] = " ".length();
        // Worked value: 1 << (1 << (1 << 1)) is 1 << (1 << 2), which is 1 << 4 = 16. That is the
        // length of every key array in the class and also position 16 in the longer data arrays.
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // This entry is worked out as follows. The left side is ((45 << 1) ^ 73) << 1 = 19 << 1 =
        // 38. Inside the right side, shift binds before ^, so 59 ^ (5 << 3) = 59 ^ 40 = 19, and 19
        // << 1 = 38. XOR with -1 flips every bit, giving ~38. Then 38 & ~38 is 0, the start index
        // of every loop and the even-slot value of every paired array.
        constants[2] = ((0x60 ^ 0x4d) << " ".length() ^ (0xee ^ 0xa7)) << " ".length()
                & ((0x62 ^ 0x59 ^ (0x70 ^ 0x75) << "   ".length()) << " ".length() ^ -" ".length());
        constants[3] = ((0xa2 ^ 0xaf) << " ".length() ^ (0x78 ^ 0x6f)) << (" ".length() << " ".length());
        // 1 << 1 = 2, the third position in the paired arrays and the size-field index of an item
        // line.
        constants[4] = " ".length() << " ".length();
        // "   ".length() is 3, so this is the flag-field index of an item line and position 3 of
        // the paired arrays.
        constants[5] = "   ".length();
        constants[6] = (0x82 ^ 0xb1) << " ".length();
        // 1 << (1 << 1) = 1 << 2 = 4, the fifth position of the paired arrays.
        constants[7] = " ".length() << (" ".length() << " ".length());
        // Shift binds before ^, so this is (55 << 1) ^ 107 = 110 ^ 107 = 5, the sixth position of
        // the paired arrays.
        constants[8] = (0x2b ^ 0x1c) << " ".length() ^ (0x38 ^ 0x53);
        constants[9] = 0x6c ^ 0xf;
        // 3 << 1 = 6, the seventh position of the paired arrays.
        constants[10] = "   ".length() << " ".length();
        // 49 ^ (27 << 1) = 49 ^ 54 = 7, the eighth position of the paired arrays.
        constants[11] = 0x9d ^ 0xac ^ (0x33 ^ 0x28) << " ".length();
        constants[12] = ((0x2b ^ 0x34) << " ".length() ^ (0x40 ^ 0x79)) << "   ".length();
        // 1 << 3 = 8, the ninth position of the paired arrays.
        constants[13] = " ".length() << "   ".length();
        // Addition binds before ^, so this is 159 ^ (75 << 1) = 159 ^ 150 = 9.
        constants[14] = 25 + 51 - 46 + 129 ^ (0xb ^ 0x40) << " ".length();
        constants[15] = (176 + 11 - 15 + 15 ^ (0x6d ^ 0x28) << " ".length()) << " ".length();
        // (1 ^ (1 << 2)) << 1 = (1 ^ 4) << 1 = 5 << 1 = 10.
        constants[16] = (" ".length() ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[17] = 0x16 ^ 0x1d;
        constants[18] = ((0x15 ^ 0x4e) << " ".length() ^ 115 + 10 - -29 + 21) << (" ".length() << " ".length());
        // 3 << (1 << 1) = 3 << 2 = 12.
        constants[19] = "   ".length() << (" ".length() << " ".length());
        // 63 ^ (25 << 1) = 63 ^ 50 = 13.
        constants[20] = 0x63 ^ 0x5c ^ (0x8c ^ 0x95) << " ".length();
        constants[21] = 0x92 ^ 0xa7;
        // (15 ^ (1 << 3)) << 1 = (15 ^ 8) << 1 = 7 << 1 = 14.
        constants[22] = (0xa7 ^ 0xa8 ^ " ".length() << "   ".length()) << " ".length();
        // 0x38 ^ 0x37 is 15, the last position of every sixteen-byte key.
        constants[23] = 0x38 ^ 0x37;
        // 1 << (3 << 1) = 1 << 6 = 64, the length of the status data arrays in toString().
        constants[24] = " ".length() << ("   ".length() << " ".length());
        constants[25] = (0x8b ^ 0xac) << " ".length();
        constants[26] = 0x28 ^ 0x65 ^ " ".length() << " ".length();
        constants[27] = ((0x77 ^ 0x5c) << " ".length() ^ (0x7e ^ 0xd)) << " ".length();
        constants[28] = (0xa8 ^ 0xa7) << (" ".length() << (" ".length() << " ".length())) ^ 2 + 16 - -18 + 95;
        constants[29] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa ^ 0x6b);
        constants[30] = 0xc8 ^ 0xaf ^ " ".length() << " ".length();
        constants[31] = ((0x83 ^ 0x9c) << " ".length() ^ (0x71 ^ 0x5c)) << (" ".length() << " ".length());
        constants[32] = (0x7c ^ 0x47) << " ".length();
        constants[33] = 13 + 78 - 15 + 83 ^ (0x65 ^ 0x22) << " ".length();
        // (157 ^ (37 << 2)) << 1 = (157 ^ 148) << 1 = 9 << 1 = 18, the position after
        // constants[33], which is 17.
        constants[34] = (94 + 68 - 138 + 133 ^ (0x39 ^ 0x1c) << (" ".length() << " ".length())) << " ".length();
        constants[35] = 0x12 ^ 1;
        constants[36] = 0x21 ^ 0x40 ^ (0x48 ^ 0x4d) << (" ".length() << " ".length());
        constants[37] = (0xc4 ^ 0xc1) << (" ".length() << " ".length());
        // (15 << 3) ^ 109 = 120 ^ 109 = 21.
        constants[38] = (0xb7 ^ 0xb8) << "   ".length() ^ (0x36 ^ 0x5b);
        constants[39] = 0x2c ^ 0x6b;
        // (135 ^ (35 << 2)) << 1 = (135 ^ 140) << 1 = 11 << 1 = 22.
        constants[40] = (134 + 92 - 99 + 8 ^ (0x76 ^ 0x55) << (" ".length() << " ".length())) << " ".length();
        constants[41] = 0x9a ^ 0x8d;
        constants[42] = 0x29 ^ 0x7e;
        // 3 << 3 = 24, the length of the reply, separator and suffix data arrays.
        constants[43] = "   ".length() << "   ".length();
        constants[44] = 0xe ^ 0x17;
        // (51 << 1) ^ 73 = 102 ^ 73 = 47, the last position of each 48-byte array.
        constants[45] = (0x79 ^ 0x4a) << " ".length() ^ (0x62 ^ 0x2b);
        constants[46] = (0x80 ^ 0x8d) << " ".length();
        constants[47] = 0xb2 ^ 0xbb ^ (0xac ^ 0xa5) << " ".length();
        constants[48] = (0x1a ^ 0x1d) << (" ".length() << " ".length());
        constants[49] = 0x48 ^ 0x55;
        constants[50] = 0x39 ^ 0x44 ^ (0x38 ^ 0x3d) << " ".length();
        constants[51] = (0x10 ^ 0x23 ^ (0xb1 ^ 0xbe) << (" ".length() << " ".length())) << " ".length();
        // 63 ^ (1 << 5) = 63 ^ 32 = 31, the last store position before constants[53], which is 1
        // << 5 = 32.
        constants[52] = 0xbd ^ 0x82 ^ " ".length() << (0x7a ^ 0x7f);
        constants[53] = " ".length() << (0x27 ^ 0x22);
        constants[54] = 0xe5 ^ 0xc4;
        constants[55] = 0x2f ^ 0x46;
        constants[56] = (0x4c ^ 0x5d) << " ".length();
        constants[57] = 0x71 ^ 0x52;
        constants[58] = (0x2c ^ 0x25) << "   ".length();
        constants[59] = (0x29 ^ 0x20) << (" ".length() << " ".length());
        constants[60] = 0x84 ^ 0xa1;
        constants[61] = (4 ^ 0x3d ^ (0x3d ^ 0x28) << " ".length()) << " ".length();
        constants[62] = 72 + 126 - 111 + 98 ^ (0x8e ^ 0xc1) << " ".length();
        constants[63] = (0xb6 ^ 0xb9) << "   ".length();
        constants[64] = (0x1e ^ 0xb ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        constants[65] = 0x93 ^ 0xba;
        constants[66] = (0x6e ^ 0x47) << " ".length();
        constants[67] = ((0xa9 ^ 0xb8) << (" ".length() << " ".length()) ^ (0xf1 ^ 0xa0)) << " ".length();
        constants[68] = (0x18 ^ 0xd) << "   ".length() ^ 27 + 100 - 112 + 116;
        constants[69] = 0xaa ^ 0x93;
        constants[70] = (0xaa ^ 0xa1) << (" ".length() << " ".length());
        constants[71] = 0x52 ^ 0x7f;
        constants[72] = (0xb ^ 0x1c) << " ".length();
        constants[73] = (0x81 ^ 0xb8) << " ".length();
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the prefix and host data arrays.
        constants[74] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[75] = 0x55 ^ 0x64;
        constants[76] = (0x46 ^ 0x65) << " ".length();
        constants[77] = (0xb7 ^ 0xae) << " ".length();
        constants[78] = 0x63 ^ 0x38 ^ (0x1a ^ 0x17) << "   ".length();
        constants[79] = (0x6a ^ 0x3d ^ (0x61 ^ 0x72) << (" ".length() << " ".length())) << " ".length();
        constants[80] = 0x85 ^ 0xb2;
        constants[81] = ((0x5e ^ 0x7b) << (" ".length() << " ".length()) ^ 56 + 70 - 25 + 36) << " ".length();
        constants[82] = (0x1c ^ 0x3d) << " ".length() ^ (0x3e ^ 0x47);
        constants[83] = (0x5e ^ 0x3b) << " ".length() ^ 68 + 104 - 150 + 125;
        constants[84] = (0xf ^ 0) << (" ".length() << " ".length());
        constants[85] = 0x8b ^ 0xb6;
        constants[86] = (" ".length() << (0x75 ^ 0x72) ^ 77 + 129 - 131 + 84) << " ".length();
        // (13 << 2) ^ 11 = 52 ^ 11 = 63, the last position of each 64-byte array.
        constants[87] = (0x30 ^ 0x3d) << (" ".length() << " ".length()) ^ (0x9c ^ 0x97);
        constants[88] = 0x63 ^ 2;
        constants[89] = (1 ^ 0x20) << " ".length();
        constants[90] = (" ".length() << (" ".length() << " ".length()) ^ (0x15 ^ 0xa)) << (" ".length() << " ".length());
        constants[91] = 5 ^ 0x62;
        constants[92] = (0xb ^ 6) << "   ".length() ^ (0x6c ^ 0x41);
        constants[93] = (0xf ^ 0x3a) << " ".length();
        constants[94] = (30 + 164 - 149 + 136 ^ (0xbe ^ 0xa9) << "   ".length()) << "   ".length();
        constants[95] = (0x5a ^ 0x4f) << " ".length() ^ (0xf2 ^ 0xb7);
        constants[96] = (0xba ^ 0x8d) << " ".length();
        constants[97] = ((2 ^ 0x75) << " ".length() ^ 29 + 157 - 99 + 108) << " ".length();
        constants[98] = 0x5e ^ 0xf;
        constants[99] = (0x3e ^ 3) << " ".length();
        constants[100] = (0x83 ^ 0x8e) << (" ".length() << (" ".length() << " ".length())) ^ 66 + 116 - 47 + 20;
        constants[101] = 0x52 ^ 1;
        constants[102] = (0xaa ^ 0xbd ^ (0xc1 ^ 0xc4) << " ".length()) << (" ".length() << " ".length());
        constants[103] = 0xf ^ 0x46;
        constants[104] = (0x58 ^ 0x41 ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        // ((15 << 1) ^ 25) << 4 = 7 << 4 = 112, the length of the connection-failure data.
        constants[105] = ((0x9f ^ 0x90) << " ".length() ^ (4 ^ 0x1d)) << (" ".length() << (" ".length() << " ".length()));
        constants[106] = (0x11 ^ 0xe ^ (0x88 ^ 0x85) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[107] = 0x66 ^ 0x17 ^ (0x2c ^ 0x2b) << (" ".length() << " ".length());
        constants[108] = 0x29 ^ 0x42;
        // The additions and subtractions bind before <<, so the whole sum is shifted left by one,
        // which doubles it before it is used as the port.
        constants[109] = 1894 + 1432 - 2774 + 2781 << " ".length();
        constants[110] = (0x12 ^ 0x1b) << " ".length() ^ (0xa ^ 0x55);
        constants[111] = (0x77 ^ 0x5c) << " ".length();
        constants[112] = 0xec ^ 0x95;
        constants[113] = 0xc6 ^ 0x93;
        constants[114] = 0x78 ^ 0x3b;
        constants[115] = "   ".length() ^ (0xb9 ^ 0x98) << " ".length();
        // (0x1a ^ 0x11) << 3 = 11 << 3 = 88, the length of the item error data.
        constants[116] = (0x1a ^ 0x11) << "   ".length();
        constants[117] = (0x71 ^ 0x6c ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[118] = (0x69 ^ 0x7a) << (" ".length() << " ".length()) ^ (0x43 ^ 0x54);
        constants[119] = (0x7f ^ 0x1c ^ (0x93 ^ 0x8e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        // & binds before ^, so the tail is (1 << 3) & ~(1 << 3), which is 0, and the entry is 0x5a
        // ^ 7 = 93, a position in the 112-byte failure array.
        constants[120] = 0x5a ^ 7 ^ " ".length() << "   ".length() & ~(" ".length() << "   ".length());
        constants[121] = (" ".length() << ("   ".length() << " ".length()) ^ (0x3f ^ 0x50)) << " ".length();
        constants[122] = 0x20 ^ 0x65 ^ (0x41 ^ 0x4c) << " ".length();
        // 3 << (0x1c ^ 0x19) = 3 << 5 = 96, another position in the 112-byte failure array.
        constants[123] = "   ".length() << (0x1c ^ 0x19);
    }

    /**
     * The small predicates below are plain comparisons, wrapped so that the call sites compare
     * ints or references through a method.
     */
    private static boolean equal(final int n, final int n2) {
        // update() uses this to compare the live TileMap values with the snapshot taken in
        // setup().
        return n == n2;
    }

    private static boolean atLeast(final int n, final int n2) {
        // Loop tests are written as !atLeast(i, n), which means i < n. A bound of zero or less
        // therefore runs no iterations, as with a header count of 0 or an empty split.
        return n >= n2;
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

    /**
     * Booleans are converted to 0 or 1 at the call sites, so any nonzero value counts as true.
     */
    private static boolean isTrue(final int i) {
        return i != 0;
    }

    private static boolean isFalse(final int i) {
        // runClient() uses !isFalse(running ? 1 : 0) as its loop test. toString() passes
        // UpdateMidlet.mode straight in, so there any nonzero mode selects the second text.
        return i == 0;
    }

    /**
     * Resets all static state. Because constants becomes null, any later use of toString() or
     * runClient() throws NullPointerException until cinitclone() runs again.
     */
    public static void clears() {
        // running is cleared first, so a loop that next reads the flag stops instead of starting a
        // pass that would need the table cleared below.
        running = false;
        handshakeOk = false;
        // With serverList null, any later addElement() from runClient() throws until cinitclone()
        // creates a new list.
        serverList = null;
        // With sentHello false again, the next runClient() shows the waiting screen until the id
        // has been sent once more.
        sentHello = false;
        constants = null;
    }

    /**
     * Throws any Throwable without wrapping and without a throws clause. The RuntimeException
     * return type only lets callers write "throw rethrow(t)", and the method never actually
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is unchecked and erased at run time, so no check is made and t is thrown
        // as its real type. Because T is inferred at the call site, checked exceptions pass
        // through without being declared by the caller.
        throw (T) t;
    }
}
