/*
 * Runs a polling loop that connects to a server over a line-based UTF-8 socket protocol, sends a
 * handshake, and compares the reply with an expected string. On a match it reads a message block,
 * a title, an item table and a version list. The parsed item table goes into parallel static
 * arrays on UpdateMidlet, the text lines go onto MainScreen2.messages, and screen refresh calls
 * follow. Every host, reply check, delimiter and prompt string is rebuilt at run time from the
 * values table, so initConstants must run first; the static initializer does this at class load.
 * State lives in static fields shared across passes, and clears resets them.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SocketClient4 {

  /**
   * Gate for the while loop in runLoop. It starts false, so runLoop returns at once unless this is
   * set true beforehand; a pass that completes sets it false again to stop polling.
   */
  public static boolean loaded = false;
  public byte[] payload;
  /**
   * Reset to false before each handshake, then set to whether the server's first reply line
   * matched the expected string; this decides which branch of the reply is read.
   */
  public static boolean authenticated;
  /**
   * Integer table filled by initConstants. Entries 1 and 2 serve as the constants 0 and 1 in loop
   * starts, flags and array indexes, entry 73 is the port, and other entries feed the byte arrays
   * that are turned into strings.
   */
  private static int[] values;
  public SocketClient4() {
    new ServerLink5();
    new ServerLink5();
  }

  /**
   * Receives each trimmed version-list entry at the end of a completed pass; cinitclone creates it
   * fresh and clears sets it to null.
   */
  public static ServerLink5 messages;
  /**
   * Becomes true once a handshake line has been sent on some pass; until then each pass first
   * shows the waiting screen.
   */
  public static boolean handshakeSent = false;

  static {
    // Registration runs before cinitclone, and the static initializer finishes before any static
    // method of the class can run, so values and messages are ready by the time runLoop is called.
    Static.regClass(10);
    cinitclone();
  }

  /**
   * Builds the constant table and a new messages object; both must be set before runLoop runs, and
   * calling this after clears restores what clears nulled.
   */
  public static void cinitclone() {
    initConstants();
    messages = new ServerLink5();
  }

  // Polls the server while the flag is set; the flag is cleared once the item data has been applied
  public static void runLoop() {

    // Each pass sleeps, connects and handles one exchange. A pass that does not finish applying
    // the item table leaves loaded true, so the exchange is retried after the next 3120 ms sleep.
    while (loaded) {
      try {
        // The waiting screen is shown only until the first handshake line has been written; later
        // passes go straight to the sleep.
        if (! handshakeSent) GameCanvas.showWaiting();
        // The sleep comes before the connection attempt, so even the first pass waits about 3.1
        // seconds. An InterruptedException here lands in the outer catch, which ignores it and
        // loops again.
        Thread.sleep(3120);
        // The host name comes from decryptBlowfish over two strings built from values entries.
        // This step is outside the socket try, so a failure here reaches the silent outer catch
        // and shows no prompt.
        String host = StringDecoder.decryptBlowfish(
          StringDecoder.pairsToString(new byte[] {
            (byte) values[1], (byte) values[3], (byte) values[1], (byte) values[6],
            (byte) values[1], (byte) values[3], (byte) values[1], (byte) values[11],
            (byte) values[1], (byte) values[14], (byte) values[1], (byte) values[17],
            (byte) values[1], (byte) values[20], (byte) values[1], (byte) values[6]
          }),
          StringDecoder.pairsToString(new byte[] {
            (byte) values[1], (byte) values[24], (byte) values[1], (byte) values[25],
            (byte) values[1], (byte) values[26], (byte) values[1], (byte) values[27],
            (byte) values[1], (byte) values[28], (byte) values[1], (byte) values[24],
            (byte) values[1], (byte) values[29], (byte) values[1], (byte) values[30],
            (byte) values[1], (byte) values[32], (byte) values[1], (byte) values[35],
            (byte) values[1], (byte) values[27], (byte) values[1], (byte) values[3],
            (byte) values[1], (byte) values[42], (byte) values[1], (byte) values[45],
            (byte) values[1], (byte) values[48], (byte) values[1], (byte) values[51],
            (byte) values[1], (byte) values[27], (byte) values[1], (byte) values[56],
            (byte) values[1], (byte) values[59], (byte) values[1], (byte) values[62],
            (byte) values[1], (byte) values[65], (byte) values[1], (byte) values[27],
            (byte) values[1], (byte) values[70], (byte) values[1], (byte) values[70]
          })
        );
        // values[73] is 6666, so the client connects to port 6666 on the decrypted host.
        int port = values[73];
        // The socket is opened in the try-with-resources header, so a failed connect is caught by
        // the catch below and shown as a prompt. The socket is closed when the block ends on every
        // path, which also closes its streams.
        try (Socket socket = SocketFactory.open(host, port)) {
          OutputStream outputStream = socket.getOutputStream();
          // values[2] is 1, so autoflush is on and println sends the handshake at once instead of
          // leaving it in the writer's buffer.
          PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), values[2] != 0);
          InputStream inputStream = socket.getInputStream();
          BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

          // values[1] is 0, so this resets authenticated to false and the handshake branch below
          // runs on every pass.
          authenticated = values[1] != 0;
          if (!authenticated) {
            // Send handshake message
            String helloMessage = LobbyScreen.handshake;
            writer.println(helloMessage);
            // values[2] is 1, so this records that a handshake went out; it stays true across
            // later passes and turns off the waiting screen.
            handshakeSent = values[2] != 0;
          }
          // The first reply line is trimmed before the comparison, so trailing spaces or a
          // carriage return do not break the match. If the server closes without sending a line,
          // readLine returns null and trim throws, which the catch below turns into the error
          // prompt.
          String result = reader.readLine().trim();
          // The expected reply is decrypted again on every pass from values entries.
          String expected = StringDecoder.decryptBlowfish(
            StringDecoder.pairsToString(new byte[] {
              (byte) values[1], (byte) values[20], (byte) values[1], (byte) values[74],
              (byte) values[1], (byte) values[65], (byte) values[1], (byte) values[20],
              (byte) values[1], (byte) values[74], (byte) values[1], (byte) values[6],
              (byte) values[1], (byte) values[3], (byte) values[1], (byte) values[17]
            }),
            StringDecoder.pairsToString(new byte[] {
              (byte) values[1], (byte) values[42], (byte) values[1], (byte) values[75],
              (byte) values[1], (byte) values[76], (byte) values[1], (byte) values[77],
              (byte) values[1], (byte) values[76], (byte) values[1], (byte) values[78],
              (byte) values[1], (byte) values[79], (byte) values[1], (byte) values[80],
              (byte) values[1], (byte) values[81], (byte) values[1], (byte) values[27],
              (byte) values[1], (byte) values[62], (byte) values[1], (byte) values[70]
            })
          );
          // The match is exact and case-sensitive; any other reply sends control to the warning
          // branch.
          authenticated = result.equals(expected);

          if (authenticated) {
            // After a match the reply is read in fixed order: a message header line, a line count,
            // that many message lines, a title line, an item table line and a version list line.
            String messageSection = reader.readLine();
            // A non-numeric count throws NumberFormatException, which the outer socket catch
            // reports as a connection error. A count of zero or less reads no message lines.
            int messageSize = Integer.parseInt(reader.readLine());
            StringBuffer messageBuffer = new StringBuffer();
            // Example: a count of 3 reads three lines and appends each one followed by the
            // decrypted separator, giving line1, sep, line2, sep, line3, sep, with a trailing
            // separator.
            for (int i = values[1]; i < messageSize; i++) {
              String messageLine = reader.readLine();
              // An end of stream inside the message block throws here instead of appending the
              // text null, and the pass ends with the error prompt.
              if (messageLine == null) throw new EOFException();
              messageBuffer.append(messageLine);
              messageBuffer.append(StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(new byte[] {
                  (byte) values[1], (byte) values[23], (byte) values[1], (byte) values[82],
                  (byte) values[1], (byte) values[74], (byte) values[1], (byte) values[83],
                  (byte) values[1], (byte) values[51], (byte) values[1], (byte) values[3],
                  (byte) values[1], (byte) values[82], (byte) values[1], (byte) values[84]
                }),
                StringDecoder.pairsToString(new byte[] {
                  (byte) values[1], (byte) values[85], (byte) values[1], (byte) values[86],
                  (byte) values[1], (byte) values[14], (byte) values[1], (byte) values[87],
                  (byte) values[1], (byte) values[3], (byte) values[1], (byte) values[56],
                  (byte) values[1], (byte) values[48], (byte) values[1], (byte) values[28],
                  (byte) values[1], (byte) values[88], (byte) values[1], (byte) values[6],
                  (byte) values[1], (byte) values[89], (byte) values[1], (byte) values[70]
                })
              ));
            }
            String titleSection = reader.readLine();
            String tabsSection = reader.readLine();
            String versionList = reader.readLine();
            // The version list and the item table are split on the same delimiter, because both
            // calls pass identical byte-array pairs to decryptBlowfish.
            String[] updatesArray = Network.split(versionList, StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(new byte[] {
                  (byte) values[1], (byte) values[14], (byte) values[1], (byte) values[23],
                  (byte) values[1], (byte) values[17], (byte) values[1], (byte) values[90],
                  (byte) values[1], (byte) values[23], (byte) values[1], (byte) values[6],
                  (byte) values[1], (byte) values[91], (byte) values[1], (byte) values[51]
                }),
                StringDecoder.pairsToString(new byte[] {
                  (byte) values[1], (byte) values[17], (byte) values[1], (byte) values[42],
                  (byte) values[1], (byte) values[92], (byte) values[1], (byte) values[28],
                  (byte) values[1], (byte) values[32], (byte) values[1], (byte) values[17],
                  (byte) values[1], (byte) values[24], (byte) values[1], (byte) values[30],
                  (byte) values[1], (byte) values[90], (byte) values[1], (byte) values[85],
                  (byte) values[1], (byte) values[62], (byte) values[1], (byte) values[70]
                })
              ));
            // The overlay is cleared before the table is parsed, so it stays cleared even if
            // parsing fails and the item-error prompt is shown.
            GameCanvas.overlay = null;
            try {
              // The item table arrives as one line, and each delimited piece of it is one entry.
              String[] itemsData = Network.split(
                tabsSection,
                StringDecoder.decryptBlowfish(
                  StringDecoder.pairsToString(
                    new byte[] {
                      (byte) values[1], (byte) values[14], (byte) values[1], (byte) values[23],
                      (byte) values[1], (byte) values[17], (byte) values[1], (byte) values[90],
                      (byte) values[1], (byte) values[23], (byte) values[1], (byte) values[6],
                      (byte) values[1], (byte) values[91], (byte) values[1], (byte) values[51]
                    }
                  ),
                  StringDecoder.pairsToString(
                    new byte[] {
                      (byte) values[1], (byte) values[17], (byte) values[1], (byte) values[42],
                      (byte) values[1], (byte) values[92], (byte) values[1], (byte) values[28],
                      (byte) values[1], (byte) values[32], (byte) values[1], (byte) values[17],
                      (byte) values[1], (byte) values[24], (byte) values[1], (byte) values[30],
                      (byte) values[1], (byte) values[90], (byte) values[1], (byte) values[85],
                      (byte) values[1], (byte) values[62], (byte) values[1], (byte) values[70]
                    }
                  )
                )
              );
              // The five parallel arrays are sized to the entry count and share one index: entry
              // i's name, path, size, flag and position all sit at index i.
              UpdateMidlet.entryNames = new String[itemsData.length];
              UpdateMidlet.entryPaths = new String[itemsData.length];
              UpdateMidlet.entrySizes = new short[itemsData.length];
              UpdateMidlet.entryFlags = new byte[itemsData.length];
              UpdateMidlet.entryIndices = new int[itemsData.length];
              // values[1] is 0, so the loop covers every entry, starting from the first.
              for (int i5 = values[1]; i5 < itemsData.length; i5++) {
                String itemLine = itemsData[i5].trim();
                // Each entry is trimmed and then split on a second delimiter into at least four
                // fields. An entry with fewer fields raises ArrayIndexOutOfBoundsException, which
                // the item-error catch below handles.
                String[] itemParts = Network.split(itemLine, StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(
                  new byte[] {
                    (byte) values[1], (byte) values[93], (byte) values[1], (byte) values[3],
                    (byte) values[1], (byte) values[83], (byte) values[1], (byte) values[91],
                    (byte) values[1], (byte) values[23], (byte) values[1], (byte) values[3],
                    (byte) values[1], (byte) values[65], (byte) values[1], (byte) values[20]
                  }),
                  StringDecoder.pairsToString(new byte[] {
                    (byte) values[1], (byte) values[51], (byte) values[1], (byte) values[94],
                    (byte) values[1], (byte) values[75], (byte) values[1], (byte) values[20],
                    (byte) values[1], (byte) values[23], (byte) values[1], (byte) values[17],
                    (byte) values[1], (byte) values[95], (byte) values[1], (byte) values[96],
                    (byte) values[1], (byte) values[97], (byte) values[1], (byte) values[81],
                    (byte) values[1], (byte) values[23], (byte) values[1], (byte) values[70]
                  })
                ));
                // Fields are taken by position. values[1], values[2], values[4] and values[5] are
                // 0, 1, 2 and 3, so the entry layout is name, path, size, flag.
                UpdateMidlet.entryNames[i5] = itemParts[values[1]];
                UpdateMidlet.entryPaths[i5] = itemParts[values[2]];
                // The size must fit a short (-32768 to 32767) and the flag must fit a byte (-128
                // to 127). For example, a size of 40000 or a flag of 200 throws
                // NumberFormatException, and the pass ends in the item-error prompt with loaded
                // still true.
                UpdateMidlet.entrySizes[i5] = Short.parseShort(itemParts[values[4]]);
                UpdateMidlet.entryFlags[i5] = Byte.parseByte(itemParts[values[5]]);
                // Stores the entry's own position, so entryIndices starts as the identity mapping
                // 0, 1, 2 and so on.
                UpdateMidlet.entryIndices[i5] = i5;
              }
              // The lines and the list entries are kept only once the whole table has been read, so
              // a pass that fails adds nothing that the next pass adds again.
              MainScreen2.messages.addElement(messageSection);
              MainScreen2.messages.addElement(messageBuffer.toString());
              MainScreen2.messages.addElement(titleSection);
              // Version entries are trimmed and added to this class's messages, after the three
              // text lines above have gone to MainScreen2.messages.
              for (int i2 = values[1]; i2 < updatesArray.length; i2++)
                messages.addElement(updatesArray[i2].trim());

              // The index is saved and the screens are refreshed only after every entry has been
              // parsed and the text has been queued.
              UpdateMidlet.saveIndex();
              AppState.printMessages();
              GameCanvas.initScreenLayout();
              GameCanvas.gameMenu.refresh();
              // values[1] is 0, so loaded becomes false and runLoop exits after this pass; inside
              // the loop this is the only assignment that stops polling.
              loaded = values[1] != 0;
            } catch (Exception itemError) {
              // A parse failure in the item table shows this decrypted prompt. loaded is not
              // changed, so the whole exchange is repeated on the next pass.
              GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(
                  new byte[] {
                    (byte) values[1], (byte) values[90], (byte) values[1], (byte) values[84],
                    (byte) values[1], (byte) values[65], (byte) values[1], (byte) values[84],
                    (byte) values[1], (byte) values[90], (byte) values[1], (byte) values[65],
                    (byte) values[1], (byte) values[91], (byte) values[1], (byte) values[14]
                  }),
                StringDecoder.pairsToString(
                  new byte[] {
                    (byte) values[1], (byte) values[99], (byte) values[1], (byte) values[35],
                    (byte) values[1], (byte) values[91], (byte) values[1], (byte) values[82],
                    (byte) values[1], (byte) values[100], (byte) values[1], (byte) values[67],
                    (byte) values[1], (byte) values[45], (byte) values[1], (byte) values[101],
                    (byte) values[1], (byte) values[48], (byte) values[1], (byte) values[102],
                    (byte) values[1], (byte) values[91], (byte) values[1], (byte) values[77],
                    (byte) values[1], (byte) values[103], (byte) values[1], (byte) values[6],
                    (byte) values[1], (byte) values[6], (byte) values[1], (byte) values[51],
                    (byte) values[1], (byte) values[6], (byte) values[1], (byte) values[62],
                    (byte) values[1], (byte) values[67], (byte) values[1], (byte) values[76],
                    (byte) values[1], (byte) values[104], (byte) values[1], (byte) values[85],
                    (byte) values[1], (byte) values[32], (byte) values[1], (byte) values[100],
                    (byte) values[1], (byte) values[30], (byte) values[1], (byte) values[78],
                    (byte) values[1], (byte) values[23], (byte) values[1], (byte) values[93],
                    (byte) values[1], (byte) values[42], (byte) values[1], (byte) values[95],
                    (byte) values[1], (byte) values[48], (byte) values[1], (byte) values[32],
                    (byte) values[1], (byte) values[101], (byte) values[1], (byte) values[102],
                    (byte) values[1], (byte) values[6], (byte) values[1], (byte) values[80],
                    (byte) values[1], (byte) values[45], (byte) values[1], (byte) values[82],
                    (byte) values[1], (byte) values[45], (byte) values[1], (byte) values[100],
                    (byte) values[1], (byte) values[104], (byte) values[1], (byte) values[26],
                    (byte) values[1], (byte) values[77], (byte) values[1], (byte) values[70]
                  }
                )
              ));
            }
          } else {
            // Just show warning
            String warningSection = reader.readLine();
            // On a mismatch the server's next line is shown as sent, and the loop keeps polling.
            GameCanvas.showPrompt(warningSection);
          }
        } catch (Exception e) {
          // Connection, protocol and count errors print a stack trace and show a decrypted prompt.
          // loaded stays true, so the next pass retries.
          e.printStackTrace();
          GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(
                  new byte[] {
                    (byte) values[1], (byte) values[23], (byte) values[1], (byte) values[14],
                    (byte) values[1], (byte) values[91], (byte) values[1], (byte) values[11],
                    (byte) values[1], (byte) values[82], (byte) values[1], (byte) values[20],
                    (byte) values[1], (byte) values[3], (byte) values[1], (byte) values[14]
                  }),
                StringDecoder.pairsToString(
                  new byte[] {
                    (byte) values[1], (byte) values[24], (byte) values[1], (byte) values[102],
                    (byte) values[1], (byte) values[96], (byte) values[1], (byte) values[117],
                    (byte) values[1], (byte) values[35], (byte) values[1], (byte) values[96],
                    (byte) values[1], (byte) values[92], (byte) values[1], (byte) values[93],
                    (byte) values[1], (byte) values[81], (byte) values[1], (byte) values[99],
                    (byte) values[1], (byte) values[90], (byte) values[1], (byte) values[27],
                    (byte) values[1], (byte) values[14], (byte) values[1], (byte) values[91],
                    (byte) values[1], (byte) values[116], (byte) values[1], (byte) values[27],
                    (byte) values[1], (byte) values[82], (byte) values[1], (byte) values[11],
                    (byte) values[1], (byte) values[101], (byte) values[1], (byte) values[89],
                    (byte) values[1], (byte) values[113], (byte) values[1], (byte) values[103],
                    (byte) values[1], (byte) values[88], (byte) values[1], (byte) values[67],
                    (byte) values[1], (byte) values[87], (byte) values[1], (byte) values[88],
                    (byte) values[1], (byte) values[76], (byte) values[1], (byte) values[113],
                    (byte) values[1], (byte) values[84], (byte) values[1], (byte) values[45],
                    (byte) values[1], (byte) values[113], (byte) values[1], (byte) values[81],
                    (byte) values[1], (byte) values[51], (byte) values[1], (byte) values[28],
                    (byte) values[1], (byte) values[72], (byte) values[1], (byte) values[30],
                    (byte) values[1], (byte) values[101], (byte) values[1], (byte) values[51],
                    (byte) values[1], (byte) values[17], (byte) values[1], (byte) values[78],
                    (byte) values[1], (byte) values[28], (byte) values[1], (byte) values[99],
                    (byte) values[1], (byte) values[6], (byte) values[1], (byte) values[32],
                    (byte) values[1], (byte) values[114], (byte) values[1], (byte) values[48],
                    (byte) values[1], (byte) values[62], (byte) values[1], (byte) values[80],
                    (byte) values[1], (byte) values[74], (byte) values[1], (byte) values[116],
                    (byte) values[1], (byte) values[93], (byte) values[1], (byte) values[88],
                    (byte) values[1], (byte) values[14], (byte) values[1], (byte) values[62],
                    (byte) values[1], (byte) values[70], (byte) values[1], (byte) values[70]
                  })
                ));
        }
      } catch (Exception exception) {
      }
    }
  }

  /**
   * Fills the 124-entry table that runLoop reads; it must run before any string is rebuilt or any
   * index is taken from values.
   */
  private static void initConstants() {
    //initialize constants
    values = new int[124];
    values[0] = 16;
    // Entry 1 is the zero used for loop starts, false flags and the first field index.
    values[1] = 0;
    // Entry 2 is the one used for the autoflush and handshake flags and for the second field
    // index.
    values[2] = 1;
    values[3] = 55;
    // Entries 4 and 5 give the third and fourth field indexes of an item entry.
    values[4] = 2;
    values[5] = 3;
    values[6] = 50;
    values[7] = 4;
    values[8] = 5;
    values[9] = 6;
    values[10] = 7;
    values[11] = 102;
    values[12] = 8;
    values[13] = 9;
    values[14] = 100;
    values[15] = 10;
    values[16] = 11;
    values[17] = 51;
    values[18] = 12;
    values[19] = 13;
    values[20] = 54;
    values[21] = 14;
    values[22] = 15;
    values[23] = 48;
    values[24] = 83;
    values[25] = 73;
    values[26] = 75;
    values[27] = 119;
    values[28] = 80;
    values[29] = 110;
    values[30] = 106;
    values[31] = 17;
    values[32] = 84;
    values[33] = 18;
    values[34] = 19;
    values[35] = 71;
    values[36] = 20;
    values[37] = 21;
    values[38] = 22;
    values[39] = 23;
    values[40] = 24;
    values[41] = 25;
    values[42] = 108;
    values[43] = 26;
    values[44] = 27;
    values[45] = 116;
    values[46] = 28;
    values[47] = 29;
    values[48] = 109;
    values[49] = 30;
    values[50] = 31;
    values[51] = 52;
    values[52] = 32;
    values[53] = 33;
    values[54] = 34;
    values[55] = 35;
    values[56] = 111;
    values[57] = 36;
    values[58] = 37;
    values[59] = 107;
    values[60] = 38;
    values[61] = 39;
    values[62] = 103;
    values[63] = 40;
    values[64] = 41;
    values[65] = 56;
    values[66] = 42;
    values[67] = 43;
    values[68] = 44;
    values[69] = 45;
    values[70] = 61;
    values[71] = 46;
    values[72] = 47;
    // The port number passed to SocketFactory.open.
    values[73] = 6666;
    values[74] = 98;
    values[75] = 72;
    values[76] = 115;
    values[77] = 77;
    values[78] = 117;
    values[79] = 90;
    values[80] = 81;
    values[81] = 79;
    values[82] = 49;
    values[83] = 97;
    values[84] = 57;
    values[85] = 104;
    values[86] = 86;
    values[87] = 121;
    values[88] = 78;
    values[89] = 85;
    values[90] = 53;
    values[91] = 99;
    values[92] = 114;
    values[93] = 101;
    values[94] = 67;
    values[95] = 113;
    values[96] = 65;
    values[97] = 120;
    values[98] = 88;
    values[99] = 105;
    values[100] = 89;
    values[101] = 87;
    values[102] = 122;
    values[103] = 66;
    values[104] = 118;
    values[105] = 58;
    values[106] = 59;
    values[107] = 60;
    values[108] = 62;
    values[109] = 63;
    values[110] = 64;
    values[111] = 68;
    values[112] = 69;
    values[113] = 70;
    values[114] = 74;
    values[115] = 76;
    values[116] = 82;
    values[117] = 112;
    values[118] = 91;
    values[119] = 92;
    values[120] = 93;
    values[121] = 94;
    values[122] = 95;
    values[123] = 96;
  }

  /**
   * Returns all static state to its uninitialized form: the flags become false and messages and
   * values become null. cinitclone must be called before runLoop is used again, because every pass
   * indexes values and messages.
   */
  public static void clears() {
    loaded = false;
    authenticated = false;
    messages = null;
    handshakeSent = false;
    values = null;
  }
}
