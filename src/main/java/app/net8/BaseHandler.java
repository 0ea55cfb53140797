package app.net8;

/**
 * Base of the quest-step handlers. A handler does not move the character itself: each call
 * records what the automation should do next (go to a map, hunt a monster near a position,
 * pick up an item, close in on a target), and the automation reads these fields on its next
 * tick. A field holding constants[0] (-1) means "nothing to do" for that goal.
 */
public class BaseHandler {
   public int zone;
   public int targetMap;
   public int targetX;
   public int targetY;
   public int pickupItem;
   public int huntMob;
   public int huntPosition;
   public int approachLevel;
   private static int[] constants;


   static {
      Static.regClass(147);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * Clears every goal. Subclasses call this from their constructor before setting their own
    * state.
    */
   public void init() {
      this.zone = constants[0];
      this.targetMap = constants[0];
      this.targetX = constants[0];
      this.targetY = constants[0];
      this.pickupItem = constants[0];
      this.huntMob = constants[0];
      this.huntPosition = constants[0];
      this.approachLevel = constants[0];
   }

   /**
    * The base handler takes every character it is given; subclasses narrow this to the quest
    * steps they know.
    */
   public boolean isEligible(Player player) {
      return isNotNull(player);
   }

   /**
    * Default step: walk to the quest's base map and, once there, open the quest NPC.
    */
   public void handleEvent(Player player, int baseMapId, byte npcId) {
      if(isNotEqual(TileMap.mapId, baseMapId)) {
         this.goToMap(baseMapId, this.zone, constants[0], constants[0]);
      } else {
         World.selectNpc(npcId, constants[1], constants[1]);
      }
   }

   /**
    * Sets the map to travel to, with the zone and the spot to stand on there (constants[0] for
    * any). A new destination replaces the hunt and the pickup goals.
    */
   public void goToMap(int mapId, int zoneId, int x, int y) {
      this.targetMap = mapId;
      this.zone = zoneId;
      this.targetX = x;
      this.targetY = y;
      this.huntMob = constants[0];
      this.huntPosition = constants[0];
      this.pickupItem = constants[0];
   }

   /**
    * Sets the item to collect from the ground; constants[0] collects nothing.
    */
   public void setPickupItem(int itemId) {
      this.pickupItem = itemId;
   }

   /**
    * Sets the monster to hunt (constants[0] for any) around a position made by position(). The
    * character is on the right map by then, so the travel goal is dropped.
    */
   public void huntMob(int mobId, int position) {
      this.huntMob = mobId;
      this.huntPosition = position;
      this.targetMap = constants[0];
      this.targetX = constants[0];
      this.targetY = constants[0];
   }

   /**
    * Sets how close to come to the current target.
    */
   public void approach(int level) {
      this.approachLevel = level;
   }

   /**
    * Packs a map id and a point into one int: the map in the top 8 bits, x in the next 12 and y in
    * the low 12. For example map 3 at (100, 40) gives 0x03064028.
    */
   public static int position(int mapId, int x, int y) {
      return (mapId & constants[2]) << constants[4] | (x & constants[3]) << constants[5] | y & constants[3];
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = -1;
      constants[1] = 0;
      constants[2] = 0xFF;
      constants[3] = 0xFFF;
      constants[4] = 24;
      constants[5] = 12;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   public static void clears() {
      constants = null;
   }
}
