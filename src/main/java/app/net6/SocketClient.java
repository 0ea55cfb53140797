/*
 * Keeps scrolling text buffers and runs the client's server handshake and data load. Each instance
 * owns a capped list of rows: sendMessage adds a prefixed header plus prefixed wrapped body rows,
 * appendText adds bare wrapped rows, and both decide auto-scroll before appending, trim through
 * trimLines, then scroll. The static connectLoop repeatedly sleeps, opens a socket, sends
 * MenuScreen2.handshakeMessage and checks the first reply line against an expected token. On a
 * match it reads notice lines, a name list and an item table into NoticeBoard.lines, entries and
 * the MainApp item arrays, then rebuilds the screens. Every literal string is produced at run time
 * from byte arrays indexed and filled through the constants table, which the static initializer
 * builds via cinitclone; clears drops that table, so cinitclone has to run again before any other
 * method here is used.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances are text buffers that the navigator can show; the static members hold connection state
 * and the constants table shared by all instances.
 */
public final class SocketClient {
    /**
     * Rows of this buffer, in display order. Row 0 survives trimming; later rows are dropped
     * oldest first once the size passes constants[29]. World.selectedLine is compared with the
     * last index of this list to decide auto-scroll.
     */
    public ServerListing lines;
    /**
     * Set only by the two-argument constructor; the no-argument constructor leaves it at Java's
     * default of 0.
     */
    public int id;
    /**
     * Set only by the two-argument constructor; it is null when the buffer is built with the
     * no-argument one, so code that reads it must allow for that.
     */
    public String title;

    static {
        // Runs first in the static initializer, while constants is still null and entries unset;
        // the table is only built by the cinitclone call that follows.
        Static.regClass(160);
        // Builds constants and a fresh entries list, so instance methods and connectLoop can use
        // them as soon as the class is initialised.
        cinitclone();
    }

    /**
     * Rebuilds the shared state from scratch. Assigning a new ServerListing discards any names
     * collected by earlier passes of connectLoop. This is also the way back after clears, which
     * leaves constants and entries null.
     */
    public static void cinitclone() {
        // Must come first, since every other method in the class reads the table.
        initConstants();
        entries = new ServerListing();
    }

    /**
     * Resets the shared connection state. With constants null, sendMessage, appendText and
     * connectLoop throw NullPointerException on their first table lookup until cinitclone runs
     * again. Setting running to false ends connectLoop at its next top-of-loop check, and
     * handshakeSent false makes the next pass call GameScreen.showExit again.
     */
    public static void clears(){
        running = false;
        authenticated = false;
        entries = null;
        handshakeSent = false;
        constants = null;
    }

    /**
     * Loop condition of connectLoop. The static initializer and cinitclone leave it at its default
     * false, so it must be set true before connectLoop is called or the loop body never runs; a
     * successful pass stores constants[0] != 0 into it, and clears sets it false.
     */
    public static boolean running;
    /**
     * Set when the server's first reply matches the expected token. Each pass clears it and
     * sends the handshake line before reading the reply.
     */
    public static boolean authenticated;
    /**
     * Names taken from the last line of a successful reply, trimmed and appended. Successful
     * passes append without clearing, so a name sent in two passes appears twice; cinitclone
     * replaces the list and clears sets it to null.
     */
    public static ServerListing entries;
    /**
     * False until a pass has printed the handshake line. While it is false, each pass calls
     * GameScreen.showExit before sleeping; once set it is reset only by clears, so a later failed
     * pass does not bring showExit back.
     */
    public static boolean handshakeSent;

    /**
     * Shared table of 125 ints filled by initConstants. Entries serve as array sizes, array
     * indices and byte values for the string-building code, and also as the row cap
     * (constants[29]), the split argument (constants[41]) and the port (constants[90]). Its layout
     * is positional, so moving or changing an entry changes every string and size built from it.
     */
    private static int[] constants;

    /**
     * Builds a buffer with an empty row list and the given title and id; no rows exist until
     * sendMessage or appendText is called.
     */
    public SocketClient(String str, int i) {
        this.lines = new ServerListing();
        this.title = str;
        this.id = i;
    }

    /**
     * Builds an untitled buffer with an empty row list; title stays null and id stays 0.
     */
    public SocketClient() {
        this.lines = new ServerListing();
    }

