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
 * One instance holds an origin, a current position, a scaled offset from the origin, and a kind
 * and mode. The static part runs the blocking connect-and-download loop. Every numeric literal and
 * string in the class is read from the constants table, so that table must be filled before any
 * instance is built or any method runs.
 */
public final class Sprite3 {
    private static int[] constants;
    public int originX;
    public int originY;
    public SyncClient11 buffer;
    public int x;
    public int y;
    public int dx;
    public int dy;
    public int kind;
    public byte mode;
    public SyncWorker3 codec;
    public static ServerLink5 messages;
    public static boolean pendingAck;
    public static boolean handshakeOk;
    public static boolean connecting;
    /**
     * constants[0] is always 0, so verbose starts false. This initializer reads the static table,
     * so building an instance after clears() has nulled it throws NullPointerException.
     */
    public boolean verbose = (Sprite3.constants[0] != 0);
    public long lastTime = 0L;

    /**
     * This constructor leaves mode at its default of 0.
     */
    public Sprite3(final short kind, final short n, final int originX, final int originY, final int x, final int y) {
        this.kind = kind;
        this.buffer = GameClient.get(n);
        this.originX = x;
        this.originY = originY;
        this.x = x;
        this.y = y;
        // Subtraction binds tighter than the shift, so this is (x - originX) >> 2, an arithmetic
        // shift that rounds toward negative infinity. For example, x=10 and originX=3 give 7>>2 =
        // 1, while a difference of -7 gives -2, not -1.
        this.dx = (x - originX >> Sprite3.constants[1]);
        // constants[2] is 5, so dy starts at a fixed value rather than being derived from y.
        this.dy = Sprite3.constants[2];
    }

    /**
     * dx and dy stay 0 here because the position equals the origin.
     */
    public Sprite3(final short kind, final short n, final int x, final int y) {
        this.kind = kind;
        this.buffer = GameClient.get(n);
        this.x = x;
        this.originX = x;
        this.y = y;
        this.originY = y;
        // constants[3] is 1.
        this.mode = (byte)Sprite3.constants[3];
    }

    /**
     * Moves the position while keeping the origin. It recomputes both offsets as (position -
     * origin) >> 2 and sets mode to 2. For example, y=20 and originY=4 give dy = 16>>2 = 4.
     */
    public final void setPosition(final int x, final int y) {
        this.x = x;
        this.y = y;
        this.dx = x - this.originX >> Sprite3.constants[1];
        this.dy = y - this.originY >> Sprite3.constants[1];
        this.mode = (byte)Sprite3.constants[1];
    }

