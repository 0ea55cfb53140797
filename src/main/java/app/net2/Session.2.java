package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * This holds per-entry fields for one instance, plus static state shared by the connection loop:
 * the run and authorization flags, the collected items and whether the handshake has gone out.
 */
public final class Session {
    public int kind;
    public int level;
    public int slot;
    public String title;
    public String label;
    public int start;
    public int end;
    public static boolean loaded;
    public static boolean authorized;
    public static ServerList items;
    public static boolean helloSent;

    private static int[] constants;

    static {
        Static.regClass(50);
        cinitclone();
    }

    /**
     * This rebuilds the lookup table and replaces items with a new empty ServerList. Calling it
     * again throws away any entries the loop added.
     */
    public static void cinitclone() {
        initConstants();
        items = new ServerList();
    }

    /**
     * kind arrives as a byte and is widened to int with its sign kept, so it ranges from -128 to
     * 127. A byte of 0xFF is stored as -1.
     */
    public Session(byte kind, int level, int slot, String title, String label, int start, int end) {
        this.level = level;
        this.slot = slot;
        this.kind = kind;
        this.title = title;
        this.label = label;
        this.start = start;
        this.end = end;
    }

    /**
     * This blocks the calling thread and returns at once unless loaded is already true. Nothing in
     * this class sets loaded to true. Every pass reads constants, so cinitclone must have run
     * since the last clears().
     */
    public static void runLoop() {
        // keeps polling the server while the flag is set; a successful load clears it
        while (loaded) {
            try {
                // constants[1] is 0 and constants[2] is 1, so this reads 0 == (helloSent ? 1 : 0).
                // It is true only while helloSent is false. The exit prompt is shown on every pass
                // until a handshake has been sent, and after that it is never shown again, because
                // only clears() resets helloSent.
                if (constants[1] == (helloSent ? constants[2] : constants[1])) {
                    GameScreen2.showExitPrompt();
                }
                // The sleep comes before the connect, so even the first attempt waits 3120 ms, and
                // retries are spaced by the same amount.
                Thread.sleep(3120L);
                // constants[0] is 16, so this table holds 16 bytes. Every index written below must
                // stay under 16, and the same rule holds for the 48, 24, 88 and 112 byte tables
                // further down.
                byte[] encoded = new byte[constants[0]];
                encoded[constants[1]] = (byte) constants[1];
                encoded[constants[2]] = (byte) constants[3];
                encoded[constants[4]] = (byte) constants[1];
                encoded[constants[5]] = (byte) constants[6];
                encoded[constants[7]] = (byte) constants[1];
                encoded[constants[8]] = (byte) constants[3];
                encoded[constants[9]] = (byte) constants[1];
                encoded[constants[10]] = (byte) constants[11];
                encoded[constants[12]] = (byte) constants[1];
                encoded[constants[13]] = (byte) constants[14];
                encoded[constants[15]] = (byte) constants[1];
                encoded[constants[16]] = (byte) constants[17];
                encoded[constants[18]] = (byte) constants[1];
                encoded[constants[19]] = (byte) constants[20];
                encoded[constants[21]] = (byte) constants[1];
                encoded[constants[22]] = (byte) constants[6];
                // StringDecoder.pairsToString turns each table into a string. The first string
                // goes in as the first argument of decryptBlowfish and the second as the second;
                // swapping them changes the result.
                String hostKey = StringDecoder.pairsToString(encoded);
                // constants[23] is 48. The highest index written is constants[72], which is 47.
                byte[] dec1 = new byte[constants[23]];
                dec1[constants[1]] = (byte) constants[1];
                dec1[constants[2]] = (byte) constants[24];
                dec1[constants[4]] = (byte) constants[1];
                dec1[constants[5]] = (byte) constants[25];
                dec1[constants[7]] = (byte) constants[1];
                dec1[constants[8]] = (byte) constants[26];
                dec1[constants[9]] = (byte) constants[1];
                dec1[constants[10]] = (byte) constants[27];
                dec1[constants[12]] = (byte) constants[1];
                dec1[constants[13]] = (byte) constants[28];
                dec1[constants[15]] = (byte) constants[1];
                dec1[constants[16]] = (byte) constants[24];
                dec1[constants[18]] = (byte) constants[1];
                dec1[constants[19]] = (byte) constants[29];
                dec1[constants[21]] = (byte) constants[1];
                dec1[constants[22]] = (byte) constants[30];
                dec1[constants[0]] = (byte) constants[1];
                dec1[constants[31]] = (byte) constants[32];
                dec1[constants[33]] = (byte) constants[1];
                dec1[constants[34]] = (byte) constants[35];
                dec1[constants[36]] = (byte) constants[1];
                dec1[constants[37]] = (byte) constants[27];
                dec1[constants[38]] = (byte) constants[1];
                dec1[constants[39]] = (byte) constants[3];
                dec1[constants[40]] = (byte) constants[1];
                dec1[constants[41]] = (byte) constants[42];
                dec1[constants[43]] = (byte) constants[1];
                dec1[constants[44]] = (byte) constants[45];
                dec1[constants[46]] = (byte) constants[1];
                dec1[constants[47]] = (byte) constants[48];
                dec1[constants[49]] = (byte) constants[1];
                dec1[constants[50]] = (byte) constants[51];
                dec1[constants[52]] = (byte) constants[1];
                dec1[constants[53]] = (byte) constants[27];
                dec1[constants[54]] = (byte) constants[1];
                dec1[constants[55]] = (byte) constants[56];
                dec1[constants[57]] = (byte) constants[1];
                dec1[constants[58]] = (byte) constants[59];
                dec1[constants[60]] = (byte) constants[1];
                dec1[constants[61]] = (byte) constants[62];
                dec1[constants[63]] = (byte) constants[1];
                dec1[constants[64]] = (byte) constants[65];
                dec1[constants[66]] = (byte) constants[1];
                dec1[constants[67]] = (byte) constants[27];
                dec1[constants[68]] = (byte) constants[1];
                dec1[constants[69]] = (byte) constants[70];
                dec1[constants[71]] = (byte) constants[1];
                dec1[constants[72]] = (byte) constants[70];
                String decoded1 = StringDecoder.pairsToString(dec1);
                String host = StringDecoder.decryptBlowfish(hostKey, decoded1);
                // constants[73] is 6666, and the port is the same on every pass.
                int port = constants[73];
                // try-with-resources closes the socket at the end of every pass. Each attempt,
                // including a retry, opens a fresh connection to port 6666.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on, because constants[2] is 1. println then pushes the
                    // handshake onto the socket before readLine blocks; without the flush both
                    // ends would wait on each other.
                    PrintWriter sendLine = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // authorized is rewritten on every pass at the comparison below. It is reset
                    // first, so every pass, including a retry after an accepted reply that then
                    // failed to load, sends the handshake on its fresh connection.
                    Session.authorized = constants[1] != 0;
                    if (!Session.authorized) {
                        sendLine.println(LobbyScreen.handshake);
                        // constants[2] is 1, so this sets helloSent to true right after the
                        // handshake, before any reply is read. From this point on, the check at
                        // the top of the loop no longer shows the exit prompt.
                        helloSent = constants[2] != 0;
                    }
                    // A null line, meaning the server closed the connection without replying,
                    // makes trim() throw. The outer catch then prints the trace and shows its
                    // error text.
                    String line = reader.readLine().trim();
                    byte[] encoded1 = new byte[constants[0]];
                    encoded1[constants[1]] = (byte) constants[1];
                    encoded1[constants[2]] = (byte) constants[20];
                    encoded1[constants[4]] = (byte) constants[1];
                    encoded1[constants[5]] = (byte) constants[74];
                    encoded1[constants[7]] = (byte) constants[1];
                    encoded1[constants[8]] = (byte) constants[65];
                    encoded1[constants[9]] = (byte) constants[1];
                    encoded1[constants[10]] = (byte) constants[20];
                    encoded1[constants[12]] = (byte) constants[1];
                    encoded1[constants[13]] = (byte) constants[74];
                    encoded1[constants[15]] = (byte) constants[1];
                    encoded1[constants[16]] = (byte) constants[6];
                    encoded1[constants[18]] = (byte) constants[1];
                    encoded1[constants[19]] = (byte) constants[3];
                    encoded1[constants[21]] = (byte) constants[1];
                    encoded1[constants[22]] = (byte) constants[17];
                    String prefix = StringDecoder.pairsToString(encoded1);
                    // constants[40] is 24. The highest index written is constants[39], which is
                    // 23.
                    byte[] dec = new byte[constants[40]];
                    dec[constants[1]] = (byte) constants[1];
                    dec[constants[2]] = (byte) constants[42];
                    dec[constants[4]] = (byte) constants[1];
                    dec[constants[5]] = (byte) constants[75];
                    dec[constants[7]] = (byte) constants[1];
                    dec[constants[8]] = (byte) constants[76];
                    dec[constants[9]] = (byte) constants[1];
                    dec[constants[10]] = (byte) constants[77];
                    dec[constants[12]] = (byte) constants[1];
                    dec[constants[13]] = (byte) constants[76];
                    dec[constants[15]] = (byte) constants[1];
                    dec[constants[16]] = (byte) constants[78];
                    dec[constants[18]] = (byte) constants[1];
                    dec[constants[19]] = (byte) constants[79];
                    dec[constants[21]] = (byte) constants[1];
                    dec[constants[22]] = (byte) constants[80];
                    dec[constants[0]] = (byte) constants[1];
                    dec[constants[31]] = (byte) constants[81];
                    dec[constants[33]] = (byte) constants[1];
                    dec[constants[34]] = (byte) constants[27];
                    dec[constants[36]] = (byte) constants[1];
                    dec[constants[37]] = (byte) constants[62];
                    dec[constants[38]] = (byte) constants[1];
                    dec[constants[39]] = (byte) constants[70];
                    String decoded2 = StringDecoder.pairsToString(dec);
                    String expected = StringDecoder.decryptBlowfish(prefix, decoded2);
                    // Only the received line is trimmed, not the expected value. The comparison is
                    // exact and case-sensitive, and any mismatch takes the else branch, which
                    // shows the server's next line as text.
                    Session.authorized = line.equals(expected);
                    if (Session.authorized) {
                        String name = reader.readLine();
                        // The page count must be a decimal int. Anything else, or a null line,
                        // throws outside the inner try, so the outer catch handles it. A count of
                        // zero or less leaves the buffer empty.
                        int pages = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        // constants[1] is 0, so the loop starts at index 0 and reads exactly pages
                        // lines.
                        for (int i = constants[1]; i < pages; i++) {
                            // StringBuffer.append returns the same buffer, so pageBuffer and
                            // buffer are one object. Each page line is followed by the decrypted
                            // chunk. With 2 pages the result is page0, chunk, page1, chunk.
                            StringBuffer pageBuffer = buffer.append(reader.readLine());
                            byte[] encoded2 = new byte[constants[0]];
                            encoded2[constants[1]] = (byte) constants[1];
                            encoded2[constants[2]] = (byte) constants[23];
                            encoded2[constants[4]] = (byte) constants[1];
                            encoded2[constants[5]] = (byte) constants[82];
                            encoded2[constants[7]] = (byte) constants[1];
                            encoded2[constants[8]] = (byte) constants[74];
                            encoded2[constants[9]] = (byte) constants[1];
                            encoded2[constants[10]] = (byte) constants[83];
                            encoded2[constants[12]] = (byte) constants[1];
                            encoded2[constants[13]] = (byte) constants[51];
                            encoded2[constants[15]] = (byte) constants[1];
                            encoded2[constants[16]] = (byte) constants[3];
                            encoded2[constants[18]] = (byte) constants[1];
                            encoded2[constants[19]] = (byte) constants[82];
                            encoded2[constants[21]] = (byte) constants[1];
                            encoded2[constants[22]] = (byte) constants[84];
                            String _pref = StringDecoder.pairsToString(encoded2);
                            byte[] _dec = new byte[constants[40]];
                            _dec[constants[1]] = (byte) constants[1];
                            _dec[constants[2]] = (byte) constants[85];
                            _dec[constants[4]] = (byte) constants[1];
                            _dec[constants[5]] = (byte) constants[86];
                            _dec[constants[7]] = (byte) constants[1];
                            _dec[constants[8]] = (byte) constants[14];
                            _dec[constants[9]] = (byte) constants[1];
                            _dec[constants[10]] = (byte) constants[87];
                            _dec[constants[12]] = (byte) constants[1];
                            _dec[constants[13]] = (byte) constants[3];
                            _dec[constants[15]] = (byte) constants[1];
                            _dec[constants[16]] = (byte) constants[56];
                            _dec[constants[18]] = (byte) constants[1];
                            _dec[constants[19]] = (byte) constants[48];
                            _dec[constants[21]] = (byte) constants[1];
                            _dec[constants[22]] = (byte) constants[28];
                            _dec[constants[0]] = (byte) constants[1];
                            _dec[constants[31]] = (byte) constants[88];
                            _dec[constants[33]] = (byte) constants[1];
                            _dec[constants[34]] = (byte) constants[6];
                            _dec[constants[36]] = (byte) constants[1];
                            _dec[constants[37]] = (byte) constants[89];
                            _dec[constants[38]] = (byte) constants[1];
                            _dec[constants[39]] = (byte) constants[70];
                            String _post = StringDecoder.pairsToString(_dec);
                            String chunk = StringDecoder.decryptBlowfish(_pref, _post);
                            pageBuffer.append(chunk);
                        }
                        String greeting = reader.readLine();
                        // The records line comes before the items line in the stream. Reading them
                        // in the other order would swap the two.
                        String recordsLine = reader.readLine();
                        String itemsLine = reader.readLine();
                        byte[] encoded3 = new byte[constants[0]];
                        encoded3[constants[1]] = (byte) constants[1];
                        encoded3[constants[2]] = (byte) constants[14];
                        encoded3[constants[4]] = (byte) constants[1];
                        encoded3[constants[5]] = (byte) constants[23];
                        encoded3[constants[7]] = (byte) constants[1];
                        encoded3[constants[8]] = (byte) constants[17];
                        encoded3[constants[9]] = (byte) constants[1];
                        encoded3[constants[10]] = (byte) constants[90];
                        encoded3[constants[12]] = (byte) constants[1];
                        encoded3[constants[13]] = (byte) constants[23];
                        encoded3[constants[15]] = (byte) constants[1];
                        encoded3[constants[16]] = (byte) constants[6];
                        encoded3[constants[18]] = (byte) constants[1];
                        encoded3[constants[19]] = (byte) constants[91];
                        encoded3[constants[21]] = (byte) constants[1];
                        encoded3[constants[22]] = (byte) constants[51];
                        String separatorPref = StringDecoder.pairsToString(encoded3);
                        byte[] encoded4 = new byte[constants[40]];
                        encoded4[constants[1]] = (byte) constants[1];
                        encoded4[constants[2]] = (byte) constants[17];
                        encoded4[constants[4]] = (byte) constants[1];
                        encoded4[constants[5]] = (byte) constants[42];
                        encoded4[constants[7]] = (byte) constants[1];
                        encoded4[constants[8]] = (byte) constants[92];
                        encoded4[constants[9]] = (byte) constants[1];
                        encoded4[constants[10]] = (byte) constants[28];
                        encoded4[constants[12]] = (byte) constants[1];
                        encoded4[constants[13]] = (byte) constants[32];
                        encoded4[constants[15]] = (byte) constants[1];
                        encoded4[constants[16]] = (byte) constants[17];
                        encoded4[constants[18]] = (byte) constants[1];
                        encoded4[constants[19]] = (byte) constants[24];
                        encoded4[constants[21]] = (byte) constants[1];
                        encoded4[constants[22]] = (byte) constants[30];
                        encoded4[constants[0]] = (byte) constants[1];
                        encoded4[constants[31]] = (byte) constants[90];
                        encoded4[constants[33]] = (byte) constants[1];
                        encoded4[constants[34]] = (byte) constants[85];
                        encoded4[constants[36]] = (byte) constants[1];
                        encoded4[constants[37]] = (byte) constants[62];
                        encoded4[constants[38]] = (byte) constants[1];
                        encoded4[constants[39]] = (byte) constants[70];
                        String decoded3 = StringDecoder.pairsToString(encoded4);
                        // These two tables hold the same values as encoded5 and dec2 below. The
                        // items line and the records line are therefore split on the same
                        // separator, and changing one table without the other makes the two lines
                        // disagree.
                        String separator = StringDecoder.decryptBlowfish(separatorPref, decoded3);
                        String[] split = CommandRunner.splitString(itemsLine, separator);
                        // The target is cleared before records load, so it is already null if the
                        // load below fails.
                        GameScreen2.target = null;
                        try {
                            byte[] encoded5 = new byte[constants[0]];
                            encoded5[constants[1]] = (byte) constants[1];
                            encoded5[constants[2]] = (byte) constants[14];
                            encoded5[constants[4]] = (byte) constants[1];
                            encoded5[constants[5]] = (byte) constants[23];
                            encoded5[constants[7]] = (byte) constants[1];
                            encoded5[constants[8]] = (byte) constants[17];
                            encoded5[constants[9]] = (byte) constants[1];
                            encoded5[constants[10]] = (byte) constants[90];
                            encoded5[constants[12]] = (byte) constants[1];
                            encoded5[constants[13]] = (byte) constants[23];
                            encoded5[constants[15]] = (byte) constants[1];
                            encoded5[constants[16]] = (byte) constants[6];
                            encoded5[constants[18]] = (byte) constants[1];
                            encoded5[constants[19]] = (byte) constants[91];
                            encoded5[constants[21]] = (byte) constants[1];
                            encoded5[constants[22]] = (byte) constants[51];
                            String pref = StringDecoder.pairsToString(encoded5);
                            byte[] dec2 = new byte[constants[40]];
                            dec2[constants[1]] = (byte) constants[1];
                            dec2[constants[2]] = (byte) constants[17];
                            dec2[constants[4]] = (byte) constants[1];
                            dec2[constants[5]] = (byte) constants[42];
                            dec2[constants[7]] = (byte) constants[1];
                            dec2[constants[8]] = (byte) constants[92];
                            dec2[constants[9]] = (byte) constants[1];
                            dec2[constants[10]] = (byte) constants[28];
                            dec2[constants[12]] = (byte) constants[1];
                            dec2[constants[13]] = (byte) constants[32];
                            dec2[constants[15]] = (byte) constants[1];
                            dec2[constants[16]] = (byte) constants[17];
                            dec2[constants[18]] = (byte) constants[1];
                            dec2[constants[19]] = (byte) constants[24];
                            dec2[constants[21]] = (byte) constants[1];
                            dec2[constants[22]] = (byte) constants[30];
                            dec2[constants[0]] = (byte) constants[1];
                            dec2[constants[31]] = (byte) constants[90];
                            dec2[constants[33]] = (byte) constants[1];
                            dec2[constants[34]] = (byte) constants[85];
                            dec2[constants[36]] = (byte) constants[1];
                            dec2[constants[37]] = (byte) constants[62];
                            dec2[constants[38]] = (byte) constants[1];
                            dec2[constants[39]] = (byte) constants[70];
                            String decoded4 = StringDecoder.pairsToString(dec2);
                            // This separator comes from the same tables as the one above, so it
                            // matches the separator used for itemsLine.
                            String entrySeparator = StringDecoder.decryptBlowfish(pref, decoded4);
                            String[] entries = CommandRunner.splitString(recordsLine, entrySeparator);
                            // These five parallel arrays share one length and one index. Position
                            // i in each of them describes entries[i].
                            RecordTable.recordNames = new String[entries.length];
                            RecordTable.recordValues = new String[entries.length];
                            RecordTable.recordFlags = new short[entries.length];
                            RecordTable.recordTypes = new byte[entries.length];
                            RecordTable.recordIds = new int[entries.length];
                            int entries_i = constants[1];
                            while (true) {
                                if (entries_i >= entries.length) {
                                    break;
                                }
                                // Surrounding whitespace is removed from the whole entry before it
                                // is split, but not from the individual fields.
                                String entry = entries[entries_i].trim();
                                byte[] meta = new byte[constants[0]];
                                meta[constants[1]] = (byte) constants[1];
                                meta[constants[2]] = (byte) constants[93];
                                meta[constants[4]] = (byte) constants[1];
                                meta[constants[5]] = (byte) constants[3];
                                meta[constants[7]] = (byte) constants[1];
                                meta[constants[8]] = (byte) constants[83];
                                meta[constants[9]] = (byte) constants[1];
                                meta[constants[10]] = (byte) constants[91];
                                meta[constants[12]] = (byte) constants[1];
                                meta[constants[13]] = (byte) constants[23];
                                meta[constants[15]] = (byte) constants[1];
                                meta[constants[16]] = (byte) constants[3];
                                meta[constants[18]] = (byte) constants[1];
                                meta[constants[19]] = (byte) constants[65];
                                meta[constants[21]] = (byte) constants[1];
                                meta[constants[22]] = (byte) constants[20];
                                String metaPrefix = StringDecoder.pairsToString(meta);
                                byte[] metaDec = new byte[constants[40]];
                                metaDec[constants[1]] = (byte) constants[1];
                                metaDec[constants[2]] = (byte) constants[51];
                                metaDec[constants[4]] = (byte) constants[1];
                                metaDec[constants[5]] = (byte) constants[94];
                                metaDec[constants[7]] = (byte) constants[1];
                                metaDec[constants[8]] = (byte) constants[75];
                                metaDec[constants[9]] = (byte) constants[1];
                                metaDec[constants[10]] = (byte) constants[20];
                                metaDec[constants[12]] = (byte) constants[1];
                                metaDec[constants[13]] = (byte) constants[23];
                                metaDec[constants[15]] = (byte) constants[1];
                                metaDec[constants[16]] = (byte) constants[17];
                                metaDec[constants[18]] = (byte) constants[1];
                                metaDec[constants[19]] = (byte) constants[95];
                                metaDec[constants[21]] = (byte) constants[1];
                                metaDec[constants[22]] = (byte) constants[96];
                                metaDec[constants[0]] = (byte) constants[1];
                                metaDec[constants[31]] = (byte) constants[97];
                                metaDec[constants[33]] = (byte) constants[1];
                                metaDec[constants[34]] = (byte) constants[81];
                                metaDec[constants[36]] = (byte) constants[1];
                                metaDec[constants[37]] = (byte) constants[23];
                                metaDec[constants[38]] = (byte) constants[1];
                                metaDec[constants[39]] = (byte) constants[70];
                                String metaDecoded = StringDecoder.pairsToString(metaDec);
                                String fieldSeparator = StringDecoder.decryptBlowfish(metaPrefix, metaDecoded);
                                // Each entry must split into at least four fields. With fewer, the
                                // index below throws, and the catch at the end of this block shows
                                // its error text instead of loading.
                                String[] parts = CommandRunner.splitString(entry, fieldSeparator);
                                RecordTable.recordNames[entries_i] = parts[constants[1]];
                                RecordTable.recordValues[entries_i] = parts[constants[2]];
                                // The flag must be a decimal between -32768 and 32767, and the
                                // type below one between -128 and 127. Any other value throws
                                // NumberFormatException, which is handled by the catch below. The
                                // five RecordTable arrays have already been replaced by then, so
                                // they stay partly filled up to the failing entry.
                                RecordTable.recordFlags[entries_i] = Short.parseShort(parts[constants[4]]);
                                RecordTable.recordTypes[entries_i] = Byte.parseByte(parts[constants[5]]);
                                // An id is the entry's position in the records line, not a value
                                // sent by the server. Reordering the entries changes every id.
                                RecordTable.recordIds[entries_i] = entries_i;
                                entries_i++;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three elements are appended in this order on every accepted pass: the
                            // name, the joined pages and the greeting. The vector is not cleared here,
                            // so a second accepted pass adds three more.
                            LoginScreen.serverInfo.addElement(name);
                            LoginScreen.serverInfo.addElement(buffer.toString());
                            LoginScreen.serverInfo.addElement(greeting);

                            // The loop starts at 0 and keeps every split piece, with whitespace
                            // trimmed from each.
                            for (int i = constants[1]; i < split.length; i++) {
                                // items is static and only appended to here. Each accepted pass adds
                                // its entries after any earlier ones.
                                items.addElement(split[i].trim());
                            }

                            // The records are saved before the screens are initialised and
                            // started. A failure in any of these steps skips the line that clears
                            // loaded, so the whole exchange is retried.
                            RecordTable.saveRecords();
                            DataStore.printAll();
                            GameScreen2.initScreens();
                            GameScreen2.selected.start();
                            // constants[1] is 0, so this sets loaded to false and ends the loop
                            // after this pass. It is the only place in the loop that clears the
                            // flag, so every failed pass, whether a rejected reply, a parse error
                            // or a socket error, leads to another attempt after the next 3120 ms
                            // sleep.
                            loaded = constants[1] != 0;
                        } catch (Exception ex) {
                            byte[] encoded6 = new byte[constants[0]];
                            encoded6[constants[1]] = (byte) constants[1];
                            encoded6[constants[2]] = (byte) constants[90];
                            encoded6[constants[4]] = (byte) constants[1];
                            encoded6[constants[5]] = (byte) constants[84];
                            encoded6[constants[7]] = (byte) constants[1];
                            encoded6[constants[8]] = (byte) constants[65];
                            encoded6[constants[9]] = (byte) constants[1];
                            encoded6[constants[10]] = (byte) constants[84];
                            encoded6[constants[12]] = (byte) constants[1];
                            encoded6[constants[13]] = (byte) constants[90];
                            encoded6[constants[15]] = (byte) constants[1];
                            encoded6[constants[16]] = (byte) constants[65];
                            encoded6[constants[18]] = (byte) constants[1];
                            encoded6[constants[19]] = (byte) constants[91];
                            encoded6[constants[21]] = (byte) constants[1];
                            encoded6[constants[22]] = (byte) constants[14];
                            String errPrefix = StringDecoder.pairsToString(encoded6);
                            // constants[98] is 88. The highest index written into this table is
                            // constants[101], which is 87, so it fits exactly.
                            byte[] errDecoded = new byte[constants[98]];
                            errDecoded[constants[1]] = (byte) constants[1];
                            errDecoded[constants[2]] = (byte) constants[99];
                            errDecoded[constants[4]] = (byte) constants[1];
                            errDecoded[constants[5]] = (byte) constants[35];
                            errDecoded[constants[7]] = (byte) constants[1];
                            errDecoded[constants[8]] = (byte) constants[91];
                            errDecoded[constants[9]] = (byte) constants[1];
                            errDecoded[constants[10]] = (byte) constants[82];
                            errDecoded[constants[12]] = (byte) constants[1];
                            errDecoded[constants[13]] = (byte) constants[100];
                            errDecoded[constants[15]] = (byte) constants[1];
                            errDecoded[constants[16]] = (byte) constants[67];
                            errDecoded[constants[18]] = (byte) constants[1];
                            errDecoded[constants[19]] = (byte) constants[45];
                            errDecoded[constants[21]] = (byte) constants[1];
                            errDecoded[constants[22]] = (byte) constants[101];
                            errDecoded[constants[0]] = (byte) constants[1];
                            errDecoded[constants[31]] = (byte) constants[48];
                            errDecoded[constants[33]] = (byte) constants[1];
                            errDecoded[constants[34]] = (byte) constants[102];
                            errDecoded[constants[36]] = (byte) constants[1];
                            errDecoded[constants[37]] = (byte) constants[91];
                            errDecoded[constants[38]] = (byte) constants[1];
                            errDecoded[constants[39]] = (byte) constants[77];
                            errDecoded[constants[40]] = (byte) constants[1];
                            errDecoded[constants[41]] = (byte) constants[103];
                            errDecoded[constants[43]] = (byte) constants[1];
                            errDecoded[constants[44]] = (byte) constants[6];
                            errDecoded[constants[46]] = (byte) constants[1];
                            errDecoded[constants[47]] = (byte) constants[6];
                            errDecoded[constants[49]] = (byte) constants[1];
                            errDecoded[constants[50]] = (byte) constants[51];
                            errDecoded[constants[52]] = (byte) constants[1];
                            errDecoded[constants[53]] = (byte) constants[6];
                            errDecoded[constants[54]] = (byte) constants[1];
                            errDecoded[constants[55]] = (byte) constants[62];
                            errDecoded[constants[57]] = (byte) constants[1];
                            errDecoded[constants[58]] = (byte) constants[67];
                            errDecoded[constants[60]] = (byte) constants[1];
                            errDecoded[constants[61]] = (byte) constants[76];
                            errDecoded[constants[63]] = (byte) constants[1];
                            errDecoded[constants[64]] = (byte) constants[104];
                            errDecoded[constants[66]] = (byte) constants[1];
                            errDecoded[constants[67]] = (byte) constants[85];
                            errDecoded[constants[68]] = (byte) constants[1];
                            errDecoded[constants[69]] = (byte) constants[32];
                            errDecoded[constants[71]] = (byte) constants[1];
                            errDecoded[constants[72]] = (byte) constants[100];
                            errDecoded[constants[23]] = (byte) constants[1];
                            errDecoded[constants[82]] = (byte) constants[30];
                            errDecoded[constants[6]] = (byte) constants[1];
                            errDecoded[constants[17]] = (byte) constants[78];
                            errDecoded[constants[51]] = (byte) constants[1];
                            errDecoded[constants[90]] = (byte) constants[23];
                            errDecoded[constants[20]] = (byte) constants[1];
                            errDecoded[constants[3]] = (byte) constants[93];
                            errDecoded[constants[65]] = (byte) constants[1];
                            errDecoded[constants[84]] = (byte) constants[42];
                            errDecoded[constants[105]] = (byte) constants[1];
                            errDecoded[constants[106]] = (byte) constants[95];
                            errDecoded[constants[107]] = (byte) constants[1];
                            errDecoded[constants[70]] = (byte) constants[48];
                            errDecoded[constants[108]] = (byte) constants[1];
                            errDecoded[constants[109]] = (byte) constants[32];
                            errDecoded[constants[110]] = (byte) constants[1];
                            errDecoded[constants[96]] = (byte) constants[101];
                            errDecoded[constants[103]] = (byte) constants[1];
                            errDecoded[constants[94]] = (byte) constants[102];
                            errDecoded[constants[111]] = (byte) constants[1];
                            errDecoded[constants[112]] = (byte) constants[6];
                            errDecoded[constants[113]] = (byte) constants[1];
                            errDecoded[constants[35]] = (byte) constants[80];
                            errDecoded[constants[75]] = (byte) constants[1];
                            errDecoded[constants[25]] = (byte) constants[45];
                            errDecoded[constants[114]] = (byte) constants[1];
                            errDecoded[constants[26]] = (byte) constants[82];
                            errDecoded[constants[115]] = (byte) constants[1];
                            errDecoded[constants[77]] = (byte) constants[45];
                            errDecoded[constants[88]] = (byte) constants[1];
                            errDecoded[constants[81]] = (byte) constants[100];
                            errDecoded[constants[28]] = (byte) constants[1];
                            errDecoded[constants[80]] = (byte) constants[104];
                            errDecoded[constants[116]] = (byte) constants[1];
                            errDecoded[constants[24]] = (byte) constants[26];
                            errDecoded[constants[32]] = (byte) constants[1];
                            errDecoded[constants[89]] = (byte) constants[77];
                            errDecoded[constants[86]] = (byte) constants[1];
                            errDecoded[constants[101]] = (byte) constants[70];
                            String errorMessage = StringDecoder.pairsToString(errDecoded);
                            String errorText = StringDecoder.decryptBlowfish(errPrefix, errorMessage);
                            GameScreen2.showText(errorText);
                        }
                    } else {
                        // For a rejected reply, the server's next line is shown as it is. If that
                        // line is null, showText receives null.
                        GameScreen2.showText(reader.readLine());
                    }
                } catch (Exception ex) {
                    // Every failure in connecting, the handshake, or reading before the inner try
                    // is printed and then reported with one fixed message.
                    ex.printStackTrace();
                    byte[] encoded7 = new byte[constants[0]];
                    encoded7[constants[1]] = (byte) constants[1];
                    encoded7[constants[2]] = (byte) constants[23];
                    encoded7[constants[4]] = (byte) constants[1];
                    encoded7[constants[5]] = (byte) constants[14];
                    encoded7[constants[7]] = (byte) constants[1];
                    encoded7[constants[8]] = (byte) constants[91];
                    encoded7[constants[9]] = (byte) constants[1];
                    encoded7[constants[10]] = (byte) constants[11];
                    encoded7[constants[12]] = (byte) constants[1];
                    encoded7[constants[13]] = (byte) constants[82];
                    encoded7[constants[15]] = (byte) constants[1];
                    encoded7[constants[16]] = (byte) constants[20];
                    encoded7[constants[18]] = (byte) constants[1];
                    encoded7[constants[19]] = (byte) constants[3];
                    encoded7[constants[21]] = (byte) constants[1];
                    encoded7[constants[22]] = (byte) constants[14];
                    String errPrefix = StringDecoder.pairsToString(encoded7);
                    // constants[117] is 112. The highest index written is constants[56], which is
                    // 111.
                    byte[] errDecoded1 = new byte[constants[117]];
                    errDecoded1[constants[1]] = (byte) constants[1];
                    errDecoded1[constants[2]] = (byte) constants[24];
                    errDecoded1[constants[4]] = (byte) constants[1];
                    errDecoded1[constants[5]] = (byte) constants[102];
                    errDecoded1[constants[7]] = (byte) constants[1];
                    errDecoded1[constants[8]] = (byte) constants[96];
                    errDecoded1[constants[9]] = (byte) constants[1];
                    errDecoded1[constants[10]] = (byte) constants[117];
                    errDecoded1[constants[12]] = (byte) constants[1];
                    errDecoded1[constants[13]] = (byte) constants[35];
                    errDecoded1[constants[15]] = (byte) constants[1];
                    errDecoded1[constants[16]] = (byte) constants[96];
                    errDecoded1[constants[18]] = (byte) constants[1];
                    errDecoded1[constants[19]] = (byte) constants[92];
                    errDecoded1[constants[21]] = (byte) constants[1];
                    errDecoded1[constants[22]] = (byte) constants[93];
                    errDecoded1[constants[0]] = (byte) constants[1];
                    errDecoded1[constants[31]] = (byte) constants[81];
                    errDecoded1[constants[33]] = (byte) constants[1];
                    errDecoded1[constants[34]] = (byte) constants[99];
                    errDecoded1[constants[36]] = (byte) constants[1];
                    errDecoded1[constants[37]] = (byte) constants[90];
                    errDecoded1[constants[38]] = (byte) constants[1];
                    errDecoded1[constants[39]] = (byte) constants[27];
                    errDecoded1[constants[40]] = (byte) constants[1];
                    errDecoded1[constants[41]] = (byte) constants[14];
                    errDecoded1[constants[43]] = (byte) constants[1];
                    errDecoded1[constants[44]] = (byte) constants[91];
                    errDecoded1[constants[46]] = (byte) constants[1];
                    errDecoded1[constants[47]] = (byte) constants[116];
                    errDecoded1[constants[49]] = (byte) constants[1];
                    errDecoded1[constants[50]] = (byte) constants[27];
                    errDecoded1[constants[52]] = (byte) constants[1];
                    errDecoded1[constants[53]] = (byte) constants[82];
                    errDecoded1[constants[54]] = (byte) constants[1];
                    errDecoded1[constants[55]] = (byte) constants[11];
                    errDecoded1[constants[57]] = (byte) constants[1];
                    errDecoded1[constants[58]] = (byte) constants[101];
                    errDecoded1[constants[60]] = (byte) constants[1];
                    errDecoded1[constants[61]] = (byte) constants[89];
                    errDecoded1[constants[63]] = (byte) constants[1];
                    errDecoded1[constants[64]] = (byte) constants[113];
                    errDecoded1[constants[66]] = (byte) constants[1];
                    errDecoded1[constants[67]] = (byte) constants[103];
                    errDecoded1[constants[68]] = (byte) constants[1];
                    errDecoded1[constants[69]] = (byte) constants[88];
                    errDecoded1[constants[71]] = (byte) constants[1];
                    errDecoded1[constants[72]] = (byte) constants[67];
                    errDecoded1[constants[23]] = (byte) constants[1];
                    errDecoded1[constants[82]] = (byte) constants[87];
                    errDecoded1[constants[6]] = (byte) constants[1];
                    errDecoded1[constants[17]] = (byte) constants[88];
                    errDecoded1[constants[51]] = (byte) constants[1];
                    errDecoded1[constants[90]] = (byte) constants[76];
                    errDecoded1[constants[20]] = (byte) constants[1];
                    errDecoded1[constants[3]] = (byte) constants[113];
                    errDecoded1[constants[65]] = (byte) constants[1];
                    errDecoded1[constants[84]] = (byte) constants[84];
                    errDecoded1[constants[105]] = (byte) constants[1];
                    errDecoded1[constants[106]] = (byte) constants[45];
                    errDecoded1[constants[107]] = (byte) constants[1];
                    errDecoded1[constants[70]] = (byte) constants[113];
                    errDecoded1[constants[108]] = (byte) constants[1];
                    errDecoded1[constants[109]] = (byte) constants[81];
                    errDecoded1[constants[110]] = (byte) constants[1];
                    errDecoded1[constants[96]] = (byte) constants[51];
                    errDecoded1[constants[103]] = (byte) constants[1];
                    errDecoded1[constants[94]] = (byte) constants[28];
                    errDecoded1[constants[111]] = (byte) constants[1];
                    errDecoded1[constants[112]] = (byte) constants[72];
                    errDecoded1[constants[113]] = (byte) constants[1];
                    errDecoded1[constants[35]] = (byte) constants[30];
                    errDecoded1[constants[75]] = (byte) constants[1];
                    errDecoded1[constants[25]] = (byte) constants[101];
                    errDecoded1[constants[114]] = (byte) constants[1];
                    errDecoded1[constants[26]] = (byte) constants[51];
                    errDecoded1[constants[115]] = (byte) constants[1];
                    errDecoded1[constants[77]] = (byte) constants[17];
                    errDecoded1[constants[88]] = (byte) constants[1];
                    errDecoded1[constants[81]] = (byte) constants[78];
                    errDecoded1[constants[28]] = (byte) constants[1];
                    errDecoded1[constants[80]] = (byte) constants[28];
                    errDecoded1[constants[116]] = (byte) constants[1];
                    errDecoded1[constants[24]] = (byte) constants[99];
                    errDecoded1[constants[32]] = (byte) constants[1];
                    errDecoded1[constants[89]] = (byte) constants[6];
                    errDecoded1[constants[86]] = (byte) constants[1];
                    errDecoded1[constants[101]] = (byte) constants[32];
                    errDecoded1[constants[98]] = (byte) constants[1];
                    errDecoded1[constants[100]] = (byte) constants[114];
                    errDecoded1[constants[79]] = (byte) constants[1];
                    errDecoded1[constants[118]] = (byte) constants[48];
                    errDecoded1[constants[119]] = (byte) constants[1];
                    errDecoded1[constants[120]] = (byte) constants[62];
                    errDecoded1[constants[121]] = (byte) constants[1];
                    errDecoded1[constants[122]] = (byte) constants[80];
                    errDecoded1[constants[123]] = (byte) constants[1];
                    errDecoded1[constants[83]] = (byte) constants[74];
                    errDecoded1[constants[74]] = (byte) constants[1];
                    errDecoded1[constants[91]] = (byte) constants[116];
                    errDecoded1[constants[14]] = (byte) constants[1];
                    errDecoded1[constants[93]] = (byte) constants[93];
                    errDecoded1[constants[11]] = (byte) constants[1];
                    errDecoded1[constants[62]] = (byte) constants[88];
                    errDecoded1[constants[85]] = (byte) constants[1];
                    errDecoded1[constants[99]] = (byte) constants[14];
                    errDecoded1[constants[30]] = (byte) constants[1];
                    errDecoded1[constants[59]] = (byte) constants[62];
                    errDecoded1[constants[42]] = (byte) constants[1];
                    errDecoded1[constants[48]] = (byte) constants[70];
                    errDecoded1[constants[29]] = (byte) constants[1];
                    errDecoded1[constants[56]] = (byte) constants[70];
                    String errorMsg1 = StringDecoder.pairsToString(errDecoded1);
                    String errorText1 = StringDecoder.decryptBlowfish(errPrefix, errorMsg1);
                    GameScreen2.showText(errorText1);
                }
            } catch (Exception ex) {
                // This catches what the inner handlers do not: an interrupted sleep, a failure in
                // showExitPrompt, a failure building or decrypting the host, and any exception
                // thrown by the error handlers themselves. The loop keeps going as long as loaded
                // is still true. An interrupt is swallowed here, so it never stops the loop.
                continue;
            }
        }
    }

