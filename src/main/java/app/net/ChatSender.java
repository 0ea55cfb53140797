package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Static-only scrolling message ticker, plus the server poll that loads the news board, receipts
 * and item table. clears() drops all state and cinitclone() rebuilds it.
 */
public final class ChatSender {

   private static MessageList queue;
   private static PageEntry2 deferred_item;
   private static int animState;
   private static int animCounter;
   private static int animOffset;
   private static int textX;
   private static int animTarget_x;
   public static int color;
   public static boolean sockClosed;
   public static boolean idUploaded;
   public static MessageList receipts;
   public static boolean chunksDone;
   // Constant table used throughout the class.
   private static int[] dA;

   static
   {
      Static.regClass(6);
      cinitclone();
   }

   public static void cinitclone()
   {
      // Must come first, because every other initializer here reads dA.
      initDA();
      queue = new MessageList();
      // Starts in state 5 so the first update pulls from the queue instead of animating with no
      // item.
      animState = dA[0];
      animTarget_x = dA[1];
      color = dA[2];
      receipts = new MessageList();
   }

   /**
    * Draws the ticker bar and the current message, and draws nothing while no item is current. The
    * strip starts at y 16 when there is a background, else at 0, and color serves as its height.
    */
   public static void draw(Graphics2 graphics)
   {
      int y;
      if(ClientUi.hasBg)
      {
         y = dA[3];
      }
      else
      {
         y = dA[4];
      }

      int top = y;
      int width = ClientUi.screenWidth;
      if(deferred_item != null)
      {
         // The clip is widened to the whole screen first so the frame, which starts at x -474 and
         // reaches 4 pixels above the strip, is not cut by an earlier clip.
         graphics.setClip(dA[4], dA[4], ClientUi.screenWidth, ClientUi.screenHeight);
         if(!ClientUi.plainTicker)
         {
            FrameRenderer.drawFrame(dA[5], top - dA[6], width + dA[7], color + dA[8], graphics);
         }
         else
         {
            graphics.setColor(dA[4]);
            graphics.fillRect(dA[4], top, width, color);
         }

         // Text is drawn 5 pixels below the strip top and clipped to the strip height plus 5.
         graphics.setClip(dA[4], top, width, color + dA[0]);
         deferred_item.mode.drawString(graphics, deferred_item.serverHost, animOffset, top + dA[0], dA[4]);
      }

   }

   /**
    * Advances the ticker by one tick. cinitclone must have run. State 2 reads deferred_item.level
    * and is only entered after an item has been taken.
    */
   public static void update()
   {
      if(ClientUi.plainTicker)
      {
         // In plain mode the bar is 20 pixels high while active. It drops back to 0 when the queue
         // runs empty.
         color = dA[9];
      }

      // Runs once per update. State 0 slides in from the right edge, 2 holds still for level
      // ticks, 3 scrolls left, 4 pauses 11 ticks and 5 takes the next queued item. dA[1], dA[10],
      // dA[6] and dA[0] evaluate to 2, 3, 4 and 5.
      if(animState == 0)
      {
         // Slide in towards the target position.
         int delta = (animTarget_x - animOffset) / dA[10];
         animOffset += delta;
         // Integer division makes delta 0 once the gap is under 3 pixels (a gap of -2 gives -2 / 3
         // = 0), so this snap is what ends the slide. Without it the state would never leave 0.
         if(animOffset - animTarget_x < dA[10])
         {
            animOffset = animTarget_x + dA[1];
            animState = dA[1];
            animCounter = dA[4];
         }
      }
      else if(animState == dA[1])
      {
         animCounter += dA[11];
         if(animCounter > deferred_item.level)
         {
            animState = dA[10];
            animCounter = dA[4];
         }
      }
      else if(animState == dA[10])
      {
         // Moves 2 pixels per tick while the text's right end is within 160 pixels of the right
         // border (or beyond it), and 6 pixels once it has moved further in.
         if(animOffset + textX < animTarget_x + ClientUi.screenWidth - dA[12])
         {
            animOffset -= dA[13];
         }
         else
         {
            animOffset -= dA[1];
         }

         // Switches to the pause once the whole text has passed left of the target x.
         if(animOffset + textX < animTarget_x)
         {
            animState = dA[6];
            animCounter = dA[4];
         }
      }
      else if(animState == dA[6])
      {
         animCounter += dA[11];
         if(animCounter > dA[7])
         {
            animState = dA[0];
            animCounter = dA[4];
         }
      }
      else if(animState == dA[0])
      {
         if(queue.size() > 0)
         {
            PageEntry2 s = (PageEntry2)queue.firstElement();
            queue.removeElementAt(dA[4]);
            // A dequeued item equal to the one just shown is discarded. The state stays 5, so the
            // next update tries the following entry.
            if(deferred_item != null && s.serverHost.equals(deferred_item.serverHost))
            {
               return;
            }

            deferred_item = s;
            // Width is measured only here, and the scroll-end test relies on it.
            textX = s.mode.stringWidth(deferred_item.serverHost);
            animCounter = dA[4];
            animState = dA[4];
            // Every new item starts just off the right edge.
            animOffset = ClientUi.screenWidth;
            return;
         }

         // With nothing queued the ticker is cleared. In plain mode the bar height also drops to
         // 0, so no space is reserved for it.
         deferred_item = null;
         if(ClientUi.plainTicker)
         {
            color = dA[4];
         }
      }

   }

