/*
 * Runs a blocking loop that connects to a server, sends a request line, checks the first reply
 * line against an expected value and, on a match, reads a fixed sequence of lines into static
 * state shared with other classes. The host, expected reply, separators and fixed prompts are
 * decoded at run time from byte arrays indexed into the constants table, which class
 * initialization fills. Success fills UpdateMidlet's product arrays, MainScreen2.messages and
 * items, then refreshes GameCanvas. A rejected reply or most failures show a prompt and retry on a
 * new connection. clears resets every static field, and cinitclone rebuilds the table and items.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Graphics;

/**
 * Abstract base whose subclasses supply painting and key and pointer handling, while the static
 * part holds the session state and the fetch loop that runSession drives.
 */
public abstract class BaseCanvas {

    /**
     * Subclasses draw here; the other five abstract methods receive key codes or pointer
     * coordinates, with pointer input split into press, drag and release events.
     */
    protected abstract void paint(Graphics g);

    protected abstract void onKeyPressed(int keyCode);

    protected abstract void onKeyReleased(int keyCode);

    protected abstract void onPointerPressed(int x, int y);

    protected abstract void onPointerDragged(int x, int y);

    protected abstract void onPointerReleased(int x, int y);

    /**
     * Loop condition of runSession: a pass starts only while this is true. Nothing in this class
     * sets it to true, so a caller must do so before entering the loop; it is cleared after a
     * successful parse and by clears.
     */
    public static boolean connecting;
    /**
     * Result of the last reply check: reset at the start of every pass, then set by comparing the
     * trimmed first reply line with the decoded expected response.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed tag from every successful pass; entries accumulate because nothing
     * here empties the list between passes, and clears sets it to null.
     */
    public static ServerLink5 items;

    /**
     * Table of 124 ints built by initConstants and indexed throughout runSession for byte values,
     * the port and boolean flags; it is null after clears until cinitclone runs again.
     */
    private static int[] constants;

    static {
        // Static initialization calls Static.regClass and then cinitclone, so constants and items
        // exist before any static method of this class, runSession included, can execute.
        Static.regClass(90);
        cinitclone();
    }

    /**
     * Builds the constants table before creating the new items list; it can be called again after
     * clears to restore both.
     */
    public static void cinitclone() {
        initConstants();
        items = new ServerLink5();
    }

    /**
     * False until the first request line is sent, and until then every pass shows the waiting
     * screen before sleeping. The assignment after the request uses constants[2], which is 1, so
     * it always stores true; only clears sets it back to false.
     */
    public static boolean greeted;

    /**
     * Blocks the calling thread for the whole exchange, sleeping 3120 ms before each attempt, the
     * first one included. Each pass opens its own socket, so a failed pass costs a fresh
     * connection and another full wait. Every Exception is caught inside the loop, so apart from
     * an Error the loop ends only when connecting is false at the test before a pass.
     */
    public static void runSession() {
        // Keeps retrying until the session data has been received and parsed.
        while (connecting) {
            try {
                if (!greeted) {
                    GameCanvas.showWaiting();
                }
                // An InterruptedException from sleep is caught by the outermost handler, which
                // continues the loop, so interrupting this thread cuts one wait short but does not
                // end the session.
                Thread.sleep(3120L);
                // The host name is decoded again on every pass: two byte arrays filled from
                // constants become strings through pairsToString and both go to decryptBlowfish. A
                // failure here lands in the outermost handler, which retries with no prompt.
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(new byte[]{
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                                (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]
                        }),
                        StringDecoder.pairsToString(new byte[]{
                                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
                                (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24],
                                (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
                                (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35],
                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3],
                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45],
                                (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51],
                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56],
                                (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62],
                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                        })
                );
                // The port is read from the constants table; initConstants shows how that entry is
                // computed and why its final shift doubles the whole sum.
                int port = constants[73];