    /**
     * This is a lookup table of 124 ints that every index, length, byte value and the port in
     * runLoop are read through. Renumbering or reordering its entries changes every table at once.
     * constants[1] is 0 and constants[2] is 1, and runLoop also uses them as false and true.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 55;
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 50;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 6;
        constants[10] = 7;
        constants[11] = 102;
        constants[12] = 8;
        constants[13] = 9;
        constants[14] = 100;
        constants[15] = 10;
        constants[16] = 11;
        constants[17] = 51;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 54;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 48;
        constants[24] = 83;
        constants[25] = 73;
        constants[26] = 75;
        constants[27] = 119;
        constants[28] = 80;
        constants[29] = 110;
        constants[30] = 106;
        constants[31] = 17;
        constants[32] = 84;
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 71;
        constants[36] = 20;
        constants[37] = 21;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = 24;
        constants[41] = 25;
        constants[42] = 108;
        constants[43] = 26;
        constants[44] = 27;
        constants[45] = 116;
        constants[46] = 28;
        constants[47] = 29;
        constants[48] = 109;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = 52;
        constants[52] = 32;
        constants[53] = 33;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 111;
        constants[57] = 36;
        constants[58] = 37;
        constants[59] = 107;
        constants[60] = 38;
        constants[61] = 39;
        constants[62] = 103;
        constants[63] = 40;
        constants[64] = 41;
        constants[65] = 56;
        constants[66] = 42;
        constants[67] = 43;
        constants[68] = 44;
        constants[69] = 45;
        constants[70] = 61;
        constants[71] = 46;
        constants[72] = 47;
        constants[73] = 6666;
        constants[74] = 98;
        constants[75] = 72;
        constants[76] = 115;
        constants[77] = 77;
        constants[78] = 117;
        constants[79] = 90;
        constants[80] = 81;
        constants[81] = 79;
        constants[82] = 49;
        constants[83] = 97;
        constants[84] = 57;
        constants[85] = 104;
        constants[86] = 86;
        constants[87] = 121;
        constants[88] = 78;
        constants[89] = 85;
        constants[90] = 53;
        constants[91] = 99;
        constants[92] = 114;
        constants[93] = 101;
        constants[94] = 67;
        constants[95] = 113;
        constants[96] = 65;
        constants[97] = 120;
        constants[98] = 88;
        constants[99] = 105;
        constants[100] = 89;
        constants[101] = 87;
        constants[102] = 122;
        constants[103] = 66;
        constants[104] = 118;
        constants[105] = 58;
        constants[106] = 59;
        constants[107] = 60;
        constants[108] = 62;
        constants[109] = 63;
        constants[110] = 64;
        constants[111] = 68;
        constants[112] = 69;
        constants[113] = 70;
        constants[114] = 74;
        constants[115] = 76;
        constants[116] = 82;
        constants[117] = 112;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * This resets every static field to its default and drops the lookup table. cinitclone has to
     * run again before runLoop or any use of items. Because loaded becomes false, a running loop
     * exits at its next check.
     */
    public static void clears() {
        loaded = false;
        authorized = false;
        items = null;
        helloSent = false;
        constants = null;
    }
}
