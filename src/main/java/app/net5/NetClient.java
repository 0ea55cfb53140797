/*
 * Keeps a capped list of wrapped text lines for each instance, and runs a static loop that polls a
 * server and loads its reply into shared application state. appendPrefixed and appendAll both wrap
 * text, add the pieces to lines, cut the list back with trimEntries, and refresh the world map
 * when the view was on the last line before the append. runClient waits, connects, sends
 * Protocol.clientId and reads a status line. On a matching status it reads a title, a body, a
 * footer, an entry table and a queue list, stores them in Messages.items, the AppMidlet arrays and
 * queue, and leaves the loop. Every string and number comes from the static constants table, so
 * buildConstants must run, through the static initializer or cinitclone, before any other method;
 * clears empties that static state again.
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

/**
 * Instances own their own lines list. The static flags, queue and constants table are shared by
 * every instance and by runClient.
 */
public final class NetClient
{
   public int port;
   public String host;
   /**
    * Holds one String per displayed line. trimEntries keeps its size at or below constants[29] and
    * never removes the element at index 0.
    */
   public MessageList lines = new MessageList();
   /**
    * runClient keeps looping only while this is true and sets it to false after a fully parsed
    * reply. It starts false and clears resets it to false, so the loop does nothing unless other
    * code sets it first.
    */
   public static boolean stopped;
   /**
    * Set to false at the start of every connection, then to true only when the server's first
    * reply line matches the expected status exactly.
    */
   public static boolean authenticated;
   /**
    * Created empty by cinitclone. Every fully parsed reply appends its trimmed queue items, and
    * duplicates are kept. clears sets it to null.
    */
   public static MessageList queue;
   /**
    * While false, each pass of runClient shows the retry screen before sleeping. It is set to true
    * once the client id has been written.
    */
   public static boolean greeted;
   /**
    * Built once by buildConstants with 125 entries. Its values serve as indices, loop bounds,
    * flags (non-zero means true), the port and the bytes of every string.
    */
   private static int[] constants;

   /**
    * Registration comes first, then cinitclone. The table must exist before any instance is used,
    * because every method indexes into constants.
    */
   static 
   {
      Static.regClass(160);
      cinitclone();
   }

   /**
    * Builds the table before creating the queue. Calling it again replaces queue with an empty
    * list and drops anything queued so far. After clears it restores the state that the other
    * methods need.
    */
   public static void cinitclone()
   {
      buildConstants();

      queue = new MessageList();
   }

   /**
    * Only stores the two values and opens no connection; runClient uses its own address and port,
    * not these fields.
    */
   public NetClient(String host, int port)
   {
      this.host = host;
      this.port = port;
   }

   public NetClient()
   {
   }

