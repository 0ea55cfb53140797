/*
 * Repeatedly connects to a server, sends a request, and checks the first reply line against a
 * decrypted greeting. On a match it reads a header, a counted body, a footer and two delimited
 * lines, which fill ItemTable, ConnectScreen.infoList and the helper list. Every string the
 * exchange needs (host, greeting, delimiters and error texts) is rebuilt on each use from the
 * constants table through StringCipher.decodePairs and StringCipher.blowfishDecrypt. The public
 * static flags enabled, enabled2 and active decide whether the loop keeps going, whether the exit
 * dialog is requested and whether the body is read. A successful load ends by saving the list,
 * initialising the screens and refreshing the battle screen; failures show an error dialog and
 * leave the next pass to retry.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Its state is static and public, so run and any other class that reads or writes these fields
 * share one set of flags and one lookup table.
 */
public final class CountdownFormatter {
   private static short[] primaryShorts;
   /**
    * Keeps the outer loop of run going. run reads it before every pass and, after a complete load,
    * stores constants[174] != 0 into it. Being public, other classes can also write it.
    */
   public static boolean enabled;
   /**
    * Records whether the server's first reply matched the expected greeting. Each pass clears
    * it and sends the request payload again.
    */
   public static boolean active;
   /**
    * Receives one trimmed element per entry split from the entry line. The entries are appended,
    * not replaced, on each pass that gets past the item table, after the info lines and before
    * ItemTable.saveList.
    */
   public static ServerList helper;
   /**
    * Set from constants[1] != 0 right after the request payload is written. At the top of every
    * pass run hands it to isZero and calls GameCanvas.showExitDialog when that call returns true.
    */
   public static boolean enabled2;
   /**
    * Lookup table for every array length, array index and byte value that run uses, and for the
    * port. The byte arrays handed to StringCipher.decodePairs are built entirely from its slots,
    * and constants[174] is written into all of them, so changing a slot changes several decoded
    * strings at once.
    */
   private static int[] constants;

