/*
 * Repeatedly connects to a server, sends a handshake line and, when the reply matches an expected
 * text, reads three message parts, an entry list and a message list. Entry items are split into
 * name, path, size and flag fields and stored in UpdateMidlet's parallel arrays. The message parts
 * go to MainScreen2.messages and the list items to this class's messages. All state is static, and
 * initConstants, run through cinitclone, must fill codeTable before pollServer reads it. Each text
 * the exchange needs, the host included, is rebuilt from codeTable and passed through
 * StringDecoder before use.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Every method here is static, so callers work through the class itself, and its static fields are
 * shared by every thread that calls pollServer.
 */
public final class SocketPoller2 {
    public int attempts;
    public SessionClient2[] entries;
    public SessionClient2[] pending;

    /**
     * The poll loop runs while this is true. It is written only at the end of a successful
     * entry-list load.
     */
    public static boolean finished;
    /**
     * True when the last reply read matched the decrypted accept text.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed message-list items on each successful load, apart from
     * MainScreen2.messages, which gets the three message parts. cinitclone creates it and clears
     * sets it to null; while it is null, the add near the end of a load throws inside the parse
     * try, so the parse error prompt is shown instead of the load finishing.
     */
    public static ServerLink5 messages;
    /**
     * Becomes true once a handshake has been written on a connection. While it is false, each pass
     * shows the waiting screen before sleeping, so that screen is requested again on every pass
     * until a connection gets as far as sending the handshake.
     */
    public static boolean greeted;
    /**
     * Integers that every other step reads: array lengths, array positions, byte values, the port
     * and the values tested for flags all come from its entries. It is null until initConstants
     * runs and again after clears, and any read in that state throws NullPointerException.
     */
    private static int[] codeTable;

    static {
        // Runs when the class is first initialized, and cinitclone is called after it, so
        // codeTable and messages both exist before any static method of this class can run from
        // outside.
        Static.regClass(58);
        cinitclone();
    }

