/*
 * Repeatedly contacts a remote host until one pass reads a complete reply, keeping all poll state
 * in static fields that every caller shares. Each pass of runLoop waits, opens a socket to a host
 * name produced by decryptBlowfish and sends LobbyScreen.handshake. It then compares the first
 * reply line with an expected text produced the same way. On a match it reads a header, a counted
 * block of rows, a footer, a record line and an entry line, fills five parallel UpdateMidlet
 * arrays, appends to MainScreen2.messages and entries, saves, refreshes the screens and clears
 * loaded, which ends the loop. Every string and number in those steps comes from the constants
 * table that cinitclone builds through initConstants, so cinitclone must run first, as the static
 * initializer does, and again after clears(). Any failure shows a prompt and starts another pass.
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
 * Polls the server on a fixed delay until one pass has authenticated and loaded all records. All
 * state is static, so there is one poll state per class loader no matter how many instances exist.
 */
public final class ServerPoller
{
    /**
     * Starts false by Java default, and nothing in this class sets it to true. A caller must set
     * it before runLoop, or the loop body never runs. runLoop sets it back to false only after a
     * full parse, save and screen refresh.
     */
    public static boolean loaded;
    /**
     * Shared lookup table that supplies every array length, array index, byte value, loop start,
     * boolean flag and the port in this class. Changing one entry changes every use of it at once.
     */
    private static int[] constants;
    /**
     * Set by the first reply line of each pass. Each pass clears it first, so every pass sends the
     * request line.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items of one reply line. It is appended to and never cleared by the
     * poll loop.
     */
    public static ServerLink5 entries;
    /**
     * Becomes true once the request line has been sent. After that the retry prompt is no longer
     * shown at the top of each pass.
     */
    public static boolean greeted;
    public int retries;
    public String label;
    public int size;

    /**
     * Builds the constants table when the class loads, so it exists before runLoop can be called.
     */
    static
    {
        // Runs as the first step of class initialization, while constants and entries are still
        // null, so nothing it triggers can read them from this class yet.
        Static.regClass(70);
        // Builds the table and a first entries list once per class loader. Any later rebuild needs
        // an explicit call.
        cinitclone();
    }

    /**
     * The constants table must be built before anything else runs. Call this again after clears(),
     * which nulls both the table and entries.
     */
    public static void cinitclone()
    {
        // Allocates a new array on each call. The entries are computed only from literals, so
        // every rebuild yields the same values.
        initConstants();
        // Replaces any earlier list, so items appended by an earlier successful pass are dropped
        // when this runs again.
        entries = new ServerLink5();
    }
    
