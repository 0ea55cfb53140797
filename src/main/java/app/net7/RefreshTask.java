/*
 * Automates a repeated in-game action at a fixed place. bindFields records the current map, zone
 * and player coordinates. Each tick then either stops the task, travels back to the recorded map
 * and zone, or walks back to the recorded spot and acts on a looked-up entity. All indices, ids
 * and byte values come from the static constants table, which must be filled before tick or
 * toString runs. toString builds two strings with StringCodec.decodePairs and returns
 * StringCodec.decryptBlowfish of them.
 */
package app.net7;

public class RefreshTask extends BaseTask {
    /**
     * Filled once by initConstants and read by tick and toString; clears sets it to null, so
     * cinitclone must run again before either is called.
     */
    private static int[] constants;

    static {
        Static.regClass(12);
        // Runs at class load, so the table exists before any instance method reads it.
        cinitclone();
    }

    /**
     * Record the current map values and player position for later checks.
     */
    public void bindFields() {
        // resetState runs first, then the snapshot is taken; tick compares against exactly these
        // four saved values.
        resetState();
        savedMapId = MapInfo.mapId;
        savedZoneId = MapInfo.zoneId;
        savedX = Player.get().posX;
        savedY = Player.get().posY;
    }

    @Override
    /**
     * Periodic check: stop, return to the recorded place, or act on the entity.
     */
    protected void tick() {
        // The stop check outranks everything else. The boolean-to-1/0 round trip through isNonZero
        // is the same as testing the boolean itself.
        if (isNonZero(shouldStop(Player.get()) ? 1 : 0)) {
            // The running flag gets whether constants[0] is non-zero.
            setRunning(constants[0] != 0);
        } else if (isNonZero(Entities.hasEntityWithId(constants[1]) ? 1 : 0)) {
            // The heartbeat is scheduled on every tick that finds the entity, whether or not the
            // player then moves or travels.
            Entities.scheduleHeartbeat();
            // still on the recorded map values
            if (intEquals(savedMapId, MapInfo.mapId) && intEquals(savedZoneId, MapInfo.zoneId)) {
                // move back if the position changed
                if (!intEquals(savedX, Player.get().posX) || intNotEquals(savedY, Player.get().posY)) {
                    // Runs when either coordinate differs; if both match, no move is issued.
                    Player.moveTo(savedX, savedY);
                }
                // The action comes after any corrective move, so it is always issued from the
                // recorded spot.
                Actions.get().perform(Entities.findEntityById(constants[2]).target);
                // Fixed 200 ms pause after each action, throttling how often this branch repeats.
                Timing.sleep(200L);
            } else {
                // A map or zone mismatch sends the player to the recorded ids first; the
                // coordinate check waits until a later tick finds both ids equal again.
                travelTo(savedMapId, savedZoneId, constants[3], constants[3]);
            }
        } else {
            // With no matching entity present, the session reference is cleared and nothing else
            // happens this tick.
            Entities.session = null;
        }
    }

    /**
     * The returned text is computed on each call rather than describing the object's fields.
     */
    @Override
    /**
     * Decrypt the encoded payload with the encoded Blowfish key.
     */
    public String toString() {
        // first decoded index string to derive Blowfish key
        byte[] idx1 = new byte[constants[4]];
        // decodePairs reads two bytes per character, so these sixteen writes yield an
        // eight-character string. Array slots that are never written stay zero.
        idx1[constants[0]] = (byte) constants[0];
        idx1[constants[5]] = (byte) constants[6];
        idx1[constants[7]] = (byte) constants[0];
        idx1[constants[8]] = (byte) constants[9];
        idx1[constants[10]] = (byte) constants[0];
        idx1[constants[11]] = (byte) constants[12];
        idx1[constants[13]] = (byte) constants[0];
        idx1[constants[14]] = (byte) constants[12];
        idx1[constants[15]] = (byte) constants[0];
        idx1[constants[16]] = (byte) constants[6];
        idx1[constants[17]] = (byte) constants[0];
        idx1[constants[18]] = (byte) constants[19];
        idx1[constants[20]] = (byte) constants[0];
        idx1[constants[21]] = (byte) constants[22];
        idx1[constants[23]] = (byte) constants[0];
        idx1[constants[24]] = (byte) constants[25];
        // Used only as the key argument of decryptBlowfish below.
        String blowfishKey = StringCodec.decodePairs(idx1);
        // second decoded index string for encrypted payload
        byte[] idx2 = new byte[constants[26]];
        // Built the same way, with twenty-four writes giving twelve characters; it is the data
        // argument, not the key.
        idx2[constants[0]] = (byte) constants[0];
        idx2[constants[5]] = (byte) constants[27];
        idx2[constants[7]] = (byte) constants[0];
        idx2[constants[8]] = (byte) constants[28];
        idx2[constants[10]] = (byte) constants[0];
        idx2[constants[11]] = (byte) constants[29];
        idx2[constants[13]] = (byte) constants[0];
        idx2[constants[14]] = (byte) constants[30];
        idx2[constants[15]] = (byte) constants[0];
        idx2[constants[16]] = (byte) constants[31];
        idx2[constants[17]] = (byte) constants[0];
        idx2[constants[18]] = (byte) constants[32];
        idx2[constants[20]] = (byte) constants[0];
        idx2[constants[21]] = (byte) constants[25];
        idx2[constants[23]] = (byte) constants[0];
        idx2[constants[24]] = (byte) constants[33];
        idx2[constants[4]] = (byte) constants[0];
        idx2[constants[34]] = (byte) constants[35];
        idx2[constants[36]] = (byte) constants[0];
        idx2[constants[37]] = (byte) constants[38];
        idx2[constants[39]] = (byte) constants[0];
        idx2[constants[40]] = (byte) constants[41];
        idx2[constants[42]] = (byte) constants[0];
        idx2[constants[43]] = (byte) constants[44];
        String encryptedData = StringCodec.decodePairs(idx2);
        // decrypt payload via Blowfish
        return StringCodec.decryptBlowfish(blowfishKey, encryptedData);
    }

