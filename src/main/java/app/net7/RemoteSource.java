/*
 * Polls a remote server in a loop until it sends a data set that the client can parse and apply.
 * Each pass waits, builds a host name from the constants table, connects on a fixed port, writes
 * the ConnectScreen2 handshake and compares the first reply line with an expected string built the
 * same way. On a match it reads a header line, a counted block of lines, a trailer, a table line
 * and a list line. It then fills the ItemTable arrays, MessageStore.entries and the shared items
 * list, calls the save and layout hooks, and clears polling so the loop ends. All working state is
 * static: polling, verified, greeted, items and the constants array, which supplies every array
 * size, write position and byte value as well as the port, so initTable must run before runLoop.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds per-instance connection details next to the static polling state; runLoop is static, so it
 * reads none of the instance fields and builds its own host and port on every pass.
 */
public final class RemoteSource
{
        /**
         * Widened from the byte given to the constructor, so it always lies in -128 to 127 even
         * though the field is an int.
         */
        public int kind;
        public int major;
        public int minor;
        /**
         * Stored as passed with no null check or trimming; nothing in this class reads it back.
         */
        public String title;
        /**
         * Per-instance host, separate from the host that runLoop builds for its own connection;
         * setting it has no effect on where runLoop connects.
         */
        public String host;
        /**
         * Per-instance port, stored unchanged and with no range check; runLoop takes its port from
         * the constants table instead.
         */
        public int port;
        public int limit;
        /**
         * Condition of the while loop in runLoop, checked once at the top of each pass. Clearing
         * it elsewhere stops the loop only after the current pass, including its sleep and
         * connection, has finished. runLoop sets it to false itself only after a table has been
         * parsed and applied.
         */
        public static boolean polling;
        /**
         * Forced to false as each connection opens and then set from the reply comparison. It
         * stays false if an exception occurs before the comparison. After the last pass it holds
         * the outcome of that pass.
         */
        public static boolean verified;
        /**
         * Created by cinitclone and nulled by clears. runLoop adds trimmed list entries to it and
         * never removes any, so entries from separate successful runs of runLoop pile up until
         * cinitclone replaces it.
         */
        public static ServerList items;
        /**
         * Starts false and becomes true once a handshake line has been written; until then each
         * pass shows the default message before sleeping.
         */
        public static boolean greeted;
        
        // Values used to assemble the encoded byte arrays below.
        private static int[] constants;
        
        /**
         * initTable must come first: items is independent of it, but runLoop reads constants for
         * every size and index. The static initializer calls this once. A later call after clears
         * restores both fields, and any call replaces items with an empty list, discarding earlier
         * entries.
         */
        public static void cinitclone() {
                initTable();
                items = new ServerList();
        }
        
        /**
         * Copies all seven arguments into the fields unchanged, except that kind is widened from
         * byte. Null strings and negative ports or limits are stored as given.
         */
        public RemoteSource(final byte kind, final int major, final int minor, final String title, final String host, final int port, final int limit) {
                this.major = major;
                this.minor = minor;
                this.kind = kind;
                this.title = title;
                this.host = host;
                this.port = port;
                this.limit = limit;
        }
        