    /**
     * Rebuilds the two statics that clears sets to null, so a caller that has run clears must call
     * this before polling again. Calling it also drops the message items gathered by earlier
     * loads, because messages is replaced by a new list rather than emptied.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerLink5();
    }

    // Keeps contacting the server while the flag is set; the flag is cleared once the entry list is loaded.
    public static void pollServer() {
        // Only Throwables that are not Exceptions reach the outer catch, because the per-pass
        // catch below takes every Exception; rethrow then passes such a Throwable on unchanged,
        // without wrapping it.
        try {
            // Loops while finished is true, so a caller has to set finished before calling. It
            // starts false and clears resets it to false, and with it false the method returns at
            // once without contacting the server. Inside this method, the loop ends at the
            // assignment after a successful load, or when a Throwable that is not an Exception
            // escapes.
            while(!isZero(finished ? 1 : 0)) {
                try {
                    // Until a handshake has been written, each pass asks GameCanvas to show its
                    // waiting screen before the sleep, so failed connections keep that screen
                    // requested on every retry.
                    if(isZero(greeted ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }

                    // Waits 3120 ms before each attempt, the first one included, so a failed pass
                    // is retried only after this delay. An interrupt here throws
                    // InterruptedException, which the per-pass catch turns into another pass
                    // without stopping the loop.
                    Thread.sleep(3120L);
                    // Builds the encrypted host text. The array is sized from a codeTable entry
                    // and filled in pairs of positions, with the first byte of every pair from one
                    // shared entry and the second from a varying one, and
                    // StringDecoder.pairsToString then turns it into a string. Every other text
                    // below is built the same way.
                    byte[] hostBytes = new byte[codeTable[0]];
                    hostBytes[codeTable[1]] = (byte) codeTable[1];
                    hostBytes[codeTable[2]] = (byte) codeTable[3];
                    hostBytes[codeTable[4]] = (byte) codeTable[1];
                    hostBytes[codeTable[5]] = (byte) codeTable[6];
                    hostBytes[codeTable[7]] = (byte) codeTable[1];
                    hostBytes[codeTable[8]] = (byte) codeTable[3];
                    hostBytes[codeTable[9]] = (byte) codeTable[1];
                    hostBytes[codeTable[10]] = (byte) codeTable[11];
                    hostBytes[codeTable[12]] = (byte) codeTable[1];
                    hostBytes[codeTable[13]] = (byte) codeTable[14];
                    hostBytes[codeTable[15]] = (byte) codeTable[1];
                    hostBytes[codeTable[16]] = (byte) codeTable[17];
                    hostBytes[codeTable[18]] = (byte) codeTable[1];
                    hostBytes[codeTable[19]] = (byte) codeTable[20];
                    hostBytes[codeTable[21]] = (byte) codeTable[1];
                    hostBytes[codeTable[22]] = (byte) codeTable[6];
                    String hostText = StringDecoder.pairsToString(hostBytes);
                    // Key for the host text, built in the same pairs but into a longer array. The
                    // host text and this key are rebuilt on every pass, since neither is kept in a
                    // field.
                    byte[] hostKeyBytes = new byte[codeTable[23]];
                    hostKeyBytes[codeTable[1]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[2]] = (byte) codeTable[24];
                    hostKeyBytes[codeTable[4]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[5]] = (byte) codeTable[25];
                    hostKeyBytes[codeTable[7]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[8]] = (byte) codeTable[26];
                    hostKeyBytes[codeTable[9]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[10]] = (byte) codeTable[27];
                    hostKeyBytes[codeTable[12]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[13]] = (byte) codeTable[28];
                    hostKeyBytes[codeTable[15]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[16]] = (byte) codeTable[24];
                    hostKeyBytes[codeTable[18]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[19]] = (byte) codeTable[29];
                    hostKeyBytes[codeTable[21]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[22]] = (byte) codeTable[30];
                    hostKeyBytes[codeTable[0]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[31]] = (byte) codeTable[32];
                    hostKeyBytes[codeTable[33]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[34]] = (byte) codeTable[35];
                    hostKeyBytes[codeTable[36]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[37]] = (byte) codeTable[27];
                    hostKeyBytes[codeTable[38]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[39]] = (byte) codeTable[3];
                    hostKeyBytes[codeTable[40]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[41]] = (byte) codeTable[42];
                    hostKeyBytes[codeTable[43]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[44]] = (byte) codeTable[45];
                    hostKeyBytes[codeTable[46]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[47]] = (byte) codeTable[48];
                    hostKeyBytes[codeTable[49]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[50]] = (byte) codeTable[51];
                    hostKeyBytes[codeTable[52]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[53]] = (byte) codeTable[27];
                    hostKeyBytes[codeTable[54]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[55]] = (byte) codeTable[56];
                    hostKeyBytes[codeTable[57]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[58]] = (byte) codeTable[59];
                    hostKeyBytes[codeTable[60]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[61]] = (byte) codeTable[62];
                    hostKeyBytes[codeTable[63]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[64]] = (byte) codeTable[65];
                    hostKeyBytes[codeTable[66]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[67]] = (byte) codeTable[27];
                    hostKeyBytes[codeTable[68]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[69]] = (byte) codeTable[70];
                    hostKeyBytes[codeTable[71]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[72]] = (byte) codeTable[70];
                    // The host name is the host text decrypted with the key. This runs before the
                    // inner try, so if it throws, the outer per-pass catch just starts the next
                    // pass and no prompt is shown.
                    String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.pairsToString(hostKeyBytes));
                    // The port is read straight from codeTable, so changing the server port means
                    // changing the expression that fills that entry in initConstants.
                    int port = codeTable[73];

                    // Everything from opening the socket to the end of the load is inside this
                    // try. A failed connect, a closed stream or a bad count line therefore ends in
                    // the failure prompt below instead of stopping the loop.
                    try {
                        // Holds the first error thrown by the socket's body, so the finally block
                        // knows whether to close quietly and attach a close failure as suppressed,
                        // the same pattern try-with-resources follows.
                        Throwable primaryError = null;
                        // SocketFactory.open does the connect before the inner try starts. If it
                        // throws, socket is never assigned, and control goes straight to the
                        // failure catch with nothing to close.
                        Socket socket = SocketFactory.open(host, port);

                        try {
                            // Autoflush is on because codeTable[2] holds " ".length(), which is
                            // not zero, so println sends the handshake at once. Without the flush,
                            // the line could stay in the buffer while readLine below waits for a
                            // reply that does not arrive.
                            PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), codeTable[2] != 0);
                            // Both directions use UTF-8, so the handshake and every reply line are
                            // encoded and decoded the same way whatever the platform's default
                            // charset is.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                            // Each pass opens a new connection, so the handshake is sent on every
                            // pass.
                            authorized = codeTable[1] != 0;
                            // Sends LobbyScreen.handshake as one line before anything is read; the
                            // server's first reply is read only after this write.
                            if(isZero(authorized ? 1 : 0)) {
                                writer.println(LobbyScreen.handshake);
                                // An entry compared with itself is always equal, so greeted
                                // becomes true here, and later passes stop asking for the waiting
                                // screen.
                                greeted = codeTable[16] == codeTable[16];
                            }

                            // Reads the first reply line. At end of stream, readLine returns null
                            // and trim throws NullPointerException, which goes through the finally
                            // that closes the socket and ends in the failure prompt. Trimming
                            // removes leading and trailing whitespace, so the reply can carry such
                            // spaces and still match the accept text.
                            String replyLine = reader.readLine().trim();
                            // Encrypted accept text, built and decrypted on every pass just like
                            // the host.
                            byte[] acceptBytes = new byte[codeTable[0]];
                            acceptBytes[codeTable[1]] = (byte) codeTable[1];
                            acceptBytes[codeTable[2]] = (byte) codeTable[20];
                            acceptBytes[codeTable[4]] = (byte) codeTable[1];
                            acceptBytes[codeTable[5]] = (byte) codeTable[74];
                            acceptBytes[codeTable[7]] = (byte) codeTable[1];
                            acceptBytes[codeTable[8]] = (byte) codeTable[65];
                            acceptBytes[codeTable[9]] = (byte) codeTable[1];
                            acceptBytes[codeTable[10]] = (byte) codeTable[20];
                            acceptBytes[codeTable[12]] = (byte) codeTable[1];
                            acceptBytes[codeTable[13]] = (byte) codeTable[74];
                            acceptBytes[codeTable[15]] = (byte) codeTable[1];
                            acceptBytes[codeTable[16]] = (byte) codeTable[6];
                            acceptBytes[codeTable[18]] = (byte) codeTable[1];
                            acceptBytes[codeTable[19]] = (byte) codeTable[3];
                            acceptBytes[codeTable[21]] = (byte) codeTable[1];
                            acceptBytes[codeTable[22]] = (byte) codeTable[17];
                            // As in every decryptBlowfish call here, the first built string is
                            // passed as the encrypted text and the second built string as the key.
                            String acceptText = StringDecoder.pairsToString(acceptBytes);
                            byte[] acceptKeyBytes = new byte[codeTable[40]];
                            acceptKeyBytes[codeTable[1]] = (byte) codeTable[1];
                            acceptKeyBytes[codeTable[2]] = (byte) codeTable[42];
                            acceptKeyBytes[codeTable[4]] = (byte) codeTable[1];
                            acceptKeyBytes[codeTable[5]] = (byte) codeTable[75];
                            acceptKeyBytes[codeTable[7]] = (byte) codeTable[1];
                            acceptKeyBytes[codeTable[8]] = (byte) codeTable[76];
                            acceptKeyBytes[codeTable[9]] = (byte) codeTable[1];
                            acceptKeyBytes[codeTable[10]] = (byte) codeTable[77];
                            acceptKeyBytes[codeTable[12]] = (byte) codeTable[1];
                            acceptKeyBytes[codeTable[13]] = (byte) codeTable[76];
                            acceptKeyBytes[codeTable[15]] = (byte) codeTable[1];
                            acceptKeyBytes[codeTable[16]] = (byte) codeTable[78];
                            acceptKeyBytes[codeTable[18]] = (byte) codeTable[1];
                            acceptKeyBytes[codeTable[19]] = (byte) codeTable[79];
                            acceptKeyBytes[codeTable[21]] = (byte) codeTable[1];
                            acceptKeyBytes[codeTable[22]] = (byte) codeTable[80];
                            acceptKeyBytes[codeTable[0]] = (byte) codeTable[1];
                            acceptKeyBytes[codeTable[31]] = (byte) codeTable[81];
                            acceptKeyBytes[codeTable[33]] = (byte) codeTable[1];
                            acceptKeyBytes[codeTable[34]] = (byte) codeTable[27];
                            acceptKeyBytes[codeTable[36]] = (byte) codeTable[1];
                            acceptKeyBytes[codeTable[37]] = (byte) codeTable[62];
                            acceptKeyBytes[codeTable[38]] = (byte) codeTable[1];
                            acceptKeyBytes[codeTable[39]] = (byte) codeTable[70];
                            // The reply is accepted only when it equals the decrypted accept text
                            // exactly, case included. Any other line leads to the else branch,
                            // which shows the following line as the prompt.
                            authorized = replyLine.equals(StringDecoder.decryptBlowfish(acceptText, StringDecoder.pairsToString(acceptKeyBytes)));

                            if(isNonZero(authorized ? 1 : 0)) {
                                // After acceptance the server sends, in this order: a first
                                // message line, a count line, that many body lines, a last message
                                // line, the entry list and the message list. Each is read by one
                                // readLine, so a server that sends them in another order puts the
                                // wrong text in each slot.
                                String firstMessage = reader.readLine();
                                // The count must be a decimal integer. A null or non-numeric line
                                // throws NumberFormatException here, outside the parse catch, so
                                // it ends in the connection failure prompt. A count of zero or
                                // less reads no body lines and leaves body empty.
                                int lineCount = Integer.parseInt(reader.readLine());
                                // Collects the body lines; its whole text is later added to
                                // MainScreen2.messages as one element, not one element per line.
                                StringBuffer body = new StringBuffer();

                                // Runs while lineIndex is below lineCount, the negation of
                                // isAtLeast's >= test, and reads one body line per step.
                                for(int lineIndex = codeTable[1]; !isAtLeast(lineIndex, lineCount); ++lineIndex) {
                                    // Each body line is followed by the decrypted separator, so
                                    // with two lines the body reads line one, separator, line two,
                                    // separator, and the last line keeps its trailing separator. A
                                    // null line is appended by StringBuffer as the four letters
                                    // null.
                                    StringBuffer appended = body.append(reader.readLine());
                                    // The separator and its key are rebuilt and decrypted once per
                                    // body line, from the same codeTable entries each time.
                                    byte[] separatorBytes = new byte[codeTable[0]];
                                    separatorBytes[codeTable[1]] = (byte) codeTable[1];
                                    separatorBytes[codeTable[2]] = (byte) codeTable[23];
                                    separatorBytes[codeTable[4]] = (byte) codeTable[1];
                                    separatorBytes[codeTable[5]] = (byte) codeTable[82];
                                    separatorBytes[codeTable[7]] = (byte) codeTable[1];
                                    separatorBytes[codeTable[8]] = (byte) codeTable[74];
                                    separatorBytes[codeTable[9]] = (byte) codeTable[1];
                                    separatorBytes[codeTable[10]] = (byte) codeTable[83];
                                    separatorBytes[codeTable[12]] = (byte) codeTable[1];
                                    separatorBytes[codeTable[13]] = (byte) codeTable[51];
                                    separatorBytes[codeTable[15]] = (byte) codeTable[1];
                                    separatorBytes[codeTable[16]] = (byte) codeTable[3];
                                    separatorBytes[codeTable[18]] = (byte) codeTable[1];
                                    separatorBytes[codeTable[19]] = (byte) codeTable[82];
                                    separatorBytes[codeTable[21]] = (byte) codeTable[1];
                                    separatorBytes[codeTable[22]] = (byte) codeTable[84];
                                    String separatorText = StringDecoder.pairsToString(separatorBytes);
                                    byte[] separatorKeyBytes = new byte[codeTable[40]];
                                    separatorKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                    separatorKeyBytes[codeTable[2]] = (byte) codeTable[85];
                                    separatorKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                    separatorKeyBytes[codeTable[5]] = (byte) codeTable[86];
                                    separatorKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                    separatorKeyBytes[codeTable[8]] = (byte) codeTable[14];
                                    separatorKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                    separatorKeyBytes[codeTable[10]] = (byte) codeTable[87];
                                    separatorKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                    separatorKeyBytes[codeTable[13]] = (byte) codeTable[3];
                                    separatorKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                    separatorKeyBytes[codeTable[16]] = (byte) codeTable[56];
                                    separatorKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                    separatorKeyBytes[codeTable[19]] = (byte) codeTable[48];
                                    separatorKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                    separatorKeyBytes[codeTable[22]] = (byte) codeTable[28];
                                    separatorKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                    separatorKeyBytes[codeTable[31]] = (byte) codeTable[88];
                                    separatorKeyBytes[codeTable[33]] = (byte) codeTable[1];
                                    separatorKeyBytes[codeTable[34]] = (byte) codeTable[6];
                                    separatorKeyBytes[codeTable[36]] = (byte) codeTable[1];
                                    separatorKeyBytes[codeTable[37]] = (byte) codeTable[89];
                                    separatorKeyBytes[codeTable[38]] = (byte) codeTable[1];
                                    separatorKeyBytes[codeTable[39]] = (byte) codeTable[70];
                                    // Appends through the reference returned by the first append,
                                    // which StringBuffer returns as itself, so both appends grow
                                    // the same buffer, body.
                                    appended.append(StringDecoder.decryptBlowfish(separatorText, StringDecoder.pairsToString(separatorKeyBytes)));
                                }

                                // These three lines follow the last body line directly. readLine
                                // returns null at end of stream, and these reads do not throw on
                                // it themselves.
                                String lastMessage = reader.readLine();
                                String entryList = reader.readLine();
                                String messageList = reader.readLine();
                                // Separator for the message list, built from the same codeTable
                                // entries as the entry separator below, so both lists are split on
                                // the same text.
                                byte[] listSeparatorBytes = new byte[codeTable[0]];
                                listSeparatorBytes[codeTable[1]] = (byte) codeTable[1];
                                listSeparatorBytes[codeTable[2]] = (byte) codeTable[14];
                                listSeparatorBytes[codeTable[4]] = (byte) codeTable[1];
                                listSeparatorBytes[codeTable[5]] = (byte) codeTable[23];
                                listSeparatorBytes[codeTable[7]] = (byte) codeTable[1];
                                listSeparatorBytes[codeTable[8]] = (byte) codeTable[17];
                                listSeparatorBytes[codeTable[9]] = (byte) codeTable[1];
                                listSeparatorBytes[codeTable[10]] = (byte) codeTable[90];
                                listSeparatorBytes[codeTable[12]] = (byte) codeTable[1];
                                listSeparatorBytes[codeTable[13]] = (byte) codeTable[23];
                                listSeparatorBytes[codeTable[15]] = (byte) codeTable[1];
                                listSeparatorBytes[codeTable[16]] = (byte) codeTable[6];
                                listSeparatorBytes[codeTable[18]] = (byte) codeTable[1];
                                listSeparatorBytes[codeTable[19]] = (byte) codeTable[91];
                                listSeparatorBytes[codeTable[21]] = (byte) codeTable[1];
                                listSeparatorBytes[codeTable[22]] = (byte) codeTable[51];
                                String listSeparatorText = StringDecoder.pairsToString(listSeparatorBytes);
                                byte[] listSeparatorKeyBytes = new byte[codeTable[40]];
                                listSeparatorKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                listSeparatorKeyBytes[codeTable[2]] = (byte) codeTable[17];
                                listSeparatorKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                listSeparatorKeyBytes[codeTable[5]] = (byte) codeTable[42];
                                listSeparatorKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                listSeparatorKeyBytes[codeTable[8]] = (byte) codeTable[92];
                                listSeparatorKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                listSeparatorKeyBytes[codeTable[10]] = (byte) codeTable[28];
                                listSeparatorKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                listSeparatorKeyBytes[codeTable[13]] = (byte) codeTable[32];
                                listSeparatorKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                listSeparatorKeyBytes[codeTable[16]] = (byte) codeTable[17];
                                listSeparatorKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                listSeparatorKeyBytes[codeTable[19]] = (byte) codeTable[24];
                                listSeparatorKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                listSeparatorKeyBytes[codeTable[22]] = (byte) codeTable[30];
                                listSeparatorKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                listSeparatorKeyBytes[codeTable[31]] = (byte) codeTable[90];
                                listSeparatorKeyBytes[codeTable[33]] = (byte) codeTable[1];
                                listSeparatorKeyBytes[codeTable[34]] = (byte) codeTable[85];
                                listSeparatorKeyBytes[codeTable[36]] = (byte) codeTable[1];
                                listSeparatorKeyBytes[codeTable[37]] = (byte) codeTable[62];
                                listSeparatorKeyBytes[codeTable[38]] = (byte) codeTable[1];
                                listSeparatorKeyBytes[codeTable[39]] = (byte) codeTable[70];
                                // The message list is split here, before the overlay is cleared
                                // and outside the parse catch, so an exception from this split
                                // ends in the connection failure prompt rather than the parse
                                // error prompt.
                                String[] messageItems = Network.split(messageList, StringDecoder.decryptBlowfish(listSeparatorText, StringDecoder.pairsToString(listSeparatorKeyBytes)));

                                // Clears the GameCanvas overlay once the headers and lists have
                                // been read and before the entry list is parsed, so the overlay is
                                // cleared even when parsing then fails.
                                GameCanvas.overlay = null;

                                // Errors in this block come from the entry data or from the
                                // updates that follow. They show the parse error prompt and leave
                                // finished unchanged, so the loop tries again after the next
                                // sleep.
                                try {
                                    byte[] entrySeparatorBytes = new byte[codeTable[0]];
                                    entrySeparatorBytes[codeTable[1]] = (byte) codeTable[1];
                                    entrySeparatorBytes[codeTable[2]] = (byte) codeTable[14];
                                    entrySeparatorBytes[codeTable[4]] = (byte) codeTable[1];
                                    entrySeparatorBytes[codeTable[5]] = (byte) codeTable[23];
                                    entrySeparatorBytes[codeTable[7]] = (byte) codeTable[1];
                                    entrySeparatorBytes[codeTable[8]] = (byte) codeTable[17];
                                    entrySeparatorBytes[codeTable[9]] = (byte) codeTable[1];
                                    entrySeparatorBytes[codeTable[10]] = (byte) codeTable[90];
                                    entrySeparatorBytes[codeTable[12]] = (byte) codeTable[1];
                                    entrySeparatorBytes[codeTable[13]] = (byte) codeTable[23];
                                    entrySeparatorBytes[codeTable[15]] = (byte) codeTable[1];
                                    entrySeparatorBytes[codeTable[16]] = (byte) codeTable[6];
                                    entrySeparatorBytes[codeTable[18]] = (byte) codeTable[1];
                                    entrySeparatorBytes[codeTable[19]] = (byte) codeTable[91];
                                    entrySeparatorBytes[codeTable[21]] = (byte) codeTable[1];
                                    entrySeparatorBytes[codeTable[22]] = (byte) codeTable[51];
                                    String entrySeparatorText = StringDecoder.pairsToString(entrySeparatorBytes);
                                    byte[] entrySeparatorKeyBytes = new byte[codeTable[40]];
                                    entrySeparatorKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                    entrySeparatorKeyBytes[codeTable[2]] = (byte) codeTable[17];
                                    entrySeparatorKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                    entrySeparatorKeyBytes[codeTable[5]] = (byte) codeTable[42];
                                    entrySeparatorKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                    entrySeparatorKeyBytes[codeTable[8]] = (byte) codeTable[92];
                                    entrySeparatorKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                    entrySeparatorKeyBytes[codeTable[10]] = (byte) codeTable[28];
                                    entrySeparatorKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                    entrySeparatorKeyBytes[codeTable[13]] = (byte) codeTable[32];
                                    entrySeparatorKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                    entrySeparatorKeyBytes[codeTable[16]] = (byte) codeTable[17];
                                    entrySeparatorKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                    entrySeparatorKeyBytes[codeTable[19]] = (byte) codeTable[24];
                                    entrySeparatorKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                    entrySeparatorKeyBytes[codeTable[22]] = (byte) codeTable[30];
                                    entrySeparatorKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                    entrySeparatorKeyBytes[codeTable[31]] = (byte) codeTable[90];
                                    entrySeparatorKeyBytes[codeTable[33]] = (byte) codeTable[1];
                                    entrySeparatorKeyBytes[codeTable[34]] = (byte) codeTable[85];
                                    entrySeparatorKeyBytes[codeTable[36]] = (byte) codeTable[1];
                                    entrySeparatorKeyBytes[codeTable[37]] = (byte) codeTable[62];
                                    entrySeparatorKeyBytes[codeTable[38]] = (byte) codeTable[1];
                                    entrySeparatorKeyBytes[codeTable[39]] = (byte) codeTable[70];
                                    // Entry items are split on the list separator, and the item
                                    // count sets the length of all five UpdateMidlet arrays
                                    // created next; with three items, each array gets three slots.
                                    String[] entryItems = Network.split(entryList, StringDecoder.decryptBlowfish(entrySeparatorText, StringDecoder.pairsToString(entrySeparatorKeyBytes)));
                                    // The five arrays are parallel, with position i of each
                                    // describing item i. They replace the previous arrays before
                                    // any item is parsed.
                                    UpdateMidlet.entryNames = new String[entryItems.length];
                                    UpdateMidlet.entryPaths = new String[entryItems.length];
                                    UpdateMidlet.entrySizes = new short[entryItems.length];
                                    UpdateMidlet.entryFlags = new byte[entryItems.length];
                                    UpdateMidlet.entryIndices = new int[entryItems.length];

                                    // Walks the items in list order and fills the same position in
                                    // each of the five arrays from each item.
                                    for(int entryIndex = codeTable[1]; !isAtLeast(entryIndex, entryItems.length); ++entryIndex) {
                                        // Each item is trimmed before it is split, so spaces
                                        // around the list separator do not end up in the name or
                                        // the flag field.
                                        String entryLine = entryItems[entryIndex].trim();
                                        // Field separator, built and decrypted once per entry item
                                        // from codeTable entries other than those of the list
                                        // separator.
                                        byte[] fieldSeparatorBytes = new byte[codeTable[0]];
                                        fieldSeparatorBytes[codeTable[1]] = (byte) codeTable[1];
                                        fieldSeparatorBytes[codeTable[2]] = (byte) codeTable[93];
                                        fieldSeparatorBytes[codeTable[4]] = (byte) codeTable[1];
                                        fieldSeparatorBytes[codeTable[5]] = (byte) codeTable[3];
                                        fieldSeparatorBytes[codeTable[7]] = (byte) codeTable[1];
                                        fieldSeparatorBytes[codeTable[8]] = (byte) codeTable[83];
                                        fieldSeparatorBytes[codeTable[9]] = (byte) codeTable[1];
                                        fieldSeparatorBytes[codeTable[10]] = (byte) codeTable[91];
                                        fieldSeparatorBytes[codeTable[12]] = (byte) codeTable[1];
                                        fieldSeparatorBytes[codeTable[13]] = (byte) codeTable[23];
                                        fieldSeparatorBytes[codeTable[15]] = (byte) codeTable[1];
                                        fieldSeparatorBytes[codeTable[16]] = (byte) codeTable[3];
                                        fieldSeparatorBytes[codeTable[18]] = (byte) codeTable[1];
                                        fieldSeparatorBytes[codeTable[19]] = (byte) codeTable[65];
                                        fieldSeparatorBytes[codeTable[21]] = (byte) codeTable[1];
                                        fieldSeparatorBytes[codeTable[22]] = (byte) codeTable[20];
                                        String fieldSeparatorText = StringDecoder.pairsToString(fieldSeparatorBytes);
                                        byte[] fieldSeparatorKeyBytes = new byte[codeTable[40]];
                                        fieldSeparatorKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                        fieldSeparatorKeyBytes[codeTable[2]] = (byte) codeTable[51];
                                        fieldSeparatorKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                        fieldSeparatorKeyBytes[codeTable[5]] = (byte) codeTable[94];
                                        fieldSeparatorKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                        fieldSeparatorKeyBytes[codeTable[8]] = (byte) codeTable[75];
                                        fieldSeparatorKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                        fieldSeparatorKeyBytes[codeTable[10]] = (byte) codeTable[20];
                                        fieldSeparatorKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                        fieldSeparatorKeyBytes[codeTable[13]] = (byte) codeTable[23];
                                        fieldSeparatorKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                        fieldSeparatorKeyBytes[codeTable[16]] = (byte) codeTable[17];
                                        fieldSeparatorKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                        fieldSeparatorKeyBytes[codeTable[19]] = (byte) codeTable[95];
                                        fieldSeparatorKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                        fieldSeparatorKeyBytes[codeTable[22]] = (byte) codeTable[96];
                                        fieldSeparatorKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                        fieldSeparatorKeyBytes[codeTable[31]] = (byte) codeTable[97];
                                        fieldSeparatorKeyBytes[codeTable[33]] = (byte) codeTable[1];
                                        fieldSeparatorKeyBytes[codeTable[34]] = (byte) codeTable[81];
                                        fieldSeparatorKeyBytes[codeTable[36]] = (byte) codeTable[1];
                                        fieldSeparatorKeyBytes[codeTable[37]] = (byte) codeTable[23];
                                        fieldSeparatorKeyBytes[codeTable[38]] = (byte) codeTable[1];
                                        fieldSeparatorKeyBytes[codeTable[39]] = (byte) codeTable[70];
                                        String[] fields = Network.split(entryLine, StringDecoder.decryptBlowfish(fieldSeparatorText, StringDecoder.pairsToString(fieldSeparatorKeyBytes)));
                                        // Each item needs at least four fields: name, path, size
                                        // and flag, in that order. With fewer, an
                                        // ArrayIndexOutOfBoundsException goes to the parse catch;
                                        // fields after the fourth are ignored.
                                        UpdateMidlet.entryNames[entryIndex] = fields[codeTable[1]];
                                        UpdateMidlet.entryPaths[entryIndex] = fields[codeTable[2]];
                                        // The size field must parse as a short. "120" stores 120,
                                        // while "40000" is above 32767 and throws
                                        // NumberFormatException, as any non-numeric text does, and
                                        // the parse catch then shows its prompt.
                                        UpdateMidlet.entrySizes[entryIndex] = Short.parseShort(fields[codeTable[4]]);
                                        // The flag field must fit a signed byte, -128 to 127, so
                                        // "5" stores 5 and "200" throws NumberFormatException into
                                        // the parse catch.
                                        UpdateMidlet.entryFlags[entryIndex] = Byte.parseByte(fields[codeTable[5]]);
                                        // Records each item's own position, so when the loop ends
                                        // every slot of entryIndices holds its own index.
                                        UpdateMidlet.entryIndices[entryIndex] = entryIndex;
                                    }

                                    // The lines and the list entries are kept only once the whole
                                    // table has been read, so a pass that fails adds nothing that
                                    // the next pass adds again.
                                    MainScreen2.messages.addElement(firstMessage);
                                    MainScreen2.messages.addElement(body.toString());
                                    MainScreen2.messages.addElement(lastMessage);
                                    // Adds each message-list item, trimmed, to this class's
                                    // messages, not to MainScreen2.messages, in list order.
                                    for(int messageIndex = codeTable[1]; !isAtLeast(messageIndex, messageItems.length); ++messageIndex) {
                                        messages.addElement(messageItems[messageIndex].trim());
                                    }

                                    // These run only after all entries and messages are stored:
                                    // UpdateMidlet.saveIndex, AppState.printMessages, then the
                                    // layout and menu refresh, all of which see the new arrays. A
                                    // throw from any of them also goes to the parse catch, after
                                    // the messages have already been added.
                                    UpdateMidlet.saveIndex();
                                    AppState.printMessages();
                                    GameCanvas.initScreenLayout();
                                    GameCanvas.gameMenu.refresh();
                                    // This is the last step of a successful load. The loop runs
                                    // while finished is set, and codeTable[1] is 0, so this ends
                                    // it. Any throw in the steps above skips this assignment.
                                    finished = codeTable[1] != 0;
                                } catch (Exception parseError) {
                                    // Prompt text for a failed parse, decrypted with its own key
                                    // and shown through GameCanvas.showPrompt. finished is left as
                                    // it was, so after the prompt the loop sleeps and connects
                                    // again.
                                    byte[] errorBytes = new byte[codeTable[0]];
                                    errorBytes[codeTable[1]] = (byte) codeTable[1];
                                    errorBytes[codeTable[2]] = (byte) codeTable[90];
                                    errorBytes[codeTable[4]] = (byte) codeTable[1];
                                    errorBytes[codeTable[5]] = (byte) codeTable[84];
                                    errorBytes[codeTable[7]] = (byte) codeTable[1];
                                    errorBytes[codeTable[8]] = (byte) codeTable[65];
                                    errorBytes[codeTable[9]] = (byte) codeTable[1];
                                    errorBytes[codeTable[10]] = (byte) codeTable[84];
                                    errorBytes[codeTable[12]] = (byte) codeTable[1];
                                    errorBytes[codeTable[13]] = (byte) codeTable[90];
                                    errorBytes[codeTable[15]] = (byte) codeTable[1];
                                    errorBytes[codeTable[16]] = (byte) codeTable[65];
                                    errorBytes[codeTable[18]] = (byte) codeTable[1];
                                    errorBytes[codeTable[19]] = (byte) codeTable[91];
                                    errorBytes[codeTable[21]] = (byte) codeTable[1];
                                    errorBytes[codeTable[22]] = (byte) codeTable[14];
                                    String errorText = StringDecoder.pairsToString(errorBytes);
                                    byte[] errorKeyBytes = new byte[codeTable[98]];
                                    errorKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[2]] = (byte) codeTable[99];
                                    errorKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[5]] = (byte) codeTable[35];
                                    errorKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[8]] = (byte) codeTable[91];
                                    errorKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[10]] = (byte) codeTable[82];
                                    errorKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[13]] = (byte) codeTable[100];
                                    errorKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[16]] = (byte) codeTable[67];
                                    errorKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[19]] = (byte) codeTable[45];
                                    errorKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[22]] = (byte) codeTable[101];
                                    errorKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[31]] = (byte) codeTable[48];
                                    errorKeyBytes[codeTable[33]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[34]] = (byte) codeTable[102];
                                    errorKeyBytes[codeTable[36]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[37]] = (byte) codeTable[91];
                                    errorKeyBytes[codeTable[38]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[39]] = (byte) codeTable[77];
                                    errorKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[41]] = (byte) codeTable[103];
                                    errorKeyBytes[codeTable[43]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[44]] = (byte) codeTable[6];
                                    errorKeyBytes[codeTable[46]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[47]] = (byte) codeTable[6];
                                    errorKeyBytes[codeTable[49]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[50]] = (byte) codeTable[51];
                                    errorKeyBytes[codeTable[52]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[53]] = (byte) codeTable[6];
                                    errorKeyBytes[codeTable[54]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[55]] = (byte) codeTable[62];
                                    errorKeyBytes[codeTable[57]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[58]] = (byte) codeTable[67];
                                    errorKeyBytes[codeTable[60]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[61]] = (byte) codeTable[76];
                                    errorKeyBytes[codeTable[63]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[64]] = (byte) codeTable[104];
                                    errorKeyBytes[codeTable[66]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[67]] = (byte) codeTable[85];
                                    errorKeyBytes[codeTable[68]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[69]] = (byte) codeTable[32];
                                    errorKeyBytes[codeTable[71]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[72]] = (byte) codeTable[100];
                                    errorKeyBytes[codeTable[23]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[82]] = (byte) codeTable[30];
                                    errorKeyBytes[codeTable[6]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[17]] = (byte) codeTable[78];
                                    errorKeyBytes[codeTable[51]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[90]] = (byte) codeTable[23];
                                    errorKeyBytes[codeTable[20]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[3]] = (byte) codeTable[93];
                                    errorKeyBytes[codeTable[65]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[84]] = (byte) codeTable[42];
                                    errorKeyBytes[codeTable[105]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[106]] = (byte) codeTable[95];
                                    errorKeyBytes[codeTable[107]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[70]] = (byte) codeTable[48];
                                    errorKeyBytes[codeTable[108]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[109]] = (byte) codeTable[32];
                                    errorKeyBytes[codeTable[110]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[96]] = (byte) codeTable[101];
                                    errorKeyBytes[codeTable[103]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[94]] = (byte) codeTable[102];
                                    errorKeyBytes[codeTable[111]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[112]] = (byte) codeTable[6];
                                    errorKeyBytes[codeTable[113]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[35]] = (byte) codeTable[80];
                                    errorKeyBytes[codeTable[75]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[25]] = (byte) codeTable[45];
                                    errorKeyBytes[codeTable[114]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[26]] = (byte) codeTable[82];
                                    errorKeyBytes[codeTable[115]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[77]] = (byte) codeTable[45];
                                    errorKeyBytes[codeTable[88]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[81]] = (byte) codeTable[100];
                                    errorKeyBytes[codeTable[28]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[80]] = (byte) codeTable[104];
                                    errorKeyBytes[codeTable[116]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[24]] = (byte) codeTable[26];
                                    errorKeyBytes[codeTable[32]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[89]] = (byte) codeTable[77];
                                    errorKeyBytes[codeTable[86]] = (byte) codeTable[1];
                                    errorKeyBytes[codeTable[101]] = (byte) codeTable[70];
                                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorText, StringDecoder.pairsToString(errorKeyBytes)));
                                }
                            } else {
                                // On a rejected handshake, the line after the reply is shown as
                                // the prompt text, and the loop goes on once the socket is closed.
                                // At end of stream that line is null and is passed to showPrompt
                                // as null.
                                GameCanvas.showPrompt(reader.readLine());
                            }
                        } catch (Throwable error) {
                            // Keeps the error for the finally block, then rethrows it unchanged.
                            // An Exception reaches the failure catch, while an Error passes both
                            // Exception catches and leaves pollServer through the outer rethrow.
                            primaryError = error;
                            throw error;
                        } finally {
                            // Closes the socket after every outcome of the body, whether success,
                            // rejection or error, so each pass releases its connection before the
                            // next sleep.
                            if(socket != null) {
                                // When the body has already failed, a failure from close is
                                // attached to that error as suppressed instead of replacing it.
                                // After a clean body, a close failure is thrown itself and ends in
                                // the failure prompt.
                                if(primaryError != null) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        primaryError.addSuppressed(closeError);
                                    }
                                } else {
                                    socket.close();
                                }
                            }

                        }
                    } catch (Exception e) {
                        // Connection, read and protocol failures end here. The stack trace is
                        // printed, the decrypted failure text is shown, and the loop goes on,
                        // because finished is not touched.
                        e.printStackTrace();
                        byte[] failureBytes = new byte[codeTable[0]];
                        failureBytes[codeTable[1]] = (byte) codeTable[1];
                        failureBytes[codeTable[2]] = (byte) codeTable[23];
                        failureBytes[codeTable[4]] = (byte) codeTable[1];
                        failureBytes[codeTable[5]] = (byte) codeTable[14];
                        failureBytes[codeTable[7]] = (byte) codeTable[1];
                        failureBytes[codeTable[8]] = (byte) codeTable[91];
                        failureBytes[codeTable[9]] = (byte) codeTable[1];
                        failureBytes[codeTable[10]] = (byte) codeTable[11];
                        failureBytes[codeTable[12]] = (byte) codeTable[1];
                        failureBytes[codeTable[13]] = (byte) codeTable[82];
                        failureBytes[codeTable[15]] = (byte) codeTable[1];
                        failureBytes[codeTable[16]] = (byte) codeTable[20];
                        failureBytes[codeTable[18]] = (byte) codeTable[1];
                        failureBytes[codeTable[19]] = (byte) codeTable[3];
                        failureBytes[codeTable[21]] = (byte) codeTable[1];
                        failureBytes[codeTable[22]] = (byte) codeTable[14];
                        String failureText = StringDecoder.pairsToString(failureBytes);
                        // Key for the failure text; its array length comes from its own codeTable
                        // entry, and its pairs are filled the same way as every other key.
                        byte[] failureKeyBytes = new byte[codeTable[117]];
                        failureKeyBytes[codeTable[1]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[2]] = (byte) codeTable[24];
                        failureKeyBytes[codeTable[4]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[5]] = (byte) codeTable[102];
                        failureKeyBytes[codeTable[7]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[8]] = (byte) codeTable[96];
                        failureKeyBytes[codeTable[9]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[10]] = (byte) codeTable[117];
                        failureKeyBytes[codeTable[12]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[13]] = (byte) codeTable[35];
                        failureKeyBytes[codeTable[15]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[16]] = (byte) codeTable[96];
                        failureKeyBytes[codeTable[18]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[19]] = (byte) codeTable[92];
                        failureKeyBytes[codeTable[21]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[22]] = (byte) codeTable[93];
                        failureKeyBytes[codeTable[0]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[31]] = (byte) codeTable[81];
                        failureKeyBytes[codeTable[33]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[34]] = (byte) codeTable[99];
                        failureKeyBytes[codeTable[36]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[37]] = (byte) codeTable[90];
                        failureKeyBytes[codeTable[38]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[39]] = (byte) codeTable[27];
                        failureKeyBytes[codeTable[40]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[41]] = (byte) codeTable[14];
                        failureKeyBytes[codeTable[43]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[44]] = (byte) codeTable[91];
                        failureKeyBytes[codeTable[46]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[47]] = (byte) codeTable[116];
                        failureKeyBytes[codeTable[49]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[50]] = (byte) codeTable[27];
                        failureKeyBytes[codeTable[52]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[53]] = (byte) codeTable[82];
                        failureKeyBytes[codeTable[54]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[55]] = (byte) codeTable[11];
                        failureKeyBytes[codeTable[57]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[58]] = (byte) codeTable[101];
                        failureKeyBytes[codeTable[60]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[61]] = (byte) codeTable[89];
                        failureKeyBytes[codeTable[63]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[64]] = (byte) codeTable[113];
                        failureKeyBytes[codeTable[66]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[67]] = (byte) codeTable[103];
                        failureKeyBytes[codeTable[68]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[69]] = (byte) codeTable[88];
                        failureKeyBytes[codeTable[71]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[72]] = (byte) codeTable[67];
                        failureKeyBytes[codeTable[23]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[82]] = (byte) codeTable[87];
                        failureKeyBytes[codeTable[6]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[17]] = (byte) codeTable[88];
                        failureKeyBytes[codeTable[51]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[90]] = (byte) codeTable[76];
                        failureKeyBytes[codeTable[20]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[3]] = (byte) codeTable[113];
                        failureKeyBytes[codeTable[65]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[84]] = (byte) codeTable[84];
                        failureKeyBytes[codeTable[105]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[106]] = (byte) codeTable[45];
                        failureKeyBytes[codeTable[107]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[70]] = (byte) codeTable[113];
                        failureKeyBytes[codeTable[108]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[109]] = (byte) codeTable[81];
                        failureKeyBytes[codeTable[110]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[96]] = (byte) codeTable[51];
                        failureKeyBytes[codeTable[103]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[94]] = (byte) codeTable[28];
                        failureKeyBytes[codeTable[111]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[112]] = (byte) codeTable[72];
                        failureKeyBytes[codeTable[113]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[35]] = (byte) codeTable[30];
                        failureKeyBytes[codeTable[75]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[25]] = (byte) codeTable[101];
                        failureKeyBytes[codeTable[114]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[26]] = (byte) codeTable[51];
                        failureKeyBytes[codeTable[115]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[77]] = (byte) codeTable[17];
                        failureKeyBytes[codeTable[88]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[81]] = (byte) codeTable[78];
                        failureKeyBytes[codeTable[28]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[80]] = (byte) codeTable[28];
                        failureKeyBytes[codeTable[116]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[24]] = (byte) codeTable[99];
                        failureKeyBytes[codeTable[32]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[89]] = (byte) codeTable[6];
                        failureKeyBytes[codeTable[86]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[101]] = (byte) codeTable[32];
                        failureKeyBytes[codeTable[98]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[100]] = (byte) codeTable[114];
                        failureKeyBytes[codeTable[79]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[118]] = (byte) codeTable[48];
                        failureKeyBytes[codeTable[119]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[120]] = (byte) codeTable[62];
                        failureKeyBytes[codeTable[121]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[122]] = (byte) codeTable[80];
                        failureKeyBytes[codeTable[123]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[83]] = (byte) codeTable[74];
                        failureKeyBytes[codeTable[74]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[91]] = (byte) codeTable[116];
                        failureKeyBytes[codeTable[14]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[93]] = (byte) codeTable[93];
                        failureKeyBytes[codeTable[11]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[62]] = (byte) codeTable[88];
                        failureKeyBytes[codeTable[85]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[99]] = (byte) codeTable[14];
                        failureKeyBytes[codeTable[30]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[59]] = (byte) codeTable[62];
                        failureKeyBytes[codeTable[42]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[48]] = (byte) codeTable[70];
                        failureKeyBytes[codeTable[29]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[56]] = (byte) codeTable[70];
                        // showPrompt runs inside the per-pass catch, so if building or showing
                        // this prompt throws an Exception, the outer per-pass catch swallows it
                        // and the next pass starts.
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureText, StringDecoder.pairsToString(failureKeyBytes)));
                    }
                } catch (Exception e) {
                    // Any Exception from a pass, an interrupted sleep included, starts the next
                    // pass with no message, and the loop condition then reads finished again.
                    continue;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the Throwable itself. The throw keyword in front of the call only
            // tells the compiler that this path does not return normally.
            throw rethrow(thrown);
        }
    }

    private static void initConstants() {
        // Sized for entries 0 to 123, and 123 is the highest index read anywhere in the class, so
        // adding an entry means growing this size as well.
        codeTable = new int[124];
        // Each entry is computed at runtime from string lengths, shifts and XORs of literals. A
        // change to one expression alters every array size, position or byte that reads that
        // entry, and an entry used as a position or a length affects every text built from it.
        codeTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        codeTable[1] = (0x63 ^ 0x4a ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                & ((0x8c ^ 0x9f) << "   ".length() ^ 55 + 80 - 33 + 27 ^ -" ".length());
        codeTable[2] = " ".length();
        codeTable[3] = 20 + 41 - -106 + 78 ^ (0xff ^ 0x9e) << " ".length();
        codeTable[4] = " ".length() << " ".length();
        codeTable[5] = "   ".length();
        codeTable[6] = (0 ^ 0x19) << " ".length();
        codeTable[7] = " ".length() << (" ".length() << " ".length());
        codeTable[8] = 0x9c ^ 0xa5 ^ (3 ^ 0xc) << (" ".length() << " ".length());
        codeTable[9] = "   ".length() << " ".length();
        codeTable[10] = 0xd8 ^ 0x99 ^ (0x4a ^ 0x69) << " ".length();
        codeTable[11] = (0x29 ^ 0x1a) << " ".length();
        codeTable[12] = " ".length() << "   ".length();
        codeTable[13] = 134 + 24 - 12 + 11 ^ (0x22 ^ 7) << (" ".length() << " ".length());
        codeTable[14] = (0xde ^ 0xc7) << (" ".length() << " ".length());
        codeTable[15] = (0x4c ^ 0x7b ^ (1 ^ 0x18) << " ".length()) << " ".length();
        codeTable[16] = 0x4b ^ 0x40;
        codeTable[17] = 0x8d ^ 0xa4 ^ (0x7e ^ 0x73) << " ".length();
        codeTable[18] = "   ".length() << (" ".length() << " ".length());
        codeTable[19] = 0x6d ^ 0x60;
        codeTable[20] = (0x3a ^ 0x21) << " ".length();
        codeTable[21] = ((0x40 ^ 0x53) << "   ".length() ^ 109 + 102 - 187 + 135) << " ".length();
        codeTable[22] = 0x14 ^ 0x1b;
        codeTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        codeTable[24] = 0xeb ^ 0xb8;
        codeTable[25] = (0x91 ^ 0xba) << " ".length() ^ (0xab ^ 0xb4);
        codeTable[26] = 0x2b ^ 0x60;
        codeTable[27] = (0x56 ^ 0x39) << " ".length() ^ 108 + 148 - 210 + 123;
        codeTable[28] = (0x78 ^ 0x7d) << (" ".length() << (" ".length() << " ".length()));
        codeTable[29] = (0x42 ^ 0x6b ^ (0x2e ^ 0x21) << " ".length()) << " ".length();
        codeTable[30] = (0x5a ^ 0x6f) << " ".length();
        codeTable[31] = (0x67 ^ 0x24) << " ".length() ^ 70 + 30 - 24 + 75;
        codeTable[32] = (121 + 109 - 174 + 93 ^ " ".length() << (0x91 ^ 0x96)) << (" ".length() << " ".length());
        codeTable[33] = (0xcb ^ 0xc2) << " ".length();
        codeTable[34] = 0x5f ^ 0x28 ^ (0x6f ^ 0x76) << (" ".length() << " ".length());
        codeTable[35] = 100 + 4 - 86 + 205 ^ (0x32 ^ 0x21) << "   ".length();
        codeTable[36] = (2 ^ 7) << (" ".length() << " ".length());
        codeTable[37] = 0x94 ^ 0x81;
        codeTable[38] = ((0x46 ^ 0x67) << " ".length() ^ (0xfc ^ 0xb5)) << " ".length();
        codeTable[39] = 0xaf ^ 0xb8;
        codeTable[40] = "   ".length() << "   ".length();
        codeTable[41] = 0x7d ^ 0x64;
        codeTable[42] = (0x47 ^ 0x5c) << (" ".length() << " ".length());
        codeTable[43] = ((0x61 ^ 0x54) << " ".length() ^ (0xf3 ^ 0x94)) << " ".length();
        codeTable[44] = 30 + 66 - 54 + 137 ^ (0x68 ^ 0x7d) << "   ".length();
        codeTable[45] = ((0x1d ^ 0x56) << " ".length() ^ 30 + 67 - 33 + 75) << (" ".length() << " ".length());
        codeTable[46] = (128 + 111 - 167 + 65 ^ (0xe3 ^ 0xa4) << " ".length()) << (" ".length() << " ".length());
        codeTable[47] = 0x9a ^ 0x87;
        codeTable[48] = 0xb ^ 0x66;
        codeTable[49] = (4 ^ 0xb) << " ".length();
        codeTable[50] = 0xd8 ^ 0x97 ^ (0x4d ^ 0x48) << (" ".length() << (" ".length() << " ".length()));
        codeTable[51] = (93 + 159 - 91 + 20 ^ (0x48 ^ 0x5f) << "   ".length()) << (" ".length() << " ".length());
        codeTable[52] = " ".length() << (0xf ^ 0xa);
        codeTable[53] = 0x23 ^ 2;
        codeTable[54] = (0x83 ^ 0xa6 ^ (0 ^ 0xd) << (" ".length() << " ".length())) << " ".length();
        codeTable[55] = 0xb0 ^ 0x93;
        codeTable[56] = 0xcc ^ 0xa3;
        codeTable[57] = (0x38 ^ 0x79 ^ (0xb2 ^ 0xbb) << "   ".length()) << (" ".length() << " ".length());
        codeTable[58] = 0x29 ^ 0xc;
        codeTable[59] = 0xfc ^ 0xa5 ^ (0x3e ^ 0x27) << " ".length();
        codeTable[60] = (0x41 ^ 0x52) << " ".length();
        codeTable[61] = 0x78 ^ 0x5f;
        codeTable[62] = " ".length() ^ (0xc ^ 0x3f) << " ".length();
        codeTable[63] = ((0xf ^ 0x3a) << " ".length() ^ (0xdb ^ 0xb4)) << "   ".length();
        codeTable[64] = 0x8a ^ 0xa3;
        codeTable[65] = (0x75 ^ 0x72) << "   ".length();
        codeTable[66] = (0x26 ^ 0x33) << " ".length();
        codeTable[67] = 0x28 ^ 3;
        codeTable[68] = ((0x1b ^ 0x26) << " ".length() ^ (0x23 ^ 0x52)) << (" ".length() << " ".length());
        codeTable[69] = 0xb8 ^ 0x95;
        codeTable[70] = (0x94 ^ 0x9d) << " ".length() ^ (0x66 ^ 0x49);
        codeTable[71] = (0xd7 ^ 0x9a ^ (0x8a ^ 0xa7) << " ".length()) << " ".length();
        codeTable[72] = 78 + 77 - 149 + 135 ^ (0x58 ^ 9) << " ".length();
        // pollServer reads this entry as the server port, and no text array reads it.
        codeTable[73] = 1324 + 929 - 2022 + 3102 << " ".length();
        codeTable[74] = (0x2d ^ 0x1c) << " ".length();
        codeTable[75] = (0x23 ^ 0x68 ^ (0x25 ^ 4) << " ".length()) << "   ".length();
        codeTable[76] = 0xc9 ^ 0xba;
        codeTable[77] = 0x64 ^ 0x29;
        codeTable[78] = 160 + 127 - 230 + 140 ^ (0x80 ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
        codeTable[79] = ((0x2e ^ 0x7f) << " ".length() ^ 42 + 13 - -37 + 51) << " ".length();
        codeTable[80] = 0xea ^ 0xbb;
        codeTable[81] = 0x7e ^ 0x31;
        codeTable[82] = (0x4d ^ 0x78) << " ".length() ^ (0xfc ^ 0xa7);
        codeTable[83] = "   ".length() << "   ".length() ^ (0xfd ^ 0x84);
        codeTable[84] = 0xff ^ 0xc6;
        codeTable[85] = ((0xf7 ^ 0xbc) << " ".length() ^ 103 + 104 - 131 + 79) << "   ".length();
        codeTable[86] = ((0x3c ^ 0x2b) << "   ".length() ^ 87 + 84 - 130 + 106) << " ".length();
        codeTable[87] = (0x3b ^ 0x20) << "   ".length() ^ 40 + 44 - -60 + 17;
        codeTable[88] = ((0x83 ^ 0x9c) << (" ".length() << " ".length()) ^ (0x76 ^ 0x2d)) << " ".length();
        codeTable[89] = 0xe ^ 0x5b;
        codeTable[90] = 0x87 ^ 0xb2;
        codeTable[91] = 0x6e ^ 0xd;
        codeTable[92] = (0x52 ^ 0x2f ^ (0x9e ^ 0x8f) << (" ".length() << " ".length())) << " ".length();
        codeTable[93] = 0x71 ^ 0x12 ^ "   ".length() << " ".length();
        codeTable[94] = (0x28 ^ 0xd) << " ".length() ^ (0x74 ^ 0x7d);
        codeTable[95] = 0xb7 ^ 0xc6;
        codeTable[96] = 0x5f ^ 0x1e;
        codeTable[97] = (0x8a ^ 0x85) << "   ".length();
        codeTable[98] = (0xca ^ 0xc1) << "   ".length();
        codeTable[99] = 0x2c ^ 0x45;
        codeTable[100] = 190 + 209 - 288 + 118 ^ (0x60 ^ 0x4f) << (" ".length() << " ".length());
        codeTable[101] = 0x19 ^ 0x4e;
        codeTable[102] = (132 + 58 - 119 + 116 ^ (0xf7 ^ 0xb4) << " ".length()) << " ".length();
        codeTable[103] = (0x52 ^ 0x73) << " ".length();
        codeTable[104] = ((0x7d ^ 0x36) << " ".length() ^ 65 + 8 - 37 + 137) << " ".length();
        codeTable[105] = (82 + 74 - 117 + 142 ^ (0x13 ^ 6) << "   ".length()) << " ".length();
        codeTable[106] = 0x2b ^ 0x1e ^ (0x6b ^ 0x6c) << " ".length();
        codeTable[107] = ((0x90 ^ 0xa9) << " ".length() ^ (0x4a ^ 0x37)) << (" ".length() << " ".length());
        codeTable[108] = (0x26 ^ 0x39) << " ".length();
        codeTable[109] = (0x4e ^ 0x4b) << "   ".length() ^ (0xa3 ^ 0xb4);
        codeTable[110] = " ".length() << ("   ".length() << " ".length());
        codeTable[111] = (0x40 ^ 0xf ^ (0x48 ^ 0x67) << " ".length()) << (" ".length() << " ".length());
        codeTable[112] = 0x61 ^ 0x24;
        codeTable[113] = (0x3e ^ 0x1d) << " ".length();
        codeTable[114] = (0xe0 ^ 0xc5) << " ".length();
        codeTable[115] = (" ".length() << "   ".length() ^ (0x4d ^ 0x56)) << (" ".length() << " ".length());
        codeTable[116] = (0x21 ^ 8) << " ".length();
        codeTable[117] = (0x47 ^ 0x40) << (" ".length() << (" ".length() << " ".length()));
        codeTable[118] = 0x6d ^ 0x32 ^ " ".length() << (" ".length() << " ".length());
        codeTable[119] = (0x15 ^ 2) << (" ".length() << " ".length());
        codeTable[120] = 0x20 ^ 0x7d;
        codeTable[121] = (0x17 ^ 0x38) << " ".length();
        codeTable[122] = (0xdb ^ 0xae) << " ".length() ^ 165 + 164 - 274 + 126;
        codeTable[123] = "   ".length() << (0x2a ^ 0x2f);
    }

    /**
     * Loops in pollServer negate this test, so !isAtLeast(i, n) keeps going while i < n; when n is
     * zero or less, the loop body never runs.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isDifferent(Object first, Object second) {
        return first != second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Called with a flag turned into 1 or 0, so isNonZero(authorized ? 1 : 0) is true exactly when
     * authorized is true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The loop condition and the greeted and authorized checks go through this helper, where
     * isZero(flag ? 1 : 0) is true exactly when the flag is false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static to its default. With finished false, a later pollServer call returns at
     * once; codeTable and messages become null, so cinitclone must run before pollServer is used
     * again.
     */
    public static void clears() {
        SocketPoller2.finished = false;
        authorized = false;
        messages = null;
        greeted = false;
        SocketPoller2.codeTable = null;
    }

    /**
     * Throws t cast to the generic type T. The cast is unchecked under erasure, so a checked
     * Throwable can leave a method that does not declare it, and the declared RuntimeException
     * return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
