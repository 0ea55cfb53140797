/*
 * Runs a retry loop that connects to a server, sends a handshake line and, when the first reply
 * line matches an expected string, reads a text block and a delimited item table from the same
 * connection. The parsed items go into five parallel arrays on MainApp, three text lines go into
 * GameScreen3.textLines and trimmed values go into the entries list, after which the screens and
 * menu are rebuilt. Every method here shares the static flags done, verified and greeted, the
 * entries list and the constants table. The static initializer fills the table and the list before
 * any of these methods runs. Each pass sleeps, opens a new socket and closes any socket it opened
 * before the next pass starts.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Extends GameLoop so the loop driver can call tick. All other state and behavior in the class is
 * static, so every instance shares it.
 */
public class SessionClient2 extends GameLoop {
   /**
    * The loop in pickRandomFont ends once this is true. It is checked only at the top of each
    * pass, so a change made during a pass takes effect after that pass has closed its connection.
    */
   public static boolean done;
   /**
    * True once a server reply has matched. Each pass clears it before sending the handshake.
    */
   public static boolean verified;
   /**
    * Receives each trimmed part of the values line once an item table has parsed. This class only
    * appends to it. clears() sets it to null, so cinitclone must run again before another pass can
    * add to it.
    */
   public static ServerListing entries;
   /**
    * Set to true once the handshake has been written. While it is false, each pass calls
    * GameScreen.showExit before sleeping.
    */
   public static boolean greeted;
   /**
    * Table of int values used as loop starts, flags, field indices, the port and the bytes of
    * every encoded string. It is filled once by initConstants. After clears() sets it to null,
    * each pass fails at its first table lookup, and the catch at the end of the loop body swallows
    * that failure.
    */
   private static int[] constants;

   static {
      // The registration call runs first and cinitclone second. Both therefore finish before tick
      // or pickRandomFont can read the table or the list.
      Static.regClass(127);
      cinitclone();
   }

   /**
    * Builds the constant table and then a new, empty entries list. Calling it again replaces both,
    * which drops any entries already collected. The table must come first because the rest of the
    * class reads it for every index, flag and encoded string.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerListing();
   }

   /**
    * Calls GameScreen.initScreens before it looks up the object from GameScreen3.pickRandomFont
    * and calls enter on it. The lookup therefore always runs after the screens have been rebuilt.
    */
   @Override
   public final void tick() {
      GameScreen.initScreens();
      GameScreen3.pickRandomFont().enter();
   }

