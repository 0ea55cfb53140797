/*
 * Polls a server in a loop and builds a cached text value from client settings. pollServer waits,
 * opens a socket to a decoded host, sends the lobby handshake and reads a line-based reply. If the
 * first reply line matches a decoded token, it reads a header line, a counted block of lines, a
 * closing line, an item table and a message list. It then fills the UpdateMidlet entry arrays,
 * appends text to MainScreen2.messages and to this class's messages, and refreshes the screen. The
 * host, tokens, delimiters and prompt texts all come from StringDecoder.pairsToString and
 * decryptBlowfish applied to byte arrays built from the constants table, so initConstants must run
 * (through the static initializer or cinitclone) before getKey or pollServer; clears nulls that
 * table and the message list and resets the static flags shared between rounds.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds per-instance state for getKey and static state for pollServer, so several instances can
 * exist while they all share one polling loop, one set of flags and one constants table.
 */
public final class ServerLink7 {
   /**
    * Read by getKey either as-is or divided by 1000, depending on the settings status; once getKey
    * has cached its result, later changes here have no effect on it.
    */
   public int progress;
   /**
    * Must be set before getKey is called, because getKey reads status and host from it without a
    * null check.
    */
   public ClientSettings settings;
   /**
    * Stays null until the first getKey call and is never reset by clears, so an instance keeps its
    * first computed value for its whole life.
    */
   private String cachedKey;
   /**
    * The pollServer loop keeps running while this is false; the loop checks it only at the top of
    * each round, so a change takes effect after the current round finishes.
    */
   public static boolean done;
   /**
    * Set to false at the start of every connection and then replaced by the result of comparing
    * the first reply line; other code can read it to see whether the last reply passed that check.
    */
   public static boolean authorized;
   /**
    * Created by cinitclone and filled with the trimmed message entries on each successful round;
    * clears sets it to null, so a round reaching that append afterwards throws until cinitclone
    * runs again.
    */
   public static ServerLink5 messages;
   /**
    * While false, each polling round shows the waiting screen first; it becomes true once the
    * handshake line has been written, and only clears resets it.
    */
   public static boolean greeted;
   // Lookup table for the encoded string data and a few numeric settings.
   private static int[] constants;

