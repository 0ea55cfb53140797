/*
 * Holds connection entries tied to groups, and runs a polling loop that loads startup data from a
 * remote server. An entry gets a short code from a static int table when its byte argument is 0 to
 * 6. It takes its group either from Group.current() or from a Registry lookup, and refreshGroups
 * and addMessage later rewrite or drop those group links across Registry.connectors. pollServer
 * waits, connects, sends ClientInfo.handshake and compares the first reply line with a string
 * built from the table. On a match it reads a header, a counted body, a footer, an item list and a
 * server list, fills ItemTable and serverList, and sets loaded to end the loop. The table must be
 * filled by clinit before a constructor or pollServer runs, and clears empties it again.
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

/**
 * Instances are plain records that Registry.connectors holds. The static members carry the load
 * state that pollServer updates and the int table that every constructor and every byte array in
 * this class reads.
 */
public final class SessionConnector {
   /**
    * Copied from constants[0] to constants[6] by the constructors. The table values there (647 up
    * to 1182) all fit in a short, so the cast loses nothing. It stays 0 when the byte code is
    * outside 0 to 6.
    */
   public short serverCode;
   public String label;
   public int mode;
   /**
    * Set only by the slot-based constructor and by refreshGroups. addMessage resets it to null.
    * The other constructor leaves it null.
    */
   public Group group;
   public int sequence;
   public boolean enabled;
   /**
    * Compared with Group.current().id, and used as the Registry.lookup key when the entry is
    * outside the current group. The label-and-mode constructor leaves it at 0.
    */
   public int slot;
   /**
    * Ends the while loop in pollServer once set. It is set only after the whole item table and
    * server list have been stored and the screen refreshed.
    */
   public static boolean loaded = false;
   /**
    * Holds the result of the last reply comparison. Each pass sets it to false when the connection
    * opens and again from reply.equals, so it is true only between a matching reply and the next
    * pass.
    */
   public static boolean authenticated = false;
   /**
    * Created by cinitclone. pollServer appends the trimmed server entries to it, and clears sets
    * it to null, so it must be recreated through cinitclone before another load.
    */
   public static ElementList serverList;
   /**
    * Set once the handshake line has been written. While it is true, pollServer stops calling
    * Controller.prepare at the start of each pass. Only clears sets it back to false.
    */
   public static boolean pending = false;
   /**
    * Every array length, array index, byte value, start index, boolean and the port in this class
    * is read from here. It must be non-null, so any use after clears throws NullPointerException
    * until cinitclone runs.
    */
   private static int[] constants;

   static {
      // Static.regClass runs first, and cinitclone follows. The table is therefore filled when
      // class initialisation finishes, before any constructor or method can read it.
      Static.regClass(105);
      cinitclone();
   }

   /**
    * Fills the table first and then creates a fresh serverList. Calling it again after clears
    * restores the state that pollServer and the constructors need.
    */
   public static void cinitclone() {
      clinit();
      serverList = new ElementList();
   }

   /**
    * Sets the code, label, mode and sequence only. slot, enabled and group keep their defaults (0,
    * false, null), so refreshGroups treats this entry as slot 0.
    */
   public SessionConnector(byte code, int mode, String label, int sequence) {
      // Only codes 0 to 6 pick a table entry. For example, code 3 gives constants[3], which is
      // 643. Any other byte, negative ones included, leaves serverCode at 0 without an error.
      switch (code) {
         case 0:
            this.serverCode = (short)constants[0];
            break;
         case 1:
            this.serverCode = (short)constants[1];
            break;
         case 2:
            this.serverCode = (short)constants[2];
            break;
         case 3:
            this.serverCode = (short)constants[3];
            break;
         case 4:
            this.serverCode = (short)constants[4];
            break;
         case 5:
            this.serverCode = (short)constants[5];
            break;
         case 6:
            this.serverCode = (short)constants[6];
      }

      this.label = label;
      this.mode = mode;
      this.sequence = sequence;
   }

   /**
    * Differs from the other constructor in that it also resolves the owning group at construction
    * time. It does not set mode or sequence.
    */
   public SessionConnector(int slot, byte code, String label, boolean enabled) {
      this.slot = slot;
      this.enabled = enabled;
      switch (code) {
         case 0:
            this.serverCode = (short)constants[0];
            break;
         case 1:
            this.serverCode = (short)constants[1];
            break;
         case 2:
            this.serverCode = (short)constants[2];
            break;
         case 3:
            this.serverCode = (short)constants[3];
            break;
         case 4:
            this.serverCode = (short)constants[4];
            break;
         case 5:
            this.serverCode = (short)constants[5];
            break;
         case 6:
            this.serverCode = (short)constants[6];
      }

      this.label = label;
      // For an entry in the current group, the object from Group.current() is reused directly. Any
      // other slot goes through Registry.lookup. Group.current() is called twice here, so both
      // calls must return the same group for the check and the assignment to agree.
      if (slot == Group.current().id) {
         this.group = Group.current();
      } else {
         this.group = Registry.lookup(slot);
      }
   }

   /**
    * Relinks every connector outside the current group to whatever Registry.lookup now returns for
    * its slot. Entries in the current group keep their existing link, even if it is null.
    */
   public static void refreshGroups() {
      // constants[7] is 0, so the scan starts at the first element. Each element is cast to
      // SessionConnector, so any other type in Registry.connectors throws ClassCastException.
      for(int index = constants[7]; index < Registry.connectors.size(); ++index) {
         SessionConnector connector = (SessionConnector)Registry.connectors.elementAt(index);
         if (connector.slot != Group.current().id) {
            connector.group = Registry.lookup(connector.slot);
         }
      }
   }

