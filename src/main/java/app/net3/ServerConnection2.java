/*
 * Runs the start-up exchange with a remote server and loads the item table and server list it
 * returns into shared static state. connectLoop repeats passes until finished is set. Each pass
 * may open the exit dialog, waits, and builds the host name and the expected reply from the
 * constants table through MessageReporter.decodeBytePairs and decryptBlowfish. It then connects,
 * sends the handshake token and checks the reply. On a match it reads a header, body lines, a
 * footer, item data and server data, then fills the AppMain item arrays, LobbyScreen.entries and
 * entries and refreshes the screens. The static initializer builds constants and entries, and
 * clears nulls them again, so cinitclone must run before another connectLoop.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Connection state is held in static fields shared across the app; only level, kind, slot, type
 * and state belong to an instance. connectLoop blocks its calling thread until finished is set.
 */
public final class ServerConnection2 {
   /**
    * Holds the constructor's level argument cast to short, so only the low 16 bits of the int
    * survive.
    */
   public short level;
   /**
    * Same narrowing as level: the int given for kind keeps only its low 16 bits.
    */
   public short kind;
   /**
    * Same narrowing as level: the int given for slot keeps only its low 16 bits.
    */
   public short slot;
   /**
    * The constructor never assigns it, so every instance starts with the byte default of 0.
    */
   public byte type;
   /**
    * Starts at 0 for every new instance, and the constructor leaves it there.
    */
   public byte state = 0;
   /**
    * Read as the stop condition of connectLoop; set true once a pass has loaded every item.
    */
   public static boolean finished;
   /**
    * Set to false at the start of each connection and set true only when the reply read on that
    * connection equals the expected string. A pass that fails before the comparison leaves it
    * false.
    */
   public static boolean authenticated;
   /**
    * Gets one trimmed string per server, appended only after the whole item table has parsed. It
    * is a fresh empty ServerList after cinitclone and null after clears.
    */
   public static ServerList entries;
   /**
    * Stays false until a handshake token has been written. While it is false, each pass calls
    * showExitDialog before its wait, so a server that never accepts the connection gets the dialog
    * call again on every pass.
    */
   public static boolean greeted;
   // lookup table the encoded byte strings are assembled from
   private static int[] constants;

   static {
      // Static.regClass(24) is called first. cinitclone then prepares constants and entries, which
      // connectLoop needs from its first pass.
      Static.regClass(24);
      cinitclone();
   }

   /**
    * Re-creates what clears throws away: the constants table and an empty server list. Servers
    * already held in entries are dropped, because a new list replaces the old one.
    */
   public static void cinitclone() {
      // constants has to exist before connectLoop reads it to build the host name. With a null
      // table, every pass fails at that point and starts over.
      initConstants();
      // A new empty list replaces the current one, so servers added by an earlier pass are no
      // longer reachable through entries.
      entries = new ServerList();
   }

   /**
    * Only level, kind and slot are set, each cast from int to short. For example, a level of 70000
    * is stored as 4464 because 70000 minus 65536 leaves 4464 in the low 16 bits, and 40000 becomes
    * -25536.
    */
   public ServerConnection2(int kind, int slot, int level) {
      this.level = (short)level;
      this.kind = (short)kind;
      this.slot = (short)slot;
   }

