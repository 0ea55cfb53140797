/*
 * Models one clickable menu entry that draws either an icon or a background with a label, tracks
 * whether the pointer is pressing it, and on a release inside its padded area passes its action id
 * and data to its listener or, if none, to the Wrapper singleton. The same class also holds the
 * static server-sync state: runSyncLoop repeatedly opens a socket, sends ConnectScreen2.handshake,
 * checks the reply, then reads profile lines, an item table and a server list into MainMidlet's
 * item arrays, GameScreen2.entries and entries. The loop ends after a reply is fully parsed, or
 * when syncPending is otherwise cleared. Every number and string comes from the constants table
 * built by initConstants, so cinitclone has to have run before instances are made or the loop is
 * used, and again after clears() before anything here is reused.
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

import javax.microedition.lcdui.Image;

/**
 * Reprezentuje pojedynczy przycisk w menu gry, obsluguje jego rysowanie,
 * interakcje (dotyk, klikniecie) oraz aktywacje akcji.
 * 
 * Przechowuje tez informacje o wszystkich dostepnych serwerach oraz obsluguje
 * proces polaczenia klienta z serwerem (handshake, odbior danych uzytkownika,
 * itp).
 */
public final class MenuButton {

    /** Pozycja X przycisku na ekranie. */
    public int posX = constants[0];

    /**
     * Pozycja Y przycisku na ekranie.
     */
    public int posY = constants[0];

    /**
     * Szerokosc przycisku.
     */
    public int width = UiMetrics.cellWidth;

    /**
     * Wysokosc przycisku.
     */
    public int height = UiMetrics.cellHeight;

    /** Etykieta (tekst) wyswietlana na przycisku. */
    public String label;

    /**
     * Tablica opcji tekstowych.
     */
    public String[] options;

    /**
     * Ikona przycisku (rysowana zamiast etykiety).
     */
    public Image icon;

    private Image normalIcon;

    private Image focusIcon;

    /**
     * Identyfikator akcji, ktory zostanie uruchomiony po nacisnieciu przycisku.
     */
    public int actionId;

    /**
     * Dodatkowe dane powiazane z akcja przycisku.
     */
    public Object actionData;

    /**
     * Listener, ktory zostanie powiadomiony o akcji; gdy go brak, akcje
     * obsluguje Wrapper.
     */
    public EventListener listener;

    /**
     * Czy przycisk jest aktualnie wcisniety pod kursorem.
     */
    public boolean selected = constants[0] != 0;

    /** Flaga ustawiana po wyslaniu handshake do serwera. */
    public static boolean connected;

    /** Petla synchronizacji z serwerem dziala, dopoki flaga jest ustawiona. */
    public static boolean syncPending;

    /**
     * Flaga informujaca, ze serwer potwierdzil autoryzacje klienta.
     */
    public static boolean verified;

    /**
     * Lista serwerow pobrana po polaczeniu.
     */
    public static ServerList entries;

    /**
     * Holds every numeric value the class reads: boolean results, offsets, array sizes and
     * indices, byte values and the port. initConstants fills it and clears() sets it to null. Any
     * read while it is null throws NullPointerException, and that includes the field initializers
     * of a new MenuButton.
     */
    private static int[] constants;

    static {
        // Runs once when the class is initialized, before any instance exists, so the instance
        // field initializers that read constants[0] see a filled table on first use.
        Static.regClass(98);
        cinitclone();
    }

    /**
     * Fills a new constants table and replaces entries with a new empty ServerList. It is public
     * so that the state wiped by clears() can be rebuilt, and it is the only code here that
     * refills constants.
     */
    public static void cinitclone() {
        initConstants();
        entries = new ServerList();
    }

    /**
     * Inicjalizuje przycisk z pelnymi danymi, w tym pozycja i dodatkowymi
     * informacjami o akcji.
     * 
     * @param label
     *            etykieta przycisku
     * @param listener
     *            listener akcji
     * @param actionId
     *            identyfikator akcji
     * @param data
     *            dodatkowe dane akcji
     * @param x
     *            pozycja X
     * @param y
     *            pozycja Y
     */
    public MenuButton(String label, EventListener listener, int actionId, Object data, int x, int y) {
        // This is the only constructor that takes both a listener and a position. It reads
        // UiMetrics.cellWidth and cellHeight again, which the field initializers already did, so
        // every constructor ends with the same cell-sized button.
        this.label = label;
        this.actionId = actionId;
        this.listener = listener;
        this.actionData = data;
        this.posX = x;
        this.posY = y;
        this.width = UiMetrics.cellWidth;
        this.height = UiMetrics.cellHeight;
        this.normalIcon = null;
        this.focusIcon = null;
    }

    /**
     * Inicjalizuje przycisk z etykieta, listenerem, identyfikatorem akcji i
     * danymi akcji.
     * 
     * @param label
     *            etykieta
     * @param listener
     *            listener akcji
     * @param actionId
     *            identyfikator akcji
     * @param data
     *            dane akcji
     */
    public MenuButton(String label, EventListener listener, int actionId, Object data) {
        // The position stays at the initializer value constants[0], which is 0, so handlePress
        // ignores this button until posX and posY are both above zero. paint still draws it at
        // 0,0.
        this.label = label;
        this.actionId = actionId;
        this.listener = listener;
        this.actionData = data;
    }

    /**
     * Inicjalizuje przycisk bez listenera, ale z identyfikatorem akcji i
     * danymi akcji.
     * 
     * @param label
     *            etykieta
     * @param actionId
     *            identyfikator akcji
     * @param data
     *            dane akcji
     */
    public MenuButton(String label, int actionId, Object data) {
        // No listener is stored, so listener stays null and activate sends this button's action to
        // Wrapper.handleAction with the given data.
        this.label = label;
        this.actionId = actionId;
        this.actionData = data;
    }

    /**
     * Inicjalizuje przycisk z etykieta i identyfikatorem akcji.
     * 
     * @param label
     *            etykieta przycisku
     * @param actionId
     *            identyfikator akcji
     */
    public MenuButton(String label, int actionId) {
        // Both listener and actionData stay null, so a positive actionId reaches
        // Wrapper.handleAction as (actionId, null).
        this.label = label;
        this.actionId = actionId;
    }

    /**
     * Inicjalizuje przycisk z pozycja i identyfikatorem akcji, bez listenera.
     * 
     * @param label
     *            etykieta
     * @param actionId
     *            identyfikator akcji
     * @param x
     *            pozycja X
     * @param y
     *            pozycja Y
     */
    public MenuButton(String label, int actionId, int x, int y) {
        // This is the only positioned constructor without a listener. With x and y above zero the
        // button responds to handlePress, and its clicks go to Wrapper because listener stays
        // null.
        this.label = label;
        this.actionId = actionId;
        this.posX = x;
        this.posY = y;
    }

    /**
     * Aktywuje przycisk: wywoluje listener lub (jesli brak listenera) deleguje
     * akcje do Wrappera.
     */
    public final void activate() {
        // An actionId of zero or below makes activate do nothing at all. For example, actionId 0
        // with a listener set still calls nothing, so such ids act as inert buttons.
        if (gt0(actionId)) {
            // This is a reference check against null. A set listener takes the action alone, and
            // Wrapper is then not called.
            if (ne(listener, null)) {
                listener.onEvent(actionId, actionData);
            } else {
                // Jesli listener jest null, przekaz akcje do centralnego Wrappera.
                Wrapper wrapper = Wrapper.getInstance();
                // Wrapper.getInstance() is fetched on each activation rather than stored in the
                // button, so whichever instance it returns at that moment receives the action.
                wrapper.handleAction(actionId, actionData);
            }
        }
    }

    /**
     * Rysuje przycisk w danym grafikatorze (ScaledGraphics): obrazek, jesli
     * podano, w przeciwnym razie tlo zalezne od stanu zaznaczenia i etykiete.
     * 
     * @param g
     *            grafikator do rysowania
     */
    public final void paint(ScaledGraphics g) {
        // A non-null icon replaces the whole look of the button: neither background image nor
        // label is drawn, whatever selected says. Otherwise the label is drawn at posX+36, posY+6
        // (constants[3] and constants[4]) with a last argument of 2, whether or not a background
        // was drawn.
        if (ne(icon, null)) {
            // Rysuj z obrazka wycentrowanego wzgledem pozycji przycisku.
            int imageX = posX + ScaledGraphics.imageWidth(icon) / constants[1];
            // constants[1] is 2, so the image is placed half its own size past posX and posY and
            // drawn with anchor value constants[2], which is 3. For example, a 20x10 icon at 50,40
            // is drawn at 60,45. Integer division drops the half pixel of odd sizes, so a 21-wide
            // icon is also shifted by 10.
            int imageY = posY + ScaledGraphics.imageHeight(icon) / constants[1];
            g.drawImage(icon, imageX, imageY, constants[2]);
        } else {
            // Tlo rysowane jest tylko dla etykiety innej niz stala "".
            if (ne(label, "")) {
                // Wybierz tlo w zaleznosci od tego czy przycisk jest zaznaczony.
                if (equ(selected ? 1 : 0, 0)) {
                    // The label test above compares by reference, so only the very "" literal
                    // object skips the background, and a null label still gets one. When not
                    // selected, the plain Wrapper.buttonImage is drawn at the top-left position
                    // with anchor value constants[0], which is 0.
                    g.drawImage(Wrapper.buttonImage, posX, posY, constants[0]);
                } else {
                    // This is the selected case, where refreshSelection saw the pointer down
                    // inside the area. The pressed background is drawn at the same spot and anchor
                    // as the plain one.
                    g.drawImage(Wrapper.buttonPressedImage, posX, posY, constants[0]);
                }
            }
            // Rysuj etykiete fontem menu.
            BitmapFont.menuFont.drawText(g, label, posX + constants[3], posY + constants[4], constants[1]);
        }
    }

