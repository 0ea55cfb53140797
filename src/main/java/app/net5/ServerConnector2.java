/*
 * Connects to a game server, authenticates, and loads the item table and session text, and it also
 * holds a list of Animation objects that it draws and advances each frame. connectAndLoad() loops
 * while the static loaded flag is true. Each pass opens a fresh socket, sends the client id, and
 * checks the reply. It then reads the welcome, message, sequence, key and data lines in a fixed
 * order, fills ItemTable and the shared lines list, and finally starts the session and clears
 * loaded. The static initializer creates lines, and clears() resets all four static fields.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class ServerConnector2 {

	/**
	 * Per-instance list of Animation objects; draw, drawShadow and tick walk it by index and skip
	 * null slots.
	 */
	public ServerLink5 items;

	// Set while connectAndLoad() should keep trying; cleared once the session data has been loaded.
	public static boolean loaded;

	/**
	 * True only when the server's first reply, after trimming, equals the expected decoded token;
	 * it is set again on every connection attempt.
	 */
	public static boolean authenticated;


    /**
     * Shared list of trimmed entries split from the server's data line; it must exist (see
     * cinitclone) before a load reaches the step that fills it, otherwise that step throws and the
     * error path runs.
     */
    public static ServerLink5 lines;

    /**
     * Once true, later passes of connectAndLoad() skip GameCanvas.showRetry(); only clears() sets
     * it back to false.
     */
    public static boolean reconnect;


	public ServerConnector2() {
		this.items = new ServerLink5();
	}


    /**
     * Animations whose visible flag is set are drawn shadow + 4 below y, so y = 10 and shadow = 6
     * draws them at 20; the others are drawn at y.
     */
    public final void draw(ScaledGraphics g, int x, int y, int shadow) {
        for (int i = 0; i < this.items.size(); i++) {
            Animation animation = (Animation) this.items.elementAt(i);
            if (animation != null) {
                int drawY = y;
                if (animation.visible) {
                    drawY = y + shadow + 4;
                }
                animation.drawCurrentFrame(g, x, drawY);
            }
        }
    }


	/**
	 * Uses the same vertical offset rule as draw(), but renders each frame through
	 * drawCurrentFrameFlipped.
	 */
	public final void drawShadow(ScaledGraphics g, int x, int y, int shadow) {
		for (int i = 0; i < this.items.size(); i++) {
			Animation animation = (Animation) this.items.elementAt(i);

			if (animation != null) {
				int drawY = y;

				if (animation.visible) {
					drawY = y + shadow + 4;
				}

				animation.drawCurrentFrameFlipped(g, x, drawY);
			}
		}
	}


	/**
	 * Advances every animation by one tick and drops those that report wrapped afterwards; the
	 * whole list is then emptied when direction is 0 with shadow 14, or direction 1 with shadow 0.
	 */
	public final void tick(byte direction, int shadow) {
        for (int i = 0; i < this.items.size(); i++) {
            Animation animation = (Animation) this.items.elementAt(i);
            if (animation != null) {
                animation.tick();
                if (animation.wrapped) {
                    this.items.removeElement(animation);
                }
            }
        }

        if (0 == direction && 14 == shadow) {
            this.items.removeAllElements();
        }

        if (1 == direction && 0 == shadow) {
            this.items.removeAllElements();
        }
    }


    /**
     * Applies the same advance-and-remove and clear rules as tick(), under different parameter
     * names.
     */
    public final void tickAlt(byte i, int j) {
        for (int idx = 0; idx < this.items.size(); idx++) {
            Animation anim = (Animation) this.items.elementAt(idx);
            if (anim != null) {
                anim.tick();
                if (anim.wrapped) {
                    this.items.removeElement(anim);
                }
            }
        }

        if (0 == i && 14 == j) {
            this.items.removeAllElements();
        }

        if (1 == i && 0 == j) {
            this.items.removeAllElements();
        }
    }


    /**
     * Does nothing unless loaded is already true; the caller sets it. A failed pass reports a
     * message and retries, and only a complete load sets loaded to false and ends the loop.
     */
    public static void connectAndLoad() {
        while (loaded) {
            try {
				if (!reconnect) {
					GameCanvas.showRetry();
				}

				// Waits 3120 ms before every attempt, including the first, so retries never run
				// back to back.
				Thread.sleep(3120L);

                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToChars(new byte[] {
                                0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 }),
                        StringDecoder.bytesToChars(new byte[] {
                                0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                                0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                                0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));
                int port = 6666;

                // The try-with-resources closes the socket at the end of each pass, whether the
                // pass succeeds or fails.
                try (Socket socket = SocketFactory.create(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on, so the client id sent by println leaves at once instead of
                    // waiting in the buffer.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                    // The client id is sent only while not authenticated. After the first send,
                    // reconnect stays true, so later attempts skip the retry screen.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = false;
                    if (!authenticated) {
                        writer.println(MainCanvas.clientId);
                        reconnect = true;
                    }

                    // If the server closes the connection, readLine returns null and trim throws;
                    // the catch below reports the failure and the loop retries.
                    String response = reader.readLine().trim();
                    authenticated = response.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToChars(new byte[] {
                                    0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }),
                            StringDecoder.bytesToChars(new byte[] {
                                    0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                                    0, 79, 0, 119, 0, 103, 0, 61 })));

                    if (authenticated) {
                        String welcome = reader.readLine();
                        // The server announces how many message lines follow; a non-numeric line
                        // throws here and falls to the outer catch.
                        int count = Integer.parseInt(reader.readLine());

                        StringBuffer messageBuffer = new StringBuffer();

                        // Each message line is followed by a decoded separator, so count = 2 gives
                        // line1, separator, line2, separator; with count = 0 the buffer stays
                        // empty.
                        for (int i = 0; i < count; i++) {
                            messageBuffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToChars(new byte[] {
                                            0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }),
                                    StringDecoder.bytesToChars(new byte[] {
                                            0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                            0, 78, 0, 50, 0, 85, 0, 61 })));
                        }

                        String seq = reader.readLine();

                        String keys = reader.readLine();
                        String data = reader.readLine();

                        // The data line is split with the same decoded separator that is used for
                        // the keys line.
                        String[] keyValuePair = TextSplitter.split(data, StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToChars(new byte[] {
                                        0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                StringDecoder.bytesToChars(new byte[] {
                                        0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                        0, 53, 0, 104, 0, 103, 0, 61 })));

                        // Clears any open dialog before parsing, so a retry screen does not stay
                        // over the loaded session.
                        GameCanvas.activeDialog = null;
                        try {
                            String[] array = TextSplitter.split(keys, StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToChars(new byte[] {
                                            0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                    StringDecoder.bytesToChars(new byte[] {
                                            0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                            0, 53, 0, 104, 0, 103, 0, 61 })));

                            // All five ItemTable arrays are replaced before parsing starts, so a
                            // failed parse leaves them new and only partly filled.
                            ItemTable.names = new String[array.length];
                            ItemTable.values = new String[array.length];
                            ItemTable.sizes = new short[array.length];
                            ItemTable.kinds = new byte[array.length];
                            ItemTable.ids = new int[array.length];

                            for (int i = 0; i < array.length; i++) {
                                String item = array[i].trim();
                                // Each entry needs at least four segments: name, value, a short
                                // size and a byte kind. For segments "a", "b", "12", "3" the sizes
                                // entry is 12 and the kinds entry is 3; fewer segments or an
                                // out-of-range number throws into the catch below.
                                String[] segments = TextSplitter.split(item, StringDecoder.decryptBlowfish(
                                        StringDecoder.bytesToChars(new byte[] {
                                                0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }),
                                        StringDecoder.bytesToChars(new byte[] {
                                                0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                                0, 120, 0, 79, 0, 48, 0, 61 })));
                                ItemTable.names[i] = segments[0];
                                ItemTable.values[i] = segments[1];
                                ItemTable.sizes[i] = Short.parseShort(segments[2]);
                                ItemTable.kinds[i] = Byte.parseByte(segments[3]);
                                // Ids are simply the entry's position in the keys line.
                                ItemTable.ids[i] = i;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            MenuScreen.reportLines.addElement(welcome);
                            MenuScreen.reportLines.addElement(messageBuffer.toString());
                            MenuScreen.reportLines.addElement(seq);

                            for (int i = 0; i < keyValuePair.length; i++) {
                                lines.addElement(keyValuePair[i].trim());
                            }

                            // Runs only after every array slot has been filled.
                            ItemTable.rebuild();

                            // Messages are shown first, then the session is set up, and only then
                            // does the menu screen appear.
                            Messages.showMessages();
                            GameCanvas.initSession();
                            GameCanvas.menuScreen.show();

                            // Ends the outer while loop; this is the only place inside the loop
                            // that stops further attempts.
                            loaded = false;
                        } catch (Exception e) {
                            // Shows a fixed message, but loaded stays true, so the whole sequence
                            // is requested again on the next pass.
                            GameCanvas.showLine(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToChars(new byte[] {
                                            0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 }),
                                    StringDecoder.bytesToChars(new byte[] {
                                            0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                            0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                            0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                            0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                            0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                            0, 118, 0, 75, 0, 77, 0, 61 })));
                        }
                    } else {
                        // If the reply does not match, the server's next line is shown as the
                        // reason, and the loop tries again.
                        GameCanvas.showLine(reader.readLine());
                    }
                } catch (Exception e) {

                    // Any I/O or parse failure outside the table parsing ends up here; the stack
                    // trace is printed and a fixed message is shown.
                    e.printStackTrace();

                    GameCanvas.showLine(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToChars(new byte[] {
                                    0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 }),
                            StringDecoder.bytesToChars(new byte[] {
                                    0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                                    0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                                    0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                                    0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                                    0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                                    0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                                    0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
                }
			} catch (Exception e) {
				// Catches failures from the sleep, the retry screen or anything thrown outside the
				// socket block, and moves straight on to the next pass.
				continue;
			}
        }
    }

	/**
	 * Creates the empty shared lines list; connectAndLoad() appends to it and never re-creates it.
	 */
	public static void cinitclone() {
		lines = new ServerLink5();
	}

	/**
	 * Resets every static flag and drops the lines list, which stays null until cinitclone() runs
	 * again.
	 */
	public static void clears() {

		ServerConnector2.loaded = false;
        ServerConnector2.authenticated = false;
        ServerConnector2.lines = null;
        ServerConnector2.reconnect = false;
	}


	static {
		// Registers the class under the given number, then creates lines, so the list exists as
		// soon as the class is loaded.
		Static.regClass(97);
		cinitclone();
	}
}