        // Polls the server until its item table has been received and applied.
        public static void runLoop() {
                // One full attempt per pass. A failed connection, a mismatched reply or a table
                // that fails to parse leaves polling true, so another attempt follows after the
                // next sleep; only a fully applied table ends the loop from inside.
                while (RemoteSource.polling) {
                        try {
                                if (!RemoteSource.greeted) {
                                        // Runs before the sleep, so the message is on screen
                                        // during the first wait; from the pass after the first
                                        // handshake onward it is skipped because greeted is then
                                        // true.
                                        GameScreen.showDefaultMessage();
                                }
                                // The wait comes before the connection, so even the first attempt
                                // starts about 3.12 s after runLoop is called, and failed attempts
                                // are spaced at least that far apart. An interrupt during the
                                // sleep throws InterruptedException, which the outer catch turns
                                // into a fresh pass while polling stays true.
                                Thread.sleep(3120L);
                                // Size is constants[0], which initTable sets to 16. The writes
                                // below use positions from constants[1], [2], [4], [5], [7] and
                                // onward, which hold 0, 1, 2, 3, 4 and up to 15, so all 16 slots
                                // are written before decoding.
                                final byte[] hostFirstBytes = new byte[RemoteSource.constants[0]];
                                // Every even slot, starting with slot 0, receives constants[1],
                                // which is 0; the odd slots receive the varying values. The same
                                // layout is used by every array assembled in runLoop.
                                hostFirstBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                hostFirstBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[3];
                                hostFirstBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                hostFirstBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[6];
                                hostFirstBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                hostFirstBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[3];
                                hostFirstBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                hostFirstBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[11];
                                hostFirstBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                hostFirstBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[14];
                                hostFirstBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                hostFirstBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[17];
                                hostFirstBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                hostFirstBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[20];
                                hostFirstBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                hostFirstBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[6];
                                // Rebuilt from the table on every pass rather than cached, so a
                                // change to constants between passes takes effect on the next
                                // attempt.
                                final String hostFirst = StringCodec.decodePairs(hostFirstBytes);
                                // Size is constants[23], 48. Positions 0 to 15 come from the same
                                // entries as the 16-slot array; positions 16 to 47 come from
                                // constants[0], [31], [33] and onward, ending with constants[72],
                                // which is 47.
                                final byte[] hostSecondBytes = new byte[RemoteSource.constants[23]];
                                hostSecondBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[24];
                                hostSecondBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[25];
                                hostSecondBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[26];
                                hostSecondBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[27];
                                hostSecondBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[28];
                                hostSecondBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[24];
                                hostSecondBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[29];
                                hostSecondBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[30];
                                // Position 16 here comes from constants[0], the same entry that
                                // sizes every 16-slot array, so that entry serves both as a size
                                // and as a write position.
                                hostSecondBytes[RemoteSource.constants[0]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[31]] = (byte)RemoteSource.constants[32];
                                hostSecondBytes[RemoteSource.constants[33]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[34]] = (byte)RemoteSource.constants[35];
                                hostSecondBytes[RemoteSource.constants[36]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[37]] = (byte)RemoteSource.constants[27];
                                hostSecondBytes[RemoteSource.constants[38]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[39]] = (byte)RemoteSource.constants[3];
                                hostSecondBytes[RemoteSource.constants[40]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[41]] = (byte)RemoteSource.constants[42];
                                hostSecondBytes[RemoteSource.constants[43]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[44]] = (byte)RemoteSource.constants[45];
                                hostSecondBytes[RemoteSource.constants[46]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[47]] = (byte)RemoteSource.constants[48];
                                hostSecondBytes[RemoteSource.constants[49]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[50]] = (byte)RemoteSource.constants[51];
                                hostSecondBytes[RemoteSource.constants[52]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[53]] = (byte)RemoteSource.constants[27];
                                hostSecondBytes[RemoteSource.constants[54]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[55]] = (byte)RemoteSource.constants[56];
                                hostSecondBytes[RemoteSource.constants[57]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[58]] = (byte)RemoteSource.constants[59];
                                hostSecondBytes[RemoteSource.constants[60]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[61]] = (byte)RemoteSource.constants[62];
                                hostSecondBytes[RemoteSource.constants[63]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[64]] = (byte)RemoteSource.constants[65];
                                hostSecondBytes[RemoteSource.constants[66]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[67]] = (byte)RemoteSource.constants[27];
                                hostSecondBytes[RemoteSource.constants[68]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[69]] = (byte)RemoteSource.constants[70];
                                hostSecondBytes[RemoteSource.constants[71]] = (byte)RemoteSource.constants[1];
                                hostSecondBytes[RemoteSource.constants[72]] = (byte)RemoteSource.constants[70];
                                // decryptBlowfish gets the decoded 16-slot string as its first
                                // argument and the decoded 48-slot string as its second, and its
                                // result is the host passed to SocketConnector.connect. This step
                                // sits outside the connection try, so an exception here goes to
                                // the outer catch and the pass ends with no dialog.
                                final String serverHost = StringCodec.decryptBlowfish(hostFirst, StringCodec.decodePairs(hostSecondBytes));
                                // initTable sets constants[73] to 6666, and this is the only place
                                // that reads it; the instance port field plays no part.
                                final int port = RemoteSource.constants[73];
                                // Covers connecting, the handshake, the reply read, the count and
                                // counted lines and the list split, and shows the connection error
                                // dialog on any exception. Table parsing has its own catch further
                                // in, so its failures show a different message.
                                try {
                                        // try-with-resources closes the socket when the block
                                        // ends, normally or through an exception. Closing a Socket
                                        // also closes its streams, so the writer and reader around
                                        // them are not closed separately.
                                        try (Socket socket = SocketConnector.connect(serverHost, port)) {
                                                // Autoflush is constants[2] != 0, which is true
                                                // because constants[2] is 1. println therefore sends
                                                // the handshake before readLine waits; without it
                                                // the handshake could stay in the buffer while both
                                                // ends wait.
                                                final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), RemoteSource.constants[2] != 0);
                                                // Reads the reply as UTF-8 text line by line; every
                                                // later readLine in the pass shares this reader, so
                                                // lines must be read in the order the server sends
                                                // them.
                                                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                                                // The handshake is sent only while verified is
                                                // false.
                                                // Each pass opens a new connection, which gets the handshake again.
                                                RemoteSource.verified = (RemoteSource.constants[1] != 0);
                                                if (!RemoteSource.verified) {
                                                        // Sent as one line followed by the platform line
                                                        // separator that println appends; if the handshake
                                                        // is null, PrintWriter writes the text null.
                                                        printWriter.println(ConnectScreen2.handshake);
                                                        // constants[2] is 1, so greeted becomes true and
                                                        // stays so until clears, ending the default message
                                                        // on later passes.
                                                        RemoteSource.greeted = (RemoteSource.constants[2] != 0);
                                                }
                                                // The first reply line decides the outcome. If the
                                                // server closes before sending it, readLine returns
                                                // null and trim throws a NullPointerException. That
                                                // lands in the connection catch, not in the mismatch
                                                // branch. Whitespace at either end of the reply is
                                                // ignored.
                                                final String reply = bufferedReader.readLine().trim();
                                                // Same 16-slot layout as the host arrays with
                                                // different byte values; together with the 24-slot
                                                // array below it decodes to the string the reply
                                                // must equal.
                                                final byte[] replyFirstBytes = new byte[RemoteSource.constants[0]];
                                                replyFirstBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                                replyFirstBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[20];
                                                replyFirstBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                                replyFirstBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[74];
                                                replyFirstBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                                replyFirstBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[65];
                                                replyFirstBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                                replyFirstBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[20];
                                                replyFirstBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                                replyFirstBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[74];
                                                replyFirstBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                                replyFirstBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[6];
                                                replyFirstBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                                replyFirstBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[3];
                                                replyFirstBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                                replyFirstBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[17];
                                                final String replyFirst = StringCodec.decodePairs(replyFirstBytes);
                                                // Size is constants[40], 24; positions 0 to 23 are
                                                // written, the last through constants[39], which is
                                                // 23.
                                                final byte[] replySecondBytes = new byte[RemoteSource.constants[40]];
                                                replySecondBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                                replySecondBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[42];
                                                replySecondBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                                replySecondBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[75];
                                                replySecondBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                                replySecondBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[76];
                                                replySecondBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                                replySecondBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[77];
                                                replySecondBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                                replySecondBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[76];
                                                replySecondBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                                replySecondBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[78];
                                                replySecondBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                                replySecondBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[79];
                                                replySecondBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                                replySecondBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[80];
                                                replySecondBytes[RemoteSource.constants[0]] = (byte)RemoteSource.constants[1];
                                                replySecondBytes[RemoteSource.constants[31]] = (byte)RemoteSource.constants[81];
                                                replySecondBytes[RemoteSource.constants[33]] = (byte)RemoteSource.constants[1];
                                                replySecondBytes[RemoteSource.constants[34]] = (byte)RemoteSource.constants[27];
                                                replySecondBytes[RemoteSource.constants[36]] = (byte)RemoteSource.constants[1];
                                                replySecondBytes[RemoteSource.constants[37]] = (byte)RemoteSource.constants[62];
                                                replySecondBytes[RemoteSource.constants[38]] = (byte)RemoteSource.constants[1];
                                                replySecondBytes[RemoteSource.constants[39]] = (byte)RemoteSource.constants[70];
                                                // Exact, case-sensitive equality after the trim. For
                                                // example, a reply with a trailing space still
                                                // matches, but one letter in a different case does
                                                // not. The expected string is rebuilt on every
                                                // connection.
                                                RemoteSource.verified = reply.equals(StringCodec.decryptBlowfish(replyFirst, StringCodec.decodePairs(replySecondBytes)));
                                                // Only a matching reply reaches the data download;
                                                // otherwise the else branch reads one more line for
                                                // the error dialog and the loop retries.
                                                if (RemoteSource.verified) {
                                                        // Read before the count and saved as the first of
                                                        // the three message entries, untrimmed and possibly
                                                        // null if the stream has ended.
                                                        final String firstLine = bufferedReader.readLine();
                                                        // The second line must be a bare int. A null,
                                                        // non-numeric or padded line such as " 3" throws
                                                        // NumberFormatException. That happens before the
                                                        // table try, so the connection error is shown, not
                                                        // the parse error.
                                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                                        // Collects the counted lines, each followed by the
                                                        // decoded separator; the joined text becomes the
                                                        // middle message entry.
                                                        final StringBuffer sb = new StringBuffer();
                                                        // Reads lines while i < lineCount, starting from
                                                        // constants[1], which is 0. A count of 0 or a
                                                        // negative count reads nothing and leaves the body
                                                        // empty. Example: count 2 with lines a and b gives
                                                        // a, separator, b, separator.
                                                        for (int i = RemoteSource.constants[1]; !isAtLeast(i, lineCount); ++i) {
                                                            final String line = bufferedReader.readLine();
                                                            // Stops early at end of stream, so fewer lines than
                                                            // the count are accepted without an error; the three
                                                            // reads after the loop then also get null.
                                                            if (line == null) {
                                                                break;
                                                            }
                                                            // Lines are appended as read, without the line
                                                            // terminator that readLine strips; the separator
                                                            // below takes its place.
                                                            sb.append(line);
                                                            // The separator arrays are rebuilt for every line
                                                            // from the same entries, so each line gets the same
                                                            // separator string.
                                                            final byte[] separatorFirstBytes = new byte[RemoteSource.constants[0]];
                                                            separatorFirstBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                                            separatorFirstBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[23];
                                                            separatorFirstBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                                            separatorFirstBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[82];
                                                            separatorFirstBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                                            separatorFirstBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[74];
                                                            separatorFirstBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                                            separatorFirstBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[83];
                                                            separatorFirstBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                                            separatorFirstBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[51];
                                                            separatorFirstBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                                            separatorFirstBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[3];
                                                            separatorFirstBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                                            separatorFirstBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[82];
                                                            separatorFirstBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                                            separatorFirstBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[84];
                                                            // Decoded once per line; the result is only used as
                                                            // the first argument of the decryptBlowfish call
                                                            // that yields the separator.
                                                            final String separatorFirst = StringCodec.decodePairs(separatorFirstBytes);
                                                            // 24 slots, the same size as the reply check's
                                                            // second array, filled through positions
                                                            // constants[1] to constants[39].
                                                            final byte[] separatorSecondBytes = new byte[RemoteSource.constants[40]];
                                                            separatorSecondBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                                            separatorSecondBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[85];
                                                            separatorSecondBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                                            separatorSecondBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[86];
                                                            separatorSecondBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                                            separatorSecondBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[14];
                                                            separatorSecondBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                                            separatorSecondBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[87];
                                                            separatorSecondBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                                            separatorSecondBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[3];
                                                            separatorSecondBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                                            separatorSecondBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[56];
                                                            separatorSecondBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                                            separatorSecondBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[48];
                                                            separatorSecondBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                                            separatorSecondBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[28];
                                                            separatorSecondBytes[RemoteSource.constants[0]] = (byte)RemoteSource.constants[1];
                                                            separatorSecondBytes[RemoteSource.constants[31]] = (byte)RemoteSource.constants[88];
                                                            separatorSecondBytes[RemoteSource.constants[33]] = (byte)RemoteSource.constants[1];
                                                            separatorSecondBytes[RemoteSource.constants[34]] = (byte)RemoteSource.constants[6];
                                                            separatorSecondBytes[RemoteSource.constants[36]] = (byte)RemoteSource.constants[1];
                                                            separatorSecondBytes[RemoteSource.constants[37]] = (byte)RemoteSource.constants[89];
                                                            separatorSecondBytes[RemoteSource.constants[38]] = (byte)RemoteSource.constants[1];
                                                            separatorSecondBytes[RemoteSource.constants[39]] = (byte)RemoteSource.constants[70];
                                                            // Appended after every line, including the last, so
                                                            // a body of n lines carries n separators and an
                                                            // empty body carries none.
                                                            sb.append(StringCodec.decryptBlowfish(separatorFirst, StringCodec.decodePairs(separatorSecondBytes)));
                                                        }
                                                        // Three lines follow the counted block in a fixed
                                                        // order: a trailer kept as the third message entry,
                                                        // the item table, and the item list. Lines sent in a
                                                        // different order would be parsed as the wrong data.
                                                        final String lastLine = bufferedReader.readLine();
                                                        final String tableLine = bufferedReader.readLine();
                                                        final String listLine = bufferedReader.readLine();
                                                        // List delimiter. Its two arrays hold the same
                                                        // values as the table delimiter arrays built inside
                                                        // the try below, so the list line and the table line
                                                        // are split on the same string.
                                                        final byte[] delimiterFirstBytes = new byte[RemoteSource.constants[0]];
                                                        delimiterFirstBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                                        delimiterFirstBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[14];
                                                        delimiterFirstBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                                        delimiterFirstBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[23];
                                                        delimiterFirstBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                                        delimiterFirstBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[17];
                                                        delimiterFirstBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                                        delimiterFirstBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[90];
                                                        delimiterFirstBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                                        delimiterFirstBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[23];
                                                        delimiterFirstBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                                        delimiterFirstBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[6];
                                                        delimiterFirstBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                                        delimiterFirstBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[91];
                                                        delimiterFirstBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                                        delimiterFirstBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[51];
                                                        // Decoded into the first argument of the
                                                        // decryptBlowfish call that yields the list
                                                        // delimiter.
                                                        final String delimiterFirst = StringCodec.decodePairs(delimiterFirstBytes);
                                                        final byte[] delimiterSecondBytes = new byte[RemoteSource.constants[40]];
                                                        delimiterSecondBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                                        delimiterSecondBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[17];
                                                        delimiterSecondBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                                        delimiterSecondBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[42];
                                                        delimiterSecondBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                                        delimiterSecondBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[92];
                                                        delimiterSecondBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                                        delimiterSecondBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[28];
                                                        delimiterSecondBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                                        delimiterSecondBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[32];
                                                        delimiterSecondBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                                        delimiterSecondBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[17];
                                                        delimiterSecondBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                                        delimiterSecondBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[24];
                                                        delimiterSecondBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                                        delimiterSecondBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[30];
                                                        delimiterSecondBytes[RemoteSource.constants[0]] = (byte)RemoteSource.constants[1];
                                                        delimiterSecondBytes[RemoteSource.constants[31]] = (byte)RemoteSource.constants[90];
                                                        delimiterSecondBytes[RemoteSource.constants[33]] = (byte)RemoteSource.constants[1];
                                                        delimiterSecondBytes[RemoteSource.constants[34]] = (byte)RemoteSource.constants[85];
                                                        delimiterSecondBytes[RemoteSource.constants[36]] = (byte)RemoteSource.constants[1];
                                                        delimiterSecondBytes[RemoteSource.constants[37]] = (byte)RemoteSource.constants[62];
                                                        delimiterSecondBytes[RemoteSource.constants[38]] = (byte)RemoteSource.constants[1];
                                                        delimiterSecondBytes[RemoteSource.constants[39]] = (byte)RemoteSource.constants[70];
                                                        // This split runs before the table try, so an
                                                        // exception from it, such as a null list line at end
                                                        // of stream, is reported through the connection
                                                        // catch.
                                                        final String[] listEntries = AudioPlayer.splitString(listLine, StringCodec.decryptBlowfish(delimiterFirst, StringCodec.decodePairs(delimiterSecondBytes)));
                                                        // Cleared once the list has been split and before
                                                        // the table is parsed, so it is null afterwards even
                                                        // when the table then fails to parse.
                                                        GameScreen.overlay = null;
                                                        try {
                                                                // Same values as the list delimiter arrays above,
                                                                // rebuilt here inside the try.
                                                                final byte[] tableDelimiterFirstBytes = new byte[RemoteSource.constants[0]];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[14];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[23];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[17];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[90];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[23];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[6];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[91];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterFirstBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[51];
                                                                // Decoded into the first argument of
                                                                // decryptBlowfish; with the 24-slot array below it
                                                                // yields the string that divides the table line into
                                                                // rows.
                                                                final String tableDelimiterFirst = StringCodec.decodePairs(tableDelimiterFirstBytes);
                                                                final byte[] tableDelimiterSecondBytes = new byte[RemoteSource.constants[40]];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[17];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[42];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[92];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[28];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[32];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[17];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[24];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[30];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[0]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[31]] = (byte)RemoteSource.constants[90];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[33]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[34]] = (byte)RemoteSource.constants[85];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[36]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[37]] = (byte)RemoteSource.constants[62];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[38]] = (byte)RemoteSource.constants[1];
                                                                tableDelimiterSecondBytes[RemoteSource.constants[39]] = (byte)RemoteSource.constants[70];
                                                                // One element per row; its length sizes all five
                                                                // ItemTable arrays.
                                                                final String[] tableRows = AudioPlayer.splitString(tableLine, StringCodec.decryptBlowfish(tableDelimiterFirst, StringCodec.decodePairs(tableDelimiterSecondBytes)));
                                                                // All five arrays are replaced before any row is
                                                                // parsed. If a row then throws, they keep the rows
                                                                // already filled and default values (null or 0) in
                                                                // the rest. The message, list and save steps after
                                                                // the loop do not run.
                                                                ItemTable.names = new String[tableRows.length];
                                                                ItemTable.values = new String[tableRows.length];
                                                                ItemTable.priorities = new short[tableRows.length];
                                                                ItemTable.flags = new byte[tableRows.length];
                                                                ItemTable.ids = new int[tableRows.length];
                                                                // Row k fills slot k of every array, so the five
                                                                // arrays stay aligned by index; k starts at
                                                                // constants[1], which is 0.
                                                                for (int k = RemoteSource.constants[1]; !isAtLeast(k, tableRows.length); ++k) {
                                                                        // Trimmed before splitting, so whitespace around a
                                                                        // row does not end up in its first or last field.
                                                                        final String row = tableRows[k].trim();
                                                                        // Field delimiter: its values differ from the table
                                                                        // and list delimiter arrays, so fields within a row
                                                                        // are split on a different string than rows.
                                                                        final byte[] fieldDelimiterFirstBytes = new byte[RemoteSource.constants[0]];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[93];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[3];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[83];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[91];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[23];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[3];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[65];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterFirstBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[20];
                                                                        // Rebuilt for every row from the same entries, so
                                                                        // each row is split on the same field delimiter.
                                                                        final String fieldDelimiterFirst = StringCodec.decodePairs(fieldDelimiterFirstBytes);
                                                                        final byte[] fieldDelimiterSecondBytes = new byte[RemoteSource.constants[40]];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[51];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[94];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[75];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[20];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[23];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[17];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[95];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[96];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[0]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[31]] = (byte)RemoteSource.constants[97];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[33]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[34]] = (byte)RemoteSource.constants[81];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[36]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[37]] = (byte)RemoteSource.constants[23];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[38]] = (byte)RemoteSource.constants[1];
                                                                        fieldDelimiterSecondBytes[RemoteSource.constants[39]] = (byte)RemoteSource.constants[70];
                                                                        // Each row needs at least four fields; a shorter
                                                                        // array makes the indexing below throw
                                                                        // ArrayIndexOutOfBoundsException, which the parse
                                                                        // catch reports. Fields past the fourth are ignored.
                                                                        final String[] fields = AudioPlayer.splitString(row, StringCodec.decryptBlowfish(fieldDelimiterFirst, StringCodec.decodePairs(fieldDelimiterSecondBytes)));
                                                                        // Field positions come from constants[1], [2], [4]
                                                                        // and [5], which are 0, 1, 2 and 3: name, value,
                                                                        // priority and flag in that order.
                                                                        ItemTable.names[k] = fields[RemoteSource.constants[1]];
                                                                        ItemTable.values[k] = fields[RemoteSource.constants[2]];
                                                                        // Must fit a short, -32768 to 32767. A value such as
                                                                        // 40000, a non-number or a padded value such as " 5"
                                                                        // throws NumberFormatException and the parse error
                                                                        // dialog is shown.
                                                                        ItemTable.priorities[k] = Short.parseShort(fields[RemoteSource.constants[4]]);
                                                                        // Must fit a byte, -128 to 127; for example 200
                                                                        // throws NumberFormatException and the whole table
                                                                        // is reported as failed.
                                                                        ItemTable.flags[k] = Byte.parseByte(fields[RemoteSource.constants[5]]);
                                                                        // The id is the row position, not a value from the
                                                                        // server: the first row gets 0, the second 1.
                                                                        ItemTable.ids[k] = k;
                                                                }
                                                                // The lines and the entries are kept only once the whole table
                                                                // has been read, so a pass that fails adds nothing that the
                                                                // next pass adds again.
                                                                // Exactly three entries are appended per verified
                                                                // pass, in this order: the line before the count,
                                                                // the joined body, and the line after it. lastLine
                                                                // may be null if the stream ended early.
                                                                MessageStore.entries.addElement(firstLine);
                                                                MessageStore.entries.addElement(sb.toString());
                                                                MessageStore.entries.addElement(lastLine);

                                                                // Adds entries in their order in the list line,
                                                                // starting from position constants[1], which is 0.
                                                                for (int j = RemoteSource.constants[1]; !isAtLeast(j, listEntries.length); ++j) {
                                                                    // Entries are appended and never removed
                                                                    // here.
                                                                    RemoteSource.items.addElement(listEntries[j].trim());
                                                                }

                                                                // The message entries and items are already added
                                                                // when these calls run. An exception from any of the
                                                                // four reaches the parse catch after those
                                                                // additions, and polling stays true for another
                                                                // pass.
                                                                ItemTable.saveItems();
                                                                RecordStorage.showMessages();
                                                                GameScreen.initLayout();
                                                                GameScreen.audio.reset();
                                                                // constants[1] is 0, so polling becomes false and
                                                                // the while check ends runLoop after this pass. This
                                                                // is the only assignment to polling inside runLoop.
                                                                RemoteSource.polling = (RemoteSource.constants[1] != 0);
                                                        }
                                                        catch (Exception parseError) {
                                                                // The dialog text is built like the other strings: a
                                                                // 16-slot first array here and a second array of
                                                                // constants[98], which is 88, slots.
                                                                final byte[] parseErrorFirstBytes = new byte[RemoteSource.constants[0]];
                                                                parseErrorFirstBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                                                parseErrorFirstBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[90];
                                                                parseErrorFirstBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                                                parseErrorFirstBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[84];
                                                                parseErrorFirstBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                                                parseErrorFirstBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[65];
                                                                parseErrorFirstBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                                                parseErrorFirstBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[84];
                                                                parseErrorFirstBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                                                parseErrorFirstBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[90];
                                                                parseErrorFirstBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                                                parseErrorFirstBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[65];
                                                                parseErrorFirstBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                                                parseErrorFirstBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[91];
                                                                parseErrorFirstBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                                                parseErrorFirstBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[14];
                                                                final String parseErrorFirst = StringCodec.decodePairs(parseErrorFirstBytes);
                                                                // Positions 0 to 47 follow the same entries as the
                                                                // 48-slot host array, and the rest continue through
                                                                // further table entries up to 87.
                                                                final byte[] parseErrorSecondBytes = new byte[RemoteSource.constants[98]];
                                                                parseErrorSecondBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[99];
                                                                parseErrorSecondBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[35];
                                                                parseErrorSecondBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[91];
                                                                parseErrorSecondBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[82];
                                                                parseErrorSecondBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[100];
                                                                parseErrorSecondBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[67];
                                                                parseErrorSecondBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[45];
                                                                parseErrorSecondBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[101];
                                                                parseErrorSecondBytes[RemoteSource.constants[0]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[31]] = (byte)RemoteSource.constants[48];
                                                                parseErrorSecondBytes[RemoteSource.constants[33]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[34]] = (byte)RemoteSource.constants[102];
                                                                parseErrorSecondBytes[RemoteSource.constants[36]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[37]] = (byte)RemoteSource.constants[91];
                                                                parseErrorSecondBytes[RemoteSource.constants[38]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[39]] = (byte)RemoteSource.constants[77];
                                                                parseErrorSecondBytes[RemoteSource.constants[40]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[41]] = (byte)RemoteSource.constants[103];
                                                                parseErrorSecondBytes[RemoteSource.constants[43]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[44]] = (byte)RemoteSource.constants[6];
                                                                parseErrorSecondBytes[RemoteSource.constants[46]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[47]] = (byte)RemoteSource.constants[6];
                                                                parseErrorSecondBytes[RemoteSource.constants[49]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[50]] = (byte)RemoteSource.constants[51];
                                                                parseErrorSecondBytes[RemoteSource.constants[52]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[53]] = (byte)RemoteSource.constants[6];
                                                                parseErrorSecondBytes[RemoteSource.constants[54]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[55]] = (byte)RemoteSource.constants[62];
                                                                parseErrorSecondBytes[RemoteSource.constants[57]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[58]] = (byte)RemoteSource.constants[67];
                                                                parseErrorSecondBytes[RemoteSource.constants[60]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[61]] = (byte)RemoteSource.constants[76];
                                                                parseErrorSecondBytes[RemoteSource.constants[63]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[64]] = (byte)RemoteSource.constants[104];
                                                                parseErrorSecondBytes[RemoteSource.constants[66]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[67]] = (byte)RemoteSource.constants[85];
                                                                parseErrorSecondBytes[RemoteSource.constants[68]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[69]] = (byte)RemoteSource.constants[32];
                                                                parseErrorSecondBytes[RemoteSource.constants[71]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[72]] = (byte)RemoteSource.constants[100];
                                                                // Past 47 the positions come from entries whose
                                                                // values keep rising. constants[23] gives 48,
                                                                // constants[82] gives 49 and constants[6] gives 50,
                                                                // so the same entries also serve as byte values in
                                                                // other arrays.
                                                                parseErrorSecondBytes[RemoteSource.constants[23]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[82]] = (byte)RemoteSource.constants[30];
                                                                parseErrorSecondBytes[RemoteSource.constants[6]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[17]] = (byte)RemoteSource.constants[78];
                                                                parseErrorSecondBytes[RemoteSource.constants[51]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[90]] = (byte)RemoteSource.constants[23];
                                                                parseErrorSecondBytes[RemoteSource.constants[20]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[3]] = (byte)RemoteSource.constants[93];
                                                                parseErrorSecondBytes[RemoteSource.constants[65]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[84]] = (byte)RemoteSource.constants[42];
                                                                parseErrorSecondBytes[RemoteSource.constants[105]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[106]] = (byte)RemoteSource.constants[95];
                                                                parseErrorSecondBytes[RemoteSource.constants[107]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[70]] = (byte)RemoteSource.constants[48];
                                                                parseErrorSecondBytes[RemoteSource.constants[108]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[109]] = (byte)RemoteSource.constants[32];
                                                                parseErrorSecondBytes[RemoteSource.constants[110]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[96]] = (byte)RemoteSource.constants[101];
                                                                parseErrorSecondBytes[RemoteSource.constants[103]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[94]] = (byte)RemoteSource.constants[102];
                                                                parseErrorSecondBytes[RemoteSource.constants[111]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[112]] = (byte)RemoteSource.constants[6];
                                                                parseErrorSecondBytes[RemoteSource.constants[113]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[35]] = (byte)RemoteSource.constants[80];
                                                                parseErrorSecondBytes[RemoteSource.constants[75]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[25]] = (byte)RemoteSource.constants[45];
                                                                parseErrorSecondBytes[RemoteSource.constants[114]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[26]] = (byte)RemoteSource.constants[82];
                                                                parseErrorSecondBytes[RemoteSource.constants[115]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[77]] = (byte)RemoteSource.constants[45];
                                                                parseErrorSecondBytes[RemoteSource.constants[88]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[81]] = (byte)RemoteSource.constants[100];
                                                                parseErrorSecondBytes[RemoteSource.constants[28]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[80]] = (byte)RemoteSource.constants[104];
                                                                parseErrorSecondBytes[RemoteSource.constants[116]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[24]] = (byte)RemoteSource.constants[26];
                                                                parseErrorSecondBytes[RemoteSource.constants[32]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[89]] = (byte)RemoteSource.constants[77];
                                                                parseErrorSecondBytes[RemoteSource.constants[86]] = (byte)RemoteSource.constants[1];
                                                                parseErrorSecondBytes[RemoteSource.constants[101]] = (byte)RemoteSource.constants[70];
                                                                // Shown after a failed parse; the ItemTable arrays
                                                                // keep whatever the failed parse left in them.
                                                                GameScreen.showErrorDialog(StringCodec.decryptBlowfish(parseErrorFirst, StringCodec.decodePairs(parseErrorSecondBytes)));
                                                        }
                                                }
                                                else {
                                                    // On a mismatched reply the next line is shown as
                                                    // the error text; it can be null if the server sends
                                                    // nothing more. verified stays false and polling
                                                    // true, so the attempt repeats after the next sleep.
                                                    GameScreen.showErrorDialog(bufferedReader.readLine());
                                                }
                                        }
                                }
                                catch (Exception ex) {
                                        // The stack trace goes to standard error before the dialog
                                        // text is assembled.
                                        ex.printStackTrace();
                                        // 16 slots as usual; the second array below is the largest
                                        // in runLoop, at constants[117], which is 112 slots.
                                        final byte[] connectErrorFirstBytes = new byte[RemoteSource.constants[0]];
                                        connectErrorFirstBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                        connectErrorFirstBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[23];
                                        connectErrorFirstBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                        connectErrorFirstBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[14];
                                        connectErrorFirstBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                        connectErrorFirstBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[91];
                                        connectErrorFirstBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                        connectErrorFirstBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[11];
                                        connectErrorFirstBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                        connectErrorFirstBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[82];
                                        connectErrorFirstBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                        connectErrorFirstBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[20];
                                        connectErrorFirstBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                        connectErrorFirstBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[3];
                                        connectErrorFirstBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                        connectErrorFirstBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[14];
                                        // Decoded into the first argument of the decryptBlowfish
                                        // call that yields the connection error text.
                                        final String connectErrorFirst = StringCodec.decodePairs(connectErrorFirstBytes);
                                        // Positions 0 to 87 follow the same entries as the parse
                                        // error array; the rest continue up to 111.
                                        final byte[] connectErrorSecondBytes = new byte[RemoteSource.constants[117]];
                                        connectErrorSecondBytes[RemoteSource.constants[1]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[2]] = (byte)RemoteSource.constants[24];
                                        connectErrorSecondBytes[RemoteSource.constants[4]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[5]] = (byte)RemoteSource.constants[102];
                                        connectErrorSecondBytes[RemoteSource.constants[7]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[8]] = (byte)RemoteSource.constants[96];
                                        connectErrorSecondBytes[RemoteSource.constants[9]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[10]] = (byte)RemoteSource.constants[117];
                                        connectErrorSecondBytes[RemoteSource.constants[12]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[13]] = (byte)RemoteSource.constants[35];
                                        connectErrorSecondBytes[RemoteSource.constants[15]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[16]] = (byte)RemoteSource.constants[96];
                                        connectErrorSecondBytes[RemoteSource.constants[18]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[19]] = (byte)RemoteSource.constants[92];
                                        connectErrorSecondBytes[RemoteSource.constants[21]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[22]] = (byte)RemoteSource.constants[93];
                                        connectErrorSecondBytes[RemoteSource.constants[0]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[31]] = (byte)RemoteSource.constants[81];
                                        connectErrorSecondBytes[RemoteSource.constants[33]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[34]] = (byte)RemoteSource.constants[99];
                                        connectErrorSecondBytes[RemoteSource.constants[36]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[37]] = (byte)RemoteSource.constants[90];
                                        connectErrorSecondBytes[RemoteSource.constants[38]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[39]] = (byte)RemoteSource.constants[27];
                                        connectErrorSecondBytes[RemoteSource.constants[40]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[41]] = (byte)RemoteSource.constants[14];
                                        connectErrorSecondBytes[RemoteSource.constants[43]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[44]] = (byte)RemoteSource.constants[91];
                                        connectErrorSecondBytes[RemoteSource.constants[46]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[47]] = (byte)RemoteSource.constants[116];
                                        connectErrorSecondBytes[RemoteSource.constants[49]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[50]] = (byte)RemoteSource.constants[27];
                                        connectErrorSecondBytes[RemoteSource.constants[52]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[53]] = (byte)RemoteSource.constants[82];
                                        connectErrorSecondBytes[RemoteSource.constants[54]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[55]] = (byte)RemoteSource.constants[11];
                                        connectErrorSecondBytes[RemoteSource.constants[57]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[58]] = (byte)RemoteSource.constants[101];
                                        connectErrorSecondBytes[RemoteSource.constants[60]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[61]] = (byte)RemoteSource.constants[89];
                                        connectErrorSecondBytes[RemoteSource.constants[63]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[64]] = (byte)RemoteSource.constants[113];
                                        connectErrorSecondBytes[RemoteSource.constants[66]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[67]] = (byte)RemoteSource.constants[103];
                                        connectErrorSecondBytes[RemoteSource.constants[68]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[69]] = (byte)RemoteSource.constants[88];
                                        connectErrorSecondBytes[RemoteSource.constants[71]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[72]] = (byte)RemoteSource.constants[67];
                                        connectErrorSecondBytes[RemoteSource.constants[23]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[82]] = (byte)RemoteSource.constants[87];
                                        connectErrorSecondBytes[RemoteSource.constants[6]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[17]] = (byte)RemoteSource.constants[88];
                                        connectErrorSecondBytes[RemoteSource.constants[51]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[90]] = (byte)RemoteSource.constants[76];
                                        connectErrorSecondBytes[RemoteSource.constants[20]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[3]] = (byte)RemoteSource.constants[113];
                                        connectErrorSecondBytes[RemoteSource.constants[65]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[84]] = (byte)RemoteSource.constants[84];
                                        connectErrorSecondBytes[RemoteSource.constants[105]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[106]] = (byte)RemoteSource.constants[45];
                                        connectErrorSecondBytes[RemoteSource.constants[107]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[70]] = (byte)RemoteSource.constants[113];
                                        connectErrorSecondBytes[RemoteSource.constants[108]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[109]] = (byte)RemoteSource.constants[81];
                                        connectErrorSecondBytes[RemoteSource.constants[110]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[96]] = (byte)RemoteSource.constants[51];
                                        connectErrorSecondBytes[RemoteSource.constants[103]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[94]] = (byte)RemoteSource.constants[28];
                                        connectErrorSecondBytes[RemoteSource.constants[111]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[112]] = (byte)RemoteSource.constants[72];
                                        connectErrorSecondBytes[RemoteSource.constants[113]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[35]] = (byte)RemoteSource.constants[30];
                                        connectErrorSecondBytes[RemoteSource.constants[75]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[25]] = (byte)RemoteSource.constants[101];
                                        connectErrorSecondBytes[RemoteSource.constants[114]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[26]] = (byte)RemoteSource.constants[51];
                                        connectErrorSecondBytes[RemoteSource.constants[115]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[77]] = (byte)RemoteSource.constants[17];
                                        connectErrorSecondBytes[RemoteSource.constants[88]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[81]] = (byte)RemoteSource.constants[78];
                                        connectErrorSecondBytes[RemoteSource.constants[28]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[80]] = (byte)RemoteSource.constants[28];
                                        connectErrorSecondBytes[RemoteSource.constants[116]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[24]] = (byte)RemoteSource.constants[99];
                                        connectErrorSecondBytes[RemoteSource.constants[32]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[89]] = (byte)RemoteSource.constants[6];
                                        connectErrorSecondBytes[RemoteSource.constants[86]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[101]] = (byte)RemoteSource.constants[32];
                                        connectErrorSecondBytes[RemoteSource.constants[98]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[100]] = (byte)RemoteSource.constants[114];
                                        // Positions 90 to 96 come from constants[79] and
                                        // constants[118] to [123]. Positions 97 to 111 follow from
                                        // entries such as constants[83] (97) and constants[74]
                                        // (98), which are byte values elsewhere.
                                        connectErrorSecondBytes[RemoteSource.constants[79]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[118]] = (byte)RemoteSource.constants[48];
                                        connectErrorSecondBytes[RemoteSource.constants[119]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[120]] = (byte)RemoteSource.constants[62];
                                        connectErrorSecondBytes[RemoteSource.constants[121]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[122]] = (byte)RemoteSource.constants[80];
                                        connectErrorSecondBytes[RemoteSource.constants[123]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[83]] = (byte)RemoteSource.constants[74];
                                        connectErrorSecondBytes[RemoteSource.constants[74]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[91]] = (byte)RemoteSource.constants[116];
                                        connectErrorSecondBytes[RemoteSource.constants[14]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[93]] = (byte)RemoteSource.constants[93];
                                        connectErrorSecondBytes[RemoteSource.constants[11]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[62]] = (byte)RemoteSource.constants[88];
                                        connectErrorSecondBytes[RemoteSource.constants[85]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[99]] = (byte)RemoteSource.constants[14];
                                        connectErrorSecondBytes[RemoteSource.constants[30]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[59]] = (byte)RemoteSource.constants[62];
                                        connectErrorSecondBytes[RemoteSource.constants[42]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[48]] = (byte)RemoteSource.constants[70];
                                        connectErrorSecondBytes[RemoteSource.constants[29]] = (byte)RemoteSource.constants[1];
                                        connectErrorSecondBytes[RemoteSource.constants[56]] = (byte)RemoteSource.constants[70];
                                        // Shown on every failed connection pass, so while the
                                        // server stays unreachable the dialog comes back about
                                        // every 3.12 s plus the time each connect attempt takes.
                                        GameScreen.showErrorDialog(StringCodec.decryptBlowfish(connectErrorFirst, StringCodec.decodePairs(connectErrorSecondBytes)));
                                }
                        }
                        catch (Exception ex) {
                                // Failures outside the connection are ignored until the next attempt.
                                continue;
                        }
                }
        }
        
        /**
         * Guard for every for loop in runLoop: each loop runs while this returns false, that is
         * while n < n2. Example: isAtLeast(2, 3) is false, so index 2 is processed; isAtLeast(3,
         * 3) is true and the loop stops.
         */
        private static boolean isAtLeast(final int n, final int n2) {
                return n >= n2;
        }
        
        /**
         * Resets every static to its default: polling, verified and greeted become false, and
         * items and constants null. Running runLoop with polling true afterwards needs cinitclone
         * first, since every size, index and byte value is read from constants.
         */
        public static void clears() {
                RemoteSource.polling = false;
                RemoteSource.verified = false;
                RemoteSource.items = null;
                RemoteSource.greeted = false;
                RemoteSource.constants = null;
        }
        
        static {
                // Runs once at class initialization, before cinitclone, so constants and items are
                // in place before any static method of this class can be called.
                Static.regClass(50);
                cinitclone();
        }
        
        /**
         * Allocates 124 entries, indices 0 to 123, each assigned once below. Entries 0, 23, 40, 98
         * and 117 size the arrays, as 16, 48, 24, 88 and 112; most others act as write positions,
         * byte values or both, and entry 73 is the port.
         */
        private static void initTable() {
                RemoteSource.constants = new int[124];
                // 16: size of every first array and also write position 16 in the longer second
                // arrays.
                RemoteSource.constants[0] = 16;
                // 0: first write position, start of every loop, the byte put in each even slot,
                // and the false value given to verified and polling.
                RemoteSource.constants[1] = 0;
                // 1: second write position, the field index of the value, and the true value used
                // for autoflush and greeted.
                RemoteSource.constants[2] = 1;
                RemoteSource.constants[3] = 55;
                // 2 and, in the next entry, 3: write positions and the field indices of priority
                // and flag.
                RemoteSource.constants[4] = 2;
                RemoteSource.constants[5] = 3;
                RemoteSource.constants[6] = 50;
                RemoteSource.constants[7] = 4;
                RemoteSource.constants[8] = 5;
                RemoteSource.constants[9] = 6;
                RemoteSource.constants[10] = 7;
                RemoteSource.constants[11] = 102;
                RemoteSource.constants[12] = 8;
                RemoteSource.constants[13] = 9;
                RemoteSource.constants[14] = 100;
                RemoteSource.constants[15] = 10;
                RemoteSource.constants[16] = 11;
                RemoteSource.constants[17] = 51;
                RemoteSource.constants[18] = 12;
                RemoteSource.constants[19] = 13;
                RemoteSource.constants[20] = 54;
                RemoteSource.constants[21] = 14;
                RemoteSource.constants[22] = 15;
                // 48: size of the second host array and write position 48 in the parse and
                // connection error arrays.
                RemoteSource.constants[23] = 48;
                RemoteSource.constants[24] = 83;
                RemoteSource.constants[25] = 73;
                RemoteSource.constants[26] = 75;
                RemoteSource.constants[27] = 119;
                RemoteSource.constants[28] = 80;
                RemoteSource.constants[29] = 110;
                RemoteSource.constants[30] = 106;
                RemoteSource.constants[31] = 17;
                RemoteSource.constants[32] = 84;
                RemoteSource.constants[33] = 18;
                RemoteSource.constants[34] = 19;
                RemoteSource.constants[35] = 71;
                RemoteSource.constants[36] = 20;
                RemoteSource.constants[37] = 21;
                RemoteSource.constants[38] = 22;
                RemoteSource.constants[39] = 23;
                // 24: size of the 24-slot second arrays and write position 24 in the longer ones.
                RemoteSource.constants[40] = 24;
                RemoteSource.constants[41] = 25;
                RemoteSource.constants[42] = 108;
                RemoteSource.constants[43] = 26;
                RemoteSource.constants[44] = 27;
                RemoteSource.constants[45] = 116;
                RemoteSource.constants[46] = 28;
                RemoteSource.constants[47] = 29;
                RemoteSource.constants[48] = 109;
                RemoteSource.constants[49] = 30;
                RemoteSource.constants[50] = 31;
                RemoteSource.constants[51] = 52;
                RemoteSource.constants[52] = 32;
                RemoteSource.constants[53] = 33;
                RemoteSource.constants[54] = 34;
                RemoteSource.constants[55] = 35;
                RemoteSource.constants[56] = 111;
                RemoteSource.constants[57] = 36;
                RemoteSource.constants[58] = 37;
                RemoteSource.constants[59] = 107;
                RemoteSource.constants[60] = 38;
                RemoteSource.constants[61] = 39;
                RemoteSource.constants[62] = 103;
                RemoteSource.constants[63] = 40;
                RemoteSource.constants[64] = 41;
                RemoteSource.constants[65] = 56;
                RemoteSource.constants[66] = 42;
                RemoteSource.constants[67] = 43;
                RemoteSource.constants[68] = 44;
                RemoteSource.constants[69] = 45;
                RemoteSource.constants[70] = 61;
                RemoteSource.constants[71] = 46;
                RemoteSource.constants[72] = 47;
                // 6666: the port number, read only where runLoop sets its connection port.
                RemoteSource.constants[73] = 6666;
                RemoteSource.constants[74] = 98;
                RemoteSource.constants[75] = 72;
                RemoteSource.constants[76] = 115;
                RemoteSource.constants[77] = 77;
                RemoteSource.constants[78] = 117;
                RemoteSource.constants[79] = 90;
                RemoteSource.constants[80] = 81;
                RemoteSource.constants[81] = 79;
                RemoteSource.constants[82] = 49;
                RemoteSource.constants[83] = 97;
                RemoteSource.constants[84] = 57;
                RemoteSource.constants[85] = 104;
                RemoteSource.constants[86] = 86;
                RemoteSource.constants[87] = 121;
                RemoteSource.constants[88] = 78;
                RemoteSource.constants[89] = 85;
                RemoteSource.constants[90] = 53;
                RemoteSource.constants[91] = 99;
                RemoteSource.constants[92] = 114;
                RemoteSource.constants[93] = 101;
                RemoteSource.constants[94] = 67;
                RemoteSource.constants[95] = 113;
                RemoteSource.constants[96] = 65;
                RemoteSource.constants[97] = 120;
                // 88: size of the parse error second array and write position 88 in the connection
                // error array.
                RemoteSource.constants[98] = 88;
                RemoteSource.constants[99] = 105;
                RemoteSource.constants[100] = 89;
                RemoteSource.constants[101] = 87;
                RemoteSource.constants[102] = 122;
                RemoteSource.constants[103] = 66;
                RemoteSource.constants[104] = 118;
                RemoteSource.constants[105] = 58;
                RemoteSource.constants[106] = 59;
                RemoteSource.constants[107] = 60;
                RemoteSource.constants[108] = 62;
                RemoteSource.constants[109] = 63;
                RemoteSource.constants[110] = 64;
                RemoteSource.constants[111] = 68;
                RemoteSource.constants[112] = 69;
                RemoteSource.constants[113] = 70;
                RemoteSource.constants[114] = 74;
                RemoteSource.constants[115] = 76;
                RemoteSource.constants[116] = 82;
                // 112: size of the connection error second array and also a byte value inside that
                // same array.
                RemoteSource.constants[117] = 112;
                // This entry and the five after it give positions 91 to 96, read only while
                // filling the connection error array.
                RemoteSource.constants[118] = 91;
                RemoteSource.constants[119] = 92;
                RemoteSource.constants[120] = 93;
                RemoteSource.constants[121] = 94;
                RemoteSource.constants[122] = 95;
                RemoteSource.constants[123] = 96;
        }
}
