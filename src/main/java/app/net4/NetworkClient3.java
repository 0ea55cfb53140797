/*
 * Fetches a startup data bundle from a remote server in a polling loop and loads it into static
 * application state. run repeats while loaded is true. Each pass sleeps, decrypts the host from
 * the constant table, connects and sends GameScreen.handshake, then compares the first reply line
 * with a decrypted expected value. On a match it reads info lines, a counted block of text, a
 * record table and a list. It fills the MainMidlet arrays, ServerNotice.serverInfo and items, then
 * saves, refreshes the screens and clears loaded. Every index, length and the port come from the
 * table built by initConstants. The static initializer prepares this state through initFields, and
 * clears drops it. Separately, registry keeps ServerLink7 objects by level for register and
 * lookup.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All members are static, so any state that run, register or clears sets is shared by every caller
 * in the program.
 */
public final class NetworkClient3 {
    /**
     * Maps a boxed Short level to a ServerLink7. register fills it and lookup reads it. initFields
     * creates it and clears sets it to null, so both methods throw NullPointerException between a
     * clears and the next initFields.
     */
    private static RemoteClient registry;
    /**
     * Loop flag for run. run does nothing unless a caller sets it to true first. run sets it back
     * to false only after a whole bundle has been parsed, saved and shown, and clears also resets
     * it.
     */
    public static boolean loaded;
    /**
     * run resets this to false at the start of every connection, then sets it to whether the first
     * reply line matched the decrypted expected reply. It stays true after a successful load until
     * clears.
     */
    public static boolean authenticated;
    /**
     * Gets one trimmed string for each entry of the list line that run reads. run appends without
     * clearing, so entries from an earlier load remain. initFields replaces it with a new
     * ChatClient and clears sets it to null.
     */
    public static ChatClient items;
    /**
     * Becomes true as soon as a handshake has been written, and run never sets it back. While it
     * is false, each pass of run calls GameCanvas.showQuitPrompt before sleeping.
     */
    public static boolean greeted;
    /**
     * Table of precomputed ints filled by initConstants. run takes every array length, array
     * index, boolean flag and the port from it, so the table must be non-null when run starts a
     * pass. After clears it stays null until initFields runs again.
     */
    private static int[] constants;

    static {
        // The class initializer calls Static.regClass first and initFields second. So the constant
        // table, registry and items exist before any static method of this class can run.
        Static.regClass(96);
        // initFields is public, so this is only the first call; any later call rebuilds the same
        // state from scratch.
        initFields();
    }

    /**
     * Rebuilds the state that clears drops, except the flags: first the constant table, then a new
     * registry and a new items. Calling it again discards every registered link and every stored
     * entry, because both objects are replaced rather than emptied.
     */
    public static void initFields() {
        // initConstants writes the same 124 values on every call, so running it after clears
        // restores exactly the table run expects.
        initConstants();
        registry = new RemoteClient();
        items = new ChatClient();
    }

    /**
     * Stores a link under its current level. lookup builds its key the same way, as a boxed Short,
     * so the link is found only by passing the short value link.level held when register was
     * called. Changing level later does not move the stored entry.
     */
    public static void register(ServerLink7 link) {
        registry.putValue(new Short(link.level), link);
    }

    /**
     * Returns whatever registry holds for the boxed key, cast to ServerLink7. register accepts
     * only ServerLink7, so the cast holds for any value stored that way.
     */
    public static ServerLink7 lookup(short s) {
        return (ServerLink7) registry.getValue(new Short(s));
    }

