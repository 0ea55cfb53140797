/*
 * Runs a polling session against a remote server and loads what it sends into shared static state
 * for the rest of the program. runSession loops while finished is true. Each pass waits, decrypts
 * a host name through StringCodec, connects on port 6666, sends the ConnectScreen2 handshake and
 * checks the first reply line. On a match it reads a message block, an item table and a server
 * list into MainMidlet, MessageStore.lines and items, then refreshes the screen and clears
 * finished. clears resets the static flags and drops the list.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerSession2 {
   public String host;
   public String secret;
   public int attempts;
   /**
    * finished is the keep-running flag: runSession loops while it is true, and only a fully loaded
    * pass sets it back to false.
    */
   public static boolean finished = false;
   /**
    * Holds whether the most recent first reply line matched the expected decrypted value.
    */
   public static boolean authenticated = false;
   public static ServerList items;
   /**
    * greeted turns true once a handshake has been sent; until then each pass shows the default
    * message before waiting.
    */
   public static boolean greeted = false;
   static {
      // Class initialization registers with Static and then builds items through cinitclone, so
      // items is non-null before any session runs.
      Static.regClass(107);
      cinitclone();
   }
   /**
    * Creates a fresh empty ServerList, so calling it again discards any entries already collected.
    */
   public static void cinitclone() {
      items = new ServerList();
   }

   /**
    * Blocks the calling thread while finished is true and returns at once if it is false on entry;
    * failed passes show a dialog and loop again after the next wait.
    */
   public static void runSession() {
      // Polls the server while the flag is set; loading the item list clears it.
      while(true) {
         if(!finished) {
            return;
         }
         try {
            if(!greeted) {
               GameScreen.showDefaultMessage();
            }

            // The wait also spaces out retries after a failure; an interrupted sleep skips to the
            // outermost catch and the loop carries on.
            Thread.sleep(3120L);
            String hostKey = StringCodec.decodePairs(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
            String host = StringCodec.decryptBlowfish(hostKey, StringCodec.decodePairs(new byte[]{
                  0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55,
                  0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
            int port = 6666;
            try {
               Socket socket = SocketFactory.createSocket(host, port);
               // Records any throwable from the body so the finally block can attach a close error
               // to it as suppressed instead of replacing it.
               Throwable failure = null;

               try {
                  OutputStream os = socket.getOutputStream();
                  // Autoflush on println sends the handshake at once, before the blocking readLine
                  // below waits for the reply.
                  PrintWriter out = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), true);
                  InputStream in = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                  // The handshake goes out only while unauthenticated. Each new connection starts
                  // unauthenticated, so every attempt sends it before expecting a response line.
                  authenticated = false;
                  if(!authenticated) {
                     out.println(ConnectScreen2.handshake);
                     greeted = true;
                  }

                  // If the server closes before sending a line, readLine returns null, trim
                  // throws, and the outer handler shows the connection error dialog.
                  String response = reader.readLine().trim();
                  String expectedKey = StringCodec.decodePairs(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
                  authenticated = response.equals(StringCodec.decryptBlowfish(expectedKey, StringCodec.decodePairs(new byte[]{
                        0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                  if(authenticated) {
                     // After a match the reply runs: title, a count line, that many body lines, a
                     // footer, the item table line, then the server list line.
                     String title = reader.readLine();
                     // A non-numeric count throws NumberFormatException outside the inner try, so
                     // it reaches the connection error dialog rather than the parse one.
                     int count = Integer.parseInt(reader.readLine());
                     StringBuffer buffer = new StringBuffer();

                     for(int i = 0; i < count; ++i) {
                        String line = reader.readLine();
                        // A short body ends the pass with EOFException instead of storing a
                        // partial message.
                        if(line == null) {
                           throw new EOFException();
                        }
                        buffer.append(line);
                        String separatorKey = StringCodec.decodePairs(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                        // Every body line gets the decrypted separator appended, the last
                        // included, so a count of 2 yields line, separator, line, separator.
                        buffer.append(StringCodec.decryptBlowfish(separatorKey, StringCodec.decodePairs(new byte[]{
                              0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                     }

                     String footer = reader.readLine();
                     String itemLine = reader.readLine();
                     String serverLine = reader.readLine();
                     String listKey = StringCodec.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                     String listSeparator = StringCodec.decryptBlowfish(listKey, StringCodec.decodePairs(new byte[]{
                           0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}));
                     String[] tokens = AudioPlayer.splitString(serverLine, listSeparator);

                     // The overlay is cleared before the table is parsed, so it stays cleared even
                     // if parsing then fails.
                     GameScreen.overlay = null;

                     try {
                        String entryListKey = StringCodec.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                        String entrySeparator = StringCodec.decryptBlowfish(entryListKey, StringCodec.decodePairs(new byte[]{
                              0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}));
                        // Each item-table entry becomes one slot in five parallel MainMidlet
                        // arrays of equal length.
                        String[] entries = AudioPlayer.splitString(itemLine, entrySeparator);
                        MainMidlet.itemNames = new String[entries.length];
                        MainMidlet.itemValues = new String[entries.length];
                        MainMidlet.itemPriorities = new short[entries.length];
                        MainMidlet.itemFlags = new byte[entries.length];
                        MainMidlet.itemIds = new int[entries.length];

                        for(int index = 0; index < entries.length; ++index) {
                           String entry = entries[index].trim();
                           String fieldKey = StringCodec.decodePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                           String fieldSeparator = StringCodec.decryptBlowfish(fieldKey, StringCodec.decodePairs(new byte[]{
                                 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}));
                           // Each entry needs at least four fields; a missing field or an
                           // out-of-range number, such as a flag of 200 for parseByte, throws and
                           // leads to the parse-error dialog.
                           String[] fields = AudioPlayer.splitString(entry, fieldSeparator);
                           MainMidlet.itemNames[index] = fields[0];
                           MainMidlet.itemValues[index] = fields[1];
                           MainMidlet.itemPriorities[index] = Short.parseShort(fields[2]);
                           MainMidlet.itemFlags[index] = Byte.parseByte(fields[3]);
                           // Ids are positions, so the first entry gets 0 and the fifth gets 4.
                           MainMidlet.itemIds[index] = index;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Each successful attempt appends three more entries: title, body and footer.
                        // Null title or footer values are passed on as they are.
                        MessageStore.lines.addElement(title);
                        MessageStore.lines.addElement(buffer.toString());
                        MessageStore.lines.addElement(footer);

                        for(int i = 0; i < tokens.length; ++i) {
                           items.addElement(tokens[i].trim());
                        }

                        // Saving and the screen updates run only after all arrays and lists are
                        // filled.
                        MainMidlet.saveItems();
                        RecordStorage.showMessages();
                        GameScreen.initLayout();
                        GameScreen.audio.refresh();
                        // Clearing finished last ends the polling loop at its next check.
                        finished = false;
                     } catch (Exception parseError) {
                        String errorKey = StringCodec.decodePairs(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100});
                        String msg = StringCodec.decryptBlowfish(errorKey, StringCodec.decodePairs(new byte[]{
                              0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122,
                              0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115,
                              0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113,
                              0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                              0, 118, 0, 75, 0, 77, 0, 61}));
                        // finished stays true here, so the loop retries; the MainMidlet arrays may
                        // by now hold partly filled replacements.
                        GameScreen.showErrorDialog(msg);
                     }
                  } else {
                     // On a mismatch the next line is taken as the server's error text and shown
                     // unchanged.
                     String s = reader.readLine();
                     GameScreen.showErrorDialog(s);
                  }
               } catch (Throwable thrown) {
                  failure = thrown;
                  // Rethrowing keeps the original throwable, which the enclosing catch reports.
                  throw thrown;
               } finally {
                  if(socket != null) {
                     if(failure != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           // A close error is kept as suppressed so the body's throwable is still
                           // the one reported.
                           failure.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               // Connection, read and count failures land here: the trace is printed, a fixed
               // decrypted message is shown and the loop retries.
               e.printStackTrace();
               String errorKey = StringCodec.decodePairs(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
               String msg1 = StringCodec.decryptBlowfish(errorKey, StringCodec.decodePairs(new byte[]{
                     0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105,
                     0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85,
                     0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116,
                     0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                     0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82,
                     0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61}));
               GameScreen.showErrorDialog(msg1);
            }
         } catch (Exception ignored) {
            // Anything escaping the connection handling is dropped and the loop continues.
            ;
         }
      }
   }

   /**
    * Resets the session: a running loop stops at its next check, and items becomes null, so
    * cinitclone has to run again before a later pass can add items.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      items = null;
      greeted = false;
   }
}
