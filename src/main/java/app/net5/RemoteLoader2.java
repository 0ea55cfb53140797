/*
 * Holds a screen point that tests itself against the current world view, and runs a blocking loop
 * that fetches startup data from a server. The constructor stores the point and scans
 * World.objects for an object of one type, which becomes the static selected object that isInside
 * checks. runLoop opens a new socket each pass, sends the request line, and checks the first reply
 * line against a decoded token. On a match it reads a fixed sequence of lines into
 * MenuScreen.reportLines, the AppMidlet item arrays and pending, and then sets stopped. All string
 * literals are rebuilt at run time by decodeString from entries of the static constants table, so
 * initConstants must run before any other member is used; clears undoes this and cinitclone
 * restores it.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances carry only a point, but every instance shares the static fields, so creating a second
 * object changes what isInside reports for the first one.
 */
public final class RemoteLoader2 {

    /**
     * Both initializers read constants[0], which is zero, while the object is built, so
     * constructing an instance throws NullPointerException if clears has run and cinitclone has
     * not yet rebuilt the table.
     */
    public int count = constants[0];

    public byte mode = (byte) constants[0];

    /**
     * The point set by the constructor and compared by isInside against World.viewX/viewY and the
     * view's width and height.
     */
    public int offsetX;

    public int offsetY;

    public int index;

    /**
     * Static and shared by all instances: the constructor overwrites it only when it finds a
     * match, so a constructor that finds none leaves the object chosen by an earlier one in place.
     */
    public static MapObject selected = null;

    /**
     * Condition of the runLoop loop. Only a fully parsed reply sets it to true, and clears sets it
     * back to false.
     */
    public static boolean stopped = false;
    /**
     * Reset to false at the start of each connection and set to true only when the first reply
     * line equals the decoded token; it then picks the success branch.
     */
    public static boolean authenticated = false;

    /**
     * Receives one trimmed entry for each field of the data line. cinitclone creates it and clears
     * nulls it; while it is null, the append loop in runLoop throws into the inner catch.
     */
    public static ServerLink5 pending = null;
    /**
     * Once the first request line has been printed this stays true, so showRetry is no longer
     * called before each wait. Only clears resets it.
     */
    public static boolean handshakeSent = false;

    /**
     * Built by initConstants with 125 entries; every index read in this class must stay below 125,
     * and it is null after clears.
     */
    private static int[] constants;

    // False when the point lies outside the visible area or the selected object is in mode 8.
    public final boolean isInside() {
        // Bounds are inclusive. With viewX=10 and viewWidth=100, offsetX=10 and offsetX=110 pass,
        // while 9 and 111 return false (constants[0] is zero).
        if (isLess(offsetX, World.viewX)) return constants[0] != 0;
        if (isGreater(offsetX, World.viewX + World.viewWidth)) return constants[0] != 0;
        if (isLess(offsetY, World.viewY)) return constants[0] != 0;
        // The lower edge is widened by constants[1], so a point a little below viewY + viewHeight
        // still counts as inside.
        if (isGreater(offsetY, World.viewY + World.viewHeight + constants[1])) return constants[0] != 0;
        // selected is static, so this test uses the object found by the most recent constructor
        // whose scan had a match, not necessarily one found by this instance.
        if (isNotNull(selected) && isEqual(selected.mode2, constants[2])) return constants[0] != 0;
        // constants[3] is 1, so reaching this line means all checks passed and the result is true.
        return constants[3] != 0;
    }
    
    public RemoteLoader2(int x, int y) {
        offsetX = x;
        offsetY = y;
        // The scan starts at constants[0], which is zero, and isAtLeast ends it once i reaches the
        // vector size. An empty World.objects means no pass runs.
        int i = constants[0];
        while (!isAtLeast(i, (World.objects.size()))) {
            MapObject myObject = (MapObject) World.objects.elementAt(i);
            // Each object whose type equals constants[4] overwrites selected, so when several
            // match, the last one in vector order wins.
            if (isEqual(myObject.type, constants[4])) {
                selected = myObject;
            }
            ++i;
        }
    }

