/*
 * Builds game actors and the static tables they share. The constructor copies position, health,
 * power and flag arguments into fields, lets the type override mode2, and for type 202 also
 * creates a RemoteLoader2 and hands it to the static items object. Class loading calls
 * Static.regClass(36) and then initStatics, which fills the constants array first, because every
 * table size, index and stored value after it is read from that array. initStatics then builds
 * three jagged byte tables and the items and globalItems objects. Actors also share the frames
 * array, checked per type before sending the type through PacketSender, and the static loader and
 * randomValue, which constructors overwrite.
 */
package app.net8;

import javax.microedition.lcdui.Image;

/**
 * An Actor is itself a Player, so one actor can be stored in another's Player-typed fields such as
 * target, opponent or anchor, or in the static connection field.
 */
public final class Actor extends Player {
   private boolean wasAttacking;
   private boolean wasCrouched;
   /**
    * Set by the constructor to the byte value of constants[54], not to a constructor argument.
    */
   private byte mode;
   private byte kind;
   private int pathStep;
   /**
    * Starts at constants[4] = 1. Instance initializers like this run inside each constructor,
    * after class initialization has filled constants, so the array is never null here.
    */
   private int cooldown = Actor.constants[4];
   private int frameIndex;
   private int moveMode;
   /**
    * The constructor sets this to constants[1] = 0, the same value Java already gives a new int
    * field.
    */
   private int counter;
   private int attackPower;
   private short attackId;
   /**
    * Holds the constructor's byte argument widened to short; the sign is kept, so a byte of -1 is
    * stored as -1.
    */
   public short elementType;
   /**
    * Public short, but the constructor takes an int and narrows it, so only the low 16 bits
    * survive.
    */
   public short altShotPower;
   public boolean ready;
   /**
    * Starts true, because constants[4] is 1 and 1 != 0.
    */
   public boolean active = Actor.constants[4] != 0;
   /**
    * Each Actor gets its own ServerLink5 here, unlike items and globalItems, which are static and
    * shared by every actor.
    */
   private ServerLink5 input = new ServerLink5();
   public int type;
   private Player model;
   public Player target;
   private Point route;
   public int spawnX;
   public int spawnY;
   public int range;
   public int cooldown2;
   public int posX;
   public int posY;
   /**
    * Starts at 1, from constants[4].
    */
   public int facing = Actor.constants[4];
   /**
    * Usually the constructor's mode2 argument, but the type test in the constructor can replace it
    * with 8.
    */
   public int mode2;
   /**
    * targetX and targetY start equal to posX and posY; the constructor copies the same short into
    * both.
    */
   public int targetX;
   public int targetY;
   public int currentHp;
   public int width;
   public int height;
   public boolean crouched;
   public boolean airborne;
   public boolean active2;
   public boolean attacking;
   public boolean blocked;
   public boolean active3;
   private byte direction;
   private int animTimer;
   private int frameIndex2;
   /**
    * Starts at constants[1] = 0.
    */
   private int stepIndex = Actor.constants[1];
   private long lastUpdate = 0L;
   /**
    * Static, so every actor shares it and each constructor overwrites it with a fresh draw from
    * ConnectionLoop.randomRange.
    */
   private static long randomValue;
   public short delay;
   public static Player connection;
   /**
    * Created by initStatics; the constructor adds each type-202 actor's loader to it with
    * addElement.
    */
   public static ServerLink5 items;
   private boolean flagged;
   private Player anchor;
   private Actor owner;
   public Player opponent;
   /**
    * Static, so it refers only to the loader of the most recently built type-202 actor; earlier
    * loaders are reachable only through items.
    */
   private static RemoteLoader2 loader;
   private long lastTick;
   public static boolean debugMode;
   public static boolean authenticated;
   public static boolean closed;
   /**
    * Created at the very end of initStatics, as a separate object from items.
    */
   public static ServerLink5 globalItems;
   /**
    * Indexed by actor type. The constructor reads frames[type].icons, so this array must be set
    * and hold a non-null entry at every type index before an Actor of that type is built.
    */
   public static PollingClient[] frames;
   /**
    * 53 rows, indices 0 to 52, built by initStatics; row lengths range from 1 to 10 and every slot
    * holds an array.
    */
   private static byte[][] frameTable;
   /**
    * 52 rows, indices 0 to 51; rows 0 to 50 read {0, 0, 1, 1, 2, 2, 3, 3} and row 51 is {0}.
    */
   private static byte[][] indexData;
   /**
    * 52 rows; several read {5, 4, 3, 2, 1}, many are empty arrays, and the last ten before the
    * final row repeat indexData's doubled sequence.
    */
   private static byte[][] colorTable;
   /**
    * Filled by initConstantTable. Almost every size, index and value in this class is read from
    * here instead of written as a literal, so changing an entry changes every table slot and
    * comparison that reads it.
    */
   private static int[] constants;

