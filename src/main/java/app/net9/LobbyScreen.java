/*
 * Shows a two-field input panel under a block of wrapped text, and runs a blocking loop that logs
 * in to a server and loads the session tables it sends back. layoutEntries places the two
 * TextFields from the label widths and the screen size. setup then fills the fields, wraps the
 * prompt and installs the panel as GameCanvas.overlay, after which update and handleKey send input
 * to whichever field is selected. runConnection is static and repeats passes while connecting is
 * set. Each pass waits, opens a socket, sends the request unless already authenticated and reads a
 * status line; on success it fills ItemCatalog, SessionData.entries and items, then clears
 * connecting. The static flags carry over between passes and with clears, which resets all of
 * them.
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

public final class LobbyScreen extends ConnectionPanel implements Callback {
   /**
    * Wrapped rows of the prompt text, drawn inside the hud box by render; filled by setup.
    */
   private String[] lines;
   public TextField topBox;
   public TextField bottomBox;
   /**
    * Side margin: 40 normally, 10 on screens 176 pixels wide or narrower. It also sets the wrap
    * width, screenWidth - 3 * top.
    */
   private int top;
   /**
    * 0 means the top field has focus and receives keys; 1 means the bottom field does.
    */
   private int selected;
   /**
    * Number of wrapped rows; render grows the hud box by 13 pixels per row.
    */
   private int lineCount;
   /**
    * Width of the wider of the two labels, so both fields start at the same x.
    */
   private int maxWidth;
   // runConnection keeps polling the server while this is set
   public static boolean connecting;
   /**
    * Set when the status line matches; cleared on a load or connect failure, so the next pass
    * sends the request again.
    */
   public static boolean authenticated;
   /**
    * Server names appended on each successful pass; created by the static initializer and set to
    * null by clears.
    */
   public static ServerList items;
   /**
    * Set once the request has been written; while it is false, each pass first shows the exit
    * dialog.
    */
   public static boolean helloSent;

   static {
      // Registers the class with Static under 26, then builds the initial items list.
      Static.regClass(26);
      cinitclone();
   }

   /**
    * Replaces items with a new, empty ServerList, so any earlier entries are dropped.
    */
   public static void cinitclone() {
      items = new ServerList();
   }

   public LobbyScreen() {
      new MenuItem("", 1000, null);
      this.topBox = new TextField();
      this.bottomBox = new TextField();
   }

   /**
    * a and b are the labels of the top and bottom fields. Example on a 240-wide screen with
    * maxWidth 60: top 40 gives posX 110 and width 240 - 80 - 60 - 20 = 80. The field therefore
    * ends at 190, leaving top + 10 pixels free on the right.
    */
   public final void layoutEntries(String a, String b) {
      this.maxWidth = isGreater(
            BitmapFont.defaultFont.measureWidth(a), BitmapFont.defaultFont.measureWidth(b)
         )
         ? BitmapFont.defaultFont.measureWidth(a)
         : BitmapFont.defaultFont.measureWidth(b);
      this.top = 40;
      // Resetting selected puts focus on the top field after every layout.
      this.selected = 0;
      if (isAtMost(GameCanvas.screenWidth, 176)) {
         this.top = 10;
      }

      this.topBox.posX = this.top + this.maxWidth + 10;
      // The bottom field's posY comes out originOffset + 7 below the top field's. Each field is
      // originOffset + 2 high, so a 5-pixel gap stays between them.
      this.topBox.posY = GameCanvas.screenHeight - 2 * LayoutMetrics.originOffset - 50;
      this.topBox.width = GameCanvas.screenWidth - 2 * this.top - this.maxWidth - 20;
      this.topBox.height = LayoutMetrics.originOffset + 2;
      this.topBox.focused = true;
      this.topBox.hint = a;
      this.bottomBox.posX = this.top + this.maxWidth + 10;
      this.bottomBox.posY = GameCanvas.screenHeight - LayoutMetrics.originOffset - 43;
      this.bottomBox.width = GameCanvas.screenWidth - 2 * this.top - this.maxWidth - 20;
      this.bottomBox.height = LayoutMetrics.originOffset + 2;
      this.bottomBox.hint = b;
      // The third soft-key slot takes the focused field's menu; update keeps it in step when focus
      // moves.
      this.tertiarySlot = this.topBox.menu;
   }

   /**
    * Depends on top from layoutEntries, which sets the wrap width: with top 40 on a 240-wide
    * screen, text wraps at 120 pixels. Both fields are emptied and given their input modes before
    * the panel is shown.
    */
   public final void setup(String text, MenuItem first, MenuItem second, int input1, int input2
   ) {
      this.topBox.setText("");
      this.topBox.setInputMode(input1);
      this.bottomBox.setText("");
      this.bottomBox.setInputMode(input2);
      // lines and lineCount come from two wrap calls with the same width: wrapLines gives the rows
      // and wrapText's list gives the count.
      this.lines = BitmapFont.defaultFont
         .wrapLines(
            text,
            GameCanvas.screenWidth - this.top * 3
         );
      this.lineCount = BitmapFont.defaultFont
         .wrapText(
            text,
            GameCanvas.screenWidth - this.top * 3
         )
         .size();
      this.primarySlot = first;
      this.secondarySlot = second;
      // runConnection sets overlay back to null once a login succeeds.
      GameCanvas.overlay = this;
   }

   @Override
   public final void render(ScaledGraphics graphics) {
      // The box's top is H - 85 - cellHeight - 13n and its height is 80 + 13n. Its bottom
      // therefore stays at H - 5 - cellHeight, and each extra row only moves the top up by 13.
      GameCanvas.hudTextBox
         .draw(
            graphics,
            this.top,
            GameCanvas.screenHeight
               - 85
               - LayoutMetrics.cellHeight
               - this.lineCount * 13,
            GameCanvas.screenWidth
               - (this.top << 1),
            80 + this.lineCount * 13,
            this.lines,
            null
         );
      // The label is the hint followed by a string from StringCipher. Its x is posX - maxWidth -
      // 5, which works out to top + 5, so both labels share a left edge.
      BitmapFont.defaultFont
         .drawString(
            graphics,
            (
                  new StringBuilder(String.valueOf(this.topBox.hint))
                     .append(StringCipher.blowfishDecrypt(
                           StringCipher.decodePairs(
                              new byte[]{0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52}
                           ),
                           StringCipher.decodePairs(
                              new byte[]{0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86, 0, 72, 0, 97, 0, 56, 0, 61}
                           )
                        ))
               )
               .toString(),
            this.topBox.posX
               - this.maxWidth
               - 5,
            this.topBox.posY
               + 5,
            0
         );
      this.topBox.paint(graphics);
      // Resets the clip to the whole screen before the second label, so that label is not cut by
      // any clip left by the top field's paint.
      graphics.setClip(
         0,
         0,
         GameCanvas.screenWidth,
         GameCanvas.screenHeight
      );
      BitmapFont.defaultFont
         .drawString(
            graphics,
            (
                  new StringBuilder(String.valueOf(this.bottomBox.hint))
                     .append(StringCipher.blowfishDecrypt(
                           StringCipher.decodePairs(
                              new byte[]{0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52}
                           ),
                           StringCipher.decodePairs(
                              new byte[]{0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86, 0, 72, 0, 97, 0, 56, 0, 61}
                           )
                        ))
               )
               .toString(),
            this.bottomBox.posX
               - this.maxWidth
               - 5,
            this.bottomBox.posY
               + 5,
            0
         );
      this.bottomBox.paint(graphics);
      super.render(graphics);
   }

   /**
    * Only the selected field gets the key, but the base class sees every key afterwards.
    */
   @Override
   public final void handleKey(int keyCode) {
      if (isZero(this.selected)) {
         this.topBox.handleKey(keyCode);
      } else {
         this.bottomBox.handleKey(keyCode);
      }

      super.handleKey(keyCode);
   }

   /**
    * Key 2 selects the top field and key 8 the bottom. If both are pressed in one frame, 8 wins
    * because it is checked second.
    */
   @Override
   public final void update() {
      if (isNonZero(GameCanvas.keyPressed[2] ? 1 : 0)) {
         this.selected = 0;
      }

      if (isNonZero(GameCanvas.keyPressed[8] ? 1 : 0)) {
         this.selected = 1;
      }

      // Focus is applied here, before the touch checks below, so a tap that changes selected shows
      // up as focus on the next update.
      if (isZero(this.selected)) {
         this.topBox.focused = true;
         this.bottomBox.focused = false;
         this.tertiarySlot = this.topBox.menu;
         this.topBox.tick();
      } else {
         this.topBox.focused = false;
         this.bottomBox.focused = true;
         this.tertiarySlot = this.bottomBox.menu;
         this.bottomBox.tick();
      }

      // A tap counts only when touchControls, pointerReleased and pointerDragged are all true; it
      // selects whichever field's rectangle contains the pointer.
      if (isNonZero(GameCanvas.touchControls ? 1 : 0)
         && isNonZero(GameCanvas.pointerReleased ? 1 : 0)
         && isNonZero(GameCanvas.pointerDragged ? 1 : 0)) {
         if (isNonZero(
            GameCanvas.isPointerInArea(
                  this.topBox.posX,
                  this.topBox.posY,
                  this.topBox.width,
                  this.topBox.height
               )
                  ? 1
                  : 0
         )) {
            this.selected = 0;
         }

         if (isNonZero(
            GameCanvas.isPointerInArea(
                  this.bottomBox.posX,
                  this.bottomBox.posY,
                  this.bottomBox.width,
                  this.bottomBox.height
               )
                  ? 1
                  : 0
         )) {
            this.selected = 1;
         }
      }

      if (isNotNull(this.primarySlot)) {
         // The slots sit at fixed offsets from the centre, 26 pixels above the bottom. On a
         // 320-wide screen their x values are 0, 125 and 248.
         this.primarySlot.posX = GameCanvas.screenWidth / 2 - 160;
         this.primarySlot.posY = GameCanvas.screenHeight - 26;
      }

      if (isNotNull(this.secondarySlot)) {
         this.secondarySlot.posX = GameCanvas.screenWidth / 2 - 35;
         this.secondarySlot.posY = GameCanvas.screenHeight - 26;
      }

      if (isNotNull(this.tertiarySlot)) {
         this.tertiarySlot.posX = GameCanvas.screenWidth / 2 + 88;
         this.tertiarySlot.posY = GameCanvas.screenHeight - 26;
      }

      super.update();
   }

   /**
    * All events are ignored.
    */
   @Override
   public final void onEvent(int type, Object data) {
   }

   /**
    * Blocks the calling thread until connecting is false; each pass waits 3120 ms before
    * connecting.
    */
   public static void runConnection() {
      while (!isZero(connecting ? 1 : 0)) {
         try {
            try {
               if (isZero(helloSent ? 1 : 0)) {
                  GameCanvas.showExitDialog();
               }

               Thread.sleep(3120L);

               String host = StringCipher.blowfishDecrypt(
                  StringCipher.decodePairs(
                     new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}
                  ),
                  StringCipher.decodePairs(
                     new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55,
                        0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}
                  )
               );

               int port = 6666;

               try {
                  Throwable primary = null;

                  try {
                     Socket socket = SocketProvider.open(host, port);

                     try {
                        OutputStream out = socket.getOutputStream();
                        // Autoflush makes println send the request at once, before readLine blocks
                        // waiting for the reply.
                        PrintWriter writer = new PrintWriter(
                           new OutputStreamWriter(out, StandardCharsets.UTF_8),
                           true
                        );
                        InputStream in = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(
                           new InputStreamReader(in, StandardCharsets.UTF_8)
                        );
                        // The request goes out only while not authenticated. A failed pass
                        // clears authenticated, so a retry on a fresh socket sends it again.
                        if (isZero(authenticated ? 1 : 0)) {
                           writer.println(MainMenuScreen.requestPayload);
                           helloSent = true;
                        }

                        // A missing status line makes trim throw, which sends the pass to the
                        // connect-failure handler.
                        String status = reader.readLine().trim();
                        authenticated = status.equals(
                           StringCipher.blowfishDecrypt(
                              StringCipher.decodePairs(
                                 new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}
                              ),
                              StringCipher.decodePairs(
                                 new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61}
                              )
                           )
                        );
                        // A success reply continues with a room id line, a count line, that many
                        // header lines, an auth data line, a record table line and a server list
                        // line.
                        if (isNonZero(authenticated ? 1 : 0)) {
                           String roomId = reader.readLine();
                           int headerCount = Integer.parseInt(reader.readLine());
                           StringBuffer header = new StringBuffer();

                           // A count of zero or less leaves header empty; otherwise each line is
                           // followed by the separator, the last one included.
                           for (int j = 0;
                              !isAtLeast(j, headerCount);
                              j++
                           ) {
                              header.append(reader.readLine())
                                 .append(StringCipher.blowfishDecrypt(
                                    StringCipher.decodePairs(
                                       new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}
                                    ),
                                    StringCipher.decodePairs(
                                       new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61}
                                    )
                                 ));
                           }

                           String authData = reader.readLine();
                           String clientsPayload = reader.readLine();
                           String serverListRaw = reader.readLine();

                           // The overlay is removed before the table is parsed, so it stays gone
                           // even if parsing fails.
                           GameCanvas.overlay = null;

                           try {
                              String[] serversPayload = Splitter
                                 .split(
                                    clientsPayload,
                                    StringCipher.blowfishDecrypt(
                                       StringCipher.decodePairs(
                                          new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}
                                       ),
                                       StringCipher.decodePairs(
                                          new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}
                                       )
                                    )
                                 );
                              // The catalog arrays are replaced and sized to the record count
                              // first, so a failed parse leaves them partly filled.
                              ItemCatalog.names = new String[serversPayload.length];
                              ItemCatalog.values = new String[serversPayload.length];
                              ItemCatalog.sizes = new short[serversPayload.length];
                              ItemCatalog.flags = new byte[serversPayload.length];
                              ItemCatalog.indices = new int[serversPayload.length];

                              for (int j = 0;
                                 !isAtLeast(j, serversPayload.length);
                                 j++
                              ) {
                                 String serverPayload = serversPayload[j].trim();
                                 // Each record needs at least four fields: name, value, a size in
                                 // short range (-32768 to 32767) and a flag in byte range (-128 to
                                 // 127). Fewer fields or an out-of-range number throws, which goes
                                 // to the load-failure handler.
                                 String[] rec = Splitter
                                    .split(
                                       serverPayload,
                                       StringCipher.blowfishDecrypt(
                                          StringCipher.decodePairs(
                                             new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}
                                          ),
                                          StringCipher.decodePairs(
                                             new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}
                                          )
                                       )
                                    );
                                 ItemCatalog.names[j] = rec[0];
                                 ItemCatalog.values[j] = rec[1];
                                 ItemCatalog.sizes[j] = Short.parseShort(
                                    rec[2]
                                 );
                                 ItemCatalog.flags[j] = Byte.parseByte(
                                    rec[3]
                                 );
                                 // Indices start as the identity order 0 to n-1.
                                 ItemCatalog.indices[j] = j;
                              }

                              // The lines and the entries are kept only once the whole table has
                              // been read, so a pass that fails adds nothing that the next pass
                              // adds again.
                              // Pushed in a fixed order: room id, joined header, auth data. Each
                              // successful status adds three more entries.
                              SessionData.entries.addElement(roomId);
                              SessionData.entries.addElement(header.toString());
                              SessionData.entries.addElement(authData);

                              // The server list uses the same separator as the record table. Each
                              // trimmed name is appended to items, which grows across successful
                              // passes.
                              for (String server : Splitter
                                 .split(
                                    serverListRaw,
                                    StringCipher.blowfishDecrypt(
                                       StringCipher.decodePairs(
                                          new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}
                                       ),
                                       StringCipher.decodePairs(
                                          new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}
                                       )
                                    )
                                 )) {
                                 items.addElement(server.trim());
                              }

                              ItemCatalog.rebuild();
                              RecordStorage.load();
                              GameCanvas.refreshData();
                              GameCanvas.battleScreen.refresh();
                              // Clearing connecting makes this the last pass.
                              connecting = false;
                           } catch (Exception loadFailure) {
                              authenticated = false;
                              GameCanvas.showErrorDialog(
                                 StringCipher.blowfishDecrypt(
                                    StringCipher.decodePairs(
                                       new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}
                                    ),
                                    StringCipher.decodePairs(
                                       new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99,
                                          0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104,
                                          0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87,
                                          0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61}
                                    )
                                 )
                              );
                           }
                        } else {
                           // For a status that does not match, the following line is shown as the
                           // error. authenticated is already false from the comparison, so the
                           // request is sent again on the next pass.
                           GameCanvas.showErrorDialog(reader.readLine());
                        }
                     } catch (Throwable failure) {
                        primary = failure;
                        if (isNotNull(socket)) {
                           socket.close();
                        }

                        throw primary;
                     }

                     if (isNotNull(socket)) {
                        socket.close();
                     }
                  } catch (Throwable failure) {
                     if (isNull(primary)) {
                        primary = failure;
                     } else if (isNotSame(primary, failure)) {
                        primary.addSuppressed(failure);
                     }

                     throw primary;
                  }
               } catch (Exception connectFailure) {
                  authenticated = false;
                  connectFailure.printStackTrace();
                  GameCanvas.showErrorDialog(
                     StringCipher.blowfishDecrypt(
                        StringCipher.decodePairs(
                           new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}
                        ),
                        StringCipher.decodePairs(
                           new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119,
                              0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                              0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106,
                              0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                              0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61}
                        )
                     )
                  );
               }
            } catch (Exception ignored) {
               // try again on the next pass
            }
         } catch (Throwable unexpected) {
            // Checked exceptions were already caught above, so only errors reach this point; they
            // are rethrown unchanged and end the loop.
            throw rethrow(unexpected);
         }
      }
   }

   /**
    * The predicates below each wrap one comparison; booleans are passed to isZero and isNonZero as
    * 1 or 0.
    */
   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isAtMost(int first, int second) {
      return first <= second;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state. Because items becomes null, cinitclone has to run before another
    * successful pass appends server names.
    */
   public static void clears() {
      connecting = false;
      authenticated = false;
      items = null;
      helloSent = false;
   }

   /**
    * T is erased, so the cast does nothing and the original throwable is thrown unwrapped, without
    * a checked declaration. The return type only lets callers write throw rethrow(...); the method
    * never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