    // Keeps contacting the server while the flag is set; a successful load clears it.
    public static void runLoop() {
        // The loop runs only while loaded is true and ends only when a fully parsed reply sets it
        // false. Every failure leads to another pass.
        while (!isZero(loaded ? 1 : 0))
        {
            // This outer catch swallows everything without a message. That covers an interrupted
            // sleep, a failure while building the host string, and an exception thrown inside the
            // inner error handler.
            try {
                // The prompt is shown at the start of every pass until the request line has been
                // sent once.
                if (isZero(greeted ? 1 : 0)) {
                    // greeted changes only after the request line has been printed. A pass that
                    // fails to connect leaves it false, and the prompt appears again on the next
                    // pass. Inside this class only clears() sets it back to false.
                    GameCanvas.showWaiting();
                }
                // Every pass waits about 3.1 seconds first, including the first pass, so the first
                // connection attempt is always delayed.
                Thread.sleep(3120L);

                // Every byte table in this method takes its length, positions and values from
                // constants. A table is only as correct as the entries it indexes.
                byte[] arrayOfByte1 = new byte[constants[0]];
                // In this 16-slot table the position entries run 0 to 15 in order: constants[1] is
                // 0, [2] is 1, [4] is 2, [5] is 3, and so on up to [22] at 15. Each even position
                // gets constants[1], the zero entry, and each odd position gets a value entry.
                arrayOfByte1[constants[1]] = (byte)constants[1];
                // The (byte) cast keeps only the low eight bits of an entry. An entry of 200 would
                // be stored as -56, and one of 256 as 0.
                arrayOfByte1[constants[2]] = (byte)constants[3];
                arrayOfByte1[constants[4]] = (byte)constants[1];
                arrayOfByte1[constants[5]] = (byte)constants[6];
                arrayOfByte1[constants[7]] = (byte)constants[1];
                arrayOfByte1[constants[8]] = (byte)constants[3];
                arrayOfByte1[constants[9]] = (byte)constants[1];
                arrayOfByte1[constants[10]] = (byte)constants[11];
                arrayOfByte1[constants[12]] = (byte)constants[1];
                arrayOfByte1[constants[13]] = (byte)constants[14];
                arrayOfByte1[constants[15]] = (byte)constants[1];
                arrayOfByte1[constants[16]] = (byte)constants[17];
                arrayOfByte1[constants[18]] = (byte)constants[1];
                arrayOfByte1[constants[19]] = (byte)constants[20];
                arrayOfByte1[constants[21]] = (byte)constants[1];
                arrayOfByte1[constants[22]] = (byte)constants[6];

                // This string becomes the first argument of the decryptBlowfish call that yields
                // the host name. The 48-slot table built next supplies the second argument.
                String str1 = StringDecoder.pairsToString(arrayOfByte1);

                // constants[23] is 3 << 4 = 48, three times the length of the first table. The
                // writes keep the same zero-then-value pairing.
                byte[] arrayOfByte2 = new byte[constants[23]];
                arrayOfByte2[constants[1]] = (byte)constants[1];
                arrayOfByte2[constants[2]] = (byte)constants[24];
                arrayOfByte2[constants[4]] = (byte)constants[1];
                arrayOfByte2[constants[5]] = (byte)constants[25];
                arrayOfByte2[constants[7]] = (byte)constants[1];
                arrayOfByte2[constants[8]] = (byte)constants[26];
                arrayOfByte2[constants[9]] = (byte)constants[1];
                arrayOfByte2[constants[10]] = (byte)constants[27];
                arrayOfByte2[constants[12]] = (byte)constants[1];
                arrayOfByte2[constants[13]] = (byte)constants[28];
                arrayOfByte2[constants[15]] = (byte)constants[1];
                arrayOfByte2[constants[16]] = (byte)constants[24];
                arrayOfByte2[constants[18]] = (byte)constants[1];
                arrayOfByte2[constants[19]] = (byte)constants[29];
                arrayOfByte2[constants[21]] = (byte)constants[1];
                arrayOfByte2[constants[22]] = (byte)constants[30];
                // constants[0] is reused here as a position. It is the same entry that sets the
                // length of every 16-slot table, so altering it resizes those tables and moves
                // this slot at once.
                arrayOfByte2[constants[0]] = (byte)constants[1];
                arrayOfByte2[constants[31]] = (byte)constants[32];
                arrayOfByte2[constants[33]] = (byte)constants[1];
                arrayOfByte2[constants[34]] = (byte)constants[35];
                arrayOfByte2[constants[36]] = (byte)constants[1];
                arrayOfByte2[constants[37]] = (byte)constants[27];
                arrayOfByte2[constants[38]] = (byte)constants[1];
                arrayOfByte2[constants[39]] = (byte)constants[3];
                arrayOfByte2[constants[40]] = (byte)constants[1];
                arrayOfByte2[constants[41]] = (byte)constants[42];
                arrayOfByte2[constants[43]] = (byte)constants[1];
                arrayOfByte2[constants[44]] = (byte)constants[45];
                arrayOfByte2[constants[46]] = (byte)constants[1];
                arrayOfByte2[constants[47]] = (byte)constants[48];
                arrayOfByte2[constants[49]] = (byte)constants[1];
                arrayOfByte2[constants[50]] = (byte)constants[51];
                arrayOfByte2[constants[52]] = (byte)constants[1];
                arrayOfByte2[constants[53]] = (byte)constants[27];
                arrayOfByte2[constants[54]] = (byte)constants[1];
                arrayOfByte2[constants[55]] = (byte)constants[56];
                arrayOfByte2[constants[57]] = (byte)constants[1];
                arrayOfByte2[constants[58]] = (byte)constants[59];
                arrayOfByte2[constants[60]] = (byte)constants[1];
                arrayOfByte2[constants[61]] = (byte)constants[62];
                arrayOfByte2[constants[63]] = (byte)constants[1];
                arrayOfByte2[constants[64]] = (byte)constants[65];
                arrayOfByte2[constants[66]] = (byte)constants[1];
                arrayOfByte2[constants[67]] = (byte)constants[27];
                arrayOfByte2[constants[68]] = (byte)constants[1];
                arrayOfByte2[constants[69]] = (byte)constants[70];
                arrayOfByte2[constants[71]] = (byte)constants[1];
                // constants[72] works out to 47, from (0xc6 ^ 0xbf) ^ ((0x76 ^ 0x5d) << 1) = 121 ^
                // 86. This is the last position of the 48-slot table.
                arrayOfByte2[constants[72]] = (byte)constants[70];

                // The host name is derived here, outside the socket try. A failure here skips the
                // inner handler and falls through to the silent outer catch.
                String str2 = StringDecoder.decryptBlowfish(str1, StringDecoder.pairsToString(arrayOfByte2));
                // The port comes from constants[73], which initConstants computes.
                int port = constants[73];

                // Each pass opens a new connection, and the socket is closed at the end of the
                // pass whether it succeeds or fails.
                try (Socket localSocket = SocketFactory.open(str2, port))
                {
                    // The writer and reader built on these streams are not listed as resources.
                    // Closing the socket at the end of the try also closes its input and output
                    // streams, and that is what releases them.
                    OutputStream localOutputStream = localSocket.getOutputStream();
                    // constants[2] is 1, so autoflush is on. println then pushes the request line
                    // out before the blocking read below. Without the flush, the read would wait
                    // for a reply to a request that was never sent.
                    PrintWriter localPrintWriter = new PrintWriter(new OutputStreamWriter(localOutputStream, StandardCharsets.UTF_8), constants[2] != 0);
 
                    // BufferedReader may read ahead past the current line. Every later line must
                    // therefore come from this same reader, never from the raw stream, or buffered
                    // bytes would be skipped.
                    InputStream localInputStream = localSocket.getInputStream();
                    // Both directions use UTF-8, so the server must encode replies the same way.
                    BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localInputStream, StandardCharsets.UTF_8));

                    // Each pass opens a new connection, so the request line goes out on every pass.
                    authenticated = constants[1] != 0;
                    // authenticated was set false just above, so this test always passes on any
                    // pass that gets this far.
                    if (isZero(authenticated ? 1 : 0)) {
                        // println ends the line with the platform line separator, and a null
                        // handshake would be written as the text "null". PrintWriter swallows
                        // write errors instead of throwing, so a failed send shows up only as a
                        // failed or mismatched read below.
                        localPrintWriter.println(LobbyScreen.handshake);
                        // This is set even if the write failed, because PrintWriter reports errors
                        // only through checkError, which is never called here.
                        greeted = constants[2] != 0;
                    }

                    // readLine returns null when the server closes the stream. trim() then throws,
                    // and the inner catch shows the error message.
                    String str3 = localBufferedReader.readLine().trim();

                    // Tables for the expected first reply line. They have the same zero-then-value
                    // layout over positions 0 to 15 as the host tables but draw on different value
                    // entries, and a 24-slot table follows for the second argument.
                    byte[] arrayOfByte3 = new byte[constants[0]];
                    arrayOfByte3[constants[1]] = (byte)constants[1];
                    arrayOfByte3[constants[2]] = (byte)constants[20];
                    arrayOfByte3[constants[4]] = (byte)constants[1];
                    arrayOfByte3[constants[5]] = (byte)constants[74];
                    arrayOfByte3[constants[7]] = (byte)constants[1];
                    arrayOfByte3[constants[8]] = (byte)constants[65];
                    arrayOfByte3[constants[9]] = (byte)constants[1];
                    arrayOfByte3[constants[10]] = (byte)constants[20];
                    arrayOfByte3[constants[12]] = (byte)constants[1];
                    arrayOfByte3[constants[13]] = (byte)constants[74];
                    arrayOfByte3[constants[15]] = (byte)constants[1];
                    arrayOfByte3[constants[16]] = (byte)constants[6];
                    arrayOfByte3[constants[18]] = (byte)constants[1];
                    arrayOfByte3[constants[19]] = (byte)constants[3];
                    arrayOfByte3[constants[21]] = (byte)constants[1];
                    arrayOfByte3[constants[22]] = (byte)constants[17];

                    // These tables never change, yet this string and the expected line are rebuilt
                    // on every pass, so each pass repeats the same work.
                    String str4 = StringDecoder.pairsToString(arrayOfByte3);

                    // constants[40] is 3 << 3 = 24. It is this table's length and also a write
                    // position in the 48-, 88- and 112-slot tables, so one edit affects all four.
                    byte[] arrayOfByte4 = new byte[constants[40]];
                    arrayOfByte4[constants[1]] = (byte)constants[1];
                    arrayOfByte4[constants[2]] = (byte)constants[42];
                    arrayOfByte4[constants[4]] = (byte)constants[1];
                    arrayOfByte4[constants[5]] = (byte)constants[75];
                    arrayOfByte4[constants[7]] = (byte)constants[1];
                    arrayOfByte4[constants[8]] = (byte)constants[76];
                    arrayOfByte4[constants[9]] = (byte)constants[1];
                    arrayOfByte4[constants[10]] = (byte)constants[77];
                    arrayOfByte4[constants[12]] = (byte)constants[1];
                    arrayOfByte4[constants[13]] = (byte)constants[76];
                    arrayOfByte4[constants[15]] = (byte)constants[1];
                    arrayOfByte4[constants[16]] = (byte)constants[78];
                    arrayOfByte4[constants[18]] = (byte)constants[1];
                    arrayOfByte4[constants[19]] = (byte)constants[79];
                    arrayOfByte4[constants[21]] = (byte)constants[1];
                    arrayOfByte4[constants[22]] = (byte)constants[80];
                    arrayOfByte4[constants[0]] = (byte)constants[1];
                    arrayOfByte4[constants[31]] = (byte)constants[81];
                    arrayOfByte4[constants[33]] = (byte)constants[1];
                    arrayOfByte4[constants[34]] = (byte)constants[27];
                    arrayOfByte4[constants[36]] = (byte)constants[1];
                    arrayOfByte4[constants[37]] = (byte)constants[62];
                    arrayOfByte4[constants[38]] = (byte)constants[1];
                    // constants[39] is 0xd1 ^ 0xc6 = 23, the last position of this 24-slot table.
                    // It pairs with constants[38], which works out to 22.
                    arrayOfByte4[constants[39]] = (byte)constants[70];

                    // The first reply line, after trimming, must equal the decrypted expected
                    // value exactly. Any other line, including an empty one, leaves authenticated
                    // false.
                    authenticated = str3.equals(StringDecoder.decryptBlowfish(str4, StringDecoder.pairsToString(arrayOfByte4)));

                    // After a match the reply is read in a fixed order: a header, a row count,
                    // that many rows, a footer, then two record lines. Reading lines out of this
                    // order shifts every later field.
                    if (isNonZero(authenticated ? 1 : 0))
                    {
                        // The header is the line right after the matched one. A null here, from an
                        // early end of stream, is not checked and reaches the messages list as it
                        // is.
                        String str6 = localBufferedReader.readLine();
                        // The count must be a plain decimal integer. Anything else throws
                        // NumberFormatException into the inner catch. A negative or zero count
                        // reads no rows.
                        int i7 = Integer.parseInt(localBufferedReader.readLine());

                        // With a count of 0 nothing is appended, and the element stored later is
                        // the empty string.
                        StringBuffer rows = new StringBuffer();
                        // The loop runs from 0 up to, but not including, the row count.
                        for (int i8 = constants[1]; !isAtLeast(i8, i7); i8++)
                        {
                            // A null row is appended as the text "null" and does not stop the
                            // loop.
                            rows.append(localBufferedReader.readLine());

                            // The separator tables are rebuilt and decoded for each row. A count
                            // of 1000 repeats that work 1000 times even though the result is the
                            // same each time.
                            byte[] arrayOfByte5 = new byte[constants[0]];
                            arrayOfByte5[constants[1]] = (byte)constants[1];
                            arrayOfByte5[constants[2]] = (byte)constants[23];
                            arrayOfByte5[constants[4]] = (byte)constants[1];
                            arrayOfByte5[constants[5]] = (byte)constants[82];
                            arrayOfByte5[constants[7]] = (byte)constants[1];
                            arrayOfByte5[constants[8]] = (byte)constants[74];
                            arrayOfByte5[constants[9]] = (byte)constants[1];
                            arrayOfByte5[constants[10]] = (byte)constants[83];
                            arrayOfByte5[constants[12]] = (byte)constants[1];
                            arrayOfByte5[constants[13]] = (byte)constants[51];
                            arrayOfByte5[constants[15]] = (byte)constants[1];
                            arrayOfByte5[constants[16]] = (byte)constants[3];
                            arrayOfByte5[constants[18]] = (byte)constants[1];
                            arrayOfByte5[constants[19]] = (byte)constants[82];
                            arrayOfByte5[constants[21]] = (byte)constants[1];
                            arrayOfByte5[constants[22]] = (byte)constants[84];

                            String str7 = StringDecoder.pairsToString(arrayOfByte5);

                            byte[] arrayOfByte6 = new byte[constants[40]];
                            arrayOfByte6[constants[1]] = (byte)constants[1];
                            arrayOfByte6[constants[2]] = (byte)constants[85];
                            arrayOfByte6[constants[4]] = (byte)constants[1];
                            arrayOfByte6[constants[5]] = (byte)constants[86];
                            arrayOfByte6[constants[7]] = (byte)constants[1];
                            arrayOfByte6[constants[8]] = (byte)constants[14];
                            arrayOfByte6[constants[9]] = (byte)constants[1];
                            arrayOfByte6[constants[10]] = (byte)constants[87];
                            arrayOfByte6[constants[12]] = (byte)constants[1];
                            arrayOfByte6[constants[13]] = (byte)constants[3];
                            arrayOfByte6[constants[15]] = (byte)constants[1];
                            arrayOfByte6[constants[16]] = (byte)constants[56];
                            arrayOfByte6[constants[18]] = (byte)constants[1];
                            arrayOfByte6[constants[19]] = (byte)constants[48];
                            arrayOfByte6[constants[21]] = (byte)constants[1];
                            arrayOfByte6[constants[22]] = (byte)constants[28];
                            arrayOfByte6[constants[0]] = (byte)constants[1];
                            arrayOfByte6[constants[31]] = (byte)constants[88];
                            arrayOfByte6[constants[33]] = (byte)constants[1];
                            arrayOfByte6[constants[34]] = (byte)constants[6];
                            arrayOfByte6[constants[36]] = (byte)constants[1];
                            arrayOfByte6[constants[37]] = (byte)constants[89];
                            arrayOfByte6[constants[38]] = (byte)constants[1];
                            arrayOfByte6[constants[39]] = (byte)constants[70];

                            // The separator is appended after every row, including the last one.
                            // Two rows give row, separator, row, separator.
                            rows.append(StringDecoder.decryptBlowfish(str7, StringDecoder.pairsToString(arrayOfByte6)));
                        }

                        // If the server sends one more row than the count says, that row is read
                        // here as the footer, and the record and entry lines each shift down by
                        // one.
                        String str8 = localBufferedReader.readLine();

                        // The first of these two lines holds the records and the second holds the
                        // entry list. The entry list is handled first, but the read order must
                        // stay as it is.
                        String str9 = localBufferedReader.readLine();
                        // This is the last line consumed in the pass. Nothing more is read before
                        // the socket closes.
                        String str10 = localBufferedReader.readLine();

                        // Delimiter tables for the entry line. The try below rebuilds tables with
                        // the same positions and values for the record line.
                        byte[] arrayOfByte7 = new byte[constants[0]];
                        arrayOfByte7[constants[1]] = (byte)constants[1];
                        arrayOfByte7[constants[2]] = (byte)constants[14];
                        arrayOfByte7[constants[4]] = (byte)constants[1];
                        arrayOfByte7[constants[5]] = (byte)constants[23];
                        arrayOfByte7[constants[7]] = (byte)constants[1];
                        arrayOfByte7[constants[8]] = (byte)constants[17];
                        arrayOfByte7[constants[9]] = (byte)constants[1];
                        arrayOfByte7[constants[10]] = (byte)constants[90];
                        arrayOfByte7[constants[12]] = (byte)constants[1];
                        arrayOfByte7[constants[13]] = (byte)constants[23];
                        arrayOfByte7[constants[15]] = (byte)constants[1];
                        arrayOfByte7[constants[16]] = (byte)constants[6];
                        arrayOfByte7[constants[18]] = (byte)constants[1];
                        arrayOfByte7[constants[19]] = (byte)constants[91];
                        arrayOfByte7[constants[21]] = (byte)constants[1];
                        arrayOfByte7[constants[22]] = (byte)constants[51];

                        String str11 = StringDecoder.pairsToString(arrayOfByte7);

                        byte[] arrayOfByte8 = new byte[constants[40]];
                        arrayOfByte8[constants[1]] = (byte)constants[1];
                        arrayOfByte8[constants[2]] = (byte)constants[17];
                        arrayOfByte8[constants[4]] = (byte)constants[1];
                        arrayOfByte8[constants[5]] = (byte)constants[42];
                        arrayOfByte8[constants[7]] = (byte)constants[1];
                        arrayOfByte8[constants[8]] = (byte)constants[92];
                        arrayOfByte8[constants[9]] = (byte)constants[1];
                        arrayOfByte8[constants[10]] = (byte)constants[28];
                        arrayOfByte8[constants[12]] = (byte)constants[1];
                        arrayOfByte8[constants[13]] = (byte)constants[32];
                        arrayOfByte8[constants[15]] = (byte)constants[1];
                        arrayOfByte8[constants[16]] = (byte)constants[17];
                        arrayOfByte8[constants[18]] = (byte)constants[1];
                        arrayOfByte8[constants[19]] = (byte)constants[24];
                        arrayOfByte8[constants[21]] = (byte)constants[1];
                        arrayOfByte8[constants[22]] = (byte)constants[30];
                        arrayOfByte8[constants[0]] = (byte)constants[1];
                        arrayOfByte8[constants[31]] = (byte)constants[90];
                        arrayOfByte8[constants[33]] = (byte)constants[1];
                        arrayOfByte8[constants[34]] = (byte)constants[85];
                        arrayOfByte8[constants[36]] = (byte)constants[1];
                        arrayOfByte8[constants[37]] = (byte)constants[62];
                        arrayOfByte8[constants[38]] = (byte)constants[1];
                        arrayOfByte8[constants[39]] = (byte)constants[70];

                        // The entry line is split on a decrypted delimiter. Each piece is trimmed
                        // before it is stored.
                        String[] arrayOfString5 = Network.split(str10, StringDecoder.decryptBlowfish(str11, StringDecoder.pairsToString(arrayOfByte8)));

                        // The active dialog is cleared before the records are parsed and stays
                        // cleared if the parsing fails.
                        GameCanvas.overlay = null;

                        // A failure from here on keeps the connection result but leaves loaded
                        // true. The message below is shown, and the loop retries.
                        try
                        {
                            // Same positions and values as the delimiter tables built just above,
                            // so records and entries are split on the same delimiter.
                            byte[] arrayOfByte9 = new byte[constants[0]];
                            arrayOfByte9[constants[1]] = (byte)constants[1];
                            arrayOfByte9[constants[2]] = (byte)constants[14];
                            arrayOfByte9[constants[4]] = (byte)constants[1];
                            arrayOfByte9[constants[5]] = (byte)constants[23];
                            arrayOfByte9[constants[7]] = (byte)constants[1];
                            arrayOfByte9[constants[8]] = (byte)constants[17];
                            arrayOfByte9[constants[9]] = (byte)constants[1];
                            arrayOfByte9[constants[10]] = (byte)constants[90];
                            arrayOfByte9[constants[12]] = (byte)constants[1];
                            arrayOfByte9[constants[13]] = (byte)constants[23];
                            arrayOfByte9[constants[15]] = (byte)constants[1];
                            arrayOfByte9[constants[16]] = (byte)constants[6];
                            arrayOfByte9[constants[18]] = (byte)constants[1];
                            arrayOfByte9[constants[19]] = (byte)constants[91];
                            arrayOfByte9[constants[21]] = (byte)constants[1];
                            arrayOfByte9[constants[22]] = (byte)constants[51];

                            String str12 = StringDecoder.pairsToString(arrayOfByte9);

                            byte[] arrayOfByte10 = new byte[constants[40]];
                            arrayOfByte10[constants[1]] = (byte)constants[1];
                            arrayOfByte10[constants[2]] = (byte)constants[17];
                            arrayOfByte10[constants[4]] = (byte)constants[1];
                            arrayOfByte10[constants[5]] = (byte)constants[42];
                            arrayOfByte10[constants[7]] = (byte)constants[1];
                            arrayOfByte10[constants[8]] = (byte)constants[92];
                            arrayOfByte10[constants[9]] = (byte)constants[1];
                            arrayOfByte10[constants[10]] = (byte)constants[28];
                            arrayOfByte10[constants[12]] = (byte)constants[1];
                            arrayOfByte10[constants[13]] = (byte)constants[32];
                            arrayOfByte10[constants[15]] = (byte)constants[1];
                            arrayOfByte10[constants[16]] = (byte)constants[17];
                            arrayOfByte10[constants[18]] = (byte)constants[1];
                            arrayOfByte10[constants[19]] = (byte)constants[24];
                            arrayOfByte10[constants[21]] = (byte)constants[1];
                            arrayOfByte10[constants[22]] = (byte)constants[30];
                            arrayOfByte10[constants[0]] = (byte)constants[1];
                            arrayOfByte10[constants[31]] = (byte)constants[90];
                            arrayOfByte10[constants[33]] = (byte)constants[1];
                            arrayOfByte10[constants[34]] = (byte)constants[85];
                            arrayOfByte10[constants[36]] = (byte)constants[1];
                            arrayOfByte10[constants[37]] = (byte)constants[62];
                            arrayOfByte10[constants[38]] = (byte)constants[1];
                            arrayOfByte10[constants[39]] = (byte)constants[70];

                            String[] arrayOfString6 = Network.split(str9, StringDecoder.decryptBlowfish(str12, StringDecoder.pairsToString(arrayOfByte10)));

                            // All five arrays are replaced at once with the record count as their
                            // length. A failure partway through leaves the later slots null or
                            // zero.
                            UpdateMidlet.entryNames = new String[arrayOfString6.length];
                            // The five arrays are parallel: index i in each one describes the same
                            // record, so any reader must use one index across all five.
                            UpdateMidlet.entryPaths = new String[arrayOfString6.length];
                            UpdateMidlet.entrySizes = new short[arrayOfString6.length];
                            UpdateMidlet.entryFlags = new byte[arrayOfString6.length];
                            UpdateMidlet.entryIndices = new int[arrayOfString6.length];

                            // Records are parsed strictly in order, and the first one that fails
                            // stops the loop. With five records and a bad third, indices 0 and 1
                            // hold parsed data when the catch runs.
                            for (int i10 = constants[1]; !isAtLeast(i10, arrayOfString6.length); i10++)
                            {
                                // Only the ends of the whole record are trimmed, not each field. A
                                // space between a delimiter and the size field makes
                                // Short.parseShort throw and fails the pass.
                                String str17 = arrayOfString6[i10].trim();

                                // Field delimiter tables, rebuilt and decoded for every record.
                                // They draw on different value entries from the record delimiter
                                // tables above.
                                byte[] arrayOfByte12 = new byte[constants[0]];
                                arrayOfByte12[constants[1]] = (byte)constants[1];
                                arrayOfByte12[constants[2]] = (byte)constants[93];
                                arrayOfByte12[constants[4]] = (byte)constants[1];
                                arrayOfByte12[constants[5]] = (byte)constants[3];
                                arrayOfByte12[constants[7]] = (byte)constants[1];
                                arrayOfByte12[constants[8]] = (byte)constants[83];
                                arrayOfByte12[constants[9]] = (byte)constants[1];
                                arrayOfByte12[constants[10]] = (byte)constants[91];
                                arrayOfByte12[constants[12]] = (byte)constants[1];
                                arrayOfByte12[constants[13]] = (byte)constants[23];
                                arrayOfByte12[constants[15]] = (byte)constants[1];
                                arrayOfByte12[constants[16]] = (byte)constants[3];
                                arrayOfByte12[constants[18]] = (byte)constants[1];
                                arrayOfByte12[constants[19]] = (byte)constants[65];
                                arrayOfByte12[constants[21]] = (byte)constants[1];
                                arrayOfByte12[constants[22]] = (byte)constants[20];

                                String str18 = StringDecoder.pairsToString(arrayOfByte12);

                                byte[] arrayOfByte13 = new byte[constants[40]];
                                arrayOfByte13[constants[1]] = (byte)constants[1];
                                arrayOfByte13[constants[2]] = (byte)constants[51];
                                arrayOfByte13[constants[4]] = (byte)constants[1];
                                arrayOfByte13[constants[5]] = (byte)constants[94];
                                arrayOfByte13[constants[7]] = (byte)constants[1];
                                arrayOfByte13[constants[8]] = (byte)constants[75];
                                arrayOfByte13[constants[9]] = (byte)constants[1];
                                arrayOfByte13[constants[10]] = (byte)constants[20];
                                arrayOfByte13[constants[12]] = (byte)constants[1];
                                arrayOfByte13[constants[13]] = (byte)constants[23];
                                arrayOfByte13[constants[15]] = (byte)constants[1];
                                arrayOfByte13[constants[16]] = (byte)constants[17];
                                arrayOfByte13[constants[18]] = (byte)constants[1];
                                arrayOfByte13[constants[19]] = (byte)constants[95];
                                arrayOfByte13[constants[21]] = (byte)constants[1];
                                arrayOfByte13[constants[22]] = (byte)constants[96];
                                arrayOfByte13[constants[0]] = (byte)constants[1];
                                arrayOfByte13[constants[31]] = (byte)constants[97];
                                arrayOfByte13[constants[33]] = (byte)constants[1];
                                arrayOfByte13[constants[34]] = (byte)constants[81];
                                arrayOfByte13[constants[36]] = (byte)constants[1];
                                arrayOfByte13[constants[37]] = (byte)constants[23];
                                arrayOfByte13[constants[38]] = (byte)constants[1];
                                arrayOfByte13[constants[39]] = (byte)constants[70];

                                // Each record must split into at least four fields. With fewer,
                                // the indexing below throws and the whole pass is treated as a
                                // parse failure.
                                String[] arrayOfString7 = Network.split(str17, StringDecoder.decryptBlowfish(str18, StringDecoder.pairsToString(arrayOfByte13)));

                                // The first two fields are stored untrimmed, so any spaces inside
                                // the record next to them stay in the names and paths.
                                UpdateMidlet.entryNames[i10] = arrayOfString7[constants[1]];
                                UpdateMidlet.entryPaths[i10] = arrayOfString7[constants[2]];
                                // The third field must fit in a short and the fourth in a byte, or
                                // parsing throws NumberFormatException. Example: 40000 fails for
                                // the short, and 200 fails for the byte.
                                UpdateMidlet.entrySizes[i10] = Short.parseShort(arrayOfString7[constants[4]]);
                                // Fields after the fourth are ignored, so a record with six fields
                                // parses the same as one with four.
                                UpdateMidlet.entryFlags[i10] = Byte.parseByte(arrayOfString7[constants[5]]);
                                // The id is the record's position in the reply, not a value sent
                                // by the server.
                                UpdateMidlet.entryIndices[i10] = i10;
                            }

                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three elements are added in this order: header, joined rows, footer.
                            MainScreen2.messages.addElement(str6);
                            // All rows become one element here. Two rows with their separators
                            // make one string, not four elements.
                            MainScreen2.messages.addElement(rows.toString());
                            MainScreen2.messages.addElement(str8);
                            // Items are appended to entries.
                            for (int i9 = constants[1]; !isAtLeast(i9, arrayOfString5.length); i9++) {
                                entries.addElement(arrayOfString5[i9].trim());
                            }

                            // Data is saved only after every record has parsed, so a failed pass
                            // never saves partial arrays.
                            UpdateMidlet.saveIndex();

                            // These three screen calls run after the save. An exception from any
                            // of them reaches the catch below, which shows the fallback prompt
                            // while loaded is still true.
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();

                            // constants[1] is 0, so this sets loaded to false. That is the only
                            // exit from the poll loop.
                            loaded = constants[1] != 0;
                        }
                        catch (Exception localException3)
                        {
                            // The fallback message is decrypted from its own key and data tables.
                            // Nothing from the exception is shown to the user.
                            byte[] arrayOfByte11 = new byte[constants[0]];
                            // Tables for the fallback message: a 16-slot table, then an 88-slot
                            // table whose length constants[98] is (0x8d ^ 0x86) << 3 = 11 << 3 =
                            // 88.
                            arrayOfByte11[constants[1]] = (byte)constants[1];
                            arrayOfByte11[constants[2]] = (byte)constants[90];
                            arrayOfByte11[constants[4]] = (byte)constants[1];
                            arrayOfByte11[constants[5]] = (byte)constants[84];
                            arrayOfByte11[constants[7]] = (byte)constants[1];
                            arrayOfByte11[constants[8]] = (byte)constants[65];
                            arrayOfByte11[constants[9]] = (byte)constants[1];
                            arrayOfByte11[constants[10]] = (byte)constants[84];
                            arrayOfByte11[constants[12]] = (byte)constants[1];
                            arrayOfByte11[constants[13]] = (byte)constants[90];
                            arrayOfByte11[constants[15]] = (byte)constants[1];
                            arrayOfByte11[constants[16]] = (byte)constants[65];
                            arrayOfByte11[constants[18]] = (byte)constants[1];
                            arrayOfByte11[constants[19]] = (byte)constants[91];
                            arrayOfByte11[constants[21]] = (byte)constants[1];
                            arrayOfByte11[constants[22]] = (byte)constants[14];

                            String str16 = StringDecoder.pairsToString(arrayOfByte11);

                            // The write positions in this table include entries that serve as byte
                            // values elsewhere, such as constants[3] and constants[6]. Editing one
                            // of those entries changes both a byte in the short tables and a slot
                            // position here.
                            byte[] arrayOfByte14 = new byte[constants[98]];
                            arrayOfByte14[constants[1]] = (byte)constants[1];
                            arrayOfByte14[constants[2]] = (byte)constants[99];
                            arrayOfByte14[constants[4]] = (byte)constants[1];
                            arrayOfByte14[constants[5]] = (byte)constants[35];
                            arrayOfByte14[constants[7]] = (byte)constants[1];
                            arrayOfByte14[constants[8]] = (byte)constants[91];
                            arrayOfByte14[constants[9]] = (byte)constants[1];
                            arrayOfByte14[constants[10]] = (byte)constants[82];
                            arrayOfByte14[constants[12]] = (byte)constants[1];
                            arrayOfByte14[constants[13]] = (byte)constants[100];
                            arrayOfByte14[constants[15]] = (byte)constants[1];
                            arrayOfByte14[constants[16]] = (byte)constants[67];
                            arrayOfByte14[constants[18]] = (byte)constants[1];
                            arrayOfByte14[constants[19]] = (byte)constants[45];
                            arrayOfByte14[constants[21]] = (byte)constants[1];
                            arrayOfByte14[constants[22]] = (byte)constants[101];
                            arrayOfByte14[constants[0]] = (byte)constants[1];
                            arrayOfByte14[constants[31]] = (byte)constants[48];
                            arrayOfByte14[constants[33]] = (byte)constants[1];
                            arrayOfByte14[constants[34]] = (byte)constants[102];
                            arrayOfByte14[constants[36]] = (byte)constants[1];
                            arrayOfByte14[constants[37]] = (byte)constants[91];
                            arrayOfByte14[constants[38]] = (byte)constants[1];
                            arrayOfByte14[constants[39]] = (byte)constants[77];
                            arrayOfByte14[constants[40]] = (byte)constants[1];
                            arrayOfByte14[constants[41]] = (byte)constants[103];
                            arrayOfByte14[constants[43]] = (byte)constants[1];
                            arrayOfByte14[constants[44]] = (byte)constants[6];
                            arrayOfByte14[constants[46]] = (byte)constants[1];
                            arrayOfByte14[constants[47]] = (byte)constants[6];
                            arrayOfByte14[constants[49]] = (byte)constants[1];
                            arrayOfByte14[constants[50]] = (byte)constants[51];
                            arrayOfByte14[constants[52]] = (byte)constants[1];
                            arrayOfByte14[constants[53]] = (byte)constants[6];
                            arrayOfByte14[constants[54]] = (byte)constants[1];
                            arrayOfByte14[constants[55]] = (byte)constants[62];
                            arrayOfByte14[constants[57]] = (byte)constants[1];
                            arrayOfByte14[constants[58]] = (byte)constants[67];
                            arrayOfByte14[constants[60]] = (byte)constants[1];
                            arrayOfByte14[constants[61]] = (byte)constants[76];
                            arrayOfByte14[constants[63]] = (byte)constants[1];
                            arrayOfByte14[constants[64]] = (byte)constants[104];
                            arrayOfByte14[constants[66]] = (byte)constants[1];
                            arrayOfByte14[constants[67]] = (byte)constants[85];
                            arrayOfByte14[constants[68]] = (byte)constants[1];
                            arrayOfByte14[constants[69]] = (byte)constants[32];
                            arrayOfByte14[constants[71]] = (byte)constants[1];
                            arrayOfByte14[constants[72]] = (byte)constants[100];
                            arrayOfByte14[constants[23]] = (byte)constants[1];
                            arrayOfByte14[constants[82]] = (byte)constants[30];
                            arrayOfByte14[constants[6]] = (byte)constants[1];
                            arrayOfByte14[constants[17]] = (byte)constants[78];
                            arrayOfByte14[constants[51]] = (byte)constants[1];
                            arrayOfByte14[constants[90]] = (byte)constants[23];
                            arrayOfByte14[constants[20]] = (byte)constants[1];
                            arrayOfByte14[constants[3]] = (byte)constants[93];
                            arrayOfByte14[constants[65]] = (byte)constants[1];
                            arrayOfByte14[constants[84]] = (byte)constants[42];
                            arrayOfByte14[constants[105]] = (byte)constants[1];
                            arrayOfByte14[constants[106]] = (byte)constants[95];
                            arrayOfByte14[constants[107]] = (byte)constants[1];
                            arrayOfByte14[constants[70]] = (byte)constants[48];
                            arrayOfByte14[constants[108]] = (byte)constants[1];
                            arrayOfByte14[constants[109]] = (byte)constants[32];
                            arrayOfByte14[constants[110]] = (byte)constants[1];
                            arrayOfByte14[constants[96]] = (byte)constants[101];
                            arrayOfByte14[constants[103]] = (byte)constants[1];
                            arrayOfByte14[constants[94]] = (byte)constants[102];
                            arrayOfByte14[constants[111]] = (byte)constants[1];
                            arrayOfByte14[constants[112]] = (byte)constants[6];
                            arrayOfByte14[constants[113]] = (byte)constants[1];
                            arrayOfByte14[constants[35]] = (byte)constants[80];
                            arrayOfByte14[constants[75]] = (byte)constants[1];
                            arrayOfByte14[constants[25]] = (byte)constants[45];
                            arrayOfByte14[constants[114]] = (byte)constants[1];
                            arrayOfByte14[constants[26]] = (byte)constants[82];
                            arrayOfByte14[constants[115]] = (byte)constants[1];
                            arrayOfByte14[constants[77]] = (byte)constants[45];
                            arrayOfByte14[constants[88]] = (byte)constants[1];
                            arrayOfByte14[constants[81]] = (byte)constants[100];
                            arrayOfByte14[constants[28]] = (byte)constants[1];
                            arrayOfByte14[constants[80]] = (byte)constants[104];
                            arrayOfByte14[constants[116]] = (byte)constants[1];
                            arrayOfByte14[constants[24]] = (byte)constants[26];
                            arrayOfByte14[constants[32]] = (byte)constants[1];
                            arrayOfByte14[constants[89]] = (byte)constants[77];
                            arrayOfByte14[constants[86]] = (byte)constants[1];
                            arrayOfByte14[constants[101]] = (byte)constants[70];

                            // After the prompt, the try-with-resources closes the socket, and the
                            // loop starts a new pass that again waits before reconnecting.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(str16, StringDecoder.pairsToString(arrayOfByte14)));
                        }
                    }
                    else
                    {
                        // When the first reply line does not match, the next line is shown as the
                        // server's message. No data is read or stored.
                        GameCanvas.showPrompt(localBufferedReader.readLine());
                    }
                }
                catch (Exception localException1)
                {
                    // This catches connection, read and count-parse failures for the pass. The
                    // stack trace is printed, a fixed decrypted message is shown, and the loop
                    // retries.
                    localException1.printStackTrace();

                    // Tables for the connection error message: a 16-slot table, then a 112-slot
                    // table whose length constants[117] is (0x4c ^ 0x4b) << 4 = 7 << 4 = 112.
                    byte[] arrayOfByte15 = new byte[constants[0]];
                    arrayOfByte15[constants[1]] = (byte)constants[1];
                    arrayOfByte15[constants[2]] = (byte)constants[23];
                    arrayOfByte15[constants[4]] = (byte)constants[1];
                    arrayOfByte15[constants[5]] = (byte)constants[14];
                    arrayOfByte15[constants[7]] = (byte)constants[1];
                    arrayOfByte15[constants[8]] = (byte)constants[91];
                    arrayOfByte15[constants[9]] = (byte)constants[1];
                    arrayOfByte15[constants[10]] = (byte)constants[11];
                    arrayOfByte15[constants[12]] = (byte)constants[1];
                    arrayOfByte15[constants[13]] = (byte)constants[82];
                    arrayOfByte15[constants[15]] = (byte)constants[1];
                    arrayOfByte15[constants[16]] = (byte)constants[20];
                    arrayOfByte15[constants[18]] = (byte)constants[1];
                    arrayOfByte15[constants[19]] = (byte)constants[3];
                    arrayOfByte15[constants[21]] = (byte)constants[1];
                    arrayOfByte15[constants[22]] = (byte)constants[14];

                    String str5 = StringDecoder.pairsToString(arrayOfByte15);

                    // The widest table in the class. Its positions reach entries constants[118] to
                    // constants[123], which no other table reads.
                    byte[] arrayOfByte16 = new byte[constants[117]];
                    arrayOfByte16[constants[1]] = (byte)constants[1];
                    arrayOfByte16[constants[2]] = (byte)constants[24];
                    arrayOfByte16[constants[4]] = (byte)constants[1];
                    arrayOfByte16[constants[5]] = (byte)constants[102];
                    arrayOfByte16[constants[7]] = (byte)constants[1];
                    arrayOfByte16[constants[8]] = (byte)constants[96];
                    arrayOfByte16[constants[9]] = (byte)constants[1];
                    arrayOfByte16[constants[10]] = (byte)constants[117];
                    arrayOfByte16[constants[12]] = (byte)constants[1];
                    arrayOfByte16[constants[13]] = (byte)constants[35];
                    arrayOfByte16[constants[15]] = (byte)constants[1];
                    arrayOfByte16[constants[16]] = (byte)constants[96];
                    arrayOfByte16[constants[18]] = (byte)constants[1];
                    arrayOfByte16[constants[19]] = (byte)constants[92];
                    arrayOfByte16[constants[21]] = (byte)constants[1];
                    arrayOfByte16[constants[22]] = (byte)constants[93];
                    arrayOfByte16[constants[0]] = (byte)constants[1];
                    arrayOfByte16[constants[31]] = (byte)constants[81];
                    arrayOfByte16[constants[33]] = (byte)constants[1];
                    arrayOfByte16[constants[34]] = (byte)constants[99];
                    arrayOfByte16[constants[36]] = (byte)constants[1];
                    arrayOfByte16[constants[37]] = (byte)constants[90];
                    arrayOfByte16[constants[38]] = (byte)constants[1];
                    arrayOfByte16[constants[39]] = (byte)constants[27];
                    arrayOfByte16[constants[40]] = (byte)constants[1];
                    arrayOfByte16[constants[41]] = (byte)constants[14];
                    arrayOfByte16[constants[43]] = (byte)constants[1];
                    arrayOfByte16[constants[44]] = (byte)constants[91];
                    arrayOfByte16[constants[46]] = (byte)constants[1];
                    arrayOfByte16[constants[47]] = (byte)constants[116];
                    arrayOfByte16[constants[49]] = (byte)constants[1];
                    arrayOfByte16[constants[50]] = (byte)constants[27];
                    arrayOfByte16[constants[52]] = (byte)constants[1];
                    arrayOfByte16[constants[53]] = (byte)constants[82];
                    arrayOfByte16[constants[54]] = (byte)constants[1];
                    arrayOfByte16[constants[55]] = (byte)constants[11];
                    arrayOfByte16[constants[57]] = (byte)constants[1];
                    arrayOfByte16[constants[58]] = (byte)constants[101];
                    arrayOfByte16[constants[60]] = (byte)constants[1];
                    arrayOfByte16[constants[61]] = (byte)constants[89];
                    arrayOfByte16[constants[63]] = (byte)constants[1];
                    arrayOfByte16[constants[64]] = (byte)constants[113];
                    arrayOfByte16[constants[66]] = (byte)constants[1];
                    arrayOfByte16[constants[67]] = (byte)constants[103];
                    arrayOfByte16[constants[68]] = (byte)constants[1];
                    arrayOfByte16[constants[69]] = (byte)constants[88];
                    arrayOfByte16[constants[71]] = (byte)constants[1];
                    arrayOfByte16[constants[72]] = (byte)constants[67];
                    arrayOfByte16[constants[23]] = (byte)constants[1];
                    arrayOfByte16[constants[82]] = (byte)constants[87];
                    arrayOfByte16[constants[6]] = (byte)constants[1];
                    arrayOfByte16[constants[17]] = (byte)constants[88];
                    arrayOfByte16[constants[51]] = (byte)constants[1];
                    arrayOfByte16[constants[90]] = (byte)constants[76];
                    arrayOfByte16[constants[20]] = (byte)constants[1];
                    arrayOfByte16[constants[3]] = (byte)constants[113];
                    arrayOfByte16[constants[65]] = (byte)constants[1];
                    // The same entry serves as both position and value here, so changing
                    // constants[84] moves this slot and also changes the byte stored in it.
                    arrayOfByte16[constants[84]] = (byte)constants[84];
                    arrayOfByte16[constants[105]] = (byte)constants[1];
                    arrayOfByte16[constants[106]] = (byte)constants[45];
                    arrayOfByte16[constants[107]] = (byte)constants[1];
                    arrayOfByte16[constants[70]] = (byte)constants[113];
                    arrayOfByte16[constants[108]] = (byte)constants[1];
                    arrayOfByte16[constants[109]] = (byte)constants[81];
                    arrayOfByte16[constants[110]] = (byte)constants[1];
                    arrayOfByte16[constants[96]] = (byte)constants[51];
                    arrayOfByte16[constants[103]] = (byte)constants[1];
                    arrayOfByte16[constants[94]] = (byte)constants[28];
                    arrayOfByte16[constants[111]] = (byte)constants[1];
                    arrayOfByte16[constants[112]] = (byte)constants[72];
                    arrayOfByte16[constants[113]] = (byte)constants[1];
                    arrayOfByte16[constants[35]] = (byte)constants[30];
                    arrayOfByte16[constants[75]] = (byte)constants[1];
                    arrayOfByte16[constants[25]] = (byte)constants[101];
                    arrayOfByte16[constants[114]] = (byte)constants[1];
                    arrayOfByte16[constants[26]] = (byte)constants[51];
                    arrayOfByte16[constants[115]] = (byte)constants[1];
                    arrayOfByte16[constants[77]] = (byte)constants[17];
                    arrayOfByte16[constants[88]] = (byte)constants[1];
                    arrayOfByte16[constants[81]] = (byte)constants[78];
                    arrayOfByte16[constants[28]] = (byte)constants[1];
                    arrayOfByte16[constants[80]] = (byte)constants[28];
                    arrayOfByte16[constants[116]] = (byte)constants[1];
                    arrayOfByte16[constants[24]] = (byte)constants[99];
                    arrayOfByte16[constants[32]] = (byte)constants[1];
                    arrayOfByte16[constants[89]] = (byte)constants[6];
                    arrayOfByte16[constants[86]] = (byte)constants[1];
                    arrayOfByte16[constants[101]] = (byte)constants[32];
                    arrayOfByte16[constants[98]] = (byte)constants[1];
                    arrayOfByte16[constants[100]] = (byte)constants[114];
                    arrayOfByte16[constants[79]] = (byte)constants[1];
                    arrayOfByte16[constants[118]] = (byte)constants[48];
                    arrayOfByte16[constants[119]] = (byte)constants[1];
                    arrayOfByte16[constants[120]] = (byte)constants[62];
                    arrayOfByte16[constants[121]] = (byte)constants[1];
                    arrayOfByte16[constants[122]] = (byte)constants[80];
                    arrayOfByte16[constants[123]] = (byte)constants[1];
                    arrayOfByte16[constants[83]] = (byte)constants[74];
                    arrayOfByte16[constants[74]] = (byte)constants[1];
                    arrayOfByte16[constants[91]] = (byte)constants[116];
                    arrayOfByte16[constants[14]] = (byte)constants[1];
                    arrayOfByte16[constants[93]] = (byte)constants[93];
                    arrayOfByte16[constants[11]] = (byte)constants[1];
                    arrayOfByte16[constants[62]] = (byte)constants[88];
                    arrayOfByte16[constants[85]] = (byte)constants[1];
                    arrayOfByte16[constants[99]] = (byte)constants[14];
                    arrayOfByte16[constants[30]] = (byte)constants[1];
                    arrayOfByte16[constants[59]] = (byte)constants[62];
                    arrayOfByte16[constants[42]] = (byte)constants[1];
                    arrayOfByte16[constants[48]] = (byte)constants[70];
                    arrayOfByte16[constants[29]] = (byte)constants[1];
                    arrayOfByte16[constants[56]] = (byte)constants[70];

                    // The same text appears for a refused connection, a lost stream and a bad row
                    // count, so the printed stack trace is the only way to tell them apart.
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(str5, StringDecoder.pairsToString(arrayOfByte16)));
                }
            } catch (Exception localException2) {}
        }
    }

    // Lookup table used for the encoded byte strings and the port number.
    private static void initConstants()
    {
        // 124 entries, indices 0 to 123, all set below. Every lookup in runLoop must stay inside
        // this range.
        constants = new int[124];
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16. This is the length of each key table in runLoop.
        constants[0] = 1 << (1 << (1 << 1));
        // 0x42 ^ 0x77 = 0x35 and 7 ^ 0x32 = 0x35, so this is 0x35 & ~0x35 = 0. Index 0, the loop
        // starts, and the false flag all rely on this zero.
        constants[1] = (0x42 ^ 0x77) & ~(7 ^ 0x32);
        // 1 is used as the true flag for autoflush and greeted, and as the second array index.
        constants[2] = 1;
        // In Java, << binds tighter than ^, so this reads as ((0xa4 ^ 0x85) << 2) ^ (51 + 115 -
        // 118 + 131), with the sum taken first.
        constants[3] = (0xa4 ^ 0x85) << (1 << 1) ^ 51 + 115 - 118 + 131;
        // 1 << 1 = 2. Every table uses this as its third position.
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (0x29 ^ 0x30) << 1;
        constants[7] = 1 << (1 << 1);
        // Position entry: 0x11 ^ 0x56 = 0x47 = 71, and 71 << 1 = 142. The sum 60 + 91 - 47 + 35 is
        // 139, and 142 ^ 139 = 5, the sixth position.
        constants[8] = (0x11 ^ 0x56) << 1 ^ 60 + 91 - 47 + 35;
        constants[9] = 3 << 1;
        // (0xf ^ 0x20) = 47, and 47 << 2 = 188. The sum is 187, and 188 ^ 187 = 7, so this is the
        // eighth position.
        constants[10] = (0xf ^ 0x20) << (1 << 1) ^ 31 + 135 - 99 + 120;
        constants[11] = (0xfe ^ 0x99 ^ (0x38 ^ 0x2d) << (1 << 1)) << 1;
        constants[12] = 1 << 3;
        // (0x52 ^ 0x13) = 65, and 65 << 1 = 130. The sum is 139, and 130 ^ 139 = 9.
        constants[13] = (0x52 ^ 0x13) << 1 ^ 11 + 18 - 20 + 130;
        constants[14] = (0x43 ^ 0x20 ^ (0x16 ^ 0x2b) << 1) << (1 << 1);
        constants[15] = (0xc5 ^ 0xc0) << 1;
        // - -6 subtracts a negative, so the sum is 138 + 2 + 6 + 31 = 177. (0x45 ^ 0x18) << 1 is
        // 186, and 177 ^ 186 = 11.
        constants[16] = 138 + 2 - -6 + 31 ^ (0x45 ^ 0x18) << 1;
        constants[17] = 0x79 ^ 0x4a;
        constants[18] = 3 << (1 << 1);
        // (0x2b ^ 0x1a) << 1 = 49 << 1 = 98, and 0x2b ^ 0x44 = 111. 98 ^ 111 = 13.
        constants[19] = (0x2b ^ 0x1a) << 1 ^ (0x2b ^ 0x44);
        constants[20] = (0xc6 ^ 0x9f ^ (0x50 ^ 0x71) << 1) << 1;
        constants[21] = (0x4a ^ 0x4d) << 1;
        // 0x13 ^ 0x1c = 15, the last position of each 16-slot table.
        constants[22] = 0x13 ^ 0x1c;
        // 3 << 4 = 48, the length of the host's second table.
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 0xcb ^ 0x98;
        constants[25] = (0x1a ^ 3) << 3 ^ 6 + 99 - 64 + 88;
        constants[26] = 7 + 24 - -30 + 144 ^ (0xc6 ^ 0x85) << 1;
        constants[27] = (0xae ^ 0x9d) << (1 << 1) ^ 56 + 143 - 124 + 112;
        constants[28] = (0x51 ^ 0x54) << (1 << (1 << 1));
        constants[29] = (0x75 ^ 0x42) << 1;
        constants[30] = (3 << 1 ^ (1 ^ 0x32)) << 1;
        constants[31] = 0x14 ^ 5;
        constants[32] = (8 + 76 - -15 + 90 ^ (0x60 ^ 0x75) << 3) << (1 << 1);
        constants[33] = (0x1f ^ 0x16) << 1;
        constants[34] = (0xd6 ^ 0x9f) << 1 ^ 123 + 15 - 56 + 47;
        constants[35] = 0xd3 ^ 0x94;
        constants[36] = (0x6c ^ 0x69) << (1 << 1);
        constants[37] = 0x15 ^ 0;
        constants[38] = (0xda ^ 0xad ^ (0xa2 ^ 0xbd) << (1 << 1)) << 1;
        constants[39] = 0xd1 ^ 0xc6;
        // 3 << 3 = 24. It is the length of the 24-slot tables and a position in the longer ones.
        constants[40] = 3 << 3;
        constants[41] = 0xa7 ^ 0xc2 ^ (0x4b ^ 0x54) << (1 << 1);
        constants[42] = (0x50 ^ 0x4b) << (1 << 1);
        constants[43] = (0x20 ^ 0x2d) << 1;
        constants[44] = (0xa2 ^ 0xad) << 1 ^ (0x1f ^ 0x1a);
        constants[45] = (22 + 21 - -4 + 124 ^ (0x20 ^ 0x7b) << 1) << (1 << 1);
        constants[46] = (44 + 45 - 9 + 77 ^ (0xd8 ^ 0x95) << 1) << (1 << 1);
        constants[47] = 0x2d ^ 0x30;
        constants[48] = 0x19 ^ 0x74;
        constants[49] = (0xb2 ^ 0xbd) << 1;
        constants[50] = 0x42 ^ 0x5d;
        constants[51] = (0x8f ^ 0x82) << (1 << 1);
        // The shift amount is ((0x33 ^ 0x26) << 2) ^ (0xe7 ^ 0xb6) = 84 ^ 81 = 5, so this entry is
        // 1 << 5 = 32.
        constants[52] = 1 << ((0x33 ^ 0x26) << (1 << 1) ^ (0xe7 ^ 0xb6));
        constants[53] = 0x49 ^ 0x68;
        constants[54] = (0xf3 ^ 0x9e ^ (0xa ^ 0x15) << (1 << 1)) << 1;
        constants[55] = 0xa4 ^ 0x87;
        constants[56] = (0x58 ^ 0x47) << (1 << 1) ^ (0x82 ^ 0x91);
        constants[57] = (0xa9 ^ 0xa0) << (1 << 1);
        constants[58] = 0xba ^ 0x9f;
        constants[59] = (0x80 ^ 0x8f) << (1 << 1) ^ (0x1b ^ 0x4c);
        constants[60] = (0x7f ^ 0x6c) << 1;
        constants[61] = 0x77 ^ 0x50;
        constants[62] = 0x88 ^ 0xbd ^ (0x87 ^ 0xae) << 1;
        constants[63] = (0xc4 ^ 0xc1) << 3;
        constants[64] = 177 + 15 - 64 + 55 ^ (0xfe ^ 0xb1) << 1;
        constants[65] = (0x33 ^ 0x34) << 3;
        constants[66] = (0x53 ^ 0x46) << 1;
        constants[67] = 0x39 ^ 0x12;
        constants[68] = (0x19 ^ 0x12) << (1 << 1);
        constants[69] = 0x8b ^ 0xa6;
        constants[70] = 0x6a ^ 0x57;
        constants[71] = (0x71 ^ 0x66) << 1;
        constants[72] = 0xc6 ^ 0xbf ^ (0x76 ^ 0x5d) << 1;
        // In Java, + and - bind tighter than <<, so the sum is computed first and then doubled.
        constants[73] = 1715 + 2617 - 1497 + 498 << 1;
        constants[74] = ((0x57 ^ 0x7c) << (1 << 1) ^ 126 + 85 - 150 + 96) << 1;
        constants[75] = ((0x96 ^ 0x85) << 1 ^ (0x84 ^ 0xab)) << 3;
        constants[76] = 0x39 ^ 0x68 ^ (0xf ^ 0x1e) << 1;
        constants[77] = 0x25 ^ 0x68;
        constants[78] = 0x1c ^ 0x73 ^ (0xa ^ 7) << 1;
        constants[79] = (0x78 ^ 0x55) << 1;
        constants[80] = 0x78 ^ 0x29;
        constants[81] = 0x41 ^ 0xe;
        constants[82] = 0x5f ^ 0x6e;
        constants[83] = 0x6e ^ 0xf;
        constants[84] = (0x1c ^ 0x53) << 1 ^ 165 + 55 - 75 + 22;
        constants[85] = ((0x4a ^ 0x4d) << 1 ^ 3) << 3;
        constants[86] = ((0x38 ^ 0x6b) << 1 ^ 108 + 78 - 81 + 36) << 1;
        constants[87] = 0x5e ^ 0x3b ^ (0x45 ^ 0x42) << (1 << 1);
        constants[88] = (0xd0 ^ 0x89 ^ (0x11 ^ 0x2e) << 1) << 1;
        constants[89] = 0x59 ^ 0xc;
        constants[90] = 0xf1 ^ 0xc4;
        constants[91] = 0x49 ^ 0x2a;
        constants[92] = (0x3e ^ 0x33 ^ (0x13 ^ 0x1e) << (1 << 1)) << 1;
        constants[93] = 0x6d ^ 8;
        constants[94] = (0x8c ^ 0xa5) << 1 ^ (0xd3 ^ 0xc2);
        constants[95] = 0x5b ^ 0x5e ^ (0x80 ^ 0x9d) << (1 << 1);
        constants[96] = 0xe6 ^ 0xa7;
        constants[97] = ((0x1f ^ 0x16) << 1 ^ (0x3b ^ 0x26)) << 3;
        // This length entry is also read as a write position in the 112-slot table.
        constants[98] = (0x8d ^ 0x86) << 3;
        constants[99] = 0xc6 ^ 0x83 ^ (0x82 ^ 0x89) << (1 << 1);
        constants[100] = (0x60 ^ 0x73) << (1 << 1) ^ (0xd0 ^ 0xc5);
        constants[101] = 0x69 ^ 0x3e;
        constants[102] = ((0x8a ^ 0x93) << 1 ^ (0x1c ^ 0x13)) << 1;
        constants[103] = (1 << 1 ^ (0x40 ^ 0x63)) << 1;
        constants[104] = (0x5b ^ 0x60) << 1;
        constants[105] = ((0x82 ^ 0x99) << 3 ^ 38 + 144 - 99 + 114) << 1;
        constants[106] = 3 << (1 << (1 << 1)) ^ (0xb3 ^ 0xb8);
        constants[107] = (0x11 ^ 0x1e) << (1 << 1);
        constants[108] = (0x67 ^ 0x78) << 1;
        constants[109] = (0xbb ^ 0x9e) << 1 ^ (0xc2 ^ 0xb7);
        constants[110] = 1 << (3 << 1);
        constants[111] = ((0x79 ^ 0x72) << (1 << (1 << 1)) ^ 63 + 129 - 61 + 30) << (1 << 1);
        constants[112] = 0xf4 ^ 0xb1;
        constants[113] = (0xe ^ 0x2d) << 1;
        constants[114] = (0x64 ^ 0x41) << 1;
        constants[115] = (0xb ^ 0x18) << (1 << 1);
        constants[116] = (0x9a ^ 0xb3) << 1;
        // 7 << 4 = 112. It sizes the error message table and is also stored as a byte value in
        // that same table.
        constants[117] = (0x4c ^ 0x4b) << (1 << (1 << 1));
        constants[118] = (0x60 ^ 0x41) << 1 ^ (0xb2 ^ 0xab);
        constants[119] = ((0x32 ^ 0x3d) << 1 ^ (0x7f ^ 0x76)) << (1 << 1);
        constants[120] = 165 + 72 - 219 + 193 ^ (0x7f ^ 0x38) << 1;
        constants[121] = ((0x46 ^ 0x65) << (1 << 1) ^ 134 + 0 - 17 + 46) << 1;
        constants[122] = 0x28 ^ 0x77;
        // In Java, & binds tighter than ^, so the mask applies only to the shifted term. Both
        // shifted terms are 0x15 << 2, so x & ~x is 0, the shift amount is 0x80 ^ 0x85 = 5, and
        // the entry is 3 << 5 = 96.
        constants[123] = 3 << (0x80 ^ 0x85 ^ (0x94 ^ 0x81) << (1 << 1) & ~((0x8a ^ 0x9f) << (1 << 1)));
    }

    /**
     * Loop guard: returns true once paramInt1 has reached paramInt2.
     */
    private static boolean isAtLeast(int paramInt1, int paramInt2)
    {
        // Every call site negates this, so loops run while the first argument is below the second.
        // Equal arguments stop the loop before its first iteration.
        return paramInt1 >= paramInt2;
    }

    /**
     * True for any non-zero value; booleans enter as 1 or 0.
     */
    private static boolean isNonZero(int paramInt)
    {
        return paramInt != 0;
    }

    /**
     * True only for 0; booleans enter as 1 or 0.
     */
    private static boolean isZero(int paramInt)
    {
        return paramInt == 0;
    }

    /**
     * Resets all poll state. Because loaded becomes false, a later runLoop returns at once.
     * cinitclone() must run before constants or entries are used again.
     */
    public static void clears()
    {
        // A runLoop already inside a pass notices this only when it next tests its loop condition.
        loaded = false;
        authenticated = false;
        // entries stays null until cinitclone creates a new list.
        entries = null;
        greeted = false;
        // The table stays null until cinitclone rebuilds it through initConstants.
        constants = null;
    }

}
