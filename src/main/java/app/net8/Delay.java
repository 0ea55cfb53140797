package app.net8;

/**
 * Pauses the automation thread after a request, so the server's answer has arrived before the
 * next step reads the state it changes. Each kind of request has its own pause.
 */
public final class Delay {
   private static int[] constants;


   static {
      Static.regClass(166);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * After a request that the server answers with one message (unequip, NPC menu, upgrade).
    */
   public static void waitForReply() {
      SocketFactory.sleep(constants[0]);
   }

   /**
    * After a request that changes the character (item use, quest step), which the server answers
    * with a full character update.
    */
   public static void waitForUpdate() {
      SocketFactory.sleep(constants[1]);
   }

   /**
    * After a purchase, which the server answers with the new bag and the new gold.
    */
   public static void waitForPurchase() {
      SocketFactory.sleep(constants[2]);
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 1000;
      constants[1] = 2000;
      constants[2] = 1500;
   }

   public static void clears() {
      constants = null;
   }
}