    /**
     * Blocks the calling thread for as long as connecting stays true. The loop ends only when the
     * download below completes without an exception, or when another thread clears the flag. Each
     * pass sleeps first, so even the first attempt waits about three seconds.
     */
    public static void connectLoop() {
        try {
            // Retries every few seconds until the server session has been set up.
            while (!isZero(Sprite3.connecting ? 1 : 0)) {
                try {
                    // pendingAck becomes true once the request line has been sent, so the retry
                    // prompt appears only on passes before the first successful send.
                    if (isZero(Sprite3.pendingAck ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    Thread.sleep(3120L);
                    final String encodedHost = StringDecoder.pairsToString(new byte[] {
                            (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[7],
                            (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[11],
                            (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[17],
                            (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[7] });
                    // The host is rebuilt from the table on every pass. Both the encoded text and
                    // its key come from constants, so changing any entry they index changes the
                    // host.
                    final String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.pairsToString(new byte[] {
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
                    final int port = Sprite3.constants[73];
                    try {
                        // try-with-resources closes the socket at the end of each pass, including
                        // when an exception is thrown. Every retry therefore opens a new
                        // connection.
                        try (Socket connect = SocketFactory.open(host, port)) {
                            final OutputStream outputStream = connect.getOutputStream();
                            // Autoflush is on (constants[3] is 1), so println reaches the socket
                            // before the readLine below blocks. Without it, both ends could wait
                            // on each other.
                            final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), Sprite3.constants[3] != 0);
                            final InputStream inputStream = connect.getInputStream();
                            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            // Each pass opens a new connection, so the request line is sent on
                            // every pass.
                            Sprite3.handshakeOk = (Sprite3.constants[0] != 0);
                            if (isZero(Sprite3.handshakeOk ? 1 : 0)) {
                                printWriter.println(LobbyScreen.handshake);
                                Sprite3.pendingAck = (Sprite3.constants[3] != 0);
                            }
                            // readLine returns null at end of stream. The trim then throws
                            // NullPointerException, which the catch below reports before the loop
                            // retries.
                            final String trim = bufferedReader.readLine().trim();
                            final String s2 = StringDecoder.pairsToString(new byte[] {
                                    (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[74],
                                    (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20],
                                    (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[7],
                                    (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[17] });
                            // handshakeOk holds this result until the next pass clears it.
                            Sprite3.handshakeOk = trim.equals(StringDecoder.decryptBlowfish(s2, StringDecoder.pairsToString(new byte[] {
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
                            if (isNonZero(Sprite3.handshakeOk ? 1 : 0)) {
                                final String line = bufferedReader.readLine();
                                // A missing or non-numeric count throws NumberFormatException,
                                // which is handled by the outer catch. A count of 0 or less skips
                                // the loop and leaves the body empty.
                                final int int1 = Integer.parseInt(bufferedReader.readLine());
                                final StringBuffer buffer = new StringBuffer();
                                // Loops while i < int1. constants[0] is 0.
                                for (int i = Sprite3.constants[0]; !isAtLeast(i, int1); ++i) {
                                    // A null line is appended as the text "null". The separator is
                                    // added after every line, including the last.
                                    final StringBuffer appended = buffer.append(bufferedReader.readLine());
                                    final String separator = StringDecoder.pairsToString(new byte[] {
                                            (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[82],
                                            (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[83],
                                            (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[5],
                                            (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[84] });
                                    appended.append(StringDecoder.decryptBlowfish(separator, StringDecoder.pairsToString(new byte[] {
                                            (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[86],
                                            (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[87],
                                            (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[56],
                                            (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[28],
                                            (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[7],
                                            (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[70] })));
                                }
                                final String line2 = bufferedReader.readLine();
                                final String itemLine = bufferedReader.readLine();
                                final String messageLine = bufferedReader.readLine();
                                final String s3 = StringDecoder.pairsToString(new byte[] {
                                        (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23],
                                        (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90],
                                        (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[7],
                                        (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51] });
                                // The message line is split with the same decoded separator used
                                // for the item line below.
                                final String[] messageParts = Network.split(messageLine, StringDecoder.decryptBlowfish(s3, StringDecoder.pairsToString(new byte[] {
                                        (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42],
                                        (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28],
                                        (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17],
                                        (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30],
                                        (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85],
                                        (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70] })));
                                // The overlay is cleared before the items are parsed, so it stays
                                // cleared even if parsing fails.
                                GameCanvas.overlay = null;
                                try {
                                    final String s4 = StringDecoder.pairsToString(new byte[] {
                                            (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23],
                                            (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90],
                                            (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[7],
                                            (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51] });
                                    final String[] split = Network.split(itemLine, StringDecoder.decryptBlowfish(s4, StringDecoder.pairsToString(new byte[] {
                                            (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42],
                                            (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28],
                                            (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17],
                                            (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30],
                                            (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85],
                                            (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70] })));
                                    // These five arrays are parallel and indexed by item position.
                                    // They are replaced before any item is parsed, so a failure
                                    // partway through leaves them sized but only partly filled.
                                    UpdateMidlet.entryNames = new String[split.length];
                                    UpdateMidlet.entryPaths = new String[split.length];
                                    UpdateMidlet.entrySizes = new short[split.length];
                                    UpdateMidlet.entryFlags = new byte[split.length];
                                    UpdateMidlet.entryIndices = new int[split.length];
                                    for (int j = Sprite3.constants[0]; !isAtLeast(j, split.length); ++j) {
                                        final String s5 = split[j].trim();
                                        final String s6 = StringDecoder.pairsToString(new byte[] {
                                                (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[5],
                                                (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[91],
                                                (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[5],
                                                (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20] });
                                        // Each item needs at least four fields. Fewer fields throw
                                        // ArrayIndexOutOfBoundsException, which is handled by the
                                        // catch below.
                                        final String[] fields = Network.split(s5, StringDecoder.decryptBlowfish(s6, StringDecoder.pairsToString(new byte[] {
                                                (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[94],
                                                (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[20],
                                                (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17],
                                                (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[96],
                                                (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[81],
                                                (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[70] })));
                                        // The field indices are 0 for names, 1 for values, 2 for
                                        // sizes and 3 for kinds.
                                        UpdateMidlet.entryNames[j] = fields[Sprite3.constants[0]];
                                        UpdateMidlet.entryPaths[j] = fields[Sprite3.constants[3]];
                                        // Values outside -32768..32767 for sizes, or outside
                                        // -128..127 for kinds, throw NumberFormatException.
                                        UpdateMidlet.entrySizes[j] = Short.parseShort(fields[Sprite3.constants[1]]);
                                        UpdateMidlet.entryFlags[j] = Byte.parseByte(fields[Sprite3.constants[6]]);
                                        // ids records the original position, so ids[j] equals j
                                        // right after loading.
                                        UpdateMidlet.entryIndices[j] = j;
                                    }
                                    // The lines and the list entries are kept only once the whole
                                    // table has been read, so a pass that fails adds nothing that
                                    // the next pass adds again.
                                    // Exactly three entries are added per successful pass: header,
                                    // joined body, trailer. Earlier entries are kept.
                                    MainScreen2.messages.addElement(line);
                                    MainScreen2.messages.addElement(buffer.toString());
                                    MainScreen2.messages.addElement(line2);
                                    // messages is appended to, never cleared here, so a repeated
                                    // pass adds the same entries again.
                                    for (int k = Sprite3.constants[0]; !isAtLeast(k, messageParts.length); ++k) {
                                        Sprite3.messages.addElement(messageParts[k].trim());
                                    }

                                    // These steps must all succeed before connecting is cleared.
                                    // If any one throws, the catch below runs and the loop tries
                                    // again.
                                    UpdateMidlet.saveIndex();
                                    AppState.printMessages();
                                    GameCanvas.initScreenLayout();
                                    GameCanvas.gameMenu.show();
                                    // constants[0] is 0, so this sets connecting to false and ends
                                    // the loop after this pass.
                                    Sprite3.connecting = (Sprite3.constants[0] != 0);
                                }
                                catch (Exception ex) {
                                    // An item or UI failure only shows a message. connecting stays
                                    // true, and the next pass sends the request again.
                                    final String s7 = StringDecoder.pairsToString(new byte[] {
                                            (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[84],
                                            (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[84],
                                            (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[65],
                                            (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[14] });
                                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(s7, StringDecoder.pairsToString(new byte[] {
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
                                GameCanvas.showPrompt(bufferedReader.readLine());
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
                        final String s8 = StringDecoder.pairsToString(new byte[] {
                                (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[14],
                                (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[11],
                                (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[20],
                                (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[14] });
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(s8, StringDecoder.pairsToString(new byte[] {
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
        Sprite3.constants = new int[124];
        Sprite3.constants[0] = (0x44 ^ 0x5b) << " ".length() & ~((0x93 ^ 0x8c) << " ".length());
        Sprite3.constants[1] = " ".length() << " ".length();
        Sprite3.constants[2] = 0x54 ^ 0x51;
        Sprite3.constants[3] = " ".length();
        Sprite3.constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        Sprite3.constants[5] = 87 + 30 - -9 + 1 ^ (0x68 ^ 0x61) << "   ".length();
        Sprite3.constants[6] = "   ".length();
        Sprite3.constants[7] = (0x25 ^ 0x2a ^ (0x5f ^ 0x54) << " ".length()) << " ".length();
        Sprite3.constants[8] = " ".length() << (" ".length() << " ".length());
        Sprite3.constants[9] = "   ".length() << " ".length();
        Sprite3.constants[10] = 0xe ^ 9;
        Sprite3.constants[11] = (0x7a ^ 0x49) << " ".length();
        Sprite3.constants[12] = " ".length() << "   ".length();
        Sprite3.constants[13] = 0x69 ^ 0x60;
        Sprite3.constants[14] = (0x2f ^ 0x36) << (" ".length() << " ".length());
        Sprite3.constants[15] = ((0x48 ^ 0x71) << " ".length() ^ (0x31 ^ 0x46)) << " ".length();
        Sprite3.constants[16] = 0x3b ^ 0x30;
        Sprite3.constants[17] = 0x55 ^ 2 ^ (0x5c ^ 0x45) << (" ".length() << " ".length());
        Sprite3.constants[18] = "   ".length() << (" ".length() << " ".length());
        Sprite3.constants[19] = (0xb ^ 2) << (" ".length() << " ".length()) ^ (0xbc ^ 0x95);
        Sprite3.constants[20] = (0x4f ^ 0x54) << " ".length();
        Sprite3.constants[21] = (0x87 ^ 0x80) << " ".length();
        Sprite3.constants[22] = 0xc6 ^ 0x8f ^ (0x8a ^ 0xa9) << " ".length();
        Sprite3.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Sprite3.constants[24] = 0xa9 ^ 0xc2 ^ (0x46 ^ 0x41) << "   ".length();
        Sprite3.constants[25] = 0xd0 ^ 0xbd ^ (0x5c ^ 0x55) << (" ".length() << " ".length());
        Sprite3.constants[26] = 0xc4 ^ 0xab ^ (0xb9 ^ 0xb0) << (" ".length() << " ".length());
        Sprite3.constants[27] = 0xf5 ^ 0x82;
        Sprite3.constants[28] = (0xbd ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
        Sprite3.constants[29] = (0xb5 ^ 0x82) << " ".length();
        Sprite3.constants[30] = (0x7e ^ 0x4b) << " ".length();
        Sprite3.constants[31] = 95 + 46 - 137 + 171 ^ (0x3b ^ 0x64) << " ".length();
        Sprite3.constants[32] = (0x14 ^ 1) << (" ".length() << " ".length());
        Sprite3.constants[33] = ((0x7b ^ 0x2c) << " ".length() ^ 96 + 21 - 39 + 89) << " ".length();
        Sprite3.constants[34] = (0x2e ^ 0x6b) << " ".length() ^ 16 + 128 - 119 + 128;
        Sprite3.constants[35] = 0x45 ^ 0x2e ^ (0x8c ^ 0x87) << (" ".length() << " ".length());
        Sprite3.constants[36] = ((0 ^ 0x61) << " ".length() ^ 164 + 23 - 69 + 81) << (" ".length() << " ".length());
        Sprite3.constants[37] = 0x2a ^ 0x3f;
        Sprite3.constants[38] = (0x86 ^ 0x8d) << " ".length();
        Sprite3.constants[39] = 0x80 ^ 0x97;
        Sprite3.constants[40] = "   ".length() << "   ".length();
        Sprite3.constants[41] = 0x86 ^ 0x9f;
        Sprite3.constants[42] = ("   ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        Sprite3.constants[43] = (115 + 37 - 103 + 132 ^ (1 ^ 0x16) << "   ".length()) << " ".length();
        Sprite3.constants[44] = 25 + 126 - 122 + 98 ^ (0x5d ^ 0x44) << (" ".length() << " ".length());
        Sprite3.constants[45] = (0x48 ^ 0x55) << (" ".length() << " ".length());
        Sprite3.constants[46] = ((0x1e ^ 0x51) << " ".length() ^ 51 + 66 - -13 + 23) << (" ".length() << " ".length());
        Sprite3.constants[47] = 0x74 ^ 0x69;
        Sprite3.constants[48] = 0xe5 ^ 0xc0 ^ (0xbf ^ 0xb6) << "   ".length();
        Sprite3.constants[49] = (0x52 ^ 0x5d) << " ".length();
        Sprite3.constants[50] = 0x49 ^ 0x56;
        Sprite3.constants[51] = (67 + 91 - 127 + 146 ^ (0x5a ^ 0x75) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        Sprite3.constants[52] = " ".length()
                << ((0x2f ^ 0x2a) << (" ".length() << (" ".length() << " ".length())) ^ (0xe2 ^ 0xb7));
        Sprite3.constants[53] = 0x12 ^ 0x33;
        Sprite3.constants[54] = (0x97 ^ 0x86) << " ".length();
        Sprite3.constants[55] = (0x19 ^ 0x42) << " ".length() ^ 34 + 135 - 38 + 18;
        Sprite3.constants[56] = (0x2e ^ 0x41) << " ".length() ^ 46 + 163 - 76 + 44;
        Sprite3.constants[57] = (0x7f ^ 0x76) << (" ".length() << " ".length());
        Sprite3.constants[58] = " ".length() << (" ".length() << " ".length()) ^ (0x11 ^ 0x30);
        Sprite3.constants[59] = 111 + 213 - 158 + 57 ^ (0x17 ^ 0x3a) << (" ".length() << " ".length());
        Sprite3.constants[60] = (0x46 ^ 0x55) << " ".length();
        Sprite3.constants[61] = (0x98 ^ 0x9d) << (0x5b ^ 0x5e) ^ 5 + 81 - 13 + 62;
        Sprite3.constants[62] = (5 ^ 0x36) << (" ".length() << " ".length()) ^ 27 + 0 - -136 + 8;
        Sprite3.constants[63] = (0xc4 ^ 0xc1) << "   ".length();
        Sprite3.constants[64] = 0x7b ^ 2 ^ (0x9a ^ 0x9f) << (" ".length() << (" ".length() << " ".length()));
        Sprite3.constants[65] = (0x61 ^ 0x66) << "   ".length();
        Sprite3.constants[66] = (69 + 157 - 58 + 21 ^ (0x50 ^ 0x45) << "   ".length()) << " ".length();
        Sprite3.constants[67] = 51 + 93 - 132 + 159 ^ " ".length() << (0xb9 ^ 0xbe);
        Sprite3.constants[68] = (0x97 ^ 0xbe ^ (0x2c ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
        Sprite3.constants[69] = 0x22 ^ 0xf;
        Sprite3.constants[70] = (0x48 ^ 0x43) << (" ".length() << (" ".length() << " ".length())) ^ 101 + 44 - 80 + 76;
        Sprite3.constants[71] = (0x40 ^ 0x57) << " ".length();
        Sprite3.constants[72] = (9 ^ 2) << (" ".length() << " ".length()) ^ "   ".length();
        Sprite3.constants[73] = 202 + 288 - -475 + 2368 << " ".length();
        Sprite3.constants[74] = (0xf4 ^ 0xc5) << " ".length();
        Sprite3.constants[75] = (0x37 ^ 0x3e) << "   ".length();
        Sprite3.constants[76] = 151 + 140 - 53 + 9 ^ (0x31 ^ 0x10) << (" ".length() << " ".length());
        Sprite3.constants[77] = (0x72 ^ 0x59) << " ".length() ^ (0xb2 ^ 0xa9);
        Sprite3.constants[78] = 0xd1 ^ 0xa4;
        Sprite3.constants[79] = (1 ^ 0x2c) << " ".length();
        Sprite3.constants[80] = 0xf1 ^ 0xa0;
        Sprite3.constants[81] = 159 + 214 - 363 + 217 ^ (0x3f ^ 0x14) << (" ".length() << " ".length());
        Sprite3.constants[82] = 0x52 ^ 0x63;
        Sprite3.constants[83] = (0x25 ^ 0xa) << " ".length() ^ (0x15 ^ 0x2a);
        Sprite3.constants[84] = 0x3e ^ 0x7b ^ (0x88 ^ 0x97) << (" ".length() << " ".length());
        Sprite3.constants[85] = (0x53 ^ 0x5e) << "   ".length();
        Sprite3.constants[86] = (172 + 61 - 155 + 103 ^ (0x7e ^ 0x31) << " ".length()) << " ".length();
        Sprite3.constants[87] = 0x1c ^ 0x6d ^ " ".length() << "   ".length();
        Sprite3.constants[88] = (0x26 ^ 1) << " ".length();
        Sprite3.constants[89] = 93 + 1 - 92 + 125 ^ (0x6b ^ 0x7e) << " ".length();
        Sprite3.constants[90] = 0x96 ^ 0xa3;
        Sprite3.constants[91] = (0x25 ^ 0x30) << (" ".length() << " ".length()) ^ (0x92 ^ 0xa5);
        Sprite3.constants[92] = (0xb8 ^ 0x81) << " ".length();
        Sprite3.constants[93] = 0x10 ^ 0x75;
        Sprite3.constants[94] = 0x59 ^ 0x1a;
        Sprite3.constants[95] = (0x31 ^ 0x36) << "   ".length() ^ (0x76 ^ 0x3f);
        Sprite3.constants[96] = 0x6f ^ 0x2e;
        Sprite3.constants[97] = (0x80 ^ 0x8f) << "   ".length();
        Sprite3.constants[98] = (116 + 37 - 87 + 139 ^ (0xec ^ 0x8f) << " ".length()) << "   ".length();
        Sprite3.constants[99] = 0xcc ^ 0xa5;
        Sprite3.constants[100] = 0x59 ^ 0;
        Sprite3.constants[101] = 0x9b ^ 0x8a ^ (0x93 ^ 0xb0) << " ".length();
        Sprite3.constants[102] = (0x98 ^ 0xa5) << " ".length();
        Sprite3.constants[103] = (73 + 14 - 11 + 109 ^ (0xaf ^ 0xbc) << "   ".length()) << " ".length();
        Sprite3.constants[104] = (0x21 ^ 0x1a) << " ".length();
        Sprite3.constants[105] = (" ".length() << (" ".length() << " ".length()) ^ (0x96 ^ 0x8f)) << " ".length();
        Sprite3.constants[106] = 0x17 ^ 0x2c;
        Sprite3.constants[107] = (0x39 ^ 0x3c ^ (0x96 ^ 0x93) << " ".length()) << (" ".length() << " ".length());
        Sprite3.constants[108] = (0x85 ^ 0x9e ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        Sprite3.constants[109] = 0x97 ^ 0xa8;
        Sprite3.constants[110] = " ".length() << ("   ".length() << " ".length());
        Sprite3.constants[111] = ((0xef ^ 0xb4) << " ".length() ^ 6 + 99 - 22 + 84) << (" ".length() << " ".length());
        Sprite3.constants[112] = 0x12 ^ 0x57;
        Sprite3.constants[113] = (0x4e ^ 0x6d) << " ".length();
        Sprite3.constants[114] = (0x26 ^ 3) << " ".length();
        Sprite3.constants[115] = ((0x85 ^ 0x98) << " ".length() ^ (0x70 ^ 0x59)) << (" ".length() << " ".length());
        Sprite3.constants[116] = (116 + 134 - 133 + 64 ^ (0x22 ^ 5) << (" ".length() << " ".length())) << " ".length();
        Sprite3.constants[117] = ((0x3b ^ 0x28) << " ".length() ^ (0x5f ^ 0x7e))
                << (" ".length() << (" ".length() << " ".length()));
        Sprite3.constants[118] = (0x68 ^ 0x53) << " ".length() ^ (0x66 ^ 0x4b);
        Sprite3.constants[119] = (0xa1 ^ 0xb6) << (" ".length() << " ".length());
        Sprite3.constants[120] = 0x4c ^ 0x11;
        Sprite3.constants[121] = (0xa1 ^ 0x82 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        Sprite3.constants[122] = 0xd8 ^ 0x87;
        Sprite3.constants[123] = "   ".length() << (65 + 142 - 126 + 64 ^ (0x72 ^ 0x57) << (" ".length() << " ".length()));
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
        Sprite3.messages = new ServerLink5();
    }
    
    /**
     * Resets the handshake flags and ends a running connect loop after its current pass. After
     * this, constants and messages are null, so cinitclone() must run again before the class is
     * used.
     */
    public static void clears() {
        Sprite3.handshakeOk = false;
        Sprite3.messages = null;
        Sprite3.pendingAck = false;
        Sprite3.constants = null;
        Sprite3.connecting = false;
    }
    
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
}
