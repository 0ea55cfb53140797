/*
 * Repeatedly connects to a server while syncing is set, sends a handshake line, and compares the
 * first reply line with an expected value. On a match it reads a fixed sequence of lines, fills
 * the MainApp item arrays, and appends entries to two message lists. Every failure shows a warning
 * and the loop tries again. The static fields carry state between passes: syncing keeps the loop
 * going until one full load succeeds, and greeted records that a handshake was written. clears
 * resets all four fields and leaves messages null, so initFields must run again before another
 * load adds to it.
 */
package game;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ConnectionLoader extends ServerConnector2
{
   /**
    * The loop runs only while this is true, so a caller must set it before calling syncLoop.
    * Inside this class it is cleared only after a complete load succeeds, or by clears.
    */
   public static boolean syncing;
   /**
    * Set from the reply check on each connection; true only when the first reply line matched the
    * expected value.
    */
   public static boolean authenticated57;
   /**
    * Receives the trimmed parts of the content line on a successful load; it is created by
    * initFields.
    */
   public static ServerListing messages;
   /**
    * Stays false until a handshake line has been written. While it is false, each pass of the loop
    * calls GameScreen.showExit before waiting.
    */
   public static boolean greeted;

   static
   {
      Static.regClass(11);
      // Runs once when the class loads, so messages already exists before syncLoop can first
      // append to it.
      initFields();
   }

   public static void initFields()
   {
      // Replaces any earlier list with an empty one, dropping entries collected before.
      messages = new ServerListing();
   }

   // 阻塞式入口：在 syncing 为真时反复连接服务器，握手并下载初始数据
   public static void syncLoop()
   {
      // The flag is checked again before every pass, so clearing it stops the loop only after the
      // current pass finishes.
      while (ConnectionLoader.syncing)
      {
         // This outer catch also swallows an InterruptedException from the sleep, so an interrupt
         // does not end the loop; only syncing does.
         try
         {
            if (!ConnectionLoader.greeted)
            {
               GameScreen.showExit();
            }

            // Waits 3120 ms before every attempt, including the first, so successive connections
            // are at least that far apart.
            Thread.sleep(3120L);
            // The host string is rebuilt on every pass from the two byte arrays, through
            // decodePairs and then decryptBlowfish.
            String host = StringDecoder.decryptBlowfish(
                  StringDecoder.decodePairs(
                        new byte[] {
                           0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50
                        }
                  ),
                  StringDecoder.decodePairs(
                        new byte[] {
                           0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                           0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                           0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61
                        }
                  )
            );
            int port = 6666;

            try
            {
               // Try-with-resources closes the socket on every path, success or failure, so each
               // pass opens a new connection.
               try (Socket socket = SocketFactory.connect(host, port))
               {
                  OutputStream os = socket.getOutputStream();
                  // Autoflush is on, so println sends the handshake at once; without it the
                  // readLine below could block waiting for a reply to data that was never sent.
                  PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), true);
                  InputStream is = socket.getInputStream();
                  BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                  // A handshake is sent only while authenticated57 is false. It is cleared for each
                  // new connection, so every connection sends the handshake before reading the reply.
                  ConnectionLoader.authenticated57 = false;
                  if (!ConnectionLoader.authenticated57)
                  {
                     pw.println(MenuScreen2.handshakeMessage);
                     ConnectionLoader.greeted = true;
                  }

                  // readLine returns null at the end of the stream, and trim then throws, which
                  // lands in the catch that prints the stack trace and shows the connection
                  // warning.
                  String response = br.readLine().trim();
                  String expected = StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(
                              new byte[] {
                                    0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51
                              }
                        ),
                        StringDecoder.decodePairs(
                              new byte[] {
                                    0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                                    0, 79, 0, 119, 0, 103, 0, 61
                              }
                        )
                  );
                  // Only an exact match of the trimmed reply counts; the other reply lines below
                  // are not trimmed.
                  ConnectionLoader.authenticated57 = response.equals(expected);
                  if (ConnectionLoader.authenticated57)
                  {
                     // The first line after a match is the header, later stored as the first of
                     // three entries.
                     String line = br.readLine();
                     // The next line gives how many body lines follow. A non-numeric value throws
                     // into the outer catch, and zero or a negative value reads no body lines.
                     int size = Integer.parseInt(br.readLine());
                     StringBuffer buffer = new StringBuffer();

                     for (int i = 0; i < size; i++)
                     {
                        // Each body line is followed by the same decoded separator. For example,
                        // with size 2 and lines a and b, the buffer becomes a, separator, b,
                        // separator, ending with a trailing separator.
                        buffer.append(br.readLine())
                              .append(
                                    StringDecoder.decryptBlowfish(
                                          StringDecoder.decodePairs(
                                                new byte[] {
                                                      0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57
                                                }
                                          ),
                                          StringDecoder.decodePairs(
                                                new byte[] {
                                                      0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                                      0, 78, 0, 50, 0, 85, 0, 61
                                                }
                                          )
                                    )
                              );
                     }

                     // After the body, the protocol sends three more lines in this order: the end
                     // line, the item list, and the content list.
                     String endLine = br.readLine();
                     String servers = br.readLine();
                     String content = br.readLine();
                     // Uses the same two arrays as the item split below, so the content line and
                     // the item line share one delimiter.
                     String[] args = CommandRunner.split(
                           content,
                           StringDecoder.decryptBlowfish(
                                 StringDecoder.decodePairs(
                                       new byte[] {
                                             0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52
                                       }
                                 ),
                                 StringDecoder.decodePairs(
                                       new byte[] {
                                             0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                             0, 53, 0, 104, 0, 103, 0, 61
                                       }
                                 )
                           )
                     );

                     // Cleared before the table is parsed.
                     GameScreen.pendingCommand = null;

                     // A parse failure here is caught separately: it shows its own warning, leaves
                     // syncing true, and the loop retries on a new connection.
                     try
                     {
                        String[] items = CommandRunner.split(
                              servers,
                              StringDecoder.decryptBlowfish(
                                    StringDecoder.decodePairs(
                                          new byte[] {
                                                0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52
                                          }
                                    ),
                                    StringDecoder.decodePairs(
                                          new byte[] {
                                                0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                                0, 53, 0, 104, 0, 103, 0, 61
                                          }
                                    )
                              )
                        );
                        // All five arrays are replaced at once, each sized to the number of
                        // entries. If a later entry fails to parse, they stay partly filled until
                        // the next pass replaces them.
                        MainApp.itemNames = new String[items.length];
                        MainApp.itemValues = new String[items.length];
                        MainApp.itemCodes = new short[items.length];
                        MainApp.itemLevels = new byte[items.length];
                        MainApp.itemIndexes = new int[items.length];

                        for (int i = 0; i < items.length; i++)
                        {
                           // Each entry is trimmed and split on a second delimiter and must have
                           // at least four fields; any extra fields are ignored. For example,
                           // fields n, v, 12 and 3 give code 12 and level 3.
                           String[] itemData = CommandRunner.split(
                                 items[i].trim(),
                                 StringDecoder.decryptBlowfish(
                                       StringDecoder.decodePairs(
                                             new byte[] {
                                                   0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54
                                             }
                                       ),
                                       StringDecoder.decodePairs(
                                             new byte[] {
                                                   0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                                   0, 120, 0, 79, 0, 48, 0, 61
                                             }
                                       )
                                 )
                           );
                           MainApp.itemNames[i] = itemData[0];
                           MainApp.itemValues[i] = itemData[1];
                           // Values outside the short range of -32768 to 32767, or the byte range
                           // of -128 to 127 on the next line, throw NumberFormatException into the
                           // inner catch.
                           MainApp.itemCodes[i] = Short.parseShort(itemData[2]);
                           MainApp.itemLevels[i] = Byte.parseByte(itemData[3]);
                           // Keeps each entry's position in the order the server sent it.
                           MainApp.itemIndexes[i] = i;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Entries are appended in a fixed order: header, joined body, then end line.
                        GameScreen3.messages.addElement(line);
                        GameScreen3.messages.addElement(buffer.toString());
                        GameScreen3.messages.addElement(endLine);

                        // Each part of the content line is trimmed before it is stored, so
                        // surrounding spaces around the delimiter are dropped.
                        for (int i = 0; i < args.length; i++)
                        {
                           messages.addElement(args[i].trim());
                        }

                        // Saving, printing, screen setup and refresh run only after every array
                        // and list has been filled.
                        MainApp.saveItems();
                        GlobalState.printDecodedStrings();
                        GameScreen.initScreens();
                        GameScreen.display.refresh();
                        // The only place in the loop that clears the flag, so the loop ends after
                        // the first pass that loads everything.
                        ConnectionLoader.syncing = false;
                     }
                     catch (Exception ex)
                     {
                        // Shown when the reply matched but the item table could not be parsed.
                        GameScreen.showWarning(
                              StringDecoder.decryptBlowfish(
                                    StringDecoder.decodePairs(
                                          new byte[] {
                                                0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100
                                          }
                                    ),
                                    StringDecoder.decodePairs(
                                          new byte[] {
                                                0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                                0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                                0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                                0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                                0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                                0, 118, 0, 75, 0, 77, 0, 61
                                          }
                                    )
                              )
                        );
                     }
                  }
                  else
                  {
                     // On a mismatch the next reply line is shown as the warning text, and syncing
                     // stays true, so the loop connects again.
                     GameScreen.showWarning(br.readLine());
                  }
               }
            }
            catch (Exception ex)
            {
               // Reached on a connection or read error, on a missing reply line, or on a bad count
               // line; the loop then continues.
               ex.printStackTrace();
               GameScreen.showWarning(
                     StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(
                                 new byte[] {
                                       0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100
                                 }
                           ),
                           StringDecoder.decodePairs(
                                 new byte[] {
                                       0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                                       0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                                       0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                                       0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                                       0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                                       0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                                       0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61
                                 }
                           )
                     )
               );
            }
         }
         catch (Exception ignored)
         {
         }
      }
   }

   // 静态清理入口
   public static void clears()
   {
      syncing = false;
      authenticated57 = false;
      // After this, messages is null until initFields assigns a new list.
      messages = null;
      greeted = false;
   }

   /**
    * Package-private, and it ignores all four arguments; the class does all of its work through
    * static members.
    */
   ConnectionLoader(Arena arena, SocketClient9 client, int i, int j)
   {
   }
}