    /**
     * Initialize offset index array constants via obfuscated arithmetic.
     */
    public static void cinitclone() {
        // Public, so calling it again after clears rebuilds the table.
        initConstants();
    }

    /**
     * Each entry is a constant expression, so the table holds identical values on every run.
     */
    private static void initConstants() {
        constants = new int[45];
        constants[0] = (0x25 ^ 0x14) & ~(0 ^ 0x31);
        constants[1] = ((0x46 ^ 0x27) << (1)) + ((0x22 ^ 0x25) << (1)) - (86 + 102 - 71 + 22) + ((0x93 ^ 0x8e) << 3) << (1);
        constants[2] = (553 + 217 - 547 + 374);
        constants[3] = -1;
        constants[4] = (1 << (1 << (1 << 1)));
        constants[5] = (1);
        constants[6] = (0x27 ^ 0x44);
        constants[7] = (1 << (1));
        constants[8] = (3);
        constants[9] = (((0x93 ^ 0x82) << (1 << 1) ^ (0x14 ^ 0x63)) << (1));
        constants[10] = (1 << (1 << 1));
        constants[11] = (0xA8 ^ 0xAD);
        constants[12] = ((0x9A ^ 0xAB) << (1));
        constants[13] = (3 << (1));
        constants[14] = (0x36 ^ 0x31);
        constants[15] = (1) << 3;
        constants[16] = ((0x36 ^ 0x25) << 1 ^ (0x61 ^ 0x4E));
        constants[17] = (((0x44 ^ 0x57) << 3 ^ (58 + 31 - -35 + 33)) << (1));
        constants[18] = (0x4C ^ 0x47);
        constants[19] = (((0x87 ^ 0x90) << 3) ^ (70 + 85 - 138 + 112));
        constants[20] = (3 << (1 << (1)));
        constants[21] = (0x41 ^ 0x4C);
        constants[22] = (((0x2F ^ 0) << (1)) ^ (0xCF ^ 0xA0));
        constants[23] = (0xA4 ^ 0xA3) << (1);
        constants[24] = ((0x46 ^ 0x63) << (1) ^ (0x49 ^ 0xC));
        constants[25] = (0x1a ^ 3) << (1 << 1);
        constants[26] = (3 << (3));
        constants[27] = (18 + 119 - 80 + 76 ^ (0x8C ^ 0x87) << (1 << (1 << 1)));
        constants[28] = ((0x5F ^ 0x7C) << 1);
        constants[29] = ((0xB ^ 4) << (1 << 1) ^ (0xB7 ^ 0xC4));
        constants[30] = ((0x4A ^ 0x5B) << 1 ^ (0x44 ^ 0x27));
        constants[31] = (0x71 ^ 0x36);
        constants[32] = ((6 ^ 0x2f) << 1);
        constants[33] = ((0xFD ^ 0xC6 ^ ((0x1A ^ 0x15) << (1 << 1))) << 3);
        constants[34] = ((0xF9 ^ 0xB2) << 1 ^ (45 + 125 - 35 + 0));
        constants[35] = (0x4A ^ 0x37 ^ (0x71 ^ 0x58) << (1));
        constants[36] = (((0xb7 ^ 0xba) << (1 << 1) ^ (0xD ^ 0x30)) << 1);
        constants[37] = (0x80 ^ 0x93);
        constants[38] = (((0xBE ^ 0xB9) << (3) ^ (0xd ^ 0x2c)) << (1));
        constants[39] = ((0x7D ^ 0x78) << (1 << 1));
        constants[40] = (0x94 ^ 0x81);
        constants[41] = (0x0 ^ 0x5B ^ ((0x8F ^ 0x8A) << 3));
        constants[42] = (((0x35 ^ 0x3E) << 1));
        constants[43] = (0x72 ^ 0x65);
        constants[44] = (149 + 0 - 105 + 115) ^ (0x3D ^ 0x6C) << (1);
    }

    /**
     * These helpers are plain comparisons; behaviour matches the bare operators.
     */
    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int val) {
        return val != 0;
    }

    private static boolean intNotEquals(int a, int b) {
        return a != b;
    }

    public static void clears() {
        // Drops the table; tick and toString depend on it until cinitclone runs again.
        constants = null;
    }
}
