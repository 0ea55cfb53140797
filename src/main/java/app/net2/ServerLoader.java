/*
 * Fetches a table of records from a server over a line-based text socket protocol, and also keeps
 * a per-instance list of sprite animations to draw and age. ServerConnect pauses, opens a fresh
 * socket, sends LobbyScreen.handshake and compares the first reply line with a decrypted expected
 * string. On a match it reads the header, body, footer, record line and entry line, fills the
 * parallel MainMidlet arrays, appends to ServerInfo.lines and entries, then saves the records and
 * rebuilds the screens. Every method reads the constants table, so cinitclone must have run first;
 * the static initializer runs it.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class ServerLoader {

   /**
    * Per-instance list of SpriteAnimation objects; paint and paintOffset draw it, purge and
    * purgeAll age it and drop finished ones. Null elements are skipped by all four methods.
    */
   public ServerList components;
   /**
    * ServerConnect keeps looping only while this is true, and stores false once a record table has
    * been fully applied; clears also resets it to false.
    */
   public static boolean loaded;
   /**
    * Reset to false at the start of each connection, then set to whether the server's first reply
    * line equals the decrypted expected string.
    */
   public static boolean authenticated;
   /**
    * Trimmed entry strings from the last line of each successful reply, appended only after the
    * records parse; recreated by cinitclone and set to null by clears.
    */
   public static ServerList entries;
   /**
    * Set to true after the handshake is written; while it is false, each pass of ServerConnect
    * first calls GameScreen2.update.
    */
   public static boolean sendPending;
   /**
    * Fixed integers filled by initConstants and read by every method for loop starts, indices,
    * offsets, the port and the bytes passed to StringDecoder.lookupString; null after clears.
    */
   private static int[] constants;

   static {
      Static.regClass(97);
      // Runs after Static.regClass, so the constants exist before any instance or static method of
      // this class can run.
      cinitclone();
   }


   public ServerLoader() {
      // Each instance starts with its own empty animation list, while the static fields are shared
      // by all instances.
      this.components = new ServerList();
   }

   public static void cinitclone() {
      // Fills constants before anything reads it; calling cinitclone after clears makes the class
      // usable again, with a new empty entries list.
      initConstants();
      entries = new ServerList();
   }

   /**
    * Draws the current frame of each animation at (x, y), except that one marked reversed is drawn
    * at y + height + 4, because constants[1] is 4; for example, y 10 and height 20 give a drawY of
    * 34 for a reversed animation.
    */
   public final void paint(ScaledGraphics g, int x, int y, int height) {
      // constants[0] evaluates to 0, so the loop covers indices 0 to size minus one and does
      // nothing on an empty list.
      for(int index = constants[0]; !isAtLeast(index, this.components.size()); ++index) {
         SpriteAnimation animation = (SpriteAnimation)this.components.elementAt(index);
         if(isNotNull(animation)) {
            int drawY = y;
            if(isNonZero(animation.reversed?1:0)) {
               drawY = y + height + constants[1];
            }

            animation.paintCurrent(g, x, drawY);
         }
      }

   }

   /**
    * Same placement rule as paint, including the +4 drop for reversed animations, but each frame
    * is drawn through paintCurrentFlipped instead of paintCurrent.
    */
   public final void paintOffset(ScaledGraphics g, int x, int y, int height) {
      for(int index = constants[0]; !isAtLeast(index, this.components.size()); ++index) {
         SpriteAnimation animation = (SpriteAnimation)this.components.elementAt(index);
         if(isNotNull(animation)) {
            int drawY = y;
            if(isNonZero(animation.reversed?1:0)) {
               drawY = y + height + constants[1];
            }

            animation.paintCurrentFlipped(g, x, drawY);
         }
      }

   }

   /**
    * Advances each animation by one update and removes it once its wrapped flag is set, then may
    * clear the whole list depending on mode and state; purgeAll runs the same steps.
    */
   public final void purge(byte mode, int state) {
      int index = constants[0];

      while(true) {
         if(!isAtLeast(index, this.components.size())) {
            SpriteAnimation animation = (SpriteAnimation)this.components.elementAt(index);
            if(isNotNull(animation)) {
               // The update comes before the wrapped check, so an animation that wraps on this
               // call is removed in the same call.
               animation.update();
               if(isNonZero(animation.wrapped?1:0)) {
                  this.components.removeElement(animation);
               }
            }

            ++index;
            continue;
         }

         // constants[2] works out to 14: (0xb8 ^ 0xbf) is 7, the & term is 2 & ~2 = 0, and 7 << 1
         // = 14. So mode 0 with state 14 empties the list after the update pass.
         if(isZero(mode) && isEqual(state, constants[2])) {
            this.components.removeAllElements();
         }

         // constants[3] is 1, so mode 1 with state 0 also empties the list; any other pair keeps
         // the animations that did not wrap.
         if(isEqual(mode, constants[3]) && isZero(state)) {
            this.components.removeAllElements();
         }

         return;
      }
   }

   /**
    * Carries out exactly the steps of purge, with the same two mode and state pairs that empty the
    * list.
    */
   public final void purgeAll(byte mode, int state) {
      int index = constants[0];

      while(true) {
         if(!isAtLeast(index, this.components.size())) {
            SpriteAnimation animation = (SpriteAnimation)this.components.elementAt(index);
            if(isNotNull(animation)) {
               animation.update();
               if(isNonZero(animation.wrapped?1:0)) {
                  this.components.removeElement(animation);
               }
            }

            ++index;
            continue;
         }

         if(isZero(mode) && isEqual(state, constants[2])) {
            this.components.removeAllElements();
         }

         if(isEqual(mode, constants[3]) && isZero(state)) {
            this.components.removeAllElements();
         }

         return;
      }
   }

   /**
    * Blocks the calling thread for at least 3120 ms per pass, and each pass makes one network
    * round trip. Failures never escape: they only produce a message and another pass.
    */
   public static void ServerConnect() {
      // repeats until the record list has been received and applied
      while(!isZero(loaded?1:0)) {
         try {
            // sendPending becomes true once a handshake is written, so GameScreen2.update runs
            // only on the passes before any handshake has gone out.
            if(isZero(sendPending?1:0)) {
               GameScreen2.update();
            }

            // Waits 3.12 seconds before each connection attempt, including the first, which also
            // spaces out retries after a failure.
            Thread.sleep(3120L);
            // The host name is decrypted on every pass from a key and an encrypted string, both
            // looked up through StringDecoder from byte arrays built out of the constants.
            String hostKey = StringDecoder.lookupString(new byte[]{(byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[8]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.lookupString(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70]}));
            // The port also comes from the constants table, computed once in initConstants.
            int port = constants[73];

            // try-with-resources closes the socket at the end of each pass, on success and on any
            // exception, so no connection outlives its pass.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The second argument is constants[3] != 0, which is true, so println flushes and
               // the handshake line is sent at once instead of waiting in the buffer.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = constants[0] != 0;
               if(isZero(authenticated?1:0)) {
                  writer.println(LobbyScreen.handshake);
                  // constants[3] is 1, so this stores true, which stops the GameScreen2.update
                  // call on later passes.
                  sendPending = constants[3] != 0;
               }

               // readLine returns null if the server closes first; trim then throws
               // NullPointerException, which the outer catch turns into the connection error
               // message.
               String reply = reader.readLine().trim();
               String replyKey = StringDecoder.lookupString(new byte[]{(byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[18]});
               String expectedReply = StringDecoder.decryptBlowfish(replyKey, StringDecoder.lookupString(new byte[]{(byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]}));
               // A match leads to the table being parsed; a mismatch skips all parsing and shows
               // the server's next line instead.
               authenticated = reply.equals(expectedReply);
               if(isNonZero(authenticated?1:0)) {
                  String header = reader.readLine();
                  // The third line gives the body's line count. A non-numeric value throws
                  // NumberFormatException, caught by the outer handler, and a count of 0 or less
                  // leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int line = constants[0]; !isAtLeast(line, lineCount); ++line) {
                     String bodyLine = reader.readLine();
                     // A body shorter than the count it announced ends the pass with EOFException,
                     // before any shared state has changed.
                     if(!isNotNull(bodyLine)) {
                        throw new EOFException();
                     }

                     body.append(bodyLine);
                     String lineKey = StringDecoder.lookupString(new byte[]{(byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[84]});
                     // The separator is decrypted again for every body line and appended after
                     // each one, so a 3-line body becomes line1, sep, line2, sep, line3, sep,
                     // ending with a separator.
                     String lineSeparator = StringDecoder.decryptBlowfish(lineKey, StringDecoder.lookupString(new byte[]{(byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[70]}));
                     body.append(lineSeparator);
                  }

                  // After the body come three more lines: the footer, all records on one line, and
                  // all entries on one line.
                  String footer = reader.readLine();
                  String recordData = reader.readLine();
                  String entryData = reader.readLine();
                  String entryKey = StringDecoder.lookupString(new byte[]{(byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51]});
                  String entrySeparator = StringDecoder.decryptBlowfish(entryKey, StringDecoder.lookupString(new byte[]{(byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]}));
                  // Entries are split before the record try block, so a failure here is handled by
                  // the outer catch and shows the connection error rather than the parse error.
                  String[] entryParts = CommandRunner.splitString(entryData, entrySeparator);

                  // The cache is dropped before the records are parsed, so it stays null even if
                  // parsing then fails.
                  GameScreen2.cache = null;

                  try {
                     String recordKey = StringDecoder.lookupString(new byte[]{(byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51]});
                     // Built from the same key bytes and the same byte array as the entry
                     // separator, so records and entries are split on the same string.
                     String recordSeparator = StringDecoder.decryptBlowfish(recordKey, StringDecoder.lookupString(new byte[]{(byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]}));
                     String[] records = CommandRunner.splitString(recordData, recordSeparator);
                     // All five arrays are replaced before the loop fills them. If a record fails
                     // to parse, the arrays keep the earlier records, with nulls or zeros from
                     // that index on.
                     MainMidlet.recordNames = new String[records.length];
                     MainMidlet.recordValues = new String[records.length];
                     MainMidlet.recordFlags = new short[records.length];
                     MainMidlet.recordTypes = new byte[records.length];
                     MainMidlet.recordIds = new int[records.length];

                     for(int i = constants[0]; !isAtLeast(i, records.length); ++i) {
                        // Each record is trimmed before splitting, so whitespace at the record's
                        // edges does not reach its first or last field.
                        String record = records[i].trim();
                        String fieldKey = StringDecoder.lookupString(new byte[]{(byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[21]});
                        String fieldSeparator = StringDecoder.decryptBlowfish(fieldKey, StringDecoder.lookupString(new byte[]{(byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[70]}));
                        // A record needs at least four fields: name, value, a short flag and a
                        // byte type. Fewer throws ArrayIndexOutOfBoundsException, and any extra
                        // fields are ignored; the indices come from constants 0, 3, 6 and 7, which
                        // are 0, 1, 2 and 3.
                        String[] fields = CommandRunner.splitString(record, fieldSeparator);
                        MainMidlet.recordNames[i] = fields[constants[0]];
                        MainMidlet.recordValues[i] = fields[constants[3]];
                        // Flags must fit a short (-32768 to 32767) and types a byte (-128 to 127).
                        // Anything else throws NumberFormatException, which the inner catch
                        // reports as a parse failure.
                        MainMidlet.recordFlags[i] = Short.parseShort(fields[constants[6]]);
                        MainMidlet.recordTypes[i] = Byte.parseByte(fields[constants[7]]);
                        // The id is the record's position in the line, so the first record gets 0.
                        MainMidlet.recordIds[i] = i;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     ServerInfo.lines.addElement(header);
                     // Header, joined body and footer are appended as three separate elements,
                     // after any added by earlier successful passes.
                     ServerInfo.lines.addElement(body.toString());
                     ServerInfo.lines.addElement(footer);

                     // Each entry is trimmed before it is stored, in the order splitString
                     // returned them.
                     for(int i = constants[0]; !isAtLeast(i, entryParts.length); ++i) {
                        String entry = entryParts[i].trim();
                        entries.addElement(entry);
                     }

                     // These run in order once all data is in memory: save the arrays, print the
                     // stored records, rebuild the screens, then refresh the menu.
                     MainMidlet.saveRecords();
                     RecordStorage.printAll();
                     GameScreen2.initScreens();
                     GameScreen2.menu.refresh();
                     // constants[0] is 0, so this stores false, which ends the outer loop after
                     // this pass. A throw from any call above skips it, and the loop tries again.
                     loaded = constants[0] != 0;
                  } catch (Exception e) {
                     String errorKey = StringDecoder.lookupString(new byte[]{(byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[15]});
                     // Any failure while parsing or applying the records shows a fixed decrypted
                     // message; loaded stays as it was, so the loop goes on.
                     GameScreen2.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.lookupString(new byte[]{
                           (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[82],
                           (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[101],
                           (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[77],
                           (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[51],
                           (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[76],
                           (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[100],
                           (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[93],
                           (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[32],
                           (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[80],
                           (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[100],
                           (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[70]})));
                  }
               } else {
                  // On a rejected handshake the server's next line is shown as it is; if the
                  // server sent none, showMessage receives null.
                  GameScreen2.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Covers connection, read and header failures: the stack trace is printed, a fixed
               // decrypted message is shown, and the loop retries after the next pause.
               e.printStackTrace();
               String errorKey = StringDecoder.lookupString(new byte[]{(byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[15]});
               String errorText = StringDecoder.decryptBlowfish(errorKey, StringDecoder.lookupString(new byte[]{
                     (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[117],
                     (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[93],
                     (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[27],
                     (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[27],
                     (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[89],
                     (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[67],
                     (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[113],
                     (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[81],
                     (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[30],
                     (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[78],
                     (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[8], (byte)constants[0], (byte)constants[32],
                     (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[80],
                     (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[88],
                     (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70]}));
               GameScreen2.showMessage(errorText);
            }
         } catch (Exception e) {
            // the next pass of the loop tries again
         }
      }

   }

   // fills the table of integer constants used throughout this class
   private static void initConstants() {
      // The 124 slots are filled with constant expressions, so the values are the same on every
      // run; for example, constants[3] is " ".length() = 1 and constants[6] is 1 << 1 = 2.
      constants = new int[124];
      // Works out to 0: (9 << 2) ^ 33 = 5, shifted left by 4 gives 80, and the right side is (5 <<
      // 4) ^ -1 = ~80, so 80 & ~80 = 0. Every loop in the class starts from this value.
      constants[0] = ((0x95 ^ 0x9c) << (" ".length() << " ".length()) ^ (0x4f ^ 0x6e))
            << (" ".length() << (" ".length() << " ".length())) & ((0x52 ^ 0x4d ^ (0x41 ^ 0x4c) << " ".length())
            << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
      // 1 << (1 << 1) = 4, the extra drop added to drawY for reversed animations in paint and
      // paintOffset.
      constants[1] = " ".length() << (" ".length() << " ".length());
      constants[2] = (0xb8 ^ 0xbf ^ " ".length() << " ".length() & ~(" ".length() << " ".length())) << " ".length();
      constants[3] = " ".length();
      constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[5] = (0x31 ^ 0x3e) << (" ".length() << (" ".length() << " ".length())) ^ 63 + 123 - 61 + 74;
      constants[6] = " ".length() << " ".length();
      // Three spaces give 3, the index of the type field in each record.
      constants[7] = "   ".length();
      constants[8] = (0x42 ^ 0x31 ^ (0x92 ^ 0xa7) << " ".length()) << " ".length();
      constants[9] = (0xe ^ 0x4f) << " ".length() ^ 80 + 103 - 54 + 6;
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x73 ^ 0x74;
      constants[12] = ((0x45 ^ 0x50) << (" ".length() << " ".length()) ^ (0xda ^ 0xbd)) << " ".length();
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0xa3 ^ 0x9a ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[15] = (0x16 ^ 0xf) << (" ".length() << " ".length());
      constants[16] = ((0x69 ^ 0x4e) << " ".length() ^ (0x30 ^ 0x7b)) << " ".length();
      constants[17] = 0x1d ^ 0x16;
      constants[18] = (0x5e ^ 0x65) << " ".length() ^ (0x17 ^ 0x52);
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 8 ^ 5;
      constants[21] = (0x96 ^ 0x8d) << " ".length();
      constants[22] = 0x32 ^ 0x3d;
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0xc8 ^ 0x9b;
      constants[25] = (0x5d ^ 0x50) << (" ".length() << " ".length()) ^ (0x4d ^ 0x30);
      constants[26] = (0x4c ^ 0x45) << (" ".length() << " ".length()) ^ (0x7d ^ 0x12);
      constants[27] = 0xe7 ^ 0x90;
      constants[28] = (0x6d ^ 0x68) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0x5f ^ 0x68) << " ".length();
      constants[30] = (0x77 ^ 0x42) << " ".length();
      constants[31] = 104 + 118 - 108 + 21 ^ (0x3a ^ 0x71) << " ".length();
      constants[32] = (0x6d ^ 0x68 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants[33] = ((0x94 ^ 0x9f) << (" ".length() << (" ".length() << " ".length())) ^ 183 + 25 - 135 + 112)
            << " ".length();
      constants[34] = 0xd3 ^ 0xc0;
      constants[35] = 0x6b ^ 0x2c;
      constants[36] = (0x3a ^ 0x3f) << (" ".length() << " ".length());
      constants[37] = 0x4f ^ 0x5a;
      constants[38] = ((0xb9 ^ 0xa8) << " ".length() ^ (0x12 ^ 0x3b)) << " ".length();
      constants[39] = (0x44 ^ 0x4f) << (" ".length() << (" ".length() << " ".length())) ^ 16 + 20 - -112 + 19;
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0xa3 ^ 0xba;
      constants[42] = ((0x60 ^ 0x43) << (" ".length() << " ".length()) ^ 20 + 57 - 46 + 120)
            << (" ".length() << " ".length());
      constants[43] = ("   ".length() << (0x9d ^ 0x98) & ~("   ".length() << (0x4a ^ 0x4f)) ^ (0x20 ^ 0x2d))
            << " ".length();
      constants[44] = 110 + 125 - 218 + 150 ^ (0x5f ^ 0x70) << (" ".length() << " ".length());
      constants[45] = (0x4b ^ 0x30 ^ (8 ^ 0x3b) << " ".length()) << (" ".length() << " ".length());
      constants[46] = ((0x67 ^ 0x4c) << " ".length() ^ (0xdc ^ 0x8d)) << (" ".length() << " ".length());
      constants[47] = (0x29 ^ 0x6a) << " ".length() ^ 115 + 89 - 59 + 10;
      constants[48] = 0x14 ^ 0x79;
      constants[49] = (0x48 ^ 0x47) << " ".length();
      constants[50] = 0x40 ^ 0x5f;
      constants[51] = ((0xc ^ 3) << (" ".length() << " ".length()) ^ (0x5c ^ 0x6d)) << (" ".length() << " ".length());
      constants[52] = " ".length() << (2 ^ 0x3b ^ (0xb4 ^ 0xbb) << (" ".length() << " ".length()));
      constants[53] = "   ".length() << " ".length() ^ (0xab ^ 0x8c);
      constants[54] = ((0xde ^ 0xc1) << (" ".length() << " ".length()) ^ (0x7d ^ 0x10)) << " ".length();
      constants[55] = (0x7d ^ 0x50) << " ".length() ^ (0xbc ^ 0xc5);
      constants[56] = 58 + 93 - 138 + 230 ^ (0x18 ^ 0x3f) << (" ".length() << " ".length());
      constants[57] = ((0x8b ^ 0x9a) << "   ".length() ^ 88 + 92 - 113 + 62) << (" ".length() << " ".length());
      constants[58] = 0x9d ^ 0xb8;
      constants[59] = (3 ^ 6) << "   ".length() ^ (0xf0 ^ 0xb3);
      constants[60] = (0xd4 ^ 0xc7) << " ".length();
      constants[61] = 0x70 ^ 0x57;
      constants[62] = 0x74 ^ 0x13;
      constants[63] = (0x1e ^ 0x1b) << "   ".length();
      constants[64] = 0x5a ^ 0x73;
      constants[65] = (0x6e ^ 0x69) << "   ".length();
      constants[66] = (0x5a ^ 0x4f) << " ".length();
      constants[67] = 0x5c ^ 0x77;
      constants[68] = (0x40 ^ 0x4b) << (" ".length() << " ".length());
      constants[69] = (0xde ^ 0x8b) << " ".length() ^ 76 + 58 - 16 + 17;
      constants[70] = 0xac ^ 0x91;
      constants[71] = ((0xda ^ 0xc5) << " ".length() ^ (0xbe ^ 0x97)) << " ".length();
      constants[72] = "   ".length() << (" ".length() << " ".length()) ^ (0x24 ^ 7);
      // Read by ServerConnect as the socket port.
      constants[73] = ((0x84 ^ 0x9d) << ("   ".length() << " ".length())) + (437 + 746 - -272 + 30 << " ".length())
            - (1165 + 563 - 677 + 134 << " ".length()) + (1037 + 29 - 1027 + 1094) << " ".length();
      constants[74] = (0xa8 ^ 0x99) << " ".length();
      constants[75] = (4 + 9 - -23 + 129 ^ (0x2f ^ 4) << (" ".length() << " ".length())) << "   ".length();
      constants[76] = 0x3a ^ 0x49;
      constants[77] = 110 + 2 - 53 + 68 << " ".length() ^ 46 + 54 - -68 + 11;
      constants[78] = (0x94 ^ 0xa3) << (" ".length() << " ".length()) ^ 92 + 6 - 81 + 152;
      constants[79] = ((0x1d ^ 0x1a) << "   ".length() ^ (0x8f ^ 0x9a)) << " ".length();
      constants[80] = (0x45 ^ 0x40) << " ".length() ^ (0x35 ^ 0x6e);
      constants[81] = 187 + 12 - 78 + 108 ^ (0x65 ^ 0x30) << " ".length();
      constants[82] = (0x90 ^ 0x9f) << " ".length() ^ (0xa ^ 0x25);
      constants[83] = (0x77 ^ 0x64) << (" ".length() << " ".length()) ^ (0x4f ^ 0x62);
      constants[84] = 24 + 77 - -33 + 31 ^ (0xe4 ^ 0xc3) << (" ".length() << " ".length());
      constants[85] = (0x85 ^ 0x88) << "   ".length();
      constants[86] = (157 + 27 - 165 + 156 ^ (0x5c ^ 0x7d) << (" ".length() << " ".length())) << " ".length();
      constants[87] = 0xf7 ^ 0x8e;
      constants[88] = (0x60 ^ 0x47) << " ".length();
      constants[89] = 0x6d ^ 0x48 ^ (0x29 ^ 0x2e) << (" ".length() << (" ".length() << " ".length()));
      constants[90] = 148 + 116 - 220 + 105 ^ (0x4a ^ 0x4f) << (0x12 ^ 0x17);
      constants[91] = 1 ^ 0x62;
      constants[92] = (" ".length() << ("   ".length() << " ".length()) ^ (0xbd ^ 0xc4)) << " ".length();
      constants[93] = 0xe ^ 0x6b;
      constants[94] = 0x1b ^ 0x58;
      constants[95] = 0x78 ^ 9;
      constants[96] = (0x9e ^ 0xaf) << " ".length() ^ (0xa5 ^ 0x86);
      constants[97] = (0xcd ^ 0xc2) << "   ".length();
      constants[98] = (0x96 ^ 0x81 ^ (0x44 ^ 0x43) << (" ".length() << " ".length())) << "   ".length();
      constants[99] = (0xc8 ^ 0xc3) << "   ".length() ^ (0x36 ^ 7);
      constants[100] = 141 + 217 - 200 + 69 ^ (0xe9 ^ 0xb4) << " ".length();
      constants[101] = 0xd ^ 0x5a;
      constants[102] = (0x13 ^ 4 ^ (0x15 ^ 0) << " ".length()) << " ".length();
      constants[103] = (0x4c ^ 0x6d) << " ".length();
      constants[104] = ((0x36 ^ 0x21) << "   ".length() ^ 81 + 82 - 135 + 103) << " ".length();
      constants[105] = (0x78 ^ 0x2f ^ (0xa5 ^ 0x80) << " ".length()) << " ".length();
      constants[106] = " ".length() << (0x44 ^ 0x41) ^ (0xad ^ 0xb6);
      constants[107] = (0x43 ^ 0x4c) << (" ".length() << " ".length());
      constants[108] = (0xc0 ^ 0x9b ^ (0xd3 ^ 0xc2) << (" ".length() << " ".length())) << " ".length();
      constants[109] = 0x8a ^ 0xab ^ (0xca ^ 0xc5) << " ".length();
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x62 ^ 0x73) << (" ".length() << " ".length());
      constants[112] = 0xcf ^ 0x8a;
      constants[113] = ((0x17 ^ 0x32) << " ".length() ^ (0x5b ^ 0x32)) << " ".length();
      constants[114] = (0x5d ^ 0x78) << " ".length();
      constants[115] = (0x36 ^ 0x25) << (" ".length() << " ".length());
      constants[116] = (0x8f ^ 0xa6) << " ".length();
      constants[117] = (49 + 155 - 66 + 21 ^ (0x34 ^ 0x27) << "   ".length())
            << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0x57 ^ 0x46) << (" ".length() << " ".length()) ^ (0x88 ^ 0x97);
      constants[119] = (0x33 ^ 0x24) << (" ".length() << " ".length());
      constants[120] = 31 + 100 - 60 + 84 ^ (0x6b ^ 8) << " ".length();
      constants[121] = (0xf ^ 0x20) << " ".length();
      constants[122] = 0xcc ^ 0xa3 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[123] = "   ".length() << (0x4a ^ 0x33 ^ (0x74 ^ 0x6b) << (" ".length() << " ".length()));
   }

   /**
    * These wrappers return the plain comparison; isAtLeast is negated in every loop condition, so
    * !isAtLeast(i, n) means i < n.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets the flags to false and drops the constants and the entries list. Any method that then
    * reads constants or entries throws NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      sendPending = false;
      // Instance fields are untouched, so existing ServerLoader objects keep their animation lists
      // but cannot paint or purge until the constants are rebuilt.
      constants = null;
   }

}
