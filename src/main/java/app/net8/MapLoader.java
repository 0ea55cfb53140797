/*
 * Reads a binary layout into shared lookup tables and runs a retrying handshake with a server over
 * a socket. loadMapData fills six tables of entry nodes, where each node has a level and a table
 * of child nodes that carry only offsets. It also fills one table of nodes that carry only a
 * level, and one table of six-row int[][] arrays. runConnectionLoop repeats a cycle of delay,
 * connect, send the handshake and read a line, then compares that line with a decrypted value. On
 * a match it reads text lines and item rows into UpdateMidlet's arrays, MainScreen2.messages and
 * the static messages list, then sets loaded to end the loop. Every index, count, length and step
 * comes from the constants table, so initConstants has to run first; the static initializer makes
 * sure of this through cinitclone, and clears nulls all of it again.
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
 * Each instance is one node holding a level, an offset pair and its own children table. The static
 * fields hold the shared definition tables and the connection flags. Every static table is
 * replaced by cinitclone and nulled by clears.
 */
public final class MapLoader {
    /**
     * Filled by the first of the three loops that share the first entry count. Each value is a
     * MapLoader entry node keyed by the decimal string of a signed short from the stream, so keys
     * such as "-5" or "300" are possible.
     */
    public static ConnectionWorker2 npcDefs;
    /**
     * Filled by the second loop under the first count. Its nodes have the same shape as those in
     * npcDefs: a level, default offsets and a table of offset-only children.
     */
    public static ConnectionWorker2 objectDefs;
    /**
     * Cleared first in loadMapData but filled last of the three tables that share the first count,
     * so the order of the clears tells nothing about the stream layout.
     */
    public static ConnectionWorker2 floorDefs;
    /**
     * The first table filled after the hidden pairs, under the second count. A wrong hidden count
     * in the stream shifts every byte this table reads.
     */
    public static ConnectionWorker2 itemDefs;
    /**
     * Second table under the second count. Its entries are read with a for loop, but the header
     * and child layout match the other entry tables byte for byte.
     */
    public static ConnectionWorker2 varDefs;
    /**
     * The last entry table. The signed index-table count is read from the stream right after its
     * entries.
     */
    public static ConnectionWorker2 tileDefs;
    /**
     * Holds level-only nodes keyed by the decimal string of a signed short. loadMapData adds to it
     * without emptying it first, so entries from earlier calls stay beside the new ones.
     * cinitclone and clears replace it.
     */
    private static ConnectionWorker2 hiddenDefs;
    /**
     * Each node's own table of child nodes, keyed by the decimal string of the child's first
     * short. Child nodes get an empty table of their own that loadMapData never fills, so the
     * nesting is one level deep.
     */
    public ConnectionWorker2 children;
    /**
     * Its values are int[][] arrays with six rows each, not MapLoader nodes. A reader of this
     * table cannot treat its values the way it treats those in the other seven tables.
     */
    public static ConnectionWorker2 indexTables;
    /**
     * Set from the second short of a child triple. Entry nodes and hidden nodes keep the
     * constructor's value, constants[0], which is 0.
     */
    public int offsetX;
    /**
     * Set from the third short of a child triple. Like offsetX, it stays 0 on entry and hidden
     * nodes.
     */
    public int offsetY;
    /**
     * Set from the third header field of an entry node or the second short of a hidden pair. Child
     * nodes never set it, so it keeps the int default 0 there.
     */
    public int level;
    /**
     * runConnectionLoop runs while this is false. It is set true only at the end of a pass in
     * which the item rows parsed, the index was saved and the screen setup finished. clears sets
     * it back to false.
     */
    public static boolean loaded;
    /**
     * Set to false at the start of every connected pass and then to the result of the hash
     * comparison. It therefore shows the outcome of the latest pass that got that far, not of any
     * earlier one.
     */
    public static boolean authenticated;
    /**
     * Gets one trimmed entry for each piece of the last server line on a pass that reaches the
     * end. cinitclone replaces it with an empty list, and clears nulls it.
     */
    public static ServerLink5 messages;
    /**
     * Becomes true once the handshake line has been written on some pass, and nothing in the loop
     * sets it back. This is what stops showWaiting from running on later passes; only clears
     * resets it.
     */
    public static boolean connected;
    /**
     * Lookup table for every number this class uses as an index, count, length, step or byte
     * value. initConstants allocates and fills it, and every other method only reads it.
     */
    private static int[] constants;
    
    static {
        // This call runs before cinitclone, so it runs before the constants table or any
        // definition table exists.
        Static.regClass(37);
        // The static initializer calls this when the class is first initialized, so the tables and
        // constants exist before any constructor or static method here can run. The three flags
        // start false as Java defaults.
        cinitclone();
    }
    
    /**
     * This reads constants[0], so it throws if the constants table is null, for example after
     * clears and before cinitclone runs again. The level is left at the int default of 0 and the
     * children table starts empty.
     */
    public MapLoader() {
        super();
        // Each node gets its own table, so children put under one entry never show up under
        // another entry, even when two entries share child keys.
        this.children = new ConnectionWorker2();
        // constants[0] evaluates to 0, so a new node starts at offset 0,0 until the loader
        // overwrites it.
        this.offsetX = MapLoader.constants[0];
        // Both offsets read the same entry. The constructor never sets level, so each creator in
        // loadMapData sets only the field that its kind of node needs.
        this.offsetY = MapLoader.constants[0];
    }
    
    /**
     * initConstants must run first, because the constructor and both loaders index the constants
     * table. This method does not touch loaded, authenticated or connected. Calling it after
     * clears restores the tables and constants but leaves those flags false.
     */
    public static void cinitclone() {
        initConstants();
        // Every table is a new object on each call. Code that kept a reference to an older table
        // still sees that table's contents, not the new empty one.
        MapLoader.npcDefs = new ConnectionWorker2();
        MapLoader.objectDefs = new ConnectionWorker2();
        MapLoader.floorDefs = new ConnectionWorker2();
        MapLoader.itemDefs = new ConnectionWorker2();
        MapLoader.varDefs = new ConnectionWorker2();
        MapLoader.tileDefs = new ConnectionWorker2();
        MapLoader.hiddenDefs = new ConnectionWorker2();
        MapLoader.indexTables = new ConnectionWorker2();
        // Replacing messages drops every item piece added by earlier successful passes;
        // MainScreen2.messages is not touched here.
        MapLoader.messages = new ServerLink5();
    }
    
