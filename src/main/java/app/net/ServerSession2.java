/*
 * Loads start-up data from a server in a polling loop. On each pass runLoop waits, opens a socket,
 * sends the handshake and compares the server's first reply line with a value from
 * StringCodec.decryptBlowfish. On a match it reads a fixed sequence of lines into
 * ConnectScreen2.infoList, the static entries list and the MainMidlet city arrays. It then runs
 * the load steps and clears done, which ends the loop. All state is static and shared with other
 * classes, and entries must have been created by initStatics before a pass reaches the world loop.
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

public final class ServerSession2 {

    public int lastStatus = -1;
    public boolean enabled = false;
    /**
     * Loop flag for runLoop; in this class it is set false only by clears and by a fully
     * successful pass.
     */
    public static boolean done;
    /**
     * Result of the last challenge comparison; it is reset to false at the start of every
     * connection.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed world names of each successful pass, in the order the server sent them.
     */
    public static ServerLink4 entries;
    /**
     * Set once a handshake has been sent, which stops the waiting screen from being shown again;
     * only clears resets it.
     */
    public static boolean greeted;

    public boolean running;

    static {
        // Runs once when the class is first loaded, so entries exists before any call to runLoop.
        Static.regClass(156);
        initStatics();
    }

    public static void initStatics() {
        entries = new ServerLink4();
    }

    /**
     * After this, runLoop returns at once until done is set true again, and entries must be
     * recreated by initStatics before a pass can add worlds to it.
     */
    public static void clears() {
        // reset static state
        done          = false;
        authenticated = false;
        entries       = null;
        greeted       = false;
    }

    public static void runLoop() {
        // polls the server while the flag is set; a completed load clears it
        while (done) {
            try {
                if (greeted == false) {
                    GameCanvas.showWaiting();
                }

                // The sleep comes before every attempt, including the first, so attempts are at
                // least 3.12 seconds apart; an InterruptedException lands in the outermost catch
                // and the loop tests done again.
                Thread.sleep(3120L);

                // decode server host from packed string
                byte[] hb = { 0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 };
                // Each text and key pair in this method is built by packChars from a byte array
                // and passed to decryptBlowfish; before the socket opens, any exception from them
                // reaches the outermost catch.
                String si = StringCodec.packChars(hb);

                byte[] hk = { 0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                        0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                        0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 };
                String km = StringCodec.packChars(hk);
                String host = StringCodec.decryptBlowfish(si, km);
                int port = 6666;

                try {
                    // Try-with-resources closes the socket on every path, including when a
                    // readLine or a parse throws.
                    try (Socket socket = SocketConnector.open(host, port)) {

                        OutputStream os = socket.getOutputStream();
                        // Autoflush makes println send the handshake before readLine blocks
                        // waiting for the reply.
                        PrintWriter pw = new PrintWriter(
                            new OutputStreamWriter(os, StandardCharsets.UTF_8), true);
                        InputStream is = socket.getInputStream();
                        BufferedReader br = new BufferedReader(
                            new InputStreamReader(is, StandardCharsets.UTF_8));

                        // first contact: send the handshake
                        // Each pass opens a new connection, which gets the handshake again.
                        authenticated = false;
                        if (authenticated == false) {
                            pw.println(ChatScreen.handshake);
                            greeted = true;
                        }

                        // read challenge response
                        String challenge = br.readLine().trim();
                        byte[] cb = { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 };
                        String ci = StringCodec.packChars(cb);
                        byte[] cm = { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117,
                                0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 };
                        String challengeEnc = StringCodec.decryptBlowfish(ci, StringCodec.packChars(cm));
                        // The comparison is exact and case-sensitive, and only the received line
                        // is trimmed.
                        authenticated = challenge.equals(challengeEnc);

                        if (authenticated) {
                            String welcomeMessage = br.readLine();
                            // After a match the server must send, in order: a welcome line, a
                            // count, that many info lines, a description, the city table and the
                            // world list. A count that is not a decimal integer throws
                            // NumberFormatException, which the outer catch handles.
                            int count = Integer.parseInt(br.readLine());

                            StringBuffer sb = new StringBuffer();
                            // A count of zero or less appends nothing; a count of 2 gives line1,
                            // separator, line2, separator, because the separator follows the last
                            // line too.
                            for (int i = 0; !(i >= count); ++i) {
                                sb.append(br.readLine());

                                // separator appended after each line of the info block
                                byte[] m2 = { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 };
                                String ei = StringCodec.packChars(m2);
                                byte[] e = { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111,
                                        0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 };
                                String eb = StringCodec.packChars(e);
                                sb.append(StringCodec.decryptBlowfish(ei, eb));
                            }

                            String desc = br.readLine();

                            // In spite of its name, districtCount holds the whole city table split
                            // below, and env holds the world list.
                            String districtCount = br.readLine();
                            String env = br.readLine();

                            byte[] f = { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 };
                            String fi = StringCodec.packChars(f);
                            byte[] fb = { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                                    0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 };
                            String fm = StringCodec.packChars(fb);
                            // The worlds here and the cities below are split with the same
                            // delimiter, since f and g, and fb and gb, hold the same bytes.
                            String[] worlds = CommandHandler.split(env,
                                StringCodec.decryptBlowfish(fi, fm));

                            GameCanvas.dialog = null;

                            try {
                                byte[] g = { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 };
                                String gi = StringCodec.packChars(g);
                                byte[] gb = { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                                        0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 };
                                String gm = StringCodec.packChars(gb);
                                String districts = StringCodec.decryptBlowfish(gi, gm);
                                String[] cityArr = CommandHandler.split(districtCount, districts);
                                // All five arrays are replaced before any record is parsed, so a
                                // record that fails leaves them partly filled until a later pass
                                // succeeds.
                                MainMidlet.names = new String[cityArr.length];
                                MainMidlet.titles = new String[cityArr.length];
                                MainMidlet.sizes = new short[cityArr.length];
                                MainMidlet.flags = new byte[cityArr.length];
                                MainMidlet.indexes = new int[cityArr.length];

                                for (int i3 = 0; i3 < cityArr.length; ++i3) {
                                    // Each record needs at least four fields: name, title, a short
                                    // in -32768..32767 and a byte in -128..127. A size of 40000,
                                    // for example, makes Short.parseShort throw, and the inner
                                    // catch then shows its message with done still true.
                                    String paramBlob = cityArr[i3].trim();
                                    byte[] h3 = { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 };
                                    String nm = StringCodec.packChars(h3);
                                    byte[] hh = { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51,
                                            0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 };
                                    String hm = StringCodec.packChars(hh);
                                    String[] h2s = CommandHandler.split(paramBlob,
                                        StringCodec.decryptBlowfish(nm, hm));
                                    MainMidlet.names[i3] = h2s[0];
                                    MainMidlet.titles[i3] = h2s[1];
                                    MainMidlet.sizes[i3] = Short.parseShort(h2s[2]);
                                    MainMidlet.flags[i3] = Byte.parseByte(h2s[3]);
                                    // The indexes start in identity order, 0 to n-1.
                                    MainMidlet.indexes[i3] = i3;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // Each authenticated pass appends three more elements, and nothing
                                // here removes earlier ones.
                                ConnectScreen2.infoList.addElement(welcomeMessage);
                                ConnectScreen2.infoList.addElement(sb.toString());
                                ConnectScreen2.infoList.addElement(desc);

                                for (int i2 = 0; i2 < worlds.length; ++i2) {
                                    // The worlds are appended to entries once the cities have
                                    // parsed.
                                    entries.addElement(worlds[i2].trim());
                                }

                                // These steps run only after all data is stored, and done is
                                // cleared last, so the loop ends only when every step returned
                                // normally.
                                MainMidlet.load();
                                Refresher.logDecodedMessages();
                                GameCanvas.initScreenSize();
                                GameCanvas.shop.refresh();
                                done = false;
                            } catch (Exception ex2) {
                                byte[] g2 = { 0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 };
                                String g2i = StringCodec.packChars(g2);
                                byte[] g2b = { 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43,
                                        0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77,
                                        0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103,
                                        0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                        0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113,
                                        0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81,
                                        0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75,
                                        0, 77, 0, 61 };
                                // Reached when city parsing or a load step throws; done is still
                                // true, so the loop tries again after the next sleep.
                                GameCanvas.showText(StringCodec.decryptBlowfish(g2i, StringCodec.packChars(g2b)));
                            }
                        } else {
                            // When the challenge does not match, the server's next line is shown
                            // as received, and the loop tries again because done is unchanged.
                            GameCanvas.showText(br.readLine());
                        }
                    }

                } catch (Exception ex) {
                    // Handles connection, I/O and protocol parse failures of this pass; the trace
                    // is printed and a message is built from the packed pair below.
                    ex.printStackTrace();

                    byte[] h5 = { 0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 };
                    String h5i = StringCodec.packChars(h5);
                    byte[] h5b = { 0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65,
                            0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119,
                            0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102,
                            0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                            0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116,
                            0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106,
                            0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105,
                            0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                            0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103,
                            0, 61, 0, 61 };
                    String h5m = StringCodec.packChars(h5b);
                    GameCanvas.showText(StringCodec.decryptBlowfish(h5i, h5m));
                }
            } catch (Exception ex) {
                // retry on the next pass
                continue;
            }
        }
    }

}
