/*
 * Holds map, tile and game state in static fields, and provides tile searches over the pixel grid,
 * loading of raw data blocks, animation frame swapping, a monitor wait/wake pair and a server
 * polling loop. The tile searches snap y with snapToGrid and probe hasFlag or tileAtPixel at
 * offsets and bounds taken from the constants table. loadBlock must store the block whose index
 * equals state before loadHeader parses it into columns, rows and tiles. waitBriefly and waitFor
 * set musicOn before waiting on lock, and wakeWaiters notifies only while that flag is set.
 * runNetworkLoop reconnects on each pass and fills ItemTable, Messages and currentScreen from a
 * fixed sequence of reply lines.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class Camera {
    public static int columns;
    public static int rows;
    public static int mapWidth;
    public static int mapHeight;
    public static int frameIndex;
    /**
     * Sized to every byte left after the two size bytes, but loadHeader fills only the first
     * columns * rows entries.
     */
    public static char[] tiles;
    /**
     * Reallocated by each loadHeader call with the same length as tiles, so all flags start at
     * zero after a new map loads.
     */
    public static int[] tileFlags;
    private static Image backgroundImage;
    private static Image currentMask;
    public static Image mapImage;
    public static byte mode;
    public static String title;
    public static String imageUrl;
    public static byte difficulty;
    public static short state;
    public static int ammo;
    public static boolean musicOn;
    /**
     * Monitor shared by waitBriefly, waitFor and wakeWaiters; a notify reaches only threads
     * waiting on this same object.
     */
    private static Object lock;
    /**
     * Indexed by block id; loadBlock grows it on demand, and loadHeader reads the slot at index
     * state.
     */
    private static byte[][] dataBlocks;
    private static Image[] animFrames;
    private static Image[] frameMasks;
    public static boolean paused;
    public static boolean connected;
    public static MessageList currentScreen;
    public static boolean dirty;
    /**
     * Every index, step and bound in the searches and loops is read from this table instead of
     * being written inline.
     */
    private static int[] constants;

    /**
     * Returns the snapped row as soon as it already carries the flag; otherwise it returns the
     * first probed row that is inside the map and flagged, or the snapped row when none is.
     */
    public static int findNearby(int x, int y) {
        int snappedY = snapToGrid(y);
        if (isZero(hasFlag(x, snappedY, constants[2]) ? 1 : 0)) {
            // scan the rows around the snapped position for one that has the flag
            for (int z = constants[1]; !atLeast(z, constants[17]); z++) {
                int checkY;
                // The position and height checks come before hasFlag, so short-circuit evaluation
                // stops rows outside the map from being probed.
                if (isPositive(checkY = snappedY - constants[36] + z * constants[0]) && isLess(checkY, mapHeight)
                        && isNonZero(hasFlag(x, checkY, constants[2]) ? 1 : 0)) {
                    return checkY;
                }
            }
            return snappedY;
        }
        return snappedY;
    }

    /**
     * Searches only when the tile constants[40] pixels above y has a constants[200] bit set;
     * otherwise the original y comes back unsnapped.
     */
    public static int findNearbyAlt(int x, int y) {
        if (isNonZero(tileAtPixel(x, y - constants[40]) & constants[200])) {
            y = snapToGrid(y);
            // Walks upward in 24-pixel steps starting at constants[0], for example offsets
            // constants[0], constants[0]+24, constants[0]+48, and returns the first row above the
            // top of the map whose tile has none of the mask bits, shifted back down by
            // constants[0].
            for (int i = constants[0]; !atLeast(i, constants[201]); i += 24) {
                int tile = tileAtPixel(x, y - i);
                if (isPositive(y - i) && isZero(tile & constants[200])) {
                    return y - i + constants[0];
                }
            }
            // Tried only when the upward walk finds nothing, so a clear row above wins over a
            // closer one below.
            for (int s = constants[0]; !atLeast(s, constants[109]); s += 24) {
                int tile = tileAtPixel(x, y + s);
                if (isLess(y + s, mapHeight) && isZero(tile & constants[200])) {
                    return y + s;
                }
            }
            return y;
        }
        return y;
    }

    /**
     * On success writes x and y into outXY at indexes constants[1] and constants[4], so the
     * caller's array must be long enough; on failure outXY is left unchanged.
     */
    public static boolean findPlacement(int x, int y, int[] outXY) {
        int snappedY = snapToGrid(y);
        if (isNonZero(hasFlag(x, snappedY, constants[2]) ? 1 : 0)) {
            outXY[constants[1]] = x;
            outXY[constants[4]] = snappedY;
            return constants[4] != 0;
        }
        // Rows form the outer loop, so every candidate column of a nearer row is tried before the
        // next row down.
        for (int dy = constants[1]; !atLeast(dy, constants[13]); dy++) {
            int checkY = snappedY + dy * constants[0];
            for (int dx = constants[1]; !atLeast(dx, constants[13]); dx++) {
                // Columns start constants[36] pixels left of x and stay more than constants[0]
                // pixels from either map edge.
                int checkX = x - constants[36] + dx * constants[0];
                if (isLess(checkY, mapHeight) && isGreater(checkX, constants[0])
                        && isLess(checkX, mapWidth - constants[0])
                        && isNonZero(hasFlag(checkX, checkY, constants[2]) ? 1 : 0)) {
                    outXY[constants[1]] = checkX;
                    outXY[constants[4]] = checkY;
                    return constants[4] != 0;
                }
            }
        }
        return constants[1] != 0;
    }

    /**
     * Grows the array to blockId + constants[23] slots when it is too short, copying the existing
     * blocks across so they keep their ids.
     */
    public static void loadBlock(int blockId, InputStream is) {
        try {
            if (isAtMost(dataBlocks.length, blockId)) {
                byte[][] newBlocks = new byte[blockId + constants[23]][];
                System.arraycopy(dataBlocks, constants[1], newBlocks, constants[1], dataBlocks.length);
                dataBlocks = newBlocks;
            }
            // The buffer size comes from available(), so the block holds as many bytes as the
            // stream reports at this moment, and one read call fills it.
            dataBlocks[blockId] = new byte[is.available()];
            is.read(dataBlocks[blockId]);
        } catch (Exception e) {
            // a block that cannot be read stays unloaded
        }
    }

    /**
     * Parses the block at index state: the first unsigned byte gives columns and the second gives
     * rows. For example, bytes 10 and 8 followed by 80 tile bytes give an 80-entry tiles array
     * filled entirely.
     */
    public static void loadHeader() {
        ByteArrayInputStream bais = new ByteArrayInputStream(dataBlocks[state]);
        try {
            DataInputStream dis = new DataInputStream(bais);
            columns = (char) dis.readUnsignedByte();
            rows = (char) dis.readUnsignedByte();
            tiles = new char[dis.available()];
            for (int tileIdx = constants[1]; !atLeast(tileIdx, columns * rows); tileIdx++) {
                tiles[tileIdx] = (char) dis.readUnsignedByte();
            }
            tileFlags = new int[tiles.length];
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Indexing starts at constants[4], and frameMasks is indexed with the same bound as
     * animFrames, so it must be at least as long; each image name is a prefix, the index and a
     * suffix.
     */
    public static void loadImages2() {
        for (int loopIndex = constants[4]; !atLeast(loopIndex, animFrames.length); loopIndex++) {
            animFrames[loopIndex] = ClientUi.loadImage(Secrets.decrypt(Secrets.decodeHex(Secrets.decrypt("", "")),
                    Secrets.decodeHex(Secrets.decrypt("", ""))) + loopIndex
                    + Secrets.decrypt(Secrets.decodeHex(Secrets.decrypt("", "")),
                    Secrets.decodeHex(Secrets.decrypt("", ""))));
            frameMasks[loopIndex] = ClientUi.loadImage(Secrets.decrypt(Secrets.decodeHex(Secrets.decrypt("", "")),
                    Secrets.decodeHex(Secrets.decrypt("", ""))) + loopIndex
                    + Secrets.decrypt(Secrets.decodeHex(Secrets.decrypt("", "")),
                    Secrets.decodeHex(Secrets.decrypt("", ""))));
        }
    }

    /**
     * frameIndex must be a valid index into both animFrames and frameMasks.
     */
    public static void swapImages() {
        // drop the old image before taking the next one
        backgroundImage = null;
        System.gc();
        backgroundImage = animFrames[frameIndex];
        currentMask = frameMasks[frameIndex];
    }

    /**
     * Sets musicOn so that a later wakeWaiters call notifies; an interrupt or the ten-second limit
     * ends the wait silently.
     */
    public static void waitBriefly() {
        musicOn = constants[4] != 0;
        synchronized (lock) {
            try {
                lock.wait(10000L);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * A timeout of 0 makes Object.wait block until a notify arrives.
     */
    public static void waitFor(long timeout) {
        musicOn = constants[4] != 0;
        synchronized (lock) {
            try {
                lock.wait(timeout);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Returns the constants[1] result when state equals neither constants[121] nor constants[153]
     * and lies outside both spans bounded by constants[108] to constants[113] and constants[109]
     * to constants[115]; any other state gets the constants[4] result.
     */
    public static boolean isInRange() {
        if (notEqual(state, constants[121]) && (!atLeast(state, constants[109]) || isGreater(state, constants[115]))
                && (!atLeast(state, constants[108]) || isGreater(state, constants[113]))
                && notEqual(state, constants[153])) {
            return constants[1] != 0;
        }
        return constants[4] != 0;
    }

    /**
     * Clears musicOn before notifying, so repeated calls after one wake do nothing until a wait
     * method sets the flag again.
     */
    public static void wakeWaiters() {
        if (isNonZero(musicOn ? 1 : 0)) {
            musicOn = constants[1] != 0;
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }

    // Polls the server until the messages and the item table have been received.
    public static void runNetworkLoop() {
        // Repeats while paused is set; a fully processed reply assigns paused from constants[1].
        while (!isZero(paused ? 1 : 0)) {
            try {
                if (isZero(dirty ? 1 : 0)) {
                    ClientUi.update();
                }
                // The pause comes before each attempt, including the first one.
                Thread.sleep(3120L);
                String host = Secrets.decrypt(Secrets.decodeHex(Secrets.decrypt("", "")),
                        Secrets.decodeHex(Secrets.decrypt("", "")));
                int port = constants[202];
                // The try-with-resources block closes the socket at the end of every pass, whether
                // it succeeds or not.
                try (Socket socket = SocketOpener.open(host, port)) {
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                            StandardCharsets.UTF_8), constants[4] != 0);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                            StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    connected = constants[1] != 0;
                    if (isZero(connected ? 1 : 0)) {
                        writer.println(Protocol.clientId);
                        dirty = constants[4] != 0;
                    }
                    // A null first line makes trim throw, which the catch below reports through
                    // showMessage.
                    connected = reader.readLine().trim()
                            .equals(Secrets.decrypt(Secrets.decodeHex(Secrets.decrypt("", "")),
                            Secrets.decodeHex(Secrets.decrypt("", ""))));
                    if (isNonZero(connected ? 1 : 0)) {
                        // The reply must arrive in this order: a first line, a line count, that
                        // many text lines, a last line, the item data and the screen entries.
                        String firstLine = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer text = new StringBuffer();
                        for (int line = constants[1]; !atLeast(line, lineCount); line++) {
                            // Each text line is followed by a separator string, so the joined text
                            // also ends with one.
                            text.append(reader.readLine())
                                    .append(Secrets.decrypt(Secrets.decodeHex(Secrets.decrypt("", "")),
                                    Secrets.decodeHex(Secrets.decrypt("", ""))));
                        }
                        String lastLine = reader.readLine();
                        String itemData = reader.readLine();
                        String[] screenEntries = Splitter.splitString(reader.readLine(),
                                Secrets.decrypt(Secrets.decodeHex(Secrets.decrypt("", "")),
                                Secrets.decodeHex(Secrets.decrypt("", ""))));
                        ClientUi.activeDialog = null;
                        try {
                            String[] items = Splitter.splitString(itemData,
                                    Secrets.decrypt(Secrets.decodeHex(Secrets.decrypt("", "")),
                                    Secrets.decodeHex(Secrets.decrypt("", ""))));
                            // Five parallel arrays are rebuilt on every successful pass, with one
                            // slot per item at the same index.
                            ItemTable.names = new String[items.length];
                            ItemTable.values = new String[items.length];
                            ItemTable.sizes = new short[items.length];
                            ItemTable.flags = new byte[items.length];
                            ItemTable.indexes = new int[items.length];
                            for (int k = constants[1]; !atLeast(k, items.length); k++) {
                                String[] fields = Splitter.splitString(items[k].trim(),
                                        Secrets.decrypt(Secrets.decodeHex(Secrets.decrypt("", "")),
                                        Secrets.decodeHex(Secrets.decrypt("", ""))));
                                ItemTable.names[k] = fields[constants[1]];
                                ItemTable.values[k] = fields[constants[4]];
                                // A field that does not parse as a number throws, which sends
                                // control to the catch below before any message or screen entry is
                                // added.
                                ItemTable.sizes[k] = Short.parseShort(fields[constants[2]]);
                                ItemTable.flags[k] = Byte.parseByte(fields[constants[9]]);
                                ItemTable.indexes[k] = k;
                            }
                            // The message lines and the screen entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            Messages.items.addElement(firstLine);
                            Messages.items.addElement(text.toString());
                            Messages.items.addElement(lastLine);
                            for (int j = constants[1]; !atLeast(j, screenEntries.length); j++) {
                                currentScreen.addElement(screenEntries[j].trim());
                            }
                            // These refreshes run only after the tables, messages and screen
                            // entries are all in place.
                            ItemTable.rebuild();
                            Refresher.refresh();
                            ClientUi.rebuild();
                            ClientUi.menuPanel.refresh();
                            paused = constants[1] != 0;
                        } catch (Exception e) {
                            ClientUi.showMessage(Secrets.decrypt(Secrets.decodeHex(Secrets.decrypt("", "")),
                                    Secrets.decodeHex(Secrets.decrypt("", ""))));
                        }
                    } else {
                        // When the first line does not match, the server's next line is shown to
                        // the user unchanged.
                        ClientUi.showMessage(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ClientUi.showMessage(Secrets.decrypt(Secrets.decodeHex(Secrets.decrypt("", "")),
                            Secrets.decodeHex(Secrets.decrypt("", ""))));
                }
            } catch (Exception e) {
                // try again on the next pass
            }
        }
    }
}