    /**
     * Appends a header line, made of a decoded prefix followed by str. It then adds each wrapped
     * line of str2 with a second decoded prefix, and trims the buffer to its cap before scrolling.
     */
    public final void sendMessage(String str, String str2) {
        // Auto-scroll flag, decided before anything is appended. It starts as constants[0] and
        // becomes constants[1], which is 1 because it is the length of a one-character string;
        // only a nonzero value triggers the scroll at the end.
        int i = constants[0];
        // Keep the view pinned to the end if it was showing the last line
        if (isNonZero(World.autoScroll ? 1 : 0) && isSame(Navigator.getInstance().getCurrent(), this) && isEqual(World.selectedLine, this.lines.size() - constants[1])) {
            i = constants[1];
        }
        // Local alias of this.lines; the header row goes to the end of the same list that the body
        // rows join below.
        ServerListing vector = this.lines;
        // First of two byte arrays for the header prefix. The writes alternate between storing
        // constants[0] and storing another entry, and both the indices and the values are looked
        // up in the table, so these bytes cannot be changed without changing constants.
        byte[] obj = new byte[constants[2]];
        obj[constants[0]] = (byte) constants[0];
        obj[constants[1]] = (byte) constants[3];
        obj[constants[4]] = (byte) constants[0];
        obj[constants[5]] = (byte) constants[3];
        obj[constants[6]] = (byte) constants[0];
        obj[constants[7]] = (byte) constants[8];
        obj[constants[9]] = (byte) constants[0];
        obj[constants[10]] = (byte) constants[11];
        obj[constants[12]] = (byte) constants[0];
        obj[constants[13]] = (byte) constants[14];
        obj[constants[15]] = (byte) constants[0];
        obj[constants[16]] = (byte) constants[17];
        obj[constants[18]] = (byte) constants[0];
        obj[constants[19]] = (byte) constants[11];
        obj[constants[20]] = (byte) constants[0];
        obj[constants[21]] = (byte) constants[3];
        // The decoded first array becomes the first argument of decryptBlowfish in the append
        // below.
        String decodePairs = StringDecoder.decodePairs(obj);
        // Second array, sized by constants[22]. Its index entries include constants[2], the size
        // of the first array, so it is written at positions the first array does not have; its
        // decoded result is the second argument of decryptBlowfish.
        byte[] obj2 = new byte[constants[22]];
        obj2[constants[0]] = (byte) constants[0];
        obj2[constants[1]] = (byte) constants[3];
        obj2[constants[4]] = (byte) constants[0];
        obj2[constants[5]] = (byte) constants[23];
        obj2[constants[6]] = (byte) constants[0];
        obj2[constants[7]] = (byte) constants[24];
        obj2[constants[9]] = (byte) constants[0];
        obj2[constants[10]] = (byte) constants[25];
        obj2[constants[12]] = (byte) constants[0];
        obj2[constants[13]] = (byte) constants[26];
        obj2[constants[15]] = (byte) constants[0];
        obj2[constants[16]] = (byte) constants[27];
        obj2[constants[18]] = (byte) constants[0];
        obj2[constants[19]] = (byte) constants[28];
        obj2[constants[20]] = (byte) constants[0];
        obj2[constants[21]] = (byte) constants[29];
        obj2[constants[2]] = (byte) constants[0];
        obj2[constants[30]] = (byte) constants[31];
        obj2[constants[32]] = (byte) constants[0];
        obj2[constants[33]] = (byte) constants[34];
        obj2[constants[35]] = (byte) constants[0];
        obj2[constants[36]] = (byte) constants[37];
        obj2[constants[38]] = (byte) constants[0];
        obj2[constants[39]] = (byte) constants[40];
        // The header row is the decrypted prefix followed directly by str, added as one element;
        // String.valueOf on the StringBuilder yields its contents. A null str adds the four
        // characters null, as StringBuilder.append does for a null String.
        vector.addElement(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(decodePairs, StringDecoder.decodePairs(obj2))).append(str)));
        // str2 is split by the shared font with constants[41] as the second argument; each element
        // of the result becomes its own body row under the header.
        ServerListing wrapped = BitmapFont.fontI.split(str2, constants[41]);
        int i2 = constants[0];
        // Runs while i2 is below the number of split lines; an empty result adds the header alone.
        // All body rows go in before trimming, so a str2 that splits into more rows than the cap
        // allows can push the header itself out of the buffer.
        while (!isAtLeast(i2, wrapped.size())) {
            ServerListing vector2 = this.lines;
            // The body prefix is rebuilt from the table on each iteration; the bytes are the same
            // every time, so each body row carries the same decrypted prefix.
            byte[] obj3 = new byte[constants[2]];
            obj3[constants[0]] = (byte) constants[0];
            obj3[constants[1]] = (byte) constants[3];
            obj3[constants[4]] = (byte) constants[0];
            obj3[constants[5]] = (byte) constants[29];
            obj3[constants[6]] = (byte) constants[0];
            obj3[constants[7]] = (byte) constants[29];
            obj3[constants[9]] = (byte) constants[0];
            obj3[constants[10]] = (byte) constants[8];
            obj3[constants[12]] = (byte) constants[0];
            obj3[constants[13]] = (byte) constants[42];
            obj3[constants[15]] = (byte) constants[0];
            obj3[constants[16]] = (byte) constants[14];
            obj3[constants[18]] = (byte) constants[0];
            obj3[constants[19]] = (byte) constants[43];
            obj3[constants[20]] = (byte) constants[0];
            obj3[constants[21]] = (byte) constants[44];
            String decodePairs2 = StringDecoder.decodePairs(obj3);
            byte[] obj4 = new byte[constants[22]];
            obj4[constants[0]] = (byte) constants[0];
            obj4[constants[1]] = (byte) constants[34];
            obj4[constants[4]] = (byte) constants[0];
            obj4[constants[5]] = (byte) constants[37];
            obj4[constants[6]] = (byte) constants[0];
            obj4[constants[7]] = (byte) constants[45];
            obj4[constants[9]] = (byte) constants[0];
            obj4[constants[10]] = (byte) constants[31];
            obj4[constants[12]] = (byte) constants[0];
            obj4[constants[13]] = (byte) constants[46];
            obj4[constants[15]] = (byte) constants[0];
            obj4[constants[16]] = (byte) constants[28];
            obj4[constants[18]] = (byte) constants[0];
            obj4[constants[19]] = (byte) constants[27];
            obj4[constants[20]] = (byte) constants[0];
            obj4[constants[21]] = (byte) constants[47];
            obj4[constants[2]] = (byte) constants[0];
            obj4[constants[30]] = (byte) constants[25];
            obj4[constants[32]] = (byte) constants[0];
            obj4[constants[33]] = (byte) constants[48];
            obj4[constants[35]] = (byte) constants[0];
            obj4[constants[36]] = (byte) constants[23];
            obj4[constants[38]] = (byte) constants[0];
            obj4[constants[39]] = (byte) constants[40];
            // Each body row is the decrypted body prefix followed by the i2-th split line.
            vector2.addElement(String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(decodePairs2, StringDecoder.decodePairs(obj4))).append(wrapped.elementAt(i2))));
            i2++;
        }
        // Trimming happens before the scroll, so the scroll position is computed against the
        // trimmed size.
        trimLines();
        // Scrolls only when the flag was set before the append, so a reader who had scrolled up
        // through older rows is not moved.
        if (isNonZero(i)) {
            World.getInstance().scrollToEnd();
        }
    }

    // Drops the oldest lines after the first one until the limit is met
    private void trimLines() {
        // Runs while the size exceeds constants[29]. Each pass removes index 1, so row 0 stays and
        // later rows shift down one place. Example: with three rows more than the cap, the loop
        // runs three times and removes what were rows 1, 2 and 3. A size at or below the cap
        // removes nothing.
        while (!isAtMost(this.lines.size(), constants[29])) {
            this.lines.removeElementAt(1);
        }
    }

    /**
     * Adds str as bare wrapped rows, with no header and no prefix, in the same decide, append,
     * trim, scroll order as sendMessage. A str that splits into no lines only trims, and still
     * scrolls if the flag was set.
     */
    public final void appendText(String str) {
        int i = constants[0];
        // Same test as in sendMessage, taken against the size before any new row is added: the
        // view follows only if it was on the last existing row.
        if (isNonZero(World.autoScroll ? 1 : 0) && isSame(Navigator.getInstance().getCurrent(), this) && isEqual(World.selectedLine, this.lines.size() - constants[1])) {
            i = constants[1];
        }
        // Split with the same font and the same constants[41] argument as sendMessage's body, so
        // both methods break text into rows the same way.
        ServerListing wrapped = BitmapFont.fontI.split(str, constants[41]);
        int i2 = constants[0];
        while (!isAtLeast(i2, wrapped.size())) {
            // Split elements are added as they are, one row each.
            this.lines.addElement(wrapped.elementAt(i2));
            i2++;
        }
        // As in sendMessage, the auto-scroll decision was taken before the append and is applied
        // after trimming.
        trimLines();
        if (isNonZero(i)) {
            World.getInstance().scrollToEnd();
        }
    }

    // Polls the server until the item data has been received and applied
    public static void connectLoop() {
        // Each pass is one connection attempt; the loop ends only when running is false at this
        // check, which a successful pass decides through the assignment after its data load. A
        // failure leaves running untouched and the next pass starts after the sleep, so the call
        // blocks its thread until running is cleared.
        while (!isZero(running ? 1 : 0)) {
            try {
                // Until a handshake has been printed, each pass opens with GameScreen.showExit;
                // handshakeSent stays set afterwards, so later passes skip this call.
                if (isZero(handshakeSent ? 1 : 0)) {
                    GameScreen.showExit();
                }
                // Waits 3120 milliseconds before every attempt, including the first, which also
                // paces retries after failures. An interrupt here throws InterruptedException,
                // which lands in the outermost catch, and the loop goes on while running is set.
                Thread.sleep(3120);
                // Builds the host string from two table-driven byte arrays: the first, sized
                // constants[2], is decoded into the first argument of decryptBlowfish, the second,
                // sized constants[44], into the second.
                byte[] obj = new byte[constants[2]];
                obj[constants[0]] = (byte) constants[0];
                obj[constants[1]] = (byte) constants[43];
                obj[constants[4]] = (byte) constants[0];
                obj[constants[5]] = (byte) constants[29];
                obj[constants[6]] = (byte) constants[0];
                obj[constants[7]] = (byte) constants[43];
                obj[constants[9]] = (byte) constants[0];
                obj[constants[10]] = (byte) constants[49];
                obj[constants[12]] = (byte) constants[0];
                obj[constants[13]] = (byte) constants[50];
                obj[constants[15]] = (byte) constants[0];
                obj[constants[16]] = (byte) constants[51];
                obj[constants[18]] = (byte) constants[0];
                obj[constants[19]] = (byte) constants[52];
                obj[constants[20]] = (byte) constants[0];
                obj[constants[21]] = (byte) constants[29];
                String decodePairs = StringDecoder.decodePairs(obj);
                byte[] obj2 = new byte[constants[44]];
                obj2[constants[0]] = (byte) constants[0];
                obj2[constants[1]] = (byte) constants[53];
                obj2[constants[4]] = (byte) constants[0];
                obj2[constants[5]] = (byte) constants[54];
                obj2[constants[6]] = (byte) constants[0];
                obj2[constants[7]] = (byte) constants[55];
                obj2[constants[9]] = (byte) constants[0];
                obj2[constants[10]] = (byte) constants[23];
                obj2[constants[12]] = (byte) constants[0];
                obj2[constants[13]] = (byte) constants[56];
                obj2[constants[15]] = (byte) constants[0];
                obj2[constants[16]] = (byte) constants[53];
                obj2[constants[18]] = (byte) constants[0];
                obj2[constants[19]] = (byte) constants[57];
                obj2[constants[20]] = (byte) constants[0];
                obj2[constants[21]] = (byte) constants[46];
                obj2[constants[2]] = (byte) constants[0];
                obj2[constants[30]] = (byte) constants[58];
                obj2[constants[32]] = (byte) constants[0];
                obj2[constants[33]] = (byte) constants[59];
                obj2[constants[35]] = (byte) constants[0];
                obj2[constants[36]] = (byte) constants[23];
                obj2[constants[38]] = (byte) constants[0];
                obj2[constants[39]] = (byte) constants[43];
                obj2[constants[22]] = (byte) constants[0];
                obj2[constants[60]] = (byte) constants[61];
                obj2[constants[62]] = (byte) constants[0];
                obj2[constants[63]] = (byte) constants[64];
                obj2[constants[65]] = (byte) constants[0];
                obj2[constants[66]] = (byte) constants[45];
                obj2[constants[67]] = (byte) constants[0];
                obj2[constants[68]] = (byte) constants[69];
                obj2[constants[70]] = (byte) constants[0];
                obj2[constants[71]] = (byte) constants[23];
                obj2[constants[72]] = (byte) constants[0];
                obj2[constants[73]] = (byte) constants[74];
                obj2[constants[75]] = (byte) constants[0];
                obj2[constants[76]] = (byte) constants[77];
                obj2[constants[78]] = (byte) constants[0];
                obj2[constants[79]] = (byte) constants[80];
                obj2[constants[81]] = (byte) constants[0];
                obj2[constants[82]] = (byte) constants[83];
                obj2[constants[84]] = (byte) constants[0];
                obj2[constants[85]] = (byte) constants[23];
                obj2[constants[86]] = (byte) constants[0];
                obj2[constants[87]] = (byte) constants[40];
                obj2[constants[88]] = (byte) constants[0];
                obj2[constants[89]] = (byte) constants[40];
                // The decrypted result is the host passed to SocketFactory.connect.
                String decryptBlowfish = StringDecoder.decryptBlowfish(decodePairs, StringDecoder.decodePairs(obj2));
                // Port number, taken from constants[90].
                int i = constants[90];
                try {
                    // try-with-resources closes the socket at the end of the pass whether parsing
                    // succeeds or throws, so no connection outlives its pass; the next pass
                    // connects anew.
                    try (Socket socket = SocketFactory.connect(decryptBlowfish, i)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // UTF-8 writer with autoflush on, since constants[1] is 1 and the
                        // comparison yields true; println therefore sends the handshake at once
                        // instead of leaving it buffered while the reader waits for the reply.
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Reader over the same socket, also UTF-8, so the token, counts and tables
                        // are read in the charset the handshake is written in.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The handshake line is sent only while not yet authenticated.
                        // Each pass opens a new connection, which gets the handshake again.
                        authenticated = constants[0] != 0;
                        if (isZero(authenticated ? 1 : 0)) {
                            // Sends the value MenuScreen2.handshakeMessage holds at this moment;
                            // println ends it with the platform line separator.
                            printWriter.println(MenuScreen2.handshakeMessage);
                            // Set to constants[1] != 0, which is true, right after println, so
                            // showExit is skipped from the next pass on even if this pass fails
                            // later.
                            handshakeSent = constants[1] != 0;
                        }
                        // First reply line, trimmed before comparison. If the server closes the
                        // stream first, readLine returns null and trim throws
                        // NullPointerException, which the catch after the socket block reports as
                        // a connection warning.
                        String trim = bufferedReader.readLine().trim();
                        // Builds the expected token in the same two-array way, decoded and passed
                        // through decryptBlowfish.
                        byte[] obj3 = new byte[constants[2]];
                        obj3[constants[0]] = (byte) constants[0];
                        obj3[constants[1]] = (byte) constants[52];
                        obj3[constants[4]] = (byte) constants[0];
                        obj3[constants[5]] = (byte) constants[11];
                        obj3[constants[6]] = (byte) constants[0];
                        obj3[constants[7]] = (byte) constants[83];
                        obj3[constants[9]] = (byte) constants[0];
                        obj3[constants[10]] = (byte) constants[52];
                        obj3[constants[12]] = (byte) constants[0];
                        obj3[constants[13]] = (byte) constants[11];
                        obj3[constants[15]] = (byte) constants[0];
                        obj3[constants[16]] = (byte) constants[29];
                        obj3[constants[18]] = (byte) constants[0];
                        obj3[constants[19]] = (byte) constants[43];
                        obj3[constants[20]] = (byte) constants[0];
                        obj3[constants[21]] = (byte) constants[51];
                        String decodePairs2 = StringDecoder.decodePairs(obj3);
                        byte[] obj4 = new byte[constants[22]];
                        obj4[constants[0]] = (byte) constants[0];
                        obj4[constants[1]] = (byte) constants[61];
                        obj4[constants[4]] = (byte) constants[0];
                        obj4[constants[5]] = (byte) constants[91];
                        obj4[constants[6]] = (byte) constants[0];
                        obj4[constants[7]] = (byte) constants[92];
                        obj4[constants[9]] = (byte) constants[0];
                        obj4[constants[10]] = (byte) constants[26];
                        obj4[constants[12]] = (byte) constants[0];
                        obj4[constants[13]] = (byte) constants[92];
                        obj4[constants[15]] = (byte) constants[0];
                        obj4[constants[16]] = (byte) constants[93];
                        obj4[constants[18]] = (byte) constants[0];
                        obj4[constants[19]] = (byte) constants[28];
                        obj4[constants[20]] = (byte) constants[0];
                        obj4[constants[21]] = (byte) constants[94];
                        obj4[constants[2]] = (byte) constants[0];
                        obj4[constants[30]] = (byte) constants[95];
                        obj4[constants[32]] = (byte) constants[0];
                        obj4[constants[33]] = (byte) constants[23];
                        obj4[constants[35]] = (byte) constants[0];
                        obj4[constants[36]] = (byte) constants[80];
                        obj4[constants[38]] = (byte) constants[0];
                        obj4[constants[39]] = (byte) constants[40];
                        // authenticated is true only for an exact, case-sensitive String.equals
                        // match between the trimmed reply and the decrypted token; surrounding
                        // spaces in the reply are tolerated because of the trim, inner differences
                        // are not.
                        authenticated = trim.equals(StringDecoder.decryptBlowfish(decodePairs2, StringDecoder.decodePairs(obj4)));
                        // On a match the reply must follow a fixed order: a first notice line, a
                        // count line, that many body lines, then three more lines holding the last
                        // notice line, the item table and the name list. Reading out of step
                        // shifts every later field.
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // First notice line, stored verbatim after the item table has parsed.
                            String readLine = bufferedReader.readLine();
                            String readLine2 = bufferedReader.readLine();
                            // Integer.parseInt does not trim, so a count line with spaces, an
                            // empty line or a null throws NumberFormatException; that escapes to
                            // the socket-level catch, nothing from this pass is stored, and the
                            // next pass retries.
                            int parseInt = Integer.parseInt(readLine2);
                            // Collects the counted lines into the middle notice row.
                            StringBuffer stringBuffer = new StringBuffer();
                            int i2 = constants[0];
                            // Reads exactly parseInt lines; zero or a negative count reads none
                            // and leaves the buffer empty. Example: a count of 3 reads three
                            // lines, and each is followed by the decrypted separator, giving line1
                            // sep line2 sep line3 sep, so the text ends with a separator.
                            while (!isAtLeast(i2, parseInt)) {
                                // A line missing because the stream ended is appended as the text
                                // null, the way StringBuffer renders a null String, and reading
                                // continues.
                                StringBuffer stringBuffer2 = stringBuffer.append(bufferedReader.readLine());
                                byte[] obj5 = new byte[constants[2]];
                                obj5[constants[0]] = (byte) constants[0];
                                obj5[constants[1]] = (byte) constants[44];
                                obj5[constants[4]] = (byte) constants[0];
                                obj5[constants[5]] = (byte) constants[3];
                                obj5[constants[6]] = (byte) constants[0];
                                obj5[constants[7]] = (byte) constants[11];
                                obj5[constants[9]] = (byte) constants[0];
                                obj5[constants[10]] = (byte) constants[96];
                                obj5[constants[12]] = (byte) constants[0];
                                obj5[constants[13]] = (byte) constants[69];
                                obj5[constants[15]] = (byte) constants[0];
                                obj5[constants[16]] = (byte) constants[43];
                                obj5[constants[18]] = (byte) constants[0];
                                obj5[constants[19]] = (byte) constants[3];
                                obj5[constants[20]] = (byte) constants[0];
                                obj5[constants[21]] = (byte) constants[14];
                                String decodePairs3 = StringDecoder.decodePairs(obj5);
                                byte[] obj6 = new byte[constants[22]];
                                obj6[constants[0]] = (byte) constants[0];
                                obj6[constants[1]] = (byte) constants[97];
                                obj6[constants[4]] = (byte) constants[0];
                                obj6[constants[5]] = (byte) constants[98];
                                obj6[constants[6]] = (byte) constants[0];
                                obj6[constants[7]] = (byte) constants[50];
                                obj6[constants[9]] = (byte) constants[0];
                                obj6[constants[10]] = (byte) constants[99];
                                obj6[constants[12]] = (byte) constants[0];
                                obj6[constants[13]] = (byte) constants[43];
                                obj6[constants[15]] = (byte) constants[0];
                                obj6[constants[16]] = (byte) constants[74];
                                obj6[constants[18]] = (byte) constants[0];
                                obj6[constants[19]] = (byte) constants[45];
                                obj6[constants[20]] = (byte) constants[0];
                                obj6[constants[21]] = (byte) constants[56];
                                obj6[constants[2]] = (byte) constants[0];
                                obj6[constants[30]] = (byte) constants[47];
                                obj6[constants[32]] = (byte) constants[0];
                                obj6[constants[33]] = (byte) constants[29];
                                obj6[constants[35]] = (byte) constants[0];
                                obj6[constants[36]] = (byte) constants[100];
                                obj6[constants[38]] = (byte) constants[0];
                                obj6[constants[39]] = (byte) constants[40];
                                // The separator is rebuilt and decrypted on every iteration but
                                // comes out of the same bytes each time.
                                stringBuffer2.append(StringDecoder.decryptBlowfish(decodePairs3, StringDecoder.decodePairs(obj6)));
                                i2++;
                            }
                            // Last notice line.
                            String readLine3 = bufferedReader.readLine();
                            // Item table, split into records inside the try below.
                            String readLine4 = bufferedReader.readLine();
                            // Name list, split by the separator built next.
                            String readLine5 = bufferedReader.readLine();
                            byte[] obj7 = new byte[constants[2]];
                            obj7[constants[0]] = (byte) constants[0];
                            obj7[constants[1]] = (byte) constants[50];
                            obj7[constants[4]] = (byte) constants[0];
                            obj7[constants[5]] = (byte) constants[44];
                            obj7[constants[6]] = (byte) constants[0];
                            obj7[constants[7]] = (byte) constants[51];
                            obj7[constants[9]] = (byte) constants[0];
                            obj7[constants[10]] = (byte) constants[42];
                            obj7[constants[12]] = (byte) constants[0];
                            obj7[constants[13]] = (byte) constants[44];
                            obj7[constants[15]] = (byte) constants[0];
                            obj7[constants[16]] = (byte) constants[29];
                            obj7[constants[18]] = (byte) constants[0];
                            obj7[constants[19]] = (byte) constants[8];
                            obj7[constants[20]] = (byte) constants[0];
                            obj7[constants[21]] = (byte) constants[69];
                            String decodePairs4 = StringDecoder.decodePairs(obj7);
                            byte[] obj8 = new byte[constants[22]];
                            obj8[constants[0]] = (byte) constants[0];
                            obj8[constants[1]] = (byte) constants[51];
                            obj8[constants[4]] = (byte) constants[0];
                            obj8[constants[5]] = (byte) constants[61];
                            obj8[constants[6]] = (byte) constants[0];
                            obj8[constants[7]] = (byte) constants[31];
                            obj8[constants[9]] = (byte) constants[0];
                            obj8[constants[10]] = (byte) constants[56];
                            obj8[constants[12]] = (byte) constants[0];
                            obj8[constants[13]] = (byte) constants[58];
                            obj8[constants[15]] = (byte) constants[0];
                            obj8[constants[16]] = (byte) constants[51];
                            obj8[constants[18]] = (byte) constants[0];
                            obj8[constants[19]] = (byte) constants[53];
                            obj8[constants[20]] = (byte) constants[0];
                            obj8[constants[21]] = (byte) constants[46];
                            obj8[constants[2]] = (byte) constants[0];
                            obj8[constants[30]] = (byte) constants[42];
                            obj8[constants[32]] = (byte) constants[0];
                            obj8[constants[33]] = (byte) constants[97];
                            obj8[constants[35]] = (byte) constants[0];
                            obj8[constants[36]] = (byte) constants[80];
                            obj8[constants[38]] = (byte) constants[0];
                            obj8[constants[39]] = (byte) constants[40];
                            // Names are split now, before the item table is parsed, but are added
                            // to entries only after every item record has parsed.
                            String[] names = CommandRunner.split(readLine5, StringDecoder.decryptBlowfish(decodePairs4, StringDecoder.decodePairs(obj8)));
                            // The active dialog is cleared before item parsing, so it stays
                            // cleared even if parsing then fails and a warning is shown.
                            GameScreen.activeDialog = null;
                            // Failures from here on are reported by the inner catch with its own
                            // message and no stack trace; the socket-level catch is not reached
                            // for them.
                            try {
                                byte[] obj9 = new byte[constants[2]];
                                obj9[constants[0]] = (byte) constants[0];
                                obj9[constants[1]] = (byte) constants[50];
                                obj9[constants[4]] = (byte) constants[0];
                                obj9[constants[5]] = (byte) constants[44];
                                obj9[constants[6]] = (byte) constants[0];
                                obj9[constants[7]] = (byte) constants[51];
                                obj9[constants[9]] = (byte) constants[0];
                                obj9[constants[10]] = (byte) constants[42];
                                obj9[constants[12]] = (byte) constants[0];
                                obj9[constants[13]] = (byte) constants[44];
                                obj9[constants[15]] = (byte) constants[0];
                                obj9[constants[16]] = (byte) constants[29];
                                obj9[constants[18]] = (byte) constants[0];
                                obj9[constants[19]] = (byte) constants[8];
                                obj9[constants[20]] = (byte) constants[0];
                                obj9[constants[21]] = (byte) constants[69];
                                String decodePairs5 = StringDecoder.decodePairs(obj9);
                                byte[] obj10 = new byte[constants[22]];
                                obj10[constants[0]] = (byte) constants[0];
                                obj10[constants[1]] = (byte) constants[51];
                                obj10[constants[4]] = (byte) constants[0];
                                obj10[constants[5]] = (byte) constants[61];
                                obj10[constants[6]] = (byte) constants[0];
                                obj10[constants[7]] = (byte) constants[31];
                                obj10[constants[9]] = (byte) constants[0];
                                obj10[constants[10]] = (byte) constants[56];
                                obj10[constants[12]] = (byte) constants[0];
                                obj10[constants[13]] = (byte) constants[58];
                                obj10[constants[15]] = (byte) constants[0];
                                obj10[constants[16]] = (byte) constants[51];
                                obj10[constants[18]] = (byte) constants[0];
                                obj10[constants[19]] = (byte) constants[53];
                                obj10[constants[20]] = (byte) constants[0];
                                obj10[constants[21]] = (byte) constants[46];
                                obj10[constants[2]] = (byte) constants[0];
                                obj10[constants[30]] = (byte) constants[42];
                                obj10[constants[32]] = (byte) constants[0];
                                obj10[constants[33]] = (byte) constants[97];
                                obj10[constants[35]] = (byte) constants[0];
                                obj10[constants[36]] = (byte) constants[80];
                                obj10[constants[38]] = (byte) constants[0];
                                obj10[constants[39]] = (byte) constants[40];
                                // The record separator for the item table is built from the same
                                // bytes as the name separator above, so both lists are split on
                                // the same separator.
                                String[] items = CommandRunner.split(readLine4, StringDecoder.decryptBlowfish(decodePairs5, StringDecoder.decodePairs(obj10)));
                                // Five parallel arrays are replaced together with length
                                // items.length, so row i in each describes the same item. They are
                                // assigned before any record parses, so after a failure they hold
                                // the records parsed so far and Java defaults for the rest.
                                MainApp.itemNames = new String[items.length];
                                MainApp.itemValues = new String[items.length];
                                MainApp.itemCodes = new short[items.length];
                                MainApp.itemLevels = new byte[items.length];
                                MainApp.itemIndexes = new int[items.length];
                                // Records are parsed in table order, so the position i4 used for
                                // every array is the record's index in the split result.
                                int i4 = constants[0];
                                while (!isAtLeast(i4, items.length)) {
                                    // Each record is trimmed before splitting, so spaces around a
                                    // record do not reach its first or last field.
                                    String trim2 = items[i4].trim();
                                    byte[] obj11 = new byte[constants[2]];
                                    obj11[constants[0]] = (byte) constants[0];
                                    obj11[constants[1]] = (byte) constants[17];
                                    obj11[constants[4]] = (byte) constants[0];
                                    obj11[constants[5]] = (byte) constants[43];
                                    obj11[constants[6]] = (byte) constants[0];
                                    obj11[constants[7]] = (byte) constants[96];
                                    obj11[constants[9]] = (byte) constants[0];
                                    obj11[constants[10]] = (byte) constants[8];
                                    obj11[constants[12]] = (byte) constants[0];
                                    obj11[constants[13]] = (byte) constants[44];
                                    obj11[constants[15]] = (byte) constants[0];
                                    obj11[constants[16]] = (byte) constants[43];
                                    obj11[constants[18]] = (byte) constants[0];
                                    obj11[constants[19]] = (byte) constants[83];
                                    obj11[constants[20]] = (byte) constants[0];
                                    obj11[constants[21]] = (byte) constants[52];
                                    String decodePairs6 = StringDecoder.decodePairs(obj11);
                                    byte[] obj12 = new byte[constants[22]];
                                    obj12[constants[0]] = (byte) constants[0];
                                    obj12[constants[1]] = (byte) constants[69];
                                    obj12[constants[4]] = (byte) constants[0];
                                    obj12[constants[5]] = (byte) constants[101];
                                    obj12[constants[6]] = (byte) constants[0];
                                    obj12[constants[7]] = (byte) constants[91];
                                    obj12[constants[9]] = (byte) constants[0];
                                    obj12[constants[10]] = (byte) constants[52];
                                    obj12[constants[12]] = (byte) constants[0];
                                    obj12[constants[13]] = (byte) constants[44];
                                    obj12[constants[15]] = (byte) constants[0];
                                    obj12[constants[16]] = (byte) constants[51];
                                    obj12[constants[18]] = (byte) constants[0];
                                    obj12[constants[19]] = (byte) constants[102];
                                    obj12[constants[20]] = (byte) constants[0];
                                    obj12[constants[21]] = (byte) constants[103];
                                    obj12[constants[2]] = (byte) constants[0];
                                    obj12[constants[30]] = (byte) constants[104];
                                    obj12[constants[32]] = (byte) constants[0];
                                    obj12[constants[33]] = (byte) constants[95];
                                    obj12[constants[35]] = (byte) constants[0];
                                    obj12[constants[36]] = (byte) constants[44];
                                    obj12[constants[38]] = (byte) constants[0];
                                    obj12[constants[39]] = (byte) constants[40];
                                    // Fields are split with a third decrypted separator. A record
                                    // must yield at least four fields, since the highest index
                                    // read is 3; fewer throws ArrayIndexOutOfBoundsException into
                                    // the inner catch.
                                    String[] fields = CommandRunner.split(trim2, StringDecoder.decryptBlowfish(decodePairs6, StringDecoder.decodePairs(obj12)));
                                    // Fields are read at positions constants[0], constants[1],
                                    // constants[4] and constants[5]; the last two are 2 (1 shifted
                                    // left by 1) and 3 (the length of a three-space string).
                                    MainApp.itemNames[i4] = fields[constants[0]];
                                    MainApp.itemValues[i4] = fields[constants[1]];
                                    // Short.parseShort accepts only -32768 to 32767 and
                                    // Byte.parseByte only -128 to 127, without trimming; a value
                                    // outside that range or with surrounding spaces ends the load
                                    // through the inner catch.
                                    MainApp.itemCodes[i4] = Short.parseShort(fields[constants[4]]);
                                    MainApp.itemLevels[i4] = Byte.parseByte(fields[constants[5]]);
                                    // Each item's index starts equal to its position in the table.
                                    MainApp.itemIndexes[i4] = i4;
                                    i4++;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // All three notice lines are appended on every successful pass, never
                                // replaced.
                                NoticeBoard.lines.addElement(readLine);
                                // The counted lines joined with the separator form one notice row,
                                // placed between the first and last notice lines.
                                NoticeBoard.lines.addElement(stringBuffer.toString());
                                NoticeBoard.lines.addElement(readLine3);

                                // Names are added in the order they were split; a name that is
                                // only spaces is stored as an empty string.
                                int i3 = constants[0];
                                while (!isAtLeast(i3, names.length)) {
                                    // entries is appended to, not replaced; a null entries, as
                                    // clears leaves it, throws NullPointerException into the inner
                                    // catch.
                                    SocketClient.entries.addElement(names[i3].trim());
                                    i3++;
                                }

                                // These run only after items, notices and names are all stored, in
                                // the order shown: save the item arrays,
                                // GlobalState.printDecodedStrings, GameScreen.initScreens, then
                                // the main menu refresh.
                                MainApp.saveItems();
                                GlobalState.printDecodedStrings();
                                GameScreen.initScreens();
                                GameScreen.mainMenu.refresh();
                                // Stores constants[0] != 0 into running; the while test at the top
                                // of connectLoop reads it next, so this assignment decides whether
                                // another connection attempt follows a successful load.
                                running = constants[0] != 0;
                            } catch (Exception e) {
                                byte[] obj13 = new byte[constants[2]];
                                obj13[constants[0]] = (byte) constants[0];
                                obj13[constants[1]] = (byte) constants[42];
                                obj13[constants[4]] = (byte) constants[0];
                                obj13[constants[5]] = (byte) constants[14];
                                obj13[constants[6]] = (byte) constants[0];
                                obj13[constants[7]] = (byte) constants[83];
                                obj13[constants[9]] = (byte) constants[0];
                                obj13[constants[10]] = (byte) constants[14];
                                obj13[constants[12]] = (byte) constants[0];
                                obj13[constants[13]] = (byte) constants[42];
                                obj13[constants[15]] = (byte) constants[0];
                                obj13[constants[16]] = (byte) constants[83];
                                obj13[constants[18]] = (byte) constants[0];
                                obj13[constants[19]] = (byte) constants[8];
                                obj13[constants[20]] = (byte) constants[0];
                                obj13[constants[21]] = (byte) constants[50];
                                String decodePairs7 = StringDecoder.decodePairs(obj13);
                                byte[] obj14 = new byte[constants[105]];
                                obj14[constants[0]] = (byte) constants[0];
                                obj14[constants[1]] = (byte) constants[24];
                                obj14[constants[4]] = (byte) constants[0];
                                obj14[constants[5]] = (byte) constants[59];
                                obj14[constants[6]] = (byte) constants[0];
                                obj14[constants[7]] = (byte) constants[8];
                                obj14[constants[9]] = (byte) constants[0];
                                obj14[constants[10]] = (byte) constants[3];
                                obj14[constants[12]] = (byte) constants[0];
                                obj14[constants[13]] = (byte) constants[106];
                                obj14[constants[15]] = (byte) constants[0];
                                obj14[constants[16]] = (byte) constants[85];
                                obj14[constants[18]] = (byte) constants[0];
                                obj14[constants[19]] = (byte) constants[64];
                                obj14[constants[20]] = (byte) constants[0];
                                obj14[constants[21]] = (byte) constants[27];
                                obj14[constants[2]] = (byte) constants[0];
                                obj14[constants[30]] = (byte) constants[45];
                                obj14[constants[32]] = (byte) constants[0];
                                obj14[constants[33]] = (byte) constants[107];
                                obj14[constants[35]] = (byte) constants[0];
                                obj14[constants[36]] = (byte) constants[8];
                                obj14[constants[38]] = (byte) constants[0];
                                obj14[constants[39]] = (byte) constants[26];
                                obj14[constants[22]] = (byte) constants[0];
                                obj14[constants[60]] = (byte) constants[25];
                                obj14[constants[62]] = (byte) constants[0];
                                obj14[constants[63]] = (byte) constants[29];
                                obj14[constants[65]] = (byte) constants[0];
                                obj14[constants[66]] = (byte) constants[29];
                                obj14[constants[67]] = (byte) constants[0];
                                obj14[constants[68]] = (byte) constants[69];
                                obj14[constants[70]] = (byte) constants[0];
                                obj14[constants[71]] = (byte) constants[29];
                                obj14[constants[72]] = (byte) constants[0];
                                obj14[constants[73]] = (byte) constants[80];
                                obj14[constants[75]] = (byte) constants[0];
                                obj14[constants[76]] = (byte) constants[85];
                                obj14[constants[78]] = (byte) constants[0];
                                obj14[constants[79]] = (byte) constants[92];
                                obj14[constants[81]] = (byte) constants[0];
                                obj14[constants[82]] = (byte) constants[108];
                                obj14[constants[84]] = (byte) constants[0];
                                obj14[constants[85]] = (byte) constants[97];
                                obj14[constants[86]] = (byte) constants[0];
                                obj14[constants[87]] = (byte) constants[58];
                                obj14[constants[88]] = (byte) constants[0];
                                obj14[constants[89]] = (byte) constants[106];
                                obj14[constants[44]] = (byte) constants[0];
                                obj14[constants[3]] = (byte) constants[46];
                                obj14[constants[29]] = (byte) constants[0];
                                obj14[constants[51]] = (byte) constants[93];
                                obj14[constants[69]] = (byte) constants[0];
                                obj14[constants[42]] = (byte) constants[44];
                                obj14[constants[52]] = (byte) constants[0];
                                obj14[constants[43]] = (byte) constants[17];
                                obj14[constants[83]] = (byte) constants[0];
                                obj14[constants[14]] = (byte) constants[61];
                                obj14[constants[109]] = (byte) constants[0];
                                obj14[constants[110]] = (byte) constants[102];
                                obj14[constants[111]] = (byte) constants[0];
                                obj14[constants[40]] = (byte) constants[45];
                                obj14[constants[112]] = (byte) constants[0];
                                obj14[constants[113]] = (byte) constants[58];
                                obj14[constants[114]] = (byte) constants[0];
                                obj14[constants[103]] = (byte) constants[27];
                                obj14[constants[25]] = (byte) constants[0];
                                obj14[constants[101]] = (byte) constants[107];
                                obj14[constants[115]] = (byte) constants[0];
                                obj14[constants[37]] = (byte) constants[29];
                                obj14[constants[116]] = (byte) constants[0];
                                obj14[constants[59]] = (byte) constants[94];
                                obj14[constants[91]] = (byte) constants[0];
                                obj14[constants[54]] = (byte) constants[64];
                                obj14[constants[48]] = (byte) constants[0];
                                obj14[constants[55]] = (byte) constants[3];
                                obj14[constants[34]] = (byte) constants[0];
                                obj14[constants[26]] = (byte) constants[64];
                                obj14[constants[47]] = (byte) constants[0];
                                obj14[constants[95]] = (byte) constants[106];
                                obj14[constants[56]] = (byte) constants[0];
                                obj14[constants[94]] = (byte) constants[108];
                                obj14[constants[117]] = (byte) constants[0];
                                obj14[constants[53]] = (byte) constants[55];
                                obj14[constants[58]] = (byte) constants[0];
                                obj14[constants[100]] = (byte) constants[26];
                                obj14[constants[98]] = (byte) constants[0];
                                obj14[constants[27]] = (byte) constants[40];
                                // Shows the decrypted failure message; no stack trace is printed
                                // on this path.
                                GameScreen.showWarning(StringDecoder.decryptBlowfish(decodePairs7, StringDecoder.decodePairs(obj14)));
                            }
                        } else {
                            // A reply that does not match the token is followed by one more line,
                            // shown to the user as a warning; nothing is stored and the loop
                            // retries on the next pass.
                            GameScreen.showWarning(bufferedReader.readLine());
                        }
                    }
                } catch (Exception e2) {
                    // Reached on connection errors, a closed stream, a malformed count and any
                    // other exception from the socket block outside the item parsing. The trace
                    // goes to standard error before the user sees the decrypted warning built
                    // below, whose second array is sized constants[118].
                    e2.printStackTrace();
                    byte[] obj15 = new byte[constants[2]];
                    obj15[constants[0]] = (byte) constants[0];
                    obj15[constants[1]] = (byte) constants[44];
                    obj15[constants[4]] = (byte) constants[0];
                    obj15[constants[5]] = (byte) constants[50];
                    obj15[constants[6]] = (byte) constants[0];
                    obj15[constants[7]] = (byte) constants[8];
                    obj15[constants[9]] = (byte) constants[0];
                    obj15[constants[10]] = (byte) constants[49];
                    obj15[constants[12]] = (byte) constants[0];
                    obj15[constants[13]] = (byte) constants[3];
                    obj15[constants[15]] = (byte) constants[0];
                    obj15[constants[16]] = (byte) constants[52];
                    obj15[constants[18]] = (byte) constants[0];
                    obj15[constants[19]] = (byte) constants[43];
                    obj15[constants[20]] = (byte) constants[0];
                    obj15[constants[21]] = (byte) constants[50];
                    String decodePairs8 = StringDecoder.decodePairs(obj15);
                    byte[] obj16 = new byte[constants[118]];
                    obj16[constants[0]] = (byte) constants[0];
                    obj16[constants[1]] = (byte) constants[53];
                    obj16[constants[4]] = (byte) constants[0];
                    obj16[constants[5]] = (byte) constants[107];
                    obj16[constants[6]] = (byte) constants[0];
                    obj16[constants[7]] = (byte) constants[103];
                    obj16[constants[9]] = (byte) constants[0];
                    obj16[constants[10]] = (byte) constants[118];
                    obj16[constants[12]] = (byte) constants[0];
                    obj16[constants[13]] = (byte) constants[59];
                    obj16[constants[15]] = (byte) constants[0];
                    obj16[constants[16]] = (byte) constants[103];
                    obj16[constants[18]] = (byte) constants[0];
                    obj16[constants[19]] = (byte) constants[31];
                    obj16[constants[20]] = (byte) constants[0];
                    obj16[constants[21]] = (byte) constants[17];
                    obj16[constants[2]] = (byte) constants[0];
                    obj16[constants[30]] = (byte) constants[95];
                    obj16[constants[32]] = (byte) constants[0];
                    obj16[constants[33]] = (byte) constants[24];
                    obj16[constants[35]] = (byte) constants[0];
                    obj16[constants[36]] = (byte) constants[42];
                    obj16[constants[38]] = (byte) constants[0];
                    obj16[constants[39]] = (byte) constants[23];
                    obj16[constants[22]] = (byte) constants[0];
                    obj16[constants[60]] = (byte) constants[50];
                    obj16[constants[62]] = (byte) constants[0];
                    obj16[constants[63]] = (byte) constants[8];
                    obj16[constants[65]] = (byte) constants[0];
                    obj16[constants[66]] = (byte) constants[117];
                    obj16[constants[67]] = (byte) constants[0];
                    obj16[constants[68]] = (byte) constants[23];
                    obj16[constants[70]] = (byte) constants[0];
                    obj16[constants[71]] = (byte) constants[3];
                    obj16[constants[72]] = (byte) constants[0];
                    obj16[constants[73]] = (byte) constants[49];
                    obj16[constants[75]] = (byte) constants[0];
                    obj16[constants[76]] = (byte) constants[27];
                    obj16[constants[78]] = (byte) constants[0];
                    obj16[constants[79]] = (byte) constants[100];
                    obj16[constants[81]] = (byte) constants[0];
                    obj16[constants[82]] = (byte) constants[116];
                    obj16[constants[84]] = (byte) constants[0];
                    obj16[constants[85]] = (byte) constants[25];
                    obj16[constants[86]] = (byte) constants[0];
                    obj16[constants[87]] = (byte) constants[47];
                    obj16[constants[88]] = (byte) constants[0];
                    obj16[constants[89]] = (byte) constants[85];
                    obj16[constants[44]] = (byte) constants[0];
                    obj16[constants[3]] = (byte) constants[99];
                    obj16[constants[29]] = (byte) constants[0];
                    obj16[constants[51]] = (byte) constants[47];
                    obj16[constants[69]] = (byte) constants[0];
                    obj16[constants[42]] = (byte) constants[92];
                    obj16[constants[52]] = (byte) constants[0];
                    obj16[constants[43]] = (byte) constants[116];
                    obj16[constants[83]] = (byte) constants[0];
                    obj16[constants[14]] = (byte) constants[14];
                    obj16[constants[109]] = (byte) constants[0];
                    obj16[constants[110]] = (byte) constants[64];
                    obj16[constants[111]] = (byte) constants[0];
                    obj16[constants[40]] = (byte) constants[116];
                    obj16[constants[112]] = (byte) constants[0];
                    obj16[constants[113]] = (byte) constants[95];
                    obj16[constants[114]] = (byte) constants[0];
                    obj16[constants[103]] = (byte) constants[69];
                    obj16[constants[25]] = (byte) constants[0];
                    obj16[constants[101]] = (byte) constants[56];
                    obj16[constants[115]] = (byte) constants[0];
                    obj16[constants[37]] = (byte) constants[89];
                    obj16[constants[116]] = (byte) constants[0];
                    obj16[constants[59]] = (byte) constants[46];
                    obj16[constants[91]] = (byte) constants[0];
                    obj16[constants[54]] = (byte) constants[27];
                    obj16[constants[48]] = (byte) constants[0];
                    obj16[constants[55]] = (byte) constants[69];
                    obj16[constants[34]] = (byte) constants[0];
                    obj16[constants[26]] = (byte) constants[51];
                    obj16[constants[47]] = (byte) constants[0];
                    obj16[constants[95]] = (byte) constants[93];
                    obj16[constants[56]] = (byte) constants[0];
                    obj16[constants[94]] = (byte) constants[56];
                    obj16[constants[117]] = (byte) constants[0];
                    obj16[constants[53]] = (byte) constants[24];
                    obj16[constants[58]] = (byte) constants[0];
                    obj16[constants[100]] = (byte) constants[29];
                    obj16[constants[98]] = (byte) constants[0];
                    obj16[constants[27]] = (byte) constants[58];
                    obj16[constants[105]] = (byte) constants[0];
                    obj16[constants[106]] = (byte) constants[48];
                    obj16[constants[28]] = (byte) constants[0];
                    obj16[constants[119]] = (byte) constants[45];
                    obj16[constants[120]] = (byte) constants[0];
                    obj16[constants[121]] = (byte) constants[80];
                    obj16[constants[122]] = (byte) constants[0];
                    obj16[constants[123]] = (byte) constants[94];
                    obj16[constants[124]] = (byte) constants[0];
                    obj16[constants[96]] = (byte) constants[11];
                    obj16[constants[11]] = (byte) constants[0];
                    obj16[constants[8]] = (byte) constants[117];
                    obj16[constants[50]] = (byte) constants[0];
                    obj16[constants[17]] = (byte) constants[17];
                    obj16[constants[49]] = (byte) constants[0];
                    obj16[constants[80]] = (byte) constants[47];
                    obj16[constants[97]] = (byte) constants[0];
                    obj16[constants[24]] = (byte) constants[50];
                    obj16[constants[46]] = (byte) constants[0];
                    obj16[constants[77]] = (byte) constants[80];
                    obj16[constants[61]] = (byte) constants[0];
                    obj16[constants[45]] = (byte) constants[40];
                    obj16[constants[57]] = (byte) constants[0];
                    obj16[constants[74]] = (byte) constants[40];
                    GameScreen.showWarning(StringDecoder.decryptBlowfish(decodePairs8, StringDecoder.decodePairs(obj16)));
                }
            } catch (Exception e3) {
                // retry on the next pass
            }
        }
    }


    /**
     * Fills the 125-entry table from string lengths, XOR, shifts and sums. Java precedence governs
     * these: + and - bind tighter than << and >>, which bind tighter than &, which binds tighter
     * than ^, so a + b << c shifts the sum and x ^ y << z shifts only y. Entries do not read one
     * another, so each is computed alone, but every place that reads an entry changes with it.
     */
    private static void initConstants(){
        constants = new int[125];
        // Used as the filler in the alternating byte writes, as the start value of loop counters
        // and flags, and as a field index; changing it changes all of those at once.
        constants[0] = ("   ".length() << " ".length() ^ (0x51 ^ 0x40))
                & (0xe2 ^ 0x8f ^ (0xa8 ^ 0x95) << " ".length() ^ -" ".length());
        // One-character string length, so this entry is 1; it serves as the last-index offset, the
        // autoflush and handshakeSent value, and the scroll flag.
        constants[1] = " ".length();
        // Size of each first byte array and an index in each second one.
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[3] = 0x14 ^ 0x25;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = " ".length() << (" ".length() << " ".length());
        constants[7] = 0x19 ^ 0x1c;
        constants[8] = (0x24 ^ 0x19) << " ".length() ^ (0x55 ^ 0x4c);
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x7d ^ 0x7a;
        constants[11] = (0xb0 ^ 0x81) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0xa7 ^ 0xae;
        constants[14] = 37 + 41 - 32 + 121 ^ (0x47 ^ 8) << " ".length();
        constants[15] = (0xae ^ 0xab) << " ".length();
        constants[16] = 0xa4 ^ 0xaf;
        constants[17] = 0xb ^ 0x6e;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 43 + 49 - -4 + 53 ^ (0x44 ^ 0x57) << "   ".length();
        constants[20] = (0x62 ^ 0x65) << " ".length();
        constants[21] = 0x55 ^ 0x58 ^ " ".length() << " ".length();
        // Size of the second arrays for the sendMessage prefixes, the token, the separators and
        // the item field split; an index in the longer arrays.
        constants[22] = "   ".length() << "   ".length();
        constants[23] = 0xc8 ^ 0xbf;
        constants[24] = 0xa2 ^ 0x9f ^ (0x41 ^ 0x54) << (" ".length() << " ".length());
        constants[25] = ((0x65 ^ 0x70) << "   ".length() ^ 116 + 100 - 94 + 15) << " ".length();
        constants[26] = 0x88 ^ 0xc5;
        constants[27] = (0xc9 ^ 0x82) << " ".length() ^ 58 + 78 - -43 + 14;
        constants[28] = ((0x46 ^ 0x41) << (" ".length() << " ".length()) ^ (0x2c ^ 0x1d)) << " ".length();
        // Row cap read by trimLines; also used as a byte value and an index in the string arrays.
        constants[29] = (0xcb ^ 0xac ^ (0xfb ^ 0xc4) << " ".length()) << " ".length();
        constants[30] = (4 ^ 0x31) << " ".length() ^ (0xcd ^ 0xb6);
        constants[31] = (0xaf ^ 0x96) << " ".length();
        constants[32] = (0x16 ^ 0x1f) << " ".length();
        constants[33] = 7 ^ 0x14;
        constants[34] = (0x9c ^ 0x8f) << (" ".length() << " ".length());
        constants[35] = (0x2d ^ 0x28) << (" ".length() << " ".length());
        constants[36] = (0x44 ^ 0x43) << " ".length() ^ (0x55 ^ 0x4e);
        constants[37] = (0xe2 ^ 0x8d) << " ".length() ^ 86 + 147 - 118 + 40;
        constants[38] = (0xb9 ^ 0xb2) << " ".length();
        constants[39] = " ".length() << (0xb7 ^ 0xb2) ^ (0xaf ^ 0x98);
        constants[40] = (0x7e ^ 0x7b) << " ".length() ^ (0xad ^ 0x9a);
        // Second argument to BitmapFont.fontI.split in both sendMessage and appendText.
        constants[41] = (0x8a ^ 0x93 ^ (0x33 ^ 0x34) << (" ".length() << " ".length()))
                << (0x60 ^ 0x41 ^ (0x1c ^ 0x15) << (" ".length() << " ".length()));
        constants[42] = 0x36 ^ 3;
        constants[43] = (0x40 ^ 0x59) << (" ".length() << " ".length()) ^ (0xc6 ^ 0x95);
        // Size of the second host array; also an index and a byte value elsewhere.
        constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[45] = (0xf7 ^ 0x9a) << " ".length() ^ 70 + 178 - 124 + 59;
        constants[46] = ((0x1e ^ 0x33) << (" ".length() << " ".length()) ^ 85 + 103 - 60 + 1) << " ".length();
        constants[47] = (114 + 11 - 48 + 100 ^ (0x21 ^ 0x6a) << " ".length()) << " ".length();
        constants[48] = (0x90 ^ 0xb5) << " ".length();
        constants[49] = ((0xb1 ^ 0x94) << " ".length() ^ (0x1b ^ 0x62)) << " ".length();
        constants[50] = ("   ".length() << "   ".length() & ~("   ".length() << "   ".length()) ^ (0x37 ^ 0x2e))
                << (" ".length() << " ".length());
        constants[51] = 0x37 ^ 4;
        constants[52] = (" ".length() << (0x1a ^ 0x1f) ^ (0x40 ^ 0x7b)) << " ".length();
        constants[53] = 0xd6 ^ 0x85;
        constants[54] = 0xd8 ^ 0x91;
        constants[55] = (0xa8 ^ 0x83) << " ".length() ^ (0x9f ^ 0x82);
        constants[56] = (0xf ^ 0xa) << (" ".length() << (" ".length() << " ".length()));
        constants[57] = (47 + 118 - 162 + 154 ^ (0xc7 ^ 0x92) << " ".length()) << " ".length();
        constants[58] = (94 + 159 - 196 + 108 ^ (0xbb ^ 0xb0) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[59] = 0x31 ^ 0x76;
        constants[60] = 0x69 ^ 0x70;
        constants[61] = (0xf ^ 0x14) << (" ".length() << " ".length());
        constants[62] = (0xf9 ^ 0xa8 ^ (0x54 ^ 0x43) << (" ".length() << " ".length())) << " ".length();
        constants[63] = 0x5f ^ 0x44;
        constants[64] = (0x72 ^ 0x17 ^ (0x85 ^ 0x8a) << "   ".length()) << (" ".length() << " ".length());
        constants[65] = (0x77 ^ 0x70) << (" ".length() << " ".length());
        constants[66] = 0x2d ^ 0x30;
        constants[67] = (0xbf ^ 0xac ^ (0x9e ^ 0x99) << (" ".length() << " ".length())) << " ".length();
        constants[68] = 0x4e ^ 0x51;
        constants[69] = (0x7c ^ 0x71) << (" ".length() << " ".length());
        constants[70] = " ".length() << (38 + 107 - 112 + 160 ^ (0x37 ^ 6) << (" ".length() << " ".length()));
        constants[71] = (0x58 ^ 0x47) << (" ".length() << " ".length()) ^ (0xeb ^ 0xb6);
        constants[72] = (0xbe ^ 0xaf) << " ".length();
        constants[73] = (0xa3 ^ 0x82) << " ".length() ^ (5 ^ 0x64);
        constants[74] = 0xc6 ^ 0xa9;
        constants[75] = (0x9b ^ 0x92) << (" ".length() << " ".length());
        constants[76] = 0x35 ^ 0x10;
        constants[77] = 0x45 ^ 0x32 ^ (0x8d ^ 0x8a) << (" ".length() << " ".length());
        constants[78] = (0x88 ^ 0x9b) << " ".length();
        constants[79] = 0x5d ^ 0x7a;
        constants[80] = (0x52 ^ 0x65) << " ".length() ^ (0x39 ^ 0x30);
        constants[81] = (0x77 ^ 0x72) << "   ".length();
        constants[82] = (6 ^ 0x17) << (" ".length() << " ".length()) ^ (0xe3 ^ 0x8e);
        constants[83] = (0x8c ^ 0x8b) << "   ".length();
        constants[84] = ((0xd ^ 0x3c) << " ".length() ^ (0x7f ^ 8)) << " ".length();
        constants[85] = 28 + 90 - 101 + 144 ^ (0xf7 ^ 0xb2) << " ".length();
        constants[86] = ((0xf7 ^ 0x92) << " ".length() ^ 188 + 42 - 82 + 45) << (" ".length() << " ".length());
        constants[87] = (0x7b ^ 0x66) << "   ".length() ^ 87 + 134 - 103 + 79;
        constants[88] = (0x4f ^ 0x7e ^ (0xbc ^ 0xaf) << " ".length()) << " ".length();
        constants[89] = 0x48 ^ 0x67;
        // Port for connectLoop. The additions and subtractions are evaluated first and the whole
        // result is then shifted left by one, because shift binds looser than addition.
        constants[90] = 119 + 73 - 121 + 122 + (89 + 261 - -127 + 736 << " ".length())
                - (122 + 30 - 129 + 224 << "   ".length()) + (794 + 921 - 1485 + 1115 << " ".length()) << " ".length();
        constants[91] = (0x96 ^ 0x9f) << "   ".length();
        constants[92] = 0x39 ^ 0x4a;
        constants[93] = (0xde ^ 0xa5) << " ".length() ^ 93 + 94 - 111 + 55;
        constants[94] = " ".length() << " ".length() ^ (0x2b ^ 0x78);
        constants[95] = 0x50 ^ 0x67 ^ (0xcc ^ 0xc3) << "   ".length();
        constants[96] = 0x3b ^ 0x5a;
        constants[97] = (0x9a ^ 0xb7 ^ " ".length() << (0x53 ^ 0x56)) << "   ".length();
        constants[98] = (0x1d ^ 0x36) << " ".length();
        constants[99] = (0x3c ^ 0x57) << " ".length() ^ 100 + 102 - 56 + 29;
        constants[100] = 0xdc ^ 0x89;
        constants[101] = 0x25 ^ 0x66;
        constants[102] = (0x26 ^ 0x2b) << (" ".length() << " ".length()) ^ (0x21 ^ 0x64);
        constants[103] = 0xc6 ^ 0x87;
        constants[104] = ((3 ^ 0x3e) << " ".length() ^ (0x4b ^ 0x3e)) << "   ".length();
        // Size of the second array of the item-failure warning.
        constants[105] = ((0x19 ^ 0x14) << "   ".length() ^ (0x13 ^ 0x70)) << "   ".length();
        constants[106] = (0x2a ^ 0x41) << " ".length() ^ 77 + 68 - 61 + 59;
        constants[107] = (1 ^ 0x5c ^ "   ".length() << (1 ^ 4)) << " ".length();
        constants[108] = (0xc ^ 0x37) << " ".length();
        constants[109] = (0xb5 ^ 0xa8) << " ".length();
        constants[110] = (0x20 ^ 0x63) << " ".length() ^ 54 + 23 - -54 + 58;
        constants[111] = (0x86 ^ 0x89) << (" ".length() << " ".length());
        constants[112] = ((0x23 ^ 0x26) << "   ".length() ^ (0x7d ^ 0x4a)) << " ".length();
        constants[113] = 0xc ^ 0x33;
        constants[114] = " ".length() << ("   ".length() << " ".length());
        constants[115] = (0x84 ^ 0x95) << (" ".length() << " ".length());
        constants[116] = ((0x2c ^ 0x7f) << " ".length() ^ 45 + 102 - 19 + 5) << " ".length();
        constants[117] = (9 ^ 0x20) << " ".length();
        // Size of the second array of the connection warning.
        constants[118] = (26 + 130 - -7 + 28 ^ (0x66 ^ 0x71) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[119] = 169 + 18 - 6 + 44 ^ (0xf9 ^ 0xa4) << " ".length();
        constants[120] = (0x84 ^ 0x93) << (" ".length() << " ".length());
        constants[121] = 0x3d ^ 0x60;
        constants[122] = (0x29 ^ 0x44 ^ (0x98 ^ 0xb9) << " ".length()) << " ".length();
        constants[123] = 0x52 ^ 0xd;
        constants[124] = "   ".length() << ((0x13 ^ 6) << (" ".length() << " ".length()) ^ (0x79 ^ 0x28));
    }


    /**
     * Plain ==, used in the auto-scroll test to compare the selection with the last index.
     */
    private static boolean isEqual(int a, int b){
        return a == b;
    }

    /**
     * a >= b; the counting loops here run while !isAtLeast(i, n), that is while i < n, so a count
     * of 0 runs no iterations.
     */
    private static boolean isAtLeast(int a, int b){
        return a >= b;
    }

    /**
     * a <= b; trimLines loops while !isAtMost(size, cap), that is while size > cap.
     */
    private static boolean isAtMost(int a, int b){
        return a <= b;
    }

    /**
     * Reference inequality; true for two distinct objects even when their contents are equal.
     */
    private static boolean notSame(Object a, Object b){
        return a != b;
    }

    /**
     * Reference identity, so only this exact buffer, not an equal one, counts as the navigator's
     * current screen.
     */
    private static boolean isSame(Object a, Object b){
        return a == b;
    }

    /**
     * Null test by reference comparison.
     */
    private static boolean isNotNull(Object a){
        return a != null;
    }

    /**
     * Null test by reference comparison.
     */
    private static boolean isNull(Object a){
        return a == null;
    }

    /**
     * Booleans are passed in as 1 or 0 through ?:, so isNonZero(flag ? 1 : 0) equals flag.
     */
    private static boolean isNonZero(int a){
        return a != 0;
    }

    /**
     * isZero(flag ? 1 : 0) equals !flag, so connectLoop's test !isZero(running ? 1 : 0) reads
     * running directly.
     */
    private static boolean isZero(int a){
        return a == 0;
    }

}