    /**
     * The reads follow a fixed layout: three tables that share one count, the hidden pairs, three
     * tables that share a second count, and then the index tables. A change to the order of any
     * read shifts every later field. Parsing stops at the first exception, so each table holds
     * only the entries read before the failure.
     */
    public static void loadMapData(final ProtocolClient packet) {
        // One try wraps the whole read. Any exception, such as the end of the stream, a null table
        // after clears or a negative array size, ends parsing quietly and returns normally to the
        // caller, which gets no sign of the failure.
        try {
            // The tables are emptied before anything is read, so a call that fails part way never
            // leaves entries from an earlier call mixed into these seven tables.
            MapLoader.floorDefs.values.clear();
            MapLoader.npcDefs.values.clear();
            MapLoader.objectDefs.values.clear();
            MapLoader.tileDefs.values.clear();
            MapLoader.itemDefs.values.clear();
            MapLoader.varDefs.values.clear();
            // hiddenDefs is the one static table not emptied here, which is why the comment above
            // counts seven tables.
            MapLoader.indexTables.values.clear();
            // the first three tables share one entry count
            final int n = packet.getDataIn().readUnsignedByte();
            // i starts at constants[0], which is 0, and the same variable is reset and reused for
            // each of the seven outer loops below.
            int i = MapLoader.constants[0];
            // Runs n times for n from 0 to 255. With n = 0, all three loops under this count read
            // nothing, and the next byte read is the hidden-pair count.
            while (!isAtLeast(i, n)) {
                // This is a signed byte, from -128 to 127. With the bound below, any value of 2 or
                // less reads no children.
                final int numSpawns = packet.getDataIn().readByte();
                // A signed short, so keys from -32768 to 32767 are possible. A value of -1 is
                // stored under the string "-1".
                final int spawnKey = packet.getDataIn().readShort();
                // The third header field, a signed short, becomes the entry's level. The key and
                // level are read as two separate 2-byte fields, in that order.
                final int accessLevel = packet.getDataIn().readShort();
                final MapLoader spawnDef;
                (spawnDef = new MapLoader()).level = accessLevel;
                // As an example, a declared size of 8 gives a bound of 6, so j takes the values 0
                // and 3. That reads two children, which is 12 bytes after the 5-byte header. A
                // size of 5 gives a bound of 3 and reads one child.
                int j = MapLoader.constants[0];
                // children take three shorts each, up to the declared size minus two
                while (!isAtLeast(j, numSpawns - MapLoader.constants[1])) {
                    // The first short of the triple is used only as the child's key; it is not
                    // stored in any field of the child node.
                    final int attackLevel = packet.getDataIn().readShort();
                    // The second short becomes the child's offsetX and the third short its
                    // offsetY.
                    final int spawnX = packet.getDataIn().readShort();
                    final int spawnY = packet.getDataIn().readShort();
                    final MapLoader spawnPointDef;
                    (spawnPointDef = new MapLoader()).offsetX = spawnX;
                    spawnPointDef.offsetY = spawnY;
                    // Each child is keyed by the first short of its triple. The child's level
                    // stays 0, because only its offsets are set.
                    spawnDef.children.put(String.valueOf(attackLevel), spawnPointDef);
                    // A step of 3 against a bound of size minus 2 gives one child for sizes 3 to
                    // 5, two for sizes 6 to 8 and three for sizes 9 to 11. For example, size 9
                    // gives a bound of 7, so j takes 0, 3 and 6.
                    j += MapLoader.constants[6];
                }
                // The entry is stored only after all of its children are read. If a read throws
                // part way through an entry, that entry is never added.
                MapLoader.npcDefs.put(String.valueOf(spawnKey), spawnDef);
                // The entry counter moves by one for each entry, whatever the number of children
                // read for it.
                i++;
            }
            // i is reset to 0 and the same n is used again, so the second table always has exactly
            // as many entries in the stream as the first.
            i = MapLoader.constants[0];
            while (!isAtLeast(i, n)) {
                // This uses the same 5-byte header and 6-byte child layout as the loop above. Only
                // the target table differs.
                final int entryCount = packet.getDataIn().readByte();
                // The key is a signed short, as in npcDefs, and is stored as its decimal string.
                // Keys are separate per table, so the same key can appear in npcDefs and
                // objectDefs.
                final int entryKey = packet.getDataIn().readShort();
                final int entryLevel = packet.getDataIn().readShort();
                final MapLoader entryDef;
                (entryDef = new MapLoader()).level = entryLevel;
                int k = MapLoader.constants[0];
                // The bound is computed from a signed byte. For example, entryCount -1 gives a
                // bound of -3, so the loop reads nothing and moves straight to the next entry's
                // header.
                while (!isAtLeast(k, entryCount - MapLoader.constants[1])) {
                    final int childKey = packet.getDataIn().readShort();
                    final int childX = packet.getDataIn().readShort();
                    final int childY = packet.getDataIn().readShort();
                    final MapLoader childDef;
                    (childDef = new MapLoader()).offsetX = childX;
                    childDef.offsetY = childY;
                    // Children from this loop go into this entry's own children table, not into
                    // objectDefs.
                    entryDef.children.put(String.valueOf(childKey), childDef);
                    k += MapLoader.constants[6];
                }
                // The entry is added only after its last child triple has been read.
                MapLoader.objectDefs.put(String.valueOf(entryKey), entryDef);
                i++;
            }
            // This is the third pass over the same count n. A stream with n = 2 therefore holds
            // six entry headers before the hidden-pair count.
            i = MapLoader.constants[0];
            while (!isAtLeast(i, n)) {
                // This has the same layout again, for the third table that shares the first count.
                final int entryCount = packet.getDataIn().readByte();
                // The same 5-byte header as the first two loops: a signed size byte, then the key
                // short and the level short.
                final int entryKey = packet.getDataIn().readShort();
                final int entryLevel = packet.getDataIn().readShort();
                final MapLoader entryDef;
                (entryDef = new MapLoader()).level = entryLevel;
                int k = MapLoader.constants[0];
                // With entryCount 6, the bound is 4 and k takes 0 and 3, so two triples are read,
                // 12 bytes after the 5-byte header.
                while (!isAtLeast(k, entryCount - MapLoader.constants[1])) {
                    final int childKey = packet.getDataIn().readShort();
                    final int childX = packet.getDataIn().readShort();
                    final int childY = packet.getDataIn().readShort();
                    final MapLoader childDef;
                    (childDef = new MapLoader()).offsetX = childX;
                    childDef.offsetY = childY;
                    // Each child node is new and gets only its offsets. Its level and its own
                    // children table are never filled.
                    entryDef.children.put(String.valueOf(childKey), childDef);
                    k += MapLoader.constants[6];
                }
                // floorDefs gets the third block. The order of these loops, not the order of the
                // clears above, decides which block of the stream lands in which table.
                MapLoader.floorDefs.put(String.valueOf(entryKey), entryDef);
                i++;
            }
            // An unsigned count of shorts, not of pairs. A value of 5 gives k = 0, 2, 4, which
            // reads three pairs (12 bytes). An odd count rounds up to a whole extra pair.
            final int hiddenCount = packet.getDataIn().readUnsignedByte();
            // the counter advances by two for each key/level pair read
            for (int k = MapLoader.constants[0]; !isAtLeast(k, hiddenCount); k += MapLoader.constants[1]) {
                // Each iteration reads 4 bytes, the key and then the level, both signed shorts. A
                // count of 0 reads nothing, and a count of 1 still reads one full pair.
                final int hiddenKey = packet.getDataIn().readShort();
                final int hiddenLevel = packet.getDataIn().readShort();
                // Hidden entries have a level but no offsets or children.
                final MapLoader hiddenDef;
                (hiddenDef = new MapLoader()).level = hiddenLevel;
                // A hidden node carries only the level. Its offsets stay at 0 and its children
                // table stays empty.
                MapLoader.hiddenDefs.put(String.valueOf(hiddenKey), hiddenDef);
            }
            // the next three tables share a second entry count
            final int secondCount = packet.getDataIn().readUnsignedByte();
            i = MapLoader.constants[0];
            // The same loop shape as the first three tables, but bounded by secondCount rather
            // than n.
            while (!isAtLeast(i, secondCount)) {
                // A signed byte, as in the other entry loops, so a value of 2 or less gives the
                // entry no children.
                final int entryCount = packet.getDataIn().readByte();
                // The key is a signed short, stored in itemDefs under its decimal string.
                final int entryKey = packet.getDataIn().readShort();
                final int entryLevel = packet.getDataIn().readShort();
                final MapLoader entryDef;
                (entryDef = new MapLoader()).level = entryLevel;
                int k = MapLoader.constants[0];
                // The child bound again subtracts constants[1], which is 2, from the size byte.
                // For example, size 5 gives a bound of 3 and one triple of 6 bytes.
                while (!isAtLeast(k, entryCount - MapLoader.constants[1])) {
                    final int childKey = packet.getDataIn().readShort();
                    final int childX = packet.getDataIn().readShort();
                    final int childY = packet.getDataIn().readShort();
                    final MapLoader childDef;
                    (childDef = new MapLoader()).offsetX = childX;
                    childDef.offsetY = childY;
                    // Child keys only need to be distinct within one entry; each entry has its own
                    // children table.
                    entryDef.children.put(String.valueOf(childKey), childDef);
                    k += MapLoader.constants[6];
                }
                // itemDefs gets the first block under the second count.
                MapLoader.itemDefs.put(String.valueOf(entryKey), entryDef);
                i++;
            }
            // The second pass over secondCount fills varDefs with the same layout.
            i = MapLoader.constants[0];
            while (!isAtLeast(i, secondCount)) {
                final int entryCount = packet.getDataIn().readByte();
                final int entryKey = packet.getDataIn().readShort();
                final int entryLevel = packet.getDataIn().readShort();
                final MapLoader entryDef;
                (entryDef = new MapLoader()).level = entryLevel;
                // This is the same child loop as in the other tables, written as a for loop. The
                // step of 3 is in the header here instead of at the end of the body.
                for (int k = MapLoader.constants[0]; !isAtLeast(k, entryCount - MapLoader.constants[1]); k += MapLoader.constants[6]) {
                    // The three shorts of each triple are read in key, x, y order, as in the
                    // while-loop versions.
                    final int childKey = packet.getDataIn().readShort();
                    final int childX = packet.getDataIn().readShort();
                    final int childY = packet.getDataIn().readShort();
                    final MapLoader childDef;
                    (childDef = new MapLoader()).offsetX = childX;
                    childDef.offsetY = childY;
                    entryDef.children.put(String.valueOf(childKey), childDef);
                }
                // varDefs gets its entry after the for loop ends, so an entry cut short by the end
                // of the stream is not added.
                MapLoader.varDefs.put(String.valueOf(entryKey), entryDef);
                i++;
            }
            // The third pass over secondCount. With secondCount 1, each of the three tables under
            // it holds one entry.
            i = MapLoader.constants[0];
            while (!isAtLeast(i, secondCount)) {
                // This has the same header and child layout, for the last table that shares the
                // second count.
                final int entryCount = packet.getDataIn().readByte();
                // Key short for tileDefs, stored as a decimal string.
                final int entryKey = packet.getDataIn().readShort();
                final int entryLevel = packet.getDataIn().readShort();
                final MapLoader entryDef;
                (entryDef = new MapLoader()).level = entryLevel;
                int k = MapLoader.constants[0];
                // With entryCount 2 or less, this bound is 0 or below and the entry is stored with
                // no children.
                while (!isAtLeast(k, entryCount - MapLoader.constants[1])) {
                    final int childKey = packet.getDataIn().readShort();
                    final int childX = packet.getDataIn().readShort();
                    final int childY = packet.getDataIn().readShort();
                    final MapLoader childDef;
                    (childDef = new MapLoader()).offsetX = childX;
                    childDef.offsetY = childY;
                    entryDef.children.put(String.valueOf(childKey), childDef);
                    k += MapLoader.constants[6];
                }
                // tileDefs is the last entry table filled; the index-table count follows it
                // directly in the stream.
                MapLoader.tileDefs.put(String.valueOf(entryKey), entryDef);
                i++;
            }
            // Unlike the other counts, this one is read signed. Values from 128 to 255 arrive
            // negative and load no index tables.
            final int indexCount = packet.getDataIn().readByte();
            // i becomes the index-table counter; rows and cells use their own counters.
            i = MapLoader.constants[0];
            // The loop ends after indexCount tables. No end marker is read, so any bytes after the
            // last table stay unread in the stream.
            while (!isAtLeast(i, indexCount)) {
                // A signed short, stored in string form like the other keys.
                final int tableKey = packet.getDataIn().readShort();
                // constants[2] evaluates to 6, so every index table has exactly six rows whatever
                // the data holds.
                final int[][] rows = new int[MapLoader.constants[2]][];
                // Exactly six row lengths are read per table. A table with fewer meaningful rows
                // still needs a zero-length byte for each unused row.
                for (int row = MapLoader.constants[0]; !isAtLeast(row, MapLoader.constants[2]); ++row) {
                    // A signed row length. Zero gives an empty row. A negative value throws
                    // NegativeArraySizeException, which ends the whole load and keeps the index
                    // tables read before this one.
                    final int rowLength = packet.getDataIn().readByte();
                    // Each row is a new array of the length read. A zero-length row is stored as
                    // an empty array, not left null.
                    rows[row] = new int[rowLength];
                    // Reads rowLength shorts for the row; with a length of 0 the loop body never
                    // runs.
                    for (int col = MapLoader.constants[0]; !isAtLeast(col, rowLength); ++col) {
                        // Each cell is one signed short. A table therefore takes 2 + 6 + 2 × (sum
                        // of row lengths) bytes. For example, row lengths 2,0,0,1,0,0 take 14
                        // bytes.
                        rows[row][col] = packet.getDataIn().readShort();
                    }
                }
                // This value is an int[][], not a MapLoader node, unlike every other table.
                MapLoader.indexTables.put(String.valueOf(tableKey), rows);
                // The table is stored only after all six rows are filled, so a table cut off by
                // the end of the stream is never added.
                i++;
            }
        }
        catch (Exception ex) {
            // malformed data: the tables keep what was read so far
        }
    }
    
