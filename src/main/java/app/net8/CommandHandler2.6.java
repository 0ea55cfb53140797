package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

/**
 * Command listener whose static connectLoop polls the server on the calling thread. State lives in
 * static fields shared across instances: connecting controls the loop, greet records whether the
 * last status matched, and greetingSent records that a greeting was written.
 */
public final class CommandHandler2
implements CommandListener {
    private Command okCommand;
    private Command cancelCommand;
    private Command sendCommand;
    private Command backCommand;
    private Command exitCommand;
    private TextField inputField;
    public static CommandHandler2 widget;
    /**
     * The loop in connectLoop keeps polling on this flag. It is changed only after a pass has
     * fully loaded and saved the entries.
     */
    public static boolean connecting;
    public static boolean greet;
    /**
     * Receives the trimmed names from each successful response. It is static and shared with every
     * caller of connectLoop.
     */
    public static ServerLink5 handler;
    public static boolean greetingSent;
    /**
     * Every index, array size, byte value and flag in connectLoop is read from this table.
     * Reordering or resizing it changes every encoded string, the port and the field positions
     * together.
     */
    private static int[] constants;

    // Polls the server until the message and entry lists have been loaded.
    public static void connectLoop() {
        try {
            // The loop condition depends only on connecting, passed to isZero as 1 or 0. Nothing
            // inside the loop returns or breaks, so the method stays here until the write near the
            // end of a successful pass changes connecting.
            while (!CommandHandler2.isZero(connecting ? 1 : 0)) {
                try {
                    // Runs on every pass for which greetingSent, passed as 1 or 0, satisfies
                    // isZero. The only write to greetingSent in this method is right after a
                    // greeting line is sent.
                    if (CommandHandler2.isZero(greetingSent ? 1 : 0)) {
                        GameCanvas.showExit();
                    }
                    // The 3120 ms wait comes before every attempt, including the first, so the
                    // first connection starts about three seconds after entry. An
                    // InterruptedException here reaches the outermost catch, which continues the
                    // loop instead of ending it.
                    Thread.sleep(3120L);
                    // Every encoded text in this method is built the same way. A byte array is
                    // sized and filled from the constant table, pairsToString turns it into a
                    // string, and decryptBlowfish decodes it with a key built the same way. The
                    // host is rebuilt and decrypted on every pass, not cached.
                    byte[] hostData = new byte[CommandHandler2.constants[0]];
                    hostData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[52];
                    hostData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[43];
                    hostData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[52];
                    hostData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[9];
                    hostData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[41];
                    hostData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[20];
                    hostData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[6];
                    hostData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                    hostData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[43];
                    String hostText = StringDecoder.pairsToString(hostData);
                    byte[] hostKeyData = new byte[CommandHandler2.constants[49]];
                    hostKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[72];
                    hostKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[108];
                    hostKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[105];
                    hostKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[63];
                    hostKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[61];
                    hostKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[72];
                    hostKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[111];
                    hostKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[122];
                    hostKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[47];
                    hostKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[34];
                    hostKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[63];
                    hostKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[52];
                    hostKeyData[CommandHandler2.constants[23]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[73]] = (byte) CommandHandler2.constants[112];
                    hostKeyData[CommandHandler2.constants[74]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[75]] = (byte) CommandHandler2.constants[118];
                    hostKeyData[CommandHandler2.constants[77]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[78]] = (byte) CommandHandler2.constants[64];
                    hostKeyData[CommandHandler2.constants[80]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[81]] = (byte) CommandHandler2.constants[12];
                    hostKeyData[CommandHandler2.constants[83]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[84]] = (byte) CommandHandler2.constants[63];
                    hostKeyData[CommandHandler2.constants[85]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[86]] = (byte) CommandHandler2.constants[66];
                    hostKeyData[CommandHandler2.constants[87]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[88]] = (byte) CommandHandler2.constants[123];
                    hostKeyData[CommandHandler2.constants[89]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[90]] = (byte) CommandHandler2.constants[114];
                    hostKeyData[CommandHandler2.constants[91]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[92]] = (byte) CommandHandler2.constants[67];
                    hostKeyData[CommandHandler2.constants[93]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[82]] = (byte) CommandHandler2.constants[63];
                    hostKeyData[CommandHandler2.constants[94]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[95]] = (byte) CommandHandler2.constants[40];
                    hostKeyData[CommandHandler2.constants[96]] = (byte) CommandHandler2.constants[1];
                    hostKeyData[CommandHandler2.constants[45]] = (byte) CommandHandler2.constants[40];
                    String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.pairsToString(hostKeyData));
                    // The port comes from the constant table, as do every array size, index and
                    // byte in this method.
                    int port = CommandHandler2.constants[219];
                    try {
                        // try-with-resources closes the socket after each exchange, even when an
                        // exception is thrown. Each poll therefore opens a fresh connection. The
                        // reader and writer only wrap this socket's streams, and closing the
                        // socket closes them.
                        try (Socket socket = SocketOpener.open(host, port)) {
                            OutputStream outputStream = socket.getOutputStream();
                            // The autoflush flag comes from constants[2], the same value later
                            // stored in greetingSent. If autoflush were off, the greeting would
                            // sit in the writer's buffer while readLine below waits for the
                            // server's reply.
                            PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), CommandHandler2.constants[2] != 0);
                            InputStream inputStream = socket.getInputStream();
                            // Both directions use UTF-8 explicitly, so the exchange does not
                            // depend on the platform's default charset.
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            // The greeting is written only when greet, passed as 1 or 0, satisfies
                            // isZero. greet is reset from each response below, so whether a pass
                            // sends the greeting follows from the previous status line.
                            if (CommandHandler2.isZero(greet ? 1 : 0)) {
                                printWriter.println(LobbyScreen.greeting);
                                // greetingSent is set right after the greeting is written. The
                                // showExit check at the top of the loop reads it.
                                CommandHandler2.greetingSent = CommandHandler2.constants[2] != 0;
                            }
                            // readLine returns null when the server closes without sending a line.
                            // The trim on the next line then throws NullPointerException, and the
                            // pass ends at the failure prompt below.
                            String line = bufferedReader.readLine();
                            String status = line.trim();
                            // The expected status is decoded freshly for each response, using the
                            // same construction as the host.
                            byte[] expectedData = new byte[CommandHandler2.constants[0]];
                            expectedData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[6];
                            expectedData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[60];
                            expectedData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[67];
                            expectedData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[6];
                            expectedData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[60];
                            expectedData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[43];
                            expectedData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[52];
                            expectedData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                            expectedData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[20];
                            String expectedText = StringDecoder.pairsToString(expectedData);
                            byte[] expectedKeyData = new byte[CommandHandler2.constants[23]];
                            expectedKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[112];
                            expectedKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[107];
                            expectedKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[37];
                            expectedKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[57];
                            expectedKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[37];
                            expectedKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[55];
                            expectedKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[26];
                            expectedKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[56];
                            expectedKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[69];
                            expectedKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[63];
                            expectedKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[114];
                            expectedKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                            expectedKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[40];
                            // greet is overwritten on every response with an exact, case-sensitive
                            // match of the trimmed status line against the decrypted expected
                            // text. The greeting step at the top of the next pass reads this
                            // value, so what one pass sends depends on the previous reply.
                            CommandHandler2.greet = status.equals(StringDecoder.decryptBlowfish(expectedText, StringDecoder.pairsToString(expectedKeyData)));
                            // On a matching status the server must send, in this order: a title
                            // line, a line holding the body line count, that many body lines, a
                            // footer line, the entry list line and the name list line. Each
                            // readLine consumes the next line, so dropping or reordering one of
                            // them shifts every later field.
                            if (CommandHandler2.isNonZero(greet ? 1 : 0)) {
                                String title = bufferedReader.readLine();
                                // A non-numeric or missing count makes Integer.parseInt throw
                                // NumberFormatException. This is outside the inner try, so it
                                // reaches the failure prompt rather than the error prompt.
                                int lineCount = Integer.parseInt(bufferedReader.readLine());
                                StringBuffer body = new StringBuffer();
                                for (int index = CommandHandler2.constants[1]; !CommandHandler2.isAtLeast(index, lineCount); index++) {
                                    // append returns the same StringBuffer, so appended and body
                                    // are one object. Every body line, including the last, is
                                    // followed by the decrypted separator. If the stream ends
                                    // early, readLine returns null and the literal text "null" is
                                    // appended.
                                    StringBuffer appended = body.append(bufferedReader.readLine());
                                    // The separator is rebuilt and decrypted on every body line,
                                    // although the bytes and key never change between iterations.
                                    byte[] separatorData = new byte[CommandHandler2.constants[0]];
                                    separatorData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[49];
                                    separatorData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[98];
                                    separatorData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[60];
                                    separatorData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[3];
                                    separatorData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[12];
                                    separatorData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[52];
                                    separatorData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[98];
                                    separatorData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                    separatorData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[42];
                                    String separatorText = StringDecoder.pairsToString(separatorData);
                                    byte[] separatorKeyData = new byte[CommandHandler2.constants[23]];
                                    separatorKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[29];
                                    separatorKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[46];
                                    separatorKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[41];
                                    separatorKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[28];
                                    separatorKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[52];
                                    separatorKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[66];
                                    separatorKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[64];
                                    separatorKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[61];
                                    separatorKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[27];
                                    separatorKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[43];
                                    separatorKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[50];
                                    separatorKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                                    separatorKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[40];
                                    appended.append(StringDecoder.decryptBlowfish(separatorText, StringDecoder.pairsToString(separatorKeyData)));
                                }
                                String footer = bufferedReader.readLine();
                                // The title, body and footer go into MainScreen2.messages before
                                // any list is parsed. They stay in the vector even if the entry
                                // parsing below fails, and a later successful pass appends another
                                // three.
                                MainScreen2.messages.addElement(title);
                                MainScreen2.messages.addElement(body.toString());
                                MainScreen2.messages.addElement(footer);
                                // The entry list line arrives before the name list line, even
                                // though the names are processed first below.
                                String entryList = bufferedReader.readLine();
                                String nameList = bufferedReader.readLine();
                                byte[] listSeparatorData = new byte[CommandHandler2.constants[0]];
                                listSeparatorData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[41];
                                listSeparatorData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[49];
                                listSeparatorData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[20];
                                listSeparatorData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[15];
                                listSeparatorData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[49];
                                listSeparatorData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[43];
                                listSeparatorData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[44];
                                listSeparatorData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                listSeparatorData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[12];
                                String listSeparatorText = StringDecoder.pairsToString(listSeparatorData);
                                byte[] listSeparatorKeyData = new byte[CommandHandler2.constants[23]];
                                listSeparatorKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[20];
                                listSeparatorKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[112];
                                listSeparatorKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[97];
                                listSeparatorKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[61];
                                listSeparatorKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[47];
                                listSeparatorKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[20];
                                listSeparatorKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[72];
                                listSeparatorKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[122];
                                listSeparatorKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[15];
                                listSeparatorKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[29];
                                listSeparatorKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[114];
                                listSeparatorKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                                listSeparatorKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[40];
                                // The name list and the entry list are split with byte tables and
                                // keys that are identical entry for entry. Changing one separator
                                // without the other makes the two lists split differently.
                                String[] names = CommandHandler.split(nameList, StringDecoder.decryptBlowfish(listSeparatorText, StringDecoder.pairsToString(listSeparatorKeyData)));
                                for (int nameIndex = CommandHandler2.constants[1]; !CommandHandler2.isAtLeast(nameIndex, names.length); nameIndex++) {
                                    // Each name is trimmed and appended to the static handler.
                                    // Nothing here clears it first, so every successful pass adds
                                    // the names again. If handler is null, the
                                    // NullPointerException ends the pass at the failure prompt.
                                    CommandHandler2.handler.addElement(names[nameIndex].trim());
                                }
                                // The overlay is cleared once the names are added, before the
                                // entries are parsed. It stays cleared even if entry parsing then
                                // fails.
                                GameCanvas.overlay = null;
                                // Only entry parsing and the screen refresh sit in this inner try.
                                // Failures here show the error prompt, while failures earlier in
                                // the exchange show the failure prompt. In both cases connecting
                                // is left unchanged.
                                try {
                                    byte[] entrySeparatorData = new byte[CommandHandler2.constants[0]];
                                    entrySeparatorData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[41];
                                    entrySeparatorData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[49];
                                    entrySeparatorData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[20];
                                    entrySeparatorData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[15];
                                    entrySeparatorData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[49];
                                    entrySeparatorData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[43];
                                    entrySeparatorData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[44];
                                    entrySeparatorData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[12];
                                    String entrySeparatorText = StringDecoder.pairsToString(entrySeparatorData);
                                    byte[] entrySeparatorKeyData = new byte[CommandHandler2.constants[23]];
                                    entrySeparatorKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[20];
                                    entrySeparatorKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[112];
                                    entrySeparatorKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[97];
                                    entrySeparatorKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[61];
                                    entrySeparatorKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[47];
                                    entrySeparatorKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[20];
                                    entrySeparatorKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[72];
                                    entrySeparatorKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[122];
                                    entrySeparatorKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[15];
                                    entrySeparatorKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[29];
                                    entrySeparatorKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[114];
                                    entrySeparatorKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                                    entrySeparatorKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[40];
                                    String[] entries = CommandHandler.split(entryList, StringDecoder.decryptBlowfish(entrySeparatorText, StringDecoder.pairsToString(entrySeparatorKeyData)));
                                    // These five parallel arrays are replaced together and sized
                                    // to the entry count, so index i in each refers to the same
                                    // entry. They are swapped in before the fill loop runs. If an
                                    // entry fails to parse, the arrays stay partly filled and
                                    // saveIndex is not reached.
                                    UpdateMidlet.entryNames = new String[entries.length];
                                    UpdateMidlet.entryPaths = new String[entries.length];
                                    UpdateMidlet.entrySizes = new short[entries.length];
                                    UpdateMidlet.entryFlags = new byte[entries.length];
                                    UpdateMidlet.entryIndices = new int[entries.length];
                                    for (int entryIndex = CommandHandler2.constants[1]; !CommandHandler2.isAtLeast(entryIndex, entries.length); entryIndex++) {
                                        // Entries are trimmed before their fields are split, so
                                        // spaces around an entry do not reach the name or flags
                                        // fields.
                                        String entry = entries[entryIndex].trim();
                                        byte[] fieldSeparatorData = new byte[CommandHandler2.constants[0]];
                                        fieldSeparatorData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[51];
                                        fieldSeparatorData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[52];
                                        fieldSeparatorData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[3];
                                        fieldSeparatorData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[44];
                                        fieldSeparatorData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[49];
                                        fieldSeparatorData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[52];
                                        fieldSeparatorData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[67];
                                        fieldSeparatorData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[6];
                                        String fieldSeparatorText = StringDecoder.pairsToString(fieldSeparatorData);
                                        byte[] fieldSeparatorKeyData = new byte[CommandHandler2.constants[23]];
                                        fieldSeparatorKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[12];
                                        fieldSeparatorKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[58];
                                        fieldSeparatorKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[107];
                                        fieldSeparatorKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[6];
                                        fieldSeparatorKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[49];
                                        fieldSeparatorKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[20];
                                        fieldSeparatorKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[76];
                                        fieldSeparatorKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[53];
                                        fieldSeparatorKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[113];
                                        fieldSeparatorKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[69];
                                        fieldSeparatorKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[49];
                                        fieldSeparatorKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                                        fieldSeparatorKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[40];
                                        // Each entry is split with its own separator, different
                                        // from the list separator. At least four fields must come
                                        // back, read as name, path, size and flags by the
                                        // constant-table indices. Fewer fields throw
                                        // ArrayIndexOutOfBoundsException, which is handled by the
                                        // error prompt.
                                        String[] fields = CommandHandler.split(entry, StringDecoder.decryptBlowfish(fieldSeparatorText, StringDecoder.pairsToString(fieldSeparatorKeyData)));
                                        UpdateMidlet.entryNames[entryIndex] = fields[CommandHandler2.constants[1]];
                                        UpdateMidlet.entryPaths[entryIndex] = fields[CommandHandler2.constants[2]];
                                        // Short.parseShort accepts only -32768 to 32767, and
                                        // Byte.parseByte only -128 to 127. A size field of "70000"
                                        // or a flag of "200" throws NumberFormatException, which
                                        // sends this pass to the error prompt below.
                                        UpdateMidlet.entrySizes[entryIndex] = Short.parseShort(fields[CommandHandler2.constants[4]]);
                                        UpdateMidlet.entryFlags[entryIndex] = Byte.parseByte(fields[CommandHandler2.constants[5]]);
                                        // entryIndices starts as the identity mapping, so entry i
                                        // points at position i.
                                        UpdateMidlet.entryIndices[entryIndex] = entryIndex;
                                    }
                                    // The index is saved only after every entry has parsed. After
                                    // that come printing messages, laying out the screen and
                                    // refreshing the menu. This order means saved data never
                                    // reflects a partial list.
                                    UpdateMidlet.saveIndex();
                                    AppState.printMessages();
                                    GameCanvas.initScreenLayout();
                                    GameCanvas.gameMenu.refresh();
                                    // connecting is written only here, after the entries are
                                    // stored, the index is saved and the screens are refreshed.
                                    // Its new value is constants[1] != 0. A failure in any earlier
                                    // step skips this line, so connecting keeps its value and the
                                    // loop polls again.
                                    CommandHandler2.connecting = CommandHandler2.constants[1] != 0;
                                }
                                catch (Exception exception) {
                                    // The error prompt text and its key are built the same way as
                                    // the other encoded strings, but the key array has its own
                                    // length from the constant table.
                                    byte[] errorData = new byte[CommandHandler2.constants[0]];
                                    errorData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[15];
                                    errorData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[42];
                                    errorData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[67];
                                    errorData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[42];
                                    errorData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[15];
                                    errorData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[67];
                                    errorData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[44];
                                    errorData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                    errorData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[41];
                                    String errorText = StringDecoder.pairsToString(errorData);
                                    byte[] errorKeyData = new byte[CommandHandler2.constants[68]];
                                    errorKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[70];
                                    errorKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[34];
                                    errorKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[44];
                                    errorKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[98];
                                    errorKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[31];
                                    errorKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[82];
                                    errorKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[118];
                                    errorKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[48];
                                    errorKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[64];
                                    errorKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[65];
                                    errorKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[44];
                                    errorKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[57];
                                    errorKeyData[CommandHandler2.constants[23]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[73]] = (byte) CommandHandler2.constants[54];
                                    errorKeyData[CommandHandler2.constants[74]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[75]] = (byte) CommandHandler2.constants[43];
                                    errorKeyData[CommandHandler2.constants[77]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[78]] = (byte) CommandHandler2.constants[43];
                                    errorKeyData[CommandHandler2.constants[80]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[81]] = (byte) CommandHandler2.constants[12];
                                    errorKeyData[CommandHandler2.constants[83]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[84]] = (byte) CommandHandler2.constants[43];
                                    errorKeyData[CommandHandler2.constants[85]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[86]] = (byte) CommandHandler2.constants[114];
                                    errorKeyData[CommandHandler2.constants[87]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[88]] = (byte) CommandHandler2.constants[82];
                                    errorKeyData[CommandHandler2.constants[89]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[90]] = (byte) CommandHandler2.constants[37];
                                    errorKeyData[CommandHandler2.constants[91]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[92]] = (byte) CommandHandler2.constants[25];
                                    errorKeyData[CommandHandler2.constants[93]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[82]] = (byte) CommandHandler2.constants[29];
                                    errorKeyData[CommandHandler2.constants[94]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[95]] = (byte) CommandHandler2.constants[47];
                                    errorKeyData[CommandHandler2.constants[96]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[45]] = (byte) CommandHandler2.constants[31];
                                    errorKeyData[CommandHandler2.constants[49]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[98]] = (byte) CommandHandler2.constants[122];
                                    errorKeyData[CommandHandler2.constants[43]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[20]] = (byte) CommandHandler2.constants[55];
                                    errorKeyData[CommandHandler2.constants[12]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[15]] = (byte) CommandHandler2.constants[49];
                                    errorKeyData[CommandHandler2.constants[6]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[52]] = (byte) CommandHandler2.constants[51];
                                    errorKeyData[CommandHandler2.constants[67]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[42]] = (byte) CommandHandler2.constants[112];
                                    errorKeyData[CommandHandler2.constants[99]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[100]] = (byte) CommandHandler2.constants[76];
                                    errorKeyData[CommandHandler2.constants[102]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[40]] = (byte) CommandHandler2.constants[64];
                                    errorKeyData[CommandHandler2.constants[103]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[104]] = (byte) CommandHandler2.constants[47];
                                    errorKeyData[CommandHandler2.constants[106]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[53]] = (byte) CommandHandler2.constants[48];
                                    errorKeyData[CommandHandler2.constants[54]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[58]] = (byte) CommandHandler2.constants[65];
                                    errorKeyData[CommandHandler2.constants[62]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[59]] = (byte) CommandHandler2.constants[43];
                                    errorKeyData[CommandHandler2.constants[71]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[34]] = (byte) CommandHandler2.constants[56];
                                    errorKeyData[CommandHandler2.constants[107]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[108]] = (byte) CommandHandler2.constants[118];
                                    errorKeyData[CommandHandler2.constants[109]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[105]] = (byte) CommandHandler2.constants[98];
                                    errorKeyData[CommandHandler2.constants[24]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[57]] = (byte) CommandHandler2.constants[118];
                                    errorKeyData[CommandHandler2.constants[27]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[69]] = (byte) CommandHandler2.constants[31];
                                    errorKeyData[CommandHandler2.constants[61]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[56]] = (byte) CommandHandler2.constants[25];
                                    errorKeyData[CommandHandler2.constants[79]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[72]] = (byte) CommandHandler2.constants[105];
                                    errorKeyData[CommandHandler2.constants[47]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[50]] = (byte) CommandHandler2.constants[57];
                                    errorKeyData[CommandHandler2.constants[46]] = (byte) CommandHandler2.constants[1];
                                    errorKeyData[CommandHandler2.constants[48]] = (byte) CommandHandler2.constants[40];
                                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorText, StringDecoder.pairsToString(errorKeyData)));
                                }
                            } else {
                                // A status that does not match means the server's next line is
                                // shown as a prompt. connecting is untouched, so the loop polls
                                // again after the next wait.
                                GameCanvas.showPrompt(bufferedReader.readLine());
                            }
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                        byte[] failureData = new byte[CommandHandler2.constants[0]];
                        failureData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[49];
                        failureData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[41];
                        failureData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[44];
                        failureData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[9];
                        failureData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[98];
                        failureData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[6];
                        failureData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[52];
                        failureData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                        failureData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[41];
                        String failureText = StringDecoder.pairsToString(failureData);
                        byte[] failureKeyData = new byte[CommandHandler2.constants[101]];
                        failureKeyData[CommandHandler2.constants[1]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[2]] = (byte) CommandHandler2.constants[72];
                        failureKeyData[CommandHandler2.constants[4]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[5]] = (byte) CommandHandler2.constants[65];
                        failureKeyData[CommandHandler2.constants[7]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[8]] = (byte) CommandHandler2.constants[53];
                        failureKeyData[CommandHandler2.constants[10]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[11]] = (byte) CommandHandler2.constants[101];
                        failureKeyData[CommandHandler2.constants[13]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[14]] = (byte) CommandHandler2.constants[34];
                        failureKeyData[CommandHandler2.constants[16]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[17]] = (byte) CommandHandler2.constants[53];
                        failureKeyData[CommandHandler2.constants[18]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[19]] = (byte) CommandHandler2.constants[97];
                        failureKeyData[CommandHandler2.constants[21]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[22]] = (byte) CommandHandler2.constants[51];
                        failureKeyData[CommandHandler2.constants[0]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[30]] = (byte) CommandHandler2.constants[69];
                        failureKeyData[CommandHandler2.constants[32]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[33]] = (byte) CommandHandler2.constants[70];
                        failureKeyData[CommandHandler2.constants[35]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[36]] = (byte) CommandHandler2.constants[15];
                        failureKeyData[CommandHandler2.constants[38]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[39]] = (byte) CommandHandler2.constants[63];
                        failureKeyData[CommandHandler2.constants[23]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[73]] = (byte) CommandHandler2.constants[41];
                        failureKeyData[CommandHandler2.constants[74]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[75]] = (byte) CommandHandler2.constants[44];
                        failureKeyData[CommandHandler2.constants[77]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[78]] = (byte) CommandHandler2.constants[79];
                        failureKeyData[CommandHandler2.constants[80]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[81]] = (byte) CommandHandler2.constants[63];
                        failureKeyData[CommandHandler2.constants[83]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[84]] = (byte) CommandHandler2.constants[98];
                        failureKeyData[CommandHandler2.constants[85]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[86]] = (byte) CommandHandler2.constants[9];
                        failureKeyData[CommandHandler2.constants[87]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[88]] = (byte) CommandHandler2.constants[48];
                        failureKeyData[CommandHandler2.constants[89]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[90]] = (byte) CommandHandler2.constants[50];
                        failureKeyData[CommandHandler2.constants[91]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[92]] = (byte) CommandHandler2.constants[71];
                        failureKeyData[CommandHandler2.constants[93]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[82]] = (byte) CommandHandler2.constants[54];
                        failureKeyData[CommandHandler2.constants[94]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[95]] = (byte) CommandHandler2.constants[27];
                        failureKeyData[CommandHandler2.constants[96]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[45]] = (byte) CommandHandler2.constants[82];
                        failureKeyData[CommandHandler2.constants[49]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[98]] = (byte) CommandHandler2.constants[28];
                        failureKeyData[CommandHandler2.constants[43]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[20]] = (byte) CommandHandler2.constants[27];
                        failureKeyData[CommandHandler2.constants[12]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[15]] = (byte) CommandHandler2.constants[37];
                        failureKeyData[CommandHandler2.constants[6]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[52]] = (byte) CommandHandler2.constants[71];
                        failureKeyData[CommandHandler2.constants[67]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[42]] = (byte) CommandHandler2.constants[42];
                        failureKeyData[CommandHandler2.constants[99]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[100]] = (byte) CommandHandler2.constants[118];
                        failureKeyData[CommandHandler2.constants[102]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[40]] = (byte) CommandHandler2.constants[71];
                        failureKeyData[CommandHandler2.constants[103]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[104]] = (byte) CommandHandler2.constants[69];
                        failureKeyData[CommandHandler2.constants[106]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[53]] = (byte) CommandHandler2.constants[12];
                        failureKeyData[CommandHandler2.constants[54]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[58]] = (byte) CommandHandler2.constants[61];
                        failureKeyData[CommandHandler2.constants[62]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[59]] = (byte) CommandHandler2.constants[45];
                        failureKeyData[CommandHandler2.constants[71]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[34]] = (byte) CommandHandler2.constants[122];
                        failureKeyData[CommandHandler2.constants[107]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[108]] = (byte) CommandHandler2.constants[48];
                        failureKeyData[CommandHandler2.constants[109]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[105]] = (byte) CommandHandler2.constants[12];
                        failureKeyData[CommandHandler2.constants[24]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[57]] = (byte) CommandHandler2.constants[20];
                        failureKeyData[CommandHandler2.constants[27]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[69]] = (byte) CommandHandler2.constants[55];
                        failureKeyData[CommandHandler2.constants[61]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[56]] = (byte) CommandHandler2.constants[61];
                        failureKeyData[CommandHandler2.constants[79]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[72]] = (byte) CommandHandler2.constants[70];
                        failureKeyData[CommandHandler2.constants[47]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[50]] = (byte) CommandHandler2.constants[43];
                        failureKeyData[CommandHandler2.constants[46]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[48]] = (byte) CommandHandler2.constants[47];
                        failureKeyData[CommandHandler2.constants[68]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[31]] = (byte) CommandHandler2.constants[109];
                        failureKeyData[CommandHandler2.constants[26]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[115]] = (byte) CommandHandler2.constants[64];
                        failureKeyData[CommandHandler2.constants[116]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[117]] = (byte) CommandHandler2.constants[114];
                        failureKeyData[CommandHandler2.constants[119]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[120]] = (byte) CommandHandler2.constants[56];
                        failureKeyData[CommandHandler2.constants[121]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[3]] = (byte) CommandHandler2.constants[60];
                        failureKeyData[CommandHandler2.constants[60]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[44]] = (byte) CommandHandler2.constants[79];
                        failureKeyData[CommandHandler2.constants[41]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[51]] = (byte) CommandHandler2.constants[51];
                        failureKeyData[CommandHandler2.constants[9]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[114]] = (byte) CommandHandler2.constants[27];
                        failureKeyData[CommandHandler2.constants[29]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[70]] = (byte) CommandHandler2.constants[41];
                        failureKeyData[CommandHandler2.constants[122]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[123]] = (byte) CommandHandler2.constants[114];
                        failureKeyData[CommandHandler2.constants[112]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[64]] = (byte) CommandHandler2.constants[40];
                        failureKeyData[CommandHandler2.constants[111]] = (byte) CommandHandler2.constants[1];
                        failureKeyData[CommandHandler2.constants[66]] = (byte) CommandHandler2.constants[40];
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureText, StringDecoder.pairsToString(failureKeyData)));
                    }
                }
                catch (Exception exception) {
                    // Anything thrown during a pass, including from the failure handling itself or
                    // the sleep, skips to the next pass instead of ending the method.
                    continue;
                }
            }
        }
        catch (Throwable throwable) {
            // Exceptions from the loop body are caught above. What reaches here are non-Exception
            // throwables from the body and anything thrown while evaluating the loop condition.
            // These are passed to rethrow$ and its result is thrown.
            throw rethrow$(throwable);
        }
    }
}
