/*
 * Keeps two jobs that share static state. A Runnable instance repeatedly sends its session's
 * weight through PacketSender while the current screen is a World, paced by
 * CommandHandler.timeoutMillis. The static connect() retry loop opens a socket to a host built
 * from byte tables, sends the lobby handshake and checks the reply. On a match it reads a text
 * block and two lists into MainScreen2.messages, the UpdateMidlet entry arrays and the shared
 * entries listing. initStatics() builds the int table and the listing, which every method reads.
 * clears() resets the flags and nulls both, so initStatics() has to run again before run() or
 * connect() are used.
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
 * An instance only carries the session and the send timestamp used by run(). Everything connect()
 * reads or writes is static, so it needs no instance.
 */
public class ServerConnector5 implements Runnable {
   /**
    * Supplies weight, the value run() sends, and phase, the send limit. Both are read from this
    * object at the moment of use, not copied when the loop starts.
    */
   private ChatSession config;
   /**
    * Starts at 0, so the first elapsed check in run() compares the whole current epoch time
    * against timeoutMillis. In practice the first send goes out on the first pass.
    */
   private long lastConnectTime;
   /**
    * connect() loops only while this is true and sets it false after a fully applied pass. It
    * defaults to false, so it must be set true before connect() is called. Otherwise connect()
    * returns at once.
    */
   public static boolean loaded;
   /**
    * Reset at the start of every socket pass and then set to whether the reply matched. It is only
    * consulted within that same pass.
    */
   public static boolean authenticated;
   /**
    * Shared listing that connect() appends trimmed entry strings to. initStatics() creates it and
    * clears() nulls it.
    */
   public static ServerLink5 entries;
   /**
    * Stays false until a handshake has been written once, and until then connect() shows the
    * waiting screen before each sleep. Only clears() sets it back to false.
    */
   public static boolean greeted;
   /**
    * Table of 124 ints that supplies every array length, index, port number and boolean in this
    * class. constants[0] is 0 and constants[2] is 1, so they double as false and true. While it is
    * null, the first table read in run(), connect() or initStatics() callers throws
    * NullPointerException.
    */
   private static int[] constants;

   static {
      // Runs once when the class is initialized, before the table and the listing are built.
      Static.regClass(146);
      // Called from the static block so that constants and entries exist before any method can
      // read them.
      initStatics();
   }

   /**
    * Public so that the state can be rebuilt after clears(). A second call replaces the table with
    * a fresh copy and entries with a new ServerLink5, which drops whatever had been appended to
    * the old listing.
    */
   public static void initStatics() {
      // The table has to be filled before anything that indexes it.
      initConstants();
      entries = new ServerLink5();
   }

   /**
    * Package-private and only stores the session. lastConnectTime keeps its default of 0 until the
    * first send.
    */
   ServerConnector5(ChatSession config) {
      this.config = config;
   }

   /**
    * Sends config.weight while the current screen is a World, at most once per
    * CommandHandler.timeoutMillis. It stops after config.phase sends, when no slot is active, or on
    * interrupt. Each send sleeps timeoutMs and only then stamps the time, so sends come about 2 ×
    * timeoutMs apart. For example, with timeoutMs 1000 and bonus 3, sends go out at about 0, 2000
    * and 4000 ms, and the loop ends at about 5000 ms.
    */
   @Override
   public final void run() {
      // The try covers the whole loop, so an InterruptedException from the sleep ends run()
      // quietly. Other exceptions are not caught here, such as a NullPointerException when the
      // table has been cleared.
      try {
         // Counts completed sends and starts at constants[0], which is 0.
         int sent = constants[0];

         // The screen test is redone on every iteration. For a World the ternary yields
         // constants[2], which is 1, and the loop goes on. Any other screen yields 0 and ends it,
         // even if it changed during the previous sleep.
         while(!isZero(GameCanvas.currentScreen instanceof World ? constants[2] : constants[0])) {
            // compareLong gives -1, 0 or 1, so this is true once elapsed time reaches
            // timeoutMillis. For example, with timeoutMillis 1000 and the last stamp at 10 000, a
            // check at 10 600 gives -1 and skips. A check at 11 000 gives 0 and sends. Between
            // sends the loop keeps cycling through this check and the active-slot check below.
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastConnectTime, CommandHandler.timeoutMillis))) {
               // The weight is read from the session at send time, so a change made between sends
               // is picked up by the next send.
               PacketSender.getInstance().sendByteD(this.config.weight);
               Thread.sleep(CommandHandler.timeoutMillis);
               // The time is stamped after the sleep, so the next elapsed window starts when the
               // sleep ends. Moving the stamp above the sleep would bring the spacing down to
               // about one timeoutMillis.
               this.lastConnectTime = System.currentTimeMillis();
               ++sent;
               // The count is checked after the increment, so a phase of 1 or less stops the loop
               // right after the first send. A phase of 0 or below therefore still allows exactly
               // one send.
               if (isAtLeast(sent, this.config.phase)) {
                  break;
               }
            }

