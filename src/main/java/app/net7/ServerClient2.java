/*
 * Fetches start-up content from a remote server by polling in a loop: each pass waits, opens a new
 * socket, sends ClientInfo.FEATURES, compares the first reply line with an expected string, then
 * reads a popup, an item table and an image list. Parsed data goes into shared static state
 * (PopupData.parts, the MainMidlet item arrays and lines) before storage, screen and audio are
 * refreshed. The host, the expected reply, the separators and the error texts are built at run
 * time by StringCodec.decryptBlowfish from byte arrays passed through StringCodec.decodePairs. run
 * only loops while running is true, so that flag must be set first; clears resets the shared flags
 * and drops lines, after which cinitclone must rebuild the list before images can be stored again.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerClient2
{
    public int count;
    public SocketSession[] tracks;
    /**
     * Loop condition for run; cleared by run after a fully parsed reply and by clears, and left
     * true after any failure so the next pass retries.
     */
    public static boolean running;
    public static boolean authorized;
    /**
     * Trimmed image entries from the server reply, appended in arrival order; created by
     * cinitclone and set to null by clears.
     */
    public static ServerList lines;
    /**
     * Becomes true once the features line has been written and stays true until clears, so the
     * default message shows only on passes before the first send.
     */
    public static boolean featuresSent;

    /**
     * Creates lines when the class is first initialised, so run can append to it before any
     * explicit cinitclone call.
     */
    static
    {
        Static.regClass(76);
        cinitclone();
    }

    public static void cinitclone()
    {
        lines = new ServerList();
    }

    // Polls the server until it has delivered the popup, the image list and the item list.
    public static void run()
    {
        // A pass that sets running to false still finishes; the check happens only before the next
        // pass.
        while (running) {
            try {
                if (!featuresSent) {
                    GameScreen.showDefaultMessage();
                }
                // Every pass, including the first, waits 3120 ms before connecting; an interrupt
                // here is swallowed by the outermost catch and the loop goes on.
                Thread.sleep(3120L);
                String hostKey = StringCodec.decodePairs(new byte[] {
                        0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
                String host = StringCodec.decryptBlowfish(hostKey, StringCodec.decodePairs(new byte[] {
                        0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                        0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                        0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                int port = 6666;
                try {
                    // try-with-resources closes the socket at the end of each pass, whether
                    // parsing succeeded or threw.
                    try (Socket socket = SocketConnector.connect(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // Auto-flush makes println send the features line at once; without it the
                        // line could sit in the buffer while readLine below blocks waiting for a
                        // reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StandardCharsets.UTF_8), true);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StandardCharsets.UTF_8));
                        // Each pass opens a new connection, which gets the handshake again.
                        authorized = false;
                        if (!authorized) {
                            writer.println(ClientInfo.FEATURES);
                            featuresSent = true;
                        }
                        // If the server closes the stream first, readLine returns null and trim
                        // throws, which lands in the connection-level catch and shows its error
                        // dialog.
                        String response = reader.readLine().trim();
                        String expectedKey = StringCodec.decodePairs(new byte[] {
                                0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
                        authorized = response.equals(StringCodec.decryptBlowfish(expectedKey, StringCodec.decodePairs(new byte[] {
                                0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                                0, 79, 0, 119, 0, 103, 0, 61})));
                        if (authorized) {
                            String popupTitle = reader.readLine();
                            // The reply must give the popup line count as a decimal integer;
                            // anything else throws NumberFormatException into the connection-level
                            // catch.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer popupText = new StringBuffer();
                            for (int i = 0; i < lineCount; i++) {
                                // append returns the same buffer, so text and popupText are one
                                // object; with a count of 2 and lines a and b the popup becomes a,
                                // suffix, b, suffix, with the decrypted suffix after every line
                                // including the last.
                                StringBuffer text = popupText.append(reader.readLine());
                                String lineEndKey = StringCodec.decodePairs(new byte[] {
                                        0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                                text.append(StringCodec.decryptBlowfish(lineEndKey, StringCodec.decodePairs(new byte[] {
                                        0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                        0, 78, 0, 50, 0, 85, 0, 61})));
                            }
                            String popupFooter = reader.readLine();
                            String itemsText = reader.readLine();
                            String imagesText = reader.readLine();
                            String separatorKey = StringCodec.decodePairs(new byte[] {
                                    0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                            // The image list is split before the inner try, so a failure here goes
                            // to the connection-level catch rather than the table-error dialog;
                            // both lists are split on the same decrypted separator.
                            String[] images = SplitterUtil.splitString(imagesText, StringCodec.decryptBlowfish(separatorKey, StringCodec.decodePairs(new byte[] {
                                    0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                    0, 53, 0, 104, 0, 103, 0, 61})));
                            GameScreen.overlay = null;
                            try {
                                String itemSeparatorKey = StringCodec.decodePairs(new byte[] {
                                        0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                                String[] items = SplitterUtil.splitString(itemsText, StringCodec.decryptBlowfish(itemSeparatorKey, StringCodec.decodePairs(new byte[] {
                                        0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                        0, 53, 0, 104, 0, 103, 0, 61})));
                                // Five parallel arrays, indexed alike, replace the previous table
                                // and are sized by the number of entries.
                                MainMidlet.itemNames = new String[items.length];
                                MainMidlet.itemValues = new String[items.length];
                                MainMidlet.itemPriorities = new short[items.length];
                                MainMidlet.itemFlags = new byte[items.length];
                                MainMidlet.itemIds = new int[items.length];
                                for (int j = 0; j < items.length; j++) {
                                    String strItemDetails = items[j].trim();
                                    String detailSeparatorKey = StringCodec.decodePairs(new byte[] {
                                            0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                                    // Each entry must yield at least four fields; fewer throws
                                    // ArrayIndexOutOfBoundsException, and a priority outside the
                                    // short range or a flag outside the byte range throws
                                    // NumberFormatException, both handled by the catch below.
                                    String[] details = SplitterUtil.splitString(strItemDetails, StringCodec.decryptBlowfish(detailSeparatorKey, StringCodec.decodePairs(new byte[] {
                                            0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                            0, 120, 0, 79, 0, 48, 0, 61})));
                                    MainMidlet.itemNames[j] = details[0];
                                    MainMidlet.itemValues[j] = details[1];
                                    MainMidlet.itemPriorities[j] = Short.parseShort(details[2]);
                                    MainMidlet.itemFlags[j] = Byte.parseByte(details[3]);
                                    // The id is just the entry's position in the reply, so ids run
                                    // 0 to length minus 1.
                                    MainMidlet.itemIds[j] = j;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                PopupData.parts.addElement(popupTitle);
                                PopupData.parts.addElement(popupText.toString());
                                PopupData.parts.addElement(popupFooter);

                                for (int j = 0; j < images.length; j++) {
                                    lines.addElement(images[j].trim());
                                }

                                // These calls run only after every entry and line has been stored,
                                // and running is cleared last, so an exception in any of them
                                // keeps the loop going.
                                MainMidlet.saveItems();
                                RecordStorage.showMessages();
                                GameScreen.initLayout();
                                GameScreen.audio.refresh();
                                running = false;
                            } catch (Exception e3) {
                                // Table-parsing failures show their own dialog and leave running
                                // true, so the next pass fetches the whole reply again.
                                String errorKey = StringCodec.decodePairs(new byte[] {
                                        0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100});
                                GameScreen.showErrorDialog(StringCodec.decryptBlowfish(errorKey, StringCodec.decodePairs(new byte[] {
                                        0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                        0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                        0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                        0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                        0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                        0, 118, 0, 75, 0, 77, 0, 61})));
                            }
                        } else {
                            // When the first reply line does not match, the server's next line is
                            // shown as the error text.
                            GameScreen.showErrorDialog(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // Covers connect failures, early end of stream and malformed header lines;
                    // running stays true so the loop retries after the next sleep.
                    e.printStackTrace();
                    String errorKey = StringCodec.decodePairs(new byte[] {
                            0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
                    GameScreen.showErrorDialog(StringCodec.decryptBlowfish(errorKey, StringCodec.decodePairs(new byte[] {
                            0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                            0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                            0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                            0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                            0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                            0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                            0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
                }
            } catch (Exception ex) {
                // ignored; the next pass tries again
                continue;
            }
        }
    }

    /**
     * Stops the loop at its next check and resets the handshake flags; lines becomes null, so
     * cinitclone must run before a later pass stores images.
     */
    public static void clears()
    {
        running = false;
        authorized = false;
        lines = null;
        featuresSent = false;
    }
}