   /**
    * Blocks the calling thread until done is true. Each pass sleeps, connects, sends the handshake
    * and, if the reply matches, loads the item table. Exceptions raised inside a pass are reported
    * or swallowed, and the loop goes on. Only throwables that are not Exceptions leave the method,
    * through rethrow.
    */
   public static void pickRandomFont() {
      try {
         "".length();
         if (((0x78 ^ 0x21) & ~(0x6c ^ 0x35)) > "   ".length()) {
            return;
         }

         // isZero(done ? 1 : 0) holds while done is false, so this condition reads as "while not
         // done".
         while (!isZero(done ? 1 : 0)) {
            try {
               // Until the first handshake has been sent, showExit is called on every pass. This
               // includes passes whose connection attempt then fails.
               if (isZero(greeted ? 1 : 0)) {
                  GameScreen.showExit();
               }

               // The 3120 ms sleep comes before every connection, including the first. Failed
               // attempts are therefore retried at most once per delay. An InterruptedException
               // thrown here is swallowed by the catch at the end of the pass, and the loop goes
               // on.
               Thread.sleep(3120L);
               // The host name is decrypted again on every pass from two arrays that are each
               // passed through decodePairs. Any failure here is caught by the catch at the end of
               // the pass, not by the connection-failure warning.
               String host = StringDecoder.decryptBlowfish(
                  StringDecoder.decodePairs(
                     new byte[]{
                        (byte)constants[1],
                        (byte)constants[3],
                        (byte)constants[1],
                        (byte)constants[6],
                        (byte)constants[1],
                        (byte)constants[3],
                        (byte)constants[1],
                        (byte)constants[11],
                        (byte)constants[1],
                        (byte)constants[14],
                        (byte)constants[1],
                        (byte)constants[17],
                        (byte)constants[1],
                        (byte)constants[20],
                        (byte)constants[1],
                        (byte)constants[6]
                     }
                  ),
                  StringDecoder.decodePairs(
                     new byte[]{
                        (byte)constants[1],
                        (byte)constants[24],
                        (byte)constants[1],
                        (byte)constants[25],
                        (byte)constants[1],
                        (byte)constants[26],
                        (byte)constants[1],
                        (byte)constants[27],
                        (byte)constants[1],
                        (byte)constants[28],
                        (byte)constants[1],
                        (byte)constants[24],
                        (byte)constants[1],
                        (byte)constants[29],
                        (byte)constants[1],
                        (byte)constants[30],
                        (byte)constants[1],
                        (byte)constants[32],
                        (byte)constants[1],
                        (byte)constants[35],
                        (byte)constants[1],
                        (byte)constants[27],
                        (byte)constants[1],
                        (byte)constants[3],
                        (byte)constants[1],
                        (byte)constants[42],
                        (byte)constants[1],
                        (byte)constants[45],
                        (byte)constants[1],
                        (byte)constants[48],
                        (byte)constants[1],
                        (byte)constants[51],
                        (byte)constants[1],
                        (byte)constants[27],
                        (byte)constants[1],
                        (byte)constants[56],
                        (byte)constants[1],
                        (byte)constants[59],
                        (byte)constants[1],
                        (byte)constants[62],
                        (byte)constants[1],
                        (byte)constants[65],
                        (byte)constants[1],
                        (byte)constants[27],
                        (byte)constants[1],
                        (byte)constants[70],
                        (byte)constants[1],
                        (byte)constants[70]
                     }
                  )
               );
               // The port is read straight from the table, so it is the same on every pass.
               int port = constants[73];

               try {
                  // Holds the first throwable raised while the socket is in use. The outer catch
                  // can then rethrow that one and attach any later failure to it.
                  Throwable failure = null;

                  try {
                     // If the connection cannot be made, client is never assigned. The throwable
                     // then goes straight to the outer catch with failure still null, is rethrown
                     // as is, and ends in the connection-failure warning further down.
                     Socket client = SocketFactory.create(host, port);

                     try {
                        // constants[2] is 1, so autoflush is on and each println is sent at once.
                        // Without it, the handshake could stay in the buffer while readLine below
                        // waits for a reply that never comes.
                        PrintWriter out = new PrintWriter(
                           new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0
                        );
                        // The raw stream is only read through the buffered reader below. Reading
                        // it directly as well would miss bytes the reader has already buffered.
                        InputStream inStream = client.getInputStream();
                        // Reading and writing both use UTF-8 explicitly, so the handshake and the
                        // reply do not depend on the platform's default charset.
                        BufferedReader in = new BufferedReader(new InputStreamReader(inStream, StandardCharsets.UTF_8));
                        // The handshake is sent while verified is false; the reply line is read
                        // and checked after it.
                        // Each pass opens a new connection, which gets the handshake again.
                        verified = constants[1] != 0;
                        if (isZero(verified ? 1 : 0)) {
                           // The handshake text is read from the static
                           // MenuScreen2.handshakeMessage at send time, so a change to that field
                           // affects the next pass.
                           out.println(MenuScreen2.handshakeMessage);
                           // constants[2] is 1, so this sets greeted to true and stops the
                           // showExit call at the top of later passes.
                           greeted = constants[2] != 0;
                        }

                        // The first reply line is trimmed and then compared exactly, case
                        // included, with a decrypted string. If the server closes the stream
                        // first, readLine returns null and trim throws NullPointerException. That
                        // pass then ends in the connection-failure warning below.
                        verified = in.readLine()
                           .trim()
                           .equals(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       (byte)constants[1],
                                       (byte)constants[20],
                                       (byte)constants[1],
                                       (byte)constants[74],
                                       (byte)constants[1],
                                       (byte)constants[65],
                                       (byte)constants[1],
                                       (byte)constants[20],
                                       (byte)constants[1],
                                       (byte)constants[74],
                                       (byte)constants[1],
                                       (byte)constants[6],
                                       (byte)constants[1],
                                       (byte)constants[3],
                                       (byte)constants[1],
                                       (byte)constants[17]
                                    }
                                 ),
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       (byte)constants[1],
                                       (byte)constants[42],
                                       (byte)constants[1],
                                       (byte)constants[75],
                                       (byte)constants[1],
                                       (byte)constants[76],
                                       (byte)constants[1],
                                       (byte)constants[77],
                                       (byte)constants[1],
                                       (byte)constants[76],
                                       (byte)constants[1],
                                       (byte)constants[78],
                                       (byte)constants[1],
                                       (byte)constants[79],
                                       (byte)constants[1],
                                       (byte)constants[80],
                                       (byte)constants[1],
                                       (byte)constants[81],
                                       (byte)constants[1],
                                       (byte)constants[27],
                                       (byte)constants[1],
                                       (byte)constants[62],
                                       (byte)constants[1],
                                       (byte)constants[70]
                                    }
                                 )
                              )
                           );
                        // After a match, the server must send these lines in order: one free line,
                        // a count, that many lines, another free line, the names line and the
                        // values line.
                        if (isNonZero(verified ? 1 : 0)) {
                           // Kept aside and added to the text lines only if the item table parses.
                           String firstLine = in.readLine();
                           // A count line that is missing or is not a decimal int throws
                           // NumberFormatException. This line is outside the inner try, so the
                           // pass ends with the connection-failure warning rather than the parse
                           // warning.
                           int count = Integer.parseInt(in.readLine());
                           // Collects the count lines into one string, each followed by a
                           // decrypted separator.
                           StringBuffer sb = new StringBuffer();

                           // constants[1] is 0, so i runs from 0 to count minus 1. A count of 0 or
                           // less skips the loop and leaves the block empty. With a count of 3,
                           // three lines are read, and the block ends with the separator after the
                           // third.
                           for (int i = constants[1]; !isAtLeast(i, count); i++) {
                              // A null line from an ended stream is appended as the text "null",
                              // because that is what StringBuffer.append does with a null String.
                              sb.append(in.readLine())
                                 .append(
                                    StringDecoder.decryptBlowfish(
                                       StringDecoder.decodePairs(
                                          new byte[]{
                                             (byte)constants[1],
                                             (byte)constants[23],
                                             (byte)constants[1],
                                             (byte)constants[82],
                                             (byte)constants[1],
                                             (byte)constants[74],
                                             (byte)constants[1],
                                             (byte)constants[83],
                                             (byte)constants[1],
                                             (byte)constants[51],
                                             (byte)constants[1],
                                             (byte)constants[3],
                                             (byte)constants[1],
                                             (byte)constants[82],
                                             (byte)constants[1],
                                             (byte)constants[84]
                                          }
                                       ),
                                       StringDecoder.decodePairs(
                                          new byte[]{
                                             (byte)constants[1],
                                             (byte)constants[85],
                                             (byte)constants[1],
                                             (byte)constants[86],
                                             (byte)constants[1],
                                             (byte)constants[14],
                                             (byte)constants[1],
                                             (byte)constants[87],
                                             (byte)constants[1],
                                             (byte)constants[3],
                                             (byte)constants[1],
                                             (byte)constants[56],
                                             (byte)constants[1],
                                             (byte)constants[48],
                                             (byte)constants[1],
                                             (byte)constants[28],
                                             (byte)constants[1],
                                             (byte)constants[88],
                                             (byte)constants[1],
                                             (byte)constants[6],
                                             (byte)constants[1],
                                             (byte)constants[89],
                                             (byte)constants[1],
                                             (byte)constants[70]
                                          }
                                       )
                                    )
                                 );
                              "".length();
                           }

                           // These three reads come after the count block and must stay in this
                           // order. Any of them may be null if the stream has already ended.
                           String fourthLine = in.readLine();
                           String namesLine = in.readLine();
                           String valuesLine = in.readLine();
                           // The values line is split with the same decrypted separator as the
                           // names line. Its parts are added to entries only after every item
                           // record has parsed.
                           String[] parts2 = CommandRunner.split(
                              valuesLine,
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       (byte)constants[1],
                                       (byte)constants[14],
                                       (byte)constants[1],
                                       (byte)constants[23],
                                       (byte)constants[1],
                                       (byte)constants[17],
                                       (byte)constants[1],
                                       (byte)constants[90],
                                       (byte)constants[1],
                                       (byte)constants[23],
                                       (byte)constants[1],
                                       (byte)constants[6],
                                       (byte)constants[1],
                                       (byte)constants[91],
                                       (byte)constants[1],
                                       (byte)constants[51]
                                    }
                                 ),
                                 StringDecoder.decodePairs(
                                    new byte[]{
                                       (byte)constants[1],
                                       (byte)constants[17],
                                       (byte)constants[1],
                                       (byte)constants[42],
                                       (byte)constants[1],
                                       (byte)constants[92],
                                       (byte)constants[1],
                                       (byte)constants[28],
                                       (byte)constants[1],
                                       (byte)constants[32],
                                       (byte)constants[1],
                                       (byte)constants[17],
                                       (byte)constants[1],
                                       (byte)constants[24],
                                       (byte)constants[1],
                                       (byte)constants[30],
                                       (byte)constants[1],
                                       (byte)constants[90],
                                       (byte)constants[1],
                                       (byte)constants[85],
                                       (byte)constants[1],
                                       (byte)constants[62],
                                       (byte)constants[1],
                                       (byte)constants[70]
                                    }
                                 )
                              )
                           );

