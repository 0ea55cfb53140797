/*
 * Fetches startup data from a game server, and separately times out a connection that stays
 * active. connect loops while started is set. Each pass waits, opens a socket to port 6666, sends
 * the request payload and checks the first reply line against an expected token. It then reads a
 * title, a counted block of summary lines, a message, an entry table and a message list into
 * ConnectScreen, UpdaterMidlet and messages. A full read clears started, while a failure shows an
 * error dialog and the loop runs again. run, after 20 seconds, resets Connection.current if it is
 * still active, and clears resets all four static fields.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ConnectionWorker2 implements Runnable {
   /**
    * Keeps connect looping; the shown code sets it false only after a pass has stored the whole
    * reply, or in clears.
    */
   public static boolean started;
   /**
    * Holds the result of the last reply check and is reset to false at the start of each
    * connection.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed parts of the server's message list; clears sets it to null.
    */
   public static MessageList messages;
   /**
    * Once true, connect stops calling GameCanvas.tickWaiting on later passes until clears sets it
    * back to false.
    */
   public static boolean handshakeSent;

   static {
      Static.regClass(13);
      cinitclone();
   }

   /**
    * Runs at class load and can be called again to replace messages with a new, empty list.
    */
   public static void cinitclone() {
      messages = new MessageList();
   }

   ConnectionWorker2() {
   }

   // Waits, then drops a still-active connection and flags it for a retry.
   @Override
   public final void run() {
      try {
         // The check below runs only after this fixed 20-second delay, so only a connection still
         // active after that long is closed.
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
         // an early wake-up just proceeds with the check
      }

      if (Connection.current.active) {
         try {
            Connection.current.socket.close();
         } catch (Exception e) {
            // a failed close does not stop the reset
         }

         // The flags are set after the close attempt, whether or not it threw, and before the
         // handler runs, so onDisconnect sees an inactive, not-ready connection with a retry
         // pending.
         Connection.retryPending = true;
         Connection.current.active = false;
         Connection.current.ready = false;
         Connection.current.handler.onDisconnect();
      }

   }

   // Polls the server while the flag is set; a complete reply clears it.
   public static void connect() {
      while (started) {
         try {
            if (!handshakeSent) {
               GameCanvas.tickWaiting();
            }

            // Every pass, the first one included, waits 3.12 seconds before opening a socket.
            Thread.sleep(3120L);
            String ip = StringCipher.blowfishDecrypt(
                  StringCipher.decodePairs(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}),
                  StringCipher.decodePairs(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                        0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103,
                        0, 56, 0, 119, 0, 61, 0, 61}));
            int port = 6666;

            // try-with-resources closes the socket at the end of every pass, on success or
            // failure, so no connection outlives its pass.
            try (Socket socket = SocketFactory.open(ip, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Auto-flush is on, so println sends the payload at once instead of leaving it
               // buffered while the blocking read below waits for a reply.
               PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
               InputStream in = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = false;
               if (!authenticated) {
                  out.println(MainMenuScreen.requestPayload);
                  handshakeSent = true;
               }

               // If the server closes without sending a line, readLine returns null and trim
               // throws; the catch below shows an error dialog and the loop tries again.
               String response = reader.readLine().trim();
               String expectedPart1 = StringCipher.decodePairs(
                     new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
               String expectedPart2 = StringCipher.decodePairs(
                     new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103,
                           0, 61});
               authenticated = response.equals(StringCipher.blowfishDecrypt(expectedPart1, expectedPart2));
               if (authenticated) {
                  String title = reader.readLine();
                  // The line gives the count of summary lines. For "3" the loop reads three lines
                  // and appends the separator after each, so the summary ends with one. A
                  // non-number throws and reaches the outer catch.
                  int lines = Integer.parseInt(reader.readLine());
                  StringBuffer summary = new StringBuffer();

                  for (int i = 0; i < lines; ++i) {
                     summary.append(reader.readLine()).append(StringCipher.blowfishDecrypt(
                           StringCipher.decodePairs(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                           StringCipher.decodePairs(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109,
                                 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                  }

                  // The read order is fixed: message, then entry table, then message list,
                  // although the entry table is parsed after the message list is split.
                  String msg = reader.readLine();
                  String serverVersion = reader.readLine();
                  String msgList = reader.readLine();
                  String key = StringCipher.decodePairs(
                        new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                  String value = StringCipher.decodePairs(
                        new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103,
                              0, 61});
                  String[] messageParts = CommandHandler.split(msgList, StringCipher.blowfishDecrypt(key, value));

                  // The overlay is cleared before the table is parsed, so it stays cleared even
                  // when parsing fails.
                  GameCanvas.overlay = null;

                  try {
                     key = StringCipher.decodePairs(
                           new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                     value = StringCipher.decodePairs(
                           new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0,
                                 103, 0, 61});
                     String[] entries = CommandHandler.split(serverVersion, StringCipher.blowfishDecrypt(key, value));
                     // All five arrays are sized to the entry count, so index i names the same
                     // entry in each of them.
                     UpdaterMidlet.names = new String[entries.length];
                     UpdaterMidlet.values = new String[entries.length];
                     UpdaterMidlet.sizes = new short[entries.length];
                     UpdaterMidlet.flags = new byte[entries.length];
                     UpdaterMidlet.indices = new int[entries.length];

                     for (int i = 0; i < entries.length; ++i) {
                        String entry = entries[i].trim();
                        String[] fields = CommandHandler.split(entry, StringCipher.blowfishDecrypt(
                              StringCipher.decodePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0,
                                    54}),
                              StringCipher.decodePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0,
                                    65, 0, 120, 0, 79, 0, 48, 0, 61})));
                        UpdaterMidlet.names[i] = fields[0];
                        UpdaterMidlet.values[i] = fields[1];
                        // Each entry needs at least four fields, and fields 2 and 3 must parse as
                        // short and byte. A flag of "200" throws, as does a short entry, sending
                        // the pass to the catch with started still true.
                        UpdaterMidlet.sizes[i] = Short.parseShort(fields[2]);
                        UpdaterMidlet.flags[i] = Byte.parseByte(fields[3]);
                        // indices starts as the identity order 0, 1, 2 and so on.
                        UpdaterMidlet.indices[i] = i;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     ConnectScreen.infoList.addElement(title);
                     ConnectScreen.infoList.addElement(summary.toString());
                     ConnectScreen.infoList.addElement(msg);

                     for (int i = 0; i < messageParts.length; ++i) {
                        messages.addElement(messageParts[i].trim());
                     }

                     // Saving and the screen rebuild run only after every line and entry has been
                     // stored.
                     UpdaterMidlet.saveList();
                     RecordStorage.printDecodedStrings();
                     GameCanvas.initScreens();
                     GameCanvas.battleScreen.refresh();
                     // Clearing started ends the while loop after this pass; it is the only exit
                     // on success.
                     started = false;
                  } catch (Exception e) {
                     // Parse and store failures land here with started still set, so the next pass
                     // fetches everything again. The UpdaterMidlet arrays may already be replaced
                     // and partly filled.
                     GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(
                           StringCipher.decodePairs(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}),
                           StringCipher.decodePairs(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115,
                                 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109,
                                 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77,
                                 0, 61})));
                  }
               } else {
                  // When the token does not match, the next line from the server becomes the error
                  // text and the loop runs again.
                  GameCanvas.showErrorDialog(reader.readLine());
               }
            } catch (Exception e) {
               // Socket, read and count errors end here; started is unchanged, so the loop retries
               // after the next wait.
               e.printStackTrace();
               GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(
                     StringCipher.decodePairs(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}),
                     StringCipher.decodePairs(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                           0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85,
                           0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                           0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84,
                           0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }

   }

   /**
    * Resets every static field; messages stays null until cinitclone runs again.
    */
   public static void clears() {
      started = false;
      authenticated = false;
      messages = null;
      handshakeSent = false;
   }
}
