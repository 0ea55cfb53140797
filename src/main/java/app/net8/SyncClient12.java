/*
 * Draws one small image at a grid position, and runs a static loop that polls a server until one
 * sync succeeds. Each pass opens a new socket and sends the handshake. If the reply is accepted,
 * it reads these lines in order: a marquee line, a counted body, a footer, an entry table and an
 * item list. The entry table fills parallel arrays on UpdateMidlet, the three text lines go to
 * MainScreen2.messages and the item keys go to the shared items list. After that the loop stops by
 * clearing running. clears resets the static flags and nulls items, so cinitclone has to rebuild
 * items before a later poll can store any.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class SyncClient12 {

   /**
    * Pixel position worked out once in the constructor from grid cells 24 pixels wide.
    */
   private int drawX;
   private int drawY;
   /**
    * Set once a handshake has been written; until then every pass shows the waiting screen first.
    */
   public static boolean helloSent;
   public static boolean authenticated;
   /**
    * Loop condition of pollServer, cleared after a full sync or by clears.
    */
   public static boolean running;
   public static ServerLink5 items;
   /**
    * Key whose string form is looked up in TileMap.nextLevel.
    */
   public int imageId;


   
   /**
    * For example, idx 2 and startY 1 give drawX 2*24+12 = 60 and drawY 1*24+24+3 = 51.
    */
   public SyncClient12(int idx, int startY) {
      this.drawX = idx * 24 + 12;
      this.drawY = startY * 24 + 24 + 3;
   }

   
   /**
    * Returns null when no entry exists for the id.
    */
   private Object loadImage() {
      Object cached = null;
      Object found = TileMap.nextLevel.get(String.valueOf(this.imageId));
      if(found != null) {
         cached = found;
      }

      return cached;
   }

   public final void draw(ScaledGraphics g) {
      // Drawing happens only while assetsLoaded is false and an image is found for the id.
      if(!GameCanvas.assetsLoaded && this.loadImage() != null) {
         g.drawImage((Image)this.loadImage(), this.drawX, this.drawY, 33);
      }

   }

   public static void pollServer() {
      while(running) {
         try {
            if(!helloSent) {
               GameCanvas.showWaiting();
            }

            // The sleep comes before every attempt, so even the first connection waits 3120 ms,
            // and failed passes retry at that interval.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}), StringDecoder.pairsToString(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
            int port = 6666;

            // try-with-resources closes the socket at the end of every pass, whether it succeeded
            // or failed.
            try (Socket socket = SocketFactory.open(host, port)) {
               // Autoflush makes println send the handshake at once, before the blocking readLine
               // below.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
               BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
               // Reset on each pass so a result from an earlier pass does not carry over.
               authenticated = false;
               if(!authenticated) {
                  writer.println(LobbyScreen.handshake);
                  helloSent = true;
               }

               // Only the first reply line is compared, after trimming, to decide acceptance.
               String reply = reader.readLine().trim();
               authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringDecoder.pairsToString(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
               if(authenticated) {
                  String marquee = reader.readLine();
                  // Gives the number of body lines to read; "3" reads up to three, fewer if the
                  // stream ends. A non-numeric value goes to the connection-error prompt.
                  int odds = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // every received line is followed by the decoded line separator
                  for(int line = 0; line < odds; ++line) {
                     String received = reader.readLine();
                     if(received == null) {
                        break;
                     }

                     body.append(received).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringDecoder.pairsToString(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                  }

                  String footer = reader.readLine();
                  String entryList = reader.readLine();
                  String itemList = reader.readLine();
                  String[] itemKeys = Network.split(itemList, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                  // The overlay is cleared before parsing, whether or not the table parses.
                  GameCanvas.overlay = null;

                  try {
                     String[] entries = Network.split(entryList, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                     // Fresh arrays sized to the entry count replace any earlier table.
                     UpdateMidlet.entryNames = new String[entries.length];
                     UpdateMidlet.entryPaths = new String[entries.length];
                     UpdateMidlet.entrySizes = new short[entries.length];
                     UpdateMidlet.entryFlags = new byte[entries.length];
                     UpdateMidlet.entryIndices = new int[entries.length];

                     for(int entryIdx = 0; entryIdx < entries.length; ++entryIdx) {
                        // Each entry needs at least four fields: name, path, size and flags. Fewer
                        // fields, or a size outside the short range -32768..32767, throws and
                        // leads to the parse-error prompt.
                        String[] keys = Network.split(entries[entryIdx].trim(), StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.pairsToString(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                        UpdateMidlet.entryNames[entryIdx] = keys[0];
                        UpdateMidlet.entryPaths[entryIdx] = keys[1];
                        UpdateMidlet.entrySizes[entryIdx] = Short.parseShort(keys[2]);
                        UpdateMidlet.entryFlags[entryIdx] = Byte.parseByte(keys[3]);
                        // Keeps each entry's position in the received order.
                        UpdateMidlet.entryIndices[entryIdx] = entryIdx;
                     }

                     // The lines and the list entries are kept only once the whole table has been
                     // read, so a pass that fails adds nothing that the next pass adds again.
                     MainScreen2.messages.addElement(marquee);
                     MainScreen2.messages.addElement(body.toString());
                     MainScreen2.messages.addElement(footer);
                     for(int itemIdx = 0; itemIdx < itemKeys.length; ++itemIdx) {
                        items.addElement(itemKeys[itemIdx].trim());
                     }

                     UpdateMidlet.saveIndex();
                     AppState.printMessages();
                     GameCanvas.initScreenLayout();
                     GameCanvas.gameMenu.show();
                     // Ends the loop after this pass, so only a fully parsed table stops polling.
                     running = false;
                  } catch (Exception parseError) {
                     // running stays true here, so the next pass fetches and parses again.
                     GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}), StringDecoder.pairsToString(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                  }
               } else {
                  // For a rejected reply, the server's next line is shown as the prompt and
                  // polling goes on.
                  GameCanvas.showPrompt(reader.readLine());
               }
            } catch (Exception connectionError) {
               connectionError.printStackTrace();
               // Covers connect and read failures, including a missing reply line; a prompt is
               // shown and the loop retries.
               GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}), StringDecoder.pairsToString(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
            }
         } catch (Exception ignored) {
            // any other failure just waits for the next poll
            continue;
         }
      }

   }

   /**
    * Creates a new, empty items list; it also runs from the static initializer, so items exists
    * once the class is loaded.
    */
   public static void cinitclone() {
      items = new ServerLink5();
   }

   public static void clears() {
      // Clearing running stops pollServer after its current pass.
      running = false;
      authenticated = false;
      items = null;
      helloSent = false;
   }

   static {
      // Runs before cinitclone when the class is initialised.
      Static.regClass(152);
      cinitclone();
   }
}