    // Runs until loaded is set; each pass opens a fresh connection to the server.
    public static void runConnectionLoop() {
        // Every pass runs the whole sequence again: delay, rebuilding the host, connect, and the
        // exchange. Each pass uses its own socket.
        while (isZero(MapLoader.loaded ? 1 : 0)) {
            // This try covers the waiting screen, the delay and the host setup. From the opening
            // of the socket on, the socket try and its catch handle failures.
            try {
                // The connecting screen is shown only until the client id has been sent once.
                // After that, connected stays true.
                if (isZero(MapLoader.connected ? 1 : 0)) {
                    // Every pass that fails before the handshake is written shows the waiting
                    // screen again, because connected is still false at that point.
                    GameCanvas.showWaiting();
                }
                // The delay runs at the start of every pass, including the first, so even the
                // first connect waits 3120 ms. An interrupt lands in the outer catch and the loop
                // simply goes on.
                Thread.sleep(3120L);
                // This data table and the key table built after it are a pair for decryptBlowfish.
                // Changing either one alone changes the decrypted host.
                final byte[] hostBytes = new byte[MapLoader.constants[3]];
                // Each even slot gets constants[0], which is 0, and each odd slot after it gets a
                // value entry. The other 16-byte data tables in this method use the same index
                // sequence and the same pattern.
                hostBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                hostBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[5];
                hostBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                hostBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[7];
                hostBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                hostBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[5];
                hostBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                hostBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[11];
                hostBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                hostBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[14];
                hostBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                hostBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[17];
                hostBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                hostBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[20];
                hostBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                hostBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[7];
                // decodeChars turns the data table into the ciphertext string, and the key string
                // is decoded the same way before decryption.
                final String hostData = StringDecoder.pairsToString(hostBytes);
                // The key table has constants[23] entries, which evaluates to 3 << 4, 48. It is
                // written with the same pairs: constants[0] at the first slot of each pair and a
                // value entry at the second.
                final byte[] hostKeyBytes = new byte[MapLoader.constants[23]];
                hostKeyBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[24];
                hostKeyBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[25];
                hostKeyBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[26];
                hostKeyBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[27];
                hostKeyBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[28];
                hostKeyBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[24];
                hostKeyBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[29];
                hostKeyBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[30];
                hostKeyBytes[MapLoader.constants[3]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[31]] = (byte) MapLoader.constants[32];
                hostKeyBytes[MapLoader.constants[33]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[34]] = (byte) MapLoader.constants[35];
                hostKeyBytes[MapLoader.constants[36]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[37]] = (byte) MapLoader.constants[27];
                hostKeyBytes[MapLoader.constants[38]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[39]] = (byte) MapLoader.constants[5];
                hostKeyBytes[MapLoader.constants[40]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[41]] = (byte) MapLoader.constants[42];
                hostKeyBytes[MapLoader.constants[43]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[44]] = (byte) MapLoader.constants[45];
                hostKeyBytes[MapLoader.constants[46]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[47]] = (byte) MapLoader.constants[48];
                hostKeyBytes[MapLoader.constants[49]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[50]] = (byte) MapLoader.constants[51];
                hostKeyBytes[MapLoader.constants[52]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[53]] = (byte) MapLoader.constants[27];
                hostKeyBytes[MapLoader.constants[54]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[55]] = (byte) MapLoader.constants[56];
                hostKeyBytes[MapLoader.constants[57]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[58]] = (byte) MapLoader.constants[59];
                hostKeyBytes[MapLoader.constants[60]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[61]] = (byte) MapLoader.constants[62];
                hostKeyBytes[MapLoader.constants[63]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[64]] = (byte) MapLoader.constants[65];
                hostKeyBytes[MapLoader.constants[66]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[67]] = (byte) MapLoader.constants[27];
                hostKeyBytes[MapLoader.constants[68]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[69]] = (byte) MapLoader.constants[70];
                hostKeyBytes[MapLoader.constants[71]] = (byte) MapLoader.constants[0];
                hostKeyBytes[MapLoader.constants[72]] = (byte) MapLoader.constants[70];
                // The host is decrypted again on every pass. A failure here goes to the outer
                // catch and shows no status.
                final String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.pairsToString(hostKeyBytes));
                // The port comes from the constants table, so changing that entry changes where
                // every pass connects.
                final int port = MapLoader.constants[73];
                // try-with-resources closes the socket at the end of each pass, even after a
                // successful exchange. Any failure to open it goes to the catch that shows the
                // failure status.
                try (final Socket sfsock = SocketFactory.open(host, port)) {
                    // The streams are wrapped once per pass. When the try-with-resources closes
                    // the socket at the end of the pass, these streams go with it.
                    final OutputStream outstrm = sfsock.getOutputStream();
                    // constants[4] evaluates to 1, so autoflush is on. println then sends the
                    // client id before the blocking readLine below. Without the flush, both sides
                    // could wait on each other.
                    final PrintWriter out = new PrintWriter(new OutputStreamWriter(outstrm, StandardCharsets.UTF_8), MapLoader.constants[4] != 0);
                    final InputStream instrm = sfsock.getInputStream();
                    // Both directions use UTF-8, so the server has to send and expect that
                    // encoding for the compared line to match.
                    final BufferedReader in = new BufferedReader(new InputStreamReader(instrm, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so the client id is sent on every pass.
                    MapLoader.authenticated = (MapLoader.constants[0] != 0);
                    // authenticated was set to false on the line just above, so this test always
                    // passes and the handshake goes out on every connected pass.
                    if (isZero(MapLoader.authenticated ? 1 : 0)) {
                        // println ends the handshake with the platform line separator, so the
                        // server has to accept that separator as the end of the line.
                        out.println(LobbyScreen.handshake);
                        // This is set right after the id is sent, so the connecting screen stops
                        // even if the hash check below fails.
                        MapLoader.connected = (MapLoader.constants[4] != 0);
                    }
                    // readLine returns null at end of stream, so trim throws here if the server
                    // closes early. The failure status is then shown.
                    final String wantedHash = in.readLine().trim();
                    // The expected value is decrypted from this data table and the key table that
                    // follows. Both must change together.
                    final byte[] hashBytes = new byte[MapLoader.constants[3]];
                    // The same 16-slot layout as hostBytes, with its own value entries. Only this
                    // table and its key below determine the expected value.
                    hashBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                    hashBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[20];
                    hashBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                    hashBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[74];
                    hashBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                    hashBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[65];
                    hashBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                    hashBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[20];
                    hashBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                    hashBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[74];
                    hashBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                    hashBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[7];
                    hashBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                    hashBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[5];
                    hashBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                    hashBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[17];
                    // Turns the data table into the ciphertext string for the expected value, in
                    // the same way as for the host.
                    final String hashData = StringDecoder.pairsToString(hashBytes);
                    // The key table has constants[40] entries, which is 3 << 3, 24, filled in
                    // zero-then-value pairs up to index constants[39], 23.
                    final byte[] hashKeyBytes = new byte[MapLoader.constants[40]];
                    hashKeyBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                    hashKeyBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[42];
                    hashKeyBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                    hashKeyBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[75];
                    hashKeyBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                    hashKeyBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[76];
                    hashKeyBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                    hashKeyBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[77];
                    hashKeyBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                    hashKeyBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[76];
                    hashKeyBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                    hashKeyBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[78];
                    hashKeyBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                    hashKeyBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[79];
                    hashKeyBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                    hashKeyBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[80];
                    hashKeyBytes[MapLoader.constants[3]] = (byte) MapLoader.constants[0];
                    hashKeyBytes[MapLoader.constants[31]] = (byte) MapLoader.constants[81];
                    hashKeyBytes[MapLoader.constants[33]] = (byte) MapLoader.constants[0];
                    hashKeyBytes[MapLoader.constants[34]] = (byte) MapLoader.constants[27];
                    hashKeyBytes[MapLoader.constants[36]] = (byte) MapLoader.constants[0];
                    hashKeyBytes[MapLoader.constants[37]] = (byte) MapLoader.constants[62];
                    hashKeyBytes[MapLoader.constants[38]] = (byte) MapLoader.constants[0];
                    hashKeyBytes[MapLoader.constants[39]] = (byte) MapLoader.constants[70];
                    // Decryption happens only after the server's line has arrived. If it throws,
                    // control goes to the socket catch, which shows the fixed failure status.
                    final String currentHash = StringDecoder.decryptBlowfish(hashData, StringDecoder.pairsToString(hashKeyBytes));
                    // This must match exactly. Only the server's line is trimmed, not the
                    // decrypted value. The flag is reassigned on every pass, so a later mismatch
                    // turns it back off.
                    MapLoader.authenticated = wantedHash.equals(currentHash);
                    // Only a match reads further lines. A mismatch reads just one more line and
                    // shows it as the status.
                    if (isNonZero(MapLoader.authenticated ? 1 : 0)) {
                        // From here the server must send lines in this order: language, count,
                        // that many text lines, a suffix, then the item rows line and the messages
                        // line.
                        final String clientLanguage = in.readLine();
                        // A non-numeric count throws NumberFormatException into the failure catch.
                        // A negative or zero count reads no text lines.
                        final int entries = Integer.parseInt(in.readLine());
                        // Collects the text lines and their separators. The whole buffer becomes a
                        // single entry in MainScreen2.messages later on.
                        final StringBuffer motd = new StringBuffer();
                        // The count comes from the server. If it is larger than the number of
                        // lines sent before the stream ends, readLine returns null and
                        // append(String) adds the text "null" for each missing line.
                        for (int x = MapLoader.constants[0]; !isAtLeast(x, entries); ++x) {
                            // append returns the same buffer, so line and motd are one object. A
                            // separator follows every line, including the last. Two entries give
                            // line1 + sep + line2 + sep.
                            final StringBuffer line = motd.append(in.readLine());
                            // Built inside the loop, so the table, its key and the decryption are
                            // repeated once per text line. Three lines mean three decryptions of
                            // the same separator.
                            final byte[] lineSepBytes = new byte[MapLoader.constants[3]];
                            lineSepBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                            lineSepBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[23];
                            lineSepBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                            lineSepBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[82];
                            lineSepBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                            lineSepBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[74];
                            lineSepBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                            lineSepBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[83];
                            lineSepBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                            lineSepBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[51];
                            lineSepBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                            lineSepBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[5];
                            lineSepBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                            lineSepBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[82];
                            lineSepBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                            lineSepBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[84];
                            // The separator is decrypted again for every text line, from this data
                            // table and the key table that follows.
                            final String lineSepData = StringDecoder.pairsToString(lineSepBytes);
                            // This key table also has constants[40] entries, 24, filled in the
                            // same pairs.
                            final byte[] lineSepKeyBytes = new byte[MapLoader.constants[40]];
                            lineSepKeyBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                            lineSepKeyBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[85];
                            lineSepKeyBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                            lineSepKeyBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[86];
                            lineSepKeyBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                            lineSepKeyBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[14];
                            lineSepKeyBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                            lineSepKeyBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[87];
                            lineSepKeyBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                            lineSepKeyBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[5];
                            lineSepKeyBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                            lineSepKeyBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[56];
                            lineSepKeyBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                            lineSepKeyBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[48];
                            lineSepKeyBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                            lineSepKeyBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[28];
                            lineSepKeyBytes[MapLoader.constants[3]] = (byte) MapLoader.constants[0];
                            lineSepKeyBytes[MapLoader.constants[31]] = (byte) MapLoader.constants[88];
                            lineSepKeyBytes[MapLoader.constants[33]] = (byte) MapLoader.constants[0];
                            lineSepKeyBytes[MapLoader.constants[34]] = (byte) MapLoader.constants[7];
                            lineSepKeyBytes[MapLoader.constants[36]] = (byte) MapLoader.constants[0];
                            lineSepKeyBytes[MapLoader.constants[37]] = (byte) MapLoader.constants[89];
                            lineSepKeyBytes[MapLoader.constants[38]] = (byte) MapLoader.constants[0];
                            lineSepKeyBytes[MapLoader.constants[39]] = (byte) MapLoader.constants[70];
                            // The separator follows each line, so the buffer ends with a separator
                            // whenever the count is at least one, and stays empty when the count
                            // is zero or negative.
                            line.append(StringDecoder.decryptBlowfish(lineSepData, StringDecoder.pairsToString(lineSepKeyBytes)));
                        }
                        // Read right after the last text line and stored untrimmed as its own
                        // message entry.
                        final String motdSuffix = in.readLine();
                        // The first of the two lines holds the item rows, and the second holds the
                        // messages split just below.
                        final String itemNamesSig = in.readLine();
                        // The last line of the exchange. It holds the message pieces, while the
                        // line read just before it holds the item rows.
                        final String itemNames = in.readLine();
                        // The separator tables here are built from the same constant entries as
                        // the item separator tables further down. Both splits therefore use one
                        // separator, and changing one pair without the other makes them differ.
                        final byte[] separatorBytes = new byte[MapLoader.constants[3]];
                        separatorBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                        separatorBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[14];
                        separatorBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                        separatorBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[23];
                        separatorBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                        separatorBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[17];
                        separatorBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                        separatorBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[90];
                        separatorBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                        separatorBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[23];
                        separatorBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                        separatorBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[7];
                        separatorBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                        separatorBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[91];
                        separatorBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                        separatorBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[51];
                        // Ciphertext for the separator that splits the last line into message
                        // pieces.
                        final String separatorData = StringDecoder.pairsToString(separatorBytes);
                        // The key table has constants[40] entries, 24, with the same
                        // zero-then-value pattern.
                        final byte[] separatorKeyBytes = new byte[MapLoader.constants[40]];
                        separatorKeyBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                        separatorKeyBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[17];
                        separatorKeyBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                        separatorKeyBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[42];
                        separatorKeyBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                        separatorKeyBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[92];
                        separatorKeyBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                        separatorKeyBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[28];
                        separatorKeyBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                        separatorKeyBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[32];
                        separatorKeyBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                        separatorKeyBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[17];
                        separatorKeyBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                        separatorKeyBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[24];
                        separatorKeyBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                        separatorKeyBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[30];
                        separatorKeyBytes[MapLoader.constants[3]] = (byte) MapLoader.constants[0];
                        separatorKeyBytes[MapLoader.constants[31]] = (byte) MapLoader.constants[90];
                        separatorKeyBytes[MapLoader.constants[33]] = (byte) MapLoader.constants[0];
                        separatorKeyBytes[MapLoader.constants[34]] = (byte) MapLoader.constants[85];
                        separatorKeyBytes[MapLoader.constants[36]] = (byte) MapLoader.constants[0];
                        separatorKeyBytes[MapLoader.constants[37]] = (byte) MapLoader.constants[62];
                        separatorKeyBytes[MapLoader.constants[38]] = (byte) MapLoader.constants[0];
                        separatorKeyBytes[MapLoader.constants[39]] = (byte) MapLoader.constants[70];
                        // The result is used only to split itemNames; the item rows are split with
                        // the separator decrypted again inside the try below.
                        final String separator = StringDecoder.decryptBlowfish(separatorData, StringDecoder.pairsToString(separatorKeyBytes));
                        // Each piece is trimmed before it is stored. Nothing here clears messages.
                        final String[] itemNamesSplit = Network.split(itemNames, separator);
                        // The dialog is cleared before the item rows are parsed, so it stays
                        // cleared even when parsing then fails.
                        GameCanvas.overlay = null;
                        // Nested inside the match branch, so its catch shows a status of its own
                        // and earlier failures still go to the socket catch.
                        try {
                            // The same constant entries as separatorBytes, slot for slot.
                            final byte[] itemSepBytes = new byte[MapLoader.constants[3]];
                            itemSepBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                            itemSepBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[14];
                            itemSepBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                            itemSepBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[23];
                            itemSepBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                            itemSepBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[17];
                            itemSepBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                            itemSepBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[90];
                            itemSepBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                            itemSepBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[23];
                            itemSepBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                            itemSepBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[7];
                            itemSepBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                            itemSepBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[91];
                            itemSepBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                            itemSepBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[51];
                            final String itemSepData = StringDecoder.pairsToString(itemSepBytes);
                            // The same constant entries as separatorKeyBytes, slot for slot, so
                            // the decrypted separator matches.
                            final byte[] itemSepKeyBytes = new byte[MapLoader.constants[40]];
                            itemSepKeyBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                            itemSepKeyBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[17];
                            itemSepKeyBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                            itemSepKeyBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[42];
                            itemSepKeyBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                            itemSepKeyBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[92];
                            itemSepKeyBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                            itemSepKeyBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[28];
                            itemSepKeyBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                            itemSepKeyBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[32];
                            itemSepKeyBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                            itemSepKeyBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[17];
                            itemSepKeyBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                            itemSepKeyBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[24];
                            itemSepKeyBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                            itemSepKeyBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[30];
                            itemSepKeyBytes[MapLoader.constants[3]] = (byte) MapLoader.constants[0];
                            itemSepKeyBytes[MapLoader.constants[31]] = (byte) MapLoader.constants[90];
                            itemSepKeyBytes[MapLoader.constants[33]] = (byte) MapLoader.constants[0];
                            itemSepKeyBytes[MapLoader.constants[34]] = (byte) MapLoader.constants[85];
                            itemSepKeyBytes[MapLoader.constants[36]] = (byte) MapLoader.constants[0];
                            itemSepKeyBytes[MapLoader.constants[37]] = (byte) MapLoader.constants[62];
                            itemSepKeyBytes[MapLoader.constants[38]] = (byte) MapLoader.constants[0];
                            itemSepKeyBytes[MapLoader.constants[39]] = (byte) MapLoader.constants[70];
                            // Decrypted from the same data and key as separator above, so it
                            // yields the same string.
                            final String itemSeparator = StringDecoder.decryptBlowfish(itemSepData, StringDecoder.pairsToString(itemSepKeyBytes));
                            // Splits the item-row line into one piece per row. The number of
                            // pieces sets the length of all five arrays below.
                            final String[] namesSplit = Network.split(itemNamesSig, itemSeparator);
                            // All five arrays are replaced before any row is parsed. A failure
                            // part way leaves them sized for every row, with only the earlier rows
                            // filled.
                            UpdateMidlet.entryNames = new String[namesSplit.length];
                            UpdateMidlet.entryPaths = new String[namesSplit.length];
                            UpdateMidlet.entrySizes = new short[namesSplit.length];
                            UpdateMidlet.entryFlags = new byte[namesSplit.length];
                            // All five arrays share one length, so index row refers to the same
                            // item in each of them.
                            UpdateMidlet.entryIndices = new int[namesSplit.length];
                            // row counts up from 0 and is the write index into all five arrays.
                            int row = MapLoader.constants[0];
                            // Runs once per piece. If the item-row line holds no pieces, no rows
                            // are parsed and the arrays stay empty.
                            while (!isAtLeast(row, namesSplit.length)) {
                                // Each row piece is trimmed before it is split into fields, so
                                // spaces around the whole row do not reach the first or last
                                // field.
                                final String details = namesSplit[row].trim();
                                // The field separator is decrypted again for every row, from this
                                // data table and the key table that follows.
                                final byte[] fieldSepBytes = new byte[MapLoader.constants[3]];
                                // Rebuilt for every row, like the line separator above. Ten rows
                                // mean ten decryptions of the same field separator.
                                fieldSepBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                                fieldSepBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[93];
                                fieldSepBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                                fieldSepBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[5];
                                fieldSepBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                                fieldSepBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[83];
                                fieldSepBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                                fieldSepBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[91];
                                fieldSepBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                                fieldSepBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[23];
                                fieldSepBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                                fieldSepBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[5];
                                fieldSepBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                                fieldSepBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[65];
                                fieldSepBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                                fieldSepBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[20];
                                final String fieldSepData = StringDecoder.pairsToString(fieldSepBytes);
                                // Key table of constants[40] entries, 24, written in
                                // zero-then-value pairs.
                                final byte[] fieldSepKeyBytes = new byte[MapLoader.constants[40]];
                                fieldSepKeyBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                                fieldSepKeyBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[51];
                                fieldSepKeyBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                                fieldSepKeyBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[94];
                                fieldSepKeyBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                                fieldSepKeyBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[75];
                                fieldSepKeyBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                                fieldSepKeyBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[20];
                                fieldSepKeyBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                                fieldSepKeyBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[23];
                                fieldSepKeyBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                                fieldSepKeyBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[17];
                                fieldSepKeyBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                                fieldSepKeyBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[95];
                                fieldSepKeyBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                                fieldSepKeyBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[96];
                                fieldSepKeyBytes[MapLoader.constants[3]] = (byte) MapLoader.constants[0];
                                fieldSepKeyBytes[MapLoader.constants[31]] = (byte) MapLoader.constants[97];
                                fieldSepKeyBytes[MapLoader.constants[33]] = (byte) MapLoader.constants[0];
                                fieldSepKeyBytes[MapLoader.constants[34]] = (byte) MapLoader.constants[81];
                                fieldSepKeyBytes[MapLoader.constants[36]] = (byte) MapLoader.constants[0];
                                fieldSepKeyBytes[MapLoader.constants[37]] = (byte) MapLoader.constants[23];
                                fieldSepKeyBytes[MapLoader.constants[38]] = (byte) MapLoader.constants[0];
                                fieldSepKeyBytes[MapLoader.constants[39]] = (byte) MapLoader.constants[70];
                                // The field separator that splits each row.
                                final String fieldSeparator = StringDecoder.decryptBlowfish(fieldSepData, StringDecoder.pairsToString(fieldSepKeyBytes));
                                // Each row needs at least four fields. Fewer fields throws
                                // ArrayIndexOutOfBoundsException, and extra fields are ignored.
                                final String[] detailsSplit = Network.split(details, fieldSeparator);
                                // The field at constants[0], index 0, goes to entryNames.
                                UpdateMidlet.entryNames[row] = detailsSplit[MapLoader.constants[0]];
                                // The field at constants[4], index 1, goes to entryPaths with no
                                // parsing.
                                UpdateMidlet.entryPaths[row] = detailsSplit[MapLoader.constants[4]];
                                // The third field must fit a short and the fourth must fit a byte.
                                // Otherwise NumberFormatException sends control to the catch
                                // below.
                                UpdateMidlet.entrySizes[row] = Short.parseShort(detailsSplit[MapLoader.constants[1]]);
                                // The field at constants[6], index 3, has to parse as a byte from
                                // -128 to 127. A value such as 200 throws, and the whole row table
                                // fails.
                                UpdateMidlet.entryFlags[row] = Byte.parseByte(detailsSplit[MapLoader.constants[6]]);
                                // An item id is its position in the row list, not a value from the
                                // data.
                                UpdateMidlet.entryIndices[row] = row;
                                // Moves to the next row only after all five arrays have been
                                // written for this one.
                                ++row;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // The three values are appended. Nothing here clears ServerText.lines
                            // first.
                            MainScreen2.messages.addElement(clientLanguage);
                            // toString copies the collected lines and separators into one message
                            // entry.
                            MainScreen2.messages.addElement(motd.toString());
                            // The suffix line goes in as the third entry of this pass.
                            MainScreen2.messages.addElement(motdSuffix);
                            // Adds one entry per piece of the last line, trimming each piece again
                            // here.
                            for (int l2 = MapLoader.constants[0]; !isAtLeast(l2, itemNamesSplit.length); ++l2) {
                                MapLoader.messages.addElement(itemNamesSplit[l2].trim());
                            }

                            // Saving runs only after every row has parsed. The screen setup after
                            // it also runs only on this path.
                            UpdateMidlet.saveIndex();
                            // These calls run in order after saving. An exception from any of them
                            // goes to the catch below and loaded stays false, so the loop runs
                            // another full pass.
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // loaded is set last. After this, the socket closes, the while test
                            // fails and the method returns without another delay.
                            MapLoader.loaded = (MapLoader.constants[4] != 0);
                        }
                        catch (Exception ex) {
                            // This catch covers item parsing, saving and the screen setup. Its
                            // status text is decrypted from this data table and the key table that
                            // follows. The socket still closes when the pass ends.
                            final byte[] errorBytes = new byte[MapLoader.constants[3]];
                            // The same 16-slot layout as the other data tables, holding this
                            // status's own value entries.
                            errorBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                            errorBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[90];
                            errorBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                            errorBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[84];
                            errorBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                            errorBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[65];
                            errorBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                            errorBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[84];
                            errorBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                            errorBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[90];
                            errorBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                            errorBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[65];
                            errorBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                            errorBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[91];
                            errorBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                            errorBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[14];
                            final String errorData = StringDecoder.pairsToString(errorBytes);
                            // The key table has constants[98] entries, which is (0x1f ^ 0x14) <<
                            // 3, 11 << 3, 88. It is filled in the same zero-then-value pairs.
                            final byte[] errorKeyBytes = new byte[MapLoader.constants[98]];
                            errorKeyBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[99];
                            errorKeyBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[35];
                            errorKeyBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[91];
                            errorKeyBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[82];
                            errorKeyBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[100];
                            errorKeyBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[67];
                            errorKeyBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[45];
                            errorKeyBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[101];
                            errorKeyBytes[MapLoader.constants[3]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[31]] = (byte) MapLoader.constants[48];
                            errorKeyBytes[MapLoader.constants[33]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[34]] = (byte) MapLoader.constants[102];
                            errorKeyBytes[MapLoader.constants[36]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[37]] = (byte) MapLoader.constants[91];
                            errorKeyBytes[MapLoader.constants[38]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[39]] = (byte) MapLoader.constants[77];
                            errorKeyBytes[MapLoader.constants[40]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[41]] = (byte) MapLoader.constants[103];
                            errorKeyBytes[MapLoader.constants[43]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[44]] = (byte) MapLoader.constants[7];
                            errorKeyBytes[MapLoader.constants[46]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[47]] = (byte) MapLoader.constants[7];
                            errorKeyBytes[MapLoader.constants[49]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[50]] = (byte) MapLoader.constants[51];
                            errorKeyBytes[MapLoader.constants[52]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[53]] = (byte) MapLoader.constants[7];
                            errorKeyBytes[MapLoader.constants[54]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[55]] = (byte) MapLoader.constants[62];
                            errorKeyBytes[MapLoader.constants[57]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[58]] = (byte) MapLoader.constants[67];
                            errorKeyBytes[MapLoader.constants[60]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[61]] = (byte) MapLoader.constants[76];
                            errorKeyBytes[MapLoader.constants[63]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[64]] = (byte) MapLoader.constants[104];
                            errorKeyBytes[MapLoader.constants[66]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[67]] = (byte) MapLoader.constants[85];
                            errorKeyBytes[MapLoader.constants[68]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[69]] = (byte) MapLoader.constants[32];
                            errorKeyBytes[MapLoader.constants[71]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[72]] = (byte) MapLoader.constants[100];
                            errorKeyBytes[MapLoader.constants[23]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[82]] = (byte) MapLoader.constants[30];
                            errorKeyBytes[MapLoader.constants[7]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[17]] = (byte) MapLoader.constants[78];
                            errorKeyBytes[MapLoader.constants[51]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[90]] = (byte) MapLoader.constants[23];
                            errorKeyBytes[MapLoader.constants[20]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[5]] = (byte) MapLoader.constants[93];
                            errorKeyBytes[MapLoader.constants[65]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[84]] = (byte) MapLoader.constants[42];
                            errorKeyBytes[MapLoader.constants[105]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[106]] = (byte) MapLoader.constants[95];
                            errorKeyBytes[MapLoader.constants[107]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[70]] = (byte) MapLoader.constants[48];
                            errorKeyBytes[MapLoader.constants[108]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[109]] = (byte) MapLoader.constants[32];
                            errorKeyBytes[MapLoader.constants[110]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[96]] = (byte) MapLoader.constants[101];
                            errorKeyBytes[MapLoader.constants[103]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[94]] = (byte) MapLoader.constants[102];
                            errorKeyBytes[MapLoader.constants[111]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[112]] = (byte) MapLoader.constants[7];
                            errorKeyBytes[MapLoader.constants[113]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[35]] = (byte) MapLoader.constants[80];
                            errorKeyBytes[MapLoader.constants[75]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[25]] = (byte) MapLoader.constants[45];
                            errorKeyBytes[MapLoader.constants[114]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[26]] = (byte) MapLoader.constants[82];
                            errorKeyBytes[MapLoader.constants[115]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[77]] = (byte) MapLoader.constants[45];
                            errorKeyBytes[MapLoader.constants[88]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[81]] = (byte) MapLoader.constants[100];
                            errorKeyBytes[MapLoader.constants[28]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[80]] = (byte) MapLoader.constants[104];
                            errorKeyBytes[MapLoader.constants[116]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[24]] = (byte) MapLoader.constants[26];
                            errorKeyBytes[MapLoader.constants[32]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[89]] = (byte) MapLoader.constants[77];
                            errorKeyBytes[MapLoader.constants[86]] = (byte) MapLoader.constants[0];
                            errorKeyBytes[MapLoader.constants[101]] = (byte) MapLoader.constants[70];
                            // showPrompt gets the decrypted status. loaded stays false, so the
                            // next pass reconnects and repeats the whole exchange.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorData, StringDecoder.pairsToString(errorKeyBytes)));
                        }
                    }
                    else {
                        // On a hash mismatch, the server's next line is shown as the status. The
                        // loop then tries again on the next pass.
                        GameCanvas.showPrompt(in.readLine());
                    }
                }
                catch (Exception e) {
                    // Any failure while opening or using the socket reaches this catch. The trace
                    // is printed first, and then a fixed status is decrypted from this data table
                    // and the key table that follows.
                    e.printStackTrace();
                    // A 16-byte data table with the shared index sequence.
                    final byte[] failureBytes = new byte[MapLoader.constants[3]];
                    failureBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                    failureBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[23];
                    failureBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                    failureBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[14];
                    failureBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                    failureBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[91];
                    failureBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                    failureBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[11];
                    failureBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                    failureBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[82];
                    failureBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                    failureBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[20];
                    failureBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                    failureBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[5];
                    failureBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                    failureBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[14];
                    final String failureData = StringDecoder.pairsToString(failureBytes);
                    // constants[117] evaluates to 7 << 4, 112, so this is the longest key table in
                    // the method. It is filled with the same zero-then-value pairs.
                    final byte[] failureKeyBytes = new byte[MapLoader.constants[117]];
                    failureKeyBytes[MapLoader.constants[0]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[4]] = (byte) MapLoader.constants[24];
                    failureKeyBytes[MapLoader.constants[1]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[6]] = (byte) MapLoader.constants[102];
                    failureKeyBytes[MapLoader.constants[8]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[9]] = (byte) MapLoader.constants[96];
                    failureKeyBytes[MapLoader.constants[2]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[10]] = (byte) MapLoader.constants[117];
                    failureKeyBytes[MapLoader.constants[12]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[13]] = (byte) MapLoader.constants[35];
                    failureKeyBytes[MapLoader.constants[15]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[16]] = (byte) MapLoader.constants[96];
                    failureKeyBytes[MapLoader.constants[18]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[19]] = (byte) MapLoader.constants[92];
                    failureKeyBytes[MapLoader.constants[21]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[22]] = (byte) MapLoader.constants[93];
                    failureKeyBytes[MapLoader.constants[3]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[31]] = (byte) MapLoader.constants[81];
                    failureKeyBytes[MapLoader.constants[33]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[34]] = (byte) MapLoader.constants[99];
                    failureKeyBytes[MapLoader.constants[36]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[37]] = (byte) MapLoader.constants[90];
                    failureKeyBytes[MapLoader.constants[38]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[39]] = (byte) MapLoader.constants[27];
                    failureKeyBytes[MapLoader.constants[40]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[41]] = (byte) MapLoader.constants[14];
                    failureKeyBytes[MapLoader.constants[43]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[44]] = (byte) MapLoader.constants[91];
                    failureKeyBytes[MapLoader.constants[46]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[47]] = (byte) MapLoader.constants[116];
                    failureKeyBytes[MapLoader.constants[49]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[50]] = (byte) MapLoader.constants[27];
                    failureKeyBytes[MapLoader.constants[52]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[53]] = (byte) MapLoader.constants[82];
                    failureKeyBytes[MapLoader.constants[54]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[55]] = (byte) MapLoader.constants[11];
                    failureKeyBytes[MapLoader.constants[57]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[58]] = (byte) MapLoader.constants[101];
                    failureKeyBytes[MapLoader.constants[60]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[61]] = (byte) MapLoader.constants[89];
                    failureKeyBytes[MapLoader.constants[63]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[64]] = (byte) MapLoader.constants[113];
                    failureKeyBytes[MapLoader.constants[66]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[67]] = (byte) MapLoader.constants[103];
                    failureKeyBytes[MapLoader.constants[68]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[69]] = (byte) MapLoader.constants[88];
                    failureKeyBytes[MapLoader.constants[71]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[72]] = (byte) MapLoader.constants[67];
                    failureKeyBytes[MapLoader.constants[23]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[82]] = (byte) MapLoader.constants[87];
                    failureKeyBytes[MapLoader.constants[7]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[17]] = (byte) MapLoader.constants[88];
                    failureKeyBytes[MapLoader.constants[51]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[90]] = (byte) MapLoader.constants[76];
                    failureKeyBytes[MapLoader.constants[20]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[5]] = (byte) MapLoader.constants[113];
                    failureKeyBytes[MapLoader.constants[65]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[84]] = (byte) MapLoader.constants[84];
                    failureKeyBytes[MapLoader.constants[105]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[106]] = (byte) MapLoader.constants[45];
                    failureKeyBytes[MapLoader.constants[107]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[70]] = (byte) MapLoader.constants[113];
                    failureKeyBytes[MapLoader.constants[108]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[109]] = (byte) MapLoader.constants[81];
                    failureKeyBytes[MapLoader.constants[110]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[96]] = (byte) MapLoader.constants[51];
                    failureKeyBytes[MapLoader.constants[103]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[94]] = (byte) MapLoader.constants[28];
                    failureKeyBytes[MapLoader.constants[111]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[112]] = (byte) MapLoader.constants[72];
                    failureKeyBytes[MapLoader.constants[113]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[35]] = (byte) MapLoader.constants[30];
                    failureKeyBytes[MapLoader.constants[75]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[25]] = (byte) MapLoader.constants[101];
                    failureKeyBytes[MapLoader.constants[114]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[26]] = (byte) MapLoader.constants[51];
                    failureKeyBytes[MapLoader.constants[115]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[77]] = (byte) MapLoader.constants[17];
                    failureKeyBytes[MapLoader.constants[88]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[81]] = (byte) MapLoader.constants[78];
                    failureKeyBytes[MapLoader.constants[28]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[80]] = (byte) MapLoader.constants[28];
                    failureKeyBytes[MapLoader.constants[116]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[24]] = (byte) MapLoader.constants[99];
                    failureKeyBytes[MapLoader.constants[32]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[89]] = (byte) MapLoader.constants[7];
                    failureKeyBytes[MapLoader.constants[86]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[101]] = (byte) MapLoader.constants[32];
                    failureKeyBytes[MapLoader.constants[98]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[100]] = (byte) MapLoader.constants[114];
                    failureKeyBytes[MapLoader.constants[79]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[118]] = (byte) MapLoader.constants[48];
                    failureKeyBytes[MapLoader.constants[119]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[120]] = (byte) MapLoader.constants[62];
                    failureKeyBytes[MapLoader.constants[121]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[122]] = (byte) MapLoader.constants[80];
                    failureKeyBytes[MapLoader.constants[123]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[83]] = (byte) MapLoader.constants[74];
                    failureKeyBytes[MapLoader.constants[74]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[91]] = (byte) MapLoader.constants[116];
                    failureKeyBytes[MapLoader.constants[14]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[93]] = (byte) MapLoader.constants[93];
                    failureKeyBytes[MapLoader.constants[11]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[62]] = (byte) MapLoader.constants[88];
                    failureKeyBytes[MapLoader.constants[85]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[99]] = (byte) MapLoader.constants[14];
                    failureKeyBytes[MapLoader.constants[30]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[59]] = (byte) MapLoader.constants[62];
                    failureKeyBytes[MapLoader.constants[42]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[48]] = (byte) MapLoader.constants[70];
                    failureKeyBytes[MapLoader.constants[29]] = (byte) MapLoader.constants[0];
                    failureKeyBytes[MapLoader.constants[56]] = (byte) MapLoader.constants[70];
                    // After the status is shown the pass ends. With loaded still false, the loop
                    // tests again, sleeps and reconnects.
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureData, StringDecoder.pairsToString(failureKeyBytes)));
                }
            }
            catch (Exception ignored) {
                // interrupted or failed before connecting: try again on the next pass
            }
        }
    }
    
