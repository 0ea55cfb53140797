package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class TitleScreen extends GameCanvas3 implements ResultListener {
    private int width;
    private int height;
    private int x;
    private int y;
    /**
     * Starts at -1 so no row is highlighted until show() picks one. It relies on the table
     * existing, which is not the case after clears().
     */
    private int selected = constants[0];

    public static boolean loaded;
    public static boolean authenticated;
    public static ServerLink5 messages;
    public static boolean handshakeSent;

    private static int[] constants;

    static {
        Static.regClass(123);
        cinitclone();
    }

    /**
     * Builds the lookup table before anything reads it. The static block calls this once, and it
     * must be called again after clears() before the screen or the network loop is used.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerLink5();
    }

    @Override
    public final void show() {
        World.viewHeight = GameCanvas.screenHeight;

        // Picks the screen using the cellOffsetX from the previous show, because the new random
        // value is drawn further down. constants[1] is 2 and constants[2] is 0.
        if (GameCanvas.screenState == constants[1]) {
            GameCanvas.loadScreen(constants[2]);
        } else {
            GameCanvas.loadScreen(TileMap.backgroundId);
        }

        super.show();

        if (World.state != null) {
            World.state = null;
        }

        // Случайное значение от 0 до 8, значения 5 и 6 заменяются на 4
        TileMap.backgroundId = (byte) (System.currentTimeMillis() % 9L);
        // constants[3] is 5, [4] is 6 and [5] is 4, so results fall in 0 to 4, 7 and 8, and 4
        // comes up three times in nine.
        if (TileMap.backgroundId == constants[3] || TileMap.backgroundId == constants[4]) {
            TileMap.backgroundId = (byte) constants[5];
        }
        // Pauses the world because constants[6] is 1, and resets the scroll to 100, the same value
        // update() wraps back to.
        World.setActive(constants[6] != 0);
        World.scrollX = constants[7];

        // Размеры диалога
        width = constants[8];
        // The normal dialog is 170 by 175.
        height = constants[9];
        // Shrinks to 126 by 160 when the width is exactly 128 or the height is 208 or less.
        if (GameCanvas.screenWidth == constants[10] || GameCanvas.screenHeight <= constants[11]) {
            // Маленький экран - уменьшенный диалог
            width = constants[12];
            height = constants[13];
        }
        // Центрируем диалог
        x = GameCanvas.screenWidth / constants[1] - width / constants[1];
        // Uses integer halves of each side. For example, a 240 by 320 screen with the 170 by 175
        // dialog gives x = 120 - 85 = 35 and y = 160 - 87 = 73.
        y = GameCanvas.screenHeight / constants[1] - height / constants[1];

        // На низком экране поднимаем панель выше центра
        if (GameCanvas.screenHeight <= constants[14]) {
            // On screens 250 or less high, the already centered dialog moves up 10 pixels.
            y -= constants[15];
        }

        // Играть
        secondButton = new Widget(GameCanvas.offline ? "" : Resources.playLabel, this, constants[16], null);
        // Выход
        thirdButton = new Widget(Resources.exitLabel, GameCanvas.instance, constants[17], null);
        // Offline keeps -1, so no row is preselected and the play button has an empty label.
        // Online preselects row 0.
        selected = constants[0];
        if (!GameCanvas.offline) {
            selected = constants[2];
        }

        // В автономном режиме на широком экране кнопки стоят рядом у центра внизу
        if (GameCanvas.offline && GameCanvas.screenWidth >= constants[18]) {
            // Applies only offline and at least 320 wide. The buttons sit 35 left and 88 right of
            // the center and 26 above the bottom edge.
            secondButton.x = GameCanvas.screenWidth / constants[1] - constants[19];
            thirdButton.x = GameCanvas.screenWidth / constants[1] + constants[20];
            secondButton.y = thirdButton.y = GameCanvas.screenHeight - constants[21];
        }
    }

    @Override
    public final void render(ScaledGraphics g) {
        // Fills the whole screen with color 0 before anything else is drawn.
        g.setColor(constants[2]);
        g.fillRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawBackdrop(g);

        // Рамка диалога
        Painter.paintPanel(x, y, width, height, g);

        // Заголовок диалога: фон и рамка
        g.setColor(Painter.marginX);
        // The title box is centered on GameCanvas.cellWidth, not on the dialog's x. It starts 12
        // left of the text, is 22 wider than the text and 24 high with corners of 6, and sits 7
        // below the dialog top. The fill and the border use the same geometry so they line up.
        g.fillRoundRect(GameCanvas.cellWidth - BitmapFont.fontO.measure(Resources.titleText) / constants[1] - constants[22], y + constants[23], BitmapFont.fontO.measure(Resources.titleText) + constants[24], constants[25], constants[4], constants[4]);
        g.setColor(Painter.fillColor);
        g.drawRoundRect(GameCanvas.cellWidth - BitmapFont.fontO.measure(Resources.titleText) / constants[1] - constants[22], y + constants[23], BitmapFont.fontO.measure(Resources.titleText) + constants[24], constants[25], constants[4], constants[4]);

        // Текст заголовка
        BitmapFont.fontO.drawString(g, Resources.titleText, GameCanvas.cellWidth, y + constants[22], constants[1]);

        // Пункты меню
        String[] menuItems = Resources.menuItems;
        // Rows start 50 below the dialog top and step 35 each. A row is 28 high, inset 10 from the
        // left, and 20 narrower than the dialog.
        int fieldY = y + constants[26];

        for (int i = constants[2]; !(i >= menuItems.length); i++) {
            String item = menuItems[i];

            int fieldX = x + constants[15];
            int fieldW = width - constants[27];
            int fieldH = constants[28];

            g.setColor(Painter.marginX);
            g.fillRect(fieldX, fieldY + i * constants[19], fieldW, fieldH);
            g.setColor(constants[29]);
            g.drawRect(fieldX, fieldY + i * constants[19], fieldW, fieldH);

            // Подсветка выбранного пункта
            if (i == selected) {
                // Paints over the normal fill. While selected is -1, no row matches.
                g.setColor(Painter.fillColor);
                g.fillRect(fieldX, fieldY + i * constants[19], fieldW, fieldH);
                g.setColor(constants[30]);
                g.drawRect(fieldX, fieldY + i * constants[19], fieldW, fieldH);
            }

            // Текст пункта по центру
            BitmapFont.fontE.drawString(g, item, x + width / constants[1], fieldY + i * constants[19] + constants[31], constants[1]);
        }
        super.render(g);
        // Buttons are drawn after super.draw so they stay on top.
        Painter.drawSoftKeys(g, firstButton, secondButton, thirdButton);
    }

    /**
     * Saves level under a decoded name. randomGround reads the same name back, so the two pairs of
     * byte tables must stay identical.
     */
    public static void groundForLevel(int level) {
        String packed = StringDecoder.pairsToString(new byte[]{
                (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[35],
                (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[36],
                (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[40],
                (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[45]
        });
        AppState.saveByte(StringDecoder.decryptBlowfish(packed, StringDecoder.pairsToString(new byte[]{
                (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[47],
                (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[49],
                (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[51],
                (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[53],
                (byte) constants[2], (byte) constants[20], (byte) constants[2], (byte) constants[57],
                (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[51],
                (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[64],
                (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[50],
                (byte) constants[2], (byte) constants[20], (byte) constants[2], (byte) constants[72],
                (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[77],
                (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[83],
                (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[86]
        })), level);
    }

    /**
     * Returns the int last saved by groundForLevel, using the same decoded name.
     */
    public static int randomGround() {
        String packed = StringDecoder.pairsToString(new byte[]{
                (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[35],
                (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[36],
                (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[40],
                (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[45]
        });
        return AppState.readLength(StringDecoder.decryptBlowfish(packed, StringDecoder.pairsToString(new byte[]{
                (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[47],
                (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[49],
                (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[51],
                (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[53],
                (byte) constants[2], (byte) constants[20], (byte) constants[2], (byte) constants[57],
                (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[51],
                (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[64],
                (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[50],
                (byte) constants[2], (byte) constants[20], (byte) constants[2], (byte) constants[72],
                (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[77],
                (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[83],
                (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[86]
        })));
    }

    @Override
    public final void onPause() {
        // Сдвигаем фон для анимации
        World.scrollX += constants[6];
        // Moves one pixel per update and wraps to 100 once past three screen widths plus 100, e.g.
        // 820 on a 240-wide screen.
        if (World.scrollX > GameCanvas.screenWidth * constants[34] + constants[7]) {
            World.scrollX = constants[7];
        }
        super.onPause();
    }

    @Override
    public final void handleInput() {
        // Клавиши переключают выбор между первыми двумя пунктами
        if (GameCanvas.keyPressed[constants[1]] || GameCanvas.keyPressed[constants[5]]
                || GameCanvas.keyPressed[constants[4]] || GameCanvas.keyPressed[constants[31]]) {
            // Toggles between rows 0 and 1. Any value other than 0, including the initial -1, goes
            // to 0. The keys checked are pageLoaded slots 2, 4, 6 and 8.
            if (selected == 0) {
                selected = constants[6];
            } else {
                selected = constants[2];
            }
        }

        // Касание области пунктов меню
        if (GameCanvas.pointerUp) {
            int pad = constants[15];
            // The touch area starts 45 below the dialog top and is 70 high, inset 10 from the
            // left, with width minus 10.
            if (GameCanvas.isPointerInArea(x + pad, y + constants[85], width - constants[15], constants[89])) {
                if (GameCanvas.pointerTap) {
                    // Turns the offset into a row in 35-pixel steps, e.g. a touch 50 below the
                    // area top gives row 1.
                    selected = (GameCanvas.pointerY - (y + constants[85])) / constants[19];
                }
                // Any touch inside the area starts play, whether or not dragging changed the
                // selection.
                onResult(constants[16], null);
            }
        }
        super.handleInput();
        // Clears the touch flags after the base class has read them, so each touch is handled
        // once.
        GameCanvas.resetKeyPressed();
    }

    @Override
    public final void onResult(int id, Object args) {
        switch (id) {
            // 1000 is constants[16]. Other ids do nothing.
            case 1000 -> {
                // The chosen row is kept under the screen's record name (randomGround reads it).
                groundForLevel(selected);
                GameCanvas.overlay = null;
                AppState.printMessages();
                GameCanvas.initScreenLayout();
                // constants[2] is 0.
                MenuScreen3.setState(constants[2]);
                GameCanvas.gameMenu.refresh();
            }
            default -> {
            }
        }
    }

    public static void connectAndSync() {
        // Repeats while loaded is false. Every Exception inside is caught, so nothing but loaded
        // ends the loop.
        while (!loaded) {
            try {
                // The retry dialog shows only until the first client id has been written.
                if (!handshakeSent) {
                    GameCanvas.showWaiting();
                }
                // Пауза перед очередным подключением
                Thread.sleep(3120L);
                // Each attempt runs after the 3120 ms pause, including the very first one. The
                // host is decoded again on every round.
                String hostKey = StringDecoder.pairsToString(new byte[]{
                        (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[26],
                        (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[33],
                        (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[38],
                        (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[26]
                });
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(new byte[]{
                        (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[90],
                        (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[49],
                        (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[59],
                        (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[80],
                        (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[94],
                        (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[45],
                        (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[95],
                        (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[40],
                        (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[51],
                        (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[98],
                        (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[49],
                        (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[86]
                }));
                int port = constants[100];
                // try-with-resources closes the socket at the end of every round, so each attempt
                // opens a new connection.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    // Autoflush is on because constants[6] is 1, so println sends the client id
                    // before the blocking readLine below. Without the flush, both sides would wait
                    // on each other.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[6] != 0);

                    InputStream in = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    authenticated = constants[2] != 0;
                    // Идентификатор клиента отправляется, пока проверка не пройдена
                    if (!authenticated) {
                        writer.println(LobbyScreen.handshake);
                        // Once this is true, later rounds skip the retry dialog.
                        handshakeSent = constants[6] != 0;
                    }

                    String response = reader.readLine();
                    // readLine returns null when the server closes the stream, and trim then
                    // throws. The outer catch turns that into the no-connection message.
                    String answer = response.trim();
                    String answerKey = StringDecoder.pairsToString(new byte[]{
                            (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[48],
                            (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[42],
                            (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[26],
                            (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[38]
                    });
                    String correctAnswer = StringDecoder.decryptBlowfish(answerKey, StringDecoder.pairsToString(new byte[]{
                            (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[101],
                            (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[66],
                            (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[103],
                            (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[83],
                            (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[49],
                            (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[86]
                    }));
                    boolean correct = answer.equals(correctAnswer);
                    authenticated = correct;
                    if (correct) {
                        String nickname = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which the outer catch
                        // reports as a connection error. A count of zero or less reads no body
                        // lines.
                        int lineCount = Integer.parseInt(reader.readLine());

                        StringBuffer sb = new StringBuffer();
                        for (int i = constants[2]; !(i >= lineCount); i++) {
                            // Every line is followed by the decoded separator, so the joined text
                            // also ends with one.
                            sb.append(reader.readLine());
                            String lineKey = StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[35],
                                    (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[105],
                                    (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[45],
                                    (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[62]
                            });
                            sb.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[107],
                                    (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[47],
                                    (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[51],
                                    (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[64],
                                    (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[26],
                                    (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[86]
                            })));
                        }
                        String closingLine = reader.readLine();
                        // The read order is fixed. sepNum comes first and holds the item table
                        // rows, and itemCount comes second and holds the message list.
                        String sepNum = reader.readLine();
                        String itemCount = reader.readLine();

                        String listKey = StringDecoder.pairsToString(new byte[]{
                                (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[46],
                                (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[36],
                                (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[26],
                                (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[40]
                        });
                        // Uses the same key and ciphertext as the table split below, so both lists
                        // share one delimiter. Change them together.
                        String[] parts = Network.split(itemCount, StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(new byte[]{
                                (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[50],
                                (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[64],
                                (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[38],
                                (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[80],
                                (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[106],
                                (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[86]
                        })));
                        // The dialog is cleared before the table is parsed, so a parse error shows
                        // its text without the retry dialog.
                        GameCanvas.overlay = null;

                        try {
                            String packed = StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[46],
                                    (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[36],
                                    (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[26],
                                    (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[40]
                            });
                            String[] colorParts = Network.split(sepNum, StringDecoder.decryptBlowfish(packed, StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[50],
                                    (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[64],
                                    (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[38],
                                    (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[80],
                                    (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[106],
                                    (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[86]
                            })));

                            // All five arrays are replaced before any row is parsed. A bad row
                            // leaves them partly filled.
                            UpdateMidlet.entryNames = new String[colorParts.length];
                            UpdateMidlet.entryPaths = new String[colorParts.length];
                            UpdateMidlet.entrySizes = new short[colorParts.length];
                            UpdateMidlet.entryFlags = new byte[colorParts.length];
                            UpdateMidlet.entryIndices = new int[colorParts.length];

                            for (int i = constants[2]; !(i >= colorParts.length); i++) {
                                String rawLine = colorParts[i].trim();
                                String fieldKey = StringDecoder.pairsToString(new byte[]{
                                        (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[45],
                                        (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[110],
                                        (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[45],
                                        (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[42]
                                });
                                // Each row needs at least four fields: name, label, a short and a
                                // byte. Fewer fields throw ArrayIndexOutOfBoundsException into the
                                // catch below.
                                String[] items = Network.split(rawLine, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(new byte[]{
                                        (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[72],
                                        (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[42],
                                        (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[38],
                                        (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[52],
                                        (byte) constants[2], (byte) constants[113], (byte) constants[2], (byte) constants[104],
                                        (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[86]
                                })));
                                UpdateMidlet.entryNames[i] = items[constants[2]];
                                UpdateMidlet.entryPaths[i] = items[constants[6]];
                                // parseShort and parseByte throw on text that is not a number or
                                // out of range, such as a flag outside -128 to 127. The catch
                                // reports that as a table error.
                                UpdateMidlet.entrySizes[i] = Short.parseShort(items[constants[1]]);
                                UpdateMidlet.entryFlags[i] = Byte.parseByte(items[constants[34]]);
                                // indexes starts in identity order, 0 to n-1.
                                UpdateMidlet.entryIndices[i] = i;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three entries are added in this order: nickname, joined body, closing
                            // line.
                            MainScreen2.messages.addElement(nickname);
                            MainScreen2.messages.addElement(sb.toString());
                            MainScreen2.messages.addElement(closingLine);
                            for (int i = constants[2]; !(i >= parts.length); i++) {
                                messages.addElement(parts[i].trim());
                            }

                            // build runs only after every row has parsed.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            loaded = constants[6] != 0;
                        } catch (Exception e) {
                            // Сообщение об ошибке разбора таблицы
                            String packedErrorMsg = StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[62],
                                    (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[62],
                                    (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[99],
                                    (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[7]
                            });
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(packedErrorMsg, StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[94],
                                    (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[35],
                                    (byte) constants[2], (byte) constants[115], (byte) constants[2], (byte) constants[82],
                                    (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[77],
                                    (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[116],
                                    (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[66],
                                    (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[26],
                                    (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[40],
                                    (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[98],
                                    (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[102],
                                    (byte) constants[2], (byte) constants[118], (byte) constants[2], (byte) constants[106],
                                    (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[115],
                                    (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[103],
                                    (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[57],
                                    (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[112],
                                    (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[93],
                                    (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[116],
                                    (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[83],
                                    (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[35],
                                    (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[115],
                                    (byte) constants[2], (byte) constants[118], (byte) constants[2], (byte) constants[91],
                                    (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[86]
                            })));
                        }
                    } else {
                        // Сервер присылает текст причины отказа
                        GameCanvas.showPrompt(reader.readLine());
                    }
                } catch (Exception e) {
                    // The trace is printed, then the no-connection message is shown, and the loop
                    // goes on to the next attempt.
                    e.printStackTrace();

                    // Сообщение об отсутствии связи
                    String errorKey = StringDecoder.pairsToString(new byte[]{
                            (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[7],
                            (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[33],
                            (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[42],
                            (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[7]
                    });
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(new byte[]{
                            (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[116],
                            (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[130],
                            (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[52],
                            (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[57],
                            (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[114],
                            (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[49],
                            (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[110],
                            (byte) constants[2], (byte) constants[129], (byte) constants[2], (byte) constants[49],
                            (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[33],
                            (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[109],
                            (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[117],
                            (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[82],
                            (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[108],
                            (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[89],
                            (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[95],
                            (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[104],
                            (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[64],
                            (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[80],
                            (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[40],
                            (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[103],
                            (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[114],
                            (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[93],
                            (byte) constants[2], (byte) constants[127], (byte) constants[2], (byte) constants[96],
                            (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[83],
                            (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[129],
                            (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[108],
                            (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[98],
                            (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[86]
                    })));
                }
            } catch (Exception e) {
                // Сбой паузы или вывода сообщения - повторяем попытку
            }
        }
    }

    /**
     * Resets the static flags to false and drops both the message list and the table.
     */
    public static void clears() {
        messages = null;
        loaded = false;
        authenticated = false;
        handshakeSent = false;
        // After this, every method that reads constants throws NullPointerException, and so does
        // the field initializer of any new TitleScreen, until cinitclone() rebuilds the table and
        // a fresh message list.
        constants = null;
    }

    /**
     * Fills the 137-slot table every index refers to. " ".length() is 1 and "   ".length() is 3,
     * so constants[1] is 1 << 1 = 2, constants[6] is 1, constants[0] is -1, and constants[2] is
     * 0x33 & ~0x33 = 0. Slots are shared by unrelated uses such as layout, ids and byte tables, so
     * changing one value changes all of them.
     */
    private static void initConstants() {
        constants = new int[137];
        constants[0] = -" ".length();
        constants[1] = " ".length() << " ".length();
        constants[2] = (7 ^ 0x34) & ~(0x3d ^ 0xe);
        constants[3] = 0x41 ^ 0x44;
        constants[4] = "   ".length() << " ".length();
        constants[5] = " ".length() << (" ".length() << " ".length());
        constants[6] = " ".length();
        constants[7] = ((0x54 ^ 0x5f) << (" ".length() << " ".length()) ^ (0x1d ^ 0x28)) << (" ".length() << " ".length());
        constants[8] = (0x53 ^ 6) << " ".length();
        constants[9] = 54 + 115 - 158 + 164;
        constants[10] = " ".length() << (0xd ^ 0xa);
        constants[11] = (0xac ^ 0xa1) << (" ".length() << (" ".length() << " ".length()));
        constants[12] = (0xa1 ^ 0xa8 ^ (1 ^ 0x1a) << " ".length()) << " ".length();
        constants[13] = (25 + 142 - 37 + 43 ^ (0x86 ^ 0x93) << "   ".length())
                << (0x15 ^ 0x30 ^ " ".length() << (0xb2 ^ 0xb7));
        constants[14] = ((0x32 ^ 0x2d) << "   ".length() ^ 6 + 39 - 8 + 96) << " ".length();
        constants[15] = (6 ^ 3) << " ".length();
        // ((51 << 2) ^ 177) << 3 = 125 << 3 = 1000. This is the id onResult handles, and both the
        // play button and a touch send it.
        constants[16] = ((0x63 ^ 0x50) << (" ".length() << " ".length()) ^ 154 + 21 - 167 + 169) << "   ".length();
        // 8885 is the id given to the exit button. onResult here ignores it.
        constants[17] = 5227 + 4750 - 8836 + 7744;
        constants[18] = ((0x2f ^ 0x60) << " ".length() ^ 100 + 49 - 111 + 117) << ("   ".length() << " ".length());
        constants[19] = (0x43 ^ 0x5a) << " ".length() ^ (0x9d ^ 0x8c);
        constants[20] = (0xb6 ^ 0xbd) << "   ".length();
        constants[21] = (0x2e ^ 0x47 ^ (0x89 ^ 0x90) << (" ".length() << " ".length())) << " ".length();
        constants[22] = "   ".length() << (" ".length() << " ".length());
        constants[23] = 0xbd ^ 0xba;
        constants[24] = (0x3c ^ 0x37) << " ".length();
        constants[25] = "   ".length() << "   ".length();
        constants[26] = (0x1b ^ 0x4e ^ (0x6d ^ 0x7e) << (" ".length() << " ".length())) << " ".length();
        constants[27] = ((0x5a ^ 0x51) << (" ".length() << " ".length()) ^ (0x24 ^ 0xd)) << (" ".length() << " ".length());
        constants[28] = (0x87 ^ 0x80) << (" ".length() << " ".length());
        constants[29] = 3955115 + 623622 - 1140399 + 1735405 + (565629 + 1051891 - -17726 + 928487 << " ".length())
                - (6248456 + 3457030 - 2382721 + 426974) + (948627 + 1413046 - -192322 + 614928);
        constants[30] = 180818 + 284637 - 421448 + 263218 + (251453 + 199413 - 250832 + 124507 << " ".length())
                - (8565 + 13838 - 10234 + 12076 << (0xac ^ 0xa9)) + (552817 + 130602 - 83750 + 924 << " ".length())
                << "   ".length();
        constants[31] = " ".length() << "   ".length();
        constants[32] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[33] = (0x23 ^ 0x10) << " ".length();
        constants[34] = "   ".length();
        constants[35] = (2 ^ 0x1b) << (" ".length() << " ".length()) ^ (8 ^ 0x5d);
        constants[36] = 0x61 ^ 8 ^ (0x14 ^ 3) << (" ".length() << " ".length());
        constants[37] = 0x2a ^ 0x23;
        constants[38] = (0xf4 ^ 0xa1) << " ".length() ^ 74 + 30 - 32 + 81;
        constants[39] = 0x1f ^ 6 ^ (0x66 ^ 0x6f) << " ".length();
        constants[40] = (85 + 40 - 49 + 67 ^ (0xc ^ 0x4d) << " ".length()) << (" ".length() << " ".length());
        constants[41] = 31 + 3 - -128 + 39 ^ (0x66 ^ 0x57) << (" ".length() << " ".length());
        constants[42] = (0xb ^ 0x10) << " ".length();
        constants[43] = (0x17 ^ 0x10) << " ".length();
        constants[44] = (0xf9 ^ 0xae) << " ".length() ^ 28 + 25 - 30 + 138;
        constants[45] = 0x4b ^ 0x7c;
        constants[46] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[47] = (0x29 ^ 0x26) << " ".length() ^ (2 ^ 0x65);
        constants[48] = ((0x25 ^ 0xa) << " ".length() ^ (0x5c ^ 0x33)) << " ".length();
        constants[49] = 0xe9 ^ 0xc6 ^ (0x1d ^ 0x16) << "   ".length();
        constants[50] = ((0x85 ^ 0x80) << " ".length() ^ (0xa2 ^ 0xb3)) << (" ".length() << " ".length());
        constants[51] = (0x97 ^ 0xaa) << " ".length() ^ (0x55 ^ 0x40);
        constants[52] = 0xf2 ^ 0xb3;
        constants[53] = ((0xa8 ^ 0xbf) << "   ".length() ^ 32 + 119 - 91 + 89) << " ".length();
        constants[54] = 0x29 ^ 0x38;
        constants[55] = ((0x9d ^ 0x8e) << (" ".length() << " ".length()) ^ (0x58 ^ 0x1d)) << " ".length();
        constants[56] = (0xc3 ^ 0x9a) << " ".length() ^ 70 + 131 - 126 + 86;
        constants[57] = 0x87 ^ 0xb8 ^ (0xb1 ^ 0x9c) << " ".length();
        constants[58] = (0x91 ^ 0x86) << (" ".length() << " ".length()) ^ (0x50 ^ 0x19);
        constants[59] = (0xe9 ^ 0x8c) << " ".length() ^ 107 + 74 - 110 + 82;
        constants[60] = (0xbd ^ 0xba) << "   ".length() ^ (0x78 ^ 0x57);
        constants[61] = 0x66 ^ 0x7f;
        constants[62] = 0x78 ^ 0x29 ^ (0x73 ^ 0x7e) << "   ".length();
        constants[63] = 0x67 ^ 0x7c;
        constants[64] = (0x25 ^ 0x20) << (" ".length() << (" ".length() << " ".length()));
        constants[65] = 127 + 95 - 198 + 119 ^ (0x3a ^ 0x73) << " ".length();
        constants[66] = 0x37 ^ 0x7a;
        constants[67] = (151 + 51 - 112 + 71 ^ (0xdf ^ 0x88) << " ".length()) << " ".length();
        constants[68] = " ".length() << (" ".length() << " ".length()) ^ (0x7f ^ 0x64);
        constants[69] = " ".length() << ((0x45 ^ 0x52) << " ".length() ^ (0xed ^ 0xc6));
        constants[70] = (0x32 ^ 0x39) << (" ".length() << " ".length()) ^ (0x36 ^ 0x3b);
        constants[71] = (0xd2 ^ 0xc3) << " ".length();
        constants[72] = 3 ^ 0x28 ^ (0x85 ^ 0x88) << "   ".length();
        constants[73] = (0xad ^ 0xa4) << (" ".length() << " ".length());
        constants[74] = 44 + 118 - -60 + 5 ^ (0xc4 ^ 0xa7) << " ".length();
        constants[75] = (115 + 162 - 219 + 151 ^ (0x5d ^ 0x3c) << " ".length()) << " ".length();
        constants[76] = 0x60 ^ 0x47;
        constants[77] = (0x69 ^ 0x6e) << " ".length() ^ (0x9f ^ 0xc6);
        constants[78] = (0x25 ^ 0x20) << "   ".length();
        constants[79] = 0xcb ^ 0xb2 ^ (0x2c ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
        constants[80] = ((0x1a ^ 0x35) << (" ".length() << " ".length()) ^ 29 + 133 - 108 + 83) << " ".length();
        constants[81] = (0x84 ^ 0x91) << " ".length();
        constants[82] = 0x22 ^ 9;
        constants[83] = 0x10 ^ 0x41;
        constants[84] = (0x10 ^ 0x1b) << (" ".length() << " ".length());
        constants[85] = 7 ^ 0xe ^ (0x28 ^ 0x21) << (" ".length() << " ".length());
        constants[86] = 0x59 ^ 0x64;
        constants[87] = (0 ^ 0x17) << " ".length();
        constants[88] = 8 ^ 0x27;
        constants[89] = (0xb ^ 0x28) << " ".length();
        constants[90] = 0xeb ^ 0xa2;
        constants[91] = 0xb ^ 0x40;
        constants[92] = (57 + 123 - 115 + 62 ^ (0x53 ^ 0x5a) << "   ".length()) << " ".length();
        constants[93] = ((0x71 ^ 0x6a) << (" ".length() << " ".length()) ^ (0xf1 ^ 0x88))
                << (" ".length() << " ".length());
        constants[94] = (0x7f ^ 0x6e) << " ".length() ^ (0xdb ^ 0xbe);
        constants[95] = ((0x1a ^ 0x57) << " ".length() ^ 6 + 62 - -47 + 20) << (" ".length() << " ".length());
        constants[96] = 0x44 ^ 0x29;
        constants[97] = 0xfd ^ 0x96;
        constants[98] = 0x76 ^ 0x11;
        constants[99] = (0x80 ^ 0x87) << "   ".length();
        constants[100] = 366 + 1052 - 1385 + 1698 + (1692 + 1429 - 3038 + 1882)
                - (1110 + 1013 - 1994 + 1290 << " ".length()) + (379 + 1775 - -301 + 20) << " ".length();
        constants[101] = ("   ".length() << "   ".length() ^ (0x6d ^ 0x7c)) << "   ".length();
        constants[102] = 0xf4 ^ 0xa7 ^ " ".length() << (0x5c ^ 0x59);
        constants[103] = (0xa0 ^ 0x9d) << (" ".length() << " ".length()) ^ 110 + 100 - 185 + 104;
        constants[104] = 0x65 ^ 0x2a;
        constants[105] = 0xcc ^ 0xad;
        constants[106] = (0x8f ^ 0x82) << "   ".length();
        constants[107] = (0x78 ^ 0x53) << " ".length();
        constants[108] = (153 + 122 - 112 + 14 ^ (0x14 ^ 0x5f) << " ".length()) << " ".length();
        constants[109] = (0x19 ^ 0x16) << "   ".length() ^ (0x8c ^ 0xa1);
        constants[110] = (0x5e ^ 0xf) << " ".length() ^ 91 + 28 - -36 + 38;
        constants[111] = (0x7b ^ 0x42) << " ".length();
        constants[112] = 0x5f ^ 0x2e;
        constants[113] = (0x5c ^ 0x53) << "   ".length();
        constants[114] = 0xa9 ^ 0xc0;
        constants[115] = 0xec ^ 0xb5;
        constants[116] = (0x10 ^ 0x2d) << " ".length();
        constants[117] = ((0x31 ^ 0x78) << " ".length() ^ 140 + 29 - 97 + 107) << " ".length();
        constants[118] = (0xbb ^ 0x80) << " ".length();
        constants[119] = ((9 ^ 0x4a) << " ".length() ^ 144 + 138 - 202 + 75) << " ".length();
        constants[120] = 58 + 69 - 118 + 172 ^ (0x74 ^ 0x33) << " ".length();
        constants[121] = ((0xc9 ^ 0x8e) << " ".length() ^ 95 + 13 - 67 + 88) << (" ".length() << " ".length());
        constants[122] = ((0x51 ^ 0x4a) << (" ".length() << " ".length()) ^ (0x7a ^ 9)) << " ".length();
        constants[123] = 0x4b ^ 0x74;
        constants[124] = " ".length() << ("   ".length() << " ".length());
        constants[125] = ((0xa8 ^ 0xa3) << (" ".length() << (" ".length() << " ".length())) ^ 30 + 78 - 102 + 155)
                << (" ".length() << " ".length());
        constants[126] = 0x83 ^ 0xc6;
        constants[127] = (0x1e ^ 0x3b) << " ".length();
        constants[128] = ((0x31 ^ 0x16) << (" ".length() << " ".length()) ^ 85 + 73 - 60 + 45)
                << (" ".length() << " ".length());
        constants[129] = (0x26 ^ 0x4d ^ (0xa ^ 0x2b) << " ".length()) << " ".length();
        constants[130] = (0x74 ^ 0x73) << (" ".length() << (" ".length() << " ".length()));
        constants[131] = 0xf0 ^ 0xab;
        constants[132] = (0x65 ^ 0x1e ^ (0x4c ^ 0x57) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[133] = (0xb5 ^ 0xa0) << " ".length() ^ (0x77 ^ 0);
        constants[134] = (0xa5 ^ 0x8a) << " ".length();
        constants[135] = 0xc9 ^ 0xbe ^ (0x28 ^ 0x2d) << "   ".length();
        constants[136] = "   ".length() << (0x9f ^ 0x9a);
    }
}