   /**
    * Queues a ticker message. level is the number of update ticks the text holds still before
    * scrolling. Messages sharing an 8-character prefix with the current or last item are merged
    * rather than queued.
    */
   public static void enqueue(String text, int level, Fonts font)
   {
      boolean skip_enqueue;
      String prev;
      // Text equal to the item on screen or to the last queued one is dropped, so repeats never
      // stack. text must not be null.
      if(deferred_item != null && deferred_item.serverHost != null && text.equals(deferred_item.serverHost))
      {
         skip_enqueue = true;
      }
      else if(queue.size() > 0 && text.equals(((PageEntry2)queue.lastElement()).serverHost))
      {
         skip_enqueue = true;
      }
      else if(text.length() >= dA[8])
      {
         // Merges only while the current item is still sliding in or holding (animState below 3)
         // and both strings share their first 8 characters. Once scrolling has started, a matching
         // message is queued instead.
         if(deferred_item != null && deferred_item.serverHost != null && animState < dA[10] && deferred_item.serverHost.length() >= dA[8] && text.substring(dA[4], dA[8]).equals(deferred_item.serverHost.substring(dA[4], dA[8])))
         {
            // Append the differing tail to the message currently shown.
            int cLen = dA[14];

            while(cLen < text.length() && cLen < deferred_item.serverHost.length() && text.charAt(cLen) == deferred_item.serverHost.charAt(cLen))
            {
               ++cLen;
            }

            prev = text.substring(cLen, text.length());
            PageEntry2 current = deferred_item;
            StringBuilder builder = new StringBuilder(String.valueOf(current.serverHost));
            String key = StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[15], (byte)dA[4], (byte)dA[16], (byte)dA[4], (byte)dA[15], (byte)dA[4], (byte)dA[17], (byte)dA[4], (byte)dA[19], (byte)dA[4], (byte)dA[21], (byte)dA[4], (byte)dA[24], (byte)dA[4], (byte)dA[26]});
            current.serverHost = builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[28], (byte)dA[4], (byte)dA[29], (byte)dA[4], (byte)dA[30], (byte)dA[4], (byte)dA[16], (byte)dA[4], (byte)dA[31], (byte)dA[4], (byte)dA[32], (byte)dA[4], (byte)dA[33], (byte)dA[4], (byte)dA[34], (byte)dA[4], (byte)dA[36], (byte)dA[4], (byte)dA[39], (byte)dA[4], (byte)dA[41], (byte)dA[4], (byte)dA[44]}))).append(prev).toString();
            // Restarts the hold phase so the lengthened text stays still for the full level ticks
            // again.
            animState = dA[1];
            animCounter = dA[4];
            skip_enqueue = true;
         }
         else
         {
            String last;
            if(queue.size() > 0 && (last = ((PageEntry2)queue.lastElement()).serverHost).length() >= dA[8] && text.substring(dA[4], dA[8]).equals(last.substring(dA[4], dA[8])))
            {
               // Append the differing tail to the last queued message.
               int c3Len = dA[14];

               while(c3Len < text.length() && c3Len < last.length() && text.charAt(c3Len) == last.charAt(c3Len))
               {
                  ++c3Len;
               }

               prev = text.substring(c3Len, text.length());
               StringBuffer buffer = new StringBuffer(String.valueOf(last));
               String key = StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[15], (byte)dA[4], (byte)dA[16], (byte)dA[4], (byte)dA[15], (byte)dA[4], (byte)dA[17], (byte)dA[4], (byte)dA[19], (byte)dA[4], (byte)dA[21], (byte)dA[4], (byte)dA[24], (byte)dA[4], (byte)dA[26]});
               ((PageEntry2)queue.lastElement()).serverHost = buffer.append(StringDecoder.decryptBlowfish(key, StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[28], (byte)dA[4], (byte)dA[29], (byte)dA[4], (byte)dA[30], (byte)dA[4], (byte)dA[16], (byte)dA[4], (byte)dA[31], (byte)dA[4], (byte)dA[32], (byte)dA[4], (byte)dA[33], (byte)dA[4], (byte)dA[34], (byte)dA[4], (byte)dA[36], (byte)dA[4], (byte)dA[39], (byte)dA[4], (byte)dA[41], (byte)dA[4], (byte)dA[44]}))).append(prev).toString();
               skip_enqueue = true;
            }
            else
            {
               skip_enqueue = false;
            }
         }
      }
      else
      {
         skip_enqueue = false;
      }

      if(!skip_enqueue)
      {
         // On a 128-pixel-wide screen the target x becomes 1 instead of the 2 set at class init.
         if(ClientUi.screenWidth == dA[45])
         {
            animTarget_x = dA[11];
         }

         // Drops the oldest entry once more than 10 are waiting, so the queue never holds more
         // than 11.
         if(queue.size() > dA[7])
         {
            queue.removeElementAt(dA[4]);
         }

         queue.addElement(new PageEntry2(text, font, level));
      }

   }

   // Polls the server every few seconds until the item table has been loaded.
   public static void pollServer()
   {
      // Only a fully parsed item table sets sockClosed to false. Every failure path falls through
      // to another round.
      while(sockClosed)
      {
         // The outer try swallows an interrupted sleep or any error from the dialog call, so the
         // loop keeps running.
         try
         {
            if(!chunksDone)
            {
               // Shown each round until the id has been written once.
               ClientUi.showRetryDialog();
            }

            // Waits 3120 ms before every attempt, including the first.
            Thread.sleep(3120L);
            String hostKey = StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[17], (byte)dA[4], (byte)dA[46], (byte)dA[4], (byte)dA[17], (byte)dA[4], (byte)dA[19], (byte)dA[4], (byte)dA[47], (byte)dA[4], (byte)dA[48], (byte)dA[4], (byte)dA[21], (byte)dA[4], (byte)dA[46]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[49], (byte)dA[4], (byte)dA[50], (byte)dA[4], (byte)dA[51], (byte)dA[4], (byte)dA[52], (byte)dA[4], (byte)dA[53], (byte)dA[4], (byte)dA[49], (byte)dA[4], (byte)dA[54], (byte)dA[4], (byte)dA[55], (byte)dA[4], (byte)dA[56], (byte)dA[4], (byte)dA[57], (byte)dA[4], (byte)dA[52], (byte)dA[4], (byte)dA[17], (byte)dA[4], (byte)dA[59], (byte)dA[4], (byte)dA[31], (byte)dA[4], (byte)dA[64], (byte)dA[4], (byte)dA[67], (byte)dA[4], (byte)dA[52], (byte)dA[4], (byte)dA[72], (byte)dA[4], (byte)dA[34], (byte)dA[4], (byte)dA[77], (byte)dA[4], (byte)dA[80], (byte)dA[4], (byte)dA[52], (byte)dA[4], (byte)dA[44], (byte)dA[4], (byte)dA[44]}));
            int port = dA[87];

            try(Socket socket = SocketFactory.open(host, port))
            {
               OutputStream outputStream = socket.getOutputStream();
               // Auto-flush is on (dA[11] is 1), so println sends the id at once without an
               // explicit flush.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), dA[11] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The id is sent on every round, before the server's status is read.
               // Each pass opens a new connection, which gets the handshake again.
               idUploaded = false;
               if(!idUploaded)
               {
                  writer.println(Protocol.clientId);
                  chunksDone = dA[11] != 0;
               }

               // readLine returns null if the server closes early. The resulting exception lands
               // in the catch below and shows the failure message.
               String status = reader.readLine().trim();
               String statusKey = StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[21], (byte)dA[4], (byte)dA[88], (byte)dA[4], (byte)dA[80], (byte)dA[4], (byte)dA[21], (byte)dA[4], (byte)dA[88], (byte)dA[4], (byte)dA[46], (byte)dA[4], (byte)dA[17], (byte)dA[4], (byte)dA[48]});
               idUploaded = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[59], (byte)dA[4], (byte)dA[33], (byte)dA[4], (byte)dA[89], (byte)dA[4], (byte)dA[90], (byte)dA[4], (byte)dA[89], (byte)dA[4], (byte)dA[36], (byte)dA[4], (byte)dA[91], (byte)dA[4], (byte)dA[41], (byte)dA[4], (byte)dA[92], (byte)dA[4], (byte)dA[52], (byte)dA[4], (byte)dA[77], (byte)dA[4], (byte)dA[44]})));
               if(idUploaded)
               {
                  String title = reader.readLine();
                  // After the status the response carries: title, line count, that many body
                  // lines, footer, item line, receipts line. A non-numeric count fails the whole
                  // round.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int line = dA[4]; line < lineCount; ++line)
                  {
                     body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[15], (byte)dA[4], (byte)dA[93], (byte)dA[4], (byte)dA[88], (byte)dA[4], (byte)dA[16], (byte)dA[4], (byte)dA[67], (byte)dA[4], (byte)dA[17], (byte)dA[4], (byte)dA[93], (byte)dA[4], (byte)dA[26]}), StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[94], (byte)dA[4], (byte)dA[95], (byte)dA[4], (byte)dA[47], (byte)dA[4], (byte)dA[32], (byte)dA[4], (byte)dA[17], (byte)dA[4], (byte)dA[72], (byte)dA[4], (byte)dA[64], (byte)dA[4], (byte)dA[53], (byte)dA[4], (byte)dA[96], (byte)dA[4], (byte)dA[46], (byte)dA[4], (byte)dA[97], (byte)dA[4], (byte)dA[44]})));
                  }

                  String footer = reader.readLine();
                  String itemsLine = reader.readLine();
                  String receiptsLine = reader.readLine();
                  String receiptsKey = StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[47], (byte)dA[4], (byte)dA[15], (byte)dA[4], (byte)dA[48], (byte)dA[4], (byte)dA[24], (byte)dA[4], (byte)dA[15], (byte)dA[4], (byte)dA[46], (byte)dA[4], (byte)dA[98], (byte)dA[4], (byte)dA[67]});
                  String[] receiptParts = TextUtil.split(receiptsLine, StringDecoder.decryptBlowfish(receiptsKey, StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[48], (byte)dA[4], (byte)dA[59], (byte)dA[4], (byte)dA[99], (byte)dA[4], (byte)dA[53], (byte)dA[4], (byte)dA[56], (byte)dA[4], (byte)dA[48], (byte)dA[4], (byte)dA[49], (byte)dA[4], (byte)dA[55], (byte)dA[4], (byte)dA[24], (byte)dA[4], (byte)dA[94], (byte)dA[4], (byte)dA[77], (byte)dA[4], (byte)dA[44]})));

                  ClientUi.dialog = null;

                  try
                  {
                     String itemsKey = StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[47], (byte)dA[4], (byte)dA[15], (byte)dA[4], (byte)dA[48], (byte)dA[4], (byte)dA[24], (byte)dA[4], (byte)dA[15], (byte)dA[4], (byte)dA[46], (byte)dA[4], (byte)dA[98], (byte)dA[4], (byte)dA[67]});
                     String[] itemParts = TextUtil.split(itemsLine, StringDecoder.decryptBlowfish(itemsKey, StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[48], (byte)dA[4], (byte)dA[59], (byte)dA[4], (byte)dA[99], (byte)dA[4], (byte)dA[53], (byte)dA[4], (byte)dA[56], (byte)dA[4], (byte)dA[48], (byte)dA[4], (byte)dA[49], (byte)dA[4], (byte)dA[55], (byte)dA[4], (byte)dA[24], (byte)dA[4], (byte)dA[94], (byte)dA[4], (byte)dA[77], (byte)dA[4], (byte)dA[44]})));
                     // All five arrays are reallocated to the entry count before parsing. A
                     // failure midway therefore leaves the later slots null or 0 until a later
                     // round succeeds.
                     ItemTable.names = new String[itemParts.length];
                     ItemTable.descriptions = new String[itemParts.length];
                     ItemTable.sizes = new short[itemParts.length];
                     ItemTable.flags = new byte[itemParts.length];
                     ItemTable.indexes = new int[itemParts.length];

                     for(int item = dA[4]; item < itemParts.length; ++item)
                     {
                        String entry = itemParts[item].trim();
                        String fieldKey = StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[100], (byte)dA[4], (byte)dA[17], (byte)dA[4], (byte)dA[16], (byte)dA[4], (byte)dA[98], (byte)dA[4], (byte)dA[15], (byte)dA[4], (byte)dA[17], (byte)dA[4], (byte)dA[80], (byte)dA[4], (byte)dA[21]});
                        // Each entry needs at least 4 fields: name, description, a short size and
                        // a byte flag. Fewer fields or out-of-range numbers throw and are handled
                        // by the catch below.
                        String[] fields = TextUtil.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[67], (byte)dA[4], (byte)dA[101], (byte)dA[4], (byte)dA[33], (byte)dA[4], (byte)dA[21], (byte)dA[4], (byte)dA[15], (byte)dA[4], (byte)dA[48], (byte)dA[4], (byte)dA[39], (byte)dA[4], (byte)dA[102], (byte)dA[4], (byte)dA[103], (byte)dA[4], (byte)dA[92], (byte)dA[4], (byte)dA[15], (byte)dA[4], (byte)dA[44]})));
                        ItemTable.names[item] = fields[dA[4]];
                        ItemTable.descriptions[item] = fields[dA[11]];
                        ItemTable.sizes[item] = Short.parseShort(fields[dA[1]]);
                        ItemTable.flags[item] = Byte.parseByte(fields[dA[10]]);
                        // indexes starts as the identity mapping.
                        ItemTable.indexes[item] = item;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Title, body and footer are added as three consecutive entries, in that order.
                     NewsBoard.items.addElement(title);
                     NewsBoard.items.addElement(body.toString());
                     NewsBoard.items.addElement(footer);

                     // Receipts are appended rather than replaced, so every round that reaches this
                     // point adds to the existing list.
                     for(int index = dA[4]; index < receiptParts.length; ++index)
                     {
                        receipts.addElement(receiptParts[index].trim());
                     }

                     // Runs only after every slot has been filled.
                     ItemTable.rebuild();
                     Refresher.logDecodedMessages();
                     ClientUi.initScreenSize();
                     ClientUi.shop.reload();
                     // Ends the polling loop.
                     sockClosed = false;
                  }
                  catch(Exception parseError)
                  {
                     String errorKey = StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[24], (byte)dA[4], (byte)dA[26], (byte)dA[4], (byte)dA[80], (byte)dA[4], (byte)dA[26], (byte)dA[4], (byte)dA[24], (byte)dA[4], (byte)dA[80], (byte)dA[4], (byte)dA[98], (byte)dA[4], (byte)dA[47]});
                     ClientUi.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packChars(new byte[] {
                        (byte)dA[4], (byte)dA[105], (byte)dA[4], (byte)dA[57], (byte)dA[4], (byte)dA[98], (byte)dA[4], (byte)dA[93],
                        (byte)dA[4], (byte)dA[106], (byte)dA[4], (byte)dA[82], (byte)dA[4], (byte)dA[31], (byte)dA[4], (byte)dA[107],
                        (byte)dA[4], (byte)dA[64], (byte)dA[4], (byte)dA[30], (byte)dA[4], (byte)dA[98], (byte)dA[4], (byte)dA[90],
                        (byte)dA[4], (byte)dA[108], (byte)dA[4], (byte)dA[46], (byte)dA[4], (byte)dA[46], (byte)dA[4], (byte)dA[67],
                        (byte)dA[4], (byte)dA[46], (byte)dA[4], (byte)dA[77], (byte)dA[4], (byte)dA[82], (byte)dA[4], (byte)dA[89],
                        (byte)dA[4], (byte)dA[109], (byte)dA[4], (byte)dA[94], (byte)dA[4], (byte)dA[56], (byte)dA[4], (byte)dA[106],
                        (byte)dA[4], (byte)dA[55], (byte)dA[4], (byte)dA[36], (byte)dA[4], (byte)dA[15], (byte)dA[4], (byte)dA[100],
                        (byte)dA[4], (byte)dA[59], (byte)dA[4], (byte)dA[39], (byte)dA[4], (byte)dA[64], (byte)dA[4], (byte)dA[56],
                        (byte)dA[4], (byte)dA[107], (byte)dA[4], (byte)dA[30], (byte)dA[4], (byte)dA[46], (byte)dA[4], (byte)dA[41],
                        (byte)dA[4], (byte)dA[31], (byte)dA[4], (byte)dA[93], (byte)dA[4], (byte)dA[31], (byte)dA[4], (byte)dA[106],
                        (byte)dA[4], (byte)dA[109], (byte)dA[4], (byte)dA[51], (byte)dA[4], (byte)dA[90], (byte)dA[4], (byte)dA[44]})));
                  }
               }
               else
               {
                  // On an unexpected status, the next line is shown as the server's message and
                  // the loop retries.
                  ClientUi.showMessage(reader.readLine());
               }
            }
            catch(Exception e)
            {
               // Any socket, read or parse failure is printed and reported, then the loop retries.
               e.printStackTrace();
               String failKey = StringDecoder.packChars(new byte[] {(byte)dA[4], (byte)dA[15], (byte)dA[4], (byte)dA[47], (byte)dA[4], (byte)dA[98], (byte)dA[4], (byte)dA[19], (byte)dA[4], (byte)dA[93], (byte)dA[4], (byte)dA[21], (byte)dA[4], (byte)dA[17], (byte)dA[4], (byte)dA[47]});
               ClientUi.showMessage(StringDecoder.decryptBlowfish(failKey, StringDecoder.packChars(new byte[] {
                  (byte)dA[4], (byte)dA[49], (byte)dA[4], (byte)dA[30], (byte)dA[4], (byte)dA[102], (byte)dA[4], (byte)dA[120],
                  (byte)dA[4], (byte)dA[57], (byte)dA[4], (byte)dA[102], (byte)dA[4], (byte)dA[99], (byte)dA[4], (byte)dA[100],
                  (byte)dA[4], (byte)dA[92], (byte)dA[4], (byte)dA[105], (byte)dA[4], (byte)dA[24], (byte)dA[4], (byte)dA[52],
                  (byte)dA[4], (byte)dA[47], (byte)dA[4], (byte)dA[98], (byte)dA[4], (byte)dA[29], (byte)dA[4], (byte)dA[52],
                  (byte)dA[4], (byte)dA[93], (byte)dA[4], (byte)dA[19], (byte)dA[4], (byte)dA[107], (byte)dA[4], (byte)dA[97],
                  (byte)dA[4], (byte)dA[28], (byte)dA[4], (byte)dA[108], (byte)dA[4], (byte)dA[96], (byte)dA[4], (byte)dA[82],
                  (byte)dA[4], (byte)dA[32], (byte)dA[4], (byte)dA[96], (byte)dA[4], (byte)dA[89], (byte)dA[4], (byte)dA[28],
                  (byte)dA[4], (byte)dA[26], (byte)dA[4], (byte)dA[31], (byte)dA[4], (byte)dA[28], (byte)dA[4], (byte)dA[92],
                  (byte)dA[4], (byte)dA[67], (byte)dA[4], (byte)dA[53], (byte)dA[4], (byte)dA[86], (byte)dA[4], (byte)dA[55],
                  (byte)dA[4], (byte)dA[107], (byte)dA[4], (byte)dA[67], (byte)dA[4], (byte)dA[48], (byte)dA[4], (byte)dA[36],
                  (byte)dA[4], (byte)dA[53], (byte)dA[4], (byte)dA[105], (byte)dA[4], (byte)dA[46], (byte)dA[4], (byte)dA[56],
                  (byte)dA[4], (byte)dA[118], (byte)dA[4], (byte)dA[64], (byte)dA[4], (byte)dA[77], (byte)dA[4], (byte)dA[41],
                  (byte)dA[4], (byte)dA[88], (byte)dA[4], (byte)dA[29], (byte)dA[4], (byte)dA[100], (byte)dA[4], (byte)dA[96],
                  (byte)dA[4], (byte)dA[47], (byte)dA[4], (byte)dA[77], (byte)dA[4], (byte)dA[44], (byte)dA[4], (byte)dA[44]})));
            }
         }
         catch(Exception ignored)
         {
         }
      }

   }

   /**
    * Fills the constant table. Values the logic relies on include dA[4]=0, dA[11]=1, dA[1]=2,
    * dA[10]=3, dA[6]=4, dA[0]=5, dA[8]=8, dA[7]=10, dA[12]=160 and dA[45]=128.
    */
   private static void initDA()
   {
      dA = new int[127];
      dA[0] = (0xe1 ^ 0xc4) << 1 & ~((0xb1 ^ 0x94) << 1) ^ (0x8e ^ 0x8b);
      dA[1] = 1 << 1;
      dA[2] = 0x52 ^ 0x5d;
      dA[3] = 1 << (1 << (1 << 1));
      dA[4] = (0x6c ^ 0x2b) & ~(3 ^ 0x44);
      dA[5] = -((0xf3 ^ 0xc6) << 1 ^ (0xae ^ 0xb5) << (1 << 1));
      dA[6] = 1 << (1 << 1);
      dA[7] = (0x8c ^ 0x89) << 1;
      dA[8] = 1 << 3;
      dA[9] = (130 + 22 - 5 + 40 ^ (0xb ^ 0x54) << 1) << (1 << 1);
      dA[10] = 3;
      dA[11] = 1;
      dA[12] = (92 + 14 - 14 + 47 ^ (0xe9 ^ 0xae) << 1) << (0x23 ^ 0x4c ^ (0x76 ^ 0x43) << 1);
      dA[13] = 3 << 1;
      dA[14] = 0x66 ^ 0x61;
      dA[15] = 3 << (1 << (1 << 1));
      dA[16] = 0x55 ^ 0x34;
      dA[17] = 0x3a ^ 0x35 ^ (0xbe ^ 0xb9) << 3;
      dA[18] = 0xef ^ 0x86 ^ 3 << (0xb6 ^ 0xb3);
      dA[19] = (0x18 ^ 0x2b) << 1;
      dA[20] = 0x74 ^ 0x7f;
      dA[21] = (5 ^ 0x2a ^ (0x7e ^ 0x73) << (1 << 1)) << 1;
      dA[22] = 3 << (1 << 1);
      dA[23] = 0xc8 ^ 0xc5;
      dA[24] = (0x45 ^ 0) << 1 ^ 167 + 77 - 83 + 30;
      dA[25] = (3 << (1 << 1) ^ (0x68 ^ 0x63)) << 1;
      dA[26] = 0xbf ^ 0x86;
      dA[27] = 3 << 3;
      dA[28] = (0xe1 ^ 0xa0 ^ (0x58 ^ 0x69) << 1) << 1;
      dA[29] = (0x98 ^ 0xb1) << 1;
      dA[30] = (33 + 136 - 152 + 128 ^ (0xb5 ^ 0x9e) << (1 << 1)) << 1;
      dA[31] = (0x92 ^ 0x8f) << (1 << 1);
      dA[32] = 0xea ^ 0x93;
      dA[33] = ((0x2c ^ 0x35) << (1 << 1) ^ (0x37 ^ 0x5a)) << 3;
      dA[34] = 0x18 ^ 0x73;
      dA[35] = (0x6f ^ 0x76) << 1 ^ (0x22 ^ 1);
      dA[36] = (0xaf ^ 0xb4) << 1 ^ (0x3f ^ 0x7c);
      dA[37] = ((0x71 ^ 0x38) << 1 ^ 15 + 16 - -110 + 14) << 1;
      dA[38] = (0xef ^ 0xac) << 1 ^ 22 + 91 - -13 + 23;
      dA[39] = 0x53 ^ 0x10 ^ (0x7e ^ 0x67) << 1;
      dA[40] = (0x2e ^ 0x63) << 1 ^ 4 + 95 - 52 + 96;
      dA[41] = (0x33 ^ 0x5a) << 1 ^ 42 + 26 - 51 + 114;
      dA[42] = (0x3e ^ 0x35) << 1;
      dA[43] = 124 + 123 - 108 + 20 ^ (1 ^ 0x10) << 3;
      dA[44] = 49 + 153 - 50 + 39 ^ (8 ^ 0x49) << 1;
      dA[45] = 1 << (0x10 ^ 0x17);
      dA[46] = (0xa9 ^ 0x8e ^ (0x51 ^ 0x4e) << 1) << 1;
      dA[47] = ((0x5c ^ 0x59) << 1 ^ (0xae ^ 0xbd)) << (1 << 1);
      dA[48] = (0xa5 ^ 0x9e) << 1 ^ (0x4c ^ 9);
      dA[49] = 0x5a ^ 0x3d ^ (0x89 ^ 0x84) << (1 << 1);
      dA[50] = 0x8d ^ 0xc4;
      dA[51] = 0x5a ^ 0x11;
      dA[52] = 0xb1 ^ 0xc6;
      dA[53] = (0x7d ^ 0x78) << (1 << (1 << 1));
      dA[54] = (3 << 1 ^ (0x22 ^ 0x13)) << 1;
      dA[55] = (0x95 ^ 0xa0) << 1;
      dA[56] = ((0x33 ^ 0x12) << 1 ^ (3 ^ 0x54)) << (1 << 1);
      dA[57] = 0xc4 ^ 0x83;
      dA[58] = 0x2c ^ 0x35;
      dA[59] = (18 + 153 - 83 + 99 ^ (0x38 ^ 0x3d) << (0x7b ^ 0x7e)) << (1 << 1);
      dA[60] = (0xd ^ 0) << 1;
      dA[61] = 0xc4 ^ 0xa7 ^ (0x7d ^ 0x72) << 3;
      dA[62] = ((0x39 ^ 0x7a) << 1 ^ 33 + 117 - 123 + 102) << (1 << 1);
      dA[63] = (0xb2 ^ 0x83) << 1 ^ 34 + 72 - 58 + 79;
      dA[64] = 0x19 ^ 0x74;
      dA[65] = ((0x8b ^ 0xaa) << (1 << 1) ^ 127 + 91 - 152 + 73) << 1;
      dA[66] = (0x12 ^ 0x4d) << 1 ^ 4 + 60 - -35 + 62;
      dA[67] = (0xa1 ^ 0xac) << (1 << 1);
      dA[68] = 1 << (0x3b ^ 0x3e);
      dA[69] = 15 + 124 - 18 + 62 ^ (0xfa ^ 0xb1) << 1;
      dA[70] = (0x31 ^ 0x20) << 1;
      dA[71] = 0x84 ^ 0x89 ^ (0xb9 ^ 0xae) << 1;
      dA[72] = 0x63 ^ 0x16 ^ (0x65 ^ 0x68) << 1;
      dA[73] = ((0x14 ^ 7) << (1 << 1) ^ (0x6a ^ 0x2f)) << (1 << 1);
      dA[74] = 1 << 1 ^ (0x75 ^ 0x52);
      dA[75] = (0x66 ^ 0x75) << 1;
      dA[76] = 0x3e ^ 0x19;
      dA[77] = (0x1b ^ 0x78) << 1 ^ 109 + 147 - 198 + 103;
      dA[78] = (0xb9 ^ 0xbc) << 3;
      dA[79] = 0xd ^ 0x18 ^ (0x94 ^ 0x9b) << (1 << 1);
      dA[80] = (127 + 170 - 164 + 38 ^ (0x90 ^ 0xbb) << (1 << 1)) << 3;
      dA[81] = ((0x5e ^ 0x43) << 1 & ~((0x34 ^ 0x29) << 1) ^ (0x1b ^ 0xe)) << 1;
      dA[82] = (0x7a ^ 0x75) << (1 << 1) ^ (0x76 ^ 0x61);
      dA[83] = (12 + 142 - 70 + 71 ^ (0xc9 ^ 0xc0) << (1 << (1 << 1))) << (1 << 1);
      dA[84] = 0x36 ^ 0x73 ^ (0x59 ^ 0x54) << 3;
      dA[85] = (0xc ^ 0x1b) << 1;
      dA[86] = 0x2d ^ 2;
      dA[87] = 149 + 756 - 379 + 2617 + (869 + 290 - 818 + 596 << 1) - (1747 + 87 - -122 + 381 << 1) + (1390 + 500 - 1597 + 1202 << 1) << 1;
      dA[88] = (0x54 ^ 0x65) << 1;
      dA[89] = 0xb6 ^ 0xc5;
      dA[90] = 0x61 ^ 0x2c;
      dA[91] = (0x6b ^ 0x74 ^ (0x2f ^ 0x36) << 1) << 1;
      dA[92] = (0x57 ^ 0x42) << 1 ^ (0xed ^ 0x88);
      dA[93] = 0x3a ^ 0x79 ^ (0x60 ^ 0x59) << 1;
      dA[94] = (0x92 ^ 0x9f) << 3;
      dA[95] = ((0x38 ^ 3) << 1 ^ (0x41 ^ 0x1c)) << 1;
      dA[96] = ((0x1e ^ 0xb) << 3 ^ 17 + 109 - 122 + 139) << 1;
      dA[97] = 0x20 ^ 0x75;
      dA[98] = 0xe4 ^ 0x87;
      dA[99] = (0x86 ^ 0xbf) << 1;
      dA[100] = (0x9e ^ 0x81) << (1 << 1) ^ (0xa4 ^ 0xbd);
      dA[101] = 0x64 ^ 0x51 ^ (0x7c ^ 0x47) << 1;
      dA[102] = 0x13 ^ 0x52;
      dA[103] = (0xac ^ 0xa3) << 3;
      dA[104] = (127 + 109 - 195 + 122 ^ (0x46 ^ 0x53) << 3) << 3;
      dA[105] = 198 + 180 - 276 + 153 ^ (4 ^ 0x4f) << 1;
      dA[106] = 0x1e ^ 0x47;
      dA[107] = (0x1d ^ 0xe) << 1 ^ (0x47 ^ 0x36);
      dA[108] = (154 + 63 - 113 + 81 ^ (0x59 ^ 0x4a) << 3) << 1;
      dA[109] = ((0xe ^ 1) << (1 << 1) ^ (0x6b ^ 0x6c)) << 1;
      dA[110] = (0x48 ^ 0x67 ^ (0x4b ^ 0x52) << 1) << 1;
      dA[111] = (0x9e ^ 0xb9) << (1 << 1) ^ 162 + 62 - 161 + 104;
      dA[112] = (0x62 ^ 0x6d) << (1 << 1);
      dA[113] = ((7 ^ 0x16) << 3 ^ 119 + 114 - 155 + 73) << 1;
      dA[114] = 0x26 ^ 0x19;
      dA[115] = 1 << (3 << 1);
      dA[116] = (0x5a ^ 0x4b) << (1 << 1);
      dA[117] = 0xd2 ^ 0x97;
      dA[118] = (0x57 ^ 0x32 ^ 1 << (3 << 1)) << 1;
      dA[119] = (0x38 ^ 0x11 ^ (0xb3 ^ 0xae) << 1) << (1 << 1);
      dA[120] = (0x18 ^ 0x25 ^ (0x7b ^ 0x66) << 1) << (1 << (1 << 1));
      dA[121] = (0xb0 ^ 0xc1) << 1 ^ 51 + 56 - -41 + 37;
      dA[122] = ((0x94 ^ 0xaf) << 1 ^ (0xe6 ^ 0x87)) << (1 << 1);
      dA[123] = 1 << (0x2a ^ 0x2f) ^ (0x74 ^ 9);
      dA[124] = (1 << (1 << 1) ^ (0x9b ^ 0xb0)) << 1;
      dA[125] = 0xda ^ 0x85;
      dA[126] = 3 << (0x60 ^ 0x23 ^ (0xa2 ^ 0x81) << 1);
   }

   /**
    * Drops all state, including the queue and the constant table. draw, update and enqueue throw
    * NullPointerException until cinitclone runs again. This leaves animState at 0, not the 5 that
    * cinitclone sets.
    */
   public static void clears()
   {
      queue = null;
      deferred_item = null;
      animState = 0;
      animCounter = 0;
      animOffset = 0;
      textX = 0;
      animTarget_x = 0;
      color = 0;
      sockClosed = false;
      idUploaded = false;
      receipts = null;
      chunksDone = false;
      dA = null;
   }
}