                           // pendingInput is cleared before the table is parsed, so it stays
                           // cleared even when parsing then fails.
                           GameScreen.pendingInput = null;

                           try {
                              // Each part of the names line is one item record. Each record is
                              // split again below with a different separator.
                              String[] parts = CommandRunner.split(
                                 namesLine,
                                 StringDecoder.decryptBlowfish(
                                    StringDecoder.decodePairs(
                                       new byte[]{
                                          (byte)constants[1],
                                          (byte)constants[14],
                                          (byte)constants[1],
                                          (byte)constants[23],
                                          (byte)constants[1],
                                          (byte)constants[17],
                                          (byte)constants[1],
                                          (byte)constants[90],
                                          (byte)constants[1],
                                          (byte)constants[23],
                                          (byte)constants[1],
                                          (byte)constants[6],
                                          (byte)constants[1],
                                          (byte)constants[91],
                                          (byte)constants[1],
                                          (byte)constants[51]
                                       }
                                    ),
                                    StringDecoder.decodePairs(
                                       new byte[]{
                                          (byte)constants[1],
                                          (byte)constants[17],
                                          (byte)constants[1],
                                          (byte)constants[42],
                                          (byte)constants[1],
                                          (byte)constants[92],
                                          (byte)constants[1],
                                          (byte)constants[28],
                                          (byte)constants[1],
                                          (byte)constants[32],
                                          (byte)constants[1],
                                          (byte)constants[17],
                                          (byte)constants[1],
                                          (byte)constants[24],
                                          (byte)constants[1],
                                          (byte)constants[30],
                                          (byte)constants[1],
                                          (byte)constants[90],
                                          (byte)constants[1],
                                          (byte)constants[85],
                                          (byte)constants[1],
                                          (byte)constants[62],
                                          (byte)constants[1],
                                          (byte)constants[70]
                                       }
                                    )
                                 )
                              );
                              // All five arrays are replaced by new ones of one length before any
                              // record is parsed. After a failing record, they therefore keep the
                              // values parsed before it and default values from it on. The text
                              // lines and entries are left unchanged in that case.
                              MainApp.itemNames = new String[parts.length];
                              MainApp.itemValues = new String[parts.length];
                              MainApp.itemCodes = new short[parts.length];
                              MainApp.itemLevels = new byte[parts.length];
                              MainApp.itemIndexes = new int[parts.length];

                              // Walks the records in order from index 0 (constants[1]), so array
                              // slot ix always matches record ix.
                              for (int ix = constants[1]; !isAtLeast(ix, parts.length); ix++) {
                                 // Each record is trimmed before it is split, so whitespace around
                                 // a record does not reach its first or last field.
                                 String itemLine = parts[ix].trim();
                                 String[] itemParts = CommandRunner.split(
                                    itemLine,
                                    StringDecoder.decryptBlowfish(
                                       StringDecoder.decodePairs(
                                          new byte[]{
                                             (byte)constants[1],
                                             (byte)constants[93],
                                             (byte)constants[1],
                                             (byte)constants[3],
                                             (byte)constants[1],
                                             (byte)constants[83],
                                             (byte)constants[1],
                                             (byte)constants[91],
                                             (byte)constants[1],
                                             (byte)constants[23],
                                             (byte)constants[1],
                                             (byte)constants[3],
                                             (byte)constants[1],
                                             (byte)constants[65],
                                             (byte)constants[1],
                                             (byte)constants[20]
                                          }
                                       ),
                                       StringDecoder.decodePairs(
                                          new byte[]{
                                             (byte)constants[1],
                                             (byte)constants[51],
                                             (byte)constants[1],
                                             (byte)constants[94],
                                             (byte)constants[1],
                                             (byte)constants[75],
                                             (byte)constants[1],
                                             (byte)constants[20],
                                             (byte)constants[1],
                                             (byte)constants[23],
                                             (byte)constants[1],
                                             (byte)constants[17],
                                             (byte)constants[1],
                                             (byte)constants[95],
                                             (byte)constants[1],
                                             (byte)constants[96],
                                             (byte)constants[1],
                                             (byte)constants[97],
                                             (byte)constants[1],
                                             (byte)constants[81],
                                             (byte)constants[1],
                                             (byte)constants[23],
                                             (byte)constants[1],
                                             (byte)constants[70]
                                          }
                                       )
                                    )
                                 );
                                 // Fields 0 and 1 are stored as text, since constants[1] is 0 and
                                 // constants[2] is 1.
                                 MainApp.itemNames[ix] = itemParts[constants[1]];
                                 MainApp.itemValues[ix] = itemParts[constants[2]];
                                 // constants[4] is 2 and constants[5] is 3. Field 2 must therefore
                                 // parse as a short (-32768 to 32767) and field 3 as a byte (-128
                                 // to 127). A value that is out of range or not a number throws
                                 // NumberFormatException. If split returns fewer than four parts,
                                 // the access throws ArrayIndexOutOfBoundsException. Both are
                                 // caught by the parse warning below, and any parts after the
                                 // fourth are ignored.
                                 MainApp.itemCodes[ix] = Short.parseShort(itemParts[constants[4]]);
                                 MainApp.itemLevels[ix] = Byte.parseByte(itemParts[constants[5]]);
                                 // itemIndexes starts as the identity order, so with three records
                                 // it holds {0, 1, 2}.
                                 MainApp.itemIndexes[ix] = ix;
                              }

                              // The lines and the entries are kept only once the whole table has
                              // been read, so a pass that fails adds nothing that the next pass
                              // adds again.
                              // The three text lines are added in this order: first line, joined
                              // block, fourth line.
                              GameScreen3.textLines.addElement(firstLine);
                              GameScreen3.textLines.addElement(sb.toString());
                              GameScreen3.textLines.addElement(fourthLine);

                              // Each part of the values line goes into entries, trimmed and in its
                              // order. The list is appended to, not replaced, so it grows by that
                              // number of parts on every pass that reaches this point.
                              for (int ix = constants[1]; !isAtLeast(ix, parts2.length); ix++) {
                                 entries.addElement(parts2[ix].trim());
                              }

                              // saveItems runs only after all five arrays are filled and the text
                              // lines and entries are added, so it sees this pass's complete
                              // table.
                              MainApp.saveItems();
                              GlobalState.printDecodedStrings();
                              // The screens are rebuilt and the menu refreshed last, after all of
                              // this pass's data has been stored.
                              GameScreen.initScreens();
                              GameScreen.menu.refresh();
                              done = constants[1] != 0;
                           } catch (Exception e) {
                              // Reached when any record fails to parse or when a later step in
                              // this block throws. Only a warning is shown. The exception does not
                              // leave the inner try, so the socket is still closed on the normal
                              // path below.
                              GameScreen.showWarning(
                                 StringDecoder.decryptBlowfish(
                                    StringDecoder.decodePairs(
                                       new byte[]{
                                          (byte)constants[1],
                                          (byte)constants[90],
                                          (byte)constants[1],
                                          (byte)constants[84],
                                          (byte)constants[1],
                                          (byte)constants[65],
                                          (byte)constants[1],
                                          (byte)constants[84],
                                          (byte)constants[1],
                                          (byte)constants[90],
                                          (byte)constants[1],
                                          (byte)constants[65],
                                          (byte)constants[1],
                                          (byte)constants[91],
                                          (byte)constants[1],
                                          (byte)constants[14]
                                       }
                                    ),
                                    StringDecoder.decodePairs(
                                       new byte[]{
                                          (byte)constants[1],
                                          (byte)constants[99],
                                          (byte)constants[1],
                                          (byte)constants[35],
                                          (byte)constants[1],
                                          (byte)constants[91],
                                          (byte)constants[1],
                                          (byte)constants[82],
                                          (byte)constants[1],
                                          (byte)constants[100],
                                          (byte)constants[1],
                                          (byte)constants[67],
                                          (byte)constants[1],
                                          (byte)constants[45],
                                          (byte)constants[1],
                                          (byte)constants[101],
                                          (byte)constants[1],
                                          (byte)constants[48],
                                          (byte)constants[1],
                                          (byte)constants[102],
                                          (byte)constants[1],
                                          (byte)constants[91],
                                          (byte)constants[1],
                                          (byte)constants[77],
                                          (byte)constants[1],
                                          (byte)constants[103],
                                          (byte)constants[1],
                                          (byte)constants[6],
                                          (byte)constants[1],
                                          (byte)constants[6],
                                          (byte)constants[1],
                                          (byte)constants[51],
                                          (byte)constants[1],
                                          (byte)constants[6],
                                          (byte)constants[1],
                                          (byte)constants[62],
                                          (byte)constants[1],
                                          (byte)constants[67],
                                          (byte)constants[1],
                                          (byte)constants[76],
                                          (byte)constants[1],
                                          (byte)constants[104],
                                          (byte)constants[1],
                                          (byte)constants[85],
                                          (byte)constants[1],
                                          (byte)constants[32],
                                          (byte)constants[1],
                                          (byte)constants[100],
                                          (byte)constants[1],
                                          (byte)constants[30],
                                          (byte)constants[1],
                                          (byte)constants[78],
                                          (byte)constants[1],
                                          (byte)constants[23],
                                          (byte)constants[1],
                                          (byte)constants[93],
                                          (byte)constants[1],
                                          (byte)constants[42],
                                          (byte)constants[1],
                                          (byte)constants[95],
                                          (byte)constants[1],
                                          (byte)constants[48],
                                          (byte)constants[1],
                                          (byte)constants[32],
                                          (byte)constants[1],
                                          (byte)constants[101],
                                          (byte)constants[1],
                                          (byte)constants[102],
                                          (byte)constants[1],
                                          (byte)constants[6],
                                          (byte)constants[1],
                                          (byte)constants[80],
                                          (byte)constants[1],
                                          (byte)constants[45],
                                          (byte)constants[1],
                                          (byte)constants[82],
                                          (byte)constants[1],
                                          (byte)constants[45],
                                          (byte)constants[1],
                                          (byte)constants[100],
                                          (byte)constants[1],
                                          (byte)constants[104],
                                          (byte)constants[1],
                                          (byte)constants[26],
                                          (byte)constants[1],
                                          (byte)constants[77],
                                          (byte)constants[1],
                                          (byte)constants[70]
                                       }
                                    )
                                 )
                              );
                           }
                        } else {
                           // On a mismatch, the next line from the server is shown as the warning
                           // text. The socket is then closed and the pass ends normally. greeted
                           // stays true, so the next pass skips showExit.
                           GameScreen.showWarning(in.readLine());
                        }
                     } catch (Throwable t) {
                        // Set before close is called, because close may throw too. The outer catch
                        // needs the original throwable to decide what to rethrow.
                        failure = t;
                        if (isNotNull(client)) {
                           // Closed here before rethrowing, so a pass that fails while the socket
                           // is open does not leave it open.
                           client.close();
                        }
                        // Rethrown after closing so that the outer catch can merge it with any
                        // close failure and pass it on.
                        throw t;
                     }

                     // On the normal path the socket is closed here. A close failure goes to the
                     // outer catch with failure still null and is rethrown as the pass's failure.
                     if (isNotNull(client)) {
                        client.close();
                     }
                     // continue returns to the loop test, so the next pass checks done and then
                     // sleeps before it reconnects.
                     continue;
                  } catch (Throwable t) {
                     // Keeps the first failure and attaches a later close failure to it
                     if (isNull(failure)) {
                        failure = t;
                     } else if (isNotSame(failure, t)) {
                        failure.addSuppressed(t);
                     }
                     // The first failure is always what gets thrown here. The stack trace printed
                     // below therefore shows the original cause, with any close failure listed as
                     // suppressed.
                     throw failure;
                  }
               } catch (Exception e) {
                  // Any Exception from connecting, reading the reply, the count line or closing
                  // ends up here. The stack trace goes to standard error, a fixed decrypted
                  // warning is shown, and the loop then goes on to its next pass.
                  e.printStackTrace();
                  GameScreen.showWarning(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[23],
                              (byte)constants[1],
                              (byte)constants[14],
                              (byte)constants[1],
                              (byte)constants[91],
                              (byte)constants[1],
                              (byte)constants[11],
                              (byte)constants[1],
                              (byte)constants[82],
                              (byte)constants[1],
                              (byte)constants[20],
                              (byte)constants[1],
                              (byte)constants[3],
                              (byte)constants[1],
                              (byte)constants[14]
                           }
                        ),
                        StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[24],
                              (byte)constants[1],
                              (byte)constants[102],
                              (byte)constants[1],
                              (byte)constants[96],
                              (byte)constants[1],
                              (byte)constants[117],
                              (byte)constants[1],
                              (byte)constants[35],
                              (byte)constants[1],
                              (byte)constants[96],
                              (byte)constants[1],
                              (byte)constants[92],
                              (byte)constants[1],
                              (byte)constants[93],
                              (byte)constants[1],
                              (byte)constants[81],
                              (byte)constants[1],
                              (byte)constants[99],
                              (byte)constants[1],
                              (byte)constants[90],
                              (byte)constants[1],
                              (byte)constants[27],
                              (byte)constants[1],
                              (byte)constants[14],
                              (byte)constants[1],
                              (byte)constants[91],
                              (byte)constants[1],
                              (byte)constants[116],
                              (byte)constants[1],
                              (byte)constants[27],
                              (byte)constants[1],
                              (byte)constants[82],
                              (byte)constants[1],
                              (byte)constants[11],
                              (byte)constants[1],
                              (byte)constants[101],
                              (byte)constants[1],
                              (byte)constants[89],
                              (byte)constants[1],
                              (byte)constants[113],
                              (byte)constants[1],
                              (byte)constants[103],
                              (byte)constants[1],
                              (byte)constants[88],
                              (byte)constants[1],
                              (byte)constants[67],
                              (byte)constants[1],
                              (byte)constants[87],
                              (byte)constants[1],
                              (byte)constants[88],
                              (byte)constants[1],
                              (byte)constants[76],
                              (byte)constants[1],
                              (byte)constants[113],
                              (byte)constants[1],
                              (byte)constants[84],
                              (byte)constants[1],
                              (byte)constants[45],
                              (byte)constants[1],
                              (byte)constants[113],
                              (byte)constants[1],
                              (byte)constants[81],
                              (byte)constants[1],
                              (byte)constants[51],
                              (byte)constants[1],
                              (byte)constants[28],
                              (byte)constants[1],
                              (byte)constants[72],
                              (byte)constants[1],
                              (byte)constants[30],
                              (byte)constants[1],
                              (byte)constants[101],
                              (byte)constants[1],
                              (byte)constants[51],
                              (byte)constants[1],
                              (byte)constants[17],
                              (byte)constants[1],
                              (byte)constants[78],
                              (byte)constants[1],
                              (byte)constants[28],
                              (byte)constants[1],
                              (byte)constants[99],
                              (byte)constants[1],
                              (byte)constants[6],
                              (byte)constants[1],
                              (byte)constants[32],
                              (byte)constants[1],
                              (byte)constants[114],
                              (byte)constants[1],
                              (byte)constants[48],
                              (byte)constants[1],
                              (byte)constants[62],
                              (byte)constants[1],
                              (byte)constants[80],
                              (byte)constants[1],
                              (byte)constants[74],
                              (byte)constants[1],
                              (byte)constants[116],
                              (byte)constants[1],
                              (byte)constants[93],
                              (byte)constants[1],
                              (byte)constants[88],
                              (byte)constants[1],
                              (byte)constants[14],
                              (byte)constants[1],
                              (byte)constants[62],
                              (byte)constants[1],
                              (byte)constants[70],
                              (byte)constants[1],
                              (byte)constants[70]
                           }
                        )
                     )
                  );
               }
            } catch (Exception e) {
               "".length();
            }

            "".length();
            if (" ".length() << " ".length() > " ".length() << " ".length()) {
               return;
            }
         }
      } catch (Throwable t) {
         // Every Exception inside the loop is caught above, so only throwables that are not
         // Exceptions, such as Errors, reach this point. rethrow passes them on unchanged without
         // a throws clause.
         throw rethrow(t);
      }
   }

   // Fills the constant table used for array sizes, indices and encoded bytes
   private static void initConstants() {
      // Fills all 124 slots in index order, each from an expression of int literals and string
      // lengths. Java precedence applies: + and - bind tighter than shifts, shifts bind tighter
      // than &, and & binds tighter than ^.
      constants = new int[124];
      // " ".length() is 1 and "   ".length() is 3. Here 1 << (1 << (1 << 1)) becomes 1 << (1 <<
      // 2), which is 1 << 4 = 16.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Slot 1 is 0. 0xb0 ^ 0xb9 is 9, shifting that left by 3 gives 72, and 72 & ~72 is 0. Both
      // loops start from this slot, it is the value that clears verified, and it is the first
      // field index.
      constants[1] = (0xb0 ^ 0xb9) << "   ".length() & ~((0x7f ^ 0x76) << "   ".length());
      // Slot 2 is 1. It serves as the autoflush flag, the value that sets greeted, and the second
      // field index.
      constants[2] = " ".length();
      constants[3] = 0x65 ^ 0x52;
      // Slot 4 is 1 << 1 = 2 and slot 5 below is 3. These are the third and fourth field indices
      // of an item record.
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x29 ^ 0x30) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x99 ^ 0x9c;
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0xa2 ^ 0xa5;
      constants[11] = (0x30 ^ 3) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0xb2 ^ 0xbb;
      constants[14] = (9 ^ 0x10) << (" ".length() << " ".length());
      constants[15] = (0x8d ^ 0x88) << " ".length();
      constants[16] = 0xce ^ 0x81 ^ (0xd4 ^ 0xc5) << (" ".length() << " ".length());
      constants[17] = 0x78 ^ 0x4b;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x70 ^ 0x7d;
      constants[20] = (0x3d ^ 0x26) << " ".length();
      constants[21] = (0x87 ^ 0x9c ^ (0x39 ^ 0x3e) << (" ".length() << " ".length())) << " ".length();
      constants[22] = 0x8d ^ 0x82;
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0x65 ^ 0x36;
      constants[25] = (0x13 ^ 0x1a) << (" ".length() << " ".length()) ^ (0xe9 ^ 0x84);
      constants[26] = 0x8c ^ 0xc7;
      // The sum 4 + 80 - 30 + 113 is 167. It is combined by ^ only after the shift, because +
      // binds tighter than << and << binds tighter than ^.
      constants[27] = (0x79 ^ 0x74) << (" ".length() << (" ".length() << " ".length())) ^ 4 + 80 - 30 + 113;
      constants[28] = (0x44 ^ 0x41) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0x5c ^ 0x6b) << " ".length();
      constants[30] = (0xf1 ^ 0xc4) << " ".length();
      constants[31] = 0x97 ^ 0x86;
      constants[32] = (0xa1 ^ 0xb4) << (" ".length() << " ".length());
      constants[33] = (0xbe ^ 0xb7) << " ".length();
      constants[34] = (0x91 ^ 0xaa) << " ".length() ^ (0x59 ^ 0x3c);
      constants[35] = 0x2b ^ 0x6c;
      constants[36] = ((0x60 ^ 0x69) << (" ".length() << (" ".length() << " ".length())) ^ 142 + 130 - 201 + 78)
         << (" ".length() << " ".length());
      constants[37] = 0x9a ^ 0x8f;
      constants[38] = (0x47 ^ 0x32 ^ (0x51 ^ 0x6e) << " ".length()) << " ".length();
      constants[39] = 0x7b ^ 0x6c;
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0 + 58 - -42 + 43 ^ (0xe ^ 0x45) << " ".length();
      constants[42] = (0x10 ^ 0xb) << (" ".length() << " ".length());
      constants[43] = (132 + 95 - 90 + 4 ^ " ".length() << (0xbc ^ 0xbb)) << " ".length();
      constants[44] = 0xca ^ 0x83 ^ (1 ^ 0x28) << " ".length();
      constants[45] = (22 + 125 - 72 + 98 ^ (0xa5 ^ 0xae) << (" ".length() << (" ".length() << " ".length())))
         << (" ".length() << " ".length());
      constants[46] = (0x7f ^ 0x78) << (" ".length() << " ".length());
      constants[47] = 0x94 ^ 0x89;
      constants[48] = 0xe2 ^ 0x8f;
      constants[49] = (0x71 ^ 0x7e) << " ".length();
      constants[50] = "   ".length() << (" ".length() << " ".length()) ^ (0xac ^ 0xbf);
      constants[51] = (0x3b ^ 0x36) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0xf9 ^ 0x88 ^ (0x98 ^ 0x85) << (" ".length() << " ".length()));
      constants[53] = 0x26 ^ 7;
      constants[54] = (0x7c ^ 0x6d) << " ".length();
      constants[55] = 11 + 88 - -42 + 14 ^ (0x9d ^ 0x8a) << "   ".length();
      constants[56] = 0x4d ^ 0x22;
      constants[57] = ((0x35 ^ 0x30) << (" ".length() << " ".length()) ^ (0x48 ^ 0x55)) << (" ".length() << " ".length());
      constants[58] = (0xc ^ 0x37) << " ".length() ^ (0x15 ^ 0x46);
      constants[59] = 0x38 ^ 0x67 ^ (0xa6 ^ 0xab) << (" ".length() << " ".length());
      constants[60] = ("   ".length() << (0xb8 ^ 0xbd) ^ (0xe5 ^ 0x96)) << " ".length();
      constants[61] = (0x7f ^ 0x3e) << " ".length() ^ 118 + 135 - 242 + 154;
      constants[62] = 7 ^ 0x60;
      constants[63] = (0x2d ^ 0x28) << "   ".length();
      constants[64] = 0x45 ^ 0x28 ^ (0x29 ^ 0x38) << (" ".length() << " ".length());
      constants[65] = (6 ^ 1) << "   ".length();
      constants[66] = ((0x4f ^ 0x18) << " ".length() ^ 48 + 170 - 176 + 145) << " ".length();
      constants[67] = 0x8a ^ 0xa1;
      constants[68] = (39 + 161 - 56 + 63 ^ (0x83 ^ 0xb2) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[69] = 0x71 ^ 0x5c;
      constants[70] = 0xa ^ 0x19 ^ (0x87 ^ 0x90) << " ".length();
      constants[71] = ((0x67 ^ 0x2c) << " ".length() ^ 119 + 1 - 95 + 104) << " ".length();
      constants[72] = 0x72 ^ 0x5d;
      constants[73] = 3141 + 116 - 697 + 773 << " ".length();
      constants[74] = ((0x35 ^ 0x2e) << " ".length() ^ (0x65 ^ 0x62)) << " ".length();
      constants[75] = ((0x44 ^ 3) << " ".length() ^ 110 + 100 - 123 + 48) << "   ".length();
      constants[76] = 0xfc ^ 0x8f;
      constants[77] = (0x1d ^ 0x3e) << (" ".length() << " ".length()) ^ 10 + 186 - 40 + 37;
      constants[78] = 0x39 ^ 0xa ^ (0x60 ^ 0x43) << " ".length();
      constants[79] = (0xcd ^ 0x9e ^ (0x80 ^ 0xbf) << " ".length()) << " ".length();
      constants[80] = (0xb7 ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ 41 + 122 - 53 + 19;
      constants[81] = 0x66 ^ 0x29;
      constants[82] = 0x11 ^ 0x16 ^ (0xba ^ 0xa1) << " ".length();
      constants[83] = 0x7e ^ 0x1f;
      constants[84] = 0x12 ^ 0x45 ^ (0xaf ^ 0x98) << " ".length();
      constants[85] = (0x69 ^ 0x72 ^ (0x7a ^ 0x71) << " ".length()) << "   ".length();
      constants[86] = ((0x1e ^ 5) << (" ".length() << " ".length()) ^ (0x1c ^ 0x5b)) << " ".length();
      constants[87] = 0xe0 ^ 0x99;
      constants[88] = (0xb4 ^ 0x9f ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[89] = (0xec ^ 0x97) << " ".length() ^ 129 + 50 - 133 + 117;
      // & binds tighter than ^, so the masked pair on the right is computed first and then
      // combined with 0xbf ^ 0x8a.
      constants[90] = 0xbf ^ 0x8a ^ (0x50 ^ 0x4b) & ~(0x42 ^ 0x59);
      constants[91] = (0x2b ^ 0x5a) << " ".length() ^ 125 + 97 - 122 + 29;
      constants[92] = (" ".length() << " ".length() ^ (0x79 ^ 0x42)) << " ".length();
      constants[93] = 0xe9 ^ 0xc6 ^ (2 ^ 0x27) << " ".length();
      constants[94] = 0xbc ^ 0xb1 ^ (0x6a ^ 0x4d) << " ".length();
      constants[95] = 0x43 ^ 0x32;
      constants[96] = 0xc3 ^ 0x82;
      constants[97] = (113 + 16 - 92 + 128 ^ (0xe5 ^ 0xb0) << " ".length()) << "   ".length();
      constants[98] = (0xa4 ^ 0xaf) << "   ".length();
      constants[99] = 0x48 ^ 0x21;
      constants[100] = 0x9a ^ 0xc3;
      constants[101] = 0x60 ^ 0x37;
      constants[102] = (0x18 ^ 0x25) << " ".length();
      constants[103] = (0x20 ^ 0x19 ^ "   ".length() << "   ".length()) << " ".length();
      constants[104] = (23 + 161 - 28 + 35 ^ (0x2b ^ 0xa) << (" ".length() << " ".length())) << " ".length();
      constants[105] = (0x9e ^ 0x83) << " ".length();
      constants[106] = (0xbf ^ 0xae) << " ".length() ^ (0x84 ^ 0x9d);
      constants[107] = (0xc8 ^ 0xc7) << (" ".length() << " ".length());
      constants[108] = ((0x25 ^ 0x2e) << (" ".length() << (" ".length() << " ".length())) ^ 80 + 106 - 16 + 5) << " ".length();
      constants[109] = 0x7d ^ 0x42;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0xb3 ^ 0xa2) << (" ".length() << " ".length());
      constants[112] = 0x35 ^ 0x70;
      constants[113] = ((5 ^ 0xc) << (" ".length() << " ".length()) ^ (0xc3 ^ 0xc4)) << " ".length();
      constants[114] = ((0x8b ^ 0x80) << "   ".length() ^ (0x5c ^ 0x21)) << " ".length();
      constants[115] = (0xb3 ^ 0xa0) << (" ".length() << " ".length());
      constants[116] = (0xb7 ^ 0x9e) << " ".length();
      constants[117] = (0x60 ^ 0x67) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0x50 ^ 0xb;
      constants[119] = ((7 ^ 0x14) << "   ".length() ^ 30 + 102 - 79 + 90) << (" ".length() << " ".length());
      constants[120] = (0xde ^ 0xb3) << " ".length() ^ 76 + 20 - -14 + 25;
      constants[121] = ((0xa0 ^ 0xb9) << (" ".length() << " ".length()) ^ (0x13 ^ 0x58)) << " ".length();
      constants[122] = 186 + 121 - 106 + 16 ^ (0x23 ^ 0x60) << " ".length();
      constants[123] = "   ".length() << (0x5d ^ 0x58);
   }

   /**
    * Serves as the loop-bound test, so each loop stops once its index reaches the limit. A limit
    * of 0 or less means no iterations at all.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Compares references, not equals. The outer catch therefore attaches a throwable only when it
    * is a different object from the recorded failure. Adding a throwable as suppressed to itself
    * would throw IllegalArgumentException.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   /**
    * Guards the socket close on both the failing and the normal path, since client can be null
    * only if the factory returned null.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * A null failure here means the throwable came from the normal-path close or from the
    * connection attempt, so that throwable becomes the one rethrown.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Flags are passed as 1 or 0 through b ? 1 : 0, and any nonzero value counts as true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state: the three flags become false, and the list and the table become
    * null. cinitclone must run again before pickRandomFont, or each pass fails when it first reads
    * the table. Setting done to false does not stop a loop that is already running.
    */
   public static void clears() {
      done = false;
      verified = false;
      entries = null;
      greeted = false;
      constants = null;
   }

   /**
    * Throws the given throwable under an unchecked cast to T. At the call site T is inferred as
    * RuntimeException, so the compiler asks for no throws clause, while the actual object, checked
    * or not, propagates as is. It never returns, and its return type lets callers write throw
    * rethrow(t).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
