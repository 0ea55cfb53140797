/*
 * Fetches startup data from a server over a plain socket and builds a URL for a separate caller.
 * connectLoop runs while the static running flag is true and waits about three seconds before each
 * attempt. Each attempt opens a new connection, sends Protocol.handshake, and checks the reply
 * against a decoded string. On a match it reads a header, a counted block of lines, a footer, a
 * record table and an entry list. It fills the MainMidlet arrays, ConnectScreen2.infoList and
 * items, then clears running. clears resets the flags and nulls items, so cinitclone must run
 * again before a later successful pass adds entries.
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

public final class SocketClient6 {
   /**
    * Supplies host and status to buildUrl.
    */
   public NetClient2 settings;
   /**
    * The value substituted into the URL; buildUrl sends it as milliseconds or as seconds depending
    * on settings.status.
    */
   public int elapsedMillis;
   /**
    * Cached by buildUrl on its first call, so later changes to settings or elapsedMillis do not
    * change the returned URL.
    */
   private String url;
   /**
    * Loop condition of connectLoop; cleared by a complete load or by clears.
    */
   public static boolean running;
   public static boolean authenticated;
   /**
    * Receives one trimmed string per entry of each successful load; clears sets it to null.
    */
   public static ServerLink4 items;
   /**
    * Until the first handshake is written, every pass shows the retry dialog; after that it stays
    * true until clears.
    */
   public static boolean handshakeSent;

   static {
      Static.regClass(30);
      cinitclone();
   }

   public static void cinitclone() {
      items = new ServerLink4();
   }

   public String buildUrl() {
      if (this.url == null) {
         // Example: elapsedMillis 2500 gives "2.5" for status 62, 64 or 70 and "2500" for any
         // other status.
         if (this.settings.status != 62 && this.settings.status != 64 && this.settings.status != 70) {
            // Passes settings.host, a decoded string and the value text to NetClient.replaceAll,
            // and stores the result in the cache.
            this.url = NetClient.replaceAll(
               this.settings.host,
               StringCodec.decryptBlowfish(
                  StringCodec.packChars(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                  StringCodec.packChars(
                     new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61}
                  )
               ),
               String.valueOf(this.elapsedMillis)
            );
         } else {
            // these status codes take the value in seconds
            float seconds = (float)this.elapsedMillis / 1000.0F;
            this.url = NetClient.replaceAll(
               this.settings.host,
               StringCodec.decryptBlowfish(
                  StringCodec.packChars(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                  StringCodec.packChars(
                     new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61}
                  )
               ),
               String.valueOf(seconds)
            );
         }
      }

      return this.url;
   }

   /**
    * Blocks its caller until a pass loads everything or running is cleared elsewhere; failed
    * passes only show a message and loop again.
    */
   public static void connectLoop() {
      while (running) {
         try {
            if (!handshakeSent) {
               GameCanvas.showRetryDialog();
            }

            // The pause comes before every attempt, including the first; an interrupt lands in the
            // outer catch and the loop goes on.
            Thread.sleep(3120L);
            String host = StringCodec.decryptBlowfish(
               StringCodec.packChars(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}),
               StringCodec.packChars(
                  new byte[]{
                     0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55,
                     0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61
                  }
               )
            );
            // The host is decoded on every pass, but the port is fixed.
            int port = 6666;

            // try-with-resources closes the socket at the end of each pass, whether it succeeded
            // or failed.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Auto-flush makes println send the handshake at once; without it the handshake
               // could sit in the buffer while readLine waits for the reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), true);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Each pass opens a fresh connection, so the handshake is sent again before the
               // server's reply is read.
               authenticated = false;
               if (!authenticated) {
                  writer.println(Protocol.handshake);
                  handshakeSent = true;
               }

               // If the server closes first, readLine returns null, trim throws
               // NullPointerException, and the pass ends in the catch below with its message.
               String response = reader.readLine().trim();
               authenticated = response.equals(
                  StringCodec.decryptBlowfish(
                     StringCodec.packChars(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                     StringCodec.packChars(
                        new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61}
                     )
                  )
               );
               if (authenticated) {
                  // The lines must arrive in this order: header, line count, that many text lines,
                  // footer, record table, entry list.
                  String header = reader.readLine();
                  // A count that is not a number throws NumberFormatException and fails the pass;
                  // zero or a negative count leaves the text empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Example: count 2 with lines "a" and "b" gives "a", the decoded string, "b",
                  // the decoded string.
                  StringBuffer text = new StringBuffer();

                  for (int line = 0; line < lineCount; line++) {
                     text.append(reader.readLine());
                     text.append(
                        StringCodec.decryptBlowfish(
                           StringCodec.packChars(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                           StringCodec.packChars(
                              new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61}
                           )
                        )
                     );
                  }

                  String footer = reader.readLine();
                  String itemData = reader.readLine();
                  String itemList = reader.readLine();
                  // The decoded string is used as the separator; the entries are split now but
                  // stored only after the table parses.
                  String[] entries = CommandHandler.split(
                     itemList,
                     StringCodec.decryptBlowfish(
                        StringCodec.packChars(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                        StringCodec.packChars(
                           new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}
                        )
                     )
                  );

                  // Cleared before parsing, so the dialog is gone even when parsing fails and a
                  // text message is shown instead.
                  GameCanvas.dialog = null;

                  try {
                     String[] records = CommandHandler.split(
                        itemData,
                        StringCodec.decryptBlowfish(
                           StringCodec.packChars(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                           StringCodec.packChars(
                              new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}
                           )
                        )
                     );
                     // Each successful parse replaces all five arrays, all sized by the record
                     // count.
                     MainMidlet.names = new String[records.length];
                     MainMidlet.labels = new String[records.length];
                     MainMidlet.sizes = new short[records.length];
                     MainMidlet.flags = new byte[records.length];
                     MainMidlet.indexes = new int[records.length];

                     // Each record needs at least four fields. Fewer throws
                     // ArrayIndexOutOfBoundsException. A size outside -32768..32767 or a flag
                     // outside -128..127, such as "200", throws NumberFormatException. Either one
                     // sends control to the inner catch.
                     for (int index = 0; index < records.length; index++) {
                        String record = records[index].trim();
                        String[] fields = CommandHandler.split(
                           record,
                           StringCodec.decryptBlowfish(
                              StringCodec.packChars(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
                              StringCodec.packChars(
                                 new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}
                              )
                           )
                        );
                        MainMidlet.names[index] = fields[0];
                        MainMidlet.labels[index] = fields[1];
                        MainMidlet.sizes[index] = Short.parseShort(fields[2]);
                        MainMidlet.flags[index] = Byte.parseByte(fields[3]);
                        // Holds each record's own position, so indexes[i] equals i after loading.
                        MainMidlet.indexes[index] = index;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     ConnectScreen2.infoList.addElement(header);
                     ConnectScreen2.infoList.addElement(text.toString());
                     ConnectScreen2.infoList.addElement(footer);

                     for (int index = 0; index < entries.length; index++) {
                        items.addElement(entries[index].trim());
                     }

                     // Runs only after the arrays, info lines and entries are all in place, in
                     // this order.
                     MainMidlet.load();
                     Refresher.logDecodedMessages();
                     GameCanvas.initScreenSize();
                     GameCanvas.shop.refresh();
                     // Ends the loop once this pass returns to the while check.
                     running = false;
                  } catch (Exception e) {
                     GameCanvas.showText(
                        StringCodec.decryptBlowfish(
                           StringCodec.packChars(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}),
                           StringCodec.packChars(
                              new byte[]{
                                 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99,
                                 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104,
                                 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87,
                                 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61
                              }
                           )
                        )
                     );
                  }
               } else {
                  // On a wrong reply, the next line from the server is shown as the message and
                  // the loop retries.
                  GameCanvas.showText(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showText(
                  StringCodec.decryptBlowfish(
                     StringCodec.packChars(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}),
                     StringCodec.packChars(
                        new byte[]{
                           0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53,
                           0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66,
                           0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52,
                           0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84,
                           0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61,
                           0, 61
                        }
                     )
                  )
               );
            }
         } catch (Exception e) {
            // ignored; the next pass retries
         }
      }
   }

   /**
    * Stops connectLoop at its next check and resets the handshake state; items must be recreated
    * before later entries are added.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      items = null;
      handshakeSent = false;
   }
}
