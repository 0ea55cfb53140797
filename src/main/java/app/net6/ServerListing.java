/*
 * Polls a server over TCP until one full data load succeeds, then publishes the data through
 * static state shared with other classes. Each pass waits, opens a socket, sends one line and
 * compares the reply with an expected value. On a match it reads a title, a counted block of body
 * lines, a footer, an item table and a server list. Item fields go into parallel arrays on
 * MainApp, the text into MessageStore.messages and the server entries into the shared
 * ServerListing instance; screens are then rebuilt and the loop flag is cleared. Any failure shows
 * a warning and the loop tries again.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * A Vector of trimmed server entry strings; one shared instance is filled by connectAndFetch, and
 * the overrides below only delegate to Vector while holding this list's lock.
 */
public final class ServerListing extends Vector {
   /**
    * connectAndFetch loops only while this is true, so it must be set before the call; a
    * successful load sets it back to false.
    */
   public static boolean finished = false;
   /**
    * Holds whether the latest reply matched the expected handshake value; it is reset at the start
    * of every connection.
    */
   public static boolean authenticated = false;
   /**
    * Created when the class loads and set to null by clears; a load after clears needs cinitclone
    * first or adding entries throws.
    */
   public static ServerListing instance;
   /**
    * Stays false until a handshake line has been sent, and until then each pass calls
    * GameScreen.showExit before sleeping.
    */
   public static boolean greeted = false;

   static {
      Static.regClass(114);
      // Runs after regClass so the shared list exists before any static method can use it.
      cinitclone();
   }

   public static void cinitclone() {
      instance = new ServerListing();
   }

   public final synchronized void addElement(Object element) {
      super.addElement(element);
   }

   public final synchronized Object elementAt(int index) {
      return super.elementAt(index);
   }

   public final synchronized void removeAllElements() {
      super.removeAllElements();
   }

   public final synchronized boolean removeElement(Object element) {
      return super.removeElement(element);
   }

   public final synchronized void insertElementAt(Object element, int index) {
      super.insertElementAt(element, index);
   }

   public final synchronized void removeElementAt(int index) {
      super.removeElementAt(index);
   }

   public static void connectAndFetch() {
      // Keeps polling while the flag is set; a complete load clears it.
      while(finished) {
         try {
            if(!greeted) {
               GameScreen.showExit();
            }

            // Waits 3120 ms before every attempt, including the first, so retries are spaced at
            // least that far apart.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}), StringDecoder.decodePairs(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
            int port = 6666;
            try {
               Socket socket = null;
               Throwable primaryError = null;

               try {
                  socket = SocketFactory.open(host, port);
                  // Auto-flush is on, so each println is sent at once and the server sees the
                  // handshake line before the client blocks in readLine.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
                  BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = false;
                  if(!authenticated) {
                     writer.println(MenuScreen2.sf);
                     greeted = true;
                  }

                  // readLine returns null if the server closes early; trim then throws, which
                  // lands in the connection catch below and shows a warning.
                  String response = reader.readLine().trim();
                  authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringDecoder.decodePairs(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                  if(authenticated) {
                     String title = reader.readLine();
                     // A count that is not a number throws NumberFormatException outside the parse
                     // try, so it is reported as a connection failure instead of a parse failure.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int line = 0; line < lineCount; ++line) {
                        // Each body line is followed by the same separator string, so a count of 3
                        // yields three lines with a separator after each, the last included.
                        body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringDecoder.decodePairs(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                     }

                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String serverData = reader.readLine();
                     String[] servers = CommandRunner.split(serverData, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.decodePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                     GameScreen.lastChoice = null;

                     try {
                        String[] items = CommandRunner.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.decodePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                        // The five arrays are parallel: position i in each describes the same
                        // item, and all are sized from the item count before any field is parsed.
                        MainApp.itemNames = new String[items.length];
                        MainApp.itemValues = new String[items.length];
                        MainApp.itemCodes = new short[items.length];
                        MainApp.itemLevels = new byte[items.length];
                        MainApp.itemIndexes = new int[items.length];

                        for(int index = 0; index < items.length; ++index) {
                           String item = items[index].trim();
                           // Each item needs at least four fields; fewer throws
                           // ArrayIndexOutOfBoundsException, handled by the parse catch, and
                           // finished stays true so the pass is repeated.
                           String[] fields = CommandRunner.split(item, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.decodePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                           MainApp.itemNames[index] = fields[0];
                           MainApp.itemValues[index] = fields[1];
                           // Codes must fit a short (-32768 to 32767) and levels a byte (-128 to
                           // 127); values outside these ranges throw NumberFormatException.
                           MainApp.itemCodes[index] = Short.parseShort(fields[2]);
                           MainApp.itemLevels[index] = Byte.parseByte(fields[3]);
                           // Starts as the identity mapping, so three items get indexes 0, 1 and
                           // 2.
                           MainApp.itemIndexes[index] = index;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        MessageStore.messages.addElement(title);
                        MessageStore.messages.addElement(body.toString());
                        MessageStore.messages.addElement(footer);

                        for(int index = 0; index < servers.length; ++index) {
                           instance.addElement(servers[index].trim());
                        }

                        // Saving, rebuilding screens and refreshing the overlay come before
                        // finished is cleared, so an exception in any of them leaves the loop
                        // running for another pass.
                        MainApp.saveItems();
                        GlobalState.printDecodedStrings();
                        GameScreen.initScreens();
                        GameScreen.overlay.refresh();
                        finished = false;
                     } catch (Exception parseError) {
                        GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}), StringDecoder.decodePairs(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                     }
                  } else {
                     // A reply that does not match is treated as a rejection, and the line after
                     // it is shown as the warning text.
                     GameScreen.showWarning(reader.readLine());
                  }
               } catch (final Throwable error) {
                  primaryError = error;
                  throw error;
               } finally {
                  if(socket != null) {
                     if(primaryError != null) {
                        try {
                           socket.close();
                        } catch (final Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        // With no earlier error, a failure to close propagates and is handled by
                        // the connection catch.
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               connectError.printStackTrace();
               GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}), StringDecoder.decodePairs(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
            }
         } catch (Exception ignored) {
            // Catches failures outside the connection block, such as an interrupted sleep, and
            // simply starts the next pass.
            continue;
         }
      }

   }

    /**
     * Resets all four statics; finished becomes false, so a running or later connectAndFetch stops
     * before its next pass.
     */
    public static void clears() {
        finished = false;
        authenticated = false;
        instance = null;
        greeted = false;
    }
}