    /**
     * Aktualizuje stan zaznaczenia: jesli kursor (dotyk) znajduje sie nad
     * przyciskiem i dotyk jest wcisniety, przycisk staje sie zaznaczony.
     * 
     * @return true, gdy nad przyciskiem zwolniono dotyk (przycisk klikniety),
     *         false w przeciwnym razie
     */
    public final boolean refreshSelection() {
        // The highlight is cleared first (constants[0] is 0, so this assigns false). selected
        // therefore ends true only on a call where the pointer is both inside and down. The hit
        // box is grown by constants[2] (3) on each side: x and y move back 3 and width and height
        // grow by constants[4] (6). A 40x16 button at 10,20 passes 7,17,46,22 to
        // GameScreen.isTouchingRectAt.
        selected = constants[0] != 0;
        // Sprawdz czy kursor dotyka obszaru przycisku (z marginesem).
        if (ne(
                GameScreen.isTouchingRectAt(posX - constants[2], posY - constants[2], width + constants[4],
                        height + constants[4]) ? 1 : 0,
                0)) {
            // Jesli dotyk jest tez naciskany (pointerDown).
            if (ne(GameScreen.pointerDown ? 1 : 0, 0)) {
                // constants[5] is 1, so this sets selected to true. It depends only on pointerDown
                // and is independent of the release test that follows.
                selected = constants[5] != 0;
            }
            // A click needs both pointerUp and pointerMoved to be set while the pointer is inside.
            // With only pointerDown set, the button is highlighted and false is returned.
            if (ne(GameScreen.pointerUp ? 1 : 0, 0) && ne(GameScreen.pointerMoved ? 1 : 0, 0)) {
                // Returns true (constants[5] != 0) without touching selected, so a call that sees
                // down, up and moved together can leave selected true as well.
                return constants[5] != 0;
            }
        }
        // Reached both when the pointer is outside and when it is inside without the release
        // conditions. In both cases the result is false.
        return constants[0] != 0;
    }

    /**
     * Obsluguje proces "klikniecia" przycisku: jesli przycisk ma dodatnia
     * pozycje (x,y > 0) i zostal klikniety, to aktywuje akcje.
     */
    public final void handlePress() {
        // Buttons still at 0 on either axis, the default for constructors without x and y, never
        // refresh their highlight or fire here. For example, a button built with the two-argument
        // constructor stays inert until posX and posY are moved above zero.
        if (gt0(posX) && gt0(posY)) {
            // refreshSelection runs exactly once per call and also updates the highlight. A false
            // result ends the method, leaving selected as refreshSelection set it.
            if (!(ne(refreshSelection() ? 1 : 0, 0))) {
                return;
            }
            // activate runs before the flags are cleared, so the listener or Wrapper still sees
            // GameScreen.pointerDown and selected as refreshSelection left them.
            activate();
            // Resetuje flage dotyku po wywolaniu akcji.
            GameScreen.pointerDown = constants[0] != 0;
            // Together with the line above, this makes both pointerDown and selected false.
            // Because GameScreen.pointerDown is shared, buttons checked later in the same frame no
            // longer highlight. pointerUp and pointerMoved are left as they were.
            selected = constants[0] != 0;
        }
    }