   /**
    * Finds the first connector whose slot equals the argument and drops its group link. If there
    * are no matches, nothing changes.
    */
   public static void addMessage(int slot) {
      for(int index = constants[7]; index < Registry.connectors.size(); ++index) {
         SessionConnector connector = (SessionConnector)Registry.connectors.elementAt(index);
         if (connector.slot == slot) {
            connector.group = null;
            // Stops after the first match, so later connectors with the same slot keep their
            // group.
            break;
         }
      }
   }

   /**
    * Polls the server in a loop for as long as {@code loaded} is false.
    */
   public static void pollServer() {
      // Each pass is independent: a failed or rejected pass leaves loaded false and the loop tries
      // again. An InterruptedException from the sleep is swallowed by the outer handler, so
      // interrupting the thread does not end the loop.
      while(!loaded) {
         try {
            // Controller.prepare runs on every pass until a handshake has been written once. After
            // that, pending stays true and later passes skip it.
            if (!pending) {
               Controller.prepare();
            }

            // The wait comes before the connect, so even the first attempt starts about 3.12
            // seconds after the call, and every retry is spaced the same way.
            Thread.sleep(3120L);
            // constants[8] is 16, so this array holds 16 bytes at indexes 0 to 15, all read from
            // the table. StringDecoder.pairsToString turns it into the first of the two strings
            // that give the host.
            byte[] data = new byte[constants[8]];
            data[constants[7]] = (byte)constants[7];
            data[constants[9]] = (byte)constants[10];
            data[constants[11]] = (byte)constants[7];
            data[constants[12]] = (byte)constants[13];
            data[constants[14]] = (byte)constants[7];
            data[constants[15]] = (byte)constants[10];
            data[constants[16]] = (byte)constants[7];
            data[constants[17]] = (byte)constants[18];
            data[constants[19]] = (byte)constants[7];
            data[constants[20]] = (byte)constants[21];
            data[constants[22]] = (byte)constants[7];
            data[constants[23]] = (byte)constants[24];
            data[constants[25]] = (byte)constants[7];
            data[constants[26]] = (byte)constants[27];
            data[constants[28]] = (byte)constants[7];
            data[constants[29]] = (byte)constants[13];
            String text = StringDecoder.pairsToString(data);
            // constants[30] is 48, so this second array holds 48 bytes. Indexes 16 to 47 come from
            // table slots such as constants[38] (17) and constants[79] (47).
            data = new byte[constants[30]];
            data[constants[7]] = (byte)constants[7];
            data[constants[9]] = (byte)constants[31];
            data[constants[11]] = (byte)constants[7];
            data[constants[12]] = (byte)constants[32];
            data[constants[14]] = (byte)constants[7];
            data[constants[15]] = (byte)constants[33];
            data[constants[16]] = (byte)constants[7];
            data[constants[17]] = (byte)constants[34];
            data[constants[19]] = (byte)constants[7];
            data[constants[20]] = (byte)constants[35];
            data[constants[22]] = (byte)constants[7];
            data[constants[23]] = (byte)constants[31];
            data[constants[25]] = (byte)constants[7];
            data[constants[26]] = (byte)constants[36];
            data[constants[28]] = (byte)constants[7];
            data[constants[29]] = (byte)constants[37];
            data[constants[8]] = (byte)constants[7];
            data[constants[38]] = (byte)constants[39];
            data[constants[40]] = (byte)constants[7];
            data[constants[41]] = (byte)constants[42];
            data[constants[43]] = (byte)constants[7];
            data[constants[44]] = (byte)constants[34];
            data[constants[45]] = (byte)constants[7];
            data[constants[46]] = (byte)constants[10];
            data[constants[47]] = (byte)constants[7];
            data[constants[48]] = (byte)constants[49];
            data[constants[50]] = (byte)constants[7];
            data[constants[51]] = (byte)constants[52];
            data[constants[53]] = (byte)constants[7];
            data[constants[54]] = (byte)constants[55];
            data[constants[56]] = (byte)constants[7];
            data[constants[57]] = (byte)constants[58];
            data[constants[59]] = (byte)constants[7];
            data[constants[60]] = (byte)constants[34];
            data[constants[61]] = (byte)constants[7];
            data[constants[62]] = (byte)constants[63];
            data[constants[64]] = (byte)constants[7];
            data[constants[65]] = (byte)constants[66];
            data[constants[67]] = (byte)constants[7];
            data[constants[68]] = (byte)constants[69];
            data[constants[70]] = (byte)constants[7];
            data[constants[71]] = (byte)constants[72];
            data[constants[73]] = (byte)constants[7];
            data[constants[74]] = (byte)constants[34];
            data[constants[75]] = (byte)constants[7];
            data[constants[76]] = (byte)constants[77];
            data[constants[78]] = (byte)constants[7];
            data[constants[79]] = (byte)constants[77];
            // The host name is the result of decryptBlowfish on the two strings just built. It is
            // rebuilt on every pass rather than kept between passes.
            String host = StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(data));
            // The port is constants[80] from the table.
            int port = constants[80];

            try {
               // Everything from here on runs inside the inner try, so any failure reaches the
               // close-and-rethrow handler below and then the connect-error message.
               Socket socket = Connections.open(host, port);

               try {
                  OutputStream output = socket.getOutputStream();
                  // constants[9] is 1, so autoflush is on and println sends the handshake at once.
                  // Without the flush, the readLine below could block while the line sat in the
                  // writer buffer.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[9] != 0);
                  InputStream input = socket.getInputStream();
                  // Both directions use UTF-8, so the reply lines are compared and stored as UTF-8
                  // decoded text.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = constants[7] != 0;
                  if (!authenticated) {
                     writer.println(ClientInfo.handshake);
                     // Marks that a handshake has been sent, which suppresses Controller.prepare
                     // on every later pass.
                     pending = constants[9] != 0;
                  }

                  // If the server closes before sending a line, readLine returns null. trim then
                  // throws NullPointerException, which closes the socket and reaches the
                  // connect-error message.
                  String reply = reader.readLine().trim();
                  // The expected reply is rebuilt from a 16-byte array and a 24-byte array
                  // (constants[47] is 24), in the same way the host was built.
                  data = new byte[constants[8]];
                  data[constants[7]] = (byte)constants[7];
                  data[constants[9]] = (byte)constants[27];
                  data[constants[11]] = (byte)constants[7];
                  data[constants[12]] = (byte)constants[81];
                  data[constants[14]] = (byte)constants[7];
                  data[constants[15]] = (byte)constants[72];
                  data[constants[16]] = (byte)constants[7];
                  data[constants[17]] = (byte)constants[27];
                  data[constants[19]] = (byte)constants[7];
                  data[constants[20]] = (byte)constants[81];
                  data[constants[22]] = (byte)constants[7];
                  data[constants[23]] = (byte)constants[13];
                  data[constants[25]] = (byte)constants[7];
                  data[constants[26]] = (byte)constants[10];
                  data[constants[28]] = (byte)constants[7];
                  data[constants[29]] = (byte)constants[24];
                  text = StringDecoder.pairsToString(data);
                  data = new byte[constants[47]];
                  data[constants[7]] = (byte)constants[7];
                  data[constants[9]] = (byte)constants[49];
                  data[constants[11]] = (byte)constants[7];
                  data[constants[12]] = (byte)constants[82];
                  data[constants[14]] = (byte)constants[7];
                  data[constants[15]] = (byte)constants[83];
                  data[constants[16]] = (byte)constants[7];
                  data[constants[17]] = (byte)constants[84];
                  data[constants[19]] = (byte)constants[7];
                  data[constants[20]] = (byte)constants[83];
                  data[constants[22]] = (byte)constants[7];
                  data[constants[23]] = (byte)constants[85];
                  data[constants[25]] = (byte)constants[7];
                  data[constants[26]] = (byte)constants[86];
                  data[constants[28]] = (byte)constants[7];
                  data[constants[29]] = (byte)constants[87];
                  data[constants[8]] = (byte)constants[7];
                  data[constants[38]] = (byte)constants[88];
                  data[constants[40]] = (byte)constants[7];
                  data[constants[41]] = (byte)constants[34];
                  data[constants[43]] = (byte)constants[7];
                  data[constants[44]] = (byte)constants[69];
                  data[constants[45]] = (byte)constants[7];
                  data[constants[46]] = (byte)constants[77];
                  String expectedReply = StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(data));
                  // The match is exact and case-sensitive. Only the received line is trimmed, so
                  // surrounding spaces sent by the server do not matter.
                  authenticated = reply.equals(expectedReply);
                  if (authenticated) {
                     String header = reader.readLine();
                     // A missing or non-numeric count throws, which ends up in the connect-error
                     // handler, not the parse-error one.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // A count of 0 or below skips the loop and leaves the body empty.
                     for(int lineIndex = constants[7]; lineIndex < lineCount; ++lineIndex) {
                        String line = reader.readLine();
                        // A short read is turned into an EOFException, so a body with fewer lines
                        // than announced shows the connect-error message instead of being stored.
                        if (line == null) {
                           throw new EOFException();
                        }

                        // After each received line, the same decrypted string is appended. For
                        // example, a count of 2 gives line1, the string, line2, the string. The
                        // lines are not joined with line breaks.
                        body.append(line);
                        // The key and value arrays use the same slots on every iteration, so the
                        // appended string is identical for every line and is decrypted again each
                        // time.
                        byte[] pairData = new byte[constants[8]];
                        pairData[constants[7]] = (byte)constants[7];
                        pairData[constants[9]] = (byte)constants[30];
                        pairData[constants[11]] = (byte)constants[7];
                        pairData[constants[12]] = (byte)constants[89];
                        pairData[constants[14]] = (byte)constants[7];
                        pairData[constants[15]] = (byte)constants[81];
                        pairData[constants[16]] = (byte)constants[7];
                        pairData[constants[17]] = (byte)constants[90];
                        pairData[constants[19]] = (byte)constants[7];
                        pairData[constants[20]] = (byte)constants[58];
                        pairData[constants[22]] = (byte)constants[7];
                        pairData[constants[23]] = (byte)constants[10];
                        pairData[constants[25]] = (byte)constants[7];
                        pairData[constants[26]] = (byte)constants[89];
                        pairData[constants[28]] = (byte)constants[7];
                        pairData[constants[29]] = (byte)constants[91];
                        String lineKey = StringDecoder.pairsToString(pairData);
                        pairData = new byte[constants[47]];
                        pairData[constants[7]] = (byte)constants[7];
                        pairData[constants[9]] = (byte)constants[92];
                        pairData[constants[11]] = (byte)constants[7];
                        pairData[constants[12]] = (byte)constants[93];
                        pairData[constants[14]] = (byte)constants[7];
                        pairData[constants[15]] = (byte)constants[21];
                        pairData[constants[16]] = (byte)constants[7];
                        pairData[constants[17]] = (byte)constants[94];
                        pairData[constants[19]] = (byte)constants[7];
                        pairData[constants[20]] = (byte)constants[10];
                        pairData[constants[22]] = (byte)constants[7];
                        pairData[constants[23]] = (byte)constants[63];
                        pairData[constants[25]] = (byte)constants[7];
                        pairData[constants[26]] = (byte)constants[55];
                        pairData[constants[28]] = (byte)constants[7];
                        pairData[constants[29]] = (byte)constants[35];
                        pairData[constants[8]] = (byte)constants[7];
                        pairData[constants[38]] = (byte)constants[95];
                        pairData[constants[40]] = (byte)constants[7];
                        pairData[constants[41]] = (byte)constants[13];
                        pairData[constants[43]] = (byte)constants[7];
                        pairData[constants[44]] = (byte)constants[96];
                        pairData[constants[45]] = (byte)constants[7];
                        pairData[constants[46]] = (byte)constants[77];
                        body.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(pairData)));
                     }

                     // Three more lines are read in a fixed order: footer, item list, then server
                     // list. The server must send them in this order.
                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String serverData = reader.readLine();
                     // Builds the separator that splits serverData into server entries, from a
                     // 16-byte and a 24-byte array.
                     data = new byte[constants[8]];
                     data[constants[7]] = (byte)constants[7];
                     data[constants[9]] = (byte)constants[21];
                     data[constants[11]] = (byte)constants[7];
                     data[constants[12]] = (byte)constants[30];
                     data[constants[14]] = (byte)constants[7];
                     data[constants[15]] = (byte)constants[24];
                     data[constants[16]] = (byte)constants[7];
                     data[constants[17]] = (byte)constants[97];
                     data[constants[19]] = (byte)constants[7];
                     data[constants[20]] = (byte)constants[30];
                     data[constants[22]] = (byte)constants[7];
                     data[constants[23]] = (byte)constants[13];
                     data[constants[25]] = (byte)constants[7];
                     data[constants[26]] = (byte)constants[98];
                     data[constants[28]] = (byte)constants[7];
                     data[constants[29]] = (byte)constants[58];
                     text = StringDecoder.pairsToString(data);
                     data = new byte[constants[47]];
                     data[constants[7]] = (byte)constants[7];
                     data[constants[9]] = (byte)constants[24];
                     data[constants[11]] = (byte)constants[7];
                     data[constants[12]] = (byte)constants[49];
                     data[constants[14]] = (byte)constants[7];
                     data[constants[15]] = (byte)constants[99];
                     data[constants[16]] = (byte)constants[7];
                     data[constants[17]] = (byte)constants[35];
                     data[constants[19]] = (byte)constants[7];
                     data[constants[20]] = (byte)constants[39];
                     data[constants[22]] = (byte)constants[7];
                     data[constants[23]] = (byte)constants[24];
                     data[constants[25]] = (byte)constants[7];
                     data[constants[26]] = (byte)constants[31];
                     data[constants[28]] = (byte)constants[7];
                     data[constants[29]] = (byte)constants[37];
                     data[constants[8]] = (byte)constants[7];
                     data[constants[38]] = (byte)constants[97];
                     data[constants[40]] = (byte)constants[7];
                     data[constants[41]] = (byte)constants[92];
                     data[constants[43]] = (byte)constants[7];
                     data[constants[44]] = (byte)constants[69];
                     data[constants[45]] = (byte)constants[7];
                     data[constants[46]] = (byte)constants[77];
                     text = StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(data));
                     // This split happens before the parse-error try, so a failure here is
                     // reported through the connect-error handler.
                     String[] servers = TextUtil.split(serverData, text);

                     // Cleared before parsing starts, and it stays null even if the parsing below
                     // fails.
                     Controller.state = null;

                     try {
                        // Uses exactly the same table slots as the separator built for the server
                        // list. The item list is therefore split on the same string as serverData.
                        data = new byte[constants[8]];
                        data[constants[7]] = (byte)constants[7];
                        data[constants[9]] = (byte)constants[21];
                        data[constants[11]] = (byte)constants[7];
                        data[constants[12]] = (byte)constants[30];
                        data[constants[14]] = (byte)constants[7];
                        data[constants[15]] = (byte)constants[24];
                        data[constants[16]] = (byte)constants[7];
                        data[constants[17]] = (byte)constants[97];
                        data[constants[19]] = (byte)constants[7];
                        data[constants[20]] = (byte)constants[30];
                        data[constants[22]] = (byte)constants[7];
                        data[constants[23]] = (byte)constants[13];
                        data[constants[25]] = (byte)constants[7];
                        data[constants[26]] = (byte)constants[98];
                        data[constants[28]] = (byte)constants[7];
                        data[constants[29]] = (byte)constants[58];
                        text = StringDecoder.pairsToString(data);
                        data = new byte[constants[47]];
                        data[constants[7]] = (byte)constants[7];
                        data[constants[9]] = (byte)constants[24];
                        data[constants[11]] = (byte)constants[7];
                        data[constants[12]] = (byte)constants[49];
                        data[constants[14]] = (byte)constants[7];
                        data[constants[15]] = (byte)constants[99];
                        data[constants[16]] = (byte)constants[7];
                        data[constants[17]] = (byte)constants[35];
                        data[constants[19]] = (byte)constants[7];
                        data[constants[20]] = (byte)constants[39];
                        data[constants[22]] = (byte)constants[7];
                        data[constants[23]] = (byte)constants[24];
                        data[constants[25]] = (byte)constants[7];
                        data[constants[26]] = (byte)constants[31];
                        data[constants[28]] = (byte)constants[7];
                        data[constants[29]] = (byte)constants[37];
                        data[constants[8]] = (byte)constants[7];
                        data[constants[38]] = (byte)constants[97];
                        data[constants[40]] = (byte)constants[7];
                        data[constants[41]] = (byte)constants[92];
                        data[constants[43]] = (byte)constants[7];
                        data[constants[44]] = (byte)constants[69];
                        data[constants[45]] = (byte)constants[7];
                        data[constants[46]] = (byte)constants[77];
                        String[] items = TextUtil.split(itemData, StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(data)));
                        // All five arrays are replaced before any entry is parsed. If an entry
                        // fails, they keep the entries parsed so far, with null or 0 in the rest.
                        ItemTable.names = new String[items.length];
                        ItemTable.descriptions = new String[items.length];
                        ItemTable.sizes = new short[items.length];
                        ItemTable.flags = new byte[items.length];
                        ItemTable.indexes = new int[items.length];

                        for(int itemIndex = constants[7]; itemIndex < items.length; ++itemIndex) {
                           // Each entry is trimmed before splitting, so spaces around an entry do
                           // not end up in its first or last field.
                           String itemLine = items[itemIndex].trim();
                           data = new byte[constants[8]];
                           data[constants[7]] = (byte)constants[7];
                           data[constants[9]] = (byte)constants[100];
                           data[constants[11]] = (byte)constants[7];
                           data[constants[12]] = (byte)constants[10];
                           data[constants[14]] = (byte)constants[7];
                           data[constants[15]] = (byte)constants[90];
                           data[constants[16]] = (byte)constants[7];
                           data[constants[17]] = (byte)constants[98];
                           data[constants[19]] = (byte)constants[7];
                           data[constants[20]] = (byte)constants[30];
                           data[constants[22]] = (byte)constants[7];
                           data[constants[23]] = (byte)constants[10];
                           data[constants[25]] = (byte)constants[7];
                           data[constants[26]] = (byte)constants[72];
                           data[constants[28]] = (byte)constants[7];
                           data[constants[29]] = (byte)constants[27];
                           String entryKey = StringDecoder.pairsToString(data);
                           byte[] entryData = new byte[constants[47]];
                           entryData[constants[7]] = (byte)constants[7];
                           entryData[constants[9]] = (byte)constants[58];
                           entryData[constants[11]] = (byte)constants[7];
                           entryData[constants[12]] = (byte)constants[101];
                           entryData[constants[14]] = (byte)constants[7];
                           entryData[constants[15]] = (byte)constants[82];
                           entryData[constants[16]] = (byte)constants[7];
                           entryData[constants[17]] = (byte)constants[27];
                           entryData[constants[19]] = (byte)constants[7];
                           entryData[constants[20]] = (byte)constants[30];
                           entryData[constants[22]] = (byte)constants[7];
                           entryData[constants[23]] = (byte)constants[24];
                           entryData[constants[25]] = (byte)constants[7];
                           entryData[constants[26]] = (byte)constants[102];
                           entryData[constants[28]] = (byte)constants[7];
                           entryData[constants[29]] = (byte)constants[103];
                           entryData[constants[8]] = (byte)constants[7];
                           entryData[constants[38]] = (byte)constants[104];
                           entryData[constants[40]] = (byte)constants[7];
                           entryData[constants[41]] = (byte)constants[88];
                           entryData[constants[43]] = (byte)constants[7];
                           entryData[constants[44]] = (byte)constants[30];
                           entryData[constants[45]] = (byte)constants[7];
                           entryData[constants[46]] = (byte)constants[77];
                           // Each entry is split on its own separator, which comes from a
                           // different pair of arrays than the list separator.
                           String[] fields = TextUtil.split(itemLine, StringDecoder.decryptBlowfish(entryKey, StringDecoder.pairsToString(entryData)));
                           // The first four fields are used. An entry with fewer than four fields
                           // throws ArrayIndexOutOfBoundsException, which reaches the parse-error
                           // handler, and any extra fields are ignored.
                           ItemTable.names[itemIndex] = fields[constants[7]];
                           ItemTable.descriptions[itemIndex] = fields[constants[9]];
                           // The size must parse as a short (-32768 to 32767) and the flag as a
                           // byte (-128 to 127). A value such as 200 for the flag throws
                           // NumberFormatException and goes to the parse-error path.
                           ItemTable.sizes[itemIndex] = Short.parseShort(fields[constants[11]]);
                           ItemTable.flags[itemIndex] = Byte.parseByte(fields[constants[12]]);
                           // Each entry starts out pointing at its own position, for example entry
                           // 3 gets 3, before ItemTable.build runs.
                           ItemTable.indexes[itemIndex] = itemIndex;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        Messages.items.addElement(header);
                        Messages.items.addElement(body.toString());
                        Messages.items.addElement(footer);

                        // Entries are appended, not replacing earlier contents, and each one is
                        // trimmed.
                        for(int serverIndex = constants[7]; serverIndex < servers.length; ++serverIndex) {
                           serverList.addElement(servers[serverIndex].trim());
                        }

                        // These calls run only after ItemTable and serverList are filled, so they
                        // see the newly loaded data. Build comes before the refresh and reload
                        // steps that follow it.
                        ItemTable.build();
                        Refresher.refresh();
                        Controller.reload();
                        Controller.screen.refresh();
                        // constants[9] is 1, so this sets loaded to true. The while condition then
                        // fails after this pass, once the socket has been closed.
                        loaded = constants[9] != 0;
                     } catch (Exception parseError) {
                        // Reached when an item entry, ItemTable.build or a later call throws.
                        // loaded stays false, so the loop reconnects after the next wait.
                        data = new byte[constants[8]];
                        data[constants[7]] = (byte)constants[7];
                        data[constants[9]] = (byte)constants[97];
                        data[constants[11]] = (byte)constants[7];
                        data[constants[12]] = (byte)constants[91];
                        data[constants[14]] = (byte)constants[7];
                        data[constants[15]] = (byte)constants[72];
                        data[constants[16]] = (byte)constants[7];
                        data[constants[17]] = (byte)constants[91];
                        data[constants[19]] = (byte)constants[7];
                        data[constants[20]] = (byte)constants[97];
                        data[constants[22]] = (byte)constants[7];
                        data[constants[23]] = (byte)constants[72];
                        data[constants[25]] = (byte)constants[7];
                        data[constants[26]] = (byte)constants[98];
                        data[constants[28]] = (byte)constants[7];
                        data[constants[29]] = (byte)constants[21];
                        String errorKey = StringDecoder.pairsToString(data);
                        // constants[105] is 88, so the message is built from an 88-byte array
                        // together with a 16-byte one.
                        byte[] errorData = new byte[constants[105]];
                        errorData[constants[7]] = (byte)constants[7];
                        errorData[constants[9]] = (byte)constants[106];
                        errorData[constants[11]] = (byte)constants[7];
                        errorData[constants[12]] = (byte)constants[42];
                        errorData[constants[14]] = (byte)constants[7];
                        errorData[constants[15]] = (byte)constants[98];
                        errorData[constants[16]] = (byte)constants[7];
                        errorData[constants[17]] = (byte)constants[89];
                        errorData[constants[19]] = (byte)constants[7];
                        errorData[constants[20]] = (byte)constants[107];
                        errorData[constants[22]] = (byte)constants[7];
                        errorData[constants[23]] = (byte)constants[74];
                        errorData[constants[25]] = (byte)constants[7];
                        errorData[constants[26]] = (byte)constants[52];
                        errorData[constants[28]] = (byte)constants[7];
                        errorData[constants[29]] = (byte)constants[108];
                        errorData[constants[8]] = (byte)constants[7];
                        errorData[constants[38]] = (byte)constants[55];
                        errorData[constants[40]] = (byte)constants[7];
                        errorData[constants[41]] = (byte)constants[109];
                        errorData[constants[43]] = (byte)constants[7];
                        errorData[constants[44]] = (byte)constants[98];
                        errorData[constants[45]] = (byte)constants[7];
                        errorData[constants[46]] = (byte)constants[84];
                        errorData[constants[47]] = (byte)constants[7];
                        errorData[constants[48]] = (byte)constants[110];
                        errorData[constants[50]] = (byte)constants[7];
                        errorData[constants[51]] = (byte)constants[13];
                        errorData[constants[53]] = (byte)constants[7];
                        errorData[constants[54]] = (byte)constants[13];
                        errorData[constants[56]] = (byte)constants[7];
                        errorData[constants[57]] = (byte)constants[58];
                        errorData[constants[59]] = (byte)constants[7];
                        errorData[constants[60]] = (byte)constants[13];
                        errorData[constants[61]] = (byte)constants[7];
                        errorData[constants[62]] = (byte)constants[69];
                        errorData[constants[64]] = (byte)constants[7];
                        errorData[constants[65]] = (byte)constants[74];
                        errorData[constants[67]] = (byte)constants[7];
                        errorData[constants[68]] = (byte)constants[83];
                        errorData[constants[70]] = (byte)constants[7];
                        errorData[constants[71]] = (byte)constants[111];
                        errorData[constants[73]] = (byte)constants[7];
                        errorData[constants[74]] = (byte)constants[92];
                        errorData[constants[75]] = (byte)constants[7];
                        errorData[constants[76]] = (byte)constants[39];
                        errorData[constants[78]] = (byte)constants[7];
                        errorData[constants[79]] = (byte)constants[107];
                        errorData[constants[30]] = (byte)constants[7];
                        errorData[constants[89]] = (byte)constants[37];
                        errorData[constants[13]] = (byte)constants[7];
                        errorData[constants[24]] = (byte)constants[85];
                        errorData[constants[58]] = (byte)constants[7];
                        errorData[constants[97]] = (byte)constants[30];
                        errorData[constants[27]] = (byte)constants[7];
                        errorData[constants[10]] = (byte)constants[100];
                        errorData[constants[72]] = (byte)constants[7];
                        errorData[constants[91]] = (byte)constants[49];
                        errorData[constants[112]] = (byte)constants[7];
                        errorData[constants[113]] = (byte)constants[102];
                        errorData[constants[114]] = (byte)constants[7];
                        errorData[constants[77]] = (byte)constants[55];
                        errorData[constants[115]] = (byte)constants[7];
                        errorData[constants[116]] = (byte)constants[39];
                        errorData[constants[117]] = (byte)constants[7];
                        errorData[constants[103]] = (byte)constants[108];
                        errorData[constants[110]] = (byte)constants[7];
                        errorData[constants[101]] = (byte)constants[109];
                        errorData[constants[118]] = (byte)constants[7];
                        errorData[constants[119]] = (byte)constants[13];
                        errorData[constants[120]] = (byte)constants[7];
                        errorData[constants[42]] = (byte)constants[87];
                        errorData[constants[82]] = (byte)constants[7];
                        errorData[constants[32]] = (byte)constants[52];
                        errorData[constants[121]] = (byte)constants[7];
                        errorData[constants[33]] = (byte)constants[89];
                        errorData[constants[122]] = (byte)constants[7];
                        errorData[constants[84]] = (byte)constants[52];
                        errorData[constants[95]] = (byte)constants[7];
                        errorData[constants[88]] = (byte)constants[107];
                        errorData[constants[35]] = (byte)constants[7];
                        errorData[constants[87]] = (byte)constants[111];
                        errorData[constants[123]] = (byte)constants[7];
                        errorData[constants[31]] = (byte)constants[33];
                        errorData[constants[39]] = (byte)constants[7];
                        errorData[constants[96]] = (byte)constants[84];
                        errorData[constants[93]] = (byte)constants[7];
                        errorData[constants[108]] = (byte)constants[77];
                        Controller.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorData)));
                     }
                  } else {
                     // On a mismatch, the line after the reply is shown as the message and nothing
                     // else is read. loaded stays false, so the loop retries.
                     Controller.showMessage(reader.readLine());
                  }
               } catch (Throwable failure) {
                  if (socket != null) {
                     try {
                        socket.close();
                     } catch (Throwable closeFailure) {
                        // A failure while closing is attached to the original one instead of
                        // hiding it.
                        failure.addSuppressed(closeFailure);
                     }
                  }

                  // Exceptions go on to the connect-error handler. An Error is not an Exception,
                  // so it leaves both outer handlers and ends pollServer.
                  throw failure;
               }

               // On the success and mismatch paths, the socket is closed here, after all the
               // reading is done.
               if (socket != null) {
                  socket.close();
               }
            } catch (Exception connectError) {
               // The stack trace is printed before the user-facing message is built, so it is
               // still printed if building the message fails.
               connectError.printStackTrace();
               data = new byte[constants[8]];
               data[constants[7]] = (byte)constants[7];
               data[constants[9]] = (byte)constants[30];
               data[constants[11]] = (byte)constants[7];
               data[constants[12]] = (byte)constants[21];
               data[constants[14]] = (byte)constants[7];
               data[constants[15]] = (byte)constants[98];
               data[constants[16]] = (byte)constants[7];
               data[constants[17]] = (byte)constants[18];
               data[constants[19]] = (byte)constants[7];
               data[constants[20]] = (byte)constants[89];
               data[constants[22]] = (byte)constants[7];
               data[constants[23]] = (byte)constants[27];
               data[constants[25]] = (byte)constants[7];
               data[constants[26]] = (byte)constants[10];
               data[constants[28]] = (byte)constants[7];
               data[constants[29]] = (byte)constants[21];
               text = StringDecoder.pairsToString(data);
               // constants[124] is 112, so this message comes from a 112-byte array with its
               // indexes read from across the whole table.
               data = new byte[constants[124]];
               data[constants[7]] = (byte)constants[7];
               data[constants[9]] = (byte)constants[31];
               data[constants[11]] = (byte)constants[7];
               data[constants[12]] = (byte)constants[109];
               data[constants[14]] = (byte)constants[7];
               data[constants[15]] = (byte)constants[103];
               data[constants[16]] = (byte)constants[7];
               data[constants[17]] = (byte)constants[124];
               data[constants[19]] = (byte)constants[7];
               data[constants[20]] = (byte)constants[42];
               data[constants[22]] = (byte)constants[7];
               data[constants[23]] = (byte)constants[103];
               data[constants[25]] = (byte)constants[7];
               data[constants[26]] = (byte)constants[99];
               data[constants[28]] = (byte)constants[7];
               data[constants[29]] = (byte)constants[100];
               data[constants[8]] = (byte)constants[7];
               data[constants[38]] = (byte)constants[88];
               data[constants[40]] = (byte)constants[7];
               data[constants[41]] = (byte)constants[106];
               data[constants[43]] = (byte)constants[7];
               data[constants[44]] = (byte)constants[97];
               data[constants[45]] = (byte)constants[7];
               data[constants[46]] = (byte)constants[34];
               data[constants[47]] = (byte)constants[7];
               data[constants[48]] = (byte)constants[21];
               data[constants[50]] = (byte)constants[7];
               data[constants[51]] = (byte)constants[98];
               data[constants[53]] = (byte)constants[7];
               data[constants[54]] = (byte)constants[123];
               data[constants[56]] = (byte)constants[7];
               data[constants[57]] = (byte)constants[34];
               data[constants[59]] = (byte)constants[7];
               data[constants[60]] = (byte)constants[89];
               data[constants[61]] = (byte)constants[7];
               data[constants[62]] = (byte)constants[18];
               data[constants[64]] = (byte)constants[7];
               data[constants[65]] = (byte)constants[108];
               data[constants[67]] = (byte)constants[7];
               data[constants[68]] = (byte)constants[96];
               data[constants[70]] = (byte)constants[7];
               data[constants[71]] = (byte)constants[120];
               data[constants[73]] = (byte)constants[7];
               data[constants[74]] = (byte)constants[110];
               data[constants[75]] = (byte)constants[7];
               data[constants[76]] = (byte)constants[95];
               data[constants[78]] = (byte)constants[7];
               data[constants[79]] = (byte)constants[74];
               data[constants[30]] = (byte)constants[7];
               data[constants[89]] = (byte)constants[94];
               data[constants[13]] = (byte)constants[7];
               data[constants[24]] = (byte)constants[95];
               data[constants[58]] = (byte)constants[7];
               data[constants[97]] = (byte)constants[83];
               data[constants[27]] = (byte)constants[7];
               data[constants[10]] = (byte)constants[120];
               data[constants[72]] = (byte)constants[7];
               data[constants[91]] = (byte)constants[91];
               data[constants[112]] = (byte)constants[7];
               data[constants[113]] = (byte)constants[52];
               data[constants[114]] = (byte)constants[7];
               data[constants[77]] = (byte)constants[120];
               data[constants[115]] = (byte)constants[7];
               data[constants[116]] = (byte)constants[88];
               data[constants[117]] = (byte)constants[7];
               data[constants[103]] = (byte)constants[58];
               data[constants[110]] = (byte)constants[7];
               data[constants[101]] = (byte)constants[35];
               data[constants[118]] = (byte)constants[7];
               data[constants[119]] = (byte)constants[79];
               data[constants[120]] = (byte)constants[7];
               data[constants[42]] = (byte)constants[37];
               data[constants[82]] = (byte)constants[7];
               data[constants[32]] = (byte)constants[108];
               data[constants[121]] = (byte)constants[7];
               data[constants[33]] = (byte)constants[58];
               data[constants[122]] = (byte)constants[7];
               data[constants[84]] = (byte)constants[24];
               data[constants[95]] = (byte)constants[7];
               data[constants[88]] = (byte)constants[85];
               data[constants[35]] = (byte)constants[7];
               data[constants[87]] = (byte)constants[35];
               data[constants[123]] = (byte)constants[7];
               data[constants[31]] = (byte)constants[106];
               data[constants[39]] = (byte)constants[7];
               data[constants[96]] = (byte)constants[13];
               data[constants[93]] = (byte)constants[7];
               data[constants[108]] = (byte)constants[39];
               data[constants[105]] = (byte)constants[7];
               data[constants[107]] = (byte)constants[121];
               data[constants[86]] = (byte)constants[7];
               data[constants[125]] = (byte)constants[55];
               data[constants[126]] = (byte)constants[7];
               data[constants[127]] = (byte)constants[69];
               data[constants[128]] = (byte)constants[7];
               data[constants[129]] = (byte)constants[87];
               data[constants[130]] = (byte)constants[7];
               data[constants[90]] = (byte)constants[81];
               data[constants[81]] = (byte)constants[7];
               data[constants[98]] = (byte)constants[123];
               data[constants[21]] = (byte)constants[7];
               data[constants[100]] = (byte)constants[100];
               data[constants[18]] = (byte)constants[7];
               data[constants[69]] = (byte)constants[95];
               data[constants[92]] = (byte)constants[7];
               data[constants[106]] = (byte)constants[21];
               data[constants[37]] = (byte)constants[7];
               data[constants[66]] = (byte)constants[69];
               data[constants[49]] = (byte)constants[7];
               data[constants[55]] = (byte)constants[77];
               data[constants[36]] = (byte)constants[7];
               data[constants[63]] = (byte)constants[77];
               Controller.showMessage(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(data)));
            }
         } catch (Exception ignored) {
         }
      }
   }

   // Lookup table for the sizes, indexes and byte values used above.
   private static void clinit() {
      // 131 slots, so the highest index any code here may read is constants[130].
      constants = new int[131];
      constants[0] = 647;
      constants[1] = 1182;
      constants[2] = 1181;
      constants[3] = 643;
      constants[4] = 645;
      constants[5] = 676;
      constants[6] = 1119;
      // Zero is read from here wherever the code needs a start index, a first array slot or the
      // value false, as in constants[7] != 0.
      constants[7] = 0;
      constants[8] = 16;
      // One is read from here as an array index and, through constants[9] != 0, as true for
      // autoflush, pending and loaded.
      constants[9] = 1;
      constants[10] = 55;
      constants[11] = 2;
      constants[12] = 3;
      constants[13] = 50;
      constants[14] = 4;
      constants[15] = 5;
      constants[16] = 6;
      constants[17] = 7;
      constants[18] = 102;
      constants[19] = 8;
      constants[20] = 9;
      constants[21] = 100;
      constants[22] = 10;
      constants[23] = 11;
      constants[24] = 51;
      constants[25] = 12;
      constants[26] = 13;
      constants[27] = 54;
      constants[28] = 14;
      constants[29] = 15;
      constants[30] = 48;
      constants[31] = 83;
      constants[32] = 73;
      constants[33] = 75;
      constants[34] = 119;
      constants[35] = 80;
      constants[36] = 110;
      constants[37] = 106;
      constants[38] = 17;
      constants[39] = 84;
      constants[40] = 18;
      constants[41] = 19;
      constants[42] = 71;
      constants[43] = 20;
      constants[44] = 21;
      constants[45] = 22;
      constants[46] = 23;
      constants[47] = 24;
      constants[48] = 25;
      constants[49] = 108;
      constants[50] = 26;
      constants[51] = 27;
      constants[52] = 116;
      constants[53] = 28;
      constants[54] = 29;
      constants[55] = 109;
      constants[56] = 30;
      constants[57] = 31;
      constants[58] = 52;
      constants[59] = 32;
      constants[60] = 33;
      constants[61] = 34;
      constants[62] = 35;
      constants[63] = 111;
      constants[64] = 36;
      constants[65] = 37;
      constants[66] = 107;
      constants[67] = 38;
      constants[68] = 39;
      constants[69] = 103;
      constants[70] = 40;
      constants[71] = 41;
      constants[72] = 56;
      constants[73] = 42;
      constants[74] = 43;
      constants[75] = 44;
      constants[76] = 45;
      constants[77] = 61;
      constants[78] = 46;
      constants[79] = 47;
      constants[80] = 6666;
      constants[81] = 98;
      constants[82] = 72;
      constants[83] = 115;
      constants[84] = 77;
      constants[85] = 117;
      constants[86] = 90;
      constants[87] = 81;
      constants[88] = 79;
      constants[89] = 49;
      constants[90] = 97;
      constants[91] = 57;
      constants[92] = 104;
      constants[93] = 86;
      constants[94] = 121;
      constants[95] = 78;
      constants[96] = 85;
      constants[97] = 53;
      constants[98] = 99;
      constants[99] = 114;
      constants[100] = 101;
      constants[101] = 67;
      constants[102] = 113;
      constants[103] = 65;
      constants[104] = 120;
      constants[105] = 88;
      constants[106] = 105;
      constants[107] = 89;
      constants[108] = 87;
      constants[109] = 122;
      constants[110] = 66;
      constants[111] = 118;
      constants[112] = 58;
      constants[113] = 59;
      constants[114] = 60;
      constants[115] = 62;
      constants[116] = 63;
      constants[117] = 64;
      constants[118] = 68;
      constants[119] = 69;
      constants[120] = 70;
      constants[121] = 74;
      constants[122] = 76;
      constants[123] = 82;
      constants[124] = 112;
      constants[125] = 91;
      constants[126] = 92;
      constants[127] = 93;
      constants[128] = 94;
      constants[129] = 95;
      constants[130] = 96;
   }

   /**
    * Resets the load state so that pollServer would run its loop again. serverList and constants
    * are left null, and cinitclone must run before any constructor or pollServer, or they throw
    * NullPointerException.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      serverList = null;
      pending = false;
      constants = null;
   }
}