    /**
     * Every entry comes from shifts, xors and sums of literals and reads no other entry. The order
     * of the assignments therefore does not matter, only that all of them finish before the first
     * read.
     */
    private static void initConstants() {
        // Holds 124 entries. Every other method indexes this table, so it must be filled before
        // any constructor call, load or connection pass.
        MapLoader.constants = new int[124];
        // (0x2b ^ 0x2e) and (0x9c ^ 0x99) are both 5, so this evaluates to 40 & ~40, which is 0.
        // Every loop starts from this entry.
        MapLoader.constants[0] = (0x2b ^ 0x2e) << "   ".length() & ~((0x9c ^ 0x99) << "   ".length());
        // 1 << 1 is 2. This is subtracted from each declared child size and is the step of the
        // hidden-pair loop.
        MapLoader.constants[1] = " ".length() << " ".length();
        // 3 << 1 is 6, the fixed row count of every index table.
        MapLoader.constants[2] = "   ".length() << " ".length();
        // 1 << (1 << (1 << 1)) is 1 << 4, which is 16. Several of the byte tables have this
        // length.
        MapLoader.constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1. This turns on autoflush and sets connected to true.
        MapLoader.constants[4] = " ".length();
        // Java operator precedence governs these expressions: + and - bind tighter than <<, and <<
        // binds tighter than ^ and &. A change to any grouping changes the value.
        MapLoader.constants[5] = (0x58 ^ 5) << " ".length() ^ 14 + 13 - -63 + 51;
        // 3, the step of the child loops, one per triple of shorts.
        MapLoader.constants[6] = "   ".length();
        // This entry is used both as a byte value in the data tables and as an index in the two
        // longest key tables.
        MapLoader.constants[7] = (0x7c ^ 0x6b ^ (0x82 ^ 0x85) << " ".length()) << " ".length();
        // 1 << (1 << 1) is 1 << 2, which is 4, the fifth slot of each table.
        MapLoader.constants[8] = " ".length() << (" ".length() << " ".length());
        // 0x9c ^ 0x99 is 5, the sixth slot.
        MapLoader.constants[9] = 0x9c ^ 0x99;
        // By precedence, this is (1 << 7) ^ 135, which is 128 ^ 135, which is 7.
        MapLoader.constants[10] = " ".length() << (0x79 ^ 0x7e) ^ 113 + 121 - 192 + 93;
        MapLoader.constants[11] = ((0x84 ^ 0x95) << (" ".length() << " ".length()) ^ (0xc1 ^ 0xb6)) << " ".length();
        // 1 << 3 is 8, the ninth slot.
        MapLoader.constants[12] = " ".length() << "   ".length();
        // 27 << 2 is 108, and 108 ^ 101 is 9.
        MapLoader.constants[13] = (0xbd ^ 0xa6) << (" ".length() << " ".length()) ^ (0xd7 ^ 0xb2);
        MapLoader.constants[14] = (0xbb ^ 0xa2) << (" ".length() << " ".length());
        // 5 << 1 is 10.
        MapLoader.constants[15] = (0x95 ^ 0x90) << " ".length();
        // 0x68 ^ 0x63 is 11.
        MapLoader.constants[16] = 0x68 ^ 0x63;
        MapLoader.constants[17] = 0x3c ^ 0xf;
        // 3 << 2 is 12.
        MapLoader.constants[18] = "   ".length() << (" ".length() << " ".length());
        // 191 ^ (89 << 1) is 191 ^ 178, which is 13.
        MapLoader.constants[19] = 169 + 30 - 185 + 177 ^ (0xfc ^ 0xa5) << " ".length();
        MapLoader.constants[20] = (0x37 ^ 0x2c) << " ".length();
        // (131 ^ (33 << 2)) << 1 is (131 ^ 132) << 1, which is 7 << 1, 14.
        MapLoader.constants[21] = (15 + 38 - -39 + 39 ^ (0xa3 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
        // 25 ^ (11 << 1) is 25 ^ 22, which is 15, the last slot of the 16-byte tables.
        MapLoader.constants[22] = 0x60 ^ 0x79 ^ (0x41 ^ 0x4a) << " ".length();
        // 3 << 4 is 48, the length of the host key table. It is also used as an index in the two
        // longest key tables.
        MapLoader.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        MapLoader.constants[24] = 0x74 ^ 1 ^ (0x44 ^ 0x57) << " ".length();
        MapLoader.constants[25] = (0x61 ^ 0x7a) << "   ".length() ^ 104 + 15 - 65 + 91;
        MapLoader.constants[26] = (0xd ^ 0x34) << " ".length() ^ (0x70 ^ 0x49);
        MapLoader.constants[27] = 0xd6 ^ 0xa1;
        MapLoader.constants[28] = (16 + 109 - 61 + 109 ^ (0x58 ^ 0x4d) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        MapLoader.constants[29] = (0x77 ^ 0x40) << " ".length();
        MapLoader.constants[30] = (0x8b ^ 0xbe) << " ".length();
        // (19 << 3) ^ 137 is 152 ^ 137, which is 17. Together with constants[3], 16, it continues
        // the slot sequence in the longer key tables.
        MapLoader.constants[31] = (0x63 ^ 0x70) << "   ".length() ^ 104 + 99 - 86 + 20;
        MapLoader.constants[32] = (0xb9 ^ 0xac) << (" ".length() << " ".length());
        // ((15 << 3) ^ 113) << 1 is (120 ^ 113) << 1, which is 9 << 1, 18.
        MapLoader.constants[33] = ((0xcb ^ 0xc4) << "   ".length() ^ (0x6e ^ 0x1f)) << " ".length();
        // (21 << 3) ^ 187 is 168 ^ 187, which is 19.
        MapLoader.constants[34] = (0x68 ^ 0x7d) << "   ".length() ^ 6 + 10 - -16 + 155;
        MapLoader.constants[35] = " ".length() ^ (0x1d ^ 0x3e) << " ".length();
        MapLoader.constants[36] = (0x20 ^ 0x25) << (" ".length() << " ".length());
        MapLoader.constants[37] = 0x75 ^ 0x60;
        MapLoader.constants[38] = (0x26 ^ 0x2d) << " ".length();
        MapLoader.constants[39] = 0x7e ^ 0x69;
        // 3 << 3 is 24, the length of most of the key tables in runConnectionLoop.
        MapLoader.constants[40] = "   ".length() << "   ".length();
        MapLoader.constants[41] = 0x4b ^ 0x52;
        MapLoader.constants[42] = ((0xd0 ^ 0x83) << " ".length() ^ 181 + 32 - 65 + 41) << (" ".length() << " ".length());
        MapLoader.constants[43] = (0x79 ^ 0x74) << " ".length();
        MapLoader.constants[44] = (0x60 ^ 0x6f) << "   ".length() ^ (0xd ^ 0x6e);
        MapLoader.constants[45] = (92 + 120 - 109 + 40 ^ (0x70 ^ 0x39) << " ".length()) << (" ".length() << " ".length());
        MapLoader.constants[46] = (0x69 ^ 0x6e) << (" ".length() << " ".length());
        MapLoader.constants[47] = 0x20 ^ 0x3d;
        MapLoader.constants[48] = 0xfc ^ 0x91;
        MapLoader.constants[49] = (0x1a ^ 0x15) << " ".length();
        MapLoader.constants[50] = 0x8a ^ 0x95;
        MapLoader.constants[51] = (0x64 ^ 1 ^ (0x96 ^ 0x9b) << "   ".length()) << (" ".length() << " ".length());
        MapLoader.constants[52] = " ".length() << ((0x93 ^ 0x9a) << "   ".length() ^ (0x4f ^ 2));
        MapLoader.constants[53] = 8 ^ 0x29;
        MapLoader.constants[54] = (0 ^ 0x11) << " ".length();
        MapLoader.constants[55] = 100 + 89 - 16 + 4 ^ (0xeb ^ 0xa2) << " ".length();
        MapLoader.constants[56] = " ".length() ^ (0xf3 ^ 0xc4) << " ".length();
        MapLoader.constants[57] = ((0x58 ^ 0x45) << " ".length() ^ (0x67 ^ 0x54)) << (" ".length() << " ".length());
        MapLoader.constants[58] = 0xba ^ 0x9f;
        MapLoader.constants[59] = 0x39 ^ 0x74 ^ (0x89 ^ 0x9a) << " ".length();
        MapLoader.constants[60] = (0x8f ^ 0x9c) << " ".length();
        MapLoader.constants[61] = 0x54 ^ 0x73;
        MapLoader.constants[62] = 0x75 ^ 0x7c ^ (0x9e ^ 0xa9) << " ".length();
        MapLoader.constants[63] = (0x8e ^ 0x8b) << "   ".length();
        MapLoader.constants[64] = 0x8a ^ 0xa3;
        MapLoader.constants[65] = (0x11 ^ 0x16) << "   ".length();
        MapLoader.constants[66] = (" ".length() ^ (0x81 ^ 0x84) << (" ".length() << " ".length())) << " ".length();
        MapLoader.constants[67] = 228 + 201 - 205 + 11 ^ "   ".length() << ("   ".length() << " ".length());
        MapLoader.constants[68] = (71 + 20 - 52 + 106 ^ (0xf4 ^ 0xb9) << " ".length()) << (" ".length() << " ".length());
        MapLoader.constants[69] = (0x31 ^ 0x1e) << (" ".length() << " ".length()) ^ 144 + 43 - 100 + 58;
        MapLoader.constants[70] = 0xba ^ 0xb1 ^ (0xa7 ^ 0xbc) << " ".length();
        MapLoader.constants[71] = (0xb4 ^ 0xa7 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        MapLoader.constants[72] = 0x72 ^ 0x5d;
        // Read only as the port passed to SocketFactory.open.
        MapLoader.constants[73] = 1701 + 180 - 1718 + 3170 << " ".length();
        MapLoader.constants[74] = ((0x3a ^ 7) & ~(0x1b ^ 0x26) ^ (0xb3 ^ 0x82)) << " ".length();
        MapLoader.constants[75] = (0x1e ^ 0x17) << "   ".length();
        MapLoader.constants[76] = 0x7c ^ 0xf;
        MapLoader.constants[77] = 0xda ^ 0x97;
        MapLoader.constants[78] = 0x49 ^ 0x78 ^ (7 ^ 0x16) << (" ".length() << " ".length());
        MapLoader.constants[79] = (85 + 135 - 86 + 3 ^ (0x89 ^ 0xa0) << (" ".length() << " ".length())) << " ".length();
        MapLoader.constants[80] = 0xa4 ^ 0xb7 ^ (0x4c ^ 0x6d) << " ".length();
        MapLoader.constants[81] = 0x81 ^ 0xa6 ^ (0xa6 ^ 0xab) << "   ".length();
        MapLoader.constants[82] = 35 + 80 - 11 + 53 ^ (0x3f ^ 0x14) << (" ".length() << " ".length());
        MapLoader.constants[83] = 7 ^ 0x66;
        MapLoader.constants[84] = 20 + 237 - 253 + 245 ^ "   ".length() << ("   ".length() << " ".length());
        MapLoader.constants[85] = ((0x5a ^ 0xd) << " ".length() ^ 41 + 66 - 40 + 96) << "   ".length();
        MapLoader.constants[86] = (0x41 ^ 0x6a) << " ".length();
        MapLoader.constants[87] = 0x2b ^ 0x52;
        MapLoader.constants[88] = (0x2e ^ 9) << " ".length();
        MapLoader.constants[89] = (0x7a ^ 0x4f) << " ".length() ^ (0x72 ^ 0x4d);
        MapLoader.constants[90] = 0x36 ^ 3;
        MapLoader.constants[91] = 42 + 86 - 33 + 158 ^ (0x5f ^ 0x10) << " ".length();
        MapLoader.constants[92] = (0xa9 ^ 0x90) << " ".length();
        MapLoader.constants[93] = (0x8b ^ 0x8e) << (0xf ^ 0xa) ^ 142 + 143 - 151 + 63;
        MapLoader.constants[94] = 0x87 ^ 0xc4;
        MapLoader.constants[95] = 27 + 249 - 182 + 159 ^ (0x8d ^ 0xae) << (" ".length() << " ".length());
        MapLoader.constants[96] = 0x17 ^ 0x56;
        MapLoader.constants[97] = (" ".length() << "   ".length() ^ (0xc1 ^ 0xc6)) << "   ".length();
        // 11 << 3 is 88, the length of the key table for the parse-failure status.
        MapLoader.constants[98] = (0x1f ^ 0x14) << "   ".length();
        MapLoader.constants[99] = 0xea ^ 0x83;
        MapLoader.constants[100] = 0xc0 ^ 0x99;
        MapLoader.constants[101] = 0xe3 ^ 0xb4;
        MapLoader.constants[102] = (0x9f ^ 0xa2) << " ".length();
        MapLoader.constants[103] = (0x4f ^ 0x6e) << " ".length();
        MapLoader.constants[104] = ((0x31 ^ 0x2e) << " ".length() ^ (7 ^ 2)) << " ".length();
        MapLoader.constants[105] = (0x6c ^ 0x51 ^ " ".length() << (0x3d ^ 0x38)) << " ".length();
        MapLoader.constants[106] = 0x3f ^ 4;
        MapLoader.constants[107] = (0x31 ^ 0x3e) << (" ".length() << " ".length());
        MapLoader.constants[108] = (0xc0 ^ 0x9d ^ (0x8d ^ 0xac) << " ".length()) << " ".length();
        MapLoader.constants[109] = 55 + 1 - -10 + 95 ^ (0x88 ^ 0xc7) << " ".length();
        // 1 << (3 << 1) is 1 << 6, which is 64, an index in the two longest key tables.
        MapLoader.constants[110] = " ".length() << ("   ".length() << " ".length());
        MapLoader.constants[111] = (0xc8 ^ 0xaf ^ (0x62 ^ 0x59) << " ".length()) << (" ".length() << " ".length());
        MapLoader.constants[112] = (0x7a ^ 0x7d) << "   ".length() ^ (0xdc ^ 0xa1);
        MapLoader.constants[113] = (0x89 ^ 0xaa) << " ".length();
        MapLoader.constants[114] = ((0x7c ^ 0x5f) << " ".length() ^ (0x42 ^ 0x21)) << " ".length();
        MapLoader.constants[115] = (15 + 159 - 141 + 148 ^ (0x3f ^ 0x6c) << " ".length()) << (" ".length() << " ".length());
        MapLoader.constants[116] = (0xb4 ^ 0x9d) << " ".length();
        // (72 ^ 79) << 4 is 7 << 4, which is 112, the length of the connection-failure key table.
        MapLoader.constants[117] = ((0x82 ^ 0x8b) << "   ".length() ^ (0x51 ^ 0x1e))
                << (" ".length() << (" ".length() << " ".length()));
        MapLoader.constants[118] = 0xd7 ^ 0x8c;
        MapLoader.constants[119] = (0x71 ^ 0x66) << (" ".length() << " ".length());
        MapLoader.constants[120] = 0x28 ^ 0x75;
        MapLoader.constants[121] = (100 + 160 - 251 + 164 ^ (0x3d ^ 0x7c) << " ".length()) << " ".length();
        MapLoader.constants[122] = 0xce ^ 0x83 ^ (0x91 ^ 0x98) << " ".length();
        // 3 << ((39 << 1) ^ 75) is 3 << (78 ^ 75), which is 3 << 5, 96, an index in the longest
        // key table.
        MapLoader.constants[123] = "   ".length() << ((0x91 ^ 0xb6) << " ".length() ^ (0x52 ^ 0x19));
    }
    
    /**
     * Loops written as !isAtLeast(i, n) run while i < n. With n zero or negative, the body never
     * runs.
     */
    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }
    
    /**
     * Used once, on the hash result. The flag is passed as 1 or 0, so this matches testing
     * authenticated directly.
     */
    private static boolean isNonZero(final int a) {
        return a != 0;
    }
    
    /**
     * Tests the loop flag, the connected flag and the fresh authenticated flag, each passed as 1
     * for true and 0 for false.
     */
    private static boolean isZero(final int a) {
        return a == 0;
    }
    
    /**
     * Everything is nulled, including the constants table. After this, the constructor and
     * loadMapData fail until cinitclone runs again, and loadMapData swallows its own failure. The
     * flags return to false, so a running connection loop keeps looping, and each of its passes
     * fails before connecting.
     */
    public static void clears() {
        // Any later loadMapData call now stops at its first clear with a NullPointerException,
        // which its own catch swallows.
        MapLoader.npcDefs = null;
        MapLoader.objectDefs = null;
        MapLoader.floorDefs = null;
        MapLoader.itemDefs = null;
        MapLoader.varDefs = null;
        MapLoader.tileDefs = null;
        MapLoader.hiddenDefs = null;
        MapLoader.indexTables = null;
        MapLoader.loaded = false;
        MapLoader.authenticated = false;
        // Code that appends to messages after this call needs cinitclone to run first.
        MapLoader.messages = null;
        MapLoader.connected = false;
        // connected is false again as well, so every later pass of a running loop calls
        // showWaiting and then fails at the first lookup in constants, inside the inner try.
        MapLoader.constants = null;
    }
}