    /**
     * Petla synchronizacji z serwerem: co ok. 3 sekundy probuje nawiazac
     * polaczenie, wysyla handshake, pobiera dane profilu, liste serwerow i
     * liste przedmiotow, a nastepnie je zapisuje.
     */
    public static void runSyncLoop() {
        // Each pass first waits 3120 ms in the sleep further down, so even the first attempt
        // starts after that pause and each failed pass retries after another one. The loop runs on
        // the calling thread and returns only when syncPending is false at this check. The success
        // path below clears it.
        while (ne(syncPending ? 1 : 0, 0)) {
            // This try covers the whole pass, from the pause to the end. Its empty catch means
            // that an interrupted sleep, or a failure while building the host or inside an error
            // branch, ends the pass silently and the loop continues.
            try {
                // Dopoki nie wyslano handshake, pokazuj domyslny komunikat.
                if (equ(connected ? 1 : 0, 0)) {
                    // connected is set once a handshake has been written, and only clears() resets
                    // it. The default message is therefore shown at the start of each pass only
                    // until the first handshake goes out.
                    GameScreen.showDefaultMessage();
                }
                // Wstrzymaj watek na ~3 sekundy przed kolejna proba.
                Thread.sleep(3120L);

                // --- POBIERANIE DANYCH (host, port) Z BUFOROW ---
                byte[] hostBytes = new byte[constants[6]];
                // The host is rebuilt on every pass from two byte arrays filled from the constants
                // table in pairs, where the first byte of each pair is constants[0], which is
                // zero. StringCodec.decodePairs turns each array into a string, and both strings
                // go to StringCodec.decryptBlowfish, whose result is the host name passed to
                // SocketConnector.open.
                hostBytes[constants[0]] = (byte) constants[0];
                hostBytes[constants[5]] = (byte) constants[7];
                hostBytes[constants[1]] = (byte) constants[0];
                hostBytes[constants[2]] = (byte) constants[8];
                hostBytes[constants[9]] = (byte) constants[0];
                hostBytes[constants[10]] = (byte) constants[7];
                hostBytes[constants[4]] = (byte) constants[0];
                hostBytes[constants[11]] = (byte) constants[12];
                hostBytes[constants[13]] = (byte) constants[0];
                hostBytes[constants[14]] = (byte) constants[15];
                hostBytes[constants[16]] = (byte) constants[0];
                hostBytes[constants[17]] = (byte) constants[18];
                hostBytes[constants[19]] = (byte) constants[0];
                hostBytes[constants[20]] = (byte) constants[21];
                hostBytes[constants[22]] = (byte) constants[0];
                hostBytes[constants[23]] = (byte) constants[8];
                String hostPart1 = StringCodec.decodePairs(hostBytes);

                // This array uses the same pair layout as hostBytes and is longer. Its decoded
                // string becomes the second argument to decryptBlowfish.
                byte[] hostPart2Bytes = new byte[constants[24]];
                hostPart2Bytes[constants[0]] = (byte) constants[0];
                hostPart2Bytes[constants[5]] = (byte) constants[25];
                hostPart2Bytes[constants[1]] = (byte) constants[0];
                hostPart2Bytes[constants[2]] = (byte) constants[26];
                hostPart2Bytes[constants[9]] = (byte) constants[0];
                hostPart2Bytes[constants[10]] = (byte) constants[27];
                hostPart2Bytes[constants[4]] = (byte) constants[0];
                hostPart2Bytes[constants[11]] = (byte) constants[28];
                hostPart2Bytes[constants[13]] = (byte) constants[0];
                hostPart2Bytes[constants[14]] = (byte) constants[29];
                hostPart2Bytes[constants[16]] = (byte) constants[0];
                hostPart2Bytes[constants[17]] = (byte) constants[25];
                hostPart2Bytes[constants[19]] = (byte) constants[0];
                hostPart2Bytes[constants[20]] = (byte) constants[30];
                hostPart2Bytes[constants[22]] = (byte) constants[0];
                hostPart2Bytes[constants[23]] = (byte) constants[31];
                hostPart2Bytes[constants[6]] = (byte) constants[0];
                hostPart2Bytes[constants[32]] = (byte) constants[33];
                hostPart2Bytes[constants[34]] = (byte) constants[0];
                hostPart2Bytes[constants[35]] = (byte) constants[36];
                hostPart2Bytes[constants[37]] = (byte) constants[0];
                hostPart2Bytes[constants[38]] = (byte) constants[28];
                hostPart2Bytes[constants[39]] = (byte) constants[0];
                hostPart2Bytes[constants[40]] = (byte) constants[7];
                hostPart2Bytes[constants[41]] = (byte) constants[0];
                hostPart2Bytes[constants[42]] = (byte) constants[43];
                hostPart2Bytes[constants[44]] = (byte) constants[0];
                hostPart2Bytes[constants[45]] = (byte) constants[46];
                hostPart2Bytes[constants[47]] = (byte) constants[0];
                hostPart2Bytes[constants[48]] = (byte) constants[49];
                hostPart2Bytes[constants[50]] = (byte) constants[0];
                hostPart2Bytes[constants[51]] = (byte) constants[52];
                hostPart2Bytes[constants[53]] = (byte) constants[0];
                hostPart2Bytes[constants[54]] = (byte) constants[28];
                hostPart2Bytes[constants[55]] = (byte) constants[0];
                hostPart2Bytes[constants[56]] = (byte) constants[57];
                hostPart2Bytes[constants[3]] = (byte) constants[0];
                hostPart2Bytes[constants[58]] = (byte) constants[59];
                hostPart2Bytes[constants[60]] = (byte) constants[0];
                hostPart2Bytes[constants[61]] = (byte) constants[62];
                hostPart2Bytes[constants[63]] = (byte) constants[0];
                hostPart2Bytes[constants[64]] = (byte) constants[65];
                hostPart2Bytes[constants[66]] = (byte) constants[0];
                hostPart2Bytes[constants[67]] = (byte) constants[28];
                hostPart2Bytes[constants[68]] = (byte) constants[0];
                hostPart2Bytes[constants[69]] = (byte) constants[70];
                hostPart2Bytes[constants[71]] = (byte) constants[0];
                hostPart2Bytes[constants[72]] = (byte) constants[70];
                String hostPart2 = StringCodec.decodePairs(hostPart2Bytes);

                // The host is derived again on every pass, and nothing keeps it between attempts.
                String fullHost = StringCodec.decryptBlowfish(hostPart1, hostPart2);
                // Like every other number here, the port comes from the constants table. It goes
                // to SocketConnector.open together with fullHost, and try-with-resources closes
                // that socket at the end of each pass, whatever the outcome.
                int port = constants[73];

                // NAWIAZANIE POLACZENIA Z SERWEREM
                try (Socket socket = SocketConnector.open(fullHost, port)) {
                    // Zapisuj do serwera i czytaj z serwera UTF-8
                    OutputStream out = socket.getOutputStream();
                    // Autoflush is on because constants[5] != 0 is true, so println sends the
                    // handshake at once. Without it the line could stay in the writer's buffer
                    // while readLine below waits for a reply that never comes.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[5] != 0);
                    InputStream in = socket.getInputStream();
                    // Both directions use UTF-8 explicitly, so the handshake and every line read
                    // are encoded the same way regardless of the device's default charset.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(in, StandardCharsets.UTF_8));

                    // --- HANDSHAKE ---
                    // Kazde nowe gniazdo wymaga ponownego handshake.
                    verified = constants[0] != 0;
                    // verified was cleared just before this check, so the branch always runs.
                    // Every new socket therefore sends the handshake once, as a single line.
                    if (equ(verified ? 1 : 0, 0)) {
                        // println ends the handshake with the platform line separator. The server
                        // must accept that as the end of the line.
                        writer.println(ConnectScreen2.handshake);
                        // Records that a handshake has gone out at least once, which stops the
                        // default message at the start of later passes.
                        connected = constants[5] != 0;
                    }
                    // Blocks until the server sends a line. If the server closes the connection,
                    // readLine returns null and trim throws; an I/O error throws directly. Both
                    // land in the connection catch, which shows the connection-error dialog.
                    String response = reader.readLine().trim();

                    // The reply the server must send is built the same way as the host: two
                    // pair-layout arrays are decoded and passed to decryptBlowfish.
                    byte[] handCheckStart1 = new byte[constants[6]];
                    handCheckStart1[constants[0]] = (byte) constants[0];
                    handCheckStart1[constants[5]] = (byte) constants[21];
                    handCheckStart1[constants[1]] = (byte) constants[0];
                    handCheckStart1[constants[2]] = (byte) constants[74];
                    handCheckStart1[constants[9]] = (byte) constants[0];
                    handCheckStart1[constants[10]] = (byte) constants[65];
                    handCheckStart1[constants[4]] = (byte) constants[0];
                    handCheckStart1[constants[11]] = (byte) constants[21];
                    handCheckStart1[constants[13]] = (byte) constants[0];
                    handCheckStart1[constants[14]] = (byte) constants[74];
                    handCheckStart1[constants[16]] = (byte) constants[0];
                    handCheckStart1[constants[17]] = (byte) constants[8];
                    handCheckStart1[constants[19]] = (byte) constants[0];
                    handCheckStart1[constants[20]] = (byte) constants[7];
                    handCheckStart1[constants[22]] = (byte) constants[0];
                    handCheckStart1[constants[23]] = (byte) constants[18];
                    String handCheckStart1Str = StringCodec.decodePairs(handCheckStart1);

                    byte[] handCheckStart2 = new byte[constants[41]];
                    handCheckStart2[constants[0]] = (byte) constants[0];
                    handCheckStart2[constants[5]] = (byte) constants[43];
                    handCheckStart2[constants[1]] = (byte) constants[0];
                    handCheckStart2[constants[2]] = (byte) constants[75];
                    handCheckStart2[constants[9]] = (byte) constants[0];
                    handCheckStart2[constants[10]] = (byte) constants[76];
                    handCheckStart2[constants[4]] = (byte) constants[0];
                    handCheckStart2[constants[11]] = (byte) constants[77];
                    handCheckStart2[constants[13]] = (byte) constants[0];
                    handCheckStart2[constants[14]] = (byte) constants[76];
                    handCheckStart2[constants[16]] = (byte) constants[0];
                    handCheckStart2[constants[17]] = (byte) constants[78];
                    handCheckStart2[constants[19]] = (byte) constants[0];
                    handCheckStart2[constants[20]] = (byte) constants[79];
                    handCheckStart2[constants[22]] = (byte) constants[0];
                    handCheckStart2[constants[23]] = (byte) constants[80];
                    handCheckStart2[constants[6]] = (byte) constants[0];
                    handCheckStart2[constants[32]] = (byte) constants[81];
                    handCheckStart2[constants[34]] = (byte) constants[0];
                    handCheckStart2[constants[35]] = (byte) constants[28];
                    handCheckStart2[constants[37]] = (byte) constants[0];
                    handCheckStart2[constants[38]] = (byte) constants[62];
                    handCheckStart2[constants[39]] = (byte) constants[0];
                    handCheckStart2[constants[40]] = (byte) constants[70];
                    // Together with handCheckStart1Str, this string gives the exact reply expected
                    // first. It is rebuilt for every connection.
                    String handCheckStart2Str = StringCodec.decodePairs(handCheckStart2);

                    // The comparison just below uses equals against the trimmed reply. Whitespace
                    // around the server's line is ignored, but case and inner spacing must match
                    // exactly.
                    String expectedResp = StringCodec.decryptBlowfish(handCheckStart1Str, handCheckStart2Str);

                    // Sprawdzenie zgodnosci odpowiedzi serwera z oczekiwana
                    // pierwsza wartoscia handshake
                    verified = response.equals(expectedResp);

                    // Jesli serwer zatwierdzil polaczenie
                    if (ne(verified ? 1 : 0, 0)) {
                        // Pobierz dane uzytkownika/profilu
                        String profileHeader = reader.readLine();
                        // The line after the header must be a plain decimal integer; anything else
                        // throws NumberFormatException. That exception reaches the connection
                        // catch, not the parse-error dialog, because the inner try only starts
                        // after the server list is split. A count of zero or below reads no user
                        // lines.
                        int userCount = Integer.parseInt(reader.readLine());
                        // Collects the user lines in arrival order, each followed by the same
                        // separator. Two lines "a" and "b" give a, separator, b, separator, so the
                        // separator also trails the last line.
                        StringBuffer userBuffer = new StringBuffer();
                        // Odbierz kolejne linie, kazda zakonczona separatorem
                        for (int i = constants[0]; !begt(i, userCount); i++) {
                            // Exactly userCount lines are consumed here. The footer, items and
                            // servers reads that follow line up only if this count matches what
                            // the server sent.
                            userBuffer.append(reader.readLine());
                            // The line separator is decoded and passed through decryptBlowfish
                            // again on every iteration, from the same constants each time, so
                            // every user line gets an identical suffix.
                            byte[] lineSeparatorBytes1 = new byte[constants[6]];
                            lineSeparatorBytes1[constants[0]] = (byte) constants[0];
                            lineSeparatorBytes1[constants[5]] = (byte) constants[24];
                            lineSeparatorBytes1[constants[1]] = (byte) constants[0];
                            lineSeparatorBytes1[constants[2]] = (byte) constants[82];
                            lineSeparatorBytes1[constants[9]] = (byte) constants[0];
                            lineSeparatorBytes1[constants[10]] = (byte) constants[74];
                            lineSeparatorBytes1[constants[4]] = (byte) constants[0];
                            lineSeparatorBytes1[constants[11]] = (byte) constants[83];
                            lineSeparatorBytes1[constants[13]] = (byte) constants[0];
                            lineSeparatorBytes1[constants[14]] = (byte) constants[52];
                            lineSeparatorBytes1[constants[16]] = (byte) constants[0];
                            lineSeparatorBytes1[constants[17]] = (byte) constants[7];
                            lineSeparatorBytes1[constants[19]] = (byte) constants[0];
                            lineSeparatorBytes1[constants[20]] = (byte) constants[82];
                            lineSeparatorBytes1[constants[22]] = (byte) constants[0];
                            lineSeparatorBytes1[constants[23]] = (byte) constants[84];
                            String lineSeparatorStr1 = StringCodec.decodePairs(lineSeparatorBytes1);

                            byte[] lineSeparatorBytes2 = new byte[constants[41]];
                            lineSeparatorBytes2[constants[0]] = (byte) constants[0];
                            lineSeparatorBytes2[constants[5]] = (byte) constants[85];
                            lineSeparatorBytes2[constants[1]] = (byte) constants[0];
                            lineSeparatorBytes2[constants[2]] = (byte) constants[86];
                            lineSeparatorBytes2[constants[9]] = (byte) constants[0];
                            lineSeparatorBytes2[constants[10]] = (byte) constants[15];
                            lineSeparatorBytes2[constants[4]] = (byte) constants[0];
                            lineSeparatorBytes2[constants[11]] = (byte) constants[87];
                            lineSeparatorBytes2[constants[13]] = (byte) constants[0];
                            lineSeparatorBytes2[constants[14]] = (byte) constants[7];
                            lineSeparatorBytes2[constants[16]] = (byte) constants[0];
                            lineSeparatorBytes2[constants[17]] = (byte) constants[57];
                            lineSeparatorBytes2[constants[19]] = (byte) constants[0];
                            lineSeparatorBytes2[constants[20]] = (byte) constants[49];
                            lineSeparatorBytes2[constants[22]] = (byte) constants[0];
                            lineSeparatorBytes2[constants[23]] = (byte) constants[29];
                            lineSeparatorBytes2[constants[6]] = (byte) constants[0];
                            lineSeparatorBytes2[constants[32]] = (byte) constants[88];
                            lineSeparatorBytes2[constants[34]] = (byte) constants[0];
                            lineSeparatorBytes2[constants[35]] = (byte) constants[8];
                            lineSeparatorBytes2[constants[37]] = (byte) constants[0];
                            lineSeparatorBytes2[constants[38]] = (byte) constants[89];
                            lineSeparatorBytes2[constants[39]] = (byte) constants[0];
                            lineSeparatorBytes2[constants[40]] = (byte) constants[70];
                            userBuffer.append(StringCodec.decryptBlowfish(lineSeparatorStr1,
                                    StringCodec.decodePairs(lineSeparatorBytes2)));
                        }
                        // After the user lines, the footer, items line and servers line are read
                        // strictly in this order. The server therefore has to send header, count,
                        // user lines, footer, items and servers, one per line.
                        String userFooter = reader.readLine();

                        // Odbierz linie przedmiotow, a potem linie serwerow
                        String itemsLine = reader.readLine();
                        // serversLine is read after itemsLine but split first, outside the inner
                        // try. A failure in that split shows the connection-error dialog, not the
                        // parse-error one.
                        String serversLine = reader.readLine();

                        // ---- Separator listy serwerow ----
                        byte[] serversPart1Bytes = new byte[constants[6]];
                        // The server-list delimiter is built from exactly the same constant
                        // indices as the item-list delimiter further down, so both lines are split
                        // on the same string.
                        serversPart1Bytes[constants[0]] = (byte) constants[0];
                        serversPart1Bytes[constants[5]] = (byte) constants[15];
                        serversPart1Bytes[constants[1]] = (byte) constants[0];
                        serversPart1Bytes[constants[2]] = (byte) constants[24];
                        serversPart1Bytes[constants[9]] = (byte) constants[0];
                        serversPart1Bytes[constants[10]] = (byte) constants[18];
                        serversPart1Bytes[constants[4]] = (byte) constants[0];
                        serversPart1Bytes[constants[11]] = (byte) constants[90];
                        serversPart1Bytes[constants[13]] = (byte) constants[0];
                        serversPart1Bytes[constants[14]] = (byte) constants[24];
                        serversPart1Bytes[constants[16]] = (byte) constants[0];
                        serversPart1Bytes[constants[17]] = (byte) constants[8];
                        serversPart1Bytes[constants[19]] = (byte) constants[0];
                        serversPart1Bytes[constants[20]] = (byte) constants[91];
                        serversPart1Bytes[constants[22]] = (byte) constants[0];
                        serversPart1Bytes[constants[23]] = (byte) constants[52];
                        String serversPrefixStr = StringCodec.decodePairs(serversPart1Bytes);

                        byte[] serversPart2Bytes = new byte[constants[41]];
                        serversPart2Bytes[constants[0]] = (byte) constants[0];
                        serversPart2Bytes[constants[5]] = (byte) constants[18];
                        serversPart2Bytes[constants[1]] = (byte) constants[0];
                        serversPart2Bytes[constants[2]] = (byte) constants[43];
                        serversPart2Bytes[constants[9]] = (byte) constants[0];
                        serversPart2Bytes[constants[10]] = (byte) constants[92];
                        serversPart2Bytes[constants[4]] = (byte) constants[0];
                        serversPart2Bytes[constants[11]] = (byte) constants[29];
                        serversPart2Bytes[constants[13]] = (byte) constants[0];
                        serversPart2Bytes[constants[14]] = (byte) constants[33];
                        serversPart2Bytes[constants[16]] = (byte) constants[0];
                        serversPart2Bytes[constants[17]] = (byte) constants[18];
                        serversPart2Bytes[constants[19]] = (byte) constants[0];
                        serversPart2Bytes[constants[20]] = (byte) constants[25];
                        serversPart2Bytes[constants[22]] = (byte) constants[0];
                        serversPart2Bytes[constants[23]] = (byte) constants[31];
                        serversPart2Bytes[constants[6]] = (byte) constants[0];
                        serversPart2Bytes[constants[32]] = (byte) constants[90];
                        serversPart2Bytes[constants[34]] = (byte) constants[0];
                        serversPart2Bytes[constants[35]] = (byte) constants[85];
                        serversPart2Bytes[constants[37]] = (byte) constants[0];
                        serversPart2Bytes[constants[38]] = (byte) constants[62];
                        serversPart2Bytes[constants[39]] = (byte) constants[0];
                        serversPart2Bytes[constants[40]] = (byte) constants[70];
                        String serversSuffixStr = StringCodec.decodePairs(serversPart2Bytes);

                        String serversKey = StringCodec.decryptBlowfish(serversPrefixStr, serversSuffixStr);

                        // AudioPlayer.splitString cuts serversLine at serversKey. The pieces are
                        // only trimmed and added to entries later, after every item has parsed.
                        String[] serverParts = AudioPlayer.splitString(serversLine, serversKey);

                        // overlay is cleared before parsing begins, so it stays cleared whether
                        // the item parse succeeds or ends in the error dialog.
                        GameScreen.overlay = null;
                        // Only failures from here on show the parse-error dialog. Anything thrown
                        // while building or showing that dialog propagates to the connection
                        // catch, which shows the connection-error text instead.
                        try {
                            // Separator listy przedmiotow
                            byte[] itemsPart1Bytes = new byte[constants[6]];
                            // This array has the same layout and values as the server-list
                            // delimiter arrays above.
                            itemsPart1Bytes[constants[0]] = (byte) constants[0];
                            itemsPart1Bytes[constants[5]] = (byte) constants[15];
                            itemsPart1Bytes[constants[1]] = (byte) constants[0];
                            itemsPart1Bytes[constants[2]] = (byte) constants[24];
                            itemsPart1Bytes[constants[9]] = (byte) constants[0];
                            itemsPart1Bytes[constants[10]] = (byte) constants[18];
                            itemsPart1Bytes[constants[4]] = (byte) constants[0];
                            itemsPart1Bytes[constants[11]] = (byte) constants[90];
                            itemsPart1Bytes[constants[13]] = (byte) constants[0];
                            itemsPart1Bytes[constants[14]] = (byte) constants[24];
                            itemsPart1Bytes[constants[16]] = (byte) constants[0];
                            itemsPart1Bytes[constants[17]] = (byte) constants[8];
                            itemsPart1Bytes[constants[19]] = (byte) constants[0];
                            itemsPart1Bytes[constants[20]] = (byte) constants[91];
                            itemsPart1Bytes[constants[22]] = (byte) constants[0];
                            itemsPart1Bytes[constants[23]] = (byte) constants[52];
                            String itemsPrefixStr = StringCodec.decodePairs(itemsPart1Bytes);

                            byte[] itemsPart2Bytes = new byte[constants[41]];
                            itemsPart2Bytes[constants[0]] = (byte) constants[0];
                            itemsPart2Bytes[constants[5]] = (byte) constants[18];
                            itemsPart2Bytes[constants[1]] = (byte) constants[0];
                            itemsPart2Bytes[constants[2]] = (byte) constants[43];
                            itemsPart2Bytes[constants[9]] = (byte) constants[0];
                            itemsPart2Bytes[constants[10]] = (byte) constants[92];
                            itemsPart2Bytes[constants[4]] = (byte) constants[0];
                            itemsPart2Bytes[constants[11]] = (byte) constants[29];
                            itemsPart2Bytes[constants[13]] = (byte) constants[0];
                            itemsPart2Bytes[constants[14]] = (byte) constants[33];
                            itemsPart2Bytes[constants[16]] = (byte) constants[0];
                            itemsPart2Bytes[constants[17]] = (byte) constants[18];
                            itemsPart2Bytes[constants[19]] = (byte) constants[0];
                            itemsPart2Bytes[constants[20]] = (byte) constants[25];
                            itemsPart2Bytes[constants[22]] = (byte) constants[0];
                            itemsPart2Bytes[constants[23]] = (byte) constants[31];
                            itemsPart2Bytes[constants[6]] = (byte) constants[0];
                            itemsPart2Bytes[constants[32]] = (byte) constants[90];
                            itemsPart2Bytes[constants[34]] = (byte) constants[0];
                            itemsPart2Bytes[constants[35]] = (byte) constants[85];
                            itemsPart2Bytes[constants[37]] = (byte) constants[0];
                            itemsPart2Bytes[constants[38]] = (byte) constants[62];
                            itemsPart2Bytes[constants[39]] = (byte) constants[0];
                            itemsPart2Bytes[constants[40]] = (byte) constants[70];
                            String itemsSuffixStr = StringCodec.decodePairs(itemsPart2Bytes);

                            // itemsKey repeats the serversKey derivation exactly and is used to
                            // split itemsLine into one piece per item.
                            String itemsKey = StringCodec.decryptBlowfish(itemsPrefixStr, itemsSuffixStr);
                            // The five MainMidlet arrays below are sized from the number of pieces
                            // this returns.
                            String[] itemsParts = AudioPlayer.splitString(itemsLine, itemsKey);

                            // These arrays are replaced before any item is parsed. If a later item
                            // fails, MainMidlet keeps new arrays of the full length with only the
                            // slots before the failing item filled, and saveItems is not reached.
                            MainMidlet.itemNames = new String[itemsParts.length];
                            MainMidlet.itemValues = new String[itemsParts.length];
                            MainMidlet.itemPriorities = new short[itemsParts.length];
                            MainMidlet.itemFlags = new byte[itemsParts.length];
                            MainMidlet.itemIds = new int[itemsParts.length];

                            // Parsowanie kazdego itemu: podzial na pola po
                            // separatorze
                            for (int i = constants[0]; !begt(i, itemsParts.length); i++) {
                                // Each item is trimmed before it is split, so whitespace around
                                // the item text never reaches the name or the numeric fields.
                                String item = itemsParts[i].trim();
                                // The field separator is built from different constants than the
                                // list delimiter and is rebuilt for each item, so every item is
                                // split on the same string.
                                byte[] itemSeperatorBytes = new byte[constants[6]];
                                itemSeperatorBytes[constants[0]] = (byte) constants[0];
                                itemSeperatorBytes[constants[5]] = (byte) constants[93];
                                itemSeperatorBytes[constants[1]] = (byte) constants[0];
                                itemSeperatorBytes[constants[2]] = (byte) constants[7];
                                itemSeperatorBytes[constants[9]] = (byte) constants[0];
                                itemSeperatorBytes[constants[10]] = (byte) constants[83];
                                itemSeperatorBytes[constants[4]] = (byte) constants[0];
                                itemSeperatorBytes[constants[11]] = (byte) constants[91];
                                itemSeperatorBytes[constants[13]] = (byte) constants[0];
                                itemSeperatorBytes[constants[14]] = (byte) constants[24];
                                itemSeperatorBytes[constants[16]] = (byte) constants[0];
                                itemSeperatorBytes[constants[17]] = (byte) constants[7];
                                itemSeperatorBytes[constants[19]] = (byte) constants[0];
                                itemSeperatorBytes[constants[20]] = (byte) constants[65];
                                itemSeperatorBytes[constants[22]] = (byte) constants[0];
                                itemSeperatorBytes[constants[23]] = (byte) constants[21];
                                String itemSeperatorStr = StringCodec.decodePairs(itemSeperatorBytes);

                                byte[] itemSeperator2Bytes = new byte[constants[41]];
                                itemSeperator2Bytes[constants[0]] = (byte) constants[0];
                                itemSeperator2Bytes[constants[5]] = (byte) constants[52];
                                itemSeperator2Bytes[constants[1]] = (byte) constants[0];
                                itemSeperator2Bytes[constants[2]] = (byte) constants[94];
                                itemSeperator2Bytes[constants[9]] = (byte) constants[0];
                                itemSeperator2Bytes[constants[10]] = (byte) constants[75];
                                itemSeperator2Bytes[constants[4]] = (byte) constants[0];
                                itemSeperator2Bytes[constants[11]] = (byte) constants[21];
                                itemSeperator2Bytes[constants[13]] = (byte) constants[0];
                                itemSeperator2Bytes[constants[14]] = (byte) constants[24];
                                itemSeperator2Bytes[constants[16]] = (byte) constants[0];
                                itemSeperator2Bytes[constants[17]] = (byte) constants[18];
                                itemSeperator2Bytes[constants[19]] = (byte) constants[0];
                                itemSeperator2Bytes[constants[20]] = (byte) constants[95];
                                itemSeperator2Bytes[constants[22]] = (byte) constants[0];
                                itemSeperator2Bytes[constants[23]] = (byte) constants[96];
                                itemSeperator2Bytes[constants[6]] = (byte) constants[0];
                                itemSeperator2Bytes[constants[32]] = (byte) constants[97];
                                itemSeperator2Bytes[constants[34]] = (byte) constants[0];
                                itemSeperator2Bytes[constants[35]] = (byte) constants[81];
                                itemSeperator2Bytes[constants[37]] = (byte) constants[0];
                                itemSeperator2Bytes[constants[38]] = (byte) constants[24];
                                itemSeperator2Bytes[constants[39]] = (byte) constants[0];
                                itemSeperator2Bytes[constants[40]] = (byte) constants[70];
                                String itemSeperator2Str = StringCodec.decodePairs(itemSeperator2Bytes);
                                // The separator is the decryptBlowfish result of the two decoded
                                // strings, the same pattern used for the host and the delimiters.
                                String separator = StringCodec.decryptBlowfish(itemSeperatorStr, itemSeperator2Str);

                                // Pojedyncze pola wedlug separatora
                                String[] details = AudioPlayer.splitString(item, separator);
                                // Fields are taken by position: 0 is the name, 1 the value, 2 a
                                // short and 3 a byte. An item with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException, and any extra fields are
                                // ignored.
                                MainMidlet.itemNames[i] = details[constants[0]];
                                MainMidlet.itemValues[i] = details[constants[5]];
                                // Short.parseShort accepts only -32768 to 32767. For example,
                                // "40000" throws NumberFormatException, and the whole pass then
                                // ends in the parse-error dialog.
                                MainMidlet.itemPriorities[i] = Short.parseShort(details[constants[1]]);
                                // Byte.parseByte accepts only -128 to 127, so a field of "200"
                                // fails the same way.
                                MainMidlet.itemFlags[i] = Byte.parseByte(details[constants[2]]);
                                // The id is the item's position in the received line, not a value
                                // sent by the server; the first item gets 0.
                                MainMidlet.itemIds[i] = i;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // These are appended in the order header, joined user lines, footer.
                            // Nothing in this method empties GameScreen2.entries, so every pass that
                            // gets this far appends three more elements.
                            GameScreen2.entries.addElement(profileHeader);
                            // The joined user text, including its trailing separators, is stored
                            // as a single element between the header and the footer.
                            GameScreen2.entries.addElement(userBuffer.toString());
                            GameScreen2.entries.addElement(userFooter);

                            // Dodaj nazwy serwerow oczyszczone z bialych znakow
                            for (int i = constants[0]; !begt(i, serverParts.length); i++) {
                                // entries is not emptied here either.
                                entries.addElement(serverParts[i].trim());
                            }

                            // Zapisz dane, pokaz komunikat, zainicjuj uklad
                            MainMidlet.saveItems();
                            // saveItems has already run by this point. If showMessages, initLayout
                            // or audio.refresh throws, syncPending stays true, the parse-error
                            // dialog appears and the whole download repeats on a later pass.
                            RecordStorage.showMessages();
                            GameScreen.initLayout();
                            GameScreen.audio.refresh();
                            // This is the only place in this method that clears syncPending, so
                            // the while check stops the loop after this pass. The socket is still
                            // closed by try-with-resources first.
                            syncPending = constants[0] != 0;
                        } catch (Exception e2) {
                            // Pokaz blad gdy parsowanie danych nieudane
                            byte[] errorNameBytes1 = new byte[constants[6]];
                            // The parse-error text is built from two pair-layout arrays passed
                            // through decodePairs and decryptBlowfish, like the host. The caught
                            // exception itself is neither printed nor shown.
                            errorNameBytes1[constants[0]] = (byte) constants[0];
                            errorNameBytes1[constants[5]] = (byte) constants[90];
                            errorNameBytes1[constants[1]] = (byte) constants[0];
                            errorNameBytes1[constants[2]] = (byte) constants[84];
                            errorNameBytes1[constants[9]] = (byte) constants[0];
                            errorNameBytes1[constants[10]] = (byte) constants[65];
                            errorNameBytes1[constants[4]] = (byte) constants[0];
                            errorNameBytes1[constants[11]] = (byte) constants[84];
                            errorNameBytes1[constants[13]] = (byte) constants[0];
                            errorNameBytes1[constants[14]] = (byte) constants[90];
                            errorNameBytes1[constants[16]] = (byte) constants[0];
                            errorNameBytes1[constants[17]] = (byte) constants[65];
                            errorNameBytes1[constants[19]] = (byte) constants[0];
                            errorNameBytes1[constants[20]] = (byte) constants[91];
                            errorNameBytes1[constants[22]] = (byte) constants[0];
                            errorNameBytes1[constants[23]] = (byte) constants[15];
                            String errorNameStr1 = StringCodec.decodePairs(errorNameBytes1);

                            byte[] errorNameBytes2 = new byte[constants[98]];
                            errorNameBytes2[constants[0]] = (byte) constants[0];
                            errorNameBytes2[constants[5]] = (byte) constants[99];
                            errorNameBytes2[constants[1]] = (byte) constants[0];
                            errorNameBytes2[constants[2]] = (byte) constants[36];
                            errorNameBytes2[constants[9]] = (byte) constants[0];
                            errorNameBytes2[constants[10]] = (byte) constants[91];
                            errorNameBytes2[constants[4]] = (byte) constants[0];
                            errorNameBytes2[constants[11]] = (byte) constants[82];
                            errorNameBytes2[constants[13]] = (byte) constants[0];
                            errorNameBytes2[constants[14]] = (byte) constants[100];
                            errorNameBytes2[constants[16]] = (byte) constants[0];
                            errorNameBytes2[constants[17]] = (byte) constants[67];
                            errorNameBytes2[constants[19]] = (byte) constants[0];
                            errorNameBytes2[constants[20]] = (byte) constants[46];
                            errorNameBytes2[constants[22]] = (byte) constants[0];
                            errorNameBytes2[constants[23]] = (byte) constants[101];
                            errorNameBytes2[constants[6]] = (byte) constants[0];
                            errorNameBytes2[constants[32]] = (byte) constants[49];
                            errorNameBytes2[constants[34]] = (byte) constants[0];
                            errorNameBytes2[constants[35]] = (byte) constants[102];
                            errorNameBytes2[constants[37]] = (byte) constants[0];
                            errorNameBytes2[constants[38]] = (byte) constants[91];
                            errorNameBytes2[constants[39]] = (byte) constants[0];
                            errorNameBytes2[constants[40]] = (byte) constants[77];
                            errorNameBytes2[constants[41]] = (byte) constants[0];
                            errorNameBytes2[constants[42]] = (byte) constants[103];
                            errorNameBytes2[constants[44]] = (byte) constants[0];
                            errorNameBytes2[constants[45]] = (byte) constants[8];
                            errorNameBytes2[constants[47]] = (byte) constants[0];
                            errorNameBytes2[constants[48]] = (byte) constants[8];
                            errorNameBytes2[constants[50]] = (byte) constants[0];
                            errorNameBytes2[constants[51]] = (byte) constants[52];
                            errorNameBytes2[constants[53]] = (byte) constants[0];
                            errorNameBytes2[constants[54]] = (byte) constants[8];
                            errorNameBytes2[constants[55]] = (byte) constants[0];
                            errorNameBytes2[constants[56]] = (byte) constants[62];
                            errorNameBytes2[constants[3]] = (byte) constants[0];
                            errorNameBytes2[constants[58]] = (byte) constants[67];
                            errorNameBytes2[constants[60]] = (byte) constants[0];
                            errorNameBytes2[constants[61]] = (byte) constants[76];
                            errorNameBytes2[constants[63]] = (byte) constants[0];
                            errorNameBytes2[constants[64]] = (byte) constants[104];
                            errorNameBytes2[constants[66]] = (byte) constants[0];
                            errorNameBytes2[constants[67]] = (byte) constants[85];
                            errorNameBytes2[constants[68]] = (byte) constants[0];
                            errorNameBytes2[constants[69]] = (byte) constants[33];
                            errorNameBytes2[constants[71]] = (byte) constants[0];
                            errorNameBytes2[constants[72]] = (byte) constants[100];
                            errorNameBytes2[constants[24]] = (byte) constants[0];
                            errorNameBytes2[constants[82]] = (byte) constants[31];
                            errorNameBytes2[constants[8]] = (byte) constants[0];
                            errorNameBytes2[constants[18]] = (byte) constants[78];
                            errorNameBytes2[constants[52]] = (byte) constants[0];
                            errorNameBytes2[constants[90]] = (byte) constants[24];
                            errorNameBytes2[constants[21]] = (byte) constants[0];
                            errorNameBytes2[constants[7]] = (byte) constants[93];
                            errorNameBytes2[constants[65]] = (byte) constants[0];
                            errorNameBytes2[constants[84]] = (byte) constants[43];
                            errorNameBytes2[constants[105]] = (byte) constants[0];
                            errorNameBytes2[constants[106]] = (byte) constants[95];
                            errorNameBytes2[constants[107]] = (byte) constants[0];
                            errorNameBytes2[constants[70]] = (byte) constants[49];
                            errorNameBytes2[constants[108]] = (byte) constants[0];
                            errorNameBytes2[constants[109]] = (byte) constants[33];
                            errorNameBytes2[constants[110]] = (byte) constants[0];
                            errorNameBytes2[constants[96]] = (byte) constants[101];
                            errorNameBytes2[constants[103]] = (byte) constants[0];
                            errorNameBytes2[constants[94]] = (byte) constants[102];
                            errorNameBytes2[constants[111]] = (byte) constants[0];
                            errorNameBytes2[constants[112]] = (byte) constants[8];
                            errorNameBytes2[constants[113]] = (byte) constants[0];
                            errorNameBytes2[constants[36]] = (byte) constants[80];
                            errorNameBytes2[constants[75]] = (byte) constants[0];
                            errorNameBytes2[constants[26]] = (byte) constants[46];
                            errorNameBytes2[constants[114]] = (byte) constants[0];
                            errorNameBytes2[constants[27]] = (byte) constants[82];
                            errorNameBytes2[constants[115]] = (byte) constants[0];
                            errorNameBytes2[constants[77]] = (byte) constants[46];
                            errorNameBytes2[constants[88]] = (byte) constants[0];
                            errorNameBytes2[constants[81]] = (byte) constants[100];
                            errorNameBytes2[constants[29]] = (byte) constants[0];
                            errorNameBytes2[constants[80]] = (byte) constants[104];
                            errorNameBytes2[constants[116]] = (byte) constants[0];
                            errorNameBytes2[constants[25]] = (byte) constants[27];
                            errorNameBytes2[constants[33]] = (byte) constants[0];
                            errorNameBytes2[constants[89]] = (byte) constants[77];
                            errorNameBytes2[constants[86]] = (byte) constants[0];
                            errorNameBytes2[constants[101]] = (byte) constants[70];
                            String errorNameStr2 = StringCodec.decodePairs(errorNameBytes2);
                            String errorMsg = StringCodec.decryptBlowfish(errorNameStr1, errorNameStr2);
                            // syncPending is still true here, so after the next 3120 ms pause the
                            // loop connects again and repeats the whole download.
                            GameScreen.showErrorDialog(errorMsg);
                        }
                    } // Jesli autoryzacja nie powiodla sie — pokaz blad
                    else {
                        // When the reply does not match, the next line from the server is shown as
                        // the error text. syncPending is untouched, so the loop tries a fresh
                        // socket after the next pause.
                        GameScreen.showErrorDialog(reader.readLine());
                    }
                } catch (Exception e) {
                    // Opening the socket, reading the handshake reply, parsing the count and
                    // splitting the server list all fail into this catch, as does anything thrown
                    // in the parse-error branch. The socket has already been closed by
                    // try-with-resources when this runs. The stack trace is printed and a fixed
                    // connection-error text, derived like the host, is shown.
                    e.printStackTrace();
                    // Blad polaczenia lub odbioru danych
                    byte[] errorMsgBytes1 = new byte[constants[6]];
                    errorMsgBytes1[constants[0]] = (byte) constants[0];
                    errorMsgBytes1[constants[5]] = (byte) constants[24];
                    errorMsgBytes1[constants[1]] = (byte) constants[0];
                    errorMsgBytes1[constants[2]] = (byte) constants[15];
                    errorMsgBytes1[constants[9]] = (byte) constants[0];
                    errorMsgBytes1[constants[10]] = (byte) constants[91];
                    errorMsgBytes1[constants[4]] = (byte) constants[0];
                    errorMsgBytes1[constants[11]] = (byte) constants[12];
                    errorMsgBytes1[constants[13]] = (byte) constants[0];
                    errorMsgBytes1[constants[14]] = (byte) constants[82];
                    errorMsgBytes1[constants[16]] = (byte) constants[0];
                    errorMsgBytes1[constants[17]] = (byte) constants[21];
                    errorMsgBytes1[constants[19]] = (byte) constants[0];
                    errorMsgBytes1[constants[20]] = (byte) constants[7];
                    errorMsgBytes1[constants[22]] = (byte) constants[0];
                    errorMsgBytes1[constants[23]] = (byte) constants[15];
                    String errorMsgStr1 = StringCodec.decodePairs(errorMsgBytes1);

                    byte[] errorMsgBytes2 = new byte[constants[117]];
                    errorMsgBytes2[constants[0]] = (byte) constants[0];
                    errorMsgBytes2[constants[5]] = (byte) constants[25];
                    errorMsgBytes2[constants[1]] = (byte) constants[0];
                    errorMsgBytes2[constants[2]] = (byte) constants[102];
                    errorMsgBytes2[constants[9]] = (byte) constants[0];
                    errorMsgBytes2[constants[10]] = (byte) constants[96];
                    errorMsgBytes2[constants[4]] = (byte) constants[0];
                    errorMsgBytes2[constants[11]] = (byte) constants[117];
                    errorMsgBytes2[constants[13]] = (byte) constants[0];
                    errorMsgBytes2[constants[14]] = (byte) constants[36];
                    errorMsgBytes2[constants[16]] = (byte) constants[0];
                    errorMsgBytes2[constants[17]] = (byte) constants[96];
                    errorMsgBytes2[constants[19]] = (byte) constants[0];
                    errorMsgBytes2[constants[20]] = (byte) constants[92];
                    errorMsgBytes2[constants[22]] = (byte) constants[0];
                    errorMsgBytes2[constants[23]] = (byte) constants[93];
                    errorMsgBytes2[constants[6]] = (byte) constants[0];
                    errorMsgBytes2[constants[32]] = (byte) constants[81];
                    errorMsgBytes2[constants[34]] = (byte) constants[0];
                    errorMsgBytes2[constants[35]] = (byte) constants[99];
                    errorMsgBytes2[constants[37]] = (byte) constants[0];
                    errorMsgBytes2[constants[38]] = (byte) constants[90];
                    errorMsgBytes2[constants[39]] = (byte) constants[0];
                    errorMsgBytes2[constants[40]] = (byte) constants[28];
                    errorMsgBytes2[constants[41]] = (byte) constants[0];
                    errorMsgBytes2[constants[42]] = (byte) constants[15];
                    errorMsgBytes2[constants[44]] = (byte) constants[0];
                    errorMsgBytes2[constants[45]] = (byte) constants[91];
                    errorMsgBytes2[constants[47]] = (byte) constants[0];
                    errorMsgBytes2[constants[48]] = (byte) constants[116];
                    errorMsgBytes2[constants[50]] = (byte) constants[0];
                    errorMsgBytes2[constants[51]] = (byte) constants[28];
                    errorMsgBytes2[constants[53]] = (byte) constants[0];
                    errorMsgBytes2[constants[54]] = (byte) constants[82];
                    errorMsgBytes2[constants[55]] = (byte) constants[0];
                    errorMsgBytes2[constants[56]] = (byte) constants[12];
                    errorMsgBytes2[constants[3]] = (byte) constants[0];
                    errorMsgBytes2[constants[58]] = (byte) constants[101];
                    errorMsgBytes2[constants[60]] = (byte) constants[0];
                    errorMsgBytes2[constants[61]] = (byte) constants[89];
                    errorMsgBytes2[constants[63]] = (byte) constants[0];
                    errorMsgBytes2[constants[64]] = (byte) constants[113];
                    errorMsgBytes2[constants[66]] = (byte) constants[0];
                    errorMsgBytes2[constants[67]] = (byte) constants[103];
                    errorMsgBytes2[constants[68]] = (byte) constants[0];
                    errorMsgBytes2[constants[69]] = (byte) constants[88];
                    errorMsgBytes2[constants[71]] = (byte) constants[0];
                    errorMsgBytes2[constants[72]] = (byte) constants[67];
                    errorMsgBytes2[constants[24]] = (byte) constants[0];
                    errorMsgBytes2[constants[82]] = (byte) constants[87];
                    errorMsgBytes2[constants[8]] = (byte) constants[0];
                    errorMsgBytes2[constants[18]] = (byte) constants[88];
                    errorMsgBytes2[constants[52]] = (byte) constants[0];
                    errorMsgBytes2[constants[90]] = (byte) constants[76];
                    errorMsgBytes2[constants[21]] = (byte) constants[0];
                    errorMsgBytes2[constants[7]] = (byte) constants[113];
                    errorMsgBytes2[constants[65]] = (byte) constants[0];
                    errorMsgBytes2[constants[84]] = (byte) constants[84];
                    errorMsgBytes2[constants[105]] = (byte) constants[0];
                    errorMsgBytes2[constants[106]] = (byte) constants[46];
                    errorMsgBytes2[constants[107]] = (byte) constants[0];
                    errorMsgBytes2[constants[70]] = (byte) constants[113];
                    errorMsgBytes2[constants[108]] = (byte) constants[0];
                    errorMsgBytes2[constants[109]] = (byte) constants[81];
                    errorMsgBytes2[constants[110]] = (byte) constants[0];
                    errorMsgBytes2[constants[96]] = (byte) constants[52];
                    errorMsgBytes2[constants[103]] = (byte) constants[0];
                    errorMsgBytes2[constants[94]] = (byte) constants[29];
                    errorMsgBytes2[constants[111]] = (byte) constants[0];
                    errorMsgBytes2[constants[112]] = (byte) constants[72];
                    errorMsgBytes2[constants[113]] = (byte) constants[0];
                    errorMsgBytes2[constants[36]] = (byte) constants[31];
                    errorMsgBytes2[constants[75]] = (byte) constants[0];
                    errorMsgBytes2[constants[26]] = (byte) constants[101];
                    errorMsgBytes2[constants[114]] = (byte) constants[0];
                    errorMsgBytes2[constants[27]] = (byte) constants[52];
                    errorMsgBytes2[constants[115]] = (byte) constants[0];
                    errorMsgBytes2[constants[77]] = (byte) constants[18];
                    errorMsgBytes2[constants[88]] = (byte) constants[0];
                    errorMsgBytes2[constants[81]] = (byte) constants[78];
                    errorMsgBytes2[constants[29]] = (byte) constants[0];
                    errorMsgBytes2[constants[80]] = (byte) constants[29];
                    errorMsgBytes2[constants[116]] = (byte) constants[0];
                    errorMsgBytes2[constants[25]] = (byte) constants[99];
                    errorMsgBytes2[constants[33]] = (byte) constants[0];
                    errorMsgBytes2[constants[89]] = (byte) constants[8];
                    errorMsgBytes2[constants[86]] = (byte) constants[0];
                    errorMsgBytes2[constants[101]] = (byte) constants[33];
                    errorMsgBytes2[constants[98]] = (byte) constants[0];
                    errorMsgBytes2[constants[100]] = (byte) constants[114];
                    errorMsgBytes2[constants[79]] = (byte) constants[0];
                    errorMsgBytes2[constants[118]] = (byte) constants[49];
                    errorMsgBytes2[constants[119]] = (byte) constants[0];
                    errorMsgBytes2[constants[120]] = (byte) constants[62];
                    errorMsgBytes2[constants[121]] = (byte) constants[0];
                    errorMsgBytes2[constants[122]] = (byte) constants[80];
                    errorMsgBytes2[constants[123]] = (byte) constants[0];
                    errorMsgBytes2[constants[83]] = (byte) constants[74];
                    errorMsgBytes2[constants[74]] = (byte) constants[0];
                    errorMsgBytes2[constants[91]] = (byte) constants[116];
                    errorMsgBytes2[constants[15]] = (byte) constants[0];
                    errorMsgBytes2[constants[93]] = (byte) constants[93];
                    errorMsgBytes2[constants[12]] = (byte) constants[0];
                    errorMsgBytes2[constants[62]] = (byte) constants[88];
                    errorMsgBytes2[constants[85]] = (byte) constants[0];
                    errorMsgBytes2[constants[99]] = (byte) constants[15];
                    errorMsgBytes2[constants[31]] = (byte) constants[0];
                    errorMsgBytes2[constants[59]] = (byte) constants[62];
                    errorMsgBytes2[constants[43]] = (byte) constants[0];
                    errorMsgBytes2[constants[49]] = (byte) constants[70];
                    errorMsgBytes2[constants[30]] = (byte) constants[0];
                    errorMsgBytes2[constants[57]] = (byte) constants[70];
                    String errorMsgStr2 = StringCodec.decodePairs(errorMsgBytes2);

                    String errorMsg = StringCodec.decryptBlowfish(errorMsgStr1, errorMsgStr2);
                    // syncPending stays true after this dialog too, so the loop retries with a new
                    // connection after the next pause.
                    GameScreen.showErrorDialog(errorMsg);
                }
            } catch (Exception ex) {
                // Wszelki inny blad ignoruj zeby petla kontynuowala.
            }
        }
    }

    /**
     * Fills each entry with an expression built from hex XORs, additions, shifts and the lengths
     * of " " (1) and "   " (3). In Java, + and - bind tighter than <<, which binds tighter than &
     * and ^. For example, constants[10] is (110+16-108+149) ^ ((0x65^0x34) << 1) = 167 ^ 162 = 5.
     */
    private static void initConstants() {
        // 124 slots cover the highest index read, 123. Each call replaces the previous table with
        // a new array.
        constants = new int[124];
        // Evaluates to 0, because 0x24^0x2f and 0xab^0xa0 are both 11, making this 88 & ~88. It is
        // the value used for false, for the default position, for anchor 0 and for the first byte
        // of every pair in the encoded arrays.
        constants[0] = (0x24 ^ 0x2f) << "   ".length() & ~((0xab ^ 0xa0) << "   ".length());
        // 1 << 1 = 2, used as the halving divisor in paint and as the last argument to drawText.
        constants[1] = " ".length() << " ".length();
        // Equals 3, used as the margin on each side in refreshSelection and as the icon anchor
        // value in paint.
        constants[2] = "   ".length();
        // (0x33^0x3a) << 2 = 9 << 2 = 36, the label's x offset in paint.
        constants[3] = (0x33 ^ 0x3a) << (" ".length() << " ".length());
        // 3 << 1 = 6, used as the label's y offset and as the width and height growth of the hit
        // box.
        constants[4] = "   ".length() << " ".length();
        // Equals 1, so constants[5] != 0 is how the code writes true, as in the autoflush flag and
        // the selected assignment.
        constants[5] = " ".length();
        constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[7] = 0x34 ^ 3;
        constants[8] = (0x6f ^ 0x76) << " ".length();
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = 110 + 16 - 108 + 149 ^ (0x65 ^ 0x34) << " ".length();
        // The shift is applied before the XORs: 0x14^0xb is 31 and 3 << 3 is 24, so the result is
        // 31^24 = 7.
        constants[11] = 0x14 ^ 0xb ^ "   ".length() << "   ".length();
        constants[12] = ((0xe1 ^ 0xc4) << (" ".length() << " ".length()) ^ 119 + 162 - 255 + 141) << " ".length();
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x57 ^ 0x10) << " ".length() ^ 102 + 125 - 101 + 9;
        constants[15] = (91 + 116 - 125 + 65 ^ (0x1b ^ 0x5e) << " ".length()) << (" ".length() << " ".length());
        constants[16] = (" ".length() << (0x51 ^ 0x54) ^ (0x34 ^ 0x11)) << " ".length();
        constants[17] = 0x6b ^ 0x60;
        constants[18] = 0x63 ^ 0x50;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = (0x56 ^ 0x15) << " ".length() ^ 47 + 125 - 34 + 1;
        constants[21] = (0x11 ^ 0xa) << " ".length();
        constants[22] = (25 + 122 - 143 + 137 ^ (0x3c ^ 0x79) << " ".length()) << " ".length();
        constants[23] = 0x53 ^ 0x1a ^ (4 ^ 0x27) << " ".length();
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = 81 + 104 - 139 + 81 ^ (0xb4 ^ 0xbf) << (" ".length() << " ".length());
        constants[26] = 0xc7 ^ 0x8e;
        constants[27] = 0x47 ^ 0xc;
        constants[28] = 0x77 ^ 0;
        constants[29] = (0xed ^ 0xc2 ^ (0xa2 ^ 0xb7) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = ((0x63 ^ 0x46) << " ".length() ^ (0x3d ^ 0x40)) << " ".length();
        constants[31] = (0x60 ^ 0x55) << " ".length();
        constants[32] = 0x66 ^ 0x77;
        constants[33] = ("   ".length() << (" ".length() << " ".length()) ^ (0x67 ^ 0x7e))
                << (" ".length() << " ".length());
        constants[34] = (0x48 ^ 0x41) << " ".length();
        constants[35] = 0x30 ^ 0x23;
        constants[36] = 0x30 ^ 0x77;
        constants[37] = ((0xaf ^ 0xa8) << (" ".length() << " ".length()) ^ (0x11 ^ 8)) << (" ".length() << " ".length());
        constants[38] = (0x8f ^ 0x84) << (" ".length() << " ".length()) ^ (0x85 ^ 0xbc);
        constants[39] = (0x67 ^ 0x6c) << " ".length();
        constants[40] = 71 + 28 - -23 + 63 ^ (0x4c ^ 0x1b) << " ".length();
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 7 ^ 0x1e;
        constants[43] = (0x2d ^ 0x36) << (" ".length() << " ".length());
        constants[44] = (31 + 142 - 117 + 111 ^ (0xcc ^ 0x99) << " ".length()) << " ".length();
        constants[45] = 27 + 116 - 77 + 61 ^ (0xba ^ 0xa3) << (" ".length() << " ".length());
        constants[46] = (0x50 ^ 0x4d) << (" ".length() << " ".length());
        constants[47] = (0x5c ^ 0x41 ^ (0x38 ^ 0x35) << " ".length()) << (" ".length() << " ".length());
        constants[48] = (0x57 ^ 0x64) << " ".length() ^ (0x3d ^ 0x46);
        constants[49] = 0x3a ^ 0x57;
        constants[50] = (0x32 ^ 0x2f ^ (5 ^ 0xc) << " ".length()) << " ".length();
        constants[51] = 0x5a ^ 0xf ^ (0x19 ^ 0x3c) << " ".length();
        constants[52] = ((0x46 ^ 0x15) << " ".length() ^ 89 + 130 - 186 + 138) << (" ".length() << " ".length());
        constants[53] = " ".length() << (0xc1 ^ 0xc4);
        constants[54] = 53 + 100 - 18 + 42 ^ (0x38 ^ 0x31) << (" ".length() << (" ".length() << " ".length()));
        constants[55] = (140 + 12 - 76 + 97 ^ (0x21 ^ 0xe) << (" ".length() << " ".length())) << " ".length();
        constants[56] = 0x18 ^ 0x3b;
        constants[57] = (0x5b ^ 0x60) << (" ".length() << " ".length()) ^ 15 + 33 - 8 + 91;
        constants[58] = 0xaa ^ 0x8f;
        constants[59] = (0xbd ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ (0xb6 ^ 0xad);
        constants[60] = ((0x6a ^ 0x61) << "   ".length() ^ (0x7e ^ 0x35)) << " ".length();
        constants[61] = (0xbf ^ 0x8e) << " ".length() ^ (0x22 ^ 0x67);
        constants[62] = 0xa1 ^ 0x8a ^ (0x33 ^ 0x20) << (" ".length() << " ".length());
        constants[63] = ((0x32 ^ 0x1d) << (" ".length() << " ".length()) ^ 134 + 173 - 212 + 90) << "   ".length();
        constants[64] = 0x74 ^ 0x5d;
        constants[65] = ((0x91 ^ 0x80) << (" ".length() << " ".length()) ^ (0xc2 ^ 0x81)) << "   ".length();
        constants[66] = (0xb0 ^ 0xa5) << " ".length();
        constants[67] = 9 ^ 0x22;
        constants[68] = (0x56 ^ 0x23 ^ (0x60 ^ 0x5f) << " ".length()) << (" ".length() << " ".length());
        constants[69] = (0xaf ^ 0xbc) << "   ".length() ^ 12 + 15 - 16 + 170;
        constants[70] = 0x88 ^ 0xb5;
        constants[71] = (0x67 ^ 0x7e ^ (0x7f ^ 0x78) << " ".length()) << " ".length();
        constants[72] = 0x9b ^ 0xb4;
        constants[73] = 3124 + 1178 - 2320 + 1351 << " ".length();
        constants[74] = (116 + 4 - -4 + 37 ^ (0x29 ^ 0x20) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[75] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x5e ^ 0x67))
                << "   ".length();
        constants[76] = 0xe0 ^ 0x93;
        constants[77] = (0x83 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x4c ^ 0x65);
        constants[78] = (0x1a ^ 0x23) << " ".length() ^ (0x46 ^ 0x41);
        constants[79] = ((0x68 ^ 0x57) << " ".length() ^ (0xe5 ^ 0xb6)) << " ".length();
        constants[80] = (0x59 ^ 0x6a) << " ".length() ^ (0x7b ^ 0x4c);
        constants[81] = 5 + 156 - 46 + 94 ^ (0xec ^ 0xa3) << " ".length();
        constants[82] = (0xd ^ 6) << (" ".length() << " ".length()) ^ (0x71 ^ 0x6c);
        constants[83] = "   ".length() ^ (0x47 ^ 0x76) << " ".length();
        constants[84] = 0x89 ^ 0xb0;
        constants[85] = (0xd9 ^ 0x80 ^ (0xb6 ^ 0xa3) << (" ".length() << " ".length())) << "   ".length();
        constants[86] = ((0x83 ^ 0xa6) << (" ".length() << " ".length()) ^ 158 + 67 - 165 + 131) << " ".length();
        constants[87] = (0x15 ^ 0xa) << " ".length() ^ (0x5e ^ 0x19);
        constants[88] = (0xbb ^ 0x9c) << " ".length();
        constants[89] = (0xb0 ^ 0xc5) << " ".length() ^ 40 + 63 - 23 + 111;
        constants[90] = 0xa3 ^ 0x96;
        constants[91] = 0x19 ^ 8 ^ (0x83 ^ 0xba) << " ".length();
        constants[92] = ((0xc3 ^ 0x80) << " ".length() ^ 153 + 33 - 15 + 20) << " ".length();
        constants[93] = 87 + 187 - 157 + 94 ^ (0xc7 ^ 0x9c) << " ".length();
        constants[94] = 174 + 79 - 149 + 125 ^ (0x32 ^ 0x61) << " ".length();
        constants[95] = "   ".length() ^ (0x79 ^ 0x40) << " ".length();
        constants[96] = 7 ^ 0xa ^ (0x22 ^ 0x31) << (" ".length() << " ".length());
        constants[97] = (0xa3 ^ 0xac) << "   ".length();
        constants[98] = (0x1c ^ 9 ^ (0xb7 ^ 0xb8) << " ".length()) << "   ".length();
        constants[99] = 0xdb ^ 0xb2;
        constants[100] = 0x4d ^ 0x14;
        constants[101] = 0xf ^ 0x58;
        constants[102] = (0x47 ^ 0x7a) << " ".length();
        constants[103] = (176 + 45 - 15 + 21 ^ (0x12 ^ 0x73) << " ".length()) << " ".length();
        constants[104] = (0xbd ^ 0x86) << " ".length();
        constants[105] = (0x96 ^ 0x8b) << " ".length();
        constants[106] = 0x56 ^ 0x6d;
        constants[107] = ((0xcd ^ 0xc6) << (" ".length() << (" ".length() << " ".length())) ^ 150 + 16 - 59 + 84)
                << (" ".length() << " ".length());
        constants[108] = (0x90 ^ 0x8f) << " ".length();
        constants[109] = 101 + 65 - 46 + 19 ^ (9 ^ 0x24) << (" ".length() << " ".length());
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0xd6 ^ 0xc7) << (" ".length() << " ".length());
        constants[112] = 0x29 ^ 0x6c;
        constants[113] = (170 + 52 - 100 + 55 ^ (0xd7 ^ 0x9e) << " ".length()) << " ".length();
        constants[114] = (0x1e ^ 0x3f ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[115] = ((0xbb ^ 0xa6) << " ".length() ^ (0x50 ^ 0x79)) << (" ".length() << " ".length());
        constants[116] = ((8 ^ 0x1f) << " ".length() ^ (0x81 ^ 0x86)) << " ".length();
        constants[117] = (0x75 ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x3f ^ 0x64;
        constants[119] = (0x58 ^ 0x4f) << (" ".length() << " ".length());
        constants[120] = 0x8b ^ 0xc0 ^ (0x18 ^ 0x13) << " ".length();
        constants[121] = (0xef ^ 0xc0) << " ".length();
        constants[122] = 0xf2 ^ 0xad;
        constants[123] = "   ".length() << ((0x92 ^ 0xbb) << (" ".length() << " ".length()) ^ 35 + 95 - 82 + 113);
    }

    /**
     * True when a >= b. Loops written as !begt(i, n) therefore run while i < n: n times when
     * counting from 0, and not at all when n is zero or negative.
     */
    private static boolean begt(int a, int b) {
        return a >= b;
    }

    /**
     * Compares references, not contents: two distinct String objects with the same text count as
     * different.
     */
    private static boolean ne(Object a, Object b) {
        return a != b;
    }

    /**
     * Strictly positive, so 0 fails. It guards actionId and both coordinates.
     */
    private static boolean gt0(int a1) {
        return a1 > 0;
    }

    /**
     * Used with ints made from booleans, so ne(flag ? 1 : 0, 0) is the same as flag.
     */
    private static boolean ne(int a0, int a1) {
        return a0 != a1;
    }

    /**
     * equ(flag ? 1 : 0, 0) is true exactly when flag is false.
     */
    private static boolean equ(int a0, int a1) {
        return a0 == a1;
    }

    /**
     * Resets the three sync flags and drops both entries and the constants table. Until cinitclone
     * runs again, paint, refreshSelection, handlePress and the field initializers of any new
     * instance throw NullPointerException when they read constants.
     */
    public static void clears() {
        // This makes the while condition in runSyncLoop false. A pass already in progress that
        // then reads the null table throws, and its outer catch swallows the exception before that
        // check.
        syncPending = false;
        verified = false;
        // Until cinitclone creates a new empty list, the entries.addElement calls in runSyncLoop
        // would throw.
        entries = null;
        connected = false;
        constants = null;
    }
}