   /**
    * Adds one header line (a decoded prefix followed by label), then one line for each piece of
    * text wrapped at width constants[41], each with a second decoded prefix. The list is then
    * trimmed and the map refreshed if needed. For example, text that wraps into three pieces adds
    * four lines in total.
    */
   public final void appendPrefixed(String label, String text)
   {
      // Kept as an int flag. constants[0] evaluates to 0, so by default there is no refresh.
      int needsRefresh = constants[0];

      // Tested before anything is added, because it compares World.entryCount with size - 1, the
      // index of the current last line. With 10 lines and entryCount 9 it sets the flag; after the
      // append the same test would fail. The isNonZero wrapper on World.enabled is just a test of
      // that boolean.
      if (isNonZero(World.enabled ? 1 : 0) && isSame(ClientState.getInstance().current(), this) && isEqual(World.entryCount, this.lines.size() - constants[1]))
      {
         needsRefresh = constants[1];
      }

      // Both byte arrays are passed to StringDecoder on every call, so the prefix is rebuilt each
      // time rather than cached.
      String headerPrefix = StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[3] }), StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[34], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[40] }));

      // String.valueOf on the StringBuilder gives its contents, so the header is the prefix
      // followed by label.
      this.lines.addElement(String.valueOf((new StringBuilder(headerPrefix)).append(label)));
      // The wrap width comes from constants[41]. Each element of the result is read back as a
      // String line.
      MessageList wrapped = Fonts.splitter.split(text, constants[41]);

      // The loop runs while index < wrapped.size(), since !isAtLeast means less than. An empty
      // result adds only the header line.
      for (int index = constants[0]; !isAtLeast(index, wrapped.size()); ++index)
      {
         MessageList target = this.lines;
         // Decoded again on every iteration, so longer texts decode this prefix once per wrapped
         // line.
         String linePrefix = StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[44] }), StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[34], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[40] }));
         target.addElement(String.valueOf((new StringBuilder(linePrefix)).append(wrapped.elementAt(index))));
      }

      // Trimming happens after every new line is in. If the new lines alone go over the cap, the
      // earliest lines of this call, header first, are removed as well, because removal works from
      // index 1 upward.
      this.trimEntries();

      if (isNonZero(needsRefresh))
      {
         // Runs after the trim, so the map sees the final list.
         World.getMap().refresh();
      }
   }

   /**
    * Repeatedly removes the element at index 1 (constants[1] evaluates to 1) while the size is
    * above constants[29]. Index 0 therefore survives and the oldest lines after it go first. For
    * example, with a cap of C and a size of C + 2 there are two removals: the elements at index 1
    * and index 2 in the original order.
    */
   private void trimEntries()
   {
      while (!isAtMost(this.lines.size(), constants[29]))
      {
         this.lines.removeElementAt(constants[1]);
      }
   }

   /**
    * Works like appendPrefixed, but adds the wrapped pieces unchanged and adds no header line.
    */
   public final void appendAll(String text)
   {
      int needsRefresh = constants[0];

      // Tested before the append for the same reason as in appendPrefixed: afterwards size - 1 no
      // longer points at the line that entryCount was compared with.
      if (isNonZero(World.enabled ? 1 : 0) && isSame(ClientState.getInstance().current(), this) && isEqual(World.entryCount, this.lines.size() - constants[1]))
      {
         needsRefresh = constants[1];
      }

      MessageList wrapped = Fonts.splitter.split(text, constants[41]);

      for (int index = constants[0]; !isAtLeast(index, wrapped.size()); ++index)
      {
         this.lines.addElement(wrapped.elementAt(index));
      }

      this.trimEntries();

      if (isNonZero(needsRefresh))
      {
         World.getMap().refresh();
      }
   }

   /**
    * Blocks the caller until a reply has been fully parsed or an Error escapes. Each pass may show
    * the retry screen, sleeps, connects, sends the id and parses the reply. A non-matching status,
    * a parse failure or a connection failure shows an error and goes round again. A success sets
    * stopped to false, which ends the loop.
    */
   public static void runClient()
   {
      while (!isZero(stopped ? 1 : 0))
      {
         try
         {
            if (isZero(greeted ? 1 : 0))
            {
               GameCanvas.showRetry();
            }

            // Waits a fixed 3120 ms before every attempt, including the first. An
            // InterruptedException lands in the outermost catch and the loop simply continues, so
            // an interrupt does not stop the loop.
            Thread.sleep(3120L);
            String address = StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[29] }), StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[57], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[61], (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[40], (byte)constants[0], (byte)constants[40] }));
            // The port is taken from the constants table on each pass rather than from the port
            // field.
            int port = constants[90];

            try
            {
               // A failure to connect is handled by the connection-error catch, which shows a
               // message and lets the loop retry.
               Socket socket = SocketFactory.connect(address, port);
               // Records whatever the body throws, so that an error raised while closing the
               // socket can be attached to it instead of replacing it.
               Throwable primary = null;

               try
               {
                  OutputStream out = socket.getOutputStream();
                  // Auto-flush is on because constants[1] is 1, so each println goes out at once.
                  // Both directions use UTF-8.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[1] != 0);

                  InputStream in = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));

                  // The client id is sent only while not yet authenticated. greeted then becomes
                  // true, which stops the retry screen on later passes.
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = constants[0] != 0;
                  if (isZero(authenticated ? 1 : 0))
                  {
                     writer.println(Protocol.clientId);
                     greeted = constants[1] != 0;
                  }

                  // readLine returns null at end of stream. trim then throws NullPointerException,
                  // which takes the connection-error path. Only this status line is trimmed before
                  // it is compared.
                  String response = reader.readLine().trim();
                  // Requires an exact, case-sensitive match with the decoded status string. Any
                  // other reply falls through and shows the following line as an error.
                  authenticated = response.equals(StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[51] }), StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[61], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[40] })));

                  if (isNonZero(authenticated ? 1 : 0))
                  {
                     String title = reader.readLine();
                     String countLine = reader.readLine();
                     // This parse sits outside the guarded parse block. A non-numeric count
                     // therefore raises NumberFormatException that ends in the connection-error
                     // message. A zero or negative count leaves the body empty.
                     int count = Integer.parseInt(countLine);
                     StringBuffer body = new StringBuffer();

                     for (int line = constants[0]; !isAtLeast(line, count); ++line)
                     {
                        // Every body line is followed by the decoded separator, the last one
                        // included: lines "a" and "b" give "a" + S + "b" + S. A null line is
                        // appended as the text "null" by StringBuffer.
                        StringBuffer appended = body.append(reader.readLine());
                        appended.append(StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[14] }), StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[40] })));
                     }

                     String footer = reader.readLine();

                     String entryList = reader.readLine();
                     String queueList = reader.readLine();
                     // Uses the same delimiter arrays as the entry list. It is split before the
                     // guarded block, so it is not protected by the parse-error catch.
                     String[] queued = TextUtil.split(queueList, StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[69] }), StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[61], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[40] })));

                     // Cleared on every matching reply, whether or not the parsing that follows
                     // succeeds.
                     GameCanvas.activeDialog = null;

                     // Only the entry parsing is guarded here. Messages.items and queue are
                     // filled once it has succeeded.
                     try
                     {
                        String[] entries = TextUtil.split(entryList, StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[69] }), StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[61], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[40] })));
                        // All five parallel arrays are replaced with new ones sized to the entry
                        // count before any entry is read. If parsing stops part-way, the earlier
                        // slots are filled and the rest keep their default values.
                        AppMidlet.names = new String[entries.length];
                        AppMidlet.values = new String[entries.length];
                        AppMidlet.sizes = new short[entries.length];
                        AppMidlet.kinds = new byte[entries.length];
                        AppMidlet.ids = new int[entries.length];

                        for (int index = constants[0]; !isAtLeast(index, entries.length); ++index)
                        {
                           // Each entry is trimmed, then split on its own delimiter. At least four
                           // fields are needed: name, value, size and kind, at indices 0, 1, 2 and
                           // 3. Fewer fields throw ArrayIndexOutOfBoundsException, which the
                           // parse-error catch handles.
                           String entry = entries[index].trim();
                           String[] fields = TextUtil.split(entry, StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[52] }), StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[40] })));
                           AppMidlet.names[index] = fields[constants[0]];
                           AppMidlet.values[index] = fields[constants[1]];
                           // Short.parseShort accepts -32768 to 32767 and Byte.parseByte accepts
                           // -128 to 127. Values outside these ranges, or non-numbers, throw
                           // NumberFormatException and show the parse error.
                           AppMidlet.sizes[index] = Short.parseShort(fields[constants[4]]);
                           AppMidlet.kinds[index] = Byte.parseByte(fields[constants[5]]);
                           // The id is simply the entry's position in the table.
                           AppMidlet.ids[index] = index;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Each successful reply adds exactly three items, always in the order title,
                        // body, footer.
                        Messages.items.addElement(title);
                        Messages.items.addElement(body.toString());
                        Messages.items.addElement(footer);

                        // Appends each trimmed item to the shared queue, keeping any items already
                        // there.
                        for (int index = constants[0]; !isAtLeast(index, queued.length); ++index)
                        {
                           queue.addElement(queued[index].trim());
                        }

                        // These four calls run only after the arrays, items and queue are all
                        // filled, so each of them sees the new data.
                        AppMidlet.saveData();
                        MessageDisplay.showMessages();
                        GameCanvas.initSession();
                        GameCanvas.menuScreen.show();
                        // continue runs the finally block, which closes the socket. The loop test
                        // then fails and runClient returns.
                        stopped = constants[0] != 0;
                        continue;
                     }
                     catch (Exception parseError)
                     {
                        // Shows the parse error, and the next pass retries after the sleep.
                        // greeted is already true by now, so the retry screen is not shown again.
                        GameCanvas.showError(StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[50] }), StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[107], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[108], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[61], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[107], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[108], (byte)constants[0], (byte)constants[55], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[40] })));
                        continue;
                     }
                  }

                  // When the status does not match, the line after it is shown as the error text
                  // and the loop tries again.
                  GameCanvas.showError(reader.readLine());
               }
               catch (Throwable thrown)
               {
                  primary = thrown;
                  // Rethrows the recorded exception. Exceptions reach the connection-error catch,
                  // but an Error is not caught by either handler and leaves runClient.
                  throw thrown;
               }
               finally
               {
                  // Closes the socket on every exit from the body, including the success path
                  // through continue.
                  if (isNotNull(socket))
                  {
                     if (isNotNull(primary))
                     {
                        try
                        {
                           socket.close();
                        }
                        catch (Throwable closeError)
                        {
                           // The close failure is kept as suppressed on the first exception, and
                           // that first exception is the one that propagates.
                           primary.addSuppressed(closeError);
                        }
                     }
                     else
                     {
                        // With no earlier exception, a failing close propagates to the
                        // connection-error catch. After a successful reply stopped is already
                        // false, so the loop still ends after the message is shown.
                        socket.close();
                     }
                  }
               }
               // Reached after a non-matching status has been reported, and starts the next
               // attempt.
               continue;
            }
            catch (Exception connectionError)
            {
               // The stack trace is printed first, then a fixed decoded message is shown, and the
               // loop continues with another attempt.
               connectionError.printStackTrace();
               GameCanvas.showError(StringDecoder.decode(StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[50] }), StringDecoder.fromBytes(new byte[] { (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[107], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[118], (byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[40], (byte)constants[0], (byte)constants[40] })));
            }
         }
         catch (Exception ignored)
         {
            // Exceptions from showRetry, the sleep or the error display are dropped, and the loop
            // goes on while stopped stays true.
            continue;
         }
      }

   }

   // fills the table of small integers used for indices, sizes, the port and string bytes
   private static void buildConstants()
   {
      // The largest index set below is 124, so any index used elsewhere must stay under 125.
      constants = new int[125];
      // Evaluates to 0: 3 << 1 is 6, and 6 ^ 17 is 23. The right-hand operand works out to 23 ^
      // -1, which is ~23, so 23 & ~23 is 0.
      constants[0] = ("   ".length() << " ".length() ^ (0x51 ^ 0x40)) & (0xe2 ^ 0x8f ^ (0xa8 ^ 0x95) << " ".length() ^ -" ".length());
      // " ".length() is 1. This entry is the true flag, the step that skips index 0 in
      // trimEntries, and the offset in size - 1.
      constants[1] = " ".length();
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[3] = 0x14 ^ 0x25;
      // Evaluates to 2 and is used as the size field index. The next entry evaluates to 3 and is
      // used as the kind field index.
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = " ".length() << (" ".length() << " ".length());
      constants[7] = 0x19 ^ 0x1c;
      constants[8] = (0x24 ^ 0x19) << " ".length() ^ (0x55 ^ 0x4c);
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x7d ^ 0x7a;
      constants[11] = (0xb0 ^ 0x81) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0xa7 ^ 0xae;
      constants[14] = 37 + 41 - 32 + 121 ^ (0x47 ^ 8) << " ".length();
      constants[15] = (0xae ^ 0xab) << " ".length();
      constants[16] = 0xa4 ^ 0xaf;
      constants[17] = 0xb ^ 0x6e;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 43 + 49 - -4 + 53 ^ (0x44 ^ 0x57) << "   ".length();
      constants[20] = (0x62 ^ 0x65) << " ".length();
      constants[21] = 0x55 ^ 0x58 ^ " ".length() << " ".length();
      constants[22] = "   ".length() << "   ".length();
      constants[23] = 0xc8 ^ 0xbf;
      constants[24] = 0xa2 ^ 0x9f ^ (0x41 ^ 0x54) << (" ".length() << " ".length());
      constants[25] = ((0x65 ^ 0x70) << "   ".length() ^ 116 + 100 - 94 + 15) << " ".length();
      constants[26] = 0x88 ^ 0xc5;
      constants[27] = (0xc9 ^ 0x82) << " ".length() ^ 58 + 78 - -43 + 14;
      constants[28] = ((0x46 ^ 0x41) << (" ".length() << " ".length()) ^ (0x2c ^ 0x1d)) << " ".length();
      constants[29] = (0xcb ^ 0xac ^ (0xfb ^ 0xc4) << " ".length()) << " ".length();
      constants[30] = (4 ^ 0x31) << " ".length() ^ (0xcd ^ 0xb6);
      constants[31] = (0xaf ^ 0x96) << " ".length();
      constants[32] = (0x16 ^ 0x1f) << " ".length();
      constants[33] = 7 ^ 0x14;
      constants[34] = (0x9c ^ 0x8f) << (" ".length() << " ".length());
      constants[35] = (0x2d ^ 0x28) << (" ".length() << " ".length());
      constants[36] = (0x44 ^ 0x43) << " ".length() ^ (0x55 ^ 0x4e);
      constants[37] = (0xe2 ^ 0x8d) << " ".length() ^ 86 + 147 - 118 + 40;
      constants[38] = (0xb9 ^ 0xb2) << " ".length();
      constants[39] = " ".length() << (0xb7 ^ 0xb2) ^ (0xaf ^ 0x98);
      constants[40] = (0x7e ^ 0x7b) << " ".length() ^ (0xad ^ 0x9a);
      constants[41] = (0x8a ^ 0x93 ^ (0x33 ^ 0x34) << (" ".length() << " ".length())) << (0x60 ^ 0x41 ^ (0x1c ^ 0x15) << (" ".length() << " ".length()));
      constants[42] = 0x36 ^ 3;
      constants[43] = (0x40 ^ 0x59) << (" ".length() << " ".length()) ^ (0xc6 ^ 0x95);
      constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[45] = (0xf7 ^ 0x9a) << " ".length() ^ 70 + 178 - 124 + 59;
      constants[46] = ((0x1e ^ 0x33) << (" ".length() << " ".length()) ^ 85 + 103 - 60 + 1) << " ".length();
      constants[47] = (114 + 11 - 48 + 100 ^ (0x21 ^ 0x6a) << " ".length()) << " ".length();
      constants[48] = (0x90 ^ 0xb5) << " ".length();
      constants[49] = ((0xb1 ^ 0x94) << " ".length() ^ (0x1b ^ 0x62)) << " ".length();
      constants[50] = ("   ".length() << "   ".length() & ~("   ".length() << "   ".length()) ^ (0x37 ^ 0x2e)) << (" ".length() << " ".length());
      constants[51] = 0x37 ^ 4;
      constants[52] = (" ".length() << (0x1a ^ 0x1f) ^ (0x40 ^ 0x7b)) << " ".length();
      constants[53] = 0xd6 ^ 0x85;
      constants[54] = 0xd8 ^ 0x91;
      constants[55] = (0xa8 ^ 0x83) << " ".length() ^ (0x9f ^ 0x82);
      constants[56] = (0xf ^ 0xa) << (" ".length() << (" ".length() << " ".length()));
      constants[57] = (47 + 118 - 162 + 154 ^ (0xc7 ^ 0x92) << " ".length()) << " ".length();
      constants[58] = (94 + 159 - 196 + 108 ^ (0xbb ^ 0xb0) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      constants[59] = 0x31 ^ 0x76;
      constants[60] = 0x69 ^ 0x70;
      constants[61] = (0xf ^ 0x14) << (" ".length() << " ".length());
      constants[62] = (0xf9 ^ 0xa8 ^ (0x54 ^ 0x43) << (" ".length() << " ".length())) << " ".length();
      constants[63] = 0x5f ^ 0x44;
      constants[64] = (0x72 ^ 0x17 ^ (0x85 ^ 0x8a) << "   ".length()) << (" ".length() << " ".length());
      constants[65] = (0x77 ^ 0x70) << (" ".length() << " ".length());
      constants[66] = 0x2d ^ 0x30;
      constants[67] = (0xbf ^ 0xac ^ (0x9e ^ 0x99) << (" ".length() << " ".length())) << " ".length();
      constants[68] = 0x4e ^ 0x51;
      constants[69] = (0x7c ^ 0x71) << (" ".length() << " ".length());
      constants[70] = " ".length() << (38 + 107 - 112 + 160 ^ (0x37 ^ 6) << (" ".length() << " ".length()));
      constants[71] = (0x58 ^ 0x47) << (" ".length() << " ".length()) ^ (0xeb ^ 0xb6);
      constants[72] = (0xbe ^ 0xaf) << " ".length();
      constants[73] = (0xa3 ^ 0x82) << " ".length() ^ (5 ^ 0x64);
      constants[74] = 0xc6 ^ 0xa9;
      constants[75] = (0x9b ^ 0x92) << (" ".length() << " ".length());
      constants[76] = 0x35 ^ 0x10;
      constants[77] = 0x45 ^ 0x32 ^ (0x8d ^ 0x8a) << (" ".length() << " ".length());
      constants[78] = (0x88 ^ 0x9b) << " ".length();
      constants[79] = 0x5d ^ 0x7a;
      constants[80] = (0x52 ^ 0x65) << " ".length() ^ (0x39 ^ 0x30);
      constants[81] = (0x77 ^ 0x72) << "   ".length();
      constants[82] = (6 ^ 0x17) << (" ".length() << " ".length()) ^ (0xe3 ^ 0x8e);
      constants[83] = (0x8c ^ 0x8b) << "   ".length();
      constants[84] = ((0xd ^ 0x3c) << " ".length() ^ (0x7f ^ 8)) << " ".length();
      constants[85] = 28 + 90 - 101 + 144 ^ (0xf7 ^ 0xb2) << " ".length();
      constants[86] = ((0xf7 ^ 0x92) << " ".length() ^ 188 + 42 - 82 + 45) << (" ".length() << " ".length());
      constants[87] = (0x7b ^ 0x66) << "   ".length() ^ 87 + 134 - 103 + 79;
      constants[88] = (0x4f ^ 0x7e ^ (0xbc ^ 0xaf) << " ".length()) << " ".length();
      constants[89] = 0x48 ^ 0x67;
      constants[90] = 119 + 73 - 121 + 122 + (89 + 261 - -127 + 736 << " ".length()) - (122 + 30 - 129 + 224 << "   ".length()) + (794 + 921 - 1485 + 1115 << " ".length()) << " ".length();
      constants[91] = (0x96 ^ 0x9f) << "   ".length();
      constants[92] = 0x39 ^ 0x4a;
      constants[93] = (0xde ^ 0xa5) << " ".length() ^ 93 + 94 - 111 + 55;
      constants[94] = " ".length() << " ".length() ^ (0x2b ^ 0x78);
      constants[95] = 0x50 ^ 0x67 ^ (0xcc ^ 0xc3) << "   ".length();
      constants[96] = 0x3b ^ 0x5a;
      constants[97] = (0x9a ^ 0xb7 ^ " ".length() << (0x53 ^ 0x56)) << "   ".length();
      constants[98] = (0x1d ^ 0x36) << " ".length();
      constants[99] = (0x3c ^ 0x57) << " ".length() ^ 100 + 102 - 56 + 29;
      constants[100] = 0xdc ^ 0x89;
      constants[101] = 0x25 ^ 0x66;
      constants[102] = (0x26 ^ 0x2b) << (" ".length() << " ".length()) ^ (0x21 ^ 0x64);
      constants[103] = 0xc6 ^ 0x87;
      constants[104] = ((3 ^ 0x3e) << " ".length() ^ (0x4b ^ 0x3e)) << "   ".length();
      constants[105] = ((0x19 ^ 0x14) << "   ".length() ^ (0x13 ^ 0x70)) << "   ".length();
      constants[106] = (0x2a ^ 0x41) << " ".length() ^ 77 + 68 - 61 + 59;
      constants[107] = (1 ^ 0x5c ^ "   ".length() << (1 ^ 4)) << " ".length();
      constants[108] = (0xc ^ 0x37) << " ".length();
      constants[109] = (0xb5 ^ 0xa8) << " ".length();
      constants[110] = (0x20 ^ 0x63) << " ".length() ^ 54 + 23 - -54 + 58;
      constants[111] = (0x86 ^ 0x89) << (" ".length() << " ".length());
      constants[112] = ((0x23 ^ 0x26) << "   ".length() ^ (0x7d ^ 0x4a)) << " ".length();
      constants[113] = 0xc ^ 0x33;
      constants[114] = " ".length() << ("   ".length() << " ".length());
      constants[115] = (0x84 ^ 0x95) << (" ".length() << " ".length());
      constants[116] = ((0x2c ^ 0x7f) << " ".length() ^ 45 + 102 - 19 + 5) << " ".length();
      constants[117] = (9 ^ 0x20) << " ".length();
      constants[118] = (26 + 130 - -7 + 28 ^ (0x66 ^ 0x71) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[119] = 169 + 18 - 6 + 44 ^ (0xf9 ^ 0xa4) << " ".length();
      constants[120] = (0x84 ^ 0x93) << (" ".length() << " ".length());
      constants[121] = 0x3d ^ 0x60;
      constants[122] = (0x29 ^ 0x44 ^ (0x98 ^ 0xb9) << " ".length()) << " ".length();
      constants[123] = 0x52 ^ 0xd;
      constants[124] = "   ".length() << ((0x13 ^ 6) << (" ".length() << " ".length()) ^ (0x79 ^ 0x28));
   }

   private static boolean isEqual(int left, int right)
   {
      return left == right;
   }

   /**
    * The loops call it negated, so !isAtLeast(i, n) reads as i < n.
    */
   private static boolean isAtLeast(int left, int right)
   {
      return left >= right;
   }

   /**
    * trimEntries negates it, so the loop runs while the size is greater than the cap.
    */
   private static boolean isAtMost(int left, int right)
   {
      return left <= right;
   }

   /**
    * Compares references, not equals, so appendPrefixed and appendAll only refresh when the
    * current state object is this very instance.
    */
   private static boolean isSame(Object left, Object right)
   {
      return left == right;
   }

   private static boolean isNotNull(Object value)
   {
      return value != null;
   }

   /**
    * Booleans are passed in as 1 or 0 through a ternary, so this also works as a plain truth test.
    */
   private static boolean isNonZero(int value)
   {
      return value != 0;
   }

   private static boolean isZero(int value)
   {
      return value == 0;
   }

   /**
    * Resets every static field to its default. Because constants and queue become null, any method
    * that indexes the table throws NullPointerException until cinitclone runs again. The lines
    * lists of existing instances are left untouched.
    */
   public static void clears()
   {
      stopped = false;
      authenticated = false;
      queue = null;
      greeted = false;
      constants = null;
   }
}