   static {
      // Runs once, when the class is first initialized, before initStatics builds anything.
      Static.regClass(36);
      // initStatics is public and may run again later; each call rebuilds constants and all three
      // tables from scratch.
      initStatics();
   }

   public static void initStatics() {
      // Must run first: every new byte[...], index and value below reads constants, so with
      // constants still null the very next array size would throw a NullPointerException.
      initConstantTable();
      // A new items object on every call, so calling initStatics again replaces the reference and
      // drops whatever loaders the previous items held.
      items = new ServerLink5();
      // frameTable is sized by constants[0] = 53, so rows run 0 to 52. Each row is built in the
      // local row and then stored, and all 53 slots end up holding an array, none left null.
      byte[][] table = new byte[constants[0]][];
      // Row 0 has length constants[2] = 4; indices 0, 1, 2, 3 get constants[3], [2], [6], [7],
      // which are 3, 4, 5, 6.
      byte[] row = new byte[constants[2]];
      row[constants[1]] = (byte) constants[3];
      row[constants[4]] = (byte) constants[2];
      row[constants[5]] = (byte) constants[6];
      row[constants[3]] = (byte) constants[7];
      table[constants[1]] = row;
      // Row 1 is a single zero, because new byte[1] is zero-filled and nothing is written into it.
      // Rows 6, 8, 13, 30 to 33, 35 and 36 are built the same way.
      table[constants[4]] = new byte[constants[4]];
      // Row 2 has constants[8] = 8 entries: indices 0 to 3 get 2 and indices 4 to 7 get 3, giving
      // {2, 2, 2, 2, 3, 3, 3, 3}.
      row = new byte[constants[8]];
      row[constants[1]] = (byte) constants[5];
      row[constants[4]] = (byte) constants[5];
      row[constants[5]] = (byte) constants[5];
      row[constants[3]] = (byte) constants[5];
      row[constants[2]] = (byte) constants[3];
      row[constants[6]] = (byte) constants[3];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[5]] = row;
      // Row 3 is {0, 1}: a length-2 array with only index 1 set. Rows 4, 14, 15, 51 and 52 have
      // the same shape.
      row = new byte[constants[5]];
      row[constants[4]] = (byte) constants[4];
      table[constants[3]] = row;
      row = new byte[constants[5]];
      row[constants[4]] = (byte) constants[4];
      table[constants[2]] = row;
      // Row 5 is {3, 4, 5}. Rows 9 and 11 repeat these values, each in its own new array, so
      // writing to one row never changes another.
      row = new byte[constants[3]];
      row[constants[1]] = (byte) constants[3];
      row[constants[4]] = (byte) constants[2];
      row[constants[5]] = (byte) constants[6];
      table[constants[6]] = row;
      table[constants[7]] = new byte[constants[4]];
      // Row 7 holds each of 3, 4 and 5 twice, {3, 3, 4, 4, 5, 5}; row 16 is built the same way.
      row = new byte[constants[7]];
      row[constants[1]] = (byte) constants[3];
      row[constants[4]] = (byte) constants[3];
      row[constants[5]] = (byte) constants[2];
      row[constants[3]] = (byte) constants[2];
      row[constants[2]] = (byte) constants[6];
      row[constants[6]] = (byte) constants[6];
      table[constants[9]] = row;
      table[constants[8]] = new byte[constants[4]];
      row = new byte[constants[3]];
      row[constants[1]] = (byte) constants[3];
      row[constants[4]] = (byte) constants[2];
      row[constants[5]] = (byte) constants[6];
      table[constants[10]] = row;
      // Row 10 writes indices 1 to 4 only, leaving index 0 at its default, so it reads {0, 1, 2,
      // 3, 4}.
      row = new byte[constants[6]];
      row[constants[4]] = (byte) constants[4];
      row[constants[5]] = (byte) constants[5];
      row[constants[3]] = (byte) constants[3];
      row[constants[2]] = (byte) constants[2];
      table[constants[11]] = row;
      row = new byte[constants[3]];
      row[constants[1]] = (byte) constants[3];
      row[constants[4]] = (byte) constants[2];
      row[constants[5]] = (byte) constants[6];
      table[constants[12]] = row;
      // Row 12 is {4, 5, 6}, from constants[2], [6] and [7].
      row = new byte[constants[3]];
      row[constants[1]] = (byte) constants[2];
      row[constants[4]] = (byte) constants[6];
      row[constants[5]] = (byte) constants[7];
      table[constants[13]] = row;
      table[constants[14]] = new byte[constants[4]];
      row = new byte[constants[5]];
      row[constants[4]] = (byte) constants[4];
      table[constants[15]] = row;
      row = new byte[constants[5]];
      row[constants[4]] = (byte) constants[4];
      table[constants[16]] = row;
      row = new byte[constants[7]];
      row[constants[1]] = (byte) constants[3];
      row[constants[4]] = (byte) constants[3];
      row[constants[5]] = (byte) constants[2];
      row[constants[3]] = (byte) constants[2];
      row[constants[2]] = (byte) constants[6];
      row[constants[6]] = (byte) constants[6];
      table[constants[17]] = row;
      // Row 17 is {0, 1, 2}: length 3 with indices 1 and 2 set. Rows 18, 20 to 22, 24, 26 to 29
      // and 34 follow the same pattern.
      row = new byte[constants[3]];
      row[constants[4]] = (byte) constants[4];
      row[constants[5]] = (byte) constants[5];
      table[constants[18]] = row;
      row = new byte[constants[3]];
      row[constants[4]] = (byte) constants[4];
      row[constants[5]] = (byte) constants[5];
      table[constants[19]] = row;
      // Row 19 is {5, 6, 7, 8}. constants[9] is 7 and constants[8] is 8, so index 2 gets 7 and
      // index 3 gets 8 even though the constant indices look reversed.
      row = new byte[constants[2]];
      row[constants[1]] = (byte) constants[6];
      row[constants[4]] = (byte) constants[7];
      row[constants[5]] = (byte) constants[9];
      row[constants[3]] = (byte) constants[8];
      table[constants[20]] = row;
      row = new byte[constants[3]];
      row[constants[4]] = (byte) constants[4];
      row[constants[5]] = (byte) constants[5];
      table[constants[21]] = row;
      row = new byte[constants[3]];
      row[constants[4]] = (byte) constants[4];
      row[constants[5]] = (byte) constants[5];
      table[constants[22]] = row;
      row = new byte[constants[3]];
      row[constants[4]] = (byte) constants[4];
      row[constants[5]] = (byte) constants[5];
      table[constants[23]] = row;
      // Row 23 has the same values as row 0, {3, 4, 5, 6}, in a separate array.
      row = new byte[constants[2]];
      row[constants[1]] = (byte) constants[3];
      row[constants[4]] = (byte) constants[2];
      row[constants[5]] = (byte) constants[6];
      row[constants[3]] = (byte) constants[7];
      table[constants[24]] = row;
      row = new byte[constants[3]];
      row[constants[4]] = (byte) constants[4];
      row[constants[5]] = (byte) constants[5];
      table[constants[25]] = row;
      // Row 25 has length 4 and sets indices 1 to 3 to 1, 2, 3, giving {0, 1, 2, 3}.
      row = new byte[constants[2]];
      row[constants[4]] = (byte) constants[4];
      row[constants[5]] = (byte) constants[5];
      row[constants[3]] = (byte) constants[3];
      table[constants[26]] = row;
      row = new byte[constants[3]];
      row[constants[4]] = (byte) constants[4];
      row[constants[5]] = (byte) constants[5];
      table[constants[27]] = row;
      row = new byte[constants[3]];
      row[constants[4]] = (byte) constants[4];
      row[constants[5]] = (byte) constants[5];
      table[constants[28]] = row;
      row = new byte[constants[3]];
      row[constants[4]] = (byte) constants[4];
      row[constants[5]] = (byte) constants[5];
      table[constants[29]] = row;
      row = new byte[constants[3]];
      row[constants[4]] = (byte) constants[4];
      row[constants[5]] = (byte) constants[5];
      table[constants[30]] = row;
      table[constants[31]] = new byte[constants[4]];
      table[constants[32]] = new byte[constants[4]];
      table[constants[33]] = new byte[constants[4]];
      table[constants[34]] = new byte[constants[4]];
      row = new byte[constants[3]];
      row[constants[4]] = (byte) constants[4];
      row[constants[5]] = (byte) constants[5];
      table[constants[35]] = row;
      table[constants[36]] = new byte[constants[4]];
      table[constants[37]] = new byte[constants[4]];
      // Row 37 has 6 entries with indices 2 to 5 set, giving {0, 0, 1, 1, 2, 2}. Every value
      // appears twice, as in the longer rows that follow.
      row = new byte[constants[7]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      table[constants[38]] = row;
      // Row 38 is the longest row, constants[11] = 10 entries: {0, 0, 1, 1, 2, 2, 3, 3, 4, 4}.
      row = new byte[constants[11]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      row[constants[8]] = (byte) constants[2];
      row[constants[10]] = (byte) constants[2];
      table[constants[39]] = row;
      // Rows 39 to 50 are all {0, 0, 1, 1, 2, 2, 3, 3}: length 8 with indices 2 to 7 written,
      // while indices 0 and 1 keep their default 0.
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[40]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[41]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[42]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[43]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[44]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[45]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[46]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[47]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[48]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[49]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[50]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[51]] = row;
      row = new byte[constants[5]];
      row[constants[4]] = (byte) constants[4];
      table[constants[52]] = row;
      row = new byte[constants[5]];
      row[constants[4]] = (byte) constants[4];
      table[constants[53]] = row;
      // The static field is set only after all 53 rows are in place.
      frameTable = table;

      // indexData is sized by constants[53] = 52, one row shorter than frameTable, so valid
      // indices are 0 to 51. An index of 52, valid for frameTable, would throw
      // ArrayIndexOutOfBoundsException here.
      table = new byte[constants[53]][];
      // Rows 0 to 50 all get the same eight values, {0, 0, 1, 1, 2, 2, 3, 3}, each in a separate
      // array. The first nine are stored in row order 0 to 8 because constants[1], [4], [5], [3],
      // [2], [6], [7], [9], [8] are 0 to 8.
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[1]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[4]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[5]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[3]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[2]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[6]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[7]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[9]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[8]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[10]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[11]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[12]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[13]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[14]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[15]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[16]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[17]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[18]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[19]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[20]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[21]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[22]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[23]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[24]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[25]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[26]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[27]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[28]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[29]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[30]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[31]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[32]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[33]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[34]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[35]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[36]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[37]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[38]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[39]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[40]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[41]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[42]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[43]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[44]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[45]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[46]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[47]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[48]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[49]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[50]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[51]] = row;
      // The last indexData row, 51, is a single zero.
      table[constants[52]] = new byte[constants[4]];
      indexData = table;

