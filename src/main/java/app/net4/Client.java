/*
 * Runs a polling client that, while the static finished flag is true, waits, opens a socket to a
 * host produced by decryptBlowfish over decoded byte arrays, sends Protocol.clientId and compares
 * the server's first reply line with another decrypted value. On a match it reads a sender line, a
 * counted block of content lines, a key line and two list lines. It then splits one list into
 * four-field rows stored in MainMidlet's parallel arrays, appends the message parts to
 * Messages.items and the other list's entries to messages, then saves, refreshes the screens and
 * clears finished to stop the loop. The byte values, indices and flags used in runClient come from
 * X, which initConstants fills from the static initializer through cinitclone. clears empties all
 * statics, so cinitclone must run again before the class is used after it.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * runClient is static and reads none of the instance fields; it connects to its own decrypted host
 * rather than to host.
 */
public final class Client {
    public String host;
    /**
     * Defaults to Fonts.splitter in the single-argument constructor.
     */
    Fonts font;
    /**
     * Set from X[0], which is 20, by the single-argument constructor, or given directly by the
     * three-argument one.
     */
    public int level;
    // Lookup table for the encoded byte arrays and numbers used below.
    private static int[] X;
    /**
     * Loop condition of runClient: passes run only while this is true, and only the end of a
     * successful load sets it false. It starts false and cinitclone does not set it, so it must be
     * set true before runClient is called for any pass to happen.
     */
    public static boolean finished;
    /**
     * Reset to false at the start of every connection, then set to whether the server's first line
     * matches the decrypted expected value; it chooses between the load path and showing the
     * server's next line as a status.
     */
    public static boolean authenticated;
    /**
     * Created empty by cinitclone and filled with trimmed entries after a successful load; clears
     * sets it to null, so addElement would throw until cinitclone runs again.
     */
    public static MessageList messages;
    /**
     * Becomes true once the client id has been written; while it is false, each pass begins by
     * calling GameCanvas.showQuitPrompt.
     */
    public static boolean greeted;

    /**
     * Reads X[0], so X must be filled; after clears this throws NullPointerException until
     * cinitclone runs again.
     */
    public Client(final String host) {
        this.font = Fonts.splitter;
        this.host = host;
        this.level = Client.X[0];
    }
    
    /**
     * Stores all three values as given, with no checks, so a null host or font is kept as is.
     */
    public Client(final String host, final Fonts font, final int level) {
        this.font = font;
        this.host = host;
        this.level = level;
    }
    
    static {
        // Runs once when the class loads, so X and messages are ready before any constructor or
        // runClient can use them.
        Static.regClass(108);
        cinitclone();
    }

    /**
     * Rebuilds X and a new empty MessageList; calling it again discards entries collected earlier,
     * and it is how state is restored after clears.
     */
    public static void cinitclone() {
        initConstants();
        messages = new MessageList();
    }