                // try-with-resources closes the socket at the end of every pass, after each
                // continue and after an exception as well, so no connection outlives its pass. A
                // failure to connect is handled by the catch attached to this try, which shows a
                // prompt.
                try (Socket socket = SocketFactory.open(host, port)) {
                    // autoFlush is constants[2] != 0, and constants[2] is 1, so println flushes
                    // the request at once; without that the request could sit in the buffer while
                    // readLine below blocks waiting for the reply.
                    PrintWriter output = new PrintWriter(
                            new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0
                    );
                    // Both directions use UTF-8, so the server must encode its lines the same way
                    // for the string comparison and the number parsing below to match.
                    BufferedReader input = new BufferedReader(
                            new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)
                    );
                    // Each pass opens a new connection, so authenticated is cleared and a retry
                    // after a failed product parse sends the request line again.
                    authenticated = constants[1] != 0;
                    if (!authenticated) {
                        // The request line is LobbyScreen.handshake as it stands at the moment of
                        // each pass, so a change to that field takes effect on the next
                        // connection.
                        output.println(LobbyScreen.handshake);
                        greeted = constants[2] != 0;
                    }
                    // readLine returns null if the server closes before sending a line; trim on
                    // null then throws NullPointerException, which the socket's catch turns into
                    // the fixed server message prompt.
                    String line = input.readLine();
                    String trimmed = line.trim();
                    String response = StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]
                            }),
                            StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                            })
                    );
                    // An exact, case-sensitive match after trim: whitespace around the reply is
                    // tolerated, but any other difference sends control to the else branch, which
                    // shows the server's next line.
                    authenticated = trimmed.equals(response);
                    if (authenticated) {
                        // After an accepted reply the server must send, in order, a category line,
                        // a count line, that many body lines, a footer line, a products line and a
                        // tags line. Reading is strictly sequential, so a missing or extra line
                        // shifts every later field.
                        String category = input.readLine();
                        String countStr = input.readLine();
                        // parseInt throws NumberFormatException on a blank, null or non-numeric
                        // count, handled by the socket's catch; a zero or negative count skips the
                        // body loop and leaves buffer empty.
                        int count = Integer.parseInt(countStr);
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < count; i++) {
                            // Each body line is followed by the decoded string text, so the joined
                            // body also ends with it: for a count of 2 with lines A and B the
                            // buffer holds A, text, B, text. A null line from an ended stream is
                            // appended by StringBuffer as the four characters null rather than
                            // rejected.
                            buffer.append(input.readLine());
                            // text is decoded anew for every body line even though its inputs
                            // never change between iterations.
                            String text = StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]
                                    }),
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]
                                    })
                            );
                            buffer.append(text);
                        }
                        // The footer is kept as its own message entry further down; it is not
                        // appended to buffer.
                        String footer = input.readLine();
                        // The products line comes before the tags line on the wire, but it is
                        // parsed only after the tags.
                        String productsLine = input.readLine();
                        // line is reused to hold the tags line, the last line read in this pass.
                        line = input.readLine();
                        String tagKey = StringDecoder.decryptBlowfish(
                                StringDecoder.pairsToString(new byte[]{
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                }),
                                StringDecoder.pairsToString(new byte[]{
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                        (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                })
                        );
                        // Tags are split before the products are parsed and outside the try below,
                        // so a failure here goes to the socket's catch and its server message, not
                        // to the product error prompt.
                        String[] tags = Network.split(line, tagKey);

                        // The overlay is cleared before the product table is parsed, so it stays
                        // cleared even when parsing fails and the pass is retried.
                        GameCanvas.overlay = null;
                        try {
                            // priceKey is decoded from the same two byte arrays as tagKey, so the
                            // products line and the tags line are split with the same separator
                            // input.
                            String priceKey = StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                    }),
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                            (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                            (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                    })
                            );
                            // A null productsLine, from a stream that ended early, is passed to
                            // Network.split unchanged; any exception that method throws reaches
                            // the catch below and its fixed error prompt.
                            String[] values = Network.split(productsLine, priceKey);
                            // New parallel arrays, one slot per product, replace the previous ones
                            // before any product is parsed; slot i of all five arrays describes
                            // product i.
                            UpdateMidlet.entryNames = new String[values.length];
                            UpdateMidlet.entryPaths = new String[values.length];
                            UpdateMidlet.entrySizes = new short[values.length];
                            UpdateMidlet.entryFlags = new byte[values.length];
                            UpdateMidlet.entryIndices = new int[values.length];
                            for (int i = 0; i < values.length; i++) {
                                String product = values[i].trim();
                                // The field separator is decoded anew for each product even though
                                // its inputs never change.
                                String pKey = StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[]{
                                                (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]
                                        }),
                                        StringDecoder.pairsToString(new byte[]{
                                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                                (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                                (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                                (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]
                                        })
                                );
                                // Each product must yield at least four fields, or an index past
                                // the end throws ArrayIndexOutOfBoundsException, handled by the
                                // catch below; extra fields are ignored.
                                String[] fields = Network.split(product, pKey);
                                UpdateMidlet.entryNames[i] = fields[0];
                                UpdateMidlet.entryPaths[i] = fields[1];
                                // parseShort accepts only -32768 to 32767 and parseByte only -128
                                // to 127, so a size of 40000 or a flag of 200 throws
                                // NumberFormatException and discards the pass. Only the whole
                                // product string is trimmed, not each field.
                                UpdateMidlet.entrySizes[i] = Short.parseShort(fields[2]);
                                UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[3]);
                                // entryIndices starts as the identity mapping, product i at
                                // position i.
                                UpdateMidlet.entryIndices[i] = i;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Each successful pass adds exactly three entries, in this order:
                            // category, joined body, footer. Readers of reportLines depend on that
                            // grouping.
                            MainScreen2.messages.addElement(category);
                            MainScreen2.messages.addElement(buffer.toString());
                            MainScreen2.messages.addElement(footer);
                            // Each tag is trimmed before it is added, so spaces around the
                            // separator do not reach items.
                            for (int i = 0; i < tags.length; i++) {
                                String t = tags[i].trim();
                                items.addElement(t);
                            }

                            // saveIndex runs only after all five arrays are filled and the
                            // messages and tags are added; the calls after it run
                            // AppState.printMessages, rebuild the screen layout and refresh the
                            // game menu, in that order.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // constants[1] is zero, so connecting becomes false and the continue
                            // after this block ends the loop. It is the last step of the pass, so
                            // an exception in any call above leaves connecting true and the pass
                            // is retried.
                            connecting = constants[1] != 0;
                        } catch (Exception e) {
                            String errorMsg = StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]
                                    }),
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77],
                                            (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62],
                                            (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76],
                                            (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85],
                                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100],
                                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93],
                                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32],
                                            (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100],
                                            (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26],
                                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]
                                    })
                            );
                            // Shows a fixed decoded message instead of the exception. The continue
                            // starts a new connection, which sends the request line again.
                            GameCanvas.showPrompt(errorMsg);
                            continue;
                        }

                    } else {
                        // On a rejected reply the next line is read and shown as is, so the server
                        // chooses the prompt text; if the stream has ended it is null and goes to
                        // showPrompt unchanged. The loop then retries on a new connection.
                        line = input.readLine();
                        GameCanvas.showPrompt(line);
                    }
                    // Both branches end here; continue returns to the loop test, and the socket is
                    // closed on the way out.
                    continue;
                } catch (Exception e) {
                    // Reached on any exception outside the product try, such as a failed connect,
                    // NullPointerException from a missing first line or NumberFormatException from
                    // a bad count, and on one raised inside the product catch. The trace is
                    // printed and a fixed decoded message is shown instead of the exception text.
                    e.printStackTrace();
                    String serverMsg = StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]
                            }),
                            StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117],
                                    (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89],
                                    (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67],
                                    (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113],
                                    (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45],
                                    (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51],
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116],
                                    (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88],
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62],
                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                            })
                    );
                    // After the prompt, control falls out of the try and the loop test runs again,
                    // so this path also retries while connecting stays true.
                    GameCanvas.showPrompt(serverMsg);

                }
            } catch (Exception e) {
                // Swallows anything thrown outside the socket block, such as an interrupted sleep,
                // a failure in showWaiting or a failure decoding the host or the server message,
                // and goes straight to the next pass without a prompt.
                continue;
            }
        }
    }

    /**
     * Resets all five static fields, which ends a running loop at its next test. constants becomes
     * null, so cinitclone must run before runSession can decode anything again; until then each
     * pass would throw into the outermost handler.
     */
    public static void clears() {
        connecting = false;
        authenticated = false;
        items = null;
        greeted = false;
        constants = null;
    }

    /**
     * Fills the table with values built only from string lengths, XOR, shifts, masks and sums.
     * Java precedence decides each result: + and - bind tighter than <<, which binds tighter than
     * &, which binds tighter than ^, so a << b ^ c means (a << b) ^ c. For example, constants[7]
     * is 1 << (1 << 1), that is 1 << 2, or 4.
     */
    private static void initConstants() {
        // The highest index runSession reads is 117, so the table must keep at least 118 entries
        // or decoding throws ArrayIndexOutOfBoundsException.
        constants = new int[124];
        // Three nested shifts of 1: 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 gives 16.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Both operands of the & reduce to the same value before shifting, and a value ANDed with
        // its own complement is zero, so this entry is 0 and every flag computed as constants[1]
        // != 0 is false.
        constants[1] = (0xb3 ^ 0xac) << " ".length() & ~((0x13 ^ 0xc) << " ".length());
        // A one-space literal has length 1, so this entry is 1 and constants[2] != 0 is true; the
        // three-space literal used for constants[5] gives 3.
        constants[2] = " ".length();
        constants[3] = (0x14 ^ 0x1d) << " ".length() ^ (0xab ^ 0x8e);
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0x7c ^ 0x65) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x5f ^ 0x5a;
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x9f ^ 0xac ^ (0x42 ^ 0x4f) << (" ".length() << " ".length());
        constants[11] = (0x9b ^ 0xa8) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x40 ^ 0x49;
        constants[14] = (0xad ^ 0xbc ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        constants[15] = (0x13 ^ 0xa ^ (0x38 ^ 0x3f) << (" ".length() << " ".length())) << " ".length();
        // The sum is evaluated before the shift and the XOR, so this is (20 + 24 + 68 + 45) ^
        // ((0xdc ^ 0x97) << 1), that is 157 XOR the shifted value.
        constants[16] = 20 + 24 - -68 + 45 ^ (0xdc ^ 0x97) << " ".length();
        constants[17] = 4 ^ 0x41 ^ (0x90 ^ 0xab) << " ".length();
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x23 ^ 0x18 ^ (0x4e ^ 0x55) << " ".length();
        constants[20] = ((0x74 ^ 0x59) << (" ".length() << " ".length()) ^ 84 + 80 - 151 + 162) << " ".length();
        constants[21] = (45 + 78 - 78 + 94 ^ (0x74 ^ 0x57) << (" ".length() << " ".length())) << " ".length();
        constants[22] = (0x58 ^ 0x5d) << "   ".length() ^ (0x28 ^ 0xf);
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0xc8 ^ 0x9b;
        constants[25] = (0x4a ^ 0x7f) << " ".length() ^ (0x95 ^ 0xb6);
        constants[26] = (0x91 ^ 0x9e) << (" ".length() << (" ".length() << " ".length())) ^ 96 + 155 - 111 + 47;
        constants[27] = 0xc ^ 0x3b ^ " ".length() << ("   ".length() << " ".length());
        constants[28] = (0xb9 ^ 0xbc) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = ((0x50 ^ 0x59) << "   ".length() ^ 102 + 14 - 68 + 79) << " ".length();
        constants[30] = (0xe2 ^ 0xbb ^ (0xa0 ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
        constants[31] = (0x65 ^ 0x6a) << " ".length() ^ (0x17 ^ 0x18);
        constants[32] = (0x8b ^ 0x9e) << (" ".length() << " ".length());
        constants[33] = (0x85 ^ 0x90 ^ (0xa ^ 0xd) << (" ".length() << " ".length())) << " ".length();
        constants[34] = (0x90 ^ 0x89) << " ".length() ^ (0x7c ^ 0x5d);
        constants[35] = (0x78 ^ 0x57) << " ".length() ^ (0x49 ^ 0x50);
        constants[36] = ((0x36 ^ 0x33) << (" ".length() << " ".length()) ^ (0xba ^ 0xab))
                << (" ".length() << " ".length());
        constants[37] = 0x42 ^ 0x57;
        constants[38] = (9 + 13 - 13 + 142 ^ (0x86 ^ 0xa1) << (" ".length() << " ".length())) << " ".length();
        constants[39] = 0xa7 ^ 0xb0;
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x56 ^ 0x4f;
        constants[42] = (0x65 ^ 0x7e) << (" ".length() << " ".length());
        constants[43] = ((0x3d ^ 0x24) << "   ".length() ^ 23 + 8 - -155 + 11) << " ".length();
        constants[44] = 0x56 ^ 0x4d;
        constants[45] = (0x4b ^ 0x56) << (" ".length() << " ".length());
        constants[46] = (0xdb ^ 0x9e ^ (0x71 ^ 0x50) << " ".length()) << (" ".length() << " ".length());
        constants[47] = (4 ^ 0x11) << (" ".length() << " ".length()) ^ (4 ^ 0x4d);
        constants[48] = 0x3b ^ 0x56;
        constants[49] = (0xc ^ 3) << " ".length();
        constants[50] = 0x79 ^ 0x66;
        constants[51] = (0x2b ^ 0x26) << (" ".length() << " ".length());
        constants[52] = " ".length() << ((0x80 ^ 0xc3) << " ".length() ^ 42 + 84 - 16 + 21);
        constants[53] = 23 + 91 - -50 + 7 ^ (0x27 ^ 0x62) << " ".length();
        constants[54] = (0xba ^ 0xab) << " ".length();
        constants[55] = (0x80 ^ 0xa5) << " ".length() ^ (0xc4 ^ 0xad);
        constants[56] = (0x8f ^ 0x80) << "   ".length() ^ (0x59 ^ 0x4e);
        constants[57] = (149 + 55 - 144 + 105 ^ (0x1d ^ 0x36) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[58] = 0xa2 ^ 0x87;
        constants[59] = 0xd0 ^ 0xbb;
        constants[60] = (0x82 ^ 0x91) << " ".length();
        constants[61] = 0x47 ^ 0x5a ^ (0x49 ^ 0x54) << " ".length();
        constants[62] = 0x65 ^ 2;
        constants[63] = (4 ^ 1) << "   ".length();
        constants[64] = 0x5f ^ 0x76;
        constants[65] = (14 + 81 - 23 + 81 ^ (0xfb ^ 0xb4) << " ".length()) << "   ".length();
        constants[66] = (52 + 36 - -44 + 25 ^ (0x18 ^ 9) << "   ".length()) << " ".length();
        constants[67] = (0xdf ^ 0xc2) << (" ".length() << " ".length()) ^ (0x47 ^ 0x18);
        constants[68] = (0xcb ^ 0xc0) << (" ".length() << " ".length());
        constants[69] = 0x95 ^ 0xb8;
        constants[70] = 65 + 32 - 76 + 150 ^ (7 ^ 0x4c) << " ".length();
        constants[71] = (0x77 ^ 0x60) << " ".length();
        constants[72] = 0x7d ^ 0x52;
        // The parenthesized sums and the additions between them are computed first, and the final
        // << 1 then doubles the whole result, because + binds tighter than <<; the inner << 1
        // inside the last group applies only to that group's sum.
        constants[73] = 1581 + 1399 - 2800 + 1779 + (1475 + 2193 - 3570 + 2887) - (3042 + 437 - 2226 + 1808)
                + (201 + 594 - 129 + 59 << " ".length()) << " ".length();
        constants[74] = (0xf5 ^ 0xc4) << " ".length();
        constants[75] = (0xa4 ^ 0xad) << "   ".length();
        constants[76] = 204 + 180 - 316 + 187 ^ (0xb6 ^ 0x95) << (" ".length() << " ".length());
        constants[77] = (0x90 ^ 0x97) << "   ".length() ^ (0xd4 ^ 0xa1);
        constants[78] = 0x8f ^ 0xb8 ^ (0x35 ^ 0x14) << " ".length();
        constants[79] = (0x1e ^ 0x33) << " ".length();
        constants[80] = 0x5e ^ 0xf;
        constants[81] = (0x43 ^ 0x7e) << " ".length() ^ (0x5d ^ 0x68);
        constants[82] = 0xaa ^ 0x9b;
        constants[83] = 9 ^ 0x68;
        constants[84] = 0x95 ^ 0xac;
        constants[85] = (0x7c ^ 0x71) << "   ".length();
        constants[86] = ("   ".length() ^ (0 ^ 5) << "   ".length()) << " ".length();
        constants[87] = 0x42 ^ 0x3b;
        constants[88] = (0x35 ^ 0x12) << " ".length();
        constants[89] = (0x64 ^ 0x71) << (" ".length() << " ".length()) ^ " ".length();
        constants[90] = (0x26 ^ 0x21) << (" ".length() << " ".length()) ^ (0x5c ^ 0x75);
        constants[91] = " ".length() << (" ".length() << " ".length()) ^ (0x4b ^ 0x2c);
        constants[92] = (0xbf ^ 0x86) << " ".length();
        constants[93] = 141 + 187 - 279 + 182 ^ (0x5a ^ 0x1b) << " ".length();
        constants[94] = 0x2b ^ 0x68;
        constants[95] = (0x1b ^ 0x60) << " ".length() ^ 89 + 55 - 139 + 130;
        constants[96] = 0x50 ^ 0x11;
        constants[97] = ((0x33 ^ 0x36) << (0x28 ^ 0x2d) ^ 125 + 118 - 119 + 51) << "   ".length();
        constants[98] = (0x28 ^ 0x23) << "   ".length();
        constants[99] = 0x69 ^ 0x1e ^ (0xf ^ 0) << " ".length();
        constants[100] = (0x1d ^ 0x3e) << " ".length() ^ (0x36 ^ 0x29);
        constants[101] = 0x31 ^ 0x66;
        constants[102] = ((3 ^ 0x12) << (" ".length() << " ".length()) ^ (0x42 ^ 0x3b)) << " ".length();
        constants[103] = (3 ^ 0x22) << " ".length();
        constants[104] = (0x1f ^ 0x24) << " ".length();
        constants[105] = (0x2b ^ 0x36) << " ".length();
        constants[106] = 118 + 101 - 189 + 143 ^ (0xd1 ^ 0x9a) << " ".length();
        constants[107] = ((0x70 ^ 0x77) << "   ".length() ^ (0xb7 ^ 0x80)) << (" ".length() << " ".length());
        constants[108] = (0x63 ^ 0x7c) << " ".length();
        constants[109] = 0x24 ^ 0x1b;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = ((0x14 ^ 0x31) << " ".length() ^ (0xd ^ 0x56)) << (" ".length() << " ".length());
        constants[112] = 0x46 ^ 3;
        constants[113] = ((0x88 ^ 0x81) << (" ".length() << " ".length()) ^ (0x18 ^ 0x1f)) << " ".length();
        constants[114] = (0x5c ^ 0x79) << " ".length();
        constants[115] = ((0x9d ^ 0xb6) << (" ".length() << " ".length()) ^ 4 + 57 - -39 + 91)
                << (" ".length() << " ".length());
        constants[116] = (0x6f ^ 0x5a ^ (0x47 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
        constants[117] = (0xb5 ^ 0xb2) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x9a ^ 0xc1;
        constants[119] = (0x78 ^ 0x6f) << (" ".length() << " ".length());
        constants[120] = 0x55 ^ 0x76 ^ (8 ^ 0x37) << " ".length();
        constants[121] = (0x2c ^ 3) << " ".length();
        constants[122] = 129 + 48 - 145 + 211 ^ (0x98 ^ 0xb3) << (" ".length() << " ".length());
        // The XOR of the two literals leaves 5, so this is 3 << 5, giving 96.
        constants[123] = "   ".length() << (0x85 ^ 0x80);
    }
}