   // Keeps connecting to the server while not finished; any failure is retried on the next pass.
   public static void connectLoop() {
      // A pass that loads every item sets finished and ends this loop; outside code may also set
      // it. Any other pass is followed by one that sleeps, connects and reads everything again.
      while(!finished) {
         // Catches anything thrown outside the socket block and moves on to the next pass. That
         // includes an interrupt during the wait, a failure while building the host name, or an
         // exception escaping the socket block's own catch.
         try {
            if(!greeted) {
               // Only reached before any handshake has been written, as greeted is false until
               // then.
               MainCanvas.showExitDialog();
            }

            // Waits 3120 ms before the host is built and a connection is tried, which spaces out
            // retries after a failed pass. An interrupt here throws InterruptedException and
            // clears the thread's interrupted status. The outer catch swallows it, so the loop
            // keeps running.
            Thread.sleep(3120L);

            // Key for the host name: a buffer of constants[1] bytes filled only from the constants
            // table, then turned into a string by decodeBytePairs. Every string below is produced
            // by the same build-then-decode step, each with its own slots and values.
            byte[] hostKeyBytes = new byte[constants[1]];
            hostKeyBytes[constants[0]] = (byte)constants[0];
            hostKeyBytes[constants[2]] = (byte)constants[3];
            hostKeyBytes[constants[4]] = (byte)constants[0];
            hostKeyBytes[constants[5]] = (byte)constants[6];
            hostKeyBytes[constants[7]] = (byte)constants[0];
            hostKeyBytes[constants[8]] = (byte)constants[3];
            hostKeyBytes[constants[9]] = (byte)constants[0];
            hostKeyBytes[constants[10]] = (byte)constants[11];
            hostKeyBytes[constants[12]] = (byte)constants[0];
            hostKeyBytes[constants[13]] = (byte)constants[14];
            hostKeyBytes[constants[15]] = (byte)constants[0];
            hostKeyBytes[constants[16]] = (byte)constants[17];
            hostKeyBytes[constants[18]] = (byte)constants[0];
            hostKeyBytes[constants[19]] = (byte)constants[20];
            hostKeyBytes[constants[21]] = (byte)constants[0];
            hostKeyBytes[constants[22]] = (byte)constants[6];
            // The decoded key and the decoded host bytes depend only on constants. So every pass
            // derives the same host for as long as the table is unchanged.
            String hostKey = MessageReporter.decodeBytePairs(hostKeyBytes);
            // Host text buffer, sized by constants[23] and filled slot by slot from the table
            // before decoding.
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
            // The host text is decoded, then decrypted with the host key. Changing any table entry
            // it reads changes where every pass connects.
            String host = MessageReporter.decryptBlowfish(hostKey, MessageReporter.decodeBytePairs(hostBytes));
            // The port comes straight from the table; initConstants shows how that entry is
            // computed.
            int port = constants[73];

            // try-with-resources closes the socket when the block ends, whether the pass loads the
            // data, is rejected or throws. So a pass never leaves its connection open for the next
            // one.
            try(Socket socket = SocketFactory.createSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Auto-flush is on, so println pushes the token to the socket at once. Otherwise
               // the token could sit in the writer's buffer while readLine below blocks waiting
               // for the reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), true);
               InputStream input = socket.getInputStream();
               // Both directions use UTF-8, so the token and every line from the server are
               // encoded and decoded as UTF-8 text.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // The token is sent while authenticated is false.
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = false;
               if(!authenticated) {
                  // The token is read from GameMenuScreen.handshakeToken at send time, so whatever
                  // that field holds on each pass is what goes out. println ends it with the
                  // platform line separator.
                  writer.println(GameMenuScreen.handshakeToken);
                  // Set as soon as the token is written, so from the next pass on the exit dialog
                  // is skipped. A later failed reply does not reset it.
                  greeted = true;
               }

               // readLine returns null if the server closes the stream first. The trim call then
               // throws a NullPointerException, which the catch at the end of the socket block
               // turns into the failure warning.
               String reply = reader.readLine().trim();
               // Key for the expected reply. It and the reply text are built from the table like
               // the host, so the comparison below is against a fixed string.
               byte[] expectedKeyBytes = new byte[constants[1]];
               expectedKeyBytes[constants[0]] = (byte)constants[0];
               expectedKeyBytes[constants[2]] = (byte)constants[20];
               expectedKeyBytes[constants[4]] = (byte)constants[0];
               expectedKeyBytes[constants[5]] = (byte)constants[74];
               expectedKeyBytes[constants[7]] = (byte)constants[0];
               expectedKeyBytes[constants[8]] = (byte)constants[65];
               expectedKeyBytes[constants[9]] = (byte)constants[0];
               expectedKeyBytes[constants[10]] = (byte)constants[20];
               expectedKeyBytes[constants[12]] = (byte)constants[0];
               expectedKeyBytes[constants[13]] = (byte)constants[74];
               expectedKeyBytes[constants[15]] = (byte)constants[0];
               expectedKeyBytes[constants[16]] = (byte)constants[6];
               expectedKeyBytes[constants[18]] = (byte)constants[0];
               expectedKeyBytes[constants[19]] = (byte)constants[3];
               expectedKeyBytes[constants[21]] = (byte)constants[0];
               expectedKeyBytes[constants[22]] = (byte)constants[17];
               String expectedKey = MessageReporter.decodeBytePairs(expectedKeyBytes);
               // constants[40] is also the length of the separator, server, item and field text
               // buffers below; the host buffer uses constants[23] instead.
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
               // Exact, case-sensitive match against the trimmed reply. Spaces around the server's
               // line do not matter, but any other difference sends the pass to the warning
               // branch.
               authenticated = reply.equals(MessageReporter.decryptBlowfish(expectedKey, MessageReporter.decodeBytePairs(expectedBytes)));
               // Only on a match are the remaining lines read, and they must arrive in this order:
               // header, count, that many body lines, footer, item data, server data.
               if(authenticated) {
                  // Kept as read, without trimming, and stored later as the first lobby entry.
                  String header = reader.readLine();
                  // The count line is not trimmed, so it must be a plain decimal int with no
                  // spaces. A null line or any other text throws NumberFormatException and ends
                  // the pass through the socket block's catch.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the body lines. Nothing goes into shared state until the item table
                  // has parsed.
                  StringBuffer text = new StringBuffer();

                  for(int line = 0; !isAtLeast(line, lineCount); ++line) {
                     // append returns the same StringBuffer, so appended and text are one object
                     // and the separator added below lands in text. A null line from a closed
                     // stream is appended as the four characters null.
                     StringBuffer appended = text.append(reader.readLine());
                     // The separator key and text are rebuilt for every line, but from the same
                     // table entries each time, so every line gets the same separator.
                     byte[] separatorKeyBytes = new byte[constants[1]];
                     separatorKeyBytes[constants[0]] = (byte)constants[0];
                     separatorKeyBytes[constants[2]] = (byte)constants[23];
                     separatorKeyBytes[constants[4]] = (byte)constants[0];
                     separatorKeyBytes[constants[5]] = (byte)constants[82];
                     separatorKeyBytes[constants[7]] = (byte)constants[0];
                     separatorKeyBytes[constants[8]] = (byte)constants[74];
                     separatorKeyBytes[constants[9]] = (byte)constants[0];
                     separatorKeyBytes[constants[10]] = (byte)constants[83];
                     separatorKeyBytes[constants[12]] = (byte)constants[0];
                     separatorKeyBytes[constants[13]] = (byte)constants[51];
                     separatorKeyBytes[constants[15]] = (byte)constants[0];
                     separatorKeyBytes[constants[16]] = (byte)constants[3];
                     separatorKeyBytes[constants[18]] = (byte)constants[0];
                     separatorKeyBytes[constants[19]] = (byte)constants[82];
                     separatorKeyBytes[constants[21]] = (byte)constants[0];
                     separatorKeyBytes[constants[22]] = (byte)constants[84];
                     String separatorKey = MessageReporter.decodeBytePairs(separatorKeyBytes);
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
                     // Each body line is followed by the separator, including the last one: lines
                     // a and b with separator S give aSbS.
                     appended.append(MessageReporter.decryptBlowfish(separatorKey, MessageReporter.decodeBytePairs(separatorBytes)));
                  }

                  // Read right after the body; stored later as the third lobby entry.
                  String footer = reader.readLine();
                  // Item data is sent before server data but is parsed only after the server list
                  // has been split.
                  String itemData = reader.readLine();
                  // Read last, and split before itemData is touched.
                  String serverData = reader.readLine();
                  // The server-list key and text use exactly the same table slots and values as
                  // the item separator built inside the try below. Both lists are therefore split
                  // on the same string.
                  byte[] serverKeyBytes = new byte[constants[1]];
                  serverKeyBytes[constants[0]] = (byte)constants[0];
                  serverKeyBytes[constants[2]] = (byte)constants[14];
                  serverKeyBytes[constants[4]] = (byte)constants[0];
                  serverKeyBytes[constants[5]] = (byte)constants[23];
                  serverKeyBytes[constants[7]] = (byte)constants[0];
                  serverKeyBytes[constants[8]] = (byte)constants[17];
                  serverKeyBytes[constants[9]] = (byte)constants[0];
                  serverKeyBytes[constants[10]] = (byte)constants[90];
                  serverKeyBytes[constants[12]] = (byte)constants[0];
                  serverKeyBytes[constants[13]] = (byte)constants[23];
                  serverKeyBytes[constants[15]] = (byte)constants[0];
                  serverKeyBytes[constants[16]] = (byte)constants[6];
                  serverKeyBytes[constants[18]] = (byte)constants[0];
                  serverKeyBytes[constants[19]] = (byte)constants[91];
                  serverKeyBytes[constants[21]] = (byte)constants[0];
                  serverKeyBytes[constants[22]] = (byte)constants[51];
                  String serverKey = MessageReporter.decodeBytePairs(serverKeyBytes);
                  byte[] serverBytes = new byte[constants[40]];
                  serverBytes[constants[0]] = (byte)constants[0];
                  serverBytes[constants[2]] = (byte)constants[17];
                  serverBytes[constants[4]] = (byte)constants[0];
                  serverBytes[constants[5]] = (byte)constants[42];
                  serverBytes[constants[7]] = (byte)constants[0];
                  serverBytes[constants[8]] = (byte)constants[92];
                  serverBytes[constants[9]] = (byte)constants[0];
                  serverBytes[constants[10]] = (byte)constants[28];
                  serverBytes[constants[12]] = (byte)constants[0];
                  serverBytes[constants[13]] = (byte)constants[32];
                  serverBytes[constants[15]] = (byte)constants[0];
                  serverBytes[constants[16]] = (byte)constants[17];
                  serverBytes[constants[18]] = (byte)constants[0];
                  serverBytes[constants[19]] = (byte)constants[24];
                  serverBytes[constants[21]] = (byte)constants[0];
                  serverBytes[constants[22]] = (byte)constants[30];
                  serverBytes[constants[1]] = (byte)constants[0];
                  serverBytes[constants[31]] = (byte)constants[90];
                  serverBytes[constants[33]] = (byte)constants[0];
                  serverBytes[constants[34]] = (byte)constants[85];
                  serverBytes[constants[36]] = (byte)constants[0];
                  serverBytes[constants[37]] = (byte)constants[62];
                  serverBytes[constants[38]] = (byte)constants[0];
                  serverBytes[constants[39]] = (byte)constants[70];
                  // Elements are trimmed only when added to entries, and that happens only after
                  // the items have parsed.
                  String[] servers = GameLoop.split(serverData, MessageReporter.decryptBlowfish(serverKey, MessageReporter.decodeBytePairs(serverBytes)));

                  // The dialog is cleared before items are parsed, so it is dismissed even when
                  // item parsing fails.
                  MainCanvas.activeDialog = null;

                  // Failures from here on, such as an item with too few fields or a bad number,
                  // get their own warning. They leave finished false, so the loop repeats the
                  // whole exchange.
                  try {
                     // Same key slots and values as serverKeyBytes above.
                     byte[] itemKeyBytes = new byte[constants[1]];
                     itemKeyBytes[constants[0]] = (byte)constants[0];
                     itemKeyBytes[constants[2]] = (byte)constants[14];
                     itemKeyBytes[constants[4]] = (byte)constants[0];
                     itemKeyBytes[constants[5]] = (byte)constants[23];
                     itemKeyBytes[constants[7]] = (byte)constants[0];
                     itemKeyBytes[constants[8]] = (byte)constants[17];
                     itemKeyBytes[constants[9]] = (byte)constants[0];
                     itemKeyBytes[constants[10]] = (byte)constants[90];
                     itemKeyBytes[constants[12]] = (byte)constants[0];
                     itemKeyBytes[constants[13]] = (byte)constants[23];
                     itemKeyBytes[constants[15]] = (byte)constants[0];
                     itemKeyBytes[constants[16]] = (byte)constants[6];
                     itemKeyBytes[constants[18]] = (byte)constants[0];
                     itemKeyBytes[constants[19]] = (byte)constants[91];
                     itemKeyBytes[constants[21]] = (byte)constants[0];
                     itemKeyBytes[constants[22]] = (byte)constants[51];
                     String itemKey = MessageReporter.decodeBytePairs(itemKeyBytes);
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
                     // One element per item; the items are separated with the same decrypted
                     // string as the servers.
                     String[] items = GameLoop.split(itemData, MessageReporter.decryptBlowfish(itemKey, MessageReporter.decodeBytePairs(itemBytes)));
                     // All five arrays are replaced up front and sized to the item count. If
                     // parsing stops partway, they keep the new arrays, with the earlier slots
                     // filled and the rest at defaults, until a later pass replaces them.
                     AppMain.itemNames = new String[items.length];
                     AppMain.itemValues = new String[items.length];
                     AppMain.itemCodes = new short[items.length];
                     AppMain.itemKinds = new byte[items.length];
                     AppMain.itemIds = new int[items.length];

                     // One iteration per item, from index 0 to items.length - 1; an empty split
                     // result leaves the arrays at length 0.
                     for(int index = 0; !isAtLeast(index, items.length); ++index) {
                        // Trimmed first, so spaces or line ends around an item reach neither its
                        // first nor its last field.
                        String item = items[index].trim();
                        // Field separator key. Unlike the list separator it is built inside the
                        // loop, but it has the same value for every item.
                        byte[] fieldKeyBytes = new byte[constants[1]];
                        fieldKeyBytes[constants[0]] = (byte)constants[0];
                        fieldKeyBytes[constants[2]] = (byte)constants[93];
                        fieldKeyBytes[constants[4]] = (byte)constants[0];
                        fieldKeyBytes[constants[5]] = (byte)constants[3];
                        fieldKeyBytes[constants[7]] = (byte)constants[0];
                        fieldKeyBytes[constants[8]] = (byte)constants[83];
                        fieldKeyBytes[constants[9]] = (byte)constants[0];
                        fieldKeyBytes[constants[10]] = (byte)constants[91];
                        fieldKeyBytes[constants[12]] = (byte)constants[0];
                        fieldKeyBytes[constants[13]] = (byte)constants[23];
                        fieldKeyBytes[constants[15]] = (byte)constants[0];
                        fieldKeyBytes[constants[16]] = (byte)constants[3];
                        fieldKeyBytes[constants[18]] = (byte)constants[0];
                        fieldKeyBytes[constants[19]] = (byte)constants[65];
                        fieldKeyBytes[constants[21]] = (byte)constants[0];
                        fieldKeyBytes[constants[22]] = (byte)constants[20];
                        String fieldKey = MessageReporter.decodeBytePairs(fieldKeyBytes);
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
                        // Each item must yield at least four fields. Fewer throws
                        // ArrayIndexOutOfBoundsException into the item catch, and fields past the
                        // fourth are ignored.
                        String[] fields = GameLoop.split(item, MessageReporter.decryptBlowfish(fieldKey, MessageReporter.decodeBytePairs(fieldBytes)));
                        // Field 0 goes to itemNames and field 1 to itemValues as plain strings,
                        // not trimmed individually.
                        AppMain.itemNames[index] = fields[0];
                        AppMain.itemValues[index] = fields[1];
                        // Field 2 must parse as a short, -32768 to 32767. 1200 is stored as is,
                        // while 40000 or a value with inner spaces throws NumberFormatException.
                        AppMain.itemCodes[index] = Short.parseShort(fields[2]);
                        // Field 3 must fit a byte, -128 to 127; 200 throws NumberFormatException
                        // into the item catch.
                        AppMain.itemKinds[index] = Byte.parseByte(fields[3]);
                        // The id is the item's position in the received data, so the first item
                        // gets 0 and the fifth gets 4.
                        AppMain.itemIds[index] = index;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     LobbyScreen.entries.addElement(header);
                     // The body string still ends with the separator added after its last line.
                     LobbyScreen.entries.addElement(text.toString());
                     LobbyScreen.entries.addElement(footer);

                     // Servers are appended to whatever entries already holds; nothing here
                     // empties it first.
                     for(int index = 0; !isAtLeast(index, servers.length); ++index) {
                        entries.addElement(servers[index].trim());
                     }

                     // The save, index rebuild, screen setup and controller refresh run only once
                     // every item slot and list entry is filled, so they all see the complete
                     // table.
                     AppMain.saveItems();
                     ItemIndex.rebuild();
                     MainCanvas.initScreens();
                     MainCanvas.gameController.refresh();
                     // Set last, so the loop ends only after the screens are set up; the while
                     // check then stops it before another wait.
                     finished = true;
                  } catch (Exception itemError) {
                     // Warning text for a bad item table, built from the table like the other
                     // strings. finished stays false, and the next pass repeats the full exchange.
                     byte[] errorKeyBytes = new byte[constants[1]];
                     errorKeyBytes[constants[0]] = (byte)constants[0];
                     errorKeyBytes[constants[2]] = (byte)constants[90];
                     errorKeyBytes[constants[4]] = (byte)constants[0];
                     errorKeyBytes[constants[5]] = (byte)constants[84];
                     errorKeyBytes[constants[7]] = (byte)constants[0];
                     errorKeyBytes[constants[8]] = (byte)constants[65];
                     errorKeyBytes[constants[9]] = (byte)constants[0];
                     errorKeyBytes[constants[10]] = (byte)constants[84];
                     errorKeyBytes[constants[12]] = (byte)constants[0];
                     errorKeyBytes[constants[13]] = (byte)constants[90];
                     errorKeyBytes[constants[15]] = (byte)constants[0];
                     errorKeyBytes[constants[16]] = (byte)constants[65];
                     errorKeyBytes[constants[18]] = (byte)constants[0];
                     errorKeyBytes[constants[19]] = (byte)constants[91];
                     errorKeyBytes[constants[21]] = (byte)constants[0];
                     errorKeyBytes[constants[22]] = (byte)constants[14];
                     String errorKey = MessageReporter.decodeBytePairs(errorKeyBytes);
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
                     // After the warning the block ends, the socket closes, and the loop starts
                     // its next pass.
                     MainCanvas.showWarning(MessageReporter.decryptBlowfish(errorKey, MessageReporter.decodeBytePairs(errorBytes)));
                  }
               } else {
                  // On a mismatched reply, the line that follows it is shown as the warning.
                  // finished is not set, so the loop connects again after the next wait; if the
                  // server sent nothing more, this line is null.
                  MainCanvas.showWarning(reader.readLine());
               }
            } catch (Exception e) {
               // Covers socket creation, any read or parse failure outside the item try, and
               // anything thrown from the item catch. The stack trace goes to standard error
               // before the fixed warning is built.
               e.printStackTrace();
               // Connection-failure warning text, built from the table like the other strings.
               byte[] failKeyBytes = new byte[constants[1]];
               failKeyBytes[constants[0]] = (byte)constants[0];
               failKeyBytes[constants[2]] = (byte)constants[23];
               failKeyBytes[constants[4]] = (byte)constants[0];
               failKeyBytes[constants[5]] = (byte)constants[14];
               failKeyBytes[constants[7]] = (byte)constants[0];
               failKeyBytes[constants[8]] = (byte)constants[91];
               failKeyBytes[constants[9]] = (byte)constants[0];
               failKeyBytes[constants[10]] = (byte)constants[11];
               failKeyBytes[constants[12]] = (byte)constants[0];
               failKeyBytes[constants[13]] = (byte)constants[82];
               failKeyBytes[constants[15]] = (byte)constants[0];
               failKeyBytes[constants[16]] = (byte)constants[20];
               failKeyBytes[constants[18]] = (byte)constants[0];
               failKeyBytes[constants[19]] = (byte)constants[3];
               failKeyBytes[constants[21]] = (byte)constants[0];
               failKeyBytes[constants[22]] = (byte)constants[14];
               String failKey = MessageReporter.decodeBytePairs(failKeyBytes);
               byte[] failBytes = new byte[constants[117]];
               failBytes[constants[0]] = (byte)constants[0];
               failBytes[constants[2]] = (byte)constants[24];
               failBytes[constants[4]] = (byte)constants[0];
               failBytes[constants[5]] = (byte)constants[102];
               failBytes[constants[7]] = (byte)constants[0];
               failBytes[constants[8]] = (byte)constants[96];
               failBytes[constants[9]] = (byte)constants[0];
               failBytes[constants[10]] = (byte)constants[117];
               failBytes[constants[12]] = (byte)constants[0];
               failBytes[constants[13]] = (byte)constants[35];
               failBytes[constants[15]] = (byte)constants[0];
               failBytes[constants[16]] = (byte)constants[96];
               failBytes[constants[18]] = (byte)constants[0];
               failBytes[constants[19]] = (byte)constants[92];
               failBytes[constants[21]] = (byte)constants[0];
               failBytes[constants[22]] = (byte)constants[93];
               failBytes[constants[1]] = (byte)constants[0];
               failBytes[constants[31]] = (byte)constants[81];
               failBytes[constants[33]] = (byte)constants[0];
               failBytes[constants[34]] = (byte)constants[99];
               failBytes[constants[36]] = (byte)constants[0];
               failBytes[constants[37]] = (byte)constants[90];
               failBytes[constants[38]] = (byte)constants[0];
               failBytes[constants[39]] = (byte)constants[27];
               failBytes[constants[40]] = (byte)constants[0];
               failBytes[constants[41]] = (byte)constants[14];
               failBytes[constants[43]] = (byte)constants[0];
               failBytes[constants[44]] = (byte)constants[91];
               failBytes[constants[46]] = (byte)constants[0];
               failBytes[constants[47]] = (byte)constants[116];
               failBytes[constants[49]] = (byte)constants[0];
               failBytes[constants[50]] = (byte)constants[27];
               failBytes[constants[52]] = (byte)constants[0];
               failBytes[constants[53]] = (byte)constants[82];
               failBytes[constants[54]] = (byte)constants[0];
               failBytes[constants[55]] = (byte)constants[11];
               failBytes[constants[57]] = (byte)constants[0];
               failBytes[constants[58]] = (byte)constants[101];
               failBytes[constants[60]] = (byte)constants[0];
               failBytes[constants[61]] = (byte)constants[89];
               failBytes[constants[63]] = (byte)constants[0];
               failBytes[constants[64]] = (byte)constants[113];
               failBytes[constants[66]] = (byte)constants[0];
               failBytes[constants[67]] = (byte)constants[103];
               failBytes[constants[68]] = (byte)constants[0];
               failBytes[constants[69]] = (byte)constants[88];
               failBytes[constants[71]] = (byte)constants[0];
               failBytes[constants[72]] = (byte)constants[67];
               failBytes[constants[23]] = (byte)constants[0];
               failBytes[constants[82]] = (byte)constants[87];
               failBytes[constants[6]] = (byte)constants[0];
               failBytes[constants[17]] = (byte)constants[88];
               failBytes[constants[51]] = (byte)constants[0];
               failBytes[constants[90]] = (byte)constants[76];
               failBytes[constants[20]] = (byte)constants[0];
               failBytes[constants[3]] = (byte)constants[113];
               failBytes[constants[65]] = (byte)constants[0];
               failBytes[constants[84]] = (byte)constants[84];
               failBytes[constants[105]] = (byte)constants[0];
               failBytes[constants[106]] = (byte)constants[45];
               failBytes[constants[107]] = (byte)constants[0];
               failBytes[constants[70]] = (byte)constants[113];
               failBytes[constants[108]] = (byte)constants[0];
               failBytes[constants[109]] = (byte)constants[81];
               failBytes[constants[110]] = (byte)constants[0];
               failBytes[constants[96]] = (byte)constants[51];
               failBytes[constants[103]] = (byte)constants[0];
               failBytes[constants[94]] = (byte)constants[28];
               failBytes[constants[111]] = (byte)constants[0];
               failBytes[constants[112]] = (byte)constants[72];
               failBytes[constants[113]] = (byte)constants[0];
               failBytes[constants[35]] = (byte)constants[30];
               failBytes[constants[75]] = (byte)constants[0];
               failBytes[constants[25]] = (byte)constants[101];
               failBytes[constants[114]] = (byte)constants[0];
               failBytes[constants[26]] = (byte)constants[51];
               failBytes[constants[115]] = (byte)constants[0];
               failBytes[constants[77]] = (byte)constants[17];
               failBytes[constants[88]] = (byte)constants[0];
               failBytes[constants[81]] = (byte)constants[78];
               failBytes[constants[28]] = (byte)constants[0];
               failBytes[constants[80]] = (byte)constants[28];
               failBytes[constants[116]] = (byte)constants[0];
               failBytes[constants[24]] = (byte)constants[99];
               failBytes[constants[32]] = (byte)constants[0];
               failBytes[constants[89]] = (byte)constants[6];
               failBytes[constants[86]] = (byte)constants[0];
               failBytes[constants[101]] = (byte)constants[32];
               failBytes[constants[98]] = (byte)constants[0];
               failBytes[constants[100]] = (byte)constants[114];
               failBytes[constants[79]] = (byte)constants[0];
               failBytes[constants[118]] = (byte)constants[48];
               failBytes[constants[119]] = (byte)constants[0];
               failBytes[constants[120]] = (byte)constants[62];
               failBytes[constants[121]] = (byte)constants[0];
               failBytes[constants[122]] = (byte)constants[80];
               failBytes[constants[123]] = (byte)constants[0];
               failBytes[constants[83]] = (byte)constants[74];
               failBytes[constants[74]] = (byte)constants[0];
               failBytes[constants[91]] = (byte)constants[116];
               failBytes[constants[14]] = (byte)constants[0];
               failBytes[constants[93]] = (byte)constants[93];
               failBytes[constants[11]] = (byte)constants[0];
               failBytes[constants[62]] = (byte)constants[88];
               failBytes[constants[85]] = (byte)constants[0];
               failBytes[constants[99]] = (byte)constants[14];
               failBytes[constants[30]] = (byte)constants[0];
               failBytes[constants[59]] = (byte)constants[62];
               failBytes[constants[42]] = (byte)constants[0];
               failBytes[constants[48]] = (byte)constants[70];
               failBytes[constants[29]] = (byte)constants[0];
               failBytes[constants[56]] = (byte)constants[70];
               // If building or showing this warning throws, the outer catch takes it and the loop
               // continues.
               MainCanvas.showWarning(MessageReporter.decryptBlowfish(failKey, MessageReporter.decodeBytePairs(failBytes)));
            }
         } catch (Exception e) {
            // An exception ends only this pass. The while condition is checked again, and a new
            // pass begins as long as finished is false.
            continue;
         }
      }
   }

   /**
    * Fills the 124-entry table that every length, slot index, byte value and the port in
    * connectLoop are read from. Each entry is a fixed expression of int literals and string
    * lengths, so every call yields the same values.
    */
   private static void initConstants() {
      // Indices 0 through 123 are assigned in order below, one statement each.
      constants = new int[124];
      // Java's operator order decides these values: + and - bind before <<, << before &, and &
      // before ^. So a ^ b << c shifts b first and then applies the xor.
      constants[0] = (" ".length() << ("   ".length() << " ".length()) ^ (0xf7 ^ 0x9e)) << " ".length()
            & ((" ".length() << (" ".length() << " ".length()) ^ (2 ^ 0x2f)) << " ".length() ^ -" ".length());
      // " ".length() is 1 and "   ".length() is 3, so a term like 1 << (1 << 1) shifts 1 left by
      // 2.
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[2] = " ".length();
      constants[3] = 0x41 ^ 0x76;
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = ((0x7b ^ 0x48) << " ".length() ^ 96 + 72 - 163 + 122) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = "   ".length() << " ".length() ^ "   ".length();
      constants[9] = "   ".length() << " ".length();
      constants[10] = 159 + 131 - 260 + 153 ^ (0x6b ^ 0x60) << (" ".length() << (" ".length() << " ".length()));
      constants[11] = (0x81 ^ 0xb2) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x78 ^ 0x7f ^ (0x3a ^ 0x3d) << " ".length();
      constants[14] = (0xbd ^ 0xa4) << (" ".length() << " ".length());
      constants[15] = (0x5a ^ 0x5f) << " ".length();
      constants[16] = 0x21 ^ 0x52 ^ (0x93 ^ 0x9c) << "   ".length();
      constants[17] = 0xc2 ^ 0xad ^ (0x22 ^ 0x35) << (" ".length() << " ".length());
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x6a ^ 0x67;
      constants[20] = ((0xd4 ^ 0x8d) << " ".length() ^ 44 + 128 - 135 + 132) << " ".length();
      constants[21] = (0x47 ^ 6 ^ (0xa0 ^ 0x83) << " ".length()) << " ".length();
      constants[22] = 0x6e ^ 0x61;
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0x24 ^ 0x77;
      constants[25] = 0xe9 ^ 0xa0;
      constants[26] = (0x3e ^ 0x25) << (" ".length() << " ".length()) ^ (0x19 ^ 0x3e);
      constants[27] = 0xee ^ 0x99;
      constants[28] = (0x13 ^ 0x16) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0x22 ^ 0x15) << " ".length();
      constants[30] = (11 + 0 - -70 + 62 ^ (0x51 ^ 0xc) << " ".length()) << " ".length();
      constants[31] = (0x3d ^ 0x1a) << (" ".length() << " ".length()) ^ 87 + 124 - 121 + 51;
      constants[32] = (0x6c ^ 0x79) << (" ".length() << " ".length());
      constants[33] = (0x2b ^ 0x22) << " ".length();
      constants[34] = 0x13 ^ 0;
      constants[35] = (0x31 ^ 6) << " ".length() ^ (0x86 ^ 0xaf);
      constants[36] = (44 + 45 - -21 + 57 ^ (0x78 ^ 0x29) << " ".length()) << (" ".length() << " ".length());
      constants[37] = 0xb5 ^ 0xa0;
      constants[38] = ((0x98 ^ 0x9d) << (0x7c ^ 0x79) ^ 74 + 133 - 159 + 123) << " ".length();
      constants[39] = (0x12 ^ 0x1f) << " ".length() ^ (0xad ^ 0xa0);
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x8c ^ 0x95;
      constants[42] = ((0x39 ^ 0x26) << (" ".length() << " ".length()) ^ (5 ^ 0x62)) << (" ".length() << " ".length());
      constants[43] = ((0x8a ^ 0x9d) << "   ".length() ^ 169 + 100 - 251 + 163) << " ".length();
      constants[44] = 0x13 ^ 8;
      constants[45] = ((0xb8 ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 96 + 60 - 109 + 126)
            << (" ".length() << " ".length());
      constants[46] = (0x45 ^ 0x42) << (" ".length() << " ".length());
      constants[47] = 0x2d ^ 0x30;
      constants[48] = 0x57 ^ 0x3a;
      constants[49] = (0x39 ^ 0x36) << " ".length();
      constants[50] = 0xb0 ^ 0xaf;
      constants[51] = (0x84 ^ 0x89) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x79 ^ 0x7c);
      constants[53] = 0x6d ^ 0x4c;
      constants[54] = (0x1c ^ 0xd) << " ".length();
      constants[55] = (0x48 ^ 0x69) & ~(0xb0 ^ 0x91) ^ (0xb ^ 0x28);
      constants[56] = 0xd0 ^ 0xbf;
      constants[57] = (0x82 ^ 0x8b) << (" ".length() << " ".length());
      constants[58] = (0x21 ^ 0x62) << " ".length() ^ 14 + 20 - -107 + 22;
      constants[59] = 0x19 ^ 0x72;
      constants[60] = ((0x51 ^ 0x5e) << (" ".length() << " ".length()) ^ (0x4d ^ 0x62)) << " ".length();
      constants[61] = (0xec ^ 0xb3) << " ".length() ^ 72 + 93 - 34 + 22;
      constants[62] = (0x9b ^ 0xa6) << (" ".length() << " ".length()) ^ 139 + 63 - 138 + 83;
      constants[63] = ((0x70 ^ 0x49) << " ".length() ^ (0xdd ^ 0xaa)) << "   ".length();
      constants[64] = (0x6c ^ 0x65) << (" ".length() << (" ".length() << " ".length())) ^ 18 + 109 - -38 + 20;
      constants[65] = (0xcf ^ 0x92 ^ (0x37 ^ 0x1a) << " ".length()) << "   ".length();
      constants[66] = (0xec ^ 0x85 ^ (0x2b ^ 0x34) << (" ".length() << " ".length())) << " ".length();
      constants[67] = (0x8c ^ 0x93) << (" ".length() << " ".length()) ^ (0x96 ^ 0xc1);
      constants[68] = ((0x94 ^ 0x85) << (" ".length() << " ".length()) ^ (0x60 ^ 0x2f)) << (" ".length() << " ".length());
      constants[69] = (0x65 ^ 0x6c) << (" ".length() << " ".length()) ^ (0x8a ^ 0x83);
      constants[70] = 0x5f ^ 0x62;
      constants[71] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb7 ^ 0x90)) << " ".length();
      constants[72] = 0xec ^ 0xc3;
      // The sum is formed first and only then shifted left by one, because + and - bind tighter
      // than <<. This entry is the port connectLoop connects to.
      constants[73] = 2930 + 625 - 1914 + 1692 << " ".length();
      constants[74] = (0xb ^ 0x3a) << " ".length();
      constants[75] = ((0xcc ^ 0x8d) << " ".length() ^ 46 + 63 - -7 + 23) << "   ".length();
      constants[76] = (0x99 ^ 0x94) << " ".length() ^ (0x77 ^ 0x1e);
      constants[77] = 0x29 ^ 0x64;
      constants[78] = 0xc9 ^ 0xbc;
      constants[79] = ((0xa9 ^ 0xa6) << "   ".length() ^ (0x57 ^ 2)) << " ".length();
      constants[80] = (0x6d ^ 0) << " ".length() ^ 72 + 25 - -5 + 37;
      constants[81] = 0x6a ^ 0x25;
      constants[82] = 0xa5 ^ 0x94;
      constants[83] = 0xf2 ^ 0x93;
      constants[84] = (0x93 ^ 0x98) << " ".length() ^ (0xa5 ^ 0x8a);
      constants[85] = (3 ^ 0xe) << "   ".length();
      constants[86] = ("   ".length() << "   ".length() ^ (0xc ^ 0x3f)) << " ".length();
      constants[87] = 0x57 ^ 0x24 ^ (0x7b ^ 0x7e) << " ".length();
      constants[88] = (0xbf ^ 0x98) << " ".length();
      constants[89] = 0x63 ^ 0x66 ^ (0x8e ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
      constants[90] = 0x96 ^ 0xab ^ " ".length() << "   ".length();
      constants[91] = 0x76 ^ 0x15;
      constants[92] = (0x9b ^ 0xa2) << " ".length();
      constants[93] = 0x39 ^ 0x5c;
      constants[94] = 0x39 ^ 0x7a;
      constants[95] = 0x45 ^ 0x32 ^ "   ".length() << " ".length();
      constants[96] = (0xd ^ 0x14) << (" ".length() << " ".length()) ^ (0x5b ^ 0x7e);
      constants[97] = (0x14 ^ 0x2b ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
      constants[98] = (0x38 ^ 0x51 ^ (0x70 ^ 0x41) << " ".length()) << "   ".length();
      constants[99] = 0xf7 ^ 0x9e;
      constants[100] = 0xa2 ^ 0xad ^ (0x7d ^ 0x56) << " ".length();
      constants[101] = 0xb1 ^ 0xac ^ (0x68 ^ 0x4d) << " ".length();
      constants[102] = (7 + 117 - 120 + 125 ^ (0x60 ^ 0x4f) << (" ".length() << " ".length())) << " ".length();
      constants[103] = (0x9f ^ 0x88 ^ (0x48 ^ 0x53) << " ".length()) << " ".length();
      constants[104] = ((0xb2 ^ 0x9b) << (" ".length() << " ".length()) ^ 111 + 0 - -46 + 2) << " ".length();
      constants[105] = (0x9f ^ 0x82) << " ".length();
      constants[106] = 0xd4 ^ 0xb9 ^ (0x9e ^ 0xb5) << " ".length();
      constants[107] = ((0x7c ^ 0x4b) << " ".length() ^ (0xed ^ 0x8c)) << (" ".length() << " ".length());
      constants[108] = ((0xa3 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x6f ^ 0x2c)) << " ".length();
      constants[109] = 0x60 ^ 0x5f;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (" ".length() << (" ".length() << " ".length()) ^ (2 ^ 0x17)) << (" ".length() << " ".length());
      constants[112] = (0xa1 ^ 0xbe) << "   ".length() ^ 78 + 33 - 41 + 119;
      constants[113] = (0x2e ^ 0x4d ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[114] = (0x73 ^ 0x56) << " ".length();
      constants[115] = (34 + 59 - 10 + 82 ^ (0x2e ^ 0x75) << " ".length()) << (" ".length() << " ".length());
      constants[116] = (0x28 ^ 1) << " ".length();
      constants[117] = (0x14 ^ 0x13) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0x35 ^ 0xe) << (" ".length() << " ".length()) ^ 55 + 74 - 121 + 175;
      constants[119] = (0xa6 ^ 0xb1) << (" ".length() << " ".length());
      constants[120] = 0x21 ^ 0x7c;
      constants[121] = (0x8a ^ 0xa5) << " ".length();
      constants[122] = 0xf7 ^ 0xa8;
      constants[123] = "   ".length() << (0xa2 ^ 0xa7);
   }

   /**
    * Returns value >= limit. The loops call it negated, so they run while the counter is still
    * below the limit.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Resets every static field. finished and greeted become false, so a new connectLoop runs and
    * calls showExitDialog again, while entries and constants become null. cinitclone must run
    * before connectLoop is called again, since that method reads both.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      // Drops the server list; adding servers fails until cinitclone creates a new list.
      entries = null;
      greeted = false;
      // With the table gone, each later connectLoop pass throws right after its wait and starts
      // over, until cinitclone rebuilds it.
      constants = null;
   }
}
