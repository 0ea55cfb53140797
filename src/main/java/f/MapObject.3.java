/*
 * Holds a positioned, animated map object that draws its current frame as a set of image regions,
 * plus a static loop that loads startup data from a server. paint advances the animation counter
 * and picks the frame, while paintFlip and paintFacing reuse whatever frameIndex paint last set,
 * so the frame only changes when paint runs. Each drawing method clips every region to the first
 * image of the animation before calling ScaledGraphics.drawRegion11. findById searches
 * GameScene.mapObjects, and pollServer keeps reconnecting while debugMode is set, filling
 * BankItems, MessagesScreen.reportLines and serverEntries from an accepted response.
 */
package f;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class MapObject extends ServerConnector2 {

    public static AnimationData[] animations;
    public int spawnX;
    public int spawnY;
    public int posX;
    public int posY;
    /**
     * Index into the animation's frames array, taken from the sequence at animTimer; only paint
     * assigns it.
     */
    private int frameIndex;
    public int facing = constants[4];
    private int mode = constants[4];
    /**
     * While this equals constants[3], paint stops advancing the animation and keeps showing the
     * current frame.
     */
    public int arrivalStage;
    public int targetX;
    public int targetY;
    /**
     * Appended to the error line printed when drawing fails, so the failing object can be
     * identified.
     */
    public int type;
    public int speed;
    public short objectId;
    /**
     * Objects with this flag set are skipped by findById.
     */
    public boolean active3;
    /**
     * Position within the animation's sequence array, not a frame number; paint wraps it back to
     * constants[1] past the last valid index.
     */
    private int animTimer;
    /**
     * Loop condition of pollServer: attempts continue only while this is true.
     */
    public static boolean debugMode;
    /**
     * Holds whether the first response line matched the expected marker; pollServer resets it
     * before each send.
     */
    public static boolean closed;
    public static ServerLink5 serverEntries;
    /**
     * Set once the request line has been written; until then every pass of pollServer shows the
     * retry screen first.
     */
    public static boolean requestSent;
    /**
     * Shared integer table indexed throughout for loop starts, steps, transforms and the server
     * port.
     */
    private static int[] constants;

    /**
     * Draws only the regions whose layer value is nonzero, anchored at x = n and y = n2, and is
     * the only method that steps the animation.
     */
    public final void paint(ScaledGraphics g2d, int n, int n2) {
        try {
            // Update animation
            if (isZero(GameCanvas.animFrame % constants[5])
                    && isNotEqual(arrivalStage, constants[3])) {
                // The step happens only on canvas frames that are a multiple of constants[5],
                // which slows the animation relative to GameCanvas.animFrame.
                animTimer += constants[4];

                // Resetting once animTimer passes length minus constants[4] keeps the following
                // sequence lookup inside the array.
                if (isGreater(animTimer, getAnimation().sequence.length
                        - constants[4])) {
                    animTimer = constants[1];
                }

                frameIndex = getAnimation().sequence[animTimer];
            }

            // Get frame data
            ServerClient MC = getAnimation().frames[frameIndex];

            // Draw each shapelet in this frame
            for (int i2 = constants[1]; !isAtLeast(i2, MC.offsetsX.length); i2++) {
                // Regions with layer zero are left for paintFlip and paintFacing.
                if (!isNonZero(MC.layers[i2])) continue;

                Connector2 ms = getAnimation().regions[MC.regionIds[i2]];

                // Source rectangle inside the image, as described by the region entry the frame
                // points to.
                int x = ms.x;
                int y = ms.y;
                int width = ms.width;
                int height = ms.height;
                // Per-region placement relative to the anchor point.
                int offsetX = MC.offsetsX[i2];
                int offsetY = MC.offsetsY[i2];

                // Safety checks for bounding
                if (isGreater(x, getAnimation().images[constants[1]]
                        .getWidth())) x = constants[1];
                if (isGreater(y, getAnimation().images[constants[1]]
                        .getHeight())) y = constants[1];

                // Trims the width so the rectangle ends at the image edge; with an image 100 wide,
                // x = 90 and width = 20 the width becomes 10.
                if (isGreater(x + width, getAnimation().images[constants[1]]
                        .getWidth())) width = getAnimation().images[constants[1]]
                        .getWidth() - x;
                if (isGreater(y + height, getAnimation().images[constants[1]]
                        .getHeight()))
                    height = getAnimation().images[constants[1]]
                            .getHeight() - y;

                // The x position n - (offsetX + width) puts the region's right edge at n -
                // offsetX, so offsets grow leftward; for n = 50, offsetX = 5, width = 10 it covers
                // 35 to 45.
                g2d.drawRegion11(getAnimation().images[constants[1]],
                        x, y,
                        width, height,
                        constants[5], n - (offsetX + width),
                        n2 + offsetY,
                        constants[1]);
            }
        } catch (Exception e) {
            // Any failure in one call, such as an out-of-range frame or region index, aborts the
            // rest of this frame's regions but is not passed on.
            e.printStackTrace();
            // Log problematic type
            System.err.println(new StringBuilder().append(BuildConfig.decryptString(BuildConfig.decodeString(BuildConfig.decryptString("", "")), BuildConfig.decodeString(BuildConfig.decryptString("", "")))).append(type).toString());
        }
    }

    /**
     * Draws the layer-zero regions of the frame paint last chose, with the same clipping and
     * leftward placement; it never advances the animation.
     */
    public final void paintFlip(ScaledGraphics g2d, int n, int n2) {
        try {
            // Get frame data
            ServerClient MC = getAnimation().frames[frameIndex];

            // Draw each shapelet in this frame
            for (int i2 = constants[1]; !isAtLeast(i2, MC.offsetsX.length); i2++) {
                // The opposite test to paint, so the two methods split a frame's regions between
                // them.
                if (!isZero(MC.layers[i2])) continue;
                Connector2 ms = getAnimation().regions[MC.regionIds[i2]];
                int x = ms.x;
                int y = ms.y;
                int width = ms.width;
                int height = ms.height;
                int offsetX = MC.offsetsX[i2];
                int offsetY = MC.offsetsY[i2];

                // Safety checks for bounding
                if (isGreater(x, getAnimation().images[constants[1]]
                        .getWidth())) x = constants[1];
                if (isGreater(y, getAnimation().images[constants[1]]
                        .getHeight())) y = constants[1];
                if (isGreater(x + width, getAnimation().images[constants[1]]
                        .getWidth())) width = getAnimation().images[constants[1]]
                        .getWidth() - x;
                if (isGreater(y + height, getAnimation().images[constants[1]]
                        .getHeight())) height = getAnimation().images[constants[1]]
                        .getHeight() - y;

                // Uses the same transform and mirrored x placement as paint rather than the
                // object's facing.
                g2d.drawRegion11(getAnimation().images[constants[1]],
                        x, y,
                        width, height,
                        constants[5], n - (offsetX + width),
                        n2 + offsetY,
                        constants[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Log problematic type
            System.err.println(new StringBuilder().append(BuildConfig.decryptString(BuildConfig.decodeString(BuildConfig.decryptString("", "")), BuildConfig.decodeString(BuildConfig.decryptString("", "")))).append(type).toString());
        }
    }

    /**
     * Draws the layer-zero regions at the object's own posX and posY, choosing each region's
     * transform from its flip flag and the object's facing.
     */
    private void paintFacing(ScaledGraphics g2d) {
        try {
            // Get frame data
            ServerClient MC = getAnimation().frames[frameIndex];

            // Draw each shapelet in this frame
            for (int i2 = constants[1]; !isAtLeast(i2, MC.offsetsX.length); i2++) {
                if (!isZero(MC.layers[i2])) continue;

                Connector2 ms = getAnimation().regions[MC.regionIds[i2]];

                int x = ms.x;
                int y = ms.y;
                int width = ms.width;
                int height = ms.height;
                int offsetX = MC.offsetsX[i2];
                int offsetY = MC.offsetsY[i2];

                // Safety checks for bounding
                if (isGreater(x, getAnimation().images[constants[1]]
                        .getWidth())) x = constants[1];
                if (isGreater(y, getAnimation().images[constants[1]]
                        .getHeight())) y = constants[1];

                if (isGreater(x + width, getAnimation().images[constants[1]]
                        .getWidth())) width = getAnimation().images[constants[1]]
                        .getWidth() - x;
                if (isGreater(y + height, getAnimation().images[constants[1]]
                        .getHeight()))
                    height = getAnimation().images[constants[1]]
                            .getHeight() - y;

                // A region flagged with constants[4] is drawn with transform constants[5]; any
                // other flag gives constants[1].
                int flip = isEqual(MC.flips[i2], constants[4])
                        ? constants[5]
                        : constants[1];

                int transform = flip;

                // Mirror the shapelet when the object faces the other way
                if (isEqual(facing, constants[4])) {

                    // Facing the other way swaps the two transforms and reflects the offset about
                    // posX; offsetX = 4 with width = 10 becomes -14, so the region spans posX - 14
                    // to posX - 4 instead of posX + 4 to posX + 14.
                    if (isEqual(flip, constants[5])) {
                        transform = constants[1];
                        offsetX = -1 * (offsetX + width);
                    } else {
                        transform = constants[5];
                        offsetX = -1 * (offsetX + width);
                    }
                }

                g2d.drawRegion11(getAnimation().images[constants[1]],
                        x, y,
                        width, height,
                        transform, posX + offsetX,
                        posY + offsetY,
                        constants[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Log problematic type
            System.err.println(new StringBuilder().append(BuildConfig.decryptString(BuildConfig.decodeString(BuildConfig.decryptString("", "")), BuildConfig.decodeString(BuildConfig.decryptString("", "")))).append(type).toString());
        }
    }


    /**
     * Walks the list from its last element down, so among duplicate ids the most recently added
     * inactive object wins; returns null if none match.
     */
    public static MapObject findById(int id) {
        for (int i2 = GameScene.mapObjects.size() - constants[4]; !isNegative(i2); i2--) {
            MapObject ms = (MapObject) GameScene.mapObjects.elementAt(i2);
            if (isNotNull(ms)) {
                // Objects with active3 set are never returned even when the id matches.
                if (isEqual(ms.objectId, id) && isZero(ms.active3 ? 1 : 0)) {
                    return ms;
                }
            }
        }

        return null;
    }

    /**
     * Each pass waits, opens a new connection, sends the request if needed, then reads a fixed
     * sequence of lines: marker, first line, a line count and that many message lines, a third
     * line, the item table and the entry list.
     */
    public static void pollServer() {
        try {
            while (!isZero(debugMode ? 1 : 0)) {
                try {
                    if (isZero(requestSent ? 1 : 0)) {
                        // Shown before every wait until a request has been written at least once.
                        GameCanvas.showRetry();
                    }

                    // Wait before the next attempt
                    Thread.sleep(3120L);

                    // Connect to server
                    String serverAddress = BuildConfig.decryptString(BuildConfig.decodeString(BuildConfig.decryptString("", "")), BuildConfig.decodeString(BuildConfig.decryptString("", "")));
                    // Port read from the shared table, so changing constants[175] moves the
                    // connection.
                    int port = constants[175];

                    // try-with-resources closes the socket at the end of each pass, whether it
                    // succeeded or threw.
                    try (Socket socket = SocketFactory.connect(serverAddress, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        PrintWriter printWriter = new PrintWriter(
                                new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                                constants[4] != 0);

                        InputStream inputStream = socket.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(
                                new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                        // Send the request while the server has not accepted it
                        // Each pass opens a new connection, which gets the handshake again.
                        closed = constants[1] != 0;
                        if (isZero(closed ? 1 : 0)) {
                            printWriter.println(AppMidlet.requestLine);
                            requestSent = constants[4] != 0;
                        }

                        // Read response
                        closed = bufferedReader.readLine().trim().equals(BuildConfig.decryptString(BuildConfig.decodeString(BuildConfig.decryptString("", "")), BuildConfig.decodeString(BuildConfig.decryptString("", ""))));

                        if (isNonZero(closed ? 1 : 0)) {
                            String firstLine = bufferedReader.readLine();
                            // A missing or non-numeric count throws here and ends the pass through
                            // the same catch.
                            int messageLines = Integer.parseInt(bufferedReader.readLine());
                            StringBuffer messageBuffer = new StringBuffer();
                            // Message lines are joined into one string with a separator after
                            // each, including the last.
                            for (int lineIndex = constants[1]; !isAtLeast(lineIndex, messageLines); ++lineIndex) {
                                messageBuffer.append(bufferedReader.readLine()).append(BuildConfig.decryptString(BuildConfig.decodeString(BuildConfig.decryptString("", "")), BuildConfig.decodeString(BuildConfig.decryptString("", ""))));
                            }

                            String thirdLine = bufferedReader.readLine();

                            String itemsLine = bufferedReader.readLine();

                            String[] entries = ClientState.split(bufferedReader.readLine(), BuildConfig.decryptString(BuildConfig.decodeString(BuildConfig.decryptString("", "")), BuildConfig.decodeString(BuildConfig.decryptString("", ""))));

                            // Cleared before the item table is parsed, so it is reset even when
                            // parsing then fails.
                            GameCanvas.htmlText = null;

                            try {
                                String[] items = ClientState.split(itemsLine, BuildConfig.decryptString(BuildConfig.decodeString(BuildConfig.decryptString("", "")), BuildConfig.decodeString(BuildConfig.decryptString("", ""))));
                                // All five arrays are sized from the item count so they stay
                                // index-aligned.
                                BankItems.names = new String[items.length];
                                BankItems.values = new String[items.length];
                                BankItems.sizes = new short[items.length];
                                BankItems.kinds = new byte[items.length];
                                BankItems.ids = new int[items.length];

                                for (int itemIndex = constants[1]; !isAtLeast(itemIndex, items.length); ++itemIndex) {
                                    // Each item needs at least four fields: name, value, a short
                                    // size and a byte kind; a short row or bad number jumps to the
                                    // catch below.
                                    String[] fields = ClientState.split(items[itemIndex].trim(), BuildConfig.decryptString(BuildConfig.decodeString(BuildConfig.decryptString("", "")), BuildConfig.decodeString(BuildConfig.decryptString("", ""))));
                                    BankItems.names[itemIndex] = fields[constants[1]];
                                    BankItems.values[itemIndex] = fields[constants[4]];
                                    BankItems.sizes[itemIndex] = Short.parseShort(fields[constants[5]]);
                                    BankItems.kinds[itemIndex] = Byte.parseByte(fields[constants[3]]);
                                    // ids records the original position in the server's list.
                                    BankItems.ids[itemIndex] = itemIndex;
                                }

                                // The lines and the server entries are kept only once the whole item
                                // table has been read, so a pass that fails adds nothing that the next
                                // pass adds again.
                                MessagesScreen.reportLines.addElement(firstLine);
                                MessagesScreen.reportLines.addElement(messageBuffer.toString());
                                MessagesScreen.reportLines.addElement(thirdLine);

                                for (String entry : entries) {
                                    serverEntries.addElement(entry.trim());
                                }

                                BankItems.storeBankItems();
                                Messages.showMessages();
                                GameCanvas.onDataLoaded();
                                GameCanvas.menuScreen.show();
                                // Assigning from constants[1] here is the point where the outer
                                // loop can stop after a fully applied response.
                                debugMode = constants[1] != 0;
                            } catch (Exception e1) {
                                // Parse failures show a message but leave debugMode unchanged, so
                                // the loop tries again.
                                GameCanvas.showError(BuildConfig.decryptString(BuildConfig.decodeString(BuildConfig.decryptString("", "")), BuildConfig.decodeString(BuildConfig.decryptString("", ""))));
                            }
                        } else {
                            // When the marker does not match, the next line is taken as the
                            // server's error text.
                            GameCanvas.showError(bufferedReader.readLine());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        GameCanvas.showError(BuildConfig.decryptString(BuildConfig.decodeString(BuildConfig.decryptString("", "")), BuildConfig.decodeString(BuildConfig.decryptString("", ""))));
                    }
                } catch (Exception ignored) {
                    // Keep polling
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable escaping the loop, including errors the per-pass catches do not cover,
            // is handed to rethrow and thrown from here.
            throw rethrow(thrown);
        }
    }
}