   // Polls the server until the entry and item lists have been loaded.
   public static void run() {
      // This outer try wraps the whole loop so that any Throwable escaping it reaches rethrow$.
      // That includes an Error, which the inner Exception handlers do not catch.
      try {
         // enabled is mapped to 1 or 0 for isZero. Another pass starts each time that call returns
         // false, and only the success path inside changes enabled.
         while (!isZero(enabled ? 1 : 0)) {
            // Any Exception that escapes a pass is swallowed by the matching catch at the bottom,
            // and the loop starts the next pass. Examples are an InterruptedException from the
            // sleep or a failure while decoding the host.
            try {
               // This check runs before the delay, so it sees enabled2 as left by the previous
               // pass or by other code.
               if (isZero(enabled2 ? 1 : 0)) {
                  GameCanvas.showExitDialog();
               }

               // A fixed pause comes before every connection attempt, including the first one and
               // retries after errors. This spaces attempts at least 3120 ms apart plus the time
               // each pass takes.
               Thread.sleep(3120L);
               // Builds the key for the host string, with its length from constants[31]. Every
               // second write stores constants[174], and decodePairs turns the finished array into
               // the key string that blowfishDecrypt needs.
               byte[] hostKeyBytes = new byte[constants[31]];
               hostKeyBytes[constants[174]] = (byte)constants[174];
               hostKeyBytes[constants[1]] = (byte)constants[106];
               hostKeyBytes[constants[3]] = (byte)constants[174];
               hostKeyBytes[constants[5]] = (byte)constants[97];
               hostKeyBytes[constants[7]] = (byte)constants[174];
               hostKeyBytes[constants[9]] = (byte)constants[106];
               hostKeyBytes[constants[11]] = (byte)constants[174];
               hostKeyBytes[constants[13]] = (byte)constants[186];
               hostKeyBytes[constants[15]] = (byte)constants[174];
               hostKeyBytes[constants[17]] = (byte)constants[195];
               hostKeyBytes[constants[19]] = (byte)constants[174];
               hostKeyBytes[constants[21]] = (byte)constants[99];
               hostKeyBytes[constants[23]] = (byte)constants[174];
               hostKeyBytes[constants[25]] = (byte)constants[6];
               hostKeyBytes[constants[27]] = (byte)constants[174];
               hostKeyBytes[constants[29]] = (byte)constants[97];
               // The key string is produced first because it is the first argument of
               // blowfishDecrypt for the host below.
               String hostKey = StringCipher.decodePairs(hostKeyBytes);
               // Cipher text for the host, sized by constants[93]. It goes through decodePairs
               // before it is decrypted with the key above.
               byte[] hostCipherBytes = new byte[constants[93]];
               hostCipherBytes[constants[174]] = (byte)constants[174];
               hostCipherBytes[constants[1]] = (byte)constants[161];
               hostCipherBytes[constants[3]] = (byte)constants[174];
               hostCipherBytes[constants[5]] = (byte)constants[141];
               hostCipherBytes[constants[7]] = (byte)constants[174];
               hostCipherBytes[constants[9]] = (byte)constants[145];
               hostCipherBytes[constants[11]] = (byte)constants[174];
               hostCipherBytes[constants[13]] = (byte)constants[194];
               hostCipherBytes[constants[15]] = (byte)constants[174];
               hostCipherBytes[constants[17]] = (byte)constants[155];
               hostCipherBytes[constants[19]] = (byte)constants[174];
               hostCipherBytes[constants[21]] = (byte)constants[161];
               hostCipherBytes[constants[23]] = (byte)constants[174];
               hostCipherBytes[constants[25]] = (byte)constants[188];
               hostCipherBytes[constants[27]] = (byte)constants[174];
               hostCipherBytes[constants[29]] = (byte)constants[197];
               hostCipherBytes[constants[31]] = (byte)constants[174];
               hostCipherBytes[constants[33]] = (byte)constants[163];
               hostCipherBytes[constants[2]] = (byte)constants[174];
               hostCipherBytes[constants[36]] = (byte)constants[8];
               hostCipherBytes[constants[38]] = (byte)constants[174];
               hostCipherBytes[constants[40]] = (byte)constants[194];
               hostCipherBytes[constants[42]] = (byte)constants[174];
               hostCipherBytes[constants[44]] = (byte)constants[106];
               hostCipherBytes[constants[46]] = (byte)constants[174];
               hostCipherBytes[constants[48]] = (byte)constants[198];
               hostCipherBytes[constants[50]] = (byte)constants[174];
               hostCipherBytes[constants[52]] = (byte)constants[182];
               hostCipherBytes[constants[54]] = (byte)constants[174];
               hostCipherBytes[constants[56]] = (byte)constants[185];
               hostCipherBytes[constants[58]] = (byte)constants[174];
               hostCipherBytes[constants[60]] = (byte)constants[101];
               hostCipherBytes[constants[62]] = (byte)constants[174];
               hostCipherBytes[constants[64]] = (byte)constants[194];
               hostCipherBytes[constants[66]] = (byte)constants[174];
               hostCipherBytes[constants[68]] = (byte)constants[189];
               hostCipherBytes[constants[4]] = (byte)constants[174];
               hostCipherBytes[constants[71]] = (byte)constants[12];
               hostCipherBytes[constants[73]] = (byte)constants[174];
               hostCipherBytes[constants[75]] = (byte)constants[193];
               hostCipherBytes[constants[77]] = (byte)constants[174];
               hostCipherBytes[constants[79]] = (byte)constants[108];
               hostCipherBytes[constants[81]] = (byte)constants[174];
               hostCipherBytes[constants[83]] = (byte)constants[194];
               hostCipherBytes[constants[85]] = (byte)constants[174];
               hostCipherBytes[constants[87]] = (byte)constants[118];
               hostCipherBytes[constants[89]] = (byte)constants[174];
               hostCipherBytes[constants[91]] = (byte)constants[118];
               // The host is a local value recomputed on every pass, so no decrypted host string
               // is kept in a field between passes.
               String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.decodePairs(hostCipherBytes));
               // The port is read straight from the constants table without any decoding step.
               int port = constants[199];

               // Routes any Exception from connecting, talking over or closing the socket to the
               // connect-error dialog in the handler below.
               try {
                  // primary holds the first Throwable seen while the socket is in use. A later
                  // failure from close can then be attached to it with addSuppressed instead of
                  // replacing it.
                  Throwable primary = null;

                  try {
                     // If SocketConnector.connect throws, primary is still null, so the outer
                     // handler rethrows that failure as the primary one and the connect-error
                     // dialog follows.
                     Socket socket = SocketConnector.connect(host, port);

                     // Leaving this labelled block by reaching its end or by break handled after a
                     // parse error leads to the same socket close and continue below.
                     handled: {
                        // Any Throwable thrown inside closes the socket here before it is
                        // rethrown. This covers the EOFException for a short body and the
                        // NullPointerException when readLine returns null for the first reply.
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Both directions use UTF-8 explicitly, so the bytes on the wire do not
                           // depend on the default charset. The autoflush flag comes from
                           // constants[1], and println pushes the request out at once only when it
                           // is true.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
                           InputStream inputStream = socket.getInputStream();
                           // Reading is line based: every part of the reply below is one readLine
                           // call, so the server has to end each part with a line terminator.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                           // The request is sent only while the greeting has not yet been
                           // accepted.
                           // Each pass opens a new connection, which gets the handshake again.
                           active = constants[174] != 0;
                           // The payload comes from MainMenuScreen.requestPayload. Nothing is read
                           // from the server on this pass until the write has been attempted.
                           if (isZero(active ? 1 : 0)) {
                              writer.println(MainMenuScreen.requestPayload);
                              // Marks that a request went out; the exit-dialog check at the top of
                              // the next pass reads this value.
                              enabled2 = constants[1] != 0;
                           }

                           // trim drops leading and trailing whitespace, so spaces around the
                           // greeting do not break the comparison below. A null first line throws
                           // at this call and ends the pass through the connect-error path.
                           String response = reader.readLine().trim();
                           // Key for the expected greeting, built the same way as the host key but
                           // from different constant slots.
                           byte[] greetingKeyBytes = new byte[constants[31]];
                           greetingKeyBytes[constants[174]] = (byte)constants[174];
                           greetingKeyBytes[constants[1]] = (byte)constants[6];
                           greetingKeyBytes[constants[3]] = (byte)constants[174];
                           greetingKeyBytes[constants[5]] = (byte)constants[187];
                           greetingKeyBytes[constants[7]] = (byte)constants[174];
                           greetingKeyBytes[constants[9]] = (byte)constants[108];
                           greetingKeyBytes[constants[11]] = (byte)constants[174];
                           greetingKeyBytes[constants[13]] = (byte)constants[6];
                           greetingKeyBytes[constants[15]] = (byte)constants[174];
                           greetingKeyBytes[constants[17]] = (byte)constants[187];
                           greetingKeyBytes[constants[19]] = (byte)constants[174];
                           greetingKeyBytes[constants[21]] = (byte)constants[97];
                           greetingKeyBytes[constants[23]] = (byte)constants[174];
                           greetingKeyBytes[constants[25]] = (byte)constants[106];
                           greetingKeyBytes[constants[27]] = (byte)constants[174];
                           greetingKeyBytes[constants[29]] = (byte)constants[99];
                           String greetingKey = StringCipher.decodePairs(greetingKeyBytes);
                           // Greeting cipher text, sized by constants[46]; it is decoded and
                           // decrypted only at the comparison.
                           byte[] greetingCipherBytes = new byte[constants[46]];
                           greetingCipherBytes[constants[174]] = (byte)constants[174];
                           greetingCipherBytes[constants[1]] = (byte)constants[198];
                           greetingCipherBytes[constants[3]] = (byte)constants[174];
                           greetingCipherBytes[constants[5]] = (byte)constants[139];
                           greetingCipherBytes[constants[7]] = (byte)constants[174];
                           greetingCipherBytes[constants[9]] = (byte)constants[192];
                           greetingCipherBytes[constants[11]] = (byte)constants[174];
                           greetingCipherBytes[constants[13]] = (byte)constants[149];
                           greetingCipherBytes[constants[15]] = (byte)constants[174];
                           greetingCipherBytes[constants[17]] = (byte)constants[192];
                           greetingCipherBytes[constants[19]] = (byte)constants[174];
                           greetingCipherBytes[constants[21]] = (byte)constants[191];
                           greetingCipherBytes[constants[23]] = (byte)constants[174];
                           greetingCipherBytes[constants[25]] = (byte)constants[173];
                           greetingCipherBytes[constants[27]] = (byte)constants[174];
                           greetingCipherBytes[constants[29]] = (byte)constants[157];
                           greetingCipherBytes[constants[31]] = (byte)constants[174];
                           greetingCipherBytes[constants[33]] = (byte)constants[153];
                           greetingCipherBytes[constants[2]] = (byte)constants[174];
                           greetingCipherBytes[constants[36]] = (byte)constants[194];
                           greetingCipherBytes[constants[38]] = (byte)constants[174];
                           greetingCipherBytes[constants[40]] = (byte)constants[193];
                           greetingCipherBytes[constants[42]] = (byte)constants[174];
                           greetingCipherBytes[constants[44]] = (byte)constants[118];
                           // The comparison is exact and case sensitive after the trim. Its result
                           // goes into the public active field, where other classes can read
                           // whether this pass was accepted.
                           active = response.equals(StringCipher.blowfishDecrypt(greetingKey, StringCipher.decodePairs(greetingCipherBytes)));
                           // Only a match makes the rest of the stream be read as data; without
                           // one, the next line is taken as an error text.
                           if (isNonZero(active ? 1 : 0)) {
                              // After the greeting the reply must hold, in this order: a header
                              // line, a line with the body line count, that many body lines, a
                              // footer line, the item line and the entry line.
                              String header = reader.readLine();
                              // parseInt throws NumberFormatException for a null or non-numeric
                              // count such as "ten". This happens outside the parse try, so the
                              // pass ends with the connect-error dialog rather than the load-error
                              // one.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // Collects the body lines, each followed by the decrypted separator.
                              StringBuffer body = new StringBuffer();

                              // The counter starts from constants[174] and the loop stops once
                              // isGreaterOrEqual(line, lineCount) returns true; each pass reads
                              // exactly one line.
                              for (int line = constants[174]; !isGreaterOrEqual(line, lineCount); line++) {
                                 String bodyLine = reader.readLine();
                                 // A stream that ends before lineCount lines have arrived gives
                                 // null here. The EOFException turns that into a failure that
                                 // closes the socket and shows the connect-error dialog.
                                 if (bodyLine == null) {
                                    throw new EOFException();
                                 }

                                 // append returns the same buffer, so appending the separator to
                                 // appended also extends body. Body lines a and b give a,
                                 // separator, b, separator; the separator trails the last line
                                 // too.
                                 StringBuffer appended = body.append(bodyLine);
                                 // The separator key and cipher text are rebuilt and decrypted
                                 // again for every body line, not once per pass.
                                 byte[] separatorKeyBytes = new byte[constants[31]];
                                 separatorKeyBytes[constants[174]] = (byte)constants[174];
                                 separatorKeyBytes[constants[1]] = (byte)constants[93];
                                 separatorKeyBytes[constants[3]] = (byte)constants[174];
                                 separatorKeyBytes[constants[5]] = (byte)constants[95];
                                 separatorKeyBytes[constants[7]] = (byte)constants[174];
                                 separatorKeyBytes[constants[9]] = (byte)constants[187];
                                 separatorKeyBytes[constants[11]] = (byte)constants[174];
                                 separatorKeyBytes[constants[13]] = (byte)constants[179];
                                 separatorKeyBytes[constants[15]] = (byte)constants[174];
                                 separatorKeyBytes[constants[17]] = (byte)constants[101];
                                 separatorKeyBytes[constants[19]] = (byte)constants[174];
                                 separatorKeyBytes[constants[21]] = (byte)constants[106];
                                 separatorKeyBytes[constants[23]] = (byte)constants[174];
                                 separatorKeyBytes[constants[25]] = (byte)constants[95];
                                 separatorKeyBytes[constants[27]] = (byte)constants[174];
                                 separatorKeyBytes[constants[29]] = (byte)constants[110];
                                 String separatorKey = StringCipher.decodePairs(separatorKeyBytes);
                                 byte[] separatorCipherBytes = new byte[constants[46]];
                                 separatorCipherBytes[constants[174]] = (byte)constants[174];
                                 separatorCipherBytes[constants[1]] = (byte)constants[184];
                                 separatorCipherBytes[constants[3]] = (byte)constants[174];
                                 separatorCipherBytes[constants[5]] = (byte)constants[167];
                                 separatorCipherBytes[constants[7]] = (byte)constants[174];
                                 separatorCipherBytes[constants[9]] = (byte)constants[195];
                                 separatorCipherBytes[constants[11]] = (byte)constants[174];
                                 separatorCipherBytes[constants[13]] = (byte)constants[200];
                                 separatorCipherBytes[constants[15]] = (byte)constants[174];
                                 separatorCipherBytes[constants[17]] = (byte)constants[106];
                                 separatorCipherBytes[constants[19]] = (byte)constants[174];
                                 separatorCipherBytes[constants[21]] = (byte)constants[189];
                                 separatorCipherBytes[constants[23]] = (byte)constants[174];
                                 separatorCipherBytes[constants[25]] = (byte)constants[185];
                                 separatorCipherBytes[constants[27]] = (byte)constants[174];
                                 separatorCipherBytes[constants[29]] = (byte)constants[155];
                                 separatorCipherBytes[constants[31]] = (byte)constants[174];
                                 separatorCipherBytes[constants[33]] = (byte)constants[151];
                                 separatorCipherBytes[constants[2]] = (byte)constants[174];
                                 separatorCipherBytes[constants[36]] = (byte)constants[97];
                                 separatorCipherBytes[constants[38]] = (byte)constants[174];
                                 separatorCipherBytes[constants[40]] = (byte)constants[165];
                                 separatorCipherBytes[constants[42]] = (byte)constants[174];
                                 separatorCipherBytes[constants[44]] = (byte)constants[118];
                                 // Adds the decrypted separator right after the line just read.
                                 appended.append(StringCipher.blowfishDecrypt(separatorKey, StringCipher.decodePairs(separatorCipherBytes)));
                              }

                              // The footer, item line and entry line are all taken off the stream
                              // before any of them is parsed.
                              String footer = reader.readLine();
                              String itemLine = reader.readLine();
                              String entryLine = reader.readLine();
                              // Key for the entry-line delimiter. Its slots match the item
                              // delimiter key's below, so both lines are split by what the same
                              // key and cipher text give.
                              byte[] listDelimiterKeyBytes = new byte[constants[31]];
                              listDelimiterKeyBytes[constants[174]] = (byte)constants[174];
                              listDelimiterKeyBytes[constants[1]] = (byte)constants[195];
                              listDelimiterKeyBytes[constants[3]] = (byte)constants[174];
                              listDelimiterKeyBytes[constants[5]] = (byte)constants[93];
                              listDelimiterKeyBytes[constants[7]] = (byte)constants[174];
                              listDelimiterKeyBytes[constants[9]] = (byte)constants[99];
                              listDelimiterKeyBytes[constants[11]] = (byte)constants[174];
                              listDelimiterKeyBytes[constants[13]] = (byte)constants[103];
                              listDelimiterKeyBytes[constants[15]] = (byte)constants[174];
                              listDelimiterKeyBytes[constants[17]] = (byte)constants[93];
                              listDelimiterKeyBytes[constants[19]] = (byte)constants[174];
                              listDelimiterKeyBytes[constants[21]] = (byte)constants[97];
                              listDelimiterKeyBytes[constants[23]] = (byte)constants[174];
                              listDelimiterKeyBytes[constants[25]] = (byte)constants[180];
                              listDelimiterKeyBytes[constants[27]] = (byte)constants[174];
                              listDelimiterKeyBytes[constants[29]] = (byte)constants[101];
                              String listDelimiterKey = StringCipher.decodePairs(listDelimiterKeyBytes);
                              byte[] listDelimiterCipherBytes = new byte[constants[46]];
                              listDelimiterCipherBytes[constants[174]] = (byte)constants[174];
                              listDelimiterCipherBytes[constants[1]] = (byte)constants[99];
                              listDelimiterCipherBytes[constants[3]] = (byte)constants[174];
                              listDelimiterCipherBytes[constants[5]] = (byte)constants[198];
                              listDelimiterCipherBytes[constants[7]] = (byte)constants[174];
                              listDelimiterCipherBytes[constants[9]] = (byte)constants[201];
                              listDelimiterCipherBytes[constants[11]] = (byte)constants[174];
                              listDelimiterCipherBytes[constants[13]] = (byte)constants[155];
                              listDelimiterCipherBytes[constants[15]] = (byte)constants[174];
                              listDelimiterCipherBytes[constants[17]] = (byte)constants[163];
                              listDelimiterCipherBytes[constants[19]] = (byte)constants[174];
                              listDelimiterCipherBytes[constants[21]] = (byte)constants[99];
                              listDelimiterCipherBytes[constants[23]] = (byte)constants[174];
                              listDelimiterCipherBytes[constants[25]] = (byte)constants[161];
                              listDelimiterCipherBytes[constants[27]] = (byte)constants[174];
                              listDelimiterCipherBytes[constants[29]] = (byte)constants[197];
                              listDelimiterCipherBytes[constants[31]] = (byte)constants[174];
                              listDelimiterCipherBytes[constants[33]] = (byte)constants[103];
                              listDelimiterCipherBytes[constants[2]] = (byte)constants[174];
                              listDelimiterCipherBytes[constants[36]] = (byte)constants[184];
                              listDelimiterCipherBytes[constants[38]] = (byte)constants[174];
                              listDelimiterCipherBytes[constants[40]] = (byte)constants[193];
                              listDelimiterCipherBytes[constants[42]] = (byte)constants[174];
                              listDelimiterCipherBytes[constants[44]] = (byte)constants[118];
                              // The entry line is split outside the parse try. A failure here
                              // therefore goes to the connect-error dialog, and helper is not
                              // touched.
                              String[] entries = CommandHandler.split(entryLine, StringCipher.blowfishDecrypt(listDelimiterKey, StringCipher.decodePairs(listDelimiterCipherBytes)));

                              // The overlay is cleared before parsing starts, so it stays cleared
                              // even when parsing fails and the load-error dialog is shown.
                              GameCanvas.overlay = null;

                              // Failures from here on, such as a missing field or a number out of
                              // range, show the load-error dialog and leave the labelled block.
                              // enabled is untouched in that case, so the loop tries again.
                              try {
                                 // Item delimiter key, built from the same constant slots as the
                                 // entry delimiter key above.
                                 byte[] itemDelimiterKeyBytes = new byte[constants[31]];
                                 itemDelimiterKeyBytes[constants[174]] = (byte)constants[174];
                                 itemDelimiterKeyBytes[constants[1]] = (byte)constants[195];
                                 itemDelimiterKeyBytes[constants[3]] = (byte)constants[174];
                                 itemDelimiterKeyBytes[constants[5]] = (byte)constants[93];
                                 itemDelimiterKeyBytes[constants[7]] = (byte)constants[174];
                                 itemDelimiterKeyBytes[constants[9]] = (byte)constants[99];
                                 itemDelimiterKeyBytes[constants[11]] = (byte)constants[174];
                                 itemDelimiterKeyBytes[constants[13]] = (byte)constants[103];
                                 itemDelimiterKeyBytes[constants[15]] = (byte)constants[174];
                                 itemDelimiterKeyBytes[constants[17]] = (byte)constants[93];
                                 itemDelimiterKeyBytes[constants[19]] = (byte)constants[174];
                                 itemDelimiterKeyBytes[constants[21]] = (byte)constants[97];
                                 itemDelimiterKeyBytes[constants[23]] = (byte)constants[174];
                                 itemDelimiterKeyBytes[constants[25]] = (byte)constants[180];
                                 itemDelimiterKeyBytes[constants[27]] = (byte)constants[174];
                                 itemDelimiterKeyBytes[constants[29]] = (byte)constants[101];
                                 String itemDelimiterKey = StringCipher.decodePairs(itemDelimiterKeyBytes);
                                 byte[] itemDelimiterCipherBytes = new byte[constants[46]];
                                 itemDelimiterCipherBytes[constants[174]] = (byte)constants[174];
                                 itemDelimiterCipherBytes[constants[1]] = (byte)constants[99];
                                 itemDelimiterCipherBytes[constants[3]] = (byte)constants[174];
                                 itemDelimiterCipherBytes[constants[5]] = (byte)constants[198];
                                 itemDelimiterCipherBytes[constants[7]] = (byte)constants[174];
                                 itemDelimiterCipherBytes[constants[9]] = (byte)constants[201];
                                 itemDelimiterCipherBytes[constants[11]] = (byte)constants[174];
                                 itemDelimiterCipherBytes[constants[13]] = (byte)constants[155];
                                 itemDelimiterCipherBytes[constants[15]] = (byte)constants[174];
                                 itemDelimiterCipherBytes[constants[17]] = (byte)constants[163];
                                 itemDelimiterCipherBytes[constants[19]] = (byte)constants[174];
                                 itemDelimiterCipherBytes[constants[21]] = (byte)constants[99];
                                 itemDelimiterCipherBytes[constants[23]] = (byte)constants[174];
                                 itemDelimiterCipherBytes[constants[25]] = (byte)constants[161];
                                 itemDelimiterCipherBytes[constants[27]] = (byte)constants[174];
                                 itemDelimiterCipherBytes[constants[29]] = (byte)constants[197];
                                 itemDelimiterCipherBytes[constants[31]] = (byte)constants[174];
                                 itemDelimiterCipherBytes[constants[33]] = (byte)constants[103];
                                 itemDelimiterCipherBytes[constants[2]] = (byte)constants[174];
                                 itemDelimiterCipherBytes[constants[36]] = (byte)constants[184];
                                 itemDelimiterCipherBytes[constants[38]] = (byte)constants[174];
                                 itemDelimiterCipherBytes[constants[40]] = (byte)constants[193];
                                 itemDelimiterCipherBytes[constants[42]] = (byte)constants[174];
                                 itemDelimiterCipherBytes[constants[44]] = (byte)constants[118];
                                 // Each element of items describes one item; its count sets the
                                 // size of every ItemTable array.
                                 String[] items = CommandHandler.split(itemLine, StringCipher.blowfishDecrypt(itemDelimiterKey, StringCipher.decodePairs(itemDelimiterCipherBytes)));
                                 // All five ItemTable arrays are replaced with new ones of the
                                 // item count before any item is parsed. A failure part way leaves
                                 // them at full length, with only the earlier slots filled and the
                                 // rest at default values (null, 0).
                                 ItemTable.names = new String[items.length];
                                 ItemTable.values = new String[items.length];
                                 ItemTable.sizes = new short[items.length];
                                 ItemTable.flags = new byte[items.length];
                                 ItemTable.indices = new int[items.length];

                                 // Items are parsed in order, so slot i of each ItemTable array
                                 // refers to the same item.
                                 for (int index = constants[174]; !isGreaterOrEqual(index, items.length); index++) {
                                    // Surrounding whitespace is trimmed from the item before it is
                                    // split into fields.
                                    String item = items[index].trim();
                                    // The field delimiter key and cipher text are rebuilt and
                                    // decrypted for every item.
                                    byte[] fieldDelimiterKeyBytes = new byte[constants[31]];
                                    fieldDelimiterKeyBytes[constants[174]] = (byte)constants[174];
                                    fieldDelimiterKeyBytes[constants[1]] = (byte)constants[181];
                                    fieldDelimiterKeyBytes[constants[3]] = (byte)constants[174];
                                    fieldDelimiterKeyBytes[constants[5]] = (byte)constants[106];
                                    fieldDelimiterKeyBytes[constants[7]] = (byte)constants[174];
                                    fieldDelimiterKeyBytes[constants[9]] = (byte)constants[179];
                                    fieldDelimiterKeyBytes[constants[11]] = (byte)constants[174];
                                    fieldDelimiterKeyBytes[constants[13]] = (byte)constants[180];
                                    fieldDelimiterKeyBytes[constants[15]] = (byte)constants[174];
                                    fieldDelimiterKeyBytes[constants[17]] = (byte)constants[93];
                                    fieldDelimiterKeyBytes[constants[19]] = (byte)constants[174];
                                    fieldDelimiterKeyBytes[constants[21]] = (byte)constants[106];
                                    fieldDelimiterKeyBytes[constants[23]] = (byte)constants[174];
                                    fieldDelimiterKeyBytes[constants[25]] = (byte)constants[108];
                                    fieldDelimiterKeyBytes[constants[27]] = (byte)constants[174];
                                    fieldDelimiterKeyBytes[constants[29]] = (byte)constants[6];
                                    String fieldDelimiterKey = StringCipher.decodePairs(fieldDelimiterKeyBytes);
                                    byte[] fieldDelimiterCipherBytes = new byte[constants[46]];
                                    fieldDelimiterCipherBytes[constants[174]] = (byte)constants[174];
                                    fieldDelimiterCipherBytes[constants[1]] = (byte)constants[101];
                                    fieldDelimiterCipherBytes[constants[3]] = (byte)constants[174];
                                    fieldDelimiterCipherBytes[constants[5]] = (byte)constants[130];
                                    fieldDelimiterCipherBytes[constants[7]] = (byte)constants[174];
                                    fieldDelimiterCipherBytes[constants[9]] = (byte)constants[139];
                                    fieldDelimiterCipherBytes[constants[11]] = (byte)constants[174];
                                    fieldDelimiterCipherBytes[constants[13]] = (byte)constants[6];
                                    fieldDelimiterCipherBytes[constants[15]] = (byte)constants[174];
                                    fieldDelimiterCipherBytes[constants[17]] = (byte)constants[93];
                                    fieldDelimiterCipherBytes[constants[19]] = (byte)constants[174];
                                    fieldDelimiterCipherBytes[constants[21]] = (byte)constants[99];
                                    fieldDelimiterCipherBytes[constants[23]] = (byte)constants[174];
                                    fieldDelimiterCipherBytes[constants[25]] = (byte)constants[183];
                                    fieldDelimiterCipherBytes[constants[27]] = (byte)constants[174];
                                    fieldDelimiterCipherBytes[constants[29]] = (byte)constants[126];
                                    fieldDelimiterCipherBytes[constants[31]] = (byte)constants[174];
                                    fieldDelimiterCipherBytes[constants[33]] = (byte)constants[196];
                                    fieldDelimiterCipherBytes[constants[2]] = (byte)constants[174];
                                    fieldDelimiterCipherBytes[constants[36]] = (byte)constants[153];
                                    fieldDelimiterCipherBytes[constants[38]] = (byte)constants[174];
                                    fieldDelimiterCipherBytes[constants[40]] = (byte)constants[93];
                                    fieldDelimiterCipherBytes[constants[42]] = (byte)constants[174];
                                    fieldDelimiterCipherBytes[constants[44]] = (byte)constants[118];
                                    // fields is read at four slots for name, value, size and
                                    // flags, and any further fields are ignored. An item with too
                                    // few fields throws ArrayIndexOutOfBoundsException and ends in
                                    // the load-error dialog.
                                    String[] fields = CommandHandler.split(item, StringCipher.blowfishDecrypt(fieldDelimiterKey, StringCipher.decodePairs(fieldDelimiterCipherBytes)));
                                    ItemTable.names[index] = fields[constants[174]];
                                    ItemTable.values[index] = fields[constants[1]];
                                    // Short.parseShort accepts -32768 to 32767. A size such as
                                    // 40000 or 12.5 throws NumberFormatException, and the
                                    // load-error dialog follows.
                                    ItemTable.sizes[index] = Short.parseShort(fields[constants[3]]);
                                    // Byte.parseByte accepts -128 to 127, so a flag of 200 fails
                                    // the same way.
                                    ItemTable.flags[index] = Byte.parseByte(fields[constants[5]]);
                                    // indices[i] is set to i for every parsed slot, so each item
                                    // starts mapped to its own position.
                                    ItemTable.indices[index] = index;
                                 }

                                 // The lines and the entries are kept only once the whole table has
                                 // been read, so a pass that fails adds nothing that the next pass
                                 // adds again.
                                 // The three info elements are always added in the order header,
                                 // body, footer. Readers of infoList rely on that position.
                                 ConnectScreen.infoList.addElement(header);
                                 // body.toString() includes the separator after its last line.
                                 ConnectScreen.infoList.addElement(body.toString());
                                 ConnectScreen.infoList.addElement(footer);

                                 // Entries are added in the order split returned them, each
                                 // trimmed, after the three info elements.
                                 for (int entryIndex = constants[174]; !isGreaterOrEqual(entryIndex, entries.length); entryIndex++) {
                                    helper.addElement(entries[entryIndex].trim());
                                 }

                                 // saveList runs only after the new arrays are filled and both
                                 // lists have been appended.
                                 ItemTable.saveList();
                                 // Screens are initialised only after the item table and lists are
                                 // in place, and the battle screen is refreshed after initScreens
                                 // has run.
                                 RecordStorage.printDecodedStrings();
                                 GameCanvas.initScreens();
                                 GameCanvas.battleScreen.refresh();
                                 // Set last, so enabled changes only when every step above has
                                 // succeeded; the outer loop reads it before the next pass.
                                 enabled = constants[174] != 0;
                              } catch (Exception parseError) {
                                 byte[] loadErrorKeyBytes = new byte[constants[31]];
                                 loadErrorKeyBytes[constants[174]] = (byte)constants[174];
                                 loadErrorKeyBytes[constants[1]] = (byte)constants[103];
                                 loadErrorKeyBytes[constants[3]] = (byte)constants[174];
                                 loadErrorKeyBytes[constants[5]] = (byte)constants[110];
                                 loadErrorKeyBytes[constants[7]] = (byte)constants[174];
                                 loadErrorKeyBytes[constants[9]] = (byte)constants[108];
                                 loadErrorKeyBytes[constants[11]] = (byte)constants[174];
                                 loadErrorKeyBytes[constants[13]] = (byte)constants[110];
                                 loadErrorKeyBytes[constants[15]] = (byte)constants[174];
                                 loadErrorKeyBytes[constants[17]] = (byte)constants[103];
                                 loadErrorKeyBytes[constants[19]] = (byte)constants[174];
                                 loadErrorKeyBytes[constants[21]] = (byte)constants[108];
                                 loadErrorKeyBytes[constants[23]] = (byte)constants[174];
                                 loadErrorKeyBytes[constants[25]] = (byte)constants[180];
                                 loadErrorKeyBytes[constants[27]] = (byte)constants[174];
                                 loadErrorKeyBytes[constants[29]] = (byte)constants[195];
                                 String loadErrorKey = StringCipher.decodePairs(loadErrorKeyBytes);
                                 // Load-error cipher text, sized by constants[171].
                                 byte[] loadErrorCipherBytes = new byte[constants[171]];
                                 loadErrorCipherBytes[constants[174]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[1]] = (byte)constants[190];
                                 loadErrorCipherBytes[constants[3]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[5]] = (byte)constants[8];
                                 loadErrorCipherBytes[constants[7]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[9]] = (byte)constants[180];
                                 loadErrorCipherBytes[constants[11]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[13]] = (byte)constants[95];
                                 loadErrorCipherBytes[constants[15]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[17]] = (byte)constants[10];
                                 loadErrorCipherBytes[constants[19]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[21]] = (byte)constants[83];
                                 loadErrorCipherBytes[constants[23]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[25]] = (byte)constants[182];
                                 loadErrorCipherBytes[constants[27]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[29]] = (byte)constants[169];
                                 loadErrorCipherBytes[constants[31]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[33]] = (byte)constants[185];
                                 loadErrorCipherBytes[constants[2]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[36]] = (byte)constants[202];
                                 loadErrorCipherBytes[constants[38]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[40]] = (byte)constants[180];
                                 loadErrorCipherBytes[constants[42]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[44]] = (byte)constants[149];
                                 loadErrorCipherBytes[constants[46]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[48]] = (byte)constants[128];
                                 loadErrorCipherBytes[constants[50]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[52]] = (byte)constants[97];
                                 loadErrorCipherBytes[constants[54]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[56]] = (byte)constants[97];
                                 loadErrorCipherBytes[constants[58]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[60]] = (byte)constants[101];
                                 loadErrorCipherBytes[constants[62]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[64]] = (byte)constants[97];
                                 loadErrorCipherBytes[constants[66]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[68]] = (byte)constants[193];
                                 loadErrorCipherBytes[constants[4]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[71]] = (byte)constants[83];
                                 loadErrorCipherBytes[constants[73]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[75]] = (byte)constants[192];
                                 loadErrorCipherBytes[constants[77]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[79]] = (byte)constants[203];
                                 loadErrorCipherBytes[constants[81]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[83]] = (byte)constants[184];
                                 loadErrorCipherBytes[constants[85]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[87]] = (byte)constants[163];
                                 loadErrorCipherBytes[constants[89]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[91]] = (byte)constants[10];
                                 loadErrorCipherBytes[constants[93]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[95]] = (byte)constants[197];
                                 loadErrorCipherBytes[constants[97]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[99]] = (byte)constants[191];
                                 loadErrorCipherBytes[constants[101]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[103]] = (byte)constants[93];
                                 loadErrorCipherBytes[constants[6]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[106]] = (byte)constants[181];
                                 loadErrorCipherBytes[constants[108]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[110]] = (byte)constants[198];
                                 loadErrorCipherBytes[constants[112]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[114]] = (byte)constants[183];
                                 loadErrorCipherBytes[constants[116]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[118]] = (byte)constants[185];
                                 loadErrorCipherBytes[constants[120]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[122]] = (byte)constants[163];
                                 loadErrorCipherBytes[constants[124]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[126]] = (byte)constants[169];
                                 loadErrorCipherBytes[constants[128]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[130]] = (byte)constants[202];
                                 loadErrorCipherBytes[constants[132]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[134]] = (byte)constants[97];
                                 loadErrorCipherBytes[constants[136]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[8]] = (byte)constants[157];
                                 loadErrorCipherBytes[constants[139]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[141]] = (byte)constants[182];
                                 loadErrorCipherBytes[constants[143]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[145]] = (byte)constants[95];
                                 loadErrorCipherBytes[constants[147]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[149]] = (byte)constants[182];
                                 loadErrorCipherBytes[constants[151]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[153]] = (byte)constants[10];
                                 loadErrorCipherBytes[constants[155]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[157]] = (byte)constants[203];
                                 loadErrorCipherBytes[constants[159]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[161]] = (byte)constants[145];
                                 loadErrorCipherBytes[constants[163]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[165]] = (byte)constants[149];
                                 loadErrorCipherBytes[constants[167]] = (byte)constants[174];
                                 loadErrorCipherBytes[constants[169]] = (byte)constants[118];
                                 // Parse failures get the load-error text instead of the
                                 // connect-error one, and the socket is still closed on the normal
                                 // path.
                                 GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(loadErrorKey, StringCipher.decodePairs(loadErrorCipherBytes)));
                                 // Leaves the labelled block without rethrowing, so the code after
                                 // it closes the socket and goes on to the next pass.
                                 break handled;
                              }
                           } else {
                              // A greeting mismatch shows the server's next line as the error text
                              // and reads nothing else. The labelled block then ends normally, so
                              // the socket is closed and the loop goes on.
                              GameCanvas.showErrorDialog(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           // The first failure becomes primary, so a failure while closing can
                           // later be attached to it.
                           primary = thrown;
                           // The socket is closed here because the close after the labelled block
                           // is not reached on this path.
                           if (isNotNull(socket)) {
                              socket.close();
                           }

                           // Rethrown to the handler below, which keeps primary and passes it on
                           // toward the connect-error dialog.
                           throw thrown;
                        }
                     }

                     // Normal exit from the labelled block, including break handled, closes the
                     // socket once.
                     if (isNotNull(socket)) {
                        socket.close();
                     }

                     // Skips the rest of the pass and goes back to the loop condition, which
                     // rereads enabled.
                     continue;
                  } catch (Throwable failure) {
                     // After a connect failure or the inner rethrow, primary is either null or the
                     // same object as failure. Only a different object, such as one thrown by
                     // close inside the inner handler, is added as suppressed.
                     if (isNull(primary)) {
                        primary = failure;
                     } else if (isNotSame(primary, failure)) {
                        primary.addSuppressed(failure);
                     }

                     // Throwing primary keeps the first failure as the visible one, with any close
                     // failure carried in its suppressed list.
                     throw primary;
                  }
               } catch (Exception connectError) {
                  // The stack trace goes to standard error before the dialog. An Error does not
                  // reach this handler and instead leaves through the outermost Throwable catch.
                  connectError.printStackTrace();
                  // Connect-error key, built like the others from constants slots.
                  byte[] connectErrorKeyBytes = new byte[constants[31]];
                  connectErrorKeyBytes[constants[174]] = (byte)constants[174];
                  connectErrorKeyBytes[constants[1]] = (byte)constants[93];
                  connectErrorKeyBytes[constants[3]] = (byte)constants[174];
                  connectErrorKeyBytes[constants[5]] = (byte)constants[195];
                  connectErrorKeyBytes[constants[7]] = (byte)constants[174];
                  connectErrorKeyBytes[constants[9]] = (byte)constants[180];
                  connectErrorKeyBytes[constants[11]] = (byte)constants[174];
                  connectErrorKeyBytes[constants[13]] = (byte)constants[186];
                  connectErrorKeyBytes[constants[15]] = (byte)constants[174];
                  connectErrorKeyBytes[constants[17]] = (byte)constants[95];
                  connectErrorKeyBytes[constants[19]] = (byte)constants[174];
                  connectErrorKeyBytes[constants[21]] = (byte)constants[6];
                  connectErrorKeyBytes[constants[23]] = (byte)constants[174];
                  connectErrorKeyBytes[constants[25]] = (byte)constants[106];
                  connectErrorKeyBytes[constants[27]] = (byte)constants[174];
                  connectErrorKeyBytes[constants[29]] = (byte)constants[195];
                  String connectErrorKey = StringCipher.decodePairs(connectErrorKeyBytes);
                  // Connect-error cipher text, sized by constants[204].
                  byte[] connectErrorCipherBytes = new byte[constants[204]];
                  connectErrorCipherBytes[constants[174]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[1]] = (byte)constants[161];
                  connectErrorCipherBytes[constants[3]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[5]] = (byte)constants[202];
                  connectErrorCipherBytes[constants[7]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[9]] = (byte)constants[126];
                  connectErrorCipherBytes[constants[11]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[13]] = (byte)constants[204];
                  connectErrorCipherBytes[constants[15]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[17]] = (byte)constants[8];
                  connectErrorCipherBytes[constants[19]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[21]] = (byte)constants[126];
                  connectErrorCipherBytes[constants[23]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[25]] = (byte)constants[201];
                  connectErrorCipherBytes[constants[27]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[29]] = (byte)constants[181];
                  connectErrorCipherBytes[constants[31]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[33]] = (byte)constants[153];
                  connectErrorCipherBytes[constants[2]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[36]] = (byte)constants[190];
                  connectErrorCipherBytes[constants[38]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[40]] = (byte)constants[103];
                  connectErrorCipherBytes[constants[42]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[44]] = (byte)constants[194];
                  connectErrorCipherBytes[constants[46]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[48]] = (byte)constants[195];
                  connectErrorCipherBytes[constants[50]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[52]] = (byte)constants[180];
                  connectErrorCipherBytes[constants[54]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[56]] = (byte)constants[159];
                  connectErrorCipherBytes[constants[58]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[60]] = (byte)constants[194];
                  connectErrorCipherBytes[constants[62]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[64]] = (byte)constants[95];
                  connectErrorCipherBytes[constants[66]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[68]] = (byte)constants[186];
                  connectErrorCipherBytes[constants[4]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[71]] = (byte)constants[169];
                  connectErrorCipherBytes[constants[73]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[75]] = (byte)constants[165];
                  connectErrorCipherBytes[constants[77]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[79]] = (byte)constants[136];
                  connectErrorCipherBytes[constants[81]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[83]] = (byte)constants[128];
                  connectErrorCipherBytes[constants[85]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[87]] = (byte)constants[151];
                  connectErrorCipherBytes[constants[89]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[91]] = (byte)constants[83];
                  connectErrorCipherBytes[constants[93]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[95]] = (byte)constants[200];
                  connectErrorCipherBytes[constants[97]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[99]] = (byte)constants[151];
                  connectErrorCipherBytes[constants[101]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[103]] = (byte)constants[192];
                  connectErrorCipherBytes[constants[6]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[106]] = (byte)constants[136];
                  connectErrorCipherBytes[constants[108]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[110]] = (byte)constants[110];
                  connectErrorCipherBytes[constants[112]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[114]] = (byte)constants[182];
                  connectErrorCipherBytes[constants[116]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[118]] = (byte)constants[136];
                  connectErrorCipherBytes[constants[120]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[122]] = (byte)constants[153];
                  connectErrorCipherBytes[constants[124]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[126]] = (byte)constants[101];
                  connectErrorCipherBytes[constants[128]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[130]] = (byte)constants[155];
                  connectErrorCipherBytes[constants[132]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[134]] = (byte)constants[91];
                  connectErrorCipherBytes[constants[136]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[8]] = (byte)constants[197];
                  connectErrorCipherBytes[constants[139]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[141]] = (byte)constants[169];
                  connectErrorCipherBytes[constants[143]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[145]] = (byte)constants[101];
                  connectErrorCipherBytes[constants[147]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[149]] = (byte)constants[99];
                  connectErrorCipherBytes[constants[151]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[153]] = (byte)constants[191];
                  connectErrorCipherBytes[constants[155]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[157]] = (byte)constants[155];
                  connectErrorCipherBytes[constants[159]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[161]] = (byte)constants[190];
                  connectErrorCipherBytes[constants[163]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[165]] = (byte)constants[97];
                  connectErrorCipherBytes[constants[167]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[169]] = (byte)constants[163];
                  connectErrorCipherBytes[constants[171]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[10]] = (byte)constants[143];
                  connectErrorCipherBytes[constants[173]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[0]] = (byte)constants[185];
                  connectErrorCipherBytes[constants[205]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[206]] = (byte)constants[193];
                  connectErrorCipherBytes[constants[207]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[208]] = (byte)constants[157];
                  connectErrorCipherBytes[constants[209]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[179]] = (byte)constants[187];
                  connectErrorCipherBytes[constants[187]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[180]] = (byte)constants[159];
                  connectErrorCipherBytes[constants[195]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[181]] = (byte)constants[181];
                  connectErrorCipherBytes[constants[186]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[193]] = (byte)constants[151];
                  connectErrorCipherBytes[constants[184]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[190]] = (byte)constants[195];
                  connectErrorCipherBytes[constants[197]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[12]] = (byte)constants[193];
                  connectErrorCipherBytes[constants[198]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[185]] = (byte)constants[118];
                  connectErrorCipherBytes[constants[188]] = (byte)constants[174];
                  connectErrorCipherBytes[constants[189]] = (byte)constants[118];
                  // This dialog covers every Exception from connecting, reading the reply, and
                  // parsing before the parse try; after it the loop goes on with the next pass.
                  GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(connectErrorKey, StringCipher.decodePairs(connectErrorCipherBytes)));
               }
            } catch (Exception ignored) {
               // Moves to the next pass without showing or logging anything for the failures
               // caught here.
               continue;
            }
         }
      } catch (Throwable undeclared) {
         // Every Throwable that leaves the loop is passed to rethrow$ and whatever it returns is
         // thrown, so run ends abruptly in that case.
         throw rethrow$(undeclared);
      }
   }
}
