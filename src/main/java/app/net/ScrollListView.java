/*
 * Shows a row of menu items along the bottom of the screen that can be scrolled and chosen by keys
 * or touch, and also fetches server info over a socket in a blocking loop. setItems lays out the
 * row and resets the scroll state. Each frame tick turns key flags and touch input into cursor
 * moves, drags, flings or closing, and animate eases scroll toward scrollTarget and slides the row
 * into place. Once activateDelay runs out, animate activates the highlighted item, and draw paints
 * every slot shifted left by scroll. The scroll fields are static, so all instances share them.
 * fetchServerInfo retries until dataReady is set, then fills the offer tables, the info list and
 * messageList.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class ScrollListView implements Listener {

    /**
     * While false, tick returns at once; setItems sets it, and closing or activating an item
     * clears it.
     */
    public boolean active;

    /**
     * Entries are MenuItem objects; setItems replaces the list only when the new one is non-empty,
     * and onResult rebuilds it in place.
     */
    private ServerLink4 items;

    /**
     * Index of the highlighted item, or -1 when none is highlighted (keyboard mode before any key
     * press, or after the finger moves during a drag).
     */
    public int cursor;

    /**
     * X of the first slot, centred on the screen and never below 1.
     */
    private int left;

    /**
     * Resting y of the row; top slides toward it in animate.
     */
    private int targetTop;

    private int itemWidth;

    private int itemHeight;

    private int top;

    /**
     * Scroll offset being eased toward, kept within 0..maxScroll except where onResult lets
     * maxScroll go negative.
     */
    private static int scrollTarget;

    /**
     * Pixel offset draw uses now; while dragging past an end it may leave 0..maxScroll, and
     * animate eases it back.
     */
    private static int scroll;

    /**
     * Width of all slots minus screen width; setItems floors it at 0.
     */
    private static int maxScroll;

    /**
     * Halved by each animate call, so from 50 it goes 25, 12, 6, 3, 1, 0.
     */
    private static int slideStep;

    /**
     * Its actionId decides whether key flag 12 runs an action or activates the highlighted item.
     */
    private MenuItem selectItem = new MenuItem(Resources.select, 0);

    /**
     * Touch close button at the bottom right; null in keyboard mode.
     */
    private MenuItem closeItem;

    /**
     * Rebuilt every tick, so the delete branch in tick acts on the value set in the previous tick.
     */
    private MenuItem deleteItem;

    private static Image itemImage;

    private static Image selectedImage;

    /**
     * While true, neither key flag 13, the close button nor a release outside the row closes it.
     */
    boolean modal;

    /**
     * When set, closing sends one order packet and then clears the flag.
     */
    public boolean sendOnClose;

    /**
     * Touch hit width: slot width times count minus 1, capped at screen width minus 2.
     */
    private int areaWidth;

    /**
     * Counts ticks of a held drag; more than 5 counts as a press-and-hold.
     */
    private int dragTicks;

    /**
     * X where the touch began; set to -1000 once a touch has chosen an item, so the hold test
     * cannot fire again.
     */
    private int dragStartX;

    /**
     * Last three touch x values, newest at index 0, used for drag deltas and fling speed.
     */
    private int[] touchHistory;

    private boolean dragging;

    /**
     * True when the touch began during a fling; such a touch only stops the fling and chooses
     * nothing.
     */
    private boolean wasFlinging;

    /**
     * Animate frames left before the highlighted item is activated; 0 means none pending.
     */
    private int activateDelay;

    // scroll speed, scaled by 100
    private int velocity;

    /**
     * While positive, a release outside the row does not close it; tick counts it down.
     */
    public byte cooldown;

    /**
     * Gap to scrollTarget times 4, the step fed into scrollAccum.
     */
    private int scrollDelta;

    // fixed-point remainder of the smooth scrolling (4 fraction bits)
    private int scrollAccum;

    /**
     * Ends the fetchServerInfo loop once set.
     */
    public static boolean dataReady;

    /**
     * Whether the first reply line of the latest connection matched the expected value.
     */
    public static boolean authenticated;

    /**
     * Trimmed message lines taken from the last server reply.
     */
    public static ServerLink4 messageList;

    /**
     * After the first handshake is sent, later passes no longer show the loading screen.
     */
    public static boolean helloSent;

    static {
        // Registers the class with id 104, then loads the static images and list.
        Static.regClass(104);
        cinitclone();
    }

    /**
     * Loads the plain and selected slot images and makes an empty messageList; clears sets these
     * back to null.
     */
    public static void cinitclone() {
        itemImage = GameCanvas.loadImage(StrCodec.decryptBlowfish(StrCodec.decode2(StrCodec.decryptBlowfish("", "")),
            StrCodec.decode2(StrCodec.decryptBlowfish("", ""))));
        selectedImage = GameCanvas.loadImage(StrCodec.decryptBlowfish(StrCodec.decode2(StrCodec.decryptBlowfish("", "")),
            StrCodec.decode2(StrCodec.decryptBlowfish("", ""))));
        messageList = new ServerLink4();
    }

    /**
     * In keyboard mode there is no touch close button; the button sits 71 px from the right edge,
     * one tile above the bottom plus 1.
     */
    public ScrollListView() {
        closeItem = (GameCanvas.keyboardMode ? null : new MenuItem(Resources.close, 0,
            GameCanvas.screenWidth - 71, GameCanvas.screenHeight - GameScreen3.tileHeight
                + 1));
        deleteItem = null;
        touchHistory = new int[3];
    }

    /**
     * Layout example with a 240 px screen: 3 items give left (240-180)/2=30, maxScroll 0 and
     * areaWidth 179; 6 items give left 1, maxScroll 120 and areaWidth 238.
     */
    public final void setItems(final ServerLink4 list) {
        modal = false;
        sendOnClose = false;
        ServerMenu.current = null;
        Overlay.reset();
        // An empty list keeps the old items and leaves active as it was.
        if (list.size() == 0) {
            return;
        }
        items = list;
        itemWidth = 60;
        itemHeight = 60;
        for (int in = 0; in < list.size(); in++) {
            MenuItem item = (MenuItem) list.elementAt(in);
            // Labels wider than 52 px are wrapped into tags, which draw uses in place of the
            // label.
            if (BitmapFont.normal.measureWidth(item.label) > itemWidth - 8) {
                item.tags = BitmapFont.normal.wrapLines(item.label, itemWidth - 8);
            }
        }
        left = (GameCanvas.screenWidth - list.size() * itemWidth) / 2;
        if (left < 1) {
            left = 1;
        }
        // Rests the row above the bottom line area; keyboard mode raises it 3 px more.
        targetTop = GameCanvas.screenHeight - itemHeight - (Renderer.lineOffset + 1);
        if (GameCanvas.keyboardMode) {
            targetTop -= 3;
        }
        top = targetTop;
        active = true;
        cursor = 0;
        if ((maxScroll = items.size() * itemWidth - GameCanvas.screenWidth) < 0) {
            maxScroll = 0;
        }
        scrollTarget = 0;
        scroll = 0;
        slideStep = 50;
        areaWidth = list.size() * itemWidth - 1;
        if (areaWidth > GameCanvas.screenWidth - 2) {
            areaWidth = GameCanvas.screenWidth - 2;
        }
        if (GameCanvas.keyboardMode) {
            // Starting at -1 lets the first right key highlight 0 (−1+1) and the first left key
            // wrap to the last item (−2 becomes size−1).
            cursor = -1;
        }
    }

    public final void tick() {
        if (!active) {
            return;
        }
        if (cooldown > 0) {
            cooldown -= 1;
        }
        boolean moved = false;
        // Only the first matching flag acts per tick: 2 or 4 move left, 8 or 6 move right, then 5
        // (delete), 12 (select), 13 (close).
        if (!GameCanvas.pageLoaded[2] && !GameCanvas.pageLoaded[4]) {
            if (!GameCanvas.pageLoaded[8] && !GameCanvas.pageLoaded[6]) {
                if (GameCanvas.pageLoaded[5]) {
                    if (deleteItem != null) {
                        if (deleteItem.actionId > 0) {
                            // Deletes owned by GameState go to its handler; others go to onResult
                            // here, which only acts on 1000.
                            if (deleteItem.handler == GameState.getInstance()) {
                                GameState.getInstance().handle(deleteItem.actionId, deleteItem.data);
                            }
                            else {
                                onResult(deleteItem.actionId, deleteItem.data);
                            }
                        }
                    }
                    else {
                        // With no delete offered, flag 5 activates the highlighted item two
                        // animate frames later.
                        activateDelay = 2;
                    }
                }
                else {
                    if (GameCanvas.pageLoaded[12]) {
                        if (selectItem.actionId > 0) {
                            onResult(selectItem.actionId, selectItem.data);
                        }
                        else {
                            activateDelay = 2;
                        }
                    }
                    else {
                        // The close key or a press on the close button hides the row unless it is
                        // modal.
                        if (!modal && (GameCanvas.pageLoaded[13] || GameScreen3.isPressed(closeItem))) {
                            active = false;
                            Overlay.reset();
                            if (sendOnClose) {
                                // Sends the close order with the player's server host and the
                                // current menu id.
                                PacketSender.getInstance().sendOrder((byte) 1, Player.current().settings.server.host, GameCanvas.menu.id, 0);
                                sendOnClose = false;
                            }
                        }
                    }
                }
            }
            else {
                moved = true;
                cursor += 1;
                // Wraps from the last item to the first.
                if (cursor > items.size() - 1) {
                    cursor = 0;
                }
            }
        }
        else {
            moved = true;
            cursor -= 1;
            // Wraps from the first item to the last.
            if (cursor < 0) {
                cursor = items.size() - 1;
            }
        }
        deleteItem = null;
        // Delete is offered only in touch mode while GameState animates, and only when the
        // highlighted label names a navigation tab whose index is 2.
        if (GameState.animating && !GameCanvas.keyboardMode) {
            if (cursor != -1) {
                MenuItem item = (MenuItem) items.elementAt(cursor);
                final Tab tab = NavigationMenu.getInstance().findItem(item.label);
                if (tab != null && tab.index == 2) {
                    deleteItem = new MenuItem(Resources.delete, this, 1000, tab);
                }
            }
        }
        if (moved) {
            // Puts the right edge of the highlighted slot at screen centre: cursor 3, width 60,
            // screen 240 gives 180+60−120=120, then clamped to 0..maxScroll.
            scrollTarget = cursor * itemWidth + itemWidth - GameCanvas.screenWidth / 2;
            if (scrollTarget > maxScroll) {
                scrollTarget = maxScroll;
            }
            if (scrollTarget < 0) {
                scrollTarget = 0;
            }
            // At either end scroll jumps straight to the target, so wrapping does not ease across
            // the whole row.
            if (cursor == items.size() - 1 || cursor == 0) {
                scroll = scrollTarget;
            }
        }
        // a release outside the list closes it
        if (cooldown <= 0 && !modal && GameCanvas.touchActive
                && !GameCanvas.inBounds(left, targetTop, areaWidth, itemHeight) && !dragging) {
            dragTicks = dragStartX = 0;
            dragging = false;
            active = false;
            GameCanvas.touchActive = false;
            return;
        }
        if (GameCanvas.touchDown) {
            // A drag starts only inside the row; filling the history with the current x makes the
            // first delta 0.
            if (!dragging && GameCanvas.inBounds(left, targetTop, areaWidth, itemHeight)) {
                for (int i = 0; i < touchHistory.length; i++) {
                    touchHistory[i] = GameCanvas.touchX;
                }
                dragStartX = GameCanvas.touchX;
                dragging = true;
                // Touching during a fling stops it and marks this touch so it chooses nothing.
                wasFlinging = velocity != 0;
                velocity = 0;
            } else if (dragging) {
                dragTicks += 1;
                // holding still long enough selects the item under the finger
                if (dragTicks > 5 && dragStartX == GameCanvas.touchX && !wasFlinging) {
                    dragStartX = -1000;
                    // Slot under the finger: scrollTarget 120, touchX 100, left 1 gives
                    // (120+100−1)/60=3.
                    cursor = (scrollTarget + GameCanvas.touchX - left) / itemWidth;
                }
                int delta = GameCanvas.touchX - touchHistory[0];
                // Any movement drops the highlight, so the release scrolls instead of activating.
                if (delta != 0 && cursor != -1) {
                    cursor = -1;
                }
                for (int i = touchHistory.length - 1; i > 0; i--) {
                    touchHistory[i] = touchHistory[i - 1];
                }
                touchHistory[0] = GameCanvas.touchX;
                // scrollTarget is clamped but scroll is not; past an end the finger moves the row
                // at half rate, and animate later pulls it back.
                if ((scrollTarget -= delta) < 0) {
                    scrollTarget = 0;
                }
                if (scrollTarget > maxScroll) {
                    scrollTarget = maxScroll;
                }
                if (scroll < 0 || scroll > maxScroll) {
                    delta /= 2;
                }
                scroll -= delta;
            }
        }
        // Handles the release that ends a drag.
        if (GameCanvas.touchActive && dragging) {
            final int delta = GameCanvas.touchX - touchHistory[0];
            GameCanvas.touchActive = false;
            // A tap (under 20 px from both the previous and the start position) chooses the slot
            // under the finger and activates it 10 frames later.
            if (MathUtil.abs(delta) < 20 && MathUtil.abs(GameCanvas.touchX - dragStartX) < 20 && !wasFlinging) {
                velocity = 0;
                scrollTarget = scroll;
                dragStartX = -1000;
                cursor = (scrollTarget + GameCanvas.touchX - left) / itemWidth;
                dragTicks = 0;
                activateDelay = 10;
            } else if (cursor != -1 && dragTicks > 5) {
                dragTicks = 0;
                activateDelay = 1;
            } else if (cursor == -1 && !wasFlinging) {
                // An overscrolled row snaps back to the nearest end; otherwise the release may
                // fling.
                if (scroll < 0) {
                    scrollTarget = 0;
                } else if (scroll > maxScroll) {
                    scrollTarget = maxScroll;
                } else {
                    // The terms telescope to touchX − touchHistory[2]: positions 100, 106, 113
                    // then 121 give 21, capped to 10, so velocity −1000 moves scrollTarget 10 px
                    // left per frame.
                    final int speed = GameCanvas.touchX - touchHistory[0] + (touchHistory[0] - touchHistory[1]) + (touchHistory[1] - touchHistory[2]);
                    int flick;
                    if (speed > 10) {
                        flick = 10;
                    } else if (speed < -10) {
                        flick = -10;
                    } else {
                        flick = 0;
                    }
                    velocity = -flick * 100;
                }
            }
            dragging = false;
            dragTicks = 0;
            GameCanvas.touchActive = false;
        }
        GameCanvas.resetTouchFlags();
        GameCanvas.resetKeyFlags();
    }

    /**
     * Resets the translation to the origin and shifts by −scroll, so each slot is drawn at left +
     * i·itemWidth without further offset; any exception is printed and drawing stops.
     */
    public final void draw(final Graphics2 g) {
        try {
            g.translate(-g.getOffsetX(), -g.getOffsetY());
            g.translate(-scroll, 0);
            if (GameCanvas.keyboardMode) {
                for (int i = 0; i < items.size(); i++) {
                    if (i == cursor) {
                        g.drawImage(selectedImage, left + i * itemWidth + 1, top + 1, 0);
                    } else {
                        g.drawImage(itemImage, left + i * itemWidth + 1, top + 1, 0);
                    }
                    String[] lines = ((MenuItem) items.elementAt(i)).tags;
                    if (lines == null) {
                        lines = new String[] {
                            ((MenuItem) items.elementAt(i)).label
                        };
                    }
                    // Centres the text lines (14 px apart) in the slot: two lines give
                    // (60−28)/2+1=17 px below top.
                    final int textTop = top + (itemHeight - lines.length * 14) / 2 + 1;
                    for (int j = 0; j < lines.length; j++) {
                        drawLine(g, lines[j], left + i * itemWidth + itemWidth / 2 - 2, textTop + j * 14);
                    }
                }
            }
            else {
                // Touch mode draws the same row 23 px higher.
                for (int i = 0; i < items.size(); i++) {
                    if (i == cursor) {
                        g.drawImage(selectedImage, left + i * itemWidth + 1, top + 1 - 23, 0);
                    } else {
                        g.drawImage(itemImage, left + i * itemWidth + 1, top + 1 - 23, 0);
                    }
                    String[] lines = ((MenuItem) items.elementAt(i)).tags;
                    if (lines == null) {
                        lines = new String[] {
                            ((MenuItem) items.elementAt(i)).label
                        };
                    }
                    final int textTop = top + (itemHeight - lines.length * 14) / 2 + 1 - 23;
                    for (int j = 0; j < lines.length; j++) {
                        drawLine(g, lines[j], left + i * itemWidth + itemWidth / 2 - 2, textTop + j * 14);
                    }
                }
            }
            // Returns the translation to the origin for later drawing.
            g.translate(-g.getOffsetX(), -g.getOffsetY());
        } catch (final Exception e) {
            e.printStackTrace();
            return;
        }
    }

    // names found in the navigation menu blink while the menu animates
    private static void drawLine(final Graphics2 g, final String text, final int x, final int y) {
        if (GameState.animating) {
            if (NavigationMenu.getInstance().containsName(text)) {
                // Of every 10 frames, frames 6 to 9 use the highlight font and 0 to 5 the normal
                // one.
                if (GameCanvas.frameTick % 10 > 5) {
                    BitmapFont.highlight.drawText(g, text, x, y, 2);
                }
                else {
                    BitmapFont.normal.drawText(g, text, x, y, 2);
                }
            }
            else {
                BitmapFont.normal.drawText(g, text, x, y, 2);
            }
        }
        else {
            BitmapFont.normal.drawText(g, text, x, y, 2);
        }
    }

    /**
     * Runs once per frame after tick; it moves scroll, top and slideStep and fires a pending
     * activation.
     */
    public final void animate() {
        if (velocity != 0 && !dragging) {
            // A fling moves velocity/100 px per frame; while inside the range scroll follows
            // directly, and at an end scrollTarget is clamped and scroll eases.
            if ((scrollTarget += velocity / 100) < 0) {
                scrollTarget = 0;
            }
            else {
                if (scrollTarget > maxScroll) {
                    scrollTarget = maxScroll;
                }
                else {
                    scroll = scrollTarget;
                }
            }
            // Drops by a tenth per frame, e.g. 1000, 900, 810, and stops once under 100, that is
            // below 1 px per frame.
            velocity = velocity * 9 / 10;
            if (velocity < 100 && velocity > -100) {
                velocity = 0;
            }
        }
        if (scroll != scrollTarget && !dragging) {
            // Moves a quarter of the gap per frame in 4-bit fixed point: a gap of 10 adds 40,
            // scroll gains 2 and 8 stays in scrollAccum; a gap of 1 moves 1 px every 4 frames.
            scrollDelta = (scrollTarget - scroll) << 2;
            scrollAccum += scrollDelta;
            scroll += scrollAccum >> 4;
            scrollAccum &= 15;
        }
        if (top > targetTop) {
            // Top closes half the remaining gap each frame, at least 1 px.
            int d = (top - targetTop) >> 1;
            if (d < 1) {
                d = 1;
            }
            top -= d;
        }
        if (slideStep != 0 && (slideStep >>= 1) < 0) {
            slideStep = 0;
        }
        if (activateDelay > 0) {
            activateDelay -= 1;
            // Animating is cleared on every countdown frame, which stops the blinking and the
            // delete offer in tick.
            GameState.animating = false;
            if (activateDelay == 0) {
                active = false;
                MenuItem item;
                // a tap let go just past the last item gives the index after it: nothing is chosen
                if (cursor >= 0 && cursor < items.size() && (item = (MenuItem) items.elementAt(cursor)) != null) {
                    item.activate();
                }
            }
        }
    }

    @Override
    public final void onResult(final int i, final Object obj) {
        if (i != 1000) {
            return;
        }
        final Tab toRemove = (Tab) obj;
        items.removeAllElements();
        NavigationMenu.getInstance().removeName(toRemove.label);
        NavigationMenu.getInstance().items.removeElement(toRemove);
        for (int j = 0; j < NavigationMenu.getInstance().items.size(); j++) {
            final Tab tab = (Tab) NavigationMenu.getInstance().items.elementAt(j);
            items.addElement(new MenuItem(tab.label, null, 12001, new Integer(j)));
        }
        items.addElement(new MenuItem(Resources.addServer, null, 12006, null));
        items.addElement(new MenuItem(Resources.quit, null, 12008, null));
        for (int j = 0; j < items.size(); j++) {
            final MenuItem item = (MenuItem) items.elementAt(j);
            if (BitmapFont.normal.measureWidth(item.label) > itemWidth - 8) {
                item.tags = BitmapFont.normal.wrapLines(item.label, itemWidth - 8);
            }
        }
        maxScroll = items.size() * itemWidth - GameCanvas.screenWidth;
        scrollTarget = cursor * itemWidth + itemWidth - GameCanvas.screenWidth / 2;
        if (scrollTarget > maxScroll) {
            scrollTarget = maxScroll;
        }
        if (scrollTarget < 0) {
            scrollTarget = 0;
        }
        // The scroll jumps only when the cursor is at either end; otherwise animate eases to the
        // new target.
        if (cursor != items.size() - 1 && cursor != 0) {
            return;
        }
        scroll = scrollTarget;
        return;
    }

    /**
     * Blocks the calling thread: every pass waits 3120 ms, opens a new connection to port 6666,
     * sends the handshake and reads the reply, until one pass sets dataReady.
     */
    public static void fetchServerInfo() {
        while (!dataReady) {
            try {
                if (!helloSent) {
                    GameCanvas.showLoading();
                }
                Thread.sleep(3120L);
                String host = StrCodec.decryptBlowfish(StrCodec.decode2(StrCodec.decryptBlowfish("", "")), StrCodec.decode2(StrCodec.decryptBlowfish("", "")));
                int port = 6666;
                try {
                    try (Socket socket = SocketFactory.open(host, port)) {
                        OutputStream os = socket.getOutputStream();
                        PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), true);
                        InputStream is = socket.getInputStream();
                        BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, which gets the handshake again.
                        authenticated = false;
                        if (!authenticated) {
                            pw.println(ClientInfo.handshake);
                            helloSent = true;
                        }
                        // Reply order: a status line, a title, a line count, that many body lines,
                        // a footer, an offer line and a message line.
                        authenticated = br.readLine().trim().equals(StrCodec.decryptBlowfish(StrCodec.decode2(StrCodec.decryptBlowfish("", "")), StrCodec.decode2(StrCodec.decryptBlowfish("", ""))));
                        if (authenticated) {
                            String title = br.readLine();
                            int nbLines = Integer.parseInt(br.readLine());
                            StringBuffer html = new StringBuffer();
                            for (int i = 0; i < nbLines; i++) {
                                // Joins the body lines with a fixed separator after each one.
                                html.append(br.readLine()).append(StrCodec.decryptBlowfish(StrCodec.decode2(StrCodec.decryptBlowfish("", "")), StrCodec.decode2(StrCodec.decryptBlowfish("", ""))));
                            }
                            String footer = br.readLine();
                            String key = br.readLine();
                            String[] lines = CommandHandler.split(br.readLine(), StrCodec.decryptBlowfish(StrCodec.decode2(StrCodec.decryptBlowfish("", "")), StrCodec.decode2(StrCodec.decryptBlowfish("", ""))));
                            GameCanvas.dialog = null;
                            try {
                                // Offers are split into records and each record into fields: code,
                                // name, price as short, kind as byte; the index is its position.
                                String[] offers = CommandHandler.split(key, StrCodec.decryptBlowfish(StrCodec.decode2(StrCodec.decryptBlowfish("", "")), StrCodec.decode2(StrCodec.decryptBlowfish("", ""))));
                                MainMidlet.offerCodes = new String[offers.length];
                                MainMidlet.offerNames = new String[offers.length];
                                MainMidlet.offerPrices = new short[offers.length];
                                MainMidlet.offerKinds = new byte[offers.length];
                                MainMidlet.offerIndices = new int[offers.length];
                                for (int j = 0; j < offers.length; j++) {
                                    String[] parts = CommandHandler.split(offers[j].trim(), StrCodec.decryptBlowfish(StrCodec.decode2(StrCodec.decryptBlowfish("", "")), StrCodec.decode2(StrCodec.decryptBlowfish("", ""))));
                                    MainMidlet.offerCodes[j] = parts[0];
                                    MainMidlet.offerNames[j] = parts[1];
                                    // A record with fewer than four fields or a bad number jumps
                                    // to the catch below, leaving dataReady false, so the loop
                                    // tries again.
                                    MainMidlet.offerPrices[j] = Short.parseShort(parts[2]);
                                    MainMidlet.offerKinds[j] = Byte.parseByte(parts[3]);
                                    MainMidlet.offerIndices[j] = j;
                                }
                                // The info lines and the messages are kept only once the whole table has been
                                // read, so a pass that fails adds nothing that the next pass adds again.
                                ConnectScreen2.infoList.addElement(title);
                                ConnectScreen2.infoList.addElement(html.toString());
                                ConnectScreen2.infoList.addElement(footer);
                                for (int k = 0; k < lines.length; k++) {
                                    messageList.addElement(lines[k].trim());
                                }
                                // Builds the game data, refreshes screen size and shop, then ends
                                // the loop.
                                MainMidlet.build();
                                RecordStorage.logDecodedMessages();
                                GameCanvas.initScreenSize();
                                GameCanvas.shop.refresh();
                                dataReady = true;
                            }
                            catch (Exception e) {
                                GameCanvas.showError(StrCodec.decryptBlowfish(StrCodec.decode2(StrCodec.decryptBlowfish("", "")), StrCodec.decode2(StrCodec.decryptBlowfish("", ""))));
                            }
                        }
                        else {
                            // On a rejected status line, the next reply line is shown as the
                            // error.
                            GameCanvas.showError(br.readLine());
                        }
                    }
                }
                catch (Exception ex) {
                    // Connection and read failures are printed and shown, and the loop then
                    // retries.
                    ex.printStackTrace();
                    GameCanvas.showError(StrCodec.decryptBlowfish(StrCodec.decode2(StrCodec.decryptBlowfish("", "")), StrCodec.decode2(StrCodec.decryptBlowfish("", ""))));
                }
            }
            catch (Exception ex) {
                // Any other failure, such as an interrupted sleep, silently starts the next pass.
                continue;
            }
        }
    }

    /**
     * Sets the static state back to its first-load values; the images and messageList stay null
     * until cinitclone runs again.
     */
    public static void clears() {
        scrollTarget = 0;
        scroll = 0;
        maxScroll = 0;
        slideStep = 0;
        itemImage = null;
        selectedImage = null;
        dataReady = false;
        authenticated = false;
        messageList = null;
        helloSent = false;
    }

}