    // Keeps contacting the server while the flag is set; a successful load clears it.
    public static void runClient() {
        // A failed pass leaves finished true, so the loop retries after the next delay with no
        // limit on attempts; the empty catch at the bottom absorbs any Exception that escapes the
        // inner handlers, so one bad pass cannot end the loop.
        while (!isZero(finished ? 1 : 0)) {
            try {
                try {
                    // greeted is set only after the id is written, so the prompt appears before
                    // the first attempt and again on later passes if the socket never opened.
                    if (isZero(greeted ? 1 : 0)) {
                        GameCanvas.showQuitPrompt();
                    }
                    
                    // Waits 3120 ms before every attempt, the first included, so retries are
                    // spaced at least that far apart; an interrupt throws InterruptedException,
                    // which the catch for e2 reports as a status before the loop continues.
                    Thread.sleep(3120L);
                    
                    // The keys and encoded texts are rebuilt from X on every pass; each byte array
                    // alternates X[2], which is zero, with another table entry.
                    final String hostKey = StringDecoder.decodeChars(new byte[] {
                            (byte) Client.X[2], (byte) Client.X[4], (byte) Client.X[2], (byte) Client.X[7],
                            (byte) Client.X[2], (byte) Client.X[4], (byte) Client.X[2], (byte) Client.X[12],
                            (byte) Client.X[2], (byte) Client.X[15], (byte) Client.X[2], (byte) Client.X[18],
                            (byte) Client.X[2], (byte) Client.X[21], (byte) Client.X[2], (byte) Client.X[7] });
                    // The decrypted result is the host handed to SocketFactory.open.
                    final String decryptedHost = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeChars(new byte[] {
                            (byte) Client.X[2], (byte) Client.X[25], (byte) Client.X[2], (byte) Client.X[26],
                            (byte) Client.X[2], (byte) Client.X[27], (byte) Client.X[2], (byte) Client.X[28],
                            (byte) Client.X[2], (byte) Client.X[29], (byte) Client.X[2], (byte) Client.X[25],
                            (byte) Client.X[2], (byte) Client.X[30], (byte) Client.X[2], (byte) Client.X[31],
                            (byte) Client.X[2], (byte) Client.X[33], (byte) Client.X[2], (byte) Client.X[36],
                            (byte) Client.X[2], (byte) Client.X[28], (byte) Client.X[2], (byte) Client.X[4],
                            (byte) Client.X[2], (byte) Client.X[42], (byte) Client.X[2], (byte) Client.X[45],
                            (byte) Client.X[2], (byte) Client.X[48], (byte) Client.X[2], (byte) Client.X[51],
                            (byte) Client.X[2], (byte) Client.X[28], (byte) Client.X[2], (byte) Client.X[56],
                            (byte) Client.X[2], (byte) Client.X[59], (byte) Client.X[2], (byte) Client.X[62],
                            (byte) Client.X[2], (byte) Client.X[65], (byte) Client.X[2], (byte) Client.X[28],
                            (byte) Client.X[2], (byte) Client.X[70], (byte) Client.X[2], (byte) Client.X[70] }));

                    // X[73], which initConstants sets to 6666, is passed together with the host as
                    // the second argument.
                    Socket socket = SocketFactory.open(decryptedHost, Client.X[73]);
                    Throwable t = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // The second argument is X[3] != 0, which is true, so println flushes at
                        // once; without that the id could stay buffered while the client blocks in
                        // readLine waiting for the reply.
                        final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), Client.X[3] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        
                        // Each pass opens a new connection, which gets the handshake again.
                        authenticated = (Client.X[2] != 0);
                        if (isZero(authenticated ? 1 : 0)) {
                            out.println(Protocol.clientId);
                            // Marks the greeting as done so later passes skip showQuitPrompt.
                            greeted = (Client.X[3] != 0);
                        }
                        // readLine returns null if the server closes before sending a line, and
                        // trim then throws NullPointerException, which reaches the catch for e2
                        // and shows the connection failure status.
                        final String entry = in.readLine().trim();
                        final String otherKey = StringDecoder.decodeChars(new byte[] {
                                (byte) Client.X[2], (byte) Client.X[21], (byte) Client.X[2], (byte) Client.X[74],
                                (byte) Client.X[2], (byte) Client.X[65], (byte) Client.X[2], (byte) Client.X[21],
                                (byte) Client.X[2], (byte) Client.X[74], (byte) Client.X[2], (byte) Client.X[7],
                                (byte) Client.X[2], (byte) Client.X[4], (byte) Client.X[2], (byte) Client.X[18] });
                        final String otherHost = StringDecoder.decodeChars(new byte[] {
                                (byte) Client.X[2], (byte) Client.X[42], (byte) Client.X[2], (byte) Client.X[75],
                                (byte) Client.X[2], (byte) Client.X[76], (byte) Client.X[2], (byte) Client.X[77],
                                (byte) Client.X[2], (byte) Client.X[76], (byte) Client.X[2], (byte) Client.X[78],
                                (byte) Client.X[2], (byte) Client.X[79], (byte) Client.X[2], (byte) Client.X[80],
                                (byte) Client.X[2], (byte) Client.X[81], (byte) Client.X[2], (byte) Client.X[28],
                                (byte) Client.X[2], (byte) Client.X[62], (byte) Client.X[2], (byte) Client.X[70] });
                        // Exact, case-sensitive comparison of the trimmed first line with the
                        // decrypted value; any other line takes the else branch.
                        authenticated = entry.equals(StringDecoder.decryptBlowfish(otherKey, otherHost));
                        
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // After a match the server must send, in this order: a sender line, a
                            // count line, that many content lines, a key line, a list line and a
                            // second list line.
                            final String from = in.readLine();
                            final String sizeLine = in.readLine();
                            // A non-numeric count throws NumberFormatException before anything is
                            // stored, and the catch for e2 reports it; a count of zero or less
                            // reads no content lines.
                            final int size = Integer.parseInt(sizeLine);
                            final StringBuffer buffer = new StringBuffer();
                            // For example, a size of 3 reads three lines and appends the same
                            // decrypted string after each one, giving line, value, line, value,
                            // line, value; a null line from a closed stream is appended as the
                            // text null.
                            for (int i = Client.X[2]; !isAtLeast(i, size); ++i) {
                                buffer.append(in.readLine());
                                final String contentKey = StringDecoder.decodeChars(new byte[] {
                                        (byte) Client.X[2], (byte) Client.X[24], (byte) Client.X[2], (byte) Client.X[82],
                                        (byte) Client.X[2], (byte) Client.X[74], (byte) Client.X[2], (byte) Client.X[83],
                                        (byte) Client.X[2], (byte) Client.X[51], (byte) Client.X[2], (byte) Client.X[4],
                                        (byte) Client.X[2], (byte) Client.X[82], (byte) Client.X[2], (byte) Client.X[84] });
                                final String contentHost = StringDecoder.decodeChars(new byte[] {
                                        (byte) Client.X[2], (byte) Client.X[85], (byte) Client.X[2], (byte) Client.X[86],
                                        (byte) Client.X[2], (byte) Client.X[15], (byte) Client.X[2], (byte) Client.X[87],
                                        (byte) Client.X[2], (byte) Client.X[4], (byte) Client.X[2], (byte) Client.X[56],
                                        (byte) Client.X[2], (byte) Client.X[48], (byte) Client.X[2], (byte) Client.X[29],
                                        (byte) Client.X[2], (byte) Client.X[88], (byte) Client.X[2], (byte) Client.X[7],
                                        (byte) Client.X[2], (byte) Client.X[89], (byte) Client.X[2], (byte) Client.X[70] });
                                buffer.append(StringDecoder.decryptBlowfish(contentKey, contentHost));
                            }
                            // Read here but kept only as the third of the Messages.items entries
                            // once the table has been stored.
                            final String msgOtherKey = in.readLine();
                            
                            final String list = in.readLine();
                            final String listOtherKey = in.readLine();
                            // Decrypts the value used to split the second list line into contacts;
                            // the same key and text are decoded again inside the try below to
                            // split the first list line.
                            final String encodedList = StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[] {
                                    (byte) Client.X[2], (byte) Client.X[15], (byte) Client.X[2], (byte) Client.X[24],
                                    (byte) Client.X[2], (byte) Client.X[18], (byte) Client.X[2], (byte) Client.X[90],
                                    (byte) Client.X[2], (byte) Client.X[24], (byte) Client.X[2], (byte) Client.X[7],
                                    (byte) Client.X[2], (byte) Client.X[91], (byte) Client.X[2], (byte) Client.X[51] }),
                                    StringDecoder.decodeChars(new byte[] {
                                    (byte) Client.X[2], (byte) Client.X[18], (byte) Client.X[2], (byte) Client.X[42],
                                    (byte) Client.X[2], (byte) Client.X[92], (byte) Client.X[2], (byte) Client.X[29],
                                    (byte) Client.X[2], (byte) Client.X[33], (byte) Client.X[2], (byte) Client.X[18],
                                    (byte) Client.X[2], (byte) Client.X[25], (byte) Client.X[2], (byte) Client.X[31],
                                    (byte) Client.X[2], (byte) Client.X[90], (byte) Client.X[2], (byte) Client.X[85],
                                    (byte) Client.X[2], (byte) Client.X[62], (byte) Client.X[2], (byte) Client.X[70] }));
                            // This split happens before the try, so a failure here reaches the
                            // catch for e2 rather than the load error status.
                            final String[] contacts = ClientState.splitString(listOtherKey, encodedList);
                            