    /**
     * Each pass waits, opens a fresh connection, sends the handshake, and checks the
     * first reply line. If the reply matches, it reads a fixed sequence of lines and loads them.
     * Every failure is caught, so the loop simply tries again on the next pass. Nothing happens
     * unless loaded is true before this is called.
     */
    public static void run() {
        // Polls the server while the flag is set; a successful load clears it and ends the loop
        while (!isZero(loaded ? 1 : 0)) {
            // This try also catches the InterruptedException from Thread.sleep, so interrupting
            // the thread does not end run; only loaded turning false does. Anything thrown inside
            // the inner handlers lands here too and is dropped.
            try {
                // greeted starts false, so the first pass calls showQuitPrompt before waiting, and
                // so does every pass until a handshake has been written.
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showQuitPrompt();
                }
                // The wait comes before the connection. Even the first attempt starts about 3.12
                // seconds after run is entered, and failed passes are spaced at least that far
                // apart.
                Thread.sleep(3120L);
                // The host name is stored as two encoded byte arrays built from the constant
                // table. StringCrypt.decodeChars turns this first array into a string. That string
                // is then decrypted with a key decoded the same way from the second array below.
                byte[] host_tmp = new byte[constants[0]];
                host_tmp[constants[1]] = (byte) constants[1];
                host_tmp[constants[2]] = (byte) constants[3];
                host_tmp[constants[4]] = (byte) constants[1];
                host_tmp[constants[5]] = (byte) constants[6];
                host_tmp[constants[7]] = (byte) constants[1];
                host_tmp[constants[8]] = (byte) constants[3];
                host_tmp[constants[9]] = (byte) constants[1];
                host_tmp[constants[10]] = (byte) constants[11];
                host_tmp[constants[12]] = (byte) constants[1];
                host_tmp[constants[13]] = (byte) constants[14];
                host_tmp[constants[15]] = (byte) constants[1];
                host_tmp[constants[16]] = (byte) constants[17];
                host_tmp[constants[18]] = (byte) constants[1];
                host_tmp[constants[19]] = (byte) constants[20];
                host_tmp[constants[21]] = (byte) constants[1];
                host_tmp[constants[22]] = (byte) constants[6];
                String host1 = StringCrypt.decodeChars(host_tmp);
                // The key array takes its length and contents from table entries too. It is
                // rebuilt on every pass, since nothing here caches the decrypted host.
                byte[] host_tmp1 = new byte[constants[23]];
                host_tmp1[constants[1]] = (byte) constants[1];
                host_tmp1[constants[2]] = (byte) constants[24];
                host_tmp1[constants[4]] = (byte) constants[1];
                host_tmp1[constants[5]] = (byte) constants[25];
                host_tmp1[constants[7]] = (byte) constants[1];
                host_tmp1[constants[8]] = (byte) constants[26];
                host_tmp1[constants[9]] = (byte) constants[1];
                host_tmp1[constants[10]] = (byte) constants[27];
                host_tmp1[constants[12]] = (byte) constants[1];
                host_tmp1[constants[13]] = (byte) constants[28];
                host_tmp1[constants[15]] = (byte) constants[1];
                host_tmp1[constants[16]] = (byte) constants[24];
                host_tmp1[constants[18]] = (byte) constants[1];
                host_tmp1[constants[19]] = (byte) constants[29];
                host_tmp1[constants[21]] = (byte) constants[1];
                host_tmp1[constants[22]] = (byte) constants[30];
                host_tmp1[constants[0]] = (byte) constants[1];
                host_tmp1[constants[31]] = (byte) constants[32];
                host_tmp1[constants[33]] = (byte) constants[1];
                host_tmp1[constants[34]] = (byte) constants[35];
                host_tmp1[constants[36]] = (byte) constants[1];
                host_tmp1[constants[37]] = (byte) constants[27];
                host_tmp1[constants[38]] = (byte) constants[1];
                host_tmp1[constants[39]] = (byte) constants[3];
                host_tmp1[constants[40]] = (byte) constants[1];
                host_tmp1[constants[41]] = (byte) constants[42];
                host_tmp1[constants[43]] = (byte) constants[1];
                host_tmp1[constants[44]] = (byte) constants[45];
                host_tmp1[constants[46]] = (byte) constants[1];
                host_tmp1[constants[47]] = (byte) constants[48];
                host_tmp1[constants[49]] = (byte) constants[1];
                host_tmp1[constants[50]] = (byte) constants[51];
                host_tmp1[constants[52]] = (byte) constants[1];
                host_tmp1[constants[53]] = (byte) constants[27];
                host_tmp1[constants[54]] = (byte) constants[1];
                host_tmp1[constants[55]] = (byte) constants[56];
                host_tmp1[constants[57]] = (byte) constants[1];
                host_tmp1[constants[58]] = (byte) constants[59];
                host_tmp1[constants[60]] = (byte) constants[1];
                host_tmp1[constants[61]] = (byte) constants[62];
                host_tmp1[constants[63]] = (byte) constants[1];
                host_tmp1[constants[64]] = (byte) constants[65];
                host_tmp1[constants[66]] = (byte) constants[1];
                host_tmp1[constants[67]] = (byte) constants[27];
                host_tmp1[constants[68]] = (byte) constants[1];
                host_tmp1[constants[69]] = (byte) constants[70];
                host_tmp1[constants[71]] = (byte) constants[1];
                host_tmp1[constants[72]] = (byte) constants[70];
                // decryptBlowfish gets the decoded host string first and the decoded key second.
                // Every string literal in this method is made the same way, decode then decrypt:
                // the expected reply, the separators and the two status messages.
                String host2 = StringCrypt.decryptBlowfish(host1, StringCrypt.decodeChars(host_tmp1));
                String host = host2;
                // The port is a table entry as well, so a different port means a change in
                // initConstants, not on this line.
                int port = constants[73];
                // try-with-resources closes the socket when the block ends, whether by success, by
                // a status branch or by an exception. So no pass leaves a connection open during
                // the next sleep. Closing the socket also closes the streams that the writer and
                // reader wrap.
                try (Socket socket = SocketFactory.open(host, port)) {
                    // Auto-flush is on because constants[2] is 1, so println flushes at once.
                    // Without it the handshake could stay buffered while readLine below waits for
                    // a reply the server has no reason to send.
                    PrintWriter pw = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
                    // Both directions use UTF-8, so the handshake and every reply line use the
                    // same encoding whatever the platform default charset is.
                    BufferedReader br = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The handshake is sent only while not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[1] != 0;
                    // constants[1] is 0, so authenticated was set to false just above and this
                    // branch runs on every pass.
                    if (isZero(authenticated ? 1 : 0)) {
                        pw.println(GameScreen.handshake);
                        // greeted becomes true before any reply is read, so later passes skip
                        // showQuitPrompt even if this pass fails afterwards.
                        greeted = constants[2] != 0;
                    }
                    // readLine returns null when the server closes without sending a line. trim
                    // then throws NullPointerException, which the e2 handler turns into the
                    // connection status message.
                    String response = br.readLine().trim();
                    // The expected reply comes from its own pair of arrays, decoded and decrypted
                    // like the host, on every pass.
                    byte[] authenticated_tmp = new byte[constants[0]];
                    authenticated_tmp[constants[1]] = (byte) constants[1];
                    authenticated_tmp[constants[2]] = (byte) constants[20];
                    authenticated_tmp[constants[4]] = (byte) constants[1];
                    authenticated_tmp[constants[5]] = (byte) constants[74];
                    authenticated_tmp[constants[7]] = (byte) constants[1];
                    authenticated_tmp[constants[8]] = (byte) constants[65];
                    authenticated_tmp[constants[9]] = (byte) constants[1];
                    authenticated_tmp[constants[10]] = (byte) constants[20];
                    authenticated_tmp[constants[12]] = (byte) constants[1];
                    authenticated_tmp[constants[13]] = (byte) constants[74];
                    authenticated_tmp[constants[15]] = (byte) constants[1];
                    authenticated_tmp[constants[16]] = (byte) constants[6];
                    authenticated_tmp[constants[18]] = (byte) constants[1];
                    authenticated_tmp[constants[19]] = (byte) constants[3];
                    authenticated_tmp[constants[21]] = (byte) constants[1];
                    authenticated_tmp[constants[22]] = (byte) constants[17];
                    String authenticated1 = StringCrypt.decodeChars(authenticated_tmp);
                    byte[] authenticated_tmp1 = new byte[constants[40]];
                    authenticated_tmp1[constants[1]] = (byte) constants[1];
                    authenticated_tmp1[constants[2]] = (byte) constants[42];
                    authenticated_tmp1[constants[4]] = (byte) constants[1];
                    authenticated_tmp1[constants[5]] = (byte) constants[75];
                    authenticated_tmp1[constants[7]] = (byte) constants[1];
                    authenticated_tmp1[constants[8]] = (byte) constants[76];
                    authenticated_tmp1[constants[9]] = (byte) constants[1];
                    authenticated_tmp1[constants[10]] = (byte) constants[77];
                    authenticated_tmp1[constants[12]] = (byte) constants[1];
                    authenticated_tmp1[constants[13]] = (byte) constants[76];
                    authenticated_tmp1[constants[15]] = (byte) constants[1];
                    authenticated_tmp1[constants[16]] = (byte) constants[78];
                    authenticated_tmp1[constants[18]] = (byte) constants[1];
                    authenticated_tmp1[constants[19]] = (byte) constants[79];
                    authenticated_tmp1[constants[21]] = (byte) constants[1];
                    authenticated_tmp1[constants[22]] = (byte) constants[80];
                    authenticated_tmp1[constants[0]] = (byte) constants[1];
                    authenticated_tmp1[constants[31]] = (byte) constants[81];
                    authenticated_tmp1[constants[33]] = (byte) constants[1];
                    authenticated_tmp1[constants[34]] = (byte) constants[27];
                    authenticated_tmp1[constants[36]] = (byte) constants[1];
                    authenticated_tmp1[constants[37]] = (byte) constants[62];
                    authenticated_tmp1[constants[38]] = (byte) constants[1];
                    authenticated_tmp1[constants[39]] = (byte) constants[70];
                    String authenticated2 = StringCrypt.decryptBlowfish(authenticated1, StringCrypt.decodeChars(authenticated_tmp1));
                    // The comparison is exact and case-sensitive. trim removed only leading and
                    // trailing whitespace from the reply, so any other difference sends control to
                    // the else branch.
                    authenticated = response.equals(authenticated2);
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After a match the server must send, in this order: an info line, a count
                        // line, that many text lines, another info line, the record table line and
                        // the list line. Each readLine consumes one of them, so the order of these
                        // statements is the protocol.
                        String response2 = br.readLine();
                        // The count must be a decimal int; anything else throws
                        // NumberFormatException into the e2 handler. A count of zero or less runs
                        // the loop below no times and leaves the text empty.
                        int lines = Integer.parseInt(br.readLine());
                        StringBuffer textBuffer = new StringBuffer();
                        // constants[1] is 0, and isZero(isAtLeast(i, lines) ? 1 : 0) is true while
                        // i < lines, so exactly lines lines are read. Example: lines = 2 gives
                        // passes with i = 0 and i = 1.
                        for (int i = constants[1]; isZero(isAtLeast(i, lines) ? 1 : 0); i++) {
                            // append returns textBuffer itself, so append.append adds to the same
                            // buffer and every line is followed by the decrypted separator. With
                            // lines a and b and separator s the text is a, s, b, s. A missing line
                            // comes back as null, which StringBuffer appends as the four
                            // characters null.
                            StringBuffer append = textBuffer.append(br.readLine());
                            byte[] textBuffer_tmp = new byte[constants[0]];
                            textBuffer_tmp[constants[1]] = (byte) constants[1];
                            textBuffer_tmp[constants[2]] = (byte) constants[23];
                            textBuffer_tmp[constants[4]] = (byte) constants[1];
                            textBuffer_tmp[constants[5]] = (byte) constants[82];
                            textBuffer_tmp[constants[7]] = (byte) constants[1];
                            textBuffer_tmp[constants[8]] = (byte) constants[74];
                            textBuffer_tmp[constants[9]] = (byte) constants[1];
                            textBuffer_tmp[constants[10]] = (byte) constants[83];
                            textBuffer_tmp[constants[12]] = (byte) constants[1];
                            textBuffer_tmp[constants[13]] = (byte) constants[51];
                            textBuffer_tmp[constants[15]] = (byte) constants[1];
                            textBuffer_tmp[constants[16]] = (byte) constants[3];
                            textBuffer_tmp[constants[18]] = (byte) constants[1];
                            textBuffer_tmp[constants[19]] = (byte) constants[82];
                            textBuffer_tmp[constants[21]] = (byte) constants[1];
                            textBuffer_tmp[constants[22]] = (byte) constants[84];
                            // The separator is decoded and decrypted again for each line. Its
                            // arrays do not depend on i, so every line gets the same inputs.
                            String textBuffer1 = StringCrypt.decodeChars(textBuffer_tmp);
                            byte[] textBuffer_tmp1 = new byte[constants[40]];
                            textBuffer_tmp1[constants[1]] = (byte) constants[1];
                            textBuffer_tmp1[constants[2]] = (byte) constants[85];
                            textBuffer_tmp1[constants[4]] = (byte) constants[1];
                            textBuffer_tmp1[constants[5]] = (byte) constants[86];
                            textBuffer_tmp1[constants[7]] = (byte) constants[1];
                            textBuffer_tmp1[constants[8]] = (byte) constants[14];
                            textBuffer_tmp1[constants[9]] = (byte) constants[1];
                            textBuffer_tmp1[constants[10]] = (byte) constants[87];
                            textBuffer_tmp1[constants[12]] = (byte) constants[1];
                            textBuffer_tmp1[constants[13]] = (byte) constants[3];
                            textBuffer_tmp1[constants[15]] = (byte) constants[1];
                            textBuffer_tmp1[constants[16]] = (byte) constants[56];
                            textBuffer_tmp1[constants[18]] = (byte) constants[1];
                            textBuffer_tmp1[constants[19]] = (byte) constants[48];
                            textBuffer_tmp1[constants[21]] = (byte) constants[1];
                            textBuffer_tmp1[constants[22]] = (byte) constants[28];
                            textBuffer_tmp1[constants[0]] = (byte) constants[1];
                            textBuffer_tmp1[constants[31]] = (byte) constants[88];
                            textBuffer_tmp1[constants[33]] = (byte) constants[1];
                            textBuffer_tmp1[constants[34]] = (byte) constants[6];
                            textBuffer_tmp1[constants[36]] = (byte) constants[1];
                            textBuffer_tmp1[constants[37]] = (byte) constants[89];
                            textBuffer_tmp1[constants[38]] = (byte) constants[1];
                            textBuffer_tmp1[constants[39]] = (byte) constants[70];
                            String textBuffer2 = StringCrypt.decryptBlowfish(textBuffer1, StringCrypt.decodeChars(textBuffer_tmp1));
                            append.append(textBuffer2);
                        }
                        // Third info line. It goes into serverInfo after the first line and the
                        // joined text, and only once the tables below have loaded.
                        String response3 = br.readLine();
                        // This line holds the whole record table for MainMidlet. It is split below
                        // into records, and each record into fields.
                        String githubResponse = br.readLine();
                        // This line holds the list for items. It is split with the separator
                        // decrypted next.
                        String title_h = br.readLine();
                        // This separator pair uses exactly the same table entries as the pattern
                        // arrays inside the try below, so title_h and githubResponse are split
                        // with the same inputs.
                        byte[] githubResponse_tmp = new byte[constants[0]];
                        githubResponse_tmp[constants[1]] = (byte) constants[1];
                        githubResponse_tmp[constants[2]] = (byte) constants[14];
                        githubResponse_tmp[constants[4]] = (byte) constants[1];
                        githubResponse_tmp[constants[5]] = (byte) constants[23];
                        githubResponse_tmp[constants[7]] = (byte) constants[1];
                        githubResponse_tmp[constants[8]] = (byte) constants[17];
                        githubResponse_tmp[constants[9]] = (byte) constants[1];
                        githubResponse_tmp[constants[10]] = (byte) constants[90];
                        githubResponse_tmp[constants[12]] = (byte) constants[1];
                        githubResponse_tmp[constants[13]] = (byte) constants[23];
                        githubResponse_tmp[constants[15]] = (byte) constants[1];
                        githubResponse_tmp[constants[16]] = (byte) constants[6];
                        githubResponse_tmp[constants[18]] = (byte) constants[1];
                        githubResponse_tmp[constants[19]] = (byte) constants[91];
                        githubResponse_tmp[constants[21]] = (byte) constants[1];
                        githubResponse_tmp[constants[22]] = (byte) constants[51];
                        String githubResponse1 = StringCrypt.decodeChars(githubResponse_tmp);
                        byte[] githubResponse_tmp1 = new byte[constants[40]];
                        githubResponse_tmp1[constants[1]] = (byte) constants[1];
                        githubResponse_tmp1[constants[2]] = (byte) constants[17];
                        githubResponse_tmp1[constants[4]] = (byte) constants[1];
                        githubResponse_tmp1[constants[5]] = (byte) constants[42];
                        githubResponse_tmp1[constants[7]] = (byte) constants[1];
                        githubResponse_tmp1[constants[8]] = (byte) constants[92];
                        githubResponse_tmp1[constants[9]] = (byte) constants[1];
                        githubResponse_tmp1[constants[10]] = (byte) constants[28];
                        githubResponse_tmp1[constants[12]] = (byte) constants[1];
                        githubResponse_tmp1[constants[13]] = (byte) constants[32];
                        githubResponse_tmp1[constants[15]] = (byte) constants[1];
                        githubResponse_tmp1[constants[16]] = (byte) constants[17];
                        githubResponse_tmp1[constants[18]] = (byte) constants[1];
                        githubResponse_tmp1[constants[19]] = (byte) constants[24];
                        githubResponse_tmp1[constants[21]] = (byte) constants[1];
                        githubResponse_tmp1[constants[22]] = (byte) constants[30];
                        githubResponse_tmp1[constants[0]] = (byte) constants[1];
                        githubResponse_tmp1[constants[31]] = (byte) constants[90];
                        githubResponse_tmp1[constants[33]] = (byte) constants[1];
                        githubResponse_tmp1[constants[34]] = (byte) constants[85];
                        githubResponse_tmp1[constants[36]] = (byte) constants[1];
                        githubResponse_tmp1[constants[37]] = (byte) constants[62];
                        githubResponse_tmp1[constants[38]] = (byte) constants[1];
                        githubResponse_tmp1[constants[39]] = (byte) constants[70];
                        String githubResponse2 = StringCrypt.decryptBlowfish(githubResponse1, StringCrypt.decodeChars(githubResponse_tmp1));
                        // The local name items hides the static field. That is why the loop
                        // further down writes to NetworkClient3.items explicitly, and any renaming
                        // must keep the two apart.
                        String[] items = ClientState.splitString(title_h, githubResponse2);
                        // activeDialog is cleared before parsing starts, so it stays null even
                        // when the parse below fails and the failure status is shown.
                        GameCanvas.activeDialog = null;
                        // Any exception from here on, in splitting, number parsing, saving or
                        // screen refresh, goes to the catch below. loaded then stays true, and a
                        // later pass repeats the whole exchange.
                        try {
                            byte[] pattern = new byte[constants[0]];
                            pattern[constants[1]] = (byte) constants[1];
                            pattern[constants[2]] = (byte) constants[14];
                            pattern[constants[4]] = (byte) constants[1];
                            pattern[constants[5]] = (byte) constants[23];
                            pattern[constants[7]] = (byte) constants[1];
                            pattern[constants[8]] = (byte) constants[17];
                            pattern[constants[9]] = (byte) constants[1];
                            pattern[constants[10]] = (byte) constants[90];
                            pattern[constants[12]] = (byte) constants[1];
                            pattern[constants[13]] = (byte) constants[23];
                            pattern[constants[15]] = (byte) constants[1];
                            pattern[constants[16]] = (byte) constants[6];
                            pattern[constants[18]] = (byte) constants[1];
                            pattern[constants[19]] = (byte) constants[91];
                            pattern[constants[21]] = (byte) constants[1];
                            pattern[constants[22]] = (byte) constants[51];
                            String pattern1 = StringCrypt.decodeChars(pattern);
                            byte[] pattern_tmp = new byte[constants[40]];
                            pattern_tmp[constants[1]] = (byte) constants[1];
                            pattern_tmp[constants[2]] = (byte) constants[17];
                            pattern_tmp[constants[4]] = (byte) constants[1];
                            pattern_tmp[constants[5]] = (byte) constants[42];
                            pattern_tmp[constants[7]] = (byte) constants[1];
                            pattern_tmp[constants[8]] = (byte) constants[92];
                            pattern_tmp[constants[9]] = (byte) constants[1];
                            pattern_tmp[constants[10]] = (byte) constants[28];
                            pattern_tmp[constants[12]] = (byte) constants[1];
                            pattern_tmp[constants[13]] = (byte) constants[32];
                            pattern_tmp[constants[15]] = (byte) constants[1];
                            pattern_tmp[constants[16]] = (byte) constants[17];
                            pattern_tmp[constants[18]] = (byte) constants[1];
                            pattern_tmp[constants[19]] = (byte) constants[24];
                            pattern_tmp[constants[21]] = (byte) constants[1];
                            pattern_tmp[constants[22]] = (byte) constants[30];
                            pattern_tmp[constants[0]] = (byte) constants[1];
                            pattern_tmp[constants[31]] = (byte) constants[90];
                            pattern_tmp[constants[33]] = (byte) constants[1];
                            pattern_tmp[constants[34]] = (byte) constants[85];
                            pattern_tmp[constants[36]] = (byte) constants[1];
                            pattern_tmp[constants[37]] = (byte) constants[62];
                            pattern_tmp[constants[38]] = (byte) constants[1];
                            pattern_tmp[constants[39]] = (byte) constants[70];
                            String pattern2 = StringCrypt.decryptBlowfish(pattern1, StringCrypt.decodeChars(pattern_tmp));
                            // Splits the record table line into one string per record.
                            String[] termsList = ClientState.splitString(githubResponse, pattern2);
                            // The five MainMidlet arrays are replaced, not grown, and all get the
                            // record count as their length, so index i names the same record in
                            // each. They are replaced before any record is parsed. If a record
                            // fails, its slot and all later slots keep the defaults null or 0.
                            MainMidlet.names = new String[termsList.length];
                            MainMidlet.values = new String[termsList.length];
                            MainMidlet.sizes = new short[termsList.length];
                            MainMidlet.kinds = new byte[termsList.length];
                            MainMidlet.ids = new int[termsList.length];
                            // Same bounded form as the line loop: i runs from 0 to
                            // termsList.length - 1, and an empty table gives no passes.
                            for (int i = constants[1]; isZero(isAtLeast(i, termsList.length) ? 1 : 0); i++) {
                                // Each record is trimmed before splitting, so whitespace around a
                                // record does not end up in its first or last field.
                                String termsListItemTrim = termsList[i].trim();
                                byte[] termsListItemTrim_tmp = new byte[constants[0]];
                                termsListItemTrim_tmp[constants[1]] = (byte) constants[1];
                                termsListItemTrim_tmp[constants[2]] = (byte) constants[93];
                                termsListItemTrim_tmp[constants[4]] = (byte) constants[1];
                                termsListItemTrim_tmp[constants[5]] = (byte) constants[3];
                                termsListItemTrim_tmp[constants[7]] = (byte) constants[1];
                                termsListItemTrim_tmp[constants[8]] = (byte) constants[83];
                                termsListItemTrim_tmp[constants[9]] = (byte) constants[1];
                                termsListItemTrim_tmp[constants[10]] = (byte) constants[91];
                                termsListItemTrim_tmp[constants[12]] = (byte) constants[1];
                                termsListItemTrim_tmp[constants[13]] = (byte) constants[23];
                                termsListItemTrim_tmp[constants[15]] = (byte) constants[1];
                                termsListItemTrim_tmp[constants[16]] = (byte) constants[3];
                                termsListItemTrim_tmp[constants[18]] = (byte) constants[1];
                                termsListItemTrim_tmp[constants[19]] = (byte) constants[65];
                                termsListItemTrim_tmp[constants[21]] = (byte) constants[1];
                                termsListItemTrim_tmp[constants[22]] = (byte) constants[20];
                                // The field separator comes from table entries different from the
                                // record separator's. It is rebuilt for every record.
                                String termsListItemTrim1 = StringCrypt.decodeChars(termsListItemTrim_tmp);
                                byte[] termsListItemTrim_tmp1 = new byte[constants[40]];
                                termsListItemTrim_tmp1[constants[1]] = (byte) constants[1];
                                termsListItemTrim_tmp1[constants[2]] = (byte) constants[51];
                                termsListItemTrim_tmp1[constants[4]] = (byte) constants[1];
                                termsListItemTrim_tmp1[constants[5]] = (byte) constants[94];
                                termsListItemTrim_tmp1[constants[7]] = (byte) constants[1];
                                termsListItemTrim_tmp1[constants[8]] = (byte) constants[75];
                                termsListItemTrim_tmp1[constants[9]] = (byte) constants[1];
                                termsListItemTrim_tmp1[constants[10]] = (byte) constants[20];
                                termsListItemTrim_tmp1[constants[12]] = (byte) constants[1];
                                termsListItemTrim_tmp1[constants[13]] = (byte) constants[23];
                                termsListItemTrim_tmp1[constants[15]] = (byte) constants[1];
                                termsListItemTrim_tmp1[constants[16]] = (byte) constants[17];
                                termsListItemTrim_tmp1[constants[18]] = (byte) constants[1];
                                termsListItemTrim_tmp1[constants[19]] = (byte) constants[95];
                                termsListItemTrim_tmp1[constants[21]] = (byte) constants[1];
                                termsListItemTrim_tmp1[constants[22]] = (byte) constants[96];
                                termsListItemTrim_tmp1[constants[0]] = (byte) constants[1];
                                termsListItemTrim_tmp1[constants[31]] = (byte) constants[97];
                                termsListItemTrim_tmp1[constants[33]] = (byte) constants[1];
                                termsListItemTrim_tmp1[constants[34]] = (byte) constants[81];
                                termsListItemTrim_tmp1[constants[36]] = (byte) constants[1];
                                termsListItemTrim_tmp1[constants[37]] = (byte) constants[23];
                                termsListItemTrim_tmp1[constants[38]] = (byte) constants[1];
                                termsListItemTrim_tmp1[constants[39]] = (byte) constants[70];
                                String termsListItemTrim2 = StringCrypt.decryptBlowfish(termsListItemTrim1, StringCrypt.decodeChars(termsListItemTrim_tmp1));
                                // A record needs at least four fields; fewer throws
                                // ArrayIndexOutOfBoundsException into the catch below, and extra
                                // fields are ignored. The index entries constants[1], [2], [4] and
                                // [5] are 0, 1, 2 and 3.
                                String[] termsListItem = ClientState.splitString(termsListItemTrim, termsListItemTrim2);
                                MainMidlet.names[i] = termsListItem[constants[1]];
                                MainMidlet.values[i] = termsListItem[constants[2]];
                                // Field 2 must parse as a short and field 3 as a byte, so they
                                // must lie in -32768 to 32767 and -128 to 127, or
                                // NumberFormatException is thrown. Example: fields n, v, 40 and 2
                                // give sizes[i] = 40 and kinds[i] = 2.
                                MainMidlet.sizes[i] = Short.parseShort(termsListItem[constants[4]]);
                                MainMidlet.kinds[i] = Byte.parseByte(termsListItem[constants[5]]);
                                // ids holds each record's position in the table line, 0 for the
                                // first record.
                                MainMidlet.ids[i] = i;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // The three info entries are added in this order and are never cleared
                            // here, so every authenticated pass that reaches this point adds three
                            // more.
                            ServerNotice.serverInfo.addElement(response2);
                            // The joined text carries a separator after every line, including the
                            // last.
                            ServerNotice.serverInfo.addElement(textBuffer.toString());
                            ServerNotice.serverInfo.addElement(response3);

                            // Walks the local array split from title_h and appends each trimmed
                            // entry to the static field. Entries that earlier loads put in the
                            // field are not removed.
                            for (int i = constants[1]; isZero(isAtLeast(i, items.length) ? 1 : 0); i++) {
                                NetworkClient3.items.addElement(items[i].trim());
                            }

                            // These calls run only after every array and list has been filled, so
                            // they see the new data. If any of them throws, the catch below shows
                            // its status and loaded stays true.
                            MainMidlet.saveData();
                            RecordStorage.printMessages();
                            GameCanvas.initScreens();
                            GameCanvas.menuPanel.refresh();
                            // Last step of a full load. constants[1] is 0, so loaded becomes false
                            // and the while test ends run after this pass.
                            loaded = constants[1] != 0;
                        } catch (Exception e) {
                            // The failure message is stored like every other string here: an
                            // encoded array plus a key array, decoded and decrypted when needed.
                            byte[] fVar = new byte[constants[0]];
                            fVar[constants[1]] = (byte) constants[1];
                            fVar[constants[2]] = (byte) constants[90];
                            fVar[constants[4]] = (byte) constants[1];
                            fVar[constants[5]] = (byte) constants[84];
                            fVar[constants[7]] = (byte) constants[1];
                            fVar[constants[8]] = (byte) constants[65];
                            fVar[constants[9]] = (byte) constants[1];
                            fVar[constants[10]] = (byte) constants[84];
                            fVar[constants[12]] = (byte) constants[1];
                            fVar[constants[13]] = (byte) constants[90];
                            fVar[constants[15]] = (byte) constants[1];
                            fVar[constants[16]] = (byte) constants[65];
                            fVar[constants[18]] = (byte) constants[1];
                            fVar[constants[19]] = (byte) constants[91];
                            fVar[constants[21]] = (byte) constants[1];
                            fVar[constants[22]] = (byte) constants[14];
                            String f1 = StringCrypt.decodeChars(fVar);
                            // This key array's length comes from its own table entry, not from the
                            // length entry the separator keys use.
                            byte[] f1_tmp = new byte[constants[98]];
                            f1_tmp[constants[1]] = (byte) constants[1];
                            f1_tmp[constants[2]] = (byte) constants[99];
                            f1_tmp[constants[4]] = (byte) constants[1];
                            f1_tmp[constants[5]] = (byte) constants[35];
                            f1_tmp[constants[7]] = (byte) constants[1];
                            f1_tmp[constants[8]] = (byte) constants[91];
                            f1_tmp[constants[9]] = (byte) constants[1];
                            f1_tmp[constants[10]] = (byte) constants[82];
                            f1_tmp[constants[12]] = (byte) constants[1];
                            f1_tmp[constants[13]] = (byte) constants[100];
                            f1_tmp[constants[15]] = (byte) constants[1];
                            f1_tmp[constants[16]] = (byte) constants[67];
                            f1_tmp[constants[18]] = (byte) constants[1];
                            f1_tmp[constants[19]] = (byte) constants[45];
                            f1_tmp[constants[21]] = (byte) constants[1];
                            f1_tmp[constants[22]] = (byte) constants[101];
                            f1_tmp[constants[0]] = (byte) constants[1];
                            f1_tmp[constants[31]] = (byte) constants[48];
                            f1_tmp[constants[33]] = (byte) constants[1];
                            f1_tmp[constants[34]] = (byte) constants[102];
                            f1_tmp[constants[36]] = (byte) constants[1];
                            f1_tmp[constants[37]] = (byte) constants[91];
                            f1_tmp[constants[38]] = (byte) constants[1];
                            f1_tmp[constants[39]] = (byte) constants[77];
                            f1_tmp[constants[40]] = (byte) constants[1];
                            f1_tmp[constants[41]] = (byte) constants[103];
                            f1_tmp[constants[43]] = (byte) constants[1];
                            f1_tmp[constants[44]] = (byte) constants[6];
                            f1_tmp[constants[46]] = (byte) constants[1];
                            f1_tmp[constants[47]] = (byte) constants[6];
                            f1_tmp[constants[49]] = (byte) constants[1];
                            f1_tmp[constants[50]] = (byte) constants[51];
                            f1_tmp[constants[52]] = (byte) constants[1];
                            f1_tmp[constants[53]] = (byte) constants[6];
                            f1_tmp[constants[54]] = (byte) constants[1];
                            f1_tmp[constants[55]] = (byte) constants[62];
                            f1_tmp[constants[57]] = (byte) constants[1];
                            f1_tmp[constants[58]] = (byte) constants[67];
                            f1_tmp[constants[60]] = (byte) constants[1];
                            f1_tmp[constants[61]] = (byte) constants[76];
                            f1_tmp[constants[63]] = (byte) constants[1];
                            f1_tmp[constants[64]] = (byte) constants[104];
                            f1_tmp[constants[66]] = (byte) constants[1];
                            f1_tmp[constants[67]] = (byte) constants[85];
                            f1_tmp[constants[68]] = (byte) constants[1];
                            f1_tmp[constants[69]] = (byte) constants[32];
                            f1_tmp[constants[71]] = (byte) constants[1];
                            f1_tmp[constants[72]] = (byte) constants[100];
                            f1_tmp[constants[23]] = (byte) constants[1];
                            f1_tmp[constants[82]] = (byte) constants[30];
                            f1_tmp[constants[6]] = (byte) constants[1];
                            f1_tmp[constants[17]] = (byte) constants[78];
                            f1_tmp[constants[51]] = (byte) constants[1];
                            f1_tmp[constants[90]] = (byte) constants[23];
                            f1_tmp[constants[20]] = (byte) constants[1];
                            f1_tmp[constants[3]] = (byte) constants[93];
                            f1_tmp[constants[65]] = (byte) constants[1];
                            f1_tmp[constants[84]] = (byte) constants[42];
                            f1_tmp[constants[105]] = (byte) constants[1];
                            f1_tmp[constants[106]] = (byte) constants[95];
                            f1_tmp[constants[107]] = (byte) constants[1];
                            f1_tmp[constants[70]] = (byte) constants[48];
                            f1_tmp[constants[108]] = (byte) constants[1];
                            f1_tmp[constants[109]] = (byte) constants[32];
                            f1_tmp[constants[110]] = (byte) constants[1];
                            f1_tmp[constants[96]] = (byte) constants[101];
                            f1_tmp[constants[103]] = (byte) constants[1];
                            f1_tmp[constants[94]] = (byte) constants[102];
                            f1_tmp[constants[111]] = (byte) constants[1];
                            f1_tmp[constants[112]] = (byte) constants[6];
                            f1_tmp[constants[113]] = (byte) constants[1];
                            f1_tmp[constants[35]] = (byte) constants[80];
                            f1_tmp[constants[75]] = (byte) constants[1];
                            f1_tmp[constants[25]] = (byte) constants[45];
                            f1_tmp[constants[114]] = (byte) constants[1];
                            f1_tmp[constants[26]] = (byte) constants[82];
                            f1_tmp[constants[115]] = (byte) constants[1];
                            f1_tmp[constants[77]] = (byte) constants[45];
                            f1_tmp[constants[88]] = (byte) constants[1];
                            f1_tmp[constants[81]] = (byte) constants[100];
                            f1_tmp[constants[28]] = (byte) constants[1];
                            f1_tmp[constants[80]] = (byte) constants[104];
                            f1_tmp[constants[116]] = (byte) constants[1];
                            f1_tmp[constants[24]] = (byte) constants[26];
                            f1_tmp[constants[32]] = (byte) constants[1];
                            f1_tmp[constants[89]] = (byte) constants[77];
                            f1_tmp[constants[86]] = (byte) constants[1];
                            f1_tmp[constants[101]] = (byte) constants[70];
                            String f = StringCrypt.decryptBlowfish(f1, StringCrypt.decodeChars(f1_tmp));
                            // The socket is still open when this status is shown, and is closed
                            // when the try-with-resources block ends.
                            GameCanvas.showStatus(f);
                        }
                    } else {
                        // On a mismatch the server's next line is shown as the status. loaded is
                        // untouched, so the loop tries again on the next pass.
                        GameCanvas.showStatus(br.readLine());
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    // The connection failure message is built the same way as the others, from an
                    // encoded array and a separate key array.
                    byte[] settings = new byte[constants[0]];
                    settings[constants[1]] = (byte) constants[1];
                    settings[constants[2]] = (byte) constants[23];
                    settings[constants[4]] = (byte) constants[1];
                    settings[constants[5]] = (byte) constants[14];
                    settings[constants[7]] = (byte) constants[1];
                    settings[constants[8]] = (byte) constants[91];
                    settings[constants[9]] = (byte) constants[1];
                    settings[constants[10]] = (byte) constants[11];
                    settings[constants[12]] = (byte) constants[1];
                    settings[constants[13]] = (byte) constants[82];
                    settings[constants[15]] = (byte) constants[1];
                    settings[constants[16]] = (byte) constants[20];
                    settings[constants[18]] = (byte) constants[1];
                    settings[constants[19]] = (byte) constants[3];
                    settings[constants[21]] = (byte) constants[1];
                    settings[constants[22]] = (byte) constants[14];
                    String modeStr = StringCrypt.decodeChars(settings);
                    byte[] settings_tmp1 = new byte[constants[117]];
                    settings_tmp1[constants[1]] = (byte) constants[1];
                    settings_tmp1[constants[2]] = (byte) constants[24];
                    settings_tmp1[constants[4]] = (byte) constants[1];
                    settings_tmp1[constants[5]] = (byte) constants[102];
                    settings_tmp1[constants[7]] = (byte) constants[1];
                    settings_tmp1[constants[8]] = (byte) constants[96];
                    settings_tmp1[constants[9]] = (byte) constants[1];
                    settings_tmp1[constants[10]] = (byte) constants[117];
                    settings_tmp1[constants[12]] = (byte) constants[1];
                    settings_tmp1[constants[13]] = (byte) constants[35];
                    settings_tmp1[constants[15]] = (byte) constants[1];
                    settings_tmp1[constants[16]] = (byte) constants[96];
                    settings_tmp1[constants[18]] = (byte) constants[1];
                    settings_tmp1[constants[19]] = (byte) constants[92];
                    settings_tmp1[constants[21]] = (byte) constants[1];
                    settings_tmp1[constants[22]] = (byte) constants[93];
                    settings_tmp1[constants[0]] = (byte) constants[1];
                    settings_tmp1[constants[31]] = (byte) constants[81];
                    settings_tmp1[constants[33]] = (byte) constants[1];
                    settings_tmp1[constants[34]] = (byte) constants[99];
                    settings_tmp1[constants[36]] = (byte) constants[1];
                    settings_tmp1[constants[37]] = (byte) constants[90];
                    settings_tmp1[constants[38]] = (byte) constants[1];
                    settings_tmp1[constants[39]] = (byte) constants[27];
                    settings_tmp1[constants[40]] = (byte) constants[1];
                    settings_tmp1[constants[41]] = (byte) constants[14];
                    settings_tmp1[constants[43]] = (byte) constants[1];
                    settings_tmp1[constants[44]] = (byte) constants[91];
                    settings_tmp1[constants[46]] = (byte) constants[1];
                    settings_tmp1[constants[47]] = (byte) constants[116];
                    settings_tmp1[constants[49]] = (byte) constants[1];
                    settings_tmp1[constants[50]] = (byte) constants[27];
                    settings_tmp1[constants[52]] = (byte) constants[1];
                    settings_tmp1[constants[53]] = (byte) constants[82];
                    settings_tmp1[constants[54]] = (byte) constants[1];
                    settings_tmp1[constants[55]] = (byte) constants[11];
                    settings_tmp1[constants[57]] = (byte) constants[1];
                    settings_tmp1[constants[58]] = (byte) constants[101];
                    settings_tmp1[constants[60]] = (byte) constants[1];
                    settings_tmp1[constants[61]] = (byte) constants[89];
                    settings_tmp1[constants[63]] = (byte) constants[1];
                    settings_tmp1[constants[64]] = (byte) constants[113];
                    settings_tmp1[constants[66]] = (byte) constants[1];
                    settings_tmp1[constants[67]] = (byte) constants[103];
                    settings_tmp1[constants[68]] = (byte) constants[1];
                    settings_tmp1[constants[69]] = (byte) constants[88];
                    settings_tmp1[constants[71]] = (byte) constants[1];
                    settings_tmp1[constants[72]] = (byte) constants[67];
                    settings_tmp1[constants[23]] = (byte) constants[1];
                    settings_tmp1[constants[82]] = (byte) constants[87];
                    settings_tmp1[constants[6]] = (byte) constants[1];
                    settings_tmp1[constants[17]] = (byte) constants[88];
                    settings_tmp1[constants[51]] = (byte) constants[1];
                    settings_tmp1[constants[90]] = (byte) constants[76];
                    settings_tmp1[constants[20]] = (byte) constants[1];
                    settings_tmp1[constants[3]] = (byte) constants[113];
                    settings_tmp1[constants[65]] = (byte) constants[1];
                    settings_tmp1[constants[84]] = (byte) constants[84];
                    settings_tmp1[constants[105]] = (byte) constants[1];
                    settings_tmp1[constants[106]] = (byte) constants[45];
                    settings_tmp1[constants[107]] = (byte) constants[1];
                    settings_tmp1[constants[70]] = (byte) constants[113];
                    settings_tmp1[constants[108]] = (byte) constants[1];
                    settings_tmp1[constants[109]] = (byte) constants[81];
                    settings_tmp1[constants[110]] = (byte) constants[1];
                    settings_tmp1[constants[96]] = (byte) constants[51];
                    settings_tmp1[constants[103]] = (byte) constants[1];
                    settings_tmp1[constants[94]] = (byte) constants[28];
                    settings_tmp1[constants[111]] = (byte) constants[1];
                    settings_tmp1[constants[112]] = (byte) constants[72];
                    settings_tmp1[constants[113]] = (byte) constants[1];
                    settings_tmp1[constants[35]] = (byte) constants[30];
                    settings_tmp1[constants[75]] = (byte) constants[1];
                    settings_tmp1[constants[25]] = (byte) constants[101];
                    settings_tmp1[constants[114]] = (byte) constants[1];
                    settings_tmp1[constants[26]] = (byte) constants[51];
                    settings_tmp1[constants[115]] = (byte) constants[1];
                    settings_tmp1[constants[77]] = (byte) constants[17];
                    settings_tmp1[constants[88]] = (byte) constants[1];
                    settings_tmp1[constants[81]] = (byte) constants[78];
                    settings_tmp1[constants[28]] = (byte) constants[1];
                    settings_tmp1[constants[80]] = (byte) constants[28];
                    settings_tmp1[constants[116]] = (byte) constants[1];
                    settings_tmp1[constants[24]] = (byte) constants[99];
                    settings_tmp1[constants[32]] = (byte) constants[1];
                    settings_tmp1[constants[89]] = (byte) constants[6];
                    settings_tmp1[constants[86]] = (byte) constants[1];
                    settings_tmp1[constants[101]] = (byte) constants[32];
                    settings_tmp1[constants[98]] = (byte) constants[1];
                    settings_tmp1[constants[100]] = (byte) constants[114];
                    settings_tmp1[constants[79]] = (byte) constants[1];
                    settings_tmp1[constants[118]] = (byte) constants[48];
                    settings_tmp1[constants[119]] = (byte) constants[1];
                    settings_tmp1[constants[120]] = (byte) constants[62];
                    settings_tmp1[constants[121]] = (byte) constants[1];
                    settings_tmp1[constants[122]] = (byte) constants[80];
                    settings_tmp1[constants[123]] = (byte) constants[1];
                    settings_tmp1[constants[83]] = (byte) constants[74];
                    settings_tmp1[constants[74]] = (byte) constants[1];
                    settings_tmp1[constants[91]] = (byte) constants[116];
                    settings_tmp1[constants[14]] = (byte) constants[1];
                    settings_tmp1[constants[93]] = (byte) constants[93];
                    settings_tmp1[constants[11]] = (byte) constants[1];
                    settings_tmp1[constants[62]] = (byte) constants[88];
                    settings_tmp1[constants[85]] = (byte) constants[1];
                    settings_tmp1[constants[99]] = (byte) constants[14];
                    settings_tmp1[constants[30]] = (byte) constants[1];
                    settings_tmp1[constants[59]] = (byte) constants[62];
                    settings_tmp1[constants[42]] = (byte) constants[1];
                    settings_tmp1[constants[48]] = (byte) constants[70];
                    settings_tmp1[constants[29]] = (byte) constants[1];
                    settings_tmp1[constants[56]] = (byte) constants[70];
                    // Decoding and decryption run inside the handler, so an exception raised here
                    // reaches the outer catch and is ignored without any message.
                    GameCanvas.showStatus(StringCrypt.decryptBlowfish(modeStr, StringCrypt.decodeChars(settings_tmp1)));
                }
            } catch (Exception e) {
                // ignored; the next attempt follows
            }
        }
    }