            // Polled on every iteration, whether or not a send happened. A count of zero or less
            // ends the loop at once, even before the first send.
            if (isNonPositive(CommandHandler.countActive())) {
               break;
            }
         }
      } catch (InterruptedException interrupted) {
         // an interrupt simply ends the loop
      }

   }

   /**
    * Blocks the calling thread until a pass applies the server data and clears loaded. Every
    * exception inside a pass is caught, so a failing or unreachable server makes it retry about
    * every 3.1 seconds or more with no upper limit. When the table is null, the first read of the
    * loop condition throws NullPointerException out of this method.
    */
   public static void connect() {

      // repeats while the flag is set; it is cleared once the lists have been loaded
      while(!isZero(loaded ? constants[2] : constants[0])) {
         try {
            // greeted is false until the first handshake has gone out, so the waiting screen is
            // shown before the sleep on every pass up to and including the first one that opens a
            // socket.
            if (isZero(greeted ? constants[2] : constants[0])) {
               GameCanvas.showWaiting();
            }

            // Every pass, the first included, starts with this 3120 ms pause. The earliest
            // connection attempt comes about 3.1 seconds after the call, and retries are at least
            // that far apart.
            Thread.sleep(3120L);
            // A 16-slot array, since constants[1] is 16. Every even index gets constants[0], which
            // is 0, and every odd index gets a table value. pairsToString turns it into the key
            // string that decryptBlowfish uses for the host below.
            byte[] hostSeedBytes = new byte[constants[1]];
            hostSeedBytes[constants[0]] = (byte)constants[0];
            hostSeedBytes[constants[2]] = (byte)constants[3];
            hostSeedBytes[constants[4]] = (byte)constants[0];
            hostSeedBytes[constants[5]] = (byte)constants[6];
            hostSeedBytes[constants[7]] = (byte)constants[0];
            hostSeedBytes[constants[8]] = (byte)constants[3];
            hostSeedBytes[constants[9]] = (byte)constants[0];
            hostSeedBytes[constants[10]] = (byte)constants[11];
            hostSeedBytes[constants[12]] = (byte)constants[0];
            hostSeedBytes[constants[13]] = (byte)constants[14];
            hostSeedBytes[constants[15]] = (byte)constants[0];
            hostSeedBytes[constants[16]] = (byte)constants[17];
            hostSeedBytes[constants[18]] = (byte)constants[0];
            hostSeedBytes[constants[19]] = (byte)constants[20];
            hostSeedBytes[constants[21]] = (byte)constants[0];
            hostSeedBytes[constants[22]] = (byte)constants[6];
            String hostSeed = StringDecoder.pairsToString(hostSeedBytes);
            // The host table has constants[23] slots, which is 48, laid out like the key array.
            // Even indices hold 0 and odd indices from 1 to 47 hold table values.
            byte[] hostBytes = new byte[constants[23]];
            hostBytes[constants[0]] = (byte)constants[0];
            hostBytes[constants[2]] = (byte)constants[24];
            hostBytes[constants[4]] = (byte)constants[0];
            hostBytes[constants[5]] = (byte)constants[25];
            hostBytes[constants[7]] = (byte)constants[0];
            hostBytes[constants[8]] = (byte)constants[26];
            hostBytes[constants[9]] = (byte)constants[0];
            hostBytes[constants[10]] = (byte)constants[27];
            hostBytes[constants[12]] = (byte)constants[0];
            hostBytes[constants[13]] = (byte)constants[28];
            hostBytes[constants[15]] = (byte)constants[0];
            hostBytes[constants[16]] = (byte)constants[24];
            hostBytes[constants[18]] = (byte)constants[0];
            hostBytes[constants[19]] = (byte)constants[29];
            hostBytes[constants[21]] = (byte)constants[0];
            hostBytes[constants[22]] = (byte)constants[30];
            hostBytes[constants[1]] = (byte)constants[0];
            hostBytes[constants[31]] = (byte)constants[32];
            hostBytes[constants[33]] = (byte)constants[0];
            hostBytes[constants[34]] = (byte)constants[35];
            hostBytes[constants[36]] = (byte)constants[0];
            hostBytes[constants[37]] = (byte)constants[27];
            hostBytes[constants[38]] = (byte)constants[0];
            hostBytes[constants[39]] = (byte)constants[3];
            hostBytes[constants[40]] = (byte)constants[0];
            hostBytes[constants[41]] = (byte)constants[42];
            hostBytes[constants[43]] = (byte)constants[0];
            hostBytes[constants[44]] = (byte)constants[45];
            hostBytes[constants[46]] = (byte)constants[0];
            hostBytes[constants[47]] = (byte)constants[48];
            hostBytes[constants[49]] = (byte)constants[0];
            hostBytes[constants[50]] = (byte)constants[51];
            hostBytes[constants[52]] = (byte)constants[0];
            hostBytes[constants[53]] = (byte)constants[27];
            hostBytes[constants[54]] = (byte)constants[0];
            hostBytes[constants[55]] = (byte)constants[56];
            hostBytes[constants[57]] = (byte)constants[0];
            hostBytes[constants[58]] = (byte)constants[59];
            hostBytes[constants[60]] = (byte)constants[0];
            hostBytes[constants[61]] = (byte)constants[62];
            hostBytes[constants[63]] = (byte)constants[0];
            hostBytes[constants[64]] = (byte)constants[65];
            hostBytes[constants[66]] = (byte)constants[0];
            hostBytes[constants[67]] = (byte)constants[27];
            hostBytes[constants[68]] = (byte)constants[0];
            hostBytes[constants[69]] = (byte)constants[70];
            hostBytes[constants[71]] = (byte)constants[0];
            hostBytes[constants[72]] = (byte)constants[70];
            // The host name is rebuilt from the two arrays on every pass, not cached. Any change
            // to the table values changes the host that the socket is opened to.
            String host = StringDecoder.decryptBlowfish(hostSeed, StringDecoder.pairsToString(hostBytes));
            // The port comes from the same table as the indices. initStatics() must therefore have
            // filled it, or this line throws.
            int port = constants[73];

            // Any exception in the socket pass lands in the catch below, including a failed open,
            // a closed stream or a malformed count line. That catch prints the trace and shows the
            // connection prompt while loaded stays true, so the outer loop retries.
            try {
               // try-with-resources closes the socket at the end of every pass, whether it
               // succeeds, fails or returns the server's message. Each retry therefore starts on a
               // fresh connection.
               try (Socket socket = SocketFactory.open(host, port)) {
                  OutputStream out = socket.getOutputStream();
                  // The second argument is constants[2] != 0, which is true, so autoflush is on
                  // and println pushes the handshake out at once. Without it the handshake could
                  // sit in the buffer while readLine below blocks waiting for a reply that never
                  // comes.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0
                  );
                  InputStream in = socket.getInputStream();
                  // Both directions use UTF-8, so the server must encode its lines the same way.
                  // readLine strips the line terminators before any comparison.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                  // Each pass opens a new socket, so `authenticated` is cleared and the handshake
                  // is sent on every pass.
                  authenticated = constants[0] != 0;
                  // The line above has just set authenticated to false, so this branch is taken on
                  // every pass and the handshake is always written first.
                  if (isZero(authenticated ? constants[2] : constants[0])) {
                     writer.println(LobbyScreen.handshake);
                     // Once set, greeted stays true across later passes, so the waiting screen is
                     // not shown again after the first handshake.
                     greeted = constants[2] != 0;
                  }

                  // If the server closes the stream before replying, readLine returns null and
                  // trim throws NullPointerException, which goes to the connection-error catch.
                  // The trim means spaces around the reply do not affect the exact comparison
                  // below.
                  String reply = reader.readLine().trim();
                  // Key array for the expected reply, with the same 16-slot layout as the host
                  // key: zeros at even indices and table values at odd ones.
                  byte[] expectedSeedBytes = new byte[constants[1]];
                  expectedSeedBytes[constants[0]] = (byte)constants[0];
                  expectedSeedBytes[constants[2]] = (byte)constants[20];
                  expectedSeedBytes[constants[4]] = (byte)constants[0];
                  expectedSeedBytes[constants[5]] = (byte)constants[74];
                  expectedSeedBytes[constants[7]] = (byte)constants[0];
                  expectedSeedBytes[constants[8]] = (byte)constants[65];
                  expectedSeedBytes[constants[9]] = (byte)constants[0];
                  expectedSeedBytes[constants[10]] = (byte)constants[20];
                  expectedSeedBytes[constants[12]] = (byte)constants[0];
                  expectedSeedBytes[constants[13]] = (byte)constants[74];
                  expectedSeedBytes[constants[15]] = (byte)constants[0];
                  expectedSeedBytes[constants[16]] = (byte)constants[6];
                  expectedSeedBytes[constants[18]] = (byte)constants[0];
                  expectedSeedBytes[constants[19]] = (byte)constants[3];
                  expectedSeedBytes[constants[21]] = (byte)constants[0];
                  expectedSeedBytes[constants[22]] = (byte)constants[17];
                  String expectedSeed = StringDecoder.pairsToString(expectedSeedBytes);
                  // The expected reply table has constants[40] slots, which is 24. It is decrypted
                  // with the key above, and the result is compared with the trimmed reply.
                  byte[] expectedBytes = new byte[constants[40]];
                  expectedBytes[constants[0]] = (byte)constants[0];
                  expectedBytes[constants[2]] = (byte)constants[42];
                  expectedBytes[constants[4]] = (byte)constants[0];
                  expectedBytes[constants[5]] = (byte)constants[75];
                  expectedBytes[constants[7]] = (byte)constants[0];
                  expectedBytes[constants[8]] = (byte)constants[76];
                  expectedBytes[constants[9]] = (byte)constants[0];
                  expectedBytes[constants[10]] = (byte)constants[77];
                  expectedBytes[constants[12]] = (byte)constants[0];
                  expectedBytes[constants[13]] = (byte)constants[76];
                  expectedBytes[constants[15]] = (byte)constants[0];
                  expectedBytes[constants[16]] = (byte)constants[78];
                  expectedBytes[constants[18]] = (byte)constants[0];
                  expectedBytes[constants[19]] = (byte)constants[79];
                  expectedBytes[constants[21]] = (byte)constants[0];
                  expectedBytes[constants[22]] = (byte)constants[80];
                  expectedBytes[constants[1]] = (byte)constants[0];
                  expectedBytes[constants[31]] = (byte)constants[81];
                  expectedBytes[constants[33]] = (byte)constants[0];
                  expectedBytes[constants[34]] = (byte)constants[27];
                  expectedBytes[constants[36]] = (byte)constants[0];
                  expectedBytes[constants[37]] = (byte)constants[62];
                  expectedBytes[constants[38]] = (byte)constants[0];
                  expectedBytes[constants[39]] = (byte)constants[70];
                  // String.equals is exact and case-sensitive. Any other reply, an empty line
                  // included, leaves authenticated false and sends control to the else branch.
                  authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedSeed, StringDecoder.pairsToString(expectedBytes)));
                  if (isNonZero(authenticated ? constants[2] : constants[0])) {
                     // The header line is stored as read, without trimming. A null from a closed
                     // stream is passed on to addElement later.
                     String header = reader.readLine();
                     String lineCountText = reader.readLine();
                     // parseInt throws NumberFormatException on null, blank or non-numeric text.
                     // Because this line is outside the inner try, that failure shows the
                     // connection prompt, not the data-error prompt.
                     int lineCount = Integer.parseInt(lineCountText);
                     // Collects the body lines. A negative or zero count leaves it empty, because
                     // the loop condition is already met.
                     StringBuffer body = new StringBuffer();
                     int line = constants[0];

                     // Reads exactly lineCount lines. For a count of 3, line takes the values 0, 1
                     // and 2, and the loop stops when line reaches 3.
                     while(!isAtLeast(line, lineCount)) {
                        // append returns the same buffer, so appended and body are one object. If
                        // the stream ends early, readLine returns null and StringBuffer appends
                        // the four characters "null" for it.
                        StringBuffer appended = body.append(reader.readLine());
                        // The separator key and text are rebuilt on each line but come out the
                        // same every time.
                        byte[] separatorSeedBytes = new byte[constants[1]];
                        separatorSeedBytes[constants[0]] = (byte)constants[0];
                        separatorSeedBytes[constants[2]] = (byte)constants[23];
                        separatorSeedBytes[constants[4]] = (byte)constants[0];
                        separatorSeedBytes[constants[5]] = (byte)constants[82];
                        separatorSeedBytes[constants[7]] = (byte)constants[0];
                        separatorSeedBytes[constants[8]] = (byte)constants[74];
                        separatorSeedBytes[constants[9]] = (byte)constants[0];
                        separatorSeedBytes[constants[10]] = (byte)constants[83];
                        separatorSeedBytes[constants[12]] = (byte)constants[0];
                        separatorSeedBytes[constants[13]] = (byte)constants[51];
                        separatorSeedBytes[constants[15]] = (byte)constants[0];
                        separatorSeedBytes[constants[16]] = (byte)constants[3];
                        separatorSeedBytes[constants[18]] = (byte)constants[0];
                        separatorSeedBytes[constants[19]] = (byte)constants[82];
                        separatorSeedBytes[constants[21]] = (byte)constants[0];
                        separatorSeedBytes[constants[22]] = (byte)constants[84];
                        String separatorSeed = StringDecoder.pairsToString(separatorSeedBytes);
                        byte[] separatorBytes = new byte[constants[40]];
                        separatorBytes[constants[0]] = (byte)constants[0];
                        separatorBytes[constants[2]] = (byte)constants[85];
                        separatorBytes[constants[4]] = (byte)constants[0];
                        separatorBytes[constants[5]] = (byte)constants[86];
                        separatorBytes[constants[7]] = (byte)constants[0];
                        separatorBytes[constants[8]] = (byte)constants[14];
                        separatorBytes[constants[9]] = (byte)constants[0];
                        separatorBytes[constants[10]] = (byte)constants[87];
                        separatorBytes[constants[12]] = (byte)constants[0];
                        separatorBytes[constants[13]] = (byte)constants[3];
                        separatorBytes[constants[15]] = (byte)constants[0];
                        separatorBytes[constants[16]] = (byte)constants[56];
                        separatorBytes[constants[18]] = (byte)constants[0];
                        separatorBytes[constants[19]] = (byte)constants[48];
                        separatorBytes[constants[21]] = (byte)constants[0];
                        separatorBytes[constants[22]] = (byte)constants[28];
                        separatorBytes[constants[1]] = (byte)constants[0];
                        separatorBytes[constants[31]] = (byte)constants[88];
                        separatorBytes[constants[33]] = (byte)constants[0];
                        separatorBytes[constants[34]] = (byte)constants[6];
                        separatorBytes[constants[36]] = (byte)constants[0];
                        separatorBytes[constants[37]] = (byte)constants[89];
                        separatorBytes[constants[38]] = (byte)constants[0];
                        separatorBytes[constants[39]] = (byte)constants[70];
                        // The separator follows every line, the last one included. Two lines "a"
                        // and "b" with separator S become "a" + S + "b" + S.
                        appended.append(StringDecoder.decryptBlowfish(separatorSeed, StringDecoder.pairsToString(separatorBytes)));
                        ++line;
                     }

                     // The next three reads depend on the server sending footer, item list and
                     // entry list in exactly this order after the counted lines.
                     String footer = reader.readLine();
                     String itemList = reader.readLine();
                     String entryList = reader.readLine();
                     // Key for the separator that splits the entry list. Its values match
                     // itemSeedBytes further down entry for entry.
                     byte[] listSeedBytes = new byte[constants[1]];
                     listSeedBytes[constants[0]] = (byte)constants[0];
                     listSeedBytes[constants[2]] = (byte)constants[14];
                     listSeedBytes[constants[4]] = (byte)constants[0];
                     listSeedBytes[constants[5]] = (byte)constants[23];
                     listSeedBytes[constants[7]] = (byte)constants[0];
                     listSeedBytes[constants[8]] = (byte)constants[17];
                     listSeedBytes[constants[9]] = (byte)constants[0];
                     listSeedBytes[constants[10]] = (byte)constants[90];
                     listSeedBytes[constants[12]] = (byte)constants[0];
                     listSeedBytes[constants[13]] = (byte)constants[23];
                     listSeedBytes[constants[15]] = (byte)constants[0];
                     listSeedBytes[constants[16]] = (byte)constants[6];
                     listSeedBytes[constants[18]] = (byte)constants[0];
                     listSeedBytes[constants[19]] = (byte)constants[91];
                     listSeedBytes[constants[21]] = (byte)constants[0];
                     listSeedBytes[constants[22]] = (byte)constants[51];
                     String listSeed = StringDecoder.pairsToString(listSeedBytes);
                     // Same indices and values as itemBytes in the inner try, so the entry list
                     // and the item list are split on the same decrypted separator.
                     byte[] listBytes = new byte[constants[40]];
                     listBytes[constants[0]] = (byte)constants[0];
                     listBytes[constants[2]] = (byte)constants[17];
                     listBytes[constants[4]] = (byte)constants[0];
                     listBytes[constants[5]] = (byte)constants[42];
                     listBytes[constants[7]] = (byte)constants[0];
                     listBytes[constants[8]] = (byte)constants[92];
                     listBytes[constants[9]] = (byte)constants[0];
                     listBytes[constants[10]] = (byte)constants[28];
                     listBytes[constants[12]] = (byte)constants[0];
                     listBytes[constants[13]] = (byte)constants[32];
                     listBytes[constants[15]] = (byte)constants[0];
                     listBytes[constants[16]] = (byte)constants[17];
                     listBytes[constants[18]] = (byte)constants[0];
                     listBytes[constants[19]] = (byte)constants[24];
                     listBytes[constants[21]] = (byte)constants[0];
                     listBytes[constants[22]] = (byte)constants[30];
                     listBytes[constants[1]] = (byte)constants[0];
                     listBytes[constants[31]] = (byte)constants[90];
                     listBytes[constants[33]] = (byte)constants[0];
                     listBytes[constants[34]] = (byte)constants[85];
                     listBytes[constants[36]] = (byte)constants[0];
                     listBytes[constants[37]] = (byte)constants[62];
                     listBytes[constants[38]] = (byte)constants[0];
                     listBytes[constants[39]] = (byte)constants[70];
                     // This split runs before the inner try, so an exception from it goes to the
                     // connection-error catch, not the data-error catch. Network.split is called
                     // with entryList even if the stream has ended and it is null.
                     String[] entryParts = Network.split(entryList, StringDecoder.decryptBlowfish(listSeed, StringDecoder.pairsToString(listBytes)));

                     // Cleared before parsing starts and not restored, so the overlay stays
                     // cleared even if the parse below fails.
                     GameCanvas.overlay = null;

                     // Failures from here on show the decrypted data-error prompt, not the
                     // connection prompt. loaded is left true, so the next pass fetches everything
                     // again.
                     try {
                        byte[] itemSeedBytes = new byte[constants[1]];
                        itemSeedBytes[constants[0]] = (byte)constants[0];
                        itemSeedBytes[constants[2]] = (byte)constants[14];
                        itemSeedBytes[constants[4]] = (byte)constants[0];
                        itemSeedBytes[constants[5]] = (byte)constants[23];
                        itemSeedBytes[constants[7]] = (byte)constants[0];
                        itemSeedBytes[constants[8]] = (byte)constants[17];
                        itemSeedBytes[constants[9]] = (byte)constants[0];
                        itemSeedBytes[constants[10]] = (byte)constants[90];
                        itemSeedBytes[constants[12]] = (byte)constants[0];
                        itemSeedBytes[constants[13]] = (byte)constants[23];
                        itemSeedBytes[constants[15]] = (byte)constants[0];
                        itemSeedBytes[constants[16]] = (byte)constants[6];
                        itemSeedBytes[constants[18]] = (byte)constants[0];
                        itemSeedBytes[constants[19]] = (byte)constants[91];
                        itemSeedBytes[constants[21]] = (byte)constants[0];
                        itemSeedBytes[constants[22]] = (byte)constants[51];
                        String itemSeed = StringDecoder.pairsToString(itemSeedBytes);
                        byte[] itemBytes = new byte[constants[40]];
                        itemBytes[constants[0]] = (byte)constants[0];
                        itemBytes[constants[2]] = (byte)constants[17];
                        itemBytes[constants[4]] = (byte)constants[0];
                        itemBytes[constants[5]] = (byte)constants[42];
                        itemBytes[constants[7]] = (byte)constants[0];
                        itemBytes[constants[8]] = (byte)constants[92];
                        itemBytes[constants[9]] = (byte)constants[0];
                        itemBytes[constants[10]] = (byte)constants[28];
                        itemBytes[constants[12]] = (byte)constants[0];
                        itemBytes[constants[13]] = (byte)constants[32];
                        itemBytes[constants[15]] = (byte)constants[0];
                        itemBytes[constants[16]] = (byte)constants[17];
                        itemBytes[constants[18]] = (byte)constants[0];
                        itemBytes[constants[19]] = (byte)constants[24];
                        itemBytes[constants[21]] = (byte)constants[0];
                        itemBytes[constants[22]] = (byte)constants[30];
                        itemBytes[constants[1]] = (byte)constants[0];
                        itemBytes[constants[31]] = (byte)constants[90];
                        itemBytes[constants[33]] = (byte)constants[0];
                        itemBytes[constants[34]] = (byte)constants[85];
                        itemBytes[constants[36]] = (byte)constants[0];
                        itemBytes[constants[37]] = (byte)constants[62];
                        itemBytes[constants[38]] = (byte)constants[0];
                        itemBytes[constants[39]] = (byte)constants[70];
                        // Each item is one record. The five UpdateMidlet arrays below are sized
                        // from the item count.
                        String[] items = Network.split(itemList, StringDecoder.decryptBlowfish(itemSeed, StringDecoder.pairsToString(itemBytes)));
                        // The five arrays are replaced on every pass that gets this far. If an
                        // item fails partway, the slots after it keep their default null or zero
                        // values until a later pass replaces the arrays again.
                        UpdateMidlet.entryNames = new String[items.length];
                        UpdateMidlet.entryPaths = new String[items.length];
                        UpdateMidlet.entrySizes = new short[items.length];
                        UpdateMidlet.entryFlags = new byte[items.length];
                        UpdateMidlet.entryIndices = new int[items.length];
                        int itemIndex = constants[0];

                        while(!isAtLeast(itemIndex, items.length)) {
                           // Trimmed before the field split, so spaces around a record do not
                           // become part of its first or last field.
                           String item = items[itemIndex].trim();
                           // The field separator key and text are rebuilt for every item, with the
                           // same result each time.
                           byte[] fieldSeedBytes = new byte[constants[1]];
                           fieldSeedBytes[constants[0]] = (byte)constants[0];
                           fieldSeedBytes[constants[2]] = (byte)constants[93];
                           fieldSeedBytes[constants[4]] = (byte)constants[0];
                           fieldSeedBytes[constants[5]] = (byte)constants[3];
                           fieldSeedBytes[constants[7]] = (byte)constants[0];
                           fieldSeedBytes[constants[8]] = (byte)constants[83];
                           fieldSeedBytes[constants[9]] = (byte)constants[0];
                           fieldSeedBytes[constants[10]] = (byte)constants[91];
                           fieldSeedBytes[constants[12]] = (byte)constants[0];
                           fieldSeedBytes[constants[13]] = (byte)constants[23];
                           fieldSeedBytes[constants[15]] = (byte)constants[0];
                           fieldSeedBytes[constants[16]] = (byte)constants[3];
                           fieldSeedBytes[constants[18]] = (byte)constants[0];
                           fieldSeedBytes[constants[19]] = (byte)constants[65];
                           fieldSeedBytes[constants[21]] = (byte)constants[0];
                           fieldSeedBytes[constants[22]] = (byte)constants[20];
                           String fieldSeed = StringDecoder.pairsToString(fieldSeedBytes);
                           byte[] fieldBytes = new byte[constants[40]];
                           fieldBytes[constants[0]] = (byte)constants[0];
                           fieldBytes[constants[2]] = (byte)constants[51];
                           fieldBytes[constants[4]] = (byte)constants[0];
                           fieldBytes[constants[5]] = (byte)constants[94];
                           fieldBytes[constants[7]] = (byte)constants[0];
                           fieldBytes[constants[8]] = (byte)constants[75];
                           fieldBytes[constants[9]] = (byte)constants[0];
                           fieldBytes[constants[10]] = (byte)constants[20];
                           fieldBytes[constants[12]] = (byte)constants[0];
                           fieldBytes[constants[13]] = (byte)constants[23];
                           fieldBytes[constants[15]] = (byte)constants[0];
                           fieldBytes[constants[16]] = (byte)constants[17];
                           fieldBytes[constants[18]] = (byte)constants[0];
                           fieldBytes[constants[19]] = (byte)constants[95];
                           fieldBytes[constants[21]] = (byte)constants[0];
                           fieldBytes[constants[22]] = (byte)constants[96];
                           fieldBytes[constants[1]] = (byte)constants[0];
                           fieldBytes[constants[31]] = (byte)constants[97];
                           fieldBytes[constants[33]] = (byte)constants[0];
                           fieldBytes[constants[34]] = (byte)constants[81];
                           fieldBytes[constants[36]] = (byte)constants[0];
                           fieldBytes[constants[37]] = (byte)constants[23];
                           fieldBytes[constants[38]] = (byte)constants[0];
                           fieldBytes[constants[39]] = (byte)constants[70];
                           String[] fields = Network.split(item, StringDecoder.decryptBlowfish(fieldSeed, StringDecoder.pairsToString(fieldBytes)));
                           // The fields are positional: name, path, size and flag. Any fields
                           // after the fourth are ignored. A record with fewer than four fields
                           // throws ArrayIndexOutOfBoundsException, which lands in the data-error
                           // catch.
                           UpdateMidlet.entryNames[itemIndex] = fields[constants[0]];
                           UpdateMidlet.entryPaths[itemIndex] = fields[constants[2]];
                           // Short.parseShort accepts only -32768 to 32767. A size of "40000" or a
                           // non-numeric field throws NumberFormatException and aborts the whole
                           // pass.
                           UpdateMidlet.entrySizes[itemIndex] = Short.parseShort(fields[constants[4]]);
                           // Byte.parseByte accepts only -128 to 127, so a flag of "200" fails the
                           // pass in the same way.
                           UpdateMidlet.entryFlags[itemIndex] = Byte.parseByte(fields[constants[5]]);
                           // At this point the index array maps each slot to itself: 0, 1 and so
                           // on up to items.length - 1.
                           UpdateMidlet.entryIndices[itemIndex] = itemIndex;
                           ++itemIndex;
                        }

                        // The lines and the list entries are kept only once the whole table has
                        // been read, so a pass that fails adds nothing that the next pass adds
                        // again.
                        // The three messages are added in header, body, footer order.
                        MainScreen2.messages.addElement(header);
                        // The body is stored as one message holding every line with its separator,
                        // not one message per line.
                        MainScreen2.messages.addElement(body.toString());
                        MainScreen2.messages.addElement(footer);
                        int index = constants[0];

                        // Entries are added to the shared listing without clearing it first. If the
                        // pass fails after this point, they stay, and the retry adds them again.
                        // After clears(), `entries` is null until initStatics() runs. addElement
                        // then throws, and the catch below takes it like a parse error.
                        while(!isAtLeast(index, entryParts.length)) {
                           // Each entry is trimmed before it is appended. Empty strings from the
                           // split are still appended.
                           String entry = entryParts[index].trim();
                           entries.addElement(entry);
                           ++index;
                        }

                        // These four steps run only after every item has parsed and every entry
                        // has been appended. If any of them throws, the data-error prompt appears,
                        // loaded stays true and the pass is retried.
                        UpdateMidlet.saveIndex();
                        AppState.printMessages();
                        GameCanvas.initScreenLayout();
                        GameCanvas.gameMenu.refresh();
                        // constants[0] != 0 is false, so the while condition fails on its next
                        // check and connect() returns. Before that, try-with-resources closes this
                        // pass's socket.
                        loaded = constants[0] != 0;
                     } catch (Exception failure) {
                        // Key array for the data-error message, with the same 16-slot layout as
                        // the other keys.
                        byte[] errorSeedBytes = new byte[constants[1]];
                        errorSeedBytes[constants[0]] = (byte)constants[0];
                        errorSeedBytes[constants[2]] = (byte)constants[90];
                        errorSeedBytes[constants[4]] = (byte)constants[0];
                        errorSeedBytes[constants[5]] = (byte)constants[84];
                        errorSeedBytes[constants[7]] = (byte)constants[0];
                        errorSeedBytes[constants[8]] = (byte)constants[65];
                        errorSeedBytes[constants[9]] = (byte)constants[0];
                        errorSeedBytes[constants[10]] = (byte)constants[84];
                        errorSeedBytes[constants[12]] = (byte)constants[0];
                        errorSeedBytes[constants[13]] = (byte)constants[90];
                        errorSeedBytes[constants[15]] = (byte)constants[0];
                        errorSeedBytes[constants[16]] = (byte)constants[65];
                        errorSeedBytes[constants[18]] = (byte)constants[0];
                        errorSeedBytes[constants[19]] = (byte)constants[91];
                        errorSeedBytes[constants[21]] = (byte)constants[0];
                        errorSeedBytes[constants[22]] = (byte)constants[14];
                        String errorSeed = StringDecoder.pairsToString(errorSeedBytes);
                        // The data-error table has constants[98] slots, which is 88. Its odd
                        // indices past 47 are addressed through other table entries, not the first
                        // 48.
                        byte[] errorBytes = new byte[constants[98]];
                        errorBytes[constants[0]] = (byte)constants[0];
                        errorBytes[constants[2]] = (byte)constants[99];
                        errorBytes[constants[4]] = (byte)constants[0];
                        errorBytes[constants[5]] = (byte)constants[35];
                        errorBytes[constants[7]] = (byte)constants[0];
                        errorBytes[constants[8]] = (byte)constants[91];
                        errorBytes[constants[9]] = (byte)constants[0];
                        errorBytes[constants[10]] = (byte)constants[82];
                        errorBytes[constants[12]] = (byte)constants[0];
                        errorBytes[constants[13]] = (byte)constants[100];
                        errorBytes[constants[15]] = (byte)constants[0];
                        errorBytes[constants[16]] = (byte)constants[67];
                        errorBytes[constants[18]] = (byte)constants[0];
                        errorBytes[constants[19]] = (byte)constants[45];
                        errorBytes[constants[21]] = (byte)constants[0];
                        errorBytes[constants[22]] = (byte)constants[101];
                        errorBytes[constants[1]] = (byte)constants[0];
                        errorBytes[constants[31]] = (byte)constants[48];
                        errorBytes[constants[33]] = (byte)constants[0];
                        errorBytes[constants[34]] = (byte)constants[102];
                        errorBytes[constants[36]] = (byte)constants[0];
                        errorBytes[constants[37]] = (byte)constants[91];
                        errorBytes[constants[38]] = (byte)constants[0];
                        errorBytes[constants[39]] = (byte)constants[77];
                        errorBytes[constants[40]] = (byte)constants[0];
                        errorBytes[constants[41]] = (byte)constants[103];
                        errorBytes[constants[43]] = (byte)constants[0];
                        errorBytes[constants[44]] = (byte)constants[6];
                        errorBytes[constants[46]] = (byte)constants[0];
                        errorBytes[constants[47]] = (byte)constants[6];
                        errorBytes[constants[49]] = (byte)constants[0];
                        errorBytes[constants[50]] = (byte)constants[51];
                        errorBytes[constants[52]] = (byte)constants[0];
                        errorBytes[constants[53]] = (byte)constants[6];
                        errorBytes[constants[54]] = (byte)constants[0];
                        errorBytes[constants[55]] = (byte)constants[62];
                        errorBytes[constants[57]] = (byte)constants[0];
                        errorBytes[constants[58]] = (byte)constants[67];
                        errorBytes[constants[60]] = (byte)constants[0];
                        errorBytes[constants[61]] = (byte)constants[76];
                        errorBytes[constants[63]] = (byte)constants[0];
                        errorBytes[constants[64]] = (byte)constants[104];
                        errorBytes[constants[66]] = (byte)constants[0];
                        errorBytes[constants[67]] = (byte)constants[85];
                        errorBytes[constants[68]] = (byte)constants[0];
                        errorBytes[constants[69]] = (byte)constants[32];
                        errorBytes[constants[71]] = (byte)constants[0];
                        errorBytes[constants[72]] = (byte)constants[100];
                        errorBytes[constants[23]] = (byte)constants[0];
                        errorBytes[constants[82]] = (byte)constants[30];
                        errorBytes[constants[6]] = (byte)constants[0];
                        errorBytes[constants[17]] = (byte)constants[78];
                        errorBytes[constants[51]] = (byte)constants[0];
                        errorBytes[constants[90]] = (byte)constants[23];
                        errorBytes[constants[20]] = (byte)constants[0];
                        errorBytes[constants[3]] = (byte)constants[93];
                        errorBytes[constants[65]] = (byte)constants[0];
                        errorBytes[constants[84]] = (byte)constants[42];
                        errorBytes[constants[105]] = (byte)constants[0];
                        errorBytes[constants[106]] = (byte)constants[95];
                        errorBytes[constants[107]] = (byte)constants[0];
                        errorBytes[constants[70]] = (byte)constants[48];
                        errorBytes[constants[108]] = (byte)constants[0];
                        errorBytes[constants[109]] = (byte)constants[32];
                        errorBytes[constants[110]] = (byte)constants[0];
                        errorBytes[constants[96]] = (byte)constants[101];
                        errorBytes[constants[103]] = (byte)constants[0];
                        errorBytes[constants[94]] = (byte)constants[102];
                        errorBytes[constants[111]] = (byte)constants[0];
                        errorBytes[constants[112]] = (byte)constants[6];
                        errorBytes[constants[113]] = (byte)constants[0];
                        errorBytes[constants[35]] = (byte)constants[80];
                        errorBytes[constants[75]] = (byte)constants[0];
                        errorBytes[constants[25]] = (byte)constants[45];
                        errorBytes[constants[114]] = (byte)constants[0];
                        errorBytes[constants[26]] = (byte)constants[82];
                        errorBytes[constants[115]] = (byte)constants[0];
                        errorBytes[constants[77]] = (byte)constants[45];
                        errorBytes[constants[88]] = (byte)constants[0];
                        errorBytes[constants[81]] = (byte)constants[100];
                        errorBytes[constants[28]] = (byte)constants[0];
                        errorBytes[constants[80]] = (byte)constants[104];
                        errorBytes[constants[116]] = (byte)constants[0];
                        errorBytes[constants[24]] = (byte)constants[26];
                        errorBytes[constants[32]] = (byte)constants[0];
                        errorBytes[constants[89]] = (byte)constants[77];
                        errorBytes[constants[86]] = (byte)constants[0];
                        errorBytes[constants[101]] = (byte)constants[70];
                        String errorMessage = StringDecoder.decryptBlowfish(errorSeed, StringDecoder.pairsToString(errorBytes));
                        // Only a prompt is shown. loaded stays true, so the outer loop sleeps and
                        // repeats the whole exchange from the handshake.
                        GameCanvas.showPrompt(errorMessage);
                     }
                  } else {
                     // After a non-matching reply, the server's next line is taken as a message
                     // and shown as is. The loop then retries, since loaded was not cleared.
                     String message = reader.readLine();
                     GameCanvas.showPrompt(message);
                  }
               }
            } catch (Exception e) {
               // The trace goes to standard error before the prompt is built.
               e.printStackTrace();
               // Key array for the connection-error message, built like the other 16-slot keys.
               byte[] connectSeedBytes = new byte[constants[1]];
               connectSeedBytes[constants[0]] = (byte)constants[0];
               connectSeedBytes[constants[2]] = (byte)constants[23];
               connectSeedBytes[constants[4]] = (byte)constants[0];
               connectSeedBytes[constants[5]] = (byte)constants[14];
               connectSeedBytes[constants[7]] = (byte)constants[0];
               connectSeedBytes[constants[8]] = (byte)constants[91];
               connectSeedBytes[constants[9]] = (byte)constants[0];
               connectSeedBytes[constants[10]] = (byte)constants[11];
               connectSeedBytes[constants[12]] = (byte)constants[0];
               connectSeedBytes[constants[13]] = (byte)constants[82];
               connectSeedBytes[constants[15]] = (byte)constants[0];
               connectSeedBytes[constants[16]] = (byte)constants[20];
               connectSeedBytes[constants[18]] = (byte)constants[0];
               connectSeedBytes[constants[19]] = (byte)constants[3];
               connectSeedBytes[constants[21]] = (byte)constants[0];
               connectSeedBytes[constants[22]] = (byte)constants[14];
               String connectSeed = StringDecoder.pairsToString(connectSeedBytes);
               // The connection-error table has constants[117] slots, which is 112, the largest
               // table in this method.
               byte[] connectBytes = new byte[constants[117]];
               connectBytes[constants[0]] = (byte)constants[0];
               connectBytes[constants[2]] = (byte)constants[24];
               connectBytes[constants[4]] = (byte)constants[0];
               connectBytes[constants[5]] = (byte)constants[102];
               connectBytes[constants[7]] = (byte)constants[0];
               connectBytes[constants[8]] = (byte)constants[96];
               connectBytes[constants[9]] = (byte)constants[0];
               connectBytes[constants[10]] = (byte)constants[117];
               connectBytes[constants[12]] = (byte)constants[0];
               connectBytes[constants[13]] = (byte)constants[35];
               connectBytes[constants[15]] = (byte)constants[0];
               connectBytes[constants[16]] = (byte)constants[96];
               connectBytes[constants[18]] = (byte)constants[0];
               connectBytes[constants[19]] = (byte)constants[92];
               connectBytes[constants[21]] = (byte)constants[0];
               connectBytes[constants[22]] = (byte)constants[93];
               connectBytes[constants[1]] = (byte)constants[0];
               connectBytes[constants[31]] = (byte)constants[81];
               connectBytes[constants[33]] = (byte)constants[0];
               connectBytes[constants[34]] = (byte)constants[99];
               connectBytes[constants[36]] = (byte)constants[0];
               connectBytes[constants[37]] = (byte)constants[90];
               connectBytes[constants[38]] = (byte)constants[0];
               connectBytes[constants[39]] = (byte)constants[27];
               connectBytes[constants[40]] = (byte)constants[0];
               connectBytes[constants[41]] = (byte)constants[14];
               connectBytes[constants[43]] = (byte)constants[0];
               connectBytes[constants[44]] = (byte)constants[91];
               connectBytes[constants[46]] = (byte)constants[0];
               connectBytes[constants[47]] = (byte)constants[116];
               connectBytes[constants[49]] = (byte)constants[0];
               connectBytes[constants[50]] = (byte)constants[27];
               connectBytes[constants[52]] = (byte)constants[0];
               connectBytes[constants[53]] = (byte)constants[82];
               connectBytes[constants[54]] = (byte)constants[0];
               connectBytes[constants[55]] = (byte)constants[11];
               connectBytes[constants[57]] = (byte)constants[0];
               connectBytes[constants[58]] = (byte)constants[101];
               connectBytes[constants[60]] = (byte)constants[0];
               connectBytes[constants[61]] = (byte)constants[89];
               connectBytes[constants[63]] = (byte)constants[0];
               connectBytes[constants[64]] = (byte)constants[113];
               connectBytes[constants[66]] = (byte)constants[0];
               connectBytes[constants[67]] = (byte)constants[103];
               connectBytes[constants[68]] = (byte)constants[0];
               connectBytes[constants[69]] = (byte)constants[88];
               connectBytes[constants[71]] = (byte)constants[0];
               connectBytes[constants[72]] = (byte)constants[67];
               connectBytes[constants[23]] = (byte)constants[0];
               connectBytes[constants[82]] = (byte)constants[87];
               connectBytes[constants[6]] = (byte)constants[0];
               connectBytes[constants[17]] = (byte)constants[88];
               connectBytes[constants[51]] = (byte)constants[0];
               connectBytes[constants[90]] = (byte)constants[76];
               connectBytes[constants[20]] = (byte)constants[0];
               connectBytes[constants[3]] = (byte)constants[113];
               connectBytes[constants[65]] = (byte)constants[0];
               connectBytes[constants[84]] = (byte)constants[84];
               connectBytes[constants[105]] = (byte)constants[0];
               connectBytes[constants[106]] = (byte)constants[45];
               connectBytes[constants[107]] = (byte)constants[0];
               connectBytes[constants[70]] = (byte)constants[113];
               connectBytes[constants[108]] = (byte)constants[0];
               connectBytes[constants[109]] = (byte)constants[81];
               connectBytes[constants[110]] = (byte)constants[0];
               connectBytes[constants[96]] = (byte)constants[51];
               connectBytes[constants[103]] = (byte)constants[0];
               connectBytes[constants[94]] = (byte)constants[28];
               connectBytes[constants[111]] = (byte)constants[0];
               connectBytes[constants[112]] = (byte)constants[72];
               connectBytes[constants[113]] = (byte)constants[0];
               connectBytes[constants[35]] = (byte)constants[30];
               connectBytes[constants[75]] = (byte)constants[0];
               connectBytes[constants[25]] = (byte)constants[101];
               connectBytes[constants[114]] = (byte)constants[0];
               connectBytes[constants[26]] = (byte)constants[51];
               connectBytes[constants[115]] = (byte)constants[0];
               connectBytes[constants[77]] = (byte)constants[17];
               connectBytes[constants[88]] = (byte)constants[0];
               connectBytes[constants[81]] = (byte)constants[78];
               connectBytes[constants[28]] = (byte)constants[0];
               connectBytes[constants[80]] = (byte)constants[28];
               connectBytes[constants[116]] = (byte)constants[0];
               connectBytes[constants[24]] = (byte)constants[99];
               connectBytes[constants[32]] = (byte)constants[0];
               connectBytes[constants[89]] = (byte)constants[6];
               connectBytes[constants[86]] = (byte)constants[0];
               connectBytes[constants[101]] = (byte)constants[32];
               connectBytes[constants[98]] = (byte)constants[0];
               connectBytes[constants[100]] = (byte)constants[114];
               connectBytes[constants[79]] = (byte)constants[0];
               connectBytes[constants[118]] = (byte)constants[48];
               connectBytes[constants[119]] = (byte)constants[0];
               connectBytes[constants[120]] = (byte)constants[62];
               connectBytes[constants[121]] = (byte)constants[0];
               connectBytes[constants[122]] = (byte)constants[80];
               connectBytes[constants[123]] = (byte)constants[0];
               connectBytes[constants[83]] = (byte)constants[74];
               connectBytes[constants[74]] = (byte)constants[0];
               connectBytes[constants[91]] = (byte)constants[116];
               connectBytes[constants[14]] = (byte)constants[0];
               connectBytes[constants[93]] = (byte)constants[93];
               connectBytes[constants[11]] = (byte)constants[0];
               connectBytes[constants[62]] = (byte)constants[88];
               connectBytes[constants[85]] = (byte)constants[0];
               connectBytes[constants[99]] = (byte)constants[14];
               connectBytes[constants[30]] = (byte)constants[0];
               connectBytes[constants[59]] = (byte)constants[62];
               connectBytes[constants[42]] = (byte)constants[0];
               connectBytes[constants[48]] = (byte)constants[70];
               connectBytes[constants[29]] = (byte)constants[0];
               connectBytes[constants[56]] = (byte)constants[70];
               String connectMessage = StringDecoder.decryptBlowfish(connectSeed, StringDecoder.pairsToString(connectBytes));
               // The prompt is shown on every failed pass, so an unreachable host shows it once
               // per retry, roughly every 3.1 seconds or more.
               GameCanvas.showPrompt(connectMessage);
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }

   }

   /**
    * Fills a new 124-slot table. Slots 0 to 47 hold positions and lengths for the byte arrays as
    * well as the values. The rest hold values such as the port in constants[73].
    */
   private static void initConstants() {
      // Allocates a new array on every call, so rebuilding replaces the old table.
      constants = new int[124];
      constants[0] = 0;
      constants[1] = 16;
      constants[2] = 1;
      constants[3] = 55;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 50;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 6;
      constants[10] = 7;
      constants[11] = 102;
      constants[12] = 8;
      constants[13] = 9;
      constants[14] = 100;
      constants[15] = 10;
      constants[16] = 11;
      constants[17] = 51;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 54;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 48;
      constants[24] = 83;
      constants[25] = 73;
      constants[26] = 75;
      constants[27] = 119;
      constants[28] = 80;
      constants[29] = 110;
      constants[30] = 106;
      constants[31] = 17;
      constants[32] = 84;
      constants[33] = 18;
      constants[34] = 19;
      constants[35] = 71;
      constants[36] = 20;
      constants[37] = 21;
      constants[38] = 22;
      constants[39] = 23;
      constants[40] = 24;
      constants[41] = 25;
      constants[42] = 108;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 116;
      constants[46] = 28;
      constants[47] = 29;
      constants[48] = 109;
      constants[49] = 30;
      constants[50] = 31;
      constants[51] = 52;
      constants[52] = 32;
      constants[53] = 33;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 111;
      constants[57] = 36;
      constants[58] = 37;
      constants[59] = 107;
      constants[60] = 38;
      constants[61] = 39;
      constants[62] = 103;
      constants[63] = 40;
      constants[64] = 41;
      constants[65] = 56;
      constants[66] = 42;
      constants[67] = 43;
      constants[68] = 44;
      constants[69] = 45;
      constants[70] = 61;
      constants[71] = 46;
      constants[72] = 47;
      constants[73] = 6666;
      constants[74] = 98;
      constants[75] = 72;
      constants[76] = 115;
      constants[77] = 77;
      constants[78] = 117;
      constants[79] = 90;
      constants[80] = 81;
      constants[81] = 79;
      constants[82] = 49;
      constants[83] = 97;
      constants[84] = 57;
      constants[85] = 104;
      constants[86] = 86;
      constants[87] = 121;
      constants[88] = 78;
      constants[89] = 85;
      constants[90] = 53;
      constants[91] = 99;
      constants[92] = 114;
      constants[93] = 101;
      constants[94] = 67;
      constants[95] = 113;
      constants[96] = 65;
      constants[97] = 120;
      constants[98] = 88;
      constants[99] = 105;
      constants[100] = 89;
      constants[101] = 87;
      constants[102] = 122;
      constants[103] = 66;
      constants[104] = 118;
      constants[105] = 58;
      constants[106] = 59;
      constants[107] = 60;
      constants[108] = 62;
      constants[109] = 63;
      constants[110] = 64;
      constants[111] = 68;
      constants[112] = 69;
      constants[113] = 70;
      constants[114] = 74;
      constants[115] = 76;
      constants[116] = 82;
      constants[117] = 112;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * Used for all upper bounds. The loops stop when the counter reaches the limit, which also
    * makes a negative limit stop them before the first pass.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Used with the 0 or 1 values that the flag ternaries produce.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Paired with compareLong to mean that the first value is at least the second.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * A count of zero or below ends run()'s loop.
    */
   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   /**
    * Compares the two longs directly, so no second subtraction can overflow here. For example, 600
    * against 1000 gives -1, 1000 against 1000 gives 0, and 1500 against 1000 gives 1.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Resets all four flags to false and nulls the listing and the table. Until initStatics() runs
    * again, run() and connect() throw NullPointerException on their first table read, and nothing
    * here rebuilds the state.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      greeted = false;
      constants = null;
   }
}
