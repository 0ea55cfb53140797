package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * One instance holds an origin, a current position, a scaled offset from the origin, and a kind
 * and mode. The static part runs the blocking connect-and-download loop. Every numeric literal and
 * string in the class is read from the constants table, so that table must be filled before any
 * instance is built or any method runs.
 */
public final class ServerSession3 {
    private static int[] constants;
    public int originX;
    public int originY;
    public SyncClient8 buffer;
    public int x;
    public int y;
    public int dx;
    public int dy;
    public int kind;
    public byte mode;
    public SyncClient6 codec;
    public static ServerLink5 messages;
    public static boolean pendingAck;
    public static boolean handshakeOk;
    public static boolean connecting;
    /**
     * constants[0] is always 0, so verbose starts false. This initializer reads the static table,
     * so building an instance after clears() has nulled it throws NullPointerException.
     */
    public boolean verbose = (ServerSession3.constants[0] != 0);
    public long lastTime = 0L;

    /**
     * This constructor leaves mode at its default of 0.
     */
    public ServerSession3(final short kind, final short n, final int originX, final int originY, final int x, final int y) {
        this.kind = kind;
        this.buffer = ConnectionManager2.find(n);
        this.originX = x;
        this.originY = originY;
        this.x = x;
        this.y = y;
        // Subtraction binds tighter than the shift, so this is (x - originX) >> 2, an arithmetic
        // shift that rounds toward negative infinity. For example, x=10 and originX=3 give 7>>2 =
        // 1, while a difference of -7 gives -2, not -1.
        this.dx = (x - originX >> ServerSession3.constants[1]);
        // constants[2] is 5, so dy starts at a fixed value rather than being derived from y.
        this.dy = ServerSession3.constants[2];
    }

    /**
     * dx and dy stay 0 here because the position equals the origin.
     */
    public ServerSession3(final short kind, final short n, final int x, final int y) {
        this.kind = kind;
        this.buffer = ConnectionManager2.find(n);
        this.x = x;
        this.originX = x;
        this.y = y;
        this.originY = y;
        // constants[3] is 1.
        this.mode = (byte)ServerSession3.constants[3];
    }

    /**
     * Moves the position while keeping the origin. It recomputes both offsets as (position -
     * origin) >> 2 and sets mode to 2. For example, y=20 and originY=4 give dy = 16>>2 = 4.
     */
    public final void setPosition(final int x, final int y) {
        this.x = x;
        this.y = y;
        this.dx = x - this.originX >> ServerSession3.constants[1];
        this.dy = y - this.originY >> ServerSession3.constants[1];
        this.mode = (byte)ServerSession3.constants[1];
    }

