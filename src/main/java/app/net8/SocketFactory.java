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

   public static void sleep(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException e) {
      }
   }
}