    /**
     * Fills the 124-entry table from expressions made only of literals, so every call yields the
     * same values. Java precedence matters when reading them: + and - bind tighter than <<, which
     * binds tighter than &, which binds tighter than ^. For example, constants[8] is ((0x48 ^ 0xb)
     * << 1) ^ (118 + 17 - 25 + 21).
     */
    private static void initConstants() {
        constants = new int[124];
        // 1 << (1 << (1 << 1)) is 1 << (1 << 2), which is 1 << 4, so 16.
        constants[0] = 1 << (1 << (1 << 1));
        // 0x5f ^ 0x10 and 0x59 ^ 0x16 are both 0x4f, and 0x4f & ~0x4f is 0. This entry supplies
        // the zero that run uses for loop starts, false flags and the first index.
        constants[1] = (0x5f ^ 0x10) & ~(0x59 ^ 0x16);
        constants[2] = 1;
        constants[3] = 0x9b ^ 0x80 ^ (0xb7 ^ 0xbc) << (1 << 1);
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (2 ^ 0x31 ^ (0x41 ^ 0x54) << 1) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = (0x48 ^ 0xb) << 1 ^ 118 + 17 - 25 + 21;
        constants[9] = 3 << 1;
        constants[10] = 0x8a ^ 0x8d;
        constants[11] = (0x1a ^ 0x29) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0x29 ^ 0xa ^ (0x4a ^ 0x5f) << 1;
        constants[14] = (8 ^ 0x11) << (1 << 1);
        constants[15] = ((0x95 ^ 0xb6) << 1 ^ (0xd2 ^ 0x91)) << 1;
        constants[16] = (0x2b ^ 0x20) << 1 ^ (0x47 ^ 0x5a);
        constants[17] = (7 ^ 0x4e) << 1 ^ 62 + 149 - 57 + 7;
        constants[18] = 3 << (1 << 1);
        constants[19] = (0x8e ^ 0x97) << 1 ^ (0xa9 ^ 0x96);
        constants[20] = (0x33 ^ 0x28) << 1;
        constants[21] = (190 + 63 - 198 + 142 ^ (0x33 ^ 0x52) << 1) << 1;
        constants[22] = 0xe ^ 0x21 ^ 1 << (0x8f ^ 0x8a);
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 0x7e ^ 0x4f ^ (0x84 ^ 0xb5) << 1;
        constants[25] = 0xfe ^ 0xb7;
        constants[26] = 0x64 ^ 0x19 ^ (0x56 ^ 0x4d) << 1;
        constants[27] = 0x55 ^ 0x22;
        constants[28] = (0x12 ^ 0x17) << (1 << (1 << 1));
        constants[29] = (0x35 ^ 0x38 ^ (0x80 ^ 0x9d) << 1) << 1;
        constants[30] = (0xa ^ 0x3f) << 1;
        constants[31] = 0x23 ^ 0x32;
        constants[32] = (86 + 64 - 26 + 91 ^ (0xc2 ^ 0xa3) << 1) << (1 << 1);
        constants[33] = (1 << (1 << 1) ^ (0xa0 ^ 0xad)) << 1;
        constants[34] = 0x14 ^ 7;
        constants[35] = 0x15 ^ 6 ^ (5 ^ 0x10) << (1 << 1);
        constants[36] = (0x90 ^ 0x95) << (1 << 1);
        constants[37] = (0x14 ^ 3) << (1 << 1) ^ (0x44 ^ 0xd);
        constants[38] = (0xba ^ 0xb1) << 1;
        constants[39] = 0x74 ^ 0x63;
        constants[40] = 3 << 3;
        constants[41] = (0 ^ 0x2f) << 1 ^ (0xfa ^ 0xbd);
        constants[42] = ((0x24 ^ 0x31) << 3 ^ 52 + 165 - 187 + 149) << (1 << 1);
        constants[43] = (0x62 ^ 0x1f ^ (0x4b ^ 0x4c) << (1 << (1 << 1))) << 1;
        constants[44] = 0x39 ^ 0x22;
        constants[45] = (0x48 ^ 0x55) << (1 << 1);
        constants[46] = (0x7d ^ 0x7a) << (1 << 1);
        constants[47] = (0x3b ^ 0x7c) << 1 ^ 105 + 67 - 140 + 115;
        constants[48] = 0 ^ 0x2b ^ (0x8d ^ 0xae) << 1;
        constants[49] = ((0xb7 ^ 0x90) << 1 ^ (0 ^ 0x41)) << 1;
        constants[50] = 0xd0 ^ 0xbb ^ (0x3a ^ 0x27) << (1 << 1);
        constants[51] = (4 ^ 9) << (1 << 1);
        constants[52] = 1 << (0x53 ^ 0x56);
        constants[53] = 1 << (0x6c ^ 0x6b) ^ 17 + 112 - 24 + 56;
        constants[54] = (0x13 ^ 2) << 1;
        constants[55] = 0x39 ^ 0x1a;
        constants[56] = 0xaf ^ 0xc0;
        constants[57] = (1 ^ 1 << 3) << (1 << 1);
        constants[58] = 61 + 94 - 76 + 98 ^ (0x23 ^ 6) << (1 << 1);
        constants[59] = 0xc2 ^ 0xa9;
        constants[60] = ((0x2a ^ 5) << 1 ^ (0xf1 ^ 0xbc)) << 1;
        constants[61] = 0x9b ^ 0xbc;
        constants[62] = 0x10 ^ 0x77;
        constants[63] = ((0x5f ^ 2) << 1 ^ 45 + 51 - 42 + 137) << 3;
        constants[64] = 0x53 ^ 0x7a;
        constants[65] = ((0xa4 ^ 0xa9) << 3 ^ (0x1c ^ 0x73)) << 3;
        constants[66] = (0x4e ^ 0x1d ^ (0x42 ^ 0x61) << 1) << 1;
        constants[67] = 0 ^ 0x2b;
        constants[68] = (0x1b ^ 0x10) << (1 << 1);
        constants[69] = 0xd ^ 0x20;
        constants[70] = 8 ^ 0x35;
        constants[71] = (0x5c ^ 0xf ^ (0x27 ^ 0x36) << (1 << 1)) << 1;
        constants[72] = 109 + 168 - 204 + 114 ^ (0x20 ^ 5) << (1 << 1);
        // Because + and - bind tighter than <<, the final << 1 doubles the whole sum before it.
        // The - - pairs subtract a negated literal, which is addition.
        constants[73] = (120 + 317 - 418 + 360 << (1 << 1)) + (60 + 22 - -711 + 166)
                - -(31 + 99 - -70 + 106) + ((0x17 ^ 0x52) << 3) << 1;
        constants[74] = (32 + 161 - 144 + 136 ^ (0x59 ^ 0x48) << 3) << 1;
        constants[75] = (77 + 14 - 70 + 168 ^ (0xeb ^ 0xc6) << (1 << 1)) << 3;
        constants[76] = 0x48 ^ 0x3b;
        constants[77] = (0xa4 ^ 0x83) << 1 ^ 3;
        constants[78] = (0 ^ 0x19) << 1 ^ (0x77 ^ 0x30);
        constants[79] = (0x7b ^ 0x58 ^ (0x6d ^ 0x6a) << 1) << 1;
        constants[80] = 0x5b ^ 0xa;
        constants[81] = 0x64 ^ 0x2b;
        constants[82] = 0xe ^ 0x3f;
        constants[83] = 0 ^ 0x61;
        constants[84] = (0x77 ^ 0x5c) << (1 << 1) ^ 49 + 49 - 13 + 64;
        constants[85] = (0xe5 ^ 0xc2 ^ (0x12 ^ 7) << 1) << 3;
        constants[86] = (0xef ^ 0xc4) << 1;
        constants[87] = 231 + 245 - 344 + 119 ^ (0x5c ^ 0x1d) << 1;
        constants[88] = (0xb6 ^ 0x91) << 1;
        constants[89] = 0xe ^ 0x5b;
        constants[90] = 1 << (3 << 1) ^ (0xf7 ^ 0x82);
        constants[91] = (0x88 ^ 0x85) << 3 ^ (0x15 ^ 0x1e);
        constants[92] = (125 + 19 - 98 + 89 ^ (0x2c ^ 0x73) << 1) << 1;
        constants[93] = (0x6d ^ 0x74) << (1 << 1) ^ 1;
        constants[94] = 0x72 ^ 0x31;
        constants[95] = 0x35 ^ 0x44;
        constants[96] = 0xe5 ^ 0xa4;
        constants[97] = (61 + 18 - -24 + 66 ^ (0x73 ^ 0x20) << 1) << 3;
        constants[98] = (56 + 123 - 54 + 2 ^ (0xb ^ 0x16) << (1 << 1)) << 3;
        constants[99] = 0x78 ^ 0x4b ^ (0x7a ^ 0x57) << 1;
        constants[100] = 0xa ^ 0x53;
        constants[101] = 3 << (1 << (1 << 1)) ^ (0x10 ^ 0x77);
        constants[102] = (0xa1 ^ 0x9c) << 1;
        constants[103] = ((0x40 ^ 0x65) << 1 ^ (0xf5 ^ 0x9e)) << 1;
        constants[104] = (0x79 ^ 0x42) << 1;
        constants[105] = (0xa2 ^ 0xbf) << 1;
        constants[106] = 0x19 ^ 0x22;
        constants[107] = (0x68 ^ 0x67) << (1 << 1);
        constants[108] = ((0x12 ^ 0x5b) << 1 ^ 107 + 6 - 53 + 81) << 1;
        constants[109] = 0x67 ^ 0x20 ^ (0xb1 ^ 0xbe) << 3;
        constants[110] = 1 << (3 << 1);
        constants[111] = (0x84 ^ 0x95) << (1 << 1);
        constants[112] = 0x5f ^ 0x1a;
        constants[113] = (62 + 80 - 44 + 47 ^ (0x47 ^ 0x1e) << 1) << 1;
        constants[114] = (0x9d ^ 0xb8) << 1;
        constants[115] = ((0x6b ^ 0x7a) << 3 ^ 8 + 56 - 38 + 129) << (1 << 1);
        constants[116] = (0x61 ^ 0x48) << 1;
        constants[117] = (0x19 ^ 0x1e) << (1 << (1 << 1));
        constants[118] = 40 + 221 - 54 + 48 ^ (0x47 ^ 0x6e) << (1 << 1);
        constants[119] = (48 + 28 - -33 + 74 ^ (0x59 ^ 0x5c) << (0x3a ^ 0x3f)) << (1 << 1);
        constants[120] = 0xbf ^ 0x98 ^ (0x63 ^ 0x5e) << 1;
        constants[121] = (0x19 ^ 0x36) << 1;
        constants[122] = (0x74 ^ 0x61) << 1 ^ (0x1f ^ 0x6a);
        constants[123] = 3 << (0x31 ^ 0x34);
    }

    /**
     * Paired with isZero as the loop test: isZero(isAtLeast(i, n) ? 1 : 0) is true exactly when i
     * < n.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Turns a flag passed as 1 or 0 back into a boolean. run uses it only for the authenticated
     * check.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Opposite of isNonZero. With the ternary it negates a boolean, so the while test in run loops
     * while loaded is true.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets all static state to Java defaults: flags false, references null. Afterwards run
     * returns at once unless loaded is set again. If loaded is set before initFields runs, each
     * pass ends in an exception from the null table, the outer catch ignores it and the loop
     * continues.
     */
    public static void clears() {
        registry = null;
        loaded = false;
        authenticated = false;
        items = null;
        greeted = false;
        constants = null;
    }
}