    /**
     * Blocks the calling thread for as long as connecting stays true. The loop ends only when the
     * download below completes without an exception, or when another thread clears the flag. Each
     * pass sleeps first, so even the first attempt waits about three seconds.
     */
    public static void connectLoop() {
        try {
            // Retries every few seconds until the server session has been set up.
            while (!isZero(ServerSession3.connecting ? 1 : 0)) {
                try {
                    // pendingAck becomes true once the request line has been sent, so the retry
                    // prompt appears only on passes before the first successful send.
                    if (isZero(ServerSession3.pendingAck ? 1 : 0)) {
                        GameCanvas.showRetry();
                    }
                    Thread.sleep(3120L);
                    final String encodedHost = StringDecoder.bytesToChars(new byte[] {
                            (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[7],
                            (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[11],
                            (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[17],
                            (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[7] });
                    // The host is rebuilt from the table on every pass. Both the encoded text and
                    // its key come from constants, so changing any entry they index changes the
                    // host.
                    final String host = StringDecoder.decode(encodedHost, StringDecoder.bytesToChars(new byte[] {
                            (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[25],
                            (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27],
                            (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[24],
                            (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30],
                            (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[35],
                            (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[5],
                            (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[45],
                            (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[51],
                            (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[56],
                            (byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[62],
                            (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[27],
                            (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70] }));
                    // The port is also taken from the table. Editing index 73 changes which port
                    // is dialled.
                    final int port = ServerSession3.constants[73];
                    try {
                        // try-with-resources closes the socket at the end of each pass, including
                        // when an exception is thrown. Every retry therefore opens a new
                        // connection.
                        try (Socket connect = SocketFactory.connect(host, port)) {
                            final OutputStream outputStream = connect.getOutputStream();
                            // Autoflush is on (constants[3] is 1), so println reaches the socket
                            // before the readLine below blocks. Without it, both ends could wait
                            // on each other.
                            final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerSession3.constants[3] != 0);
                            final InputStream inputStream = connect.getInputStream();
                            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            // The request line is sent only while the handshake has not yet
                            // succeeded. On a later pass after a good handshake, nothing is sent,
                            // but a reply line is still awaited.
                            if (isZero(ServerSession3.handshakeOk ? 1 : 0)) {
                                printWriter.println(MainCanvas.requestLine);
                                ServerSession3.pendingAck = (ServerSession3.constants[3] != 0);
                            }
                            // readLine returns null at end of stream. The trim then throws
                            // NullPointerException, which the catch below reports before the loop
                            // retries.
                            final String trim = bufferedReader.readLine().trim();
                            final String s2 = StringDecoder.bytesToChars(new byte[] {
                                    (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[74],
                                    (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20],
                                    (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[7],
                                    (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[17] });
                            // handshakeOk keeps this result across passes, and it decides whether
                            // the next pass re-sends the request.
                            ServerSession3.handshakeOk = trim.equals(StringDecoder.decode(s2, StringDecoder.bytesToChars(new byte[] {
                                    (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[75],
                                    (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77],
                                    (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[78],
                                    (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[80],
                                    (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[27],
                                    (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70] })));
                            // From here the reply is read strictly in order: a header line, a
                            // count, that many body lines, a trailer line, an item line and a
                            // message line. Reading any of these out of order shifts every later
                            // field.
                            if (isNonZero(ServerSession3.handshakeOk ? 1 : 0)) {
                                final String line = bufferedReader.readLine();
                                // A missing or non-numeric count throws NumberFormatException,
                                // which is handled by the outer catch. A count of 0 or less skips
                                // the loop and leaves the body empty.
                                final int int1 = Integer.parseInt(bufferedReader.readLine());
                                final StringBuffer buffer = new StringBuffer();
                                // Loops while i < int1. constants[0] is 0.
                                for (int i = ServerSession3.constants[0]; !isAtLeast(i, int1); ++i) {
                                    // A null line is appended as the text "null". The separator is
                                    // added after every line, including the last.
                                    final StringBuffer appended = buffer.append(bufferedReader.readLine());
                                    final String separator = StringDecoder.bytesToChars(new byte[] {
                                            (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[82],
                                            (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[83],
                                            (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[5],
                                            (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[84] });
                                    appended.append(StringDecoder.decode(separator, StringDecoder.bytesToChars(new byte[] {
                                            (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[86],
                                            (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[87],
                                            (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[56],
                                            (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[28],
                                            (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[7],
                                            (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[70] })));
                                }
                                final String line2 = bufferedReader.readLine();
                                // Exactly three entries are added per successful pass: header,
                                // joined body, trailer. Earlier entries are kept.
                                MenuScreen.reportLines.addElement(line);
                                MenuScreen.reportLines.addElement(buffer.toString());
                                MenuScreen.reportLines.addElement(line2);
                                final String itemLine = bufferedReader.readLine();
                                final String messageLine = bufferedReader.readLine();
                                final String s3 = StringDecoder.bytesToChars(new byte[] {
                                        (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23],
                                        (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90],
                                        (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[7],
                                        (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51] });
                                // The message line is split with the same decoded separator used
                                // for the item line below.
                                final String[] messageParts = ClientState.split(messageLine, StringDecoder.decode(s3, StringDecoder.bytesToChars(new byte[] {
                                        (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42],
                                        (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28],
                                        (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17],
                                        (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30],
                                        (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85],
                                        (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70] })));
                                // messages is appended to, never cleared here, so a repeated pass
                                // adds the same entries again.
                                for (int k = ServerSession3.constants[0]; !isAtLeast(k, messageParts.length); ++k) {
                                    ServerSession3.messages.addElement(messageParts[k].trim());
                                }
                                // The overlay is cleared before the items are parsed, so it stays
                                // cleared even if parsing fails.
                                GameCanvas.overlay = null;
                                try {
                                    final String s4 = StringDecoder.bytesToChars(new byte[] {
                                            (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23],
                                            (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90],
                                            (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[7],
                                            (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51] });
                                    final String[] split = ClientState.split(itemLine, StringDecoder.decode(s4, StringDecoder.bytesToChars(new byte[] {
                                            (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42],
                                            (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28],
                                            (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17],
                                            (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30],
                                            (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85],
                                            (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70] })));
                                    // These five arrays are parallel and indexed by item position.
                                    // They are replaced before any item is parsed, so a failure
                                    // partway through leaves them sized but only partly filled.
                                    AppMidlet.names = new String[split.length];
                                    AppMidlet.values = new String[split.length];
                                    AppMidlet.sizes = new short[split.length];
                                    AppMidlet.kinds = new byte[split.length];
                                    AppMidlet.ids = new int[split.length];
                                    for (int j = ServerSession3.constants[0]; !isAtLeast(j, split.length); ++j) {
                                        final String s5 = split[j].trim();
                                        final String s6 = StringDecoder.bytesToChars(new byte[] {
                                                (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[5],
                                                (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[91],
                                                (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[5],
                                                (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20] });
                                        // Each item needs at least four fields. Fewer fields throw
                                        // ArrayIndexOutOfBoundsException, which is handled by the
                                        // catch below.
                                        final String[] fields = ClientState.split(s5, StringDecoder.decode(s6, StringDecoder.bytesToChars(new byte[] {
                                                (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[94],
                                                (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[20],
                                                (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17],
                                                (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[96],
                                                (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[81],
                                                (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[70] })));
                                        // The field indices are 0 for names, 1 for values, 2 for
                                        // sizes and 3 for kinds.
                                        AppMidlet.names[j] = fields[ServerSession3.constants[0]];
                                        AppMidlet.values[j] = fields[ServerSession3.constants[3]];
                                        // Values outside -32768..32767 for sizes, or outside
                                        // -128..127 for kinds, throw NumberFormatException.
                                        AppMidlet.sizes[j] = Short.parseShort(fields[ServerSession3.constants[1]]);
                                        AppMidlet.kinds[j] = Byte.parseByte(fields[ServerSession3.constants[6]]);
                                        // ids records the original position, so ids[j] equals j
                                        // right after loading.
                                        AppMidlet.ids[j] = j;
                                    }
                                    // These steps must all succeed before connecting is cleared.
                                    // If any one throws, the catch below runs and the loop tries
                                    // again.
                                    AppMidlet.saveData();
                                    Messages.showMessages();
                                    GameCanvas.initSession();
                                    GameCanvas.menuScreen.show();
                                    // constants[0] is 0, so this sets connecting to false and ends
                                    // the loop after this pass.
                                    ServerSession3.connecting = (ServerSession3.constants[0] != 0);
                                }
                                catch (Exception ex) {
                                    // An item or UI failure only shows a message. connecting stays
                                    // true, and because handshakeOk is already true, the next pass
                                    // does not re-send the request.
                                    final String s7 = StringDecoder.bytesToChars(new byte[] {
                                            (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[84],
                                            (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[84],
                                            (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[65],
                                            (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[14] });
                                    GameCanvas.displayText(StringDecoder.decode(s7, StringDecoder.bytesToChars(new byte[] {
                                            (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[35],
                                            (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[82],
                                            (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[67],
                                            (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[101],
                                            (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[102],
                                            (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[77],
                                            (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[7],
                                            (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[51],
                                            (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[62],
                                            (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[76],
                                            (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[85],
                                            (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[100],
                                            (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[78],
                                            (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[93],
                                            (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[95],
                                            (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[32],
                                            (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[102],
                                            (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[80],
                                            (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[82],
                                            (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[100],
                                            (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[26],
                                            (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[70] })));
                                }
                            }
                            else {
                                // On a handshake mismatch, the next line from the server is shown
                                // as-is and the loop keeps retrying.
                                GameCanvas.displayText(bufferedReader.readLine());
                            }
                        }
                        // Goes back to the loop check. While connecting is still true, the next
                        // pass sleeps and reconnects.
                        continue;
                    }
                    catch (Exception ex2) {
                        // This catch covers connect failures, closed streams and a bad count. The
                        // message is shown and the loop tries again.
                        ex2.printStackTrace();
                        final String s8 = StringDecoder.bytesToChars(new byte[] {
                                (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[14],
                                (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[11],
                                (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[20],
                                (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[14] });
                        GameCanvas.displayText(StringDecoder.decode(s8, StringDecoder.bytesToChars(new byte[] {
                                (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[102],
                                (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[117],
                                (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[96],
                                (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[93],
                                (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[99],
                                (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[27],
                                (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[91],
                                (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[27],
                                (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[11],
                                (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[89],
                                (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[103],
                                (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[67],
                                (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[88],
                                (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[113],
                                (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[45],
                                (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[81],
                                (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[28],
                                (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[30],
                                (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[51],
                                (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[78],
                                (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[99],
                                (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[32],
                                (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[48],
                                (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[80],
                                (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[116],
                                (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[88],
                                (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[62],
                                (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70] })));
                    }
                }
                catch (Exception ex3) {
                    // Any exception from the prompt or the sleep, including InterruptedException,
                    // is swallowed. Interrupting the thread therefore does not stop the loop.
                    continue;
                }
            }
        }
        catch (Throwable t) {
            // rethrow lets the original Throwable, checked or not, propagate unwrapped. The throw
            // keyword is needed only so this compiles as a statement that never completes.
            throw rethrow(t);
        }
    }
    
    /**
     * Fills all 124 entries once at class initialization. " ".length() is 1 and "   ".length() is
     * 3. Every index used above must stay within 0..123, and entry 0 must remain 0 because it is
     * the start of every loop. For example, entry 0 is (0x1f<<1) & ~(0x1f<<1) = 0, and entry 1 is
     * 1<<1 = 2.
     */
    private static void initConstants() {
        ServerSession3.constants = new int[124];
        ServerSession3.constants[0] = (0x44 ^ 0x5b) << " ".length() & ~((0x93 ^ 0x8c) << " ".length());
        ServerSession3.constants[1] = " ".length() << " ".length();
        ServerSession3.constants[2] = 0x54 ^ 0x51;
        ServerSession3.constants[3] = " ".length();
        ServerSession3.constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerSession3.constants[5] = 87 + 30 - -9 + 1 ^ (0x68 ^ 0x61) << "   ".length();
        ServerSession3.constants[6] = "   ".length();
        ServerSession3.constants[7] = (0x25 ^ 0x2a ^ (0x5f ^ 0x54) << " ".length()) << " ".length();
        ServerSession3.constants[8] = " ".length() << (" ".length() << " ".length());
        ServerSession3.constants[9] = "   ".length() << " ".length();
        ServerSession3.constants[10] = 0xe ^ 9;
        ServerSession3.constants[11] = (0x7a ^ 0x49) << " ".length();
        ServerSession3.constants[12] = " ".length() << "   ".length();
        ServerSession3.constants[13] = 0x69 ^ 0x60;
        ServerSession3.constants[14] = (0x2f ^ 0x36) << (" ".length() << " ".length());
        ServerSession3.constants[15] = ((0x48 ^ 0x71) << " ".length() ^ (0x31 ^ 0x46)) << " ".length();
        ServerSession3.constants[16] = 0x3b ^ 0x30;
        ServerSession3.constants[17] = 0x55 ^ 2 ^ (0x5c ^ 0x45) << (" ".length() << " ".length());
        ServerSession3.constants[18] = "   ".length() << (" ".length() << " ".length());
        ServerSession3.constants[19] = (0xb ^ 2) << (" ".length() << " ".length()) ^ (0xbc ^ 0x95);
        ServerSession3.constants[20] = (0x4f ^ 0x54) << " ".length();
        ServerSession3.constants[21] = (0x87 ^ 0x80) << " ".length();
        ServerSession3.constants[22] = 0xc6 ^ 0x8f ^ (0x8a ^ 0xa9) << " ".length();
        ServerSession3.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerSession3.constants[24] = 0xa9 ^ 0xc2 ^ (0x46 ^ 0x41) << "   ".length();
        ServerSession3.constants[25] = 0xd0 ^ 0xbd ^ (0x5c ^ 0x55) << (" ".length() << " ".length());
        ServerSession3.constants[26] = 0xc4 ^ 0xab ^ (0xb9 ^ 0xb0) << (" ".length() << " ".length());
        ServerSession3.constants[27] = 0xf5 ^ 0x82;
        ServerSession3.constants[28] = (0xbd ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
        ServerSession3.constants[29] = (0xb5 ^ 0x82) << " ".length();
        ServerSession3.constants[30] = (0x7e ^ 0x4b) << " ".length();
        ServerSession3.constants[31] = 95 + 46 - 137 + 171 ^ (0x3b ^ 0x64) << " ".length();
        ServerSession3.constants[32] = (0x14 ^ 1) << (" ".length() << " ".length());
        ServerSession3.constants[33] = ((0x7b ^ 0x2c) << " ".length() ^ 96 + 21 - 39 + 89) << " ".length();
        ServerSession3.constants[34] = (0x2e ^ 0x6b) << " ".length() ^ 16 + 128 - 119 + 128;
        ServerSession3.constants[35] = 0x45 ^ 0x2e ^ (0x8c ^ 0x87) << (" ".length() << " ".length());
        ServerSession3.constants[36] = ((0 ^ 0x61) << " ".length() ^ 164 + 23 - 69 + 81) << (" ".length() << " ".length());
        ServerSession3.constants[37] = 0x2a ^ 0x3f;
        ServerSession3.constants[38] = (0x86 ^ 0x8d) << " ".length();
        ServerSession3.constants[39] = 0x80 ^ 0x97;
        ServerSession3.constants[40] = "   ".length() << "   ".length();
        ServerSession3.constants[41] = 0x86 ^ 0x9f;
        ServerSession3.constants[42] = ("   ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        ServerSession3.constants[43] = (115 + 37 - 103 + 132 ^ (1 ^ 0x16) << "   ".length()) << " ".length();
        ServerSession3.constants[44] = 25 + 126 - 122 + 98 ^ (0x5d ^ 0x44) << (" ".length() << " ".length());
        ServerSession3.constants[45] = (0x48 ^ 0x55) << (" ".length() << " ".length());
        ServerSession3.constants[46] = ((0x1e ^ 0x51) << " ".length() ^ 51 + 66 - -13 + 23) << (" ".length() << " ".length());
        ServerSession3.constants[47] = 0x74 ^ 0x69;
        ServerSession3.constants[48] = 0xe5 ^ 0xc0 ^ (0xbf ^ 0xb6) << "   ".length();
        ServerSession3.constants[49] = (0x52 ^ 0x5d) << " ".length();
        ServerSession3.constants[50] = 0x49 ^ 0x56;
        ServerSession3.constants[51] = (67 + 91 - 127 + 146 ^ (0x5a ^ 0x75) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ServerSession3.constants[52] = " ".length()
                << ((0x2f ^ 0x2a) << (" ".length() << (" ".length() << " ".length())) ^ (0xe2 ^ 0xb7));
        ServerSession3.constants[53] = 0x12 ^ 0x33;
        ServerSession3.constants[54] = (0x97 ^ 0x86) << " ".length();
        ServerSession3.constants[55] = (0x19 ^ 0x42) << " ".length() ^ 34 + 135 - 38 + 18;
        ServerSession3.constants[56] = (0x2e ^ 0x41) << " ".length() ^ 46 + 163 - 76 + 44;
        ServerSession3.constants[57] = (0x7f ^ 0x76) << (" ".length() << " ".length());
        ServerSession3.constants[58] = " ".length() << (" ".length() << " ".length()) ^ (0x11 ^ 0x30);
        ServerSession3.constants[59] = 111 + 213 - 158 + 57 ^ (0x17 ^ 0x3a) << (" ".length() << " ".length());
        ServerSession3.constants[60] = (0x46 ^ 0x55) << " ".length();
        ServerSession3.constants[61] = (0x98 ^ 0x9d) << (0x5b ^ 0x5e) ^ 5 + 81 - 13 + 62;
        ServerSession3.constants[62] = (5 ^ 0x36) << (" ".length() << " ".length()) ^ 27 + 0 - -136 + 8;
        ServerSession3.constants[63] = (0xc4 ^ 0xc1) << "   ".length();
        ServerSession3.constants[64] = 0x7b ^ 2 ^ (0x9a ^ 0x9f) << (" ".length() << (" ".length() << " ".length()));
        ServerSession3.constants[65] = (0x61 ^ 0x66) << "   ".length();
        ServerSession3.constants[66] = (69 + 157 - 58 + 21 ^ (0x50 ^ 0x45) << "   ".length()) << " ".length();
        ServerSession3.constants[67] = 51 + 93 - 132 + 159 ^ " ".length() << (0xb9 ^ 0xbe);
        ServerSession3.constants[68] = (0x97 ^ 0xbe ^ (0x2c ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
        ServerSession3.constants[69] = 0x22 ^ 0xf;
        ServerSession3.constants[70] = (0x48 ^ 0x43) << (" ".length() << (" ".length() << " ".length())) ^ 101 + 44 - 80 + 76;
        ServerSession3.constants[71] = (0x40 ^ 0x57) << " ".length();
        ServerSession3.constants[72] = (9 ^ 2) << (" ".length() << " ".length()) ^ "   ".length();
        ServerSession3.constants[73] = 202 + 288 - -475 + 2368 << " ".length();
        ServerSession3.constants[74] = (0xf4 ^ 0xc5) << " ".length();
        ServerSession3.constants[75] = (0x37 ^ 0x3e) << "   ".length();
        ServerSession3.constants[76] = 151 + 140 - 53 + 9 ^ (0x31 ^ 0x10) << (" ".length() << " ".length());
        ServerSession3.constants[77] = (0x72 ^ 0x59) << " ".length() ^ (0xb2 ^ 0xa9);
        ServerSession3.constants[78] = 0xd1 ^ 0xa4;
        ServerSession3.constants[79] = (1 ^ 0x2c) << " ".length();
        ServerSession3.constants[80] = 0xf1 ^ 0xa0;
        ServerSession3.constants[81] = 159 + 214 - 363 + 217 ^ (0x3f ^ 0x14) << (" ".length() << " ".length());
        ServerSession3.constants[82] = 0x52 ^ 0x63;
        ServerSession3.constants[83] = (0x25 ^ 0xa) << " ".length() ^ (0x15 ^ 0x2a);
        ServerSession3.constants[84] = 0x3e ^ 0x7b ^ (0x88 ^ 0x97) << (" ".length() << " ".length());
        ServerSession3.constants[85] = (0x53 ^ 0x5e) << "   ".length();
        ServerSession3.constants[86] = (172 + 61 - 155 + 103 ^ (0x7e ^ 0x31) << " ".length()) << " ".length();
        ServerSession3.constants[87] = 0x1c ^ 0x6d ^ " ".length() << "   ".length();
        ServerSession3.constants[88] = (0x26 ^ 1) << " ".length();
        ServerSession3.constants[89] = 93 + 1 - 92 + 125 ^ (0x6b ^ 0x7e) << " ".length();
        ServerSession3.constants[90] = 0x96 ^ 0xa3;
        ServerSession3.constants[91] = (0x25 ^ 0x30) << (" ".length() << " ".length()) ^ (0x92 ^ 0xa5);
        ServerSession3.constants[92] = (0xb8 ^ 0x81) << " ".length();
        ServerSession3.constants[93] = 0x10 ^ 0x75;
        ServerSession3.constants[94] = 0x59 ^ 0x1a;
        ServerSession3.constants[95] = (0x31 ^ 0x36) << "   ".length() ^ (0x76 ^ 0x3f);
        ServerSession3.constants[96] = 0x6f ^ 0x2e;
        ServerSession3.constants[97] = (0x80 ^ 0x8f) << "   ".length();
        ServerSession3.constants[98] = (116 + 37 - 87 + 139 ^ (0xec ^ 0x8f) << " ".length()) << "   ".length();
        ServerSession3.constants[99] = 0xcc ^ 0xa5;
        ServerSession3.constants[100] = 0x59 ^ 0;
        ServerSession3.constants[101] = 0x9b ^ 0x8a ^ (0x93 ^ 0xb0) << " ".length();
        ServerSession3.constants[102] = (0x98 ^ 0xa5) << " ".length();
        ServerSession3.constants[103] = (73 + 14 - 11 + 109 ^ (0xaf ^ 0xbc) << "   ".length()) << " ".length();
        ServerSession3.constants[104] = (0x21 ^ 0x1a) << " ".length();
        ServerSession3.constants[105] = (" ".length() << (" ".length() << " ".length()) ^ (0x96 ^ 0x8f)) << " ".length();
        ServerSession3.constants[106] = 0x17 ^ 0x2c;
        ServerSession3.constants[107] = (0x39 ^ 0x3c ^ (0x96 ^ 0x93) << " ".length()) << (" ".length() << " ".length());
        ServerSession3.constants[108] = (0x85 ^ 0x9e ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        ServerSession3.constants[109] = 0x97 ^ 0xa8;
        ServerSession3.constants[110] = " ".length() << ("   ".length() << " ".length());
        ServerSession3.constants[111] = ((0xef ^ 0xb4) << " ".length() ^ 6 + 99 - 22 + 84) << (" ".length() << " ".length());
        ServerSession3.constants[112] = 0x12 ^ 0x57;
        ServerSession3.constants[113] = (0x4e ^ 0x6d) << " ".length();
        ServerSession3.constants[114] = (0x26 ^ 3) << " ".length();
        ServerSession3.constants[115] = ((0x85 ^ 0x98) << " ".length() ^ (0x70 ^ 0x59)) << (" ".length() << " ".length());
        ServerSession3.constants[116] = (116 + 134 - 133 + 64 ^ (0x22 ^ 5) << (" ".length() << " ".length())) << " ".length();
        ServerSession3.constants[117] = ((0x3b ^ 0x28) << " ".length() ^ (0x5f ^ 0x7e))
                << (" ".length() << (" ".length() << " ".length()));
        ServerSession3.constants[118] = (0x68 ^ 0x53) << " ".length() ^ (0x66 ^ 0x4b);
        ServerSession3.constants[119] = (0xa1 ^ 0xb6) << (" ".length() << " ".length());
        ServerSession3.constants[120] = 0x4c ^ 0x11;
        ServerSession3.constants[121] = (0xa1 ^ 0x82 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        ServerSession3.constants[122] = 0xd8 ^ 0x87;
        ServerSession3.constants[123] = "   ".length() << (65 + 142 - 126 + 64 ^ (0x72 ^ 0x57) << (" ".length() << " ".length()));
    }
    
    static {
        Static.regClass(143);
        // cinitclone must run before any other member is used, since everything else reads
        // constants or messages.
        cinitclone();
    }
    
    /**
     * Loops here use !isAtLeast(i, n), which means i < n.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    /**
     * Re-running this restores the table and replaces messages with a new empty instance, which
     * drops every entry already added.
     */
    public static void cinitclone() {
        initConstants();
        ServerSession3.messages = new ServerLink5();
    }
    
    /**
     * Resets the handshake flags and ends a running connect loop after its current pass. After
     * this, constants and messages are null, so cinitclone() must run again before the class is
     * used.
     */
    public static void clears() {
        ServerSession3.handshakeOk = false;
        ServerSession3.messages = null;
        ServerSession3.pendingAck = false;
        ServerSession3.constants = null;
        ServerSession3.connecting = false;
    }
    
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
