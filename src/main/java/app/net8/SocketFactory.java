package app.net8;

import java.io.IOException;
import java.net.Socket;

public class SocketFactory {
   static {
      Static.regClass(3);
   }

   public static Socket open(String host, int port) throws IOException {
      return new Socket(System.getProperty("server.host", "127.0.0.1"), port);
   }

   /**
    * Ends the game connection when the alert countdown that GameCanvas shows runs out.
    */
   public static void expire() {
      if (SocketClient3.getInstance() != null && SocketClient3.getInstance().isOpen()) {
         SocketClient3.getInstance().disconnect();
      }
   }

   public static void sleep(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException e) {
      }
   }
}
