package app.net;

import app.core.access.SocketFactory;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerConnection4 extends Screen {

    public ChatScreen layout;
    private int column = 40;
    private String[] lines;
    public static boolean loaded4;
    public static boolean authenticated6;
    public static MessageList messages;
    public static boolean greeted;

    static {
        Static.regClass(84);
        cinitclone();
    }

    public static void cinitclone() {
        messages = new MessageList();
    }

    /**
     * column is 40, or 10 on screens 176 px wide or less. For example, at width 240 the field
     * starts at x 50 and is 140 wide.
     */
    public ServerConnection4() {
        if (ClientUi.screenWidth <= 176) {
            column = 10;
        }
        layout = new ChatScreen();
        layout.originX = column + 10;
        layout.originY = ClientUi.screenHeight - UiMetrics.baseY - 43;
        layout.width = ClientUi.screenWidth - 2 * (column + 10);
        layout.height = UiMetrics.baseY + 2;
        layout.focused = true;
        form = layout.form;
    }

    /**
     * Loops until loaded4 is cleared. Each pass waits 3120 ms and then opens a new socket. A
     * failed pass leaves loaded4 set, so the next pass retries from the start. clears() also ends
     * the loop.
     */
    public static void connect() {
        // loaded4 stays set until the data has been fetched successfully
        while (loaded4) {
            try {
                if (!greeted) {
                    ClientUi.showWaitScreen();
                }
                Thread.sleep(3120L);
                String host = StringDecoder.packChars(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54,
                        0, 50});
                String addr = StringDecoder.decryptBlowfish(host, StringDecoder.packChars(new byte[]{0, 83, 0, 73,
                        0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116,
                        0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                int port = 6666;
                try (Socket socket = SocketFactory.createSocket(addr, port)) {
                    OutputStream os = socket.getOutputStream();
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), true);
                    InputStream is = socket.getInputStream();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated6 = false;
                    // Setting greeted stops the wait screen from showing again on later passes.
                    if (!authenticated6) {
                        out.println(Protocol.clientId);
                        greeted = true;
                    }
                    // The first reply line is compared with the expected token. A match sets
                    // authenticated6 and reads the data block. Otherwise the next line is a reason
                    // shown to the user.
                    String resp = in.readLine().trim();
                    String expected = StringDecoder.packChars(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50,
                            0, 55, 0, 51});
                    authenticated6 = resp.equals(StringDecoder.decryptBlowfish(expected, StringDecoder.packChars(
                            new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119,
                                    0, 103, 0, 61})));
                    if (authenticated6) {
                        String whoami = in.readLine();
                        // The data block must be read in this order: name line, entry count, that
                        // many entry lines, update line, items line, inventory line.
                        int cnt = Integer.parseInt(in.readLine());
                        StringBuffer sb = new StringBuffer();
                        for (int ix = 0; ix < cnt; ix++) {
                            String entry = in.readLine();
                            // A missing entry line aborts the pass. The outer catch shows a
                            // message, and the loop retries.
                            if (entry == null) {
                                throw new EOFException();
                            }
                            // Every entry, the last one included, is followed by the decoded
                            // separator. For example, entries "a" and "b" with separator "|" give
                            // "a|b|".
                            StringBuffer appended = sb.append(entry);
                            String enc = StringDecoder.packChars(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55,
                                    0, 49, 0, 57});
                            appended.append(StringDecoder.decryptBlowfish(enc, StringDecoder.packChars(
                                    new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78,
                                            0, 50, 0, 85, 0, 61})));
                        }
                        String update = in.readLine();
                        String itemsLine = in.readLine();
                        String invLine = in.readLine();
                        String invEnc = StringDecoder.packChars(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50,
                                0, 99, 0, 52});
                        String invDec = StringDecoder.decryptBlowfish(invEnc, StringDecoder.packChars(
                                new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104,
                                        0, 103, 0, 61}));
                        String[] invSplit = Splitter.split(invLine, invDec);
                        ClientUi.dialog = null;
                        try {
                            String secEnc = StringDecoder.packChars(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48,
                                    0, 50, 0, 99, 0, 52});
                            String secDec = StringDecoder.decryptBlowfish(secEnc, StringDecoder.packChars(
                                    new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53,
                                            0, 104, 0, 103, 0, 61}));
                            // Each record is split into name, description, size and flags. Size
                            // must fit a short (-32768..32767) and flags a byte (-128..127).
                            // Anything else throws, leaves loaded4 set and retries the pass.
                            String[] secSplit = Splitter.split(itemsLine, secDec);
                            // All five arrays are sized to the record count, so index x refers to
                            // the same item in each.
                            ItemTable.names = new String[secSplit.length];
                            ItemTable.descriptions = new String[secSplit.length];
                            ItemTable.sizes = new short[secSplit.length];
                            ItemTable.flags = new byte[secSplit.length];
                            ItemTable.indexes = new int[secSplit.length];
                            for (int x = 0; x < secSplit.length; x++) {
                                String line = secSplit[x].trim();
                                String partEnc = StringDecoder.packChars(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48,
                                        0, 55, 0, 56, 0, 54});
                                String partDec = StringDecoder.decryptBlowfish(partEnc, StringDecoder.packChars(
                                        new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120,
                                                0, 79, 0, 48, 0, 61}));
                                String[] parts = Splitter.split(line, partDec);
                                ItemTable.names[x] = parts[0];
                                ItemTable.descriptions[x] = parts[1];
                                ItemTable.sizes[x] = Short.parseShort(parts[2]);
                                ItemTable.flags[x] = Byte.parseByte(parts[3]);
                                // indexes starts as the identity order, 0..n-1, before build()
                                // runs.
                                ItemTable.indexes[x] = x;
                            }
                            // The three lines and the inventory entries are kept only once every
                            // record has been read, so a pass that fails adds nothing that the next
                            // pass adds again.
                            Messages.items.addElement(whoami);
                            Messages.items.addElement(sb.toString());
                            Messages.items.addElement(update);
                            for (int k = 0; k < invSplit.length; k++) {
                                // Entries are trimmed before they go into the shared static list.
                                // That list must not be null here, because clears() nulls it.
                                messages.addElement(invSplit[k].trim());
                            }
                            ItemTable.build();
                            Refresher.logDecodedMessages();
                            ClientUi.initScreenSize();
                            ClientUi.shop.refresh();
                            // This is the only place inside connect() that ends the loop. It is
                            // reached only after every record parsed.
                            loaded4 = false;
                        } catch (Exception loadEx) {
                            String errEnc = StringDecoder.packChars(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53,
                                    0, 56, 0, 99, 0, 100});
                            ClientUi.showMessage(StringDecoder.decryptBlowfish(errEnc, StringDecoder.packChars(
                                    new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109,
                                            0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43,
                                            0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101,
                                            0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116,
                                            0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                        }
                    } else {
                        String reason = in.readLine();
                        ClientUi.showMessage(reason);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    String enc = StringDecoder.packChars(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55,
                            0, 100});
                    String decrypted = StringDecoder.decryptBlowfish(enc, StringDecoder.packChars(
                            new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105,
                                    0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70,
                                    0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                                    0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50,
                                    0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103,
                                    0, 61, 0, 61}));
                    ClientUi.showMessage(decrypted);
                }
            } catch (Exception e) {
            }
        }
    }

    public final void openPage(String str, MenuItem item, int inputMode) {
        try {
            layout.setText("");
            layout.setInputMode(inputMode);
            // The wrap width matches the width used in draw(), so the wrapped lines fit the text
            // area.
            lines = Fonts.fontO.wrapLines(str, ClientUi.screenWidth - column * 2);
            backItem = new MenuItem(Labels.back, ClientUi.getInstance(), 8882, null);
            this.item = item;
            if (backItem != null) {
                // All three buttons share one row 26 px above the bottom, placed at offsets -160,
                // -35 and +88 from the center.
                backItem.x = ClientUi.screenWidth / 2 - 160;
                backItem.y = ClientUi.screenHeight - 26;
            }
            if (this.item != null) {
                this.item.x = ClientUi.screenWidth / 2 - 35;
                this.item.y = ClientUi.screenHeight - 26;
            }
            if (form != null) {
                form.x = ClientUi.screenWidth / 2 + 88;
                form.y = ClientUi.screenHeight - 26;
            }
            // Registering this screen as the dialog makes it the active screen.
            ClientUi.dialog = this;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void draw(Graphics2 g) {
        ClientUi.textPanel.drawLines(g, column, ClientUi.screenHeight - 77 - UiMetrics.tileHeight,
                ClientUi.screenWidth - column * 2, 69, lines, null);
        layout.paint(g);
        super.draw(g);
    }

    @Override
    public final void handleCommand(int cmd) {
        // The text field handles the key before the base screen does.
        layout.handleKey(cmd);
        super.handleCommand(cmd);
    }

    @Override
    public final void update() {
        layout.tick();
        super.update();
    }

    /**
     * cinitclone() must run before messages is used again, because this sets it to null.
     */
    public static void clears() {
        loaded4 = false;
        authenticated6 = false;
        messages = null;
        greeted = false;
    }

}