      // colorTable also has 52 rows, indices 0 to 51; the local row is reused again for each of
      // them.
      table = new byte[constants[53]][];
      // Row 0 counts down: length 5 with {5, 4, 3, 2, 1}. Rows 7, 8, 9 and 11 get the same values.
      row = new byte[constants[6]];
      row[constants[1]] = (byte) constants[6];
      row[constants[4]] = (byte) constants[2];
      row[constants[5]] = (byte) constants[3];
      row[constants[3]] = (byte) constants[5];
      row[constants[2]] = (byte) constants[4];
      table[constants[1]] = row;
      // Rows 1 to 6 are empty arrays of length constants[1] = 0, so readers see length 0 rather
      // than null. Rows 10 and 12 to 40 are empty too.
      table[constants[4]] = new byte[constants[1]];
      table[constants[5]] = new byte[constants[1]];
      table[constants[3]] = new byte[constants[1]];
      table[constants[2]] = new byte[constants[1]];
      table[constants[6]] = new byte[constants[1]];
      table[constants[7]] = new byte[constants[1]];
      row = new byte[constants[6]];
      row[constants[1]] = (byte) constants[6];
      row[constants[4]] = (byte) constants[2];
      row[constants[5]] = (byte) constants[3];
      row[constants[3]] = (byte) constants[5];
      row[constants[2]] = (byte) constants[4];
      table[constants[9]] = row;
      row = new byte[constants[6]];
      row[constants[1]] = (byte) constants[6];
      row[constants[4]] = (byte) constants[2];
      row[constants[5]] = (byte) constants[3];
      row[constants[3]] = (byte) constants[5];
      row[constants[2]] = (byte) constants[4];
      table[constants[8]] = row;
      row = new byte[constants[6]];
      row[constants[1]] = (byte) constants[6];
      row[constants[4]] = (byte) constants[2];
      row[constants[5]] = (byte) constants[3];
      row[constants[3]] = (byte) constants[5];
      row[constants[2]] = (byte) constants[4];
      table[constants[10]] = row;
      table[constants[11]] = new byte[constants[1]];
      row = new byte[constants[6]];
      row[constants[1]] = (byte) constants[6];
      row[constants[4]] = (byte) constants[2];
      row[constants[5]] = (byte) constants[3];
      row[constants[3]] = (byte) constants[5];
      row[constants[2]] = (byte) constants[4];
      table[constants[12]] = row;
      table[constants[13]] = new byte[constants[1]];
      table[constants[14]] = new byte[constants[1]];
      table[constants[15]] = new byte[constants[1]];
      table[constants[16]] = new byte[constants[1]];
      table[constants[17]] = new byte[constants[1]];
      table[constants[18]] = new byte[constants[1]];
      table[constants[19]] = new byte[constants[1]];
      table[constants[20]] = new byte[constants[1]];
      table[constants[21]] = new byte[constants[1]];
      table[constants[22]] = new byte[constants[1]];
      table[constants[23]] = new byte[constants[1]];
      table[constants[24]] = new byte[constants[1]];
      table[constants[25]] = new byte[constants[1]];
      table[constants[26]] = new byte[constants[1]];
      table[constants[27]] = new byte[constants[1]];
      table[constants[28]] = new byte[constants[1]];
      table[constants[29]] = new byte[constants[1]];
      table[constants[30]] = new byte[constants[1]];
      table[constants[31]] = new byte[constants[1]];
      table[constants[32]] = new byte[constants[1]];
      table[constants[33]] = new byte[constants[1]];
      table[constants[34]] = new byte[constants[1]];
      table[constants[35]] = new byte[constants[1]];
      table[constants[36]] = new byte[constants[1]];
      table[constants[37]] = new byte[constants[1]];
      table[constants[38]] = new byte[constants[1]];
      table[constants[39]] = new byte[constants[1]];
      table[constants[40]] = new byte[constants[1]];
      table[constants[41]] = new byte[constants[1]];
      // Rows 41 to 50 switch to the doubled sequence {0, 0, 1, 1, 2, 2, 3, 3} that fills almost
      // all of indexData.
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[42]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[43]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[44]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[45]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[46]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[47]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[48]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[49]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[50]] = row;
      row = new byte[constants[8]];
      row[constants[5]] = (byte) constants[4];
      row[constants[3]] = (byte) constants[4];
      row[constants[2]] = (byte) constants[5];
      row[constants[6]] = (byte) constants[5];
      row[constants[7]] = (byte) constants[3];
      row[constants[9]] = (byte) constants[3];
      table[constants[51]] = row;
      // Row 51, the last one, is a single zero, matching the last row of indexData.
      table[constants[52]] = new byte[constants[4]];
      colorTable = table;
      // Like items, this is replaced by a new object on every call to initStatics.
      globalItems = new ServerLink5();
   }

   /**
    * No argument is checked. Values are stored as given, except that altShotPower is narrowed to
    * short and the type can override mode2. posX and posY arrive as shorts, so positions start
    * between -32768 and 32767. Building an actor also changes static state seen by every actor:
    * randomValue always changes, and type 202 changes loader and RemoteLoader2.selected.
    */
   public Actor(short delay, boolean crouched, boolean airborne, boolean active2, boolean attacking, boolean blocked, int type, int range, int currentHp, int altShotPower, int cooldown2, short posX, short posY, byte mode2, byte elementType, boolean active3, boolean flagged) {
      byte[] defaults = new byte[constants[5]];
      defaults[constants[1]] = (byte) constants[54];
      defaults[constants[4]] = (byte) constants[4];
      byte[] defaultsRef = defaults;
      // ready starts false, since 0 != 0, while active starts true through its field initializer.
      this.ready = constants[1] != 0;
      // mode comes from constants[54], cast to byte.
      this.mode = (byte) constants[54];
      this.counter = constants[1];
      this.crouched = crouched;
      this.airborne = airborne;
      this.active2 = active2;
      this.attacking = attacking;
      this.blocked = blocked;
      this.range = range;
      this.delay = delay;
      this.type = type;
      this.currentHp = currentHp;
      // Narrowing keeps only the low 16 bits: 70000 becomes 4464 (70000 - 65536), and 40000
      // becomes -25536.
      this.altShotPower = (short) altShotPower;
      // Position and target start equal, so they agree until some other code changes one of them.
      this.posX = posX;
      this.targetX = posX;
      this.posY = posY;
      this.targetY = posY;
      // mode2 keeps the caller's value unless type equals one of constants[55] to [59]. For
      // example, type 7 with mode2 = 3 keeps 3, while type 202, which is constants[59], takes the
      // else branch.
      if (intNotEquals(type, constants[55]) && intNotEquals(type, constants[56]) && intNotEquals(type, constants[57]) && intNotEquals(type, constants[58])
            && intNotEquals(type, constants[59])) {
         this.mode2 = mode2;
         "".length();
         if (null != null) {
            throw null;
         }
      } else {
         // Forced to constants[8] = 8, whatever mode2 the caller passed.
         this.mode2 = constants[8];
      }

      this.cooldown2 = cooldown2;
      this.elementType = elementType;
      this.active3 = active3;
      // Only type 202 makes a loader. It is also one of the types that force mode2 above, so every
      // type-202 actor has mode2 = 8.
      if (intEquals(type, constants[59])) {
         // The loader starts at the actor's target point, with constants[60] subtracted from y.
         // Because loader is static, a second type-202 actor replaces the reference to the first
         // one's loader.
         loader = new RemoteLoader2(this.targetX, this.targetY - constants[60]);
         // items must not be null here; it is set by initStatics during class initialization.
         Actor.items.addElement(loader);
         // selected is overwritten for each type-202 actor, so it refers to the latest one built.
         RemoteLoader2.selected = this;
      }

      // Icons for this type are requested once, on first use.
      if (isNull(frames[type].icons)) {
         // The marker is an empty Image array of length constants[1] = 0, not null, so later
         // actors of the same type skip both this allocation and the send. If frames[type] is null
         // or type is outside the array, the check above throws first and nothing is sent.
         frames[type].icons = new Image[constants[1]];
         // The marker is set before the send, so if sendShort throws, later actors of this type
         // still won't send again.
         PacketSender.getInstance().sendShort(type);
      }

      // The draw uses constants[61] and constants[62] as bounds; since randomValue is static, only
      // the most recent actor's draw is kept.
      randomValue = ConnectionLoop.randomRange(constants[61], constants[62]);
      this.flagged = flagged;
   }

   /**
    * Fills constants. No copy of this class keeps its table, so the values are the ones the
    * code above fixes: the three tables are filled at rising indices (row lengths are the highest
    * index written plus one), which gives 0 to 52 for the index constants, 53 rows for frameTable,
    * and RemoteLoader2 looks for the actor of type 202 (its constants[4]), the one type that
    * makes a loader. Entries 54 to 58, 60 and 61 (the default mode, the four other types that
    * force mode2, the loader's y offset and the lower randomRange bound) are fixed by nothing that
    * is left and stay 0 until they are known; the upper bound, 62, is 1, so that randomRange has a
    * range to draw from (nothing reads the value it draws).
    */
   private static void initConstantTable() {
      // 63 slots, indices 0 to 62. constants[62] is the highest index this class reads, in the
      // constructor's randomRange call.
      constants = new int[63];
      // Read only as the frameTable length. The last frameTable row index, 52, comes from
      // constants[53] instead, which is also the length of indexData and colorTable.
      constants[0] = 53;
      // Entries 1 to 9 hold the values 0 to 8 in a shuffled order: 1 gives 0, 4 gives 1, 5 gives
      // 2, 3 gives 3, 2 gives 4, 6 gives 5, 7 gives 6, 9 gives 7 and 8 gives 8. Every row index
      // and value in initStatics must be traced through this mapping.
      constants[1] = 0;
      constants[2] = 4;
      constants[3] = 3;
      constants[4] = 1;
      constants[5] = 2;
      constants[6] = 5;
      constants[7] = 6;
      constants[8] = 8;
      constants[9] = 7;
      // From index 10 on, each entry is one less than its index: constants[10] = 9, constants[39]
      // = 38 and constants[53] = 52. So in initStatics, table[constants[i]] for i of 10 or more is
      // row i - 1.
      for (int i = 10; i <= 53; i++) {
         constants[i] = i - 1;
      }
      // Apart from constants[62], this is the only entry above 53 that is set here. The
      // constructor compares type against it both to force mode2 to 8 and to decide whether to
      // create a loader.
      constants[59] = 202;
      constants[62] = 1;
   }

   private static boolean intEquals(int a, int b) {
      // Plain == comparison, used by the constructor's type-202 test.
      return a == b;
   }

   private static boolean intNotEquals(int a, int b) {
      // Plain != comparison; the constructor chains five of these with && so that mode2 is kept
      // only when the type matches none of the five entries.
      return a != b;
   }

   private static boolean isNull(Object value) {
      // Reference null test, used for the per-type icons marker in the constructor.
      return value == null;
   }
}
