/*
 * Keeps a list of wrapped text lines for each instance, and runs a static loop that fetches and
 * loads content from a server. appendLine and appendAll wrap incoming text to a fixed width, add
 * it to lines, cap the list with trimLines, and scroll the view only if it was on the last line
 * before the append. runSession sleeps, opens a socket, may send a handshake, checks the first
 * reply line, then reads a title, a counted body, a closing line, an item line and an entry line.
 * It fills the ItemTable arrays and the shared message lists, and sets stopped once everything has
 * loaded. The static codes table, which cinitclone builds through buildTable, supplies the widths,
 * limits, port and string data these methods read, so it must exist before any of them runs;
 * clears resets it along with the other statics.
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

public final class TextBuffer
{

    /**
     * Creates the empty line list before anything else, since appendLine, appendAll and trimLines
     * use it without a null check; also records the label and slot.
     */
    public TextBuffer(String s, int i)
    {
        lines = new ServerList();
        label = s;
        slot = i;
    }

    /**
     * Only the line list is created here; label stays null and slot stays 0, the Java defaults.
     */
    public TextBuffer()
    {
        lines = new ServerList();
    }

    /**
     * Adds one header line, made of a decrypted prefix followed by s, then s1 wrapped to width
     * codes[41], with each wrapped piece placed behind another decrypted prefix; a single call can
     * therefore add several lines.
     */
    public final void appendLine(String s, String s1)
    {

        // The scroll flag is set to codes[1] only when auto-scroll is on, this buffer is the one
        // ClientState reports as current, and scrollLine sits on the last index, size minus 1. It
        // is tested before anything is appended: with 10 lines and scrollLine 9 the view follows
        // the new text, but with scrollLine 5 it stays where the reader left it.
        int i = codes[0];
        if (isNonZero(World.autoScroll ? 1 : 0) && same(ClientState.getInstance().current(), this) && intsEqual(World.scrollLine, lines.size() - codes[1]))
            i = codes[1];

        lines.addElement(String.valueOf(new StringBuilder(StringCodec.decrypt(StringCodec.decodePairs(new byte[] {
            (byte) codes[0], (byte) codes[3], (byte) codes[0], (byte) codes[3], (byte) codes[0], (byte) codes[8], (byte) codes[0], (byte) codes[11],
            (byte) codes[0], (byte) codes[14], (byte) codes[0], (byte) codes[17], (byte) codes[0], (byte) codes[11], (byte) codes[0], (byte) codes[3]
        }), StringCodec.decodePairs(new byte[] {
            (byte) codes[0], (byte) codes[3], (byte) codes[0], (byte) codes[23], (byte) codes[0], (byte) codes[24], (byte) codes[0], (byte) codes[25],
            (byte) codes[0], (byte) codes[26], (byte) codes[0], (byte) codes[27], (byte) codes[0], (byte) codes[28], (byte) codes[0], (byte) codes[29],
            (byte) codes[0], (byte) codes[31], (byte) codes[0], (byte) codes[34], (byte) codes[0], (byte) codes[37], (byte) codes[0], (byte) codes[40]
        }))).append(s)));
        // wrap can return more than one piece for long text; each piece becomes a separate line,
        // in the order the list gives them.
        ServerList serverlist = TextLayout.splitter.wrap(s1, codes[41]);
        int j = codes[0];
        // Walks the pieces from the first to the last, so the wrapped text keeps its reading order
        // under the header.
        for (; !isAtLeast(j, serverlist.size()); j++)
            lines.addElement(String.valueOf(new StringBuilder(StringCodec.decrypt(StringCodec.decodePairs(new byte[] {
                (byte) codes[0], (byte) codes[3], (byte) codes[0], (byte) codes[29], (byte) codes[0], (byte) codes[29], (byte) codes[0], (byte) codes[8],
                (byte) codes[0], (byte) codes[42], (byte) codes[0], (byte) codes[14], (byte) codes[0], (byte) codes[43], (byte) codes[0], (byte) codes[44]
            }), StringCodec.decodePairs(new byte[] {
                (byte) codes[0], (byte) codes[34], (byte) codes[0], (byte) codes[37], (byte) codes[0], (byte) codes[45], (byte) codes[0], (byte) codes[31],
                (byte) codes[0], (byte) codes[46], (byte) codes[0], (byte) codes[28], (byte) codes[0], (byte) codes[27], (byte) codes[0], (byte) codes[47],
                (byte) codes[0], (byte) codes[25], (byte) codes[0], (byte) codes[48], (byte) codes[0], (byte) codes[23], (byte) codes[0], (byte) codes[40]
            }))).append(serverlist.elementAt(j))));

        // Without this step the buffer grows with every message. It comes before the scroll, so
        // the scroll lands on the last remaining line.
        trimLines();
        // The flag was computed from the state before the append, so a reader who had scrolled up
        // is not pulled back down.
        if (isNonZero(i))
            World.getInstance().scrollToBottom();
    }

    // Drops lines from index 1 on until the buffer holds at most the limit.
    private void trimLines()
    {
        // Each pass removes the element at codes[1], which is 1, so element 0 is never removed and
        // the oldest lines after it go first. With a limit of L and L+3 lines, three removals run.
        // A list already at or under the limit is left as it is.
        for (; !isAtMost(lines.size(), codes[29]); lines.removeElementAt(codes[1]));
    }

    /**
     * Uses the same scroll test, width and trimming as appendLine, but adds the wrapped pieces of
     * s as they are, with no header line and no prefix.
     */
    public final void appendAll(String s)
    {
        int i = codes[0];
        if (isNonZero(World.autoScroll ? 1 : 0) && same(ClientState.getInstance().current(), this) && intsEqual(World.scrollLine, lines.size() - codes[1]))
            i = codes[1];
        // The text is wrapped to the same width codes[41] that appendLine uses, so both kinds of
        // entry line up the same way.
        ServerList serverlist = TextLayout.splitter.wrap(s, codes[41]);
        int j = codes[0];

        for (; !isAtLeast(j, serverlist.size()); j++)
            lines.addElement(serverlist.elementAt(j));

        // Trimming runs before the scroll here as well, so the scroll target is a line that still
        // exists.
        trimLines();
        if (isNonZero(i))
            World.getInstance().scrollToBottom();
    }

    // Polls the server every few seconds until stopped is set.
    public static void runSession()
    {
        // The flag is checked only between passes; an exception in a pass does not stop the loop,
        // so it keeps retrying until a pass sets stopped.
        while (isZero(stopped ? 1 : 0))
            try
            {
                // Until a handshake has gone out once, every pass shows the connecting screen
                // again.
                if (isZero(greeted ? 1 : 0))
                    GameScreen.showConnecting();
                // 0xc30 is 3120, so each pass waits about three seconds before it connects,
                // including the first one.
                Thread.sleep(0xc30L);
                String s = StringCodec.decodePairs(new byte[] {
                    (byte) codes[0], (byte) codes[43], (byte) codes[0], (byte) codes[29], (byte) codes[0], (byte) codes[43], (byte) codes[0], (byte) codes[49],
                    (byte) codes[0], (byte) codes[50], (byte) codes[0], (byte) codes[51], (byte) codes[0], (byte) codes[52], (byte) codes[0], (byte) codes[29]
                });
                String s1 = StringCodec.decrypt(s, StringCodec.decodePairs(new byte[] {
                    (byte) codes[0], (byte) codes[53], (byte) codes[0], (byte) codes[54], (byte) codes[0], (byte) codes[55], (byte) codes[0], (byte) codes[23],
                    (byte) codes[0], (byte) codes[56], (byte) codes[0], (byte) codes[53], (byte) codes[0], (byte) codes[57], (byte) codes[0], (byte) codes[46],
                    (byte) codes[0], (byte) codes[58], (byte) codes[0], (byte) codes[59], (byte) codes[0], (byte) codes[23], (byte) codes[0], (byte) codes[43],
                    (byte) codes[0], (byte) codes[61], (byte) codes[0], (byte) codes[64], (byte) codes[0], (byte) codes[45], (byte) codes[0], (byte) codes[69],
                    (byte) codes[0], (byte) codes[23], (byte) codes[0], (byte) codes[74], (byte) codes[0], (byte) codes[77], (byte) codes[0], (byte) codes[80],
                    (byte) codes[0], (byte) codes[83], (byte) codes[0], (byte) codes[23], (byte) codes[0], (byte) codes[40], (byte) codes[0], (byte) codes[40]
                }));
                // The port comes from the table, and the host is the string decrypted just above.
                int i = codes[90];
                try
                {
                    // try-with-resources closes the socket at the end of each pass, on success and
                    // on exceptions, so the next pass always opens a new connection.
                    try (Socket socket = SocketConnector.open(s1, i))
                    {
                        OutputStream outputstream = socket.getOutputStream();
                        // The second argument evaluates to true, because codes[1] is 1, so println
                        // flushes at once and the handshake reaches the server before the read
                        // below blocks.
                        PrintWriter printwriter = new PrintWriter(new OutputStreamWriter(outputstream, StandardCharsets.UTF_8), codes[1] != 0);
                        InputStream inputstream = socket.getInputStream();
                        BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream, StandardCharsets.UTF_8));
                        // The handshake goes out only while not authenticated.
                        // Each pass opens a new connection, which gets the handshake again.
                        authenticated = codes[0] != 0;
                        if (isZero(authenticated ? 1 : 0))
                        {
                            printwriter.println(ConnectScreen2.handshake);
                            // Becomes true after the first handshake and is never cleared in this
                            // loop, so the connecting screen stops appearing on later passes.
                            greeted = codes[1] != 0;
                        }
                        // If the server closes the stream, readLine returns null and trim throws;
                        // the outer catch then shows the connection error and the loop retries.
                        String s3 = bufferedreader.readLine().trim();
                        s = StringCodec.decodePairs(new byte[] {
                            (byte) codes[0], (byte) codes[52], (byte) codes[0], (byte) codes[11], (byte) codes[0], (byte) codes[83], (byte) codes[0], (byte) codes[52],
                            (byte) codes[0], (byte) codes[11], (byte) codes[0], (byte) codes[29], (byte) codes[0], (byte) codes[43], (byte) codes[0], (byte) codes[51]
                        });
                        s1 = StringCodec.decodePairs(new byte[] {
                            (byte) codes[0], (byte) codes[61], (byte) codes[0], (byte) codes[91], (byte) codes[0], (byte) codes[92], (byte) codes[0], (byte) codes[26],
                            (byte) codes[0], (byte) codes[92], (byte) codes[0], (byte) codes[93], (byte) codes[0], (byte) codes[28], (byte) codes[0], (byte) codes[94],
                            (byte) codes[0], (byte) codes[95], (byte) codes[0], (byte) codes[23], (byte) codes[0], (byte) codes[80], (byte) codes[0], (byte) codes[40]
                        });
                        // The first line must match the decoded expected reply exactly, after
                        // trimming.
                        authenticated = s3.equals(StringCodec.decrypt(s, s1));
                        if (isNonZero(authenticated ? 1 : 0))
                        {
                            // From here the reads must follow the server's order: title, body line
                            // count, that many body lines, closing line, item line, entry line.
                            String title = bufferedreader.readLine();
                            s = bufferedreader.readLine();
                            // A count that is not a number throws NumberFormatException; this
                            // happens outside the item try, so the outer catch reports it as a
                            // connection error.
                            int j = Integer.parseInt(s);
                            StringBuffer stringbuffer = new StringBuffer();
                            int k = codes[0];
                            // Each body line gets a decrypted separator after it, including the
                            // last one. With a count of 2, the result is line one, separator, line
                            // two, separator. A count of zero or less gives an empty body.
                            for (; !isAtLeast(k, j); k++)
                                stringbuffer.append(bufferedreader.readLine()).append(StringCodec.decrypt(StringCodec.decodePairs(new byte[] {
                                    (byte) codes[0], (byte) codes[44], (byte) codes[0], (byte) codes[3], (byte) codes[0], (byte) codes[11], (byte) codes[0], (byte) codes[96],
                                    (byte) codes[0], (byte) codes[69], (byte) codes[0], (byte) codes[43], (byte) codes[0], (byte) codes[3], (byte) codes[0], (byte) codes[14]
                                }), StringCodec.decodePairs(new byte[] {
                                    (byte) codes[0], (byte) codes[97], (byte) codes[0], (byte) codes[98], (byte) codes[0], (byte) codes[50], (byte) codes[0], (byte) codes[99],
                                    (byte) codes[0], (byte) codes[43], (byte) codes[0], (byte) codes[74], (byte) codes[0], (byte) codes[45], (byte) codes[0], (byte) codes[56],
                                    (byte) codes[0], (byte) codes[47], (byte) codes[0], (byte) codes[29], (byte) codes[0], (byte) codes[100], (byte) codes[0], (byte) codes[40]
                                })));

                            // These three reads take the closing text, the item line and the entry
                            // line; each one is null if the stream ends early.
                            String closing = bufferedreader.readLine();
                            String s4 = bufferedreader.readLine();
                            String s5 = bufferedreader.readLine();
                            s = StringCodec.decodePairs(new byte[] {
                                (byte) codes[0], (byte) codes[50], (byte) codes[0], (byte) codes[44], (byte) codes[0], (byte) codes[51], (byte) codes[0], (byte) codes[42],
                                (byte) codes[0], (byte) codes[44], (byte) codes[0], (byte) codes[29], (byte) codes[0], (byte) codes[8], (byte) codes[0], (byte) codes[69]
                            });
                            s1 = StringCodec.decodePairs(new byte[] {
                                (byte) codes[0], (byte) codes[51], (byte) codes[0], (byte) codes[61], (byte) codes[0], (byte) codes[31], (byte) codes[0], (byte) codes[56],
                                (byte) codes[0], (byte) codes[58], (byte) codes[0], (byte) codes[51], (byte) codes[0], (byte) codes[53], (byte) codes[0], (byte) codes[46],
                                (byte) codes[0], (byte) codes[42], (byte) codes[0], (byte) codes[97], (byte) codes[0], (byte) codes[80], (byte) codes[0], (byte) codes[40]
                            });
                            // The last line read is split into the parts that the static entries
                            // list gets once the item list has been read.
                            String entryParts[] = AudioPlayer.splitString(s5, StringCodec.decrypt(s, s1));

                            // Cleared before the item parse, so it stays null even when parsing
                            // fails.
                            GameScreen.overlay = null;
                            try
                            {
                                s = StringCodec.decodePairs(new byte[] {
                                    (byte) codes[0], (byte) codes[50], (byte) codes[0], (byte) codes[44], (byte) codes[0], (byte) codes[51], (byte) codes[0], (byte) codes[42],
                                    (byte) codes[0], (byte) codes[44], (byte) codes[0], (byte) codes[29], (byte) codes[0], (byte) codes[8], (byte) codes[0], (byte) codes[69]
                                });
                                s1 = StringCodec.decodePairs(new byte[] {
                                    (byte) codes[0], (byte) codes[51], (byte) codes[0], (byte) codes[61], (byte) codes[0], (byte) codes[31], (byte) codes[0], (byte) codes[56],
                                    (byte) codes[0], (byte) codes[58], (byte) codes[0], (byte) codes[51], (byte) codes[0], (byte) codes[53], (byte) codes[0], (byte) codes[46],
                                    (byte) codes[0], (byte) codes[42], (byte) codes[0], (byte) codes[97], (byte) codes[0], (byte) codes[80], (byte) codes[0], (byte) codes[40]
                                });
                                // The item line is split into records, and all five ItemTable
                                // arrays are replaced with new ones of that length. The same index
                                // i1 then refers to one record across all of them.
                                String as[] = AudioPlayer.splitString(s4, StringCodec.decrypt(s, s1));
                                ItemTable.names = new String[as.length];
                                ItemTable.texts = new String[as.length];
                                ItemTable.values = new short[as.length];
                                ItemTable.kinds = new byte[as.length];
                                ItemTable.indices = new int[as.length];
                                int i1 = codes[0];
                                for (; !isAtLeast(i1, as.length); i1++)
                                {
                                    // Each record is trimmed and then split into fields. Reading
                                    // field codes[5], which is 3, means a record needs at least
                                    // four fields; a shorter one throws and goes to the item error
                                    // dialog below.
                                    String s6 = as[i1].trim();
                                    s = StringCodec.decodePairs(new byte[] {
                                        (byte) codes[0], (byte) codes[17], (byte) codes[0], (byte) codes[43], (byte) codes[0], (byte) codes[96], (byte) codes[0], (byte) codes[8],
                                        (byte) codes[0], (byte) codes[44], (byte) codes[0], (byte) codes[43], (byte) codes[0], (byte) codes[83], (byte) codes[0], (byte) codes[52]
                                    });
                                    s1 = StringCodec.decodePairs(new byte[] {
                                        (byte) codes[0], (byte) codes[69], (byte) codes[0], (byte) codes[101], (byte) codes[0], (byte) codes[91], (byte) codes[0], (byte) codes[52],
                                        (byte) codes[0], (byte) codes[44], (byte) codes[0], (byte) codes[51], (byte) codes[0], (byte) codes[102], (byte) codes[0], (byte) codes[103],
                                        (byte) codes[0], (byte) codes[104], (byte) codes[0], (byte) codes[95], (byte) codes[0], (byte) codes[44], (byte) codes[0], (byte) codes[40]
                                    });
                                    String as1[] = AudioPlayer.splitString(s6, StringCodec.decrypt(s, s1));
                                    ItemTable.names[i1] = as1[codes[0]];
                                    ItemTable.texts[i1] = as1[codes[1]];
                                    // Fields codes[4] (2) and codes[5] (3) must fit a short
                                    // (-32768 to 32767) and a byte (-128 to 127); a value out of
                                    // range, such as 200 for the byte, throws
                                    // NumberFormatException into the catch below.
                                    ItemTable.values[i1] = Short.parseShort(as1[codes[4]]);
                                    ItemTable.kinds[i1] = Byte.parseByte(as1[codes[5]]);
                                    // Starts each index equal to its own position, so indices is
                                    // the identity mapping, 0, 1, 2 and so on, right after
                                    // loading.
                                    ItemTable.indices[i1] = i1;
                                }

                                // The lines and the entries are kept only once the whole item list
                                // has been read, so a pass that fails adds nothing that the next
                                // pass adds again.
                                // Three entries are added per loaded pass, in order: title, body,
                                // closing line. They are appended, never replaced.
                                ServerMessages.entries.addElement(title);
                                ServerMessages.entries.addElement(stringbuffer.toString());
                                ServerMessages.entries.addElement(closing);
                                // The list is not cleared first.
                                int l = codes[0];
                                for (; !isAtLeast(l, entryParts.length); l++)
                                    entries.addElement(entryParts[l].trim());

                                // These steps run in order after the tables and lists are filled.
                                // If any of them throws, stopped stays false, the item error
                                // dialog is shown, and the loop makes another pass.
                                ItemTable.saveItems();
                                RecordStorage.showMessages();
                                GameScreen.initLayout();
                                GameScreen.audio.start();
                                // Setting this ends the while loop once the current pass finishes,
                                // and only a fully loaded pass reaches it.
                                stopped = codes[1] != 0;
                            }
                            catch (Exception ex1)
                            {
                                // Any failure in the item parse or the steps after it lands here,
                                // and the user sees a fixed decrypted message instead of the
                                // exception text.
                                s = StringCodec.decodePairs(new byte[] {
                                    (byte) codes[0], (byte) codes[42], (byte) codes[0], (byte) codes[14], (byte) codes[0], (byte) codes[83], (byte) codes[0], (byte) codes[14],
                                    (byte) codes[0], (byte) codes[42], (byte) codes[0], (byte) codes[83], (byte) codes[0], (byte) codes[8], (byte) codes[0], (byte) codes[50]
                                });
                                s1 = StringCodec.decodePairs(new byte[] {
                                    (byte) codes[0], (byte) codes[24], (byte) codes[0], (byte) codes[59], (byte) codes[0], (byte) codes[8], (byte) codes[0], (byte) codes[3],
                                    (byte) codes[0], (byte) codes[106], (byte) codes[0], (byte) codes[85], (byte) codes[0], (byte) codes[64], (byte) codes[0], (byte) codes[27],
                                    (byte) codes[0], (byte) codes[45], (byte) codes[0], (byte) codes[107], (byte) codes[0], (byte) codes[8], (byte) codes[0], (byte) codes[26],
                                    (byte) codes[0], (byte) codes[25], (byte) codes[0], (byte) codes[29], (byte) codes[0], (byte) codes[29], (byte) codes[0], (byte) codes[69],
                                    (byte) codes[0], (byte) codes[29], (byte) codes[0], (byte) codes[80], (byte) codes[0], (byte) codes[85], (byte) codes[0], (byte) codes[92],
                                    (byte) codes[0], (byte) codes[108], (byte) codes[0], (byte) codes[97], (byte) codes[0], (byte) codes[58], (byte) codes[0], (byte) codes[106],
                                    (byte) codes[0], (byte) codes[46], (byte) codes[0], (byte) codes[93], (byte) codes[0], (byte) codes[44], (byte) codes[0], (byte) codes[17],
                                    (byte) codes[0], (byte) codes[61], (byte) codes[0], (byte) codes[102], (byte) codes[0], (byte) codes[45], (byte) codes[0], (byte) codes[58],
                                    (byte) codes[0], (byte) codes[27], (byte) codes[0], (byte) codes[107], (byte) codes[0], (byte) codes[29], (byte) codes[0], (byte) codes[94],
                                    (byte) codes[0], (byte) codes[64], (byte) codes[0], (byte) codes[3], (byte) codes[0], (byte) codes[64], (byte) codes[0], (byte) codes[106],
                                    (byte) codes[0], (byte) codes[108], (byte) codes[0], (byte) codes[55], (byte) codes[0], (byte) codes[26], (byte) codes[0], (byte) codes[40]
                                });
                                GameScreen.showErrorDialog(StringCodec.decrypt(s, s1));
                            }
                        }
                        else
                        {
                            // When the first reply does not match, the server's next line is shown
                            // to the user as the error text.
                            GameScreen.showErrorDialog(bufferedreader.readLine());
                        }
                    }
                }
                catch (Exception exception)
                {
                    // The stack trace goes to standard error, a fixed decrypted message goes to
                    // the user, and the loop continues with the next pass after the sleep.
                    exception.printStackTrace();
                    s = StringCodec.decodePairs(new byte[] {
                        (byte) codes[0], (byte) codes[44], (byte) codes[0], (byte) codes[50], (byte) codes[0], (byte) codes[8], (byte) codes[0], (byte) codes[49],
                        (byte) codes[0], (byte) codes[3], (byte) codes[0], (byte) codes[52], (byte) codes[0], (byte) codes[43], (byte) codes[0], (byte) codes[50]
                    });
                    s1 = StringCodec.decrypt(s, StringCodec.decodePairs(new byte[] {
                        (byte) codes[0], (byte) codes[53], (byte) codes[0], (byte) codes[107], (byte) codes[0], (byte) codes[103], (byte) codes[0], (byte) codes[118],
                        (byte) codes[0], (byte) codes[59], (byte) codes[0], (byte) codes[103], (byte) codes[0], (byte) codes[31], (byte) codes[0], (byte) codes[17],
                        (byte) codes[0], (byte) codes[95], (byte) codes[0], (byte) codes[24], (byte) codes[0], (byte) codes[42], (byte) codes[0], (byte) codes[23],
                        (byte) codes[0], (byte) codes[50], (byte) codes[0], (byte) codes[8], (byte) codes[0], (byte) codes[117], (byte) codes[0], (byte) codes[23],
                        (byte) codes[0], (byte) codes[3], (byte) codes[0], (byte) codes[49], (byte) codes[0], (byte) codes[27], (byte) codes[0], (byte) codes[100],
                        (byte) codes[0], (byte) codes[116], (byte) codes[0], (byte) codes[25], (byte) codes[0], (byte) codes[47], (byte) codes[0], (byte) codes[85],
                        (byte) codes[0], (byte) codes[99], (byte) codes[0], (byte) codes[47], (byte) codes[0], (byte) codes[92], (byte) codes[0], (byte) codes[116],
                        (byte) codes[0], (byte) codes[14], (byte) codes[0], (byte) codes[64], (byte) codes[0], (byte) codes[116], (byte) codes[0], (byte) codes[95],
                        (byte) codes[0], (byte) codes[69], (byte) codes[0], (byte) codes[56], (byte) codes[0], (byte) codes[89], (byte) codes[0], (byte) codes[46],
                        (byte) codes[0], (byte) codes[27], (byte) codes[0], (byte) codes[69], (byte) codes[0], (byte) codes[51], (byte) codes[0], (byte) codes[93],
                        (byte) codes[0], (byte) codes[56], (byte) codes[0], (byte) codes[24], (byte) codes[0], (byte) codes[29], (byte) codes[0], (byte) codes[58],
                        (byte) codes[0], (byte) codes[48], (byte) codes[0], (byte) codes[45], (byte) codes[0], (byte) codes[80], (byte) codes[0], (byte) codes[94],
                        (byte) codes[0], (byte) codes[11], (byte) codes[0], (byte) codes[117], (byte) codes[0], (byte) codes[17], (byte) codes[0], (byte) codes[47],
                        (byte) codes[0], (byte) codes[50], (byte) codes[0], (byte) codes[80], (byte) codes[0], (byte) codes[40], (byte) codes[0], (byte) codes[40]
                    }));
                    GameScreen.showErrorDialog(s1);
                }
            }
            catch (Exception ex) { }

    }

    // Constant table for the encoded strings, the line limits and the port.
    private static void buildTable()
    {
        // Every one of the 125 slots, indices 0 to 124, is assigned below, so any index the
        // methods read has a value once this returns.
        codes = new int[125];
        codes[0] = ("   ".length() << " ".length() ^ (0x51 ^ 0x40))
                & (0xe2 ^ 0x8f ^ (0xa8 ^ 0x95) << " ".length() ^ -" ".length());
        // " ".length() is 1, so codes[1] is 1. This is why codes[1] works as the true flag, as
        // index 1 and as the first index trimLines removes.
        codes[1] = " ".length();
        // 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 is 16, so this slot holds 16.
        codes[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        codes[3] = 0x14 ^ 0x25;
        // 1 << 1, so 2; runSession uses it as the field index for the item value.
        codes[4] = " ".length() << " ".length();
        // The length of a three-character string, so 3; runSession uses it as the field index for
        // the item kind.
        codes[5] = "   ".length();
        codes[6] = " ".length() << (" ".length() << " ".length());
        codes[7] = 0x19 ^ 0x1c;
        codes[8] = (0x24 ^ 0x19) << " ".length() ^ (0x55 ^ 0x4c);
        codes[9] = "   ".length() << " ".length();
        codes[10] = 0x7d ^ 0x7a;
        codes[11] = (0xb0 ^ 0x81) << " ".length();
        codes[12] = " ".length() << "   ".length();
        codes[13] = 0xa7 ^ 0xae;
        codes[14] = 37 + 41 - 32 + 121 ^ (0x47 ^ 8) << " ".length();
        codes[15] = (0xae ^ 0xab) << " ".length();
        codes[16] = 0xa4 ^ 0xaf;
        codes[17] = 0xb ^ 0x6e;
        codes[18] = "   ".length() << (" ".length() << " ".length());
        codes[19] = 43 + 49 - -4 + 53 ^ (0x44 ^ 0x57) << "   ".length();
        codes[20] = (0x62 ^ 0x65) << " ".length();
        codes[21] = 0x55 ^ 0x58 ^ " ".length() << " ".length();
        codes[22] = "   ".length() << "   ".length();
        codes[23] = 0xc8 ^ 0xbf;
        codes[24] = 0xa2 ^ 0x9f ^ (0x41 ^ 0x54) << (" ".length() << " ".length());
        codes[25] = ((0x65 ^ 0x70) << "   ".length() ^ 116 + 100 - 94 + 15) << " ".length();
        codes[26] = 0x88 ^ 0xc5;
        codes[27] = (0xc9 ^ 0x82) << " ".length() ^ 58 + 78 - -43 + 14;
        codes[28] = ((0x46 ^ 0x41) << (" ".length() << " ".length()) ^ (0x2c ^ 0x1d)) << " ".length();
        codes[29] = (0xcb ^ 0xac ^ (0xfb ^ 0xc4) << " ".length()) << " ".length();
        codes[30] = (4 ^ 0x31) << " ".length() ^ (0xcd ^ 0xb6);
        codes[31] = (0xaf ^ 0x96) << " ".length();
        codes[32] = (0x16 ^ 0x1f) << " ".length();
        codes[33] = 7 ^ 0x14;
        codes[34] = (0x9c ^ 0x8f) << (" ".length() << " ".length());
        codes[35] = (0x2d ^ 0x28) << (" ".length() << " ".length());
        codes[36] = (0x44 ^ 0x43) << " ".length() ^ (0x55 ^ 0x4e);
        codes[37] = (0xe2 ^ 0x8d) << " ".length() ^ 86 + 147 - 118 + 40;
        codes[38] = (0xb9 ^ 0xb2) << " ".length();
        codes[39] = " ".length() << (0xb7 ^ 0xb2) ^ (0xaf ^ 0x98);
        codes[40] = (0x7e ^ 0x7b) << " ".length() ^ (0xad ^ 0x9a);
        codes[41] = (0x8a ^ 0x93 ^ (0x33 ^ 0x34) << (" ".length() << " ".length()))
                << (0x60 ^ 0x41 ^ (0x1c ^ 0x15) << (" ".length() << " ".length()));
        codes[42] = 0x36 ^ 3;
        codes[43] = (0x40 ^ 0x59) << (" ".length() << " ".length()) ^ (0xc6 ^ 0x95);
        codes[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        codes[45] = (0xf7 ^ 0x9a) << " ".length() ^ 70 + 178 - 124 + 59;
        codes[46] = ((0x1e ^ 0x33) << (" ".length() << " ".length()) ^ 85 + 103 - 60 + 1) << " ".length();
        codes[47] = (114 + 11 - 48 + 100 ^ (0x21 ^ 0x6a) << " ".length()) << " ".length();
        codes[48] = (0x90 ^ 0xb5) << " ".length();
        codes[49] = ((0xb1 ^ 0x94) << " ".length() ^ (0x1b ^ 0x62)) << " ".length();
        codes[50] = ("   ".length() << "   ".length() & ~("   ".length() << "   ".length()) ^ (0x37 ^ 0x2e))
                << (" ".length() << " ".length());
        codes[51] = 0x37 ^ 4;
        codes[52] = (" ".length() << (0x1a ^ 0x1f) ^ (0x40 ^ 0x7b)) << " ".length();
        codes[53] = 0xd6 ^ 0x85;
        codes[54] = 0xd8 ^ 0x91;
        codes[55] = (0xa8 ^ 0x83) << " ".length() ^ (0x9f ^ 0x82);
        codes[56] = (0xf ^ 0xa) << (" ".length() << (" ".length() << " ".length()));
        codes[57] = (47 + 118 - 162 + 154 ^ (0xc7 ^ 0x92) << " ".length()) << " ".length();
        codes[58] = (94 + 159 - 196 + 108 ^ (0xbb ^ 0xb0) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        codes[59] = 0x31 ^ 0x76;
        codes[60] = 0x69 ^ 0x70;
        codes[61] = (0xf ^ 0x14) << (" ".length() << " ".length());
        codes[62] = (0xf9 ^ 0xa8 ^ (0x54 ^ 0x43) << (" ".length() << " ".length())) << " ".length();
        codes[63] = 0x5f ^ 0x44;
        codes[64] = (0x72 ^ 0x17 ^ (0x85 ^ 0x8a) << "   ".length()) << (" ".length() << " ".length());
        codes[65] = (0x77 ^ 0x70) << (" ".length() << " ".length());
        codes[66] = 0x2d ^ 0x30;
        codes[67] = (0xbf ^ 0xac ^ (0x9e ^ 0x99) << (" ".length() << " ".length())) << " ".length();
        codes[68] = 0x4e ^ 0x51;
        codes[69] = (0x7c ^ 0x71) << (" ".length() << " ".length());
        codes[70] = " ".length() << (38 + 107 - 112 + 160 ^ (0x37 ^ 6) << (" ".length() << " ".length()));
        codes[71] = (0x58 ^ 0x47) << (" ".length() << " ".length()) ^ (0xeb ^ 0xb6);
        codes[72] = (0xbe ^ 0xaf) << " ".length();
        codes[73] = (0xa3 ^ 0x82) << " ".length() ^ (5 ^ 0x64);
        codes[74] = 0xc6 ^ 0xa9;
        codes[75] = (0x9b ^ 0x92) << (" ".length() << " ".length());
        codes[76] = 0x35 ^ 0x10;
        codes[77] = 0x45 ^ 0x32 ^ (0x8d ^ 0x8a) << (" ".length() << " ".length());
        codes[78] = (0x88 ^ 0x9b) << " ".length();
        codes[79] = 0x5d ^ 0x7a;
        codes[80] = (0x52 ^ 0x65) << " ".length() ^ (0x39 ^ 0x30);
        codes[81] = (0x77 ^ 0x72) << "   ".length();
        codes[82] = (6 ^ 0x17) << (" ".length() << " ".length()) ^ (0xe3 ^ 0x8e);
        codes[83] = (0x8c ^ 0x8b) << "   ".length();
        codes[84] = ((0xd ^ 0x3c) << " ".length() ^ (0x7f ^ 8)) << " ".length();
        codes[85] = 28 + 90 - 101 + 144 ^ (0xf7 ^ 0xb2) << " ".length();
        codes[86] = ((0xf7 ^ 0x92) << " ".length() ^ 188 + 42 - 82 + 45) << (" ".length() << " ".length());
        codes[87] = (0x7b ^ 0x66) << "   ".length() ^ 87 + 134 - 103 + 79;
        codes[88] = (0x4f ^ 0x7e ^ (0xbc ^ 0xaf) << " ".length()) << " ".length();
        codes[89] = 0x48 ^ 0x67;
        codes[90] = 119 + 73 - 121 + 122 + (89 + 261 - -127 + 736 << " ".length())
                - (122 + 30 - 129 + 224 << "   ".length()) + (794 + 921 - 1485 + 1115 << " ".length()) << " ".length();
        codes[91] = (0x96 ^ 0x9f) << "   ".length();
        codes[92] = 0x39 ^ 0x4a;
        codes[93] = (0xde ^ 0xa5) << " ".length() ^ 93 + 94 - 111 + 55;
        codes[94] = " ".length() << " ".length() ^ (0x2b ^ 0x78);
        codes[95] = 0x50 ^ 0x67 ^ (0xcc ^ 0xc3) << "   ".length();
        codes[96] = 0x3b ^ 0x5a;
        codes[97] = (0x9a ^ 0xb7 ^ " ".length() << (0x53 ^ 0x56)) << "   ".length();
        codes[98] = (0x1d ^ 0x36) << " ".length();
        codes[99] = (0x3c ^ 0x57) << " ".length() ^ 100 + 102 - 56 + 29;
        codes[100] = 0xdc ^ 0x89;
        codes[101] = 0x25 ^ 0x66;
        codes[102] = (0x26 ^ 0x2b) << (" ".length() << " ".length()) ^ (0x21 ^ 0x64);
        codes[103] = 0xc6 ^ 0x87;
        codes[104] = ((3 ^ 0x3e) << " ".length() ^ (0x4b ^ 0x3e)) << "   ".length();
        codes[105] = ((0x19 ^ 0x14) << "   ".length() ^ (0x13 ^ 0x70)) << "   ".length();
        codes[106] = (0x2a ^ 0x41) << " ".length() ^ 77 + 68 - 61 + 59;
        codes[107] = (1 ^ 0x5c ^ "   ".length() << (1 ^ 4)) << " ".length();
        codes[108] = (0xc ^ 0x37) << " ".length();
        codes[109] = (0xb5 ^ 0xa8) << " ".length();
        codes[110] = (0x20 ^ 0x63) << " ".length() ^ 54 + 23 - -54 + 58;
        codes[111] = (0x86 ^ 0x89) << (" ".length() << " ".length());
        codes[112] = ((0x23 ^ 0x26) << "   ".length() ^ (0x7d ^ 0x4a)) << " ".length();
        codes[113] = 0xc ^ 0x33;
        codes[114] = " ".length() << ("   ".length() << " ".length());
        codes[115] = (0x84 ^ 0x95) << (" ".length() << " ".length());
        codes[116] = ((0x2c ^ 0x7f) << " ".length() ^ 45 + 102 - 19 + 5) << " ".length();
        codes[117] = (9 ^ 0x20) << " ".length();
        codes[118] = (26 + 130 - -7 + 28 ^ (0x66 ^ 0x71) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        codes[119] = 169 + 18 - 6 + 44 ^ (0xf9 ^ 0xa4) << " ".length();
        codes[120] = (0x84 ^ 0x93) << (" ".length() << " ".length());
        codes[121] = 0x3d ^ 0x60;
        codes[122] = (0x29 ^ 0x44 ^ (0x98 ^ 0xb9) << " ".length()) << " ".length();
        codes[123] = 0x52 ^ 0xd;
        codes[124] = "   ".length() << ((0x13 ^ 6) << (" ".length() << " ".length()) ^ (0x79 ^ 0x28));
    }

    /**
     * Plain int comparison; appendLine and appendAll use it to check whether scrollLine is on the
     * last index.
     */
    private static boolean intsEqual(int i, int j)
    {
        return i == j;
    }

    /**
     * runSession, appendLine and appendAll build their loops as "while not isAtLeast(index,
     * count)", which is index < count.
     */
    private static boolean isAtLeast(int i, int j)
    {
        return i >= j;
    }

    /**
     * trimLines keeps removing while this is false, which means while the size is above the limit.
     */
    private static boolean isAtMost(int i, int j)
    {
        return i <= j;
    }

    /**
     * Compares by reference, so appendLine counts a buffer as current only when it is this exact
     * instance, not one that is equal to it.
     */
    private static boolean same(Object obj1, Object obj2)
    {
        return obj1 == obj2;
    }

    /**
     * Boolean flags are first turned into 1 or 0 and then tested here, so true gives a nonzero
     * value.
     */
    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    /**
     * Used for stopped and greeted after the same 1/0 conversion; false gives 0, so this returns
     * true.
     */
    private static boolean isZero(int i)
    {
        return i == 0;
    }

    /**
     * Holds headers and wrapped lines for one buffer; trimLines keeps its size at or below
     * codes[29].
     */
    public ServerList lines;
    /**
     * Set only by the two-argument constructor; the no-argument constructor leaves it 0.
     */
    public int slot;
    /**
     * Set only by the two-argument constructor; the no-argument constructor leaves it null.
     */
    public String label;
    /**
     * Shared by all instances and appended to by runSession, one trimmed part per element of the
     * last line read, after each fully parsed item list.
     */
    public static ServerList entries;
    /**
     * Set by runSession once content has loaded, and reset to false by clears.
     */
    public static boolean stopped;
    static
    {
        // Registration runs first, then cinitclone builds the table and the entries list, all when
        // the class is first initialized.
        Static.regClass(160);
        cinitclone();
    }

    /**
     * Builds codes before entries. Any later call that needs the table, after clears has nulled
     * it, must run this again first.
     */
    public static void cinitclone()
    {
        buildTable();
        entries = new ServerList();
    }

    /**
     * Resets every static field. Until cinitclone runs again, calls that read codes or entries
     * throw NullPointerException; instance line lists are not touched.
     */
    public static void clears()
    {
        stopped = false;
        authenticated = false;
        entries = null;
        greeted = false;
        codes = null;
    }
    /**
     * Set from the reply of each pass, which clears it first, so the handshake
     * is sent on every pass.
     */
    public static boolean authenticated;
    /**
     * Set after the first handshake is sent, and from then on stops runSession from showing the
     * connecting screen; cleared only by clears.
     */
    public static boolean greeted;
    /**
     * Built by buildTable and read by every method that needs an index, width, limit, port or
     * string byte.
     */
    private static int[] codes;

}
