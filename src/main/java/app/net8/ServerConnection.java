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
 * Fetches the server's configuration in a retry loop and hands the results to GameCanvas,
 * LoadScreen and MainMidlet. All connection state is static, so there is one connection state per
 * class loader, not per instance.
 */
public final class ServerConnection
{
    public String clientName;
    public short versionMajor;
    public short versionMinor;

    public boolean ready;
    /**
     * runLoop repeats only while this is true. Whoever starts the loop must set it first, and
     * clearing it ends the loop after the current pass.
     */
    public static boolean stopped;
    /**
     * Holds the result of the most recent reply check. While it is false, each new connection
     * sends the handshake again.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries of the last list the server sends. It is created in cinitclone
     * and set to null by clears.
     */
    public static ServerLink5 lines;
    /**
     * Becomes true once a handshake has been written. Until then, every pass shows the quit prompt
     * before waiting.
     */
    public static boolean greeted;

    /**
     * Built by initConstants. Every member reads from it, so nothing here works between clears and
     * the next cinitclone.
     */
    private static int[] constants;
    
    /**
     * Reads constants, so the static initializer must already have run. It throws
     * NullPointerException if clears ran without a later cinitclone.
     */
    public ServerConnection(final String clientName, final short versionMajor, final short versionMinor) {
        this.ready = (ServerConnection.constants[0] != 0);
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.clientName = clientName;
    }
    