   /**
    * Computes the value once and returns the cached copy afterwards. It passes settings.host, a
    * decoded string and a progress text to Network.replaceAll; the status decides whether that
    * text is the raw integer progress or progress divided by 1000.
    */
   public final String getKey() {
      // The null test is the only guard, so a computed null would make the work repeat on every
      // call; there is no locking, and two threads calling at once can both compute.
      if (isNull(this.cachedKey)) {
         // Only when status differs from all three table values does the raw integer form get
         // used; a status equal to any one of them goes to the scaled branch.
         if (isNotEqual(this.settings.status, constants[0]) && isNotEqual(this.settings.status, constants[1]) && isNotEqual(this.settings.status, constants[2])) {
            this.cachedKey = Network.replaceAll(this.settings.host, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                        (byte) constants[4], (byte) constants[6],
                        (byte) constants[4], (byte) constants[6],
                        (byte) constants[4], (byte) constants[11],
                        (byte) constants[4], (byte) constants[6],
                        (byte) constants[4], (byte) constants[16],
                        (byte) constants[4], (byte) constants[19],
                        (byte) constants[4], (byte) constants[22],
                        (byte) constants[4], (byte) constants[19]
                     }),
                     StringDecoder.pairsToString(new byte[] {
                        (byte) constants[4], (byte) constants[26],
                        (byte) constants[4], (byte) constants[27],
                        (byte) constants[4], (byte) constants[28],
                        (byte) constants[4], (byte) constants[29],
                        (byte) constants[4], (byte) constants[30],
                        (byte) constants[4], (byte) constants[31],
                        (byte) constants[4], (byte) constants[32],
                        (byte) constants[4], (byte) constants[33],
                        (byte) constants[4], (byte) constants[35],
                        (byte) constants[4], (byte) constants[16],
                        (byte) constants[4], (byte) constants[40],
                        (byte) constants[4], (byte) constants[43]
                     })
                  ),
                  String.valueOf(this.progress)
               );
         } else {
            // Float division keeps the fraction: progress 2500 gives 2.5F, and String.valueOf
            // turns that into "2.5", while progress 7 gives 0.007F.
            float scaledProgress = (float)this.progress / 1000.0F;
            // Uses the same host and the same decoded string as the other branch; only the
            // progress text differs.
            this.cachedKey = Network.replaceAll(this.settings.host, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                        (byte) constants[4], (byte) constants[6],
                        (byte) constants[4], (byte) constants[6],
                        (byte) constants[4], (byte) constants[11],
                        (byte) constants[4], (byte) constants[6],
                        (byte) constants[4], (byte) constants[16],
                        (byte) constants[4], (byte) constants[19],
                        (byte) constants[4], (byte) constants[22],
                        (byte) constants[4], (byte) constants[19]
                     }),
                     StringDecoder.pairsToString(new byte[] {
                        (byte) constants[4], (byte) constants[26],
                        (byte) constants[4], (byte) constants[27],
                        (byte) constants[4], (byte) constants[28],
                        (byte) constants[4], (byte) constants[29],
                        (byte) constants[4], (byte) constants[30],
                        (byte) constants[4], (byte) constants[31],
                        (byte) constants[4], (byte) constants[32],
                        (byte) constants[4], (byte) constants[33],
                        (byte) constants[4], (byte) constants[35],
                        (byte) constants[4], (byte) constants[16],
                        (byte) constants[4], (byte) constants[40],
                        (byte) constants[4], (byte) constants[43]
                     })
                  ),
                  String.valueOf(scaledProgress)
               );
         }
      }

      // Returns the cached string, so callers get the same object on every call after the first.
      return this.cachedKey;
   }

   /**
    * Runs until done is true, once per round: wait, connect, send the handshake, read and parse
    * the reply, update the screen data, and show a prompt when anything fails. It blocks its
    * caller, so it is meant to run on its own thread.
    */
   public static void pollServer() {
      // done is turned into 1 or 0 so the helper can test it; the loop body runs while done is
      // false.
      while (!isZero(done ? 1 : 0)) {
         try {
            // Shows the waiting screen only until the first handshake has been written.
            if (isZero(greeted ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            // The pause comes before every attempt, including the first, so rounds start at least
            // 3.12 seconds apart; an interrupt throws InterruptedException, which the outermost
            // catch swallows before the loop goes on.
            Thread.sleep(3120L);
            // The host is decoded again on each round instead of being kept between rounds.
            String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                  (byte) constants[4], (byte) constants[44],
                  (byte) constants[4], (byte) constants[28],
                  (byte) constants[4], (byte) constants[44],
                  (byte) constants[4], (byte) constants[45],
                  (byte) constants[4], (byte) constants[46],
                  (byte) constants[4], (byte) constants[6],
                  (byte) constants[4], (byte) constants[47],
                  (byte) constants[4], (byte) constants[28]
               }),
               StringDecoder.pairsToString(new byte[] {
                  (byte) constants[4], (byte) constants[48],
                  (byte) constants[4], (byte) constants[40],
                  (byte) constants[4], (byte) constants[30],
                  (byte) constants[4], (byte) constants[49],
                  (byte) constants[4], (byte) constants[50],
                  (byte) constants[4], (byte) constants[48],
                  (byte) constants[4], (byte) constants[51],
                  (byte) constants[4], (byte) constants[52],
                  (byte) constants[4], (byte) constants[53],
                  (byte) constants[4], (byte) constants[54],
                  (byte) constants[4], (byte) constants[49],
                  (byte) constants[4], (byte) constants[44],
                  (byte) constants[4], (byte) constants[26],
                  (byte) constants[4], (byte) constants[58],
                  (byte) constants[4], (byte) constants[61],
                  (byte) constants[4], (byte) constants[11],
                  (byte) constants[4], (byte) constants[49],
                  (byte) constants[4], (byte) constants[68],
                  (byte) constants[4], (byte) constants[71],
                  (byte) constants[4], (byte) constants[74],
                  (byte) constants[4], (byte) constants[77],
                  (byte) constants[4], (byte) constants[49],
                  (byte) constants[4], (byte) constants[43],
                  (byte) constants[4], (byte) constants[43]
               })
            );
            // The port is a table entry: 1 + 506 + 931 + 1895 is 3333, and shifting left by one
            // gives 6666.
            int port = constants[84];

            try {
               // Try-with-resources closes the socket at the end of every round, whether it ends
               // normally or by an exception, so no connection carries over to the next round.
               try (Socket socket = SocketFactory.open(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // constants[5] is 1, so auto-flush is on and println sends the handshake at
                  // once; with it off, the line could stay buffered while readLine waits for a
                  // reply that never comes.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[5] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // constants[4] is 0, so this sets the flag to false, which makes the following
                  // check pass on every connection.
                  authorized = constants[4] != 0;
                  if (isZero(authorized ? 1 : 0)) {
                     writer.println(LobbyScreen.handshake);
                     // Marks the handshake as sent, which stops the waiting screen on later
                     // rounds.
                     greeted = constants[5] != 0;
                  }

                  // readLine returns null when the server closes the stream without sending a
                  // line; trim then throws NullPointerException, which the connection catch below
                  // turns into the failure prompt.
                  String response = reader.readLine().trim();
                  // Only an exact match with the decoded token, after trimming, counts; any other
                  // first line means the next line is shown as a prompt instead.
                  authorized = response.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                        (byte) constants[4], (byte) constants[47],
                        (byte) constants[4], (byte) constants[22],
                        (byte) constants[4], (byte) constants[77],
                        (byte) constants[4], (byte) constants[47],
                        (byte) constants[4], (byte) constants[22],
                        (byte) constants[4], (byte) constants[28],
                        (byte) constants[4], (byte) constants[44],
                        (byte) constants[4], (byte) constants[6]
                     }),
                     StringDecoder.pairsToString(new byte[] {
                        (byte) constants[4], (byte) constants[26],
                        (byte) constants[4], (byte) constants[85],
                        (byte) constants[4], (byte) constants[35],
                        (byte) constants[4], (byte) constants[86],
                        (byte) constants[4], (byte) constants[35],
                        (byte) constants[4], (byte) constants[87],
                        (byte) constants[4], (byte) constants[88],
                        (byte) constants[4], (byte) constants[89],
                        (byte) constants[4], (byte) constants[90],
                        (byte) constants[4], (byte) constants[49],
                        (byte) constants[4], (byte) constants[74],
                        (byte) constants[4], (byte) constants[43]
                     })
                  ));
                  // The success reply must arrive in this order: header line, line count, that
                  // many block lines, closing line, item line, message line. Reading them out of
                  // order would shift every field.
                  if (isNonZero(authorized ? 1 : 0)) {
                     // Kept as-is, without trimming, and added to MainScreen2.messages only after
                     // the whole table parses.
                     String firstLine = reader.readLine();
                     // A count that is not a plain integer throws NumberFormatException, which
                     // goes to the connection catch; zero or a negative count makes the block
                     // empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Collects the counted lines into one string, each followed by the same
                     // decoded separator.
                     StringBuffer buffer = new StringBuffer();

                     for (int line = constants[4]; !isAtLeast(line, lineCount); line++) {
                        // If the stream ends early, readLine returns null and StringBuffer.append
                        // adds the four characters "null" instead of throwing.
                        buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                              (byte) constants[4], (byte) constants[32],
                              (byte) constants[4], (byte) constants[91],
                              (byte) constants[4], (byte) constants[22],
                              (byte) constants[4], (byte) constants[92],
                              (byte) constants[4], (byte) constants[11],
                              (byte) constants[4], (byte) constants[44],
                              (byte) constants[4], (byte) constants[91],
                              (byte) constants[4], (byte) constants[19]
                           }),
                           StringDecoder.pairsToString(new byte[] {
                              (byte) constants[4], (byte) constants[93],
                              (byte) constants[4], (byte) constants[94],
                              (byte) constants[4], (byte) constants[46],
                              (byte) constants[4], (byte) constants[95],
                              (byte) constants[4], (byte) constants[44],
                              (byte) constants[4], (byte) constants[68],
                              (byte) constants[4], (byte) constants[61],
                              (byte) constants[4], (byte) constants[50],
                              (byte) constants[4], (byte) constants[96],
                              (byte) constants[4], (byte) constants[28],
                              (byte) constants[4], (byte) constants[97],
                              (byte) constants[4], (byte) constants[43]
                           })
                        ));
                     }

                     // Read after the counted block, so a wrong count makes this take a block line
                     // or a later field.
                     String lastLine = reader.readLine();
                     // Holds the whole item table on one line; rows are split out inside the inner
                     // try below.
                     String itemLine = reader.readLine();
                     // Holds the message list on one line, split by the same decoded delimiter as
                     // the item table.
                     String messageLine = reader.readLine();
                     // This split sits outside the inner try, so a failure here reaches the
                     // connection catch and shows the connection failure prompt rather than the
                     // parse failure one.
                     String[] entries = Network.split(messageLine, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                           (byte) constants[4], (byte) constants[46],
                           (byte) constants[4], (byte) constants[32],
                           (byte) constants[4], (byte) constants[6],
                           (byte) constants[4], (byte) constants[16],
                           (byte) constants[4], (byte) constants[32],
                           (byte) constants[4], (byte) constants[28],
                           (byte) constants[4], (byte) constants[98],
                           (byte) constants[4], (byte) constants[11]
                        }),
                        StringDecoder.pairsToString(new byte[] {
                           (byte) constants[4], (byte) constants[6],
                           (byte) constants[4], (byte) constants[26],
                           (byte) constants[4], (byte) constants[99],
                           (byte) constants[4], (byte) constants[50],
                           (byte) constants[4], (byte) constants[53],
                           (byte) constants[4], (byte) constants[6],
                           (byte) constants[4], (byte) constants[48],
                           (byte) constants[4], (byte) constants[52],
                           (byte) constants[4], (byte) constants[16],
                           (byte) constants[4], (byte) constants[93],
                           (byte) constants[4], (byte) constants[74],
                           (byte) constants[4], (byte) constants[43]
                        })
                     ));

                     // Cleared before parsing starts, so it is gone even if parsing fails and the
                     // parse failure prompt is shown.
                     GameCanvas.overlay = null;

                     try {
                        // Splits the item line into rows with the same decoded delimiter that
                        // separates the message entries.
                        String[] rows = Network.split(
                           itemLine,
                           StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                 (byte) constants[4], (byte) constants[46],
                                 (byte) constants[4], (byte) constants[32],
                                 (byte) constants[4], (byte) constants[6],
                                 (byte) constants[4], (byte) constants[16],
                                 (byte) constants[4], (byte) constants[32],
                                 (byte) constants[4], (byte) constants[28],
                                 (byte) constants[4], (byte) constants[98],
                                 (byte) constants[4], (byte) constants[11]
                              }),
                              StringDecoder.pairsToString(new byte[] {
                                 (byte) constants[4], (byte) constants[6],
                                 (byte) constants[4], (byte) constants[26],
                                 (byte) constants[4], (byte) constants[99],
                                 (byte) constants[4], (byte) constants[50],
                                 (byte) constants[4], (byte) constants[53],
                                 (byte) constants[4], (byte) constants[6],
                                 (byte) constants[4], (byte) constants[48],
                                 (byte) constants[4], (byte) constants[52],
                                 (byte) constants[4], (byte) constants[16],
                                 (byte) constants[4], (byte) constants[93],
                                 (byte) constants[4], (byte) constants[74],
                                 (byte) constants[4], (byte) constants[43]
                              })
                           )
                        );
                        // The five parallel arrays are replaced before any row is parsed, so if a
                        // row fails, the rows before it are filled and the rest keep default
                        // values (null, 0 or 0).
                        UpdateMidlet.entryNames = new String[rows.length];
                        UpdateMidlet.entryPaths = new String[rows.length];
                        UpdateMidlet.entrySizes = new short[rows.length];
                        UpdateMidlet.entryFlags = new byte[rows.length];
                        UpdateMidlet.entryIndices = new int[rows.length];

                        // Index i in every array describes the same row.
                        for (int row = constants[4]; !isAtLeast(row, rows.length); row++) {
                           String rowText = rows[row].trim();
                           // Each row is trimmed first, then split into fields with a second
                           // decoded delimiter that differs from the row delimiter.
                           String[] parts = Network.split(
                              rowText,
                              StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[4], (byte) constants[100],
                                    (byte) constants[4], (byte) constants[44],
                                    (byte) constants[4], (byte) constants[92],
                                    (byte) constants[4], (byte) constants[98],
                                    (byte) constants[4], (byte) constants[32],
                                    (byte) constants[4], (byte) constants[44],
                                    (byte) constants[4], (byte) constants[77],
                                    (byte) constants[4], (byte) constants[47]
                                 }),
                                 StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[4], (byte) constants[11],
                                    (byte) constants[4], (byte) constants[27],
                                    (byte) constants[4], (byte) constants[85],
                                    (byte) constants[4], (byte) constants[47],
                                    (byte) constants[4], (byte) constants[32],
                                    (byte) constants[4], (byte) constants[6],
                                    (byte) constants[4], (byte) constants[29],
                                    (byte) constants[4], (byte) constants[101],
                                    (byte) constants[4], (byte) constants[102],
                                    (byte) constants[4], (byte) constants[90],
                                    (byte) constants[4], (byte) constants[32],
                                    (byte) constants[4], (byte) constants[43]
                                 })
                              )
                           );
                           // Field indices come from the table: constants[4] is 0 and constants[5]
                           // is 1. A row with fewer fields than needed throws
                           // ArrayIndexOutOfBoundsException, which the parse failure catch
                           // handles.
                           UpdateMidlet.entryNames[row] = parts[constants[4]];
                           UpdateMidlet.entryPaths[row] = parts[constants[5]];
                           // constants[7] is 2; Short.parseShort accepts -32768 to 32767, so "120"
                           // gives 120 while "40000" or "12a" throws NumberFormatException.
                           UpdateMidlet.entrySizes[row] = Short.parseShort(parts[constants[7]]);
                           // constants[8] is 3; Byte.parseByte accepts -128 to 127, so "200"
                           // throws and sends the round to the parse failure prompt.
                           UpdateMidlet.entryFlags[row] = Byte.parseByte(parts[constants[8]]);
                           // Each row starts with its own position as its index, so the arrays
                           // begin in received order.
                           UpdateMidlet.entryIndices[row] = row;
                        }

                        // The lines and the list entries are kept only once the whole table has
                        // been read, so a pass that fails adds nothing that the next pass adds
                        // again.
                        MainScreen2.messages.addElement(firstLine);
                        // Added between the header and closing lines, so the three texts keep the
                        // order in which they arrived.
                        MainScreen2.messages.addElement(buffer.toString());
                        MainScreen2.messages.addElement(lastLine);
                        // These trimmed entries go to this class's messages, not to
                        // MainScreen2.messages, and duplicates from earlier rounds are not
                        // filtered.
                        for (int entry = constants[4]; !isAtLeast(entry, entries.length); entry++) {
                           messages.addElement(entries[entry].trim());
                        }

                        // Saving, printing and the screen refresh run only after every array and
                        // message list has been filled, so they see a complete table.
                        UpdateMidlet.saveIndex();
                        AppState.printMessages();
                        GameCanvas.initScreenLayout();
                        GameCanvas.gameMenu.refresh();
                        done = constants[4] != 0;
                     } catch (Exception parseFailure) {
                        // Reached when a row is short or has a bad number; MainScreen2.messages
                        // and this class's messages stay unchanged, but the entry arrays may be
                        // partly filled and the overlay is already cleared.
                        GameCanvas.showPrompt(
                           StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                 (byte) constants[4], (byte) constants[16],
                                 (byte) constants[4], (byte) constants[19],
                                 (byte) constants[4], (byte) constants[77],
                                 (byte) constants[4], (byte) constants[19],
                                 (byte) constants[4], (byte) constants[16],
                                 (byte) constants[4], (byte) constants[77],
                                 (byte) constants[4], (byte) constants[98],
                                 (byte) constants[4], (byte) constants[46]
                              }),
                              StringDecoder.pairsToString(new byte[] {
                                 (byte) constants[4], (byte) constants[104],
                                 (byte) constants[4], (byte) constants[54],
                                 (byte) constants[4], (byte) constants[98],
                                 (byte) constants[4], (byte) constants[91],
                                 (byte) constants[4], (byte) constants[105],
                                 (byte) constants[4], (byte) constants[79],
                                 (byte) constants[4], (byte) constants[58],
                                 (byte) constants[4], (byte) constants[106],
                                 (byte) constants[4], (byte) constants[61],
                                 (byte) constants[4], (byte) constants[107],
                                 (byte) constants[4], (byte) constants[98],
                                 (byte) constants[4], (byte) constants[86],
                                 (byte) constants[4], (byte) constants[108],
                                 (byte) constants[4], (byte) constants[28],
                                 (byte) constants[4], (byte) constants[28],
                                 (byte) constants[4], (byte) constants[11],
                                 (byte) constants[4], (byte) constants[28],
                                 (byte) constants[4], (byte) constants[74],
                                 (byte) constants[4], (byte) constants[79],
                                 (byte) constants[4], (byte) constants[35],
                                 (byte) constants[4], (byte) constants[33],
                                 (byte) constants[4], (byte) constants[93],
                                 (byte) constants[4], (byte) constants[53],
                                 (byte) constants[4], (byte) constants[105],
                                 (byte) constants[4], (byte) constants[52],
                                 (byte) constants[4], (byte) constants[87],
                                 (byte) constants[4], (byte) constants[32],
                                 (byte) constants[4], (byte) constants[100],
                                 (byte) constants[4], (byte) constants[26],
                                 (byte) constants[4], (byte) constants[29],
                                 (byte) constants[4], (byte) constants[61],
                                 (byte) constants[4], (byte) constants[53],
                                 (byte) constants[4], (byte) constants[106],
                                 (byte) constants[4], (byte) constants[107],
                                 (byte) constants[4], (byte) constants[28],
                                 (byte) constants[4], (byte) constants[89],
                                 (byte) constants[4], (byte) constants[58],
                                 (byte) constants[4], (byte) constants[91],
                                 (byte) constants[4], (byte) constants[58],
                                 (byte) constants[4], (byte) constants[105],
                                 (byte) constants[4], (byte) constants[33],
                                 (byte) constants[4], (byte) constants[30],
                                 (byte) constants[4], (byte) constants[86],
                                 (byte) constants[4], (byte) constants[43]
                              })
                           )
                        );
                     }
                  } else {
                     // The line after a rejected first line is shown as the prompt text, so the
                     // server supplies the message the user sees.
                     GameCanvas.showPrompt(reader.readLine());
                  }
               }
            } catch (Exception connectionFailure) {
               // Covers failures to connect, I/O errors, a closed stream, a bad line count and a
               // failed message split; after the prompt, the loop waits and tries again.
               connectionFailure.printStackTrace();
               GameCanvas.showPrompt(
                  StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                        (byte) constants[4], (byte) constants[32],
                        (byte) constants[4], (byte) constants[46],
                        (byte) constants[4], (byte) constants[98],
                        (byte) constants[4], (byte) constants[45],
                        (byte) constants[4], (byte) constants[91],
                        (byte) constants[4], (byte) constants[47],
                        (byte) constants[4], (byte) constants[44],
                        (byte) constants[4], (byte) constants[46]
                     }),
                     StringDecoder.pairsToString(new byte[] {
                        (byte) constants[4], (byte) constants[48],
                        (byte) constants[4], (byte) constants[107],
                        (byte) constants[4], (byte) constants[101],
                        (byte) constants[4], (byte) constants[117],
                        (byte) constants[4], (byte) constants[54],
                        (byte) constants[4], (byte) constants[101],
                        (byte) constants[4], (byte) constants[99],
                        (byte) constants[4], (byte) constants[100],
                        (byte) constants[4], (byte) constants[90],
                        (byte) constants[4], (byte) constants[104],
                        (byte) constants[4], (byte) constants[16],
                        (byte) constants[4], (byte) constants[49],
                        (byte) constants[4], (byte) constants[46],
                        (byte) constants[4], (byte) constants[98],
                        (byte) constants[4], (byte) constants[116],
                        (byte) constants[4], (byte) constants[49],
                        (byte) constants[4], (byte) constants[91],
                        (byte) constants[4], (byte) constants[45],
                        (byte) constants[4], (byte) constants[106],
                        (byte) constants[4], (byte) constants[97],
                        (byte) constants[4], (byte) constants[2],
                        (byte) constants[4], (byte) constants[108],
                        (byte) constants[4], (byte) constants[96],
                        (byte) constants[4], (byte) constants[79],
                        (byte) constants[4], (byte) constants[95],
                        (byte) constants[4], (byte) constants[96],
                        (byte) constants[4], (byte) constants[35],
                        (byte) constants[4], (byte) constants[2],
                        (byte) constants[4], (byte) constants[19],
                        (byte) constants[4], (byte) constants[58],
                        (byte) constants[4], (byte) constants[2],
                        (byte) constants[4], (byte) constants[90],
                        (byte) constants[4], (byte) constants[11],
                        (byte) constants[4], (byte) constants[50],
                        (byte) constants[4], (byte) constants[83],
                        (byte) constants[4], (byte) constants[52],
                        (byte) constants[4], (byte) constants[106],
                        (byte) constants[4], (byte) constants[11],
                        (byte) constants[4], (byte) constants[6],
                        (byte) constants[4], (byte) constants[87],
                        (byte) constants[4], (byte) constants[50],
                        (byte) constants[4], (byte) constants[104],
                        (byte) constants[4], (byte) constants[28],
                        (byte) constants[4], (byte) constants[53],
                        (byte) constants[4], (byte) constants[114],
                        (byte) constants[4], (byte) constants[61],
                        (byte) constants[4], (byte) constants[74],
                        (byte) constants[4], (byte) constants[89],
                        (byte) constants[4], (byte) constants[22],
                        (byte) constants[4], (byte) constants[116],
                        (byte) constants[4], (byte) constants[100],
                        (byte) constants[4], (byte) constants[96],
                        (byte) constants[4], (byte) constants[46],
                        (byte) constants[4], (byte) constants[74],
                        (byte) constants[4], (byte) constants[43],
                        (byte) constants[4], (byte) constants[43]
                     })
                  )
               );
            }
         } catch (Exception ignored) {
            // Any failure here just waits for the next polling round.
         }
      }
   }

   /**
    * Builds the 124-entry table by evaluating fixed integer expressions. Entries 4, 5, 7 and 8
    * serve as the numbers 0, 1, 2 and 3 for loop starts, booleans and field indices; the rest feed
    * the byte arrays, the port and the status checks.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = ((0xd0 ^ 0x95) << 1 ^ 67 + 106 - 169 + 145) << 1;
      // 3 << 1 is 6, so this is 1 << 6, which is 64.
      constants[1] = 1 << (3 << 1);
      constants[2] = (48 + 150 - 77 + 30 ^ (0x2e ^ 3) << (1 << 1)) << 1;
      constants[3] = 1 << (1 << (1 << 1));
      // 0x5c ^ 0x61 and 0xbc ^ 0x81 both give 0x3d, and 0x3d & ~0x3d is 0.
      constants[4] = (0x5c ^ 0x61) & ~(0xbc ^ 0x81);
      constants[5] = 1;
      constants[6] = 0x7c ^ 0x37 ^ (0x4e ^ 0x41) << 3;
      // 1 << 1 is 2, the index of the size field in each item row.
      constants[7] = 1 << 1;
      constants[8] = 3;
      constants[9] = 1 << (1 << 1);
      constants[10] = 0x6f ^ 0x6a;
      constants[11] = (9 ^ 4) << (1 << 1);
      constants[12] = 3 << 1;
      constants[13] = 0x3e ^ 0x75 ^ (0x8e ^ 0x9d) << (1 << 1);
      constants[14] = 1 << 3;
      constants[15] = 0x6e ^ 0x67;
      constants[16] = 0x79 ^ 0x4c;
      constants[17] = (0x7a ^ 0x7f) << 1;
      constants[18] = 3 << 1 ^ (0x5f ^ 0x52);
      constants[19] = 0xb ^ 0x32;
      constants[20] = 3 << (1 << 1);
      constants[21] = (0x45 ^ 0x4e) << (1 << 1) ^ (0x69 ^ 0x48);
      constants[22] = (0xb7 ^ 0x86) << 1;
      constants[23] = (0x2c ^ 0x2b) << 1;
      constants[24] = 2 ^ 0xd;
      constants[25] = 3 << 3;
      constants[26] = (0x39 ^ 0x22) << (1 << 1);
      constants[27] = 5 ^ 0x46;
      constants[28] = ((0xa1 ^ 0x86) << (1 << 1) ^ 80 + 76 - 64 + 41) << 1;
      constants[29] = 0x6f ^ 0x1e;
      constants[30] = 0x2f ^ 0x64;
      constants[31] = 0x14 ^ 0x51;
      constants[32] = 3 << (1 << (1 << 1));
      constants[33] = ((0x50 ^ 0x5b) << 3 ^ (0xe9 ^ 0x8a)) << 1;
      constants[34] = 0xb4 ^ 0xa5;
      constants[35] = 8 ^ 0x29 ^ (0x2f ^ 6) << 1;
      constants[36] = (0x89 ^ 0x80) << 1;
      constants[37] = 0x66 ^ 0x75;
      constants[38] = (0x42 ^ 3 ^ (0x55 ^ 0x44) << (1 << 1)) << (1 << 1);
      constants[39] = 0x84 ^ 0x91;
      constants[40] = 0x37 ^ 0x7e;
      constants[41] = (0x4e ^ 0x45) << 1;
      constants[42] = 0xcc ^ 0xa3 ^ (0x38 ^ 0x37) << 3;
      constants[43] = 0x1d ^ 0x20;
      constants[44] = 0x6c ^ 0x11 ^ (0x27 ^ 2) << 1;
      constants[45] = (0x63 ^ 0x50) << 1;
      constants[46] = (0x9d ^ 0xae ^ (0x77 ^ 0x62) << 1) << (1 << 1);
      constants[47] = (0xb8 ^ 0xa3) << 1;
      constants[48] = 3 << (1 << (1 << 1)) ^ (0x16 ^ 0x75);
      constants[49] = 0xc8 ^ 0xbd ^ 1 << 1;
      constants[50] = ((0x1f ^ 0x40) << 1 ^ 141 + 130 - 264 + 180) << (1 << (1 << 1));
      constants[51] = (0x34 ^ 3) << 1;
      constants[52] = (44 + 49 - 77 + 151 ^ (0xe8 ^ 0xa1) << 1) << 1;
      constants[53] = ((0x19 ^ 0x1e) << (1 << (1 << 1)) ^ (0xfd ^ 0x98)) << (1 << 1);
      constants[54] = 0x1f ^ 0x58;
      constants[55] = 0x6e ^ 1 ^ (0x95 ^ 0xae) << 1;
      constants[56] = (0x6f ^ 0x14 ^ (0x6f ^ 0x54) << 1) << 1;
      constants[57] = 0x22 ^ 0x39;
      constants[58] = (0x83 ^ 0x9e) << (1 << 1);
      constants[59] = (1 << 3 ^ (0x7e ^ 0x71)) << (1 << 1);
      constants[60] = 51 + 20 - -17 + 133 ^ 3 << (3 << 1);
      constants[61] = (0x1b ^ 0x1e) << 3 ^ (0xf2 ^ 0xb7);
      constants[62] = ((0x95 ^ 0x84) << 3 ^ 115 + 104 - 109 + 25) << 1;
      constants[63] = (0xc5 ^ 0x92) << 1 ^ 127 + 156 - 262 + 156;
      constants[64] = 1 << ((0x65 ^ 0x54) << (1 << 1) ^ 25 + 6 - -143 + 19);
      constants[65] = 0x75 ^ 0x54;
      constants[66] = (3 << 3 ^ (0x6d ^ 0x64)) << 1;
      constants[67] = 0x38 ^ 0x1b;
      constants[68] = (9 ^ 4) << 3 ^ (0x7e ^ 0x79);
      constants[69] = (0x56 ^ 0x1f ^ 1 << (3 << 1)) << (1 << 1);
      constants[70] = (0x8e ^ 0x97) << 1 ^ (0x28 ^ 0x3f);
      constants[71] = 179 + 215 - 241 + 72 ^ (0xca ^ 0x8f) << 1;
      constants[72] = (0x1b ^ 8) << 1;
      constants[73] = 0x9d ^ 0xba;
      constants[74] = (0x61 ^ 0x76) << 1 ^ (0xc7 ^ 0x8e);
      constants[75] = (0x98 ^ 0x9d) << 3;
      constants[76] = 123 + 47 - 49 + 14 ^ (0x52 ^ 5) << 1;
      constants[77] = (0x75 ^ 0x2c ^ (0x8c ^ 0xa3) << 1) << 3;
      constants[78] = (0x6d ^ 0x78) << 1;
      constants[79] = (0xde ^ 0x85) << 1 ^ 105 + 136 - 217 + 133;
      constants[80] = (0x3d ^ 0x50 ^ (0xb2 ^ 0x81) << 1) << (1 << 1);
      constants[81] = 0x30 ^ 0x1d;
      constants[82] = (0xfb ^ 0x80 ^ (0x30 ^ 0x2b) << (1 << 1)) << 1;
      constants[83] = 0xec ^ 0xc3;
      // Addition binds tighter than the shift: 1 + 506 + 931 + 1895 is 3333, and 3333 << 1 is
      // 6666.
      constants[84] = 1 + 506 - -931 + 1895 << 1;
      constants[85] = (0x4e ^ 0x47) << 3;
      constants[86] = 0x2d ^ 0x60;
      constants[87] = 0x1b ^ 0x6e;
      constants[88] = (0x5f ^ 0x72) << 1;
      constants[89] = (0x27 ^ 0x1a) << 1 ^ (0xee ^ 0xc5);
      constants[90] = (0x10 ^ 0x73) << 1 ^ 43 + 125 - 44 + 13;
      constants[91] = 0x1a ^ 0x53 ^ (0x7c ^ 0x73) << 3;
      constants[92] = 25 + 61 - -6 + 35 ^ (0x2d ^ 0x22) << 1;
      constants[93] = (0x24 ^ 0x29) << 3;
      constants[94] = ((0x5f ^ 0x1e) << 1 ^ 93 + 30 - 38 + 84) << 1;
      constants[95] = (0x48 ^ 0x51) << 3 ^ 37 + 117 - 105 + 128;
      constants[96] = (0x1a ^ 0x3d) << 1;
      constants[97] = 6 ^ 0x53;
      constants[98] = 0x10 ^ 0x57 ^ (0x24 ^ 0x2d) << (1 << 1);
      constants[99] = (0x5a ^ 0x63) << 1;
      constants[100] = 0x77 ^ 0x22 ^ 3 << (1 << (1 << 1));
      constants[101] = 99 + 117 - 119 + 32 ^ 3 << (3 << 1);
      constants[102] = ((0x23 ^ 0xe) << 1 ^ (0x47 ^ 0x12)) << 3;
      constants[103] = (114 + 124 - 127 + 24 ^ (0x53 ^ 0x70) << (1 << 1)) << 3;
      constants[104] = 0xaa ^ 0xc3;
      constants[105] = (0xf9 ^ 0xc6) << 1 ^ (0xb9 ^ 0x9e);
      constants[106] = 0x66 ^ 0x31;
      constants[107] = (130 + 25 - 41 + 29 ^ (0xc9 ^ 0x90) << 1) << 1;
      constants[108] = (0x8b ^ 0xaa) << 1;
      constants[109] = (0x9d ^ 0x80) << 1;
      constants[110] = 1 << (1 << (1 << 1)) ^ (0xbd ^ 0x96);
      constants[111] = (0xfa ^ 0xa7 ^ (0x10 ^ 0x39) << 1) << (1 << 1);
      constants[112] = 0x46 ^ 0x79;
      constants[113] = (0x82 ^ 0x93) << (1 << 1);
      constants[114] = (0xda ^ 0xb7 ^ (0x96 ^ 0x9f) << 3) << 1;
      constants[115] = (0x8a ^ 0x99) << (1 << 1);
      constants[116] = (0x9d ^ 0xb4) << 1;
      constants[117] = (0xc4 ^ 0xc3) << (1 << (1 << 1));
      constants[118] = 0x2a ^ 0x71;
      constants[119] = (0x96 ^ 0x81) << (1 << 1);
      constants[120] = 0xac ^ 0x93 ^ (0x9b ^ 0xaa) << 1;
      constants[121] = (0x98 ^ 0xb7) << 1;
      constants[122] = 154 + 143 - 144 + 6 ^ 3 << (3 << 1);
      constants[123] = 3 << (162 + 150 - 153 + 10 ^ (0x50 ^ 0x7b) << (1 << 1));
   }

   /**
    * Loops exit when this is true, so they run while the index is below the bound.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   /**
    * Used only by getKey to tell whether the value has been computed yet.
    */
   private static boolean isNull(Object a) {
      return a == null;
   }

   /**
    * Takes an int, so callers pass a boolean as 1 or 0.
    */
   private static boolean isNonZero(int a) {
      return a != 0;
   }

   /**
    * Used for the loop condition and the waiting and handshake checks, each with a boolean passed
    * as 1 or 0.
    */
   private static boolean isZero(int a) {
      return a == 0;
   }

   /**
    * Used by getKey for the three status comparisons.
    */
   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   static {
      // Calls Static.regClass with 30 before cinitclone fills the table, so that call runs while
      // constants is still null.
      Static.regClass(30);
      cinitclone();
   }

   /**
    * Fills the constants table and creates a new message list; calling it after clears restores
    * what getKey and pollServer need.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ServerLink5();
   }

   /**
    * Resets the static flags and drops the table and the message list. Until cinitclone runs
    * again, any code that indexes constants throws NullPointerException; in pollServer that
    * exception is swallowed by the outermost catch, and the loop carries on.
    */
   public static void clears() {
      done = false;
      authorized = false;
      messages = null;
      greeted = false;
      constants = null;
   }
}
