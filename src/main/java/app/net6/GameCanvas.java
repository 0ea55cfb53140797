/*
 * Acts as the app's lcdui Canvas and also holds a blocking loop that loads data from a server.
 * Paint, key and pointer callbacks go straight to the current CanvasScreen set with setScene, and
 * pointer coordinates are divided by scale first. runConnectionLoop repeatedly sleeps, opens a
 * socket and sends the handshake line. It then compares the first reply with a decoded string and,
 * on a match, reads messages, entries and an item table into static fields of GameScreen3,
 * GameCanvas and MainApp. Every index, flag and byte value comes from the static constants table,
 * which the static initializer fills through cinitclone; clears sets it to null, so cinitclone
 * must run again before the constructor or the loop is used.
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

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas
{
    public static GameCanvas instance;
    /**
     * Receives every paint, key and pointer callback. It is null until setScene runs, and each
     * forwarding method dereferences it without a check, so an event that arrives earlier throws
     * NullPointerException.
     */
    public CanvasScreen scene;
    /**
     * Divisor that turns raw pointer coordinates into scene coordinates. The constructor sets it
     * to constants[0], which is 1, so by default coordinates pass through unchanged and the view
     * size comes from getWidth and getHeight.
     */
    private int scale;
    private int width;
    private int height;
    private static boolean fullScreen;
    /**
     * runConnectionLoop keeps iterating only while this is true, so a caller must set it before
     * starting the loop. A successful load sets it to false, which ends the loop after that round.
     * It is false by default and after clears, so in either state the loop returns at once.
     */
    public static boolean stopped;
    /**
     * Reassigned on every round from the server's first reply line. Each connection
     * clears it and sends the handshake line.
     */
    public static boolean authenticated;
    /**
     * Created empty in cinitclone and filled with trimmed server entries by runConnectionLoop.
     * clears sets it to null.
     */
    public static ServerListing entries;
    /**
     * Set to true right after the handshake is sent. runConnectionLoop calls GameScreen.showExit
     * at the top of a round only while this is false.
     */
    public static boolean sendPending;
    /**
     * Lookup table filled by initConstants. Every index, array length, boolean flag and byte value
     * used in this class is read from it, so it must be non-null before the constructor or
     * runConnectionLoop runs.
     */
    private static int[] constants;
    
    /**
     * Throws the given Throwable unchanged. The cast to T is unchecked and erased, so no wrapping
     * happens and checked exceptions pass through without a throws clause. The RuntimeException
     * return type only lets callers write throw rethrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    static {
        // Runs once when the class is loaded. Static.regClass is called with 162 before any field
        // is set up, and then cinitclone builds the constants table and the entries list.
        Static.regClass(162);
        cinitclone();
    }
    
    /**
     * Sets up static state in a fixed order. The constants table must come first, because
     * fullScreen reads constants[0], which is 1, so fullScreen becomes true. A new empty entries
     * list follows. Calling it again after clears restores a usable state.
     */
    public static void cinitclone() {
        initConstants();
        GameCanvas.fullScreen = (GameCanvas.constants[0] != 0);
        // A fresh list is made on each call, so entries held by an earlier list are no longer
        // reachable through this field.
        GameCanvas.entries = new ServerListing();
    }
    
    /**
     * Reads constants[0], which is 1, three times: as the pointer divisor, as the full-screen flag
     * (1 != 0, so full-screen mode is requested) and as the shared ScaledGraphics scale. constants
     * is static, so constructing after clears throws NullPointerException.
     */
    public GameCanvas() {
        this.scale = GameCanvas.constants[0];
        this.setFullScreenMode(GameCanvas.constants[0] != 0);
        ScaledGraphics.scale = GameCanvas.constants[0];
    }
    
    /**
     * Replaces the target of all later events. The old scene is not notified, and passing null
     * makes the next event throw NullPointerException.
     */
    public final void setScene(final CanvasScreen scene) {
        this.scene = scene;
    }
    
    @Override
    protected final void PAINT(final Graphics g) {
        // Drawing is fully delegated; this canvas paints nothing of its own.
        this.scene.paint(g);
    }
    
    @Override
    protected final void leyPressed(final int key) {
        // The key code reaches the scene unchanged; only pointer events are scaled.
        this.scene.onKeyPressed(key);
    }
    
    @Override
    protected final void leyReleased(final int key) {
        // This is the same pass-through as for key presses. A scene swapped in between a press and
        // its release receives the release without the press.
        this.scene.onKeyReleased(key);
    }
    
    protected final void pointerDragged(final int x, final int y) {
        // Integer division truncates toward zero. With scale 2, a drag at (101, 51) reaches the
        // scene as (50, 25); with the default scale of 1 the values are unchanged.
        final int sx = x / this.scale;
        final int sy = y / this.scale;
        this.scene.onPointerDragged(sx, sy);
    }
    
    protected final void pointerPressed(final int x, final int y) {
        final int sx = x / this.scale;
        final int sy = y / this.scale;
        // Uses the same truncating division as drags, so the press, drag and release of one
        // gesture land in the same scaled coordinate space.
        this.scene.onPointerPressed(sx, sy);
    }
    
    protected final void pointerReleased(final int x, final int y) {
        final int sx = x / this.scale;
        final int sy = y / this.scale;
        // The release is forwarded even if the scene changed after the press, because no press
        // state is kept here.
        this.scene.onPointerReleased(sx, sy);
    }
    
    public final int viewHeight() {
        // While scale still equals constants[0], which is 1, the live canvas height from getHeight
        // is returned; otherwise the stored height field is used.
        return (this.scale == GameCanvas.constants[0]) ? this.getHeight() : this.height;
    }
    
    public final int viewWidth() {
        // Mirrors viewHeight: the live getWidth value while scale is 1, otherwise the stored width
        // field.
        return (this.scale == GameCanvas.constants[0]) ? this.getWidth() : this.width;
    }
    
    // Connects to the server again and again, loading messages, entries and items, until loading succeeds.
    public static void runConnectionLoop() {
        // There are two catch layers. Exceptions inside a round are caught so the loop keeps
        // retrying, while anything else, such as an Error, reaches the Throwable handler at the
        // end and is rethrown unchanged.
        try {
            // These are local flags, so they prevent duplicates only across rounds of one call. A
            // second call to runConnectionLoop starts with both false and adds the messages and
            // entries again.
            boolean messagesAdded = false;
            boolean entriesAdded = false;
            // The loop runs while stopped is true. From inside, it ends only when the success path
            // sets stopped to false or when a Throwable that is not an Exception escapes.
            while (GameCanvas.stopped) {
                try {
                    // After a fresh start, while sendPending is false, the round shows the exit
                    // screen. The handshake sets sendPending to true, and rounds skip this call
                    // while it stays true.
                    if (!GameCanvas.sendPending) {
                        GameScreen.showExit();
                    }
                    // Each attempt, including the first, waits 3120 ms first, so failed rounds
                    // repeat about every three seconds. An InterruptedException from the sleep is
                    // an Exception and is caught by the empty catch at the end of the loop body,
                    // so an interrupt does not end the loop.
                    Thread.sleep(3120L);
                    // This fixed 16-byte array (length constants[1]) is filled slot by slot from
                    // the table and turned into a string by StringDecoder.decodePairs. That string
                    // is the first argument of the decryptBlowfish call that yields the socket
                    // target.
                    final byte[] array = new byte[GameCanvas.constants[1]];
                    array[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                    array[GameCanvas.constants[0]] = (byte)GameCanvas.constants[3];
                    array[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                    array[GameCanvas.constants[5]] = (byte)GameCanvas.constants[6];
                    array[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                    array[GameCanvas.constants[8]] = (byte)GameCanvas.constants[3];
                    array[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                    array[GameCanvas.constants[10]] = (byte)GameCanvas.constants[11];
                    array[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                    array[GameCanvas.constants[13]] = (byte)GameCanvas.constants[14];
                    array[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                    array[GameCanvas.constants[16]] = (byte)GameCanvas.constants[17];
                    array[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                    array[GameCanvas.constants[19]] = (byte)GameCanvas.constants[20];
                    array[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                    array[GameCanvas.constants[22]] = (byte)GameCanvas.constants[6];
                    final String decodePairs = StringDecoder.decodePairs(array);
                    // The second fixed array, 48 bytes long (constants[23]), is decoded the same
                    // way and passed as the second decryptBlowfish argument.
                    final byte[] array2 = new byte[GameCanvas.constants[23]];
                    array2[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[0]] = (byte)GameCanvas.constants[24];
                    array2[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[5]] = (byte)GameCanvas.constants[25];
                    array2[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[8]] = (byte)GameCanvas.constants[26];
                    array2[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[10]] = (byte)GameCanvas.constants[27];
                    array2[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[13]] = (byte)GameCanvas.constants[28];
                    array2[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[16]] = (byte)GameCanvas.constants[24];
                    array2[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[19]] = (byte)GameCanvas.constants[29];
                    array2[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[22]] = (byte)GameCanvas.constants[30];
                    array2[GameCanvas.constants[1]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[31]] = (byte)GameCanvas.constants[32];
                    array2[GameCanvas.constants[33]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[34]] = (byte)GameCanvas.constants[35];
                    array2[GameCanvas.constants[36]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[37]] = (byte)GameCanvas.constants[27];
                    array2[GameCanvas.constants[38]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[39]] = (byte)GameCanvas.constants[3];
                    array2[GameCanvas.constants[40]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[41]] = (byte)GameCanvas.constants[42];
                    array2[GameCanvas.constants[43]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[44]] = (byte)GameCanvas.constants[45];
                    array2[GameCanvas.constants[46]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[47]] = (byte)GameCanvas.constants[48];
                    array2[GameCanvas.constants[49]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[50]] = (byte)GameCanvas.constants[51];
                    array2[GameCanvas.constants[52]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[53]] = (byte)GameCanvas.constants[27];
                    array2[GameCanvas.constants[54]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[55]] = (byte)GameCanvas.constants[56];
                    array2[GameCanvas.constants[57]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[58]] = (byte)GameCanvas.constants[59];
                    array2[GameCanvas.constants[60]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[61]] = (byte)GameCanvas.constants[62];
                    array2[GameCanvas.constants[63]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[64]] = (byte)GameCanvas.constants[65];
                    array2[GameCanvas.constants[66]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[67]] = (byte)GameCanvas.constants[27];
                    array2[GameCanvas.constants[68]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[69]] = (byte)GameCanvas.constants[70];
                    array2[GameCanvas.constants[71]] = (byte)GameCanvas.constants[2];
                    array2[GameCanvas.constants[72]] = (byte)GameCanvas.constants[70];
                    // The result is the first argument to SocketFactory.open. Nothing here checks
                    // it, so a bad result surfaces as an exception from open, which the round's
                    // catch turns into the generic warning.
                    final String decryptBlowfish = StringDecoder.decryptBlowfish(decodePairs, StringDecoder.decodePairs(array2));
                    // The fixed value at constants[73] is passed as the second argument of
                    // SocketFactory.open.
                    final int n = GameCanvas.constants[73];
                    // try-with-resources closes the socket at the end of every round, whether the
                    // round succeeded, showed a warning or threw, so each retry starts with a
                    // fresh connection.
                    try (final Socket open = SocketFactory.open(decryptBlowfish, n)) {
                        final OutputStream outputStream = open.getOutputStream();
                        // Auto-flush is on because constants[0] is 1, which makes the flag true,
                        // so println sends the handshake at once. Without it, the line could stay
                        // in the buffer while readLine below waits for a reply.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), GameCanvas.constants[0] != 0);
                        final InputStream inputStream = open.getInputStream();
                        // Both directions use UTF-8 explicitly, so the exchange does not depend on
                        // the platform's default encoding.
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, which gets the handshake again.
                        GameCanvas.authenticated = (GameCanvas.constants[2] != 0);
                        if (!GameCanvas.authenticated) {
                            // The handshake text comes from MenuScreen2.handshakeMessage and is
                            // sent as one line followed by a line terminator.
                            printWriter.println(MenuScreen2.handshakeMessage);
                            // constants[0] is 1, so this sets sendPending to true, which stops the
                            // showExit call at the top of later rounds.
                            GameCanvas.sendPending = (GameCanvas.constants[0] != 0);
                        }
                        // Blocks until the server sends its first line. readLine returns null at
                        // end of stream, and trim on null throws NullPointerException, which the
                        // round's catch turns into the generic warning.
                        final String trim = bufferedReader.readLine().trim();
                        // This fixed 16-byte array and the next 24-byte array (length
                        // constants[40]) are decoded into the expected reply that is compared
                        // below.
                        final byte[] array3 = new byte[GameCanvas.constants[1]];
                        array3[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                        array3[GameCanvas.constants[0]] = (byte)GameCanvas.constants[20];
                        array3[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                        array3[GameCanvas.constants[5]] = (byte)GameCanvas.constants[74];
                        array3[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                        array3[GameCanvas.constants[8]] = (byte)GameCanvas.constants[65];
                        array3[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                        array3[GameCanvas.constants[10]] = (byte)GameCanvas.constants[20];
                        array3[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                        array3[GameCanvas.constants[13]] = (byte)GameCanvas.constants[74];
                        array3[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                        array3[GameCanvas.constants[16]] = (byte)GameCanvas.constants[6];
                        array3[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                        array3[GameCanvas.constants[19]] = (byte)GameCanvas.constants[3];
                        array3[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                        array3[GameCanvas.constants[22]] = (byte)GameCanvas.constants[17];
                        final String decodePairs2 = StringDecoder.decodePairs(array3);
                        final byte[] array4 = new byte[GameCanvas.constants[40]];
                        array4[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                        array4[GameCanvas.constants[0]] = (byte)GameCanvas.constants[42];
                        array4[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                        array4[GameCanvas.constants[5]] = (byte)GameCanvas.constants[75];
                        array4[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                        array4[GameCanvas.constants[8]] = (byte)GameCanvas.constants[76];
                        array4[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                        array4[GameCanvas.constants[10]] = (byte)GameCanvas.constants[77];
                        array4[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                        array4[GameCanvas.constants[13]] = (byte)GameCanvas.constants[76];
                        array4[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                        array4[GameCanvas.constants[16]] = (byte)GameCanvas.constants[78];
                        array4[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                        array4[GameCanvas.constants[19]] = (byte)GameCanvas.constants[79];
                        array4[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                        array4[GameCanvas.constants[22]] = (byte)GameCanvas.constants[80];
                        array4[GameCanvas.constants[1]] = (byte)GameCanvas.constants[2];
                        array4[GameCanvas.constants[31]] = (byte)GameCanvas.constants[81];
                        array4[GameCanvas.constants[33]] = (byte)GameCanvas.constants[2];
                        array4[GameCanvas.constants[34]] = (byte)GameCanvas.constants[27];
                        array4[GameCanvas.constants[36]] = (byte)GameCanvas.constants[2];
                        array4[GameCanvas.constants[37]] = (byte)GameCanvas.constants[62];
                        array4[GameCanvas.constants[38]] = (byte)GameCanvas.constants[2];
                        array4[GameCanvas.constants[39]] = (byte)GameCanvas.constants[70];
                        // The trimmed first reply must match exactly, including case. Any other
                        // text, an empty line included, leaves authenticated false and takes the
                        // else branch, which shows the server's next line.
                        GameCanvas.authenticated = trim.equals(StringDecoder.decryptBlowfish(decodePairs2, StringDecoder.decodePairs(array4)));
                        if (GameCanvas.authenticated) {
                            // After a match, the reply is read strictly in this order: an opening
                            // message line, a line count N, N body lines, a closing message line,
                            // an item line and an entry line. Reading them in any other order
                            // would shift every field.
                            final String line = bufferedReader.readLine();
                            // If the count line is not a plain integer, or is missing, parseInt
                            // throws NumberFormatException. The outer catch then ends the round
                            // before anything is stored. A zero or negative count reads no body
                            // lines and gives an empty block.
                            final int int1 = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            // Each body line is appended and followed by a decoded separator
                            // string, including after the last line. For N = 2 with lines a and b,
                            // the block is a, S, b, S, where S is the decoded string.
                            for (int i = GameCanvas.constants[2]; i < int1; ++i) {
                                // A missing body line makes readLine return null, and
                                // StringBuffer.append(null) adds the four characters null instead
                                // of failing.
                                final StringBuffer append = sb.append(bufferedReader.readLine());
                                // The separator's two arrays are rebuilt and decoded on every
                                // iteration, so a count of N repeats that work N times.
                                final byte[] array15 = new byte[GameCanvas.constants[1]];
                                array15[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                                array15[GameCanvas.constants[0]] = (byte)GameCanvas.constants[23];
                                array15[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                                array15[GameCanvas.constants[5]] = (byte)GameCanvas.constants[82];
                                array15[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                                array15[GameCanvas.constants[8]] = (byte)GameCanvas.constants[74];
                                array15[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                                array15[GameCanvas.constants[10]] = (byte)GameCanvas.constants[83];
                                array15[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                                array15[GameCanvas.constants[13]] = (byte)GameCanvas.constants[51];
                                array15[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                                array15[GameCanvas.constants[16]] = (byte)GameCanvas.constants[3];
                                array15[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                                array15[GameCanvas.constants[19]] = (byte)GameCanvas.constants[82];
                                array15[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                                array15[GameCanvas.constants[22]] = (byte)GameCanvas.constants[84];
                                final String decodePairs8 = StringDecoder.decodePairs(array15);
                                final byte[] array16 = new byte[GameCanvas.constants[40]];
                                array16[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                                array16[GameCanvas.constants[0]] = (byte)GameCanvas.constants[85];
                                array16[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                                array16[GameCanvas.constants[5]] = (byte)GameCanvas.constants[86];
                                array16[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                                array16[GameCanvas.constants[8]] = (byte)GameCanvas.constants[14];
                                array16[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                                array16[GameCanvas.constants[10]] = (byte)GameCanvas.constants[87];
                                array16[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                                array16[GameCanvas.constants[13]] = (byte)GameCanvas.constants[3];
                                array16[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                                array16[GameCanvas.constants[16]] = (byte)GameCanvas.constants[56];
                                array16[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                                array16[GameCanvas.constants[19]] = (byte)GameCanvas.constants[48];
                                array16[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                                array16[GameCanvas.constants[22]] = (byte)GameCanvas.constants[28];
                                array16[GameCanvas.constants[1]] = (byte)GameCanvas.constants[2];
                                array16[GameCanvas.constants[31]] = (byte)GameCanvas.constants[88];
                                array16[GameCanvas.constants[33]] = (byte)GameCanvas.constants[2];
                                array16[GameCanvas.constants[34]] = (byte)GameCanvas.constants[6];
                                array16[GameCanvas.constants[36]] = (byte)GameCanvas.constants[2];
                                array16[GameCanvas.constants[37]] = (byte)GameCanvas.constants[89];
                                array16[GameCanvas.constants[38]] = (byte)GameCanvas.constants[2];
                                array16[GameCanvas.constants[39]] = (byte)GameCanvas.constants[70];
                                // append refers to sb itself, so the decoded separator lands
                                // directly after the body line just added.
                                append.append(StringDecoder.decryptBlowfish(decodePairs8, StringDecoder.decodePairs(array16)));
                            }
                            // Closing message line; it is stored third in messages.
                            final String line2 = bufferedReader.readLine();
                            // Three elements are appended in a fixed order: the first message, the
                            // joined block, and the closing message. They are appended to whatever
                            // messages already holds. This happens before the items are parsed, so
                            // a later failure leaves these three in place, and later rounds of
                            // this call do not add them again.
                            if (!messagesAdded) {
                                GameScreen3.messages.addElement(line);
                                GameScreen3.messages.addElement(sb.toString());
                                GameScreen3.messages.addElement(line2);
                                messagesAdded = true;
                            }
                            // The item line is read before the entry line, but the entries are
                            // processed first.
                            final String line3 = bufferedReader.readLine();
                            final String line4 = bufferedReader.readLine();
                            // These fixed arrays are decoded into the delimiter for splitting the
                            // entry line. array7 and array8 below hold the same values, so the
                            // item line is split on the same delimiter.
                            final byte[] array5 = new byte[GameCanvas.constants[1]];
                            array5[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                            array5[GameCanvas.constants[0]] = (byte)GameCanvas.constants[14];
                            array5[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                            array5[GameCanvas.constants[5]] = (byte)GameCanvas.constants[23];
                            array5[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                            array5[GameCanvas.constants[8]] = (byte)GameCanvas.constants[17];
                            array5[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                            array5[GameCanvas.constants[10]] = (byte)GameCanvas.constants[90];
                            array5[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                            array5[GameCanvas.constants[13]] = (byte)GameCanvas.constants[23];
                            array5[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                            array5[GameCanvas.constants[16]] = (byte)GameCanvas.constants[6];
                            array5[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                            array5[GameCanvas.constants[19]] = (byte)GameCanvas.constants[91];
                            array5[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                            array5[GameCanvas.constants[22]] = (byte)GameCanvas.constants[51];
                            final String decodePairs3 = StringDecoder.decodePairs(array5);
                            final byte[] array6 = new byte[GameCanvas.constants[40]];
                            array6[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                            array6[GameCanvas.constants[0]] = (byte)GameCanvas.constants[17];
                            array6[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                            array6[GameCanvas.constants[5]] = (byte)GameCanvas.constants[42];
                            array6[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                            array6[GameCanvas.constants[8]] = (byte)GameCanvas.constants[92];
                            array6[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                            array6[GameCanvas.constants[10]] = (byte)GameCanvas.constants[28];
                            array6[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                            array6[GameCanvas.constants[13]] = (byte)GameCanvas.constants[32];
                            array6[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                            array6[GameCanvas.constants[16]] = (byte)GameCanvas.constants[17];
                            array6[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                            array6[GameCanvas.constants[19]] = (byte)GameCanvas.constants[24];
                            array6[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                            array6[GameCanvas.constants[22]] = (byte)GameCanvas.constants[30];
                            array6[GameCanvas.constants[1]] = (byte)GameCanvas.constants[2];
                            array6[GameCanvas.constants[31]] = (byte)GameCanvas.constants[90];
                            array6[GameCanvas.constants[33]] = (byte)GameCanvas.constants[2];
                            array6[GameCanvas.constants[34]] = (byte)GameCanvas.constants[85];
                            array6[GameCanvas.constants[36]] = (byte)GameCanvas.constants[2];
                            array6[GameCanvas.constants[37]] = (byte)GameCanvas.constants[62];
                            array6[GameCanvas.constants[38]] = (byte)GameCanvas.constants[2];
                            array6[GameCanvas.constants[39]] = (byte)GameCanvas.constants[70];
                            // CommandRunner.split breaks the entry line on that delimiter, and the
                            // length of the result decides how many entries are added.
                            final String[] split = CommandRunner.split(line4, StringDecoder.decryptBlowfish(decodePairs3, StringDecoder.decodePairs(array6)));
                            for (int j = GameCanvas.constants[2]; !entriesAdded && j < split.length; ++j) {
                                // Each entry is trimmed and appended. Entries are added in only
                                // one round of this call, so retries do not add them again.
                                GameCanvas.entries.addElement(split[j].trim());
                            }
                            // Set even when the split produced no elements, so an empty entry list
                            // from the first successful round is not tried again.
                            entriesAdded = true;
                            // Cleared once messages and entries are in place and before the item
                            // table is parsed, so it stays null even if item parsing fails below.
                            GameScreen.pendingRequest = null;
                            // Only this inner catch covers item parsing and the follow-up calls. A
                            // failure here shows a specific warning and leaves stopped true. The
                            // next round then reconnects, skips messages and entries, and parses
                            // the items again.
                            try {
                                final byte[] array7 = new byte[GameCanvas.constants[1]];
                                array7[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                                array7[GameCanvas.constants[0]] = (byte)GameCanvas.constants[14];
                                array7[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                                array7[GameCanvas.constants[5]] = (byte)GameCanvas.constants[23];
                                array7[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                                array7[GameCanvas.constants[8]] = (byte)GameCanvas.constants[17];
                                array7[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                                array7[GameCanvas.constants[10]] = (byte)GameCanvas.constants[90];
                                array7[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                                array7[GameCanvas.constants[13]] = (byte)GameCanvas.constants[23];
                                array7[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                                array7[GameCanvas.constants[16]] = (byte)GameCanvas.constants[6];
                                array7[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                                array7[GameCanvas.constants[19]] = (byte)GameCanvas.constants[91];
                                array7[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                                array7[GameCanvas.constants[22]] = (byte)GameCanvas.constants[51];
                                final String decodePairs4 = StringDecoder.decodePairs(array7);
                                final byte[] array8 = new byte[GameCanvas.constants[40]];
                                array8[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                                array8[GameCanvas.constants[0]] = (byte)GameCanvas.constants[17];
                                array8[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                                array8[GameCanvas.constants[5]] = (byte)GameCanvas.constants[42];
                                array8[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                                array8[GameCanvas.constants[8]] = (byte)GameCanvas.constants[92];
                                array8[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                                array8[GameCanvas.constants[10]] = (byte)GameCanvas.constants[28];
                                array8[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                                array8[GameCanvas.constants[13]] = (byte)GameCanvas.constants[32];
                                array8[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                                array8[GameCanvas.constants[16]] = (byte)GameCanvas.constants[17];
                                array8[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                                array8[GameCanvas.constants[19]] = (byte)GameCanvas.constants[24];
                                array8[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                                array8[GameCanvas.constants[22]] = (byte)GameCanvas.constants[30];
                                array8[GameCanvas.constants[1]] = (byte)GameCanvas.constants[2];
                                array8[GameCanvas.constants[31]] = (byte)GameCanvas.constants[90];
                                array8[GameCanvas.constants[33]] = (byte)GameCanvas.constants[2];
                                array8[GameCanvas.constants[34]] = (byte)GameCanvas.constants[85];
                                array8[GameCanvas.constants[36]] = (byte)GameCanvas.constants[2];
                                array8[GameCanvas.constants[37]] = (byte)GameCanvas.constants[62];
                                array8[GameCanvas.constants[38]] = (byte)GameCanvas.constants[2];
                                array8[GameCanvas.constants[39]] = (byte)GameCanvas.constants[70];
                                // The item line is split on the same delimiter as the entry line.
                                // The number of elements sets the length of all five item arrays.
                                final String[] split2 = CommandRunner.split(line3, StringDecoder.decryptBlowfish(decodePairs4, StringDecoder.decodePairs(array8)));
                                // The five arrays are replaced before any element is parsed. If
                                // parsing fails partway, MainApp is left holding arrays filled
                                // only up to the failing element, with default values after it.
                                MainApp.itemNames = new String[split2.length];
                                MainApp.itemValues = new String[split2.length];
                                MainApp.itemCodes = new short[split2.length];
                                MainApp.itemLevels = new byte[split2.length];
                                MainApp.itemIndexes = new int[split2.length];
                                // Element k becomes row k in all five arrays, so the arrays stay
                                // parallel by index.
                                for (int k = GameCanvas.constants[2]; k < split2.length; ++k) {
                                    // The element is trimmed before the second split, so spaces
                                    // before the first field and after the last field are removed.
                                    final String trim2 = split2[k].trim();
                                    // These fixed arrays are decoded into the delimiter between
                                    // the fields of one item.
                                    final byte[] array9 = new byte[GameCanvas.constants[1]];
                                    array9[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                                    array9[GameCanvas.constants[0]] = (byte)GameCanvas.constants[93];
                                    array9[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                                    array9[GameCanvas.constants[5]] = (byte)GameCanvas.constants[3];
                                    array9[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                                    array9[GameCanvas.constants[8]] = (byte)GameCanvas.constants[83];
                                    array9[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                                    array9[GameCanvas.constants[10]] = (byte)GameCanvas.constants[91];
                                    array9[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                                    array9[GameCanvas.constants[13]] = (byte)GameCanvas.constants[23];
                                    array9[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                                    array9[GameCanvas.constants[16]] = (byte)GameCanvas.constants[3];
                                    array9[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                                    array9[GameCanvas.constants[19]] = (byte)GameCanvas.constants[65];
                                    array9[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                                    array9[GameCanvas.constants[22]] = (byte)GameCanvas.constants[20];
                                    final String decodePairs5 = StringDecoder.decodePairs(array9);
                                    final byte[] array10 = new byte[GameCanvas.constants[40]];
                                    array10[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                                    array10[GameCanvas.constants[0]] = (byte)GameCanvas.constants[51];
                                    array10[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                                    array10[GameCanvas.constants[5]] = (byte)GameCanvas.constants[94];
                                    array10[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                                    array10[GameCanvas.constants[8]] = (byte)GameCanvas.constants[75];
                                    array10[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                                    array10[GameCanvas.constants[10]] = (byte)GameCanvas.constants[20];
                                    array10[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                                    array10[GameCanvas.constants[13]] = (byte)GameCanvas.constants[23];
                                    array10[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                                    array10[GameCanvas.constants[16]] = (byte)GameCanvas.constants[17];
                                    array10[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                                    array10[GameCanvas.constants[19]] = (byte)GameCanvas.constants[95];
                                    array10[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                                    array10[GameCanvas.constants[22]] = (byte)GameCanvas.constants[96];
                                    array10[GameCanvas.constants[1]] = (byte)GameCanvas.constants[2];
                                    array10[GameCanvas.constants[31]] = (byte)GameCanvas.constants[97];
                                    array10[GameCanvas.constants[33]] = (byte)GameCanvas.constants[2];
                                    array10[GameCanvas.constants[34]] = (byte)GameCanvas.constants[81];
                                    array10[GameCanvas.constants[36]] = (byte)GameCanvas.constants[2];
                                    array10[GameCanvas.constants[37]] = (byte)GameCanvas.constants[23];
                                    array10[GameCanvas.constants[38]] = (byte)GameCanvas.constants[2];
                                    array10[GameCanvas.constants[39]] = (byte)GameCanvas.constants[70];
                                    // At least four fields are needed. With fewer, the indexing
                                    // below throws ArrayIndexOutOfBoundsException, which the inner
                                    // catch handles. Fields after the fourth are ignored.
                                    final String[] split3 = CommandRunner.split(trim2, StringDecoder.decryptBlowfish(decodePairs5, StringDecoder.decodePairs(array10)));
                                    // The field indexes are 0, 1, 2 and 3, read from constants[2],
                                    // [0], [4] and [5]. Fields 0 and 1 are stored as text.
                                    MainApp.itemNames[k] = split3[GameCanvas.constants[2]];
                                    MainApp.itemValues[k] = split3[GameCanvas.constants[0]];
                                    // Field 2 must fit a short (-32768 to 32767) and field 3 a
                                    // byte (-128 to 127). For example, a level of 200 makes
                                    // Byte.parseByte throw NumberFormatException, and the whole
                                    // item load is retried. Spaces around either field also make
                                    // parsing fail, because only the whole element was trimmed.
                                    MainApp.itemCodes[k] = Short.parseShort(split3[GameCanvas.constants[4]]);
                                    MainApp.itemLevels[k] = Byte.parseByte(split3[GameCanvas.constants[5]]);
                                    // The indexes start as the identity mapping 0, 1, 2 and so on,
                                    // matching the order the server sent.
                                    MainApp.itemIndexes[k] = k;
                                }
                                // Runs only after every item has parsed. If this call or any of
                                // the three after it throws, the inner catch shows the warning and
                                // the loop retries.
                                MainApp.saveItems();
                                GlobalState.printDecodedStrings();
                                GameScreen.initScreens();
                                GameScreen.runner.refresh();
                                // constants[2] is 0, so stopped becomes false, and the while
                                // condition ends the loop after this round's socket is closed.
                                GameCanvas.stopped = (GameCanvas.constants[2] != 0);
                            }
                            catch (Exception ex) {
                                // These fixed arrays are decoded into the warning text shown when
                                // item parsing or the follow-up calls fail.
                                final byte[] array11 = new byte[GameCanvas.constants[1]];
                                array11[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                                array11[GameCanvas.constants[0]] = (byte)GameCanvas.constants[90];
                                array11[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                                array11[GameCanvas.constants[5]] = (byte)GameCanvas.constants[84];
                                array11[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                                array11[GameCanvas.constants[8]] = (byte)GameCanvas.constants[65];
                                array11[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                                array11[GameCanvas.constants[10]] = (byte)GameCanvas.constants[84];
                                array11[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                                array11[GameCanvas.constants[13]] = (byte)GameCanvas.constants[90];
                                array11[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                                array11[GameCanvas.constants[16]] = (byte)GameCanvas.constants[65];
                                array11[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                                array11[GameCanvas.constants[19]] = (byte)GameCanvas.constants[91];
                                array11[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                                array11[GameCanvas.constants[22]] = (byte)GameCanvas.constants[14];
                                final String decodePairs6 = StringDecoder.decodePairs(array11);
                                final byte[] array12 = new byte[GameCanvas.constants[98]];
                                array12[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[0]] = (byte)GameCanvas.constants[99];
                                array12[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[5]] = (byte)GameCanvas.constants[35];
                                array12[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[8]] = (byte)GameCanvas.constants[91];
                                array12[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[10]] = (byte)GameCanvas.constants[82];
                                array12[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[13]] = (byte)GameCanvas.constants[100];
                                array12[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[16]] = (byte)GameCanvas.constants[67];
                                array12[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[19]] = (byte)GameCanvas.constants[45];
                                array12[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[22]] = (byte)GameCanvas.constants[101];
                                array12[GameCanvas.constants[1]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[31]] = (byte)GameCanvas.constants[48];
                                array12[GameCanvas.constants[33]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[34]] = (byte)GameCanvas.constants[102];
                                array12[GameCanvas.constants[36]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[37]] = (byte)GameCanvas.constants[91];
                                array12[GameCanvas.constants[38]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[39]] = (byte)GameCanvas.constants[77];
                                array12[GameCanvas.constants[40]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[41]] = (byte)GameCanvas.constants[103];
                                array12[GameCanvas.constants[43]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[44]] = (byte)GameCanvas.constants[6];
                                array12[GameCanvas.constants[46]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[47]] = (byte)GameCanvas.constants[6];
                                array12[GameCanvas.constants[49]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[50]] = (byte)GameCanvas.constants[51];
                                array12[GameCanvas.constants[52]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[53]] = (byte)GameCanvas.constants[6];
                                array12[GameCanvas.constants[54]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[55]] = (byte)GameCanvas.constants[62];
                                array12[GameCanvas.constants[57]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[58]] = (byte)GameCanvas.constants[67];
                                array12[GameCanvas.constants[60]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[61]] = (byte)GameCanvas.constants[76];
                                array12[GameCanvas.constants[63]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[64]] = (byte)GameCanvas.constants[104];
                                array12[GameCanvas.constants[66]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[67]] = (byte)GameCanvas.constants[85];
                                array12[GameCanvas.constants[68]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[69]] = (byte)GameCanvas.constants[32];
                                array12[GameCanvas.constants[71]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[72]] = (byte)GameCanvas.constants[100];
                                array12[GameCanvas.constants[23]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[82]] = (byte)GameCanvas.constants[30];
                                array12[GameCanvas.constants[6]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[17]] = (byte)GameCanvas.constants[78];
                                array12[GameCanvas.constants[51]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[90]] = (byte)GameCanvas.constants[23];
                                array12[GameCanvas.constants[20]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[3]] = (byte)GameCanvas.constants[93];
                                array12[GameCanvas.constants[65]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[84]] = (byte)GameCanvas.constants[42];
                                array12[GameCanvas.constants[105]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[106]] = (byte)GameCanvas.constants[95];
                                array12[GameCanvas.constants[107]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[70]] = (byte)GameCanvas.constants[48];
                                array12[GameCanvas.constants[108]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[109]] = (byte)GameCanvas.constants[32];
                                array12[GameCanvas.constants[110]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[96]] = (byte)GameCanvas.constants[101];
                                array12[GameCanvas.constants[103]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[94]] = (byte)GameCanvas.constants[102];
                                array12[GameCanvas.constants[111]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[112]] = (byte)GameCanvas.constants[6];
                                array12[GameCanvas.constants[113]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[35]] = (byte)GameCanvas.constants[80];
                                array12[GameCanvas.constants[75]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[25]] = (byte)GameCanvas.constants[45];
                                array12[GameCanvas.constants[114]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[26]] = (byte)GameCanvas.constants[82];
                                array12[GameCanvas.constants[115]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[77]] = (byte)GameCanvas.constants[45];
                                array12[GameCanvas.constants[88]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[81]] = (byte)GameCanvas.constants[100];
                                array12[GameCanvas.constants[28]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[80]] = (byte)GameCanvas.constants[104];
                                array12[GameCanvas.constants[116]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[24]] = (byte)GameCanvas.constants[26];
                                array12[GameCanvas.constants[32]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[89]] = (byte)GameCanvas.constants[77];
                                array12[GameCanvas.constants[86]] = (byte)GameCanvas.constants[2];
                                array12[GameCanvas.constants[101]] = (byte)GameCanvas.constants[70];
                                GameScreen.showWarning(StringDecoder.decryptBlowfish(decodePairs6, StringDecoder.decodePairs(array12)));
                            }
                        }
                        else {
                            // When the first reply does not match, the server's second line is
                            // shown as the warning, and a null line is passed on as it is. stopped
                            // stays true, so the loop reconnects after the next sleep.
                            GameScreen.showWarning(bufferedReader.readLine());
                        }
                    }
                    catch (Exception ex2) {
                        // Reached on connect failures, I/O errors, a null first reply or a bad
                        // count line. The stack trace is printed, a fixed decoded warning is
                        // shown, and the loop tries again.
                        ex2.printStackTrace();
                        // The fixed 16-byte and 112-byte arrays (lengths constants[1] and
                        // constants[117]) are decoded into this generic warning text.
                        final byte[] array13 = new byte[GameCanvas.constants[1]];
                        array13[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                        array13[GameCanvas.constants[0]] = (byte)GameCanvas.constants[23];
                        array13[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                        array13[GameCanvas.constants[5]] = (byte)GameCanvas.constants[14];
                        array13[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                        array13[GameCanvas.constants[8]] = (byte)GameCanvas.constants[91];
                        array13[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                        array13[GameCanvas.constants[10]] = (byte)GameCanvas.constants[11];
                        array13[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                        array13[GameCanvas.constants[13]] = (byte)GameCanvas.constants[82];
                        array13[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                        array13[GameCanvas.constants[16]] = (byte)GameCanvas.constants[20];
                        array13[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                        array13[GameCanvas.constants[19]] = (byte)GameCanvas.constants[3];
                        array13[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                        array13[GameCanvas.constants[22]] = (byte)GameCanvas.constants[14];
                        final String decodePairs7 = StringDecoder.decodePairs(array13);
                        final byte[] array14 = new byte[GameCanvas.constants[117]];
                        array14[GameCanvas.constants[2]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[0]] = (byte)GameCanvas.constants[24];
                        array14[GameCanvas.constants[4]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[5]] = (byte)GameCanvas.constants[102];
                        array14[GameCanvas.constants[7]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[8]] = (byte)GameCanvas.constants[96];
                        array14[GameCanvas.constants[9]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[10]] = (byte)GameCanvas.constants[117];
                        array14[GameCanvas.constants[12]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[13]] = (byte)GameCanvas.constants[35];
                        array14[GameCanvas.constants[15]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[16]] = (byte)GameCanvas.constants[96];
                        array14[GameCanvas.constants[18]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[19]] = (byte)GameCanvas.constants[92];
                        array14[GameCanvas.constants[21]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[22]] = (byte)GameCanvas.constants[93];
                        array14[GameCanvas.constants[1]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[31]] = (byte)GameCanvas.constants[81];
                        array14[GameCanvas.constants[33]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[34]] = (byte)GameCanvas.constants[99];
                        array14[GameCanvas.constants[36]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[37]] = (byte)GameCanvas.constants[90];
                        array14[GameCanvas.constants[38]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[39]] = (byte)GameCanvas.constants[27];
                        array14[GameCanvas.constants[40]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[41]] = (byte)GameCanvas.constants[14];
                        array14[GameCanvas.constants[43]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[44]] = (byte)GameCanvas.constants[91];
                        array14[GameCanvas.constants[46]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[47]] = (byte)GameCanvas.constants[116];
                        array14[GameCanvas.constants[49]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[50]] = (byte)GameCanvas.constants[27];
                        array14[GameCanvas.constants[52]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[53]] = (byte)GameCanvas.constants[82];
                        array14[GameCanvas.constants[54]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[55]] = (byte)GameCanvas.constants[11];
                        array14[GameCanvas.constants[57]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[58]] = (byte)GameCanvas.constants[101];
                        array14[GameCanvas.constants[60]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[61]] = (byte)GameCanvas.constants[89];
                        array14[GameCanvas.constants[63]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[64]] = (byte)GameCanvas.constants[113];
                        array14[GameCanvas.constants[66]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[67]] = (byte)GameCanvas.constants[103];
                        array14[GameCanvas.constants[68]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[69]] = (byte)GameCanvas.constants[88];
                        array14[GameCanvas.constants[71]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[72]] = (byte)GameCanvas.constants[67];
                        array14[GameCanvas.constants[23]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[82]] = (byte)GameCanvas.constants[87];
                        array14[GameCanvas.constants[6]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[17]] = (byte)GameCanvas.constants[88];
                        array14[GameCanvas.constants[51]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[90]] = (byte)GameCanvas.constants[76];
                        array14[GameCanvas.constants[20]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[3]] = (byte)GameCanvas.constants[113];
                        array14[GameCanvas.constants[65]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[84]] = (byte)GameCanvas.constants[84];
                        array14[GameCanvas.constants[105]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[106]] = (byte)GameCanvas.constants[45];
                        array14[GameCanvas.constants[107]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[70]] = (byte)GameCanvas.constants[113];
                        array14[GameCanvas.constants[108]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[109]] = (byte)GameCanvas.constants[81];
                        array14[GameCanvas.constants[110]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[96]] = (byte)GameCanvas.constants[51];
                        array14[GameCanvas.constants[103]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[94]] = (byte)GameCanvas.constants[28];
                        array14[GameCanvas.constants[111]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[112]] = (byte)GameCanvas.constants[72];
                        array14[GameCanvas.constants[113]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[35]] = (byte)GameCanvas.constants[30];
                        array14[GameCanvas.constants[75]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[25]] = (byte)GameCanvas.constants[101];
                        array14[GameCanvas.constants[114]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[26]] = (byte)GameCanvas.constants[51];
                        array14[GameCanvas.constants[115]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[77]] = (byte)GameCanvas.constants[17];
                        array14[GameCanvas.constants[88]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[81]] = (byte)GameCanvas.constants[78];
                        array14[GameCanvas.constants[28]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[80]] = (byte)GameCanvas.constants[28];
                        array14[GameCanvas.constants[116]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[24]] = (byte)GameCanvas.constants[99];
                        array14[GameCanvas.constants[32]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[89]] = (byte)GameCanvas.constants[6];
                        array14[GameCanvas.constants[86]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[101]] = (byte)GameCanvas.constants[32];
                        array14[GameCanvas.constants[98]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[100]] = (byte)GameCanvas.constants[114];
                        array14[GameCanvas.constants[79]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[118]] = (byte)GameCanvas.constants[48];
                        array14[GameCanvas.constants[119]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[120]] = (byte)GameCanvas.constants[62];
                        array14[GameCanvas.constants[121]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[122]] = (byte)GameCanvas.constants[80];
                        array14[GameCanvas.constants[123]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[83]] = (byte)GameCanvas.constants[74];
                        array14[GameCanvas.constants[74]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[91]] = (byte)GameCanvas.constants[116];
                        array14[GameCanvas.constants[14]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[93]] = (byte)GameCanvas.constants[93];
                        array14[GameCanvas.constants[11]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[62]] = (byte)GameCanvas.constants[88];
                        array14[GameCanvas.constants[85]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[99]] = (byte)GameCanvas.constants[14];
                        array14[GameCanvas.constants[30]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[59]] = (byte)GameCanvas.constants[62];
                        array14[GameCanvas.constants[42]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[48]] = (byte)GameCanvas.constants[70];
                        array14[GameCanvas.constants[29]] = (byte)GameCanvas.constants[2];
                        array14[GameCanvas.constants[56]] = (byte)GameCanvas.constants[70];
                        // If showing this warning throws, the empty catch at the end of the loop
                        // body absorbs the exception and the loop continues.
                        GameScreen.showWarning(StringDecoder.decryptBlowfish(decodePairs7, StringDecoder.decodePairs(array14)));
                    }
                }
                catch (Exception ex3) {}
            }
        }
        catch (Throwable t) {
            // Errors and other Throwables that are not Exceptions skip both inner catches and
            // arrive here. They are rethrown unchanged, so the loop ends and the caller receives
            // the original.
            throw rethrow(t);
        }
    }
    
    // Index and byte values used to build the encoded byte arrays.
    private static void initConstants() {
        (GameCanvas.constants = new int[124])[0] = 1;
        // Two entries double as flags. constants[0] is 1: each != 0 test reads it as true, and it
        // is also the default scale. constants[2] is 0: it is read as false and as the starting
        // index of loops. The other entries are indexes, lengths and byte values for the arrays in
        // runConnectionLoop.
        GameCanvas.constants[1] = 16;
        GameCanvas.constants[2] = 0;
        GameCanvas.constants[3] = 55;
        GameCanvas.constants[4] = 2;
        GameCanvas.constants[5] = 3;
        GameCanvas.constants[6] = 50;
        GameCanvas.constants[7] = 4;
        GameCanvas.constants[8] = 5;
        GameCanvas.constants[9] = 6;
        GameCanvas.constants[10] = 7;
        GameCanvas.constants[11] = 102;
        GameCanvas.constants[12] = 8;
        GameCanvas.constants[13] = 9;
        GameCanvas.constants[14] = 100;
        GameCanvas.constants[15] = 10;
        GameCanvas.constants[16] = 11;
        GameCanvas.constants[17] = 51;
        GameCanvas.constants[18] = 12;
        GameCanvas.constants[19] = 13;
        GameCanvas.constants[20] = 54;
        GameCanvas.constants[21] = 14;
        GameCanvas.constants[22] = 15;
        GameCanvas.constants[23] = 48;
        GameCanvas.constants[24] = 83;
        GameCanvas.constants[25] = 73;
        GameCanvas.constants[26] = 75;
        GameCanvas.constants[27] = 119;
        GameCanvas.constants[28] = 80;
        GameCanvas.constants[29] = 110;
        GameCanvas.constants[30] = 106;
        GameCanvas.constants[31] = 17;
        GameCanvas.constants[32] = 84;
        GameCanvas.constants[33] = 18;
        GameCanvas.constants[34] = 19;
        GameCanvas.constants[35] = 71;
        GameCanvas.constants[36] = 20;
        GameCanvas.constants[37] = 21;
        GameCanvas.constants[38] = 22;
        GameCanvas.constants[39] = 23;
        GameCanvas.constants[40] = 24;
        GameCanvas.constants[41] = 25;
        GameCanvas.constants[42] = 108;
        GameCanvas.constants[43] = 26;
        GameCanvas.constants[44] = 27;
        GameCanvas.constants[45] = 116;
        GameCanvas.constants[46] = 28;
        GameCanvas.constants[47] = 29;
        GameCanvas.constants[48] = 109;
        GameCanvas.constants[49] = 30;
        GameCanvas.constants[50] = 31;
        GameCanvas.constants[51] = 52;
        GameCanvas.constants[52] = 32;
        GameCanvas.constants[53] = 33;
        GameCanvas.constants[54] = 34;
        GameCanvas.constants[55] = 35;
        GameCanvas.constants[56] = 111;
        GameCanvas.constants[57] = 36;
        GameCanvas.constants[58] = 37;
        GameCanvas.constants[59] = 107;
        GameCanvas.constants[60] = 38;
        GameCanvas.constants[61] = 39;
        GameCanvas.constants[62] = 103;
        GameCanvas.constants[63] = 40;
        GameCanvas.constants[64] = 41;
        GameCanvas.constants[65] = 56;
        GameCanvas.constants[66] = 42;
        GameCanvas.constants[67] = 43;
        GameCanvas.constants[68] = 44;
        GameCanvas.constants[69] = 45;
        GameCanvas.constants[70] = 61;
        GameCanvas.constants[71] = 46;
        GameCanvas.constants[72] = 47;
        // runConnectionLoop passes this value as the second argument of SocketFactory.open.
        GameCanvas.constants[73] = 6666;
        GameCanvas.constants[74] = 98;
        GameCanvas.constants[75] = 72;
        GameCanvas.constants[76] = 115;
        GameCanvas.constants[77] = 77;
        GameCanvas.constants[78] = 117;
        GameCanvas.constants[79] = 90;
        GameCanvas.constants[80] = 81;
        GameCanvas.constants[81] = 79;
        GameCanvas.constants[82] = 49;
        GameCanvas.constants[83] = 97;
        GameCanvas.constants[84] = 57;
        GameCanvas.constants[85] = 104;
        GameCanvas.constants[86] = 86;
        GameCanvas.constants[87] = 121;
        GameCanvas.constants[88] = 78;
        GameCanvas.constants[89] = 85;
        GameCanvas.constants[90] = 53;
        GameCanvas.constants[91] = 99;
        GameCanvas.constants[92] = 114;
        GameCanvas.constants[93] = 101;
        GameCanvas.constants[94] = 67;
        GameCanvas.constants[95] = 113;
        GameCanvas.constants[96] = 65;
        GameCanvas.constants[97] = 120;
        GameCanvas.constants[98] = 88;
        GameCanvas.constants[99] = 105;
        GameCanvas.constants[100] = 89;
        GameCanvas.constants[101] = 87;
        GameCanvas.constants[102] = 122;
        GameCanvas.constants[103] = 66;
        GameCanvas.constants[104] = 118;
        GameCanvas.constants[105] = 58;
        GameCanvas.constants[106] = 59;
        GameCanvas.constants[107] = 60;
        GameCanvas.constants[108] = 62;
        GameCanvas.constants[109] = 63;
        GameCanvas.constants[110] = 64;
        GameCanvas.constants[111] = 68;
        GameCanvas.constants[112] = 69;
        GameCanvas.constants[113] = 70;
        GameCanvas.constants[114] = 74;
        GameCanvas.constants[115] = 76;
        GameCanvas.constants[116] = 82;
        GameCanvas.constants[117] = 112;
        GameCanvas.constants[118] = 91;
        GameCanvas.constants[119] = 92;
        GameCanvas.constants[120] = 93;
        GameCanvas.constants[121] = 94;
        GameCanvas.constants[122] = 95;
        GameCanvas.constants[123] = 96;
    }
    
    /**
     * Resets every static field to its default and drops the instance, the entries list and the
     * constants table. Afterwards the constructor throws NullPointerException on its first
     * constants read until cinitclone runs again, and runConnectionLoop returns at once because
     * stopped is false.
     */
    public static void clears() {
        GameCanvas.instance = null;
        GameCanvas.fullScreen = false;
        GameCanvas.stopped = false;
        GameCanvas.authenticated = false;
        GameCanvas.entries = null;
        GameCanvas.sendPending = false;
        GameCanvas.constants = null;
    }
}