    /**
     * Each pass waits, opens a socket, optionally sends the handshake, checks the first reply line
     * and then reads the rest of the reply in a fixed line order. The loop ends only when stopped
     * is cleared, which happens after a fully parsed reply.
     */
    public static void runLoop() {
        // The condition is checked before the first pass, so runLoop returns at once if stopped
        // was never set.
        while ((ServerConnection.stopped ? 1 : 0) != 0) {
            try {
                // Runs before the sleep on every pass until a handshake has gone out. The prompt
                // can therefore appear again on each retry.
                if ((ServerConnection.greeted ? 1 : 0) == 0) {
                    GameCanvas.showWaiting();
                }
                // Also spaces retries 3120 ms apart, because a failed pass falls through to this
                // sleep at the start of the next one. An interrupt during the sleep lands in the
                // outer catch and the loop simply goes on.
                Thread.sleep(3120L);
                final String text = StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[3], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[6], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[3], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[11], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[14], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[17], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[20], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[6] });
                final String text2 = StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[24], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[25], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[26], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[27], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[28], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[24], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[29], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[30], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[32], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[35], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[27], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[3], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[42], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[45], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[48], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[51], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[27], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[56], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[59], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[62], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[65], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[27], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[70], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[70] });
                // Host and port are rebuilt on every pass, so each retry connects to the same
                // endpoint.
                final String decryptBlowfish = StringDecoder.decryptBlowfish(text, text2);
                final int constant = ServerConnection.constants[73];
                // try-with-resources closes the socket at the end of every pass, including failed
                // ones. The reader and writer wrap its streams, so they need no closing of their
                // own.
                try (final Socket open = SocketFactory.open(decryptBlowfish, constant)) {
                    final OutputStream outputStream = open.getOutputStream();
                    // constants[2] is " ".length(), which is 1, so autoflush is on. println
                    // therefore sends the handshake before readLine blocks waiting for the answer.
                    // Without the flush, both sides would wait on each other.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerConnection.constants[2] != 0);
                    final InputStream inputStream = open.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so the handshake is sent on every pass.
                    ServerConnection.authenticated = (ServerConnection.constants[0] != 0);
                    if ((ServerConnection.authenticated ? 1 : 0) == 0) {
                        printWriter.println(LobbyScreen.handshake);
                        // constants[2] != 0 is always true, so this only ever sets greeted, and
                        // only after the handshake was written.
                        ServerConnection.greeted = (ServerConnection.constants[2] != 0);
                    }
                    // readLine returns null at end of stream, so a closed connection throws
                    // NullPointerException here. The inner catch then reports it as a status.
                    final String trim = bufferedReader.readLine().trim();
                    final String text3 = StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[20], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[74], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[65], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[20], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[74], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[6], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[3], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[17] });
                    final String text4 = StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[42], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[75], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[76], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[77], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[76], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[78], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[79], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[80], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[81], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[27], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[62], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[70] });
                    // Overwritten on every pass. A pass that connects but receives a different
                    // first line undoes an earlier match.
                    ServerConnection.authenticated = trim.equals(StringDecoder.decryptBlowfish(text3, text4));
                    if ((ServerConnection.authenticated ? 1 : 0) != 0) {
                        // The reply must then come in exactly this order: an info line, a line
                        // count, that many lines, another info line, the record line and the list
                        // line. Reading them in another order would shift every field.
                        final String readLine2 = bufferedReader.readLine();
                        // A count that is not a plain decimal integer throws NumberFormatException
                        // and ends this pass through the inner catch.
                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        int i = ServerConnection.constants[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        // A count at or below the starting index reads no lines and leaves the
                        // buffer empty.
                        while (!isAtLeast(i, int1)) {
                            // The separator is appended after every line, the last one included.
                            // For two lines "a" and "b", the result is a, separator, b, separator.
                            final StringBuffer sb2 = sb.append(bufferedReader.readLine());
                            final String text12 = StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[23], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[82], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[74], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[83], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[51], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[3], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[82], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[84] });
                            final String text13 = StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[85], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[86], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[14], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[87], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[3], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[56], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[48], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[28], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[88], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[6], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[89], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[70] });
                            sb2.append(StringDecoder.decryptBlowfish(text12, text13));
                            i++;
                        }
                        final String readLine3 = bufferedReader.readLine();
                        // The record line is read before the list line, but it is parsed only
                        // after the list has been filled.
                        final String readLine4 = bufferedReader.readLine();
                        final String readLine5 = bufferedReader.readLine();
                        final String text5 = StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[14], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[23], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[17], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[90], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[23], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[6], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[91], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[51] });
                        final String text6 = StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[17], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[42], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[92], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[28], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[32], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[17], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[24], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[30], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[90], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[85], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[62], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[70] });
                        // The list line is split on the same decoded separator that is later used
                        // for the record line.
                        final String[] splitString = Network.split(readLine5, StringDecoder.decryptBlowfish(text5, text6));
                        // Cleared before the records are parsed, so the dialog is gone even if
                        // parsing fails below.
                        GameCanvas.overlay = null;
                        try {
                            final String text7 = StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[14], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[23], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[17], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[90], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[23], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[6], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[91], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[51] });
                            final String text8 = StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[17], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[42], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[92], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[28], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[32], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[17], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[24], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[30], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[90], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[85], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[62], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[70] });
                            final String decryptBlowfish2 = StringDecoder.decryptBlowfish(text7, text8);
                            // Each element is one record, and its own fields are split on a second
                            // separator further down.
                            final String[] splitString2 = Network.split(readLine4, decryptBlowfish2);
                            // All five arrays are replaced together at one length, so index k
                            // refers to the same record in each. A failure part way leaves later
                            // slots null or zero.
                            UpdateMidlet.entryNames = new String[splitString2.length];
                            UpdateMidlet.entryPaths = new String[splitString2.length];
                            UpdateMidlet.entrySizes = new short[splitString2.length];
                            UpdateMidlet.entryFlags = new byte[splitString2.length];
                            UpdateMidlet.entryIndices = new int[splitString2.length];
                            int k = ServerConnection.constants[0];
                            "".length();
                            if (((0x25 ^ 0x30 ^ (0x93 ^ 0x9a) << " ".length()) << (" ".length() << " ".length()) & (((0x90 ^ 0x9b) << " ".length() ^ (0x71 ^ 0x60)) << (" ".length() << " ".length()) ^ -" ".length())) > 0) {
                                return;
                            }
                            // An empty record line gives no records. saveData and the screen
                            // rebuild still run with empty arrays.
                            while (!isAtLeast(k, splitString2.length)) {
                                final String text9 = splitString2[k].trim();
                                final String decryptBlowfish3 = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[93], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[3], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[83], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[91], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[23], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[3], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[65], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[20] }), StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[51], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[94], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[75], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[20], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[23], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[17], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[95], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[96], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[97], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[81], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[23], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[70] }));
                                // A record needs at least four fields. With fewer, the index below
                                // throws ArrayIndexOutOfBoundsException and the catch shows a
                                // status instead.
                                final String[] splitString3 = Network.split(text9, decryptBlowfish3);
                                // Fields are read by position: name, value, size and kind, at
                                // indexes constants[0], 1, 2 and 3.
                                UpdateMidlet.entryNames[k] = splitString3[ServerConnection.constants[0]];
                                UpdateMidlet.entryPaths[k] = splitString3[ServerConnection.constants[2]];
                                // Short.parseShort accepts only -32768 to 32767 and Byte.parseByte
                                // only -128 to 127. Anything outside those ranges, or with spaces
                                // inside, throws NumberFormatException.
                                UpdateMidlet.entrySizes[k] = Short.parseShort(splitString3[ServerConnection.constants[4]]);
                                UpdateMidlet.entryFlags[k] = Byte.parseByte(splitString3[ServerConnection.constants[5]]);
                                // The id is the record's position in this reply, not a value sent
                                // by the server.
                                UpdateMidlet.entryIndices[k] = k;
                                k++;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // These three entries are always added together and in this order, so
                            // readers of serverInfo can rely on their positions. They are added on
                            // every successful pass, so repeated passes add further triples.
                            MainScreen2.messages.addElement(readLine2);
                            MainScreen2.messages.addElement(sb.toString());
                            MainScreen2.messages.addElement(readLine3);
                            int j = ServerConnection.constants[0];
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                            // Entries are appended, not replaced. lines keeps whatever an earlier
                            // pass added.
                            while (!isAtLeast(j, splitString.length)) {
                                ServerConnection.lines.addElement(splitString[j].trim());
                                j++;
                            }

                            // Saving, message output and the screen rebuild run only after every
                            // record has parsed. The menu refresh comes last, after initScreens.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // Setting stopped decides whether runLoop makes another attempt. It is
                            // reached only after a complete parse and rebuild.
                            ServerConnection.stopped = (ServerConnection.constants[0] != 0);
                        }
                        catch (Exception ex) {
                            // A failure while parsing records shows a fixed message. stopped keeps
                            // its value and the loop tries again on the next pass.
                            final String text10 = StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[90], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[84], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[65], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[84], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[90], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[65], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[91], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[14] });
                            final String decryptBlowfish4 = StringDecoder.decryptBlowfish(text10, StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[99], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[35], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[91], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[82], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[100], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[67], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[45], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[101], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[48], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[102], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[91], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[77], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[103], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[6], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[6], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[51], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[6], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[62], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[67], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[76], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[104], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[85], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[32], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[100], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[30], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[78], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[23], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[93], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[42], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[95], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[48], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[32], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[101], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[102], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[6], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[80], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[45], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[82], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[45], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[100], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[104], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[26], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[77], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[70] }));
                            GameCanvas.showPrompt(decryptBlowfish4);
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                        "".length();
                        if (-" ".length() > 0) {
                            return;
                        }
                    }
                    else {
                        // On a mismatched first line, the server's next line becomes the status.
                        // If the stream has ended, that value is null.
                        GameCanvas.showPrompt(bufferedReader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Any connection or read failure in this pass is printed and shown as a fixed
                    // status. The loop then continues with the next pass.
                    ex2.printStackTrace();
                    final String text11 = StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[23], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[14], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[91], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[11], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[82], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[20], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[3], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[14] });
                    final String decryptBlowfish5 = StringDecoder.decryptBlowfish(text11, StringDecoder.pairsToString(new byte[] { (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[24], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[102], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[96], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[117], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[35], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[96], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[92], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[93], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[81], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[99], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[90], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[27], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[14], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[91], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[116], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[27], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[82], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[11], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[101], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[89], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[113], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[103], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[88], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[67], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[87], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[88], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[76], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[113], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[84], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[45], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[113], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[81], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[51], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[28], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[72], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[30], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[101], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[51], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[17], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[78], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[28], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[99], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[6], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[32], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[114], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[48], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[62], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[80], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[74], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[116], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[93], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[88], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[14], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[62], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[70], (byte) ServerConnection.constants[0], (byte) ServerConnection.constants[70] }));
                    GameCanvas.showPrompt(decryptBlowfish5);
                }
            }
            catch (Exception ex3) {
                // Errors outside the socket block, such as an interrupted sleep, skip straight to
                // the next pass without a status.
                continue;
            }
            "".length();
            if (" ".length() << " ".length() < 0) {
                return;
            }
        }
    }
    
    /**
     * Fills all 124 slots exactly once. The indexes read in runLoop and the constructor must stay
     * within this array, so changing a slot changes every string, index or value built from it.
     */
    private static void initConstants() {
        (ServerConnection.constants = new int[124])[0] = (0x9c ^ 0xaf ^ (0x49 ^ 0x58) << " ".length()) << (" ".length() << " ".length()) & ((97 + 31 - 92 + 107 ^ (0x52 ^ 0x1d) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length());
        ServerConnection.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerConnection.constants[2] = " ".length();
        ServerConnection.constants[3] = 1 ^ 0x36;
        ServerConnection.constants[4] = " ".length() << " ".length();
        ServerConnection.constants[5] = "   ".length();
        ServerConnection.constants[6] = ((0x22 ^ 0x31) << "   ".length() ^ 4 + 47 - -24 + 54) << " ".length();
        ServerConnection.constants[7] = " ".length() << (" ".length() << " ".length());
        ServerConnection.constants[8] = 0x60 ^ 0x65;
        ServerConnection.constants[9] = "   ".length() << " ".length();
        ServerConnection.constants[10] = 0x7b ^ 0x16 ^ (0xac ^ 0x99) << " ".length();
        ServerConnection.constants[11] = (0x91 ^ 0xa2) << " ".length();
        ServerConnection.constants[12] = " ".length() << "   ".length();
        ServerConnection.constants[13] = "   ".length() ^ (0x9a ^ 0x9f) << " ".length();
        ServerConnection.constants[14] = ((0x69 ^ 0x3e) << " ".length() ^ 167 + 100 - 130 + 46) << (" ".length() << " ".length());
        ServerConnection.constants[15] = (88 + 120 - 177 + 114 ^ (0x3a ^ 0x1f) << (" ".length() << " ".length())) << " ".length();
        ServerConnection.constants[16] = 0x2f ^ 0x24;
        ServerConnection.constants[17] = 0x23 ^ 0x10;
        ServerConnection.constants[18] = "   ".length() << (" ".length() << " ".length());
        ServerConnection.constants[19] = 0xbc ^ 0xb1;
        ServerConnection.constants[20] = (0x7c ^ 0x67) << " ".length();
        ServerConnection.constants[21] = (0x5e ^ 0x59) << " ".length();
        ServerConnection.constants[22] = 0xb5 ^ 0xba;
        ServerConnection.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerConnection.constants[24] = 0xde ^ 0x8d;
        ServerConnection.constants[25] = 0x8b ^ 0xc2;
        ServerConnection.constants[26] = (0x34 ^ 0x73) << " ".length() ^ 139 + 109 - 103 + 52;
        ServerConnection.constants[27] = 0x79 ^ 0xe;
        ServerConnection.constants[28] = (0x27 ^ 0x22) << (" ".length() << (" ".length() << " ".length()));
        ServerConnection.constants[29] = ((0xb ^ 0x2a) << (" ".length() << " ".length()) ^ 157 + 16 - 157 + 163) << " ".length();
        ServerConnection.constants[30] = (7 ^ 0x32) << " ".length();
        ServerConnection.constants[31] = 0xd6 ^ 0xc7;
        ServerConnection.constants[32] = (0x8c ^ 0x99) << (" ".length() << " ".length());
        ServerConnection.constants[33] = (0xcb ^ 0xc2) << " ".length();
        ServerConnection.constants[34] = (0x2b ^ 0x20) << " ".length() ^ (0x15 ^ 0x10);
        ServerConnection.constants[35] = " ".length() << "   ".length() ^ (0xe9 ^ 0xa6);
        ServerConnection.constants[36] = (0xb6 ^ 0x87 ^ (0x76 ^ 0x7b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ServerConnection.constants[37] = 0x3c ^ 0x29;
        ServerConnection.constants[38] = (0xa8 ^ 0xa3) << " ".length();
        ServerConnection.constants[39] = 0xa ^ 0x1d;
        ServerConnection.constants[40] = "   ".length() << "   ".length();
        ServerConnection.constants[41] = (0x38 ^ 0x6f) << " ".length() ^ 129 + 25 - 1 + 30;
        ServerConnection.constants[42] = (0xde ^ 0xc5) << (" ".length() << " ".length());
        ServerConnection.constants[43] = (0x6d ^ 0x60) << " ".length();
        ServerConnection.constants[44] = 0x77 ^ 0x5a ^ (0xa3 ^ 0xb8) << " ".length();
        ServerConnection.constants[45] = (0x2d ^ 0x30) << (" ".length() << " ".length());
        ServerConnection.constants[46] = ((0xb7 ^ 0x82) << " ".length() ^ (0xcd ^ 0xa0)) << (" ".length() << " ".length());
        ServerConnection.constants[47] = 0x7e ^ 0x2f ^ (0xd6 ^ 0xc5) << (" ".length() << " ".length());
        ServerConnection.constants[48] = (0x63 ^ 6) << " ".length() ^ 52 + 54 - 66 + 127;
        ServerConnection.constants[49] = (0x9c ^ 0x93) << " ".length();
        ServerConnection.constants[50] = 0xaa ^ 0xb5;
        ServerConnection.constants[51] = (0xa0 ^ 0xad) << (" ".length() << " ".length());
        ServerConnection.constants[52] = " ".length() << (4 ^ 1);
        ServerConnection.constants[53] = 0x5b ^ 0x7a;
        ServerConnection.constants[54] = (149 + 15 - 130 + 139 ^ (0x97 ^ 0xb8) << (" ".length() << " ".length())) << " ".length();
        ServerConnection.constants[55] = 0xdf ^ 0xb8 ^ (0x3d ^ 0x2c) << (" ".length() << " ".length());
        ServerConnection.constants[56] = 0x7c ^ 0x13;
        ServerConnection.constants[57] = (0x5f ^ 0x56) << (" ".length() << " ".length());
        ServerConnection.constants[58] = 0 ^ 0x25;
        ServerConnection.constants[59] = (0xef ^ 0x96) << " ".length() ^ 118 + 28 - 143 + 150;
        ServerConnection.constants[60] = (64 + 40 - 11 + 74 ^ (0xa6 ^ 0x8b) << (" ".length() << " ".length())) << " ".length();
        ServerConnection.constants[61] = (0x27 ^ 0x2a) << "   ".length() ^ (0x18 ^ 0x57);
        ServerConnection.constants[62] = (0x60 ^ 0x1d) << " ".length() ^ 121 + 128 - 180 + 88;
        ServerConnection.constants[63] = (0x64 ^ 0xb ^ (0x5e ^ 0x6b) << " ".length()) << "   ".length();
        ServerConnection.constants[64] = (0x52 ^ 0x47) << (" ".length() << " ".length()) ^ (0x1d ^ 0x60);
        ServerConnection.constants[65] = (0x64 ^ 0x33 ^ (0xc6 ^ 0xc3) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        ServerConnection.constants[66] = (0x1f ^ 0x72 ^ (0x5e ^ 0x51) << "   ".length()) << " ".length();
        ServerConnection.constants[67] = 0x5b ^ 0x68 ^ "   ".length() << "   ".length();
        ServerConnection.constants[68] = ((0x65 ^ 0x68) << " ".length() ^ (0x46 ^ 0x57)) << (" ".length() << " ".length());
        ServerConnection.constants[69] = 0x78 ^ 0x55;
        ServerConnection.constants[70] = "   ".length() << " ".length() ^ (0x7b ^ 0x40);
        ServerConnection.constants[71] = ((0x26 ^ 0x15) << " ".length() ^ (0x67 ^ 0x16)) << " ".length();
        ServerConnection.constants[72] = (0x5b ^ 0x70) << " ".length() ^ (0x48 ^ 0x31);
        ServerConnection.constants[73] = 1353 + 2935 - 2245 + 1290 << " ".length();
        ServerConnection.constants[74] = (0x86 ^ 0xb7) << " ".length();
        ServerConnection.constants[75] = (0x39 ^ 0x2a ^ (0x34 ^ 0x39) << " ".length()) << "   ".length();
        ServerConnection.constants[76] = 0xcf ^ 0xc2 ^ (0xba ^ 0x85) << " ".length();
        ServerConnection.constants[77] = 206 + 162 - 290 + 149 ^ (0x20 ^ 0x77) << " ".length();
        ServerConnection.constants[78] = 0x48 ^ 0x3d;
        ServerConnection.constants[79] = ((0x9a ^ 0x91) << (" ".length() << " ".length()) ^ " ".length()) << " ".length();
        ServerConnection.constants[80] = 0x31 ^ 0x68 ^ " ".length() << "   ".length();
        ServerConnection.constants[81] = 0x36 ^ 0x79;
        ServerConnection.constants[82] = 0x5d ^ 0x6c;
        ServerConnection.constants[83] = 0x10 ^ 0x71;
        ServerConnection.constants[84] = 0x74 ^ 0x4d;
        ServerConnection.constants[85] = (0x62 ^ 0x6f) << "   ".length();
        ServerConnection.constants[86] = (0x73 ^ 0x58) << " ".length();
        ServerConnection.constants[87] = 0x7d ^ 4;
        ServerConnection.constants[88] = (0x71 ^ 0x78 ^ (0x93 ^ 0x84) << " ".length()) << " ".length();
        ServerConnection.constants[89] = (0x15 ^ 0x64) << " ".length() ^ 148 + 137 - 159 + 57;
        ServerConnection.constants[90] = (0xa6 ^ 0x95) << " ".length() ^ (0xc4 ^ 0x97);
        ServerConnection.constants[91] = (0x1c ^ 0x27) << " ".length() ^ (0x89 ^ 0x9c);
        ServerConnection.constants[92] = (0xac ^ 0x95) << " ".length();
        ServerConnection.constants[93] = 0xdd ^ 0xb8;
        ServerConnection.constants[94] = (0x9e ^ 0xab) << " ".length() ^ (0x5e ^ 0x77);
        ServerConnection.constants[95] = 0x1e ^ 0x6f ^ (0x12 ^ 0x51) & ~(0x70 ^ 0x33);
        ServerConnection.constants[96] = 0xf2 ^ 0xb3;
        ServerConnection.constants[97] = (0x9c ^ 0x93) << "   ".length();
        ServerConnection.constants[98] = ((0x69 ^ 0x6e) << (" ".length() << (" ".length() << " ".length())) ^ (0x6a ^ 0x11)) << "   ".length();
        ServerConnection.constants[99] = 0xce ^ 0xa7;
        ServerConnection.constants[100] = (0x7c ^ 0x6d) << (" ".length() << " ".length()) ^ (0x20 ^ 0x3d);
        ServerConnection.constants[101] = 0x7c ^ 0x5d ^ (0x8d ^ 0xb6) << " ".length();
        ServerConnection.constants[102] = (7 ^ 0x3a) << " ".length();
        ServerConnection.constants[103] = (0x28 ^ 9) << " ".length();
        ServerConnection.constants[104] = (0x65 ^ 0x2a ^ (0x48 ^ 0x55) << (" ".length() << " ".length())) << " ".length();
        ServerConnection.constants[105] = (0x59 ^ 0x2c ^ (0x55 ^ 0x58) << "   ".length()) << " ".length();
        ServerConnection.constants[106] = 0x78 ^ 0x43;
        ServerConnection.constants[107] = (0x27 ^ 0x28) << (" ".length() << " ".length());
        ServerConnection.constants[108] = (0xb4 ^ 0xab) << " ".length();
        ServerConnection.constants[109] = 0x2a ^ 0x15;
        ServerConnection.constants[110] = " ".length() << ("   ".length() << " ".length());
        ServerConnection.constants[111] = (79 + 67 - 109 + 146 ^ (0xb ^ 0x58) << " ".length()) << (" ".length() << " ".length());
        ServerConnection.constants[112] = 185 + 67 - 228 + 171 ^ (0x3f ^ 0x7c) << " ".length();
        ServerConnection.constants[113] = (94 + 127 - 165 + 73 ^ (0x28 ^ 0x79) << " ".length()) << " ".length();
        ServerConnection.constants[114] = (0x74 ^ 0x51) << " ".length();
        ServerConnection.constants[115] = (0x78 ^ 0x6b) << (" ".length() << " ".length());
        ServerConnection.constants[116] = ((0x59 ^ 0x62) << " ".length() ^ (0xed ^ 0xb2)) << " ".length();
        ServerConnection.constants[117] = (4 ^ 3) << (" ".length() << (" ".length() << " ".length()));
        ServerConnection.constants[118] = (0x5d ^ 0x5a) << (" ".length() << (" ".length() << " ".length())) ^ (0x32 ^ 0x19);
        ServerConnection.constants[119] = (0x21 ^ 0x36) << (" ".length() << " ".length());
        ServerConnection.constants[120] = 1 ^ 0x5c;
        ServerConnection.constants[121] = (81 + 114 - 191 + 131 ^ (7 ^ 0x12) << "   ".length()) << " ".length();
        ServerConnection.constants[122] = (8 ^ 0xf) << " ".length() ^ (0xc9 ^ 0x98);
        ServerConnection.constants[123] = "   ".length() << (19 + 20 - -110 + 36 ^ (0xaa ^ 0x85) << (" ".length() << " ".length()));
    }
    
    /**
     * Used as the loop exit test. A loop runs while its counter is below the bound, so an equal
     * starting value runs zero times.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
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
    
    /**
     * Resets all static state, constants included. After this, the constructor throws
     * NullPointerException until cinitclone runs again. stopped is false, so runLoop returns at
     * once.
     */
    public static void clears() {
        ServerConnection.stopped = false;
        ServerConnection.authenticated = false;
        ServerConnection.lines = null;
        ServerConnection.greeted = false;
        ServerConnection.constants = null;
    }
    
    /**
     * Restores the state that clears removed.
     */
    public static void cinitclone() {
        // Must run first, because constants is needed by the constructor and by runLoop.
        initConstants();
        // A fresh list, so entries from before the last clears are not kept.
        ServerConnection.lines = new ServerLink5();
    }
    
    static {
        Static.regClass(67);
        // Runs when the class is first loaded, so constants and lines are ready before any member
        // is used.
        cinitclone();
    }
}