    /**
     * Turns both byte arrays into chars and hands them to StringDecoder.decryptBlowfish, the first
     * as the encoded text and the second as the key. Every string literal in runLoop comes from
     * this call, so the argument order must stay as it is.
     */
    private static String decodeString(byte[] chars, byte[] key) {
        return StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(chars), StringDecoder.bytesToChars(key));
    }

    // Reconnects to the server every few seconds until stopped is set; a valid reply
    // delivers the report lines and the item tables.
    public static void runLoop() {
        // isZero(stopped ? 1 : 0) is true while stopped is false. The flag is read once per pass,
        // so a change made during a pass takes effect only when the next one would start.
        while (isZero(stopped ? 1 : 0)) {
            // This outer try catches what the inner handlers do not, such as InterruptedException
            // from sleep, failures while decoding the server key, or an exception thrown by
            // showStatus in a catch block. Each is swallowed and the loop goes on.
            try {
                if (isZero(handshakeSent ? 1 : 0)) {
                    // Called before every wait until the first request line has gone out; after
                    // that, later attempts wait silently.
                    GameCanvas.showRetry();
                }
                // The pause of 3120 ms comes before every attempt, the first one included, so a
                // failed pass is retried at roughly three-second intervals.
                Thread.sleep(3120);
                // The connection target is decoded again on each pass and given, with the port
                // from constants[74], to SocketFactory.open.
                final String serverKey = decodeString(new byte[]{
                    (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9],
                    (byte) constants[0], (byte) constants[6], (byte) constants[0],
                    (byte) constants[14], (byte) constants[0], (byte) constants[16],
                    (byte) constants[0], (byte) constants[19], (byte) constants[0],
                    (byte) constants[22], (byte) constants[0], (byte) constants[9]
                }, new byte[]{
                    (byte) constants[0], (byte) constants[26], (byte) constants[0],
                    (byte) constants[27], (byte) constants[0], (byte) constants[28],
                    (byte) constants[0], (byte) constants[29], (byte) constants[0],
                    (byte) constants[30], (byte) constants[0], (byte) constants[26],
                    (byte) constants[0], (byte) constants[31], (byte) constants[0],
                    (byte) constants[32], (byte) constants[0], (byte) constants[34],
                    (byte) constants[0], (byte) constants[37], (byte) constants[0],
                    (byte) constants[29], (byte) constants[0], (byte) constants[6],
                    (byte) constants[0], (byte) constants[44], (byte) constants[0],
                    (byte) constants[47], (byte) constants[0], (byte) constants[50],
                    (byte) constants[0], (byte) constants[52], (byte) constants[0],
                    (byte) constants[29], (byte) constants[0], (byte) constants[57],
                    (byte) constants[0], (byte) constants[60], (byte) constants[0],
                    (byte) constants[63], (byte) constants[0], (byte) constants[66],
                    (byte) constants[0], (byte) constants[29], (byte) constants[0],
                    (byte) constants[71], (byte) constants[0], (byte) constants[71]
                });
                int port = constants[74];

                // try-with-resources closes the socket on every exit from this block: after
                // success, after a mismatched reply, and when an exception propagates to the catch
                // below.
                try (Socket socket = SocketFactory.open(serverKey, port)) {
                    // The second argument is constants[3], which is 1, so auto-flush is on and
                    // println sends the request at once; without it the readLine below would wait
                    // for a reply to a request still in the buffer.
                    PrintWriter out = new PrintWriter(
                            new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[3] != 0);
                    BufferedReader in = new BufferedReader(
                             new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                    // The request line goes out only while not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[0] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        out.println(MainCanvas.requestLine);
                        // PrintWriter reports write failures through checkError and does not
                        // throw, so this flag is set even if the request never arrived; a broken
                        // link surfaces at the readLine that follows.
                        handshakeSent = constants[3] != 0;
                    }

                    // At end of stream readLine returns null and trim throws NullPointerException,
                    // which the outer catch turns into a status message.
                    String ok = in.readLine().trim();

                    // An exact, case-sensitive comparison of the trimmed first line with a decoded
                    // token; any other text takes the else branch.
                    authenticated = ok.equals(decodeString(new byte[]{
                        (byte) constants[0], (byte) constants[22], (byte) constants[0],
                        (byte) constants[75], (byte) constants[0], (byte) constants[66],
                        (byte) constants[0], (byte) constants[22], (byte) constants[0],
                        (byte) constants[75], (byte) constants[0], (byte) constants[9],
                        (byte) constants[0], (byte) constants[6], (byte) constants[0],
                        (byte) constants[19]
                    }, new byte[]{
                        (byte) constants[0], (byte) constants[44], (byte) constants[0],
                        (byte) constants[76], (byte) constants[0], (byte) constants[77],
                        (byte) constants[0], (byte) constants[78], (byte) constants[0],
                        (byte) constants[77], (byte) constants[0], (byte) constants[79],
                        (byte) constants[0], (byte) constants[80], (byte) constants[0],
                        (byte) constants[81], (byte) constants[0], (byte) constants[82],
                        (byte) constants[0], (byte) constants[29], (byte) constants[0],
                        (byte) constants[63], (byte) constants[0], (byte) constants[71]
                    }));

                    // The reply must keep this line order: title, count, count body lines, footer,
                    // header, data. For example, the lines token, T, 2, a, b, F, H, D give title
                    // T, a body of a and b each followed by the suffix, footer F, header H and
                    // data D.
                    if (isNonZero(authenticated ? 1 : 0)) {

                        String title = in.readLine();
                        // This parse sits outside the inner try, so a non-numeric or missing count
                        // ends in the outer catch. A count of zero or less gives an empty body.
                        int count = Integer.parseInt(in.readLine());
                        StringBuffer body = new StringBuffer();
                        for (int i = constants[0]; i < count; i++) {
                            // The decoded suffix is added after every body line, the last one
                            // included, and is decoded again on each iteration. A null line is
                            // appended as the text null.
                            body.append(in.readLine()).append(decodeString(new byte[]{
                                (byte) constants[0], (byte) constants[25], (byte) constants[0],
                                (byte) constants[83], (byte) constants[0], (byte) constants[75],
                                (byte) constants[0], (byte) constants[84], (byte) constants[0],
                                (byte) constants[52], (byte) constants[0], (byte) constants[6],
                                (byte) constants[0], (byte) constants[83], (byte) constants[0],
                                (byte) constants[85]
                            }, new byte[]{
                                (byte) constants[0], (byte) constants[86], (byte) constants[0],
                                (byte) constants[87], (byte) constants[0], (byte) constants[16],
                                (byte) constants[0], (byte) constants[88], (byte) constants[0],
                                (byte) constants[6], (byte) constants[0], (byte) constants[57],
                                (byte) constants[0], (byte) constants[50], (byte) constants[0],
                                (byte) constants[30], (byte) constants[0], (byte) constants[89],
                                (byte) constants[0], (byte) constants[9], (byte) constants[0],
                                (byte) constants[90], (byte) constants[0], (byte) constants[71]
                            }));
                        }
                        String footer = in.readLine();

                        String header = in.readLine();

                        String data = in.readLine();

                        // One separator splits both the header into item records and the data line
                        // into entries.
                        String sep = decodeString(new byte[]{
                            (byte) constants[0], (byte) constants[16], (byte) constants[0],
                            (byte) constants[25], (byte) constants[0], (byte) constants[19],
                            (byte) constants[0], (byte) constants[91], (byte) constants[0],
                            (byte) constants[25], (byte) constants[0], (byte) constants[9],
                            (byte) constants[0], (byte) constants[92], (byte) constants[0],
                            (byte) constants[52]
                        }, new byte[]{
                            (byte) constants[0], (byte) constants[19], (byte) constants[0],
                            (byte) constants[44], (byte) constants[0], (byte) constants[93],
                            (byte) constants[0], (byte) constants[30], (byte) constants[0],
                            (byte) constants[34], (byte) constants[0], (byte) constants[19],
                            (byte) constants[0], (byte) constants[26], (byte) constants[0],
                            (byte) constants[32], (byte) constants[0], (byte) constants[91],
                            (byte) constants[0], (byte) constants[86], (byte) constants[0],
                            (byte) constants[63], (byte) constants[0], (byte) constants[71]
                        });

                        // The dialog is cleared before parsing begins, so it stays cleared even if
                        // the parsing below fails.
                        GameCanvas.activeDialog = null;

                        try {
                            String[] items = ClientState.split(header, sep);

                            // All five parallel arrays are replaced before being filled and
                            // describe the same item at the same index. If a record fails partway
                            // through, the slots after it keep null or zero.
                            AppMidlet.names = new String[items.length];
                            AppMidlet.values = new String[items.length];
                            AppMidlet.sizes = new short[items.length];
                            AppMidlet.kinds = new byte[items.length];
                            AppMidlet.ids = new int[items.length];

                            for (int i = constants[0]; i < items.length; i++) {
                                // Each record is trimmed and split on a second decoded delimiter.
                                // It must give at least four fields, read at indexes 0, 1, 2 and 3
                                // (constants[0], [3], [7], [8]); fewer throws
                                // ArrayIndexOutOfBoundsException into the inner catch, and extra
                                // fields are ignored.
                                String[] p = ClientState.split(
                                        items[i].trim(),
                                        decodeString(new byte[]{
                                            (byte) constants[0], (byte) constants[94], (byte) constants[0],
                                            (byte) constants[6], (byte) constants[0], (byte) constants[84],
                                            (byte) constants[0], (byte) constants[92], (byte) constants[0],
                                            (byte) constants[25], (byte) constants[0], (byte) constants[6],
                                            (byte) constants[0], (byte) constants[66], (byte) constants[0],
                                            (byte) constants[22]
                                        }, new byte[]{
                                            (byte) constants[0], (byte) constants[52], (byte) constants[0],
                                            (byte) constants[95], (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[22], (byte) constants[0],
                                            (byte) constants[25], (byte) constants[0], (byte) constants[19],
                                            (byte) constants[0], (byte) constants[96], (byte) constants[0],
                                            (byte) constants[97], (byte) constants[0], (byte) constants[98],
                                            (byte) constants[0], (byte) constants[82], (byte) constants[0],
                                            (byte) constants[25], (byte) constants[0], (byte) constants[71]
                                        }));

                                AppMidlet.names[i] = p[constants[0]];
                                AppMidlet.values[i] = p[constants[3]];
                                // The fields themselves are not trimmed, so spaces around a number
                                // make the parse throw. The size must fit a short (-32768 to
                                // 32767) and the kind a byte (-128 to 127); for example, a kind of
                                // 300 throws NumberFormatException.
                                AppMidlet.sizes[i] = Short.parseShort(p[constants[7]]);
                                AppMidlet.kinds[i] = Byte.parseByte(p[constants[8]]);
                                // The id is simply the item's position in the header, so ids run
                                // 0, 1, 2 and so on.
                                AppMidlet.ids[i] = i;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Title, body and footer are appended, not replaced, so each successful
                            // pass adds three more lines in that order.
                            MenuScreen.reportLines.addElement(title);
                            MenuScreen.reportLines.addElement(body.toString());
                            MenuScreen.reportLines.addElement(footer);

                            // Entries come from the data line split on the same separator as the
                            // header, each trimmed before being appended. An empty split result
                            // adds nothing.
                            for (String entry : ClientState.split(data, sep)) {
                                // pending is created in cinitclone and set to null by clears.
                                // Between those calls this line throws, and the inner catch reports
                                // it.
                                pending.addElement(entry.trim());
                            }

                            // These four calls run only after the tables, report lines and entries
                            // have all been stored, and in this order: save, show messages, set up
                            // the session, then show the menu.
                            AppMidlet.saveData();
                            Messages.showMessages();
                            GameCanvas.initSession();
                            GameCanvas.menuScreen.show();

                            // The only place that ends the loop. constants[3] is 1, so stopped
                            // becomes true and the while test fails before another pass begins.
                            stopped = constants[3] != 0;

                        } catch (Exception e) {
                            // Reached when any step of parsing or storing throws. stopped stays
                            // false, so after the socket closes the loop waits and reconnects;
                            // report lines added before the failing step are not removed.
                            GameCanvas.showStatus(decodeString(
                                    new byte[]{
                                        (byte) constants[0], (byte) constants[91], (byte) constants[0],
                                        (byte) constants[85], (byte) constants[0], (byte) constants[66],
                                        (byte) constants[0], (byte) constants[85], (byte) constants[0],
                                        (byte) constants[91], (byte) constants[0], (byte) constants[66],
                                        (byte) constants[0], (byte) constants[92], (byte) constants[0],
                                        (byte) constants[16]
                                    },
                                    new byte[]{
                                        (byte) constants[0], (byte) constants[100], (byte) constants[0],
                                        (byte) constants[37], (byte) constants[0], (byte) constants[92],
                                        (byte) constants[0], (byte) constants[83], (byte) constants[0],
                                        (byte) constants[101], (byte) constants[0], (byte) constants[68],
                                        (byte) constants[0], (byte) constants[47], (byte) constants[0],
                                        (byte) constants[102], (byte) constants[0], (byte) constants[50],
                                        (byte) constants[0], (byte) constants[103], (byte) constants[0],
                                        (byte) constants[92], (byte) constants[0], (byte) constants[78],
                                        (byte) constants[0], (byte) constants[104], (byte) constants[0],
                                        (byte) constants[9], (byte) constants[0], (byte) constants[9],
                                        (byte) constants[0], (byte) constants[52], (byte) constants[0],
                                        (byte) constants[9], (byte) constants[0], (byte) constants[63],
                                        (byte) constants[0], (byte) constants[68], (byte) constants[0],
                                        (byte) constants[77], (byte) constants[0], (byte) constants[105],
                                        (byte) constants[0], (byte) constants[86], (byte) constants[0],
                                        (byte) constants[34], (byte) constants[0], (byte) constants[101],
                                        (byte) constants[0], (byte) constants[32], (byte) constants[0],
                                        (byte) constants[79], (byte) constants[0], (byte) constants[25],
                                        (byte) constants[0], (byte) constants[94], (byte) constants[0],
                                        (byte) constants[44], (byte) constants[0], (byte) constants[96],
                                        (byte) constants[0], (byte) constants[50], (byte) constants[0],
                                        (byte) constants[34], (byte) constants[0], (byte) constants[102],
                                        (byte) constants[0], (byte) constants[103], (byte) constants[0],
                                        (byte) constants[9], (byte) constants[0], (byte) constants[81],
                                        (byte) constants[0], (byte) constants[47], (byte) constants[0],
                                        (byte) constants[83], (byte) constants[0], (byte) constants[47],
                                        (byte) constants[0], (byte) constants[101], (byte) constants[0],
                                        (byte) constants[105], (byte) constants[0], (byte) constants[28],
                                        (byte) constants[0], (byte) constants[78], (byte) constants[0],
                                        (byte) constants[71]
                                    }));
                        }

                    } else {
                        // With an unmatched token, the server's next line is shown as the status.
                        // If the server has closed the stream, that line is null.
                        GameCanvas.showStatus(in.readLine());
                    }

                } catch (Exception e) {
                    // Covers connection failures, an empty first reply, and a bad count. The trace
                    // is printed, a decoded status is shown, and the loop continues with the next
                    // wait.
                    e.printStackTrace();
                    GameCanvas.showStatus(decodeString(
                            new byte[]{
                                (byte) constants[0], (byte) constants[25], (byte) constants[0],
                                (byte) constants[16], (byte) constants[0], (byte) constants[92],
                                (byte) constants[0], (byte) constants[14], (byte) constants[0],
                                (byte) constants[83], (byte) constants[0], (byte) constants[22],
                                (byte) constants[0], (byte) constants[6], (byte) constants[0],
                                (byte) constants[16]
                            },
                            new byte[]{
                                (byte) constants[0], (byte) constants[26], (byte) constants[0],
                                (byte) constants[103], (byte) constants[0], (byte) constants[97],
                                (byte) constants[0], (byte) constants[118], (byte) constants[0],
                                (byte) constants[37], (byte) constants[0], (byte) constants[97],
                                (byte) constants[0], (byte) constants[93], (byte) constants[0],
                                (byte) constants[94], (byte) constants[0], (byte) constants[82],
                                (byte) constants[0], (byte) constants[100], (byte) constants[0],
                                (byte) constants[91], (byte) constants[0], (byte) constants[29],
                                (byte) constants[0], (byte) constants[16], (byte) constants[0],
                                (byte) constants[92], (byte) constants[0], (byte) constants[117],
                                (byte) constants[0], (byte) constants[29], (byte) constants[0],
                                (byte) constants[83], (byte) constants[0], (byte) constants[14],
                                (byte) constants[0], (byte) constants[102], (byte) constants[0],
                                (byte) constants[90], (byte) constants[0], (byte) constants[114],
                                (byte) constants[0], (byte) constants[104], (byte) constants[0],
                                (byte) constants[89], (byte) constants[0], (byte) constants[68],
                                (byte) constants[0], (byte) constants[88], (byte) constants[0],
                                (byte) constants[89], (byte) constants[0], (byte) constants[77],
                                (byte) constants[0], (byte) constants[114], (byte) constants[0],
                                (byte) constants[85], (byte) constants[0], (byte) constants[47],
                                (byte) constants[0], (byte) constants[114], (byte) constants[0],
                                (byte) constants[82], (byte) constants[0], (byte) constants[52],
                                (byte) constants[0], (byte) constants[30], (byte) constants[0],
                                (byte) constants[73], (byte) constants[0], (byte) constants[32],
                                (byte) constants[0], (byte) constants[102], (byte) constants[0],
                                (byte) constants[52], (byte) constants[0], (byte) constants[19],
                                (byte) constants[0], (byte) constants[79], (byte) constants[0],
                                (byte) constants[30], (byte) constants[0], (byte) constants[100],
                                (byte) constants[0], (byte) constants[9], (byte) constants[0],
                                (byte) constants[34], (byte) constants[0], (byte) constants[115],
                                (byte) constants[0], (byte) constants[50], (byte) constants[0],
                                (byte) constants[63], (byte) constants[0], (byte) constants[81],
                                (byte) constants[0], (byte) constants[75], (byte) constants[0],
                                (byte) constants[117], (byte) constants[0], (byte) constants[94],
                                (byte) constants[0], (byte) constants[89], (byte) constants[0],
                                (byte) constants[16], (byte) constants[0], (byte) constants[63],
                                (byte) constants[0], (byte) constants[71], (byte) constants[0],
                                (byte) constants[71]
                            }));
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Fills the table from shifts and XORs of literals, with " ".length() standing for 1 and "
     * ".length() for 3. Each entry is independent of the others, and any call that reads the table
     * needs this method to have run first.
     */
    private static void initConstants() {
        constants = new int[125];
        // (0xa1^0xaa)<<3 is 0x58, and so is (0x8d^0x86)<<3, so this is 0x58 & ~0x58 = 0. Zero
        // serves as false and as the starting index throughout.
        constants[0] = (((0xa1 ^ 0xaa) << ("   ".length())) & ~((0x8d ^ 0x86) << ("   ".length())));
        constants[1] = ((" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0x39))
                << " ".length());
        // 1 << 3 = 8, the mode value that isInside compares with selected.mode2.
        constants[2] = (" ".length() << "   ".length());
        // Equal to 1. It serves as true (for example in stopped = constants[3] != 0) and as the
        // second field index in the item records.
        constants[3] = (" ".length());
        constants[4] = (((0xe5 ^ 0x80) << (" ".length())));
        constants[5] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[6] = (((0x2a ^ 0x37) << (" ".length() << " ".length()) ^ ((0x68 ^ 0x2b))));
        // 1 << 1 = 2, the index of the size field in each item record.
        constants[7] = (" ".length() << " ".length());
        // Equal to 3, the index of the kind field in each item record.
        constants[8] = ("   ".length());
        constants[9] = ((0x7a ^ 0x49 ^ (0x14 ^ 1) << " ".length()) << " ".length());
        constants[10] = (" ".length() << (" ".length() << " ".length()));
        constants[11] = (0x49 ^ 0x60 ^ (0xbb ^ 0xb0) << (" ".length() << " ".length()));
        constants[12] = (("   ".length()) << " ".length());
        constants[13] = ((0x54 ^ 0x79) << (" ".length() << " ".length()) ^ 105 + 63 - 150 + 161);
        constants[14] = ((123 + 10 - 16 + 48 ^ ((0x41 ^ 0xa) << " ".length()))
                << " ".length());
        constants[15] = (0x7c ^ 0x75);
        constants[16] = ((" ".length() << "   ".length() ^ (0x99 ^ 0x88))
                << (" ".length() << " ".length()));
        constants[17] = (((((0x26 ^ 0x21)
                << (" ".length() << (" ".length() << " ".length()))
                ^ ((0xec ^ 0x99))))) << " ".length());
        constants[18] = (0x54 ^ 0x5f);
        constants[19] = (0x4e ^ 0x21 ^ (0xa8 ^ 0xbf) << (" ".length() << " ".length()));
        constants[20] = ("   ".length() << (" ".length() << " ".length()));
        constants[21] = ("   ".length() << (" ".length() << " ".length()) ^ " ".length());
        constants[22] = ((0x31 ^ 0x2a) << " ".length());
        constants[23] = (0x5b ^ 0x5c) << " ".length();
        constants[24] = (2 ^ 0xd);
        constants[25] = ("   ".length()
                << (" ".length() << (" ".length() << " ".length())));
        constants[26] = ((130 + 17 - 123 + 125) ^ (((0x67 ^ 0x4)) << " ".length()));
        constants[27] = (((0x18 ^ 0xb) << (" ".length() << " ".length())) ^ (0x7e ^ 0x7b));
        constants[28] = ((0x65 ^ 0x62) << "   ".length() ^ (0x1c ^ 0x6f));
        constants[29] = (1 ^ 0x2c) << (" ".length() << " ".length()) ^ (45 + 182 - 95 + 63);
        constants[30] = ((0x51 ^ 0x6c
                ^ ((((0xbd ^ 0xba) << "   ".length()))))
                << (" ".length() << (" ".length() << " ".length())));
        constants[31] = (((0x3a ^ 0x43) << " ".length() ^ (9 + 68 - -73 + 47))
                << " ".length());
        constants[32] = (0x7b ^ 0x4e) << " ".length();
        constants[33] = (((0x95 ^ 0x84)));
        constants[34] = (((((0x5b ^ 0x56)
                << (" ".length() << " ".length())
                ^ (((0x5 ^ 0x24)))))) << (" ".length() << " ".length()));
        constants[35] = (((0x50 ^ 0xb
                ^ (((0x84 ^ 0xad) << " ".length())))) << " ".length());
        constants[36] = ((((0x1e ^ 0x47)
                ^ (((0xa1 ^ 0x84) << " ".length())))));
        constants[37] = ((0x1e ^ 0x1) << "   ".length() ^ (45 + 22 - -11 + 113));
        constants[38] = ((((0x38 ^ 0x3d))
                << ((" ".length() << " ".length()))));
        constants[39] = ((((0x10 ^ 0x17) << " ".length()))
                ^ (0xac ^ 0xb7));
        constants[40] = (((0x25 ^ 0x2e)) << " ".length());
        constants[41] = ((84 + 173 - 107 + 65)
                ^ ("   ".length() << ("   ".length() << " ".length())));
        constants[42] = (("   ".length() << "   ".length()));
        constants[43] = (0x31 ^ 0x28);
        constants[44] = ((" ".length()
                ^ (((0x50 ^ 0x5d))
                << " ".length())))
                << (" ".length() << " ".length());
        constants[45] = ((((67 + 30 - 68 + 132)
                ^ ((((0xb4 ^ 0x9f) << (" ".length() << " ".length())))))
                << " ".length()));
        constants[46] = (0x7a ^ 0x1f
                ^ (0x97 ^ 0xa8) << " ".length());
        constants[47] = (((0x63 ^ 0x54) << (" ".length() << " ".length()) ^ (98 + 94 - 37 + 38))
                << (" ".length() << " ".length()));
        constants[48] = (((0xaa ^ 0xad
                ^ (((0xaf ^ 0xa8) << "   ".length())) & ~((0x43 ^ 0x44) << "   ".length())))
                << (" ".length() << " ".length()));
        constants[49] = ((133 + 25 - 149 + 136)
                ^ (((0x4c ^ 0x6f) << (" ".length() << " ".length()))));
        constants[50] = ((114 + 74 - 40 + 1)
                ^ ((((0x85 ^ 0x9a))
                << "   ".length())));
        constants[51] = (0xb0 ^ 0xaf);
        constants[52] = ((0x49 ^ 0x44)
                << (" ".length() << " ".length()));
        constants[53] = " ".length()
                << ((0xb0 ^ 0xb5));
        constants[54] = (0x3f ^ 0x1e);
        constants[55] = (((((0x74 ^ 0x73)
                << " ".length() ^ (((0xbd ^ 0xa2)))))) << " ".length());
        constants[56] = (((((0x11 ^ 0x28)
                << " ".length()))) ^ ((0x52 ^ 0x3)));
        constants[57] = (0x11 ^ 0x3c
                ^ (0xb8 ^ 0x99) << " ".length());
        constants[58] = ((((0xc ^ 0x5) << (" ".length() << " ".length()))));
        constants[59] = (0x3c ^ 0x19);
        constants[60] = (0xc2 ^ 0xa9);
        constants[61] = (((0xbb ^ 0xa8)) << " ".length());
        constants[62] = (0x48 ^ 0x9
                ^ ((0x36 ^ 0x5) << " ".length()));
        constants[63] = ((141 + 8 - 86 + 128)
                ^ (((0xad ^ 0xb6) << "   ".length())));
        constants[64] = (((0xc5 ^ 0xaa
                ^ (((0xac ^ 0x99) << " ".length())))) << "   ".length());
        constants[65] = (0x7e ^ 0x57);
        constants[66] = ((((0xaf ^ 0xa8))
                << "   ".length()));
        constants[67] = ((((0xd6 ^ 0xc3))
                << " ".length()));
        constants[68] = (0xab ^ 0x80);
        constants[69] = (((((0xd5 ^ 0xc6
                ^ (("   ".length() << "   ".length()))))
                << (" ".length() << " ".length()))));
        constants[70] = (0xb1 ^ 0x9c);
        constants[71] = (((1 ^ 0xa)
                << " ".length()
                ^ (((0xb6 ^ 0x9d)))));
        constants[72] = ((((0x15 ^ 0x2) << " ".length())));
        constants[73] = (0x6d ^ 0x42);
        // The value runLoop uses as the socket port on every connection attempt.
        constants[74] = (218 + 68 - 220 + 591 + (1491 + 1473 - 804 + 329) - (422 + 159 - 220 + 104)
                + (23 + 132 - 138 + 146 << (" ".length() << " ".length()))
                << " ".length());
        constants[75] = ((((0xbd ^ 0x8e) << " ".length()
                ^ (((0xc7 ^ 0x90)))))) << " ".length();
        constants[76] = ((((0x1a ^ 0x1d) << (" ".length() << (" ".length() << " ".length())))) ^ ((0x36
                ^ 0x4f)))
                << "   ".length();
        constants[77] = ((194 + 149 - 205 + 57)
                ^ (((0x58 ^ 0x53)
                << (" ".length() << (" ".length() << " ".length())))));
        constants[78] = (0x22 ^ 0x6f);
        constants[79] = ((195 + 213 - 299 + 116)
                ^ ((0x13 ^ 0x36) << (" ".length() << " ".length())));
        constants[80] = ((0x2f ^ 0x2) << " ".length());
        constants[81] = (0xea ^ 0xbb);
        constants[82] = (0xc9 ^ 0x86);
        constants[83] = (0x48 ^ 0x79);
        constants[84] = (0x39 ^ 0x58);
        constants[85] = (0xb7 ^ 0x8e);
        constants[86] = (((0x6e ^ 0x63)) << "   ".length());
        constants[87] = ((0x94 ^ 0xbf) << " ".length());
        constants[88] = (0xbd ^ 0xc4);
        constants[89] = (0x23 ^ 0x4) << " ".length();
        constants[90] = (0xfe ^ 0xab);
        constants[91] = ((0x8 ^ 0x1d) << (" ".length() << " ".length())
                ^ (0x12 ^ 0x73));
        constants[92] = (0xea ^ 0x89);
        constants[93] = ((((0x45 ^ 0xe) ^ (((0x4e ^ 0x77) << " ".length())))) << " ".length());
        constants[94] = ((75 + 143 - 88 + 71)
                ^ (((0x84 ^ 0xaf) << " ".length() << " ".length())));
        constants[95] = ((0x66 ^ 0x5d) ^ ((0x90 ^ 0x9f)
                << "   ".length()));
        constants[96] = ((0xe5 ^ 0xbc)
                ^ ((((0xb5 ^ 0xb0))
                << "   ".length())));
        constants[97] = ((65 + 7 - -100 + 25)
                ^ ((0x1f ^ 0x3e) << " ".length() << " ".length()));
        constants[98] = ((0x6 ^ 0x23
                ^ ((0x66 ^ 0x73)
                << " ".length())))
                << "   ".length();
        constants[99] = (((14 + 70 - 57 + 124
                ^ ((0x40 ^ 0x67)
                << " ".length() << " ".length())))) << "   ".length();
        constants[100] = (0x43 ^ 0xc
                ^ ((0x33 ^ 0x20)
                << " ".length()));
        constants[101] = (0xb2 ^ 0xbb
                ^ (0x4b ^ 0x4e)
                << (" ".length() << (" ".length() << " ".length())));
        constants[102] = (0xd9 ^ 0x8e);
        constants[103] = (0x42 ^ 0x7f)
                << " ".length();
        constants[104] = (((0x1f ^ 0x3e)
                << " ".length()));
        constants[105] = ((0x8b ^ 0xb0) << " ".length());
        constants[106] = ((0x50 ^ 0x4d) << " ".length());
        constants[107] = (((0x9a ^ 0x8d)
                << " ".length()))
                ^ (0xa2 ^ 0xb7);
        constants[108] = (0x47 ^ 0x48)
                << (" ".length() << " ".length());
        constants[109] = ((0x66 ^ 0x79)
                << " ".length());
        constants[110] = (0x65 ^ 0x5a);
        constants[111] = " ".length()
                << ("   ".length()
                << " ".length());
        constants[112] = (("   ".length() << "   ".length() ^ ((0xca ^ 0xc3)))
                << (" ".length() << " ".length()));
        constants[113] = ((0x40 ^ 0x7d) << " ".length()
                ^ (0x6a ^ 0x55));
        constants[114] = (((0x2a ^ 0x25) << (" ".length() << " ".length())
                ^ (((0x1b ^ 0x4)))) << " ".length());
        constants[115] = (((0x38 ^ 0x65)
                << " ".length()
                ^ (95 + 108 - 172 + 128))
                << " ".length());
        constants[116] = ((0x2b ^ 0x38)
                << (" ".length() << " ".length()));
        constants[117] = ((0x48 ^ 0x6d)
                ^ "   ".length() << (" ".length() << " ".length()))
                << " ".length();
        constants[118] = ((0x9a ^ 0x83)
                << " ".length()
                ^ (((0x46 ^ 0x73))))
                << (" ".length() << (" ".length() << " ".length()));
        constants[119] = ((0xf6 ^ 0xad));
        constants[120] = (((0x71 ^ 0x3c)
                << " ".length()
                ^ (51 + 137 - 49 + 2))) << (" ".length() << " ".length());
        constants[121] = (0x25 ^ 0x78);
        constants[122] = ((0xa3 ^ 0x8c)
                << " ".length());
        constants[123] = (0xeb ^ 0xb4);
        constants[124] = "   ".length()
                << ((66 + 60 - -42 + 11)
                ^ (((0x46 ^ 0x1d) << " ".length())));
    }

    /**
     * These predicates each wrap one comparison. Booleans reach isZero and isNonZero as 1 or 0
     * through a conditional expression.
     */
    private static boolean isEqual(int param, int o3) {
        return param == o3;
    }

    /**
     * Serves as the exit test of the constructor's scan: the loop runs while i is less than the
     * size.
     */
    private static boolean isAtLeast(int param, int o6) {
        return param >= o6;
    }

    private static boolean isLess(int param, int o2) {
        return param < o2;
    }

    private static boolean isGreater(int param, int o2) {
        return param > o2;
    }

    private static boolean isNotNull(Object param) {
        return param != null;
    }

    private static boolean isNonZero(int param) {
        return param != 0;
    }

    private static boolean isZero(int param) {
        return param == 0;
    }

    /**
     * Resets every static field, constants and pending included. Until cinitclone runs again,
     * isInside, the constructor, and runLoop's decoding steps throw NullPointerException. In
     * runLoop the outer handler swallows that, so a running loop keeps retrying every 3120 ms.
     */
    public static void clears() {
        selected = null;
        stopped = false;
        authenticated = false;
        pending = null;
        handshakeSent = false;
        constants = null;
    }

    static {
        // The static initializer runs once, when the class is first initialized. It registers the
        // class through Static.regClass and then builds the table and pending, so both exist
        // before any instance initializer reads constants[0].
        Static.regClass(116);
        cinitclone();
    }

    /**
     * Rebuilds the table and creates a new, empty pending. If this is called while runLoop is
     * working, later entries go into the new object, and entries added earlier stay only in the
     * old one.
     */
    public static void cinitclone() {
        initConstants();
        pending = new ServerLink5();
    }
}