                            // Cleared before the table is parsed, and it stays cleared whether the
                            // load succeeds or fails.
                            GameCanvas.activeDialog = null;
                            try {
                                final String contactList = StringDecoder.
                                        decryptBlowfish(StringDecoder.
                                                decodeChars(new byte[] {
                                                        (byte) Client.X[2], (byte) Client.X[15],
                                                        (byte) Client.X[2], (byte) Client.X[24],
                                                        (byte) Client.X[2], (byte) Client.X[18],
                                                        (byte) Client.X[2], (byte) Client.X[90],
                                                        (byte) Client.X[2], (byte) Client.X[24],
                                                        (byte) Client.X[2], (byte) Client.X[7],
                                                        (byte) Client.X[2], (byte) Client.X[91],
                                                        (byte) Client.X[2], (byte) Client.X[51]
                                                }),
                                                StringDecoder.
                                                decodeChars(new byte[] {
                                                        (byte) Client.X[2], (byte) Client.X[18],
                                                        (byte) Client.X[2], (byte) Client.X[42],
                                                        (byte) Client.X[2], (byte) Client.X[92],
                                                        (byte) Client.X[2], (byte) Client.X[29],
                                                        (byte) Client.X[2], (byte) Client.X[33],
                                                        (byte) Client.X[2], (byte) Client.X[18],
                                                        (byte) Client.X[2], (byte) Client.X[25],
                                                        (byte) Client.X[2], (byte) Client.X[31],
                                                        (byte) Client.X[2], (byte) Client.X[90],
                                                        (byte) Client.X[2], (byte) Client.X[85],
                                                        (byte) Client.X[2], (byte) Client.X[62],
                                                        (byte) Client.X[2], (byte) Client.X[70]
                                                }));
                                // Each entry of list becomes one row; the five MainMidlet arrays
                                // are replaced by new arrays of that length so they stay aligned
                                // by index.
                                final String[] contactEntries = ClientState.splitString(list, contactList);
                                MainMidlet.names = new String[contactEntries.length];
                                MainMidlet.values = new String[contactEntries.length];
                                MainMidlet.sizes = new short[contactEntries.length];
                                MainMidlet.kinds = new byte[contactEntries.length];
                                MainMidlet.ids = new int[contactEntries.length];
                                for (int k = Client.X[2]; !isAtLeast(k, contactEntries.length); ++k) {
                                    final String entryData = contactEntries[k].trim();
                                    final String entryOtherKey = StringDecoder.decodeChars(new byte[] {
                                            (byte) Client.X[2], (byte) Client.X[93], (byte) Client.X[2], (byte) Client.X[4],
                                            (byte) Client.X[2], (byte) Client.X[83], (byte) Client.X[2], (byte) Client.X[91],
                                            (byte) Client.X[2], (byte) Client.X[24], (byte) Client.X[2], (byte) Client.X[4],
                                            (byte) Client.X[2], (byte) Client.X[65], (byte) Client.X[2], (byte) Client.X[21] });
                                    final String entryHost = StringDecoder.decodeChars(new byte[] {
                                            (byte) Client.X[2], (byte) Client.X[51], (byte) Client.X[2], (byte) Client.X[94],
                                            (byte) Client.X[2], (byte) Client.X[75], (byte) Client.X[2], (byte) Client.X[21],
                                            (byte) Client.X[2], (byte) Client.X[24], (byte) Client.X[2], (byte) Client.X[18],
                                            (byte) Client.X[2], (byte) Client.X[95], (byte) Client.X[2], (byte) Client.X[96],
                                            (byte) Client.X[2], (byte) Client.X[97], (byte) Client.X[2], (byte) Client.X[81],
                                            (byte) Client.X[2], (byte) Client.X[24], (byte) Client.X[2], (byte) Client.X[70] });
                                    // Each entry is trimmed and split by another decrypted value
                                    // and must yield at least four parts; fewer throws
                                    // ArrayIndexOutOfBoundsException, and any parts beyond the
                                    // fourth are ignored.
                                    final String[] parts = ClientState.splitString(entryData, StringDecoder.decryptBlowfish(entryOtherKey, entryHost));
                                    MainMidlet.names[k] = parts[Client.X[2]];
                                    MainMidlet.values[k] = parts[Client.X[3]];
                                    // Short.parseShort and Byte.parseByte throw
                                    // NumberFormatException for text outside -32768..32767 and
                                    // -128..127; a kind of 200, for example, goes to the catch
                                    // below, which shows the load error status while finished
                                    // stays true.
                                    MainMidlet.sizes[k] = Short.parseShort(parts[Client.X[5]]);
                                    MainMidlet.kinds[k] = Byte.parseByte(parts[Client.X[6]]);
                                    // ids holds each row's own position, from 0 to length minus
                                    // one, in the order the entries were parsed.
                                    MainMidlet.ids[k] = k;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                Messages.items.addElement(from);
                                // The three message parts are added as separate consecutive items:
                                // the sender, the joined content, then the key line.
                                Messages.items.addElement(buffer.toString());
                                Messages.items.addElement(msgOtherKey);

                                // Each contact is trimmed before it is added; an entry that trims
                                // to an empty string is still added.
                                for (int j = Client.X[2]; !isAtLeast(j, contacts.length); ++j) {
                                    messages.addElement(contacts[j].trim());
                                }

                                // Runs only after every array and list has been filled, so the
                                // saved data and the rebuilt screens include this load.
                                MainMidlet.saveData();
                                Refresher.refresh();
                                GameCanvas.initScreens();
                                GameCanvas.menuPanel.refresh();
                                // Clearing finished here ends the while loop after this pass; any
                                // exception before this line leaves it true and causes a retry.
                                finished = (Client.X[2] != 0);
                            }
                            catch (Exception e) {
                                // A parse or storage failure in the table step shows a fixed
                                // decrypted status; the finally below still closes the socket.
                                GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[] {
                                        (byte) Client.X[2], (byte) Client.X[90], (byte) Client.X[2], (byte) Client.X[84],
                                        (byte) Client.X[2], (byte) Client.X[65], (byte) Client.X[2], (byte) Client.X[84],
                                        (byte) Client.X[2], (byte) Client.X[90], (byte) Client.X[2], (byte) Client.X[65],
                                        (byte) Client.X[2], (byte) Client.X[91], (byte) Client.X[2], (byte) Client.X[15] }),
                                        StringDecoder.decodeChars(new byte[] {
                                        (byte) Client.X[2], (byte) Client.X[99], (byte) Client.X[2], (byte) Client.X[36],
                                        (byte) Client.X[2], (byte) Client.X[91], (byte) Client.X[2], (byte) Client.X[82],
                                        (byte) Client.X[2], (byte) Client.X[100], (byte) Client.X[2], (byte) Client.X[67],
                                        (byte) Client.X[2], (byte) Client.X[45], (byte) Client.X[2], (byte) Client.X[101],
                                        (byte) Client.X[2], (byte) Client.X[48], (byte) Client.X[2], (byte) Client.X[102],
                                        (byte) Client.X[2], (byte) Client.X[91], (byte) Client.X[2], (byte) Client.X[77],
                                        (byte) Client.X[2], (byte) Client.X[103], (byte) Client.X[2], (byte) Client.X[7],
                                        (byte) Client.X[2], (byte) Client.X[7], (byte) Client.X[2], (byte) Client.X[51],
                                        (byte) Client.X[2], (byte) Client.X[7], (byte) Client.X[2], (byte) Client.X[62],
                                        (byte) Client.X[2], (byte) Client.X[67], (byte) Client.X[2], (byte) Client.X[76],
                                        (byte) Client.X[2], (byte) Client.X[104], (byte) Client.X[2], (byte) Client.X[85],
                                        (byte) Client.X[2], (byte) Client.X[33], (byte) Client.X[2], (byte) Client.X[100],
                                        (byte) Client.X[2], (byte) Client.X[31], (byte) Client.X[2], (byte) Client.X[78],
                                        (byte) Client.X[2], (byte) Client.X[24], (byte) Client.X[2], (byte) Client.X[93],
                                        (byte) Client.X[2], (byte) Client.X[42], (byte) Client.X[2], (byte) Client.X[95],
                                        (byte) Client.X[2], (byte) Client.X[48], (byte) Client.X[2], (byte) Client.X[33],
                                        (byte) Client.X[2], (byte) Client.X[101], (byte) Client.X[2], (byte) Client.X[102],
                                        (byte) Client.X[2], (byte) Client.X[7], (byte) Client.X[2], (byte) Client.X[80],
                                        (byte) Client.X[2], (byte) Client.X[45], (byte) Client.X[2], (byte) Client.X[82],
                                        (byte) Client.X[2], (byte) Client.X[45], (byte) Client.X[2], (byte) Client.X[100],
                                        (byte) Client.X[2], (byte) Client.X[104], (byte) Client.X[2], (byte) Client.X[27],
                                        (byte) Client.X[2], (byte) Client.X[77], (byte) Client.X[2], (byte) Client.X[70] })));
                            }
                        }
                        else {
                            // When the check fails, the server's next line is shown as the status,
                            // and a null line is passed on as null.
                            GameCanvas.showStatus(in.readLine());
                        }
                    }
                    catch (Throwable thrown) {
                        // Records the failure so the finally can attach a close error to it, then
                        // rethrows it to the catch for e2.
                        t = thrown;
                        throw thrown;
                    }
                    finally {
                        // Follows the try-with-resources order: on a failed pass a close error is
                        // added as suppressed, while on a clean pass it propagates to the catch
                        // for e2.
                        if (isNotNull(socket)) {
                            if (t != null) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable closeError) {
                                    // addSuppressed rejects a throwable added to itself, so the
                                    // same object is skipped.
                                    if (notSame(t, closeError)) {
                                        t.addSuppressed(closeError);
                                    }
                                }
                            }
                            else {
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception e2) {
                    // Any Exception from sleeping, connecting, reading or the list split is
                    // printed and a fixed decrypted status is shown; finished is unchanged, so the
                    // loop tries again.
                    e2.printStackTrace();
                    GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeChars(new byte[] {
                            (byte) Client.X[2], (byte) Client.X[24], (byte) Client.X[2], (byte) Client.X[15],
                            (byte) Client.X[2], (byte) Client.X[91], (byte) Client.X[2], (byte) Client.X[12],
                            (byte) Client.X[2], (byte) Client.X[82], (byte) Client.X[2], (byte) Client.X[21],
                            (byte) Client.X[2], (byte) Client.X[4], (byte) Client.X[2], (byte) Client.X[15] }),
                            StringDecoder.decodeChars(new byte[] {
                            (byte) Client.X[2], (byte) Client.X[25], (byte) Client.X[2], (byte) Client.X[102],
                            (byte) Client.X[2], (byte) Client.X[96], (byte) Client.X[2], (byte) Client.X[117],
                            (byte) Client.X[2], (byte) Client.X[36], (byte) Client.X[2], (byte) Client.X[96],
                            (byte) Client.X[2], (byte) Client.X[92], (byte) Client.X[2], (byte) Client.X[93],
                            (byte) Client.X[2], (byte) Client.X[81], (byte) Client.X[2], (byte) Client.X[99],
                            (byte) Client.X[2], (byte) Client.X[90], (byte) Client.X[2], (byte) Client.X[28],
                            (byte) Client.X[2], (byte) Client.X[15], (byte) Client.X[2], (byte) Client.X[91],
                            (byte) Client.X[2], (byte) Client.X[116], (byte) Client.X[2], (byte) Client.X[28],
                            (byte) Client.X[2], (byte) Client.X[82], (byte) Client.X[2], (byte) Client.X[12],
                            (byte) Client.X[2], (byte) Client.X[101], (byte) Client.X[2], (byte) Client.X[89],
                            (byte) Client.X[2], (byte) Client.X[113], (byte) Client.X[2], (byte) Client.X[103],
                            (byte) Client.X[2], (byte) Client.X[88], (byte) Client.X[2], (byte) Client.X[67],
                            (byte) Client.X[2], (byte) Client.X[87], (byte) Client.X[2], (byte) Client.X[88],
                            (byte) Client.X[2], (byte) Client.X[76], (byte) Client.X[2], (byte) Client.X[113],
                            (byte) Client.X[2], (byte) Client.X[84], (byte) Client.X[2], (byte) Client.X[45],
                            (byte) Client.X[2], (byte) Client.X[113], (byte) Client.X[2], (byte) Client.X[81],
                            (byte) Client.X[2], (byte) Client.X[51], (byte) Client.X[2], (byte) Client.X[29],
                            (byte) Client.X[2], (byte) Client.X[72], (byte) Client.X[2], (byte) Client.X[31],
                            (byte) Client.X[2], (byte) Client.X[101], (byte) Client.X[2], (byte) Client.X[51],
                            (byte) Client.X[2], (byte) Client.X[18], (byte) Client.X[2], (byte) Client.X[78],
                            (byte) Client.X[2], (byte) Client.X[29], (byte) Client.X[2], (byte) Client.X[99],
                            (byte) Client.X[2], (byte) Client.X[7], (byte) Client.X[2], (byte) Client.X[33],
                            (byte) Client.X[2], (byte) Client.X[114], (byte) Client.X[2], (byte) Client.X[48],
                            (byte) Client.X[2], (byte) Client.X[62], (byte) Client.X[2], (byte) Client.X[80],
                            (byte) Client.X[2], (byte) Client.X[74], (byte) Client.X[2], (byte) Client.X[116],
                            (byte) Client.X[2], (byte) Client.X[93], (byte) Client.X[2], (byte) Client.X[88],
                            (byte) Client.X[2], (byte) Client.X[15], (byte) Client.X[2], (byte) Client.X[62],
                            (byte) Client.X[2], (byte) Client.X[70], (byte) Client.X[2], (byte) Client.X[70] })));
                }
            }
            catch (Exception ex) {}
        }
    }
    
    /**
     * Fills the 124-slot table: X[0] is the default level 20, X[2] and X[3] are 0 and 1 and serve
     * as false, true and loop start, X[5] and X[6] are 2 and 3 as row field indices, X[73] is 6666
     * passed with the host, and the other entries read in runClient are byte values for the
     * encoded arrays.
     */
    private static void initConstants() {
        (X = new int[124])[0] = 20;
        Client.X[1] = 16;
        Client.X[2] = 0;
        Client.X[3] = 1;
        Client.X[4] = 55;
        Client.X[5] = 2;
        Client.X[6] = 3;
        Client.X[7] = 50;
        Client.X[8] = 4;
        Client.X[9] = 5;
        Client.X[10] = 6;
        Client.X[11] = 7;
        Client.X[12] = 102;
        Client.X[13] = 8;
        Client.X[14] = 9;
        Client.X[15] = 100;
        Client.X[16] = 10;
        Client.X[17] = 11;
        Client.X[18] = 51;
        Client.X[19] = 12;
        Client.X[20] = 13;
        Client.X[21] = 54;
        Client.X[22] = 14;
        Client.X[23] = 15;
        Client.X[24] = 48;
        Client.X[25] = 83;
        Client.X[26] = 73;
        Client.X[27] = 75;
        Client.X[28] = 119;
        Client.X[29] = 80;
        Client.X[30] = 110;
        Client.X[31] = 106;
        Client.X[32] = 17;
        Client.X[33] = 84;
        Client.X[34] = 18;
        Client.X[35] = 19;
        Client.X[36] = 71;
        Client.X[37] = 21;
        Client.X[38] = 22;
        Client.X[39] = 23;
        Client.X[40] = 24;
        Client.X[41] = 25;
        Client.X[42] = 108;
        Client.X[43] = 26;
        Client.X[44] = 27;
        Client.X[45] = 116;
        Client.X[46] = 28;
        Client.X[47] = 29;
        Client.X[48] = 109;
        Client.X[49] = 30;
        Client.X[50] = 31;
        Client.X[51] = 52;
        Client.X[52] = 32;
        Client.X[53] = 33;
        Client.X[54] = 34;
        Client.X[55] = 35;
        Client.X[56] = 111;
        Client.X[57] = 36;
        Client.X[58] = 37;
        Client.X[59] = 107;
        Client.X[60] = 38;
        Client.X[61] = 39;
        Client.X[62] = 103;
        Client.X[63] = 40;
        Client.X[64] = 41;
        Client.X[65] = 56;
        Client.X[66] = 42;
        Client.X[67] = 43;
        Client.X[68] = 44;
        Client.X[69] = 45;
        Client.X[70] = 61;
        Client.X[71] = 46;
        Client.X[72] = 47;
        Client.X[73] = 6666;
        Client.X[74] = 98;
        Client.X[75] = 72;
        Client.X[76] = 115;
        Client.X[77] = 77;
        Client.X[78] = 117;
        Client.X[79] = 90;
        Client.X[80] = 81;
        Client.X[81] = 79;
        Client.X[82] = 49;
        Client.X[83] = 97;
        Client.X[84] = 57;
        Client.X[85] = 104;
        Client.X[86] = 86;
        Client.X[87] = 121;
        Client.X[88] = 78;
        Client.X[89] = 85;
        Client.X[90] = 53;
        Client.X[91] = 99;
        Client.X[92] = 114;
        Client.X[93] = 101;
        Client.X[94] = 67;
        Client.X[95] = 113;
        Client.X[96] = 65;
        Client.X[97] = 120;
        Client.X[98] = 88;
        Client.X[99] = 105;
        Client.X[100] = 89;
        Client.X[101] = 87;
        Client.X[102] = 122;
        Client.X[103] = 66;
        Client.X[104] = 118;
        Client.X[105] = 58;
        Client.X[106] = 59;
        Client.X[107] = 60;
        Client.X[108] = 62;
        Client.X[109] = 63;
        Client.X[110] = 64;
        Client.X[111] = 68;
        Client.X[112] = 69;
        Client.X[113] = 70;
        Client.X[114] = 74;
        Client.X[115] = 76;
        Client.X[116] = 82;
        Client.X[117] = 112;
        Client.X[118] = 91;
        Client.X[119] = 92;
        Client.X[120] = 93;
        Client.X[121] = 94;
        Client.X[122] = 95;
        Client.X[123] = 96;
    }
    
    /**
     * Loop guard: runClient keeps looping while this is false, that is while n is below n2.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Identity comparison, not equals, so only the very same object counts as the same.
     */
    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }
    
    /**
     * Tests the 0 or 1 value that runClient builds from a boolean; isZero below is its negation.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Resets each static to its default and drops X, so a later single-argument constructor call
     * throws NullPointerException until cinitclone rebuilds the table, and runClient returns at
     * once because finished is false.
     */
    public static void clears() {
        Client.finished = false;
        Client.authenticated = false;
        Client.messages = null;
        Client.greeted = false;
        Client.X = null;
    }
}
