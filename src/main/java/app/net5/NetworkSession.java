/*
 * Fetches startup data from a server over a line-based text socket and loads it into shared client
 * state, and also serves as a plain holder for per-session values set through its constructor.
 * runSession loops while the static ready flag is true: it waits, connects, sends
 * Protocol.clientId, checks the reply line against a decoded string, then reads a bulletin block,
 * an item table and a pending list into Bulletin, ItemTable and pending, and clears ready on
 * success. Every string the exchange needs is rebuilt at run time by StringDecoder from bytes
 * taken from the constants table, so initStatics must have filled that table before runSession or
 * the constructor runs.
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

public final class NetworkSession {
  public String summary = "";
  /**
   * Starts as constants[0], which is -1, but the constructor overwrites it right after, as it does
   * offset and count; creating an instance therefore needs constants to be non-null.
   */
  public int limit = constants[0];
  public MessageList details = new MessageList();
  public int offset = constants[0];
  public String title = "";
  /**
   * kind, rank and depth have no initializer, so they read 0 only until the constructor body sets
   * them.
   */
  public byte kind;
  public int count = constants[0];
  /**
   * Milliseconds since the epoch, taken when the constructor runs.
   */
  public long startedAt;
  public short rank;
  public short depth;
  /**
   * Shared lookup table read by the field initializers and by runSession for booleans, indices,
   * the port and the bytes passed to StringDecoder; clears sets it to null.
   */
  private static int[] constants;

  static {
    Static.regClass(63);
    // Runs once when the class is initialized, so constants is filled before any field initializer
    // reads constants[0].
    initStatics();
  }

  /**
   * Fills constants and gives pending a fresh empty list, so calling it again after clears makes
   * the class usable again, while any items in the previous pending list are no longer referenced
   * from here.
   */
  public static void initStatics() {
    initConstants();
    pending = new MessageList();
  }

  /**
   * Field initializers run before this body, so every default above is replaced by an argument
   * except startedAt, which is stamped here.
   */
  public NetworkSession(final String title, final byte kind, final short rank, final short depth, final int count, final String summary, final MessageList details, final int offset, final int limit) {
    this.title = title;
    this.rank = rank;
    this.depth = depth;
    this.count = count;
    this.summary = summary;
    this.details = details;
    this.offset = offset;
    this.limit = limit;
    this.startedAt = System.currentTimeMillis();
    this.kind = kind;
  }

  /**
   * Blocks the calling thread and returns only once ready is false; since ready defaults to false,
   * a caller must set it to true first or this returns at once. Each failed pass shows a message
   * and the loop tries again.
   */
  public static void runSession() {
    // Retries every few seconds until the server data has been loaded.
    while (ready) {
      try {
        // The retry prompt appears on every pass until the client id has been sent once and
        // reconnect becomes true.
        if (!reconnect) {
          ClientUi.showRetry();
        }
        // The 3120 ms pause comes before every attempt, the first included; an interrupt here
        // lands in the outer catch, which just starts the next pass.
        Thread.sleep(3120L);
        final String encodedHost = StringDecoder.decode(new byte[] {
            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[7],
            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[12],
            (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[18],
            (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7]});
        final String host = StringDecoder.decrypt(encodedHost, StringDecoder.decode(new byte[] {
            (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26],
            (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
            (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[25],
            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[31],
            (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[36],
            (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[4],
            (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[46],
            (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[52],
            (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[57],
            (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[63],
            (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[28],
            (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[71]}));
        // constants[74] is 6666, so every pass connects to that port on the decoded host.
        final int port = constants[74];
        // try-with-resources closes the socket at the end of each pass, whether it loaded the data
        // or threw, so no connection carries over between retries.
        try (Socket socket = SocketFactory.connect(host, port)) {
          final OutputStream outputStream = socket.getOutputStream();
          // constants[3] is 1, so autoFlush is on and println pushes the id out at once; without
          // the flush the client would block in readLine while the server still waits for the id.
          final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
          final InputStream inputStream = socket.getInputStream();
          final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
          // The client id is sent only while not authenticated. reconnect is set once it has been
          // sent, which suppresses the retry prompt on later passes.
          // Each pass opens a new connection, which gets the handshake again.
          authenticated = (constants[2] != 0);
          if (!authenticated) {
            printWriter.println(Protocol.clientId);
            reconnect = constants[3] != 0;
          }
          // readLine returns null when the server closes the stream, and trim then throws, which
          // the outer catch reports as a connection error.
          final String reply = bufferedReader.readLine().trim();
          final String expected = StringDecoder.decode(new byte[] {
              (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[75],
              (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[21],
              (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[7],
              (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[18]});
          // The comparison is exact and case-sensitive after trimming; any other reply leaves
          // authenticated false and takes the else branch.
          authenticated = reply.equals(StringDecoder.decrypt(expected, StringDecoder.decode(new byte[] {
              (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[76],
              (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[78],
              (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[79],
              (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[81],
              (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[28],
              (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[71]})));
          // After a match the server must send, in this order: a header line, a count line, that
          // many body lines, a footer line, the item data line and the pending data line.
          if (authenticated) {
            final String line = bufferedReader.readLine();
            // A non-numeric count throws outside the inner try, so it is reported by the
            // connection-error handler; a count of 0 or less skips the loop and leaves the body
            // empty.
            final int lineCount = Integer.parseInt(bufferedReader.readLine());
            final StringBuffer sb = new StringBuffer();
            for (int n3 = constants[2]; n3 < lineCount; n3++) {
              // Each body line is followed by the separator, the last one included, so a count of
              // 2 yields line1, separator, line2, separator.
              final StringBuffer appended = sb.append(bufferedReader.readLine());
              final String separator = StringDecoder.decode(new byte[] {
                  (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[83],
                  (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[84],
                  (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[4],
                  (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[85]});
              appended.append(StringDecoder.decrypt(separator, StringDecoder.decode(new byte[] {
                  (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[87],
                  (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[88],
                  (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[57],
                  (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[29],
                  (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[7],
                  (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[71]})));
            }
            final String footer = bufferedReader.readLine();
            final String itemData = bufferedReader.readLine();
            final String pendingData = bufferedReader.readLine();
            final String listSeparator = StringDecoder.decode(new byte[] {
                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[24],
                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[91],
                (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[7],
                (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[52]});
            // The pending list is split before the inner try, so a failure here also goes to the
            // outer handler rather than the item-table message.
            final String[] pendingItems = Splitter.split(pendingData, StringDecoder.decrypt(listSeparator, StringDecoder.decode(new byte[] {
                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[43],
                (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[29],
                (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[18],
                (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[31],
                (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[86],
                (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[71]})));
            // The active dialog is cleared before the table is parsed, so it stays cleared even if
            // parsing then fails.
            ClientUi.activeDialog = null;
            try {
              final String rowSeparator = StringDecoder.decode(new byte[] {
                  (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[24],
                  (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[91],
                  (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[7],
                  (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[52]});
              final String[] rows = Splitter.split(itemData, StringDecoder.decrypt(rowSeparator, StringDecoder.decode(new byte[] {
                  (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[43],
                  (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[29],
                  (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[18],
                  (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[31],
                  (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[86],
                  (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[71]})));
              // All five arrays get one slot per row and are replaced on every pass that reaches
              // this point, including a pass whose later rows fail to parse.
              ItemTable.names = new String[rows.length];
              ItemTable.labels = new String[rows.length];
              ItemTable.sizes = new short[rows.length];
              ItemTable.flags = new byte[rows.length];
              ItemTable.indexes = new int[rows.length];
              for (int n4 = constants[2]; n4 < rows.length; n4++) {
                // Each row is trimmed and split into fields and must yield at least four; fewer
                // raises an index error that the inner catch reports.
                final String trim = rows[n4].trim();
                final String fieldSeparator = StringDecoder.decode(new byte[] {
                    (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[4],
                    (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[92],
                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[4],
                    (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[21]});
                final String[] fields = Splitter.split(trim, StringDecoder.decrypt(fieldSeparator, StringDecoder.decode(new byte[] {
                    (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[95],
                    (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[21],
                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[18],
                    (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[97],
                    (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[82],
                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[71]})));
                ItemTable.names[n4] = fields[constants[2]];
                ItemTable.labels[n4] = fields[constants[3]];
                // constants[5] and constants[6] are 2 and 3, so the third field must fit a short
                // (for example "300" parses, "40000" throws) and the fourth a byte, from -128 to
                // 127.
                ItemTable.sizes[n4] = Short.parseShort(fields[constants[5]]);
                ItemTable.flags[n4] = Byte.parseByte(fields[constants[6]]);
                // indexes starts as the identity mapping, so three rows give 0, 1 and 2.
                ItemTable.indexes[n4] = n4;
              }
              // The lines and the entries are kept only once the whole table has been read, so a
              // pass that fails adds nothing that the next pass adds again.
              // Entries are appended, not replaced, and so are the pending items below.
              Bulletin.entries.addElement(line);
              Bulletin.entries.addElement(sb.toString());
              Bulletin.entries.addElement(footer);

              for (int n3 = constants[2]; n3 < pendingItems.length; ++n3) {
                // Each pending item is trimmed before it is stored, so surrounding spaces in the
                // server data are dropped.
                NetworkSession.pending.addElement(pendingItems[n3].trim());
              }

              // These calls come only after the table, bulletin and pending list are filled, so
              // they work on this pass's data.
              ItemTable.rebuild();
              Refresher.refresh();
              ClientUi.initSession();
              ClientUi.menuScreen.update();
              // constants[2] is 0, so this sets ready to false and the while loop ends after this
              // pass.
              NetworkSession.ready = (constants[2] != 0);
            }
            catch (Exception ex2) {
              // Any failure while filling the table or running the calls above lands here; ready
              // stays true, so after the message the loop waits and reconnects.
              final String failure = StringDecoder.decode(new byte[] {
                  (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[85],
                  (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[85],
                  (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[66],
                  (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[15]});
              ClientUi.showMessage(StringDecoder.decrypt(failure, StringDecoder.decode(new byte[] {
                  (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[36],
                  (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[83],
                  (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[68],
                  (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[102],
                  (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[103],
                  (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[78],
                  (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[7],
                  (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[52],
                  (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[63],
                  (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[77],
                  (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[86],
                  (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[101],
                  (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[79],
                  (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[94],
                  (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[96],
                  (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[33],
                  (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[103],
                  (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[81],
                  (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[83],
                  (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[101],
                  (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[27],
                  (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[71]})));
            }
          }
          else {
            // On a mismatched reply the server's next line is shown as the message; ready is
            // untouched, so the loop retries.
            ClientUi.showMessage(bufferedReader.readLine());
          }
        }
        catch (Exception v3) {
          // Catches connect failures, null lines, a bad count and a bad pending split; the trace
          // goes to standard error before the user-facing message is shown.
          v3.printStackTrace();
          final String connectionError = StringDecoder.decode(new byte[] {
              (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[15],
              (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[12],
              (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[21],
              (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[15]});
          ClientUi.showMessage(StringDecoder.decrypt(connectionError, StringDecoder.decode(new byte[] {
              (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[103],
              (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[118],
              (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[97],
              (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[94],
              (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[100],
              (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[28],
              (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[92],
              (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[28],
              (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[12],
              (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[90],
              (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[104],
              (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[68],
              (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[89],
              (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[114],
              (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[46],
              (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[82],
              (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[29],
              (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[31],
              (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[52],
              (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[79],
              (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[100],
              (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[33],
              (byte) constants[2], (byte) constants[115], (byte) constants[2], (byte) constants[49],
              (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[81],
              (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[117],
              (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[89],
              (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[63],
              (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[71]})));
        }
      }
      catch (Exception ex) {
        // Wraps the whole pass, including the sleep and both message handlers, so any exception
        // just moves on to the next pass while ready is still true.
        continue;
      }
    }
  }

  /**
   * Rebuilds the table from scratch on each call, replacing any earlier array, including the null
   * left by clears.
   */
  private static void initConstants() {
    // 125 slots, so valid indices run from 0 to 124; each value below is assigned to the slot of
    // the same index.
    constants = new int[125];
    constants[0] = -1;
    constants[1] = 16;
    constants[2] = 0;
    constants[3] = 1;
    constants[4] = 55;
    constants[5] = 2;
    constants[6] = 3;
    constants[7] = 50;
    constants[8] = 4;
    constants[9] = 5;
    constants[10] = 6;
    constants[11] = 7;
    constants[12] = 102;
    constants[13] = 8;
    constants[14] = 9;
    constants[15] = 100;
    constants[16] = 10;
    constants[17] = 11;
    constants[18] = 51;
    constants[19] = 12;
    constants[20] = 13;
    constants[21] = 54;
    constants[22] = 14;
    constants[23] = 15;
    constants[24] = 48;
    constants[25] = 83;
    constants[26] = 73;
    constants[27] = 75;
    constants[28] = 119;
    constants[29] = 80;
    constants[30] = 110;
    constants[31] = 106;
    constants[32] = 17;
    constants[33] = 84;
    constants[34] = 18;
    constants[35] = 19;
    constants[36] = 71;
    constants[37] = 20;
    constants[38] = 21;
    constants[39] = 22;
    constants[40] = 23;
    constants[41] = 24;
    constants[42] = 25;
    constants[43] = 108;
    constants[44] = 26;
    constants[45] = 27;
    constants[46] = 116;
    constants[47] = 28;
    constants[48] = 29;
    constants[49] = 109;
    constants[50] = 30;
    constants[51] = 31;
    constants[52] = 52;
    constants[53] = 32;
    constants[54] = 33;
    constants[55] = 34;
    constants[56] = 35;
    constants[57] = 111;
    constants[58] = 36;
    constants[59] = 37;
    constants[60] = 107;
    constants[61] = 38;
    constants[62] = 39;
    constants[63] = 103;
    constants[64] = 40;
    constants[65] = 41;
    constants[66] = 56;
    constants[67] = 42;
    constants[68] = 43;
    constants[69] = 44;
    constants[70] = 45;
    constants[71] = 61;
    constants[72] = 46;
    constants[73] = 47;
    constants[74] = 6666;
    constants[75] = 98;
    constants[76] = 72;
    constants[77] = 115;
    constants[78] = 77;
    constants[79] = 117;
    constants[80] = 90;
    constants[81] = 81;
    constants[82] = 79;
    constants[83] = 49;
    constants[84] = 97;
    constants[85] = 57;
    constants[86] = 104;
    constants[87] = 86;
    constants[88] = 121;
    constants[89] = 78;
    constants[90] = 85;
    constants[91] = 53;
    constants[92] = 99;
    constants[93] = 114;
    constants[94] = 101;
    constants[95] = 67;
    constants[96] = 113;
    constants[97] = 65;
    constants[98] = 120;
    constants[99] = 88;
    constants[100] = 105;
    constants[101] = 89;
    constants[102] = 87;
    constants[103] = 122;
    constants[104] = 66;
    constants[105] = 118;
    constants[106] = 58;
    constants[107] = 59;
    constants[108] = 60;
    constants[109] = 62;
    constants[110] = 63;
    constants[111] = 64;
    constants[112] = 68;
    constants[113] = 69;
    constants[114] = 70;
    constants[115] = 74;
    constants[116] = 76;
    constants[117] = 82;
    constants[118] = 112;
    constants[119] = 91;
    constants[120] = 92;
    constants[121] = 93;
    constants[122] = 94;
    constants[123] = 95;
    constants[124] = 96;
  }

  /**
   * Loop condition for runSession; set to false by a successful load or by clears.
   */
  public static boolean ready;
  /**
   * Has no initializer, so this declaration does not reset the list that initStatics assigned in
   * the static block above it.
   */
  public static MessageList pending;
  /**
   * Becomes true after the client id is sent once and stays true until clears, which turns the
   * retry prompt back on.
   */
  public static boolean reconnect;
  /**
   * Reset to false at the start of each connected pass, then set to whether that pass's reply
   * matched.
   */
  public static boolean authenticated;

  /**
   * Puts every static back to its default and drops the pending list and constants table.
   */
  public static void clears() {
    NetworkSession.ready = false;
    NetworkSession.authenticated = false;
    NetworkSession.pending = null;
    NetworkSession.reconnect = false;
    // With constants null, creating an instance throws in the field initializers until initStatics
    // runs again; runSession does not loop afterwards because ready is already false.
    NetworkSession.constants = null;
  }
}
