/*
 * Steers the player back to a recorded spot and acts there. snapshotState records the current game
 * state, fade level and coordinates into fields inherited from BaseTask, and each update call
 * compares against them. An update first calls recover(false) if the player needs it. Otherwise,
 * while CommandHandler.hasUnit(602) holds, it moves back to the saved position and sends a
 * use-item packet, or travels to the saved state if that has changed. When neither applies, it
 * clears CommandHandler.session, and toString decrypts a stored label with StringDecoder.
 */
package app.net8;

public class SyncTask extends BaseTask {

    /**
     * Indices, ids and byte values for update and toString; after clears it is null, and both of
     * them then throw NullPointerException.
     */
    private static int[] constants;

    static {
        Static.regClass(12);
        // Fills the table when the class loads, before any instance can run update.
        cinitclone();
    }

    public void snapshotState() {
        // resetState runs first, so the four saved fields are written after it and keep the
        // snapshot values.
        resetState();
        savedMapId = TileMap.gameState;
        savedZoneId = TileMap.fadeLevel;
        savedX = Player.current().x;
        savedY = Player.current().y;
    }

    @Override
    protected void update() {
        // Recovery takes priority: when it is needed, nothing else in this update runs.
        boolean built = needsRecovery(Player.current());
        if (isNonZero(built ? 1 : 0)) {
            // constants[0] is 0, so a player needing recovery always leads to recover(false).
            recover(constants[0] != 0);
        } else {
            // Unit id constants[1] (602) gates the replay branch, while the packet below uses id
            // constants[2] (597).
            boolean shouldReplay = CommandHandler.hasUnit(constants[1]);
            if (isNonZero(shouldReplay ? 1 : 0)) {
                // Called before the location check, so it runs on both the replay and the travel
                // paths.
                CommandHandler.maybeSendReport();
                // Game state and fade level must both still match the snapshot. If either has
                // changed, travelTo is called with -1, -1 instead of replaying.
                if (isEqual(savedMapId, TileMap.gameState) && isEqual(savedZoneId, TileMap.fadeLevel)) {
                    // Moves only if either coordinate differs; for example, saved (10, 4) and
                    // current (10, 5) triggers moveTo.
                    if (!isEqual(savedX, Player.current().x) || isNotEqual(savedY, Player.current().y)) {
                        Player.moveTo(savedX, savedY);
                    }
                    // Sends the weight field of the unit found by id 597 as the use-item argument,
                    // then blocks this thread for 200 ms.
                    PacketSender.getInstance().sendUseItem(CommandHandler.findUnit(constants[2]).weight);
                    SocketFactory.sleep(200L);
                } else {
                    // Position is not restored in this update; a later update, once game state and
                    // fade level match again, takes the moveTo path.
                    travelTo(savedMapId, savedZoneId, constants[3], constants[3]);
                }
            } else {
                // Reached when the player needs no recovery and the bag lacks the item, so the shared
                // session is dropped.
                CommandHandler.session = null;
            }
        }
    }

    // The name is stored encrypted and decrypted on each call.
    @Override
    public String toString() {
        // The 16 bytes yield an 8-character key; even positions are zero, so each character equals
        // the byte that follows it.
        byte[] cipherBytes = new byte[constants[4]];
        cipherBytes[constants[0]] = (byte) constants[0];
        cipherBytes[constants[5]] = (byte) constants[6];
        cipherBytes[constants[7]] = (byte) constants[0];
        cipherBytes[constants[8]] = (byte) constants[9];
        cipherBytes[constants[10]] = (byte) constants[0];
        cipherBytes[constants[11]] = (byte) constants[12];
        cipherBytes[constants[13]] = (byte) constants[0];
        cipherBytes[constants[14]] = (byte) constants[12];
        cipherBytes[constants[15]] = (byte) constants[0];
        cipherBytes[constants[16]] = (byte) constants[6];
        cipherBytes[constants[17]] = (byte) constants[0];
        cipherBytes[constants[18]] = (byte) constants[19];
        cipherBytes[constants[20]] = (byte) constants[0];
        cipherBytes[constants[21]] = (byte) constants[22];
        cipherBytes[constants[23]] = (byte) constants[0];
        cipherBytes[constants[24]] = (byte) constants[25];
        String blowfishKey = StringDecoder.pairsToString(cipherBytes);

        // The 24 bytes yield 12 characters of Base64 text, which are decrypted with the key; a
        // decrypt failure is rethrown out of toString unchecked.
        byte[] dataBytes = new byte[constants[26]];
        dataBytes[constants[0]] = (byte) constants[0];
        dataBytes[constants[5]] = (byte) constants[27];
        dataBytes[constants[7]] = (byte) constants[0];
        dataBytes[constants[8]] = (byte) constants[28];
        dataBytes[constants[10]] = (byte) constants[0];
        dataBytes[constants[11]] = (byte) constants[29];
        dataBytes[constants[13]] = (byte) constants[0];
        dataBytes[constants[14]] = (byte) constants[30];
        dataBytes[constants[15]] = (byte) constants[0];
        dataBytes[constants[16]] = (byte) constants[31];
        dataBytes[constants[17]] = (byte) constants[0];
        dataBytes[constants[18]] = (byte) constants[32];
        dataBytes[constants[20]] = (byte) constants[0];
        dataBytes[constants[21]] = (byte) constants[25];
        dataBytes[constants[23]] = (byte) constants[0];
        dataBytes[constants[24]] = (byte) constants[33];
        dataBytes[constants[4]] = (byte) constants[0];
        dataBytes[constants[34]] = (byte) constants[35];
        dataBytes[constants[36]] = (byte) constants[0];
        dataBytes[constants[37]] = (byte) constants[38];
        dataBytes[constants[39]] = (byte) constants[0];
        dataBytes[constants[40]] = (byte) constants[41];
        dataBytes[constants[42]] = (byte) constants[0];
        dataBytes[constants[43]] = (byte) constants[44];
        String encryptedData = StringDecoder.pairsToString(dataBytes);

        return StringDecoder.decryptBlowfish(blowfishKey, encryptedData);
    }

    /**
     * Only refills the table, so calling it restores constants after clears.
     */
    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[45];
        constants[0] = 0;
        constants[1] = 602;
        constants[2] = 597;
        constants[3] = -1;
        constants[4] = 16;
        constants[5] = 1;
        constants[6] = 99;
        constants[7] = 2;
        constants[8] = 3;
        constants[9] = 102;
        constants[10] = 4;
        constants[11] = 5;
        constants[12] = 98;
        constants[13] = 6;
        constants[14] = 7;
        constants[15] = 8;
        constants[16] = 9;
        constants[17] = 10;
        constants[18] = 11;
        constants[19] = 57;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 49;
        constants[23] = 14;
        constants[24] = 15;
        constants[25] = 100;
        constants[26] = 24;
        constants[27] = 53;
        constants[28] = 70;
        constants[29] = 79;
        constants[30] = 65;
        constants[31] = 71;
        constants[32] = 82;
        constants[33] = 56;
        constants[34] = 17;
        constants[35] = 47;
        constants[36] = 18;
        constants[37] = 19;
        constants[38] = 50;
        constants[39] = 20;
        constants[40] = 21;
        constants[41] = 115;
        constants[42] = 22;
        constants[43] = 23;
        constants[44] = 61;
    }

    /**
     * isEqual, isNonZero and isNotEqual are plain int comparisons used by update.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    public static void clears() {
        // Drops the table; update and toString need cinitclone to run again before they can work.
        constants = null;
    }
}
