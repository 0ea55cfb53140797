/*
 * Shows a waiting screen over a scrolling backdrop while a background loop fetches a content table
 * from a server. randomState loads two logo images from a packed text resource, starts a
 * PollWorker thread and returns the shared screen instance; show, render and onPause lay out, draw
 * and scroll that screen. While polling is true, runNetworkLoop connects every 3120 ms, sends
 * LobbyScreen.handshake and, on the expected reply, fills messages, items and the UpdateMidlet
 * entry arrays. The UI and the network thread share the static fields; clears resets them all, and
 * cinitclone recreates messages and items.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public class MainScreen2 extends GameCanvas3 {
   private static MainScreen2 instance;
   private static Image logo;
   private int panelWidth;
   private int panelHeight;
   private int panelX;
   private int panelY;
   /**
    * Receives the title, the joined body and the footer of each accepted server reply, in that
    * order.
    */
   public static ServerLink5 messages;
   private static String statusText;
   public static boolean polling = false;
   public static boolean verified = false;
   /**
    * Receives one trimmed entry per element of the server's item list line.
    */
   public static ServerLink5 items;
   /**
    * Becomes true once a handshake has been written; from then on runNetworkLoop stops calling
    * showWaiting. Only clears sets it back to false.
    */
   public static boolean sent = false;

   static {
      Static.regClass(16);
      cinitclone();
   }

   /**
    * Runs from the static initializer and can be called again after clears, which leaves messages
    * and items null; without that, runNetworkLoop would throw on its first addElement.
    */
   public static void cinitclone() {
      messages = new ServerLink5();
      statusText = null;
      items = new ServerLink5();
   }

   public static int randomKind() {
      return ConnectionLoop.randomRange(-1, 1);
   }

   /**
    * Every call decodes both logos again, replaces messages with an empty list and starts another
    * PollWorker thread. Only the screen object itself is created once and reused.
    */
   public static MainScreen2 randomState() {
      // LobbyScreen.logo gets its own Image decoded from the same resource section 0, not a shared
      // reference to this one.
      logo = createImage(parseByteArray(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 52, 0, 97, 0, 102, 0, 50, 0, 100, 0, 54, 0, 50, 0, 99}), StringDecoder.pairsToString(new byte[]{0, 107, 0, 111, 0, 117, 0, 82, 0, 67, 0, 111, 0, 102, 0, 116, 0, 108, 0, 81, 0, 78, 0, 55, 0, 115, 0, 78, 0, 84, 0, 76, 0, 114, 0, 103, 0, 67, 0, 83, 0, 57, 0, 119, 0, 61, 0, 61})), 0));
      LobbyScreen.logo = createImage(parseByteArray(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 52, 0, 97, 0, 102, 0, 50, 0, 100, 0, 54, 0, 50, 0, 99}), StringDecoder.pairsToString(new byte[]{0, 107, 0, 111, 0, 117, 0, 82, 0, 67, 0, 111, 0, 102, 0, 116, 0, 108, 0, 81, 0, 78, 0, 55, 0, 115, 0, 78, 0, 84, 0, 76, 0, 114, 0, 103, 0, 67, 0, 83, 0, 57, 0, 119, 0, 61, 0, 61})), 0));
      messages = new ServerLink5();
      startChecksumThread();
      if (instance == null) {
         instance = new MainScreen2();
      }

      return instance;
   }

   /**
    * Returns one byte per separated value in the chosen section, where both separators are regular
    * expressions because String.split is used. Empty or unparsable values stay 0; for example the
    * values "12", "", "x" and "-3" give {12, 0, 0, -3}. A section index past the end throws and is
    * not caught here.
    */
   private static byte[] parseByteArray(String resourceName, int section) {
      String text = UpdateMidlet.readResource(resourceName);
      String sectionText = text.split(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 100, 0, 56, 0, 53, 0, 57, 0, 49, 0, 99, 0, 102, 0, 54}), StringDecoder.pairsToString(new byte[]{0, 120, 0, 47, 0, 79, 0, 121, 0, 49, 0, 68, 0, 116, 0, 49, 0, 65, 0, 77, 0, 77, 0, 61})))[section];
      String[] values = sectionText.split(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
      byte[] result = new byte[values.length];

      for(int i = 0; i < values.length; ++i) {
         if (!values[i].equals("")) {
            try {
               result[i] = Byte.parseByte(values[i]);
            } catch (Exception e) {
               // unparsable entries stay 0
            }
         }
      }

      return result;
   }

   /**
    * Returns null on any decoding failure, so render only draws the logo after this null check
    * passes.
    */
   private static Image createImage(byte[] data) {
      ByteArrayInputStream stream = new ByteArrayInputStream(data);

      try {
         return Image.createImage(stream);
      } catch (Exception e) {
         return null;
      }
   }

   @Override
   public final void show() {
      World.viewHeight = GameCanvas.screenHeight;
      // In screen state 2 the backdrop loaded is always number 0; otherwise it is the backdrop
      // chosen by the previous show call.
      if (GameCanvas.screenState == 2) {
         GameCanvas.loadScreen(0);
      } else {
         GameCanvas.loadScreen(TileMap.backgroundId);
      }

      super.show();
      if (World.state != null) {
         World.state = null;
      }

      // Picks the next backdrop from the clock: millis % 9 gives 0 to 8, and 5 or 6 become 4, so
      // only 0 to 4, 7 and 8 are used. For example, 1000 ms gives 1000 % 9 = 1.
      TileMap.backgroundId = (byte)((int)(System.currentTimeMillis() % 9L));
      if (TileMap.backgroundId == 5 || TileMap.backgroundId == 6) {
         TileMap.backgroundId = 4;
      }

      World.setActive(true);
      World.scrollX = 100;
      panelWidth = 120;
      panelHeight = 38;
      // Centres the panel horizontally and places it 22 pixels below the vertical centre; on a
      // 240x320 screen that gives panelX = 120 - 60 = 60 and panelY = 160 - 19 + 22 = 163.
      panelX = GameCanvas.screenWidth / 2 - panelWidth / 2;
      panelY = GameCanvas.screenHeight / 2 - panelHeight / 2 + 22;
      // The status text is decoded only once and survives later show calls until clears nulls it.
      if (statusText == null) {
         statusText = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 102, 0, 49, 0, 57, 0, 50, 0, 98, 0, 50, 0, 50, 0, 56}), StringDecoder.pairsToString(new byte[]{0, 68, 0, 72, 0, 83, 0, 89, 0, 99, 0, 108, 0, 73, 0, 78, 0, 102, 0, 119, 0, 82, 0, 72, 0, 105, 0, 114, 0, 112, 0, 57, 0, 116, 0, 56, 0, 87, 0, 116, 0, 50, 0, 81, 0, 61, 0, 61}));
      }
   }

   @Override
   public final void render(ScaledGraphics graphics) {
      graphics.setColor(0);
      graphics.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.drawBackdrop(graphics);
      if (logo != null) {
         // The logo sits 50 pixels above the panel, so with panelY = 163 it is drawn at y = 113.
         graphics.drawImage(logo, GameCanvas.cellWidth, panelY - 50, 3);
      }

      Painter.paintPanel(panelX, panelY, 120, 30, graphics);
      BitmapFont.fontO.drawString(graphics, statusText, GameCanvas.cellWidth, panelY + 7, 2);
      BitmapFont.fontH.drawShadowedString(graphics, LobbyScreen.handshake, GameCanvas.screenWidth - 5, 5, 1, BitmapFont.fontB);
      super.render(graphics);
      // Soft keys are hidden while an overlay is up; runNetworkLoop sets overlay to null once a
      // reply is accepted, which brings them back.
      if (GameCanvas.overlay == null) {
         Painter.drawSoftKeys(graphics, firstButton, secondButton, thirdButton);
      }
   }

   @Override
   public final void onPause() {
      // Advances the backdrop by one pixel per call and wraps past three screen widths plus 100;
      // with a width of 240, it resets to 100 once it reaches 821.
      World.scrollX++;
      if (World.scrollX > GameCanvas.screenWidth * 3 + 100) {
         World.scrollX = 100;
      }

      super.onPause();
   }

   private static void startChecksumThread() {
      (new Thread(new PollWorker())).start();
   }

   /**
    * Returns only when polling is false, and it sets polling to false itself only after a full
    * successful parse. Every other outcome, such as a wrong reply, a dropped connection or a
    * malformed table, ends the pass and the loop tries again.
    */
   public static void runNetworkLoop() {
      while(polling) {
         try {
            if (!sent) {
               GameCanvas.showWaiting();
            }

            // The delay comes before every connection, including the first, so each attempt waits
            // 3120 ms. An interrupt here is swallowed by the outer catch, and the loop continues.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}), StringDecoder.pairsToString(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
            int port = 6666;

            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // Each pass opens a new connection, which gets the handshake again.
               verified = false;
               if (!verified) {
                  writer.println(LobbyScreen.handshake);
                  sent = true;
               }

               // If the server closes without a reply, readLine returns null and trim throws; the
               // catch below then shows the connection error prompt.
               String reply = reader.readLine();
               verified = reply.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringDecoder.pairsToString(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
               if (verified) {
                  // After the accepted reply: title, line count, body lines, footer, item table, item list
                  String title = reader.readLine();
                  // A non-numeric count throws outside the inner try, so it gets the generic
                  // connection error prompt instead of the table error.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int i = 0; i < lineCount; ++i) {
                     // A separator is appended after every body line, including the last one.
                     body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringDecoder.pairsToString(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                  }

                  String footer = reader.readLine();
                  String tableData = reader.readLine();
                  String itemData = reader.readLine();
                  // Item list and table rows are both split with the same separator that
                  // parseByteArray uses between values.
                  String[] itemList = Network.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                  GameCanvas.overlay = null;

                  try {
                     String[] rows = Network.split(tableData, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                     // All five arrays are replaced together with the row count, so indices line
                     // up across them for each row.
                     UpdateMidlet.entryNames = new String[rows.length];
                     UpdateMidlet.entryPaths = new String[rows.length];
                     UpdateMidlet.entrySizes = new short[rows.length];
                     UpdateMidlet.entryFlags = new byte[rows.length];
                     UpdateMidlet.entryIndices = new int[rows.length];

                     for(int i = 0; i < rows.length; ++i) {
                        String row = rows[i].trim();
                        // Each row needs at least four fields: name, path, a short size (-32768 to
                        // 32767) and a byte flag. For example, a row with only three fields throws
                        // at fields[3] and leads to the table error prompt.
                        String[] fields = Network.split(row, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.pairsToString(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                        UpdateMidlet.entryNames[i] = fields[0];
                        UpdateMidlet.entryPaths[i] = fields[1];
                        UpdateMidlet.entrySizes[i] = Short.parseShort(fields[2]);
                        UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[3]);
                        // Each row starts at its own table position; for example, row 2 gets index
                        // 2.
                        UpdateMidlet.entryIndices[i] = i;
                     }

                     // The lines and the list entries are kept only once the whole table has been
                     // read, so a pass that fails adds nothing that the next pass adds again.
                     messages.addElement(title);
                     messages.addElement(body.toString());
                     messages.addElement(footer);
                     for(int i = 0; i < itemList.length; ++i) {
                        items.addElement(itemList[i].trim());
                     }

                     UpdateMidlet.saveIndex();
                     AppState.printMessages();
                     GameCanvas.initScreenLayout();
                     GameCanvas.gameMenu.refresh();
                     // The loop stops only here, after the whole table has been parsed and the
                     // screens refreshed. If parsing fails, polling stays true, and the next
                     // pass fetches everything again.
                     polling = false;
                  } catch (Exception e) {
                     GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}), StringDecoder.pairsToString(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                  }
               } else {
                  // On a rejected reply the server's next line is shown as the prompt text, and
                  // the loop retries with a new handshake.
                  GameCanvas.showPrompt(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}), StringDecoder.pairsToString(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
            }
         } catch (Exception e) {
            // try again on the next pass
         }
      }

   }

   /**
    * Leaves messages and items null, so cinitclone must run before any network pass adds to them.
    */
   public static void clears() {
      instance = null;
      logo = null;
      messages = null;
      statusText = null;
      polling = false;
      verified = false;
      items = null;
      sent = false;
   }
}
